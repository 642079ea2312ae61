/*
 * Holds only an empty process-globals hook.
 */
package pritania.download.song.audio.video.forstarmaker;

public class taive2server {
public static String  _process_globals() throws Exception{
return "";
}
}
