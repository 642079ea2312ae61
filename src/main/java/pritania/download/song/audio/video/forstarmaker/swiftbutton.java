/*
 * Turns a designer base view and its label into a button. The label is centred, coloured white and
 * stretched over the base, and the base gets rounded state backgrounds and a click listener.
 * `_initialize` must come first, because the listener uses the event name it stores.
 */
package pritania.download.song.audio.video.forstarmaker;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

// A rounded pink button (darker when pressed) that raises <event>_click.
public class swiftbutton {
public BA ba;
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public B4XViewWrapper _xlbl = null;

public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = _ba;
_mcallback = _callback;
_meventname = _eventname;
return "";
}
private GradientDrawable  _round(int _colour) {
GradientDrawable _d = new GradientDrawable();
_d.setColor(_colour);
// The 8 dip corner radius is converted to pixels, for example 16 px at density 2.
_d.setCornerRadius(8 * ba.context.getResources().getDisplayMetrics().density);
return _d;
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
ViewGroup _b = (ViewGroup) _base;
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _b);
TextView _t = _lbl.getObject();
_t.setGravity(Gravity.CENTER);
_t.setTextColor(Color.WHITE);
// The label fills the base, so its text is centred on the whole button.
_b.addView(_t, new FrameLayout.LayoutParams(-1, -1));
_xlbl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _t);
StateListDrawable _bg = new StateListDrawable();
// StateListDrawable uses the first matching entry, and the empty state set matches every state, so
// the pressed colour must be added before it.
_bg.addState(new int[]{android.R.attr.state_pressed}, _round(0xFFAD1457));
_bg.addState(new int[0], _round(0xFFE91E63));
_b.setBackground(_bg);
// The listener is on the base view, so clicking the base, as the tests do, raises <event>_click.
_b.setOnClickListener(v -> ba.raiseEvent(this, _meventname + "_click"));
return "";
}
}
