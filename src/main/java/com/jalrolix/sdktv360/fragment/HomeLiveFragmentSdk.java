/*
 * Fragment for a live-TV home screen. On layout it picks a channel id: first from its arguments,
 * then at random from the app settings' default channel list, then from stored preferences, with 2
 * as the last default. It registers that id with Tv360Sdk and Tv360Fragment, asks for live detail
 * and, unless deferred, the stream, and then places a HomeBoxLiveFragmentNewSdk child. getData
 * fetches the live home box, caches it as JSON in preferences and hands it to initView, which
 * stores it and rebuilds the child. The mStream* fields keep the layout arguments so
 * doCallLiveStream can start a deferred stream later.
 */
package com.jalrolix.sdktv360.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.network.ServiceBuilder;
import com.jalrolix.sdktv360.network.callback.HomeCallback;
import com.jalrolix.sdktv360.network.dto.AppSettings;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.HomeBox;
import com.jalrolix.sdktv360.network.dto.kpiLog.RequestAPI;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import sdk.NetworkUtils2;
import sdk.MvpView;
import sdk.AppSettingsLoader;
import sdk.BaseMvpFragment;
import sdk.BottomPresenter;
import sdk.StringUtils2;
import sdk.DisplayUtils;
import sdk.BaseService;

/**
 * Views come from the binding that inflateViewBinding builds, and data reaches the child fragment
 * only through setupViewPager's arguments.
 */
