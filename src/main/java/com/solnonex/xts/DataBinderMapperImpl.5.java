package com.solnonex.xts;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solnonex.xts.databinding.FragmentPlaceOrderBindingImpl;
import com.solnonex.xts.databinding.FragmentPositionHoldingTabsBindingImpl;
import com.solnonex.xts.databinding.FragmentPositionSummaryBindingImpl;
import com.solnonex.xts.databinding.FragmentPositionTabsBindingImpl;
import com.solnonex.xts.databinding.FragmentPriceInfoBindingImpl;
import com.solnonex.xts.databinding.FragmentQuotesBindingImpl;
import com.solnonex.xts.databinding.FragmentRecoverPasswordBindingImpl;
import com.solnonex.xts.databinding.FragmentRedeemReferralCodeBindingImpl;
import com.solnonex.xts.databinding.FragmentRedeemReferralRewardsBindingImpl;
import com.solnonex.xts.databinding.FragmentReferEarnBindingImpl;
import com.solnonex.xts.databinding.FragmentRssNewsFeedBindingImpl;
import com.solnonex.xts.databinding.FragmentSaveImageBindingImpl;
import com.solnonex.xts.databinding.FragmentScannerBindingImpl;
import com.solnonex.xts.databinding.FragmentScannerDetailBindingImpl;
import com.solnonex.xts.databinding.FragmentScannerTabsBindingImpl;
import com.solnonex.xts.databinding.FragmentSectorBindingImpl;
import com.solnonex.xts.databinding.FragmentSecurityAlertBindingImpl;
import com.solnonex.xts.databinding.FragmentSelectedQuestionBindingImpl;
import com.solnonex.xts.databinding.FragmentSellAuthorizationBindingImpl;
import com.solnonex.xts.databinding.FragmentSetPinBindingImpl;
import com.solnonex.xts.databinding.FragmentShareHoldingBindingImpl;
import com.solnonex.xts.databinding.FragmentSipOrderBindingImpl;
import com.solnonex.xts.databinding.FragmentSipOrderBookBindingImpl;
import com.solnonex.xts.databinding.FragmentSpanCalBindingImpl;
import com.solnonex.xts.databinding.FragmentSpreadBookBindingImpl;
import com.solnonex.xts.databinding.FragmentSpreadOrderBindingImpl;
import com.solnonex.xts.databinding.FragmentStatusBindingImpl;
import com.solnonex.xts.databinding.FragmentStockwitsBindingImpl;
import com.solnonex.xts.databinding.FragmentStockwitsWosBindingImpl;
import com.solnonex.xts.databinding.FragmentTradeBookBindingImpl;
import com.solnonex.xts.databinding.FragmentTwentyQuestionBindingImpl;
import com.solnonex.xts.databinding.FragmentTwofaQuesBindingImpl;
import com.solnonex.xts.databinding.FragmentUserProfileBindingImpl;
import com.solnonex.xts.databinding.FragmentWatchlistBindingImpl;
import com.solnonex.xts.databinding.FragmentWatchlistTabBindingImpl;
import com.solnonex.xts.databinding.FragmentWriteToUsBindingImpl;
import com.solnonex.xts.databinding.ItemAddEmptyViewBindingImpl;
import com.solnonex.xts.databinding.ItemAddViewBindingImpl;
import com.solnonex.xts.databinding.ItemAlertDetailBindingImpl;
import com.solnonex.xts.databinding.ItemApiKeysBindingImpl;
import com.solnonex.xts.databinding.ItemApiKeysTypeBindingImpl;
import com.solnonex.xts.databinding.ItemApiKeysTypeNewBindingImpl;
import com.solnonex.xts.databinding.ItemAuthorizedDataBindingImpl;
import com.solnonex.xts.databinding.ItemBalanceSheetFundamentalBindingImpl;
import com.solnonex.xts.databinding.ItemBasketBindingImpl;
import com.solnonex.xts.databinding.ItemBasketScripBindingImpl;
import com.solnonex.xts.databinding.ItemBoardMeetingBindingImpl;
import com.solnonex.xts.databinding.ItemBonusIssuesBindingImpl;
import com.solnonex.xts.databinding.ItemBottomDrawerBasketStatusBindingImpl;
import com.solnonex.xts.databinding.ItemCashFlowFundamentalBindingImpl;

