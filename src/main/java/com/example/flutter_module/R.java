package com.example.flutter_module;

import app.strings.ClassInitializer;

public final class R {

  public static final class attr {
    private attr() {}

    static {
      ClassInitializer.initialize(attr.class, 32640, 32644);
    }

    public static final int activityAction = 2130968619;

    public static final int activityName = 2130968621;

    public static final int alpha = 2130968640;

    public static final int alwaysExpand = 2130968643;

    public static final int clearTop = 0;

    public static final int finishPrimaryWithSecondary = 2130969335;

    public static final int finishSecondaryWithPrimary = 0;

    public static final int font = 2130969370;

    public static final int fontProviderAuthority = 2130969377;

    public static final int fontProviderCerts = 2130969378;

    public static final int fontProviderFetchStrategy = 0;

    public static final int fontProviderFetchTimeout = 2130969380;

    public static final int fontProviderPackage = 2130969381;

    public static final int fontProviderQuery = 2130969382;

    public static final int fontProviderSystemFontFamily = 2130969383;

    public static final int fontStyle = 2130969384;

    public static final int fontVariationSettings = 2130969385;

    public static final int fontWeight = 2130969386;

    public static final int lStar = 2130969561;

    public static final int nestedScrollViewStyle = 2130969884;

    public static final int placeholderActivityName = 2130970020;

    public static final int primaryActivityName = 2130970054;

    public static final int queryPatterns = 0;

    public static final int secondaryActivityAction = 2130970240;

    public static final int secondaryActivityName = 2130970241;

    public static final int shortcutMatchRequired = 2130970317;

    public static final int splitLayoutDirection = 0;

    public static final int splitMinSmallestWidth = 2130970379;

    public static final int splitMinWidth = 2130970380;

    public static final int splitRatio = 2130970381;

    public static final int ttcIndex = 2130970694;
  }

  public static final class color {
    private color() {}

    static {
      ClassInitializer.initialize(color.class, 35173, 35173);
    }

    public static final int androidx_core_ripple_material_light = 2131099701;

    public static final int androidx_core_secondary_text_default_material_light = 2131099702;

    public static final int browser_actions_bg_grey = 2131099770;

    public static final int browser_actions_divider_color = 2131099771;

    public static final int browser_actions_text_color = 2131099772;

    public static final int browser_actions_title_color = 2131099773;

    public static final int call_notification_answer_color = 2131099788;

    public static final int call_notification_decline_color = 0;

    public static final int notification_action_color_filter = 2131100428;

    public static final int notification_icon_bg_color = 2131100429;

    public static final int ripple_material_light = 2131100841;

    public static final int secondary_text_default_material_light = 2131100843;
  }

  public static final class dimen {
    private dimen() {}

    static {
      ClassInitializer.initialize(dimen.class, 40494, 40500);
    }

    public static final int browser_actions_context_menu_max_width = 0;

    public static final int browser_actions_context_menu_min_padding = 2131165952;

    public static final int compat_button_inset_horizontal_material = 0;

    public static final int compat_button_inset_vertical_material = 2131166014;

    public static final int compat_button_padding_horizontal_material = 2131166015;

    public static final int compat_button_padding_vertical_material = 2131166016;

    public static final int compat_control_corner_material = 2131166017;

    public static final int compat_notification_large_icon_max_height = 2131166018;

    public static final int compat_notification_large_icon_max_width = 2131166019;

    public static final int notification_action_icon_size = 2131166713;

    public static final int notification_action_text_size = 2131166714;

    public static final int notification_big_circle_margin = 0;

    public static final int notification_content_margin_start = 2131166716;

    public static final int notification_large_icon_height = 2131166717;

    public static final int notification_large_icon_width = 2131166718;

    public static final int notification_main_column_padding_top = 0;

    public static final int notification_media_narrow_margin = 2131166720;

    public static final int notification_right_icon_size = 0;

    public static final int notification_right_side_padding_top = 2131166722;

    public static final int notification_small_icon_background_padding = 2131166723;

    public static final int notification_small_icon_size_as_large = 0;

    public static final int notification_subtext_size = 2131166725;

    public static final int notification_top_pad = 2131166726;

    public static final int notification_top_pad_large_text = 0;
  }

  public static final class drawable {
    private drawable() {}

    static {
      ClassInitializer.initialize(drawable.class, 31173, 31176);
    }

    public static final int ic_call_answer = 2131233205;

    public static final int ic_call_answer_low = 2131233206;

    public static final int ic_call_answer_video = 2131233207;

    public static final int ic_call_answer_video_low = 2131233208;

    public static final int ic_call_decline = 2131233210;

    public static final int ic_call_decline_low = 2131233211;

    public static final int notification_action_background = 2131235323;

    public static final int notification_bg = 2131235324;

    public static final int notification_bg_low = 2131235325;

    public static final int notification_bg_low_normal = 2131235326;

    public static final int notification_bg_low_pressed = 0;

    public static final int notification_bg_normal = 2131235328;

    public static final int notification_bg_normal_pressed = 2131235329;

    public static final int notification_icon_background = 2131235330;

