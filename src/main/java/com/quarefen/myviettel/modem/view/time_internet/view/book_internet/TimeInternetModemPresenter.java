/*
 * Presenter of the Wi-Fi off-schedule screen. receiveData stores the modem identifiers, and start
 * hands them to the fragment, which then triggers the first load. Both requests show loading and
 * call the interactor. The response callback hides loading and shows a system-error toast on a
 * network failure or an empty body. Otherwise errorCode 0 is success and any other code goes to
 * the View's error method. For the view request, success data is parsed into BookingTimerModemWifi
 * objects before it reaches the fragment.
 */
package com.quarefen.myviettel.modem.view.time_internet.view.book_internet;

import android.app.Activity;
import android.widget.Toast;

import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.modem.model.response.BookingTimerModemWifi;
import com.quarefen.myviettel.modem.utils.Constants;
import com.quarefen.myviettel.modem.utils.ConvertJson;
import com.quarefen.myviettel.modem.view.time_internet.view.all_book_internet.AllTimeInternetModemPresenter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TimeInternetModemPresenter extends Presenter<TimeInternetModemContract.View, TimeInternetModemContract.Interactor> implements TimeInternetModemContract.Presenter {

    /**
     * Start empty and are filled by receiveData, which must run before start so setupView gets
     * real identifiers.
     */
    String mSerial = "";
    String mHangSX ="";
    String mMac = "";

    public TimeInternetModemPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void onBack() {
        mContainerView.back();
    }

    @Override
    public TimeInternetModemPresenter receiveData(String serial, String hangSX, String mac) {
        mSerial = serial;
        mHangSX = hangSX;
        mMac = mac;

        return this;
    }

    @Override
    public void start() {
        mView.setupView(mSerial, mHangSX, mMac);
    }

    @Override
    public TimeInternetModemContract.View onCreateView() {
        return TimeInternetModemFragment.newInstance();
    }

    @Override
    public TimeInternetModemContract.Interactor onCreateInteractor() {
        return new TimeInternetModemInteractor(this);
    }

    @Override
    public void internetBlockingTimerModem(String token, String serialModem, String macModem, String chipLan, String times) {
        mView.showLoading();
        // The cast requires the container view to be an Activity; any other container throws
        // ClassCastException here.
        mInteractor.internetBlockingTimerModem(token, serialModem, macModem, chipLan, times, new CommonCallback<SimpleResult>((Activity) mContainerView) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                mView.hideLoading();
                Toast.makeText(getViewContext(), Constants.getStringSystemError(getActivity()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideLoading();
                // hideLoading is called before the body is checked, so the spinner stops on every
                // path, even an empty body.
                if (response.body() == null) {
                    Toast.makeText(getViewContext(), Constants.getStringSystemError(getActivity()), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only errorCode 0 counts as success; for example, a body with errorCode 1 goes to
                // onErrorInternetBlockingTimer, which shows its message in an error dialog.
                if (response.body().getErrorCode() == 0) {
                    mView.onSuccessInternetBlockingTimer(response.body());
                } else {
                    mView.onErrorInternetBlockingTimer(response.body());
                }
            }
        });
    }

    @Override
    public void viewInternetBlockingTimer(String token, String serialModem, String chipLan, String macModem) {
        mView.showLoading();
        mInteractor.viewInternetBlockingTimer(token, serialModem, chipLan, macModem, new CommonCallback<ModemResult>((Activity) mContainerView) {
            @Override
            public void onViettelFailure(Call<ModemResult> call, Response<ModemResult> response) {
                super.onViettelFailure(call, response);
                mView.hideLoading();
                Toast.makeText(getViewContext(), Constants.getStringSystemError(getActivity()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<ModemResult> call, Response<ModemResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideLoading();
                if (response.body() == null) {
                    Toast.makeText(getViewContext(), Constants.getStringSystemError(getActivity()), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    // ConvertJson parses the raw data into BookingTimerModemWifi objects before
                    // they reach the view.
                    List<BookingTimerModemWifi> mArray = ConvertJson.convertBookingTimer(response.body().getData());
                    mView.onSuccessViewInternetBlockingTimer(mArray);
                } else {
                    mView.onErrorViewInternetBlockingTimer(response.body());
                }
            }
        });
    }

    @Override
    public void gotoViewAllTimeInternetModem(String serial, String hangSX, String mac) {
        AllTimeInternetModemPresenter presenter = new AllTimeInternetModemPresenter(mContainerView);
        // Passes on the identifiers stored by receiveData, then pushes the new screen onto the
        // same container.
        presenter.receiveData(mSerial, mHangSX, mMac);
        presenter.pushView();
    }
}
