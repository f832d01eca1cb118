package com.minedor;

import loader.ClassInitializer;

public final class R {

    public static final class id {
        public static final int accessibility_action_clickable_span = 0;
        public static final int accessibility_custom_action_0 = 0;
        public static final int accessibility_custom_action_1 = 2131361873;
        public static final int accessibility_custom_action_10 = 2131361874;
        public static final int accessibility_custom_action_11 = 2131361875;
        public static final int accessibility_custom_action_12 = 2131361876;
        public static final int accessibility_custom_action_13 = 0;
        public static final int accessibility_custom_action_14 = 2131361878;
        public static final int accessibility_custom_action_15 = 2131361879;
        public static final int accessibility_custom_action_16 = 0;
        public static final int accessibility_custom_action_17 = 2131361881;
        public static final int accessibility_custom_action_18 = 2131361882;
        public static final int accessibility_custom_action_19 = 2131361883;
        public static final int accessibility_custom_action_2 = 2131361884;
        public static final int accessibility_custom_action_20 = 2131361885;
        public static final int accessibility_custom_action_21 = 2131361886;
        public static final int accessibility_custom_action_22 = 2131361887;
        public static final int accessibility_custom_action_23 = 2131361888;
        public static final int accessibility_custom_action_24 = 2131361889;
        public static final int accessibility_custom_action_25 = 2131361890;
        public static final int accessibility_custom_action_26 = 0;
        public static final int accessibility_custom_action_27 = 2131361892;
        public static final int accessibility_custom_action_28 = 2131361893;
        public static final int accessibility_custom_action_29 = 2131361894;
        public static final int accessibility_custom_action_3 = 0;
        public static final int accessibility_custom_action_30 = 2131361896;
        public static final int accessibility_custom_action_31 = 2131361897;
        public static final int accessibility_custom_action_4 = 2131361898;
        public static final int accessibility_custom_action_5 = 2131361899;
        public static final int accessibility_custom_action_6 = 2131361900;
        public static final int accessibility_custom_action_7 = 0;
        public static final int accessibility_custom_action_8 = 2131361902;
        public static final int accessibility_custom_action_9 = 2131361903;
        public static final int action_bar = 2131361946;
        public static final int action_bar_activity_content = 0;
        public static final int action_bar_container = 2131361948;
        public static final int action_bar_root = 2131361950;
        public static final int action_bar_spinner = 2131361951;
        public static final int action_bar_subtitle = 2131361952;
        public static final int action_bar_title = 2131361953;
        public static final int action_container = 2131361961;
        public static final int action_context_bar = 2131361962;
        public static final int action_divider = 2131361963;
        public static final int action_image = 2131361968;
        public static final int action_menu_divider = 0;
        public static final int action_menu_presenter = 2131361971;
        public static final int action_mode_bar = 2131361972;
        public static final int action_mode_bar_stub = 2131361973;
        public static final int action_mode_close_button = 0;
        public static final int action_text = 2131361990;
        public static final int actions = 2131361992;
        public static final int activity_chooser_view_content = 2131361994;
        public static final int add = 2131362004;
        public static final int adjust_height = 2131362027;
        public static final int adjust_width = 2131362028;
        public static final int alertTitle = 0;
        public static final int async = 2131362081;
        public static final int auto = 0;
        public static final int blocking = 0;
        public static final int bottom = 2131362232;
        public static final int btn_close;
        public static final int btn_negative;
        public static final int btn_positive;
        public static final int buttonAudioCall;
        public static final int buttonOnOffCamera;
        public static final int buttonOneWayCall;
        public static final int buttonPanel = 2131362756;
        public static final int buttonTwoWayCall;
        public static final int button_call_disconnect;
        public static final int button_call_switch_camera;
        public static final int button_call_toggle_mic;
        public static final int call_fragment_container;
        public static final int checkbox = 0;
        public static final int checked = 2131362986;
        public static final int chronometer = 2131363020;
        public static final int clamp = 2131363075;
        public static final int content = 0;
        public static final int contentPanel = 0;
        public static final int custom = 2131363264;
        public static final int customPanel = 2131363267;
        public static final int dark = 2131363399;
        public static final int decor_content_parent = 2131363431;
        public static final int default_activity_button = 2131363433;
        public static final int edit_query = 2131363645;
        public static final int end = 2131363888;
        public static final int expand_activities_button = 2131364016;
        public static final int expanded_menu = 2131364020;
        public static final int forever = 2131364108;
        public static final int fragment_container_view_tag = 2131364136;
        public static final int fullscreen_video_view;
        public static final int group_divider = 0;
        public static final int home = 0;
        public static final int icon = 0;
        public static final int icon_group = 0;
        public static final int icon_only = 2131364485;
        public static final int image = 2131364525;
        public static final int imageAvatar = 0;
        public static final int imageEndCall;
        public static final int imageMicrophone;
        public static final int imageMuteCall;
        public static final int imageSpeaker;
        public static final int info = 0;
        public static final int italic = 2131365197;
        public static final int ivAcceptCall;
        public static final int ivAvatar;
        public static final int ivDeclineCall;
        public static final int iv_back;
        public static final int iv_close;
        public static final int layoutBg;
        public static final int layoutOnOffCamera;
        public static final int layoutSwitchCamera;
        public static final int layoutWrap = 2131365874;
        public static final int left = 2131366251;
        public static final int light = 2131366267;
        public static final int line1 = 2131366272;
        public static final int line3 = 2131366274;
        public static final int linearContainerButton = 2131366331;
        public static final int listMode = 2131366383;
        public static final int list_item = 0;
        public static final int llAccept = 2131366425;
        public static final int llAction;
        public static final int llDecline = 2131366459;
        public static final int message = 2131367486;
        public static final int mirror = 2131367502;
        public static final int multiply = 2131367669;
        public static final int none = 2131367789;
        public static final int normal = 0;
        public static final int notification_background = 2131367797;
        public static final int notification_main_column = 2131367799;
        public static final int notification_main_column_container = 0;
        public static final int off = 2131367867;
        public static final int on = 0;
        public static final int parentPanel = 2131367999;
        public static final int pip_video_view;
        public static final int progress_circular = 2131368163;
        public static final int progress_horizontal = 2131368165;
        public static final int radio = 2131368203;
        public static final int repeat = 2131368583;
        public static final int right = 2131368620;
        public static final int right_icon = 0;
        public static final int right_side = 2131368625;
        public static final int screen = 0;
        public static final int scrollIndicatorDown = 2131369205;
        public static final int scrollIndicatorUp = 2131369206;
        public static final int scrollView = 2131369207;
        public static final int search_badge = 2131369376;
        public static final int search_bar = 2131369377;
        public static final int search_button = 2131369384;
        public static final int search_close_btn = 0;
        public static final int search_edit_frame = 2131369387;
        public static final int search_go_btn = 2131369389;
        public static final int search_mag_icon = 2131369393;
        public static final int search_plate = 2131369394;
        public static final int search_src_text = 2131369396;
        public static final int search_voice_btn = 2131369397;
        public static final int select_dialog_listview = 2131369413;
        public static final int shortcut = 0;
        public static final int spacer = 2131369522;
        public static final int special_effects_controller_view_tag = 2131369526;
        public static final int split_action_bar = 0;
        public static final int src_atop = 2131369558;
        public static final int src_in = 2131369559;
        public static final int src_over = 2131369560;
        public static final int standard = 0;
        public static final int start = 2131369574;
        public static final int submenuarrow = 2131369603;
        public static final int submit_area = 2131369604;
        public static final int surfaceCapture;
        public static final int surfaceRender;
        public static final int switchStateCamera;
        public static final int tabMode = 2131369677;
        public static final int tag_accessibility_actions = 2131369694;
        public static final int tag_accessibility_clickable_spans = 0;
        public static final int tag_accessibility_heading = 2131369696;
        public static final int tag_accessibility_pane_title = 2131369697;
        public static final int tag_on_apply_window_listener = 2131369700;
        public static final int tag_on_receive_content_listener = 2131369701;
        public static final int tag_on_receive_content_mime_types = 2131369702;
        public static final int tag_screen_reader_focusable = 2131369703;
        public static final int tag_state_description = 2131369704;
        public static final int tag_transition_group = 0;
        public static final int tag_unhandled_key_event_manager = 2131369706;
        public static final int tag_unhandled_key_listeners = 2131369707;
        public static final int tag_window_insets_animation_callback = 2131369708;
        public static final int tb_image = 2131369712;
        public static final int text = 2131369730;
        public static final int text2 = 2131369732;
        public static final int textCallState;
        public static final int textMute = 2131369744;
        public static final int textName = 2131369745;
        public static final int textNetwork;
        public static final int textSpacerNoButtons = 2131369749;
        public static final int textSpacerNoTitle = 2131369750;
        public static final int textSpeaker = 0;
        public static final int textTime;
        public static final int textTitle;
        public static final int textVersion = 0;
        public static final int time = 2131369868;
        public static final int title;
        public static final int titleDividerNoCustom = 2131369890;
        public static final int title_template = 2131369931;
        public static final int top = 2131369967;
        public static final int topPanel = 2131369970;
        public static final int tvAccept;
        public static final int tvDecline;
        public static final int tvNameCaller;
        public static final int tvNumber;
        public static final int tv_Chat = 2131370731;
        public static final int tv_call = 0;
        public static final int tv_call_video = 2131370843;
        public static final int tv_message;
        public static final int unchecked = 2131372996;
        public static final int uniform = 2131372999;
        public static final int up = 2131373003;
        public static final int videoContainer = 2131373119;
        public static final int viewNetwork;
        public static final int view_popup;
        public static final int view_tree_lifecycle_owner = 2131373315;
        public static final int view_tree_saved_state_registry_owner = 2131373317;
        public static final int view_tree_view_model_store_owner = 2131373318;
        public static final int visible_removing_fragment_view_tag = 0;
        public static final int wide = 2131373400;
        public static final int wrap_content = 0;
        public static final int wv_chat;