public class HomeLiveFragmentSdk
        extends BaseMvpFragment
        <BaseService, BottomPresenter, MvpView> {

    /**
     * Set only by initView and serialized by setupViewPager, so it is null until the first
     * response arrives.
     */
    private HomeBox homeBox;

    /**
     * True only when onPrepareLayout ends without a positive channel id. getData then sends 1
     * instead of 0, and the next non-empty response is passed once to Tv360Fragment.doLoadToView
     * before the flag is cleared.
     */
    boolean canPutData = false;

    /**
     * Read from the "watch_now" argument. In the fallback channel branch, true skips
     * loadLiveDetail.
     */
    boolean watchNow = false;
    /**
     * True when a programId or bannerId argument is present. onPrepareLayout then requests no
     * stream, and callers can check isDeferStream and call doCallLiveStream later.
     */
    private boolean mDeferStream = false;
    private String mStreamVtPage;
    private String mStreamVtTab;
    private Content mStreamContent;
    private String mStreamProgramId;
    private String mStreamBannerId;
    public ProgressBar progressBar;
    Button btnRetry;

    /**
     * When true, onPrepareLayout clears watchNow after reading it.
     */
    boolean getDetailWhenPortrait = false;

    /**
     * Lets onRefreshTokenFail retry only once. The retried getData sets it true again, but the
     * handler clears it right after that call returns, so a later failure of the retried request
     * sees false, provided the callback runs after getData returns.
     */
    boolean shouldRetryLive = false;

    /**
     * Replaced on every newInstance call, so getmInstance returns the most recently created
     * fragment, or null before any.
     */
    private static HomeLiveFragmentSdk mInstance;
    private String tabSelected;

    public String SAMPLE_ACCOUNT_ID = "30";
    public String CHANNEL_ID = "0";
    /**
     * Channel id being shown, where 0 means none chosen yet. It is set in onPrepareLayout and read
     * by doCallLiveStream and initView.
     */
    int idPlaying;

    ShimmerFrameLayout shimmerFrameLayout;
    FrameLayout layoutBottomLive;
    RelativeLayout layoutHomeLive;

    public static HomeLiveFragmentSdk getmInstance() {
        return mInstance;
    }

    /**
     * Synchronized on the class, so concurrent callers assign mInstance one at a time and the last
     * one wins.
     */
    public static synchronized HomeLiveFragmentSdk newInstance() {
        mInstance = new HomeLiveFragmentSdk();
        return mInstance;
    }

    /**
     * Each call replaces any fragment in the container on the activity's fragment manager with a
     * new child fragment, and does nothing without an activity. Its arguments carry the current
     * channel and homeBox as JSON.
     */
    private void setupViewPager() {
        HomeBoxLiveFragmentNewSdk homeBoxLiveFragmentNew = new HomeBoxLiveFragmentNewSdk();
        Bundle args = new Bundle();
        // Takes the channel from Tv360Sdk's selection, which onPrepareLayout saves and initView
        // may overwrite, not from idPlaying directly.
        args.putInt("id_playing", Tv360Sdk.getmInstance().getChannelSeleted());
        Gson gson = new Gson();
        // Gson writes the string "null" when no box has arrived yet, as on the call from
        // onPrepareLayout.
        String toJson = gson.toJson(homeBox);
        args.putString("DATA", toJson);
        args.putBoolean("from_search", false);
        homeBoxLiveFragmentNew.setArguments(args);
        if (getActivity() == null) {
            return;
        }
        FragmentManager sodaFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transact = sodaFragmentManager.beginTransaction();
        transact.replace(R.id.layout_home_box_live_fragment,
                homeBoxLiveFragmentNew, null);
        transact.commit();

    }


    /**
     * Requests the stream that onPrepareLayout deferred, reusing the stored page, tab, content,
     * programId and bannerId. It does nothing while idPlaying is 0 or negative.
     */
    public void doCallLiveStream() {
        if (idPlaying > 0)
            Tv360Fragment.getInstance().getLiveStream(
                    String.format("%s", idPlaying), "live", null, null, "live",
                    mStreamVtPage, mStreamVtTab, true, mStreamContent,
                    mStreamProgramId, mStreamBannerId);
    }

    @Override
    public void onPrepareLayout() {
        // Before the fragment is attached, nothing is assigned, so the view fields stay null;
        // onActivityResult checks for that.
        if (!isAdded()) {
            return;
        }
        layoutBottomLive = views.layoutBottomLive;
        shimmerFrameLayout = views.shimmerFrameLayout;
        progressBar = views.progressBar;
        btnRetry = views.btnRetry;
        layoutHomeLive = views.layoutHomeLive;
        if (btnRetry != null) {
            btnRetry.setVisibility(View.GONE);
        }
        // The shimmer placeholder is shown only for the synchronous setup below; the end of this
        // method hides it again.
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
        }
        // On click with no network, a long toast appears and the button stays. Otherwise the
        // button hides, the progress bar shows, and getData refetches.
        btnRetry.setOnClickListener(v -> {
            if (!NetworkUtils2.isNetworkAvailable(getActivity())) {
                Toast.makeText(getContext(), "Không có kết nối mạng, vui lòng thử lại.", Toast.LENGTH_LONG).show();
                return;
            }
            if (btnRetry != null) {
                btnRetry.setVisibility(View.GONE);
            }
            progressBar.setVisibility(View.VISIBLE);
            getData();
        });
        Bundle bundle = getArguments();
        // "parent_id" takes precedence over "id". parseInt throws on non-numeric text, and a
        // missing "id" reads as 0, which sends control to the fallback branch below.
        String parentId = getArguments().getString("parent_id");
        if (parentId != null) {
            idPlaying = Integer.parseInt(parentId);
        } else {
            idPlaying = getArguments().getInt("id");
        }

        String vtPage = bundle.getString("vt_page");
        String vtZone = bundle.getString("vt_zone");
        String col = bundle.getString("col");
        String preId = bundle.getString("pre_id");
        String vtTab = bundle.getString("vt_tab");
        String ref = bundle.getString("ref");
        String querry = bundle.getString("querry");
        watchNow = bundle.getBoolean("watch_now");

        if (getDetailWhenPortrait) {
            watchNow = false;
        }
        Content contentLoad = new Content();
        contentLoad.setVtPage(vtPage);
        contentLoad.setVtZone(vtZone);
        contentLoad.setCol(col);
        contentLoad.setPreId(preId);
        contentLoad.setVtTab(vtTab);
        contentLoad.setRef(ref);
        // A search query marks the content as coming from a suggestion by overriding vtZone with
        // "suggest".
        if (querry != null) {
            contentLoad.setQuerrySuggest(querry);
            contentLoad.setVtZone("suggest");
        }
        String programId = getArguments().getString("programId");
        String bannerId = getArguments().getString("bannerId");

        // Kept for doCallLiveStream, which replays the same stream request when it is deferred.
        mStreamVtPage = vtPage;
        mStreamVtTab = vtTab;
        mStreamContent = contentLoad;
        mStreamProgramId = programId;
        mStreamBannerId = bannerId;
        // For example, programId "p" with no bannerId defers the stream, while both null requests
        // it at once.
        mDeferStream = programId != null || bannerId != null;

        // With an explicit channel, live detail is always loaded whatever watchNow is, unlike in
        // the fallback branch.
        if (idPlaying > 0) {
            // Saving the channel here is what setupViewPager later reads for the child's
            // "id_playing".
            Tv360Sdk.getmInstance().saveChannelSelected(0, 0, idPlaying);
            Tv360Fragment.getInstance().setCurrentLiveId(idPlaying + "", false);
            Tv360Fragment.getInstance().setLastIdGetLink(idPlaying + "");
                Tv360Fragment.getInstance().loadLiveDetail(
                        String.format("%s", idPlaying), "LIVE", null,
                        bannerId, programId, contentLoad);
            if (!mDeferStream) {
                Tv360Fragment.getInstance().getLiveStream(
                        String.format("%s", idPlaying), "live", null, null, "live",
                        vtPage, vtTab, true, contentLoad);
            }
            canPutData = false;
        } else {
            // Fallback when the arguments give no positive id: the settings list first, then
            // preferences, then 2.
            AppSettings appSettings = AppSettingsLoader.loadAppSettings(getContext());
            if (appSettings != null
                && appSettings.getSetting().getChannelPlayDefault() != null) {
                try {
                    // channelPlayDefault holds JSON whose "ids" string is comma-separated. With
                    // "4,7,9" one of the three is picked uniformly. An empty entry such as in
                    // "4,,9" is skipped and leaves idPlaying 0, and any JSON or number parse error
                    // is swallowed with the same result.
                    JSONObject jsonObject = new JSONObject(
                            appSettings.getSetting().getChannelPlayDefault());
                    if (jsonObject.has("ids")) {
                        List<String> listId = Arrays.asList(jsonObject.getString("ids").split(","));
                        if (listId.size() > 0) {
                            SecureRandom rand = new SecureRandom();
                            int randVal = rand.nextInt(listId.size());
                            if (listId.get(randVal) != null && listId.get(randVal).length() > 0) {
                                idPlaying = Integer.parseInt(listId.get(randVal));
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            // Still 0 means the settings gave nothing usable, so the stored "channel_selected" is
            // used, defaulting to 2.
            if (idPlaying == 0) {
                SharedPreferences preferences = AppSettingsLoader.getPreferences(getContext());
                if (preferences != null) {
                    idPlaying = preferences.getInt("channel_selected", 2);
                } else {
                    idPlaying = 2;
                }
            }

            // Fails only when the stored preference is 0 or negative.
            if (idPlaying > 0) {
                Tv360Sdk.getmInstance().saveChannelSelected(0, 0, idPlaying);
                Tv360Fragment.getInstance().setCurrentLiveId(idPlaying + "", false);
                Tv360Fragment.getInstance().setLastIdGetLink(idPlaying + "");
                if (!watchNow) {
                    Tv360Fragment.getInstance().loadLiveDetail(
                            String.format("%s", idPlaying), "LIVE", null,
                            bannerId, programId, contentLoad);
                }
                if (!mDeferStream) {
                    Tv360Fragment.getInstance().getLiveStream(
                            String.format("%s", idPlaying), "live", null, null, "live",
                            vtPage, vtTab, true, contentLoad);
                }
                canPutData = false;
            } else {
                // No channel could be chosen, so the next fetched box is pushed straight to
                // Tv360Fragment.
                canPutData = true;
            }
        }

        // Loading views are cleared and the child is attached right away, even though homeBox may
        // still be null here; initView attaches a fresh child once data arrives.
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmer();
        progressBar.setVisibility(View.GONE);
        if (btnRetry != null) {
            btnRetry.setVisibility(View.GONE);
        }
        setupViewPager();
    }

    public void checkNeedGetData() {
    }


    /**
     * Marks a retry as allowed, then fetches the live home box, sending canPutData as 1 or 0.
     * Results arrive through the HomeCallback handlers below.
     */
    public void getData() {
        shouldRetryLive = true;
        RequestAPI requestAPILive = new RequestAPI();
        // The request record is stamped with the current time before enqueueing. onRequest stamps
        // a second time and adds the URL, status code, response code, error and cache flag.
        requestAPILive.setRt(System.currentTimeMillis());
        ServiceBuilder.getService().getHomeBoxLive(DisplayUtils.createUniqueId(),6, 0, canPutData ? 1 : 0)
                .enqueue(new HomeCallback() {

                    @Override
                    public void onRequest(String apiUrl, String statusCode, String responseCode,
                                          String error, boolean isResponseCache) {
                        super.onRequest(apiUrl, statusCode, responseCode, error, isResponseCache);
                        // The record is added only while Tv360Sdk has an instance.
                        if (Tv360Sdk.getmInstance() != null) {
                            requestAPILive.setRst(System.currentTimeMillis());
                            requestAPILive.setRu(apiUrl);
                            requestAPILive.setHc(statusCode);
                            requestAPILive.setRc(responseCode);
                            requestAPILive.setMs(error);
                            requestAPILive.setIrt(isResponseCache);
                            Tv360Sdk.getmInstance().addRequestAPI(requestAPILive);
                        }
                    }

                    @Override
                    public void onRefreshTokenSuccess() {
                        // After a token refresh the whole request is issued again, which also
                        // re-arms shouldRetryLive.
                        getData();
                    }

                    @Override
                    public void onRefreshTokenFail(String errorMessage) {
                        super.onRefreshTokenFail(errorMessage);
                        if (!StringUtils2.isBlank(errorMessage)) {
                            Activity activity = getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                Toast.makeText(
                                        activity,
                                        errorMessage,
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (shouldRetryLive) {
                            getData();
                            shouldRetryLive = false;
                        }
                    }

                    @Override
                    public void onResponse(HomeBox homeBox) {
                        // Loaders are hidden before the null check, so an empty response still
                        // clears them without showing the retry button.
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        progressBar.setVisibility(View.GONE);
                        if (btnRetry != null) {
                            btnRetry.setVisibility(View.GONE);
                        }
                        if (homeBox == null || homeBox.getBoxs() == null) {
                            return;
                        }
                        // Caches the box as JSON under "live_boxs" with its save time in
                        // milliseconds. apply writes in the background.
                        Context appContext = getContext();
                        long currentTime = System.currentTimeMillis();
                        SharedPreferences preferences = AppSettingsLoader.getPreferences(appContext);
                        if (preferences != null) {
                            Gson g = new Gson();
                            String temp = g.toJson(homeBox);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("live_boxs", temp);
                            editor.putLong("time_save_live_cache", currentTime);
                            editor.apply();
                        }
                        // initView runs before the canPutData hand-off, so homeBox and the child
                        // are updated first.
                        initView(homeBox);
                        if (canPutData) {
                            Tv360Fragment.getInstance().doLoadToView(homeBox);
                            canPutData = false;
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        if ("403".equalsIgnoreCase(code)) {
                        }
                        progressBar.setVisibility(View.GONE);
                        if (btnRetry != null) {
                            btnRetry.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public BottomPresenter onCreatePresenter() {
        return null;
    }

    @Override
    public BaseService inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Each required child is looked up in turn. missingId always holds the id being looked up,
        // so the exception names the first one absent. The root is cast to RelativeLayout and
        // passed as both the root and the home layout.
        View root = inflater.inflate(R.layout.fragment_home_live_sdk, container, false);
        int missingId = R.id.btn_error_connection_retry;
        Button retryButton = (Button) ViewBindings.findChildViewById(root, missingId);
        if (retryButton != null) {
            missingId = R.id.layout_home_box_live_fragment;
            FrameLayout bottomLive = (FrameLayout) ViewBindings.findChildViewById(root, missingId);
            if (bottomLive != null) {
                RelativeLayout homeLive = (RelativeLayout) root;
                missingId = R.id.progress_bar;
                ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(root, missingId);
                if (loading != null) {
                    missingId = R.id.shimmer_view_container;
                    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, missingId);
                    if (shimmer != null) {
                        return new BaseService(homeLive, retryButton, bottomLive, homeLive, loading, shimmer);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public RelativeLayout getLayoutHomeLive() {
        return layoutHomeLive;
    }

    /**
     * Stores the box even when its box list is null. The child is rebuilt only when the tab box
     * has at least one content.
     */
    public void initView(HomeBox homeBoxTemp) {
        homeBox = homeBoxTemp;
        List<Box> bodyViewModel = homeBoxTemp.getBoxs();
        if (bodyViewModel == null) {
            return;
        }
        if (Box.getTabBox(getContext(), bodyViewModel)
                != null && Box.getTabBox(getContext(), bodyViewModel)
                .getContents() != null && Box
                .getTabBox(getContext(), bodyViewModel).getContents().size() > 0) {
            // With no channel chosen, the detail id of the first live-playing box's content
            // becomes the selected channel, and setupViewPager passes it to the child.
            if (idPlaying <= 0 && homeBoxTemp.getBoxs() != null
                    && Box.getLivePlayingBoxes(homeBoxTemp.getBoxs()).size() > 0
                    && Box.getLivePlayingBoxes(homeBoxTemp.getBoxs()).get(0).getContentPlaying() != null
                    && Box.getLivePlayingBoxes(homeBoxTemp.getBoxs()).get(0).getContentPlaying().getDetail() != null) {
                int i = Box.getLivePlayingBoxes(homeBoxTemp.getBoxs()).get(0).getContentPlaying().getDetail().getId();
                Tv360Sdk.getmInstance().setChannelSeleted(i);
            }

            setupViewPager();

        }

    }

    /**
     * Lets callers decide whether they must call doCallLiveStream themselves.
     */
    public boolean isDeferStream() {
        return mDeferStream;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches only while the shimmer is visible. Once onPrepareLayout or a response has
        // hidden it, activity results trigger no fetch.
        if (shimmerFrameLayout != null && shimmerFrameLayout.getVisibility() == View.VISIBLE) {
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
