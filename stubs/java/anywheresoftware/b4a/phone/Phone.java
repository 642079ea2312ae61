// Stand-in for the B4A Phone library's Phone (not the library): system facts and broadcasts.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.keywords.B4AApplication;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static void SendBroadcastIntent(Intent intent) {
        B4AApplication.context.sendBroadcast(intent);
    }
}
