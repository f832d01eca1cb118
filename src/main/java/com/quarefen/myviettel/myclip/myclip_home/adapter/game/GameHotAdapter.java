/*
 * Shows hot games as cells with an icon, type and name; each cell is one 4.2th of the screen
 * width. The constructor keeps a Context for inflating item_game_hot and loading icons through
 * UtilsTTC. It also keeps an Activity, which the holder uses to read the screen width once when
 * created. Each bind attaches an AdapterClickListener carrying this adapter and the model.
 * dispatchHotClick reaches the private onItemClick, which passes the model to the GameHotListener
 * set by setGameHotListener.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter.game;

import listeners.AdapterClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.List;

public class GameHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int SPACE = 12;

    /**
     * getItemCount treats a null list as empty; null entries are skipped during binding.
     */
    private List<GameHotModel> gameHotModels;
    private GameHotListener gameHotListener;
    private Context context;
    private Activity activity;

    /**
     * Static entry to the private onItemClick for callers outside this class.
     */
    public static void dispatchHotClick(GameHotAdapter adapter, GameHotModel model, View view) {
        adapter.onItemClick(model, view);
    }

    public GameHotAdapter(List<GameHotModel> gameHotModels, Context context, Activity activity) {
        this.gameHotModels = gameHotModels;
        this.context = context;
        this.activity = activity;
    }

    /**
     * A listener must be set with setGameHotListener before the first click; the model is
     * forwarded as is.
     */
    private void onItemClick(GameHotModel gameHotModel, View view) {
        getGameHotListener().itemGameHotClicked(gameHotModel);
    }

    public interface GameHotListener {
        void itemGameHotClicked(GameHotModel gameHotModel);
    }

    public GameHotListener getGameHotListener() {
        return gameHotListener;
    }

    @Override
    public int getItemCount() {
        return gameHotModels != null ? gameHotModels.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        GameHotHolder holder1 = (GameHotAdapter.GameHotHolder) holder;
        GameHotModel gameHotModel = gameHotModels.get(position);
        if (gameHotModel == null) {
            return;
        }
        UtilsTTC.loadImage(context, gameHotModel.getIcon(), holder1.civGameIcon);
        // A missing type or name becomes empty text, so a recycled cell does not keep the previous
        // game's values.
        holder1.tvGameType.setText(gameHotModel.getType() != null ? gameHotModel.getType() : "");
        holder1.tvNameGameHot.setText(gameHotModel.getName() != null ? gameHotModel.getName() : "");
        // The listener is replaced on each bind, so it always carries the model now shown in this
        // cell.
        holder1.itemView.setOnClickListener(new AdapterClickListener(20, this, gameHotModel));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Inflation uses the stored Context rather than the parent's.
        view = LayoutInflater.from(context).inflate(R.layout.item_game_hot, parent, false);
        return new GameHotAdapter.GameHotHolder(view, activity);
    }

    public void setGameHotListener(GameHotListener gameHotListener) {
        this.gameHotListener = gameHotListener;
    }

    public static class GameHotHolder extends RecyclerView.ViewHolder {
        LinearLayout llLayout;
        ImageView civGameIcon;
        TextView tvGameType;
        TextView tvNameGameHot;

        public GameHotHolder(@NonNull View view, Activity activity) {
            super(view);
            bindViewsByRBKPlugin(view);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            ViewHelpers.loadDisplayMetrics(activity, displayMetrics);
            int widthScreen = displayMetrics.widthPixels;

            // Width is fixed once per holder, not per bind. A 1080-pixel screen gives 1080 / 4.2 ≈
            // 257.1, truncated to 257 pixels, so four cells and part of a fifth fit across.
            llLayout.getLayoutParams().width = (int) ((widthScreen) / 4.2);
        }

        /**
         * IDs mix the vietteldiscovery and myviettel R classes; llLayout must be found, because
         * the constructor sets its width right after this lookup.
         */
        public void bindViewsByRBKPlugin(View view) {
            llLayout = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ll_layout);
            civGameIcon = (ImageView) view.findViewById(R.id.civ_icon_feature_game);
            tvGameType = (TextView) view.findViewById(R.id.tv_game_type);
            tvNameGameHot = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_name_game_hot);
        }

        /**
         * These overloads look the same views up from an Activity's or Dialog's decor view.
         */
        public void bindViewsByRBKPlugin(final Activity activity) {
            View view = activity.getWindow().getDecorView();
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(final Dialog dialog) {
            View view = dialog.getWindow().getDecorView();
            bindViewsByRBKPlugin(view);
        }
    }
}
