/*
 * Drives the all-gift-list screen. start sends the gift brand and city requests with the saved
 * user token, and callApi loads categories by parent. Each request first checks connectivity, then
 * runs through the interactor, and on a zero error code hands the data to the view. Brand and city
 * results are reduced to ProvinceModel id and name pairs in the two list fields before the view
 * gets them. The remaining calls build child screens on the same container, read the cart count,
 * or broadcast a sort choice over EventBus.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.eventbus.EventBusSort;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.evoucherallgiflistitem.MVEVoucherAllGiftListItemFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.evoucherallgiflistitem.MVEVoucherAllGiftListItemPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchercart.MVEVoucherCartPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCityModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftBrandModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCatByParentRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGetListCityRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftBrandRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCatByParentResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGetListCityResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftBrandResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers.MVMyEVoucherPresenter;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class MVEVoucherAllGiftListPresenter extends Presenter<MVEVoucherAllGiftListContract.View, MVEVoucherAllGiftListContract.Interactor>
        implements MVEVoucherAllGiftListContract.Presenter {

    /**
     * These lists are cleared before each load fills them, so running start again replaces the
     * entries rather than appending them a second time.
     */
    private ArrayList<ProvinceModel> mListLocations = new ArrayList<>();
    private ArrayList<ProvinceModel> mListTrademarks = new ArrayList<>();

    public MVEVoucherAllGiftListPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Used on transport failure, where no server message exists.
     */
    private void onFailureApi() {
        Toast.showToastShort(getViewContext(), R.string.error_fail_default);
    }

    /**
     * Prefers the server's message and falls back to the default error text when it is null.
     */
    private void responseFailure(String message) {
        if (message != null) {
            Toast.showToastShort(getViewContext(), message);
        } else {
            Toast.showToastShort(getViewContext(), R.string.error_fail_default);
        }
    }

    @Override
    public void callApi(MVUrboxCatByParentRequest mvUrboxCatByParentRequest) {
        // Without a connection a toast is shown and no request is sent, so the view gets no
        // callback at all.
        if(!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // Only this request shows progress; the brand and city loads run without it.
        mView.showProgress();
        mInteractor.callApiUrboxCatByParent(mvUrboxCatByParentRequest, new CommonCallback<MVUrboxCatByParentResponse>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<MVUrboxCatByParentResponse> call) {
                // Callbacks can arrive after the screen has lost its context. Returning first
                // skips even the base handling, so no toast or view call runs for that screen.
                if(getViewContext() == null) return;
                super.onViettelFailure(call);
                onFailureApi();
            }

            @Override
            public void onViettelSuccess(Call<MVUrboxCatByParentResponse> call, Response<MVUrboxCatByParentResponse> response) {
                if(getViewContext() == null) return;
                super.onViettelSuccess(call, response);

                // An error code of 0 counts as success; any other code shows the server message
                // through responseFailure.
                if (response.body().getErrorCode() == 0) {
                    mView.setupUI(response.body().getData());
                } else {
                    responseFailure(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void callApiUrboxGiftBand(MVUrboxGiftBrandRequest mvUrboxGiftBrandRequest) {
        if(!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // Unlike callApi, no progress is shown for this request.
        mInteractor.callApiUrboxGiftBand(mvUrboxGiftBrandRequest, new CommonCallback<MVUrboxGiftBrandResponse>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<MVUrboxGiftBrandResponse> call) {
                if(getViewContext() == null) return;
                super.onViettelFailure(call);
                onFailureApi();
            }

            @Override
            public void onViettelSuccess(Call<MVUrboxGiftBrandResponse> call, Response<MVUrboxGiftBrandResponse> response) {
                if(getViewContext() == null) return;
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    // fromArray with one list emits that list as a single item, so onNext runs
                    // once and then onComplete. observeOn puts both on the main thread, where
                    // mListTrademarks is filled and read.
                    Observable.fromArray(response.body().getData())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<List<MVGiftBrandModel>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(List<MVGiftBrandModel> value) {
                                    mListTrademarks.clear();
                                    for (int i = 0; i < value.size(); i++) {
                                        // Brands with an empty name are left out; for example,
                                        // entries (1, A), (2, empty) and (3, C) yield (1, A) and
                                        // (3, C).
                                        if (!value.get(i).getName().isEmpty()) {
                                            mListTrademarks.add(new ProvinceModel(value.get(i).getId(), value.get(i).getName()));
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                    // Runs after onNext, so the view receives the already filtered
                                    // list; the same list object is reused on every load.
                                    mView.listTrademarks(mListTrademarks);
                                }
                            });

                }
            }
        });
    }

    @Override
    public void callApiUrboxListCity(MVUrboxGetListCityRequest mvUrboxGetListCityRequest) {
        if(!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mInteractor.callApiUrboxGetListCity(mvUrboxGetListCityRequest, new CommonCallback<MVUrboxGetListCityResponse>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<MVUrboxGetListCityResponse> call) {
                if(getViewContext() == null) return;
                super.onViettelFailure(call);
                onFailureApi();
            }

            @Override
            public void onViettelSuccess(Call<MVUrboxGetListCityResponse> call, Response<MVUrboxGetListCityResponse> response) {
                if(getViewContext() == null) return;
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    // Follows the same single-emission flow as the brand list, writing into
                    // mListLocations instead.
                    Observable.fromArray(response.body().getData())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<List<MVCityModel>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(List<MVCityModel> value) {
                                    mListLocations.clear();
                                    for (int i = 0; i < value.size(); i++) {
                                        if (!value.get(i).getName().isEmpty()) {
                                            mListLocations.add(new ProvinceModel(value.get(i).getId(), value.get(i).getName()));
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                    mView.listCity(mListLocations);
                                }
                            });

                }
            }
        });
    }

    @Override
    public MVEVoucherAllGiftListItemFragment getFragmentItems(String key, List<MVVoucherInfoModel> mvVoucherInfoModels) {
        // Each call makes a new item presenter bound to this container, gives it the key and
        // vouchers, and returns its fragment, so every page gets its own presenter.
        return (MVEVoucherAllGiftListItemFragment) new MVEVoucherAllGiftListItemPresenter(mContainerView).setParams(key, mvVoucherInfoModels).getFragment();
    }

    @Override
    public void getNumberQuantityCart() {
        // The count is read through NumberUtils with the view context and passed to the view
        // immediately.
        int quantityCart = NumberUtils.getNumberQuantityCart(getViewContext());
        mView.setNumberQuantityCart(quantityCart);
    }

    @Override
    public void pushViewCart() {
        Bundle bundle = new Bundle();
        // A fresh cart presenter is pushed onto the same container view with an empty Bundle.
        MVEVoucherCartPresenter cartPresenter = new MVEVoucherCartPresenter(mContainerView);
        cartPresenter.pushView(bundle);
    }

    @Override
    public void pushViewMyVoucher() {
        Bundle bundle = new Bundle();
        // Opens the user's own vouchers screen the same way, with a new presenter on this
        // container and an empty Bundle.
        MVMyEVoucherPresenter cartPresenter = new MVMyEVoucherPresenter(mContainerView);
        cartPresenter.pushView(bundle);
    }

    @Override
    public void sort(String type, String get) {
        // The presenter does no sorting itself; type and get travel in an EventBusSort on the
        // default bus to whatever subscribers are registered.
        EventBus.getDefault().post(new EventBusSort(type, get));
    }

    @Override
    public MVEVoucherAllGiftListContract.View onCreateView() {
        return MVEVoucherAllGiftListFragment.getInstance();
    }

    @Override
    public MVEVoucherAllGiftListContract.Interactor onCreateInteractor() {
        // The interactor is created with this presenter.
        return new MVEVoucherAllGiftListInteractor(this);
    }

    @Override
    public void start() {
        // The two loads are independent, and their callbacks may return in either order; each
        // fills only its own list and view call. The token is read from UserModel separately for
        // each request, and categories are loaded only through callApi, not here.
        MVUrboxGiftBrandRequest mvUrboxGiftBrandRequest = new MVUrboxGiftBrandRequest(UserModel.loadData(getViewContext()).getToken());
        callApiUrboxGiftBand(mvUrboxGiftBrandRequest);

        MVUrboxGetListCityRequest urboxGetListCityRequest = new MVUrboxGetListCityRequest(UserModel.loadData(getViewContext()).getToken());
        callApiUrboxListCity(urboxGetListCityRequest);
    }
}
