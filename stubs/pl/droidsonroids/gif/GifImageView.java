/*
 * Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable), whose AAR needs a native
 * library that can't load on the JVM. An ImageView, which shows a GifDrawable's first frame.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    /**
     * Unlike the library's, this constructor turns no GIF src or background attribute into an
     * animated GifDrawable.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
