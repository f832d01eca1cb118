package com.quarefen.myviettel.myclip.myclip_home.search;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;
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
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.dialog.CustomDialog;
import com.obtevo.dialog.DialogEventInterface;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.search.GameSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.HotTagResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.VideoSearchResponse;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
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
public class SearchDataFragment extends Fragment implements ConnectionListener {
    public Boolean isVideo;

    TextView tv_ketquatimkiem;

    EditText edSearch;


    TextView tvHistory;


    RecyclerView rvSearchResult;

    RecyclerView rvSearchFocus;


    ChipGroup chipGroup;

    NestedScrollView clContent;

    LinearLayout llNoData;

    LinearLayout clSearchContent;

    TextView tvHot;


    View viewLineTypePhim;

    LinearLayout llHotSearch;


    LinearLayout layoutSearchVideoGame;

    LinearLayout layoutSearchFilm;


    ImageView ivPlayPauseMini;

    ImageView ivPlayerNext;

    ImageView ivPlayerPrev;


    PlayerView videoView;

    ConstraintLayout clToolbar;

    LinearLayout llBottomControl;

    TextView mCurrentTime;
    ImageView mPlayPauseButton;

    ImageView backIv;

    AppCompatImageView imageMinimize;

    RelativeLayout miniPlayer;

    DraggableView draggableView;

    ImageView btnPlayPauseMini;

    ImageView btnSmallPlayPause;

    ImageView btnSmallPlayPauseNew;


    private Popup mPopup;
    ArrayList<String> lstHistoryGameSearch = new ArrayList<>();
    ArrayList<String> lstHistoryVideoSearch = new ArrayList<>();

    ArrayList<String> lstHistoryPhimSearch = new ArrayList<>();


    private String categoryID = "";
    private boolean isAllowShowPopup;
    CustomDialog dialog;
    private boolean isPauseAfterDelay = false;

    DialogEventInterface dialogEventInterface;
    private Boolean isMinimized;

    private Boolean isPhimEnd;

    private Boolean isJustPevious;
    private Boolean isFirstVideo;
    private boolean useDrm;
    /**
     * Static, so the full-screen flag is shared by every instance of this fragment and read by the
     * search methods to decide whether to show a progress dialog.
     */
    public static boolean mExoPlayerFullscreen;

