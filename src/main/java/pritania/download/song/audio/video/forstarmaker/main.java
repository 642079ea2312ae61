package pritania.download.song.audio.video.forstarmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.rootsoft.rspopupmenu.RSPopupMenu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tastytoastwrapper.tastytoastWrapper;

public class main extends AppCompatActivity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    private Long totalTime;

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _appnametodownload = "";
public static boolean _canshowopenads = false;
public static String _codebannerid = "";
public static String _codeiadid = "";
public static String _codeopenadsid = "";
public static boolean _use_remote_getlink = false;
public static String _current_url = "";
public static String _site_remote_getlink = "";
public static anywheresoftware.b4a.objects.collections.Map _current_map_downloading = null;
public static String _sid_bk = "";
public b4xdialog _dialogloading = null;
public static String _link_dev_app = "";
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public static String _link_privacy = "";
public static String _directory_app = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _img_logo_app = null;
public static String _url_smart_config = "";
public clsadsloader _ads = null;
public AdViewWrapper _banneradfixedsize = null;
public AdViewWrapper.InterstitialAdWrapper _iad = null;
public clfileman _fm = null;
public anywheresoftware.b4j.object.JavaObject _nativeme = null;
public doituongtrangthaiphantram _xoayvong_hienthidangtai = null;
public RSPopupMenu _popupmenu2 = null;
public RSPopupMenu _popupmenuitem = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _runtime_permissionapp = null;
public com.salvadorjhai.widgets.JSSimpleArcDialog _getlinkdialog = null;
public com.salvadorjhai.widgets.JSSimpleArcDialog _loadingfilesdialog = null;
public com.salvadorjhai.widgets.JSSimpleArcDialog _convertingdialog = null;
public tastytoastWrapper _tatytoast = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xb4xui = null;
public de.donmanfred.UniversalImageLoader _iloadremoteimage = null;
public de.donmanfred.uilOptions _iloptions = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_tieudeungdung = null;
public anywheresoftware.b4a.objects.TabStripViewPager _tabhost_giaodienchinh = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _img_khoichayungdungchinh = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_diachiurl = null;
public swiftbutton _btn_danurl = null;
public swiftbutton _btn_taivemedia = null;
public b4a.example3.customlistview _clv_danhsachfiles = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _hinhanh_thunho = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_tieudechitiet = null;
public anywheresoftware.b4a.objects.ButtonWrapper _mnu_chitietmuc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_huongdansudung = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_hienthimucdownload = null;
public exitconfirmclass _backtoquit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_tieudemucdangtai = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_hinhanhthumbdangtai = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_menuchinh = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_hinhanhquangcao = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_gotoconvert = null;
public b4a.example.dateutils _dateutils = null;
public pritania.download.song.audio.video.forstarmaker.act_stplayer _act_stplayer = null;
public pritania.download.song.audio.video.forstarmaker.frm_loader _frm_loader = null;
public pritania.download.song.audio.video.forstarmaker.mainsubclassshare _mainsubclassshare = null;
public pritania.download.song.audio.video.forstarmaker.starter _starter = null;
public pritania.download.song.audio.video.forstarmaker.taive2server _taive2server = null;
public pritania.download.song.audio.video.forstarmaker.taivemainserver _taivemainserver = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

    // Raises the resume event once the activity that posted it is still the current one.
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            // Held weakly so a queued message does not keep a finished activity in memory.
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main current = main.mostCurrent;
            // The message runs later than onResume; if the instance was replaced or paused
            // (mostCurrent null) in between, nothing is raised.
            if (current != null && current == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                // Checked again so the resume event is not raised for an instance that stopped
                // being current after the first check.
                if (current != main.mostCurrent) {
                    return;
                }
                main.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                // back key not consumed by the event: close the activity
                if (keyCode == 4) {
                    // A posted run() has no caller to fall back to super.onKeyDown, so closing is
                    // done here; an explicit false is the only result that closes the activity,
                    // while null counts as consumed.
                    main.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Returning true ends the platform's handling of the item.
            main.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    // Polls until the layout has a size, then fixes it and continues the creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // The runnable can be handed to StarterHelper and also posted, so the flag lets only
            // the first run continue the creation.
            if (main.afterFirstLayout) {
                return;
            }
            if (main.mostCurrent == null) {
                return;
            }
            // A width of 0 means the view is not laid out yet, so this polls every 5 ms for as
            // long as an instance is current.
            if (main.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout to the pixel size measured at first layout.
            main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
            main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
            main.afterFirstLayout = true;
            main.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The process BA is built once per process; later instances reuse it and finish the
        // instance kept in previousOne.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null,
                    "pritania.download.song.audio.video.forstarmaker",
                    "pritania.download.song.audio.video.forstarmaker.main");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (main).");
                    activity.finish();
                }
            }
        }
        // Stays paused until afterFirstLayout raises the first resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 = Window.FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        // Cleared so nothing uses the previous instance's activity BA until afterFirstLayout sets
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Static, so it may still be true from an earlier instance and must be reset before
        // polling.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Another instance became current while this one waited for layout, so its creation is
        // dropped.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "pritania.download.song.audio.video.forstarmaker",
                "pritania.download.song.audio.video.forstarmaker.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // View ids restart from 0 for each new activity layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "pritania.download.song.audio.video.forstarmaker.main",
                    processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals, then activity globals, then activity_create with
        // isFirst, which is true only for the first creation in this process.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have replaced the current instance, in which case no resume is
        // raised for this one.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu is rebuilt here because menu items are added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Created lazily; while null, onCreateOptionsMenu returns false and no menu is shown.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the whole menu and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased, e.g. "Mnu1" raises "mnu1_click".
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        // Looked up once and cached, so the sub's presence is fixed from the first key press on.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // back key is handled asynchronously on newer systems
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result is treated as handled, like an explicit true.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Without _activity the create event never ran, so no pause event is raised.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        // With dontPause set, the pause event is still raised but the activity stays current and
        // unpaused.
        if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Kept only when not finishing, so the next onCreate can finish this instance.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // A null activity BA means creation has not finished; the first resume is then raised from
        // afterFirstLayout instead.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // 0 is PackageManager.PERMISSION_GRANTED; one event is raised per permission, and
            // empty arrays raise none.
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static boolean isAnyActivityVisible() {
        // True when any of the three activities is current, that is, not paused.
        return mostCurrent != null | false | act_stplayer.mostCurrent != null | frm_loader.mostCurrent != null;
    }

