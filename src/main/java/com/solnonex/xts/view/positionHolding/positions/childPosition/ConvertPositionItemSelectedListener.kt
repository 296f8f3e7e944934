/*
 * Spinner selection listener whose callbacks are both empty, so neither a selection nor clearing
 * it has any effect.
 */
package com.solnonex.xts.view.positionHolding.positions.childPosition

import android.view.View
import android.widget.AdapterView

class ConvertPositionItemSelectedListener : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>) {}

}
