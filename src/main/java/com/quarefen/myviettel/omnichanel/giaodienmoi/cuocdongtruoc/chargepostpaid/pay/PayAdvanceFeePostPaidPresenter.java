/*
 * Loads the advance-fee options for a set of accounts and sends the user's choices back. start()
 * joins the account numbers and asks the interactor for options. A successful reply goes to the
 * view's success method; anything else shows a toast and goes to its fail method. updateCdtInfo
 * turns the rows, each with its chosen option, into JSON and posts them. setListAccount must be
 * called before start(), because start() loops over that list directly.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay;

import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.model.GetListAccByISDNResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.CdtInfoParam;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.GetListCDTByAccResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.UpdateCdtInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PayAdvanceFeePostPaidPresenter extends Presenter<PayAdvanceFeePostPaidContract.View, PayAdvanceFeePostPaidContract.Interactor> implements PayAdvanceFeePostPaidContract.Presenter {

    /**
     * Accounts whose numbers start() sends. Nothing is loaded here: it stays null until
     * setListAccount is called.
     */
    private List<GetListAccByISDNResult.Data> listAccount;

    @Override
    public List<GetListAccByISDNResult.Data> getListAccount() {
        return listAccount;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public PayAdvanceFeePostPaidPresenter setListAccount(List<GetListAccByISDNResult.Data> listAccount) {
        this.listAccount = listAccount;
        return this;
    }

    @Override
    public PayAdvanceFeePostPaidContract.Interactor onCreateInteractor() {
        return new PayAdvanceFeePostPaidInteractor(this);
    }

    @Override
    public PayAdvanceFeePostPaidContract.View onCreateView() {
        return PayAdvanceFeePostPaidFragment.getInstance();
    }


    public PayAdvanceFeePostPaidPresenter(final ContainerView _view) {
        super(_view);
    }

    @Override
    public void start() {
        // Numbers are joined with ";". For example, accounts A1 and A2 give "A1;A2;", which is
        // trimmed to "A1;A2" below. An empty list leaves "" and the request is still sent.
        String account = "";
        for (GetListAccByISDNResult.Data data : listAccount) {
            account += data.getAccountNo() + ";";
        }
        // drop the trailing separator
        if (account.length() > 0) {
            account = account.substring(0, account.length() - 1);
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getListCDTByAcc(UserModel.loadData(getViewContext()).getToken(), account, new CommonCallback<GetListCDTByAccResult>(getViewContext()) {
            @Override
            public void onError(Call<GetListCDTByAccResult> call) {
                // A gone context stops the callback before super handling and the toast, so
                // nothing touches a destroyed screen.
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                super.onError(call);
                Toast.showToastShort(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<GetListCDTByAccResult> call, Response<GetListCDTByAccResult> response) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                super.onSuccess(call, response);
                // Success needs error code 0 and both the data and debit lists to be non-empty.
                // Code 0 with an empty data or debit list still takes the fail branch.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().size() > 0  && response.body().getDebit() != null && response.body().getDebit().size() > 0) {
                    mView.getListCDTByAccSuccess(response.body());
                } else {
                    // Shows the server message, or the default error text when it is null. The
                    // view still receives the raw message, which may be null.
                    Toast.showToastShort(getViewContext(), response.body().getMessage() == null ? getViewContext().getString(R.string.error_fail_default) : response.body().getMessage());
                    mView.getListCDTByAccFail(response.body().getErrorCode(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void updateCdtInfo(List<GetListCDTByAccResult.Data> data) {
        // Each row is mapped to its account, charge and chosen option. The adapter sets cdtChoose
        // to the first option when the row is bound, or to the option the user picks.
        List<CdtInfoParam> outData = new ArrayList<>();
        for(GetListCDTByAccResult.Data bean: data) {
            CdtInfoParam obj = new CdtInfoParam();
            obj.setAccount(bean.getAccount());
            obj.setCharge(bean.getCharge());
            obj.setCdt(bean.getCdtChoose());
            outData.add(obj);
        }
        Gson gSon = new Gson();
        // The whole list is sent as one JSON array string parameter.
        String dataRequest = gSon.toJson(outData);
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.updateCdtInfo(UserModel.loadData(getViewContext()).getToken(), dataRequest, new CommonCallback<UpdateCdtInfoResult>(getViewContext()) {
            @Override
            public void onError(Call<UpdateCdtInfoResult> call) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                super.onError(call);
                Toast.showToastShort(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<UpdateCdtInfoResult> call, Response<UpdateCdtInfoResult> response) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                super.onSuccess(call, response);
                // Only the error code is checked here. A non-zero code shows a toast and, unlike
                // start(), calls no fail method on the view.
                if (response.body().getErrorCode() == 0) {
                    mView.updateCdtInfoSuccess(response.body().getData());
                } else {
                    Toast.showToastShort(getViewContext(), response.body().getMessage() == null ? getViewContext().getString(R.string.error_fail_default) : response.body().getMessage());
                }
            }
        });
    }
}
