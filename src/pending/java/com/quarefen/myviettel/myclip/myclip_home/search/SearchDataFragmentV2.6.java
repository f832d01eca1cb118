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
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.HistorySearchAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.SearchDataAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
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
 * Fragment for searching videos, games, films and community content, with a draggable player that
 * can be minimized or shown fullscreen.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragmentV2 extends Fragment implements ConnectionListener {

    DraggableView draggableView;
    EditText edSearch;
    ImageView ivClearTextSearch;
    RelativeLayout miniPlayer;
    PlayerView videoViewVideo;
    TextView tv_ketquatimkiem;
    NestedScrollView clContent, viewBottom;
    RecyclerView rvSearchFocus;
    AppCompatImageView btnBack;
    LinearLayout llHistorySearch, llDeleteHistory, layoutVolumeFullScreenVideo1;
    RecyclerView rvHistorySearch;
    private SearchDataAdapter searchDataAdapter;
    private ArrayList<Model> lstDataSearch = new ArrayList<>();
    private SharedPref sharedPref = SharedPref.getInstance(getActivity());
    VideoByCategoryViewModel modelSearch;
    LinearLayout layoutVolumeVideo, layoutVolumeVideo1, layoutVolumeVideoFullScreen;
    AppCompatImageView imageMinimizeVideo;
    ImageView imMinimizeVideo;
    ArrayList<String> lstHistoryGameSearch = new ArrayList<>();
    ArrayList<String> lstHistoryVideoSearch = new ArrayList<>();
    ArrayList<String> lstHistoryPhimSearch = new ArrayList<>();
    ImageView ivPlayerNext, backIv, ivSearchDetail;
    SimpleExoPlayer playerSearch;
    private HistorySearchAdapter historySearchAdapter;
    private HistorySearchAdapter historySearchFocusAdapter;
    LinearLayout layoutTitleVideo;
    AppCompatImageView imvFullscreenMinimize, imvFullscreenVideo;
    ConstraintLayout clToolbar;
    View viewPaddingLeft;
    /**
     * Static, so every instance of this fragment shares one fullscreen flag; leftToRight checks it
     * before dismissing the player.
     */
    public static boolean mExoPlayerFullscreen = false;
    private Boolean isFirstVideo;
    private Boolean isJustPevious;
    private Boolean isMinimized;
    private Boolean isCallingApi;
    /**
     * Compared against SearchTypeEnum values; any value that is not film, video or game is handled
     * as community search.
     */
    private int typeSearch = 0;
    private boolean isAllowShowPopup;
    TextView description;
    private String categoryID = "";
    private SharedPreferences prefs;
    private boolean isDeepLink;

    ArrayList<String> listHistoryCommunity = new ArrayList<>();

    /**
     * A NameNotFoundException from getPackageInfo means the package is not installed, so it is
     * reported as false rather than thrown.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    private void itemClickFunction() {
        btnBack.setOnClickListener(this::onBackClicked);
        ivClearTextSearch.setOnClickListener(this::onClearSearchClicked);

        // beforeTextChanged sees the text before the edit, while onTextChanged and
        // afterTextChanged see the new text, so the label visibility below depends on both the old
        // and the new content.
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() > 0) {
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                } else {
                    tv_ketquatimkiem.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field holds text.
                if (s.length() > 0) {
                    ivClearTextSearch.setVisibility(View.VISIBLE);
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                } else {
                    ivClearTextSearch.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                }
            }
        });

        edSearch.setOnEditorActionListener(this::onSearchEditorAction);
        llDeleteHistory.setOnClickListener(this::onDeleteHistoryClicked);
        ivSearchDetail.setOnClickListener(this::onCloseSearchClicked);
    }

    /**
     * Empties the query, refocuses the field with the keyboard up, pauses the mini player, then
     * shows saved history for the current type, or the normal content when none is saved.
     */
    private void ivClearTextSearchClick(String typeSearchHistory) {
        edSearch.setText("");

        edSearch.requestFocus();
        com.sellania.myviettelV2.util.Utils.showKeyboard(getActivity(), edSearch);

        miniPlayer.setVisibility(View.GONE);
        playerSearch.setPlayWhenReady(false);

        // The branch follows the typeSearch field; the argument only chooses which stored history
        // list is read.
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            lstHistoryPhimSearch.clear();
            // History is stored per customer under the customer id followed by the type key, e.g.
            // id 42 with "LIST_PHIM_SEARCH" reads "42LIST_PHIM_SEARCH".
            lstHistoryPhimSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + typeSearchHistory));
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
            lstHistoryVideoSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + typeSearchHistory));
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

        } else if (typeSearch == SearchTypeEnum.SEARCHGAME.typeSearch) {
            lstHistoryGameSearch.clear();
            lstHistoryGameSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + typeSearchHistory));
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
        } else {
            listHistoryCommunity.clear();
            listHistoryCommunity.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + typeSearchHistory));
            if (listHistoryCommunity.size() >= 1 && listHistoryCommunity != null) {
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

        // The history lists were refilled in place, so both adapters are refreshed afterwards.
        historySearchFocusAdapter.notifyDataSetChanged();
        historySearchAdapter.notifyDataSetChanged();
    }


    /**
     * Setting the text also triggers the TextWatcher. Only video and game searches run; film and
     * community chips just fill the field.
     */
    private void onChipSelected(Chip chip, View view) {
        edSearch.setText(chip.getText());
        if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            getVideoSearch(edSearch.getText().toString(), categoryID);
        } else if (typeSearch == SearchTypeEnum.SEARCHGAME.typeSearch) {
            getGameSearch(edSearch.getText().toString());
        }
    }

    /**
     * The view's selected state doubles as the expanded flag; 100 lines acts as "show all", and 1
     * line collapses the description.
     */
    private void toggleDescriptionLines(View view) {
        if (!view.isSelected()) {
            view.setSelected(true);
            description.setMaxLines(100);
        } else {
            view.setSelected(false);
            description.setMaxLines(1);
        }
    }

    // Opens the installed app, else its store page (market link first, web link as fallback)
    private void launchAppOrStore(String packageName, View view) {
        try {
            Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
            // getLaunchIntentForPackage returns null when the package is missing or has no
            // launcher activity, so the store page opens instead.
            if (launchIntent == null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                getContext().startActivity(intent);
                return;
            }
            try {
                // setFlags replaces whatever flags the launch intent already carried.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                getContext().startActivity(launchIntent);
            } catch (Exception e) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                getContext().startActivity(intent);
            }
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            getContext().startActivity(intent);
        }
    }

    private void onDetailAutoPlayToggled(CompoundButton buttonView, boolean isChecked) {
        // commit() writes synchronously, so the new auto-play value is stored before
        // setupPlayerListener runs.
        this.prefs.edit().putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, isChecked).commit();
        setupPlayerListener();
    }

    private void onDetailAutoPlayToggled2(CompoundButton buttonView, boolean isChecked) {
        this.prefs.edit().putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, isChecked).commit();
        setupPlayerListener();
    }

    private void onInitVolumeTapped(View view) {
        handleVolumeOnOff();
    }

    private void onInitVolumeTapped2(View view) {
        handleVolumeOnOff();
    }

    /**
     * The height argument is not used; the history list itself is passed instead.
     */
    private void onVideoHistoryHeight(int height) {
        setHeightRvHistory(lstHistoryVideoSearch);
    }

    private void onGameHistoryHeight(int height) {
        setHeightRvHistory(lstHistoryGameSearch);
    }

    private void onCommunityHistoryHeight(int height) {
        setHeightRvHistory(listHistoryCommunity);
    }

    private void onInitAutoPlayToggled(CompoundButton buttonView, boolean isChecked) {
        this.prefs.edit().putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, isChecked).commit();
        setupPlayerListener();
    }

    /**
     * Does nothing without a view model or a current selection. The player is stopped before the
     * next video is selected so the old one does not keep playing.
     */
    private void playNextVideoSelected(VideoDetailResult.NextVideo nextVideo) {
        if (modelSearch == null) {
            return;
        }

        if (modelSearch.getSelected().getValue() == null) {
            return;
        }

        VideoLiveData obj = new VideoLiveData(nextVideo.getId(), categoryID, "MOSTTRENDING");
        obj.video = true;
        playerSearch.stop();
        modelSearch.select(obj);
    }

    private void onBackClicked(View view) {
        btnBackClick();
    }

    /**
     * These key strings must match the ones used in onDeleteHistoryClicked, or clearing and
     * deleting would work on different stored lists.
     */
    private void onClearSearchClicked(View view) {
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            ivClearTextSearchClick("LIST_PHIM_SEARCH");
        } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            ivClearTextSearchClick("LIST_VIDEO_SEARCH");
        } else if (typeSearch == SearchTypeEnum.SEARCHGAME.typeSearch) {
            ivClearTextSearchClick("LIST_GAME_SEARCH");
        } else {
            ivClearTextSearchClick("ALL_IN_SEARCH_COMMUNITY");
        }

    }

    private boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Whitespace-only input counts as empty: a toast is shown and no search runs. The
            // action is still reported as handled.
            if (edSearch.getText().toString().trim().equals("")) {
                com.sellania.myviettel.util.Toast.showToast(getContext(), getString(R.string.emptySearch));

            } else {
                // The minimized player is hidden, paused and closed before the results load.
                miniPlayer.setVisibility(View.GONE);
                pauseVideo();
                draggableView.closeToLeft();
                this.isMinimized = false;
                if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                    getVideoSearch(edSearch.getText().toString(), categoryID);
                } else if (typeSearch == SearchTypeEnum.SEARCHGAME.typeSearch) {
                    getGameSearch(edSearch.getText().toString());
                }
            }

            return true;
        } else {
            return false;
        }
    }

    private void onDeleteHistoryClicked(View view) {
        // The search type is read when Yes is pressed, not when the dialog opens.
        NDialogConfirm dialogConfirm = new NDialogConfirm(getActivity(), getActivity().getString(R.string.delete_history_search), new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    callLlDeletehistoryClick(SearchDataFragmentV2.this, "LIST_PHIM_SEARCH", lstHistoryPhimSearch);
                } else if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                    callLlDeletehistoryClick(SearchDataFragmentV2.this, "LIST_VIDEO_SEARCH", lstHistoryVideoSearch);
                } else if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHGAME.typeSearch) {
                    callLlDeletehistoryClick(SearchDataFragmentV2.this, "LIST_GAME_SEARCH", lstHistoryGameSearch);
                } else {
                    callLlDeletehistoryClick(SearchDataFragmentV2.this, "ALL_IN_SEARCH_COMMUNITY", listHistoryCommunity);
                }
            }
        });
        dialogConfirm.setTitle("X\u00c1C NH\u1eacN");
        dialogConfirm.show();

    }

    /**
     * Hides the player, empties the results and the query, then stops and releases the player. A
     * released player cannot be prepared again.
     */
    private void onCloseSearchClicked(View view) {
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

    private void onFullscreenClicked(View view) {
        handleFullscreenVideo();
    }

    private void onFullscreenClicked2(View view) {
        handleFullscreenVideo();
    }

    private void onVolumeButtonTapped(View view) {
        handleVolumeOnOff();
    }

    private void onVolumeIconTapped(View view) {
        handleVolumeOnOff();
    }

    /**
     * The tick argument is not used; the position is returned in milliseconds.
     */
    private Long currentPlaybackPosition(Long tick) throws Exception {
        return playerSearch.getCurrentPosition();
    }

    /**
     * Swiping the player away dismisses it only outside fullscreen; in fullscreen nothing happens.
     */
    private void leftToRight() {
        if (!mExoPlayerFullscreen) {
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);
            stopVideo();
        }
    }


    /**
     * The caller's list is cleared in place, so the in-memory field is emptied along with the
     * stored copy under customer id plus key.
     */
    private void llDeletehistoryClick(ArrayList<String> listSearch, String keySearch) {
        listSearch.clear();
        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + keySearch, listSearch);
        historySearchAdapter.notifyDataSetChanged();
        llHistorySearch.setVisibility(View.GONE);
        rvHistorySearch.setVisibility(View.GONE);
    }

    private void nextEnable(boolean value) {
        ivPlayerNext.setEnabled(value);
    }


    /**
     * Switches the player to fullscreen: hides the toolbar, bottom content and portrait controls,
     * disables dragging, then forces landscape.
     */
    private void openFullscreenDialog() {
        backIv.setVisibility(View.GONE);
        draggableView.setEnabled(false);
        viewBottom.setVisibility(View.GONE);
        mExoPlayerFullscreen = true;
        viewPaddingLeft.setVisibility(View.VISIBLE);
        imvFullscreenMinimize.setVisibility(View.VISIBLE);
        imvFullscreenVideo.setVisibility(View.GONE);
        layoutTitleVideo.setVisibility(View.VISIBLE);
        layoutVolumeVideo.setVisibility(View.GONE);
        layoutVolumeVideo1.setVisibility(View.GONE);
        layoutVolumeFullScreenVideo1.setVisibility(View.VISIBLE);
        imMinimizeVideo.setVisibility(View.GONE);
        layoutVolumeVideoFullScreen.setVisibility(View.GONE);

        Display display = (getActivity()).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The width is measured before the rotation. On a 1080x2340 portrait display the top view
        // becomes 1080 px, which is the screen height once in landscape. If the display is already
        // landscape, x is the long side.
        draggableView.setTopViewHeight(size.x);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        backIv.setVisibility(View.GONE);
        // Sticky immersive mode hides the status and navigation bars; a swipe shows them only
        // briefly.
        videoViewVideo.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE

                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        imageMinimizeVideo.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
    }

}
