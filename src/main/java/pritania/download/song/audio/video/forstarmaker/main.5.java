package pritania.download.song.audio.video.forstarmaker;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;
import com.salvadorjhai.widgets.JSSimpleArcDialog;

import tastytoastwrapper.tastytoastWrapper;

/**
 * The resumable subs below reach the dialogs, ads, native helper and url field through
 * mostCurrent, so they act on whichever instance it points to when they resume.
 */
public class main extends AppCompatActivity implements B4AActivity {
    /**
     * Replaced each time getLinktoDownload succeeds. It then holds eleven keys: title, is_video,
     * container_type, small_cover_image, media_url, video_available, duration, id, media_type,
     * mp4_media_url and name.
     */
    public static Map _current_map_downloading;
    /**
     * Used as from_sid for the second details request in downloadst, sent only when the first
     * request fails.
     */
    public static String _sid_bk = "";
    public static main mostCurrent;
    public static BA processBA;
    BA activityBA;
    public b4xdialog _dialogloading = null;
    public clsadsloader _ads = null;
    public JavaObject _nativeme = null;
    public JSSimpleArcDialog _getlinkdialog = null;
    public tastytoastWrapper _tatytoast = null;
    public EditTextWrapper _txt_diachiurl = null;
    public mainsubclassshare _mainsubclassshare = null;

    // Closes the loading dialog (if shown) and then shows the received open ad.
    public static class ResumableSub_OpenAd_ReceiveAd extends BA.ResumableSub {
        main parent;

        public ResumableSub_OpenAd_ReceiveAd(main parent) {
            this.parent = parent;
        }

        /**
         * Every path ends in case 10, which logs. catchState 9 sends any exception raised after
         * case 1 to case 9, so a failure to close the dialog or show the ad is recorded with
         * setLastException and then swallowed.
         */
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
                                catchState = 9;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 9;
                                continue;
                            case 4:
                                state = 7;
                                // The ad is shown only on this branch. When the loading dialog is
                                // not visible, the flow goes to case 7 and on to the log without
                                // showing an ad.
                                if (main.mostCurrent._dialogloading._getvisible()) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 7;
                                main.mostCurrent._dialogloading._close(0);
                                // Sleep schedules the resume 200 ms later and returns at once, so
                                // the next state is set after the call. The close gets that time
                                // before the ad call in case 11.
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
                    // catchState 0 means no handler is active and the exception propagates.
                    // Otherwise the exception is recorded and the loop continues at the handler
                    // state.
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

