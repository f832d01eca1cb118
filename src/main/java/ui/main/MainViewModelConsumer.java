/*
 * Routes login-related RxJava callbacks into MainViewModel, with the selector picking both the
 * handler and the type the value is cast to.
 */
package ui.main;

import com.alnenor.flight.data.model.BaseResponse;
import com.alnenor.flight.ui.main.MainViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class MainViewModelConsumer implements Consumer {
    public final int selector;

    public final MainViewModel model;

    public MainViewModelConsumer(MainViewModel mainViewModel, int selector) {
        this.selector = selector;
        this.model = mainViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        switch (selector) {
            // Selectors 0 and 3 expect the Disposable from a subscribe hook; 1, 2 and any value
            // above 3 or below 0 expect a BaseResponse, so a mismatched type throws
            // ClassCastException.
            case 0: model.onLoginSubscribe((Disposable) obj); return;
            case 1: model.onLoginResponse((BaseResponse) obj); return;
            case 2: model.saveGeneralInformation((BaseResponse) obj); return;
            case 3: model.onLoginOAuthSubscribe((Disposable) obj); return;
            default: model.onLoginOAuthResponse((BaseResponse) obj); return;
        }
    }
}
