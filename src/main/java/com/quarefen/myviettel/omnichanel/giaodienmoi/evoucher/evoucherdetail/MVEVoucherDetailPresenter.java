/*
 * Presents the e-voucher detail screen: it creates its fragment view and interactor, opens the
 * cart and my-vouchers screens on the shared container, and hands out new fragments for the
 * information, condition and store-location tabs. Adding to the cart writes to local storage
 * through RealmController, keyed by voucher id and receiving phone. Every network method except
 * the cart submit first checks connectivity, showing a toast and stopping when offline, then
 * passes its request to the interactor with a CommonCallback. Error code 0 in the response body
 * counts as success; other codes and call failures go to the view's error methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchercart.MVEVoucherCartPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.tabs.condition.MVEVoucherConditionPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.tabs.information.MVEVoucherInformationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.tabs.storelocation.MVEVoucherStoreLocationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVOmiPreOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartGetListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartPayRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartSubmitRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftCheckSendRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftDetailRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftSendRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVOmiPreOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartGetListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartPayResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartSubmitResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftCheckSendResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftDetailResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftSendResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers.MVMyEVoucherPresenter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.regex.Pattern;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The contract's View and Interactor types give the inherited mView and mInteractor fields the
 * detail screen's methods used below.
 */
