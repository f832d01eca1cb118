/*
 * Acts as an RxJava Consumer that hands each emitted response, with the stored LiveData and
 * callback, to one of three BaseViewModel handlers chosen by the selector.
 */
package ui.base.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.model.BaseResponse;
import com.alnenor.flight.ui.base.BaseViewModel;

import io.reactivex.functions.Consumer;

public final class ViewModelCallbackConsumer implements Consumer {
    public final int selector;

    public final BaseViewModel model;

    public final MutableLiveData data;

    public final androidx.core.util.Consumer consumer;

    public ViewModelCallbackConsumer(BaseViewModel baseViewModel, MutableLiveData mutableLiveData, androidx.core.util.Consumer consumer, int selector) {
        this.selector = selector;
        this.model = baseViewModel;
        this.data = mutableLiveData;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        int selector = this.selector;
        // The cast comes before the switch, so a value that is not a BaseResponse throws
        // ClassCastException whatever the selector.
        BaseResponse baseResponse = (BaseResponse) obj;
        switch (selector) {
            case 0: model.handleDataConsumerResponse(data, consumer, baseResponse); return;
            case 1: model.handleFullResponseConsumer(data, consumer, baseResponse); return;
            // Selectors 0 and 1 have their own handlers; 2 and any other value, negatives
            // included, use handleNonDataResponse.
            default: model.handleNonDataResponse(data, consumer, baseResponse); return;
        }
    }
}
