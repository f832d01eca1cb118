package com.quarefen.myviettel.myclip.myclip_home;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

/**
 * Media3 marks parts of the PlayerView API as unstable. This opt-in lets the class use them
 * without lint errors, so it must stay while any PlayerView field is used.
 */
@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeFragment extends ViewFragment<MyClipHomeContract.Presenter> implements MyClipHomeContract.View, ConnectionListener {
    Button btn_login, btn_register;
    RelativeLayout miniPlayer, rlMiniPlayerParent, rlMiniPlayer, containerLayout;
    LinearLayout infoMiniPlayer, llErrorCallApi;
    ConstraintLayout clToolbar;
    ImageView btnPlayPauseMini, btnCloseMini, ivPlayPauseMini;
    ImageView btnSmallPrevios, btnSmallPreviosNew, btnSmallNextNew, btnSmallPlayPauseNew;
    ImageView btnSmallNext,btnSmallPlayPause;
    AppCompatImageView btnClose, btnBackDetail;

    TextView tvMiniTitle, tvMiniSubTitle, titleDetail;
    ImageView ivSetting, ivSearchDetail, imMinimizeFilm, imMinimizeVideo, descriptionMores, img_logo_tab;
    RecyclerView rcvSuggestVideo, rcvSuggestVideo3, rcvSuggestVideo4, rcvSuggestVideo1, rcvSuggestVideoOld;
    TextView info, name, director, description, invite, tvTitleVideo, tvVideoPlay, tvWatch, tvFilmTitle, tvTitleVideo1, tvVideoDescription1, tvVideoInvitation1, tvNameSinger, tvViewCount, tv_title_tab_video;
    TextView tvTime, tvTimeUpLoad, tv_type_flim, tv_time_flim;
    AppCompatTextView filmTitle;
    TextView actor, tv_country, txtTitleFilm, txtTitleVideo;
    CheckBox mAutoPlayCb;
    LinearLayout phim, more, layoutTitleFilm, layoutTitleVideo, layoutVolumeFilm1, layoutVolumeFullScreenFilm1, layoutVolumeVideo1, layoutVolumeFullScreenVideo1,ll_no_login;
    ConstraintLayout right, rlTitle;
    LinearLayout video;
    DraggableView draggableView;
    PlayerView videoView, videoViewOld, videoViewVideo;
    NestedScrollView viewBottom;
    NestedScrollView viewBottomOld;
    View viewTop, viewGuide, viewPaddingLeft, backView,viewHeader,viewPaddingLeftVideo;
    AppCompatImageView search, back, lnToolbar, imVolumeFilm, imvVolumeFilm1, imvVolumeFilmFullscreen1, imvFullscreenMinimize, imvVolumeVideo1, imvVolumeVideoFullscreen1, imvFullscreenMinimizeVideo;


    ImageView play, backIv;
    UIButtonCustom btnTryAgain;
    RoundedImageView imvAvatar, imvAvatar1;
    /**
     * The fully qualified name is needed because the imported DraggableView is a different class
     * with the same simple name. Using the short name here would change which type this field
     * holds.
     */
    com.github.pedrovgs.DraggableView draggableViewOld;

    TabLayout tabCategory;
    LockableViewPager viewPager;
    AppCompatImageView btnCloseOld;
    ImageView ivPlayerPrev, ivPlayerNext;
    LinearLayout llBottomControl;
    View mDrmPlayerLayout, startViewAnchor;
    ConstraintLayout mDrmControllerLayout;
    ImageView mPlayPauseButton;
    TextView mCurrentTime, mEndTime;
    SeekBar mProgressPortrait;
    ImageView mFullScreenIv;
    View layoutInvitation1;

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // The base class binding runs before these lookups so any state it sets up exists first.
        // Keep new lookups below this call.
        super.bindViewsByRBKPlugin(view);
        /** Khởi tạo giao diện */
        viewTop = view.findViewById(com.sellania.vietteldiscovery.R.id.view_top);
        tvVideoPlay = (TextView) view.findViewById(R.id.tvVideoPlay);
        lnToolbar = (AppCompatImageView) view.findViewById(R.id.lnToolbar);
        tabCategory = (TabLayout) view.findViewById(R.id.tab_category);
        viewPager = (LockableViewPager) view.findViewById(R.id.view_pager);
        // This field uses the com.github.pedrovgs DraggableView. The draggable_view id below must
        // match the project's own DraggableView instead, or the cast throws ClassCastException at
        // bind time.
        draggableViewOld = (com.github.pedrovgs.DraggableView) view.findViewById(R.id.draggable_view_old);
        videoViewOld = (PlayerView) view.findViewById(R.id.video_view_old);
        tvTitleVideo = (TextView) view.findViewById(R.id.tv_title_video);
        imvAvatar = (RoundedImageView) view.findViewById(R.id.imvAvatar);
        layoutTitleFilm = (LinearLayout) view.findViewById(R.id.layout_title_film);
        txtTitleFilm = (TextView) view.findViewById(R.id.txt_title_film);
        tvNameSinger = (TextView) view.findViewById(R.id.tv_main_singer);
        viewGuide = view.findViewById(R.id.view_guide);
        tvViewCount = (TextView) view.findViewById(R.id.tv_view_count);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        viewPaddingLeft = view.findViewById(R.id.view_padding_left);
        imvFullscreenMinimize = (AppCompatImageView) view.findViewById(R.id.ic_fullscreen_minimize);
        rcvSuggestVideoOld = (RecyclerView) view.findViewById(R.id.rcvSuggestVideo_old);
        viewBottomOld = (NestedScrollView) view.findViewById(R.id.bottom_view_old);
        btnCloseOld = (AppCompatImageView) view.findViewById(R.id.btnClose_old);
        btnTryAgain = (UIButtonCustom) view.findViewById(R.id.btn_try_again);
        imVolumeFilm = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.im_volume_film);
        llErrorCallApi = (LinearLayout) view.findViewById(R.id.ll_error_call_api);
        rlTitle = (ConstraintLayout) view.findViewById(R.id.rl_title);
        tv_title_tab_video = (TextView) view.findViewById(R.id.tv_title_tab_video);
        back = (AppCompatImageView) view.findViewById(R.id.btn_back);
        search = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_search);
        containerLayout = (RelativeLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.container_layout);
        draggableView = (DraggableView) view.findViewById(R.id.draggable_view);
        videoView = (PlayerView) view.findViewById(com.sellania.vietteldiscovery.R.id.video_view);
        videoViewVideo = (PlayerView) view.findViewById(R.id.video_view_video);
        miniPlayer = (RelativeLayout) view.findViewById(R.id.miniPlayer);
        // No cast is needed because the generic findViewById infers RelativeLayout from the field
        // type. A layout element of another type still fails here with ClassCastException.
        rlMiniPlayerParent =  view.findViewById(R.id.rlMiniPlayerParent);
        rlMiniPlayer = (RelativeLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.rlMiniPlayer);
        infoMiniPlayer = (LinearLayout) view.findViewById(R.id.infoMiniPlayer);
        btnPlayPauseMini = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.btnPlayPauseMini);
        btnCloseMini = (ImageView) view.findViewById(R.id.btnCloseMini);
        tvMiniTitle = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvMiniTitle);
        tvMiniSubTitle = (TextView) view.findViewById(R.id.tvMiniSubTitle);
        rcvSuggestVideo = (RecyclerView) view.findViewById(R.id.rcvSuggestVideo);
        rcvSuggestVideo3 = (RecyclerView) view.findViewById(R.id.rcvSuggestVideo3);
        rcvSuggestVideo4 = (RecyclerView) view.findViewById(R.id.rcvSuggestVideo4);
        viewBottom = (NestedScrollView) view.findViewById(com.sellania.vietteldiscovery.R.id.bottom_view);
        btnClose = (AppCompatImageView) view.findViewById(R.id.btnClose);
        tvFilmTitle = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvFilmTitle);
        filmTitle = (AppCompatTextView) view.findViewById(R.id.filmTitle);
        description = (TextView) view.findViewById(R.id.description);
        tvWatch = (TextView) view.findViewById(R.id.tv_watch);
        tvTimeUpLoad = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvTimeUpload);
        descriptionMores = (ImageView) view.findViewById(R.id.descriptionMores);
        director = (TextView) view.findViewById(R.id.director);
        actor = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.actor);
        tv_country = (TextView) view.findViewById(R.id.tv_country);
        invite = (TextView) view.findViewById(R.id.invite);
        // The right and info ids are taken from com.obritec.sdk.R. They must stay in this layout
        // under those names.
        right = (ConstraintLayout) view.findViewById(com.obritec.sdk.R.id.right);
        name = (TextView) view.findViewById(R.id.name);
        info = (TextView) view.findViewById(com.obritec.sdk.R.id.info);
        play = (ImageView) view.findViewById(R.id.play);
        phim = (LinearLayout) view.findViewById(R.id.phim);
        // The video id is taken from com.taltenix.beeocr.R rather than the app's own R.
        video = (LinearLayout) view.findViewById(com.taltenix.beeocr.R.id.video);
        tvTitleVideo1 = (TextView) view.findViewById(R.id.tv_title_video1);
        tvVideoDescription1 = (TextView) view.findViewById(R.id.tv_description_video1);
        tvVideoInvitation1 = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_invitation_video1);
        imvAvatar1 = (RoundedImageView) view.findViewById(R.id.imvAvatar1);
        layoutInvitation1 = view.findViewById(R.id.layout_invitation1);
        mAutoPlayCb = (CheckBox) view.findViewById(com.sellania.vietteldiscovery.R.id.cb_auto_play);


        rcvSuggestVideo1 = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.rcvSuggestVideo1);
        more = (LinearLayout) view.findViewById(R.id.more);
        tv_type_flim = (TextView) view.findViewById(R.id.tv_type_flim);
        backView = view.findViewById(R.id.backView);
        clToolbar = (ConstraintLayout) view.findViewById(R.id.clToolbar);
        btnBackDetail = (AppCompatImageView) view.findViewById(R.id.btn_back_detail);
        titleDetail = (TextView) view.findViewById(R.id.titleDetail);
        ivSetting = (ImageView) view.findViewById(R.id.ivSetting);
        ivSearchDetail = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.ivSearchDetail);

        mDrmPlayerLayout = view.findViewById(R.id.drm_player_layout);
        backIv = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.player_back_iv);
        mPlayPauseButton = (ImageView) view.findViewById(R.id.pause);
        mProgressPortrait = (SeekBar) view.findViewById(R.id.media_controller_progress);
        mDrmControllerLayout = (ConstraintLayout) view.findViewById(R.id.drm_controller_layout);
        mCurrentTime = (TextView) view.findViewById(R.id.time_current);
        mEndTime = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.endTime);
        mFullScreenIv = (ImageView) view.findViewById(R.id.fullscreen);

        ivPlayPauseMini = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.ivPlayPauseMini);
        ivPlayerPrev = (ImageView) view.findViewById(R.id.ivPlayerPrev);
        ivPlayerNext = (ImageView) view.findViewById(R.id.ivPlayerNext);
        llBottomControl = (LinearLayout) view.findViewById(R.id.llBottomControl);
        startViewAnchor = view.findViewById(com.sellania.vietteldiscovery.R.id.start_view_anchor);

        imvVolumeFilm1 = (AppCompatImageView) view.findViewById(R.id.im_volume_film1);
        imvVolumeFilmFullscreen1 = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.im_volume_film_full_screen1);
        layoutVolumeFilm1 = (LinearLayout) view.findViewById(R.id.layout_volume_film1);
        layoutVolumeFullScreenFilm1 = (LinearLayout) view.findViewById(R.id.layout_volume_film_fullscreen1);
        imMinimizeFilm = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.ic_minimizeFilm);

        imvVolumeVideo1 = (AppCompatImageView) view.findViewById(R.id.im_volume_video1);
        imvVolumeVideoFullscreen1 = (AppCompatImageView) view.findViewById(R.id.im_volume_video_full_screen1);
        layoutVolumeVideo1 = (LinearLayout) view.findViewById(R.id.layout_volume_video1);
        layoutVolumeFullScreenVideo1 = (LinearLayout) view.findViewById(R.id.layout_volume_video_fullscreen1);
        imMinimizeVideo = (ImageView) view.findViewById(R.id.ic_minimizeVideo);
        layoutTitleVideo = (LinearLayout) view.findViewById(R.id.layout_title_video);

        txtTitleVideo = (TextView) view.findViewById(R.id.txt_title_video);
        viewPaddingLeftVideo = view.findViewById(R.id.view_padding_left_video);
        imvFullscreenMinimizeVideo = (AppCompatImageView) view.findViewById(R.id.ic_fullscreen_minimize_video);
        ll_no_login = (LinearLayout) view.findViewById(R.id.ll_no_login);
        img_logo_tab = (ImageView) view.findViewById(R.id.img_logo_tab);
        viewHeader = view.findViewById(R.id.view_header_clip);
        btn_login = (Button) view.findViewById(R.id.btn_login);
        btn_register = (Button) view.findViewById(R.id.btn_register);
        tv_time_flim = (TextView) view.findViewById(R.id.tv_time_flim);
        btnSmallPrevios = (ImageView) view.findViewById(R.id.small_prev_tab_video);
        btnSmallNext = (ImageView) view.findViewById(R.id.small_next_tab_video);
        btnSmallPlayPause = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.small_play_tab_video);
        btnSmallPreviosNew = (ImageView) view.findViewById(R.id.small_prev_tab_video_new);
        btnSmallNextNew = (ImageView) view.findViewById(R.id.small_next_tab_video_new);
        btnSmallPlayPauseNew = (ImageView) view.findViewById(R.id.small_play_tab_video_new);

    }

    @Override
    public void callGetListCategoryError() {
        // setOnClickListener replaces any earlier listener, so repeated errors never stack
        // retries. One click always issues exactly one category request.
        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from loading the user data or starting the call is printed and
                // swallowed. A failed retry then leaves the screen unchanged, and the button stays
                // usable for another attempt.
                try {
                    // The token is read when the button is clicked, not when the error occurred. A
                    // user model saved in between is the one used for the retry.
                    mPresenter.callApiGetListCategory(UserModel.loadData(getViewContext()).getToken());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
