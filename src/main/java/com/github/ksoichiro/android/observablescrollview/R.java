package com.github.ksoichiro.android.observablescrollview;

import strings.Decoder;

public final class R {

  private R() {}

  public static final class anim {

    static {
      Decoder.register(anim.class,31275, 31276);
    }


    public static final int abc_fade_in =
        2130771968;


    public static final int abc_fade_out =
        2130771969;


    public static final int abc_grow_fade_in_from_bottom =
        2130771970;


    public static final int abc_popup_enter =
        0;


    public static final int abc_popup_exit =
        0;


    public static final int abc_shrink_fade_out_from_bottom =
        2130771973;


    public static final int abc_slide_in_bottom =
        2130771974;


    public static final int abc_slide_in_top =
        2130771975;


    public static final int abc_slide_out_bottom =
        2130771976;


    public static final int abc_slide_out_top =
        2130771977;

    private anim() {}

  }

  public static final class attr {

    static {
      Decoder.register(attr.class,46854, 46886);
    }


    public static final int actionBarDivider =
        2130968582;


    public static final int actionBarItemBackground =
        2130968583;


    public static final int actionBarPopupTheme =
        2130968584;


    public static final int actionBarSize =
        2130968585;


    public static final int actionBarSplitStyle =
        2130968586;


    public static final int actionBarStyle =
        2130968587;


    public static final int actionBarTabBarStyle =
        2130968588;


    public static final int actionBarTabStyle =
        2130968589;


    public static final int actionBarTabTextStyle =
        2130968590;


    public static final int actionBarTheme =
        2130968591;


    public static final int actionBarWidgetTheme =
        2130968592;


    public static final int actionButtonStyle =
        2130968593;


    public static final int actionDropDownStyle =
        2130968594;


    public static final int actionLayout =
        2130968595;


    public static final int actionMenuTextAppearance =
        2130968596;


    public static final int actionMenuTextColor =
        2130968597;


    public static final int actionModeBackground =
        2130968598;


    public static final int actionModeCloseButtonStyle =
        2130968599;


    public static final int actionModeCloseDrawable =
        2130968601;


    public static final int actionModeCopyDrawable =
        2130968602;


    public static final int actionModeCutDrawable =
        2130968603;


    public static final int actionModeFindDrawable =
        2130968604;


    public static final int actionModePasteDrawable =
        2130968605;


    public static final int actionModePopupWindowStyle =
        2130968606;


    public static final int actionModeSelectAllDrawable =
        2130968607;


    public static final int actionModeShareDrawable =
        2130968608;


    public static final int actionModeSplitBackground =
        2130968609;


    public static final int actionModeStyle =
        0;


    public static final int actionModeWebSearchDrawable =
        2130968612;


    public static final int actionOverflowButtonStyle =
        2130968613;


    public static final int actionOverflowMenuStyle =
        2130968614;


    public static final int actionProviderClass =
        2130968615;


    public static final int actionViewClass =
        2130968617;


    public static final int activityChooserViewStyle =
        2130968620;


    public static final int alertDialogButtonGroupStyle =
        2130968629;


    public static final int alertDialogCenterButtons =
        2130968630;


    public static final int alertDialogStyle =
        0;


    public static final int alertDialogTheme =
        2130968632;


    public static final int autoCompleteTextViewStyle =
        2130968664;


    public static final int background =
        2130968683;


    public static final int backgroundSplit =
        0;


    public static final int backgroundStacked =
        2130968691;


    public static final int backgroundTint =
        2130968692;


    public static final int backgroundTintMode =
        2130968693;


    public static final int borderlessButtonStyle =
        0;


    public static final int buttonBarButtonStyle =
        0;


    public static final int buttonBarNegativeButtonStyle =
        2130968809;


    public static final int buttonBarNeutralButtonStyle =
        2130968810;


    public static final int buttonBarPositiveButtonStyle =
        0;


    public static final int buttonBarStyle =
        2130968812;


    public static final int buttonPanelSideLayout =
        2130968816;


    public static final int buttonStyle =
        2130968818;


    public static final int buttonStyleSmall =
        2130968819;


    public static final int checkboxStyle =
        2130968936;


    public static final int checkedTextViewStyle =
        2130968945;


    public static final int closeIcon =
        0;


    public static final int closeItemLayout =
        2130969007;


    public static final int collapseContentDescription =
        0;


    public static final int collapseIcon =
        0;


    public static final int color =
        2130969017;


    public static final int colorAccent =
        2130969018;


    public static final int colorButtonNormal =
        2130969020;


    public static final int colorControlActivated =
        0;


    public static final int colorControlHighlight =
        2130969023;


    public static final int colorControlNormal =
        2130969024;


    public static final int colorPrimary =
        2130969037;


    public static final int colorPrimaryDark =
        2130969038;


    public static final int colorSwitchThumbNormal =
        2130969045;


    public static final int commitIcon =
        2130969058;


    public static final int contentInsetEnd =
        2130969068;


    public static final int contentInsetLeft =
        2130969070;


    public static final int contentInsetRight =
        2130969071;


    public static final int contentInsetStart =
        2130969072;


    public static final int customNavigationLayout =
        2130969124;


    public static final int defaultQueryHint =
        2130969144;


    public static final int dialogPreferredPadding =
        2130969159;


    public static final int dialogTheme =
        2130969160;


    public static final int displayOptions =
        2130969164;


    public static final int divider =
        2130969165;


    public static final int dividerHorizontal =
        2130969169;


    public static final int dividerPadding =
        0;


    public static final int dividerVertical =
        2130969171;


    public static final int drawableSize =
        2130969186;


    public static final int drawerArrowStyle =
        2130969191;


    public static final int dropDownListViewStyle =
        0;


    public static final int dropdownListPreferredItemHeight =
        2130969194;


    public static final int editTextBackground =
        2130969197;


    public static final int editTextColor =
        2130969198;


    public static final int editTextStyle =
        0;


    public static final int elevation =
        2130969201;


    public static final int expandActivityOverflowButtonDrawable =
        2130969246;


    public static final int gapBetweenBars =
        2130969413;


    public static final int goIcon =
        2130969416;


    public static final int height =
        2130969432;


    public static final int hideOnContentScroll =
        2130969441;


    public static final int homeAsUpIndicator =
        2130969452;


    public static final int homeLayout =
        2130969453;


    public static final int icon =
        2130969458;


    public static final int iconifiedByDefault =
        2130969470;


    public static final int indeterminateProgressStyle =
        2130969504;


    public static final int initialActivityCount =
        2130969512;


    public static final int isLightTheme =
        2130969519;


    public static final int itemPadding =
        2130969536;


    public static final int layout =
        2130969573;


    public static final int layoutManager =
        2130969576;


    public static final int listChoiceBackgroundIndicator =
        2130969673;


    public static final int listDividerAlertDialog =
        2130969676;


    public static final int listItemLayout =
        2130969677;


    public static final int listLayout =
        0;


    public static final int listPopupWindowStyle =
        2130969680;


    public static final int listPreferredItemHeight =
        0;


    public static final int listPreferredItemHeightLarge =
        2130969682;


    public static final int listPreferredItemHeightSmall =
        0;


    public static final int listPreferredItemPaddingLeft =
        2130969685;


    public static final int listPreferredItemPaddingRight =
        2130969686;


    public static final int logo =
        2130969689;


    public static final int maxButtonHeight =
        0;


    public static final int measureWithLargestChild =
        2130969776;


    public static final int multiChoiceItemLayout =
        2130969857;


    public static final int navigationContentDescription =
        2130969875;


    public static final int navigationIcon =
        0;


    public static final int navigationMode =
        2130969878;


    public static final int overlapAnchor =
        2130969945;


    public static final int paddingEnd =
        0;


    public static final int paddingStart =
        2130969952;


    public static final int panelBackground =
        2130969956;


    public static final int panelMenuListTheme =
        2130969957;


    public static final int panelMenuListWidth =
        0;


    public static final int popupMenuStyle =
        2130970034;


    public static final int popupTheme =
        2130970035;


    public static final int popupWindowStyle =
        2130970036;


    public static final int preserveIconSpacing =
        0;


    public static final int progressBarPadding =
        0;


    public static final int progressBarStyle =
        0;


    public static final int queryBackground =
        2130970106;


    public static final int queryHint =
        2130970107;


    public static final int radioButtonStyle =
        2130970109;


    public static final int ratingBarStyle =
        2130970112;


    public static final int reverseLayout =
        2130970139;


    public static final int searchHintIcon =
        2130970235;


    public static final int searchIcon =
        2130970236;


