/*
 * Lists games to share, each with a round icon, a name, a turn count and a share button whose
 * label follows the item's status. A tap on the button goes through onShareClick, which passes the
 * item to the OnShareGameListener only when its status is 0. Status 1 shows the shared label, and
 * taps on it do nothing. Any other status shows the share label but also ignores taps. The
 * listener is set with setListener after construction and must be present before a status-0 item
 * is tapped.
 */
package com.quarefen.myviettel.myclip.featuregame.moreplay.adpater;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ItemGameShareModel;
import com.sellania.vietteldiscovery.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ShareGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ItemGameShareModel> itemGameShareModels;
    private Context context;
    private OnShareGameListener listener;

    public ShareGameAdapter(List<ItemGameShareModel> itemGameShareModels, Context context) {
        this.itemGameShareModels = itemGameShareModels;
        this.context = context;
    }

    @Override
    public int getItemCount() {

        // A null list is shown as empty.
        return itemGameShareModels != null ? itemGameShareModels.size() : 0;
    }

    public OnShareGameListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShareGameHolder itemHolder = (ShareGameHolder) holder;
        ItemGameShareModel item = itemGameShareModels.get(position);
        // A null entry leaves the reused row as it was last bound.
        if (item == null) {
            return;
        }
        Glide.with(context).load(item.getIcon()).into(itemHolder.ivGameIcon);
        itemHolder.tvTitleGame.setText(item.getName());
        // prefix_turn_game is a format string, and the item's turn value fills its placeholder
        // through String.format.
        itemHolder.tvTurnGame.setText(String.format(context.getResources().getString(R.string.prefix_turn_game), item.getTurn()));
        // Status 1 picks the "shared" text; every other value picks "share".
        itemHolder.tvBtnShareGame.setText(item.getStatus() == 1 ? context.getResources().getString(com.sellania.myviettel.R.string.shared) : context.getResources().getString(com.sellania.myviettel.R.string.share));

        // The handler is set again on each bind, so a reused row passes the item it now shows.
        itemHolder.tvBtnShareGame.setOnClickListener(view -> onShareClick(item, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.item_share_game, parent, false);

        ShareGameHolder categoryHolder = new ShareGameHolder(view);
        return categoryHolder;
    }

    public void setListener(OnShareGameListener listener) {
        this.listener = listener;
    }

    /**
     * Status 0 is the only value that reaches the listener. For example, an item with status 2
     * shows "share" but its tap is dropped here.
     */
    public void onShareClick(ItemGameShareModel data, View view) {
        if (data.getStatus() == 0) {
            getListener().onShareGameClicked(data);
        }
    }

    /**
     * Holds the icon, name, turn and button views of item_share_game.
     */
    public static class ShareGameHolder extends RecyclerView.ViewHolder {
        CircleImageView ivGameIcon;
        TextView tvTitleGame;
        TextView tvTurnGame;
        TextView tvBtnShareGame;

        public ShareGameHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            // Three ids come from the com.sellania.myviettel R class; the button id uses the
            // imported R.
            ivGameIcon = (CircleImageView) view.findViewById(com.sellania.myviettel.R.id.civ_share_game_icon);
            tvTitleGame = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_share_game);
            tvTurnGame = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_turn_game);
            tvBtnShareGame = (TextView) view.findViewById(R.id.tv_btn_share_game);
        }

        /**
         * The Activity and Dialog overloads search from their window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface OnShareGameListener {
        void onShareGameClicked(ItemGameShareModel item);
    }
}
