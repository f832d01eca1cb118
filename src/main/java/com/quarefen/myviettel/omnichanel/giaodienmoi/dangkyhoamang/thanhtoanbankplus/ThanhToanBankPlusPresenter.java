/*
 * Presenter for the BankPlus payment screen: start loads the bank list through the interactor and
 * passes a successful result to the view, while onChooseBank opens the bank chooser with the
 * current selection. Callers configure it with the fluent setters before it is shown. mOrderType
 * decides which host activity supplies the preselected bank. The listener is only held here, for
 * whoever fetches it through getListener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus;

import android.widget.Toast;

import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.GetBankResults;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common.DkCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chonbank.ChonBankPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ThanhToanBankPlusPresenter extends Presenter<ThanhToanBankPlusContract.View, ThanhToanBankPlusContract.Interactor> implements ThanhToanBankPlusContract.Presenter {
    private OnBankplusPayListener mListener;

    private BankModel mBankModel;

    /**
     * Order type: 1–4 and 6 mean the host is DkHoaMangActivity, 5 means DkCoDinhActivity, and 7
     * means the preselected bank comes from mBankModel instead of an activity.
     */
    private int mOrderType;
    private String mAccountNumber;

    public ThanhToanBankPlusPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public ThanhToanBankPlusContract.View onCreateView() {
        return ThanhToanBankPlusFragment.getInstance();
    }

    @Override
    public ThanhToanBankPlusContract.Interactor onCreateInteractor() {
        return new ThanhToanBankPlusInteractor(this);
    }

    @Override
    public void start() {
        getListBank();
    }

    /**
     * Without a connection it shows a toast and returns before showProgress, so no request is
     * sent; otherwise the token is read from the saved UserModel.
     */
    private void getListBank() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();

        mInteractor.getListBank(UserModel.loadData(getViewContext()).getToken(),
                new CommonCallback<GetBankResults>(getViewContext()) {
                    @Override
                    public void onError(Call<GetBankResults> call) {
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<GetBankResults> call, Response<GetBankResults> response) {
                        super.onSuccess(call, response);
                        // Only an errorCode of 0 passes the bank list to the view; other codes add
                        // nothing in this method.
                        if (response.body().getErrorCode() == 0) {
                            mView.initListBank(response.body().getmListBank());
                        }
                    }
                });
    }

    public BankModel getBankModel() {
        return mBankModel;
    }

    public OnBankplusPayListener getListener() {
        return mListener;
    }

    public int getOrderType() {
        return mOrderType;
    }

    public String getAccountNumber() {
        return mAccountNumber;
    }

    /**
     * Each setter returns this so a caller can chain the whole configuration before the screen is
     * shown.
     */
    public ThanhToanBankPlusPresenter setAccountNumber(String accountNumber) {

        mAccountNumber = accountNumber;
        return this;
    }

    public ThanhToanBankPlusPresenter setOrderType(int orderType) {
        mOrderType = orderType;
        return this;
    }

    public ThanhToanBankPlusPresenter setBankModel(BankModel data) {
        mBankModel = data;
        return this;
    }

    public ThanhToanBankPlusPresenter setListener(OnBankplusPayListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Opens the chooser with the bank currently selected and the given list. For types 1–6 the
     * selection comes from the host activity's order request, so the view context must be the
     * matching activity or the cast fails; type 7 uses mBankModel. Any other order type opens
     * nothing.
     */
    public void onChooseBank(ChonBankPresenter.OnChoseBankListener listener, List<BankModel> list) {
        switch (mOrderType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
                new ChonBankPresenter(mContainerView,
                        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getmPaymentModel().getmBankModel(),
                        list,
                        listener,
                        mOrderType).pushView();
                break;
            case 5:
                new ChonBankPresenter(mContainerView,
                        ((DkCoDinhActivity) getViewContext()).getOrderRequestModel().getmPaymentModel().getmBankModel(),
                        list,
                        listener,
                        mOrderType).pushView();
                break;
            case 7:
                new ChonBankPresenter(mContainerView,
                        mBankModel,
                        list,
                        listener,
                        mOrderType).pushView();
                break;
        }
    }

    /**
     * Callbacks the owner supplies through setListener; onBankplusPay receives msisdn and the
     * chosen bank.
     */
    public interface OnBankplusPayListener {

        void onBankplusPay(String msisdn, BankModel bankModel);

        void onBankplusClose();
    }
}
