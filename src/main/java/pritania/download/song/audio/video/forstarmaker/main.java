/*
 * Runs the app's main screen and turns a pasted or shared recording link into a saved media file.
 * The platform lifecycle methods raise B4A events (activity_create, activity_resume, keypress,
 * permission results) into static handlers, and those handlers drive a chain of resumable subs.
 * The link is resolved through redirects, then a recording id and sid are pulled from it and the
 * share-detail JSON is fetched. Its fields fill _current_map_downloading, a taivejob downloads
 * media_url, and dd_Complete saves the file, fetches its cover and optionally converts it with
 * FFmpeg. Most state is static and most handlers reach views through mostCurrent, so it must point
 * at the live instance, while processBA is built once per process. Ads load at create time, and
 * _canshowopenads gates the open ad shown on each resume.
 */
package pritania.download.song.audio.video.forstarmaker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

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
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.MediaInformation;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.rootsoft.rspopupmenu.RSPopupMenu;
import com.salvadorjhai.widgets.JSArcConfiguration;
import com.salvadorjhai.widgets.JSSimpleArcDialog;

import de.donmanfred.AlertDialogBuilder;
import de.donmanfred.UniversalImageLoader;
import de.donmanfred.uilOptions;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import tastytoastwrapper.tastytoastWrapper;

/**
 * Main screen: builds the UI wrappers, loads ads, applies the remote settings response and shows
 * per-file menus. Static members act on mostCurrent and processBA.
 *
 * Activity whose download routines run as resumable subs. Each one keeps its position in state,
 * and each resume call continues from the case that state names. A WaitFor or Sleep followed by
 * return suspends the sub, and the awaited value arrives in result[0].
 *
 * The resumable subs below reach the dialogs, ads, native helper and url field through
 * mostCurrent, so they act on whichever instance it points to when they resume.
 */
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * handlers and the resumable subs read every view and helper through it, so anything that runs
	 * while the screen is paused sees null here until the next resume.
	 */
	public static main mostCurrent;
	/**
	 * False from onCreate until WaitForLayout first sees a non-zero layout width. Once it is true,
	 * any WaitForLayout runnable still queued returns at once instead of creating the screen a
	 * second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * FirstTime argument and decides whether the shell-mode SHELL event is sent; afterFirstLayout
	 * sets it false right after create.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process globals of every module are built once per
     * process, not once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and reused by every later instance; events of
	 * all modules and the async helpers are raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem during create and turned into platform menu entries by
     * onCreateOptionsMenu; while it stays null no options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * The instance that last paused without finishing. The next onCreate finishes it, so only one
     * copy of this screen stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress handler exists; null until the first key press
     * asks the BA once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Duration of the current FFmpeg input. startjob reads it before the run, and it is the
     * denominator of the progress percentage.
     */
    private Long totalTime;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Display name used in the install prompts of openmainapporinstall.
 */
public static String _appnametodownload = "";
/**
 * Gate for the open ad on resume. It starts true and is set back to true after every resume. Code
 * sets it false just before starting another activity or showing an interstitial, so coming back
 * from that activity skips exactly one open ad.
 */
public static boolean _canshowopenads = false;
/**
 * Ad unit ids. Their initial values are overwritten by decrypting fixed strings, once in
 * Activity_Create and again at the start of _loadads, before any ad object is created with them.
 */
public static String _codebannerid = "";
public static String _codeiadid = "";
public static String _codeopenadsid = "";
public static boolean _use_remote_getlink = false;
/**
 * Last text taken from a SEND intent. CheckResumeValue compares the intent text against it, so the
 * same shared text is copied into the url field only once.
 */
public static String _current_url = "";
public static String _site_remote_getlink = "";
/**
 * Details of the recording being downloaded: title, name, media_url, small_cover_image, is_video,
 * duration and others. getLinktoDownload replaces it, and DisplayDownload, _downloadvideotophone
 * and dd_Complete read it.
 */
public static anywheresoftware.b4a.objects.collections.Map _current_map_downloading = null;
public static String _sid_bk = "";
public b4xdialog _dialogloading = null;
public static String _link_dev_app = "";
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public static String _link_privacy = "";
/**
 * Folder created under the external root once write permission is held; this is only checked below
 * SDK 29.
 */
public static String _directory_app = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _img_logo_app = null;
/**
 * Stored in encoded form. starter._decryptsmartidads turns it into the base address, and
 * _remote_api_fecter appends the config file name to that address.
 */
public static String _url_smart_config = "";
/**
 * Ad helper. It decrypts the ad unit ids, fetches and shows open ads, and is told when the user
 * closes the screen.
 */
public clsadsloader _ads = null;
public AdViewWrapper _banneradfixedsize = null;
public AdViewWrapper.InterstitialAdWrapper _iad = null;
public clfileman _fm = null;
/**
 * Wraps this activity as a context so the async FFmpeg helpers of this class can be called by name
 * through RunMethod.
 */
public anywheresoftware.b4j.object.JavaObject _nativeme = null;
public doituongtrangthaiphantram _xoayvong_hienthidangtai = null;
/**
 * Per-file menu built by _mnu_chitietmuc_click; its clicks arrive in _popupmenu2_menuitemclick.
 */
public RSPopupMenu _popupmenu2 = null;
/**
 * Main menu built by _btn_menuchinh_click; its clicks arrive in _popupmenuitem_menuitemclick.
 */
public RSPopupMenu _popupmenuitem = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _runtime_permissionapp = null;
/**
 * The three arc dialogs are shown while a link is analysed, while files are read and while a
 * conversion runs. Each one is re-initialized every time it is shown.
 */
public com.salvadorjhai.widgets.JSSimpleArcDialog _getlinkdialog = null;
public com.salvadorjhai.widgets.JSSimpleArcDialog _loadingfilesdialog = null;
public com.salvadorjhai.widgets.JSSimpleArcDialog _convertingdialog = null;
public tastytoastWrapper _tatytoast = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xb4xui = null;
public de.donmanfred.UniversalImageLoader _iloadremoteimage = null;
public de.donmanfred.uilOptions _iloptions = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_tieudeungdung = null;
/**
 * Holds two pages in the order Activity_Create loads them: page 0 is the url input (HOME) and page
 * 1 is the saved-file list (DOWNLOAD).
 */
public anywheresoftware.b4a.objects.TabStripViewPager _tabhost_giaodienchinh = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _img_khoichayungdungchinh = null;
/**
 * Input for the recording link. It is filled by the paste button or by a shared SEND intent, and
 * read by the download button and by the error e-mails.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _txt_diachiurl = null;
public swiftbutton _btn_danurl = null;
public swiftbutton _btn_taivemedia = null;
/**
 * List of saved files. Its own view tag carries the file name picked in the per-file menu to the
 * later open, share, delete and convert handlers.
 */
public b4a.example3.customlistview _clv_danhsachfiles = null;
/**
 * These three fields are bound afresh each time xml_itemfiles is loaded, so they always refer to
 * the views of the list item built most recently.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _hinhanh_thunho = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_tieudechitiet = null;
public anywheresoftware.b4a.objects.ButtonWrapper _mnu_chitietmuc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_huongdansudung = null;
/**
 * Panel that shows the item being downloaded. _beforedownload shows it, and _khoiphucready or
 * dd_Complete hides it again.
 */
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
        /**
         * Held weakly so a message still waiting in the queue does not keep a destroyed instance
         * alive.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main current = main.mostCurrent;
            // Only the instance that posted the message may resume. An instance that was replaced
            // before the message ran gets nothing.
            if (current != null && current == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                // Checked again right before raising the event, so the resume handler only runs
                // against the instance mostCurrent points to.
                if (current != main.mostCurrent) {
                    return;
                }
                main.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress for one key code, either later from the handler queue through run
     * or at once through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        /**
         * Key code for the delayed run; onKeyDown sets it before posting.
         */
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // raiseEvent2 returns the handler's boolean, or null when nothing was raised. Null
            // counts as handled here, so only an explicit false lets the key fall through.
            Boolean handled = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                // back key not consumed by the event: close the activity
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    main.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Forwards a menu item click as the event <eventName>_click, with the item title as sender.
     * onCreateOptionsMenu lowercases eventName first.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            main.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            // Always consumes the click, so onOptionsItemSelected is not called for these items.
            return true;
        }
    }

    // Polls until the layout has a size, then fixes it and continues the creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (main.afterFirstLayout) {
                return;
            }
            if (main.mostCurrent == null) {
                return;
            }
            // Zero width means the layout has not been measured yet, so the check is retried after
            // 5 ms.
            if (main.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Fixes the layout params to the measured pixel size before activity_create builds
            // views on the layout.
            main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
            main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
            main.afterFirstLayout = true;
            main.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set first, so the runnables posted below and afterFirstLayout see this instance.
        mostCurrent = this;
        // A null processBA means this is the first instance in the process. The BA is built, the
        // subs table is loaded and the density scale is set, each once.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null,
                    "pritania.download.song.audio.video.forstarmaker",
                    "pritania.download.song.audio.video.forstarmaker.main");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // A later instance finishes the one that paused without finishing, so two copies of
            // the screen never stay alive together.
            WeakReference<Activity> previous = previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (main).");
                    activity.finish();
                }
            }
        }
        // Marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Removes the title bar; requestFeature has to run before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The shared activity BA stays cleared until afterFirstLayout builds one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When the helper returns true, layout polling starts here. Otherwise the runnable handed
        // to the helper is left for the helper to start.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // An instance replaced while it waited for layout stops here without creating anything.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "pritania.download.song.audio.video.forstarmaker",
                "pritania.download.song.audio.video.forstarmaker.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // View ids restart at 0 for the views of this instance.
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
        // The order matters: process globals (once per process), then this instance's globals,
        // then activity_create with isFirst, then resume. Handlers in activity_create rely on the
        // wrappers that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If mostCurrent changed while activity_create ran, resume is left to the newer instance.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                // Reflection keeps the call working across API levels. Menu items added during
                // create are built on the next onCreateOptionsMenu.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Created lazily, so a screen that adds no items keeps menuItems null and shows no menu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for activity_actionbarhomeclick
            // exists. Reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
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
                        // Items flagged addToBar go into the action bar when there is room.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A press on the home/up button goes to activity_actionbarhomeclick; any other item falls
        // to the platform.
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
        // The event is raised only when a handler exists, so the event system is not called for a
        // missing sub on every focus change.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * The class handed to httpjob, taivejob and the ad helper as the module whose subs receive
     * their events.
     */
    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        // Hooks run first and can consume the key.
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        // Looked up once and then cached for later key presses.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // back key is handled asynchronously on newer systems
            if (kc == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                // The back key is posted and reported as consumed at once. HandleKeyDelayed.run
                // later finishes the activity if the handler returns false.
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are raised synchronously; a false result falls through to the platform.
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
            // Null or true counts as handled; only false reaches the platform.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps the new intent, so getIntent in CheckResumeValue sees a newly shared link on the
        // resume that follows.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // afterFirstLayout has not run yet, so there is nothing to pause.
        if (_activity == null) {
            return;
        }
        // A stale instance that pauses after being replaced must not raise events for the new one.
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // activity_pause receives whether the activity is finishing, and _activity_pause
            // treats that as closed by the user.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // With mostCurrent null, any handler that runs during the pause finds no activity.
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing()) {
            // Remembered so a new instance created later finishes this one.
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
        // Becomes the current instance again before anything else runs.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The first resume after create has no activityBA yet; afterFirstLayout raises that resume
        // itself.
        if (activityBA != null) {
            // Posted rather than raised directly, so activity_resume runs after onResume returns
            // and only if this is still the current instance.
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results go to BA so the code that started the activity receives them; the hook gets only
        // the two codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals sub, which _globals answers by creating this instance's wrappers.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // One event is raised per permission, and empty arrays raise none.
            Object[] args = {permissions[index], grantResults[index] == PackageManager.PERMISSION_GRANTED};
            // Each result becomes the pair (permission name, granted) that
            // _activity_permissionresult receives.
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static boolean isAnyActivityVisible() {
        // True when any of the three activity modules has a live instance, judged by their
        // mostCurrent fields.
        return mostCurrent != null | act_stplayer.mostCurrent != null | frm_loader.mostCurrent != null;
    }

public static void _activity_create(boolean _firsttime) throws Exception{
    // Starts Activity_Create as a resumable sub. The sub returns at its first Sleep and carries on
    // later from the handler queue.
    new ResumableSub_Activity_Create(null, _firsttime).resume(processBA, null);
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Returning true keeps HandleKeyDelayed from finishing the activity and leaves quitting to
// _backtoquit._taptoclose.
try {
    // back key: close the loading dialog if shown and ask before quitting
    if (_keycode == KeyEvent.KEYCODE_BACK) {
        if (mostCurrent._dialogloading._getvisible()) {
            mostCurrent._dialogloading._close(0);
        }
        mostCurrent._backtoquit._taptoclose();
        return true;
    }
}
catch (Exception e) {
			processBA.setLastException(e);
		}
 // Other keys return false and reach the platform, and so does back when the handler throws.
 return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The ad helper is told only when the activity is finishing, not on a plain pause.
if (_userclosed) { 
mostCurrent._ads._background();
 };
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// Only the storage permission is handled. A denial reopens the explanation dialog, which requests
// the permission again when OK is pressed.
if (_permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) { 
if (!_result) { 
_show_dialog_permission();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("2983048","Da duoc cap quyen va tao thu muc luon",(int) (0));
// The app folder is created under the external root as soon as write access is granted.
File.MakeDir(File.getDirRootExternal(),_directory_app);
 };
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Skipped once after code cleared the flag before launching another activity or showing an
// interstitial. Otherwise the helper shows an open ad if it has one ready, and its errors are only
// recorded.
if (_canshowopenads) { 
try {
mostCurrent._ads._showopenadifavailable((int) (0));
}
catch (Exception e) {
			processBA.setLastException(e);
		}
 };
// Re-armed so the next resume may show the open ad again.
_canshowopenads = true;
// Checks whether the screen was opened with shared text.
_checkresumevalue();
return "";
}
public static String  _addfiletouser_album(String _filename) throws Exception{
// Path of the file inside the storage folder set by starter.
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
// Completion arrives as the ScanCompleted event, which _scancompleted_event handles.
Object _newlistener = _jo.CreateEventFromUI(processBA,"android.media.MediaScannerConnection.OnScanCompletedListener","ScanCompleted",anywheresoftware.b4a.keywords.Common.Null);
// One path is scanned; the listener later receives that path and its uri.
_jo.RunMethod("scanFile",new Object[]{_context1.getObject(),new String[]{_pathfile},new String[]{BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null)},_newlistener});
 };
return "";
}
public static String  _additemformainmenu(RSPopupMenu _popup,int _groupid,int _index,String _title,int _style) throws Exception{
// RSPopupMenu is reached through JavaObject so the platform Menu can be called directly.
JavaObject _parentobj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_popup.getObject());
// Menu.add takes group, item id, order and title. The group is always 0, and callers pass the same
// number as id and order, so the numbers 0 to 7 used here are the ones the click handlers compare
// against.
_parentobj.RunMethodJO("getMenu",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)).RunMethod("add",new Object[]{0,_groupid,_index,_createnicestring(_title,_style).getObject()});
return "";
}
public static String  _alertdialogdelete_onclick(int _result,int _which) throws Exception{
if (_which==DialogResponse.POSITIVE) { 
// The file name comes from the list view tag that _mnu_chitietmuc_click set. The list is then
// rebuilt from disk, so the deleted item disappears.
_deletefile(BA.ObjectToString(mostCurrent._clv_danhsachfiles._asview().getTag()));
_show_gallery_files();
 };
return "";
}
public static String  _alertgiverating_onclick(int _result,int _which) throws Exception{
// positive: open the store page to rate the app
if (_which==DialogResponse.POSITIVE) { 
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id="+B4AApplication.getPackageName());
// Cleared so coming back from the store skips one open ad.
_canshowopenads = false;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 };
// negative: send a suggestion by e-mail
if (_which==DialogResponse.NEGATIVE) { 
mainsubclassshare._emailerror(mostCurrent.activityBA,"Suggest for app "+B4AApplication.getLabelName(),"Suggest:");
 };
// neutral: show a full screen ad
if (_which==DialogResponse.CANCEL) { 
_display_full_ads();
 };
// The thanks toast shows for every button, Cancel included.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Thank you !!"),true);
return "";
}
public static String  _asbottommenu1_tabchange(int _tabnumber) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("21703937","Tab hien thoi la "+BA.NumberToString(_tabnumber),(int) (0));
// Tab numbers are 1-based and pages are 0-based, so tab 2 shows page 1 and tab 1 shows page 0. Any
// other number does nothing.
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