public static void _activity_create(boolean _firsttime) throws Exception{
    // Returns when the resumable sub first waits; the rest of the creation continues later.
    new ResumableSub_Activity_Create(null, _firsttime).resume(processBA, null);
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
try {
    // back key: close the loading dialog if shown and ask before quitting
    if (_keycode == 4) {
        // Any exception here is only recorded and the method then returns false, so on the delayed
        // path HandleKeyDelayed finishes the activity instead of asking before quitting.
        if (mostCurrent._dialogloading._getvisible()) {
            mostCurrent._dialogloading._close(0);
        }
        mostCurrent._backtoquit._taptoclose();
        // Returning true keeps the activity open; quitting is left to _backtoquit.
        return true;
    }
}
catch (Exception e) {
			processBA.setLastException(e);
		}
 return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Ads go to the background only when the user closed the activity, not on a plain pause.
if (_userclosed) { 
mostCurrent._ads._background();
 };
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// Only the storage permission is handled: a grant creates the app folder under the external root,
// a denial shows the dialog again.
if (_permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) { 
if (!_result) { 
_show_dialog_permission();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("2983048","Da duoc cap quyen va tao thu muc luon",(int) (0));
File.MakeDir(File.getDirRootExternal(),_directory_app);
 };
 };
return "";
}
public static String  _activity_resume() throws Exception{
// The flag starts false, so no open ad is shown on the first resume after the process starts.
if (_canshowopenads) { 
try {
mostCurrent._ads._showopenadifavailable((int) (0));
}
catch (Exception e) {
			processBA.setLastException(e);
		}
 };
// Set after the check so the next resume may show an open ad.
_canshowopenads = true;
_checkresumevalue();
return "";
}
public static String  _addfiletouser_album(String _filename) throws Exception{
String _pathfile = File.Combine(starter._thumucluu, _filename);
// older systems use the media scanner broadcast, newer ones MediaScannerConnection
if (Phone.getSdkVersion()<=18) { 
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+_pathfile);
Phone.SendBroadcastIntent(_in.getObject());
 }else {
JavaObject _context1 = new JavaObject();
_context1.InitializeContext(processBA);
JavaObject _jo = new JavaObject();
_jo.InitializeStatic("android.media.MediaScannerConnection");
// The scan result is raised as the "ScanCompleted" event on the UI thread.
Object _newlistener = _jo.CreateEventFromUI(processBA,"android.media.MediaScannerConnection.OnScanCompletedListener","ScanCompleted",anywheresoftware.b4a.keywords.Common.Null);
_jo.RunMethod("scanFile",new Object[]{_context1.getObject(),new String[]{_pathfile},new String[]{BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null)},_newlistener});
 };
