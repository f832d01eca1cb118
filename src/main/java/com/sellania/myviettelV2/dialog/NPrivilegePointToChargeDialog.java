/*
 * Lets the user turn privilege points into call credit. The constructor loads the layout, binds
 * the views and shows the available balance. After that, each edit of the point field recomputes
 * the credit preview and a note about the balance left. Pressing change checks the entered amount
 * against the balance, asks for confirmation, and on yes sends the token and point count to the
 * server, closing the dialog when the error code is 0. The fields point and totalPoint are shared
 * by the text watcher, the click handler and reloadData, which can refresh the balance from
 * subscriber info.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.model.GetSubscriberInfoResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The dialog is its own text watcher and click listener, so the handlers below read and write its
 * fields directly instead of going through separate listener objects.
 */
public class NPrivilegePointToChargeDialog extends Dialog implements TextWatcher, View.OnClickListener {
    View btnClose;
    View tvChange;

    TextView tvPoint;
    TextView tvCharge;

    EditText edtPoint;

    /**
     * Points currently typed in the field. afterTextChanged sets it and onClick reads it; it is 0
     * while the field is empty.
     */
    int point;

    /** số tiền cho 1 mark */
    int unit;

    /**
     * Points the user owns, taken from the privilege model or the stored user data and refreshed
     * by reloadData. It stays 0 if neither source gives a value, so any positive entry then counts
     * as over the balance.
     */
    int totalPoint = 0;

    TextView tvUnit;
    TextView tvDescription;

    PrivilegeModel privilegeModel;
    UserModel mToken;
    BaseActivity mActivity;

