/*
 * Fills the billing screen with debit totals and a per-service list from a debit payment response,
 * and opens a detail dialog when a listed service is clicked. The callback is both the network
 * handler and the click listener: it passes itself to the GetDebitPaymentAdapter it builds. It
 * writes straight into the activity's views beforeTax, vat, feeReduce, total, saled and
 * list_dataitem, so those must exist before the response arrives. The month and year given at
 * construction are reused as arguments for the detail dialog.
 */
package com.quarefen.myviettel.callback;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.R;
import com.quarefen.myviettel.activity.BillingActivity;
import com.quarefen.myviettel.fragment.ViewDetailDebitPaymentFragment;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.adapter.GetDebitPaymentAdapter;
import com.sellania.myviettelV2.model.DebitPaymentResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class GetDebitPaymentCallback extends CommonCallback<DebitPaymentResult> implements GetDebitPaymentAdapter.OnClickIntentDetailDebitPayment {
    BillingActivity context;
    String month, year;
    /**
     * Set to true in the constructor; both network handlers do anything only while it is true.
     */
    private boolean key;

    public GetDebitPaymentCallback(BillingActivity context, String month, String year) {
        super(context);
        this.context = context;
        this.month = month;
        this.year = year;
        key = true;
    }

    @Override
    public void OnClickIntentDetailDebitPayment(DebitPaymentResult.DebitPaymentModel.LstService item) {
        String subId = item.getSubIds();
        ViewDetailDebitPaymentFragment allDebitIssueFragment = new ViewDetailDebitPaymentFragment();
        Bundle bundle = new Bundle();
        // Month and year are joined with a slash, so month "M" and year "Y" give "M/Y".
        bundle.putString("monthandYear", month + "/" + year);
        bundle.putString("subId", subId);
        bundle.putString("username", ((BaseActivity) context).mToken.getFullName());
        bundle.putString("month", month);
        allDebitIssueFragment.setArguments(bundle);
        allDebitIssueFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme);
        allDebitIssueFragment.show(context.getSupportFragmentManager(), "Dialog");
    }

    @Override
    public void onViettelFailure(Call<DebitPaymentResult> call) {
        // On failure the progress dialog is closed and the empty state is shown, with no retry.
        if (key) {
            context.dismissProgressDialog();
            context.showNoData();
        }

    }

    @Override
    public void onViettelSuccess(Call<DebitPaymentResult> call, Response<DebitPaymentResult> response) {
        //key luc dau value la true
        if (key) {
            if (response.body().getData() != null) {
                // This context check runs after the data check, so a response for an activity that
                // is already gone returns without touching any view.
                if (Utils.isNullContext(context)) {
                    return;
                }
                context.dismissProgressDialog();

                try {
                    // checkToken decides from the error code whether to continue; when it returns
                    // false, nothing more is drawn.
                    if (!context.checkToken(response.body().getErrorCode())) {
                        return;
                    }

                    // Each amount is formatted by NumberUtils.formatViettel with the đ suffix
                    // appended, and "0đ" is the fallback branch for an empty value.
                    context.beforeTax.setText(StringUtils.isNullOrEmpty(response.body().getData().getPreDebit() + "") ? "0đ" : NumberUtils.formatViettel(response.body().getData().getPreDebit()) + "đ");
                    context.vat.setText(StringUtils.isNullOrEmpty(response.body().getData().getDiscount() + "") ? "0đ" : NumberUtils.formatViettel(response.body().getData().getDiscount()) + "đ");
                    context.feeReduce.setText(StringUtils.isNullOrEmpty(response.body().getData().getFeeServices() + "") ? "0đ" : NumberUtils.formatViettel(response.body().getData().getFeeServices()) + "đ");
                    context.total.setText(StringUtils.isNullOrEmpty(response.body().getData().getTotalFee() + "") ? "0đ" : NumberUtils.formatViettel(response.body().getData().getTotalFee()) + "đ");
                    context.saled.setText(StringUtils.isNullOrEmpty(response.body().getData().getAdjustment() + "") ? "0đ" : NumberUtils.formatViettel(response.body().getData().getAdjustment()) + "đ");


                    // A non-empty service list is copied into a new ArrayList, shown with a
                    // vertical LinearLayoutManager, and the empty state is hidden.
                    if (response.body().getData().getLstServices().size() > 0) {
                        ArrayList<DebitPaymentResult.DebitPaymentModel.LstService> list = new ArrayList<>();
                        list.addAll(response.body().getData().getLstServices());
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
                        context.list_dataitem.setLayoutManager(layoutManager);
                        GetDebitPaymentAdapter allDebitAdapter = new GetDebitPaymentAdapter(context, list, this);
                        context.list_dataitem.setAdapter(allDebitAdapter);
                        context.hideNoData();
                    } else {
                        context.showNoData();
                    }
                } catch (Exception e) {
                    context.showNoData();
                }
            } else {
                // Without data, every amount is reset to "0đ" and the empty state is shown before
                // the dialog is closed.
                context.total.setText("0đ");
                context.beforeTax.setText("0đ");
                context.vat.setText("0đ");
                context.feeReduce.setText("0đ");
                context.total.setText("0đ");
                context.saled.setText("0đ");
                context.showNoData();
                context.dismissProgressDialog();
            }
        }

    }
}
