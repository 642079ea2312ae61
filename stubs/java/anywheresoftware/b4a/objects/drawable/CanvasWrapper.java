// Stand-in for the B4A runtime's CanvasWrapper (not the B4A library): only its BitmapWrapper is used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        // Reads dir/name; File.getDirAssets() means the app's assets.
        public void Initialize(String dir, String name) throws IOException {
            Bitmap b;
            // a stream, not decodeFile: under Robolectric's native graphics decodeFile fails on its descriptor
            try (InputStream in = File.getDirAssets().equals(dir) ? B4AApplication.context.getAssets().open(name)
                    : new FileInputStream(new java.io.File(dir, name))) {
                b = BitmapFactory.decodeStream(in);
            }
            if (b == null) {
                throw new IOException("Cannot read bitmap " + dir + "/" + name);
            }
            setObject(b);
        }
    }
}
