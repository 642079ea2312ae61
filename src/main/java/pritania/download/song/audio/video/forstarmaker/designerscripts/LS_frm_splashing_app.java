/*
 * Lays out the splash screen: it scales every view in the map at rate 0.3, then centers the two
 * named views horizontally using their scaled widths.
 */
package pritania.download.song.audio.video.forstarmaker.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frm_splashing_app {

	public static void LS_general(BA ba, View rootPanelDes, LayoutValues prefsize, Map tags, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// Centering has to run after scaling so that getWidth returns the scaled width. If the order were
// reversed, the offset would be based on the pre-scale width.
LayoutBuilder.scaleAll(views);
// center the logo and the loading indicator horizontally
views.get("img_logo_app").vw.setLeft((int) (width * 0.5 - (views.get("img_logo_app").vw.getWidth()/2))); 
// The integer division rounds odd widths down. For example, with width 720 and a view 201 wide,
// left = 360 - 100 = 260.
views.get("loading_indicator_spl").vw.setLeft((int) (width * 0.5 - (views.get("loading_indicator_spl").vw.getWidth()/2)));

    }
}