    public static final int searchViewStyle =
        2130970238;


    public static final int selectableItemBackground =
        0;


    public static final int selectableItemBackgroundBorderless =
        2130970254;


    public static final int showAsAction =
        2130970321;


    public static final int showDividers =
        2130970333;


    public static final int showText =
        2130970338;


    public static final int singleChoiceItemLayout =
        0;


    public static final int spanCount =
        0;


    public static final int spinBars =
        2130970375;


    public static final int spinnerDropDownItemStyle =
        2130970376;


    public static final int spinnerStyle =
        2130970377;


    public static final int splitTrack =
        2130970382;


    public static final int stackFromEnd =
        0;


    public static final int state_above_anchor =
        2130970412;


    public static final int submitBackground =
        2130970426;


    public static final int subtitle =
        2130970428;


    public static final int subtitleTextAppearance =
        0;


    public static final int subtitleTextStyle =
        2130970432;


    public static final int suggestionRowLayout =
        2130970436;


    public static final int switchMinWidth =
        2130970455;


    public static final int switchPadding =
        2130970456;


    public static final int switchStyle =
        2130970459;


    public static final int switchTextAppearance =
        2130970460;


    public static final int textAllCaps =
        2130970498;


    public static final int textAppearanceLargePopupMenu =
        2130970509;


    public static final int textAppearanceListItem =
        2130970511;


    public static final int textAppearanceListItemSmall =
        2130970513;


    public static final int textAppearanceSearchResultSubtitle =
        2130970516;


    public static final int textAppearanceSearchResultTitle =
        2130970517;


    public static final int textAppearanceSmallPopupMenu =
        0;


    public static final int textColorAlertDialogListItem =
        2130970528;


    public static final int textColorSearchUrl =
        2130970531;


    public static final int theme =
        2130970554;


    public static final int thickness =
        2130970556;


    public static final int thumbTextPadding =
        2130970564;


    public static final int title =
        2130970577;


    public static final int titleMarginBottom =
        2130970583;


    public static final int titleMarginEnd =
        2130970584;


    public static final int titleMarginStart =
        2130970585;


    public static final int titleMarginTop =
        0;


    public static final int titleMargins =
        2130970587;


    public static final int titleTextAppearance =
        2130970589;


    public static final int titleTextStyle =
        2130970591;


    public static final int toolbarNavigationButtonStyle =
        2130970602;


    public static final int toolbarStyle =
        2130970603;


    public static final int track =
        2130970626;


    public static final int voiceIcon =
        2130970743;


    public static final int windowActionBar =
        2130970812;


    public static final int windowActionBarOverlay =
        0;


    public static final int windowActionModeOverlay =
        2130970814;


    public static final int windowFixedHeightMajor =
        2130970815;


    public static final int windowFixedHeightMinor =
        0;


    public static final int windowFixedWidthMajor =
        0;


    public static final int windowFixedWidthMinor =
        2130970818;


    public static final int windowMinWidthMajor =
        2130970819;


    public static final int windowMinWidthMinor =
        2130970820;


    public static final int windowNoTitle =
        2130970821;

    private attr () {}

  }

  public static final class bool {

    public static final int abc_action_bar_embed_tabs =
        2131034112;


    public static final int abc_config_actionMenuItemAllCaps =
        2131034113;

    private bool() {}

  }

  public static final class color {

    static {
      Decoder.register(color.class,44018, 44026);
    }


    public static final int abc_background_cache_hint_selector_material_dark =
        2131099650;


    public static final int abc_background_cache_hint_selector_material_light =
        2131099651;


    public static final int abc_primary_text_disable_only_material_dark =
        2131099659;


    public static final int abc_primary_text_disable_only_material_light =
        2131099660;


    public static final int abc_primary_text_material_dark =
        2131099661;


    public static final int abc_primary_text_material_light =
        0;


    public static final int abc_search_url_text =
        2131099663;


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


    public static final int accent_material_dark =
        2131099683;


    public static final int accent_material_light =
        0;


    public static final int background_floating_material_dark =
        2131099708;


    public static final int background_floating_material_light =
        2131099709;


    public static final int background_material_dark =
        2131099710;


    public static final int background_material_light =
        0;


    public static final int bright_foreground_disabled_material_dark =
        2131099764;


    public static final int bright_foreground_disabled_material_light =
        2131099765;


    public static final int bright_foreground_inverse_material_dark =
        2131099766;


    public static final int bright_foreground_inverse_material_light =
        2131099767;


    public static final int bright_foreground_material_dark =
        2131099768;


    public static final int bright_foreground_material_light =
        0;


    public static final int button_material_dark =
        2131099779;


    public static final int button_material_light =
        2131099780;


    public static final int dim_foreground_disabled_material_dark =
        2131100177;


    public static final int dim_foreground_disabled_material_light =
        2131100178;


    public static final int dim_foreground_material_dark =
        2131100179;


    public static final int dim_foreground_material_light =
        0;


    public static final int highlighted_text_material_dark =
        0;


    public static final int highlighted_text_material_light =
        2131100264;


    public static final int material_blue_grey_800 =
        2131100311;


    public static final int material_blue_grey_900 =
        2131100312;


    public static final int material_blue_grey_950 =
        0;


    public static final int material_deep_teal_200 =
        2131100315;


    public static final int material_deep_teal_500 =
        0;


    public static final int primary_dark_material_dark =
        2131100470;


    public static final int primary_dark_material_light =
        2131100471;


    public static final int primary_material_dark =
        2131100472;


    public static final int primary_material_light =
        2131100473;


    public static final int primary_text_default_material_dark =
        2131100474;


    public static final int primary_text_default_material_light =
        2131100475;


    public static final int primary_text_disabled_material_dark =
        2131100476;


    public static final int primary_text_disabled_material_light =
        2131100477;


    public static final int ripple_material_dark =
        2131100840;


    public static final int ripple_material_light =
        2131100841;


    public static final int secondary_text_default_material_dark =
        2131100842;


    public static final int secondary_text_default_material_light =
        2131100843;


    public static final int secondary_text_disabled_material_dark =
        2131100844;


    public static final int secondary_text_disabled_material_light =
        2131100845;


    public static final int switch_thumb_disabled_material_dark =
        2131100858;


    public static final int switch_thumb_disabled_material_light =
        2131100859;


    public static final int switch_thumb_material_dark =
        0;


    public static final int switch_thumb_material_light =
        2131100861;


    public static final int switch_thumb_normal_material_dark =
        2131100862;


    public static final int switch_thumb_normal_material_light =
        2131100863;

    private color() {}

  }

  public static final class dimen {
    static {
      Decoder.register(dimen.class,31396, 31406);
    }

    public static final int abc_action_bar_content_inset_material =
        2131165852;


    public static final int abc_action_bar_default_height_material =
        2131165854;


    public static final int abc_action_bar_icon_vertical_padding_material =
        2131165858;


    public static final int abc_action_bar_overflow_padding_end_material =
        0;


    public static final int abc_action_bar_overflow_padding_start_material =
        2131165860;


    public static final int abc_action_bar_stacked_max_height =
        2131165861;


    public static final int abc_action_bar_stacked_tab_max_width =
        2131165862;


    public static final int abc_action_bar_subtitle_bottom_margin_material =
        2131165863;


    public static final int abc_action_bar_subtitle_top_margin_material =
        2131165864;


    public static final int abc_action_button_min_height_material =
        2131165865;


    public static final int abc_action_button_min_width_material =
        0;


    public static final int abc_action_button_min_width_overflow_material =
        0;


    public static final int abc_alert_dialog_button_bar_height =
        2131165868;


    public static final int abc_button_inset_horizontal_material =
        2131165870;


    public static final int abc_button_inset_vertical_material =
        2131165871;


    public static final int abc_button_padding_horizontal_material =
        2131165872;


    public static final int abc_button_padding_vertical_material =
        2131165873;


    public static final int abc_config_prefDialogWidth =
        2131165875;


    public static final int abc_control_corner_material =
        0;


    public static final int abc_control_inset_material =
        2131165877;


    public static final int abc_control_padding_material =
        2131165878;


    public static final int abc_dialog_min_width_major =
        2131165886;


    public static final int abc_dialog_min_width_minor =
        2131165887;


    public static final int abc_dialog_padding_material =
        2131165888;


    public static final int abc_dialog_padding_top_material =
        0;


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
        0;


    public static final int abc_edit_text_inset_horizontal_material =
        2131165897;


    public static final int abc_edit_text_inset_top_material =
        2131165898;


    public static final int abc_floating_window_z =
        2131165899;


    public static final int abc_list_item_padding_horizontal_material =
        2131165903;