    /**
     * Hides the back button, play/pause, next/previous, current time and bottom bar together so
     * the player surface shows no controls; callers show them again individually.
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


    /**
     * Only the film search gets the dark film palette and the film header; video search and any
     * other type value get the same light palette and the video/game header.
     */
    private void initBackgroundCoclor(int typeSearch){
        if(typeSearch==SearchTypeEnum.SEARCHPHIM.typeSearch){
            clSearchContent.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.backgroundPhims));
            clContent.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.backgroundPhims));
            // The film header takes the video/game header's place with GONE, so the layout
            // collapses around it; the other branches use INVISIBLE for the film header, which
            // keeps its space.
            layoutSearchFilm.setVisibility(View.VISIBLE);
            layoutSearchVideoGame.setVisibility(View.GONE);
            tvHot.setTextColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            tvHistory.setTextColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            tv_ketquatimkiem.setTextColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            viewLineTypePhim.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.view_line_phim));
        }
        else  if(typeSearch==SearchTypeEnum.SEARCHVIDEO.typeSearch){
            clSearchContent.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_FBFBFB));
            clContent.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_FBFBFB));
            layoutSearchFilm.setVisibility(View.INVISIBLE);
            layoutSearchVideoGame.setVisibility(View.VISIBLE);
            tvHot.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorTextSearchVideo));
            tvHistory.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorTextSearchVideo));
            tv_ketquatimkiem.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorTextSearchVideo));
            viewLineTypePhim.setBackgroundColor(ContextCompat.getColor(getActivity(),com.sellania.vietteldiscovery.R.color.view_line_video));

        }
        else {  clSearchContent.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_FBFBFB));
            clContent.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_FBFBFB));
            layoutSearchFilm.setVisibility(View.INVISIBLE);
            layoutSearchVideoGame.setVisibility(View.VISIBLE);
            tvHot.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorTextSearchVideo));
            tvHistory.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorTextSearchVideo));
            tv_ketquatimkiem.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorTextSearchVideo));
            viewLineTypePhim.setBackgroundColor(ContextCompat.getColor(getActivity(),com.sellania.vietteldiscovery.R.color.view_line_video));

        }

    }
    /**
     * Immersive sticky hides the status and navigation bars; a swipe brings them back briefly, and
     * they hide again on their own. The toolbar and minimize button are hidden so only the video
     * fills the screen.
     */
    private void fullScreen() {
        backIv.setVisibility(View.GONE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        imageMinimize.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
    }

    /**
     * Returns the theme's action bar height in pixels, or 0 when the theme does not define it.
     */
    private int getActionBarSize() {
        final TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize});
        int actionBarSize = (int) styledAttributes.getDimension(0, 0);
        return actionBarSize;
    }

    /**
     * isVideo is a boxed Boolean; it must be set before this runs, or unboxing it throws a
     * NullPointerException.
     */
    private void displayVideoPopup() {

        if (isVideo) {
            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
        } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);

        }
        // Both small play buttons are reset to the play icon before any popup, so playback shows
        // as stopped while the dialog is up.
        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
        btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);

        if (!Utils.isNullOrEmpty(mPopup)) {
            // With DRM content the fixed notice about continuing in 5DMAX is always used, whatever
            // popup type the server sent.
            if(useDrm){
                dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao), "Để tiếp tục xem phim mời Quý khách vào 5DMAX.",
                        "", "", 0, 3, dialogEventInterface, getString(R.string.dong_y), "");
            }else {
                // A null, empty or unrecognised type builds no new dialog, so the field keeps
                // whatever an earlier call assigned.
                if (!Utils.isNullOrEmpty(mPopup.type)) {
                    switch (mPopup.type) {
                        case "register": {
                            //Dang ky goi moi
                            dialog = new CustomDialog(getActivity(), getString(R.string.dang_ky),
                                    mPopup.messageInvite,
                                    "", "", 0, -1, dialogEventInterface,
                                    getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                        }
                        break;

                        case "buy": {
                            //Mua goi le moi Clip
                            if (mPopup.messageNote != null &&
                                    !mPopup.messageNote.equals("")) {
                                dialog = new CustomDialog(getActivity(), getString(R.string.mua_le_my_clip),
                                        mPopup.messageInvite + mPopup.messageNote,
                                        "", "", 0, -1, dialogEventInterface,
                                        getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                            } else {
                                dialog = new CustomDialog(getActivity(), getString(R.string.mua_le_my_clip),
                                        mPopup.messageInvite,
                                        "", "", 0, -1, dialogEventInterface,
                                        getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                            }
                        }
                        break;

                        // "watch" and "message" share a single-button notice that shows
                        // mPopup.message rather than the invite text.
                        case "watch":
                        case "message": {
                            //Thong bao pop up
                            dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao), mPopup.message,
                                    "", "", 0, 3, dialogEventInterface, getString(R.string.dong_y), "");
                        }
                        break;
                    }
                }

            }

            // A dialog that is already showing is not shown twice, and nothing is shown while
            // isAllowShowPopup is false.
            if (!Utils.isNullOrEmpty(dialog) && !dialog.isShowing() && isAllowShowPopup) {
                dialog.show();
            }
        }
    }

    /**
     * An empty or null url shows the generic error toast and sends no tracking event.
     */
    private void goToGame(String name, String url) {
        if (!Utils.isNullOrEmpty(url)) {
            UtilsTTC.trackingFirebase("play_game");
            // Tracking runs inside try/catch so a failure in building or sending the event never
            // stops the game from opening.
            try {
                String screen="MAN_HINH_GIAI_TRI";
                String keyFeature="GIAI_TRI";

                TrackingData trackingData = new TrackingData();
                trackingData.a = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.b = screen;
                trackingData.c = keyFeature;

                EventData eventData = new EventData();
                eventData.c = "PLAY_GAME";
                eventData.b = name;

                trackingData.e = eventData;

                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(getActivity(), GameWebViewActivity.class);
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, url);
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, name);
            startActivity(intent);
        } else {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
        }
    }

    private void getMyClipInvite() {
        // categoryID starts as an empty string, so this request sends "" until a category has been
        // set.
        NetWorkController.getMyClipInvite(UserModel.loadData(getActivity())
                .getToken(), categoryID, new SearchDataFragmentInviteCallback(this,getActivity()));
    }

    private void getVideoSearch(String categoryId, String keyword) {
        // The progress dialog is skipped while the player is full screen so it does not cover the
        // video; the callbacks still call dismiss, which then has nothing to close.
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }

        NetWorkController.searchVideoByName(UserModel.loadData(getActivity()).getToken(),
                keyword, categoryId, new CommonCallback<VideoSearchResponse>(getActivity()) {
                    @Override
                    public void onError(Call<VideoSearchResponse> call) {
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<VideoSearchResponse> call, Response<VideoSearchResponse> response) {
                        super.onSuccess(call, response);
                        // Earlier results are cleared before the body is read, so a new search
                        // never shows mixed results.
                        SearchDataFragment.getLstDataSearch(SearchDataFragment.this).clear();
                        if (response != null && response.body().getData().size() != 0) {
                            rvSearchResult.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            tv_ketquatimkiem.setVisibility(View.VISIBLE);
                            // The whole response body goes in as one Model item; the adapter gets
                            // a single entry, not one entry per result.
                            SearchDataFragment.getLstDataSearch(SearchDataFragment.this).add((Model) response.body());
                            SearchDataFragment.getSearchDataAdapter(SearchDataFragment.this).notifyDataSetChanged();


                            DialogUtils.dismissProgressDialog();
                            // The mini player comes back only if the draggable player was still
                            // open when the results arrived.
                            if (draggableView.getVisibility() == View.VISIBLE) {
                                miniPlayer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvSearchResult.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            tv_ketquatimkiem.setVisibility(View.GONE);
                        }
                        // History is saved from the current search box text, not the keyword sent
                        // in the request, under a separate key and list for each search type.
                        SearchDataFragment.callSaveSearchData(SearchDataFragment.this, edSearch.getText().toString(), lstHistoryVideoSearch, "LIST_VIDEO_SEARCH");
                        SearchDataFragment.getHistorySearchFocusAdapter(SearchDataFragment.this).notifyDataSetChanged();
                        SearchDataFragment.getHistorySearchAdapter(SearchDataFragment.this).notifyDataSetChanged();
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void getPhimSearch(String categoryId, String keyword) {

        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }

        NetWorkController.searchPhimByName(UserModel.loadData(getActivity()).getToken(),
                keyword, categoryId, new CommonCallback<PhimSearchResponse>(getActivity()) {
                    @Override
                    public void onError(Call<PhimSearchResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Call<PhimSearchResponse> call, Response<PhimSearchResponse> response) {
                        super.onSuccess(call, response);
                        SearchDataFragment.getLstDataSearch(SearchDataFragment.this).clear();
                        if (response != null && response.body().getData().size() != 0) {
                            rvSearchResult.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            tv_ketquatimkiem.setVisibility(View.VISIBLE);
                            SearchDataFragment.getLstDataSearch(SearchDataFragment.this).add((Model) response.body());
                            SearchDataFragment.getSearchDataAdapter(SearchDataFragment.this).notifyDataSetChanged();
                            DialogUtils.dismissProgressDialog();
                            if (draggableView.getVisibility() == View.VISIBLE) {
                                miniPlayer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvSearchResult.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            tv_ketquatimkiem.setVisibility(View.GONE);
                        }
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                        SearchDataFragment.callSaveSearchData(SearchDataFragment.this, edSearch.getText().toString(), lstHistoryPhimSearch, "LIST_PHIM_SEARCH");
                        SearchDataFragment.getHistorySearchFocusAdapter(SearchDataFragment.this).notifyDataSetChanged();
                        SearchDataFragment.getHistorySearchAdapter(SearchDataFragment.this).notifyDataSetChanged();
                        // The divider line is shown after film and game searches; the video search
                        // callback leaves it as it was.
                        viewLineTypePhim.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void getHotTag(String categoryId) {
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }


        NetWorkController.getHotTag(UserModel.loadData(getActivity()).getToken(),
                categoryId, new CommonCallback<HotTagResponse>(getActivity()) {
                    @Override
                    public void onError(Call<HotTagResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Call<HotTagResponse> call, Response<HotTagResponse> response) {
                        super.onSuccess(call, response);
                        // Hot tags are applied only when a body is present and its error code is
                        // 0. Any other code leaves the tag area unchanged and the progress dialog
                        // open.
                        if (response != null && response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                DialogUtils.dismissProgressDialog();
                                if (response.body().getData().size() > 0) {
                                    llHotSearch.setVisibility(View.VISIBLE);
                                    chipGroup.setVisibility(View.VISIBLE);
                                    // The tag list is emptied before the new tags are added, so
                                    // repeated calls do not accumulate entries in the list.
                                    SearchDataFragment.getHotTags(SearchDataFragment.this).clear();
                                    SearchDataFragment.getHotTags(SearchDataFragment.this).addAll(response.body().getData());
                                    // The cast assumes the stored hot tags are an ArrayList of
                                    // strings; each tag becomes one chip, in server order.
                                    for (String s : (ArrayList<String>) SearchDataFragment.getHotTags(SearchDataFragment.this)) {
                                        SearchDataFragment.addChip(SearchDataFragment.this, s);
                                    }
                                } else {
                                    llHotSearch.setVisibility(View.GONE);
                                    chipGroup.setVisibility(View.GONE);
                                }

                            }
                        }
                    }
                });
    }

    private void getGameSearch(String keyword) {
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.searchGameByName(UserModel.loadData(getActivity()).getToken(),
                keyword, new CommonCallback<GameSearchResponse>(getActivity()) {
                    @Override
                    public void onError(Call<GameSearchResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Call<GameSearchResponse> call, Response<GameSearchResponse> response) {
                        super.onSuccess(call, response);
                        SearchDataFragment.getLstDataSearch(SearchDataFragment.this).clear();
                        // Game results are read from the body's public data field, unlike the
                        // video and film responses, which use getData().
                        if (response != null && response.body().data.size() != 0) {
                            rvSearchResult.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            tv_ketquatimkiem.setVisibility(View.VISIBLE);
                            SearchDataFragment.getLstDataSearch(SearchDataFragment.this).add((Model) response.body());
                            SearchDataFragment.getSearchDataAdapter(SearchDataFragment.this).notifyDataSetChanged();
                            DialogUtils.dismissProgressDialog();
                        } else {
                            rvSearchResult.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            tv_ketquatimkiem.setVisibility(View.GONE);
                        }
                        SearchDataFragment.callSaveSearchData(SearchDataFragment.this, edSearch.getText().toString(), lstHistoryGameSearch, "LIST_GAME_SEARCH");
                        SearchDataFragment.getHistorySearchFocusAdapter(SearchDataFragment.this).notifyDataSetChanged();
                        SearchDataFragment.getHistorySearchAdapter(SearchDataFragment.this).notifyDataSetChanged();
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                        viewLineTypePhim.setVisibility(View.VISIBLE);
                    }
                });
    }


    // Static accessors for the fragment's state, used from its callbacks and listeners.
    public static void setPauseAfterDelay(SearchDataFragment fragment, boolean isPauseAfterDelay) {
        fragment.isPauseAfterDelay = isPauseAfterDelay;
    }

    public static void setMinimized(SearchDataFragment fragment, Boolean isMinimized) {
        fragment.isMinimized = isMinimized;
    }

    public static void setPhimEnd(SearchDataFragment fragment, Boolean isPhimEnd) {
        fragment.isPhimEnd = isPhimEnd;
    }

    /**
     * Only ever sets the flag to true; nothing here resets it.
     */
    public static void markJustPrevious(SearchDataFragment fragment) {
        fragment.isJustPevious = Boolean.TRUE;
    }

    /**
     * Only ever clears the flag; nothing here sets it back to true.
     */
    public static void markNotFirstVideo(SearchDataFragment fragment) {
        fragment.isFirstVideo = Boolean.FALSE;
    }

    public static void dispatchDisplayVideoDetailClick(SearchDataFragment fragment, View view) {
        fragment.onDisplayVideoDetailClick(view);
    }


}
