/*
 * Handles the partner-list response for ViettelIdPartnerActivity and routes clicks on grid items
 * to a detail screen. On success it keeps only partners that have at least one subcategory. It
 * then builds a two-column grid adapter on page 0 or appends to the existing adapter on later
 * pages, and uses the raw response size to decide whether another page can be requested. Both
 * success and error clear the activity's loading flag and dismiss the progress dialog that
 * getListPartner opened, so the next fetch is not blocked.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_information;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.SupplierInformationAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_v2.ViettelIdPartnerV2Activity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.google.gson.Gson;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.GridItemDecorationNew;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

class PartnerCallback extends CommonCallback<VtIdGetPartner> {
    private final ViettelIdPartnerActivity partnerActivity;

    public PartnerCallback(ViettelIdPartnerActivity activity, Activity context) {
        super(context);
        partnerActivity = activity;
    }

    /**
     * Called from PartnerActivityListener.onClick, which holds the callback only as Object, so
     * this static method receives it already cast.
     */
    public static void dispatchItemClick(PartnerCallback callback, VtIdGetPartner.Data data, int position) {
        callback.openPartnerDetail(data, position);
    }

    private void openPartnerDetail(VtIdGetPartner.Data data, int position) {
        Intent intent = new Intent(partnerActivity, ViettelIdPartnerV2Activity.class);
        // The JSON comes from the adapter's item at position rather than from the data argument,
        // so position must index the adapter's current list.
        intent.putExtra("dataPartner", new Gson().toJson(ViettelIdPartnerActivity.getSupplierInformationAdapter(partnerActivity).getData(position)));
        intent.putExtra("checkIcon", 1);
        intent.putExtra(PreferentialInformationActivity.SHOW_TOP_TABLE,false);
        partnerActivity.startActivity(intent);
    }

    @Override
    public void onError(Call<VtIdGetPartner> call) {
        // Clearing the flag lets a later scroll or refresh start a new request after a failure.
        ViettelIdPartnerActivity.finishLoading(partnerActivity);
        super.onError(call);
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void onSuccess(Call<VtIdGetPartner> call, Response<VtIdGetPartner> response) {
        super.onSuccess(call, response);
        // A non-zero error code skips all list changes and only stops the refresh spinner; page
        // and canLoadMore keep their values.
        if (response.body().getErrorCode() == 0) {
            ViettelIdPartnerActivity.setListDataPartner(partnerActivity, response.body().getData());
            // Partners with a null or empty subcategory list are dropped: for example, 15 returned
            // items of which 3 lack subcategories leave 12 to display.
            partnerActivity.listDataPartnerNew = new ArrayList<>();

            if (ViettelIdPartnerActivity.getListDataPartner(partnerActivity)!=null
                    &&ViettelIdPartnerActivity.getListDataPartner(partnerActivity).size()>0)
            {   for (int i = 0; i < ViettelIdPartnerActivity.getListDataPartner(partnerActivity).size(); i++) {
                if (ViettelIdPartnerActivity.getListDataPartner(partnerActivity).get(i).getSubCategories() != null
                        && ViettelIdPartnerActivity.getListDataPartner(partnerActivity).get(i).getSubCategories().size() > 0) {
                    partnerActivity.listDataPartnerNew.add(ViettelIdPartnerActivity.getListDataPartner(partnerActivity).get(i));
                }
            }
            }

            // Page 0 means a first load or a refresh, so a new adapter replaces whatever was
            // shown; later pages are appended to the existing adapter.
            if (ViettelIdPartnerActivity.getPage(partnerActivity) == 0) {
                ViettelIdPartnerActivity.setSupplierInformationAdapter(partnerActivity, new SupplierInformationAdapter(partnerActivity.listDataPartnerNew, partnerActivity, 1));
                GridLayoutManager gridLayoutManager = new GridLayoutManager(partnerActivity.rcvSupplier.getContext(), 2, GridLayoutManager.VERTICAL, false);
                partnerActivity.rcvSupplier.setLayoutManager(gridLayoutManager);
                // RecyclerView keeps every decoration added to it, so without this flag each
                // refresh would stack another spacing decoration and widen the gaps.
                if (!ViettelIdPartnerActivity.isAddItemViettel(partnerActivity)) {
                    ViettelIdPartnerActivity.setAddItemViettel(partnerActivity);
                    partnerActivity.rcvSupplier.addItemDecoration(new GridItemDecorationNew(Converter.dpToPx(partnerActivity.rcvSupplier.getContext(),
                            16), Converter.dpToPx(partnerActivity.rcvSupplier.getContext(), 12), 2));
                }
                partnerActivity.rcvSupplier.setAdapter(ViettelIdPartnerActivity.getSupplierInformationAdapter(partnerActivity));
            } else {
                ViettelIdPartnerActivity.getSupplierInformationAdapter(partnerActivity).addData(partnerActivity.listDataPartnerNew);
            }
            // Set on every success so that item clicks reach openPartnerDetail through this
            // callback.
            ViettelIdPartnerActivity.getSupplierInformationAdapter(partnerActivity).setListener(new PartnerActivityListener(this));
            // The test uses the unfiltered response size against the page size of 15. A full page
            // advances page, for example from 1 to 2, so the next offset is 30; fewer than 15
            // items stops further loads. A null list takes the else branch.
            if (response.body().getData() != null && response.body().getData().size() < 15) {
                ViettelIdPartnerActivity.setCanLoadMore(partnerActivity, false);
            } else {
                ViettelIdPartnerActivity.setCanLoadMore(partnerActivity, true);
                ViettelIdPartnerActivity.setPage(partnerActivity, ViettelIdPartnerActivity.getPage(partnerActivity) + 1);
            }
        } else {
            partnerActivity.pullRefresh.setRefreshing(false);
        }
        ViettelIdPartnerActivity.finishLoading(partnerActivity);
        DialogUtils.dismissProgressDialog();
    }
}