    public static final int abc_panel_menu_list_width =
        2131165904;


    public static final int abc_search_view_preferred_width =
        0;


    public static final int abc_switch_padding =
        2131165914;


    public static final int abc_text_size_body_1_material =
        2131165915;


    public static final int abc_text_size_body_2_material =
        2131165916;


    public static final int abc_text_size_button_material =
        0;


    public static final int abc_text_size_caption_material =
        0;


    public static final int abc_text_size_display_1_material =
        2131165919;


    public static final int abc_text_size_display_2_material =
        2131165920;


    public static final int abc_text_size_display_3_material =
        0;


    public static final int abc_text_size_display_4_material =
        2131165922;


    public static final int abc_text_size_headline_material =
        2131165923;


    public static final int abc_text_size_large_material =
        2131165924;


    public static final int abc_text_size_medium_material =
        2131165925;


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


    public static final int disabled_alpha_material_dark =
        2131166242;


    public static final int disabled_alpha_material_light =
        2131166243;


    public static final int item_touch_helper_max_drag_scroll_per_frame =
        2131166359;


    public static final int notification_large_icon_height =
        2131166717;


    public static final int notification_large_icon_width =
        2131166718;


    public static final int notification_subtext_size =
        2131166725;

    private dimen() {}

  }

  public static final class drawable {

    static {
      Decoder.register(drawable.class,42751, 42764);
    }


    public static final int abc_ab_share_pack_mtrl_alpha =
        2131231413;


    public static final int abc_btn_borderless_material =
        2131231415;


    public static final int abc_btn_check_material =
        2131231416;


    public static final int abc_btn_check_to_on_mtrl_000 =
        2131231418;


    public static final int abc_btn_check_to_on_mtrl_015 =
        0;


    public static final int abc_btn_default_mtrl_shape =
        2131231421;


    public static final int abc_btn_radio_material =
        0;


    public static final int abc_btn_radio_to_on_mtrl_000 =
        0;


    public static final int abc_btn_radio_to_on_mtrl_015 =
        0;


    public static final int abc_btn_switch_to_on_mtrl_00001 =
        2131231426;


    public static final int abc_btn_switch_to_on_mtrl_00012 =
        0;


    public static final int abc_cab_background_internal_bg =
        2131231428;


    public static final int abc_cab_background_top_material =
        2131231429;


    public static final int abc_cab_background_top_mtrl_alpha =
        2131231430;


    public static final int abc_edit_text_material =
        2131231433;


    public static final int abc_ic_commit_search_api_mtrl_alpha =
        0;


    public static final int abc_ic_menu_copy_mtrl_am_alpha =
        2131231439;


    public static final int abc_ic_menu_cut_mtrl_alpha =
        2131231440;


    public static final int abc_ic_menu_paste_mtrl_am_alpha =
        2131231442;


    public static final int abc_ic_menu_selectall_mtrl_alpha =
        0;


    public static final int abc_ic_menu_share_mtrl_alpha =
        2131231444;


    public static final int abc_item_background_holo_dark =
        0;


    public static final int abc_item_background_holo_light =
        2131231448;


    public static final int abc_list_divider_mtrl_alpha =
        2131231450;


    public static final int abc_list_focused_holo =
        2131231451;


    public static final int abc_list_longpressed_holo =
        0;


    public static final int abc_list_pressed_holo_dark =
        2131231453;


    public static final int abc_list_pressed_holo_light =
        2131231454;


    public static final int abc_list_selector_background_transition_holo_dark =
        2131231455;


    public static final int abc_list_selector_background_transition_holo_light =
        2131231456;


    public static final int abc_list_selector_disabled_holo_dark =
        2131231457;


    public static final int abc_list_selector_disabled_holo_light =
        2131231458;


    public static final int abc_list_selector_holo_dark =
        2131231459;


    public static final int abc_list_selector_holo_light =
        0;


    public static final int abc_menu_hardkey_panel_mtrl_mult =
        2131231461;


    public static final int abc_popup_background_mtrl_mult =
        2131231462;


    public static final int abc_spinner_mtrl_am_alpha =
        0;


    public static final int abc_spinner_textfield_background_material =
        2131231475;


    public static final int abc_switch_thumb_material =
        0;


    public static final int abc_switch_track_mtrl_alpha =
        2131231479;


    public static final int abc_tab_indicator_material =
        2131231480;


    public static final int abc_tab_indicator_mtrl_alpha =
        2131231481;


    public static final int abc_textfield_activated_mtrl_alpha =
        0;


    public static final int abc_textfield_default_mtrl_alpha =
        0;


    public static final int abc_textfield_search_activated_mtrl_alpha =
        2131231488;


    public static final int abc_textfield_search_default_mtrl_alpha =
        2131231489;


    public static final int abc_textfield_search_material =
        2131231490;


    public static final int notification_template_icon_bg =
        2131235331;

    private drawable() {}

  }

  public static final class id {
    static {
      Decoder.register(id.class,31748, 31765);
    }



    public static final int action0 =
        0;


    public static final int action_bar =
        2131361946;


    public static final int action_bar_activity_content =
        2131361947;


    public static final int action_bar_container =
        2131361948;


    public static final int action_bar_root =
        2131361950;


    public static final int action_bar_spinner =
        2131361951;


    public static final int action_bar_subtitle =
        0;


    public static final int action_bar_title =
        0;


    public static final int action_context_bar =
        2131361962;


    public static final int action_divider =
        2131361963;


    public static final int action_menu_divider =
        2131361970;


    public static final int action_menu_presenter =
        2131361971;


    public static final int action_mode_bar =
        2131361972;


    public static final int action_mode_bar_stub =
        0;


    public static final int action_mode_close_button =
        2131361974;


    public static final int activity_chooser_view_content =
        2131361994;


    public static final int alertTitle =
        2131362035;


    public static final int always =
        2131362047;


    public static final int beginning =
        2131362140;


    public static final int buttonPanel =
        2131362756;


    public static final int cancel_action =
        2131362815;


    public static final int checkbox =
        2131362984;


    public static final int chronometer =
        2131363020;


    public static final int collapseActionView =
        2131363122;


    public static final int contentPanel =
        2131363174;


    public static final int custom =
        2131363264;


    public static final int customPanel =
        2131363267;


    public static final int decor_content_parent =
        2131363431;


    public static final int default_activity_button =
        0;


    public static final int disableHome =
        0;


    public static final int edit_query =
        2131363645;


    public static final int end =
        0;


    public static final int end_padder =
        2131363893;


    public static final int expand_activities_button =
        2131364016;


    public static final int expanded_menu =
        0;


    public static final int home =
        2131364287;


    public static final int homeAsUp =
        2131364288;


    public static final int icon =
        2131364472;


    public static final int ifRoom =
        2131364504;


    public static final int image =
        2131364525;


    public static final int info =
        2131365121;


    public static final int item_touch_helper_previous_elevation =
        2131365306;


    public static final int line1 =
        2131366272;


    public static final int line3 =
        2131366274;


    public static final int listMode =
        2131366383;


    public static final int list_item =
        2131366405;


    public static final int media_actions =
        2131367476;


    public static final int middle =
        0;


    public static final int multiply =
        2131367669;


    public static final int never =
        2131367752;


    public static final int none =
        2131367789;


    public static final int normal =
        2131367790;


    public static final int parentPanel =
        2131367999;


    public static final int progress_circular =
        2131368163;


    public static final int progress_horizontal =
        2131368165;


    public static final int radio =
        2131368203;


    public static final int screen =
        2131369202;


    public static final int scrollView =
        2131369207;


    public static final int search_badge =
        2131369376;


    public static final int search_bar =
        2131369377;


    public static final int search_button =
        2131369384;


    public static final int search_close_btn =
        2131369386;


    public static final int search_edit_frame =
        2131369387;


    public static final int search_go_btn =
        2131369389;


    public static final int search_mag_icon =
        0;


    public static final int search_plate =
        2131369394;


    public static final int search_src_text =
        2131369396;


    public static final int search_voice_btn =
        2131369397;


    public static final int select_dialog_listview =
        2131369413;


    public static final int shortcut =
        2131369458;


    public static final int showCustom =
        0;


    public static final int showHome =
        0;


    public static final int showTitle =
        2131369462;


    public static final int split_action_bar =
        0;


    public static final int src_atop =
        2131369558;


    public static final int src_in =
        0;


    public static final int src_over =
        2131369560;


    public static final int status_bar_latest_event_content =
        2131369586;


    public static final int submit_area =
        2131369604;


    public static final int tabMode =
        2131369677;


