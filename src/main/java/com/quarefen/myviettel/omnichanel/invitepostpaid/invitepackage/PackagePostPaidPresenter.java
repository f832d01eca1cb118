/*
 * Drives the package screen: it creates the interactor and the fragment, and on start hands the
 * view the package list and phone number it was built with, without a network call.
 * getListPostPaidPackage and getSendInvite each show a progress dialog and call the interactor
 * with the token from UserModel.loadData. Both callback paths hide the progress dialog before
 * reporting to the view. A response counts as success only when its error code is 0; any other
 * code passes the server message to the view.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.invitepackage;

import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ListPostPaidPackageModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.PackagePostPaidModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.SendInviteModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PackagePostPaidPresenter extends Presenter<PackagePostPaidContact.View, PackagePostPaidContact.Interactor> implements PackagePostPaidContact.Presenter {

    private String phoneNumber;
    /**
     * Packages given by the caller in advance; start shows these directly.
     */
    private List<PackagePostPaidModel> listPack;

    public PackagePostPaidPresenter(ContainerView cv, List<PackagePostPaidModel> listPack, String phoneNumber) {
        super(cv);
        this.phoneNumber = phoneNumber;
        this.listPack = listPack;
    }

    @Override
    public PackagePostPaidContact.Interactor onCreateInteractor() {
        return new PackagePostPaidInteractor(this);
    }

    @Override
    public PackagePostPaidContact.View onCreateView() {
        return PackagePostPaidFragment.getInstance();
    }

    @Override
    public void start() {
        // Uses the constructor's list instead of fetching, so the screen appears without waiting
        // for the server.
        mView.loadListPostPaidPackageSuccess(listPack, phoneNumber);
    }

    @Override
    public void getListPostPaidPackage() {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getListPostPaidPackage(UserModel.loadData(getViewContext()).getToken(), phoneNumber, new CommonCallback<ListPostPaidPackageModel>(getViewContext()) {
            @Override
            public void onFailure(Call<ListPostPaidPackageModel> call, Throwable t) {
                super.onFailure(call, t);
                DialogUtils.dismissProgressDialog();
                // A transport failure shows a generic busy message rather than the throwable's
                // text.
                mView.loadListPostPaidPackageFail(PackagePostPaidPresenter.this.getViewContext().getString(R.string.invite_system_is_busy));
            }

            @Override
            public void onSuccess(Call<ListPostPaidPackageModel> call, Response<ListPostPaidPackageModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Example: errorCode 0 puts the returned packages on screen; errorCode 1 shows the
                // server's message as a toast through the view.
                if (response.body().getErrorCode() == 0) {
                    mView.loadListPostPaidPackageSuccess(response.body().getPaidModelList(), phoneNumber);
                } else {
                    mView.loadListPostPaidPackageFail(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void getSendInvite(String code) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getSendInvite(UserModel.loadData(getViewContext()).getToken(), phoneNumber, code, new CommonCallback<SendInviteModel>(getViewContext()) {
            @Override
            public void onFailure(Call<SendInviteModel> call, Throwable t) {
                super.onFailure(call, t);
                DialogUtils.dismissProgressDialog();
                // A failed invite request only shows a toast through the activity; the view gets
                // no inviteResult, so no result dialog appears.
                Toast.showToast(getActivity(), getActivity().getString(R.string.invite_system_is_busy));
            }

            @Override
            public void onSuccess(Call<SendInviteModel> call, Response<SendInviteModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Both branches forward the server message and differ only in the flag, which
                // picks the success or error icon in the fragment's dialog.
                if (response.body().getErrorCode() == 0) {
                    mView.inviteResult(response.body().getMessage(), true);
                } else {
                    mView.inviteResult(response.body().getMessage(), false);
                }
            }
        });
    }
}
