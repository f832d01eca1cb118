package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;
import android.view.View;
import androidx.cardview.widget.CardView;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.vietteldiscovery.R;
import java.util.List;

/**
 * Summary step of the SIM purchase; receives card-payment, BankPlus, shipping and OTP dialog
 * callbacks.
 */
public class SummaryBuySimFragment extends ViewFragment<SummaryBuySimContract.Presenter> implements SummaryBuySimContract.View, ThanhToanTheCaoPresenter.onCardPayListener, ThanhToanBankPlusPresenter.OnBankplusPayListener, OnShipModelListener, MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {
    /**
     * Shows or hides the payment cards. Must run only while attached to a DkHoaMangActivity, since
     * the host is cast to it.
     */
    private void updateVisibleCTT() {
        // Only PRE and POS order types can get the online payment cards; any other type hides
        // cvVtPay and taps cvLater instead.
        if (Constant.OrderType.PRE.getValue() == ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() ||
                Constant.OrderType.POS.getValue() == ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber()) {
            // The payment cards appear only once either main activity instance holds a settings
            // result; otherwise both are hidden.
            if ((NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) || (MainActivity.getInstance() != null && MainActivity.getInstance().getGetSettingV3Result() != null)) {
                // BankPlus needs its flag on, a non-empty token, and an account that is not
                // isCoDinhAccount.
                if (UtilsTTC.isOnFlagOpenVTPayPaymentBuySim() && cvBankPlus != null) {
                    if (!mToken.getToken().equals("") && !mToken.isCoDinhAccount()) {
                        cvBankPlus.setVisibility(View.VISIBLE);
                    } else {
                        cvBankPlus.setVisibility(View.GONE);
                    }
                } else {
                    if (cvBankPlus != null) {
                        cvBankPlus.setVisibility(View.GONE);
                    }
                }
                // cvVtPay follows the payment gate flag alone, regardless of the token.
                if (UtilsTTC.isOnFlagOpenVTPaymentGate()) {
                    if (cvVtPay != null) {
                        cvVtPay.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (cvVtPay != null) {
                        cvVtPay.setVisibility(View.GONE);
                    }
                }
            }else {
                if (cvVtPay != null) {
                    cvVtPay.setVisibility(View.GONE);
                }
                if (cvBankPlus != null) {
                    cvBankPlus.setVisibility(View.GONE);
                }
            }
        } else {
            if (mIsBuySimOnline) {
                if (cvVtPay != null) {
                    cvVtPay.setVisibility(View.GONE);
                    // Runs cvLater's click handler once the gateway card is hidden, only when
                    // cvVtPay is bound.
                    cvLater.performClick();
                }
            } else {
                if (cvVtPay != null) {
                    cvVtPay.setVisibility(View.GONE);
                    cvLater.performClick();
                }
            }
        }
    }

    @Override
    public void getTokenByIsdnSuccess(int isCTTLogin, List<VnpayCardModel> vnpayCardModelList) {

    }

    private UserModel mToken;
    @Override
    public void onBankplusClose() {

    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_summary_buy_sim;
    }
    CardView cvVtPay;

    @Override
    public void onCardClose() {

    }
    CardView cvBankPlus;
    private boolean mIsBuySimOnline = false;
    CardView cvLater;
    public void ontestClick(){}
}
