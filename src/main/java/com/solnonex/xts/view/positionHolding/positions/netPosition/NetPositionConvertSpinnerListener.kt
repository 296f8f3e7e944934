/*
 * A spinner selection listener that ignores both picking an item and clearing the selection, so
 * changing the net-position conversion spinner triggers nothing by itself.
 */
package com.solnonex.xts.view.positionHolding.positions.netPosition

import android.view.View
import android.widget.AdapterView

class NetPositionConvertSpinnerListener : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Do nothing.
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Do nothing.
    }
}
