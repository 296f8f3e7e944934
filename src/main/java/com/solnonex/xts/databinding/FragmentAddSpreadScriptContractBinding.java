/*
 * Abstract base for the spread variant of the add-script-or-contract search layout binding. It
 * exposes the same header, search-bar, empty-state, progress and container views as the plain
 * search binding, without the category row view, plus an AddSpreadScriptOrContractViewModel
 * variable. Its constructor forwards the component, root and observed-field count to
 * ViewDataBinding and stores each view in a final field; the parameter order fixes which inflated
 * view a subclass must pass in each position.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractViewModel;

public abstract class FragmentAddSpreadScriptContractBinding extends ViewDataBinding {
    public final android.widget.LinearLayout addScriptContact;
    public final androidx.constraintlayout.widget.ConstraintLayout addScriptHeader;
    /**
     * Typed as EditText, so callers get only EditText methods through this field.
     */
    public final android.widget.EditText autoCompleteSearchInstrument;
    public final android.widget.LinearLayout container;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutAddScripContract;
    public final android.widget.TextView iconBack;
    /**
     * The close and search icons use the app's IconTextView, while iconBack is a plain TextView.
     */
    public final com.solnonex.xts.ui.textView.IconTextView iconCloseSearch;
    public final android.widget.ImageView iconNoData;
    public final com.solnonex.xts.ui.textView.IconTextView iconSearch;
    public final androidx.constraintlayout.widget.ConstraintLayout noScripAvailable;
    /**
     * Only the reference is held here; any visibility changes come from a subclass or caller.
     */
    public final androidx.core.widget.ContentLoadingProgressBar progressLoading;
    public final android.widget.FrameLayout search;
    public final androidx.constraintlayout.widget.ConstraintLayout searchOptionBar;
    /**
     * Null until a subclass setter assigns it.
     */
    public AddSpreadScriptOrContractViewModel mAddSpreadScriptOrContractView;

    public FragmentAddSpreadScriptContractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addScriptContact
        , androidx.constraintlayout.widget.ConstraintLayout addScriptHeader
        , android.widget.EditText autoCompleteSearchInstrument
        , android.widget.LinearLayout container
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutAddScripContract
        , android.widget.TextView iconBack
        , com.solnonex.xts.ui.textView.IconTextView iconCloseSearch
        , android.widget.ImageView iconNoData
        , com.solnonex.xts.ui.textView.IconTextView iconSearch
        , androidx.constraintlayout.widget.ConstraintLayout noScripAvailable
        , androidx.core.widget.ContentLoadingProgressBar progressLoading
        , android.widget.FrameLayout search
        , androidx.constraintlayout.widget.ConstraintLayout searchOptionBar
    ) {
        // _localFieldCount tells the parent how many observable objects the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.addScriptContact = addScriptContact;
        this.addScriptHeader = addScriptHeader;
        this.autoCompleteSearchInstrument = autoCompleteSearchInstrument;
        this.container = container;
        this.coordinatorLayoutAddScripContract = coordinatorLayoutAddScripContract;
        this.iconBack = iconBack;
        this.iconCloseSearch = iconCloseSearch;
        this.iconNoData = iconNoData;
        this.iconSearch = iconSearch;
        this.noScripAvailable = noScripAvailable;
        this.progressLoading = progressLoading;
        this.search = search;
        this.searchOptionBar = searchOptionBar;
    }
}
