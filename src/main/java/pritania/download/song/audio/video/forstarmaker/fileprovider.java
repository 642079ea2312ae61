package pritania.download.song.audio.video.forstarmaker;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

// File URIs of the copies in a folder other apps may read (main disables the strict mode for them).
public class fileprovider {
public BA ba;
public String _sharedfolder = "";

public String  _initialize(BA _ba) throws Exception{
ba = _ba;
java.io.File f = new java.io.File(_ba.context.getExternalFilesDir(null), "shared");
// `mkdirs` does nothing if the folder exists, so repeated initialisation is harmless.
f.mkdirs();
_sharedfolder = f.getAbsolutePath();
return "";
}
public Object  _getfileuri(String _name) throws Exception{
return Uri.fromFile(new java.io.File(_sharedfolder, _name));
}
public String  _setfileuriasintentdata(IntentWrapper _intent,String _name) throws Exception{
_intent.getObject().setData((Uri) _getfileuri(_name));
// Grants the receiving app read access to the URI set as the intent's data.
_intent.getObject().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
return "";
}
}