    public static final int text =
        0;


    public static final int text2 =
        2131369732;


    public static final int textSpacerNoButtons =
        0;


    public static final int time =
        0;


    public static final int title =
        0;


    public static final int title_template =
        2131369931;


    public static final int topPanel =
        2131369970;


    public static final int up =
        2131373003;


    public static final int useLogo =
        2131373006;


    public static final int withText =
        2131373405;


    public static final int wrap_content =
        2131373408;

    private id() {}

  }

  public static final class integer {
    static {
      Decoder.register(integer.class,35125, 35127);
    }


    public static final int abc_config_activityDefaultDur =
        0;


    public static final int abc_config_activityShortDur =
        2131427329;


    public static final int cancel_button_image_alpha =
        0;


    public static final int status_bar_notification_info_maxnum =
        0;

    private integer() {}

  }

  public static final class layout {
    static {
      Decoder.register(layout.class,43398, 43403);
    }


    public static final int abc_action_bar_title_item =
        0;


    public static final int abc_action_bar_up_container =
        2131558406;


    public static final int abc_action_menu_item_layout =
        2131558407;


    public static final int abc_action_menu_layout =
        2131558408;


    public static final int abc_action_mode_bar =
        2131558409;


    public static final int abc_action_mode_close_item_material =
        2131558410;


    public static final int abc_activity_chooser_view =
        2131558411;


    public static final int abc_activity_chooser_view_list_item =
        2131558412;


    public static final int abc_alert_dialog_material =
        2131558414;


    public static final int abc_dialog_title_material =
        2131558417;


    public static final int abc_expanded_menu_layout =
        2131558418;


    public static final int abc_list_menu_item_checkbox =
        2131558419;


    public static final int abc_list_menu_item_icon =
        2131558420;


    public static final int abc_list_menu_item_layout =
        2131558421;


    public static final int abc_list_menu_item_radio =
        2131558422;


    public static final int abc_popup_menu_item_layout =
        2131558424;


    public static final int abc_screen_content_include =
        2131558425;


    public static final int abc_screen_simple =
        2131558426;


    public static final int abc_screen_simple_overlay_action_mode =
        2131558427;


    public static final int abc_screen_toolbar =
        2131558428;


    public static final int abc_search_dropdown_item_icons_2line =
        2131558429;


    public static final int abc_search_view =
        2131558430;


    public static final int abc_select_dialog_material =
        0;


    public static final int notification_media_action =
        2131560825;


    public static final int notification_media_cancel_action =
        2131560826;


    public static final int notification_template_big_media =
        0;


    public static final int notification_template_big_media_narrow =
        0;


    public static final int notification_template_media =
        0;


    public static final int notification_template_part_chronometer =
        2131560836;


    public static final int notification_template_part_time =
        2131560837;


    public static final int select_dialog_item_material =
        2131560935;


    public static final int select_dialog_multichoice_material =
        0;


    public static final int select_dialog_singlechoice_material =
        2131560937;


    public static final int support_simple_spinner_dropdown_item =
        2131560985;

    private layout() {}

  }

  public static final class string {
    static {
      Decoder.register(string.class,38637, 38639);
    }

    public static final int abc_action_bar_home_description =
        2131951645;


    public static final int abc_action_bar_up_description =
        2131951646;


    public static final int abc_action_menu_overflow_description =
        2131951647;


    public static final int abc_action_mode_done =
        2131951648;


    public static final int abc_activity_chooser_view_see_all =
        2131951649;


    public static final int abc_activitychooserview_choose_application =
        0;


    public static final int abc_search_hint =
        0;


    public static final int abc_searchview_description_clear =
        2131951664;


    public static final int abc_searchview_description_query =
        2131951665;


    public static final int abc_searchview_description_search =
        2131951666;


    public static final int abc_searchview_description_submit =
        2131951667;


    public static final int abc_searchview_description_voice =
        0;


    public static final int abc_shareactionprovider_share_with =
        2131951669;


    public static final int abc_shareactionprovider_share_with_application =
        2131951670;


    public static final int abc_toolbar_collapse_description =
        2131951671;


    public static final int status_bar_notification_info_overflow =
        2131955458;

    private string() {}

  }

  public static final class style {
    static {
      Decoder.register(style.class,32870, 32921);
    }


    public static final int AlertDialog_AppCompat =
        2132017156;


    public static final int AlertDialog_AppCompat_Light =
        2132017157;


    public static final int Animation_AppCompat_Dialog =
        2132017161;


    public static final int Animation_AppCompat_DropDownUp =
        2132017162;


    public static final int Base_AlertDialog_AppCompat =
        2132017185;


    public static final int Base_AlertDialog_AppCompat_Light =
        2132017186;


    public static final int Base_Animation_AppCompat_Dialog =
        2132017187;


    public static final int Base_Animation_AppCompat_DropDownUp =
        2132017188;


    public static final int Base_DialogWindowTitleBackground_AppCompat =
        2132017192;


    public static final int Base_DialogWindowTitle_AppCompat =
        2132017191;


    public static final int Base_TextAppearance_AppCompat =
        0;


    public static final int Base_TextAppearance_AppCompat_Body1 =
        0;


    public static final int Base_TextAppearance_AppCompat_Body2 =
        2132017198;


    public static final int Base_TextAppearance_AppCompat_Button =
        2132017199;


    public static final int Base_TextAppearance_AppCompat_Caption =
        2132017200;


    public static final int Base_TextAppearance_AppCompat_Display1 =
        0;


    public static final int Base_TextAppearance_AppCompat_Display2 =
        2132017202;


    public static final int Base_TextAppearance_AppCompat_Display3 =
        0;


    public static final int Base_TextAppearance_AppCompat_Display4 =
        0;


    public static final int Base_TextAppearance_AppCompat_Headline =
        0;


    public static final int Base_TextAppearance_AppCompat_Inverse =
        2132017206;


    public static final int Base_TextAppearance_AppCompat_Large =
        2132017207;


    public static final int Base_TextAppearance_AppCompat_Large_Inverse =
        2132017208;


    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large =
        2132017209;


    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small =
        2132017210;


    public static final int Base_TextAppearance_AppCompat_Medium =
        2132017211;


    public static final int Base_TextAppearance_AppCompat_Medium_Inverse =
        2132017212;


    public static final int Base_TextAppearance_AppCompat_Menu =
        2132017213;


    public static final int Base_TextAppearance_AppCompat_SearchResult =
        2132017214;


    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle =
        2132017215;


    public static final int Base_TextAppearance_AppCompat_SearchResult_Title =
        2132017216;


    public static final int Base_TextAppearance_AppCompat_Small =
        2132017217;


    public static final int Base_TextAppearance_AppCompat_Small_Inverse =
        2132017218;


    public static final int Base_TextAppearance_AppCompat_Subhead =
        2132017219;


    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse =
        2132017220;


    public static final int Base_TextAppearance_AppCompat_Title =
        2132017221;


    public static final int Base_TextAppearance_AppCompat_Title_Inverse =
        2132017222;


    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu =
        2132017224;


    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle =
        2132017225;


    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse =
        2132017226;


    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title =
        2132017227;


    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse =
        0;


    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle =
        2132017229;


    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title =
        2132017230;


    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem =
        2132017235;


    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large =
        0;


    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small =
        2132017238;


    public static final int Base_TextAppearance_AppCompat_Widget_Switch =
        2132017239;


    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem =
        2132017240;


    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item =
        2132017245;


    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle =
        2132017246;


    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title =
        2132017247;


    public static final int Base_ThemeOverlay_AppCompat =
        0;


    public static final int Base_ThemeOverlay_AppCompat_ActionBar =
        0;


    public static final int Base_ThemeOverlay_AppCompat_Dark =
        2132017283;


    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar =
        2132017284;


    public static final int Base_ThemeOverlay_AppCompat_Light =
        2132017287;


    public static final int Base_Theme_AppCompat =
        2132017248;


    public static final int Base_Theme_AppCompat_CompactMenu =
        2132017249;


    public static final int Base_Theme_AppCompat_Dialog =
        0;


    public static final int Base_Theme_AppCompat_DialogWhenLarge =
        2132017254;


    public static final int Base_Theme_AppCompat_Dialog_Alert =
        2132017251;


    public static final int Base_Theme_AppCompat_Dialog_FixedSize =
        0;


    public static final int Base_Theme_AppCompat_Dialog_MinWidth =
        2132017253;


    public static final int Base_Theme_AppCompat_Light =
        2132017255;


    public static final int Base_Theme_AppCompat_Light_DarkActionBar =
        2132017256;


