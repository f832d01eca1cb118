package com.zalvevio.permissionhandler;

import runtime.ClassRegistry;

public final class R {

    public static final class attr {

        public static final int activityAction = 2130968619;

        public static final int activityName = 2130968621;

        public static final int alpha = 2130968640;

        public static final int alwaysExpand = 2130968643;

        public static final int clearTop = 2130968989;

        public static final int finishPrimaryWithSecondary = 0;

        public static final int finishSecondaryWithPrimary = 2130969336;

        public static final int font = 0;

        public static final int fontProviderAuthority = 2130969377;

        public static final int fontProviderCerts = 2130969378;

        public static final int fontProviderFetchStrategy = 2130969379;

        public static final int fontProviderFetchTimeout = 2130969380;

        public static final int fontProviderPackage = 2130969381;

        public static final int fontProviderQuery = 2130969382;

        public static final int fontProviderSystemFontFamily = 2130969383;

        public static final int fontStyle = 2130969384;

        public static final int fontVariationSettings = 2130969385;

        public static final int fontWeight = 2130969386;

        public static final int nestedScrollViewStyle = 0;

        public static final int placeholderActivityName = 2130970020;

        public static final int primaryActivityName = 2130970054;

        public static final int queryPatterns = 0;

        public static final int secondaryActivityAction = 2130970240;

        public static final int secondaryActivityName = 2130970241;

        public static final int shortcutMatchRequired = 2130970317;

        public static final int splitLayoutDirection = 2130970378;

        public static final int splitMinSmallestWidth = 0;

        public static final int splitMinWidth = 2130970380;

        public static final int splitRatio = 2130970381;

        public static final int ttcIndex = 2130970694;

        static {
            ClassRegistry.register(attr.class, 32551, 32555);
        }

        private attr() {
        }
    }

    public static final class color {

        public static final int androidx_core_ripple_material_light = 2131099701;

        public static final int androidx_core_secondary_text_default_material_light = 2131099702;

        public static final int notification_action_color_filter = 0;

        public static final int notification_icon_bg_color = 0;

        public static final int ripple_material_light = 0;

        public static final int secondary_text_default_material_light = 2131100843;

        static {
            ClassRegistry.register(color.class, 25743, 25745);
        }

        private color() {
        }
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131166013;

        public static final int compat_button_inset_vertical_material = 2131166014;

        public static final int compat_button_padding_horizontal_material = 2131166015;

        public static final int compat_button_padding_vertical_material = 2131166016;

        public static final int compat_control_corner_material = 2131166017;

        public static final int compat_notification_large_icon_max_height = 2131166018;

        public static final int compat_notification_large_icon_max_width = 2131166019;

        public static final int notification_action_icon_size = 2131166713;

        public static final int notification_action_text_size = 2131166714;

        public static final int notification_big_circle_margin = 2131166715;

        public static final int notification_content_margin_start = 2131166716;

        public static final int notification_large_icon_height = 2131166717;

        public static final int notification_large_icon_width = 2131166718;

        public static final int notification_main_column_padding_top = 2131166719;

        public static final int notification_media_narrow_margin = 2131166720;

        public static final int notification_right_icon_size = 0;

        public static final int notification_right_side_padding_top = 2131166722;

        public static final int notification_small_icon_background_padding = 2131166723;

        public static final int notification_small_icon_size_as_large = 2131166724;

        public static final int notification_subtext_size = 2131166725;

        public static final int notification_top_pad = 2131166726;

        public static final int notification_top_pad_large_text = 2131166727;

        static {
            ClassRegistry.register(dimen.class, 33134, 33134);
        }

        private dimen() {
        }
    }

    public static final class drawable {

        public static final int notification_action_background = 0;

        public static final int notification_bg = 2131235324;

        public static final int notification_bg_low = 2131235325;

        public static final int notification_bg_low_normal = 2131235326;

        public static final int notification_bg_low_pressed = 2131235327;

        public static final int notification_bg_normal = 2131235328;

        public static final int notification_bg_normal_pressed = 2131235329;

        public static final int notification_icon_background = 0;

        public static final int notification_template_icon_bg = 2131235331;

        public static final int notification_template_icon_low_bg = 2131235332;

        public static final int notification_tile_bg = 2131235333;

        public static final int notify_panel_notification_icon_bg = 2131235334;

        static {
            ClassRegistry.register(drawable.class, 24498, 24499);
        }

