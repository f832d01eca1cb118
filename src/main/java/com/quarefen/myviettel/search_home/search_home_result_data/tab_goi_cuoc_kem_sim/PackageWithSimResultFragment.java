/*
 * Shows shop search results for SIM-bundled packages in a vertical list and lets the user open a
 * package's details or start registering it. The host passes in a result list and a keyword
 * through setData before the view is created. onCreateView builds the adapter over that same list
 * and then, if the list is empty, requests the first page of results and appends them to it.
 * Tapping a row opens ChiTietGoiCuocActivity with the tapped position and the whole list. The
 * register button goes through registerSimSo, which saves a selected order draft and opens
 * DkHoaMangActivity.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_goi_cuoc_kem_sim;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.chiTietGoiCuoc.ChiTietGoiCuocActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.search_home.model.VtSearchAllSearchShopResult;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.network.NetWorkController;

import java.util.ArrayList;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class PackageWithSimResultFragment extends Fragment {

    RecyclerView rcv;

    private OnFragmentInteractionListener mListener;

    private static final String LIST_FEATURE = "LIST_FEATURE";
    /**
     * This is the same list object the caller passed to setData, not a copy. Appended search
     * results therefore show up for the caller and for the adapter, which holds this same
     * reference.
     */
    private ArrayList<MobileModel> listFeature;
    private String keyword;
    private SearchPackageAdapter adapter;

    public PackageWithSimResultFragment() {
        // Required empty public constructor
    }

    /**
     * Factory method that creates a new instance of this fragment with empty arguments.
     *
     * @return A new instance of PackageWithSimResultFragment.
     */
    public static PackageWithSimResultFragment newInstance() {
        PackageWithSimResultFragment fragment = new PackageWithSimResultFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.fragment_result_search_all, container, false);
        bindViewsByRBKPlugin(view);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        llm.setAutoMeasureEnabled(true);
        rcv.setLayoutManager(llm);

        // With no list from setData, the adapter stays null, the RecyclerView gets a null adapter,
        // and getVtSearchAll below does nothing, so setData must be called first.
        if (listFeature != null) {
            adapter = new SearchPackageAdapter(getActivity(), listFeature, new SearchPackageAdapter.PackageClickListener() {
                @Override
                public void onClick(View view, int position) {
                    Intent intent = new Intent(getActivity(), ChiTietGoiCuocActivity.class);
                    intent.putExtra("key_position", position);
                    // The whole list is passed, so the detail screen receives every package plus
                    // the index of the one tapped.
                    intent.putExtra("key_mobile", listFeature);
                    getActivity().startActivity(intent);
                }

                @Override
                public void onRegisterClick(View view, int position) {
                    registerSimSo(position);
                }
            });
        }
        rcv.setAdapter(adapter);

        // This runs on every view creation but only fetches while the shared list is still empty.
        // Once results have been appended, a recreated view reuses them without a new request.
        getVtSearchAll();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Requests page 1 of the "search_shop" search for the stored keyword with the saved user's
     * token. A progress dialog stays up until either callback dismisses it. A null list, or one
     * that already has items, means no request at all.
     */
    private void getVtSearchAll() {
        if (listFeature != null && listFeature.size() == 0) {
            DialogUtils.showProgressDialog(getActivity());
            NetWorkController.vtSearchAllSearchShop(UserModel.loadData(getContext()).getToken(), keyword, 1, "search_shop", new CommonCallback<VtSearchAllSearchShopResult>(getActivity()) {
                @Override
                public void onViettelFailure(Call<VtSearchAllSearchShopResult> call, Response<VtSearchAllSearchShopResult> response) {
                    super.onViettelFailure(call, response);
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<VtSearchAllSearchShopResult> call, Response<VtSearchAllSearchShopResult> response) {
                    super.onViettelSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null) {
                        // A missing or empty data array leaves the list and the adapter untouched,
                        // so the screen stays empty and this code shows no message.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            listFeature.addAll(response.body().getData());
                            // Normally the adapter from onCreateView already wraps this same list,
                            // so notifying it is enough; a new adapter is built only when none
                            // exists yet.
                            if (adapter == null) {
                                adapter = new SearchPackageAdapter(getActivity(), listFeature, new SearchPackageAdapter.PackageClickListener() {
                                    @Override
                                    public void onClick(View view, int position) {
                                        Intent intent = new Intent(getActivity(), ChiTietGoiCuocActivity.class);
                                        intent.putExtra(decoder.decode(15610), position);
                                        ArrayList<MobileModel> list = listFeature;
                                        intent.putExtra(decoder.decode(15611), list);
                                        getActivity().startActivity(intent);
                                    }

                                    @Override
                                    public void onRegisterClick(View view, int position) {
                                        registerSimSo(position);
                                    }
                                });
                                rcv.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns this so it can be chained after newInstance. Call it before the view is created,
     * because onCreateView reads both values.
     */
    public PackageWithSimResultFragment setData(ArrayList<MobileModel> listFeature, String keyword) {
        this.listFeature = listFeature;
        this.keyword = keyword;
        return this;
    }

    /**
     * Looks up views by id under the given root. The Activity and Dialog overloads below pass
     * their window's decor view to this one.
     */
    public void bindViewsByRBKPlugin(View view) {
        rcv = (RecyclerView) view.findViewById(R.id.rcv_result);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Dang ky goi kem sim
     */
    private void registerSimSo(int position) {
        // Any failure, such as a non-numeric SIM type in Integer.parseInt or a position outside
        // the list, is caught and printed, and then no screen opens.
        try {
            PackageChange packageChange = new PackageChange(listFeature.get(position));
            OrderRequestModel orderRequestModel = new OrderRequestModel();
            // Parsing happens before any draft is changed, so a bad SIM type leaves the saved
            // drafts as they were.
            orderRequestModel.setTypeNumber(Integer.parseInt(listFeature.get(position).getSimType()));
            orderRequestModel.setPackageChange(packageChange);
            orderRequestModel.setCardPay((long) packageChange.getPrice());
            orderRequestModel.setMaxIndex(0);
            Intent intent = new Intent(getActivity(), DkHoaMangActivity.class);
            // Each stored draft is copied out of Realm, unmarked and saved back. Earlier drafts
            // are thus saved as unselected before the new draft is saved as selected.
            for (OrderRequestModel selectRequestModel : RealmController.with(getActivity()).getOrderRequestModels()) {
                OrderRequestModel r = RealmController.with(getActivity()).getRealm().copyFromRealm(selectRequestModel);
                r.setSelected(false);
                RealmController.with(getActivity()).saveDraff(r);
            }
            orderRequestModel.setSelected(true);
            RealmController.with(getActivity()).saveDraff(orderRequestModel);
            intent.putExtra("is_have_select", 1);
            intent.putExtra("IS_SELECTED_PACKAGE", true);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