    public static final int notification_template_icon_bg = 2131235331;

    public static final int notification_template_icon_low_bg = 0;

    public static final int notification_tile_bg = 0;

    public static final int notify_panel_notification_icon_bg = 0;
  }

  public static final class id {
    private id() {}

    static {
      ClassInitializer.initialize(id.class, 32240, 32255);
    }

    public static final int accessibility_action_clickable_span = 0;

    public static final int accessibility_custom_action_0 = 2131361872;

    public static final int accessibility_custom_action_1 = 0;

    public static final int accessibility_custom_action_10 = 2131361874;

    public static final int accessibility_custom_action_11 = 0;

    public static final int accessibility_custom_action_12 = 2131361876;

    public static final int accessibility_custom_action_13 = 2131361877;

    public static final int accessibility_custom_action_14 = 2131361878;

    public static final int accessibility_custom_action_15 = 2131361879;

    public static final int accessibility_custom_action_16 = 2131361880;

    public static final int accessibility_custom_action_17 = 2131361881;

    public static final int accessibility_custom_action_18 = 0;

    public static final int accessibility_custom_action_19 = 2131361883;

    public static final int accessibility_custom_action_2 = 2131361884;

    public static final int accessibility_custom_action_20 = 2131361885;

    public static final int accessibility_custom_action_21 = 2131361886;

    public static final int accessibility_custom_action_22 = 2131361887;

    public static final int accessibility_custom_action_23 = 2131361888;

    public static final int accessibility_custom_action_24 = 0;

    public static final int accessibility_custom_action_25 = 2131361890;

    public static final int accessibility_custom_action_26 = 2131361891;

    public static final int accessibility_custom_action_27 = 2131361892;

    public static final int accessibility_custom_action_28 = 2131361893;

    public static final int accessibility_custom_action_29 = 2131361894;

    public static final int accessibility_custom_action_3 = 2131361895;

    public static final int accessibility_custom_action_30 = 0;

    public static final int accessibility_custom_action_31 = 2131361897;

    public static final int accessibility_custom_action_4 = 2131361898;

    public static final int accessibility_custom_action_5 = 2131361899;

    public static final int accessibility_custom_action_6 = 2131361900;

    public static final int accessibility_custom_action_7 = 2131361901;

    public static final int accessibility_custom_action_8 = 2131361902;

    public static final int accessibility_custom_action_9 = 2131361903;

    public static final int action_container = 2131361961;

    public static final int action_divider = 2131361963;

    public static final int action_image = 2131361968;

    public static final int action_text = 2131361990;

    public static final int actions = 0;

    public static final int androidx_window_activity_scope = 2131362054;

    public static final int async = 0;

    public static final int blocking = 0;

    public static final int browser_actions_header_text = 0;

    public static final int browser_actions_menu_item_icon = 2131362266;

    public static final int browser_actions_menu_item_text = 2131362267;

    public static final int browser_actions_menu_items = 0;

    public static final int browser_actions_menu_view = 2131362269;

    public static final int chronometer = 2131363020;

    public static final int forever = 2131364108;

    public static final int icon = 2131364472;

    public static final int icon_group = 2131364481;

    public static final int info = 2131365121;

    public static final int italic = 2131365197;

    public static final int line1 = 2131366272;

    public static final int line3 = 2131366274;

    public static final int locale = 0;

    public static final int ltr = 2131367422;

    public static final int normal = 2131367790;

    public static final int notification_background = 2131367797;

    public static final int notification_main_column = 2131367799;

    public static final int notification_main_column_container = 2131367800;

    public static final int report_drawn = 2131368584;

    public static final int right_icon = 2131368623;

    public static final int right_side = 2131368625;

    public static final int rtl = 2131369017;

    public static final int tag_accessibility_actions = 2131369694;

    public static final int tag_accessibility_clickable_spans = 2131369695;

    public static final int tag_accessibility_heading = 2131369696;

    public static final int tag_accessibility_pane_title = 0;

    public static final int tag_on_apply_window_listener = 2131369700;

    public static final int tag_on_receive_content_listener = 2131369701;

    public static final int tag_on_receive_content_mime_types = 2131369702;

    public static final int tag_screen_reader_focusable = 0;

    public static final int tag_state_description = 2131369704;

    public static final int tag_transition_group = 2131369705;

    public static final int tag_unhandled_key_event_manager = 2131369706;

    public static final int tag_unhandled_key_listeners = 0;

    public static final int tag_window_insets_animation_callback = 0;

    public static final int text = 2131369730;

    public static final int text2 = 2131369732;

    public static final int time = 2131369868;

    public static final int title = 2131369884;

    public static final int view_tree_lifecycle_owner = 2131373315;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131373316;

    public static final int view_tree_saved_state_registry_owner = 2131373317;

    public static final int view_tree_view_model_store_owner = 2131373318;
  }

  public static final class integer {
    private integer() {}

    static {
      ClassInitializer.initialize(integer.class, 40347, 40347);
    }

    public static final int status_bar_notification_info_maxnum = 0;
  }

  public static final class layout {
    private layout() {}

