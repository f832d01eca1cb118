/*
 * Handles the reply to the type "1" request sent by NDTransactionActivity.callApiPreToPostFree,
 * refilling the activity's postFeeList and pointing the shared adapter at it. It does not check
 * isDatCoc, so it updates the shared RecyclerView, empty-state panel and text whichever tab is
 * active. Views are reached through the activity's static accessors and its package-visible
 * tvNoData field.
 */
package com.sellania.myviettelV2.activity;

import android.view.View;
import android.widget.Toast;

import com.sellania.myviettel.model.PreToPostFee;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreToPostFeeCallback implements Callback<PreToPostFee> {
    private final NDTransactionActivity activity;

    public PreToPostFeeCallback(NDTransactionActivity activity) { this.activity = activity; }

    @Override
    public void onResponse(Call<PreToPostFee> call, Response<PreToPostFee> response) {
        // Closes the dialog opened by callApiPreToPostFree before any branch runs, so every reply
        // dismisses it.
        activity.dismissProgressDialog();
        if (response.body() != null) {
            if (response.body().getErrorCode() == 0) {
                if (response.body().data != null) {
                    if (response.body().data.size() > 0) {
                        NDTransactionActivity.getRvPreToPost(activity).setVisibility(View.VISIBLE);
                        NDTransactionActivity.getLlNoData(activity).setVisibility(View.GONE);
                        // The list is cleared and refilled in place, so showCuocDongTruocTab,
                        // which reads the same list, sees the new rows.
                        NDTransactionActivity.getPostFeeList(activity).clear();
                        NDTransactionActivity.getPostFeeList(activity).addAll(response.body().data);
                        // setDatCoc(false) puts the adapter into first-tab mode before the list is
                        // handed over.
                        NDTransactionActivity.getAdapter(activity).setDatCoc(false);
                        NDTransactionActivity.getAdapter(activity).setPostFeeList(NDTransactionActivity.getPostFeeList(activity));
                        // The redraw is posted through runOnUiThread so it runs on the main
                        // thread.
                        activity.runOnUiThread(() -> NDTransactionActivity.getAdapter(activity).notifyDataSetChanged());
                    } else {
                        // An empty list, a null list and a null body each show the same
                        // empty-state text. In these cases postFeeList keeps what it held before,
                        // and btnCuocDongTruoc's visibility is not changed.
                        NDTransactionActivity.getRvPreToPost(activity).setVisibility(View.GONE);
                        NDTransactionActivity.getLlNoData(activity).setVisibility(View.VISIBLE);
                        activity.tvNoData.setText("Qu\u00fd kh\u00e1ch ch\u01b0a c\u00f3 l\u1ecbch s\u1eed c\u01b0\u1edbc \u0111\u00f3ng tr\u01b0\u1edbc, vui l\u00f2ng \u0111\u00f3ng c\u01b0\u1edbc tr\u01b0\u1edbc \u0111\u1ec3 nh\u1eadn nhi\u1ec1u \u01b0u \u0111\u00e3i h\u1ea5p d\u1eabn");
                    }
                } else {
                    NDTransactionActivity.getRvPreToPost(activity).setVisibility(View.GONE);
                    NDTransactionActivity.getLlNoData(activity).setVisibility(View.VISIBLE);
                    activity.tvNoData.setText("Qu\u00fd kh\u00e1ch ch\u01b0a c\u00f3 l\u1ecbch s\u1eed c\u01b0\u1edbc \u0111\u00f3ng tr\u01b0\u1edbc, vui l\u00f2ng \u0111\u00f3ng c\u01b0\u1edbc tr\u01b0\u1edbc \u0111\u1ec3 nh\u1eadn nhi\u1ec1u \u01b0u \u0111\u00e3i h\u1ea5p d\u1eabn");
                }
            } else {
                // A non-zero error code only shows the server message, and the cached list and
                // views stay unchanged.
                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            NDTransactionActivity.getRvPreToPost(activity).setVisibility(View.GONE);
            NDTransactionActivity.getLlNoData(activity).setVisibility(View.VISIBLE);
            activity.tvNoData.setText("Qu\u00fd kh\u00e1ch ch\u01b0a c\u00f3 l\u1ecbch s\u1eed c\u01b0\u1edbc \u0111\u00f3ng tr\u01b0\u1edbc, vui l\u00f2ng \u0111\u00f3ng c\u01b0\u1edbc tr\u01b0\u1edbc \u0111\u1ec3 nh\u1eadn nhi\u1ec1u \u01b0u \u0111\u00e3i h\u1ea5p d\u1eabn");
        }
    }

    @Override
    public void onFailure(Call<PreToPostFee> call, Throwable t) {
        // On a network failure only the dialog is closed, with no message and no view change.
        activity.dismissProgressDialog();
    }
}
