/*
 * Maps drawable resource names to the int IDs the Android resource system uses to look them up.
 * Each public static final int is a compile-time constant, so javac copies its value into any
 * class that reads it. A change made here therefore only takes effect in those classes once they
 * are recompiled. The 448 constants are listed in ascending name order, and their values rise by
 * exactly one per line, from 0x7f070006 to 0x7f0701c5. The class holds no mutable state and cannot
 * be instantiated.
 */
package com.yz.android.dida;

/**
 * The '$' is a legal Java identifier character, so this is an ordinary top-level final class.
 * Final blocks subclassing, and the private constructor at the end blocks instantiation, so the
 * class only serves as a namespace for the constants below.
 */
public final class R$drawable {
  /**
   * An Android resource ID packs three fields into 32 bits as 0xPPTTEEEE. Here PP = 0x7f is the
   * package byte, TT = 0x07 is the type byte shared by every constant in this class, and EEEE =
   * 0x0006 is the entry index. Because PP is 0x7f and not 0x80 or higher, the sign bit stays clear
   * and every value in this class is a positive int.
   */
  public static final int aa_byte_background_icon = 0x7f070006;

  /**
   * Each following entry index is one more than the one before. This line is 0x0007, directly
   * after the 0x0006 above, and the pattern holds through the last constant.
   */
  public static final int aa_byte_bg_4190f7_oval_2_shape = 0x7f070007;

  public static final int aa_byte_bg_4389fb_11 = 0x7f070008;

  public static final int aa_byte_bg_4389fb_11_shape = 0x7f070009;

  public static final int aa_byte_bg_4389fb_11_stroke = 0x7f07000a;

  public static final int aa_byte_bg_4389fb_6 = 0x7f07000b;

  public static final int aa_byte_bg_ebebeb_11_stroke = 0x7f07000c;

  public static final int aa_byte_bg_f4f4f4_8 = 0x7f07000d;

  public static final int aa_byte_bg_ffffff_11_shape = 0x7f07000e;

  public static final int aa_byte_bg_ffffff_11_stroke_shape = 0x7f07000f;

  public static final int aa_byte_bg_ffffff_6_selector = 0x7f070010;

  public static final int aa_byte_bg_ffffff_dialog_shape = 0x7f070011;

  public static final int aa_byte_bg_local_music = 0x7f070012;

  public static final int aa_byte_bg_maincolor_3_left_shape = 0x7f070013;

  public static final int aa_byte_bg_maincolor_3_left_stroke = 0x7f070014;

  public static final int aa_byte_bg_maincolor_3_right_shape = 0x7f070015;

  public static final int aa_byte_bg_maincolor_3_right_stroke = 0x7f070016;

  public static final int aa_byte_bg_music_icon = 0x7f070017;

  public static final int aa_byte_bg_online_music = 0x7f070018;

  public static final int aa_byte_button_login_shape = 0x7f070019;

  public static final int aa_byte_detail_icon_edit = 0x7f07001a;

  public static final int aa_byte_detail_icon_export = 0x7f07001b;

  public static final int aa_byte_dubbing = 0x7f07001c;

  public static final int aa_byte_dubbing_high = 0x7f07001d;

  public static final int aa_byte_icon_black_dot = 0x7f07001e;

  public static final int aa_byte_icon_home_details = 0x7f07001f;

  public static final int aa_byte_icon_home_export = 0x7f070020;

  public static final int aa_byte_icon_home_play = 0x7f070021;

  public static final int aa_byte_icon_home_playing = 0x7f070022;

  public static final int aa_byte_icon_hot = 0x7f070023;

  /**
   * 0x7f070024 splits into package 0x7f, type 0x07 and entry 0x0024, which is 36 in decimal. The
   * decimal value of the whole int is large, so hexadecimal keeps the three fields readable.
   */
  public static final int aa_byte_icon_main_color = 0x7f070024;

