/*
 * Shows content as a modal layer by adding a clickable, full-size, translucent FrameLayout over
 * the parent view and centring the content in it. `_background` keeps the current overlay.
 * `_getvisible` and `_close` both test whether that overlay is still attached, so closing twice is
 * harmless.
 */
package pritania.download.song.audio.video.forstarmaker;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

// A full-size dark overlay on the parent with the content centred on it.
public class b4xdialog {
public BA ba;
public B4XViewWrapper _mparent = null;
public B4XViewWrapper _background = null;

public String  _initialize(BA _ba,B4XViewWrapper _parent) throws Exception{
ba = _ba;
_mparent = _parent;
return "";
}
public Common.ResumableSubWrapper  _showcustom(B4XViewWrapper _content,Object _yes,Object _no,Object _cancel) throws Exception{
// Any overlay already shown is removed first, so at most one overlay sits on the parent at a time.
_close(0);
FrameLayout _overlay = new FrameLayout(ba.context);
_overlay.setBackgroundColor(0x99000000);
// A clickable overlay consumes taps, so views underneath cannot be touched while it is shown.
_overlay.setClickable(true);
View _v = _content.getObject();
int _w = _content.getWidth(), _h = _content.getHeight();
if (_v.getParent() != null) ((ViewGroup) _v.getParent()).removeView(_v);
// A positive width or height from the content is kept; 0, from a view not yet laid out, becomes -1
// so the content fills the overlay in that direction.
_overlay.addView(_v, new FrameLayout.LayoutParams(_w > 0 ? _w : -1, _h > 0 ? _h : -1, Gravity.CENTER));
((ViewGroup) _mparent.getObject()).addView(_overlay, new ViewGroup.LayoutParams(-1, -1));
_background = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _overlay);
return new Common.ResumableSubWrapper();
}
public boolean  _getvisible() throws Exception{
// False before the first show and after `_close`, because a removed overlay has no parent.
return _background != null && _background.getObject().getParent() != null;
}
public boolean  _close(int _result) throws Exception{
if (!_getvisible()) return false;
((ViewGroup) _background.getObject().getParent()).removeView(_background.getObject());
return true;
}
}
