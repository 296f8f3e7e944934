/*
 * Feeds a grid of bitmaps, with imageID as a parallel list of item ids, and highlights the cell
 * whose id matches SaveImageFragment.mSelectedItem.
 */
package com.solnonex.xts.view.login.saveImage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.solnonex.xts.R

class GridViewAdapter(private val mContext: Context, private val bitmapList: List<Bitmap>,
                      private val imageID: List<Int>) : BaseAdapter() {

    override fun getCount(): Int {
        // imageID must be at least this long, because getItemId and getView index it with the same
        // position.
        return bitmapList.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return imageID[i].toLong()
    }

    @SuppressLint("InflateParams")
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View? {
        var view = view
        if (view == null) {
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // Passing a null parent means layout parameters from the row's root are not applied,
            // and recycled views skip inflation entirely.
            view = inflater.inflate(R.layout.row_image_grid, null)
        }
        val imageView: ImageView = view!!.findViewById(R.id.grid_item_image)
        imageView.setImageBitmap(bitmapList[i])
        // Selection is matched by item id rather than by position, and every other cell is reset
        // to white because its view may have been recycled from a highlighted one.
        if (SaveImageFragment.mSelectedItem == imageID[i].toLong())
            imageView.setBackgroundColor(Color.parseColor("#FFFF7702"))
        else
        imageView.setBackgroundColor(Color.WHITE)
        return view
    }

}
