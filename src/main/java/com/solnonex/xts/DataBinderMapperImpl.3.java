package com.solnonex.xts;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.databinding.ActivityFullChartIqBindingImpl;
import com.solnonex.xts.databinding.ActivityLoginBindingImpl;
import com.solnonex.xts.databinding.ActivityMainBindingImpl;
import com.solnonex.xts.databinding.ActivitySplashBindingImpl;
import com.solnonex.xts.databinding.ActivityTradingViewBindingImpl;
import com.solnonex.xts.databinding.ActvityChartDeafultLandscapeBindingImpl;
import com.solnonex.xts.databinding.AppBarMainBindingImpl;
import com.solnonex.xts.databinding.AuthorizationItemBindingImpl;
import com.solnonex.xts.databinding.BottomDialogGttBindingImpl;
import com.solnonex.xts.databinding.BottomDialogModifyBasketOrderBindingImpl;
import com.solnonex.xts.databinding.BottomDialogOrderBookBindingImpl;
import com.solnonex.xts.databinding.BottomDialogSpreadOrderBookBindingImpl;
import com.solnonex.xts.databinding.BottomDialogTradeBookBindingImpl;
import com.solnonex.xts.databinding.EmptyKeysViewBindingImpl;
import com.solnonex.xts.databinding.EmptyViewBindingImpl;
import com.solnonex.xts.databinding.FragmentAboutUsBindingImpl;
import com.solnonex.xts.databinding.FragmentAddScriptBindingImpl;
import com.solnonex.xts.databinding.FragmentAddScriptContractBindingImpl;
import com.solnonex.xts.databinding.FragmentAddSpreadScriptContractBindingImpl;
import com.solnonex.xts.databinding.FragmentAlertListBindingImpl;
import com.solnonex.xts.databinding.FragmentAlertTabBindingImpl;
import com.solnonex.xts.databinding.FragmentApiKeysTabBindingImpl;
import com.solnonex.xts.databinding.FragmentAuthWebViewBindingImpl;
import com.solnonex.xts.databinding.FragmentAuthorizedDataBindingImpl;
import com.solnonex.xts.databinding.FragmentBalanceBindingImpl;
import com.solnonex.xts.databinding.FragmentBasketListBindingImpl;
import com.solnonex.xts.databinding.FragmentBasketOrderScripListBindingImpl;
import com.solnonex.xts.databinding.FragmentBrokerSubscriptionBindingImpl;
import com.solnonex.xts.databinding.FragmentChangePasswordBindingImpl;
import com.solnonex.xts.databinding.FragmentChangePasswordTabBindingImpl;
import com.solnonex.xts.databinding.FragmentChangeTwoFaAnsBindingImpl;
import com.solnonex.xts.databinding.FragmentChildPositionBindingImpl;
import com.solnonex.xts.databinding.FragmentCompleteBookBindingImpl;
import com.solnonex.xts.databinding.FragmentCompletedBindingImpl;
import com.solnonex.xts.databinding.FragmentCorpActionBindingImpl;
import com.solnonex.xts.databinding.FragmentCreateKeyBindingImpl;
import com.solnonex.xts.databinding.FragmentDashboardBindingImpl;
import com.solnonex.xts.databinding.FragmentDayPositionBindingImpl;
import com.solnonex.xts.databinding.FragmentDaywisePosSummaryBindingImpl;
import com.solnonex.xts.databinding.FragmentDefaultSettingBindingImpl;
import com.solnonex.xts.databinding.FragmentEditWatchlistBindingImpl;
import com.solnonex.xts.databinding.FragmentEnterOtpBindingImpl;
import com.solnonex.xts.databinding.FragmentEnterPinBindingImpl;
import com.solnonex.xts.databinding.FragmentEnterTotpBindingImpl;
import com.solnonex.xts.databinding.FragmentEventsBindingImpl;
import com.solnonex.xts.databinding.FragmentExchangeMessageBindingImpl;
import com.solnonex.xts.databinding.FragmentFeedbackBindingImpl;
import com.solnonex.xts.databinding.FragmentFinancialsBindingImpl;
import com.solnonex.xts.databinding.FragmentForgotPasswordBindingImpl;
import com.solnonex.xts.databinding.FragmentFundTransferBindingImpl;

