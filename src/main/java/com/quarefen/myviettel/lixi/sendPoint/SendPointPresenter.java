/*
 * Presenter for the point-sending screen that sends requests through mInteractor and forwards each
 * result to mView. Most calls pass an anonymous callback whose success branch inspects the
 * response body and picks a success or error view method. Most of those handlers first return when
 * Utils.isNullContext(getFragment()) is true, so no view method runs once that check fires. The
 * only state shared between calls is mFree, written when a fee lookup succeeds and read when the
 * success screen is pushed, so getFeeMoneyLucky should complete before onChuyenTienSuccessLixi.
 */
package com.quarefen.myviettel.lixi.sendPoint;

import android.app.Activity;

import com.quarefen.myviettel.lixi.LiXiPresenter;
import com.quarefen.myviettel.lixi.allcard.AllCardPresenter;
import com.quarefen.myviettel.lixi.listener.SelectCardCallback;
import com.quarefen.myviettel.lixi.lixiSuccess.TranferLiXiSuccessPresenter;
import com.quarefen.myviettel.lixi.model.GetDataGiftListResult;
import com.quarefen.myviettel.lixi.model.OtpModel;
import com.quarefen.myviettel.lixi.showfullimage.ImageShowPresenter;
import com.quarefen.myviettel.lixi.tabLixiSelectContact.MVTabLixiSelectContactPresenter;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.model.CardLixiModelResult;
import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SendPointPresenter extends Presenter<SendPointContract.View, SendPointContract.Interactor>
        implements SendPointContract.Presenter {

    private static final String TAG = SendPointPresenter.class.getSimpleName();
    /**
     * Holds the fragment created in onCreateView; the same object is also returned as the view.
     */
    private SendPointFragment SendPointFragment;

    /**
     * Fee parsed from the last successful fee lookup; null until getFeeMoneyLucky succeeds with a
     * numeric fee, and it keeps its old value when a later fee string fails to parse.
     */
    private Integer mFree;

    public SendPointPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public void getCatpcha() {
        // Without a connection the request is not sent and only a toast is shown, so neither
        // onGetCatpchaFail nor onGetCatpchaSuccess runs.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mInteractor.getCatpcha(new CommonCallback<GetCaptchaResult>(getViewContext()) {
            @Override
            public void onError(Call<GetCaptchaResult> call) {
                super.onError(call);
                mView.onGetCatpchaFail();
            }

            @Override
            public void onSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                super.onSuccess(call, response);
                // A missing response or body, or any error code other than 0, counts as failure
                // and reaches the same view method as a network error.
                if (response == null || response.body() == null
                        || !response.body().getErrorCode().equals(0)) {
                    mView.onGetCatpchaFail();
                } else {
                    mView.onGetCatpchaSuccess(response.body().getData());
                }
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void viewAllCard(SelectCardCallback listener, CardLixiModel cardLixiModelSelected) {
        new AllCardPresenter(mContainerView).setListener(listener).setCardLixiModelSelected(cardLixiModelSelected).pushView();
    }

    @Override
    public void getDataGiftList(String number) {
        mInteractor.getDataGiftList(number, new CommonCallback<GetDataGiftListResult>((Activity) mContainerView) {
            @Override
            public void onViettelFailure(Call<GetDataGiftListResult> call) {
                super.onViettelFailure(call);
                if (Utils.isNullContext(getFragment())) return;
                mView.showErrorDataGiftList();
            }

            @Override
            public void onViettelSuccess(Call<GetDataGiftListResult> call, Response<GetDataGiftListResult> response) {
                super.onViettelSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                // Data is shown only when both the body and its data are present; otherwise the
                // same error view as a network failure is used.
                if (response.body() != null && response.body().getData() != null) {
                    mView.showSuccessDataGiftList(response.body().getData());
                } else {
                    mView.showErrorDataGiftList();
                }
            }
        });
    }

    @Override
    public void getLuckyMoneyGetCards(String pointA, int numOfCard, int page, String pointB) {
        mInteractor.getLuckyMoneyGetCardsLixi(pointA, numOfCard, page, pointB, new CommonCallback<CardLixiModelResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<CardLixiModelResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) return;
                mView.showErrorCards();
            }

            @Override
            public void onSuccess(Call<CardLixiModelResult> call, Response<CardLixiModelResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                if (response.body() != null && response.body().getData() != null) {
                    // Cards and the point balance come from one response, so both views update
                    // together; a body without data shows only the card error.
                    mView.showSuccessLuckyMoneyGetCards(response.body().getData());
                    mView.showSuccessLuckyMoneyGetPoint(response.body().getPoints());
                } else {
                    mView.showErrorCards();
                }
            }
        });
    }

    @Override

    public void getOTPLuckyMoney(String token) {
        // The progress dialog is shown before the call and dismissed first in both callbacks,
        // before the context guard, so it closes even when the view update is skipped.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getOTPLuckyMoney(token, new ViettelCallback<OtpModel>((Activity) mContainerView) {
            @Override
            public void onViettelFailure(Call<OtpModel> call) {
                // hide progress bar
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getFragment())) return;
                mView.showErrorOTPLuckyMoney();
            }

            @Override
            public void onViettelSuccess(Call<OtpModel> call, Response<OtpModel> response) {
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getFragment())) return;
                // Three outcomes: code 0 shows the OTP screen with a timeout, any other code shows
                // the server message or a fixed busy text, and a null code only shows a busy
                // toast.
                if (response.body().getErrorCode() != null) {
                    if (response.body().getErrorCode() == 0) {
                        int timeOut;
                        try {
                            // The expiry string is treated as seconds and turned into
                            // milliseconds, e.g. "60" gives 60 * 1000 = 60000.
                            timeOut = Integer.parseInt(response.body().getTimeOtp().getExpiredTime()) * 1000;
                        } catch (Exception e) {
                            // Any failure while reading or parsing the expiry, including a missing
                            // time object or non-numeric text, falls back to 30000 ms.
                            timeOut = 30 * 1000;
                            e.printStackTrace();
                        }
                        mView.showSuccessOTPLuckyMoney(response.body().getMessage(), timeOut);
                    } else {
                        mView.showErrorOTPLuckyMoney(response.body().getMessage() != null ? response.body().getMessage() : "Hệ thống đang bận, vui lòng thử lại sau!");
                    }
                } else {
                    Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.he_thong_dang_ban));
                }
            }
        });
    }

    @Override
    public void showFullImage(String linkImage, String numberImages, String transactionId, String statusDes,
                              String cardId, String time) {
        new ImageShowPresenter(mContainerView).setLinkImage(linkImage).setNumber(numberImages).setMoney(transactionId)
                .setHighSpeed(statusDes).setDataCode(cardId).setCycle(time).pushView();
    }

    @Override
    public void onChuyenTienSuccessLixi(String typePerson, double tranferMoney, int numberImage, String contentRegister, String cardId) {
            // mFree is passed as it stands, so it is null here unless a fee lookup has succeeded
            // earlier.
            new TranferLiXiSuccessPresenter(mContainerView, mFree, typePerson, tranferMoney, numberImage, contentRegister, cardId).pushView();
    }

    @Override
    public void getFeeMoneyLucky(String accFrom, String accTo) {
        mInteractor.getFeeMoneyLucky(accFrom, accTo, new CommonCallback<FeeChuyenTienResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<FeeChuyenTienResult> call) {
                // Here the guard runs before super.onError, so when it returns, the base handler
                // is skipped as well.
                if (Utils.isNullContext(getFragment())) return;
                super.onError(call);
                mView.getFeeFailLixi();
            }
            @Override
            public void onSuccess(Call<FeeChuyenTienResult> call, Response<FeeChuyenTienResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                if (response.body().getErrorCode() == 0) {
                    mView.getFeeChuyenTienSuccessLixi(response.body());
                    try {
                        // Fee text such as "1100" becomes 1100; a parse failure is only logged and
                        // leaves mFree unchanged, while the view has already received the full
                        // result.
                        mFree = Integer.parseInt(response.body().getData().getFee());
                    }catch (Exception w){
                        Logger.w(w);
                    }

                } else {
                    mView.getFeeFailLixi();
                }
            }
        });

    }

    @Override
    public void showTabLixiSelectContact(List<ContactSync2> contactSync2s, int temp) {
        // Contacts picked in the pushed screen come back through the listener and reload the
        // contact list on this view.
        new MVTabLixiSelectContactPresenter(mContainerView, contactSync2s, temp, false, null, new LiXiPresenter.OnChoosedContactListener() {
            @Override
            public void onChoosedContact(List<ContactSync2> contactSync2s) {
                mView.reLoadListContact(contactSync2s);
            }
        }).pushView();
    }


    @Override
    public void getListTranferLixiHistory(String accFrom, int page, Integer pageSize, Integer transType, String date, String contextSearch, boolean isLoad) {
        // isLoad is captured by the callback and passed unchanged to getListTranfersLixi together
        // with the page data.
        CommonCallback viettelCallback = new CommonCallback<ListTranferMoneyHisResult>(getViewContext()) {
            @Override
            public void onError(Call<ListTranferMoneyHisResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) return;
                mView.getListTranfersFailLixi();
            }

            @Override
            public void onSuccess(Call<ListTranferMoneyHisResult> call, Response<ListTranferMoneyHisResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                mView.getListTranfersLixi(response.body().getData(), isLoad);
            }
        };
        mInteractor.getListTranferMoneyHistoryLixi(accFrom, page, pageSize, transType, date, contextSearch, viettelCallback);
    }


    @Override
    public SendPointContract.Interactor onCreateInteractor() {
        return new SendPointInteractor(this);
    }

    @Override
    public SendPointContract.View onCreateView() {
        // Keeps a reference to the created fragment in addition to returning it as the view.
        return SendPointFragment = new SendPointFragment();
    }

    /**
     * Returns the parsed fee or null; the value is whatever the last successful fee lookup stored.
     */
    public Integer getFee(){
        return mFree;
    }
}
