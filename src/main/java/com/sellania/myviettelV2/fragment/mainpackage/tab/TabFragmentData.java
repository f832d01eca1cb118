/*
 * Shows a two-column grid of packages that can be gifted to the phone number typed in the field,
 * and runs the gift flow: search by number, pick a package, request an OTP, confirm it in a
 * dialog, then send the gift. allDataModels holds the last search result. dataModels is the list
 * the grid and its click callbacks use, and every sort or period-filter change rebuilds it from
 * allDataModels through sortDate. phoneNumber records which number the current list was fetched
 * for, and the field's text watcher hides the grid once the typed number no longer matches it.
 * onCreateView binds views first, then runs initView and then initializeComponent.
 */
package com.sellania.myviettelV2.fragment.mainpackage.tab;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.UIImageViewCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.DataTetRegsiterEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.contact.ContactActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.DonatePackageDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.SimpleDataModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.listdata.ListDatasAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogConfirmOTP;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.datatet.GetAllowDataTetResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.utils.RecyclerUtils;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationV2;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.customview.ClearEditTextToprate;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.dialog.SortDataNewDialog;
import com.sellania.myviettelV2.fragment.dialog.SortDataNewEasyDialog;
import com.sellania.myviettelV2.fragment.dialog.SortDateNewDialog;
import com.sellania.myviettelV2.fragment.mainpackage.AllPackageActivity;
import com.sellania.myviettelV2.fragment.mainpackage.TabFragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDonateAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import strings.StringDecoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives its own clicks plus the results of three sort dialogs. Those results arrive in
 * sortDataClicked, sortDataNewClicked and sortDateClicked, and each of them ends by rebuilding the
 * grid from allDataModels.
 */
public class TabFragmentData extends TabFragmentPackage implements View.OnClickListener, SortDataNewDialog.OnClickSortDatanewDialog, SortDateNewDialog.SortDateListener, SortDataNewEasyDialog.SortDataListener {
    /**
     * Request code for ContactActivity; onActivityResult matches it to take the chosen number from
     * the result extra.
     */
    public static final int CONTACT_REQUEST_CODE = 111;
    public static final String KEY_CONTACT_RESULT = null;
    /**
     * Argument key read in initView; when true, back closes the host activity instead of going
     * through onBackPress.
     */
    private final String BACK = "back";
    /**
     * Argument key whose value prefills the phone field and becomes phoneNumber in initView.
     */
    private final String KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER";
    public static final String DATA_TET_KEY = "data_tet_key";

    private static int PICK_CONTACT_DATA_TET = 10;

    /**
     * Request code used when a card opens package detail; a RESULT_OK reply carrying
     * KEY_UPDATE_ADAPTER true redraws the grid.
     */
    public static int REQUEST_CODE_DETAIL_PACKAGE = 96;

    static {
        // Runs once when the class is loaded, so it happens before any instance of the fragment
        // exists.
        StringDecoder.init(TabFragmentData.class, 19378, 19378);
    }

    /**
     * Grid of gift packages, fed by listDatasAdapter from dataModels or from a search subset.
     */
    RecyclerView listDatas;
    /**
     * Pull-to-refresh reruns donateRequest for the typed number; hideRefresh and showRefresh
     * toggle its spinner.
     */
    SwipeRefreshLayout swipeRefreshLayout;

    private View contentView;
    /**
     * Built once in initView; updateData swaps its contents on search, sort and filter changes.
     */
    private PackageDonateAdapter listDatasAdapter;
    /**
     * Rebuilt in place with clear and addAll rather than reassigned. The adapter callbacks and
     * onRegsiterEvent index this list by position, so they always read the current contents.
     */
    private ArrayList<DataModel> dataModels = new ArrayList<>();
    /**
     * The last successful server result; sortDate always starts from this list, so re-sorting
     * never loses items that an earlier filter dropped.
     */
    private ArrayList<DataModel> allDataModels = new ArrayList<>();
    /**
     * Taken from arguments; decides whether back finishes the activity directly.
     */
    private boolean isBack = false;
    /**
     * The package chosen through onDonateClick. showDialogConfirmOtp and callApiSendGift read its
     * pack code, price and type, so it must be set before the OTP flow starts.
     */
    private DataModel dataModel;
    private DonatePackageDialog donatePackageDialog;
    LinearLayout llSort;

    RelativeLayout btnBack;

    UIImageViewCustom imvIconSort;
    UITextViewTextCustomNew tvNameSortDate;

    RelativeLayout relativeSortDate;
    UITextViewTextCustomNew tvNameSort;
    UITextViewTextCustomNew tvTitleFragmentDataNew;

    RelativeLayout relative_big_sort_date;

    ImageView icNoData;

    UITextViewTextCustomNew tvNoData;

    View viewDate;

    /**
     * Recipient number field; getTextPhoneNumber strips spaces from its text before any use.
     */
    ClearEditTextToprate mPhoneEdt;
    UIButtonCustom mDonateBtn;
    TextView tvTitleTangGoi;

    RelativeLayout dialogTanggoi;

    View mLayoutNodata;

    AppCompatImageView contactsIv;

    TextView tvTitleChonGoi;

