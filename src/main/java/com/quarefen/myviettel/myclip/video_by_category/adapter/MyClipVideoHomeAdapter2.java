/*
 * Shows a list of FilmType2Model entries as RecyclerView cards, one per entry, each inflated from
 * the same layout into a FilmTypeHolder that displays the entry's name, duration and rounded
 * poster. Tapping the poster passes the bound model to the ClickDetail2 callback supplied by the
 * caller. The constructor converts the two padding values from dp to pixels once, using the screen
 * density of the given context. A static helper opens FilmByCategoryActivity with a category list
 * serialized to JSON. A private helper opens a game page in GameWebViewActivity.
 */
package com.quarefen.myviettel.myclip.video_by_category.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.core.parse.ParseModel;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.GameModel;
import com.quarefen.myviettel.myclip.video_by_category.ClickDetail2;
import com.quarefen.myviettel.myclip.video_by_category.FilmByCategoryActivity;
import com.quarefen.myviettel.myclip.video_by_category.FilmTypeHolder;
import com.quarefen.myviettel.myclip.video_by_category.model.FilmType2Model;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class MyClipVideoHomeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TV = 75;
    private static final int PHIM_HOT = 76;
    private static final int PHIM_TOP = 77;
    private static final int GAME = 78;
    private static final int VIDEO_HOT = 79;
    private static final int VIDEO_TOP = 80;
    private static final int TITLE = 81;
    private static final int TITLE_FILM = 82;
    private static final int FILM_TYPE = 83;
    private static final int FILM = 84;
    private static final int DMAX = 85;
    private static final int RATE = 86;
    private int paddingTop = 7;
    private int paddingTopAll = 25;
    private Context mContext;
    private ClickDetail2 callback;
    private List<FilmType2Model> lstTypeVideo;
    List<Content> lstCategory;

    public MyClipVideoHomeAdapter2(List<FilmType2Model> mLstTypeVideo, Context mContext,
                                   List<Content> lstCategory, ClickDetail2 callback) {
        this.lstTypeVideo = mLstTypeVideo;
        this.mContext = mContext;
        this.lstCategory = lstCategory;
        this.callback = callback;
        float density = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: at
        // density 1.5, 7 becomes 10.5 + 0.5 = 11 and 25 becomes 37.5 + 0.5 = 38.
        paddingTop = (int) (paddingTop * density + 0.5f);
        paddingTopAll = (int) (paddingTopAll * density + 0.5f);

    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only reuses a holder for the
        // same position, even though onCreateViewHolder ignores the type and always builds the
        // same holder.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never reached with it.
        if (lstTypeVideo == null) {
            return 0;
        } else {
            return lstTypeVideo.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a FilmTypeHolder.
        FilmTypeHolder holderT = (FilmTypeHolder) holder;
        FilmType2Model model = (FilmType2Model) lstTypeVideo.get(position);
        holderT.name.setText(model.name);
        holderT.duration.setText(model.duration);
        UtilsTTC.loadImage4Corner(mContext, model.posterImage, holderT.avatar, 25);
        // The listener is set again on every bind, so a recycled card reports the model of its
        // current position, which the listener captures.
        holderT.avatar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                callback.clickVideoDetail(model);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.my_clip_film_type_item2, parent, false);
        RecyclerView.ViewHolder mVh = null;
        mVh = new FilmTypeHolder(v);
        return mVh;
    }

    /**
     * The whole category list goes into the "HEADER" extra as one JSON string, so
     * FilmByCategoryActivity must parse it back from that key.
     */
    public static void goToFilmType(Context mContext, List<Content> categoryId) {
        Intent mIntent = new Intent(mContext, FilmByCategoryActivity.class);
        mIntent.putExtra("HEADER", ParseModel.toJson(categoryId));
        mContext.startActivity(mIntent);
    }

    private void goToGame(GameModel gameModel) {
        // With an empty or null link, only a generic error toast is shown and no activity starts.
        // Otherwise the "play_game" event is logged first, then the URL and name are sent under
        // the GameByCategoryIdFragment keys.
        if (!Utils.isNullOrEmpty(gameModel.link)) {
            UtilsTTC.trackingFirebase("play_game");
            Intent mIntent = new Intent(mContext, GameWebViewActivity.class);
            mIntent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, gameModel.link);
            mIntent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, gameModel.name);
            mContext.startActivity(mIntent);
        } else {
            Toast.showToast(mContext, mContext.getString(R.string.error_fail_default));
        }
    }
}
