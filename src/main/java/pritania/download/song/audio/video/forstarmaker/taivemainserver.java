/*
 * Holds only an empty process-globals hook.
 */
package pritania.download.song.audio.video.forstarmaker;

public class taivemainserver {
public static String  _process_globals() throws Exception{
return "";
}
}
