package com.quarefen.myviettel.myclip.myclip_home.search;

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
import androidx.media3.common.Player;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.HistorySearchAdapter;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;

import java.util.ArrayList;

@OptIn(markerClass = androidx.media3.common.util.UnstableApi.class)
public class SearchDataFragment extends Fragment implements ConnectionListener {

    DraggableView draggableView;
    RecyclerView rvHistorySearch;
    LinearLayout llHistorySearch;
    public Boolean isVideo;
    ImageView btnPlayPauseMini, btnSmallPlayPauseNew;
    SimpleExoPlayer playerSearch;
    private TickHandler mTickHandler;

    private boolean useDrm;
    private long positionErr;
    private HistorySearchAdapter historySearchAdapter;
    TextView titleDetail;
    private SharedPref sharedPref = SharedPref.getInstance(getActivity());
    private Boolean isPhimEnd;
    private String previousVideoId;
    /**
     * Static, so every instance of this fragment shares one value.
     */
    public static boolean mExoPlayerFullscreen;
    private Thread renderProgressThread;

    RelativeLayout miniPlayer;
    /**
     * Leaves the icons untouched when there is no player or playback has ended; otherwise clears
     * isPhimEnd and syncs both play/pause buttons.
     */
    private void refreshSearchMiniPlayerPlayPauseUi() {
        if (playerSearch == null) {
            return;
        }
        int state = playerSearch.getPlaybackState();
        if (state == Player.STATE_ENDED) {
            return;
        }
        isPhimEnd = false;
        if (playerSearch.getPlayWhenReady()) {
            btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            if (isVideo) {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(),
                        com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            }
        } else {
            btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
            if (isVideo) {
                btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            }
        }

        // An idle player does not play even with playWhenReady set, so this overrides any pause
        // icon chosen above.
        if (state == Player.STATE_IDLE) {
            btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
            if (isVideo) {
                btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            }
        }
    }

    /**
     * Only interrupts the progress thread; the player itself is not touched.
     */
    private void resetPlayer() {
        if (renderProgressThread != null) {
            renderProgressThread.interrupt();
        }
    }

    private void resumeVideo() {
        if (playerSearch != null) {
            playerSearch.setPlayWhenReady(true);
        }
    }

    /**
     * Does nothing in fullscreen; otherwise hides both the draggable and mini players and stops
     * playback.
     */
    private void rightToLeft() {
        if (!mExoPlayerFullscreen) {
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);
            stopVideo();
        }
    }

    // Moves the entry to the top of the history, keeping at most 20 entries.
    private void saveSearchData(String content, ArrayList<String> list, String cusId) {
        boolean isExist = false;
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(content)) {
                isExist = true;
                index = i;
                break;
            }
        }
        // A repeated query is moved rather than duplicated, so the list only shrinks to make room
        // for a new entry.
        if (isExist) {
            list.remove(index);
        } else {
            if (list.size() >= 20) list.remove(list.size() - 1);
        }
        if (list.size() > 0) list.add(0, content);
        else list.add(content);
        // The storage key is the logged-in user's cusId with the cusId argument appended.
        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + cusId, list);
        historySearchAdapter.notifyDataSetChanged();
        llHistorySearch.setVisibility(View.VISIBLE);
        rvHistorySearch.setVisibility(View.VISIBLE);
        setHeightRvHistory(list);
    }

    /**
     * The message carries this fragment, and inputProgress is the delay in milliseconds.
     */
    private void sendTick(long inputProgress) {
        Message msg = Message.obtain();
        msg.obj = this;
        mTickHandler.sendMessageDelayed(msg, inputProgress);
    }

    private void setHeightRvHistory(ArrayList<String> list) {
        ViewGroup.LayoutParams layoutParams = rvHistorySearch.getLayoutParams();
        // With three or more entries the list height is fixed at 165 pixels; shorter lists wrap
        // their content.
        if (!list.isEmpty() && list.size() >= 3) {
            layoutParams.height = 165;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    private void setTitileFilm(DetailPhim itemFilm, boolean isFull) {
        // A null or empty category shows "Phim"; a comma-separated category shows only its first
        // part, so "A,B" gives "A".
        if (itemFilm.category == null || itemFilm.category.equals("")) {
            titleDetail.setText("Phim");
        } else {
            if (itemFilm.category.contains(",")) {
                titleDetail.setText(itemFilm.category.substring(0, itemFilm.category.indexOf(",")));
            } else
                titleDetail.setText(itemFilm.category);
        }
    }
}
