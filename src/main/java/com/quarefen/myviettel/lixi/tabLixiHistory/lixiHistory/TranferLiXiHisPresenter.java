/*
 * Drives the transfer history screen: it opens a date-range dialog, stores the chosen range and
 * fetches pages of transfer history through the interactor, handing each result list to the view.
 * The first page for a new range is requested with scrollDown false, while onMoreListTranferLixi
 * asks for later pages with scrollDown true, so the view can tell a fresh list from an appended
 * one. mType, set through setType, is sent with every request. fromTime and toTime stay null until
 * a range is picked, and their getters return null until then.
 */
package com.quarefen.myviettel.lixi.tabLixiHistory.lixiHistory;

import com.quarefen.myviettel.lixi.dialog.EditDayDialogTranfer;
import com.quarefen.myviettel.lixi.showfullimage.ImageShowPresenter;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.delegate.OnChooseDay;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class TranferLiXiHisPresenter extends Presenter<TranferLiXiHisContract.View, TranferLiXiHisContract.Interactor> implements TranferLiXiHisContract.Presenter {
    /**
     * Range start picked in the dialog; null until the first choice, which makes getFromTimeLixi
     * return null.
     */
    private Calendar fromTime;
    private Calendar toTime;
    private Calendar minTime = new GregorianCalendar();
    private EditDayDialogTranfer dayDialogTranfer;
    private boolean isHisSendPoint;
    /**
     * History type forwarded to the interactor on every request and returned by getType; it stays
     * 0 unless setType is called.
     */
    private int mType;

    public TranferLiXiHisPresenter(ContainerView containerView) {
        super(containerView);
        minTime.setTime(new Date());
        minTime.add(Calendar.MONTH, -2);
    }


    @Override
    public void start() {

    }


    @Override
    public void onBackClickLixi() {
        this.mContainerView.back();
    }

    @Override
    public void onGroupClickLixi() {
        // A new dialog is built on each click and kept in dayDialogTranfer. Choosing a range
        // stores both calendars before the request is made, so the getters already report the new
        // range.
        dayDialogTranfer = new EditDayDialogTranfer(getViewContext(), new OnChooseDay() {
            @Override
            public void onChooseDay(Calendar fromTime, Calendar toTime) {
                TranferLiXiHisPresenter.this.fromTime = fromTime;
                TranferLiXiHisPresenter.this.toTime = toTime;

                // Restarts at page 1 with 20 rows and dates formatted as dd-MM-yyyy; scrollDown
                // false marks the result as a fresh first page.
                getListTranferMoneyHistoryLixi(UserModel.loadData(getViewContext()).getToken(), 1, 20, TimeUtils.convertDateToString(TranferLiXiHisPresenter.this.fromTime.getTime(), "dd-MM-yyyy"), TimeUtils.convertDateToString(TranferLiXiHisPresenter.this.toTime.getTime(), "dd-MM-yyyy"), false);

                mView.filterTimeLixi(fromTime, toTime);
            }
        });

        // Cancel and dismiss both report to the same view callback. Android fires the dismiss
        // listener after a cancel too, so a cancel reaches the view twice.
        dayDialogTranfer.setOnCancelListener(dialogInterface ->
                this.mView.onDialogCancelListener()
        );

        dayDialogTranfer.setOnDismissListener(dialogInterface ->
                this.mView.onDialogCancelListener()
        );
        dayDialogTranfer.show();
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public void getListTranferMoneyHistoryLixi(String token, Integer page, Integer limit, String fromTime, String toTime, boolean scrollDown) {
        // The progress dialog is closed on both outcomes. The success path returns early when
        // Utils.isNullContext reports the fragment has no context, so the view is not updated
        // after the screen has been left.
        mInteractor.getListTranferMoneyHistoryLixi(token, this.mType, page, limit, fromTime, toTime,  new CommonCallback<ListTranferMoneyHisResult>(getViewContext()) {
            @Override
            public void onError(Call<ListTranferMoneyHisResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();


                mView.showErrorLixi();
            }

            @Override
            public void onSuccess(Call<ListTranferMoneyHisResult> call, Response<ListTranferMoneyHisResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();

                if (Utils.isNullContext(getFragment())) {
                    return;
                }

                // scrollDown is passed through unchanged: false from a new date range and true
                // from onMoreListTranferLixi.
                mView.getListTranfersLixi(response.body().getData(), scrollDown);

            }
        });
    }

    @Override
    public void showFullImageLixi(String link, String number, String money, String highSpeed, String dataCode, String cycle, String viettelPoint, int type) {
        // Opens the full-image screen by pushing a new ImageShowPresenter that receives every
        // passed field through its chained setters.
        new ImageShowPresenter(mContainerView)
                .setLinkImage(link)
                .setNumber(number)
                .setMoney(money)
                .setHighSpeed(highSpeed)
                .setDataCode(dataCode)
                .setCycle(cycle)
                .setViettelPoint(viettelPoint)
                .setType(type)
                .pushView();
    }

    @Override
    public void onMoreListTranferLixi(int page, int limit, String fromTime, String toTime) {
        // Loads a further page with the caller's page, limit and date strings, reading the token
        // afresh from UserModel, with scrollDown true.
        this.getListTranferMoneyHistoryLixi(UserModel.loadData(getViewContext()).getToken(), page, limit,fromTime, toTime , true);

    }

    @Override
    public TranferLiXiHisContract.Interactor onCreateInteractor() {
        return new TranferLiXiHisInteractor(this);
    }

    @Override
    public TranferLiXiHisContract.View onCreateView() {
        return TranferLiXiHisFragment.getInstance();
    }

    /**
     * Builder-style setter that returns this so calls can chain after the constructor; within this
     * class the flag is only stored and exposed through isHisSendPoint.
     */
    public TranferLiXiHisPresenter setHisSendPoint(boolean hisSendPoint) {
        isHisSendPoint = hisSendPoint;
        return this;
    }

    @Override
    public String getFromTimeLixi() {
        // Returns null until a range has been chosen; otherwise the start date formatted with the
        // pattern obtained from ngun.
        return fromTime == null ? null : TimeUtils.convertDateToString(fromTime.getTime(), ngun.fwxn(13681));
    }

    public boolean isHisSendPoint() {
        return isHisSendPoint;
    }

    @Override
    public String getToTimeLixi() {
        return toTime == null ? null : TimeUtils.convertDateToString(toTime.getTime(), ngun.fwxn(13682));
    }


    /**
     * Must be called before a request to send a type other than 0; returns this for chaining.
     */
    public TranferLiXiHisPresenter setType(int type) {
        mType = type;
        return this;
    }


}
