package com.quarefen.myviettel.myclip.myclip_home.search;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeItemFragment;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.quarefen.myviettel.myclip.video_by_category.adapter.TypePhimAdapter;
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

import com.quarefen.myviettel.myclip.myclip_home.search.ChipClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@OptIn
public class SearchDataFragment extends Fragment implements ConnectionListener {
    public static boolean mExoPlayerFullscreen;
    private static Boolean isDetail;
    /**
     * The chained assignment sets isDetail and isBackMain to false together. Both are static, so
     * the detail methods below change them for all instances.
     */
    public static Boolean isBackMain = isDetail = false;
    List<String> typeList;
    private SharedPreferences prefs;
    CheckBox mAutoPlayCb;
    TextView tvFilmTitle, tvMiniTitle, tvMiniSubTitle, tvWatch, tvUpLoad, tvVideoDescription1, age, invite,
            number, year, description, director, actor, duration;
    ImageView btnPlayPauseMini, btnCloseMini, descriptionMore, btnSmallPlayPause, btnSmallPlayPauseNew;
    View spNumber, spYear;
    AppCompatTextView filmTitle;
    private List<String> mPlayedList;
    RelativeLayout rlMiniPlayer;
    RecyclerView rvTypePhim, rcvSuggestVideo1;
    RoundedImageView imvAvatar1;
    public List<NextVideo> nextList;
    public List<Model> nextList4;
    LinearLayout phim, more, video;
    NextVideoAdapter4 nextVideoAdapter4;
    private DetailPhim filmSelected;
    TypePhimAdapter typePhimAdapter;
    DraggableView draggableView;
    NestedScrollView viewBottom;
    RecyclerView rcvSuggestVideo4;
    View layoutInvitation1;
    RatingBar rate;
    public Boolean isVideo;
    private boolean isDeepLink;
    /**
     * These boxed flags are unboxed in detailVideo, so they must be set to non-null values before
     * it runs.
     */
    private Boolean isJustPevious, isCallingApi, isFirstVideo;
    private String previousVideoId;


