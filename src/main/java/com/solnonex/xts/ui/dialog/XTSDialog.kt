/*
 * Helpers for the app's alert dialogs and for inflating the custom views shown in them. The
 * listener-based alertDialog overloads build and show a platform AlertDialog at once and report
 * the pressed button through DialogListener with the caller's requestCode. The lambda overloads
 * wrap those by mapping the action to a string. The alertCustomView-style functions only inflate
 * and fill a layout; the caller then passes it to the customView alertDialog overload to show it.
 */
package com.solnonex.xts.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.solnonex.xts.R
import com.solnonex.xts.utils.CommUtils

object XTSDialog {

    /**
     * OK is reported by the neutral or positive button, CANCEL by the negative one.
     */
    enum class Action{
        OK, CANCEL
    }

    /**
     * extra carries the requestCode as its first element, so one listener can tell several dialogs
     * apart.
     */
    interface DialogListener{
        fun alertDialogAction(action: Action, vararg extra:Any?)
    }

    /**
     * Shows a non-cancelable one-button dialog with no listener; -1 fills the request code because
     * nothing receives it.
     */
    fun alertDialogOnly(
        context: Context,
        title: String?,
        message: String,
        buttonText: String
    ):AlertDialog?{
        return alertDialog(context,-1,title,message,buttonText,false,null)
    }

    /**
     * Shows a one-button dialog whose title sits in an inflated custom header with the icon
     * hidden. If building or showing throws, the error is printed, the font sizing below is
     * skipped and null is returned.
     */
    fun alertDialog(
        context: Context,
        requestCode:Int,
        title: String?,
        message: String,
        buttonText: String,
        cancelable:Boolean,
        dialogListener: DialogListener?
    ):AlertDialog?{

        var alertDialog:AlertDialog? = null
        try {
            val mInflater = LayoutInflater.from(context)
            val mAlertDailogsView: View =
                mInflater.inflate(R.layout.custom_alert_dailog_title, null)
            val customTitle = mAlertDailogsView.findViewById<TextView>(R.id.customTitle)
            val icon = mAlertDailogsView.findViewById<ImageView>(R.id.icon)
            icon.visibility = View.GONE
            customTitle.visibility = View.VISIBLE
            customTitle.text = title


            // show() creates and displays the dialog in one step, so the message view and button
            // exist for the lookups below.
            alertDialog = AlertDialog.Builder(context).setCustomTitle(mAlertDailogsView)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNeutralButton(buttonText){
                        // The neutral button reports OK with the requestCode, and the platform
                        // dismisses the dialog after the click.
                        _, _ -> dialogListener?.alertDialogAction(Action.OK, requestCode)
                }
                .show()
            if (alertDialog != null) {
                alertDialog.setCanceledOnTouchOutside(cancelable)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        if (alertDialog != null) {
            val textView = alertDialog.findViewById<TextView>(android.R.id.message)

            val neutralButton =
                alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)

            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            neutralButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
        }
        return alertDialog
    }

    /**
     * Shows a caller-built view, such as one returned by the alertCustomView functions, in the
     * CustomAlertDialog style; the caller wires that view's buttons and dismisses the dialog.
     */
    fun alertDialog(
        context: Context, cancelable: Boolean, customView: View
    ): AlertDialog {
        // create() rather than show() on the builder, so the view is attached before the dialog
        // first appears.
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
            .create()
        builder.setView(customView)
        builder.show()
        builder.setCanceledOnTouchOutside(cancelable)
        return builder
    }

    /**
     * Inflates the shared two-button layout and fills the message and button labels; visibility1
     * and visibility2 take View.VISIBLE, INVISIBLE or GONE for OK and Cancel. No click handlers
     * are attached, so the caller must set them.
     */
    fun alertCustomView(
        context: Context, message: String, btnYesText: String,
        btnNoText: String, visibility1: Int, visibility2: Int
    ): View {

        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.custom_xts_dailog, null)
        val mSubMessage = view.findViewById<TextView>(R.id.txtMessage)
        // The button ids are referenced through com.solnonex.R, not this package's R; if the
        // layout lacks them, the assignments below throw.
        val btnOK = view.findViewById<Button>(com.solnonex.R.id.buttonOK)
        val btnCancel = view.findViewById<TextView>(com.solnonex.R.id.buttonCancel)

        btnOK.text = btnYesText
        btnCancel.text = btnNoText
        mSubMessage.text = message
        btnOK.visibility = visibility1
        btnCancel.visibility = visibility2

        return view

    }

