/*
 * Implements the overview binding by locating 56 views with ids, plus the root ScrollView, in one
 * pass over the layout and handing them to the parent constructor. The layout declares no
 * variables and no binding expressions, so the dirty-flag cycle is minimal. The constructor calls
 * invalidateAll, which sets one bit and requests a rebind, and executeBindings only clears that
 * bit without touching any view. The id table built in the static block fixes which array slot
 * each field receives.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class FragmentOverviewBindingImpl extends FragmentOverviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings has no nested bindings to build.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 is the root ScrollView, which is found through its binding
    // tag rather than by id.
    sViewsWithIds.put(R.id.constraintLayoutDesignation, 1);
    sViewsWithIds.put(com.solnonex.R.id.tableLayout, 2);
    sViewsWithIds.put(R.id.tableRow0, 3);
    sViewsWithIds.put(R.id.lblDesignation, 4);
    sViewsWithIds.put(R.id.lblPerson, 5);
    sViewsWithIds.put(R.id.div_001, 6);
    sViewsWithIds.put(R.id.tableRow1, 7);
    sViewsWithIds.put(R.id.lblManagingDirector, 8);
    sViewsWithIds.put(com.solnonex.R.id.txtManagingDirector, 9);
    sViewsWithIds.put(R.id.div_002, 10);
    sViewsWithIds.put(R.id.tableRow2, 11);
    sViewsWithIds.put(R.id.lblCompanySecretary, 12);
    sViewsWithIds.put(com.solnonex.R.id.txtCompanySecretary, 13);
    sViewsWithIds.put(R.id.div_003, 14);
    sViewsWithIds.put(com.solnonex.R.id.tableRow3, 15);
    sViewsWithIds.put(R.id.lblNonExecutiveDirector, 16);
    sViewsWithIds.put(com.solnonex.R.id.txtNonExecutiveDirector, 17);
    sViewsWithIds.put(R.id.div_004, 18);
    sViewsWithIds.put(R.id.tableRow4, 19);
    sViewsWithIds.put(R.id.lblIndependentDirector, 20);
    sViewsWithIds.put(com.solnonex.R.id.txtIndependentDirector, 21);
    sViewsWithIds.put(R.id.constraintLayoutRegisteredOffice, 22);
    sViewsWithIds.put(R.id.blockOffice, 23);
    sViewsWithIds.put(R.id.lblNews, 24);
    sViewsWithIds.put(R.id.tableLayout2, 25);
    sViewsWithIds.put(R.id.tableRow02, 26);
    sViewsWithIds.put(R.id.lblAddress, 27);
    sViewsWithIds.put(com.solnonex.R.id.txtAddress, 28);
    sViewsWithIds.put(R.id.div_011, 29);
    sViewsWithIds.put(R.id.tableRow33, 30);
    sViewsWithIds.put(R.id.lblPhone, 31);
    sViewsWithIds.put(com.solnonex.R.id.txtPhone, 32);
    sViewsWithIds.put(R.id.div_022, 33);
    sViewsWithIds.put(R.id.tableRow22, 34);
    sViewsWithIds.put(R.id.lblEmail, 35);
    sViewsWithIds.put(com.solnonex.R.id.txtEmail, 36);
    sViewsWithIds.put(R.id.div_033, 37);
    sViewsWithIds.put(R.id.tableRow23, 38);
    sViewsWithIds.put(R.id.lblURL, 39);
    sViewsWithIds.put(com.solnonex.R.id.txtURL, 40);
    sViewsWithIds.put(R.id.div_024, 41);
    sViewsWithIds.put(R.id.tableRow24, 42);
    sViewsWithIds.put(R.id.lblIndustry, 43);
    sViewsWithIds.put(com.solnonex.R.id.txtIndustry, 44);
    sViewsWithIds.put(R.id.div_025, 45);
    sViewsWithIds.put(R.id.tableRow25, 46);
    sViewsWithIds.put(R.id.lblListing, 47);
    sViewsWithIds.put(com.solnonex.R.id.txtListing, 48);
    sViewsWithIds.put(R.id.div_026, 49);
    sViewsWithIds.put(R.id.tableRow26, 50);
    sViewsWithIds.put(R.id.lblIncorporationYear, 51);
    sViewsWithIds.put(com.solnonex.R.id.txtIncorporationYear, 52);
    sViewsWithIds.put(R.id.constraintLayoutAbout1, 53);
    sViewsWithIds.put(R.id.constraintLayoutAbout2, 54);
    sViewsWithIds.put(com.solnonex.R.id.lblAbout, 55);
    sViewsWithIds.put(com.solnonex.R.id.txtAbout, 56);
  }

  @NonNull
  public final android.widget.ScrollView mboundView0;

  public FragmentOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 57 is the array size: slot 0 for the root plus slots 1 through 56 from the id table. An id
    // added to the layout needs both a new table entry and a larger size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
  }
  public FragmentOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is ever registered, which is why onFieldChange
    // has nothing to handle. Each cast takes the slot the id table gives that view; for example,
    // blockOffice receives bindings[23], mapped from R.id.blockOffice.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[33]
        , (android.view.View) bindings[41]
        , (android.view.View) bindings[45]
        , (android.view.View) bindings[49]
        , (android.view.View) bindings[37]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TableLayout) bindings[2]
        , (android.widget.TableLayout) bindings[25]
        , (android.widget.TableRow) bindings[3]
        , (android.widget.TableRow) bindings[26]
        , (android.widget.TableRow) bindings[7]
        , (android.widget.TableRow) bindings[11]
        , (android.widget.TableRow) bindings[34]
        , (android.widget.TableRow) bindings[38]
        , (android.widget.TableRow) bindings[42]
        , (android.widget.TableRow) bindings[46]
        , (android.widget.TableRow) bindings[50]
        , (android.widget.TableRow) bindings[15]
        , (android.widget.TableRow) bindings[30]
        , (android.widget.TableRow) bindings[19]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[40]
        );
    // The root is kept here because the parent declares no field for it; its tag is cleared once
    // mapBindings has used it.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this class defines; setting it makes hasPendingBindings report
        // true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flags under the same lock the writers use, so a flag set on another thread is
        // seen here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so the argument is ignored and true is returned for any
    // id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots exist, so no change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate: a rebind only resets the flags and leaves every view
    // as its holder last set it.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
