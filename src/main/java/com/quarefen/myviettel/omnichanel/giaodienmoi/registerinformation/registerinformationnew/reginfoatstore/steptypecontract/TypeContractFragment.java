/*
 * Drives the store-contract step screen. At first an intro panel is shown, and the continue button
 * or the search row pushes a store search with this fragment as listener. Picking a store records
 * its numberBack and pushes the schedule screen. When scheduling completes, onShipModelComplete
 * fills the date, time and store text from the shared ShippingModel, swaps the intro panel for the
 * selected-store panel and tells the presenter. From then on, continue finishes the step. The
 * fragment is registered on EventBus in initLayout and unregistered in onDestroy.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.steptypecontract;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleGiaoHangBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.RegInfoAtStoreActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.StoreModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TypeContractFragment extends ViewFragment<TypeContractContract.Presenter>
        implements TypeContractContract.View, OnStoreSelectedListener, OnShipModelListener {


    /**
     * These views are bound in bindViewsByRBKPlugin and stay null until it runs.
     */
    UIButtonCustom continueBtn;
    LinearLayout llIntroRegInfor;
    LinearLayout llAddressShopSelected;
    RelativeLayout rlSearch;
    TextView txtNameShop;
    TextView txtReschedule;


    private Activity mActivity;
    /**
     * Comes from the static accessor on RegInfoAtStoreActivity, so every step of that flow works
     * on the same order model.
     */
    private OrderRequestModel mModel;
    /**
     * onShipModelComplete reads the calendar and store from this object when it is called, not
     * from arguments of the callback.
     */
    private ShippingModel mShippingModel;

    TextView tvAddressStore;
    TextView tvDateStore;
    TextView tvTimeStore;

    /**
     * Holds the numberBack from the last onStoreSelected. It stays 0 until a store is picked and
     * is reused when rescheduling.
     */
    private int mNumberBack;

    public static TypeContractFragment getInstance() {
        return new TypeContractFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        continueBtn = view.findViewById(R.id.continue_btn);
        llIntroRegInfor  = view.findViewById(R.id.ll_intro_reg_infor);
        llAddressShopSelected  = view.findViewById(R.id.ll_address_shop_selected);
        rlSearch  = view.findViewById(R.id.rl_search);
        txtNameShop  = view.findViewById(R.id.txt_name_shop);
        txtReschedule  = view.findViewById(R.id.txt_reschedule);
        tvAddressStore  = view.findViewById(R.id.tv_address_store);
        tvDateStore  = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_date_store);
        tvTimeStore  = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_time_store);

        // All three listeners delegate to onClick, which chooses the action by view id.
        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TypeContractFragment.this.onClick(v);
            }
        });
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TypeContractFragment.this.onClick(v);
            }
        });
        txtReschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TypeContractFragment.this.onClick(v);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.contract_at_store;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Greenrobot EventBus rejects registration of a class without any @Subscribe method, and
        // onHightLightEventBus supplies one.
        EventBus.getDefault().register(this);
        // The cast throws ClassCastException unless the host is a RegInfoAtStoreActivity.
        mActivity = (RegInfoAtStoreActivity) getActivity();

        mModel = RegInfoAtStoreActivity.getOrderRequestModel();
        mShippingModel = mModel.getShippingModel();
    }

    /**
     * The body is empty, but the method is what allows the register call in initLayout to succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHightLightEventBus(HightLightEventBus hightLightEventBus) {
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.continue_btn:
                // Any exception from tracking is caught and printed, so a tracking failure never
                // stops the navigation below.
                try{
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "DANG_KY_THONG_TIN";
                    trackingData.objectType = "DANG_KY_THONG_TIN_CLICK";

                    EventData eventData = new EventData();
                    eventData.eventCommand = "TIEP_TUC_STEP_1_STORE";

                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The intro panel is hidden only in onShipModelComplete. While it is visible, no
                // store has been scheduled yet, so continue opens the search. Afterwards it
                // finishes the step.
                if (llIntroRegInfor.getVisibility() == View.VISIBLE)
                    mPresenter.showStoreSearch(this);
                else {
                    mPresenter.done();
                }
                break;
            case R.id.rl_search:
                mPresenter.showStoreSearch(this);
                break;
            case R.id.txt_reschedule:
                // Passes mNumberBack, which is still 0 if no store has been selected in this
                // fragment.
                mPresenter.showSchedule(false,this, mNumberBack);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onShipModelComplete() {
        // Every ":" becomes "h". For example, "08:00-10:00" is shown as "08h00-10h00".
        if (!TextUtils.isEmpty(mShippingModel.getCalendarShop().getTimeFromTo())) {
            tvDateStore.setText(UtilsTTC.convertDate(mShippingModel.getCalendarShop().getDate()));
            String timeFromTo = mShippingModel.getCalendarShop().getTimeFromTo().replace(":", "h");
            tvTimeStore.setText(timeFromTo);
        } else {
            String date = mShippingModel.getCalendarShop().getDate();
            // An empty date, from or to value is replaced by "-". With from "08:00" and an empty
            // to, the time reads "08h00 - -".
            date = TextUtils.isEmpty(date) ? "-" : date;
            String from = mShippingModel.getCalendarShop().getFrom();
            from = TextUtils.isEmpty(from) ? "-" : from;
            String t = mShippingModel.getCalendarShop().getTo();
            t = TextUtils.isEmpty(t) ? "-" : t;
            tvDateStore.setText(UtilsTTC.convertDate(date));
            tvTimeStore.setText((from + " - " + t).replace(":", "h"));
        }
        // The store texts are updated only when a store model exists. Otherwise the earlier texts
        // remain.
        if(mShippingModel.getStoreModel() != null) {
            ESimWithoutLoginCallbacks.setTextAsString(tvAddressStore, mShippingModel.getStoreModel().getStore_address());
            txtNameShop.setText(mShippingModel.getStoreModel().getStore_name());
        }
        // Hiding the intro panel is what switches the continue button from opening the search to
        // calling done.
        llIntroRegInfor.setVisibility(View.GONE);
        llAddressShopSelected.setVisibility(View.VISIBLE);
        continueBtn.setText(getString(R.string.continue_register));

        // next step
        mPresenter.chooseStoreDone();
        // title
        EventBus.getDefault().post(new TitleGiaoHangBus(getString(R.string.v4_sign_contract_method)));
    }

    @Override
    public void onStoreSelected(StoreModel model, int numberBack) {
        // A null selection reopens the store search instead of scheduling.
        if (model != null) {
            mNumberBack = numberBack;
            mPresenter.showSchedule(false, this, numberBack);
        } else
            mPresenter.showStoreSearch(this);
    }
}
