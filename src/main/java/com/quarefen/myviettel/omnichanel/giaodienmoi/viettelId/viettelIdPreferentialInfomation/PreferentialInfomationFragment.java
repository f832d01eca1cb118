/*
 * Shows offers as pages of tabs, either one page per category or one page per partner subcategory,
 * filtered by three bottom-sheet pickers for area, sort order and point range. setData and
 * setDataPartner store the parsed JSON. initLayout builds the picker option lists and asks the
 * presenter for provinces. onGetProvinceSuccess fills the area list, attaches the pager adapter
 * and tabs, then calls reloadAdapter. The fields mPositionProvince, mPositionSort and
 * mPositionPoint index into listProvinceDisplay, listSort and listFilterPoint, and every picker
 * callback ends in reloadAdapter, which passes the selected codes to whichever adapter is active.
 * Until onGetProvinceSuccess has run, reloadAdapter does nothing useful: the area list is empty
 * and its index error is caught.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.HorizontalItemDecorationNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.blocktelecom.BlockTelecomAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter.PreferentialInfoPagerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter.SubCategoriesPartnerPagerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetProvinceResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.insider.InsiderUtils;

import java.lang.reflect.Type;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Also listens to app bar offsets, so pull-to-refresh is only allowed while the collapsing header
 * is fully expanded.
 */