  public static final int aa_byte_icon_vip_gray = 0x7f070025;

  public static final int aa_byte_icon_vip_light = 0x7f070026;

  public static final int aa_byte_icon_works_more_down = 0x7f070027;

  public static final int aa_byte_icon_works_more_up = 0x7f070028;

  public static final int aa_byte_img_speaker_more = 0x7f070029;

  public static final int aa_byte_insert_pause = 0x7f07002a;

  public static final int aa_byte_live_order_completed = 0x7f07002b;

  public static final int aa_byte_live_order_pay = 0x7f07002c;

  public static final int aa_byte_live_order_preparing = 0x7f07002d;

  public static final int aa_byte_live_order_received = 0x7f07002e;

  public static final int aa_byte_mine = 0x7f07002f;

  public static final int aa_byte_mine_bg = 0x7f070030;

  public static final int aa_byte_mine_feedback_icon = 0x7f070031;

  public static final int aa_byte_mine_high = 0x7f070032;

  public static final int aa_byte_mine_jiaochen_icon = 0x7f070033;

  public static final int aa_byte_mine_open_vip_icon = 0x7f070034;

  public static final int aa_byte_mine_service_icon = 0x7f070035;

  public static final int aa_byte_mine_setting_icon = 0x7f070036;

  public static final int aa_byte_right_black_icon = 0x7f070037;

  public static final int aa_byte_speech_rate = 0x7f070038;

  public static final int aa_byte_tab_background = 0x7f070039;

  public static final int aa_byte_tab_main_make_selector = 0x7f07003a;

  public static final int aa_byte_tab_main_mine_selector = 0x7f07003b;

  public static final int aa_byte_tab_main_works_selector = 0x7f07003c;

  public static final int aa_byte_text_example = 0x7f07003d;

  public static final int aa_byte_tips_light_icon = 0x7f07003e;

  public static final int aa_byte_vip_icon_selected = 0x7f07003f;

  public static final int aa_byte_vip_price_hot_icon = 0x7f070040;

  public static final int aa_byte_vip_type_selector = 0x7f070041;

  public static final int aa_byte_works = 0x7f070042;

  public static final int aa_byte_works_high = 0x7f070043;

  public static final int aa_byte_works_no_data = 0x7f070044;

  /**
   * The abc_ group starts here at 0x0045, exactly one after 0x0044 above, so the numbering does
   * not restart between name groups. The order comes from the names alone: "aa_" sorts before
   * "abc_" because 'a' precedes 'b' in the third character.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070045;

  public static final int abc_action_bar_item_background_material = 0x7f070046;

  public static final int abc_btn_borderless_material = 0x7f070047;

  public static final int abc_btn_check_material = 0x7f070048;

  public static final int abc_btn_check_material_anim = 0x7f070049;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07004a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07004b;

  public static final int abc_btn_colored_material = 0x7f07004c;

  public static final int abc_btn_default_mtrl_shape = 0x7f07004d;

  public static final int abc_btn_radio_material = 0x7f07004e;

  public static final int abc_btn_radio_material_anim = 0x7f07004f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070050;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070051;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070052;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070053;

  public static final int abc_cab_background_internal_bg = 0x7f070054;

  public static final int abc_cab_background_top_material = 0x7f070055;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070056;

  public static final int abc_control_background_material = 0x7f070057;

  public static final int abc_dialog_material_background = 0x7f070058;

  public static final int abc_edit_text_material = 0x7f070059;

  public static final int abc_ic_ab_back_material = 0x7f07005a;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07005b;

  public static final int abc_ic_clear_material = 0x7f07005c;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07005d;

  public static final int abc_ic_go_search_api_material = 0x7f07005e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07005f;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070060;

  public static final int abc_ic_menu_overflow_material = 0x7f070061;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070062;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070063;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070064;

  public static final int abc_ic_search_api_material = 0x7f070065;

  public static final int abc_ic_voice_search_api_material = 0x7f070066;

  public static final int abc_item_background_holo_dark = 0x7f070067;

  public static final int abc_item_background_holo_light = 0x7f070068;

  public static final int abc_list_divider_material = 0x7f070069;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07006a;

  public static final int abc_list_focused_holo = 0x7f07006b;

  public static final int abc_list_longpressed_holo = 0x7f07006c;

  public static final int abc_list_pressed_holo_dark = 0x7f07006d;

  public static final int abc_list_pressed_holo_light = 0x7f07006e;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f07006f;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070070;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070071;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070072;

  public static final int abc_list_selector_holo_dark = 0x7f070073;

  public static final int abc_list_selector_holo_light = 0x7f070074;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070075;

  public static final int abc_popup_background_mtrl_mult = 0x7f070076;

  /**
   * Mid-group check: 0x0077 − 0x0045 = 50, so this is the 51st abc_ constant, which agrees with
   * (231 − 131) / 2 + 1 = 51 declarations counted from the group start.
   */
  public static final int abc_ratingbar_indicator_material = 0x7f070077;

