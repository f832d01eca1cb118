package com.quarefen.myviettel.myclip.myclip_home;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.exoplayer.SimpleExoPlayer;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusPausePlayer;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimDetail;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideoDetail;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.search.PhimSettingActivity;
import com.quarefen.myviettel.myclip.myclip_home.search.SearchDataFilmFragment;
import com.quarefen.myviettel.myclip.myclip_home.search.SearchDataFragmentV2;
import com.quarefen.myviettel.myclip.myclip_home.search.SearchTypeEnum;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteInfo;
import com.quarefen.myviettel.myclip.video_by_category.model.Part;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.HomeEntertainmentActivity;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

@OptIn
public class MyClipHomeFragment extends ViewFragment<MyClipHomeContract.Presenter> implements MyClipHomeContract.View, ConnectionListener {
    /**
     * Static, so the flag is shared by every instance of this fragment; closing a detail view
     * clears it.
     */
    private static Boolean isDetail = false;
    TabLayout tabCategory;
    LockableViewPager viewPager;
    ConstraintLayout clToolbar;
    AppCompatImageView back;
    VideoByCategoryViewModel model;
    NextVideoAdapter4 nextVideoAdapter4;
    List<Content> lstCategory;
    ImageView backIv;
    public Boolean isVideo;
    DraggableView draggableView;
    TextView description;
    ImageView btnSmallPreviosNew;
    /**
     * Static and shared across instances. The close handlers call stop without a null check, so a
     * player must exist by then.
     */
    public static SimpleExoPlayer player;
    ImageView mPlayPauseButton;
    ImageView ivPlayPauseMini;
    ImageView ivPlayerNext;
    ImageView ivPlayerPrev;
    TextView mCurrentTime;
    AppCompatImageView imvFullscreen, imvFullscreenMinimize;
    AppCompatImageView imvFullscreenVideo, imvFullscreenMinimizeVideo;
    AppCompatImageView imvVolumeVideo1, imvVolumeVideoFullscreen1;
    LinearLayout llBottomControl;
    public static boolean mExoPlayerFullscreen = false;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener;
    private ArrayList<VideoLiveData> lstNextPrev;
    private Boolean isSearchDetail = false;
    private Boolean isSearchData = false;

    @Nullable
    public static Boolean notNoiBat = true;
    public static Boolean isBackMain = true;
    @Nullable
    private Boolean minimized = false;
    @Nullable
    private Boolean playing = false;
    private boolean mIsRegisterSuccess = false;
    @Nullable
    private MyClipInviteInfo mMyClipInviteInfo;
    private boolean mIsPrepared;
    private int currentVolume;
    private SharedPreferences prefs;

    // Static accessors used by listeners and callbacks.
    public static CompositeDisposable getCompositeDisposable(MyClipHomeFragment fragment) {
        return fragment.mCompositeDisposable;
    }

    public static void refreshMiniPlayerPlayPauseUi(MyClipHomeFragment fragment) {
        fragment.refreshMyClipHomeMiniPlayerPlayPauseUi();
    }

    public static void dispatchTabSwitch(MyClipHomeFragment fragment, String tabName) {
        fragment.switchTabGt(tabName);
    }

    public static boolean isPrepared(MyClipHomeFragment fragment) {
        return fragment.mIsPrepared;
    }

    public static void startRightToLeft(MyClipHomeFragment fragment) {
        fragment.rightToLeft();
    }

    public static void dispatchTabSwitchPair(String first, String second) {
        switchTabGtPair(first, second);
    }

    public static boolean isRegisterSuccess(MyClipHomeFragment fragment) {
        return fragment.mIsRegisterSuccess;
    }

    public static void sendOneSecondTick(MyClipHomeFragment fragment) {
        fragment.sendTick(1000L);
    }

    public static void dispatchTabSwitchDual(MyClipHomeFragment fragment, String first, String second) {
        fragment.switchTabGtDual(first, second);
    }

    public static MyClipInviteInfo getInviteInfo(MyClipHomeFragment fragment) {
        return fragment.mMyClipInviteInfo;
    }

    public static void invokeSetHeaderTabCommunity(MyClipHomeFragment fragment, int tab) {
        fragment.setHeaderTabCommunity(tab);
    }

    public static void dispatchDescriptionToggle(MyClipHomeFragment fragment, View btn) {
        fragment.toggleDescription(btn);
    }

    public static AudioManager.OnAudioFocusChangeListener getAudioFocusChangeListener(MyClipHomeFragment fragment) {
        return fragment.mOnAudioFocusChangeListener;
    }

