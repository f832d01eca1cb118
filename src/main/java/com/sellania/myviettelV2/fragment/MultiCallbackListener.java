/*
 * One class stands in for many listener interfaces across several screens, and each method casts
 * target to the single host type its callback belongs to. An instance is usable only for callbacks
 * whose cast matches its target. Calling any other method throws ClassCastException at that
 * moment, and nothing checks this at construction.
 */
package com.sellania.myviettelV2.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.dialog.DialogBuyCardSuccess;
import com.quarefen.myviettel.omnichanel.base.VerifyOtpWalletPayment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.sellania.myviettelV2.adapter.AutoMessageAdapter;
import com.sellania.myviettelV2.fragment.callapi.CallGetSettingV3;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.ItemFieldValueAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageViettelIdAdapter;

import java.util.ArrayList;

/**
 * Forwards each callback to the host passed as {@code target}; the id only
 * selects the host for {@link #onRefresh()}.
 */
public final class MultiCallbackListener implements
        VerifyOtpWalletPayment.HandlerResultListener,
        DialogBuyCardSuccess.ILoadCardNowCallback,
        InterfaceContract.Button,
        CallGetSettingV3,
        CallbackTienIch.OnGetAllExtensionsListener,
        ItemFieldValueAdapter.OnItemClickListener, CallBackListener,
        AutoMessageAdapter.IAutoSMSListener,
        PackageViettelIdAdapter.IShowAllListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read only by onRefresh; every other callback ignores it.
     */
    public final int $id;
    /**
     * Typed as Object so one field can hold an AutoSMSFragment, a buy-card or home sub-fragment, a
     * promotion view holder, a news fragment or a package fragment.
     */
    public final Object target;

    public MultiCallbackListener(Object target, int id) {
        this.$id = id;
        this.target = target;
    }

    /**
     * Writes the value directly into the auto-SMS fragment's field without calling anything on it,
     * so the fragment only notices when it next reads that field.
     */
    @Override
    public void callback(String value) {
        ((AutoSMSFragment) target).currentContent = value;
    }

    @Override
    public void loadCardNow(String first, String second) {
        FragmentBuyCard_18.loadCardNoCaptcha((FragmentBuyCard_18) target, first, second);
    }

    @Override
    public void onGetAllExtension(ArrayList extensions) {
        FragmentHomeOnclickUntil.invokeShowTienIchDialog((FragmentHomeOnclickUntil) target, extensions);
    }

    /**
     * The position is forwarded unchanged to the home sub-fragment's success lambda.
     */
    @Override
    public void onClick(int position) {
        FragmentHomeNew_14.invokeOnSuccessLambda((FragmentHomeNew_14) target, position);
    }

    @Override
    public void onAction() {
        FragmentHomeNew.AdapterPromotion.ViewHolder.clickItem((FragmentHomeNew.AdapterPromotion.ViewHolder) target);
    }

    /**
     * Only id 9 refreshes the news list; the weather screen sets its own refresh listener.
     */
    @Override
    public void onRefresh() {
        switch ($id) {
            case 9: {
                ((NetNewsNotificationFragment) target).refreshNewsList();
                break;
            }
        }
    }

    /**
     * No screen hands this listener out as a CallBackListener: the notification tab applies its
     * date filter in its own callback.
     */
    @Override
    public void onResultListener(Object object) {
    }

    /**
     * The string is passed through untouched, with no validation here.
     */
    @Override
    public void onShowMore(String s) {
        ((NPackageViettelIdFragment) target).selectTabForCycle(s);
    }

    @Override
    public void onSuccess() {
        FragmentHomeNew_8.invokeConfirmToSimSo((FragmentHomeNew_8) target);
    }

    /**
     * Both strings are forwarded in the order received.
     */
    @Override
    public void showResult(String first, String second) {
        FragmentBuyCard_12.showProgressThenCheck((FragmentBuyCard_12) target, first, second);
    }
}
