/*
 * Puts the given text into the activity's view with id toolbar_title, cast to a TextView.
 */
package com.solnonex.xts.utils.toolbarTitle

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.solnonex.xts.R

object ToolbarTitle {

    fun setTitle(title:String, activity: FragmentActivity?){
        (activity!!.findViewById(R.id.toolbar_title) as TextView).text = title
    }

}
