/*
 * Drives the bill detail screen using the DetailBillModel given at construction. start fetches the
 * bill's HTML with the saved user token and passes it to onLoadSuccess, or calls onLoadFail on
 * error. getBase64, started from the view's download button, fetches the bill as a base64 PDF and
 * hands it to dowloadSuccess together with file-name parts. Both requests stop early with a toast
 * when there is no network. Both callbacks leave the view alone when
 * Utils.isNullContext(getFragment()) is true.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup.detail;

import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.DowloadEBillingDetailModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetBillDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.DetailBillModel;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class DetailBillDetailPresenter extends Presenter<DetailBillDetailContract.View, DetailBillDetailContract.Interactor> implements DetailBillDetailContract.Presenter {
    /**
     * Supplies the invoice number, reservation code, tax code and dates for both requests, and is
     * only set in the constructor.
     */
    private DetailBillModel mSearchBillModel;

    public DetailBillDetailPresenter(ContainerView view, DetailBillModel mSearchBillModel) {
        super(view);
        this.mSearchBillModel = mSearchBillModel;
    }

    @Override
    public void start() {
        getBillDetail();
    }

    private void getBillDetail() {
        // With no connection the method returns before showProgress, so the view keeps its initial
        // state and shows neither content nor the no-data layout.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        CommonCallback<GetBillDetailResult> callback = new CommonCallback<GetBillDetailResult>(getViewContext()) {
            @Override
            public void onError(Call<GetBillDetailResult> call) {
                super.onError(call);
                // When the check is true the fragment is not updated after the response arrives.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.onLoadFail();
            }

            @Override
            public void onSuccess(Call<GetBillDetailResult> call, Response<GetBillDetailResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                // An error code of 0 means success, and any other code shows the no-data layout
                // plus the server's message.
                if (response.body().getErrorCode() == 0) {

                    // The relative logo path is replaced with an absolute image address, because
                    // the WebView loads the page with an empty base URL.
                    mView.onLoadSuccess(response.body().getData() == null ? null : response.body().getData()
                            .replace("/logo.png", "https://cdn.example/images_content/logo-slogan.png"));
                } else {
                    mView.onLoadFail();
                    Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        // The token is read from the stored user data each time a request is made.
        mInteractor.getBillDetail(UserModel.loadData(getViewContext()).getToken(), mSearchBillModel.getInvoiceNo(), mSearchBillModel.getReservationCode(),
                mSearchBillModel.getTaxCode(), mSearchBillModel.getIssueDate(), mSearchBillModel.getToDate(), callback);
    }

    @Override
    public void getBase64() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // The "downloading" toast appears before the request is sent, and it also appears if the
        // request later fails.
        com.sellania.myviettel.util.Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.downloading_bill);
        mView.showProgress();
        CommonCallback<DowloadEBillingDetailModel> callback = new CommonCallback<DowloadEBillingDetailModel>(getViewContext()) {
            @Override
            public void onError(Call<DowloadEBillingDetailModel> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.dowloadFail(getActivity().getString(com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5));
            }

            @Override
            public void onSuccess(Call<DowloadEBillingDetailModel> call, Response<DowloadEBillingDetailModel> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                // A null base64 string passes this check, and the fragment then shows the failure
                // toast for it.
                if (response.body().getErrorCode() == 0 && !"".equals(response.body().getDatabase64())) {
                    // '/' is not allowed in file names
                    mView.dowloadSuccess(mSearchBillModel.getInvoiceNo().replace('/', '%'),
                            mSearchBillModel.getIssueDate().replace('/', '-'),
                            response.body().getDatabase64());
                } else {
                    // When the server sends no message, a generic try-again-later string is used
                    // instead.
                    mView.dowloadFail(response.body().getMessage() != null?response.body().getMessage():
                            getActivity().getString(com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5));
                }
            }
        };
        // The file type is always "pdf", and slashes in the issue date are sent as dashes, so
        // "a/b" goes out as "a-b", the same form used in the file name.
        mInteractor.getBase64("pdf", mSearchBillModel.getInvoiceNo(), mSearchBillModel.getIssueDate().replace('/', '-'),
                mSearchBillModel.getTaxCode(), callback);
    }

    @Override
    public DetailBillDetailContract.Interactor onCreateInteractor() {
        return new DetailBillDetailInteractor(this);
    }

    @Override
    public DetailBillDetailContract.View onCreateView() {
        return DetailBillDetailFragment.getInstance();
    }
}
