/*
 * Shows a voucher list, handed in through newInstance, as a two-column grid, and opens a voucher's
 * detail screen when it is tapped. onCreateView binds the list view, loads the saved user and
 * builds the grid only when a list was supplied. A tap runs goToDetail. It requests the voucher's
 * info with the user's token. On success it caches the whole response as JSON in shared
 * preferences under a key built from the voucher id, then starts ChiTietUuDaiActivity with that id
 * and a status flag. The list and the user are held in fields, so newInstance must run before the
 * view is created.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_viettel_plus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter.ChildPreferentialAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.utils.RecyclerUtils;
import com.google.gson.Gson;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.GridItemDecorationNew;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ViettelIdResultFragment extends Fragment {
    private OnFragmentInteractionListener mListener;
    /**
     * Voucher list given by newInstance; when it is null, onCreateView returns the layout with no
     * adapter attached.
     */
    private ArrayList<VtIdHomeResult.Voucher> listData;
    private ChildPreferentialAdapter adapter;
    private ChildPreferentialAdapter.OnItemClickListener onItemClickListener;
    /**
     * Loaded in onCreateView. Its token is sent with each voucher info request and also decides
     * the status extra passed to the detail screen.
     */
    private UserModel user;
    RecyclerView recyclerView;

    /**
     * Keeps a reference to the given list, so later changes to it are seen by the adapter built in
     * onCreateView. Creating the fragment with the empty constructor instead leaves the grid
     * unbuilt.
     */
    public static ViettelIdResultFragment newInstance(ArrayList<VtIdHomeResult.Voucher> listData) {
        ViettelIdResultFragment fragment = new ViettelIdResultFragment();
        fragment.setData(listData);
        return fragment;
    }

    private void setData(ArrayList<VtIdHomeResult.Voucher> data) {
        this.listData = data;
    }

    public ViettelIdResultFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View fragment = inflater.inflate(R.layout.fragment_result_search_all, container, false);
        // The list view must be looked up here, before the grid setup below reads it.
        bindViewsByRBKPlugin(fragment);
        user = UserModel.loadData(getContext());
        // Every tap goes to goToDetail with the tapped voucher; the position is not used.
        onItemClickListener = new ChildPreferentialAdapter.OnItemClickListener() {
            @Override
            public void onClick(final VtIdHomeResult.Voucher data, int position) {
                goToDetail(data);
            }
        };
        if (listData != null) {
            RecyclerUtils.setupGridRecyclerView(getActivity(), recyclerView, 2);
            // Two columns, scrolling vertically. Because it is set after the RecyclerUtils call,
            // this is the layout manager the list ends up with.
            GridLayoutManager layoutManager = new GridLayoutManager((recyclerView.getContext()), 2, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // Both spacing values are 16dp converted to pixels for the current display; the last
            // argument matches the two columns of the layout manager.
            recyclerView.addItemDecoration(new GridItemDecorationNew(Converter.dpToPx(recyclerView.getContext(), 16), Converter.dpToPx(recyclerView.getContext(), 16), 2));
            adapter = new ChildPreferentialAdapter(getActivity(), listData);
            adapter.setListener(onItemClickListener);
            recyclerView.setAdapter(adapter);
        }

        return fragment;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * The progress dialog is shown before the request. Each callback calls its super first, so the
     * base CommonCallback handling runs before the code added here.
     */
    private void goToDetail(final VtIdHomeResult.Voucher data) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getVoucherInfo(user.getToken(), String.valueOf(data.getId()), new CommonCallback<GetVoucherInfoResult>(getActivity()) {
            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                Toast.showToast(getActivity(), R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                // An error code of 0 means success. Any other code shows the message returned by
                // the server instead of opening the detail screen.
                if (response.body().getErrorCode() == 0) {
                    // The response can arrive after the fragment has left its activity. In that
                    // case getActivity is null and the tap does nothing.
                    if (response.body().getData() != null && getActivity() != null) {
                        Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                        Gson gson = new Gson();
                        String json = gson.toJson(response.body());
                        // The key joins a fixed prefix with the voucher id, so id 42 is stored
                        // under "TYPE_FLAG_FAVOUR_DETAIL_42". The same id is sent in the VOUCHER
                        // extra below, which links the stored JSON to this launch.
                        SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + data.getId(), json);

                        // TextUtils.isEmpty treats a null token as empty, so a user without a
                        // token gets status 1 and any other user gets status 2.
                        if (TextUtils.isEmpty(user.getToken())) {
                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
                        } else {
                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                        }

                        intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                        intent.putExtra("CATEGORY_NAME", "");
                        intent.putExtra("VOUCHER", String.valueOf(data.getId()));

                        intent.putExtra("CATEGORY", String.valueOf(data.getCategory()));
                        startActivity(intent);
                    }
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Activity and Dialog targets forward their window's decor view. Only the View overload
     * actually looks up views.
     */
    public void bindViewsByRBKPlugin(Activity target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View target) {
        recyclerView = target.findViewById(com.sellania.myviettel.R.id.rcv_result);
    }
}
