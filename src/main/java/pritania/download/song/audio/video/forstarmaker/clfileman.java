/*
 * Offers file helpers over a folder on disk. Sorting returns a resumable-sub wrapper whose single
 * `resume` runs at once and completes it with the sorted list. The gallery step scans one file
 * through a MediaScannerConnection and announces completion with an event on the BA. Sharing hands
 * off to main.
 */
package pritania.download.song.audio.video.forstarmaker;

import android.media.MediaScannerConnection;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class clfileman {
public BA ba;

public String  _initialize(BA _ba) throws Exception{
ba = _ba;
return "";
}
public Common.ResumableSubWrapper  _sortfilebydate(String _dir,boolean _ascending) throws Exception{
ResumableSub_SortFileByDate rsub = new ResumableSub_SortFileByDate(this,_dir,_ascending);
// Resumes straight away, so the listing and sorting finish inside this call, before the wrapper is
// returned.
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Completes with a List of _filenameanddate (the folder's files), by date; newest first unless ascending.
public static class ResumableSub_SortFileByDate extends BA.ResumableSub {
clfileman parent;
String _dir;
boolean _ascending;

public ResumableSub_SortFileByDate(clfileman parent,String _dir,boolean _ascending) {
this.parent = parent;
this._dir = _dir;
this._ascending = _ascending;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{
java.util.ArrayList<mainsubclassshare._filenameanddate> _files = new java.util.ArrayList<>();
java.io.File[] _list = new java.io.File(_dir).listFiles();
// `listFiles` gives null for a missing path or a non-directory, which yields an empty list;
// subfolders are skipped.
if (_list != null) for (java.io.File _f : _list) {
if (!_f.isFile()) continue;
mainsubclassshare._filenameanddate _fd = new mainsubclassshare._filenameanddate();
_fd.filenamestr = _f.getName();
_fd.TimeStr = _f.lastModified();
_files.add(_fd);
}
// For descending order the comparison is negated: with times 100 and 200, compare gives -1, times
// -1 gives 1, so 200 comes first. Equal times keep listing order, because List.sort is stable.
_files.sort((a, b) -> Long.compare(a.TimeStr, b.TimeStr) * (_ascending ? 1 : -1));
Common.ReturnFromResumableSub(this, AbsObjectWrapper.ConvertToWrapper(new List(), _files));
}
}
// Media scan through a connection; when it completes, raises AddToGallery_Complete on the BA.
public String  _addfiletogallery(String _dir,String _name) throws Exception{
final String _path = new java.io.File(_dir, _name).getAbsolutePath();
// A one-element array lets the callbacks reach the connection that is assigned only after the
// client object is built.
final MediaScannerConnection[] _msc = new MediaScannerConnection[1];
_msc[0] = new MediaScannerConnection(ba.context, new MediaScannerConnection.MediaScannerConnectionClient() {
public void onMediaScannerConnected() {
_msc[0].scanFile(_path, null);
}
public void onScanCompleted(String path, android.net.Uri uri) {
_msc[0].disconnect();
// The scan callback arrives off the main thread, so the event is raised through the cross-thread
// path after disconnecting.
ba.raiseEventFromDifferentThread(clfileman.this, null, 0, "addtogallery_complete", false, new Object[0]);
}
});
_msc[0].connect();
return "";
}
public String  _opensharefile(boolean _open,String _name) throws Exception{
main._openwithorsharefile(_name, _open);
return "";
}
}
