// Stand-in for the UIL library wrapper: hands on to the served jar's ImageLoader.
package de.donmanfred;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import anywheresoftware.b4a.BA;

public class UniversalImageLoader {
    private DisplayImageOptions options;

    public void Initialize(BA ba, String eventName, Object options) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(ba.context.getApplicationContext()));
        }
        this.options = (DisplayImageOptions) options;
    }

    public void loadimg(String url, ImageView view) {
        ImageLoader.getInstance().displayImage(url, view, options);
    }
}
