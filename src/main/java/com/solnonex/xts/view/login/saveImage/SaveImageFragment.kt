/*
 * Shows the images the server offers for a member, lets the user pick one, and saves that choice
 * before moving on in the login flow. On view creation the fragment reads the member id, client
 * id, request id and authentication type from its arguments and asks SaveImageViewModel for the
 * images. The view model answers through SaveImageNavigator: initDesign fills the grid, and
 * showError opens a dialog. Tapping a grid cell records its id in mSelectedItem and enables the
 * save button, whose click sends that id to the view model. After a successful save the fragment
 * stores the new request id and replaces itself with the next screen, chosen by the authentication
 * type.
 */
package com.solnonex.xts.view.login.saveImage

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.GridView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.solnonex.xts.R
import com.solnonex.xts.data.models.auth.ImageList
import com.solnonex.xts.databinding.FragmentSaveImageBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.CustomTextInputLayout
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.login.otp.EnterOTPFragment
import com.solnonex.xts.view.login.pin.setPin.SetPinFragment
import com.solnonex.xts.view.login.twentyQue.TwentyQueFragment

import javax.inject.Inject

class SaveImageFragment : BaseFragment<FragmentSaveImageBinding, SaveImageViewModel>(), SaveImageNavigator, View.OnClickListener {

    lateinit var saveImageViewModel: SaveImageViewModel
    /**
     * Decoded images and their server image indexes are kept in step, so position n in one list
     * belongs to position n in the other; initDesign clears and refills both on each call.
     */
    val bitmaps = ArrayList<Bitmap>()
    val imageID = ArrayList<Int>()
    /**
     * These are filled from the fragment arguments; requestID is later replaced by the id that
     * each server response returns.
     */
    var memberID: String? = null
    var clientID: String? = null
    var requestID: String? = null
    var authType: String? = null

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    // Data binding variable id of the view model
    override fun bindingVariable(): Int = 110

    override fun layoutId(): Int = R.layout.fragment_save_image

