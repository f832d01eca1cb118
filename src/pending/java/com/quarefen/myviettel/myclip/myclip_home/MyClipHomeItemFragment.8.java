package com.quarefen.myviettel.myclip.myclip_home;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;
import com.quarefen.myviettel.myclip.featuregame.main_feature_game.MainFeatureTabGameFragment;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoHomeAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmModel;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.myclip.myclip_home.model.bannergame.BannerGameResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableListener;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home tab fragment that plays clips in a draggable player and opens games from banners and
 * hot-game lists. The class opts into the unstable Media3 API because it builds the player and
 * media sources through it.
 */
@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeItemFragment extends Fragment implements MyClipVideoHomeAdapter.MyClipVideoListener {

    private Popup mPopup;
    private Observable<Long> playbackProgressObservable;
    /**
     * Holds the playback-progress subscription made in startObserve. stopObserve clears it, which
     * disposes the subscription but leaves the container usable for the next startObserve.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private boolean mIsRegisterSuccess = false;
    private TickHandler mTickHandler = new TickHandler(0);

    SimpleExoPlayer player;
    PlayerView videoView;
    DraggableView draggableView;
    TextView type;
    ImageView play;
    RelativeLayout miniPlayer;
    AppCompatImageView imageMinimize;

    private List<FilmModel> listFilm;
    private List<ListGameByCate.GameModel> listGame;
    private List<BannerGameResult.BannerGameModel> listGameBanner;

    /**
     * Opens a banner game. Custom-scheme links go to the in-app detail screen. Other links either
     * go through auth first or open directly in the web game screen. An empty link only shows a
     * toast.
     */
    private void playGameHot(ListBannerResult.Data games) {
        final UserModel userModel = UserModel.loadData(getContext());
        // The token is read once here and reused inside the async callback below.
        final String token = userModel.getToken();

        if (null != games.getLink() && games.getLink().startsWith("myviettel://")) {
            // The host becomes the feature id and the "code" query parameter becomes the deep-link
            // code. A link without "code" passes null.
            Uri deeplink = Uri.parse(games.getLink());
            String ft = deeplink.getHost();
            String code = deeplink.getQueryParameter("code");
            AppNotificationV3 notification = new AppNotificationV3();
            notification.setCodeDeepLink(code);
            notification.setType(31);
            notification.setFeatureId(ft);
            NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
            normalNotificationDialogFragment.goToDetail(notification);
        } else {
            if (games.getIsAuth() == 1 && games.getIsRediect() == 0) { // Co can dang nhap va k rediect sang gami thi auth vqmm
                // The progress dialog shown here is dismissed on every callback path, both failure
                // and response.
                DialogUtils.showProgressDialog(getActivity());
                NetWorkController.getAuthVqmm(token, games.getGameId(), new BaseGameCallBack<GameAuthenticationResult>(getActivity()) {
                    @Override
                    public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
                        super.onFailure(call, t);
                        Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                        super.onResponse(call, response);
                        if (response.body() != null && response.body().getData() != null) {
                            GameAuthenticationResult.GameAuthenticationModel model = response.body().getData();
                            if (model.getAuthKey() != null) {
                                String authorization = model.getAuthKey();
                                // The auth key and game id are appended as a query string. For
                                // example, link "L", key "K" and id 7 give "L?data=K&id=7".
                                String url = games.getLink() + "?data=" + authorization + "&id=" + games.getGameId();
                                Intent intent = new Intent(MyClipHomeItemFragment.this.getContext(), GameWebViewActivity.class);
                                intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, url);
                                MyClipHomeItemFragment.this.startActivity(intent);
                            } else {
                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }
                        } else {
                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                        DialogUtils.dismissProgressDialog();
                    }
                });
                // Khong can dang nhap hoac can dang nhap nhu ng rediect sang gami = 1 thi link truc tiep sang web game
            } else if (!Utils.isNullOrEmpty(games.getLink())) {
                Intent intent = new Intent(getContext(), GameWebViewActivity.class);
                intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, games.getLink());
                startActivity(intent);
            } else {
                Toast.showToast(getActivity(), R.string.deep_link_does_not_exist);
            }
        }
    }

    /**
     * Opens a hot-list game. Every call is tracked first, including deep links. Only the
     * non-deep-link paths show a progress dialog, and each of those paths dismisses it.
     */
    private void playWebGameNew(GameHotModel gameHotModel) {
        TrackLogGami.getInstance(getContext())
                .addTrackData("discover_" + gameHotModel.getGameIdRaw().toLowerCase(Locale.ROOT), 1L);
        if (gameHotModel.getLink() != null && gameHotModel.getLink().startsWith("myviettel://")) {
            Uri deeplink = Uri.parse(gameHotModel.getLink());
            String ft = deeplink.getHost();
            String code = deeplink.getQueryParameter("code");
            AppNotificationV3 notification = new AppNotificationV3();
            notification.setCodeDeepLink(code);
            notification.setType(31);
            notification.setFeatureId(ft);
            NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
            normalNotificationDialogFragment.goToDetail(notification);
            // Returns before the progress dialog is shown, so this path has nothing to dismiss.
            return;
        }
        MainFeatureTabGameFragment.play(gameHotModel.getGameId());
        DialogUtils.showProgressDialog(getActivity());
        // Auth is requested only when it is required, there is no redirect, and a token exists.
        // Otherwise the plain link is opened.
        if (gameHotModel.getIsAuth() && !gameHotModel.getIsRediect()
                && !UserModel.loadData(getContext()).getToken().isEmpty()) {
            com.sellania.myviettelV2.util.Utils.getViettelAPI()
                    .authVqmm(UserModel.loadData(getContext()).getToken(), gameHotModel.getGameId())
                    .enqueue(new retrofit2.Callback<GameAuthenticationResult>() {
                        @Override
                        public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
                            DialogUtils.dismissProgressDialog();
                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }

                        @Override
                        public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                            if (response != null && response.body() != null && response.body().getData() != null) {
                                GameAuthenticationResult.GameAuthenticationModel model = response.body().getData();
                                // The activity is checked because the response can arrive after
                                // the screen has closed. In that case only a toast is shown.
                                if (getActivity() != null && !getActivity().isFinishing() && model.getAuthKey() != null) {
                                    UtilsTTC.trackingFirebase("play_game");
                                    // Tracking is wrapped so that a failure here cannot stop the
                                    // game from launching.
                                    try {
                                        TrackingData trackingData = new TrackingData();
                                        trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                                        trackingData.screenName = "MAN_HINH_GIAI_TRI";
                                        trackingData.category = "GIAI_TRI";
                                        EventData eventData = new EventData();
                                        eventData.action = "PLAY_GAME";
                                        eventData.label = gameHotModel.getName();
                                        trackingData.eventData = eventData;
                                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    String url = gameHotModel.getLink() + "?data=" + model.getAuthKey() + "&id=" + gameHotModel.getGameId();
                                    Intent intent = new Intent(getContext(), GameWebViewActivity.class);
                                    intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, url);
                                    intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, gameHotModel.getName());
                                    startActivity(intent);
                                } else {
                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }
                            } else {
                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }
                            // Dismissed after both outcomes of the response branch. onFailure
                            // dismisses separately.
                            DialogUtils.dismissProgressDialog();
                        }
                    });
        } else {
            // Same tracking as the auth path, but here it is sent before the activity launches,
            // with no key added to the link.
            if (!Utils.isNullOrEmpty(gameHotModel.getLink())) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.screenName = "MAN_HINH_GIAI_TRI";
                    trackingData.category = "GIAI_TRI";
                    EventData eventData = new EventData();
                    eventData.action = "PLAY_GAME";
                    eventData.label = gameHotModel.getName();
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                UtilsTTC.trackingFirebase("play_game");
                Intent intent = new Intent(getContext(), GameWebViewActivity.class);
                intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, gameHotModel.getLink());
                intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, gameHotModel.getName());
                startActivity(intent);
            } else {
                Toast.showToast(getContext(), getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }
            // The direct path is synchronous, so the dialog is dismissed right after the launch or
            // the toast.
            DialogUtils.dismissProgressDialog();
        }
    }

    private void resumeVideo() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    private void stopVideo() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * The message comes from the shared pool and carries this fragment as its payload for
     * mTickHandler.
     */
    private void sendTick(long delay) {
        Message msg = Message.obtain();
        msg.obj = this;
        mTickHandler.sendMessageDelayed(msg, delay);
    }

    /**
     * Requires setupPlayer to have run, because player is used without a null check, unlike in
     * resumeVideo and stopVideo.
     */
    private void playVideo(String mUrl) {
        // The draggable container is shown and maximized before loading, so the video starts in
        // full view.
        draggableView.setVisibility(View.VISIBLE);
        draggableView.maximize();
        videoView.setVisibility(View.VISIBLE);
        // Produces DataSource instances through which media data is loaded.
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(requireContext());
        // The type is inferred from the URL. Only HLS and progressive streams are handed to the
        // player.
        int type = Util.inferContentType(Uri.parse(mUrl));
        switch (type) {
            case 4: // progressive content
                ProgressiveMediaSource videoSource =
                        new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                                MediaItem.fromUri(Uri.parse(mUrl)));
                player.a(videoSource);
                break;
            case 2: // HLS content
                HlsMediaSource videoSource2 =
                        new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(
                                MediaItem.fromUri(Uri.parse(mUrl)));
                player.a(videoSource2);
                break;
            // Other content types pass no source, yet playWhenReady is still set below.
            default:
                break;
        }
        player.setPlayWhenReady(true);
    }

    private void setupPlayer() {
        // The player is built before the view check. If that check fails, the player exists but
        // has no listener and playbackProgressObservable stays null.
        SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(requireContext());
        playerBuilder.setTrackSelector(new DefaultTrackSelector(requireContext()));
        player = playerBuilder.build();

        if (videoView == null) {
            return;
        }

        PlayerControlDispatcher controlDispatcher = new PlayerControlDispatcher(player);
        videoView.setPlayer(controlDispatcher);
        videoView.setControllerHideOnTouch(true); // Click ra ngoài để ẩn
        View controller = videoView.findViewById(R.id.exo_controller);
        if (controller == null) {
            // Without the controller layout, the fullscreen and minimize buttons are not wired,
            // and the progress observable and listener are not set up.
            return;
        }

        final AppCompatImageView imageFullScreen = (AppCompatImageView) controller.findViewById(R.id.ic_fullscreen);
        if (imageFullScreen != null) {
            imageFullScreen.setOnClickListener((view) -> onFullscreenClick(imageFullScreen, view));
        }
        imageMinimize = (AppCompatImageView) controller.findViewById(R.id.ic_minimize);
        if (imageMinimize != null) {
            // The minimize button is shown only when the layout provides it.
            imageMinimize.setVisibility(View.VISIBLE);
            imageMinimize.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View v) {
                    draggableView.minimize();
                }
            });
        }

        // Emits every 500 ms. Each tick count is passed through mapPlaybackProgress before it
        // reaches subscribers. Nothing runs until startObserve subscribes.
        playbackProgressObservable =
                Observable.interval(500, TimeUnit.MILLISECONDS)
                        .map(tick -> mapPlaybackProgress(tick));
        // Of these callbacks, only errors are acted on, and they are only printed. The others are
        // left empty.
        player.addListener(new Player.Listener() {
            @Override
            @Deprecated
            @UnstableApi
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackStateChanged(int state) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerError(PlaybackException throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @UnstableApi
            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            public void onAudioAttributesChanged(@NonNull AudioAttributes audioAttributes) {

            }

            @Override
            @UnstableApi
            public void onMetadata(@NonNull Metadata metadata) {

            }

            @Override
            @Deprecated
            @UnstableApi
            public void onCues(@NonNull List<Cue> cues) {

            }

            @Override
            public void onCues(@NonNull CueGroup cueGroup) {

            }

            @Override
            public void onEvents(@NonNull Player player, @NonNull Player.Events events) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {

            }

            @Override
            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

            }

            @Override
            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

            }

            @Override
            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            @Deprecated
            @UnstableApi
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPlaylistMetadataChanged(@NonNull MediaMetadata mediaMetadata) {

            }

            @Override
            public void onAvailableCommandsChanged(@NonNull Player.Commands availableCommands) {

            }

            @Override
            @Deprecated
            @UnstableApi
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onVolumeChanged(float volume) {

            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {

            }

            @Override
            public void onTracksChanged(@NonNull Tracks tracks) {

            }

            @Override
            public void onTrackSelectionParametersChanged(@NonNull TrackSelectionParameters parameters) {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }
        });
        // Set before any media is loaded, so playback starts as soon as playVideo passes a source.
        player.setPlayWhenReady(true);
    }

    /**
     * Keeps the controller and the mini player in step with the drag state. The controller is off
     * while minimized and on while maximized, and the mini player is shown only while minimized.
     */
    private void setUpDragView() {
        draggableView.setBackgroundColor(ContextCompat.getColor(requireContext(), com.melmeno.hybrid.R.color.black));
        draggableView.setDraggableListener(new DraggableListener() {

            @Override
            public void onPreMinimized() {
                videoView.setUseController(false);
            }

            @Override
            public void onPreMaximized() {
                videoView.setUseController(true);
                videoView.setControllerHideOnTouch(true);
            }

            @Override
            public void onClosedToLeft() {
                // Closing to either side hides the container and stops the video in the same way.
                draggableView.setVisibility(View.GONE);
                MyClipHomeItemFragment.stopVideoFor(MyClipHomeItemFragment.this);
            }

            @Override
            public void onClosedToRight() {
                draggableView.setVisibility(View.GONE);
                MyClipHomeItemFragment.stopVideoFor(MyClipHomeItemFragment.this);
            }

            @Override
            public void onMinimized() {
                videoView.setControllerAutoShow(false);
                videoView.b();
                miniPlayer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMaximized() {
                videoView.setControllerAutoShow(true);
                miniPlayer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * These static helpers reach private members of the given instance. A null instance throws.
     */
    public static void callGoToGame(MyClipHomeItemFragment instance, String url, String serviceCode) {
        instance.goToGame(url, serviceCode);
    }

    /**
     * The raw ArrayList is assigned unchecked, so a wrong element type only fails later, when an
     * element is read.
     */
    public static void assignListFilm(MyClipHomeItemFragment instance, ArrayList listFilm) {
        instance.listFilm = listFilm;
    }

    public static void callMiniPlayerClick(MyClipHomeItemFragment instance, View view) {
        instance.onMiniPlayerClick(view);
    }

    public static void assignListGame(MyClipHomeItemFragment instance, ArrayList listGame) {
        instance.listGame = listGame;
    }

    public static void callFullscreenClick(MyClipHomeItemFragment instance, AppCompatImageView imageFullScreen, View view) {
        instance.onFullscreenClick(imageFullScreen, view);
    }

    public static void assignListGameBanner(MyClipHomeItemFragment instance, ArrayList listGameBanner) {
        instance.listGameBanner = listGameBanner;
    }

    public static void callInitClick(View view) {
        onInitClick(view);
    }

    /**
     * The only write to this flag. This class never sets it back to false.
     */
    public static void markRegisterSuccess(MyClipHomeItemFragment instance) {
        instance.mIsRegisterSuccess = true;
    }

    /**
     * Does nothing without a popup type. Otherwise it requires playbackProgressObservable, which
     * is non-null only after setupPlayer got past both of its view checks.
     */
    private void startObserve() {
        if (Utils.isNullOrEmpty(mPopup) || Utils.isNullOrEmpty(this.mPopup.type)) {
            return;
        }
        playbackProgressObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Added to the composite so that stopObserve can cancel the interval.
                        MyClipHomeItemFragment.getCompositeDisposable(MyClipHomeItemFragment.this).add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long currentPosition) {
                        // Integer division makes the check whole-unit. For example, with delay 3,
                        // a value of 2999 gives 2 and does not fire, while 3000 gives 3 and does.
                        // The subscription stays active afterwards, so every later value that
                        // still meets the condition repeats the pause and the popup.
                        if (currentPosition / 1000 >= MyClipHomeItemFragment.getPopup(MyClipHomeItemFragment.this).delay
                                && null != MyClipHomeItemFragment.getPopup(MyClipHomeItemFragment.this).type) {
                            MyClipHomeItemFragment.invokePauseVideo(MyClipHomeItemFragment.this);
                            MyClipHomeItemFragment.setPauseAfterDelay(MyClipHomeItemFragment.this, true);
                            MyClipHomeItemFragment.invokeDisplayVideoPopup(MyClipHomeItemFragment.this);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void stopObserve() {
        // An empty or missing container has nothing to clear.
        if (Utils.isNullOrEmpty(mCompositeDisposable) || mCompositeDisposable.size() == 0) {
            return;
        }
        mCompositeDisposable.clear();
    }

    private void showBlockIMuzik() {
        // The same block key drives the id, limit and offset lookups.
        String blockid = getBlockIDForType("blk_imuzik");
        getDataBlockIMuzik(blockid, "blk_imuzik", getLimitForType("blk_imuzik"), getOffsetForType("blk_imuzik"));
    }
}
