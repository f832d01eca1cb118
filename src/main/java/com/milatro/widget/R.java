package com.milatro.widget;

import strings.decoder;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int MilatroCircleImageView = 2130968578;
        public static final int aspectRatio = 2130968661;
        public static final int borderStrokeColor = 2130968736;
        public static final int borderStrokeWidth = 2130968737;
        public static final int borderType = 0;
        public static final int civ_border_color = 2130968983;
        public static final int civ_border_overlay = 2130968984;
        public static final int civ_border_width = 2130968985;
        public static final int civ_circle_background_color = 2130968986;
        public static final int color = 2130969017;
        public static final int dashLength = 2130969128;
        public static final int radius = 2130970110;
        public static final int widthRatio = 0;

        static {
            decoder.decode(attr.class, 42767, 42768);
        }

        private attr() {
        }
    }

    public static final class color {
        public static final int alphabet_g;
        public static final int alphabet_h;
        public static final int alphabet_i;
        public static final int alphabet_j;
        public static final int alphabet_k;
        public static final int alphabet_l;
        public static final int alphabet_m;
        public static final int alphabet_n;
        public static final int alphabet_o;
        public static final int alphabet_p;
        public static final int black = 2131099736;
        public static final int call_notification_answer_color;
        public static final int call_notification_decline_color;
        public static final int white;

        static {
            alphabet_g = 2131099689;
            alphabet_h = 2131099690;
            alphabet_i = 2131099691;
            alphabet_j = 2131099692;
            alphabet_k = 2131099693;
            alphabet_l = 2131099694;
            alphabet_m = 2131099695;
            alphabet_n = 2131099696;
            alphabet_o = 0;
            alphabet_p = 0;
            call_notification_answer_color = 2131099788;
            call_notification_decline_color = 2131099789;
            white = 2131101089;
            decoder.decode(color.class, 20739, 20740);
        }

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_call_answer;
        public static final int ic_call_answer_video;
        public static final int ic_call_decline;
        public static final int milatro_bg_green_circle = 0;
        public static final int milatro_bg_round = 2131235590;
        public static final int milatro_bg_round_corner = 2131235591;
        public static final int milatro_bg_time = 0;
        public static final int milatro_bg_time_center;
        public static final int milatro_bg_time_end;
        public static final int milatro_bg_video_call = 0;
        public static final int milatro_btn_circle_selected_selector;
        public static final int milatro_btn_circle_selector;
        public static final int milatro_btn_end_call_selector = 0;
        public static final int milatro_btn_green_circle_selector = 0;
        public static final int milatro_btn_ic_selected_selector = 0;
        public static final int milatro_btn_ic_selector = 2131235601;
        public static final int milatro_btn_red_circle_selector = 2131235602;
        public static final int milatro_green_line_horizontal = 2131235603;
        public static final int milatro_ic_answer_call = 2131235604;
        public static final int milatro_ic_answer_call_white = 0;
        public static final int milatro_ic_bluetooth;
        public static final int milatro_ic_cam_off_black;
        public static final int milatro_ic_cam_on_white;
        public static final int milatro_ic_dial_black = 2131235609;
        public static final int milatro_ic_dial_white = 2131235610;
        public static final int milatro_ic_end_call = 2131235611;
        public static final int milatro_ic_end_call_white = 2131235612;
        public static final int milatro_ic_mic_off_black;
        public static final int milatro_ic_mic_on_white;
        public static final int milatro_ic_speaker_off_white;
        public static final int milatro_ic_speaker_on_black;
        public static final int milatro_ic_switch_white = 2131235617;
        public static final int milatro_signal_average;
        public static final int milatro_signal_excellent;
        public static final int milatro_signal_good;
        public static final int milatro_signal_no_connect;
        public static final int milatro_signal_poor;

        static {
            ic_call_answer = 2131233205;
            ic_call_answer_video = 2131233207;
            ic_call_decline = 2131233210;
            milatro_bg_time_center = 2131235593;
            milatro_bg_time_end = 0;
            milatro_btn_circle_selected_selector = 2131235596;
            milatro_btn_circle_selector = 2131235597;
            milatro_ic_bluetooth = 0;
            milatro_ic_cam_off_black = 2131235607;
            milatro_ic_cam_on_white = 2131235608;
            milatro_ic_mic_off_black = 2131235613;
            milatro_ic_mic_on_white = 0;
            milatro_ic_speaker_off_white = 2131235615;
            milatro_ic_speaker_on_black = 0;
            milatro_signal_average = 2131235618;
            milatro_signal_excellent = 2131235619;
            milatro_signal_good = 2131235620;
            milatro_signal_no_connect = 2131235621;
            milatro_signal_poor = 0;
            decoder.decode(drawable.class, 32596, 32607);
        }

        private drawable() {
        }
    }

    public static final class id {
        public static final int accessibility_action_clickable_span = 2131361871;
        public static final int accessibility_custom_action_0 = 2131361872;
        public static final int accessibility_custom_action_1 = 2131361873;
        public static final int accessibility_custom_action_10 = 2131361874;
        public static final int accessibility_custom_action_11 = 2131361875;
        public static final int accessibility_custom_action_12 = 2131361876;
        public static final int accessibility_custom_action_13 = 0;
        public static final int accessibility_custom_action_14 = 2131361878;
        public static final int accessibility_custom_action_15 = 2131361879;
        public static final int accessibility_custom_action_16 = 2131361880;
        public static final int accessibility_custom_action_17 = 0;
        public static final int accessibility_custom_action_18 = 0;
        public static final int accessibility_custom_action_19 = 2131361883;
        public static final int accessibility_custom_action_2 = 2131361884;
        public static final int accessibility_custom_action_20 = 0;
        public static final int accessibility_custom_action_21 = 2131361886;
        public static final int accessibility_custom_action_22 = 2131361887;
        public static final int accessibility_custom_action_23 = 2131361888;
        public static final int accessibility_custom_action_24 = 2131361889;
        public static final int accessibility_custom_action_25 = 2131361890;
        public static final int accessibility_custom_action_26 = 2131361891;
        public static final int accessibility_custom_action_27 = 2131361892;
        public static final int accessibility_custom_action_28 = 0;
        public static final int accessibility_custom_action_29 = 0;
        public static final int accessibility_custom_action_3 = 2131361895;
        public static final int accessibility_custom_action_30 = 2131361896;
        public static final int accessibility_custom_action_31 = 2131361897;
        public static final int accessibility_custom_action_4 = 2131361898;
        public static final int accessibility_custom_action_5 = 0;
        public static final int accessibility_custom_action_6 = 0;
        public static final int accessibility_custom_action_7 = 2131361901;
        public static final int accessibility_custom_action_8 = 2131361902;
        public static final int accessibility_custom_action_9 = 2131361903;
        public static final int btn_answer;
        public static final int btn_camera;
        public static final int btn_end;
        public static final int btn_mute;
        public static final int btn_reject;
        public static final int btn_speaker;
        public static final int btn_switch;
        public static final int circle = 2131363023;
        public static final int dfl_local;
        public static final int im_network;
        public static final int iv_avatar;
        public static final int iv_avatar_incoming;
        public static final int iv_dot;
        public static final int line1 = 2131366272;
        public static final int line3 = 2131366274;
        public static final int oval = 2131367973;
        public static final int round = 2131369001;
        public static final int tag_accessibility_actions = 2131369694;
        public static final int tag_accessibility_clickable_spans = 0;
        public static final int tag_accessibility_heading = 2131369696;
        public static final int tag_accessibility_pane_title = 2131369697;
        public static final int tag_on_apply_window_listener = 2131369700;
        public static final int tag_on_receive_content_listener = 2131369701;
        public static final int tag_on_receive_content_mime_types = 2131369702;
        public static final int tag_screen_reader_focusable = 2131369703;
        public static final int tag_state_description = 0;
        public static final int tag_transition_group = 2131369705;
        public static final int tag_unhandled_key_event_manager = 2131369706;
        public static final int tag_unhandled_key_listeners = 2131369707;
        public static final int tag_window_insets_animation_callback = 2131369708;
        public static final int text = 0;
        public static final int text2 = 2131369732;
        public static final int title = 2131369884;
        public static final int tv_bitrate;
        public static final int tv_from;
        public static final int tv_name;
        public static final int tv_status;
        public static final int tv_time;
        public static final int tv_warning;
        public static final int v_btn_camera;
        public static final int v_btn_end_call;
        public static final int v_btn_speaker;
        public static final int v_btn_switch;
        public static final int v_call_control;
        public static final int v_call_status;
        public static final int v_in_call;
        public static final int v_incoming_call;
        public static final int v_information;
        public static final int v_local;
        public static final int v_network;
        public static final int v_remote;
        public static final int v_scanner;
        public static final int v_status = 2131373098;
        public static final int v_time;
        public static final int v_time_bandwidth;

        static {
            btn_answer = 0;
            btn_camera = 2131362497;
            btn_end = 2131362573;
            btn_mute = 2131362622;
            btn_reject = 0;
            btn_speaker = 2131362699;
            btn_switch = 2131362708;
            dfl_local = 0;
            im_network = 2131364512;
            iv_avatar = 2131365430;
            iv_avatar_incoming = 2131365431;
            iv_dot = 2131365516;
            tv_bitrate = 2131370828;
            tv_from = 2131371314;
            tv_name = 2131371582;
            tv_status = 2131372116;
            tv_time = 2131372214;
            tv_warning = 0;
            v_btn_camera = 0;
            v_btn_end_call = 0;
            v_btn_speaker = 2131373056;
            v_btn_switch = 2131373057;
            v_call_control = 2131373058;
            v_call_status = 2131373059;
            v_in_call = 2131373076;
            v_incoming_call = 2131373077;
            v_information = 2131373078;
            v_local = 2131373090;
            v_network = 2131373091;
            v_remote = 2131373095;
            v_scanner = 2131373096;
            v_time = 2131373100;
            v_time_bandwidth = 2131373101;
            decoder.decode(id.class, 34617, 34633);
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int milatro_activity_video_call;
        public static final int milatro_activity_voice_call;
        public static final int milatro_button_end_call;
        public static final int milatro_layout_call_control;
        public static final int milatro_layout_call_status;
        public static final int milatro_layout_incoming_call;
        public static final int milatro_layout_time_bandwidth_1;
        public static final int milatro_layout_time_bandwidth_2;

        static {
            milatro_activity_video_call = 2131560964;
            milatro_activity_voice_call = 0;
            milatro_button_end_call = 2131560966;
            milatro_layout_call_control = 2131560967;
            milatro_layout_call_status = 2131560968;
            milatro_layout_incoming_call = 2131560969;
            milatro_layout_time_bandwidth_1 = 2131560970;
            milatro_layout_time_bandwidth_2 = 2131560971;
            decoder.decode(layout.class, 36362, 36362);
        }

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int icon;

        static {
            icon = 2131689476;
        }

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int milatro_call_end;
        public static final int milatro_call_ringing;

        static {
            milatro_call_end = 0;
            milatro_call_ringing = 2131886602;
            decoder.decode(raw.class, 40345, 40345);
        }

        private raw() {
        }
    }

    public static final class string {
        public static final int answer = 0;
        public static final int call_notification_answer_action;
        public static final int call_notification_answer_video_action;
        public static final int call_notification_decline_action;
        public static final int call_notification_hang_up_action;
        public static final int call_notification_incoming_text;
        public static final int call_notification_ongoing_text;
        public static final int call_notification_screening_text;
        public static final int kb_s;
        public static final int mb_s;
        public static final int not_now;
        public static final int permission_required;
        public static final int reject = 2131955164;
        public static final int settings;
        public static final int milatro = 0;
        public static final int milatro_another_device_answered;
        public static final int milatro_another_device_ended;
        public static final int milatro_another_device_rejected;
        public static final int milatro_answer_on_gsm;
        public static final int milatro_busy;
        public static final int milatro_calling;
        public static final int milatro_end_call_by_gsm;
        public static final int milatro_ended;
        public static final int milatro_incoming;
        public static final int milatro_recording_required;
        public static final int milatro_ringing;
        public static final int milatro_started;
        public static final int milatro_starting;
        public static final int unstable_connection = 2131956796;

        static {
            call_notification_answer_action = 2131952020;
            call_notification_answer_video_action = 2131952021;
            call_notification_decline_action = 2131952022;
            call_notification_hang_up_action = 2131952023;
            call_notification_incoming_text = 0;
            call_notification_ongoing_text = 2131952025;
            call_notification_screening_text = 2131952026;
            kb_s = 0;
            mb_s = 2131954040;
            not_now = 2131954628;
            permission_required = 2131954904;
            settings = 2131955343;
            milatro_another_device_answered = 2131955479;
            milatro_another_device_ended = 0;
            milatro_another_device_rejected = 2131955481;
            milatro_answer_on_gsm = 2131955482;
            milatro_busy = 2131955483;
            milatro_calling = 2131955484;
            milatro_end_call_by_gsm = 2131955485;
            milatro_ended = 2131955486;
            milatro_incoming = 2131955487;
            milatro_recording_required = 2131955488;
            milatro_ringing = 2131955489;
            milatro_started = 2131955490;
            milatro_starting = 2131955491;
            decoder.decode(string.class, 44029, 44033);
        }

        private string() {
        }
    }

    public static final class styleable {
        public static final int ScannerOverlayView_aspectRatio;
        public static final int ScannerOverlayView_borderStrokeColor;
        public static final int ScannerOverlayView_borderStrokeWidth;
        public static final int ScannerOverlayView_borderType;
        public static final int ScannerOverlayView_color;
        public static final int ScannerOverlayView_dashLength;
        public static final int ScannerOverlayView_radius;
        public static final int ScannerOverlayView_widthRatio;
        public static final int MilatroCircleImageView_civ_border_color;
        public static final int MilatroCircleImageView_civ_border_overlay;
        public static final int MilatroCircleImageView_civ_border_width;
        public static final int MilatroCircleImageView_civ_circle_background_color;
        public static final int[] ScannerOverlayView;
        public static final int[] MilatroCircleImageView;

        static {
            ScannerOverlayView_aspectRatio = 0;
            ScannerOverlayView_borderStrokeColor = 1;
            ScannerOverlayView_borderStrokeWidth = 2;
            ScannerOverlayView_borderType = 3;
            ScannerOverlayView_color = 4;
            ScannerOverlayView_dashLength = 5;
            ScannerOverlayView_radius = 6;
            ScannerOverlayView_widthRatio = 0;
            MilatroCircleImageView_civ_border_color = 0;
            MilatroCircleImageView_civ_border_overlay = 1;
            MilatroCircleImageView_civ_border_width = 0;
            MilatroCircleImageView_civ_circle_background_color = 3;
            decoder.decode(styleable.class, 16666, 16667);
            ScannerOverlayView = new int[]{2130968661, 2130968736, 2130968737, 2130968738, 2130969017, 2130969128,
                    2130970110, 2130970811};
            MilatroCircleImageView = new int[]{2130968983, 2130968984, 2130968985, 2130968986};
        }

        private styleable() {
        }
    }
}
