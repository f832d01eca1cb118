/*
 * Adapts one RxJava Consumer to three WebViewDetailViewModel callbacks for an HTML load, chosen by
 * the id fixed at construction: 0 hands a Disposable to the start handler, and 1 hands a String to
 * the success handler.
 */
package app.viewmodel.consumers;

import com.alnenor.flight.ui.alert.popup.link.WebViewDetailViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class WebViewDetailConsumer implements Consumer {
    public final int callbackId;
    public final WebViewDetailViewModel viewModel;

    public WebViewDetailConsumer(WebViewDetailViewModel webViewDetailViewModel, int i) {
        this.callbackId = i;
        this.viewModel = webViewDetailViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        int i = this.callbackId;
        if (i == 0) {
            this.viewModel.onHtmlLoadStart((Disposable) obj);
        } else if (i != 1) {
            this.viewModel.onHtmlLoadError((Throwable) obj);
        } else {
            this.viewModel.onHtmlLoadSuccess((String) obj);
        }
    }
}