        private drawable() {
        }
    }

    public static final class id {

        public static final int accessibility_action_clickable_span = 2131361871;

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

        public static final int accessibility_custom_action_29 = 0;

        public static final int accessibility_custom_action_3 = 2131361895;

        public static final int accessibility_custom_action_30 = 2131361896;

        public static final int accessibility_custom_action_31 = 2131361897;

        public static final int accessibility_custom_action_4 = 2131361898;

        public static final int accessibility_custom_action_5 = 2131361899;

        public static final int accessibility_custom_action_6 = 2131361900;

        public static final int accessibility_custom_action_7 = 2131361901;

        public static final int accessibility_custom_action_8 = 2131361902;

        public static final int accessibility_custom_action_9 = 2131361903;

        public static final int action_container = 2131361961;

        public static final int action_divider = 0;

        public static final int action_image = 0;

        public static final int action_text = 2131361990;

        public static final int actions = 2131361992;

        public static final int androidx_window_activity_scope = 2131362054;

        public static final int async = 0;

        public static final int blocking = 2131362216;

        public static final int chronometer = 0;

        public static final int forever = 2131364108;

        public static final int icon = 2131364472;

        public static final int icon_group = 2131364481;

        public static final int info = 0;

        public static final int italic = 2131365197;

        public static final int line1 = 2131366272;

        public static final int line3 = 0;

        public static final int locale = 0;

        public static final int ltr = 2131367422;

        public static final int normal = 2131367790;

        public static final int notification_background = 2131367797;

        public static final int notification_main_column = 2131367799;

        public static final int notification_main_column_container = 2131367800;

        public static final int right_icon = 2131368623;

        public static final int right_side = 2131368625;

        public static final int rtl = 2131369017;

        public static final int tag_accessibility_actions = 2131369694;

        public static final int tag_accessibility_clickable_spans = 0;

        public static final int tag_accessibility_heading = 2131369696;

        public static final int tag_accessibility_pane_title = 2131369697;

        public static final int tag_on_apply_window_listener = 2131369700;

        public static final int tag_on_receive_content_listener = 2131369701;

        public static final int tag_on_receive_content_mime_types = 2131369702;

        public static final int tag_screen_reader_focusable = 0;

        public static final int tag_state_description = 2131369704;

        public static final int tag_transition_group = 2131369705;

        public static final int tag_unhandled_key_event_manager = 2131369706;

        public static final int tag_unhandled_key_listeners = 2131369707;

        public static final int tag_window_insets_animation_callback = 2131369708;

        public static final int text = 2131369730;

        public static final int text2 = 2131369732;

        public static final int time = 0;

        public static final int title = 2131369884;

        static {
            ClassRegistry.register(id.class, 32142, 32156);
        }

        private id() {
        }
    }

    public static final class integer {

        public static final int status_bar_notification_info_maxnum = 2131427391;

        private integer() {
        }
    }

    public static final class layout {

        public static final int custom_dialog = 2131558741;

        public static final int notification_action = 0;

        public static final int notification_action_tombstone = 2131560824;

        public static final int notification_template_custom_big = 2131560831;

        public static final int notification_template_icon_group = 2131560832;

        public static final int notification_template_part_chronometer = 0;

        public static final int notification_template_part_time = 2131560837;

        static {
            ClassRegistry.register(layout.class, 16959, 16960);
        }

        private layout() {
        }
    }

    public static final class string {

        public static final int status_bar_notification_info_overflow = 2131955458;

        private string() {
        }
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 0;

        public static final int TextAppearance_Compat_Notification_Info = 2132017780;

        public static final int TextAppearance_Compat_Notification_Line2 = 2132017782;

        public static final int TextAppearance_Compat_Notification_Time = 2132017785;

        public static final int TextAppearance_Compat_Notification_Title = 2132017787;

        public static final int Widget_Compat_NotificationActionContainer = 0;

        public static final int Widget_Compat_NotificationActionText = 2132018128;

        static {
            ClassRegistry.register(style.class, 21013, 21014);
        }

        private style() {
        }
    }

    public static final class styleable {

        public static final int[] ActivityFilter;
        public static final int ActivityFilter_activityAction = 0;
        public static final int ActivityFilter_activityName = 1;
        public static final int[] ActivityRule;
        public static final int ActivityRule_alwaysExpand = 0;

