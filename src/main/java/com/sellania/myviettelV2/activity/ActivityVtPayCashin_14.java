package com.sellania.myviettelV2.activity;

import android.view.View;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.vtpay.VtPayPaymentHistoryResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the VtPay payment history reply. It merges every group of history items into one list
 * sorted by date, or hides the history section when there is nothing to show.
 */
class ActivityVtPayCashin_14 extends ViettelCallback<VtPayPaymentHistoryResult> {
    final ActivityVtPayCashin activity;

    public ActivityVtPayCashin_14(ActivityVtPayCashin activity, boolean z) {
        super(z);
        this.activity = activity;
    }

    @Override
    public void onViettelSuccess(Call<VtPayPaymentHistoryResult> call, Response<VtPayPaymentHistoryResult> response) {
        // The progress dialog is dismissed before the context check, so it goes away even when the
        // activity is already gone.
        DialogUtils.dismissProgressDialog();
        if (Utils.isNullContext(this.activity)) {
            return;
        }
        // A missing body, a failed token check or missing data hides the whole history section.
        if (response.body() == null || !this.activity.checkToken(response.body().getErrorCode()) || response.body().getData() == null) {
            this.activity.historyVtPayLL.setVisibility(View.GONE);
            this.activity.rcvHistoryVtPay.setVisibility(View.GONE);
            this.activity.tvTitleHis.setVisibility(View.GONE);
        } else {
            HashMap<String, ArrayList<VtPayPaymentHistoryResult.History>> data = response.body().getData();
            if (data == null || !data.isEmpty()) {
                // Orders the keys by the sum of their two numeric parts
                Comparator<String> keyComparator = (first, second) -> {
                    // A key that does not split into exactly two parts counts as 0. A part that is
                    // not an integer throws NumberFormatException.
                    String separator = ngun.fwxn(13148);
                    String[] firstParts = first.split(separator);
                    int firstSum = 0;
                    if (firstParts.length == 2) {
                        int lastPart = Integer.valueOf(firstParts[1]);
                        firstSum = Integer.valueOf(firstParts[0]) + lastPart;
                    }
                    String[] secondParts = second.split(separator);
                    int secondSum = 0;
                    if (secondParts.length == 2) {
                        int lastPart = Integer.valueOf(secondParts[1]);
                        secondSum = Integer.valueOf(secondParts[0]) + lastPart;
                    }
                    return firstSum - secondSum;
                };
                TreeSet<String> treeSet = new TreeSet<>(keyComparator);
                treeSet.addAll(data.keySet());
                ArrayList<VtPayPaymentHistoryResult.Item> arrayList = new ArrayList<>();
                Iterator<String> it = treeSet.iterator();
                while (it.hasNext()) {
                    arrayList.addAll(data.get(it.next()));
                }
                // The key order only decides the order items are gathered in. The merged list is
                // then sorted by date.
                DateTimeUtils.sortDateDecending(arrayList);
                ActivityVtPayCashin.getHistoryVtPayAdapter(this.activity).setHistoryList(arrayList);
                ActivityVtPayCashin.getHistoryVtPayAdapter(this.activity).setNameHidden(true);
                ActivityVtPayCashin.getHistoryVtPayAdapter(this.activity).notifyDataSetChanged();
                this.activity.historyVtPayLL.setVisibility(View.VISIBLE);
                this.activity.rcvHistoryVtPay.setVisibility(View.VISIBLE);
                this.activity.tvTitleHis.setVisibility(View.VISIBLE);
            } else {
                this.activity.historyVtPayLL.setVisibility(View.GONE);
                this.activity.rcvHistoryVtPay.setVisibility(View.GONE);
                this.activity.tvTitleHis.setVisibility(View.GONE);
            }
        }
        // This runs on every path except a missing context, so the history-item click state is
        // cleared once the reply is handled.
        ActivityVtPayCashin.clearItemHistoryClick(this.activity);
    }

    @Override
    public void onViettelFailure(Call<VtPayPaymentHistoryResult> call) {
        DialogUtils.dismissProgressDialog();
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.msg_vtpay_history_error), Toast.LENGTH_SHORT).show();
        this.activity.historyVtPayLL.setVisibility(View.GONE);
        this.activity.rcvHistoryVtPay.setVisibility(View.GONE);
        this.activity.tvTitleHis.setVisibility(View.GONE);
        ActivityVtPayCashin.clearItemHistoryClick(this.activity);
    }
}
