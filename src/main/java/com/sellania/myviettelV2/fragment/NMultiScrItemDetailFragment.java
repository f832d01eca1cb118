/*
 * Lists the charge detail rows for one item and month. The host supplies the first rows and the
 * paging limits; later pages are fetched on demand. The host calls setData with the calendar, the
 * item and totalPage, and calls setListItem with the list the adapter reads. Binding the last row
 * calls loadMore while canLoadMore holds and page is below totalPage. Each non-empty response
 * appends to the shared list and advances page. The view is built once and cached.
 */
package com.sellania.myviettelV2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.Item;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettelV2.model.GetMultiScrDetailItemResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.Calendar;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class NMultiScrItemDetailFragment extends BaseFragment {

    SuperRecyclerView recyclerView;
    View contentView;
    Adapter adapter;

    Item multiScrModel;
    int totalPage;
    Calendar calendar;
    boolean canLoadMore = false;
    /**
     * page holds the number of the next page to request, starting at 2. The rows passed through
     * setListItem come before it.
     */
    int page = 2;

    public class Adapter extends RecyclerView.Adapter{
        Adapter(){
        }

        @Override
        public int getItemCount() {
            return listItem.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder v= new ViewHolder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate( parent, com.sellania.vietteldiscovery.R.layout.n_item_adsl_data, parent, false));
            return v;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ViewHolder holderUser = (ViewHolder)holder;
            // The title shows the row's description and the second line shows its start time. The
            // fee is the amount followed by a fixed suffix string.
            holderUser.tvTitle.setText(listItem.get(position).getDescription());
            holderUser.tvDesciption.setText(listItem.get(position).getStartTime());
            holderUser.tvFee.setText(listItem.get(position).getAmount() + ngun.fwxn(1));
            // Reaching the last item triggers loading of the next page
            if(canLoadMore && (position == listItem.size() - 1)){
                // With totalPage 4, page 2 is requested and page becomes 3, and loading stays on.
                // Page 3 is then requested and page becomes 4, after which the check 4 < 4 stops
                // further requests.
                if(page < totalPage){
                    canLoadMore = false;
                    loadNextPage(NMultiScrItemDetailFragment.this);
                }
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            TextView tvFee, tvDesciption, tvTitle;
            ImageView imgIcon;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = (TextView)itemView.findViewById(R.id.tv_title);
                tvDesciption = (TextView)itemView.findViewById(R.id.tv_description);
                tvFee = (TextView)itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_fee);
                imgIcon = (ImageView)itemView.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
            }
        }
    }

    /**
     * This list is set from outside and stays null until setListItem runs, while getItemCount
     * reads its size.
     */
    ArrayList<GetMultiScrDetailItemResult.ItemDetailModel> listItem;

    public NMultiScrItemDetailFragment() {
    }

    public static void loadNextPage(NMultiScrItemDetailFragment fragment) {
        fragment.loadMore();
    }

    private void loadMore() {
        // The request sends the item number, the month (Calendar.MONTH counts from 0, so March
        // gives 2+1=3), the year, the token and the page.
        NetWorkController.getMultiScrDetailItem(new ViettelCallback<GetMultiScrDetailItemResult>() {
            @Override
            public void onViettelSuccess(Call<GetMultiScrDetailItemResult> call, Response<GetMultiScrDetailItemResult> response) {
                if(Utils.isNullContext(getActivity())) {
                    return;
                }
                // Only a non-empty item list advances page and appends rows. An empty or failed
                // response leaves canLoadMore false, so no further request is made.
                if(response.body() != null && response.body().getItems() != null && response.body().getItems().size() > 0){
                    page++;
                    if(page > totalPage){
                        canLoadMore = false;
                    }else{
                        canLoadMore = true;
                    }
                    listItem.addAll(response.body().getItems());
                    // Every row is rebound, not just the new range.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onViettelFailure(Call<GetMultiScrDetailItemResult> call) {

            }
        }, multiScrModel.getItemNo(), calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.YEAR), mToken.getToken(), page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(contentView == null){
            // The layout is inflated without a parent, and the result is reused on every later
            // onCreateView call.
            contentView = inflater.inflate(R.layout.n_fragment_all_charge_demo, null);
            recyclerView = (SuperRecyclerView)contentView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            adapter = new Adapter();
            recyclerView.setAdapter(adapter);
        }

        return contentView;
    }

    /**
     * This must run before any load, because loadMore reads calendar and multiScrModel. Paging is
     * enabled only when totalPage is above 2.
     */
    public void setData(Calendar calendar, Item multiScrModel, int totalPage){
        this.calendar = calendar;
        this.multiScrModel = multiScrModel;
        this.totalPage = totalPage;

        if(totalPage > 2){
            canLoadMore = true;
        }
    }

    /**
     * The caller's list object itself is kept, so the adapter shows it directly and loadMore
     * appends into it.
     */
    public void setListItem(ArrayList<GetMultiScrDetailItemResult.ItemDetailModel> listItem) {
        this.listItem = listItem;
    }
}
