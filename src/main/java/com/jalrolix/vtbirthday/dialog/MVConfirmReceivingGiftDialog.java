/*
 * Asks the user to confirm receiving a gift and, on confirmation, calls the birthday API.
 * newInstance stores the token and the gift's type and ids as arguments. onCreate reads them into
 * fields, setupView finds the buttons and onViewCreated attaches their listeners. Confirming with
 * a non-empty token shows the progress dialog and enqueues confirmGiftBirthDayV2. The callback
 * hides the progress dialog; on error code 0 it posts MVGiftReceiveSuccessEvent and shows a
 * success dialog, otherwise it shows a fail dialog. Result dialogs appear only if setFragment
 * supplied a host.
 */
package com.jalrolix.vtbirthday.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jalrolix.vtbirthday.R;
import com.jalrolix.vtbirthday.common.MVConstant;
import com.jalrolix.vtbirthday.event.MVGiftReceiveSuccessEvent;
import com.jalrolix.vtbirthday.model.MVGiftModel;
import com.jalrolix.vtbirthday.model.response.MVSimpleResponse;
import com.jalrolix.vtbirthday.network.MVUtilsNet;
import com.jalrolix.vtbirthday.utils.MVBirthdayDialogUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MVConfirmReceivingGiftDialog extends MVBirthdayBaseDialog {
    private TextView btnCancel;
    private TextView btnReceive;
    private AppCompatImageView btnClose;
    /**
     * Host whose child FragmentManager shows the result dialogs. It is set only through
     * setFragment and is not kept in the arguments, so while it is null no result dialog is shown.
     */
    private Fragment fragment;
    private String giftConfigId, giftConfigDetailId, giftId;
    private String typeGift;

    private String token;

    public static MVConfirmReceivingGiftDialog newInstance(String token, MVGiftModel giftModel) {
        MVConfirmReceivingGiftDialog dialog = new MVConfirmReceivingGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putString(MVConstant.KEY_USER_TOKEN, token);
        bundle.putString(MVConstant.TYPE, giftModel.getType());
        bundle.putString(MVConstant.GIFT_CONFIG_DETAIL_ID, giftModel.getGiftConfigDetailId());
        bundle.putString(MVConstant.GIFT_CONFIG_ID, giftModel.getGiftConfigId());
        bundle.putString(MVConstant.GIFT_ID, giftModel.getGiftId());

        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.confirm_receive_gift_dialog;
    }

    @Override
    public void setupView(View view) {
        btnCancel = view.findViewById(R.id.btn_confirm_cancel);
        btnReceive = view.findViewById(R.id.btn_confirm_receiving_gift);
        btnClose = view.findViewById(R.id.img_close);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys default to "", so receiveGift skips the API call when no token was
            // passed.
            token = getArguments().getString(MVConstant.KEY_USER_TOKEN, "");
            giftConfigDetailId = getArguments().getString(MVConstant.GIFT_CONFIG_DETAIL_ID, "");
            giftConfigId = getArguments().getString(MVConstant.GIFT_CONFIG_ID, "");
            typeGift = getArguments().getString(MVConstant.TYPE, "");
            giftId = getArguments().getString(MVConstant.GIFT_ID, "");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    private void initListener() {
        btnCancel.setOnClickListener(this::cancelDialog);
        btnReceive.setOnClickListener(this::receiveGift);
        btnClose.setOnClickListener(this::closeDialog);
    }

    private void cancelDialog(View view) {
        getDialog().dismiss();
    }

    private void receiveGift(View view) {
        if (this.token != null && !this.token.isEmpty()) {
            callApiConfirm();
        }
        // The dialog closes right after the call is enqueued, without waiting. The callback then
        // shows results through the host fragment, not through this dialog.
        getDialog().dismiss();
    }


    private Callback<MVSimpleResponse> initConfirmGiftBirthDayCallBack() {
        return new Callback<MVSimpleResponse>() {
            @Override
            public void onResponse(Call<MVSimpleResponse> call, Response<MVSimpleResponse> response) {
                MVBirthdayDialogUtils.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Only error code 0 counts as success. Any other code passes the server's
                    // message to the fail dialog.
                    if (response.body().getErrorCode() == 0) {
                        EventBus.getDefault().post(new MVGiftReceiveSuccessEvent());
                        showSuccessDialog();
                    } else {
                        showFailDialog(response.body().getMessage());
                    }
                } else {
                    // An HTTP error or an empty body passes an empty message, which makes
                    // MVFailRecevingGiftDialog hide its description.
                    showFailDialog("");
                }
            }

            @Override
            public void onFailure(Call<MVSimpleResponse> call, Throwable t) {
                // The progress dialog is hidden on both success and failure, so it never stays up
                // after the call ends.
                MVBirthdayDialogUtils.dismissProgressDialog();
                showFailDialog("");
            }
        };
    }

    private void callApiConfirm() {
        // The progress dialog is shown before enqueueing and dismissed in both callback methods.
        MVBirthdayDialogUtils.showProgressDialog(getActivity());
        // Arguments go in this order: token, gift type, config detail id, config id, gift id.
        MVUtilsNet.getBirthdayAPI(getContext()).confirmGiftBirthDayV2(this.token, typeGift, giftConfigDetailId, giftConfigId, giftId).enqueue(initConfirmGiftBirthDayCallBack());
    }

    private void closeDialog(View view) {
        getDialog().dismiss();
    }

    // Entry points of ConfirmGiftClickListener, one per button.
    static void onCancelClick(MVConfirmReceivingGiftDialog dialog, View view) {
        // Forwards to the private handler, so callers in this package trigger the same action as
        // the button.
        dialog.cancelDialog(view);
    }

    static void onReceiveClick(MVConfirmReceivingGiftDialog dialog, View view) {
        // Goes through the same token check as a button tap, so an empty token only closes the
        // dialog.
        dialog.receiveGift(view);
    }

    static void onCloseClick(MVConfirmReceivingGiftDialog dialog, View view) {
        dialog.closeDialog(view);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    private void showFailDialog(String message) {
        MVFailRecevingGiftDialog failRecevingGiftDialog = new MVFailRecevingGiftDialog();
        failRecevingGiftDialog.setData(message);
        if (fragment != null) {
            // The fail dialog is shown under this dialog's tag in the host's child manager.
            failRecevingGiftDialog.show(fragment.getChildFragmentManager(), getTag());
        }
    }

    private void showSuccessDialog() {
        DialogFragment dialogSuccessReceivingGift = new MVSuccessReceivingGiftDialog();
        if (fragment != null) {
            dialogSuccessReceivingGift.show(fragment.getChildFragmentManager(), getTag());
        }
    }

}
