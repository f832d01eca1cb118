/*
 * Shows a read-only list of contacts, each row with one of four status indicators chosen from the
 * model's status. The list is given at construction and can be swapped through updateItem, which
 * redraws a single row. Rows have no click handling.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_gioithieu;

import android.app.Activity;
import android.app.Dialog;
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

public class TomotoGioiThieuAdapter extends RecyclerView.Adapter<TomotoGioiThieuAdapter.ViewHolder> {

    private Context context;
    private List<ContactTomatoModel> modelList;
    private int code;

    public TomotoGioiThieuAdapter(Context context, List<ContactTomatoModel> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        int size = 0;
        if (modelList == null) {
            size = 0;
        } else {
            size = modelList.size();
        }
        return size;

    }

    /**
     * Replaces the whole backing list but redraws only pos. Other rows that differ in the new list
     * stay stale until they are rebound.
     */
    public void updateItem(int pos, List<ContactTomatoModel> listUpdate) {
        modelList = listUpdate;
        notifyItemChanged(pos);
    }

    @Override
    public void onBindViewHolder(final TomotoGioiThieuAdapter.ViewHolder holder, int position) {
        // Name and number are shown as given, with no fallback text for empty values.
        ContactTomatoModel model = modelList.get(position);
        holder.tvName.setText(model.getName());
        holder.tvNumber.setText(model.getNumber());

        // status: 1 = success, 2 = error, 3 = in progress, anything else = not yet
        if (model.getStatus() == 1) {
            holder.tvSuccess.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.tvNotyet.setVisibility(View.GONE);
            holder.tvError.setVisibility(View.GONE);
            code = 0;
        } else if (model.getStatus() == 2) {
            holder.tvError.setVisibility(View.VISIBLE);
            holder.tvSuccess.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.tvNotyet.setVisibility(View.GONE);
            code = 0;
        } else if (model.getStatus() == 3) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.tvNotyet.setVisibility(View.GONE);
            holder.tvError.setVisibility(View.GONE);
            holder.tvSuccess.setVisibility(View.GONE);
            code = 0;
        } else {
            // Covers status 0 and any other unlisted value alike.
            holder.tvNotyet.setVisibility(View.VISIBLE);
            holder.tvSuccess.setVisibility(View.GONE);
            holder.tvError.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_gioithieu_tomato, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the six views of one row, found once when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvNumber;
        ProgressBar progressBar;
        TextView tvSuccess, tvError, tvNotyet;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View bindView){
            tvName = (TextView) bindView.findViewById(R.id.tvName);
            tvNumber = (TextView) bindView.findViewById(com.sellania.vietteldiscovery.R.id.tvNumber);
            progressBar = (ProgressBar) bindView.findViewById(R.id.process_bar);
            tvSuccess = (TextView) bindView.findViewById(R.id.tv_success);
            tvError = (TextView) bindView.findViewById(R.id.tv_error);
            tvNotyet = (TextView) bindView.findViewById(R.id.tv_not_yet);
        }

        /**
         * Resolves the same IDs against a dialog or activity window instead of the row view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog){
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Activity activity){
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
    }
}
