package com.r0adkll.slidr;

import app.strings.ngun;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130968640;
        public static final int coordinatorLayoutStyle = 2130969087;
        public static final int font = 2130969370;
        public static final int fontProviderAuthority = 0;
        public static final int fontProviderCerts = 0;
        public static final int fontProviderFetchStrategy = 0;
        public static final int fontProviderFetchTimeout = 2130969380;
        public static final int fontProviderPackage = 0;
        public static final int fontProviderQuery = 2130969382;
        public static final int fontStyle = 2130969384;
        public static final int fontVariationSettings = 0;
        public static final int fontWeight = 2130969386;
        public static final int keylines = 2130969560;
        public static final int layout_anchor = 2130969578;
        public static final int layout_anchorGravity = 2130969579;
        public static final int layout_behavior = 2130969580;
        public static final int layout_dodgeInsetEdges = 2130969629;
        public static final int layout_insetEdge = 0;
        public static final int layout_keyline = 2130969644;
        public static final int statusBarBackground = 0;
        public static final int ttcIndex = 2130970694;

        static {
            ngun.uaya(R.attr.class, 31336, 31342);
        }

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 0;
        public static final int notification_icon_bg_color = 2131100429;
        public static final int notification_material_background_media_default_color = 2131100430;
        public static final int primary_text_default_material_dark = 0;
        public static final int ripple_material_light = 0;
        public static final int secondary_text_default_material_dark = 2131100842;
        public static final int secondary_text_default_material_light = 0;

        static {
            ngun.uaya(R.color.class, 24484, 24487);
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131166013;
        public static final int compat_button_inset_vertical_material = 0;
        public static final int compat_button_padding_horizontal_material = 2131166015;
        public static final int compat_button_padding_vertical_material = 2131166016;
        public static final int compat_control_corner_material = 2131166017;
        public static final int compat_notification_large_icon_max_height = 0;
        public static final int compat_notification_large_icon_max_width = 2131166019;
        public static final int notification_action_icon_size = 2131166713;
        public static final int notification_action_text_size = 2131166714;
        public static final int notification_big_circle_margin = 2131166715;
        public static final int notification_content_margin_start = 2131166716;
        public static final int notification_large_icon_height = 0;
        public static final int notification_large_icon_width = 2131166718;
        public static final int notification_main_column_padding_top = 0;
        public static final int notification_media_narrow_margin = 0;
        public static final int notification_right_icon_size = 2131166721;
        public static final int notification_right_side_padding_top = 0;
        public static final int notification_small_icon_background_padding = 2131166723;
        public static final int notification_small_icon_size_as_large = 2131166724;
        public static final int notification_subtext_size = 2131166725;
        public static final int notification_top_pad = 2131166726;
        public static final int notification_top_pad_large_text = 2131166727;

        static {
            ngun.uaya(R.dimen.class, 46804, 46809);
        }

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131235323;
        public static final int notification_bg = 2131235324;
        public static final int notification_bg_low = 0;
        public static final int notification_bg_low_normal = 2131235326;
        public static final int notification_bg_low_pressed = 2131235327;
        public static final int notification_bg_normal = 2131235328;
        public static final int notification_bg_normal_pressed = 2131235329;
        public static final int notification_icon_background = 2131235330;
        public static final int notification_template_icon_bg = 2131235331;
        public static final int notification_template_icon_low_bg = 2131235332;
        public static final int notification_tile_bg = 2131235333;
        public static final int notify_panel_notification_icon_bg = 2131235334;

        static {
            ngun.uaya(R.drawable.class, 37529, 37529);
        }

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131361932;
        public static final int action_container = 2131361961;
        public static final int action_divider = 0;
        public static final int action_image = 2131361968;
        public static final int action_text = 2131361990;
        public static final int actions = 2131361992;
        public static final int async = 2131362081;
        public static final int blocking = 0;
        public static final int bottom = 2131362232;
        public static final int cancel_action = 2131362815;
        public static final int chronometer = 0;
        public static final int end = 2131363888;
        public static final int end_padder = 2131363893;
        public static final int forever = 2131364108;
        public static final int icon = 2131364472;
        public static final int icon_group = 2131364481;
        public static final int info = 2131365121;
        public static final int italic = 2131365197;
        public static final int left = 2131366251;
        public static final int line1 = 2131366272;
        public static final int line3 = 2131366274;
        public static final int media_actions = 2131367476;
        public static final int none = 2131367789;
        public static final int normal = 2131367790;
        public static final int notification_background = 2131367797;
        public static final int notification_main_column = 0;
        public static final int notification_main_column_container = 2131367800;
        public static final int right = 2131368620;
        public static final int right_icon = 2131368623;
        public static final int right_side = 2131368625;
        public static final int slidable_content;

        public static final int slidable_panel;

        public static final int start = 2131369574;
        public static final int status_bar_latest_event_content = 0;
        public static final int tag_transition_group = 2131369705;
        public static final int tag_unhandled_key_event_manager = 2131369706;
        public static final int tag_unhandled_key_listeners = 0;
        public static final int text = 0;
        public static final int text2 = 0;
        public static final int time = 2131369868;
        public static final int title = 2131369884;
        public static final int top = 2131369967;

        static {
            slidable_content = 2131369485;
            slidable_panel = 0;
            ngun.uaya(R.id.class, 25364, 25372);
        }

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131427336;
        public static final int status_bar_notification_info_maxnum = 2131427391;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 2131560823;
        public static final int notification_action_tombstone = 2131560824;
        public static final int notification_media_action = 2131560825;
        public static final int notification_media_cancel_action = 2131560826;
        public static final int notification_template_big_media = 0;
        public static final int notification_template_big_media_custom = 0;
        public static final int notification_template_big_media_narrow = 2131560829;
        public static final int notification_template_big_media_narrow_custom = 2131560830;
        public static final int notification_template_custom_big = 0;
        public static final int notification_template_icon_group = 2131560832;
        public static final int notification_template_lines_media = 2131560833;
        public static final int notification_template_media = 2131560834;
        public static final int notification_template_media_custom = 0;
        public static final int notification_template_part_chronometer = 2131560836;
        public static final int notification_template_part_time = 0;

        static {
            ngun.uaya(R.layout.class, 24467, 24471);
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131955458;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132017779;
        public static final int TextAppearance_Compat_Notification_Info = 2132017780;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2132017781;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017782;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017783;
        public static final int TextAppearance_Compat_Notification_Media = 2132017784;
        public static final int TextAppearance_Compat_Notification_Time = 0;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2132017786;
        public static final int TextAppearance_Compat_Notification_Title = 2132017787;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2132017788;
        public static final int Widget_Compat_NotificationActionContainer = 0;
        public static final int Widget_Compat_NotificationActionText = 2132018128;
        public static final int Widget_Support_CoordinatorLayout = 2132018261;

        static {
            ngun.uaya(R.style.class, 19981, 19982);
        }


        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ColorStateListItem;
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 0;
        public static final int ColorStateListItem_lStar = 4;
        public static final int[] CoordinatorLayout;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int[] CoordinatorLayout_Layout;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] FontFamily;
        public static final int[] FontFamilyFont;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 0;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 0;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 0;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 0;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int[] GradientColor;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int[] GradientColorItem;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;

        public static final int GradientColor_android_endX = 10;

        public static final int GradientColor_android_endY = 11;

        public static final int GradientColor_android_gradientRadius = 5;

        public static final int GradientColor_android_startColor = 0;

        public static final int GradientColor_android_startX = 0;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 0;
        public static final int GradientColor_android_type = 2;

        static {
            ngun.uaya(R.styleable.class, 39262, 39271);
            ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968640, 2130969561};
            CoordinatorLayout = new int[]{2130969560, 2130970418};
            CoordinatorLayout_Layout = new int[]{16842931, 2130969578, 2130969579, 2130969580, 2130969629, 2130969643, 2130969644};
            FontFamily = new int[]{2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383};
            FontFamilyFont = new int[]{};
            GradientColor = new int[]{};
            GradientColorItem = new int[]{16843173, 16844052};
        }

        private styleable() {
        }
    }

}
