/*
 * Supplies the rows of a login dialog list, each pairing a title with an icon, and both are shown
 * as text.
 */
package com.solnonex.xts.view.main

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.solnonex.xts.R

/**
 * text and icon are read in parallel by position. ArrayAdapter takes its count from text, so icon
 * must hold at least as many entries or icon[position] throws.
 */
class DialogLoginAdapter(
    private val context: Activity,
    private val text: MutableList<String>,
    private val icon: MutableList<String>
) : ArrayAdapter<String>(context, R.layout.row_login_list_item, text) {
    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater: LayoutInflater = context.layoutInflater
        // A new row is inflated on every call and convertView is not reused, so no row is
        // recycled.
        val rowView: View = inflater.inflate(R.layout.row_login_list_item, null, true)
        val txtTitle: TextView = rowView.findViewById(com.solnonex.R.id.popup_text)
        val imageView: TextView = rowView.findViewById(com.solnonex.R.id.popup_icon)

        val params = txtTitle.layoutParams

        val paramsIcon = imageView.layoutParams

        // Title and icon get the same fixed height from one dimension resource, set on their
        // existing layout params objects.
        params.height = context.resources.getDimensionPixelOffset(R.dimen._18sdp)
        paramsIcon.height = context.resources.getDimensionPixelOffset(R.dimen._18sdp)


        txtTitle.text = text[position]

        // The icon is set as text on a TextView rather than as an image.
        imageView.text = icon[position]
        return rowView
    }


}
