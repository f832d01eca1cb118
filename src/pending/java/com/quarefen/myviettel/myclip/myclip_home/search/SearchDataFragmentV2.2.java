package com.quarefen.myviettel.myclip.myclip_home.search;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.model.EventBusBackBottomModel;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.SearchDataAdapter;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchVideo;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteInfo;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhimResult;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.DeviceUtils;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment that shows search results and plays the chosen video in a draggable player that can be
 * minimized or made fullscreen. It is notified of connection changes as a ConnectionListener.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragmentV2 extends Fragment implements ConnectionListener {

    /**
     * Static, so every instance shares it. While it is true, detail() skips the progress dialog,
     * and closeFullscreenDialog() resets it to false.
     */
    public static boolean mExoPlayerFullscreen = false;

    private int actionBarSize;

    private VideoLiveData mSelectedVideo;
    private ArrayList<VideoLiveData> lstNextPrev;
    private int playerHeight;
    private long positionErr;
    private Boolean isPlayerError;
    private Boolean isPhimEnd;
    private Boolean isMinimized;
    private boolean mIsPrepared;
    private Boolean isFirst;
    /**
     * Static and shared by all instances. btnBackClick() copies isFirst into it after setting
     * isFirst to false, so it is false once the user leaves this screen.
     */
    private static Boolean isDetail;
    private Boolean isFirstVideo;
    private Boolean playing;

    private List<String> mPlayedList;
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener;
    private ArrayList<Model> lstDataSearch = new ArrayList<>();
    private SharedPref sharedPref = SharedPref.getInstance(getActivity());
    private int typeSearch = 0;
    private boolean isPauseAfterDelay = false;
    private String deviceId = "";
    private boolean mIsRegisterSuccess = false;
    private Popup mPopup;
    private MyClipInviteInfo mMyClipInviteInfo;

    private SearchDataAdapter searchDataAdapter;

    private CompositeDisposable mCompositeDisposable;

    private SharedPreferences prefs;

    LinearLayout layoutVolumeVideo, layoutVolumeVideo1, layoutVolumeFullScreenVideo1, layoutVolumeVideoFullScreen, layoutTitleVideo;
    RecyclerView rvSearchFocus;
    ChipGroup chipGroup;
    RelativeLayout miniPlayer;
    ImageView backIv, mFullScreenIv, btnSmallPrevios, imMinimizeVideo, ivPlayerPrev;
    AppCompatImageView imageMinimizeVideo, imvFullscreenMinimize, imvFullscreenVideo;
    PlayerView videoViewVideo;
    NestedScrollView clContent, viewBottom;
    DraggableView draggableView;
    ConstraintLayout clToolbar;
    View viewPaddingLeft;

    /**
     * These static helpers give other code access to private state and methods. The caller must
     * pass the fragment instance explicitly.
     */
    public static void invokeHideIconControl(SearchDataFragmentV2 fragment) {
        fragment.hideIconControl();
    }

    public static Boolean getIsFirstVideo(SearchDataFragmentV2 fragment) {
        return fragment.isFirstVideo;
    }

    public static void invokeLeftToRight(SearchDataFragmentV2 fragment) {
        fragment.leftToRight();
    }

    public static boolean getPauseAfterDelay(SearchDataFragmentV2 fragment) {
        return fragment.isPauseAfterDelay;
    }

    public static void invokeDeleteHistoryClick(SearchDataFragmentV2 fragment, String searchText, ArrayList<String> list) {
        fragment.llDeletehistoryClick(list, searchText);
    }

    public static Boolean getIsPhimEnd(SearchDataFragmentV2 fragment) {
        return fragment.isPhimEnd;
    }

    public static void invokePauseVideo(SearchDataFragmentV2 fragment) {
        fragment.pauseVideo();
    }

    public static Boolean getIsPlayerError(SearchDataFragmentV2 fragment) {
        return fragment.isPlayerError;
    }

    public static void callPlayVideo(SearchDataFragmentV2 fragment, String url) {
        fragment.playVideo(url, false);
    }

    public static ArrayList<Model> getLstDataSearch(SearchDataFragmentV2 fragment) {
        return fragment.lstDataSearch;
    }

    public static void invokeRefreshMiniPlayPauseUi(SearchDataFragmentV2 fragment) {
        fragment.refreshSearchV2MiniPlayPauseUi();
    }

    public static ArrayList<VideoLiveData> getLstNextPrev(SearchDataFragmentV2 fragment) {
        return fragment.lstNextPrev;
    }

    public static void invokeRightToLeft(SearchDataFragmentV2 fragment) {
        fragment.rightToLeft();
    }

    public static CompositeDisposable getCompositeDisposable(SearchDataFragmentV2 fragment) {
        return fragment.mCompositeDisposable;
    }

    public static void invokeSaveSearchData(SearchDataFragmentV2 fragment, String searchText, ArrayList<String> list, String secondText) {
        fragment.saveSearchData(searchText, list, secondText);
    }

    public static boolean getIsPrepared(SearchDataFragmentV2 fragment) {
        return fragment.mIsPrepared;
    }

    public static void invokeSaveSearchDataToCommunity(SearchDataFragmentV2 fragment, String searchText, ArrayList<String> list) {
        fragment.saveSearchDataToCommunity(searchText, list);
    }

    public static boolean getIsRegisterSuccess(SearchDataFragmentV2 fragment) {
        return fragment.mIsRegisterSuccess;
    }

    /**
     * The tick is always sent with a fixed 1000 ms interval.
     */
    public static void invokeSendTick(SearchDataFragmentV2 fragment) {
        fragment.sendTick(1000L);
    }

    public static MyClipInviteInfo getMyClipInviteInfo(SearchDataFragmentV2 fragment) {
        return fragment.mMyClipInviteInfo;
    }

    public static void invokeSetTitileFilm(SearchDataFragmentV2 fragment, DetailPhim phim, boolean z) {
        fragment.setTitileFilm(phim, z);
    }

    public static AudioManager.OnAudioFocusChangeListener getAudioFocusChangeListener(SearchDataFragmentV2 fragment) {
        return fragment.mOnAudioFocusChangeListener;
    }

    public static void invokeShowIconControl(SearchDataFragmentV2 fragment) {
        fragment.showIconControl();
    }

    public static List<String> getPlayedList(SearchDataFragmentV2 fragment) {
        return fragment.mPlayedList;
    }

    public static void invokeStartObserve(SearchDataFragmentV2 fragment) {
        fragment.startObserve();
    }

    public static Popup getPopup(SearchDataFragmentV2 fragment) {
        return fragment.mPopup;
    }

    public static void invokeStopObserve(SearchDataFragmentV2 fragment) {
        fragment.stopObserve();
    }

    public static VideoLiveData getSelectedVideo(SearchDataFragmentV2 fragment) {
        return fragment.mSelectedVideo;
    }

    public static void invokeStopVideo(SearchDataFragmentV2 fragment) {
        fragment.stopVideo();
    }

    public static long getPositionErr(SearchDataFragmentV2 fragment) {
        return fragment.positionErr;
    }

    public static void invokeTopToBottom(SearchDataFragmentV2 fragment) {
        fragment.topToBottom();
    }

    /**
     * Builds one suggestion chip: a single line cut off at the end, 32dp tall, with a touch target
     * that may be larger than the drawn chip. SEARCHPHIM uses the colorChip palette, and every
     * other typeSearch uses the video palette.
     */
    @SuppressLint("ResourceType")
    private void addChipView(String name) {
        Chip chip = new Chip(getActivity());
        chip.setText(name);
        chip.setMaxLines(1);
        chip.setEllipsize(TextUtils.TruncateAt.END);
        //tạo ra bo viên
        chip.setChipStrokeWidth(2f);
        chip.setChipCornerRadius(20);
        chip.setGravity(Gravity.CENTER);
        //Kích thước chữ
        chip.setTextSize(14f);
        // Padding is 20dp left and right and 6dp top and bottom, converted to pixels for the
        // device density.
        chip.setPadding(DeviceUtils.dpToPx(requireContext(), 20), DeviceUtils.dpToPx(requireContext(), 6),
                DeviceUtils.dpToPx(requireContext(), 20), DeviceUtils.dpToPx(requireContext(), 6));
        chip.setHeight(DeviceUtils.dpToPx(requireContext(), 32));
        chip.setEnsureMinTouchTargetSize(true);
        // The builder starts from the chip's current shape, so only the values set below change.
        ShapeAppearanceModel model = chip.getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(model);
        builder.f(DeviceUtils.dpToPx(requireContext(), 8));
        builder.g(DeviceUtils.dpToPx(requireContext(), 8));
        builder.d(0);
        builder.e(DeviceUtils.dpToPx(requireContext(), 8));
        ShapeAppearanceModel shapeAppearanceModel = builder.build();
        chip.setShapeAppearanceModel(shapeAppearanceModel);
        chip.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            chip.setTextAppearance(R.style.chipText);
            chip.setChipBackgroundColorResource(R.color.colorChip);
            chip.setChipStrokeColorResource(R.color.colorChip);
            chip.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextChip));
        } else {
            chip.setTextAppearance(R.style.chipText);
            chip.setChipBackgroundColorResource(R.color.colorChipVideo);
            chip.setChipStrokeColorResource(R.color.colorTextChipVideo);
            chip.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextChipVideo));
        }
        // The listener captures this exact chip, so onChipClick receives the chip that was tapped.
        chipGroup.addView(chip);

        chip.setOnClickListener(view -> onChipClick(chip));
    }

    /**
     * The previous button is enabled only when the list holds an entry before the newest one. A
     * size of 1 disables it, and a size of 2 or more enables it.
     */
    private void addToListNextPrev(VideoLiveData videoLiveData) {
        lstNextPrev.add(videoLiveData);

        if (lstNextPrev.size() > 1) {
            ivPlayerPrev.setEnabled(true);
        } else {
            ivPlayerPrev.setEnabled(false);
        }
    }

    public static SharedPreferences getPrefs(SearchDataFragmentV2 fragment) {
        return fragment.prefs;
    }

    public static void invokeWatchOn5DMax(SearchDataFragmentV2 fragment) {
        fragment.watchOn5DMax();
    }

    /**
     * maximize() runs only when the player was minimized, but the flag is cleared either way.
     * isMinimized must be non-null here, because unboxing a null Boolean throws.
     */
    private void bottomToTop() {
        if (isMinimized) {
            draggableView.maximize();
        }
        isMinimized = false;
    }

    /**
     * Back works in two stages. If the suggestion list is showing, only that list closes and the
     * results come back. Otherwise the fragment is popped and both back events are posted.
     */
    private void btnBackClick() {
        if (rvSearchFocus.getVisibility() == View.VISIBLE) {
            rvSearchFocus.setVisibility(View.GONE);
            clContent.setVisibility(View.VISIBLE);
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
            // The mini player reappears only if it was minimized. Playback resumes or stays paused
            // according to playing, so closing the list keeps the play state it had.
            if (isMinimized) {
                if (playing)
                    resumeVideo();
                else pauseVideo();
                miniPlayer.setVisibility(View.VISIBLE);
            }
        } else {
            isFirst = false;
            getFragmentManager().popBackStack();
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
            isDetail = isFirst;
            // Both events are posted after popBackStack(), so subscribers react after the pop has
            // been requested.
            EventBusManager.getInstance().post(new EventBusBackBottomModel());
            EventBusManager.getInstance().post(new EventBusBackSearchVideo());
        }
    }

    public static SearchDataAdapter getSearchDataAdapter(SearchDataFragmentV2 fragment) {
        return fragment.searchDataAdapter;
    }

    /**
     * With an empty played list, the small previous button is dimmed to half alpha and stops
     * taking clicks.
     */
    private void checkStatebtnPrevious() {
        if (mPlayedList.size() > 0) {
            btnSmallPrevios.setAlpha(1f);
            btnSmallPrevios.setClickable(true);
        } else {
            btnSmallPrevios.setAlpha(0.5f);
            btnSmallPrevios.setClickable(false);
        }
    }

    /**
     * Restores the portrait, non-fullscreen layout: controls and toolbar visible, dragging
     * enabled, and orientation locked to portrait.
     */
    private void closeFullscreenDialog() {
        backIv.setVisibility(View.VISIBLE);

        viewBottom.setVisibility(View.VISIBLE);
        mExoPlayerFullscreen = false;
        imvFullscreenVideo.setVisibility(View.VISIBLE);
        imvFullscreenMinimize.setVisibility(View.GONE);
        viewPaddingLeft.setVisibility(View.GONE);
        layoutTitleVideo.setVisibility(View.GONE);
        layoutVolumeVideo.setVisibility(View.GONE);
        layoutVolumeVideo1.setVisibility(View.VISIBLE);
        layoutVolumeFullScreenVideo1.setVisibility(View.GONE);
        layoutVolumeVideoFullScreen.setVisibility(View.GONE);
        imMinimizeVideo.setVisibility(View.VISIBLE);
        // The top view gets the player height plus room for two action bars. For example, a player
        // of 600 px with a 56 px action bar gives 600 + 2 * 56 = 712 px.
        draggableView.setTopViewHeight(playerHeight + (2 * actionBarSize));
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        draggableView.setEnabled(true);
        backIv.setVisibility(View.VISIBLE);
        // setSystemUiVisibility replaces all flags on the view, so leaving only LAYOUT_STABLE
        // clears any hide or fullscreen flags.
        videoViewVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        imageMinimizeVideo.setVisibility(View.VISIBLE);
        clToolbar.setVisibility(View.VISIBLE);
        draggableView.setTopViewMarginBottom(0);

        clToolbar.setVisibility(View.VISIBLE);

        mFullScreenIv.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreenVideo.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
    }

    public static SharedPref getSharedPref(SearchDataFragmentV2 fragment) {
        return fragment.sharedPref;
    }

    /**
     * Loads a film's details and, on success, shows and plays it. Both callbacks dismiss the
     * progress dialog, including when fullscreen meant it was never shown. On error the draggable
     * player is hidden.
     */
    private void detail(String keySearch, String pageId, String layout, String eventCategoryId, boolean isAuthum, int positionItem) {
        if (!mExoPlayerFullscreen)
            DialogUtils.showProgressDialog(getActivity());
        NetWorkController.detailFilm(keySearch, UserModel.loadData(getContext()).getToken(),
                pageId, layout, eventCategoryId, deviceId, new CommonCallback<DetailPhimResult>(getActivity()) {
                    @Override
                    public void onError(Call<DetailPhimResult> call) {
                        DialogUtils.dismissProgressDialog();
                        draggableView.setVisibility(View.GONE);
                        super.onError(call);
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(Call<DetailPhimResult> call, Response<DetailPhimResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        // Only errorCode 0 is treated as success. For any other code, the newest
                        // entry of lstNextPrev is removed and the server message is shown. A null
                        // or empty list is left as it is.
                        if (response.body().getErrorCode() == 0) {
                            DetailPhim detailPhim = response.body().data;
                            // The pause-after-delay flag is cleared before a new video is set up.
                            SearchDataFragmentV2.setPauseAfterDelay(SearchDataFragmentV2.this, false);
                            if (detailPhim != null) {
                                // DRM is used only when drm equals 1. Any other value turns it
                                // off.
                                SearchDataFragmentV2.setUseDrm(SearchDataFragmentV2.this, detailPhim.drm == 1);
                                // When a popup is present, it is stored, observation starts,
                                // registration is reset and the popup may be shown. Otherwise a
                                // fresh Popup with continue set to "1" replaces it, so mPopup is
                                // never left null, and showing is disallowed.
                                if (!Utils.isNullOrEmpty(detailPhim.popup)) {
                                    SearchDataFragmentV2.setPopup(SearchDataFragmentV2.this, detailPhim.popup);
                                    startObserve();
                                    SearchDataFragmentV2.setRegisterSuccess(SearchDataFragmentV2.this, false);
                                    SearchDataFragmentV2.setAllowShowPopup(SearchDataFragmentV2.this, true);
                                } else {
                                    SearchDataFragmentV2.setPopup(SearchDataFragmentV2.this, new Popup());
                                    mPopup.setIsContinue("1");
                                    SearchDataFragmentV2.setAllowShowPopup(SearchDataFragmentV2.this, false);
                                }

                                UtilsTTC.trackingFirebase("play_video");
                                // indexPage 2 selects the film screen name. Any other value
                                // selects the clip screen name.
                                if (ApplicationController.indexPage == 2) {
                                    UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_film_screen ");
                                } else {
                                    UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_myclip_screen ");
                                }
                                // Tracking runs inside try/catch, so an exception there does not
                                // stop the video from being shown and played.
                                try {
                                    TrackingData trackingData = new TrackingData();
                                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                                    trackingData.objectName = "MAN_HINH_GIAI_TRI";
                                    trackingData.objectType = "GIAI_TRI";
                                    EventData eventData = new EventData();
                                    if (ApplicationController.indexPage == 2) {
                                        eventData.eventCommand = "XEM_VIDEO";
                                    } else {
                                        eventData.eventCommand = "XEM_PHIM";
                                    }
                                    eventData.packCode = detailPhim.getName();
                                    trackingData.eventData = eventData;
                                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The order matters: details are shown first, then the play flag
                                // is reset to false, and only then does playback start with the
                                // returned link.
                                SearchDataFragmentV2.showVideoDetail(SearchDataFragmentV2.this, detailPhim);


                                SearchDataFragmentV2.setPlayVideo(SearchDataFragmentV2.this, Boolean.FALSE);
                                callPlayVideo(SearchDataFragmentV2.this, detailPhim.linkPlayVideo);

                            } else {
                                // A success response with no data also drops the newest
                                // lstNextPrev entry, the same as a non-zero error code.
                                if (getLstNextPrev(SearchDataFragmentV2.this) != null && getLstNextPrev(SearchDataFragmentV2.this).size() > 0) {
                                    getLstNextPrev(SearchDataFragmentV2.this).remove(getLstNextPrev(SearchDataFragmentV2.this).size() - 1);
                                }
                                Toast.makeText(getContext(), "Video không tồn tại!", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            if (getLstNextPrev(SearchDataFragmentV2.this) != null && getLstNextPrev(SearchDataFragmentV2.this).size() > 0) {
                                getLstNextPrev(SearchDataFragmentV2.this).remove(getLstNextPrev(SearchDataFragmentV2.this).size() - 1);
                            }
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * This writes the static field, so the change applies to every instance.
     */
    public static void setIsDetail(Boolean isDetail) {
        SearchDataFragmentV2.isDetail = isDetail;
    }

}
