/*
 * Shows the user's service complaint tickets with paging and pull-to-refresh, and runs an
 * on-device check that gathers location, serving cell, network type, signal strength and transfer
 * speeds before submitting a complaint through the presenter. Ticket pages are requested with
 * mPresenter.getListComplain and come back in showComplaints, which merges them into mListComplain
 * according to the shared page counter. A check starts at findGPSWithcheckPermission or findGPS.
 * It gets a location either directly or through a FetchCordinates task, and then the confirm
 * dialog from startCheckWave registers a signal listener, reads the cell and network type, and
 * asks the presenter to download. Speeds arrive in downloadSuccess and uploadSuccess, and
 * uploadSuccess sends every collected value with createComplain. Listeners are kept in fields so
 * stopSignalUpdates and stopLocationUpdates can remove them on replacement and in onDestroy, which
 * also undoes the EventBus registration made in initLayout.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.quarefen.mvp.screen.CheckErrorServiceActivity;
import com.quarefen.myviettel.callback.MenuCheckServiceCallback;
import com.quarefen.myviettel.eventbus.ReloadListTicketReportEventBus;
import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint.CreateComplaintPresenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.service.GPSService;
import com.sellania.myviettel.ui.ProgressDialog;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the ticket list view contract and receives row taps as the adapter's click listener;
 * detail and create-complaint navigation cast the host activity to CheckServiceActivity, so the
 * fragment must be hosted there.
 */
