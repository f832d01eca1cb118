package com.quarefen.myviettel.myclip.myclip_home.search;

import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.OptIn;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.HistorySearchAdapter;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;

import java.util.ArrayList;

@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragmentV2 extends Fragment implements ConnectionListener {

    private SharedPref sharedPref = SharedPref.getInstance(getActivity());

    TextView titleDetail;
    public static boolean mExoPlayerFullscreen;
    private boolean isPauseAfterDelay = false;

    // Video player
    SimpleExoPlayer playerSearch;
    RelativeLayout miniPlayer;
    DraggableView draggableView;
    View mDrmPlayerLayout;
    PlayerView videoViewVideo;

    ImageView btnPlayPauseMini;
    ImageView btnSmallPlayPause;

    private Boolean isPlayVideo;
    private Boolean isPlayerError;
    private int bufferProgress;
    public Boolean isVideo;
    private Boolean isPhimEnd;

    private TickHandler mTickHandler;
    private Thread renderProgressThread;

    private HistorySearchAdapter historySearchAdapter;

    LinearLayout llHistorySearch;
    RecyclerView rvHistorySearch;

    /**
     * Moves the keyword to the front of a most-recent-first history of at most 20 entries.
     * Matching uses equals, so it is case-sensitive. For example, with 20 entries and a new
     * keyword, the last entry is dropped and the new one inserted first, so the list stays at 20.
     */
    private void saveSearchData(String keyword, ArrayList<String> ls, String searchType) {

        boolean isFound = false;
        int index = 0;
        // Check keyword in rv or not
        for (int i = 0; i < ls.size(); i++) {
            if (ls.get(i).equals(keyword)) {
                isFound = true;
                index = i;
                break;
            }
        }
        // Removal happens before insertion, so the list never holds the keyword twice and never
        // grows past 20.
        if (isFound) {
            ls.remove(index);
        } else {
            // if ls is full then remove the last
            if(ls.size() >= 20){
                ls.remove(ls.size() - 1);
            }
        }
        if (ls.size() > 0) {
            ls.add(0, keyword);
        } else {
            ls.add(keyword);
        }
        // The key joins the customer id and the search type, so each user and each type keep
        // separate histories.
        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + searchType, ls);
        historySearchAdapter.notifyDataSetChanged();
        llHistorySearch.setVisibility(View.VISIBLE);
        rvHistorySearch.setVisibility(View.VISIBLE);
        // The height is recomputed after the list changes, because the three-row cap depends on
        // its size.
        setHeightRvHistory(ls);
    }

    /**
     * Applies the same move-to-front, 20-entry rule as saveSearchData, under a fixed community key
     * and without touching the history views.
     */
    private void saveSearchDataToCommunity(String keyword, ArrayList<String> ls) {
        boolean isFound = false;
        int index = 0;
        // Check keyword in rv or not
        for (int i = 0; i < ls.size(); i++) {
            if (ls.get(i).equals(keyword)) {
                isFound = true;
                index = i;
                break;
            }
        }
        if (isFound) {
            ls.remove(index);
        } else {
            // if ls is full then remove the last
            if(ls.size() >= 20){
                ls.remove(ls.size() - 1);
            }
        }
        if (ls.size() > 0) {
            ls.add(0, keyword);
        } else {
            ls.add(keyword);
        }
        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + "ALL_IN_SEARCH_COMMUNITY", ls);
    }

    /**
     * Caps the visible height at three rows. With itemHeight 120 and five entries the height is
     * 360. Fewer than three entries, or an itemHeight not yet measured (0), falls back to wrap
     * content.
     */
    private void setHeightRvHistory(ArrayList<String> ls) {
        ViewGroup.LayoutParams params = rvHistorySearch.getLayoutParams();
        if (!ls.isEmpty() && ls.size()>=3 && historySearchAdapter.itemHeight > 0) {
            params.height = historySearchAdapter.itemHeight * 3;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    private void setTitileFilm(DetailPhim phim, boolean isVideo) {
        // Show only the first category when several are listed
        if (phim.category != null && !phim.category.equals("")) {
            if (phim.category.contains(",")) {
                // "Action,Drama" shows as "Action".
                titleDetail.setText(phim.category.substring(0, phim.category.indexOf(",")));
            } else {
                titleDetail.setText(phim.category);
            }
        } else {
            titleDetail.setText("Phim");
        }
    }

    private void pauseVideo() {
        if (playerSearch != null) {
            playerSearch.setPlayWhenReady(false);
        }
        stopObserve();
    }

    private void resumeVideo() {
        if (playerSearch != null) {
            playerSearch.setPlayWhenReady(true);
        }
    }

    private void rightToLeft() {
        // While fullscreen, the swipe does not hide or stop the player.
        if (!mExoPlayerFullscreen) {
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);

            stopVideo();
        }
    }

    /**
     * Updates the mini player's play/pause icon from the player state.
     */
    private void refreshSearchV2MiniPlayPauseUi() {
        if (playerSearch == null) {
            return;
        }
        int playbackState = playerSearch.getPlaybackState();
        // In the ended state the icon and isPhimEnd are left unchanged.
        if (playbackState == Player.STATE_ENDED) {
            return;
        }
        isPhimEnd = false;
        if (playerSearch.getPlayWhenReady()) {
            // isVideo is a Boolean, so it must be set before this runs or unboxing throws.
            if (isVideo) {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(),
                        com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            }
        } else {
            if (isVideo) {
                btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            }
        }
        // Idle overrides the play-when-ready choice: an idle player shows the play icon even if
        // playback was requested.
        if (playbackState == Player.STATE_IDLE) {
            if (isVideo) {
                btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            }
        }
    }

    private void sendTick(long mills) {
        Message msg = Message.obtain();
        // The handler receives this fragment as the message object. mTickHandler must be set
        // first.
        msg.obj = this;
        mTickHandler.sendMessageDelayed(msg, mills);
    }

    private void resetPlayer() {
        if (renderProgressThread != null) {
            renderProgressThread.interrupt();
        }
    }

    private void playVideo(String url, boolean isVideo) {
        // Pause icons are shown up front because playback is requested at the end of this method.
        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        bufferProgress = 0;
        draggableView.setVisibility(View.VISIBLE);
        draggableView.maximize();
        // playerSearch must already exist here. The old player is stopped before the field points
        // to a new one.
        playerSearch.stop();
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
        builder.setTrackSelector(new DefaultTrackSelector(requireContext()));
        playerSearch = builder.build();
        // The listener is attached to the new instance before its media source is set.
        setupPlayerListener();
        // When isPlayVideo is false, no view is bound to the player.
        if (isPlayVideo) {
            videoViewVideo.setPlayer(playerSearch);
            videoViewVideo.setVisibility(View.VISIBLE);
        } else {
            videoViewVideo.setVisibility(View.GONE);
        }
        mDrmPlayerLayout.setVisibility(View.GONE);
        DefaultDataSource.Factory factory = new DefaultDataSource.Factory(requireContext());

        // The type is inferred from the URL path, for example ".m3u8" gives HLS. Types other than
        // HLS and TYPE_OTHER get no media source here.
        int type = Util.inferContentType(Uri.parse(url));
        switch (type) {
            case C.TYPE_HLS:
                HlsMediaSource.Factory hlsMediaSourceFactory = new HlsMediaSource.Factory(factory);
                HlsMediaSource hlsMediaSource = hlsMediaSourceFactory.createMediaSource(MediaItem.fromUri((Uri.parse(url))));

                playerSearch.setMediaSource(hlsMediaSource);
                break;

            case C.TYPE_OTHER:
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri((Uri.parse(url))));
                playerSearch.setMediaSource(mediaSource);
                break;
        }

        playerSearch.setPlayWhenReady(true);
        checkStatebtnPrevious();

        StringUtility.isBlankString(url);
    }
}
