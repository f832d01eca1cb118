package com.minedor;

import strings.decoder;
import app.strings.FieldLoader;
import app.strings.ConstantLoader;
import loader.ClassInitializer;
import runtime.FieldInitializer;
import strings.StringDecoder;

public final class R {
  private R() {
  }
  public static final class anim {
    private anim() {
    }
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 0;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 0;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771992;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771995;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0;
    public static final int fragment_fast_out_extra_slow_in = 2130772007;
    public static final int shake_anim;
    static {
        shake_anim = 2130772046;
        decoder.setup(anim.class, 37779, 37783);
    }

  }
  public static final class animator {
    private animator() {
    }
    public static final int fragment_close_enter = 0;
    public static final int fragment_close_exit = 2130837508;
    public static final int fragment_fade_enter = 2130837509;
    public static final int fragment_fade_exit = 2130837510;
    public static final int fragment_open_enter = 0;
    public static final int fragment_open_exit = 2130837512;
    static {
        decoder.setup(animator.class, 36349, 36350);
    }

  }
  public static final class array {
    private array() {
    }
    public static final int audioCodecs = 2130903046;
    public static final int cameraFps = 2130903048;
    public static final int roomListContextMenu = 0;
    public static final int speakerphone = 2130903071;
    public static final int speakerphoneValues = 2130903072;
    public static final int startBitrate = 2130903073;
    public static final int videoCodecs = 0;
    public static final int videoResolutions = 2130903075;
    public static final int videoResolutionsValues = 2130903076;
    static {
        decoder.setup(array.class, 41385, 41386);
    }

  }
  public static final class attr {
    private attr() {
    }
    public static final int actionBarDivider = 2130968582;
    public static final int actionBarItemBackground = 2130968583;
    public static final int actionBarPopupTheme = 2130968584;
    public static final int actionBarSize = 2130968585;
    public static final int actionBarSplitStyle = 2130968586;
    public static final int actionBarStyle = 2130968587;
    public static final int actionBarTabBarStyle = 0;
    public static final int actionBarTabStyle = 2130968589;
    public static final int actionBarTabTextStyle = 2130968590;
    public static final int actionBarTheme = 0;
    public static final int actionBarWidgetTheme = 2130968592;
    public static final int actionButtonStyle = 2130968593;
    public static final int actionDropDownStyle = 2130968594;
    public static final int actionLayout = 2130968595;
    public static final int actionMenuTextAppearance = 2130968596;
    public static final int actionMenuTextColor = 2130968597;
    public static final int actionModeBackground = 2130968598;
    public static final int actionModeCloseButtonStyle = 2130968599;
    public static final int actionModeCloseContentDescription = 2130968600;
    public static final int actionModeCloseDrawable = 0;
    public static final int actionModeCopyDrawable = 2130968602;
    public static final int actionModeCutDrawable = 2130968603;
    public static final int actionModeFindDrawable = 2130968604;
    public static final int actionModePasteDrawable = 2130968605;
    public static final int actionModePopupWindowStyle = 2130968606;
    public static final int actionModeSelectAllDrawable = 2130968607;
    public static final int actionModeShareDrawable = 0;
    public static final int actionModeSplitBackground = 2130968609;
    public static final int actionModeStyle = 2130968610;
    public static final int actionModeTheme = 2130968611;
    public static final int actionModeWebSearchDrawable = 2130968612;
    public static final int actionOverflowButtonStyle = 0;
    public static final int actionOverflowMenuStyle = 2130968614;
    public static final int actionProviderClass = 2130968615;
    public static final int actionViewClass = 2130968617;
    public static final int activityChooserViewStyle = 0;
    public static final int alertDialogButtonGroupStyle = 2130968629;
    public static final int alertDialogCenterButtons = 2130968630;
    public static final int alertDialogStyle = 2130968631;
    public static final int alertDialogTheme = 2130968632;
    public static final int allowStacking = 2130968639;
    public static final int alpha = 2130968640;
    public static final int alphabeticModifiers = 2130968641;
    public static final int arrowHeadLength = 0;
    public static final int arrowShaftLength = 0;
    public static final int aspectRatio = 2130968661;
    public static final int autoCompleteTextViewStyle = 2130968664;
    public static final int autoSizeMaxTextSize = 2130968666;
    public static final int autoSizeMinTextSize = 2130968667;
    public static final int autoSizePresetSizes = 2130968668;
    public static final int autoSizeStepGranularity = 2130968669;
    public static final int autoSizeTextType = 0;
    public static final int background = 0;
    public static final int backgroundSplit = 2130968690;
    public static final int backgroundStacked = 2130968691;
    public static final int backgroundTint = 0;
    public static final int backgroundTintMode = 2130968693;
    public static final int barLength = 2130968702;
    public static final int borderlessButtonStyle = 2130968743;
    public static final int buttonBarButtonStyle = 2130968808;
    public static final int buttonBarNegativeButtonStyle = 0;
    public static final int buttonBarNeutralButtonStyle = 2130968810;
    public static final int buttonBarPositiveButtonStyle = 0;
    public static final int buttonBarStyle = 2130968812;
    public static final int buttonCompat = 0;
    public static final int buttonGravity = 2130968814;
    public static final int buttonIconDimen = 0;
    public static final int buttonPanelSideLayout = 2130968816;
    public static final int buttonSize = 2130968817;
    public static final int buttonStyle = 2130968818;
    public static final int buttonStyleSmall = 0;
    public static final int buttonTint = 2130968820;
    public static final int buttonTintMode = 2130968821;
    public static final int checkboxStyle = 2130968936;
    public static final int checkedTextViewStyle = 0;
    public static final int circleCrop = 2130968975;
    public static final int civ_border_color = 2130968983;
    public static final int civ_border_overlay = 2130968984;
    public static final int civ_border_width = 2130968985;
    public static final int civ_circle_background_color = 0;
    public static final int closeIcon = 2130969000;
    public static final int closeItemLayout = 2130969007;
    public static final int collapseContentDescription = 2130969010;
    public static final int collapseIcon = 2130969012;
    public static final int color = 2130969017;
    public static final int colorAccent = 2130969018;
    public static final int colorBackgroundFloating = 2130969019;
    public static final int colorButtonNormal = 0;
    public static final int colorControlActivated = 0;
    public static final int colorControlHighlight = 0;
    public static final int colorControlNormal = 2130969024;
    public static final int colorError = 2130969025;
    public static final int colorPrimary = 0;
    public static final int colorPrimaryDark = 2130969038;
    public static final int colorScheme = 2130969041;
    public static final int colorSwitchThumbNormal = 2130969045;
    public static final int commitIcon = 0;
    public static final int contentDescription = 2130969067;
    public static final int contentInsetEnd = 2130969068;
    public static final int contentInsetEndWithActions = 2130969069;
    public static final int contentInsetLeft = 2130969070;
    public static final int contentInsetRight = 0;
    public static final int contentInsetStart = 2130969072;
    public static final int contentInsetStartWithNavigation = 2130969073;
    public static final int controlBackground = 2130969085;
    public static final int coordinatorLayoutStyle = 2130969087;
    public static final int customNavigationLayout = 2130969124;
    public static final int defaultQueryHint = 0;
    public static final int dialogCornerRadius = 2130969154;
    public static final int dialogPreferredPadding = 2130969159;
    public static final int dialogTheme = 2130969160;
    public static final int displayOptions = 2130969164;
    public static final int divider = 2130969165;
    public static final int dividerHorizontal = 2130969169;
    public static final int dividerPadding = 2130969170;
    public static final int dividerVertical = 0;
    public static final int drawableBottomCompat = 2130969182;
    public static final int drawableEndCompat = 2130969183;
    public static final int drawableLeftCompat = 2130969184;
    public static final int drawableRightCompat = 0;
    public static final int drawableSize = 2130969186;
    public static final int drawableStartCompat = 2130969187;
    public static final int drawableTint = 2130969188;
    public static final int drawableTintMode = 2130969189;
    public static final int drawableTopCompat = 2130969190;
    public static final int drawerArrowStyle = 2130969191;
    public static final int dropDownListViewStyle = 2130969193;
    public static final int dropdownListPreferredItemHeight = 2130969194;
    public static final int editTextBackground = 2130969197;
    public static final int editTextColor = 2130969198;
    public static final int editTextStyle = 2130969200;
    public static final int elevation = 2130969201;
    public static final int expandActivityOverflowButtonDrawable = 2130969246;
    public static final int faceRectRadius = 2130969286;
    public static final int firstBaselineToTopHeight = 2130969337;
    public static final int font = 2130969370;
    public static final int fontFamily = 0;
    public static final int fontProviderAuthority = 2130969377;
    public static final int fontProviderCerts = 0;
    public static final int fontProviderFetchStrategy = 2130969379;
    public static final int fontProviderFetchTimeout = 2130969380;
    public static final int fontProviderPackage = 0;
    public static final int fontProviderQuery = 2130969382;
    public static final int fontProviderSystemFontFamily = 2130969383;
    public static final int fontStyle = 0;
    public static final int fontVariationSettings = 2130969385;
    public static final int fontWeight = 2130969386;
    public static final int gapBetweenBars = 2130969413;
    public static final int goIcon = 2130969416;
    public static final int height = 2130969432;
    public static final int hideOnContentScroll = 0;
    public static final int homeAsUpIndicator = 2130969452;
    public static final int homeLayout = 0;
    public static final int icon = 2130969458;
    public static final int iconTint = 0;
    public static final int iconTintMode = 2130969468;
    public static final int iconifiedByDefault = 0;
    public static final int imageAspectRatio = 2130969481;
    public static final int imageAspectRatioAdjust = 2130969482;
    public static final int imageButtonStyle = 2130969483;
    public static final int indeterminateProgressStyle = 2130969504;
    public static final int initialActivityCount = 2130969512;
    public static final int isLightTheme = 2130969519;
    public static final int itemPadding = 2130969536;
    public static final int keylines = 2130969560;
    public static final int lastBaselineToBottomHeight = 2130969567;
    public static final int layout = 2130969573;
    public static final int layout_anchor = 2130969578;
    public static final int layout_anchorGravity = 2130969579;
    public static final int layout_behavior = 2130969580;
    public static final int layout_dodgeInsetEdges = 2130969629;
    public static final int layout_insetEdge = 2130969643;
    public static final int layout_keyline = 2130969644;
    public static final int lineHeight = 2130969668;
    public static final int listChoiceBackgroundIndicator = 2130969673;
    public static final int listChoiceIndicatorMultipleAnimated = 2130969674;
    public static final int listChoiceIndicatorSingleAnimated = 2130969675;
    public static final int listDividerAlertDialog = 0;
    public static final int listItemLayout = 2130969677;
    public static final int listLayout = 0;
    public static final int listMenuViewStyle = 0;
    public static final int listPopupWindowStyle = 2130969680;
    public static final int listPreferredItemHeight = 2130969681;
    public static final int listPreferredItemHeightLarge = 2130969682;
    public static final int listPreferredItemHeightSmall = 2130969683;
    public static final int listPreferredItemPaddingEnd = 0;
    public static final int listPreferredItemPaddingLeft = 0;
    public static final int listPreferredItemPaddingRight = 2130969686;
    public static final int listPreferredItemPaddingStart = 2130969687;
    public static final int logo = 0;
    public static final int logoDescription = 2130969690;
    public static final int maxButtonHeight = 2130969744;
    public static final int measureWithLargestChild = 2130969776;
    public static final int menu = 2130969793;
    public static final int multiChoiceItemLayout = 2130969857;
    public static final int navigationContentDescription = 2130969875;
    public static final int navigationIcon = 2130969876;
    public static final int navigationMode = 2130969878;
    public static final int numericModifiers = 2130969932;
    public static final int outerColor = 0;
    public static final int overlapAnchor = 0;
    public static final int paddingBottomNoButtons = 2130969947;
    public static final int paddingEnd = 2130969949;
    public static final int paddingStart = 2130969952;
    public static final int paddingTopNoTitle = 2130969953;
    public static final int panelBackground = 2130969956;
    public static final int panelMenuListTheme = 2130969957;
    public static final int panelMenuListWidth = 2130969958;
    public static final int popupMenuStyle = 2130970034;
    public static final int popupTheme = 2130970035;
    public static final int popupWindowStyle = 0;
    public static final int preserveIconSpacing = 2130970052;
    public static final int progressBarPadding = 0;
    public static final int progressBarStyle = 0;
    public static final int queryBackground = 2130970106;
    public static final int queryHint = 2130970107;
    public static final int radioButtonStyle = 0;
    public static final int ratingBarStyle = 2130970112;
    public static final int ratingBarStyleIndicator = 2130970113;
    public static final int ratingBarStyleSmall = 2130970114;
    public static final int ripple_amount = 2130970146;
    public static final int ripple_color = 0;
    public static final int ripple_duration = 2130970148;
    public static final int ripple_radius = 0;
    public static final int ripple_scale = 2130970150;
    public static final int riv_border_color = 0;
    public static final int riv_border_width = 2130970152;
    public static final int riv_corner_radius = 2130970153;
    public static final int riv_corner_radius_bottom_left = 2130970154;
    public static final int riv_corner_radius_bottom_right = 2130970155;
    public static final int riv_corner_radius_top_left = 2130970156;
    public static final int riv_corner_radius_top_right = 0;
    public static final int riv_mutate_background = 2130970158;
    public static final int riv_oval = 2130970159;
    public static final int riv_tile_mode = 2130970160;
    public static final int riv_tile_mode_x = 0;
    public static final int riv_tile_mode_y = 2130970162;
    public static final int scopeUris = 0;
    public static final int searchHintIcon = 2130970235;
    public static final int searchIcon = 2130970236;
    public static final int searchViewStyle = 2130970238;
    public static final int seekBarStyle = 2130970251;
    public static final int selectableItemBackground = 2130970253;
    public static final int selectableItemBackgroundBorderless = 2130970254;
    public static final int showAsAction = 2130970321;
    public static final int showDividers = 0;
    public static final int showText = 2130970338;
    public static final int showTitle = 2130970339;
    public static final int singleChoiceItemLayout = 2130970355;
    public static final int spinBars = 2130970375;
    public static final int spinnerDropDownItemStyle = 2130970376;
    public static final int spinnerStyle = 2130970377;
    public static final int splitTrack = 2130970382;
    public static final int srcCompat = 2130970389;
    public static final int state_above_anchor = 2130970412;
    public static final int statusBarBackground = 0;
    public static final int subMenuArrow = 2130970425;
    public static final int submitBackground = 2130970426;
    public static final int subtitle = 2130970428;
    public static final int subtitleTextAppearance = 2130970430;
    public static final int subtitleTextColor = 0;
    public static final int subtitleTextStyle = 2130970432;
    public static final int suggestionRowLayout = 0;
    public static final int switchMinWidth = 2130970455;
    public static final int switchPadding = 2130970456;
    public static final int switchStyle = 2130970459;
    public static final int switchTextAppearance = 2130970460;
    public static final int textAllCaps = 2130970498;
    public static final int textAppearanceLargePopupMenu = 2130970509;
    public static final int textAppearanceListItem = 2130970511;
    public static final int textAppearanceListItemSecondary = 2130970512;
    public static final int textAppearanceListItemSmall = 2130970513;
    public static final int textAppearancePopupMenuHeader = 2130970515;
    public static final int textAppearanceSearchResultSubtitle = 2130970516;
    public static final int textAppearanceSearchResultTitle = 2130970517;
    public static final int textAppearanceSmallPopupMenu = 2130970518;
    public static final int textColorAlertDialogListItem = 2130970528;
    public static final int textColorSearchUrl = 2130970531;
    public static final int textLocale = 2130970538;
    public static final int theme = 2130970554;
    public static final int thickness = 0;
    public static final int thumbTextPadding = 2130970564;
    public static final int thumbTint = 2130970565;
    public static final int thumbTintMode = 2130970566;
    public static final int tickMark = 2130970570;
    public static final int tickMarkTint = 2130970571;
    public static final int tickMarkTintMode = 2130970572;
    public static final int tint = 2130970575;
    public static final int tintMode = 2130970576;
    public static final int title = 0;
    public static final int titleMargin = 2130970582;
    public static final int titleMarginBottom = 0;
    public static final int titleMarginEnd = 2130970584;
    public static final int titleMarginStart = 2130970585;
    public static final int titleMarginTop = 2130970586;
    public static final int titleMargins = 2130970587;
    public static final int titleTextAppearance = 2130970589;
    public static final int titleTextColor = 2130970590;
    public static final int titleTextStyle = 2130970591;
    public static final int toolbarNavigationButtonStyle = 2130970602;
    public static final int toolbarStyle = 2130970603;
    public static final int tooltipForegroundColor = 2130970604;
    public static final int tooltipFrameBackground = 0;
    public static final int tooltipText = 2130970607;
    public static final int track = 2130970626;
    public static final int trackTint = 2130970633;
    public static final int trackTintMode = 2130970634;
    public static final int ttcIndex = 2130970694;
    public static final int viewInflaterClass = 2130970736;
    public static final int voiceIcon = 2130970743;
    public static final int widthRatio = 2130970811;
    public static final int windowActionBar = 2130970812;
    public static final int windowActionBarOverlay = 2130970813;
    public static final int windowActionModeOverlay = 0;
    public static final int windowFixedHeightMajor = 2130970815;
    public static final int windowFixedHeightMinor = 2130970816;
    public static final int windowFixedWidthMajor = 2130970817;
    public static final int windowFixedWidthMinor = 0;
    public static final int windowMinWidthMajor = 2130970819;
    public static final int windowMinWidthMinor = 2130970820;
    public static final int windowNoTitle = 2130970821;
    static {
        decoder.setup(attr.class, 18798, 18860);
    }

  }
  public static final class bool {
    private bool() {
    }
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 0;
    static {
        decoder.setup(bool.class, 32588, 32588);
    }

  }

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