    public static void invokeSetMarginBottomMiniPlayer(MyClipHomeFragment fragment, int margin) {
        fragment.setMarginBottomMiniPlayer(margin);
    }

    /**
     * The category list is fetched only when a presenter, a context and a saved user all exist.
     * Any exception is printed and swallowed, so the header check below always runs.
     */
    private void initUI() {
        UtilsTTC.trackingFirebase("giaitri_home_screen");
        UtilsTTC.trackingScreenFirebase(this.getActivity(), "giaitri_home_screen");
        // The back icon depends on the host activity. onBackClick branches on the same check to
        // finish or go back.
        if (getActivity() instanceof HomeEntertainmentActivity) {
            back.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_back_myclip_white_new);
        } else {
            back.setImageResource(R.drawable.ic_menu_left);
        }

        // Swiping is locked, so pages change only through code such as selectTabDelayed.
        viewPager.setSwipeLocked(true);
        try {
            if (this.mPresenter != null && getViewContext() != null) {
                UserModel userModel = UserModel.loadData(getViewContext());
                if (userModel != null) {
                    this.mPresenter.callApiGetListCategory(userModel.getToken());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkShowHeaderNotLogin();
    }

    /**
     * The progress dialog is dismissed before the page switch.
     */
    private void selectTabDelayed(int index) {
        DialogUtils.dismissProgressDialog();

        viewPager.setCurrentItem(index);
    }

    private void toggleDescription(View btn) {
        if (!btn.isSelected()) {
            btn.setSelected(true);
            // 100 lines acts as expanded and 1 as collapsed; the button's selected state records
            // which one applies.
            description.setMaxLines(100);
        } else {
            btn.setSelected(false);
            description.setMaxLines(1);
        }
    }

    private void openAppOrStore(String packageName, View view) {
        try {
            Intent launchIntent;
            // A null launch intent means the package is absent or has no launcher activity, so the
            // store page opens instead.
            if (null == (launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(packageName))) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                return;
            }
            try {
                // setFlags replaces any flags the launch intent carried; only NEW_TASK is kept.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                getContext().startActivity(launchIntent);
            } catch (Exception error) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            }
        } catch (ActivityNotFoundException error) {
            // Reached when no app handles the market scheme; the https store page opens in a
            // browser instead.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private void onAutoPlayToggle(CompoundButton compoundButton, boolean b) {
        // commit writes synchronously, unlike apply, so the new auto-play value is stored before
        // setupPlayerListener runs. All four toggle handlers write the same key.
        prefs.edit().putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, b).commit();
        setupPlayerListener();
    }

