package pritania.download.song.audio.video.forstarmaker;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.MediaInformation;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.salvadorjhai.widgets.JSArcConfiguration;
import com.salvadorjhai.widgets.JSSimpleArcDialog;

import de.donmanfred.AlertDialogBuilder;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public class main extends AppCompatActivity  implements B4AActivity{
public static String _appnametodownload = "";
public static boolean _canshowopenads;
public static String _codebannerid = "";
public static String _codeiadid = "";
public static String _codeopenadsid = "";
public static Map _current_map_downloading;
public static String _current_url = "";
public static String _directory_app = "";
public static String _link_dev_app = "";
public static String _link_privacy = "";
public static RuntimePermissions _runtime_permissionapp;
public static String _site_remote_getlink = "";
public static String _url_smart_config = "";
public static boolean _use_remote_getlink;
public static B4XViewWrapper.XUI _xui;
	/**
	 * Static handlers reach the visible activity's views and dialogs through this field.
	 */
	public static main mostCurrent;
	public static BA processBA;
	private static boolean processGlobalsRun;
	BA activityBA;
 /**
  * Holds the FFprobe duration of the current input and is the divisor of the progress percentage.
  */
 private Long totalTime;
public AdViewWrapper.InterstitialAdWrapper _iad = null;
public clfileman _fm = null;
public JSSimpleArcDialog _getlinkdialog = null;
public JSSimpleArcDialog _loadingfilesdialog = null;
public JSSimpleArcDialog _convertingdialog = null;
public customlistview _clv_danhsachfiles = null;
public ButtonWrapper _btn_gotoconvert = null;
public mainsubclassshare _mainsubclassshare = null;
public starter _starter = null;

public static boolean  _popupmenu2_menuitemclick(int position) throws Exception{
// The file path is the tag of the list view itself, not of the clicked item.
String filePath = BA.ObjectToString(mostCurrent._clv_danhsachfiles._asview().getTag());
Common.LogImpl("22162691",BA.NumberToString(position),0);
// Positions 3 and 4 both open the share flow and differ only in the boolean flag. Positions
// outside 3 to 7 only log.
if (position == 3) {
mostCurrent._fm._opensharefile(true,filePath);
}
if (position == 4) {
mostCurrent._fm._opensharefile(false,filePath);
}
if (position == 5) {
AlertDialogBuilder builder = new AlertDialogBuilder();
// The Yes/No results arrive as events with the "AlertDialogDelete" prefix.
builder.Initialize(mostCurrent.activityBA,"AlertDialogDelete");
AlertDialogBuilder configuredBuilder = builder.setCancelable(true).setNegativeButton(BA.ObjectToCharSequence("No"))
        .setPositiveButton(BA.ObjectToCharSequence("Yes"));
//trash icon from the FontAwesome font, drawn in red
String trashIcon = BA.ObjectToString(Common.Chr(61736));
configuredBuilder.setIcon2(mainsubclassshare._fontawesometobitmap(mostCurrent.activityBA,trashIcon,30.0F,-65536).getObject())
        .setTitle(BA.ObjectToCharSequence("Delete?"))
        .setMessage(BA.ObjectToCharSequence("Do you want to delete?")).show();
return false;
}
if (position == 6) {
_convertfile(filePath,"mp4");
return false;
}
if (position == 7) {
_convertfile(filePath,"mp3");
}
return false;
}

public static boolean  _popupmenuitem_menuitemclick(int position) throws Exception{
if (position == 0) {
_sharemessageaboutapp(B4AApplication.getLabelName()
        + " is a very good app! You can download here : https://play.google.com/store/apps/details?id="
        + B4AApplication.getPackageName(),"choose");
}
if (position == 1) {
_givemegoodreview();
return false;
}
if (position == 2) {
mainsubclassshare._emailerror(mostCurrent.activityBA,"About app : " + B4AApplication.getLabelName(),
        "Some things need improve: ");
}
if (position == 3) {
_openpolicy();
return false;
}
if (position == 4) {
_dialog_openmoreapps();
}
return false;
}

public static void initializeProcessGlobals() {
// The flag is set before the calls, so the globals are initialised at most once per process, even
// if one of them throws. Any failure is rethrown unchecked.
if (!processGlobalsRun) {
processGlobalsRun = true;
try {
dateutils._process_globals();
_process_globals();
act_stplayer._process_globals();
frm_loader._process_globals();
mainsubclassshare._process_globals();
starter._process_globals();
taive2server._process_globals();
taivemainserver._process_globals();
httputils2service._process_globals();
xuiviewsutils._process_globals();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

/**
 * Every field is reset here. Calling this again discards the current map and permission object.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_canshowopenads = true;
_codebannerid = "YOUR_BANNER_AD_UNIT_ID";
_codeiadid = "YOUR_INTERSTITIAL_AD_UNIT_ID";
_codeopenadsid = "YOUR_APP_OPEN_AD_UNIT_ID";
_url_smart_config = "o{{wzA66{|wohu5{vw6h4vulkyp}l6tvipsl4hwwz4zthy{4|s{psp{\u00806";
_runtime_permissionapp = new RuntimePermissions();
_appnametodownload = "Starmaker";
_current_url = "";
_current_map_downloading = new Map();
_link_privacy = "https://privacy-policy.example/";
_link_dev_app = "";
_use_remote_getlink = false;
_site_remote_getlink = "";
_directory_app = "Starmaker-Song-Downloader";
return "";
}

public static String  _processinfo(Object percent) throws Exception{
Common.LogImpl("24325377","Hien thi phan tram o day" + BA.ObjectToString(percent),0);
Common.ProgressDialogShow2(mostCurrent.activityBA,
        BA.ObjectToCharSequence("Converting...." + BA.ObjectToString(percent) + "%"),false);
return "";
}

public static String  _promtopengift_promptclick() throws Exception{
Common.LogImpl("23604481","Hien thi quang cao fukll",0);
_display_full_ads();
return "";
}

public static String  _remote_api_fecter() throws Exception{
try {
httpjob job = new httpjob();
job._initialize(processBA,"remote_api_fecter",getObject());
// 300000 ms is a five-minute timeout.
job._getrequest().setTimeout(300000);
Common.LogImpl("2131077","Thay doi url loader o day",0);
// The decoded base is joined with the file name. The response comes back through the job named
// "remote_api_fecter".
job._download(starter._decryptsmartidads(_url_smart_config) + "starmakerdownload-fix2024.txt");
} catch (Exception e) {
processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("An error occurred, please try again"),false);
}
return "";
}

public static Common.ResumableSubWrapper  _savem3u8(String link) throws Exception{
// The sub starts at once, and the caller gets a wrapper it can wait on.
ResumableSub_savem3u8 resumableSub = new ResumableSub_savem3u8(null,link);
resumableSub.resume(processBA,null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),resumableSub);
}

public static Object  _scancompleted_event(String methodName, Object[] args) throws Exception{
// This expects at least two arguments.
Common.LogImpl("23014657",BA.ObjectToString(args[0]),0);
Common.LogImpl("23014658",BA.ObjectToString(args[1]),0);
return Common.Null;
}

public static String  _sharemessageaboutapp(String message, String target) throws Exception{
new IntentWrapper();
JavaObject context = new JavaObject();
context.InitializeContext(processBA);
// Any target other than "choose" (compared case-insensitively) is passed to intnt as an empty
// string.
String shareTarget = BA.switchObjectToInt(target.toLowerCase(),"choose") != 0 ? "" : "choose";
IntentWrapper shareIntent = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(),
        (Intent) context.RunMethod("intnt",new Object[]{message,shareTarget}));
// The flag is cleared before an external activity starts, as in the other places here that start
// activities.
_canshowopenads = false;
Common.StartActivity(processBA,shareIntent.getObject());
return "";
}

public static void  _show_dialog_permission() throws Exception{
new ResumableSub_show_dialog_permission(null).resume(processBA,null);
}

public static String  _show_full_ads() throws Exception{
// The flag is cleared even when no ad is ready.
_canshowopenads = false;
try {
// A ready ad is shown and the next one is preloaded. Otherwise only a load is started, so a later
// call can show it.
if (mostCurrent._iad.getReady()) {
mostCurrent._iad.Show(mostCurrent.activityBA);
_canshowopenads = false;
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
} else {
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
}
} catch (Exception e) {
processBA.setLastException(e);
}
return "";
}

public static void  _show_gallery_files() throws Exception{
new ResumableSub_Show_Gallery_Files(null).resume(processBA,null);
}

public static String  _showconvertingmp3dialog() throws Exception{
try {
JSArcConfiguration configuration = new JSArcConfiguration();
configuration.Initialize(processBA);
configuration.setLoaderStyle(1);
configuration.setColors(new int[]{-432070,-4246004,-7929856});
configuration.setText("Converting ..\nPlease wait...");
// The dialog is re-initialised on every show, with event prefix "convertingdialog".
mostCurrent._convertingdialog.Initialize(mostCurrent.activityBA,"convertingdialog");
mostCurrent._convertingdialog.Show2(configuration,true);
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("21245194",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}

public static String  _showgetlinkdialog() throws Exception{
try {
JSArcConfiguration configuration = new JSArcConfiguration();
configuration.Initialize(processBA);
configuration.setLoaderStyle(1);
configuration.setColors(new int[]{-432070,-4246004,-7929856});
configuration.setText("Analyzing..\nPlease wait...");
mostCurrent._getlinkdialog.Initialize(mostCurrent.activityBA,"getlinkdialog");
mostCurrent._getlinkdialog.Show2(configuration,true);
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("21114122",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}

public static String  _showloadfilesdialog() throws Exception{
try {
JSArcConfiguration configuration = new JSArcConfiguration();
configuration.Initialize(processBA);
configuration.setLoaderStyle(1);
configuration.setColors(new int[]{-432070,-4246004,-7929856});
configuration.setText("Reading files..\nPlease wait...");
mostCurrent._loadingfilesdialog.Initialize(mostCurrent.activityBA,"loadingfilesdialog");
mostCurrent._loadingfilesdialog.Show2(configuration,true);
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("21179658",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}

public static String  _tabhost_giaodienchinh_pageselected(int position) throws Exception{
// The gallery is rebuilt every time tab 1 is selected.
if (position == 1) {
_show_gallery_files();
}
return "";
}

public static String  _viewmoreourapps_promptclick() throws Exception{
Common.LogImpl("23407873","Intent mo cua hang",0);
try {
IntentWrapper storeIntent = new IntentWrapper();
// This is a store search by publisher. If no activity can handle it, a toast is shown instead.
storeIntent.Initialize("android.intent.action.VIEW","market://search?q=pub:" + _link_dev_app);
_canshowopenads = false;
Common.StartActivity(processBA,storeIntent.getObject());
} catch (Exception e) {
processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Has error to open!"),false);
}
return "";
}

	//builds a plain-text share intent, either wrapped in a chooser or aimed at one package
	public Intent intnt(String text, String target) {
		Intent intent = new Intent("android.intent.action.SEND");
		intent.setType("text/plain");
		intent.putExtra("android.intent.extra.TEXT", text);
		if (target == "choose") {
			return Intent.createChooser(intent, "Share using");
		}
		intent.setPackage(target);
		return intent;
	}

	public void InitializeAsync(BA ba, String eventName, ArrayList<String> commandaggrument, String filevao) {
		// The result of startjob is raised as eventName + "_ready". The {false} array is the
		// fallback result passed to runAsync.
		BA.runAsync(ba, this, eventName + "_ready", new Object[]{false}, new Callable<Object[]>() {
			@Override
			public Object[] call() throws Exception {
				main.this.startjob(commandaggrument, filevao);
				return new Object[]{true};
			}
		});
	}

	public void canceljob() {
		FFmpeg.cancel();
		// A "canceljob" event with a null argument is raised after the cancel request.
		processBA.raiseEventFromDifferentThread(this, null, 0, "canceljob", false, new Object[]{null});
	}

	public void thongtinfile(String path) {
		// FFprobe runs on the calling thread and raises the duration as "thongtin".
		MediaInformation mediaInformation = FFprobe.getMediaInformation(path);
		processBA.raiseEventFromDifferentThread(this, null, 0, "thongtin", false,
				new Object[]{mediaInformation.getDuration()});
	}

	//runs an FFmpeg command, reporting progress as a percentage of the input's duration
	public void startjob(ArrayList<String> list, String inputPath) {
		// The total duration is read before the statistics callback is registered, because every
		// progress update divides by it.
		totalTime = FFprobe.getMediaInformation(inputPath).getDuration();
		Log.d("tt", "Thoi gian tong conng la " + totalTime);
		Config.enableStatisticsCallback(new StatisticsCallback() {
			@Override
			public void apply(Statistics statistics) {
				// The multiplication comes before the division so integer math keeps precision.
				// For example, 45000 * 100 / 120000 = 37, whereas dividing first would give 0.
				int percent = (int) (statistics.getTime() * 100 / main.this.totalTime);
				main.processBA.raiseEventFromDifferentThread(this, null, 0, "processinfo", false,
						new Object[]{String.valueOf(percent)});
			}
		});
		// execute blocks until FFmpeg ends. Only return code 0 reports "OK", and every other code,
		// including -1, reports "ERROR".
		int returnCode = FFmpeg.execute(list.toArray(new String[list.size()]));
		if (returnCode == 0) {
			processBA.raiseEventFromDifferentThread(this, null, 0, "finishjob", false, new Object[]{"OK"});
		} else if (returnCode == -1) {
			processBA.raiseEventFromDifferentThread(this, null, 0, "finishjob", false, new Object[]{"ERROR"});
		} else {
			processBA.raiseEventFromDifferentThread(this, null, 0, "finishjob", false, new Object[]{"ERROR"});
		}
	}

	public static String toValidFileName(String name) {
		// Each of : \ / * " ? | < > ' becomes a space, so the length is kept. For example, "a/b:c"
		// becomes "a b c".
		return name.replaceAll("[:\\\\/*\"?|<>']", " ");
	}

	public void FinalUrlAsync(BA ba, String eventName, String url) {
		// The resolved URL is raised as eventName + "_ready", with "ERROR" as the fallback result
		// passed to runAsync.
		BA.runAsync(ba, this, eventName + "_ready", new Object[]{"ERROR"}, new Callable<Object[]>() {
			@Override
			public Object[] call() throws Exception {
				return new Object[]{main.getFinalURL(url)};
			}
		});
	}

	//follows HTTP redirects one by one and returns the last location; on any error returns the URL it got
	public static String getFinalURL(String address) {
		try {
			URL url = new URL(address);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			// Redirects are not followed automatically, so each hop's Location header can be read
			// and rebuilt here.
			connection.setInstanceFollowRedirects(false);
			connection.setRequestProperty("User-Agent",
					"Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/62.0.3202.94 Safari/537.36");
			connection.addRequestProperty("Accept-Language", "en-US,en;q=0.8");
			connection.addRequestProperty("Referer", "https://www.google.com/");
			connection.connect();
			int responseCode = connection.getResponseCode();
			BA.Log("11" + responseCode);
			// Only codes 301 to 399 are followed. A 300 response, like any non-redirect, ends the
			// chain and keeps the current address.
			if (responseCode > 300 && responseCode < 400) {
				String location = connection.getHeaderField("Location");
				if (location.startsWith("/")) {
					location = url.getProtocol() + "://" + url.getHost() + location;
					BA.Log(location);
				}
				// The recursive call's result replaces address. A redirect with no Location header
				// ends in the catch block, which returns the address reached so far.
				address = getFinalURL(location);
			}
		} catch (Exception e) {}
		return address;
	}

public static void  _addtogallery_complete() throws Exception{
}

public static String  _cmd_menumain_click() throws Exception{
return "";
}

public static String  _cmd_openads_click() throws Exception{
return "";
}

public static void  _complete(boolean success) throws Exception{
}

public static void  _convertffmpeg_ready(boolean success) throws Exception{
}

public static String  _dangonngugiaodien() throws Exception{
return "";
}

public static void  _finalurl_ready(String url) throws Exception{
}

public static void  _mobileads_ready() throws Exception{
}

public static void  _msgbox_result(int result) throws Exception{
}

 /**
  * Rebuilds the file list. It shows a loading dialog, waits for the date-sorted files, adds the
  * media entries, and toggles between the list and the convert button.
  */
 public static class ResumableSub_Show_Gallery_Files extends BA.ResumableSub {
int limit9;
int step9;
List _list_converted_files = null;
int _i = 0;
mainsubclassshare._filenameanddate _fnanddate = null;
Map _mapgui = null;
main parent;

public ResumableSub_Show_Gallery_Files(main parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
break;

case 0:
{
state = 1;
main._showloadfilesdialog();
// Sleep 0 yields so the loading dialog can draw before the sort. Execution resumes at state 18.
Common.Sleep(main.mostCurrent.activityBA,this,0);
state = 18;
break;
}

case 1:
state = 17;
// An uninitialised result skips the loop and goes straight to the dismissal in state 17.
if (_list_converted_files.IsInitialized()) {
state = 3;
}
continue;

case 3:
state = 4;
continue;

case 4:
//loop over the files returned by the sort
state = 11;
this.step9 = 1;
// For an empty list the limit is -1, so the loop body never runs.
limit9 = _list_converted_files.getSize() - 1;
_i = 0;
state = 20;
continue;

case 6:
{
state = 7;
_fnanddate = new mainsubclassshare._filenameanddate();
_fnanddate = (mainsubclassshare._filenameanddate) _list_converted_files.Get(_i);
(_mapgui = new Map()).Initialize();
// The id is 1-based: the first file gets 1.
_mapgui.Put("id",_i + 1);
_mapgui.Put("filename",_fnanddate.filenamestr);
continue;
}

case 7:
//only media files are listed
state = 10;
// The extension check ignores case. Other files are skipped without being added.
if (!_fnanddate.filenamestr.toLowerCase().endsWith(".mp3")
        && !_fnanddate.filenamestr.toLowerCase().endsWith(".m4a")
        && !_fnanddate.filenamestr.toLowerCase().endsWith(".mp4")
        && !_fnanddate.filenamestr.toLowerCase().endsWith(".ts")) {
continue;
}
state = 9;
continue;

case 9:
{
state = 10;
customlistview fileList = main.mostCurrent._clv_danhsachfiles;
B4XViewWrapper itemView = new B4XViewWrapper();
String fileName = _fnanddate.filenamestr;
String timeText = DateTime.Time(_fnanddate.TimeStr);
// Each item shows the name and "time - date", and stores the file name as its value.
fileList._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(itemView,
        main._create_item_gallery(fileName,
        timeText + " - " + DateTime.Date(_fnanddate.TimeStr),
        main.mostCurrent._clv_danhsachfiles._asview().getWidth()).getObject()),
        _fnanddate.filenamestr);
continue;
}

case 10:
state = 21;
continue;

case 11:
state = 16;
// The view scrolls to the first item when there are entries. Otherwise the convert button replaces
// the empty list.
if (main.mostCurrent._clv_danhsachfiles._getsize() > 0) {
state = 13;
continue;
}
state = 15;
continue;

case 13:
{
state = 16;
main.mostCurrent._clv_danhsachfiles._jumptoitem(0);
main.mostCurrent._clv_danhsachfiles._asview().setVisible(true);
main.mostCurrent._btn_gotoconvert.setVisible(false);
continue;
}

case 15:
state = 16;
main.mostCurrent._clv_danhsachfiles._asview().setVisible(false);
main.mostCurrent._btn_gotoconvert.setVisible(true);
continue;

case 16:
state = 17;
continue;

case 17:
state = -1;
// The dialog is dismissed on every path, including the one where the list was not initialised.
main.mostCurrent._loadingfilesdialog.Dismiss();
continue;

case 18:
{
state = 1;
Common.DoEvents();
main.mostCurrent._clv_danhsachfiles._clear();
(_list_converted_files = new List()).Initialize();
// The sorted list arrives as result[0] when execution resumes in state 19.
Common.WaitFor("complete",main.processBA,this,
        main.mostCurrent._fm._sortfilebydate(starter._thumucluu,false));
state = 19;
return;
}

case 19:
state = 1;
_list_converted_files = (List) result[0];
continue;

case 20:
{
state = 11;
int step = this.step9;
// This condition handles both step directions. With step 1, it runs while _i <= limit9.
if (step > 0 && _i <= limit9 || step < 0 && _i >= limit9) {
state = 6;
}
continue;
}

case 21:
state = 20;
_i = _i + 0 + this.step9;
continue;

default:
continue;
            }
            return;
        }
    }
}
}
