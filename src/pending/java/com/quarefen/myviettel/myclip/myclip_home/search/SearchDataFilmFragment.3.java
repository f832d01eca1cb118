package com.quarefen.myviettel.myclip.myclip_home.search;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.dialog.CustomDialog;
import com.obtevo.dialog.DialogEventInterface;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeItemFragment;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.model.search.HotTagResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSearchResponse;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteResult;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.model.Part;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.android.material.chip.ChipGroup;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.quarefen.myviettel.myclip.myclip_home.search.ChipClickListener;
import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The media3 player and view types used here are marked UnstableApi, so the whole class opts in
 * rather than each use site.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFilmFragment extends Fragment implements ConnectionListener {

    RecyclerView rcvSuggestVideo4;
    ConstraintLayout clToolbar;
    ImageView ivPlayerNext;
    ImageView btnCloseMini;
    ImageView btnPlayPauseMini;
    EditText edSearch;
    ImageView backIv;
    LinearLayout llHotSearch;
    LinearLayout phim;
    NestedScrollView clContent;
    TextView tvMiniTitle;
    TextView tvMiniSubTitle;
    ImageView ivPlayerPrev;
    RelativeLayout rlMiniPlayer;
    ImageView btnSmallPlayPauseNew;
    TextView tvFilmTitle;
    ImageView descriptionMore;

    AppCompatTextView filmTitle;
    RecyclerView rvSearchResult;
    RecyclerView rvSearchFocus;
    /**
     * This is static, so every instance shares it. The network calls read it to skip the blocking
     * progress dialog while the video is fullscreen.
     */
    public static boolean mExoPlayerFullscreen = false;
    ArrayList<String> lstHistoryPhimSearch = new ArrayList<>();
    private Popup mPopup;

    /**
     * This is static, so the detail flag is shared by all instances and survives fragment
     * recreation.
     */
    private static Boolean isDetail = false;
    private boolean isAllowShowPopup;
    private boolean isPauseAfterDelay = false;
    AppCompatImageView imvVolumeFilm1;
    AppCompatImageView imvVolumeFilmFullscreen1;

    private Boolean isPlayVideo;
    private Boolean isPhimEnd;
    private Boolean isFirstVideo;
    private Boolean isMinimized;
    private boolean isDeepLink;
    public static Boolean isBackMain = false;
    public List<Model> nextList4;
    public Boolean isVideo;
    private int currentVolume;
    private boolean useDrm = false;
    private DetailPhim filmSelected;
    private String categoryID = "";

    LinearLayout llBottomControl;
    AppCompatImageView imvFullscreenMinimize;
    AppCompatImageView imvFullscreen;
    PlayerView videoView;
    TextView mCurrentTime;
    ImageView mPlayPauseButton;
    ImageView ivPlayPauseMini;
    RelativeLayout miniPlayer;
    AppCompatImageView imageMinimize;

    RelativeLayout rlMiniPlayerParent;
    TextView txtTitleFilm;
    DraggableView draggableView;
    TextView description;
    SimpleExoPlayer playerSearch;
    TextView actor;
    TextView director;
    TextView invite;
    TextView tv_type_flim;
    TextView tv_time_flim;
    NestedScrollView viewBottom;
    LinearLayout llNoData;
    TextView tv_ketquatimkiem;
    NextVideoAdapter4 nextVideoAdapter4;
    ChipGroup chipGroup;
    DialogEventInterface dialogEventInterface;
    CustomDialog dialog;


    /**
     * Fills the detail panel for a film, as opposed to a clip. It resets the next-list and scrolls
     * the panel to the top.
     */
    private void displayVideoDetail(DetailPhim data) {
        // Next is enabled first and only turned off by the check below, so every other case leaves
        // it enabled.
        nextEnable(true);
        // The next button is disabled only when attributes is "0", a video id is present and it
        // equals the id of the Part the helper picks from parts.
        if ("0".equals(data.attributes)) {
            if (data.video != null && !StringUtility.isBlankString(data.video.id)) {
                if (data.parts != null) {
                    if (androidx.compose.ui.input.key.a_2.h(1, data.parts) != null && data.video.id.equals(((Part) androidx.compose.ui.input.key.a_2.h(1, data.parts)).id)) {
                        nextEnable(false);
                    }
                }
            }
        }
        // The selected film is kept for later handlers. isVideo false marks the mini player as
        // being in film mode.
        filmSelected = data;
        isVideo = false;
        rlMiniPlayerParent.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_mini_player_film_parent));
        rlMiniPlayer.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_mini_player_film_child));
        tvMiniTitle.setTextColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R.color.white));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        btnCloseMini.setImageResource(R.drawable.icon_close_film);
        // Both flags are static and are set before the views are filled, so other instances see
        // detail mode at once.
        isBackMain = false;
        isDetail = true;
        rcvSuggestVideo4.setBackgroundColor(getResources().getColor(R.color.backgroundPhims));
        phim.setVisibility(View.VISIBLE);
        phim.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
        setTitileFilm(data, isDeepLink);

        tvFilmTitle.setText(data.getVideo().getName());
        txtTitleFilm.setText(data.video.name);

        description.setText(data.getDescription());
        // The description starts collapsed to one line. descriptionMore is the control bound to
        // expand it.
        description.setMaxLines(1);
        SpannableString spanString = new SpannableString(getString(R.string.show));
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        descriptionMore.setOnClickListener(new FilmFragmentClickListener(this,6));
        director.setText(getString(com.sellania.vietteldiscovery.R.string.director) + " " + data.getDirectors());

        actor.setText(getString(com.sellania.vietteldiscovery.R.string.actor) + " " + data.getActors());

        if (!StringUtils.isNullOrEmpty(data.getCategory())) {
            tv_type_flim.setText(getString(R.string.type_flim) + " " + data.getCategory());
        }
        ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getString(R.string.time_flim)).append(" ").append(data.getDuration()), " ", tv_time_flim);

        // The invite line is filled only when a film invite exists.
        if(MyClipHomeItemFragment.filmInvite != null ){
            String moreText = getString(com.sellania.vietteldiscovery.R.string.more);

            // The span offsets assume the text ends in the appended suffix. If moreText has length
            // n, the total is n + 6.
            SpannableString spannableString = new SpannableString(android.support.v4.media.a_2.C(moreText, " TV360"));
            // Color and underline cover only the last five characters, [n+1, n+6), so the
            // separating space stays plain.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app)), spannableString.length() -5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), spannableString.length() -5, spannableString.length(), 0);
            // The size span starts at n, so it also covers the space before the suffix.
            spannableString.setSpan(new RelativeSizeSpan(1.2f), moreText.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            invite.setText(spannableString);
            String link = MyClipHomeItemFragment.filmInvite.getLink();

            invite.setOnClickListener(new ChipClickListener(22,this,link));

        }

        tvMiniTitle.setText(data.getName());
        // The subtitle is hidden rather than left empty when there is no video or its duration is
        // blank.
        if (data.getVideo() != null && !StringUtility.isBlankString(data.getVideo().getDuration())) {
            tvMiniSubTitle.setVisibility(View.VISIBLE);
            tvMiniSubTitle.setText(data.getVideo().getDuration());
        } else {
            tvMiniSubTitle.setVisibility(View.GONE);
        }

        // The list is cleared before refilling so the adapter never shows entries from the
        // previously selected item.
        nextList4.clear();
        // With attributes "1" the list comes from nextList under the "phim" header. Any other
        // value uses parts under the "tap" header.
        if ("1".equals(data.getAttributes())) {
            filmTitle.setText(getString(R.string.phim));
            if (data.getNextList() != null) {
                nextList4.addAll(data.getNextList());
            }
        } else {
            filmTitle.setText(getString(R.string.tap));
            if (data.parts != null) {
                nextList4.addAll(data.getParts());
            }
        }
        nextVideoAdapter4.id = data.getId();
        filmTitle.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setVisibility(View.VISIBLE);
        // The header and list are hidden when nothing was added. The earlier VISIBLE calls make
        // sure a previous empty result does not stick.
        if (nextList4 == null || nextList4.size() < 1) {
            filmTitle.setVisibility(View.GONE);
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        viewBottom.smoothScrollTo(0, 0);
    }

    /**
     * Fills the detail panel for a clip. The same mini player and next-list are restyled for light
     * clip mode, and the film panel is hidden.
     */
    private void displayVideoDetail2(DetailPhim data, VideoDetailResult.VideoDetail detail) {
        isVideo = true;
        rlMiniPlayer.setBackgroundColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R.color.white));
        tvMiniTitle.setTextColor(ContextCompat.getColor(getContext(), com.sellania.vietteldiscovery.R.color.blackNoOpacity));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnCloseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.icon_close_video);
        isBackMain = false;
        isDetail = true;
        draggableView.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
        phim.setVisibility(View.GONE);

        tvMiniSubTitle.setVisibility(View.VISIBLE);

        tvMiniTitle.setText(detail.getName());

        tvMiniSubTitle.setText(detail.getOwner().getName());
        detail.getViewCount();

        // The invite request is sent only when the clip has a non-blank name.
        if (!StringUtility.isBlankString(detail.getName())) {
            getMyClipInvite();
        }

        nextList4.clear();
        if (detail.getNextList() != null) {
            nextList4.addAll(detail.getNextList());
        }
        if (nextList4 == null || nextList4.size() < 1) {
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        viewBottom.smoothScrollTo(0, 0);
    }

    /**
     * The play icons are switched before the popup checks, so they show the paused state even when
     * no popup follows.
     */
    private void displayVideoPopup() {
        if (isVideo) {
            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
        } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
        }
        btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);

        // With no popup there is nothing to show and the method returns early.
        if (Utils.isNullOrEmpty(mPopup)) {
            return;
        }


        // The useDrm flag takes precedence over the popup type, and its dialog has only a confirm
        // button.
        if (useDrm) {
            dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao),
                    "\u0110\u1ec3 ti\u1ebfp t\u1ee5c xem phim m\u1eddi Qu\u00fd kh\u00e1ch v\u00e0o 5DMAX.", "", "", 0, 3, dialogEventInterface,
                    getString(R.string.dong_y), "");
        } else {
            if (mPopup.type != null) {
                switch (mPopup.type) {
                    // For "buy", a non-empty messageNote is appended to messageInvite. A null or
                    // empty note shows messageInvite alone.
                    case "buy":
                        if (mPopup.messageNote != null && !mPopup.messageNote.equals(""))
                            dialog = new CustomDialog(getActivity(), getString(R.string.mua_le_my_clip), mPopup.messageInvite + mPopup.messageNote, "", "", 0, -1,
                                    dialogEventInterface,
                                    getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                        else
                            dialog = new CustomDialog(getActivity(), getString(R.string.mua_le_my_clip), mPopup.messageInvite, "", "", 0, -1,
                                    dialogEventInterface,
                                    getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                        break;
                    // "message" and "watch" share the same one-button notice built from
                    // mPopup.message.
                    case "message":
                    case "watch":
                        dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao), mPopup.message, "", "", 0, 3, dialogEventInterface,
                                getString(R.string.dong_y), "");
                        break;
                    case "register":
                        dialog = new CustomDialog(getActivity(), getString(R.string.dang_ky), mPopup.messageInvite, "", "", 0, -1,
                                dialogEventInterface,
                                getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                        break;
                }
            }
        }


        if (Utils.isNullOrEmpty(dialog)) {
            return;
        }
        // The dialog is shown only when popups are allowed and it is not already open, so repeated
        // calls do not stack it.
        if (!dialog.isShowing() && isAllowShowPopup) {
            dialog.show();
        }
    }

    /**
     * These static setters take the fragment explicitly and write its private state from outside
     * the instance.
     */
    public static void clearFirstVideo(SearchDataFilmFragment fragment) {
        fragment.isFirstVideo = false;
    }

    public static void setMinimized(SearchDataFilmFragment fragment, Boolean minimized) {
        fragment.isMinimized = minimized;
    }

    private void fullScreen() {
        backIv.setVisibility(View.GONE);
        // This is a combined flag value for setSystemUiVisibility. Changing it changes which
        // system bars are hidden in fullscreen.
        videoView.setSystemUiVisibility(4871);
        imageMinimize.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
    }

    public static void setPauseAfterDelay(SearchDataFilmFragment fragment, boolean pauseAfterDelay) {
        fragment.isPauseAfterDelay = pauseAfterDelay;
    }

    /**
     * Resolves the theme's actionBarSize attribute in pixels. It yields 0 when the theme does not
     * define it.
     */
    private int getActionBarSize() {
        int[] attrs = new int[] { android.R.attr.actionBarSize };
        TypedArray actionBarSize = getContext().getTheme().obtainStyledAttributes(attrs);
        return (int) actionBarSize.getDimension(0, 0);
    }

    private void getHotTag(String typeID) {
        // While the player is fullscreen the blocking progress dialog is not shown.
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.getHotTag(UserModel.loadData(getActivity()).getToken(), typeID, new CommonCallback<HotTagResponse>(getActivity()) {

            @Override
            public void onError(Call<HotTagResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<HotTagResponse> call, Response<HotTagResponse> response) {
                super.onSuccess(call, response);
                // The chips are rebuilt only for a non-null body with error code 0.
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        DialogUtils.dismissProgressDialog();
                        // The hot tag list is cleared and refilled so it mirrors the latest
                        // response. An empty list hides the whole hot-search block.
                        if (response.body().getData().size() > 0) {
                            llHotSearch.setVisibility(View.VISIBLE);
                            chipGroup.setVisibility(View.VISIBLE);
                            getHotTags(SearchDataFilmFragment.this).clear();
                            getHotTags(SearchDataFilmFragment.this).addAll(response.body().getData());
                            for (String content : (ArrayList<String>) getHotTags(SearchDataFilmFragment.this)) {
                                addChip(SearchDataFilmFragment.this, content);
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

    private void getMyClipInvite() {
        NetWorkController.getMyClipInvite(UserModel.loadData(getActivity()).getToken(), categoryID,
                new CommonCallback<MyClipInviteResult>(getActivity()) {
                    @Override
                    public void onSuccess(Call<MyClipInviteResult> call, Response<MyClipInviteResult> response) {
                        // The response can arrive after the fragment has lost its activity. In
                        // that case it is dropped before any view or context is used.
                        if (Utils.isNullContext(getActivity()))
                            return;
                        if (response.body().getErrorCode() == 0) {
                            setMyClipInviteInfo(SearchDataFilmFragment.this, response.body().getData());
                            if (getMyClipInviteInfo(SearchDataFilmFragment.this) != null) {
                                SpannableString content = new SpannableString(
                                        getMyClipInviteInfo(SearchDataFilmFragment.this).getName().replace(ngun.fwxn(2603), ngun.fwxn(2604)));
                                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                        }
                    }

                    // Failures are ignored and no message is shown.
                    @Override
                    public void onFailure(Call<MyClipInviteResult> call, Throwable t) {

                    }
                });
    }

    public static void setPhimEnd(SearchDataFilmFragment fragment, Boolean phimEnd) {
        fragment.isPhimEnd = phimEnd;
    }

    private void getPhimSearch(String typeID, String query) {
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.searchPhimByName(UserModel.loadData(getActivity()).getToken(), query, typeID, new CommonCallback<PhimSearchResponse>(getActivity()) {
            @Override
            public void onError(Call<PhimSearchResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<PhimSearchResponse> call, Response<PhimSearchResponse> response) {
                super.onSuccess(call, response);
                // Old results are cleared before the response is checked, so an empty reply leaves
                // the list empty.
                getLstDataSearch(SearchDataFilmFragment.this).clear();
                if (response == null || response.body().getData().size() == 0) {
                    rvSearchResult.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    tv_ketquatimkiem.setVisibility(View.GONE);
                } else {
                    rvSearchResult.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                    // The whole response body is added as a single list entry.
                    getLstDataSearch(SearchDataFilmFragment.this).add(response.body());
                    getSearchDataAdapter(SearchDataFilmFragment.this).notifyDataSetChanged();
                    DialogUtils.dismissProgressDialog();
                    // The mini player is shown again only if the draggable player is already on
                    // screen.
                    if (draggableView.getVisibility() == View.VISIBLE) {
                        miniPlayer.setVisibility(View.VISIBLE);
                    }
                }
                rvSearchFocus.setVisibility(View.GONE);
                clContent.setVisibility(View.VISIBLE);
                // The query is saved to history after every successful reply, including empty
                // results.
                callSaveSearchData(SearchDataFilmFragment.this,edSearch.getText().toString(), lstHistoryPhimSearch);
                callSaveSearchDataToCommunity(SearchDataFilmFragment.this,edSearch.getText().toString());
                getHistorySearchFocusAdapter(SearchDataFilmFragment.this).notifyDataSetChanged();
                getHistorySearchAdapter(SearchDataFilmFragment.this).notifyDataSetChanged();
                // Dropping focus lets the result view replace the focus suggestions.
                edSearch.clearFocus();
            }
        });
    }

    /**
     * Toggles on the shared fullscreen flag. Both fullscreen icons are kept in the same state.
     */
    private void handleFullscreenVideo() {
        if (!mExoPlayerFullscreen) {
            openFullscreenDialog();
            imvFullscreen.setImageResource(R.drawable.ic_myclip_minimize_v5);
            imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_minimize_v5);
        } else {
            imvFullscreen.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            closeFullscreenDialog();
        }
    }

    private void handleVolumeOnOff() {
        // Selected means muted. Either icon being selected counts, and both are updated together
        // so the inline and fullscreen controls agree.
        if (imvVolumeFilm1.isSelected() || imvVolumeFilmFullscreen1.isSelected()) {
            imvVolumeFilm1.setSelected(false);
            imvVolumeFilmFullscreen1.setSelected(false);
            // Unmuting restores currentVolume rather than a fixed level.
            playerSearch.setVolume(currentVolume);

        } else {
            imvVolumeFilm1.setSelected(true);
            imvVolumeFilmFullscreen1.setSelected(true);
            playerSearch.setVolume(0);

        }
    }

    private void hideIconControl() {
        backIv.setVisibility(View.GONE);
        mPlayPauseButton.setVisibility(View.GONE);
        ivPlayPauseMini.setVisibility(View.GONE);
        ivPlayerNext.setVisibility(View.GONE);
        ivPlayerPrev.setVisibility(View.GONE);
        mCurrentTime.setVisibility(View.GONE);
        llBottomControl.setVisibility(View.GONE);
    }

    public static void handleItemClick(SearchDataFilmFragment fragment, View v) {
        fragment.onItemViewClick(v);
    }

    public static void setPlayVideo(SearchDataFilmFragment fragment, Boolean playVideo) {
        fragment.isPlayVideo = playVideo;
    }
}