    /**
     * The context must be a BaseActivity, because it is cast for the progress and toast calls. The
     * layout is set before binding so findViewById can locate the views, and initUI needs those
     * bound views.
     */
    public NPrivilegePointToChargeDialog(Context context, PrivilegeModel privilegeModel, int unit) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(context);
        this.privilegeModel = privilegeModel;
        this.unit = unit;
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_privilege_point_to_charge);
        bindViewsByRBKPlugin(this);

        initUI();
    }

    private void initUI() {
        // A passed model takes priority over the user's stored balance. The stored value is used
        // only when it is not empty; otherwise totalPoint keeps 0 and the label keeps its layout
        // text.
        if (privilegeModel != null) {
            totalPoint = Integer.valueOf(privilegeModel.getPointExchange());
            tvPoint.setText(Utils.convertNumberToString(privilegeModel.getPointExchange()));
        }else {
            if (!TextUtils.isEmpty(mToken.getPointExchange())) {
                totalPoint = Integer.valueOf(mToken.getPointExchange());
                tvPoint.setText(Utils.convertNumberToString(mToken.getPointExchange()));
            }
        }
        // With unit 100 the label reads "1 điểm = 100 VNĐ", in bold.
        tvUnit.setText(Html.fromHtml("Đơn vị: <b>1 điểm = " + unit + " VNĐ</b>"));

        // Registering the watcher here means every keystroke runs afterTextChanged, which keeps
        // point in step with the text for the click handler.
        edtPoint.addTextChangedListener(this);

        btnClose.setOnClickListener(this);
        tvChange.setOnClickListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field resets point to 0, so a later tap on change is stopped by the
        // non-positive check in changeMark2Charge.
        if (DialogWindowHelper.isTextEmpty(edtPoint)) {
            tvDescription.setVisibility(View.GONE);
            tvCharge.setText("0 VNĐ");
            point = 0;
            return;
        }

        // If the text cannot be parsed as an int, the error is logged and both point and the views
        // keep their previous values.
        try {
            point = Integer.valueOf(edtPoint.getText().toString());
        } catch (Exception e) {
            MyLogger.log(e);
            return;
        }

        // With totalPoint 120, entering 150 shows 0 VNĐ and the over-balance warning. Entering 50
        // with unit 100 shows 5000, formatted, followed by VNĐ, and a note that 70 points remain.
        if (point > totalPoint) {
            tvCharge.setText("0 VNĐ");
            tvDescription.setText("Số điểm bạn chọn lớn hơn số điểm bạn có");
            tvDescription.setVisibility(View.VISIBLE);
        } else if (point >= 0) {
            // The product is an int, so the string holds the raw number before
            // Utils.convertNumberToString formats it for display.
            String charge = "" + point * unit;
            charge = Utils.convertNumberToString(charge);
            ActivityCallbackHub.appendAndSetText(
                    new StringBuilder().append(charge),
                    " VNĐ",
                    tvCharge
            );

            tvDescription.setText("Sau khi nhấn đổi điểm, số điểm của bạn còn " + (totalPoint-point) + ". Bạn không thể hoàn tác và phục hồi số điểm.");
            tvDescription.setVisibility(View.VISIBLE);
        } else {
            tvCharge.setText("0 VNĐ");
            tvDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up each view by id from two R classes; findViewById returns null for an id the
     * inflated layout lacks.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        btnClose = rootView.findViewById(R.id.btn_close);
        tvChange = rootView.findViewById(com.sellania.myviettel.R.id.tv_change);
        tvPoint = (TextView) rootView.findViewById(R.id.tv_point);
        tvCharge = (TextView) rootView.findViewById(R.id.tv_charge);
        edtPoint = (EditText) rootView.findViewById(R.id.edt_point);
        tvUnit = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_unit);
        tvDescription = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_description);
    }

    /**
     * Đổi mark sang charge
     */
    public void changeMark2Charge(final int mark) {
        // When the field is empty, point is 0, so this branch prompts the user to enter points
        // instead of sending a request.
        if (mark <= 0) {
            Toast.makeText(mActivity, "Vui lòng nhập số điểm bạn muốn đổi.", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // For mark 50 and unit 100 the prompt asks whether to change 50 points into 5000 đồng.
            // The network call starts only from the yes button.
            NDialogConfirm dialog = new NDialogConfirm( mActivity, "Bạn có muốn đổi " + mark + " điểm thành " + (mark * unit) + " đồng tiền cước?", new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    mActivity.showProgressDialog(mActivity);

                    // The request carries the user token and the mark as a string. The progress
                    // dialog shown above is dismissed on failure and on a validated response.
                    NetWorkController.changeMarkToCharge(new ViettelCallback<SimpleResult>(mActivity) {


                        @Override
                        public void onViettelFailure(Call<SimpleResult> call) {
                            mActivity.dismissProgressDialog();
                        }

                        @Override
                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                            // Stops when the dialog's context is no longer usable, so no toast or
                            // dismiss runs after it is gone.
                            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
                                return;
                            }
                            if (response.body() != null && ResponseValidator.checkResponse(response.body(), mActivity)) {
                                mActivity.dismissProgressDialog();
                                if (!TextUtils.isEmpty(response.body().getMessage())) {
                                    Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                // Only error code 0 closes the dialog; other codes leave it open
                                // after the server message is shown.
                                if (response.body().getErrorCode() == 0) {
                                    dismiss();
                                }
                            } else if (response.body() == null) {
                                ResponseValidator.showToast(mActivity, R.string.error_fail_default, mActivity, 0);
                            }
                        }
                    }, mToken.getToken(), "" + mark);
                }
            });
            dialog.setTitle("XÁC NHẬN");
            dialog.show();
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.tv_change) {
            // đổi điểm
            if (point > totalPoint) {
                Toast.makeText(mActivity, "Số điểm của bạn không đủ.", Toast.LENGTH_SHORT).show();
                return;
            }

            changeMark2Charge(point);
        }
    }

    /**
     * Refreshes the balance from subscriber info, but only when checkToken accepts the error code.
     * With data, it updates both the label and totalPoint, so later entries are checked against
     * the new balance; without data, it shows the server message.
     */
    public void reloadData() {
        NetWorkController.getSubscriberInfo(new ViettelCallback<GetSubscriberInfoResult>() {
            @Override
            public void onViettelFailure(Call<GetSubscriberInfoResult> call) {
            }

            @Override
            public void onViettelSuccess(Call<GetSubscriberInfoResult> call, Response<GetSubscriberInfoResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
                    return;
                }
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {

                    if (response.body().getData() != null) {
                        privilegeModel = response.body().getData();
                        tvPoint.setText(Utils.convertNumberToString(privilegeModel.getPointExchange()));
                        totalPoint = Integer.valueOf(privilegeModel.getPointExchange());
                    }else {
                        Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, mToken.getToken());
    }

    /**
     * These overloads bind from the window's decor view. The constructor passes the dialog itself,
     * which lands here and then in the View version.
     */
    public void bindViewsByRBKPlugin(Activity rootView) {
        bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog rootView) {
        bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
    }
}
