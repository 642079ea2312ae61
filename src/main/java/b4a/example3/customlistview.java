/*
 * Builds a scrollable vertical list inside a designer-supplied base view. `_designercreateview`
 * must run before `_add`, `_jumptoitem` or `_clear`, because it creates the ScrollView and the
 * LinearLayout they use. Each `_add` appends a child view and its value together, so child index i
 * and `_values.get(i)` always describe the same item, and `_getsize` counts values. `_clear`
 * empties both so they stay in step.
 */
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

// A vertical list of panels in a ScrollView filling the base; each item keeps a value.
public class customlistview {
public BA ba;
public B4XViewWrapper _mbase = null;
public ScrollView _sv = null;
public LinearLayout _items = null;
public java.util.ArrayList<Object> _values = new java.util.ArrayList<>();

public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = _ba;
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_sv = new ScrollView(ba.context);
_items = new LinearLayout(ba.context);
_items.setOrientation(LinearLayout.VERTICAL);
// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the item column fills the width and grows with its
// items, which lets the ScrollView scroll it.
_sv.addView(_items, new FrameLayout.LayoutParams(-1, -2));
((ViewGroup) _base).addView(_sv, new FrameLayout.LayoutParams(-1, -1));
return "";
}
public B4XViewWrapper  _asview() throws Exception{
return _mbase;
}
public String  _add(B4XViewWrapper _pnl,Object _value) throws Exception{
View _v = _pnl.getObject();
int _h = _pnl.getHeight();
// A view can have only one parent, so it is detached from any earlier container first; adding it
// while still attached would throw.
if (_v.getParent() != null) ((ViewGroup) _v.getParent()).removeView(_v);
// A panel not yet laid out reports height 0 and wraps its content (-2); one reporting 120 px is
// given exactly 120 px.
_items.addView(_v, new LinearLayout.LayoutParams(-1, _h > 0 ? _h : -2));
_values.add(_value);
return "";
}
public int  _getsize() throws Exception{
return _values.size();
}
public String  _jumptoitem(int _index) throws Exception{
// An index outside 0..childCount-1 is ignored rather than throwing; a valid one scrolls so the
// item's top edge is at the top of the viewport.
if (_index >= 0 && _index < _items.getChildCount()) _sv.scrollTo(0, _items.getChildAt(_index).getTop());
return "";
}
public String  _clear() throws Exception{
_items.removeAllViews();
_values.clear();
return "";
}
}
