// Stand-in for the AdMob library wrappers: no ad is ever served; every load posts "<event>_failedtoreceivead(reason)".
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * adUnitId is never read and no request is ever sent, unlike the library's AdView, so LoadAd fails
 * every time, even on a device with network access.
 */
public class AdViewWrapper extends AbsObjectWrapper<View> {
    public static final int[] SIZE_BANNER = {320, 50}; // width, height in dip
    static final String NO_AD = "No fill: ads stand-in";
    private BA ba;
    private String event;

    static void fail(BA ba, Object sender, String event) {
        ba.raiseEventFromUI(sender, event + "_failedtoreceivead", NO_AD);
    }

    // A plain placeholder view as high as the size asks.
    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        this.ba = ba;
        event = eventName.toLowerCase(BA.cul);
        TextView v = new TextView(ba.context);
        v.setText("Ad");
        v.setGravity(Gravity.CENTER);
        v.setBackgroundColor(Color.LTGRAY);
        v.setMinHeight((int) (((int[]) size)[1] * ba.context.getResources().getDisplayMetrics().density));
        setObject(v);
    }

    public void LoadAd() {
        fail(ba, getObject(), event);
    }

    public static class InterstitialAdWrapper {
        private String event;

        /**
         * ba and adUnitId are ignored and, unlike the library, no interstitial ad object is
         * created.
         */
        public void Initialize(BA ba, String eventName, String adUnitId) {
            event = eventName.toLowerCase(BA.cul);
        }

        public void LoadAd(BA ba) {
            fail(ba, this, event);
        }

        public boolean getReady() {
            return false;
        }

        // Never ready, so there is nothing to show.
        public void Show(BA ba) {
        }
    }

    public static class AppOpenAdWrapper {
        public void Load(BA ba, String eventName, String adUnitId) {
            fail(ba, this, eventName.toLowerCase(BA.cul));
        }

        public boolean getReady() {
            return false;
        }

        // Never ready, so there is nothing to show.
        public void Show(BA ba) {
        }
    }
}
