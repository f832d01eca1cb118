/*
 * Holds the AlertMessage that the message dialog's layout binds to, and turns button clicks into
 * navigator callbacks.
 */
package com.alnenor.flight.ui.alert.popup.message;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.R;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseViewModel;

public class MessageViewModel extends BaseViewModel<OnMessageDialogListener> {


    public MutableLiveData<AlertMessage> data;

    public MessageViewModel(DataManager dataManager) {
        super(dataManager);
        this.data = new MutableLiveData<>();
        // Starts with an empty message so bindings have a value before setMessage runs.
        this.data.setValue(new AlertMessage());
    }

    /**
     * Binding adapter for the contentView attribute: it replaces the FrameLayout's children with
     * the binding's root. A null binding leaves the current children in place.
     */
    @BindingAdapter({"contentView"})
    public static void bindContentView(FrameLayout view, ViewDataBinding binding) {
        if (binding == null) {
            return;
        }
        view.removeAllViews();
        view.addView(binding.getRoot());
    }

    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnOK) {
            // Passes an empty tag, which MessageDialogFragment replaces with its own. Clicks from
            // views with other ids are ignored.
            getNavigator().btnOkClicked("");
        } else if (id == R.id.btnDecide) {
            getNavigator().btnDecideClicked("");
        }
    }

    public void setMessage(AlertMessage message) {
        this.data.setValue(message);
    }
}