    private void onAutoPlayToggle2(CompoundButton compoundButton, boolean b) {
        prefs.edit().putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, b).commit();
        setupPlayerListener();
    }

    private void onBannerItemClick(List<ListBannerResult.Data> banners, int position) {
        // Banner type 2 opens video detail, 1 opens film detail, and 3 opens a link only when the
        // link is non-empty. Any other case, including type 3 with no link, shows the default
        // error toast.
        if (2 == banners.get(position).type) {
            VideoContentModel model = new VideoContentModel();
            model.id = banners.get(position).mediaId;
            EventBusManager.getInstance().post(new EventVideoDetail(model));
        } else if (1 == banners.get(position).type) {
            PhimContentModel phimContentModel = new PhimContentModel();
            phimContentModel.id = banners.get(position).mediaId;
            EventBusManager.getInstance().post(new EventPhimDetail(phimContentModel));
        } else if (3 == banners.get(position).type && !Utils.isNullOrEmpty(banners.get(position).getLink())) {
            // The player is paused before any game or link opens.
            EventBusManager.getInstance().post(new EventBusPausePlayer());
            final ListBannerResult.Data item = banners.get(position);

            // A non-empty game id wins over the link. getGameId must not return null here.
            if (!item.getGameId().isEmpty()) {
                playGameHot(item);
                return;
            }

            // newBrowser 0 opens the in-app WebViewMyClip; every other value goes to the external
            // browser.
            if (item.getNewBrowser() == 0) {
                Intent intent = new Intent(getContext(), WebViewMyClip.class);
                intent.putExtra(WebViewMyClip.URL_MY_CLIP, item.getLink());
                startActivity(intent);
            } else {
                ESimWithoutLoginCallbacks.createUtilitiesWebView("BANNER_TAB_GIAI_TRI")
                        .openWebBrowser(item.getLink(), getContext());
            }
        } else {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
        }
    }

    private void onBackClick(View v) {
        if (getActivity() instanceof HomeEntertainmentActivity) {
            getActivity().finish();
        } else {
            handleOnBackPressed();
            // The chained assignment sets both static flags to true.
            notNoiBat = isBackMain = true;
        }
    }

    private void onCloseDetailClick(View v) {
        draggableView.setVisibility(View.GONE);
        player.stop();
        isDetail = false;
        // Indexes lstCategory by the selected tab position, so the list must hold an entry for
        // every tab. minimized is set only when that tab is NoiBat.
        if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            minimized = true;
        }
        if (tabCategory != null)
            changeColor(tabCategory.getSelectedTabPosition());
    }

    // Steps back: selects the second-to-last entry and drops the last two from the history.
    private void onNextVideoClick(View v) {
        // Needs at least two history entries; with fewer, the get or the second remove throws. For
        // example, [A, B, C] selects B and leaves [A].
        model.select(lstNextPrev.get(lstNextPrev.size() - 2));
        lstNextPrev.remove(lstNextPrev.size() - 1);
        lstNextPrev.remove(lstNextPrev.size() - 1);
        // Previous stays enabled only while more than one entry remains, so a one-entry history
        // can't reach the two-entry access above.
        if (lstNextPrev.size() > 1) {
            ivPlayerPrev.setEnabled(true);
            btnSmallPreviosNew.setEnabled(true);
        } else {
            ivPlayerPrev.setEnabled(false);
            btnSmallPreviosNew.setEnabled(false);
        }
    }

    private void onPrevVideoClick(View v) {
        Part currentVideo = null;
        // With an empty history, or a null last entry, currentVideo stays null and getNext is
        // still called with it.
        if (lstNextPrev != null && lstNextPrev.size() > 0 && lstNextPrev.get(lstNextPrev.size() - 1) != null) {
            currentVideo = lstNextPrev.get(lstNextPrev.size() - 1).currentFilm;
        }
        if (nextVideoAdapter4 != null) {
            model.select(nextVideoAdapter4.getNext(currentVideo, model));
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which is mapped to false.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void onVolumeClick(View v) {
        handleVolumeOnOff();
    }

    private void onVolumeClick2(View v) {
        handleVolumeOnOff();
    }

    private void onVolumeClick3(View v) {
        handleVolumeOnOff();
    }

    private void onVolumeClick4(View v) {
        handleVolumeOnOff();
    }

    private void handleVolumeOnOff() {
        // Selected icons mean muted. Either icon being selected counts as muted, and both are
        // always set together so they stay in sync.
        if (imvVolumeVideo1.isSelected() || imvVolumeVideoFullscreen1.isSelected()) {
            imvVolumeVideo1.setSelected(false);
            imvVolumeVideoFullscreen1.setSelected(false);
            // ExoPlayer's setVolume takes a float gain where 0 is silent; the int currentVolume is
            // widened to it.
            player.setVolume(currentVolume);
        } else {
            imvVolumeVideo1.setSelected(true);
            imvVolumeVideoFullscreen1.setSelected(true);
            player.setVolume(0);
        }
    }

    /**
     * Unlike onCloseDetailClick, this leaves minimized untouched and shows the header and tab menu
     * again.
     */
    private void onCloseDetailToNoiBat(View v) {
        draggableView.setVisibility(View.GONE);
        player.stop();
        isDetail = false;
        showMenuTabNoiTab(MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition())));
        hideHeader(false);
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

    private void onSearchClick(View v) {
        handleOnSearch();
    }

    private void onSearchTabClick(View v) {
        isSearchDetail = true;
        isSearchData = true;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.e();
        Fragment searchFragment;

        // A film tab always gets the film search. Otherwise isVideo is unboxed, so it must be
        // non-null unless the tab is a film tab.
        if (MyClipHomeItemFragment.tabPhim(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            searchFragment = new SearchDataFilmFragment();

        } else if (isVideo) {
            searchFragment = new SearchDataFragmentV2();
        } else {
            searchFragment = new SearchDataFilmFragment();
        }
        Bundle bundle = new Bundle();
        // Tab checks run before isVideo. Category index: film 1, video 2, game 3, NoiBat 0. Any
        // other tab falls back on isVideo.
        if (MyClipHomeItemFragment.tabPhim(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHPHIM.typeSearch);
            bundle.putString("CATEID", getCategoryId(1));
        } else if (MyClipHomeItemFragment.tabVideo(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHVIDEO.typeSearch);
            bundle.putString("CATEID", getCategoryId(2));
        } else if (MyClipHomeItemFragment.tabGame(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHGAME.typeSearch);
            bundle.putString("CATEID", getCategoryId(3));
        } else if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCH_ALL_COMMUNITY.typeSearch);
            bundle.putString("CATEID", getCategoryId(0));
        } else if (isVideo) {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHVIDEO.typeSearch);
            bundle.putString("CATEID", getCategoryId(2));
        } else {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHPHIM.typeSearch);
            bundle.putString("CATEID", getCategoryId(1));
        }

        fragmentTransaction.p(com.sellania.vietteldiscovery.R.id.container_layout, searchFragment, null);
        fragmentTransaction.e("searchData");
        fragmentTransaction.g();

        searchFragment.setArguments(bundle);

        // The current play state is saved in playing before pausing, so it can be restored later.
        if (player != null) {
            playing = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
        }
        // This static flag is shared, so after a search opens, the next fullscreen toggle takes
        // the close branch.
        mExoPlayerFullscreen = true;
        clToolbar.setVisibility(View.VISIBLE);
    }

    private void onPhimSettingClick(View v) {
        Intent intent = new Intent(getContext(), PhimSettingActivity.class);
        intent.putExtra("CATEGORYPHIM", getCategoryId(1));
        startActivity(intent);
    }

    private void onLoginClick(View v) {
        Intent intentLogin = new Intent(getActivity(), LoginV3Activity.class);
        intentLogin.putExtra("checkDK", 1);
        // The host must be a BaseActivity. Its stored pending notification takes precedence over
        // the intent extra.
        if (((BaseActivity) getActivity()).getSerializable1() != null) {
            intentLogin.putExtra("pending_notification", (((BaseActivity) getActivity())).getSerializable1());
        } else {
            intentLogin.putExtra("pending_notification", getActivity().getIntent().getSerializableExtra("pending_notification"));
        }
        intentLogin.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
        // Login and register share request code 101, so result handling cannot tell them apart by
        // code.
        startActivityForResult(intentLogin, 101);
    }

    private void onRegisterClick(View v) {
        Intent intentRegister = new Intent(getActivity(), RegisterActivity.class);
        startActivityForResult(intentRegister, 101);
    }

    private void onAutoPlayToggle3(CompoundButton compoundButton, boolean b) {
        prefs.edit().putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, b).commit();
        setupPlayerListener();
    }

    private void onNextVideoSelected(VideoDetailResult.NextVideo nextVideo) {
        // Switching happens only while a video is selected. The new entry uses category index 2
        // and the "MOSTTRENDING" source.
        if (model != null && model.getSelected().getValue() != null) {
            final VideoLiveData videoLiveData = new VideoLiveData(nextVideo.getId(), getCategoryId(2), "MOSTTRENDING");
            videoLiveData.video = true;
            // The static player is stopped before select, so the old clip does not keep playing
            // while the new one loads.
            player.stop();
            model.select(videoLiveData);
        }
    }

    private void onAutoPlayToggle4(CompoundButton compoundButton, boolean b) {
        prefs.edit().putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, b).commit();
        setupPlayerListener();
    }

    private void trackDiscoverView() {
        if (getContext() != null) {
            // Each call adds a count of 1 to the view metric.
            TrackLogGami.getInstance(getContext()).addTrackData("discover_view_entertain", 1L);
        }
    }

    private void onFullscreenClick(View v) {
        handleFullscreenVideo();
    }

    private void onVolumeClick5(View v) {
        handleVolumeOnOff();
    }

    private void onVolumeClick6(View v) {
        handleVolumeOnOff();
    }

    private void onFullscreenClick2(View v) {
        handleFullscreenVideo();
    }

    private void onFullscreenClick3(View v) {
        handleFullscreenVideo();
    }

    private void handleFullscreenVideo() {
        // The static flag is read but not written here. Opening switches all four icons to
        // minimize; closing restores the fullscreen icons before the dialog closes.
        if (!MyClipHomeFragment.mExoPlayerFullscreen) {
            openFullscreenDialog();
            imvFullscreen.setImageResource(R.drawable.ic_myclip_minimize_v5);
            imvFullscreenVideo.setImageResource(R.drawable.ic_myclip_minimize_v5);
            imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_minimize_v5);
            imvFullscreenMinimizeVideo.setImageResource(R.drawable.ic_myclip_minimize_v5);
        } else {
            imvFullscreen.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            imvFullscreenVideo.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            imvFullscreenMinimizeVideo.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            closeFullscreenDialog();
        }
    }
}