    public static final int Base_Theme_AppCompat_Light_Dialog =
        0;


    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge =
        2132017261;


    public static final int Base_Theme_AppCompat_Light_Dialog_Alert =
        2132017258;


    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize =
        2132017259;


    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth =
        2132017260;


    public static final int Base_V21_Theme_AppCompat =
        2132017306;


    public static final int Base_V21_Theme_AppCompat_Dialog =
        2132017307;


    public static final int Base_V21_Theme_AppCompat_Light =
        2132017308;


    public static final int Base_V21_Theme_AppCompat_Light_Dialog =
        0;


    public static final int Base_V7_Theme_AppCompat =
        2132017325;


    public static final int Base_V7_Theme_AppCompat_Dialog =
        2132017326;


    public static final int Base_V7_Theme_AppCompat_Light =
        2132017327;


    public static final int Base_V7_Theme_AppCompat_Light_Dialog =
        0;


    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView =
        2132017330;


    public static final int Base_V7_Widget_AppCompat_EditText =
        0;


    public static final int Base_Widget_AppCompat_ActionBar =
        2132017333;


    public static final int Base_Widget_AppCompat_ActionBar_Solid =
        2132017334;


    public static final int Base_Widget_AppCompat_ActionBar_TabBar =
        2132017335;


    public static final int Base_Widget_AppCompat_ActionBar_TabText =
        2132017336;


    public static final int Base_Widget_AppCompat_ActionBar_TabView =
        0;


    public static final int Base_Widget_AppCompat_ActionButton =
        2132017338;


    public static final int Base_Widget_AppCompat_ActionButton_CloseMode =
        0;


    public static final int Base_Widget_AppCompat_ActionButton_Overflow =
        2132017340;


    public static final int Base_Widget_AppCompat_ActionMode =
        2132017341;


    public static final int Base_Widget_AppCompat_ActivityChooserView =
        0;


    public static final int Base_Widget_AppCompat_AutoCompleteTextView =
        2132017343;


    public static final int Base_Widget_AppCompat_Button =
        0;


    public static final int Base_Widget_AppCompat_ButtonBar =
        2132017350;


    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog =
        2132017351;


    public static final int Base_Widget_AppCompat_Button_Borderless =
        2132017345;


    public static final int Base_Widget_AppCompat_Button_Borderless_Colored =
        2132017346;


    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog =
        2132017347;


    public static final int Base_Widget_AppCompat_Button_Small =
        2132017349;


    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox =
        2132017352;


    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton =
        2132017353;


    public static final int Base_Widget_AppCompat_CompoundButton_Switch =
        2132017354;


    public static final int Base_Widget_AppCompat_DrawerArrowToggle =
        2132017355;


    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common =
        0;


    public static final int Base_Widget_AppCompat_DropDownItem_Spinner =
        2132017357;


    public static final int Base_Widget_AppCompat_EditText =
        2132017358;


    public static final int Base_Widget_AppCompat_Light_ActionBar =
        2132017360;


    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid =
        2132017361;


    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar =
        2132017362;


    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText =
        2132017363;


    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse =
        2132017364;


    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView =
        0;


    public static final int Base_Widget_AppCompat_Light_PopupMenu =
        2132017366;


    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow =
        2132017367;


    public static final int Base_Widget_AppCompat_ListPopupWindow =
        2132017369;


    public static final int Base_Widget_AppCompat_ListView =
        2132017370;


    public static final int Base_Widget_AppCompat_ListView_DropDown =
        2132017371;


    public static final int Base_Widget_AppCompat_ListView_Menu =
        2132017372;


    public static final int Base_Widget_AppCompat_PopupMenu =
        2132017373;


    public static final int Base_Widget_AppCompat_PopupMenu_Overflow =
        0;


    public static final int Base_Widget_AppCompat_PopupWindow =
        2132017375;


    public static final int Base_Widget_AppCompat_ProgressBar =
        0;


    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal =
        2132017377;


    public static final int Base_Widget_AppCompat_RatingBar =
        0;


    public static final int Base_Widget_AppCompat_SearchView =
        2132017381;


    public static final int Base_Widget_AppCompat_SearchView_ActionBar =
        2132017382;


    public static final int Base_Widget_AppCompat_Spinner =
        2132017385;


    public static final int Base_Widget_AppCompat_Spinner_Underlined =
        2132017386;


    public static final int Base_Widget_AppCompat_TextView_SpinnerItem =
        2132017388;


    public static final int Base_Widget_AppCompat_Toolbar =
        2132017389;


    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation =
        2132017390;


    public static final int Platform_AppCompat =
        2132017603;


    public static final int Platform_AppCompat_Light =
        2132017604;


    public static final int Platform_ThemeOverlay_AppCompat_Dark =
        2132017610;


    public static final int Platform_ThemeOverlay_AppCompat_Light =
        2132017611;


    public static final int RtlOverlay_DialogWindowTitle_AppCompat =
        2132017657;


    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem =
        2132017658;


    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon =
        2132017659;


    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem =
        2132017660;


    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup =
        2132017661;


    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text =
        2132017664;


    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon =
        2132017671;


    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown =
        2132017666;


    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 =
        2132017667;


    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 =
        2132017668;


    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query =
        2132017669;


    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text =
        2132017670;


    public static final int TextAppearance_AppCompat =
        0;


    public static final int TextAppearance_AppCompat_Body1 =
        2132017724;


    public static final int TextAppearance_AppCompat_Body2 =
        0;


    public static final int TextAppearance_AppCompat_Button =
        2132017726;


    public static final int TextAppearance_AppCompat_Caption =
        2132017727;


    public static final int TextAppearance_AppCompat_Display1 =
        2132017728;


    public static final int TextAppearance_AppCompat_Display2 =
        0;


    public static final int TextAppearance_AppCompat_Display3 =
        2132017730;


    public static final int TextAppearance_AppCompat_Display4 =
        2132017731;


    public static final int TextAppearance_AppCompat_Headline =
        0;


    public static final int TextAppearance_AppCompat_Inverse =
        2132017733;


    public static final int TextAppearance_AppCompat_Large =
        2132017734;


    public static final int TextAppearance_AppCompat_Large_Inverse =
        2132017735;


    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle =
        2132017736;


    public static final int TextAppearance_AppCompat_Light_SearchResult_Title =
        2132017737;


    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large =
        2132017738;


    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small =
        2132017739;


    public static final int TextAppearance_AppCompat_Medium =
        2132017740;


    public static final int TextAppearance_AppCompat_Medium_Inverse =
        2132017741;


    public static final int TextAppearance_AppCompat_Menu =
        2132017742;


    public static final int TextAppearance_AppCompat_SearchResult_Subtitle =
        2132017743;


    public static final int TextAppearance_AppCompat_SearchResult_Title =
        2132017744;


    public static final int TextAppearance_AppCompat_Small =
        2132017745;


    public static final int TextAppearance_AppCompat_Small_Inverse =
        2132017746;


    public static final int TextAppearance_AppCompat_Subhead =
        0;


    public static final int TextAppearance_AppCompat_Subhead_Inverse =
        2132017748;


    public static final int TextAppearance_AppCompat_Title =
        2132017749;


    public static final int TextAppearance_AppCompat_Title_Inverse =
        2132017750;


    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu =
        2132017752;


    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle =
        2132017753;


    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse =
        2132017754;


    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title =
        2132017755;


    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse =
        2132017756;


    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle =
        2132017757;


    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse =
        0;


    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title =
        2132017759;


    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse =
        2132017760;


    public static final int TextAppearance_AppCompat_Widget_DropDownItem =
        2132017765;


    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large =
        2132017767;


    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small =
        2132017768;


    public static final int TextAppearance_AppCompat_Widget_Switch =
        2132017769;


    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem =
        0;


    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item =
        2132017829;


    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle =
        0;


    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title =
        2132017831;


    public static final int ThemeOverlay_AppCompat =
        2132017928;


    public static final int ThemeOverlay_AppCompat_ActionBar =
        2132017929;


    public static final int ThemeOverlay_AppCompat_Dark =
        0;


    public static final int ThemeOverlay_AppCompat_Dark_ActionBar =
        0;


    public static final int ThemeOverlay_AppCompat_Light =
        2132017936;


    public static final int Theme_AppCompat =
        2132017842;


    public static final int Theme_AppCompat_CompactMenu =
        2132017843;


    public static final int Theme_AppCompat_Dialog =
        2132017851;


    public static final int Theme_AppCompat_DialogWhenLarge =
        2132017854;


    public static final int Theme_AppCompat_Dialog_Alert =
        2132017852;


