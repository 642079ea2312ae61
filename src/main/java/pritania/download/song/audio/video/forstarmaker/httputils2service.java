/*
 * Runs every HTTP job through one OkHttp client. `_process_globals` must run first, since it
 * creates the module BA, the client "hc" and the id map. `_submitjob` gives each job a new integer
 * id and passes it to Execute. The `hc_` callbacks get that id back, look up the job, fill in its
 * result and call its `_complete`.
 */
package pritania.download.song.audio.video.forstarmaker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

public class httputils2service {
public static BA processBA;
public static OkHttpClientWrapper _hc = null;
public static java.util.HashMap<Integer, httpjob> _taskidtojob = null;
public static int _taskcounter = 0;

public static String  _process_globals() throws Exception{
// Its own module BA, so the client's events reach the static subs below.
processBA = new BA(main.processBA.context, null, main.processBA, "pritania.download.song.audio.video.forstarmaker", "pritania.download.song.audio.video.forstarmaker.httputils2service");
_hc = new OkHttpClientWrapper();
_hc.Initialize("hc");
_taskidtojob = new java.util.HashMap<>();
_taskcounter = 0;
return "";
}
public static String  _submitjob(httpjob _job) throws Exception{
// Ids count up from 1, so no two pending jobs share an id.
_taskcounter = _taskcounter + 1;
_taskidtojob.put(_taskcounter, _job);
_hc.Execute(processBA, _job._req, _taskcounter);
return "";
}
public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
// Removing on arrival completes each job once; an unknown or already used id returns without doing
// anything.
httpjob _job = _taskidtojob.remove(_taskid);
if (_job == null) return "";
_job._response = _response;
_job._success = true;
_job._complete(_taskid);
return "";
}
public static String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
httpjob _job = _taskidtojob.remove(_taskid);
if (_job == null) return "";
_job._response = _response;
_job._success = false;
// The response is kept on error too, so a caller may still read whatever body came back.
_job._errormessage = _reason;
_job._complete(_taskid);
return "";
}
}
