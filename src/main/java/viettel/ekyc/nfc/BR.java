/*
 * Declares a flat table of public static final int constants, one per name, with no methods. Every
 * constant is written as 0 in its declaration, so as the source stands all of them share one
 * value. For example, BR.item == BR.viewModel and BR._all == BR.price. A static block passes the
 * class to decoder.initFields together with two bounds when BR is first initialized, and it runs
 * before any code in this file reads the constants.
 */
package viettel.ekyc.nfc;

import app.strings.decoder;

/**
 * The names run in ASCII order: the capitalised Constants and OnBankSelected come first, then
 * _all, then the lowercase names. Keeping that order lets a reader find a name or check for a
 * duplicate quickly.
 */
public class BR {
    /**
     * The declaration does not make the fields unique. Code that compares two of these ids, or
     * keys a map by them, cannot tell them apart unless the values change after initialization.
     */
    public static final int Constants = 0;
    public static final int OnBankSelected = 0;
    /**
     * _all has the value 0, and 0 is also the only key that DataBinderMapperImpl registers in its
     * id-to-name lookup.
     */
    public static final int _all = 0;
    public static final int ageCategoryTitle = 0;
    public static final int airline = 0;
    public static final int airlineInbound = 0;
    public static final int allReviewListener = 0;
    public static final int availableStock = 0;
    public static final int baggage = 0;
    public static final int bannerClickListener = 0;
    public static final int bannerItem = 0;
    public static final int block = 0;
    public static final int categoryItem = 0;
    public static final int childrenCategoryItem = 0;
    public static final int collectionID = 0;
    public static final int content = 0;
    public static final int country = 0;
    public static final int currentPrice = 0;
    public static final int darkModeViewModel = 0;
    public static final int data = 0;
    public static final int dataDetailProductItem = 0;
    public static final int dataItem = 0;
    public static final int departDate = 0;
    public static final int description = 0;
    public static final int discount = 0;
    public static final int drawable = 0;
    public static final int favoriteProductListener = 0;
    public static final int filterSearcheViewModel = 0;
    public static final int firstItem = 0;
    public static final int flightAirportCode = 0;
    public static final int flightDrawable = 0;
    public static final int groupAirport = 0;
    public static final int guest = 0;
    public static final int hasInbound = 0;
    public static final int hintItemListener = 0;
    public static final int historySearchItem = 0;
    public static final int historySearchListener = 0;
    public static final int homePageItem = 0;
    public static final int hotels = 0;
    public static final int icon = 0;
    public static final int inboundTicket = 0;
    public static final int index = 0;
    public static final int initialPrice = 0;
    public static final int inputFilter = 0;
    public static final int inputFilterCharacterNumber = 0;
    public static final int isDepart = 0;
    public static final int isExpand = 0;
    public static final int isLastItem = 0;
    public static final int isLoadMore = 0;
    public static final int isLoading = 0;
    public static final int isNeedPassport = 0;
    public static final int isOneWay = 0;
    public static final int isOutbound = 0;
    public static final int isSelected = 0;
    public static final int isSupport = 0;
    public static final int isValidBirthDate = 0;
    public static final int isVisible = 0;
    public static final int item = 0;
    public static final int itemBannerPosition = 0;
    public static final int itemCategoryPosition = 0;
    public static final int itemChildrenCategoryPosition = 0;
    public static final int itemHistorySearchPosition = 0;
    public static final int itemPosition = 0;
    public static final int itemProductPosition = 0;
    public static final int itemSearchPosition = 0;
    public static final int itemServicePosition = 0;
    public static final int itemShopSearchPosition = 0;
    public static final int itemTypeData = 0;
    public static final int key = 0;
    public static final int lastItem = 0;
    public static final int listener = 0;
    public static final int mediaItem = 0;
    public static final int minPassportExpiredDate = 0;
    public static final int model = 0;
    public static final int moreClickListener = 0;
    public static final int nextStepHistory = 0;
    public static final int numPassenger = 0;
    public static final int onActionListener = 0;
    public static final int onBackClicked = 0;
    public static final int onCheckedChange = 0;
    public static final int onCheckedChangeListener = 0;
    public static final int onClick = 0;
    public static final int onClickCategoryListener = 0;
    public static final int onClickChildrenCategoryListener = 0;
    public static final int onClickProductListener = 0;
    public static final int onClickRecommendListener = 0;
    public static final int onClickSearchListener = 0;
    public static final int onClickServiceListener = 0;
    public static final int onClickViewMediaListener = 0;
    public static final int onClickedListener = 0;
    public static final int onFocusListener = 0;
    public static final int onHandleClicked = 0;
    public static final int onItemClickListener = 0;
    public static final int onRadioCheckedChangeListener = 0;
    public static final int onSampleClickListener = 0;
    public static final int onTextChangeListener = 0;
    public static final int onTopicListener = 0;
    public static final int onVisibleScaleAnimation = 0;
    public static final int order = 0;
    public static final int outboundTicket = 0;
    public static final int passenger = 0;
    public static final int passengerNumber = 0;
    public static final int policy = 0;
    public static final int preHomePageItem = 0;
    public static final int preProductDetail = 0;
    public static final int price = 0;
    public static final int productDetailItem = 0;
    public static final int productItem = 0;
    public static final int productName = 0;
    public static final int productThumbnail = 0;
    public static final int promotion = 0;
    public static final int qualitySold = 0;
    public static final int ratingValue = 0;
    public static final int request = 0;
    public static final int reviewCount = 0;
    public static final int reviewItem = 0;
    public static final int reviewViewModel = 0;
    public static final int sampleItem = 0;
    public static final int searchItem = 0;
    public static final int searchRequest = 0;
    public static final int seeMoreViewModel = 0;
    public static final int serviceItem = 0;
    public static final int shopDataItem = 0;
    public static final int shopProductListener = 0;
    public static final int shopSearchItem = 0;
    public static final int shopSearchListener = 0;
    public static final int size = 0;
    public static final int step = 0;
    public static final int suggestionNotSearchedViewModel = 0;
    public static final int suggestionSearchingViewModel = 0;
    public static final int taskHistory = 0;
    public static final int text = 0;
    public static final int ticket = 0;
    public static final int ticketClass = 0;
    public static final int ticketClassInbound = 0;
    public static final int ticketInfo = 0;
    public static final int title = 0;
    public static final int titleType = 0;
    public static final int toolbarViewModel = 0;
    public static final int topicCategoryItem = 0;
    public static final int totalReview = 0;
    public static final int tradeMark = 0;
    public static final int typeChoose = 0;
    public static final int viewAllText = 0;
    public static final int viewModel = 0;
    public static final int viewShopListener = 0;
    public static final int visible = 0;


    static {
        // The bounds are inclusive: 22933 to 23079 covers 23079 - 22933 + 1 = 147 values. That
        // equals the 147 constants declared above, so adding or removing a name breaks that
        // equality unless the bounds move with it.
        decoder.initFields(BR.class, 22933, 23079);
    }

}
