/*
 * Gathers static helpers for email, icon and round bitmaps, URL paths, package checks, label lines
 * and tab labels. Each takes the caller's BA for its context. `_filenameanddate` is the record
 * that clfileman sorts by date.
 */
package pritania.download.song.audio.video.forstarmaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class mainsubclassshare {
/**
 * `filenamestr` is a file's name and `TimeStr` its modification time in milliseconds, as clfileman
 * fills them.
 */
public static class _filenameanddate {
public String filenamestr;
public long TimeStr;
}

public static String  _process_globals() throws Exception{
return "";
}
public static String  _emailerror(BA _ba,String _subject,String _body) throws Exception{
// A bare "mailto:" makes only email apps handle SENDTO, with no recipient filled in.
Intent _i = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
_i.putExtra(Intent.EXTRA_SUBJECT, _subject);
_i.putExtra(Intent.EXTRA_TEXT, _body);
Common.StartActivity(_ba, _i);
return "";
}
// The text in the FontAwesome typeface, size in dip, on a bitmap just big enough.
public static CanvasWrapper.BitmapWrapper  _fontawesometobitmap(BA _ba,String _text,float _size,int _colour) throws Exception{
Paint _p = new Paint(Paint.ANTI_ALIAS_FLAG);
_p.setTypeface(TypefaceWrapper.getFONTAWESOME());
// The size is in dip: 20 at density 2 becomes 40 px.
_p.setTextSize(_size * _ba.context.getResources().getDisplayMetrics().density);
_p.setColor(_colour);
// Width is the measured text and height is descent minus the (negative) ascent, both rounded up;
// Math.max keeps empty text at 1×1, since createBitmap rejects a zero size.
Bitmap _b = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(_p.measureText(_text))), Math.max(1, (int) Math.ceil(_p.descent() - _p.ascent())), Bitmap.Config.ARGB_8888);
// Drawing at y = -ascent puts the tallest glyphs flush with the bitmap's top.
new Canvas(_b).drawText(_text, 0, -_p.ascent(), _p);
return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _b);
}
public static String  _getpath(BA _ba,String _url) throws Exception{
// Returns everything before the last slash: "a/b/c.mp4" gives "a/b". With no slash, lastIndexOf is
// -1, which is clamped to 0 and gives "".
return _url.substring(0, Math.max(0, _url.lastIndexOf("/")));
}
public static boolean  _checkmainappisintall(BA _ba,String _package) throws Exception{
try {
// getPackageInfo throws NameNotFoundException for an absent package, which is reported as false.
_ba.context.getPackageManager().getPackageInfo(_package, 0);
return true;
} catch (android.content.pm.PackageManager.NameNotFoundException e) {
return false;
}
}
public static String  _setmaxlines(BA _ba,LabelWrapper _label,int _lines) throws Exception{
// Single-line mode would cap the label at one line whatever the maximum, so it is switched off
// first.
_label.getObject().setSingleLine(false);
_label.getObject().setMaxLines(_lines);
return "";
}
// The tab TextViews: child 0 of the view is the tab strip, one TextView per tab.
public static List  _getalltablabels(BA _ba,TabStripViewPager _tabs) throws Exception{
ViewGroup _strip = (ViewGroup) _tabs.getObject().getChildAt(0);
List _res = new List();
_res.Initialize();
// A tab view with no children gives a null strip and an empty list. The list holds the raw child
// views.
for (int _i = 0; _strip != null && _i < _strip.getChildCount(); _i++) {
_res.Add(_strip.getChildAt(_i));
}
return _res;
}
public static B4XViewWrapper.B4XBitmapWrapper  _createroundbitmap(BA _ba,B4XViewWrapper.B4XBitmapWrapper _bmp,int _size) throws Exception{
// Sizes below 1 become 1, because createBitmap rejects a zero size.
_size = Math.max(1, _size);
Bitmap _out = Bitmap.createBitmap(_size, _size, Bitmap.Config.ARGB_8888);
Canvas _c = new Canvas(_out);
Paint _p = new Paint(Paint.ANTI_ALIAS_FLAG);
// An opaque circle the size of the bitmap acts as the mask; size 100 gives centre (50,50) and
// radius 50.
_c.drawCircle(_size / 2f, _size / 2f, _size / 2f, _p);
// SRC_IN keeps the source bitmap only where the mask is opaque, so the corners stay transparent.
_p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
// The whole source is scaled into the square, so a non-square bitmap is stretched.
_c.drawBitmap(_bmp.getObject(), null, new Rect(0, 0, _size, _size), _p);
return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), _out);
}
}