    /**
     * Loads one video's details, then builds a DetailPhim from the response, shows it and starts
     * playback. isCallingApi stops a second request while one is in flight.
     */
    private void detailVideo(String id, String service, String isADS, boolean isNO_TRACKING, int from) {
        if (isCallingApi) return;
        isCallingApi = true;
        // The previous id is added to mPlayedList only when this is not the first video,
        // isJustPevious is false, and the id is non-empty. previousVideoId must not be null.
        if (!isFirstVideo && !isJustPevious && !previousVideoId.equals("")) {
            mPlayedList.add(previousVideoId);
        }
        // isJustPevious is one-shot: it blocks only the single add above and is cleared here.
        if (isJustPevious) {
            isJustPevious = false;
        }
        // No progress dialog is shown while the player is fullscreen.
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.loadVideoDetail(UserModel.loadData(getContext()).getToken(),
                service, id, isADS, new CommonCallback<VideoDetailResult>(getActivity()) {
            @Override
            public void onError(Call<VideoDetailResult> call) {
                DialogUtils.dismissProgressDialog();
                // On failure the draggable player is hidden as well as the dialog.
                draggableView.setVisibility(View.GONE);
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getActivity(),
                        com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<VideoDetailResult> call, Response<VideoDetailResult> response) {
                super.onSuccess(call, response);
                // The in-flight flag is cleared before the body is checked, so a response with a
                // non-zero error code still allows the next request.
                SearchDataFragment.resetCallingApi(SearchDataFragment.this);
                DialogUtils.dismissProgressDialog();
                // An error code of 0 is the only value treated as success. Any other code shows
                // the server's message instead.
                if (response.body().getErrorCode() == 0) {
                    if (SearchDataFragment.getIsFirstVideo(SearchDataFragment.this)) {
                        SearchDataFragment.setFirstVideo(SearchDataFragment.this);
                    }
                    VideoDetailResult.VideoDetail video = response.body().getData();
                    SearchDataFragment.setPauseAfterDelay(SearchDataFragment.this, false);
                    if (video == null) {
                        Toast.makeText(SearchDataFragment.this.getContext(), "Video không tồn tại!", Toast.LENGTH_SHORT).show();
                    } else {
                        // Either branch stores a new Popup before detailPhim.popup reads it back
                        // below, so a video without a popup still carries an empty Popup.
                        if (!Utils.isNullOrEmpty(video.getPopup())) {
                            SearchDataFragment.setPopup(SearchDataFragment.this, new Popup());
                            SearchDataFragment.getPopup(SearchDataFragment.this).typeResult = video.getPopup().getType();
                            SearchDataFragment.getPopup(SearchDataFragment.this).type = video.getPopup().getType();
                            SearchDataFragment.getPopup(SearchDataFragment.this).message = video.getPopup().getMessageNote();
                            SearchDataFragment.getPopup(SearchDataFragment.this).messageInvite = video.getPopup().getMessageInvite();
                            SearchDataFragment.getPopup(SearchDataFragment.this).messageConfirm = video.getPopup().getMessageConfirm();
                            SearchDataFragment.getPopup(SearchDataFragment.this).messageNote = video.getPopup().getMessageNote();
                            SearchDataFragment.getPopup(SearchDataFragment.this).packageId = video.getPopup().getPackageId();
                            // Concatenating with "" turns the value into a String, and a null
                            // value becomes the text "null". The same applies to the two link
                            // fields.
                            SearchDataFragment.getPopup(SearchDataFragment.this).isContinue = video.getPopup().getIsContinue() + "";
                            SearchDataFragment.getPopup(SearchDataFragment.this).delay = video.getPopup().getDelay();
                            SearchDataFragment.getPopup(SearchDataFragment.this).linkAppIOS = video.getPopup().getLinkAppIOS() + "";
                            SearchDataFragment.getPopup(SearchDataFragment.this).linkAppAndroid = video.getPopup().getLinkAppAndroid() + "";
                            SearchDataFragment.callStartObserve(SearchDataFragment.this);
                            SearchDataFragment.setIsRegisterSuccess(SearchDataFragment.this, false);
                        } else {
                            SearchDataFragment.setPopup(SearchDataFragment.this, new Popup());
                        }
                        UtilsTTC.trackingFirebase("play_video");
                        // indexPage 2 picks the film screen name for tracking. Both screen names
                        // are logged exactly as written, including the trailing space.
                        if (ApplicationController.indexPage == 2) {
                            UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_film_screen ");
                        } else
                            UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_myclip_screen ");
                        DetailPhim detailPhim = new DetailPhim();
                        detailPhim.nameEn = video.nameEn;
                        detailPhim.country = video.country;
                        detailPhim.actors = video.actors;
                        detailPhim.directors = video.directors;
                        detailPhim.part = video.part;
                        detailPhim.year = video.year;
                        detailPhim.rating = video.rating;
                        detailPhim.age = video.age;
                        detailPhim.category = video.category;
                        detailPhim.freeData = video.freeData;
                        detailPhim.id = video.getId();
                        detailPhim.viewCount = video.getViewCount();
                        detailPhim.createdAt = video.getCreatedAt();
                        detailPhim.name = video.getName();
                        detailPhim.description = video.getDescription();
                        detailPhim.coverImage = video.getCoverImage();
                        detailPhim.duration = video.getDuration();
                        detailPhim.playTimes = video.getPlayTimes();
                        detailPhim.tag = video.getTag();
                        detailPhim.link = video.getLink();
                        detailPhim.linkPlayVideo = video.getLinkPlayVideo();
                        detailPhim.linkPlayVideo = video.getLinkPlayVideo();
                        detailPhim.popup = SearchDataFragment.getPopup(SearchDataFragment.this);
                        detailPhim.attributes = video.attributes;
                        // The Owner is always created. Its fields stay unset when the response has
                        // no owner.
                        Owner owner = new Owner();
                        if (video.getOwner() != null) {
                            owner.id = video.getOwner().getId();
                            owner.name = video.getOwner().getName();
                            owner.avatarImage = video.getOwner().getAvatarImage();
                        }
                        detailPhim.owner = owner;

                        Video video1 = new Video();
                        video1.nameEn = video.nameEn;
                        video1.country = video.country;
                        video1.actors = video.actors;
                        video1.directors = video.directors;
                        video1.part = video.part;
                        video1.year = video.year;
                        video1.rating = video.rating;
                        video1.age = video.age;
                        video1.category = video.category;
                        video1.freeData = video.freeData;
                        video1.logo = video.logo;
                        video1.id = video.getId();
                        video1.viewCount = video.getViewCount();
                        video1.createdAt = video.getCreatedAt();
                        video1.name = video.getName();
                        video1.description = video.getDescription();
                        video1.coverImage = video.getCoverImage();
                        video1.duration = video.getDuration();
                        video1.playTimes = video.getPlayTimes();
                        video1.tag = video.getTag();
                        video1.link = video.getLink();
                        video1.linkPlayVideo = video.getLinkPlayVideo();
                        detailPhim.video = video1;

                        // Each next-list entry becomes both a NextVideo and a Part, added in the
                        // same order, so index i in nextList and in parts refers to the same
                        // source item. getNextList must not be null, because the loop iterates it
                        // directly.
                        ArrayList<NextVideo> nextList = new ArrayList<>();
                        ArrayList<Part> parts = new ArrayList<>();
                        for (VideoDetailResult.NextVideo video_ : video.getNextList()) {
                            NextVideo nextVideo = new NextVideo();
                            nextVideo.id = video_.getId();
                            nextVideo.viewCount = video_.getViewCount();
                            nextVideo.createdAt = video_.getCreatedAt();
                            nextVideo.name = video_.getName();
                            nextVideo.description = video_.getDescription();
                            nextVideo.coverImage = video_.getCoverImage();
                            nextVideo.duration = video_.getDuration();
                            nextVideo.link = video_.getLink();
                            nextVideo.linkPlayVideo = video_.getLinkPlayVideo();

                            Part part = new Part();
                            part.nameEn = video_.getName();
                            // Part.part takes the entry's duration value, and nameEn takes its
                            // name.
                            part.part = video_.getDuration();
                            part.id = video_.getId();
                            part.viewCount = video_.getViewCount();
                            part.createdAt = video_.getCreatedAt();
                            part.name = video_.getName();
                            part.description = video_.getDescription();
                            part.coverImage = video_.getCoverImage();
                            part.duration = video_.getDuration();
                            part.link = video_.getLink();
                            part.linkPlayVideo = video_.getLinkPlayVideo();
                            nextList.add(nextVideo);
                            parts.add(part);
                        }
                        detailPhim.nextList = nextList;
                        detailPhim.parts = parts;

                        // The detail views are filled before the play flag and filmSelected are
                        // set, and playback of linkPlayVideo starts last.
                        SearchDataFragment.callDisplayVideoDetail2(SearchDataFragment.this, detailPhim, video);
                        SearchDataFragment.setIsPlayVideo(SearchDataFragment.this, true);
                        SearchDataFragment.setFilmSelected(SearchDataFragment.this, detailPhim);
                        SearchDataFragment.callPlayVideo(SearchDataFragment.this, detailPhim.linkPlayVideo);
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Fills the film layout from detailPhim and switches the mini player to the film colours.
     */
    private void displayVideoDetail(DetailPhim detailPhim) {
        // disable next when the current video is the last part
        nextEnable(true);
        if ("0".equals(detailPhim.attributes)) {
            if (detailPhim.video != null && !StringUtility.isBlankString(detailPhim.video.id)) {
                if (detailPhim.parts != null && detailPhim.parts.get(detailPhim.parts.size() - 1) != null)
                    if (detailPhim.video.id.equals(detailPhim.parts.get(detailPhim.parts.size() - 1).id)) {
                        nextEnable(false);
                    }

            }
        }
        filmSelected = detailPhim;
        isVideo = false;
        rlMiniPlayer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
        tvMiniTitle.setTextColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R.color.white));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        btnCloseMini.setImageResource(R.drawable.icon_close_film);

        isBackMain = false;
        isDetail = true;
        rcvSuggestVideo4.setBackgroundColor(getResources().getColor(R.color.backgroundPhims));
        phim.setVisibility(View.VISIBLE);
        video.setVisibility(View.GONE);
        phim.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));

        //Set rating
        try {
            // A null, empty or non-numeric rating fails to parse and falls back to 0 stars. For
            // example, "4.5" shows four and a half stars.
            float f = Float.parseFloat(detailPhim.getRating());
            rate.setRating(f);
        } catch (Exception e) {
            rate.setRating(0f);
        }

        setTitileFilm(detailPhim, isDeepLink);
        year.setText(detailPhim.getYear());

        // The year view and its separator are hidden together when the year is empty.
        if (TextUtils.isEmpty(detailPhim.year)) {
            year.setVisibility(View.GONE);
            spYear.setVisibility(View.GONE);
        }
        // Age is hidden when it is null or empty.
        if (detailPhim.getAge() != null) {
            if (detailPhim.getAge().equals("")) {
                age.setVisibility(View.GONE);
            } else {
                age.setVisibility(View.VISIBLE);
                age.setText(detailPhim.getAge());
            }
        } else {
            age.setVisibility(View.GONE);
        }

        // The number is cleared first so an earlier film's value cannot remain. It is shown with
        // its separator only when attributes is "0".
        number.setText("");
        if ("0".equals(detailPhim.getAttributes())) {
            number.setText(detailPhim.getDuration());
            number.setVisibility(View.VISIBLE);
            spNumber.setVisibility(View.VISIBLE);
        } else {
            number.setVisibility(View.GONE);
            spNumber.setVisibility(View.GONE);
        }
        tvFilmTitle.setText(detailPhim.getVideo().getName());
        duration.setText(detailPhim.getVideo().getDuration());
        description.setText(detailPhim.getDescription());
        description.setMaxLines(1);

        SpannableString mSpannableString = new SpannableString(getString(R.string.show));
        mSpannableString.setSpan(new UnderlineSpan(), 0, mSpannableString.length(), 0);
        descriptionMore.setOnClickListener(new SearchFragmentClickListener(this, 0));

        director.setText(getString(com.sellania.vietteldiscovery.R.string.director) + " " + detailPhim.getDirectors());
        actor.setText(getString(com.sellania.vietteldiscovery.R.string.actor) + " " + detailPhim.getActors());

        // The category is split on commas, so "A,B" gives the two genres "A" and "B". getCategory
        // must not be null.
        if (detailPhim.getCategory().length() > 0) {
            String[] type = detailPhim.getCategory().split(",");
            typeList.clear();
            typeList.addAll(Arrays.asList(type));
            typePhimAdapter.notifyDataSetChanged();
            if (typeList.size() >= 1) {
                rvTypePhim.setVisibility(View.VISIBLE);
            } else {
                rvTypePhim.setVisibility(View.GONE);
            }
        } else {
            rvTypePhim.setVisibility(View.GONE);
        }
        if (MyClipHomeItemFragment.filmInvite != null) {
            String s = getString(com.sellania.vietteldiscovery.R.string.more);
            SpannableString ss = new SpannableString(s + " TV360");
            // The last 5 characters are "TV360", which get the app colour and an underline. The
            // size span starts at s.length(), so it also covers the space. If s is "More", the
            // text "More TV360" is 10 characters long: colour and underline cover 5..10, and the
            // 1.2x size covers 4..10.
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app)), ss.length() - 5, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), ss.length() - 5, ss.length(), 0);
            ss.setSpan(new RelativeSizeSpan(1.2f), s.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            invite.setText(ss);
            String linkTaiweb = MyClipHomeItemFragment.filmInvite.getLink();
            // The invite click passes code 23 and the invite link to ChipClickListener.
            invite.setOnClickListener(new ChipClickListener(23, this, linkTaiweb));
        }

