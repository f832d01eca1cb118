package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import androidx.activity.result.ActivityResult;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.BetterActivityResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt.ThongTinHopDongCHTTFragment;
import com.sellania.myviettelV2.dialog.NNapTheCaoDialog;

/**
 * this class's composition:
 * <ul>
 *   <li>{@link BetterActivityResult.OnActivityResult}</li>
 *   <li>{@link com.google.android.gms.tasks.OnSuccessListener}</li>
 * </ul>
 * <p>
 * this class's function is a dispatcher
 * passing an activity result or a task's success value, together with
 * the given {@code CallBackListener}, to the handler chosen by {@code kind}
 * </p>
 *
 * @see CallBackListener
 */
public final class CallBackDispatcher implements OnSuccessListener, BetterActivityResult.OnActivityResult {

    private final CallBackListener listener;
    private final int kind;

    public CallBackDispatcher(CallBackListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        // Case labels are matched before default, so only kinds other than 0 and 4 reach
        // NNapTheCaoDialog. Each branch expects a String.
        switch (kind) {
            case 0:
                BuySimActivity.dispatchGoogleCaptcha(listener, (String) o);
                break;

            default:
                NNapTheCaoDialog.notifyCallbackResult(listener, (String) o);
                break;

            case 4:
                ThongTinHopDongCHTTFragment.notifyCaptchaListener(listener, (String) o);
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // The kind numbers mean something different here than in onSuccess. Kind 1 goes to
        // ListServiceActivity and kind 2 to PackDataDetailActivity. Every other kind, including
        // the 3 used by ServiceGtgtDetailActivity.start, goes to onStartResult.
        switch (kind) {
            default:
                ServiceGtgtDetailActivity.onStartResult(listener, (ActivityResult) o);
                break;

            case 2:
                PackDataDetailActivity.deliverStartResult(listener, (ActivityResult) o);
                break;

            case 1:
                ListServiceActivity.deliverStartResult(listener, (ActivityResult) o);
        }
    }

}
