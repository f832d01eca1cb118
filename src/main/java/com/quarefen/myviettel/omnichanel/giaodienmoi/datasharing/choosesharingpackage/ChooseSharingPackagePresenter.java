/*
 * Drives the package list screen. It creates the fragment and the interactor, and keeps the pack
 * name the host activity set. On each request it checks connectivity, shows progress, and calls
 * the interactor with the stored user's token. The callback turns the response into either a
 * success call carrying the data list or an error call carrying a server or default message.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage;

import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage.models.GetListSharingPackageResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class ChooseSharingPackagePresenter extends Presenter<ChooseSharingPackageContract.View, ChooseSharingPackageContract.Interactor> implements ChooseSharingPackageContract.Presenter {
    /**
     * Set through setPackName before the fragment loads; getPackName turns null into "".
     */
    private String pack_name = "";

    public ChooseSharingPackagePresenter(ContainerView viewParent) {
        super(viewParent);
    }

    @Override
    public ChooseSharingPackageContract.Interactor onCreateInteractor() {
        return new ChooseSharingPackageInteractor(this);
    }

    @Override
    public ChooseSharingPackageContract.View onCreateView() {
        return ChooseSharingPackageFragment.getInstance();
    }

    @Override
    public void start() {

    }

    @Override
    public void getListSharePackage(String pack_name) {
        // Without a connection only a toast appears. No progress is shown and the view gets no
        // result callback, so the list and error views stay as they were.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();
        // The token is read from the stored UserModel on every call, not cached.
        mInteractor.getListSharePackage(pack_name, UserModel.loadData(getViewContext()).getToken(), new CommonCallback<GetListSharingPackageResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetListSharingPackageResult> call, Response<GetListSharingPackageResult> response) {
                super.onSuccess(call, response);
                // An error code of 0 means success. Any other code, such as 1, sends the body's
                // message to onGetListSharePackageError.
                if (response.body().getErrorCode() == 0) {
                    mView.onGetListSharePackageSuccess(response.body().getData());
                } else {
                    mView.onGetListSharePackageError(response.body().getMessage());
                }
            }

            @Override
            public void onError(Call<GetListSharingPackageResult> call) {
                // Call failures show the generic failure string instead of a server message.
                super.onError(call);
                mView.onGetListSharePackageError(getViewContext().getString(R.string.error_fail_default));
            }
        });
    }

    @Override
    public String getPackName() {
        return pack_name == null ? "" : pack_name;
    }

    /**
     * Returns this so the activity can chain getFragment directly. A null from a missing intent
     * extra is kept here and turned into "" by getPackName.
     */
    public ChooseSharingPackagePresenter setPackName(String pack_name) {
        this.pack_name = pack_name;
        return this;
    }
}
