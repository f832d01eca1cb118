/*
 * Asks the user why an order is being cancelled, then sends the cancellation to the server.
 * getContentView builds a list from three fixed labels. Picking a preset through onReasonSelected
 * stores it in the shared reason field, while picking index 2 opens a text box whose watcher
 * copies typed text into reason and switches the button on or off. onPositiveBtnClick sends reason
 * and orderCode through NetWorkController.cancelOrder, with the stored token if there is one,
 * otherwise with msisdn when the order flag is set. On errorCode 0 the dialog closes and the
 * listener gets the server message.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist.BaseDialogTech;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist.ReasonAdapter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ConfirmCancelOrderDialog extends BaseDialogTech {

    /**
     * Called after the dialog is dismissed, with the server message or an empty string when the
     * response has none.
     */
    public interface OnOrderItemDeleted {
        void onItemDeletedListener(String mssage);
    }

    private OnOrderItemDeleted mListener;

    private Activity mActivity;
    private RecyclerView rcvReason;
    private TextView btnReason;
    private EditText edtReason;
    private ImageView imgClearText;
    private RelativeLayout layoutReason;
    /**
     * Sent as the cancellation reason. It stays null until a preset is picked or text is typed.
     */
    private String reason;
    private ArrayList<String> list = new ArrayList<>();
    private ReasonAdapter stringAdapter;
    /**
     * Index of the last tapped row, -1 before any tap. It is written here but the request reads
     * reason instead.
     */
    private int currentSelected = -1;
    /**
     * Empty by default and sent only on the tokenless path, so setMsisdn must run before the
     * button is pressed in that case.
     */
    private String msisdn = "";
    private String orderCode;
    /**
     * When false and no token is stored, onPositiveBtnClick sends nothing and leaves the dialog
     * open.
     */
    private boolean isOrderDetailHoaMangCodinh;

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public ConfirmCancelOrderDialog(Activity activity, @NonNull Context context, String orderCode, boolean isOrderDetailHoaMangCodinh, OnOrderItemDeleted onDeleteOrderItem) {
        super(context);
        this.mActivity = activity;
        this.orderCode = orderCode;
        this.mListener = onDeleteOrderItem;
        this.isOrderDetailHoaMangCodinh = isOrderDetailHoaMangCodinh;
    }

    /**
     * Order matters: index 2 is treated as the free-text option in intit and onReasonSelected.
     */
    private ArrayList<String> inintData() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("Đổi ý");
        arrayList.add("Thời gian giao quá lâu");
        arrayList.add("Khác");
        return arrayList;
    }

    // The last option lets the user type a custom reason
    private void intit(int pos) {
        // Other positions are ignored, so the text box stays disabled unless the free-text row was
        // picked.
        if (pos == 2) {
            layoutReason.setAlpha(1);
            layoutReason.setEnabled(true);
            edtReason.setEnabled(true);
            // Tapping anywhere in the surrounding layout focuses the field and asks for the soft
            // keyboard.
            layoutReason.setOnClickListener(v -> {
                edtReason.requestFocus();
                showKeybord(mActivity, edtReason);
            });
        }
    }
    /**
     * The adapter calls this with the tapped row index. It collapses the list and then either
     * opens the free-text box or commits the preset label as reason.
     */
    public void onReasonSelected(int position) {
        btnReason.setText(list.get(position));
        btnReason.setTextColor(getContext().getResources().getColor(R.color.color_text_myvt_splash));
        rcvReason.setVisibility(View.GONE);
        currentSelected = position;
        // The button stays disabled until the watcher sees non-empty text. Until then reason keeps
        // any earlier preset, but the disabled button keeps it from being sent.
        if (position == 2) {
            layoutReason.setVisibility(View.VISIBLE);
            mButton.statusDisableNew();
            intit(position);
        } else {
            layoutReason.setVisibility(View.GONE);
            // Clearing the field fires afterTextChanged, which sets reason to "" and disables the
            // button. That is why reason is assigned and the button activated only after this
            // line.
            edtReason.setText("");
            imgClearText.setVisibility(View.GONE);
            mButton.setEnabled(true);
            reason = list.get(position);
            mButton.statusActive();
            layoutReason.setEnabled(false);
            layoutReason.setAlpha(0.5f);
            layoutReason.setVisibility(View.GONE);
            // Hides the keyboard in case the user was typing in the free-text box before switching
            // to a preset.
            Utils.hideSoftKeyboard(mActivity,edtReason);
            edtReason.setEnabled(false);
        }
    }

    private void onClearClicked(View view) {
        edtReason.setText("");
    }

    /**
     * Each tap on the reason button flips the list between shown and hidden.
     */
    private void onToggleClicked(View view) {
        if (rcvReason.getVisibility() == View.VISIBLE) {
            rcvReason.setVisibility(View.GONE);
        } else {
            rcvReason.setVisibility(View.VISIBLE);
        }
    }

    /**
     * SHOW_IMPLICIT marks the keyboard request as not made directly by the user.
     */
    private void showKeybord(Activity acivity, EditText edittext) {

        InputMethodManager imm = (InputMethodManager) acivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        // The view fields are null until this inflation runs, so the selection and click handlers
        // depend on it.
        View view = LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.layout_dialog_child_cancel_order, parent, false);

        rcvReason = view.findViewById(R.id.rcvReason);
        btnReason = view.findViewById(R.id.btnReason);
        imgClearText = view.findViewById(com.sellania.myviettel.R.id.imgClearText);
        layoutReason = view.findViewById(R.id.layoutReason);
        // The free-text box starts hidden and its field disabled, so only a preset or index 2 can
        // supply a reason.
        layoutReason.setVisibility(View.GONE);
        list = inintData();
        stringAdapter = new ReasonAdapter(getContext(), list);
        rcvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvReason.setAdapter(stringAdapter);
        // Row taps reach onReasonSelected with the row position.
        stringAdapter.setListener(this::onReasonSelected);
        edtReason = view.findViewById(com.sellania.myviettel.R.id.edtReason);
        edtReason.setEnabled(false);
        imgClearText.setOnClickListener(this::onClearClicked);
        edtReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including programmatic clears, overwrites reason. Example: typing
                // "abc" sets reason to "abc" and activates the button, and deleting back to empty
                // disables it and hides the clear icon.
                reason = s.toString();
                if (!StringUtils.isEmpty(s.toString())) {
                    mButton.statusActive();
                    imgClearText.setVisibility(View.VISIBLE);
                } else {
                    mButton.statusDisableNew();
                    imgClearText.setVisibility(View.GONE);
                }
            }
        });
        btnReason.setOnClickListener(this::onToggleClicked);

        return view;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("Lý do hủy đơn hàng");
        setTextButton("Tiếp tục");
        // The button starts disabled so no request can go out before a reason is chosen.
        mButton.statusDisableNew();
    }

    @Override
    public void onPositiveBtnClick() {
        // When offline, a toast is shown and the dialog stays open so the user can retry.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // A stored token selects the logged-in call, which passes an empty msisdn. loadData is
        // called again to read the token argument.
        if (!UserModel.loadData(getContext()).getToken().isEmpty()) {
            DialogUtils.showProgressDialog(mActivity);
            NetWorkController.cancelOrder(UserModel.loadData(getContext()).getToken(), "", orderCode, reason, new CommonCallback<SimpleResult>(getOwnerActivity()) {
                @Override
                public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    super.onSuccess(call, response);
                    // errorCode 0 means success: the dialog is dismissed first, then the listener
                    // is notified.
                    if (response.body().getErrorCode() == 0) {
                        String mMessage = "";
                        if (!StringUtils.isNullOrEmpty(response.body().getMessage())) {
                            mMessage = response.body().getMessage();
                        }
                        ConfirmCancelOrderDialog.this.dismiss();
                        mListener.onItemDeletedListener(mMessage);
                    } else {
                        // Any other code shows the server result as a toast and closes the dialog
                        // without notifying the listener.
                        DialogWindowHelper.showResultToast(response.body(), ConfirmCancelOrderDialog.this.getContext(), 1);
                        ConfirmCancelOrderDialog.this.dismiss();
                    }
                }
            });
        } else if (isOrderDetailHoaMangCodinh) {
            // Without a token, this call sends an empty token together with the stored msisdn.
            DialogUtils.showProgressDialog(mActivity);
            NetWorkController.cancelOrder("", msisdn, orderCode, reason, new CommonCallback<SimpleResult>(getOwnerActivity()) {
                @Override
                public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    super.onSuccess(call, response);
                    // Unlike the token branch, this one returns early when the dialog's context is
                    // reported null, which skips both dismissal and the listener.
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(ConfirmCancelOrderDialog.this.getContext())) {
                        return;
                    }
                    if (response.body().getErrorCode() == 0) {
                        String mMessage = "";
                        if (!StringUtils.isNullOrEmpty(response.body().getMessage())) {
                            mMessage = response.body().getMessage();
                        }
                        ConfirmCancelOrderDialog.this.dismiss();
                        mListener.onItemDeletedListener(mMessage);
                    } else {
                        DialogWindowHelper.showResultToast(response.body(), ConfirmCancelOrderDialog.this.getContext(), 1);
                        ConfirmCancelOrderDialog.this.dismiss();
                    }

                }
            });
        }
    }
}
