/*
 * Only four callbacks use the id: callApiMerchant, onShow, onChangeDialogPhone and the Dialog
 * onClick. Every other callback forwards the same way whatever id the object was built with. Each
 * forward goes either to a static helper on FragmentHomeNew that takes the fragment as its first
 * argument, or to an instance method on it. So a single instance created for one purpose still
 * answers all sixteen interfaces.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.dialog.DialogPreToPosCommon;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.gemvietnam.delegate.OnPickContact;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dynamicblock.callback.ClickItemHotOfWeek;
import com.sellania.myviettelV2.dynamicblock.viewholder.DiscoveryHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.accountinfo.IAccountCallback;
import com.sellania.myviettelV2.dynamicblock.viewholder.endowforyou.EndowForYouHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.endowforyou.EndowYouAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.superdeal.SuperDealHolder;
import com.sellania.myviettelV2.fragment.callapi.GetListPackageHome;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.util.LogClickUtil;

/**
 * Forwards callbacks from the home screen's dialogs, blocks and adapters to
 * {@link FragmentHomeNew}; the id selects among variants of the same callback.
 */
public final class FragmentHomeNewCallbacks implements
        GetListPackageHome.GetListPackageSuccess,
        TienIchApdater.CallApiOpenWebView,
        FollowVerifyOtpWithFeature.ShowDialogOtp,
        FollowVerifyOtpWithFeature.ChangeDialogPhone,
        UIDialogImageCustomEdit.UIDialogCustomListener,
        SuperDealHolder.onClickVoucher,
        TienIchApdater.OnClickExtensionsListener,
        InterfaceContract.Button,
        DiscoveryHolder.onClickBlockDiscoverListener,
        IAccountCallback,
        LogClickUtil.ILogClick,
        DialogPreToPosCommon.CallbackPhoneDialog,
        EndowYouAdapter.clickItemRecommendFYou,
        EndowForYouHolder.clickEndowForYou,
        ClickItemHotOfWeek,
        NDialogITalkConfirm.ChooseContact {

    /**
     * Fixed at construction; a value not listed in a switch falls to that switch's default branch,
     * so for example id 12 on onShow runs invokeShowPopUpPreToPos.
     */
    public final int $id;
    /**
     * Instance-method forwards dereference this directly, so they throw NullPointerException if it
     * is null.
     */
    public final FragmentHomeNew fragment;

    public FragmentHomeNewCallbacks(FragmentHomeNew fragment, int id) {
        this.$id = id;
        this.fragment = fragment;
    }

    /**
     * The account model passes straight through to the dynamic-block initialiser with no check
     * here.
     */
    @Override public void backAction(AccountInfoModel infoModel) {
        FragmentHomeNew.runInitAdapterDynamicBlock(fragment, infoModel);
    }

    @Override public void callApiMerchant(MVInfoTienIchModel mVInfoTienIchModel) {
        // Id 1 opens the feature through the profile path; any other id calls the fragment's own
        // callApiMerchant.
        switch ($id) {
            case 1:  FragmentHomeNew.runOpenFeatureFromProfile(fragment, mVInfoTienIchModel); break;
            default: fragment.callApiMerchant(mVInfoTienIchModel);                            break;
        }
    }

    @Override public void onShow() {
        // Ids 2 and 3 pick their own OTP or pre-to-pos steps; all others, such as 0 or 4, show the
        // default pre-to-pos popup.
        switch ($id) {
            case 2:  FragmentHomeNew.runOtpRegisterPackageStep16(fragment); break;
            case 3:  FragmentHomeNew.runPopUpPreToPosNine(fragment);        break;
            default: FragmentHomeNew.invokeShowPopUpPreToPos(fragment);     break;
        }
    }

    @Override public void onSuccess(GetPromotionDataUssdResult promotionDataUssdResult) {
        FragmentHomeNew.invokeLoadDataUssdPromotion(fragment, promotionDataUssdResult);
    }

    @Override public void onChangeDialogPhone(String phone) {
        // Ids 4 and 12 have dedicated steps and all other ids use step six, so an object built
        // with id 2 for onShow routes phone changes to step six.
        switch ($id) {
            case 4:  FragmentHomeNew.runPopUpPreToPosTen(fragment, phone);         break;
            case 12: FragmentHomeNew.runOtpRegisterPackageStep17(fragment, phone); break;
            default: FragmentHomeNew.runPopUpPreToPosSix(fragment, phone);         break;
        }
    }

    @Override public void onClick(Dialog dialog) {
        // Id 5 shows the password-expired dialog; every other id sends the tap to the
        // expired-dialog handler.
        switch ($id) {
            case 5:  FragmentHomeNew.runShowDialogPasswordExpired(fragment, dialog); break;
            default: FragmentHomeNew.handlePassWordExpiredDialog(fragment, dialog);  break;
        }
    }

    @Override public void onClickAllVoucher() {
        FragmentHomeNew.runGetAllSuperDeal(fragment);
    }

    @Override public void onClickExtensions(GetKeywordHotResult.Feature featureModel) {
        FragmentHomeNew.onExtensionFeatureClick(fragment, featureModel);
    }

    @Override public void onClickItemHotWeek(BlockHotData blockHotData, String value) {
        fragment.onEventHotWeek(blockHotData, value);
    }

    @Override public void onClickAllDiscover() {
        FragmentHomeNew.runInitDiscoveryBlock(fragment);
    }

    @Override public void onClickAll() {
        FragmentHomeNew.runClickAllRecommendForYou(fragment);
    }

    @Override public void onClickItem(Product product) {
        FragmentHomeNew.runGoToProduct(fragment, product);
    }

    /**
     * The index is forwarded as given, with no bounds check here.
     */
    @Override public void onClick(int index) {
        FragmentHomeNew.invokeShowPopupResultRegister(fragment, index);
    }

    @Override public void register(String s) {
        FragmentHomeNew.runPopUpPreToPosSeven(fragment, s);
    }

    /**
     * Every click-log parameter goes to the same saver, regardless of id.
     */
    @Override public void saveLog(LogClickUtil.Param param) {
        FragmentHomeNew.saveClickLog(fragment, param);
    }

    @Override public void showContactTalkConfirm(OnPickContact onPickContact) {
        fragment.showContactTalkConfirm(onPickContact);
    }
}