/**
 * Data binder mapper that resolves a layout tag to the matching generated
 * binding implementation, throwing when the tag does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Builds the binding for the layout numbered internalId, which must lie between 1 and 50. Any
     * other id falls through the switch and returns null, not an exception, so the caller can tell
     * "not handled here" apart from "handled but wrong tag". The numbering from 1 to 50 follows
     * the alphabetical order of the layout names, and each number is tied to exactly one binding
     * class.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Each case checks the tag against the exact string "layout/<name>_0" before building
        // anything. A tag that does not match throws instead of returning null, so an id that is
        // known here but paired with the wrong tag fails at once instead of binding the view to
        // the wrong class.
        switch (internalId) {
            case 1: {
                // Calling equals on the string literal keeps a null tag from raising
                // NullPointerException. A null tag does not match, so it reaches the throw below
                // like any other mismatched tag.
                if ("layout/activity_full_chart_iq_0".equals(tag)) {
                    return new ActivityFullChartIqBindingImpl(component, view);
                }
                // The message includes the received tag, so a mismatch such as a tag of some other
                // layout, or a null tag printed as "null", shows what the view actually carried.
                throw new IllegalArgumentException("The tag for activity_full_chart_iq is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_trading_view_0".equals(tag)) {
                    return new ActivityTradingViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_trading_view is invalid. Received: " + tag);
            }
            case 6: {
                // The misspelled name is compared exactly as written. Correcting the spelling here
                // alone, without renaming the layout and its binding class to match, would make
                // this case throw for every view.
                if ("layout/actvity_chart_deafult_landscape_0".equals(tag)) {
                    return new ActvityChartDeafultLandscapeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for actvity_chart_deafult_landscape is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/app_bar_main_0".equals(tag)) {
                    return new AppBarMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/authorization_item_0".equals(tag)) {
                    return new AuthorizationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for authorization_item is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/bottom_dialog_gtt_0".equals(tag)) {
                    return new BottomDialogGttBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_dialog_gtt is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/bottom_dialog_modify_basket_order_0".equals(tag)) {
                    return new BottomDialogModifyBasketOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_dialog_modify_basket_order is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/bottom_dialog_order_book_0".equals(tag)) {
                    return new BottomDialogOrderBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_dialog_order_book is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/bottom_dialog_spread_order_book_0".equals(tag)) {
                    return new BottomDialogSpreadOrderBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_dialog_spread_order_book is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/bottom_dialog_trade_book_0".equals(tag)) {
                    return new BottomDialogTradeBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_dialog_trade_book is invalid. Received: " + tag);
            }
            // Cases 14 and 15 share the "_view_0" ending but are told apart only by the full
            // string, so each tag matches exactly one case. A tag is never tested by prefix or
            // suffix.
            case 14: {
                if ("layout/empty_keys_view_0".equals(tag)) {
                    return new EmptyKeysViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_keys_view is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/empty_view_0".equals(tag)) {
                    return new EmptyViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/fragment_about_us_0".equals(tag)) {
                    return new FragmentAboutUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/fragment_add_script_0".equals(tag)) {
                    return new FragmentAddScriptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_script is invalid. Received: " + tag);
            }
            // Case 17 checks "fragment_add_script_0" and case 18 checks
            // "fragment_add_script_contract_0". The full-string equality keeps one from matching
            // the other even though one name starts with the other.
            case 18: {
                if ("layout/fragment_add_script_contract_0".equals(tag)) {
                    return new FragmentAddScriptContractBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_script_contract is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/fragment_add_spread_script_contract_0".equals(tag)) {
                    return new FragmentAddSpreadScriptContractBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_spread_script_contract is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/fragment_alert_list_0".equals(tag)) {
                    return new FragmentAlertListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alert_list is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/fragment_alert_tab_0".equals(tag)) {
                    return new FragmentAlertTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alert_tab is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/fragment_api_keys_tab_0".equals(tag)) {
                    return new FragmentApiKeysTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_api_keys_tab is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/fragment_auth_web_view_0".equals(tag)) {
                    return new FragmentAuthWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_auth_web_view is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/fragment_authorized_data_0".equals(tag)) {
                    return new FragmentAuthorizedDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_authorized_data is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/fragment_balance_0".equals(tag)) {
                    return new FragmentBalanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/fragment_basket_list_0".equals(tag)) {
                    return new FragmentBasketListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_basket_list is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/fragment_basket_order_scrip_list_0".equals(tag)) {
                    return new FragmentBasketOrderScripListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_basket_order_scrip_list is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/fragment_broker_subscription_0".equals(tag)) {
                    return new FragmentBrokerSubscriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_broker_subscription is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/fragment_change_password_0".equals(tag)) {
                    return new FragmentChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            // Cases 29 and 30 are another pair where one layout name is a prefix of the other.
            // Each one only accepts its own complete tag, including the trailing "_0".
            case 30: {
                if ("layout/fragment_change_password_tab_0".equals(tag)) {
                    return new FragmentChangePasswordTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password_tab is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/fragment_change_two_fa_ans_0".equals(tag)) {
                    return new FragmentChangeTwoFaAnsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_two_fa_ans is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/fragment_child_position_0".equals(tag)) {
                    return new FragmentChildPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_child_position is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/fragment_complete_book_0".equals(tag)) {
                    return new FragmentCompleteBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_complete_book is invalid. Received: " + tag);
            }
            // Case 33 checks "fragment_complete_book_0" and case 34 checks "fragment_completed_0".
            // These are different strings, and neither one is accepted in place of the other.
            case 34: {
                if ("layout/fragment_completed_0".equals(tag)) {
                    return new FragmentCompletedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_completed is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/fragment_corp_action_0".equals(tag)) {
                    return new FragmentCorpActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corp_action is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/fragment_create_key_0".equals(tag)) {
                    return new FragmentCreateKeyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_key is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/fragment_dashboard_0".equals(tag)) {
                    return new FragmentDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/fragment_day_position_0".equals(tag)) {
                    return new FragmentDayPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_day_position is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/fragment_daywise_pos_summary_0".equals(tag)) {
                    return new FragmentDaywisePosSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_daywise_pos_summary is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/fragment_default_setting_0".equals(tag)) {
                    return new FragmentDefaultSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_default_setting is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/fragment_edit_watchlist_0".equals(tag)) {
                    return new FragmentEditWatchlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_watchlist is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/fragment_enter_otp_0".equals(tag)) {
                    return new FragmentEnterOtpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_enter_otp is invalid. Received: " + tag);
            }
            // Cases 42 to 44 have very similar names. Each one constructs a distinct binding
            // class, so swapping two of the literals would bind the view to the wrong class
            // without any compile error.
            case 43: {
                if ("layout/fragment_enter_pin_0".equals(tag)) {
                    return new FragmentEnterPinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_enter_pin is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/fragment_enter_totp_0".equals(tag)) {
                    return new FragmentEnterTotpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_enter_totp is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/fragment_events_0".equals(tag)) {
                    return new FragmentEventsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/fragment_exchange_message_0".equals(tag)) {
                    return new FragmentExchangeMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exchange_message is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/fragment_feedback_0".equals(tag)) {
                    return new FragmentFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/fragment_financials_0".equals(tag)) {
                    return new FragmentFinancialsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_financials is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                    return new FragmentForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
            }
            // This is the highest id handled in this method. Ids above 50 are not matched by any
            // case and reach the null return below.
            case 50: {
                if ("layout/fragment_fund_transfer_0".equals(tag)) {
                    return new FragmentFundTransferBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fund_transfer is invalid. Received: " + tag);
            }
        }
        // A null result here means only that internalId was not one of the cases above. A
        // recognised id with a bad tag always throws before reaching this line.
        return null;
    }

}