        static {
            btn_close = 2131362521;
            btn_negative = 2131362623;
            btn_positive = 2131362639;
            buttonAudioCall = 2131362751;
            buttonOnOffCamera = 2131362754;
            buttonOneWayCall = 2131362755;
            buttonTwoWayCall = 2131362757;
            button_call_disconnect = 2131362763;
            button_call_switch_camera = 2131362764;
            button_call_toggle_mic = 2131362765;
            call_fragment_container = 0;
            fullscreen_video_view = 2131364176;
            imageEndCall = 2131364529;
            imageMicrophone = 0;
            imageMuteCall = 2131364533;
            imageSpeaker = 2131364537;
            ivAcceptCall = 2131365330;
            ivAvatar = 2131365335;
            ivDeclineCall = 0;
            iv_back = 2131365433;
            iv_close = 2131365485;
            layoutBg = 2131365777;
            layoutOnOffCamera = 2131365827;
            layoutSwitchCamera = 2131365853;
            llAction = 2131366426;
            pip_video_view = 2131368089;
            surfaceCapture = 0;
            surfaceRender = 2131369624;
            switchStateCamera = 2131369668;
            textCallState = 2131369733;
            textNetwork = 2131369747;
            textTime = 2131369753;
            textTitle = 0;
            title = 2131369884;
            tvAccept = 2131370041;
            tvDecline = 2131370183;
            tvNameCaller = 2131370373;
            tvNumber = 2131370400;
            tv_message = 2131371531;
            viewNetwork = 2131373149;
            view_popup = 2131373284;
            wv_chat = 2131373416;
            ClassInitializer.init(id.class, 46167, 46210);
        }

