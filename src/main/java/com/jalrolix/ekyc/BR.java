/*
 * Declares the integer ids that name bindable properties, one public static final int field per
 * property name. Most fields are set by literal initializers, and many of them share the value 0.
 * Two fields, _all and viewModel, are blank finals that get their values in the static block. When
 * the class initializes, that block assigns those two fields and then passes BR.class and two
 * numbers to ngun.uaya. DataBinderMapperImpl keeps its own table from ids to names, which pairs
 * only 0 and 1 with names.
 */
package com.jalrolix.ekyc;

import app.strings.ngun;

public class BR {
  /**
   * Blank final, assigned 0 in the static initializer rather than here, so it is not a
   * compile-time constant. Every read of it from another class goes through BR and triggers BR's
   * class initialization first.
   */
  public static final int _all;

  /**
   * Fields with literal initializers like this one are compile-time constants, so javac copies
   * their values into calling classes. Changing a number here only takes effect in callers that
   * are recompiled, and reading these fields never triggers BR's static block.
   */
  public static final int Constants = 0;

  /**
   * No field in this class holds 1. DataBinderMapperImpl.InnerBrLookup pairs 1 with the name
   * viewModel, while the field viewModel here ends up as 144.
   */
  public static final int OnBankSelected = 2;

  public static final int ageCategoryTitle = 3;

  public static final int airline = 4;

  public static final int airlineInbound = 5;

  /**
   * Shares 0 with _all and with every other field set to 0. Code that only sees the number cannot
   * tell these properties apart, and convertBrIdToString(0) returns "_all" for all of them.
   */
  public static final int allReviewListener = 0;

  public static final int availableStock = 0;

  /**
   * The nonzero values rise in declaration order, but 6 and 7 are held by no field:
   * availableStock, the only field between airlineInbound and baggage, is 0.
   */
  public static final int baggage = 8;

  public static final int bannerClickListener = 9;

  public static final int bannerItem = 0;

  public static final int block = 11;

  public static final int categoryItem = 0;

  public static final int childrenCategoryItem = 0;

  public static final int collectionID = 0;

  public static final int content = 15;

  public static final int country = 16;

  public static final int currentPrice = 17;

  public static final int darkModeViewModel = 18;

  public static final int data = 19;

  public static final int dataDetailProductItem = 20;

  public static final int dataItem = 21;

  public static final int departDate = 22;

  public static final int description = 23;

  public static final int discount = 24;

  public static final int drawable = 25;

  public static final int favoriteProductListener = 0;

  public static final int filterSearcheViewModel = 0;

  public static final int firstItem = 28;

  public static final int flightAirportCode = 0;

  public static final int flightDrawable = 30;

  public static final int groupAirport = 31;

  public static final int guest = 32;

  public static final int hasInbound = 0;

  public static final int hintItemListener = 0;

  public static final int historySearchItem = 0;

  public static final int historySearchListener = 36;

  public static final int homePageItem = 37;

  public static final int hotels = 0;

  public static final int icon = 39;

  public static final int inboundTicket = 40;

  public static final int index = 41;

  public static final int initialPrice = 42;

  public static final int inputFilter = 0;

  public static final int inputFilterCharacterNumber = 0;

  public static final int isDepart = 45;

  public static final int isExpand = 0;

  public static final int isLastItem = 47;

  public static final int isLoadMore = 48;

  public static final int isLoading = 49;

  public static final int isNeedPassport = 50;

  public static final int isOneWay = 51;

  public static final int isOutbound = 52;

  public static final int isSelected = 53;

  public static final int isSupport = 0;

  public static final int isValidBirthDate = 55;

  public static final int isVisible = 56;

  public static final int item = 57;

  public static final int itemBannerPosition = 58;

  public static final int itemCategoryPosition = 59;

  public static final int itemChildrenCategoryPosition = 60;

  public static final int itemHistorySearchPosition = 0;

  public static final int itemPosition = 62;

