/*
 * Holds named int constants and nothing else, and no method here reads them. Each field is a
 * compile-time constant, so javac copies its value into every class that uses it, and a changed
 * number only reaches those classes once they are recompiled too. Values rise strictly in
 * declaration order and no two fields share one, so any of them can sit together as case labels in
 * a single switch.
 */
package app.core;

public final class StringRes {

  /**
   * The 27 abc_ constants run without a gap from 2131820544 to 2131820570, so the nth of them
   * counting from zero equals 2131820544 + n; abc_capital_off, the seventh, is 2131820544 + 6 =
   * 2131820550.
   */
  public static final int abc_action_bar_home_description = 2131820544;

  public static final int abc_action_bar_up_description = 2131820545;

  public static final int abc_action_menu_overflow_description = 2131820546;

  public static final int abc_action_mode_done = 2131820547;

  public static final int abc_activity_chooser_view_see_all = 2131820548;

  public static final int abc_activitychooserview_choose_application = 2131820549;

  public static final int abc_capital_off = 2131820550;

  public static final int abc_capital_on = 2131820551;

  public static final int abc_menu_alt_shortcut_label = 2131820552;

  public static final int abc_menu_ctrl_shortcut_label = 2131820553;

  public static final int abc_menu_delete_shortcut_label = 2131820554;

  public static final int abc_menu_enter_shortcut_label = 2131820555;

  public static final int abc_menu_function_shortcut_label = 2131820556;

  public static final int abc_menu_meta_shortcut_label = 2131820557;

  public static final int abc_menu_shift_shortcut_label = 2131820558;

  public static final int abc_menu_space_shortcut_label = 2131820559;

  public static final int abc_menu_sym_shortcut_label = 2131820560;

  public static final int abc_prepend_shortcut_label = 2131820561;

  public static final int abc_search_hint = 2131820562;

  public static final int abc_searchview_description_clear = 2131820563;

  public static final int abc_searchview_description_query = 2131820564;

  public static final int abc_searchview_description_search = 2131820565;

  public static final int abc_searchview_description_submit = 2131820566;

  public static final int abc_searchview_description_voice = 2131820567;

  public static final int abc_shareactionprovider_share_with = 2131820568;

  public static final int abc_shareactionprovider_share_with_application = 2131820569;

  public static final int abc_toolbar_collapse_description = 2131820570;

  /**
   * The run breaks here, since 2131820571 and 2131820572 belong to no field, so the set is not one
   * contiguous range and no name can be found from an offset.
   */
  public static final int appbar_scrolling_view_behavior = 2131820573;

  /**
   * 2131820574 and 2131820575 are skipped before this value.
   */
  public static final int bottom_sheet_behavior = 2131820576;

  /**
   * The three character_counter_ fields, chip_text and clear_text_end_icon_content_description
   * fill one unbroken block, 2131820578 through 2131820582.
   */
  public static final int character_counter_content_description = 2131820578;

  public static final int character_counter_overflowed_content_description = 2131820579;

  public static final int character_counter_pattern = 2131820580;

  public static final int chip_text = 2131820581;

  public static final int clear_text_end_icon_content_description = 2131820582;

  /**
   * This is the largest jump in the class: the 21 values from 2131820583 to 2131820603 lie between
   * the previous field and this one.
   */
  public static final int custom_tabs_copy_link = 2131820604;

  public static final int custom_tabs_share_link = 2131820605;

  public static final int custom_tabs_url_error = 2131820606;

  /**
   * 2131820607 is skipped, one past the custom_tabs_ block.
   */
  public static final int error_icon_content_description = 2131820608;

  public static final int exposed_dropdown_menu_content_description = 2131820609;

  /**
   * 2131820610 is skipped.
   */
  public static final int fab_transformation_scrim_behavior = 2131820611;

  public static final int fab_transformation_sheet_behavior = 2131820612;

  /**
   * The 13 values from 2131820613 to 2131820625 are unused.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131820626;

  public static final int icon_content_description = 2131820627;

  /**
   * After another 13-value gap, the 32 mtrl_ constants form a second gap-free run from 2131820641
   * to 2131820672; mtrl_picker_cancel, the seventh, is 2131820641 + 6 = 2131820647.
   */
  public static final int mtrl_badge_numberless_content_description = 2131820641;

  public static final int mtrl_chip_close_icon_content_description = 2131820642;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131820643;

  public static final int mtrl_picker_a11y_next_month = 2131820644;

  public static final int mtrl_picker_a11y_prev_month = 2131820645;

  public static final int mtrl_picker_announce_current_selection = 2131820646;

  public static final int mtrl_picker_cancel = 2131820647;

  public static final int mtrl_picker_confirm = 2131820648;

  public static final int mtrl_picker_date_format = 2131820649;

  public static final int mtrl_picker_date_format_without_year = 2131820650;

  public static final int mtrl_picker_date_header_selected = 2131820651;

  public static final int mtrl_picker_date_header_title = 2131820652;

  public static final int mtrl_picker_date_header_unselected = 2131820653;

  public static final int mtrl_picker_day_of_week_column_header = 2131820654;

  public static final int mtrl_picker_invalid_format = 2131820655;

  public static final int mtrl_picker_invalid_range = 2131820656;

  public static final int mtrl_picker_navigate_to_year_description = 2131820657;

  public static final int mtrl_picker_out_of_range = 2131820658;

  public static final int mtrl_picker_range_header_only_end_selected = 2131820659;

  public static final int mtrl_picker_range_header_only_start_selected = 2131820660;

  public static final int mtrl_picker_range_header_selected = 2131820661;

  public static final int mtrl_picker_range_header_title = 2131820662;

  public static final int mtrl_picker_range_header_unselected = 2131820663;

  public static final int mtrl_picker_save = 2131820664;

  public static final int mtrl_picker_text_input_date_format = 2131820665;

  public static final int mtrl_picker_text_input_date_hint = 2131820666;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131820667;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820668;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820669;

  public static final int mtrl_picker_toggle_to_day_selection = 2131820670;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131820671;

  public static final int mtrl_picker_toggle_to_year_selection = 2131820672;

  /**
   * The numbering carries on without a break, and nav_app_bar_, password_toggle_ and the four
   * path_password_ fields fill 2131820673 to 2131820679.
   */
  public static final int nav_app_bar_navigate_up_description = 2131820673;

  public static final int nav_app_bar_open_drawer_description = 2131820674;

  public static final int password_toggle_content_description = 2131820675;

  public static final int path_password_eye = 2131820676;

  public static final int path_password_eye_mask_strike_through = 2131820677;

  public static final int path_password_eye_mask_visible = 2131820678;

  public static final int path_password_strike_through = 2131820679;

  /**
   * Six values, 2131820680 to 2131820685, are skipped.
   */
  public static final int search_menu_title = 2131820686;

  public static final int share = 2131820687;

  /**
   * This is the highest value here, and UtilsStringRes picks up at the next numbers.
   */
  public static final int status_bar_notification_info_overflow = 2131820688;
}
