/*
 * Drives the policy screen: it creates its interactor and fragment view, asks the interactor for a
 * policy by identifier and, on a successful reply, passes the content string to the view. The
 * callback is built with the view's context, and each override calls its CommonCallback base
 * method before its own logic.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.rule;

import com.quarefen.myviettel.omnichanel.introduce_installation.rule.model.MVDetailPolicy;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import retrofit2.Call;
import retrofit2.Response;

public class MVIntroduceInstallRulePresenter extends Presenter<MVIntroduceInstallRuleContact.View , MVIntroduceInstallRuleContact.Interactor> implements MVIntroduceInstallRuleContact.Presenter{
    int totalInvite;

    /**
     * Nothing runs on start; loading begins when the fragment's initLayout calls getDetailPolicy.
     */
    @Override
    public void start() {

    }

    public MVIntroduceInstallRulePresenter(ContainerView container) {
        super(container);
    }

    public MVIntroduceInstallRulePresenter() {
        super();
    }

    @Override
    public void getDetailPolicy(String policy) {
        mInteractor.getDetailPolicy(policy, new CommonCallback<MVDetailPolicy>(getViewContext()) {
            @Override
            public void onError(Call<MVDetailPolicy> call) {
                // Errors get only the base-class handling, and the view is not told.
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<MVDetailPolicy> call, Response<MVDetailPolicy> response) {
                super.onSuccess(call, response);
                // Content reaches the view only when the error code is 0 and data is present; any
                // other reply leaves the screen unchanged.
                if(response.body().getErrorCode()==0 && response.body().getData()!=null){
                    mView.DetailPolicySuccess(response.body().getData().getContent());
                }
            }
        });
    }

    @Override
    public MVIntroduceInstallRuleContact.Interactor onCreateInteractor() {
        return new MVIntroduceInstallRuleInteractor(this);
    }

    @Override
    public MVIntroduceInstallRuleContact.View onCreateView() {
        // Returns a fresh fragment on each call.
        return MVIntroduceInstallRuleFragment.getInstance();
    }
}
