/*
 * Adapts many unrelated listener interfaces to one stored target object: each callback casts
 * target to the type it needs before calling it, and five callbacks also switch on kind to pick
 * among several handlers. Both fields are final and set only by the constructor, so whoever
 * creates an instance must pair the target with a kind that matches the callback it registers; a
 * mismatched target fails with a ClassCastException when that callback fires. Callbacks without a
 * switch ignore kind. The only branch with logic of its own, kind 25 of onStatsDelivered, turns
 * WebRTC stats reports into an audio bitrate and connection flags on a MilatroCall2.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.CustomEditText;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.InvoiceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.milatro.call.MilatroCall;
import com.milatro.call.MilatroCall2;
import com.alnenor.flight.data.model.api.Country;
import com.alnenor.flight.ui.main.bookInfo.bottomsheet.ListPlaceBottomSheet;
import com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorFragment;
import com.alnenor.flight.ui.main.selectTicket.FlightSelectTicketFragment;
import com.alnenor.flight.ui.main.selectTicket.SelectTicketViewModel;
import com.alnenor.flight.ui.main.selectTicket.dialog.sort.SortTicketBottomSheet;
import com.alnenor.flight.ui.main.selectTicket.dialog.sort.SortTicketViewModel;
import com.jalrolix.vtecommerce.ui.review.AllReviewActivity;
import com.sellania.myviettel.activity.ErrorInternetDialog;
import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettelV2.addresspicker.listener.OnProvincePickerListener;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.view.SelectProvinceBottomSheet;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.CheckRegInforShopActivity;
import com.sellania.myviettelV2.customview.ClearEditTextToprate;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.ChooseMoneyDialog;
import com.sellania.myviettelV2.dialog.NDetailServiceDialog;
import com.sellania.myviettelV2.domain.DebugModeFragment;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.RemoveAdmodListener;
import com.sellania.myviettelV2.fragment.invoiceloookup.BillResultAdapter;
import com.sellania.myviettelV2.fragment.invoiceloookup.InvoiceLookupActivity;
import com.sellania.myviettelV2.fragment.invoiceloookup.InvoiceLookupContainerActivity;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.ConfigInvoiceLookupResponse;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.ItemFieldValueAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.NewItemPackageAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewUpgradeAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDonateAdapter2024;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageViettelIdAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockUtilsPaymentVH;
import com.sellania.myviettelV2.interfaces.ChooseMoneyListener;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

import io.flutter.embedding.android.KeyChannelResponder;
import io.flutter.embedding.android.KeyboardManager;
import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.util.ViewUtils;

import java.math.BigInteger;
import java.util.Map;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

import unnamed.CallTimerTask;

/*
 * Shared callback implementation; kind selects which target handler a callback is routed to.
 */
public final class CallbackDispatcher implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, ErrorInternetDialog.TryAgainListener, OnProvincePickerListener, ChooseMoneyListener, OnDialogConfirm, CustomEditText.OnActionDoneListener, RemoveAdmodListener, BillResultAdapter.OnViewClickListener, CallBackListener, ItemFieldValueAdapter.OnItemClickListener, ClearEditTextToprate.onFocusChangedListener, TienIchApdater.CallApiOpenWebView, ListPlaceBottomSheet.CountryCallBackListener, SelectTicketViewModel.OnPassing, SortTicketViewModel.OnSortTypeSelected, UIDialogImageCustomEdit.UIDialogCustomListener, KeyEventChannel.EventResponseHandler, ViewUtils.ViewVisitor, RTCStatsCollectorCallback, MilatroCall.CallStatsListener {
    /**
     * Read only by the five switching callbacks: 11 to 14 for onAction, 27 for onCallStats, 0 for
     * onRefresh, 20 for onSelected, 25 and 26 for onStatsDelivered; any other value reaches each
     * switch's default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each callback, so its real type must match the callback this
     * instance is registered for; nothing checks this before the callback fires.
     */
    public final Object target;

    /**
     * Neither argument is checked here; target may even be a Class array, as run expects, and kind
     * is stored as given.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Ignores kind; the model item is handed unchanged to the BlockUtilsPaymentVH target.
     */
    @Override
    public void callApiMerchant(MVInfoTienIchModel item) {
        ((BlockUtilsPaymentVH) target).callApiMerchant(item);
    }

