package com.minedor;

import app.strings.FieldLoader;

public final class R {
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark =
                2131099650;
        public static final int abc_background_cache_hint_selector_material_light =
                2131099651;
        public static final int abc_btn_colored_borderless_text_material =
                0;
        public static final int abc_btn_colored_text_material =
                2131099653;
        public static final int abc_color_highlight_material =
                2131099654;
        public static final int abc_decor_view_status_guard =
                2131099655;
        public static final int abc_decor_view_status_guard_light =
                2131099656;
        public static final int abc_hint_foreground_material_dark =
                2131099657;
        public static final int abc_hint_foreground_material_light =
                0;
        public static final int abc_primary_text_disable_only_material_dark =
                0;
        public static final int abc_primary_text_disable_only_material_light =
                2131099660;
        public static final int abc_primary_text_material_dark =
                2131099661;
        public static final int abc_primary_text_material_light =
                2131099662;
        public static final int abc_search_url_text =
                0;
        public static final int abc_search_url_text_normal =
                2131099664;
        public static final int abc_search_url_text_pressed =
                2131099665;
        public static final int abc_search_url_text_selected =
                2131099666;
        public static final int abc_secondary_text_material_dark =
                2131099667;
        public static final int abc_secondary_text_material_light =
                2131099668;
        public static final int abc_tint_btn_checkable =
                2131099669;
        public static final int abc_tint_default =
                0;
        public static final int abc_tint_edittext =
                2131099671;
        public static final int abc_tint_seek_thumb =
                0;
        public static final int abc_tint_spinner =
                2131099673;
        public static final int abc_tint_switch_track =
                2131099674;
        public static final int acc_basic_solid_color =
                0;
        public static final int acc_basic_stroke_color =
                2131099676;
        public static final int acc_data_solid_color =
                2131099677;
        public static final int acc_data_stroke_color =
                2131099678;
        public static final int acc_prom_solid_color =
                2131099679;
        public static final int acc_prom_stroke_color =
                2131099680;
        public static final int acc_text_lable_color =
                2131099681;
        public static final int acc_text_value_color =
                0;
        public static final int accent_material_dark =
                2131099683;
        public static final int accent_material_light =
                2131099684;
        public static final int action_text_callorder =
                2131099687;
        public static final int androidx_core_ripple_material_light =
                2131099701;
        public static final int androidx_core_secondary_text_default_material_light =
                2131099702;
        public static final int background_floating_material_dark =
                2131099708;
        public static final int background_floating_material_light =
                2131099709;
        public static final int background_material_dark =
                2131099710;
        public static final int background_material_light =
                0;
        public static final int bg_btn1_disabled =
                2131099716;
        public static final int bg_btn1_n =
                2131099717;
        public static final int bg_error =
                2131099727;
        public static final int bg_mycc =
                0;
        public static final int bg_success =
                2131099732;
        public static final int bg_warning =
                0;
        public static final int black =
                2131099736;
        public static final int black_alpha10 =
                2131099743;
        public static final int black_alpha15 =
                2131099744;
        public static final int black_alpha20 =
                2131099745;
        public static final int black_alpha40 =
                0;
        public static final int black_alpha50 =
                2131099747;
        public static final int black_alpha66 =
                2131099748;
        public static final int bright_foreground_disabled_material_dark =
                2131099764;
        public static final int bright_foreground_disabled_material_light =
                2131099765;
        public static final int bright_foreground_inverse_material_dark =
                2131099766;
        public static final int bright_foreground_inverse_material_light =
                2131099767;
        public static final int bright_foreground_material_dark =
                0;
        public static final int bright_foreground_material_light =
                2131099769;
        public static final int button_background_active_color =
                0;
        public static final int button_background_color_n =
                2131099775;
        public static final int button_background_color_s =
                2131099776;
        public static final int button_background_stroke_color_n =
                0;
        public static final int button_background_stroke_color_s =
                2131099778;
        public static final int button_material_dark =
                2131099779;
        public static final int button_material_light =
                0;
        public static final int button_text_active_color =
                2131099781;
        public static final int button_text_color_n =
                2131099782;
        public static final int button_text_color_s =
                0;
        public static final int colorImageButtonPressed =
                2131099832;
        public static final int colorMainBackground =
                0;
        public static final int colorPrimary =
                2131099834;
        public static final int colorPrimaryDark =
                2131099835;
        public static final int colorSubBackground =
                2131099837;
        public static final int color_background_chat =
                2131099999;
        public static final int color_button_chat =
                2131100004;
        public static final int color_call_bg =
                2131100008;
        public static final int color_dial_border_avatar_callorder =
                2131100019;
        public static final int color_dial_button_callorder =
                2131100021;
        public static final int color_dial_button_end_callorder =
                2131100023;
        public static final int color_dial_text_callorder =
                2131100025;
        public static final int color_green_cod =
                2131100054;
        public static final int color_header_chat =
                2131100055;
        public static final int color_item_chat_customer =
                2131100056;
        public static final int color_item_chat_server =
                0;
        public static final int color_line_chat =
                2131100060;
        public static final int color_line_divide_chat =
                0;
        public static final int color_state_list =
                0;
        public static final int color_text_customer_message_chat =
                0;
        public static final int color_text_customer_name_chat =
                0;
        public static final int color_text_server_message_chat_callorder =
                2131100088;
        public static final int color_video_call_button_callorder =
                2131100092;
        public static final int color_yellow_bitel =
                0;
        public static final int common_google_signin_btn_text_dark =
                2131100098;
        public static final int common_google_signin_btn_text_dark_default =
                2131100099;
        public static final int common_google_signin_btn_text_dark_disabled =
                2131100100;
        public static final int common_google_signin_btn_text_dark_focused =
                0;
        public static final int common_google_signin_btn_text_dark_pressed =
                2131100102;
        public static final int common_google_signin_btn_text_light =
                2131100103;
        public static final int common_google_signin_btn_text_light_default =
                0;
        public static final int common_google_signin_btn_text_light_disabled =
                2131100105;
        public static final int common_google_signin_btn_text_light_focused =
                2131100106;
        public static final int common_google_signin_btn_text_light_pressed =
                2131100107;
        public static final int common_google_signin_btn_tint =
                2131100108;
        public static final int dialog_header_color_callorder =
                2131100175;
        public static final int dialog_transparent =
                2131100176;
        public static final int dim_foreground_disabled_material_dark =
                0;
        public static final int dim_foreground_disabled_material_light =
                2131100178;
        public static final int dim_foreground_material_dark =
                2131100179;
        public static final int dim_foreground_material_light =
                2131100180;
        public static final int dlg_line_color_01 =
                2131100184;
        public static final int dlg_text_color_01 =
                2131100185;
        public static final int dlg_text_color_01_s =
                2131100186;
        public static final int edit_info_label_color_state =
                0;
        public static final int edit_info_value_color_state =
                2131100193;
        public static final int error_color_material_dark =
                2131100196;
        public static final int error_color_material_light =
                2131100197;
        public static final int foreground_material_dark =
                2131100224;
        public static final int foreground_material_light =
                2131100225;
        public static final int gray_01 =
                2131100229;
        public static final int gray_02 =
                0;
        public static final int gray_03 =
                0;
        public static final int gray_04 =
                2131100232;
        public static final int gray_05 =
                0;
        public static final int gray_06 =
                0;
        public static final int gray_dark =
                0;
        public static final int gray_light =
                2131100241;
        public static final int header_background_active_color =
                2131100255;
        public static final int header_background_color_n =
                2131100256;
        public static final int header_background_color_s =
                2131100257;
        public static final int header_background_stroke_color_n =
                0;
        public static final int header_background_stroke_color_s =
                2131100259;
        public static final int header_bg =
                2131100260;
        public static final int header_text_color =
                2131100261;
        public static final int highlighted_text_material_dark =
                0;
        public static final int highlighted_text_material_light =
                2131100264;
        public static final int home_detail_bg_btn_n =
                2131100268;
        public static final int home_detail_bg_btn_s =
                2131100269;
        public static final int home_detail_header =
                2131100270;
        public static final int home_text_color_01 =
                0;
        public static final int home_text_color_01_alpha40 =
                0;
        public static final int home_text_color_01_new =
                2131100274;
        public static final int icon_color_n =
                2131100275;
        public static final int icon_color_s =
                0;
        public static final int line_default_color_n =
                0;
        public static final int line_divide =
                2131100302;
        public static final int line_divide_light =
                2131100303;
        public static final int mask =
                2131100310;
        public static final int material_blue_grey_800 =
                2131100311;
        public static final int material_blue_grey_900 =
                2131100312;
        public static final int material_blue_grey_950 =
                2131100313;
        public static final int material_deep_teal_200 =
                2131100315;
        public static final int material_deep_teal_500 =
                2131100316;
        public static final int material_grey_100 =
                2131100317;
        public static final int material_grey_300 =
                2131100318;
        public static final int material_grey_50 =
                2131100319;
        public static final int material_grey_600 =
                2131100320;
        public static final int material_grey_800 =
                0;
        public static final int material_grey_850 =
                2131100322;
        public static final int material_grey_900 =
                2131100323;
        public static final int menu_button_color_default =
                2131100346;
        public static final int navigation_bar =
                2131100426;
        public static final int notification_action_color_filter =
                2131100428;
        public static final int notification_icon_bg_color =
                2131100429;
        public static final int orange =
                2131100440;
        public static final int orange_alpha_40 =
                2131100443;
        public static final int orange_alpha_50 =
                0;
        public static final int orange_alpha_60 =
                0;
        public static final int place_hole_image =
                2131100451;
        public static final int primary_dark_material_dark =
                0;
        public static final int primary_dark_material_light =
                0;
        public static final int primary_material_dark =
                2131100472;
        public static final int primary_material_light =
                0;
        public static final int primary_text_default_material_dark =
                2131100474;
        public static final int primary_text_default_material_light =
                0;
        public static final int primary_text_disabled_material_dark =
                2131100476;
        public static final int primary_text_disabled_material_light =
                2131100477;
        public static final int red =
                2131100833;
        public static final int ripple_main_color_callorder;
        public static final int ripple_material_dark =
                2131100840;
        public static final int ripple_material_light =
                2131100841;
        public static final int secondary_text_default_material_dark =
                0;
        public static final int secondary_text_default_material_light =
                2131100843;
        public static final int secondary_text_disabled_material_dark =
                2131100844;
        public static final int secondary_text_disabled_material_light =
                2131100845;
        public static final int switch_thumb_disabled_material_dark =
                0;
        public static final int switch_thumb_disabled_material_light =
                2131100859;
        public static final int switch_thumb_material_dark =
                2131100860;
        public static final int switch_thumb_material_light =
                2131100861;
        public static final int switch_thumb_normal_material_dark =
                0;
        public static final int switch_thumb_normal_material_light =
                0;
        public static final int tab_bg_n =
                2131100864;
        public static final int tab_bg_s =
                2131100865;
        public static final int tab_text_color_n =
                0;
        public static final int tab_text_color_s =
                2131100869;
        public static final int text_btn1_color_state =
                0;
        public static final int text_btn2_color_state =
                0;
        public static final int text_btn3_color_state =
                0;
        public static final int text_color1 =
                2131100885;
        public static final int text_color2 =
                2131100886;
        public static final int text_color_list_item_state =
                2131100889;
        public static final int text_color_state_data_level_price =
                2131100892;
        public static final int text_color_state_data_level_volume =
                0;
        public static final int text_color_state_orange =
                2131100894;
        public static final int text_color_white_state =
                2131100896;
        public static final int text_default_active_color =
                2131100901;
        public static final int text_default_color_n =
                0;
        public static final int text_default_color_s =
                2131100903;
        public static final int text_dlg =
                2131100906;
        public static final int text_home_color_state =
                2131100912;
        public static final int title_text_color_n =
                0;
        public static final int tooltip_background_dark =
                2131100938;
        public static final int tooltip_background_light =
                2131100939;
        public static final int transparent =
                2131100943;
        public static final int value_text_color_n =
                2131101057;
        public static final int white =
                2131101089;
        public static final int white_alpha0 =
                2131101093;
        public static final int white_alpha100 =
                2131101094;
        public static final int white_alpha20 =
                2131101095;
        public static final int white_alpha30 =
                0;
        public static final int white_alpha35 =
                2131101097;
        public static final int white_alpha40 =
                0;
        public static final int white_alpha50 =
                2131101099;
        public static final int white_alpha60 =
                2131101100;
        public static final int white_alpha85 =
                2131101101;
        public static final int yellow_success =
                2131101108;

