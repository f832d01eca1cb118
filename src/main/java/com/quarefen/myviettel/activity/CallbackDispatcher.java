/*
 * Lets one object stand in for many listener types: it holds a target, three untyped slots
 * (payload, label, extra) and a mode, and each callback casts the slots to what its branch needs
 * and forwards to a method on the target. The constructor used and the mode fix which slot holds
 * which value, so a wrong pairing surfaces as a ClassCastException only when the callback fires.
 * Both onSuccess methods, subscribe and then ignore mode. The then method carries a Remote Config
 * fetch from two Firebase Installations tasks through a backend fetch and a cache write to a
 * returned Task.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.cloud_ca.options.OptionsCloudCAFragment;
import com.quarefen.myviettel.doi_esim.billchangeesim.MVPaymentChangeEsimFragment;
import com.quarefen.myviettel.fragment.tracuocv3.GemChargeDetailFragment;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.MVVisionProcessorBase;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.common.MVFrameMetadata;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.common.MVGraphicOverlay;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment.CompleteOrderFragment;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.quarefen.myviettel.tienich.response.MVTienIchResponseV3;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.activity.NDetailAccountPrePayActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.fragment.callapi.GetListPackageHome;
import com.sellania.myviettelV2.fragment.mainpackage.DetailPackageNewActivity;
import com.sellania.myviettelV2.fragment.mainpackage.TabFragmentPackage;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Executor;

// Dispatches callbacks to their targets; the mode selects which target method is called.
public final class CallbackDispatcher implements
        BaseActivity.CheckLinkAcc,
        UIDialogImageCustomEdit.UIDialogCustomListener,
        OnSuccessListener,
        OnDialogConfirm,
        ObservableOnSubscribe,
        Continuation,
        FollowVerifyOtpWithFeature.SubmitOTP,
        GetListPackageHome.GetListPackageSuccess {
    /**
     * Chooses the branch in onCheckLinkAcc (0 or any other), onClick (1, 2 or any other),
     * onButonYesClick (5 or any other) and onSubmitOTP (9, 12, or any other, which does nothing).
     */
    public final int mode;
    /**
     * Receiver of the forwarded call; each branch casts it to the one class it calls into, or
     * passes it as the first argument of a static helper.
     */
    public final Object target;
    /**
     * Like label and extra, its type depends on the branch: for example a PromotionModel for
     * onButonYesClick, a Bitmap for onSuccess(Object) and a Task for then.
     */
    public final Object payload;
    public final Object label;
    public final Object extra;

    /**
     * Stores each argument unchanged; nothing here checks that the slot types fit the branch the
     * mode will pick.
     */
    public CallbackDispatcher(
            Object target,
            Object payload,
            Object label,
            Object extra,
            int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.label = label;
        this.extra = extra;
    }

    /**
     * Mode 7 is tested by no switch here; the slots are laid out for subscribe, which reads
     * payload as the response, extra as the list and label as the text.
     */
    public CallbackDispatcher(PresenterCallgetAllTienIch presenter, MVTienIchResponseV3 response, ArrayList list, String text) {
        this.mode = 7;
        this.target = presenter;
        this.payload = response;
        this.extra = list;
        this.label = text;
    }

    /**
     * Puts text into label and promotion into payload, the layout onButonYesClick reads; extra
     * must be a CommonCallback when mode is 5 and a String otherwise.
     */
    public CallbackDispatcher(BaseActivity activity, String text, PromotionModel promotion, Object extra, int mode) {
        this.mode = mode;
        this.target = activity;
        this.label = text;
        this.payload = promotion;
        this.extra = extra;
    }

    /**
     * Arguments arrive as label, extra, payload, the same order in which onClick and mode 12 of
     * onSubmitOTP pass them on as three Strings.
     */
    public CallbackDispatcher(Object target, String label, String extra, String payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.label = label;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public void onCheckLinkAcc(ArrayList arrayList) {
        // Mode 0 calls the MainActivity instance method; every other mode uses the static
        // NMainActivity helper with target as its first argument, and both pass payload as the
        // Activity and label and extra as Strings.
        switch (mode) {
            case 0:
                ((MainActivity) target).showFtthAccountPopup((Activity) payload, (String) label, (String) extra, arrayList);
                return;
            default:
                NMainActivity.showPopupSwitchFtth((NMainActivity) target, (Activity) payload, (String) label, (String) extra, arrayList);
                return;
        }
    }

    @Override
    public void onClick(Dialog dialog) {
        // Mode 1 goes through a static helper on OptionsCloudCAFragment, mode 2 to
        // MVPaymentChangeEsimFragment and any other mode to CompleteOrderFragment; each gets
        // label, extra and payload as Strings, in that order, plus the dialog.
        switch (mode) {
            case 1:
                OptionsCloudCAFragment.onExistingESimSubmit((OptionsCloudCAFragment) target, (String) label, (String) extra, (String) payload, dialog);
                return;
            case 2:
                ((MVPaymentChangeEsimFragment) target).handleLinkWalletDialog((String) label, (String) extra, (String) payload, dialog);
                return;
            default:
                ((CompleteOrderFragment) target).onLinkWalletSubmit((String) label, (String) extra, (String) payload, dialog);
                return;
        }
    }

    @Override
    public void onButonYesClick() {
        // Both branches cast target to BaseActivity and payload to PromotionModel; only the type
        // of extra differs.
        switch (mode) {
            case 5:
                CommonCallback callback = (CommonCallback) extra;
                DialogUtils.confirmPromotionWithCallback((BaseActivity) target, (String) label, (PromotionModel) payload, callback);
                return;
            default:
                DialogUtils.confirmPromotionWithText((BaseActivity) target, (String) label, (PromotionModel) payload, (String) extra);
                return;
        }
    }

    @Override
    public void onSubmitOTP(String str) {
        // Mode 9 expects payload to be a GemChargeDetailFragment.TypeCharge. Mode 12 expects
        // three Strings.
        switch (mode) {
            case 9:
                ((NDetailAccountPrePayActivity) target).onRequestDetailData(str,
                        (GemChargeDetailFragment.TypeCharge) payload, (String) label, (String) extra, null);
                return;
            case 12:
                TabFragmentPackage.submitOtpRegisterPackage((TabFragmentPackage) target, (String) label, (String) extra, (String) payload, str);
                return;
            // The package OTP of BaseActivityPackageFromFlutter that any other mode reached stays
            // out: that screen has no OTP step and nothing builds such a mode for it.
            default:
                return;
        }
    }

    /**
     * Reads payload and extra as lists and label as a String, whatever the mode.
     */
    @Override
    public void onSuccess(GetPromotionDataUssdResult result) {
        ArrayList packages = (ArrayList) payload;
        ((DetailPackageNewActivity) target).navigateToAllPackage(packages, (String) label, (ArrayList) extra, result);
    }

    /**
     * Hands the emitter to loadAllFeatures, so what it emits goes to the subscriber of the
     * Observable created with this object.
     */
    @Override
    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        ArrayList arrayList = (ArrayList) extra;
        ((PresenterCallgetAllTienIch) target).loadAllFeatures((MVTienIchResponseV3) payload, arrayList, (String) label, observableEmitter);
    }

    /**
     * Forwards the detection result together with the frame Bitmap, its metadata and the overlay
     * held in payload, label and extra.
     */
    @Override
    public void onSuccess(Object result) {
        MVVisionProcessorBase.onDetectionSuccess((MVVisionProcessorBase) target, (Bitmap) payload, (MVFrameMetadata) label, (MVGraphicOverlay) extra, result);
    }

    /**
     * Expects target to be the ConfigFetchHandler, payload the installation ID task, label the
     * auth token task and extra the fetch time; the failures checked below come back as failed
     * Tasks rather than thrown exceptions.
     */
    @Override
    public Object then(Task task) {
        Date fetchTime = (Date) extra;
        // Touches ConfigFetchHandler so that its class is initialized.
        int[] ignored = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) target;
        Task installationIdTask = (Task) payload;
        Task onSuccessTask;
        // The ID task is checked first; if it failed, the token task is not looked at and the
        // error message names the installation ID.
        if (installationIdTask.isSuccessful()) {
            Task authTokenTask = (Task) label;
            if (authTokenTask.isSuccessful()) {
                String installationId = (String) installationIdTask.getResult();
                String authToken = ((InstallationTokenResult) authTokenTask.getResult()).getToken();
                // fetchFromBackend may throw FirebaseRemoteConfigException, which the catch turns
                // into a failed Task.
                try {
                    ConfigFetchHandler.FetchResponse fetchResponse = fetchHandler.fetchFromBackend(installationId, fetchTime, authToken);
                    // A nonzero fetchResponse.status returns the response at once, with no
                    // cache-client steps.
                    if (fetchResponse.status != 0) {
                        onSuccessTask = Tasks.forResult(fetchResponse);
                    } else {
                        // Status 0 path: the fetched container is written through the fetch
                        // handler's cache client before the response is passed on.
                        ConfigCacheClient configCacheClient = fetchHandler.fetchedConfigsCache;
                        ConfigContainer configContainer = fetchResponse.fetchedConfigs;
                        // First step of the chain below, built from the cache client and the
                        // fetched container.
                        androidx.media3.datasource.ConfigStorageWriteCall writeCall = new androidx.media3.datasource.ConfigStorageWriteCall(4, configCacheClient, configContainer);
                        Executor cacheExecutor = configCacheClient.executor;
                        // The first two steps run on the cache client's executor, and each waits
                        // for the one before to succeed. The last step runs on
                        // fetchHandler.executor and receives fetchResponse.
                        onSuccessTask = Tasks.call(cacheExecutor, writeCall)
                                .onSuccessTask(cacheExecutor, new com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopForwarder(20, configCacheClient, configContainer))
                                .onSuccessTask(fetchHandler.executor, new com.quarefen.myviettel.thaydoigiayto.detail.DetailEventRouter(fetchResponse, 17));
                    }
                } catch (FirebaseRemoteConfigException e) {
                    onSuccessTask = Tasks.forException(e);
                }
            } else {
                onSuccessTask = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", authTokenTask.getException()));
            }
        } else {
            onSuccessTask = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
        }
        return onSuccessTask;
    }
}
