/*
 * Bridges many FragmentPackage listener interfaces onto static relay methods of FragmentPackage,
 * always passing the fragment first. Only backType, onClick(int) and onClick(Dialog) read type.
 * The other methods ignore it, so every instance forwards them identically. Each switch reads the
 * same type on its own terms. For example, type 6 sends onClick(Dialog) to callServiceUsedError,
 * sends backType to OnCLickallGift and sends onClick(int) to runCheckResultSuccess.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.dialogs.MVDialogSelectPaymentAddress;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVSelectedAddressModel;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.dynamicblock.callback.ClickItemHotOfWeek;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackPackageDIY;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.RegisterPackPostPaidSuccess;

/** Forwards FragmentPackage callbacks; {@code type} picks the handler where several share a method. */
public final class FragmentPackageCallback implements RegisterPackPostPaidSuccess, MVPackageNewAdapter.IShowAllListener,
        UIDialogImageCustomEdit.UIDialogCustomListener, MVDialogSelectPaymentAddress.OnDoneClick, ICallbackPackageDIY,
        ClickItemHotOfWeek, InterfaceContract.Button, CallbackTienIch.IClickAllUtilities,
        BlockTelecomAdapter.OnClickAllSupportListener, SwipeRefreshLayout.OnRefreshListener {
    public final FragmentPackage fragment;
    /**
     * Fixed at construction and shared by the three switching methods. No value is limited to a
     * single interface.
     */
    public final int type;

    public FragmentPackageCallback(FragmentPackage fragmentPackage, int type) {
        this.type = type;
        this.fragment = fragmentPackage;
    }

    @Override
    public void backType() {
        // Types 1 to 4 each open a specific tab or list. Any other value, including 0, 6 and 11,
        // calls OnCLickallGift.
        switch (this.type) {
            case 1:
                FragmentPackage.relayOpenTabEventV2(this.fragment);
                return;
            case 2:
                FragmentPackage.relayOpenTabHotV2(this.fragment);
                return;
            case 3:
                FragmentPackage.relayOnClickAllData(this.fragment);
                return;
            case 4:
                FragmentPackage.callOpenTabPersonalV2(this.fragment);
                return;
            default:
                this.fragment.OnCLickallGift();
                return;
        }
    }

    @Override
    public void clickAllUtilities() {
        // Ignores type. Every instance rebuilds the telecom block adapter through
        // callInitAdapterBlockTelecom.
        FragmentPackage.callInitAdapterBlockTelecom(this.fragment);
    }

    @Override
    public void showDialogDestroyDIY(String diyAction, DIYData data) {
        FragmentPackage.relayShowDialogDestroyDiy(this.fragment, diyAction, data);
    }

    @Override
    public void onClick(int position) {
        // Only 11, 14 and 15 pick dedicated handlers. Every other type sends the position to
        // runCheckResultSuccess. For example, an instance built with type 1 for backType would
        // route button clicks there.
        switch (this.type) {
            case 11:
                FragmentPackage.callCheckResultCoDinhFail(this.fragment, position);
                return;
            case 14:
                FragmentPackage.callCheckResultFail(this.fragment, position);
                return;
            case 15:
                FragmentPackage.relayShowPopupAccFixPhone(this.fragment, position);
                return;
            default:
                FragmentPackage.runCheckResultSuccess(this.fragment, position);
                return;
        }
    }

    @Override
    public void onRegisterSuccess(PromotionModel model) {
        // The registered promotion model is passed on as received.
        FragmentPackage.relayOnCreateViewModel(this.fragment, model);
    }

    @Override
    public void onSelectDone(MVSelectedAddressModel mVSelectedAddressModel) {
        FragmentPackage.callShowPaymentAddressDialog(this.fragment, mVSelectedAddressModel);
    }

    @Override
    public void onClickItemHotWeek(BlockHotData blockHotData, String str) {
        FragmentPackage.forwardEventHotWeek(this.fragment, blockHotData, str);
    }

    @Override
    public void onRefresh() {
        // The pull-to-refresh gesture is forwarded with no arguments beyond the fragment.
        FragmentPackage.relayInitRefresh(this.fragment);
    }

    @Override
    public void onclickAllSupport(boolean z) {
        // The support flag from the adapter passes through unchanged.
        FragmentPackage.callLambdaInitAdapterBlockTelecom(this.fragment, z);
    }

    @Override
    public void onClick(Dialog dialog) {
        // Only type 6 picks callServiceUsedError. Every other type, including 11, 14 and 15, goes
        // to handleDialogClick.
        switch (this.type) {
            case 6:
                FragmentPackage.callServiceUsedError(this.fragment, dialog);
                return;
            default:
                FragmentPackage.handleDialogClick(this.fragment, dialog);
                return;
        }
    }
}
