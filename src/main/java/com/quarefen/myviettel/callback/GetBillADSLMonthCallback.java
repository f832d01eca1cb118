/*
 * Fills a BillingActivity with a monthly broadband and TV bill. It builds one tab entry per
 * service type from the matching section of the result and fills the fee rows from the total
 * section. It then shows, as the headline total, the first total row whose name contains one of
 * several summary phrases. Failures and exceptions both show the no-data state.
 */
package com.quarefen.myviettel.callback;

import androidx.viewpager.widget.PagerAdapter;

import com.quarefen.myviettel.activity.BillingActivity;
import com.quarefen.myviettel.adapter.BillingTabAdapter;
import com.quarefen.myviettel.model.Bill;
import com.quarefen.myviettel.model.SimpleData;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.model.GetBillADSLMonthResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class GetBillADSLMonthCallback extends ViettelCallback<GetBillADSLMonthResult> {

    BillingActivity context;

    public GetBillADSLMonthCallback(BillingActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onViettelFailure(Call<GetBillADSLMonthResult> call) {
        context.dismissProgressDialog();
        context.showNoData();
    }

    @Override
    public void onViettelSuccess(Call<GetBillADSLMonthResult> call, Response<GetBillADSLMonthResult> response) {
        if (Utils.isNullContext(context)) return;

        context.dismissProgressDialog();
        try {
            if (!context.checkToken(response.body().getErrorCode()))
                return;

            // Copies each section into a fresh list so that the Bill entries own their data. A
            // missing section makes addAll throw, which is caught below and shows no data.
            ArrayList<SimpleData> data_adsl = new ArrayList<>();
            data_adsl.addAll(response.body().getData(SERVICE_TYPE_ADSL));
            ArrayList<SimpleData> data_nextTV = new ArrayList<>();
            data_nextTV.addAll(response.body().getData(SERVICE_TYPE_NEXTTV));

            ArrayList<Bill> items = new ArrayList<>();
            items.add(new Bill(response.body().getTypeName(SERVICE_TYPE_ADSL), data_adsl));
            items.add(new Bill(response.body().getTypeName(SERVICE_TYPE_NEXTTV), data_nextTV));

            // The adapter gets the two tab entries in fixed order: broadband first, then TV.
            PagerAdapter adapter = new BillingTabAdapter(context.getSupportFragmentManager(), items);
            context.hideNoData();

            ArrayList<SimpleData> data_total = new ArrayList<>();
            data_total.addAll(response.body().getData(SERVICE_TYPE_TOTAL));
            // checkData fills the fee rows from the first four total rows before the headline
            // total is searched.
            checkData(data_total, context);

            boolean check = false;
            String[] listName = {"tổng cước", "tổng hợp cước", "cộng cước"};
            String name = "",value = "";
            // Checks row names, lowercased, against each phrase and keeps the first match. For
            // example, a row named "Tổng cước tháng" becomes "tổng cước tháng", which contains
            // "tổng cước", so its value becomes the total and later rows are ignored. A row with a
            // null name throws and is handled by the catch.
            for (SimpleData r : data_total) {
                for (String s : listName) {
                    if (r.getName().toLowerCase().contains(s)) {
                        check = true;
                        value = r.getValue();
                        name = r.getName();
                        break;
                    }
                }
                if (check)
                    break;
            }
            // With no matching row, both the total and its title are set to empty strings.
            context.total.setText(value);
            context.totalTitle.setText(name);
            context.showTotalCard();

            adapter.notifyDataSetChanged();

        } catch (Exception ex) {
            log(ex);
            context.showNoData();
        }
    }

    /**
     * Keys passed to getData and getTypeName to pick each section of the result.
     */
    static final String SERVICE_TYPE_ADSL = "adslftth";
    static final String SERVICE_TYPE_NEXTTV = "nexttv";
    static final String SERVICE_TYPE_TOTAL = "total";

    /**
     * Maps total rows by position: row 0 goes to fee reduced, 1 to saled, 2 to before tax and 3 to
     * VAT. With two rows, only the first two pairs are filled and the before-tax and VAT pairs are
     * cleared to empty text. An empty list hides the total card and returns without touching these
     * rows.
     */
    private void checkData(ArrayList<SimpleData> data, BillingActivity context) {

        if (data.isEmpty()) {
            context.hideTotalCard();
            return;
        }

        if (data.size() >= 0) {
            context.feeReducedTitle.setText(data.get(0).getName());
            context.feeReduce.setText(data.get(0).getValue());
        } else {
            context.feeReducedTitle.setText("");
            context.feeReduce.setText("");
        }

        if (data.size() >= 2) {
            context.saledTitle.setText(data.get(1).getName());
            context.saled.setText(data.get(1).getValue());
        } else {
            context.saledTitle.setText("");
            context.saled.setText("");
        }

        if (data.size() >= 3) {
            context.beforeTaxTitle.setText(data.get(2).getName());
            context.beforeTax.setText(data.get(2).getValue());
        } else {
            context.beforeTaxTitle.setText("");
            context.beforeTax.setText("");
        }

        if (data.size() >= 4) {
            context.vatTitle.setText(data.get(3).getName());
            context.vat.setText(data.get(3).getValue());
        } else {
            context.vatTitle.setText("");
            context.vat.setText("");
        }
    }


    public void log(Exception e) {
        Log.e("CALLBACK_ERROR", e.getMessage());
    }
}
