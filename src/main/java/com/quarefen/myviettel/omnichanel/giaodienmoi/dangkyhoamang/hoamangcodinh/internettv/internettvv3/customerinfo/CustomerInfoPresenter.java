/*
 * Drives the customer-information step of a multi-step form. It reads and stores the customer
 * model and reports step state through an IValidateStep supplied by its host, and it turns view
 * requests into network calls through CustomerInfoInteractor. Each request first shows progress,
 * using either the view's own progress or the global DialogUtils dialog, then passes an anonymous
 * CommonCallback. On reply that callback hides the progress and routes the body to a view success
 * method, a view failure method or a toast. An error code of 0 in the body marks success, the
 * location and apartment lookups load the saved user token first, and the two package calls check
 * connectivity before anything else.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.ApartmentResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.AreaVMapResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.CustomerModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.callback.IValidateStep;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo.model.RegisterFttgResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetDetailPackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class CustomerInfoPresenter extends Presenter<CustomerInfoContract.View, CustomerInfoContract.Interactor> implements CustomerInfoContract.Presenter {
    /**
     * Host-supplied step coordinator that holds the shared CustomerModel and receives validity and
     * navigation. getTypeServiceRegister returns an empty string when it is null, but the other
     * methods dereference it directly, so it must be non-null for them.
     */
    private final IValidateStep iValidateStep;
    public CustomerInfoPresenter(ContainerView mContainerView, IValidateStep iValidateStep) {
        super(mContainerView);
        this.iValidateStep = iValidateStep;
    }
    @Override
    public CustomerInfoContract.View onCreateView() {
        return CustomerInfoFragment.getInstance();
    }

    @Override
    public CustomerInfoContract.Interactor onCreateInteractor() {
        return new CustomerInfoInteractor(this);
    }

    /**
     * Intentionally empty: nothing loads on start, and each request is triggered by the view.
     */
    @Override
    public void start() {

    }

    @Override
    public CustomerModel getData() {
        // Never returns null; when nothing is stored, a fresh CustomerModel is returned but not
        // saved, so edits to it are kept only after pushData.
        return iValidateStep.getDataUser() == null ? new CustomerModel() : iValidateStep.getDataUser();
    }

    @Override
    public void pushData(CustomerModel customerModel) {
        iValidateStep.pushDataUser(customerModel);
    }

    @Override
    public void nextFragment() {
        // Asks the coordinator to move on with the fixed argument 2, while validateStep reports
        // with the fixed argument 1; both values are passed through as they stand.
        iValidateStep.nextFragment(2);
    }
    @Override
    public String getTypeServiceRegister(){
        return iValidateStep == null ? "" : iValidateStep.getTypeServiceRegister();
    }
    @Override
    public void validateStep(boolean isValid) {
        iValidateStep.stepValidate(1, isValid);
    }

    @Override
    public void callGetAddressFromLocation(String lat, String lng) {
        mView.showProgress();
        // The token is read from stored user data on every call rather than kept in the presenter.
        UserModel userModel = UserModel.loadData(getViewContext());
        mInteractor.getAreaVmap(userModel.getToken(), lat, lng, new CommonCallback<AreaVMapResult>(getViewContext()) {
            @Override
            public void onFailure(Call<AreaVMapResult> call, Throwable t) {
                // The base CommonCallback handling runs first; then progress is hidden and only
                // the generic default error text is shown, not the failure details.
                super.onFailure(call, t);
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<AreaVMapResult> call, Response<AreaVMapResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // A null body hides progress and stops, with no toast and no view callback, so the
                // view stays unchanged.
                if (response.body() == null) {
                    return;
                }
                // Code 0 with data goes to the view; code 0 with null data, or any other code,
                // shows the server message, or the default error text when the message is null or
                // empty.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null)
                        mView.getAddressFromLocationSuccess(response.body().getData());
                    else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), StringUtils.isNullOrEmpty(response.body().getMessage()) ? getViewContext().getResources().getString(R.string.error_fail_default) : response.body().getMessage());
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), StringUtils.isNullOrEmpty(response.body().getMessage()) ? getViewContext().getResources().getString(R.string.error_fail_default) : response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void callGetApartment(String areaID, String typeLocation, String typeApartment) {
        mView.showProgress();
        UserModel userModel = UserModel.loadData(getViewContext());
        mInteractor.getProjectByArea(userModel.getToken(), areaID, typeLocation, typeApartment, new CommonCallback<ApartmentResult>(getViewContext()) {
            @Override
            public void onFailure(Call<ApartmentResult> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default));
                // Besides the toast, the view is told of the failure so it can react to having no
                // apartment list.
                mView.getApartmentFail();
            }

            @Override
            public void onSuccess(Call<ApartmentResult> call, Response<ApartmentResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // Success needs code 0 and a non-empty list. For example, code 0 with an empty
                // list is handled like a non-zero code: it shows the cannot-find text rather than
                // the server message and calls getApartmentFail.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && !response.body().getData().isEmpty())
                        mView.getApartmentSuccess(response.body().getData());
                    else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.myviettel.R.string.cannot_find_aparment));
                        mView.getApartmentFail();
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.myviettel.R.string.cannot_find_aparment));
                    mView.getApartmentFail();
                }
            }
        });
    }

    @Override
    public void callGetwRegisterFtthV2(String camp_id, String staff_code, String type_id, String internet_cost, String channels, String promotion_code, String full_name, String phone, String connect_type, String area_code, String province_code, String district_code, String precinct_code, String home_number, String apartment_id) {
        // Unlike the two lookups above, registration sends no token, so whatever the network layer
        // needs is taken from these arguments.
        mView.showProgress();
        mInteractor.getwRegisterFtthV2(camp_id, staff_code, type_id, internet_cost, channels, promotion_code, full_name, phone, connect_type, area_code, province_code, district_code, precinct_code, home_number, apartment_id, new CommonCallback<RegisterFttgResult>(getViewContext()) {
            @Override
            public void onFailure(Call<RegisterFttgResult> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<RegisterFttgResult> call, Response<RegisterFttgResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // A null body only toasts the default error. Code 0 with data calls
                // getwRegisterFtthV2, while any other code, or code 0 with null data, calls
                // getwRegisterFtthV2Fail with the server message, which can be null.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null)
                        mView.getwRegisterFtthV2(response.body().getData());
                    else
                        mView.getwRegisterFtthV2Fail(response.body().getMessage());
                } else
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default));
            }
        });
    }

    @Override
    public void getListFixServicePackage(String staffCode, String isdn, String areaCode) {
        // Without connectivity it shows a toast and returns before showing progress or calling the
        // network.
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        } else
            mView.showProgress();
        // The callback comes from initListFixServicePackage, so the response handling lives there.
        mInteractor.getListFixServicePackage(staffCode,isdn,areaCode,initListFixServicePackage());
    }

    @Override
    public void getDetailServicePackage(String user, String staffCode, String refCode, String typeID, String idPkg, String role, String isdn, String areaCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        } else {
            // This call uses the global DialogUtils progress dialog instead of the view's
            // progress, so both callbacks must dismiss it through DialogUtils.
            DialogUtils.showProgressDialog(getViewContext());
        }
        mInteractor.getDetailServicePackage(user,staffCode,refCode,typeID,idPkg,role,isdn,areaCode,new CommonCallback<MVGetDetailPackageResponse>(getViewContext()) {
            @Override
            public void onFailure(Call<MVGetDetailPackageResponse> call, Throwable e) {
                super.onFailure(call, e);
                DialogUtils.dismissProgressDialog();
                // Failure shows the system-busy text through the activity, not the default error
                // text used by the other calls.
                Toast.showToast(getActivity(), getActivity().getString(com.sellania.myviettel.R.string.invite_system_is_busy));
            }

            @Override
            public void onSuccess(Call<MVGetDetailPackageResponse> call, Response<MVGetDetailPackageResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // A null response or body toasts the default error. Code 0 passes the body's data,
                // possibly null, to setInformationPack, and every non-zero code, whether 1 or any
                // other value, passes the server message to gotoChangePack.
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body() != null) {
                            MVListItem responseData = response.body().getData();
                            mView.setInformationPack(responseData);
                        } else {
                            mView.showNotification(response.body().getMessage());
                        }
                    } else if (response.body().getErrorCode() == 1) {
                        mView.gotoChangePack(response.body().getMessage());
                    } else {
                        mView.gotoChangePack(response.body().getMessage());
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                }
            }
        });
    }

    /**
     * Builds the package-list callback: onError shows the default error toast, and onSuccess
     * routes the body to the view.
     */
    private CommonCallback<MVGetListFixServicePackageResponse> initListFixServicePackage() {
        return new CommonCallback<MVGetListFixServicePackageResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVGetListFixServicePackageResponse> call) {
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<MVGetListFixServicePackageResponse> call, Response<MVGetListFixServicePackageResponse> response) {
                super.onSuccess(call, response);
                // Stops when the fragment has no context, as after it is detached, so no view
                // method or toast runs on a detached fragment.
                if (getFragment().getContext() == null) return;
                if (response != null && response.body() != null) {
                    // Code 0 hands the whole response body to onListFixServicePackage; any other
                    // code passes the body's message to onListFixServicePackageV2Fail.
                    if (response.body().getErrorCode() == 0) {
                        if (response.body() != null) {
                            mView.onListFixServicePackage(response.body());
                        } else {
                            mView.onListFixServicePackageV2Fail("");
                        }
                    } else {
                        mView.onListFixServicePackageV2Fail(response.body().getMessage());
                    }
                } else {
                    // A null response or body gives only a toast and no view callback.
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                }
            }
        };
    }
}
