// Stand-in for the TastyToast library wrapper: plain android Toasts (long for errors).
package tastytoastwrapper;

import android.content.Context;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class tastytoastWrapper {
    private Context context;

    public void Initialize(BA ba) {
        context = ba.context.getApplicationContext();
    }

    public void showSuccessToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void showErrorToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
