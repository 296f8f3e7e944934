/*
 * Stand-in for smartdevelop.ir.eram.showcaseviewlib.GuideView (showcaseview), which no registry
 * here serves. Laid over the activity's window, it dims everything but its target view and shows a
 * title and a text in a box centred on the target (below it, or above when the target sits in the
 * lower half). A tap dismisses it and tells the GuideListener.
 */
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {

    private static final int SCRIM_COLOR = 0xCC000000;
    private static final int BOX_COLOR = 0xFFFFFFFF;
    private static final int TEXT_COLOR = 0xFF212121;

    private final View target;
    private final GuideListener guideListener;
    private final LinearLayout box;
    private final Paint scrim = new Paint();
    private final Rect targetRect = new Rect();
    private boolean showing;

    private GuideView(Builder builder) {
        super(builder.context);
        target = builder.targetView;
        guideListener = builder.guideListener;
        setWillNotDraw(false);
        scrim.setColor(SCRIM_COLOR);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        box = new LinearLayout(builder.context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(BOX_COLOR);
        box.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(builder.context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(TEXT_COLOR);
        title.setText(builder.title);
        box.addView(title);
        TextView content = new TextView(builder.context);
        content.setTextColor(TEXT_COLOR);
        content.setText(builder.contentText);
        box.addView(content);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void show() {
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
        showing = false;
        if (guideListener != null) {
            guideListener.onDismiss(target);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (target == null) {
            targetRect.set(getWidth() / 2, getHeight() / 2, getWidth() / 2, getHeight() / 2);
        } else {
            int[] own = new int[2];
            int[] at = new int[2];
            getLocationInWindow(own);
            target.getLocationInWindow(at);
            targetRect.set(at[0] - own[0], at[1] - own[1],
                    at[0] - own[0] + target.getWidth(), at[1] - own[1] + target.getHeight());
        }
        int x = targetRect.centerX() - box.getWidth() / 2;
        box.setX(Math.max(0, Math.min(x, getWidth() - box.getWidth())));
        box.setY(targetRect.centerY() < getHeight() / 2 ? targetRect.bottom : targetRect.top - box.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dimmed area around the target, as four bands.
        canvas.drawRect(0, 0, getWidth(), targetRect.top, scrim);
        canvas.drawRect(0, targetRect.bottom, getWidth(), getHeight(), scrim);
        canvas.drawRect(0, targetRect.top, targetRect.left, targetRect.bottom, scrim);
        canvas.drawRect(targetRect.right, targetRect.top, getWidth(), targetRect.bottom, scrim);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && showing) {
            dismiss();
        }
        return true;
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String contentText;
        private View targetView;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        /** center, the only gravity, is how the text box is always placed. */
        public Builder setGravity(Gravity gravity) {
            // The gravity argument is ignored here, while the library's builder keeps it and uses
            // it to place the message box relative to the target.
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        /** anywhere, the only dismiss type, is how the guide is always dismissed. */
        public Builder setDismissType(DismissType dismissType) {
            // The dismiss type is ignored here, so any tap dismisses the guide; in the library it
            // decides which taps dismiss it, for example only taps outside the message box or taps
            // on the target.
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
