package com.quarefen.myviettel.myclip.myclip_home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.core.parse.ParseModel;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.myclip.featuregame.main_feature_game.EventShowHideGame;
import com.quarefen.myviettel.myclip.featuregame.main_feature_game.MainFeatureTabGameFragment;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoHomeAdapter;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusCompletionPhim;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventDeeplink;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimDetail;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmModel;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.TVModel;
import com.quarefen.myviettel.myclip.myclip_home.model.bannergame.BannerGameResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotResult;
import com.quarefen.myviettel.myclip.video_by_category.FilmByCategoryActivity;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import guard.NativeGuard;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home tab fragment for one content category. It holds the video, film, game and TV lists, plays
 * video through a wrapped player and reacts to deeplink and show/hide events from the event bus.
 */
@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeItemFragment extends Fragment implements MyClipVideoHomeAdapter.MyClipVideoListener {
    VideoByCategoryViewModel model;

    ImageView btnCloseMini;
    ImageView btnPlayPauseMini;
    private Content category;
    ConstraintLayout clTitleGameMenuHome;
    LinearLayout cvHomeGameMenu;
    private List<GameHotModel> gameHotModels;
    LinearLayout infoMiniPlayer;
    private List<FilmModel> listFilm;
    private List<ListGameByCate.GameModel> listGame;
    private List<BannerGameResult.BannerGameModel> listGameBanner;
    private List<TVModel> listTV;
    boolean mExoPlayerFullscreen;
    RecyclerView rcvFeatureTabGame;
    RelativeLayout rlBanner;
    private List<Content> lstCategory = new ArrayList<>();
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * While true, play requests go through the popup gate in PlayerControlDispatcher, and onResume
     * neither starts observing nor resumes the video.
     */
    private boolean isPauseAfterDelay = false;
    private MyClipVideoHomeAdapter adapter = null;
    private ArrayList<Model> list = new ArrayList<>();

    /**
     * Once true, observing is no longer started or stopped along with playback.
     */
    private boolean mIsRegisterSuccess = false;

    /**
     * Static, so every instance observes the same setting value. A new observer gets the latest
     * value when it becomes active.
     */
    public static MutableLiveData<GetSettingV3Result> getSettingV3Result = new MutableLiveData<>();

    SimpleExoPlayer player;
    public boolean mIsPause = false;
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onDestroy() {
        // The player is released before observation stops. Pending handler posts are dropped next,
        // so none of them run against a destroyed fragment.
        if (player != null) {
            player.release();
        }

        // Observation stops here on the way out.
        stopObserve();

        // A null token removes every pending callback and message, not just one kind.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public void onLoadMoreMovieHot() {
        getListPhim("load more", false);
    }

    @Override
    public void onLoadMoreVideoHot() {
        getListVideo("load more");
    }

    /**
     * Each case only searches data that is already loaded. If that list is null or empty, the
     * deeplink does nothing. dis.code must be non-null for the banner case, and the film case
     * needs a non-null collectionId on each film.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDeeplink dis) {
        switch (dis.featureID) {
            case "giai_tri_chi_tiet_game_doi_thuong":
                if (MainFeatureTabGameFragment.enable()) {
                    playGameHot(dis.code);
                }
                break;
            case "giai_tri_banner_game":
                if (listGameBanner != null && listGameBanner.size() > 0) {
                    for (BannerGameResult.BannerGameModel banner : listGameBanner) {
                        if (dis.code.equals(banner.getId())) {
                            goToGame(banner.getLink(), banner.getName());
                            break;
                        }
                    }

                }
                break;
            case "giai_tri_chi_tiet_game":
                if (listGame != null && listGame.size() > 0) {
                    for (ListGameByCate.GameModel g : listGame) {
                        if (g.getGameCode().equals(dis.code)) {
                            // Locale.ROOT keeps the key independent of the device language. For
                            // example, game code "ABC" logs under "discover_abc".
                            TrackLogGami.getInstance(getContext()).addTrackData("discover_"+g.getGameCode().toLowerCase(Locale.ROOT), 1L);
                            goToGame(g.getLink(), g.getName());
                            break;
                        }
                    }

                }
                break;
            case "giai_tri_the_loai_phim":
                if (listFilm != null && listFilm.size() > 0) {
                    for (FilmModel filmModel : listFilm) {
                        if (filmModel.collectionId.equals(dis.code)) {
                            Intent intent = new Intent(getContext(), FilmByCategoryActivity.class);
                            // The whole category list goes along as JSON so the next screen can
                            // build its header.
                            intent.putExtra("HEADER", ParseModel.toJson(lstCategory));
                            intent.putExtra("COLLECTION_ID", filmModel.collectionId);
                            intent.putExtra("TITLE", filmModel.name);
                            getContext().startActivity(intent);

                            break;
                        }
                    }
                }

                break;
            case "giai_tri_truyen_hinh":
                if (listTV != null) {
                    // Every channel whose name matches is opened
                    for (TVModel tv : listTV) {
                        if (tv.name.equalsIgnoreCase(dis.code)) {
                            Intent intent = new Intent(getContext(), WebViewMyClip.class);
                            intent.putExtra(WebViewMyClip.URL_MY_CLIP, tv.link);
                            intent.putExtra(WebViewMyClip.NAME_MY_CLIP, "Kênh truyền hình nổi bật");
                            getContext().startActivity(intent);
                        }
                    }

                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A fullscreen dialog is not left open over a paused fragment.
        if (mExoPlayerFullscreen)
            closeFullscreenDialog();
    }

    @Override
    public void onRefreshMovieHot() {
        getListPhim("refresh", false);
    }

    @Override
    public void onRefreshVideoHot() {
        getListVideo("refresh");
    }

    @Override
    public void onResume() {
        // Only the visible tab, and only if it is not held by the delayed-pause popup, starts
        // observing and resumes video.
        if (getUserVisibleHint() && !isPauseAfterDelay) {
            if (mIsRegisterSuccess) {

            } else {
                startObserve();
            }

            resumeVideo();
        }

        if (tabGame(category)) {
            if (cvHomeGameMenu.getVisibility() == View.VISIBLE) {
                closeToolTip();
            }
        }

        // The game list is fetched once. After the first load it is not fetched again here.
        if (listGame == null && tabGame(category)) {
            getListGameByCate();
        }

        if ((tabGame(category) || tabPhim(category))) {
            // The newer main activity is preferred. The older one is used only when the newer one
            // has no instance.
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().closeNavigationView();
            } else {
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().closeNavigationView();
                }
            }

        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers here and unregisters in onStop, so events are received only while the fragment
        // is started.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering first means no event handler runs after playback is paused.
        EventBusManager.getInstance().unregister(this);
        pauseVideo();
        super.onStop();
        // clear() disposes the pending calls but keeps the composite usable after the next
        // onStart.
        mCompositeDisposable.clear();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // The fragment, not its view, is the lifecycle owner here.
        getSettingV3Result.observe(MyClipHomeItemFragment.this, settingV3Result -> handleSettingV3Result(settingV3Result));
    }

    /**
     * Removes only the first block of the given type. adapter must already be set.
     */
    public void removeBlock(String blockType) {
        for (Model item : list) {
            if (item.getConfigBlock().getBlockType().equals(blockType)) {
                list.remove(item);
                adapter.notifyDataSetChanged();
                // Leaving the loop right after remove keeps the for-each iterator from throwing
                // ConcurrentModificationException.
                break;
            }
        }
    }

    public class PrepareThread extends Thread {
        boolean shouldRelease;

        public PrepareThread(boolean shouldRelease) {
            this.shouldRelease = shouldRelease;
        }

        @Override
        public void run() {
        }
    }

    /**
     * Playback commands arrive as msg.what. Only RESUME and START are acted on in handleMessage.
     */
    public class VideoPlaybackHandler extends Handler {
        public static final int PREPARE = 0;
        public static final int START = 1;
        public static final int RESUME = 2;
        public static final int PAUSE = 3;
        public static final int RELEASE = 0;
        public static final int PAUSE_UNDERGROUND = 5;

        static {
            // Hands this class to the guard library when it is loaded
            NativeGuard.register(VideoPlaybackHandler.class, 31743, 31743);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case RESUME:
                    // RESUME does nothing until the player is prepared. Otherwise it continues
                    // into the START path.
                    if (!MyClipHomeItemFragment.isPrepared(MyClipHomeItemFragment.this)) return;
                    // fall through
                case START:
                    mIsPause = false;

                    // Restarts the one-second tick, then takes audio focus for the music stream.
                    MyClipHomeItemFragment.sendTickOneSecond(MyClipHomeItemFragment.this);

                    AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    audioManager.requestAudioFocus(
                            MyClipHomeItemFragment.getOnAudioFocusChangeListener(MyClipHomeItemFragment.this),
                            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
                    );
                    break;
            }
        }
    }

    public static class TickHandler extends Handler {
        public TickHandler(int i) {
            this();
        }

        private TickHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

    public void addToList() {
    }

    public void setMiniPlayer(){
        btnCloseMini.setOnClickListener(new MyClipHomeItemClickHandler(this, 0));
        btnPlayPauseMini.setOnClickListener(new MyClipHomeItemClickHandler(this, 1));
        infoMiniPlayer.setOnClickListener(new MyClipHomeItemClickHandler(this, 2));
    }

    private PresenterCallgetAllTienIch presenter;
    public void setUpTienIch() {
        // Without a stored user there is nothing to set up.
        if (UserModel.loadData(getActivity()) == null) return;

        presenter = new PresenterCallgetAllTienIch(iCallbackListTienIch, getActivity(), iCallbackApiTransaction);
        // The flag is true only when the stored user has a non-empty token.
        presenter.initV3(!UserModel.loadData(getActivity()).getToken().isEmpty());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventPhimDetail phimDetail) {
        rlBanner.setBackgroundColor(getResources().getColor(R.color.backgroundPhims));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventShowHideGame eventShowHideGame) {
        if (category == null || category.getId().equals("-1"))
            return;

        if (tabGame(category)) {
            // The game menu follows enable(). The feature list and its title both follow
            // enableNangCap(), so they show and hide together.
            cvHomeGameMenu.setVisibility(MainFeatureTabGameFragment.enable() ? View.VISIBLE : View.GONE);
            rcvFeatureTabGame.setVisibility(MainFeatureTabGameFragment.enableNangCap() ? View.VISIBLE : View.GONE);
            clTitleGameMenuHome.setVisibility(MainFeatureTabGameFragment.enableNangCap() ? View.VISIBLE : View.GONE);
            getHomeGame();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusCompletionPhim eventBusCompletionPhim) {
        getBanner();
    }

    private void playGameHot(String game_id) {
        // With no cached hot games, the list is fetched first and then searched. Otherwise the
        // cache is searched directly.
        if (gameHotModels == null || gameHotModels.size() == 0) {
            NetWorkController.getListGameHot(UserModel.loadData(getContext()).getToken(), new BaseGameCallBack<GameHotResult>(getActivity()) {
                @Override
                public void gameError(Call<GameHotResult> call) {
                    if (Utils.isNullContext(MyClipHomeItemFragment.this.getContext())) {
                        return;
                    }

                    com.sellania.myviettel.util.Toast.showToast(MyClipHomeItemFragment.this.getContext(),
                            com.sellania.vietteldiscovery.R.string.error_fail_default);
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void gameSuccess(Call<GameHotResult> call, Response<GameHotResult> response) {
                    if (Utils.isNullContext(MyClipHomeItemFragment.this.getContext())) {
                        return;
                    }

                    // Error code 0 is the only response that replaces the cached list.
                    if (response.body() != null && response.body().getErrorCode() == 0) {
                        if (response.body().getListGameHotModel() != null) {
                            MyClipHomeItemFragment.setGameHotModels(MyClipHomeItemFragment.this,
                                    response.body().getListGameHotModel().getGameHotModels());
                        }
                    }

                    // Searches whatever list is stored, so after a failed response nothing is
                    // found and no game opens.
                    if (MyClipHomeItemFragment.getGameHotModels2(MyClipHomeItemFragment.this) != null
                            && MyClipHomeItemFragment.getGameHotModels2(MyClipHomeItemFragment.this).size() > 0) {
                        for (Object item : MyClipHomeItemFragment.getGameHotModels2(MyClipHomeItemFragment.this)) {
                            GameHotModel gameHotModel = (GameHotModel) item;
                            if (gameHotModel.getGameId().equals(game_id)) {
                                MyClipHomeItemFragment.invokePlayWebGameNew(MyClipHomeItemFragment.this, gameHotModel);
                                break;
                            }
                        }
                    }
                    DialogUtils.dismissProgressDialog();
                }
            });
        } else {
            for (GameHotModel gameHotModel : gameHotModels) {
                if (gameHotModel.getGameId().equals(game_id)) {
                    playWebGameNew(gameHotModel);
                    break;
                }
            }
        }

    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Wraps the player so every play/pause request passes through the registration and popup
     * rules.
     */
    public class PlayerControlDispatcher extends ForwardingPlayer {

        public PlayerControlDispatcher(@NonNull Player player) {
            super(player);
        }

        /**
         * While paused after a delay, play is refused and the popup shown, unless the popup allows
         * continuing ("1") or registration has succeeded. Without the delay, registered users pass
         * straight through, and for others observation starts on play and stops on pause.
         */
        private boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
            if (MyClipHomeItemFragment.isPauseAfterDelay(MyClipHomeItemFragment.this)) {
                if(!"1".equals(MyClipHomeItemFragment.getPopup(MyClipHomeItemFragment.this).isContinue)
                        && !MyClipHomeItemFragment.isRegisterSuccess(MyClipHomeItemFragment.this)) {
                    MyClipHomeItemFragment.invokeDisplayVideoPopup(MyClipHomeItemFragment.this);
                    player.setPlayWhenReady(false);
                    return true;
                } else {
                    // The delay flag and popup are reset so the next request takes the normal
                    // path. Playback is turned on whatever value was requested.
                    MyClipHomeItemFragment.setPauseAfterDelay(MyClipHomeItemFragment.this, false);
                    MyClipHomeItemFragment.setPopup(MyClipHomeItemFragment.this, new Popup());
                    player.setPlayWhenReady(true);
                    return true;
                }
            } else {
                if(MyClipHomeItemFragment.isRegisterSuccess(MyClipHomeItemFragment.this)) {
                    if(playWhenReady) {
                        player.setPlayWhenReady(true);
                        return true;
                    } else {
                        player.setPlayWhenReady(false);
                        return true;
                    }
                } else {
                    if(playWhenReady) {
                        // For unregistered users, observation runs only while the video plays.
                        MyClipHomeItemFragment.triggerStartObserve(MyClipHomeItemFragment.this);
                        player.setPlayWhenReady(true);
                        return true;
                    } else {
                        MyClipHomeItemFragment.triggerStopObserve(MyClipHomeItemFragment.this);
                        player.setPlayWhenReady(false);
                        return true;
                    }
                }
            }
        }

        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            // The wrapped player is called directly, so these calls do not loop back into this
            // override.
            if (!dispatchSetPlayWhenReady(getWrappedPlayer(), playWhenReady)) {
                super.setPlayWhenReady(playWhenReady);
            }
        }
    }

}
