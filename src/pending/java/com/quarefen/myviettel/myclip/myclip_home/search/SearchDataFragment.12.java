package com.quarefen.myviettel.myclip.myclip_home.search;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.OptIn;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.model.EventBusBackBottomModel;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchData;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchVideo;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusHistorySearchModel;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusPhimSearchModel;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideoSearch;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.Utils;

import strings.Decoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Search results screen with its own player, a draggable detail view and a mini player. The
 * EventBus handlers below run with ThreadMode.POSTING, on the poster's thread, so they touch views
 * only when events are posted from the main thread.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragment extends Fragment implements ConnectionListener {
    SimpleExoPlayer playerSearch;
    VideoByCategoryViewModel modelSearch;
    DraggableView draggableView;
    RelativeLayout miniPlayer;
    ImageView btnPlayPauseMini,btnSmallPlayPause
            ,btnSmallPlayPauseNew;

    public boolean mIsPause;
    EditText edSearch;
    private static Boolean isDetail;
    View viewLineTypePhim;
    private int typeSearch = 0;
    private String categoryID = "";
    public static boolean mExoPlayerFullscreen = false;
    /**
     * Reacts only to START and RESUME. Any other message code only gets the default Handler
     * handling.
     */
    public class VideoPlaybackHandler extends Handler {
        public static final int START = 1;
        public static final int RESUME = 2;
        public static final int PAUSE = 0;
        public static final int RELEASE = 4;
        public static final int PAUSE_UNDERGROUND = 5; //Trạng thái Video bị pause do xem Phim khác
        public static final int PREPARE = 0;

        static {
            Decoder.initClass(VideoPlaybackHandler.class, 19210, 19211);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case START:
                    mIsPause = false;
                    SearchDataFragment.callSendTick(SearchDataFragment.this);
                    AudioManager audioManager4 = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    audioManager4.requestAudioFocus(SearchDataFragment.getOnAudioFocusChangeListener(SearchDataFragment.this),
                            // Use the music stream.
                            AudioManager.STREAM_MUSIC,
                            // Request permanent focus.
                            AudioManager.AUDIOFOCUS_GAIN);
                    break;
                // RESUME is ignored until the player is prepared, so a resume that arrives early
                // does not grab audio focus or start ticking.
                case RESUME:
                    if (!SearchDataFragment.isPrepared(SearchDataFragment.this)) return;
                    mIsPause = false;
                    SearchDataFragment.callSendTick(SearchDataFragment.this);
                    AudioManager audioManager1 = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    audioManager1.requestAudioFocus(SearchDataFragment.getOnAudioFocusChangeListener(SearchDataFragment.this),
                            // Use the music stream.
                            AudioManager.STREAM_MUSIC,
                            // Request permanent focus.
                            AudioManager.AUDIOFOCUS_GAIN);
                    break;

            }
        }
    }

    public static class TickHandler extends Handler {

        public TickHandler(int i) {
            this();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

        private TickHandler() {
        }
    }

    /**
     * Khi có cSd request phim thì hiển thị popup. Còn ko thì ko xử lý j
     */
    public class PlayerControlDispatcher extends ForwardingPlayer {

        public PlayerControlDispatcher(Player player) {
            super(player);
        }

        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            if (!dispatchSetPlayWhenReady(getWrappedPlayer(), playWhenReady)) {
                super.setPlayWhenReady(playWhenReady);
            }
        }

        /**
         * Always returns true. This makes the dispatcher the only path that changes play state: it
         * calls the wrapped player directly, and the ForwardingPlayer super call is never reached.
         * Checks run in order: error recovery, then the delayed-pause popup, then registered
         * users, then everyone else.
         */
        private boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
            // After a playback error, the current film link is reloaded and the saved error
            // position restored before the error flag is cleared. When offline only a toast is
            // shown and the flag stays set, so a later press retries.
            if (SearchDataFragment.getIsPlayerError(SearchDataFragment.this)) {
                if (NetworkUtils.isConnect(getContext())) {
                    SearchDataFragment.callPlayVideo(SearchDataFragment.this, SearchDataFragment.getFilmSelected(SearchDataFragment.this).linkPlayVideo);
                    playerSearch.h(5, SearchDataFragment.getPositionErr(SearchDataFragment.this));
                    SearchDataFragment.setIsPlayerError(SearchDataFragment.this, false);
                } else {
                    Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
            // While a delayed pause is pending, playWhenReady is ignored. Unless the popup allows
            // continuing or the user has registered, the popup is shown and playback is forced to
            // pause.
            if (SearchDataFragment.isPauseAfterDelay(SearchDataFragment.this)) {
                String isContinue = SearchDataFragment.getPopup(SearchDataFragment.this).isContinue;
                if (!Decoder.getString(3306).equals(isContinue) && !SearchDataFragment.isRegisterSuccess(SearchDataFragment.this)) {
                    SearchDataFragment.callDisplayVideoPopup(SearchDataFragment.this);
                    if (isVideo)//video
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    else
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                } else {
                    if (!SearchDataFragment.getIsPlayerError(SearchDataFragment.this)) {
                        // The pending pause is cleared and the popup reset, so the popup is shown
                        // at most once per pending pause. Playback then starts even if pause was
                        // requested, unless the player is in error.
                        SearchDataFragment.setPauseAfterDelay(SearchDataFragment.this, false);//Khong set lan 2
                        SearchDataFragment.setPopup(SearchDataFragment.this, new Popup());
                        if (isVideo)//video
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        else
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        player.setPlayWhenReady(true);
                    } else {
                        player.setPlayWhenReady(false);
                    }
                }
            } else if (SearchDataFragment.isRegisterSuccess(SearchDataFragment.this)) {
                if (playWhenReady) {
                    if (!SearchDataFragment.getIsPlayerError(SearchDataFragment.this)) {
                        // A finished film is rewound to 0 before playing so play restarts it. The
                        // flag is cleared so the next play does not rewind again.
                        if (SearchDataFragment.getIsPhimEnd(SearchDataFragment.this)) {
                            player.seekTo(0);
                            SearchDataFragment.setPhimEnd(SearchDataFragment.this, false);//Chu y doan nay de de choi lai video
                        }
                        if (isVideo) {//Video
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                            btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
                        } else {//Phim Le
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        }
                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        player.setPlayWhenReady(true);

                    } else {
                        player.setPlayWhenReady(false);
                    }
                } else {
                    if (isVideo)//video
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    else
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                }
            } else {
                if (playWhenReady) {
                    if (!SearchDataFragment.getIsPlayerError(SearchDataFragment.this)) {
                        // Observing starts on every play here and stops on every pause in the
                        // matching branch below. Keep the two paired.
                        SearchDataFragment.callStartObserve(SearchDataFragment.this);
                        if (SearchDataFragment.getIsPhimEnd(SearchDataFragment.this)) {
                            player.seekTo(0);
                            SearchDataFragment.setPhimEnd(SearchDataFragment.this, false);//Chu y doan nay de choi lai video
                        }
                        if (isVideo) {//Video
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                            btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
                        } else {//Phim Le
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        }
                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        player.setPlayWhenReady(true);
                    } else {
                        player.setPlayWhenReady(false);
                    }
                } else {
                    // Pairs with callStartObserve above.
                    SearchDataFragment.callStopObserve(SearchDataFragment.this);
                    if (isVideo)//video
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    else
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                }
            }
            return true;
        }

        /**
         * Runs the dispatch logic directly, without going through the ForwardingPlayer override.
         * The result is dropped.
         */
        public static void callDispatchSetPlayWhenReady(PlayerControlDispatcher dispatcher, Player player, boolean playWhenReady) {
            dispatcher.dispatchSetPlayWhenReady(player, playWhenReady);
        }
    }

    public Boolean isVideo;
    private Boolean isFirst;
    /**
     * Back from search. In detail mode, the first back leaves fullscreen. A back outside
     * fullscreen hides both players, stops playback and leaves detail mode. Outside detail mode it
     * leaves the search screen, hides the keyboard and notifies the bottom bar and the video
     * screen. isDetail is a static Boolean shared by all instances and must be non-null before
     * this runs.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusBackSearchData event) {
        if (isDetail) {
            if (mExoPlayerFullscreen) {
                closeFullscreenDialog();
            } else {
                miniPlayer.setVisibility(View.GONE);
                draggableView.setVisibility(View.GONE);
                playerSearch.stop();
                isDetail = false;
            }
        } else {
            isFirst = false;
            getFragmentManager().P();
            Utils.hideSoftKeyboard(getActivity());
            EventBusManager.getInstance().post(new EventBusBackBottomModel());
            EventBusManager.getInstance().post(new EventBusBackSearchVideo());
        }
    }

    //<editor-fold desc="Listen History Search Model">
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusHistorySearchModel model) {
        // If the detail view is still open, the mini player is shown again, since a new search
        // replaces the visible results.
        if (draggableView.getVisibility() == View.VISIBLE) {
            miniPlayer.setVisibility(View.VISIBLE);
        }
        edSearch.setText(model.model);
        // Reruns the search for the current tab with the chosen history text. Any type other than
        // phim or video falls through to game search.
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            getPhimSearch(edSearch.getText().toString(), categoryID);
        } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            getVideoSearch(edSearch.getText().toString(), categoryID);
        } else {
            getGameSearch(edSearch.getText().toString());
        }
    }
    //</editor-fold>

    //<editor-fold desc="Listen Video Search Model">
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventVideoSearch event) {
        // Playback is stopped before the new item is selected, so the old stream does not keep
        // playing while the new one loads. Only the video path sets data.video. The phim path
        // leaves the default.
        isFirst = true;
        VideoLiveData data=new VideoLiveData(event.model.getId(), categoryID,"MOSTTRENDING");
        data.video=true;
        playerSearch.stop();
        modelSearch.select(data);
    }
    //</editor-fold>

    //<editor-fold desc="Listen Phim Search Model">
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusPhimSearchModel event) {
        isFirst = true;
        VideoLiveData data=new VideoLiveData(event.phimSearch.getId(), categoryID,"MOSTTRENDING");
        playerSearch.stop();
        modelSearch.select(data);
        viewLineTypePhim.setVisibility(View.VISIBLE);

    }

    //</editor-fold>
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * The dialog must have a window when this is called.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    private void topToBottom() {
    }

    /**
     * Rethrows any Throwable without declaring it, through an unchecked generic cast. The return
     * type exists only so callers can write "throw rethrow$(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
