package pritania.download.song.audio.video.forstarmaker;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;

public class main extends AppCompatActivity implements B4AActivity{
	public static String _appnametodownload = "";
	public static boolean _canshowopenads;
	public static RuntimePermissions _runtime_permissionapp;
	public static main mostCurrent;
	public static BA processBA;
	BA activityBA;
	public b4xdialog _dialogloading = null;
	public mainsubclassshare _mainsubclassshare = null;
	public starter _starter = null;

/**
 * Coroutine that explains the storage permission and then requests it. Each case sets the next
 * state, and a WaitFor returns and resumes later at the state stored just before it.
 */
public static class ResumableSub_show_dialog_permission extends BA.ResumableSub {
int _result = 0;
main parent;

public ResumableSub_show_dialog_permission(main parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (this.state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// The loading dialog is closed first so the explanation box is not shown on top of it.
main.mostCurrent._dialogloading._close(1);
// Explain why the storage permission is needed before asking for it
Common.Msgbox2Async(BA.ObjectToCharSequence("Because app need to save file on your phone! So app need this permission! Please allow it to app can work"),BA.ObjectToCharSequence("Please allow permission to save file"),"OK","","",B4AApplication.getIcon(),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
//C
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
//if
this.state = 4;
// Only the OK button leads to the request. Any other result ends the coroutine without asking.
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
//C
this.state = 4;
_runtime_permissionapp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
break;

case 4:
//C
this.state = -1;
break;
}
}
}
}

/**
 * Coroutine that resolves a playlist link to the first media entry of its nested playlist. It
 * returns that full link, or "ERROR" if either download fails or either playlist has no matching
 * line.
 */
public static class ResumableSub_savem3u8 extends BA.ResumableSub {
httpjob _j = null;
String _baseurl = "";
String _data = "";
Regex.MatcherWrapper _matcher1 = null;
List _listm3u8noibo = null;
String _linkcuoi = "";
List _listlinkts = null;
httpjob _j1 = null;
String _data2 = "";
Regex.MatcherWrapper _matcher12 = null;
main parent;
String _linkm3u8;

public ResumableSub_savem3u8(main parent,String _linkm3u8) {
this.parent = parent;
this._linkm3u8 = _linkm3u8;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
// Download the playlist and remember the folder its entries are relative to
_j = new httpjob();
_baseurl = "";
_j._initialize(processBA,"",main.getObject());
_j._download(_linkm3u8);
// Entries in both playlists are joined to this path with "/". For a path "X" and an entry
// "seg0.ts" the result is "X/seg0.ts".
_baseurl = mainsubclassshare._getpath(main.mostCurrent.activityBA,_linkm3u8);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 31;
return;
case 31:
//C
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
//if
this.state = 30;
if (_j._success) { 
this.state = 3;
}else {
this.state = 29;
}
break;

case 3:
//C
this.state = 4;
_data = "";
_data = _j._getstring();
_matcher1 = new Regex.MatcherWrapper();
// Without DOTALL, ".*" stays within one line, so each match is a whole line ending in .m3u, .m3u8,
// .mp4, .ts or .strm. Tag and comment lines without such an ending are skipped.
_matcher1 = Regex.Matcher(".*\\.(m3u[8]{0,1}|mp4|ts|strm)",_data);
_listm3u8noibo = new List();
_listm3u8noibo.Initialize();
break;

case 4:
//do while
this.state = 7;
if (_matcher1.Find()) {
this.state = 6;
}
break;

case 6:
//C
this.state = 4;
_listm3u8noibo.Add(_matcher1.getMatch());
break;

case 7:
//if
this.state = 27;
if (_listm3u8noibo.getSize()>0) { 
this.state = 9;
}else {
this.state = 26;
}
break;

case 9:
//C
this.state = 10;
// The last entry of the master playlist is the nested playlist to follow
_linkcuoi = BA.ObjectToString(_listm3u8noibo.Get(_listm3u8noibo.getSize()-1));
_listlinkts = new List();
_listlinkts.Initialize();
_j1 = new httpjob();
_j1._initialize(processBA,"",main.getObject());
_j1._download(_baseurl+"/"+_linkcuoi);
Common.WaitFor("jobdone", processBA, this, _j1);
this.state = 32;
return;
case 32:
//C
this.state = 10;
_j1 = (httpjob) result[0];
break;

case 10:
//if
this.state = 24;
if (_j1._success) { 
this.state = 12;
}else {
this.state = 23;
}
break;

case 12:
//C
this.state = 13;
_data2 = "";
_data2 = _j1._getstring();
_matcher12 = new Regex.MatcherWrapper();
// Same pattern as the master playlist. Here only the first match is used.
_matcher12 = Regex.Matcher(".*\\.(m3u[8]{0,1}|mp4|ts|strm)",_data2);
break;

case 13:
//do while
this.state = 16;
if (_matcher12.Find()) {
this.state = 15;
}
break;

case 15:
//C
this.state = 13;
_listlinkts.Add(_matcher12.getMatch());
break;

case 16:
//if
this.state = 21;
if (_listlinkts.getSize()>0) { 
this.state = 18;
}else {
this.state = 20;
}
break;

case 18:
//C
this.state = 21;
_j1._release();
// The nested playlist is resolved against the master's base path, not against its own location.
Common.ReturnFromResumableSub(this,_baseurl+"/"+BA.ObjectToString(_listlinkts.Get(0)));
return;

case 20:
//C
this.state = 21;
_j1._release();
Common.ReturnFromResumableSub(this,"ERROR");
return;

case 21:
//C
this.state = 24;
break;

case 23:
//C
this.state = 24;
_j1._release();
Common.ReturnFromResumableSub(this,"ERROR");
return;

case 24:
//C
this.state = 27;
_j1._release();
break;

case 26:
//C
this.state = 27;
_j._release();
Common.ReturnFromResumableSub(this,"ERROR");
return;

case 27:
//C
this.state = 30;
break;

case 29:
//C
this.state = 30;
_j._release();
Common.ReturnFromResumableSub(this,"ERROR");
return;

case 30:
//C
this.state = -1;
_j._release();
break;
}
}
}
}