public  static String _givemegoodreview() throws Exception{
AlertDialogBuilder _mdb = null;
_mdb = new AlertDialogBuilder();
// The event prefix alertgiverating routes the button press to _alertgiverating_onclick. The dialog
// is not cancelable, so one of the three buttons must be pressed.
_mdb.Initialize(mostCurrent.activityBA,"alertgiverating");
// Positive, negative and neutral carry 5 Stars, 1-4 Stars and Cancel. The icon is a FontAwesome
// character drawn as a 30-size bitmap in blue.
_mdb.setCancelable(anywheresoftware.b4a.keywords.Common.False).setNeutralButton(BA.ObjectToCharSequence("Cancel")).setNegativeButton(BA.ObjectToCharSequence("1-4 Stars")).setPositiveButton(BA.ObjectToCharSequence("5 Stars")).setIcon2((mainsubclassshare._fontawesometobitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf087))),(float) (30),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (9),(int) (119),(int) (210)))).getObject()).setTitle(BA.ObjectToCharSequence("Rate app")).setMessage(BA.ObjectToCharSequence("I'm a new programmer, programming is my passion, if you like the app you can rate 5 stars or give suggestions!")).show();
return "";
}
public static String  _globals() throws Exception{
// Builds this instance's wrappers; loading the layouts later binds the views to them by name. It
// runs once per activity instance, after _process_globals.
mostCurrent._dialogloading = new b4xdialog();
mostCurrent._img_logo_app = new ImageViewWrapper();
_sid_bk = "13289121901";
mostCurrent._ads = new clsadsloader();
mostCurrent._banneradfixedsize = new AdViewWrapper();
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._fm = new clfileman();
mostCurrent._nativeme = new JavaObject();
mostCurrent._xoayvong_hienthidangtai = new doituongtrangthaiphantram();
mostCurrent._popupmenu2 = new RSPopupMenu();
mostCurrent._popupmenuitem = new RSPopupMenu();
mostCurrent._getlinkdialog = new JSSimpleArcDialog();
mostCurrent._loadingfilesdialog = new JSSimpleArcDialog();
mostCurrent._convertingdialog = new JSSimpleArcDialog();
mostCurrent._tatytoast = new tastytoastWrapper();
mostCurrent._xb4xui = new B4XViewWrapper.XUI();
mostCurrent._iloadremoteimage = new UniversalImageLoader();
mostCurrent._iloptions = new uilOptions();
mostCurrent._lbl_tieudeungdung = new LabelWrapper();
mostCurrent._tabhost_giaodienchinh = new TabStripViewPager();
mostCurrent._img_khoichayungdungchinh = new B4XViewWrapper();
mostCurrent._txt_diachiurl = new EditTextWrapper();
mostCurrent._btn_danurl = new swiftbutton();
mostCurrent._btn_taivemedia = new swiftbutton();
mostCurrent._clv_danhsachfiles = new customlistview();
mostCurrent._hinhanh_thunho = new ImageViewWrapper();
mostCurrent._lbl_tieudechitiet = new LabelWrapper();
mostCurrent._mnu_chitietmuc = new ButtonWrapper();
mostCurrent._lbl_huongdansudung = new LabelWrapper();
mostCurrent._pnl_hienthimucdownload = new PanelWrapper();
mostCurrent._backtoquit = new exitconfirmclass();
mostCurrent._lbl_tieudemucdangtai = new LabelWrapper();
mostCurrent._img_hinhanhthumbdangtai = new ImageViewWrapper();
mostCurrent._btn_menuchinh = new ButtonWrapper();
mostCurrent._img_hinhanhquangcao = new ImageViewWrapper();
mostCurrent._btn_gotoconvert = new ButtonWrapper();
return "";
}
public static String  _iad_adclosed() throws Exception{
// Clearing the flag keeps an open ad from following straight after the interstitial. The next
// interstitial is then preloaded, and failures are only recorded.
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
try {
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
};
return "";
}
public static String  _img_hinhanhquangcao_click() throws Exception{
_dialog_opengift();
return "";
}
public static String  _img_khoichayungdungchinh_click() throws Exception{
_openmainapporinstall();
return "";
}
public static boolean  _is_videoko(String _type) throws Exception{
// anything that is not "audio" counts as video
return !(_type).equals("audio");
}
public static String  _jobdone(final httpjob _job) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
int _r = 0;
// A failed job only logs. A successful one is parsed line by line inside a try, so a reply with
// too few lines stops at the first missing index and only records the exception.
if (_job._success) { 
try {
if (_job._jobname.equals("remote_api_fecter")) { 
try {
_use_remote_getlink = BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring())[(int) (9)]);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
 };
_site_remote_getlink = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring())[(int) (10)];
_link_dev_app = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring())[(int) (0)];
_sid_bk = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring())[(int) (12)];
// line 1 == "1": a new version is available
if ((anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring())[(int) (1)]).equals("1")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring())[(int) (3)]),BA.ObjectToCharSequence("Update new version"),mostCurrent.activityBA);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring())[(int) (2)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
mostCurrent._activity.Finish();
_job._release();
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
// line 4 == "1": suggest another app
if ((anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring())[(int) (4)]).equals("1")) { 
_r = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring())[(int) (5)]),BA.ObjectToCharSequence("New Interesred Apps"),"OK","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_r==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_job._getstring())[(int) (6)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
mostCurrent._activity.Finish();
_job._release();
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 } 
       catch (Exception e58) {
			processBA.setLastException(e58);
anywheresoftware.b4a.keywords.Common.LogImpl("2196645","Fix cung o day",0);
 };
 }else {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("2196650","Fix cung o day",0);
 } 
       catch (Exception e63) {
			processBA.setLastException(e63);
 };
 };
// Reached after a failed job, after a caught error, or when the config asked for neither an update
// nor a suggestion.
_job._release();
return "";
}
public static String  _khoiphucready() throws Exception{
// Returns the home page to input mode: the download panel is hidden, and the paste button, the
// download button and the guide are shown. The error paths call it.
mostCurrent._pnl_hienthimucdownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_taivemedia._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_danurl._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_huongdansudung.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _khoitaoads() throws Exception{
_checkconsentandaddads();
return "";
}
public static String  _loadads() throws Exception{
// All three ad unit ids are decrypted with the same argument 3 on each call, replacing whatever
// was set before.
_codebannerid = mostCurrent._ads._decrypt("fd0dss0sxe05:;864557;:3;8:627:;7;;854<",(long) (3));
_codeiadid = mostCurrent._ads._decrypt("fd0dss0sxe05:;864557;:3;8:62548;:54;:3",(long) (3));
_codeopenadsid = mostCurrent._ads._decrypt("fd0dss0sxe05:;864557;:3;8:62<<7<5<98:3",(long) (3));
// Fixed banner size. Its event prefix BannerAdFixedSize matches the three logging handlers above.
mostCurrent._banneradfixedsize.Initialize2(mostCurrent.activityBA,"BannerAdFixedSize",_codebannerid,AdViewWrapper.SIZE_BANNER);
// banner sits right below the title label
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banneradfixedsize.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._lbl_tieudeungdung.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._banneradfixedsize.LoadAd();
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad",_codeiadid);
// The interstitial is preloaded so _show_full_ads can show it once it is ready.
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
// Open ad events use the prefix OpenAd, so a failed fetch arrives in _openad_failedtoreceivead.
mostCurrent._ads._fetchopenad(_codeopenadsid,getObject(),"OpenAd");
_canshowopenads = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _mnu_chitietmuc_click() throws Exception{
ButtonWrapper _b = null;
String _name = "";
_b = new ButtonWrapper();
// The sender is the menu button inside the tapped list item; its tag holds that item's file name,
// set in _create_item_gallery.
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Copied to the list view so the menu and delete handlers, which run later without a sender, know
// which file was picked.
mostCurrent._clv_danhsachfiles._asview().setTag(_b.getTag());
mostCurrent._popupmenu2.Initialize(mostCurrent.activityBA,"PopupMenu2",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_b.getObject()))));
anywheresoftware.b4a.keywords.Common.LogImpl("22097158",BA.ObjectToString(_b.getTag()),0);
// menu entries depend on the file extension stored in the tag
_name = BA.ObjectToString(_b.getTag()).toLowerCase();
// Example: a name ending .ts gets ids 3 to 7 (open, share, delete, to mp4, to mp3). Names ending
// .mp4 or .m4a skip id 6, and .mp3 gets only 3 to 5. A name with none of these endings gets an
// empty menu.
if (_name.endsWith(".ts")) { 
_additemformainmenu(mostCurrent._popupmenu2,(int) (3),(int) (3),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf16a)))+"  Open",anywheresoftware.b4a.keywords.Common.Colors.Black);
_additemformainmenu(mostCurrent._popupmenu2,(int) (4),(int) (4),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1e0)))+"  Share",anywheresoftware.b4a.keywords.Common.Colors.Black);
_additemformainmenu(mostCurrent._popupmenu2,(int) (5),(int) (5),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1f8)))+"  Delete",anywheresoftware.b4a.keywords.Common.Colors.Red);
_additemformainmenu(mostCurrent._popupmenu2,(int) (6),(int) (6),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf03d)))+"  To Mp4",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_additemformainmenu(mostCurrent._popupmenu2,(int) (7),(int) (7),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1c7)))+"  To Mp3",anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
if (_name.endsWith(".mp4")) { 
_additemformainmenu(mostCurrent._popupmenu2,(int) (3),(int) (3),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf16a)))+"  Open",anywheresoftware.b4a.keywords.Common.Colors.Black);
_additemformainmenu(mostCurrent._popupmenu2,(int) (4),(int) (4),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1e0)))+"  Share",anywheresoftware.b4a.keywords.Common.Colors.Black);
_additemformainmenu(mostCurrent._popupmenu2,(int) (5),(int) (5),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1f8)))+"  Delete",anywheresoftware.b4a.keywords.Common.Colors.Red);
_additemformainmenu(mostCurrent._popupmenu2,(int) (7),(int) (7),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1c7)))+"  To Mp3",anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
if (_name.endsWith(".mp3")) { 
_additemformainmenu(mostCurrent._popupmenu2,(int) (3),(int) (3),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf16a)))+"  Open",anywheresoftware.b4a.keywords.Common.Colors.Black);
_additemformainmenu(mostCurrent._popupmenu2,(int) (4),(int) (4),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1e0)))+"  Share",anywheresoftware.b4a.keywords.Common.Colors.Black);
_additemformainmenu(mostCurrent._popupmenu2,(int) (5),(int) (5),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1f8)))+"  Delete",anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
if (_name.endsWith(".m4a")) { 
_additemformainmenu(mostCurrent._popupmenu2,(int) (3),(int) (3),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf16a)))+"  Open",anywheresoftware.b4a.keywords.Common.Colors.Black);
_additemformainmenu(mostCurrent._popupmenu2,(int) (4),(int) (4),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1e0)))+"  Share",anywheresoftware.b4a.keywords.Common.Colors.Black);
_additemformainmenu(mostCurrent._popupmenu2,(int) (5),(int) (5),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1f8)))+"  Delete",anywheresoftware.b4a.keywords.Common.Colors.Red);
_additemformainmenu(mostCurrent._popupmenu2,(int) (7),(int) (7),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1c7)))+"  To Mp3",anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
mostCurrent._popupmenu2.Show();
return "";
}
public static String  _openad__receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("25111809","aopen ads received",0);
return "";
}
public static String  _openad_failedtoreceivead(String _reason) throws Exception{
try {
// Closes the splash dialog so a failed open ad does not leave it on screen; errors are only
// recorded.
if (mostCurrent._dialogloading._getvisible()) { 
mostCurrent._dialogloading._close((int) (0));};
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
};
return "";
}
public static void  _openad_receivead() throws Exception{
// Starts the open-ad sub, which returns at its first Sleep.
ResumableSub_OpenAd_ReceiveAd rsub = new ResumableSub_OpenAd_ReceiveAd(null);
rsub.resume(processBA, null);
}
public static void  _openmainapporinstall() throws Exception{
ResumableSub_openmainapporinstall rsub = new ResumableSub_openmainapporinstall(null);
rsub.resume(processBA, null);
}
public static String  _openpolicy() throws Exception{
AlertDialogBuilder _mdb = null;
_mdb = new AlertDialogBuilder();
_mdb.Initialize(mostCurrent.activityBA,"dialogpolicy");
// The prefix dialogpolicy routes the buttons to _dialogpolicy_onclick, where only the positive
// button does anything.
_mdb.setCancelable(anywheresoftware.b4a.keywords.Common.False).setNeutralButton(BA.ObjectToCharSequence("Cancel")).setNegativeButton(BA.ObjectToCharSequence("")).setPositiveButton(BA.ObjectToCharSequence("Open Policy")).setIcon2((mainsubclassshare._fontawesometobitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf265))),(float) (30),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (9),(int) (119),(int) (210)))).getObject()).setTitle(BA.ObjectToCharSequence("Open Privacy Policy")).setMessage(BA.ObjectToCharSequence("Do you want to open privacy policy webpage?")).show();
return "";
}
public static void  _openwithorsharefile(String _filepath,boolean _openwithapp) throws Exception{
ResumableSub_OpenWithOrShareFile rsub = new ResumableSub_OpenWithOrShareFile(null,_filepath,_openwithapp);
rsub.resume(processBA, null);
}