        static {
            ripple_main_color_callorder = 2131100839;
            // Hands this class's fields to the loader at class initialization.
            FieldLoader.load(color.class, 23889, 23947);
        }

        private color() {}
    }

    public static final class dimen {
        public static final int abc_action_bar_content_inset_material =
                2131165852;
        public static final int abc_action_bar_content_inset_with_nav =
                0;
        public static final int abc_action_bar_default_height_material =
                2131165854;
        public static final int abc_action_bar_default_padding_end_material =
                2131165855;
        public static final int abc_action_bar_default_padding_start_material =
                2131165856;
        public static final int abc_action_bar_elevation_material =
                2131165857;
        public static final int abc_action_bar_icon_vertical_padding_material =
                2131165858;
        public static final int abc_action_bar_overflow_padding_end_material =
                2131165859;
        public static final int abc_action_bar_overflow_padding_start_material =
                0;
        public static final int abc_action_bar_stacked_max_height =
                2131165861;
        public static final int abc_action_bar_stacked_tab_max_width =
                0;
        public static final int abc_action_bar_subtitle_bottom_margin_material =
                2131165863;
        public static final int abc_action_bar_subtitle_top_margin_material =
                2131165864;
        public static final int abc_action_button_min_height_material =
                2131165865;
        public static final int abc_action_button_min_width_material =
                2131165866;
        public static final int abc_action_button_min_width_overflow_material =
                0;
        public static final int abc_alert_dialog_button_bar_height =
                2131165868;
        public static final int abc_alert_dialog_button_dimen =
                0;
        public static final int abc_button_inset_horizontal_material =
                2131165870;
        public static final int abc_button_inset_vertical_material =
                2131165871;
        public static final int abc_button_padding_horizontal_material =
                2131165872;
        public static final int abc_button_padding_vertical_material =
                2131165873;
        public static final int abc_cascading_menus_min_smallest_width =
                0;
        public static final int abc_config_prefDialogWidth =
                2131165875;
        public static final int abc_control_corner_material =
                2131165876;
        public static final int abc_control_inset_material =
                2131165877;
        public static final int abc_control_padding_material =
                2131165878;
        public static final int abc_dialog_corner_radius_material =
                2131165879;
        public static final int abc_dialog_fixed_height_major =
                2131165880;
        public static final int abc_dialog_fixed_height_minor =
                2131165881;
        public static final int abc_dialog_fixed_width_major =
                2131165882;
        public static final int abc_dialog_fixed_width_minor =
                2131165883;
        public static final int abc_dialog_list_padding_bottom_no_buttons =
                2131165884;
        public static final int abc_dialog_list_padding_top_no_title =
                0;
        public static final int abc_dialog_min_width_major =
                2131165886;
        public static final int abc_dialog_min_width_minor =
                0;
        public static final int abc_dialog_padding_material =
                2131165888;
        public static final int abc_dialog_padding_top_material =
                2131165889;
        public static final int abc_dialog_title_divider_material =
                2131165890;
        public static final int abc_disabled_alpha_material_dark =
                2131165891;
        public static final int abc_disabled_alpha_material_light =
                2131165892;
        public static final int abc_dropdownitem_icon_width =
                2131165893;
        public static final int abc_dropdownitem_text_padding_left =
                2131165894;
        public static final int abc_dropdownitem_text_padding_right =
                2131165895;
        public static final int abc_edit_text_inset_bottom_material =
                2131165896;
        public static final int abc_edit_text_inset_horizontal_material =
                2131165897;
        public static final int abc_edit_text_inset_top_material =
                2131165898;
        public static final int abc_floating_window_z =
                2131165899;
        public static final int abc_list_item_height_large_material =
                2131165900;
        public static final int abc_list_item_height_material =
                2131165901;
        public static final int abc_list_item_height_small_material =
                2131165902;
        public static final int abc_list_item_padding_horizontal_material =
                0;
        public static final int abc_panel_menu_list_width =
                0;
        public static final int abc_progress_bar_height_material =
                2131165905;
        public static final int abc_search_view_preferred_height =
                2131165906;
        public static final int abc_search_view_preferred_width =
                2131165907;
        public static final int abc_seekbar_track_background_height_material =
                2131165908;
        public static final int abc_seekbar_track_progress_height_material =
                0;
        public static final int abc_select_dialog_padding_start_material =
                0;
        public static final int abc_star_big =
                2131165911;
        public static final int abc_star_medium =
                2131165912;
        public static final int abc_star_small =
                2131165913;
        public static final int abc_switch_padding =
                2131165914;
        public static final int abc_text_size_body_1_material =
                0;
        public static final int abc_text_size_body_2_material =
                2131165916;
        public static final int abc_text_size_button_material =
                2131165917;
        public static final int abc_text_size_caption_material =
                2131165918;
        public static final int abc_text_size_display_1_material =
                0;
        public static final int abc_text_size_display_2_material =
                0;
        public static final int abc_text_size_display_3_material =
                2131165921;
        public static final int abc_text_size_display_4_material =
                2131165922;
        public static final int abc_text_size_headline_material =
                2131165923;
        public static final int abc_text_size_large_material =
                2131165924;
        public static final int abc_text_size_medium_material =
                2131165925;
        public static final int abc_text_size_menu_header_material =
                2131165926;
        public static final int abc_text_size_menu_material =
                2131165927;
        public static final int abc_text_size_small_material =
                2131165928;
        public static final int abc_text_size_subhead_material =
                2131165929;
        public static final int abc_text_size_subtitle_material_toolbar =
                2131165930;
        public static final int abc_text_size_title_material =
                0;
        public static final int abc_text_size_title_material_toolbar =
                2131165932;
        public static final int base_margin =
                2131165937;
        public static final int base_margin_half =
                0;
        public static final int base_margin_revert_x5 =
                2131165939;
        public static final int base_margin_x1_5 =
                2131165940;
        public static final int base_margin_x2 =
                0;
        public static final int base_margin_x2_5 =
                2131165942;
        public static final int base_margin_x3 =
                2131165943;
        public static final int base_margin_x3_5 =
                2131165944;
        public static final int base_margin_x4 =
                2131165945;
        public static final int base_margin_x4_8 =
                2131165946;
        public static final int base_margin_x5 =
                2131165947;
        public static final int base_margin_x6 =
                2131165948;
        public static final int btn_height =
                0;
        public static final int btn_height_header =
                0;
        public static final int compat_button_inset_horizontal_material =
                2131166013;
        public static final int compat_button_inset_vertical_material =
                2131166014;
        public static final int compat_button_padding_horizontal_material =
                2131166015;
        public static final int compat_button_padding_vertical_material =
                2131166016;
        public static final int compat_control_corner_material =
                2131166017;
        public static final int compat_notification_large_icon_max_height =
                2131166018;
        public static final int compat_notification_large_icon_max_width =
                2131166019;
        public static final int disabled_alpha_material_dark =
                2131166242;
        public static final int disabled_alpha_material_light =
                2131166243;
        public static final int header_height =
                2131166312;
        public static final int highlight_alpha_material_colored =
                2131166330;
        public static final int highlight_alpha_material_dark =
                2131166331;
        public static final int highlight_alpha_material_light =
                2131166332;
        public static final int hint_alpha_material_dark =
                2131166333;
        public static final int hint_alpha_material_light =
                2131166334;
        public static final int hint_pressed_alpha_material_dark =
                0;
        public static final int hint_pressed_alpha_material_light =
                2131166336;
        public static final int ic_close_height =
                2131166342;
        public static final int ic_close_margin_top =
                0;
        public static final int ic_main_button_size =
                0;
        public static final int line_divide_height =
                2131166425;
        public static final int notification_action_icon_size =
                2131166713;
        public static final int notification_action_text_size =
                0;
        public static final int notification_big_circle_margin =
                2131166715;
        public static final int notification_content_margin_start =
                2131166716;
        public static final int notification_large_icon_height =
                2131166717;
        public static final int notification_large_icon_width =
                0;
        public static final int notification_main_column_padding_top =
                2131166719;
        public static final int notification_media_narrow_margin =
                2131166720;
        public static final int notification_right_icon_size =
                2131166721;
        public static final int notification_right_side_padding_top =
                2131166722;
        public static final int notification_small_icon_background_padding =
                2131166723;
        public static final int notification_small_icon_size_as_large =
                2131166724;
        public static final int notification_subtext_size =
                2131166725;
        public static final int notification_top_pad =
                2131166726;
        public static final int notification_top_pad_large_text =
                2131166727;
        public static final int popup_image_margin =
                2131166777;
        public static final int popup_margin =
                2131166778;
        public static final int popup_margin_top =
                2131166779;
        public static final int size_avatar =
                2131166878;
        public static final int size_button =
                2131166879;
        public static final int size_button_x2 =
                2131166880;
        public static final int size_button_x2_5 =
                2131166881;
        public static final int size_text_action =
                0;
        public static final int size_text_name =
                2131166884;
        public static final int tooltip_corner_radius =
                2131166959;
        public static final int tooltip_horizontal_padding =
                0;
        public static final int tooltip_margin =
                2131166961;
        public static final int tooltip_precise_anchor_extra_offset =
                2131166962;
        public static final int tooltip_precise_anchor_threshold =
                2131166963;
        public static final int tooltip_vertical_padding =
                0;
        public static final int tooltip_y_offset_non_touch =
                2131166965;
        public static final int tooltip_y_offset_touch =
                2131166966;

        static {
            // Hands this class's fields to the loader at class initialization.
            FieldLoader.load(dimen.class, 35028, 35055);
        }

        private dimen() {}
    }
}
