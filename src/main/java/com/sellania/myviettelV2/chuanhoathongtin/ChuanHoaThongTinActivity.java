package com.sellania.myviettelV2.chuanhoathongtin;

import android.app.AlertDialog;
import android.os.Bundle;

import com.gemvietnam.base.viper.ViewFragment;
import com.quarefen.myviettel.model.DataQrCodeHolder;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.chuanhoathongtin.container.ChuanHoaThongTinPresenter;

/**
 * Hosts the subscriber-information standardisation flow: choose the identity document, check the
 * customer's details, confirm the contract. It is started with the standardisation order under
 * KEY_USER_INFO_UPDATE; the order and the scan result are static so the flow's presenters can read
 * them. The order model, the editable-field flags and the NFC data are this instance's.
 */
public class ChuanHoaThongTinActivity extends ViettelBaseActivity {
    public static final String KEY_USER_INFO_UPDATE = "KEY_USER_INFO_UPDATE";

    private static UpdateInfoResult.UpdateInfoOrder updateInfoOrder;
    private static ScanResult.ScanOrder scanOrder;

    private OrderRequestModel mOrderRequestModel;
    private UserModel userModel;
    private FlagCanEditInfo flagCanEditInfo;
    private String dataScanNfc = "";
    public String shopIdQR = "";
    public String sttQR = "";

    public static UpdateInfoResult.UpdateInfoOrder getUpdateInfoOrder() {
        return updateInfoOrder;
    }

    /**
     * Nothing in this flow stores a scan order, so a fresh empty one stands in; as with the
     * registration flow's getters, the fallback is not saved back into the field.
     */
    public static ScanResult.ScanOrder getScanOrder() {
        return scanOrder == null ? new ScanResult.ScanOrder() : scanOrder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order must be in place before the first fragment is created, because the container
        // reads it in initLayout.
        if (getIntent() != null && getIntent().getSerializableExtra(KEY_USER_INFO_UPDATE) instanceof UpdateInfoResult.UpdateInfoOrder) {
            updateInfoOrder = (UpdateInfoResult.UpdateInfoOrder) getIntent().getSerializableExtra(KEY_USER_INFO_UPDATE);
        }
        super.onCreate(savedInstanceState);
        DataQrCodeHolder dataQrCodeHolder = DataQrCodeHolder.getInstance();
        shopIdQR = dataQrCodeHolder.getShopCode();
        sttQR = dataQrCodeHolder.getStt();
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // A fresh model drops any step index from an earlier run.
        mOrderRequestModel = new OrderRequestModel();
        userModel = UserModel.loadData(this);
        return (ViewFragment) new ChuanHoaThongTinPresenter(this).getFragment();
    }

    /**
     * On the first screen back asks before abandoning the request; deeper, it pops one step.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            new AlertDialog.Builder(this).setTitle("")
                    .setMessage(getString(com.sellania.myviettel.R.string.quy_khach_co_chac_chan_muon_huy_yeu_cau_chuan_hoa_thong_tin))
                    .setCancelable(false)
                    .setPositiveButton("Kh\u00f4ng", null)
                    .setNegativeButton("H\u1ee7y", (dialogInterface, which) -> {
                        dialogInterface.dismiss();
                        finish();
                    }).show();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    public OrderRequestModel getOrderRequestModel() {
        return mOrderRequestModel;
    }

    public void setOrderRequestModel(OrderRequestModel orderRequestModel) {
        mOrderRequestModel = orderRequestModel;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public FlagCanEditInfo getFlagCanEditInfo() {
        return flagCanEditInfo;
    }

    public void setFlagCanEditInfo(FlagCanEditInfo flagCanEditInfo) {
        this.flagCanEditInfo = flagCanEditInfo;
    }

    public String getDataScanNfc() {
        return dataScanNfc;
    }

    public void setDataScanNfc(String dataScanNfc) {
        this.dataScanNfc = dataScanNfc;
    }
}
