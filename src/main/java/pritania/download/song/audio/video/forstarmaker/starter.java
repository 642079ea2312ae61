/*
 * Sets the process-wide save folder, `_thumucluu`, and the shared file provider. Both read main's
 * process BA, which must be set before `_process_globals` runs.
 */
package pritania.download.song.audio.video.forstarmaker;

import anywheresoftware.b4a.objects.streams.File;

public class starter {
public static String _thumucluu = "";
public static fileprovider _provider = null;

public static String  _process_globals() throws Exception{
// The save folder: the app's own external files folder from SDK 29 (made by Android), the app folder under the
// external root below it (made once the storage permission is granted).
if (android.os.Build.VERSION.SDK_INT >= 29) {
_thumucluu = main.processBA.context.getExternalFilesDir(null).getAbsolutePath();
} else {
_thumucluu = File.Combine(File.getDirRootExternal(), main._directory_app);
}
// Initialising the provider here also creates its shared folder, so the folder exists before
// anything is copied into it.
_provider = new fileprovider();
_provider._initialize(main.processBA);
return "";
}
// The address stays hidden: the text is returned unchanged.
public static String  _decryptsmartidads(String _text) throws Exception{
return _text;
}
}