  public static final int abc_ratingbar_material = 0x7f070078;

  public static final int abc_ratingbar_small_material = 0x7f070079;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07007a;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07007b;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07007c;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07007d;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07007e;

  public static final int abc_seekbar_thumb_material = 0x7f07007f;

  public static final int abc_seekbar_tick_mark_material = 0x7f070080;

  public static final int abc_seekbar_track_material = 0x7f070081;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070082;

  public static final int abc_spinner_textfield_background_material = 0x7f070083;

  public static final int abc_star_black_48dp = 0x7f070084;

  public static final int abc_star_half_black_48dp = 0x7f070085;

  public static final int abc_switch_thumb_material = 0x7f070086;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070087;

  public static final int abc_tab_indicator_material = 0x7f070088;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070089;

  public static final int abc_text_cursor_material = 0x7f07008a;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07008b;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07008c;

  public static final int abc_text_select_handle_right_mtrl = 0x7f07008d;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07008e;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f07008f;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070090;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070091;

  public static final int abc_textfield_search_material = 0x7f070092;

  /**
   * Last abc_ constant, at 0x0093. The group spans 0x93 − 0x45 + 1 = 79 entries, and the next name
   * continues the sequence at 0x0094.
   */
  public static final int abc_vector_test = 0x7f070093;

  public static final int alipay = 0x7f070094;

  public static final int authsdk_bg_loading_dialog = 0x7f070095;

  public static final int authsdk_checkbox_checked_bg = 0x7f070096;

  public static final int authsdk_checkbox_uncheck_bg = 0x7f070097;

  public static final int authsdk_dialog_login_btn_bg = 0x7f070098;

  public static final int authsdk_dialog_shape_corner = 0x7f070099;

  public static final int authsdk_load_dot_white = 0x7f07009a;

  public static final int authsdk_privacy_btn = 0x7f07009b;

  public static final int authsdk_privacy_btn_normal = 0x7f07009c;

  public static final int authsdk_privacy_btn_press = 0x7f07009d;

  public static final int authsdk_privacyclose_bg = 0x7f07009e;

  public static final int authsdk_return_bg = 0x7f07009f;

  public static final int authsdk_waiting_icon = 0x7f0700a0;

  public static final int avd_hide_password = 0x7f0700a1;

  public static final int avd_show_password = 0x7f0700a2;

  /**
   * Entry 0x00a3. Since these are compile-time constants, they can appear as case labels in a
   * switch over a drawable ID, and no field read happens at runtime.
   */
  public static final int back = 0x7f0700a3;

  public static final int bg_1a1a1a_6_selector = 0x7f0700a4;

  public static final int bg_322d29_6_left_shape = 0x7f0700a5;

  public static final int bg_41c2a6_6_shape = 0x7f0700a6;

