package com.quarefen.myviettel.myclip.myclip_home;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.viewpager.widget.ViewPager;
import com.obtevo.dialog.CustomDialog;
import com.obtevo.dialog.DialogEventInterface;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.myclip.myclip_home.adapter.BannerPagerAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipPagerAdapter;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusSearchVideo;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.search.SearchDataFilmFragment;
import com.quarefen.myviettel.myclip.myclip_home.search.SearchDataFragmentV2;
import com.quarefen.myviettel.myclip.myclip_home.search.SearchTypeEnum;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.eventbus.EventBusBlockHotWithoutLogin;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.insider.InsiderUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Hosts the category tabs and pages, and reacts to tab changes, back presses and search. It shares
 * playback and navigation state through static fields with MyClipVideoFragment and the item pages.
 */
@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeFragment extends ViewFragment<MyClipHomeContract.Presenter>
        implements MyClipHomeContract.View, ConnectionListener {
    /**
     * This player is shared statically. Tab selection stops and releases it, and search stops it,
     * with no null check, so it must be set before either runs.
     */
    public static SimpleExoPlayer player;
    public static boolean mExoPlayerFullscreen;
    /**
     * After a tab with a custom view is selected, this is true only when that tab passes
     * tabNoiBat.
     */
    public static Boolean isBackMain = true;
    public static int positionBack;
    private Boolean isSearchDetail;
    @SuppressLint("StaticFieldLeak")
    public static Boolean notNoiBat = false;
    private Boolean isSearchData = false;//isSearchData = true =>SearchData
    private Boolean isPlayVideo =false;// xem video
    DraggableView draggableView;
    ConstraintLayout rlTitle,clToolbar;
    ImageView ivSetting;
    MyClipPagerAdapter categoryAdaper;
    TextView tv_title_tab_video;
    TabLayout tabCategory;
    LockableViewPager viewPager;
    public int positionCurrent;
    List<Content> lstCategory;
    AppCompatImageView search;
    View viewHeader;
    RelativeLayout miniPlayer;
    private List<String> mPlayedList;
    private Boolean isFirstVideo;

    @Override
    public void callGetListCategorySuccess(List<Content> lstCategory) {
        checkShowHeaderNotLogin();
        if (lstCategory.size() == 0) return;
        // The list is refilled in place because the adapter was built on this same list instance,
        // so a reused adapter sees the new categories.
        this.lstCategory.clear();
        this.lstCategory.addAll(lstCategory);
        if (categoryAdaper == null)
            categoryAdaper = new MyClipPagerAdapter(getChildFragmentManager(), getViewContext(), this.lstCategory);
        tabCategory.setupWithViewPager(viewPager);
        viewPager.setAdapter(categoryAdaper);
        // Runs after setAdapter so the tabs it styles already exist.
        setUpIconTabLayout();
        viewPager.setCurrentItem(0);
        showHide(0);
        tabCategory.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @SuppressLint({"ResourceAsColor", "NewApi"})
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab switch resets the played list, the first-video flag and the next/prev
                // list, in both the static and the per-fragment copies, so playback history never
                // carries across tabs.
                setIsDetail(false);
                MyClipVideoFragment.isPlayVideo.setValue(false);
                MyClipVideoFragment.mPlayedList = new ArrayList<>();
                MyClipVideoFragment.isFirstVideo = true;
                setPlayedList(MyClipHomeFragment.this, new ArrayList<>());
                setFirstVideo(MyClipHomeFragment.this, true);
                getLstNextPrev(MyClipHomeFragment.this).clear();
                positionBack = tabCategory.getSelectedTabPosition();
                // Apart from the resets and positionBack above, a tab without a custom view
                // changes nothing else.
                if (tab.getCustomView() != null) {
                    if (getOnTabLayoutGameListener() != null) {
                        getOnTabLayoutGameListener().onTabLayoutClicked(lstCategory.get(tab.getPosition()));
                    }
                    // The body reads the selected tab, not i, so each pass sets the same state. An
                    // empty list runs no pass.
                    for (int i = 0; i < lstCategory.size(); i++) {
                        if (MyClipHomeItemFragment.tabPhim(lstCategory.get(tab.getPosition()))) {
                            // ivSetting is hidden either way. Only a tabPhim tab sets up the drag
                            // view.
                            ivSetting.setVisibility(View.GONE);
                            setUpDragView();

                        } else {
                            ivSetting.setVisibility(View.GONE);
                        }
                        if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tab.getPosition()))) {
                            MyClipHomeFragment.notNoiBat = false;
                            isBackMain = true;
                        } else {
                            isBackMain = false;
                            MyClipHomeFragment.notNoiBat = true;

                        }
                        showMenuTabNoiTab(!notNoiBat);
                        hideHeader(false);


                    }
                    showHide(tab.getPosition());
                    // Tracking needs a login token. Only positions 0 to 3 have a key, so other
                    // tabs send nothing.
                    if (UserModel.loadData(getContext()).getToken() != null) {
                        switch (tab.getPosition()) {
                            case 0:
                                TrackLogGami.getInstance(getContext()).addTrackData("discover_etm", 1L);
                                break;
                            case 1:
                                TrackLogGami.getInstance(getContext()).addTrackData("discover_ttv360", 1L);
                                break;
                            case 2:
                                TrackLogGami.getInstance(getContext()).addTrackData("discover_tm", 1L);
                                break;
                            case 3:
                                TrackLogGami.getInstance(getContext()).addTrackData("discover_gam", 1L);
                                break;
                        }
                    }
                    if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tab.getPosition()))) {
                        search.setVisibility(View.GONE);
                        tv_title_tab_video.setVisibility(View.GONE);
                    } else {
                        invokeSetHeaderTabCommunity(MyClipHomeFragment.this, tab.getPosition());
                        search.setVisibility(View.VISIBLE);
                    }
                    // The shared player is released on every such tab change, so the drag view and
                    // mini player are hidden with it.
                    player.stop();
                    player.release();
                    draggableView.setVisibility(View.GONE);
                    miniPlayer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // change color
                if (tab.getCustomView() != null) {
                    try {
                        TextView txt = tab.getCustomView().findViewById(R.id.tv_category);
                        View line = tab.getCustomView().findViewById(com.sellania.vietteldiscovery.R.id.line_select);
                        int currentPos = tabCategory.getSelectedTabPosition();
                        if (MyClipHomeItemFragment.tabPhim(lstCategory.get(currentPos))) {
                            txt.setTextColor(getContext().getResources().getColor(R.color.text_tab_phim_color));
                        } else {
                            txt.setTextColor(getContext().getResources().getColor(R.color.text_tab_myclip_color));
                        }
                        line.setVisibility(View.INVISIBLE);
                    } catch (Exception ex) {

                    }
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint({"ResourceAsColor", "NewApi"})
            @Override
            public void onPageSelected(int position) {
                try{
                    // Only pages 0 to 3 are tracked. A failure here is caught, so the screen
                    // updates below still run.
                    if(position == 0 || position == 1 || position == 2 || position == 3){
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                        trackingData.objectName = "MAN_HINH_GIAI_TRI";
                        trackingData.objectType = "GIAI_TRI";
                        EventData eventData = new EventData();
                        // String concatenation turns a null name into "null" instead of throwing.
                        eventData.serviceCode = ""+MyClipHomeFragment.this.lstCategory.get(position).getName();
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                if (position == 0) {
                    UtilsTTC.trackingFirebase("giaitri_musics_screen");
                    UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_musics_screen");
                    // indexPage is set for pages 0 to 2 only. Page 3 keeps the previous value.
                    ApplicationController.indexPage = 0;
                }
                if (position == 1) {//giaitri_phim
                    InsiderUtils.pushEventNoParameter("giaitri_phim");
                    UtilsTTC.trackingFirebase("giaitri_clips_screen");
                    UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_clips_screen");
                    ApplicationController.indexPage = 1;
                }
                if (position == 2) {
                    InsiderUtils.pushEventNoParameter("giaitri_video");
                    UtilsTTC.trackingFirebase("giaitri_film_screen ");
                    UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_film_screen ");
                    ApplicationController.indexPage = 2;
                }
                if (position == 3) {
                    InsiderUtils.pushEventNoParameter("giaitri_game");
                }
                showHide(position);
                // Unlike onTabSelected, this runs for every page, tabNoiBat ones included.
                invokeSetHeaderTabCommunity(MyClipHomeFragment.this, position);
                if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(position))) {
                    search.setVisibility(View.GONE);
                    tv_title_tab_video.setVisibility(View.GONE);
                } else search.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // The page listener is attached before this, so moving to the remembered position goes
        // through onPageSelected and its tracking.
        viewPager.setCurrentItem(positionCurrent);
        // Only when the home fragment holds a non-empty block-hot selection is an
        // EventBusBlockHotWithoutLogin built from it and its clicked item.
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            FragmentHomeNew fragmentHomeNew = NMainActivity.getInstance().fragmentHome;
            if (!TextUtils.isEmpty(fragmentHomeNew.getBlockHotSelected()))
                EventBus.getDefault().f(new EventBusBlockHotWithoutLogin(fragmentHomeNew.getBlockHotSelected(), fragmentHomeNew.getItemHotClick()));
        }
    }

    @Override
    public void callRegisterVideoServiceSuccess(String message) {
        new CustomDialog(getActivity(), "", "", "", message, 0, 4,
                new DialogEventInterface() {
                    @Override
                    public void onSubmit() {
                        setRegisterSuccess(MyClipHomeFragment.this, true);
                    }

                    @Override
                    public void onDismisss() {
                        setRegisterSuccess(MyClipHomeFragment.this, true);
                    }

                    @Override
                    public void onCloseDialog() {
                        setRegisterSuccess(MyClipHomeFragment.this, true);
                    }

                    @Override
                    public void onRatting(RatingBar ratingBar) {

                    }

                    @Override
                    public void onClick() {
                        if (mExoPlayerFullscreen) {
                            invokeFullScreen(MyClipHomeFragment.this);
                        }

                    }
                }, getString(R.string.hoan_tat), "").show();
    }

    @Override
    public void getBannerSuccess(List<ListBannerResult.Data> listData) {
        // The adapter and the click router share this one copy, so later changes to listData don't
        // reach them.
        ArrayList<ListBannerResult.Data> list = new ArrayList<>(listData);
        new BannerPagerAdapter(list, getContext(), new BannerClickRouter(1, this, list));
    }

    /**
     * The first category with a matching type wins. The result is "" when none matches.
     */
    public String getCategoryId(int type) {
        for (Content content : lstCategory) {
            if (content.type == type) {
                return content.getId();
            }
        }
        return "";
    }

    /**
     * Tab 0 always uses the fixed title. Any other index must be within lstCategory.
     */
    public String getTitleToolbar(int tabIndex) {
        String title = getString(R.string.myclip_title);
        if (tabIndex != 0) {
            title = lstCategory.get(tabIndex).getName();
        }
        return title;
    }

    public void goToVideosCategories(String type, Content data) {
        // While fullscreen no progress dialog is shown. Dismissing when none is open happens on
        // the success and error paths alike.
        if (!mExoPlayerFullscreen)
            DialogUtils.showProgressDialog(getActivity());
        NetWorkController.videoHome(UserModel.loadData(getContext()).getToken(), data.getId(), new CommonCallback<VideoHomeResult>(getActivity()) {
            @Override
            public void onError(Call<VideoHomeResult> call) {
                // Returns before the base handler when the fragment has no context, so nothing
                // below touches a missing context.
                if (Utils.isNullContext(MyClipHomeFragment.this.getContext()))
                    return;
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<VideoHomeResult> call, Response<VideoHomeResult> response) {
                if (Utils.isNullContext(MyClipHomeFragment.this.getContext()))
                    return;
                super.onSuccess(call, response);
                // Navigation needs a body with errorCode 0 and a matching tab (position 0 or
                // above). Everything else shows the same toast.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                    List<VideoHomeResult.Data> getData = response.body().getData();
                    int clickTabPosition = invokeGetPositionTabByType(MyClipHomeFragment.this, type, getData);
                    if (clickTabPosition >= 0) {
                        invokeGoToVideosCategories(MyClipHomeFragment.this, clickTabPosition, getData, data.getId(), data.getName());
                    } else {
                        Toast.makeText(MyClipHomeFragment.this.getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(MyClipHomeFragment.this.getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                }
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * A tabNoiBat page opens the drawer of whichever main activity hosts it. A playing video that
     * is minimised goes back to page 0. A playing video that is not minimised stays on its page
     * and stops. Any other page returns to page 0. Exceptions are swallowed, so an index outside
     * lstCategory makes back do nothing.
     */
    public void handleOnBackPressed() {
        try{
            if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(viewPager.getCurrentItem()))) {

                FragmentActivity activity = getActivity();
                if (activity instanceof NMainActivity) {
                    ((NMainActivity) activity).openNavigationView();
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openNavigationView();
                }
            } else {
                if (MyClipHomeItemFragment.tabVideo(lstCategory.get(viewPager.getCurrentItem())) && MyClipVideoFragment.isPlayVideo.getValue()) {
                    if(MyClipVideoFragment.isMinized){
                        viewPager.setCurrentItem(0,true);
                    }else{
                        viewPager.setCurrentItem(viewPager.getCurrentItem(),true);
                        MyClipVideoFragment.isPlayVideo.setValue(false);
                    }
                }else {
                    viewPager.setCurrentItem(0, true);
                    showMenuTabNoiTab(true);
                    tv_title_tab_video.setVisibility(View.GONE);
                }
                // This runs after every branch except the tabNoiBat one, so the header and colour
                // always match the resulting page.
                MyClipVideoFragment.isPlayVideo.setValue(false);
                hideHeader(false);
                changeColor(viewPager.getCurrentItem());
            }
        }catch (Exception ignored){}

    }

    public void handleOnSearch() {
        isSearchDetail = false;
        isSearchData = true;
        // Setting fullscreen also suppresses the progress dialog in goToVideosCategories and
        // enables invokeFullScreen from the register dialog.
        mExoPlayerFullscreen = true;
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.e();
        Fragment fragmentSearch;
        Bundle bundle = new Bundle();
        // The film search fragment is used only for a tabPhim tab. All other tabs get
        // SearchDataFragmentV2.
        Boolean tabPhim = MyClipHomeItemFragment.tabPhim(lstCategory.get(tabCategory.getSelectedTabPosition()));
        if (tabPhim) {
            fragmentSearch = new SearchDataFilmFragment();
        } else {
            fragmentSearch = new SearchDataFragmentV2();
        }
        // Category types 1, 2 and 3 pair with the film, video and game searches. A tab matching
        // none leaves the bundle empty.
        if (MyClipHomeItemFragment.tabPhim(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHPHIM.typeSearch);
            bundle.putString("CATEID", getCategoryId(1));
        } else if (MyClipHomeItemFragment.tabVideo(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHVIDEO.typeSearch);
            bundle.putString("CATEID", getCategoryId(2));
            // Posted only when searching from the video tab.
            EventBusManager.getInstance().post(new EventBusSearchVideo());
        } else if (MyClipHomeItemFragment.tabGame(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHGAME.typeSearch);
            bundle.putString("CATEID", getCategoryId(3));
        }
        ft.p(com.sellania.vietteldiscovery.R.id.container_layout, fragmentSearch, null);
        ft.e("searchData");
        ft.g();
        fragmentSearch.setArguments(bundle);
        player.stop();
        clToolbar.setVisibility(View.VISIBLE);
        viewHeader.setVisibility(View.VISIBLE);
    }

    /**
     * true removes rlTitle from layout (GONE). false shows it.
     */
    public void hideHeader(boolean type) {
        rlTitle.setVisibility(type ? View.GONE : View.VISIBLE);
    }
}
