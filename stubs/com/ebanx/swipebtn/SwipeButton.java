/*
 * Stand-in for com.ebanx.swipebtn.SwipeButton (swipe-button), which no registry here serves: a
 * swipe-to-confirm control. Dragging its thumb from the start edge to the end makes it active and
 * tells the OnStateChangeListener; toggleState turns it back (telling the listener again). Its text
 * comes from android:text or setText. The thumb is blue while inactive and green while active.
 */
package com.ebanx.swipebtn;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SwipeButton extends RelativeLayout {

    private static final int TRACK_COLOR = 0xFFE0E0E0;
    private static final int INACTIVE_THUMB_COLOR = 0xFF1E88E5;
    private static final int ACTIVE_THUMB_COLOR = 0xFF43A047;
    private static final int TEXT_COLOR = 0xFF212121;
    /** Share of the track the thumb must cross for a swipe to count. */
    private static final float CONFIRM_FRACTION = 0.85f;

    private final TextView centerText;
    private final View thumb;
    private boolean active;
    private OnStateChangeListener onStateChangeListener;

    public SwipeButton(Context context) {
        this(context, null);
    }

    public SwipeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            setBackgroundColor(TRACK_COLOR);
        }
        int thumbWidth = (int) (48 * getResources().getDisplayMetrics().density);
        centerText = new TextView(context);
        centerText.setId(View.generateViewId());
        centerText.setGravity(Gravity.CENTER);
        centerText.setTextColor(TEXT_COLOR);
        centerText.setPadding(thumbWidth, thumbWidth / 4, thumbWidth, thumbWidth / 4);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        centerText.setText(a.getText(0));
        a.recycle();
        addView(centerText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        thumb = new View(context);
        thumb.setBackgroundColor(INACTIVE_THUMB_COLOR);
        LayoutParams thumbParams = new LayoutParams(thumbWidth, LayoutParams.WRAP_CONTENT);
        thumbParams.addRule(ALIGN_PARENT_START);
        thumbParams.addRule(ALIGN_TOP, centerText.getId());
        thumbParams.addRule(ALIGN_BOTTOM, centerText.getId());
        addView(thumb, thumbParams);
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public boolean isActive() {
        return active;
    }

    public void toggleState() {
        setActive(!active);
    }

    public CharSequence getText() {
        return centerText.getText();
    }

    public void setText(CharSequence text) {
        centerText.setText(text);
    }

    private void setActive(boolean active) {
        this.active = active;
        // The thumb jumps straight to either end with no animation, while the library animates it
        // there.
        thumb.setTranslationX(active ? travel() : 0);
        thumb.setBackgroundColor(active ? ACTIVE_THUMB_COLOR : INACTIVE_THUMB_COLOR);
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChange(active);
        }
    }

    private float travel() {
        return getWidth() - thumb.getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || active) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a drag that starts on the thumb moves it; a scrolling parent keeps off.
                if (event.getX() > thumb.getRight()) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                thumb.setTranslationX(Math.max(0, Math.min(travel(), event.getX() - thumb.getWidth() / 2f)));
                return true;
            case MotionEvent.ACTION_UP:
                if (thumb.getTranslationX() >= travel() * CONFIRM_FRACTION) {
                    setActive(true);
                } else {
                    thumb.setTranslationX(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                thumb.setTranslationX(0);
                return true;
            default:
                return true;
        }
    }
}