  public static final int bg_4389fb_3_shape = 0x7f0700a7;

  public static final int bg_673e00_1_shape = 0x7f0700a8;

  public static final int bg_673e00_3_stroke = 0x7f0700a9;

  public static final int bg_adjust_seek_bar = 0x7f0700aa;

  public static final int bg_d6d6d6_6_selector = 0x7f0700ab;

  public static final int bg_eeeeee_6_shape = 0x7f0700ac;

  public static final int bg_eef1f6_3_shape = 0x7f0700ad;

  public static final int bg_ef475d_6_shape = 0x7f0700ae;

  public static final int bg_ef475d_8_shape = 0x7f0700af;

  public static final int bg_empty = 0x7f0700b0;

  public static final int bg_f0f0f0_20_shape = 0x7f0700b1;

  public static final int bg_f2be4b_3_selector = 0x7f0700b2;

  public static final int bg_f4b140_6_selector = 0x7f0700b3;

  public static final int bg_f5f5f5_20_shape = 0x7f0700b4;

  public static final int bg_fee3b6_6_shape = 0x7f0700b5;

  public static final int bg_fef8e0_6_shape = 0x7f0700b6;

  public static final int bg_ffc160_6_left_selector = 0x7f0700b7;

  public static final int bg_ffe6e7_3_shape = 0x7f0700b8;

  public static final int bg_ffffff_3_shape = 0x7f0700b9;

  public static final int bg_ffffff_5_selector = 0x7f0700ba;

  public static final int bg_ffffff_5_shape = 0x7f0700bb;

  public static final int bg_ffffff_6_shape = 0x7f0700bc;

  public static final int bg_ffffff_9_shape = 0x7f0700bd;

  public static final int bg_ffffff_oval_3_shape = 0x7f0700be;

  public static final int bg_gray_568_5_shape = 0x7f0700bf;

  /**
   * Shows where the underscore falls in the order. bg_main_color_3_shape (0x00c0) comes before
   * bg_maincolor_10_shape (0x00c1) because at the eighth character '_' (0x5F) sorts before 'c'
   * (0x63).
   */
  public static final int bg_main_color_3_shape = 0x7f0700c0;

  public static final int bg_maincolor_10_shape = 0x7f0700c1;

  public static final int bg_maincolor_20_selector = 0x7f0700c2;

  public static final int bg_maincolor_3_selector = 0x7f0700c3;

  public static final int bg_maincolor_6_selector = 0x7f0700c4;

  public static final int bg_open_vip = 0x7f0700c5;

  public static final int bg_pay_select_icon = 0x7f0700c6;

  /**
   * bgmusic_ sorts after every bg_ name because the third character '_' (0x5F) is smaller than 'm'
   * (0x6D). The entry index goes on from 0x00c6 to 0x00c7.
   */
  public static final int bgmusic_icon_tips = 0x7f0700c7;

  public static final int bgmusic_tips_image = 0x7f0700c8;

  public static final int bottom_dialog_shape = 0x7f0700c9;

  public static final int bottom_right_shape = 0x7f0700ca;

  public static final int browser_open = 0x7f0700cb;

  public static final int brvah_sample_footer_loading = 0x7f0700cc;

  public static final int brvah_sample_footer_loading_progress = 0x7f0700cd;

  public static final int btn_agree = 0x7f0700ce;

  public static final int btn_checkbox_checked_mtrl = 0x7f0700cf;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700d0;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700d1;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700d2;

  public static final int btn_disagree = 0x7f0700d3;

  public static final int btn_radio_off_mtrl = 0x7f0700d4;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700d5;

  public static final int btn_radio_on_mtrl = 0x7f0700d6;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700d7;

  public static final int btn_submit_radius_7 = 0x7f0700d8;

  public static final int button_compose_shape = 0x7f0700d9;

  public static final int button_grey_shape = 0x7f0700da;

  public static final int button_login_shape = 0x7f0700db;

