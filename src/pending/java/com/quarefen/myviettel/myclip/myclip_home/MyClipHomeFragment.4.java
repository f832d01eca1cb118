package com.quarefen.myviettel.myclip.myclip_home;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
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
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.dialog.CustomDialog;
import com.obtevo.dialog.DialogEventInterface;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.CommunityTabFlag;
import com.sellania.myviettelV2.model.GetCommonSettingResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows either a film or a video detail layout around a draggable player. The media3 unstable-API
 * opt-in covers the PlayerView usage.
 */
@OptIn(markerClass = androidx.media3.common.util.UnstableApi.class)
public class MyClipHomeFragment extends ViewFragment<MyClipHomeContract.Presenter> implements MyClipHomeContract.View, ConnectionListener {

    private boolean isDeepLink;
    /**
     * Static, so it is shared across instances; the delayed touch runnables check it.
     */
    public static boolean mExoPlayerFullscreen = false;

    CheckBox mAutoPlayCb;

    DraggableView draggableView;
    private SharedPreferences prefs;

    private static Boolean isDetail;

    View viewHeader;

    AppCompatImageView imageMinimize, imageMinimizeVideo;

    private Popup mPopup;
    private DetailPhim filmSelected;

    CustomDialog dialog;

    DialogEventInterface dialogEventInterface;

    private Boolean isPlayerError;

    public static Boolean isBackMain;

    private boolean isAllowShowPopup;
    public Boolean isVideo;
    private boolean useDrm;

    public List<Model> nextList4;
    NextVideoAdapter4 nextVideoAdapter4;

    TextView actor;
    ImageView backIv;
    ImageView btnCloseMini;
    ImageView btnPlayPauseMini;
    ImageView btnSmallPlayPause;
    ImageView btnSmallPlayPauseNew;
    ConstraintLayout clToolbar;
    CommunityTabFlag communityTabFlag;
    TextView description;
    ImageView descriptionMores;
    TextView director;
    AppCompatTextView filmTitle;
    RoundedImageView imvAvatar1;
    TextView invite;
    View layoutInvitation1;
    LinearLayout more;
    TextView name;
    LinearLayout phim;
    RecyclerView rcvSuggestVideo1;
    RecyclerView rcvSuggestVideo4;
    RelativeLayout rlMiniPlayer;
    RelativeLayout rlMiniPlayerParent;
    TextView tvFilmTitle;
    TextView tvMiniSubTitle;
    TextView tvMiniTitle;
    TextView tvTimeUpLoad;
    TextView tvTitleVideo1;
    TextView tvVideoDescription1;
    TextView tvWatch;
    TextView tv_country;
    TextView tv_time_flim;
    TextView tv_type_flim;
    TextView txtTitleFilm;
    TextView txtTitleVideo;
    LinearLayout video;
    PlayerView videoView;
    PlayerView videoViewVideo;
    NestedScrollView viewBottom;
    List<Content> lstCategory;
    GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel;
    private Boolean isSearchData;
    private ArrayList<VideoLiveData> lstNextPrev;

    /**
     * Returns a new fragment on every call, not a shared instance.
     */
    public static MyClipHomeFragment getInstance() {
        return new MyClipHomeFragment();
    }