    public static final class string {
        public static final int abc_action_bar_home_description = 0;
        public static final int abc_action_bar_up_description = 2131951646;
        public static final int abc_action_menu_overflow_description = 0;
        public static final int abc_action_mode_done = 2131951648;
        public static final int abc_activity_chooser_view_see_all = 0;
        public static final int abc_activitychooserview_choose_application = 2131951650;
        public static final int abc_capital_off = 2131951651;
        public static final int abc_capital_on = 0;
        public static final int abc_menu_alt_shortcut_label = 0;
        public static final int abc_menu_ctrl_shortcut_label = 2131951654;
        public static final int abc_menu_delete_shortcut_label = 2131951655;
        public static final int abc_menu_enter_shortcut_label = 2131951656;
        public static final int abc_menu_function_shortcut_label = 2131951657;
        public static final int abc_menu_meta_shortcut_label = 2131951658;
        public static final int abc_menu_shift_shortcut_label = 2131951659;
        public static final int abc_menu_space_shortcut_label = 2131951660;
        public static final int abc_menu_sym_shortcut_label = 2131951661;
        public static final int abc_prepend_shortcut_label = 2131951662;
        public static final int abc_search_hint = 2131951663;
        public static final int abc_searchview_description_clear = 2131951664;
        public static final int abc_searchview_description_query = 2131951665;
        public static final int abc_searchview_description_search = 0;
        public static final int abc_searchview_description_submit = 0;
        public static final int abc_searchview_description_voice = 2131951668;
        public static final int abc_shareactionprovider_share_with = 0;
        public static final int abc_shareactionprovider_share_with_application = 0;
        public static final int abc_toolbar_collapse_description = 2131951671;
        public static final int channel_error_title;
        public static final int chat_call_host_ipcc = 2131952180;
        public static final int chat_dial_message_call_calling_ipcc;
        public static final int chat_dial_message_call_connected_ipcc;
        public static final int chat_dial_message_call_connecting_ipcc;
        public static final int chat_dial_message_call_connecting_retry_ipcc = 2131952184;
        public static final int chat_dial_message_call_ringing_ipcc;
        public static final int choose_request_ipcc = 0;
        public static final int common_google_play_services_enable_button = 2131952405;
        public static final int common_google_play_services_enable_text = 0;
        public static final int common_google_play_services_enable_title = 2131952407;
        public static final int common_google_play_services_install_button = 2131952408;
        public static final int common_google_play_services_install_text = 2131952409;
        public static final int common_google_play_services_install_title = 2131952410;
        public static final int common_google_play_services_notification_channel_name = 2131952411;
        public static final int common_google_play_services_notification_ticker = 2131952412;
        public static final int common_google_play_services_unknown_issue = 0;
        public static final int common_google_play_services_unsupported_text = 2131952414;
        public static final int common_google_play_services_update_button = 2131952415;
        public static final int common_google_play_services_update_text = 2131952416;
        public static final int common_google_play_services_update_title = 2131952417;
        public static final int common_google_play_services_updating_text = 2131952418;
        public static final int common_google_play_services_wear_update_text = 2131952419;
        public static final int common_open_on_phone = 2131952420;
        public static final int common_signin_button_text = 2131952421;
        public static final int common_signin_button_text_long = 2131952422;
        public static final int define_roundedimageview = 2131952713;
        public static final int error_create_dial_call_ipcc;
        public static final int fcm_fallback_notification_channel_label = 0;
        public static final int ipcc_content_missed_call;
        public static final int ipcc_label_missed_call;
        public static final int label_btn_close_ipcc;
        public static final int label_btn_new_call_ipcc = 0;
        public static final int label_btn_try_again_ipcc;
        public static final int label_close_ipcc = 2131953822;
        public static final int label_customer_service_name_ipcc = 2131953823;
        public static final int label_ok_ipcc = 2131953828;
        public static final int label_xac_nhan_ipcc = 2131953843;
        public static final int library_roundedimageview_author = 0;
        public static final int library_roundedimageview_authorWebsite = 2131953858;
        public static final int library_roundedimageview_isOpenSource = 2131953859;
        public static final int library_roundedimageview_libraryDescription = 0;
        public static final int library_roundedimageview_libraryName = 2131953861;
        public static final int library_roundedimageview_libraryVersion = 2131953862;
        public static final int library_roundedimageview_libraryWebsite = 2131953863;
        public static final int library_roundedimageview_licenseId = 2131953864;
        public static final int library_roundedimageview_repositoryLink = 2131953865;
        public static final int linphone_sdk_branch = 2131953907;
        public static final int linphone_sdk_version = 2131953908;
        public static final int message_error_create_video_call_ipcc;
        public static final int message_error_rconnect_network_ipcc;
        public static final int message_error_request_permission_ipcc;
        public static final int message_make_other_dial_call_ipcc = 2131954097;
        public static final int message_timeout_create_video_call_ipcc = 2131954135;
        public static final int missing_permissions_try_again = 2131954275;
        public static final int no = 0;
        public static final int ok;
        public static final int pref_speakerphone_default;
        public static final int pref_speakerphone_key;
        public static final int search_menu_title = 2131955272;
        public static final int server_url_ipcc = 2131955324;
        public static final int status_bar_notification_info_overflow = 2131955458;
        public static final int text_accept;
        public static final int text_decline;
        public static final int text_missed_call;
        public static final int title_request_permission_audiocall_ipcc;
        public static final int title_request_permission_videocall_ipcc;
        public static final int yes = 2131957136;

