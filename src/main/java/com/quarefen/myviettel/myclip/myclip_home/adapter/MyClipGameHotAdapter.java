/*
 * Shows hot games with icon, name and category, plus a play button. A tap on play goes through
 * handlePlayClick to goToGame. If the game has a link, goToGame logs a Firebase event and requests
 * game details with the user's token. It then opens GameWebViewActivity with the link and name and
 * posts an EventBusPausePlayer. If there is no link, it shows an error toast. The launch does not
 * wait for the detail request; a failed request only shows a toast.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.game.model.MyClipGetGameDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusPausePlayer;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.GameModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyClipGameHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GameModel> lstTypeVideo;
    private Context mContext;
    private List<Content> lstCategory;
    private FragmentActivity activity;
    public static boolean enableLoadMore = true;

    public MyClipGameHotAdapter(List<GameModel> _lstTypeVideo, List<Content> lstCategory, Context _mContext, FragmentActivity fragment) {
        lstTypeVideo = _lstTypeVideo;
        mContext = _mContext;
        this.activity = fragment;
        this.lstCategory = lstCategory;
    }

    @Override
    public int getItemCount() {
        if (lstTypeVideo == null) {
            return 0;
        } else return lstTypeVideo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder p, int position) {
        HorizontalGameHotHolder holder = (HorizontalGameHotHolder) p;
        GameModel model = lstTypeVideo.get(position);
        UtilsTTC.loadImage(mContext, model.icon, holder.image);
        holder.name.setText(model.name);
        holder.type.setText(model.categoryName);
        holder.play.setOnClickListener((view) -> handlePlayClick(model, view));
    }

    /**
     * Returns the id of the first category whose type matches, or "" if none does. The for-each
     * loop throws NullPointerException if lstCategory is null.
     */
    public String getCategoryId(int type) {
        for (Content category : lstCategory) {
            if (category.type == type) {
                return category.getId();
            }
        }
        return "";
    }

    void handlePlayClick(GameModel model , View view) {
        goToGame(model);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.my_clip_game_detail_item, parent, false);
        // Each holder gets the activity and the item count as it stood when the holder was
        // created.
        return new HorizontalGameHotHolder(item, activity, lstTypeVideo != null ? lstTypeVideo.size() : 0);
    }


    private void goToGame(GameModel model ) {
        // A null or empty link skips the request and the launch, and goes straight to the error
        // toast.
        if (!Utils.isNullOrEmpty(model.link)) {
            UtilsTTC.trackingFirebase("play_game");
            Intent intent = new Intent(mContext, GameWebViewActivity.class);
            // The URL and name go to the web view activity as extras, under the keys defined in
            // GameByCategoryIdFragment.
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, model.link);
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, model.name);

            // The cast requires mContext to be an Activity; any other Context throws
            // ClassCastException here. The request sends the token, game name, refCode and
            // gameCode.
            NetWorkController.getDetailGameEntertainment(new CommonCallback<MyClipGetGameDetailResult>((Activity) mContext) {
                @Override
                public void onError(Call<MyClipGetGameDetailResult> call) {
                    super.onError(call);
                    // A failed detail request shows the default error toast on the callback's
                    // activity.
                    Toast.showToast(getActivity(),mContext.getString(R.string.error_fail_default));
                }

                @Override
                public void onSuccess(Call<MyClipGetGameDetailResult> call, Response<MyClipGetGameDetailResult> response) {
                    // A successful response gets only the base callback handling; this adapter
                    // does nothing further with it.
                    super.onSuccess(call, response);
                }

            }, UserModel.loadData(mContext).getToken(), model.name, model.refCode, model.gameCode);
            // The game opens right after the request call returns, without waiting for its
            // callback.
            mContext.startActivity(intent);
            // Posted after the launch so that subscribers to EventBusPausePlayer can pause
            // playback.
            EventBusManager.getInstance().post(new EventBusPausePlayer());
        } else {
            Toast.showToast(mContext, mContext.getString(R.string.error_fail_default));
        }
    }
}
