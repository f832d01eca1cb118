/*
 * Connects the store-picking fragment to the network search and holds the settings supplied by
 * whoever creates it. findShopByAreaCode hands the request to the interactor together with a
 * callback. On success the callback checks the token error code before giving the body to the
 * view; on failure it calls showError. The caller sets the store-selected listener and a number
 * that is passed back with each selection, using chained setters.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.choncuahang_v4;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;

import retrofit2.Call;
import retrofit2.Response;

public class ChonCuaHangPresenterV4 extends Presenter<ChonCuaHangContractV4.View, ChonCuaHangContractV4.Interactor> implements ChonCuaHangContractV4.Presenter {

    private OnStoreSelectedListener mOnStoreSelectedListener;
    /**
     * Defaults to 1 when setNumberback is never called. The fragment passes this value to
     * onStoreSelected along with the chosen store.
     */
    int mNumberback = 1;

    public ChonCuaHangPresenterV4(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void findShopByAreaCode(String token, String areaCode) {

        // The container view is cast to Activity here and to ViettelBaseActivity below, so this
        // presenter must be hosted by such an activity.
        mInteractor.findShopByAreaCode(token, areaCode, new CommonCallback<GetListTransactionV2Result>((Activity) mContainerView) {

            @Override
            public void onError(Call<GetListTransactionV2Result> call) {
                super.onError(call);
                // Responses that arrive after the callback's activity is gone are dropped without
                // touching the view.
                if(getActivity() == null) return;

                mView.showError();
            }

            @Override
            public void onSuccess(Call<GetListTransactionV2Result> call, Response<GetListTransactionV2Result> response) {
                super.onSuccess(call, response);
                if(getActivity() == null) return;

                if (response != null) {
                    // When checkToken rejects the error code, the method returns and the body
                    // never reaches the view.
                    if (!((ViettelBaseActivity) mContainerView).checkToken(response.body().getErrorCode())) return;

                    mView.showDataStore(response.body());
                }
            }
        });

    }

    @Override
    public OnStoreSelectedListener getListener() {
        return mOnStoreSelectedListener;
    }

    @Override
    public int getNumberback() {
        return mNumberback;
    }

    @Override
    public ChonCuaHangContractV4.Interactor onCreateInteractor() {
        return new ChonCuaHangInteractorV4(this);
    }

    @Override
    public ChonCuaHangContractV4.View onCreateView() {
        return ChonCuaHangFragmentV4.getInstance();
    }

    @Override
    public void start() {
    }

    @Override
    public ChonCuaHangPresenterV4 setListener(OnStoreSelectedListener onStoreSelectedListener) {
        mOnStoreSelectedListener = onStoreSelectedListener;
        return this;
    }

    public ChonCuaHangPresenterV4 setNumberback(int number) {
        mNumberback = number;
        return this;
    }
}
