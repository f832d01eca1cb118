/*
 * Fills a BillingActivity with a multi-month bill. The result's item list goes into a single Bill
 * entry titled "Multi", which is handed to a new tab adapter. The no-data state is hidden and the
 * total card is hidden too. Failure, or any exception while reading the body, dismisses the
 * progress dialog path and shows the no-data state.
 */
package com.quarefen.myviettel.callback;

import androidx.viewpager.widget.PagerAdapter;

import com.quarefen.myviettel.activity.BillingActivity;
import com.quarefen.myviettel.adapter.BillingTabAdapter;
import com.quarefen.myviettel.model.Bill;
import com.quarefen.myviettel.model.Item;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.model.GetBillMultiMonthResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class GetBillMultiMonthCallback extends ViettelCallback<GetBillMultiMonthResult> {

    BillingActivity context;

    public GetBillMultiMonthCallback(BillingActivity context) {
        super(context);
        this.context = context;
    }


    @Override
    public void onViettelFailure(Call<GetBillMultiMonthResult> call) {
        context.dismissProgressDialog();
        context.showNoData();
    }

    @Override
    public void onViettelSuccess(Call<GetBillMultiMonthResult> call, Response<GetBillMultiMonthResult> response) {
        if (Utils.isNullContext(context)) return;
        context.dismissProgressDialog();
        try {
            if (!context.checkToken(response.body().getErrorCode())) return;
            // Copies the items so the Bill entry holds its own list. A null item list makes addAll
            // throw, which is caught below and shows no data.
            ArrayList<Item> data_multi = new ArrayList<>();
            data_multi.addAll(response.body().getItems());

            ArrayList<Bill> items = new ArrayList<>();
            Bill bill = new Bill("Multi");
            bill.setItems(data_multi);
            items.add(bill);
            PagerAdapter adapter = new BillingTabAdapter(context.getSupportFragmentManager(), items);
            context.hideNoData();
            // This view has no total section, so the total card is hidden instead of filled.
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
