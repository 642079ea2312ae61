// Stand-in for the SimpleArcDialog library: a plain indeterminate ProgressDialog showing the configuration's text.
package com.salvadorjhai.widgets;

import android.app.ProgressDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

@SuppressWarnings("deprecation")
public class JSSimpleArcDialog {
    private BA ba;
    private ProgressDialog dialog;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
    }

    public void Show2(JSArcConfiguration config, boolean cancelable) {
        dialog = new ProgressDialog(ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity);
        dialog.setIndeterminate(true);
        dialog.setMessage(config.text);
        dialog.setCancelable(cancelable);
        Msgbox.register(dialog);
        dialog.show();
    }

    public void Dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
