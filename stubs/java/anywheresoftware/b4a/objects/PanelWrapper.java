// Stand-in for the B4A runtime's PanelWrapper (not the B4A library): a view group.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
}
