package com.minedor;

import strings.decoder;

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
}