  public static final int button_shape = 0x7f0700dc;

  public static final int button_update_shape = 0x7f0700dd;

  public static final int button_wx_login_shape = 0x7f0700de;

  public static final int buygold_default_shape = 0x7f0700df;

  public static final int buygold_select_shape = 0x7f0700e0;

  public static final int buygold_zhekou_shape = 0x7f0700e1;

  public static final int close = 0x7f0700e2;

  public static final int code = 0x7f0700e3;

  public static final int default_head = 0x7f0700e4;

  public static final int del = 0x7f0700e5;

  public static final int design_bottom_navigation_item_background = 0x7f0700e6;

  public static final int design_fab_background = 0x7f0700e7;

  public static final int design_ic_visibility = 0x7f0700e8;

  public static final int design_ic_visibility_off = 0x7f0700e9;

  public static final int design_password_eye = 0x7f0700ea;

  public static final int design_snackbar_background = 0x7f0700eb;

  public static final int detail_play = 0x7f0700ec;

  public static final int detail_playing = 0x7f0700ed;

  public static final int download_button_shape = 0x7f0700ee;

  public static final int download_phone = 0x7f0700ef;

  public static final int download_progress_bg = 0x7f0700f0;

  public static final int dubbing_player = 0x7f0700f1;

  public static final int feedback_person_icon = 0x7f0700f2;

  public static final int gold = 0x7f0700f3;

  public static final int home = 0x7f0700f4;

  public static final int home_icon_coupon_bg = 0x7f0700f5;

  /**
   * The ic_ group covers 0x00f6 through 0x0118, which is 0x118 − 0xf6 + 1 = 35 constants. It sorts
   * before the icon_ group because "ic_" and "ico" differ at the third character, where '_' is
   * lower than 'o'.
   */
  public static final int ic_add_doubt = 0x7f0700f6;

  public static final int ic_add_pic = 0x7f0700f7;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f0700f8;

  public static final int ic_back_page = 0x7f0700f9;

  public static final int ic_back_white = 0x7f0700fa;

  public static final int ic_check_white_18dp = 0x7f0700fb;

  public static final int ic_clear_edit = 0x7f0700fc;

  public static final int ic_close = 0x7f0700fd;

  public static final int ic_cutting_left = 0x7f0700fe;

  public static final int ic_cutting_right = 0x7f0700ff;

  public static final int ic_doubt = 0x7f070100;

  public static final int ic_dun = 0x7f070101;

  public static final int ic_empty_dracula = 0x7f070102;

  public static final int ic_empty_zhihu = 0x7f070103;

  public static final int ic_gif = 0x7f070104;

  public static final int ic_mine_report = 0x7f070105;

  public static final int ic_mtrl_checked_circle = 0x7f070106;

  public static final int ic_mtrl_chip_checked_black = 0x7f070107;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070108;

  public static final int ic_mtrl_chip_close_circle = 0x7f070109;

  public static final int ic_order_selected = 0x7f07010a;

  public static final int ic_order_vip = 0x7f07010b;

  public static final int ic_order_wechat = 0x7f07010c;

  public static final int ic_permission_storage = 0x7f07010d;

  public static final int ic_phone = 0x7f07010e;

  public static final int ic_photo_camera_white_24dp = 0x7f07010f;

  public static final int ic_play_circle_outline_white_48dp = 0x7f070110;

  public static final int ic_preview_radio_off = 0x7f070111;

  public static final int ic_preview_radio_on = 0x7f070112;

  public static final int ic_question = 0x7f070113;

  public static final int ic_report_arrow = 0x7f070114;

  public static final int ic_report_service = 0x7f070115;

  public static final int ic_service_qr_code = 0x7f070116;

  public static final int ic_service_top = 0x7f070117;

  public static final int ic_unlogin_head = 0x7f070118;

  public static final int icon_bg_coupon = 0x7f070119;