public static boolean  _popupmenu2_menuitemclick(int position) throws Exception{
// The chosen file name was stored on the list view tag when the menu opened.
String filePath = BA.ObjectToString(mostCurrent._clv_danhsachfiles._asview().getTag());
Common.LogImpl("22162691",BA.NumberToString(position),0);
// Id 3 opens and id 4 shares through the file manager; 5 asks before deleting; 6 and 7 convert.
if (position == 3) {
mostCurrent._fm._opensharefile(true,filePath);
}
if (position == 4) {
mostCurrent._fm._opensharefile(false,filePath);
}
if (position == 5) {
// The prefix AlertDialogDelete routes Yes to _alertdialogdelete_onclick, which deletes the file
// and refreshes the list.
AlertDialogBuilder builder = new AlertDialogBuilder();
builder.Initialize(mostCurrent.activityBA,"AlertDialogDelete");
//question-mark icon from the FontAwesome font, drawn in red
builder.setCancelable(true).setNegativeButton(BA.ObjectToCharSequence("No"))
        .setPositiveButton(BA.ObjectToCharSequence("Yes"))
        .setIcon2(mainsubclassshare._fontawesometobitmap(mostCurrent.activityBA,BA.ObjectToString(Common.Chr(0xf128)),30,Colors.Red).getObject())
        .setTitle(BA.ObjectToCharSequence("Delete?"))
        .setMessage(BA.ObjectToCharSequence("Do you want to delete?")).show();
return false;
}
if (position == 6) {
// Conversions write the new file next to the old one, with the target extension.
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
// The share text names the app and its store page. The target choose makes the system share sheet
// appear.
_sharemessageaboutapp(B4AApplication.getLabelName()
        + " is a very good app! You can download here : https://play.google.com/store/apps/details?id="
        + B4AApplication.getPackageName(),"choose");
}
if (position == 1) {
_givemegoodreview();
return false;
}
// Feedback goes out as an e-mail draft through mainsubclassshare._emailerror.
if (position == 2) {
mainsubclassshare._emailerror(mostCurrent.activityBA,"About app : " + B4AApplication.getLabelName(),
        "Some things need improve: ");
}
if (position == 3) {
_openpolicy();
return false;
}
// More apps asks first, then opens the store search for the publisher taken from the remote
// config.
if (position == 4) {
_dialog_openmoreapps();
}
return false;
}

public static void initializeProcessGlobals() {
// Set before running, so a failure is not retried. Any exception is rethrown unchecked and stops
// the creation.
if (!processGlobalsRun) {
processGlobalsRun = true;
try {
// The process globals of every module run in this fixed order, with this module's right after
// dateutils.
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

public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
// Starts true, so the first resume may already show an open ad if one is ready.
_canshowopenads = true;
_codebannerid = "YOUR_BANNER_AD_UNIT_ID";
_codeiadid = "YOUR_INTERSTITIAL_AD_UNIT_ID";
_codeopenadsid = "YOUR_APP_OPEN_AD_UNIT_ID";
_url_smart_config = "o{{wzA66{|wohu5{vw6h4vulkyp}l6tvipsl4hwwz4zthy{4|s{psp{\u00806";
// Used to check and request storage access below SDK 29.
_runtime_permissionapp = new RuntimePermissions();
_appnametodownload = "Starmaker";
_current_url = "";
// Empty until getLinktoDownload fills it.
_current_map_downloading = new Map();
_link_privacy = "https://privacy-policy.example/";
_link_dev_app = "";
_use_remote_getlink = false;
_site_remote_getlink = "";
_directory_app = "Starmaker-Song-Downloader";
return "";
}

public static String  _processinfo(Object percent) throws Exception{
// Raised from startjob's statistics callback with the percentage as text. Each call updates the
// same non-cancelable progress dialog, which ResumableSub_excuteffmpegcommand hides when the job
// ends.
Common.LogImpl("24325377","Hien thi phan tram o day" + BA.ObjectToString(percent),0);
Common.ProgressDialogShow2(mostCurrent.activityBA,
        BA.ObjectToCharSequence("Converting...." + BA.ObjectToString(percent) + "%"),false);
return "";
}

public static String  _promtopengift_promptclick() throws Exception{
Common.LogImpl("23604481","Hien thi quang cao fukll",0);
// The gift prompt shows the interstitial if one is ready.
_display_full_ads();
return "";
}

public static String  _remote_api_fecter() throws Exception{
try {
httpjob job = new httpjob();
// _jobdone checks the job name remote_api_fecter to know it should parse this reply.
job._initialize(processBA,"remote_api_fecter",getObject());
// 300000 ms, that is, five minutes.
job._getrequest().setTimeout(300000);
Common.LogImpl("2131077","Thay doi url loader o day",0);
// The address is the decoded base followed by a fixed file name; errors while setting up show a
// generic toast.
job._download(starter._decryptsmartidads(_url_smart_config) + "starmakerdownload-fix2024.txt");
} catch (Exception e) {
processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("An error occurred, please try again"),false);
}
return "";
}

public static Common.ResumableSubWrapper  _savem3u8(String link) throws Exception{
// Runs the playlist resolver and returns its wrapper, so a caller can WaitFor complete and read
// the segment url or ERROR.
ResumableSub_savem3u8 resumableSub = new ResumableSub_savem3u8(null,link);
resumableSub.resume(processBA,null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),resumableSub);
}

public static Object  _scancompleted_event(String methodName, Object[] args) throws Exception{
// args[0] is the scanned path and args[1] its content uri, as OnScanCompletedListener passes them;
// both are only logged.
Common.LogImpl("23014657",BA.ObjectToString(args[0]),0);
Common.LogImpl("23014658",BA.ObjectToString(args[1]),0);
return Common.Null;
}

public static String  _sharemessageaboutapp(String message, String target) throws Exception{
JavaObject context = new JavaObject();
context.InitializeContext(processBA);
// switchObjectToInt returns 0 when the lowercased target equals choose, so only that value asks
// for the chooser. Any other target becomes the empty package.
String shareTarget = BA.switchObjectToInt(target.toLowerCase(),"choose") != 0 ? "" : "choose";
// Calls this class's intnt on the context object to build the share intent.
IntentWrapper shareIntent = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(),
        (Intent) context.RunMethod("intnt",new Object[]{message,shareTarget}));
// Cleared so returning from the share sheet skips one open ad.
_canshowopenads = false;
Common.StartActivity(processBA,shareIntent.getObject());
return "";
}

public static void  _show_dialog_permission() throws Exception{
new ResumableSub_show_dialog_permission(null).resume(processBA,null);
}

