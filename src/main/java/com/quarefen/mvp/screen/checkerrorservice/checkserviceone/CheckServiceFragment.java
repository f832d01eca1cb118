/*
 * Drives a service error-check screen that starts or resumes a server-side analysis, polls for its
 * result and lets the user file a support request from the errors it finds. initLayout reads a
 * poll limit from settings and a cached request from SharedPref. Without a cached request it asks
 * the presenter to check the service code; with one it shows that request and polls through
 * toggleProgress. showCreateResult caches a newly created request and starts polling, and
 * showAnalyticsError then shows the error list, schedules another poll 10 seconds later while
 * retryCount is below maxRetries, or shows a failure. A background CheckServiceProgressRunnable
 * advances the progress bar through the shared progressValue and mainHandler.
 */
package com.quarefen.mvp.screen.checkerrorservice.checkserviceone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.mvp.screen.CheckErrorServiceActivity;
import com.quarefen.mvp.screen.checkerrorservice.checkserviceone.adapter.AdapterAnalyticsError;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.model.CreateAnalyticsErrorResult;
import com.quarefen.myviettel.model.DataAnalyticsErrorDetail;
import com.quarefen.myviettel.model.GetAnalyticsErrorResult;
import com.quarefen.myviettel.model.GetDataAnalyticsErrorDetail;
import com.quarefen.myviettel.model.LstErrorDetail;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint.CreateComplaintPresenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.listeners.OnItemRecycleviewClickLisntener;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the VIPER view for the presenter declared by CheckServiceContract, and as the item click
 * listener given to the error adapter.
 */
