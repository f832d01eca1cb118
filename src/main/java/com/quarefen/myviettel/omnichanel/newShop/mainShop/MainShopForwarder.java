/*
 * Packs many single-method callbacks into one class: each instance stores a kind code, a receiver
 * and one captured argument. Each interface method casts the receiver and the captured argument to
 * the types its branch expects, then calls the receiver with them and with the callback's own
 * arguments. Methods with several possible receivers switch on kind, and their default branch
 * takes every kind not listed; the other methods ignore kind. Two methods work on Firebase Remote
 * Config internals: one caches a config container and the other records the outcome of a fetch in
 * metadata preferences. A kind, receiver or payload of the wrong type only fails, with a
 * ClassCastException, when the callback fires, not at construction.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.diyv2.DIYDataV2;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVItemUtilityShop;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVItemUtilityShopV2;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.presenter.MVPresenterCallApiUtilityShop;
import com.quarefen.myviettel.share_data.BaseShareDataActivity;
import com.quarefen.myviettel.share_data.ShareDataActivity;
import com.quarefen.myviettel.thaydoigiayto.khdn.chongiayto.ChonGiayToKHDNFragment;
import com.quarefen.myviettel.thaydoigiayto.online.chongiayto.ChonGiayToFragment;
import com.quarefen.myviettel.tienich.MVUtilitiesFragment;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.models.MVTienIchItem;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.quarefen.myviettel.viettelpay.topupmobilenew.hybrid.TopupHybridFragment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix.TopupFixFragment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile.TopupMobileFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.pelteno.insider.InsiderCallback;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.chuanhoathongtin.chongiaytochtt.ChonGiayToCHTTFragment;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.NewItemPackageAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.compare.detail.CompareDetailFragment;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.GetListCDTByPackageCode;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.RegisterPackageWithCDT;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.ListVoucherActivity;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.CallBackFindPackListener;
import com.sellania.myviettelV2.model.CusAiData;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Shared callback object: {@code kind} selects which target receives the call,
 * {@code target} is the receiver and {@code payload} the captured argument.
 */
