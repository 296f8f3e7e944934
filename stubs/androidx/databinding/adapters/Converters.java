/*
 * Stand-in for androidx.databinding.adapters.Converters (databinding-adapters), which no registry
 * here serves: turns a bound colour into the drawable a background takes.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    private Converters() {
    }

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
