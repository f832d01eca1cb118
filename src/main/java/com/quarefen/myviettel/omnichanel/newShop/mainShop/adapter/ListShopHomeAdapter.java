/*
 * Drives the shop home screen as a single RecyclerView adapter. getItemCount reports a fixed set
 * of rows, and getItemViewType maps each row position to a block type, or to EMPTY when that
 * block's list is null or empty. onCreateViewHolder and onBindViewHolder then inflate and fill the
 * matching inner holder. The data lists come in once through the constructor and are read on every
 * bind. Clicks go either to owner-supplied callback interfaces or straight to activities through
 * intents, deep links and stored Realm order drafts. Timers auto-advance the banner pagers, and
 * the top and mid banners share the counters that drive their indicator dots.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.MVEvoucherDetailActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.productall.MVProductAllActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommend;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.ListCategoryPreferentialAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.LoopingPagerAdapterV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.activity.ViettelIDActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MyFavourActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_information.ViettelIdPartnerActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.VtIdChangePointActivity;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.SaveBlockSimInfoResult;
import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ImageModel;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;
import com.quarefen.myviettel.omnichanel.model.newShop.TopBannerModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.chiTietGoiCuoc.ChiTietGoiCuocActivity;
import com.quarefen.myviettel.omnichanel.newShop.detailPackage.DetailPackageActivity;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.IOnClickTopSellProduct;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.IOnProductsListener;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.MVEvoucherProductsAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.MVForyouProductsAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.MVHotDiscountProductsAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.MVProductsAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.MVSubjectProductAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVHotDiscountProductModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoNewModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVShoppingCategoryModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVThemeProductModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.widget.bannerSlider.banner.Banner;
import com.quarefen.myviettel.omnichanel.widget.bannerSlider.banner.RemoteBanner;
import com.quarefen.myviettel.omnichanel.widget.form.SearchSimEditText;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.HanderSetUpView;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.mainpackage.model.GetBannerTabDataHome;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.FlagKhdnBuySim;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.util.GravitySnapHelper;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.TrackerBannerUtil;
import com.sellania.myviettelV2.util.Utils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds every block's data list and callback, plus the pager, timer and selection state that must
 * survive rebinds. Most holders and all pager adapters are non-static inner classes, so they read
 * and write these fields directly; for example, CommonHolder changes orderType and the pager
 * adapters read the banner lists.
 */
