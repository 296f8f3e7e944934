/*
 * Collects a typed message, a feedback-or-query choice and an optional image, and hands them to an
 * email send intent; it also opens a contact popup with dial and app links. onViewCreated adjusts
 * the host activity's toolbars, installs the text watcher, input filter and click listeners, and
 * reads the contact numbers from ConfigData. Tapping an upload control checks permissions, then
 * opens a picker that starts the gallery or camera for a result. onActivityResult turns the
 * returned image into a file path in the companion's attachmentFile, and sendEmail later attaches
 * that file through a FileProvider. The cancel control clears the attachment, and onDestroy
 * restores the toolbars.
 */
package com.solnonex.xts.view.feedback

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.others.SocialLinks
import com.solnonex.xts.databinding.FragmentFeedbackBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

class FeedbackFragment : BaseFragment<FragmentFeedbackBinding, FeedbackViewModel>(), View.OnClickListener {

    /**
     * Parsed form of the latest attachment path, reassigned in onActivityResult after each pick or
     * capture.
     */
    var URI: Uri? = null
    /**
     * Contact popup built by callingDialog; its own button listeners dismiss it through this
     * field.
     */
    var dialog: Dialog? = null
    var columnIndex: Int = 0
    /**
     * Stays null until a radio button is checked, then holds "Feedback" or "Query" as set by the
     * radio group listener.
     */
    var feedbackType: String? = null
    /**
     * Returned by viewModel(), which onViewCreated calls at once, so it must be assigned before
     * the view is created or access throws UninitializedPropertyAccessException.
     */
    lateinit var feedbackViewModel: FeedbackViewModel
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell a
     * gallery result from a camera result.
     */
    val GALLERY = 1
    val CAMERA = 2
    /**
     * Filled from ConfigData only when the second app icon in the contact popup is tapped.
     */
    lateinit var socialLinks: ArrayList<SocialLinks>

    /**
     * Each code goes to its own requestPermissions call in checkAndRequestPermissions, all with
     * the same permission list.
     */
    val CAMERA_REQUEST_CODE = 101
    val READ_EXTERNAL_REQUEST_CODE = 102
    val WRITE_EXTERNAL_REQUEST_CODE = 103
    /**
     * Last non-empty message text, copied by MyTextWatcher; clearing the field leaves the previous
     * value here.
     */
    var edtMsgData: String = ""
    var supportContactNo: String = ""
    var tradeContactNo: String = ""

    companion object {
        /**
         * Absolute path of the chosen or captured image, or null for no attachment. Because it
         * sits in the companion it outlives any one fragment instance, so onViewCreated resets it.
         */
        var attachmentFile: String? = null
        /**
         * Subfolder under the app's external files directory where saveImage writes camera
         * thumbnails.
         */
        val IMAGE_DIRECTORY = "/xts"
    }

    /**
     * From API 33 (TIRAMISU) on it returns true without checking anything. Below that, if any of
     * camera, read or write storage is denied, it asks for all three and returns false, so the
     * caller skips the picker on that tap and the user has to tap again once they are granted.
     */
    fun checkAndRequestPermissions(): Boolean {

        var isAllPermissionAvailable = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true
        } else {

            val permissionCamera = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
            val permissionReadSDCard = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
            val permissionWriteSDCard = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)

