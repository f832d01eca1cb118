/*
 * Drives the bill detail screen for the one SearchBillModel given at construction. start fetches
 * the HTML detail using the saved user token, invoice number and issue date, then hands the data
 * to the view. getBase64 fetches the bill file as base64 and passes it to the view along with a
 * file-name-safe invoice number and issue date. Both requests check connectivity first, show
 * progress, and in their callbacks return early when the fragment's context is gone.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.detail;

import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.model.SearchBillModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.DowloadEBillingDetailModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetBillDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class SearchBillDetailPresenter extends Presenter<SearchBillDetailContract.View, SearchBillDetailContract.Interactor> implements SearchBillDetailContract.Presenter {

    /**
     * Must be non-null before start runs, because both requests read it without checks.
     */
    private SearchBillModel mSearchBillModel;

    public SearchBillDetailPresenter(ContainerView containerView, SearchBillModel searchBillModel) {
        super(containerView);
        mSearchBillModel = searchBillModel;
    }

    private void getBillDetail() {
        // When offline, this shows a toast and returns before showing progress or sending a
        // request, so no callback follows.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        CommonCallback<GetBillDetailResult> commonCallback = new CommonCallback<GetBillDetailResult>(getViewContext()) {
            @Override
            public void onError(Call<GetBillDetailResult> call) {
                super.onError(call);
                // Skips the view update when the fragment has lost its context, for example after
                // the screen was left during the request.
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
                // An errorCode of 0 means success. Any other code shows the no-data state and the
                // server's message.
                if (response.body().getErrorCode().intValue() == 0) {
                    // Replaces every "/logo.png" in the returned HTML with an absolute image
                    // address, because the WebView loads the content with an empty base URL and
                    // could not resolve a relative path.
                    String baseImage = "https://telecom.example/images_content/logo-slogan.png";
                    mView.onLoadSuccess(response.body().getData().replace("/logo.png", baseImage));
                }
                else {
                    mView.onLoadFail();
                    Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
       // The saved user's token is sent as the authorization value.
       mInteractor.getBillDetail(UserModel.loadData(getViewContext()).getToken(), mSearchBillModel.getInvoiceNo(), mSearchBillModel.getIssueDate(), commonCallback);
    }

    @Override
    public void getBase64() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        com.sellania.myviettel.util.Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.downloading_bill);
        mView.showProgress();
        CommonCallback<DowloadEBillingDetailModel> commonCallback = new CommonCallback<DowloadEBillingDetailModel>(getViewContext()) {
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
                // Success needs errorCode 0 and a non-empty base64 string. Otherwise dowloadFail
                // gets the server message, or the busy-system string when that message is null.
                if (response.body().getErrorCode().intValue() == 0 && !response.body().getDatabase64().equals("")) {
                    String file = response.body().getDatabase64();
                    // Slashes are replaced so the file name has no path separators: an invoice
                    // "AB/12" becomes "AB%12", and each "/" in the issue date becomes "-".
                    mView.dowloadSuccess(mSearchBillModel.getInvoiceNo().replace('/', '%'), mSearchBillModel.getIssueDate().replace('/', '-'), file);
                } else {
                    mView.dowloadFail(response.body().getMessage() != null ? response.body().getMessage() : getActivity().getString(com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5));
                }

            }
        };

        // The key is the value returned by ngun.fwxn(4776). The invoice number goes unchanged, the
        // issue date goes dashed, and the phone number comes from the saved user.
        mInteractor.getBase64(ngun.fwxn(4776), mSearchBillModel.getInvoiceNo(), mSearchBillModel.getIssueDate().replace('/', '-'), UserModel.loadData(getViewContext()).getPhoneNumber(), commonCallback);
    }

    @Override
    public void start() {
        getBillDetail();
    }

    @Override
    public SearchBillDetailContract.Interactor onCreateInteractor() {
        return new SearchBillDetailInteractor(this);
    }

    @Override
    public SearchBillDetailContract.View onCreateView() {
        return SearchBillDetailFragment.getInstance();
    }
}
