/*
 * Shows summary title/value pairs in a RecyclerView. Each item is sized to a third of a width
 * passed in at construction, so three items fill that width. The adapter holds the caller's list
 * and only reads it.
 */
package com.quarefen.myviettel.omnichanel.invite4g.history;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gHistoryModel;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class InfoInvite4gInfoAdapter extends RecyclerView.Adapter<InfoInvite4gInfoAdapter.ViewHolder> {

    private Context context;

    private List<Invitation4gHistoryModel.Invitation4gHistory.Informations> info;

    /**
     * Total width in pixels shared by the items; it is read once, when each ViewHolder is created.
     */
    private int widthRoot;

    public InfoInvite4gInfoAdapter(Context context, List<Invitation4gHistoryModel.Invitation4gHistory.Informations> info, int widthRoot) {
        this.context = context;
        this.info = info;
        this.widthRoot = widthRoot;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_invite_4g, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Invitation4gHistoryModel.Invitation4gHistory.Informations thisItem = info.get(position);

        holder.tvTitle.setText(thisItem.getTitle());
        holder.tvValue.setText(thisItem.getValue());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so onBindViewHolder is never called on it.
        return info == null ? 0 : info.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvValue;
        RelativeLayout rootLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);

            // Three items share the root width
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootLayout.getLayoutParams();
            // Integer division: a widthRoot of 1080 gives 360 per item, while 1000 gives 333 and
            // leaves 1 pixel unused. Changing widthRoot later affects only newly created holders.
            params.width = widthRoot / 3;
        }

        public void bindViewsByRBKPlugin(@NonNull View v) {
            tvTitle = (TextView) v.findViewById(com.sellania.myviettel.R.id.tv_title);
            tvValue = (TextView) v.findViewById(com.sellania.myviettel.R.id.tv_value);
            // The root id comes from a different R class than the other ids; the item layout must
            // contain a RelativeLayout with that id, or the cast or getLayoutParams call fails.
            rootLayout = (RelativeLayout) v.findViewById(com.taltenix.beeocr.R.id.root);
        }

        public void bindViewsByRBKPlugin(@NonNull Activity a) {
            bindViewsByRBKPlugin(a.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(@NonNull Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
