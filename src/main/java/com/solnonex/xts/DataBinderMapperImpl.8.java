package com.solnonex.xts;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Subclass of the data binding library's DataBinderMapper for this package. The shown part only
 * holds the nested lookup table that maps layout tag strings to layout resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout tag keys to their layout resource ids.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 229 equals the number of put calls below. HashMap rounds a
         * requested capacity up to a power of two, so this table starts with 256 buckets. With the
         * default load factor of 0.75 it resizes after 192 entries, so it ends with 512 buckets
         * once all 229 keys are in. The capacity is only a sizing hint. Adding or removing layouts
         * changes no lookup result, but the count and this number only stay in step if both are
         * edited together.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(229);

        static {
            // The static block runs once, when the class is first initialised. The JVM finishes it
            // before any other thread can see the class, so readers see the full table on first
            // access. Every key follows the pattern "layout/" + resource name + "_0". A string
            // that differs in any character, including case or the "_0" suffix, finds no entry,
            // and HashMap.get returns null for it. Each value is the R.layout constant whose name
            // matches the middle of its key. For example, "layout/activity_login_0" maps to
            // R.layout.activity_login. A key string and its constant must be renamed together, or
            // the key will point at a different layout or its line will fail to compile.
            sKeys.put("layout/activity_full_chart_iq_0", R.layout.activity_full_chart_iq);
            // Keys must be unique. A second put with an existing key silently replaces the earlier
            // value, and the map then holds one entry fewer than there are put calls.
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_trading_view_0", R.layout.activity_trading_view);
            // Keys copy the resource file names exactly as spelled, including "actvity" and
            // "deafult". Correcting the spelling in only the key would break the match with the
            // resource name the tag was built from.
            sKeys.put("layout/actvity_chart_deafult_landscape_0", R.layout.actvity_chart_deafult_landscape);
            sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
            sKeys.put("layout/authorization_item_0", R.layout.authorization_item);
            sKeys.put("layout/bottom_dialog_gtt_0", R.layout.bottom_dialog_gtt);
            sKeys.put("layout/bottom_dialog_modify_basket_order_0", R.layout.bottom_dialog_modify_basket_order);
            sKeys.put("layout/bottom_dialog_order_book_0", R.layout.bottom_dialog_order_book);
            sKeys.put("layout/bottom_dialog_spread_order_book_0", R.layout.bottom_dialog_spread_order_book);
            sKeys.put("layout/bottom_dialog_trade_book_0", R.layout.bottom_dialog_trade_book);
            // Empty-state layouts are registered like any other. An entry exists only because a
            // layout is listed here, not because of what the layout shows.
            sKeys.put("layout/empty_keys_view_0", R.layout.empty_keys_view);
            sKeys.put("layout/empty_view_0", R.layout.empty_view);
            sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
            sKeys.put("layout/fragment_add_script_0", R.layout.fragment_add_script);
            sKeys.put("layout/fragment_add_script_contract_0", R.layout.fragment_add_script_contract);
            sKeys.put("layout/fragment_add_spread_script_contract_0", R.layout.fragment_add_spread_script_contract);
            sKeys.put("layout/fragment_alert_list_0", R.layout.fragment_alert_list);
            sKeys.put("layout/fragment_alert_tab_0", R.layout.fragment_alert_tab);
            sKeys.put("layout/fragment_api_keys_tab_0", R.layout.fragment_api_keys_tab);
            sKeys.put("layout/fragment_auth_web_view_0", R.layout.fragment_auth_web_view);
            sKeys.put("layout/fragment_authorized_data_0", R.layout.fragment_authorized_data);
            sKeys.put("layout/fragment_balance_0", R.layout.fragment_balance);
            sKeys.put("layout/fragment_basket_list_0", R.layout.fragment_basket_list);
            sKeys.put("layout/fragment_basket_order_scrip_list_0", R.layout.fragment_basket_order_scrip_list);
            sKeys.put("layout/fragment_broker_subscription_0", R.layout.fragment_broker_subscription);
            sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
            sKeys.put("layout/fragment_change_password_tab_0", R.layout.fragment_change_password_tab);
            sKeys.put("layout/fragment_change_two_fa_ans_0", R.layout.fragment_change_two_fa_ans);
            sKeys.put("layout/fragment_child_position_0", R.layout.fragment_child_position);
            sKeys.put("layout/fragment_complete_book_0", R.layout.fragment_complete_book);
            sKeys.put("layout/fragment_completed_0", R.layout.fragment_completed);
            sKeys.put("layout/fragment_corp_action_0", R.layout.fragment_corp_action);
            sKeys.put("layout/fragment_create_key_0", R.layout.fragment_create_key);
            sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_day_position_0", R.layout.fragment_day_position);
            sKeys.put("layout/fragment_daywise_pos_summary_0", R.layout.fragment_daywise_pos_summary);
            sKeys.put("layout/fragment_default_setting_0", R.layout.fragment_default_setting);
            sKeys.put("layout/fragment_edit_watchlist_0", R.layout.fragment_edit_watchlist);
            sKeys.put("layout/fragment_enter_otp_0", R.layout.fragment_enter_otp);
            sKeys.put("layout/fragment_enter_pin_0", R.layout.fragment_enter_pin);
            sKeys.put("layout/fragment_enter_totp_0", R.layout.fragment_enter_totp);
            sKeys.put("layout/fragment_events_0", R.layout.fragment_events);
            sKeys.put("layout/fragment_exchange_message_0", R.layout.fragment_exchange_message);
            sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
            sKeys.put("layout/fragment_financials_0", R.layout.fragment_financials);
            sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
            sKeys.put("layout/fragment_fund_transfer_0", R.layout.fragment_fund_transfer);
            sKeys.put("layout/fragment_fundamental_tabs_0", R.layout.fragment_fundamental_tabs);
            sKeys.put("layout/fragment_future_cal_0", R.layout.fragment_future_cal);
            sKeys.put("layout/fragment_gtt_book_0", R.layout.fragment_gtt_book);
            sKeys.put("layout/fragment_gtt_order_0", R.layout.fragment_gtt_order);
            sKeys.put("layout/fragment_guest_otp_0", R.layout.fragment_guest_otp);
            sKeys.put("layout/fragment_guest_user_email_login_0", R.layout.fragment_guest_user_email_login);
            sKeys.put("layout/fragment_guest_user_mobile_login_0", R.layout.fragment_guest_user_mobile_login);
            sKeys.put("layout/fragment_holding_0", R.layout.fragment_holding);
            sKeys.put("layout/fragment_holiday_calendar_0", R.layout.fragment_holiday_calendar);
            sKeys.put("layout/fragment_imp_links_0", R.layout.fragment_imp_links);
            sKeys.put("layout/fragment_index_alert_0", R.layout.fragment_index_alert);
            sKeys.put("layout/fragment_indices_0", R.layout.fragment_indices);
            sKeys.put("layout/fragment_indices_detail_0", R.layout.fragment_indices_detail);
            sKeys.put("layout/fragment_indices_manage_0", R.layout.fragment_indices_manage);
            sKeys.put("layout/fragment_interactive_keys_0", R.layout.fragment_interactive_keys);
            sKeys.put("layout/fragment_interactive_more_details_0", R.layout.fragment_interactive_more_details);
            sKeys.put("layout/fragment_ipo_0", R.layout.fragment_ipo);
            sKeys.put("layout/fragment_ladder_0", R.layout.fragment_ladder);
            sKeys.put("layout/fragment_login_help_0", R.layout.fragment_login_help);
            sKeys.put("layout/fragment_login_screen_0", R.layout.fragment_login_screen);
            sKeys.put("layout/fragment_login_type_0", R.layout.fragment_login_type);
            sKeys.put("layout/fragment_logs_0", R.layout.fragment_logs);
            sKeys.put("layout/fragment_main_tab_0", R.layout.fragment_main_tab);
            sKeys.put("layout/fragment_manage_watchlist_0", R.layout.fragment_manage_watchlist);
            sKeys.put("layout/fragment_market_0", R.layout.fragment_market);
            sKeys.put("layout/fragment_market_data_keys_0", R.layout.fragment_market_data_keys);
            sKeys.put("layout/fragment_market_data_more_details_0", R.layout.fragment_market_data_more_details);
            sKeys.put("layout/fragment_market_indices_0", R.layout.fragment_market_indices);
            sKeys.put("layout/fragment_market_overview_0", R.layout.fragment_market_overview);
            sKeys.put("layout/fragment_market_tab_0", R.layout.fragment_market_tab);
            sKeys.put("layout/fragment_net_position_0", R.layout.fragment_net_position);
            sKeys.put("layout/fragment_netwise_pos_summary_0", R.layout.fragment_netwise_pos_summary);
            sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
            sKeys.put("layout/fragment_news_feed_0", R.layout.fragment_news_feed);
            sKeys.put("layout/fragment_news_stockwits_0", R.layout.fragment_news_stockwits);
            sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
            sKeys.put("layout/fragment_open_account_0", R.layout.fragment_open_account);
            sKeys.put("layout/fragment_open_order_book_0", R.layout.fragment_open_order_book);
            sKeys.put("layout/fragment_option_cal_0", R.layout.fragment_option_cal);
            sKeys.put("layout/fragment_option_chain_0", R.layout.fragment_option_chain);
            sKeys.put("layout/fragment_order_book_0", R.layout.fragment_order_book);
            sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
            sKeys.put("layout/fragment_order_status_0", R.layout.fragment_order_status);
            sKeys.put("layout/fragment_overview_0", R.layout.fragment_overview);
            sKeys.put("layout/fragment_pay_off_0", R.layout.fragment_pay_off);
            sKeys.put("layout/fragment_payin_0", R.layout.fragment_payin);
            sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
            sKeys.put("layout/fragment_payout_0", R.layout.fragment_payout);
            sKeys.put("layout/fragment_peer_comparison_0", R.layout.fragment_peer_comparison);
            sKeys.put("layout/fragment_place_basket_order_0", R.layout.fragment_place_basket_order);
            sKeys.put("layout/fragment_place_order_0", R.layout.fragment_place_order);
            sKeys.put("layout/fragment_position_holding_tabs_0", R.layout.fragment_position_holding_tabs);
            sKeys.put("layout/fragment_position_summary_0", R.layout.fragment_position_summary);
            sKeys.put("layout/fragment_position_tabs_0", R.layout.fragment_position_tabs);
            sKeys.put("layout/fragment_price_info_0", R.layout.fragment_price_info);
            sKeys.put("layout/fragment_quotes_0", R.layout.fragment_quotes);
            sKeys.put("layout/fragment_recover_password_0", R.layout.fragment_recover_password);
            sKeys.put("layout/fragment_redeem_referral_code_0", R.layout.fragment_redeem_referral_code);
            sKeys.put("layout/fragment_redeem_referral_rewards_0", R.layout.fragment_redeem_referral_rewards);
            sKeys.put("layout/fragment_refer_earn_0", R.layout.fragment_refer_earn);
            sKeys.put("layout/fragment_rss_news_feed_0", R.layout.fragment_rss_news_feed);
            sKeys.put("layout/fragment_save_image_0", R.layout.fragment_save_image);
            sKeys.put("layout/fragment_scanner_0", R.layout.fragment_scanner);
            sKeys.put("layout/fragment_scanner_detail_0", R.layout.fragment_scanner_detail);
            sKeys.put("layout/fragment_scanner_tabs_0", R.layout.fragment_scanner_tabs);
            sKeys.put("layout/fragment_sector_0", R.layout.fragment_sector);
            sKeys.put("layout/fragment_security_alert_0", R.layout.fragment_security_alert);
            sKeys.put("layout/fragment_selected_question_0", R.layout.fragment_selected_question);
            sKeys.put("layout/fragment_sell_authorization_0", R.layout.fragment_sell_authorization);
            sKeys.put("layout/fragment_set_pin_0", R.layout.fragment_set_pin);
            sKeys.put("layout/fragment_share_holding_0", R.layout.fragment_share_holding);
            sKeys.put("layout/fragment_sip_order_0", R.layout.fragment_sip_order);
            sKeys.put("layout/fragment_sip_order_book_0", R.layout.fragment_sip_order_book);
            sKeys.put("layout/fragment_span_cal_0", R.layout.fragment_span_cal);
            sKeys.put("layout/fragment_spread_book_0", R.layout.fragment_spread_book);
            sKeys.put("layout/fragment_spread_order_0", R.layout.fragment_spread_order);
            sKeys.put("layout/fragment_status_0", R.layout.fragment_status);
            sKeys.put("layout/fragment_stockwits_0", R.layout.fragment_stockwits);
            sKeys.put("layout/fragment_stockwits_wos_0", R.layout.fragment_stockwits_wos);
            sKeys.put("layout/fragment_trade_book_0", R.layout.fragment_trade_book);
            sKeys.put("layout/fragment_twenty_question_0", R.layout.fragment_twenty_question);
            sKeys.put("layout/fragment_twofa_ques_0", R.layout.fragment_twofa_ques);
            sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
            sKeys.put("layout/fragment_watchlist_0", R.layout.fragment_watchlist);
            sKeys.put("layout/fragment_watchlist_tab_0", R.layout.fragment_watchlist_tab);
            sKeys.put("layout/fragment_write_to_us_0", R.layout.fragment_write_to_us);
            // The item_ entries that follow are keyed the same way as the screen layouts above
            // them. The table draws no distinction between activity, fragment, dialog or list-row
            // layouts.
            sKeys.put("layout/item_add_empty_view_0", R.layout.item_add_empty_view);
            sKeys.put("layout/item_add_view_0", R.layout.item_add_view);
            sKeys.put("layout/item_alert_detail_0", R.layout.item_alert_detail);
            sKeys.put("layout/item_api_keys_0", R.layout.item_api_keys);
            sKeys.put("layout/item_api_keys_type_0", R.layout.item_api_keys_type);
            sKeys.put("layout/item_api_keys_type_new_0", R.layout.item_api_keys_type_new);
            sKeys.put("layout/item_authorized_data_0", R.layout.item_authorized_data);
            sKeys.put("layout/item_balance_sheet_fundamental_0", R.layout.item_balance_sheet_fundamental);
            sKeys.put("layout/item_basket_0", R.layout.item_basket);
            sKeys.put("layout/item_basket_scrip_0", R.layout.item_basket_scrip);
            sKeys.put("layout/item_board_meeting_0", R.layout.item_board_meeting);
            sKeys.put("layout/item_bonus_issues_0", R.layout.item_bonus_issues);
            sKeys.put("layout/item_bottom_drawer_basket_status_0", R.layout.item_bottom_drawer_basket_status);
            sKeys.put("layout/item_cash_flow_fundamental_0", R.layout.item_cash_flow_fundamental);
            // "catalouge" and, further down, "stockwitch" and "settting" are kept exactly as they
            // are spelled in the resource names. The key must equal that name, so these spellings
            // stay as written.
            sKeys.put("layout/item_catalouge_api_0", R.layout.item_catalouge_api);
            sKeys.put("layout/item_child_scanner_detail_0", R.layout.item_child_scanner_detail);
            sKeys.put("layout/item_corp_fundamental_0", R.layout.item_corp_fundamental);
            sKeys.put("layout/item_custom_news_0", R.layout.item_custom_news);
            sKeys.put("layout/item_custom_stockwitch_0", R.layout.item_custom_stockwitch);
            sKeys.put("layout/item_default_setting_0", R.layout.item_default_setting);
            sKeys.put("layout/item_detail_indices_0", R.layout.item_detail_indices);
            sKeys.put("layout/item_dividend_0", R.layout.item_dividend);
            sKeys.put("layout/item_exchange_message_0", R.layout.item_exchange_message);
            sKeys.put("layout/item_fund_history_detail_0", R.layout.item_fund_history_detail);
            sKeys.put("layout/item_global_currency_commodity_indices_0", R.layout.item_global_currency_commodity_indices);
            sKeys.put("layout/item_grid_heat_map_watchlist_0", R.layout.item_grid_heat_map_watchlist);
            sKeys.put("layout/item_grid_watchlist_0", R.layout.item_grid_watchlist);
            sKeys.put("layout/item_h_f_holdings_fundamental_0", R.layout.item_h_f_holdings_fundamental);
            sKeys.put("layout/item_historical_fundamental_0", R.layout.item_historical_fundamental);
            sKeys.put("layout/item_holding_more_holdings_fundamental_0", R.layout.item_holding_more_holdings_fundamental);
            sKeys.put("layout/item_holiday_0", R.layout.item_holiday);
            sKeys.put("layout/item_holiday_header_0", R.layout.item_holiday_header);
            sKeys.put("layout/item_imp_links_0", R.layout.item_imp_links);
            sKeys.put("layout/item_indian_indices_0", R.layout.item_indian_indices);
            sKeys.put("layout/item_indices_grid_0", R.layout.item_indices_grid);
            sKeys.put("layout/item_indices_manage_0", R.layout.item_indices_manage);
            sKeys.put("layout/item_list_about_us_0", R.layout.item_list_about_us);
            sKeys.put("layout/item_login_users_0", R.layout.item_login_users);
            sKeys.put("layout/item_logs_0", R.layout.item_logs);
            sKeys.put("layout/item_manage_blank_view_0", R.layout.item_manage_blank_view);
            sKeys.put("layout/item_manage_empty_view_0", R.layout.item_manage_empty_view);
            sKeys.put("layout/item_manage_view_0", R.layout.item_manage_view);
            sKeys.put("layout/item_news_0", R.layout.item_news);
            sKeys.put("layout/item_news_fundamental_0", R.layout.item_news_fundamental);
            sKeys.put("layout/item_notification_alert_0", R.layout.item_notification_alert);
            sKeys.put("layout/item_notification_general_0", R.layout.item_notification_general);
            sKeys.put("layout/item_notification_news_0", R.layout.item_notification_news);
            sKeys.put("layout/item_notification_order_0", R.layout.item_notification_order);
            sKeys.put("layout/item_notification_tip_0", R.layout.item_notification_tip);
            sKeys.put("layout/item_notification_trade_0", R.layout.item_notification_trade);
            sKeys.put("layout/item_notification_trade_conversion_0", R.layout.item_notification_trade_conversion);
            sKeys.put("layout/item_options_chain_0", R.layout.item_options_chain);
            sKeys.put("layout/item_order_history_0", R.layout.item_order_history);
            sKeys.put("layout/item_parent_scanner_detail_0", R.layout.item_parent_scanner_detail);
            sKeys.put("layout/item_peer_fundamental_0", R.layout.item_peer_fundamental);
            sKeys.put("layout/item_price_info_0", R.layout.item_price_info);
            sKeys.put("layout/item_quarterly_result_fundamental_0", R.layout.item_quarterly_result_fundamental);
            sKeys.put("layout/item_rewards_0", R.layout.item_rewards);
            sKeys.put("layout/item_right_issue_0", R.layout.item_right_issue);
            sKeys.put("layout/item_scanner_0", R.layout.item_scanner);
            sKeys.put("layout/item_sector_0", R.layout.item_sector);
            sKeys.put("layout/item_share_holder_fundamental_0", R.layout.item_share_holder_fundamental);
            sKeys.put("layout/item_share_price_fundamental_0", R.layout.item_share_price_fundamental);
            sKeys.put("layout/item_sip_order_book_0", R.layout.item_sip_order_book);
            sKeys.put("layout/item_split_0", R.layout.item_split);
            // From here the prefixes change from item_ to layout_, row_, spinner_, sub_item_ and
            // watchlist_. The same "layout/…_0" pattern still applies, and the entries continue in
            // alphabetical order by resource name.
            sKeys.put("layout/layout_ladder_settting_0", R.layout.layout_ladder_settting);
            // The row_child_ and row_parent_ pairs are separate layouts with separate ids. Each
            // needs its own entry. A child row does not resolve through its parent's key.
            sKeys.put("layout/row_child_complete_book_0", R.layout.row_child_complete_book);
            sKeys.put("layout/row_child_day_position_0", R.layout.row_child_day_position);
            sKeys.put("layout/row_child_gtt_order_book_0", R.layout.row_child_gtt_order_book);
            sKeys.put("layout/row_child_holding_0", R.layout.row_child_holding);
            sKeys.put("layout/row_child_net_position_0", R.layout.row_child_net_position);
            sKeys.put("layout/row_child_order_book_0", R.layout.row_child_order_book);
            sKeys.put("layout/row_child_position_0", R.layout.row_child_position);
            sKeys.put("layout/row_child_sub_position_0", R.layout.row_child_sub_position);
            sKeys.put("layout/row_child_trade_book_0", R.layout.row_child_trade_book);
            sKeys.put("layout/row_child_watchlist_0", R.layout.row_child_watchlist);
            sKeys.put("layout/row_edit_watchlist_0", R.layout.row_edit_watchlist);
            sKeys.put("layout/row_parent_complete_book_0", R.layout.row_parent_complete_book);
            sKeys.put("layout/row_parent_day_position_0", R.layout.row_parent_day_position);
            sKeys.put("layout/row_parent_holding_0", R.layout.row_parent_holding);
            sKeys.put("layout/row_parent_net_position_0", R.layout.row_parent_net_position);
            sKeys.put("layout/row_parent_open_book_0", R.layout.row_parent_open_book);
            sKeys.put("layout/row_parent_order_trade_book_0", R.layout.row_parent_order_trade_book);
            sKeys.put("layout/row_parent_position_0", R.layout.row_parent_position);
            sKeys.put("layout/row_parent_trade_book_0", R.layout.row_parent_trade_book);
            sKeys.put("layout/row_watchlist_0", R.layout.row_watchlist);
            sKeys.put("layout/spinner_toolbar_watchlist_0", R.layout.spinner_toolbar_watchlist);
            sKeys.put("layout/sub_item_holder_fundamental_0", R.layout.sub_item_holder_fundamental);
            sKeys.put("layout/sub_item_profit_fundamental_0", R.layout.sub_item_profit_fundamental);
            sKeys.put("layout/sub_item_sheet_fundamental_0", R.layout.sub_item_sheet_fundamental);
            sKeys.put("layout/watchlist_grid_popup_0", R.layout.watchlist_grid_popup);
            sKeys.put("layout/watchlist_setting_popup_0", R.layout.watchlist_setting_popup);
            // This is the last of the 229 entries. A layout missing from this block produces no
            // entry, so a lookup of its tag string returns null rather than an id.
            sKeys.put("layout/watchlist_view_menu_0", R.layout.watchlist_view_menu);
        }
    }
}