    public static final int Theme_AppCompat_Dialog_MinWidth =
        2132017853;


    public static final int Theme_AppCompat_Light =
        2132017856;


    public static final int Theme_AppCompat_Light_DarkActionBar =
        2132017857;


    public static final int Theme_AppCompat_Light_Dialog =
        0;


    public static final int Theme_AppCompat_Light_DialogWhenLarge =
        2132017861;


    public static final int Theme_AppCompat_Light_Dialog_Alert =
        2132017859;


    public static final int Theme_AppCompat_Light_Dialog_MinWidth =
        0;


    public static final int Theme_AppCompat_Light_NoActionBar =
        2132017862;


    public static final int Theme_AppCompat_NoActionBar =
        2132017863;


    public static final int Widget_AppCompat_ActionBar =
        2132018054;


    public static final int Widget_AppCompat_ActionBar_Solid =
        2132018055;


    public static final int Widget_AppCompat_ActionBar_TabBar =
        0;


    public static final int Widget_AppCompat_ActionBar_TabText =
        0;


    public static final int Widget_AppCompat_ActionBar_TabView =
        2132018058;


    public static final int Widget_AppCompat_ActionButton =
        2132018059;


    public static final int Widget_AppCompat_ActionButton_CloseMode =
        2132018060;


    public static final int Widget_AppCompat_ActionButton_Overflow =
        2132018061;


    public static final int Widget_AppCompat_ActionMode =
        2132018062;


    public static final int Widget_AppCompat_ActivityChooserView =
        2132018063;


    public static final int Widget_AppCompat_AutoCompleteTextView =
        2132018064;


    public static final int Widget_AppCompat_Button =
        2132018065;


    public static final int Widget_AppCompat_ButtonBar =
        0;


    public static final int Widget_AppCompat_ButtonBar_AlertDialog =
        0;


    public static final int Widget_AppCompat_Button_Borderless =
        0;


    public static final int Widget_AppCompat_Button_Borderless_Colored =
        2132018067;


    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog =
        2132018068;


    public static final int Widget_AppCompat_Button_Small =
        0;


    public static final int Widget_AppCompat_CompoundButton_CheckBox =
        2132018073;


    public static final int Widget_AppCompat_CompoundButton_RadioButton =
        2132018074;


    public static final int Widget_AppCompat_CompoundButton_Switch =
        2132018075;


    public static final int Widget_AppCompat_DrawerArrowToggle =
        2132018076;


    public static final int Widget_AppCompat_DropDownItem_Spinner =
        0;


    public static final int Widget_AppCompat_EditText =
        2132018078;


    public static final int Widget_AppCompat_Light_ActionBar =
        2132018080;


    public static final int Widget_AppCompat_Light_ActionBar_Solid =
        2132018081;


    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse =
        2132018082;


    public static final int Widget_AppCompat_Light_ActionBar_TabBar =
        2132018083;


    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse =
        2132018084;


    public static final int Widget_AppCompat_Light_ActionBar_TabText =
        2132018085;


    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse =
        2132018086;


    public static final int Widget_AppCompat_Light_ActionBar_TabView =
        2132018087;


    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse =
        0;


    public static final int Widget_AppCompat_Light_ActionButton =
        2132018089;


    public static final int Widget_AppCompat_Light_ActionButton_CloseMode =
        0;


    public static final int Widget_AppCompat_Light_ActionButton_Overflow =
        2132018091;


    public static final int Widget_AppCompat_Light_ActionMode_Inverse =
        2132018092;


    public static final int Widget_AppCompat_Light_ActivityChooserView =
        2132018093;


    public static final int Widget_AppCompat_Light_AutoCompleteTextView =
        0;


    public static final int Widget_AppCompat_Light_DropDownItem_Spinner =
        2132018095;


    public static final int Widget_AppCompat_Light_ListPopupWindow =
        2132018096;


    public static final int Widget_AppCompat_Light_ListView_DropDown =
        2132018097;


    public static final int Widget_AppCompat_Light_PopupMenu =
        0;


    public static final int Widget_AppCompat_Light_PopupMenu_Overflow =
        2132018099;


    public static final int Widget_AppCompat_Light_SearchView =
        0;


    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar =
        2132018101;


    public static final int Widget_AppCompat_ListPopupWindow =
        2132018103;


    public static final int Widget_AppCompat_ListView =
        2132018104;


    public static final int Widget_AppCompat_ListView_DropDown =
        2132018105;


    public static final int Widget_AppCompat_ListView_Menu =
        2132018106;


    public static final int Widget_AppCompat_PopupMenu =
        2132018107;


    public static final int Widget_AppCompat_PopupMenu_Overflow =
        2132018108;


    public static final int Widget_AppCompat_PopupWindow =
        2132018109;


    public static final int Widget_AppCompat_ProgressBar =
        2132018110;


    public static final int Widget_AppCompat_ProgressBar_Horizontal =
        2132018111;


    public static final int Widget_AppCompat_RatingBar =
        2132018112;


    public static final int Widget_AppCompat_SearchView =
        0;


    public static final int Widget_AppCompat_SearchView_ActionBar =
        2132018116;


    public static final int Widget_AppCompat_Spinner =
        2132018119;


    public static final int Widget_AppCompat_Spinner_DropDown =
        0;


    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar =
        2132018121;


    public static final int Widget_AppCompat_Spinner_Underlined =
        0;


    public static final int Widget_AppCompat_TextView_SpinnerItem =
        2132018124;


    public static final int Widget_AppCompat_Toolbar =
        2132018125;


    public static final int Widget_AppCompat_Toolbar_Button_Navigation =
        2132018126;

    private style() {}

  }

  public static final class styleable {
    static {
      Decoder.register(styleable.class,47125, 47179);
    }

    public static final int[] ActionBar =
        { 2130968683, 2130968690, 2130968691, 2130969068, 2130969069,
          2130969070, 2130969071, 2130969072, 2130969073, 2130969124,
          2130969164, 2130969165, 2130969201, 2130969432, 2130969441,
          2130969452, 2130969453, 2130969458, 2130969504, 2130969536,
          2130969689, 2130969878, 2130970035, 2130970058, 2130970059,
          2130970428, 2130970432, 2130970577, 2130970591 };

    public static final int[] ActionBarLayout =
        { 16842931 };

    public static final int ActionBarLayout_android_layout_gravity =
        0;


    public static final int ActionBar_background =
        0;


    public static final int ActionBar_backgroundSplit =
        1;


    public static final int ActionBar_backgroundStacked =
        2;


    public static final int ActionBar_contentInsetEnd =
        3;


    public static final int ActionBar_contentInsetEndWithActions =
        4;


    public static final int ActionBar_contentInsetLeft =
        5;


    public static final int ActionBar_contentInsetRight =
        6;


    public static final int ActionBar_contentInsetStart =
        0;


    public static final int ActionBar_contentInsetStartWithNavigation =
        8;


    public static final int ActionBar_customNavigationLayout =
        9;


    public static final int ActionBar_displayOptions =
        10;


    public static final int ActionBar_divider =
        11;


    public static final int ActionBar_elevation =
        0;


    public static final int ActionBar_height =
        13;


    public static final int ActionBar_hideOnContentScroll =
        14;


    public static final int ActionBar_homeAsUpIndicator =
        15;


    public static final int ActionBar_homeLayout =
        0;


    public static final int ActionBar_icon =
        0;


    public static final int ActionBar_indeterminateProgressStyle =
        18;


    public static final int ActionBar_itemPadding =
        19;


    public static final int ActionBar_logo =
        0;


    public static final int ActionBar_navigationMode =
        0;


    public static final int ActionBar_popupTheme =
        22;


    public static final int ActionBar_progressBarPadding =
        23;


    public static final int ActionBar_progressBarStyle =
        24;


    public static final int ActionBar_subtitle =
        25;


    public static final int ActionBar_subtitleTextStyle =
        26;


    public static final int ActionBar_title =
        27;


    public static final int ActionBar_titleTextStyle =
        28;


    public static final int[] ActionMenuItemView =
        { 16843071 };

    public static final int ActionMenuItemView_android_minWidth =
        0;


    public static final int[] ActionMenuView =
        { };

    public static final int[] ActionMode =
        { 2130968683, 2130968690, 2130969007, 2130969432, 2130970432,
          2130970591 };

    public static final int ActionMode_background =
        0;


    public static final int ActionMode_backgroundSplit =
        1;


    public static final int ActionMode_closeItemLayout =
        0;


    public static final int ActionMode_height =
        3;


    public static final int ActionMode_subtitleTextStyle =
        4;


