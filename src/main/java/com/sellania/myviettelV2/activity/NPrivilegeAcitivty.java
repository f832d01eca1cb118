/*
 * Shows a subscriber's membership screen with the header (name, avatar, rank badge, point
 * balances, cycle dates), a partner grid, a hot-deal list and a pager of favorable promotions, and
 * opens dialogs for exchanging points for charge, data or gifts and for registering or viewing the
 * member card. onCreate binds views, then initUI fills the header from the cached mToken and sends
 * the category and hot-deal requests; loadData fetches subscriber info, card status and the
 * data-package list, and loadDataPartner fills the partner grid. The subscriber-info response
 * redraws the header, writes the new values back into mToken, saves them, and then requests the
 * promotion pager using the returned class id. Most dialogs, swipe-refresh and successful
 * exchanges call loadData again. A location lookup, started after a permission check, feeds
 * currentLocation to the deal and promotion views.
 */
package com.sellania.myviettelV2.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.viewpagerindicator.CirclePageIndicator;
import com.melmeno.hybrid.R;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.privilege.PrivilegeIntroData;
import com.quarefen.myviettel.omnichanel.model.privilege.PrivilegeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PrivilegeDataModel;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.service.GPSService;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.delegate.FetchCordinatesCallback;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.ListDealTodayDialog;
import com.sellania.myviettelV2.dialog.NCardVipDialog;
import com.sellania.myviettelV2.dialog.NChooseGiftDialog;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.dialog.NHotDealDetailDialog;
import com.sellania.myviettelV2.dialog.NListPartnerDialog;
import com.sellania.myviettelV2.dialog.NMarkToGiftDialog;
import com.sellania.myviettelV2.dialog.NPrivilegePointToChargeDialog;
import com.sellania.myviettelV2.dialog.NPrivilegePointToDataDialog;
import com.sellania.myviettelV2.dialog.NPrivilegeRecommendDialog;
import com.sellania.myviettelV2.dialog.NRegisterCardDialog;
import com.sellania.myviettelV2.fragment.ListFavorableFragment;
import com.sellania.myviettelV2.fragment.NItemPagerPrivilegeFragment;
import com.sellania.myviettelV2.fragment.PrivilegeFavorableItemFragment;
import com.sellania.myviettelV2.model.GetHotDealResult;
import com.sellania.myviettelV2.model.GetHotDealsResult;
import com.sellania.myviettelV2.model.GetListCardPartnerResult;
import com.sellania.myviettelV2.model.GetListPromotionPrivilege;
import com.sellania.myviettelV2.model.GetPrivilegeListDataResult;
import com.sellania.myviettelV2.model.GetSubscriberInfoResult;
import com.sellania.myviettelV2.model.PrivilegeListCategoryResult;
import com.sellania.myviettelV2.model.ShowCardPrivilegeResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.DealToDayController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FetchCordinates;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.view.TooltipWindow;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class NPrivilegeAcitivty extends com.sellania.myviettel.activity.BaseActivity
        implements View.OnClickListener,
        DialogInterface.OnDismissListener,
        SwipeRefreshLayout.OnRefreshListener,
        FetchCordinatesCallback {
    /**
     * Same object as this, set in onCreate; anonymous callbacks and dialogs use it as their
     * context and for checkToken.
     */
    BaseActivity mActivity;
    ImageView imgAvatar;
    TextView tvName, tvRank;
    ImageView imgVip;

    TextView tvPoint, tvPointRank, tv_point_rank_detail, tv_point_detail;
    RecyclerView recyclerViewPartner, recyclerViewGift;
    TextView tvSeeMorePartner;
    View tvSeeMoreGift;
    TextView tvDate;
    ViewPager viewPager;
    CirclePageIndicator titles;

    NestedScrollView scrollView;
    /**
     * Pixel size of 35dp, computed once in onCreate from the device density.
     */
    int height;
    View viewColor;
    View imgTvVip;
    View layoutPointToData, layoutChooseGift, layoutRegister, layoutMarkToGift;
    View btnBack, btnCard;
    ImageView btnInfo;


    ImageView imgDoiCuoc;
    ImageView imgDoiData;
    ImageView imgDoiQua;
    ImageView imgChooseGift;
    ImageView imgDangKiHoiVien;
    /**
     * Data packages offered for points. The getPrivilegeListData response replaces the whole list,
     * and it is passed into the point-to-data dialog; it stays empty until that response arrives.
     */
    ArrayList<PrivilegeDataModel> listDataPrivilege = new ArrayList<>();
    SwipeRefreshLayout refreshLayout;
    View layoutPointToCharge, layoutReadAllFavorable;
    /**
     * Created only when a hot-deal response carries a non-empty list, so it stays null until then.
     */
    AdapterPrivilegeGift adapterPrivilegeGift;
    View cardFavorable;
    ViewPager viewPagerFavorable;
    CirclePageIndicator indicatorFavorable;
    FragmentStatePagerAdapter adapterFavorable, adapterVoucher;
    AdapterPrivilegePartner adapterPrivilegePartner;
    ArrayList<GetHotDealsResult.ImagePromotionModel> listImage;
    TextView tvRegisterCard;

    /**
     * Handles of pending requests; onDestroy cancels the promotion, category and hot-deal calls
     * through these fields.
     */
    Call<ShowCardPrivilegeResult> callShowCard;
    Call<GetListPromotionPrivilege> callListPromotion;
    Call<PrivilegeListCategoryResult> callListCategory;
    Call<GetHotDealResult> callListHotDeal;
    /**
     * Set only when the show-card response carries data; showCardPrivilege uses null to choose the
     * register prompt over the card dialog. A later response without data leaves the previous
     * value in place.
     */
    ShowCardPrivilegeResult.CardPrivilegeModel cardPrivilegeModel;
    /**
     * Latest subscriber info, null until the first successful subscriber-info response; every
     * exchange dialog, the deal dialogs and the promotion fragments receive it as it is at the
     * moment they are created.
     */
    PrivilegeModel privilegeModel;
    /**
     * Null until findGPS gets a fix; handed as is to the deal list, the promotion fragments and
     * the hot-deal detail dialog.
     */
    private Location currentLocation;
    private GPSService gpsService;
    /**
     * The partner adapter reads this field directly instead of keeping a copy, so replacing it and
     * calling notifyDataSetChanged is enough to refresh the grid.
     */
    ArrayList<GetListCardPartnerResult.GroupPartnerModel> listPartner = new ArrayList<>();
    /**
     * Money per point, 20 until the data-list response overwrites it with getCharges; for example,
     * 50 points at unit 20 shows 1000 in the charge confirmation.
     */
    int unit = 20;
    /**
     * One-shot flag for this activity instance, so the tooltip appears at most once even though
     * onResume runs on every return to the screen.
     */
    boolean isShowToolTip = true;
    CardView label_change_vtpoint;
    /**
     * Last intro payload returned by getPrivilegeIntro, kept for the recommend dialog it opens.
     */
    private PrivilegeIntroData data;

    /**
     * Fills the favorable-promotion pager. A null or empty list hides the card and its indicator;
     * otherwise a new pager adapter is built over the final list captured from this response and
     * attached.
     */
    private ViettelCallback<GetListPromotionPrivilege> callbackPromotionFavorable = new
            ViettelCallback<GetListPromotionPrivilege>() {
                @Override
                public void onViettelSuccess(Call<GetListPromotionPrivilege> call, Response<GetListPromotionPrivilege>
                        response) {
                    // Stops before touching views once the context is gone, since the response can
                    // arrive after the screen has closed.
                    if (Utils.isNullContext(getApplicationContext())) {
                        return;
                    }
                    if (response.body() != null) {
                        GetListPromotionPrivilege getListPromotionPrivilege = response.body();
                        // Continues only when checkToken accepts the server error code.
                        if (mActivity.checkToken(getListPromotionPrivilege.getErrorCode())) {
                            final ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege> data =
                                    getListPromotionPrivilege.getData();

                            if (cardFavorable != null) {
                                if (data == null || data.isEmpty()) {
                                    cardFavorable.setVisibility(View.GONE);
                                    indicatorFavorable.setVisibility(View.GONE);
                                } else {
                                    cardFavorable.setVisibility(View.VISIBLE);
                                    indicatorFavorable.setVisibility(View.VISIBLE);
                                    // A new adapter is built on every response; getItem makes a
                                    // fresh fragment for each page with privilegeModel and
                                    // currentLocation as they are when the page is created.
                                    adapterFavorable = new
                                            FragmentStatePagerAdapter(getSupportFragmentManager()) {

                                                @Override
                                                public int getCount() {
                                                    return data.size();
                                                }

                                                @Override
                                                public Fragment getItem(int arg0) {
                                                    PrivilegeFavorableItemFragment fragment = new
                                                            PrivilegeFavorableItemFragment();
                                                    GetListPromotionPrivilege.ItemPromotionPrivilege itemPromotionPrivilege = data
                                                            .get(arg0);
                                                    fragment.setData(itemPromotionPrivilege, privilegeModel,
                                                            currentLocation);
                                                    return fragment;

                                                }
                                            };
                                    // Leaves without attaching when either pager view is missing.
                                    if (viewPagerFavorable == null || indicatorFavorable == null) {
                                        return;
                                    }
                                    try {
                                        // Clears pages left by an earlier adapter, because this
                                        // callback runs again after every loadData.
                                        viewPagerFavorable.removeAllViews();
                                        viewPagerFavorable.setAdapter(adapterFavorable);
                                        // The indicator is bound after the adapter is set, so it
                                        // reads the new page count.
                                        indicatorFavorable.setViewPager(viewPagerFavorable);
                                        indicatorFavorable.setPageColor(ContextCompat.getColor(NPrivilegeAcitivty.this,
                                                R.color.white));
                                        indicatorFavorable.setFillColor(ContextCompat.getColor(NPrivilegeAcitivty
                                                        .this,
                                                com.jalrolix.vtads.R.color.default_color_app));
                                    } catch (Exception ex) {
                                        MyLogger.log(ex);
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onViettelFailure(Call<GetListPromotionPrivilege> call) {

                }
            };

    /**
     * Fills the hot-deal list. A nonzero error code shows the server message, or the default error
     * when that message is empty; code zero with a non-empty list replaces the gift adapter. An
     * empty list keeps whatever adapter was shown before.
     */
    private ViettelCallback<GetHotDealResult> callbackGetHotDeal = new ViettelCallback<GetHotDealResult>(this) {
        @Override
        public void onViettelSuccess(Call<GetHotDealResult> call, Response<GetHotDealResult> response) {
            if (Utils.isNullContext(getApplicationContext())) {
                return;
            }
            final GetHotDealResult result = response.body();
            if (result != null) {
                if (result.getErrorCode() != 0) {
                    // No toast while the activity is finishing.
                    if (!isFinishing()) {
                        String message = result.getMessage();
                        if (TextUtils.isEmpty(message)) {
                            message = getString(com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                        showToastShort(message);
                    }
                } else {
                    // Xu ly ket qua tra ve
                    final GetHotDealResult.GetHotDealModel getHotDealModel = result.getData();
                    if (getHotDealModel != null) {
                        ArrayList<GetHotDealResult.HotDealModel> listHotDeal = getHotDealModel.getListHotDeal();
                        if (listHotDeal != null && !listHotDeal.isEmpty()) {
                            if (recyclerViewGift != null) {
                                adapterPrivilegeGift = new AdapterPrivilegeGift(listHotDeal);
                                recyclerViewGift.setAdapter(adapterPrivilegeGift);
                            }
                        }
                    }
                }
            } else {
                // A missing body is treated as a failure and shows the default error text.
                if (!isFinishing()) {
                    showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }
        }

        @Override
        public void onViettelFailure(Call<GetHotDealResult> call) {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every request below takes its token from mToken, and initUI shows the cached name,
        // points and dates before any server data arrives.
        mToken = UserModel.loadData(this);
        mActivity = this;
        height = GlobleUtil.convertDpToPixel(35, this);
        setContentView(com.sellania.myviettel.R.layout.n_activity_privilege);
        // Passing this resolves to the Activity overload, which searches the window's decor view,
        // so setContentView must already have run.
        bindViewsByRBKPlugin(this);
        initUI();
        loadData();
        loadDataPartner();
        // Location is requested last; it may open a permission prompt or a settings alert.
        findGPSWithcheckPermission();
    }

    /**
     * Maps the subscriber class id to a rank drawable: "T", "B", "V", "K" and "S" each get their
     * own icon. Any other id, null included, hides both the badge and the rank label. Calling
     * equals on the literal keeps a null id from throwing.
     */
    private void displayRank() {
        if ("T".equals(mToken.getSubscriberClassId())) {
            imgVip.setImageResource(com.sellania.myviettel.R.drawable.ic_rank_d);
        } else if ("B".equals(mToken.getSubscriberClassId())) {
            imgVip.setImageResource(com.sellania.myviettel.R.drawable.ic_rank_c);
        } else if ("V".equals(mToken.getSubscriberClassId())) {
            imgVip.setImageResource((com.sellania.myviettel.R.drawable.ic_rank_b));
        } else if ("K".equals(mToken.getSubscriberClassId())) {
            imgVip.setImageResource((com.sellania.myviettel.R.drawable.ic_rank_a));
        } else if ("S".equals(mToken.getSubscriberClassId())) {
            imgVip.setImageResource((com.sellania.vietteldiscovery.R.drawable.ic_rank_s));
        } else {
            imgVip.setVisibility(View.GONE);
            tvRank.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gpsService != null) {
            gpsService.stopUsingGPS();
        }
        if (callListPromotion != null) {
            callListPromotion.cancel();
        }
        if (callListCategory != null) {
            callListCategory.cancel();
        }
        if (callListHotDeal != null) {
            callListHotDeal.cancel();
        }
    }

    /**
     * Looks up every widget by id from the given root. The ids come from several R classes. This
     * must run after setContentView and before initUI, which dereferences these fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        imgAvatar = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
        tvName = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_name);
        tvRank = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_rank);
        tvPoint = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_point);
        tvPointRank = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_point_rank);
        recyclerViewPartner = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.recycler_view_partner);
        recyclerViewGift = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.recycler_view_gift);
        tvSeeMorePartner = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_see_more_partner);
        tvSeeMoreGift = view.findViewById(com.sellania.myviettel.R.id.tv_see_more_gift);
        tvDate = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_date);
        viewPager = (ViewPager) view.findViewById(com.sellania.myviettel.R.id.view_pager);
        titles = (CirclePageIndicator) view.findViewById(com.sellania.myviettel.R.id.titles);
        layoutChooseGift = view.findViewById(com.sellania.myviettel.R.id.layout_choose_gift);
        layoutRegister = view.findViewById(com.sellania.myviettel.R.id.layout_register);
        layoutMarkToGift = view.findViewById(com.sellania.myviettel.R.id.layout_mark_to_gift);
        scrollView = (NestedScrollView) view.findViewById(com.sellania.myviettel.R.id.scroll_view);
        viewColor = view.findViewById(com.sellania.myviettel.R.id.view_color);
        layoutPointToData = view.findViewById(com.sellania.myviettel.R.id.layout_point_to_data);
        imgVip = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_vip);
        imgTvVip = view.findViewById(com.sellania.vietteldiscovery.R.id.img_tv_vip);
        imgDoiCuoc = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_doicuoc);
        imgDoiData = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_doidata);
        imgDoiQua = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_doiqua);
        imgChooseGift = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_choose_gift);
        imgDangKiHoiVien = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_dangkihoivien);
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        btnCard = view.findViewById(com.sellania.myviettel.R.id.btn_card);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(com.sellania.myviettel.R.id.swipe_refresh_layout);
        layoutPointToCharge = view.findViewById(com.sellania.myviettel.R.id.layout_point_to_charge);
        cardFavorable = view.findViewById(com.sellania.myviettel.R.id.card_favorable);
        layoutReadAllFavorable = view.findViewById(com.sellania.myviettel.R.id.layout_read_all_favorable);
        viewPagerFavorable = (ViewPager) view.findViewById(com.sellania.vietteldiscovery.R.id.view_pager_favorable);
        indicatorFavorable = (CirclePageIndicator) view.findViewById(com.sellania.myviettel.R.id.indicator_favorable);
        tvRegisterCard = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_register_card);
        btnInfo = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btn_info);
        tv_point_rank_detail = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_point_rank_detail);
        tv_point_detail = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_point_detail);
        label_change_vtpoint = (CardView) view.findViewById(com.sellania.myviettel.R.id.label_change_vtpoint);
    }

    /**
     * Uses the activity window's decor view as the root for the lookups.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Uses the dialog window's decor view as the root for the lookups.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Sets up scrolling, both lists and the header from the cached user, adds click listeners,
     * then sends the category and hot-deal requests.
     */
    private void initUI() {
        // The header color reaches full opacity after 100dp of scrolling.
        final int maxOffset = GlobleUtil.convertDpToPixel(100, mActivity);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scroll, int scrollX, int scrollY, int oldScrollX, int
                    oldScrollY) {
                // Alpha is scroll distance over maxOffset, clamped to 0..1; for example, 150px
                // scrolled with a 300px maxOffset gives 0.5, and 450px gives 1.
                float k = (float) scrollY / (float) maxOffset;
                if (k >= 1.0f) {
                    viewColor.setAlpha(1.0f);
                } else if (k > 0) {
                    viewColor.setAlpha(k);
                } else {
                    viewColor.setAlpha(0f);
                }
            }
        });
        // Assumes the cached full name is non-null.
        tvName.setText(mToken.getFullName().toUpperCase());
        ImageLoader.getInstance().displayImage(mToken.getAvatar(), imgAvatar, Constants.optionAvatar);

        // Three-column vertical staggered grid for partner groups.
        RecyclerView.LayoutManager mLayoutManagerPatner = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager
                .VERTICAL);
        // Auto-measure, variable size and disabled nested scrolling let the list take its full
        // height inside the NestedScrollView instead of scrolling on its own.
        mLayoutManagerPatner.setAutoMeasureEnabled(true);
        recyclerViewPartner.setLayoutManager(mLayoutManagerPatner);
        recyclerViewPartner.setHasFixedSize(false);
        recyclerViewPartner.setNestedScrollingEnabled(false);
        // Starts empty; items appear once loadDataPartner replaces listPartner and notifies.
        adapterPrivilegePartner = new AdapterPrivilegePartner();
        recyclerViewPartner.setAdapter(adapterPrivilegePartner);

        RecyclerView.LayoutManager mLayoutManagerGift = new LinearLayoutManager(mActivity);
        mLayoutManagerGift.setAutoMeasureEnabled(true);
        recyclerViewGift.setLayoutManager(mLayoutManagerGift);
        recyclerViewGift.setHasFixedSize(false);
        recyclerViewGift.setNestedScrollingEnabled(false);

        if (!StringUtils.isNullOrEmpty(mToken.getSubscriberClassName())) {
            tvRank.setVisibility(View.VISIBLE);
            tvRank.setText("Hội viên: " + mToken.getSubscriberClassName());
        } else {
            tvRank.setVisibility(View.GONE);
            tvRank.setText("");
        }
        tvDate.setText("Chu kì: " + mToken.getStartDatePri() + " - " + mToken.getEndDatePri());
        // Cached point values are shown at once and later overwritten by the subscriber-info
        // response.
        tvPointRank.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(mToken.getPointRate()));
        tvPoint.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(mToken.getPointExchange()));

        // Assumes the cached pay-point string is non-null; an empty value shows the label and a
        // non-empty one hides it.
        if (mToken.getPointVtpay().isEmpty()) {
            label_change_vtpoint.setVisibility(View.VISIBLE);
        } else {
            label_change_vtpoint.setVisibility(View.GONE);
        }

        btnInfo.setColorFilter(Color.WHITE);
        tvSeeMorePartner.setOnClickListener(this);
        tvSeeMoreGift.setOnClickListener(this);
        layoutChooseGift.setOnClickListener(this);
        layoutRegister.setOnClickListener(this);
        layoutMarkToGift.setOnClickListener(this);
        layoutPointToData.setOnClickListener(this);
        layoutPointToCharge.setOnClickListener(this);
        layoutReadAllFavorable.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnCard.setOnClickListener(this);
        btnInfo.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        btnInfo.setOnClickListener(this);

        // The register entry is shown only for class id "D", compared without regard to case.
        if ("D".equalsIgnoreCase(mToken.getSubscriberClassId())) {
            layoutRegister.setVisibility(View.VISIBLE);
        } else {
            layoutRegister.setVisibility(View.GONE);
        }

        // When a pay-point value exists, the point caption and number switch to it, replacing the
        // exchange points set a few lines above.
        if (!mToken.getPointVtpay().isEmpty()) {
            tv_point_detail.setText("Tiền thưởng ViettelPay");
            tvPoint.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(mToken.getPointVtpay()));

        }

        // The category list is not shown here; the response handler only stores it in shared
        // preferences.
        callListCategory = com.sellania.myviettelV2.network.NetWorkController.getPrivilegeListCategory(new
                ViettelCallback<PrivilegeListCategoryResult>() {
                    @Override
                    public void onViettelSuccess(Call<PrivilegeListCategoryResult> call, Response<PrivilegeListCategoryResult> response) {
                        if (Utils.isNullContext(getApplicationContext())) {
                            return;
                        }
                        onGetPrivilegeListCategoryResponse(response);
                    }

                    @Override
                    public void onViettelFailure(Call<PrivilegeListCategoryResult> call) {
                    }
                }, mToken.getToken());


        // Cancels any earlier hot-deal request before its handle is overwritten.
        if (callListHotDeal != null) {
            callListHotDeal.cancel();
        }

        // Requests hot deals for this user, passing the fixed value 3 and the phone number.
        callListHotDeal = DealToDayController.getHotDeal(callbackGetHotDeal,
                mToken.getToken(),
                3,
                mToken.getPhoneNumber());
        // Runs last because it may hide tvRank, which was made visible above.
        displayRank();
    }

    /**
     * Loads partner groups into listPartner and decides whether the see-more toggle is needed.
     */
    private void loadDataPartner() {
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getListCardPartner(mToken.getToken()).enqueue(new
                                                                                    ViettelCallback<GetListCardPartnerResult>
                                                                                            () {
                                                                                @Override
                                                                                public void onViettelSuccess(Call<GetListCardPartnerResult> call, Response<GetListCardPartnerResult> response) {
                                                                                    if (Utils.isNullContext(getApplicationContext())) {
                                                                                        return;
                                                                                    }
                                                                                    // The body is read only after the null check, and
                                                                                    // only when checkToken accepts the error code.
                                                                                    if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                                                                                        if (response.body().getData() != null) {
                                                                                            listPartner = response.body().getData();
                                                                                            adapterPrivilegePartner.notifyDataSetChanged();
                                                                                            // The collapsed grid shows six items, so with fewer
                                                                                            // than seven partners there is nothing more to
                                                                                            // reveal; six partners hides the toggle, seven keeps
                                                                                            // it.
                                                                                            if (listPartner.size() < 7) {
                                                                                                tvSeeMorePartner.setVisibility(View.GONE);
                                                                                            }

                                                                                        } else {
                                                                                            if (response.body() == null) {
                                                                                                Toast.makeText(mActivity, getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast
                                                                                                        .LENGTH_SHORT).show();
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }

                                                                                @Override
                                                                                public void onViettelFailure(Call<GetListCardPartnerResult> call) {
                                                                                }
                                                                            }
        );
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // Opens the full deal list as a dialog fragment using the current subscriber model and
            // location.
            case com.sellania.myviettel.R.id.tv_see_more_gift:
                ListDealTodayDialog dialog = new ListDealTodayDialog();
                dialog.setData(privilegeModel, currentLocation);
                dialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_NoActionBar);
                dialog.show(getSupportFragmentManager(), "");
                break;
            case com.sellania.myviettel.R.id.btn_back:
                finish();
                break;
            case com.sellania.myviettel.R.id.tv_see_more_partner:
                // Toggles the partner grid. The label changes to the collapse text only when more
                // than six partners exist, and it goes back to the see-more text on collapse.
                if (adapterPrivilegePartner.isShowAll()) {
                    adapterPrivilegePartner.collapse();
                    tvSeeMorePartner.setText("XEM THÊM");
                } else {
                    adapterPrivilegePartner.showAll();
                    if (listPartner.size() > 6) {
                        tvSeeMorePartner.setText("THU GỌN");
                    }
                }
                break;
            case com.sellania.myviettel.R.id.btn_card:
                // Records that the card was opened, which stops showTooltip from showing the hint
                // in later sessions.
                PreferenceManager.getDefaultSharedPreferences(mActivity).edit()
                        .putBoolean("IS_CLICK_PRIVILEGE_CARD", true)
                        .apply();
                showCardPrivilege();
                break;

            case com.sellania.myviettel.R.id.layout_choose_gift:

                // Class id "DS" (any case) gets a refusal toast instead of the gift dialog.
                if ("DS".equalsIgnoreCase(mToken.getSubscriberClassId())) {
                    Toast.makeText(this, "Thuê bao chưa đủ điều kiện để thực hiện chức năng này.", Toast.LENGTH_SHORT).show();
                } else {
                    final Dialog dialog2 = new NChooseGiftDialog(mActivity, privilegeModel);
                    dialog2.setOnDismissListener(this);
                    dialog2.show();
                }
                break;

            case com.sellania.myviettel.R.id.layout_register:
                // Registration reloads all data when its dialog closes, so the rank and card state
                // update.
                final Dialog dialog3 = new NRegisterCardDialog(mActivity, privilegeModel);
                dialog3.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        loadData();
                    }
                });
                dialog3.show();
                break;
            case com.sellania.myviettel.R.id.layout_mark_to_gift:
                final Dialog dialog4 = new NMarkToGiftDialog(mActivity, privilegeModel);
                dialog4.setOnDismissListener(this);
                dialog4.show();
                break;
            case com.sellania.myviettel.R.id.btn_info:
                getPrivilegeIntro();
                break;
            // Gives the point-to-data dialog the package list from the latest data-list response.
            case com.sellania.myviettel.R.id.layout_point_to_data:
                final Dialog dialog5 = new NPrivilegePointToDataDialog(mActivity, privilegeModel,
                        listDataPrivilege);
                dialog5.setOnDismissListener(this);
                dialog5.show();
                break;

            case com.sellania.myviettel.R.id.layout_point_to_charge:
                // Passes the current unit so the dialog works with the rate from the data-list
                // response.
                final Dialog dialog6 = new NPrivilegePointToChargeDialog(mActivity,
                        privilegeModel,
                        unit);
                dialog6.setOnDismissListener(this);
                dialog6.show();
                break;
            case com.sellania.myviettel.R.id.layout_read_all_favorable:


                ListFavorableFragment favDiaLog = new ListFavorableFragment();
                favDiaLog.setData(currentLocation, privilegeModel);
                favDiaLog.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_NoActionBar);
                favDiaLog.show(mActivity.getSupportFragmentManager(), "");
                break;
        }
        // Debounce: the listener is removed and restored 500ms later, so a quick double tap cannot
        // open two dialogs.
        v.setOnClickListener(null);
        mMyHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setOnClickListener(NPrivilegeAcitivty.this);
            }
        }, 500);
    }

    /**
     * Checks the network first, shows a progress dialog, then fetches the intro content; success
     * with data opens the recommend dialog, and both outcomes dismiss the progress dialog.
     */
    private void getPrivilegeIntro() {
        if (!NetworkUtils.isConnect(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), com.sellania.vietteldiscovery.R.string
                    .msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        showProgressDialog(this);
        // Reloads the user from storage for the token instead of using mToken.
        NetWorkController.getViettelPrivilegeIntro(UserModel.loadData(getApplicationContext()).getToken(), new
                CommonCallback<PrivilegeResult>(this, false) {
                    @Override
                    public void onError(Call<PrivilegeResult> call) {
                        super.onError(call);
                        if (Utils.isNullContext(getApplicationContext())) {
                            return;
                        }
                        com.sellania.myviettel.util.Toast.showToast(mContext, com.sellania.vietteldiscovery.R.string.error_fail_default);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Call<PrivilegeResult> call, Response<PrivilegeResult> response) {
                        super.onSuccess(call, response);
                        // The progress dialog is dismissed before the context check, so it is
                        // closed even when the screen is gone.
                        dismissProgressDialog();
                        if (Utils.isNullContext(getApplicationContext())) {
                            return;
                        }
                        // A nonzero error code shows the server message and stops there.
                        if (response.body().getErrorCode() != 0) {
                            com.sellania.myviettel.util.Toast.showToast(getApplicationContext(), response.body().getMessage());
                            return;
                        }
                        if (response.body().getData() != null) {
                            data = response.body().getData();
                            NPrivilegeRecommendDialog dialog = new NPrivilegeRecommendDialog(NPrivilegeAcitivty.this, data);
                            dialog.show();
                        } else {
                            if (!TextUtils.isEmpty(response.body().getMessage())) {
                                com.sellania.myviettel.util.Toast.showToast(getApplicationContext(), response.body().getMessage());
                            }
                        }

                    }
                }
        );
    }

    /**
     * Validates the typed points, parses them to an int and asks for confirmation showing points
     * and points times unit; for example, "50" at unit 20 asks about 1000. On yes, the original
     * string goes to the server.
     */
    public void changeMark2Charge(String points) {
        // An empty entry only shows a prompt to enter a point count.
        if (TextUtils.isEmpty(points)) {
            Toast.makeText(mActivity, "Vui lòng nhập số điểm bạn muốn đổi.", Toast.LENGTH_SHORT).show();
        } else {

            try {
                // Non-numeric or too-large input throws NumberFormatException, which the catch
                // below logs without showing any message.
                final int pont = Integer.parseInt(points);
                NDialogConfirm dialog = new NDialogConfirm(this, "Bạn có muốn đổi " + pont + " điểm " + "thành " +
                        (pont * unit) + " đồng tiền cước?", new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {

                        com.sellania.myviettelV2.network.NetWorkController.changeMarkToCharge(new ViettelCallback<SimpleResult>(NPrivilegeAcitivty
                                .this) {
                            @Override
                            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                if (Utils.isNullContext(getApplicationContext())) {
                                    return;
                                }
                                // On an accepted response, the server message is shown, and data
                                // is reloaded only when the error code is 0 so the new balance
                                // appears.
                                if (response.body() != null && checkToken(response.body().getErrorCode())) {
                                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                                        Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT)
                                                .show();
                                    }

                                    if (response.body().getErrorCode() == 0) {
                                        loadData();
                                    }
                                } else {
                                    if (response.body() == null) {
                                        Toast.makeText(mActivity, getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast
                                                .LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void onViettelFailure(Call<SimpleResult> call) {

                            }
                        }, mToken.getToken(), points);
                    }
                });
                dialog.setTitle("XÁC NHẬN");
                dialog.show();
            } catch (Exception ex) {
                MyLogger.log(ex);
            }
        }
    }

    /**
     * Asks for confirmation with the package's point cost and name; on yes, it sends the package
     * name and reloads data if the server returns code 0.
     */
    public void changeMark2Data(final PrivilegeDataModel dataModel) {
        NDialogConfirm dialog = new NDialogConfirm(this, "Bạn muốn đổi " + dataModel.getMark() + " điểm lấy gói " +
                dataModel.getPackageName() + "?", new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                com.sellania.myviettelV2.network.NetWorkController.changeMarkToData(new ViettelCallback<SimpleResult>(NPrivilegeAcitivty.this) {
                    @Override
                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        if (Utils.isNullContext(getApplicationContext())) {
                            return;
                        }
                        if (response.body() != null && checkToken(response.body().getErrorCode())) {
                            // Reload starts before the message toast; both happen only after
                            // checkToken accepts the response.
                            if (response.body().getErrorCode() == 0) {
                                loadData();
                            }
                            if (!TextUtils.isEmpty(response.body().getMessage())) {
                                showToastShort(response.body().getMessage());
                            }
                        } else {
                            if (response.body() == null) {
                                showToastShort(getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<SimpleResult> call) {

                    }
                }, mToken.getToken(), dataModel.getPackageName());
            }
        });
        dialog.setTitle("XÁC NHẬN");
        dialog.show();
    }

    /**
     * Takes the cached birthday string, drops everything from the first "+" onward, and parses the
     * rest as a local date-time. It then moves that date back one month and compares only the
     * month with today's. A birthday in May is true during April, and a January birthday is true
     * in December; an unparseable value returns false.
     */
    public boolean checkBirthDay() {
        String[] array = mToken.getBirthDayPri().split(Pattern.quote("+"));
        Calendar calendar = TimeUtils.convertStringToCalendar(array[0], "yyyy-MM-dd'T'HH:mm:ss");
        if (calendar == null) {
            return false;
        } else {
            calendar.add(Calendar.MONTH, -1);
            return calendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
        }
    }

    public void findGPSWithcheckPermission() {
        // Request code 123 links this prompt to onRequestPermissionsResult; with permission
        // already granted, the lookup runs at once.
        if (PermissionChecker.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 123);
        } else {
            findGPS();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // On a grant, the check runs again and now reaches findGPS; a denial or empty result
            // does nothing.
            case 123:
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    findGPSWithcheckPermission();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }

    }

    /**
     * Creates a new GPSService on each call. If location can be obtained, the last known location
     * is taken, and startService is run when there is none.
     */
    private void findGPS() {
        gpsService = new GPSService(mActivity);
        // check if GPS enabled
        if (gpsService.canGetLocation()) {
            currentLocation = gpsService.getLocation();
            if (currentLocation == null) {
                startService();
            }
        } else {
            // Without any location provider, the refresh spinner stops and a settings alert opens
            // with code 123, which onActivityResult uses to retry.
            refreshLayout.setRefreshing(false);
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gpsService.showSettingsAlert(123);
        }
    }

    /**
     * Sends three independent requests (subscriber info, card status, data packages) whose
     * callbacks may finish in any order. It runs on refresh, on dialog dismissals and after a
     * successful exchange.
     */
    public void loadData() {
        com.sellania.myviettelV2.network.NetWorkController.getSubscriberInfo(new ViettelCallback<GetSubscriberInfoResult>(this) {
            @Override
            public void onViettelSuccess(Call<GetSubscriberInfoResult> call, Response<GetSubscriberInfoResult>
                    response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                // Both subscriber-info outcomes stop the swipe spinner, so a refresh always ends
                // on the result of this request.
                refreshLayout.setRefreshing(false);
                onReceiveSubscriberInfoResponse(response);
            }

            @Override
            public void onViettelFailure(Call<GetSubscriberInfoResult> call) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                refreshLayout.setRefreshing(false);
            }
        }, mToken.getToken());
        //Check đã đăng kí the yet
        callShowCard = com.sellania.myviettelV2.util.Utils.getViettelAPI().showCardPrivilege(mToken.getToken());
        callShowCard.enqueue(new ViettelCallback<ShowCardPrivilegeResult>() {
            @Override
            public void onViettelSuccess(Call<ShowCardPrivilegeResult> call, Response<ShowCardPrivilegeResult>
                    response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                    if (response.body().getData() != null) {
                        // An existing card changes the register entry's text to the update wording
                        // and keeps the model for showCardPrivilege.
                        tvRegisterCard.setText("Cập nhật thông tin thẻ hội viên");
                        cardPrivilegeModel = response.body().getData();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<ShowCardPrivilegeResult> call) {
            }
        });


        com.sellania.myviettelV2.network.NetWorkController.getPrivilegeListData(new ViettelCallback<GetPrivilegeListDataResult>(this) {
            @Override
            public void onViettelSuccess(Call<GetPrivilegeListDataResult> call, Response<GetPrivilegeListDataResult>
                    response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                if (response.body() != null && checkToken(response.body().getErrorCode())) {
                    if (response.body().getData() != null) {
                        // Both the rate and the package list are replaced together from the same
                        // response.
                        unit = response.body().getData().getCharges();
                        listDataPrivilege = response.body().getData().getDataPackage();
                    } else {
                        String message = response.body().getMessage();
                        if (TextUtils.isEmpty(message)) {
                            message = getString(com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (response.body() == null) {
                        Toast.makeText(mActivity, getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast
                                .LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetPrivilegeListDataResult> call) {
            }
        }, mToken.getToken());


    }

    /**
     * Serializes a non-empty category list to JSON, using a TypeToken so Gson keeps the generic
     * element type, and stores it with a synchronous commit. An empty list, a rejected token or a
     * finishing activity leaves the stored value unchanged.
     */
    private void onGetPrivilegeListCategoryResponse(Response<PrivilegeListCategoryResult> response) {
        if (response.body() != null && checkToken(response.body().getErrorCode())) {
            if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                ArrayList<PrivilegeListCategoryResult.ItemPrivilegeCategory> data = response.body().getData();
                Type type = new TypeToken<ArrayList<PrivilegeListCategoryResult.ItemPrivilegeCategory>>() {
                }.getType();
                String dataJson = new Gson().toJson(data, type);
                if (!isFinishing()) {
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                            .putString("KEY_PRIVILEGE_LIST_CATEGORY", dataJson).commit();
                }
            }
        }
    }

    /**
     * A missing body shows the default error. Otherwise, accepted data redraws the header, is
     * copied into mToken and saved, and then the promotion pager is requested with the new class
     * id.
     */
    private void onReceiveSubscriberInfoResponse(Response<GetSubscriberInfoResult> response) {
        if (response.body() == null) {
            Toast.makeText(mActivity, getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast
                    .LENGTH_SHORT).show();
            return;
        }
        if (response.body() != null && checkToken(response.body().getErrorCode())) {
            if (response.body().getData() != null) {
                privilegeModel = response.body().getData();
                if (!StringUtils.isNullOrEmpty(privilegeModel.getClassName())) {
                    tvRank.setVisibility(View.VISIBLE);
                    tvRank.setText("Hội viên " + privilegeModel.getClassName());
                } else {
                    tvRank.setVisibility(View.GONE);
                    tvRank.setText("");
                }
                tvPointRank.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(privilegeModel.getPointRate()));
                tvPoint.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(privilegeModel.getPointExchange()));
                if (!StringUtils.isNullOrEmpty(privilegeModel.getSubName())) {
                    tvName.setText(privilegeModel.getSubName().toUpperCase());
                }

                // The values are written back to the cached user so the next initUI starts from
                // them.
                mToken.setPointExchange(privilegeModel.getPointExchange());
                mToken.setPointRate(privilegeModel.getPointRate());
                mToken.setSubscriberClassId(privilegeModel.getClassId());
                mToken.setSubscriberClassName(privilegeModel.getClassName());
                mToken.setSubscriberClassId(privilegeModel.getClassId());

                mToken.setSubscriberClassName(privilegeModel.getClassName());
                // Runs after the class id is updated so the badge matches the new rank.
                displayRank();

                mToken.setStartDatePri(privilegeModel.getStartDate());
                mToken.setEndDatePri(privilegeModel.getEndDate());

                if (privilegeModel.getPointVtpay() != null) {
                    mToken.setPointVtpay(privilegeModel.getPointVtpay());
                }

                // The pay-point value, when present, replaces the exchange points in tvPoint.
                if (privilegeModel.getPointVtpay() != null) {
                    mToken.setPointVtpay(privilegeModel.getPointVtpay());
                    tvPoint.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(mToken.getPointVtpay()));
                }

                // Saves the updated user to storage.
                mToken.saveData(this);

                tvDate.setText("Chu kì: " + privilegeModel.getStartDate() + " - " + privilegeModel.getEndDate());
                if ("D".equalsIgnoreCase(privilegeModel.getClassId())) {
                    layoutRegister.setVisibility(View.VISIBLE);
                } else {
                    layoutRegister.setVisibility(View.GONE);
                }
                // An empty class id is sent as "D" for the promotion request only; the register
                // check above uses the raw value.
                String classId = privilegeModel.getClassId();

                if (TextUtils.isEmpty(classId)) {
                    classId = "D";
                }
                // Here the label depends on whether the pay-point value is null, while initUI
                // tests whether the cached string is empty.
                if (privilegeModel.getPointVtpay() == null) {
                    label_change_vtpoint.setVisibility(View.VISIBLE);
                } else {
                    label_change_vtpoint.setVisibility(View.GONE);
                }


                // Promotion request with the fixed arguments 0 and 5, the phone number and the
                // resolved class id; its result goes to callbackPromotionFavorable.
                callListPromotion = com.sellania.myviettelV2.network.NetWorkController.getHotPromotionPrivilege(callbackPromotionFavorable,
                        mToken.getToken(),
                        0,
                        5,
                        mToken.getPhoneNumber(),
                        classId);
            }
        }
    }

    /**
     * Greys out the rank badges and point numbers and swaps the four action icons to their
     * inactive drawables.
     */
    private void setUpInactive() {
        imgVip.setVisibility(View.GONE);
        imgTvVip.setVisibility(View.GONE);
        tvPoint.setTextColor(Color.parseColor("#999999"));
        tvPointRank.setTextColor(Color.parseColor("#999999"));
        imgDoiCuoc.setImageResource(com.sellania.vietteldiscovery.R.drawable.n_icon_privilege_doicuoc_inactive);
        imgDoiData.setImageResource(com.sellania.vietteldiscovery.R.drawable.n_icon_privilege_doidata_inactive);
        imgDoiQua.setImageResource(com.sellania.myviettel.R.drawable.n_icon_privilege_doiqua_inactive);
        imgChooseGift.setImageResource(com.sellania.vietteldiscovery.R.drawable.n_icon_privilege_choose_gift_inactive);
    }


    /**
     * With a known card, the card dialog opens; otherwise a confirmation offers registration, and
     * closing the registration dialog reloads data so a new card is picked up.
     */
    private void showCardPrivilege() {
        if (cardPrivilegeModel != null) {
            new NCardVipDialog(mActivity, cardPrivilegeModel, mToken).show();
        } else {
            NDialogConfirm dialog = new NDialogConfirm(mActivity, new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    final Dialog dialog = new NRegisterCardDialog(mActivity, privilegeModel);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            loadData();
                        }
                    });
                    dialog.show();
                }
            });
            dialog.setTitle("Xác nhận");
            dialog.setDesc("Thông tin thẻ không tồn tại hoặc đã hết hạn. Bạn có muốn đăng ký thẻ hội viên?");
            dialog.setTvConfirmRegister("Đăng ký");
            dialog.show();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Lists hot deals with title, cover image and point cost. Each row stores its position in the
     * view tag, and the single click listener reads it back to open that deal's detail dialog.
     */
    public class AdapterPrivilegeGift extends RecyclerView.Adapter<AdapterPrivilegeGift.PrivilegeGiftViewHolder> {
        ArrayList<GetHotDealResult.HotDealModel> listHotDeal;
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The cast relies on onBindViewHolder storing the position as an Integer tag.
                new NHotDealDetailDialog(mActivity, privilegeModel, listHotDeal.get((int) v.getTag()),
                        currentLocation).show();
                // Same 500ms debounce as the activity's onClick, here using a main-looper handler.
                v.setOnClickListener(null);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setOnClickListener(clickListener);
                    }
                }, 500);
            }
        };

        public AdapterPrivilegeGift(ArrayList<GetHotDealResult.HotDealModel> listHotDeal) {
            this.listHotDeal = listHotDeal;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return listHotDeal != null ? listHotDeal.size() : 0;
        }

        @Override
        public PrivilegeGiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,
                    com.sellania.myviettel.R.layout.n_item_privilege_gift, parent, false);
            return new PrivilegeGiftViewHolder(v);
        }

        @Override
        public void onBindViewHolder(PrivilegeGiftViewHolder holder, int position) {
            holder.tvTitle.setText(listHotDeal.get(position).getEdealTitle());
            ImageLoader.getInstance().displayImage(listHotDeal.get(position).getEdealAvatar(), holder.imgIcon,
                    Constants.optionCoverService);
            // The last row hides its bottom divider; other rows set it visible again because
            // recycled views may carry the hidden state.
            if (position == getItemCount() - 1) {
                holder.lineBottom.setVisibility(View.GONE);
            } else {
                holder.lineBottom.setVisibility(View.VISIBLE);
            }

            holder.tvPoint.setVisibility(View.VISIBLE);
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(clickListener);
            holder.tvPoint.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(listHotDeal.get(position).getEdealPoint()) + " điểm");

        }

        public class PrivilegeGiftViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle, tvPoint;
            ImageView imgIcon;
            View lineBottom;

            public PrivilegeGiftViewHolder(View itemView) {
                super(itemView);
                tvTitle = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_title);
                imgIcon = (ImageView) itemView.findViewById(com.sellania.myviettel.R.id.img_icon);
                lineBottom = itemView.findViewById(com.sellania.myviettel.R.id.line_bottom);
                tvPoint = (TextView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_point);
            }
        }
    }

    /**
     * Shows the first six partner groups until expanded. The count comes from the outer
     * listPartner field, so it follows any replacement of that list.
     */
    public class AdapterPrivilegePartner extends RecyclerView.Adapter<AdapterPrivilegePartner.PrivilegePartnerViewHolder> {
        private boolean isShowAll = false;

        /**
         * Notifies removal of everything past index 5; for example, 10 partners removes 4 items
         * starting at position 6.
         */
        public void collapse() {
            if (isShowAll) {
                isShowAll = false;
                notifyItemRangeRemoved(6, listPartner.size() - 6);
            }

        }

        public boolean isShowAll() {
            return isShowAll;
        }

        /**
         * Reverse of collapse: for 10 partners it inserts 4 items at position 6.
         */
        public void showAll() {
            if (!isShowAll) {
                isShowAll = true;
                notifyItemRangeInserted(6, listPartner.size() - 6);
            }
        }

        @Override
        public int getItemCount() {
            // More than six partners while collapsed gives 6; otherwise all are counted, so 9
            // partners give 6 collapsed and 9 expanded.
            if (listPartner.size() > 6 && !isShowAll) {
                return 6;
            }
            return listPartner.size();
        }

        @Override
        public PrivilegePartnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,
                    com.sellania.myviettel.R.layout.n_item_privilege_partner, parent, false);
            return new PrivilegePartnerViewHolder(v);
        }

        @Override
        public void onBindViewHolder(PrivilegePartnerViewHolder holder, final int position) {
            ImageLoader.getInstance().displayImage(listPartner.get(position).getImages(), holder.imgCover, Constants
                    .optionIconService);
            holder.tvTitle.setText(listPartner.get(position).getGroupsName());
            // A new listener is created on each bind and captures this position, so the list
            // dialog opens at the tapped group.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new NListPartnerDialog(mActivity, listPartner, position).show();
                }
            });
        }

        public class PrivilegePartnerViewHolder extends RecyclerView.ViewHolder {
            ImageView imgCover;
            TextView tvTitle;

            public PrivilegePartnerViewHolder(View itemView) {
                super(itemView);
                imgCover = (ImageView) itemView.findViewById(com.sellania.myviettel.R.id.img_cover);
                tvTitle = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_title);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 123 comes from the settings alert in findGPS; returning from settings repeats the
        // permission check and lookup.
        if (requestCode == 123) {
            findGPSWithcheckPermission();
        }
    }

    @Override
    public void fetchCordinatesCompleted(Location out) {

    }

    /**
     * Starts FetchCordinates with the current location and this activity as callback. A
     * CountDownTimer whose interval equals its 5-second length fires once, cancels the task if it
     * is still running, and stops the spinner. Returns true once both are started, or false if an
     * exception was logged.
     */
    public boolean startService() {
        try {
            final FetchCordinates fetchCordinatesNPrivilege = new FetchCordinates(mActivity, currentLocation, this);
            fetchCordinatesNPrivilege.execute();
            new CountDownTimer(5000, 5000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (fetchCordinatesNPrivilege.getStatus() == AsyncTask.Status.RUNNING) {
                        fetchCordinatesNPrivilege.cancel(true);
                    }
                    refreshLayout.setRefreshing(false);
                }
            }.start();
            return true;
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
        return false;
    }


    @Override
    public void onResume() {
        // Each resume may show the card tooltip, subject to the checks in showTooltip.
        super.onResume();
        showTooltip();
    }


    /**
     * Shows the card hint at most once per activity instance, and never after the card button has
     * been pressed (stored flag). The 700ms delay gives btnCard time to be laid out, and the
     * window opens only if the activity is not finishing.
     */
    public void showTooltip() {
        boolean isClick = PreferenceManager.getDefaultSharedPreferences(mActivity).getBoolean
                ("IS_CLICK_PRIVILEGE_CARD", false);
        if (isShowToolTip && !isClick) {
            isShowToolTip = false;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mActivity != null && !mActivity.isFinishing()) {
                        TooltipWindow tipWindow = new TooltipWindow(mActivity);
                        tipWindow.setMessage("Nhấn vào đây để xem thẻ hội viên");
                        // Anchors the tooltip to the card button, passing the fixed value 5.
                        tipWindow.showToolTip(btnCard, 5);
                    }
                }
            }, 700);
        }
    }

}