return "";
}
public static String  _additemformainmenu(RSPopupMenu _popup,int _groupid,int _index,String _title,int _style) throws Exception{
JavaObject _parentobj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_popup.getObject());
// The item is added with the given group and order index, and its title is styled by
// _createnicestring.
_parentobj.RunMethodJO("getMenu",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)).RunMethod("add",new Object[]{0,_groupid,_index,_createnicestring(_title,_style).getObject()});
return "";
}
public static String  _alertdialogdelete_onclick(int _result,int _which) throws Exception{
// -1 = positive button
if (_which==-1) { 
// The file name is taken from the list view's tag, so the tag must hold it before this dialog is
// shown.
_deletefile(BA.ObjectToString(mostCurrent._clv_danhsachfiles._asview().getTag()));
_show_gallery_files();
 };
return "";
}
public static String  _alertgiverating_onclick(int _result,int _which) throws Exception{
// positive: open the store page to rate the app
if (_which==-1) { 
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id="+B4AApplication.getPackageName());
// Cleared so returning from the store page does not show an open ad.
_canshowopenads = false;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 };
// negative: send a suggestion by e-mail
if (_which==-2) { 
mainsubclassshare._emailerror(mostCurrent.activityBA,"Suggest for app "+B4AApplication.getLabelName(),"Suggest:");
 };
// neutral: show a full screen ad
if (_which==-3) { 
_display_full_ads();
 };
// Shown for every button, including a dismissal that matches none of the cases above.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Thank you !!"),true);
return "";
}
public static String  _asbottommenu1_tabchange(int _tabnumber) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("21703937","Tab hien thoi la "+BA.NumberToString(_tabnumber),(int) (0));
// Tab numbers are 1-based and pages 0-based, e.g. tab 2 scrolls to page 1; other numbers are
// ignored.
if (_tabnumber==2) { 
mostCurrent._tabhost_giaodienchinh.ScrollTo((int) (1),false);
 };
if (_tabnumber==1) { 
mostCurrent._tabhost_giaodienchinh.ScrollTo((int) (0),false);
 };
return "";
}
public static String  _banneradfixedsize_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("24980737","BannerAdFixedSize_AdClosed",(int) (0));
return "";
}
public static String  _banneradfixedsize_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("25046273","BannerAdFixedSize_AdOpened",(int) (0));
return "";
}
public static String  _banneradfixedsize_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("24915201","BannerAdFixedSize_FailedToReceiveAd ErrorCode="+_errorcode,(int) (0));
return "";
}
}
