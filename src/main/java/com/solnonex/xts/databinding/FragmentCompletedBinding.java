/*
 * Abstract binding for the completed order screen: it holds final references to its card, blocks,
 * icon, message labels and status button, plus a field for the CompleteOrderViewModel. A generated
 * subclass looks up the views and passes them in this constructor order.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.order.complete.CompleteOrderViewModel;

public abstract class FragmentCompletedBinding extends ViewDataBinding {

    public final ConstraintLayout block0Pos;

    public final ConstraintLayout block1;

    public final Button btnOrderStatus;

    public final CardView cardViewPosition;

    public final CoordinatorLayout coordinatorLayoutCompletedOrder;

    public final IconTextView iconOrderPlacedSuccessfully;

    public final TextView lblOrderPlacedMsg;

    public final TextView orderBuySellMsg;

    /**
     * Filled by the subclass's setVariable; this class never reads it.
     */
    public CompleteOrderViewModel mCompleteOrderView;

    /**
     * Each view argument is stored once in its final field, and _localFieldCount sizes the
     * observable slots in ViewDataBinding.
     */
    public FragmentCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout block0Pos,
                                       ConstraintLayout block1,
                                       Button btnOrderStatus,
                                       CardView cardViewPosition,
                                       CoordinatorLayout coordinatorLayoutCompletedOrder,
                                       IconTextView iconOrderPlacedSuccessfully,
                                       TextView lblOrderPlacedMsg,
                                       TextView orderBuySellMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block0Pos = block0Pos;
        this.block1 = block1;
        this.btnOrderStatus = btnOrderStatus;
        this.cardViewPosition = cardViewPosition;
        this.coordinatorLayoutCompletedOrder = coordinatorLayoutCompletedOrder;
        this.iconOrderPlacedSuccessfully = iconOrderPlacedSuccessfully;
        this.lblOrderPlacedMsg = lblOrderPlacedMsg;
        this.orderBuySellMsg = orderBuySellMsg;
    }
}
