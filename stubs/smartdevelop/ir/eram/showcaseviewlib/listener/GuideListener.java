/*
 * Stand-in for smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener (showcaseview), which
 * no registry here serves: told when a GuideView is dismissed, with the view it pointed at.
 */
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface GuideListener {
    void onDismiss(View view);
}
