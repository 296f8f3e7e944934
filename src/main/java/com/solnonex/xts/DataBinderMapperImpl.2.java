package com.solnonex.xts;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Holds the static lookup table that maps each layout resource id to its internal layout id.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 229 equals the number of put calls below, so the array is sized once and never
   * grows during static initialization. If layouts are added, raise this number with them. A
   * smaller value still works, but the array then reallocates while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(229);

  static {
    // Internal ids start at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that was
    // never put. That makes 0 mean "this layout has no entry", and it must never be assigned to a
    // real layout. The ids run densely from 1 to 229 with no gaps or repeats, so each internal id
    // names exactly one layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.activity_full_chart_iq, 1);
    // Each internal id is one more than the previous entry's. The entries follow the alphabetical
    // order of the layout names, so a new layout inserted in the middle shifts every later id by
    // one. Any code that matches on these integers has to change in the same step, or lookups will
    // land on the wrong layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.activity_login, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.activity_main, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.activity_splash, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.activity_trading_view, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.actvity_chart_deafult_landscape, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.app_bar_main, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.authorization_item, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.bottom_dialog_gtt, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.bottom_dialog_modify_basket_order, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.bottom_dialog_order_book, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.bottom_dialog_spread_order_book, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.bottom_dialog_trade_book, 13);
    // Two entries here, empty_keys_view and empty_view, have similar names but different resource
    // ids. Each gets its own internal id, 14 and 15. Putting the same resource id twice would
    // silently overwrite the first value, because SparseIntArray.put replaces the value for an
    // existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.empty_keys_view, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.empty_view, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_about_us, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_add_script, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_add_script_contract, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_add_spread_script_contract, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_alert_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_alert_tab, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_api_keys_tab, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_auth_web_view, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_authorized_data, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_balance, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_basket_list, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_basket_order_scrip_list, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_broker_subscription, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_change_password, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_change_password_tab, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_change_two_fa_ans, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_child_position, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_complete_book, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_completed, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_corp_action, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_create_key, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_dashboard, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_day_position, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_daywise_pos_summary, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_default_setting, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_edit_watchlist, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_enter_otp, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_enter_pin, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_enter_totp, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_events, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_exchange_message, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_feedback, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_financials, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_forgot_password, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_fund_transfer, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_fundamental_tabs, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_future_cal, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_gtt_book, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_gtt_order, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_guest_otp, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_guest_user_email_login, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_guest_user_mobile_login, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_holding, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_holiday_calendar, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_imp_links, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_index_alert, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_indices, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_indices_detail, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_indices_manage, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_interactive_keys, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_interactive_more_details, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_ipo, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_ladder, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_login_help, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_login_screen, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_login_type, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_logs, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_main_tab, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_manage_watchlist, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_market, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_market_data_keys, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_market_data_more_details, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_market_indices, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_market_overview, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_market_tab, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_net_position, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_netwise_pos_summary, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_news, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_news_feed, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_news_stockwits, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_notification, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_open_account, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_open_order_book, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_option_cal, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_option_chain, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_order_book, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_order_history, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_order_status, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_overview, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_pay_off, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_payin, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_payment, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_payout, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_peer_comparison, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_place_basket_order, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_place_order, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_position_holding_tabs, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_position_summary, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_position_tabs, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_price_info, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_quotes, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_recover_password, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_redeem_referral_code, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_redeem_referral_rewards, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_refer_earn, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_rss_news_feed, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_save_image, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_scanner, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_scanner_detail, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_scanner_tabs, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_sector, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_security_alert, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_selected_question, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_sell_authorization, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_set_pin, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_share_holding, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_sip_order, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_sip_order_book, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_span_cal, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_spread_book, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_spread_order, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_status, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_stockwits, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_stockwits_wos, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_trade_book, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_twenty_question, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_twofa_ques, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_user_profile, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_watchlist, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_watchlist_tab, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.fragment_write_to_us, 136);
    // The item_ prefixed layouts begin at 137 and continue the same sequence as the activity_ and
    // fragment_ layouts before them. No separate range is reserved per prefix, so position in this
    // block alone decides the number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_add_empty_view, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_add_view, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_alert_detail, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_api_keys, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_api_keys_type, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_api_keys_type_new, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_authorized_data, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_balance_sheet_fundamental, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_basket, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_basket_scrip, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_board_meeting, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_bonus_issues, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_bottom_drawer_basket_status, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_cash_flow_fundamental, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_catalouge_api, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_child_scanner_detail, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_corp_fundamental, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_custom_news, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_custom_stockwitch, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_default_setting, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_detail_indices, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_dividend, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_exchange_message, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_fund_history_detail, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_global_currency_commodity_indices, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_grid_heat_map_watchlist, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_grid_watchlist, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_h_f_holdings_fundamental, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_historical_fundamental, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_holding_more_holdings_fundamental, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_holiday, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_holiday_header, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_imp_links, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_indian_indices, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_indices_grid, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_indices_manage, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_list_about_us, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_login_users, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_logs, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_manage_blank_view, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_manage_empty_view, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_manage_view, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_news, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_news_fundamental, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_notification_alert, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_notification_general, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_notification_news, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_notification_order, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_notification_tip, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_notification_trade, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_notification_trade_conversion, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_options_chain, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_order_history, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_parent_scanner_detail, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_peer_fundamental, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_price_info, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_quarterly_result_fundamental, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_rewards, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_right_issue, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_scanner, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_sector, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_share_holder_fundamental, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_share_price_fundamental, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_sip_order_book, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.item_split, 201);
    // The row_ and layout_ entries continue the same count. layout_ladder_settting at 202 is
    // followed directly by row_child_complete_book at 203.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.layout_ladder_settting, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_complete_book, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_day_position, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_gtt_order_book, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_holding, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_net_position, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_order_book, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_position, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_sub_position, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_trade_book, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_child_watchlist, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_edit_watchlist, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_parent_complete_book, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_parent_day_position, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_parent_holding, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_parent_net_position, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_parent_open_book, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_parent_order_trade_book, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_parent_position, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_parent_trade_book, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.row_watchlist, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.spinner_toolbar_watchlist, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.sub_item_holder_fundamental, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.sub_item_profit_fundamental, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.sub_item_sheet_fundamental, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.watchlist_grid_popup, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.watchlist_setting_popup, 228);
    // This is the last entry. Its value of 229 matches the capacity given to the array, which
    // confirms that every id from 1 to 229 has been assigned exactly once. A resource id missing
    // from this table reads back as 0 rather than throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnonex.xts.R.layout.watchlist_view_menu, 229);
  }

}
