/*
 * Drives the transfer history screen: it holds the record type and the chosen date range, sends
 * page requests through the interactor, and hands each result to the view with a flag that says
 * whether to replace or append. Choosing a range in the dialog stores both calendars, requests
 * page 1 and then tells the view to reset its counter. Scrolling for more reuses the stored range.
 */
package com.quarefen.myviettel.chuyentien.tranferMoneyHistory;

import android.content.DialogInterface;

import com.quarefen.myviettel.dialog.EditDayDialogTranfer;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.delegate.OnChooseDay;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter : TranferMoneyHisPresenter
 */
public class TranferMoneyHisPresenter extends Presenter<TranferMoneyHisContract.View, TranferMoneyHisContract.Interactor> implements TranferMoneyHisContract.Presenter {

    /**
     * Record type sent with every request; it is 1 unless changed through setType.
     */
    private int mType = 1;
    private Calendar minTime = new GregorianCalendar();
    private Calendar fromTime,toTime;
    private EditDayDialogTranfer editDayDialogTranfer;


    public TranferMoneyHisPresenter(ContainerView containerView) {
        super(containerView);
        // minTime ends up at the current date moved back two months.
        minTime.setTime(new Date());
        minTime.add(Calendar.MONTH, -2);
    }


    @Override
    public TranferMoneyHisContract.Interactor onCreateInteractor() {
        return new TranferMoneyHisInteractor(this);
    }

    @Override
    public TranferMoneyHisContract.View onCreateView() {
        return TranferMoneyHisFragment.getInstance();
    }

    @Override
    public void getListTranferMoneyHistory(String token, Integer offset, Integer pageSize, String fronTime, String toTime, final boolean loadMore) {
        // loadMore is final so the anonymous callback can pass it through to the view unchanged.
        mInteractor.getListTranferMoneyHistory(token,mType,offset, pageSize, fronTime, toTime, new CommonCallback<ListTranferMoneyHisResult>(getViewContext()) {
            @Override
            public void onError(Call<ListTranferMoneyHisResult> call) {
                super.onError(call);
                mView.onErrorListTranferMoneyHistory();
            }

            @Override
            public void onSuccess(Call<ListTranferMoneyHisResult> call, Response<ListTranferMoneyHisResult> response) {
                super.onSuccess(call, response);
                // When Utils.isNullContext reports the fragment has no context, the result is
                // dropped rather than handed to the view.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.getListTranfers(response.body().getData(),loadMore);
            }
        });
    }

    @Override
    public void onBackClick() {
        mContainerView.back();
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public void onGroupClick() {
        // Each click builds a new dialog. Picking a range stores both calendars, then requests
        // page 1 of 20 with dates formatted by the pattern from StringDecoder. It then calls
        // filterTime so the view resets its counter and shows the spinner.
        editDayDialogTranfer = new EditDayDialogTranfer(getViewContext(), new OnChooseDay() {
            @Override
            public void onChooseDay(Calendar fCld, Calendar Tcld) {
                setFromCalendar(TranferMoneyHisPresenter.this, fCld);
                setToCalendar(TranferMoneyHisPresenter.this, Tcld);
                String format = StringDecoder.decode(9935);
                getListTranferMoneyHistory(UserModel.loadData(getViewContext()).getToken(),1,20, TimeUtils.convertDateToString(getFromCalendar(TranferMoneyHisPresenter.this).getTime(), format), TimeUtils.convertDateToString(getToCalendar(TranferMoneyHisPresenter.this).getTime(), format),false);
                mView.filterTime(fCld,Tcld);
            }
        });
        // Cancel and dismiss both re-enable the date icon, so the icon comes back however the
        // dialog closes.
        editDayDialogTranfer.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mView.onCancelListenerDialog();
            }
        });

        editDayDialogTranfer.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mView.onCancelListenerDialog();
            }
        });
        editDayDialogTranfer.show();
    }


    @Override
    public void onMoreListTranfer(int offset) {
        // Uses the stored range as formatted by getFromTime and getToTime, with loadMore true so
        // the view appends the page.
        getListTranferMoneyHistory(UserModel.loadData(getViewContext()).getToken(),offset, 20, getFromTime(), getToTime(),true);
    }

    @Override
    public void start() {

    }

    public static Calendar getFromCalendar(TranferMoneyHisPresenter presenter) {
        return presenter.fromTime;
    }

    public static Calendar getToCalendar(TranferMoneyHisPresenter presenter) {
        return presenter.toTime;
    }

    public static void setFromCalendar(TranferMoneyHisPresenter presenter, Calendar fromTime) {
        presenter.fromTime = fromTime;
    }

    public static void setToCalendar(TranferMoneyHisPresenter presenter, Calendar toTime) {
        presenter.toTime = toTime;
    }

    @Override
    public String getFromTime() {
        // Null until a range is chosen; otherwise the start date formatted as dd-MM-yyyy.
        return fromTime == null ? null :  TimeUtils.convertDateToString(fromTime.getTime(), "dd-MM-yyyy");
    }

    @Override
    public String getToTime() {
        return toTime== null ? null :  TimeUtils.convertDateToString(toTime.getTime(), "dd-MM-yyyy");
    }


    /**
     * Returns this so a caller can chain the call after construction.
     */
    public TranferMoneyHisPresenter setType(int type) {
        this.mType = type;
        return this;
    }

}
