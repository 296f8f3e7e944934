/*
 * Shows the user's interactive API keys as expandable rows, or a single placeholder row when
 * appList is empty. Each key row shows the name, both keys, the validity date and the status. A
 * row expands on tap, can copy either key to the clipboard, and opens a menu whose actions go to
 * interactiveKeysViewModel. Only one row is open at a time, tracked by lastExpandPosition, and
 * every toggle rebinds the whole list. Deletion asks for confirmation in a dialog before the view
 * model is called.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.data.models.apiKeys.Application
import com.solnonex.xts.databinding.EmptyKeysViewBinding
import com.solnonex.xts.databinding.ItemApiKeysTypeNewBinding
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewHolder

import java.util.Locale

class InteractiveKeysAdapter internal constructor(
    val context: Context,
    val appList: ArrayList<Application>,
    var interactiveKeysViewModel: InteractiveKeysViewModel,
    var recyclerView: RecyclerView
) : RecyclerView.Adapter<BaseViewHolder?>() {
    /**
     * Position of the one expanded row, or -1 when all rows are collapsed. A row is drawn expanded
     * only when its position matches this value.
     */
    var lastExpandPosition = -1

    /**
     * ITEM_EMPTY is used only for the placeholder row shown while the list is empty.
     */
    companion object {
        private const val ITEM_CELL = 1
        private const val ITEM_EMPTY = 0
    }

    /**
     * Removes the entry by equality from appList, the list object given to the constructor, then
     * rebinds everything. Removing the last entry switches the adapter to its single empty row.
     */
    fun removeItem(application: Application) {
        appList.remove(application)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder
        if (viewType == ITEM_CELL) {
            val ui = ItemApiKeysTypeNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = ApiKeysTypeViewHolder(ui)
        } else {
            val ui = EmptyKeysViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            holder = EmptyViewHolder(ui)
        }
        return holder
    }

    /**
     * All positions share one type: ITEM_EMPTY when the list is empty, otherwise ITEM_CELL.
     */
    override fun getItemViewType(position: Int): Int {
        return if (appList.isEmpty()) ITEM_EMPTY else ITEM_CELL
    }

    override fun getItemCount(): Int {
        // Keeps one row for the placeholder. Three applications give 3 rows, and none gives 1 row
        // of type ITEM_EMPTY.
        return if (appList.size > 0) appList.size else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        holder.getItemViewType()
    }

    inner class ApiKeysTypeViewHolder(private val mBinding: ItemApiKeysTypeNewBinding) :
        BaseViewHolder(mBinding.root) {
        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            // Text and listeners are cleared first because holders are recycled. If the binding
            // below throws, the row keeps no date, status or click actions from an earlier item.
            mBinding.txtValidToApiKeys.text = ""
            mBinding.tvValidDate.text = ""
            mBinding.tvApiStatus.text = ""
            mBinding.iconExpand.setOnClickListener(null)
            mBinding.iconMore.setOnClickListener(null)
            mBinding.mainListLayout.setOnClickListener(null)
            mBinding.iconCopyApi.setOnClickListener(null)
            mBinding.iconCopySecret.setOnClickListener(null)
            // Any exception while reading the application, formatting its date or parsing its
            // status is printed, and the row is left partly filled.
            try {
                val application: Application = appList[position]

                mBinding!!.txtTitleApiKeys.text = application.appName
                mBinding!!.tvSecretKey.text = application.appPassword
                mBinding!!.tvApiKey.text = application.publicKey
                // The same validTill date, formatted and upper-cased in the default locale, fills
                // both the collapsed and the expanded label.
                mBinding!!.txtValidToApiKeys.text = "Valid Till: " + DateTimeFormatter.getDate(
                    application.catalogue.validTill,
                    "dd MMM yyyy"
                ).uppercase(
                    Locale.getDefault()
                )
                mBinding!!.tvValidDate.text = "Valid Till: " + DateTimeFormatter.getDate(
                    application.catalogue.validTill,
                    "dd MMM yyyy"
                ).uppercase(Locale.getDefault())
                // appStatus is parsed as an integer and compared with Appstatus.ACTIVE.status. Any
                // other value is shown as DEACTIVE in red.
                if (Integer.valueOf(application.appStatus)
                        .equals(com.solnonex.xts.data.models.apiKeys.Appstatus.ACTIVE.status)
                ) {
                    mBinding!!.tvApiStatus.text = "ACTIVE"
                    mBinding!!.tvApiStatus.setTextColor(context.getColor(R.color.apiGreen))
                    mBinding!!.tvApiStatus.setBackgroundColor(context.getColor(R.color.apiGreenLight))
                } else {
                    mBinding!!.tvApiStatus.text = "DEACTIVE"
                    mBinding!!.tvApiStatus.setTextColor(context.getColor(R.color.apiRed))
                    mBinding!!.tvApiStatus.setBackgroundColor(context.getColor(R.color.apiRedLight))
                }

                // isExpanded is captured at bind time, so a tap toggles against the state the row
                // was drawn with.
                val isExpanded = position == lastExpandPosition
                mBinding!!.expandDataLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE

                mBinding!!.iconExpand.setImageDrawable(
                    if (isExpanded)
                        context.resources?.getDrawable(R.drawable.ic_arrow_up)
                    else
                        context.resources?.getDrawable(R.drawable.ic_arrow_down)
                )
                mBinding!!.iconExpand.setOnClickListener {
                    // Tapping an open row sets -1 and closes it. Tapping a closed row at position
                    // 2 sets 2, and whatever row was open collapses because notifyDataSetChanged
                    // rebinds every row.
                    lastExpandPosition =
                        if (isExpanded)
                            -1
                        else
                            position
                    // The delayed transition on the whole RecyclerView animates the size change
                    // that the rebind causes.
                    TransitionManager.beginDelayedTransition(recyclerView)
                    notifyDataSetChanged()
                }

                // The popup sends moreDetailsMenu to moreDetailsOfInteractiveApiKey and deleteMenu
                // to the confirmation dialog. The listener returns true for every item, so the
                // click counts as handled.
                mBinding!!.iconMore.setOnClickListener {
                    val menu = PopupMenu(context, mBinding!!.iconMore)
                    menu.inflate(R.menu.api_key_menu)
                    menu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.moreDetailsMenu->{
                                interactiveKeysViewModel.moreDetailsOfInteractiveApiKey(application)
                            }
                            R.id.deleteMenu->{
                                deleteKey(context,application)
                            }
                        }
                        true
                    }
                    menu.show()
                }

                // Tapping the row body toggles expansion the same way the arrow icon does.
                mBinding.mainListLayout.setOnClickListener {
                    lastExpandPosition =
                        if (isExpanded)
                            -1
                        else
                            position
                    TransitionManager.beginDelayedTransition(recyclerView)
                    notifyDataSetChanged()
                }

                mBinding.iconCopyApi.setOnClickListener {
                    val clipboard: ClipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Puts the public key on the clipboard as plain text. The secret button below
                    // does the same with appPassword.
                    val clip = ClipData.newPlainText("text", application.publicKey)
                    clipboard.setPrimaryClip(clip)

                    Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_LONG).show()
                }

                mBinding.iconCopySecret.setOnClickListener {
                    val clipboard: ClipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("text", application.appPassword)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_LONG).show()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }


    }

    /**
     * Builds a confirmation dialog from custom_xts_dailog with delete wording. Only the OK button
     * calls deleteApplication; Cancel and the close control just dismiss the dialog.
     */
    fun deleteKey(mContext: Context, application: Application) {
        val inflater = LayoutInflater.from(mContext)
        val builder: AlertDialog
        val alertLayout = inflater.inflate(R.layout.custom_xts_dailog, null)
        val alert = AlertDialog.Builder(mContext, R.style.CustomAlertDialog)
        builder = alert.create()
        val txtMessage = alertLayout.findViewById<TextView>(R.id.txtMessage)
        txtMessage.text = mContext.resources.getString(R.string.do_you_really_want_to_delete_this_key)
        // The buttons are looked up with ids from com.solnonex.R rather than this module's R.
        val buttonOK = alertLayout.findViewById<View>(com.solnonex.R.id.buttonOK) as Button
        buttonOK.text = mContext.getString(R.string.yes_delete)

        val buttonCancel = alertLayout.findViewById<View>(com.solnonex.R.id.buttonCancel) as TextView
        val btnClose = alertLayout.findViewById<View>(com.solnonex.R.id.btnClose) as TextView

        buttonOK.setOnClickListener {
            interactiveKeysViewModel.deleteApplication(application)

            builder.dismiss()
        }
        buttonCancel.setOnClickListener { builder.dismiss() }

        btnClose.setOnClickListener {
            builder.dismiss()
        }
        builder.setView(alertLayout)
        builder.show()
        // Set on the dialog after it is shown, so a touch outside the window dismisses it without
        // deleting.
        builder.setCanceledOnTouchOutside(true)
    }

    /**
     * Placeholder row, bound only while appList is empty. It ignores position and always shows the
     * no-interactive-key message.
     */
    inner class EmptyViewHolder(private val mBinding: EmptyKeysViewBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
            mBinding.lblAddScriptMsg.text = context.resources.getString(R.string.no_interactive_key_found)
        }
    }

}
