/*
 * Drives the personal account screen: start() first shows the data handed to the constructor, then
 * starts the account info, category and setting requests. The setting callback stores a maximum
 * group size and then, on success or error alike, requests suggested accounts, so that request
 * always follows the setting response. Each response is checked for error code 0 before the view
 * gets data. maxGroupSize is the one state shared between a callback and navigation: it is passed
 * to the group manager screen when that screen is opened. The switch methods push new presenters
 * onto the same container view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal;

import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.hybridpayment.CallbackForwarder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_account_add.VtIdPersonalAdditionPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager.VtIdGroupManagerPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MyFavourPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_news.VtIdNewsPresenter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.MaxGroupVtidResponse;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class VtIdPersonalPresenter extends Presenter<VtIdPersonalContract.View, VtIdPersonalContract.Interactor>
implements VtIdPersonalContract.Presenter {
    /**
     * Used only by the error log in getCategoryEndow.
     */
    private static final String TAG = "TAG";
    /**
     * Stays 0 until the setting request succeeds, so opening the group manager before that
     * response arrives passes 0.
     */
    private int maxGroupSize;
    /**
     * Set only by the three-argument constructor; with the one-argument constructor, start()
     * passes null for both to initData.
     */
    List<VtIdHomeResult.Code> codes;
    VtIdAccountInfoResult.Data accountInfo;


    public VtIdPersonalPresenter(ContainerView containerView, List<VtIdHomeResult.Code> codes, VtIdAccountInfoResult.Data accountInfo) {
        super(containerView);
        this.codes = codes;
        this.accountInfo = accountInfo;
    }

    public VtIdPersonalPresenter(ContainerView containerView) {
        super(containerView);
    }



    @Override
    public VtIdPersonalContract.Interactor onCreateInteractor() {
        return new VtIdPersonalInteractor(this);
    }

    @Override
    public VtIdPersonalContract.View onCreateView() {
        return VtIdPersonalFragment.getInstance();
    }

    @Override
    public void start() {
        // Shows the constructor's data at once; the account info request below is made with true,
        // so its response calls initData again with the same codes and fresh account data.
        mView.initData(codes, accountInfo);
        // These three requests run concurrently, and the user token is reloaded from UserModel for
        // each call.
        getSettingByKey();
        vtidGetAccountInfo(UserModel.loadData(getViewContext()).getToken(),true);
        getCategoryEndow(UserModel.loadData(getViewContext()).getToken());

    }



    // Reloads suggested accounts and account info of the given presenter.
    public static void refreshAccountsAfterGroupSwitch(VtIdPersonalPresenter presenter) {
        // Static so that other classes can trigger the private refresh on a given instance.
        presenter.refreshAccounts();
    }

    private void refreshAccounts() {
        // Runs both requests concurrently; false makes the account info response go to the view's
        // update method instead of initData.
        vtidGetSuggestAccount(UserModel.loadData(getViewContext()).getToken());
        vtidGetAccountInfo(UserModel.loadData(getViewContext()).getToken(), false);
    }

    public static void setMaxGroupSize(VtIdPersonalPresenter presenter, int maxGroupSize){
        presenter.maxGroupSize = maxGroupSize;
    }

    @Override
    public void vtidGetAccountInfo(String token, boolean isCallFirstTime) {
        // Unlike the other requests there is no connectivity check here; progress shows and the
        // call is made regardless.
        mView.showProgress();
        mInteractor.vtidGetAccountInfo(token, new CommonCallback<VtIdAccountInfoResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<VtIdAccountInfoResult> call, Response<VtIdAccountInfoResult> response) {
                mView.hideProgress();
                // A nonzero error code or missing data only hides progress, with no message;
                // isCallFirstTime is the value captured from the outer call.
                if (response.body() != null && response.body().getErrorCode()==0 && response.body().getData() != null) {
                    if (isCallFirstTime) {
                        mView.initData(codes, response.body().getData());
                    } else {
                        mView.vtidGetAccountInfo(response.body().getData());
                    }
                }
            }

            @Override
            public void onError(Call<VtIdAccountInfoResult> call) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void vtidGetSuggestAccount(String token) {
        // Without a connection only a long toast shows: no progress, no request.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
        } else {
            mView.showProgress();
            mInteractor.vtidGetSuggestAccount(token, new CommonCallback<VtIdSuggestAccountResult>(getViewContext()) {
                @Override
                public void onError(Call<VtIdSuggestAccountResult> call) {
                    mView.hideProgress();
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                }

                @Override
                public void onSuccess(Call<VtIdSuggestAccountResult> call, Response<VtIdSuggestAccountResult> response) {
                    // When the fragment's context is gone, the callback returns before touching
                    // the view, leaving progress as it was.
                    if (Utils.isNullContext(getFragment())) return;
                    mView.hideProgress();
                    if (response.body().getErrorCode()==0 && response.body() != null && response.body().getData() != null) {
                        mView.vtidGetSuggestAccount(response.body().getData());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void getSettingByKey() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
        } else {
            mView.showProgress();
            // The setting key comes from decoder.decode at call time.
            mInteractor.getMaxGroupVtid(decoder.decode(1467), new CommonCallback<MaxGroupVtidResponse>(getViewContext()) {
                @Override
                public void onError(Call<MaxGroupVtidResponse> call) {
                    mView.hideProgress();
                   // On failure the suggested accounts still load, and maxGroupSize keeps its
                   // earlier value.
                   vtidGetSuggestAccount(UserModel.loadData(getViewContext()).getToken());
                }

                @Override
                public void onSuccess(Call<MaxGroupVtidResponse> call, Response<MaxGroupVtidResponse> response) {
                    if (Utils.isNullContext(getFragment()))   return;
                    mView.hideProgress();
                    // Only error code 0 stores the size and tells the view; any other code skips
                    // straight to the suggested-account request.
                    if (response.body() != null && response.body().getErrorCode()==0 ) {
                        setMaxGroupSize(VtIdPersonalPresenter.this, response.body().getData());
                       mView.getMaxGroupVtid(response.body().getData());
                    }
                    vtidGetSuggestAccount(UserModel.loadData(getViewContext()).getToken());
                }
            });
        }
    }

    @Override
    public void switchToAdditionFragment(ArrayList<VtIdAccountInfoResult.Data.ListRecommendAccount> accountList) {
        new VtIdPersonalAdditionPresenter(this.mContainerView, accountList).pushView();
    }

    @Override
    public void switchGroupManagerFragment(ArrayList<VtIdAccountInfoResult.Data.ListAccountInGroupData> listAccountInGroupData,VtIdSuggestAccountResult.Data data) {
        // Passes maxGroupSize as it stands at this moment, so a later setting response does not
        // reach an already opened screen.
        new VtIdGroupManagerPresenter(this.mContainerView, listAccountInGroupData,data, maxGroupSize, new CallbackForwarder(this, 9)).pushView();
    }

    @Override
    public void switchToFavour() {
        new MyFavourPresenter(this.mContainerView).pushView();
    }

    @Override
    public void switchToNews() {
        new VtIdNewsPresenter(this.mContainerView).pushView();
    }

    @Override
    public void getCustomerCode(String gotidToken, String codeCategory,
                                String page, String size) {
        // The gotidToken argument is not used; the stored user token is sent instead, with page
        // and size passed through as strings, and no connectivity check or progress.
        mInteractor.getCustomerCode(UserModel.loadData(getViewContext()).getToken(), codeCategory, page, size, new CommonCallback<CustomerCodeModel>(getViewContext()) {
            @Override
            public void onSuccess(Call<CustomerCodeModel> call, Response<CustomerCodeModel> response) {
                // The base CommonCallback handling runs before the body is inspected; a null body
                // is ignored silently.
                super.onSuccess(call, response);
                if (response.body() != null) {
                    if (response.body().getErrorCode()==0 && response.body().getData() != null) {
                        mView.getCustomerCodeSuccess(response.body());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Call<CustomerCodeModel> call) {
                super.onError(call);
            }
        });
    }

    @Override
    public void getVoucherInfo(String token, String codeSq, String codeOrder, String discountCode
            ,String description,  boolean isReplace, boolean showImage) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
        } else {
            mView.showProgress();
            // Only token, codeSq and discountCode are sent; codeOrder, description, isReplace and
            // showImage are kept in the closure and handed to the view with the result.
            mInteractor.getVoucherInfoCode(token, codeSq, discountCode,new CommonCallback<GetVoucherInfoResult>(getViewContext()) {
                @Override
                public void onError(Call<GetVoucherInfoResult> call) {
                    mView.hideProgress();
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                }

                @Override
                public void onSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                    if (Utils.isNullContext(getFragment())) return;
                    mView.hideProgress();
                    if (response.body().getErrorCode()==0 && response.body() != null ) {
                        // A fixed status of 3 is passed along with the other values from the outer
                        // call.
                        mView.getVoucherInfoSuccess(response.body(),3,codeOrder,discountCode,description,isReplace,showImage,codeSq);
                    } else {
                        // A null or empty server message falls back to the default error text.
                        if(!TextUtils.isEmpty(response.body().getMessage())){
                            com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                        }else {
                            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                        }

                    }
                }
            });
        }

    }


    @Override
    public void switchToFavourDetail(GetVoucherInfoResult voucherInfo,int status,String codeSq,String discountCode,
                                     String description,  boolean isReplace, boolean showImage,String codeOrder) {
        new ChiTietUuDaiPresenter(this.mContainerView, voucherInfo,status, codeSq, discountCode,
                description,isReplace,showImage,codeOrder).pushView();
    }

    @Override
    public void getCategoryEndow(String token) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
        } else {
            // No progress is shown, and errors are only logged, so a failed category request gives
            // the user no message.
            mInteractor.getCategoryEndow(token, new CommonCallback<VtIdHomeResult>(getViewContext()) {
                @Override
                public void onError(Call<VtIdHomeResult> call) {
                    Log.e(TAG, call.toString());
                }

                @Override
                public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                    if (Utils.isNullContext(getFragment())) return;
                    if (response.body() != null && response.body().getErrorCode() ==0) {
                        VtIdHomeResult.Data data = response.body().getData();
                        // The view is updated only when both data and its category list are
                        // present; otherwise the response is dropped.
                        if (data != null && data.getCategories() != null) {
                            mView.getCategoryEndow(data.getCategories());
                        }
                    }
                }
            });
        }
    }
}
