/*
 * Drives the screen. It is built with chainable setters that store an index, a list string,
 * partner data and an icon flag, and start later pushes these to the view. It also runs the
 * province request through the interactor and turns each reply into a success or failure call on
 * the view. The setters must be called before start runs, or the view receives the defaults of 0
 * and null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class PreferentialInfomationPresenter extends Presenter<PreferentialInfomationContract.View, PreferentialInfomationContract.Interactor> implements PreferentialInfomationContract.Presenter {
    private int index;
    private String list;
    private String dataPartner;
    private int icon;

    public PreferentialInfomationPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void getProvince(String sortBy) {
        mInteractor.getProvince(new CommonCallback<GetProvinceResult>(mView.getBaseActivity()) {
            @Override
            public void onError(Call<GetProvinceResult> call) {
                super.onError(call);
                // The view may be gone by the time the reply arrives, so every view call is
                // guarded.
                if (mView != null) {
                    mView.onGetProvinceFail(mView.getBaseActivity().getString(R.string.error_fail_default));
                }
            }

            @Override
            public void onSuccess(Call<GetProvinceResult> call, Response<GetProvinceResult> response) {
                super.onSuccess(call, response);
                // A reply with no body reaches neither view method.
                if (response.body() != null) {
                    if (mView != null) {
                        // Error code 0 means success and passes on the province list; any other
                        // code shows the server's message.
                        if (response.body().getErrorCode() == 0) {
                            mView.onGetProvinceSuccess(response.body().getData().getProvinces());
                        } else {
                            mView.onGetProvinceFail(response.body().getMessage());
                        }
                    }
                }
            }
        },sortBy);
    }

    public PreferentialInfomationPresenter setDataPartner(String category) {
        this.dataPartner = category;
        return this;
    }

    @Override
    public PreferentialInfomationContract.Interactor onCreateInteractor() {
        return new PreferentialInfomationInteractor(this);
    }

    public PreferentialInfomationPresenter setList(String list) {
        this.list = list;
        return this;
    }

    @Override
    public void start() {
        // Sends the stored values in this order: index and list first, then index, partner data
        // and icon flag.
        mView.setData(index,list);
        mView.setDataPartner(index,dataPartner,icon);
    }


    public PreferentialInfomationPresenter setIndex(int index) {
        this.index = index;
        return this;
    }
    public PreferentialInfomationPresenter setIcon(int index) {
        this.icon = index;
        return this;
    }

    @Override
    public PreferentialInfomationContract.View onCreateView() {
        return PreferentialInfomationFragment.getInstance();
    }
}
