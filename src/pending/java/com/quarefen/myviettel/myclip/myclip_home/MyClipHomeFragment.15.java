package com.quarefen.myviettel.myclip.myclip_home;
import android.widget.ImageView;
import androidx.annotation.OptIn;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;

@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeFragment extends ViewFragment<MyClipHomeContract.Presenter> implements MyClipHomeContract.View, ConnectionListener {

    ImageView btnSmallPlayPause;
    ImageView btnSmallPlayPauseNew;
    ImageView btnPlayPauseMini;

    public Boolean isVideo;

    /**
     * Static, so every instance of this fragment shares one player.
     */
    public static SimpleExoPlayer player;

    // Intercepts play/pause requests to handle player errors, popups and registration state
    // and to keep the play/pause buttons in sync.
    public class PlayerControlDispatcher extends ForwardingPlayer {
        /**
         * @param player The {@link Player} to which calls are forwarded.
         */
        public PlayerControlDispatcher(Player player) {
            super(player);
        }

        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            Player player = getWrappedPlayer();
            if (!dispatchSetPlayWhenReady(player, playWhenReady)) {
                super.setPlayWhenReady(playWhenReady);
            }
        }

        /**
         * Every branch returns true, so a call handled here never reaches the forwarding
         * superclass. Calls on the player parameter go to the wrapped player directly, not back
         * through this dispatcher, so they do not re-enter this method.
         */
        private boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
            // Retry after a player error runs first and then falls through to the checks below in
            // the same call. Without a connection the error flag stays set, so the later branches
            // keep playback paused.
            if (getPlayerError(MyClipHomeFragment.this)) {
                boolean isCon = NetworkUtils.isConnect(getContext());
                if (isCon) {
                    invokePlayVideo(MyClipHomeFragment.this, getFilmSelected(MyClipHomeFragment.this).linkPlayVideo);
                    MyClipHomeFragment.player.h(5, getPositionErr(MyClipHomeFragment.this));
                    MyClipHomeFragment.setPlayerError(MyClipHomeFragment.this, false);
                } else {
                    Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
            // While the delayed pause is active, the requested play state is ignored. Playback
            // stays blocked until the popup allows continuing ("1") or registration has succeeded.
            if (MyClipHomeFragment.isPauseAfterDelay(MyClipHomeFragment.this)) {
                if (!"1".equals(getPopup(MyClipHomeFragment.this).isContinue) && !isRegisterSuccess(MyClipHomeFragment.this)) {
                    invokeDisplayVideoPopup(MyClipHomeFragment.this);
                    if (isVideo) {
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer_v5);
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                } else {
                    if (getPlayerError(MyClipHomeFragment.this)) {
                        player.setPlayWhenReady(false);
                    } else {
                        // Clearing the flag and installing a fresh Popup lets the next request
                        // take the registration branches instead of showing the popup again.
                        MyClipHomeFragment.setPauseAfterDelay(MyClipHomeFragment.this, false);
                        MyClipHomeFragment.setPopup(MyClipHomeFragment.this, new Popup());
                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        }
                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        player.setPlayWhenReady(true);
                    }
                }
                return true;
            } else if (isRegisterSuccess(MyClipHomeFragment.this)) {
                if (playWhenReady) {
                    if (getPlayerError(MyClipHomeFragment.this)) {
                        player.setPlayWhenReady(false);
                    } else {
                        // If the previous playback reached the end, rewind to 0 and clear the flag
                        // so play starts over instead of staying at the end.
                        if (getPhimEnd(MyClipHomeFragment.this)) {
                            player.seekTo(0);
                            setPhimEnd(MyClipHomeFragment.this, false);
                        }
                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        }
                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        player.setPlayWhenReady(true);
                    }
                    return true;
                } else {
                    if (isVideo) {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                }
                return true;
            } else {
                if (playWhenReady) {
                    if (getPlayerError(MyClipHomeFragment.this)) {
                        player.setPlayWhenReady(false);
                    } else {
                        // Unlike the registered branch, this path starts observation before
                        // playing and stops it on pause. The two calls are paired across play and
                        // pause requests.
                        forwardStartObserve(MyClipHomeFragment.this);
                        if (getPhimEnd(MyClipHomeFragment.this)) {
                            player.seekTo(0);
                            setPhimEnd(MyClipHomeFragment.this, false);
                        }
                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        }
                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        player.setPlayWhenReady(true);
                    }
                    return true;
                } else {
                    forwardStopObserve(MyClipHomeFragment.this);
                    if (isVideo) {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                }
                return true;
            }
        }

        /**
         * Gives outside callers access to the private dispatch logic. The result is discarded, so
         * the request is never forwarded to the superclass.
         */
        public static void callDispatchSetPlayWhenReady(PlayerControlDispatcher dispatcher, SimpleExoPlayer player, boolean playWhenReady) {
            dispatcher.dispatchSetPlayWhenReady(player, playWhenReady);
        }
    }
}
