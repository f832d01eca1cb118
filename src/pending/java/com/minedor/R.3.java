package com.minedor;

import app.strings.ConstantLoader;

public final class R {

    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 2131231413;

        public static final int abc_action_bar_item_background_material = 2131231414;

        public static final int abc_btn_borderless_material = 2131231415;

        public static final int abc_btn_check_material = 0;

        public static final int abc_btn_check_material_anim = 2131231417;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131231418;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131231419;

        public static final int abc_btn_colored_material = 2131231420;

        public static final int abc_btn_default_mtrl_shape = 0;

        public static final int abc_btn_radio_material = 0;

        public static final int abc_btn_radio_material_anim = 2131231423;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131231424;

        public static final int abc_btn_radio_to_on_mtrl_015 = 0;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231426;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 0;

        public static final int abc_cab_background_internal_bg = 2131231428;

        public static final int abc_cab_background_top_material = 2131231429;

        public static final int abc_cab_background_top_mtrl_alpha = 2131231430;

        public static final int abc_control_background_material = 2131231431;

        public static final int abc_dialog_material_background = 0;

        public static final int abc_edit_text_material = 2131231433;

        public static final int abc_ic_ab_back_material = 2131231434;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131231435;

        public static final int abc_ic_clear_material = 2131231436;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231437;

        public static final int abc_ic_go_search_api_material = 2131231438;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231439;

        public static final int abc_ic_menu_cut_mtrl_alpha = 0;

        public static final int abc_ic_menu_overflow_material = 2131231441;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231442;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231443;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131231444;

        public static final int abc_ic_search_api_material = 2131231445;

        public static final int abc_ic_voice_search_api_material = 2131231446;

        public static final int abc_item_background_holo_dark = 2131231447;

        public static final int abc_item_background_holo_light = 2131231448;

        public static final int abc_list_divider_material = 2131231449;

        public static final int abc_list_divider_mtrl_alpha = 0;

        public static final int abc_list_focused_holo = 2131231451;

        public static final int abc_list_longpressed_holo = 2131231452;

        public static final int abc_list_pressed_holo_dark = 2131231453;

        public static final int abc_list_pressed_holo_light = 0;

        public static final int abc_list_selector_background_transition_holo_dark = 2131231455;

        public static final int abc_list_selector_background_transition_holo_light = 0;

        public static final int abc_list_selector_disabled_holo_dark = 2131231457;

        public static final int abc_list_selector_disabled_holo_light = 2131231458;

        public static final int abc_list_selector_holo_dark = 0;

        public static final int abc_list_selector_holo_light = 2131231460;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231461;

        public static final int abc_popup_background_mtrl_mult = 0;

        public static final int abc_ratingbar_indicator_material = 0;

        public static final int abc_ratingbar_material = 0;

        public static final int abc_ratingbar_small_material = 2131231465;

        public static final int abc_scrubber_control_off_mtrl_alpha = 0;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231467;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131231469;

        public static final int abc_scrubber_track_mtrl_alpha = 2131231470;

        public static final int abc_seekbar_thumb_material = 0;

        public static final int abc_seekbar_tick_mark_material = 2131231472;

        public static final int abc_seekbar_track_material = 0;

        public static final int abc_spinner_mtrl_am_alpha = 0;

        public static final int abc_spinner_textfield_background_material = 2131231475;

        public static final int abc_star_black_48dp = 2131231476;

        public static final int abc_star_half_black_48dp = 2131231477;

        public static final int abc_switch_thumb_material = 2131231478;

        public static final int abc_switch_track_mtrl_alpha = 2131231479;

        public static final int abc_tab_indicator_material = 0;

        public static final int abc_tab_indicator_mtrl_alpha = 2131231481;

        public static final int abc_text_cursor_material = 2131231482;

        public static final int abc_text_select_handle_left_mtrl = 2131231483;

        public static final int abc_text_select_handle_middle_mtrl = 2131231484;

        public static final int abc_text_select_handle_right_mtrl = 2131231485;

        public static final int abc_textfield_activated_mtrl_alpha = 2131231486;

        public static final int abc_textfield_default_mtrl_alpha = 0;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131231488;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131231489;

        public static final int abc_textfield_search_material = 2131231490;

        public static final int abc_vector_test = 2131231491;

        public static final int art = 2131231510;

        public static final int avatar_place_holder = 2131231513;

        public static final int bg_avatar = 2131231643;

        public static final int bg_black_rounded = 2131231647;

        public static final int bg_btn1_disabled = 2131231763;

        public static final int bg_btn1_n = 2131231764;

        public static final int bg_btn1_s = 2131231765;

        public static final int bg_btn1_state = 2131231766;

        public static final int bg_btn_close = 2131231771;

        public static final int bg_btn_close_n = 2131231772;

        public static final int bg_btn_close_s = 2131231773;

        public static final int bg_btn_state_close_orange = 2131231790;

        public static final int bg_button_accept = 0;

        public static final int bg_button_decline = 2131231802;

        public static final int bg_dial_avatar = 2131231943;

        public static final int bg_dial_back = 2131231944;

        public static final int bg_error = 2131232005;

        public static final int bg_grey_round_top = 2131232049;

        public static final int bg_incoming_popup = 0;

        public static final int bg_info = 2131232088;

        public static final int bg_primary_oval = 2131232191;

        public static final int bg_ripple_yellow = 2131232257;

        public static final int bg_round_grey = 2131232276;

        public static final int bg_success = 2131232331;

        public static final int bg_warning = 2131232397;

        public static final int bg_white_round = 0;

        public static final int btn_call_camera_n = 2131232510;

        public static final int btn_call_camera_s = 2131232511;

        public static final int btn_call_mic_mute_n = 2131232512;