        static {
            channel_error_title = 2131952160;
            chat_dial_message_call_calling_ipcc = 2131952181;
            chat_dial_message_call_connected_ipcc = 2131952182;
            chat_dial_message_call_connecting_ipcc = 0;
            chat_dial_message_call_ringing_ipcc = 0;
            error_create_dial_call_ipcc = 2131952962;
            ipcc_content_missed_call = 2131953630;
            ipcc_label_missed_call = 2131953631;
            label_btn_close_ipcc = 2131953819;
            label_btn_try_again_ipcc = 2131953821;
            message_error_create_video_call_ipcc = 2131954082;
            message_error_rconnect_network_ipcc = 0;
            message_error_request_permission_ipcc = 2131954084;
            ok = 2131954802;
            pref_speakerphone_default = 0;
            pref_speakerphone_key = 2131954980;
            text_accept = 2131955620;
            text_decline = 0;
            text_missed_call = 2131955657;
            title_request_permission_audiocall_ipcc = 2131955968;
            title_request_permission_videocall_ipcc = 0;
            // Fields are filled in at runtime from the given index range
            app.decoder.initFields(string.class, 26412, 26434);
        }

        private string() {}
    }

    public static final class style {
        public static final int AlertDialog_AppCompat = 2132017156;
        public static final int AlertDialog_AppCompat_Light = 2132017157;
        public static final int Animation_AppCompat_Dialog = 0;
        public static final int Animation_AppCompat_DropDownUp = 2132017162;
        public static final int Animation_AppCompat_Tooltip = 0;
        public static final int BaseStyle_ButtonCancel_Videocall = 2132017406;
        public static final int BaseStyle_ButtonOK_Videocall = 0;
        public static final int Base_AlertDialog_AppCompat = 2132017185;
        public static final int Base_AlertDialog_AppCompat_Light = 2132017186;
        public static final int Base_Animation_AppCompat_Dialog = 2132017187;
        public static final int Base_Animation_AppCompat_DropDownUp = 2132017188;
        public static final int Base_Animation_AppCompat_Tooltip = 2132017189;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0;
        public static final int Base_DialogWindowTitle_AppCompat = 2132017191;
        public static final int Base_TextAppearance_AppCompat = 2132017196;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2132017197;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2132017198;
        public static final int Base_TextAppearance_AppCompat_Button = 2132017199;
        public static final int Base_TextAppearance_AppCompat_Caption = 0;
        public static final int Base_TextAppearance_AppCompat_Display1 = 0;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2132017202;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2132017203;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2132017204;
        public static final int Base_TextAppearance_AppCompat_Headline = 2132017205;
        public static final int Base_TextAppearance_AppCompat_Inverse = 0;
        public static final int Base_TextAppearance_AppCompat_Large = 2132017207;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132017208;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017209;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0;
        public static final int Base_TextAppearance_AppCompat_Medium = 2132017211;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017212;
        public static final int Base_TextAppearance_AppCompat_Menu = 2132017213;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2132017214;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017215;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0;
        public static final int Base_TextAppearance_AppCompat_Small = 2132017217;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132017218;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2132017219;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017220;
        public static final int Base_TextAppearance_AppCompat_Title = 0;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2132017223;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017225;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017226;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017227;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017228;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017230;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132017231;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017232;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017233;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017234;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017235;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017236;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017237;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017238;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132017239;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017240;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017245;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017246;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017247;
        public static final int Base_ThemeOverlay_AppCompat = 2132017281;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017282;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017284;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017285;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2132017287;
        public static final int Base_Theme_AppCompat = 2132017248;
        public static final int Base_Theme_AppCompat_CompactMenu = 2132017249;
        public static final int Base_Theme_AppCompat_Dialog = 2132017250;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017251;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017252;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0;
        public static final int Base_Theme_AppCompat_Light = 2132017255;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017256;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2132017257;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017261;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017258;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017260;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0;
        public static final int Base_V21_Theme_AppCompat = 2132017306;
        public static final int Base_V21_Theme_AppCompat_Dialog = 0;
        public static final int Base_V21_Theme_AppCompat_Light = 2132017308;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0;
        public static final int Base_V22_Theme_AppCompat = 2132017316;
        public static final int Base_V22_Theme_AppCompat_Light = 0;
        public static final int Base_V23_Theme_AppCompat = 2132017318;
        public static final int Base_V23_Theme_AppCompat_Light = 2132017319;
        public static final int Base_V26_Theme_AppCompat = 2132017320;
        public static final int Base_V26_Theme_AppCompat_Light = 0;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 0;
        public static final int Base_V28_Theme_AppCompat = 0;
        public static final int Base_V28_Theme_AppCompat_Light = 2132017324;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0;
        public static final int Base_V7_Theme_AppCompat = 2132017325;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2132017326;
        public static final int Base_V7_Theme_AppCompat_Light = 2132017327;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017330;
        public static final int Base_V7_Widget_AppCompat_EditText = 2132017331;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0;
        public static final int Base_Widget_AppCompat_ActionBar = 2132017333;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132017334;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132017335;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132017336;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132017337;
        public static final int Base_Widget_AppCompat_ActionButton = 0;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132017340;
        public static final int Base_Widget_AppCompat_ActionMode = 2132017341;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2132017342;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0;
        public static final int Base_Widget_AppCompat_Button = 0;
        public static final int Base_Widget_AppCompat_ButtonBar = 2132017350;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2132017345;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017346;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017347;
        public static final int Base_Widget_AppCompat_Button_Colored = 2132017348;
        public static final int Base_Widget_AppCompat_Button_Small = 2132017349;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017352;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017353;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132017354;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132017355;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017356;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017357;
        public static final int Base_Widget_AppCompat_EditText = 0;
        public static final int Base_Widget_AppCompat_ImageButton = 2132017359;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2132017360;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017361;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017362;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017363;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017364;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017365;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132017366;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0;
        public static final int Base_Widget_AppCompat_ListMenuView = 2132017368;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2132017369;
        public static final int Base_Widget_AppCompat_ListView = 2132017370;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0;
        public static final int Base_Widget_AppCompat_ListView_Menu = 2132017372;
        public static final int Base_Widget_AppCompat_PopupMenu = 2132017373;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017374;
        public static final int Base_Widget_AppCompat_PopupWindow = 2132017375;
        public static final int Base_Widget_AppCompat_ProgressBar = 2132017376;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0;
        public static final int Base_Widget_AppCompat_RatingBar = 2132017378;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132017379;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2132017380;
        public static final int Base_Widget_AppCompat_SearchView = 0;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132017382;
        public static final int Base_Widget_AppCompat_SeekBar = 0;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0;
        public static final int Base_Widget_AppCompat_Spinner = 2132017385;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132017386;
        public static final int Base_Widget_AppCompat_TextView = 0;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017388;
        public static final int Base_Widget_AppCompat_Toolbar = 2132017389;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017390;
        public static final int CallkitIncomingTheme = 2132017429;
        public static final int DialogAnimationMyCC;
        public static final int Header_Button_Videocall = 0;
        public static final int MY_DIALOGVIDEOCALL;
        public static final int MY_DIALOGVIDEOCALLSELECTION;
        public static final int NormalTheme = 0;
        public static final int Permissions_TransparentTheme = 0;
        public static final int Platform_AppCompat = 2132017603;
        public static final int Platform_AppCompat_Light = 0;
        public static final int Platform_ThemeOverlay_AppCompat = 2132017609;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132017610;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 2132017611;
        public static final int Platform_V21_AppCompat = 2132017612;
        public static final int Platform_V21_AppCompat_Light = 0;
        public static final int Platform_V25_AppCompat = 2132017614;
        public static final int Platform_V25_AppCompat_Light = 2132017615;
        public static final int Platform_Widget_AppCompat_Spinner = 2132017616;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017658;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017659;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017660;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017661;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017662;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017664;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017665;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017666;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017668;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017669;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017670;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017671;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017672;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017673;
        public static final int TextAppearance_AppCompat = 2132017723;
        public static final int TextAppearance_AppCompat_Body1 = 0;
        public static final int TextAppearance_AppCompat_Body2 = 2132017725;
        public static final int TextAppearance_AppCompat_Button = 2132017726;
        public static final int TextAppearance_AppCompat_Caption = 2132017727;
        public static final int TextAppearance_AppCompat_Display1 = 2132017728;
        public static final int TextAppearance_AppCompat_Display2 = 2132017729;
        public static final int TextAppearance_AppCompat_Display3 = 2132017730;
        public static final int TextAppearance_AppCompat_Display4 = 2132017731;
        public static final int TextAppearance_AppCompat_Headline = 0;
        public static final int TextAppearance_AppCompat_Inverse = 2132017733;
        public static final int TextAppearance_AppCompat_Large = 2132017734;
        public static final int TextAppearance_AppCompat_Large_Inverse = 2132017735;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017737;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017738;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017739;
        public static final int TextAppearance_AppCompat_Medium = 2132017740;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 2132017741;
        public static final int TextAppearance_AppCompat_Menu = 2132017742;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017743;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 2132017744;
        public static final int TextAppearance_AppCompat_Small = 0;
        public static final int TextAppearance_AppCompat_Small_Inverse = 0;
        public static final int TextAppearance_AppCompat_Subhead = 0;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132017748;
        public static final int TextAppearance_AppCompat_Title = 2132017749;
        public static final int TextAppearance_AppCompat_Title_Inverse = 2132017750;
        public static final int TextAppearance_AppCompat_Tooltip = 0;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017752;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017753;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017754;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017755;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017756;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017757;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017760;
        public static final int TextAppearance_AppCompat_Widget_Button = 2132017761;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017762;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132017763;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017764;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017766;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017767;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017768;
        public static final int TextAppearance_AppCompat_Widget_Switch = 2132017769;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017770;
        public static final int TextAppearance_Compat_Notification = 2132017779;
        public static final int TextAppearance_Compat_Notification_Info = 2132017780;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017782;
        public static final int TextAppearance_Compat_Notification_Time = 2132017785;
        public static final int TextAppearance_Compat_Notification_Title = 2132017787;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017829;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017830;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0;
        public static final int Text_Selection_Dialog_Style_Videocall = 2132017839;
        public static final int ThemeOverlay_AppCompat = 2132017928;
        public static final int ThemeOverlay_AppCompat_ActionBar = 2132017929;
        public static final int ThemeOverlay_AppCompat_Dark = 2132017930;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132017931;
        public static final int ThemeOverlay_AppCompat_DayNight = 2132017932;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0;
        public static final int ThemeOverlay_AppCompat_Dialog = 0;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0;
        public static final int ThemeOverlay_AppCompat_Light = 0;
        public static final int Theme_AppCompat = 2132017842;
        public static final int Theme_AppCompat_CompactMenu = 2132017843;
        public static final int Theme_AppCompat_DayNight = 2132017844;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132017845;
        public static final int Theme_AppCompat_DayNight_Dialog = 2132017846;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017849;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132017847;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017848;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2132017850;
        public static final int Theme_AppCompat_Dialog = 0;
        public static final int Theme_AppCompat_DialogWhenLarge = 2132017854;
        public static final int Theme_AppCompat_Dialog_Alert = 2132017852;
        public static final int Theme_AppCompat_Dialog_MinWidth = 2132017853;
        public static final int Theme_AppCompat_Empty = 2132017855;
        public static final int Theme_AppCompat_Light = 2132017856;
        public static final int Theme_AppCompat_Light_DarkActionBar = 0;
        public static final int Theme_AppCompat_Light_Dialog = 0;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2132017859;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132017860;
        public static final int Theme_AppCompat_Light_NoActionBar = 2132017862;
        public static final int Theme_AppCompat_NoActionBar = 2132017863;
        public static final int TranslucentCompatTheme = 2132017987;
        public static final int TranslucentTheme = 0;
        public static final int Widget_AppCompat_ActionBar = 2132018054;
        public static final int Widget_AppCompat_ActionBar_Solid = 2132018055;
        public static final int Widget_AppCompat_ActionBar_TabBar = 2132018056;
        public static final int Widget_AppCompat_ActionBar_TabText = 2132018057;
        public static final int Widget_AppCompat_ActionBar_TabView = 2132018058;
        public static final int Widget_AppCompat_ActionButton = 2132018059;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 0;
        public static final int Widget_AppCompat_ActionButton_Overflow = 2132018061;
        public static final int Widget_AppCompat_ActionMode = 2132018062;
        public static final int Widget_AppCompat_ActivityChooserView = 2132018063;
        public static final int Widget_AppCompat_AutoCompleteTextView = 2132018064;
        public static final int Widget_AppCompat_Button = 0;
        public static final int Widget_AppCompat_ButtonBar = 2132018071;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132018072;
        public static final int Widget_AppCompat_Button_Borderless = 0;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2132018067;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018068;
        public static final int Widget_AppCompat_Button_Colored = 2132018069;
        public static final int Widget_AppCompat_Button_Small = 0;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132018073;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132018074;
        public static final int Widget_AppCompat_CompoundButton_Switch = 2132018075;
        public static final int Widget_AppCompat_DrawerArrowToggle = 2132018076;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2132018077;
        public static final int Widget_AppCompat_EditText = 2132018078;
        public static final int Widget_AppCompat_ImageButton = 2132018079;
        public static final int Widget_AppCompat_Light_ActionBar = 2132018080;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132018081;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132018082;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132018084;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 0;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132018086;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132018087;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132018088;
        public static final int Widget_AppCompat_Light_ActionButton = 2132018089;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018090;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132018091;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 0;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132018094;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 0;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 0;
        public static final int Widget_AppCompat_Light_PopupMenu = 2132018098;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0;
        public static final int Widget_AppCompat_Light_SearchView = 2132018100;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0;
        public static final int Widget_AppCompat_ListMenuView = 2132018102;
        public static final int Widget_AppCompat_ListPopupWindow = 2132018103;
        public static final int Widget_AppCompat_ListView = 2132018104;
        public static final int Widget_AppCompat_ListView_DropDown = 2132018105;
        public static final int Widget_AppCompat_ListView_Menu = 2132018106;
        public static final int Widget_AppCompat_PopupMenu = 2132018107;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2132018108;
        public static final int Widget_AppCompat_PopupWindow = 2132018109;
        public static final int Widget_AppCompat_ProgressBar = 2132018110;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132018111;
        public static final int Widget_AppCompat_RatingBar = 2132018112;
        public static final int Widget_AppCompat_RatingBar_Indicator = 2132018113;
        public static final int Widget_AppCompat_RatingBar_Small = 0;
        public static final int Widget_AppCompat_SearchView = 2132018115;
        public static final int Widget_AppCompat_SearchView_ActionBar = 2132018116;
        public static final int Widget_AppCompat_SeekBar = 0;
        public static final int Widget_AppCompat_SeekBar_Discrete = 2132018118;
        public static final int Widget_AppCompat_Spinner = 2132018119;
        public static final int Widget_AppCompat_Spinner_DropDown = 0;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018121;
        public static final int Widget_AppCompat_Spinner_Underlined = 2132018122;
        public static final int Widget_AppCompat_TextView = 2132018123;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 2132018124;
        public static final int Widget_AppCompat_Toolbar = 2132018125;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132018126;
        public static final int Widget_Compat_NotificationActionContainer = 0;
        public static final int Widget_Compat_NotificationActionText = 0;
        public static final int Widget_Support_CoordinatorLayout = 2132018261;

