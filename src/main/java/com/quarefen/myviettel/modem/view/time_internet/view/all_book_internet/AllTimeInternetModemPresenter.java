/*
 * Presenter for the timer list screen: it keeps the device identifiers from receiveData, hands
 * them to the view in start, and creates the fragment and interactor through factory methods. Each
 * request shows loading, delegates to the interactor, and hides loading in every outcome. A
 * transport failure or a null body shows a system-error toast, an errorCode of 0 goes to the
 * view's success callback, and any other code goes to its error callback with the response body.
 */
package com.quarefen.myviettel.modem.view.time_internet.view.all_book_internet;

import android.app.Activity;
import android.widget.Toast;

import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.modem.model.response.BookingTimerModemWifi;
import com.quarefen.myviettel.modem.utils.Constants;
import com.quarefen.myviettel.modem.utils.ConvertJson;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AllTimeInternetModemPresenter extends Presenter<AllTimeInternetModemContract.View, AllTimeInternetModemContract.Interactor> implements AllTimeInternetModemContract.Presenter {
    /**
     * These stay empty unless receiveData runs before start, and empty values would then be sent
     * to the view.
     */
    String mSerial = "";
    String mHangSX = "";
    String mMac = "";

    public AllTimeInternetModemPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public void onBack() {
        mContainerView.back();
    }

    @Override
    public AllTimeInternetModemPresenter receiveData(String serial, String hangSX, String mac) {
        mSerial = serial;
        mHangSX = hangSX;
        mMac = mac;

        return this;
    }

    @Override
    public AllTimeInternetModemContract.View onCreateView() {
        return AllTimeInternetModemFragment.newInstance();
    }

    @Override
    public AllTimeInternetModemContract.Interactor onCreateInteractor() {
        return new AllTimeInternetModemInteractor(this);
    }

    @Override
    public void start() {
        // The view stores these values and starts the first fetch from them.
        mView.setupView(mSerial, mHangSX, mMac);
    }

    @Override
    public void viewInternetBlockingTimer(String token, String serial, String hangSX, String mac) {
        mView.showLoading();
        // The container view is cast to Activity, so this presenter only works when hosted by an
        // Activity that implements ContainerView.
        mInteractor.viewInternetBlockingTimer(token, serial, hangSX, mac, new CommonCallback<ModemResult>((Activity) mContainerView) {
            @Override
            public void onViettelFailure(Call<ModemResult> call, Response<ModemResult> response) {
                // The base failure handling runs before the loading indicator is hidden and the
                // toast is shown.
                super.onViettelFailure(call, response);
                mView.hideLoading();
                Toast.makeText(getViewContext(), Constants.getStringSystemError(getActivity()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<ModemResult> call, Response<ModemResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideLoading();
                // A successful call with no body gets the same toast as a failure, and the view
                // receives no callback.
                if (response.body() == null) {
                    Toast.makeText(getViewContext(), Constants.getStringSystemError(getActivity()), Toast.LENGTH_SHORT).show();
                } else {
                    // Only errorCode 0 counts as success, and the body's data is converted into
                    // BookingTimerModemWifi entries by ConvertJson.
                    if (response.body().getErrorCode() == 0) {
                        List<BookingTimerModemWifi> bookingList = ConvertJson.convertBookingTimer(response.body().getData());
                        mView.onSuccessViewInternetBlockingTimer(bookingList);
                    } else {
                        mView.onErrorViewInternetBlockingTimer(response.body());
                    }
                }
            }
        });
    }

    @Override
    public void removeBlockingTimer(String token, String serial, String mac, String hangSX, String dayOfWeek) {
        mView.showLoading();
        // Follows the same pattern as the fetch, but the view's success callback receives the
        // whole SimpleResult so it can show the server's message.
        mInteractor.removeBlockingTimer(token, serial, mac, hangSX, dayOfWeek, new CommonCallback<SimpleResult>((Activity) mContainerView) {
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
                if (response.body() == null) {
                    Toast.makeText(getViewContext(), Constants.getStringSystemError(getActivity()), Toast.LENGTH_SHORT).show();
                } else {
                    if (response.body().getErrorCode() == 0) {
                        mView.onSuccessRemoveBlockingTimer(response.body());
                    } else {
                        mView.onErrorRemoveBlockingTimer(response.body());
                    }
                }
            }
        });
    }
}
