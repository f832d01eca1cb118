package ui.base.callbacks;

import com.alnenor.flight.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * One consumer for the subscribe-start hooks of several BaseViewModel request flows. The selector
 * picks the flow.
 */
public final class ViewModelDisposableConsumer implements Consumer {
    public final int selector;

    public final BaseViewModel model;

    public ViewModelDisposableConsumer(BaseViewModel baseViewModel, int selector) {
        this.selector = selector;
        this.model = baseViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        switch (selector) {
            // The casting branches need a Disposable, so this is only valid where the stream emits
            // one, such as an onSubscribe hook; the flows that only raise the loading flag do that.
            case 0: model.startLoadingFullResponse((Disposable) obj); return;
            case 1: model.startLoadingFullResponseSubscribe((Disposable) obj); return;
            case 2: model.setIsLoading(true); return;
            case 3: model.setIsLoading(true); return;
            case 4: model.startLoadingNonDataRequest((Disposable) obj); return;
            // Selector 5 and any value not listed above fall through to this handler.
            default: model.setIsLoading(true); return;
        }
    }
}
