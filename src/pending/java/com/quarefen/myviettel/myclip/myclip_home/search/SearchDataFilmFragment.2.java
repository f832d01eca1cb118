package com.quarefen.myviettel.myclip.myclip_home.search;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchVideo;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhimResult;
import com.quarefen.myviettel.myclip.video_by_category.model.NextVideo;
import com.quarefen.myviettel.myclip.video_by_category.model.Owner;
import com.quarefen.myviettel.myclip.video_by_category.model.Part;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.model.Video;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@OptIn(markerClass = UnstableApi.class)
public class SearchDataFilmFragment extends Fragment implements ConnectionListener {

    /**
     * Static, so the value is shared by every instance of this fragment. It is set false when the
     * search screen is left.
     */
    private static Boolean isDetail;
    PlayerView videoView;
    private boolean isDeepLink;
    /**
     * Static and public, so every instance sees the same fullscreen state. It decides whether a
     * progress dialog is shown.
     */
    public static boolean mExoPlayerFullscreen = false;
    private String previousVideoId;
    private Boolean isJustPevious;
    private int playerHeight;
    DraggableView draggableView;
    RelativeLayout miniPlayer;
    ImageView backIv, mFullScreenIv, imMinimizeFilm, ivPlayerPrev, btnSmallPreviosNew;
    View viewPaddingLeft;
    NestedScrollView clContent;
    LinearLayout phim, layoutTitleFilm, layoutVolumeFilm1, layoutVolumeFullScreenFilm1,
            layoutVolumeFilm, layoutVolumeFilmFullScreen;
    RecyclerView rvSearchFocus;
    ChipGroup chipGroup;
    TextView description;

    AppCompatImageView imageMinimize, imvFullscreen, imvFullscreenMinimize;
    private int actionBarSize;
    ConstraintLayout clToolbar;
    NestedScrollView viewBottom;
    private List<String> mPlayedList; // store the list of videos played

    /**
     * History of opened videos used by the previous buttons. The last entry is removed when
     * loading that video fails.
     */
    private ArrayList<VideoLiveData> lstNextPrev;
    /**
     * Boxed Booleans are read through unboxing in conditions, so each one must be assigned before
     * such a read.
     */
    private Boolean isMinimized;
    private Boolean isFirst;
    private Boolean isCallingApi;
    private Boolean isFirstVideo;
    private Boolean playing;
    public List<NextVideo> nextList;