public class MVEVoucherDetailPresenter extends Presenter<MVEVoucherDetailContract.View, MVEVoucherDetailContract.Interactor>
        implements MVEVoucherDetailContract.Presenter {

    public static final String IS_PAY_SUCCESS = "IS_PAY_SUCCESS";

    public MVEVoucherDetailPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {
    }

    @Override
    public MVEVoucherDetailContract.View onCreateView() {
        return MVEVoucherDetailFragment.getInstance();
    }

    @Override
    public MVEVoucherDetailContract.Interactor onCreateInteractor() {
        // The interactor gets a reference to this presenter; every request method below hands its
        // call to it.
        return new MVEVoucherDetailInteractor(this);
    }

    @Override
    public void pushViewCart() {
        Bundle args = new Bundle();

        // The cart screen is pushed with an empty bundle onto the same container this presenter
        // uses.
        MVEVoucherCartPresenter screen = new MVEVoucherCartPresenter(mContainerView);
        screen.pushView(args);
    }

    @Override
    public void pushViewMyEVoucher() {
        Bundle args = new Bundle();
        // The my-vouchers screen receives one boolean argument, true, under the key returned by
        // decoder.decrypt(5414).
        args.putBoolean(decoder.decrypt(5414), true);

        MVMyEVoucherPresenter screen = new MVMyEVoucherPresenter(mContainerView);
        screen.pushView(args);
    }

    @Override
    public void addVoucherToCart(MVGiftDetailModel item, String phoneReceive) {
        // 1 check so luong cart
        RealmController realmController = RealmController.with(getViewContext());

        // The cart key starts as the voucher id; with a non-empty receiving phone, the string from
        // decoder.decrypt(5413) and the phone are appended and the phone is stored on the item. So
        // one voucher sent to two phones yields two separate keys, while with no phone the key is
        // the bare id.
        String idVoucher = item.getVoucherInfo().getId();
        if (!TextUtils.isEmpty(phoneReceive)) {
            idVoucher += decoder.decrypt(5413) + phoneReceive;
            item.setPhoneReceive(phoneReceive);
        }
        // The plain id is set before the lookup because the existence check and the quantity read
        // both query by item.getId() together with phoneReceive.
        item.setId(item.getVoucherInfo().getId());
        item.setIdWithPhoneReceive(idVoucher);
        boolean isExist = realmController.isExistVoucherInCart(getViewContext(), item.getId(), phoneReceive);
        // An existing entry raises the count by one, e.g. a stored quantity of 2 becomes 3 on the
        // item; a new entry starts at 1.
        if (isExist) {
            int quantity = realmController.getVoucherById(getViewContext(), item.getId(), phoneReceive).getQuantity();
            item.setQuantity(quantity + 1);
        } else {
            item.setQuantity(1);
        }
        // The item, now carrying the new total, is saved through RealmController, and the boolean
        // result alone picks the success or fail callback.
        boolean isAddSuccess = realmController.addEVoucherToCartWithPhoneReceive(getViewContext(), item);
        if (isAddSuccess) {
            mView.addVoucherToCartSuccess();
        } else {
            mView.addVoucherToCartFail();
        }
    }

    @Override
    public void getNumberQuantityCart() {
        // The count is read from the stored cart by NumberUtils and passed to the view unchanged.
        int count = NumberUtils.getNumberQuantityCart(getViewContext());
        mView.setNumberQuantityCart(count);
    }

    @Override
    public void callUrboxGiftSend(MVUrboxGiftSendRequest request) {
        // When offline only a toast appears; no progress is shown and the view gets no result
        // callback.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        //region show loading
        mView.showProgress();
        //endregion

        mInteractor.urboxGiftSend(request, new CommonCallback<MVUrboxGiftSendResponse>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<MVUrboxGiftSendResponse> call, Response<MVUrboxGiftSendResponse> response) {
                mView.hideProgress();
                // Progress is hidden before the body is checked. A null body ends here with no
                // result callback; code 0 passes the server message as success and any other code
                // passes it as an error.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.onCallUrboxGiftSendSuccess(response.body().getMessage());
                    } else {
                        mView.onCallUrboxGiftSendError(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<MVUrboxGiftSendResponse> call) {
                mView.hideProgress();
                Context context = getViewContext();
                // The default error text is read from resources, so with no context the error
                // callback is skipped after hiding progress.
                if (context == null) {
                    return;
                }
                mView.onCallUrboxGiftSendError(getViewContext().getString(R.string.error_fail_default));
            }
        });
    }

    @Override
    public ViewFragment getEVoucherInformationFragment() {
        // Each tab getter builds a new presenter on this container and returns its fragment, so
        // every call gives a new tab instance.
        return (ViewFragment) new MVEVoucherInformationPresenter(mContainerView).getFragment();
    }

    @Override
    public ViewFragment getEVoucherConditionFragment() {
        return (ViewFragment) new MVEVoucherConditionPresenter(mContainerView).getFragment();
    }

    @Override
    public ViewFragment getEVoucherStoreLocationFragment() {
        return (ViewFragment) new MVEVoucherStoreLocationPresenter(mContainerView).getFragment();
    }

    @Override
    public void validatePhoneReceiveVoucher(String phoneReceive, int action) {
        String errorMessage = null;
        // With no context nothing is shown, since every error message comes from resources.
        if (getViewContext() == null) {
            return;
        }
        // phoneReceive must not be null because trim is called on it. Checks run in order and the
        // first failure sets the message: blank after trimming, then length under 9 or over 11 or
        // no match for the pattern from decoder.decrypt(5415), then equal to the user's own
        // number. The length test uses the untrimmed text, so a 10-digit number with two trailing
        // spaces has length 12 and fails the second check.
        if (TextUtils.isEmpty(phoneReceive.trim())) {
            errorMessage = getViewContext().getString(com.sellania.myviettel.R.string.e_voucher_error_miss_phone_receive);
        } else if (phoneReceive.length() < 9 || phoneReceive.length() > 11 || !Pattern.matches(decoder.decrypt(5415), phoneReceive)) {
            errorMessage = getViewContext().getString(com.sellania.myviettel.R.string.e_voucher_error_phone_receive);
        } else if (phoneReceive.equals(UserModel.getMobileNumber(getViewContext()))) {
            errorMessage = getViewContext().getString(com.sellania.myviettel.R.string.e_voucher_error_same_phone_sender);
        }
        // errorMessage stays null when every check passes, and the view is still called, with
        // null, and with action handed back unchanged.
        mView.showErrorPhoneReceive(errorMessage, action);
    }

    @Override
    public void getUrBoxGiftDetail(MVUrboxGiftDetailRequest request) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();
        mInteractor.getUrBoxGiftDetail(request, new CommonCallback<MVUrboxGiftDetailResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<MVUrboxGiftDetailResponse> call, Response<MVUrboxGiftDetailResponse> response) {
                // super.onSuccess runs first, so CommonCallback's own handling happens before the
                // view is updated.
                super.onSuccess(call, response);
                mView.hideProgress();
                // Only error code 0 is passed on as success. Any other code is treated as
                // failure.
                if (response.body() != null && response.body().getErrorCode() == 0)
                    mView.getUrBoxGiftDetailSuccess(response.body());
                else mView.getUrBoxGiftDetailFail();
            }

            @Override
            public void onError(Call<MVUrboxGiftDetailResponse> call) {
                super.onError(call);
                mView.hideProgress();
                // A failed call always hides progress and reports the fail callback.
                mView.getUrBoxGiftDetailFail();
            }
        });
    }

    @Override
    public void callUrboxCartGetList(MVUrboxCartGetListRequest request) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();
        mInteractor.urboxCartGetList(request, new CommonCallback<MVUrboxCartGetListResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<MVUrboxCartGetListResponse> call, Response<MVUrboxCartGetListResponse> response) {
                super.onSuccess(call, response);
                // With the fragment's context gone, only progress is hidden. On code 0 the data
                // goes to the success callback and progress is not hidden here; a non-zero code
                // hides progress and reports an error, and a null body just hides progress.
                if (!Utils.isNullContext(getFragment())) {
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            mView.onCallUrboxCartGetListSuccess(response.body().getData());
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

            @Override
            public void onError(Call<MVUrboxCartGetListResponse> call) {
                super.onError(call);
                mView.hideProgress();
                // Failures hide progress and report the list error with no message.
                mView.onCallUrboxCartGetListError();
            }
        });
    }

    @Override
    public void callUrboxGiftCheckSend(MVUrboxGiftCheckSendRequest request) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();
        mInteractor.urboxGiftCheckSend(request, new CommonCallback<MVUrboxGiftCheckSendResponse>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<MVUrboxGiftCheckSendResponse> call, Response<MVUrboxGiftCheckSendResponse> response) {
                mView.hideProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.onCallUrboxGiftCheckSendSuccess(response.body().data);
                    } else {
                        // A non-zero code reports the server message and then also calls
                        // getUrBoxGiftDetailFail; the failure path below does the same with the
                        // default message. A null body only hides progress.
                        mView.onCallUrboxGiftCheckSendError(response.body().getMessage());
                        mView.getUrBoxGiftDetailFail();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<MVUrboxGiftCheckSendResponse> call) {
                mView.hideProgress();
                Context context = getViewContext();
                // With no context, progress is hidden and neither error callback runs.
                if (context == null) {
                    return;
                }
                mView.onCallUrboxGiftCheckSendError(getViewContext().getString(R.string.error_fail_default));
                mView.getUrBoxGiftDetailFail();
            }
        });
    }

    @Override
    public void callUrboxCartPay(int type, MVUrboxCartPayRequest request) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        // Progress is shown only when type is 1, yet both callbacks call hideProgress for any
        // type. type is passed back unchanged to the success and error callbacks.
        if (1 == type) {
            mView.showProgress();
        }
        mInteractor.urboxCartPay(request, new CommonCallback<MVUrboxCartPayResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<MVUrboxCartPayResponse> call, Response<MVUrboxCartPayResponse> response) {
                super.onSuccess(call, response);
                // If the fragment's context is gone the callback returns at once, before
                // hideProgress, so the view gets no call at all.
                if (Utils.isNullContext(getFragment())) return;
                if (response != null) {
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            mView.onCallUrboxCartPaySuccess(type, response.body().getData());
                        } else {
                            // A non-zero code shows a fixed message from resources instead of the
                            // server's; a null body only hides progress.
                            mView.onCallUrboxCartPayError(type, getViewContext().getString(com.sellania.myviettel.R.string.huy_yeu_cau_khong_thanh_cong_vui_long_thu_lai));
                        }
                    }
                }
                mView.hideProgress();
            }

            @Override
            public void onError(Call<MVUrboxCartPayResponse> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) return;
                // Failures report the same fixed message as a non-zero code.
                mView.onCallUrboxCartPayError(type, getViewContext().getString(com.sellania.myviettel.R.string.huy_yeu_cau_khong_thanh_cong_vui_long_thu_lai));
                mView.hideProgress();
            }
        });
    }

    @Override
    public void callOmiPreOrder(MVOmiPreOrderRequest requestBody) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();

        mInteractor.omiPreOrder(requestBody, new CommonCallback<MVOmiPreOrderResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<MVOmiPreOrderResponse> call, Response<MVOmiPreOrderResponse> response) {
                super.onSuccess(call, response);
                // With the context present, progress is hidden after any body handling; a null
                // response or body only hides it. Code 0 passes the data, other codes pass the
                // server message.
                if (!Utils.isNullContext(getFragment())) {
                    if (response != null && response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            mView.onCallOmiPreOrderSuccess(response.body().getData());
                        } else {
                            mView.onCallOmiPreOrderError(response.body().getMessage());
                        }
                    }
                    mView.hideProgress();
                }
            }

            @Override
            public void onError(Call<MVOmiPreOrderResponse> call) {
                super.onError(call);
                // A failure only hides progress; the view gets no error callback.
                if (!Utils.isNullContext(getFragment())) {
                    mView.hideProgress();
                }
            }
        });
    }

    @Override
    public void callUrboxCartSubmit(MVUrboxCartSubmitRequest request) {
        // Runs with no connectivity check and no progress. Both branches hand getData() to the
        // view, the error branch included, and a null body or a failed call reaches the view not
        // at all.
        mInteractor.urboxCartSubmit(request, new CommonCallback<MVUrboxCartSubmitResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<MVUrboxCartSubmitResponse> call, Response<MVUrboxCartSubmitResponse> response) {
                super.onSuccess(call, response);
                if (response != null) {
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            mView.onCallUrboxCartSubmitSuccess(response.body().getData());
                        } else {
                            mView.onCallUrboxCartSubmitError(response.body().getData());
                        }
                    }
                }
            }

            @Override
            public void onError(Call<MVUrboxCartSubmitResponse> call) {
                super.onError(call);
            }
        });
    }
}
