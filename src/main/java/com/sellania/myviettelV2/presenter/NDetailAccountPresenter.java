/*
 * Drives the account-detail screen. Each public request method follows the same steps: it checks
 * connectivity, shows the shared charge progress indicator, and gives the interactor a
 * CommonCallback that reports the result or a failure back to the view and hides the indicator.
 * The four mobile requests first turn the bill-cycle month and year into a yyyy-MM-dd range held
 * in mFromDate and mToDate; the request reads that range, and getFromDate and getToDate expose it
 * afterwards. Home-phone requests send the month and year as numbers and leave that range
 * untouched. The user token is reloaded from UserModel on every request, and network failures show
 * a generic message from resources.
 */
package com.sellania.myviettelV2.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Result;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.delegate.NDetailAccountContract;
import com.sellania.myviettelV2.model.GetMbPosChargeResult;
import com.sellania.myviettelV2.model.GetMbPosDetailInLandResult;
import com.sellania.myviettelV2.model.GetMbPosSmsChargeResult;
import com.sellania.myviettelV2.model.GetMbPosTotalFeeResult;
import com.sellania.vietteldiscovery.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class NDetailAccountPresenter implements NDetailAccountContract.Presenter {
    private NDetailAccountInteractor interactor;

    private NDetailAccountContract.View iView;
    /**
     * Start of the last computed range in yyyy-MM-dd. It is empty until a mobile request runs
     * getFromDateToDate, and each later mobile request overwrites it, as it does mToDate.
     */
    private String mFromDate = "";
    private String mToDate = "";

    /**
     * One shared formatter produces every date string sent with the mobile requests. Both ends of
     * the range use the same pattern.
     */
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");


    public NDetailAccountPresenter(NDetailAccountContract.View iView) {
        this.iView = iView;
        this.interactor = new NDetailAccountInteractor();
    }

    /**
     * Static accessor used inside the anonymous callbacks to reach the view through
     * NDetailAccountPresenter.this. It returns iView as it is when the response arrives.
     */
    public static NDetailAccountContract.View getView(NDetailAccountPresenter presenter) {
        return presenter.iView;
    }

    /**
     * Computes a range of at most seven days, both ends inclusive, that lies inside the given bill
     * cycle. billCycleMonth is 1-based and is turned into Calendar's 0-based month below.
     */
    private void getFromDateToDate(int billCycleMonth, int billCycleYear){
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);

        Calendar calendarTemp = Calendar.getInstance();
        // calendarTemp keeps the current time of day; only year, month and day are set. The day is
        // then moved to that month's last day, for example 28 or 29 for February and 30 or 31 for
        // other months.
        calendarTemp.set(billCycleYear, billCycleMonth - 1, 1);
        calendarTemp.set(Calendar.DATE, calendarTemp.getActualMaximum(Calendar.DATE));
        // If the cycle is the current month, the range ends today. For example, on day 15 the
        // range runs from day 9 to day 15. On day 4 it is clamped to day 1 through day 4, so it
        // never reaches into the previous month.
        if(calendar.get(Calendar.MONTH) == calendarTemp.get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == calendarTemp.get(Calendar.YEAR)){
            mToDate = dateFormat.format(calendar.getTime());
            // The test is greater than 6. On day 7, subtracting 6 would also give day 1, so both
            // branches agree at that boundary.
            if(calendar.get(Calendar.DATE) > 6){
                calendar.add(Calendar.DATE, -6);
            }else {
                calendar.set(Calendar.DATE, 1);
            }
            mFromDate = dateFormat.format(calendar.getTime());
        }else {
            mToDate = dateFormat.format(calendarTemp.getTime());
            calendarTemp.add(Calendar.DATE, -6);
            mFromDate = dateFormat.format(calendarTemp.getTime());
        }


    }

    /**
     * The view's activity is used for the connectivity check, the toast, building the callback and
     * loading the stored user.
     */
    private Activity getViewContext() {
        return iView.getActivity();
    }
    @Override
    public void getMbPosChargeAll(Integer pageName, String identityCustomer, String isdn, int offset, int limit, String channelCode, String channelUserName, String posCode, int billCycleMonth, int billCycleYear, String agentCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        getFromDateToDate(billCycleMonth, billCycleYear);
        iView.showProgressCharge();
        interactor.getMbPosChargeAll(new CommonCallback<GetMbPosChargeResult>(getViewContext(), false) {
            @Override
            public void onError(Call<GetMbPosChargeResult> call) {
                super.onError(call);
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
                getView(NDetailAccountPresenter.this).onFailedMbPosDetailAll(getView(NDetailAccountPresenter.this).getContext().getString(R.string.he_thong_ban_new));
            }

            @Override
            public void onSuccess(Call<GetMbPosChargeResult> call, Response<GetMbPosChargeResult> response) {
                super.onSuccess(call, response);
                // Error code 20 in the body goes to onFailOTPMbPosDetailAll with the whole body.
                // Every other code, including other non-zero ones, goes to
                // onSuccessMbPosDetailAll.
                if (response.body().getErrorCode() ==20)
                    getView(NDetailAccountPresenter.this).onFailOTPMbPosDetailAll(response.body());
                else {
                    getView(NDetailAccountPresenter.this).onSuccessMbPosDetailAll(response.body());
                    ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
                }
            }
        }, UserModel.loadData(getViewContext()).getToken(), identityCustomer, isdn,0, 20, channelCode, channelUserName, posCode, mFromDate, mToDate, agentCode);
    }

    @Override
    public void getMbPosDetailInLand(Integer pageName, String identityCustomer, String isdn, int offset, int limit, String channelCode, String channelUserName, String posCode, int billCycleMonth, int billCycleYear, String agentCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        getFromDateToDate(billCycleMonth, billCycleYear);
        iView.showProgressCharge();
        interactor.getMbPosDetailInLand(new CommonCallback<GetMbPosDetailInLandResult>(getViewContext(), false) {
            @Override
            public void onError(Call<GetMbPosDetailInLandResult> call) {
                super.onError(call);
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
                getView(NDetailAccountPresenter.this).onFailedMbPosDetailInLand(getView(NDetailAccountPresenter.this).getContext().getString(R.string.he_thong_ban_new));
            }

            @Override
            public void onSuccess(Call<GetMbPosDetailInLandResult> call, Response<GetMbPosDetailInLandResult> response) {
                super.onSuccess(call, response);
                getView(NDetailAccountPresenter.this).onSuccessMbPosDetailInLand(response.body());
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
            }
        }, UserModel.loadData(getViewContext()).getToken(), identityCustomer, isdn,0, 20, channelCode, channelUserName, posCode, mFromDate, mToDate, agentCode);
    }

    @Override
    public void getMbPosSms(Integer pageName, String identityCustomer, String isdn, int offset, int limit, String channelCode, String channelUserName, String posCode, int billCycleMonth, int billCycleYear, String agentCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        getFromDateToDate(billCycleMonth, billCycleYear);
        iView.showProgressCharge();
        interactor.getMbPosSms(new CommonCallback<GetMbPosSmsChargeResult>(getViewContext(), false) {
            @Override
            public void onError(Call<GetMbPosSmsChargeResult> call) {
                super.onError(call);
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
                getView(NDetailAccountPresenter.this).onFailedMbPosSms(getView(NDetailAccountPresenter.this).getContext().getString(R.string.he_thong_ban_new));
            }

            @Override
            public void onSuccess(Call<GetMbPosSmsChargeResult> call, Response<GetMbPosSmsChargeResult> response) {
                super.onSuccess(call, response);
                getView(NDetailAccountPresenter.this).onSuccessMbPosSms(response.body());
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
            }
        }, UserModel.loadData(getViewContext()).getToken(), identityCustomer, isdn,0, 20, channelCode, channelUserName, posCode, mFromDate, mToDate, agentCode);
    }

    @Override
    public void getMbPosVasFee(Integer pageName, String identityCustomer, String isdn, int offset, int limit, String channelCode, String channelUserName, String posCode, int billCycleMonth, int billCycleYear, String agentCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        getFromDateToDate(billCycleMonth, billCycleYear);
        iView.showProgressCharge();
        interactor.getMbPosVasFee(new CommonCallback<GetMbPosTotalFeeResult>(getViewContext(), false) {
            @Override
            public void onError(Call<GetMbPosTotalFeeResult> call) {
                super.onError(call);
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
                getView(NDetailAccountPresenter.this).onFailedMbPosVasFee(getView(NDetailAccountPresenter.this).getContext().getString(R.string.he_thong_ban_new));
            }

            @Override
            public void onSuccess(Call<GetMbPosTotalFeeResult> call, Response<GetMbPosTotalFeeResult> response) {
                super.onSuccess(call, response);
                getView(NDetailAccountPresenter.this).onSuccessMbPosVasFee(response.body());
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
            }
        }, UserModel.loadData(getViewContext()).getToken(), identityCustomer, isdn,0, 20, channelCode, channelUserName, posCode, mFromDate, mToDate, agentCode);
    }

    @Override
    public void getMbPosHomePhoneChargeAll(Integer pageName, String identityCustomer, String isdn, int offset, int limit, String channelCode, String channelUserName, String posCode, int billCycleMonth, int billCycleYear, String agentCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        iView.showProgressCharge();
        interactor.getMbPosHomePhoneChargeAll(new CommonCallback<GetMbPosChargeResult>(getViewContext(), false) {
            @Override
            public void onError(Call<GetMbPosChargeResult> call) {
                super.onError(call);
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
                getView(NDetailAccountPresenter.this).onFailedMbPosDetailAll(getView(NDetailAccountPresenter.this).getContext().getString(R.string.he_thong_ban_new));
            }

            @Override
            public void onSuccess(Call<GetMbPosChargeResult> call, Response<GetMbPosChargeResult> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() ==20)
                    getView(NDetailAccountPresenter.this).onFailOTPMbPosDetailAll(response.body());
                else {
                getView(NDetailAccountPresenter.this).onSuccessMbPosDetailAll(response.body());
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
            }
            }
        }, UserModel.loadData(getViewContext()).getToken(), identityCustomer, isdn,0, 20, channelCode, channelUserName, posCode, billCycleMonth, billCycleYear, agentCode);
    }

    @Override
    public void getMbPosHomePhoneDetailInLand(Integer pageName, String identityCustomer, String isdn, int offset, int limit, String channelCode, String channelUserName, String posCode, int billCycleMonth, int billCycleYear, String agentCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        iView.showProgressCharge();
        interactor.getMbPosHomePhoneDetailInLand(new CommonCallback<GetMbPosDetailInLandResult>(getViewContext(), false) {
            @Override
            public void onError(Call<GetMbPosDetailInLandResult> call) {
                super.onError(call);
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
                getView(NDetailAccountPresenter.this).onFailedMbPosDetailInLand(getView(NDetailAccountPresenter.this).getContext().getString(R.string.he_thong_ban_new));
            }

            @Override
            public void onSuccess(Call<GetMbPosDetailInLandResult> call, Response<GetMbPosDetailInLandResult> response) {
                super.onSuccess(call, response);
                getView(NDetailAccountPresenter.this).onSuccessMbPosDetailInLand(response.body());
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
            }
        }, UserModel.loadData(getViewContext()).getToken(), identityCustomer, isdn,0, 20, channelCode, channelUserName, posCode, billCycleMonth, billCycleYear, agentCode);
    }

    @Override
    public void getMbPosHomePhoneVasFee(Integer pageName, String identityCustomer, String isdn, int offset, int limit, String channelCode, String channelUserName, String posCode, int billCycleMonth, int billCycleYear, String agentCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        iView.showProgressCharge();
        interactor.getMbPosHomePhoneVasFee(new CommonCallback<GetMbPosTotalFeeResult>(getViewContext(), false) {
            @Override
            public void onError(Call<GetMbPosTotalFeeResult> call) {
                super.onError(call);
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
                getView(NDetailAccountPresenter.this).onFailedMbPosVasFee(getView(NDetailAccountPresenter.this).getContext().getString(R.string.he_thong_ban_new));
            }

            @Override
            public void onSuccess(Call<GetMbPosTotalFeeResult> call, Response<GetMbPosTotalFeeResult> response) {
                super.onSuccess(call, response);
                getView(NDetailAccountPresenter.this).onSuccessMbPosVasFee(response.body());
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
            }
        }, UserModel.loadData(getViewContext()).getToken(), identityCustomer, isdn,0, 20, channelCode, channelUserName, posCode, billCycleMonth, billCycleYear, agentCode);
    }

    @Override
    public void getMbPosHomePhoneSms(Integer pageName, String identityCustomer, String isdn, int offset, int limit, String channelCode, String channelUserName, String posCode, int billCycleMonth, int billCycleYear, String agentCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        iView.showProgressCharge();
        interactor.getMbPosHomePhoneSms(new CommonCallback<GetMbPosSmsChargeResult>(getViewContext(), false) {
            @Override
            public void onError(Call<GetMbPosSmsChargeResult> call) {
                super.onError(call);
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
                getView(NDetailAccountPresenter.this).onFailedMbPosSms(getView(NDetailAccountPresenter.this).getContext().getString(R.string.he_thong_ban_new));
            }

            @Override
            public void onSuccess(Call<GetMbPosSmsChargeResult> call, Response<GetMbPosSmsChargeResult> response) {
                super.onSuccess(call, response);
                getView(NDetailAccountPresenter.this).onSuccessMbPosSms(response.body());
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
            }
        }, UserModel.loadData(getViewContext()).getToken(), identityCustomer, isdn,0, 20, channelCode, channelUserName, posCode, billCycleMonth, billCycleYear, agentCode);

    }

    /**
     * Returns the end of the last range computed by a mobile request, or the empty initial value
     * if none has run.
     */
    public String getToDate() {
        return mToDate;
    }

    public String getFromDate() {
        return mFromDate;
    }


    @Override
    public void getMbPosTotalFeeV2(String identityCustomer, String isdn, int offset, int size, boolean isDurring) {
        if (!NetworkUtils.isConnect(iView.getContext())) {
            Toast.showToast(iView.getContext(), R.string.msg_network_not_available);
            iView.onFailedDataCharge(iView.getContext().getString(R.string.khong_co_du_lieu));
            return;
        }
        if (!isDurring) {
            iView.showProgressCharge();
        }
        // This request takes its context from iView.getContext and iView.getActivity directly
        // rather than from getViewContext.
        interactor.getMbPosTotalFeeV2(UserModel.loadData(iView.getContext()).getToken(), identityCustomer, isdn, offset, size, new CommonCallback<MbPosTotalFeeV2Result>(iView.getActivity(), false) {
            @Override
            public void onError(Call<MbPosTotalFeeV2Result> call) {
                super.onError(call);
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
                getView(NDetailAccountPresenter.this).onFailedDataCharge(getView(NDetailAccountPresenter.this).getContext().getString(R.string.he_thong_ban_new));
            }

            @Override
            public void onSuccess(Call<MbPosTotalFeeV2Result> call, Response<MbPosTotalFeeV2Result> response) {
                super.onSuccess(call, response);
                // There are three outcomes. A null body gives the no-data message, a non-zero
                // error code gives the server's own message, and code 0 passes the data to
                // onSuccessDataCharge. The indicator is hidden after any of them.
                if (response.body() != null) {
                    if(response.body().getErrorCode()!=0){
                        getView(NDetailAccountPresenter.this).onFailedDataCharge(response.body().getMessage());
                    }else {
                        getView(NDetailAccountPresenter.this).onSuccessDataCharge(response.body().getData());
                    }
                } else {
                    getView(NDetailAccountPresenter.this).onFailedDataCharge(getView(NDetailAccountPresenter.this).getContext().getString(R.string.khong_co_du_lieu));
                }
                ((NDetailAccountPresenter.getView(NDetailAccountPresenter.this))).hideProgressCharge();
            }
        });
    }

}