public static String  _show_full_ads() throws Exception{
// Cleared first, so the resume after the interstitial does not also show an open ad.
_canshowopenads = false;
try {
// When ready, the interstitial is shown and the next one is preloaded. When not ready, loading
// just starts for the next call and nothing is shown this time.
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
// Uses the same setup as the other two arc dialogs (loader style 1, three colours); only the text
// and the event name differ. Failures are logged and ignored.
JSArcConfiguration configuration = new JSArcConfiguration();
configuration.Initialize(processBA);
configuration.setLoaderStyle(1);
configuration.setColors(new int[]{-432070,-4246004,-7929856});
configuration.setText("Converting ..\nPlease wait...");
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
// Shown by getLinktoDownload while a link is resolved, and dismissed there on success or in its
// error case.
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
// Shown by Show_Gallery_Files and dismissed once the list is built.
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
// Page 1 is the saved-file list, rebuilt from disk on each visit.
if (position == 1) {
_show_gallery_files();
}
return "";
}

public static String  _viewmoreourapps_promptclick() throws Exception{
Common.LogImpl("23407873","Intent mo cua hang",0);
try {
IntentWrapper storeIntent = new IntentWrapper();
// Searches the store for the publisher named by _link_dev_app; errors show a toast.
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
		// Any other target is used as the package the intent is delivered to.
		intent.setPackage(target);
		return intent;
	}

	public void InitializeAsync(BA ba, String eventName, ArrayList<String> commandaggrument, String filevao) {
		// runAsync runs startjob off the main thread. It raises <eventName>_ready with true when
		// startjob returns, or with the default false when it throws; the FFmpeg return code goes
		// out separately through finishjob.
		BA.runAsync(ba, this, eventName + "_ready", new Object[]{false}, new Callable<Object[]>() {
			@Override
			public Object[] call() throws Exception {
				main.this.startjob(commandaggrument, filevao);
				return new Object[]{true};
			}
		});
	}

	public void canceljob() {
		// Stops the running FFmpeg execution and then raises canceljob.
		FFmpeg.cancel();
		processBA.raiseEventFromDifferentThread(this, null, 0, "canceljob", false, new Object[]{null});
	}

	public void thongtinfile(String path) {
		// Probes the file and raises thongtin with its duration.
		MediaInformation mediaInformation = FFprobe.getMediaInformation(path);
		processBA.raiseEventFromDifferentThread(this, null, 0, "thongtin", false,
				new Object[]{mediaInformation.getDuration()});
	}

	//runs an FFmpeg command, reporting progress as a percentage of the input's duration
	public void startjob(ArrayList<String> list, String inputPath) {
		// Probed before the run so the statistics callback has a total to divide by.
		totalTime = FFprobe.getMediaInformation(inputPath).getDuration();
		Log.d("tt", "Thoi gian tong conng la " + totalTime);
		Config.enableStatisticsCallback(new StatisticsCallback() {
			@Override
			public void apply(Statistics statistics) {
				// An unknown or zero duration gives no percentage.
				if (main.this.totalTime == null || main.this.totalTime == 0) return;
				// Example: a statistics time of 30000 against a totalTime of 120000 gives
				// 30000*100/120000 = 25, raised as the text 25.
				int percent = (int) (statistics.getTime() * 100 / main.this.totalTime);
				main.processBA.raiseEventFromDifferentThread(this, null, 0, "processinfo", false,
						new Object[]{String.valueOf(percent)});
			}
		});
		// Blocks this worker thread until FFmpeg ends. Code 0 is success; any other code is
		// reported as ERROR.
		int returnCode = FFmpeg.execute(list.toArray(new String[list.size()]));
		if (returnCode == 0) {
			processBA.raiseEventFromDifferentThread(this, null, 0, "finishjob", false, new Object[]{"OK"});
		} else {
			processBA.raiseEventFromDifferentThread(this, null, 0, "finishjob", false, new Object[]{"ERROR"});
		}
	}

	public static String toValidFileName(String name) {
		// Each colon, backslash, slash, asterisk, double quote, question mark, bar, angle bracket
		// and apostrophe becomes a space, so the length is kept. Example: A/B?C becomes A B C.
		return name.replaceAll("[:\\\\/*\"?|<>']", " ");
	}

	public void FinalUrlAsync(BA ba, String eventName, String url) {
		// Resolves off the main thread and raises <eventName>_ready with the final url, or with
		// ERROR if the call throws.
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
			// Redirects are followed by hand, so each Location can be logged and relative ones
			// made absolute.
			connection.setInstanceFollowRedirects(false);
			connection.setRequestProperty("User-Agent",
					"Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/62.0.3202.94 Safari/537.36");
			connection.addRequestProperty("Accept-Language", "en-US,en;q=0.8");
			connection.addRequestProperty("Referer", "https://www.google.com/");
			connection.connect();
			int responseCode = connection.getResponseCode();
			BA.Log("11" + responseCode);
			// Only codes 301 to 399 count as redirects; 300 and every other code end the chain
			// with the current address.
			if (responseCode > 300 && responseCode < 400) {
				String location = connection.getHeaderField("Location");
				if (location.startsWith("/")) {
					location = url.getProtocol() + "://" + url.getHost() + location;
					BA.Log(location);
				}
				// Recurses once per hop. A failure deeper down makes that call return the address
				// it was given, and that value becomes the result here.
				address = getFinalURL(location);
			}
			connection.disconnect();
		} catch (Exception e) {}
		return address;
	}

/**
 * Empty; dd_Complete receives this event through its WaitFor instead.
 */
public static void  _addtogallery_complete() throws Exception{
}

public static String  _cmd_menumain_click() throws Exception{
return "";
}

public static String  _cmd_openads_click() throws Exception{
return "";
}

/**
 * Empty; the subs that WaitFor complete get the value directly.
 */
public static void  _complete(boolean success) throws Exception{
}

/**
 * Empty; ResumableSub_excuteffmpegcommand waits on this event.
 */
public static void  _convertffmpeg_ready(boolean success) throws Exception{
}

public static String  _dangonngugiaodien() throws Exception{
return "";
}

/**
 * Empty; ResumableSub_GetFinalUrl waits on this event.
 */
public static void  _finalurl_ready(String url) throws Exception{
}

public static void  _mobileads_ready() throws Exception{
}

/**
 * Empty; the dialog subs receive the button code through WaitFor msgbox_result.
 */
public static void  _msgbox_result(int result) throws Exception{
}

 /**
  * Rebuilds the saved-file list. It shows the loading dialog, yields once so the dialog can draw,
  * and clears the list. It then waits for the file manager's date-sorted listing, adds one item
  * per media file, and shows either the list or the go-to-convert button.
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
// Sleep 0 yields to the message queue so the dialog appears before the work starts; resuming lands
// in case 18.
Common.Sleep(main.mostCurrent.activityBA,this,0);
state = 18;
break;
}

case 1:
state = 17;
// An uninitialized result skips straight to dismissing the dialog and leaves the visibility of the
// list and the button as it was.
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
// _i runs from 0 to size-1 in steps of 1; an empty list ends the loop at once.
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
_mapgui.Put("id",_i + 1);
_mapgui.Put("filename",_fnanddate.filenamestr);
continue;
}

case 7:
//only media files are listed
state = 10;
if (!_fnanddate.filenamestr.toLowerCase().endsWith(".mp3")
        && !_fnanddate.filenamestr.toLowerCase().endsWith(".m4a")
        && !_fnanddate.filenamestr.toLowerCase().endsWith(".mp4")
        && !_fnanddate.filenamestr.toLowerCase().endsWith(".ts")) {
// Other files, such as the .jpg covers saved next to the media, are skipped.
continue;
}
state = 9;
continue;

case 9:
{
state = 10;
// Each item shows the name and the file time as time - date, and carries the file name as its
// value.
main.mostCurrent._clv_danhsachfiles._add(main._create_item_gallery(_fnanddate.filenamestr,
        DateTime.Time(_fnanddate.TimeStr) + " - " + DateTime.Date(_fnanddate.TimeStr),
        main.mostCurrent._clv_danhsachfiles._asview().getWidth()),
        _fnanddate.filenamestr);
continue;
}

case 10:
state = 21;
continue;

case 11:
state = 16;
// Example: three .mp3 files and their three .jpg covers give three items, so the list shows.
// Covers alone give zero items, and the convert button shows instead.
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
main.mostCurrent._loadingfilesdialog.Dismiss();
continue;

case 18:
{
state = 1;
Common.DoEvents();
// The list is emptied before sorting, so a second run does not duplicate items.
main.mostCurrent._clv_danhsachfiles._clear();
(_list_converted_files = new List()).Initialize();
// _sortfilebydate returns a resumable value; its complete event delivers the sorted list into
// result[0] at case 19.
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
if (this.step9 > 0 && _i <= limit9 || this.step9 < 0 && _i >= limit9) {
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
// Closes the splash dialog first so the explanation is visible.
main.mostCurrent._dialogloading._close(1);
// Explain why the storage permission is needed before asking for it
Common.Msgbox2Async(BA.ObjectToCharSequence("Because app need to save file on your phone! So app need this permission! Please allow it to app can work"),BA.ObjectToCharSequence("Please allow permission to save file"),"OK","","",B4AApplication.getIcon(),processBA,false);
// Waits for the only button, OK. Any other result ends without a request.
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
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
//C
this.state = 4;
// The answer comes back through activity_permissionresult, which reopens this dialog on denial.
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
 * Follows a master playlist to its nested playlist and returns the address of the first entry
 * found there. Any failed step returns ERROR.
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
// Each Find yields one line ending in a playlist or media extension, because the dot does not
// cross line ends. Example: the lines low/a.m3u8 and high/b.m3u8 give two matches.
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
_j._release();
Common.ReturnFromResumableSub(this,_baseurl+"/"+BA.ObjectToString(_listlinkts.Get(0)));
return;

case 20:
//C
this.state = 21;
_j1._release();
_j._release();
// The nested playlist had no matching line.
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
_j._release();
// The nested playlist download failed.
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
// The master playlist had no matching line.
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
// The master playlist download failed.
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
 * Copies a saved file into the provider's shared folder, then opens it in a viewer or shares it.
 * Names ending .ts or .mp4 are typed as video and all others as audio.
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
Common.LogImpl("23276804","Success: "+BA.ObjectToString(_success),0);
// Yields once before the progress dialog is hidden at case 32.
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
// The provider supplies the content uri of the shared copy as the intent data.
starter._provider._setfileuriasintentdata(_in,_tenfile);
break;

case 4:
//if
this.state = 9;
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
// catchState 14 makes an exception from StartActivity land at case 14, which tells the user that
// no app can open the file.
this.catchState = 14;
this.state = 12;
break;

case 12:
//C
this.state = 15;
this.catchState = 14;
_canshowopenads = false;
// Cleared so coming back from the viewer skips one open ad. An interstitial is requested right
// after the viewer starts.
Common.StartActivity(processBA,_in.getObject());
_display_full_ads();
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
// Sharing sends the provider uri as the stream extra, and the read-grant flag lets the receiving
// app open it.
_in.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri(_tenfile));
_in.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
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
// catchState 28 routes an exception from StartActivity to the no-app-to-share message.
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
// Outside a try region catchState is 0 and the exception propagates. Inside one, the sub jumps to
// the catch case and keeps looping.
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
processBA.setLastException(e);
    }
}
}
}

/**
 * Checks which of two app packages are installed. With none it offers to install either one, with
 * one it launches it, and with two it asks which to launch.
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
// None installed: positive opens the store page of the first package, negative (the LITE button)
// the second, and Later does nothing.
Common.ToastMessageShow(BA.ObjectToCharSequence("You need install official "+_appnametodownload+" app to use app"),true);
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
// Store page of the first package. The flag is cleared so returning from the store skips one open
// ad.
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
this.catchState = 30;
this.state = 22;
break;

case 22:
//C
this.state = 23;
this.catchState = 30;
_in = new IntentWrapper();
_pm = new PackageManagerWrapper();
// Launch intent of the one installed package. Exceptions in this block land at case 30 and are
// dropped there.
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
// Both installed: positive launches the first package, negative (the LITE button) the second, and
// Cancel does nothing.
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

    // Closes the loading dialog (if shown) and then shows the received open ad.
    public static class ResumableSub_OpenAd_ReceiveAd extends BA.ResumableSub {
        main parent;

        public ResumableSub_OpenAd_ReceiveAd(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 10;
                                // catchState 9 swallows any exception from closing the dialog or
                                // showing the ad.
                                catchState = 9;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 9;
                                continue;
                            case 4:
                                state = 7;
                                // The open ad is shown only when the splash dialog is still up;
                                // otherwise the sub only logs, leaving the ad to a later resume.
                                if (main.mostCurrent._dialogloading._getvisible()) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 7;
                                main.mostCurrent._dialogloading._close(0);
                                // The 200 ms pause lets the dialog close before the ad appears;
                                // resuming runs case 11.
                                Common.Sleep(main.mostCurrent.activityBA, this, 200);
                                state = 11;
                                return;
                            case 7:
                                state = 10;
                                continue;
                            case 9:
                                state = 10;
                                catchState = 0;
                                continue;
                            case 10:
                                state = -1;
                                catchState = 0;
                                Common.LogImpl("238273034", "aopen ads received", 0);
                                continue;
                            case 11:
                                state = 7;
                                main.mostCurrent._ads._showopenadifavailable(0);
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    main.processBA.setLastException(e);
                }
            }
        }
    }

    // Resolves the final url, fetches the recording details and fills _current_map_downloading.
    public static class ResumableSub_getLinktoDownload extends BA.ResumableSub {
        String _linkcuoiday = "";
        String _long_url = "";
        Map _ketquarecording = null;
        Map _song = null;
        String _title = "";
        String _container_type = "";
        Map _recording = null;
        boolean _is_video = false;
        String _small_cover_image = "";
        String _media_url = "";
        String _video_available = "";
        int _duration = 0;
        String _media_type = "";
        String _mp4_media_url = "";
        String _id = "";
        Map _user = null;
        String _name = "";
        Map _mapketqua = null;
        main parent;
        String _idvideodaily;

        public ResumableSub_getLinktoDownload(main parent, String idvideodaily) {
            this.parent = parent;
            _idvideodaily = idvideodaily;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (this.state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                this.state = 1;
                                continue;
                            case 1:
                                this.state = 6;
                                catchState = 5;
                                this.state = 3;
                                continue;
                            case 3:
                                this.state = 6;
                                catchState = 5;
                                main._showgetlinkdialog();
                                // Switches the home page to the download panel before any network
                                // work starts.
                                main._beforedownload();
                                _linkcuoiday = "";
                                // Waits for the redirect-resolved url; case 7 receives it, and an
                                // ERROR result arrives there too.
                                Common.WaitFor("complete", main.processBA, this, main._getfinalurl(_idvideodaily));
                                this.state = 7;
                                return;
                            case 5:
                                // error while getting the link
                                this.state = 6;
                                catchState = 0;
                                main.mostCurrent._getlinkdialog.Dismiss();
                                Common.LogImpl("2786496", "error-> send email here", 0);
                                main.mostCurrent._tatytoast.showErrorToast("Error when get link! Please email to me to fix it!");
                                main._khoiphucready();
                                mainsubclassshare._emailerror(main.mostCurrent.activityBA,
                                        "Error when use app " + B4AApplication.getLabelName(),
                                        main.mostCurrent._txt_diachiurl.getText());
                                continue;
                            case 6:
                                this.state = -1;
                                catchState = 0;
                                continue;
                            case 7:
                                this.state = 6;
                                _long_url = (String) result[0];
                                Common.LogImpl("2786444", _long_url, 0);
                                _linkcuoiday = _long_url;
                                // downloadst returns the record map or Null; case 8 reads it.
                                Common.WaitFor("complete", main.processBA, this, main._downloadst(_linkcuoiday));
                                this.state = 8;
                                return;
                            case 8:
                                this.state = 6;
                                // A Null record makes the map reads below throw. That lands in
                                // case 5: an error toast, the UI restored, and an e-mail draft
                                // with the pasted link.
                                _ketquarecording = (Map) result[0];
                                _song = new Map();
                                _song = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _ketquarecording.Get("song"));
                                _title = BA.ObjectToString(_song.Get("title"));
                                _container_type = BA.ObjectToString(_ketquarecording.Get("container_type"));
                                _recording = new Map();
                                _recording = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _ketquarecording.Get("recording"));
                                // is_video comes from media_type: any value other than audio
                                // counts as video.
                                _is_video = main._is_videoko(BA.ObjectToString(_recording.Get("media_type")));
                                _small_cover_image = BA.ObjectToString(_recording.Get("small_cover_image"));
                                _media_url = BA.ObjectToString(_recording.Get("media_url"));
                                _video_available = BA.ObjectToString(_recording.Get("video_available"));
                                _duration = (int) BA.ObjectToNumber(_recording.Get("duration"));
                                _media_type = BA.ObjectToString(_recording.Get("media_type"));
                                _mp4_media_url = BA.ObjectToString(_recording.Get("mp4_media_url"));
                                _id = BA.ObjectToString(_recording.Get("id"));
                                _user = new Map();
                                _user = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _ketquarecording.Get("user"));
                                _name = BA.ObjectToString(_user.Get("name"));
                                _mapketqua = new Map();
                                _mapketqua.Initialize();
                                _mapketqua.Put("title", _title);
                                _mapketqua.Put("is_video", _is_video);
                                _mapketqua.Put("container_type", _container_type);
                                _mapketqua.Put("small_cover_image", _small_cover_image);
                                _mapketqua.Put("media_url", _media_url);
                                _mapketqua.Put("video_available", _video_available);
                                _mapketqua.Put("duration", _duration);
                                _mapketqua.Put("id", _id);
                                _mapketqua.Put("media_type", _media_type);
                                _mapketqua.Put("mp4_media_url", _mp4_media_url);
                                _mapketqua.Put("name", _name);
                                // The shared map is re-initialized and then replaced by the new
                                // one, so readers see only this recording.
                                main._current_map_downloading.Initialize();
                                main._current_map_downloading = _mapketqua;
                                main.mostCurrent._getlinkdialog.Dismiss();
                                // Shows the item and starts the media download.
                                main._displaydownload();
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    this.state = catchState;
                    main.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Entry point of the download button. It runs getLinktoDownload for the pasted text, waits for
     * it, and returns nothing.
     */
    public static class ResumableSub_getIdVideotoSave extends BA.ResumableSub {
        main parent;
        String _urlvao;

        public ResumableSub_getIdVideotoSave(main parent, String urlvao) {
            this.parent = parent;
            _urlvao = urlvao;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = -1;
                        Common.WaitFor("complete", main.processBA, this, main._getlinktodownload(_urlvao));
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // Asks the native helper to resolve the final (redirected) url of the input.
    public static class ResumableSub_GetFinalUrl extends BA.ResumableSub {
        JavaObject _nt = null;
        String _finalurl = "";
        main parent;
        String _input;

        public ResumableSub_GetFinalUrl(main parent, String input) {
            this.parent = parent;
            _input = input;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = -1;
                        _nt = new JavaObject();
                        _nt.InitializeContext(main.processBA);
                        // This class's FinalUrlAsync runs on a worker thread with processBA and
                        // raises finalurl_ready back to this sub.
                        _nt.RunMethod("FinalUrlAsync", new Object[]{main._getba().getObject(), "finalurl", _input});
                        Common.WaitFor("finalurl_ready", main.processBA, this, null);
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        // Holds the final url, the original one if resolving failed, or ERROR if
                        // the worker threw.
                        _finalurl = (String) result[0];
                        Common.ReturnFromResumableSub(this, _finalurl);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    // Builds the ffmpeg arguments for the given conversion mode and runs them natively.
    public static class ResumableSub_excuteffmpegcommand extends BA.ResumableSub {
        List _commandag = null;
        boolean _thanhcong3 = false;
        main parent;
        String _mode;
        String _pathfilevao;
        String _pathfilera;

        public ResumableSub_excuteffmpegcommand(main parent, String mode, String pathfilevao, String pathfilera) {
            this.parent = parent;
            _mode = mode;
            _pathfilevao = pathfilevao;
            _pathfilera = pathfilera;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        _commandag = new List();
                        _commandag.Initialize();
                        continue;
                    case 1:
                        this.state = 6;
                        // The modes are checked one after another. A known mode adds its arguments
                        // once; an unknown mode leaves the list empty.
                        if (_mode.equals("mp42mp3")) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 6;
                        // Example: mp42mp3 with /d/a.mp4 and /d/a.mp3 gives -y -i /d/a.mp4 -acodec
                        // libmp3lame /d/a.mp3; -y overwrites an existing output.
                        _commandag.AddAll(Common.ArrayToList(new String[]{"-y", "-i", _pathfilevao, "-acodec",
                                "libmp3lame", _pathfilera}));
                        continue;
                    case 6:
                        this.state = 7;
                        continue;
                    case 7:
                        this.state = 12;
                        if (_mode.equals("mp42m4a")) {
                            this.state = 9;
                        }
                        continue;
                    case 9:
                        this.state = 12;
                        // mp42m4a copies the video stream and re-encodes the audio to AAC.
                        _commandag.AddAll(Common.ArrayToList(new String[]{"-y", "-i", _pathfilevao, "-c:v", "copy",
                                "-c:a", "aac", _pathfilera}));
                        continue;
                    case 12:
                        this.state = 13;
                        continue;
                    case 13:
                        this.state = 18;
                        if (_mode.equals("ts2mp3")) {
                            this.state = 15;
                        }
                        continue;
                    case 15:
                        this.state = 18;
                        _commandag.AddAll(Common.ArrayToList(new String[]{"-y", "-i", _pathfilevao, "-acodec",
                                "libmp3lame", _pathfilera}));
                        continue;
                    case 18:
                        this.state = 19;
                        continue;
                    case 19:
                        this.state = 24;
                        if (_mode.equals("ts2mp4")) {
                            this.state = 21;
                        }
                        continue;
                    case 21:
                        this.state = 24;
                        // ts2mp4 only remuxes, copying every stream.
                        _commandag.AddAll(Common.ArrayToList(new String[]{"-y", "-i", _pathfilevao,
                                "-codec", "copy", _pathfilera}));
                        continue;
                    case 24:
                        this.state = 25;
                        continue;
                    case 25:
                        this.state = 30;
                        if (_mode.equals("m4a2mp3")) {
                            this.state = 27;
                        }
                        continue;
                    case 27:
                        this.state = 30;
                        _commandag.AddAll(Common.ArrayToList(new String[]{"-y", "-i", _pathfilevao,
                                "-acodec", "libmp3lame", _pathfilera}));
                        continue;
                    case 30:
                        this.state = -1;
                        // Two zero sleeps yield to the main thread twice before the job starts.
                        Common.Sleep(main.mostCurrent.activityBA, this, 0);
                        this.state = 31;
                        return;
                    case 31:
                        this.state = -1;
                        Common.Sleep(main.mostCurrent.activityBA, this, 0);
                        this.state = 32;
                        return;
                    case 32:
                        this.state = -1;
                        main.mostCurrent._nativeme.InitializeContext(main.processBA);
                        // InitializeAsync runs startjob on a worker with these arguments and the
                        // input path to probe; progress arrives as processinfo.
                        main.mostCurrent._nativeme.RunMethod("InitializeAsync",
                                new Object[]{main._getba().getObject(),
                                "convertffmpeg", _commandag.getObject(),
                                _pathfilevao});
                        Common.WaitFor("convertffmpeg_ready", main.processBA, this, null);
                        this.state = 33;
                        return;
                    case 33:
                        this.state = -1;
                        // true means startjob returned. The reply to the caller is the literal OK
                        // either way, and the progress dialog is hidden here.
                        _thanhcong3 = (Boolean) result[0];
                        Common.ProgressDialogHide();
                        Common.ReturnFromResumableSub(this, "OK");
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    // Extracts recordingid and sid from the link and downloads the recording details.
    public static class ResumableSub_downloadst extends BA.ResumableSub {
        int limit14;
        int limit7;
        int step14;
        int step7;
        String _recordid = "";
        String _sid = "";
        Regex.MatcherWrapper _m = null;
        int _g = 0;
        httpjob _j = null;
        JSONParser _parser = null;
        Map _root = null;
        Map _sm = null;
        Map _record = null;
        httpjob _j2 = null;
        main parent;
        String _linkvao;

        public ResumableSub_downloadst(main parent, String linkvao) {
            this.parent = parent;
            _linkvao = linkvao;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                // Underscores are stripped first, so a recording_id parameter also
                                // matches the recordingid pattern below. Example:
                                // ...?recording_id=42&sid=7 becomes ...?recordingid=42&sid=7.
                                _linkvao = _linkvao.replace("_", "");
                                continue;
                            case 1:
                                state = 37;
                                catchState = 36;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 36;
                                _recordid = "";
                                _sid = "";
                                _m = new Regex.MatcherWrapper();
                                // Case-insensitive. Every match and every group is walked, so the
                                // last one wins; with no match, _recordid stays empty and is still
                                // sent.
                                _m = Regex.Matcher2("recordingid=(\\d+)", Regex.CASE_INSENSITIVE, _linkvao);
                                continue;
                            case 4:
                                state = 11;
                                if (_m.Find()) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 7;
                                continue;
                            case 7:
                                state = 10;
                                this.step7 = 1;
                                limit7 = _m.getGroupCount();
                                _g = 1;
                                state = 38;
                                continue;
                            case 9:
                                state = 39;
                                _recordid = _m.Group(_g);
                                state = 10;
                                continue;
                            case 10:
                                state = 4;
                                continue;
                            case 11:
                                state = 12;
                                _m = new Regex.MatcherWrapper();
                                // The same walk is done for sid; when the link has no sid, it
                                // stays empty.
                                _m = Regex.Matcher2("sid=(\\d+)", Regex.CASE_INSENSITIVE, _linkvao);
                                continue;
                            case 12:
                                state = 19;
                                if (_m.Find()) {
                                    state = 14;
                                }
                                continue;
                            case 14:
                                state = 15;
                                continue;
                            case 15:
                                state = 18;
                                this.step14 = 1;
                                limit14 = _m.getGroupCount();
                                _g = 1;
                                state = 40;
                                continue;
                            case 17:
                                state = 41;
                                _sid = _m.Group(_g);
                                state = 18;
                                continue;
                            case 18:
                                state = 12;
                                continue;
                            case 19:
                                state = 22;
                                if (_sid.equals("0")) {
                                    state = 21;
                                }
                                continue;
                            case 21:
                                // fallback sid when the link carries sid=0
                                state = 22;
                                _sid = "13289121900";
                                continue;
                            case 22:
                                state = 23;
                                _j = new httpjob();
                                _j._initialize(main.processBA, "", main.getObject());
                                // The ts parameter is a random number from 164977850 up to, but
                                // not including, 164977999.
                                _j._download("https://api.starmakerstudios.com/web/sm/share/detail?ts="
                                        + BA.NumberToString(Common.Rnd(164977850, 164977999)) + "&recording_id="
                                        + _recordid + "&from_sid=" + _sid);
                                Common.WaitFor("jobdone", main.processBA, this, _j);
                                state = 42;
                                return;
                            case 23:
                                state = 34;
                                // On success, sm.record is parsed from the JSON and returned. On
                                // failure, the request is retried once with the backup sid.
                                if (_j._success) {
                                    state = 25;
                                    continue;
                                }
                                state = 27;
                                continue;
                            case 25:
                                state = 34;
                                _parser = new JSONParser();
                                _parser.Initialize(_j._getstring());
                                _root = new Map();
                                _root = _parser.NextObject();
                                _sm = new Map();
                                _sm = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _root.Get("sm"));
                                _record = new Map();
                                _record = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _sm.Get("record"));
                                _j._release();
                                Common.ReturnFromResumableSub(this, _record);
                                return;
                            case 27:
                                // first request failed: retry with the backup sid
                                state = 28;
                                _sid = main._sid_bk;
                                _j2 = new httpjob();
                                _j2._initialize(main.processBA, "", main.getObject());
                                _j2._download("https://api.starmakerstudios.com/web/sm/share/detail?ts="
                                        + BA.NumberToString(Common.Rnd(164977850, 164977999)) + "&recording_id="
                                        + _recordid + "&from_sid=" + _sid);
                                Common.WaitFor("jobdone", main.processBA, this, _j2);
                                state = 43;
                                return;
                            case 28:
                                state = 33;
                                if (_j2._success) {
                                    state = 30;
                                    continue;
                                }
                                state = 32;
                                continue;
                            case 30:
                                state = 33;
                                _parser = new JSONParser();
                                _parser.Initialize(_j2._getstring());
                                _root = new Map();
                                _root = _parser.NextObject();
                                _sm = new Map();
                                _sm = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _root.Get("sm"));
                                _record = new Map();
                                _record = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _sm.Get("record"));
                                _j2._release();
                                _j._release();
                                Common.ReturnFromResumableSub(this, _record);
                                return;
                            case 32:
                                state = 33;
                                _j2._release();
                                _j._release();
                                // Both attempts failed, so Null is returned, which
                                // getLinktoDownload turns into its error path.
                                Common.ReturnFromResumableSub(this, Common.Null);
                                return;
                            case 33:
                                state = 34;
                                continue;
                            case 34:
                                state = 37;
                                continue;
                            case 36:
                                state = 37;
                                catchState = 0;
                                // Any exception in the try region, such as a reply without sm,
                                // also returns Null.
                                Common.ReturnFromResumableSub(this, Common.Null);
                                return;
                            case 37:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 38:
                                state = 10;
                                if (this.step7 > 0 && _g <= limit7 || this.step7 < 0 && _g >= limit7) {
                                    state = 9;
                                }
                                continue;
                            case 39:
                                state = 38;
                                _g = _g + 0 + this.step7;
                                continue;
                            case 40:
                                state = 18;
                                if (this.step14 > 0 && _g <= limit14 || this.step14 < 0 && _g >= limit14) {
                                    state = 17;
                                }
                                continue;
                            case 41:
                                state = 40;
                                _g = _g + 0 + this.step14;
                                continue;
                            case 42:
                                state = 23;
                                _j = (httpjob) result[0];
                                continue;
                            case 43:
                                state = 28;
                                _j2 = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    main.processBA.setLastException(e);
                }
            }
        }
    }

// Downloads a URL into dir/filename and returns whether the job succeeded.
public static class ResumableSub_DownloadAndSave extends BA.ResumableSub {
public ResumableSub_DownloadAndSave(pritania.download.song.audio.video.forstarmaker.main parent,String _url,String _dir,String _filename) {
this.parent = parent;
this._url = _url;
this._dir = _dir;
this._filename = _filename;
}
pritania.download.song.audio.video.forstarmaker.main parent;
String _url;
String _dir;
String _filename;
httpjob _j = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
		switch (state) {
			case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
_j._download(_url);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (_j));
this.state = 5;
return;
case 5:
this.state = 1;
_j = (httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// OpenOutput with append false truncates an existing file of the same name.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_j._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
 if (true) break;

case 4:
this.state = -1;
_j._release();
// _success can still be read after release and is the sub's result.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_j._success);return;

            }
        }
    }
}
// Reads the recording details for the given id and returns them as a map.
public static class ResumableSub_docjsontrave extends BA.ResumableSub {
public ResumableSub_docjsontrave(pritania.download.song.audio.video.forstarmaker.main parent,String _idst) {
this.parent = parent;
this._idst = _idst;
}
pritania.download.song.audio.video.forstarmaker.main parent;
String _idst;
anywheresoftware.b4a.objects.collections.Map _mapketqua = null;
httpjob _httdoc = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.Map _song = null;
String _title = "";
String _is_video = "";
String _container_type = "";
anywheresoftware.b4a.objects.collections.Map _recording = null;
String _small_cover_image = "";
String _media_url = "";
String _video_available = "";
int _duration = 0;
String _media_type = "";
String _mp4_media_url = "";
String _id = "";
anywheresoftware.b4a.objects.collections.Map _user = null;
String _name = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
		switch (state) {
			case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
_mapketqua = new anywheresoftware.b4a.objects.collections.Map();
_mapketqua.Initialize();
_httdoc = new httpjob();
_httdoc._initialize(processBA,"",main.getObject());
// The request object exists once _download has built it, so the 120000 ms timeout and the headers
// are set right after that call.
_httdoc._download("https://m.starmakerstudios.com/api/recordings/"+_idst+"/share/detail");
_httdoc._getrequest().setTimeout((int) (120000));
_httdoc._getrequest().SetHeader("User-Agent","Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
_httdoc._getrequest().SetHeader("Referer","https://www.starmaker.com");
_httdoc._getrequest().SetHeader("Sec-Fetch-Dest","document");
_httdoc._getrequest().SetHeader("Sec-Fetch-Mode","navigate");
_httdoc._getrequest().SetHeader("Sec-Fetch-Site","none");
_httdoc._getrequest().SetHeader("Sec-Fetch-User","?1");
_httdoc._getrequest().SetHeader("Upgrade-Insecure-Requests","1");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (_httdoc));
this.state = 5;
return;
case 5:
this.state = 1;
_httdoc = (httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
// On failure the result is the empty map created at case 0.
if (_httdoc._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_httdoc._getstring());
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_song = new anywheresoftware.b4a.objects.collections.Map();
_song = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_root.Get((Object)("song"))));
_title = BA.ObjectToString(_song.Get((Object)("title")));
// Here is_video is the raw string from the root object, unlike getLinktoDownload, which derives a
// boolean from media_type.
_is_video = BA.ObjectToString(_root.Get((Object)("is_video")));
_container_type = BA.ObjectToString(_root.Get((Object)("container_type")));
_recording = new anywheresoftware.b4a.objects.collections.Map();
_recording = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_root.Get((Object)("recording"))));
_small_cover_image = BA.ObjectToString(_recording.Get((Object)("small_cover_image")));
_media_url = BA.ObjectToString(_recording.Get((Object)("media_url")));
_video_available = BA.ObjectToString(_recording.Get((Object)("video_available")));
_duration = (int) (BA.ObjectToNumber(_recording.Get((Object)("duration"))));
_media_type = BA.ObjectToString(_recording.Get((Object)("media_type")));
_mp4_media_url = BA.ObjectToString(_recording.Get((Object)("mp4_media_url")));
_id = BA.ObjectToString(_recording.Get((Object)("id")));
_user = new anywheresoftware.b4a.objects.collections.Map();
_user = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_root.Get((Object)("user"))));
_name = BA.ObjectToString(_user.Get((Object)("name")));
_mapketqua.Put((Object)("title"),(Object)(_title));
_mapketqua.Put((Object)("is_video"),(Object)(_is_video));
_mapketqua.Put((Object)("container_type"),(Object)(_container_type));
_mapketqua.Put((Object)("small_cover_image"),(Object)(_small_cover_image));
_mapketqua.Put((Object)("media_url"),(Object)(_media_url));
_mapketqua.Put((Object)("video_available"),(Object)(_video_available));
_mapketqua.Put((Object)("duration"),(Object)(_duration));
_mapketqua.Put((Object)("id"),(Object)(_id));
_mapketqua.Put((Object)("media_type"),(Object)(_media_type));
_mapketqua.Put((Object)("mp4_media_url"),(Object)(_mp4_media_url));
_mapketqua.Put((Object)("name"),(Object)(_name));
_httdoc._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_mapketqua);return;

