/*
 * Shows a finished reservation in a full-width alert dialog. onCreateDialog inflates the layout,
 * binds its views and fills store name, address, time and seat count from the order given to the
 * two-argument constructor. The close and send buttons both lead to backPopup, which calls the
 * listener and then dismisses, so the listener cannot tell them apart. The order and listener must
 * be supplied before showing, since onCreateDialog and backPopup dereference them.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVOrderReservation;
import com.sellania.myviettel.R;

/**
 * Suppresses the lint check against fragments with a non-default constructor, which the
 * two-argument constructor below triggers.
 */
@SuppressLint("ValidFragment")
public class MVDialogSuccess extends DialogFragment {

    UITextViewTextCustomNew nameStoreTextView;
    UITextViewTextCustomNew addressStoreTextView;
    UITextViewTextCustomNew timeStoreTextView;
    UITextViewTextCustomNew amountPeopleStoreTextView;

    private MVOrderReservation orderReservation;
    OnClickMVDialogSuccess onClickMVDialogSuccess;

    public MVDialogSuccess() {

    }

    @SuppressLint("ValidFragment")
    public MVDialogSuccess(MVOrderReservation orderReservation ,
                           OnClickMVDialogSuccess onClickMVDialogSuccess) {
        this.orderReservation = orderReservation;
        this.onClickMVDialogSuccess = onClickMVDialogSuccess;
    }

    public interface OnClickMVDialogSuccess {
        void onclickSendReQuest();
    }

    /**
     * Acts only while attached to an activity; the listener is called before dismiss, and when
     * detached neither happens.
     */
    public void backPopup() {
        if (getActivity() != null) {
            onClickMVDialogSuccess.onclickSendReQuest();
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated with no parent, because the AlertDialog builder hosts the view.
        View root = getActivity().getLayoutInflater().inflate(R.layout.dialog_success_seat_reservation, null);
        bindViewsByRBKPlugin(root);
        // getData creates an empty record when absent and these getters turn null into an empty
        // string, so setText never receives null.
        nameStoreTextView.setText(orderReservation.getData().getStore());
        addressStoreTextView.setText(orderReservation.getData().getStoreAddress());
        // Booking time, one space, then the date; with both fields missing the text is a single
        // space.
        timeStoreTextView.setText(orderReservation.getData().getBookingTime() + " " + orderReservation.getData().getDateOfReservation());
        // Appending an empty string turns the seat count into text, because passing the int itself
        // would select the setText overload that treats it as a string resource id. A missing seat
        // shows as 0.
        amountPeopleStoreTextView.setText(orderReservation.getData().getSeat() + "");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity() ,R.style.dialogFragment);
        builder.setView(root);
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Widened once the dialog's window exists and is showing, so it spans the full screen
        // width instead of the style's default.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes((android.view.WindowManager.LayoutParams) params);
    }

    public void bindViewsByRBKPlugin(View view) {
        nameStoreTextView = view.findViewById(R.id.txt_name_store);
        // Some ids come from com.sellania.vietteldiscovery.R. They must exist in the inflated layout,
        // or findViewById returns null.
        addressStoreTextView = view.findViewById(com.sellania.vietteldiscovery.R.id.txt_address_store);
        timeStoreTextView = view.findViewById(R.id.txt_time_store);
        amountPeopleStoreTextView = view.findViewById(R.id.txt_amount_people_store);
        view.findViewById(com.sellania.vietteldiscovery.R.id.mv_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                });
        view.findViewById(com.sellania.vietteldiscovery.R.id.send_request).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest();
            }
        });
    }

    public void dismissDialog() {
        backPopup();
    }

    public void sendRequest() {
        backPopup();
    }

    public void bindViewsByRBKPlugin(Activity sourceView) {
        View root = sourceView.getWindow().getDecorView();
        bindViewsByRBKPlugin(root);
    }

    public void bindViewsByRBKPlugin(Dialog sourceView) {
        View root = sourceView.getWindow().getDecorView();
        bindViewsByRBKPlugin(root);
    }
}
