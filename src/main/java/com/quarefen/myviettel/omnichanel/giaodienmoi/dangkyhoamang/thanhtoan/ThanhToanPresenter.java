/*
 * Runs a payment screen. omniPayment submits the payment with a captcha id and code. When the
 * server accepts it, a Timer polls checkPay every 10 seconds until a check returns error code 0 or
 * the attempts run out, and the view then shows a success or failure screen. loadCaptcha fetches
 * the captcha image and id for the view and retries on its own. The chainable setters store order
 * data that start() later passes to the view, so they must be called before start().
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoan;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.success.OrderSuccessPresenter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class ThanhToanPresenter extends Presenter<ThanhToanContract.View, ThanhToanContract.Interactor> implements ThanhToanContract.Presenter {
    private String mMessage, mNote, mOrderCode;
    private int mPaymentType;
    private int mError = 0;
    private String sid = "";
    /**
     * count, success and timer are shared between two sides. The Timer's background thread reads
     * count and success before each poll, and the network callbacks set success and cancel timer.
     * omniPayment resets all three for each new payment.
     */
    private int count = 0;
    private boolean success = false;
    private Timer timer;

    public ThanhToanPresenter(ContainerView containerView) {
        super(containerView);
    }


    @Override
    public void checkPay(final String token, final String orderCode) {
        // Each call numbers itself before the request is sent, so a late response still knows
        // which attempt it belongs to.
        final int attempt = ++count;
        mInteractor.checkPay(token, orderCode, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                // A response that arrives while the fragment is hidden, detached or not visible is
                // dropped, and neither the view nor the timer is touched.
                if (getFragment().isHidden() || getFragment().isDetached() || !getFragment().isVisible()) {
                    return;
                }
                super.onError(call);
                // Example: polls run at 0, 10, ... 100 seconds, and the 11th poll's failure shows
                // the failure screen and stops the timer. Earlier failures just wait for the next
                // tick.
                if (attempt == 11) {
                    success = false;
                    mView.showSuccessScreen(success);
                    timer.cancel();
                }
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (getFragment().isHidden() || getFragment().isDetached() || !getFragment().isVisible()) {
                    return;
                }
                // Error code 0 means the payment went through. Any other code counts as not yet
                // paid, unless this is the 11th attempt.
                if (response.body().getErrorCode() == 0) {
                    mView.hideProgress();
                    success = true;
                    mView.showSuccessScreen(success);
                    timer.cancel();
                } else {
                    if (attempt == 11) {
                        mView.hideProgress();
                        success = false;
                        mView.showSuccessScreen(success);
                        timer.cancel();
                    }
                }
            }
        });
    }

    @Override
    public void loadCaptcha() {
        mInteractor.loadCaptcha(new ViettelCallback<GetCaptchaResult>() {
            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
                // mError counts consecutive failures and only a successful load resets it. So one
                // call makes at most three requests: failures 1 and 2 retry, and the third stops
                // silently.
                mError += 1;
                if (mError < 3) {
                    loadCaptcha();
                }
            }

            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                if (response.body().getData() != null) {
                    mError = 0;
                    // The id is kept in sid and given to the view together with the image URL.
                    sid = response.body().getData().getId();
                    mView.setCaptcha(response.body().getData().getUrl(), sid);
                } else {
                    mError += 1;
                    if (mError < 3) {
                        loadCaptcha();
                    }
                }
            }
        });
    }

    @Override
    public void omniPayment(final String token, final String orderCode, final int paymentType, final String paymentMethod, final String transactionCode, final String capchaId, final String capchaCode) {
        // Polling state is reset and any timer left from an earlier payment is stopped before
        // submitting, so the earlier poller does not keep ticking.
        count = 0;
        success = false;
        if (timer != null) {
            timer.cancel();
        } else {
            timer = null;
        }
        mInteractor.checkOmiPayment(token, orderCode, paymentType, paymentMethod, transactionCode, capchaId, capchaCode, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (response.body().getErrorCode()==0){
                    // A new Timer is created for each accepted payment. It fires at once and then
                    // every 10000 ms on its own thread, and it cancels itself once 12 checks have
                    // started or success is set.
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (count < 12 && !success) {
                                checkPay(token, orderCode);
                            } else {
                                timer.cancel();
                            }
                        }
                    }, 0, 10000);
                }else {
                    // A non-zero code from the payment call shows the server message and starts no
                    // polling.
                    mView.showErrorToast(response.body().getMessage());
                }

            }
        });
    }

    @Override
    public void sendToOrderSuccessFragment(String message, String note, String tagAction, String orderCode,boolean isOneReal,int orderType) {
        OrderSuccessPresenter presenter = new OrderSuccessPresenter(mContainerView);
        presenter.setOrderData(message,orderType,note,tagAction,orderCode,isOneReal,Constant.ActionType.THANH_TOAN).pushView();

    }

    @Override
    public ThanhToanContract.Interactor onCreateInteractor() {
        return new ThanhToanInteractor(this);
    }

    @Override
    public ThanhToanPresenter setMessageNote(String message, String note) {
        mMessage = message;
        mNote = note;
        return this;
    }

    @Override
    public ThanhToanPresenter setOrderCode(String orderCode) {
        mOrderCode = orderCode;
        return this;
    }

    @Override
    public ThanhToanPresenter setPaymentType(int paymentType) {
        mPaymentType = paymentType;
        return this;
    }

    @Override
    public void start() {
        // Passes the values stored by the setters to the view. Any setter that was not called
        // leaves null or 0 here.
        mView.setUpView(mOrderCode, mPaymentType, mMessage, mNote);
    }

    @Override
    public ThanhToanContract.View onCreateView() {
        return ThanhToanFragment.getInstance();
    }
}
