/*
 * Handles the reply to the type "2" request that NDTransactionActivity.callApiDatCoc sends. It
 * stores the returned rows in the activity's listDatCoc and reaches the activity's private views
 * through its static accessors. The list is refreshed even when the other tab is showing, so
 * showDatCocTab can show it later without another request. The adapter is pointed at it, and the
 * empty state shown, only while isDatCoc is true.
 */
package com.sellania.myviettelV2.activity;

import android.view.View;
import android.widget.Toast;

import com.sellania.myviettel.model.PreToPostFee;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DatCocFeeCallback implements Callback<PreToPostFee> {
    private final NDTransactionActivity activity;

    public DatCocFeeCallback(NDTransactionActivity activity) { this.activity = activity; }

    @Override
    public void onResponse(Call<PreToPostFee> call, Response<PreToPostFee> response) {
        // The progress dialog opened by callApiDatCoc is dismissed before any branch runs, so it
        // closes on every reply, including error bodies.
        activity.dismissProgressDialog();
        // The empty-state text comes from ngun.fwxn(1068). It is fetched once per reply and shared
        // by all three no-data branches.
        String msgNoData = ngun.fwxn(1068);
        if (response.body() != null) {
            if (response.body().getErrorCode() == 0) {
                if (response.body().data != null) {
                    if (response.body().data.size() > 0) {
                        NDTransactionActivity.getRvPreToPost(activity).setVisibility(View.VISIBLE);
                        // Clear then addAll replaces the cached rows in place, keeping the same
                        // list object that showDatCocTab hands to the adapter.
                        NDTransactionActivity.getListDatCoc(activity).clear();
                        NDTransactionActivity.getListDatCoc(activity).addAll(response.body().data);
                        if (NDTransactionActivity.isDatCoc(activity)) {
                            NDTransactionActivity.getLlNoData(activity).setVisibility(View.GONE);
                            NDTransactionActivity.getAdapter(activity).setDatCoc(true);
                            NDTransactionActivity.getAdapter(activity).setPostFeeList(NDTransactionActivity.getListDatCoc(activity));
                            // notifyDataSetChanged is posted through runOnUiThread so the redraw
                            // runs on the main thread.
                            activity.runOnUiThread(() -> NDTransactionActivity.getAdapter(activity).notifyDataSetChanged());
                        }
                    } else {
                        // An empty list, a null list and a null body all lead to the same no-data
                        // state. In these cases listDatCoc is not cleared and keeps the rows from
                        // an earlier reply.
                        if (NDTransactionActivity.isDatCoc(activity)) {
                            NDTransactionActivity.getRvPreToPost(activity).setVisibility(View.GONE);
                            NDTransactionActivity.getLlNoData(activity).setVisibility(View.VISIBLE);
                            activity.tvNoData.setText(msgNoData);
                            // The top-up button is hidden here, while showCuocDongTruocTab shows
                            // it in the first tab's empty state.
                            NDTransactionActivity.getBtnCuocDongTruoc(activity).setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (NDTransactionActivity.isDatCoc(activity)) {
                        NDTransactionActivity.getRvPreToPost(activity).setVisibility(View.GONE);
                        NDTransactionActivity.getLlNoData(activity).setVisibility(View.VISIBLE);
                        activity.tvNoData.setText(msgNoData);
                        NDTransactionActivity.getBtnCuocDongTruoc(activity).setVisibility(View.GONE);
                    }
                }
            } else {
                // A non-zero error code only shows the server message, and the list and views keep
                // their previous state.
                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (NDTransactionActivity.isDatCoc(activity)) {
                NDTransactionActivity.getRvPreToPost(activity).setVisibility(View.GONE);
                NDTransactionActivity.getLlNoData(activity).setVisibility(View.VISIBLE);
                activity.tvNoData.setText(msgNoData);
                NDTransactionActivity.getBtnCuocDongTruoc(activity).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<PreToPostFee> call, Throwable t) {
        // On a network failure only the dialog is closed; no message is shown and the cached list
        // is untouched.
        activity.dismissProgressDialog();
    }
}