    static {
      ClassInitializer.initialize(layout.class, 45702, 45703);
    }

    public static final int browser_actions_context_menu_page = 2131558668;

    public static final int browser_actions_context_menu_row = 2131558669;

    public static final int custom_dialog = 2131558741;

    public static final int notification_action = 2131560823;

    public static final int notification_action_tombstone = 2131560824;

    public static final int notification_template_custom_big = 2131560831;

    public static final int notification_template_icon_group = 0;

    public static final int notification_template_part_chronometer = 2131560836;

    public static final int notification_template_part_time = 0;
  }

  public static final class string {
    private string() {}

    static {
      ClassInitializer.initialize(string.class, 27502, 27506);
    }

    public static final int call_notification_answer_action = 2131952020;

    public static final int call_notification_answer_video_action = 0;

    public static final int call_notification_decline_action = 0;

    public static final int call_notification_hang_up_action = 2131952023;

    public static final int call_notification_incoming_text = 0;

    public static final int call_notification_ongoing_text = 2131952025;

    public static final int call_notification_screening_text = 2131952026;

    public static final int copy_toast_msg = 2131952561;

    public static final int fallback_menu_item_copy_link = 0;

    public static final int fallback_menu_item_open_in_browser = 2131953094;

    public static final int fallback_menu_item_share_link = 2131953095;

    public static final int status_bar_notification_info_overflow = 0;
  }

  public static final class style {
    private style() {}

    static {
      ClassInitializer.initialize(style.class, 42679, 42680);
    }

    public static final int TextAppearance_Compat_Notification = 2132017779;

    public static final int TextAppearance_Compat_Notification_Info = 2132017780;

    public static final int TextAppearance_Compat_Notification_Line2 = 0;

    public static final int TextAppearance_Compat_Notification_Time = 2132017785;

    public static final int TextAppearance_Compat_Notification_Title = 2132017787;

    public static final int Widget_Compat_NotificationActionContainer = 0;

    public static final int Widget_Compat_NotificationActionText = 2132018128;
  }

  public static final class xml {
    private xml() {}

    static {
      ClassInitializer.initialize(xml.class, 36366, 36366);
    }

    public static final int flutter_image_picker_file_paths = 2132148228;

    public static final int image_share_filepaths = 0;
  }

  public static final class styleable {
    private styleable() {}

    // Runs before the array fields below are initialized.
    static {
      ClassInitializer.initialize(styleable.class, 25913, 25920);
    }

    public static final int[] ActivityFilter = { 2130968619, 2130968621 };

    public static final int ActivityFilter_activityAction = 0;

    public static final int ActivityFilter_activityName = 1;

    public static final int[] ActivityRule = { 2130968643 };

    public static final int ActivityRule_alwaysExpand = 0;

    public static final int[] Capability = { 2130970108, 2130970317 };

    public static final int Capability_queryPatterns = 0;

    public static final int Capability_shortcutMatchRequired = 1;

    public static final int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968640, 2130969561 };

    public static final int ColorStateListItem_alpha = 0;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int ColorStateListItem_android_lStar = 2;

    public static final int ColorStateListItem_lStar = 0;

    public static final int[] FontFamily = { 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382,
      2130969383 };

    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969370,
      2130969384, 2130969385, 2130969386, 2130970694 };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 0;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 0;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 0;

    public static final int FontFamily_fontProviderPackage = 0;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int FontFamily_fontProviderSystemFontFamily = 6;

    public static final int[] GradientColor = { 16843165, 16843166, 16843169, 16843170,
      16843171, 16843172, 16843265, 16843275, 16844048, 16844049,
      16844050, 16844051 };

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    public static final int[] GradientColorItem = { 16843173, 16844052 };

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;

    public static final int[] SplitPairFilter = { 2130970054, 2130970240, 2130970241 };

    public static final int SplitPairFilter_primaryActivityName = 0;

    public static final int SplitPairFilter_secondaryActivityAction = 0;

    public static final int SplitPairFilter_secondaryActivityName = 2;

    public static final int[] SplitPairRule = { 2130968989, 2130969335, 2130969336, 2130970378, 2130970379, 2130970380,
      2130970381 };

    public static final int SplitPairRule_clearTop = 0;

    public static final int SplitPairRule_finishPrimaryWithSecondary = 1;

    public static final int SplitPairRule_finishSecondaryWithPrimary = 2;

    public static final int SplitPairRule_splitLayoutDirection = 3;

    public static final int SplitPairRule_splitMinSmallestWidth = 4;

    public static final int SplitPairRule_splitMinWidth = 5;

    public static final int SplitPairRule_splitRatio = 6;

    public static final int[] SplitPlaceholderRule = { 2130970020, 2130970378, 2130970379, 2130970380, 2130970381 };

    public static final int SplitPlaceholderRule_placeholderActivityName = 0;

    public static final int SplitPlaceholderRule_splitLayoutDirection = 0;

    public static final int SplitPlaceholderRule_splitMinSmallestWidth = 2;

    public static final int SplitPlaceholderRule_splitMinWidth = 3;

    public static final int SplitPlaceholderRule_splitRatio = 4;
  }
}