    // The one-button form of alertCustomView: only OK shows.
    fun alertCustomView(context: Context, message: String, btnYesText: String): View =
        alertCustomView(context, message, btnYesText, "", View.VISIBLE, View.GONE)

    // A one-button alertDialog whose button reports "OK" to onClick.
    fun alertDialog(
        context: Context, requestCode: Int, title: String?, message: String, buttonText: String,
        cancelable: Boolean, onClick: (String) -> Unit
    ): AlertDialog? = alertDialog(context, requestCode, title, message, buttonText, cancelable, object : DialogListener {
        // Every action maps to "OK", since the one-button dialog only ever reports OK.
        override fun alertDialogAction(action: Action, vararg extra: Any?) = onClick("OK")
    })

    // A two-button alertDialog whose buttons report "YES" or "NO" to onClick.
    fun alertDialog(
        context: Context, requestCode: Int, title: String, message: String, positiveBtnText: String,
        negativeBtnText: String, cancelable: Boolean, onClick: (String) -> Unit
    ): AlertDialog? = alertDialog(context, requestCode, title, message, positiveBtnText, negativeBtnText, cancelable,
        object : DialogListener {
            // Action.OK from the positive button becomes "YES" and Action.CANCEL from the negative
            // one becomes "NO"; the requestCode in extra is dropped.
            override fun alertDialogAction(action: Action, vararg extra: Any?) = onClick(if (action == Action.OK) "YES" else "NO")
        })

    /**
     * Inflates the place-order layout and fills only txtMessage1; every other view keeps what the
     * layout declares.
     */
    fun alertCustomViewPlaceOrder(
        context: Context, message: String, btnYesText: String,
        btnNoText: String, visibility1: Int, visibility2: Int
    ): View {

        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.custom_xts_dialog_placeorder, null)
        val mSubMessage = view.findViewById<TextView>(R.id.txtMessage1)
        mSubMessage.text = message

