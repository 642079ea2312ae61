// Stand-in for the B4A runtime: the starter module here is a code module whose globals main
// initialises, so an activity may continue its creation at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /**
         * Ignores every argument and never calls onStarted.
         */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean keep) {
            return true;
        }
    }
}
