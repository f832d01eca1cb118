package com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.quarefen.myviettel.thaydoigiayto.detail.DetailEventRouter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800.Topup1800Fragment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800.Topup1800Presenter;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.snackbar.Snackbar;
import com.minedor.MineDor;
import com.minedor.callkit.CallkitIncomingActivity;
import com.minedor.callkit.CallkitNotificationManager;
import com.prisator.PrisaTor;
import com.milatro.video.TextureViewRenderer;
import com.raldania.surveysdk.dialog.ConfirmSurveyDialog;
import com.alnenor.flight.ui.main.bookInfo.customer.search.ContactSearchFragment;
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewFragment;
import com.jalrolix.ekyc.ui.qrcode.ScanQRCodeFragment;
import com.jalrolix.vtbirthday.ui.MVOnOneOffClickListener;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.infororder.InforOrderShopFragment;
import com.sellania.myviettelV2.dialog.ChooseMoney06MDialog;
import com.sellania.myviettelV2.dialog.ChooseMoneyDialog;
import com.sellania.myviettelV2.dialog.NDialogHienThiThongTinGoiCuocData;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.shareverification.activity.ShareVerificationActivity;
import com.sellania.myviettelV2.view.CustomSeekBar;
import com.sellania.myviettelV2.view.CustomSeekBarSimSo;

import java.util.concurrent.CountDownLatch;

// Shared Runnable that runs the action selected by caseId on the given target.
public final class RunnableDispatcher implements Runnable {
    /**
     * caseId picks the action and target must be of the type that case casts to; a mismatched pair
     * fails with ClassCastException only when run() executes, not at construction.
     */
    public final int caseId;
    public final Object target;

    public RunnableDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every caseId outside 0..28 lands in default, so a new action needs its own case number;
        // otherwise its target is cast to ContactSearchFragment.
        switch (caseId) {
            case 0: TopupMobileMoneyFragment.onAmountEditDone((com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney.TopupMobileMoneyFragment) target); return;
            case 1: TopupMobileMoneyPresenter.restoreTopUpSelection((TopupMobileMoneyPresenter) target); return;
            case 2: ((Topup1800Fragment) target).onAmountFocusLost(); return;
            case 3: Topup1800Presenter.dispatchPendingTopUp((Topup1800Presenter) target); return;
            // This case does not act directly: it wraps the same target in a DetailEventRouter
            // with case 14 and hands that router on, so the work happens in a later step.
            case 4: {
                WorkInitializer obj = (WorkInitializer) target;
                DetailEventRouter router = new DetailEventRouter(obj, 14);
                obj.d.e(router);
                return;
            }
            case 5: MineDor.runAcceptCall((com.minedor.MineDor) target); return;
            case 6: CallkitIncomingActivity.runPostedAction((com.minedor.callkit.CallkitIncomingActivity) target); return;
            case 7: CallkitNotificationManager.runPostedAction((com.minedor.callkit.CallkitNotificationManager) target); return;
            case 8: PrisaTor.forwardAcceptCall((com.prisator.PrisaTor) target); return;
            case 9: com.prisator.callkit.CallkitIncomingActivity.runPostedAction((com.prisator.callkit.CallkitIncomingActivity) target); return;
            case 10: com.prisator.callkit.CallkitNotificationManager.runPostedAction((com.prisator.callkit.CallkitNotificationManager) target); return;
            case 11: ((TextureViewRenderer.a_2) target).g(); return;
            // Releases one count of the latch; threads waiting on it resume only once the count
            // reaches zero.
            case 12: ((CountDownLatch) target).countDown(); return;
            case 13: ConfirmSurveyDialog.adjustConfirmButtonMargin((ConfirmSurveyDialog) target); return;
            case 14: CardPreviewFragment.runPostedAction((CardPreviewFragment) target); return;
            case 15: ScanQRCodeFragment.applyCameraZoom((ScanQRCodeFragment) target); return;
            case 16: MVOnOneOffClickListener.runPostedAction((MVOnOneOffClickListener) target); return;
            case 17: BaseActivity.runShowLoginNotice((BaseActivity) target); return;
            case 18: ((Snackbar) target).dismiss(); return;
            case 19: ((InforOrderShopFragment) target).scrollToBottom(); return;
            case 20: ChooseMoney06MDialog.selectWheelPosition((ChooseMoney06MDialog) target); return;
            case 21: ChooseMoneyDialog.restoreSelectedMoney((ChooseMoneyDialog) target); return;
            case 22: NDialogHienThiThongTinGoiCuocData.scrollContentToBottom((NDialogHienThiThongTinGoiCuocData) target); return;
            case 23: VtPayOtpConfirmDialog.runPostedAction((VtPayOtpConfirmDialog) target); return;
            case 24: WebviewDieuKhoanViettel.finishActivity((WebviewDieuKhoanViettel) target); return;
            case 25: ShareVerificationActivity.loadContactsFromDevice((ShareVerificationActivity) target); return;
            case 26: CustomSeekBar.syncInfoPositionFor((com.sellania.myviettelV2.view.CustomSeekBar) target); return;
            case 27: CustomSeekBarSimSo.syncInfoPositionFor((CustomSeekBarSimSo) target); return;
            // Completes the pending completer at most once. The null check skips a run when
            // nothing is pending, and clearing the field after completing stops a repeated post
            // from completing the same completer again.
            case 28: {
                Camera2CameraControl obj = (Camera2CameraControl) target;
                CallbackToFutureAdapter.Completer<Void> completer = obj.g;
                if (completer != null) {
                    completer.b(null);
                    obj.g = null;
                }
                return;
            }
            // Reached for any caseId without its own case, including negative values.
            default: ContactSearchFragment.showSearchKeyboard((ContactSearchFragment) target); return;
        }
    }
}