  public static final int itemProductPosition = 63;

  public static final int itemSearchPosition = 64;

  public static final int itemServicePosition = 65;

  public static final int itemShopSearchPosition = 66;

  public static final int itemTypeData = 67;

  public static final int key = 68;

  public static final int lastItem = 69;

  public static final int listener = 70;

  public static final int mediaItem = 71;

  public static final int minPassportExpiredDate = 72;

  public static final int model = 73;

  public static final int moreClickListener = 74;

  public static final int nextStepHistory = 75;

  public static final int numPassenger = 0;

  public static final int onActionListener = 77;

  public static final int onBackClicked = 78;

  public static final int onCheckedChange = 79;

  public static final int onCheckedChangeListener = 80;

  public static final int onClick = 81;

  public static final int onClickCategoryListener = 0;

  public static final int onClickChildrenCategoryListener = 83;

  public static final int onClickProductListener = 0;

  public static final int onClickRecommendListener = 85;

  public static final int onClickSearchListener = 86;

  public static final int onClickServiceListener = 87;

  public static final int onClickViewMediaListener = 88;

  public static final int onClickedListener = 89;

  public static final int onFocusListener = 90;

  public static final int onHandleClicked = 91;

  public static final int onItemClickListener = 92;

  public static final int onRadioCheckedChangeListener = 0;

  public static final int onSampleClickListener = 94;

  public static final int onTextChangeListener = 95;

  public static final int onTopicListener = 96;

  public static final int onVisibleScaleAnimation = 97;

  public static final int order = 98;

  public static final int outboundTicket = 99;

  public static final int passenger = 0;

  public static final int passengerNumber = 101;

  public static final int policy = 0;

  public static final int preHomePageItem = 103;

  public static final int preProductDetail = 104;

  public static final int price = 105;

  public static final int productDetailItem = 106;

  public static final int productItem = 0;

  public static final int productName = 0;

  public static final int productThumbnail = 109;

  public static final int promotion = 110;

  public static final int qualitySold = 111;

  public static final int ratingValue = 112;

  public static final int request = 113;

  public static final int reviewCount = 114;

  public static final int reviewItem = 115;

  public static final int reviewViewModel = 116;

  public static final int sampleItem = 117;

  public static final int searchItem = 118;

  public static final int searchRequest = 0;

  public static final int seeMoreViewModel = 120;

  public static final int serviceItem = 121;

  public static final int shopDataItem = 122;

  public static final int shopProductListener = 123;

  public static final int shopSearchItem = 124;

  public static final int shopSearchListener = 125;

  public static final int size = 0;

  public static final int step = 127;

  public static final int suggestionNotSearchedViewModel = 128;

  public static final int suggestionSearchingViewModel = 0;

  public static final int taskHistory = 130;

  public static final int text = 131;

  public static final int ticket = 132;

  public static final int ticketClass = 0;

  public static final int ticketClassInbound = 134;

  public static final int ticketInfo = 135;

  public static final int title = 136;

  public static final int titleType = 137;

  public static final int toolbarViewModel = 138;

  public static final int topicCategoryItem = 0;

  public static final int totalReview = 140;

  public static final int tradeMark = 141;

  public static final int typeChoose = 142;

  public static final int viewAllText = 143;

  /**
   * Blank final like _all. Its value 144 comes from the static block and falls between viewAllText
   * (143) and viewShopListener (145).
   */
  public static final int viewModel;

  public static final int viewShopListener = 145;

  public static final int visible = 0;

  static {
    // Java requires each blank final to be assigned exactly once in a static initializer. Both
    // assignments run before the ngun.uaya call, so by the time that call runs, _all reads 0 and
    // viewModel reads 144.
    _all = 0;
    viewModel = 144;
    // Runs once, when BR is first initialized. It receives the class object itself plus two int
    // arguments, and it sits after the two assignments above.
    ngun.uaya(BR.class, 34994, 35027);
  }
}