public class ListShopHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types for the hot-discount and e-voucher product rows. Both use
     * TabShopProductViewHolder and bindViewTabShopProduct, and the type is also what
     * IOnClickAll.showAllAtBlock receives when the row's All link is tapped.
     */
    public static final int HOT_DISCOUNT_PRODUCT = 16;
    public static final int EVOUCHER_PRODUCT = 17;
    public static final String TAG = "ListShopHomeAdapter";
    /**
     * Tab codes handed to FragmentMyRecommend.setData by goToFeatureId. They belong to that
     * fragment, not to this adapter's view types, so overlaps such as 2 with SIM_SO or 3 with the
     * mobile package type have no effect here.
     */
    public static final int TYPE_UU_DAI_MOI_NHAT = 2;
    public static final int TYPE_UU_DAI_YEU_THICH = 4;
    public static final int TYPE_GOI_Y_CHO_BAN = 0;
    public static final int TYPE_UU_DAI_KHUNG = 3;
    public static final int TYPE_MUA_VOUCHER = 5;
    /**
     * Icon key given to the extra trailing All tile that bindViewUtilitiesBlock appends after the
     * displayed utilities.
     */
    private static final String TAB_SHOP_OTHER_UTILITY_ICON = "TIEN_ICH_KHAC";
    private static final int WEBVIEW_LINK = 0;
    /**
     * Navigation types read from a top banner's getNavigationType in onBindViewHolder. Types 2 and
     * 3 open the banner link as a feature, and type 4 launches another app or its store page. The
     * web view type 1 and the feature-id type 5 are matched there by literal values instead.
     */
    private static final int DEALS_DETAIL = 2;
    private static final int GAME_FILM_VIDEO = 3;
    private static final int DEEP_LINK = 4;
    private static final int FEATURE_ID = 0;
    private static final String TAB_SHOP_OTHER_UTILITY_CODE = null;
    /**
     * Public positions of the sim, mobile package and FTTH blocks. They agree with
     * getItemViewType, which places the sim row at position 12, the mobile package row at 13 and
     * the FTTH row at 15.
     */
    public static final int POSITION_BLOCK_SIM_SO = 12;
    public static final int POSITION_BLOCK_MOBILE_PACKAGE = 13;
    public static final int POSITION_BLOCK_FTTH = 15;
    /**
     * View-type constants. MESSAGE, FLASH_BANNER, MID_BANNER, SERVICE_USING, MOBILE_PACKAGE and
     * SHOPPING all equal 0, so MESSAGE is the only block that actually returns type 0. The flash
     * banner, mid banner, services-in-use, shopping and mobile package blocks use the literal
     * types 8, 4, 12, 10 and 3. Those literals must stay in step across getItemViewType,
     * onCreateViewHolder and onBindViewHolder.
     */
    public static final int MESSAGE = 0;
    public static final int FLASH_BANNER = 0;
    public static final int LAST_VIEW = 6;
    public static final int TOP_BANNER = 1;
    public static final int MID_BANNER = 0;
    public static final int SIM_SO = 2;
    public static final int SERVICE_USING = 0;
    public static final int SHOPPING_GUIDE = 13;
    public static final int UTILITY_BLOCK = 7;
    public static final int FOR_YOU_PRODUCT = 15;
    public static final int FTTH = 5;
    public static final int MOBILE_PACKAGE = 0;
    public static final int TOP_SALE_PRODUCT = 9;
    public static final int INTERNET_DIGITAL = 11;
    public static final int SHOPPING = 0;
    public static final int SUBJECT_PRODUCT = 14;
    public static final String KEY_DISPLAY_CONFIG_LIST_VOUCHER = "display";
    /**
     * Type returned for any optional block whose list is null or empty. It inflates an empty
     * layout and has no bind case, so the row keeps its position but shows no content.
     */
    public static final int EMPTY = 99;
    /**
     * Singleton preference store, read in the MESSAGE bind for the settings text. optionBuySim
     * opens its own SharedPref instance instead of using this one.
     */
    private final SharedPref sharedPref;
    /**
     * One Bundle shared by the four moveToTelecom methods. Each call adds its own key, so keys
     * from earlier calls are still in it when later events are sent.
     */
    Bundle bundle = new Bundle();
    /**
     * timerNextBanner is created only by setTimerTask, and it also schedules the mid banner's
     * task. timerNextFlashBanner is created in the constructor. The two TimerTask fields keep the
     * last scheduled task so that a rebind can cancel it before scheduling a new one.
     */
    Timer timerNextBanner;
    Timer timerNextFlashBanner;
    TimerTask timerTask;
    TimerTask timerTaskFlashBanner;
    private MVEvoucherProductsAdapter mEVoucherProductAdapter;
    private MVHotDiscountProductsAdapter tabShopHotDiscountProductAdapter;
    /**
     * Last selected pager page and current dot index. onPageSelected compares the new page with
     * iPositionViewPager to detect a one-step forward or backward swipe and moves countDot to
     * match. The top and mid banner listeners both write these two fields.
     */
    int iPositionViewPager;
    int countDot;
    protected SharedPref mPref;
    protected ArrayList<SimModel> listSimModel;
    private View lastView;
    private BaseActivity mBaseActivity;
    private List<ServiceUsedModel> mListServiceUsing;
    private Activity context;
    private ArrayList<GetBannerTabDataHome.TopShop> topBanner;
    private ArrayList<ImageModel> midBanner;
    private ArrayList<FtthComboMuntiScreenModel> ftthPackage;
    private ArrayList<MobileModel> mobile;
    private InforClickListener inforClickListener;
    private ArrayList<GetBannerTabDataHome.TopSale> flashBannerList;
    private ArrayList<MVProductInfoModel> topSellProductList;
    private ArrayList<MVThemeProductModel> subjectProductList;
    private ArrayList<MVHotDiscountProductModel> hotDiscountProductList;
    private ArrayList<MVProductInfoNewModel> forYouProductList;
    private ArrayList<MVVoucherInfoModel> evoucherProductList;
    private MVSubjectProductAdapter subjectProductAdapter;
    private MVForyouProductsAdapter mForyoutProductAdapter;
    private MVProductsAdapter tabShopProductAdapter;
    private DialogContainerView dialogConfirm;
    private ArrayList<GetKeywordHotResult.Feature> mUtilitiesList;
    private ArrayList<GetKeywordHotResult.Feature> mDisplayedUtilitiesList;
    private ArrayList<MVShoppingCategoryModel> mListCategories;
    private ArrayList<MVShoppingCategoryModel> mListHighCategories;
    private ArrayList<MVProductInfoModel> mListProducts;
    private IOnClickTopSellProduct mOnClickTopSellProduct;
    private MVCategoriesAdapter mCategoriesAdapter;
    private MVHighCategoriesAdapter mHighCategoriesAdapter;
    private MVProductsAdapter mProductsAdapter;
    private IOnClickShoppingBlock mIOnClickShoppingBlock;
    private IOnClickInternetDigital mIOnClickInternetDigital;
    private IOnClickAll mOnClickAll;
    private IOnClickEVoucher mIOnClickEvoucher;

    /**
     * Prepaid or postpaid choice for sim search, POS by default. It changes through setOrderType
     * and CommonHolder.setChecked. It is read when building number models, when highlighting the
     * toggle, and when choosing BuySimActivity's payment type.
     */
    private Constant.OrderType orderType = Constant.OrderType.POS;
    private boolean isSearchSim = false;
    /**
     * Service picked in the services-in-use list. setupMoreService does nothing until this is set,
     * either by a tap or by setSelectedServiceRegisterMore.
     */
    private ServiceUsedModel selectedServiceRegisterMore = null;
    /**
     * Holder of the top banner row, saved on bind so that setTimerTask's task can page it. It
     * stays null until that row has been bound at least once.
     */
    private BannerHolder topBannerHolder;
    private onReloadDataMainShop onReloadGetShopHome;
    /**
     * isLogging turns on view logging in the top banner's page listener. oldIdLog keeps the last
     * logged banner id, so the same banner is never logged twice in a row.
     */
    private boolean isLogging = false;
    private String oldIdLog = "";
    private String title = "";
    /**
     * Sim search text from setNumber, restored into the search field when the sim row rebinds. An
     * empty value leaves whatever the field already holds.
     */
    private String inputNumber = "";
    private HanderSetUpView handerSetUpView = new HanderSetUpView();
    /**
     * Indicator dot views rebuilt by drawPageSelectionIndicators. dotsCount is the real banner
     * count of whichever banner row (top or mid) was bound most recently.
     */
    private ImageView[] dots;
    private int dotsCount = 0;
    private IOnClickUtilitiesBlock mOnClickUtilitiesBlock;
    ListCategoryPreferentialAdapter listCategoryPreferentialAdapter;
    ConfirmDialog confirmMobileDialog;

    /**
     * Stores references to every list and callback, not copies, so changes the owner makes to
     * these lists appear on the next bind after a notify. Only the flash banner timer is created
     * here; the top banner timer comes from setTimerTask. Optional lists may be null because
     * getItemViewType then yields EMPTY. The top banner, sim, mobile, FTTH and mid banner binds,
     * however, expect their lists to be non-null.
     */
    public ListShopHomeAdapter(BaseActivity baseActivity, Activity context, ArrayList<GetBannerTabDataHome.TopShop> topBanner,
                               ArrayList<ImageModel> midBanner, ArrayList<SimModel> listSimModel,
                               ArrayList<FtthComboMuntiScreenModel> ftthPackage, ArrayList<MobileModel> mobile,
                               ArrayList<GetKeywordHotResult.Feature> utilitiesList
            , ArrayList<GetBannerTabDataHome.TopSale> flashBannerList, ArrayList<MVProductInfoModel> topSellProductList
            , ArrayList<MVThemeProductModel> subjectProductList, ArrayList<MVProductInfoNewModel> forYouProductList
            , ArrayList<MVHotDiscountProductModel> hotDiscountProductList, ArrayList<MVVoucherInfoModel> evoucherProductList
            , ArrayList<MVShoppingCategoryModel> listCategories, ArrayList<MVShoppingCategoryModel> listHighCategories
            , ArrayList<MVProductInfoModel> listProducts, ArrayList<ServiceUsedModel> listServiceUsing
            , InforClickListener inforClickListener, IOnClickUtilitiesBlock onClickUtilitiesBlock, IOnClickTopSellProduct onClickTopSellProduct
            , IOnClickInternetDigital onClickInternetDigital, IOnClickShoppingBlock onClickIOnClickShoppingBlock
            , IOnClickEVoucher onClickIOnClickEvoucher, IOnClickAll onClickIOnClickAll) {
        this.context = context;
        this.inforClickListener = inforClickListener;
        this.topBanner = topBanner;
        this.midBanner = midBanner;
        this.listSimModel = listSimModel;
        this.ftthPackage = ftthPackage;
        this.mobile = mobile;
        this.mBaseActivity = baseActivity;
        this.mUtilitiesList = utilitiesList;
        this.flashBannerList = flashBannerList;
        this.topSellProductList = topSellProductList;
        this.subjectProductList = subjectProductList;
        this.hotDiscountProductList = hotDiscountProductList;
        this.forYouProductList = forYouProductList;
        this.evoucherProductList = evoucherProductList;
        // The adapter's own list, refilled from mUtilitiesList by bindViewUtilitiesBlock on every
        // bind. The incoming list therefore stays untouched when the All tile is appended.
        this.mDisplayedUtilitiesList = new ArrayList<>();
        this.mListCategories = listCategories;
        this.mListHighCategories = listHighCategories;
        this.mListProducts = listProducts;
        this.mListServiceUsing = listServiceUsing;
        this.mOnClickUtilitiesBlock = onClickUtilitiesBlock;
        this.mOnClickTopSellProduct = onClickTopSellProduct;
        this.mIOnClickInternetDigital = onClickInternetDigital;
        this.mIOnClickShoppingBlock = onClickIOnClickShoppingBlock;
        this.mIOnClickEvoucher = onClickIOnClickEvoucher;
        this.mOnClickAll = onClickIOnClickAll;
        this.timerNextFlashBanner = new Timer();
        this.sharedPref = SharedPref.getInstance(context);
    }

    /**
     * Checks for an app by package name. getPackageInfo throws NameNotFoundException when the
     * package is not installed; that exception is logged and turned into false.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            MyLogger.log(e);
        }
        return false;
    }

    /**
     * The internet digital row needs no data. Its click handlers are wired once in
     * InternetDigitalViewHolder.initAction, so binding only casts the holder.
     */
    private void bindInternetDigital(RecyclerView.ViewHolder holder) {
        InternetDigitalViewHolder internetDigitalViewHolder = (InternetDigitalViewHolder) holder;
    }

    /**
     * On tap, sends a window-open tracking event and then shows the purchase guide page in a
     * LinkHtmlDialog. A tracking failure is caught and printed, so the dialog still opens. Back
     * press on the dialog is deliberately left empty.
     */
    private void bindShoppingGuide(RecyclerView.ViewHolder holder) {
        ShoppingGuideViewHolder shoppingGuideViewHolder = (ShoppingGuideViewHolder) holder;
        shoppingGuideViewHolder.viewIntroduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "MAN_HINH_HUONG_DAN_MUA_HANG";
                    trackingData.objectType = "HUONG_DAN_MUA_HANG";
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new LinkHtmlDialog(context,
                        context.getResources().getString(R.string.huong_dan_mua_hang)
                        , "http://shop.example/omni-huongdan/huongdan-app.html", new LinkHtmlDialog.OnBackPressDialog() {
                    @Override
                    public void onBackPressDialog() {
                        //Ignore
                    }
                }).show();
            }
        });
    }

    private void bindViewBlockProduct(RecyclerView.ViewHolder holder) {
        TabShopBlockProductHolder viewHolder = (TabShopBlockProductHolder) holder;
        setUpAdapterSubjectProduct(viewHolder);
    }

    /**
     * Shows the flash sale pager when flashBannerList has items, otherwise hides the block. Each
     * page is routed by its link: links containing http open FlashSaleWebviewActivity without a
     * title or auth. Other links go to NMainActivity's deep-link handler when its home fragment
     * exists, else to MainActivity's. If neither activity instance exists, the tap does nothing.
     */
    private void bindViewFlashBanner(RecyclerView.ViewHolder holder) {
        final FlashBannerViewHolder viewHolder = (FlashBannerViewHolder) holder;
        if (!flashBannerList.isEmpty()) {
            viewHolder.flashBannerLinear.setVisibility(View.VISIBLE);
            FlashBannerFragmentAdapter pagerAdapter = new FlashBannerFragmentAdapter(new ViewPagerItemListener() {
                @Override
                public void itemClick(int position) {
                    // This is a plain substring check, so any link with http anywhere in it counts
                    // as a web link, including https links.
                    if (flashBannerList.get(position).getLink().contains("http")) {
                        Intent intent = new Intent(context, FlashSaleWebviewActivity.class);
                        intent.putExtra("LINK", flashBannerList.get(position).getLink());
                        intent.putExtra("TITLE", "");
                        intent.putExtra("AUTH", "");
                        intent.putExtra("TYPE_CHECK", 1);
                        intent.putExtra("AUTO_TITLE", false);
                        intent.putExtra("CANCEL_WEBVIEW", false);
                        context.startActivity(intent);
                    } else {
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                            NMainActivity.getInstance().deepLinkToScreen(flashBannerList.get(position).getLink(), null);
                        } else if (MainActivity.getInstance() != null) {
                            MainActivity.getInstance().deepLinkToScreen(flashBannerList.get(position).getLink(), null);
                        }
                    }
                }
            });
            viewHolder.flashBanner.setAdapter(pagerAdapter);
            // Auto-advance runs only for two or more banners. The previous task is cancelled
            // first, so rebinding this row does not stack several tasks moving the same pager. The
            // task runs on the timer thread, so the page change is posted back to the view. The
            // first step comes after 3 s, then one every 5 s.
            if (flashBannerList.size() > 1) {
                cancelTimeTaskFlashBanner();
                timerTaskFlashBanner = new TimerTask() {
                    @Override
                    public void run() {
                        viewHolder.flashBanner.post(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.flashBanner.setCurrentItem(viewHolder.flashBanner.getCurrentItem() + 1, true);
                            }
                        });
                    }
                };
                timerNextFlashBanner.schedule(timerTaskFlashBanner, 3000, 5000);
            }
        } else {
            viewHolder.flashBannerLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the whole block when there are no services. Otherwise it lists them vertically with a
     * fixed-size, non-nested-scrolling list; a tap selects a service through selectServiceUsed.
     * The register-more button forwards the current selection to the owner.
     */
    private void bindViewServiceUsing(RecyclerView.ViewHolder holder) {
        SeviceUsingViewHolder serviceUsingViewHolder = (SeviceUsingViewHolder) holder;
        if (mListServiceUsing == null || mListServiceUsing.isEmpty()) {
            serviceUsingViewHolder.rootLayout.setVisibility(View.GONE);
            return;
        }
        serviceUsingViewHolder.rcvServiceUsing.setVisibility(View.VISIBLE);
        ListUsedServiceAdapter listUsedServiceAdapter = new ListUsedServiceAdapter(context, mListServiceUsing,
                usedModel -> selectServiceUsed(usedModel));
        serviceUsingViewHolder.rcvServiceUsing.setAdapter(listUsedServiceAdapter);
        serviceUsingViewHolder.rcvServiceUsing.setHasFixedSize(true);
        serviceUsingViewHolder.rcvServiceUsing.setLayoutManager(new LinearLayoutManager(context));
        serviceUsingViewHolder.rcvServiceUsing.setNestedScrollingEnabled(false);
        serviceUsingViewHolder.registerMoreButton.setOnClickListener(view -> setupMoreService(view));
    }

    /**
     * Creates or reuses the three shopping adapters and attaches them with fresh layout managers.
     * It then hides the item layout when there are no categories and shows it otherwise.
     */
    private void bindViewShopping(RecyclerView.ViewHolder holder) {
        ShoppingViewHolder shoppingViewHolder = (ShoppingViewHolder) holder;
        initAdapterShopping(shoppingViewHolder);
        initShoppingRecyclerView(shoppingViewHolder);
        if (mListCategories == null || mListCategories.size() == 0) {
            shoppingViewHolder.itemLayout.setVisibility(View.GONE);
        } else {
            shoppingViewHolder.itemLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds one of the four product rows that share TabShopProductViewHolder; viewType picks both
     * the adapter and the layout. Top sale and for-you use a horizontal grid with two rows when
     * the list has more than five items, and one row otherwise. For example, 6 items give 2 rows
     * of 3 columns, while 5 items stay in one row. Hot discount and e-voucher use a horizontal
     * linear layout.
     */
    private void bindViewTabShopProduct(RecyclerView.ViewHolder holder, int viewType) {
        RecyclerView.LayoutManager mLayoutManager;
        TabShopProductViewHolder viewHolder = (TabShopProductViewHolder) holder;
        switch (viewType) {
            case TOP_SALE_PRODUCT: {
                setUpAdapterTopSellProduct(viewHolder);
                mLayoutManager = new GridLayoutManager(context, topSellProductList.size() > 5 ? 2 : 1, GridLayoutManager.HORIZONTAL, false);
                break;
            }
            case FOR_YOU_PRODUCT: {
                setUpAdapterForYouProduct(viewHolder);
                mLayoutManager = new GridLayoutManager(context, forYouProductList.size() > 5 ? 2 : 1, GridLayoutManager.HORIZONTAL, false);
                break;
            }
            case HOT_DISCOUNT_PRODUCT: {
                setUpAdapterHotDiscountProduct(viewHolder);
                mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                break;
            }
            case EVOUCHER_PRODUCT: {
                setUpAdapterEvoucherProduct(viewHolder);
                mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                break;
            }
            default:
                mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        }
        // With the measurement cache off, each scroll callback below asks the layout manager for a
        // new layout pass, so items are measured again while the row scrolls.
        mLayoutManager.setMeasurementCacheEnabled(false);
        viewHolder.tabShopProductRcv.setLayoutManager(mLayoutManager);
        RecyclerView.LayoutManager finalMLayoutManager = mLayoutManager;
        viewHolder.tabShopProductRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                finalMLayoutManager.requestLayout();
            }
        });
        // The All link reports this row's view type, so the owner can tell which product block was
        // asked for. OnOneOffClickListener routes the click through onSingleClick.
        viewHolder.tvAll.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                mOnClickAll.showAllAtBlock(viewType);
            }
        });
    }

    /**
     * Rebuilds mDisplayedUtilitiesList on each bind: at most the first 11 utilities, then one
     * extra All tile. For example, 20 utilities give 11 + 1 = 12 tiles, and 4 give 5. With no
     * utilities the block is hidden, and the existing adapter held by handerSetUpView, if any, is
     * notified.
     */
    private void bindViewUtilitiesBlock(RecyclerView.ViewHolder holder) {
        final UtilityViewHolder viewHolder = (UtilityViewHolder) holder;
        viewHolder.line.setVisibility(View.GONE);
        if (mDisplayedUtilitiesList != null) {
            mDisplayedUtilitiesList.clear();
        } else {
            mDisplayedUtilitiesList = new ArrayList<>();
        }
        if (mUtilitiesList == null || mUtilitiesList.size() == 0) {
            viewHolder.utilitiesLayout.setVisibility(View.GONE);

            if (handerSetUpView != null && handerSetUpView.getAdapter() != null) {
                handerSetUpView.getAdapter().notifyDataSetChanged();
            }
            return;
        }
        viewHolder.utilitiesLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < mUtilitiesList.size(); i++) {
            mDisplayedUtilitiesList.add(mUtilitiesList.get(i));
            if (mDisplayedUtilitiesList.size() == 11) {
                break;
            }
        }
        if (mUtilitiesList.size() > 0) {
            mDisplayedUtilitiesList.add(new GetKeywordHotResult().new Feature(context.getResources().getString(R.string.text_all), "Khac",
                    TAB_SHOP_OTHER_UTILITY_ICON, "", "", "", 0, null, null));
        }
        // Clicks go to the owner's IOnClickUtilitiesBlock, and each is skipped when no callback
        // was supplied. The All tile shows every utility. An item with child features opens its
        // group; any other item is passed on with its URL string. Merchant items trigger the
        // merchant API callback.
        handerSetUpView.setUpView(viewHolder.utilitiesRecyclerView, mDisplayedUtilitiesList, context, new TienIchApdater.IOnclickUntil() {
            @Override
            public void onClickShowTienIch() {
                if (mOnClickUtilitiesBlock != null) {
                    mOnClickUtilitiesBlock.onShowAllUtilities();
                }
            }

            @Override
            public void onclickUntil(String s, MVInfoTienIchModel mvInfoTienIchModel) {
                if (mOnClickUtilitiesBlock != null) {
                    if ((mvInfoTienIchModel.getFeatures() != null && !mvInfoTienIchModel.getFeatures().isEmpty())) {
                        mOnClickUtilitiesBlock.onShowGroupUtilities(mvInfoTienIchModel);
                    } else {
                        mOnClickUtilitiesBlock.onItemClicked(s, mvInfoTienIchModel);
                    }
                }
            }
        }, mBaseActivity, null, new TienIchApdater.CallApiOpenWebView() {
            @Override
            public void callApiMerchant(final MVInfoTienIchModel model) {
                if (mOnClickUtilitiesBlock != null) {
                    mOnClickUtilitiesBlock.onCallApiMerchant(model);
                }
            }
        });
    }

    /**
     * A sim tap only asks the server to check the sim here. The purchase screen opens later, in
     * checkSimBought's success path.
     */
    private void callAPISaveBlockSimInfo(SimModel simModel) {
        checkSimBought(simModel);
    }

    /**
     * Makes packageModel the only selected draft. Every stored order draft is copied out of Realm,
     * unselected and saved back; packageModel is then marked selected and saved before
     * DkHoaMangActivity starts. isPage becomes the IS_SELECTED_PACKAGE extra. A null packageModel
     * skips the selected flag but is still handed to saveDraff.
     */
    private void callToDKHoaMangActivity(OrderRequestModel packageModel, boolean isPage) {
        Intent intent = new Intent(context, DkHoaMangActivity.class);
        RealmResults<OrderRequestModel> realms = RealmController.with(context).getOrderRequestModels();
        for (OrderRequestModel orderRequestModel : realms) {
            OrderRequestModel o = RealmController.with(context).getRealm().copyFromRealm(orderRequestModel);
            if (o != null) {
                o.setSelected(false);
            }
            RealmController.with(context).saveDraff(o);
        }
        if (packageModel != null) {

            packageModel.setSelected(true);
        }
        RealmController.with(context).saveDraff(packageModel);
        intent.putExtra("is_have_select", 1);

        if (isPage) {
            intent.putExtra("IS_SELECTED_PACKAGE", true);
        } else {
            intent.putExtra("IS_SELECTED_PACKAGE", false);
        }
        context.startActivity(intent);
    }

    /**
     * Moves a pager forward by one page from a timer callback. Posting runs the change on the
     * view's thread, and any exception from setCurrentItem is printed rather than propagated.
     */
    private void changeBanner(final ViewPager ViewPager) {
        ViewPager.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ViewPager.setCurrentItem(ViewPager.getCurrentItem() + 1, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Asks the server to record the sim before purchase; without network it only shows a toast. A
     * progress dialog covers the call and is dismissed on both error and success. A non-zero error
     * code or missing data opens the error dialog; otherwise optionBuySim continues to the
     * purchase screen. A null body just dismisses the progress dialog.
     */
    private void checkSimBought(final SimModel simModel) {
        if (!NetworkUtils.isConnect(context)) {
            Toast.showToast(context, R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(context);
        NetWorkController.saveBlockSimInfoV2(simModel.getIsdn(), Utils.isSupportNFCDevice(context), new CommonCallback<SaveBlockSimInfoResult>(context) {
            @Override
            public void onError(Call<SaveBlockSimInfoResult> call) {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<SaveBlockSimInfoResult> call, Response<SaveBlockSimInfoResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {

                    if (response.body().getErrorCode() != 0 || response.body().getData() == null) {
                        ListShopHomeAdapter.this.showError(response.body().getMessage());
                        return;
                    }
                    optionBuySim(simModel, response.body().getData());
                }
            }
        });

    }

    /**
     * Rebuilds the indicator from scratch: it removes all dots, adds dotsCount new ones and draws
     * the one at mPosition as selected. For example, 3 banners with mPosition 1 give unselected,
     * selected, unselected. Each dot gets 3 px left and right margins. Any exception is swallowed,
     * so a missing indicator view leaves the dots undrawn.
     */
    private void drawPageSelectionIndicators(BannerHolder viewHolder, int mPosition) {

        try {
            if (viewHolder.mIndicator != null) {
                viewHolder.mIndicator.removeAllViews();
            }
            dots = new ImageView[dotsCount];
            for (int i = 0; i < dotsCount; i++) {
                dots[i] = new ImageView(context);
                if (i == mPosition) {

                    dots[i].setImageDrawable(context.getResources().getDrawable(R.drawable.indicator_circle_selected_v4));

                } else {
                    dots[i].setImageDrawable(context.getResources().getDrawable(R.drawable.indicator_circle_unselected_v4));
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(3, 0, 3, 0);
                viewHolder.mIndicator.addView(dots[i], params);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Wraps each image URL in a RemoteBanner in input order; an empty input gives an empty list.
     */
    private ArrayList<Banner> getListBanner(ArrayList<ImageModel> imageModels) {

        ArrayList<Banner> lst = new ArrayList<>();

        for (int i = 0; i < imageModels.size(); i++) {

            lst.add(new RemoteBanner(imageModels.get(i).getImage()));
        }

        return lst;
    }

    /**
     * Same wrapping as getListBanner, but reads each model's banner URL.
     */
    private ArrayList<Banner> getListTopBanner(ArrayList<TopBannerModel> imageModels) {

        ArrayList<Banner> lst = new ArrayList<>();

        for (int i = 0; i < imageModels.size(); i++) {

            lst.add(new RemoteBanner(imageModels.get(i).getBannerUrl()));
        }

        return lst;
    }

    /**
     * Finds a stored draft for the same number. It returns a detached copy of the first Realm
     * draft whose number model has an equal isdn and whose typeNumber is 1. It returns null when
     * nothing is stored or nothing matches.
     */
    private OrderRequestModel getNumberRealm(NumberModel numberModel) {
        RealmResults<OrderRequestModel> realms = RealmController.with(context).getOrderRequestModels();
        if (realms != null && !realms.isEmpty()) {
            for (OrderRequestModel orderModel : realms) {
                OrderRequestModel realmOrderModel = RealmController.with(context).getRealm().copyFromRealm(orderModel);
                if (realmOrderModel.getNumberModel() != null && numberModel.getIsdn().equals(realmOrderModel.getNumberModel().getIsdn())
                        && realmOrderModel.getTypeNumber() == 1) {
                    return realmOrderModel;
                }
            }
        }
        return null;
    }

    /**
     * If a draft for this number already exists, a confirmation dialog lets buySimAfterConfirm
     * reopen that draft. Otherwise a new single-number order is built with owner, product offer
     * and the current order type, and registration opens with the package flag off.
     */
    private void goToBuySim(final SimModel simModel) {
        OrderRequestModel orderRequestModel = getNumberRealm(new NumberModel(simModel));
        if (orderRequestModel != null) {
            new UIDialogImageCustomEdit.Builder(context)
                    .setTitle(context.getString(R.string.notify))
                    .setMessage(context.getString(R.string.notify_select_sim_so))
                    .setContentButtonSubmit(context.getString(R.string.text_accept))
                    .setButtonSubmisListerner(dialog -> buySimAfterConfirm(simModel, dialog))
                    .setOrientationButton(1)
                    .build();
            return;
        } else {
            OrderRequestModel model = new OrderRequestModel();
            NumberModel numberModel = new NumberModel(simModel);
            numberModel.setOwnerId(simModel.getOwnerId());
            numberModel.setProdOfferId(simModel.getProdOfferId());
            numberModel.setMnpType(orderType.getValue());
            model.setTypeNumber(orderType.getValue());
            model.setMaxIndex(1);
            model.setNumberModel(numberModel);
            callToDKHoaMangActivity(model, false);
        }

    }

    /**
     * Builds an order for the KHDN flow and passes it in the intent instead of saving it as a
     * Realm draft. An order type value of 1 selects BUY_SIM_PRE_KHDN; any other value selects
     * BUY_SIM_POS_KHDN.
     */
    private void goToBuySimKHDN(final SimModel simModel) {
        OrderRequestModel model = new OrderRequestModel();

        NumberModel numberModel = new NumberModel(simModel);
        numberModel.setMnpType(orderType.getValue());
        model.setTypeNumber(orderType.getValue());
        model.setNumberModel(numberModel);

        Intent intent = new Intent(context, DkHoaMangActivity.class);
        intent.putExtra("BUY_SIM_KHDN_ORDER_REQUEST", model);
        if (orderType.getValue() == 1) {
            intent.putExtra("BUY_SIM_KHDN", Constant.OrderType.BUY_SIM_PRE_KHDN.getValue());
        } else {
            intent.putExtra("BUY_SIM_KHDN", Constant.OrderType.BUY_SIM_POS_KHDN.getValue());
        }
        context.startActivity(intent);
    }

    /**
     * Acts only when getOpenAppStore is 1, and treats the banner's androidDeepLink as a package
     * name. If that package is installed, its launch intent is started; nothing happens when it
     * has no launch intent. Otherwise the store URL is opened with ACTION_VIEW. Any exception,
     * such as no activity for the URL, is swallowed.
     */
    private void goToOpenAppByDeepLink(GetBannerTabDataHome.TopShop model) {
        if (model.getOpenAppStore() != 1) {
            return;
        }
        try {
            boolean isInstalled = appInstalledOrNot(model.getAndroidDeepLink());
            if (isInstalled) {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(model.getAndroidDeepLink());
                if (intent != null) {
                    context.startActivity(intent);
                }
            } else {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(model.getAndroidPlayStore()));
                context.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Operator precedence makes each condition read as (adapter == null and logged in) or not
     * logged in. So while logged in, each adapter is created once and then reused; while logged
     * out, it is rebuilt on every bind over the current lists. The read-more link is hidden when
     * there are no products.
     */
    private void initAdapterShopping(ShoppingViewHolder shoppingViewHolder) {
        if (mCategoriesAdapter == null && UserModel.isLogin(context) || !UserModel.isLogin(context)) {
            mCategoriesAdapter = new MVCategoriesAdapter(context, mListCategories, position -> clickCategoryItem(position));
        }
        if (mHighCategoriesAdapter == null && UserModel.isLogin(context) || !UserModel.isLogin(context)) {
            mHighCategoriesAdapter = new MVHighCategoriesAdapter(context, mListHighCategories, position -> clickHighCategoryItem(position));
        }
        if (mProductsAdapter == null && UserModel.isLogin(context) || !UserModel.isLogin(context)) {
            mProductsAdapter = new MVProductsAdapter(context, mListProducts, 3, 10, position -> clickProductItem(position));
        }
        if (mListProducts == null || mListProducts.isEmpty()) {
            shoppingViewHolder.readMoreProducts.setVisibility(View.GONE);
        }
        // Both links report straight to mIOnClickShoppingBlock, which has to be set whenever the
        // shopping block can be shown.
        shoppingViewHolder.allTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIOnClickShoppingBlock.onClickAllCategory();
            }
        });
        shoppingViewHolder.readMoreProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIOnClickShoppingBlock.onClickReadMoreProducts();
            }
        });
    }

    /**
     * Categories and products use two-row horizontal grids, and high categories use a single
     * horizontal row. New layout managers are set on every bind.
     */
    private void initShoppingRecyclerView(ShoppingViewHolder shoppingViewHolder) {
        shoppingViewHolder.rvCategories.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false));
        shoppingViewHolder.rvCategories.setAdapter(mCategoriesAdapter);

        shoppingViewHolder.highCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        shoppingViewHolder.highCategoriesRecyclerView.setAdapter(mHighCategoriesAdapter);

        shoppingViewHolder.productsOfHighCategoryRecycleView.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false));
        shoppingViewHolder.productsOfHighCategoryRecycleView.setAdapter(mProductsAdapter);
    }

    /**
     * The position indexes evoucherProductList directly, so the e-voucher adapter must show that
     * same list in the same order.
     */
    private void openEvoucherDetail(int position) {
        Intent intent = new Intent(context, MVEvoucherDetailActivity.class);
        intent.putExtra("KEY_EVOUCHER_ID", evoucherProductList.get(position).getId());
        context.startActivity(intent);
    }

    /**
     * The position indexes topSellProductList, the list given to the top sale adapter, and the
     * whole model goes to the owner.
     */
    private void clickTopSellProduct(int position) {
        mOnClickTopSellProduct.onClickTopSellProduct(topSellProductList.get(position));
    }

    private void dismissErrorDialog(View view) {
        dialogConfirm.dismiss();
    }

    private void clickCategoryItem(int position) {
        mIOnClickShoppingBlock.onClickCategoryItem(position);
    }

    private void clickHighCategoryItem(int position) {
        mIOnClickShoppingBlock.onClickHighCategoryItem(position);
    }

    private void clickProductItem(int position) {
        mIOnClickShoppingBlock.onClickProductItem(position);
    }

    /**
     * Keeps at most one service selected. All flags are cleared, the tapped service is flagged and
     * remembered, and then the whole adapter is refreshed, which rebinds every row including the
     * banners.
     */
    private void selectServiceUsed(ServiceUsedModel usedModel) {
        for (ServiceUsedModel model : mListServiceUsing) {
            model.setSelected(false);
        }
        usedModel.setSelected(true);
        this.selectedServiceRegisterMore = usedModel;
        notifyDataSetChanged();
    }

    /**
     * Forwards the remembered service only when one was selected and the internet digital callback
     * exists; the view argument is not used.
     */
    private void setupMoreService(View view) {
        if (selectedServiceRegisterMore != null && mIOnClickInternetDigital != null) {
            mIOnClickInternetDigital.onSetupMoreService(selectedServiceRegisterMore);
        }
    }

    /**
     * Reopens the stored draft for this number, looked up again through getNumberRealm, then
     * closes the confirmation dialog.
     */
    public void buySimAfterConfirm(SimModel simModel, Dialog dialog) {
        callToDKHoaMangActivity(getNumberRealm(new NumberModel(simModel)), false);
        dialog.dismiss();
    }

    private void saveSimInfo(SimModel simModel) {
        callAPISaveBlockSimInfo(simModel);
    }

    /**
     * Accept action of the error dialog. It asks the owner to reload shop data when a listener is
     * set, then closes the dialog; the value argument is not read.
     */
    private void reloadShopHome(int value) {
        if (onReloadGetShopHome != null) {
            onReloadGetShopHome.onReloadGetShopHome();
        }
        dialogConfirm.dismiss();
    }

    /**
     * In click mode, sends a tracking event with the banner id as service code. In view mode,
     * appends a record of the current time and banner id to TrackerBannerUtil's shared JSON array
     * and tags it with the shop banner tab, leaving the sending to that utility.
     */
    private void logBanner(boolean isClick, String id) {
        if (isClick) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_ADS_TOPSHOP";
                trackingData.objectName = "BANNER_ADS_SHOP";
                trackingData.objectType = "BANNER_ADS_SHOP_CLICK";
                EventData eventData = new EventData();
                eventData.eventCommand = "BANNER_ADS_SHOP_CLICK";
                eventData.serviceCode = id;
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("time", System.currentTimeMillis());
                jsonObject.put("banner_id", id);
                TrackerBannerUtil.getJsonArrBanners().put(jsonObject);
                TrackerBannerUtil.setTabLogging("BANNER_ADS_SHOP");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens login for result with request code 101. When isLondAccount is false, the feature id is
     * dropped and the main activity's pending deep link is forwarded and then cleared, so it is
     * used once. Pending notification and URI come from getSerializable1 when that is set, else
     * from the current intent's extras.
     */
    private void moveTologinActivity(boolean isLondAccount, String value) {
        if (!isLondAccount) {
            value = "";
        }
        Intent intent = new Intent(context, LoginV3Activity.class);
        intent.putExtra("checkDK", 1);
        intent.putExtra("featureId", value);
        intent.putExtra("isInadequacieslogin", true);
        if (mBaseActivity.getSerializable1() != null) {
            intent.putExtra("pending_notification", mBaseActivity.getSerializable1());
            intent.putExtra("pending_uri", mBaseActivity.getIntent().getStringExtra("pending_uri"));
        } else {
            intent.putExtra("pending_notification", mBaseActivity.getIntent().getSerializableExtra("pending_notification"));
            intent.putExtra("pending_uri", mBaseActivity.getIntent().getStringExtra("pending_uri"));
        }
        /** dành cho truong hop back home, sau khi login xong thi phai truyen them deeplink*/
        if (!isLondAccount) {
            NMainActivity nMainActivity = (NMainActivity) mBaseActivity;
            if (mBaseActivity instanceof NMainActivity) {
                intent.putExtra("key_deep_link", nMainActivity.deepLink);
            }
            nMainActivity.deepLink = "";
        }
        mBaseActivity.startActivityForResult(intent, 101);
    }

    /**
     * Opens the intro screen; REORDER_TO_FRONT brings an existing instance forward instead of
     * stacking a new one.
     */
    private void moveToIntro() {
        Intent intent = new Intent(mBaseActivity, ViettelIDActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mBaseActivity.startActivity(intent);
    }

    private void moveToPreferentialTaken() {
        Intent intent = new Intent(mBaseActivity, MyFavourActivity.class);
        mBaseActivity.startActivity(intent);
    }

    private void moveToTransactionHistory() {
        Intent intent = new Intent(mBaseActivity, HistoryTradeActivity.class);
        intent.putExtra("TYPE_FLAG", 0);
        mBaseActivity.startActivity(intent);
    }

    /**
     * The four moveToTelecom methods open the same points screen, choose its tab through TYPE_FLAG
     * 0 to 3, and log a matching event through trackingFireBase.
     */
    private void moveToTelecomMobileCharges() {
        Intent intent = new Intent(mBaseActivity, VtIdChangePointActivity.class);
        intent.putExtra("TYPE_FLAG", 0);
        mBaseActivity.startActivity(intent);
        bundle.putString("vtid_udvt_doiCuoc", "vtid_udvt_doiCuoc");
        ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiCuoc", bundle);
    }

    private void moveToTelecomMobileData() {
        Intent intent = new Intent(mBaseActivity, VtIdChangePointActivity.class);
        intent.putExtra("TYPE_FLAG", 1);
        mBaseActivity.startActivity(intent);
        bundle.putString("vtid_udvt_doiData", "vtid_udvt_doiData");
        ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiData", bundle);
    }

    private void moveToTelecomMobileCallMinutes() {
        Intent intent = new Intent(mBaseActivity, VtIdChangePointActivity.class);
        intent.putExtra("TYPE_FLAG", 2);
        mBaseActivity.startActivity(intent);
        bundle.putString("vtid_udvt_doiPhutGoi", "vtid_udvt_doiPhutGoi");
        ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiPhutGoi", bundle);
    }

    private void moveToTelecomMobileSMS() {
        Intent intent = new Intent(mBaseActivity, VtIdChangePointActivity.class);
        intent.putExtra("TYPE_FLAG", 3);
        mBaseActivity.startActivity(intent);
        bundle.putString("vtid_udvt_doiSMS", "vtid_udvt_doiSMS");
        ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiSMS", bundle);
    }

    /**
     * Handles top banners with no special navigation type. For ftthPackage or mobile banners, it
     * collects every banner of that type, in order, into a list for the detail screen. It also
     * passes the clicked banner's index within that list, matched by id. For example, types
     * [mobile, ftthPackage, ftthPackage] with a click at 2 give a two-item FTTH list and
     * key_position 1. Any other type becomes a package change order opened in registration.
     */
    private void openPackageDetail(int mPosition) {

        if (topBanner.get(mPosition).getProductType().equals("ftthPackage")) {
            Intent intent = new Intent(context, DetailPackageActivity.class);
            ArrayList<FtthComboMuntiScreenModel> lst = new ArrayList<>();
            int postion = 0;

            int position2 = 0;
            for (int i = 0; i < topBanner.size(); i++) {

                if (topBanner.get(i).getProductType().equals("ftthPackage")) {
                    if (topBanner.get(i).getId().equals(topBanner.get(mPosition).getId())) {
                        postion = position2;
                    }
                    position2++;
                    lst.add(new FtthComboMuntiScreenModel(topBanner.get(i)));
                }
            }
            intent.putParcelableArrayListExtra("key_ftth", lst);
            intent.putExtra("key_position", postion);
            context.startActivity(intent);
        } else if (topBanner.get(mPosition).getProductType().equals("mobile")) {
            int position = 0;
            int position2 = 0;
            ArrayList<MobileModel> lst = new ArrayList<>();
            for (int i = 0; i < topBanner.size(); i++) {

                if (topBanner.get(i).getProductType().equals("mobile")) {
                    if (topBanner.get(i).getId().equals(topBanner.get(mPosition).getId())) {
                        position = position2;
                    }
                    position2++;
                    lst.add(new MobileModel(topBanner.get(i)));
                }
            }

            Intent intent = new Intent(context, ChiTietGoiCuocActivity.class);
            intent.putExtra("key_position", position);
            intent.putExtra("key_mobile", lst);
            context.startActivity(intent);

        } else {
            PackageChange packageChange = new PackageChange(topBanner.get(mPosition));
            OrderRequestModel requestModel = new OrderRequestModel();
            requestModel.setPackageChange(packageChange);
            requestModel.setMaxIndex(1);
            callToDKHoaMangActivity(requestModel, false);
        }
    }

    /**
     * Opens the banner link in the utilities web view, tagged with the shop banner screen type,
     * and honours the banner's newBrowser flag.
     */
    private void openWebViewLink(GetBannerTabDataHome.TopShop modelLink) {
        ESimWithoutLoginCallbacks.createUtilitiesWebView("BANNER_TAB_STORE").openWebView(context, modelLink.getLink(), modelLink.getNewBrowser(), "", "");
    }

    /**
     * Chooses where the KHDN flag comes from: the stored flag when the user has no token, else the
     * saved settings JSON. It then builds the number model from the sim and starts BuySimActivity
     * with the server's block-sim data. The payment type is POS for a postpaid order type and PRE
     * for anything else.
     */
    private void optionBuySim(SimModel simModel, SaveBlockSimInfoResult.Data data) {
        SharedPref pref = new SharedPref(context);
        String khdnBuySim = "";
        if (UserModel.loadData(context).getToken().isEmpty()) {
            khdnBuySim = pref.getString(GEMConstants.KEY_FLAG_KHDN_BUY_SIM, "");
        } else {
            GetSettingV3Result settingV3Result = GsonUtils.getFromJson(
                    pref.getString("GetSettingV3Result", ""),
                    GetSettingV3Result.class);
            if (settingV3Result != null) {
                khdnBuySim = settingV3Result.getKhdnBuySim();
            }
        }
        try {
            FlagKhdnBuySim flagKhdnBuySim = GsonUtils.getFromJson(khdnBuySim,
                    FlagKhdnBuySim.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        NumberModel model = new NumberModel(simModel);
        model.setOwnerId(simModel.getOwnerId());
        model.setProdOfferId(simModel.getProdOfferId());
        model.setMnpType(orderType.getValue());
        SimPaymentType simPaymentType = orderType == Constant.OrderType.POS ?
                SimPaymentType.POS : SimPaymentType.PRE;
        UtilsTTC.trackingFirebaseEvent("visit_simso");
        BuySimActivity.start(mBaseActivity, simPaymentType, model, null, data);
    }

    /**
     * Registers the mobile package at the given position. The sim type string is parsed as the
     * order's type number, so a non-numeric value throws NumberFormatException. The price becomes
     * the card pay, and the number model is marked prepaid before registration opens with the
     * package flag on.
     */
    private void registerSimSo(int mPositionView) {
        PackageChange packageChange = new PackageChange(mobile.get(mPositionView));
        OrderRequestModel requestModel = new OrderRequestModel();
        requestModel.setTypeNumber(Integer.parseInt(mobile.get(mPositionView).getSimType()));
        requestModel.setPackageChange(packageChange);
        requestModel.setCardPay((long) packageChange.getPrice());
        requestModel.setCardPay((long) packageChange.getPrice());
        requestModel.setMaxIndex(0);
        requestModel.getNumberModel().setMnpType(Constant.OrderType.PRE.getValue());
        callToDKHoaMangActivity(requestModel, true);
    }

    /**
     * Each setUpAdapter method hides its row for an empty list, or else sets the title and a new
     * adapter. The list is never null here, because getItemViewType routes a null list to EMPTY.
     */
    private void setUpAdapterEvoucherProduct(TabShopProductViewHolder viewHolder) {
        if (evoucherProductList.isEmpty()) {
            viewHolder.tabShopProductLinear.setVisibility(View.GONE);
        } else {
            viewHolder.tabShopProductLinear.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText(context.getString(R.string.e_voucher));
            mEVoucherProductAdapter = new MVEvoucherProductsAdapter(context, evoucherProductList, position -> openEvoucherDetail(position));
            viewHolder.tabShopProductRcv.setAdapter(mEVoucherProductAdapter);
        }
    }

    private void setUpAdapterForYouProduct(TabShopProductViewHolder viewHolder) {
        if (forYouProductList.isEmpty()) {
            viewHolder.tabShopProductLinear.setVisibility(View.GONE);
        } else {
            viewHolder.tabShopProductLinear.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText(context.getString(R.string.san_pham_danh_cho_ban));
            // Taps open the product link in a browser through UtilsTTC, indexed by position in
            // forYouProductList.
            mForyoutProductAdapter = new MVForyouProductsAdapter(context, forYouProductList, new IOnProductsListener() {
                @Override
                public void onItemClicked(int position) {
                    UtilsTTC.openBrowserByUrl(context, forYouProductList.get(position).getLink());
                }
            });
            viewHolder.tabShopProductRcv.setAdapter(mForyoutProductAdapter);
        }
    }

    private void setUpAdapterHotDiscountProduct(TabShopProductViewHolder viewHolder) {
        if (hotDiscountProductList.isEmpty()) {
            viewHolder.tabShopProductLinear.setVisibility(View.GONE);
        } else {
            viewHolder.tabShopProductLinear.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText(context.getString(R.string.ma_giam_gia_noi_bat));
            // Hot discount taps pass the product id and category to mIOnClickEvoucher as strings.
            tabShopHotDiscountProductAdapter = new MVHotDiscountProductsAdapter(context, hotDiscountProductList, 3, 10, new IOnProductsListener() {
                @Override
                public void onItemClicked(int position) {
                    mIOnClickEvoucher.onClickItem(String.valueOf(hotDiscountProductList.get(position).getId()),
                            String.valueOf(hotDiscountProductList.get(position).getCategory()));
                }
            });
            viewHolder.tabShopProductRcv.setAdapter(tabShopHotDiscountProductAdapter);
        }
    }

    /**
     * Theme rows are listed vertically. A theme's All click opens the product list screen with
     * that theme's id and name.
     */
    private void setUpAdapterSubjectProduct(TabShopBlockProductHolder viewHolder) {
        if (subjectProductList.isEmpty()) {
            viewHolder.rvBlockProduct.setVisibility(View.GONE);
            return;
        }
        subjectProductAdapter = new MVSubjectProductAdapter(context, subjectProductList, new MVSubjectProductAdapter.IClickAllThemeListener() {
            @Override
            public void getThemeInfo(String themeId, String themeName) {
                Intent intent = new Intent(context, MVProductAllActivity.class);
                intent.putExtra("KEY_THEME_ID", themeId);
                intent.putExtra("KEY_THEME_NAME", themeName);
                context.startActivity(intent);
            }
        });
        viewHolder.rvBlockProduct.setAdapter(subjectProductAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        viewHolder.rvBlockProduct.setLayoutManager(layoutManager);
    }

    private void setUpAdapterTopSellProduct(TabShopProductViewHolder viewHolder) {
        if (topSellProductList.isEmpty()) {
            viewHolder.tabShopProductLinear.setVisibility(View.GONE);
        } else {
            viewHolder.tabShopProductLinear.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText(context.getString(R.string.san_pham_ban_chay));
            tabShopProductAdapter = new MVProductsAdapter(context, topSellProductList, 3, 10, position -> clickTopSellProduct(position));
            viewHolder.tabShopProductRcv.setAdapter(tabShopProductAdapter);
        }
    }

    /**
     * Keeps only one error dialog: an open one is dismissed before the new one is built and shown.
     * Accept reloads shop data through reloadShopHome; the close button just dismisses.
     */
    private void showError(String message) {
        if (dialogConfirm != null && dialogConfirm.isShowing()) {
            dialogConfirm.dismiss();
        }
        dialogConfirm = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(context), 40, R.drawable.error_dialog_ic, 20)
                .appendTittle(context.getString(R.string.notify)).appendMargin(8)
                .appendText(message, R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextRegular(context), R.color.color_text_defaucuoc).appendMargin(28)
                .appendButton(context.getString(R.string.text_accept), value -> reloadShopHome(value), 1).appendMargin(24)
                .setOnClickListenerCloseButton(view -> dismissErrorDialog(view))
                .build();
        dialogConfirm.show();
    }

    /**
     * Shows a login prompt and passes featureId on, so that login can return to the same feature.
     */
    private void showToastAndLogin(String featureId) {
        Toast.showToast(context, context.getString(R.string.please_login_before_continue));
        moveTologinActivity(true, featureId);
    }

    /**
     * cancelTimeTask and cancelTimeTaskFlashBanner stop only the current task and keep the Timer
     * usable for the next schedule call.
     */
    public void cancelTimeTask() {
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    public void cancelTimeTaskFlashBanner() {
        if (timerTaskFlashBanner != null) {
            timerTaskFlashBanner.cancel();
        }
    }

    /**
     * Ends the top banner Timer itself and nulls it, which is what lets a later setTimerTask
     * create a fresh one.
     */
    public void cancelTimerTask() {
        if (timerNextBanner != null) {
            timerNextBanner.cancel();
            timerNextBanner.purge();
            timerNextBanner = null;
        }
    }

    /**
     * Fixed layout of 18 rows, positions 0 to 17, where position 17 falls to LAST_VIEW. Only when
     * every listed list is null does it report a single row, the message. List sizes never change
     * the count; empty blocks keep their position as EMPTY rows.
     */
    @Override
    public int getItemCount() {
        return mobile == null && listSimModel == null
                && ftthPackage == null && midBanner == null
                && topBanner == null && mUtilitiesList == null
                && mListServiceUsing == null && flashBannerList == null
                && topSellProductList == null && subjectProductList == null
                && forYouProductList == null && hotDiscountProductList == null
                && evoucherProductList == null && mListCategories == null ? 1 : 18;
    }

    /**
     * Maps a fixed position to a block. Optional blocks become EMPTY when their list is null or
     * empty. The message, top banner, internet digital, sim, mobile package, mid banner, FTTH and
     * shopping guide rows are always returned.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case MESSAGE:
                return MESSAGE;
            case TOP_BANNER:
                return TOP_BANNER;
            case 2:
                return mUtilitiesList != null && !mUtilitiesList.isEmpty() ? UTILITY_BLOCK : EMPTY;
            case 3:
                // flash banner
                return flashBannerList != null && !flashBannerList.isEmpty() ? 8 : EMPTY;
            case 4:
                // shopping block
                return mListCategories != null && !mListCategories.isEmpty() ? 10 : EMPTY;
            case 5:
                return subjectProductList != null && !subjectProductList.isEmpty() ? SUBJECT_PRODUCT : EMPTY;
            case 6:
                return forYouProductList != null && !forYouProductList.isEmpty() ? FOR_YOU_PRODUCT : EMPTY;
            case 7:
                return topSellProductList != null && !topSellProductList.isEmpty() ? TOP_SALE_PRODUCT : EMPTY;
            case 8:
                return hotDiscountProductList != null && !hotDiscountProductList.isEmpty() ? HOT_DISCOUNT_PRODUCT : EMPTY;
            case 9:
                return evoucherProductList != null && !evoucherProductList.isEmpty() ? EVOUCHER_PRODUCT : EMPTY;
            case 10:
                return INTERNET_DIGITAL;
            case 11:
                // services in use
                return mListServiceUsing != null && !mListServiceUsing.isEmpty() ? 12 : EMPTY;
            case 12:
                return SIM_SO;
            case 13:
                // mobile package
                return 3;
            case 14:
                // mid banner
                return 4;
            case 15:
                return FTTH;
            case 16:
                return SHOPPING_GUIDE;
            default:
                return LAST_VIEW;
        }
    }

    /**
     * Returns the live list this adapter reads, not a copy.
     */
    public List<ServiceUsedModel> getListServiceUsing() {
        return mListServiceUsing;
    }

    /**
     * Ignores null or empty links. Links with the app scheme become a type 31 notification: the
     * host becomes the feature id and the code query parameter becomes the deep-link code. For
     * example, host abc with code=7 gives feature abc and code 7, opened through
     * NormalNotificationDialogFragment. Any other link is treated as a plain feature id.
     */
    public void goToAppFeatureStartWithMyViettel(String appFeatureLink, int newBrowser) {
        if (StringUtils.isNullOrEmpty(appFeatureLink)) return;
        if (appFeatureLink.startsWith("myviettel://")) {
            AppNotificationV3 app = new AppNotificationV3();
            Uri uri = Uri.parse(appFeatureLink);
            String host = uri.getHost();
            app.setCodeDeepLink(uri.getQueryParameter("code"));
            app.setType(31);
            app.setFeatureId(host);
            app.setNewBrowser(newBrowser);
            MVUtilitiesWebView.newInstance().setScreenType("BANNER_TAB_STORE");
            NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(mBaseActivity);
            normalNotificationDialogFragment.goToDetail(app);
        } else {
            goToFeatureId(appFeatureLink, "");
        }
    }

    /**
     * Chuyen den man hinh chi tiet btn
     */
    public void goToDetailAppFeature(AppNotificationV3 app) {
        // Sets isTapButton before opening the detail, which the scheme-link path in
        // goToAppFeatureStartWithMyViettel does not do.
        NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(this.mBaseActivity);
        normalNotificationDialogFragment.isTapButton = true;
        normalNotificationDialogFragment.goToDetail(app);
    }

    /**
     * Sends a feature id to its screen; unknown ids do nothing. featureId must not be null,
     * because a switch on a null String throws NullPointerException. Account info, lucky draw,
     * received offers and transaction history need a token and otherwise ask for login with the
     * same id. Routes through the home fragment run only while NMainActivity and its home fragment
     * exist.
     */
    public void goToFeatureId(String featureId, String dataJson) {
        AppNotificationV3 appNotificationV3 = new AppNotificationV3();
        switch (featureId) {
            case "thong-tin-tai-khoan":
                if (UserModel.loadData(context).getToken().isEmpty()) {
                    showToastAndLogin("thong-tin-tai-khoan");
                } else {
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                        NMainActivity.getInstance().fragmentHome.prepareToMoveAccountInfomation();
                    }
                }
                break;
            case "uu-dai-vien-thong-cuoc":
                moveToTelecomMobileCharges();
                break;
            case "uu-dai-vien-thong-data":
                moveToTelecomMobileData();
                break;
            // These ids are passed on as type 31 notifications and opened through
            // goToDetailAppFeature.
            case "tam_mo_no_cuoc":
            case "voucher_hot_coming_soon":
            case "loi_moi_doi_tac_viettel_id":
            case "app_tang_goi_20_nam":
            case "tang_goi_20_nam":
                appNotificationV3.setType(31);
                appNotificationV3.setFeatureId(featureId);
                goToDetailAppFeature(appNotificationV3);
                break;
            case "uu-dai-vien-thong-thoai":
                moveToTelecomMobileCallMinutes();
                break;
            case "quay-so":
                if (UserModel.loadData(context).getToken().isEmpty()) {
                    showToastAndLogin("quay-so");
                } else {
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                        NMainActivity.getInstance().fragmentHome.prepareToMoveLuckydraw();
                    }
                }
                break;
            case "uu-dai-vien-thong-sms":
                moveToTelecomMobileSMS();
                break;
            case "uu-dai-da-nhan":
                if (UserModel.loadData(context).getToken().isEmpty()) {
                    showToastAndLogin("uu-dai-da-nhan");
                } else {
                    moveToPreferentialTaken();
                }
                break;
            case "viettel_plus_goi_y_cho_ban":
                FragmentMyRecommend.newInstance().setData(TYPE_GOI_Y_CHO_BAN).show(mBaseActivity.getSupportFragmentManager(), FragmentMyRecommend.class.getSimpleName());
                break;
            case "viettel_plus_uu_dai_moi_nhat":
                FragmentMyRecommend.newInstance().setData(TYPE_UU_DAI_MOI_NHAT).show(mBaseActivity.getSupportFragmentManager(), FragmentMyRecommend.class.getSimpleName());
                break;
            case "viettel_plus_uu_dai_khung_nhat":
                FragmentMyRecommend.newInstance().setData(TYPE_UU_DAI_KHUNG).show(mBaseActivity.getSupportFragmentManager(), FragmentMyRecommend.class.getSimpleName());
                break;
            case "viettel_plus_uu_dai_yeu_thich":
                FragmentMyRecommend.newInstance().setData(TYPE_UU_DAI_YEU_THICH).show(mBaseActivity.getSupportFragmentManager(), FragmentMyRecommend.class.getSimpleName());
                break;
            case "mua_voucher_tich_diem":
                FragmentMyRecommend.newInstance().setData(TYPE_MUA_VOUCHER).show(mBaseActivity.getSupportFragmentManager(), FragmentMyRecommend.class.getSimpleName());
                break;
            case "lich-su-giao-dich":
                if (UserModel.loadData(context).getToken().isEmpty()) {
                    showToastAndLogin("lich-su-giao-dich");
                } else {
                    moveToTransactionHistory();
                }
                break;
            case "gioi-thieu":
                moveToIntro();
                break;
            case "menu-chinh":
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabHome());
                }
                break;
            // dataJson is passed unchanged to the home fragment; a null or empty value shows the
            // voucher-missing toast instead.
            case "chi-tiet-uu-dai":
                if (dataJson != null && !"".equals(dataJson)) {
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                        NMainActivity.getInstance().fragmentHome.moveToInfoPreferential(dataJson);
                    }
                } else {
                    Toast.showToast(context, context.getString(R.string.voucher_not_exit));
                }
                break;
            case "thong-tin-uu-dai":
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    NMainActivity.getInstance().fragmentHome.moveToPreferential();
                }
                break;
            case "danh_sach_doi_tac":
                Intent intent = new Intent(context, ViettelIdPartnerActivity.class);
                context.startActivity(intent);
                break;
        }
    }

    public boolean isLogging() {
        return isLogging;
    }

    /**
     * Refreshes only the high category and product lists after the owner changes their data,
     * without rebinding the whole page.
     */
    public void notifyAdapterCategory() {
        if (mHighCategoriesAdapter != null) {
            mHighCategoriesAdapter.notifyDataSetChanged();
        }
        if (mProductsAdapter != null) {
            mProductsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Dispatches on the holder's view type, not on position. LAST_VIEW and EMPTY need no binding
     * and have no case.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case MESSAGE: {
                MessageHolder viewHolder = (MessageHolder) holder;
                // Shows the shop message from saved settings only when it is present and
                // non-empty, and hides the view otherwise.
                if (sharedPref.getSettingV3() != null && !TextUtils.isEmpty(sharedPref.getSettingV3().getmInfoShopMyviettel())) {
                    viewHolder.mMessage.setVisibility(View.VISIBLE);
                    viewHolder.mMessage.setText(sharedPref.getSettingV3().getmInfoShopMyviettel());
                } else {
                    viewHolder.mMessage.setVisibility(View.GONE);
                }
                break;
            }
            case 8: {
                // flash banner
                bindViewFlashBanner(holder);
                break;
            }
            // Builds a looping pager for the top banner. A click dispatches on the banner's
            // navigation type, then logs the click with the banner's id. With no banners, the
            // title and pager are hidden.
            case TOP_BANNER: {
                topBannerHolder = (BannerHolder) holder;
                if (!topBanner.isEmpty()) {
                    topBannerHolder.banner.setVisibility(View.VISIBLE);
                    final PlaceSlidesFragmentAdapter mAdapter = new PlaceSlidesFragmentAdapter(new ViewPagerItemListener() {
                        @Override
                        public void itemClick(final int mPosition) {
                            InsiderUtils.pushEventNoParameter("shop_bannerclick");
                            GetBannerTabDataHome.TopShop model = topBanner.get(mPosition);
                            InsiderUtils.pushEventNoParameter("shop_bannerclick");
                            switch (model.getNavigationType()) {
                                case 1: {
                                    openWebViewLink(model);
                                    break;
                                }
                                case DEEP_LINK: {
                                    goToOpenAppByDeepLink(model);
                                    break;
                                }
                                case 5: {
                                    goToAppFeatureStartWithMyViettel(model.getFeatureId(), model.getNewBrowser());
                                    break;
                                }
                                case GAME_FILM_VIDEO:
                                case DEALS_DETAIL: {
                                    goToAppFeatureStartWithMyViettel(model.getLink(), model.getNewBrowser());
                                    break;
                                }
                                default: {
                                    openPackageDetail(mPosition);
                                }
                            }
                            logBanner(true, topBanner.get(mPosition).getId());
                        }
                    });
                    topBannerHolder.banner.setAdapter(mAdapter);
                    dotsCount = mAdapter.getRealCount();
                    if(mAdapter.getRealCount()!=0) {
                        // Starts near the middle of the virtual pages, at a multiple of the real
                        // count, so the first banner shows and the user can swipe either way. For
                        // example, with 3 banners: pageCount = 1000 / 3 = 333, and 333 / 2 + 333 %
                        // 2 = 167. The start page is 3 * 167 = 501, and 501 % 3 = 0.
                        int pageCount = mAdapter.getCount() / mAdapter.getRealCount();
                        topBannerHolder.banner.setCurrentItem((mAdapter.getRealCount() * (pageCount / 2 + pageCount % 2)), false);
                        iPositionViewPager = topBannerHolder.banner.getCurrentItem();
                        drawPageSelectionIndicators(topBannerHolder, 0);
                    }
                    topBannerHolder.banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Only single steps move the dot. A forward step wraps after the last
                            // banner (with 3 banners, dot 2 goes to 0), and a backward step wraps
                            // before the first (dot 0 goes to 2). A jump of more pages leaves
                            // countDot unchanged, but iPositionViewPager is still updated.
                            if (position - 1 == iPositionViewPager) {
                                if (++countDot < dotsCount) {
                                    drawPageSelectionIndicators(topBannerHolder, countDot);
                                } else {
                                    countDot = 0;
                                    drawPageSelectionIndicators(topBannerHolder, countDot);
                                }
                            }
                            if (position + 1 == iPositionViewPager) {
                                if (--countDot < 0) {
                                    countDot = mAdapter.getRealCount() - 1;
                                    drawPageSelectionIndicators(topBannerHolder, countDot);
                                } else {
                                    drawPageSelectionIndicators(topBannerHolder, countDot);
                                }
                            }
                            iPositionViewPager = position;
                            // Logs a view of the banner at countDot when logging is on and its id
                            // differs from the last logged id.
                            if ((countDot >= 0 && countDot < topBanner.size())) {
                                if (isLogging &&
                                        !oldIdLog.equals(topBanner.get(countDot).getId())) {
                                    oldIdLog = topBanner.get(countDot).getId();
                                    logBanner(false, topBanner.get(countDot).getId());
                                }
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                } else {
                    topBannerHolder.mTitleTv.setVisibility(View.GONE);
                    topBannerHolder.banner.setVisibility(View.GONE);
                }
                break;
            }
            case 4: {
                // mid banner
                final BannerHolder viewHolder = (BannerHolder) holder;
                // Sizes the mid banner from the full screen width at a 16:6 ratio. For example, a
                // 1080 px wide screen gives 1080 * 6 / 16 = 405 px of height.
                int width = Resources.getSystem().getDisplayMetrics().widthPixels;
                int height = width * 6 / 16;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                viewHolder.banner.setLayoutParams(params);
                viewHolder.banner.requestLayout();
                if (midBanner.size() != 0) {
                    viewHolder.mTitleTv.setVisibility(View.GONE);
                    viewHolder.banner.setVisibility(View.VISIBLE);
                    // Mid banner pages have no click action.
                    final MidSlidesFragmentAdapter mAdapter = new MidSlidesFragmentAdapter(new ViewPagerItemListener() {
                        @Override
                        public void itemClick(int mPosition) {

                        }
                    });
                    viewHolder.banner.setAdapter(mAdapter);
                    dotsCount = mAdapter.getRealCount();
                    if(mAdapter.getRealCount()!=0) {
                        int pageCount = mAdapter.getCount() / mAdapter.getRealCount();
                        viewHolder.banner.setCurrentItem((mAdapter.getRealCount() * (pageCount / 2 + pageCount % 2)), false);
                    }

                    // Cancels the previous mid banner task first. The new task runs on
                    // timerNextBanner, the Timer created by setTimerTask, first after 5 s and then
                    // every 10 s.
                    cancelTimeTask();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            viewHolder.banner.post(new Runnable() {
                                @Override
                                public void run() {
                                    viewHolder.banner.setCurrentItem(viewHolder.banner.getCurrentItem() + 1, true);
                                }
                            });

                        }
                    };
                    timerNextBanner.schedule(timerTask, 5000, 10000);
                    viewHolder.banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Same single-step dot logic as the top banner, sharing countDot and
                            // iPositionViewPager with it, but with no view logging.
                            if (position - 1 == iPositionViewPager) {
                                if (++countDot < dotsCount) {
                                    drawPageSelectionIndicators(viewHolder, countDot);
                                } else {
                                    countDot = 0;
                                    drawPageSelectionIndicators(viewHolder, 0);
                                }
                            }
                            if (position + 1 == iPositionViewPager) {
                                if (--countDot < 0) {
                                    countDot = mAdapter.getRealCount() - 1;
                                    drawPageSelectionIndicators(viewHolder, countDot);
                                } else {
                                    drawPageSelectionIndicators(viewHolder, countDot);
                                }
                            }
                            iPositionViewPager = position;
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                } else {
                    viewHolder.mTitleTv.setVisibility(View.GONE);
                    viewHolder.banner.setVisibility(View.GONE);
                }
                break;
            }
            case INTERNET_DIGITAL: {
                bindInternetDigital(holder);
                break;
            }
            // Sim search row: restores the title, the typed number and the prepaid/postpaid
            // highlight. It then lists sims horizontally with start snapping, or shows a not-found
            // message in place of the list. The search button is enabled only when the field has
            // text.
            case SIM_SO: {
                final CommonHolder viewHolder = (CommonHolder) holder;
                viewHolder.mTitleTv.setVisibility(View.VISIBLE);
                viewHolder.mLayoutAll.setVisibility(View.VISIBLE);
                viewHolder.listItems.setVisibility(View.VISIBLE);
                viewHolder.searchSimLayout.setVisibility(View.VISIBLE);
                viewHolder.mTitleTv.setText(title);
                if (!inputNumber.isEmpty()) {
                    viewHolder.mEnterNumberLayout.setText(inputNumber);
                }
                viewHolder.setChecked(orderType);
                if (!listSimModel.isEmpty()) {
                    viewHolder.mSimNotFoundTv.setVisibility(View.GONE);
                    viewHolder.listItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    viewHolder.listItems.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
                    viewHolder.listItems.setNestedScrollingEnabled(false);
                    viewHolder.listItems.setOnFlingListener(null);

                    ListSimsAdapter listSimsAdapter = new ListSimsAdapter(mBaseActivity,
                            listSimModel, orderType, simModel -> saveSimInfo(simModel));
                    viewHolder.listItems.setAdapter(listSimsAdapter);

                    final GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
                    snapHelper.attachToRecyclerView(viewHolder.listItems);

                } else {
                    viewHolder.mSimNotFoundTv.setText(R.string.msg_error_network_v5);
                    viewHolder.listItems.setVisibility(View.GONE);
                    viewHolder.mSimNotFoundTv.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(viewHolder.mEnterNumberLayout.getText())) {
                    viewHolder.mButton.statusActive();
                } else {
                    viewHolder.mButton.statusDisable();
                }
                break;
            }

            case SUBJECT_PRODUCT: {
                TabShopBlockProductHolder viewHolder = (TabShopBlockProductHolder) holder;
                bindViewBlockProduct(viewHolder);
                break;
            }

            case SHOPPING_GUIDE: {
                bindShoppingGuide(holder);
                break;
            }

            case 10: {
                // shopping block
                bindViewShopping(holder);
                break;
            }

            case 12: {
                // services in use
                bindViewServiceUsing(holder);
                break;
            }

            case UTILITY_BLOCK: {
                bindViewUtilitiesBlock(holder);
                break;
            }

            // Mobile packages: tapping a card logs a tracking event with the package code and
            // opens the package detail at that position with the full list.
            case 3: {
                // mobile package
                final CommonHolder viewHolder = (CommonHolder) holder;
                if (mobile.size() != 0) {
                    viewHolder.mTitleTv.setVisibility(View.VISIBLE);
                    viewHolder.listItems.setVisibility(View.VISIBLE);
                    viewHolder.mLayoutAll.setVisibility(View.VISIBLE);
                    viewHolder.listItems.setBackground(null);
                    viewHolder.mTitleTv.setText(R.string.goi_cuoc);
                    viewHolder.listItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    viewHolder.listItems.setItemAnimator(new DefaultItemAnimator());
                    ListMobilesAdapter listMobilesAdapter = new ListMobilesAdapter(context, mobile, new ListMobilesAdapter.MobileClickListener() {
                        @Override
                        public void onClick(View v, final int mPosition) {
                            InsiderUtils.pushEventNoParameter("shop_package");
                            try {
                                TrackingData trackingData = new TrackingData();
                                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                                trackingData.objectName = "MAN_HINH_CHI_TIET_GOI_CUOC";
                                trackingData.objectType = "CHI_TIET_GOI_CUOC";
                                EventData eventData = new EventData();
                                eventData.eventCommand = "GOI_CUOC";
                                eventData.packCode = mobile.get(mPosition).getServiceCode();
                                trackingData.eventData = eventData;
                                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(context, ChiTietGoiCuocActivity.class);
                            intent.putExtra("key_position", mPosition);
                            intent.putExtra("key_mobile", mobile);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onRegisterClick(View v, final int mPosition) {
                            // Register on a package tagged HSSV first shows a confirmation dialog;
                            // any other package registers at once through registerSimSo.
                            if (!TextUtils.isEmpty(mobile.get(mPosition).getTags()) && mobile.get(mPosition).getTags().equals("HSSV")) {
                                new UIDialogImageCustomEdit.Builder(context)
                                        .setTitle(context.getString(R.string.notify))
                                        .setMessage(context.getString(R.string.notify_select_sim_so))
                                        .setContentButtonSubmit(context.getString(R.string.text_accept))
                                        .setButtonSubmisListerner(dialog -> {
                                            registerSimSo(mPosition);
                                            dialog.dismiss();
                                        })
                                        .setOrientationButton(1)
                                        .build();
                            } else {
                                registerSimSo(mPosition);
                            }
                        }
                    });


                    viewHolder.listItems.setAdapter(listMobilesAdapter);

                } else {
                    viewHolder.mTitleTv.setVisibility(View.GONE);
                    viewHolder.mLayoutAll.setVisibility(View.GONE);
                    viewHolder.listItems.setVisibility(View.GONE);
                }
                break;
            }
            // FTTH row: the item view gets layout params with height 0 before the list is bound.
            // Card taps go to inforClickListener with the whole list, and register opens
            // DialogUtils.registerCoDinh for that package.
            case FTTH: {
                final CommonHolder viewHolder = (CommonHolder) holder;
                holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0));
                if (ftthPackage.size() != 0) {

                    viewHolder.listItems.setVisibility(View.VISIBLE);
                    viewHolder.mTitleTv.setVisibility(View.VISIBLE);
                    viewHolder.mLayoutAll.setVisibility(View.VISIBLE);
                    viewHolder.mTitleTv.setText(context.getString(R.string.internet_truyenhinh));
                    viewHolder.listItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    viewHolder.listItems.setItemAnimator(new DefaultItemAnimator());
                    ListInternetAdapter listInternetAdapter = new ListInternetAdapter(context, ftthPackage, new ListInternetAdapter.InternetClickListener() {
                        @Override
                        public void onClick(View v, int mPosition) {
                            inforClickListener.onInternetItemOnClick(ftthPackage, mPosition);
                        }

                        @Override
                        public void onRegisterClick(View v, final int mPosition) {

                            FtthComboMuntiScreenModel ftthComboMuntiScreenModel = ftthPackage.get(mPosition);
                            DialogUtils.registerCoDinh(context, ftthComboMuntiScreenModel);
                        }
                    });
                    viewHolder.listItems.setAdapter(listInternetAdapter);
                } else {
                    viewHolder.listItems.setVisibility(View.GONE);
                    viewHolder.mTitleTv.setVisibility(View.GONE);
                    viewHolder.mLayoutAll.setVisibility(View.GONE);
                }
                break;
            }

            case TOP_SALE_PRODUCT: {
                bindViewTabShopProduct(holder, TOP_SALE_PRODUCT);
                break;
            }

            case FOR_YOU_PRODUCT: {
                bindViewTabShopProduct(holder, FOR_YOU_PRODUCT);
                break;
            }

            case HOT_DISCOUNT_PRODUCT: {
                bindViewTabShopProduct(holder, HOT_DISCOUNT_PRODUCT);
                break;
            }

            case EVOUCHER_PRODUCT: {
                bindViewTabShopProduct(holder, EVOUCHER_PRODUCT);
                break;
            }
        }
    }

    /**
     * Creates one holder per view type. Every type that getItemViewType can return has a case
     * here; an unlisted type would return null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case MESSAGE:
                holder = new MessageHolder(LayoutInflater.from(context).inflate(R.layout.type_message_item, parent, false));
                break;
            case TOP_SALE_PRODUCT:
            case FOR_YOU_PRODUCT:
            case HOT_DISCOUNT_PRODUCT:
            case EVOUCHER_PRODUCT:
                holder = new TabShopProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tab_shop_top_sell_product, parent, false));
                break;
            case 8:
                // flash banner
                holder = new FlashBannerViewHolder(LayoutInflater.from(context).inflate(R.layout.type_flash_banner_item, parent, false));
                break;
            case TOP_BANNER:
            case 4:
                // top banner and mid banner
                holder = new BannerHolder(LayoutInflater.from(context).inflate(R.layout.type_top_banner_item, parent, false));
                break;
            case SIM_SO:
            case 3:
            case FTTH:
                // sim so, mobile package and ftth
                holder = new CommonHolder(LayoutInflater.from(context).inflate(R.layout.type_common_item, parent, false));
                break;
            case UTILITY_BLOCK:
                holder = new UtilityViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tab_shop_utlities_block, parent, false));
                break;
            case SUBJECT_PRODUCT:
                holder = new TabShopBlockProductHolder(LayoutInflater.from(context).inflate(R.layout.item_tab_shop_subject_product, parent, false));
                break;
            case SHOPPING_GUIDE:
                holder = new ShoppingGuideViewHolder(LayoutInflater.from(context).inflate(R.layout.block_shopping_guide, parent, false));
                break;
            case 10:
                // shopping block
                holder = new ShoppingViewHolder(LayoutInflater.from(context).inflate(R.layout.block_shopping_category_main_shop, parent, false));
                break;
            case INTERNET_DIGITAL:
                holder = new InternetDigitalViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_internet_guide_v4, parent, false));
                break;
            case 12:
                // services in use
                holder = new SeviceUsingViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_using_service, parent, false));
                break;
            case LAST_VIEW:
                holder = new LastHolder(LayoutInflater.from(context).inflate(R.layout.item_home_lastview, parent, false));
                break;
            case EMPTY:
                holder = new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.linner_layout_empty, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Resets the high category selection and scrolls that list back to its start. It needs the
     * high categories adapter to have been created by a shopping bind.
     */
    public void scrollToFirstPosition(ShoppingViewHolder holder) {
        mHighCategoriesAdapter.resetPosition();
        holder.highCategoriesRecyclerView.scrollToPosition(0);
    }

    public void setLogging(boolean logging) {
        isLogging = logging;
    }

    /**
     * setNumber and setOrderType take effect the next time the sim row binds.
     */
    public void setNumber(String number) {
        this.inputNumber = number;
    }

    public void setOnReloadGetShopHome(onReloadDataMainShop onReloadGetShopHome) {
        this.onReloadGetShopHome = onReloadGetShopHome;
    }

    public void setOrderType(Constant.OrderType mOrderType) {
        this.orderType = mOrderType;
    }

    public void setSearchSim(boolean mSearchSim) {
        isSearchSim = mSearchSim;
    }

    public void setSelectedServiceRegisterMore(ServiceUsedModel selectedServiceRegisterMore) {
        this.selectedServiceRegisterMore = selectedServiceRegisterMore;
    }

    /**
     * Creates the top banner Timer once; it advances topBannerHolder's pager after 3 s and then
     * every 5 s. Repeated calls do nothing until cancelTimerTask clears the Timer. The same Timer
     * also runs the mid banner's task once that row binds.
     */
    public void setTimerTask() {
        if (timerNextBanner == null) {
            timerNextBanner = new Timer();
            timerNextBanner.schedule(new TimerTask() { // task to be scheduled

                @Override
                public void run() {
                    changeBanner(topBannerHolder.banner);
                }
            }, 3000, 5000);
        }
    }

    public void setTitle(String title) {

        this.title = title;
    }

    /**
     * Needs the last row's holder to exist already, because LastHolder's constructor is what sets
     * lastView.
     */
    public void showLastHolder() {
        lastView.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the view type of the product row whose All link was tapped.
     */
    public interface IOnClickAll {
        void showAllAtBlock(int blockType);
    }

    /**
     * Callbacks for the internet digital and services-in-use rows: the two layout taps, and the
     * register-more button with the selected service.
     */
    public interface IOnClickInternetDigital {
        void onRegisterMore();

        void onRegisterNew();

        void onSetupMoreService(ServiceUsedModel services);

    }

    /**
     * Callbacks for the utilities grid: a single item with its URL, the All tile, a group item,
     * and a merchant item.
     */
    public interface IOnClickUtilitiesBlock {
        void onItemClicked(String url, MVInfoTienIchModel item);

        void onShowAllUtilities();

        void onShowGroupUtilities(MVInfoTienIchModel item);

        void onCallApiMerchant(MVInfoTienIchModel item);
    }

    /**
     * Receives a hot discount product's id and category, both converted to strings.
     */
    public interface IOnClickEVoucher {
        void onClickItem(String productId, String code);
    }

    /**
     * Callbacks for the shopping block: the three list positions and the two links.
     */
    public interface IOnClickShoppingBlock {
        void onClickCategoryItem(int position);

        void onClickHighCategoryItem(int position);

        void onClickProductItem(int position);

        void onClickAllCategory();

        void onClickReadMoreProducts();
    }

    /**
     * Listener for the common rows: All links with the row position, FTTH card taps, sim search
     * with order type and trimmed text, and clearing of the search field.
     */
    public interface InforClickListener {

        void onAllClick(View v, int pos);

        void onInternetItemOnClick(ArrayList<FtthComboMuntiScreenModel> a, final int mPosition);

        void onSearchSimItemCLick(Constant.OrderType mControllerType, String number);

        void onSearchSimClearText();
    }

    /**
     * Asked to reload shop data when the error dialog's accept button is tapped.
     */
    public interface onReloadDataMainShop {
        void onReloadGetShopHome();
    }

    /**
     * Page click callback for the banner pagers; it receives the real banner index after the
     * modulo.
     */
    public interface ViewPagerItemListener {
        void itemClick(int mPositon);
    }

    /**
     * Gives an indicator icon and a page count; the banner adapters return the same icon for every
     * page.
     */
    public interface IconPagerAdapter {
        int getIconResId(int index);

        int getCount();
    }

    /**
     * Looping pager over topBanner. With two or more banners it reports 1000 virtual pages and
     * maps each to position % real count, so the pager can keep advancing; with 0 or 1 banner the
     * count is the real size. Pages are views inflated per position and removed on destroy.
     */
    public class PlaceSlidesFragmentAdapter extends PagerAdapter implements IconPagerAdapter, LoopingPagerAdapterV4 {
        private LayoutInflater inflater;
        private ViewPagerItemListener itemListener;

        public PlaceSlidesFragmentAdapter(ViewPagerItemListener mItemListener) {
            inflater = LayoutInflater.from(context);
            this.itemListener = mItemListener;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getIconResId(int index) {
            return R.drawable.pager_indicator_icon_state;
        }

        @Override
        public int getCount() {
            if (topBanner == null) {
                return 0;
            } else if (topBanner.size() < 2) {
                return topBanner.size();
            } else {
                return 1000;
            }
        }

        public int getRealCount() {
            if (topBanner == null) {
                return 0;
            } else {
                return topBanner.size();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Turns the virtual page into a banner index, which is also what clicks report. For
            // example, page 502 with 3 banners is index 1.
            if (getRealCount() != 0)
                position = position % getRealCount();
            final GetBannerTabDataHome.TopShop banner = topBanner.get(position);
            View view = inflater.inflate(R.layout.cell_shop_banner_pager, container, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            if (topBanner != null) {
                UtilsTTC.loadImage(
                        context,
                        banner.getBanner_url(),
                        imageView);
            }
            view.setTag(position);
            final int finalPosition = position;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.itemClick(finalPosition);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Same looping scheme over midBanner, but without any click handling.
     */
    public class MidSlidesFragmentAdapter extends PagerAdapter implements IconPagerAdapter, LoopingPagerAdapterV4 {
        private LayoutInflater inflater;
        private ViewPagerItemListener itemListener;

        public MidSlidesFragmentAdapter(ViewPagerItemListener mItemListener) {
            inflater = LayoutInflater.from(context);
            this.itemListener = mItemListener;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getIconResId(int index) {
            return R.drawable.pager_indicator_icon_state;
        }

        @Override
        public int getCount() {
            if (midBanner == null) {
                return 0;
            } else if (midBanner.size() < 2) {
                return midBanner.size();
            } else {
                return 1000;
            }
        }

        public int getRealCount() {
            if (midBanner == null) {
                return 0;
            } else {
                return midBanner.size();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (getRealCount() != 0) {
                position = position % getRealCount();
            }
            final ImageModel banner = midBanner.get(position);
            View view = inflater.inflate(R.layout.cell_shop_banner_pager, container, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            if (topBanner != null) {


                UtilsTTC.loadImage(
                        context,
                        banner.getImage(),
                        imageView);
            }
            view.setTag(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Same looping scheme over flashBannerList, with clicks reported by real index.
     */
    public class FlashBannerFragmentAdapter extends PagerAdapter implements LoopingPagerAdapterV4 {
        private LayoutInflater inflater;
        private ViewPagerItemListener itemListener;

        public FlashBannerFragmentAdapter(ViewPagerItemListener mItemListener) {
            inflater = LayoutInflater.from(context);
            this.itemListener = mItemListener;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            if (flashBannerList == null) {
                return 0;
            } else if (flashBannerList.size() < 2) {
                return flashBannerList.size();
            } else {
                return 1000;
            }
        }

        public int getRealCount() {
            if (flashBannerList == null) {
                return 0;
            } else {
                return flashBannerList.size();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (getRealCount() != 0)
                position = position % getRealCount();
            final GetBannerTabDataHome.TopSale banner = flashBannerList.get(position);
            View view = inflater.inflate(R.layout.cell_shop_flash_banner_pager, container, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            if (flashBannerList != null) {
                // Images load through Glide, with the logo as both placeholder and error image.
                final RequestOptions options = new RequestOptions().error(R.drawable.logo_myviettel)
                        .placeholder(R.drawable.logo_myviettel);
                Glide.with(context)
                        .load(banner.getBannerUrl())
                        .apply(options)
                        .into(imageView);
            }
            final int finalPosition = position;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.itemClick(finalPosition);
                    }
                }
            });
            view.setTag(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Stores its view in lastView for showLastHolder, so the most recently created last-row holder
     * is the one shown.
     */
    public class LastHolder extends RecyclerView.ViewHolder {

        public LastHolder(View view) {
            super(view);
            lastView = view;
        }
    }

    /**
     * Holder for hidden optional blocks; its view lookup is empty, since the layout has nothing to
     * fill.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(View view) {
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Shared by the top and mid banner rows.
     */
    public class BannerHolder extends RecyclerView.ViewHolder {

        TextView mTitleTv;

        ViewPager banner;
        LinearLayout mIndicator;

        public BannerHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
            // Sets up a peeking pager: the side padding is 8 times the size_5dp dimension and the
            // page gap is half of that. For example, 15 px gives 120 px padding and a 60 px gap.
            // clipToPadding is off so neighbouring pages show in the padding, and three pages are
            // kept on each side.
            int mPaddingCenter = 8 * context.getResources().getDimensionPixelSize(R.dimen.size_5dp);
            banner.setPageMargin(mPaddingCenter / 2);
            banner.setPadding(mPaddingCenter, 0, mPaddingCenter, 0);
            banner.setClipToPadding(false);
            banner.setOffscreenPageLimit(3);
        }

        /**
         * Looks up the child views by id. The Activity and Dialog overloads, here and in the other
         * holders, apply the same lookup to their decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            mTitleTv = ((TextView) view.findViewById(R.id.title_tv));
            banner = ((ViewPager) view.findViewById(R.id.banner));
            mIndicator = ((LinearLayout) view.findViewById(R.id.indicator));
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public class FlashBannerViewHolder extends RecyclerView.ViewHolder {

        ViewPager flashBanner;
        LinearLayout flashBannerLinear;

        public FlashBannerViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(View view) {
            flashBanner = ((ViewPager) view.findViewById(R.id.flash_banner));
            flashBannerLinear = ((LinearLayout) view.findViewById(R.id.ln_flash_banner));
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public class UtilityViewHolder extends RecyclerView.ViewHolder {

        View utilitiesLayout;
        RecyclerView utilitiesRecyclerView;
        View line;

        public UtilityViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(View view) {
            utilitiesRecyclerView = ((RecyclerView) view.findViewById(R.id.recyclerview_tien_ich_v4));
            utilitiesLayout = view.findViewById(R.id.ll_tienich);
            line = view.findViewById(R.id.line);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Shared holder for the sim, mobile package and FTTH rows. The listeners set in the
     * constructor serve all three rows, including the prepaid/postpaid toggles, the search field
     * and the search button.
     */
    public class CommonHolder extends RecyclerView.ViewHolder {

        TextView mTitleTv;
        View mLayoutAll;
        View searchSimLayout;
        RecyclerView listItems;
        SearchSimEditText mEnterNumberLayout;
        UIButtonCustom mButton;
        View mTraTruocLayout;
        View mLayoutTraSau;
        TextView tv_tra_truoc;
        TextView tv_tra_sau;
        UITextViewTextCustomNew mSimNotFoundTv;

        public CommonHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);

            // Each toggle acts only when the type actually changes. It highlights the choice,
            // writes the type number into DkHoaMangActivity's static order model, and starts a new
            // search with the trimmed text.
            mTraTruocLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderType != Constant.OrderType.PRE) {
                        setChecked(Constant.OrderType.PRE);
                        DkHoaMangActivity.getOrderRequestModel().setTypeNumber(Constant.OrderType.PRE.getValue());
                        inforClickListener.onSearchSimItemCLick(Constant.OrderType.PRE, mEnterNumberLayout.getText().trim());
                    }
                }
            });
            mLayoutTraSau.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderType != Constant.OrderType.POS) {
                        setChecked(Constant.OrderType.POS);
                        DkHoaMangActivity.getOrderRequestModel().setTypeNumber(Constant.OrderType.POS.getValue());
                        inforClickListener.onSearchSimItemCLick(Constant.OrderType.POS, mEnterNumberLayout.getText().trim());
                    }
                }
            });

            // Clearing or emptying the field disables the button and tells the listener; any text
            // enables it.
            mEnterNumberLayout.setSearchSimListener(new SearchSimEditText.SearchSimListener() {
                @Override
                public void onTextCleared() {
                    mButton.statusDisable();
                    inforClickListener.onSearchSimClearText();
                }

                @Override
                public void afterTextChanged() {
                    if (TextUtils.isEmpty(mEnterNumberLayout.getText())) {
                        mButton.statusDisable();
                        inforClickListener.onSearchSimClearText();
                    } else {
                        mButton.statusActive();
                    }
                }
            });

            listItems.setNestedScrollingEnabled(true);
            mLayoutAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the row's current adapter position, so the owner can tell the sim,
                    // mobile and FTTH rows apart.
                    inforClickListener.onAllClick(v, getAdapterPosition());
                }
            });
            mButton.setOnClickListener(v -> onEsimClick(v));
        }

        void onEsimClick(View view) {
            InsiderUtils.pushEventNoParameter("shop_esim");
            inforClickListener.onSearchSimItemCLick(orderType, mEnterNumberLayout.getText().trim());
        }

        /**
         * Writes the adapter-wide orderType, so later binds and orders use the new choice. It then
         * paints the chosen option red and the other grey, and clears focus from the search field.
         */
        private void setChecked(Constant.OrderType value) {
            orderType = value;
            if (orderType == Constant.OrderType.PRE) {
                mTraTruocLayout.setBackgroundResource(R.drawable.bg_enable_button_v5);
                tv_tra_truoc.setTextColor(mBaseActivity.getResources().getColor(R.color.color_EE0033));
                mLayoutTraSau.setBackgroundResource(R.drawable.bg_disable_button_v5);
                tv_tra_sau.setTextColor(mBaseActivity.getResources().getColor(R.color.color_B5B4B4));
            } else {
                mLayoutTraSau.setBackgroundResource(R.drawable.bg_enable_button_v5);
                tv_tra_sau.setTextColor(mBaseActivity.getResources().getColor(R.color.color_EE0033));
                mTraTruocLayout.setBackgroundResource(R.drawable.bg_disable_button_v5);
                tv_tra_truoc.setTextColor(mBaseActivity.getResources().getColor(R.color.color_B5B4B4));
            }
            mEnterNumberLayout.clearFocusEditText();
        }

        public void bindViewsByRBKPlugin(View view) {
            mTitleTv = ((TextView) view.findViewById(R.id.title_tv));
            mLayoutAll = view.findViewById(R.id.layout_all);
            listItems = ((RecyclerView) view.findViewById(R.id.listItems));
            searchSimLayout = view.findViewById(R.id.search_sim_layout);
            mEnterNumberLayout = ((SearchSimEditText) view.findViewById(R.id.select_number_enterNumber_layout));
            mButton = ((UIButtonCustom) view.findViewById(R.id.select_number_button));
            mTraTruocLayout = view.findViewById(R.id.layout_tra_truoc_option);
            mLayoutTraSau = view.findViewById(R.id.layout_tra_sau_option);
            tv_tra_truoc = ((TextView) view.findViewById(R.id.tv_tra_truoc));
            tv_tra_sau = ((TextView) view.findViewById(R.id.tv_tra_sau));
            mSimNotFoundTv = (UITextViewTextCustomNew) view.findViewById(R.id.tv_sim_not_found);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public class ShoppingViewHolder extends RecyclerView.ViewHolder {

        View itemLayout;
        RecyclerView rvCategories;
        RecyclerView highCategoriesRecyclerView;
        RecyclerView productsOfHighCategoryRecycleView;
        TextView allTextView;
        AppCompatTextView readMoreProducts;

        /**
         * The item layout starts visible, and bindViewShopping hides it when there are no
         * categories.
         */
        public ShoppingViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
            itemLayout.setVisibility(View.VISIBLE);
        }

        public void bindViewsByRBKPlugin(View view) {
            itemLayout = view.findViewById(R.id.ll_block_shopping_category);
            rvCategories = ((RecyclerView) view.findViewById(R.id.rv_categories));
            highCategoriesRecyclerView = ((RecyclerView) view.findViewById(R.id.rv_high_categories));
            productsOfHighCategoryRecycleView = ((RecyclerView) view.findViewById(R.id.rv_products_of_high_category));
            allTextView = ((TextView) view.findViewById(R.id.tv_all));
            readMoreProducts = ((AppCompatTextView) view.findViewById(R.id.txt_read_more_products));
        }

        public void setVisibleReadMoreProducts(int visibility) {
            readMoreProducts.setVisibility(visibility);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public class InternetDigitalViewHolder extends RecyclerView.ViewHolder {

        View registerNewLayout;
        View registerMoreLayout;

        /**
         * Click actions are bound once at creation; mIOnClickInternetDigital must be set by the
         * time a layout is tapped.
         */
        public InternetDigitalViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
            initAction();
        }

        void onRegisterMoreClick(View view) {
            mIOnClickInternetDigital.onRegisterMore();
        }

        void onRegisterNewClick(View view) {
            mIOnClickInternetDigital.onRegisterNew();
        }

        public void bindViewsByRBKPlugin(View view) {
            registerNewLayout = view.findViewById(R.id.ll_register_new);
            registerMoreLayout = view.findViewById(R.id.ll_register_more);
        }

        public void initAction() {
            registerNewLayout.setOnClickListener(v -> onRegisterNewClick(v));
            registerMoreLayout.setOnClickListener(v -> onRegisterMoreClick(v));
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public class SeviceUsingViewHolder extends RecyclerView.ViewHolder {

        View rootLayout;
        RecyclerView rcvServiceUsing;
        UIButtonCustom registerMoreButton;

        public SeviceUsingViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(View view) {
            rootLayout = view.findViewById(R.id.layout_usingservice);
            rcvServiceUsing = ((RecyclerView) view.findViewById(R.id.lstUsingService));
            registerMoreButton = ((UIButtonCustom) view.findViewById(R.id.btn_register_more));
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public class ShoppingGuideViewHolder extends RecyclerView.ViewHolder {

        View viewIntroduction;

        public ShoppingGuideViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(View view) {
            viewIntroduction = view.findViewById(R.id.view_introduction);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Static, unlike the other holders, because it reads no adapter state.
     */
    public static class TabShopBlockProductHolder extends RecyclerView.ViewHolder {
        RecyclerView rvBlockProduct;

        public TabShopBlockProductHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            rvBlockProduct = (RecyclerView) view.findViewById(R.id.rv_block_product);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Shared by the top sale, for-you, hot discount and e-voucher rows. tabShopProductLinear is
     * the container hidden when the row's list is empty.
     */
    public class TabShopProductViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        RecyclerView tabShopProductRcv;
        RelativeLayout tabShopProductLinear;
        TextView tvAll;

        public TabShopProductViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(View view) {
            tabShopProductRcv = ((RecyclerView) view.findViewById(R.id.rcv_tab_shop_product));
            tabShopProductLinear = ((RelativeLayout) view.findViewById(R.id.ln_top_sell_product));
            tvTitle = ((TextView) view.findViewById(R.id.tv_title));
            tvAll = ((TextView) view.findViewById(R.id.tv_all));
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Holds the message text view that the MESSAGE bind fills from saved settings.
     */
    public class MessageHolder extends RecyclerView.ViewHolder {

        TextView mMessage;

        public MessageHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(View view) {
            mMessage = ((TextView) view.findViewById(R.id.message));
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Static forwarders that let code outside this class call the private handlers on a given
     * adapter instance.
     */
    public static void invokeSelectService(ListShopHomeAdapter target, ServiceUsedModel usedModel) {
        target.selectServiceUsed(usedModel);
    }

    public static void invokeReloadShopHome(ListShopHomeAdapter target, int value) {
        target.reloadShopHome(value);
    }

    public static void invokeDismissDialog(ListShopHomeAdapter target, View view) {
        target.dismissErrorDialog(view);
    }

    public static void invokeSetupMoreService(ListShopHomeAdapter target, View view) {
        target.setupMoreService(view);
    }

    public static void invokeTopSellClick(ListShopHomeAdapter target, int position) {
        target.clickTopSellProduct(position);
    }

    public static void invokeEvoucherClick(ListShopHomeAdapter target, int position) {
        target.openEvoucherDetail(position);
    }

    public static void invokeHighCategoryClick(ListShopHomeAdapter target, int position) {
        target.clickHighCategoryItem(position);
    }

    public static void invokeCategoryClick(ListShopHomeAdapter target, int position) {
        target.clickCategoryItem(position);
    }

    public static void invokeProductClick(ListShopHomeAdapter target, int position) {
        target.clickProductItem(position);
    }

    public static void invokeSaveSimInfo(ListShopHomeAdapter target, SimModel simModel) {
        target.saveSimInfo(simModel);
    }
}
