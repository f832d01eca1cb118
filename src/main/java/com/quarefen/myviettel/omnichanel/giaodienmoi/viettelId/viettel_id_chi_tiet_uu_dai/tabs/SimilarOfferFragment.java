/*
 * A tab that lists similar vouchers and opens the detail screen for the one tapped. A tap fetches
 * that voucher's info and, on a zero error code with data, sends a tracking event. It then caches
 * the whole response as JSON in SharedPref and replaces the host activity with a new
 * ChiTietUuDaiActivity. The list must be supplied through the constructor before onCreateView,
 * because the view is chosen from it once.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.tabs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.adapter.SimilarOfferAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SimilarOfferFragment extends Fragment {
    LinearLayout lnEmpty;
    RecyclerView rcvSimilarOffer;
    /**
     * Starts empty, so the no-argument constructor leads to the empty placeholder.
     */
    List<VtIdHomeResult.Voucher> listVourchers = new ArrayList<>();
    SimilarOfferAdapter mAdapter;

    public SimilarOfferFragment() {
    }

    /**
     * Keeps the caller's list reference; the adapter and the click handler both index into this
     * same list.
     */
    @SuppressLint("ValidFragment")
    public SimilarOfferFragment(List<VtIdHomeResult.Voucher> listVourchers) {
        this.listVourchers = listVourchers;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.fragment_similar_offer, container, false);
        bindViewsByRBKPlugin(view);
        // A null or zero-length list shows the placeholder and skips the adapter setup.
        if (listVourchers != null && listVourchers.size() > 0) {
            lnEmpty.setVisibility(View.GONE);
            rcvSimilarOffer.setVisibility(View.VISIBLE);
            initRecycler();
        } else {
            lnEmpty.setVisibility(View.VISIBLE);
            rcvSimilarOffer.setVisibility(View.GONE);
        }
        return view;
    }

    private void initRecycler() {
        rcvSimilarOffer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rcvSimilarOffer.setItemAnimator(null);
        // The position passed to the click callback is used as an index into listVourchers both
        // when the request is built and again inside the response callbacks.
        mAdapter = new SimilarOfferAdapter(getActivity(), listVourchers, new SimilarOfferAdapter.ClickSimilarOfferInterface() {
            @Override
            public void clickItemSimilarOffer(int position) {
                DialogUtils.showProgressDialog(getActivity());
                UserModel userModel = UserModel.loadData(getActivity());
                // The voucher id is sent as a string, for example id 42 becomes "42".
                NetWorkController.getVoucherInfo(userModel.getToken(), String.valueOf(listVourchers.get(position).getId()), new CommonCallback<GetVoucherInfoResult>(getActivity()) {
                    @Override
                    public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                        super.onViettelFailure(call);
                        Toast.showToast(getActivity(), R.string.error_fail_default);
                    }

                    @Override
                    public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                        super.onViettelSuccess(call, response);
                        // Error code 0 counts as success; any other code shows the server's
                        // message, and a zero code with null data does nothing here.
                        if (response.body().getErrorCode() == 0) {
                            if (response.body().getData() != null) {

                                // Tracking is wrapped so that any exception while building or
                                // sending the event is only logged and navigation still goes
                                // ahead.
                                try {
                                    TrackingData trackingData = new TrackingData();
                                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                                    trackingData.objectName = "MAN_HINH_UU_DAI_VIETTEL++";
                                    trackingData.objectType = "UU_DAI_VIETTEL++";
                                    EventData ed = new EventData();
                                    trackingData.eventData = ed;
                                    ed.eventCommand = "SIMILAR_BLOCK";
                                    ed.serviceCode = "ViettelID.callWSMediaOne.api/voucher/get-voucher-info";
                                    // packCode stays unset when the response has no voucher info.
                                    if (response.body().getData().getVoucherInfo() != null) {
                                        ed.packCode = response.body().getData().getVoucherInfo().getId();
                                    }
                                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                } catch (Exception ignored) {
                                    MyLogger.log(ignored);
                                }
                                Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                                Gson gson = new Gson();
                                String dataJson1 = gson.toJson(response.body());
                                // The cache key is the prefix plus the voucher id, for example
                                // "TYPE_FLAG_FAVOUR_DETAIL_42", and the same id goes into the
                                // VOUCHER extra below.
                                SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + listVourchers.get(position).getId(), dataJson1);
                                intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                                intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                                intent.putExtra("CATEGORY", String.valueOf(listVourchers.get(position).getCategory()));
                                intent.putExtra("VOUCHER", String.valueOf(listVourchers.get(position).getId()));
                                // Finishing the host first means the new detail screen replaces it
                                // instead of stacking on top of it.
                                getActivity().finish();
                                startActivity(intent);
                            }
                        } else {
                            Toast.showToast(getActivity(), response.body().getMessage());
                        }
                    }
                });
            }
        });
        rcvSimilarOffer.setAdapter(mAdapter);
    }

    /**
     * Both ids are resolved through com.sellania.myviettel.R, so the inflated layout must define
     * them.
     */
    public void bindViewsByRBKPlugin(View root) {
        rcvSimilarOffer = root.findViewById(com.sellania.myviettel.R.id.rcv_similar_offer);
        lnEmpty = root.findViewById(com.sellania.myviettel.R.id.ln_empty);
    }

    /**
     * Binds from the activity window's decor view, so both ids must exist in that window's view
     * tree.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds from the dialog window's decor view, so both ids must exist in that dialog's view
     * tree.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
