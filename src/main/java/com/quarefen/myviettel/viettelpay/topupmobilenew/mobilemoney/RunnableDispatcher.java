/*
 * Lets one Runnable class stand in for many small posted actions. The constructor stores a target
 * object and an integer selector, and run switches on the selector to cast the target and call a
 * static helper or instance method on it. Each caller must pair a selector with a target of the
 * matching type, because nothing checks this before the cast.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney;


import com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800.Topup1800Fragment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800.Topup1800Presenter;
import com.google.android.material.snackbar.Snackbar;
import com.minedor.callkit.CallkitIncomingActivity;
import com.minedor.callkit.CallkitNotificationManager;
import com.raldania.surveysdk.dialog.ConfirmSurveyDialog;
import com.alnenor.flight.ui.main.bookInfo.customer.search.ContactSearchFragment;
import com.jalrolix.vtbirthday.ui.MVOnOneOffClickListener;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.view.CustomSeekBar;
import com.sellania.myviettelV2.view.CustomSeekBarSimSo;

import java.util.concurrent.CountDownLatch;

// Shared Runnable that runs the action selected by caseId on the given target.
public final class RunnableDispatcher implements Runnable {
    /**
     * Selector read by run; the values 0 to 3, 6, 7, 9, 10, 12, 13, 16, 18, 23, 26 and 27 have
     * their own branches.
     */
    public final int caseId;
    public final Object target;

    public RunnableDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        // A target of the wrong type for its selector throws ClassCastException at the cast, and
        // each branch returns right after its single call.
        switch (caseId) {
            case 0: TopupMobileMoneyFragment.onAmountEditDone((com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney.TopupMobileMoneyFragment) target); return;
            case 1: TopupMobileMoneyPresenter.restoreTopUpSelection((TopupMobileMoneyPresenter) target); return;
            case 2: ((Topup1800Fragment) target).onAmountFocusLost(); return;
            case 3: Topup1800Presenter.dispatchPendingTopUp((Topup1800Presenter) target); return;
            case 6: CallkitIncomingActivity.runPostedAction((com.minedor.callkit.CallkitIncomingActivity) target); return;
            case 7: CallkitNotificationManager.runPostedAction((com.minedor.callkit.CallkitNotificationManager) target); return;
            case 9: com.prisator.callkit.CallkitIncomingActivity.runPostedAction((com.prisator.callkit.CallkitIncomingActivity) target); return;
            case 10: com.prisator.callkit.CallkitNotificationManager.runPostedAction((com.prisator.callkit.CallkitNotificationManager) target); return;
            // Releases one count of the latch, so any thread waiting on it resumes once the count
            // reaches zero.
            case 12: ((CountDownLatch) target).countDown(); return;
            case 13: ConfirmSurveyDialog.adjustConfirmButtonMargin((ConfirmSurveyDialog) target); return;
            case 16: MVOnOneOffClickListener.runPostedAction((MVOnOneOffClickListener) target); return;
            case 18: ((Snackbar) target).dismiss(); return;
            case 23: VtPayOtpConfirmDialog.runPostedAction((VtPayOtpConfirmDialog) target); return;
            case 26: CustomSeekBar.syncInfoPositionFor((com.sellania.myviettelV2.view.CustomSeekBar) target); return;
            case 27: CustomSeekBarSimSo.syncInfoPositionFor((CustomSeekBarSimSo) target); return;
            // Every selector without its own branch, such as 4, 5, 8 or any negative value, ends
            // here and must come with a ContactSearchFragment target.
            default: ContactSearchFragment.showSearchKeyboard((ContactSearchFragment) target); return;
        }
    }
}
