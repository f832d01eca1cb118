/*
 * Shows a dialog where the user picks why an order is being cancelled, then sends the cancel
 * request. getContentView builds a list of three reasons; picking the third reveals a text box
 * whose typed text becomes the reason. Both handleReasonSelected and the text watcher update the
 * shared reason field and switch the confirm button between active and disabled styles.
 * onPositiveBtnClick chooses one of three network calls from isKHDN and mNotUserAI. On errorCode 0
 * it dismisses the dialog and passes the server message to OnOrderItemDeleted; on any other code
 * it shows a toast and dismisses.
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
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ConfirmCancelDialogOrder extends BaseDialogTech {
    private RecyclerView rcvReason;
    private ReasonAdapter stringAdapter;
    private String reason;
    /**
     * Reason labels in display order; handleReasonSelected indexes into this list, and index 2 is
     * the entry that opens the free-text box.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Stays -1 until handleReasonSelected stores the picked index.
     */
    private int currentSelected = -1;
    private EditText edtReason;
    private ImageView imgClearText;
    private TextView btnReason;
    private RelativeLayout layoutReason;
    private OnOrderItemDeleted mListener;
    private String orderCode;
    private String msisdn;
    /**
     * Left as "" when the five-argument constructor is used, so cancelOrderV2 then receives an
     * empty otp.
     */
    private String otp = "";
    private Activity mActivity;
    /**
     * With mNotUserAI, picks the request: false uses cancelOrderV2; true with mNotUserAI == 1 uses
     * cancelOrderShopKHDN; true with any other value uses cancelOrderKHDN.
     */
    private boolean isKHDN = false;
    private int mNotUserAI = 0;


    /**
     * Only read in onPositiveBtnClick, so it must be set before the confirm button is pressed.
     */
    public void setKHDN(boolean KHDN) {
        isKHDN = KHDN;
    }

    public void setNotUserAI(int notUserAI) {
        mNotUserAI = notUserAI;
    }

    /**
     * Receives the server message on success, or "" when that message is null or empty.
     */
    public interface OnOrderItemDeleted {
        void onItemDeletedListener(String success);
    }

    public ConfirmCancelDialogOrder(Activity _Activity, @NonNull Context context, String orderCode, String msisdn, String otp, OnOrderItemDeleted mListener) {
        super(context);
        this.mActivity = _Activity;
        this.orderCode = orderCode;
        this.msisdn = msisdn;
        this.otp = otp;

        this.mListener = mListener;


    }

    public ConfirmCancelDialogOrder(Activity _Activity, @NonNull Context context, String orderCode, String msisdn, OnOrderItemDeleted mListener) {
        super(context);
        this.mActivity = _Activity;
        this.orderCode = orderCode;
        this.msisdn = msisdn;

        this.mListener = mListener;

    }


    /**
     * The order matters because handleReasonSelected and intit treat index 2 (the third label) as
     * the free-text choice.
     */
    private ArrayList<String> inintData() {
        ArrayList<String> list = new ArrayList<>();
        list.add(mActivity.getResources().getString(R.string.khong_con_nhu_cau));
        list.add(mActivity.getResources().getString(com.sellania.vietteldiscovery.R.string.thoi_gian_giao_qua_lau));
        list.add(mActivity.getResources().getString(R.string.ly_do_khac));

        return list;
    }

    @Override
    public View getContentView(ViewGroup parentView) {
        View viewDialog = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_child_cancel_order, parentView, false);
        rcvReason = viewDialog.findViewById(com.sellania.vietteldiscovery.R.id.rcvReason);
        btnReason = viewDialog.findViewById(com.sellania.vietteldiscovery.R.id.btnReason);
        imgClearText = viewDialog.findViewById(R.id.imgClearText);
        layoutReason = viewDialog.findViewById(com.sellania.vietteldiscovery.R.id.layoutReason);
        // The free-text area stays hidden until the third reason is picked.
        layoutReason.setVisibility(View.GONE);

        //Khoi tao adapter cho list
        list = inintData();
        stringAdapter = new ReasonAdapter(getContext(), list);
        rcvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvReason.setAdapter(stringAdapter);
        // The adapter reports the clicked row's position, which is passed straight to
        // handleReasonSelected.
        stringAdapter.setListener(index -> {
            handleReasonSelected(index);
        });

        edtReason = viewDialog.findViewById(R.id.edtReason);
        // Kept disabled until intit enables it for the third reason.
        edtReason.setEnabled(false);

        spinner();

        //Clear noi dung edit Text
        imgClearText.setOnClickListener(v -> clearReasonText(v));
        edtReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typed text overwrites any label stored earlier, so the request sends exactly
                // what is in the box. Clearing the box therefore also sets reason to "".
                reason = editable.toString();
                if (!StringUtils.isEmpty(editable.toString())) {
                    mButton.statusActive();
                    imgClearText.setVisibility(View.VISIBLE);
                } else {
                    mButton.statusDisableNew();
                    imgClearText.setVisibility(View.GONE);
                }
            }
        });

        // Tapping the reason button shows or hides the reason list.
        btnReason.setOnClickListener(v -> toggleReasonList(v));
        return viewDialog;
    }


    @Override
    public void initView() {
        super.initView();
        setTitle(mActivity.getResources().getString(R.string.ly_do_huy_yeu_cau));
        setTextButton(mActivity.getResources().getString(R.string.continue_register));
        // The button starts in its disabled style. afterTextChanged and handleReasonSelected
        // switch it to active once a reason exists.
        mButton.statusDisableNew();
    }

    private void spinner() {
    }

    private void clearReasonText(View v) {
        // Setting "" fires afterTextChanged, which sets reason to "", disables the button and
        // hides this clear icon.
        edtReason.setText("");
    }


    private void toggleReasonList(View v) {
        if (rcvReason.getVisibility() == android.view.View.VISIBLE) {
            rcvReason.setVisibility(View.GONE);
        } else {
            rcvReason.setVisibility(View.VISIBLE);
        }
    }

    private void focusReasonInput(View v) {
        edtReason.requestFocus();
        showKeybord(mActivity, edtReason);
    }

    private void showKeybord(Activity mActivity, EditText edtText) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard without forcing it when the user did not explicitly
        // request input.
        imm.showSoftInput(edtText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Example: index 0 stores list.get(0) as reason, hides and clears the text box, and activates
     * the button. Index 2 shows the box, disables the button and leaves reason to the text
     * watcher.
     */
    public void handleReasonSelected(int index) {
        btnReason.setText(list.get(index));
        btnReason.setTextColor(getContext().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
        rcvReason.setVisibility(View.GONE);
        currentSelected = index;
        if (index == 2) {
            layoutReason.setVisibility(View.VISIBLE);
            layoutReason.setVisibility(View.VISIBLE);
            mButton.statusDisableNew();
            intit(index);
        } else {
            layoutReason.setVisibility(View.GONE);
            // Clearing the text fires the watcher, which sets reason to "" and disables the
            // button. The two lines below must run after it to restore the label and the active
            // style.
            edtReason.setText("");
            imgClearText.setVisibility(View.GONE);
            mButton.setEnabled(true);
            reason = list.get(index);
            mButton.statusActive();
            layoutReason.setEnabled(false);
            layoutReason.setAlpha(0.5f);
            layoutReason.setVisibility(View.GONE);
            hideSoftKeyboard(mActivity, edtReason);
            edtReason.setEnabled(false);
        }
    }

    /**
     * Enables typing for the free-text choice. A tap anywhere on the container focuses the box and
     * asks for the keyboard.
     */
    private void intit(int index) {
        if (index == 2) {
            layoutReason.setAlpha(1f);
            layoutReason.setEnabled(true);
            edtReason.setEnabled(true);
            layoutReason.setOnClickListener(v -> focusReasonInput(v));
        }
    }

    /**
     * Returns without doing anything when there is no activity. Otherwise it hides the keyboard
     * for the window that holds editText.
     */
    public static void hideSoftKeyboard(Activity activity, EditText editText) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    @Override
    public void onPositiveBtnClick() {

        // Stops before the progress dialog or any request when the device has no connection.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(mActivity);
        String mToken = "";
        String mMsisdn = "";
        // Only one identity is sent. With an empty stored token, the token goes out as "" and
        // msisdn as the dialog's number. With a stored token, that token is sent and msisdn goes
        // out as "".
        if (UserModel.loadData(getContext()).getToken().isEmpty()) {
            mMsisdn = msisdn;
        } else {
            mToken = UserModel.loadData(getContext()).getToken();
        }
        if (!isKHDN) {
            // Sends token, order code, msisdn, otp and the chosen reason.
            NetWorkController.cancelOrderV2(mToken, orderCode, mMsisdn, otp, reason, new CommonCallback<SimpleResult>(getOwnerActivity()) {
                @Override
                public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    super.onSuccess(call, response);
                    // Skips all handling if the dialog's context is gone by the time the response
                    // arrives.
                    if (Utils.isNullContext(ConfirmCancelDialogOrder.this.getContext())) {
                        return;
                    }
                    // errorCode 0 counts as a successful cancel. The dialog closes before the
                    // listener runs, so the listener's own UI is not covered by it.
                    if (response.body().getErrorCode() == 0) {
                        ConfirmCancelDialogOrder.this.dismiss();
                        String message = "";
                        if (!StringUtils.isNullOrEmpty(response.body().getMessage())) {
                            message = response.body().getMessage();
                        }
                        mListener.onItemDeletedListener(message);

                    } else {
                        // On any non-zero code the dialog shows the result as a toast and closes
                        // without calling the listener.
                        DialogWindowHelper.showResultToast(response.body(), ConfirmCancelDialogOrder.this.getContext(), 1);
                        ConfirmCancelDialogOrder.this.dismiss();
                    }
                }

            });
        } else {
            if (mNotUserAI == 1) {
                // This variant sends only the token, the order code and the literal 1; neither
                // reason nor msisdn is passed.
                NetWorkController.cancelOrderShopKHDN(mToken, orderCode, 1, new CommonCallback<SimpleResult>(getOwnerActivity()) {
                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        if (Utils.isNullContext(ConfirmCancelDialogOrder.this.getContext())) {
                            return;
                        }
                        if (response.body().getErrorCode() == 0) {
                            ConfirmCancelDialogOrder.this.dismiss();
                            String message = "";
                            if (!StringUtils.isNullOrEmpty(response.body().getMessage())) {
                                message = response.body().getMessage();
                            }
                            mListener.onItemDeletedListener(message);

                        } else {
                            DialogWindowHelper.showResultToast(response.body(), ConfirmCancelDialogOrder.this.getContext(), 1);
                            ConfirmCancelDialogOrder.this.dismiss();
                        }
                    }

                });
            } else {
                // Sends the reason but no otp; the success and failure handling match the other
                // two calls.
                NetWorkController.cancelOrderKHDN(mToken, mMsisdn, orderCode, reason, new CommonCallback<SimpleResult>(getOwnerActivity()) {
                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        if (Utils.isNullContext(ConfirmCancelDialogOrder.this.getContext())) {
                            return;
                        }
                        if (response.body().getErrorCode() == 0) {
                            ConfirmCancelDialogOrder.this.dismiss();
                            String message = "";
                            if (!StringUtils.isNullOrEmpty(response.body().getMessage())) {
                                message = response.body().getMessage();
                            }
                            mListener.onItemDeletedListener(message);

                        } else {
                            DialogWindowHelper.showResultToast(response.body(), ConfirmCancelDialogOrder.this.getContext(), 1);
                            ConfirmCancelDialogOrder.this.dismiss();
                        }
                    }

                });
            }
        }
    }
}
