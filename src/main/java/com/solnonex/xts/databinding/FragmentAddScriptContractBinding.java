/*
 * Abstract base for the add-script-or-contract search layout binding. It holds one final reference
 * per exposed view (header, search bar with its edit field and icons, empty-state panel, progress
 * bar and containers) plus the AddScriptOrContractViewModel variable. The constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding and stores each view; the
 * parameter order fixes which inflated view a subclass must pass in each position.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.view.search.AddScriptOrContractViewModel;

public abstract class FragmentAddScriptContractBinding extends ViewDataBinding {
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
     * The subclass sets this bar's visibility from the view model's loading flag.
     */
    public final androidx.core.widget.ContentLoadingProgressBar progressLoading;
    public final android.view.View rowScripCategory;
    public final android.widget.FrameLayout search;
    public final androidx.constraintlayout.widget.ConstraintLayout searchOptionBar;
    /**
     * Null until a subclass setter assigns it; each binding pass reads it.
     */
    public AddScriptOrContractViewModel mAddScriptOrContractView;

    public FragmentAddScriptContractBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        , android.view.View rowScripCategory
        , android.widget.FrameLayout search
        , androidx.constraintlayout.widget.ConstraintLayout searchOptionBar
    ) {
        // _localFieldCount sizes the parent's table of observed objects; the Impl passes 1, for
        // the loading flag.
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
        this.rowScripCategory = rowScripCategory;
        this.search = search;
        this.searchOptionBar = searchOptionBar;
    }
}