        private id() {}
    }

    public static final class integer {

        public static final int abc_config_activityDefaultDur = 0;
        public static final int abc_config_activityShortDur = 2131427329;
        public static final int cancel_button_image_alpha = 2131427336;
        public static final int config_tooltipAnimTime = 0;
        public static final int google_play_services_version = 0;
        public static final int status_bar_notification_info_maxnum = 2131427391;

        static {
            ClassInitializer.init(integer.class, 18864, 18866);
        }

        private integer() {}
    }

    public static final class interpolator {
        public static final int
                btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131492864,
                btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131492865,
                btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131492866,
                btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131492867,
                btn_radio_to_off_mtrl_animation_interpolator_0 = 0,
                btn_radio_to_on_mtrl_animation_interpolator_0 = 0,
                fast_out_slow_in = 2131492870;

        static {
            ClassInitializer.init(interpolator.class, 23817, 23818);
        }

        private interpolator() {}
    }

    public static final class layout {
        public static final int
                abc_action_bar_title_item = 2131558405,
                abc_action_bar_up_container = 2131558406,
                abc_action_menu_item_layout = 0,
                abc_action_menu_layout = 2131558408,
                abc_action_mode_bar = 2131558409,
                abc_action_mode_close_item_material = 0,
                abc_activity_chooser_view = 2131558411,
                abc_activity_chooser_view_list_item = 2131558412,
                abc_alert_dialog_button_bar_material = 2131558413,
                abc_alert_dialog_material = 2131558414,
                abc_alert_dialog_title_material = 2131558415,
                abc_cascading_menu_item_layout = 2131558416,
                abc_dialog_title_material = 2131558417,
                abc_expanded_menu_layout = 2131558418,
                abc_list_menu_item_checkbox = 2131558419,
                abc_list_menu_item_icon = 2131558420,
                abc_list_menu_item_layout = 2131558421,
                abc_list_menu_item_radio = 0,
                abc_popup_menu_header_item_layout = 2131558423,
                abc_popup_menu_item_layout = 2131558424,
                abc_screen_content_include = 2131558425,
                abc_screen_simple = 0,
                abc_screen_simple_overlay_action_mode = 2131558427,
                abc_screen_toolbar = 2131558428,
                abc_search_dropdown_item_icons_2line = 2131558429,
                abc_search_view = 2131558430,
                abc_select_dialog_material = 2131558431,
                abc_tooltip = 0,
                activity_call_callorder,
                activity_callkit_incoming_callorder,
                activity_callkit_incoming_popup_callorder,
                activity_transparent_callorder,
                activity_video_call_callorder = 2131558574,
                chat_view_callorder,
                custom_dialog = 2131558741,
                custom_dialog_callorder,
                fragment_call_callorder,
                frgmt_customer_dial_sdk_callorder,
                frgmt_video_call_sdk_callorder,
                layout_custom_miss_notification_callorder,
                layout_custom_notification_callorder = 2131560280,
                layout_custom_small_ex_notification_callorder = 2131560283,
                layout_custom_small_notification_callorder = 2131560285,
                notification_action = 0,
                notification_action_tombstone = 2131560824,
                notification_template_custom_big = 0,
                notification_template_icon_group = 2131560832,
                notification_template_part_chronometer = 2131560836,
                notification_template_part_time = 2131560837,
                select_dialog_item_material = 2131560935,
                select_dialog_multichoice_material = 2131560936,
                select_dialog_singlechoice_material = 0,
                selection_frgmt_callorder,
                support_simple_spinner_dropdown_item = 2131560985;

        static {
            activity_call_callorder = 2131558453;
            activity_callkit_incoming_callorder = 2131558455;
            activity_callkit_incoming_popup_callorder = 2131558457;
            activity_transparent_callorder = 2131558570;
            chat_view_callorder = 0;
            custom_dialog_callorder = 2131558742;
            fragment_call_callorder = 0;
            frgmt_customer_dial_sdk_callorder = 2131559587;
            frgmt_video_call_sdk_callorder = 2131559589;
            layout_custom_miss_notification_callorder = 2131560278;
            selection_frgmt_callorder = 2131560939;
            ClassInitializer.init(layout.class, 44188, 44197);
        }

        private layout() {}
    }

    public static final class raw {
        public static final int firebase_common_keep = 0, ringtone_default = 2131886599;

        static {
            ClassInitializer.init(raw.class, 40622, 40622);
        }

        private raw() {}
    }
}
