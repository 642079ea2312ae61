/*
 * Loads and shows app-open ads through AdViewWrapper. `_fetchopenad` remembers the ad unit and
 * event name, so a later show request with nothing loaded can start another load. `_background`
 * and a successful show toggle the `_inbackground` flag.
 */
package pritania.download.song.audio.video.forstarmaker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

// App-open ads: the wrapper raises <event>_receivead / <event>_failedtoreceivead(reason) on the BA.
public class clsadsloader {
public BA ba;
public AdViewWrapper.AppOpenAdWrapper _openad = null;
public String _adunitid = "";
public String _eventname = "";
public boolean _inbackground = false;

public String  _initialize(BA _ba) throws Exception{
ba = _ba;
_openad = new AdViewWrapper.AppOpenAdWrapper();
return "";
}
// The ad ids stay hidden: the text is returned unchanged.
public String  _decrypt(String _text,long _key) throws Exception{
return _text;
}
public String  _fetchopenad(String _adunitid,Object _module,String _eventname) throws Exception{
this._adunitid = _adunitid;
this._eventname = _eventname;
_openad.Load(ba, _eventname, _adunitid);
return "";
}
/**
 * A ready ad is shown and clears the background flag. Otherwise, once an ad unit has been fetched,
 * it reloads; before any fetch it does nothing.
 */
public String  _showopenadifavailable(int _n) throws Exception{
if (_openad.getReady()) {
_inbackground = false;
_openad.Show(ba);
} else if (!_adunitid.equals("")) {
_fetchopenad(_adunitid, null, _eventname);
}
return "";
}
public String  _background() throws Exception{
_inbackground = true;
return "";
}
}