case 4:
this.state = -1;
_httdoc._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_mapketqua);return;

            }
        }
    }
}
// Shows the item being downloaded, loads its thumbnail and starts the download.
public static class ResumableSub_DisplayDownload extends BA.ResumableSub {
public ResumableSub_DisplayDownload(pritania.download.song.audio.video.forstarmaker.main parent) {
this.parent = parent;
}
pritania.download.song.audio.video.forstarmaker.main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        while (true) {
            switch (state) {
                case -1:
                    return;
                
                case 0:
                    this.state = 1;
                    if (true) break;
                    
                case 1:
                    //try
                    this.state = 6;
                    this.catchState = 5;
                    this.state = 3;
                    if (true) break;
                    
                case 3:
                    this.state = 6;
                    this.catchState = 5;
                    // The cover loads asynchronously into the thumbnail, and the zero sleep lets
                    // the view update before the text is set.
                    mostCurrent._iloadremoteimage.loadimg(BA.ObjectToString(_current_map_downloading.Get((Object)("small_cover_image"))),(android.widget.ImageView)(mostCurrent._img_hinhanhthumbdangtai.getObject()));
                    anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
                    this.state = 7;
                    return;
                case 7:
                    this.state = 6;
                    ;
                    mostCurrent._mainsubclassshare._setmaxlines(mostCurrent.activityBA,mostCurrent._lbl_tieudemucdangtai,(int) (5));
                    // The label shows the title and the name field on two lines, limited to five
                    // lines in all.
                    mostCurrent._lbl_tieudemucdangtai.setText(BA.ObjectToCharSequence(BA.ObjectToString(_current_map_downloading.Get((Object)("title")))+"\n"+BA.ObjectToString(_current_map_downloading.Get((Object)("name")))));
                    mostCurrent._img_hinhanhthumbdangtai.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    // The spinner is switched on and then the media download starts; errors in
                    // this block are dropped at case 5.
                    mostCurrent._xoayvong_hienthidangtai._clearview(anywheresoftware.b4a.keywords.Common.True);
                    _downloadvideotophone();
                    if (true) break;
                    
                case 5:
                    this.state = 6;
                    this.catchState = 0;
                    ;
                    if (true) break;

                case 6:
                    this.state = -1;
                    this.catchState = 0;
                    ;
                    if (true) break;
                    
            }
        }
    } 
       catch (Exception e) {
            if (catchState == 0)
                throw e;
			else {
            state = catchState;
			processBA.setLastException(e);
		}
	}
    }
}
}
// Saves the finished download, offers conversion to audio and restores the UI.
public static class ResumableSub_dd_Complete extends BA.ResumableSub {
public ResumableSub_dd_Complete(pritania.download.song.audio.video.forstarmaker.main parent,pritania.download.song.audio.video.forstarmaker.taivejob _job) {
this.parent = parent;
this._job = _job;
}
pritania.download.song.audio.video.forstarmaker.main parent;
pritania.download.song.audio.video.forstarmaker.taivejob _job;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _o = null;
String _tenfiless = "";
String _titlefilesave = "";
String _inputm4a = "";
String _outputfile = "";
boolean _success = false;
boolean _xoafilecukhong = false;
boolean _isvideo = false;
int _result = 0;
String _kq = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        while (true) {
            switch (state) {
                case -1:
                    return;
                
                case 0:
                    this.state = 1;
                    anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                    _o = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
                    _tenfiless = "";
                    _titlefilesave = "";
                    // The base name is title-name with unsafe characters replaced by spaces.
                    // Example: title A/B and name Ann give A B-Ann, saved as A B-Ann.mp4 whatever
                    // the media type.
                    _titlefilesave = _fixfilename(BA.ObjectToString(_current_map_downloading.Get((Object)("title")))+"-"+BA.ObjectToString(_current_map_downloading.Get((Object)("name")))+"");
                    _tenfiless = _titlefilesave+"."+"mp4";
                    _o = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._starter._thumucluu,_tenfiless,anywheresoftware.b4a.keywords.Common.False);
                    // The downloaded bytes are copied from the job's stream into the storage
                    // folder, and then the job is released.
                    anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_o.getObject()));
                    _o.Close();
                    _job._release();
                    _inputm4a = mostCurrent._starter._thumucluu+"/"+_tenfiless;
                    _outputfile = _titlefilesave+".jpg";
                    // Save the cover image next to the media file
                    anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _downloadandsave(BA.ObjectToString(_current_map_downloading.Get((Object)("small_cover_image"))),mostCurrent._starter._thumucluu,_outputfile));
                    this.state = 52;
                    return;
                case 52:
                    this.state = 1;
                    // Failure is only left out of the log; the file list then shows the
                    // placeholder image for this item.
                    _success = (Boolean) result[0];
                    ;
                    if (true) break;
                    
                case 1:
                    //if
                    this.state = 4;
                    if (_success) { 
                    this.state = 3;
                    }if (true) break;
                    
                case 3:
                    this.state = 4;
                    anywheresoftware.b4a.keywords.Common.LogImpl("22949141","download thumbnauil ok",0);
                    if (true) break;
                    
                case 4:
                    this.state = 5;
                    ;
                    _xoafilecukhong = anywheresoftware.b4a.keywords.Common.False;
                    _isvideo = anywheresoftware.b4a.keywords.Common.False;
                    // is_video here is the boolean that getLinktoDownload set.
                    _isvideo = BA.ObjectToBoolean(_current_map_downloading.Get((Object)("is_video")));
                    if (true) break;
                    
                case 5:
                    //if
                    this.state = 18;
                    if (_isvideo) { 
                    this.state = 7;
                    }if (true) break;
                    
                case 7:
                    this.state = 8;
                    // Buttons: positive is To MP3, cancel is Keep Video and negative is To M4A.
                    // The three checks below handle them in turn.
                    anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("This is MP4 Video. Do you want to convert it to MP3 or M4A Audio?"),BA.ObjectToCharSequence("Convert to Audio?"),"To MP3","Keep Video","To M4A",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
                    anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
                    this.state = 53;
                    return;
                case 53:
                    this.state = 8;
                    _result = (Integer) result[0];
                    ;
                    if (true) break;

                case 8:
                    //if
                    this.state = 11;
                    if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
                    this.state = 10;
                    }if (true) break;

                case 10:
                    this.state = 11;
                    _outputfile = _titlefilesave+".mp3";
                    // Video to MP3 keeps the .mp4, because the delete flag stays false.
                    anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _excuteffmpegcommand("mp42mp3",_inputm4a,mostCurrent._starter._thumucluu+"/"+_outputfile));
                    this.state = 54;
                    return;
                case 54:
                    this.state = 11;
                    _kq = (String) result[0];
                    ;
                    anywheresoftware.b4a.keywords.Common.LogImpl("22949155",_kq,0);
                    if (true) break;

                case 11:
                    //if
                    this.state = 14;
                    if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
                    this.state = 13;
                    }if (true) break;

                case 13:
                    this.state = 14;
                    _outputfile = _titlefilesave+".m4a";
                    anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _excuteffmpegcommand("mp42m4a",_inputm4a,mostCurrent._starter._thumucluu+"/"+_outputfile));
                    this.state = 55;
                    return;
                case 55:
                    this.state = 14;
                    _kq = (String) result[0];
                    ;
                    anywheresoftware.b4a.keywords.Common.LogImpl("22949162",_kq,0);
                    if (true) break;
                    
                case 14:
                    //if
                    this.state = 17;
                    if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
                    this.state = 16;
                    }if (true) break;
                    
                case 16:
                    this.state = 17;
                    _xoafilecukhong = anywheresoftware.b4a.keywords.Common.False;
                    _outputfile = _titlefilesave+".mp4";
                    // Keep: the .mp4 is the file that goes to the gallery.
                    _kq = "OK";
                    if (true) break;
                    
                case 17:
                    this.state = 18;
                    ;
                    if (true) break;

                case 18:
                    //if
                    this.state = 28;
                    if (_isvideo==anywheresoftware.b4a.keywords.Common.False) { 
                    this.state = 20;
                    }if (true) break;
                    
                case 20:
                    this.state = 21;
                    // Audio-only recordings: positive converts the .mp4 to MP3 with the m4a2mp3
                    // arguments and marks the .mp4 for deletion; Later keeps it.
                    anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("This is Blank Audio Video. Do you want to convert it to MP3 Audio?"),BA.ObjectToCharSequence("Convert to MP3?"),"To MP3 (Slow)","Later","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
                    anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
                    this.state = 56;
                    return;
                case 56:
                    this.state = 21;
                    _result = (Integer) result[0];
                    ;
                    if (true) break;

                case 21:
                    //if
                    this.state = 24;
                    if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
                    this.state = 23;
                    }if (true) break;

                case 23:
                    this.state = 24;
                    _xoafilecukhong = anywheresoftware.b4a.keywords.Common.True;
                    _outputfile = _titlefilesave+".mp3";
                    anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _excuteffmpegcommand("m4a2mp3",_inputm4a,mostCurrent._starter._thumucluu+"/"+_outputfile));
                    this.state = 57;
                    return;
                case 57:
                    this.state = 24;
                    _kq = (String) result[0];
                    ;
                    anywheresoftware.b4a.keywords.Common.LogImpl("22949183",_kq,0);
                    if (true) break;
                    
                case 24:
                    //if
                    this.state = 27;
                    if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
                    this.state = 26;
                    }if (true) break;
                    
                case 26:
                    this.state = 27;
                    _xoafilecukhong = anywheresoftware.b4a.keywords.Common.False;
                    // Later keeps the downloaded .mp4; the gallery step adds it.
                    _outputfile = _titlefilesave+".mp4";
                    _kq = "OK";
                    if (true) break;
                    
                case 27:
                    this.state = 28;
                    ;
                    if (true) break;

                case 28:
                    this.state = 29;
                    ;
                    // Restores input mode whatever the outcome.
                    mostCurrent._pnl_hienthimucdownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_huongdansudung.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._btn_danurl._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._btn_taivemedia._mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._xoayvong_hienthidangtai._clearview(anywheresoftware.b4a.keywords.Common.False);
                    anywheresoftware.b4a.keywords.Common.LogImpl("22949204","Job completed: "+BA.ObjectToString(_job._success),0);
                    if (true) break;
                    
                case 29:
                    //if
                    this.state = 51;
                    // _kq is OK after any conversion or keep. It stays empty only if the dialog
                    // answer matched none of the handled buttons, and that case takes the error
                    // path.
                    if (_kq.equals("OK")) { 
                    this.state = 31;
                    }else {
                    this.state = 44;
                    }if (true) break;
                    
                case 31:
                    this.state = 32;
                    mostCurrent._tatytoast.showSuccessToast("Successfull download !!");
                    if (true) break;
                    
                case 32:
                    //try
                    this.state = 37;
                    this.catchState = 36;
                    this.state = 34;
                    if (true) break;
                    
                case 34:
                    this.state = 37;
                    this.catchState = 36;
                    // Adds the file kept by the chosen branch, _outputfile, and waits for
                    // addtogallery_complete. Any exception is caught at case 36 and ignored.
                    mostCurrent._fm._addfiletogallery(mostCurrent._starter._thumucluu,_outputfile);
                    anywheresoftware.b4a.keywords.Common.WaitFor("addtogallery_complete", processBA, this, null);
                    this.state = 58;
                    return;
                case 58:
                    this.state = 37;
                    ;
                    if (true) break;
                    
                case 36:
                    this.state = 37;
                    this.catchState = 0;
                    ;
                    if (true) break;

                case 37:
                    //if
                    this.state = 42;
                    this.catchState = 0;
                    if (_xoafilecukhong==anywheresoftware.b4a.keywords.Common.True) { 
                    this.state = 39;
                    }if (true) break;
                    
                case 39:
                    this.state = 42;
                    // Only the audio-to-MP3 branch sets the delete flag, so only there is the .mp4
                    // removed after the gallery step.
                    anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._thumucluu,_tenfiless);
                    if (true) break;
                    
                case 42:
                    this.state = 51;
                    ;
                    // Shows the DOWNLOAD page and asks for a rating.
                    mostCurrent._tabhost_giaodienchinh.ScrollTo((int) (1),anywheresoftware.b4a.keywords.Common.True);
                    anywheresoftware.b4a.keywords.Common.LogImpl("22949217","xin5sao",0);
                    _givemegoodreview();
                    if (true) break;
                    
                case 44:
                    this.state = 45;
                    if (true) break;
                    
                case 45:
                    //if
                    this.state = 50;
                    if (_xoafilecukhong==anywheresoftware.b4a.keywords.Common.True) { 
                    this.state = 47;
                    }if (true) break;
                    
                case 47:
                    this.state = 50;
                    anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._thumucluu,_tenfiless);
                    if (true) break;

                case 50:
                    this.state = 51;
                    // Error path: toast, input mode restored, and an e-mail draft with the pasted
                    // link.
                    mostCurrent._tatytoast.showErrorToast("Error when get convert! Please email to me to fix it!");
                    _khoiphucready();
                    mostCurrent._mainsubclassshare._emailerror(mostCurrent.activityBA,"Error when use converting "+anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._txt_diachiurl.getText());
                    if (true) break;

                case 51:
                    this.state = -1;
                    ;
                    if (true) break;
                    
            }
        }
    } 
       catch (Exception e) {
            if (catchState == 0)
                throw e;
			else {
            state = catchState;
			processBA.setLastException(e);
		}
	}
    }
}
}

