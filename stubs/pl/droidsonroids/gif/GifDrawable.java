/*
 * Stand-in for pl.droidsonroids.gif.GifDrawable (android-gif-drawable). The served AAR decodes
 * through its native libpl_droidsonroids_gif, which is built for Android and can't load on the JVM.
 * This one shows the GIF's first frame, decoded by the framework, and does not animate.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(Resources res, int id) throws IOException {
        super(res, decode(res, id));
    }

    private static Bitmap decode(Resources res, int id) throws IOException {
        // This accepts any format the framework decodes, such as PNG, while the library decodes
        // only GIF data.
        Bitmap frame = BitmapFactory.decodeResource(res, id);
        if (frame == null) {
            throw new IOException("Resource " + res.getResourceName(id) + " is not an image");
        }
        return frame;
    }

    /** How often the animation plays: the still first frame shown here has no loops to count. */
    public void setLoopCount(int loopCount) {
    }
}
