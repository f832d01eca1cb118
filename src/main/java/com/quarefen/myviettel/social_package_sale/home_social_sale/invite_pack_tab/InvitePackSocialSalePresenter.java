/*
 * Drives the invite-package tab. Each public call first checks connectivity and, if offline, shows
 * a toast and returns; otherwise it may show progress, runs the matching Interactor request, and
 * in the callback maps the server's error code to View methods. An error code of 0 means success.
 * Any other code shows the server's message and, in most calls, a fail method on the view. Success
 * callbacks return early when the fragment's context is gone, so a closed screen is not updated.
 * The model given to the constructor only feeds start; later results from callApiResultRegister go
 * straight to the view instead.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.contact_xhh.XhhContactNewPresenter;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ContactModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ListIsdnResult;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.XHHDataPackageModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import strings.Decoder;

import retrofit2.Call;
import retrofit2.Response;

public class InvitePackSocialSalePresenter extends Presenter<InvitePackSocialSaleContact.View, InvitePackSocialSaleContact.Interactor> implements InvitePackSocialSaleContact.Presenter {

    /**
     * This field is set once in the constructor and read only in start. callApiResultRegister
     * never writes to it.
     */
    private XHHResultRegisterModel xhhResultRegisterModel;

    public InvitePackSocialSalePresenter(ContainerView containerView, XHHResultRegisterModel xhhResultRegisterModel) {
        super(containerView);
        this.xhhResultRegisterModel = xhhResultRegisterModel;
    }

    @Override
    public InvitePackSocialSaleContact.Interactor onCreateInteractor() {
        return new InvitePackSocialSaleInteractor(this);
    }

    @Override
    public InvitePackSocialSaleContact.View onCreateView() {
        return InvitePackSocialSaleFragment.getInstance();
    }

    @Override
    public void callApiCheckIsdnB(String isdnA, String isdnB) {
        // Connectivity is checked before showProgress, so returning early never leaves a progress
        // indicator open.
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.callApiCheckIsdnB(isdnA, isdnB, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                mView.hideProgress();
                // A failed check also calls callDataPackageFail, so the view resets the same way
                // it does when the package fetch fails.
                mView.callDataPackageFail();
                Toast.showToast(InvitePackSocialSalePresenter.this.getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(InvitePackSocialSalePresenter.this.getFragment())) return;
                // The length rules run only after the server has accepted the pair, and they use
                // the trimmed B number. A length of 0 gets one message, and a length outside 9 to
                // 11 gets another. For example, "0981234567" has 10 characters and passes, while
                // "12345" has 5 and is rejected. Neither rejection calls callDataPackageFail.
                if (response.body().getErrorCode() == 0) {
                    if (isdnB.trim().length() == 0) {
                        Toast.showToast(getActivity(), Decoder.decode(10578));
                        mView.hideProgress();
                    } else if (isdnB.trim().length() < 9 || isdnB.trim().length() > 11) {
                        Toast.showToast(getActivity(), Decoder.decode(10579));
                        mView.hideProgress();
                    } else {
                        // hideProgress is not called on this branch. callApiDataPackage shows no
                        // progress of its own, but it hides progress in both of its callbacks, so
                        // it can close the indicator opened above.
                        mView.callCheckIsdnBSuccess(isdnB);
                    }
                } else {
                    mView.hideProgress();
                    mView.callDataPackageFail();
                    Toast.showToast(InvitePackSocialSalePresenter.this.getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void callApiDataPackage(String isdnA, String isdnB) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        // No showProgress is called before this request, yet both callbacks call hideProgress.
        mInteractor.callApiDataPackage(isdnA, isdnB, new CommonCallback<XHHDataPackageModel>(getViewContext()) {
            @Override
            public void onError(Call<XHHDataPackageModel> call) {
                mView.hideProgress();
                mView.callDataPackageFail();
                Toast.showToast(InvitePackSocialSalePresenter.this.getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<XHHDataPackageModel> call, Response<XHHDataPackageModel> response) {
                if (Utils.isNullContext(InvitePackSocialSalePresenter.this.getFragment())) return;
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    // The whole response body is passed on, together with the B number given to
                    // this call.
                    mView.setUpPackage(response.body(), isdnB);
                } else {
                    mView.callDataPackageFail();
                    Toast.showToast(InvitePackSocialSalePresenter.this.getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void callApiInvite(String isdnA, String isdnB, String groupCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        // The interactor normalizes isdnB before sending it. inviteSuccess, however, receives
        // isdnB exactly as it was passed to this method.
        mInteractor.callApiInvite(isdnA, isdnB, groupCode, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                mView.hideProgress();
                Toast.showToast(InvitePackSocialSalePresenter.this.getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(InvitePackSocialSalePresenter.this.getFragment())) return;
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    // On this branch the error code passed to inviteSuccess is always 0.
                    mView.inviteSuccess(response.body().getErrorCode(), response.body().getMessage(), isdnB);
                } else {
                    mView.inviteFail(response.body().getErrorCode(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void callApiListIsdn(String isdnA, String idPromotion, List<ContactModel> listCall) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        // The list call neither shows nor hides progress. On a network error the view gets null
        // instead of listCall.
        mInteractor.callApiListIsdn(isdnA, idPromotion, new CommonCallback<ListIsdnResult>(getViewContext()) {
            @Override
            public void onError(Call<ListIsdnResult> call) {
                mView.updateViewFailListIsdn(null);
                Toast.showToast(InvitePackSocialSalePresenter.this.getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<ListIsdnResult> call, Response<ListIsdnResult> response) {
                if (Utils.isNullContext(InvitePackSocialSalePresenter.this.getFragment())) return;
                if (response.body().getErrorCode() == 0) {
                    mView.updateViewListIsdn(response.body().getListIsdn(), listCall);
                } else {
                    mView.updateViewFailListIsdn(listCall);
                    Toast.showToast(InvitePackSocialSalePresenter.this.getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void callApiResultRegister(String isdnA) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.callApiResultRegister(isdnA, new CommonCallback<XHHResultRegisterModel>(getViewContext()) {
            @Override
            public void onError(Call<XHHResultRegisterModel> call) {
                mView.hideProgress();
                Toast.showToast(InvitePackSocialSalePresenter.this.getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<XHHResultRegisterModel> call, Response<XHHResultRegisterModel> response) {
                if (Utils.isNullContext(InvitePackSocialSalePresenter.this.getFragment())) return;
                mView.hideProgress();
                // The body is handed to the view without checking its error code, unlike the other
                // calls here, so the view also receives results with a non-zero code.
                mView.updateViewResultRegister(response.body());
            }
        });
    }

    @Override
    public void start() {
        // The first view is drawn from the constructor's model without any network request.
        mView.initView(xhhResultRegisterModel);
    }

    @Override
    public void switchContactNewFragment() {
        // A new XhhContactNewPresenter is built on the same container view and pushed. This
        // presenter keeps no reference to it.
        XhhContactNewPresenter contactNewPresenter = new XhhContactNewPresenter(mContainerView);
        contactNewPresenter.pushView();
    }
}