/**
 * Maps layout tags to generated binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Checks the tag for layout ids 101 through 150 and returns the matching binding.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 101 through 150 are handled here. Any other id falls through the switch and the
    // method returns null instead of throwing, so a caller can tell "not in this range" apart from
    // "in range but wrong tag" and try another lookup.
    switch(internalId) {
      case  101: {
        // The constant string is the receiver of equals, so a null tag gives false and then the
        // exception below rather than a NullPointerException. The string must match exactly,
        // including the "layout/" prefix and the "_0" suffix, so a tag for another variant of the
        // same layout is rejected.
        if ("layout/fragment_place_order_0".equals(tag)) {
          return new FragmentPlaceOrderBindingImpl(component, view);
        }
        // A known id with a tag that does not match means the view was inflated from a layout
        // other than the one the id names. This throws instead of building a binding for the wrong
        // view tree. The message names the layout and includes the received tag, which may print
        // as "null".
        throw new IllegalArgumentException("The tag for fragment_place_order is invalid. Received: " + tag);
      }
      // Every case follows the same rule: one id, one exact tag, one binding class, and an
      // exception on a mismatch. A new layout in this range needs all three kept together, because
      // the id alone never decides which binding is built.
      case  102: {
        if ("layout/fragment_position_holding_tabs_0".equals(tag)) {
          return new FragmentPositionHoldingTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_position_holding_tabs is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_position_summary_0".equals(tag)) {
          return new FragmentPositionSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_position_summary is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_position_tabs_0".equals(tag)) {
          return new FragmentPositionTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_position_tabs is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_price_info_0".equals(tag)) {
          return new FragmentPriceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_info is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_quotes_0".equals(tag)) {
          return new FragmentQuotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quotes is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_recover_password_0".equals(tag)) {
          return new FragmentRecoverPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recover_password is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_redeem_referral_code_0".equals(tag)) {
          return new FragmentRedeemReferralCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_referral_code is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_redeem_referral_rewards_0".equals(tag)) {
          return new FragmentRedeemReferralRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_referral_rewards is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_refer_earn_0".equals(tag)) {
          return new FragmentReferEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refer_earn is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_rss_news_feed_0".equals(tag)) {
          return new FragmentRssNewsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rss_news_feed is invalid. Received: " + tag);
      }
      case  112: {
        // Ids 137 to 150 are item layouts and ids 101 to 136 are fragment layouts. They go through
        // the same check, and the tag string is the only thing that separates the two kinds.
        if ("layout/fragment_save_image_0".equals(tag)) {
          return new FragmentSaveImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_image is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_scanner_0".equals(tag)) {
          return new FragmentScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_scanner_detail_0".equals(tag)) {
          return new FragmentScannerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner_detail is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_scanner_tabs_0".equals(tag)) {
          return new FragmentScannerTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner_tabs is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_sector_0".equals(tag)) {
          return new FragmentSectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sector is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_security_alert_0".equals(tag)) {
          return new FragmentSecurityAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_security_alert is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_selected_question_0".equals(tag)) {
          return new FragmentSelectedQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selected_question is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_sell_authorization_0".equals(tag)) {
          return new FragmentSellAuthorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_authorization is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_set_pin_0".equals(tag)) {
          return new FragmentSetPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_pin is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_share_holding_0".equals(tag)) {
          return new FragmentShareHoldingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_holding is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_sip_order_0".equals(tag)) {
          return new FragmentSipOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sip_order is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_sip_order_book_0".equals(tag)) {
          return new FragmentSipOrderBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sip_order_book is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_span_cal_0".equals(tag)) {
          return new FragmentSpanCalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_span_cal is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_spread_book_0".equals(tag)) {
          return new FragmentSpreadBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spread_book is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_spread_order_0".equals(tag)) {
          return new FragmentSpreadOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spread_order is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_status_0".equals(tag)) {
          return new FragmentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_status is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_stockwits_0".equals(tag)) {
          return new FragmentStockwitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stockwits is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_stockwits_wos_0".equals(tag)) {
          return new FragmentStockwitsWosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stockwits_wos is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_trade_book_0".equals(tag)) {
          return new FragmentTradeBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_book is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_twenty_question_0".equals(tag)) {
          return new FragmentTwentyQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_twenty_question is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_twofa_ques_0".equals(tag)) {
          return new FragmentTwofaQuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_twofa_ques is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_watchlist_0".equals(tag)) {
          return new FragmentWatchlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watchlist is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_watchlist_tab_0".equals(tag)) {
          return new FragmentWatchlistTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watchlist_tab is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_write_to_us_0".equals(tag)) {
          return new FragmentWriteToUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_to_us is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_add_empty_view_0".equals(tag)) {
          return new ItemAddEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_empty_view is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_add_view_0".equals(tag)) {
          return new ItemAddViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_view is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_alert_detail_0".equals(tag)) {
          return new ItemAlertDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_detail is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_api_keys_0".equals(tag)) {
          return new ItemApiKeysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_api_keys is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_api_keys_type_0".equals(tag)) {
          return new ItemApiKeysTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_api_keys_type is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_api_keys_type_new_0".equals(tag)) {
          return new ItemApiKeysTypeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_api_keys_type_new is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_authorized_data_0".equals(tag)) {
          return new ItemAuthorizedDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authorized_data is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_balance_sheet_fundamental_0".equals(tag)) {
          return new ItemBalanceSheetFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_sheet_fundamental is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_basket_0".equals(tag)) {
          return new ItemBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_basket_scrip_0".equals(tag)) {
          return new ItemBasketScripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket_scrip is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_board_meeting_0".equals(tag)) {
          return new ItemBoardMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_meeting is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_bonus_issues_0".equals(tag)) {
          return new ItemBonusIssuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_issues is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_bottom_drawer_basket_status_0".equals(tag)) {
          return new ItemBottomDrawerBasketStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_drawer_basket_status is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/item_cash_flow_fundamental_0".equals(tag)) {
          return new ItemCashFlowFundamentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_flow_fundamental is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 101 through 150. Every case inside that
    // range either returns a binding or throws, so null here never means that a tag failed to
    // match.
    return null;
  }

}