        /**
         * catchState 5 covers cases 3, 7 and 8. An exception while resolving the url, fetching the
         * details or building the map ends in case 5. That case dismisses the link dialog, shows a
         * toast, calls _khoiphucready and sends an error email with the current url text.
         */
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
                                // The dialog opened here is dismissed on both outcomes: in case 8
                                // after the map is built, and in case 5 on error.
                                main._showgetlinkdialog();
                                main._beforedownload();
                                _linkcuoiday = "";
                                // Suspends until _getfinalurl returns. Its return value arrives as
                                // result[0] in case 7.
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
                                // _downloadst returns Null when both details requests fail or its
                                // parsing throws. The Get on that null in case 8 then throws,
                                // which leads to case 5.
                                Common.WaitFor("complete", main.processBA, this, main._downloadst(_linkcuoiday));
                                this.state = 8;
                                return;
                            case 8:
                                this.state = 6;
                                _ketquarecording = (Map) result[0];
                                _song = new Map();
                                // The nested JSON objects come back as raw java.util.Map values
                                // and are wrapped so Get can be called on them.
                                _song = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _ketquarecording.Get("song"));
                                _title = BA.ObjectToString(_song.Get("title"));
                                _container_type = BA.ObjectToString(_ketquarecording.Get("container_type"));
                                _recording = new Map();
                                _recording = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _ketquarecording.Get("recording"));
                                _is_video = main._is_videoko(BA.ObjectToString(_recording.Get("media_type")));
                                _small_cover_image = BA.ObjectToString(_recording.Get("small_cover_image"));
                                _media_url = BA.ObjectToString(_recording.Get("media_url"));
                                _video_available = BA.ObjectToString(_recording.Get("video_available"));
                                // ObjectToNumber yields a double and the cast truncates toward
                                // zero, e.g. a duration of 215.8 becomes 215.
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
                                // The field ends up referring to _mapketqua itself. The Initialize
                                // call here only affects the map the field held before.
                                main._current_map_downloading.Initialize();
                                main._current_map_downloading = _mapketqua;
                                // The dialog is dismissed before _displaydownload runs, and
                                // _current_map_downloading already holds the new details.
                                main.mostCurrent._getlinkdialog.Dismiss();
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
     * Waits for getLinktoDownload to finish for the given url and returns nothing. A caller
     * waiting on it learns only that the attempt ended; the details, if any, are in
     * _current_map_downloading.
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
                        // The wait below relies on the native side raising finalurl_ready for the
                        // "finalurl" prefix passed here.
                        _nt.RunMethod("FinalUrlAsync", new Object[]{main._getba().getObject(), "finalurl", _input});
                        Common.WaitFor("finalurl_ready", main.processBA, this, null);
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        // The first event argument is taken as the resolved url and returned to
                        // the caller unchanged.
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
                        // The five mode checks are independent. Because the mode strings differ,
                        // at most one argument set is added, and an unknown mode leaves the list
                        // empty.
                        if (_mode.equals("mp42mp3")) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 6;
                        // -y lets ffmpeg overwrite an existing output file without prompting. The
                        // audio is re-encoded to MP3 with libmp3lame.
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
                        // The video stream is copied unchanged and only the audio is re-encoded to
                        // AAC.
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
                        // All streams are copied without re-encoding, so the output differs from
                        // the input only in its container.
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
                        // Each Sleep(0) hands control back to the message loop once before the
                        // conversion starts. The sub resumes in state 31 and then 32.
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
                        // The "convertffmpeg" prefix pairs with the convertffmpeg_ready wait
                        // below. The argument list and the input path are passed to the native
                        // helper.
                        main.mostCurrent._nativeme.RunMethod("InitializeAsync",
                                new Object[]{main._getba().getObject(),
                                "convertffmpeg", _commandag.getObject(),
                                _pathfilevao});
                        Common.WaitFor("convertffmpeg_ready", main.processBA, this, null);
                        this.state = 33;
                        return;
                    case 33:
                        this.state = -1;
                        // The progress dialog is hidden and the caller always receives "OK",
                        // whatever Boolean the event reported. That Boolean is kept only in
                        // _thanhcong3.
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

        /**
         * The catch sends any exception to case 36, which returns Null. Callers therefore get Null
         * both when the requests fail and when parsing throws.
         */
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
                                // Every underscore is dropped before matching. For example,
                                // "recording_id=123&from_sid=456" becomes
                                // "recordingid=123&fromsid=456", which both patterns below can
                                // match.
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
                                // Matching ignores case. When the link has no match, _recordid
                                // stays empty and the request is still sent with an empty
                                // recording_id.
                                _m = Regex.Matcher2("recordingid=(\\d+)", Regex.CASE_INSENSITIVE, _linkvao);
                                continue;
                            case 4:
                                state = 11;
                                // Each Find moves to the next match and overwrites the value, so
                                // with several occurrences the last one wins.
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
                                // This pattern also matches inside longer names such as
                                // "fromsid=", and the last match is kept. With no match, _sid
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
                                // Only the exact text "0" is replaced; an empty sid is sent as is.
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
                                // ts is a random integer from 164977850 up to, but not including,
                                // 164977999, so it changes between requests.
                                _j._download("https://api.starmakerstudios.com/web/sm/share/detail?ts="
                                        + BA.NumberToString(Common.Rnd(164977850, 164977999)) + "&recording_id="
                                        + _recordid + "&from_sid=" + _sid);
                                // The job is passed as the sender, so only its own jobdone resumes
                                // this sub. Case 42 takes the finished job from result[0].
                                Common.WaitFor("jobdone", main.processBA, this, _j);
                                state = 42;
                                return;
                            case 23:
                                state = 34;
                                if (_j._success) {
                                    state = 25;
                                    continue;
                                }
                                state = 27;
                                continue;
                            case 25:
                                state = 34;
                                _parser = new JSONParser();
                                // The reply is read as a JSON object holding sm.record. The record
                                // map returned here becomes _ketquarecording in getLinktoDownload.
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
                                // The retry differs from the first request only in its from_sid
                                // value and a new ts.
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
                                Common.ReturnFromResumableSub(this, _record);
                                return;
                            case 32:
                                state = 33;
                                // Both requests failed: both jobs are released and Null is
                                // returned.
                                _j2._release();
                                _j._release();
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
                                Common.ReturnFromResumableSub(this, Common.Null);
                                return;
                            case 37:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 38:
                                state = 10;
                                // For-loop test that works for either step sign. With step 1 it
                                // runs _g from 1 to the group count, which is 1 for these
                                // patterns, so Group(1) is read once per match.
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
}
