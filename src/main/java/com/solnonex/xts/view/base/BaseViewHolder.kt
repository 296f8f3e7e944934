/*
 * Base class for RecyclerView view holders whose subclasses bind their views from an adapter
 * position.
 */
package com.solnonex.xts.view.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Called with the adapter position, so the subclass looks up its own data for that index.
     */
    abstract fun onBind(position: Int)

}
