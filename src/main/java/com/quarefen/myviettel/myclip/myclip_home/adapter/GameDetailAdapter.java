/*
 * RecyclerView adapter that shows games in a large card layout with icon, name and description.
 * The play button and the whole card both call goToGame. When the game has a link, goToGame logs
 * analytics, asks the server for the game's details and opens the link in GameWebViewActivity;
 * when it has none, it shows a generic error toast. The detail request is sent without waiting for
 * it, so the web view opens whether or not the request succeeds.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.game.model.MyClipGetGameDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GameDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ListGameByCate.GameModel> lstGame;
    /**
     * Used for inflation, Glide, starting activities and toasts. goToGame also casts it to
     * Activity, so it must be an Activity for clicks to work.
     */
    private Context mContext;

    public GameDetailAdapter(List<ListGameByCate.GameModel> lstGame, Context mContext) {
        this.lstGame = lstGame;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        if (lstGame == null) {
            return 0;
        }
        return lstGame.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.myclip_game_detail_item_large, parent, false);
        return new HorizontalGameDetailLargeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HorizontalGameDetailLargeHolder horizontal = (HorizontalGameDetailLargeHolder) holder;
        ListGameByCate.GameModel model = lstGame.get(position);
        // The listeners are set again on each bind and capture this row's model, so a recycled
        // holder acts on the row it was last bound to.
        Glide.with(mContext).load(model.getIcon()).into(horizontal.ivGame);
        horizontal.tvTitleGame.setText(model.getName());
        horizontal.tvGameDetailDescription.setText(model.getDescription());
        horizontal.btPlayGameNow.setOnClickListener(view -> handlePlayGameClick(model, view));
        horizontal.clGameLarge.setOnClickListener(view -> handleGameLargeClick(model, view));
    }

    private void goToGame(ListGameByCate.GameModel model) {
        // A null or empty link leads straight to the error toast, with no tracking and no request.
        if (!Utils.isNullOrEmpty(model.getLink())) {
            UtilsTTC.trackingFirebase("play_game");
            // Tracking errors are caught and printed, so they cannot stop the game from opening.
            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_WINDOW_OPEN";
                data.objectName = "MAN_HINH_GIAI_TRI";
                data.objectType = "GIAI_TRI";
                EventData eventData = new EventData();
                eventData.eventCommand = "PLAY_GAME";
                eventData.packCode = model.getName();
                data.eventData = eventData;

                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The web view activity receives the game URL and name under keys defined by
            // GameByCategoryIdFragment.
            Intent intent = new Intent(mContext, GameWebViewActivity.class);
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, model.getLink());
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, model.getName());

            // Both overrides only call CommonCallback, so the response is not read here. Any
            // handling is whatever the base class does.
            CommonCallback<MyClipGetGameDetailResult> callbackGetDetailGame
                    = new CommonCallback<MyClipGetGameDetailResult>((Activity) mContext) {
                @Override
                public void onError(Call<MyClipGetGameDetailResult> call) {
                    super.onError(call);
                }

                @Override
                public void onSuccess(Call<MyClipGetGameDetailResult> call, Response<MyClipGetGameDetailResult> response) {
                    super.onSuccess(call, response);
                }
            };

            // The token is read from stored user data at click time. The name, ref code and game
            // code identify the game to the server.
            NetWorkController.getDetailGameEntertainment(
                    callbackGetDetailGame,
                    UserModel.loadData(mContext).getToken(),
                    model.getName(),
                    model.getRefCode(),
                    model.getGameCode()
            );

            // Started right after the request is queued, before any response arrives.
            mContext.startActivity(intent);
        } else {
            Toast.showToast(mContext, mContext.getString(R.string.error_fail_default));
        }
    }

    /**
     * The play button and the card share the same behaviour.
     */
    void handlePlayGameClick(ListGameByCate.GameModel model, View view) {
        goToGame(model);
    }

    void handleGameLargeClick(ListGameByCate.GameModel model, View view) {
        goToGame(model);
    }
}
