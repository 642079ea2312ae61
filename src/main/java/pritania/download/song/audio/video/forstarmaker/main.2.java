package pritania.download.song.audio.video.forstarmaker;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example3.customlistview;
import com.rootsoft.rspopupmenu.RSPopupMenu;
import com.salvadorjhai.widgets.JSSimpleArcDialog;

import de.donmanfred.AlertDialogBuilder;
import de.donmanfred.UniversalImageLoader;
import de.donmanfred.uilOptions;

import tastytoastwrapper.tastytoastWrapper;

/**
 * Main screen: builds the UI wrappers, loads ads, applies the remote settings response and shows
 * per-file menus. Static members act on mostCurrent and processBA.
 */
public class main extends AppCompatActivity implements B4AActivity{
    /**
     * True only between _loadads and the next interstitial close.
     */
    public static boolean _canshowopenads;
    public static String _codebannerid = "";
    public static String _codeiadid = "";
    public static String _codeopenadsid = "";
    public static String _link_dev_app = "";
    public static String _sid_bk = "";
    public static String _site_remote_getlink = "";
    public static boolean _use_remote_getlink;
	public static main mostCurrent;
	public static BA processBA;
	ActivityWrapper _activity;
	BA activityBA;


	public b4xdialog _dialogloading = null;
public ImageViewWrapper _img_logo_app = null;

