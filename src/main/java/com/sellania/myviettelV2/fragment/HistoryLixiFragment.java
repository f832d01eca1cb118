/*
 * Shows a list of HistoryLixi records in a vertical RecyclerView. onCreateView inflates the
 * layout, stores the host activity and the loaded user data in the base class fields, binds the
 * views, and then has initUI attach AdapterTuVan. The adapter reads the fragment's listItem field
 * directly, so the list given to the two-argument constructor is what appears. Each row changes
 * with the record's status: status 0 shows the reason plus a separate time row, and any other
 * status shows the created time in the second slot and hides that row.
 */
package com.sellania.myviettelV2.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.HistoryLixi;

import java.util.ArrayList;
import java.util.List;

public class HistoryLixiFragment extends BaseFragment {

    RecyclerView recyclerView;
    View tvNoData;
    AdapterTuVan adapterTuVan;
    String startTime;
    String endTime;

    public HistoryLixiFragment() {
    }

    /**
     * When the system recreates this fragment it uses the no-arg constructor, so these values go
     * back to their defaults: mType is 0 and listItem is an empty list.
     */
    @SuppressLint("ValidFragment")
    public HistoryLixiFragment(int type, List<HistoryLixi> listItem) {
        this.mType = type;
        this.listItem = listItem;
    }

    private int mType;

    /**
     * Field initializers run before any constructor body, so the two-argument constructor replaces
     * this empty list even though the field is declared below it.
     */
    List<HistoryLixi> listItem = new ArrayList<>();

    /**
     * Needs recyclerView already bound and mActivityBase already set, so it is called only after
     * both steps in onCreateView.
     */
    private void initUI() {

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivityBase));

        adapterTuVan = new AdapterTuVan();
        recyclerView.setAdapter(adapterTuVan);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.n_fragment_recyclerview, container, false);
        // Set before initUI, because the LinearLayoutManager is built from this activity.
        mActivityBase = ((BaseActivity) getActivity());

        mToken = UserModel.loadData(mActivityBase);

        bindViewsByRBKPlugin(view);

        initUI();
        return view;
    }

    /**
     * The Activity and Dialog overloads both use their window's decor view and pass it to the View
     * overload.
     */
    public void bindViewsByRBKPlugin(Activity root) {

        bindViewsByRBKPlugin(root.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View root) {
        recyclerView = (RecyclerView)
                root.findViewById(R.id.recycler_view);
        tvNoData = root.findViewById(R.id.tv_nodata);

    }

    public void bindViewsByRBKPlugin(Dialog root) {

        bindViewsByRBKPlugin(root.getWindow().getDecorView());
    }

    public class AdapterTuVan extends RecyclerView.Adapter<AdapterTuVan.HistoryLixiViewHolder> {

        @Override
        public HistoryLixiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.vietteldiscovery.R.layout.items_history_lixi, parent, false);
            return new HistoryLixiViewHolder(view);
        }

        @Override
        public void onBindViewHolder(HistoryLixiViewHolder holder, int position) {

            HistoryLixi item = listItem.get(position);

            holder.tvPhone.setText(item.getReceiverPhone());
            holder.tvName.setText(item.getReceiverName());
            // The value is concatenated with the "đ" suffix, so a money value of 50000 is shown as
            // "50000đ".
            holder.tvMoney.setText(item.getMoney() + "đ");
            // Both branches set the visibility of layoutTimeFail because holders are recycled.
            // Without the GONE in the else branch, a reused row from a status-0 item would keep
            // showing its time row.
            if (item.getStatus() == 0) {
                holder.tvOption1.setText("Lý do");
                holder.tvOption2.setText(item.getReason());
                holder.layoutTimeFail.setVisibility(View.VISIBLE);
                holder.tvOption4.setText(item.getCreatedTime());
            } else {
                holder.tvOption1.setText("Thời gian nhận");
                holder.tvOption2.setText(item.getCreatedTime());
                holder.layoutTimeFail.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return listItem.size();
        }

        public class HistoryLixiViewHolder extends RecyclerView.ViewHolder {

            TextView tvPhone, tvName, tvMoney, tvOption1, tvOption2, tvOption4;
            LinearLayout layoutTimeFail;

            public HistoryLixiViewHolder(View itemView) {
                super(itemView);
                tvMoney = (TextView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.tvMoney);
                tvName = (TextView) itemView.findViewById(R.id.tvName);
                tvPhone = (TextView) itemView.findViewById(com.alnenor.flight.R.id.tvPhone);
                tvOption1 = (TextView) itemView.findViewById(R.id.tvOption1);
                tvOption4 = (TextView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.tvOption4);
                tvOption2 = (TextView) itemView.findViewById(R.id.tvOption2);
                layoutTimeFail = (LinearLayout) itemView.findViewById(R.id.layoutTimeFail);
            }
        }

    }
}
