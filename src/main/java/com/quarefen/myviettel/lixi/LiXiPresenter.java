/*
 * Creates the LiXiFragment view and a LiXiInteractor, starts network requests through the
 * interactor and turns each response into calls on the view. Each callback that touches the view
 * first returns when Utils.isNullContext(getFragment()) is true, so no view method runs after that
 * check fails. Other methods push follow-up screens (full image, two card pickers, contact picker,
 * success page) into the same container view. The fee parsed in getFeeMoneyLucky is kept in mFree
 * and handed to the success screen, so that request has to finish before onChuyenTienSuccessLixi
 * for the fee to be there.
 */
package com.quarefen.myviettel.lixi;

import android.app.Activity;

import com.quarefen.myviettel.lixi.allcard.AllCardPresenter;
import com.quarefen.myviettel.lixi.allcardNew.AllCardNewPresenter;
import com.quarefen.myviettel.lixi.listener.SelectCardAndWishCallback;
import com.quarefen.myviettel.lixi.listener.SelectCardCallback;
import com.quarefen.myviettel.lixi.lixiSuccess.TranferLiXiSuccessPresenter;
import com.quarefen.myviettel.lixi.model.CardLixiTypeModel;
import com.quarefen.myviettel.lixi.model.GetDataGiftListResult;
import com.quarefen.myviettel.lixi.model.GroupCard;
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

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class LiXiPresenter extends Presenter<LiXiContract.View, LiXiContract.Interactor> implements LiXiContract.Presenter {

    private static final String TAG = LiXiPresenter.class.getSimpleName();

    /**
     * Holds the fragment created in onCreateView.
     */
    private LiXiFragment liXiFragment;

    /**
     * Holds the last fee parsed by getFeeMoneyLucky and is null until one parses; a later failed
     * parse leaves the previous value in place.
     */
    private Integer mFree;

    /**
     * Static setter that lets other classes overwrite the stored fee directly, without going
     * through getFeeMoneyLucky.
     */
    public static void setFree(LiXiPresenter liXiPresenter, Integer i) {
        liXiPresenter.mFree = i;
    }

    public LiXiPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public LiXiContract.View onCreateView() {
        // Keeps the new fragment in liXiFragment as well as returning it to the base Presenter.
        return liXiFragment = new LiXiFragment();
    }

    @Override
    public LiXiContract.Interactor onCreateInteractor() {
        return new LiXiInteractor(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void showFullImage(String img, String packCode, String money, String data, String dataCode, String cycle) {
        // Chains builder-style setters on a new presenter, then pushView shows the image screen in
        // this presenter's container.
        ImageShowPresenter imageShowPresenter = new ImageShowPresenter(mContainerView);
        imageShowPresenter.setLinkImage(img).setNumber(packCode).
                setMoney(money).setHighSpeed(data).setDataCode(dataCode).setCycle(cycle).pushView();
    }

    @Override
    public void viewAllCard(SelectCardCallback callback, CardLixiModel cardLixiModel) {
        AllCardPresenter allCardPresenter = new AllCardPresenter(mContainerView);
        allCardPresenter.setListener(callback).setCardLixiModelSelected(cardLixiModel).pushView();
    }

    @Override
    public void viewAllCard2(SelectCardAndWishCallback callback, CardLixiModel cardLixiModel, CardLixiTypeModel cardModel) {
        AllCardNewPresenter allCardNewPresenter = new AllCardNewPresenter(mContainerView);
        allCardNewPresenter.setListener(callback).setCardLixiModelSelected(cardLixiModel).setCardLixiTypeModel(cardModel).pushView();
    }

    @Override
    public void getLuckyMoneyGetCards(String isdn, int page, int pageSize, String statusCode) {
        // The cast requires the container view to be an Activity, or ClassCastException is thrown
        // before the request starts.
        mInteractor.getLuckyMoneyGetCardsLixi(isdn, page, pageSize, statusCode, new CommonCallback<CardLixiModelResult>((Activity) mContainerView) {
            @Override
            public void onSuccess(Call<CardLixiModelResult> call, Response<CardLixiModelResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment()))
                    return;
                // The body and its data must both be non-null; then the points value goes to the
                // view, otherwise the card error is shown.
                if (response.body() != null && response.body().getData() != null) {
                    mView.showSuccessLuckyMoneyGetPoint(response.body().getPoints());
                } else {
                    mView.showErrorCards();
                }
            }

            @Override
            public void onError(Call<CardLixiModelResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment()))
                    return;
                mView.showErrorCards();
            }
        });
    }

    @Override
    public void getAllCard(String isdn) {
        mInteractor.getAllCard(isdn, new CommonCallback<GroupCard>((Activity) mContainerView) {
            @Override
            public void onSuccess(Call<GroupCard> call, Response<GroupCard> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment()))
                    return;
                // Has the same shape as getLuckyMoneyGetCards, but the view receives the card data
                // itself.
                if (response.body() != null && response.body().getData() != null) {
                    mView.showSuccessLuckyMoneyGetCards(response.body().getData());
                } else {
                    mView.showErrorCards();
                }
            }

            @Override
            public void onError(Call<GroupCard> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment()))
                    return;
                mView.showErrorCards();
            }
        });
    }

    @Override
    public void getOTPLuckyMoney(String isdn) {
        // The progress dialog opens before the request, and both callbacks dismiss it before the
        // fragment check, so it closes even when the view is gone.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getOTPLuckyMoney(isdn, new ViettelCallback<OtpModel>((Activity) mContainerView) {
            @Override
            public void onViettelSuccess(Call<OtpModel> call, Response<OtpModel> response) {
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getFragment()))
                    return;
                // Fallback message used when the response has no error code or no message.
                String messageDefault = ngun.fwxn(7430);
                // A null error code counts as failure; only 0 is success, and any other code shows
                // the server's message.
                if (response.body().getErrorCode() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // The default expiry is 5 * 60 * 1000 = 300000 ms. A server expiry such as
                        // "120" becomes 120000 ms. A null time object or non-numeric text throws,
                        // is caught and keeps the default.
                        int timeExpire = 5 * 60 * 1000;
                        try {
                            timeExpire = Integer.parseInt(response.body().getTimeOtp().getExpiredTime()) * 1000;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mView.showSuccessOTPLuckyMoney(response.body().getMessage(), timeExpire);
                    } else {
                        mView.showErrorOTPLuckyMoney(response.body().getMessage() != null ? response.body().getMessage() : messageDefault);
                    }
                } else {
                    mView.showErrorOTPLuckyMoney(messageDefault);
                }
            }

            @Override
            public void onViettelFailure(Call<OtpModel> call) {
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getFragment()))
                    return;
                mView.showErrorOTPLuckyMoney(ngun.fwxn(7429));
            }
        });
    }

    @Override
    public void getListTranferLixiHistory(String isdn,int pageIndex, Integer startDate, Integer endDate, String isdnFrom, String toIsdn, boolean loadmore) {
        // Takes its context from getViewContext rather than casting the container; loadmore
        // reaches the view unchanged along with the data.
        CommonCallback<ListTranferMoneyHisResult> callback = new CommonCallback<ListTranferMoneyHisResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ListTranferMoneyHisResult> call, Response<ListTranferMoneyHisResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment()))
                    return;
                mView.getListTranfersLixi(response.body().getData(), loadmore);
            }

            @Override
            public void onError(Call<ListTranferMoneyHisResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment()))
                    return;
                mView.getListTranfersFailLixi();
            }
        };
        mInteractor.getListTranferMoneyHistoryLixi(isdn,pageIndex, startDate, endDate, isdnFrom, toIsdn, callback);
    }

    @Override
    public void getFeeMoneyLucky(String isdnFromValue, String toIsdnValue) {
        mInteractor.getFeeMoneyLucky(isdnFromValue, toIsdnValue, new CommonCallback<FeeChuyenTienResult>((Activity) mContainerView) {

            @Override
            public void onSuccess(Call<FeeChuyenTienResult> call, Response<FeeChuyenTienResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                // Only errorCode 0 shows the fee. A missing or non-numeric fee text is only logged
                // and leaves mFree unchanged.
                if (response.body().getErrorCode() == 0) {
                    mView.getFeeChuyenTienSuccessLixi(response.body());
                    try {
                        mFree = Integer.parseInt(response.body().getData().getFee());
                    } catch (Exception e) {
                        Logger.w(e);
                    }
                } else {
                    mView.getFeeFailLixi();
                }
            }

            @Override
            public void onError(Call<FeeChuyenTienResult> call) {
                // Here the fragment check comes before super.onError, so the base error handling
                // is skipped when the view is gone.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                super.onError(call);
                mView.getFeeFailLixi();
            }
        });
    }

    /**
     * Returns the stored fee, which may be null.
     */
    public Integer getFee() {
        return mFree;
    }

    @Override
    public void getCatpcha() {
        // With no connection a toast is shown and no request is made, so neither the success nor
        // the failure view method runs.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mInteractor.getCatpcha(new CommonCallback<GetCaptchaResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment()))
                    return;
                // Success needs the body's error code to equal 0; any other code, or a null
                // response or body, falls through to onGetCatpchaFail.
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode().equals(0)) {
                        mView.onGetCatpchaSuccess(response.body().getData());
                        return;
                    }
                }
                mView.onGetCatpchaFail();
            }

            @Override
            public void onError(Call<GetCaptchaResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment()))
                    return;
                mView.onGetCatpchaFail();
            }
        });
    }

    @Override
    public void showTabLixiSelectContact(List<ContactSync2> contacts, int maxNumber, boolean hasChecked) {
        // Passes null for one constructor argument; contacts chosen in the picker come back
        // through the anonymous listener and reload the view's contact list.
        MVTabLixiSelectContactPresenter mvTabLixiSelectContactPresenter = new MVTabLixiSelectContactPresenter(mContainerView, contacts, maxNumber, hasChecked, null, new OnChoosedContactListener() {
            @Override
            public void onChoosedContact(List<ContactSync2> list) {
                mView.reLoadListContact(list);
            }
        });
        mvTabLixiSelectContactPresenter.pushView();
    }

    @Override
    public void getDataGiftList(String type) {
        mInteractor.getDataGiftList(type, new CommonCallback<GetDataGiftListResult>((Activity) mContainerView) {
            @Override
            public void onViettelSuccess(Call<GetDataGiftListResult> call, Response<GetDataGiftListResult> response) {
                super.onViettelSuccess(call, response);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
            }

            // Only this failure callback calls the view, with a fixed message.
            @Override
            public void onViettelFailure(Call<GetDataGiftListResult> call) {
                super.onViettelFailure(call);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.showErrorDataGiftList("Hệ thống đang bận, vui lòng thử lại sau!");
            }
        });
    }

    @Override
    public void onChuyenTienSuccessLixi(String isdnFrom, double gemAmount, int point, String creditPoint, String tranNo) {
        // mFree is read at this moment, so the success screen gets the fee from the last
        // successful parse, or null if none parsed.
        TranferLiXiSuccessPresenter tranferSuccessPresenter = new TranferLiXiSuccessPresenter(mContainerView, mFree, isdnFrom, gemAmount, point, creditPoint, tranNo);
        tranferSuccessPresenter.pushView();
    }

    /**
     * Callback through which the contact picker returns the chosen contacts.
     */
    public interface OnChoosedContactListener {
        void onChoosedContact(List<ContactSync2> list);
    }
}
