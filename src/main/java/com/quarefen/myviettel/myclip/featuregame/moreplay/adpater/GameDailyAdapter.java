/*
 * Displays game icons and forwards taps to the OnItemGameDailyClick callback given at
 * construction. onBindViewHolder loads each GameHotModel's icon with Glide. It also sets a click
 * handler that goes through onItemClick, so the callback receives that row's model. The list is
 * held as passed, so the caller's list decides the item count directly.
 */
package com.quarefen.myviettel.myclip.featuregame.moreplay.adpater;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class GameDailyAdapter extends RecyclerView.Adapter<GameDailyAdapter.ViewHolder> {
    private List<GameHotModel> listGameHot;
    private Context context;
    private OnItemGameDailyClick onItemGameDailyClick;

    public GameDailyAdapter(List<GameHotModel> listGameHot, Context context, OnItemGameDailyClick onItemGameDailyClick) {
        this.listGameHot = listGameHot;
        this.context = context;
        this.onItemGameDailyClick = onItemGameDailyClick;
    }

    /**
     * Only the model reaches the callback; the view argument is not passed on.
     */
    public void onItemClick(GameHotModel item, View view) {
        onItemGameDailyClick.onItemGameClickListener(item);
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must not be null.
        return listGameHot.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GameDailyAdapter.ViewHolder holder, int position) {
        GameHotModel item = listGameHot.get(position);
        // Glide ties the load to the context and replaces any earlier request on the same reused
        // ImageView.
        Glide.with(context).load(item.getIcon()).into(holder.imgGameDaily);
        // The listener is set again on each bind, so a reused row reports the model it now shows.
        holder.itemView.setOnClickListener(view -> onItemClick(item, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_game_daily, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemGameDailyClick {
        void onItemGameClickListener(GameHotModel item);
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgGameDaily;
        public ViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * The Activity and Dialog overloads search from their window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            imgGameDaily = (ImageView) view.findViewById(R.id.img_game_daily);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
