package com.sellania.myviettelV2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettelV2.dialog.NAdslTrafficDayDialog;
import com.sellania.myviettelV2.model.GetAdslGenenalTrafficResult;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

/**
 * One tab of the month's ADSL traffic: a row per day with the total, download or upload traffic
 * in MB, as the tab's type says. Tapping a day opens that day's traffic. updateData may run before
 * or after the view is built.
 */
public class NAdslDataAllPagerFragment extends BaseFragment {

    public enum TYPE {
        ALL, DOWNLOAD, UPLOAD
    }

    TYPE type = TYPE.ALL;
    Adapter adapter;
    View contentView, progressBar;
    SuperRecyclerView recyclerView;
    ArrayList<GetAdslGenenalTrafficResult.TrafficDayModel> listData;

    public void setType(TYPE type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and reused on later onCreateView calls.
        if (contentView == null) {
            mActivityBase = (BaseActivity) getActivity();
            contentView = inflater.inflate(R.layout.n_fragment_all_charge_demo, null);
            recyclerView = (SuperRecyclerView) contentView.findViewById(R.id.recycler_view);
            progressBar = contentView.findViewById(R.id.progressLoading);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            if (adapter != null) {
                recyclerView.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);
            }
        }
        return contentView;
    }

    /**
     * A null list leaves the earlier rows in place.
     */
    public void updateData(ArrayList<GetAdslGenenalTrafficResult.TrafficDayModel> data) {
        if (data == null) {
            return;
        }
        this.listData = data;
        adapter = new Adapter(data);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);
        }
    }

    // Bytes shown as whole MB; integer division truncates.
    long valueOf(GetAdslGenenalTrafficResult.TrafficDayModel model) {
        switch (type) {
            case DOWNLOAD:
                return model.getDownload() / 1024L / 1024L;
            case UPLOAD:
                return model.getUpload() / 1024L / 1024L;
            default:
                return model.getTotalUse() / 1024L / 1024L;
        }
    }

    void openDay(GetAdslGenenalTrafficResult.TrafficDayModel model) {
        if (getActivity() == null) {
            return;
        }
        NAdslTrafficDayDialog dialog = new NAdslTrafficDayDialog();
        dialog.setCalendar(model.getDate());
        dialog.show(getActivity().getSupportFragmentManager(), NAdslTrafficDayDialog.class.getName());
    }

    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        ArrayList<GetAdslGenenalTrafficResult.TrafficDayModel> list;

        public Adapter(ArrayList<GetAdslGenenalTrafficResult.TrafficDayModel> data) {
            this.list = data;
        }

        @Override
        public int getItemCount() {
            return this.list.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            GetAdslGenenalTrafficResult.TrafficDayModel model = list.get(position);
            holder.tvTitle.setText(model.getDate());
            holder.tvFee.setText(Utils.convertNumberToString(Long.toString(valueOf(model))) + " " + "MB");
            holder.tvDescription.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> openDay(model));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(com.sellania.vietteldiscovery.R.layout.n_item_adsl_data, null);
            return new ViewHolder(itemView);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle, tvDescription, tvFee;
            ImageView imgIcon;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvDescription = itemView.findViewById(R.id.tv_description);
                tvFee = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_fee);
                imgIcon = itemView.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
            }
        }
    }
}
