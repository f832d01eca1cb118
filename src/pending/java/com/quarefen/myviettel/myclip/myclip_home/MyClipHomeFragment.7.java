package com.quarefen.myviettel.myclip.myclip_home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video_by_category.model.Part;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.NetworkUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import strings.decoder;

@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeFragment extends ViewFragment<MyClipHomeContract.Presenter>
        implements MyClipHomeContract.View, ConnectionListener {
    /**
     * Static, so one player is shared by every instance of this fragment, and each call to
     * setupPlayer replaces it.
     */
    public static SimpleExoPlayer player;
    private int currentVolume;
    private Observable<Long> playbackProgressObservable;
    VideoByCategoryViewModel model;
    public List<Model> nextList4;
    DraggableView draggableView;
    LinearLayout layoutTitleFilm;
    PlayerView videoView;
    LinearLayout video;
    PlayerView videoViewVideo;
    LinearLayout layoutVolumeFilm;
    LinearLayout layoutVolumeFilmFullScreen;
    AppCompatImageView imVolumeFilm;
    AppCompatImageView imVolumeFilmFullScreen;
    AppCompatImageView imvFullscreen;
    ImageView ivPlayerPrev;
    AppCompatImageView imvFullscreenVideo;
    AppCompatImageView imvFullscreenMinimizeVideo;
    LinearLayout layoutTitleVideo;
    AppCompatImageView imvFullscreenMinimize;
    AppCompatImageView imageMinimize;
    AppCompatImageView imageMinimizeVideo;
    ImageView btnSmallPrevios, btnSmallNext;
    ImageView btnSmallPlayPause;
    ImageView btnSmallPreviosNew, btnSmallNextNew, btnSmallPlayPauseNew;
    ImageView btnPlayPauseMini;
    NextVideoAdapter4 nextVideoAdapter4;
    public Boolean isVideo;
    List<Content> lstCategory;
    TabLayout tabCategory;
    private ArrayList<VideoLiveData> lstNextPrev;

    /**
     * Builds the player, attaches it to both PlayerViews, and wires the controller buttons. Every
     * view field used here must already be bound, and the layouts must contain every id looked up
     * below, or the later calls throw NullPointerException.
     */
    private void setupPlayer() {
        //Declare  SimpleExoPlayer, Thiet lap player
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(requireContext());
        builder.b(trackSelector);
        player = builder.a();

        //Attach player
        videoView.setControllerHideOnTouch(true);
        // Both PlayerViews drive the same player, each through its own dispatcher.
        videoView.setPlayer(new PlayerControlDispatcher(player));
        // The custom controller is looked up inside each PlayerView. Later lookups for the volume,
        // fullscreen, minimize and mini-control views go through these two roots.
        View controllerView = videoView.findViewById(R.id.exo_controller_new);
        videoViewVideo.setControllerHideOnTouch(true);
        PlayerControlDispatcher playerControlDispatcher = new PlayerControlDispatcher(player);
        videoViewVideo.setPlayer(playerControlDispatcher);
        View controllerViewVideo = videoViewVideo.findViewById(R.id.exo_controller_video);
        imvFullscreenMinimize.setOnClickListener(new MyClipHomeClickListener(this, 6));
        //Change layout minimize
        layoutVolumeFilm = controllerView.findViewById(R.id.layout_volume_film);
        layoutVolumeFilmFullScreen = controllerView.findViewById(R.id.layout_volume_film_fullscreen);
        imvFullscreenMinimize.setVisibility(View.GONE);
        layoutTitleFilm.setVisibility(View.GONE);

        layoutVolumeFilmFullScreen.setVisibility(View.GONE);
        // These ids come from the vietteldiscovery R class, not the app's own R.
        imVolumeFilm = controllerView.findViewById(com.sellania.vietteldiscovery.R.id.im_volume_film);
        imVolumeFilmFullScreen = controllerView.findViewById(com.sellania.vietteldiscovery.R.id.im_volume_film_full_screen);

        // getVolume returns a float from 0 to 1, which is cast to int here. The selected state on
        // both volume icons stands for a zero result.
        currentVolume = (int) player.getVolume();
        if (currentVolume == 0) {
            imVolumeFilm.setSelected(true);
            imVolumeFilmFullScreen.setSelected(true);
        } else {
            imVolumeFilm.setSelected(false);
            imVolumeFilmFullScreen.setSelected(false);
        }
        imVolumeFilm.setOnClickListener(new MyClipHomeClickListener(this, 7));
        imVolumeFilmFullScreen.setOnClickListener(new MyClipHomeClickListener(this, 8));

        imvFullscreen = controllerView.findViewById(R.id.ic_fullscreen);

        imvFullscreenVideo = controllerViewVideo.findViewById(R.id.ic_fullscreen);
        imvFullscreenVideo.setOnClickListener(new MyClipHomeClickListener(this, 9));
        imvFullscreen.setOnClickListener(new MyClipHomeClickListener(this, 10));
        imvFullscreenMinimizeVideo.setOnClickListener(new MyClipHomeClickListener(this, 11));

        layoutTitleVideo.setVisibility(View.GONE);
        imvFullscreenMinimize.setVisibility(View.GONE);

        imageMinimize = controllerView.findViewById(R.id.ic_minimize);
        imageMinimizeVideo = controllerViewVideo.findViewById(R.id.ic_minimize);
        imageMinimize.setVisibility(View.VISIBLE);
        imageMinimizeVideo.setVisibility(View.VISIBLE);
        imageMinimize.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                draggableView.minimize();
                // lstCategory must line up with the tab order. If no tab is selected,
                // getSelectedTabPosition returns -1 and get throws.
                if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition())))
                    setMinimizedState(MyClipHomeFragment.this, true);
            }
        });
        imageMinimizeVideo.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                draggableView.minimize();
                if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition())))
                    setMinimizedState(MyClipHomeFragment.this, true);
            }
        });
        // Emits 0, 1, 2 and so on, one tick every 500 ms. It counts ticks, not the playback
        // position.
        playbackProgressObservable = Observable
                .interval(500, TimeUnit.MILLISECONDS)
                .map(aLong -> {
                    return (long) aLong;
                });

        player.addListener(new Player.Listener() {

            @Override
            public void onPlaybackStateChanged(int playbackState) {

                // At the end of a clip, every play/pause icon goes back to "play" so the user can
                // restart.
                if (playbackState == Player.STATE_ENDED) {
                    setPhimEnd(MyClipHomeFragment.this, true);
                    if (isVideo) {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                }

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                error.printStackTrace();
                // The position is stored before the error flag is set, so the failed point can be
                // restored later.
                setPositionErr(MyClipHomeFragment.this, player.getCurrentPosition());
                setPlayerError(MyClipHomeFragment.this, true);
                btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);

            }

        });


        // Set Listener next, prev, action
        btnSmallNext = controllerViewVideo.findViewById(R.id.small_next_tab_video);
        btnSmallNext.setVisibility(View.VISIBLE);
        btnSmallNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    // The first NextVideo in nextList4 wins. If there is none, the id stays empty.
                    // nextList4 must not be null.
                    String idVideoNext = "";
                    for (Model next : nextList4) {
                        if (next instanceof VideoDetailResult.NextVideo) {
                            idVideoNext = ((VideoDetailResult.NextVideo) next).getId();
                            break;
                        }
                    }
                    VideoLiveData videoLiveData = new VideoLiveData(idVideoNext, getCategoryId(2), decoder.decode(5246));
                    videoLiveData.video = true;
                    // The current clip is stopped before the new selection, so it does not keep
                    // playing while the next one loads.
                    player.stop();
                    model.select(videoLiveData);
                    invokeCheckStatebtnPrevious(MyClipHomeFragment.this);
                    return;
                }
                com.sellania.myviettel.util.Toast.showToast(getContext(),
                        com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            }
        });

        btnSmallPlayPause = controllerViewVideo.findViewById(com.sellania.vietteldiscovery.R.id.small_play_tab_video);
        btnSmallPlayPause.setVisibility(View.GONE);
        btnSmallPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles playWhenReady through the dispatcher rather than setting it on the
                // player directly.
                PlayerControlDispatcher.dispatchPlayWhenReady(playerControlDispatcher, player, !player.getPlayWhenReady());
            }
        });


        btnSmallPlayPauseNew = controllerView.findViewById(R.id.small_play_tab_video_new);
        // Hidden, though its listener is still attached.
        btnSmallPlayPauseNew.setVisibility(View.GONE);
        btnSmallPlayPauseNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerControlDispatcher.dispatchPlayWhenReady(playerControlDispatcher, player, !player.getPlayWhenReady());
            }
        });

        btnSmallPrevios = controllerViewVideo.findViewById(R.id.small_prev_tab_video);
        btnSmallPrevios.setVisibility(View.VISIBLE);
        // The previous button starts dimmed and unclickable.
        btnSmallPrevios.setAlpha((float) 0.5);
        btnSmallPrevios.setClickable(false);
        btnSmallPrevios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    // getPlayedList works as a stack. The last id is selected, then popped. For
                    // example, [a, b, c] selects c and leaves [a, b]. An empty list makes the
                    // press do nothing.
                    if (getPlayedList(MyClipHomeFragment.this).size() > 0) {
                        // Raised before model.select, so the flag is already set when the
                        // selection is handled.
                        setJustPreviousTrue(MyClipHomeFragment.this);
                        VideoLiveData videoLiveData = new VideoLiveData((String) getPlayedList(MyClipHomeFragment.this).get(getPlayedList(MyClipHomeFragment.this).size() - 1), getCategoryId(2), "MOSTTRENDING");
                        videoLiveData.video = true;
                        model.select(videoLiveData);
                        getPlayedList(MyClipHomeFragment.this).remove(getPlayedList(MyClipHomeFragment.this).size() - 1);
                        invokeCheckStatebtnPrevious(MyClipHomeFragment.this);
                    }
                    return;
                }
                com.sellania.myviettel.util.Toast.showToast(getContext(),
                        com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            }
        });

        btnSmallPreviosNew = controllerView.findViewById(R.id.small_prev_tab_video_new);
        btnSmallPreviosNew.setVisibility(View.VISIBLE);
        // The last history entry is the video now playing, so going back needs at least two
        // entries.
        if (lstNextPrev.size() > 1) {
            btnSmallPreviosNew.setEnabled(true);
        } else {
            btnSmallPreviosNew.setEnabled(false);

        }
        btnSmallPreviosNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    if (getLstNextPrev(MyClipHomeFragment.this).size() > 1) {
                        // With history [A, B, C] and C playing, this selects B, then the two
                        // removals leave [A]. With one entry left, both previous buttons are
                        // disabled.
                        model.select((VideoLiveData) getLstNextPrev(MyClipHomeFragment.this).get(getLstNextPrev(MyClipHomeFragment.this).size() - 2));
                        getLstNextPrev(MyClipHomeFragment.this).remove(getLstNextPrev(MyClipHomeFragment.this).size() - 1);
                        getLstNextPrev(MyClipHomeFragment.this).remove(getLstNextPrev(MyClipHomeFragment.this).size() - 1);
                        if (getLstNextPrev(MyClipHomeFragment.this).size() > 1) {
                            ivPlayerPrev.setEnabled(true);
                            btnSmallPreviosNew.setEnabled(true);
                        }
                        else {
                            btnSmallPreviosNew.setEnabled(false);
                            ivPlayerPrev.setEnabled(false);
                        }

                    } else {
                        btnSmallPreviosNew.setEnabled(false);
                        ivPlayerPrev.setEnabled(false);
                    }
                } else {
                    // This branch shows the platform Toast directly, while the older buttons use
                    // the util Toast helper.
                    Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                }

            }
        });
        btnSmallNextNew = controllerView.findViewById(R.id.small_next_tab_video_new);
        btnSmallNextNew.setVisibility(View.VISIBLE);
        btnSmallNextNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    Part currentItem = null;
                    // currentItem stays null when the history is null, empty, or ends in a null
                    // entry. getNext then receives null.
                    if (getLstNextPrev(MyClipHomeFragment.this) != null
                            && getLstNextPrev(MyClipHomeFragment.this).size() > 0
                            && getLstNextPrev(MyClipHomeFragment.this).get(getLstNextPrev(MyClipHomeFragment.this).size() - 1) != null
                    ) {
                        currentItem = ((VideoLiveData) getLstNextPrev(MyClipHomeFragment.this).get(getLstNextPrev(MyClipHomeFragment.this).size() - 1)).currentFilm;

                    }
                    NextVideoAdapter4 nextVideoAdapter4 = MyClipHomeFragment.this.nextVideoAdapter4;
                    // Until an adapter is assigned, pressing next does nothing.
                    if (nextVideoAdapter4 != null) {
                        model.select(nextVideoAdapter4.getNext(currentItem, model));
                    }
                } else {
                    Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                }

            }
        });

        // Playback is requested only after the listener is registered, so end and error events
        // from the first clip are delivered.
        player.setPlayWhenReady(true);
    }

}
