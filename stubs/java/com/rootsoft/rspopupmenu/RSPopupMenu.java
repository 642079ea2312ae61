// Stand-in for the RSPopupMenu library: an android PopupMenu raising "<event>_menuitemclick(itemId)".
package com.rootsoft.rspopupmenu;

import android.view.View;
import android.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class RSPopupMenu extends AbsObjectWrapper<PopupMenu> {
    public void Initialize(BA ba, String eventName, ConcreteViewWrapper anchor) {
        View v = anchor.getObject();
        PopupMenu menu = new PopupMenu(v.getContext(), v);
        String event = eventName.toLowerCase(BA.cul) + "_menuitemclick";
        menu.setOnMenuItemClickListener(item -> Boolean.TRUE.equals(ba.raiseEvent(menu, event, item.getItemId())));
        setObject(menu);
    }

    public void Show() {
        getObject().show();
    }
}
