package com.solnonex.xts;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solnonex.xts.databinding.ItemSplitBindingImpl;
import com.solnonex.xts.databinding.LayoutLadderSetttingBindingImpl;
import com.solnonex.xts.databinding.RowChildCompleteBookBindingImpl;
import com.solnonex.xts.databinding.RowChildDayPositionBindingImpl;
import com.solnonex.xts.databinding.RowChildGttOrderBookBindingImpl;
import com.solnonex.xts.databinding.RowChildHoldingBindingImpl;
import com.solnonex.xts.databinding.RowChildNetPositionBindingImpl;
import com.solnonex.xts.databinding.RowChildOrderBookBindingImpl;
import com.solnonex.xts.databinding.RowChildPositionBindingImpl;
import com.solnonex.xts.databinding.RowChildSubPositionBindingImpl;
import com.solnonex.xts.databinding.RowChildTradeBookBindingImpl;
import com.solnonex.xts.databinding.RowChildWatchlistBindingImpl;
import com.solnonex.xts.databinding.RowEditWatchlistBindingImpl;
import com.solnonex.xts.databinding.RowParentCompleteBookBindingImpl;
import com.solnonex.xts.databinding.RowParentDayPositionBindingImpl;
import com.solnonex.xts.databinding.RowParentHoldingBindingImpl;
import com.solnonex.xts.databinding.RowParentNetPositionBindingImpl;
import com.solnonex.xts.databinding.RowParentOpenBookBindingImpl;
import com.solnonex.xts.databinding.RowParentOrderTradeBookBindingImpl;
import com.solnonex.xts.databinding.RowParentPositionBindingImpl;
import com.solnonex.xts.databinding.RowParentTradeBookBindingImpl;
import com.solnonex.xts.databinding.RowWatchlistBindingImpl;
import com.solnonex.xts.databinding.SpinnerToolbarWatchlistBindingImpl;
import com.solnonex.xts.databinding.SubItemHolderFundamentalBindingImpl;
import com.solnonex.xts.databinding.SubItemProfitFundamentalBindingImpl;
import com.solnonex.xts.databinding.SubItemSheetFundamentalBindingImpl;
import com.solnonex.xts.databinding.WatchlistGridPopupBindingImpl;
import com.solnonex.xts.databinding.WatchlistSettingPopupBindingImpl;
import com.solnonex.xts.databinding.WatchlistViewMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to the internal ids 1 to 229 used by the dispatch switch. The
     * initial capacity of 229 matches the highest internal id handled, 229 in the last switch
     * case.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(229);

    /**
     * Handles internal ids 201 to 229, the fifth block of 50. Each case accepts a view only when
     * its tag names the expected layout with the "_0" suffix and throws otherwise. An id in this
     * block with no case returns null, so adding a layout needs both a new case and a matching
     * lookup entry.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch(internalId) {
            case 201: {
                // The tag is compared as a whole string, so a view inflated from another variant
                // of the same layout name is rejected here instead of being bound to the wrong
                // binding class.
                if ("layout/item_split_0".equals(tag)) {
                    return new ItemSplitBindingImpl(component, view);
                }
                // Reaching this line means the id was known but the view's tag did not match.
                // Failing loudly keeps a mismatched binding from being built over the wrong view
                // tree.
                throw new IllegalArgumentException("The tag for item_split is invalid. Received: " + tag);
            }
            case  202: {
                if ("layout/layout_ladder_settting_0".equals(tag)) {
                    return new LayoutLadderSetttingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ladder_settting is invalid. Received: " + tag);
            }
            case  203: {
                if ("layout/row_child_complete_book_0".equals(tag)) {
                    return new RowChildCompleteBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_complete_book is invalid. Received: " + tag);
            }
            case  204: {
                if ("layout/row_child_day_position_0".equals(tag)) {
                    return new RowChildDayPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_day_position is invalid. Received: " + tag);
            }
            case  205: {
                if ("layout/row_child_gtt_order_book_0".equals(tag)) {
                    return new RowChildGttOrderBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_gtt_order_book is invalid. Received: " + tag);
            }
            case  206: {
                if ("layout/row_child_holding_0".equals(tag)) {
                    return new RowChildHoldingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_holding is invalid. Received: " + tag);
            }
            case  207: {
                if ("layout/row_child_net_position_0".equals(tag)) {
                    return new RowChildNetPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_net_position is invalid. Received: " + tag);
            }
            case  208: {
                if ("layout/row_child_order_book_0".equals(tag)) {
                    return new RowChildOrderBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_order_book is invalid. Received: " + tag);
            }
            case  209: {
                if ("layout/row_child_position_0".equals(tag)) {
                    return new RowChildPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_position is invalid. Received: " + tag);
            }
            case  210: {
                if ("layout/row_child_sub_position_0".equals(tag)) {
                    return new RowChildSubPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_sub_position is invalid. Received: " + tag);
            }
            case  211: {
                if ("layout/row_child_trade_book_0".equals(tag)) {
                    return new RowChildTradeBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_trade_book is invalid. Received: " + tag);
            }
            case  212: {
                if ("layout/row_child_watchlist_0".equals(tag)) {
                    return new RowChildWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_child_watchlist is invalid. Received: " + tag);
            }
            case  213: {
                if ("layout/row_edit_watchlist_0".equals(tag)) {
                    return new RowEditWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_edit_watchlist is invalid. Received: " + tag);
            }
            case  214: {
                if ("layout/row_parent_complete_book_0".equals(tag)) {
                    return new RowParentCompleteBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_complete_book is invalid. Received: " + tag);
            }
            case  215: {
                if ("layout/row_parent_day_position_0".equals(tag)) {
                    return new RowParentDayPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_day_position is invalid. Received: " + tag);
            }
            case  216: {
                if ("layout/row_parent_holding_0".equals(tag)) {
                    return new RowParentHoldingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_holding is invalid. Received: " + tag);
            }
            case  217: {
                if ("layout/row_parent_net_position_0".equals(tag)) {
                    return new RowParentNetPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_net_position is invalid. Received: " + tag);
            }
            case  218: {
                if ("layout/row_parent_open_book_0".equals(tag)) {
                    return new RowParentOpenBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_open_book is invalid. Received: " + tag);
            }
            case  219: {
                if ("layout/row_parent_order_trade_book_0".equals(tag)) {
                    return new RowParentOrderTradeBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_order_trade_book is invalid. Received: " + tag);
            }
            case  220: {
                if ("layout/row_parent_position_0".equals(tag)) {
                    return new RowParentPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_position is invalid. Received: " + tag);
            }
            case  221: {
                if ("layout/row_parent_trade_book_0".equals(tag)) {
                    return new RowParentTradeBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_parent_trade_book is invalid. Received: " + tag);
            }
            case  222: {
                if ("layout/row_watchlist_0".equals(tag)) {
                    return new RowWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_watchlist is invalid. Received: " + tag);
            }
            case  223: {
                if ("layout/spinner_toolbar_watchlist_0".equals(tag)) {
                    return new SpinnerToolbarWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spinner_toolbar_watchlist is invalid. Received: " + tag);
            }
            case  224: {
                if ("layout/sub_item_holder_fundamental_0".equals(tag)) {
                    return new SubItemHolderFundamentalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sub_item_holder_fundamental is invalid. Received: " + tag);
            }
            case  225: {
                if ("layout/sub_item_profit_fundamental_0".equals(tag)) {
                    return new SubItemProfitFundamentalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sub_item_profit_fundamental is invalid. Received: " + tag);
            }
            case  226: {
                if ("layout/sub_item_sheet_fundamental_0".equals(tag)) {
                    return new SubItemSheetFundamentalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sub_item_sheet_fundamental is invalid. Received: " + tag);
            }
            case  227: {
                if ("layout/watchlist_grid_popup_0".equals(tag)) {
                    return new WatchlistGridPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for watchlist_grid_popup is invalid. Received: " + tag);
            }
            case  228: {
                if ("layout/watchlist_setting_popup_0".equals(tag)) {
                    return new WatchlistSettingPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for watchlist_setting_popup is invalid. Received: " + tag);
            }
            case  229: {
                if ("layout/watchlist_view_menu_0".equals(tag)) {
                    return new WatchlistViewMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for watchlist_view_menu is invalid. Received: " + tag);
            }
        }
        // Also reached for ids outside 201 to 229, for which the caller gets no binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 means this mapper does not
        // know the layout and must not be used as an internal id. Every real internal id is
        // therefore at least 1.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every internal method dispatches on the tag, so a view with no tag can never be
            // bound. This check runs before dispatch, so a known layout with an untagged view
            // throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // each internalGetViewDataBinding method handles a block of 50 internal ids
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                }
                case 4: {
                    return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Unknown layouts return null, not an exception, so another mapper in the chain can try
        // them.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty or null array has no root view to inspect, so there is nothing to bind.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Even when it is present, this method still
            // returns null for every layout, so no multi-root binding is ever built here.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for unknown layouts and for known ones whose first view is tagged.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value used for an unknown tag, so callers cannot tell the
        // two apart.
        if (tag == null) {
            return 0;
        }
        // Keys are full tag strings such as "layout/row_watchlist_0". A tag that is absent yields
        // null from the map, which is turned into 0 below instead of being unboxed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The result comes straight from the lookup with no fallback, so an id the lookup does not
        // hold is passed back as whatever that lookup returns for it.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added below. A new mapper instance is
        // created on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is listed so that layouts and ids it covers can be resolved
        // through it when this mapper does not know them.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the tag lookup in a nested class, so the table is initialised only when this class is
     * first used.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Tag-to-layout-id table read by getLayoutId. The initial capacity of 229 matches the
         * number of internal layout ids. Lookups return 0 for a tag that has no entry.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(229);

    }
}