        tvMiniTitle.setText(detailPhim.getName());
        if (detailPhim.getVideo() == null || StringUtility.isBlankString(detailPhim.getVideo().getDuration())) {
            tvMiniSubTitle.setVisibility(View.GONE);
        } else {
            tvMiniSubTitle.setVisibility(View.VISIBLE);
            tvMiniSubTitle.setText(detailPhim.getVideo().getDuration());
        }

        // nextList4 is reused by the adapter, so it is cleared and refilled rather than replaced.
        // Attributes "1" lists nextList under the "phim" title; any other value lists parts under
        // the "tap" title.
        nextList4.clear();
        if ("1".equals(detailPhim.getAttributes())) {
            filmTitle.setText(getString(R.string.phim));
            if (detailPhim.getNextList() != null)
                nextList4.addAll(detailPhim.getNextList());
        } else {
            filmTitle.setText(getString(R.string.tap));
            if (detailPhim.parts != null)
                nextList4.addAll(detailPhim.getParts());
        }
        // The adapter is given the current id so it can tell the playing entry apart.
        nextVideoAdapter4.id = detailPhim.getId();

        filmTitle.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setVisibility(View.VISIBLE);
        // The section title and list are hidden when there is nothing to show.
        if (nextList4 == null || nextList4.size() < 1) {
            filmTitle.setVisibility(View.GONE);
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        // After 1750 ms the list is refreshed again and the scroll view returns to the top. The
        // no-argument Handler posts to the current thread's looper, here the main thread.
        new Handler().postDelayed(() -> {
            nextVideoAdapter4.notifyDataSetChanged();
            viewBottom.smoothScrollTo(0, 0);
        }, 1750);
    }


