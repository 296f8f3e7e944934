/*
 * Declares the views of the expandable scanner-detail child row. It has five clickable block
 * layouts (quote, chart, buy, sell, and one named blockIcLadder), five icons, five labels, four
 * dividers, a drag handle and a container. It also holds the two bound variables, a GroupData item
 * and a ScannerDetailViewModel. Their setters are abstract, so a subclass decides what assigning
 * them triggers. The static inflate methods build item_child_scanner_detail through
 * inflateInternal, and the shorter form uses the default binding component.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailViewModel;

public abstract class ItemChildScannerDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockIcBuy;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockIcChart;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockIcLadder;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockIcQuote;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockIcSell;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.view.View div1;
    @NonNull
    public final android.view.View div2;
    @NonNull
    public final android.view.View div3;
    @NonNull
    public final android.view.View div4;
    @NonNull
    public final android.view.View dragHandle1;
    @NonNull
    public final android.widget.ImageView icAdd;
    @NonNull
    public final android.widget.ImageView icBuy;
    @NonNull
    public final android.widget.ImageView icChart;
    @NonNull
    public final android.widget.ImageView icQuote;
    @NonNull
    public final android.widget.ImageView icSell;
    @NonNull
    public final android.widget.TextView lblAdd;
    @NonNull
    public final android.widget.TextView lblBuy;
    @NonNull
    public final android.widget.TextView lblChart;
    @NonNull
    public final android.widget.TextView lblQuote;
    @NonNull
    public final android.widget.TextView lblSell;
    /**
     * Plain public fields: getItem and the subclass's click handling read them, and writing them
     * directly skips the setters' dirty marking and the item's change registration.
     */
    public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData mItem;
    /**
     * Set through setViewModel; while it is null, the subclass's click handler does nothing.
     */
    public ScannerDetailViewModel mViewModel;

    /**
     * Receives every view already resolved; each is stored in a final field, so the set of views
     * stays fixed for the binding's lifetime.
     */
    public ItemChildScannerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout blockIcBuy
        , androidx.constraintlayout.widget.ConstraintLayout blockIcChart
        , androidx.constraintlayout.widget.ConstraintLayout blockIcLadder
        , androidx.constraintlayout.widget.ConstraintLayout blockIcQuote
        , androidx.constraintlayout.widget.ConstraintLayout blockIcSell
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.view.View div1
        , android.view.View div2
        , android.view.View div3
        , android.view.View div4
        , android.view.View dragHandle1
        , android.widget.ImageView icAdd
        , android.widget.ImageView icBuy
        , android.widget.ImageView icChart
        , android.widget.ImageView icQuote
        , android.widget.ImageView icSell
        , android.widget.TextView lblAdd
        , android.widget.TextView lblBuy
        , android.widget.TextView lblChart
        , android.widget.TextView lblQuote
        , android.widget.TextView lblSell
        ) {
        // The parent must be set up first; _localFieldCount tells it how many observable slots to
        // reserve for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.blockIcBuy = blockIcBuy;
        this.blockIcChart = blockIcChart;
        this.blockIcLadder = blockIcLadder;
        this.blockIcQuote = blockIcQuote;
        this.blockIcSell = blockIcSell;
        this.container = container;
        this.div1 = div1;
        this.div2 = div2;
        this.div3 = div3;
        this.div4 = div4;
        this.dragHandle1 = dragHandle1;
        this.icAdd = icAdd;
        this.icBuy = icBuy;
        this.icChart = icChart;
        this.icQuote = icQuote;
        this.icSell = icSell;
        this.lblAdd = lblAdd;
        this.lblBuy = lblBuy;
        this.lblChart = lblChart;
        this.lblQuote = lblQuote;
        this.lblSell = lblSell;
    }
    public abstract void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData Item);

    /**
     * Returns the stored mItem, which stays null until a non-null item is set.
     */
    @Nullable
    public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData getItem() {
      return mItem;
    }
    public abstract void setViewModel(@Nullable ScannerDetailViewModel ViewModel);

    @NonNull
    public static ItemChildScannerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so the result matches the
        // four-argument form called with that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChildScannerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding; the cast assumes this layout's
        // binding class extends this one.
        return (ItemChildScannerDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_child_scanner_detail, root, attachToRoot, component);
    }
}