    /**
     * Assigns saveImageViewModel as a side effect, so it must run before that field is used;
     * onViewCreated calls it before getAllImage.
     */
    override fun viewModel(): SaveImageViewModel {
        saveImageViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SaveImageViewModel::class.java)
        return saveImageViewModel
    }

    override fun showError(message: String) {
        val alertView = XTSDialog.alertCustomView(
                requireContext(), message, "", "", 8, 8)
        val mBuilder = XTSDialog.alertDialog(
                requireContext(), false, alertView)
        alertView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
            mBuilder.dismiss()
        }

    }

    /**
     * getBundleValue must fill the ids before getAllImage runs, because the non-null assertions on
     * that call throw if the arguments were absent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLog.d("FragmentSaveImage")
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setVisibility(View.VISIBLE)
        (requireActivity() as LoginActivity).isPasswordReset = true
        ToolbarTitle.setTitle(resources.getString(R.string.titleSaveImage), activity)
        (requireActivity() as LoginActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        viewModel()!!.setNavigator(this)
        getBundleValue()
        saveImageViewModel.getAllImage(clientID!!, memberID!!, "MobileAndroid", requestID!!)
        requireActivity().findViewById<Button>(R.id.btnNext).setVisibility(View.GONE)
        requireView().findViewById<Button>(R.id.btnSaveImage)
                .setOnClickListener { onClick(requireView().findViewById(R.id.btnSaveImage)) }

        requireView().findViewById<CustomTextInputLayout>(R.id.editTextMemberId).setVisibility(View.GONE)
    }

    /**
     * Uses requireView, so it can only run after the view exists. Missing keys fall back to empty
     * strings, and a missing authenticationType defaults to e-login-00002, which later leads to
     * TwentyQueFragment.
     */
    fun getBundleValue() {
        val args = this.arguments
        if (args != null) {
            memberID = args.getString("MemberId", "")
            clientID = args.getString("ClientID", "")
            authType = args.getString("authenticationType", "e-login-00002")
            requestID = ""
            requestID = args.getString("image", "")
            requireView().findViewById<TextInputEditText>(R.id.editMemberIdSaveImage).setText(memberID)
            requireView().findViewById<TextInputEditText>(R.id.editClientIdSaveImage).setText(clientID)
            requireView().findViewById<TextInputEditText>(R.id.editMemberIdSaveImage).setEnabled(false)
            requireView().findViewById<TextInputEditText>(R.id.editClientIdSaveImage).setEnabled(false)

        }
    }

    /**
     * The view model calls this with the server's images. Each Base64 string is decoded to bytes
     * and then to a Bitmap, and the reply's requestID replaces the current one and is persisted
     * before the grid is built.
     */
    override fun initDesign(imageList: List<ImageList>, requestIDNew: String) {
        bitmaps.clear()
        imageID.clear()
        requestID = requestIDNew
        var i = 0
        val len = imageList.size
        while (i < len) {
            val img: String = imageList[i].image
            val id = imageList[i].imageIndex.toInt()

            val imageByte: ByteArray = Base64.decode(img, Base64.DEFAULT)
            val bitmapData = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.size)
            bitmaps.add(bitmapData)
            imageID.add(id)

            i++
        }
        storeRequestID(requestID.toString())
        val adapter = GridViewAdapter(requireContext(), bitmaps, imageID)

        val simpleGrid = requireView().findViewById<GridView>(R.id.gridView)
        simpleGrid.setChoiceMode(GridView.CHOICE_MODE_SINGLE)

        simpleGrid.setAdapter(adapter)
        // The fourth lambda argument is the row id the adapter reports for the tapped cell, and
        // that value is what the save button sends.
        simpleGrid.setOnItemClickListener { _, _, _, id ->
            mSelectedItem = id
            requireView().findViewById<Button>(R.id.btnSaveImage).setEnabled(true)
            requireView().findViewById<Button>(R.id.btnSaveImage).setTextColor(CommUtils.setThemeColor(requireContext(), R.attr.textColorWhite));
            adapter.notifyDataSetChanged()
        }
    }

    override fun onClick(view: View?) {

        when (view?.id) {
            com.solnonex.R.id.btnSaveImage -> {
                // A value of -1 means no cell has been tapped yet, so nothing is sent.
                if (mSelectedItem != -1L) {
                    saveImageViewModel.saveSelectedImage(mSelectedItem, memberID!!, clientID!!, "MobileAndroid", requestID!!)
                }
            }
            else -> {
                AppLog.d("else")
            }
        }
    }

    /**
     * Routes by authType: e-login-00004 opens SetPinFragment, e-login-00005 opens
     * EnterOTPFragment, and e-login-00002 or any other value opens TwentyQueFragment. The bundle
     * uses the same keys that getBundleValue reads, with the returned request id under "image".
     */
    override fun saveSelectedImageResponse(success: Boolean, requestID: String) {

        if (success) {
            var fragment: Fragment? = null

            var bundle = Bundle()
            bundle.putString("MemberId", memberID)
            bundle.putString("ClientID", clientID)
            bundle.putString("image", requestID)
            storeRequestID(requestID)
            if (authType == "e-login-00002") {
                fragment = TwentyQueFragment()
                fragment.setArguments(bundle)
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.containerLogin, fragment).addToBackStack(TwentyQueFragment::class.java.name).commit()
            } else if (authType == "e-login-00004") {
                fragment = SetPinFragment()
                fragment.setArguments(bundle)
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.containerLogin, fragment).addToBackStack(SetPinFragment::class.java.name).commit()
            } else if (authType == "e-login-00005") {

                fragment = EnterOTPFragment()
                fragment.setArguments(bundle)
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.containerLogin, fragment).addToBackStack(SetPinFragment::class.java.name).commit()


            } else {
                fragment = TwentyQueFragment()
                fragment.setArguments(bundle)
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.containerLogin, fragment).addToBackStack(TwentyQueFragment::class.java.name).commit()
            }
        } else {
            // A failed save shows a dialog and leaves the user on this screen to try again.
            showError(resources.getString(R.string.unable_to_setImage))
        }

    }

    /**
     * Writes to the private preferences file storeRequestID under the key requestID. Each call
     * overwrites the previous value, and apply saves it asynchronously.
     */
    fun storeRequestID(requestId: String) {

        val preferences: SharedPreferences? = requireContext().getSharedPreferences("storeRequestID", Context.MODE_PRIVATE)
        val editor = preferences?.edit()
        editor?.putString("requestID", requestId)
        editor?.apply()

    }

    companion object {
        /**
         * Because this sits in the companion object, the selection is shared by every instance and
         * outlives a single fragment; -1 marks that nothing is selected.
         */
        var mSelectedItem: Long = -1
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }


}