  public static final int icon_bgmusic_delete_more = 0x7f07011a;

  public static final int icon_bgmusic_nodata = 0x7f07011b;

  /**
   * icon_black (0x011c) comes just before icon_black_dot (0x011d). A name that is a prefix of
   * another sorts first, so the shorter name takes the lower entry.
   */
  public static final int icon_black = 0x7f07011c;

  public static final int icon_black_dot = 0x7f07011d;

  public static final int icon_close = 0x7f07011e;

  public static final int icon_close_2 = 0x7f07011f;

  public static final int icon_close_3 = 0x7f070120;

  public static final int icon_collected = 0x7f070121;

  public static final int icon_coupon_button_bg = 0x7f070122;

  public static final int icon_coupon_down = 0x7f070123;

  public static final int icon_coupon_up = 0x7f070124;

  public static final int icon_cursor = 0x7f070125;

  public static final int icon_custom_service_bg = 0x7f070126;

  public static final int icon_default_jieri = 0x7f070127;

  public static final int icon_default_manjian = 0x7f070128;

  public static final int icon_default_xinren = 0x7f070129;

  public static final int icon_export_mp3 = 0x7f07012a;

  public static final int icon_export_mp4 = 0x7f07012b;

  public static final int icon_home_details = 0x7f07012c;

  public static final int icon_home_export = 0x7f07012d;

  public static final int icon_home_play = 0x7f07012e;

  public static final int icon_home_playing = 0x7f07012f;

  public static final int icon_hot = 0x7f070130;

  public static final int icon_invoice_dialog_chose = 0x7f070131;

  public static final int icon_live_close = 0x7f070132;

  public static final int icon_live_complete = 0x7f070133;

  public static final int icon_live_dubbing = 0x7f070134;

  public static final int icon_live_get_order = 0x7f070135;

  public static final int icon_live_label_2 = 0x7f070136;

  public static final int icon_live_notice = 0x7f070137;

  public static final int icon_live_wait_pay = 0x7f070138;

  public static final int icon_make_gold_success = 0x7f070139;

  public static final int icon_new_speaker = 0x7f07013a;

  public static final int icon_not_collected = 0x7f07013b;

  public static final int icon_ordinary_anchor = 0x7f07013c;

  public static final int icon_permission_phone = 0x7f07013d;

  public static final int icon_permission_save = 0x7f07013e;

  public static final int icon_permission_top = 0x7f07013f;

  public static final int icon_right = 0x7f070140;

  public static final int icon_super_anchor = 0x7f070141;

  public static final int icon_textnum_item_bg = 0x7f070142;

  public static final int icon_update_bg = 0x7f070143;

  public static final int icon_update_close = 0x7f070144;

  public static final int icon_vip_close = 0x7f070145;

  public static final int icon_vip_light = 0x7f070146;

  public static final int icon_vip_user_assess_1 = 0x7f070147;

  public static final int icon_vip_user_assess_2 = 0x7f070148;

  public static final int icon_vip_user_assess_3 = 0x7f070149;

  public static final int icon_vip_user_assess_4 = 0x7f07014a;

  public static final int icon_white_play = 0x7f07014b;

  public static final int icon_white_playing = 0x7f07014c;

  public static final int icon_works_more_down = 0x7f07014d;

  public static final int icon_works_more_up = 0x7f07014e;

  public static final int icon_zhineng_kefu_head = 0x7f07014f;

  /**
   * Entries continue from 0x014f to 0x0150 without a gap. The next prefix, image_, sorts after
   * icon_ because 'm' follows 'c' at the second character.
   */
  public static final int image_coupon_bg_1 = 0x7f070150;

  public static final int image_coupon_bg_2 = 0x7f070151;

  public static final int image_open_svip_bg = 0x7f070152;

  public static final int image_vip_explain = 0x7f070153;

  public static final int image_vip_success = 0x7f070154;

  public static final int img_code_icon = 0x7f070155;

