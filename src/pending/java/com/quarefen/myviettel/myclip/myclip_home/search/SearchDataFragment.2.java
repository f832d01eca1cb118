package com.quarefen.myviettel.myclip.myclip_home.search;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.model.EventBusBackBottomModel;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchVideo;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@OptIn
public class SearchDataFragment extends Fragment implements ConnectionListener {
    RecyclerView rvSearchFocus;
    ConstraintLayout clToolbar;
    AppCompatImageView imvFullscreen, imvFullscreenVideo;
    public static boolean mExoPlayerFullscreen;
    /**
     * isDetail is static, so setDetail affects every instance of this fragment.
     */
    private static Boolean isDetail;
    private Boolean isFirst;
    private SharedPref sharedPref = SharedPref.getInstance(getActivity());
    private int typeSearch = 0;
    private String deviceId = "";
    NestedScrollView viewBottom, clContent;
    ImageView backIv;
    AppCompatImageView imageMinimize, imageMinimizeVideo;

    /**
     * These static accessors take the fragment as an argument, which gives other classes access to
     * its private state.
     */
    public static SharedPref getSharedPref(SearchDataFragment searchDataFragment) {
        return searchDataFragment.sharedPref;
    }

    public static void setDetail(Boolean bool) {
        isDetail = bool;
    }

    public static int getTypeSearch(SearchDataFragment searchDataFragment) {
        return searchDataFragment.typeSearch;
    }

    ChipGroup chipGroup;
    ImageView mFullScreenIv, ivPlayerPrev, btnSmallPrevios, btnSmallPreviosNew;
    PlayerView videoView, videoViewVideo;
    DraggableView draggableView;
    private int playerHeight;
    RelativeLayout miniPlayer;
    private int actionBarSize;
    private VideoPlaybackHandler videoPlaybackHandler;
    private DetailPhim filmSelected;
    private List<String> mPlayedList;
    private Boolean playing;
    private int bufferProgress;
    private Boolean isCallingApi;
    private ArrayList<VideoLiveData> lstNextPrev;
    private boolean isDeepLink, isAllowShowPopup;
    private Boolean isMinimized;

    public static void startWatchOn5DMax(SearchDataFragment searchDataFragment) {
        searchDataFragment.watchOn5DMax();
    }