        public static final int[] Capability;
        public static final int Capability_queryPatterns = 0;
        public static final int Capability_shortcutMatchRequired = 1;

        public static final int[] ColorStateListItem;

        public static final int ColorStateListItem_android_color = 0;

        public static final int ColorStateListItem_android_alpha = 1;

        public static final int ColorStateListItem_android_lStar = 2;

        public static final int ColorStateListItem_alpha = 3;

        public static final int ColorStateListItem_lStar = 4;

        public static final int[] FontFamilyFont;

        public static final int FontFamilyFont_android_font = 0;

        public static final int FontFamilyFont_android_fontWeight = 1;

        public static final int FontFamilyFont_android_fontStyle = 2;

        public static final int FontFamilyFont_android_ttcIndex = 3;

        public static final int FontFamilyFont_android_fontVariationSettings = 4;

        public static final int FontFamilyFont_font = 5;

        public static final int FontFamilyFont_fontStyle = 6;

        public static final int FontFamilyFont_fontVariationSettings = 7;

        public static final int FontFamilyFont_fontWeight = 8;

        public static final int FontFamilyFont_ttcIndex = 9;

        public static final int[] FontFamily;

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int FontFamily_fontProviderCerts = 1;

        public static final int FontFamily_fontProviderFetchStrategy = 0;

        public static final int FontFamily_fontProviderFetchTimeout = 3;

        public static final int FontFamily_fontProviderPackage = 4;

        public static final int FontFamily_fontProviderQuery = 5;

        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int[] GradientColor;
        public static final int[] GradientColorItem;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;

        public static final int GradientColor_android_centerColor = 7;

        public static final int GradientColor_android_centerX = 3;

        public static final int GradientColor_android_centerY = 4;

        public static final int GradientColor_android_endColor = 0;

        public static final int GradientColor_android_endX = 10;

        public static final int GradientColor_android_endY = 11;

        public static final int GradientColor_android_gradientRadius = 5;

        public static final int GradientColor_android_startColor = 0;

        public static final int GradientColor_android_startX = 8;

        public static final int GradientColor_android_startY = 9;

        public static final int GradientColor_android_tileMode = 6;

        public static final int GradientColor_android_type = 2;

        public static final int[] SplitPairFilter;
        public static final int SplitPairFilter_primaryActivityName = 0;
        public static final int SplitPairFilter_secondaryActivityAction = 1;
        public static final int SplitPairFilter_secondaryActivityName = 0;

        public static final int[] SplitPairRule;

        public static final int SplitPairRule_clearTop = 0;

        public static final int SplitPairRule_finishPrimaryWithSecondary = 1;

        public static final int SplitPairRule_finishSecondaryWithPrimary = 2;

        public static final int SplitPairRule_splitLayoutDirection = 3;

        public static final int SplitPairRule_splitMinSmallestWidth = 4;

        public static final int SplitPairRule_splitMinWidth = 0;

        public static final int SplitPairRule_splitRatio = 6;

        public static final int[] SplitPlaceholderRule;

        public static final int SplitPlaceholderRule_placeholderActivityName = 0;

        public static final int SplitPlaceholderRule_splitLayoutDirection = 1;

        public static final int SplitPlaceholderRule_splitMinSmallestWidth = 2;

        public static final int SplitPlaceholderRule_splitMinWidth = 0;

        public static final int SplitPlaceholderRule_splitRatio = 4;

        static {
            ClassRegistry.register(styleable.class, 24550, 24556);
            ActivityFilter = new int[]{2130968619, 2130968621};
            ActivityRule = new int[]{2130968643};
            Capability = new int[]{2130970108, 2130970317};
            ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968640, 2130969561};
            FontFamily = new int[]{2130969377, 2130969378, 2130969379, 2130969380, 2130969381,
                    2130969382, 2130969383};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969370,
                    2130969384, 2130969385, 2130969386, 2130970694};
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                    16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            GradientColorItem = new int[]{16843173, 16844052};
            SplitPairFilter = new int[]{2130970054, 2130970240, 2130970241};
            SplitPairRule = new int[]{2130968989, 2130969335, 2130969336, 2130970378, 2130970379,
                    2130970380, 2130970381};
            SplitPlaceholderRule = new int[]{2130970020, 2130970378, 2130970379, 2130970380,
                    2130970381};
        }

        private styleable() {
        }
    }
}