public class PreferentialInfomationFragment extends ViewFragment<PreferentialInfomationContract.Presenter> implements PreferentialInfomationContract.View, AppBarLayout.OnOffsetChangedListener {
    TextView tvSort;
    SubCategoriesPartnerPagerAdapter subCategoriesPartnerPagerAdapter;
    PreferentialInfoPagerAdapter infoPagerAdapter;
    /**
     * Parsed in setData. When it is non-null, onGetProvinceSuccess builds the category pager from
     * it, and the page-change listener reads page names from it for tracking.
     */
    private List<VtIdHomeResult.Category> listCategories;
    /**
     * Parsed in setDataPartner. Null means category mode. A non-null value makes
     * onGetProvinceSuccess show the partner's subcategories, and together with icon it decides
     * which row the area picker serves.
     */
    private VtIdGetPartner.Data dataPartner;
    /**
     * All three pickers are created in initLayout. The open methods check them for null, so a
     * click that comes before initLayout does nothing.
     */
    private BottomSheetPickerUIFragment chooseProvince;
    private BottomSheetPickerUIFragment chooseSort;
    private BottomSheetPickerUIFragment choosePoint;
    TextView provinceNameTextView;
    TextView titlePointNameTextView;
    CoordinatorLayout coordinatorLayout;
    LinearLayout chooseProvinceLinear;
    CollapsingToolbarLayout collapsingToolbarLayout;
    Toolbar htab_toolbar;
    TabLayout tabLayout;
    LockableViewPager viewPager;
    SwipeRefreshLayout refreshLayout;
    AppBarLayout appBarLayout;
    LinearLayout blockViewTelecom;
    RecyclerView rcvTelecom;
    AppCompatImageView imvArrowSort;
    AppCompatImageView arrowProvinceImageview;
    AppCompatImageView imgInfoPartner;
    AppCompatTextView tvTitleInfo;
    AppCompatImageView arrowPointImageview;
    /**
     * Stays empty until onGetProvinceSuccess. It then holds the provinces sorted by name, with the
     * id 100 entry pinned at index 0.
     */
    private ArrayList<ProvinceModel> listProvinceDisplay = new ArrayList<>();
    private ArrayList<ProvinceModel> listSort = new ArrayList<>();
    private ArrayList<ProvinceModel> listFilterPoint = new ArrayList<>();
    /**
     * Default 0 selects the first entry of each list: area "100" once provinces load, sort "1" and
     * point range "0".
     */
    private int mPositionProvince = 0;
    private int mPositionSort = 0;
    private int mPositionPoint = 0;
    /**
     * Set by setDataPartner. reloadAdapter feeds the category adapter only when it is 0 and the
     * partner adapter only when it is 1; any other value leaves both untouched. In partner mode, 1
     * keeps the separate area row, and other values move area choice onto the point row.
     */
    private int icon;
    /**
     * Page to open. It is first set by setData, updated by the page-change listener and applied at
     * the end of onGetProvinceSuccess.
     */
    private int index = 0;
    private UserModel user;
    /**
     * Read from the launching intent in initLayout, defaulting to true. When false, the horizontal
     * banner block is hidden without reading the cache.
     */
    private boolean isShowTopTable = true;
    /**
     * Overwritten for each tab in updateCustomTabLayout, so after a pass it refers to the last
     * tab's divider only.
     */
    private View viewHorizon;
    /**
     * Sets RESULT_OK with an empty Intent before finishing, so an activity that started this
     * screen for a result sees success rather than cancel.
     */
    private void backToViettelId() {
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Takes no arguments; the content arrives later through setData or setDataPartner.
     */
    public static PreferentialInfomationFragment getInstance() {
        return new PreferentialInfomationFragment();
    }

    /**
     * Sends one window-open tracking event with an empty service code. Any exception is printed
     * and swallowed, so tracking cannot stop initLayout.
     */
    private void initLog(){
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_DOI_QUA_VIETTEL++";
            trackingData.objectType = "DOI_QUA";
            EventData data = new EventData();
            data.serviceCode = "";
            trackingData.eventData = data;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Compares names by the collator's locale rules rather than raw character codes, so accented
     * names sort beside their base letters.
     */
    static int compareProvinceNames(Collator collator, ProvinceModel lhs, ProvinceModel rhs) {
        return collator.compare(lhs.getName(), rhs.getName());
    }

    /**
     * Finishes with RESULT_OK only when the host is PreferentialInformationActivity opened with
     * isFromHome; any other host just finishes. A null activity fails instanceof and lands in the
     * null-checked else branch.
     */
    public void back() {
        if (getActivity() instanceof PreferentialInformationActivity) {
            if (((PreferentialInformationActivity) getActivity()).isFromHome) {
                backToViettelId();
            } else {
                getActivity().finish();
            }
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_preferential_infomation;
    }



    /**
     * Binds views and wires each row or icon to its handler: point row to chooseFilterMoney, area
     * row to chooseProvince, sort row to chooseSort, plus back, search and partner info.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        tabLayout = rootView.findViewById(R.id.htab_tabs);
        viewPager = rootView.findViewById(R.id.htab_viewpager);
        appBarLayout = rootView.findViewById(R.id.htab_appbar);
        coordinatorLayout = rootView.findViewById(R.id.htab_maincontent);
        collapsingToolbarLayout = rootView.findViewById(R.id.htab_collapse_toolbar);
        tvSort = rootView.findViewById(R.id.tv_sort);
        arrowPointImageview = rootView.findViewById(R.id.imv_arrow_down_choose_point);
        imvArrowSort = rootView.findViewById(R.id.imv_arrow_down_choose_sort);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        htab_toolbar = rootView.findViewById(R.id.htab_toolbar);
        provinceNameTextView = rootView.findViewById(R.id.txt_province_name);
        arrowProvinceImageview = rootView.findViewById(R.id.imv_arrow_down_choose_province);
        tvTitleInfo = rootView.findViewById(R.id.tvTitleInfo);
        imgInfoPartner = rootView.findViewById(R.id.imgInfoPartner);
        chooseProvinceLinear = rootView.findViewById(R.id.ln_choose_province);
        titlePointNameTextView = rootView.findViewById(R.id.txt_title_point_name);
        blockViewTelecom = rootView.findViewById(R.id.blockTelecom);
        rcvTelecom=rootView.findViewById(R.id.rcvTelecom);
        rootView.findViewById(R.id.ln_choose_point).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseFilterMoney();
            }
        });

        chooseProvinceLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseProvince();
            }
        });

        rootView.findViewById(R.id.ln_choose_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseSort();
            }
        });
        rootView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        rootView.findViewById(R.id.img_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSearch();
            }
        });
        imgInfoPartner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInfoParter();
            }
        });
    }

    /**
     * The point row opens one of two pickers. In category mode it always opens the point picker.
     * In partner mode it opens the point picker for icon 1 and the area picker otherwise, because
     * setDataPartner hides the area row and relabels this row as the area title when icon is not
     * 1. The highlighted background and tinted arrow set here are undone by the matching dismiss
     * listener in initLayout.
     */
    public void chooseFilterMoney(){
        if (dataPartner == null) {
            if (choosePoint != null && !choosePoint.isShow) {
                UtilsTTC.updateBackgroundResourceWithRetainedPadding(mRootView.findViewById(R.id.ln_choose_point), R.drawable.bg_choose_date_history_trade);
                // setData runs before show, so the sheet lists the current options and marks the
                // current selection instead of the one it was built with.
                choosePoint.setData(listFilterPoint, mPositionPoint);
                choosePoint.show(getFragmentManager(), choosePoint.getTag());
                DrawableCompat.setTint(arrowPointImageview.getDrawable(),
                        getResources().getColor(R.color.color_D74A5A));
                UtilsTTC.animationRoundImage(arrowPointImageview);
            }
        } else {
            if (choosePoint != null && !chooseProvince.isShow) {
                if (icon == 1) {
                    UtilsTTC.updateBackgroundResourceWithRetainedPadding(mRootView.findViewById(R.id.ln_choose_point), R.drawable.bg_choose_date_history_trade);
                    choosePoint.setData(listFilterPoint, mPositionPoint);
                    choosePoint.show(getFragmentManager(), choosePoint.getTag());
                    DrawableCompat.setTint(arrowPointImageview.getDrawable(),
                            getResources().getColor(R.color.color_D74A5A));
                    UtilsTTC.animationRoundImage(arrowPointImageview);
                } else {
                    UtilsTTC.updateBackgroundResourceWithRetainedPadding(mRootView.findViewById(R.id.ln_choose_point), R.drawable.bg_choose_date_history_trade);
                    chooseProvince.setData(listProvinceDisplay, mPositionProvince);
                    chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                    DrawableCompat.setTint(arrowPointImageview.getDrawable(),
                            getResources().getColor(R.color.color_D74A5A));
                    UtilsTTC.animationRoundImage(arrowPointImageview);
                }
            }
        }
    }

    /**
     * Opens the area picker only when it is not already showing. The arrow is tinted white here,
     * and chooseProvince's dismiss listener restores it.
     */
    public void chooseProvince(){
        if (chooseProvince != null && !chooseProvince.isShow) {
            chooseProvince.setData(listProvinceDisplay, mPositionProvince);
            chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
            DrawableCompat.setTint(arrowProvinceImageview.getDrawable(),
                    getResources().getColor(R.color.white));
            UtilsTTC.animationRoundImage(arrowProvinceImageview);
        }
    }

    /**
     * Same pattern as the point picker: highlight the row, load the current list and position,
     * show the sheet, tint and rotate the arrow. chooseSort's dismiss listener reverses the
     * styling.
     */
    public void chooseSort(){
        if (chooseSort != null && !chooseSort.isShow) {
            UtilsTTC.updateBackgroundResourceWithRetainedPadding(mRootView.findViewById(R.id.ln_choose_sort), R.drawable.bg_choose_date_history_trade);
            chooseSort.setData(listSort, mPositionSort);
            chooseSort.show(getFragmentManager(), chooseSort.getTag());
            DrawableCompat.setTint(imvArrowSort.getDrawable(),
                    getResources().getColor(R.color.color_D74A5A));
            UtilsTTC.animationRoundImage(imvArrowSort);
        }
    }

    /**
     * Does nothing in category mode. In partner mode it opens InfoPartnerActivity with the
     * partner's logo, detail, website and name as string extras.
     */
    public void getInfoParter(){
        if (dataPartner != null) {
            if (getActivity() != null) {
                Intent intent = new Intent(getContext(), InfoPartnerActivity.class);
                intent.putExtra("logo", dataPartner.getLogo());
                intent.putExtra("detail", dataPartner.getDetail());
                intent.putExtra("website", dataPartner.getWebsite());
                intent.putExtra("name", dataPartner.getName());
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * Logs a tracking event and a push event, then starts SearchHomeActivity through the
     * activity's startActivityForResult. The result is therefore delivered to the host activity's
     * onActivityResult, not to this fragment.
     */
    public void goToSearch(){
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_SEARCH_DI_DONG";
            trackingData.objectType = "SEARCH_DI_DONG";
            EventData data = new EventData();
            trackingData.eventData = data;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        InsiderUtils.pushEventNoParameter("search_start");
        Intent intent = new Intent(getActivity(), SearchHomeActivity.class);
        intent.putExtra("TYPE_SCREEN_SEARCH", "SEARCH_FROM_VIETTEL_PLUS");
        // 723 is the request code the host activity must match when the search result comes back.
        getActivity().startActivityForResult(intent, 723);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // May return null. The province request below guards against that with an empty token.
        user = UserModel.loadData(getContext());
        initLog();

        showPopupQuangCao();

        // The response arrives in onGetProvinceSuccess or onGetProvinceFail. The pager has no
        // adapter until the success callback.
        if (mPresenter != null) {
            mPresenter.getProvince(user != null ? user.getToken() : "");
        }

        appBarLayout.addOnOffsetChangedListener(this);
        // Clears the swipe spinner at once and shows a progress dialog instead, then re-sends the
        // current filter codes through reloadAdapter.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(false);
                DialogUtils.showProgressDialog(getActivity());
                if (mPresenter != null) {
                    reloadAdapter();
                }
            }
        });

        if (getActivity() != null) {
            isShowTopTable = getActivity().getIntent().getBooleanExtra(PreferentialInformationActivity.SHOW_TOP_TABLE, true);
        }

        // Locked so pages change only through the tabs, whose listener calls setCurrentItem.
        viewPager.setSwipeLocked(true);

        // Only the code, "1" to "4", reaches the adapters; the label is shown in tvSort.
        listSort.add(new ProvinceModel("1", "Mới nhất"));
        listSort.add(new ProvinceModel("2", "Hot nhất"));
        listSort.add(new ProvinceModel("3", "Từ thấp đến cao"));
        listSort.add(new ProvinceModel("4", "Từ cao đến thấp"));
        chooseSort = new BottomSheetPickerUIFragment(listSort, getString(R.string.txt_sort), getResources().getColor(R.color.color_D74A5A), getString(R.string.huy_bo),
                getResources().getColor(R.color.color_44494D), (model, position) -> applySortSelection(model, position), mPositionSort);

        // Built over listProvinceDisplay while it is still empty. chooseProvince and
        // chooseFilterMoney call setData again before showing, so later entries appear.
        chooseProvince = new BottomSheetPickerUIFragment(listProvinceDisplay, getString(R.string.khu_vuc), getResources().getColor(R.color.color_D74A5A), getString(R.string.huy_bo),
                getResources().getColor(R.color.color_44494D), (model, position) -> applyProvinceSelection(model, position), mPositionProvince);
        // This picker can be opened from the area row or, in partner mode with icon other than 1,
        // from the point row. The listener restores whichever row chooseProvince or
        // chooseFilterMoney styled. Exceptions are swallowed so a dismiss after the views are gone
        // does not crash.
        chooseProvince.setOnDismissListener(new BottomSheetPickerUIFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    if (dataPartner == null) {
                        DrawableCompat.setTint(arrowProvinceImageview.getDrawable(),
                                getResources().getColor(R.color.white));
                        UtilsTTC.animationRoundImage(arrowProvinceImageview);
                    } else {
                        if (icon == 1) {
                            DrawableCompat.setTint(arrowProvinceImageview.getDrawable(),
                                    getResources().getColor(R.color.white));
                            UtilsTTC.animationRoundImage(arrowProvinceImageview);
                        } else {
                            UtilsTTC.updateBackgroundResourceWithRetainedPadding(mRootView.findViewById(R.id.ln_choose_point), com.sellania.vietteldiscovery.R.drawable.bg_corner_8_d1d1d1);
                            DrawableCompat.setTint(arrowPointImageview.getDrawable(),
                                    getResources().getColor(R.color.color_44494D));
                            UtilsTTC.animationRoundImage(arrowPointImageview);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Restores the sort row background and arrow tint that chooseSort changed.
        chooseSort.setOnDismissListener(new BottomSheetPickerUIFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    UtilsTTC.updateBackgroundResourceWithRetainedPadding(mRootView.findViewById(R.id.ln_choose_sort), com.sellania.vietteldiscovery.R.drawable.bg_corner_8_d1d1d1);
                    DrawableCompat.setTint(imvArrowSort.getDrawable(),
                            getResources().getColor(R.color.color_44494D));
                    UtilsTTC.animationRoundImage(imvArrowSort);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Codes "0" to "6" run in list order, so a position equals its code number. For example,
        // position 3 sends code "3".
        listFilterPoint.add(new ProvinceModel("0", getResources().getString(R.string.tat_ca)));
        listFilterPoint.add(new ProvinceModel("1", getResources().getString(R.string.free__)));
        listFilterPoint.add(new ProvinceModel("2", getResources().getString(R.string.below_3k)));
        listFilterPoint.add(new ProvinceModel("3", getResources().getString(R.string.from_3k_to_5k)));
        listFilterPoint.add(new ProvinceModel("4", getResources().getString(R.string.from_5k_to_10k)));
        listFilterPoint.add(new ProvinceModel("5", getResources().getString(R.string.from_10k_to_100k)));
        listFilterPoint.add(new ProvinceModel("6", getResources().getString(R.string.over_100k)));
        choosePoint = new BottomSheetPickerUIFragment(listFilterPoint, getResources().getString(R.string.khoang_diem), getResources().getColor(R.color.color_D74A5A), getResources().getString(R.string.huy_bo),
                getResources().getColor(R.color.color_44494D), (model, position) -> applyPointSelection(model, position), mPositionPoint);
        // Restores the point row background and arrow tint that chooseFilterMoney changed.
        choosePoint.setOnDismissListener(new BottomSheetPickerUIFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    UtilsTTC.updateBackgroundResourceWithRetainedPadding(mRootView.findViewById(R.id.ln_choose_point), com.sellania.vietteldiscovery.R.drawable.bg_corner_8_d1d1d1);
                    DrawableCompat.setTint(arrowPointImageview.getDrawable(),
                            getResources().getColor(R.color.color_44494D));
                    UtilsTTC.animationRoundImage(arrowPointImageview);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The block reads a cached JSON list stored under a key built from the constant plus the
        // user's phone number. If no list is parsed, the list is empty or any step throws, the
        // block stays hidden.
        if(!isShowTopTable){
            blockViewTelecom.setVisibility(View.GONE);
        }else {

            try {
                SharedPref pref = new SharedPref(getActivity());
                String strJsonItems = pref.getString(GEMConstants.UU_DAI_VIEN_THONG_VIETTEL_PLUS + user.getPhoneNumber(), "");
                Type type = new TypeToken<ArrayList<BlockHotData>>() {
                }.getType();
                List<BlockHotData> itemList = new Gson().fromJson(strJsonItems, type);
                if (itemList != null && !itemList.isEmpty()) {
                    // Item taps are routed to onEventBannerViettel with the tapped BlockHotData.
                    BlockTelecomAdapter adapter = new BlockTelecomAdapter(requireContext(), itemList, data -> onEventBannerViettel(data));
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    rcvTelecom.setLayoutManager(layoutManager);
                    rcvTelecom.setAdapter(adapter);
                    // Both spacing values are given in dp and converted to pixels for this
                    // RecyclerView's display density.
                    rcvTelecom.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rcvTelecom.getContext(), 16), Converter.dpToPx(rcvTelecom.getContext(), 12)));
                    blockViewTelecom.setVisibility(View.VISIBLE);
                } else {
                    blockViewTelecom.setVisibility(View.GONE);
                }
            }catch (Exception e){
                    blockViewTelecom.setVisibility(View.GONE);
            }
        }

        // Runs after the cache check and can hide a block it just showed: a non-empty token
        // together with internal flag 0 always hides it. Each loadData call reads the stored user
        // again.
        if (!UserModel.loadData(getContext()).getToken().isEmpty() && UserModel.loadData(getContext()).getIsViettelInternal() == 0) {
            blockViewTelecom.setVisibility(View.GONE);
        }

        // Shown before the province request completes.
        DialogUtils.showProgressDialog(getActivity());
        // Push the telecom block below the toolbar once the toolbar has been measured
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The cast requires blockViewTelecom's parent to be a LinearLayout. The top margin
                // equals the toolbar height, so a 56-pixel toolbar gives a 56-pixel margin with
                // the other sides at 0.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) blockViewTelecom.getLayoutParams();
                params.setMargins(0, htab_toolbar.getHeight() , 0, 0);
                blockViewTelecom.setLayoutParams(params);

            }
        });

    }

    /**
     * Dispatches a banner tap by action type and expects a non-null action type, since equals is
     * called on it. WEBVIEW sends app-scheme links to a deep-link screen and other links to web
     * content. SCREENAPP accepts only app-scheme links. APPSTORE needs a link plus a deep link or
     * store link. Any other type opens the link as web content. An empty link shows the
     * feature-not-exist toast.
     */
    private void onEventBannerViettel(BlockHotData data){
        AppNotificationV3 notificationV3 = new AppNotificationV3();
        if (data.getActionType().equals("WEBVIEW")) {
            if (!StringUtils.isNullOrEmpty(data.getLink())) {
                if (data.getLink().startsWith("myviettel://")) {
                    // The host becomes the screen type and the code query parameter becomes the
                    // code. For example, prefix + "promo?code=A1" gives screen "promo" and code
                    // "A1".
                    Uri dataPath = Uri.parse(data.getLink());
                    String code = dataPath.getQueryParameter("code");
                    String screenType = dataPath.getHost();
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreen(screenType, code);
                    }
                } else {
                    if (getActivity() != null) {
                        (new NormalNotificationDialogFragment(getActivity())).playWebGameNew(user, data.getLink(), data.getId(), data.getIsAuth() + "",data.getIsRedirect() + "", data.getIsBrowser(), data.getHideHeader(), data.getLandscapeMode());
                    }
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
            }
        } else if (data.getActionType().equals("SCREENAPP")) {
            if(!StringUtils.isNullOrEmpty(data.getLink()) && data.getLink().startsWith("myviettel://")){
                Uri dataPath = Uri.parse(data.getLink());
                String screenType = dataPath.getHost();
                String code = dataPath.getQueryParameter("code");

                // The account type chooses which main activity handles the deep link. Only the
                // NMainActivity path checks for a live instance.
                if (user.isCoDinhAccountReal()) {
                    MainActivity.getInstance().deepLinkToScreen(screenType, code);
                } else {
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreen(screenType, code);
                    }
                }

            } else {
                Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
            }

        } else if (data.getActionType().equals("APPSTORE")) {
            if (!StringUtils.isNullOrEmpty(data.getLink())) {
                if(StringUtils.isNullOrEmpty(data.getAndroidDeepLink()) && StringUtils.isNullOrEmpty(data.getAndroidStoreLink())){
                    Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
                }else {
                    // The host of the main link becomes the feature id. The Android deep link and
                    // store link are copied onto a notification object, which goDetail opens.
                    Uri dataPath = Uri.parse(data.getLink());
                    String screenType = dataPath.getHost();
                    notificationV3.setDeepLink(data.getAndroidDeepLink());
                    notificationV3.setStoreLink(data.getAndroidStoreLink());
                    notificationV3.setType(30);
                    notificationV3.setFeatureId(screenType);
                    NormalNotificationDialogFragment notificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
                    notificationDialogFragment.goToDetail(notificationV3);
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
            }

        } else {
            if (!StringUtils.isNullOrEmpty(data.getLink())) {
                if (getActivity() != null) {
                    (new NormalNotificationDialogFragment(getActivity())).playWebGameNew(user, data.getLink(), data.getId(), data.getIsAuth() + "",data.getIsRedirect() + "", data.getIsBrowser(), data.getHideHeader(), data.getLandscapeMode());
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Shows the message only. The area list stays empty and no adapter is attached.
     */
    @Override
    public void onGetProvinceFail(String message) {
        com.sellania.myviettel.util.Toast.showToast(getContext(), message);
    }

    /**
     * Appends to listProvinceDisplay and registers new tab and page listeners on every call, so
     * one successful response per fragment is expected. If both listCategories and dataPartner are
     * set, the partner adapter is assigned second and replaces the category one. Any exception is
     * printed, which can leave the screen half set up.
     */
    @Override
    public void onGetProvinceSuccess(List<GetProvinceResult.Province> listProvince) {
        try {
            // Id 100 (nationwide) is skipped here and inserted at the top after sorting
            for (GetProvinceResult.Province province : listProvince) {
                if (province.getId() == 100) {
                } else {
                    listProvinceDisplay.add(new ProvinceModel(String.valueOf(province.getId()), province.getName()));
                }
            }

            Collator collator = Collator.getInstance(new Locale("vi", "VN"));
            // Sorting happens before the pinned entry is inserted, so that entry stays at index 0
            // whatever its name would collate to.
            Collections.sort(listProvinceDisplay, (lhs, rhs) -> compareProvinceNames(collator, lhs, rhs));
            listProvinceDisplay.add(0, new ProvinceModel("100", "Toàn quốc"));
            // Linked before an adapter is set, so the TabLayout builds its tabs from the adapter's
            // page titles once setAdapter runs.
            tabLayout.setupWithViewPager(viewPager);

            if (listCategories != null) {
                infoPagerAdapter = new PreferentialInfoPagerAdapter(getChildFragmentManager(), listCategories);
                // Keeps one page on each side alive so neighbouring tabs do not reload on every
                // switch.
                viewPager.setOffscreenPageLimit(1);
                viewPager.setAdapter(infoPagerAdapter);
            }

            if (dataPartner != null) {
                subCategoriesPartnerPagerAdapter = new SubCategoriesPartnerPagerAdapter(getChildFragmentManager(), dataPartner.getSubCategories(), dataPartner.getId());
                viewPager.setOffscreenPageLimit(1);
                viewPager.setAdapter(subCategoriesPartnerPagerAdapter);
            }
            // Styles tab 0 as selected. If index is not 0, the setCurrentItem call below moves the
            // selection, and the tab listener restyles the tabs.
            setUpCustomTabLayout(0);

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                    setUpCustomTabLayout(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Reads the category name for tracking. In partner mode listCategories can be
                    // null, and the catch then lets the index update still run.
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                        trackingData.objectName = "MAN_HINH_UU_DAI_VIEN_LIEN_KET_VIETTEL++";
                        trackingData.objectType = "UU_DAI_VIEN_LIEN_KET_VIETTEL++";
                        EventData data = new EventData();
                        data.serviceCode = listCategories.get(position).getName();
                        trackingData.eventData = data;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Kept so reloadAdapter and a later onGetProvinceSuccess restore this page.
                    index = position;

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Opens the page given to setData, then pushes the default codes. With all positions
            // at 0, that is area "100", sort "1" and point "0".
            viewPager.setCurrentItem(index);
            reloadAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Mirrors the picker's dual use: in category mode, or partner mode with icon 1, the name goes
     * to the area row; otherwise it goes to the point row's title.
     */
    private void applyProvinceSelection(ProvinceModel provinceModel, int position) {
        mPositionProvince = position;
        if (dataPartner == null) {
            provinceNameTextView.setText(provinceModel.getName());
        } else {
            if (icon == 1) {
                provinceNameTextView.setText(provinceModel.getName());
            } else {
                titlePointNameTextView.setText(provinceModel.getName());
            }
        }

        reloadAdapter();
    }

    /**
     * Records the position before reloadAdapter, which reads mPositionSort to pick the sort code.
     */
    private void applySortSelection(ProvinceModel sortModel, int position) {
        mPositionSort = position;
        tvSort.setText(sortModel.getName());
        reloadAdapter();
    }


    /**
     * Records the position before reloadAdapter, which reads mPositionPoint to pick the point
     * code.
     */
    private void applyPointSelection(ProvinceModel sortModel, int position) {
        mPositionPoint = position;
        titlePointNameTextView.setText(sortModel.getName());
        reloadAdapter();
    }

    /**
     * On the first pass, inflates and attaches a custom view for each tab; later passes restyle
     * the existing views. Passing the selected position restyles every tab, not just the two that
     * changed.
     */
    private void setUpCustomTabLayout(int position) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (tabLayout.getTabAt(i) != null) {
                View tabView = tabLayout.getTabAt(i).getCustomView();
                if (tabView != null) {
                    updateCustomTabLayout((LinearLayout) tabLayout.getTabAt(i).getCustomView(), i, position);
                } else {
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    LinearLayout itemTabViewLayout;
                    // Inflated with a null parent because setCustomView attaches it to the tab.
                    itemTabViewLayout = (LinearLayout) inflater.inflate(R.layout.custom_tab_layout_preferential_info_v6, null);

                    updateCustomTabLayout(itemTabViewLayout, i, position);
                    tabLayout.getTabAt(i).setCustomView(itemTabViewLayout);
                }
            }
        }
    }

    /**
     * Copies the tab's text into the custom title. The selected tab hides its horizontal divider
     * and uses the selected styling; every other tab shows the divider.
     */
    private void updateCustomTabLayout(LinearLayout itemTabViewLayout, int currentPosition, int selectedPosition) {
        TextView tvTitleTab = itemTabViewLayout.findViewById(R.id.tv_title_tab);
        AppCompatImageView ivIndicator = itemTabViewLayout.findViewById(R.id.iv_indicator);
        viewHorizon = itemTabViewLayout.findViewById(R.id.view_horizon);
        tvTitleTab.setText(tabLayout.getTabAt(currentPosition).getText());

        if (currentPosition == selectedPosition) {
            viewHorizon.setVisibility(View.GONE);
            onSelectedTab(tvTitleTab, ivIndicator);
        } else {
            viewHorizon.setVisibility(View.VISIBLE);
            onUnSelectTab(tvTitleTab, ivIndicator);
        }
    }

    /**
     * On API 26 and above the font is set the same way for both states, so selected and unselected
     * differ only in text colour and indicator image.
     */
    private void onSelectedTab(TextView textView, AppCompatImageView ivIndicator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setTypeface(com.bumptech.glide.disklrucache.AndroidCompat.robotoMediumFont(getResources()));
        }
        textView.setTextColor(getResources().getColor(R.color.color_44494D));
        ivIndicator.setImageResource(R.drawable.indicator_select_history_trade);
    }

    private void onUnSelectTab(TextView textView, AppCompatImageView ivIndicator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setTypeface(com.bumptech.glide.disklrucache.AndroidCompat.robotoMediumFont(getResources()));
        }
        textView.setTextColor(getResources().getColor(R.color.color_b5b4b4));
        ivIndicator.setImageResource(R.drawable.indicator_unselect_history_trade);
    }

    /**
     * Must be called before onGetProvinceSuccess for the category pager to be built. A malformed
     * JSON string throws from fromJson to the caller.
     */
    @Override
    public void setData(int index, String listCategoriesJson) {
        this.index = index;
        Gson gson = new Gson();
        Type listType = new TypeToken<List<VtIdHomeResult.Category>>() {
        }.getType();
        listCategories = gson.fromJson(listCategoriesJson, listType);
    }

    @Override
    public void setDataPartner(int id, String dataPartnerJson, int icon) {

        this.icon = icon;
        Gson gson = new Gson();
        Type listType = new TypeToken<VtIdGetPartner.Data>() {
        }.getType();
        dataPartner = gson.fromJson(dataPartnerJson, listType);

        if (dataPartner == null) {
            chooseProvinceLinear.setVisibility(View.VISIBLE);
            titlePointNameTextView.setText(getResources().getString(R.string.point_use_v6));
        } else {
            if (icon == 1) {
                chooseProvinceLinear.setVisibility(View.VISIBLE);
                titlePointNameTextView.setText(getResources().getString(R.string.point_use_v6));
            } else {
                chooseProvinceLinear.setVisibility(View.GONE);
                titlePointNameTextView.setText(getResources().getString(R.string.khu_vuc));
            }
        }

        // Icon 0 hides the partner info button. Any other value shows it and titles the screen
        // with the partner's name.
        if (icon == 0) {
            imgInfoPartner.setVisibility(View.GONE);
        } else {
            tvTitleInfo.setText(dataPartner.getName());
            imgInfoPartner.setVisibility(View.VISIBLE);
        }

    }

    /**
     * An offset of 0 means the app bar is fully expanded. Any other offset disables refresh, so a
     * downward drag scrolls the app bar open instead of starting a refresh.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * Loads ads for this screen's placement key, passing the stored token and phone number, with
     * click handling attached through ActivityCallbackHub.
     */
    private void showPopupQuangCao() {
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance())
                .loadAds(new MVShowAdsModel(getContext(), getActivity().getSupportFragmentManager(), user.getToken(),
                        "thong_tin_uu_dai", UserModel.loadData(getContext()).getPhoneNumber()), true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed while paused and re-added in onResume, so refresh enabling only follows offsets
        // while the screen is visible.
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        appBarLayout.addOnOffsetChangedListener(this);
    }

    /**
     * Passes the selected area, sort and point codes to the active adapter. For example, positions
     * 2, 1 and 3 send the code of the third area entry, "2" and "3". An index error before
     * provinces load, or a null adapter, is caught and printed.
     */
    public void reloadAdapter() {
        try {
            if (listCategories != null && icon == 0) {
                infoPagerAdapter.setData(listProvinceDisplay.get(mPositionProvince).getCode(), listSort.get(mPositionSort).getCode(), listFilterPoint.get(mPositionPoint).getCode());
            } else {
                if (subCategoriesPartnerPagerAdapter != null && icon == 1) {
                    subCategoriesPartnerPagerAdapter.setData(listProvinceDisplay.get(mPositionProvince).getCode(), listSort.get(mPositionSort).getCode(), listFilterPoint.get(mPositionPoint).getCode());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Static forwarders let code outside the fragment trigger the same path as a picker callback:
     * store the position, update the label, then reload.
     */
    public static void onSortSelected(PreferentialInfomationFragment target, ProvinceModel sortModel, int position) {
        target.applySortSelection(sortModel, position);
    }

    public static void onProvinceSelected(PreferentialInfomationFragment target, ProvinceModel provinceModel, int position) {
        target.applyProvinceSelection(provinceModel, position);
    }

    public static void onPointSelected(PreferentialInfomationFragment target, ProvinceModel sortModel, int position) {
        target.applyPointSelection(sortModel, position);
    }
}
