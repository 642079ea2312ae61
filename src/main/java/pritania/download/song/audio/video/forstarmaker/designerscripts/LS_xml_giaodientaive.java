/*
 * Scales every view of this layout at rate 0.3 and applies no other positioning.
 */
package pritania.download.song.audio.video.forstarmaker.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_xml_giaodientaive {

	public static void LS_general(BA ba, View rootPanelDes, LayoutValues prefsize, Map tags, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate must be set before scaleAll runs, otherwise the resize would not use 0.3.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

    }
}
