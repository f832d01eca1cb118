/*
 * Coordinates the checkout screen for a list of prepaid charges. The caller first stores the
 * account-to-charge map with setData, and start then hands that map to the view for display. The
 * card and BankPlus methods push separate payment screens, passing the caller's listener through
 * to them. onSendOrder checks the network, shows progress and submits the order through the
 * interactor. The result goes to a callback that either reports the created order to the view or
 * shows the server's message.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.thanhtoan;

import android.widget.Toast;

import com.quarefen.myviettel.model.AccountFixLine;
import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ThanhToanPrepaidPresenter extends Presenter<ThanhToanPrepaidContract.View, ThanhToanPrepaidContract.Interactor> implements ThanhToanPrepaidContract.Presenter {

    /**
     * Keyed by account, with insertion order kept so the list shows in the order the caller built
     * it. It is null until setData runs, and start and onSendOrder pass it on unchecked.
     */
    private LinkedHashMap<AccountFixLine, ChargePrepaid> mChargeMap;

    public ThanhToanPrepaidPresenter(ContainerView parent) {
        super(parent);
    }

    @Override
    public void onCardPayment(ThanhToanTheCaoPresenter.onCardPayListener mListener, List<CardItem> listCardSelected, long totalPrice) {
        ThanhToanTheCaoPresenter presenter = new ThanhToanTheCaoPresenter(mContainerView);
        // The scratch-card screen is set up by chaining its setters and is then pushed onto the
        // same container. It is tagged with the CHANGE_SIM_OMNI order type.
        presenter.setListener(mListener).setOrderType(Constant.OrderType.CHANGE_SIM_OMNI.getValue()).setListCard(listCardSelected).setTotalPrice(totalPrice).pushView();
    }

    @Override
    public void onSendOrder(PaymentModel paymentModel, long totalAmount, String numberInvoice) {
        // When offline, the method returns before showing progress, so no request is made and no
        // callback runs.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        CommonCallback<OrderRequestResult> responseCallback = new CommonCallback<OrderRequestResult>(getViewContext()) {

            @Override
            public void onSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onSuccess(call, response);
                // An error code of 0 is the only success case. Any other code shows the server's
                // message in a short toast, and the view is not told of the order.
                if (response.body().getErrorCode() == 0) {
                    mView.onOrderSuccess(response.body().getData());
                } else {
                    Toast.makeText(ThanhToanPrepaidPresenter.this.getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        };

        // An empty invoice number (null or "") creates a new order. A non-empty one, such as an
        // invoice returned by an earlier attempt, is sent to updateOrder so that the existing
        // order is changed. Both calls read the token and identification from the stored user
        // model.
        if (StringUtils.isEmpty(numberInvoice)) {
            mInteractor.onSendOrder(UserModel.loadData(getViewContext()).getToken(), paymentModel, totalAmount, mChargeMap, UserModel.loadData(getViewContext()).getIdentification(), responseCallback);
        } else {
            mInteractor.updateOrder(UserModel.loadData(getViewContext()).getToken(), paymentModel, totalAmount, mChargeMap, UserModel.loadData(getViewContext()).getIdentification(), numberInvoice, responseCallback);
        }
    }

    @Override
    public void onbankplusPayment(ThanhToanBankPlusPresenter.OnBankplusPayListener listener, BankModel bankModel, String msisnd) {
        ThanhToanBankPlusPresenter presenter = new ThanhToanBankPlusPresenter(mContainerView);
        // The BankPlus screen is built the same way as the card screen, with the given number used
        // as the account number.
        presenter.setListener(listener).setOrderType(Constant.OrderType.CHANGE_SIM_OMNI.getValue()).setBankModel(bankModel).setAccountNumber(msisnd).pushView();
    }

    @Override
    public ThanhToanPrepaidPresenter setData(LinkedHashMap<AccountFixLine, ChargePrepaid> mChargeMap) {
        this.mChargeMap = mChargeMap;
        return this;
    }

    @Override
    public void start() {
        mView.showChargeList(mChargeMap);
    }

    @Override
    public ThanhToanPrepaidContract.Interactor onCreateInteractor() {
        return new ThanhToanPrepaidInteractor(this);
    }

    @Override
    public ThanhToanPrepaidContract.View onCreateView() {
        return ThanhToanPrepaidFragment.getInstance();
    }
}