    @Override
    public void onAction() {
        // Kinds 11 to 14 each pick a specific package adapter view holder; every other kind, 0
        // included, treats target as a PackageViettelIdAdapter.Viewholder.
        switch (kind) {
            case 11:
                NewItemPackageAdapter.ViewHolder.performItemClick((NewItemPackageAdapter.ViewHolder) target);
                break;
            case 12:
                MVPackageNewAdapter.ViewHolder.clickPackageItem((MVPackageNewAdapter.ViewHolder) target);
                break;
            case 13:
                MVPackageNewUpgradeAdapter.ViewHolder.performPackageClick((MVPackageNewUpgradeAdapter.ViewHolder) target);
                break;
            case 14:
                PackageDonateAdapter2024.ViewHolder.performItemClick((PackageDonateAdapter2024.ViewHolder) target);
                break;
            default:
                PackageViettelIdAdapter.Viewholder.onRootClick((PackageViettelIdAdapter.Viewholder) target);
                break;
        }
    }

    @Override
    public void onActionDone() {
        DebugModeFragment.onDeeplinkDone((DebugModeFragment) target);
    }

    /**
     * The raw callback type delivers an Object, which must be an ActivityResult for the cast to
     * succeed.
     */
    @Override
    public void onActivityResult(Object result) {
        ((AllReviewActivity) target).onActivityResultReceived((ActivityResult) result);
    }

    /**
     * Ignores kind; the confirm click goes to a static NDetailServiceDialog helper with target
     * passed as the dialog.
     */
    @Override
    public void onButonYesClick() {
        NDetailServiceDialog.invokeOpenDialog((NDetailServiceDialog) target);
    }

    @Override
    public void onCallStats(MilatroCall.MilatroCallStats stats) {
        // Only kind 27 uses IceRestartCheckTask; any other kind casts target to StatsLogTask, so
        // an instance built for the ICE check with a different kind fails at that cast.
        switch (kind) {
            case 27:
                ((com.milatro.call.IceRestartCheckTask) target).checkReceivedBytes(stats);
                break;
            default:
                ((com.milatro.call.StatsLogTask) target).logStats(stats);
                break;
        }
    }

    @Override
    public void onChooseMoney(String moneys) {
        ((ChooseMoneyDialog) target).onMoneyChosen(moneys);
    }

    @Override
    public void onClick(Dialog dialog) {
        CheckRegInforShopActivity.dismissDialogAndFinish((CheckRegInforShopActivity) target, dialog);
    }

    @Override
    public void onFocusChanged(View view, boolean focused) {
        ((BlockPackageForUVh) target).handlePhoneFocusChange(view, focused);
    }

    @Override
    public void onFrameworkResponse(boolean handled) {
        // The target must implement the key event handled callback type; the handled flag is
        // passed along unchanged.
        KeyChannelResponder.a((KeyboardManager.Responder.OnKeyEventHandledCallback) target, handled);
    }

    @Override
    public void onItemClick(InvoiceResult.InvoiceData item) {
        ((InvoiceLookupActivity) target).handleItemClick(item);
    }

    @Override
    public void onNumHighLight(int position) {
        ((FlightSelectTicketFragment) target).setNumberHighLight(position);
    }

    @Override
    public void onProvinceSelected(ProvinceData province) {
        ((SelectProvinceBottomSheet) target).selectProvince(province);
    }

    @Override
    public void onRefresh() {
        // Kind 0 calls the instance method on RelevantProductFragment, while any other kind calls
        // a static SellingProductFragment helper with target as its argument.
        switch (kind) {
            case 0:
                ((RelevantProductFragment) target).onRefresh();
                break;
            default:
                SellingProductFragment.handleRefresh((SellingProductFragment) target);
                break;
        }
    }

    @Override
    public void onRemove() {
        ((DynamicBlockAdapter) target).onClickRemoveBlock();
    }

    /**
     * As in onActivityResult, the Object argument must be a ConfigInvoiceLookup or the cast
     * throws.
     */
    @Override
    public void onResultListener(Object config) {
        ((InvoiceLookupContainerActivity) target).applyConfig((ConfigInvoiceLookupResponse.ConfigInvoiceLookup) config);
    }

    @Override
    public void onSelected(String type) {
        // Kind 20 sorts directly on the view model; any other kind routes the chosen type through
        // the sort bottom sheet instead.
        switch (kind) {
            case 20:
                ((SelectTicketViewModel) target).doSortTicket(type);
                break;
            default:
                ((SortTicketBottomSheet) target).onSortSelected(type);
                break;
        }
    }

