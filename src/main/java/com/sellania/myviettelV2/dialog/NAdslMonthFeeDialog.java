/*
 * Shows an ADSL bill for one month and lets the user choose another month with a date picker. The
 * constructor copies the given Calendar, binds the views, sets the header and starts a request
 * through ADSLController using ids and a token from the saved UserModel. On success the response
 * goes to the shared data field, and updateData fills three sections with value rows and nested
 * sub-rows. On failure, or when the response has no bill entries, the no-data view is shown and
 * the retry button starts the request again.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetAdslBillResult;
import com.sellania.myviettelV2.model.ValueModel;
import com.sellania.myviettelV2.network.ADSLController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.Calendar;

import app.strings.StringTable;

import retrofit2.Call;
import retrofit2.Response;

public class NAdslMonthFeeDialog extends Dialog implements View.OnClickListener, DatePickerDialog.OnDateSetListener, DialogInterface.OnDismissListener {
    LinearLayout rootView1;
    TextView tvTitle1;
    View layoutLoading;
    BaseActivity mActivity;
    UserModel mToken;
    /**
     * A clone of the caller's Calendar, so the date picker changes only this dialog's copy.
     */
    Calendar calendar;
    GetAdslBillResult data;
    View btnEditTime;
    View btnRetry;
    View progressBar;
    TextView tvHeader;
    View layoutNodata;
    LinearLayout rootView2;
    LinearLayout rootView3;
    TextView tvTitle2;
    TextView tvTitle3;
    View btnBack;

    public NAdslMonthFeeDialog(Context context, Calendar c) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(context);
        setOnDismissListener(this);
        // Cloned before the header is set and loadData runs, because both read it.
        calendar = (Calendar) c.clone();
        setContentView(com.sellania.myviettel.R.layout.n_dialog_adsl_month_fee);
        bindViewsByRBKPlugin(this);
        // Calendar.MONTH counts from zero, so one is added for display; January shows as 1.
        tvHeader.setText(StringTable.get(13167) + (calendar.get(Calendar.MONTH) + 1) + StringTable.get(13168) + calendar.get(Calendar.YEAR));
        setListener();
        loadData();
    }

    private void loadData() {
        int month = (calendar.get(Calendar.MONTH) + 1);
        int year = calendar.get(Calendar.YEAR);

        // The request uses only the month and year; the day in calendar has no effect on it.
        ADSLController.getAdslBill(new ViettelCallback<GetAdslBillResult>() {
            @Override
            public void onViettelFailure(Call<GetAdslBillResult> call) {
                // On failure, shows an error toast and switches from the spinner to the no-data
                // state.
                Toast.showToast(mActivity, R.string.error_fail_default);
                layoutNodata.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onViettelSuccess(Call<GetAdslBillResult> call, Response<GetAdslBillResult> response) {
                // Drops the response if the dialog's context is no longer usable.
                if (Utils.isNullContext(getContext()))
                    return;
                data = response.body();
                updateData();
            }
        }, mToken.getContractId(), month, year, mToken.getSubId(), mToken.getToken());
    }

    private void setListener() {
        btnRetry.setOnClickListener(this);
        btnEditTime.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }

    private void updateData() {
        // A null body, a null bill list or an empty bill list all lead to the same no-data state.
        if (data == null || data.getAdslBill() == null || data.getAdslBill().size() == 0) {
            layoutNodata.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

        } else {
            layoutLoading.setVisibility(View.GONE);
            LinearLayout[] roots = new LinearLayout[]{rootView1, rootView2, rootView3};
            TextView[] covers = new TextView[]{tvTitle1, tvTitle2, tvTitle3};

            // Fills exactly three sections from the first three bill groups, so the list must hold
            // at least three entries.
            for (int i = 0; i < 3; i++) {
                // Clears rows from an earlier load so a retry or a month change does not add
                // duplicate rows.
                roots[i].removeAllViews();
                GetAdslBillResult.AdslBillModel model = (GetAdslBillResult.AdslBillModel) data.getAdslBill().get(i);
                covers[i].setText(model.getTypeName());
                // Each info item becomes one value row, and any entries in its listSub are added
                // right after it using the sub-value layout.
                for (int j = 0; j < model.getInfo().size(); j++) {
                    ValueModel valueModel = (ValueModel) model.getInfo().get(j);
                    View view = LayoutInflater.from(mActivity).inflate(com.sellania.myviettel.R.layout.n_sub_item_value, null);
                    TextView tvTitle = view.findViewById(com.sellania.myviettel.R.id.tv_title);
                    TextView tvDes = view.findViewById(com.sellania.myviettel.R.id.tv_description);
                    tvTitle.setText(valueModel.getDescription());
                    // The value is formatted with convertNumberToString and followed by a fixed
                    // suffix string.
                    tvDes.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(valueModel.getValue()) + StringTable.get(13169));
                    roots[i].addView(view);

                    // A null listSub means the item has no sub-rows.
                    if (valueModel.getListSub() != null) {
                        for (int k = 0; k < valueModel.getListSub().size(); k++) {
                            ValueModel value1 = (ValueModel) valueModel.getListSub().get(k);
                            View view1 = LayoutInflater.from(mActivity).inflate(com.sellania.myviettel.R.layout.n_sub_item_sub_value, null);
                            TextView tvTitle1 = view1.findViewById(com.sellania.myviettel.R.id.tv_title);
                            TextView tvDes1 = view1.findViewById(com.sellania.myviettel.R.id.tv_description);
                            tvTitle1.setText(value1.getDescription());
                            tvDes1.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(value1.getValue()) + StringTable.get(13169));
                            roots[i].addView(view1);
                        }
                    }
                }
            }
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        rootView2 = view.findViewById(com.sellania.myviettel.R.id.root_view_2);
        rootView3 = view.findViewById(R.id.root_view_3);
        rootView1 = view.findViewById(com.sellania.myviettel.R.id.root_view_1);
        tvTitle1 = view.findViewById(com.sellania.myviettel.R.id.tv_title_1);
        tvTitle2 = view.findViewById(com.sellania.myviettel.R.id.tv_title_2);
        layoutNodata = view.findViewById(com.sellania.myviettel.R.id.layout_nodata);
        tvTitle3 = view.findViewById(com.sellania.myviettel.R.id.tv_title_3);
        layoutLoading = view.findViewById(com.sellania.myviettel.R.id.layoutLoading);
        tvHeader = view.findViewById(com.sellania.myviettel.R.id.tv_header);
        progressBar = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
        btnRetry = view.findViewById(com.sellania.myviettel.R.id.btn_retry);
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        btnEditTime = view.findViewById(R.id.btn_edit_time);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Retry hides no-data, shows the spinner and sends the same request again for the current
        // month.
        if (id == com.sellania.myviettel.R.id.btn_retry) {
            layoutNodata.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            loadData();
        } else if (id == R.id.btn_edit_time) {
            // The picker starts on the stored date, and this dialog receives onDateSet.
            DatePickerDialog dialog = new DatePickerDialog(getContext(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        } else if (id == com.sellania.myviettel.R.id.btn_back) {
            dismiss();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The whole date is stored, but the header and the request use only its month and year.
        calendar.set(year, month, dayOfMonth);
        tvHeader.setText(StringTable.get(13170) + (calendar.get(Calendar.MONTH) + 1) + StringTable.get(13171) + calendar.get(Calendar.YEAR));
        // Shows the loading layout again; the earlier rows stay until updateData clears them.
        layoutLoading.setVisibility(View.VISIBLE);
        loadData();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