    @SuppressLint("ResourceType")
    private void addChipView(String holisticSearch) {
        Chip chip = new Chip(getActivity());
        chip.setText(holisticSearch);
        chip.setMaxLines(1);
        chip.setEllipsize(TextUtils.TruncateAt.END);
        chip.setChipStrokeWidth(2F);
        chip.setChipCornerRadius(20F);
        chip.setGravity(Gravity.CENTER);
        chip.setTextSize(14F);
        chip.setPadding(DeviceUtils.dpToPx(requireContext(), 20), DeviceUtils.dpToPx(requireContext(), 6), DeviceUtils.dpToPx(requireContext(), 20), DeviceUtils.dpToPx(requireContext(), 6));
        chip.setHeight(DeviceUtils.dpToPx(requireContext(), 32));
        // The chip's touch area is kept at least the platform minimum, even though its drawn
        // height is 32dp.
        chip.setEnsureMinTouchTargetSize(true);

        ShapeAppearanceModel shapeAppearanceModel = chip.getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        builder.f(DeviceUtils.dpToPx(requireContext(), 8));
        builder.g(DeviceUtils.dpToPx(requireContext(), 8));
        builder.d(0F);
        builder.e(DeviceUtils.dpToPx(requireContext(), 8));
        chip.setShapeAppearanceModel(builder.build());
        chip.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        // Film search gets its own chip colours. Video search and any other type share the video
        // colours.
        int typeSearchCompare = typeSearch;
        if (typeSearchCompare == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            chip.setTextAppearance(R.style.chipText);
            chip.setChipBackgroundColorResource(R.color.colorChip);
            chip.setChipStrokeColorResource(R.color.colorChip);
            chip.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextChip));
        } else if (typeSearchCompare == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            chip.setTextAppearance(R.style.chipText);
            chip.setChipBackgroundColorResource(R.color.colorChipVideo);
            chip.setChipStrokeColorResource(R.color.colorTextChipVideo);
            chip.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextChipVideo));
        } else {
            chip.setTextAppearance(R.style.chipText);
            chip.setChipBackgroundColorResource(R.color.colorChipVideo);
            chip.setChipStrokeColorResource(R.color.colorTextChipVideo);
            chip.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextChipVideo));
        }

        chipGroup.addView(chip);
        chip.setOnClickListener(new ChipClickListener(chip));
    }

    private void addToListNextPrev(VideoLiveData item) {
        lstNextPrev.add(item);
        // The previous buttons turn on only when an entry exists before the one just added. The
        // first add leaves the size at 1 and keeps them disabled, and the second add makes it 2
        // and enables them.
        if (lstNextPrev.size() > 1) {
            ivPlayerPrev.setEnabled(true);
            btnSmallPreviosNew.setEnabled(true);
        } else {
            ivPlayerPrev.setEnabled(false);
            btnSmallPreviosNew.setEnabled(false);
        }
    }

    private boolean useDrm;

    public static boolean isUseDrm(SearchDataFragment searchDataFragment) {
        return searchDataFragment.useDrm;
    }

    public static VideoPlaybackHandler getVideoPlaybackHandler(SearchDataFragment searchDataFragment) {
        return searchDataFragment.videoPlaybackHandler;
    }

    public static void resetBufferProgress(SearchDataFragment searchDataFragment) {
        searchDataFragment.bufferProgress = 0;
    }

    public static void setFilmSelected(SearchDataFragment searchDataFragment, DetailPhim filmSelected) {
        searchDataFragment.filmSelected = filmSelected;
    }

    public static void setAllowShowPopup(SearchDataFragment searchDataFragment, boolean isAllowShowPopup) {
        searchDataFragment.isAllowShowPopup = isAllowShowPopup;
    }

    class ChipClickListener implements View.OnClickListener {
        Chip chip;

        public ChipClickListener(Chip chip) {
            this.chip = chip;
        }

        @Override
        public void onClick(View view) {
            // The tapped chip's text closes the suggestion list and brings the content back.
            String txtsearch = chip.getText().toString();
            rvSearchFocus.setVisibility(View.GONE);
            clContent.setVisibility(View.VISIBLE);

            addChipView(txtsearch);
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
        }
    }

    private void checkStatebtnPrevious() {
        // With no played history, the previous button is half transparent and cannot be clicked.
        if (mPlayedList.size() > 0) {
            btnSmallPrevios.setAlpha(1);
            btnSmallPrevios.setClickable(true);
        } else {
            btnSmallPrevios.setAlpha(0.5F);
            btnSmallPrevios.setClickable(false);
        }
    }

    private void bottomToTop() {
        // The player is maximized only when it was minimized. The flag is cleared in both cases.
        if (isMinimized) {
            draggableView.maximize();
        }
        isMinimized = false;
    }

    // Closes the suggestion list if it is open, otherwise leaves the search screen
    private void btnBackClick() {
        if (rvSearchFocus.getVisibility() == View.VISIBLE) {
            rvSearchFocus.setVisibility(View.GONE);
            clContent.setVisibility(View.VISIBLE);
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
            // When the player was minimized, its previous state is restored from the playing flag,
            // and the mini player is shown again.
            if (isMinimized) {
                if (playing) {
                    resumeVideo();
                } else {
                    pauseVideo();
                }
                miniPlayer.setVisibility(View.VISIBLE);
            }
        } else {
            // Leaving the screen resets the first-load and detail flags, then posts both back
            // events so other screens can react.
            isFirst = false;
            getFragmentManager().P();
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
            isDetail = false;
            EventBusManager.getInstance().post(new EventBusBackBottomModel());
            EventBusManager.getInstance().post(new EventBusBackSearchVideo());
        }
    }

    private void closeFullscreenDialog() {
        backIv.setVisibility(View.VISIBLE);

        viewBottom.setVisibility(View.VISIBLE);
        // This static flag is shared by every instance, and detail() reads it to decide whether to
        // show the progress dialog.
        mExoPlayerFullscreen = false;

        // The top view is restored to player height plus action bar height. For example, 600 + 150
        // gives 750 px.
        draggableView.setTopViewHeight(playerHeight + actionBarSize);
        // Fullscreen is left by forcing portrait, and dragging is enabled again.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        draggableView.setEnabled(true);
        backIv.setVisibility(View.VISIBLE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        videoViewVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        imageMinimize.setVisibility(View.VISIBLE);
        imageMinimizeVideo.setVisibility(View.VISIBLE);
        clToolbar.setVisibility(View.VISIBLE);

        draggableView.setTopViewMarginBottom(0);
        clToolbar.setVisibility(View.VISIBLE);
        mFullScreenIv.setImageResource(R.drawable.ic_myclip_fullscreen);
        imvFullscreen.setImageResource(R.drawable.ic_fullscreens_v5);
        imvFullscreenVideo.setImageResource(R.drawable.ic_fullscreens_v5);
    }

    public static void resetCallingApi(SearchDataFragment searchDataFragment) {
        searchDataFragment.isCallingApi = false;
    }

    public static void clearDeepLink(SearchDataFragment myClipFragment) {
        myClipFragment.isDeepLink = false;
    }

    private void detail(String id, String categoryId, String groupId, String sceenType, boolean isNextVideo, int position) {
        // The progress dialog is skipped in fullscreen. Both callbacks still dismiss it.
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }

        // The token is loaded fresh from the stored user for each request.
        NetWorkController.detailFilm(id, UserModel.loadData(getContext()).getToken(), categoryId, groupId, sceenType, deviceId, new CommonCallback<DetailPhimResult>(getActivity()) {
            @Override
            public void onError(Call<DetailPhimResult> call) {
                DialogUtils.dismissProgressDialog();
                // On error the player view is hidden, so no stale video stays on screen.
                draggableView.setVisibility(View.GONE);
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<DetailPhimResult> call, Response<DetailPhimResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // An error code of 0 is the only value that takes the success path.
                if (response.body().getErrorCode() == 0) {
                    DetailPhim data = response.body().data;

                    // Delayed pausing is turned off for every successful response, whether or not
                    // data is present.
                    SearchDataFragment.setPauseAfterDelay(SearchDataFragment.this, false);
                    if (data == null) {
                        // The detail came back empty, so the newest next/prev entry is dropped.
                        // The guard skips the removal when the list is null or has no entries.
                        if (SearchDataFragment.getLstNextPrev(SearchDataFragment.this) != null && SearchDataFragment.getLstNextPrev(SearchDataFragment.this).size() > 0)
                            SearchDataFragment.getLstNextPrev(SearchDataFragment.this).remove(SearchDataFragment.getLstNextPrev(SearchDataFragment.this).size() - 1);
                        Toast.makeText(SearchDataFragment.this.getContext(), "Video không tồn tại!", Toast.LENGTH_SHORT).show();

                    } else {
                        // Only a drm value of exactly 1 turns DRM on. Any other value, including
                        // 0, turns it off.
                        SearchDataFragment.setUseDrm(SearchDataFragment.this, data.drm == 1);
                        // A non-empty popup starts observation, resets the register flag and
                        // allows the popup to be shown.
                        if (!Utils.isNullOrEmpty(data.popup)) {
                            SearchDataFragment.setPopup(SearchDataFragment.this, data.popup);
                            SearchDataFragment.callStartObserve(SearchDataFragment.this);
                            SearchDataFragment.setIsRegisterSuccess(SearchDataFragment.this, false);
                            SearchDataFragment.setAllowShowPopup(SearchDataFragment.this, true);
                        } else {
                            // With no popup in the response, a fresh Popup replaces the previous
                            // video's one, and popups are switched off for this video.
                            SearchDataFragment.setPopup(SearchDataFragment.this, new Popup());
                            SearchDataFragment.getPopup(SearchDataFragment.this).setIsContinue("1");
                            SearchDataFragment.setAllowShowPopup(SearchDataFragment.this, false);
                        }


                        UtilsTTC.trackingFirebase("play_video");
                        // indexPage 2 selects the film screen name, and any other value selects
                        // the clip screen name.
                        if (ApplicationController.indexPage == 2) {
                            UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_film_screen ");
                        } else {
                            UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_myclip_screen ");
                        }

                        // Tracking runs inside its own try block, so a failure while sending the
                        // event still lets the detail display and playback below go ahead.
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventAction = "TRACK_EVENT_WINDOW_OPEN";
                            trackingData.catagory = "MAN_HINH_GIAI_TRI";
                            trackingData.label = "GIAI_TRI";
                            EventData eventData = new EventData();
                            if (ApplicationController.indexPage == 2) {
                                eventData.action = "XEM_VIDEO";
                                eventData.title = data.getName();
                            } else {
                                eventData.action = "XEM_PHIM";
                                eventData.title = data.getName();
                            }
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Order matters: the detail is displayed first, the play flag is reset,
                        // and only then does playback start with the returned link.
                        SearchDataFragment.callDisplayVideoDetail(SearchDataFragment.this, data);
                        SearchDataFragment.setIsPlayVideo(SearchDataFragment.this, Boolean.FALSE);
                        SearchDataFragment.callPlayVideo(SearchDataFragment.this, data.linkPlayVideo);
                    }
                } else {
                    // A non-zero error code also drops the newest next/prev entry, then shows the
                    // server's message.
                    if (SearchDataFragment.getLstNextPrev(SearchDataFragment.this) != null && SearchDataFragment.getLstNextPrev(SearchDataFragment.this).size() > 0)
                        SearchDataFragment.getLstNextPrev(SearchDataFragment.this).remove(SearchDataFragment.getLstNextPrev(SearchDataFragment.this).size() - 1);
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }
}
