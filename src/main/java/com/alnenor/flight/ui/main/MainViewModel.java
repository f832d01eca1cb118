/*
 * Runs the login calls for the main flight screen and reports the outcomes to a MainNavigator.
 * loginWithOAuth sends the configured sub id. A 200 response stores the returned token on the SDK
 * container, tells the navigator, then fetches general information and saves it through the data
 * manager. login sends the tran and sub ids and stores the token on a 200 response. Each call
 * subscribes on the io scheduler, delivers on the main thread and is added to compositeDisposable.
 * Non-200 codes and errors both lead to the matching failure alert.
 */
package com.alnenor.flight.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.BaseResponse;
import com.alnenor.flight.data.model.api.GeneralInformation;
import com.alnenor.flight.data.model.api.LoginRequest;
import com.alnenor.flight.data.model.api.LoginResponse;
import com.alnenor.flight.data.model.api.LoginWithOAuthRequest;
import com.alnenor.flight.data.model.api.LoginWithOAuthResponse;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.data.remote.SafetyError;
import com.alnenor.flight.ui.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainViewModel extends BaseViewModel<MainNavigator> {

    public MutableLiveData<LoginWithOAuthResponse> loginWithOAuthData = new MutableLiveData<>();
    public MutableLiveData<BaseException> loginWithOAuthErrorData = new MutableLiveData<>();

    public MainViewModel(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Only a successful response reaches saveGeneralInformation. A failure leaves the saved data
     * unchanged and shows nothing to the user.
     */
    private void fetchGeneralInformation() {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setTranId(FlightSDKManager.getInstance().sdkContainer.flightConfig.getTranId());
        loginRequest.setSubId(FlightSDKManager.getInstance().sdkContainer.flightConfig.getSubId());

        compositeDisposable.add(dataManager.getGeneralInformationApiCall()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(MainViewModel::onGeneralInformationSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::saveGeneralInformation, new SafetyError() {
                    @Override
                    public void onSafetyError(BaseException throwable) {
                    }
                })
        );
    }

    public static void onGeneralInformationSubscribe(Disposable disposable) throws Exception {

    }

    /**
     * Stores only the response's data part in preferences through the data manager.
     */
    public void saveGeneralInformation(BaseResponse<GeneralInformation> generalInformationBaseResponse) throws Exception {
        dataManager.setGeneralInformationPref(generalInformationBaseResponse.getData());
    }


    public void onLoginSubscribe(Disposable disposable) throws Exception {
        setIsLoading(true);
    }

    /**
     * Loading is cleared before the branch, so it ends whether or not the code is 200. The
     * navigator is checked for null because it may not be set, in which case the alert is skipped.
     */
    public void onLoginResponse(BaseResponse<LoginResponse> response) throws Exception {
        setIsLoading(false);

        if (response.getCode() == 200) {
            FlightSDKManager.getInstance().sdkContainer.setToken(response.getData().getToken());
        } else {
            if (getNavigator() != null) {
                getNavigator().showLoginFailedAlert(response.getMessage());
            }
        }
    }

    public void onLoginOAuthSubscribe(Disposable disposable) throws Exception {
        setIsLoading(true);
    }

    /**
     * The token is stored before the navigator builds the navigation graph, and general
     * information is fetched only after that.
     */
    public void onLoginOAuthResponse(BaseResponse<LoginWithOAuthResponse> response) throws Exception {
        setIsLoading(false);

        if (response.getCode() == 200) {
            FlightSDKManager.getInstance().sdkContainer.setToken(response.getData().loginToken);

            if (getNavigator() != null) {
                getNavigator().loginOAuthSuccess();
            }
            fetchGeneralInformation();
        } else {
            if (getNavigator() != null) {
                getNavigator().showLoginOAuthFailedAlert(response.getMessage());
            }
        }
    }

    /**
     * Used by the retry button of the login-failed alert. On success it stores the token but does
     * not call the navigator.
     */
    public void login() {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setTranId(FlightSDKManager.getInstance().sdkContainer.flightConfig.getTranId());
        loginRequest.setSubId(FlightSDKManager.getInstance().sdkContainer.flightConfig.getSubId());

        compositeDisposable.add(dataManager.login(loginRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onLoginSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginResponse, new SafetyError() {
                    @Override
                    public void onSafetyError(BaseException throwable) {
                        // Errors reach here as a BaseException. Loading is cleared here as well,
                        // so the progress state does not stay on after a failed call.
                        setIsLoading(false);

                        if (getNavigator() != null) {
                            getNavigator().showLoginFailedAlert(throwable.getMessage());
                        }
                    }
                })
        );
    }

    public void loginWithOAuth() {
        // The configured sub id is the only content sent with the OAuth login request.
        String content = FlightSDKManager.getInstance().sdkContainer.flightConfig.getSubId();
        LoginWithOAuthRequest loginWithOAuthRequest =new LoginWithOAuthRequest(content);

        compositeDisposable.add(dataManager.loginWithOAuth(loginWithOAuthRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onLoginOAuthSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginOAuthResponse, new SafetyError() {
                    @Override
                    public void onSafetyError(BaseException throwable) {
                        setIsLoading(false);

                        if (getNavigator() != null) {
                            getNavigator().showLoginOAuthFailedAlert(throwable.getMessage());
                        }
                    }
                })
        );
    }
}
