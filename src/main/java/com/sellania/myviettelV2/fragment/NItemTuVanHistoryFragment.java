/*
 * Shows a paged, vertically scrolling history list that it fetches from a remote API one page of
 * `limit` rows at a time. onCreateView binds the views, attaches the adapter and requests the
 * first page with a reset. After that, binding the last row asks for the next page through
 * loadNextPage, but only while canLoadMore is set. Each response appends to listItem, which the
 * fragment and adapter share, and turns paging back on only when a full page came back. If a
 * failed, rejected or empty response leaves the list empty, the no-data view is shown.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.GetHistoryTuVanResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class NItemTuVanHistoryFragment extends BaseFragment {

    RecyclerView recyclerView;
    AdapterTuVan adapterTuVan;
    View progressBar;
    View tvNoData;

    /**
     * limit is the page size sent to the API. offset goes up by one per full page and is reset to
     * 1, so it counts pages starting at 1, not rows.
     */
    int limit = 20;
    int offset = 1;

    public class AdapterTuVan extends RecyclerView.Adapter{

        @Override
        public int getItemCount() {
            return listItem.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder v= new ViewHolder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate( parent, com.sellania.vietteldiscovery.R.layout.n_item_recycler_tuvan_history, parent, false));
            return v;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ViewHolder holderUser = (ViewHolder)holder;
            GetHistoryTuVanResult.TuVanHistoryModel item = listItem.get(position);

            holderUser.tvPhone.setText(item.getCusphone());
            holderUser.tvServiceName.setText(item.getServicecode());
            holderUser.tvTime.setText(item.getTime());

            // Reaching the last item triggers loading of the next page
            if(canLoadMore && position == (listItem.size()-1)){
                canLoadMore = false;
                loadNextPage(NItemTuVanHistoryFragment.this);
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            TextView tvTime, tvPhone, tvServiceName;

            public ViewHolder(View itemView) {
                super(itemView);

                tvPhone = (TextView)itemView.findViewById(R.id.tv_phone);
                tvServiceName = (TextView)itemView.findViewById(R.id.tv_service_name);
                tvTime = (TextView)itemView.findViewById(R.id.tv_time);
            }
        }
    }

    /**
     * Both the adapter and the response handler read this list. Rows are only ever appended, or
     * cleared on a reset.
     */
    ArrayList<GetHistoryTuVanResult.TuVanHistoryModel> listItem = new ArrayList<>();

    private void initUI(){
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivityBase, LinearLayoutManager.VERTICAL, false));
        adapterTuVan = new AdapterTuVan();
        recyclerView.setAdapter(adapterTuVan);
    }

    /**
     * This starts false and becomes true only after a response returns exactly `limit` rows.
     */
    boolean canLoadMore = false;

    private void loadData(boolean isResetData){
        progressBar.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);

        // A reset clears the rows and notifies the adapter before the request, so old rows
        // disappear at once and paging restarts from page 1.
        if(isResetData){
            offset = 1;
            listItem.clear();
            canLoadMore = false;
            adapterTuVan.notifyDataSetChanged();
        }

        com.sellania.myviettelV2.util.Utils.getViettelAPI().lichsucnbh(mToken.getToken(), limit, offset).enqueue(new ViettelCallback<GetHistoryTuVanResult>() {
            @Override
            public void onViettelSuccess(Call<GetHistoryTuVanResult> call, Response<GetHistoryTuVanResult> response) {
                // The response can arrive after the fragment has left its activity. Returning
                // early keeps the code from touching views that are no longer attached.
                if(Utils.isNullContext(getActivity())) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                // Rows are used only when a body exists and mActivityBase.checkToken accepts its
                // error code. Anything else falls through to the no-data check.
                if(response.body() != null && mActivityBase.checkToken(response.body().getErrorCode())){
                    if(response.body().getData() != null){
                        // The size is taken before addAll, so the inserted range starts at the
                        // first new row. For example, with 20 rows already shown and 20 added,
                        // rows 20 to 39 are announced.
                        int oldSize = listItem.size();
                        listItem.addAll(response.body().getData());
                        adapterTuVan.notifyItemRangeInserted(oldSize, response.body().getData().size());

                        // With limit 20, a page of 20 moves offset to the next page and allows
                        // more loading. A page of 13 leaves canLoadMore false, so nothing more
                        // loads until a reset.
                        if(response.body().getData().size() == limit){
                            canLoadMore = true;
                            offset++;
                        }
                    }else{
                        // No-data appears only if nothing was ever loaded. A later page coming
                        // back empty keeps the earlier rows on screen.
                        if(listItem.size() == 0){
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else{
                    if(listItem.size() == 0){
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetHistoryTuVanResult> call) {
                if(Utils.isNullContext(getActivity())) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                if(listItem.size() == 0){
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The adapter calls this static helper to append the next page without a reset.
     */
    public static void loadNextPage(NItemTuVanHistoryFragment fragment) {
        fragment.loadData(false);
    }

    public NItemTuVanHistoryFragment() {
    }

    /**
     * This finds the three views by id. It must run before initUI and loadData, because both use
     * these fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progress_bar);
        tvNoData = view.findViewById(R.id.tv_nodata);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.n_fragment_recyclerview, container, false);

        // mActivityBase and mToken are set before loadData because the request reads mToken's
        // token and the callback uses mActivityBase.
        mActivityBase = (BaseActivity)getActivity();

        mToken = UserModel.loadData(mActivityBase);

        bindViewsByRBKPlugin(view);
        initUI();
        loadData(true);

        return view;
    }

    /**
     * This overload binds from the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * This overload binds from the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
