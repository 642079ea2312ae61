package pritania.download.song.audio.video.forstarmaker;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import de.donmanfred.UniversalImageLoader;

import tastytoastwrapper.tastytoastWrapper;

/**
 * Activity whose download routines run as resumable subs. Each one keeps its position in state,
 * and each resume call continues from the case that state names. A WaitFor or Sleep followed by
 * return suspends the sub, and the awaited value arrives in result[0].
 */
public class main extends AppCompatActivity implements B4AActivity {
    public static main mostCurrent;
    public static BA processBA;
    BA activityBA;
    public clfileman _fm = null;
    /**
     * Static, so it is shared by every instance of the activity. It must already hold the keys
     * title, name, small_cover_image and is_video, which docjsontrave fills, before
     * DisplayDownload or dd_Complete runs.
     */
    public static anywheresoftware.b4a.objects.collections.Map _current_map_downloading = null;
    public doituongtrangthaiphantram _xoayvong_hienthidangtai = null;
    public tastytoastWrapper _tatytoast = null;
    public UniversalImageLoader _iloadremoteimage = null;
    public TabStripViewPager _tabhost_giaodienchinh = null;
    public EditTextWrapper _txt_diachiurl = null;
    public swiftbutton _btn_danurl = null;
    public swiftbutton _btn_taivemedia = null;
    public LabelWrapper _lbl_huongdansudung = null;
    public PanelWrapper _pnl_hienthimucdownload = null;
    public LabelWrapper _lbl_tieudemucdangtai = null;
    public ImageViewWrapper _img_hinhanhthumbdangtai = null;
    public mainsubclassshare _mainsubclassshare = null;
    public starter _starter = null;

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
// Suspends until this job raises jobdone. The sub then resumes at case 5 with the finished job in
// result[0].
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
// A failed job skips the file write and goes straight to release, so the caller gets false and no
// file is created.
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Append is False, so a file with the same name in dir is overwritten rather than extended.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_j._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
 if (true) break;

case 4:
this.state = -1;
// The job is released on both the success and the failure path. The status is read from _j
// afterwards only as a stored flag.
_j._release();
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
// Initialized up front so that a failed request returns an empty map rather than null. Callers
// must check for missing keys.
_mapketqua = new anywheresoftware.b4a.objects.collections.Map();
_mapketqua.Initialize();
_httdoc = new httpjob();
_httdoc._initialize(processBA,"",main.getObject());
// The id goes into the URL path as given, without encoding.
_httdoc._download("https://m.starmakerstudios.com/api/recordings/"+_idst+"/share/detail");
// Timeout and headers are set after _download because that call builds the request, and the job is
// submitted later. 120000 ms is a two-minute timeout.
_httdoc._getrequest().setTimeout((int) (120000));
// These headers make the request look like a top-level browser navigation.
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
// The response is read as having song, recording and user objects at the top level. Each is
// wrapped before its fields are read.
_song = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_root.Get((Object)("song"))));
_title = BA.ObjectToString(_song.Get((Object)("title")));
// is_video, video_available and the other flags are stored as strings. dd_Complete converts
// is_video back to a boolean.
_is_video = BA.ObjectToString(_root.Get((Object)("is_video")));
_container_type = BA.ObjectToString(_root.Get((Object)("container_type")));
_recording = new anywheresoftware.b4a.objects.collections.Map();
_recording = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_root.Get((Object)("recording"))));
_small_cover_image = BA.ObjectToString(_recording.Get((Object)("small_cover_image")));
_media_url = BA.ObjectToString(_recording.Get((Object)("media_url")));
_video_available = BA.ObjectToString(_recording.Get((Object)("video_available")));
// The duration is truncated to a whole number. For example, 212.8 becomes 212.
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
// On success the filled map is returned directly from here, and case 4 is not run.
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
                    // Any exception from here on jumps to case 5. That case only ends the sub, so
                    // a failed thumbnail load also skips the download start.
                    this.catchState = 5;
                    this.state = 3;
                    if (true) break;
                    
                case 3:
                    this.state = 6;
                    this.catchState = 5;
                    mostCurrent._iloadremoteimage.loadimg(BA.ObjectToString(_current_map_downloading.Get((Object)("small_cover_image"))),(android.widget.ImageView)(mostCurrent._img_hinhanhthumbdangtai.getObject()));
                    // A zero-length sleep yields to the message loop before continuing, so the
                    // thumbnail request is issued before the labels change.
                    anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
                    this.state = 7;
                    return;
                case 7:
                    this.state = 6;
                    ;
                    // Lets the title label use up to five lines, which fits the title and the name
                    // on separate lines.
                    mostCurrent._mainsubclassshare._serowtlines(mostCurrent.activityBA,mostCurrent._lbl_tieudemucdangtai,(int) (5));
                    mostCurrent._lbl_tieudemucdangtai.setText(BA.ObjectToCharSequence(BA.ObjectToString(_current_map_downloading.Get((Object)("title")))+"\n"+BA.ObjectToString(_current_map_downloading.Get((Object)("name")))));
                    mostCurrent._img_hinhanhthumbdangtai.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    // Shows the busy indicator. dd_Complete clears it again with False.
                    mostCurrent._xoayvong_hienthidangtai._clearview(anywheresoftware.b4a.keywords.Common.True);
                    // Started only after the panel shows the current item. A completion handler
                    // reads the same map, so it must not change in between.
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
            // When no catch target is set, the exception propagates to the caller. Otherwise the
            // loop resumes at catchState with the exception recorded.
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
                    // Hides any progress dialog first, before the UI is reset below.
                    anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
                    _o = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
                    _tenfiless = "";
                    _titlefilesave = "";
                    // The base name is built from title and name. For example, "Song" and "Ann"
                    // give "Song-Ann" before _fixfilename. The .mp4, .mp3, .m4a and .jpg files all
                    // share this base.
                    _titlefilesave = _fixfilename(BA.ObjectToString(_current_map_downloading.Get((Object)("title")))+"-"+BA.ObjectToString(_current_map_downloading.Get((Object)("name")))+"");
                    // The download is always saved with an .mp4 extension, whatever the media
                    // type.
                    _tenfiless = _titlefilesave+"."+"mp4";
                    // Append is False, so an earlier download with the same title and name is
                    // overwritten.
                    _o = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._starter._thumucluu,_tenfiless,anywheresoftware.b4a.keywords.Common.False);
                    anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_o.getObject()));
                    _o.Close();
                    // The job is released only after its stream is fully copied. Its input stream
                    // must not be read after this point.
                    _job._release();
                    // This is the full path of the saved .mp4. It is the input for every
                    // conversion below.
                    _inputm4a = mostCurrent._starter._thumucluu+"/"+_tenfiless;
                    _outputfile = _titlefilesave+".jpg";
                    // Save the cover image next to the media file
                    anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _downloadandsave(BA.ObjectToString(_current_map_downloading.Get((Object)("small_cover_image"))),mostCurrent._starter._thumucluu,_outputfile));
                    this.state = 52;
                    return;
                case 52:
                    this.state = 1;
                    // The cover result only controls the log line. A failed cover download does
                    // not stop the media handling.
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
                    // is_video was stored as a string by docjsontrave and is converted back to a
                    // boolean here.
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
                    // The button order is positive, cancel, then negative. So "To MP3" is
                    // POSITIVE, "Keep Video" is CANCEL and "To M4A" is NEGATIVE. The dialog is not
                    // cancelable, so one of the three buttons always answers it.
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
                    // These three checks run in sequence, but at most one matches the single
                    // dialog answer.
                    if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
                    this.state = 10;
                    }if (true) break;

                case 10:
                    this.state = 11;
                    _outputfile = _titlefilesave+".mp3";
                    anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _excuteffmpegcommand("mp42mp3",_inputm4a,mostCurrent._starter._thumucluu+"/"+_outputfile));
                    this.state = 54;
                    return;
                case 54:
                    this.state = 11;
                    // The converter's returned text decides success later. Only the exact string
                    // "OK" counts.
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
                    // Keeping the video leaves the .mp4 in place and sets _kq to "OK" without any
                    // conversion.
                    _xoafilecukhong = anywheresoftware.b4a.keywords.Common.False;
                    _outputfile = _titlefilesave+".mp4";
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
                    // The negative button text is empty, so this dialog offers only POSITIVE ("To
                    // MP3") and CANCEL ("Later").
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
                    // This is the only path that marks the downloaded .mp4 for deletion. The file
                    // is deleted after a successful conversion, and also on failure.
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
                    // _outputfile is set here but is not read again after this point.
                    _outputfile = _titlefilesave+".m4a";
                    _kq = "OK";
                    if (true) break;
                    
                case 27:
                    this.state = 28;
                    ;
                    if (true) break;

                case 28:
                    this.state = 29;
                    ;
                    // The UI is restored before the result is checked, so success and failure both
                    // return to the ready screen.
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
                    // _kq starts as "" and is set only by a dialog branch. Any non-"OK" converter
                    // result takes the error path.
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
                    // Adds the file named _tenfiless, the .mp4, and waits for
                    // addtogallery_complete. Any exception is caught at case 36 and ignored.
                    mostCurrent._fm._addfiletogallery(mostCurrent._starter._thumucluu,_tenfiless);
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
                    // Deletion happens only after the gallery step has finished or failed.
                    if (_xoafilecukhong==anywheresoftware.b4a.keywords.Common.True) { 
                    this.state = 39;
                    }if (true) break;
                    
                case 39:
                    this.state = 42;
                    anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._thumucluu,_tenfiless);
                    if (true) break;
                    
                case 42:
                    this.state = 51;
                    ;
                    // Moves to tab index 1 with animation, then asks for a review. This runs only
                    // on the success path.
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
                    // The error report that follows includes the URL text field's current content.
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
}
