/*
 * Holds fixed references to a form with two CustomTextInputLayouts and their TextInputEditTexts, a
 * GridView, a Button, two ConstraintLayouts, two TextViews and an ImageView. It also carries the
 * SaveImageViewModel variable. The subclass takes each view from the inflated tree and passes it
 * to the constructor, which stores it in the final field of the same name.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnonex.xts.ui.textView.CustomTextInputLayout;
import com.solnonex.xts.view.login.saveImage.SaveImageViewModel;

public abstract class FragmentSaveImageBinding extends ViewDataBinding {
  public final ConstraintLayout block;

  public final ConstraintLayout block110;

  public final Button btnSaveImage;

  public final TextInputEditText editClientIdSaveImage;

  public final TextInputEditText editMemberIdSaveImage;

  public final CustomTextInputLayout editTextClientId;

  public final CustomTextInputLayout editTextMemberId;

  public final GridView gridView;

  public final TextView txtAppVersionSaveImg;

  public final TextView txtPoweredBy;

  /**
   * Typed as ImageView; the subclass casts slot 10 to ImageView, so the layout view must stay an
   * ImageView.
   */
  public final ImageView txtSolnoNex;

  /**
   * This is the only non-final field. setSaveImageView in the subclass stores into it without
   * flagging a rebind.
   */
  public SaveImageViewModel mSaveImageView;

  public FragmentSaveImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block, ConstraintLayout block110, Button btnSaveImage,
      TextInputEditText editClientIdSaveImage, TextInputEditText editMemberIdSaveImage,
      CustomTextInputLayout editTextClientId, CustomTextInputLayout editTextMemberId,
      GridView gridView, TextView txtAppVersionSaveImg, TextView txtPoweredBy,
      ImageView txtSolnoNex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.block110 = block110;
    this.btnSaveImage = btnSaveImage;
    this.editClientIdSaveImage = editClientIdSaveImage;
    this.editMemberIdSaveImage = editMemberIdSaveImage;
    this.editTextClientId = editTextClientId;
    this.editTextMemberId = editTextMemberId;
    this.gridView = gridView;
    this.txtAppVersionSaveImg = txtAppVersionSaveImg;
    this.txtPoweredBy = txtPoweredBy;
    this.txtSolnoNex = txtSolnoNex;
  }
}
