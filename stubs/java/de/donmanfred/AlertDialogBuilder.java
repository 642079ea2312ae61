// Stand-in for the AlertDialogBuilder library: an android AlertDialog raising "<event>_onclick(which, which)".
package de.donmanfred;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class AlertDialogBuilder {
    private BA ba;
    private String event;
    private AlertDialog.Builder builder;
    // which is DialogInterface.BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2) or BUTTON_NEUTRAL (-3)
    private final DialogInterface.OnClickListener click = (d, which) -> ba.raiseEvent(this, event, which, which);

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        event = eventName.toLowerCase(BA.cul) + "_onclick";
        builder = new AlertDialog.Builder(ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity);
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    // A button with empty text is left out.
    public AlertDialogBuilder setPositiveButton(CharSequence text) {
        if (text.length() > 0) builder.setPositiveButton(text, click);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text) {
        if (text.length() > 0) builder.setNegativeButton(text, click);
        return this;
    }

    public AlertDialogBuilder setNeutralButton(CharSequence text) {
        if (text.length() > 0) builder.setNeutralButton(text, click);
        return this;
    }

    public AlertDialogBuilder setIcon2(Bitmap icon) {
        builder.setIcon(new BitmapDrawable(builder.getContext().getResources(), icon));
        return this;
    }

    public void show() {
        AlertDialog dialog = builder.create();
        Msgbox.register(dialog);
        dialog.show();
    }
}
