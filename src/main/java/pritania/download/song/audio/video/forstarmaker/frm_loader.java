/*
 * Holds only the static `mostCurrent` slot and an empty process-globals hook.
 */
package pritania.download.song.audio.video.forstarmaker;

public class frm_loader {
public static frm_loader mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
