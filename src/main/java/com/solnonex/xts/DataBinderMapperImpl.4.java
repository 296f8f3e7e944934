package com.solnonex.xts;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solnonex.xts.databinding.FragmentFundamentalTabsBindingImpl;
import com.solnonex.xts.databinding.FragmentFutureCalBindingImpl;
import com.solnonex.xts.databinding.FragmentGttBookBindingImpl;
import com.solnonex.xts.databinding.FragmentGttOrderBindingImpl;
import com.solnonex.xts.databinding.FragmentGuestOtpBindingImpl;
import com.solnonex.xts.databinding.FragmentGuestUserEmailLoginBindingImpl;
import com.solnonex.xts.databinding.FragmentGuestUserMobileLoginBindingImpl;
import com.solnonex.xts.databinding.FragmentHoldingBindingImpl;
import com.solnonex.xts.databinding.FragmentHolidayCalendarBindingImpl;
import com.solnonex.xts.databinding.FragmentImpLinksBindingImpl;
import com.solnonex.xts.databinding.FragmentIndexAlertBindingImpl;
import com.solnonex.xts.databinding.FragmentIndicesBindingImpl;
import com.solnonex.xts.databinding.FragmentIndicesDetailBindingImpl;
import com.solnonex.xts.databinding.FragmentIndicesManageBindingImpl;
import com.solnonex.xts.databinding.FragmentInteractiveKeysBindingImpl;
import com.solnonex.xts.databinding.FragmentInteractiveMoreDetailsBindingImpl;
import com.solnonex.xts.databinding.FragmentIpoBindingImpl;
import com.solnonex.xts.databinding.FragmentLadderBindingImpl;
import com.solnonex.xts.databinding.FragmentLoginHelpBindingImpl;
import com.solnonex.xts.databinding.FragmentLoginScreenBindingImpl;
import com.solnonex.xts.databinding.FragmentLoginTypeBindingImpl;
import com.solnonex.xts.databinding.FragmentLogsBindingImpl;
import com.solnonex.xts.databinding.FragmentMainTabBindingImpl;
import com.solnonex.xts.databinding.FragmentManageWatchlistBindingImpl;
import com.solnonex.xts.databinding.FragmentMarketBindingImpl;
import com.solnonex.xts.databinding.FragmentMarketDataKeysBindingImpl;
import com.solnonex.xts.databinding.FragmentMarketDataMoreDetailsBindingImpl;
import com.solnonex.xts.databinding.FragmentMarketIndicesBindingImpl;
import com.solnonex.xts.databinding.FragmentMarketOverviewBindingImpl;
import com.solnonex.xts.databinding.FragmentMarketTabBindingImpl;
import com.solnonex.xts.databinding.FragmentNetPositionBindingImpl;
import com.solnonex.xts.databinding.FragmentNetwisePosSummaryBindingImpl;
import com.solnonex.xts.databinding.FragmentNewsBindingImpl;
import com.solnonex.xts.databinding.FragmentNewsFeedBindingImpl;
import com.solnonex.xts.databinding.FragmentNewsStockwitsBindingImpl;
import com.solnonex.xts.databinding.FragmentNotificationBindingImpl;
import com.solnonex.xts.databinding.FragmentOpenAccountBindingImpl;
import com.solnonex.xts.databinding.FragmentOpenOrderBookBindingImpl;
import com.solnonex.xts.databinding.FragmentOptionCalBindingImpl;
import com.solnonex.xts.databinding.FragmentOptionChainBindingImpl;
import com.solnonex.xts.databinding.FragmentOrderBookBindingImpl;
import com.solnonex.xts.databinding.FragmentOrderHistoryBindingImpl;
import com.solnonex.xts.databinding.FragmentOrderStatusBindingImpl;
import com.solnonex.xts.databinding.FragmentOverviewBindingImpl;
import com.solnonex.xts.databinding.FragmentPayOffBindingImpl;
import com.solnonex.xts.databinding.FragmentPayinBindingImpl;
import com.solnonex.xts.databinding.FragmentPaymentBindingImpl;
import com.solnonex.xts.databinding.FragmentPayoutBindingImpl;
import com.solnonex.xts.databinding.FragmentPeerComparisonBindingImpl;
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBindingImpl;

