package com.solnonex.xts;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solnonex.xts.databinding.ItemCatalougeApiBindingImpl;
import com.solnonex.xts.databinding.ItemChildScannerDetailBindingImpl;
import com.solnonex.xts.databinding.ItemCorpFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemCustomNewsBindingImpl;
import com.solnonex.xts.databinding.ItemCustomStockwitchBindingImpl;
import com.solnonex.xts.databinding.ItemDefaultSettingBindingImpl;
import com.solnonex.xts.databinding.ItemDetailIndicesBindingImpl;
import com.solnonex.xts.databinding.ItemDividendBindingImpl;
import com.solnonex.xts.databinding.ItemExchangeMessageBindingImpl;
import com.solnonex.xts.databinding.ItemFundHistoryDetailBindingImpl;
import com.solnonex.xts.databinding.ItemGlobalCurrencyCommodityIndicesBindingImpl;
import com.solnonex.xts.databinding.ItemGridHeatMapWatchlistBindingImpl;
import com.solnonex.xts.databinding.ItemGridWatchlistBindingImpl;
import com.solnonex.xts.databinding.ItemHFHoldingsFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemHistoricalFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemHoldingMoreHoldingsFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemHolidayBindingImpl;
import com.solnonex.xts.databinding.ItemHolidayHeaderBindingImpl;
import com.solnonex.xts.databinding.ItemImpLinksBindingImpl;
import com.solnonex.xts.databinding.ItemIndianIndicesBindingImpl;
import com.solnonex.xts.databinding.ItemIndicesGridBindingImpl;
import com.solnonex.xts.databinding.ItemIndicesManageBindingImpl;
import com.solnonex.xts.databinding.ItemListAboutUsBindingImpl;
import com.solnonex.xts.databinding.ItemLoginUsersBindingImpl;
import com.solnonex.xts.databinding.ItemLogsBindingImpl;
import com.solnonex.xts.databinding.ItemManageBlankViewBindingImpl;
import com.solnonex.xts.databinding.ItemManageEmptyViewBindingImpl;
import com.solnonex.xts.databinding.ItemManageViewBindingImpl;
import com.solnonex.xts.databinding.ItemNewsBindingImpl;
import com.solnonex.xts.databinding.ItemNewsFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemNotificationAlertBindingImpl;
import com.solnonex.xts.databinding.ItemNotificationGeneralBindingImpl;
import com.solnonex.xts.databinding.ItemNotificationNewsBindingImpl;
import com.solnonex.xts.databinding.ItemNotificationOrderBindingImpl;
import com.solnonex.xts.databinding.ItemNotificationTipBindingImpl;
import com.solnonex.xts.databinding.ItemNotificationTradeBindingImpl;
import com.solnonex.xts.databinding.ItemNotificationTradeConversionBindingImpl;
import com.solnonex.xts.databinding.ItemOptionsChainBindingImpl;
import com.solnonex.xts.databinding.ItemOrderHistoryBindingImpl;
import com.solnonex.xts.databinding.ItemParentScannerDetailBindingImpl;
import com.solnonex.xts.databinding.ItemPeerFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemPriceInfoBindingImpl;
import com.solnonex.xts.databinding.ItemQuarterlyResultFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemRewardsBindingImpl;
import com.solnonex.xts.databinding.ItemRightIssueBindingImpl;
import com.solnonex.xts.databinding.ItemScannerBindingImpl;
import com.solnonex.xts.databinding.ItemSectorBindingImpl;
import com.solnonex.xts.databinding.ItemShareHolderFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemSharePriceFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemSipOrderBookBindingImpl;

