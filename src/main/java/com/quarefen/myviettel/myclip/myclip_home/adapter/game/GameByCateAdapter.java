/*
 * Lists the games of a category as cards with a square cover image, name and description.
 * onBindViewHolder sizes the cover to 44% of the screen width and hands the model to the inner
 * Holder. The Holder loads the cover with Glide and attaches an AdapterClickListener carrying
 * itself and the model. Holder.handleItemClick reaches the private onItemClick, which logs a track
 * event and asks the IClickGoToGame callback given at construction to open the game's link under
 * its name.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter.game;

import listeners.AdapterClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class GameByCateAdapter extends RecyclerView.Adapter<GameByCateAdapter.Holder> {
    /**
     * getItemCount treats a null list as empty.
     */
    private List<ListGameByCate.GameModel> gameModelList;
    private IClickGoToGame iClickGoToGame;
    private Activity activity;

    public GameByCateAdapter(List<ListGameByCate.GameModel> gameModelList, Activity activity, IClickGoToGame iClickGoToGame) {
        this.gameModelList = gameModelList;
        this.activity= activity;
        this.iClickGoToGame = iClickGoToGame;
    }

    public List<ListGameByCate.GameModel> getGameModelList() {
        return gameModelList;
    }

    @Override
    public int getItemCount() {
        return gameModelList == null ? 0 : gameModelList.size();
    }
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ViewHelpers.loadDisplayMetrics(activity, displayMetrics);
        // Width is read on every bind. On a 1080-pixel screen the cover becomes 0.44 × 1080 =
        // 475.2, truncated to 475 pixels on both sides.
        int width = displayMetrics.widthPixels;

        holder.img_banner_game.getLayoutParams().width = (int) (0.44 * width);
        holder.img_banner_game.getLayoutParams().height = (int) (0.44 * width);

        Holder.bindData(holder,gameModelList.get(i));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(ViewHelpers.inflate(viewGroup, R.layout.item_game_by_cate, viewGroup, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        RoundedImageView img_banner_game;
        TextView tv_game_name, tv_desc_game;
        public Holder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Loads getCover_image_v1, falling back to getCoverImage when StringUtils.isNullOrEmpty
         * reports the first as empty.
         */
        private void binData(ListGameByCate.GameModel gameModel) {
            Glide.with(itemView.getContext())
                    .load(StringUtils.isNullOrEmpty(gameModel.getCover_image_v1()) ? gameModel.getCoverImage() : gameModel.getCover_image_v1())
                    .into(img_banner_game);
            tv_game_name.setText(gameModel.getName());
            tv_desc_game.setText(gameModel.getDescription());
            // A new listener replaces the previous one on each bind, so a recycled holder clicks
            // with the model it currently shows.
            itemView.setOnClickListener(new AdapterClickListener(19, this, gameModel));
        }

        /**
         * Static entry to the private onItemClick for code outside the holder.
         */
        public static void handleItemClick(Holder holder, ListGameByCate.GameModel gameModel, View view) {
            holder.onItemClick(gameModel, view);
        }

        /**
         * Adds a track entry keyed "discover_" plus the game code with value 1, then passes the
         * link and name to the callback. For example, game code abc gives the key discover_abc.
         */
        private void onItemClick(ListGameByCate.GameModel gameModel, View view) {
            TrackLogGami.getInstance(itemView.getContext()).addTrackData("discover_"+gameModel.getGameCode(), 1L);
            iClickGoToGame.openGame(gameModel.getLink(), gameModel.getName());
        }

        public static void bindData(Holder holder, ListGameByCate.GameModel gameModel) {
            holder.binData(gameModel);
        }

        /**
         * View ids are taken from the myviettel R class, while the layout is inflated from the
         * vietteldiscovery R class.
         */
        public void bindViewsByRBKPlugin(View view) {
            img_banner_game = (RoundedImageView) view.findViewById(com.sellania.myviettel.R.id.img_banner_game);
            tv_game_name = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_game_name);
            tv_desc_game = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_desc_game);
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

    /**
     * Receives a game's link and its name, used as the title, when a card is clicked.
     */
    public interface IClickGoToGame{
        void openGame(String link, String title);
    }

    /**
     * Static accessor for the callback held by an adapter.
     */
    public static IClickGoToGame getClickListener(GameByCateAdapter arg){
        return arg.iClickGoToGame;
    }
}
