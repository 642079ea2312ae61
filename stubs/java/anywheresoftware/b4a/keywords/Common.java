// Stand-in for the B4A runtime's keywords (not the B4A library): dialogs, toasts, activities,
// resumable subs (WaitFor, Sleep, ReturnFromResumableSub) and small helpers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static final Colors Colors = null;
    public static final DialogResponse DialogResponse = null;
    public static final File File = null;
    public static final Regex Regex = null;
    public static final B4AApplication Application = null;
    /**
     * Starts at 1 rather than the screen's density as in B4A. Until it is set, DipToCurrent
     * returns its argument unchanged; for example, 100 dip stays 100 pixels even on a screen where
     * B4A would give 200.
     */
    public static float Density = 1;
    private static final Random random = new Random();
    private static ProgressDialog progressDialog;

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    static Activity activity(BA ba) {
        if (ba.activity != null) {
            return ba.activity;
        }
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return activityBA == null ? null : activityBA.activity;
    }

    static Context context() {
        return B4AApplication.context;
    }

    public static void LogImpl(String line, String message, int color) {
        // The line and color arguments are dropped, where B4A uses them for the source line and
        // the log colour; only the message reaches BA.Log.
        BA.Log(message);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        return LayoutValues.of(ba.context);
    }

    public static List ArrayToList(Object[] array) {
        return AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList<>(Arrays.asList(array)));
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String name) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(dir, name);
        return bitmap;
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    // The looper runs pending messages only between events here.
    public static void DoEvents() {
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(context(), message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void StartActivity(BA ba, Object activity) {
        // Only an Intent is accepted. A module or its name as a string, which B4A's StartActivity
        // also takes, fails here with a ClassCastException.
        Intent intent = (Intent) activity;
        Activity current = activity(ba);
        if (current != null) {
            current.startActivity(intent);
        } else {
            ba.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private static AlertDialog.Builder dialog(BA ba, CharSequence message, CharSequence title) {
        return new AlertDialog.Builder(activity(ba)).setMessage(message).setTitle(title);
    }

    private static AlertDialog show(AlertDialog.Builder builder) {
        AlertDialog d = builder.create();
        Msgbox.register(d);
        d.show();
        return d;
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    // Modal, as in B4A: the UI thread handles its other messages until a button closes the dialog,
    // then the call returns that button.
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
                              String negative, Bitmap icon, BA ba) {
        int[] pressed = {anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL};
        AlertDialog d = show(buttons(dialog(ba, message, title).setCancelable(false), positive, cancel, negative,
                icon, (di, which) -> pressed[0] = which));
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            Message m;
            while (d.isShowing() && (m = (Message) next.invoke(queue)) != null) {
                m.getTarget().dispatchMessage(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return pressed[0];
    }

    private static AlertDialog.Builder buttons(AlertDialog.Builder b, String positive, String cancel, String negative,
                                               Bitmap icon, DialogInterface.OnClickListener click) {
        if (!positive.isEmpty()) b.setPositiveButton(positive, click);
        if (!cancel.isEmpty()) b.setNeutralButton(cancel, click);
        if (!negative.isEmpty()) b.setNegativeButton(negative, click);
        if (icon != null) b.setIcon(new BitmapDrawable(context().getResources(), icon));
        return b;
    }

    // Raises msgbox_result(DialogResponse) when a button is pressed or the dialog is cancelled.
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
                                      String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        AlertDialog.Builder b = buttons(dialog(ba, message, title).setCancelable(cancelable), positive, cancel, negative,
                icon != null && icon.IsInitialized() ? icon.getObject() : null,
                (d, which) -> ba.raiseEvent(d, "msgbox_result", which));
        b.setOnCancelListener(d -> ba.raiseEvent(d, "msgbox_result",
                anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL));
        return show(b);
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(activity(ba));
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        Msgbox.register(progressDialog);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> BA.resume(rs, ba, null), ms);
    }

    // The next "event" from sender (a ResumableSubWrapper stands for its sub) resumes rs.
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        BA.addWaiter(event, sender instanceof ResumableSubWrapper ? ((ResumableSubWrapper) sender).getObject() : sender, rs, ba);
    }

    // Posted, so a WaitFor right after the call that started the sub still catches it.
    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        BA.handler.post(() -> BA.resumeWaiter("complete", rs, new Object[]{value}));
    }
}
