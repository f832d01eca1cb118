/*
 * Builds the points-and-vouchers home tab: the fragment inflates its layout and binds views, then
 * initUI styles the header for the current login state and starts the presenter's requests through
 * startCallApis. The presenter answers through the View callbacks (the onLoad... methods); each
 * fills one block, such as banners, categories, voucher carousels, partners, the telecom block or
 * exclusive offers, and shows or hides that block's container. Fields shared across these
 * callbacks hold the user, the account info, the voucher lists that the "see all" buttons hand to
 * dialogs, and the two banner sources that are merged once both have answered. EventBus
 * subscriptions, registered in onCreate and removed in onDestroy, reload info, points or
 * settings-driven views. Public static invoke methods let the listener, callback and task objects
 * built here reach private actions.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.lixi.model.EventBusUpdateMaxPoint;
import com.quarefen.myviettel.lixi.sendPoint.SendPointActivity;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusGetCommonSettingFinish;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusGoiCuoc;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusSendGift;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusSettingV3;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.HorizontalItemDecorationNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.ChildPreferentialAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.ItemExclusiveOffersAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.ListCategoryPreferentialAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.ListLinkPreferentialAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.SupplierInformationAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherComingAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner.BannerHomePagerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner.BannersHome;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner.GetBannersHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.blocktelecom.BlockTelecomAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.MVListVouchersComing;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.RankOfMember;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.DetailExclusiveActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusGetCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GeVtidGeannerResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.activity.ViettelIDActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MyFavourActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_information.ViettelIdPartnerActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_v2.ViettelIdPartnerV2Activity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.VtIdQuaySoTrungThuongActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_receive_code.EventBusUpdateCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.VtIdChangePointActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.tmall.ultraviewpager.UltraViewPager;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtbirthday.MVBirthdayImageView;
import com.jalrolix.vtbirthday.model.MVUserInfo;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.GridItemDecoration;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationV5;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.activity.ScanBarcodeActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.DeepLinkQRCodeActivity;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.eventbus.EventBusHomeService;
import com.sellania.myviettelV2.eventbus.EventBusLogin;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.interfaces.UpdateScore;
import com.sellania.myviettelV2.model.EnableRegisterPartner;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetMyChargeResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVDataGetHomeHot;
import com.sellania.myviettelV2.model.SendGift;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.LogClickUtil;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class ViettelIdFragment extends Fragment implements ViettelIdContract.View, ChildPreferentialAdapter.OnItemClickListener, MVBirthdayImageView.LoadView, InterfaceContract.Button, ListLinkPreferentialAdapter.onClickItem {

    /**
     * Created anew on every initUI call, so it is null until the view has been set up. Every
     * network request in the class goes through it, and its results come back through this class's
     * View callbacks.
     */
    ViettelIdPresenter mPresenter;
    protected SharedPref mPref;
    /**
     * Gate for startCallApis: no presenter request is made unless this is true. onViewCreated sets
     * it from the cached footer configuration, and it is public, so other code may also set it.
     */
    public boolean isUserViewed = false;
    /**
     * Button id passed to the dialog in showPopupDebitExternalAccount; the dialog reports it back
     * through onClick(int), which dismisses the dialog whatever the id.
     */
    private static final int ID_AGREE_POPUP_DEBIT_EXTERNAL_ACCOUNT = 0;

    TextView tvName;
    TextView tvSdt;
    AppCompatImageView ivIconMember;
    TextView tvRank;
    TextView tvPoint;
    View lnIncentivesReceived;
    UltraViewPager viewpager;
    LinearLayout circlePageIndicator;
    RecyclerView rcvPreferentialCategory;
    AppCompatImageView imgThemeViettelPlusPlus;
    AppCompatImageView imgThemeViettelPlusNoLogin;

    /**
     * Returns a new fragment each time, with no arguments bundle; all data is loaded later from
     * the cached user and the presenter.
     */
    public static ViettelIdFragment getInstance() {
        return new ViettelIdFragment();
    }

    RecyclerView mRcvLink;
    private GetSettingV3Result model;
    LinearLayout lnlPoint;
    RecyclerView rcvChildPreferential;
    /**
     * Partners kept by onLoadPartnerSuccess, limited to those with at least one sub-category.
     * openPartnerDetail reads names from this list by adapter position, so it must stay aligned
     * with the adapter built from it.
     */
    List<VtIdGetPartner.Data> listDataPartner = new ArrayList<>();
    View mContentView;
    ConstraintLayout rltLogin;
    ConstraintLayout lnInfoUser;
    ConstraintLayout lBanner;
    /**
     * Codes from the home response, replaced on each onLoadDataHomeSuccess and passed as a
     * Serializable extra when the member row opens the personal screen.
     */
    List<VtIdHomeResult.Code> codes = new ArrayList<>();
    SwipeRefreshLayout refreshLayout;
    LinearLayout lnListCategories;
    AppCompatImageView imvSearchViettelPlus;
    AppCompatImageView imvLeftMenu;
    AppCompatImageView imgQRCode;
    TextView tvAllCategory;
    VtIdHomeResult.Category category;
    LinearLayout lnVoucherForYou;
    LinearLayout lnVoucherNew;
    LinearLayout lnVoucherBig;
    LinearLayout lnVouchetFavorite;
    RecyclerView rcvChildPreferentialNew;
    RecyclerView rcvChildPreferentialBig;
    RecyclerView rcvChildPreferentialFavorite;
    View llLixi;
    LinearLayout lnVoucherHot;
    RecyclerView rcvChildPreferentialHot;
    UITextViewTextCustomNew tvHours;
    UITextViewTextCustomNew tvMin;
    UITextViewTextCustomNew tvSecond;
    LinearLayout lnSupplier;
    RecyclerView rcvSupplier;
    TextView txtAllSupplier;
    SupplierInformationAdapter supplierInformationAdapter;
    MVBirthdayImageView ivNotificationBirthDay;
    LinearLayout llMember;
    View viewUuDai;

    UserModel user;
    /**
     * Filled by onLoadInfoSuccess. The "see all" handlers read its rank type and usable points,
     * and setViettelIdPoint updates its points. It stays null until the first successful info
     * load.
     */
    VtIdAccountInfoResult.Data accountInfo;
    /**
     * Backing lists for the carousels. Each success callback replaces or refills its list, so the
     * "see all" dialogs show the same items as the carousel on screen.
     */
    List<VtIdHomeResult.Voucher> vouchers = new ArrayList<>();
    private ArrayList<VtIdHomeResult.Voucher> voucherExclusive = new ArrayList<>();
    List<VtIdHomeResult.Voucher> newVouchers = new ArrayList<>();
    List<VtIdHomeResult.Voucher> listVouchersGiftPoint = new ArrayList<>();
    List<VtIdHomeResult.Voucher> bigVouchers = new ArrayList<>();
    List<VtIdHomeResult.Voucher> favoriteVouchers = new ArrayList<>();
    List<MVListVouchersComing.VoucherComing> hotVouchers = new ArrayList<>();
    List<RankOfMember> rankOfMembers = new ArrayList<>();
    /**
     * Counter stepped by checkCompleteRequest on each home or info callback; it cycles 0, 1, 2, 3
     * and then back to 0.
     */
    int countRequestComplete = 0;
    AppCompatImageView ivBannerDoiTacViettel;
    List<VtIdHomeResult.Banner.FlashSale> listBannerFlashSale = new ArrayList<>();
    List<GetSettingV3Result.DoiDiemDoiTacViettelResult> mListData = new ArrayList<>();
    ListLinkPreferentialAdapter mAdapter;
    private Dialog mDialog;
    /**
     * Single running countdown for the coming-soon block. Every path that starts a new timer
     * cancels this one first, so at most one timer updates the hour, minute and second labels at a
     * time.
     */
    CountDownTimer countDownTimer = null;
    ImageView[] dots;
    ListCategoryPreferentialAdapter listCategoryPreferentialAdapter;
    public int TYPE_CHECK_BUY_VOUCHER = 3;
    /**
     * Banner pager bookkeeping: positionNextBaner is the middle start page, iPositionViewPager the
     * last selected page, dotsCount the number of real banners and countDot the highlighted dot.
     */
    int positionNextBaner;
    /**
     * Index into hotVouchers of the voucher being counted down. It is shared between
     * showCountDownTimer and the timer's onFinish, which removes that same entry.
     */
    int index = 0;
    int iPositionViewPager;
    int dotsCount = 0;
    int countDot;
    LinearLayout lnBuyVoucherNew;
    RecyclerView rvBuyVoucher;
    AppCompatImageView imgViettelDefault;

    /**
     * Suggestion type codes and paging values sent to the presenter as strings. LIMIT "10" and
     * SKIP "0" ask for the first page of ten items.
     */
    private String TYPE_SUGGEST_NEW = "2";
    private String TYPE_SUGGEST_BIG = "3";
    private String TYPE_SUGGEST_FAVOURTIE = "4";
    private String LIMIT = "10";
    private String SKIP = "0";
    int spanCount = 2;
    /**
     * List type handed to the recommend dialog for the gift-point vouchers, the way 2, 3 and 4 are
     * handed for the new, big and favourite lists.
     */
    int typeVoucherGiftPoint = 5;
    /**
     * Shared bundle for analytics events. Each goToTab method adds its own key to this one
     * instance, so later events also carry keys added by earlier ones.
     */
    private Bundle bundle = new Bundle();
    /**
     * Time when the coming-soon list arrived. showCountDownTimer subtracts the time elapsed since
     * then from each voucher's server-side distance, so the countdown stays correct when it is
     * restarted.
     */
    private long startTime = 0;
    /**
     * Block codes matched against each tab config's banner code in getBlockIDForType to find the
     * block ids for the banner and telecom sections.
     */
    private static final String TYPE_BLOCK_BANNER_VOUCHER = "blk_banner_voucher";
    private static final String TYPE_BLOCK_TELECOM = "blk_telecom";
    /**
     * Flags that keep each RecyclerView from getting a second item decoration when callbacks
     * re-run. onDestroyView clears them so a recreated view is decorated again exactly once.
     */
    private boolean isAddItemSuggest, isAddItemNew, isAddBlockTelecom, isAddItemCategory, isAddItemLink, isAddItemSupplier, isAddItemDealForYou, isAddItemGetPoint, isAddItemBig, isAddItemFavourite;
    /**
     * Request code checked in onActivityResult; a RESULT_OK for it posts the package event.
     */
    private static final int REQUEST_LOGIN_PACKAGE = 222;
    RecyclerView rcvTelecom;
    private BlockTelecomAdapter blockTelecomAdapter;
    private EnableRegisterPartner enableRegisterPartner;
    /**
     * Extra banner built by onLoadVtidGeannerQRSucces with id -102, the id that getVoucherInfo
     * routes to the QR code screen.
     */
    VtIdHomeResult.Banner bannerVip;
    private boolean isShowBirthdayImageView = false;
    LinearLayout blockViewTelecom;

    ConstraintLayout l_parent_exclusive_offers;

    TextView tv_see_all_offers;
    TextView tv_title_block_offer;
    RecyclerView rv_list_exclusive_offers;
    public List<TabConfigModel> mListTabConfigModel = new ArrayList<>();
    /**
     * Maximum number of block banners to merge. getBlockIDForType sets it as a side effect
     * whenever a config matches, which is why onLoadDisplayTabConfig saves and restores it.
     */
    private int limitItemBanner = 0;
    private List<BlockHotData> listBannerViettel = new ArrayList<>();
    private List<BannersHome> listBannerHome = new ArrayList<>();
    private List<BlockHotData> listBannerMerge = new ArrayList<>();
    /**
     * Mode that picks the banner sources and their order in onLoadBannersHome. It starts at 1,
     * which falls into the default branch (block banners first), and is overwritten from settings
     * on each banner load.
     */
    private int statusBannerViettel = 1;
    BannerHomePagerAdapter adapterHomeViettel;
    Timer timerNextBanner;

    /**
     * Registers for EventBus here rather than in onCreateView, so subscriptions survive view
     * recreation. onDestroy is the matching unregister.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    /**
     * Hands updateScore to the host activity when it is the newer main activity, so settings
     * refreshes there can update the points-exchange row. Called after initUI, so mAdapter already
     * exists.
     */
    private void initData() {
        if (requireActivity() instanceof NMainActivity) {
            ((NMainActivity) requireActivity()).setScore(updateScore);
        }
    }

    /**
     * Callback the host activity invokes with fresh settings. It refills mListData and shows the
     * row only when the settings carry at least one exchange entry; an empty or missing list
     * leaves the row as it was.
     */
    private UpdateScore updateScore = new UpdateScore() {
        @Override
        public void onUpdate(GetSettingV3Result getSettingV3Result) {
            if (getSettingV3Result != null && getSettingV3Result.getDoiDiem() != null && getSettingV3Result.getDoiDiem().size() != 0) {
                lnlPoint.setVisibility(View.VISIBLE);
                mListData.clear();
                mListData.addAll(getSettingV3Result.getDoiDiem());
                // When an adapter already exists it receives the refreshed list through addData; a
                // new one is built only when none exists yet.
                if (mAdapter == null) {
                    mAdapter = new ListLinkPreferentialAdapter(getContext(), mListData, ViettelIdFragment.this);
                } else {
                    mAdapter.addData(mListData);
                }
            }
        }
    };

    /**
     * Full rebuild of the tab. It is called from onViewCreated, pull-to-refresh, onActivityResult
     * and the update-code event. Each run reloads the cached user, rebuilds the presenter, hides
     * the data blocks, styles the header by login state and ends by starting the API calls that
     * show the blocks again.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void initUI() {

        tvPoint.setSelected(true);
        tvRank.setSelected(true);
        // The info header height follows screen width: a 1080 px wide screen gives 1080 × 1.173 =
        // 1266.8, truncated to 1266 px.
        int heightWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams ratedAt = lnInfoUser.getLayoutParams();
        int layoutRatedWidth = (int) (heightWidth * 1.173);
        ratedAt.height = layoutRatedWidth;
        lnInfoUser.requestLayout();
        user = UserModel.loadData(getContext());
        lnBuyVoucherNew.setVisibility(View.GONE);
        mPref = new SharedPref(getActivity());
        // A timer from an earlier load would keep writing to the labels and removing list entries,
        // so it is stopped before the data is reloaded.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Birthday icon flag from whichever main activity holds settings, with the newer activity
        // checked first. Any exception leaves the previous value, and a flag other than "1" turns
        // it off.
        try {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                isShowBirthdayImageView = NMainActivity.getInstance().getGetSettingV3Result().getEnableHappyBirthdayViettelIdV2().equals("1");
            } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
                isShowBirthdayImageView = MainActivity.getInstance().getSettingV3Result().getEnableHappyBirthdayViettelIdV2().equals("1");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new presenter per run, so callbacks from requests started here arrive through a
        // presenter created for this pass.
        mPresenter = new ViettelIdPresenter(this);

        // Every data block starts hidden; each comes back only when its own callback has content,
        // so a failed or empty request leaves its block out.
        tvAllCategory.setVisibility(View.GONE);
        lnVoucherForYou.setVisibility(View.GONE);
        lnVoucherNew.setVisibility(View.GONE);
        lnVoucherBig.setVisibility(View.GONE);
        lnVouchetFavorite.setVisibility(View.GONE);
        lnVoucherHot.setVisibility(View.GONE);
        checkShowBannerPartner();
        lnSupplier.setVisibility(View.GONE);
        setSingleClick();

        Bundle bundle = new Bundle();

        // Stored flag read from preferences with "0" as default.
        flagShowButtonLixi = mPref.getString("BUTTON_LIXI", "0");
        imvLeftMenu.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                openLeftMenuV4();
            }
        });
        // QR scan entry. It sends tracking and an analytics event, then either requests the
        // permission under code 125 or starts the scan at once; onRequestPermissionsResult starts
        // the same scan once code 125 is granted.
        mContentView.findViewById(R.id.imgQRCode).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                String eventLabel = decoder.decode(3821);
                try {
                    TrackingData trackingData2 = new TrackingData();
                    trackingData2.eventType = decoder.decode(3822);
                    trackingData2.objectName = eventLabel;
                    trackingData2.objectType = eventLabel;
                    EventData eventData2 = new EventData();
                    eventData2.eventCommand = decoder.decode(3823);
                    trackingData2.eventData = eventData2;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData2);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                InsiderUtils.pushEventNoParameter(decoder.decode(3824));

                String permission = decoder.decode(3825);
                // The permission name comes from a runtime string lookup. Until it is granted, the
                // scan starts only through the permission result callback.
                if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{permission}, 125);
                } else {
                    IntentIntegrator integrator = new IntentIntegrator(getActivity());
                    integrator.setCaptureActivity(ScanBarcodeActivity.class).initiateScan();
                }
            }
        });

        // A missing token means logged out. The header is pulled up by 95 dp, the user info,
        // send-point and offers views are hidden, and the login panel with search is shown.
        if (TextUtils.isEmpty(user.getToken())) {
            setMarginHeader(lBanner, -95);
            llLixi.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            lnInfoUser.setVisibility(View.GONE);
            viewUuDai.setVisibility(View.GONE);
            imvSearchViettelPlus.setVisibility(View.VISIBLE);
            rltLogin.setVisibility(View.VISIBLE);
            lnIncentivesReceived.setClickable(false);

            // The themed header image comes from a configured link. When the link is empty the
            // bundled drawable is set directly; otherwise Glide loads the link and falls back to
            // that drawable on error.
            String themeNoLogin = Utils.getLinkFromThemeMyViettel(getContext(), "tab_viettel_plus_nologin");
            if (themeNoLogin.isEmpty() || getContext() == null || imgThemeViettelPlusNoLogin == null) {
                imgThemeViettelPlusNoLogin.setImageResource(R.drawable.bg_header_viettel_new_v6_nologin);
            } else {
                Glide.with(getContext()).load(themeNoLogin).placeholder(R.drawable.bg_header_viettel_new_v6_nologin).error(R.drawable.bg_header_viettel_new_v6_nologin).into(imgThemeViettelPlusNoLogin);
            }
            imvSearchViettelPlus.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View v) {
                    goToSearchFeature();
                }
            });
            bundle.putString("vtid_home_not_login", "vtid_home_not_login");
            ApplicationController.getInstance().trackingFireBase("vtid_home_not_login", bundle);
        } else {
            // Logged in: a smaller 64 dp pull-up, because the user info header is shown instead of
            // the login panel.
            setMarginHeader(lBanner, -64);
            SendGift sendGift = null;
            // Send-gift settings are stored as JSON inside the cached settings and parsed only
            // when present; sendGift stays null otherwise.
            if (mPref.getSettingV3() != null && mPref.getSettingV3().getSendGift() != null) {
                sendGift = GsonUtils.getFromJson(mPref.getSettingV3().getSendGift(), SendGift.class);
            }
            // Fixed-line accounts and accounts whose internal flag is 0 never see the send-point
            // button, whatever the send-gift setting says, and use the header variant without it.
            if (UserModel.loadData(getContext()).isCoDinhAccount() || UserModel.loadData(getContext()).getIsViettelInternal() == 0) {
                llLixi.setVisibility(View.GONE);
                String themeLoginCoDinh = Utils.getLinkFromThemeMyViettel(getContext(), "tab_viettel_plus_login_3");
                if (themeLoginCoDinh.isEmpty() || getContext() == null || imgThemeViettelPlusPlus == null) {
                    imgThemeViettelPlusPlus.setImageResource(R.drawable.img_banner_viettel_new_v6_hide_send_point);
                } else {
                    Glide.with(getContext()).load(themeLoginCoDinh).placeholder(R.drawable.img_banner_viettel_new_v6_hide_send_point).error(R.drawable.img_banner_viettel_new_v6_hide_send_point).into(imgThemeViettelPlusPlus);
                }
            } else {
                // Other accounts see the button only when the send-gift setting is present and its
                // tab flag is exactly "1"; a missing setting counts as disabled.
                if (sendGift == null || !"1".equals(sendGift.getEnableSendPointTabVtplus())) {
                    llLixi.setVisibility(View.GONE);
                    String themeLoginCoDinh = Utils.getLinkFromThemeMyViettel(getContext(), "tab_viettel_plus_login_3");
                    if (themeLoginCoDinh.isEmpty() || getContext() == null || imgThemeViettelPlusPlus == null) {
                        imgThemeViettelPlusPlus.setImageResource(R.drawable.img_banner_viettel_new_v6_hide_send_point);
                    } else {
                        Glide.with(getContext()).load(themeLoginCoDinh).placeholder(R.drawable.img_banner_viettel_new_v6_hide_send_point).error(R.drawable.img_banner_viettel_new_v6_hide_send_point).into(imgThemeViettelPlusPlus);
                    }
                } else {
                    // Send point enabled: the button shows and the header uses its own theme key
                    // and drawable.
                    llLixi.setVisibility(View.VISIBLE);
                    String themeLoginCoDinh = Utils.getLinkFromThemeMyViettel(getContext(), "tab_viettel_plus_login_4");
                    if (themeLoginCoDinh.isEmpty() || getContext() == null || imgThemeViettelPlusPlus == null) {
                        imgThemeViettelPlusPlus.setImageResource(R.drawable.img_banner_viettel_new_v6);
                    } else {
                        Glide.with(getContext()).load(themeLoginCoDinh).placeholder(R.drawable.img_banner_viettel_new_v6).error(R.drawable.img_banner_viettel_new_v6).into(imgThemeViettelPlusPlus);
                    }
                }
            }
            tvName.setSelected(true);
            tvName.setVisibility(View.VISIBLE);
            lnInfoUser.setVisibility(View.VISIBLE);
            rltLogin.setVisibility(View.GONE);
            lnIncentivesReceived.setClickable(true);
            // Reloads the cached settings from their JSON copy; startCallApis reads this model to
            // decide whether to request exclusive offers.
            model = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);

            bundle.putString("vtid_home_login", "vtid_home_login");
            ApplicationController.getInstance().trackingFireBase("vtid_home_login", bundle);
        }
        // Rank icons are rebuilt before any info callback, so onLoadInfoSuccess can match the rank
        // type against them.
        addListIconMember();

        // Exchange entries come from whichever main activity holds settings, with the newer one
        // first. If neither has them, mListData keeps what it held before.
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null && NMainActivity.getInstance().getGetSettingV3Result().getDoiDiem() != null) {
            mListData.clear();
            mListData.addAll(NMainActivity.getInstance().getGetSettingV3Result().getDoiDiem());
        } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null && MainActivity.getInstance().getSettingV3Result().getDoiDiem() != null) {
            mListData.clear();
            mListData.addAll(MainActivity.getInstance().getSettingV3Result().getDoiDiem());
        }
        // The exchange row needs both a login and at least one entry.
        if (!TextUtils.isEmpty(user.getToken()) && mListData != null && mListData.size() != 0) {
            lnlPoint.setVisibility(View.VISIBLE);
        } else {
            lnlPoint.setVisibility(View.GONE);
        }
        // The adapter is rebuilt on every initUI, so updateScore afterwards always finds a
        // non-null adapter and calls addData.
        mAdapter = new ListLinkPreferentialAdapter(getContext(), mListData, this);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.HORIZONTAL);
        mRcvLink.setLayoutManager(llm);
        // Posted to the view's message queue, so the task runs after the current setup code and
        // layout pass instead of inline.
        mRcvLink.post(new ViettelIdTask(ViettelIdFragment.this,7));
        mRcvLink.setAdapter(mAdapter);
        tvPoint.setSelected(true);
        // The last step. The blocks hidden above reappear only as the requests started here call
        // back.
        startCallApis();
    }

    /**
     * Maps rank type strings "1" to "5" to icons. onLoadInfoSuccess compares the account's
     * pre-rank type with these keys, and an unknown type leaves the icon unchanged.
     */
    private void addListIconMember() {
        rankOfMembers.clear();
        rankOfMembers.add(new RankOfMember("1", AppCompatResources.getDrawable(getContext(), R.drawable.ic_potential_members)));
        rankOfMembers.add(new RankOfMember("2", AppCompatResources.getDrawable(getContext(), R.drawable.ic_close_member)));
        rankOfMembers.add(new RankOfMember("3", AppCompatResources.getDrawable(getContext(), R.drawable.ic_silver_member)));
        rankOfMembers.add(new RankOfMember("4", AppCompatResources.getDrawable(getContext(), R.drawable.ic_golden_member)));
        rankOfMembers.add(new RankOfMember("5", AppCompatResources.getDrawable(getContext(), R.drawable.ic_diamond_member)));
    }

    /**
     * Replaces the view's layout params with full width and wrap height and a top margin converted
     * from dp; a negative value such as -95 makes the view overlap the header above it.
     */
    private void setMarginHeader(View view, int mgStart) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, GlobleUtil.convertDpToPixel(mgStart, getActivity()), 0, 0);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Height from screen width: 1080 px × 0.282666 × 0.97172 ≈ 296.7, truncated to 296 px.
     */
    private void setWidthPreferentialCoDinh(View view) {
        int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
        view.getLayoutParams().height = (int) (widthPixels * 0.282666 * 0.97172);
        view.requestLayout();
    }

    /**
     * Width is 22.42% of screen width and height keeps a 1.2262 ratio: on 1080 px the width is 242
     * px and the height 242.136 × 1.2262 ≈ 296.9, truncated to 296 px.
     */
    private void setWidthScreenPreferentialBlock(LinearLayout layout) {
        int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        double blockWidth = widthPixels * 0.2242;
        layoutParams.width = (int) blockWidth;
        layout.getLayoutParams().height = (int) (blockWidth * 1.2262);
        layout.requestLayout();
    }

    private void reloadInfo() {
        mPresenter.loadInfo(user);
    }

    /**
     * Binds all static click handlers once per initUI. Most use the one-off listener, which fires
     * once per tap; the category "see all" uses a plain listener.
     */
    private void setSingleClick() {
        llMember.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The personal screen needs the account info, so taps before onLoadInfoSuccess has
                // run do nothing.
                if (accountInfo != null)
                    goToThongTinKhachHang((Serializable) codes, accountInfo);
            }
        });
        // The click goes to a helper listener with action code 0; invokeExclusiveAllClickTask
        // forwards to openExclusiveAll.
        tv_see_all_offers.setOnClickListener(new ViettelIdClickListener(this, 0));
        mContentView.findViewById(R.id.all_my_recommen).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    TrackingData trackingData2 = new TrackingData();
                    trackingData2.eventType = decoder.decode(3651);
                    trackingData2.objectName = decoder.decode(3652);
                    trackingData2.objectType = decoder.decode(3653);
                    ApplicationController.getInstance().sendTrackingEvent(trackingData2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Shows the suggested vouchers from the last onLoadListVoucherSuccess in a
                // recommend dialog; the tag comes from a runtime string lookup.
                FragmentMyRecommend.newInstance()
                        .setData(vouchers)
                        .show(getFragmentManager(), decoder.decode(3654));
            }
        });
        mContentView.findViewById(R.id.btnIntro).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                InsiderUtils.pushEventNoParameter("cong_intro");
                ViettelIDActivity.start(getActivity());
            }
        });

        mContentView.findViewById(R.id.ll_lixi).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getActivity() != null) {
                    SendPointActivity.start(getActivity());
                }
            }
        });

        // Opens the preferential screen only once the category adapter exists. The category list
        // goes to preferences rather than the intent, so the target screen reads it from there.
        mContentView.findViewById(R.id.btnGift).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                InsiderUtils.pushEventNoParameter("visit_doiqua");
                if (listCategoryPreferentialAdapter != null) {
                    Intent intent = new Intent(getContext(), PreferentialInformationActivity.class);
                    mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(listCategoryPreferentialAdapter.getList()));
                    startActivityForResult(intent, 100);
                }
            }
        });

        mContentView.findViewById(R.id.btnAllPreferential).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listCategoryPreferentialAdapter != null) {
                    Intent intent = new Intent(getContext(), PreferentialInformationActivity.class);
                    intent.putExtra("list", new Gson().toJson(listCategoryPreferentialAdapter.getList()));
                    intent.putExtra("index", 0);
                    mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(listCategoryPreferentialAdapter.getList()));
                    startActivityForResult(intent, 100);
                }
            }
        });
        // Login request 101. A pending notification and URI are forwarded from the host,
        // preferring the value the base activity holds over the activity's intent extras.
        // onActivityResult treats a RESULT_OK for 101 as a fresh login.
        mContentView.findViewById(R.id.tv_dang_nhap).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getActivity(), LoginV3Activity.class);
                intent.putExtra("checkDK", 1);
                if (((BaseActivity) getActivity()).getSerializable1() != null) {
                    intent.putExtra("pending_notification", ((BaseActivity) getActivity()).getSerializable1());
                    intent.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
                } else {
                    intent.putExtra("pending_notification", getActivity().getIntent().getSerializableExtra("pending_notification"));
                    intent.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
                }
                intent.putExtra("key_deep_link", "tab_viettel_plus_login");
                startActivityForResult(intent, 101);
            }
        });
        mContentView.findViewById(R.id.tv_dang_ky).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Registration shares request code 101 with login, so a successful registration
                // runs the same post-login refresh.
                startActivityForResult(new Intent(getActivity(), RegisterActivity.class), 101);
            }
        });
        mContentView.findViewById(R.id.ll_incentives_received).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    String label = "MAN_HINH_UU_DAI_DA_NHAN";
                    TrackingData trackingData2 = new TrackingData();
                    trackingData2.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData2.objectName = label;
                    trackingData2.objectType = "UU_DAI_DA_NHAN";
                    ApplicationController.getInstance().sendTrackingEvent(trackingData2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToUuDaiCuaToi();
            }
        });
        mContentView.findViewById(R.id.all_my_preferential_category).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PreferentialInformationActivity.class);
                intent.putExtra("index", 0);
                intent.putExtra("list", new Gson().toJson(listCategoryPreferentialAdapter.getList()));
                intent.putExtra(PreferentialInformationActivity.SHOW_TOP_TABLE, false);
                mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(listCategoryPreferentialAdapter.getList()));
                startActivityForResult(intent, 100);
            }
        });
        mContentView.findViewById(R.id.all_my_new_voucher).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                InsiderUtils.pushEventNoParameter("cong_moinhat");

                try {
                    TrackingData trackingData2 = new TrackingData();
                    trackingData2.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData2.objectName = "MAN_HINH_VOUCHER_MOI_NHAT";
                    trackingData2.objectType = "VOUCHER_MOI_NHAT";
                    ApplicationController.getInstance().sendTrackingEvent(trackingData2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Unlike the big and favourite handlers, this one falls back to empty rank and
                // points when account info has not loaded yet.
                FragmentMyRecommend.newInstance()
                        .setData(newVouchers, 2,
                                accountInfo != null ? accountInfo.getRankType() : "", accountInfo != null ? accountInfo.getPoint_can_used() : "")
                        .show(getFragmentManager(), "FragmentMyRecommend");
            }
        });
        mContentView.findViewById(R.id.tv_allBuyvoucher).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // List type 5 marks gift-point vouchers. This handler reads accountInfo directly,
                // so it relies on info having loaded before the block is shown.
                FragmentMyRecommend.newInstance()
                        .setData(listVouchersGiftPoint, typeVoucherGiftPoint,
                                accountInfo.getRankType(), accountInfo.getPoint_can_used())
                        .show(getFragmentManager(), "FragmentMyRecommend");
            }
        });
        mContentView.findViewById(R.id.all_my_big_voucher).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                InsiderUtils.pushEventNoParameter("cong_khungnhat");

                try {
                    TrackingData trackingData2 = new TrackingData();
                    trackingData2.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData2.objectName = "MAN_HINH_VOUCHER_KHUNG_NHAT";
                    trackingData2.objectType = "VOUCHER_KHUNG_NHAT";
                    ApplicationController.getInstance().sendTrackingEvent(trackingData2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentMyRecommend.newInstance()
                        .setData(bigVouchers, 3,
                                accountInfo.getRankType(), accountInfo.getPoint_can_used())
                        .show(getFragmentManager(), "FragmentMyRecommend");
            }
        });
        mContentView.findViewById(R.id.all_my_favorite_voucher).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                InsiderUtils.pushEventNoParameter("cong_yeuthichnhat");

                try {
                    TrackingData trackingData2 = new TrackingData();
                    trackingData2.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData2.objectName = "MAN_HINH_VOUCHER_YEU_THICH_NHAT";
                    trackingData2.objectType = "VOUCHER_YEU_THICH_NHAT";
                    ApplicationController.getInstance().sendTrackingEvent(trackingData2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FragmentMyRecommend.newInstance()
                        .setData(favoriteVouchers,
                                4,
                                accountInfo.getRankType(),
                                accountInfo.getPoint_can_used())
                        .show(getFragmentManager(), "FragmentMyRecommend");
            }
        });
        mContentView.findViewById(R.id.all_hot_voucher).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                InsiderUtils.pushEventNoParameter("cong_comingsoon");


                try {
                    TrackingData trackingData2 = new TrackingData();
                    trackingData2.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData2.objectName = "MAN_HINH_VOUCHER_HOT_SAP_RA_MAT";
                    trackingData2.objectType = "VOUCHER_HOT";
                    ApplicationController.getInstance().sendTrackingEvent(trackingData2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Fetches up to 50 coming-soon vouchers from offset 0 on each tap rather than
                // reusing hotVouchers. On error the dialog opens with null data and the true flag;
                // on an error code or missing data it opens with null data only.
                DialogUtils.showProgressDialog(getActivity());
                com.sellania.myviettelV2.network.NetWorkController.getListVourcherComing(new CommonCallback<MVListVouchersComing>(getActivity()) {
                    @Override
                    public void onError(Call<MVListVouchersComing> call) {
                        super.onError(call);
                        FragmentMyRecommendHot.newInstance().setData(null, true).show(getFragmentManager(), "FragmentMyRecommendHot");
                    }

                    @Override
                    public void onSuccess(Call<MVListVouchersComing> call, Response<MVListVouchersComing> response) {
                        super.onSuccess(call, response);
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            FragmentMyRecommendHot.newInstance().setData(response.body().getData()).show(getFragmentManager(), "FragmentMyRecommendHot");
                        } else {
                            FragmentMyRecommendHot.newInstance().setData(null).show(getFragmentManager(), "FragmentMyRecommendHot");
                        }
                    }
                }, user.getToken(), String.valueOf(50), "0");
            }
        });
        ivBannerDoiTacViettel.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                String eventLabel = decoder.decode(12459);
                try {
                    TrackingData trackingData2 = new TrackingData();
                    trackingData2.eventType = decoder.decode(12460);
                    trackingData2.objectName = eventLabel;
                    trackingData2.objectType = eventLabel;
                    EventData eventData = new EventData();
                    eventData.eventCommand = decoder.decode(12461);
                    trackingData2.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData2);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                InsiderUtils.pushEventNoParameter(decoder.decode(12462));
                // Mirrors showBannerPartner: the web page opens only when the partner setting has
                // both an image and a link, the same condition that makes the banner visible.
                if (enableRegisterPartner != null) {
                    if (!StringUtils.isNullOrEmpty(enableRegisterPartner.getImageNew()) && !StringUtils.isNullOrEmpty(enableRegisterPartner.getLink())) {
                        Intent intent = new Intent(getContext(), WebViewNew.class);
                        String link = enableRegisterPartner.getLink();
                        intent.putExtra(decoder.decode(12463), link);
                        String title = getString(R.string.tro_thanh_doi_tac_viettel);
                        intent.putExtra(decoder.decode(12464), title);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Wraps after reaching 3: the values run 0→1→2→3→0. Setting it to 3 beforehand, as
     * onReviceCode does, makes the next call reset it to 0.
     */
    private void checkCompleteRequest() {
        if (countRequestComplete >= 3) {
            countRequestComplete = 0;
        } else {
            countRequestComplete++;
        }
    }

    /**
     * Rebuilds every dot on each call instead of toggling one. With 4 banners and position 2, the
     * dots are unselected, unselected, selected, unselected, with 2 px side margins. With
     * dotsCount 0 the indicator ends empty, and any exception is swallowed.
     */
    private void drawPageSelectionIndicators(int mCurrentPosition) {
        try {
            if (circlePageIndicator != null) {
                circlePageIndicator.removeAllViews();
            }
            dots = new ImageView[dotsCount];
            for (int i = 0; i < dotsCount; i++) {
                dots[i] = new ImageView(getContext());
                if (i == mCurrentPosition) {
                    dots[i].setImageDrawable(getResources().getDrawable(R.drawable.indicator_circle_selected_v6));
                } else {
                    dots[i].setImageDrawable(getResources().getDrawable(R.drawable.indicator_circle_unselected_v6));
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                params.setMargins(2, 0, 2, 0);

                circlePageIndicator.addView(dots[i], params);
            }
        } catch (Exception e) {
        }
    }

    private void addCategoryItemDecoration() {
        if (!isAddItemCategory) {
            // A three-column grid spacing of 8 dp, matching the three-span grid set in
            // onLoadDataHomeSuccess.
            rcvPreferentialCategory.addItemDecoration(new GridItemDecoration(Converter.dpToPx(rcvPreferentialCategory.getContext(), 8), 3));
            isAddItemCategory = true;
        }
    }

    private void addTelecomItemDecoration() {
        if (!isAddBlockTelecom) {
            rcvTelecom.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(mRcvLink.getContext(), 16), Converter.dpToPx(mRcvLink.getContext(), 12)));
            isAddBlockTelecom = true;
        }
    }

    private void addSuggestItemDecoration() {
        if (!isAddItemSuggest) {
            rcvChildPreferential.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rcvChildPreferential.getContext(), 12), Converter.dpToPx(rcvChildPreferential.getContext(), 12), Converter.dpToPx(rcvChildPreferential.getContext(), 16), true));
            isAddItemSuggest = true;
        }
    }

    private void addSupplierItemDecoration() {
        if (!isAddItemSupplier) {
            rcvSupplier.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rcvSupplier.getContext(), 12), Converter.dpToPx(rcvSupplier.getContext(), 12), Converter.dpToPx(rcvSupplier.getContext(), 16), true));
            isAddItemSupplier = true;
        }
    }

    private void addBigItemDecoration() {
        if (!isAddItemBig) {
            rcvChildPreferentialBig.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rcvChildPreferentialBig.getContext(), 12), Converter.dpToPx(rcvChildPreferentialBig.getContext(), 12), Converter.dpToPx(rcvChildPreferentialBig.getContext(), 16), true));
            isAddItemBig = true;
        }
    }

    private void addFavouriteItemDecoration() {
        if (!isAddItemFavourite) {
            rcvChildPreferentialFavorite.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rcvChildPreferentialFavorite.getContext(), 12), Converter.dpToPx(rcvChildPreferentialFavorite.getContext(), 12), Converter.dpToPx(rcvChildPreferentialFavorite.getContext(), 16), true));
            isAddItemFavourite = true;
        }
    }

    private void addHotItemDecoration() {
        if (!isAddItemDealForYou) {
            rcvChildPreferentialHot.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rcvChildPreferentialHot.getContext(), 12), Converter.dpToPx(rcvChildPreferentialHot.getContext(), 12), Converter.dpToPx(rcvChildPreferentialHot.getContext(), 16), true));
            isAddItemDealForYou = true;
        }
    }

    private void addNewItemDecoration() {
        if (!isAddItemNew) {
            rcvChildPreferentialNew.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rcvChildPreferentialNew.getContext(), 12), Converter.dpToPx(rcvChildPreferentialNew.getContext(), 12), Converter.dpToPx(rcvChildPreferentialNew.getContext(), 16), true));
            isAddItemNew = true;
        }
    }

    private void addGiftPointItemDecoration() {
        if (!isAddItemGetPoint) {
            rvBuyVoucher.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rvBuyVoucher.getContext(), 12), Converter.dpToPx(rvBuyVoucher.getContext(), 12), Converter.dpToPx(rvBuyVoucher.getContext(), 16), true, true));
            isAddItemGetPoint = true;
        }
    }

    /**
     * Requests one block of banners by id with the given paging and an empty third parameter; a
     * missing user sends an empty token. The result arrives in callBlockDataSuccess.
     */
    private void getDataBlockBanner(String id, int limit, int skip) {
        MVDataGetHomeHot.MVParamsGetHomeHot mvParamsGetHomeHot = new MVDataGetHomeHot.MVParamsGetHomeHot(limit, skip, "");
        MVDataGetHomeHot mvDataGetHomeHot = new MVDataGetHomeHot();
        mvDataGetHomeHot.setId(id);
        mvDataGetHomeHot.setParams(mvParamsGetHomeHot);
        mPresenter.getBlockBannerViettelId(user != null ? user.getToken() : "", mvDataGetHomeHot);
    }

    /**
     * Decides whether to request gift-point vouchers. The settings model comes from the
     * activities, and when both exist the older activity's settings win because they are checked
     * second.
     */
    private void getListBuyVoucher() {
        try {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                model = NMainActivity.getInstance().getGetSettingV3Result();
            }
            if (MainActivity.getInstance() != null && MainActivity.getInstance().getGetSettingV3Result() != null) {
                model = MainActivity.getInstance().getGetSettingV3Result();
            }
            // Only "1" requests the list; any other value hides the block. A null model or data
            // throws into the catch, which leaves the block hidden as initUI left it.
            if (model.getData().getVoucherGiftPoint().equals("1")) {
                mPresenter.getListVouchersGiftPoint(user.getToken(), LIMIT, SKIP);
            } else {
                lnBuyVoucherNew.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request as reloadInfo; both load account info for the cached user, and the result comes
     * back through onLoadInfoSuccess or onLoadInfoFail.
     */
    private void loadInfoOnStart() {
        mPresenter.loadInfo(user);

    }

    /**
     * Sends tracking and an analytics event, then opens search through the activity with request
     * 723, so the result goes to the activity and not to this fragment's onActivityResult.
     */
    private void goToSearchFeature() {
        try {
            TrackingData trackingData2 = new TrackingData();
            trackingData2.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData2.objectName = "MAN_HINH_SEARCH_DI_DONG";
            trackingData2.objectType = "SEARCH_DI_DONG";
            trackingData2.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        InsiderUtils.pushEventNoParameter("search_start");
        Intent intent = new Intent(getActivity(), SearchHomeActivity.class);
        intent.putExtra("TYPE_SCREEN_SEARCH", "SEARCH_FROM_VIETTEL_PLUS");
        getActivity().startActivityForResult(intent, 723);
    }

    /**
     * Opens the side menu on whichever main activity hosts the fragment; any other host does
     * nothing.
     */
    private void openLeftMenuV4() {
        if (getActivity() instanceof NMainActivity) {
            NMainActivity nMainActivity = (NMainActivity) getActivity();
            if (nMainActivity != null) {
                nMainActivity.openNavigationView();
            }
        } else if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                mainActivity.openNavigationView();
            }
        }
    }

    private void openPartnerInformation(View view) {
        try {
            String eventLabel = "MAN_HINH_DOI_TAC_VIETTEL++";
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = eventLabel;
            trackingData.objectType = "DOI_TAC_VIETTEL++";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Intent intent = new Intent(getContext(), ViettelIdPartnerActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * The analytics name comes from listDataPartner while the payload comes from the adapter; both
     * are read at the same position because the adapter was built from that list.
     */
    private void openPartnerDetail(VtIdGetPartner.Data data, int position) {
        HashMap<String, String> paramLog = new HashMap<>();
        paramLog.put("name", listDataPartner.get(position).getName());
        InsiderUtils.pushEventWithMultipleParam("cong_partner", paramLog);
        Intent intent = new Intent(getContext(), ViettelIdPartnerV2Activity.class);
        intent.putExtra("dataPartner", new Gson().toJson(supplierInformationAdapter.getData(position)));
        intent.putExtra("checkIcon", 1);
        intent.putExtra(PreferentialInformationActivity.SHOW_TOP_TABLE, false);

        startActivity(intent);
    }

    /**
     * Tracking failures are ignored. The voucher is sent to the detail screen as JSON, and nothing
     * opens if the fragment is detached.
     */
    private void openExclusiveDetail(VtIdHomeResult.Voucher items) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectType = "UU_DAI_DOC_QUYEN";
            trackingData.objectName = "UU_DAI_DOC_QUYEN";
            EventData event = new EventData();
            event.eventCommand = "BANNER_BLOCK";
            trackingData.eventData = event;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
        }
        if (getActivity() != null) {
            Intent data = new Intent(getActivity(), DetailExclusiveActivity.class);
            data.putExtra("key_info_voucher", new Gson().toJson(items));
            data.putExtra("entry_point", "detailVoucherScreen");
            getActivity().startActivity(data);
        }
    }

    /**
     * Shows every exclusive voucher in the recommend dialog as type 8, with empty rank and points.
     */
    private void openExclusiveAll(View view) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectType = "UU_DAI_DOC_QUYEN";
            trackingData.objectName = "UU_DAI_DOC_QUYEN";
            EventData event = new EventData();
            event.eventCommand = "TAT_CA";
            trackingData.eventData = event;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
        }
        FragmentMyRecommend.newInstance()
                .setData(voucherExclusive, 8, "", "")
                .show(requireActivity().getSupportFragmentManager(), "FragmentMyRecommend");
    }

    /**
     * Assigned in initUI from preferences, defaulting to "0".
     */
    String flagShowButtonLixi;

    /**
     * Returns the id of the first tab config whose banner code equals typeBlock, or "" when none
     * matches. It also sets limitItemBanner from that config's display count, so each lookup
     * changes the banner limit.
     */
    public String getBlockIDForType(String typeBlock) {
        for (TabConfigModel tabConfigModel : mListTabConfigModel) {
            if (tabConfigModel.getDisplayConfig().getBanner_code().equals(typeBlock)) {
                limitItemBanner = tabConfigModel.getDisplayConfig().getDisplay_item();
                return tabConfigModel.getId();
            }
        }
        return "";
    }

    /**
     * Banners tagged with the home-banner type (set in onLoadBannersHome) are opened as vouchers.
     * Others log the click under the banner block id and are dispatched by their action type.
     */
    private void handleBannerClick(BlockHotData blockHotData) {
        if (blockHotData.getTypeBanner().equals("viettel")) {
            getVoucherInfo(blockHotData);
        } else {
            LogClickUtil.getInstance().ConfigSaveLog(requireActivity(), user.getToken(), getBlockIDForType(TYPE_BLOCK_BANNER_VOUCHER), blockHotData.getId());
            onEventBannerViettel(blockHotData);
        }
    }

    private void getVoucherInfo(BlockHotData blockHotData) {
        int voucherId = 0;
        try {
            // A non-numeric id leaves 0, which skips both special ids and asks the server for
            // voucher "0".
            voucherId = Integer.parseInt(blockHotData.getId());
        } catch (NumberFormatException nfe) {
        }
        // -101 opens the lucky wheel, -102 opens the QR code screen
        if (voucherId == -101) {
            // The wheel screen needs a logged-in user; without a token only a toast is shown.
            if (!TextUtils.isEmpty(UserModel.loadData(getContext()).getToken())) {
                startActivity(new Intent(getContext(), VtIdQuaySoTrungThuongActivity.class));
            } else {
                Toast.showToast(getContext(), "B\u1ea1n c\u1ea7n \u0111\u0103ng nh\u1eadp \u0111\u1ec3 tr\u1ea3i nghi\u1ec7m ch\u1ee9c n\u0103ng!");
            }
        } else if (voucherId == -102) {
            startActivity(new Intent(getContext(), DeepLinkQRCodeActivity.class));
        } else {
            // Regular vouchers: the progress dialog is dismissed in both the failure path and each
            // success path.
            DialogUtils.showProgressDialog(getActivity());
            int finalVoucherId = voucherId;
            NetWorkController.getVoucherInfo(UserModel.loadData(getContext()).getToken(), String.valueOf(voucherId), new CommonCallback<GetVoucherInfoResult>(getActivity()) {
                @Override
                public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                    Toast.showToast(getActivity(), R.string.error_fail_default);
                    DialogUtils.dismissProgressDialog();

                }

                @Override
                public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                    super.onViettelSuccess(call, response);
                    // The voucher JSON is cached under a key made from the id, so the detail
                    // screen can read it by that id. The status extra is 1 when logged out and 2
                    // when logged in.
                    if (response.body().getErrorCode() == 0) {
                        if (response.body() != null) {
                            Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                            String json = new Gson().toJson(response.body());
                            SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + finalVoucherId, json);
                            if (TextUtils.isEmpty(UserModel.loadData(getContext()).getToken())) {
                                intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
                            } else {
                                intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                            }
                            try {
                                intent.putExtra("VOUCHER", String.valueOf(finalVoucherId));
                                intent.putExtra("CATEGORY", String.valueOf(blockHotData.getCategory()));
                                intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                                intent.putExtra("CATEGORY_NAME", "Banner");
                                startActivityForResult(intent, 100);
                            } catch (Exception ignored) {
                            }

                        }
                        DialogUtils.dismissProgressDialog();
                    } else {
                        Toast.showToast(getActivity(), response.body().getMessage());
                        DialogUtils.dismissProgressDialog();

                    }
                }
            });
        }
    }

    // Counts down to the earliest upcoming voucher, dropping vouchers whose time has passed
    private void showCountDownTimer() {
        // Picks the soonest time; with equal times "<=" picks the later entry, so times of 5, 3
        // and 3 s select index 2.
        if (hotVouchers.size() > 0) {
            long firstTime = DateTimeUtils.convertTimeToMillisecond(hotVouchers.get(0).getTimeComing());
            for (int i = 0; i < hotVouchers.size(); i++){
                long oneTime = DateTimeUtils.convertTimeToMillisecond(hotVouchers.get(i).getTimeComing());
                if (oneTime <= firstTime){
                    firstTime = DateTimeUtils.convertTimeToMillisecond(hotVouchers.get(i).getTimeComing());
                    index = i;
                }
            }
            // Remaining time is the server distance minus the time elapsed since startTime. A
            // distance of 60000 ms measured 20000 ms ago gives 40000 ms left.
            long timeComing = DateTimeUtils.getDistanceTime(hotVouchers.get(index).getTimeComing(), hotVouchers.get(index).getPresentTime());
            long timeToFinish = timeComing - (System.currentTimeMillis() - startTime);
            // An already-passed voucher is removed and the search runs again on the shorter list;
            // an empty list ends in the else branch, which cancels the timer.
            if (timeToFinish <= 0) {
                hotVouchers.remove(index);
                rcvChildPreferentialHot.getAdapter().notifyDataSetChanged();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                showCountDownTimer();
                return;
            }

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Ticks every second from the computed remaining time; each new timer replaces the
            // field so only one runs.
            countDownTimer = new CountDownTimer(timeComing - (System.currentTimeMillis() - startTime), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Hours are not wrapped at 24: 90061000 ms gives 25 h, 1 min, 1 s, shown as
                    // "25", "01", "01".
                    int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)));
                    int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                    int seconds = (int) ((millisUntilFinished / 1000) % 60);
                    if (hours < 10) {
                        tvHours.setText("0" + hours);
                    } else {
                        tvHours.setText(String.valueOf(hours));
                    }
                    if (minutes < 10) {
                        tvMin.setText("0" + minutes);
                    } else {
                        tvMin.setText(String.valueOf(minutes));
                    }
                    if (seconds < 10) {
                        tvSecond.setText("0" + seconds);
                    } else {
                        tvSecond.setText(String.valueOf(seconds));
                    }
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the voucher it tracked is dropped and the next
                    // soonest one is counted, or the block hides when none is left.
                    hotVouchers.remove(index);
                    rcvChildPreferentialHot.getAdapter().notifyDataSetChanged();
                    cancel();
                    if (hotVouchers.size() > 0){
                        showCountDownTimer();
                    }
                    else {
                        lnVoucherHot.setVisibility(View.GONE);
                    }
                }
            };
            countDownTimer.start();
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Routes a banner by its action type. Web links open in the web game dialog, app-scheme links
     * become deep links (host as feature id, "code" query as parameter), store entries go through
     * the notification helper, and missing links show a "feature not found" toast.
     */
    private void onEventBannerViettel(BlockHotData model) {
        AppNotificationV3 appNotification = new AppNotificationV3();
        if (model.getActionType().equals("WEBVIEW")) {
            if (!StringUtils.isNullOrEmpty(model.getLink())) {
                // An app-scheme link is not opened as a page; it deep-links inside the app through
                // the newer main activity when it exists.
                if (model.getLink().startsWith("myviettel://")) {
                    Uri uri = Uri.parse(model.getLink());
                    String code = uri.getQueryParameter("code");
                    String featureId = uri.getHost();
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreen(featureId, code);
                    }
                } else {
                    if (getActivity() != null) {
                        NormalNotificationDialogFragment dialog = new NormalNotificationDialogFragment(getActivity());
                        dialog.playWebGameNew(user, model.getLink(), model.getId(),
                                "" + model.getIsAuth(),
                                "" + model.getIsRedirect(),
                                model.getIsBrowser(),
                                model.getHideHeader(),
                                model.getLandscapeMode());
                    }
                }
            } else {
                android.widget.Toast.makeText(getContext(), getString(R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
            }
        } else if (model.getActionType().equals("SCREENAPP")) {
            if (!StringUtils.isNullOrEmpty(model.getLink()) && model.getLink().startsWith("myviettel://")) {
                Uri uri = Uri.parse(model.getLink());
                String featureId = uri.getHost();
                String code = uri.getQueryParameter("code");
                // Fixed-line accounts route through the older main activity, all others through
                // the newer one.
                if (user.isCoDinhAccountReal()) {
                    MainActivity.getInstance().deepLinkToScreen(featureId, code);
                } else {
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreen(featureId, code);
                    }
                }
            } else {
                android.widget.Toast.makeText(getContext(), getString(R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
            }
        } else if (model.getActionType().equals("APPSTORE")) {
            if (!StringUtils.isNullOrEmpty(model.getLink())) {
                // A store entry needs at least one of the Android deep link or the store link;
                // with both empty the toast is shown instead.
                if (StringUtils.isNullOrEmpty(model.getAndroidDeepLink()) && StringUtils.isNullOrEmpty(model.getAndroidStoreLink())) {
                    android.widget.Toast.makeText(getContext(), getString(R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
                } else {
                    Uri uri = Uri.parse(model.getLink());
                    String featureId = uri.getHost();
                    appNotification.setDeepLink(model.getAndroidDeepLink());
                    appNotification.setStoreLink(model.getAndroidStoreLink());
                    // Notification type 30 with the deep link, store link and the link's host as
                    // feature id is handed to the notification dialog's detail routing.
                    appNotification.setType(30);
                    appNotification.setFeatureId(featureId);
                    NormalNotificationDialogFragment dialog = new NormalNotificationDialogFragment(getActivity());
                    dialog.goToDetail(appNotification);
                }
            } else {
                android.widget.Toast.makeText(getContext(), getString(R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
            }
        } else {
            // Any other action type falls back to opening the link in the web game dialog.
            if (!StringUtils.isNullOrEmpty(model.getLink())) {
                if (getActivity() != null) {
                    NormalNotificationDialogFragment dialog = new NormalNotificationDialogFragment(getActivity());
                    dialog.playWebGameNew(user, model.getLink(), model.getId(), "" + model.getIsAuth(), "" + model.getIsRedirect(), model.getIsBrowser(), model.getHideHeader(), model.getLandscapeMode());

                }
            } else {
                android.widget.Toast.makeText(getContext(), getString(R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onClickVoucher(VtIdHomeResult.Voucher voucher, int position) {
        // Fetches voucher details through the presenter with an empty check value; the result
        // comes back in onLoadVoucherSuccess.
        mPresenter.getVourcherInfo(UserModel.loadData(getActivity()).getToken(), voucher, "");
    }

    @Override
    public void onLoadVoucherSuccess(GetVoucherInfoResult body, String checkData, final VtIdHomeResult.Voucher voucher) {
        // Status extra: 1 when logged out, 2 when logged in with empty checkData, 3 otherwise. The
        // voucher JSON is cached by id before the detail screen starts.
        if (body != null) {
            Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
            String json = new Gson().toJson(body);
            SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + voucher.getId(), json);
            if (TextUtils.isEmpty(user.getToken())) {
                intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
            } else if (TextUtils.isEmpty(checkData)) {
                intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
            } else {
                intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 3);
            }
            intent.putExtra("TYPE_FLAG_FAVOUR_CODE", String.valueOf(voucher.getId()));
            intent.putExtra("VOUCHER", String.valueOf(voucher.getId()));
            intent.putExtra("CATEGORY", String.valueOf(voucher.getCategory()));
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Looks up every view field from the inflated layout. It must run before initUI, which uses
     * these fields without null checks.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.viewpager = (UltraViewPager) view.findViewById(R.id.view_pager_gift);
        this.circlePageIndicator = (LinearLayout) view.findViewById(R.id.pager_dots);
        this.rcvPreferentialCategory = (RecyclerView) view.findViewById(R.id.rcvPreferentialCategory);
        this.mRcvLink = (RecyclerView) view.findViewById(R.id.rcvLink);
        this.lnlPoint = (LinearLayout) view.findViewById(R.id.lnlPoint);
        this.rcvChildPreferential = (RecyclerView) view.findViewById(R.id.rcvChildPreferential);
        this.tvName = (TextView) view.findViewById(R.id.tv_name);
        this.tvPoint = (TextView) view.findViewById(R.id.tv_point);
        this.tvSdt = (TextView) view.findViewById(R.id.tv_sdt);
        this.ivIconMember = (AppCompatImageView) view.findViewById(R.id.iv_icon_member);
        this.tvRank = (TextView) view.findViewById(R.id.tv_rank);
        this.rltLogin = (ConstraintLayout) view.findViewById(R.id.layout_login);
        this.lnInfoUser = (ConstraintLayout) view.findViewById(R.id.ll_info_user);
        this.lnIncentivesReceived = view.findViewById(R.id.ll_incentives_received);
        this.lBanner = (ConstraintLayout) view.findViewById(R.id.block_banners);
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.pullRefresh);
        this.lnListCategories = (LinearLayout) view.findViewById(R.id.list_categories);
        this.imvSearchViettelPlus = (AppCompatImageView) view.findViewById(R.id.imvSearchViettelPlus);
        this.imvLeftMenu = (AppCompatImageView) view.findViewById(R.id.imv_left_menu);
        this.imgQRCode = (AppCompatImageView) view.findViewById(R.id.imgQRCode);
        this.tvAllCategory = (TextView) view.findViewById(R.id.all_my_preferential_category);
        this.lnVoucherForYou = (LinearLayout) view.findViewById(R.id.lnVoucherForYou);
        this.lnVoucherNew = (LinearLayout) view.findViewById(R.id.lnVoucherNew);
        this.lnVoucherBig = (LinearLayout) view.findViewById(R.id.lnVoucherBig);
        this.lnVouchetFavorite = (LinearLayout) view.findViewById(R.id.lnVoucherFavorite);
        this.rcvChildPreferentialNew = (RecyclerView) view.findViewById(R.id.rcvChildPreferentialNew);
        this.rcvChildPreferentialBig = (RecyclerView) view.findViewById(R.id.rcvChildPreferentialBig);
        this.rcvChildPreferentialFavorite = (RecyclerView) view.findViewById(R.id.rcvChildPreferentialFavorite);
        this.llLixi = view.findViewById(R.id.ll_lixi);
        this.lnVoucherHot = (LinearLayout) view.findViewById(R.id.lnVoucherHot);
        this.rcvChildPreferentialHot = (RecyclerView) view.findViewById(R.id.rcvChildPreferentialHot);
        this.tvHours = (UITextViewTextCustomNew) view.findViewById(R.id.tvHours);
        this.tvMin = (UITextViewTextCustomNew) view.findViewById(R.id.tvMin);
        this.tvSecond = (UITextViewTextCustomNew) view.findViewById(R.id.tvSecond);
        this.lnSupplier = (LinearLayout) view.findViewById(R.id.lnSupplier);
        this.rcvSupplier = (RecyclerView) view.findViewById(R.id.rcvSupplier);
        this.txtAllSupplier = (TextView) view.findViewById(R.id.txtAllSupplier);
        this.ivNotificationBirthDay = (MVBirthdayImageView) view.findViewById(R.id.iv_notification_birthday);
        this.imgThemeViettelPlusPlus = (AppCompatImageView) view.findViewById(R.id.img_theme_viettel_plus_plus);
        this.imgThemeViettelPlusNoLogin = (AppCompatImageView) view.findViewById(R.id.img_theme_viettel_plus_nologin);
        this.llMember = (LinearLayout) view.findViewById(R.id.ll_member);
        this.viewUuDai = view.findViewById(R.id.view_uu_dai);
        this.ivBannerDoiTacViettel = (AppCompatImageView) view.findViewById(R.id.iv_banner_doi_tac_viettel);
        this.lnBuyVoucherNew = (LinearLayout) view.findViewById(R.id.ln_buyvoucher_new);
        this.rvBuyVoucher = (RecyclerView) view.findViewById(R.id.rv_buyVoucher);
        this.imgViettelDefault = (AppCompatImageView) view.findViewById(R.id.imgViettelDefault);
        this.rcvTelecom = (RecyclerView) view.findViewById(R.id.rcvTelecom);
        this.blockViewTelecom = (LinearLayout) view.findViewById(R.id.blockTelecom);
        this.l_parent_exclusive_offers = (ConstraintLayout) view.findViewById(R.id.l_parent_exclusive_offers);
        this.tv_title_block_offer = (TextView) view.findViewById(R.id.tv_title_block_offer);
        this.tv_see_all_offers = (TextView) view.findViewById(R.id.tv_see_all_offers);
        this.rv_list_exclusive_offers = (RecyclerView) view.findViewById(R.id.rv_list_exclusive_offers);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, binds views and wires pull-to-refresh; data loading starts
        // later in onViewCreated.
        mContentView = inflater.inflate(R.layout.fragment_viettel_id, container, false);

        bindViewsByRBKPlugin(mContentView);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh runs the full initUI and stops the spinner at once, without waiting for
                // the requests initUI starts.
                initUI();
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
        return mContentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Finds the footer entry for this tab and marks the tab as viewed when that entry opens by
        // default; the loop stops at the first matching entry.
        for (FooterModel footerModel : SharedPref.loadFooterConfigCache(getActivity())) {
            if (!"viettel_plus".equalsIgnoreCase(footerModel.getCode())) {
                continue;
            }
            if (footerModel.getIsDefaultOpen() == 1) {
                isUserViewed = true;
            }
            break;
        }
        // initUI comes first so that mAdapter exists when initData registers the score callback.
        initUI();
        initData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts the scan only for request 125 with the first permission granted; a denial does
        // nothing.
        if (requestCode == 125 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            IntentIntegrator integrator = new IntentIntegrator(getActivity());
            integrator.setCaptureActivity(ScanBarcodeActivity.class).initiateScan();
        }
    }

    /**
     * Same action as the gift button: it needs the category adapter and passes the list through
     * preferences.
     */
    public void clickSentGiftFromTienIchUnLogin() {
        if (listCategoryPreferentialAdapter != null) {
            Intent intent = new Intent(getContext(), PreferentialInformationActivity.class);
            mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(listCategoryPreferentialAdapter.getList()));
            startActivityForResult(intent, 100);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Without cached account info the header labels are blanked, so values from a previous
        // login are not shown.
        if (UserModel.loadData(getContext()).getUserInfoViettelId() == null) {
            tvName.setText("");
            tvRank.setText("");
            tvSdt.setText("");
            tvPoint.setText("");
        }
    }

    @Override
    public void onLoadDataHomeSuccess(VtIdHomeResult.Data data) {
        // The local settings model below is assigned and then goes out of scope; nothing later in
        // the method reads it.
        checkCompleteRequest();
        try {
            GetSettingV3Result model = null;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                model = NMainActivity.getInstance().getGetSettingV3Result();
            } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
                model = MainActivity.getInstance().getSettingV3Result();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Replaces the codes handed to the personal screen; the list comes straight from the
        // response.
        codes = data.getCodes();
        if (data.getCategories() != null && data.getCategories().size() > 0) {
            lnListCategories.setVisibility(View.VISIBLE);
            // Categories are shown only when the response has at least one. The list is also
            // stored in preferences, where the preferential screen reads it.
            listCategoryPreferentialAdapter = new ListCategoryPreferentialAdapter(data.getCategories(), getContext(), true);
            listCategoryPreferentialAdapter.setListener(new ListCategoryPreferentialAdapter.OnItemClickListener() {
                @Override
                public void onClick(VtIdHomeResult.Category category, int position) {

                    HashMap<String, String> paramLog = new HashMap<>();
                    String name = category.getName();

                    paramLog.put(decoder.decode(12430), name);
                    InsiderUtils.pushEventWithMultipleParam(decoder.decode(12431), paramLog);

                    // Sends an extra analytics event when the tapped category's name equals a
                    // runtime-looked-up string.
                    if (category.getName().equals(decoder.decode(12432))) {
                        InsiderUtils.pushEventNoParameter(decoder.decode(12433));
                    }
                    Intent intent = new Intent(getContext(), PreferentialInformationActivity.class);
                    intent.putExtra(decoder.decode(12434), position);
                    intent.putExtra(PreferentialInformationActivity.SHOW_TOP_TABLE, false);
                    mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(listCategoryPreferentialAdapter.getList()));
                    startActivityForResult(intent, 100);
                }
            });
            // A three-column vertical grid matching the three-column spacing added by
            // addCategoryItemDecoration.
            rcvPreferentialCategory.setLayoutManager(new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false));
            rcvPreferentialCategory.post(new ViettelIdTask(this, 6));
            rcvPreferentialCategory.setAdapter(listCategoryPreferentialAdapter);
            mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(listCategoryPreferentialAdapter.getList()));
            tvAllCategory.setVisibility(View.VISIBLE);
        } else {
            lnListCategories.setVisibility(View.GONE);
        }
        // The QR banner request follows the home data in both the success and failure paths, as
        // long as a user is loaded.
        if (user != null)
            mPresenter.getVtidGeannerQR(user);
    }

    @Override
    public void onLoadDataHomeFail(String message) {

        checkCompleteRequest();
        lnListCategories.setVisibility(View.GONE);
        // Shows the server message and hides the category block; other blocks are unaffected.
        Toast.showToast(getContext(), message);
        if (user != null)
            mPresenter.getVtidGeannerQR(user);
    }

    @Override
    public void onLoadDataTelecom(List<BlockHotData> list) {
        try {
            if (!list.isEmpty()) {
                // An empty list hides the telecom block. A non-empty list shows it for logged-out
                // users or for logged-in users whose internal flag is nonzero; otherwise
                // visibility is left unchanged. Exceptions are swallowed.
                blockTelecomAdapter = new BlockTelecomAdapter(requireContext(), list, new ViettelIdCallbacks(this));
                LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                llm.setOrientation(RecyclerView.HORIZONTAL);
                rcvTelecom.setLayoutManager(llm);
                rcvTelecom.post(new ViettelIdTask(this, 1));
                rcvTelecom.setAdapter(blockTelecomAdapter);
                if (UserModel.loadData(requireActivity()).getToken().isEmpty() || !UserModel.loadData(requireActivity()).getToken().isEmpty() && UserModel.loadData(requireActivity()).getIsViettelInternal() != 0) {
                    blockViewTelecom.setVisibility(View.VISIBLE);
                }
            } else {
                blockViewTelecom.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoadListVoucherSuccess(List<VtIdHomeResult.Voucher> list) {
        // Returns early when detached, so a late response does not touch views or start
        // activities.
        if (getActivity() == null){
            return;
        }
        vouchers = list;
        // The suggested block appears only for a non-empty list and a nonzero internal flag.
        // vouchers is replaced either way, so the "see all" dialog always shows the last response.
        if (list != null && !list.isEmpty() && UserModel.loadData(requireActivity()).getIsViettelInternal() != 0) {
            lnVoucherForYou.setVisibility(View.VISIBLE);
            rcvChildPreferential.post(new ViettelIdTask(this, 9));
            rcvChildPreferential.setAdapter(new VoucherForYouAdapter(getActivity(), true, list, new VoucherForYouAdapter.OnItemClickListener() {
                @Override
                public void onClickItemVoucher(VtIdHomeResult.Voucher code, int position) {
                    // Each tap fetches fresh details. Tracking runs only when data arrived, and
                    // the voucher JSON is cached by id before the detail screen opens with status
                    // 2.
                    NetWorkController.getVoucherInfo(user.getToken(), String.valueOf(code.getId()), new CommonCallback<GetVoucherInfoResult>(getActivity()) {
                        @Override
                        public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                            super.onViettelFailure(call);
                            Toast.showToast(getActivity(), R.string.error_fail_default);
                        }

                        @Override
                        public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                            super.onViettelSuccess(call, response);
                            if (response.body().getErrorCode() == 0) {
                                if (response.body().getData() != null) {
                                    try {
                                        TrackingData trackingData = new TrackingData();
                                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                                        trackingData.objectName = "MAN_HINH_UU_DAI_VIETTEL++";
                                        trackingData.objectType = "UU_DAI_VIETTEL++";
                                        EventData event = new EventData();
                                        trackingData.eventData = event;
                                        event.eventCommand = "RECOMMENT_BLOCK";
                                        event.serviceCode = "ViettelID.callWSMediaOne.api/voucher/get-voucher-info";
                                        if (response.body().getData().getVoucherInfo() != null) {
                                            event.packCode = response.body().getData().getVoucherInfo().getId();
                                        }
                                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                    } catch (Exception e) {
                                        MyLogger.log(e);
                                    }
                                    Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                                    String json = new Gson().toJson(response.body());
                                    SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + code.getId(), json);
                                    intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);

                                    intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                                    intent.putExtra("VOUCHER", String.valueOf(code.getId()));
                                    intent.putExtra("CATEGORY", String.valueOf(code.getCategory()));
                                    startActivity(intent);
                                }
                            } else {
                                Toast.showToast(getActivity(), response.body().getMessage());
                            }
                        }
                    });
                }
            }));
        } else {
            lnVoucherForYou.setVisibility(View.GONE);
        }

    }

    /**
     * Opening a partner link needs the entry's name, link and id; any of them empty shows a
     * link-error toast and sends no request.
     */
    private void getAuthKey(GetSettingV3Result.DoiDiemDoiTacViettelResult data) {
        if (data == null || TextUtils.isEmpty(data.getIdName()) || TextUtils.isEmpty(data.getLink()) || TextUtils.isEmpty(data.getId())) {
            Toast.showToast(requireContext(), R.string.error_fail_link_web);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        Utils.getViettelAPI()
                .authVqmm(user.getToken(), data.getId())
                .enqueue(new CommonCallback<GameAuthenticationResult>(getActivity()) {
                    @Override
                    public void onViettelFailure(Call<GameAuthenticationResult> call) {
                        super.onViettelFailure(call);
                        Toast.showToast(requireContext(), R.string.error_fail_default);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onViettelSuccess(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                        super.onViettelSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response != null) {
                            // The auth key and id are appended as query parameters: link
                            // "host/game", key "K" and id "7" give "host/game?data=K&id=7".
                            String authKey = response.body().getData().getAuthKey();
                            String id = data.getId();
                            String link = data.getLink()
                                    .concat("?data=")
                                    .concat(authKey)
                                    .concat("&id=")
                                    .concat(id);
                            // A link without a scheme gets the plain http prefix, so the web view
                            // receives a full URL.
                            if (!link.startsWith("http://") && !link.startsWith("https://")) {
                                link = "http://".concat(link);
                            }

                            if (getContext() != null)
                                openWebView(requireContext(), link, data.getTitle(), "");
                        } else {
                            // A null response appends only the id, with no auth key.
                            String link = data.getLink().concat("&id=").concat(data.getId());

                            if (getContext() != null)
                                openWebView(requireContext(), link, data.getTitle(), "");
                        }
                    }
                });
    }


    /**
     * Opens the flash-sale web view with the link, title and auth, type check 1, automatic title
     * and the cancel flag off.
     */
    public void openWebView(Context context, String link, String tittle, String auth) {
        Intent intent = (new Intent(context, FlashSaleWebviewActivity.class))
                .putExtra("LINK", link)
                .putExtra("TITLE", tittle)
                .putExtra("AUTH", auth)
                .putExtra("TYPE_CHECK", 1)
                .putExtra("AUTO_TITLE", true)
                .putExtra("CANCEL_WEBVIEW", false);
        context.startActivity(intent);
    }

    @Override
    public void onLoadVouchersGiftPointSuccess(List<VtIdHomeResult.Voucher> list) {
        if (list != null && !list.isEmpty()) {
            lnBuyVoucherNew.setVisibility(View.VISIBLE);
            listVouchersGiftPoint = list;
            // One voucher uses a single horizontal row; two or more use two rows, filling columns
            // of two.
            if (list.size() == 1) {
                spanCount = 1;
            } else {
                spanCount = 2;
            }
            rvBuyVoucher.setLayoutManager(new GridLayoutManager(getContext(), spanCount, RecyclerView.HORIZONTAL, false));
            rvBuyVoucher.post(new ViettelIdTask(this, 4));
            // On tap, fetches details for the item at the tapped position in this response's list
            // and passes the voucher's template as the IS_FROM_SAN_DIEM extra.
            rvBuyVoucher.setAdapter(new VoucherForYouAdapter(getActivity(), false, false, true, list, new VoucherForYouAdapter.OnItemClickListener() {
                @Override
                public void onClickItemVoucher(VtIdHomeResult.Voucher code, int position) {

                    DialogUtils.showProgressDialog(getActivity());
                    NetWorkController.getVoucherInfo(user.getToken(), String.valueOf(list.get(position).getId()), new CommonCallback<GetVoucherInfoResult>(getActivity()) {
                        @Override
                        public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                            super.onViettelFailure(call);
                            DialogUtils.dismissProgressDialog();
                            Toast.showToast(getActivity(), R.string.error_fail_default);
                        }

                        @Override
                        public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                            super.onViettelSuccess(call, response);
                            DialogUtils.dismissProgressDialog();
                            if (response.body().getErrorCode() == 0) {
                                if (response.body().getData() != null) {
                                    Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                                    String json = new Gson().toJson(response.body());
                                    SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + code.getId(), json);
                                    intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                                    intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                                    intent.putExtra("VOUCHER", String.valueOf(list.get(position).getId()));
                                    intent.putExtra("CATEGORY", String.valueOf(list.get(position).getCategory()));
                                    intent.putExtra("IS_FROM_SAN_DIEM", code.getUrlTemplate());
                                    startActivity(intent);
                                }
                            } else {
                                Toast.showToast(getActivity(), response.body().getMessage());
                            }
                        }
                    });
                }
            }));
        } else {
            lnBuyVoucherNew.setVisibility(View.GONE);
            // An empty or null response hides the block and clears the stored list, so the "see
            // all" dialog has nothing stale.
            listVouchersGiftPoint.clear();
        }
    }

    @Override
    public void onLoadVoucherGiftPointFail() {
        lnBuyVoucherNew.setVisibility(View.GONE);

    }

    @Override
    public void onLoadVoucherNewSuccess(List<VtIdHomeResult.Voucher> list) {
        newVouchers = list;
        // The new-voucher block needs a non-empty list and a nonzero internal flag. The adapter is
        // attached even when hidden, and the decoration task is posted each time; the flag keeps
        // it from being added twice.
        if (list != null && !list.isEmpty() && UserModel.loadData(requireActivity()).getIsViettelInternal() != 0) {
            lnVoucherNew.setVisibility(View.VISIBLE);
        } else {
            lnVoucherNew.setVisibility(View.GONE);
        }
        rcvChildPreferentialNew.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rcvChildPreferentialNew.post(new ViettelIdTask(this, 0));
        rcvChildPreferentialNew.setAdapter(new VoucherForYouAdapter(getActivity(), list, new VoucherForYouAdapter.OnItemClickListener() {
            @Override
            public void onClickItemVoucher(VtIdHomeResult.Voucher code, int position) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_UU_DAI_VIETTEL++";
                    trackingData.objectType = "UU_DAI_VIETTEL++";
                    EventData event = new EventData();
                    trackingData.eventData = event;
                    event.eventCommand = "NEW_BLOCK";
                    event.serviceCode = "ViettelID.callWSMediaOne.api/voucher/get-voucher-info";
                    if (code != null) {
                        event.packCode = "" + code.getId();
                    }
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                clickToItemInListVoucher(code);
            }
        }, true));
    }

    /**
     * Shared detail opener for the new, big and favourite carousels. The failure path leaves the
     * progress dialog shown while reporting the error.
     */
    public void clickToItemInListVoucher(VtIdHomeResult.Voucher code) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getVoucherInfo(user.getToken(), String.valueOf(code.getId()), new CommonCallback<GetVoucherInfoResult>(getActivity()) {
            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                Toast.showToast(getActivity(), R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {

                        Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                        String json = new Gson().toJson(response.body());
                        SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + code.getId(), json);
                        intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                        intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                        intent.putExtra("VOUCHER", String.valueOf(code.getId()));
                        intent.putExtra("CATEGORY", String.valueOf(code.getCategory()));
                        startActivity(intent);
                    }
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void onLoadVoucherBigSuccess(List<VtIdHomeResult.Voucher> list) {
        // The big list shows whenever non-empty, with no internal-flag check, unlike the suggested
        // and new lists.
        bigVouchers = list;
        if (list != null && !list.isEmpty()) {
            lnVoucherBig.setVisibility(View.VISIBLE);
        } else {
            lnVoucherBig.setVisibility(View.GONE);
        }
        rcvChildPreferentialBig.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rcvChildPreferentialBig.post(new ViettelIdTask(this, 2));
        rcvChildPreferentialBig.setAdapter(new VoucherForYouAdapter(getActivity(), list, new VoucherForYouAdapter.OnItemClickListener() {
            @Override
            public void onClickItemVoucher(VtIdHomeResult.Voucher code, int position) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_UU_DAI_VIETTEL++";
                    trackingData.objectType = "UU_DAI_VIETTEL++";
                    EventData event = new EventData();
                    trackingData.eventData = event;
                    event.eventCommand = "SUPPER_BLOCK";
                    event.serviceCode = "ViettelID.callWSMediaOne.api/voucher/get-voucher-info";
                    if (code != null) {
                        event.packCode = "" + code.getId();
                    }
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                clickToItemInListVoucher(code);
            }
        }, true));
    }

    @Override
    public void onLoadVoucherFavouriteSuccess(List<VtIdHomeResult.Voucher> list) {
        // Same pattern as the big list: the favourite list is shown whenever it is non-empty, and
        // the adapter is set regardless.
        favoriteVouchers = list;
        if (list != null && !list.isEmpty()) {
            lnVouchetFavorite.setVisibility(View.VISIBLE);
        } else {
            lnVouchetFavorite.setVisibility(View.GONE);
        }
        rcvChildPreferentialFavorite.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rcvChildPreferentialFavorite.post(new ViettelIdTask(this, 10));
        rcvChildPreferentialFavorite.setAdapter(new VoucherForYouAdapter(getActivity(), list, new VoucherForYouAdapter.OnItemClickListener() {
            @Override
            public void onClickItemVoucher(VtIdHomeResult.Voucher code, int position) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_UU_DAI_VIETTEL++";
                    trackingData.objectType = "UU_DAI_VIETTEL++";
                    EventData event = new EventData();
                    trackingData.eventData = event;
                    event.eventCommand = "LOVE_BLOCK";
                    event.serviceCode = "ViettelID.callWSMediaOne.api/voucher/get-voucher-info";
                    if (code != null) {
                        event.packCode = "" + code.getId();
                    }
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                clickToItemInListVoucher(code);
            }
        }, true));
    }

    @Override
    public void onLoadVoucherComingSuccess(List<MVListVouchersComing.VoucherComing> list) {
        // A non-empty list replaces hotVouchers and shows the block only when the settings flag is
        // "1". When neither main activity has settings, the block's visibility is left unchanged.
        if (list != null && !list.isEmpty()) {
            this.hotVouchers = list;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                if (NMainActivity.getInstance().getGetSettingV3Result().getData().getOn_voucher_coming_soon().equals("1")) {
                    lnVoucherHot.setVisibility(View.VISIBLE);
                } else {
                    lnVoucherHot.setVisibility(View.GONE);
                }
            } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
                if (MainActivity.getInstance().getSettingV3Result().getData().getOn_voucher_coming_soon().equals("1")) {
                    lnVoucherHot.setVisibility(View.VISIBLE);
                } else {
                    lnVoucherHot.setVisibility(View.GONE);
                }
            }
            rcvChildPreferentialHot.post(new ViettelIdTask(this, 5));
            rcvChildPreferentialHot.setAdapter(new VoucherComingAdapter(getActivity(), hotVouchers, new VoucherComingAdapter.OnItemClickListener() {
                @Override
                public void onClick(MVListVouchersComing.VoucherComing item, int position) {
                    DialogUtils.showProgressDialog(getActivity());
                    // Reads the voucher through hotVouchers at the tapped position, both for the
                    // request and again in the success callback, and sets COMING_VOUCHER for the
                    // detail screen.
                    NetWorkController.getVoucherInfo(user.getToken(), String.valueOf(hotVouchers.get(position).getId()), new CommonCallback<GetVoucherInfoResult>(getActivity()) {
                        @Override
                        public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                            super.onViettelFailure(call);
                            Toast.showToast(getActivity(), R.string.error_fail_default);
                        }

                        @Override
                        public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                            super.onViettelSuccess(call, response);
                            if (response.body().getErrorCode() == 0) {
                                if (response.body().getData() != null) {
                                    Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                                    String json = new Gson().toJson(response.body());
                                    SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + hotVouchers.get(position).getId(), json);
                                    intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                                    intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                                    intent.putExtra("COMING_VOUCHER", true);
                                    intent.putExtra("VOUCHER", String.valueOf(hotVouchers.get(position).getId()));
                                    intent.putExtra("CATEGORY", String.valueOf(hotVouchers.get(position).getCategory()));
                                    startActivity(intent);
                                }
                            } else {
                                Toast.showToast(getActivity(), response.body().getMessage());
                            }
                        }
                    });
                }
            }));
            // The start time is taken just before the countdown starts, so the elapsed correction
            // in showCountDownTimer starts near zero.
            startTime = System.currentTimeMillis();
            showCountDownTimer();
        } else {
            // An empty response hides the block, stops any countdown and clears the list.
            lnVoucherHot.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            hotVouchers.clear();
        }
    }

    private void addLinkItemDecoration() {
        if (!isAddItemLink) {
            // 16 dp and 12 dp spacing for the exchange row, added once per view.
            mRcvLink.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(mRcvLink.getContext(), 16), Converter.dpToPx(mRcvLink.getContext(), 12)));
            isAddItemLink = true;
        }
    }

    @Override
    public void onLoadInfoSuccess(VtIdAccountInfoResult.Data data) {
        // Fills the header, then chains the follow-up requests for new and coming vouchers and the
        // gift-point check. A thrown exception anywhere in the try skips every step after it,
        // including those requests.
        checkCompleteRequest();
        try {
            // The server name wins; the cached user's full name is the fallback.
            if (!StringUtils.isNullOrEmpty(data.getName())) {
                tvName.setText(data.getName());
            } else {
                if (user != null) {
                    tvName.setText(user.getFullName());
                }
            }
            tvName.setSelected(true);

            tvSdt.setText(data.getAccount());
            // An empty point string is reported as "0". The label shows formatted points followed
            // by a points suffix, or "- -" when empty.
            InsiderUtils.pushAttributePointVt(UserModel.loadData(getContext()), data.getPoint_can_used().isEmpty() ? "0" : data.getPoint_can_used());
            if (!StringUtils.isNullOrEmpty(data.getPoint_can_used())) {
                tvPoint.setText(NumberUtils.formatPriceNumberLong(data.getPoint_can_used()) + " điểm");
            } else {
                tvPoint.setText("- -");
            }
            tvRank.setText(data.getRank_name());
            // Sets the icon whose rank key equals the account's pre-rank type; with no match the
            // previous icon stays.
            for (int i = 0; i < rankOfMembers.size(); i++) {
                if (rankOfMembers.get(i).getTypeRank().equals(data.getType_pre_rank())) {
                    ivIconMember.setImageDrawable(rankOfMembers.get(i).getmIconRank());
                }
            }
            accountInfo = data;
            // Cached on the user model, so onResume does not blank the labels. A non-integer point
            // value throws here and the catch skips the rest.
            UserModel.loadData(getContext()).setUserInfoViettelId(data);
            if (!StringUtils.isNullOrEmpty(data.getPoint_can_used())) {
                UserModel.loadData(getActivity()).setPointVtId(Integer.parseInt(data.getPoint_can_used()));
            }

            ((NBaseActivity)requireActivity()).setupAppChannel(((NBaseActivity)requireActivity()).flutterEngine);
            imvSearchViettelPlus.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View v) {
                    goToSearchFeature();
                }
            });

            // Birthday view input: token, rank type, cached points, birthday, account and 0 for
            // mobile accounts or 1 otherwise. The view calls loadView back once its config loads.
            MVUserInfo mvUserInfo = new MVUserInfo(user.getToken(), data.getRankType(), user.getPointVtId(), user.getBirthDay(), user.getUserInfoViettelId().getAccount(), user.isDiDongAccount() ? 0 : 1);
            showBirthdayView(isShowBirthdayImageView);
            ivNotificationBirthDay.setFragment(this).setUserInfo(mvUserInfo).setLoadView(this).callApiGetConfigBirthDay();
            ivNotificationBirthDay.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View v) {
                    String eventLabel = decoder.decode(12435);
                    try {
                        TrackingData trackingData2 = new TrackingData();
                        trackingData2.eventType = decoder.decode(12436);
                        trackingData2.objectName = eventLabel;
                        trackingData2.objectType = eventLabel;
                        EventData eventData2 = new EventData();
                        eventData2.eventCommand = decoder.decode(12437);
                        trackingData2.eventData = eventData2;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData2);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            if (user != null) {
                // Requests the new-voucher list with the account's rank and points; the same call
                // in onLoadInfoFail sends empty strings for both.
                mPresenter.getListVoucherForNewBigFavorite(user.getToken(), LIMIT, SKIP, data.getRankType(), data.getPoint_can_used(), TYPE_SUGGEST_NEW);
                mPresenter.getListVouchersComing(user.getToken(), LIMIT, SKIP);
            }
            getListBuyVoucher();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadInfoFail(String message) {
        // Even without account info the new-voucher list is requested, with empty rank and points,
        // and search stays reachable.
        if (user != null)
            mPresenter.getListVoucherForNewBigFavorite(user.getToken(), LIMIT, SKIP, "", "", TYPE_SUGGEST_NEW);
        checkCompleteRequest();
        Toast.showToast(getContext(), message);

        imvSearchViettelPlus.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                goToSearchFeature();
            }
        });
    }

    @Override
    public void onClick(VtIdHomeResult.Category category, int position) {
        // Opens the preferential screen at the category's index in the adapter list; indexOf gives
        // -1 when the category is not in it.
        if (listCategoryPreferentialAdapter != null) {
            Intent intent = new Intent(getContext(), PreferentialInformationActivity.class);
            intent.putExtra("list", new Gson().toJson(listCategoryPreferentialAdapter.getList()));
            intent.putExtra("index", listCategoryPreferentialAdapter.getList().indexOf(category));
            intent.putExtra(PreferentialInformationActivity.SHOW_TOP_TABLE, false);
            mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(listCategoryPreferentialAdapter.getList()));
            startActivityForResult(intent, 100);
        }

    }

    @Override
    public void onLoadPartnerSuccess(List<VtIdGetPartner.Data> data) {
        // Starts a fresh list per response, keeping only partners with non-empty sub-categories;
        // the block hides when none qualify.
        listDataPartner = new ArrayList<>();

        if (data != null && data.size() > 0) {
            for (VtIdGetPartner.Data dataPartner : data) {
                if (dataPartner.getSubCategories() != null && dataPartner.getSubCategories().size() > 0) {
                    listDataPartner.add(dataPartner);
                }
            }
        }
        if (listDataPartner.size() > 0) {
            lnSupplier.setVisibility(View.VISIBLE);
            // "See all" goes to the helper listener with action code 1; invokePartnerViewClickTask
            // forwards to openPartnerInformation.
            txtAllSupplier.setOnClickListener(new ViettelIdClickListener(this, 1));

            rcvSupplier.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rcvSupplier.setHasFixedSize(false);
            supplierInformationAdapter = new SupplierInformationAdapter(listDataPartner, getActivity(), 0);
            rcvSupplier.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rcvSupplier.post(new ViettelIdTask(this, 3));
            rcvSupplier.setAdapter(supplierInformationAdapter);

            supplierInformationAdapter.setListener(new ViettelIdCallbacks(this));
        } else {
            lnSupplier.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoadPartnerFail(String message) {
        lnSupplier.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckEnableBirthdayView(EventBusSettingV3 baseFragment) {
        // Settings update: reapplies the birthday flag and the partner banner, reloads cached
        // settings and requests up to 50 exclusive "discount" vouchers only when the block flag is
        // "1" and the tab has been viewed.
        isShowBirthdayImageView = baseFragment.getEnableHappyBirthdayViettelId().equals("1");
        showBirthdayView(isShowBirthdayImageView);
        checkShowBannerPartner();
        model = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (model != null && "1".equals(model.getBlk_uu_dai_doc_quyen_viettel()) && isUserViewed) {
            mPresenter.getListVoucherExclusive(user.getToken(), "50", "discount");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSendGift(EventBusSendGift eventBusSendGift) {
        // After points are sent, account info is reloaded so the header shows the new balance, and
        // the max-point update event is posted.
        mPresenter.loadInfo(user);
        EventBus.getDefault().post(new EventBusUpdateMaxPoint());
    }

    @Override
    public void loadView() {
        // Callback from the birthday view: reapplies visibility and asks the view to fetch its
        // config again.
        showBirthdayView(isShowBirthdayImageView);
        ivNotificationBirthDay.callApiGetConfigBirthDay();
    }

    @Override
    public void onClick(int id) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void showBirthdayView(boolean enableImageBirthDay) {
        if (enableImageBirthDay) {
            ivNotificationBirthDay.setVisibility(View.VISIBLE);
        } else {
            ivNotificationBirthDay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadVtidGeannerQRSucces(GeVtidGeannerResult body) {
        // Creates the QR banner once and updates it on later calls. The id is always -102; the
        // images change only when the response has a link, otherwise the earlier images stay.
        if (bannerVip == null) {
            bannerVip = new VtIdHomeResult.Banner();
            bannerVip.setId(-102);
            ArrayList<String> urlImages = new ArrayList<>();
            if (body.getLink() != null) {
                urlImages.add(body.getLink());
                bannerVip.setImages(urlImages);
            }
        }else{
            bannerVip.setId(-102);
            ArrayList<String> urlImages = new ArrayList<>();
            if (body.getLink() != null) {
                urlImages.add(body.getLink());
                bannerVip.setImages(urlImages);
            }
        }
    }

    @Override
    public void onLoadVtidGeannerQRFail(String message) {

    }

    public void checkShowBannerPartner() {
        // Logged-in users take the partner setting from the main activity settings; logged-out
        // users take it from the home fragment's common settings. When neither source has it, the
        // previous value is kept.
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
            GetSettingV3Result getSettingV3Result = null;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                getSettingV3Result = NMainActivity.getInstance().getGetSettingV3Result();
            } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
                getSettingV3Result = MainActivity.getInstance().getGetSettingV3Result();
            }
            if (getSettingV3Result != null && getSettingV3Result.getData() != null) {
                enableRegisterPartner = (getSettingV3Result.getData().getEnableRegisterPartner());
            }
        } else {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getCommonSettingModel() != null) {
                enableRegisterPartner = (NMainActivity.getInstance().fragmentHome.getCommonSettingModel().getEnableRegisterPartner());
            }
        }
        showBannerPartner();
    }

    public void showBannerPartner() {
        // The banner shows only when the setting has both an image and a link and the fragment has
        // a context; otherwise it is hidden.
        if (enableRegisterPartner != null && !StringUtils.isNullOrEmpty(enableRegisterPartner.getImageNew()) && !StringUtils.isNullOrEmpty(enableRegisterPartner.getLink()) && getContext() != null) {
            Glide.with(getContext())
                    .load(enableRegisterPartner.getImageNew())
                    .into(ivBannerDoiTacViettel);
            ivBannerDoiTacViettel.setVisibility(View.VISIBLE);
        } else {
            ivBannerDoiTacViettel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadDisplayTabConfig(List<TabConfigModel> data) {
        // Without tab configs the telecom block hides and home banners are requested directly, so
        // the pager still fills.
        if (data == null || data.isEmpty()) {
            blockViewTelecom.setVisibility(View.GONE);
            ViettelIdPresenter mPresenter = this.mPresenter;
            UserModel user = this.user;
            mPresenter.getBannerHome(user != null ? user.getToken() : "", "10", "0");
        } else {
            mListTabConfigModel = data;
            if (mContentView != null) {
                // With a banner block configured, block banners load first and
                // callBlockDataSuccess then requests home banners; without one, home banners are
                // requested directly.
                if (!getBlockIDForType(TYPE_BLOCK_BANNER_VOUCHER).equals("")) {
                    getDataBlockBanner(getBlockIDForType(TYPE_BLOCK_BANNER_VOUCHER), 10, 0);
                } else {
                    ViettelIdPresenter mPresenter = this.mPresenter;
                    UserModel user = this.user;
                    mPresenter.getBannerHome(user != null ? user.getToken() : "", "10", "0");
                }
                // The telecom lookups below overwrite limitItemBanner as a side effect, so the
                // banner limit is saved here and restored afterwards.
                int bannerLimit = limitItemBanner;
                if (!getBlockIDForType(TYPE_BLOCK_TELECOM).equals("")) {
                    mPresenter.getBlockTelecom(getBlockIDForType(TYPE_BLOCK_TELECOM), user);
                } else {
                    // No telecom block configured: the empty list makes onLoadDataTelecom hide the
                    // block.
                    onLoadDataTelecom(new ArrayList<>());
                }
                limitItemBanner = bannerLimit;
            }
        }
    }

    @Override
    public void callBlockDataSuccess(List<BlockHotData> list) {
        // Keeps the block banners and then requests home banners, so onLoadBannersHome can merge
        // both sources.
        listBannerViettel = new ArrayList<>();
        listBannerViettel.addAll(list);
        ViettelIdPresenter mPresenter = this.mPresenter;
        UserModel user = this.user;
        mPresenter.getBannerHome(user != null ? user.getToken() : "", "10", "0");
    }

    @Override
    public void onLoadBannersHome(GetBannersHomeResult newsResult) {
        if (newsResult != null) {
            listBannerHome = newsResult.getData();
        } else {
            listBannerHome = new ArrayList<>();
        }
        // The banner mode comes from the main settings when logged in and from the cached common
        // settings otherwise; without either the previous mode stays.
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
            GetSettingV3Result getSettingV3Result = null;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                getSettingV3Result = NMainActivity.getInstance().getGetSettingV3Result();
            } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
                getSettingV3Result = MainActivity.getInstance().getGetSettingV3Result();
            }
            if (getSettingV3Result != null && getSettingV3Result.getData() != null) {
                statusBannerViettel = getSettingV3Result.getBanner_myviettel_qldt();
            }
        } else {
            GetCommonSettingResult.GetCommonSettingModel dataCommonSetting = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
            if (dataCommonSetting != null) {
                statusBannerViettel = dataCommonSetting.getBanner_myviettel_qldt();
            }
        }
        // A fresh merge list per load. Home banners are turned into block items with their id,
        // their first image and the type string that handleBannerClick checks.
        listBannerMerge = new ArrayList<>();

        // statusBannerViettel decides which banner source is used and in which order
        if (statusBannerViettel == 2) {
            // Mode 2: home banners only, with block banners, capped at limitItemBanner, used only
            // when there are no home banners.
            if (listBannerHome.size() > 0) {
                for (BannersHome banner : listBannerHome) {
                    BlockHotData block = new BlockHotData();
                    block.setId(String.valueOf(banner.getId()));
                    block.setTypeBanner("viettel");
                    block.setImage(banner.getImages().get(0));
                    listBannerMerge.add(block);
                }
            } else {
                if (listBannerViettel.size() > 0) {
                    for (int i = 0; i< listBannerViettel.size(); i++){
                        // Only the first limitItemBanner block banners are merged: with limit 3
                        // and 5 banners, indexes 0 to 2 are kept.
                        if (i < limitItemBanner)
                            listBannerMerge.add(listBannerViettel.get(i));
                    }
                }
            }
        } else if (statusBannerViettel == 3) {
            // Mode 3: capped block banners first, then all home banners.
            if (listBannerViettel.size() > 0) {
                for (int i = 0; i< listBannerViettel.size(); i++){
                    if (i < limitItemBanner)
                        listBannerMerge.add(listBannerViettel.get(i));
                }
            }
            if (listBannerHome.size() > 0) {
                for (BannersHome banner : listBannerHome) {
                    BlockHotData block = new BlockHotData();
                    block.setId(String.valueOf(banner.getId()));
                    block.setTypeBanner("viettel");
                    block.setImage(banner.getImages().get(0));
                    listBannerMerge.add(block);
                }
            }

        } else if (statusBannerViettel == 4) {
            // Mode 4: all home banners first, then capped block banners.
            if (listBannerHome.size() > 0) {
                for (BannersHome banner : listBannerHome) {
                    BlockHotData block = new BlockHotData();
                    block.setId(String.valueOf(banner.getId()));
                    block.setTypeBanner("viettel");
                    block.setImage(banner.getImages().get(0));
                    listBannerMerge.add(block);
                }
            }
            if (listBannerViettel.size() > 0) {
                for (int i = 0; i< listBannerViettel.size(); i++){
                    if (i < limitItemBanner)
                        listBannerMerge.add(listBannerViettel.get(i));
                }
            }
        } else {
            // Any other mode, including the starting 1: capped block banners, with home banners as
            // the fallback when there are none.
            if (listBannerViettel.size() > 0) {
                for (int i = 0; i< listBannerViettel.size(); i++){
                    if (i < limitItemBanner)
                        listBannerMerge.add(listBannerViettel.get(i));
                }
            } else {
                if (listBannerHome.size() > 0) {
                    for (BannersHome banner : listBannerHome) {
                        BlockHotData block = new BlockHotData();
                        block.setId(String.valueOf(banner.getId()));
                        block.setTypeBanner("viettel");
                        block.setImage(banner.getImages().get(0));
                        listBannerMerge.add(block);
                    }
                }
            }
        }

        // Each card takes 88% of the width so neighbours peek in; the pager loops endlessly and
        // auto-scrolls every 5000 ms.
        adapterHomeViettel = new BannerHomePagerAdapter(listBannerMerge, getContext(), new ViettelIdCallbacks(this));
        viewpager.setAdapter(adapterHomeViettel);
        viewpager.setClipToPadding(false);
        viewpager.setMultiScreen(0.88f);
        viewpager.setInfiniteLoop(true);
        viewpager.setAutoScroll(5000);
        viewpager.getViewPager().setCurrentItem(viewpager.getCurrentItem() + 1, true);

        dotsCount = adapterHomeViettel.getRealCount();
        if (dotsCount != 0) {
            // Jumps to a middle page that is a multiple of the real count, so there is room to
            // scroll both ways and the first real banner is shown. Count 400 with 4 real gives 100
            // → (50 + 0) × 4 = 200; with 101 it gives 51 × 4 = 204.
            positionNextBaner = adapterHomeViettel.getCount() / adapterHomeViettel.getRealCount();
            positionNextBaner = (positionNextBaner / 2 + positionNextBaner % 2) * adapterHomeViettel.getRealCount();
            viewpager.getViewPager().setCurrentItem(positionNextBaner, false);
        }
        countDot = 0;
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A move of one page forward advances the dot and wraps to 0 after the last; a
                // move of one page back steps it back and wraps to the last. Larger jumps leave
                // the dot as it was.
                if (position - 1 == iPositionViewPager) {
                    countDot++;
                    if (countDot >= dotsCount) {
                        countDot = 0;
                    }
                    drawPageSelectionIndicators(countDot);
                }
                if (position + 1 == iPositionViewPager) {
                    countDot--;
                    if (countDot < 0) {
                        countDot = adapterHomeViettel.getRealCount() - 1;
                    }
                    drawPageSelectionIndicators(countDot);
                }
                iPositionViewPager = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Exactly one banner hides the dots; zero banners keep the row visible but empty, because
        // dotsCount is 0.
        if (listBannerMerge.size() == 1) {
            circlePageIndicator.setVisibility(View.GONE);
        } else {
            circlePageIndicator.setVisibility(View.VISIBLE);
        }
        // After notifying the adapter, the middle position is computed and set again, and the
        // first dot is highlighted to match the reset countDot of 0.
        viewpager.getViewPager().getAdapter().notifyDataSetChanged();
        dotsCount = adapterHomeViettel.getRealCount();
        if (dotsCount != 0) {
            int pageCount = adapterHomeViettel.getCount() / adapterHomeViettel.getRealCount();
            viewpager.getViewPager().setCurrentItem((pageCount / 2 + pageCount % 2) * adapterHomeViettel.getRealCount(), false);
        }
        drawPageSelectionIndicators(0);
        // An empty merge shows the default image in place of the pager content.
        if (listBannerMerge.isEmpty()) {
            imgViettelDefault.setVisibility(View.VISIBLE);
        } else {
            imgViettelDefault.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMyCharge(GetMyChargeResult result) {
        // Stores the charge code in preferences only when the response carries one.
        if (result != null && result.getData() != null && result.getData().getCode() != null) {
            mPref.putString(GEMConstants.GET_CODE_MYCHARGE_VTID, result.getData().getCode());
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            try {
                // When the tab becomes visible with an empty points label, a task is posted to
                // fill it; exceptions, such as views not being bound yet, are ignored.
                if (tvPoint.getText().toString().isEmpty()) {
                    tvPoint.post(new ViettelIdTask(this,8));
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Shows the policy popup only when this tab is the current bottom tab of the hosting main
        // activity, the fragment is visible and a token exists. Each activity type maps tab
        // positions with its own helper.
        if (NMainActivity.getInstance() != null
                && "viettel_id_home".equals(UtilsTTC.getBottomTabFeatureIdByPosition(NMainActivity.getInstance().getCurrentPositionTab()))
                && isVisibleToUser && !StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())) {
            UtilsTTC.checkShowPolicyPopup(getActivity(), getFragmentManager());
        } else if (MainActivity.getInstance() != null && "viettel_id_home".equals(UtilsTTC.getBottomTabFeatureIdByPositionCoDinh(MainActivity.getInstance().getCurrentPositionTab())) && isVisibleToUser && !StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())) {
            UtilsTTC.checkShowPolicyPopup(getActivity(), getFragmentManager());
        }
    }

    public void goToUuDaiCuaToi() {
        startActivityForResult(new Intent(getContext(), MyFavourActivity.class), 100);
    }

    public void goToHistory(int typeFlag) {
        Intent intent = new Intent(getContext(), HistoryTradeActivity.class);
        intent.putExtra("TYPE_FLAG", typeFlag);
        startActivityForResult(intent, 100);
    }

    /**
     * Opens the personal screen with codes and account info from whichever main activity the
     * account type uses: fixed-line accounts use the older one. Any exception, such as a missing
     * activity instance, is swallowed.
     */
    public void goToThongTinKhachHang(Serializable serializableCodes, Serializable serializableAccountInfo) {
        try {
            if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
                Intent intent = new Intent(MainActivity.getInstance(), VtIdPersonalActivity.class);
                intent.putExtra("TYPE_FLAG_CODE", serializableCodes);
                intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", serializableAccountInfo);
                MainActivity.getInstance().startActivityForResult(intent, 100);
            } else {
                Intent intent = new Intent(NMainActivity.getInstance(), VtIdPersonalActivity.class);
                intent.putExtra("TYPE_FLAG_CODE", serializableCodes);
                intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", serializableAccountInfo);
                NMainActivity.getInstance().startActivityForResult(intent, 100);
            }
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setViettelIdPoint(EventBusUpdatePointViettelId eventPoint) {
        try {
            if (eventPoint != null) {
                // Points are parsed as a long; non-numeric or negative values change nothing. A
                // valid value updates the label and the account info.
                final long point = Long.valueOf(eventPoint.getPoint());
                if (point >= 0) {
                    tvPoint.setText(eventPoint.getPoint());
                    accountInfo.setPoint_can_used(eventPoint.getPoint());
                }
            }
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckShowBannerPartner(EventBusGetCommonSettingFinish baseFragment) {
        checkShowBannerPartner();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventBusLogout eventBusLogout) {
        // After logout the birthday icon is hidden until a later info load shows it again.
        ivNotificationBirthDay.setVisibility(View.GONE);
    }

    public void goToCuocVienThong() {
        if (!TextUtils.isEmpty(user.getToken())) {
            // The exchange screen needs a Flutter engine; one is set up only when neither named
            // engine is already cached. Logged-out users get a toast instead.
            if (!FlutterEngineCache.getInstance().contains("band_width_fragment_engine") && !FlutterEngineCache.getInstance().contains("device_fragment_engine"))
                ((NBaseActivity) requireActivity()).setupFlutterEngine();
            Intent intent = new Intent(getContext(), VtIdChangePointActivity.class);
            intent.putExtra("TYPE_FLAG", 1);
            intent.putExtra("CODINH_MODE", 1);
            startActivityForResult(intent, 100);
        } else {
            Toast.showToast(getContext(), "H\u00e3y \u0111\u0103ng nh\u1eadp \u0111\u1ec3 \u0111\u1ed5i \u0111i\u1ec3m \u01b0u \u0111\u00e3i");
        }

    }

    public void goToTabPhutGoi() {
        // No login check here, unlike the telecom, bandwidth and payment tabs. The analytics key
        // is added to the shared bundle before sending.
        Intent intent = new Intent(getContext(), VtIdChangePointActivity.class);
        intent.putExtra("TYPE_FLAG", 2);
        intent.putExtra("TYPE_FLAG_DYNAMIC", "phut_goi");
        startActivityForResult(intent, 100);
        bundle.putString("vtid_udvt_doiPhutGoi", "vtid_udvt_doiPhutGoi");
        ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiPhutGoi", bundle);
    }

    public void goToTabBangThong(String flagLink) {
        if (!TextUtils.isEmpty(user.getToken())) {
            if (!FlutterEngineCache.getInstance().contains("band_width_fragment_engine") && !FlutterEngineCache.getInstance().contains("device_fragment_engine"))
                ((NBaseActivity) requireActivity()).setupFlutterEngine();
            Intent intent = new Intent(getContext(), VtIdChangePointActivity.class);
            intent.putExtra("TYPE_FLAG", 1);
            intent.putExtra("CODINH_MODE", 1);
            intent.putExtra("TYPE_FLAG_DYNAMIC", flagLink);
            startActivityForResult(intent, 100);
        } else {
            Toast.showToast(getContext(), "H\u00e3y \u0111\u0103ng nh\u1eadp \u0111\u1ec3 \u0111\u1ed5i \u0111i\u1ec3m \u01b0u \u0111\u00e3i");
        }

    }

    public void showPopupDebitExternalAccount() {
        // Any previous dialog is dismissed first, so only one popup is open; tapping outside does
        // not close it, only the button does.
        if (mDialog != null)
            mDialog.dismiss();
        mDialog = new EasyDialogBuilder(getContext()).appendMargin(26)
                .appendText(getResources().getString(R.string.message_popup_debit_login_external_account))
                .appendMargin(33)
                .appendButton(getResources().getString(R.string.update_profile_agree_btn), this, ID_AGREE_POPUP_DEBIT_EXTERNAL_ACCOUNT)
                .appendMargin(40)
                .build();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    public void goToTabData() {
        // Opens the data exchange tab; exceptions from the start or the analytics call are
        // ignored.
        try {
            Intent intent = new Intent(getContext(), VtIdChangePointActivity.class);
            intent.putExtra("TYPE_FLAG", 1);
            intent.putExtra("TYPE_FLAG_DYNAMIC", "data");
            startActivityForResult(intent, 100);
            bundle.putString("vtid_udvt_doiData", "vtid_udvt_doiData");
            ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiData", bundle);
        } catch (Exception ignored) {
        }
    }

    public void goToTabUuDaiVTPAY() {
        // Payment exchange needs a login; without one, the toast shown is the same as for the
        // other exchange tabs.
        if (!TextUtils.isEmpty(user.getToken())) {
            Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
            intent.putExtra("TYPE_FLAG", 4);
            startActivityForResult(intent, 100);
            bundle.putString("vtid_udvt_doiTienViettelPay", "vtid_udvt_doiTienViettelPay");
            ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiTienViettelPay", bundle);
        } else {
            Toast.showToast(getContext(), "H\u00e3y \u0111\u0103ng nh\u1eadp \u0111\u1ec3 \u0111\u1ed5i \u0111i\u1ec3m \u01b0u \u0111\u00e3i");
        }
    }

    public void goToTabCuocTruyenHinh() {
        try {
            Intent intent = new Intent(getContext(), VtIdChangePointActivity.class);
            intent.putExtra("TYPE_FLAG", 0);
            intent.putExtra("TYPE_FLAG_DYNAMIC", "cuoc_truyen_hinh");
            startActivityForResult(intent, 100);
        } catch (Exception ignored) {
        }

    }

    public void goToTabSMS() {
        Intent intent = new Intent(getContext(), VtIdChangePointActivity.class);
        intent.putExtra("TYPE_FLAG", 3);
        intent.putExtra("TYPE_FLAG_DYNAMIC", "sms");
        startActivityForResult(intent, 100);
        bundle.putString("vtid_udvt_doiSMS", "vtid_udvt_doiSMS");
        ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiSMS", bundle);

    }

    public void goToTabCuocDiDong() {
        try {
            Intent intent = new Intent(getContext(), VtIdChangePointActivity.class);
            intent.putExtra("TYPE_FLAG", 0);
            intent.putExtra("TYPE_FLAG_DYNAMIC", "cuoc_di_dong");
            startActivityForResult(intent, 100);
            bundle.putString("vtid_udvt_doiCuoc", "vtid_udvt_doiCuoc");
            ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiCuoc", bundle);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returning activity triggers a full initUI whatever the request or result code, so
        // points and lists are reloaded after detail, login or exchange screens.
        initUI();
        // A RESULT_OK from login or registration (request 101) shows progress, rebuilds the
        // package fragment and posts login and home-service events so other screens refresh.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            DialogUtils.showProgressDialog(getActivity());
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                NMainActivity.getInstance().mFragmentPackage.initView();
            }
            EventBus.getDefault().post(new EventBusLogin());
            EventBus.getDefault().post(new EventBusHomeService());
        }
        // A RESULT_OK for the package login request posts the package event.
        if (requestCode == REQUEST_LOGIN_PACKAGE && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new EventBusGoiCuoc());
        }
    }

    @Override
    public void OnClickListener(int position) {
        // Row taps from the exchange adapter use the position to pick the entry for getAuthKey;
        // the position must be within mListData.
        getAuthKey(mListData.get(position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviceCode(EventBusGetCode code) {
        if (code != null) {
            DialogUtils.showProgressDialog(getActivity());
            // Forcing the counter to 3 makes the next checkCompleteRequest, called by the home
            // callback, reset it to 0. Only the home data is reloaded, not the whole tab.
            countRequestComplete = 3;
            mPresenter.loadDataHome(UserModel.loadData(getActivity()).getToken());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviceUpdateCode(EventBusUpdateCode code) {
        if (code != null) {
            // A code update shows progress and rebuilds the whole tab.
            DialogUtils.showProgressDialog(getActivity());
            initUI();
        }
    }

    @Override
    public void onDestroy() {
        // Matches the register in onCreate and stops the countdown, which would otherwise keep
        // ticking against released views.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The new view's RecyclerViews have no decorations yet, so every flag is cleared to let
        // the decoration tasks run once more.
        isAddItemSuggest = false;
        isAddItemNew = false;
        isAddItemCategory = false;
        isAddItemLink = false;
        isAddItemSupplier = false;
        isAddItemDealForYou = false;
        isAddItemGetPoint = false;
        isAddBlockTelecom = false;
        isAddItemBig = false;
        isAddItemFavourite = false;
    }

    public void startCallApis() {
        // Runs only for a viewed tab. Tab config and home data always load; voucher lists, charge
        // and a delayed info load (500 ms) need a token; partners load either way.
        if (isUserViewed) {
            mPresenter.getDisplayTabConfig();
            mPresenter.loadDataHome(user.getToken());
            if (!TextUtils.isEmpty(user.getToken())) {
                new Handler(Looper.getMainLooper()).postDelayed(new ViettelIdTask(ViettelIdFragment.this,11), 500);
                mPresenter.getListVoucher(user.getToken());
                mPresenter.getMyCharge(user);

                // Exclusive offers need both a login and the settings flag "1"; the model is the
                // one initUI read from preferences.
                if (model != null && "1".equals(model.getBlk_uu_dai_doc_quyen_viettel())) {
                    mPresenter.getListVoucherExclusive(user.getToken(), "50", "discount");
                }
            }
            mPresenter.getVtPartner(user.getToken(), "0", "15");
        }
    }

    @Override
    public void onLoadVoucherExclusive(ArrayList<VtIdHomeResult.Voucher> list) {
        // The stored list is refilled rather than replaced, so "see all" shares it with the
        // adapter. The decoration is added only when none exists yet.
        voucherExclusive.clear();
        voucherExclusive.addAll(list);
        if (!voucherExclusive.isEmpty() && getActivity() != null) {
            l_parent_exclusive_offers.setVisibility(View.VISIBLE);
            ItemExclusiveOffersAdapter adapter = new ItemExclusiveOffersAdapter(
                    getActivity(), voucherExclusive, new ViettelIdCallbacks(ViettelIdFragment.this)
            );
            if (rv_list_exclusive_offers.getItemDecorationCount() == 0) {
                rv_list_exclusive_offers.addItemDecoration(new HorizontalItemDecorationV5(Converter.dpToPx(requireActivity(), 16)));
            }
            rv_list_exclusive_offers.setAdapter(adapter);
        } else {
            l_parent_exclusive_offers.setVisibility(View.GONE);
        }
    }

    /**
     * Static forwarders giving the listener, callback and task objects built in this class access
     * to its private actions; each passes its arguments straight through.
     */
    public static void invokeSetMenuVisibilityTask(ViettelIdFragment viettelIdFragment) {
        viettelIdFragment.reloadInfo();
    }
    public static void invokeOpenLeftMenuV4(ViettelIdFragment viettelIdFragment) {
        viettelIdFragment.openLeftMenuV4();
    }
    public static void invokeGoToSearchFeature(ViettelIdFragment viettelIdFragment) {
        viettelIdFragment.goToSearchFeature();
    }
    public static void invokePartnerItemClickTask(ViettelIdFragment viettelIdFragment,
                                                  VtIdGetPartner.Data itemData, int itemIndex) {
        viettelIdFragment.openPartnerDetail(itemData, itemIndex);
    }
    public static void invokePartnerViewClickTask(ViettelIdFragment viettelIdFragment, View view) {
        viettelIdFragment.openPartnerInformation(view);
    }
    public static void invokeLoadInfoTask(ViettelIdFragment viettelIdFragment) {
        viettelIdFragment.loadInfoOnStart();
    }
    public static void invokeInitUiDecorationTask(ViettelIdFragment viettelIdFragment) {
        viettelIdFragment.addLinkItemDecoration();
    }
    public static void invokeCategoryDecorationTask(ViettelIdFragment viettelIdFragment) {
        viettelIdFragment.addCategoryItemDecoration();
    }
    public static void invokeListVoucherDecorationTask(ViettelIdFragment viettelIdFragment) {
        viettelIdFragment.addSuggestItemDecoration();
    }
    public static void invokeNewVoucherDecorationTask(ViettelIdFragment viettelIdFragment) {
        viettelIdFragment.addNewItemDecoration();
    }
    public static void invokeBigVoucherDecorationTask(ViettelIdFragment viettelIdFragment) {
        viettelIdFragment.addBigItemDecoration();
    }
    public static void invokeFavouriteVoucherTask(ViettelIdFragment viettelIdFragment) {
        viettelIdFragment.addFavouriteItemDecoration();
    }
    public static void invokeVoucherComingTask(ViettelIdFragment viettelIdFragment) {
        viettelIdFragment.addHotItemDecoration();
    }
    public static void invokeSupplierDecorationTask(ViettelIdFragment viettelIdFragment) {
        viettelIdFragment.addSupplierItemDecoration();
    }
    public static void invokeShowCountDownTimer(ViettelIdFragment viettelIdFragment) {
        viettelIdFragment.showCountDownTimer();
    }
    public static void invokeGiftPointDecorationTask(ViettelIdFragment viettelIdFragment) {
        viettelIdFragment.addGiftPointItemDecoration();
    }
    public static void invokeBannersHomeClickTask(ViettelIdFragment viettelIdFragment, BlockHotData itemBannerData) {
        viettelIdFragment.handleBannerClick(itemBannerData);
    }
    public static void invokeBannerViettelEventTask(ViettelIdFragment viettelIdFragment, BlockHotData itemBannerData) {
        viettelIdFragment.onEventBannerViettel(itemBannerData);
    }
    public static void invokeTelecomDecorationTask(ViettelIdFragment viettelIdFragment) {
        viettelIdFragment.addTelecomItemDecoration();
    }
    public static void invokeExclusiveAllClickTask(ViettelIdFragment viettelIdFragment, View view) {
        viettelIdFragment.openExclusiveAll(view);
    }
    public static void invokeExclusiveVoucherTask(ViettelIdFragment viettelIdFragment,
                                                  VtIdHomeResult.Voucher itemData) {
        viettelIdFragment.openExclusiveDetail(itemData);
    }
    /**
     * Redraws the dots with the given index as selected.
     */
    public static void redrawPageIndicators(ViettelIdFragment viettelIdFragment, int i) {
        viettelIdFragment.drawPageSelectionIndicators(i);
    }
    /**
     * Exposes the current partner setting, which stays null until checkShowBannerPartner finds
     * one.
     */
    public static EnableRegisterPartner getEnableRegisterPartner2(ViettelIdFragment viettelIdFragment) {
        return viettelIdFragment.enableRegisterPartner;
    }
}
