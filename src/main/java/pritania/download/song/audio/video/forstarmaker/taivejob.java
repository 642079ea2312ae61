/*
 * Reuses the HTTP job pipeline, changing only the event that reports completion.
 */
package pritania.download.song.audio.video.forstarmaker;

// The media download job: an httpjob that raises <jobname>_complete(this) instead of JobDone.
public class taivejob extends httpjob {
@Override
public String  _complete(int _id) throws Exception{
ba.raiseEvent(this, _jobname + "_complete", this);
return "";
}
}
