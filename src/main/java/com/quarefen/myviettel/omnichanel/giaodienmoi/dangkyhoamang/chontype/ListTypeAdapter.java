/*
 * Adapter that lists plain strings, shows a check icon on the one equal to selectedId and reports
 * the tapped string to OnTypeClickedListener. Each row's holder finds its two views when it is
 * created. onBindViewHolder then sets the text, the icon visibility and a click listener tied to
 * that row's string.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chontype;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

import java.util.List;

public class ListTypeAdapter extends RecyclerView.Adapter<ListTypeAdapter.ProviceHolder> {
    private List<String> mData;
    private Context mContext;
    /**
     * Label of the current choice. It must not be null, because onBindViewHolder calls equals on
     * it.
     */
    private String selectedId;
    private OnTypeClickedListener mListener;
    public interface OnTypeClickedListener {
        void onTypeClicked (String item);
    }
    public ListTypeAdapter(List<String> data, Context context, String selectedId, OnTypeClickedListener listener) {
        mData = data;
        mContext = context;
        this.selectedId = selectedId;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        if (mData == null) return 0;
        return mData.size();
    }

    public class ProviceHolder extends RecyclerView.ViewHolder{
        ImageView mItemSelectedIv;
        TextView mNameTv;
        public void bindViewsByRBKPlugin(View view) {
            mNameTv                  = (TextView) view.findViewById(R.id.name_tv);
            mItemSelectedIv          = (ImageView) view.findViewById(R.id.item_selected_iv);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
        public ProviceHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ProviceHolder holder, int position) {
        final String type = mData.get(position);
        if (!TextUtils.isEmpty(type)) {
            holder.mNameTv.setText(type);
        }

        // An exact, case-sensitive string match decides the check icon, and GONE frees the icon's
        // space on the other rows.
        if (selectedId.equals(type)) {
            holder.mItemSelectedIv.setVisibility(View.VISIBLE);
        } else {
            holder.mItemSelectedIv.setVisibility(View.GONE);
        }

        // The label is captured on each bind, so a recycled holder reports the string it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onTypeClicked(type);
            }
        });
    }

    @NonNull
    @Override
    public ProviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.object_item, parent, false);
        return new ProviceHolder(view);
    }
}
