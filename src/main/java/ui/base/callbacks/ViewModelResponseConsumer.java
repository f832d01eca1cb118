/*
 * Passes each emitted response on to BaseViewModel, along with the stored LiveData and
 * OnResponseListener. Selector 0 picks the full-response handler, and every other value picks the
 * data handler.
 */
package ui.base.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.model.BaseResponse;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.base.listener.OnResponseListener;

import io.reactivex.functions.Consumer;

public final class ViewModelResponseConsumer implements Consumer {
    public final int selector;

    public final BaseViewModel model;

    public final MutableLiveData data;

    public final OnResponseListener listener;

    public ViewModelResponseConsumer(BaseViewModel baseViewModel, MutableLiveData mutableLiveData, OnResponseListener onResponseListener, int selector) {
        this.selector = selector;
        this.model = baseViewModel;
        this.data = mutableLiveData;
        this.listener = onResponseListener;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        int selector = this.selector;
        // Casting first means an emission that is not a BaseResponse fails here with
        // ClassCastException before either handler runs.
        BaseResponse baseResponse = (BaseResponse) obj;
        switch (selector) {
            case 0: model.handleFullResponseListener(data, listener, baseResponse); return;
            default: model.handleDataListenerResponse(data, listener, baseResponse); return;
        }
    }
}