    public static final int ActionMode_titleTextStyle =
        5;


    public static final int[] ActivityChooserView =
        { 2130969246, 2130969512 };

    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable =
        0;


    public static final int ActivityChooserView_initialActivityCount =
        1;


    public static final int[] AlertDialog =
        { 16842994, 2130968745, 2130968746, 2130968748, 2130968815,
          2130968816, 2130968927, 2130968928, 2130968929, 2130969411,
          2130969412, 2130969455, 2130969573, 2130969677, 2130969678,
          2130969857, 2130969881, 2130970062, 2130970339, 2130970355,
          2130970608, 2130970609 };

    public static final int AlertDialog_android_layout =
        0;


    public static final int AlertDialog_bottomBright =
        1;


    public static final int AlertDialog_bottomDark =
        2;


    public static final int AlertDialog_bottomMedium =
        3;


    public static final int AlertDialog_buttonIconDimen =
        4;


    public static final int AlertDialog_buttonPanelSideLayout =
        0;


    public static final int AlertDialog_centerBright =
        6;


    public static final int AlertDialog_centerDark =
        7;


    public static final int AlertDialog_centerMedium =
        8;


    public static final int AlertDialog_fullBright =
        0;


    public static final int AlertDialog_fullDark =
        10;


    public static final int AlertDialog_horizontalProgressLayout =
        11;


    public static final int AlertDialog_layout =
        12;


    public static final int AlertDialog_listItemLayout =
        0;


    public static final int AlertDialog_listLayout =
        0;


    public static final int AlertDialog_multiChoiceItemLayout =
        15;


    public static final int AlertDialog_needsDefaultBackgrounds =
        16;


    public static final int AlertDialog_progressLayout =
        17;


    public static final int AlertDialog_showTitle =
        18;


    public static final int AlertDialog_singleChoiceItemLayout =
        19;


    public static final int AlertDialog_topBright =
        20;


    public static final int AlertDialog_topDark =
        0;


    public static final int[] AppCompatTextView =
        { 16842804, 2130968666, 2130968667, 2130968668, 2130968669,
          2130968670, 2130969182, 2130969183, 2130969184, 2130969185,
          2130969187, 2130969188, 2130969189, 2130969190, 2130969204,
          2130969337, 2130969373, 2130969385, 2130969567, 2130969668,
          2130970498, 2130970538 };

    public static final int AppCompatTextView_android_textAppearance =
        0;


    public static final int AppCompatTextView_autoSizeMaxTextSize =
        1;


    public static final int AppCompatTextView_autoSizeMinTextSize =
        2;


    public static final int AppCompatTextView_autoSizePresetSizes =
        0;


    public static final int AppCompatTextView_autoSizeStepGranularity =
        4;


    public static final int AppCompatTextView_autoSizeTextType =
        5;


    public static final int AppCompatTextView_drawableBottomCompat =
        6;


    public static final int AppCompatTextView_drawableEndCompat =
        7;


    public static final int AppCompatTextView_drawableLeftCompat =
        8;


    public static final int AppCompatTextView_drawableRightCompat =
        9;


    public static final int AppCompatTextView_drawableStartCompat =
        10;


    public static final int AppCompatTextView_drawableTint =
        11;


    public static final int AppCompatTextView_drawableTintMode =
        12;


    public static final int AppCompatTextView_drawableTopCompat =
        13;


    public static final int AppCompatTextView_emojiCompatEnabled =
        14;


    public static final int AppCompatTextView_firstBaselineToTopHeight =
        15;


    public static final int AppCompatTextView_fontFamily =
        16;


    public static final int AppCompatTextView_fontVariationSettings =
        17;


    public static final int AppCompatTextView_lastBaselineToBottomHeight =
        0;


    public static final int AppCompatTextView_lineHeight =
        19;


    public static final int AppCompatTextView_textAllCaps =
        20;


    public static final int AppCompatTextView_textLocale =
        21;


    public static final int[] DrawerArrowToggle =
        { 2130968658, 2130968659, 2130968702, 2130969017,
          2130969186, 2130969413, 2130970375, 2130970556 };

    public static final int DrawerArrowToggle_arrowHeadLength =
        0;


    public static final int DrawerArrowToggle_arrowShaftLength =
        1;


    public static final int DrawerArrowToggle_barLength =
        0;


    public static final int DrawerArrowToggle_color =
        0;


    public static final int DrawerArrowToggle_drawableSize =
        4;


    public static final int DrawerArrowToggle_gapBetweenBars =
        5;


    public static final int DrawerArrowToggle_spinBars =
        6;


    public static final int DrawerArrowToggle_thickness =
        7;


    public static final int[] LinearLayoutCompat =
        { 16842927, 16842948, 16843046, 16843047, 16843048,
          2130969165, 2130969170, 2130969776, 2130970333 };

    public static final int LinearLayoutCompat_android_baselineAligned =
        0;


    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex =
        0;


    public static final int LinearLayoutCompat_android_gravity =
        0;


    public static final int LinearLayoutCompat_android_orientation =
        0;


    public static final int LinearLayoutCompat_android_weightSum =
        4;


    public static final int LinearLayoutCompat_divider =
        5;


    public static final int LinearLayoutCompat_dividerPadding =
        6;


    public static final int LinearLayoutCompat_measureWithLargestChild =
        7;


    public static final int LinearLayoutCompat_showDividers =
        0;


    public static final int[] LinearLayoutCompat_Layout =
        { 16842931, 16842996, 16842997, 16843137 };

    public static final int LinearLayoutCompat_Layout_android_layout_gravity =
        0;


    public static final int LinearLayoutCompat_Layout_android_layout_height =
        2;


    public static final int LinearLayoutCompat_Layout_android_layout_weight =
        0;


    public static final int LinearLayoutCompat_Layout_android_layout_width =
        1;


    public static final int[] ListPopupWindow =
        { 16843436, 16843437 };

    public static final int ListPopupWindow_android_dropDownHorizontalOffset =
        0;


    public static final int ListPopupWindow_android_dropDownVerticalOffset =
        1;


    public static final int[] MenuGroup =
        { 16842766, 16842960, 16843156, 16843230, 16843231,
          16843232 };

    public static final int MenuGroup_android_checkableBehavior =
        5;


    public static final int MenuGroup_android_enabled =
        0;


    public static final int MenuGroup_android_id =
        1;


    public static final int MenuGroup_android_menuCategory =
        3;


    public static final int MenuGroup_android_orderInCategory =
        0;


    public static final int MenuGroup_android_visible =
        0;


    public static final int[] MenuItem =
        { 16842754, 16842766, 16842960, 16843014, 16843156,
          16843230, 16843231, 16843233, 16843234, 16843235,
          16843236, 16843237, 16843375, 2130968595, 2130968615,
          2130968617, 2130968641, 2130969067, 2130969467, 2130969468,
          2130969932, 2130970321, 2130970607 };

    public static final int MenuItem_actionLayout =
        13;


    public static final int MenuItem_actionProviderClass =
        14;


    public static final int MenuItem_actionViewClass =
        0;


    public static final int MenuItem_alphabeticModifiers =
        16;


    public static final int MenuItem_android_alphabeticShortcut =
        9;


    public static final int MenuItem_android_checkable =
        11;


    public static final int MenuItem_android_checked =
        3;


    public static final int MenuItem_android_enabled =
        1;


    public static final int MenuItem_android_icon =
        0;


    public static final int MenuItem_android_id =
        2;


    public static final int MenuItem_android_menuCategory =
        5;


    public static final int MenuItem_android_numericShortcut =
        0;


    public static final int MenuItem_android_onClick =
        12;


    public static final int MenuItem_android_orderInCategory =
        6;


    public static final int MenuItem_android_title =
        7;


    public static final int MenuItem_android_titleCondensed =
        8;


    public static final int MenuItem_android_visible =
        4;


    public static final int MenuItem_contentDescription =
        0;


    public static final int MenuItem_iconTint =
        18;


    public static final int MenuItem_iconTintMode =
        19;


    public static final int MenuItem_numericModifiers =
        20;


    public static final int MenuItem_showAsAction =
        21;


    public static final int MenuItem_tooltipText =
        0;


    public static final int[] MenuView =
        { 16842926, 16843052, 16843053, 16843054, 16843055,
          16843056, 16843057, 2130970052, 2130970425 };

    public static final int MenuView_android_headerBackground =
        4;


    public static final int MenuView_android_horizontalDivider =
        2;


    public static final int MenuView_android_itemBackground =
        5;


    public static final int MenuView_android_itemIconDisabledAlpha =
        0;


