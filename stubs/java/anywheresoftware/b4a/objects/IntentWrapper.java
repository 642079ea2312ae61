// Stand-in for the B4A runtime's IntentWrapper (not the B4A library): an android Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public final String ACTION_VIEW = Intent.ACTION_VIEW;
    public final String ACTION_SEND = Intent.ACTION_SEND;

    // An empty uri leaves the intent without data.
    public void Initialize(String action, String uri) {
        setObject(new Intent(action, uri == null || uri.isEmpty() ? null : Uri.parse(uri)));
    }

    // Keeps the data that is already set.
    public void SetType(String type) {
        getObject().setDataAndType(getObject().getData(), type);
    }

    // A Uri goes in as a parcelable.
    public void PutExtra(String name, Object value) {
        // A value that is not Parcelable, such as a String or a number, throws a
        // ClassCastException; B4A's PutExtra accepts those too.
        getObject().putExtra(name, (Parcelable) value);
    }

    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }
}