/**
 * Coroutine that copies a saved file into the provider's shared folder, then opens it with a
 * viewer or shares it. The file name is used both as the source name and as the name in the shared
 * folder.
 */
public static class ResumableSub_OpenWithOrShareFile extends BA.ResumableSub {
boolean _success = false;
IntentWrapper _in = null;
main parent;
String _tenfile;
boolean _open;

public ResumableSub_OpenWithOrShareFile(main parent,String _tenfile,boolean _open) {
this.parent = parent;
this._tenfile = _tenfile;
this._open = _open;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
Common.ProgressDialogShow(main.mostCurrent.activityBA,BA.ObjectToCharSequence("Please wait..."));
// Copy the file into the provider's shared folder so other apps can read it
Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,starter._thumucluu,_tenfile,starter._provider._sharedfolder,_tenfile));
this.state = 31;
return;
case 31:
//C
this.state = 1;
_success = (Boolean) result[0];
// The copy result is only logged. The intent below is built whether or not the copy succeeded.
Common.LogImpl("23276804","Success: "+BA.ObjectToString(_success),0);
// Sleep(0) yields once to the message queue before the progress dialog is hidden.
Common.Sleep(main.mostCurrent.activityBA,this,0);
this.state = 32;
return;
case 32:
//C
this.state = 1;
Common.ProgressDialogHide();
_in = new IntentWrapper();
break;

case 1:
//if
this.state = 30;
if (_open) { 
this.state = 3;
}else {
this.state = 17;
}
break;

case 3:
//C
this.state = 4;
_in.Initialize(_in.ACTION_VIEW,"");
starter._provider._setfileuriasintentdata(_in,_tenfile);
break;

case 4:
//if
this.state = 9;
// The type is picked from the extension, ignoring case. Only .ts and .mp4 count as video, and
// every other file is sent as audio.
if (_tenfile.toLowerCase().endsWith(".ts") || _tenfile.toLowerCase().endsWith(".mp4")) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
//C
this.state = 9;
_in.SetType("video/*");
break;

case 8:
//C
this.state = 9;
_in.SetType("audio/*");
break;

case 9:
//C
this.state = 10;
Common.ProgressDialogHide();
break;

case 10:
//try
this.state = 15;
// While catchState is non-zero, an exception in the try states jumps to that state, which shows
// the no-app message. With catchState 0, the exception is rethrown from resume.
this.catchState = 14;
this.state = 12;
break;

case 12:
//C
this.state = 15;
this.catchState = 14;
// This flag is cleared every time another app is started from here.
_canshowopenads = false;
Common.StartActivity(processBA,_in.getObject());
_display_full_ads();
// The coroutine yields once after the activity is started, before it finishes.
Common.Sleep(main.mostCurrent.activityBA,this,0);
this.state = 33;
return;
case 33:
//C
this.state = 15;
break;

