// Stand-in for the B4A runtime's RuntimePermissions (not the B4A library): checks and requests
// dangerous permissions; the answer arrives as activity_permissionresult(permission, result).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;

/**
 * Lacks B4A's PERMISSION_ constants, so callers pass the full manifest permission name.
 */
public class RuntimePermissions {
    public boolean Check(String permission) {
        return B4AApplication.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // A granted permission is answered at once (posted); otherwise the current activity asks the
    // user and its onRequestPermissionsResult raises the event.
    public void CheckAndRequest(BA ba, String permission) {
        if (Check(permission)) {
            ba.raiseEventFromUI(null, "activity_permissionresult", permission, true);
            return;
        }
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        Activity activity = activityBA != null ? activityBA.activity : ba.activity;
        activity.requestPermissions(new String[]{permission}, 1);
    }
}