    private void displayVideoDetail(DetailPhim current) {
        // Reset first so a disabled state left by the previous film does not carry over.
        nextEnable(true);
        // For attributes "0" the next control is disabled only when the playing video id equals
        // the id of the last entry in parts. A non-null but empty parts list makes get(size() - 1)
        // throw, so parts must hold at least one entry here.
        if("0".equals(current.attributes)){
            if(current.video!=null && !StringUtility.isBlankString(current.video.id)){
                // The last part is already playing: there is no next one
                if(current.parts!=null && current.parts.get(current.parts.size() - 1)!=null
                        && current.video.id.equals(current.parts.get(current.parts.size() - 1).id)){
                    nextEnable(false);
                }
            }
        }

        showHideBottomNavigation(1);
        filmSelected = current;
        // isVideo false selects the film styling of the mini player. isBackMain and isDetail are
        // static, so every instance of this fragment sees the change.
        isVideo = false;
        rlMiniPlayerParent.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_mini_player_film_parent));
        rlMiniPlayer.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_mini_player_film_child));
        tvMiniTitle.setTextColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R.color.white));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        btnCloseMini.setImageResource(R.drawable.ic_close_miniplayer_v5);
        isBackMain = false;
        isDetail = true;
        rcvSuggestVideo4.setBackgroundColor(getResources().getColor(R.color.backgroundPhims));
        phim.setVisibility(View.VISIBLE);
        video.setVisibility(View.GONE);
        phim.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.backgroundPhims));
        setTitileFilm(current, isDeepLink);
        tvFilmTitle.setText(current.getVideo().getName());
        txtTitleFilm.setText(current.video.name);
        description.setText(current.getDescription());
        description.setMaxLines(1);
        descriptionMores.setOnClickListener(new MyClipHomeClickListener(this, 13));
        director.setText(getString(com.sellania.vietteldiscovery.R.string.director) + " " + current.getDirectors());
        actor.setText(getString(com.sellania.vietteldiscovery.R.string.actor) + " " + current.getActors());
        ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getString(R.string.country)).append(" ").append(current.getCountry()),
                " ", tv_country);
        tv_time_flim.setText(getString(R.string.time_flim) + " " + current.getDuration() + " ");
        if(!StringUtils.isNullOrEmpty(current.getCategory())){
            ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getString(R.string.type_flim)).append(" ").append(current.getCategory()),
                    " ", tv_type_flim);
        }
        // If moreStr has 4 characters, contentStr has 10. The color and underline spans cover
        // indices 5 to 10 ("TV360"), and the 1.2x size span covers 4 to 10, which includes the
        // separating space.
        if (MyClipHomeItemFragment.filmInvite != null) {
            String moreStr = getString(com.sellania.vietteldiscovery.R.string.more);
            String contentStr = moreStr + " TV360";
            SpannableString txt = new SpannableString(contentStr);
            txt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app)),
                    txt.length() - "TV360".length(), txt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txt.setSpan(new UnderlineSpan(), txt.length() - "TV360".length(), txt.length(), 0);
            txt.setSpan(new RelativeSizeSpan(1.2f), moreStr.length(), txt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            invite.setText(txt);
            String filmInviteLink = MyClipHomeItemFragment.filmInvite.getLink();
            invite.setOnClickListener(new MyClipHomeItemClickListener(this, filmInviteLink, 0));
        }
        tvMiniTitle.setText(current.getName());

        if(current.getVideo() != null && !StringUtility.isBlankString(current.getVideo().getDuration())) {
            tvMiniSubTitle.setVisibility(View.VISIBLE);
            tvMiniSubTitle.setText(current.getVideo().getDuration());
        } else {
            tvMiniSubTitle.setVisibility(View.GONE);
        }
        // nextList4 is refilled in place. For attributes "1" it takes nextList, otherwise parts.
        // When nothing is added, the title and list are hidden below.
        nextList4.clear();
        if("1".equals(current.getAttributes())){
            filmTitle.setText(getString(R.string.phim));
            if(current.getNextList() != null){
                nextList4.addAll(current.getNextList());
            }
        }else {
            filmTitle.setText(getString(R.string.tap));
            if(current.parts != null){
                nextList4.addAll(current.getParts());
            }
        }
        // The adapter is given the current id before the refresh below.
        nextVideoAdapter4.id = current.getId();
        filmTitle.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setVisibility(View.VISIBLE);
        if(nextList4 == null || nextList4.size() < 1){
            filmTitle.setVisibility(View.GONE);
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        // Fires 1750 ms after posting, well after the 300 ms touch sequence below. It refreshes
        // the adapter a second time and scrolls the bottom sheet back to its top.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                nextVideoAdapter4.notifyDataSetChanged();
                viewBottom.smoothScrollTo(0, 0);
            }
        }, 1750);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // mExoPlayerFullscreen is static, so a fullscreen state set by any instance
                // suppresses this block. It is read when the runnable fires 300 ms later, not when
                // it is posted.
                if (!mExoPlayerFullscreen) {
                    // Send a synthetic tap, then minimize and maximize the draggable player
                    long currentTime = SystemClock.uptimeMillis();
                    // The DOWN event has downTime now+350 and eventTime now+1350, and the UP event
                    // has now+2350 and now+3350. Both are at (300, 300) in the view's own
                    // coordinates with meta state 0.
                    draggableView.dispatchTouchEvent(MotionEvent.obtain(currentTime + 350,
                            currentTime + 1350, MotionEvent.ACTION_DOWN, 300, 300, 0));

                    draggableView.dispatchTouchEvent(MotionEvent.obtain(currentTime + 2350,
                            currentTime + 3350, MotionEvent.ACTION_UP, 300, 300, 0));

                    draggableView.minimize();
                    draggableView.maximize();
                }
            }
        }, 300);
    }

    /**
     * Handles video mode. The auto-play box defaults to checked when AUTO_PLAY_TAG has never been
     * stored. Each setChecked runs before its listener is attached, so restoring the stored value
     * does not reach the new listener. The second attach replaces the first, leaving the listener
     * built with 3 in place.
     */
    private void displayVideoDetail2(DetailPhim current, VideoDetailResult.VideoDetail videoDetail) {
        showHideBottomNavigation(1);
        mAutoPlayCb.setChecked(prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        mAutoPlayCb.setOnCheckedChangeListener(new MyClipHomeCheckedListener(this, 2));
        isVideo = true;
        rlMiniPlayerParent.setBackground(ContextCompat.getDrawable(requireContext(), com.sellania.vietteldiscovery.R.drawable.bg_mini_player_video_parent));
        rlMiniPlayer.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_mini_player_video_child));
        tvMiniTitle.setTextColor(ContextCompat.getColor(getContext(), com.sellania.vietteldiscovery.R.color.blackNoOpacity));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnCloseMini.setImageResource(R.drawable.ic_close_miniplayer_v5);
        btnCloseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
        isBackMain = false;
        isDetail = true;
        draggableView.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setBackgroundColor(getResources().getColor(R.color.color_FBFBFB));
        phim.setVisibility(View.GONE);
        video.setVisibility(View.VISIBLE);
        video.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_FBFBFB));
        mAutoPlayCb.setChecked(prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        mAutoPlayCb.setOnCheckedChangeListener(new MyClipHomeCheckedListener(this, 3));
        // getOwner() must be non-null; it is dereferenced here and twice more below.
        UtilsTTC.loadImage(getContext(), videoDetail.getOwner().getAvatarImage(),imvAvatar1);
        tvTitleVideo1.setText(videoDetail.getName());
        tvMiniSubTitle.setVisibility(View.VISIBLE);
        tvMiniTitle.setText(videoDetail.getName());
        txtTitleVideo.setText(videoDetail.getName());
        tvMiniSubTitle.setText(videoDetail.getOwner().getName());
        String viewCount = videoDetail.getViewCount();
        tvWatch.setText(viewCount + " " + "lượt xem");
        tvTimeUpLoad.setText(videoDetail.getCreatedAt());
        tvVideoDescription1.setText(videoDetail.getOwner().getName());

        // A blank name hides the invitation but keeps its space (INVISIBLE). Otherwise the invite
        // request reads lstCategory.get(2), which throws when fewer than three categories are
        // loaded.
        if(StringUtility.isBlankString(videoDetail.getName())){
            layoutInvitation1.setVisibility(View.INVISIBLE);
        }else {
            getMyClipInvite();
        }

        nextList4.clear();
        if(videoDetail.getNextList() != null){
            nextList4.addAll(videoDetail.getNextList());
        }
        more.setVisibility(View.VISIBLE);
        rcvSuggestVideo1.setVisibility(View.VISIBLE);
        if(nextList4 == null || nextList4.size() < 1){
            more.setVisibility(View.GONE);
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                nextVideoAdapter4.notifyDataSetChanged();
                viewBottom.smoothScrollTo(0, 0);
            }
        }, 1750);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mExoPlayerFullscreen) {
                    // Send a synthetic tap, then minimize and maximize the draggable player
                    long currentTime = SystemClock.uptimeMillis();
                    draggableView.dispatchTouchEvent(MotionEvent.obtain(currentTime + 350,
                            currentTime + 1350, MotionEvent.ACTION_DOWN, 300, 300, 0));

                    draggableView.dispatchTouchEvent(MotionEvent.obtain(currentTime + 2350,
                            currentTime + 3350, MotionEvent.ACTION_UP, 300, 300, 0));

                    draggableView.minimize();
                    draggableView.maximize();
                }
            }
        }, 300);
    }

    /**
     * The play icons are set first, whether or not a dialog follows. useDrm takes precedence over
     * mPopup.type. A null or unrecognised type leaves dialog as it was, so an earlier dialog can
     * be shown again.
     */
    private void displayVideoPopup() {

        if (isVideo) {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
        } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
        }
        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
        btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
        if (!Utils.isNullOrEmpty(mPopup)) {

            if (useDrm) {
                dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao), "Để tiếp tục xem phim mời Quý khách vào 5DMAX.",
                        "", "", 0, 3, dialogEventInterface, getString(R.string.dong_y), "");
            } else {
                if (mPopup.type != null) {
                    switch (mPopup.type) {
                        case "register":
                            dialog = new CustomDialog(getActivity(), getString(R.string.dang_ky), mPopup.messageInvite,
                                    "", "", 0, -1, dialogEventInterface, getString(R.string.dang_ky),
                                    getString(com.sellania.vietteldiscovery.R.string.huy));
                            break;
                        case "buy":
                            //Với loại mua le
                            if (mPopup.messageNote != null && !mPopup.messageNote.equals("")) {
                                dialog = new CustomDialog(getActivity(), getString(R.string.mua_le_my_clip), mPopup.messageInvite + mPopup.messageNote,
                                        "", "", 0, -1, dialogEventInterface, getString(R.string.dang_ky),
                                        getString(com.sellania.vietteldiscovery.R.string.huy));
                            } else {
                                dialog = new CustomDialog(getActivity(), getString(R.string.mua_le_my_clip), mPopup.messageInvite,
                                        "", "", 0, -1, dialogEventInterface, getString(R.string.dang_ky),
                                        getString(com.sellania.vietteldiscovery.R.string.huy));
                            }
                            break;
                        case "watch":
                        case "message":
                            dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao), mPopup.message,
                                    "", "", 0, 3, dialogEventInterface, getString(R.string.dong_y), "");
                            break;
                    }
                }
            }

            // Shown only when a dialog exists, is not already on screen, and isAllowShowPopup is
            // set. This avoids stacking a second copy of the same dialog.
            if (!Utils.isNullOrEmpty(dialog) && !dialog.isShowing() && isAllowShowPopup) {
                dialog.show();
            }
        }
    }

    /**
     * Static accessors let other classes in the package reach private state and methods.
     */
    public static Boolean accessIsPlayerError(MyClipHomeFragment fragment) {
        return fragment.isPlayerError;
    }

    public static void accessLeftToRight(MyClipHomeFragment fragment) {
        fragment.leftToRight();
    }

    public static Boolean accessIsSearchData(MyClipHomeFragment fragment) {
        return fragment.isSearchData;
    }

    public static void accessPauseVideo(MyClipHomeFragment fragment) {
        fragment.pauseVideo();
    }

    /**
     * Applies the same immersive flags to both player views. With IMMERSIVE_STICKY, a swipe shows
     * the system bars only briefly before they hide again. Back, minimize, toolbar and header
     * views are hidden to free the screen.
     */
    private void fullScreen() {
        backIv.setVisibility(View.GONE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        videoViewVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        imageMinimize.setVisibility(View.GONE);
        imageMinimizeVideo.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
        viewHeader.setVisibility(View.GONE);
    }

    /**
     * Returns the field itself, so callers share the same list.
     */
    public static ArrayList accessLstNextPrev(MyClipHomeFragment fragment) {
        return fragment.lstNextPrev;
    }

    /**
     * Always passes false as the second argument to playVideo.
     */
    public static void accessPlayVideo(MyClipHomeFragment fragment, String s) {
        fragment.playVideo(s, false);
    }

    /**
     * Resolves the theme's actionBarSize attribute, falling back to 0 when it is not set. The
     * dimension is truncated to whole pixels.
     */
    private int getActionBarSize() {
        return (int) getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize})
                .getDimension(0, 0.0F);
    }

    /**
     * Returns the first index whose type matches, or -1. Unlike getIndexTabById, this requires
     * lstCategory to be non-null.
     */
    private int getCategoryIndex(int type) {
        for (int i = 0; i < lstCategory.size(); i++) {
            if (lstCategory.get(i).type == type) {
                return i;
            }
        }
        return -1;
    }

    private void getDataCommonSetting() {
        // The cached model is assigned and tested in one step. A null cache leaves both
        // getCommonSettingModel's previous value replaced by null and communityTabFlag unchanged.
        if ((getCommonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSettingModel()) != null) {
            try {
                communityTabFlag = new Gson()
                        .fromJson(getCommonSettingModel.getCommunity_tab_flag(), CommunityTabFlag.class);
            } catch (Exception e) {
                // a malformed flag leaves communityTabFlag unchanged
            }
        }
    }

    /**
     * Returns the first matching index, or -1 for a null or empty list. id must be non-null, since
     * equals is called on it.
     */
    private int getIndexTabById(String id) {
        if (lstCategory != null && !lstCategory.isEmpty()) {
            for (int i = 0; i < lstCategory.size(); i++) {
                if (id.equals(lstCategory.get(i).getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void getMyClipInvite() {
        // Requires lstCategory to hold at least three entries; the category at index 2 supplies
        // the id sent with the request.
        NetWorkController.getMyClipInvite(UserModel.loadData(getActivity()).getToken(), lstCategory.get(2).getId(),
                new MyClipInviteCallback(this, getActivity()));
    }

    /**
     * Returns the first index whose type matches, or -1 for a null or empty list. type must be
     * non-null.
     */
    private int getPositionTabByType(String type, List<VideoHomeResult.Data> list) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (type.equals(list.get(i).getType())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
