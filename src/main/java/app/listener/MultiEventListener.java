/*
 * Bundles many callback interfaces into one class so that a single object can stand in for any of
 * them: each callback casts the stored target to the receiver it expects and forwards its
 * arguments. Only onLastPosition, invoke, onClick and onRefresh branch on type; every other
 * callback ignores it. Because the casts run only when a callback fires, a mismatch between type,
 * target and the interface a caller uses surfaces then as a ClassCastException. Two members
 * compute rather than forward: attachCompleter settles a future from a LiveDataObservable's
 * current value, and timeUsToTargetTime turns a time into a clamped sample index.
 */
package app.listener;

import android.app.Dialog;
import android.os.SystemClock;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.DialogFragment;
import androidx.media3.cast.CastPlayer;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnoren.utils.CustomCarouselDialog;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.chargeHistory.ChargeHistoryFragment;
import com.quarefen.myviettel.chargeHistoryContract.ChargeHistoryContractFragment;
import com.quarefen.myviettel.chuyentien.ChuyenTienFragment;
import com.quarefen.myviettel.chuyentien.adapter.ItemRechargeMoney;
import com.quarefen.myviettel.chuyentien.adapter.RechargeMoneyAdapter;
import com.quarefen.myviettel.cloud_ca.options.OptionsCloudCAPresenter;
import com.quarefen.myviettel.cloud_ca.register.dialog.CloudCaDialogSuccess;
import com.quarefen.myviettel.cloud_ca.register.dialog.MVDialogOtpPersonal;
import com.quarefen.myviettel.cloud_ca.register.send_order.DieuKhoanThanhToanCAAdapter;
import com.quarefen.myviettel.cloud_ca.register.send_order.SendOrderFragment;
import com.quarefen.myviettel.cloud_ca.register.signing_contract.SigningContractFragment;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.UserInfoPersonalFragment;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal_confirm.UserInfoPersonalConfirmFragment;
import com.quarefen.myviettel.completeInfoKHDN.adapter.SelectSubKHDNAdapter;
import com.quarefen.myviettel.completeInfoKHDN.dialog.DialogAddSubCompleteKHDN;
import com.quarefen.myviettel.doi_esim.confirmInformation.EsimContractAdapter;
import com.quarefen.myviettel.doi_esim.contractinformation.MVContractInformationFragment;
import com.quarefen.myviettel.errorReport.errHistory.HistoryReportSupportDetailDialog;
import com.quarefen.myviettel.lixi.adapter.CardLixiAdapter;
import com.quarefen.myviettel.lixi.allcard.AllCardFragment;
import com.quarefen.myviettel.lixi.tabLixiHistory.lixiHistory.TranferLiXiHisFragment;
import com.quarefen.myviettel.lixi.wishes.StoreWishesFragment;
import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewPresenter;
import com.quarefen.myviettel.modem.ModemFragment;
import com.quarefen.myviettel.modem.view.block_device.view.all_block_device.AllBlockDeviceModemFragment;
import com.quarefen.myviettel.modem.view.block_web.BlockWebModemFragment;
import com.quarefen.myviettel.modem.view.time_internet.view.all_book_internet.AllTimeInternetModemFragment;
import com.quarefen.myviettel.modem.view.time_internet.view.book_internet.TimeInternetModemFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.utils.PatternEditableBuilder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcontractinformation.InformationContactAdapter;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.google.common.util.concurrent.ListenableFuture;
import com.alnenor.flight.ui.base.listener.OnLastPositionListener;
import com.alnenor.flight.ui.main.promotion.hotDeal.HotDealViewModel;
import com.alnenor.flight.ui.main.promotion.promotionRecent.PromotionRecentViewModel;
import com.sellania.myviettelV2.model.ListSubOrderKHDNResult;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.InforContract;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/**
 * Shared listener that forwards each callback to the target object; {@code type} selects
 * the target where one callback serves several targets.
 */
