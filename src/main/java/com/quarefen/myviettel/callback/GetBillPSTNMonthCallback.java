/*
 * Fills a BillingActivity with a fixed-line bill. The result's data rows become a single Bill
 * entry titled "PSTN", which is handed to a new tab adapter. The no-data state and the total card
 * are then hidden. A network failure, or an exception while reading the body, shows the no-data
 * state after the progress dialog is dismissed.
 */
package com.quarefen.myviettel.callback;

import androidx.viewpager.widget.PagerAdapter;

import com.quarefen.myviettel.activity.BillingActivity;
import com.quarefen.myviettel.adapter.BillingTabAdapter;
import com.quarefen.myviettel.model.Bill;
import com.quarefen.myviettel.model.SimpleData;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.model.GetBillPSTNMonthResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class GetBillPSTNMonthCallback extends ViettelCallback<GetBillPSTNMonthResult> {

    BillingActivity context;

    public GetBillPSTNMonthCallback(BillingActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onViettelFailure(Call<GetBillPSTNMonthResult> call) {
        context.dismissProgressDialog();
        context.showNoData();
    }

    @Override
    public void onViettelSuccess(Call<GetBillPSTNMonthResult> call, Response<GetBillPSTNMonthResult> response) {
        if (Utils.isNullContext(context)) return;

        context.dismissProgressDialog();
        try {
            if (!context.checkToken(response.body().getErrorCode()))
                return;
            // Copies the rows into a new list for the Bill entry. A null data list throws, which
            // is caught and shows no data.
            ArrayList<SimpleData> data_pstn = new ArrayList<>();
            data_pstn.addAll(response.body().getData());

            ArrayList<Bill> items = new ArrayList<>();
            items.add(new Bill("PSTN", data_pstn));
            PagerAdapter adapter = new BillingTabAdapter(context.getSupportFragmentManager(), items);
            context.hideNoData();
            // Unlike the broadband bill, this view fills no fee rows, so the total card is hidden.
            context.hideTotalCard();
            adapter.notifyDataSetChanged();

        } catch (Exception ex) {
            log(ex);
            context.showNoData();
        }
    }
    public void log(Exception e) {
        Log.e("CALLBACK_ERROR", e.getMessage());
    }
}
