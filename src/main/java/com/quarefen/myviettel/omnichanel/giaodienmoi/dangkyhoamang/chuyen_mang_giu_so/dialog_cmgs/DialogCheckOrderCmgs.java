/*
 * Dialog fragment that takes an order code and a secret code, checks them with
 * NetWorkController.checkOrderCmgs, and routes the user by the returned bp_state. Some states show
 * an information popup; the others reset the locally stored draft orders and open
 * DkHoaMangActivity with a fresh default draft. Arguments from newInstance prefill both fields,
 * and the submit button is enabled only while both fields are non-empty, rechecked after every
 * edit. A progress dialog is shown before the request and is hidden in each of the three
 * callbacks. Dismissal by any route notifies the SuccessListener when one is set.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextListener;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.google.gson.Gson;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.BESimCheckOrderResult;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DialogCheckOrderCmgs extends DialogFragment {

    private View btnClose;
    private TextView tvMessage;

    private CustomEditTextNew edtOrderCode;
    private CustomEditTextNew edtOtp;
    private UIButtonCustom btnSubmit;

    /**
     * Set through setSuccessListener and may stay null, so every use checks it first.
     */
    private SuccessListener successListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,   @Nullable  ViewGroup container,   @Nullable  Bundle savedInstanceState) {
        return inflater.inflate(com.sellania.myviettel.R.layout.dialog_check_order_cmgs, container, false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for the close button, the back key and the dismiss after a good response, so the
        // listener hears about all of them.
        super.onDismiss(dialog);
        if (successListener != null) {
            successListener.onDismissListener();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

        // Fills the screen, opens the keyboard at once and dims what lies behind to 0.7.
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        params.dimAmount = 0.7f;
        window.setAttributes(params);

        // The back key closes the dialog, but a touch outside it does not.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);

        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(window, 0);

        // init must run first because checkSubmitButton and the prefill both use the views it
        // binds; the button state is worked out here before the arguments are applied, and later
        // changes come through the text listeners.
        init(view);
        checkSubmitButton();

        // Missing keys fall back to an empty string, so a field is never filled with null.
        if (getArguments() != null) {
            String orderCode = getArguments().getString("orderCode", "");
            String secretCode = getArguments().getString("secretCode", "");

            edtOrderCode.setText(orderCode);
            edtOrderCode.showHintTop();

            edtOtp.setText(secretCode);
            edtOtp.showHintTop();
        }
    }

    private void init(View view) {
        btnClose = view.findViewById(R.id.btn_close);
        tvMessage = view.findViewById(com.sellania.myviettel.R.id.tv_message);
        edtOrderCode = view.findViewById(com.sellania.myviettel.R.id.edt_order_code);
        edtOtp = view.findViewById(com.sellania.myviettel.R.id.edt_confrim_code);
        btnSubmit = view.findViewById(com.sellania.myviettel.R.id.btn_submit);

        btnClose.setOnClickListener(this::onCloseClick);
        // Each field rechecks the button after every edit, so the button follows the combined
        // state of both fields.
        edtOtp.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onAfterTextChange(EditText targetView) {
                checkSubmitButton();
            }

            @Override
            public void onTextChange(EditText targetView) {

            }
        });

        edtOrderCode.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onAfterTextChange(EditText targetView) {
                checkSubmitButton();
            }

            @Override
            public void onTextChange(EditText targetView) {

            }
        });

        btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    public void setSuccessListener(SuccessListener successListener) {
        this.successListener = successListener;
    }

    void onCloseClick(View view) {
        dismiss();
    }

    void onSubmitClick(View view) {
        checkOrder();
    }

    /**
     * The raw text is tested without trimming, so a field holding only spaces enables the button
     * even though checkOrder then trims it to an empty string.
     */
    private void checkSubmitButton() {
        if (edtOrderCode.getText() != null && !TextUtils.isEmpty(edtOrderCode.getText().toString()) &&
                edtOtp.getText() != null && !TextUtils.isEmpty(edtOtp.getText().toString())) {
            btnSubmit.statusActive();
        } else {
            btnSubmit.statusDisableNew();
        }
    }

    /**
     * Both codes are trimmed, and null text becomes an empty string before the request is sent.
     */
    private void checkOrder() {
        DialogUtils.showProgressDialog(getActivity());

        String orderCode = edtOrderCode.getText() != null ? edtOrderCode.getText().toString().trim() : "";
        String secretCode = edtOtp.getText() != null ? edtOtp.getText().toString().trim() : "";

        NetWorkController.checkOrderCmgs(orderCode, secretCode, new CommonCallback<BESimCheckOrderResult>(getActivity()) {
            @Override
            public void onSuccess(Call<BESimCheckOrderResult> call, Response<BESimCheckOrderResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();

                // A result counts only when there is a body, errorCode is 0 and data is present;
                // this dialog closes before the branch runs, which also fires the dismiss
                // listener.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    DialogCheckOrderCmgs.this.dismiss();
                    BESimCheckOrderResult.Data data = response.body().getData();
                    String bpState = data.getBp_state();
                    // Example: "canceled" or "done" gives a popup naming the order code;
                    // "waitReceivePayInfo" with payStatus 1 gives a popup of instructions, and any
                    // other payStatus opens the order flow; "waitCheckOrderInfo" always opens the
                    // flow; any other state shows the server message in a toast.
                    switch (bpState) {
                        case "waitConnectResult":
                            showPopupFail("Đơn hàng đang chờ xử lý.");
                            break;
                        case "canceled":
                        case "done":
                            showPopupFail("Đơn hàng mã " + orderCode + " đã hết hiệu lực. Quý khách vui lòng kiểm tra lại.");
                            break;
                        case "waitReceivePayInfo":
                            if (data.getPayStatus() == 1) {
                                showPopupFail("Tạo đơn hàng chuyển mạng giữ số thành công. Yêu cầu của Quý khách sẽ được chuyển tới Trung tâm " +
                                        "chuyển mạng quốc gia để xử lý. Đồng thời để yêu cầu chuyển mạng được thực hiện, " +
                                        "Quý khách vui lòng soạn tin nhắn (sms) từ điện thoại của Quý khách với nội " +
                                        "dung: YCCM gửi 1441 để xác nhận đồng ý chuyển mạng. Chi tiết liên hệ tổng đài " +
                                        "18001234. Trân trọng.");
                            } else {
                                goToCmgs(data);
                            }
                            break;
                        case "waitCheckOrderInfo":
                            goToCmgs(data);
                            break;
                        default:
                            android.widget.Toast.makeText(DialogCheckOrderCmgs.this.getContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                            break;
                    }
                } else {
                    android.widget.Toast.makeText(DialogCheckOrderCmgs.this.getContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                }

            }

            // Both failure paths hide the progress dialog and show the same default error text.
            @Override
            public void onViettelFailure(Call<BESimCheckOrderResult> call, Response<BESimCheckOrderResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();

                android.widget.Toast.makeText(DialogCheckOrderCmgs.this.getContext(), getActivity().getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Call<BESimCheckOrderResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();

                Toast.showToast(getActivity(), R.string.error_fail_default);
            }
        });
    }

    /**
     * The keys written here must match the ones read back in onViewCreated.
     */
    public static DialogCheckOrderCmgs newInstance(String orderCode, String secretCode) {
        DialogCheckOrderCmgs mDialog = new DialogCheckOrderCmgs();
        Bundle args = new Bundle();
        args.putString("orderCode", orderCode);
        args.putString("secretCode", secretCode);
        mDialog.setArguments(args);
        return mDialog;
    }

    /**
     * Information popup with a fixed icon and one confirm button; both its confirm and close
     * buttons only dismiss it.
     */
    private void showPopupFail(String message) {
        DialogWindowHelper.setBoldTitleMessage(new UIDialogImageCustomEdit.Builder(getActivity())
                .setImgDialog(com.sellania.myviettel.R.drawable.icon_notifi_date_expired_v6), message)
                .setTextColorMessage(ContextCompat.getColor(getContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Đồng ý")
                .setButtonSubmisListerner(dialog -> dialog.dismiss())
                .setButtonCloseListerner(dialog -> dialog.dismiss())
                .build();
    }

    /**
     * Clears the selection on every stored draft, saves a new selected default draft, then starts
     * DkHoaMangActivity with that draft, the order code, bp_state, traceId and the whole result
     * data as JSON.
     */
    private void goToCmgs(BESimCheckOrderResult.Data data) {
        Intent intent = new Intent(getContext(), DkHoaMangActivity.class);

        List<OrderRequestModel> draftList = RealmController.with(DialogCheckOrderCmgs.this).getOrderRequestModels();
        for (OrderRequestModel keOrderModel : draftList) {
            // copyFromRealm gives a detached copy, so the flag can be changed without an open
            // write transaction before saveDraff stores it again.
            OrderRequestModel mKeOrderModel = RealmController.with(DialogCheckOrderCmgs.this).getRealm().copyFromRealm(keOrderModel);
            mKeOrderModel.setSelected(false);
            RealmController.with(DialogCheckOrderCmgs.this).saveDraff(mKeOrderModel);
        }

        // The new draft is the only one left marked selected once the loop above has run, and its
        // customer info is flagged to send the order.
        OrderRequestModel orderRequestModelDefault = new OrderRequestModel();
        orderRequestModelDefault.setTypeNumber(11);
        orderRequestModelDefault.setSelected(true);
        orderRequestModelDefault.setMaxIndexMulti(0);
        orderRequestModelDefault.getCustomerInforModel().setSendOrder(true);
        RealmController.with(DialogCheckOrderCmgs.this).saveDraff(orderRequestModelDefault);

        intent.putExtra("IS_LOAD_IMAGE", true);
        intent.putExtra("is_have_select", 1);
        intent.putExtra("IS_EDIT_ORDER", false);
        intent.putExtra("is_edited",false);
        intent.putExtra("ORDER_REQUEST_MODEL_TYPE_NUMBER", Constant.OrderType.CH_MANG_GIU_SO.getValue());
        intent.putExtra("ORDER_REQUEST_MODEL", orderRequestModelDefault);

        // Unlike checkOrder, this value is passed on without trimming.
        String orderCode = edtOrderCode.getText();
        String bpState = data.getBp_state();
        String traceId = data.getTraceId();

        intent.putExtra("order_code", orderCode);
        intent.putExtra("bp_state", bpState);
        intent.putExtra("trace_id", traceId);
        intent.putExtra("order_result_from_deep_link", new Gson().toJson(data));

        startActivity(intent);
    }

    /**
     * Host callbacks; only onDismissListener is called from this class.
     */
    public interface SuccessListener {
        void onDismissListener();
        void onSuccessListener(String orderCode, String secretCode, BSimCheckOrderResult.Data data);
    }
}
