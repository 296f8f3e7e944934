package com.solnonex.xts.ui.textView

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * The TextInputLayout of the login, PIN, password and calculator forms.
 */
class CustomTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs)