        static {
            DialogAnimationMyCC = 2132017467;
            MY_DIALOGVIDEOCALL = 2132017563;
            MY_DIALOGVIDEOCALLSELECTION = 2132017564;
            // Hands this class and its constant range to the runtime initializer on class load.
            FieldInitializer.initFields(style.class, 23723, 23809);
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int ActionBar_background = 0;
        public static final int ActionBar_backgroundSplit = 1;
        public static final int ActionBar_backgroundStacked = 2;
        public static final int ActionBar_contentInsetEnd = 3;
        public static final int ActionBar_contentInsetEndWithActions = 0;
        public static final int ActionBar_contentInsetLeft = 5;
        public static final int ActionBar_contentInsetRight = 0;
        public static final int ActionBar_contentInsetStart = 0;
        public static final int ActionBar_contentInsetStartWithNavigation = 8;
        public static final int ActionBar_customNavigationLayout = 9;
        public static final int ActionBar_displayOptions = 10;
        public static final int ActionBar_divider = 0;
        public static final int ActionBar_elevation = 12;
        public static final int ActionBar_height = 13;
        public static final int ActionBar_hideOnContentScroll = 14;
        public static final int ActionBar_homeAsUpIndicator = 15;
        public static final int ActionBar_homeLayout = 16;
        public static final int ActionBar_icon = 17;
        public static final int ActionBar_indeterminateProgressStyle = 0;
        public static final int ActionBar_itemPadding = 19;
        public static final int ActionBar_logo = 0;
        public static final int ActionBar_navigationMode = 21;
        public static final int ActionBar_popupTheme = 22;
        public static final int ActionBar_progressBarPadding = 23;
        public static final int ActionBar_progressBarStyle = 24;
        public static final int ActionBar_subtitle = 25;
        public static final int ActionBar_subtitleTextStyle = 26;
        public static final int ActionBar_title = 27;
        public static final int ActionBar_titleTextStyle = 28;
        public static final int ActionBarLayout_android_layout_gravity = 0;
        public static final int ActionMenuItemView_android_minWidth = 0;
        public static final int ActionMode_background = 0;
        public static final int ActionMode_backgroundSplit = 1;
        public static final int ActionMode_closeItemLayout = 0;
        public static final int ActionMode_height = 3;
        public static final int ActionMode_subtitleTextStyle = 4;
        public static final int ActionMode_titleTextStyle = 0;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0;
        public static final int ActivityChooserView_initialActivityCount = 1;
        public static final int AlertDialog_android_layout = 0;
        public static final int AlertDialog_bottomBright = 1;
        public static final int AlertDialog_horizontalProgressLayout = 0;
        public static final int AlertDialog_buttonIconDimen = 4;
        public static final int AlertDialog_buttonPanelSideLayout = 5;
        public static final int AlertDialog_layout = 12;
        public static final int AlertDialog_bottomDark = 0;
        public static final int AlertDialog_centerDark = 7;
        public static final int AlertDialog_centerMedium = 8;
        public static final int AlertDialog_topDark = 21;
        public static final int AlertDialog_topBright = 20;
        public static final int AlertDialog_singleChoiceItemLayout = 19;
        public static final int AlertDialog_showTitle = 18;
        public static final int AlertDialog_fullDark = 10;
        public static final int AlertDialog_multiChoiceItemLayout = 15;
        public static final int AlertDialog_needsDefaultBackgrounds = 16;
        public static final int AlertDialog_progressLayout = 17;
        public static final int AlertDialog_centerBright = 6;
        public static final int AlertDialog_fullBright = 9;
        public static final int AlertDialog_bottomMedium = 3;
        public static final int AlertDialog_listItemLayout = 13;
        public static final int AlertDialog_listLayout = 14;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2;
        public static final int AnimatedStateListDrawableCompat_android_visible = 1;
        public static final int AnimatedStateListDrawableItem_android_drawable = 1;
        public static final int AnimatedStateListDrawableItem_android_id = 0;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 2;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0;
        public static final int AppCompatImageView_android_src = 0;
        public static final int AppCompatImageView_tint = 0;
        public static final int AppCompatImageView_srcCompat = 1;
        public static final int AppCompatSeekBar_android_thumb = 0;
        public static final int AppCompatSeekBar_tickMark = 1;
        public static final int AppCompatSeekBar_tickMarkTint = 2;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3;
        public static final int AppCompatTextHelper_android_drawableBottom = 2;
        public static final int AppCompatTextHelper_android_drawableEnd = 6;
        public static final int AppCompatTextHelper_android_drawableLeft = 0;
        public static final int AppCompatTextHelper_android_drawableRight = 0;
        public static final int AppCompatTextHelper_android_drawableStart = 5;
        public static final int AppCompatTextHelper_android_drawableTop = 0;
        public static final int AppCompatTextHelper_android_textAppearance = 0;
        public static final int AppCompatTextView_android_textAppearance = 0;
        public static final int AppCompatImageView_tintMode = 3;
        public static final int CustomViewGuide_aspectRatio;
        public static final int CustomViewGuide_faceRectRadius;
        public static final int CustomViewGuide_outerColor;
        public static final int CustomViewGuide_widthRatio;
        public static final int StateListDrawable_android_dither = 0;
        public static final int StateListDrawable_android_enterFadeDuration = 0;
        public static final int StateListDrawable_android_exitFadeDuration = 5;
        public static final int StateListDrawable_android_variablePadding = 2;
        public static final int StateListDrawable_android_visible = 1;
        public static final int SwitchCompat_android_textOff = 1;
        public static final int SwitchCompat_android_textOn = 0;
        public static final int SwitchCompat_android_thumb = 2;
        public static final int SwitchCompat_showText = 3;
        public static final int SwitchCompat_splitTrack = 4;
        public static final int SwitchCompat_switchMinWidth = 5;
        public static final int SwitchCompat_switchPadding = 0;
        public static final int SwitchCompat_switchTextAppearance = 7;
        public static final int SwitchCompat_thumbTextPadding = 8;
        public static final int SwitchCompat_thumbTint = 9;
        public static final int SwitchCompat_thumbTintMode = 0;
        public static final int SwitchCompat_track = 11;
        public static final int SwitchCompat_trackTint = 12;
        public static final int SwitchCompat_trackTintMode = 13;
        public static final int TextAppearance_android_fontFamily = 10;
        public static final int TextAppearance_android_shadowColor = 6;
        public static final int TextAppearance_android_shadowDx = 7;
        public static final int TextAppearance_android_shadowDy = 8;
        public static final int TextAppearance_android_shadowRadius = 9;
        public static final int TextAppearance_android_textColor = 3;
        public static final int TextAppearance_android_textColorHint = 4;
        public static final int TextAppearance_android_textColorLink = 5;
        public static final int TextAppearance_android_textFontWeight = 11;
        public static final int TextAppearance_android_textSize = 0;
        public static final int TextAppearance_android_textStyle = 2;
        public static final int TextAppearance_android_typeface = 1;
        public static final int TextAppearance_fontFamily = 12;
        public static final int TextAppearance_fontVariationSettings = 13;
        public static final int TextAppearance_textAllCaps = 14;
        public static final int TextAppearance_textLocale = 15;
        public static final int Toolbar_android_gravity = 0;
        public static final int Toolbar_android_minHeight = 0;
        public static final int Toolbar_buttonGravity = 2;
        public static final int Toolbar_collapseContentDescription = 0;
        public static final int Toolbar_collapseIcon = 4;
        public static final int Toolbar_contentInsetEnd = 0;
        public static final int Toolbar_contentInsetEndWithActions = 6;
        public static final int Toolbar_contentInsetLeft = 0;
        public static final int Toolbar_contentInsetRight = 8;
        public static final int Toolbar_contentInsetStart = 9;
        public static final int Toolbar_contentInsetStartWithNavigation = 10;
        public static final int Toolbar_logo = 11;
        public static final int Toolbar_logoDescription = 12;
        public static final int Toolbar_maxButtonHeight = 13;
        public static final int Toolbar_menu = 14;
        public static final int Toolbar_navigationContentDescription = 0;
        public static final int Toolbar_navigationIcon = 16;
        public static final int Toolbar_popupTheme = 17;
        public static final int Toolbar_subtitle = 18;
        public static final int Toolbar_subtitleTextAppearance = 0;
        public static final int Toolbar_subtitleTextColor = 20;
        public static final int Toolbar_title = 21;
        public static final int Toolbar_titleMargin = 22;
        public static final int Toolbar_titleMarginBottom = 23;
        public static final int Toolbar_titleMarginEnd = 24;
        public static final int Toolbar_titleMarginStart = 25;
        public static final int Toolbar_titleMarginTop = 0;
        public static final int Toolbar_titleMargins = 27;
        public static final int Toolbar_titleTextAppearance = 28;
        public static final int Toolbar_titleTextColor = 29;
        public static final int ViewBackgroundHelper_android_background = 0;
        public static final int ViewBackgroundHelper_backgroundTint = 1;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0;
        public static final int ViewStubCompat_android_id = 0;
        public static final int ViewStubCompat_android_inflatedId = 2;
        public static final int ViewStubCompat_android_layout = 1;
        public static final int View_android_focusable = 1;
        public static final int View_android_theme = 0;
        public static final int View_paddingEnd = 2;
        public static final int View_paddingStart = 0;
        public static final int View_theme = 4;
        public static final int ripple_relativeLayout_ripple_amount;
        public static final int ripple_relativeLayout_ripple_color;
        public static final int ripple_relativeLayout_ripple_duration;
        public static final int ripple_relativeLayout_ripple_radius;
        public static final int ripple_relativeLayout_ripple_scale;
        public static final int[] ActionBar;
        public static final int[] ActionBarLayout;
        public static final int[] ActionMenuItemView;
        public static final int[] ActionMenuView;
        public static final int[] ActionMode;
        public static final int[] ActivityChooserView;
        public static final int[] AlertDialog;
        public static final int[] AnimatedStateListDrawableCompat;
        public static final int[] AnimatedStateListDrawableItem;
        public static final int[] AnimatedStateListDrawableTransition;
        public static final int[] AppCompatImageView;
        public static final int[] AppCompatSeekBar;
        public static final int[] AppCompatTextHelper;
        public static final int[] AppCompatTextView;
        public static final int[] AppCompatTheme;
        public static final int[] ButtonBarLayout;
        public static final int[] CircleImageView;
        public static final int[] ColorStateListItem;
        public static final int[] CompoundButton;
        public static final int[] CoordinatorLayout;
        public static final int[] CoordinatorLayout_Layout;
        public static final int[] CustomViewGuide;
        public static final int[] DrawerArrowToggle;
        public static final int[] FontFamily;
        public static final int[] FontFamilyFont;
        public static final int[] Fragment;
        public static final int[] FragmentContainerView;
        public static final int[] GradientColor;
        public static final int[] GradientColorItem;
        public static final int[] LinearLayoutCompat;
        public static final int[] LinearLayoutCompat_Layout;
        public static final int[] ListPopupWindow;
        public static final int[] LoadingImageView;
        public static final int[] MenuGroup;
        public static final int[] MenuItem;
        public static final int[] MenuView;
        public static final int[] PopupWindow;
        public static final int[] PopupWindowBackgroundState;
        public static final int[] RecycleListView;
        public static final int[] RoundedImageView;
        public static final int[] SearchView;
        public static final int[] SignInButton;
        public static final int[] Spinner;
        public static final int[] StateListDrawable;
        public static final int[] StateListDrawableItem;
        public static final int[] SwitchCompat;
        public static final int[] TextAppearance;
        public static final int[] Toolbar;
        public static final int[] View;
        public static final int[] ViewBackgroundHelper;
        public static final int[] ViewStubCompat;
        public static final int[] ripple_relativeLayout;

        static {
            CustomViewGuide_aspectRatio = 0;
            CustomViewGuide_faceRectRadius = 1;
            CustomViewGuide_outerColor = 2;
            CustomViewGuide_widthRatio = 3;
            ripple_relativeLayout_ripple_amount = 0;
            ripple_relativeLayout_ripple_color = 0;
            ripple_relativeLayout_ripple_duration = 2;
            ripple_relativeLayout_ripple_radius = 3;
            ripple_relativeLayout_ripple_scale = 4;
            // Runtime initialisation hook for this class
            StringDecoder.init(styleable.class, 19267, 19364);
            ActionBar = new int[]{2130968683, 2130968690, 2130968691, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969124, 2130969164, 2130969165, 2130969201, 2130969432, 2130969441, 2130969452, 2130969453, 2130969458, 2130969504, 2130969536, 2130969689, 2130969878, 2130970035, 2130970058, 2130970059, 2130970428, 2130970432, 2130970577, 2130970591};
            ActionBarLayout = new int[]{16842931};
            ActionMenuItemView = new int[]{16843071};
            ActionMenuView = new int[0];
            ActionMode = new int[]{2130968683, 2130968690, 2130969007, 2130969432, 2130970432, 2130970591};
            ActivityChooserView = new int[]{2130969246, 2130969512};
            AlertDialog = new int[]{16842994, 2130968745, 2130968746, 2130968748, 2130968815, 2130968816, 2130968927, 2130968928, 2130968929, 2130969411, 2130969412, 2130969455, 2130969573, 2130969677, 2130969678, 2130969857, 2130969881, 2130970062, 2130970339, 2130970355, 2130970608, 2130970609};
            AnimatedStateListDrawableCompat = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            AnimatedStateListDrawableItem = new int[]{16842960, 16843161};
            AnimatedStateListDrawableTransition = new int[]{16843161, 16843849, 16843850, 16843851};
            AppCompatImageView = new int[]{16843033, 2130970389, 2130970575, 2130970576};
            AppCompatSeekBar = new int[]{16843074, 2130970570, 2130970571, 2130970572};
            AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            AppCompatTextView = new int[]{16842804, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130969182, 2130969183, 2130969184, 2130969185, 2130969187, 2130969188, 2130969189, 2130969190, 2130969204, 2130969337, 2130969373, 2130969385, 2130969567, 2130969668, 2130970498, 2130970538};
            AppCompatTheme = new int[]{16842839, 16842926, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968620, 2130968629, 2130968630, 2130968631, 2130968632, 2130968664, 2130968743, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968818, 2130968819, 2130968936, 2130968945, 2130969018, 2130969019, 2130969020, 2130969022, 2130969023, 2130969024, 2130969025, 2130969037, 2130969038, 2130969045, 2130969085, 2130969154, 2130969159, 2130969160, 2130969169, 2130969171, 2130969193, 2130969194, 2130969197, 2130969198, 2130969200, 2130969452, 2130969483, 2130969673, 2130969674, 2130969675, 2130969676, 2130969679, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969956, 2130969957, 2130969958, 2130970034, 2130970036, 2130970109, 2130970112, 2130970113, 2130970114, 2130970238, 2130970251, 2130970253, 2130970254, 2130970376, 2130970377, 2130970459, 2130970509, 2130970511, 2130970512, 2130970513, 2130970515, 2130970516, 2130970517, 2130970518, 2130970528, 2130970531, 2130970602, 2130970603, 2130970604, 2130970605, 2130970736, 2130970812, 2130970813, 2130970814, 2130970815, 2130970816, 2130970817, 2130970818, 2130970819, 2130970820, 2130970821};
            ButtonBarLayout = new int[]{2130968639};
            CircleImageView = new int[]{2130968730, 2130968740, 2130968741, 2130968742, 2130968983, 2130968984, 2130968985, 2130968987, 2130970291};
            ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968640, 2130969561};
            CompoundButton = new int[]{16843015, 2130968813, 2130968820, 2130968821};
            CoordinatorLayout = new int[]{2130969560, 2130970418};
            CoordinatorLayout_Layout = new int[]{16842931, 2130969578, 2130969579, 2130969580, 2130969629, 2130969643, 2130969644};
            CustomViewGuide = new int[]{2130968661, 2130969286, 2130969944, 2130970811};
            DrawerArrowToggle = new int[]{2130968658, 2130968659, 2130968702, 2130969017, 2130969186, 2130969413, 2130970375, 2130970556};
            FontFamily = new int[]{2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969370, 2130969384, 2130969385, 2130969386, 2130970694};
            Fragment = new int[]{16842755, 16842960, 16842961};
            FragmentContainerView = new int[]{16842755, 16842961};
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            GradientColorItem = new int[]{16843173, 16844052};
            LinearLayoutCompat = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969165, 2130969170, 2130969776, 2130970333};
            LinearLayoutCompat_Layout = new int[]{16842931, 16842996, 16842997, 16843137};
            ListPopupWindow = new int[]{16843436, 16843437};
            LoadingImageView = new int[]{2130968975, 2130969481, 2130969482};
            MenuGroup = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            MenuItem = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968641, 2130969067, 2130969467, 2130969468, 2130969932, 2130970321, 2130970607};
            MenuView = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130970052, 2130970425};
            PopupWindow = new int[]{16843126, 16843465, 2130969945};
            PopupWindowBackgroundState = new int[]{2130970412};
            RecycleListView = new int[]{2130969947, 2130969953};
            RoundedImageView = new int[]{16843037, 2130970151, 2130970152, 2130970153, 2130970154, 2130970155, 2130970156, 2130970157, 2130970158, 2130970159, 2130970160, 2130970161, 2130970162};
            SearchView = new int[]{16842970, 16843039, 16843296, 16843364, 2130969000, 2130969058, 2130969144, 2130969416, 2130969470, 2130969573, 2130970106, 2130970107, 2130970235, 2130970236, 2130970426, 2130970436, 2130970743};
            SignInButton = new int[]{2130968817, 2130969041, 2130970224};
            Spinner = new int[]{16842930, 16843126, 16843131, 16843362, 2130970035};
            StateListDrawable = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            StateListDrawableItem = new int[]{16843161};
            SwitchCompat = new int[]{16843044, 16843045, 16843074, 2130970338, 2130970382, 2130970455, 2130970456, 2130970460, 2130970564, 2130970565, 2130970566, 2130970626, 2130970633, 2130970634};
            TextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969373, 2130969385, 2130970498, 2130970538};
            Toolbar = new int[]{16842927, 16843072, 2130968814, 2130969010, 2130969012, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969689, 2130969690, 2130969744, 2130969793, 2130969875, 2130969876, 2130970035, 2130970428, 2130970430, 2130970431, 2130970577, 2130970582, 2130970583, 2130970584, 2130970585, 2130970586, 2130970587, 2130970589, 2130970590};
            View = new int[]{16842752, 16842970, 2130969949, 2130969952, 2130970554};
            ViewBackgroundHelper = new int[]{16842964, 2130968692, 2130968693};
            ViewStubCompat = new int[]{16842960, 16842994, 16842995};
            ripple_relativeLayout = new int[]{2130970146, 2130970147, 2130970148, 2130970149, 2130970150};
        }

        private styleable(){
        }
    }
}
