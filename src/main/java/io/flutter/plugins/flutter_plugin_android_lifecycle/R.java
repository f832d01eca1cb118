package io.flutter.plugins.flutter_plugin_android_lifecycle;

import app.strings.decoder;

public final class R {

  private R(){
  }

  public static final class attr{

    private attr(){
    }

    public static final int activityAction = 0;
    public static final int activityName = 0;
    public static final int alpha = 2130968640;
    public static final int alwaysExpand = 2130968643;
    public static final int clearTop = 2130968989;
    public static final int finishPrimaryWithSecondary = 2130969335;
    public static final int finishSecondaryWithPrimary = 2130969336;
    public static final int font = 2130969370;
    public static final int fontProviderAuthority = 2130969377;
    public static final int fontProviderCerts = 2130969378;
    public static final int fontProviderFetchStrategy = 0;
    public static final int fontProviderFetchTimeout = 2130969380;
    public static final int fontProviderPackage = 0;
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
    public static final int splitMinSmallestWidth = 2130970379;
    public static final int splitMinWidth = 2130970380;
    public static final int splitRatio = 2130970381;
    public static final int ttcIndex = 2130970694;

    static {
      decoder.initClass(R.attr.class,24508,24513);
    }
  }

  public static final class color{

    private color(){
    }

    public static final int androidx_core_ripple_material_light = 2131099701;
    public static final int androidx_core_secondary_text_default_material_light = 2131099702;
    public static final int notification_action_color_filter = 2131100428;
    public static final int notification_icon_bg_color = 2131100429;
    public static final int ripple_material_light = 0;
    public static final int secondary_text_default_material_light = 2131100843;

    static {
      decoder.initClass(R.color.class,37519,37519);
    }
  }

  public static final class dimen{

    private dimen(){
    }

    public static final int compat_button_inset_horizontal_material = 2131166013;
    public static final int compat_button_inset_vertical_material = 0;
    public static final int compat_button_padding_horizontal_material = 0;
    public static final int compat_button_padding_vertical_material = 2131166016;
    public static final int compat_control_corner_material = 2131166017;
    public static final int compat_notification_large_icon_max_height = 2131166018;
    public static final int compat_notification_large_icon_max_width = 2131166019;
    public static final int notification_action_icon_size = 2131166713;
    public static final int notification_action_text_size = 2131166714;
    public static final int notification_big_circle_margin = 0;
    public static final int notification_content_margin_start = 2131166716;
    public static final int notification_large_icon_height = 2131166717;
    public static final int notification_large_icon_width = 0;
    public static final int notification_main_column_padding_top = 2131166719;
    public static final int notification_media_narrow_margin = 2131166720;
    public static final int notification_right_icon_size = 2131166721;
    public static final int notification_right_side_padding_top = 2131166722;
    public static final int notification_small_icon_background_padding = 2131166723;
    public static final int notification_small_icon_size_as_large = 2131166724;
    public static final int notification_subtext_size = 0;
    public static final int notification_top_pad = 0;
    public static final int notification_top_pad_large_text = 2131166727;

    static {
      decoder.initClass(R.dimen.class,18040,18045);
    }
  }

  public static final class drawable{

    private drawable(){
    }

    public static final int notification_action_background = 2131235323;
    public static final int notification_bg = 0;
    public static final int notification_bg_low = 2131235325;
    public static final int notification_bg_low_normal = 2131235326;
    public static final int notification_bg_low_pressed = 2131235327;
    public static final int notification_bg_normal = 2131235328;
    public static final int notification_bg_normal_pressed = 2131235329;
    public static final int notification_icon_background = 0;
    public static final int notification_template_icon_bg = 0;
    public static final int notification_template_icon_low_bg = 2131235332;
    public static final int notification_tile_bg = 2131235333;
    public static final int notify_panel_notification_icon_bg = 2131235334;

    static {
      decoder.initClass(R.drawable.class,24461,24463);
    }
  }

  public static final class id{

    private id(){
    }

