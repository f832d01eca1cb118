/*
 * Presenter for the package screen, built with the host step callback and an optional type name
 * that the fragment reads to preselect a tab. getChoosePackage checks the network, shows a
 * progress dialog and calls the interactor. On the reply it dismisses the dialog and either passes
 * the body to the view or shows a toast.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.callback.IValidateStep;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ChoosePakageModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class ChoosePackagePresenter extends Presenter<ChoosePackageContract.View, ChoosePackageContract.Interactor> implements ChoosePackageContract.Presenter {
    /**
     * Null when no tab should be preselected; the fragment then skips setTabSelect.
     */
    private String typeName = null;
    private IValidateStep iValidateStep = null;

    public ChoosePackagePresenter(ContainerView containerView, IValidateStep iValidateStep, String typeName) {
        super(containerView);
        this.iValidateStep = iValidateStep;
        this.typeName = typeName;
    }

    @Override
    public IValidateStep getCallback() {
        return iValidateStep;
    }

    @Override
    public void getChoosePackage(String serviceCode, String serviceTypeCode, int typeFilter) {

        // When offline, only a toast is shown; no request is made and no progress dialog opens.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
        } else {
            // Both callbacks below dismiss this dialog, so it closes on success and on failure
            // alike.
            DialogUtils.showProgressDialog(getViewContext());
            mInteractor.getDetailServicePackage(serviceCode, serviceTypeCode, typeFilter, new CommonCallback<ChoosePakageModel>(getViewContext()) {
                @Override
                public void onFailure(Call<ChoosePakageModel> call, Throwable t) {
                    super.onFailure(call, t);
                    DialogUtils.dismissProgressDialog();
                    Toast.showToast(getActivity(), getActivity().getString(com.sellania.myviettel.R.string.invite_system_is_busy));
                }

                @Override
                public void onSuccess(Call<ChoosePakageModel> call, Response<ChoosePakageModel> response) {
                    super.onSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    // The view gets data only when errorCode is 0 and data is non-null; typeFilter
                    // is passed back unchanged so the view knows which filter the result answers.
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            mView.getPackage(response.body(), typeFilter);
                        } else {
                            // A null or empty server message falls back to the default error
                            // string.
                            Toast.showToast(getViewContext(), (StringUtils.isNullOrEmpty(response.body().getMessage()) ? getViewContext().getResources().getString(R.string.error_fail_default)
                                    : response.body().getMessage()));
                        }

                    } else {
                        // A non-zero error code uses the same message choice as a missing data
                        // payload.
                        Toast.showToast(getViewContext(), (StringUtils.isNullOrEmpty(response.body().getMessage()) ? getViewContext().getResources().getString(R.string.error_fail_default)
                                : response.body().getMessage()));
                    }
                }
            });
        }
    }

    @Override
    public String getTypeName() {
        return typeName;
    }

    @Override
    public ChoosePackageContract.Interactor onCreateInteractor() {
        return new ChoosePackageInteractor(this);
    }

    @Override
    public ChoosePackageContract.View onCreateView() {
        // Each call makes a new fragment instance.
        return ChoosePackageFragment.getInstance();
    }

    @Override
    public void start() {

    }
}
