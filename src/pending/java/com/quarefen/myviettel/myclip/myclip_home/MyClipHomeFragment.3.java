package com.quarefen.myviettel.myclip.myclip_home;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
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
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;

import java.util.ArrayList;
import java.util.List;

import strings.StringTable;

import retrofit2.Call;
import retrofit2.Response;

public class MyClipHomeFragment extends ViewFragment<MyClipHomeContract.Presenter> implements MyClipHomeContract.View, ConnectionListener {

    /**
     * Static and public; the delay in milliseconds used by deleyTab for every instance.
     */
    public static int TIME_DELAY;
    private Boolean isFirstVideo;
    private Boolean isJustPevious;
    private String previousVideoId;
    private List<String> mPlayedList;
    private String deviceId;
    private Boolean isSearchData;
    public List<NextVideo> nextList;

    /**
     * Static, so every instance of this fragment shares one fullscreen state. While it is true,
     * both detail requests skip the progress dialog.
     */
    public static boolean mExoPlayerFullscreen;
    private Boolean isCallingApi;

    TextView description;
    DraggableView draggableView;
    TextView name;
    LinearLayout phim;
    LinearLayout video;
    LockableViewPager viewPager;

    /**
     * Posts the page switch to the main looper after TIME_DELAY milliseconds, so the ViewPager is
     * always touched on the UI thread whatever thread calls this. The type argument is used
     * directly as the page index.
     */
    private void deleyTab(int type) {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> viewPager.setCurrentItem(type), TIME_DELAY);
    }

    /**
     * Loads film details and starts playback. Nothing happens while isSearchData is true: no
     * request, no dialog and no callback.
     */
    private void detail(String phimId, String categoryId, String channel, String type,
                        boolean isDeeplink, int tab) {
        if (!isSearchData) {
            if(!mExoPlayerFullscreen)
            {
                DialogUtils.showProgressDialog(getActivity());
            }
            NetWorkController.detailFilm(phimId, UserModel.loadData(getContext()).getToken(), categoryId,
                    channel, type, deviceId, new CommonCallback<DetailPhimResult>(getActivity()) {
                        @Override
                        public void onSuccess(Call<DetailPhimResult> call, Response<DetailPhimResult> response) {
                            super.onSuccess(call, response);
                            DialogUtils.dismissProgressDialog();
                            if (response.body().getErrorCode() == 0) {
                                DetailPhim detailPhim = response.body().data;
                                MyClipHomeFragment.setPauseAfterDelay(MyClipHomeFragment.this, false);
                                // A success code with no data still counts as a failure for the
                                // next/previous list, which loses its last entry just as in the
                                // error-code branch below.
                                if (detailPhim == null) {
                                    // The list is only trimmed when it exists and is non-empty, so
                                    // a null or empty list is left as it is.
                                    if (MyClipHomeFragment.getLstNextPrev(MyClipHomeFragment.this) != null
                                            && MyClipHomeFragment.getLstNextPrev(MyClipHomeFragment.this).size() > 0) {
                                        MyClipHomeFragment.getLstNextPrev(MyClipHomeFragment.this)
                                                .remove(MyClipHomeFragment.getLstNextPrev(MyClipHomeFragment.this).size() - 1);
                                    }
                                    Toast.makeText(MyClipHomeFragment.this.getContext(), "Video không tồn tại!", Toast.LENGTH_SHORT).show();

                                } else {
                                    // The DRM flag is set before invokePlayVideo further down, so
                                    // playback starts with this film's setting.
                                    MyClipHomeFragment.setUseDrm(MyClipHomeFragment.this, detailPhim.drm == 1);
                                    if (!Utils.isNullOrEmpty(detailPhim.popup)) {
                                        MyClipHomeFragment.setPopup(MyClipHomeFragment.this, detailPhim.popup);
                                        MyClipHomeFragment.forwardStartObserve(MyClipHomeFragment.this);
                                        MyClipHomeFragment.setRegisterSuccess(MyClipHomeFragment.this, false);
                                        MyClipHomeFragment.setAllowShowPopup(MyClipHomeFragment.this, true);
                                    } else {
                                        MyClipHomeFragment.setPopup(MyClipHomeFragment.this, new Popup());
                                        MyClipHomeFragment.getPopup(MyClipHomeFragment.this).setIsContinue("1");
                                        MyClipHomeFragment.setAllowShowPopup(MyClipHomeFragment.this, false);
                                    }
                                    UtilsTTC.trackingFirebase("play_video");
                                    int index = ApplicationController.indexPage;

                                    if (index == 2) {
                                        UtilsTTC.trackingScreenFirebase(getActivity(),
                                                "giaitri_play_video_film_screen ");
                                    } else {
                                        UtilsTTC.trackingScreenFirebase(getActivity(),
                                                "giaitri_play_video_myclip_screen ");
                                    }
                                    // Tracking runs inside its own try block so that an exception
                                    // there cannot stop the detail display and playback below.
                                    try {
                                        TrackingData trackingData = new TrackingData();
                                        trackingData.a = "TRACK_EVENT_WINDOW_OPEN";
                                        trackingData.b = "MAN_HINH_GIAI_TRI";
                                        trackingData.c = "GIAI_TRI";

                                        EventData eventData = new EventData();
                                        eventData.c = "XEM_PHIM";
                                        eventData.b = detailPhim.getName();

                                        trackingData.e = eventData;
                                        ApplicationController.getInstance().
                                                sendTrackingEvent(trackingData);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    MyClipHomeFragment.invokeDisplayVideoDetail(MyClipHomeFragment.this, detailPhim);
                                    // The film path marks the play flag false before playback
                                    // starts. The clip path in detailVideo sets it true.
                                    MyClipHomeFragment.setPlayVideo(MyClipHomeFragment.this, false);
                                    MyClipHomeFragment.invokePlayVideo(MyClipHomeFragment.this, detailPhim.linkPlayVideo);
                                    TrackLogGami.getInstance(MyClipHomeFragment.this.requireContext()).addTrackData("discover_film_all", 1L);
                                    // This checks the fragment's own deep-link flag, not the
                                    // isDeeplink parameter. The selection is kept with category 1
                                    // only for "phimType".
                                    if (MyClipHomeFragment.isDeepLink(MyClipHomeFragment.this) && type.equals("phimType")) {
                                        VideoLiveData videoLiveData = new VideoLiveData(detailPhim.getId(), MyClipHomeFragment.this.getCategoryId(1), "phimType");
                                        videoLiveData.video = true;
                                        MyClipHomeFragment.setSelectedVideo(MyClipHomeFragment.this, videoLiveData);
                                    }
                                }
                            } else {
                                if (MyClipHomeFragment.getLstNextPrev(MyClipHomeFragment.this) != null
                                        && MyClipHomeFragment.getLstNextPrev(MyClipHomeFragment.this).size() > 0) {
                                    MyClipHomeFragment.getLstNextPrev(MyClipHomeFragment.this)
                                            .remove(MyClipHomeFragment.getLstNextPrev(MyClipHomeFragment.this).size() - 1);
                                }
                                com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                            }
                        }

                        // On failure the player view is hidden. Only a deep link that targets tab
                        // 0 also returns the pager to the first page.
                        @Override
                        public void onError(Call<DetailPhimResult> call) {
                            DialogUtils.dismissProgressDialog();
                            draggableView.setVisibility(View.GONE);
                            if (isDeeplink && tab == 0) {
                                viewPager.setCurrentItem(0);
                            }
                            super.onError(call);
                            com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                    com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                    });
        }
    }

    /**
     * Loads clip details and plays the clip. While a request is in flight, further calls are
     * dropped unless they come from a deep link, which always goes through.
     */
    private void detailVideo(String id, String categoryId, String type, boolean isDeepLink, int tab) {
        if (isCallingApi && !isDeepLink) return;
        isCallingApi = true;
        // The previous clip goes into the played history only when this is not the first clip, the
        // user did not just step back, and the id is non-empty. Stepping back therefore does not
        // add the clip being left.
        if (!isFirstVideo && !isJustPevious && !previousVideoId.equals("")) {
            mPlayedList.add(previousVideoId);
        }
        // The step-back flag is cleared here, so it suppresses the history entry for one request
        // only.
        if (isJustPevious) {
            isJustPevious = false;
        }
        // Showing the progress dialog may fail when the fragment is detached
        try {
            if(!mExoPlayerFullscreen)
            {
                DialogUtils.showProgressDialog(getActivity());
            }
        }
        catch (Exception e)
        {

        }
        NetWorkController.loadVideoDetail(UserModel.loadData(getContext()).getToken(),
                categoryId
                , id, type, new CommonCallback<VideoDetailResult>(getActivity()) {
                    @Override
                    public void onSuccess(Call<VideoDetailResult> call, Response<VideoDetailResult> response) {
                        // The in-flight flag is cleared before the response body is checked. An
                        // error code or null data therefore still lets the next call through.
                        MyClipHomeFragment.resetCallingApi(MyClipHomeFragment.this);
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            // The first-video flag is cleared on any success code, including a
                            // response whose data is null.
                            if (MyClipHomeFragment.getFirstVideo(MyClipHomeFragment.this)) {
                                MyClipHomeFragment.setFirstVideo(MyClipHomeFragment.this, false);
                            }
                                VideoDetailResult.VideoDetail videoDetail = response.body().getData();
                                MyClipHomeFragment.setPauseAfterDelay(MyClipHomeFragment.this, false);
                                if (videoDetail == null) {
                                    Toast.makeText(MyClipHomeFragment.this.getContext(), StringTable.get(5213), Toast.LENGTH_SHORT).show();
                                } else {
                                    // The server popup fields are copied into a fresh Popup owned
                                    // by the fragment. The observer starts only when a popup is
                                    // present.
                                    if (!Utils.isNullOrEmpty(videoDetail.getPopup())) {
                                        MyClipHomeFragment.setPopup(MyClipHomeFragment.this, new Popup());
                                        MyClipHomeFragment.getPopup(MyClipHomeFragment.this).typeResult = videoDetail.getPopup().getType();
                                        MyClipHomeFragment.getPopup(MyClipHomeFragment.this).type = videoDetail.getPopup().getType();
                                        MyClipHomeFragment.getPopup(MyClipHomeFragment.this).message = videoDetail.getPopup().getMessageNote();
                                        MyClipHomeFragment.getPopup(MyClipHomeFragment.this).messageInvite = videoDetail.getPopup().getMessageInvite();
                                        MyClipHomeFragment.getPopup(MyClipHomeFragment.this).messageConfirm = videoDetail.getPopup().getMessageConfirm();
                                        MyClipHomeFragment.getPopup(MyClipHomeFragment.this).messageNote = videoDetail.getPopup().getMessageNote();
                                        MyClipHomeFragment.getPopup(MyClipHomeFragment.this).packageId = videoDetail.getPopup().getPackageId();
                                        // Concatenating with "" turns these values into strings; a
                                        // null value becomes the text "null".
                                        MyClipHomeFragment.getPopup(MyClipHomeFragment.this).isContinue = videoDetail.getPopup().getIsContinue() + "";
                                        MyClipHomeFragment.getPopup(MyClipHomeFragment.this).delay = videoDetail.getPopup().getDelay();
                                        MyClipHomeFragment.getPopup(MyClipHomeFragment.this).linkAppIOS = videoDetail.getPopup().getLinkAppIOS() + "";
                                        MyClipHomeFragment.getPopup(MyClipHomeFragment.this).linkAppAndroid = videoDetail.getPopup().getLinkAppAndroid() + "";
                                        MyClipHomeFragment.forwardStartObserve(MyClipHomeFragment.this);
                                        MyClipHomeFragment.setRegisterSuccess(MyClipHomeFragment.this, false);
                                    } else {
                                        MyClipHomeFragment.setPopup(MyClipHomeFragment.this, new Popup());
                                    }
                                    UtilsTTC.trackingFirebase(StringTable.get(5214));
                                    int index = ApplicationController.indexPage;

                                    if (index == 2) {
                                        UtilsTTC.trackingScreenFirebase(getActivity(),
                                                StringTable.get(5215));
                                    } else {
                                        UtilsTTC.trackingScreenFirebase(getActivity(),
                                                StringTable.get(5216));
                                    }

                                    try {
                                        TrackingData trackingData = new TrackingData();
                                        trackingData.a = StringTable.get(5217);
                                        trackingData.b = StringTable.get(5218);
                                        trackingData.c = StringTable.get(5219);

                                        EventData eventData = new EventData();
                                        eventData.c = StringTable.get(5220);
                                        eventData.b = videoDetail.getName();

                                        trackingData.e = eventData;
                                        ApplicationController.getInstance().
                                                sendTrackingEvent(trackingData);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    // The clip detail is converted into a DetailPhim so that it
                                    // can go through the same display and selection code as films.
                                    DetailPhim detailPhim = new DetailPhim();
                                    detailPhim.nameEn = videoDetail.nameEn;
                                    detailPhim.country = videoDetail.country;
                                    detailPhim.actors = videoDetail.actors;
                                    detailPhim.directors = videoDetail.directors;
                                    detailPhim.part = videoDetail.part;
                                    detailPhim.year = videoDetail.year;
                                    detailPhim.rating = videoDetail.rating;
                                    detailPhim.age = videoDetail.age;
                                    detailPhim.category = videoDetail.category;
                                    detailPhim.freeData = videoDetail.freeData;
                                    detailPhim.id = videoDetail.getId();
                                    detailPhim.viewCount = videoDetail.getViewCount();
                                    detailPhim.createdAt = videoDetail.getCreatedAt();
                                    detailPhim.name = videoDetail.getName();
                                    detailPhim.description = videoDetail.getDescription();
                                    detailPhim.coverImage = videoDetail.getCoverImage();
                                    detailPhim.duration = videoDetail.getDuration();
                                    detailPhim.playTimes = videoDetail.getPlayTimes();
                                    detailPhim.tag = videoDetail.getTag();
                                    detailPhim.link = videoDetail.getLink();
                                    detailPhim.linkPlayVideo = videoDetail.getLinkPlayVideo();
                                    detailPhim.linkPlayVideo = videoDetail.getLinkPlayVideo();
                                    // This is the same Popup instance the fragment holds, not a
                                    // copy, so later changes to one are seen through the other.
                                    detailPhim.popup = MyClipHomeFragment.getPopup(MyClipHomeFragment.this);
                                    detailPhim.attributes = videoDetail.attributes;
                                    // An Owner is always attached. If the response has none, its
                                    // fields stay at their defaults.
                                    Owner owner = new Owner();
                                    if (videoDetail.getOwner() != null) {
                                        owner.id = videoDetail.getOwner().getId();
                                        owner.name = videoDetail.getOwner().getName();
                                        owner.avatarImage = videoDetail.getOwner().getAvatarImage();
                                    }
                                    detailPhim.owner = owner;

                                    Video video = new Video();
                                    video.nameEn = videoDetail.nameEn;
                                    video.country = videoDetail.country;
                                    video.actors = videoDetail.actors;
                                    video.directors = videoDetail.directors;
                                    video.part = videoDetail.part;
                                    video.year = videoDetail.year;
                                    video.rating = videoDetail.rating;
                                    video.age = videoDetail.age;
                                    video.category = videoDetail.category;
                                    video.freeData = videoDetail.freeData;
                                    video.logo = videoDetail.logo;
                                    video.id = videoDetail.getId();
                                    video.viewCount = videoDetail.getViewCount();
                                    video.createdAt = videoDetail.getCreatedAt();
                                    video.name = videoDetail.getName();
                                    video.description = videoDetail.getDescription();
                                    video.coverImage = videoDetail.getCoverImage();
                                    video.duration = videoDetail.getDuration();
                                    video.playTimes = videoDetail.getPlayTimes();
                                    video.tag = videoDetail.getTag();
                                    video.link = videoDetail.getLink();
                                    video.linkPlayVideo = videoDetail.getLinkPlayVideo();
                                    detailPhim.video = video;

                                    // Each next-list entry is mapped twice, once as a NextVideo
                                    // and once as a Part. Both lists keep the response order and
                                    // the same length, so index i refers to the same clip in both.
                                    // For example, three next entries give three NextVideo objects
                                    // and three Part objects.
                                    ArrayList<NextVideo> mNextList = new ArrayList<>();
                                    ArrayList<Part> parts = new ArrayList<>();

                                    for (VideoDetailResult.NextVideo detailNext : videoDetail.getNextList()) {
                                        NextVideo nextVideo = new NextVideo();
                                        nextVideo.id = detailNext.getId();
                                        nextVideo.viewCount = detailNext.getViewCount();
                                        nextVideo.createdAt = detailNext.getCreatedAt();
                                        nextVideo.name = detailNext.getName();
                                        nextVideo.description = detailNext.getDescription();
                                        nextVideo.coverImage = detailNext.getCoverImage();
                                        nextVideo.duration = detailNext.getDuration();
                                        nextVideo.link = detailNext.getLink();
                                        nextVideo.linkPlayVideo = detailNext.getLinkPlayVideo();

                                        Part part = new Part();
                                        // A Part takes the name as nameEn and the duration as
                                        // part, because the next-list entry has no separate fields
                                        // for these.
                                        part.nameEn = detailNext.getName();
                                        part.part = detailNext.getDuration();
                                        part.id = detailNext.getId();
                                        part.viewCount = detailNext.getViewCount();
                                        part.createdAt = detailNext.getCreatedAt();
                                        part.name = detailNext.getName();
                                        part.description = detailNext.getDescription();
                                        part.coverImage = detailNext.getCoverImage();
                                        part.duration = detailNext.getDuration();
                                        part.link = detailNext.getLink();
                                        part.linkPlayVideo = detailNext.getLinkPlayVideo();

                                        mNextList.add(nextVideo);
                                        parts.add(part);
                                    }
                                    detailPhim.nextList = mNextList;
                                    detailPhim.parts = parts;

                                    // For a deep link, the two recognised types differ only in the
                                    // type string. Both record the clip as selected with category
                                    // 2.
                                    if (isDeepLink && type.equals(StringTable.get(5221))) {
                                        VideoLiveData videoLiveData = new VideoLiveData(videoDetail.getId(), MyClipHomeFragment.this.getCategoryId(2), StringTable.get(5221));
                                        videoLiveData.video = true;
                                        MyClipHomeFragment.setSelectedVideo(MyClipHomeFragment.this, videoLiveData);
                                    } else if (isDeepLink && type.equals(StringTable.get(5222))) {
                                        VideoLiveData videoLiveData = new VideoLiveData(videoDetail.getId(), MyClipHomeFragment.this.getCategoryId(2), StringTable.get(5222));
                                        videoLiveData.video = true;
                                        MyClipHomeFragment.setSelectedVideo(MyClipHomeFragment.this, videoLiveData);
                                    }
                                    // The detail is displayed and the film is selected before
                                    // invokePlayVideo, so playback starts with this clip's data
                                    // already in place.
                                    MyClipHomeFragment.invokeDisplayVideoDetail2(MyClipHomeFragment.this, detailPhim, videoDetail);
                                    MyClipHomeFragment.setPlayVideo(MyClipHomeFragment.this, true);
                                    MyClipHomeFragment.setFilmSelected(MyClipHomeFragment.this, detailPhim);
                                    MyClipHomeFragment.invokePlayVideo(MyClipHomeFragment.this, detailPhim.linkPlayVideo);
                                    TrackLogGami.getInstance(MyClipHomeFragment.this.requireContext()).addTrackData(StringTable.get(5223), 1L);
                                }
                            } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                        }
                    }

                    // As in detail, a failure hides the player, and only a deep link with tab 0
                    // returns the pager to the first page.
                    @Override
                    public void onError(Call<VideoDetailResult> call) {
                        DialogUtils.dismissProgressDialog();
                        draggableView.setVisibility(View.GONE);
                        if (isDeepLink && tab == 0) {
                            viewPager.setCurrentItem(0);
                        }
                        com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
        });
    }


}
