package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_gioithieu.tomato_lichsu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel;
import com.sellania.myviettel.R;

import java.util.List;

/**
 * Failed invites of the history page: name, number and the error mark. Rows use the invite row layout of the
 * introduce page.
 */
public class TomatoThatBaiAdapter extends RecyclerView.Adapter<TomatoThatBaiAdapter.ViewHolder> {

    private Context context;
    private List<ContactTomatoModel> modelList;

    public TomatoThatBaiAdapter(Context context, List<ContactTomatoModel> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @Override
    public int getItemCount() {
        return modelList == null ? 0 : modelList.size();
    }

    @Override
    public void onBindViewHolder(final TomatoThatBaiAdapter.ViewHolder holder, int position) {
        ContactTomatoModel model = modelList.get(position);
        holder.tvName.setText(model.getName());
        holder.tvNumber.setText(model.getNumber());
        holder.tvError.setVisibility(View.VISIBLE);
        holder.tvSuccess.setVisibility(View.GONE);
        holder.tvNotyet.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gioithieu_tomato, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvNumber;
        ProgressBar progressBar;
        TextView tvSuccess, tvError, tvNotyet;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvNumber = (TextView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.tvNumber);
            progressBar = (ProgressBar) itemView.findViewById(R.id.process_bar);
            tvSuccess = (TextView) itemView.findViewById(R.id.tv_success);
            tvError = (TextView) itemView.findViewById(R.id.tv_error);
            tvNotyet = (TextView) itemView.findViewById(R.id.tv_not_yet);
        }
    }
}
