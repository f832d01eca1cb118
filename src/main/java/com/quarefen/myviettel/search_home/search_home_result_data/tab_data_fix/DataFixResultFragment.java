/*
 * Shows fixed-line package search results in a RecyclerView set up by RecyclerUtils. Tapping a row
 * opens the package detail screen, and tapping its register button opens the Internet/TV
 * registration screen. setData must supply the list and keyword before the view is created. If the
 * supplied list is empty, a search request for the keyword runs. Its results are appended to that
 * same list and a new adapter is built, since the adapter works from its own copy.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_data_fix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.ChoosePackageDetailActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.VtSearchAllFixDataResult;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.network.NetWorkController;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class DataFixResultFragment extends Fragment {

    public static DataFixResultFragment newInstance() {
        DataFixResultFragment fragment = new DataFixResultFragment();
        // Sets an empty arguments bundle. The data itself comes later through setData.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    RecyclerView rcv;
    private ArrayList<ItemChoosePackage> listItem;
    private FixDataResultAdapter adapter;
    private String keyword;

    public void bindViewsByRBKPlugin(View view) {
        rcv = view.findViewById(R.id.rcv_result);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated first, then the views are bound, then the RecyclerView is set up,
        // all before any adapter is attached. The given list is shown at once, and the network
        // fill happens afterwards, only if that list is empty.
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.fragment_result_data_fix, container, false);
        bindViewsByRBKPlugin(view);
        RecyclerUtils.setupGridHorizontalRecyclerView(getContext(), rcv, 1);
        initListPackage();
        getVtSearchAll();
        return view;
    }

    /**
     * Returns this so it can be chained after newInstance. The caller's list is kept and is
     * appended to later, not copied.
     */
    public DataFixResultFragment setData(ArrayList<ItemChoosePackage> listItem, String keyword) {
        this.listItem = listItem;
        this.keyword = keyword;
        return this;
    }

    /**
     * A search runs only for a non-null, empty list. A null list skips it, and a non-empty list is
     * shown as given. The progress dialog opened here is dismissed on both the failure path and
     * the success path.
     */
    private void getVtSearchAll() {
        if (listItem != null) {
            if (listItem.size() == 0) {
                DialogUtils.showProgressDialog(getActivity());
                NetWorkController.vtSearchAllFixData(UserModel.loadData(getContext()).getToken(), keyword, 1, "vas_cd", new CommonCallback<VtSearchAllFixDataResult>(getActivity()) {
                    @Override
                    public void onViettelFailure(Call<VtSearchAllFixDataResult> call, Response<VtSearchAllFixDataResult> response) {
                        super.onViettelFailure(call, response);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onViettelSuccess(Call<VtSearchAllFixDataResult> call, Response<VtSearchAllFixDataResult> response) {
                        super.onViettelSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        // Only a non-empty data list is appended. After that the adapter is
                        // rebuilt, because the existing adapter holds a copy and would not see the
                        // new items.
                        if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                            listItem.addAll(response.body().getData());
                            initListPackage();
                        }
                    }
                });
            }
        }
    }

    /**
     * With a null list no adapter is built, so the field stays null on the first call and the
     * RecyclerView shows nothing. Each call replaces the adapter with a new one over the current
     * list contents.
     */
    private void initListPackage() {
        if (listItem != null) {
            adapter = new FixDataResultAdapter(getActivity(), listItem, new FixDataResultAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(ItemChoosePackage itemChoosePackage, int position, boolean isInternetTvv3) {
                    Intent intent = new Intent(getContext(), InternetTVActivityNew.class);
                    intent.putExtra("TYPE_REGISTER", "internet");
                    intent.putExtra("ITEM_PACKAGE_INTERNEET_TV", itemChoosePackage);
                    startActivity(intent);
                }

                @Override
                public void onClickDetail(int position) {
                    Intent intent = new Intent(getContext(), ChoosePackageDetailActivity.class);
                    // The slug, the position and the full item are all read again from listItem at
                    // tap time. The detail screen starts with request code 1000.
                    String slug = listItem.get(position).getSlug();
                    intent.putExtra("key_pos", position);
                    intent.putExtra("key_slug", slug);
                    intent.putExtra("ITEM_PACKAGE_INTERNEET_TV", listItem.get(position));
                    startActivityForResult(intent, 1000);
                }
            });
        }
        rcv.setAdapter(adapter);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
