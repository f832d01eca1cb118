/*
 * Loads change-point offers for one tab and pushes the result to its fragment view. callApi maps a
 * tab type to an API type, shows progress and asks the interactor for data. The callback does
 * nothing once the view context is gone; otherwise it routes through static dispatch helpers to
 * onSuccessApi or onFailureApi. On success the info is kept in a field that an optional second,
 * cached account-info load reads, and that load's outcome picks the view setup method.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_point_item;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfo;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePointItemPresenter extends Presenter<ChangePointItemContract.View, ChangePointItemContract.Interactor> implements ChangePointItemContract.Presenter {

    /**
     * Set through setType before getFragment in the pager adapter; callApi takes its type as a
     * parameter and does not read this field.
     */
    private String type;


    /**
     * Cleared before each request and filled only when the response reports success; the
     * account-info callbacks read it after the load that filled it.
     */
    GetChangePointInfo getChangePointInfo;

    public ChangePointItemPresenter(ContainerView view) {
        super(view);
    }

    public ChangePointItemPresenter() {
    }

    @Override
    public ChangePointItemContract.Interactor onCreateInteractor() {
        return new ChangePointItemInteractor(this);
    }

    @Override
    public ChangePointItemContract.View onCreateView() {
        return ChangePointItemFragment.getInstance();
    }

    @Override
    public void start() {

    }

    @Override
    public void callApi(String type, boolean checkInadequacies) {

        // Map the tab type to the type the change-point API expects
        String _v = "";
        // Several tab types can share one API type; for example "cuoc_di_dong" and "cuoc_co_dinh"
        // both become "CHARGE", while any unlisted type falls to the empty default.
        switch (type) {
            case "phut_goi":
                _v = "VOICE";
                break;
            case "sms":
                _v = "SMS";
                break;
            case "ID_TAB_DATA_DAY":
                _v = "DATADAY";
                break;
            case "ID_TAB_DATA_MONTH":
                _v = "DATA";
                break;
            case "cuoc_co_dinh":
                _v = "CHARGE";
                break;
            case "cuoc_di_dong":
                _v = "CHARGE";
                break;
            case "tv360_cuoc_truyen_hinh":
                _v = "TV360_CHARGE";
                break;

            default:
                _v = "";
                break;
        }
        String _value = _v;
        // An empty mapping skips the request, so no progress indicator appears and none of the
        // view's setup methods is called.
        if (!_value.isEmpty()) {
            mView.showProgress();
            getChangePointInfo = null;
            mInteractor.callApi(UserModel.loadData(getViewContext()).getToken(), _value, new CommonCallback<GetChangePointInfoResult>(getViewContext()) {
                @Override
                public void onViettelSuccess(Call<GetChangePointInfoResult> call, Response<GetChangePointInfoResult> response) {
                    // A null context means the view is gone; returning first avoids touching it
                    // and also skips the base callback's own handling.
                    if (getViewContext() == null) return;
                    super.onViettelSuccess(call, response);
                    dispatchSuccessApi(ChangePointItemPresenter.this, response, checkInadequacies);
                }

                @Override
                public void onViettelFailure(Call<GetChangePointInfoResult> call) {
                    if (getViewContext() == null) return;
                    super.onViettelFailure(call);
                    dispatchFailureApi(ChangePointItemPresenter.this);
                }
            });
        }
    }

    public static void dispatchSuccessApi(ChangePointItemPresenter that, Response<GetChangePointInfoResult> response, boolean checkInadequacies) {
        that.onSuccessApi(response, checkInadequacies);
    }

    private void onSuccessApi(Response<GetChangePointInfoResult> response, boolean checkInadequacies) {
        // Error code 0 marks success; any other code shows the empty state with the server
        // message, or the default error text when that message is null.
        if (response.body().getErrorCode() == 0) {
            getChangePointInfo = response.body().getGetChangePointInfo();
            if (checkInadequacies) {
                UserModel userModel = UserModel.loadData(getViewContext());
                // The cache key is a fixed prefix completed by appendPhoneNumber from the user
                // model, and the request itself is built only in onCreateCallIfNeed.
                CachedResponseCallback<VtIdAccountInfoResult> getInfoVtId = new CachedResponseCallback<VtIdAccountInfoResult>() {

                    @Override
                    public CacheType cacheType() {
                        return CacheType.InSession;
                    }

                    @Override
                    public String key() {
                        StringBuilder key = new StringBuilder().append("GET_VT_PLUS_ACC_INFO_");
                        return ActivityCallbackHub.appendPhoneNumber(userModel, key);
                    }

                    @Override
                    public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                        return Utils.getViettelAPI().getInfoViettelId(userModel.getToken());
                    }

                    @Override
                    public void onGetResult(VtIdAccountInfoResult result) {
                        // With account error code 0 the offers are shown with account data;
                        // otherwise they still show in plain form and the account message, or the
                        // default text, is toasted.
                        if (result.getErrorCode() == 0) {
                            mView.setupUiInadequacies(getChangePointInfo, result.getData());
                        } else {
                            mView.setupUi(getChangePointInfo);
                            if (result.getMessage() != null) {
                                Toast.showToastShort(getViewContext(), result.getMessage());
                            } else {
                                Toast.showToastShort(getViewContext(), R.string.error_fail_default);
                            }
                        }
                    }

                    @Override
                    public void onGetError() {
                        // On an account-info error the already loaded offers still show in plain
                        // form, followed by a toast.
                        mView.setupUi(getChangePointInfo);
                        if (response.body().getMessage() != null) {
                            Toast.showToastShort(getViewContext(), response.body().getMessage());
                        } else {
                            Toast.showToastShort(getViewContext(), R.string.error_fail_default);
                        }
                    }
                };
                getInfoVtId.loadCacheOrCallApi();
            } else {
                mView.setupUi(getChangePointInfo);
            }
        } else {
            mView.setUpNoData();
            if (response.body().getMessage() != null) {
                Toast.showToastShort(getViewContext(), response.body().getMessage());
            } else {
                Toast.showToastShort(getViewContext(), R.string.error_fail_default);
            }
        }
    }

    public static void dispatchFailureApi(ChangePointItemPresenter that) {
        that.onFailureApi();
    }

    /**
     * A failed request shows the empty state and the default error text, without reading any
     * server message.
     */
    private void onFailureApi() {
        mView.setUpNoData();
        Toast.showToastShort(getViewContext(), R.string.error_fail_default);
    }

    /**
     * Returns this so the pager adapter can chain setType with getFragment on a new presenter.
     */
    public ChangePointItemPresenter setType(String type) {
        this.type = type;
        return this;
    }

    public String getType() {
        return type;
    }
}
