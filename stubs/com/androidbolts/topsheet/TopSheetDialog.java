/*
 * Stand-in for com.androidbolts.topsheet.TopSheetDialog (topsheet), which no registry here serves:
 * a dialog that spans the width of the window at its top edge.
 */
package com.androidbolts.topsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

public class TopSheetDialog extends AppCompatDialog {

    public TopSheetDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the window's gravity and size are set, so there is no sheet behaviour that lets the
        // dialog be dragged up to close, as the library's dialog can be.
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
