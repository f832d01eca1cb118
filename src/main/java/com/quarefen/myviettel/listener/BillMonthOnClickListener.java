/*
 * Click handler tied to one month's Date. When the device is offline it shows a long toast and
 * stops. Otherwise it starts BillingActivity with that month's timestamp and an isTraCuoc flag set
 * to true.
 */
package com.quarefen.myviettel.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.quarefen.myviettel.activity.BillingActivity;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import java.util.Date;

public class BillMonthOnClickListener implements View.OnClickListener {
    Date mDate;

    public BillMonthOnClickListener(Date mDate) {
        this.mDate = mDate;
    }

    @Override
    public void onClick(View v) {
        // The network check comes first, and its early return skips the intent, so BillingActivity
        // is never opened offline.
        if (!NetworkUtils.isConnect(v.getContext())) {
            Toast.makeText(v.getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        // when click on a month item, open the billing screen for that month
        Intent intent = new Intent(v.getContext(), BillingActivity.class);
        Bundle bundle = new Bundle();
        // The Date is sent as epoch milliseconds under the key DATE, so the receiver must rebuild
        // it from a long. A null mDate would throw here.
        bundle.putLong("DATE", mDate.getTime());
        bundle.putBoolean("isTraCuoc", true);
        intent.putExtras(bundle);
        v.getContext().startActivity(intent);
    }
}