    /**
     * Fills the clip layout from the raw response and switches the mini player to the clip
     * colours.
     */
    private void displayVideoDetail2(DetailPhim detailPhim, VideoDetailResult.VideoDetail video) {
        // Auto play defaults to on when the preference has never been saved.
        mAutoPlayCb.setChecked(prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        mAutoPlayCb.setOnCheckedChangeListener(new SearchCheckedChangeListener(this, 2));
        isVideo = true;
        rlMiniPlayer.setBackgroundColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R.color.white));
        tvMiniTitle.setTextColor(ContextCompat.getColor(getContext(), com.sellania.vietteldiscovery.R.color.blackNoOpacity));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnCloseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.icon_close_video);

        isBackMain = false;
        isDetail = true;
        draggableView.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
        phim.setVisibility(View.GONE);
        this.video.setVisibility(View.VISIBLE);
        this.video.setBackgroundColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R.color.white));

        this.mAutoPlayCb.setChecked(prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        // setOnCheckedChangeListener replaces the listener set above, so only the one with code 1
        // stays attached. Setting the same saved value again causes no change and does not fire
        // it.
        this.mAutoPlayCb.setOnCheckedChangeListener(new SearchCheckedChangeListener(this, 1));

        // video.getOwner() is dereferenced here without a check, so the response must include an
        // owner on this path.
        UtilsTTC.loadImage(getContext(), video.getOwner().getAvatarImage(), imvAvatar1);
        tvMiniSubTitle.setVisibility(View.VISIBLE);
        tvMiniTitle.setText(video.getName());
        tvMiniSubTitle.setText(video.getOwner().getName());
        String playTimes = video.getViewCount();
        // The view count is shown with the " lượt xem" label appended.
        tvWatch.setText(playTimes + " lượt xem");
        tvUpLoad.setText(video.getCreatedAt());
        tvVideoDescription1.setText(video.getOwner().getName());

        // INVISIBLE hides the invitation but keeps its space in the layout. The invite is fetched
        // only when the video has a name.
        if (StringUtility.isBlankString(video.getName())) {
            layoutInvitation1.setVisibility(View.INVISIBLE);
        } else {
            getMyClipInvite();
        }
        // nextList4 is refilled from the response's next list, which may be null.
        nextList4.clear();
        if (video.getNextList() != null) {
            nextList4.addAll(video.getNextList());
        }
        more.setVisibility(View.VISIBLE);
        rcvSuggestVideo1.setVisibility(View.VISIBLE);
        if (nextList4 == null || nextList4.size() < 1) {
            more.setVisibility(View.GONE);
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        new Handler().postDelayed(() -> {
            nextVideoAdapter4.notifyDataSetChanged();
            viewBottom.smoothScrollTo(0, 0);
        }, 1750);
    }


}
