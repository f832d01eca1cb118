/*
 * Shows a confirmation dialog for redeeming reward points and submits the redemption over the
 * network. The caller must call setData with a token and a MVChangePointModel before the view is
 * created, because onCreateView fills the labels from that model at once. The submit button sends
 * both values to redeemRewardPoint under a progress dialog. An errorCode of 0 posts
 * MVGiftReceiveSuccessEvent on the default EventBus and opens a success dialog; any other outcome
 * opens a failure dialog. The close and cancel buttons only dismiss the dialog through
 * ChangePointClickListener.
 */
package com.jalrolix.vtbirthday.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.jalrolix.vtbirthday.R;
import com.jalrolix.vtbirthday.event.MVGiftReceiveSuccessEvent;
import com.jalrolix.vtbirthday.model.MVChangePointModel;
import com.jalrolix.vtbirthday.model.response.MVSimpleResponse;
import com.jalrolix.vtbirthday.network.MVUtilsNet;
import com.jalrolix.vtbirthday.utils.MVBirthdayDialogUtils;
import com.jalrolix.vtbirthday.utils.MVNumberUtils;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MVSubmitChangePointDialog extends DialogFragment {

    /**
     * Must be set through setData before onCreateView, since setupView reads it without a null
     * check; the submit click reads it too.
     */
    private MVChangePointModel changePointModel;
    private String token;

    private TextView mPointToRedeemTextView;
    private TextView mExchangeValueTextView;

    /**
     * Both listeners end in the same dismiss; index 0 marks the close icon and 1 the cancel text.
     */
    View.OnClickListener onClickCloseDialogSubmit = new ChangePointClickListener(this, 0);
    View.OnClickListener onCancelDialog = new ChangePointClickListener(this, 1);

    /**
     * The progress dialog is shown first, and every callback path dismisses it before showing a
     * result.
     */
    private void callApiSubmit(String token, MVChangePointModel model) {
        MVBirthdayDialogUtils.showProgressDialog(getActivity());
        // The point is sent as the formatted string from getPoint with every match of a decoded
        // pattern removed, and the block as its decimal string.
        MVUtilsNet.getBirthdayAPI(getContext()).redeemRewardPoint(token,
                model.getPoint().replaceAll(decoder.decode(9580), ""),
                String.valueOf(model.getBlock()),
                model.getType()).enqueue(new Callback<MVSimpleResponse>() {
            @Override
            public void onFailure(Call<MVSimpleResponse> call, Throwable t) {
                MVBirthdayDialogUtils.dismissProgressDialog();
                if (getContext() != null) {
                    MVFailRecevingGiftDialog dialog = MVFailRecevingGiftDialog.newInstance();
                    dialog.setData(getString(R.string.nhan_qua_khong_thanh_cong));
                    dialog.show(getFragmentManager(), getTag());
                }
            }

            @Override
            public void onResponse(Call<MVSimpleResponse> call, Response<MVSimpleResponse> response) {
                MVBirthdayDialogUtils.dismissProgressDialog();
                // Any parsed body closes this dialog, whatever its errorCode; the result dialog
                // then reuses this fragment's tag.
                if (response.isSuccessful() && response.body() != null) {
                    dismiss();
                    // Only errorCode 0 counts as success; any other code shows the server's
                    // message in the failure dialog instead.
                    if (response.body().getErrorCode() == 0) {
                        EventBus.getDefault().post(new MVGiftReceiveSuccessEvent());
                        MVSuccessReceivingGiftDialog dialog = MVSuccessReceivingGiftDialog.newInstance();
                        dialog.setData(response.body().getMessage());
                        dialog.show(getFragmentManager(), getTag());
                    } else {
                        MVFailRecevingGiftDialog dialog = MVFailRecevingGiftDialog.newInstance();
                        dialog.setData(response.body().getMessage());
                        dialog.show(getFragmentManager(), getTag());
                    }
                } else {
                    // An HTTP error or empty body leaves this dialog open and shows the generic
                    // failure text.
                    if (getContext() != null) {
                        MVFailRecevingGiftDialog dialog = MVFailRecevingGiftDialog.newInstance();
                        dialog.setData(getString(R.string.nhan_qua_khong_thanh_cong));
                        dialog.show(getFragmentManager(), getTag());
                    }
                }
            }
        });
    }

    /**
     * Finds the buttons and labels in the inflated layout and wires their listeners; the two label
     * references are kept for setupView.
     */
    private void initUI(View view) {
        AppCompatImageView btnCloseDialog =
                view.findViewById(R.id.imv_close_dialog_submit);
        TextView mBtnCancelDialog =
                view.findViewById(R.id.tv_cancel_dialog_submit);
        TextView mBtnSubmit =
                view.findViewById(R.id.tv_submit_change_point);

        mPointToRedeemTextView = view.findViewById(R.id.tv_point_to_redeem);
        mExchangeValueTextView = view.findViewById(R.id.tv_exchange_value);

        btnCloseDialog.setOnClickListener(onClickCloseDialogSubmit);
        mBtnCancelDialog.setOnClickListener(onCancelDialog);
        mBtnSubmit.setOnClickListener(onSubmit);
    }

    /**
     * Cancel and close behave the same: both dismiss the underlying Dialog directly.
     */
    public static void handleCancelClick(MVSubmitChangePointDialog dialog, View view) {
        dialog.getDialog().dismiss();
    }

    public static void handleCloseClick(MVSubmitChangePointDialog dialog, View view) {
        dialog.getDialog().dismiss();
    }

    public static MVSubmitChangePointDialog newInstance() {
        return new MVSubmitChangePointDialog();
    }

    /**
     * Submits with whatever token and model setData stored; each tap starts a new request.
     */
    View.OnClickListener onSubmit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            callApiSubmit(token, changePointModel);
        }
    };

    private void setupView() {
        // The formatted point string fills the placeholder in the description resource.
        mPointToRedeemTextView.setText(String.format(getString(R.string.description_data_point_select),
                changePointModel.getPoint()));

        // The int value is turned into text and formatted as a price before being joined with the
        // unit.
        String value = MVNumberUtils.formatPriceNumberLong(String.valueOf(changePointModel.getValue()));
        String currency = changePointModel.getUnit();
        // Puts the formatted value, a decoded string and then the currency into the exchange
        // label.
        MultiActionDialogListener.setConcatenatedText(mExchangeValueTextView, value, decoder.decode(9581), currency);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns no view when detached from an activity; otherwise measures the visible window
        // frame to size the layout.
        Rect rect = new Rect();
        if (getActivity() == null) {
            return null;
        }
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(
                decoder.decode(9582));
        View layout = inflater1.inflate(R.layout.dialog_fragment_submit_change_point, null);
        // Minimum width is 90% of the visible frame, e.g. 972 px on a frame 1080 px wide.
        layout.setMinimumWidth((int) (rect.width() * 0.9f));

        // Not cancelable, so back presses and outside taps leave it open; only the buttons or a
        // parsed response close it.
        setCancelable(false);
        initUI(layout);
        setupView();
        return layout;
    }

    /**
     * Returns this so it can be chained after newInstance; it must run before the dialog is shown.
     */
    public MVSubmitChangePointDialog setData(String token, MVChangePointModel changePointModel) {
        this.changePointModel = changePointModel;
        this.token = token;
        return this;
    }

}
