/*
 * One HTTP request and its outcome. `_initialize` creates the request; `_download` sets it to GET
 * and queues submission to httputils2service on the main handler. The service later fills
 * `_response`, `_success` and `_errormessage` and calls `_complete`. The body readers read the
 * stored response until `_release` drops it.
 */
package pritania.download.song.audio.video.forstarmaker;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public OkHttpClientWrapper.OkHttpRequest _req = null;
public OkHttpClientWrapper.OkHttpResponse _response = null;

public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
ba = _ba;
_jobname = _name;
// Made here, so a caller may set the timeout before _download.
_req = new OkHttpClientWrapper.OkHttpRequest();
return "";
}
public String  _download(String _link) throws Exception{
_req.InitializeGet(_link);
// Submitted delayed: callers set the timeout and headers right after this call.
BA.handler.post(() -> {
try {
httputils2service._submitjob(this);
} catch (Exception e) {
ba.setLastException(e);
}
});
return "";
}
public OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
public String  _getstring() throws Exception{
// Decoded as UTF-8; with no response the body is empty, so the result is "".
return new String(_body(), "UTF-8");
}
public File.InputStreamWrapper  _getinputstream() throws Exception{
return (File.InputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.InputStreamWrapper(), new java.io.ByteArrayInputStream(_body()));
}
private byte[]  _body() {
// A missing response (not finished or released) reads as zero bytes instead of throwing.
return _response == null ? new byte[0] : _response.getBody();
}
public String  _release() throws Exception{
// After this, `_getstring` gives "" and `_getinputstream` an empty stream.
_response = null;
return "";
}
// Raises JobDone(this) with this job as sender, for a WaitFor or the module's _jobdone.
public String  _complete(int _id) throws Exception{
ba.raiseEvent(this, "jobdone", this);
return "";
}
}
