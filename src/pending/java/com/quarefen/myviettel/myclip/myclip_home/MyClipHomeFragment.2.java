package com.quarefen.myviettel.myclip.myclip_home;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.PlayerView;
import butterknife.BindView;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusChangeFullScreenStatus;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteInfo;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeFragment extends ViewFragment<MyClipHomeContract.Presenter> implements MyClipHomeContract.View, ConnectionListener {

    private static final float X = 300;
    private static final float Y = 300;
    public static boolean mExoPlayerFullscreen = false;
    public static int firstFullScreen = 0;
    private static Boolean isDetail;
    public Boolean isVideo = false;

    @Nullable
    @BindView(R.id.player_view)
    PlayerView videoView;
    @Nullable
    @BindView(R.id.activity_back)
    ImageView backIv;
    @Nullable
    @BindView(R.id.scale_fullscreen)
    ImageView mFullScreenIv;
    @Nullable
    @BindView(R.id.layout_bottom_detail)
    NestedScrollView viewBottom;
    @Nullable
    @BindView(R.id.tab_category)
    TabLayout tabCategory;
    @Nullable
    @BindView(R.id.btn_small_next)
    ImageView btnSmallPreviosNew;
    @Nullable
    @BindView(R.id.btn_small_previos)
    ImageView btnSmallPrevios;
    @Nullable
    @BindView(R.id.layout_title_film)
    LinearLayout layoutTitleFilm;
    @Nullable
    @BindView(R.id.viewPaddingLeft)
    View viewPaddingLeft;
    @Nullable
    @BindView(R.id.view_top)
    View viewTop;
    @Nullable
    @BindView(R.id.viewHeader)
    View viewHeader;
    @Nullable
    @BindView(R.id.scale_fullscreen_video)
    AppCompatImageView imvFullscreenVideo;
    @Nullable
    @BindView(R.id.activity_back_fullscreen)
    AppCompatImageView imvFullscreen;
    @Nullable
    @BindView(R.id.ll_no_login)
    LinearLayout ll_no_login;
    @Nullable
    @BindView(R.id.viewPaddingLeftVideo)
    View viewPaddingLeftVideo;
    @Nullable
    @BindView(R.id.scale_fullscreen_s)
    AppCompatImageView imageMinimize;
    @Nullable
    @BindView(R.id.video_view_video)
    PlayerView videoViewVideo;
    @Nullable
    @BindView(R.id.scale_fullscreen_s_video)
    AppCompatImageView imageMinimizeVideo;
    DraggableView draggableView;
    @Nullable
    @BindView(R.id.cl_toolbar)
    ConstraintLayout clToolbar;
    ImageView imMinimizeFilm;
    ImageView imMinimizeVideo;
    @Nullable
    @BindView(R.id.layout_volume_film)
    LinearLayout layoutVolumeFilm;
    @Nullable
    @BindView(R.id.layout_volume_film_full_screen)
    LinearLayout layoutVolumeFilmFullScreen;
    @Nullable
    @BindView(R.id.layout_volume_video)
    LinearLayout layoutVolumeVideo1;
    @Nullable
    @BindView(R.id.layout_volume_full_screen_video)
    LinearLayout layoutVolumeFullScreenVideo1;
    @Nullable
    @BindView(R.id.layout_volume_film1)
    LinearLayout layoutVolumeFilm1;
    @Nullable
    @BindView(R.id.layout_volume_full_screen_film1)
    LinearLayout layoutVolumeFullScreenFilm1;

    @Nullable
    @BindView(R.id.scale_fullscreen_s2)
    AppCompatImageView imvFullscreenMinimize;
    @Nullable
    @BindView(R.id.scale_fullscreen_s2_video)
    AppCompatImageView imvFullscreenMinimizeVideo;
    @Nullable
    @BindView(R.id.layout_title_video)
    LinearLayout layoutTitleVideo;
    @Nullable
    @BindView(R.id.btn_skip_previos_new)
    ImageView ivPlayerPrev;

    private boolean mIsRegisterSuccess;
    private Popup mPopup;

    private DetailPhim filmSelected;
    private long positionErr;
    private boolean isPauseAfterDelay;
    private int playerHeight;
    private int actionBarSize;
    private Boolean isPlayVideo = false;
    private Boolean isMinimized, minimized, isPhimEnd, isFirstNoibat;
    private Boolean isPlayerError = false;
    private MyClipInviteInfo mMyClipInviteInfo;
    private List<String> mPlayedList;
    private VideoLiveData mSelectedVideo;
    private boolean useDrm;
    List<Content> lstCategory;
    private boolean isDeepLink;
    private Boolean isFirstVideo, isJustPevious;

    private String previousVideoId;
    private int checkBreak;
    private int bufferProgress;
    private ArrayList<VideoLiveData> lstNextPrev;

    /**
     * The list only grows here. The previous buttons are enabled only once it holds more than one
     * entry, so a single entry leaves nothing to step back to.
     */
    private void addToListNextPrev(VideoLiveData data) {
        lstNextPrev.add(data);
        if (lstNextPrev.size() > 1) {
            ivPlayerPrev.setEnabled(true);
            btnSmallPreviosNew.setEnabled(true);
        } else {
            ivPlayerPrev.setEnabled(false);
            btnSmallPreviosNew.setEnabled(false);
        }
    }

    /**
     * isMinimized has no initializer, so it must be set before this runs; unboxing a null Boolean
     * throws NullPointerException.
     */
    private void bottomToTop() {
        if (isMinimized) {
            draggableView.maximize();
        }
        isMinimized = Boolean.FALSE;
    }

    /**
     * The position must be a valid index into lstCategory. Film tabs get the film background, game
     * and video tabs get the default app colour plus a tinted top view, and every other tab gets a
     * transparent status bar.
     */
    private void changeColor(int position) {
        if (MyClipHomeItemFragment.tabPhim(lstCategory.get(position))) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.backgroundPhims));
        } else if (!MyClipHomeItemFragment.tabGame(lstCategory.get(position))
                && !MyClipHomeItemFragment.tabVideo(lstCategory.get(position))) {
            setWindowFlag(getActivity(), WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            requireActivity().getWindow()
                    .setStatusBarColor(getResources().getColor(com.prisator.R.color.transparent));
        } else {
            viewTop.setBackgroundColor(ContextCompat.getColor(getActivity(),
                    com.jalrolix.vtads.R.color.default_color_app));
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            requireActivity().getWindow()
                    .setStatusBarColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        }
    }

    /**
     * The saved token must be non-null. An empty token is treated as logged out and shows the
     * login header.
     */
    private void checkShowHeaderNotLogin() {
        if (UserModel.loadData(getContext()).getToken().isEmpty()) {
            ll_no_login.setVisibility(View.VISIBLE);
        } else {
            ll_no_login.setVisibility(View.GONE);
        }
    }

    /**
     * While nothing has been played, the previous button is half transparent and ignores clicks.
     */
    private void checkStatebtnPrevious() {
        if (mPlayedList.size() > 0) {
            btnSmallPrevios.setAlpha(1.0F);
            btnSmallPrevios.setClickable(true);
        } else {
            btnSmallPrevios.setAlpha(0.5F);
            btnSmallPrevios.setClickable(false);
        }
    }

    /**
     * This undoes fullscreen by putting back the portrait layout, toolbars and minimize buttons.
     * firstFullScreen goes up by one on every exit.
     */
    private void closeFullscreenDialog() {
        backIv.setVisibility(View.VISIBLE);
        firstFullScreen++;
        isFirstNoibat = Boolean.FALSE;
        isDetail = Boolean.TRUE;
        imvFullscreen.setVisibility(View.VISIBLE);
        imvFullscreenVideo.setVisibility(View.VISIBLE);
        imvFullscreenMinimize.setVisibility(View.GONE);
        viewPaddingLeft.setVisibility(View.GONE);
        viewBottom.setVisibility(View.VISIBLE);
        layoutTitleFilm.setVisibility(View.GONE);
        layoutVolumeFilm.setVisibility(View.GONE);
        layoutVolumeFilmFullScreen.setVisibility(View.GONE);
        // This flag is static, so the cleared state is seen by every instance and by code that
        // reads it from outside.
        mExoPlayerFullscreen = false;
        layoutVolumeVideo1.setVisibility(View.VISIBLE);
        layoutVolumeFullScreenVideo1.setVisibility(View.GONE);
        imMinimizeVideo.setVisibility(View.VISIBLE);
        layoutVolumeFilm1.setVisibility(View.VISIBLE);
        layoutVolumeFullScreenFilm1.setVisibility(View.GONE);
        imMinimizeFilm.setVisibility(View.VISIBLE);
        viewPaddingLeftVideo.setVisibility(View.GONE);
        // Video mode reserves two action bar heights above the player and film mode reserves one.
        // With playerHeight 600 and actionBarSize 56, video gets 712 and film gets 656.
        if (isVideo) {
            draggableView.setTopViewHeight(actionBarSize * 2 + playerHeight);
        } else {
            draggableView.setTopViewHeight(playerHeight + actionBarSize);
        }
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        draggableView.setEnabled(true);
        backIv.setVisibility(View.VISIBLE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        videoViewVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        imageMinimize.setVisibility(View.VISIBLE);
        imageMinimizeVideo.setVisibility(View.VISIBLE);
        clToolbar.setVisibility(View.VISIBLE);
        viewHeader.setVisibility(View.VISIBLE);
        imvFullscreenMinimizeVideo.setVisibility(View.GONE);
        layoutTitleVideo.setVisibility(View.GONE);
        draggableView.setTopViewMarginBottom(0);
        // Listeners on the default bus learn that fullscreen has ended.
        EventBus.getDefault().post(new EventBusChangeFullScreenStatus(false));
        // A tab must be selected. If none is, TabLayout returns -1 and the list lookup throws.
        showMenuTabNoiTab(MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition())));
        hideHeader(false);
        clToolbar.setVisibility(View.VISIBLE);
        showHideBottomNavigation(1);
        mFullScreenIv.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreen.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreenVideo.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
    }

    /**
     * Opens the first banner in the category's list that matches the deep link. checkBreak is
     * reset first so a value left by an earlier run cannot end the loop too soon.
     */
    private void deepLinkGetListBanner(String code, String category, int tab) {
        checkBreak = 0;
        // In fullscreen no progress dialog is shown, but both callbacks still call dismiss.
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        String token = UserModel.loadData(getContext()).getToken();
        new CachedResponseCallback<ListBannerResult>() {
            @Override
            public CachedResponseCallback.CacheType cacheType() {
                // The list is cached for the session under a per-category key, so repeated deep
                // links into the same category reuse the first response.
                return CachedResponseCallback.CacheType.InSession;
            }

            @Override
            public String key() {
                return "GET_LIST_BANNER_V2_" + category;
            }

            @Override
            public Call<ListBannerResult> onCreateCallIfNeed() {
                // The token is read once before the request is built. A login that happens during
                // the request does not change it.
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getListBanner2(token, category);
            }

            @Override
            public void onGetError() {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onGetResult(ListBannerResult result) {
                if (result.getErrorCode() == 0) {
                    // The loop runs over a copy of the returned list, and getData must not be
                    // null.
                    for (ListBannerResult.Data data : new ArrayList<>(result.getData())) {
                        // tab tells how to match. 0 matches by media id only and dispatches on the
                        // banner type, while 1 and 2 open a film or a video respectively.
                        switch (tab) {
                            case 0:
                                // The media id must be non-null. Unlike tabs 1 and 2, an empty id
                                // is not skipped here, so it can match an empty code.
                                if (data.getMediaId().equals(code)) {
                                    // Types other than 1, 2 and 3 match without opening anything,
                                    // so the loop keeps looking.
                                    switch (data.getType()) {
                                        case 1:
                                            checkBreak = 1;
                                            detail(null, data.getMediaId(), getCategoryId(1), "phimType", true, 0);
                                            break;
                                        case 2:
                                            checkBreak = 1;
                                            detailVideo(data.getMediaId(), getCategoryId(2), "MOSTTRENDING", true, 0);
                                            break;
                                        case 3:
                                            checkBreak = 1;
                                            Intent intent = new Intent(MyClipHomeFragment.this.getContext(), WebViewMyClip.class);
                                            intent.putExtra(WebViewMyClip.URL_MY_CLIP, data.getLink());
                                            MyClipHomeFragment.this.startActivity(intent);
                                            break;
                                    }
                                }
                                break;
                            case 1:
                                if (!data.getMediaId().isEmpty() && data.getMediaId().equals(code)) {
                                    checkBreak = 1;
                                    detail(null, code, getCategoryId(1), "phimType", true, 1);
                                } else if (data.getType() == 3 && !data.getLink().isEmpty()) {
                                    checkBreak = 1;
                                    Intent intent = new Intent(MyClipHomeFragment.this.getContext(), WebViewMyClip.class);
                                    intent.putExtra(WebViewMyClip.URL_MY_CLIP, data.getLink());
                                    MyClipHomeFragment.this.startActivity(intent);
                                }
                                break;
                            case 2:
                                if (!data.getMediaId().isEmpty() && data.getMediaId().equals(code)) {
                                    checkBreak = 1;
                                    detailVideo(code, getCategoryId(2), "MOSTTRENDING", true, 2);
                                } else if (data.getType() == 3 && !data.getLink().isEmpty()) {
                                    checkBreak = 1;
                                    Intent intent = new Intent(MyClipHomeFragment.this.getContext(), WebViewMyClip.class);
                                    intent.putExtra(WebViewMyClip.URL_MY_CLIP, data.getLink());
                                    MyClipHomeFragment.this.startActivity(intent);
                                }
                                break;
                        }
                        // stop at the first banner that was opened
                        if (checkBreak == 1) {
                            checkBreak = 0;
                            break;
                        }
                    }
                } else {
                    // A non-zero error code shows the server's message and opens nothing.
                    Toast.makeText(MyClipHomeFragment.this.getActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // This runs on every result, so the dialog is closed whether or not a banner
                // matched.
                DialogUtils.dismissProgressDialog();
            }
        }.loadCacheOrCallApi();
    }
}