    public static final int MenuView_android_itemTextAppearance =
        1;


    public static final int MenuView_android_verticalDivider =
        3;


    public static final int MenuView_android_windowAnimationStyle =
        0;


    public static final int MenuView_preserveIconSpacing =
        7;


    public static final int MenuView_subMenuArrow =
        8;


    public static final int[] PopupWindow =
        { 16843126, 16843465, 2130969945 };

    public static final int PopupWindow_android_popupAnimationStyle =
        1;


    public static final int PopupWindow_android_popupBackground =
        0;


    public static final int PopupWindow_overlapAnchor =
        0;


    public static final int[] PopupWindowBackgroundState =
        { 2130970412 };

    public static final int PopupWindowBackgroundState_state_above_anchor =
        0;


    public static final int[] RecyclerView =
        { 16842948, 16842987, 16842993, 2130969287,
          2130969288, 2130969289, 2130969290, 2130969291,
          2130969576, 2130970139, 2130970374, 2130970390 };

    public static final int RecyclerView_android_clipToPadding =
        0;


    public static final int RecyclerView_android_descendantFocusability =
        0;


    public static final int RecyclerView_android_orientation =
        0;


    public static final int RecyclerView_fastScrollEnabled =
        3;


    public static final int RecyclerView_fastScrollHorizontalThumbDrawable =
        0;


    public static final int RecyclerView_fastScrollHorizontalTrackDrawable =
        0;


    public static final int RecyclerView_fastScrollVerticalThumbDrawable =
        6;


    public static final int RecyclerView_fastScrollVerticalTrackDrawable =
        0;


    public static final int RecyclerView_layoutManager =
        0;


    public static final int RecyclerView_reverseLayout =
        9;


    public static final int RecyclerView_spanCount =
        10;


    public static final int RecyclerView_stackFromEnd =
        11;


    public static final int[] SearchView =
        { 16842970, 16843039, 16843296, 16843364, 2130969000,
          2130969058, 2130969144, 2130969416, 2130969470,
          2130969573, 2130970106, 2130970107, 2130970235, 2130970236,
          2130970426, 2130970436, 2130970743 };

    public static final int SearchView_android_focusable =
        0;


    public static final int SearchView_android_imeOptions =
        3;


    public static final int SearchView_android_inputType =
        2;


    public static final int SearchView_android_maxWidth =
        1;


    public static final int SearchView_closeIcon =
        4;


    public static final int SearchView_commitIcon =
        5;


    public static final int SearchView_defaultQueryHint =
        0;


    public static final int SearchView_goIcon =
        7;


    public static final int SearchView_iconifiedByDefault =
        0;


    public static final int SearchView_layout =
        0;


    public static final int SearchView_queryBackground =
        10;


    public static final int SearchView_queryHint =
        0;


    public static final int SearchView_searchHintIcon =
        12;


    public static final int SearchView_searchIcon =
        13;


    public static final int SearchView_submitBackground =
        14;


    public static final int SearchView_suggestionRowLayout =
        15;


    public static final int SearchView_voiceIcon =
        16;


    public static final int[] Spinner =
        { 16842930, 16843126, 16843131, 16843362, 2130970035 };

    public static final int Spinner_android_dropDownWidth =
        3;


    public static final int Spinner_android_entries =
        0;


    public static final int Spinner_android_popupBackground =
        1;


    public static final int Spinner_android_prompt =
        2;


    public static final int Spinner_popupTheme =
        4;


    public static final int[] SwitchCompat =
        { 16843044, 16843045, 16843074, 2130970338,
          2130970382, 2130970455, 2130970456, 2130970460,
          2130970564, 2130970565, 2130970566, 2130970626,
          2130970633, 2130970634 };

    public static final int SwitchCompat_android_textOff =
        1;


    public static final int SwitchCompat_android_textOn =
        0;


    public static final int SwitchCompat_android_thumb =
        2;


    public static final int SwitchCompat_showText =
        3;


    public static final int SwitchCompat_splitTrack =
        0;


    public static final int SwitchCompat_switchMinWidth =
        5;


    public static final int SwitchCompat_switchPadding =
        6;


    public static final int SwitchCompat_switchTextAppearance =
        7;


    public static final int SwitchCompat_thumbTextPadding =
        0;


    public static final int SwitchCompat_thumbTint =
        9;


    public static final int SwitchCompat_thumbTintMode =
        10;


    public static final int SwitchCompat_track =
        0;


    public static final int SwitchCompat_trackTint =
        12;


    public static final int SwitchCompat_trackTintMode =
        13;


    public static final int[] TextAppearance =
        { 16842901, 16842902, 16842903, 16842904,
          16842906, 16842907, 16843105, 16843106,
          16843107, 16843108, 16843692, 16844165,
          2130969373, 2130969385, 2130970498, 2130970538 };

    public static final int TextAppearance_android_fontFamily =
        10;


    public static final int TextAppearance_android_shadowColor =
        6;


    public static final int TextAppearance_android_shadowDx =
        0;


    public static final int TextAppearance_android_shadowDy =
        8;


    public static final int TextAppearance_android_shadowRadius =
        0;


    public static final int TextAppearance_android_textColor =
        3;


    public static final int TextAppearance_android_textColorHint =
        0;


    public static final int TextAppearance_android_textColorLink =
        5;


    public static final int TextAppearance_android_textFontWeight =
        11;


    public static final int TextAppearance_android_textSize =
        0;


    public static final int TextAppearance_android_textStyle =
        2;


    public static final int TextAppearance_android_typeface =
        1;


    public static final int TextAppearance_fontFamily =
        12;


    public static final int TextAppearance_fontVariationSettings =
        13;


    public static final int TextAppearance_textAllCaps =
        14;


    public static final int TextAppearance_textLocale =
        15;


    public static final int[] Toolbar =
        { 16842927, 16843072, 2130968814, 2130969010,
          2130969012, 2130969068, 2130969069, 2130969070,
          2130969071, 2130969072, 2130969073, 2130969689,
          2130969690, 2130969744, 2130969793, 2130969875,
          2130969876, 2130970035, 2130970428, 2130970430,
          2130970431, 2130970577, 2130970582, 2130970583,
          2130970584, 2130970585, 2130970586, 2130970587,
          2130970589, 2130970590 };

    public static final int Toolbar_android_gravity =
        0;


    public static final int Toolbar_android_minHeight =
        0;


    public static final int Toolbar_buttonGravity =
        2;


    public static final int Toolbar_collapseContentDescription =
        3;


    public static final int Toolbar_collapseIcon =
        4;


    public static final int Toolbar_contentInsetEnd =
        5;


    public static final int Toolbar_contentInsetEndWithActions =
        6;


    public static final int Toolbar_contentInsetLeft =
        7;


    public static final int Toolbar_contentInsetRight =
        8;


    public static final int Toolbar_contentInsetStart =
        9;


    public static final int Toolbar_contentInsetStartWithNavigation =
        10;


    public static final int Toolbar_logo =
        0;


    public static final int Toolbar_logoDescription =
        12;


    public static final int Toolbar_maxButtonHeight =
        0;


    public static final int Toolbar_menu =
        0;


    public static final int Toolbar_navigationContentDescription =
        15;


    public static final int Toolbar_navigationIcon =
        0;


    public static final int Toolbar_popupTheme =
        17;


    public static final int Toolbar_subtitle =
        18;


    public static final int Toolbar_subtitleTextAppearance =
        19;


    public static final int Toolbar_subtitleTextColor =
        20;


    public static final int Toolbar_title =
        21;


    public static final int Toolbar_titleMargin =
        22;


    public static final int Toolbar_titleMarginBottom =
        23;


    public static final int Toolbar_titleMarginEnd =
        24;


    public static final int Toolbar_titleMarginStart =
        25;


    public static final int Toolbar_titleMarginTop =
        26;


    public static final int Toolbar_titleMargins =
        27;


    public static final int Toolbar_titleTextAppearance =
        28;


    public static final int Toolbar_titleTextColor =
        0;


    public static final int[] View =
        { 16842752, 16842970, 2130969949, 2130969952,
          2130970554 };

    public static final int View_android_theme =
        0;


    public static final int View_android_focusable =
        1;


    public static final int View_paddingEnd =
        2;


    public static final int View_paddingStart =
        3;


    public static final int View_theme =
        4;


    public static final int[] ViewStubCompat =
        { 16842960, 16842994, 16842995 };

    public static final int ViewStubCompat_android_id =
        0;


    public static final int ViewStubCompat_android_layout =
        1;


    public static final int ViewStubCompat_android_inflatedId =
        2;

    private styleable() {}

  }
}