    public static final int accessibility_action_clickable_span = 2131361871;
    public static final int accessibility_custom_action_0 = 2131361872;
    public static final int accessibility_custom_action_1 = 2131361873;
    public static final int accessibility_custom_action_10 = 0;
    public static final int accessibility_custom_action_11 = 2131361875;
    public static final int accessibility_custom_action_12 = 2131361876;
    public static final int accessibility_custom_action_13 = 2131361877;
    public static final int accessibility_custom_action_14 = 2131361878;
    public static final int accessibility_custom_action_15 = 2131361879;
    public static final int accessibility_custom_action_16 = 2131361880;
    public static final int accessibility_custom_action_17 = 0;
    public static final int accessibility_custom_action_18 = 2131361882;
    public static final int accessibility_custom_action_19 = 2131361883;
    public static final int accessibility_custom_action_2 = 0;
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
    public static final int accessibility_custom_action_30 = 0;
    public static final int accessibility_custom_action_31 = 2131361897;
    public static final int accessibility_custom_action_4 = 0;
    public static final int accessibility_custom_action_5 = 2131361899;
    public static final int accessibility_custom_action_6 = 2131361900;
    public static final int accessibility_custom_action_7 = 0;
    public static final int accessibility_custom_action_8 = 0;
    public static final int accessibility_custom_action_9 = 2131361903;
    public static final int action_container = 2131361961;
    public static final int action_divider = 2131361963;
    public static final int action_image = 2131361968;
    public static final int action_text = 2131361990;
    public static final int actions = 2131361992;
    public static final int androidx_window_activity_scope = 2131362054;
    public static final int async = 2131362081;
    public static final int blocking = 0;
    public static final int chronometer = 2131363020;
    public static final int forever = 2131364108;
    public static final int icon = 2131364472;
    public static final int icon_group = 2131364481;
    public static final int info = 2131365121;
    public static final int italic = 2131365197;
    public static final int line1 = 2131366272;
    public static final int line3 = 2131366274;
    public static final int locale = 2131367406;
    public static final int ltr = 2131367422;
    public static final int normal = 2131367790;
    public static final int notification_background = 0;
    public static final int notification_main_column = 2131367799;
    public static final int notification_main_column_container = 2131367800;
    public static final int right_icon = 2131368623;
    public static final int right_side = 0;
    public static final int rtl = 2131369017;
    public static final int tag_accessibility_actions = 2131369694;
    public static final int tag_accessibility_clickable_spans = 2131369695;
    public static final int tag_accessibility_heading = 2131369696;
    public static final int tag_accessibility_pane_title = 2131369697;
    public static final int tag_on_apply_window_listener = 2131369700;
    public static final int tag_on_receive_content_listener = 0;
    public static final int tag_on_receive_content_mime_types = 2131369702;
    public static final int tag_screen_reader_focusable = 2131369703;
    public static final int tag_state_description = 0;
    public static final int tag_transition_group = 2131369705;
    public static final int tag_unhandled_key_event_manager = 2131369706;
    public static final int tag_unhandled_key_listeners = 2131369707;
    public static final int tag_window_insets_animation_callback = 2131369708;
    public static final int text = 0;
    public static final int text2 = 0;
    public static final int time = 2131369868;
    public static final int title = 2131369884;

    static {
      decoder.initClass(R.id.class,38772,38787);
    }
  }

  public static final class integer{

    private integer(){
    }

    public static final int status_bar_notification_info_maxnum = 2131427391;
  }

  public static final class layout{

    private layout(){
    }

    public static final int custom_dialog = 2131558741;
    public static final int notification_action = 0;
    public static final int notification_action_tombstone = 2131560824;
    public static final int notification_template_custom_big = 2131560831;
    public static final int notification_template_icon_group = 2131560832;
    public static final int notification_template_part_chronometer = 2131560836;
    public static final int notification_template_part_time = 2131560837;

    static {
      decoder.initClass(R.layout.class,35134,35134);
    }
  }

  public static final class string{

    private string(){
    }

    public static final int status_bar_notification_info_overflow = 2131955458;
  }

  public static final class style{

    private style(){
    }

    public static final int TextAppearance_Compat_Notification = 2132017779;
    public static final int TextAppearance_Compat_Notification_Info = 2132017780;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132017782;
    public static final int TextAppearance_Compat_Notification_Time = 2132017785;
    public static final int TextAppearance_Compat_Notification_Title = 2132017787;
    public static final int Widget_Compat_NotificationActionContainer = 2132018127;
    public static final int Widget_Compat_NotificationActionText = 2132018128;
  }

