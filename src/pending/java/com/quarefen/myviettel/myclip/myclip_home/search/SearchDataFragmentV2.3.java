package com.quarefen.myviettel.myclip.myclip_home.search;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import actions.DispatchClickListener;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeItemFragment;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows a search result's detail in either film mode or clip mode; isVideo records which mode is
 * current.
 */
@OptIn
public class SearchDataFragmentV2 extends Fragment implements ConnectionListener {
    /**
     * These statics are shared by every instance and outlive a single fragment.
     */
    private static Boolean isDetail = false;
    public static Boolean isBackMain = false;

    public static boolean mExoPlayerFullscreen = false;
    public List<Model> nextList4;
    NextVideoAdapter4 nextVideoAdapter4;
    LinearLayout phim, video;
    com.makeramen.roundedimageview.RoundedImageView imvAvatar1;
    TextView tvVideoDescription1, tvTitleVideo1, actor, director, tv_type_flim, tv_time_flim;
    RecyclerView rcvSuggestVideo4, rcvSuggestVideo1;
    AppCompatTextView filmTitle;
    TextView tvMiniTitle, tvMiniSubTitle;
    ImageView btnSmallPlayPause, btnCloseMini, btnPlayPauseMini, descriptionMore;
    LinearLayout more;
    DraggableView draggableView;
    View layoutInvitation1;
    NestedScrollView viewBottom;
    RelativeLayout rlMiniPlayer, rlMiniPlayerParent;
    TextView txtTitleVideo;
    TextView tvWatch, tvFilmTitle, description;
    TextView invite;
    CheckBox mAutoPlayCb;
    private SharedPreferences prefs;
    private String previousVideoId;
    private List<String> mPlayedList;
    private Boolean isJustPevious;
    /**
     * These flags are boxed Booleans and are unboxed in detailVideo, so they must be assigned
     * before it runs or a NullPointerException is thrown.
     */
    private Boolean isCallingApi;
    private Boolean isFirstVideo;
    private DetailPhim filmSelected;
    public Boolean isVideo;
    public List<NextVideo> nextList;

