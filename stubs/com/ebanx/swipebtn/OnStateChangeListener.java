/*
 * Stand-in for com.ebanx.swipebtn.OnStateChangeListener (swipe-button), which no registry here
 * serves: told each time a SwipeButton turns active or inactive.
 */
package com.ebanx.swipebtn;

public interface OnStateChangeListener {
    void onStateChange(boolean active);
}