public final class MultiEventListener implements OnLastPositionListener, CallbackToFutureAdapter.Resolver,
        AsyncFunction, ListenerSet.Event,
        PatternEditableBuilder.SpannableClickedListener, SwipeRefreshLayout.OnRefreshListener,
        RechargeMoneyAdapter.OnSelectedItemListener, UIDialogImageCustomEdit.UIDialogCustomListener,
        DieuKhoanThanhToanCAAdapter.OnClickCheck, CloudCaDialogSuccess.OnClickDialogEventListener,
        MVDialogOtpPersonal.OnClickDialogOtpBuySimListener, SelectSubKHDNAdapter.OnSelectionChangeListener,
        FormItem.FormItemListener, InformationContactAdapter.ShowContract, CardLixiAdapter.onChooseLixiListener,
        UIDialogImageCustom.UIDialogCustomListener {

    /**
     * Receiver of forwarded calls; in invoke it is instead the payload handed to each player
     * listener, in apply a Function1 and in timeUsToTargetTime a FlacStreamMetadata.
     */
    public final Object target;
    /**
     * Read only by the four switching callbacks, so its value is irrelevant for an instance used
     * through any other interface.
     */
    public final int type;

    public MultiEventListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onLastPosition(int position) {
        // Type 0 expects a HotDealViewModel target; every other type falls to
        // PromotionRecentViewModel.
        switch (type) {
            case 0:
                ((HotDealViewModel) target).onLastPosition(position);
                break;
            default:
                ((PromotionRecentViewModel) target).onLastPosition(position);
                break;
        }
    }

    @Override
    public ListenableFuture apply(Object input) {
        ProcessCameraProvider.Companion companion = ProcessCameraProvider.Companion;
        // The future comes straight from the target function, so its outcome and cancellation
        // follow whatever that function returns; nothing is wrapped or retried here.
        return (ListenableFuture) ((Function1) target).invoke(input);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The target must be a LiveDataObservable; the cast fails before any work is posted if it
        // is not.
        LiveDataObservable observable = (LiveDataObservable) target;
        Executor mainExecutor = CameraXExecutors.mainThreadExecutor();
        // The read is posted to the main thread, so the future is settled after attachCompleter
        // returns, never within it.
        mainExecutor.execute(() -> {
            LiveDataObservable.Result result = (LiveDataObservable.Result) observable.getLiveData().getValue();
            // A null value means nothing has been set yet; the future fails at once instead of
            // waiting for a first value.
            if (result == null) {
                completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
            } else if (result.completedSuccessfully()) {
                completer.set(result.getValue());
            } else {
                completer.setException(result.getError());
            }
        });
        // The returned string only labels the future; the uptime stamp, such as 123456 for a fetch
        // started 123,456 ms after boot, tells repeated fetches apart.
        return observable + " [fetch@" + SystemClock.uptimeMillis() + "]";
    }

    @Override
    public void clickConfirm(DialogFragment dialog, String otp) {
        // The dialog and OTP text go straight to the fragment's static handler; no validation
        // happens here.
        UserInfoPersonalConfirmFragment.handleOtpSuccess((UserInfoPersonalConfirmFragment) target, dialog, otp);
    }

    @Override
    public void handleEvent(FormItem.FormEvent event) {
        ((EsimContractAdapter.ViewHolder) this.target).onFormEvent(event);
    }

    @Override
    public void invoke(Object t) {
        // ListenerSet calls invoke once per registered listener, passing it as t, so every
        // listener receives the same target object; type decides which player event that object is
        // delivered as.
        switch (type) {
            case 3: {
                DeviceInfo deviceInfo = CastPlayer.DEVICE_INFO_REMOTE_EMPTY;
                ((Player.Listener) t).onPlaybackParametersChanged((PlaybackParameters) target);
                break;
            }
            case 4: {
                DeviceInfo deviceInfo = CastPlayer.DEVICE_INFO_REMOTE_EMPTY;
                ((Player.Listener) t).onTimelineChanged((Timeline) target, 1);
                break;
            }
            // Any type other than 3 and 4 delivers the target as a MediaItem, so it must be one.
            default: {
                DeviceInfo deviceInfo = CastPlayer.DEVICE_INFO_REMOTE_EMPTY;
                ((Player.Listener) t).onMediaItemTransition((MediaItem) target, 2);
                break;
            }
        }
    }

    /**
     * Forwards the position and selection flag untouched to the fragment's page indicator drawing.
     */
    @Override
    public void onChoose(int position, boolean selected) {
        ((StoreWishesFragment) target).drawPageSelectionIndicators(position, selected);
    }

    @Override
    public void onClick(Dialog dialog) {
        // Types 12 and 15 pick their own receivers; all other types, not just one value, reach
        // LoginNewPresenter.
        switch (type) {
            case 12:
                ((OptionsCloudCAPresenter) target).onChangeSimDetailDismissed(dialog);
                break;
            case 15:
                ((UserInfoPersonalFragment) target).retryGetCauHinh(dialog);
                break;
            default:
                ((LoginNewPresenter) target).goToUnblockOtp(dialog);
                break;
        }
    }

    @Override
    public void onClickCheck(boolean isChecked, int position) {
        // Forwards through a static helper on SendOrderFragment with the checkbox state and row
        // position unchanged.
        SendOrderFragment.dispatchProvisionToggled((SendOrderFragment) target, isChecked, position);
    }

    @Override
    public void onClickShowContract(InforContract data) {
        ((MVContractInformationFragment) target).onContractClick(data);
    }

    @Override
    public void onDismiss(DialogFragment dialog) {
        ((SigningContractFragment) target).returnToHome(dialog);
    }

    @Override
    public void onRefresh() {
        // Type values are sparse: any value not listed, including gaps such as 11 or 23, reaches
        // the default branch and then needs a TimeInternetModemFragment target.
        switch (type) {
            case 9:
                // Some receivers are reached through static helpers that take the fragment as
                // first argument, others by instance calls; either way the target is cast first.
                ChargeHistoryFragment.refreshHistoryData((ChargeHistoryFragment) target);
                break;
            case 10:
                ((ChargeHistoryContractFragment) target).showLoading();
                break;
            case 20:
                ((HistoryReportSupportDetailDialog) target).loadApiFirst();
                break;
            case 21:
                AllCardFragment.refreshCards((AllCardFragment) target);
                break;
            case 22:
                ((TranferLiXiHisFragment) target).reloadList();
                break;
            case 25:
                ((ModemFragment) target).reloadListWifi();
                break;
            case 26:
                ((AllBlockDeviceModemFragment) target).onRefreshTriggered();
                break;
            case 27:
                ((BlockWebModemFragment) target).refreshWebsiteList();
                break;
            case 28:
                ((AllTimeInternetModemFragment) target).refreshAppointmentList();
                break;
            default:
                TimeInternetModemFragment.refreshTimerView((TimeInternetModemFragment) target);
                break;
        }
    }

    @Override
    public void onSelected(ItemRechargeMoney item) {
        ((ChuyenTienFragment) target).selectAmountBlock(item);
    }

    @Override
    public void onSelectionChanged(List selectedItems, ListSubOrderKHDNResult.SubOrderKHDN item, boolean isSelected) {
        ((DialogAddSubCompleteKHDN) this.target).onItemSelectionChanged(selectedItems, item, isSelected);
    }

    @Override
    public void onSpanClicked(String text) {
        // Passes the clicked span's text through unchanged to the dialog's static link handler.
        CustomCarouselDialog.onLinkClicked((CustomCarouselDialog) target, text);
    }

    /**
     * Scales a microsecond time by metadata.sampleRate per second, multiplying before dividing so fractions
     * of a second still count. For example, 500,000 us with a sample rate of 44,100 gives 22,050, whereas
     * dividing first would give 0.
     */
    public long timeUsToTargetTime(long timeUs) {
        // Any target other than FlacStreamMetadata fails here with ClassCastException before the
        // scaling runs.
        FlacStreamMetadata metadata = (FlacStreamMetadata) target;
        // The scaled value is clamped to 0 .. metadata.totalSamples - 1. For example,
        // 2,000,000 us with a sample rate of 44,100 gives 88,200 before that call.
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }
}
