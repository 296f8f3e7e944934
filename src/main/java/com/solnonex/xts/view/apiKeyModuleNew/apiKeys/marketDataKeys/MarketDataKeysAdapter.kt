/*
 * Lists market data API keys in a RecyclerView, one row per Application, or a single placeholder
 * row when the list is empty. Each row shows the app name, both keys, the validity date and an
 * ACTIVE or DEACTIVE badge. A row can expand to reveal more, with at most one row expanded at a
 * time through lastExpandPosition. Row actions copy a key to the clipboard, ask the view model for
 * more details, or open a confirmation dialog whose yes button asks the view model to delete the
 * app.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys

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
import com.solnonex.xts.data.models.apiKeys.Appstatus
import com.solnonex.xts.databinding.EmptyKeysViewBinding
import com.solnonex.xts.databinding.ItemApiKeysTypeNewBinding
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewHolder

/**
 * appList is the caller's own list rather than a copy, so removeItem changes it for the caller
 * too; recyclerView serves only as the root for expand animations.
 */
class MarketDataKeysAdapter( val context: Context, val appList: ArrayList<Application>, var marketDataKeysViewModel: MarketDataKeysViewModel, var recyclerView: RecyclerView) :
    RecyclerView.Adapter<BaseViewHolder>() {

    companion object

    /**
     * Index of the one expanded row, or -1 when every row is collapsed.
     */
    var lastExpandPosition = -1

    /**
     * Removes the first element equal to application and redraws every row, and removing the last
     * app brings back the placeholder. lastExpandPosition is left as it is, so after a shift it
     * names whichever app now sits at that index.
     */
    fun removeItem(application : Application){
        appList.remove(application)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder
        when (viewType) {

            // Type 1 is a key row; any other type, which is 0 from getItemViewType, gets the
            // placeholder.
            1 -> {
                val binding = ItemApiKeysTypeNewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )

                viewHolder = ApiKeysTypeViewHolder(binding)
            }
            else -> {
                val binding = EmptyKeysViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )
                viewHolder = EmptyViewHolder(binding)
            }
        }

        return viewHolder
    }

    /**
     * The type depends only on whether the list is empty, never on position, so all rows in a
     * non-empty list share type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!appList.isEmpty()) {
            1
        } else {
            0
        }
    }

    /**
     * An empty list still reports one item so the placeholder can be drawn: 0 apps give 1, 3 apps
     * give 3.
     */
    override fun getItemCount(): Int {
        return if (appList.size > 0) {
            appList.size
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
            }

            else -> {
            }
        }
        // Binding is delegated to each holder's own onBind.
        holder.onBind(position)
    }

   inner class ApiKeysTypeViewHolder(val mBinding: ItemApiKeysTypeNewBinding) : BaseViewHolder(mBinding.root) {

       @SuppressLint("SetTextI18n")
       override fun onBind(position: Int) {
           // Any exception thrown while binding is printed, and views not yet set keep whatever a
           // recycled holder showed before.
           try {
               val data:Application = appList[position]

               mBinding.txtTitleApiKeys.text = data.appName
               mBinding.tvSecretKey.text = data.appPassword
               mBinding.tvApiKey.text = data.publicKey

               // The dd MMM yyyy date is uppercased so the month shows in capitals, and the same
               // text fills both the collapsed and the expanded date label.
               mBinding.txtValidToApiKeys.text = "Valid Till: " + DateTimeFormatter.getDate(data.catalogue.validTill, "dd MMM yyyy").toUpperCase()
               mBinding.tvValidDate.text = "Valid Till: " + DateTimeFormatter.getDate(data.catalogue.validTill, "dd MMM yyyy").toUpperCase()

               // Only an appStatus equal to Appstatus.ACTIVE's status reads ACTIVE in green; every
               // other value reads DEACTIVE in red.
               if(data.appStatus.toInt() ==  Appstatus.ACTIVE.status){
                   mBinding.tvApiStatus.text = "ACTIVE"
                   mBinding.tvApiStatus.setTextColor(context.getColor(R.color.apiGreen))
                   mBinding.tvApiStatus.setBackgroundColor(context.getColor(R.color.apiGreenLight))
               }else{
                   mBinding.tvApiStatus.text = "DEACTIVE"
                   mBinding.tvApiStatus.setTextColor(context.getColor(R.color.apiRed))
                   mBinding.tvApiStatus.setBackgroundColor(context.getColor(R.color.apiRedLight))
               }

               // Expansion is worked out from position on each bind, so the panel and arrow follow
               // lastExpandPosition after every rebind.
               val isExpanded = position == lastExpandPosition
               mBinding.expandDataLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE
               mBinding.iconExpand.setImageDrawable(if (isExpanded) context.resources.getDrawable(R.drawable.ic_arrow_up) else context.resources.getDrawable(R.drawable.ic_arrow_down))

               // A tap toggles this row: an expanded row sets -1, and any other row sets its own
               // position. Because notifyDataSetChanged rebinds every row, this also collapses the
               // row expanded before. The transition is started first, so the change animates
               // across recyclerView.
               mBinding.iconExpand.setOnClickListener {
                   lastExpandPosition = if (isExpanded) -1 else position
                   TransitionManager.beginDelayedTransition(recyclerView)
                   notifyDataSetChanged()
               }

               // More details hands this row's Application to the view model, while delete asks
               // for confirmation first; any item click returns true to mark it handled.
               mBinding.iconMore.setOnClickListener {
                   val popup = PopupMenu(context, mBinding.iconMore)
                   popup.inflate(R.menu.api_key_menu)

                   // Click on Menu
                   popup.setOnMenuItemClickListener { item ->
                       when (item.itemId) {
                           R.id.moreDetailsMenu -> {
                              marketDataKeysViewModel.moreDetailsOfMarketDataApiKey(data)
                           }
                           R.id.deleteMenu -> {
                               deleteKey(context , data)
                           }
                       }
                       true
                   }
                   popup.show()
               }

               // Click on List Item Layout to Expand
               mBinding.mainListLayout.setOnClickListener {
                   // Same toggle as the arrow, so tapping anywhere on the row behaves alike.
                   lastExpandPosition = if (isExpanded) -1 else position
                   TransitionManager.beginDelayedTransition(recyclerView)
                   notifyDataSetChanged()
               }

               // Click on Copy Api Key Icon
               mBinding.iconCopyApi.setOnClickListener {
                   // Copies the public key as plain text labelled "text"; the secret-key icon
                   // below does the same with appPassword.
                   val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                   val clip = ClipData.newPlainText("text", data.publicKey)
                   clipboard.setPrimaryClip(clip)
                   Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_LONG).show()
               }

               // Click on Copy Secret Key Icon
               mBinding.iconCopySecret.setOnClickListener {
                   val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                   val clip = ClipData.newPlainText("text", data.appPassword)
                   clipboard.setPrimaryClip(clip)
                   Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_LONG).show()
               }

           }catch (e : Exception){
               e.printStackTrace()
           }
       }

   }

    inner class EmptyViewHolder(val mBinding: EmptyKeysViewBinding) : BaseViewHolder(mBinding.root){
        override fun onBind(position: Int) {
            // The placeholder text is set after pending bindings are flushed, so those pending
            // values cannot overwrite it.
            mBinding.executePendingBindings()
            mBinding.lblAddScriptMsg.text = context.getResources()?.getString(R.string.no_market_data_key_found)
        }
    }


    /**
     * Builds a confirmation dialog from custom_xts_dailog. Only the yes button calls
     * deleteApplication on the view model, and yes, cancel and close each dismiss the dialog.
     */
    fun deleteKey(mContext : Context,application: Application){
        val factory = LayoutInflater.from(mContext)
        val customAlertDialogueView = factory.inflate(R.layout.custom_xts_dailog, null)
        val customAlertDialogue = AlertDialog.Builder(mContext, R.style.CustomAlertDialog).create()
        val txtMessage = customAlertDialogueView.findViewById<TextView>(R.id.txtMessage)
        txtMessage.text = mContext.resources.getString(R.string.do_you_really_want_to_delete_this_key)
        // The button ids come from the com.solnonex R class, not the app's own R used for
        // the layout.
        val successOK = customAlertDialogueView.findViewById<Button>(com.solnonex.R.id.buttonOK)
        successOK.text = mContext.getString(R.string.yes_delete)
        val btnCancel = customAlertDialogueView.findViewById<TextView>(com.solnonex.R.id.buttonCancel)
        val btnClose = customAlertDialogueView.findViewById<TextView>(com.solnonex.R.id.btnClose)
        successOK.setOnClickListener {
            marketDataKeysViewModel.deleteApplication(application)
            customAlertDialogue.dismiss()
        }
        btnCancel.setOnClickListener { customAlertDialogue.dismiss() }
        btnClose.setOnClickListener { customAlertDialogue.dismiss() }
        // setView has to run before show for the custom layout to become the dialog's content.
        customAlertDialogue.setView(customAlertDialogueView)
        customAlertDialogue.show()
        // Though set after show, this still lets a tap outside dismiss the dialog, as cancel does.
        customAlertDialogue.setCanceledOnTouchOutside(true)
    }

}