    private void detailVideo(String linkPlayVideo, String name, String link, boolean nextVideo, int index) {
        // Only one detail request runs at a time; calls that arrive while one is pending are
        // dropped, not queued. The flag is cleared only in onSuccess.
        if (isCallingApi) {
            return;
        }
        isCallingApi = true;
        // The previous video goes into the played history only when this is not the first video,
        // the last step was not a step back, and previousVideoId is not empty. previousVideoId
        // must be non-null here because equals is called on it.
        if (!isFirstVideo && (!isJustPevious && !(previousVideoId.equals("")))) {
            mPlayedList.add(previousVideoId);
        }
        // The back-step flag is cleared only after the history check above, so one step back skips
        // exactly one history entry.
        if (isJustPevious) {
            isJustPevious = false;
        }
        // The progress dialog is not shown while the player is fullscreen.
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.loadVideoDetail(UserModel.loadData(getContext()).getToken(), name, linkPlayVideo,
                link, new CommonCallback<VideoDetailResult>(getActivity()) {
                    @Override
                    public void onError(retrofit2.Call<VideoDetailResult> call) {
                        DialogUtils.dismissProgressDialog();
                        // A failed request hides the draggable player before the base error
                        // handling and the default error toast.
                        draggableView.setVisibility(View.GONE);
                        super.onError(call);
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string
                                .error_fail_default);
                    }

                    @Override
                    public void onSuccess(retrofit2.Call<VideoDetailResult> call,
                                          retrofit2.Response<VideoDetailResult> response) {
                        super.onSuccess(call, response);
                        // The in-flight flag is cleared before the error code is checked, so a
                        // non-zero error code or missing data still allows the next request.
                        resetCallingApi(SearchDataFragmentV2.this);
                        DialogUtils.dismissProgressDialog();
                        // body() is read without a null check, so a successful response must carry
                        // a body.
                        if (response.body().getErrorCode() == 0) {
                            if (getIsFirstVideo(SearchDataFragmentV2.this)) {
                                clearFirstVideo(SearchDataFragmentV2.this);
                            }

                            VideoDetailResult.VideoDetail videoData = response.body().getData();
                            setPauseAfterDelay(SearchDataFragmentV2.this, false);
                            if (videoData != null) {
                                // Every response replaces the popup with a new one. Only a
                                // non-empty popup copies its fields and starts observing; type and
                                // typeResult both take the popup type, and message and messageNote
                                // both take the note.
                                if (Utils.isNullOrEmpty(videoData.getPopup())) {
                                    SearchDataFragmentV2.setPopup(SearchDataFragmentV2.this, new Popup());
                                } else {
                                    SearchDataFragmentV2.setPopup(SearchDataFragmentV2.this, new Popup());
                                    getPopup(SearchDataFragmentV2.this).typeResult = videoData.getPopup().getType();
                                    getPopup(SearchDataFragmentV2.this).type = videoData.getPopup().getType();
                                    getPopup(SearchDataFragmentV2.this).message = videoData.getPopup().getMessageNote();
                                    getPopup(SearchDataFragmentV2.this).messageInvite = videoData.getPopup().getMessageInvite();
                                    getPopup(SearchDataFragmentV2.this).messageConfirm = videoData.getPopup().getMessageConfirm();
                                    getPopup(SearchDataFragmentV2.this).messageNote = videoData.getPopup().getMessageNote();
                                    getPopup(SearchDataFragmentV2.this).packageId = videoData.getPopup().getPackageId();
                                    // String concatenation turns a null value into the
                                    // four-character text "null", so these three fields are never
                                    // null but may hold that text.
                                    getPopup(SearchDataFragmentV2.this).isContinue = videoData.getPopup().getIsContinue() + "";
                                    getPopup(SearchDataFragmentV2.this).delay = videoData.getPopup().getDelay();
                                    getPopup(SearchDataFragmentV2.this).linkAppIOS = videoData.getPopup().getLinkAppIOS() + "";
                                    getPopup(SearchDataFragmentV2.this).linkAppAndroid = videoData.getPopup().getLinkAppAndroid() + "";

                                    SearchDataFragmentV2.callStartObserve(SearchDataFragmentV2.this);
                                    setRegisterSuccess(SearchDataFragmentV2.this, false);
                                }
                                UtilsTTC.trackingFirebase("play_video");
                                // Page index 2 is reported under the film screen name; every other
                                // page is reported under the clip screen name.
                                if (ApplicationController.indexPage == 2) {
                                    UtilsTTC
                                            .trackingScreenFirebase(getActivity(), "giaitri_play_video_film_screen ");
                                } else {
                                    UtilsTTC
                                            .trackingScreenFirebase(getActivity(), "giaitri_play_video_myclip_screen ");
                                }
                                DetailPhim filmDetail = new DetailPhim();
                                filmDetail.nameEn = videoData.nameEn;
                                filmDetail.country = videoData.country;
                                filmDetail.actors = videoData.actors;
                                filmDetail.directors = videoData.directors;
                                filmDetail.part = videoData.part;
                                filmDetail.year = videoData.year;
                                filmDetail.rating = videoData.rating;
                                filmDetail.age = videoData.age;
                                filmDetail.category = videoData.category;
                                filmDetail.freeData = videoData.freeData;
                                filmDetail.id = videoData.getId();
                                filmDetail.viewCount = videoData.getViewCount();
                                filmDetail.createdAt = videoData.getCreatedAt();
                                filmDetail.name = videoData.getName();
                                filmDetail.description = videoData.getDescription();
                                filmDetail.coverImage = videoData.getCoverImage();
                                filmDetail.duration = videoData.getDuration();
                                filmDetail.playTimes = videoData.getPlayTimes();
                                filmDetail.tag = videoData.getTag();
                                filmDetail.link = videoData.getLink();
                                filmDetail.linkPlayVideo = videoData.getLinkPlayVideo();
                                filmDetail.linkPlayVideo = videoData.getLinkPlayVideo();
                                filmDetail.popup = getPopup(SearchDataFragmentV2.this);
                                filmDetail.attributes = videoData.attributes;


                                // An Owner is always attached; when the response has none, its
                                // fields stay at their defaults.
                                Owner owner = new Owner();
                                if (videoData.getOwner() != null) {
                                    owner.id = videoData.getOwner().getId();
                                    owner.name = videoData.getOwner().getName();
                                    owner.avatarImage = videoData.getOwner().getAvatarImage();
                                }
                                filmDetail.owner = owner;

                                Video _video = new Video();
                                _video.nameEn = videoData.nameEn;
                                _video.country = videoData.country;
                                _video.actors = videoData.actors;
                                _video.directors = videoData.directors;
                                _video.part = videoData.part;
                                _video.year = videoData.year;
                                _video.rating = videoData.rating;
                                _video.age = videoData.age;
                                _video.category = videoData.category;
                                _video.freeData = videoData.freeData;
                                _video.logo = videoData.logo;
                                _video.id = videoData.getId();
                                _video.viewCount = videoData.getViewCount();
                                _video.createdAt = videoData.getCreatedAt();
                                _video.name = videoData.getName();
                                _video.description = videoData.getDescription();
                                _video.coverImage = videoData.getCoverImage();
                                _video.duration = videoData.getDuration();
                                _video.playTimes = videoData.getPlayTimes();
                                _video.tag = videoData.getTag();
                                _video.link = videoData.getLink();
                                _video.linkPlayVideo = videoData.getLinkPlayVideo();
                                filmDetail.video = _video;

                                ArrayList<NextVideo> nextVideos = new ArrayList<>();
                                ArrayList<Part> parts = new ArrayList<>();
                                // getNextList() is iterated directly, so the response must carry a
                                // non-null list. Each entry yields one NextVideo and one Part,
                                // which keeps nextList and parts the same length and in the same
                                // order.
                                for (VideoDetailResult.NextVideo videoNext : videoData.getNextList()) {
                                    NextVideo nextVideo = new NextVideo();
                                    nextVideo.id = videoNext.getId();
                                    nextVideo.viewCount = videoNext.getViewCount();
                                    nextVideo.createdAt = videoNext.getCreatedAt();
                                    nextVideo.name = videoNext.getName();
                                    nextVideo.description = videoNext.getDescription();
                                    nextVideo.coverImage = videoNext.getCoverImage();
                                    nextVideo.duration = videoNext.getDuration();
                                    nextVideo.link = videoNext.getLink();
                                    nextVideo.linkPlayVideo = videoNext.getLinkPlayVideo();

                                    Part part = new Part();
                                    part.nameEn = videoNext.getName();
                                    // The part number is filled from the entry's duration and
                                    // nameEn from its name, as the response offers no separate
                                    // values for them.
                                    part.part = videoNext.getDuration();
                                    part.id = videoNext.getId();
                                    part.viewCount = videoNext.getViewCount();
                                    part.createdAt = videoNext.getCreatedAt();
                                    part.name = videoNext.getName();
                                    part.description = videoNext.getDescription();
                                    part.coverImage = videoNext.getCoverImage();
                                    part.duration = videoNext.getDuration();
                                    part.link = videoNext.getLink();
                                    part.linkPlayVideo = videoNext.getLinkPlayVideo();

                                    nextVideos.add(nextVideo);
                                    parts.add(part);
                                }
                                filmDetail.nextList = nextVideos;
                                filmDetail.parts = parts;

                                // The detail is shown and the film selected before playback starts
                                // with the same linkPlayVideo.
                                SearchDataFragmentV2.showVideoDetail2(SearchDataFragmentV2.this, filmDetail, videoData);
                                setPlayVideo(SearchDataFragmentV2.this, true);
                                SearchDataFragmentV2.setFilmSelected(SearchDataFragmentV2.this, filmDetail);
                                callPlayVideo(SearchDataFragmentV2.this, filmDetail.linkPlayVideo);
                            } else {
                                // This toast is shown when the error code is 0 but no data came
                                // back.
                                Toast.makeText(SearchDataFragmentV2.this.getContext(),
                                        "Video kh\u00f4ng t\u1ed3n t\u1ea1i!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A non-zero error code shows the server's own message instead of the
                            // detail.
                            com.sellania.myviettel.util.Toast
                                    .showToast(getActivity(), response.body().getMessage());
                        }
                    }
                }
        );
    }

    private void displayVideoDetail(DetailPhim phimVideo) {
        // The next button is enabled first, so each film starts enabled unless the last-part check
        // below turns it off.
        nextEnable(true);
        // A series whose current video is the last part has no next part to play
        if ("0".equals(phimVideo.attributes) && phimVideo.video != null && !StringUtility.isBlankString(phimVideo.video.id) && phimVideo.parts != null) {
            if (androidx.compose.ui.input.key.a_2.h(1, phimVideo.parts) != null
                    && phimVideo.video.id.equals(((Part) androidx.compose.ui.input.key.a_2.h(1, phimVideo.parts)).id)) {
                nextEnable(false);
            }
        }
        this.filmSelected = phimVideo;
        isVideo = false;
        rlMiniPlayer.setBackgroundColor(ContextCompat.getColor(getContext(), R
                .color.backgroundPhims));
        tvMiniTitle.setTextColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R
                .color.white));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(getContext(), R
                .color.grey));
        btnPlayPauseMini
                .setImageResource(R.drawable.ic_pause_miniplayer_v5);
        btnCloseMini
                .setImageResource(R.drawable.icon_close_film);
        isBackMain = false;
        isDetail = true;
        rcvSuggestVideo4
                .setBackgroundColor(getResources().getColor(R.color.backgroundPhims));
        phim.setVisibility(View.VISIBLE);
        video.setVisibility(View.GONE);
        phim.setBackgroundColor(ContextCompat.getColor(getContext(), R
                .color.backgroundPhims));
        // getVideo() must be non-null here, unlike the guarded read of it further down.
        tvFilmTitle.setText(phimVideo.getVideo().getName());
        description.setText(phimVideo.getDescription());
        description.setMaxLines(1);
        SpannableString ss = new SpannableString(getString(R.string.show));
        UnderlineSpan underlineSpan = new UnderlineSpan();
        ss.setSpan(underlineSpan, 0, ss.length(), 0);
        descriptionMore.setOnClickListener(new SearchV2ClickListener(
                this, 0));

        director.setText(getString(com.sellania.vietteldiscovery.R.string.director) + " " + phimVideo.getDirectors());
        actor.setText(getString(com.sellania.vietteldiscovery.R.string.actor) + " " + phimVideo.getActors());
        // An empty category leaves whatever text the view held from an earlier film.
        if (!StringUtils.isNullOrEmpty(phimVideo.getCategory()))
            tv_type_flim.setText(getString(R.string.type_flim) + " " + phimVideo.getCategory());
        ActivityCallbackHub
                .appendAndSetText(
                        new StringBuilder().append(getString(R.string.time_flim))
                                .append(" ").append(phimVideo.getDuration()), " ",
                        tv_time_flim);
        // Without an invite film, the invite text and click listener stay as an earlier call left
        // them.
        if (MyClipHomeItemFragment.filmInvite != null) {
            String more = getString(com.sellania.vietteldiscovery.R.string.more);
            SpannableString spannableString = new SpannableString(android.support.v4.media.a_2.C(more, " TV360"));

            ForegroundColorSpan foregroundColorSpanTV360 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), com
                    .viettel.vtads.R.color.default_color_app));
            UnderlineSpan underlineSpanTV360 = new UnderlineSpan();
            RelativeSizeSpan boldSpanTV360 = new RelativeSizeSpan(1.2F);
            // The colour and underline cover only the last five characters, and the size span runs
            // from more.length() to the end. If the text were shorter than five characters,
            // setSpan would throw.
            spannableString.setSpan(foregroundColorSpanTV360, spannableString.length() - 5, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(underlineSpanTV360, spannableString.length() - 5, spannableString.length(), 0);
            spannableString.setSpan(boldSpanTV360, more.length(), spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            invite.setText(spannableString);

            final String link = MyClipHomeItemFragment.filmInvite.getLink();
            invite.setOnClickListener(new DispatchClickListener(25, this, link));
        }
        tvMiniTitle.setText(phimVideo.getName());
        if (phimVideo.getVideo() != null && !StringUtility.isBlankString(phimVideo.getVideo().getDuration())) {
            tvMiniSubTitle.setVisibility(View.VISIBLE);
            tvMiniSubTitle.setText(phimVideo.getVideo().getDuration());
        } else {
            tvMiniSubTitle.setVisibility(View.GONE);
        }
        // The list is cleared and refilled in place, and notifyDataSetChanged runs only after the
        // refill.
        nextList4.clear();
        // Attribute "1" lists nextList under the film heading. Any other value lists parts under
        // the episode heading, but only "0" can disable the next button above.
        if ("1".equals(phimVideo.getAttributes())) {
            filmTitle.setText(getString(R.string.phim));
            if (phimVideo.getNextList() != null) {
                nextList4.addAll(phimVideo.getNextList());
            }
        } else {
            filmTitle.setText(getString(R.string.tap));
            if (phimVideo.parts != null) {
                nextList4.addAll(phimVideo.getParts());
            }
        }
        nextVideoAdapter4.id = phimVideo.getId();
        filmTitle.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setVisibility(View.VISIBLE);
        // nextList4 was already used by clear() above, so only the size check can hide the list.
        if (nextList4 == null || nextList4.size() < 1) {
            filmTitle.setVisibility(View.GONE);
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        // Each new detail is scrolled back to the top.
        viewBottom.smoothScrollTo(0, 0);
    }

    private void displayVideoDetail2(DetailPhim phimVideoClip, VideoDetailResult.VideoDetail videoClip) {
        // setChecked runs before the listener is attached, so restoring the saved value does not
        // reach the new listener. The preference defaults to on.
        mAutoPlayCb.setChecked(prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        mAutoPlayCb.setOnCheckedChangeListener(new SearchCheckedListener(
                this, 1));
        isVideo = true;
        rlMiniPlayerParent.setBackground(ContextCompat.getDrawable(requireActivity(), com.sellania.vietteldiscovery.R.drawable.bg_mini_player_video_parent));
        rlMiniPlayer.setBackground(ContextCompat.getDrawable(requireActivity(), R
                .drawable.bg_mini_player_video_child));
        tvMiniTitle.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtbirthday.R
                .color.color_44494D));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(getContext(), R
                .color.color_727272));
        btnPlayPauseMini
                .setImageResource(R.drawable.ic_pause_miniplayer_v5);
        btnPlayPauseMini
                .setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
        btnSmallPlayPause
                .setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnCloseMini
                .setImageResource(com.sellania.vietteldiscovery.R.drawable.icon_close_video);
        isBackMain = false;
        isDetail = true;
        draggableView.setVisibility(View.VISIBLE);
        rcvSuggestVideo4
                .setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
        phim.setVisibility(View.GONE);
        video.setVisibility(View.VISIBLE);
        video.setBackgroundColor(ContextCompat.getColor(getContext(), com
                .emas.hybrid.R.color.white));
        mAutoPlayCb.setChecked(prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        // setOnCheckedChangeListener replaces the listener set above, so the one created with code
        // 2 is the one that stays.
        mAutoPlayCb.setOnCheckedChangeListener(new SearchCheckedListener(
                this, 2));
        // Unlike the Owner fallback built in detailVideo, this reads videoClip's owner directly,
        // so it must be non-null here.
        UtilsTTC.loadImage(getContext(), videoClip.getOwner().getAvatarImage(), imvAvatar1);
        tvMiniSubTitle.setVisibility(View.VISIBLE);
        tvMiniTitle.setText(videoClip.getName());
        tvMiniSubTitle.setText(videoClip.getOwner().getName());
        tvTitleVideo1.setText(videoClip.getName());
        txtTitleVideo.setText(videoClip.getName());
        tvVideoDescription1.setText(videoClip.getOwner().getName());
        // INVISIBLE keeps the invitation's space in the layout, so the content below does not
        // shift.
        if (StringUtility.isBlankString(videoClip.getName())) {
            layoutInvitation1.setVisibility(View.INVISIBLE);
        } else {
            getMyClipInvite();
        }

        nextList4.clear();
        if (videoClip.getNextList() != null) {
            nextList4.addAll(videoClip.getNextList());
        }
        // The suggestion block is shown first and hidden again only when the list is empty.
        more.setVisibility(View.VISIBLE);
        rcvSuggestVideo1.setVisibility(View.VISIBLE);
        if (nextList4 == null || nextList4.size() < 1) {
            more.setVisibility(View.GONE);
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        viewBottom.smoothScrollTo(0, 0);

        // A Handler created without a Looper posts to the calling thread's looper. The view count
        // text is filled 300 ms later, as the count, a fixed label, a separator with two spaces on
        // each side, and the creation time; for example a count of 120 comes first, followed by
        // the label.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String strFormat = videoClip.getViewCount()
                        + " l\u01b0\u1ee3t xem" + "  \u2022  " + videoClip.getCreatedAt();
                tvWatch.setText(strFormat);
            }
        }, 300);
    }

}
