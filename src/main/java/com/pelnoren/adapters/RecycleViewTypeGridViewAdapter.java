/*
 * Shows chat action buttons in a grid, each with a title and an icon, and tags each title view
 * with what a tap should do. onBindViewHolder picks one action kind and its data from the
 * ActionItem and stores them as two view tags. It then attaches one shared View.OnClickListener,
 * supplied by the caller, to the row container. The adapter itself performs no action on click.
 */
package com.pelnoren.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.pelnoren.objects.ActionItem;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.List;

public class RecycleViewTypeGridViewAdapter extends RecyclerView.Adapter<RecycleViewTypeGridViewAdapter.Viewholder> {

    private List<ActionItem> actionItemList;
    private Context context;
    /**
     * When true, a URL action is tagged as a phone action. Phone-number and payload actions are
     * unaffected.
     */
    private boolean isTypeAutoCall = false;
    private View.OnClickListener onClickListener;

    public RecycleViewTypeGridViewAdapter(Context context, List<ActionItem> items, boolean isTypeAutoCall, View.OnClickListener onClickListener) {
        this.context = context;
        this.actionItemList = items;
        this.onClickListener = onClickListener;
        this.isTypeAutoCall = isTypeAutoCall;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows no rows.
        return actionItemList == null ? 0 : actionItemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        ActionItem actionItem = actionItemList.get(position);
        holder.mTvAction.setText(actionItem.getTitle());

        // Precedence is phone number, then URL, then payload, and the first non-empty one wins. If
        // all three are empty, both tags are cleared.
        if (actionItem.getPhoneNumber() != null && !actionItem.getPhoneNumber().isEmpty()) {
            holder.mTvAction.setTag(R.id.TAG_VIEW_ACTION_KEY, "phone");
            holder.mTvAction.setTag(R.id.TAG_VIEW_DATA_KEY, actionItem.getPhoneNumber());
        } else if (actionItem.getUrl() != null && !actionItem.getUrl().isEmpty()) {
            // Example: an item with no phone number, a non-empty URL and isTypeAutoCall true gets
            // action "phone" with the URL as its data. With the flag false, it gets "url".
            holder.mTvAction.setTag(R.id.TAG_VIEW_ACTION_KEY, isTypeAutoCall ? "phone" : "url");
            holder.mTvAction.setTag(R.id.TAG_VIEW_DATA_KEY, actionItem.getUrl());
        } else if (actionItem.getPayload() != null && !actionItem.getPayload().isEmpty()) {
            holder.mTvAction.setTag(R.id.TAG_VIEW_ACTION_KEY, "payload");
            holder.mTvAction.setTag(R.id.TAG_VIEW_DATA_KEY, actionItem.getPayload());
        } else {
            // Both tags must be cleared because holders are recycled. Otherwise a row with no
            // action would keep the tags of the item it last showed.
            holder.mTvAction.setTag(R.id.TAG_VIEW_ACTION_KEY, null);
            holder.mTvAction.setTag(R.id.TAG_VIEW_DATA_KEY, null);
        }
        // The listener is set on the row container while the tags sit on the title view. The view
        // the listener receives is therefore ll_parent, not the tagged mTvAction.
        holder.ll_parent.setOnClickListener(onClickListener);
        RequestOptions options = new RequestOptions();
        // Any exception from loading the icon is printed and swallowed, and the title and tags
        // already set stay in place. A fresh default RequestOptions is built for every bind.
        try {
            UtilsTTC.loadImage(context, actionItem.getIcon(), options, holder.mIvIconAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.sellania.vietteldiscovery.R.layout.item_grid_chat_bot_v4, parent, false);
        Viewholder viewholder = new Viewholder(view);
        return viewholder;
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        TextView mTvAction;
        View mItem;
        LinearLayout ll_parent;
        AppCompatImageView mIvIconAction;

        public Viewholder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            mItem = itemView;
        }

        /**
         * The ids come from two resource classes, com.sellania.myviettel and
         * com.sellania.vietteldiscovery, so the item layout must define the ids from both.
         */
        public void bindViewsByRBKPlugin(View view) {
            mIvIconAction = view.findViewById(R.id.iv_icon_action);
            mTvAction = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_action);
            ll_parent = view.findViewById(R.id.ll_parent);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }

}