    /**
     * Builds one chip for a search key and adds it to the group. All sizes are given in dp and
     * converted to pixels for the current screen.
     */
    @SuppressLint("ResourceType")
    private void addChipView(String key) {
        Chip chip = new Chip(getActivity());
        chip.setText(key);
        // Long keys stay on one line and are cut with an ellipsis at the end.
        chip.setMaxLines(1);
        chip.setEllipsize(TextUtils.TruncateAt.END);
        chip.setChipStrokeWidth(2);
        chip.setChipCornerRadius(20);
        chip.setGravity(Gravity.CENTER);
        chip.setTextSize(14f);
        chip.setPadding(DeviceUtils.dpToPx(requireContext(), 20),
                DeviceUtils.dpToPx(requireContext(), 6),
                DeviceUtils.dpToPx(requireContext(), 20),
                DeviceUtils.dpToPx(requireContext(), 6));
        chip.setHeight(DeviceUtils.dpToPx(requireContext(), 32));
        // The chip is 32dp high, but its touch area is still padded up to the Material minimum
        // touch target.
        chip.setEnsureMinTouchTargetSize(true);
        ShapeAppearanceModel shapeAppearanceModel = chip.getShapeAppearanceModel();

        // round three corners, leave one square
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        builder.f(DeviceUtils.dpToPx(requireContext(), 8));
        builder.g(DeviceUtils.dpToPx(requireContext(), 8));
        builder.d(0);
        builder.e(DeviceUtils.dpToPx(requireContext(), 8));
        chip.setShapeAppearanceModel(builder.a());

        chip.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        // Only the film search type gets the custom chip style and colors. Other types keep the
        // default chip look.
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            chip.setTextAppearance(R.style.chipText);
            chip.setChipBackgroundColorResource(R.color.colorChip);
            chip.setChipStrokeColorResource(R.color.colorChip);
            chip.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextChip));
        }
        chipGroup.addView(chip);
        chip.setOnClickListener(new SearchChipActions.ChipClickListener(21, this, chip));
    }

    /**
     * Compared against SearchTypeEnum values to choose the chip style.
     */
    private int typeSearch = 0;
    /**
     * Sent with every film detail request.
     */
    private String deviceId = "";

    /**
     * The previous buttons are enabled only when the history holds an entry before the current
     * one. For example, after the first video the size is 1 and they stay disabled; after the
     * second the size is 2 and they turn on.
     */
    private void addToListNextPrev(VideoLiveData itemM) {
        lstNextPrev.add(itemM);
        if (lstNextPrev.size() > 1) {
            ivPlayerPrev.setEnabled(true);
            btnSmallPreviosNew.setEnabled(true);
        } else {
            ivPlayerPrev.setEnabled(false);
            btnSmallPreviosNew.setEnabled(false);
        }
    }

    private boolean isAllowShowPopup;

    /**
     * Static setters that take the fragment let the anonymous callbacks below update its private
     * state.
     */
    public static void setAllowShowPopup(SearchDataFilmFragment fragment, boolean check) {
        fragment.isAllowShowPopup = check;
    }

    /**
     * Back works in two steps. When the search suggestions are showing, it closes them and returns
     * to the content. Otherwise it leaves the search screen.
     */
    private void btnBackClick() {
        if (rvSearchFocus.getVisibility() == View.VISIBLE) { //remove search controls
            rvSearchFocus.setVisibility(View.GONE);
            clContent.setVisibility(View.VISIBLE);
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
            // A minimized player gets its previous play or pause state back before the mini player
            // is shown again.
            if (isMinimized) {
                if (playing) {
                    resumeVideo();
                } else {
                    pauseVideo();
                }
                miniPlayer.setVisibility(View.VISIBLE);
            }
        } else {  // leave the search screen
            // Leaving clears the static detail flag and posts both back events after the keyboard
            // is hidden.
            isFirst = false;
            getFragmentManager().P();
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
            isDetail = false;
            EventBusManager.getInstance().post(new EventBusBackBottomModel());
            EventBusManager.getInstance().post(new EventBusBackSearchVideo());
        }
    }


    //ham thay doi view tu minimized --> mainview
    private void bottomToTop() {
        // maximize() is called only from the minimized state. The flag ends false either way.
        if (isMinimized) {
            draggableView.maximize();
        }
        isMinimized = false;
    }

    private void closeFullscreenDialog() {
        backIv.setVisibility(View.VISIBLE);
        viewBottom.setVisibility(View.VISIBLE);
        mExoPlayerFullscreen = false;
        imvFullscreen.setVisibility(View.VISIBLE);
        imvFullscreenMinimize.setVisibility(View.GONE);
        viewPaddingLeft.setVisibility(View.GONE);
        layoutTitleFilm.setVisibility(View.GONE);
        layoutVolumeFilm.setVisibility(View.GONE);
        layoutVolumeFilmFullScreen.setVisibility(View.GONE);
        // The top view takes the player height plus the action bar. For example, 600 px plus 56 px
        // gives 656 px.
        draggableView.setTopViewHeight(playerHeight + actionBarSize);
        layoutVolumeFilm1.setVisibility(View.VISIBLE);
        layoutVolumeFullScreenFilm1.setVisibility(View.GONE);
        imMinimizeFilm.setVisibility(View.VISIBLE);
        // Leaving fullscreen forces portrait and re-enables dragging, which fullscreen turns off.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        draggableView.setEnabled(true);
        backIv.setVisibility(View.VISIBLE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        imageMinimize.setVisibility(View.VISIBLE);
        clToolbar.setVisibility(View.VISIBLE);
        draggableView.setTopViewMarginBottom(0);
        clToolbar.setVisibility(View.VISIBLE);
        mFullScreenIv.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreen.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_fullscreen_v5);

    }


    public static void clearDeepLink(SearchDataFilmFragment fragment) {
        fragment.isDeepLink = false;
    }

    public static void resetCallingApi(SearchDataFilmFragment fragment) {
        fragment.isCallingApi = false;
    }

    private void detail(String detailId, String linkShare, String typeTracking, String search, boolean play, int isContinue) {
        // The progress dialog is shown only outside fullscreen. Both callbacks dismiss it either
        // way.
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.detailFilm(detailId,
                UserModel.loadData(getContext()).getToken(),
                linkShare,
                typeTracking,
                search,
                deviceId,
                new CommonCallback<DetailPhimResult>(getActivity()) {
                    @Override
                    public void onError(Call<DetailPhimResult> call) {
                        DialogUtils.dismissProgressDialog();
                        // A failed request hides the player view.
                        draggableView.setVisibility(View.GONE);
                        super.onError(call);
                        com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                com.sellania.vietteldiscovery.R.string.error_fail_default);

                    }

                    @Override
                    public void onSuccess(Call<DetailPhimResult> call, Response<DetailPhimResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        // An error code of 0 means the body holds data. Any other code shows the
                        // server's message instead.
                        if (response.body().getErrorCode() == 0) {
                            DetailPhim data = response.body().data;
                            // The delayed-pause flag is reset on every successful response,
                            // whether or not data is present.
                            SearchDataFilmFragment.setPauseAfterDelay(SearchDataFilmFragment.this, false);

                            if (data == null) {
                                // drop the entry added for the video that could not be opened
                                if (SearchDataFilmFragment.getLstNextPrev(SearchDataFilmFragment.this) != null
                                        && SearchDataFilmFragment.getLstNextPrev(SearchDataFilmFragment.this).size() > 0) {
                                    SearchDataFilmFragment.getLstNextPrev(SearchDataFilmFragment.this)
                                            .remove(SearchDataFilmFragment.getLstNextPrev(SearchDataFilmFragment.this).size() - 1);
                                }
                                Toast.makeText(getContext(), "Video không tồn tại!", Toast.LENGTH_SHORT).show();
                            } else {
                                // DRM is enabled only when the drm field equals exactly 1.
                                SearchDataFilmFragment.setUseDrm(SearchDataFilmFragment.this, data.drm == 1);
                                // With a popup, observation starts, registration is reset and the
                                // popup is allowed. Without one, a blank Popup with isContinue "1"
                                // is stored and the popup is disallowed.
                                if (!Utils.isNullOrEmpty(data.popup)) {
                                    SearchDataFilmFragment.setPopup(SearchDataFilmFragment.this, data.popup);
                                    SearchDataFilmFragment.callStartObserve(SearchDataFilmFragment.this);
                                    SearchDataFilmFragment.setRegisterSuccess(SearchDataFilmFragment.this, false);
                                    SearchDataFilmFragment.setAllowShowPopup(SearchDataFilmFragment.this, true);
                                } else {
                                    SearchDataFilmFragment.setPopup(SearchDataFilmFragment.this, new Popup());
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).setIsContinue("1");
                                    SearchDataFilmFragment.setAllowShowPopup(SearchDataFilmFragment.this, false);
                                }
                                UtilsTTC.trackingFirebase("play_video");
                                // indexPage 2 picks the film screen name; every other value logs
                                // the myclip screen. The trailing space is part of each logged
                                // name.
                                if (ApplicationController.indexPage == 2) {

                                    UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_film_screen ");
                                } else {
                                    UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_myclip_screen ");
                                }
                                // Tracking runs inside try/catch so an exception while building or
                                // sending the event does not stop the display and playback that
                                // follow.
                                try {
                                    TrackingData trackingData = new TrackingData();
                                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                                    trackingData.screenName = "MAN_HINH_GIAI_TRI";
                                    trackingData.featureName = "GIAI_TRI";
                                    EventData eventData = new EventData();
                                    if (ApplicationController.indexPage == 2) {
                                        eventData.action = "XEM_VIDEO";
                                    } else {
                                        eventData.action = "XEM_PHIM";
                                    }
                                    eventData.objectName = data.getName();
                                    trackingData.eventData = eventData;
                                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The detail view is filled before the play flag is set and
                                // playback starts with the link.
                                SearchDataFilmFragment.forwardDisplayVideoDetail(SearchDataFilmFragment.this, data);
                                SearchDataFilmFragment.setPlayVideo(SearchDataFilmFragment.this, false);
                                SearchDataFilmFragment.callPlayVideo(SearchDataFilmFragment.this, data.linkPlayVideo);
                            }

                        } else {
                            // On a non-zero error code the history entry added for the requested
                            // video is dropped, as in the null-data case. The null and empty
                            // checks keep remove() from running on a missing or empty list.
                            if (SearchDataFilmFragment.getLstNextPrev(SearchDataFilmFragment.this) != null
                                    && SearchDataFilmFragment.getLstNextPrev(SearchDataFilmFragment.this).size() > 0) {
                                SearchDataFilmFragment.getLstNextPrev(SearchDataFilmFragment.this)
                                        .remove(SearchDataFilmFragment.getLstNextPrev(SearchDataFilmFragment.this).size() - 1);
                            }
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                        }


                    }

                });
    }

    /**
     * Loads a video's detail and maps it onto the film models before playback starts. Only one
     * such request runs at a time.
     */
    private void detailVideo(String detailId, String search, String typeTracking, boolean play, int isContinue) {

        // ignore requests while one is still in flight
        if (isCallingApi) {
            return;
        }
        // Set before the request is sent. A second call made before onSuccess runs is dropped by
        // the check above.
        isCallingApi = (true);
        // The previous video id goes into the played list only when three things hold: this is not
        // the first video, the request does not come from stepping back, and a previous id exists.
        // A step back sets isJustPevious, which skips this push exactly once.
        if (!isFirstVideo && !isJustPevious && !previousVideoId.equals("")) {
            mPlayedList.add(previousVideoId);
        }
        // Clear the one-shot step-back flag so the next forward request records its previous id
        // again.
        if (isJustPevious) {
            isJustPevious = false;
        }


        // The progress dialog is skipped in fullscreen; the callbacks dismiss it regardless.
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.loadVideoDetail(
                UserModel.loadData(getContext()).getToken(),
                search,
                detailId,
                typeTracking,
                new CommonCallback<VideoDetailResult>(getActivity()) {
                    @Override
                    public void onError(Call<VideoDetailResult> call) {
                        DialogUtils.dismissProgressDialog();
                        draggableView.setVisibility(View.GONE);
                        super.onError(call);
                        com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                com.sellania.vietteldiscovery.R.string.error_fail_default);

                    }

                    @Override
                    public void onSuccess(Call<VideoDetailResult> call, Response<VideoDetailResult> response) {
                        super.onSuccess(call, response);
                        // The in-flight flag is cleared before the error code is checked, so a
                        // response with a non-zero error code also lets the next request through.
                        SearchDataFilmFragment.resetCallingApi(SearchDataFilmFragment.this);
                        DialogUtils.dismissProgressDialog();

                        if (response.body().getErrorCode() == 0) {
                            // After the first successful response the first-video flag is cleared.
                            // From then on, later requests push the previous id into the played
                            // list.
                            if (SearchDataFilmFragment.getIsFirstVideo(SearchDataFilmFragment.this)) {
                                SearchDataFilmFragment.clearFirstVideo(SearchDataFilmFragment.this);
                            }
                            VideoDetailResult.VideoDetail data = response.body().getData();

                            // Reset for every successful response, including one that carries no
                            // data.
                            SearchDataFilmFragment.setPauseAfterDelay(SearchDataFilmFragment.this, false);
                            if (data == null) {
                                Toast.makeText(getContext(), "Video không tồn tại!", Toast.LENGTH_SHORT).show();
                            } else {
                                // This path copies the popup field by field into a new Popup.
                                // Unlike detail(), the no-popup branch below leaves isContinue
                                // unset and does not change the allow-popup flag.
                                if (!Utils.isNullOrEmpty(data.getPopup())) {
                                    SearchDataFilmFragment.setPopup(SearchDataFilmFragment.this, new Popup());
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).typeResult = data.getPopup().getType();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).type = data.getPopup().getType();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).message = data.getPopup().getMessageNote();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).messageInvite = data.getPopup().getMessageInvite();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).messageConfirm = data.getPopup().getMessageConfirm();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).messageNote = data.getPopup().getMessageNote();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).packageId = data.getPopup().getPackageId();
                                    // Concatenating with "" turns the value into text. For
                                    // example, 1 becomes "1", and a null value becomes the text
                                    // "null", as in the two links below.
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).isContinue = data.getPopup().getIsContinue() + "";
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).delay = data.getPopup().getDelay();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).linkAppIOS = data.getPopup().getLinkAppIOS() + "";
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).linkAppAndroid = data.getPopup().getLinkAppAndroid() + "";
                                    SearchDataFilmFragment.callStartObserve(SearchDataFilmFragment.this);
                                    SearchDataFilmFragment.setRegisterSuccess(SearchDataFilmFragment.this, false);
                                } else {
                                    SearchDataFilmFragment.setPopup(SearchDataFilmFragment.this, new Popup());
                                }

                                UtilsTTC.trackingFirebase("play_video");
                                if (ApplicationController.indexPage == 2) {

                                    UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_film_screen ");
                                } else {
                                    UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_myclip_screen ");
                                }
                                // map the video detail onto the film model used by the player screen
                                DetailPhim detailPhim = new DetailPhim();
                                detailPhim.nameEn = data.nameEn;
                                detailPhim.country = data.country;
                                detailPhim.actors = data.actors;
                                detailPhim.directors = data.directors;
                                detailPhim.part = data.part;
                                detailPhim.year = data.year;
                                detailPhim.rating = data.rating;
                                detailPhim.age = data.age;
                                detailPhim.category = data.category;
                                detailPhim.freeData = data.freeData;
                                detailPhim.id = data.getId();
                                detailPhim.viewCount = data.getViewCount();
                                detailPhim.createdAt = data.getCreatedAt();
                                detailPhim.name = data.getName();
                                detailPhim.description = data.getDescription();
                                detailPhim.coverImage = data.getCoverImage();
                                detailPhim.duration = data.getDuration();
                                detailPhim.playTimes = data.getPlayTimes();
                                detailPhim.tag = data.getTag();
                                detailPhim.link = data.getLink();
                                detailPhim.linkPlayVideo = data.getLinkPlayVideo();
                                detailPhim.linkPlayVideo = (data.getLinkPlayVideo());
                                detailPhim.popup = SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this);
                                detailPhim.attributes = data.attributes;
                                // The owner is never null. When the response has no owner, an
                                // empty Owner is attached.
                                Owner owner = new Owner();
                                if (data.getOwner() != null) {
                                    owner.id = data.getOwner().getId();
                                    owner.name = data.getOwner().getName();
                                    owner.avatarImage = data.getOwner().getAvatarImage();
                                }
                                detailPhim.owner = owner;

                                Video video = new Video();
                                video.nameEn = data.nameEn;
                                video.country = data.country;
                                video.actors = data.actors;
                                video.directors = data.directors;
                                video.part = data.part;
                                video.year = data.year;
                                video.rating = data.rating;
                                video.age = data.age;
                                video.category = data.category;
                                video.freeData = data.freeData;
                                video.logo = data.logo;
                                video.id = data.getId();
                                video.viewCount = data.getViewCount();
                                video.createdAt = data.getCreatedAt();
                                video.name = data.getName();
                                video.description = data.getDescription();
                                video.coverImage = data.getCoverImage();
                                video.duration = data.getDuration();
                                video.playTimes = data.getPlayTimes();
                                video.tag = data.getTag();
                                video.link = data.getLink();
                                video.linkPlayVideo = data.getLinkPlayVideo();
                                detailPhim.video = video;

                                // Every next-list entry produces a NextVideo and a Part at the
                                // same index, so nextList and parts always have the same length
                                // and order.
                                ArrayList<NextVideo> nextVideos = new ArrayList<>();
                                ArrayList<Part> parts = new ArrayList<>();

                                for (VideoDetailResult.NextVideo nextVideo : data.getNextList()) {
                                    NextVideo nextVideoModel = new NextVideo();
                                    nextVideoModel.id = nextVideo.getId();
                                    nextVideoModel.viewCount = nextVideo.getViewCount();
                                    nextVideoModel.createdAt = nextVideo.getCreatedAt();
                                    nextVideoModel.name = nextVideo.getName();
                                    nextVideoModel.description = nextVideo.getDescription();
                                    nextVideoModel.coverImage = nextVideo.getCoverImage();
                                    nextVideoModel.duration = nextVideo.getDuration();
                                    nextVideoModel.link = nextVideo.getLink();
                                    nextVideoModel.linkPlayVideo = nextVideo.getLinkPlayVideo();

                                    Part part = new Part();
                                    part.nameEn = nextVideo.getName();
                                    part.part = nextVideo.getDuration();
                                    part.id = nextVideo.getId();
                                    part.viewCount = nextVideo.getViewCount();
                                    part.createdAt = nextVideo.getCreatedAt();
                                    part.name = nextVideo.getName();
                                    part.description = nextVideo.getDescription();
                                    part.coverImage = nextVideo.getCoverImage();
                                    part.duration = nextVideo.getDuration();
                                    part.link = nextVideo.getLink();
                                    part.linkPlayVideo = nextVideo.getLinkPlayVideo();

                                    nextVideos.add(nextVideoModel);
                                    parts.add(part);
                                }
                                detailPhim.nextList = nextVideos;
                                detailPhim.parts = parts;

                                // Display, play flag and selected film are set before playback
                                // starts with the mapped link.
                                SearchDataFilmFragment.forwardDisplayVideoDetail2(SearchDataFilmFragment.this, detailPhim, data);
                                SearchDataFilmFragment.setPlayVideo(SearchDataFilmFragment.this, true);
                                SearchDataFilmFragment.setFilmSelected(SearchDataFilmFragment.this, detailPhim);
                                SearchDataFilmFragment.callPlayVideo(SearchDataFilmFragment.this, detailPhim.linkPlayVideo);
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                        }


                    }

                });
    }
}