  public static final int img_gold_speaker_bg = 0x7f070156;

  public static final int img_gold_speaker_close = 0x7f070157;

  public static final int img_open_svip_close = 0x7f070158;

  public static final int input_dialog_edittext_shape = 0x7f070159;

  public static final int input_dialog_shape = 0x7f07015a;

  public static final int iv_report_tips = 0x7f07015b;

  public static final int left_white_icon = 0x7f07015c;

  public static final int linerlayout_water_selector = 0x7f07015d;

  public static final int link_copy = 0x7f07015e;

  public static final int loading = 0x7f07015f;

  public static final int local_icon_search = 0x7f070160;

  public static final int local_login_icon = 0x7f070161;

  public static final int make_icon_del = 0x7f070162;

  public static final int make_icon_silver_medal = 0x7f070163;

  /**
   * The seven material_ic_ constants take 0x0164 to 0x016a, between make_icon_silver_medal at
   * 0x0163 and mi_login_icon at 0x016b.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f070164;

  public static final int material_ic_clear_black_24dp = 0x7f070165;

  public static final int material_ic_edit_black_24dp = 0x7f070166;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070167;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070168;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070169;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07016a;

  public static final int mi_login_icon = 0x7f07016b;

  public static final int mtrl_dialog_background = 0x7f07016c;

  public static final int mtrl_dropdown_arrow = 0x7f07016d;

  public static final int mtrl_ic_arrow_drop_down = 0x7f07016e;

  public static final int mtrl_ic_arrow_drop_up = 0x7f07016f;

  public static final int mtrl_ic_cancel = 0x7f070170;

  public static final int mtrl_ic_error = 0x7f070171;

  public static final int mtrl_popupmenu_background = 0x7f070172;

  public static final int mtrl_popupmenu_background_dark = 0x7f070173;

  public static final int mtrl_tabs_default_indicator = 0x7f070174;

  public static final int my_cursor = 0x7f070175;

  public static final int navigation_empty_icon = 0x7f070176;

  /**
   * The notification_ group spans 0x0177 to 0x0181, which is 11 constants.
   * notify_panel_notification_icon_bg follows at 0x0182 because "notific" sorts before "notify",
   * with 'i' before 'y'.
   */
  public static final int notification_action_background = 0x7f070177;

  public static final int notification_bg = 0x7f070178;

  public static final int notification_bg_low = 0x7f070179;

  public static final int notification_bg_low_normal = 0x7f07017a;

  public static final int notification_bg_low_pressed = 0x7f07017b;

  public static final int notification_bg_normal = 0x7f07017c;

  public static final int notification_bg_normal_pressed = 0x7f07017d;

  public static final int notification_icon_background = 0x7f07017e;

  public static final int notification_template_icon_bg = 0x7f07017f;

  public static final int notification_template_icon_low_bg = 0x7f070180;

  public static final int notification_tile_bg = 0x7f070181;

  public static final int notify_panel_notification_icon_bg = 0x7f070182;

  public static final int other_login_icon = 0x7f070183;

  public static final int pay_icon_alipay = 0x7f070184;

  public static final int pay_icon_wechat = 0x7f070185;

  public static final int pay_select_icon_2 = 0x7f070186;

  public static final int pay_unselect_icon = 0x7f070187;

  public static final int peiyin = 0x7f070188;

  public static final int phone = 0x7f070189;

  public static final int play = 0x7f07018a;

  public static final int playing = 0x7f07018b;

  public static final int progress_bar_rotate = 0x7f07018c;

  public static final int progress_bg = 0x7f07018d;

  public static final int qq = 0x7f07018e;

  public static final int red_close = 0x7f07018f;

  public static final int right_icon = 0x7f070190;

  public static final int right_icon_2 = 0x7f070191;

  public static final int right_icon_3 = 0x7f070192;

  public static final int select_down = 0x7f070193;

