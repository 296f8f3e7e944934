/*
 * Child entry of the navigation menu, holding a name, description and image string.
 */
package com.solnonex.xts.view.base.navigation

data class ModelChild(

    val str_name: String,
    val str_description: String,
    val str_image: String,

)  {
    override fun toString(): String {
        return "ModelChild(str_name=$str_name, str_description=$str_description, str_image=$str_image)"
    }
}
