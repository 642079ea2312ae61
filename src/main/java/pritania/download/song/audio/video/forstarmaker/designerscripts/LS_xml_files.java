/*
 * Scales every view at rate 0.3, then centers the view keyed btn_gotoconvert horizontally within
 * the given width.
 */
package pritania.download.song.audio.video.forstarmaker.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_xml_files {

	public static void LS_general(BA ba, View rootPanelDes, LayoutValues prefsize, Map tags, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// Scaling comes first because the centering below reads the button's scaled width. The key must be
// present in views, or get returns null and the call throws.
LayoutBuilder.scaleAll(views);
// center the convert button horizontally
views.get("btn_gotoconvert").vw.setLeft((int) (0.5d * width - views.get("btn_gotoconvert").vw.getWidth() / 2));

    }
}
