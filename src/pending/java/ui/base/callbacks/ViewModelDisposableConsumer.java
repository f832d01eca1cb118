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
    public final void accept(Object obj) {
        switch (selector) {
            // Every branch casts to Disposable, so this is only valid where the stream emits a
            // Disposable, such as an onSubscribe hook.
            case 0: BaseViewModel.invokeFullResponseListenerStart(model, (Disposable) obj); return;
            case 1: BaseViewModel.invokeFullResponseSubscribeStart(model, (Disposable) obj); return;
            case 2: BaseViewModel.invokeDoRequestAPIPostStart(model, (Disposable) obj); return;
            case 3: BaseViewModel.invokeFullResponseStart(model, (Disposable) obj); return;
            case 4: BaseViewModel.invokeNonDataStart(model, (Disposable) obj); return;
            // Selector 5 and any value not listed above fall through to this handler.
            default: BaseViewModel.invokeDoRequestAPIStart(model, (Disposable) obj); return;
        }
    }
}
