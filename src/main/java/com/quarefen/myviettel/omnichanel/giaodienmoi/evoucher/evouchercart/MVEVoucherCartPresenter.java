/*
 * Drives the e-voucher cart screen: each call checks connectivity, shows progress, hands the
 * request to the interactor and turns the callback result into view calls. Cart rows are read from
 * Realm into mvGiftDetailModels as detached copies with their checkboxes cleared. When the cart
 * list request succeeds, each returned cart item is matched against those rows. Each match becomes
 * a gift-send request pushed on a stack, and the requests are sent one at a time, each callback
 * popping the next. When the stack is empty the progress is hidden and the view is told the
 * sending has finished.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchercart;

import android.os.Bundle;
import android.text.TextUtils;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCartModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVOmiPreOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartGetListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartPayRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartSubmitRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftSendRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVOmiPreOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartGetListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartPayResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartSubmitResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftSendResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers.MVMyEVoucherPresenter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.vietteldiscovery.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class MVEVoucherCartPresenter extends Presenter<MVEVoucherCartContract.View, MVEVoucherCartContract.Interactor> implements MVEVoucherCartContract.Presenter {
    /**
     * Working copy of the cart rows built by getListCart; handleCallingUrboxGiftSend matches
     * against it and lowers its quantities as requests are created.
     */
    private List<MVGiftDetailModel> mvGiftDetailModels = new ArrayList<>();
    /**
     * Pending gift-send requests, filled by handleCallingUrboxGiftSend and drained one per
     * completed send; being a stack, requests go out in reverse push order, e.g. pushed A, B, C
     * are sent C, B, A.
     */
    private Stack<MVUrboxGiftSendRequest> mvUrboxGiftSendRequests = new Stack<>();

    public static final String IS_PAY_SUCCESS = "IS_PAY_SUCCESS";

    public MVEVoucherCartPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public MVEVoucherCartContract.Interactor onCreateInteractor() {
        return new MVEVoucherCartInteractor(this);
    }

    @Override
    public void start() {

    }

    @Override
    public MVEVoucherCartContract.View onCreateView() {
        return MVEVoucherCartFragment.getInstance();
    }

    @Override
    public void callOmiPreOrder(MVOmiPreOrderRequest mvOmiPreOrderRequest) {
        // Without a connection only a toast is shown and progress is never started, so no
        // hideProgress is owed.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.omiPreOrder(mvOmiPreOrderRequest, new CommonCallback<MVOmiPreOrderResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVOmiPreOrderResponse> call) {
                super.onError(call);
                // View calls are skipped once the fragment has no context, so a late callback does
                // not touch a detached screen.
                if (!Utils.isNullContext(getFragment())) {
                    mView.hideProgress();
                }
            }

            @Override
            public void onSuccess(Call<MVOmiPreOrderResponse> call, Response<MVOmiPreOrderResponse> response) {
                super.onSuccess(call, response);
                if (!Utils.isNullContext(getFragment())) {
                    if (response != null && response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            mView.onCallOmiPreOrderSuccess(response.body().getData());
                        } else {
                            mView.onCallOmiPreOrderError(response.body().getMessage());
                        }
                    }
                    // Progress is hidden even when the body is null, so the spinner cannot stay up
                    // on an empty reply.
                    mView.hideProgress();
                }
            }
        });
    }

    @Override
    public void callUrboxCartGetList(MVUrboxCartGetListRequest mvUrboxCartGetListRequest) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.urboxCartGetList(mvUrboxCartGetListRequest, new CommonCallback<MVUrboxCartGetListResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVUrboxCartGetListResponse> call) {
                super.onError(call);
                mView.hideProgress();
                mView.onCallUrboxCartGetListError();
            }

            @Override
            public void onSuccess(Call<MVUrboxCartGetListResponse> call, Response<MVUrboxCartGetListResponse> response) {
                super.onSuccess(call, response);
                if (!Utils.isNullContext(getFragment())) {
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            // On success the progress is deliberately left showing; the gift-send
                            // chain hides it when its stack runs out. Matching uses the rows
                            // loaded by an earlier getListCart, and getListCart then rebuilds them
                            // from Realm, so the quantity decrements made while matching are
                            // replaced by fresh copies.
                            MVEVoucherCartPresenter.startUrboxGiftSend(MVEVoucherCartPresenter.this, response.body().getData());
                            MVEVoucherCartPresenter.this.getListCart();
                        } else {
                            mView.hideProgress();
                            mView.onCallUrboxCartGetListError();
                        }
                    } else {
                        mView.hideProgress();
                    }
                } else {
                    mView.hideProgress();
                }
            }
        });
    }

    @Override
    public void callUrboxCartPay(int typePayError, MVUrboxCartPayRequest mvUrboxCartPayRequest) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // Progress is shown only for type 1, yet hideProgress is called on every completed path;
        // typePayError is also passed back so the view can tell which flow the result belongs to.
        if (1 == typePayError) {
            mView.showProgress();
        }
        mInteractor.urboxCartPay(mvUrboxCartPayRequest, new CommonCallback<MVUrboxCartPayResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVUrboxCartPayResponse> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                // A transport error and a non-zero error code both report the same localized
                // message to the view.
                mView.onCallUrboxCartPayError(typePayError, getViewContext().getString(com.sellania.myviettel.R.string.huy_yeu_cau_khong_thanh_cong_vui_long_thu_lai));
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<MVUrboxCartPayResponse> call, Response<MVUrboxCartPayResponse> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.onCallUrboxCartPaySuccess(typePayError, response.body().getData());
                    } else {
                        mView.onCallUrboxCartPayError(typePayError, getViewContext().getString(com.sellania.myviettel.R.string.huy_yeu_cau_khong_thanh_cong_vui_long_thu_lai));
                    }
                }
                mView.hideProgress();
            }
        });
    }

    @Override
    public void callUrboxCartSubmit(MVUrboxCartSubmitRequest mvUrboxCartSubmitRequest) {
        // Unlike the other calls, this one has no connectivity check and shows no progress; a
        // non-zero error code still passes the response data, to the error callback.
        mInteractor.urboxCartSubmit(mvUrboxCartSubmitRequest, new CommonCallback<MVUrboxCartSubmitResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVUrboxCartSubmitResponse> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<MVUrboxCartSubmitResponse> call, Response<MVUrboxCartSubmitResponse> response) {
                super.onSuccess(call, response);
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.onCallUrboxCartSubmitSuccess(response.body().getData());
                    } else {
                        mView.onCallUrboxCartSubmitError(response.body().getData());
                    }
                }
            }
        });
    }

    @Override
    public void callUrboxGiftSend(MVUrboxGiftSendRequest mvUrboxGiftSendRequest) {
        // Losing the connection mid-chain clears the pending stack and ends the chain just as an
        // empty stack would, so the view always receives onCallUrboxGiftSendFinish.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            mvUrboxGiftSendRequests.clear();
            mView.hideProgress();
            mView.onCallUrboxGiftSendFinish();
            return;
        }
        // Both result hooks continue the chain, so a failed send does not stop the requests still
        // queued.
        mInteractor.urboxGiftSend(mvUrboxGiftSendRequest, new CommonCallback<MVUrboxGiftSendResponse>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<MVUrboxGiftSendResponse> call, Response<MVUrboxGiftSendResponse> response) {
                onFinish();
            }

            @Override
            public void onViettelFailure(Call<MVUrboxGiftSendResponse> call) {
                onFinish();
            }

            // Sends the next queued gift request, or finishes once the queue is empty
            private void onFinish() {
                if (getUrboxGiftSendRequests(MVEVoucherCartPresenter.this).size() > 0) {
                    MVEVoucherCartPresenter presenter = MVEVoucherCartPresenter.this;
                    // Recursing through callUrboxGiftSend means every queued request gets its own
                    // connectivity check before it is sent.
                    presenter.callUrboxGiftSend(getUrboxGiftSendRequests(presenter).pop());
                } else {
                    mView.hideProgress();
                    mView.onCallUrboxGiftSendFinish();
                }
            }
        });
    }

    @Override
    public void getListCart() {
        // The Realm instance comes from the same controller that supplies the cart rows, so the
        // copies below are made from that instance.
        RealmController realmController = RealmController.with(getViewContext());
        Realm realm = realmController.getRealm();
        // Keeps the same list object when one exists, emptying it rather than replacing it.
        if (mvGiftDetailModels == null) {
            mvGiftDetailModels = new ArrayList<>();
        } else {
            mvGiftDetailModels.clear();
        }

        for (MVGiftDetailModel mvModel : realmController.getAllEVoucherInCart(getViewContext())) {
            // copyFromRealm yields unmanaged objects, so the checkbox and quantity changes made
            // later need no Realm write transaction and are not saved back.
            mvGiftDetailModels.add(realm.copyFromRealm(mvModel));
        }
        for (MVGiftDetailModel mvModel : mvGiftDetailModels) {
            // Every row starts unselected each time the list is loaded; each row must have
            // non-null voucher info.
            mvModel.getVoucherInfo().setCheckBox(false);
        }
        mView.setListCart(mvGiftDetailModels);
    }

    @Override
    public void pushViewMyEVoucher() {
        Bundle data = new Bundle();
        // The flag stored under the key returned by ngun.fwxn(2869) is set to true and carried to
        // the my-e-voucher screen in the Bundle given to pushView.
        data.putBoolean(ngun.fwxn(2869), true);
        MVMyEVoucherPresenter mvMyEVoucherPresenter = new MVMyEVoucherPresenter(mContainerView);
        mvMyEVoucherPresenter.pushView(data);
    }

    /**
     * Static entry point that the anonymous list callback uses to start matching and sending on
     * the given presenter.
     */
    public static void startUrboxGiftSend(MVEVoucherCartPresenter presenter, List<MVCartModel> mvCartModels) {
        presenter.handleCallingUrboxGiftSend(mvCartModels);
    }

    private void handleCallingUrboxGiftSend(List<MVCartModel> mvCartModels) {
        MVUrboxGiftSendRequest mvUrboxGiftSendRequest;
        for (MVCartModel mvCartModel : mvCartModels) {
            // Each cart item consumes at most one row because of the break below. Example: two
            // cart items with the same id against a row of quantity 2 both match, leaving quantity
            // 0; a third such item finds no row.
            for (int i = 0; i < mvGiftDetailModels.size(); i++) {
                MVGiftDetailModel mvGiftDetailModel = mvGiftDetailModels.get(i);
                // A row qualifies only with the same id, a positive quantity and a non-empty
                // receiving phone; cart items with no qualifying row produce no request.
                if (mvCartModel.getId().equals(mvGiftDetailModel.getId()) && mvGiftDetailModel.getQuantity() > 0 && !TextUtils.isEmpty(mvGiftDetailModel.getPhoneReceive())) {
                    // The sender's token and mobile number are read from UserModel for every
                    // request; the expiry is converted from the cart item's expiredAt by
                    // DateTimeUtils.calcExpiredDate.
                    mvUrboxGiftSendRequest = new MVUrboxGiftSendRequest(UserModel.loadData(getViewContext()).getToken(),
                            UserModel.getMobileNumber(getViewContext()),
                            mvGiftDetailModel.getPhoneReceive(),
                            mvCartModel.getVoucher(),
                            mvCartModel.getCode(),
                            mvCartModel.getVoucherName(),
                            DateTimeUtils.calcExpiredDate(mvCartModel.getExpiredAt()));
                    mvUrboxGiftSendRequests.push(mvUrboxGiftSendRequest);
                    if (mvGiftDetailModel.getQuantity() > 0) {
                        mvGiftDetailModels.get(i).setQuantity(mvGiftDetailModel.getQuantity() - 1);
                    }
                    break;
                }
            }
        }
        // Stack.pop on an empty stack throws EmptyStackException, so an empty queue finishes here.
        if (mvUrboxGiftSendRequests.isEmpty()) {
            mView.hideProgress();
            mView.onCallUrboxGiftSendFinish();
            return;
        }
        // Only the first pop happens here; every later pop happens in the send callback's
        // onFinish.
        callUrboxGiftSend(mvUrboxGiftSendRequests.pop());
    }

    /**
     * Static accessor that gives the anonymous send callback the presenter's pending stack.
     */
    public static Stack<MVUrboxGiftSendRequest> getUrboxGiftSendRequests(MVEVoucherCartPresenter presenter) {
        return presenter.mvUrboxGiftSendRequests;
    }
}
