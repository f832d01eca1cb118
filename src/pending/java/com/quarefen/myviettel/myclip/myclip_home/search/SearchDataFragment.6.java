package com.quarefen.myviettel.myclip.myclip_home.search;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.HistorySearchAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.SearchDataAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteInfo;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.google.android.material.chip.Chip;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;

import java.util.ArrayList;

/**
 * Search screen with three modes chosen by typeSearch: film, video and a fallback mode that
 * searches games. Each mode keeps its own search history per customer in SharedPref, and results
 * can play in an embedded player inside a DraggableView. The OptIn covers media3 APIs marked
 * unstable, such as SimpleExoPlayer.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragment extends Fragment implements ConnectionListener {

    private HistorySearchAdapter historySearchFocusAdapter;
    private HistorySearchAdapter historySearchAdapter;

    private SearchDataAdapter searchDataAdapter;

    private ArrayList<Model> lstDataSearch = new ArrayList<>();

    SimpleExoPlayer playerSearch;

    LinearLayout llHistorySearch;

    RecyclerView rvHistorySearch, rvSearchFocus;

    LinearLayout llDeleteHistory;

    private SharedPref sharedPref = SharedPref.getInstance(getActivity());

    ImageView ivSearchDetail;

    ArrayList<String> lstHistoryGameSearch = new ArrayList<>();

    ArrayList<String> lstHistoryVideoSearch = new ArrayList<>();

    ArrayList<String> lstHistoryPhimSearch = new ArrayList<>();

    ImageView backIv;

    ImageView ivPlayerNext;
    View mDrmPlayerLayout;

    RelativeLayout miniPlayer;

    AppCompatImageView btnBack;

    EditText edSearch;

    TextView tv_ketquatimkiem;

    View viewLineTypePhim;

    ImageView ivClearTextSearch;

    NestedScrollView clContent, viewBottom;

    ConstraintLayout clToolbar;

    PlayerView videoView, videoViewVideo;

    TextView description;

    /**
     * Compared against SearchTypeEnum values; any value other than the film or video type is
     * handled as a game search.
     */
    private int typeSearch = 0;

    ImageView btnSmallPlayPause, btnSmallPlayPauseNew, btnPlayPauseMini, btnSmallNextNew;

    AppCompatImageView imageMinimize, imageMinimizeVideo;

    private String categoryID = "";

    VideoByCategoryViewModel modelSearch;

    DraggableView draggableView;

    /**
     * Static, so every instance shares it. leftToRight reads it so that a swipe does not close the
     * player while fullscreen.
     */
    public static boolean mExoPlayerFullscreen = false;

    private boolean mIsRegisterSuccess = false;

    private MyClipInviteInfo mMyClipInviteInfo;

    private Popup mPopup;

    private VideoLiveData mSelectedVideo;

    private SharedPreferences prefs;

    private Boolean isMinimized;

    private int bufferProgress;

    private Boolean playing;

    private Boolean isPlayVideo;

    private Boolean isPlayerError;

    /**
     * Asks the package manager with no flags; a NameNotFoundException is treated as not installed.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void itemClickFunction() {
        btnBack.setOnClickListener(this::handleBackClick);
        ivClearTextSearch.setOnClickListener(this::handleClearClick);

        // All three callbacks toggle the clear icon. Only beforeTextChanged, which sees the old
        // text, hides the result label and divider, so clearing "abc" to "" leaves them visible
        // until the next edit.
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivClearTextSearch.setVisibility(View.VISIBLE);
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                    viewLineTypePhim.setVisibility(View.VISIBLE);
                } else {
                    ivClearTextSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() > 0) {
                    ivClearTextSearch.setVisibility(View.VISIBLE);
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                    viewLineTypePhim.setVisibility(View.VISIBLE);
                } else {
                    ivClearTextSearch.setVisibility(View.GONE);
                    tv_ketquatimkiem.setVisibility(View.GONE);
                    viewLineTypePhim.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivClearTextSearch.setVisibility(View.VISIBLE);
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                    viewLineTypePhim.setVisibility(View.VISIBLE);
                } else {
                    ivClearTextSearch.setVisibility(View.GONE);
                }
            }
        });

        edSearch.setOnEditorActionListener(this::onEditorAction);

        llDeleteHistory.setOnClickListener(this::onDeleteHistoryClick);
        ivSearchDetail.setOnClickListener(this::onClearSearchClick);
    }


    /**
     * History is stored under the customer id plus dataName, e.g. id + "LIST_PHIM_SEARCH". It is
     * reloaded from storage each time, and the history lists replace the content only when at
     * least one entry exists.
     */
    private void ivClearTextSearchClick(String dataName) {
        edSearch.setText("");
        edSearch.requestFocus();
        com.sellania.myviettelV2.util.Utils.showKeyboard(getActivity(), edSearch);
        miniPlayer.setVisibility(View.GONE);
        // Clearing the text pauses playback without stopping the player.
        playerSearch.setPlayWhenReady(false);
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            lstHistoryPhimSearch.clear();
            lstHistoryPhimSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + dataName));
            if (lstHistoryPhimSearch.size() >= 1 && lstHistoryPhimSearch != null) {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
                rvSearchFocus.setVisibility(View.VISIBLE);
                clContent.setVisibility(View.GONE);
            } else {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
                rvSearchFocus.setVisibility(View.GONE);
                clContent.setVisibility(View.VISIBLE);
            }

        } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            lstHistoryVideoSearch.clear();
            lstHistoryVideoSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + dataName));
            if (lstHistoryVideoSearch.size() >= 1 && lstHistoryVideoSearch != null) {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
                rvSearchFocus.setVisibility(View.VISIBLE);
                clContent.setVisibility(View.GONE);
            } else {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
                rvSearchFocus.setVisibility(View.GONE);
                clContent.setVisibility(View.VISIBLE);
            }
        } else {
            lstHistoryGameSearch.clear();
            lstHistoryGameSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + dataName));
            if (lstHistoryGameSearch.size() >= 1 && lstHistoryGameSearch != null) {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
                rvSearchFocus.setVisibility(View.VISIBLE);
                clContent.setVisibility(View.GONE);
            } else {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
                rvSearchFocus.setVisibility(View.GONE);
                clContent.setVisibility(View.VISIBLE);
            }
        }
        historySearchFocusAdapter.notifyDataSetChanged();
        historySearchAdapter.notifyDataSetChanged();
    }

    /**
     * The search reads the text back from the field after setting it, so it uses the same string
     * the chip shows.
     */
    private void onChipClicked(Chip chip, View v) {
        edSearch.setText(chip.getText());

        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            getPhimSearch(edSearch.getText().toString(), categoryID);
        } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            getVideoSearch(edSearch.getText().toString(), categoryID);
        } else {
            getGameSearch(edSearch.getText().toString());
        }
    }

    private void onDescriptionToggled(View v) {

        // The selected state records whether the description is expanded: 100 lines when expanded,
        // 1 when collapsed.
        if (!v.isSelected()) {
            v.setSelected(true);
            description.setMaxLines(100);
        } else {
            v.setSelected(false);
            description.setMaxLines(1);
        }
    }

    private void openAppOrStore(final String packageName, View view) {
        try {
            Intent appIntent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
            if (appIntent != null) {
                try {
                    // NEW_TASK starts the other app in its own task rather than on top of this
                    // one.
                    appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    getContext().startActivity(appIntent);
                } catch (Exception e1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                    getContext().startActivity(intent);
                }

            } else
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));

        } catch (ActivityNotFoundException anfe) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));

        }
    }

    /**
     * commit() writes synchronously, so the auto-play value is stored before setupPlayerListener
     * runs.
     */
    private void onDetailAutoPlayToggledSecond(CompoundButton b, boolean isChecked) {
        prefs
                .edit()
                .putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, isChecked)
                .commit();
        setupPlayerListener();

    }

    private void onDetailAutoPlayToggled(CompoundButton b, boolean isChecked) {
        prefs
                .edit()
                .putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, isChecked)
                .commit();
        setupPlayerListener();
    }

    private void onInitAutoPlaySwitched(CompoundButton b, boolean isChecked) {
        prefs
                .edit()
                .putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, isChecked)
                .commit();
        setupPlayerListener();
    }

    /**
     * Acts only while a video is already selected. The next video keeps the current categoryID and
     * is tagged "MOSTTRENDING".
     */
    private void selectNextVideo(VideoDetailResult.NextVideo parameter) {
        if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
            VideoLiveData selected = new VideoLiveData(
                    parameter.getId(),
                    categoryID, "MOSTTRENDING"
            );
            selected.video = true;
            // Stop the current stream before selecting, so it does not keep playing while the next
            // one loads.
            playerSearch.stop();
            modelSearch.select(selected);
        }
    }

    private void handleBackClick(View v) {
        btnBackClick();
    }

    private void handleClearClick(View v) {
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            ivClearTextSearchClick("LIST_PHIM_SEARCH");

        } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            ivClearTextSearchClick("LIST_VIDEO_SEARCH");

        } else {
            ivClearTextSearchClick("LIST_GAME_SEARCH");


        }
    }

    /**
     * Handles only the search IME action. Blank or whitespace-only input shows a toast but still
     * returns true, so the action is consumed. Other actions return false and fall through to
     * default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (edSearch.getText().toString().trim().equals("")) {
                com.sellania.myviettel.util.Toast.showToast(getContext(), getString(R.string.emptySearch));
            } else {

                // Hide and dismiss any playing video before new results replace the list.
                miniPlayer.setVisibility(View.GONE);
                pauseVideo();
                draggableView.closeToLeft();
                isMinimized = false;

                if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    getPhimSearch(edSearch.getText().toString(), categoryID);
                } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                    getVideoSearch(edSearch.getText().toString(), categoryID);
                } else {
                    getGameSearch(edSearch.getText().toString());
                }
            }
            return true;
        }
        return false;
    }

    /**
     * History is deleted only after the user confirms in the dialog.
     */
    private void onDeleteHistoryClick(View view) {
        String message = getActivity().getString(R.string.delete_history_search);
        NDialogConfirm dialog = new NDialogConfirm(getActivity(), message, new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    llDeletehistoryClick(lstHistoryPhimSearch, "LIST_PHIM_SEARCH");

                } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                    llDeletehistoryClick(lstHistoryVideoSearch, "LIST_VIDEO_SEARCH");

                } else {
                    llDeletehistoryClick(lstHistoryGameSearch, "LIST_GAME_SEARCH");

                }
            }
        });

        dialog.setTitle("XÁC NHẬN");
        dialog.show();

    }


    /**
     * Also clears the result list. Setting empty text afterwards fires the text watcher.
     */
    private void onClearSearchClick(View v) {
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
        playerSearch.stop();
        lstDataSearch.clear();
        searchDataAdapter.notifyDataSetChanged();
        edSearch.setText("");
    }

    private Long currentPositionOf(Long l) throws Exception {
        return playerSearch.getCurrentPosition();
    }

    /**
     * Swipe-away dismissal; ignored while fullscreen.
     */
    private void leftToRight() {
        if (!mExoPlayerFullscreen) {
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);
            stopVideo();
        }
    }

    /**
     * The parameter shadows the results field: it is one mode's history list. An empty list is
     * written back under the per-customer key.
     */
    private void llDeletehistoryClick(ArrayList<String> lstDataSearch, String dataName) {
        lstDataSearch.clear();
        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + dataName, lstDataSearch);
        historySearchAdapter.notifyDataSetChanged();
        llHistorySearch.setVisibility(View.GONE);
        rvHistorySearch.setVisibility(View.GONE);
    }

    /**
     * Applies to both the full-size and mini next buttons.
     */
    private void nextEnable(boolean enable) {
        ivPlayerNext.setEnabled(enable);
        btnSmallNextNew.setEnabled(enable);
    }

    /**
     * Enters fullscreen: dragging is disabled, the bottom panel and toolbar are hidden, and the
     * static flag is set.
     */
    private void openFullscreenDialog() {
        backIv.setVisibility(View.GONE);
        draggableView.setEnabled(false);
        viewBottom.setVisibility(View.GONE);
        mExoPlayerFullscreen = true;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The width is read before the landscape request takes effect. Once rotated, that width
        // becomes the screen height, e.g. 1080 on a 1080x2340 display, so the top view fills the
        // height.
        draggableView.setTopViewHeight(size.x);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        backIv.setVisibility(View.GONE);
        // Immersive flags go on both player views, since either one may hold the player.
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );

        videoViewVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        imageMinimize.setVisibility(View.GONE);
        imageMinimizeVideo.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
    }

    /**
     * Safe when no player exists; stopObserve runs either way.
     */
    private void pauseVideo() {
        if (playerSearch != null) {
            playerSearch.setPlayWhenReady(false);
        }
        stopObserve();
    }


    /**
     * Builds a fresh player for every URL. playerSearch must be non-null on entry, and isPlayVideo
     * must be set first because it is unboxed below.
     */
    private void playVideo(String url, boolean ads) {
        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        // Icons and buffer progress are reset so the new stream starts from a playing, unbuffered
        // state.
        bufferProgress = 0;
        draggableView.setVisibility(View.VISIBLE);
        draggableView.maximize();

        // The old instance is stopped before the field is reassigned to the new one.
        playerSearch.stop();

        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
        builder.setTrackSelector(new DefaultTrackSelector(requireContext()));
        playerSearch = builder.build();
        // Listeners are attached after build so they bind to the new instance.
        setupPlayerListener();

        // Video mode uses videoViewVideo; the other mode uses videoView and hides videoViewVideo.
        if (isPlayVideo) {
            videoViewVideo.setPlayer(playerSearch);
            videoViewVideo.setVisibility(View.VISIBLE);
        } else {
            videoView.setPlayer(playerSearch);
            videoView.setVisibility(View.VISIBLE);
            videoViewVideo.setVisibility(View.GONE);
        }

        mDrmPlayerLayout.setVisibility(View.GONE);
        // This is the MediaSource representing the media to be played.

        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(requireContext());
        MediaSource mediaSource;
        // inferContentType decides from the URL, e.g. a .m3u8 path gives HLS. Only HLS and other
        // types get a source; for any other type none is set, yet playWhenReady is still set true.
        switch (Util.inferContentType(Uri.parse(url))) {
            case C.CONTENT_TYPE_HLS:
                HlsMediaSource hlsMediaSource =
                        new HlsMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(MediaItem.fromUri(Uri.parse(url))
                                );
                playerSearch.a(hlsMediaSource);
                break;
            case C.CONTENT_TYPE_OTHER:
                mediaSource =
                        new ProgressiveMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
                playerSearch.a(mediaSource);
                break;
        }
        playerSearch.setPlayWhenReady(true);
        checkStatebtnPrevious();
        StringUtility.isBlankString(url);

    }

}
