/*
 * Hosts a document-change flow whose first screen comes from MVGiayToOnlineKHDNPresenter.
 * onCreateFirstFragment reads the shop code and stt from the DataQrCodeHolder singleton and takes
 * a KHDNChangeDocumentModel from the launching intent. It also installs a fresh order request
 * typed CHANGE_DOCUMENT_KHDN before the presenter is created, and later steps read these values
 * through the public getters and fields.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.model.DataQrCodeHolder;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.eventbus.RefreshStepEvent;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.thaydoigiayto.khdn.container.MVGiayToOnlineKHDNPresenter;
import com.quarefen.myviettel.thaydoigiayto.khdn.model.KHDNChangeDocumentModel;
import com.gemvietnam.base.viper.ViewFragment;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

public class MVGiayToOnlineKHDNActivity extends ViettelBaseActivity {
    /**
     * Replaced in onCreateFirstFragment, so this first instance only serves until the first
     * fragment is built.
     */
    private OrderRequestModel mOrderRequestModel = new OrderRequestModel();
    private KHDNChangeDocumentModel khdnChangeDocumentModel;

    /**
     * Public fields filled from the QR holder; they hold empty strings until onCreateFirstFragment
     * runs.
     */
    public String shopIdQR = "";
    public String sttQR = "";

    public KHDNChangeDocumentModel getKhdnChangeDocumentModel() {
        return khdnChangeDocumentModel;
    }

    public OrderRequestModel getOrderRequestModel() {
        return mOrderRequestModel;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each configuration change creates a RefreshStepEvent and hands it to EventBus.getDefault().f.
        EventBus.getDefault().post(new RefreshStepEvent());
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        DataQrCodeHolder dataQrCodeHolder = DataQrCodeHolder.getInstance();
        shopIdQR = dataQrCodeHolder.getShopCode();
        sttQR = dataQrCodeHolder.getStt();
        // The model stays null when the launching intent lacks this extra, because
        // getParcelableExtra then returns null.
        khdnChangeDocumentModel = getIntent().getParcelableExtra(ngun.fwxn(3236));
        OrderRequestModel orderRequestModel = new OrderRequestModel();
        // The type number marks the order as a CHANGE_DOCUMENT_KHDN request for every later step
        // that reads getOrderRequestModel.
        orderRequestModel.setTypeNumber(Constant.OrderType.CHANGE_DOCUMENT_KHDN.getValue());
        setOrderRequestModel(orderRequestModel);
        // Built last, so the presenter and its fragment already see the typed order request and
        // the QR values.
        return new MVGiayToOnlineKHDNPresenter(this).getFragment();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void setOrderRequestModel(OrderRequestModel orderRequestModel) {
        mOrderRequestModel = orderRequestModel;
    }
}
