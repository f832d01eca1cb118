/*
 * Lists message strings as a single-choice RecyclerView: the row at selectedPos shows the selected
 * icon and the others the unselected one. Tapping a row records its index, passes the text and
 * index to IAutoSMSListener, and redraws every row so that only one stays marked.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

import java.util.List;

public class ChangeContentAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Starts at 0, so the first message appears selected before any tap, although no callback
     * reports it.
     */
    private int selectedPos = 0;
    private List<String> mListMessages;
    private IAutoSMSListener mCallback;

    public ChangeContentAdapter(Context mContext, List<String> mListMessages, IAutoSMSListener callback) {
        this.mContext = mContext;
        this.mListMessages = mListMessages;
        this.mCallback = callback;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_auto_sms_dialog, parent, false);
        return new TextHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final String content = mListMessages.get(position);
        ((TextHolder) holder).tvMessage.setText(content);

        if (selectedPos == position) {

            ((TextHolder) holder).ivAccept.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_select_change_sim));
        } else {

            ((TextHolder) holder).ivAccept.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_unselect_change_sim_red));

        }
        // The listener captures the position and text of this bind. It is replaced each time the
        // row is rebound, so it stays current after notifyDataSetChanged.
        holder.itemView.setOnClickListener(view -> selectItem(position, content, view));
    }

    @Override
    public int getItemCount() {
        return this.mListMessages.size();
    }

    /**
     * The callback runs before the redraw and is called without a null check, so the constructor
     * needs a non-null listener. Tapping the already selected row still calls back.
     */
    public void selectItem(int pos, String content, View view) {
        this.selectedPos = pos;
        mCallback.callback(content, pos);
        notifyDataSetChanged();
    }

    public interface IAutoSMSListener {
        void callback(String content, int position);
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        private final LinearLayout lnParent;
        private final TextView tvMessage;
        private final ImageView ivAccept;

        public TextHolder(@NonNull View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tv_message);
            lnParent = itemView.findViewById(R.id.ln_parent);
            ivAccept = itemView.findViewById(R.id.iv_accept_condition);
        }
    }
}