case 14:
//C
this.state = 15;
this.catchState = 0;
Common.Msgbox(BA.ObjectToCharSequence("Sorry! No app to open file"),BA.ObjectToCharSequence("Sorry! No app to open file"),main.mostCurrent.activityBA);
break;

case 15:
//C
this.state = 30;
this.catchState = 0;
break;

case 17:
//C
this.state = 18;
_in.Initialize(_in.ACTION_SEND,"");
_in.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri(_tenfile));
// FLAG_GRANT_READ_URI_PERMISSION
_in.setFlags(1);
break;

case 18:
//if
this.state = 23;
if (_tenfile.toLowerCase().endsWith(".ts") || _tenfile.toLowerCase().endsWith(".mp4")) { 
this.state = 20;
}else {
this.state = 22;
}
break;

case 20:
//C
this.state = 23;
_in.SetType("video/*");
break;

case 22:
//C
this.state = 23;
_in.SetType("audio/*");
break;

case 23:
//C
this.state = 24;
Common.ProgressDialogHide();
break;

case 24:
//try
this.state = 29;
this.catchState = 28;
this.state = 26;
break;

case 26:
//C
this.state = 29;
this.catchState = 28;
_canshowopenads = false;
Common.StartActivity(processBA,_in.getObject());
_display_full_ads();
Common.Sleep(main.mostCurrent.activityBA,this,0);
this.state = 34;
return;
case 34:
//C
this.state = 29;
break;

case 28:
//C
this.state = 29;
this.catchState = 0;
Common.Msgbox(BA.ObjectToCharSequence("Sorry! No app to share file"),BA.ObjectToCharSequence("Sorry! No app to share file"),main.mostCurrent.activityBA);
break;

case 29:
//C
this.state = 30;
this.catchState = 0;
break;

case 30:
//C
this.state = -1;
break;
}
    }
    catch (Exception e) {
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
processBA.setLastException(e);
    }
}
}
}

/**
 * Coroutine that opens an installed official app or offers to install one. The count of installed
 * packages (0, 1 or 2) picks exactly one branch below, because the count does not change after
 * these checks.
 */
