/*
 * Adapter that builds the side-menu rows for an ExpandableListView from a list of ModelParent
 * entries, each with its ModelChild items. Groups show a name and an icon string drawn in the XTS
 * typeface. An expand indicator appears only when the group has children. Tapping a childless
 * group or any child calls back into MainActivity with the positions. lastSelectedPosition and the
 * colours from setRowBackgroundColor decide the highlighted row each time group rows are drawn.
 */
package com.solnonex.xts.view.base.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.solnonex.xts.R
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.font.FontCache
import com.solnonex.xts.view.main.MainActivity

class ParentAdapter(var context: Context, alParent: ArrayList<ModelParent>) :
    BaseExpandableListAdapter() {

    /**
     * Set from the non-null constructor argument and never reassigned, so the !! accesses below
     * always see the list.
     */
    private var alParent: ArrayList<ModelParent>? = alParent
    /**
     * Public and not updated by the adapter itself. A caller must change it and have the list
     * redraw for the highlight to move.
     */
    var lastSelectedPosition = 0
    /**
     * Minus one marks the colours as unset. Highlighting is skipped until setRowBackgroundColor
     * supplies a selected colour other than minus one.
     */
    private var selectedRowBGColor = -1
    private var unSelectedRowBGColor = Color.parseColor("#030303")

    /**
     * To get the count of Parent items
     */
    override fun getGroupCount(): Int {
        return alParent!!.size
    }

    /**
     * To get the count of Child items each parent has
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return alParent!![groupPosition].al_child.size
    }

    /**
     * To get the particular parent/group object
     */
    override fun getGroup(groupPosition: Int): Any {
        return alParent!![groupPosition]
    }

    /**
     * To get the particular child item object
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return alParent!![groupPosition].al_child[childPosition]
    }

    /**
     * The group position is used as the group id
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * The child position is used as the child id
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // The id repeats across groups, e.g. the first child of every group gets 0. hasStableIds
        // returns false, so the list does not rely on these ids to tell rows apart.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * To design the parent items
     */
    @SuppressLint("InflateParams")
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A fresh row is inflated on every call and convertView is ignored. Each redraw rebuilds
        // listeners and colours from alParent.
        val rowView = inflater.inflate(R.layout.adapter_parent_view, null)
        val textViewName = rowView.findViewById<TextView>(R.id.tv_name)
        textViewName.text = alParent!![groupPosition].str_parent
        rowView.findViewById<TextView>(R.id.image_view_nav_icon).text = alParent!![groupPosition].str_icon
        setTypeFace(rowView.findViewById<TextView>(R.id.image_view_nav_icon),rowView)


        if (alParent!![groupPosition].al_child.isNotEmpty()) {
            // if Group has subgroup change the appearance of Indicator to expandable
            rowView.findViewById<ImageView>(R.id.ivGroupIndicator).visibility = View.VISIBLE
            // The selected state tracks isExpanded, so an indicator drawable with state selectors
            // can show open versus closed.
            if (isExpanded) {
                rowView.findViewById<ImageView>(R.id.ivGroupIndicator).isSelected = true
            } else {
                rowView.findViewById<ImageView>(R.id.ivGroupIndicator).isSelected = false
            }
        } else {
            // if Group has NO subgroup then hide the Indicator
            rowView.findViewById<ImageView>(R.id.ivGroupIndicator).visibility = View.GONE
        }
        // A group with items is left to the list, which opens or closes it on a tap.
        if(alParent!![groupPosition].al_child.isEmpty() && (alParent!![groupPosition].str_parent.contains("Settings") || alParent!![groupPosition].str_parent.contains("Mutual Funds")
            ||alParent!![groupPosition].str_parent.contains("Links")
            ||alParent!![groupPosition].str_parent.contains("Back Office")||alParent!![groupPosition].str_parent.contains("IPO")
            ||alParent!![groupPosition].str_parent.contains("IPO/Bond/GSEC")
            ||alParent!![groupPosition].str_parent.contains("Share & Earn")
            ||alParent!![groupPosition].str_parent.contains("ProfileEdit")
            ||alParent!![groupPosition].str_parent.contains("Option Chain")
            ||alParent!![groupPosition].str_parent.contains("Fund Transfer")
            ||alParent!![groupPosition].str_parent.contains("Support")
            ||alParent!![groupPosition].str_parent.contains("SIP/SWP Order")
            ||alParent!![groupPosition].str_parent.contains("SIP/SWP Order Book")
            ||alParent!![groupPosition].str_parent.contains("UpdateKYC")
            ||alParent!![groupPosition].str_parent.contains("API Keys"))
        ) {
            // Tapping calls back with the group position. The cast requires the adapter's context
            // to be a MainActivity, or the tap throws ClassCastException.
            rowView.findViewById<ConstraintLayout>(R.id.layoutMenu)
                .setOnClickListener {
                    (context as MainActivity).menuToNavigation(groupPosition)
                }
        }

        else if (alParent!![groupPosition].al_child.isEmpty()) {
            // A parent without child items navigates directly when clicked

            rowView.findViewById<ConstraintLayout>(R.id.layoutMenu)
                .setOnClickListener {
                    (context as MainActivity).menuToNavigation(groupPosition)

                }
        }


        // Example: with colours set and lastSelectedPosition 2, row 2 gets the selected background
        // and text colour and every other row the unselected ones. The icon text keeps the same
        // grey either way.
        if (selectedRowBGColor != -1) {
            if (lastSelectedPosition == groupPosition) {
                rowView.setBackgroundColor(selectedRowBGColor)
                textViewName.setTextColor(
                    CommUtils.setThemeColor(
                        context,
                        R.attr.drawerItemSelectedTextColor
                    )
                )
                rowView.findViewById<TextView>(R.id.image_view_nav_icon).setTextColor(
                    CommUtils.setThemeColor(context, R.attr.textColorGreyLight)
                )
            } else {
                rowView.setBackgroundColor(unSelectedRowBGColor)
                textViewName.setTextColor(
                    CommUtils.setThemeColor(
                        context, R.attr.drawerItemTextColor
                    )
                )
                rowView.findViewById<TextView>(R.id.image_view_nav_icon).setTextColor(
                    CommUtils.setThemeColor(context, R.attr.textColorGreyLight)
                )

            }

        }
        return rowView
    }

    /**
     * To design the Child items
     */
    @SuppressLint("InflateParams")
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {

        // Unlike group rows, child rows reuse convertView and inflate only when none is offered.
        var rowView: View? = convertView

        if (rowView == null) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            rowView = inflater.inflate(R.layout.adapter_child_view, null)
        }
        val textViewName = rowView!!.findViewById<TextView>(R.id.tv_name)
        textViewName.text = alParent!![groupPosition].al_child[childPosition].str_name
        // The click listener sits on the name text, not the whole row. MainActivity receives both
        // group and child positions, and the context must be a MainActivity.
        textViewName.setOnClickListener {
            (context as MainActivity).menuChildToNavigation(groupPosition, childPosition)
        }
        return rowView
    }

    /**
     * To set the row selection background color respect to the Activity
     */
    fun setRowBackgroundColor(selectedColor: Int, unSelectedColor: Int) {
        // Colours are only stored here. Rows already drawn change after the next redraw.
        selectedRowBGColor = selectedColor
        unSelectedRowBGColor = unSelectedColor
    }
    fun setTypeFace(textView: TextView,view: View?) {
        // The typeface comes from FontCache using the row view's context. view must be non-null or
        // the !! throws.
        val typeface: Typeface? =
            FontCache.getTypeface(FontCache.XTS_FONT,
                view!!.context
            )
        textView.typeface = typeface
    }
}
