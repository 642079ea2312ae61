/*
 * Implements double-tap-to-exit: a first tap shows a toast and stores its time, and a second tap
 * within 2000 ms finishes the activity held by the process BA.
 */
package pritania.download.song.audio.video.forstarmaker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// A second tap within 2 seconds closes the app; the first toasts the message.
public class exitconfirmclass {
public BA ba;
public String _message = "";
public long _lasttap = -1;

public String  _initialize(BA _ba,String _message) throws Exception{
ba = _ba;
this._message = _message;
return "";
}
public String  _taptoclose() throws Exception{
long _now = android.os.SystemClock.uptimeMillis();
// Uptime is monotonic, so clock changes cannot affect the window. Taps at 5000 and 6500 close the
// app (a 1500 ms gap); taps at 5000 and 7200 toast again and restart the window from 7200.
if (_lasttap >= 0 && _now - _lasttap < 2000) {
// Resetting to -1 means any later tap starts a fresh pair.
_lasttap = -1;
ba.sharedProcessBA.activityBA.get().activity.finish();
} else {
Common.ToastMessageShow(BA.ObjectToCharSequence(_message), false);
_lasttap = _now;
}
return "";
}
}