        public static final int btn_call_mic_mute_s = 2131232513;

        public static final int btn_call_mic_n = 2131232514;

        public static final int btn_call_mic_s = 2131232515;

        public static final int btn_call_msg_n = 2131232516;

        public static final int btn_call_msg_s = 2131232517;

        public static final int btn_call_volume_n = 2131232518;

        public static final int btn_call_volume_s = 2131232519;

        public static final int btn_checkbox_checked_mtrl = 2131232522;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232523;

        public static final int btn_checkbox_unchecked_mtrl = 2131232524;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232525;

        public static final int btn_close = 2131232526;

        public static final int btn_end_call_n = 2131232530;

        public static final int btn_end_call_s = 0;

        public static final int btn_radio_off_mtrl = 2131232535;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131232536;

        public static final int btn_radio_on_mtrl = 2131232537;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131232538;

        public static final int button_ok_text_color = 2131232543;

        public static final int common_full_open_on_phone = 2131232663;

        public static final int common_google_signin_btn_icon_dark = 2131232664;

        public static final int common_google_signin_btn_icon_dark_focused = 2131232665;

        public static final int common_google_signin_btn_icon_dark_normal = 0;

        public static final int common_google_signin_btn_icon_dark_normal_background = 2131232667;

        public static final int common_google_signin_btn_icon_disabled = 2131232668;

        public static final int common_google_signin_btn_icon_light = 2131232669;

        public static final int common_google_signin_btn_icon_light_focused = 2131232670;

        public static final int common_google_signin_btn_icon_light_normal = 0;

        public static final int common_google_signin_btn_icon_light_normal_background = 2131232672;

        public static final int common_google_signin_btn_text_dark = 2131232673;

        public static final int common_google_signin_btn_text_dark_focused = 2131232674;

        public static final int common_google_signin_btn_text_dark_normal = 2131232675;

        public static final int common_google_signin_btn_text_dark_normal_background = 2131232676;

        public static final int common_google_signin_btn_text_disabled = 0;

        public static final int common_google_signin_btn_text_light = 2131232678;

        public static final int common_google_signin_btn_text_light_focused = 0;

        public static final int common_google_signin_btn_text_light_normal = 2131232680;

        public static final int common_google_signin_btn_text_light_normal_background = 2131232681;

        public static final int disconnect = 0;

        public static final int googleg_disabled_color_18 = 0;

        public static final int googleg_standard_color_18 = 2131232960;

        public static final int ic_accept;

        public static final int ic_accept_call = 2131232991;

        public static final int ic_action_full_screen = 2131233004;

        public static final int ic_action_return_from_full_screen = 0;

        public static final int ic_baseline_close_24 = 2131233137;

        public static final int ic_baseline_photo_camera_24 = 2131233138;

        public static final int ic_call_missed;

        public static final int ic_camera_on = 2131233223;

        public static final int ic_close_n = 2131233385;

        public static final int ic_close_s = 2131233395;

        public static final int ic_close_white_24dp = 2131233400;

        public static final int ic_decline = 2131233457;

        public static final int ic_default_avatar = 2131233461;

        public static final int ic_demo_chat_server_avatar = 2131233475;

        public static final int ic_down_ipcc = 2131233515;

        public static final int ic_end_call = 2131233572;

        public static final int ic_ipcc_open_with_24 = 2131233802;

        public static final int ic_ipcc_zoom_out = 2131233803;

        public static final int ic_keyboard_arrow_left_black_24dp = 2131233811;

        public static final int ic_launcher = 2131233818;

        public static final int ic_logo = 0;

        public static final int ic_loopback_call = 2131233876;

        public static final int ic_round_call_24 = 2131234347;

        public static final int ic_round_video_camera_front_24 = 2131234349;

        public static final int ic_round_videocam_24 = 2131234350;

        public static final int ic_state_dial_camera = 0;

        public static final int ic_state_dial_end_call = 2131234440;

        public static final int ic_state_dial_message = 0;

        public static final int ic_state_dial_mute;

        public static final int ic_state_dial_not_spkear;

        public static final int ic_state_dial_speaker;

        public static final int ic_state_dial_unmute;

        public static final int ic_video;

        public static final int ic_video_missed;

        public static final int launch_background = 2131234985;

        public static final int notification_action_background = 2131235323;

        public static final int notification_bg = 0;

        public static final int notification_bg_low = 2131235325;

        public static final int notification_bg_low_normal = 2131235326;

        public static final int notification_bg_low_pressed = 2131235327;

        public static final int notification_bg_normal = 2131235328;

        public static final int notification_bg_normal_pressed = 2131235329;

        public static final int notification_icon_background = 2131235330;

        public static final int notification_template_icon_bg = 2131235331;

        public static final int notification_template_icon_low_bg = 2131235332;

        public static final int notification_tile_bg = 0;

        public static final int notify_panel_notification_icon_bg = 2131235334;

        public static final int red = 2131235516;

        public static final int rounded_button_accept = 0;

        public static final int rounded_button_decline = 2131235545;

        public static final int tooltip_frame_dark = 2131235668;

        public static final int tooltip_frame_light = 2131235669;

        public static final int transparent = 2131235681;

        public static final int version_2_background_header_home_img = 2131235952;

        private drawable() {
        }

        static {
            ic_accept = 2131232990;
            ic_call_missed = 2131233214;
            ic_state_dial_mute = 2131234442;
            ic_state_dial_not_spkear = 0;
            ic_state_dial_speaker = 2131234444;
            ic_state_dial_unmute = 2131234445;
            ic_video = 2131234635;
            ic_video_missed = 2131234640;
            // hands this class and its index range to the runtime loader
            ConstantLoader.load(drawable.class, 46280, 46318);
        }
    }
}
