/*
 * Adds a centred, indeterminate ProgressBar to a designer base view and switches it on and off
 * with `_clearview`. `_designercreateview` must run first, or `_busy` is still null.
 */
package pritania.download.song.audio.video.forstarmaker;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

// A busy view: an indeterminate progress bar in the base.
public class doituongtrangthaiphantram {
public BA ba;
public B4XViewWrapper _mbase = null;
public ProgressBar _busy = null;

public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = _ba;
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_busy = new ProgressBar(ba.context);
_busy.setIndeterminate(true);
((ViewGroup) _base).addView(_busy, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
return "";
}
public String  _clearview(boolean _show) throws Exception{
// GONE, rather than INVISIBLE, hides the bar without it keeping any space in the layout.
_busy.setVisibility(_show ? View.VISIBLE : View.GONE);
return "";
}
}