/**
 * Maps layout ids to their binding classes, built from the layouts in the ids 151 to 200 range.
 * Each id has exactly one binding class, and the tag check makes sure the inflated view really
 * came from that layout before the binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 151 to 200 after checking the view's tag; null for other ids.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // The switch only covers ids 151 to 200. Any id outside that range skips every case and falls
    // through to the final return. The 0-to-150 range must be handled by whoever calls this
    // method.
    switch(layoutId) {
      // Every case follows the same rule. It compares the tag with an exact string literal. The
      // literal is written first, so a null tag fails the comparison instead of throwing a
      // NullPointerException. A null or mismatched tag then reaches the throw below it.
      case  151: {
        // The tag must equal the full string "layout/item_catalouge_api_0", including the
        // "layout/" prefix and the "_0" suffix. Trailing whitespace, a different suffix, or any
        // other string is rejected. If the layout file is renamed, this literal, the binding
        // class, and the message text must all change together.
        if ("layout/item_catalouge_api_0".equals(tag)) {
          // The binding is built with the given component and view, and a new instance is returned
          // on every call. Nothing is cached here, so binding the same view twice produces two
          // separate binding objects.
          return new ItemCatalougeApiBindingImpl(component, view);
        }
        // This throw exits the case, so no case ever falls through into the next id. The received
        // tag is put into the message, which shows which layout the view actually came from when
        // ids and tags get out of step.
        throw new IllegalArgumentException("The tag for item_catalouge_api is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_child_scanner_detail_0".equals(tag)) {
          return new ItemChildScannerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_scanner_detail is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_corp_fundamental_0".equals(tag)) {
          return new ItemCorpFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_corp_fundamental is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_custom_news_0".equals(tag)) {
          return new ItemCustomNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_news is invalid. Received: " + tag);
      }
      case  155: {
        // The tag literal is spelled "stockwitch", matching the class name
        // ItemCustomStockwitchBindingImpl. Both must keep exactly this spelling, since the
        // comparison is an exact string match.
        if ("layout/item_custom_stockwitch_0".equals(tag)) {
          return new ItemCustomStockwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_stockwitch is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_default_setting_0".equals(tag)) {
          return new ItemDefaultSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default_setting is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_detail_indices_0".equals(tag)) {
          return new ItemDetailIndicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_indices is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_dividend_0".equals(tag)) {
          return new ItemDividendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dividend is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_exchange_message_0".equals(tag)) {
          return new ItemExchangeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_message is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_fund_history_detail_0".equals(tag)) {
          return new ItemFundHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fund_history_detail is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_global_currency_commodity_indices_0".equals(tag)) {
          return new ItemGlobalCurrencyCommodityIndicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_global_currency_commodity_indices is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_grid_heat_map_watchlist_0".equals(tag)) {
          return new ItemGridHeatMapWatchlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_heat_map_watchlist is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_grid_watchlist_0".equals(tag)) {
          return new ItemGridWatchlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_watchlist is invalid. Received: " + tag);
      }
      case  164: {
        // The tag literal "item_h_f_holdings_fundamental" has an underscore between each letter,
        // while the class name joins them as "HF". A search for the class name will not find this
        // string, so rename both together.
        if ("layout/item_h_f_holdings_fundamental_0".equals(tag)) {
          return new ItemHFHoldingsFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_h_f_holdings_fundamental is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_historical_fundamental_0".equals(tag)) {
          return new ItemHistoricalFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_historical_fundamental is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_holding_more_holdings_fundamental_0".equals(tag)) {
          return new ItemHoldingMoreHoldingsFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holding_more_holdings_fundamental is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_holiday_0".equals(tag)) {
          return new ItemHolidayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holiday is invalid. Received: " + tag);
      }
      case  168: {
        // The same split applies to 167 and 168. item_holiday and item_holiday_header are checked
        // by exact equality, so a header view never produces an ItemHolidayBindingImpl.
        if ("layout/item_holiday_header_0".equals(tag)) {
          return new ItemHolidayHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holiday_header is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_imp_links_0".equals(tag)) {
          return new ItemImpLinksBindingImpl(component, view);
        }
        // Ids 176, 177 and 178 are three separate layouts with similar names. Each tag check
        // accepts only its own string, so a view inflated from item_manage_empty_view that is
        // passed in with id 176 throws rather than being bound as a blank view.
        throw new IllegalArgumentException("The tag for item_imp_links is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_indian_indices_0".equals(tag)) {
          return new ItemIndianIndicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_indian_indices is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_indices_grid_0".equals(tag)) {
          return new ItemIndicesGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_indices_grid is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_indices_manage_0".equals(tag)) {
          return new ItemIndicesManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_indices_manage is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_list_about_us_0".equals(tag)) {
          return new ItemListAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_about_us is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_login_users_0".equals(tag)) {
          return new ItemLoginUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_users is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_logs_0".equals(tag)) {
          return new ItemLogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logs is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_manage_blank_view_0".equals(tag)) {
          return new ItemManageBlankViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_blank_view is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_manage_empty_view_0".equals(tag)) {
          return new ItemManageEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_empty_view is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_manage_view_0".equals(tag)) {
          return new ItemManageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_view is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_news_fundamental_0".equals(tag)) {
          return new ItemNewsFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_fundamental is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_notification_alert_0".equals(tag)) {
          return new ItemNotificationAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_alert is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_notification_general_0".equals(tag)) {
          return new ItemNotificationGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_general is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_notification_news_0".equals(tag)) {
          return new ItemNotificationNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_news is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_notification_order_0".equals(tag)) {
          return new ItemNotificationOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_order is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_notification_tip_0".equals(tag)) {
          return new ItemNotificationTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_tip is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_notification_trade_0".equals(tag)) {
          return new ItemNotificationTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_trade is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_notification_trade_conversion_0".equals(tag)) {
          return new ItemNotificationTradeConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_trade_conversion is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_options_chain_0".equals(tag)) {
          return new ItemOptionsChainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_options_chain is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_order_history_0".equals(tag)) {
          return new ItemOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_parent_scanner_detail_0".equals(tag)) {
          return new ItemParentScannerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parent_scanner_detail is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_peer_fundamental_0".equals(tag)) {
          return new ItemPeerFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_peer_fundamental is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_price_info_0".equals(tag)) {
          return new ItemPriceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_info is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_quarterly_result_fundamental_0".equals(tag)) {
          return new ItemQuarterlyResultFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quarterly_result_fundamental is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_rewards_0".equals(tag)) {
          return new ItemRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_right_issue_0".equals(tag)) {
          return new ItemRightIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_right_issue is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_scanner_0".equals(tag)) {
          return new ItemScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scanner is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_sector_0".equals(tag)) {
          return new ItemSectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sector is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_share_holder_fundamental_0".equals(tag)) {
          return new ItemShareHolderFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_holder_fundamental is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_share_price_fundamental_0".equals(tag)) {
          return new ItemSharePriceFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_price_fundamental is invalid. Received: " + tag);
      }
      // Id 200 is the top of this method's range. Adding id 201 or higher here would overlap
      // whatever handles the next range, so a new layout id goes in the method that owns its
      // range.
      case  200: {
        if ("layout/item_sip_order_book_0".equals(tag)) {
          return new ItemSipOrderBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sip_order_book is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 151 to 200, because every matching case either returns
    // a binding or throws. So a null result means "not this method's range", never "bad tag".
    // Callers can use null to try another range, but an exception means the id matched and the
    // view's tag did not.
    return null;
  }

}
