/*
 * Adapts four listener interfaces (button choice, payment-address dialog, top-sell product click
 * and merchant web-view API) onto one MainShopFragment, so a single object can be registered as
 * each of these listeners. Each callback passes its argument to a matching handler on the fragment
 * and does nothing else.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.dialogs.MVDialogSelectPaymentAddress;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVSelectedAddressModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.IOnClickTopSellProduct;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoModel;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

/**
 * Lớp dùng để gọi lại các hàm callback trong MainShopFragment
 */
public final class MainShopCallbacks
        implements InterfaceContract.Button, MVDialogSelectPaymentAddress.OnDoneClick,
        IOnClickTopSellProduct, TienIchApdater.CallApiOpenWebView {

    /**
     * Receiver of every forwarded call; it is final, so an instance always serves the fragment it
     * was built with.
     */
    public final MainShopFragment mainShopFragment;

    /**
     * The fragment is stored as given; a null fragment would only fail, with a
     * NullPointerException, when a callback fires.
     */
    public MainShopCallbacks(MainShopFragment fragment) {
        this.mainShopFragment = fragment;
    }

    /// For :: [TienIchApdater.CallApiOpenWebView]
    @Override
    public void callApiMerchant(MVInfoTienIchModel item) {
        // The merchant item goes straight to the fragment's transaction call.
        mainShopFragment.callApiTransaction(item);
    }

    /// For :: [InterfaceContract.Button]
    @Override
    public void onClick(int choice) {
        // The int choice is passed through without being read here; the fragment decides what each
        // value means.
        mainShopFragment.handleWarningLoginRegisterChoice(choice);
    }

    /// For :: [IOnClickTopSellProduct]
    @Override
    public void onClickTopSellProduct(MVProductInfoModel model) {
        // The clicked product model is handed to the fragment's item-click handling.
        mainShopFragment.handleProductItemClick(model);
    }

    /// For :: [MVDialogSelectPaymentAddress.OnDoneClick]
    @Override
    public void onSelectDone(MVSelectedAddressModel selectedAddressModel) {
        // The address picked in the dialog is handed to the fragment once the user confirms.
        mainShopFragment.handlePaymentAddressSelected(selectedAddressModel);
    }

}