public static class ResumableSub_openmainapporinstall extends BA.ResumableSub {
int _soluongappdacai = 0;
String _tenappdacai = "";
int _result = 0;
IntentWrapper _market = null;
String _uri = "";
IntentWrapper _in = null;
PackageManagerWrapper _pm = null;
main parent;

public ResumableSub_openmainapporinstall(main parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// Count the installed official apps and remember the last one found
_soluongappdacai = 0;
_tenappdacai = "";
break;

case 1:
//if
this.state = 4;
if (mainsubclassshare._checkmainappisintall(main.mostCurrent.activityBA,"com.starmakerinteractive.starmaker")) { 
this.state = 3;
}
break;

case 3:
//C
this.state = 4;
_soluongappdacai++;
// When both packages are installed this ends up as the second one, but that name is only used in
// the single-app branch.
_tenappdacai = "com.starmakerinteractive.starmaker";
break;

case 4:
//if
this.state = 7;
if (mainsubclassshare._checkmainappisintall(main.mostCurrent.activityBA,"com.starmakerinteractive.thevoice")) { 
this.state = 6;
}
break;

case 6:
//C
this.state = 7;
_soluongappdacai++;
_tenappdacai = "com.starmakerinteractive.thevoice";
break;

case 7:
//if
this.state = 17;
if (_soluongappdacai==0) { 
this.state = 9;
}
break;

case 9:
//C
this.state = 10;
Common.ToastMessageShow(BA.ObjectToCharSequence("You need install official "+_appnametodownload+" app to use app"),true);
// Msgbox2Async takes positive, cancel and negative buttons in that order. Positive installs the
// first package, negative installs the second, and "Later" does nothing.
Common.Msgbox2Async(BA.ObjectToCharSequence("App need use official "+_appnametodownload+" to share into app. But we not found "+_appnametodownload+" app on your phone. Do you want to install "+_appnametodownload+" from Google Play ??"),BA.ObjectToCharSequence("Install official "+_appnametodownload+" app"),"Install Starmaker","Later","Install Starmaker LITE",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 67;
return;
case 67:
//C
this.state = 10;
_result = (Integer) result[0];
break;

case 10:
//if
this.state = 13;
if (_result==DialogResponse.POSITIVE) { 
this.state = 12;
}
break;

case 12:
//C
this.state = 13;
_market = new IntentWrapper();
_uri = "market://details?id=com.starmakerinteractive.starmaker";
_market.Initialize(_market.ACTION_VIEW,"market://details?id=com.starmakerinteractive.starmaker");
_canshowopenads = false;
Common.StartActivity(processBA,_market.getObject());
break;

case 13:
//if
this.state = 16;
if (_result==DialogResponse.NEGATIVE) { 
this.state = 15;
}
break;

case 15:
//C
this.state = 16;
_market = new IntentWrapper();
_uri = "market://details?id=com.starmakerinteractive.thevoice";
_market.Initialize(_market.ACTION_VIEW,"market://details?id=com.starmakerinteractive.thevoice");
_canshowopenads = false;
Common.StartActivity(processBA,_market.getObject());
break;

case 16:
//C
this.state = 17;
break;

case 17:
//if
this.state = 32;
if (_soluongappdacai==1) { 
this.state = 19;
}
break;

case 19:
//C
this.state = 20;
break;

case 20:
//try
this.state = 31;
// Any exception while launching goes to state 30, which resets catchState and continues without a
// message.
this.catchState = 30;
this.state = 22;
break;

case 22:
//C
this.state = 23;
this.catchState = 30;
_in = new IntentWrapper();
_pm = new PackageManagerWrapper();
_in = _pm.GetApplicationIntent(_tenappdacai);
_canshowopenads = false;
break;

case 23:
//if
this.state = 28;
if (_in.IsInitialized()) { 
this.state = 25;
}
break;

case 25:
//C
this.state = 28;
Common.StartActivity(processBA,_in.getObject());
break;

case 28:
//C
this.state = 31;
Common.StartActivity(processBA,_in.getObject());
break;

case 30:
//C
this.state = 31;
this.catchState = 0;
break;

case 31:
//C
this.state = 32;
this.catchState = 0;
break;

case 32:
//if
this.state = 66;
if (_soluongappdacai==2) { 
this.state = 34;
}
break;

case 34:
//C
this.state = 35;
// Here positive runs the first package, negative runs the second, and Cancel starts nothing.
Common.Msgbox2Async(BA.ObjectToCharSequence("We found you installed 2 version of Starmaker. Which version you want to run??"),BA.ObjectToCharSequence("Select Starmaker app to run"),"Starmaker app","Cancel","Starmaker LITE",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 68;
return;
case 68:
//C
this.state = 35;
_result = (Integer) result[0];
break;

case 35:
//if
this.state = 50;
if (_result==DialogResponse.POSITIVE) { 
this.state = 37;
}
break;

case 37:
//C
this.state = 38;
break;

case 38:
//try
this.state = 49;
this.catchState = 48;
this.state = 40;
break;

case 40:
//C
this.state = 41;
this.catchState = 48;
_in = new IntentWrapper();
_pm = new PackageManagerWrapper();
_in = _pm.GetApplicationIntent("com.starmakerinteractive.starmaker");
_canshowopenads = false;
break;

case 41:
//if
this.state = 46;
if (_in.IsInitialized()) { 
this.state = 43;
}
break;

case 43:
//C
this.state = 46;
Common.StartActivity(processBA,_in.getObject());
break;

case 46:
//C
this.state = 49;
Common.StartActivity(processBA,_in.getObject());
break;

case 48:
//C
this.state = 49;
this.catchState = 0;
break;

case 49:
//C
this.state = 50;
this.catchState = 0;
break;

case 50:
//if
this.state = 65;
if (_result==DialogResponse.NEGATIVE) { 
this.state = 52;
}
break;

case 52:
//C
this.state = 53;
break;

case 53:
//try
this.state = 64;
this.catchState = 63;
this.state = 55;
break;

case 55:
//C
this.state = 56;
this.catchState = 63;
_in = new IntentWrapper();
_pm = new PackageManagerWrapper();
_in = _pm.GetApplicationIntent("com.starmakerinteractive.thevoice");
_canshowopenads = false;
break;

case 56:
//if
this.state = 61;
if (_in.IsInitialized()) { 
this.state = 58;
}
break;

case 58:
//C
this.state = 61;
Common.StartActivity(processBA,_in.getObject());
break;

case 61:
//C
this.state = 64;
Common.StartActivity(processBA,_in.getObject());
break;

case 63:
//C
this.state = 64;
this.catchState = 0;
break;

case 64:
//C
this.state = 65;
this.catchState = 0;
break;

case 65:
//C
this.state = 66;
break;

case 66:
//C
this.state = -1;
break;
}
    }
    catch (Exception e) {
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
processBA.setLastException(e);
    }
}
}
}

}
