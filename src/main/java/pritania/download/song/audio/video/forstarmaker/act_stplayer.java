/*
 * Holds only the static `mostCurrent` slot and an empty process-globals hook.
 */
package pritania.download.song.audio.video.forstarmaker;

public class act_stplayer {
public static act_stplayer mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
