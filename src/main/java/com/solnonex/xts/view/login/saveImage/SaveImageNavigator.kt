/*
 * Callbacks through which SaveImageViewModel hands images, save results and error text back to the
 * screen.
 */
package com.solnonex.xts.view.login.saveImage

import com.solnonex.xts.data.models.auth.ImageList

interface SaveImageNavigator {
    fun showError(message: String)
    fun initDesign(imageList: List<ImageList>, requestID: String)
    fun saveSelectedImageResponse(success: Boolean, requestID: String)

}
