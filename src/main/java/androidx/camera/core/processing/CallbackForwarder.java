package androidx.camera.core.processing;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.pelnoren.adapters.MVChatTypeCheckBoxViewHolder;
import com.pelnoren.adapters.MVCheckBoxAdapter;
import com.pelnoren.adapters.MessageRecyclerViewAdapter;
import com.pelnoren.models.MessageItem;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.cloud_ca.options.OptionsCloudCAPresenter;
import com.quarefen.myviettel.datLichHenXacMinh.DatLichCommon;
import com.quarefen.myviettel.model.DataQrCodeHolder;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.multiSim.fragment.MultiSimManagementFragment;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse;
import com.quarefen.myviettel.network.user_infor_network.view_model.UserInfoViewModel;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.adapter.OrderShopCardAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.DetailExclusiveActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog.VtIdSubmitDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.InviteDevice4gActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.ShopCardSimActivity;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopForwarder;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragmentV4;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.Utils;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.chuanhoathongtin.chongiaytochtt.ChonGiayToCHTTFragment;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.fragment.callapi.CallGetSettingV3;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.TabFragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackPackageDIY;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.dialog.DialogDIYPackageInfo;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.callapi.FindPackageDetail;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.CallBackFindPackListener;
import com.sellania.myviettelV2.model.ConfirmAppointmentResult;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.HistoryAppointmentResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

import io.flutter.plugin.common.MethodChannel;
import io.realm.Realm;

import java.util.ArrayList;

/**
 * Shared callback that forwards to the handler selected by {@code kind},
 * passing along the captured {@code target}, {@code value} and {@code extra}.
 */