/**
 * Builds the screen in stages: splash dialog; then layouts, ads, remote config and helpers; then
 * the styled tab labels; then images and the storage permission check.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(pritania.download.song.audio.video.forstarmaker.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
pritania.download.song.audio.video.forstarmaker.main parent;
boolean _firsttime;
B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _img = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _dem = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _pocd = null;
anywheresoftware.b4a.phone.Phone _ph = null;
int groupLen31;
anywheresoftware.b4a.BA.IterableList group31;
int index31;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
// show the splash panel inside the loading dialog
mostCurrent._dialogloading._initialize(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
_p = new B4XViewWrapper();
_p = B4XViewWrapper.XUI.CreatePanel(processBA,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_p.LoadLayout("frm_splashing_app",mostCurrent.activityBA);
mostCurrent._img_logo_app.setBitmap((android.graphics.Bitmap)(B4AApplication.getIcon().getObject()));
mostCurrent._dialogloading._showcustom(_p,"","","");
Common.LogImpl("21376263","Nap ads open rieng o day",0);
// Sleep 0 lets the splash draw before the heavy setup in case 36.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 36;
return;

case 36:
this.state = 1;
mostCurrent._ads._initialize(processBA);
// Replaces the strict-mode VM policy before any file is shared.
_disablestrictmode();
// Loading the main layout binds the view fields that _globals created.
mostCurrent._activity.LoadLayout("xml_giaodienchinh",mostCurrent.activityBA);
_codebannerid = mostCurrent._ads._decrypt("fd0dss0sxe05:;864557;:3;8:627:;7;;854<",3L);
_codeiadid = mostCurrent._ads._decrypt("fd0dss0sxe05:;864557;:3;8:62548;:54;:3",3L);
_codeopenadsid = mostCurrent._ads._decrypt("fd0dss0sxe05:;864557;:3;8:62<<7<5<98:3",3L);
mostCurrent._fm._initialize(processBA);
_khoitaoads();
mostCurrent._img_hinhanhquangcao.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"iconshowadsinter.png").getObject()));
mostCurrent._lbl_tieudeungdung.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName()));
// The remote config is requested here and handled later by _jobdone.
_remote_api_fecter();
mostCurrent._tatytoast.Initialize(processBA);
mostCurrent._backtoquit._initialize(processBA,"Press Back button again to exit app!");
mostCurrent._iloptions.Initialize(processBA);
// Remote images use 565 bitmaps, no memory or disk cache, and no loading delay.
mostCurrent._iloptions.bitmapConfig565().cacheInMemory(false).cacheOnDisc(false).delayBeforeLoading((int) (0));
mostCurrent._iloadremoteimage.Initialize(processBA,"uil",mostCurrent._iloptions.build());
// HOME is loaded first (index 0) and DOWNLOAD second (index 1); the page handlers depend on this
// order.
mostCurrent._tabhost_giaodienchinh.LoadLayout("xml_giaodientaive",BA.ObjectToCharSequence("HOME"));
mostCurrent._tabhost_giaodienchinh.LoadLayout("xml_files",BA.ObjectToCharSequence("DOWNLOAD"));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Button labels: a Material icon at size 20, then the text in the bundled Mulish font at size 15.
mostCurrent._btn_danurl._xlbl.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(Colors.LightGray).Typeface(TypefaceWrapper.getMATERIALICONS()).Size((int) (20)).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe14f)))).Typeface(TypefaceWrapper.LoadFromAssets("Mulish-VariableFont_wght.ttf")).Size((int) (15)).Color(Colors.White).VerticalAlign((int) (-8)).Append(BA.ObjectToCharSequence(" Paste")).PopAll().getObject()));
mostCurrent._btn_taivemedia._xlbl.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(Colors.LightGray).Typeface(TypefaceWrapper.getMATERIALICONS()).Size((int) (20)).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe2c4)))).Typeface(TypefaceWrapper.LoadFromAssets("Mulish-VariableFont_wght.ttf")).Size((int) (15)).Color(Colors.White).VerticalAlign((int) (-8)).Append(BA.ObjectToCharSequence(" Download")).PopAll().getObject()));
_dem = (int) (0);
break;

case 1:
// style each tab label: first HOME, then DOWNLOAD
this.state = 23;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
group31 = mainsubclassshare._getalltablabels(mostCurrent.activityBA,mostCurrent._tabhost_giaodienchinh);
index31 = 0;
// Walks the tab labels while _dem counts them: the first gets the HOME style and the second the
// DOWNLOAD style; any further label keeps its text.
groupLen31 = group31.getSize();
this.state = 37;
break;

case 37:
this.state = 23;
if (index31 < groupLen31) {
this.state = 3;
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(group31.Get(index31)));}
break;

case 38:
this.state = 37;
index31++;
break;

case 3:
this.state = 4;
// Each tab label takes half the screen width.
_lbl.setWidth(Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
break;

case 4:
this.state = 13;
if (_dem==0) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
break;

case 7:
this.state = 12;
// Screens larger than 7 inches use vertical offset -8, smaller ones -18.
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>7) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
_cs.Initialize().Color(Colors.RGB((int) (251),(int) (45),(int) (150))).Typeface(TypefaceWrapper.getMATERIALICONS()).Size((int) (25)).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe88a)))).Typeface(TypefaceWrapper.LoadFromAssets("Mulish-VariableFont_wght.ttf")).Size((int) (16)).VerticalAlign((int) (-8)).Append(BA.ObjectToCharSequence(" HOME")).PopAll();
break;

case 11:
this.state = 12;
_cs.Initialize().Color(Colors.RGB((int) (251),(int) (45),(int) (150))).Typeface(TypefaceWrapper.getMATERIALICONS()).Size((int) (25)).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe88a)))).Typeface(TypefaceWrapper.LoadFromAssets("Mulish-VariableFont_wght.ttf")).Size((int) (16)).VerticalAlign((int) (-18)).Append(BA.ObjectToCharSequence(" HOME")).PopAll();
break;

case 12:
this.state = 13;
_lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
break;

case 13:
this.state = 22;
if (_dem==1) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
break;

case 16:
this.state = 21;
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>7) { 
this.state = 18;
}else {
this.state = 20;
}
break;

case 18:
this.state = 21;
_cs.Initialize().Color(Colors.RGB((int) (212),(int) (7),(int) (112))).Typeface(TypefaceWrapper.getMATERIALICONS()).Size((int) (25)).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe2c4)))).Typeface(TypefaceWrapper.LoadFromAssets("Mulish-VariableFont_wght.ttf")).Size((int) (16)).VerticalAlign((int) (-8)).Append(BA.ObjectToCharSequence(" DOWNLOAD")).PopAll();
break;

case 20:
this.state = 21;
_cs.Initialize().Color(Colors.RGB((int) (212),(int) (7),(int) (112))).Typeface(TypefaceWrapper.getMATERIALICONS()).Size((int) (25)).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe2c4)))).Typeface(TypefaceWrapper.LoadFromAssets("Mulish-VariableFont_wght.ttf")).Size((int) (16)).VerticalAlign((int) (-18)).Append(BA.ObjectToCharSequence(" DOWNLOAD")).PopAll();
break;

case 21:
this.state = 22;
_lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
break;

case 22:
this.state = 38;
_dem = (int) (_dem+1);
break;

case 23:
this.state = 24;
_img = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_img = B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),"mainappfiletoinstalloropen.png");
// The launcher image is drawn round at the view's width.
mostCurrent._img_khoichayungdungchinh.SetBitmap((mainsubclassshare._createroundbitmap(mostCurrent.activityBA,_img,mostCurrent._img_khoichayungdungchinh.getWidth())).getObject());
_pocd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Url field background: white, with 5 dip corners and a 1 dip light-gray border.
_pocd.Initialize2(Colors.White,Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (1)),Colors.LightGray);
mostCurrent._txt_diachiurl.setBackground((android.graphics.drawable.Drawable)(_pocd.getObject()));
_ph = new anywheresoftware.b4a.phone.Phone();
break;

case 24:
// storage permission is only needed below Android 10
this.state = 35;
if (Phone.getSdkVersion()>=29) { 
this.state = 26;
}else {
this.state = 28;
}
break;

case 26:
this.state = 35;
Common.LogImpl("21376343","Phien ban android 10 tro len",0);
break;

case 28:
this.state = 29;
break;

case 29:
this.state = 34;
// Not yet granted: explain and then request. Granted: create the app folder at once.
if (!_runtime_permissionapp.Check("android.permission.WRITE_EXTERNAL_STORAGE")) { 
this.state = 31;
}else {
this.state = 33;
}
break;

case 31:
this.state = 34;
_show_dialog_permission();
break;

case 33:
this.state = 34;
File.MakeDir(File.getDirRootExternal(),_directory_app);
Common.LogImpl("21376351","Da duoc cap quyen ?",0);
break;

case 34:
this.state = 35;
break;

case 35:
this.state = -1;
break;
}
}
}
}

public static Common.ResumableSubWrapper  _getidvideotosave(String _urlvao) throws Exception{
ResumableSub_getIdVideotoSave rsub = new ResumableSub_getIdVideotoSave(null,_urlvao);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static Common.ResumableSubWrapper  _getlinktodownload(String _idvideodaily) throws Exception{
ResumableSub_getLinktoDownload rsub = new ResumableSub_getLinktoDownload(null,_idvideodaily);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static Common.ResumableSubWrapper  _getfinalurl(String _input) throws Exception{
ResumableSub_GetFinalUrl rsub = new ResumableSub_GetFinalUrl(null,_input);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static Common.ResumableSubWrapper  _downloadst(String _linkvao) throws Exception{
ResumableSub_downloadst rsub = new ResumableSub_downloadst(null,_linkvao);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static void  _displaydownload() throws Exception{
ResumableSub_DisplayDownload rsub = new ResumableSub_DisplayDownload(null);
rsub.resume(processBA, null);
}
public static Common.ResumableSubWrapper  _downloadandsave(String _url,String _dir,String _filename) throws Exception{
ResumableSub_DownloadAndSave rsub = new ResumableSub_DownloadAndSave(null,_url,_dir,_filename);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static Common.ResumableSubWrapper  _excuteffmpegcommand(String _mode,String _pathfilevao,String _pathfilera) throws Exception{
ResumableSub_excuteffmpegcommand rsub = new ResumableSub_excuteffmpegcommand(null,_mode,_pathfilevao,_pathfilera);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Raised by the taivejob named "dd" when the media download ends.
public static void  _dd_complete(taivejob _job) throws Exception{
ResumableSub_dd_Complete rsub = new ResumableSub_dd_Complete(null,_job);
rsub.resume(processBA, null);
}
public static String  _beforedownload() throws Exception{
// Inverse of _khoiphucready: shows the download panel and hides the input buttons and the guide.
mostCurrent._pnl_hienthimucdownload.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_taivemedia._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_danurl._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_huongdansudung.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _downloadvideotophone() throws Exception{
taivejob _j = null;
_j = new taivejob();
// The job raises dd_complete on main when the download ends.
_j._initialize(processBA,"dd",main.getObject());
// Downloads media_url of the current recording; the finished job is handed to dd_Complete.
_j._download(BA.ObjectToString(_current_map_downloading.Get((Object)("media_url"))));
return "";
}
public static String  _fixfilename(String _name) throws Exception{
return toValidFileName(_name);
}
public static String  _display_full_ads() throws Exception{
_show_full_ads();
return "";
}
public static String  _checkconsentandaddads() throws Exception{
// No consent step runs here; ads load straight away.
_loadads();
return "";
}
public static void  _checkresumevalue() throws Exception{
ResumableSub_CheckResumeValue rsub = new ResumableSub_CheckResumeValue(null);
rsub.resume(processBA, null);
}
// Puts a link shared into the app (SEND text intent) into the url field, once per new link.
public static class ResumableSub_CheckResumeValue extends BA.ResumableSub {
public ResumableSub_CheckResumeValue(pritania.download.song.audio.video.forstarmaker.main parent) {
this.parent = parent;
}
pritania.download.song.audio.video.forstarmaker.main parent;
Intent _in = null;
String _text = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
// On the first resume Activity_Create is still waiting in its Sleep(0) and has not loaded the url
// field yet; this Sleep(0) runs after it.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
return;
case 1:
this.state = -1;
_in = mostCurrent.getIntent();
// Only a SEND intent that carries text counts; a launcher intent leaves the field alone.
if ("android.intent.action.SEND".equals(_in.getAction()) && _in.hasExtra("android.intent.extra.TEXT")) {
_text = BA.ObjectToString(_in.getCharSequenceExtra("android.intent.extra.TEXT"));
// Comparing with _current_url stops a repeated resume with the same intent from overwriting what
// the user has typed.
if (!_text.equals(_current_url)) {
_current_url = _text;
mostCurrent._txt_diachiurl.setText(BA.ObjectToCharSequence(_text));
}
}
break;
}
}
}
}
public static String  _disablestrictmode() throws Exception{
JavaObject _jo = null;
JavaObject _policy = null;
// An empty VM policy, so file:// URIs may leave the app.
_policy = new JavaObject();
_policy.InitializeNewInstance("android.os.StrictMode.VmPolicy.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_policy = _policy.RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jo = new JavaObject();
_jo.InitializeStatic("android.os.StrictMode");
// setVmPolicy applies to the whole process, so the empty policy covers every module.
_jo.RunMethod("setVmPolicy",new Object[]{_policy.getObject()});
return "";
}
public static JavaObject  _getba() throws Exception{
// processBA wrapped for RunMethod, so the async helpers raise their events into this module.
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), processBA);
}
public static String  _deletefile(String _filename) throws Exception{
// The name is relative to starter's storage folder.
File.Delete(starter._thumucluu,_filename);
return "";
}
public static void  _convertfile(String _filename,String _target) throws Exception{
ResumableSub_convertfile rsub = new ResumableSub_convertfile(null,_filename,_target);
rsub.resume(processBA, null);
}
// Converts a saved file to mp4 or mp3 beside it under the converting dialog, then refreshes the list.
public static class ResumableSub_convertfile extends BA.ResumableSub {
public ResumableSub_convertfile(pritania.download.song.audio.video.forstarmaker.main parent,String _filename,String _target) {
this.parent = parent;
this._filename = _filename;
this._target = _target;
}
pritania.download.song.audio.video.forstarmaker.main parent;
String _filename;
String _target;
String _mode = "";
String _outputfile = "";
String _kq = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
_mode = "";
if (_filename.toLowerCase().endsWith(".ts")) {
_mode = "ts2"+_target;
}
if (_filename.toLowerCase().endsWith(".mp4")) {
_mode = "mp42mp3";
}
if (_filename.toLowerCase().endsWith(".m4a")) {
_mode = "m4a2mp3";
}
// Same base name with the new extension, in the same folder.
_outputfile = _filename.substring(0,_filename.lastIndexOf("."))+"."+_target;
_showconvertingmp3dialog();
Common.WaitFor("complete", processBA, this, _excuteffmpegcommand(_mode,starter._thumucluu+"/"+_filename,starter._thumucluu+"/"+_outputfile));
return;
case 1:
this.state = -1;
_kq = (String) result[0];
Common.LogImpl("21441801",_kq,0);
mostCurrent._convertingdialog.Dismiss();
// The list is rebuilt so the new file appears.
_show_gallery_files();
break;
}
}
}
}
public static B4XViewWrapper  _create_item_gallery(String _filename,String _text,int _width) throws Exception{
B4XViewWrapper _p = null;
String _cover = "";
_p = new B4XViewWrapper();
_p = B4XViewWrapper.XUI.CreatePanel(processBA,"");
// Each item is 80 dip tall and as wide as the list.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,Common.DipToCurrent((int) (80)));
// Loading xml_itemfiles rebinds _hinhanh_thunho, _lbl_tieudechitiet and _mnu_chitietmuc to this
// panel's views, which is why they are set right after.
_p.LoadLayout("xml_itemfiles",mostCurrent.activityBA);
// The cover saved with the media has the same base name; without it the placeholder stays.
_cover = _filename.substring(0,_filename.lastIndexOf("."))+".jpg";
if (File.Exists(starter._thumucluu,_cover)) {
mostCurrent._hinhanh_thunho.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(starter._thumucluu,_cover).getObject()));
}
mostCurrent._lbl_tieudechitiet.setText(BA.ObjectToCharSequence(_filename+Common.CRLF+_text));
// The item menu reads the file name from this tag.
mostCurrent._mnu_chitietmuc.setTag((Object)(_filename));
return _p;
}
public static CSBuilder  _createnicestring(String _title,int _colour) throws Exception{
CSBuilder _cs = null;
_cs = new CSBuilder();
// The whole string uses FontAwesome, so a leading icon character renders as an icon and the rest
// as text in that font.
return _cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Color(_colour).Append(BA.ObjectToCharSequence(_title)).PopAll();
}
public static void  _dialog_opengift() throws Exception{
ResumableSub_Dialog_OpenGift rsub = new ResumableSub_Dialog_OpenGift(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Dialog_OpenGift extends BA.ResumableSub {
public ResumableSub_Dialog_OpenGift(pritania.download.song.audio.video.forstarmaker.main parent) {
this.parent = parent;
}
pritania.download.song.audio.video.forstarmaker.main parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("Do you want to open your gift?"),BA.ObjectToCharSequence("Gift"),"Open","Later","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
// Open shows the interstitial; Later does nothing.
if (_result==DialogResponse.POSITIVE) {
_promtopengift_promptclick();
}
break;
}
}
}
}
public static void  _dialog_openmoreapps() throws Exception{
ResumableSub_Dialog_OpenMoreApps rsub = new ResumableSub_Dialog_OpenMoreApps(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Dialog_OpenMoreApps extends BA.ResumableSub {
public ResumableSub_Dialog_OpenMoreApps(pritania.download.song.audio.video.forstarmaker.main parent) {
this.parent = parent;
}
pritania.download.song.audio.video.forstarmaker.main parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("Do you want to see more of our apps?"),BA.ObjectToCharSequence("More apps"),"View","Later","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
// View opens the store search; Later does nothing.
if (_result==DialogResponse.POSITIVE) {
_viewmoreourapps_promptclick();
}
break;
}
}
}
}
public static String  _btn_danurl_click() throws Exception{
android.content.ClipboardManager _cb = null;
_cb = (android.content.ClipboardManager) mostCurrent.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
// An empty clipboard leaves the field as it is. Otherwise the first clip item is coerced to text
// and replaces the field.
if (_cb.hasPrimaryClip()) {
mostCurrent._txt_diachiurl.setText(_cb.getPrimaryClip().getItemAt(0).coerceToText(mostCurrent));
}
return "";
}
public static String  _btn_taivemedia_click() throws Exception{
// Starts the download chain with the field's text; the result is not awaited here.
_getidvideotosave(mostCurrent._txt_diachiurl.getText());
return "";
}
public static String  _btn_menuchinh_click() throws Exception{
mostCurrent._popupmenuitem.Initialize(mostCurrent.activityBA,"popupmenuitem",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btn_menuchinh.getObject()))));
// Ids are the positions that _popupmenuitem_menuitemclick handles.
_additemformainmenu(mostCurrent._popupmenuitem,(int) (0),(int) (0),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1e0)))+"  Share app",anywheresoftware.b4a.keywords.Common.Colors.Black);
_additemformainmenu(mostCurrent._popupmenuitem,(int) (1),(int) (1),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005)))+"  Rate app",anywheresoftware.b4a.keywords.Common.Colors.Black);
_additemformainmenu(mostCurrent._popupmenuitem,(int) (2),(int) (2),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0e0)))+"  Feedback",anywheresoftware.b4a.keywords.Common.Colors.Black);
_additemformainmenu(mostCurrent._popupmenuitem,(int) (3),(int) (3),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf023)))+"  Privacy policy",anywheresoftware.b4a.keywords.Common.Colors.Black);
_additemformainmenu(mostCurrent._popupmenuitem,(int) (4),(int) (4),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00a)))+"  More apps",anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._popupmenuitem.Show();
return "";
}
public static String  _btn_gotoconvert_click() throws Exception{
// Shown when the file list is empty; goes back to the HOME page.
mostCurrent._tabhost_giaodienchinh.ScrollTo((int) (0),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _dialogpolicy_onclick(int _result,int _which) throws Exception{
IntentWrapper _in = null;
// Only Open Policy acts: it opens the policy link in a viewer, and the open ad is skipped on
// return.
if (_which==DialogResponse.POSITIVE) {
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,_link_privacy);
_canshowopenads = false;
Common.StartActivity(processBA,_in.getObject());
}
return "";
}
}