        return view

    }



    /**
     * Same pattern as alertCustomViewPlaceOrder, but with the custom_xts_dialognew layout and its
     * txtMessage view.
     */
    fun alertCustomViewNew(
        context: Context, message: String, btnYesText: String,
        btnNoText: String, visibility1: Int, visibility2: Int
    ): View {

        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.custom_xts_dialognew, null)
        val mSubMessage = view.findViewById<TextView>(R.id.txtMessage)

        mSubMessage.text = message

        return view

    }
    fun alertCustomViewWebView(
        context: Context, message: String, btnYesText: String,
        btnNoText: String, visibility1: Int, visibility2: Int
    ): View {

        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.custom_xts_dialogwebview, null)

        return view

    }

    /**
     * Builds the nomination notice: a megaphone icon chosen to match the theme, the message, and
     * url shown as a tappable link.
     */
    fun alertCustomViewNomineView(
        context: Context,
        message: String,
        btnYesText: String,
        btnNoText: String,
        visibility1: Int,
        visibility2: Int,
        url: String
    ): View {

        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.custom_xts_dialog_nomination, null)
        val mLogo = view.findViewById<ImageView>(R.id.ivlogo)
        val mSubMessage = view.findViewById<TextView>(com.solnonex.R.id.tv1)
        val mURL = view.findViewById<TextView>(com.solnonex.R.id.tv3)
        // A getTheme result of 0 picks the dark megaphone; any other value picks the light one.
        if(CommUtils.getTheme(context)==0){
            mLogo.setImageResource(R.drawable.megaphone_dark)
        }else{
            mLogo.setImageResource(R.drawable.megaphone_light)
        }
        // LinkMovementMethod is what makes the anchor from the HTML respond to taps; without it
        // the text would only look like a link.
        mURL.setMovementMethod(LinkMovementMethod.getInstance());
        mURL.setLinkTextColor(Color.BLUE);
        mURL.setText(Html.fromHtml("<a href=\"$url\">$url</a>"));
        mSubMessage.text = message
        mURL.setClickable(true)
        return view

    }

    /**
     * Built the same way as alertCustomViewNomineView; the two differ only in the layout they
     * inflate.
     */
    fun alertKRAView(
        context: Context, message: String, btnYesText: String,
        btnNoText: String, visibility1: Int, visibility2: Int,url :String
    ): View {
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.custom_xts_dialog_kra, null)
        val mLogo = view.findViewById<ImageView>(R.id.ivlogo)
        val mSubMessage = view.findViewById<TextView>(com.solnonex.R.id.tv1)
        val mURL = view.findViewById<TextView>(com.solnonex.R.id.tv3)
        if(CommUtils.getTheme(context)==0){
            mLogo.setImageResource(R.drawable.megaphone_dark)
        }else{
            mLogo.setImageResource(R.drawable.megaphone_light)
        }
        mURL.setMovementMethod(LinkMovementMethod.getInstance());
        mURL.setLinkTextColor(Color.BLUE);
        mURL.setText(Html.fromHtml("<a href=\"$url\">$url</a>"));
        mSubMessage.text = message
        mURL.setClickable(true)
        return view
    }
    /**
     * Two-button view with a second line of text. subMessage "" sets txtSubMessage to GONE so that
     * the layout closes the gap, and any non-empty text makes it visible under the message.
     */
    fun alertCustomView(
        context: Context, message: String, subMessage: String, btnYesText: String,
        btnNoText: String, visibility1: Int, visibility2: Int
    ): View {

        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.custom_xts_dailog, null)
        val mMessage = view.findViewById<TextView>(R.id.txtMessage)
        val mSubMessage = view.findViewById<TextView>(R.id.txtSubMessage)
        val btnOK = view.findViewById<Button>(com.solnonex.R.id.buttonOK)
        val btnCancel = view.findViewById<TextView>(com.solnonex.R.id.buttonCancel)


        if(subMessage.length!=0){
            mSubMessage.visibility = View.VISIBLE
        }else{
            mSubMessage.visibility = View.GONE
        }

        btnOK.text = btnYesText
        btnCancel.text = btnNoText
        mMessage.text = message
        mSubMessage.text = subMessage
        btnOK.visibility = visibility1
        btnCancel.visibility = visibility2

        return view

    }

    /**
     * Two-button dialog with a plain title; positive reports OK and negative reports CANCEL, each
     * with the requestCode. This overload leaves text sizes alone; setAlertDialogCustomFont
     * applies them to the returned dialog.
     */
    fun alertDialog(
        context: Context,
        requestCode:Int,
        title: String,
        message: String,
        positiveBtnText: String,
        negativeBtnText: String,
        cancelable:Boolean,
        dialogListener: DialogListener?
    ): AlertDialog? {
        var alertDialog:AlertDialog? = null
        try {
            alertDialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveBtnText) { _, _ ->  dialogListener?.alertDialogAction(Action.OK, requestCode)}

                .setNegativeButton(negativeBtnText) { _, _ ->  dialogListener?.alertDialogAction(Action.CANCEL, requestCode)}.show()
            alertDialog.setCanceledOnTouchOutside(cancelable)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return alertDialog
    }

    /**
     * Sets the message and the positive and negative button text to 16dip on a dialog that is
     * already shown. Each view is null-checked because a dialog may have no message or lack either
     * button.
     */
    fun setAlertDialogCustomFont(alertDialog: AlertDialog) {
        val textView = alertDialog.findViewById<TextView>(android.R.id.message)

        val positiveButton =
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)

        val negativeButton =
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)

        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
        }

        if (positiveButton != null) {
            positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
        }

        if (negativeButton != null) {
            negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
        }
    }

}
