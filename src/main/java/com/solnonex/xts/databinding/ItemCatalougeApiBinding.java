/*
 * Holds the four views of the catalogue API list item: a LinearLayout, a selection RadioButton,
 * and TextViews for the app name and sub-name. The constructor fixes them in final fields. There
 * are no inflate helpers, so instances come from a concrete subclass such as
 * ItemCatalougeApiBindingImpl.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCatalougeApiBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final android.widget.RadioButton radioButtonApp;
    @NonNull
    public final android.widget.TextView tvAppName;
    @NonNull
    public final android.widget.TextView tvSubName;

    public ItemCatalougeApiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout mainLayout
        , android.widget.RadioButton radioButtonApp
        , android.widget.TextView tvAppName
        , android.widget.TextView tvSubName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.radioButtonApp = radioButtonApp;
        this.tvAppName = tvAppName;
        this.tvSubName = tvSubName;
    }

}
