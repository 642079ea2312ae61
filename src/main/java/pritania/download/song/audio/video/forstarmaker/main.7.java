package pritania.download.song.audio.video.forstarmaker;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import de.donmanfred.UniversalImageLoader;
import de.donmanfred.uilOptions;

import java.lang.ref.WeakReference;

import tastytoastwrapper.tastytoastWrapper;

public class main extends AppCompatActivity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
				return;
            
            // A width of 0 means the layout is not measured yet, so this check is retried every 5
            // ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
            }
            else {
            	// Fixes the layout params to the first measured size before the first-layout
            	// handling runs.
            	mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            	mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            	// Set before the call so this handling runs only once per process.
            	afterFirstLayout = true;
            	mostCurrent.afterFirstLayout();
            }
		}
	}

	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			// Returning true marks the click as handled.
			return true;
		}
	}

	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from the handler means the key was consumed.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// An unhandled Back key closes the activity.
				finish();
				return true;
			}
            return false;
		}
		
	}

    private static class ResumeMessage implements Runnable {
    	/**
    	 * A weak reference keeps a queued resume message from holding a destroyed activity.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mostCurrent = main.mostCurrent;
			// Does nothing when this activity is no longer the current one.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // Checked again so the resume event is never raised for an instance that stopped being
            // current.
            if (mostCurrent != main.mostCurrent)
            	return;
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }

public static RuntimePermissions _runtime_permissionapp = null;
public static String _directory_app = "";
public static String _codebannerid = "";
public static String _codeopenadsid = "";
public static String _codeiadid = "";
public static B4XViewWrapper.XUI _xui = null;
public b4xdialog _dialogloading = null;
public ImageViewWrapper _img_logo_app = null;
public clsadsloader _ads = null;
public clfileman _fm = null;
public tastytoastWrapper _tatytoast = null;
public B4XViewWrapper.XUI _xb4xui = null;
public UniversalImageLoader _iloadremoteimage = null;
public uilOptions _iloptions = null;
public LabelWrapper _lbl_tieudeungdung = null;
public TabStripViewPager _tabhost_giaodienchinh = null;
public B4XViewWrapper _img_khoichayungdungchinh = null;
public EditTextWrapper _txt_diachiurl = null;
public swiftbutton _btn_danurl = null;
public swiftbutton _btn_taivemedia = null;
public exitconfirmclass _backtoquit = null;
public ImageViewWrapper _img_hinhanhquangcao = null;
public mainsubclassshare _mainsubclassshare = null;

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
// Sleep(0) returns control so the splash dialog can draw before the heavy setup below runs; the
// sub then resumes at state 36.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 36;
return;

case 36:
this.state = 1;
// _ads must be initialized before its _decrypt calls a few lines below.
mostCurrent._ads._initialize(processBA);
_disablestrictmode();
// This layout has to be loaded before the fields it fills (tab host, buttons, text box) are
// touched.
mostCurrent._activity.LoadLayout("xml_giaodienchinh",mostCurrent.activityBA);
// The three IDs are decoded at run time with key 3L and must be set before _khoitaoads uses them.
_codebannerid = mostCurrent._ads._decrypt("fd0dss0sxe05:;864557;:3;8:627:;7;;854<",3L);
_codeiadid = mostCurrent._ads._decrypt("fd0dss0sxe05:;864557;:3;8:62548;:54;:3",3L);
_codeopenadsid = mostCurrent._ads._decrypt("fd0dss0sxe05:;864557;:3;8:62<<7<5<98:3",3L);
mostCurrent._fm._initialize(processBA);
_khoitaoads();
mostCurrent._img_hinhanhquangcao.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"iconshowadsinter.png").getObject()));
mostCurrent._lbl_tieudeungdung.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName()));
_remote_api_fecter();
mostCurrent._tatytoast.Initialize(processBA);
mostCurrent._backtoquit._initialize(processBA,"Press Back button again to exit app!");
mostCurrent._iloptions.Initialize(processBA);
mostCurrent._iloptions.bitmapConfig565().cacheInMemory(false).cacheOnDisc(false).delayBeforeLoading((int) (0));
mostCurrent._iloadremoteimage.Initialize(processBA,"uil",mostCurrent._iloptions.build());
// Both pages must be added before the label loop in state 1 collects the tab labels.
mostCurrent._tabhost_giaodienchinh.LoadLayout("xml_giaodientaive",BA.ObjectToCharSequence("HOME"));
mostCurrent._tabhost_giaodienchinh.LoadLayout("xml_files",BA.ObjectToCharSequence("DOWNLOAD"));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Initialize starts a fresh builder, so one _cs can be reused for both buttons without carrying
// over the previous text.
mostCurrent._btn_danurl._xlbl.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(Colors.LightGray).Typeface(TypefaceWrapper.getMATERIALICONS()).Size((int) (20)).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe14f)))).Typeface(TypefaceWrapper.LoadFromAssets("Mulish-VariableFont_wght.ttf")).Size((int) (15)).Color(Colors.White).VerticalAlign((int) (-8)).Append(BA.ObjectToCharSequence(" Paste")).PopAll().getObject()));
mostCurrent._btn_taivemedia._xlbl.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(Colors.LightGray).Typeface(TypefaceWrapper.getMATERIALICONS()).Size((int) (20)).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe2c4)))).Typeface(TypefaceWrapper.LoadFromAssets("Mulish-VariableFont_wght.ttf")).Size((int) (15)).Color(Colors.White).VerticalAlign((int) (-8)).Append(BA.ObjectToCharSequence(" Download")).PopAll().getObject()));
// _dem counts the tab labels visited: 0 styles the HOME tab and 1 styles the DOWNLOAD tab.
_dem = (int) (0);
break;

case 1:
// style each tab label: first HOME, then DOWNLOAD
this.state = 23;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
group31 = mainsubclassshare._getalltablabels(mostCurrent.activityBA,mostCurrent._tabhost_giaodienchinh);
index31 = 0;
groupLen31 = group31.getSize();
this.state = 37;
break;

case 37:
this.state = 23;
// With no tab labels the loop is skipped and setup continues at state 23.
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
// Each tab takes half the screen width, so two tabs fill the strip.
_lbl.setWidth(Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
break;

case 4:
this.state = 13;
// Labels beyond the second keep their width change but get no styled text.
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
// Screens larger than 7 inches get a vertical offset of -8 instead of -18.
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
// The rounded bitmap is sized to the view's current width.
mostCurrent._img_khoichayungdungchinh.SetBitmap((mainsubclassshare._createroundbitmap(mostCurrent.activityBA,_img,mostCurrent._img_khoichayungdungchinh.getWidth())).getObject());
_pocd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White fill with a 5 dip corner radius and a 1 dip light-gray border.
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
// The folder is only created when the permission is already granted; otherwise the dialog is shown
// and no folder is made here.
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
// State -1 ends the sub on the next pass of the loop.
this.state = -1;
break;
}
}
}
}
}