public final class CallbackForwarder implements 
BottomSheetPickerUIFragmentV4.PickerUiListener,
MVCheckBoxAdapter.OnClickListenerCheckBox,
UIDialogImageCustomEdit.UIDialogCustomListener,
InterfaceContract.Button,
FollowVerifyOtpWithFeature.SubmitOTP,
OrderShopCardAdapter.OnDeleteSuccessListener,
CallBackListener,
CallBackFindPackListener, 
Continuation,
CallGetSettingV3,
DialogDIYPackageInfo.OnDialogDIYPackageInfoListener,
OnDialogConfirm {
    /**
     * Selects the handler a multi-branch callback forwards to. Methods without a switch ignore it,
     * and any value not named in a switch falls to that switch's default branch.
     */
    public final int kind;
    /**
     * The three captured objects are cast to different types in each branch. An instance only
     * works through the listener and kind value it was built for; any other pairing throws
     * ClassCastException.
     */
    public final Object target;
    public final Object value;
    public final Object extra;

    /**
     * Note the argument order: target comes before kind, unlike the field order.
     */
    public CallbackForwarder(Object target, int kind, Object value, Object extra) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    // CameraX's GL renderer set-up (DefaultSurfaceProcessor, DualSurfaceProcessor) and the
    // datatransport scheduler's critical section stay out: they read those libraries' private
    // state, nothing in the app builds them, and the served libraries run their own.

    @Override
    public void clickCheckBox() {
        ((MessageRecyclerViewAdapter) this.target).updateCheckBoxVisibility((MVChatTypeCheckBoxViewHolder) this.value, (MessageItem) this.extra);
    }

    @Override
    public void onButonYesClick() {
        TabFragmentPackage.requestUnRegisterUssdFromMyPackageFragment((TabFragmentPackage) this.target, (GetPromotionDataUssdResult.PromotionUssdModel) this.value, (CommonCallback) this.extra);
    }

    @Override
    public void onChooseClick(String selected, int which) {
        ((MessageRecyclerViewAdapter) this.target).onVillageChosen(
                (ArrayList) this.value,
                (MessageItem) this.extra,
                selected,
                which);
    }

    @Override
    public void onClickCancelDIY() {
        // A kind of 18 routes to NMainActivity. Any other value goes to BlockPackageForUVh, with
        // target cast to ICallbackPackageDIY.
        switch (this.kind) {
            case 18:
                ((NMainActivity) this.target).showDialogDestroyDIY((String) this.value, (DIYData) this.extra);
                break;
            default:
                BlockPackageForUVh.confirmDestroyDiyDialog((ICallbackPackageDIY) this.target, (String) this.value, (DIYData) this.extra);
                break;
        }
    }

    @Override
    public void onDeleteSuccess() {
        ((ShopCardSimActivity) this.target).reloadHoaMangOrders((ArrayList) this.value, (Realm) this.extra);
    }

    @Override
    public void onSubmitOTP(String otp) {
        // A kind of 7 expects two Strings, 20 expects a PackCD with an ArrayList, and the default
        // expects a DataModel with a String. In every branch the entered OTP is passed last.
        switch (this.kind) {
            case 7:
                ((DetailExclusiveActivity) this.target).showVoucherCode2((String) this.value, (String) this.extra, otp);
                break;
            case 20:
                FragmentPackage.forwardRegisterVasCD((FragmentPackage) this.target, (PackCD) this.value, (ArrayList) this.extra, otp);
                break;
            default:
                // FragmentPackage.showDialogOtp's own OTP listener for a gift data pack does
                // nothing with the entered code.
                break;
        }
    }

    @Override
    public void onGetListSuccess(GetPromotionDataUssdResult result, int position) {
        NormalNotificationDialogFragment.onOpenDetailPackageResult((NormalNotificationDialogFragment) this.target, (String) this.value, (FindPackageDetail) this.extra, result, position);
    }

    @Override
    public void onResultListener(Object obj) {
        // The result object is cast differently in each branch: MessageResponse.Data for 11,
        // UserResponse.DataUser for 12 and String otherwise. The listener must deliver the
        // matching type. For 12, target is a FragmentActivity rather than a UserInfoViewModel.
        switch (this.kind) {
            case 11:
                DialogUtils.onMessageResult((UserInfoViewModel) this.target, (FragmentActivity) this.value, (String) this.extra, (MessageResponse.Data) obj);
                break;
            case 12:
                DialogUtils.getAuthToken((FragmentActivity) this.target, (String) this.value, (String) this.extra, (UserResponse.DataUser) obj);
                break;
            default:
                ((ChonGiayToCHTTFragment) this.target).onScanAiv4Success((String) this.value, (ScanModel) this.extra, (String) obj);
                break;
        }
    }

    @Override
    public void onClick(Dialog dialog) {
        // A kind of 4 goes to OptionsCloudCAPresenter; every other value is handled by
        // TienIchApdater.
        switch (this.kind) {
            case 4:
                ((OptionsCloudCAPresenter) this.target).openChangeSimOrderDetail((String) this.value, (String) this.extra, dialog);
                break;
            default:
                ((TienIchApdater) this.target).nextFeature((String) this.extra, (MVInfoTienIchModel) this.value);
                break;
        }
    }

    @Override
    public void onClick(int index) {
        // Only 5, 6, 8 and 9 have their own branch. The default treats anything else as a
        // BaseActivity with a DataQrCodeHolder.
        switch (this.kind) {
            case 5:
                ((DatLichCommon) this.target).existRequestResult((HistoryAppointmentResult.HistoryAppointment) this.value, (ConfirmAppointmentResult.ConfirmAppointment) this.extra, index);
                break;
            case 6:
                ((MultiSimManagementFragment) this.target).onConfirmRegistrationClick((String) this.value, (String) this.extra, index);
                break;
            case 8:
                ((VtIdSubmitDialog) this.target).handleCodeLinkClick((MVGetCodeVoucherResult) this.value, (Activity) this.extra, index);
                break;
            case 9:
                ((InviteDevice4gActivity) this.target).handleConfirmInviteAction((String) this.value, (CallBackListener) this.extra, index);
                break;
            default:
                Utils.confirmDeeplinkLogin((BaseActivity) this.target, (String) this.value, (DataQrCodeHolder) this.extra, index);
                break;
        }
    }

    @Override
    public void onSuccess() {
        NBaseActivity.onCommonSettingLoaded(
                (SharedPref) this.target,
                (GetCommonSettingResult.GetCommonSettingModel) this.value,
                (MethodChannel.Result) this.extra);
    }

    @Override
    public Object then(Task task) {
        // Activates the fetched config unless it matches the currently active one.
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
        // value holds the freshly fetched config task and extra holds the currently active one. A
        // failed fetch, or one with a null result, resolves to false and starts nothing.
        Task t1 = (Task) this.value;
        if (t1.isSuccessful() && t1.getResult() != null) {
            ConfigContainer fetchedContainer = (ConfigContainer) t1.getResult();
            // In this block the local t is the active-config task.
            Task t = (Task) this.extra;
            // If the active task failed or holds no container, the fetched container counts as
            // different and goes on to activation. Only containerJson of the two containers is
            // compared.
            if (!t.isSuccessful() || t.getResult() == null || !fetchedContainer.containerJson.equals(((ConfigContainer) t.getResult()).containerJson)) {
                ConfigCacheClient configCacheClient = firebaseRemoteConfig.activatedConfigsCache;
                ConfigContainer configContainer = fetchedContainer;
                // The three steps run in sequence: the first two on configCacheClient.executor, the
                // last on firebaseRemoteConfig.executor. The outcome of the last step becomes the
                // result of the returned task.
                return Tasks.call(configCacheClient.executor, new androidx.media3.datasource.ConfigStorageWriteCall(4, configCacheClient, configContainer)).onSuccessTask(configCacheClient.executor, new MainShopForwarder(20, configCacheClient, configContainer)).continueWith(firebaseRemoteConfig.executor, new com.google.firebase.remoteconfig.ActivateContinuation(firebaseRemoteConfig));
            } else {
                // The fetched config matches the active one, so nothing is activated and the task
                // resolves to false.
                return Tasks.forResult(Boolean.FALSE);
            }
        } else {
            return Tasks.forResult(Boolean.FALSE);
        }
    }
}