public class ListTicketSupportFragment extends ViewFragment<ListTicketSupportContract.Presenter> implements ListTicketSupportContract.View,
        ComplaintAdapter.OnItemClickListener {
    /**
     * Request code for the create-complaint screen; onActivityResult reloads the list only for
     * this code combined with RESULT_OK.
     */
    public static final int KEY_CODE_RESULT = 999;
    /**
     * Request code for the system location settings screen opened from the GPS prompt in findGPS.
     */
    public static final int ENABLE_LOCATION = 101;

    ImageView mBackIv;
    RelativeLayout mNodataRl;
    SuperRecyclerView mSuperRecyclerview;
    View mLoading;
    View bgrWhite;
    TextView mLoadingMessageTv;
    LinearLayout llCheckService;
    LinearLayout llSearch;
    LinearLayout llCreateTicket;
    ImageView mImgMenu;
    LinearLayout ll_button_control;
    UIButtonCustom btn_check_aotu;
    UIButtonCustom btn_yeucauxuly;
    ImageView btn_search_v4;

    private UserModel userModel;
    private ComplaintAdapter adapter;
    private List<Complaint> mListComplain;
    /**
     * Cell read in startCheckWave; getCell copies its id and area code into cid and lac, or zeros
     * when it is null.
     */
    GsmCellLocation location;
    TelephonyManager telephonyManager;
    /**
     * Current signal listener, kept with telephonyManager so stopSignalUpdates can unregister it
     * before a new one is made and again in onDestroy.
     */
    private PhoneCustomStateListener phoneListener;
    /**
     * Most recently started location task; startService removes its updates before replacing it,
     * and onDestroy removes the updates of whichever task is current.
     */
    private FetchCordinates activeFetch;
    private GPSService gpsService;
    private DialogCheckService dialogCheckService;
    private DialogCheckService dialogCheckGPS;
    /**
     * Cell id and area code from getCell, sent as strings by uploadSuccess; both are 0 when no
     * cell location was returned.
     */
    private int cid, lac;
    /**
     * Measurement values collected during a check; they stay empty until set by startCheckWave,
     * downloadSuccess and uploadSuccess.
     */
    private String typeNetwork = "";
    private String speedUpload = "";
    private String speedDownload = "";
    /**
     * Last known fix, first taken from GPSService in findGPS and then overwritten by each update
     * from a FetchCordinates listener; uploadSuccess sends empty coordinates while it is null.
     */
    private Location currentLocation;
    /**
     * Latest signal in dBm, written by PhoneCustomStateListener; it stays 0 until a usable reading
     * arrives.
     */
    public int signalSupport;
    private boolean isChecking = false;
    /**
     * One-based page of the ticket list; it is reset to 1 on every refresh or reload and raised by
     * the more-listener, and showComplaints reads it to decide between clearing and appending.
     */
    private int page = 1;

    public static ListTicketSupportFragment getInstance() {
        return new ListTicketSupportFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_service;
    }

    /**
     * Looks up the views in the inflated layout and wires clicks: the two bottom buttons go
     * through onclickcontrolv4 first and then onClickView, and every other clickable view goes
     * only to onClickView.
     */
    @Override
    public void bindViewsByRBKPlugin(View parent) {
        super.bindViewsByRBKPlugin(parent);
        mBackIv = (ImageView) parent.findViewById(R.id.back_iv);
        mNodataRl = (RelativeLayout) parent.findViewById(R.id.layout_complaint_nodata);
        mSuperRecyclerview = (SuperRecyclerView) parent.findViewById(R.id.list_complaint);
        mLoading = parent.findViewById(R.id.loading);
        bgrWhite = parent.findViewById(R.id.bgr_white);
        mLoadingMessageTv = (TextView) parent.findViewById(com.sellania.vietteldiscovery.R.id.loading_message_tv);
        llCheckService = (LinearLayout) parent.findViewById(R.id.ll_check_service);
        llSearch = (LinearLayout) parent.findViewById(R.id.ll_search);
        llCreateTicket = (LinearLayout) parent.findViewById(R.id.ll_create_ticket);
        mImgMenu = (ImageView) parent.findViewById(com.sellania.vietteldiscovery.R.id.img_menu);
        ll_button_control = (LinearLayout) parent.findViewById(R.id.ll_button_control);
        btn_check_aotu = (UIButtonCustom) parent.findViewById(com.sellania.vietteldiscovery.R.id.btn_check_aotu);
        btn_yeucauxuly = (UIButtonCustom) parent.findViewById(R.id.btn_yeucauxuly);
        btn_search_v4 = (ImageView) parent.findViewById(R.id.btn_search_v4);

        btn_check_aotu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickcontrolv4(v);
                onClickView(v);
            }
        });
        btn_yeucauxuly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickcontrolv4(v);
                onClickView(v);
            }
        });

        // One listener shared by all the views whose ids onClickView switches on.
        View.OnClickListener viewClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        };
        mBackIv.setOnClickListener(viewClickListener);
        bgrWhite.setOnClickListener(viewClickListener);
        parent.findViewById(com.sellania.vietteldiscovery.R.id.btn_create_ticket).setOnClickListener(viewClickListener);
        parent.findViewById(com.sellania.vietteldiscovery.R.id.btn_search).setOnClickListener(viewClickListener);
        parent.findViewById(R.id.btn_check_service).setOnClickListener(viewClickListener);
        mImgMenu.setOnClickListener(viewClickListener);
        llSearch.setOnClickListener(viewClickListener);
        llCheckService.setOnClickListener(viewClickListener);
        llCreateTicket.setOnClickListener(viewClickListener);
        btn_search_v4.setOnClickListener(viewClickListener);
    }

    /**
     * Dispatches clicks by view id. The create and check-service paths first send a button-click
     * tracking event and then navigate, while search, menu and back navigate directly. Ids with no
     * case are ignored.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_create_ticket:
            case com.sellania.vietteldiscovery.R.id.btn_create_ticket:
                // Tracking is wrapped so that any exception, for example from loading the user
                // model, is only printed and createComplaint still runs.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "NHAP_YEU_CAU_XU_LY";
                    // User type strings "1", "2" and "3" select the first object type; any other
                    // value, including null, selects the second.
                    if ("3".equals(UserModel.loadData(getContext()).getUserType().getUserType()) ||
                            "1".equals(UserModel.loadData(getContext()).getUserType().getUserType()) ||
                            "2".equals(UserModel.loadData(getContext()).getUserType().getUserType())) {
                        trackingData.objectType = "BAO_LOI_DICH_VU_DI_DONG";
                    } else {
                        trackingData.objectType = "BAO_LOI_DICH_VU_CO_DINH";
                    }
                    EventData eventData = new EventData();
                    eventData.serviceCode = "NHAP_YEU_CAU_XU_LY";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                createComplaint();
                break;
            case com.sellania.vietteldiscovery.R.id.btn_search:
            case R.id.ll_search:
            case R.id.btn_search_v4:
                goToSearch();
                break;
            case R.id.ll_check_service:
            case R.id.btn_check_service:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "KIEM_TRA_NGAY";
                    if ("3".equals(UserModel.loadData(getContext()).getUserType().getUserType()) ||
                            "1".equals(UserModel.loadData(getContext()).getUserType().getUserType()) ||
                            "2".equals(UserModel.loadData(getContext()).getUserType().getUserType())) {
                        trackingData.objectType = "BAO_LOI_DICH_VU_DI_DONG";
                    } else {
                        trackingData.objectType = "BAO_LOI_DICH_VU_CO_DINH";
                    }
                    EventData eventData = new EventData();
                    eventData.serviceCode = "KIEM_TRA_NGAY";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToCheckService();
                break;
            case com.sellania.vietteldiscovery.R.id.img_menu:
                // Opens the popup menu anchored on mImgMenu with the account type. Position 0
                // opens the check screen, 1 opens search, and any other position creates a ticket.
                MenuCheckService.getInfoDialog(getActivity(), mImgMenu, new MenuCheckServiceCallback() {
                    @Override
                    public void onChooseMenu(int position) {
                        if (position == 1) { // tra cuu
                            goToSearch();
                        } else if (position == 0) { // kiem tra ngay
                            goToCheckService();
                        } else { // tao ticket
                            createComplaint();
                        }
                    }
                }, userModel.getUserType().getTypeAccount());
                break;
            case R.id.back_iv:
                // Back is delegated to the presenter; disableAction turns this button off while a
                // check runs.
                mPresenter.back();
                break;
            default:
                break;
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        setupUI();
        mSuperRecyclerview.hideProgress();
        loadInitApi();
        EventBus.getDefault().register(this);
        TrackingData trackingData = new TrackingData();
        try {
            trackingData.objectName = "MAN_HINH_BAO_LOI_DICH_VU";
            if ("3".equals(UserModel.loadData(getContext()).getUserType().getUserType()) ||
                    "1".equals(UserModel.loadData(getContext()).getUserType().getUserType()) ||
                    "2".equals(UserModel.loadData(getContext()).getUserType().getUserType())) {
                trackingData.objectType = "BAO_LOI_DICH_VU_DI_DONG";
            } else {
                trackingData.objectType = "BAO_LOI_DICH_VU_CO_DINH";
            }
            trackingData.eventData = new EventData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the create-complaint screen through the host activity with KEY_CODE_RESULT, so its
     * result comes back to onActivityResult; the cast throws if the host is not
     * CheckServiceActivity.
     */
    private void createComplaint() {
        CreateComplaintPresenter createComplaintPresenter = new CreateComplaintPresenter(mPresenter.getMcontainer());
        ((CheckServiceActivity) getActivity()).startActivityForResult(createComplaintPresenter, KEY_CODE_RESULT, null);
    }

    /**
     * Opens CheckErrorServiceActivity with the search flag set; goToCheckService opens the same
     * activity without the extra.
     */
    private void goToSearch() {
        Intent intent = new Intent(getActivity(), CheckErrorServiceActivity.class);
        intent.putExtra("SEARCH_ERROR_SERVICE", true);
        startActivity(intent);
    }

    /**
     * Picks the visible controls by account type: 3 shows check, search and create; 0 shows only
     * create; any other value shows check and create without search. It then builds the list,
     * adapter, sticky headers, refresh listener and paging listener, with a new empty
     * mListComplain on each call.
     */
    private void setupUI() {
        userModel = UserModel.loadData(getActivity());
        if (userModel.getUserType().getTypeAccount() == 3) {
            llCheckService.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.VISIBLE);
            llCreateTicket.setVisibility(View.VISIBLE);

            btn_check_aotu.setVisibility(View.VISIBLE);
            btn_search_v4.setVisibility(View.VISIBLE);
        } else if (userModel.getUserType().getTypeAccount() == 0) {
            llCheckService.setVisibility(View.GONE);
            llSearch.setVisibility(View.GONE);
            btn_search_v4.setVisibility(View.GONE);
            llCreateTicket.setVisibility(View.VISIBLE);
            btn_check_aotu.setVisibility(View.GONE);
        } else {
            llCheckService.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.GONE);
            btn_search_v4.setVisibility(View.GONE);
            llCreateTicket.setVisibility(View.VISIBLE);
            btn_check_aotu.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getViewContext());
        mSuperRecyclerview.setLayoutManager(linearLayoutManager);
        mListComplain = new ArrayList<>();
        adapter = new ComplaintAdapter(mListComplain, this);
        mSuperRecyclerview.setAdapter(adapter);
        mSuperRecyclerview.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
        // Pull-to-refresh restarts at page 1 with the flag false, unlike the other loads, which
        // pass true.
        mSuperRecyclerview.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getListComplain(page, false);
            }
        });
        mSuperRecyclerview.setupMoreListener(new OnMoreListener() {

            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                // The page counter is raised before the check. For example, 20 loaded items give
                // 20 % 10 == 0 and the next page is requested, while 25 items mean the last page
                // was short, so nothing is requested.
                page++;
                // only request the next page while the loaded pages are full
                if (overallItemsCount % 10 == 0) {
                    mPresenter.getListComplain(page, true);
                    // The bottom spinner is hidden right after the request is sent, not when the
                    // page arrives.
                    mSuperRecyclerview.hideProgress();
                }
            }
        }, 10);
        // The no-data panel starts hidden; showComplaints shows it only when page 1 comes back
        // empty.
        mNodataRl.setVisibility(View.GONE);
    }

    /**
     * Does nothing once the fragment is detached. A null or empty page 1 swaps the list and
     * buttons for the no-data panel, while an empty later page leaves the current list as it is.
     */
    @Override
    public void showComplaints(List<Complaint> listComplaint) {
        if (getActivity() == null) return;
        if (listComplaint == null || listComplaint.isEmpty()) {
            if (page == 1) {
                mNodataRl.setVisibility(View.VISIBLE);
                mImgMenu.setVisibility(View.GONE);
                mSuperRecyclerview.setVisibility(View.GONE);
                ll_button_control.setVisibility(View.GONE);
            }
        } else {
            // Page 1 replaces the list, so a refresh or reload never duplicates rows; later pages
            // append.
            if (page == 1) {
                mListComplain.clear();
            }
            mNodataRl.setVisibility(View.GONE);
            mSuperRecyclerview.setVisibility(View.VISIBLE);
            ll_button_control.setVisibility(View.VISIBLE);
            mImgMenu.setVisibility(View.GONE);
            mListComplain.addAll(listComplaint);
            // Sorts the whole list by status, lowest first, after every page, so a row with status
            // 1 comes before one with status 3 whichever page it came from. Collections.sort is
            // stable, so rows with equal status keep their arrival order.
            Collections.sort(mListComplain, new Comparator<Complaint>() {
                public int compare(Complaint o1, Complaint o2) {
                    return o1.getStatus() - o2.getStatus();
                }
            });
            // Notifies the adapter after editing the list it was built with.
            adapter.notifyDataSetChanged();
            hideProgressLoadList();

            // Search icon visibility follows the same account-type rule as setupUI: it is shown
            // only for type 3.
            if (mListComplain.size() > 0) {
                if (userModel.getUserType().getTypeAccount() == 3) {
                    btn_search_v4.setVisibility(View.VISIBLE);
                } else if (userModel.getUserType().getTypeAccount() == 0) {
                    btn_search_v4.setVisibility(View.GONE);
                } else {
                    btn_search_v4.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * Shows the no-data panel and hides the list without clearing mListComplain.
     */
    @Override
    public void hideComplaints() {
        mNodataRl.setVisibility(View.VISIBLE);
        mSuperRecyclerview.setVisibility(View.GONE);
        mImgMenu.setVisibility(View.GONE);
    }

    /**
     * Detail navigation goes through the host activity, which must be CheckServiceActivity.
     */
    @Override
    public void onItemComplaintClicked(Complaint complaint) {
        ((CheckServiceActivity) getActivity()).goToDetail(complaint);
    }

    /**
     * On a successful create-complaint result, shows the create_message extra as a toast and
     * reloads from page 1; other codes, including ENABLE_LOCATION, only reach the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == KEY_CODE_RESULT) {
            if (resultCode == Activity.RESULT_OK) {
                String message = data.getStringExtra("create_message");
                Toast.makeText(getViewContext(), message, Toast.LENGTH_SHORT).show();
                page = 1;
                mPresenter.getListComplain(page, true);
            }
        }
    }

    @Override
    public void showTooltip() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Posts to the UI thread so callbacks arriving on any thread can show the overlay; any
     * exception from reaching the activity is logged, not thrown.
     */
    @Override
    public void showProgressLoadList() {
        try {
            getViewContext().runOnUiThread(new Runnable() {
                public void run() {
                    mLoadingMessageTv.setText(com.sellania.vietteldiscovery.R.string.dang_xu_li);
                    mLoading.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            MyLogger.log(e);
        }

    }

    /**
     * Hides the loading overlay on the UI thread; list, error and completion callbacks all call
     * it.
     */
    @Override
    public void hideProgressLoadList() {
        try {
            getViewContext().runOnUiThread(new Runnable() {
                public void run() {
                    mLoading.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            MyLogger.log(e);
        }

    }

    /**
     * Hides the overlay; speedDownload keeps whatever value it held before.
     */
    @Override
    public void downloadError() {
        Log.e("download error", "");
        hideProgressLoadList();
    }

    /**
     * Stores the measured download speed, which uploadSuccess later sends with the complaint.
     */
    @Override
    public void downloadSuccess(String speed) {
        Log.e("download success", "");
        speedDownload = speed;
    }

    /**
     * Hides the overlay; in this fragment createComplain is sent only from uploadSuccess.
     */
    @Override
    public void uploadError() {
        hideProgressLoadList();
    }

    /**
     * Final step of a check. It stores the upload speed, turns the current fix into latitude and
     * longitude strings (empty when there is no fix), shows the finished message, and sends every
     * collected value with the user's token to createComplain. For example, a signal of -73 dBm
     * and a cid of 0 are sent as the strings "-73" and "0".
     */
    @Override
    public void uploadSuccess(String speed) {
        try {
            speedUpload = speed;
            String latitude = "";
            String longtitude = "";
            Log.e("de", cid + " " + lac + " " + typeNetwork + " " + speedUpload + " " + speedDownload);
            if (currentLocation != null) {
                latitude = String.valueOf(currentLocation.getLatitude());
                longtitude = String.valueOf(currentLocation.getLongitude());
            }
            getViewContext().runOnUiThread(new Runnable() {
                public void run() {
                    // Only the message text is set on the UI thread; the request itself is made
                    // from the calling thread.
                    mLoadingMessageTv.setText(R.string.da_xu_li_xong);
                }
            });
            // The outcome comes back through createComplainSuccess or createCompainError.
            mPresenter.createComplain(UserModel.loadData(getViewContext()).getToken(), String.valueOf(cid),
                    speedUpload, speedDownload, String.valueOf(signalSupport), typeNetwork,
                    latitude, longtitude, 1, String.valueOf(lac));
        } catch (Exception e) {
            MyLogger.log(e);
        }

    }

    /**
     * Both create-complaint callbacks call this to re-enable back after disableAction in
     * startCheckWave.
     */
    public void enableAction() {
        mBackIv.setEnabled(true);
    }

    /**
     * startCheckWave calls this before measuring, so back stays off until a create-complaint
     * callback arrives.
     */
    public void disableAction() {
        mBackIv.setEnabled(false);
    }

    /**
     * Ignored once detached; otherwise it re-enables back and hides the overlay without reloading
     * the list.
     */
    @Override
    public void createCompainError() {
        if (getActivity() == null) return;
        try {
            enableAction();
            hideProgressLoadList();
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Ignored once detached; otherwise it re-enables back, hides the overlay and reloads from page
     * 1.
     */
    @Override
    public void createComplainSuccess() {
        if (getActivity() == null) return;
        try {
            enableAction();
            hideProgressLoadList();
            page = 1;
            mPresenter.getListComplain(page, true);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Reloads from page 1; the null check skips the request when no presenter is attached yet.
     */
    private void loadInitApi() {
        page = 1;
        if (mPresenter != null) {
            mPresenter.getListComplain(page, true);
        }
    }

    /**
     * 123 is the request code used in findGPSWithcheckPermission; other codes go to the
     * superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123:
                // the location permission result is not acted on here
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    /**
     * btn_yeucauxuly sends the same tracking event as the create path in onClickView and then
     * calls createComplaint. btn_check_aotu mirrors the check path and calls goToCheckService.
     * Other ids do nothing here.
     */
    public void onclickcontrolv4(View view) {
        switch (view.getId()) {
            case R.id.btn_yeucauxuly:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "NHAP_YEU_CAU_XU_LY";
                    if ("3".equals(UserModel.loadData(getContext()).getUserType().getUserType()) ||
                            "1".equals(UserModel.loadData(getContext()).getUserType().getUserType()) ||
                            "2".equals(UserModel.loadData(getContext()).getUserType().getUserType())) {
                        trackingData.objectType = "BAO_LOI_DICH_VU_DI_DONG";
                    } else {
                        trackingData.objectType = "BAO_LOI_DICH_VU_CO_DINH";
                    }
                    EventData eventData = new EventData();
                    eventData.serviceCode = "NHAP_YEU_CAU_XU_LY";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                createComplaint();
                break;
            case com.sellania.vietteldiscovery.R.id.btn_check_aotu:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "KIEM_TRA_NGAY";
                    if ("3".equals(UserModel.loadData(getContext()).getUserType().getUserType()) ||
                            "1".equals(UserModel.loadData(getContext()).getUserType().getUserType()) ||
                            "2".equals(UserModel.loadData(getContext()).getUserType().getUserType())) {
                        trackingData.objectType = "BAO_LOI_DICH_VU_DI_DONG";
                    } else {
                        trackingData.objectType = "BAO_LOI_DICH_VU_CO_DINH";
                    }
                    EventData eventData = new EventData();
                    eventData.serviceCode = "KIEM_TRA_NGAY";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToCheckService();
                break;
        }
    }

    /**
     * Opens CheckErrorServiceActivity without extras.
     */
    private void goToCheckService() {
        startActivity(new Intent(getActivity(), CheckErrorServiceActivity.class));
    }

    /**
     * Starts the measurement flow: it asks for fine location under request code 123 if that is not
     * yet granted, and otherwise goes straight to findGPS.
     */
    public void findGPSWithcheckPermission() {
        if (PermissionChecker.checkSelfPermission(getViewContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    123);
        } else {
            findGPS();
        }
    }

    /**
     * Creates a new GPSService on each call. If location is available and a fix is in hand, the
     * check dialog opens at once. If there is no fix yet, a FetchCordinates task starts and its
     * onPostExecute opens the dialog. If location is unavailable, a prompt offers to start the
     * task and open the location settings.
     */
    private void findGPS() {
        gpsService = new GPSService(getViewContext());

        if (gpsService.canGetLocation()) {
            currentLocation = gpsService.getLocation();
            if (currentLocation == null) {
                // If the task cannot be started, the check stops here with no message to the user.
                if (!startService()) {
                    return;
                }
            } else {
                startCheckWave();
            }
        } else {
            gpsService.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            dialogCheckGPS = new DialogCheckService(getViewContext(), getString(R.string.find_gps_checkservice_title), new DialogCheckService.YesClickListener() {
                @Override
                public void onClick() {
                    // The task starts before the settings screen opens, so its listener is already
                    // registered; its onPostExecute opens the check dialog only if location has
                    // become available by then.
                    startService();
                    Intent gpsOptionsIntent = new Intent(
                            android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(gpsOptionsIntent, ENABLE_LOCATION);
                }
            });
            dialogCheckGPS.show();
        }
    }

    /**
     * Starts a new FetchCordinates task and returns true, or logs the exception and returns false.
     * The previous task's updates are removed first and the new task is recorded in activeFetch,
     * so the earlier listener is gone before the new one registers.
     */
    public boolean startService() {
        try {
            final FetchCordinates fetchCordinates = new FetchCordinates();
            stopLocationUpdates();
            activeFetch = fetchCordinates;
            // AsyncTask.execute must be called on the main thread, so it is posted there.
            getViewContext().runOnUiThread(new Runnable() {
                public void run() {
                    fetchCordinates.execute();
                }
            });
        } catch (Exception e) {
            MyLogger.log(e);
            return false;
        }
        return true;
    }

    /**
     * Shows the confirm dialog for the automatic check; nothing is measured until Yes is tapped.
     */
    public void startCheckWave() {
        dialogCheckService = new DialogCheckService(getViewContext(), getString(R.string.auto_check_service_title), new DialogCheckService.YesClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick() {

                // On Yes, it blocks back, closes the dialog and shows the overlay. It then
                // replaces any earlier signal listener, reads the serving cell and network type,
                // and starts the download measurement.
                disableAction();
                dialogCheckService.dismiss();
                showProgressLoadList();

                stopSignalUpdates();
                phoneListener = new PhoneCustomStateListener();
                telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                // The cell is read once, right after the signal listener is registered; signal
                // readings keep arriving asynchronously, and uploadSuccess sends the latest one.
                location = (GsmCellLocation) telephonyManager.getCellLocation();
                getCell();
                typeNetwork = getNetworkType(getViewContext());
                mPresenter.downloadFile();

                Log.e("de", cid + " " + lac + " " + typeNetwork);
            }
        });
        dialogCheckService.show();
    }

    /**
     * Location-fetch task whose real work happens in onPreExecute, which registers a
     * network-provider listener and shows a cancellable progress dialog. doInBackground returns
     * null at once, so onPostExecute runs as soon as the background step returns. The listener
     * stays registered afterwards and keeps updating currentLocation until stopLocationUpdates or
     * onCancelled removes it.
     */
    public class FetchCordinates extends AsyncTask<String, Integer, String> {
        ProgressDialog progDialog = null;
        public LocationManager mLocationManager;
        public VeggsterLocationListener mVeggsterLocationListener;


        @Override
        public String doInBackground(String... urls) {
            return null;
        }

        /**
         * Runs in place of onPostExecute when the task is cancelled, for example by the progress
         * dialog's cancel listener.
         */
        @Override
        public void onCancelled() {
            hideProgressLoadList();
            if (progDialog != null)
                progDialog.dismiss();
            // Location updates are removed on cancellation or when the fragment is destroyed.
            // Here mLocationManager must have been
            // set by onPreExecute, or this line throws.
            mLocationManager.removeUpdates(mVeggsterLocationListener);
            mLocationManager = null;
        }

        @Override
        public void onPreExecute() {
            try {
                // Activity.runOnUiThread runs the block at once when called on the main thread,
                // which is where onPreExecute runs.
                getViewContext().runOnUiThread(new Runnable() {
                    public void run() {
                        mVeggsterLocationListener = new VeggsterLocationListener();

                        mLocationManager = (LocationManager) getViewContext().getSystemService(Context.LOCATION_SERVICE);
                        // A minimum time of 0 and a minimum distance of 0 ask for every update the
                        // network provider delivers.
                        mLocationManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER, 0,
                                0, mVeggsterLocationListener);

                        progDialog = new ProgressDialog(getViewContext());
                        progDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Cancelling the dialog, for example with back, cancels the task;
                                // cancel(true) also requests interruption of the background step.
                                FetchCordinates.this.cancel(true);
                            }
                        });

                        progDialog.setMessage(getViewContext().getString(R.string.locating));
                        progDialog.setIndeterminate(true);
                        progDialog.setCancelable(true);
                        // Touches outside the dialog do not cancel it; only an explicit cancel
                        // does.
                        progDialog.setCanceledOnTouchOutside(false);
                        progDialog.show();
                    }
                });
            } catch (Exception e) {
                MyLogger.log(e);
            }
        }

        /**
         * Closes the progress dialog. If GPSService now reports location as available, it also
         * closes the GPS prompt and opens the check dialog; otherwise the flow stops here.
         */
        @Override
        public void onPostExecute(String result) {
            if (progDialog != null)
                progDialog.dismiss();

            if (gpsService.canGetLocation()) {
                if (dialogCheckGPS != null) {
                    dialogCheckGPS.dismiss();
                }
                startCheckWave();
            }
        }

        /**
         * Writes each update into the fragment's currentLocation; provider and status changes are
         * ignored.
         */
        public class VeggsterLocationListener implements LocationListener {
            @Override
            public void onLocationChanged(Location loc) {
                try {
                    currentLocation = loc;
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }

            @Override
            public void onProviderDisabled(String arg0) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        }
    }

    /**
     * Maps the active connection to a label: Wi-Fi gives an empty string, no connection gives "-",
     * and mobile subtypes give "2G", "3G" or "4G", for example HSPA yields "3G". Mobile subtypes
     * that are not listed, and other connection types, also give an empty string.
     */
    public String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return "";
            } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int networkType = netInfo.getSubtype();
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return "2G";
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        return "3G";
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return "4G";
                }
            }
        } else {
            return "-";
        }
        return "";
    }

    /**
     * Keeps signalSupport at the latest usable GSM reading; an unknown reading leaves the previous
     * value in place.
     */
    public class PhoneCustomStateListener extends PhoneStateListener {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            int signalStrengthValue;
            int gsmSignalStrength = signalStrength.getGsmSignalStrength();
            if (gsmSignalStrength == 99) {
                // 99 means the GSM strength is unknown
                return;
            }
            // Worked example: a GSM value of 20 gives 2 * 20 - 113 = -73 dBm, 0 gives -113, and 31
            // gives -51.
            signalStrengthValue = (2 * gsmSignalStrength - 113); // -> dBm
            signalSupport = signalStrengthValue;
        }
    }

    /**
     * Copies the cell id and area code from location, falling back to 0 for both when no cell
     * location was returned.
     */
    public void getCell() {
        if (location != null) {
            cid = location.getCid();
            lac = location.getLac();
        } else {
            cid = 0;
            lac = 0;
        }
    }

    /**
     * Delivered on the main thread; any reload event that is posted restarts the list at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReloadListTicketReportEventBus event) {
        if (event != null) {
            loadInitApi();
        }
    }

    /**
     * LISTEN_NONE unregisters the listener; this does nothing until a check has created one.
     */
    private void stopSignalUpdates() {
        if (telephonyManager != null && phoneListener != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /**
     * Removes the active task's location listener and clears its manager reference, so a second
     * call, such as from onDestroy after startService already cleared it, does nothing.
     */
    private void stopLocationUpdates() {
        if (activeFetch != null && activeFetch.mLocationManager != null) {
            activeFetch.mLocationManager.removeUpdates(activeFetch.mVeggsterLocationListener);
            activeFetch.mLocationManager = null;
        }
    }

    /**
     * Releases the signal and location listeners and undoes the EventBus registration from
     * initLayout.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSignalUpdates();
        stopLocationUpdates();
        EventBus.getDefault().unregister(this);
    }
}