public class CheckServiceFragment extends ViewFragment<CheckServiceContract.Presenter>
        implements CheckServiceContract.View, OnItemRecycleviewClickLisntener {

    public View loadingView;

    public CustomTextView timeText;

    public UITextViewTextCustom codeText;

    public CustomTextView accountText;

    public RecyclerView recyclerView;

    public LinearLayout processLayout;

    public UIButtonCustom finishButton;

    public CustomTextView retryButton;

    public UIButtonCustom supportButton;

    public UITextViewTextCustom errorDescriptionText;

    public LinearLayout bottomLayout;

    public RelativeLayout errorLayout;

    public LinearLayout requestContentLayout;
    public CustomTextView responseAccountText;

    public LinearLayout responseContentLayout;

    public View scrollView;

    public View noErrorText;

    public TextView titleText;
    public AdapterAnalyticsError adapter;
    /**
     * Raw list of LstErrorDetail that is assigned only in showAnalyticsError, without the two
     * excluded codes; the support button reads its size and entries.
     */
    public ArrayList errorDetails;


    /**
     * Counts polls sent through toggleProgress; status "1" results keep polling only while it is
     * below maxRetries, and each final outcome resets it to 0.
     */
    public int retryCount = 0;
    public ProgressBar progressBar;
    /**
     * Progress percentage shared with CheckServiceProgressRunnable, which increments it off the
     * main thread.
     */
    public int progressValue = 0;
    public UserModel userModel;
    public SharedPref sharedPref;
    /**
     * Poll limit, set in initLayout to 10 or to the settings' baoLoiCounter when that parses as an
     * int.
     */
    public int maxRetries;
    /**
     * Main-looper handler that the progress runnable uses to post setProgress calls, because view
     * updates have to run on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_check;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        loadingView = view.findViewById(R.id.ll_init);
        ImageView imageView = view.findViewById(com.sellania.vietteldiscovery.R.id.ic_paper_plane);
        CustomTextView content = view.findViewById(R.id.tvDescription);
        timeText = view.findViewById(R.id.tv_time);
        codeText = view.findViewById(R.id.tv_code_analytics);
        accountText = view.findViewById(R.id.tv_account);
        recyclerView = view.findViewById(R.id.recycler_view);
        processLayout = view.findViewById(R.id.ll_process);
        finishButton = view.findViewById(R.id.tv_request_2);
        retryButton = view.findViewById(R.id.tv_request_try);
        supportButton = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_request_support);
        errorDescriptionText = view.findViewById(com.sellania.vietteldiscovery.R.id.tvDescriptionError);
        bottomLayout = view.findViewById(R.id.ll_request_bottom);
        errorLayout = view.findViewById(R.id.ll_error);
        requestContentLayout = view.findViewById(R.id.ll_content_request);
        responseAccountText = view.findViewById(R.id.tv_response_account);
        responseContentLayout = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_content_response);
        scrollView = view.findViewById(R.id.mainScrollView);
        noErrorText = view.findViewById(R.id.no_error_tv);
        titleText = view.findViewById(com.sellania.vietteldiscovery.R.id.title_notif);
        progressBar = view.findViewById(com.sellania.vietteldiscovery.R.id.progressBar1);

        // Gán sự kiện click cho các nút
        view.findViewById(R.id.tv_request).setOnClickListener(this::onViewClicked);
        finishButton.setOnClickListener(this::onViewClicked);
        retryButton.setOnClickListener(this::onViewClicked);
        supportButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void showLoading() {
        // Returns early when the host activity is gone or finishing, or the fragment is detached,
        // so no view is touched after teardown; the other view callbacks use the same guard.
        if (getActivity() == null || getActivity().isFinishing() || isDetached()) return;

        scrollView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.GONE);
    }

    @Override
    public void showAnalyticsError(GetAnalyticsErrorResult apiResult) {
        if (getActivity() == null || getActivity().isFinishing() || isDetached()) return;
        // Only errorCode 0 is read further, and the data status then picks the branch: "2" shows
        // the results, "1" waits and polls again, "3" shows a fixed failure text, and any other
        // status changes nothing.
        if (apiResult.getErrorCode() == 0) {
            if ("2".equals(apiResult.getData().getStatus())) {
                // A final result ends the polling cycle, so the counter is cleared for a later
                // retry.
                retryCount = 0;
                GetDataAnalyticsErrorDetail getDataAnalyticsErrorDetail = apiResult.getData();

                /* Ẩn tiêu đề và hiển thị nội dung chính */
                titleText.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                responseContentLayout.setVisibility(View.GONE);
                processLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                // Rebuilt from scratch so entries from an earlier result don't carry over.
                errorDetails = new ArrayList();
                /* Duyệt qua danh sách lỗi trong response/ Thêm lỗi vào list bỏ qua các lỗi đặc biệt */
                if (getDataAnalyticsErrorDetail.getLstErrorDetail() != null)
                for (LstErrorDetail errorDetail : getDataAnalyticsErrorDetail.getLstErrorDetail()) {
                    // Entries with either of these two codes are kept out of errorDetails, so they
                    // never reach the support request, but the adapter below still gets the full
                    // list.
                    if (!"F_GPON_ChuaXacDinhLoi".equals(errorDetail.getErrorCode()) && !"AON-CXĐNN".equals(errorDetail.getErrorCode()))
                        errorDetails.add(errorDetail);
                }

                // This test uses the unfiltered list, so if every entry has an excluded code the
                // list still shows while errorDetails is empty; for example, a list holding only
                // "AON-CXĐNN" shows one row with the support button disabled.
                if (getDataAnalyticsErrorDetail.getLstErrorDetail() == null || getDataAnalyticsErrorDetail.getLstErrorDetail().isEmpty()) { /* Nếu không có lỗi */
                    recyclerView.setVisibility(View.GONE);
                    noErrorText.setVisibility(View.VISIBLE);
                    titleText.setText(getResources().getString(R.string.he_thong_phan_tich_loi_vui_long_doi));
                    titleText.setVisibility(View.VISIBLE);
                    supportButton.setVisibility(View.VISIBLE);
                    supportButton.setEnabled(false); // Disable the button
                } else { /* Có lỗi */
                    recyclerView.setVisibility(View.VISIBLE);
                    noErrorText.setVisibility(View.GONE);
                    titleText.setVisibility(View.GONE);
                    if (errorDetails.isEmpty()) {
                        supportButton.setVisibility(View.VISIBLE);
                        supportButton.setEnabled(false); // Disable the button
                    } else {
                        supportButton.setVisibility(View.VISIBLE);
                        supportButton.setEnabled(true);
                    }
                }

                /* set adapter */
                adapter = new AdapterAnalyticsError(getDataAnalyticsErrorDetail.getLstErrorDetail());
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapter);
                adapter.itemClickListener = this;

                responseAccountText.setText(getDataAnalyticsErrorDetail.getAccount());
            } else if ("1".equals(apiResult.getData().getStatus())) {  /* Hệ thống đang phân tích */
                // Example with maxRetries 10: a status "1" result while retryCount is 9 schedules
                // one more poll and raises it to 10, and the next status "1" result lands here,
                // stops polling, shows the long-analysis message and resets the counter.
                if (retryCount >= maxRetries) { /* Kiểm tra nếu đã thử quá số lần cho phép */
                    retryCount = 0;
                    titleText.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.message_performing_error_analysis));
                    titleText.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    processLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE); // Ẩn progress bar
                    bottomLayout.setVisibility(View.GONE);
                } else { /* Thử lại sau 10 giây */
                    titleText.setText(getResources().getString(R.string.he_thong_phan_tich_loi_vui_long_doi));
                    titleText.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    processLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE); // Hiển thị progress bar
                    bottomLayout.setVisibility(View.GONE);

                    /* Delay 10s và kiểm tra lại */
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // The fragment may be gone when the 10000 ms delay ends, so the poll is
                        // skipped then and the counter is raised only when a poll is actually
                        // sent.
                        if (getActivity() != null && !getActivity().isFinishing() && !isDetached()) {
                            mPresenter.toggleProgress(userModel.getToken(), false);
                            retryCount++;
                        }
                    }, 10000); // 10000 ms = 10 giây
                }
            } else if ("3".equals(apiResult.getData().getStatus())) { /* Trạng thái lỗi hệ thống */
                // Shows the error panel with the fixed failure string rather than a server
                // message.
                retryCount = 0;
                errorLayout.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                errorDescriptionText.setText(getString(com.sellania.vietteldiscovery.R.string.title_check_error_service_fail));
            }
        } else { /* Trường hợp lỗi khác */
            // A non-zero errorCode ends polling and shows the server's own message in the error
            // panel.
            retryCount = 0;
            errorLayout.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            errorDescriptionText.setText(apiResult.getMessage());
        }
    }


    @Override
    public void showCreateResult(CreateAnalyticsErrorResult apiResult) {
        if (getActivity() == null || getActivity().isFinishing() || isDetached()) return;

        // On success the created request is shown, one poll is sent at once and counted, and the
        // request is cached as JSON so initLayout can resume polling from it on a later visit
        // instead of starting over.
        if (apiResult.getErrorCode() == 0) {
            DataAnalyticsErrorDetail data = apiResult.getData();
            bindAnalysisDetail(data);

            mPresenter.toggleProgress(userModel.getToken(), false);
            retryCount++;

            // This is the key initLayout reads; its empty default there means no request is
            // cached.
            sharedPref.putString("DATA_ANALYTICS_PRIMARY_KEY", NetWorkController.getGson().toJson(data));
        } else {
            // A failure leaves the cache as it was and shows the server message.
            errorLayout.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            errorDescriptionText.setText(apiResult.getMessage());
        }
    }

    /**
     * Switches to the pending-request view and fills it from the request time, id and getIsdn;
     * both showCreateResult and the cached path of initLayout use it.
     */
    public void bindAnalysisDetail(DataAnalyticsErrorDetail data) {
        titleText.setText(getResources().getString(R.string.he_thong_phan_tich_loi_vui_long_doi));
        titleText.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        requestContentLayout.setVisibility(View.VISIBLE);
        responseContentLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        noErrorText.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        processLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        timeText.setText(data.getRequestTime());
        codeText.setText(data.getId());
        accountText.setText(data.getIsdn());
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // The default limit is 10 polls, replaced by baoLoiCounter from whichever main activity
        // instance holds settings, with NMainActivity checked first; "5" gives 5, while an
        // unparsable value like "abc" is swallowed and leaves 10.
        maxRetries = 10;
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
            String baoLoiCounter = NMainActivity.getInstance().getGetSettingV3Result().getBaoLoiCounter();
            if (!StringUtils.isNullOrEmpty(baoLoiCounter)) {
                try {
                    maxRetries = Integer.parseInt(baoLoiCounter);
                } catch (Exception e) {
                }
            }
        } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
            String baoLoiCounter = MainActivity.getInstance().getSettingV3Result().getBaoLoiCounter();
            if (!StringUtils.isNullOrEmpty(baoLoiCounter)) {
                try {
                    maxRetries = Integer.parseInt(baoLoiCounter);
                } catch (Exception e) {
                }
            }
        }

        // Both are created again on each call, including a retry tap, before the presenter calls
        // that need the token.
        userModel = UserModel.loadData(getActivity());
        sharedPref = new SharedPref(getActivity());

        // A non-empty cached JSON means a request was created earlier, so polling resumes; an
        // empty one starts a fresh check.
        String analyticsErrorPrimaryKey = sharedPref.getString("DATA_ANALYTICS_PRIMARY_KEY", "");
        DataAnalyticsErrorDetail dataAnalyticsErrorDetail = null;
        if (!analyticsErrorPrimaryKey.isEmpty()) {
            dataAnalyticsErrorDetail = NetWorkController.getGson().fromJson(analyticsErrorPrimaryKey, DataAnalyticsErrorDetail.class);
        }
        if (dataAnalyticsErrorDetail == null) {
            retryCount = 0;
            loadingView.setVisibility(View.VISIBLE);
            processLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            responseContentLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            titleText.setText(getResources().getString(R.string.he_thong_phan_tich_loi_vui_long_doi));
            titleText.setVisibility(View.VISIBLE);
            processLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // With no cached request, the presenter is asked to check the service code with the
            // user token.
            mPresenter.checkServiceCode(userModel.getToken());
        } else {
            retryCount = 0;
            bindAnalysisDetail(dataAnalyticsErrorDetail);

            titleText.setText(getResources().getString(R.string.he_thong_phan_tich_loi_vui_long_doi));
            titleText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            processLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);

            scrollView.setVisibility(View.VISIBLE);
            requestContentLayout.setVisibility(View.VISIBLE);
            responseContentLayout.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);

            // The cached path polls at once with true as the second argument, unlike the false
            // used by the delayed polls and showCreateResult, and counts this as the first poll.
            mPresenter.toggleProgress(userModel.getToken(), true);
            retryCount++;
        }

        // Runs after either branch, so the bar always restarts at 0 out of 100.
        progressBar.setVisibility(View.VISIBLE); // Ensure the ProgressBar is visible
        progressBar.setProgress(0); // Start from 0
        progressBar.setMax(100); // Set the maximum value to 100

        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress));
        // The reset is needed because the runnable's loop exits once progressValue reaches 100, so
        // a later run would otherwise end at once.
        progressValue = 0;
        // Start a thread to update progress
        new Thread(new CheckServiceProgressRunnable(this)).start();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the code used to open the complaint screen from the support
        // button; its create_message extra, empty by default, is shown as a toast.
        if (requestCode == 100) {
            if (data != null) {
                String create_message = data.getExtras().getString("create_message", "");
                Toast.showToast(getContext(), create_message);
            }
        }
    }

    @Override
    public void onItemClick(Object item, int position, boolean isLongClick) {
        /* Lấy lỗi được người dùng click */
        LstErrorDetail lstErrorDetail = (LstErrorDetail) item;

        /* Gửi lỗi được chọn qua EventBus */
        if (lstErrorDetail != null) {
            // The tapped error is posted on the default EventBus; a null item is ignored.
            EventBus.getDefault().post(lstErrorDetail);
        }
    }

    public void onViewClicked(View v) {
        // Dispatches by view id: retry reruns initLayout, the finish button closes the host
        // activity, and support opens the complaint form.
        switch (v.getId()) {
            case R.id.tv_request_try: // Thử lại
                this.initLayout();
                break;
            case R.id.tv_request_2:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case com.sellania.vietteldiscovery.R.id.tv_request_support: // Yêu cầu xử lý
                // Tracking is wrapped in try so that a failure there never stops the complaint
                // screen from opening.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "NHAP_YEU_CAU_XU_LY";
                    trackingData.objectType = "KIEM_TRA_DICH_VU";

                    EventData eventData = new EventData();
                    eventData.serviceCode = "NHAP_YEU_CAU_XU_LY";

                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Both stay empty when errorDetails is empty; one error fills the code and its
                // description, while several fill only the description, with a header and one line
                // per error, e.g. codes A and B give the header, then a line "- A: " plus A's
                // description, then one for B.
                String errorCode = "";
                String errorDescription = "";

                if (errorDetails.size() == 1) {
                    // Nếu chỉ có 1 lỗi, lấy mã lỗi và mô tả
                    errorCode = ((LstErrorDetail) errorDetails.get(0)).getErrorCode();
                    errorDescription = ((LstErrorDetail) errorDetails.get(0)).getDescription();
                } else if (errorDetails.size() > 1) {
                    // Nếu có nhiều lỗi, lấy thông tin của tất cả lỗi
                    errorDescription = "Hệ thống đã kiểm tra và phát hiện các lỗi sau: " + " ";

                    for (LstErrorDetail errorDetail : (ArrayList<LstErrorDetail>) errorDetails) {
                        errorDescription += "\n- " + errorDetail.getErrorCode() + ": " + errorDetail.getDescription();
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putBoolean("DATA_CHOOSE_ACCOUNT_ERROR_CODE", false);
                bundle.putString("DATA_DESCRIPTION_ERROR_CODE", errorCode);
                bundle.putString("data_description_error", errorDescription);
                // The count is taken from the filtered list, so entries with the two excluded
                // codes are not counted.
                bundle.putInt("DATA_DESCRIPTION_ERROR_COUNT", errorDetails.size());
                bundle.putInt("REPORT_SERVICE_TYPE", 0);
                bundle.putParcelable("REPORT_SERVICE_ACCOUNT_SELECTED", mPresenter.getAccDataModel());


                // The complaint form is started through CheckErrorServiceActivity with request
                // code 100, so the host activity has to be that class.
                CreateComplaintPresenter presenter = new CreateComplaintPresenter(mPresenter.getContainerView());
                ((CheckErrorServiceActivity) getActivity()).startActivityForResult(presenter, 100, bundle);
                break;
        }
    }

}