    @Override
    public void onStatsDelivered(RTCStatsReport stats) {
        switch (kind) {
            // Kind 25 expects a CallTimerTask whose call field is non-null, since call is
            // dereferenced on every report that has a stats map.
            case 25:
                // Estimates the inbound audio bitrate; a long stall or a network change sets the call's connected flag.
                CallTimerTask owner = (CallTimerTask) target;
                // A report without a stats map is skipped entirely, so lastStatsTime, lastAudioBytes, audioBitrate, elapsedTicks and connected keep their
                // values from earlier reports.
                if (stats.getStatsMap() != null) {
                    // Stays 0 when no inbound-rtp entry of kind audio exists, so after bytes were
                    // seen the bitrate below turns negative; with several audio entries, the last
                    // one the loop visits wins.
                    int audioLevel = 0;
                    for (Map.Entry<String, RTCStats> entry : stats.getStatsMap().entrySet()) {
                        Map<String, Object> mv = entry.getValue().getMembers();
                        if (entry.getValue().getType().equals("inbound-rtp") && mv.containsKey("kind")) {
                            String mediaKind = (String) mv.get("kind");
                            if (mediaKind != null && mediaKind.equals("audio")) {
                                BigInteger bytesReceived = (BigInteger) mv.get("bytesReceived");
                                // intValue keeps only the low 32 bits, so a byte count above
                                // 2147483647 wraps; a missing bytesReceived counts as 0.
                                audioLevel = bytesReceived != null ? bytesReceived.intValue() : 0;
                            }
                        }
                    }
                    // Wall-clock seconds as a double, so reports 500 ms apart differ by 0.5; a
                    // 1000 byte delta then gives 1000 * 8 / 0.5 = 16000.
                    double now = System.currentTimeMillis() / 1000d;
                    // Every field read and written below lives on this MilatroCall2, which is how
                    // the state carries over from one report to the next.
                    MilatroCall2 call = owner.call;
                    // While lastStatsTime is 0, audioBitrate is not recomputed and keeps its old value. lastStatsTime is set right
                    // after, so the next report is diffed against this one.
                    if (call.lastStatsTime != 0) {
                        // Byte delta times 8 over elapsed seconds. Example: lastAudioBytes = 6000 and
                        // audioLevel = 10000 two seconds later gives 4000 * 8 / 2 = 16000.
                        call.audioBitrate = (long) ((audioLevel - call.lastAudioBytes) * 8L / (now - call.lastStatsTime));
                    }
                    // If now equals the previous lastStatsTime, the double division above is by
                    // zero: a positive delta casts to Long.MAX_VALUE, a negative one to
                    // Long.MIN_VALUE, and no change (NaN) to 0.
                    call.lastStatsTime = now;
                    call.lastAudioBytes = audioLevel;
                    // elapsedTicks grows on each zero-rate report while the client is not connected. Once elapsedTicks exceeds 10
                    // (the 11th such report) connected is set, unless started is true. Any nonzero audioBitrate, negative
                    // included, resets elapsedTicks and clears connected.
                    if (call.audioBitrate == 0) {
                        if (!call.client.isConnected()) {
                            call.elapsedTicks = call.elapsedTicks + 1;
                        }
                        if (call.elapsedTicks > 10 && !call.started) {
                            call.connected = true;
                        }
                    } else {
                        call.elapsedTicks = 0;
                        call.connected = false;
                    }
                    // client.lastError is compared with clientUserId only when an active network is connected. A changed
                    // value is stored in clientUserId and sets connected unless started is true. clientUserId must be non-null here
                    // because equals is called on it.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) call.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        String newClientValue = call.client.lastError;
                        if (!call.clientUserId.equals(newClientValue)) {
                            call.clientUserId = newClientValue;
                            if (!call.started) {
                                call.connected = true;
                            }
                        }
                    }
                    // startSession() is reached only when connected is set and the client reports connected. A connected set while the client
                    // is disconnected waits for a later report.
                    if (call.connected && call.client.isConnected()) {
                        call.startSession();
                    }
                }
                break;
            // Kind 26 and the default hand the whole report to static helpers, whether or not it
            // has a stats map; only kind 25 checks for that.
            case 26:
                MilatroCall2.summarizeStats((MilatroCall2.CallStatsListener) target, stats);
                break;
            default:
                com.milatro.call.MediaSession.fillCallStats((MilatroCall.CallStatsListener) target, stats);
                break;
        }
    }

    @Override
    public void onTryAgain() {
        SplashActivity.runInitData((SplashActivity) target);
    }

    @Override
    public void pickCountryListener(Country body) {
        ((CustomerEditorFragment) target).pickNational(body);
    }

    @Override
    public boolean run(View view) {
        // target must be a Class array here; the boolean from ViewUtils.b is returned unchanged as
        // the visitor's result.
        return ViewUtils.b((Class[]) target, view);
    }
}
