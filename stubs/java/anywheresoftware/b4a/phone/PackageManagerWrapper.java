// Stand-in for the B4A Phone library's PackageManagerWrapper (not the library): installed apps.
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PackageManagerWrapper {
    // The package's launch intent; uninitialised when it has none (e.g. not installed).
    public IntentWrapper GetApplicationIntent(String packageName) {
        return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(),
                B4AApplication.context.getPackageManager().getLaunchIntentForPackage(packageName));
    }
}