  public static final class styleable{

    private styleable(){
    }

    public static final int[] ActivityFilter;
    public static final int ActivityFilter_activityAction = 0;
    public static final int ActivityFilter_activityName = 1;
    public static final int[] ActivityRule;
    public static final int ActivityRule_alwaysExpand = 0;
    public static final int[] Capability;
    public static final int Capability_queryPatterns = 0;
    public static final int Capability_shortcutMatchRequired = 1;
    public static final int[] ColorStateListItem;
    public static final int ColorStateListItem_alpha = 0;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_color = 0;
    public static final int ColorStateListItem_android_lStar = 2;
    public static final int ColorStateListItem_lStar = 4;
    public static final int[] FontFamily;
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 0;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int FontFamily_fontProviderSystemFontFamily = 6;
    public static final int[] FontFamilyFont;
    public static final int GradientColorItem_android_color = 0;
    public static final int GradientColorItem_android_offset = 1;
    public static final int[] GradientColor;
    public static final int GradientColor_android_centerColor = 7;
    public static final int GradientColor_android_centerX = 0;
    public static final int GradientColor_android_centerY = 0;
    public static final int GradientColor_android_endColor = 0;
    public static final int GradientColor_android_endX = 10;
    public static final int GradientColor_android_endY = 0;
    public static final int GradientColor_android_gradientRadius = 5;
    public static final int GradientColor_android_startColor = 0;
    public static final int GradientColor_android_startX = 8;
    public static final int GradientColor_android_startY = 9;
    public static final int GradientColor_android_tileMode = 6;
    public static final int GradientColor_android_type = 0;
    public static final int[] GradientColorItem;
    public static final int[] SplitPairFilter;
    public static final int SplitPairFilter_primaryActivityName = 0;
    public static final int SplitPairFilter_secondaryActivityAction = 1;
    public static final int SplitPairFilter_secondaryActivityName = 2;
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
    public static final int SplitPlaceholderRule_splitMinWidth = 3;
    public static final int SplitPlaceholderRule_splitRatio = 4;

    static {
      decoder.initClass(R.styleable.class,44272,44282);
      ActivityFilter = new int[]{2130968619,2130968621};
      ActivityRule = new int[]{R.attr.alwaysExpand};
      Capability = new int[]{2130970108,R.attr.shortcutMatchRequired};
      ColorStateListItem = new int[]{android.R.attr.color,android.R.attr.alpha,android.R.attr.lStar,R.attr.alpha,2130969561};
      FontFamily = new int[]{R.attr.fontProviderAuthority,R.attr.fontProviderCerts,2130969379,R.attr.fontProviderFetchTimeout,2130969381,R.attr.fontProviderQuery,R.attr.fontProviderSystemFontFamily};
      FontFamilyFont = new int[]{android.R.attr.font,android.R.attr.fontWeight,android.R.attr.fontStyle,android.R.attr.ttcIndex,android.R.attr.fontVariationSettings,R.attr.font,R.attr.fontStyle,R.attr.fontVariationSettings,R.attr.fontWeight,R.attr.ttcIndex};
      GradientColor = new int[]{android.R.attr.startColor,android.R.attr.endColor,android.R.attr.type,android.R.attr.centerX,android.R.attr.centerY,android.R.attr.gradientRadius,android.R.attr.tileMode,android.R.attr.centerColor,android.R.attr.startX,android.R.attr.startY,android.R.attr.endX,android.R.attr.endY};
      GradientColorItem = new int[]{android.R.attr.color,android.R.attr.offset};
      SplitPairFilter = new int[]{R.attr.primaryActivityName,R.attr.secondaryActivityAction,R.attr.secondaryActivityName};
      SplitPairRule = new int[]{R.attr.clearTop,R.attr.finishPrimaryWithSecondary,R.attr.finishSecondaryWithPrimary,R.attr.splitLayoutDirection,R.attr.splitMinSmallestWidth,R.attr.splitMinWidth,R.attr.splitRatio};
      SplitPlaceholderRule = new int[]{R.attr.placeholderActivityName,R.attr.splitLayoutDirection,R.attr.splitMinSmallestWidth,R.attr.splitMinWidth,R.attr.splitRatio};
    }
  }
}
