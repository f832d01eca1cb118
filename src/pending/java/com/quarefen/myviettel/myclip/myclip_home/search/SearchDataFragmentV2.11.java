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
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.HistorySearchAdapter;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchData;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchVideo;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusGameSearch;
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

import protect.decoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragmentV2 extends Fragment implements ConnectionListener {

    EditText edSearch;

    /**
     * Static, so the fullscreen state is shared across instances and survives this fragment being
     * recreated.
     */
    public static boolean mExoPlayerFullscreen = false;


    DraggableView draggableView;
    public boolean mIsPause;
    SimpleExoPlayer playerSearch;

    VideoByCategoryViewModel modelSearch;

    RelativeLayout miniPlayer;
    ImageView btnSmallPlayPause;

    ImageView btnPlayPauseMini;

    private HistorySearchAdapter historySearchAdapter;

    public Boolean isVideo;
    private Boolean isFirst;
    private static Boolean isDetail;

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusGameSearch eventBusGameSearch) {
        goToGame(eventBusGameSearch.getName(), eventBusGameSearch.getLink());
        if (historySearchAdapter != null) {
            historySearchAdapter.getItemCount();
        }

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusBackSearchData event) {
        // isDetail is static, so every instance of this fragment shares it. In detail mode, back
        // first leaves fullscreen; otherwise it hides and stops the player. Only outside detail
        // mode does back leave the screen.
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
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
            EventBusManager.getInstance().post(new EventBusBackBottomModel());

            EventBusManager.getInstance().post(new EventBusBackSearchVideo());
        }

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusHistorySearchModel eventBusHistorySearchModel) {
        // The mini player comes back only if the draggable player was still showing.
        if (draggableView.getVisibility() == View.VISIBLE) {
            miniPlayer.setVisibility(View.VISIBLE);

        }
        edSearch.setText(eventBusHistorySearchModel.model);
        // The search runs only for the video and game types; for any other type only the text is
        // set.
        if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            getVideoSearch(edSearch.getText().toString(), categoryID);
        } else if (typeSearch == SearchTypeEnum.SEARCHGAME.typeSearch) {
            getGameSearch(edSearch.getText().toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventVideoSearch eventVideoSearch) {
        // isFirst marks a selection made from the results. The current playback is stopped before
        // the new item is selected.
        isFirst = true;
        VideoLiveData videoLiveData = new VideoLiveData(eventVideoSearch.model.getId(), categoryID, "MOSTTRENDING");
        // Only video results set this flag; film results below leave it unset.
        videoLiveData.video = true;
        playerSearch.stop();
        modelSearch.select(videoLiveData);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusPhimSearchModel phimSearchModel) {
        isFirst = true;
        VideoLiveData videoLiveData = new VideoLiveData(phimSearchModel.phimSearch.getId(), categoryID, "MOSTTRENDING");
        playerSearch.stop();
        modelSearch.select(videoLiveData);

    }


    private int typeSearch = 0;
    private String categoryID = "";


    /**
     * Both overloads bind from the window's decor view, so an activity and a dialog share one
     * binding path.
     */
    public void bindViewsByRBKPlugin(final Activity target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(final Dialog target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    private void topToBottom() {
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw rethrow$(e)" so the path visibly
        // ends.
        throw (T) thrown;
    }


    public class PlayerControlDispatcher extends ForwardingPlayer {

        public PlayerControlDispatcher(Player player) {
            super(player);
        }


        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            // Play state is applied by the dispatcher straight to the wrapped player, so the
            // buttons are updated in the same step; every path below returns true.
            if (!dispatchSetPlayWhenReady(getWrappedPlayer(), playWhenReady)) {
                super.setPlayWhenReady(playWhenReady);
            }
        }

        // Decides play/pause from the fragment's error, popup and registration state and updates the player buttons.
        private boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {

            // After a playback error, any play or pause tap reloads the selected film's link and
            // resumes at the saved error position. The error flag is cleared only when connected,
            // so offline it stays set and the branches below keep the player paused.
            if (getIsPlayerError(SearchDataFragmentV2.this)) {

                if (NetworkUtils.isConnect(getContext())) {
                    callPlayVideo(SearchDataFragmentV2.this, getFilmSelected(SearchDataFragmentV2.this).linkPlayVideo);
                    playerSearch.h(5, getPositionErr(SearchDataFragmentV2.this));
                    setPlayerError(SearchDataFragmentV2.this, false);
                } else {
                    Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }

            }

            // While pause-after-delay is set, the request is ignored. Playback resumes only if the
            // popup allows continuing ("1") or registration succeeded; otherwise the popup is
            // shown and the player stays paused.
            if (getIsPauseAfterDelay(SearchDataFragmentV2.this)) {
                if ("1".equals(getPopup(SearchDataFragmentV2.this).isContinue) || getIsRegisterSuccess(SearchDataFragmentV2.this)) {
                    if (!getIsPlayerError(SearchDataFragmentV2.this)) {
                        // Clearing the flag sends later calls through the registration branches
                        // below.
                        setPauseAfterDelay(SearchDataFragmentV2.this, false);
                        setPopup(SearchDataFragmentV2.this, new Popup());

                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        }
                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        player.setPlayWhenReady(true);
                        return true;
                    } else {
                        // An unresolved error keeps the player paused even when the popup would
                        // allow playing.
                        player.setPlayWhenReady(false);
                        return true;
                    }
                } else {


                    showVideoPopup(SearchDataFragmentV2.this);
                    if (isVideo) {
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                    return true;
                }


            } else {
                // Registered users: the buttons and the player simply follow the requested state.
                if (getIsRegisterSuccess(SearchDataFragmentV2.this)) {
                    if (playWhenReady) {
                        if (!getIsPlayerError(SearchDataFragmentV2.this)) {
                            // A finished film starts again from 0 on play. The end flag is cleared
                            // so the next play does not seek again.
                            if (getIsPhimEnd(SearchDataFragmentV2.this)) {
                                player.seekTo(0);
                                setPhimEnd(SearchDataFragmentV2.this, false);
                            }
                            if (isVideo) {
                                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));

                            } else {
                                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                            }
                            btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                            player.setPlayWhenReady(true);
                            return true;
                        } else {
                            player.setPlayWhenReady(false);
                            return true;
                        }
                    } else {
                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                        }
                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                        player.setPlayWhenReady(false);
                        return true;
                    }
                } else {

                    if (playWhenReady) {
                        if (!getIsPlayerError(SearchDataFragmentV2.this)) {
                            // Unregistered playback is observed while playing; callStopObserve
                            // below ends it on pause.
                            callStartObserve(SearchDataFragmentV2.this);

                            if (getIsPhimEnd(SearchDataFragmentV2.this)) {
                                player.seekTo(0);
                                setPhimEnd(SearchDataFragmentV2.this, false);
                            }
                            if (isVideo) {
                                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));

                            } else {
                                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                            }
                            btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);

                            player.setPlayWhenReady(true);
                            return true;
                        } else {
                            player.setPlayWhenReady(false);
                            return true;
                        }
                    } else {

                        callStopObserve(SearchDataFragmentV2.this);

                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                        }
                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                        player.setPlayWhenReady(false);
                        return true;

                    }


                }
            }
        }


    }

    /**
     * Only START and RESUME are handled; every other message code is ignored.
     */
    public class VideoPlaybackHandler extends Handler {
        static {
            decoder.registerClass(VideoPlaybackHandler.class, 17689, 17689);
        }

        public static final int PREPARE = 0x0000;
        public static final int PAUSE_UNDERGROUND = 0x0000;
        public static final int START = 0x0001;
        public static final int RESUME = 0x0002;
        public static final int PAUSE = 0x0003;
        public static final int RELEASE = 0x0004;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case START: {
                    mIsPause = false;
                    callSendTick(SearchDataFragmentV2.this);
                    AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    final AudioManager.OnAudioFocusChangeListener focusChangeListener = getOnAudioFocusChangeListener(SearchDataFragmentV2.this);
                    // Requests lasting focus on the music stream. The fragment's listener then
                    // receives later focus changes.
                    audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                    break;
                }
                case RESUME:
                    // A resume before the player is prepared does nothing: mIsPause stays set and
                    // no audio focus is requested.
                    if (getIsPrepared(SearchDataFragmentV2.this)) {
                        mIsPause = false;
                        callSendTick(SearchDataFragmentV2.this);
                        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                        final AudioManager.OnAudioFocusChangeListener focusChangeListener = getOnAudioFocusChangeListener(SearchDataFragmentV2.this);
                        audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

                    }
                    break;
            }
        }
    }

    /**
     * The private constructor means only code inside SearchDataFragmentV2 can create it. Messages
     * are only passed to the base handler.
     */
    public static class TickHandler extends Handler {
        private TickHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

}
