// Stand-in for the B4A runtime's File (not the B4A library): files by folder and name; the folder
// "AssetsDir" (getDirAssets) means the app's assets.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    public static String getDirAssets() {
        return "AssetsDir";
    }

    public static String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static String Combine(String dir, String name) {
        return new java.io.File(dir, name).getPath();
    }

    public static boolean Exists(String dir, String name) {
        // The assets folder name is treated here as an ordinary path, so Exists(getDirAssets(),
        // name) does not look in the app's assets, unlike B4A's File.Exists, which does.
        return new java.io.File(dir, name).exists();
    }

    public static void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public static boolean Delete(String dir, String name) {
        return new java.io.File(dir, name).delete();
    }

    public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
        return AbsObjectWrapper.ConvertToWrapper(new OutputStreamWrapper(),
                new FileOutputStream(new java.io.File(dir, name), append));
    }

    private static InputStream open(String dir, String name) throws IOException {
        return getDirAssets().equals(dir) ? B4AApplication.context.getAssets().open(name)
                : new FileInputStream(new java.io.File(dir, name));
    }

    // Copies and closes the input; the output stays open.
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        try (InputStream i = in) {
            byte[] buffer = new byte[8192];
            for (int n; (n = i.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    // Copies on another thread, then raises complete(success) with the returned object as sender.
    public static Object CopyAsync(BA ba, String dir1, String name1, String dir2, String name2) {
        Object sender = new Object();
        new Thread(() -> {
            boolean ok;
            try (OutputStream out = new FileOutputStream(new java.io.File(dir2, name2))) {
                Copy2(open(dir1, name1), out);
                ok = true;
            } catch (IOException e) {
                ba.setLastException(e);
                ok = false;
            }
            ba.raiseEventFromDifferentThread(sender, null, 0, "complete", false, new Object[]{ok});
        }).start();
        return sender;
    }
}
