/*
 * Displays an AlertMessage in a data-bound dialog and relays button presses to an
 * OnMessageDialogListener. Callers set the listener, then call show with the message and a tag.
 * onViewCreated configures the dialog from that message and passes it to MessageViewModel, which
 * reports clicks back here as its navigator. Each click forwards the fragment's tag and then
 * dismisses.
 */
package com.alnenor.flight.ui.alert.popup.message;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.media.CommonHelpers;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.databinding.TrpFlightAlertMessageBinding;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseDaggerDialogFragment;

public class MessageDialogFragment extends BaseDaggerDialogFragment<TrpFlightAlertMessageBinding, MessageViewModel> implements DialogInterface.OnKeyListener, OnMessageDialogListener {
    private OnMessageDialogListener onMessageDialogListener;
    private AlertMessage message;

    private static boolean isShow;

    public static MessageDialogFragment newInstance() {
        Bundle args = new Bundle();
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShow = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isShow = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dialog setup comes first; setNavigator then routes the view model's button callbacks to
        // this fragment.
        setupDialogFragment();
        mViewModel.setMessage(message);
        mViewModel.setNavigator(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        isShow = false;
    }

    private void setupDialogFragment() {
        if (getDialog() == null) {
            return;
        }
        // message is read without a null check, so show or setMessage must run before the view is
        // created.
        getDialog().setCanceledOnTouchOutside(message.isCancelOutTouch());
        getDialog().setOnKeyListener(this);

        Window window = getDialog().getWindow();

        if (window == null) {
            return;
        }

        // 0 as an ARGB colour is fully transparent.
        CommonHelpers.setWindowBackgroundColor(window, 0);
    }

    @Override
    public void btnDecideClicked(String tag) {
        if (onMessageDialogListener != null) {
            // Forwards getTag(), the tag given to show, instead of the argument, which
            // MessageViewModel passes empty. The dialog closes whether or not a listener is set.
            onMessageDialogListener.btnDecideClicked(getTag());
        }
        this.dismiss();
    }

    @Override
    public void btnOkClicked(String tag) {
        if (onMessageDialogListener != null) {
            onMessageDialogListener.btnOkClicked(getTag());
        }
        this.dismiss();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the event, so when isBlockBack holds, the back key's down and up
        // events never close the dialog. Other keys fall through to default handling.
        return keyCode == KeyEvent.KEYCODE_BACK && message.isBlockBack();
    }

    public MessageDialogFragment setOnMessageDialogListener(OnMessageDialogListener listener) {
        this.onMessageDialogListener = listener;
        return this;
    }

    public MessageDialogFragment setMessage(AlertMessage message){
        this.message = message;
        return this;
    }

    /**
     * Adds the fragment itself instead of calling DialogFragment.show, so the base class's isShow
     * check is bypassed. commitAllowingStateLoss permits the call even after the host has saved
     * its state.
     */
    public void show(FragmentManager manager, AlertMessage message,@NonNull String tag) {
        this.message = message;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_alert_message;
    }

    @Override
    public MessageViewModel getViewModel() {
        // Builds a new view model on each call; the base onCreate calls this only while mViewModel
        // is null.
        return new MessageViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }
}
