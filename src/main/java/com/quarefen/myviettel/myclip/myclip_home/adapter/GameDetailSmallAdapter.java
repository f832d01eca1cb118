/*
 * RecyclerView adapter that shows games in a compact layout with an icon and a trimmed name.
 * Tapping the play button or the card calls goToGame, which records a gamification counter and
 * then branches on the link. An in-app deep link is turned into a notification object and opened
 * through NormalNotificationDialogFragment. Any other link takes the same path as the large game
 * list: it logs analytics, requests the game's details and opens GameWebViewActivity. A missing
 * link shows an error toast.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.game.model.MyClipGetGameDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.vietteldiscovery.R;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class GameDetailSmallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ListGameByCate.GameModel> lstGame;
    private Context mContext;
    /**
     * Needed only to build the notification dialog fragment for deep links; mContext is used
     * everywhere else.
     */
    private FragmentActivity activity;

    public GameDetailSmallAdapter(List<ListGameByCate.GameModel> lstGame, Context mContext, FragmentActivity activity) {
        this.lstGame = lstGame;
        this.mContext = mContext;
        this.activity = activity;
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.myclip_game_detail_item, parent, false);
        // The holder receives the list size at creation time. lstGame cannot be null here, because
        // a null list gives zero items and no holders are created.
        return new HorizontalGameDetailSmallHolder(view, activity, lstGame.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HorizontalGameDetailSmallHolder horizontal = (HorizontalGameDetailSmallHolder) holder;
        ListGameByCate.GameModel model = lstGame.get(position);
        Glide.with(mContext).load(model.getIcon()).into(horizontal.civGameIcon);
        // The name must not be null, because it is trimmed before display.
        horizontal.tvTitleGame.setText(model.getName().trim());
        horizontal.btnPlayNow.setOnClickListener(view -> handlePlayNowClick(model, view));
        horizontal.clGameSmall.setOnClickListener(view -> handleGameSmallClick(model, view));
    }

    private void goToGame(ListGameByCate.GameModel model) {
        if (!Utils.isNullOrEmpty(model.getLink())) {
            // Recorded for every game that has a link, deep link or not. The key uses the
            // lowercased game code, so code GAME1 logs discover_game1 with value 1. The game code
            // must not be null.
            TrackLogGami.getInstance(mContext).addTrackData("discover_" + model.getGameCode().toLowerCase(Locale.ROOT), 1L);
            // In-app deep links are opened through the notification detail flow
            if (model.getLink().startsWith("myviettel://")) {
                // For a deep link with host H and query code=X, the feature id becomes H and the
                // deep-link code becomes X; the type is fixed at 31.
                Uri uri = Uri.parse(model.getLink());
                String host = uri.getHost();
                String code = uri.getQueryParameter("code");
                AppNotificationV3 appNotificationV3 = new AppNotificationV3();
                appNotificationV3.setCodeDeepLink(code);
                appNotificationV3.setType(31);
                appNotificationV3.setFeatureId(host);
                NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(activity);
                normalNotificationDialogFragment.goToDetail(appNotificationV3);
                // Returning here skips the Firebase tracking, the detail request and the web view.
                return;
            }
            // From here on, the analytics, detail request and web view launch are the same as in
            // the large game list.
            UtilsTTC.trackingFirebase("play_game");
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

            Intent intent = new Intent(mContext, GameWebViewActivity.class);
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, model.getLink());
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, model.getName());

            // Casting mContext to Activity means this adapter must be built with an Activity
            // context.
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

            NetWorkController.getDetailGameEntertainment(
                    callbackGetDetailGame,
                    UserModel.loadData(mContext).getToken(),
                    model.getName(),
                    model.getRefCode(),
                    model.getGameCode()
            );

            // Opens at once; the detail request above runs on its own.
            mContext.startActivity(intent);
        } else {
            Toast.showToast(mContext, mContext.getString(R.string.error_fail_default));
        }
    }

    /**
     * Both click targets share goToGame.
     */
    void handlePlayNowClick(ListGameByCate.GameModel model, View view) {
        goToGame(model);
    }

    void handleGameSmallClick(ListGameByCate.GameModel model, View view) {
        goToGame(model);
    }
}