@SuppressWarnings("ALL")
public final class MainShopForwarder
        implements Predicate, UIDialogImageCustomEdit.UIDialogCustomListener,
        MethodChannel.MethodCallHandler, FollowVerifyOtpWithFeature.SubmitOTP, CallBackListener,
        OnCallBackDataListener, IClickItemAdapterTopup, SuccessContinuation, Continuation, InsiderCallback, GetListCDTByPackageCode.CallBackGetPromotionListener, RegisterPackageWithCDT.CallBackRegisterPackageWithCDT, NewItemPackageAdapter.ViewDetailListener, CallBackFindPackListener {

    /**
     * The object the call is forwarded to; its expected class depends on kind and on which
     * interface method runs.
     */
    public final Object target;
    /**
     * Argument captured at creation and passed along with the callback's values; depending on the
     * branch it is a String, SimModel, List, SharedPref, Date, ConfigContainer or model object.
     */
    public final Object payload;
    /**
     * Branch selector for the methods that switch on it; kinds with their own case are 0, 1, 2, 5,
     * 6, 7, 9, 10, 12, 14 and 16, and every other value falls to a switch's default.
     */
    public final int kind;

    /**
     * Parameters come in the order kind, target, payload, which differs from the field order, so
     * callers must pass kind first.
     */
    public MainShopForwarder(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;

    }

    @Override
    public void onResultListener(Object result) {
        // Kinds 6, 7, 9 and 10 each have a branch, and every other kind goes to
        // ChonGiayToCHTTFragment (no screen creates kind 8, the AI scan of ChonGiayToFragment).
        // The result is cast per branch: Boolean for the NFC checks, String for the scan results
        // and MappingAreaData for the address mapping.
        switch (kind) {
            case 6:
                // The KHDN fragment's relays are static and take the fragment as their first
                // argument instead of being called on it.
                ChonGiayToKHDNFragment.relayNfcResult((ChonGiayToKHDNFragment) target, (String) payload, (Boolean) result);
                break;
            case 7:
                ChonGiayToKHDNFragment.relayScanAiSuccess((ChonGiayToKHDNFragment) target, (ScanApiV6Result.Data) payload, (String) result);
                break;
            case 9:
                ((ChonGiayToFragment) target).onAddressMapped((CusAiData.CustomerInfo) payload, (MappingAreaData) result);
                break;
            case 10:
                ((ChonGiayToFragment) target).onCheckDataNfcResult((String) payload, (Boolean) result);
                break;
            default:
                ((ChonGiayToCHTTFragment) target).onNfcResult((String) payload, (Boolean) result);
                break;
        }
    }

    @Override
    public void onSubmitOTP(String otp) {
        // Kind 5 sends the OTP to ShareDataActivity and any other kind to MVUtilitiesFragment; in
        // both cases the captured String comes before the OTP.
        switch (kind) {
            case 5:
                ((ShareDataActivity) target).submitOtp((String) payload, otp);
                break;
            default:
                ((MVUtilitiesFragment) target).submitPreToPostOtp((String) payload, otp);
                break;
        }
    }

    @Override
    public void onClick(Dialog dialog) {
        // Kind 1 goes to ListShopHomeAdapter with a SimModel, kind 12 to TienIchApdater with a
        // utility model, and any other kind to a static BaseActivity helper; the clicked dialog is
        // always passed on to the receiver.
        switch (kind) {
            case 1:
                ((ListShopHomeAdapter) target).buySimAfterConfirm((SimModel) payload, dialog);
                break;
            case 12:
                ((TienIchApdater) target).openRulesAction((MVInfoTienIchModel) payload, dialog);
                break;
            default:
                BaseActivity.runStartWebviewFromPolicy((BaseActivity) target, (MVInfoTienIchModel) payload, dialog);
                break;
        }
    }

    @Override
    public void itemClicked(int position) {
        // The payload is the item list and position indexes into it; kind 14 goes to the hybrid
        // top-up screen, kind 16 to the fixed top-up screen, and other kinds to a static helper on
        // the mobile top-up screen.
        switch (kind) {
            case 14:
                ((TopupHybridFragment) target).onFeatureItemClicked((List) payload, position);
                break;
            case 16:
                ((TopupFixFragment) target).onUtilityItemClick((List) payload, position);
                break;
            default:
                TopupMobileFragment.onFeatureItemClick((TopupMobileFragment) target, (List) payload, position);
                break;
        }
    }

    /**
     * Kind is ignored: every Flutter method call goes to BaseShareDataActivity with the captured
     * SharedPref, and result is passed on for the reply.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        ((BaseShareDataActivity) target).callHandleAppMethod((SharedPref) payload, call, result);
    }


    @Override
    public Task then(Object result) {
        // Success continuation: target is the cache client and payload is the container that was
        // just stored.
        ConfigCacheClient client = (ConfigCacheClient) this.target;
        ConfigContainer configContainer = (ConfigContainer) payload;
        Void aVoid = (Void) result;
        HashMap instances = ConfigCacheClient.clientInstances;
        // The cached task is replaced while holding the client's monitor, so other code that
        // synchronizes on the client sees the swap as a single step.
        synchronized (client) {
            client.cachedContainerTask = Tasks.forResult(configContainer);
        }
        // Continues the chain with a completed task that holds the same container.
        return Tasks.forResult(configContainer);
    }

    @Override
    public boolean test(Object obj) throws Exception {
        // Filters items by the String captured in payload: kind 0 checks an MVItemUtilityShop
        // through MainShopFragment, kind 2 an MVItemUtilityShopV2 through the presenter's static
        // filter, and any other kind an MVTienIchItem through PresenterCallgetAllTienIch. As an
        // RxJava Predicate, true means the item passes.
        switch (kind) {
            case 0:
                MVItemUtilityShop model = (MVItemUtilityShop) obj;
                return ((MainShopFragment) target).filterShop((String) payload, model);
            case 2:
                MVItemUtilityShopV2 model1 = (MVItemUtilityShopV2) obj;
                return MVPresenterCallApiUtilityShop.invokeFilter((MVPresenterCallApiUtilityShop) target, (String) payload, model1);
            default:
                MVTienIchItem model2 = (MVTienIchItem) obj;
                return ((PresenterCallgetAllTienIch) target).isItemAvailable((String) payload, model2);
        }
    }

    // Insider callback registered by FirebaseService: target is the service, payload its context.
    @Override
    public void onCallback(org.json.JSONObject pushObject, com.pelteno.insider.InsiderCallbackType insiderCallbackType) {
        com.sellania.myviettelV2.fcm.FirebaseService.dispatchInsiderCallback((com.sellania.myviettelV2.fcm.FirebaseService) target, (android.content.Context) payload, pushObject, insiderCallbackType);
    }

    @Override
    public Object then(Task task) {
        // Continuation on a fetch task: target is the fetch handler and payload is the time stored
        // when the fetch succeeds.
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) target;
        Date date = (Date) payload;
        ConfigFetchHandler configFetchHandler = fetchHandler;
        Date date2 = date;
        int[] thibit18 = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
        // On success the code writes status -1 and the payload time in milliseconds; a failure
        // writes only a status and leaves the stored fetch time unchanged.
        if (task.isSuccessful()) {
            ConfigMetadataClient configMetadataClient = configFetchHandler.frcMetadata;
            // Each write is made under frcInfoLock, so it does not interleave with other code that
            // holds that lock.
            synchronized (configMetadataClient.frcInfoLock) {
                configMetadataClient.frcMetadata.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date2.getTime()).apply();
            }
        } else {
            Exception exc = task.getException();
            // A failed task that carries no exception writes nothing and is returned as is.
            if (exc == null) {
                return task;
            }
            // A throttled fetch writes status 2, and any other exception writes status 1.
            if (exc instanceof FirebaseRemoteConfigFetchThrottledException) {
                ConfigMetadataClient configMetadataClient2 = configFetchHandler.frcMetadata;
                synchronized (configMetadataClient2.frcInfoLock) {
                    configMetadataClient2.frcMetadata.edit().putInt("last_fetch_status", 2).apply();
                }
            } else {
                ConfigMetadataClient configMetadataClient3 = configFetchHandler.frcMetadata;
                synchronized (configMetadataClient3.frcInfoLock) {
                    configMetadataClient3.frcMetadata.edit().putInt("last_fetch_status", 1).apply();
                }
            }
        }
        // The original task is returned unchanged, so the next step in the chain still sees the
        // fetch's own success or failure.
        return task;
    }

    /**
     * Of the two onGetListSuccess overloads, this one takes the promotion list and hands it, with
     * the captured promotion model, to CompareDetailFragment.
     */
    @Override
    public void onGetListSuccess(ArrayList data) {
        ((CompareDetailFragment) this.target).callLambdaOnItemClick((GetPromotionDataUssdResult.PromotionUssdModel) payload, data);
    }

    /**
     * The captured String is passed ahead of the pre-order data to the fragment's payment
     * handling.
     */
    @Override
    public void onRegisterSuccess(OmiPreOrderV2Result.Data dataResult) {
        ((CompareDetailFragment) this.target).callLambdaVnpayCDTOmiPreOrderV3((String) payload, dataResult);
    }

    /**
     * The captured DIY package data and the chosen promotion item go together to the tab
     * fragment's detail view.
     */
    @Override
    public void onViewDetail(GetPromotionDataUssdResult.PromotionUssdModel item) {
        ((TabFragmentDataUssdUpgrade) this.target).openDiyPackageDetail((DIYDataV2) payload, item);
    }

    /**
     * This overload passes the captured String and the found result to ListVoucherActivity.
     */
    @Override
    public void onGetListSuccess(GetPromotionDataUssdResult item, int pos) {
        ((ListVoucherActivity) target).goToPackDetail((String) payload, item);
    }

}