    private SortDataNewDialog sortDataNewDialog;
    private SortDataNewEasyDialog sortDataNewEasyDialog;
    /**
     * The four period flags from SortDateNewDialog are stored so the dialog reopens with the
     * previous selection.
     */
    private boolean checkDay;
    private boolean checkWeek;
    private boolean checkMonth;
    private boolean checkHour;
    /**
     * Last query passed to performSearchPromotion; updateDataTet reapplies it when new data
     * arrives.
     */
    private String mSearchingKey;

    /**
     * Field text at the moment the contact picker opens, replaced by the picked number when it
     * returns.
     */
    private String mPhoneNumberReceivedCode = "";

    /**
     * Tag words matched in sortDate when the hour period is checked; Vietnamese and English forms
     * are both kept.
     */
    private static final String FILTER_BY_HOUR_VN = "GIỜ", FILTER_BY_HOUR_EN = "HOUR";

    /**
     * Current sort label, used as the sort key in SortPackOfData and to preselect the option in
     * the sort dialog.
     */
    String nameSortChoosed = "Mua nhiều";

    // String sort date
    private List<String> stringFilter = new ArrayList<>();

    /**
     * Number the shown list belongs to, set from arguments, a contact pick or a successful search;
     * also the gift recipient sent to the server.
     */
    private String phoneNumber;

    private int progressStatus = 0;
    private Handler handler = new Handler();