    public clsadsloader _ads = null;
    public AdViewWrapper _banneradfixedsize = null;
	public AdViewWrapper.InterstitialAdWrapper _iad = null;
	public clfileman _fm = null;
	public JavaObject _nativeme = null;
	public doituongtrangthaiphantram _xoayvong_hienthidangtai = null;
public RSPopupMenu _popupmenu2 = null;
public RSPopupMenu _popupmenuitem = null;
public JSSimpleArcDialog _getlinkdialog = null;
public JSSimpleArcDialog _loadingfilesdialog = null;
public JSSimpleArcDialog _convertingdialog = null;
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
public customlistview _clv_danhsachfiles = null;
public ImageViewWrapper _hinhanh_thunho = null;
public LabelWrapper _lbl_tieudechitiet = null;
public ButtonWrapper _mnu_chitietmuc = null;
public LabelWrapper _lbl_huongdansudung = null;
public PanelWrapper _pnl_hienthimucdownload = null;
public exitconfirmclass _backtoquit = null;
public LabelWrapper _lbl_tieudemucdangtai = null;
public ImageViewWrapper _img_hinhanhthumbdangtai = null;
public ButtonWrapper _btn_menuchinh = null;
public ImageViewWrapper _img_hinhanhquangcao = null;
public ButtonWrapper _btn_gotoconvert = null;
public mainsubclassshare _mainsubclassshare = null;
public  static String _givemegoodreview() throws Exception{
AlertDialogBuilder _mdb = null;
_mdb = new AlertDialogBuilder();
// Button results are raised as events with the "alertgiverating" prefix. The dialog cannot be
// cancelled, so one button must be pressed.
_mdb.Initialize(mostCurrent.activityBA,"alertgiverating");
// The icon is a font glyph drawn at size 30 in RGB(9, 119, 210).
_mdb.setCancelable(anywheresoftware.b4a.keywords.Common.False).setNeutralButton(BA.ObjectToCharSequence("Cancel")).setNegativeButton(BA.ObjectToCharSequence("1-4 Stars")).setPositiveButton(BA.ObjectToCharSequence("5 Stars")).setIcon2((mainsubclassshare._fontawesometobitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf087))),(float) (30),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (9),(int) (119),(int) (210)))).getObject()).setTitle(BA.ObjectToCharSequence("Rate app")).setMessage(BA.ObjectToCharSequence("I'm a new programmer, programming is my passion, if you like the app you can rate 5 stars or give suggestions!")).show();
return "";
}
public static String  _globals() throws Exception{
// Every view and helper field starts as a new, empty wrapper on mostCurrent, so this must run
// before any other member uses them.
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
// After an interstitial closes, open ads stay disabled until _loadads sets the flag again.
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
try {
// Loads the next interstitial at once; a load failure is recorded instead of thrown.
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
if (_job._success) { 
try {
if (_job._jobname.equals("remote_api_fecter")) { 
try {
// This has its own try so a missing or non-boolean flag keeps _use_remote_getlink unchanged and
// the other fields are still read.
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
// Returns "true" only when an intent was started and the activity finished; every other path
// returns "".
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
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 } 
       catch (Exception e58) {
			processBA.setLastException(e58);
// Any failure inside a successful job, including a short response, lands here and is only recorded
// and logged.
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
return "";
}
public static String  _khoiphucready() throws Exception{
// Returns the screen to its idle state: hides the download panel and shows the input buttons and
// the usage guide again.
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
// Ids are decoded with key 3 at run time and must be set before the banner, interstitial and open
// ad below use them.
_codebannerid = mostCurrent._ads._decrypt("fd0dss0sxe05:;864557;:3;8:627:;7;;854<",(long) (3));
_codeiadid = mostCurrent._ads._decrypt("fd0dss0sxe05:;864557;:3;8:62548;:54;:3",(long) (3));
_codeopenadsid = mostCurrent._ads._decrypt("fd0dss0sxe05:;864557;:3;8:62<<7<5<98:3",(long) (3));
mostCurrent._banneradfixedsize.Initialize2(mostCurrent.activityBA,"BannerAdFixedSize",_codebannerid,AdViewWrapper.SIZE_BANNER);
// banner sits right below the title label
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banneradfixedsize.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._lbl_tieudeungdung.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._banneradfixedsize.LoadAd();
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad",_codeiadid);
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
mostCurrent._ads._fetchopenad(_codeopenadsid,getObject(),"OpenAd");
// Set last, after the open ad fetch has been requested.
_canshowopenads = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _mnu_chitietmuc_click() throws Exception{
ButtonWrapper _b = null;
String _name = "";
_b = new ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Stores the tapped item's tag on the list view so the chosen file is still known after this
// click.
mostCurrent._clv_danhsachfiles._asview().setTag(_b.getTag());
// A new menu is built each click, anchored to the pressed button, so items never pile up from
// earlier clicks.
mostCurrent._popupmenu2.Initialize(mostCurrent.activityBA,"PopupMenu2",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_b.getObject()))));
anywheresoftware.b4a.keywords.Common.LogImpl("22097158",BA.ObjectToString(_b.getTag()),0);
// menu entries depend on the file extension stored in the tag
_name = BA.ObjectToString(_b.getTag()).toLowerCase();
// Item ids are fixed per action (3 Open, 4 Share, 5 Delete, 6 To Mp4, 7 To Mp3) whatever the file
// type. Only one extension can match the lowercased name, and any other extension shows an empty
// menu.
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
// Closes the loading dialog when no open ad arrives, so it does not stay on screen; any error is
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
ResumableSub_OpenAd_ReceiveAd rsub = new ResumableSub_OpenAd_ReceiveAd(null);
// Runs the resumable sub at once; it may pause and continue after this method returns.
rsub.resume(processBA, null);
}
public static void  _openmainapporinstall() throws Exception{
ResumableSub_openmainapporinstall rsub = new ResumableSub_openmainapporinstall(null);
// Starts at once and may finish after this method returns.
rsub.resume(processBA, null);
}
public static String  _openpolicy() throws Exception{
AlertDialogBuilder _mdb = null;
_mdb = new AlertDialogBuilder();
// Results arrive as events with the "dialogpolicy" prefix. The dialog cannot be cancelled.
_mdb.Initialize(mostCurrent.activityBA,"dialogpolicy");
_mdb.setCancelable(anywheresoftware.b4a.keywords.Common.False).setNeutralButton(BA.ObjectToCharSequence("Cancel")).setNegativeButton(BA.ObjectToCharSequence("")).setPositiveButton(BA.ObjectToCharSequence("Open Policy")).setIcon2((mainsubclassshare._fontawesometobitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf265))),(float) (30),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (9),(int) (119),(int) (210)))).getObject()).setTitle(BA.ObjectToCharSequence("Open Privacy Policy")).setMessage(BA.ObjectToCharSequence("Do you want to open privacy policy webpage?")).show();
return "";
}
public static void  _openwithorsharefile(String _filepath,boolean _openwithapp) throws Exception{
ResumableSub_OpenWithOrShareFile rsub = new ResumableSub_OpenWithOrShareFile(null,_filepath,_openwithapp);
// The path and open-or-share choice are passed to the resumable sub, which may finish after this
// returns.
rsub.resume(processBA, null);
}
}