            val listPermissionsNeeded = ArrayList<String>()
            // The list is filled when any of the three permissions is denied. Only when all of
            // them are granted is nothing requested and the method returns true.
            if (permissionCamera != PackageManager.PERMISSION_GRANTED || permissionReadSDCard != PackageManager.PERMISSION_GRANTED || permissionWriteSDCard != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.CAMERA)
                listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }


            if (listPermissionsNeeded.isNotEmpty()) {
                isAllPermissionAvailable = false
                ActivityCompat.requestPermissions(requireActivity(), listPermissionsNeeded.toTypedArray(), CAMERA_REQUEST_CODE)
                ActivityCompat.requestPermissions(requireActivity(), listPermissionsNeeded.toTypedArray(), READ_EXTERNAL_REQUEST_CODE)
                ActivityCompat.requestPermissions(requireActivity(), listPermissionsNeeded.toTypedArray(), WRITE_EXTERNAL_REQUEST_CODE)
            }
        }
        return isAllPermissionAvailable
    }

    /**
     * Maps a picked URI to a filesystem path by its kind. Storage documents build the path
     * directly. Download documents need a numeric id, and any other id returns null. Media
     * documents look up the row by id. Plain content URIs are queried for the _data column, and
     * file URIs give their path. Any other case ends in null.
     */
    fun getPath(context: Context, uri: Uri): String? {


        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) { // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                // Example: the id "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg",
                // which gives the external storage root + "/DCIM/a.jpg". Any volume other than
                // primary skips the return and falls through to null.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory()
                        .toString() + "/" + split[1]
                }

                // TODO handle non-primary volumes
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                // toLongOrNull turns a non-numeric download id into an early null instead of a
                // NumberFormatException.
                val numericId = id.toLongOrNull() ?: return null
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    numericId
                )
                return getDataColumn(context, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // Example: "image:42" picks the images table and selects _id=42. A type other than
                // image, video or audio leaves contentUri null, and getDataColumn's uri!! then
                // throws.
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                when (type) {
                    "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(
                    split[1]
                )
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return getDataColumn(
                context,
                uri,
                null,
                null
            )
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    override fun viewModel(): FeedbackViewModel {
        return feedbackViewModel
    }

    // Data-binding variable id of the view model
    override fun bindingVariable(): Int {
        return 34
    }

    /**
     * Layout inflated by BaseFragment, with viewModel() and bindingVariable() supplying the
     * binding.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_feedback
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the shared companion path so an earlier visit's image is not attached to a new
        // message.
        attachmentFile = null
        viewModel().setNavigator(this)

        // The whole setup shares one try, so an exception at any step skips every step after it
        // and is only printed.
        try {
            requireView().findViewById<TextView>(R.id.txtCompanyName).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txtCompanyDetails).visibility = View.GONE
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility =
                View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.VISIBLE

            (requireActivity() as MainActivity).setSupportActionBar((activity as MainActivity).findViewById(R.id.toolbarBasic))
            (requireActivity() as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)
                ?.setNavigationIcon(CommUtils.getBackArrow(requireContext()))

            // The title is referAndEarn only when arguments carry the flag set to true. A missing
            // key reads as false, and absent or empty arguments also fall back to write_to_us.
            if (arguments != null && !requireArguments().isEmpty) {
                if (requireArguments().getBoolean("REFERANDEARN_TO_FEEDBACKFRAGMENT")) {
                    activity?.findViewById<TextView>(R.id.toolbar_title_basic)?.text =
                        resources.getString(R.string.referAndEarn)
                } else {
                    activity?.findViewById<TextView>(R.id.toolbar_title_basic)?.text =
                        resources.getString(R.string.write_to_us)
                }
            } else {
                activity?.findViewById<TextView>(R.id.toolbar_title_basic)?.text =
                    resources.getString(R.string.write_to_us)
            }

            (requireActivity() as MainActivity).findViewById<ImageView>(R.id.iconCallingOrange).visibility = View.VISIBLE


            // The watcher toggles the empty-message label while typing, and the filter drops any
            // character outside its allowed set before it reaches the field.
            requireView().findViewById<EditText>(R.id.edtMsgFeedback).addTextChangedListener(MyTextWatcher(requireView().findViewById<EditText>(R.id.edtMsgFeedback)))
            requireView().findViewById<EditText>(R.id.edtMsgFeedback).filters = arrayOf(customInputFilter)

            // Reads both buttons' checked state rather than checkedId. Feedback is tested first,
            // and unchecking the other button keeps a single choice.
            requireView().findViewById<RadioGroup>(R.id.rGroup).setOnCheckedChangeListener { group, checkedId ->
                val radioFeedback = group.findViewById<RadioButton>(R.id.radio_feedback)
                val radioQuery = group.findViewById<RadioButton>(R.id.radio_query)
                val checked_feedback = radioFeedback.isChecked
                val checked_query = radioQuery.isChecked

                if (checked_feedback) {
                    radioQuery.isChecked = false
                    feedbackType = "Feedback"
                } else if (checked_query) {
                    feedbackType = "Query"
                    radioFeedback.isChecked = false
                }
            }

            // A View holds one OnClickListener, so the send-button listener set further down
            // replaces this one and is the one in effect.
            requireView().findViewById<Button>(R.id.btnSendFeedback).setOnClickListener {
                onClick(requireView().findViewById<Button>(R.id.btnSendFeedback))
            }
            requireView().findViewById<ImageView>(R.id.iconTxtUploadFeedback)
                .setOnClickListener {
                    onClick(requireView().findViewById<ImageView>(R.id.iconTxtUploadFeedback))
                }
            requireView().findViewById<TextView>(R.id.txtUploadImgFeedback)
                .setOnClickListener {
                    onClick(requireView().findViewById<TextView>(R.id.txtUploadImgFeedback))
                }
            requireView().findViewById<IconTextView>(R.id.iconTxtcancelUploaded)
                .setOnClickListener {
                    onClick(requireView().findViewById<IconTextView>(R.id.iconTxtcancelUploaded))
                }

            // Example: a configured "98 765.43210" loses its spaces and dots to give "9876543210",
            // and substring keeps its first ten characters.
            tradeContactNo = ConfigData.getMobileDetails("TradeNumber").toString()
            tradeContactNo = tradeContactNo.replace(" ", "")
            tradeContactNo = tradeContactNo.replace(".", "")
            tradeContactNo = tradeContactNo.substring(0, 10)


            supportContactNo = ConfigData.getMobileDetails("SupportNumber").toString()
            supportContactNo = supportContactNo.replace(" ", "")
            supportContactNo = supportContactNo.replace(".", "")
            supportContactNo = supportContactNo.substring(0, 10)


            // Sends only when the message is non-empty; otherwise it shows the empty-message label
            // and starts no intent.
            requireView().findViewById<Button>(R.id.btnSendFeedback).setOnClickListener {
                if (requireView().findViewById<EditText>(R.id.edtMsgFeedback).text.toString().length == 0) {
                    requireView().findViewById<TextView>(R.id.txtMsgEmpty).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.txtMsgEmpty).visibility =
                        View.GONE
                    sendEmail()
                }
            }
            (requireActivity() as MainActivity).findViewById<ImageView>(R.id.iconCallingOrange).setOnClickListener { callingDialog() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // These ids come from the com.solnonex R class, while findViewById uses
            // com.solnonex.xts.R. A branch runs only when the id values match.
            com.solnonex.R.id.btnSendFeedback -> {
                if (requireView().findViewById<EditText>(R.id.edtMsgFeedback).text.toString().length == 0) {
                    requireView().findViewById<TextView>(R.id.txtMsgEmpty).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.txtMsgEmpty).visibility = View.GONE
                    sendEmail()
                }
            }
            // Item indexes 0 and 1 in the dialog match the order of pictureDialogItems, so the
            // gallery comes first and the camera second.
            com.solnonex.R.id.iconTxtUploadFeedback, com.solnonex.R.id.txtUploadImgFeedback -> {
                val isAllPermissionAvailable = checkAndRequestPermissions()

                // A false result means permissions were just requested, so no dialog appears on
                // this tap.
                if (isAllPermissionAvailable) {
                    val pictureDialog = AlertDialog.Builder(activity)
                    pictureDialog.setTitle("Select Action")

                    val pictureDialogItems = arrayOf<CharSequence?>(
                        "Select photo from gallery",
                        "Capture photo from camera"
                    )
                    pictureDialog.setItems(
                        pictureDialogItems
                    ) { _: DialogInterface?, which: Int ->
                        when (which) {
                            0 -> choosePhotoFromGallary()
                            1 -> takePhotoFromCamera()
                        }
                    }
                    pictureDialog.show()
                }
            }
            com.solnonex.R.id.iconTxtcancelUploaded -> {
                // With an attachment it clears the path and hides the preview and the cancel icon.
                // Without one it only restores the upload controls and hides the preview.
                if (attachmentFile != null) {
                    attachmentFile = null
                    requireView().findViewById<ImageView>(R.id.iconTxtUploadFeedback).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.txtUploadImgFeedback).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.imgUploadFeedback).visibility =
                        View.GONE
                    requireView().findViewById<IconTextView>(R.id.iconTxtcancelUploaded).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<ImageView>(R.id.iconTxtUploadFeedback).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.txtUploadImgFeedback).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.imgUploadFeedback).visibility =
                        View.GONE
                }

            }
        }
    }


    /**
     * Builds and shows the contact popup. The numbers are read again from ConfigData each time,
     * and each icon gets its own listener. The surrounding try covers only this setup, not the
     * listener bodies, which run later on a tap.
     */
    fun callingDialog() {
        try {
            dialog =
                Dialog(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
            dialog?.setContentView(R.layout.popup_feedback_calling)
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.findViewById<ConstraintLayout>(R.id.linksIcon)?.visibility =
                View.VISIBLE

            // The label shows the number without spaces or dots, but the field keeps the raw
            // reading. For "98 765.43210" the label reads "9876543210" while the dial URI gets
            // "tel:98 765.43210".
            tradeContactNo = ConfigData.getMobileDetails("TradeNumber").toString()
            dialog?.findViewById<TextView>(R.id.txtTradeContactNo)?.text =
                tradeContactNo.replace(" ", "").replace(".", "")
            tradeContactNo = tradeContactNo.toString()

            dialog?.findViewById<ImageView>(R.id.img_trade)?.setOnClickListener(View.OnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$tradeContactNo")
                startActivity(intent)
            })
            supportContactNo = ConfigData.getMobileDetails("SupportNumber").toString()
            dialog?.findViewById<TextView>(R.id.txtSupportContactNo)?.text =
                supportContactNo.replace(" ", "").replace(".", "")
            supportContactNo = supportContactNo.toString()

            dialog?.findViewById<ImageView>(R.id.img_support)?.setOnClickListener(View.OnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$supportContactNo")
                startActivity(intent)
            })

            dialog?.findViewById<ImageView>(R.id.imgWhatsApp)?.setOnClickListener(View.OnClickListener {

                // With the app installed, it strips '+' and spaces from the configured number,
                // adds the fixed prefix and opens the send link. Otherwise it opens the app's
                // store page. The popup is dismissed either way.
                val isWhatsAppInstalled: Boolean = appInstalledOrNot("com.whatsapp")
                if (isWhatsAppInstalled) {

                    val string =
                        "+91 " + ConfigData.getMobileDetails("WhatsUpNumber").toString().replace(
                            "+",
                            ""
                        ).replace(" ", "")

                    val url = "https://api.whatsapp.com/send?phone=$string"
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                } else {
                    val goToMarket = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
                    )

                    startActivity(goToMarket)
                }
                dialog?.dismiss()
            })

            dialog?.findViewById<ImageView>(R.id.imgFaceBook)?.setOnClickListener(View.OnClickListener {
                // Picks the first link whose description equals "FaceBook" ignoring case. If there
                // is none, firstOrNull()!! throws inside the click handler, outside the setup try.
                val appInstalled: Boolean = appInstalledOrNot("com.facebook.katana")

                if (appInstalled) {
                    socialLinks = ConfigData.getAllSocialLinks()
                    val fb_link: SocialLinks = Linq.stream(socialLinks)
                        .where { x: SocialLinks ->
                            x.description.equals(
                                "FaceBook",
                                ignoreCase = true
                            )
                        }
                        .firstOrNull()!!
                    val i = Intent(Intent.ACTION_VIEW)

                    i.data = Uri.parse("fb://facewebmodal/f?href=" + fb_link.link)
                    startActivity(i)
                } else {
                    val goToMarket = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.katana")
                    )

                    startActivity(goToMarket)
                }
            })

            dialog?.findViewById<IconTextView>(R.id.lbl_close)?.setOnClickListener(View.OnClickListener {
                dialog?.dismiss()

            })
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The argument is a package name. getPackageInfo throws NameNotFoundException when the package
     * cannot be found, and that maps to false.
     */
    fun appInstalledOrNot(url: String): Boolean {
        val packageManager: PackageManager = requireContext().getPackageManager()
        var app_installed: Boolean

        app_installed = try {
            packageManager.getPackageInfo(url, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return app_installed
    }

    fun sendEmail() {
        try {
            val to = ConfigData.getMobileDetails("writeToUs").toString()

            var msg = feedbackViewModel.getDataManager().userId + " : " + requireView().findViewById<EditText>( R.id.edtMsgFeedback).text
            var subject = "Feedback from - " + feedbackViewModel.getDataManager().userId
            if (!feedbackViewModel.isLoginUser()) {
                subject = "Feedback from - Guest User"
                msg =  "Guest User : " + requireView().findViewById<EditText>( R.id.edtMsgFeedback).text
            }

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "plain/text"
            intent.type = "image/*"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(to))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, msg)

            // A null attachmentFile sends text only. Otherwise the path is wrapped in a content
            // URI for the provider authority, so the receiving app can read it under the read
            // grant flag.
            if (attachmentFile != null) {
                val file = File(attachmentFile)

                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.solnonex.provider",
                    file
                )
                if (uri != null) {
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                }
            }

            // Restrict to the Gmail app
            intent.setPackage("com.google.android.gm")

            startActivity(Intent.createChooser(intent, "Sending email..."))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for any openable image through a chooser and returns under GALLERY. The URI that comes
     * back is resolved in onActivityResult.
     */
    fun choosePhotoFromGallary() {
        val galleryIntent =
            Intent()
        galleryIntent.type = "image/*"
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        galleryIntent.action = Intent.ACTION_GET_CONTENT
        galleryIntent.putExtra("return-data", true)
        startActivityForResult(
            Intent.createChooser(galleryIntent, "Complete action using"),
            GALLERY
        )
    }

    /**
     * Without EXTRA_OUTPUT the capture app returns only a small thumbnail Bitmap under the "data"
     * extra, which onActivityResult reads and saves.
     */
    fun takePhotoFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, CAMERA)
    }

    /**
     * resultCode is never checked. The gallery branch acts only when data is non-null, while the
     * camera branch hides the upload controls first and then reads data!!, so a missing thumbnail
     * ends in the outer catch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == GALLERY) {
                if (data != null) {
                    val contentURI = data.getData()
                    try {
                        requireView().findViewById<ImageView>(R.id.iconTxtUploadFeedback)?.visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.txtUploadImgFeedback)?.visibility= View.GONE
                        requireView().findViewById<ImageView>(R.id.imgUploadFeedback)?.visibility = View.VISIBLE

                        // The cursor is used only to set columnIndex; the stored path comes from
                        // getPath, which may be null, and then no file is attached.
                        val filePathColumn = arrayOf(MediaStore.MediaColumns.DATA)

                        val cursor =
                            requireContext().getContentResolver().query(
                                contentURI!!,
                                filePathColumn, null, null, null
                            )!!
                        cursor.moveToFirst()

                        columnIndex = cursor.getColumnIndex(filePathColumn[0])
                        attachmentFile = getPath(requireContext(), contentURI)
                        URI = attachmentFile?.let { Uri.parse(it) }
                        cursor.close()

                        // The preview is decoded straight from the content URI, so it shows even
                        // when no file path could be resolved.
                        requireView().findViewById<ImageView>(R.id.imgUploadFeedback)?.let{
                            it.setImageBitmap(
                                MediaStore.Images.Media.getBitmap(
                                    activity?.getContentResolver(), contentURI)
                            )
                        }

                        requireView().findViewById<IconTextView>(R.id.iconTxtcancelUploaded).visibility =
                            View.VISIBLE

                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } else if (requestCode == CAMERA) {
                requireView().findViewById<ImageView>(R.id.iconTxtUploadFeedback)?.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.txtUploadImgFeedback)?.visibility= View.GONE
                requireView().findViewById<ImageView>(R.id.imgUploadFeedback)?.visibility= View.VISIBLE

                val thumbnail = data!!.extras!!["data"] as Bitmap
                requireView().findViewById<ImageView>(R.id.imgUploadFeedback).setImageBitmap(thumbnail)
                saveImage(thumbnail)
                requireView().findViewById<IconTextView>(R.id.iconTxtcancelUploaded).visibility = View.VISIBLE
                // The path of this second save is what sendEmail attaches, and URI is parsed from
                // it.
                attachmentFile = saveImage(thumbnail)
                URI = Uri.parse(attachmentFile)


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 in memory, then writes it to the external files
     * directory under the image folder as "<current millis>.jpg". It registers the file with the
     * media scanner and returns its absolute path. A write failure is printed, and the method
     * falls through to its final return.
     */
    @Throws(IOException::class)
    fun saveImage(myBitmap: Bitmap): String {
        val bytes = ByteArrayOutputStream()
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)

        // The app's own external folder, which scoped storage lets it write without a permission.
        val f = File(
            requireContext().getExternalFilesDir(null),
            IMAGE_DIRECTORY + "/" + Calendar.getInstance().timeInMillis + ".jpg"
        )
        // mkdirs creates the image folder the first time, before createNewFile, which would fail
        // without a parent.
        if (!f.exists()) {
            f.parentFile?.mkdirs()
            f.createNewFile()
        }

        try {
            val fo = FileOutputStream(f)
            fo.write(bytes.toByteArray())
            MediaScannerConnection.scanFile(activity, arrayOf(f.getPath()), arrayOf("image/jpeg"), null)
            fo.close()
            return f.absolutePath
        } catch (e1: IOException) {
            e1.printStackTrace()
        }

        return ""
    }

    /**
     * Undoes what onViewCreated changed in the host activity: it hides the calling icon and the
     * basic toolbar and shows the main toolbar.
     */
    override fun onDestroy() {
        super.onDestroy()

        activity?.findViewById<ImageView>(R.id.iconCallingOrange)?.visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
    }

    /**
     * Each of these three helpers compares the URI authority with one system documents provider,
     * and getPath uses them to choose its branch.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Returns the _data value of the first matching row, or null when the query gives no cursor or
     * no rows. The finally block closes the cursor even on the early return, and a null uri throws
     * at uri!!.
     */
    fun getDataColumn(
        context: Context, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )
        try {
            cursor =
                context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val column_index: Int = cursor.getColumnIndexOrThrow(column)
                println("cursor.getString(columnIndex) = " + cursor.getString(column_index))
                return cursor.getString(column_index)
            }
        } finally {

            if (cursor != null) cursor.close()
        }
        return null
    }


    /**
     * Runs on every change to the message field. An empty field shows the "message empty" label;
     * otherwise the label is hidden and the text is copied into edtMsgData. The id check uses the
     * com.solnonex R class like onClick does.
     */
    inner class MyTextWatcher(val view: View) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            when (view.id) {
                com.solnonex.R.id.edtMsgFeedback -> {

                    if (requireView().findViewById<EditText>(R.id.edtMsgFeedback).text.toString().length == 0) {
                        requireView().findViewById<TextView>(R.id.txtMsgEmpty).visibility = View.VISIBLE
                    } else {
                        edtMsgData =  requireView().findViewById<EditText>(R.id.edtMsgFeedback).text.toString()
                        requireView().findViewById<TextView>(R.id.txtMsgEmpty).visibility = View.GONE
                    }
                }
            }
        }
        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * The getter builds a new filter on each access. Only the inserted source text is filtered, so
     * text already in the field is never changed.
     */
    val customInputFilter: InputFilter
        get() = InputFilter { source, start, end, dest, dstart, dend ->
            if (source == null || source.isEmpty()) {
                return@InputFilter null
            }

            // Only ASCII letters, digits and @$&#* are kept, so spaces and other punctuation are
            // removed. Example: typing "Hi there!" enters "Hithere".
            val allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789@\$&#*"

            val filteredSb = StringBuilder()

            for (i in source.indices) {
                val c = source[i]
                if (allowedChars.contains(c)) {
                    filteredSb.append(c)
                }
            }

            // If no filtering was needed, return null to accept the original input.
            // Otherwise, return the filtered input.
            if (filteredSb.toString() == source.toString()) null else filteredSb
        }

}