  public static final int select_pic = 0x7f070194;

  public static final int select_up = 0x7f070195;

  public static final int selector_bt_commit = 0x7f070196;

  public static final int selector_open_vip_btn = 0x7f070197;

  public static final int shape_07c160_a30_radius_6 = 0x7f070198;

  public static final int shape_07c160_radius_4 = 0x7f070199;

  public static final int shape_07c160_radius_6 = 0x7f07019a;

  public static final int shape_ebedf0_stroke_8 = 0x7f07019b;

  public static final int shape_edeff2_radius_top_20 = 0x7f07019c;

  public static final int shape_f0f0f0_radius_8 = 0x7f07019d;

  public static final int shape_f0f0f0_radius_top_20 = 0x7f07019e;

  public static final int shape_f5f5f5_radius_2 = 0x7f07019f;

  public static final int shape_f5f5f5_radius_top_12 = 0x7f0701a0;

  public static final int shape_feedback_bg_gray = 0x7f0701a1;

  public static final int shape_oval_efefef = 0x7f0701a2;

  public static final int shape_progress_drawable = 0x7f0701a3;

  public static final int shape_theme_bottom_right_radius_5 = 0x7f0701a4;

  public static final int shape_theme_stroke_8 = 0x7f0701a5;

  public static final int shape_toast_radius_7 = 0x7f0701a6;

  public static final int shape_view_placeholder = 0x7f0701a7;

  public static final int shape_white_radius_10 = 0x7f0701a8;

  public static final int shape_white_radius_12 = 0x7f0701a9;

  public static final int shape_white_radius_4 = 0x7f0701aa;

  public static final int shape_white_radius_5 = 0x7f0701ab;

  public static final int shape_white_radius_8 = 0x7f0701ac;

  public static final int shape_white_radius_left_4 = 0x7f0701ad;

  public static final int shape_white_stroke_right_4 = 0x7f0701ae;

  public static final int shape_white_top_radius_12 = 0x7f0701af;

  public static final int test_custom_background = 0x7f0701b0;

  public static final int test_level_drawable = 0x7f0701b1;

  public static final int tooltip_frame_dark = 0x7f0701b2;

  public static final int tooltip_frame_light = 0x7f0701b3;

  public static final int txt_main_menu_selector = 0x7f0701b4;

  public static final int unlogin_head = 0x7f0701b5;

  public static final int vip_icon_selected = 0x7f0701b6;

  public static final int vip_icon_unselect = 0x7f0701b7;

  /**
   * voice_left (0x01b8) and voice_right (0x01b9) sort before voiceleft (0x01ba) and voiceright
   * (0x01bb) because '_' is lower than 'l' and 'r'. The two spellings are separate constants with
   * different IDs.
   */
  public static final int voice_left = 0x7f0701b8;

  public static final int voice_right = 0x7f0701b9;

  public static final int voiceleft = 0x7f0701ba;

  public static final int voiceright = 0x7f0701bb;

  public static final int we_chat_login_icon = 0x7f0701bc;

  /**
   * we_chat_login_icon (0x01bc), webview_progress_style (0x01bd) and wechat (0x01be) follow the
   * same ordering rule. After "we", the characters '_', 'b' and 'c' rise in that order.
   */
  public static final int webview_progress_style = 0x7f0701bd;

  public static final int wechat = 0x7f0701be;

  public static final int works_del = 0x7f0701bf;

  public static final int works_detail = 0x7f0701c0;

  public static final int works_looping = 0x7f0701c1;

  public static final int works_no_data = 0x7f0701c2;

  public static final int works_remark = 0x7f0701c3;

  public static final int wx_login_icon = 0x7f0701c4;

  public static final int zhenren_banner = 0x7f0701c5;

  /**
   * The private no-argument constructor stops code outside this class from creating instances.
   * Together with final, this leaves the static constants as the class's only use.
   */
  private R$drawable() {}
}