    /**
     * The order matters: views must be bound before initView touches them. initView also sets the
     * prefilled number before initializeComponent attaches the text watcher, so the prefill does
     * not trigger the watcher's hide logic.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mActivityBase = (BaseActivity) getActivity();
        // Loaded here because showPopupQuangCao and getAllowDataTet read the token and phone
        // number from mToken.
        mToken = UserModel.loadData(mActivityBase);
        contentView = inflater.inflate(com.sellania.myviettel.R.layout.fragment_data_new, container, false);
        bindViewsByRBKPlugin(contentView);
        // Adds 30 pixels of top padding to both sort rows.
        llSort.setPadding(0, 30, 0, 0);
        relative_big_sort_date.setPadding(0, 30, 0, 0);
        initView();
        icNoData.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);
        initializeComponent();
        // The root view must be focusable and focused to receive the key events handled below.
        contentView.setFocusableInTouchMode(true);
        contentView.requestFocus();
        showPopupQuangCao();
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Handles only the key release, so one press acts once; the press-down event
                // returns false and passes on.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (isBack) {
                        getActivity().finish();
                    } else {
                        onBackPress();
                    }
                    return true;
                }
                return false;
            }
        });
        return contentView;
    }

    /**
     * Asks AdsManager, with the click listener attached through ActivityCallbackHub, to load the
     * ad placement "goi_cuoc_thoai_sms" for the signed-in token and number.
     */
    private void showPopupQuangCao() {
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance())
                .loadAds(new MVShowAdsModel(getContext(), getActivity().getSupportFragmentManager(), mToken.getToken(),
                        "goi_cuoc_thoai_sms", UserModel.loadData(getContext()).getPhoneNumber()), true);
    }

    /**
     * Handles the back button and the two sort controls; the donate button and contacts icon go
     * through onClickView instead.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
            if (isBack) {
                getActivity().finish();
            } else {
                onBackPress();
            }

        } else if (id == R.id.ll_sort) {
            // Each tap builds a fresh dialog preselected with nameSortChoosed; sortDataClicked
            // dismisses it through this field once a choice is made.
            if (sortDataNewEasyDialog != null)
                sortDataNewEasyDialog = null;
            sortDataNewEasyDialog = new SortDataNewEasyDialog();
            sortDataNewEasyDialog.getInfoDialog(getActivity(), llSort, nameSortChoosed, () -> {
            });
            sortDataNewEasyDialog.setSortDataListener(this);
        } else if (id == R.id.relative_sort_date) {
            // The dialog gets the stored period flags so it opens with the earlier choice; the new
            // choice comes back in sortDateClicked.
            SortDateNewDialog sortDateNewDialog = new SortDateNewDialog();
            sortDateNewDialog.getInfoDialog(getActivity(), viewDate, checkDay, checkWeek, checkMonth, checkHour, () -> {
            });
            sortDateNewDialog.setSortDateListener(this);
        }
    }


    /**
     * First copies the given list and, when the adapter exists, reapplies the current search. It
     * then replaces dataModels with sortDate(allDataModels) and pushes that list to the adapter.
     * The end result on screen is therefore the sorted, tag-filtered allDataModels.
     */
    public void updateDataTet(ArrayList<DataModel> dataModels) {

        this.dataModels.clear();
        this.dataModels.addAll(dataModels);
        if (listDatasAdapter != null) {
            performSearchPromotion(mSearchingKey);
        }
        // The spinner is stopped only once the grid has been bound.
        if (listDatas != null) {
            swipeRefreshLayout.setRefreshing(false);
        }


        this.dataModels.clear();
        this.dataModels.addAll(sortDate(allDataModels));

        // Toggles the no-data layout and the grid against the rebuilt list.
        if (this.dataModels == null || this.dataModels.isEmpty()) {
            mLayoutNodata.setVisibility(View.VISIBLE);
            listDatas.setVisibility(View.GONE);

        } else {
            mLayoutNodata.setVisibility(View.GONE);
            listDatas.setVisibility(View.VISIBLE);
        }
        if (listDatasAdapter != null) {
            listDatasAdapter.updateData(this.dataModels);
        }

    }

    /**
     * Loads the gift package list through CachedResponseCallback with an in-session cache keyed by
     * the signed-in number. When autoRefresh is false, the pull spinner is shown while loading.
     * With no network it shows a toast, stops the spinner and returns.
     */
    public void getAllowDataTet(boolean autoRefresh) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
            hideRefresh();
            return;
        }

        if (!autoRefresh) {
            showRefresh();
        }

        new CachedResponseCallback<GetAllowDataTetResult>() {
            @Override
            public Call<GetAllowDataTetResult> onCreateCallIfNeed() {
                // Builds the request through the DomainSwitcher API client using the session
                // token.
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getAllowDataTet(mToken.getToken());
            }

            @Override
            public void onGetResult(GetAllowDataTetResult result) {
                // Drops the result when the fragment no longer has a usable activity, so no views
                // are touched after detach.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }

                progressStatus = 0;
                try {
                    hideRefresh();

                    // A non-zero error code is treated like an empty result.
                    if (result.getErrorCode() != 0) {
                        showNoData();
                    } else {
                        if (result.getData() == null || result.getData().isEmpty()) {
                            showNoData();
                        } else {
                            // Both lists are cleared before allDataModels is refilled;
                            // updateDataTet then rebuilds dataModels from it.
                            dataModels.clear();
                            allDataModels.clear();
                            allDataModels.addAll(result.getData());
                            updateDataTet(allDataModels);
                            // Asks the parent package fragment to re-sort all tabs. Any exception
                            // in this block, including from this lookup, is logged by the catch
                            // below and not rethrown.
                            NMainActivity.getInstance().mFragmentPackage.sortAllTab();
                        }
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }

            @Override
            public void onGetError() {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                try {
                    hideRefresh();
                    showNoData();
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }

            @Override
            public CacheType cacheType() {
                // InSession cache type for this request.
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The key includes the signed-in number, so different accounts do not share cached
                // results.
                return "GET_ALLOW_DATA_TET_" + mToken.getPhoneNumber();
            }
        }.loadCacheOrCallApi();

    }


    /**
     * Looks up every view by id and routes the donate button and contacts icon to onClickView. It
     * must run before any other method reads these fields.
     */
    public void bindViewsByRBKPlugin(View view) {

        dialogTanggoi = view.findViewById(com.sellania.myviettel.R.id.dialog_tang_goi);
        tvTitleTangGoi = view.findViewById(com.sellania.myviettel.R.id.tv_title_tang_goi);
        mPhoneEdt = view.findViewById(com.sellania.myviettel.R.id.phone_number_edt);
        mDonateBtn = view.findViewById(com.sellania.myviettel.R.id.donate_btn);
        imvIconSort = view.findViewById(com.sellania.myviettel.R.id.imv_icon_sort);
        mLayoutNodata = view.findViewById(R.id.fragment_package_nodata);
        icNoData = view.findViewById(com.sellania.myviettel.R.id.icNoData);
        tvNoData = view.findViewById(com.sellania.myviettel.R.id.tvNoData);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(com.sellania.myviettel.R.id.swipeRefreshLayout);
        viewDate = view.findViewById(com.sellania.myviettel.R.id.view);
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        tvTitleFragmentDataNew = view.findViewById(com.sellania.myviettel.R.id.tv_title_fragment_data_new);
        llSort = view.findViewById(R.id.ll_sort);
        relativeSortDate = view.findViewById(R.id.relative_sort_date);
        tvNameSortDate = view.findViewById(com.sellania.myviettel.R.id.tv_name_sort_date);
        tvNameSort = view.findViewById(com.sellania.myviettel.R.id.tv_name_sort);
        listDatas = view.findViewById(com.sellania.myviettel.R.id.rv_listdata);
        relative_big_sort_date = view.findViewById(com.sellania.myviettel.R.id.relative_big_sort_date);
        contactsIv = view.findViewById(R.id.contacts_iv);
        tvTitleChonGoi = view.findViewById(com.sellania.myviettel.R.id.tv_title_chon_goi);

        mDonateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        contactsIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
    }

    /**
     * Binds against the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds against the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


    /**
     * Trims the text and removes every space, so "012 345 6789" becomes "0123456789". It returns
     * an empty string when the field or its text is null.
     */
    private String getTextPhoneNumber() {
        if (mPhoneEdt != null && mPhoneEdt.getText() != null) {
            return mPhoneEdt.getText().toString().trim().replace(" ", "");

        }
        return "";
    }

    /**
     * The donate button searches for packages the typed number can receive, then hides the
     * keyboard and clears focus. The contacts icon goes through the permission check.
     */
    public void onClickView(View view) {
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.donate_btn) {
            donateRequest(true);
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
            mPhoneEdt.clearFocus();
        } else if (id == R.id.contacts_iv) {
            requestPermission();
        }
    }


    /**
     * When READ_CONTACTS is missing, it requests both contact permissions with code 123 and does
     * not open the picker in that branch. When the permission is already granted, it opens the
     * picker at once. Exceptions, such as one from a detached activity, are only logged.
     */
    private void requestPermission() {

        try {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS}, 123);
            } else {
                showContact();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }

    }

    /**
     * Snapshots the current field text and passes it to ContactActivity under the
     * "KEY_CONTACT_RESULT" extra; the pick returns through onActivityResult.
     */
    private void showContact() {
        Intent intent = new Intent(getActivity(), ContactActivity.class);
        mPhoneNumberReceivedCode = getTextPhoneNumber();
        intent.putExtra("KEY_CONTACT_RESULT", mPhoneNumberReceivedCode);
        startActivityForResult(intent, CONTACT_REQUEST_CODE);
    }


    /**
     * Requires the cleaned number to be all digits: "0123456789" passes, while "" and "0123a" show
     * the not-a-number toast. The network is checked next, and only then is an OTP requested with
     * the confirmation dialog enabled.
     */
    private void donateRequestOtp() {
        if (!Pattern.matches("[0-9]+", getTextPhoneNumber())) {
            Toast.showToast(getContext(), com.sellania.myviettel.R.string.day_khong_phai_la_so_viettel);
            return;
        }
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
            return;
        }
        showDialogOtp(true);
    }

    /**
     * Returns silently when the field is empty. It shows the progress dialog before the network
     * check, so the offline branch dismisses the dialog again before returning.
     */
    private void donateRequest(boolean refresh) {

        if (StringUtils.isNullOrEmpty(mPhoneEdt.getText().toString())) {
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
            DialogUtils.dismissProgressDialog();
            return;
        }

        // Asks the server which packages can be gifted to the cleaned number and fills the grid
        // from the reply.
        NetWorkController.getSearchGiftDataTet(UserModel.loadData(getContext()).getToken(), getTextPhoneNumber(), new CommonCallback<GetAllowDataTetResult>(getActivity()) {
            @Override
            public void onSuccess(Call<GetAllowDataTetResult> call, Response<GetAllowDataTetResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }

                    progressStatus = 0;
                    try {
                        hideRefresh();

                        // A server error clears the grid and shows the server's message.
                        if (response.body().getErrorCode() != 0) {
                            showNoData();
                            Toast.showToastShort(TabFragmentData.this.getContext(), response.body().getMessage());
                        } else {
                            if (response.body().getData() == null || response.body().getData().isEmpty()) {
                                showNoData();
                            } else {
                                // phoneNumber is recorded only on a non-empty success, so the text
                                // watcher compares the field with the number the current list
                                // belongs to.
                                phoneNumber = getTextPhoneNumber();
                                dataModels.clear();
                                allDataModels.clear();
                                allDataModels.addAll(response.body().getData());
                                updateDataTet(allDataModels);
                                NMainActivity.getInstance().mFragmentPackage.sortAllTab();
                            }
                        }
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                } else {
                    // A reply without a body shows the generic failure toast.
                    Toast.showToastShort(TabFragmentData.this.getContext(), R.string.message_mua_the_fail_package_new);
                }

            }

            @Override
            public void onError(Call<GetAllowDataTetResult> call) {
                super.onError(call);
                Toast.showToastShort(TabFragmentData.this.getContext(), R.string.message_mua_the_fail_package_new);
            }
        });
    }

    /**
     * Ends with the no-data layout, the grid and the choose-package title all hidden.
     */
    public void showNoData() {
        mLayoutNodata.setVisibility(View.VISIBLE);
        mLayoutNodata.setVisibility(View.GONE);
        listDatas.setVisibility(View.GONE);

        tvTitleChonGoi.setVisibility(View.GONE);
    }

    /**
     * Shows the grid and its title and hides the no-data layout.
     */
    public void hideNoData() {
        mLayoutNodata.setVisibility(View.GONE);
        listDatas.setVisibility(View.VISIBLE);
        tvTitleChonGoi.setVisibility(View.VISIBLE);
    }

    public void hideRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public void showRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }


    /**
     * Asks the server to send an OTP for "otp_gift_data". With showDialog true, a successful reply
     * hides the keyboard and opens the confirmation dialog. With false, which is how the dialog's
     * reload calls it, it only resends the code without opening a second dialog.
     */
    public void showDialogOtp(boolean showDialog) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getOtpConfirm(UserModel.loadData(getActivity()).getToken(), "otp_gift_data", new CommonCallback<SimpleDataModel>(getActivity()) {
            @Override
            public void onSuccess(Call<SimpleDataModel> call, Response<SimpleDataModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // A missing body counts as failure, and no dialog is opened.
                if (response.body() == null) {
                    Toast.showToastShort(getActivity(), R.string.message_mua_the_fail);
                    return;
                }
                if (response.body().getErrorCode() != 0) {
                    Toast.showToastShort(getActivity(), response.body().getMessage());
                } else if (showDialog) {
                    Utilities.hideKeyboard(getActivity());
                    showDialogConfirmOtp();
                }
            }

            @Override
            public void onError(Call<SimpleDataModel> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(getActivity(), R.string.message_mua_the_fail);
            }
        });
    }

    /**
     * The dialog receives the signed-in number as sender, the chosen package's code and formatted
     * price, and phoneNumber as recipient. The entered code goes to callApiSendGift, and reload
     * requests a fresh OTP. dataModel must already be set by onDonateClick.
     */
    private void showDialogConfirmOtp() {

        new DialogConfirmOTP(getActivity(), true, UserModel.loadData(getContext()).getPhoneNumber(), dataModel.getPackCode(), phoneNumber, NumberUtils.formatPriceNumber(dataModel.getPrice()), new DialogConfirmOTP.clickListener() {
            @Override
            public void complete(String otpCode) {
                callApiSendGift(otpCode);
            }

            @Override
            public void reload() {
                showDialogOtp(false);
            }
        }).show();
    }

    /**
     * Sends the gift of dataModel's package and type to phoneNumber with the entered OTP. The
     * progress dialog is dismissed in both the success and error paths.
     */
    private void callApiSendGift(String otpCode) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());


        // The recipient is the number shown in the confirmation, and the package comes from dataModel.
        NetWorkController.sendGiftDataTetOtp(UserModel.loadData(getContext()).getToken(), phoneNumber, dataModel.getPackCode(), dataModel.getType(), otpCode, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // A non-zero code shows the server's message and does not show the success dialog.
                if (response.body().getErrorCode() != 0) {
                    Toast.showToast(getActivity(), response.body().getMessage());
                } else {
                    // On success, focus and the keyboard are cleared before the image dialog with
                    // the gift-success icon is shown.
                    mPhoneEdt.clearFocus();
                    Utilities.hideKeyboard(getActivity());
                    new UIDialogImageCustom.Builder(getActivity())
                            .setImgDialog(com.sellania.myviettel.R.drawable.icon_gift_success)
                            .setMessage(TabFragmentData.this.getContext().getString(com.sellania.myviettel.R.string.give_success))
                            .setContentButtonSubmit(TabFragmentData.this.getContext().getString(com.sellania.myviettel.R.string.dong_y))
                            .setButtonSubmisListerner(dialog -> {
                                dialog.dismiss();
                                // Closing the success dialog runs the "goi-cuoc-tang" survey
                                // check.
                                SurveyUtils.checkProcessSurveyV1("goi-cuoc-tang", getActivity());
                            })
                            .build();

                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), getActivity().getString(R.string.message_mua_the_fail));
            }
        });

    }

    /**
     * Inside AllPackageActivity, it finishes that activity and returns false without calling
     * super. Otherwise it tells the main package fragment that the all-packages screen is closed,
     * shows the chat bot, and defers to super.
     */
    @Override
    public boolean onBackPress() {
        if (getActivity() instanceof AllPackageActivity) {
            getActivity().finish();
            return false;
        } else {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                NMainActivity.getInstance().mFragmentPackage.setInAllPackageScreen(false);
                // show chat bot khi back vs trong man tat ca goi
                NMainActivity.getInstance().checkVisibaleChatBot(true);
            }
        }
        return super.onBackPress();
    }


    /**
     * Each time the tab becomes visible after its view exists, the search for the typed number is
     * run again. Calls made before onCreateView are skipped because contentView is still null.
     * Exceptions are only logged.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (contentView != null && isVisibleToUser) {

                donateRequest(true);
            }
        } catch (Exception e) {
            Log.e(TAG, "setUserVisibleHint", e);
        }

    }



    /**
     * The button starts active. After that, the watcher keeps it active only for text longer than
     * nine characters, counting raw characters including spaces: "0123456789" is active, while
     * "012345678" turns it gray.
     */
    private void validateDonate() {
        mDonateBtn.statusActive();
        mPhoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 9) {
                    mDonateBtn.statusActive();
                    // The list stays visible only while the cleaned field equals phoneNumber. A
                    // null phoneNumber never matches, so the grid is hidden as soon as the text
                    // passes nine characters.
                    if (!getTextPhoneNumber().equals(phoneNumber)) {
                        listDatas.setVisibility(View.GONE);
                        tvTitleChonGoi.setVisibility(View.GONE);
                    }

                } else {
                    mDonateBtn.statusBackgroundGray();
                }
                // An empty field always hides the grid and its title.
                if (s.length() <= 0) {
                    listDatas.setVisibility(View.GONE);
                    tvTitleChonGoi.setVisibility(View.GONE);
                }
            }


        });


        // Swaps the field's border drawable between focused and unfocused.
        mPhoneEdt.setOnFocusChangedListener((v, hasFocus) -> handleMPhoneFocus(v, hasFocus));

        mPhoneEdt.goneCloseButton(true);
        // Done on the keyboard hides it and clears focus, and the action is consumed; other
        // actions return false for default handling.
        mPhoneEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
                mPhoneEdt.clearFocus();
                return true;
            }
            return false;
        });

    }

    /**
     * Focus gets the bg_boder_defaut border, and losing focus gets the edit-text variant.
     */
    void handleMPhoneFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            mPhoneEdt.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
        } else {
            mPhoneEdt.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
        }
    }

    /**
     * Sets the titles, hides both sort rows (their click listeners are still attached), and sets
     * up the phone field, the contacts icon and the button text. The first list is built from
     * allDataModels, which on a new instance is still empty, so the no-data layout shows until a
     * search result arrives.
     */
    public void initializeComponent() {

        tvTitleFragmentDataNew.setText("Gói cước tặng");
        relative_big_sort_date.setVisibility(View.GONE);
        llSort.setVisibility(View.GONE);


        tvTitleTangGoi.setText("Tặng gói cước");
        tvTitleTangGoi.setVisibility(View.GONE);
        // The gift input block stays visible, while its own title stays hidden.
        dialogTanggoi.setVisibility(View.VISIBLE);

        // Runs after initView has set any prefilled number, so the watcher does not react to that
        // prefill.
        validateDonate();

        dataModels.clear();
        dataModels.addAll(sortDate(allDataModels));

        if (dataModels == null || dataModels.isEmpty()) {
            mLayoutNodata.setVisibility(View.VISIBLE);
        } else {
            mLayoutNodata.setVisibility(View.GONE);
        }
        if (listDatasAdapter != null) {
            listDatasAdapter.updateData(dataModels);
        }

        btnBack.setOnClickListener(this);
        llSort.setOnClickListener(this);
        relativeSortDate.setOnClickListener(this);

        tvTitleTangGoi.setVisibility(View.GONE);
        // Padding is 0 on the left and 4dp on the top, right and bottom.
        contactsIv.setPadding(0, Converter.dpToPx(getContext(), 4), Converter.dpToPx(getContext(), 4), Converter.dpToPx(getContext(), 4));
        contactsIv.setImageResource(com.sellania.myviettel.R.drawable.ic_danh_ba);

        mPhoneEdt.setImgClear(ResourcesCompat.getDrawable(getResources(), com.sellania.myviettel.R.drawable.ic_clear_x, null));

        mDonateBtn.setText(com.sellania.myviettel.R.string.gift_pack);
        tvTitleChonGoi.setVisibility(View.VISIBLE);

    }

    /**
     * Reads the arguments, sets up the grid and pull-to-refresh, and builds the adapter whose
     * callbacks act on dataModels by position. Without arguments, isBack stays false and
     * phoneNumber keeps its earlier value.
     */
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isBack = bundle.getBoolean(BACK);
            phoneNumber = bundle.getString(KEY_PHONE_NUMBER);
            mPhoneEdt.setText(phoneNumber);
        } else {
            isBack = false;
        }
        listDatas.setLayoutManager(new LinearLayoutManager(getContext()));
        // Two-column vertical grid layout.
        RecyclerUtils.setupGridVerticalRecyclerView(requireContext(), this.listDatas, 2);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                donateRequest(true);


            }
        });
        // Every callback reads dataModels.get(position), so the positions must match the list the
        // adapter currently shows.
        listDatasAdapter = new PackageDonateAdapter(getActivity(), dataModels, new ListDatasAdapter.DataClickListener() {

            @Override
            public void onRegisterClick(View view, int position) {

                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "DANG_KY";
                trackingData.objectType = "GOI_CUOC";
                EventData eventData = new EventData();
                eventData.eventCommand = "OPEN";
                eventData.packCode = "" + dataModels.get(position).getPackCode();
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                // fb local log
                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(),
                        "goi_cuoc_tang",
                        "goi_cuoc_tang", "purchase_open", "VND",
                        0.0);


                // The Insider event carries the action type from MeasureTimeLogger, the pack code,
                // a fixed screen name, and the price with "đ" appended, so a price of 10000
                // becomes "10000đ".
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("type", MeasureTimeLogger.getInstance().getActionType()); // type
                hashMap.put("package_name", dataModels.get(position).getPackCode()); // package_name
                hashMap.put("screen", "tat_ca_goi_cuoc"); // screen_name
                hashMap.put("price", dataModels.get(position).getPrice() + "đ"); // price
                InsiderUtils.pushEventWithMultipleParam("package_register", hashMap);


                DialogUtils.onRegisterDataTet(position, dataModels.get(position), TabFragmentData.this.getActivity(), UserModel.loadData(TabFragmentData.this.getContext()).getToken(), (index, registered) -> {
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(),
                            "goi_cuoc_tang",
                            "goi_cuoc_tang", "purchase_success", "VND",
                            dataModels.get(index) == null ? 0.0 : dataModels.get(index).getPrice());
                    // Registration success sets the flag to 1 and, when the main activity and its
                    // package fragment exist, reloads the mobile account; failure sets it to 0.
                    // The grid is then redrawn either way.
                    if (registered) {
                        dataModels.get(index).setIsReg(1);
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                            NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
                        }
                    } else {
                        dataModels.get(index).setIsReg(0);
                    }
                    listDatasAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onClick(View view, int position) {
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");

                // insider log
                InsiderUtils.pushEventDetailPackage(dataModels.get(position).getPackCode(), "goi_cuoc_tang");
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "MAN_HINH_CHI_TIET_GOI_CUOC";
                trackingData.objectType = "CHI_TIET_GOI_CUOC";
                EventData eventData = new EventData();
                eventData.packCode = dataModels.get(position).getPackCode();
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                String phoneNumber = getTextPhoneNumber();
                DataModel model = dataModels.get(position);


                ActionOpenDetailPackage<GetPromotionDataUssdResult.PromotionUssdModel> clickPackage = new ActionOpenDetailPackage<>(mActivityBase);
                // The detail screen takes the package in its USSD model form.
                clickPackage.setPackageDetail(model.convertToUSSD());
                clickPackage.setPhoneNumber(phoneNumber);

                clickPackage.setIsTaskDonate(true);
                clickPackage.setValueLogClick(model.getPackCode(), model.getId());
                clickPackage.startActivityForResult(TabFragmentData.REQUEST_CODE_DETAIL_PACKAGE);

            }

            @Override
            public void onDonateClick(View view, int position) {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "TANG_GOI";
                trackingData.objectType = "GOI_CUOC";
                EventData eventData = new EventData();
                eventData.eventCommand = "OPEN";
                eventData.packCode = "" + dataModels.get(position).getPackCode();
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);

                // start web service performance
                MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");
                dataModel = dataModels.get(position);
                donateRequestOtp();
            }

        }, false, null);
        RecyclerUtils.setupGridVerticalRecyclerView(requireContext(), this.listDatas, 2);
        // Adds 20 units of spacing between cards.
        listDatas.addItemDecoration(new HorizontalItemDecorationV2(20));
        // Removes any fling listener set on the grid.
        listDatas.setOnFlingListener(null);
        listDatasAdapter.setShowMore(false);
        listDatas.setAdapter(listDatasAdapter);
        // Starts a search only when nothing is loaded; donateRequest itself returns early while
        // the field is empty.
        if (dataModels.isEmpty()) {
            donateRequest(true);
        }

    }

    /**
     * Filters dataModels by pack code and shows the matches only through the adapter, leaving
     * dataModels unchanged, so an empty query restores the full list. Both sides are passed
     * through convertStringUTF8 so they are compared in the same form.
     */
    @Override
    public void performSearchPromotion(String query) {
        if (getActivity() == null) {
            return;
        }

        mSearchingKey = query;

        if (StringUtils.isEmpty(query)) {
            if (listDatasAdapter != null) {
                listDatasAdapter.updateData(dataModels);
            }

            if (!dataModels.isEmpty()) {
                hideNoData();
            } else {
                showNoData();

            }
            return;
        }

        ArrayList<DataModel> arrayListSearch = new ArrayList<>();
        // One replaceAll pass turns three spaces into two, so the loop repeats until only single
        // spaces remain; "  ST   90 " ends as " ST 90 " and is trimmed to "ST 90" when compared.
        query = query.replaceAll("  ", " ");
        while (query.contains("  ")) {
            query = query.replaceAll("  ", " ");
        }

        query = com.sellania.myviettelV2.util.Utils.convertStringUTF8(query);

        if (dataModels != null && dataModels.size() > 0) {
            for (DataModel model : dataModels) {
                String modelStr = com.sellania.myviettelV2.util.Utils.convertStringUTF8(model.getPackCode());
                // Substring match: a query of "ST" keeps every pack code containing "ST".
                if (modelStr.contains(query.trim())) {
                    arrayListSearch.add(model);
                }

            }
        }
        // With no match, the no-data state is shown and the adapter keeps its previous contents.
        if (arrayListSearch.isEmpty()) {
            showNoData();
        } else {
            hideNoData();
            if (listDatasAdapter != null) {
                listDatasAdapter.updateData(arrayListSearch);

            }
        }

    }

    /**
     * Returns the live list rather than a copy.
     */
    public ArrayList<DataModel> getAllDataModels() {
        return allDataModels;
    }

    /**
     * A contact result fills the field and sets phoneNumber. It then empties the grid and hides
     * both the grid and the no-data layout, and no search is started here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CONTACT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                String phoneNumber = data.getStringExtra("KEY_CONTACT_RESULT");
                mPhoneNumberReceivedCode = phoneNumber;
                this.phoneNumber = phoneNumber;
                mPhoneEdt.setText(phoneNumber);
                mPhoneEdt.clearFocus();
                mPhoneEdt.goneCloseButton(true);
                dataModels.clear();
                if (listDatasAdapter != null) {
                    listDatasAdapter.updateData(dataModels);
                }
                mLayoutNodata.setVisibility(View.GONE);
                listDatas.setVisibility(View.GONE);

            }
        }

        // The detail screen can ask for a redraw, for example after a registration it performed.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_DETAIL_PACKAGE && data != null) {
            boolean isUpdateAdapter = data.getBooleanExtra("KEY_UPDATE_ADAPTER", false);
            if (isUpdateAdapter) {
                listDatasAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Called on the main thread. The event's position indexes the current dataModels, so it must
     * refer to the list as it is now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegsiterEvent(DataTetRegsiterEvent event) {
        if (event.isRegisted()) {
            dataModels.get(event.getPosition()).setIsReg(1);
        } else {
            dataModels.get(event.getPosition()).setIsReg(0);
        }
    }

    /**
     * Required by SortDataNewDialog.OnClickSortDatanewDialog; a switch click has no effect here.
     */
    @Override
    public void OnSwitchClicked() {

    }

    /**
     * Called by SortDataNewEasyDialog. It stores the label, picks the icon by substring, dismisses
     * that dialog and rebuilds the grid. The checks run in order and the first match wins; a label
     * matching none keeps the old icon but still becomes the sort key.
     */
    @Override
    public void sortDataClicked(String text) {
        nameSortChoosed = text;
        tvNameSort.setText(text);
        if (text.contains("Mua nhiều")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_mua_nhieu_new_ui_phase3));
        } else if (text.contains("Giá tăng dần")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_thap_den_cao_ui_p3));
        } else if (text.contains("Giá giảm dần")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(R.drawable.ic_cao_den_thap_ui_p3));
        } else if (text.contains("Tên từ A - Z")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_a_z_ui_p3));
        } else if (text.contains("Tên từ Z - A")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_z_a_ui_p3));
        }
        // The dialog field was set in onClick before this callback could fire.
        sortDataNewEasyDialog.dismissDialog();

        dataModels.clear();
        dataModels.addAll(sortDate(allDataModels));

        if (dataModels == null || dataModels.isEmpty()) {
            mLayoutNodata.setVisibility(View.VISIBLE);
        } else {
            mLayoutNodata.setVisibility(View.GONE);
        }

        if (listDatasAdapter != null) {
            listDatasAdapter.updateData(dataModels);
        }
    }

    /**
     * Same as sortDataClicked but for SortDataNewDialog, using a different icon set and leaving
     * the dialog open.
     */
    @Override
    public void sortDataNewClicked(String text) {
        nameSortChoosed = text;
        tvNameSort.setText(text);
        if (text.contains("Mua nhiều")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_shop));
        } else if (text.contains("Giá tăng dần")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_arrow_high));
        } else if (text.contains("Giá giảm dần")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_arrow_low));
        } else if (text.contains("Tên từ A - Z")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_alpha_order_a_z));
        } else if (text.contains("Tên từ Z - A")) {
            imvIconSort.setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_alpha_order_z_a));

        }

        dataModels.clear();
        dataModels.addAll(sortDate(allDataModels));

        if (dataModels == null || dataModels.isEmpty()) {
            mLayoutNodata.setVisibility(View.VISIBLE);
        } else {
            mLayoutNodata.setVisibility(View.GONE);
        }

        if (listDatasAdapter != null) {
            listDatasAdapter.updateData(dataModels);

        }

    }

    /**
     * Stores the flags and builds the label. For example, day and month checked without hour gives
     * "/Ngày/Tháng", and the leading slash is then removed to give "Ngày/Tháng". With nothing
     * checked, the label lists all four periods and stringFilter stays empty, so no tag filtering
     * happens.
     */
    @Override
    public void sortDateClicked(boolean checkDay, boolean checkWeek, boolean checkMonth, boolean checkHour) {
        this.checkDay = checkDay;
        this.checkWeek = checkWeek;
        this.checkMonth = checkMonth;
        this.checkHour = checkHour;

        if (checkHour || checkDay || checkWeek || checkMonth) {
            StringBuilder stringBuilder = new StringBuilder();
            if (checkHour) {
                stringBuilder.append(getString(com.sellania.myviettel.R.string.gio));
            }
            if (checkDay) {
                stringBuilder.append("/Ngày");
            }
            if (checkWeek) {
                stringBuilder.append("/Tuần");
            }
            if (checkMonth) {
                stringBuilder.append("/Tháng");
            }

            // A leading slash appears only when hour is unchecked, since hour is the one period
            // appended without a slash.
            if (stringBuilder.charAt(0) == '/') {
                stringBuilder.deleteCharAt(0);
            }

            tvNameSortDate.setText(stringBuilder.toString());
        } else {
            // neu ko check
            tvNameSortDate.setText(getString(com.sellania.myviettel.R.string.gio) + "/Ngày/Tuần/Tháng");
        }

        // Each checked period adds its Vietnamese and English tag, for example week adds "Tuần"
        // and "Week".
        stringFilter.clear();

        if (checkHour) {
            stringFilter.add(FILTER_BY_HOUR_VN);
            stringFilter.add(FILTER_BY_HOUR_EN);
        }
        if (checkDay) {
            stringFilter.add("Ngày");
            stringFilter.add("Day");
        }

        if (checkWeek) {
            stringFilter.add("Tuần");
            stringFilter.add("Week");
        }
        if (checkMonth) {
            stringFilter.add("Tháng");
            stringFilter.add("month");
        }
        dataModels.clear();
        dataModels.addAll(sortDate(allDataModels));

        if (dataModels == null || dataModels.isEmpty()) {
            mLayoutNodata.setVisibility(View.VISIBLE);
        } else {
            mLayoutNodata.setVisibility(View.GONE);
        }
        if (listDatasAdapter != null) {
            listDatasAdapter.updateData(dataModels);
        }

    }


    // function này để sort sắp xếp
    public ArrayList<DataModel> sortDate(ArrayList<DataModel> arrayListSearch) {

        // Sorts allDataModels by nameSortChoosed through SortPackOfData, then keeps the models
        // whose tags match any filter tag. A model is added once for each filter tag it matches,
        // so tags containing both "Ngày" and "Day" give two entries.
        ArrayList<DataModel> listSort = new ArrayList<>();
        ArrayList<DataModel> listSort1 = new ArrayList<>();

        listSort.addAll(SortPackOfData.resultSortDataModel(arrayListSearch, nameSortChoosed));

        // An empty filter list keeps the whole sorted list.
        if (stringFilter != null && !stringFilter.isEmpty()) {
            for (DataModel model : listSort) {
                for (String filterString : stringFilter) {
                    if (model.getTags() != null) {
                        // Wrapping both sides in pipes and lowercasing them makes each match a
                        // whole, case-insensitive tag: "Week|Tuần" becomes "|week|tuần|", which
                        // contains "|week|", while "|3month|" does not match "|month|".
                        String tag = "|" + model.getTags().toLowerCase() + "|";
                        if (model.getTags() != null && (tag.contains("|" + filterString.toLowerCase() + "|"))) {
                            listSort1.add(model);

                        }
                    }
                }

            }
        } else {
            listSort1.addAll(listSort);
        }
        return listSort1;
    }

    // Sort popups close with nothing to do.
    public static void onFirstPopupDismissed() {
    }

    public static void onSecondPopupDismissed() {
    }
}