/**
 * Maps a layout id and root view to the matching generated binding class. This part covers ids 51
 * through 100, which are the layouts whose names run alphabetically from fragment_fundamental_tabs
 * to fragment_place_basket_order. Each case has to stay paired with exactly one layout name and
 * one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for internal ids 51 to 100. The view's tag must equal
   * "layout/<layout_name>_0" for the layout that belongs to that id. A tag that doesn't match
   * throws IllegalArgumentException instead of returning null. That way, a view inflated from a
   * different layout, or one whose tag was changed, fails loudly instead of being bound to the
   * wrong fields. Any id outside 51 to 100 falls through and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case returns or throws, so no case falls through into the next. Any new id that is
    // added must keep this same return-or-throw shape.
    switch (internalId) {
        case  51: {
          // The check is written as literal.equals(tag), so a null tag gives false and reaches the
          // throw instead of causing a NullPointerException. The "_0" suffix is part of the
          // expected tag. A view tagged with a different suffix is rejected here, even when the
          // layout name before the suffix matches.
          if ("layout/fragment_fundamental_tabs_0".equals(tag)) {
            return new FragmentFundamentalTabsBindingImpl(component, view);
          }
          // The message includes the tag that was actually received, and prints "null" when there
          // was none, so the mismatch can be traced back to the view that was passed in.
          throw new IllegalArgumentException("The tag for fragment_fundamental_tabs is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_future_cal_0".equals(tag)) {
            return new FragmentFutureCalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_future_cal is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/fragment_gtt_book_0".equals(tag)) {
            return new FragmentGttBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gtt_book is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/fragment_gtt_order_0".equals(tag)) {
            return new FragmentGttOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gtt_order is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/fragment_guest_otp_0".equals(tag)) {
            return new FragmentGuestOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_otp is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_guest_user_email_login_0".equals(tag)) {
            return new FragmentGuestUserEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_user_email_login is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_guest_user_mobile_login_0".equals(tag)) {
            return new FragmentGuestUserMobileLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_user_mobile_login is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_holding_0".equals(tag)) {
            return new FragmentHoldingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_holding is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_holiday_calendar_0".equals(tag)) {
            return new FragmentHolidayCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_holiday_calendar is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/fragment_imp_links_0".equals(tag)) {
            return new FragmentImpLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imp_links is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/fragment_index_alert_0".equals(tag)) {
            return new FragmentIndexAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_alert is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/fragment_indices_0".equals(tag)) {
            return new FragmentIndicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indices is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/fragment_indices_detail_0".equals(tag)) {
            return new FragmentIndicesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indices_detail is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/fragment_indices_manage_0".equals(tag)) {
            return new FragmentIndicesManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indices_manage is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/fragment_interactive_keys_0".equals(tag)) {
            return new FragmentInteractiveKeysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interactive_keys is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/fragment_interactive_more_details_0".equals(tag)) {
            return new FragmentInteractiveMoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interactive_more_details is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/fragment_ipo_0".equals(tag)) {
            return new FragmentIpoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ipo is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/fragment_ladder_0".equals(tag)) {
            return new FragmentLadderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ladder is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/fragment_login_help_0".equals(tag)) {
            return new FragmentLoginHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_help is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/fragment_login_screen_0".equals(tag)) {
            return new FragmentLoginScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_screen is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/fragment_login_type_0".equals(tag)) {
            return new FragmentLoginTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_type is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/fragment_logs_0".equals(tag)) {
            return new FragmentLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logs is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/fragment_main_tab_0".equals(tag)) {
            return new FragmentMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/fragment_manage_watchlist_0".equals(tag)) {
            return new FragmentManageWatchlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_watchlist is invalid. Received: " + tag);
        }
        // Case 75 ("fragment_market") and the cases after it ("fragment_market_data_keys",
        // "fragment_market_indices", and so on) need exact string equality, not a prefix match. A
        // tag for one of the longer names must never satisfy the check for the shorter name.
        case  75: {
          if ("layout/fragment_market_0".equals(tag)) {
            return new FragmentMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/fragment_market_data_keys_0".equals(tag)) {
            return new FragmentMarketDataKeysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_data_keys is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/fragment_market_data_more_details_0".equals(tag)) {
            return new FragmentMarketDataMoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_data_more_details is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/fragment_market_indices_0".equals(tag)) {
            return new FragmentMarketIndicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_indices is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/fragment_market_overview_0".equals(tag)) {
            return new FragmentMarketOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_overview is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/fragment_market_tab_0".equals(tag)) {
            return new FragmentMarketTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_tab is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/fragment_net_position_0".equals(tag)) {
            return new FragmentNetPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_net_position is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/fragment_netwise_pos_summary_0".equals(tag)) {
            return new FragmentNetwisePosSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_netwise_pos_summary is invalid. Received: " + tag);
        }
        // "fragment_news_0" is a complete tag of its own. It is distinct from the
        // "fragment_news_feed_0" and "fragment_news_stockwits_0" tags in the next two cases,
        // because equals() compares the entire string.
        case  83: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/fragment_news_feed_0".equals(tag)) {
            return new FragmentNewsFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_feed is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/fragment_news_stockwits_0".equals(tag)) {
            return new FragmentNewsStockwitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_stockwits is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/fragment_open_account_0".equals(tag)) {
            return new FragmentOpenAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_account is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/fragment_open_order_book_0".equals(tag)) {
            return new FragmentOpenOrderBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_order_book is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/fragment_option_cal_0".equals(tag)) {
            return new FragmentOptionCalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_option_cal is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/fragment_option_chain_0".equals(tag)) {
            return new FragmentOptionChainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_option_chain is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/fragment_order_book_0".equals(tag)) {
            return new FragmentOrderBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_book is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/fragment_order_status_0".equals(tag)) {
            return new FragmentOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_status is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/fragment_overview_0".equals(tag)) {
            return new FragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        // "fragment_pay_off" and "fragment_payout" are separate layouts with separate binding
        // classes, in cases 95 and 98. The tag strings differ only by the underscore and the "f",
        // so keep them distinct when editing.
        case  95: {
          if ("layout/fragment_pay_off_0".equals(tag)) {
            return new FragmentPayOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_off is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/fragment_payin_0".equals(tag)) {
            return new FragmentPayinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payin is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/fragment_payout_0".equals(tag)) {
            return new FragmentPayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payout is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/fragment_peer_comparison_0".equals(tag)) {
            return new FragmentPeerComparisonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_peer_comparison is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/fragment_place_basket_order_0".equals(tag)) {
            return new FragmentPlaceBasketOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_basket_order is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId falls outside 51 to 100. Returning null here means this part
    // has no binding for the id; it is not an error. A bad tag for a known id never reaches this
    // line, because every matched case either returns or throws first.
    return null;
  }

}
