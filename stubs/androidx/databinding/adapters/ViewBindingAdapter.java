/*
 * Stand-in for androidx.databinding.adapters.ViewBindingAdapter (databinding-adapters), which no
 * registry here serves: the background setter of the bindings.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
