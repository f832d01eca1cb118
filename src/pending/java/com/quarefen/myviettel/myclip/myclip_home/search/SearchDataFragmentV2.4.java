package com.quarefen.myviettel.myclip.myclip_home.search;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.dialog.CustomDialog;
import com.obtevo.dialog.DialogEventInterface;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.myclip_home.model.search.GameSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.HotTagResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.VideoSearchResponse;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.android.material.chip.ChipGroup;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragmentV2 extends Fragment implements ConnectionListener {
    /**
     * Static, so the fullscreen flag is shared by every instance of this fragment and outlives any
     * single instance within the process.
     */
    public static boolean mExoPlayerFullscreen;
    ArrayList<String> lstHistoryGameSearch = new ArrayList<>();
    ArrayList<String> lstHistoryVideoSearch = new ArrayList<>();
    ArrayList<String> listHistoryCommunity = new ArrayList<>();
    ImageView backIv;
    LinearLayout llNoData;
    LinearLayout llHotSearch;
    ConstraintLayout clToolbar;
    NestedScrollView clContent;
    LinearLayout clSearchContent;
    LinearLayout layoutSearchFilm;
    LinearLayout layoutSearchVideoGame;
    LinearLayout llBottomControl;
    TextView tv_ketquatimkiem;
    TextView mCurrentTime;
    RelativeLayout miniPlayer;
    EditText edSearch;
    ImageView mPlayPauseButton;
    ImageView ivPlayPauseMini;
    ImageView ivPlayerNext;
    ImageView ivPlayerPrev;
    AppCompatImageView imvFullscreenMinimize;
    AppCompatImageView imvFullscreenVideo;
    AppCompatImageView imvVolumeVideo1;
    AppCompatImageView imvVolumeVideoFullscreen1;
    SimpleExoPlayer playerSearch;
    private Popup mPopup;
    private int typeSearch = 0;
    private DetailPhim filmSelected;
    private String categoryID = "";
    public Boolean isVideo;
    private boolean isAllowShowPopup;
    private VideoPlaybackHandler videoPlaybackHandler;
    private int bufferProgress;
    private boolean useDrm;
    CustomDialog dialog;
    DialogEventInterface dialogEventInterface;
    TextView tvHot;
    TextView tvHistory;
    ChipGroup chipGroup;
    RecyclerView rvSearchFocus;
    RecyclerView rvSearchResult;
    ImageView btnPlayPauseMini;
    ImageView btnSmallPlayPause;
    DraggableView draggableView;
    private int currentVolume;

    private void displayVideoPopup() {

        // isVideo must be set before this runs; as a Boolean it is unboxed here, and a null value
        // throws.
        if (isVideo) {
            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
        } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
        }

        // Both play controls are reset to the play icon before any popup decision, even when no
        // popup is shown.
        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);

        if (!Utils.isNullOrEmpty(mPopup)) {

            // DRM content takes precedence over the popup type: a fixed notice with a single
            // confirm button replaces the register, buy and watch handling.
            if (useDrm) {
                dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao),"Để tiếp tục xem phim mời Quý khách vào 5DMAX.","","",0,3,dialogEventInterface, getString(R.string.dong_y), "");
            } else if (mPopup.type != null) {

                switch (mPopup.type) {
                    case "register":
                        dialog = new CustomDialog(getActivity(), getString(R.string.dang_ky), mPopup.messageInvite, "", "", 0, -1, dialogEventInterface, getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                        break;

                    case "buy":
                        // The note is appended to the invite text with no separator, so "A" plus
                        // "B" gives "AB".
                        if (mPopup.messageNote != null && !mPopup.messageNote.equals("")) {
                            dialog = new CustomDialog(getActivity(), getString(R.string.mua_le_my_clip), mPopup.messageInvite + mPopup.messageNote, "", "", 0, -1, dialogEventInterface, getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                        } else {
                            dialog = new CustomDialog(getActivity(), getString(R.string.mua_le_my_clip), mPopup.messageInvite, "", "", 0, -1, dialogEventInterface, getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                        }
                        break;
                    // "watch" and "message" share one informational dialog with only a confirm
                    // button.
                    case "watch":
                    case "message":
                        dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao), mPopup.message, "", "", 0, 3, dialogEventInterface, getString(R.string.dong_y), "");
                        break;

                }

            }

            // The dialog is shown only when one exists, is not already on screen, and popups are
            // currently allowed. The field is never reset here, so a popup type that matches no
            // case leaves whatever dialog an earlier call built, and that dialog can be shown
            // again.
            if (Utils.isNullOrEmpty(dialog) || dialog.isShowing() || !isAllowShowPopup) {
                return;
            }

            dialog.show();
        }
    }

    /**
     * Static accessors like this one take the instance explicitly, so code outside the class can
     * reach its private fields.
     */
    public static int getTypeSearch(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.typeSearch;
    }

    public static boolean isUseDrm(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.useDrm;
    }

    /**
     * Hides only the back button and the toolbar; the player controls are left alone.
     */
    private void fullScreen() {
        {
            backIv.setVisibility(View.GONE);
            clToolbar.setVisibility(View.GONE);
        }
    }

    public static VideoPlaybackHandler getVideoPlaybackHandler(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.videoPlaybackHandler;
    }

    private int getActionBarSize() {
        // Reads the theme's actionBarSize in pixels. getDimension returns 0 when the attribute is
        // absent, and the cast truncates the value, so 56.7 becomes 56.
        TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.actionBarSize
        });
        int actionBarSize = (int) styledAttributes.getDimension(0, 0);
        return actionBarSize;
    }

    //Search game
    private void getGameSearch(String keyword) {
        // No progress dialog is shown while the player is fullscreen; the later dismiss calls run
        // either way.
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.searchGameByName(UserModel.loadData(getActivity()).getToken(), keyword, new CommonCallback<GameSearchResponse>(getActivity()) {
            @Override
            public void onError(Call<GameSearchResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<GameSearchResponse> call, Response<GameSearchResponse> response) {
                super.onSuccess(call, response);
                // Results are cleared before the response is checked, so an empty response leaves
                // no entries from the previous search.
                SearchDataFragmentV2.getLstDataSearch(SearchDataFragmentV2.this).clear();
                if (response != null && response.body().data.size() != 0) {
                    rvSearchResult.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                    // The list holds at most one element: the whole response object, not the
                    // individual results.
                    SearchDataFragmentV2.getLstDataSearch(SearchDataFragmentV2.this).add(response.body());
                    SearchDataFragmentV2.getSearchDataAdapter(SearchDataFragmentV2.this).notifyDataSetChanged();
                    DialogUtils.dismissProgressDialog();
                } else {
                    rvSearchResult.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    tv_ketquatimkiem.setVisibility(View.GONE);

                }
                //Lưu tin tím kiếm game
                SearchDataFragmentV2.callSaveSearchData(SearchDataFragmentV2.this, edSearch.getText().toString(), lstHistoryGameSearch, "LIST_GAME_SEARCH");
                // History is saved whether or not the search found anything. It uses the current
                // text of the search box rather than the keyword argument.
                SearchDataFragmentV2.callSaveSearchDataToCommunity(SearchDataFragmentV2.this, edSearch.getText().toString(), listHistoryCommunity);
                SearchDataFragmentV2.getHistorySearchFocusAdapter(SearchDataFragmentV2.this).notifyDataSetChanged();
                SearchDataFragmentV2.getHistorySearchAdapter(SearchDataFragmentV2.this).notifyDataSetChanged();
                // Hides the suggestion list, shows the content area and drops focus from the
                // search box, which ends the input state.
                rvSearchFocus.setVisibility(View.GONE);
                clContent.setVisibility(View.VISIBLE);
                edSearch.clearFocus();
            }
        });
    }

    private void getHotTag(String keyword) {
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }

        NetWorkController.getHotTag(UserModel.loadData(getActivity()).getToken(), keyword, new CommonCallback<HotTagResponse>(getActivity()) {
            @Override
            public void onError(Call<HotTagResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<HotTagResponse> call, Response<HotTagResponse> response) {
                super.onSuccess(call, response);
                // Hot tags are applied only when a body exists and its error code is 0; otherwise
                // the chips and their visibility stay as they were.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                    DialogUtils.dismissProgressDialog();
                    if (response.body().getData().size() > 0) {
                        llHotSearch.setVisibility(View.VISIBLE);
                        chipGroup.setVisibility(View.VISIBLE);
                        // The tag list is replaced, not merged. A chip is then added for each tag,
                        // but chipGroup is not cleared here, so new chips go after any already
                        // present.
                        SearchDataFragmentV2.getHotTags(SearchDataFragmentV2.this).clear();
                        SearchDataFragmentV2.getHotTags(SearchDataFragmentV2.this).addAll(response.body().getData());
                        for (String tag : (ArrayList<String>) SearchDataFragmentV2.getHotTags(SearchDataFragmentV2.this)) {
                            SearchDataFragmentV2.addChip(SearchDataFragmentV2.this, tag);
                        }
                    } else {
                        llHotSearch.setVisibility(View.GONE);
                        chipGroup.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void getMyClipInvite() {
        NetWorkController.getMyClipInvite(UserModel.loadData(getActivity()).getToken(), categoryID,
                new SearchDataFragmentV2InviteCallback(this, getActivity()));
    }

    /**
     * The categoryID parameter shadows the field of the same name; this method uses the parameter.
     */
    private void getVideoSearch(String keyword, String categoryID) {
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.searchVideoByName(UserModel.loadData(getActivity()).getToken(), categoryID, keyword, new CommonCallback<VideoSearchResponse>(getActivity()) {
            @Override
            public void onError(Call<VideoSearchResponse> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<VideoSearchResponse> call, Response<VideoSearchResponse> response) {
                super.onSuccess(call, response);
                SearchDataFragmentV2.getLstDataSearch(SearchDataFragmentV2.this).clear();
                if (response != null && response.body().getData().size() != 0) {
                    rvSearchResult.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                    SearchDataFragmentV2.getLstDataSearch(SearchDataFragmentV2.this).add(response.body());
                    SearchDataFragmentV2.getSearchDataAdapter(SearchDataFragmentV2.this).notifyDataSetChanged();
                    DialogUtils.dismissProgressDialog();

                    //Xử lý không hiển thị popup khi tìm kiếm -- [start]
                    if (draggableView.getVisibility() == View.VISIBLE) {
                        miniPlayer.setVisibility(View.VISIBLE);
                    }
                    //Xử lý không hiển thị popup khi tìm kiếm -- [end]


                } else {
                    rvSearchResult.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    tv_ketquatimkiem.setVisibility(View.GONE);

                }
                //Lưu tin tím kiếm video
                SearchDataFragmentV2.callSaveSearchData(SearchDataFragmentV2.this, edSearch.getText().toString(), lstHistoryVideoSearch, "LIST_VIDEO_SEARCH");
                SearchDataFragmentV2.callSaveSearchDataToCommunity(SearchDataFragmentV2.this, edSearch.getText().toString(), listHistoryCommunity);
                SearchDataFragmentV2.getHistorySearchFocusAdapter(SearchDataFragmentV2.this).notifyDataSetChanged();
                SearchDataFragmentV2.getHistorySearchAdapter(SearchDataFragmentV2.this).notifyDataSetChanged();
                rvSearchFocus.setVisibility(View.GONE);
                clContent.setVisibility(View.VISIBLE);
                edSearch.clearFocus();
            }
        });
    }

    private void goToGame(String urlGameName, String urlGame) {
        // A null or empty URL shows a generic error toast and opens nothing.
        if (!Utils.isNullOrEmpty(urlGame)) {
            UtilsTTC.trackingFirebase("play_game");
            // Tracking errors are caught and printed, so they never stop the game screen from
            // opening.
            try {
                TrackingData eventData = new TrackingData();
                eventData.a = "TRACK_EVENT_WINDOW_OPEN";
                eventData.b = "MAN_HINH_GIAI_TRI";
                eventData.c = "GIAI_TRI";
                EventData event = new EventData();
                event.c = "PLAY_GAME";
                event.b = urlGameName;
                eventData.e = event;
                ApplicationController.getInstance().sendTrackingEvent(eventData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(getActivity(), GameWebViewActivity.class);
            // The game screen reads the URL and name under the keys defined by
            // GameByCategoryIdFragment.
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, urlGame);
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, urlGameName);
            startActivity(intent);
        } else {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
        }
    }

    public static void resetBufferProgress(SearchDataFragmentV2 searchDataFragmentV2) {
        searchDataFragmentV2.bufferProgress = 0;
    }

    private void handleFullscreenVideo() {
        // This acts as a toggle on the static flag. Entering fullscreen opens the dialog first and
        // then switches both icons to minimize. Leaving it restores both icons before the dialog
        // closes.
        if (!mExoPlayerFullscreen) {
            openFullscreenDialog();
            imvFullscreenVideo.setImageResource(R.drawable.ic_myclip_minimize_v5);
            imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_minimize_v5);
        } else {
            imvFullscreenVideo.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            closeFullscreenDialog();
        }
    }

    private void handleVolumeOnOff() {
        // Mute state lives in the selected flags of the two volume icons, which are always set
        // together. If either one is selected, the next tap unmutes back to currentVolume.
        if (!imvVolumeVideo1.isSelected() && !imvVolumeVideoFullscreen1.isSelected()) {
            imvVolumeVideo1.setSelected(true);
            imvVolumeVideoFullscreen1.setSelected(true);
            playerSearch.setVolume(0);
        } else {
            imvVolumeVideo1.setSelected(false);
            imvVolumeVideoFullscreen1.setSelected(false);
            playerSearch.setVolume(currentVolume);
        }
    }

    /**
     * Hides the back button and every playback control, including the bottom control bar.
     */
    private void hideIconControl() {
        backIv.setVisibility(View.GONE);
        mPlayPauseButton.setVisibility(View.GONE);
        ivPlayPauseMini.setVisibility(View.GONE);
        ivPlayerNext.setVisibility(View.GONE);
        ivPlayerPrev.setVisibility(View.GONE);
        mCurrentTime.setVisibility(View.GONE);
        llBottomControl.setVisibility(View.GONE);
    }

    public static void forwardInitViewClick(SearchDataFragmentV2 searchDataFragmentV2, View v) {
        searchDataFragmentV2.onInitViewClick(v);
    }

    public static void setFilmSelected(SearchDataFragmentV2 searchDataFragmentV2, DetailPhim detailPhim) {
        searchDataFragmentV2.filmSelected = detailPhim;
    }

    private void initBackgroundCoclor(int typeSearch) {
        if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            clSearchContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_FBFBFB));
            clContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_FBFBFB));
            layoutSearchFilm.setVisibility(View.INVISIBLE);
            layoutSearchVideoGame.setVisibility(View.VISIBLE);
            tvHot.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextSearchVideo));
            tvHistory.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextSearchVideo));
            tv_ketquatimkiem.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextSearchVideo));
            Window window = getActivity().getWindow();
            // The system-bar flag must be set and the translucent flag cleared for
            // setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        } else {
            clSearchContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_FBFBFB));
            clContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_FBFBFB));
            layoutSearchFilm.setVisibility(View.INVISIBLE);
            layoutSearchVideoGame.setVisibility(View.VISIBLE);
            tvHot.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextSearchVideo));
            tvHistory.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextSearchVideo));
            tv_ketquatimkiem.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextSearchVideo));
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));

        }
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // This overrides the status bar colour set above. Only SEARCHPHIM ends up with
        // backgroundPhims; every other type gets the default app colour.
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.backgroundPhims));
        } else requireActivity().getWindow().setStatusBarColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
    }
}
