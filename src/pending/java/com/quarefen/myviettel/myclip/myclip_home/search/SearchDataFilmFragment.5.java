package com.quarefen.myviettel.myclip.myclip_home.search;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Message;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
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
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.SearchDataAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteInfo;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.google.android.material.chip.Chip;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;

import java.util.ArrayList;

/**
 * Film search screen: the search box, the search history lists, the mini player and the
 * fullscreen controls, and the click handlers that drive them.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFilmFragment extends Fragment implements ConnectionListener {
    EditText edSearch;
    ImageView ivPlayerNext;
    ConstraintLayout clToolbar;

    RelativeLayout miniPlayer;
    RecyclerView rvHistorySearch;
    LinearLayout llHistorySearch;
    RecyclerView rvSearchFocus;
    ImageView backIv;

    NestedScrollView clContent;
    PlayerView videoView;
    AppCompatImageView imvFullscreen;
    LinearLayout layoutVolumeFilmFullScreen;
    AppCompatImageView imvFullscreenMinimize;
    LinearLayout layoutVolumeFullScreenFilm1;
    AppCompatImageView imageMinimize;

    LinearLayout layoutVolumeFilm;
    LinearLayout layoutVolumeFilm1;
    ImageView imMinimizeFilm;

    ImageView btnSmallNextNew;
    ImageView btnSmallPlayPauseNew;
    NestedScrollView viewBottom;
    LinearLayout layoutTitleFilm;
    TextView titleDetail;
    TextView description;
    View viewPaddingLeft;
    DraggableView draggableView;
    private Popup mPopup;
    private ArrayList<Model> lstDataSearch = new ArrayList<>();
    private SearchDataAdapter searchDataAdapter;
    private SharedPref sharedPref = SharedPref.getInstance(getActivity());
    private HistorySearchAdapter historySearchAdapter;
    private HistorySearchAdapter historySearchFocusAdapter;
    ArrayList<String> lstHistoryPhimSearch = new ArrayList<>();
    ArrayList<String> listHistoryCommunity = new ArrayList<>();
    private int typeSearch = 0;
    private String categoryID = "";
    private boolean mIsRegisterSuccess = false;
    private MyClipInviteInfo mMyClipInviteInfo;
    SimpleExoPlayer playerSearch;
    public static boolean mExoPlayerFullscreen;
    View mDrmPlayerLayout;
    public Boolean isVideo;
    private VideoLiveData mSelectedVideo;
    private Boolean isMinimized;
    private Boolean isPhimEnd;
    private TickHandler mTickHandler;
    private int bufferProgress;
    private boolean useDrm;
    private Boolean isPlayVideo;
    private Boolean isPlayerError;
    private long positionErr;
    private String previousVideoId;
    private Boolean playing;



    /**
     * The argument is not read; the result is always the current playback position of playerSearch
     * in milliseconds.
     */
    private Long onPlayerPosition(Long l) throws Exception {
        return playerSearch.getCurrentPosition();
    }

    /**
     * Posts a pooled Message carrying this fragment as obj to mTickHandler after delay
     * milliseconds; mTickHandler must be set before the first call.
     */
    private void sendTick(long delay) {
        Message message = Message.obtain();
        message.obj = this;
        mTickHandler.sendMessageDelayed(message, delay);
    }


    /**
     * Syncs the play/pause icons of both mini-player buttons with playWhenReady. isVideo must be
     * non-null here, because unboxing a null Boolean throws.
     */
    private void refreshSearchFilmMiniPlayerPlayPauseUi() {
        if (playerSearch == null) {
            return;
        }
        int playbackState = playerSearch.getPlaybackState();
        // Once playback has ended, the icons are left exactly as they are.
        if (playbackState == Player.STATE_ENDED) {
            return;
        }
        isPhimEnd = false;
        if (playerSearch.getPlayWhenReady()) {
            btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            if (isVideo) {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                btnPlayPauseMini.setColorFilter(androidx.core.content.ContextCompat.getColor(
                        requireContext(),
                        com.sellania.vietteldiscovery.R.color.color_text_myvt_splash
                ));
            } else
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);

        } else {
            btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
            if (isVideo)
                btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
            else
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
        }
        // An idle player has no media loaded, so it shows the play icon even when playWhenReady is
        // still true.
        if (playbackState == Player.STATE_IDLE) {
            btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
            if (isVideo)
                btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
            else
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
        }
    }

    ImageView btnPlayPauseMini;


    /**
     * Clears the query, reopens the keyboard and pauses the mini player. playerSearch must be
     * non-null here, unlike in pauseVideo.
     */
    private void ivClearTextSearchClick(String keyHistorySearch) {
        edSearch.setText("");
        edSearch.requestFocus();
        com.sellania.myviettelV2.util.Utils.showKeyboard(getActivity(), edSearch);
        miniPlayer.setVisibility(View.GONE);
        playerSearch.setPlayWhenReady(false);
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            lstHistoryPhimSearch.clear();
            // History is stored per customer: the key is the customer id followed by
            // keyHistorySearch.
            lstHistoryPhimSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + keyHistorySearch));
            // With no saved history the results area is shown; otherwise the history lists replace
            // it.
            if (lstHistoryPhimSearch.size() < 1 || lstHistoryPhimSearch == null) {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
                rvSearchFocus.setVisibility(View.GONE);
                clContent.setVisibility(View.VISIBLE);
            } else {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
                rvSearchFocus.setVisibility(View.VISIBLE);
                clContent.setVisibility(View.GONE);
            }
        }
        historySearchFocusAdapter.notifyDataSetChanged();
        historySearchAdapter.notifyDataSetChanged();
    }

    private void updateHistoryHeight(int numberOfItems) {
        setHeightRvHistory(lstHistoryPhimSearch);
    }

    /**
     * Caps the history list at three rows. With 120 px rows and five entries the height is 360;
     * with two entries, or before any row has been measured (itemHeight 0), it wraps content.
     */
    private void setHeightRvHistory(ArrayList<String> listData) {
        ViewGroup.LayoutParams params = rvHistorySearch.getLayoutParams();
        if (listData.isEmpty() || listData.size() < 3 || historySearchAdapter.itemHeight <= 0) {
            // wrap content
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // 3 * item height
            params.height = historySearchAdapter.itemHeight * 3;
        }
    }

    /**
     * Empties the given list in place and stores the empty list under the customer id followed by
     * CHANNEL_HISTORY.
     */
    private void llDeletehistoryClick(ArrayList<String> list, String CHANNEL_HISTORY) {
        list.clear();
        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + CHANNEL_HISTORY, list);
        historySearchAdapter.notifyDataSetChanged();
        llHistorySearch.setVisibility(View.GONE);
        rvHistorySearch.setVisibility(View.GONE);
    }

    /**
     * Keeps the community history most-recent-first, unique and at most 20 entries. It reloads
     * from SharedPref first, so stored data, not the in-memory list, is the starting point.
     */
    private void saveSearchDataToCommunity(String searchKey) {
        boolean isExit = false;
        int idPos = 0;
        listHistoryCommunity.clear();
        listHistoryCommunity.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + "ALL_IN_SEARCH_COMMUNITY"));
        for (int i = 0; i < listHistoryCommunity.size(); i++) {
            if (listHistoryCommunity.get(i).equals(searchKey)) {
                idPos = i;
                isExit = true;
                break;
            }
        }
        // A repeated key moves to the front. If it was at index 5 of 12 entries, it is removed and
        // reinserted at 0, and the size stays 12. Matching is exact and case-sensitive.
        if (isExit) {
            listHistoryCommunity.remove(idPos);
        } else {
            // A new key arriving when 20 entries are stored drops the oldest (last) entry, so the
            // list stays at 20.
            if (listHistoryCommunity.size() >= 20) {
                listHistoryCommunity.remove(listHistoryCommunity.size() - 1);
            }
        }
        // Both branches leave searchKey at index 0; on an empty list this gives a one-element
        // list.
        if (listHistoryCommunity.size() > 0) {
            listHistoryCommunity.add(0, searchKey);
        } else {
            listHistoryCommunity.add(searchKey);
        }
        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + "ALL_IN_SEARCH_COMMUNITY", listHistoryCommunity);

    }

    /**
     * Same most-recent-first, max-20, no-duplicate rule as the community history, applied to the
     * caller's list in place. The list is then persisted and shown, and the view is resized.
     */
    private void saveSearchData(String searchKey, ArrayList<String> lstHistory, String CHANNEL_HISTORY) {
        boolean isExit = false;
        int idPos = 0;

        for (int i = 0; i < lstHistory.size(); i++) {
            if (lstHistory.get(i).equals(searchKey)) {
                idPos = i;
                isExit = true;
                break;
            }
        }
        if (isExit) {
            lstHistory.remove(idPos);
        } else {
            if (lstHistory.size() >= 20) {
                lstHistory.remove(lstHistory.size() - 1);
            }
        }
        if (lstHistory.size() > 0) {
            lstHistory.add(0, searchKey);
        } else {
            lstHistory.add(searchKey);
        }

        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + CHANNEL_HISTORY, lstHistory);
        historySearchAdapter.notifyDataSetChanged();
        llHistorySearch.setVisibility(View.VISIBLE);
        rvHistorySearch.setVisibility(View.VISIBLE);
        setHeightRvHistory(lstHistory);
    }

    /**
     * Only the first category is shown: "Action,Drama" becomes "Action". A null or empty category
     * falls back to "Phim". isCheckSERIE is not read.
     */
    private void setTitileFilm(DetailPhim detailPhim, boolean isCheckSERIE) {
        if (detailPhim.category != null && !detailPhim.category.equals("")) {
            if (detailPhim.category.contains(",")) {
                titleDetail.setText(detailPhim.category.substring(0, detailPhim.category.indexOf(",")));
            } else {
                titleDetail.setText(detailPhim.category);
            }
        } else titleDetail.setText("Phim");
    }

    private void onDeleteHistoryClick(View v) {
        NDialogConfirm dialog = new NDialogConfirm(getActivity(), getActivity().getString(R.string.delete_history_search), new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                // Confirming deletes history only in film search mode; other modes close the
                // dialog with nothing removed.
                if (getTypeSearch(SearchDataFilmFragment.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    SearchDataFilmFragment fragment = SearchDataFilmFragment.this;
                    callDeleteHistoryClick(fragment, fragment.lstHistoryPhimSearch);
                }
            }
        });

        dialog.setTitle("XÁC NHẬN");
        dialog.show();
    }

    /**
     * Closing the mini player also clears the results and the query, and releases the player.
     */
    private void onCloseMiniPlayerClick(View v) {
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);

        lstDataSearch.clear();
        searchDataAdapter.notifyDataSetChanged();
        edSearch.setText("");

        if (playerSearch != null) {
            playerSearch.stop();
            playerSearch.release();
        }
    }

    /**
     * The view's selected state is the expand flag: selected shows up to 100 lines, unselected
     * shows one.
     */
    private void onDescriptionToggleClick(View v) {
        boolean selected = v.isSelected();
        if (!selected) {
            v.setSelected(true);
            description.setMaxLines(100);
        } else {
            v.setSelected(false);
            description.setMaxLines(1);
        }
    }

    private void onVolumeButtonClick(View v) {
        handleVolumeOnOff();
    }

    private void onVolumeHintClick(View v) {
        handleVolumeOnOff();
    }

    private void onFullscreenClick(View v) {
        handleFullscreenVideo();
    }

    private void onVolumeOnOffButtonClick(View v) {
        handleVolumeOnOff();
    }

    private void onPlayerVolumeClick(View v) {
        handleVolumeOnOff();
    }

    private void onFullscreenMinimizeClick(View v) {
        handleFullscreenVideo();
    }

    /**
     * Both next buttons, full-size and mini, are always enabled or disabled together.
     */
    private void nextEnable(boolean b) {
        ivPlayerNext.setEnabled(b);
        btnSmallNextNew.setEnabled(b);
    }

    private void onOpenAppClick(String packageName, View fakeView) {
        Intent intent;
        try {
            intent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
            // A null launch intent means the package is not installed or has no launcher activity.
            if (intent == null) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                return;
            }
        } catch (ActivityNotFoundException notFound) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            return;
        }
        try {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            getContext().startActivity(intent);
        } catch (Exception launchFailed) {
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException notFound) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }

    /**
     * A chip fills the search box, but it searches right away only in film mode.
     */
    private void onChipClick(Chip chip, View v) {
        edSearch.setText(chip.getText());
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            getPhimSearch(edSearch.getText().toString(), categoryID);
        }
    }

    private void onBackClick(View v) {
        btnBackClick();
    }

    /**
     * Each search type has its own history key; any type other than film or video uses the game
     * key.
     */
    private void onClearTextSearchClick(View v) {
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            ivClearTextSearchClick("LIST_PHIM_SEARCH");
        } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            ivClearTextSearchClick("LIST_VIDEO_SEARCH");
        } else {
            ivClearTextSearchClick("LIST_GAME_SEARCH");
        }
    }

    /**
     * Handles only the keyboard's search action; returning false lets other editor actions
     * through.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A blank or whitespace-only query shows a toast and consumes the action without
            // searching.
            if (edSearch.getText().toString().trim().equals("")) {
                Toast.showToast(getContext(), getString(R.string.emptySearch));
                return true;
            }
            miniPlayer.setVisibility(View.GONE);
            pauseVideo();

            draggableView.closeToLeft();
            isMinimized = false;
                // Before a new search, the current player is paused and pushed off screen, and the
                // minimized flag is reset.
                if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    getPhimSearch(edSearch.getText().toString(), categoryID);
                }
            return true;
        }
        return false;

    }

    /**
     * Switches to fullscreen. mExoPlayerFullscreen is the flag that leftToRight and rightToLeft
     * check, so swipes cannot dismiss the player while it is set.
     */
    private void openFullscreenDialog() {
        backIv.setVisibility(View.GONE);
        draggableView.setEnabled(false);
        viewBottom.setVisibility(View.GONE);
        mExoPlayerFullscreen = true;
        imvFullscreenMinimize.setVisibility(View.VISIBLE);
        imvFullscreen.setVisibility(View.GONE);
        layoutTitleFilm.setVisibility(View.VISIBLE);
        layoutVolumeFilm.setVisibility(View.GONE);
        viewPaddingLeft.setVisibility(View.VISIBLE);
        layoutVolumeFilmFullScreen.setVisibility(View.GONE);
        layoutVolumeFilm1.setVisibility(View.GONE);
        layoutVolumeFullScreenFilm1.setVisibility(View.VISIBLE);
        imMinimizeFilm.setVisibility(View.GONE);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // The width is read before landscape is requested. On a 1080x2400 portrait screen, size.x
        // is 1080, which is the height the top view gets after rotation.
        draggableView.setTopViewHeight((int) size.x);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        backIv.setVisibility(View.GONE);

        // Immersive sticky mode keeps the system bars hidden; a swipe shows them only briefly.
        videoView.setSystemUiVisibility(
                // for hide navigation bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
        );


        imageMinimize.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
    }

    /**
     * Tolerates a missing player and always stops observing, whether or not a player exists.
     */
    private void pauseVideo() {
        if (playerSearch != null) {
            playerSearch.setPlayWhenReady(false);
        }
        stopObserve();
    }

    /**
     * Unlike pauseVideo, this does not restart observing.
     */
    private void resumeVideo() {
        if (playerSearch != null) {
            playerSearch.setPlayWhenReady(true);
        }
    }

    /**
     * The pause icons are set before any buffering, and bufferProgress restarts at 0 for the new
     * source.
     */
    private void playVideo(String url, boolean fromStart) {
        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        bufferProgress = 0;
        draggableView.setVisibility(View.VISIBLE);
        draggableView.maximize();
        playerSearch.stop();
        // a fresh player is built for every new source
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
        builder.setTrackSelector(new DefaultTrackSelector(requireContext()));
        playerSearch = builder.build();
        // Listeners belong to the player instance, so they are attached again to each new player.
        setupPlayerListener();
        // isPlayVideo must be non-null. The new player is attached to videoView only when it is
        // false.
        if (!isPlayVideo) {
            videoView.setPlayer(playerSearch);
            videoView.setVisibility(View.VISIBLE);
        }
        mDrmPlayerLayout.setVisibility(View.GONE);
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(requireContext());
        // The type is inferred from the URL: a path ending in .m3u8 is played as HLS, and files
        // such as .mp4 play progressively. Other inferred types (DASH, SmoothStreaming, RTSP) get
        // no source.
        int contentType = Util.inferContentType(Uri.parse(url));
        if (contentType == C.CONTENT_TYPE_HLS) {
            HlsMediaSource source = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            playerSearch.a(source);
        } else if (contentType == C.CONTENT_TYPE_OTHER) {
            ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            playerSearch.a(source);
        }
        playerSearch.setPlayWhenReady(true);
        StringUtility.isNullOrEmpty(url);
    }

    /**
     * Swipe-to-dismiss, in either direction, hides both players and stops playback, except in
     * fullscreen.
     */
    private void leftToRight() {
        if (mExoPlayerFullscreen) {
            return;//if under full screen do not impact
        }
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
        stopVideo();
    }


    private void rightToLeft() {
        if (mExoPlayerFullscreen) {
            return;//if under full screen do not impact
        }
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
        stopVideo();
    }




}
