/*
 * Shows a pageable list of call charge lines in a SuperRecyclerView. The parent supplies data
 * through updateData, which swaps the adapter's list, sets canLoadMore and hides the progress
 * view. When the last row of a list of at least 15 is bound while canLoadMore is set, the adapter
 * clears the flag, shows the progress view and calls the delegate, so only one page request is
 * pending until the next updateData. Each row shows the called number, hour and date, an optional
 * duration and the amount.
 */
package com.sellania.myviettelV2.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettelV2.delegate.OnLoadMore;
import com.sellania.myviettelV2.model.GetBillPSTNDetailResult;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

public class NPSTNBillDetailPagerFragment extends BaseFragment {
    View contentView;
    SuperRecyclerView recyclerView;
    Adapter adapter;
    ArrayList<GetBillPSTNDetailResult.BillPSTNDetail> listData = new ArrayList<>();
    OnLoadMore delegate;
    /**
     * Starts false so no page is requested before the first updateData allows it.
     */
    boolean canLoadMore = false;
    View progressBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(contentView == null){
            contentView = inflater.inflate(R.layout.n_fragment_all_charge_demo, null);
            recyclerView = (SuperRecyclerView) contentView.findViewById(R.id.recycler_view);
            progressBar =  contentView.findViewById(R.id.progressLoading);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(mLayoutManager);
            // updateData may already have built the adapter before the view exists; it is then
            // reused as it is.
            if(adapter == null){
                adapter = new Adapter(listData);
            }
            recyclerView.setAdapter(adapter);
        }
        return contentView;
    }

    public void setDelegate(OnLoadMore delegate){
        this.delegate = delegate;
    }

    /**
     * The list passed becomes the adapter's whole content and every row is redrawn, so it must
     * hold all rows to show, not only the newest page; before onCreateView the progress view is
     * null and is skipped.
     */
    public void updateData(ArrayList<GetBillPSTNDetailResult.BillPSTNDetail> data, boolean canLoadMore){
        this.listData = data;
        this.canLoadMore = canLoadMore;
        if(progressBar!=null) {
            progressBar.setVisibility(View.GONE);
        }
        if(adapter==null) {
            adapter = new Adapter(data);
        }else{
            adapter.updateData(data);
        }
    }

    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder>{
        ArrayList<GetBillPSTNDetailResult.BillPSTNDetail> list;
        public Adapter(ArrayList<GetBillPSTNDetailResult.BillPSTNDetail> list){
            this.list = list;

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public void updateData(ArrayList<GetBillPSTNDetailResult.BillPSTNDetail> list){
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Request the next page when the last row of a full page is shown
            if(list.size()>= 15 && position == list.size()-1 && canLoadMore){
                // Clearing the flag before calling the delegate keeps rebinding the last row from
                // firing more requests; for 15 rows the trigger is position 14, while 14 rows
                // never trigger; the delegate must be set through setDelegate by then.
                canLoadMore = false;
                progressBar.setVisibility(View.VISIBLE);
                delegate.onLoadMore();
            }
            holder.tvTitle.setText(list.get(position).getCalledNumber());
            // Gives "hour | date", and when a duration is present a new line with that value
            // converted by convertSecondToString.
            String description = list.get(position).getCallHour() + " | " + list.get(position).getCallDate();

            if (!TextUtils.isEmpty(list.get(position).getCallDuration())) {
                description = new StringBuilder().append(description).append("\n").append(Utils.convertSecondToString(list.get(position).getCallDuration())).toString();
            }
            holder.tvDescription.setText(description);
            // The amount is formatted with convertNumberToString and followed by a space and "đ".
            holder.tvFee.setText(Utils.convertNumberToString(list.get(position).getAmount()) + " đ");
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.sellania.vietteldiscovery.R.layout.n_item_adsl_data,null);
            return new ViewHolder(view);
        }

        /**
         * Caches the row's views once per holder so binding does not repeat the findViewById
         * lookups.
         */
        public class ViewHolder  extends RecyclerView.ViewHolder{
            View pstnBillDetailItemView;
            TextView tvTitle;
            TextView tvDescription;
            TextView tvFee;
            ImageView imgIcon;
            public ViewHolder(View pstnBillDetailItemView){
                super(pstnBillDetailItemView);
                this.pstnBillDetailItemView = pstnBillDetailItemView;
                this.tvTitle = (TextView) pstnBillDetailItemView.findViewById(R.id.tv_title);
                this.tvDescription = (TextView) pstnBillDetailItemView.findViewById(R.id.tv_description);
                this.tvFee = (TextView) pstnBillDetailItemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_fee);
                this.imgIcon = (ImageView) pstnBillDetailItemView.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
            }
        }
    }
}
