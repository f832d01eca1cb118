/*
 * Shows account details in a full-screen dialog anchored to the bottom. It has three parts: a list
 * of remaining data packages loaded through a time-cached GetDataRemain request, a second list
 * built from the ValueModel items passed in, and, for POST_PAID users, a remaining-amount row
 * filled from the pay-history request. The constructor copies the caller's list, sets the layout,
 * then runs initUI, initData and initListener in that order, because initData needs the views.
 * Adapter taps either switch the main activity to its telecom tab or open
 * NDialogThongTinChiTietGoi, whose callbacks also close this dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.model.GetDataRemainResult;
import com.quarefen.myviettel.model.GetPayHistoryByContractResult;
import com.quarefen.myviettel.model.PayHistoryByContract;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.utils.RecyclerUtils;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.PromotionAdapter;
import com.sellania.myviettelV2.adapter.ThongTinGoiCuocDataAdapter;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.ViewAccountInfo3Result;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringPool;

import retrofit2.Call;
import retrofit2.Response;

public class NDialogHienThiThongTinGoiCuocData extends Dialog implements ThongTinGoiCuocDataAdapter.OnClickView{
    private ImageView btnCancel;
    private NestedScrollView layoutContent;
    private LinearLayout llAmount;
    private TextView tvAmount;
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerViewData;
    private ThongTinGoiCuocDataAdapter mDataAdapter;
    private PromotionAdapter mPromotionAdapter;
    private List<GetDataRemainResult.Data> listData;
    /**
     * Holds the dialog's own copy of the caller's items. PromotionAdapter reads this list, so
     * later changes to the caller's list do not reach the adapter.
     */
    private ArrayList<ViewAccountInfo3Result.ValueModel> listDataTaiKhoan = new ArrayList<>();
    private OnClickButtonDoiGoi onclick;
    private Activity context;
    private PayHistoryByContract payHistoryByContract;
    /**
     * A type of 1 makes initData scroll the content to the bottom once it is laid out.
     */
    private int type = 0;
    public interface OnClickButtonDoiGoi {
        void onClickButton();
    }
    TextView title_fragment_tt;

    public NDialogHienThiThongTinGoiCuocData(Activity context, ArrayList<ViewAccountInfo3Result.ValueModel> listData, OnClickButtonDoiGoi onClickButton, int type) {
        super(context, R.style.DialogTTC2);
        // The animation style is applied to the host activity's window, not to this dialog's
        // window.
        context.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        this.type = type;
        if (listDataTaiKhoan == null){
            listDataTaiKhoan = new ArrayList<>();
        }else {
            listDataTaiKhoan.clear();
        }
        // A null list from the caller leaves the second list empty.
        if (listData != null){
            listDataTaiKhoan.addAll(listData);
        }
        this.context = context;
        setContentView(R.layout.fragment_hien_thi_thong_tin_goi_cuoc_data);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Touches outside the window do not cancel the dialog.
        setCanceledOnTouchOutside(false);
        onclick = onClickButton;
        initUI();
        initData();
        initListener();
    }

    private void initData(){
        if (type == 1){
            // The scroll is posted so it runs after layout. Before layout the content has no
            // height, so there would be nothing to scroll.
            layoutContent.post(new Runnable() {
                @Override
                public void run() {
                    layoutContent.fullScroll(View.FOCUS_DOWN);
                }
            });

        }
        title_fragment_tt.setText(context.getResources().getString(com.sellania.vietteldiscovery.R.string.tt_tk));
        // The adapter is given this same list object. onGetResult fills it in place and calls
        // notifyDataSetChanged, so the reference must not be swapped for a new list later.
        listData = new ArrayList<>();
        mDataAdapter = new ThongTinGoiCuocDataAdapter(getContext(), listData, this);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRecyclerView);
        mRecyclerView.setAdapter(mDataAdapter);
        final UserModel userModel = UserModel.loadData(context);
        // The cache is time-based, with the interval taken from CacheTimeFactory. The key combines
        // a pooled prefix with the result of appendPhoneNumber for the current user.
        // onCreateCallIfNeed builds the GetDataRemain request with the user's token.
        new CachedResponseCallback<GetDataRemainResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime(StringPool.get(5416));
            }

            @Override
            public String key() {
                StringBuilder builder = new StringBuilder(StringPool.get(5417));
                return ActivityCallbackHub.appendPhoneNumber(userModel, builder);
            }

            @Override
            public Call<GetDataRemainResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getDataRemain(userModel.getToken());
            }

            @Override
            public void onGetResult(GetDataRemainResult response) {
                // Skips the update when Utils.isNullContext reports the activity unusable.
                if (Utils.isNullContext(NDialogHienThiThongTinGoiCuocData.this.context)) {
                    return;
                }
                try {
                    // Only an error code of 0 replaces the list contents. Any exception while
                    // reading the response is printed and skipped.
                    if (response.getErrorCode() == 0) {
                        listData.clear();
                        listData.addAll(response.getData());
                        mDataAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored, and the list keeps its previous contents, which is empty on the
            // first load.
            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();

        mPromotionAdapter = new PromotionAdapter(getContext(), listDataTaiKhoan);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRecyclerViewData);
        mRecyclerViewData.setAdapter(mPromotionAdapter);
        // Only POST_PAID subscribers get the remaining-amount request. For other service types
        // llAmount keeps its layout visibility.
        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
            remainAmount();
        }
    }

    private void initListener(){
        btnCancel.setOnClickListener(view -> dismiss());
    }

    private void initUI(){
        title_fragment_tt = findViewById(com.sellania.vietteldiscovery.R.id.title_fragment_tt);
        layoutContent = (NestedScrollView) findViewById(R.id.scroll_view);
        mRecyclerView = (RecyclerView) findViewById(R.id.dialog_account_recyclerView);
        mRecyclerViewData = (RecyclerView) findViewById(R.id.dialog_account_recyclerView_data);
        btnCancel = findViewById(com.sellania.vietteldiscovery.R.id.btnCancel);
        llAmount = findViewById(R.id.ll_amount);
        tvAmount = findViewById(R.id.tvAmount);
    }

    @Override
    public void onClickDoiGoi() {
        // Closes this dialog, then switches to the telecom tab only when a NMainActivity instance
        // is available.
        dismiss();
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().getBottomNavigation().setCurrentItemTab(NMainActivity.getInstance().getPosTabTelecom());
        }
        // Tracking is wrapped in try/catch, so a failure to send the event cannot affect the
        // dismissal or the tab switch that already happened.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "PU_THONG_TIN_DATA";
            trackingData.objectType = "TRANG_CHU";
            EventData eventData = new EventData();
            eventData.eventCommand = "DOI_GOI";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickTitle(String code, String name, int arrowType) {
        // Any non-zero arrowType sets isShow to true for the detail dialog.
        boolean isShow = arrowType != 0;
        // In the detail dialog, dismissDialog closes this dialog. Its onClickDoiGoi first calls
        // the caller's OnClickButtonDoiGoi, then closes this dialog. This is the only path in this
        // class that calls the caller's callback.
        NDialogThongTinChiTietGoi dialogCustom = new NDialogThongTinChiTietGoi(context, code, name, isShow, new NDialogThongTinChiTietGoi.DismissDialog() {
            @Override
            public void dismissDialog() {
                NDialogHienThiThongTinGoiCuocData.this.dismiss();
            }

            @Override
            public void onClickDoiGoi() {
                onclick.onClickButton();
                NDialogHienThiThongTinGoiCuocData.this.dismiss();
            }
        });
        dialogCustom.setCanceledOnTouchOutside(false);
        dialogCustom.show();
    }

    @Override
    public void show() {
        super.show();
        // The animation starts after super.show, so the scroll content is attached to a visible
        // window when it runs.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_top_down);
        layoutContent.startAnimation(animation);
    }


    private void remainAmount() {
        NetWorkController.getPayHisByContract(new ViettelCallback<GetPayHistoryByContractResult>() {
            @Override
            public void onViettelSuccess(Call<GetPayHistoryByContractResult> call, Response<GetPayHistoryByContractResult> response) {
                // With a null body, nothing in the amount row changes.
                if (response.body() != null) {
                    payHistoryByContract = response.body().getData();
                    // A missing data object, or a null or empty remaining amount, hides the amount
                    // row. Otherwise the row is shown with the amount formatted by
                    // convertNumberToString and inserted into text_description5.
                    if (payHistoryByContract == null || payHistoryByContract.getRemainAmount() == null || payHistoryByContract.getRemainAmount().isEmpty()) {
                        llAmount.setVisibility(View.GONE);
                    } else {
                        llAmount.setVisibility(View.VISIBLE);
                        tvAmount.setText(String.format(NDialogHienThiThongTinGoiCuocData.this.getContext().getString(R.string.text_description5), com.sellania.myviettelV2.util.Utils.convertNumberToString(payHistoryByContract.getRemainAmount())));
                    }
                }
            }

            // Request failures are ignored and leave the amount row as the layout defines it.
            @Override
            public void onViettelFailure(Call<GetPayHistoryByContractResult> call) {
            }
        }, UserModel.loadData(getContext()).getToken());
    }
}
