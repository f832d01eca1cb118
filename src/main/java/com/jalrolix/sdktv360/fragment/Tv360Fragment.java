/*
 * Runs the top player pane of a draggable panel, which plays three kinds of content: FILM, VOD and
 * LIVE. Detail loaders pass their responses to the doLoadToView overloads. These record the
 * detail, set lastIdGetLink and request a stream link. The stream callbacks sign the URLs and go
 * through the doLoad*Stream methods, which store the DataStream with setDataStream and start an
 * ExoPlayer session through onPlayerCoverClick, initExoPlayer and AlticastPlayerController. Once
 * playback reaches READY, onPlayerStateChanged runs trial countdowns and three Handler loops: the
 * first log, a per-second play counter and the periodic watch logs. KPI and request records go to
 * the Tv360Sdk singleton. Clearing dataStream is the shared signal that makes the repeating
 * runnables stop on their next run.
 */
package com.jalrolix.sdktv360.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.github.pedrovgs.DraggablePanelSdk;
import com.github.pedrovgs.DraggableSdkListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.adapter.ListEpisodesAdapter;
import com.jalrolix.sdktv360.media.AlticastMediaController;
import com.jalrolix.sdktv360.media.AlticastPlayerController;
import com.jalrolix.sdktv360.network.ServiceBuilder;
import com.jalrolix.sdktv360.network.callback.BaseCallback;
import com.jalrolix.sdktv360.network.dto.AppSettings;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.DataStream;
import com.jalrolix.sdktv360.network.dto.FilmDetail;
import com.jalrolix.sdktv360.network.dto.HomeBox;
import com.jalrolix.sdktv360.network.dto.LiveDetail;
import com.jalrolix.sdktv360.network.dto.VideoDetail;
import com.jalrolix.sdktv360.network.dto.WatchLogRequestBody;
import com.jalrolix.sdktv360.network.dto.kpiLog.PlayerDetail;
import com.jalrolix.sdktv360.network.dto.kpiLog.PlayerKPI;
import com.jalrolix.sdktv360.network.dto.kpiLog.RequestAPI;
import com.jalrolix.sdktv360.network.dto.kpiLog.UserAction;
import com.jalrolix.sdktv360.view.InfoYesNoDialog;
import com.jalrolix.sdktv360.view.VideoImage;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.strings.ngun;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

import sdk.AppSettingsLoader;
import sdk.BaseMvpFragment;
import sdk.BottomPresenter;
import sdk.Constants2;
import sdk.DeviceInfo2;
import sdk.DialogActionListener;
import sdk.DisplayInfoHandler;
import sdk.DisplayUtils;
import sdk.ImageLoader2;
import sdk.MvpView;
import sdk.SdkAutoNextBinding;
import sdk.SdkPlayerRootBinding;
import sdk.StringUtils2;

/**
 * The fragment registers itself as listener on the player controller, its media controller, the
 * episode adapter and DraggablePanelSdk. Player state, seekbar, episode, part and panel-drag
 * callbacks therefore all land in the methods below and share the fields declared here.
 */
@UnstableApi
public class Tv360Fragment extends BaseMvpFragment<DisplayInfoHandler, BottomPresenter, MvpView> implements AlticastPlayerController.PlayerStateChangeListener, AlticastMediaController.ItemViewClickListener, AlticastPlayerController.ListEpisodesScrollStateChange, ListEpisodesAdapter.ListEpisodesClickListener, AlticastPlayerController.PartSelectionListener, DraggableSdkListener, AlticastMediaController.SeekBarChangeListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set by getTrailerFilm and cleared again by updatePlayerOnLoadingNewContent. While it is
     * true, doLoadVideoStream skips its trailer-mode id rewrite.
     */
    boolean isTrailer = false;
    /**
     * Wall-clock milliseconds of the first READY-and-playing state since the last final log; zero
     * means playback has not started. getWatchDuration(true) measures from it, and sendFinalLog
     * resets it.
     */
    long timeStartWatch;
    protected AlticastPlayerController mPlayerController;
    ImageView mCoverReloadIv;
    ConstraintLayout mCoverReloadRl;
    TextView tvContentNotFound;
    Handler handler;
    ImageView imgContentNotFound;
    /**
     * Period in milliseconds of runnableTimePlaying. Each tick adds one to totalTimePlaying, so
     * that counter is in seconds.
     */
    private static final int stickTimePlaying = 1000;
    String mCoverUrl;
    ConstraintLayout mCoverNotLoginRl;
    /**
     * Stamped by getWatchDuration() and by each counter tick. getWatchDuration(true) uses zero
     * versus non-zero to choose between its elapsed-time formula and the counter.
     */
    long lastTimeChangeWatchDuration;
    /**
     * True while the not-found message is on screen; set by onContentNotFound and cleared when a
     * new stream result or new content arrives.
     */
    private boolean isContentNotFound = false;
    private String mPreviewUrl;
    private String col;
    private String limitDevice;
    boolean canClickOnCover = true;
    /**
     * Id of the last loaded film or video detail. onEpisodesClick copies it into episodes that
     * carry no preId of their own.
     */
    private String preId;
    private String lastIdGetLinkStream;
    ImageView ivReloadContentNotFound;
    PlayerKPI playerKPI;
    private String mParam1;
    private String mParam2;
    ImageView mCoverNotLoginIv;
    private DataStream dataStream;
    Handler handler2;
    Runnable runnable2;
    /**
     * Index into the film's parts list. checkFilmToPlay reads it to pick which part to stream, so
     * it must stay within that list's bounds.
     */
    private int currentEpisode;
    private String currentLiveId;
    /**
     * Id whose stream link was requested last, kept in step with the controller by
     * setLastIdGetLink. It is used to drop stale live details, to find the current part position
     * and as the content id in logs.
     */
    private String lastIdGetLink;
    private AlticastPlayerController.PartSelectionListener mPartSelectionListener;
    private HomeBox boxChannel;
    private Box.Type mContentType;
    private FilmDetail mFilmDetail;
    private VideoDetail mVideoDetail;
    private LiveDetail mLiveDetail;
    /**
     * Turned off by live detail loading and by new-content resets; exposed through
     * getAllowAutoNextRun for other code to consult.
     */
    private boolean allowAutoNextRun = true;
    /**
     * Becomes true on the first tick of the trial countdown. A pause while it is true ends the
     * trial at once in onPlayerStateChanged.
     */
    private boolean timerIsRunning;
    PlayerView mPlayerView;
    AspectRatioFrameLayout mVideoFrame;
    ViewGroup mPlayerRootView;
    RelativeLayout mAutoNextView;
    ImageView btnPlayPauseMini;
    private SimpleExoPlayer exoPlayer;
    private boolean isTrailTime = false;
    /**
     * Trial-time countdown created in onPlayerStateChanged. onPlayerCoverClick cancels it and
     * nulls it so a new stream starts a fresh timer.
     */
    CountDownTimer countDownTimer;
    Handler handlerTimePlaying;
    Runnable runnableTimePlaying;
    /**
     * Allows one switch to the backup URL (getUrlStreaming2) in the player error handler.
     * onPlayerCoverClicked and updatePlayerOnLoadingNewContent set it back to true.
     */
    private boolean canRetry = true;
    ImageView ivPlayCover;
    /**
     * Last fragment created by newInstance; other classes reach the live fragment through
     * getInstance, which returns null before the first creation.
     */
    private static Tv360Fragment mInstance;
    Runnable runnable;
    /**
     * Time of the last accepted seekbar change, used to drop changes arriving within 300 ms of it.
     */
    long lastTimeSeek;
    /**
     * Seek position on the 0–1000 seekbar scale; 1000 is the live edge and is the starting value.
     */
    int lastSeekProgress = 1000;

    /**
     * Synchronized with newInstance so a caller never sees a half-assigned reference; it may still
     * return null.
     */
    public static synchronized Tv360Fragment getInstance() {
        return mInstance;
    }

    /**
     * Replaces the shared instance each time, so older fragments stop being reachable through
     * getInstance.
     */
    public static synchronized Tv360Fragment newInstance() {
        mInstance = new Tv360Fragment();
        return mInstance;
    }

    public Tv360Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }


    /**
     * Forwards the configuration to the controller first, then maps portrait to exitFullScreen and
     * landscape to showFullScreen; any other orientation value changes nothing. mPlayerController
     * must already exist, which onViewCreated ensures.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mPlayerController.onConfigurationChanged(newConfig);

        WindowManager.LayoutParams attrs = new WindowManager.LayoutParams();
        int orientation = newConfig.orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                exitFullScreen();
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                showFullScreen();
                break;
        }
    }

    /**
     * Handles a forced sign-out. It acts only when the loaded film requires login: the stream is
     * dropped, playback and logs stop, the navigation and quick-seek controls are hidden or
     * disabled, the cover is shown, and the host's kickout callback runs. VOD and live content
     * keep playing.
     */
    public void doOnKickOut() {
        if (mPlayerController == null) {
            return;
        }
        if (mFilmDetail != null && mFilmDetail.getFilmDetail().getNeedLogin() == 1) {
            // Clearing the stream before stopSendLog also makes any runnable that still fires exit
            // on its dataStream null check.
            setDataStream(null);
            // Dừng gửi log
            stopSendLog();
            mCoverNotLoginRl.setVisibility(View.GONE);
            mCoverReloadRl.setVisibility(View.GONE);
            mPlayerController.releaseExoplayer();
            mPlayerController.setLoadingCoverVisibility(View.GONE);
            mPlayerController.setPreviousVisibility(View.GONE);
            mPlayerController.setNextVisibility(View.GONE);
            mPlayerController.setNextQuickSeekEnabled(false);
            mPlayerController.setBackQuickSeekEnabled(false);
            updatePlayer(false);

            // The host callback is optional; any exception it throws is swallowed so the teardown
            // above stands.
            if (Tv360Sdk.getmInstance() != null) {
                try {
                    Tv360Sdk.getmInstance().getHandleKickout().call();

                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Builds a message for a live program outside its air window and shows a yes/no dialog whose
     * yes button starts the current live stream. If building or showing the dialog throws, the
     * stream is started directly so playback still begins. endTime is not consulted here; the
     * caller has already compared it.
     */
    private void showScheduleDialog(final LiveDetail detail, long startTime, long endTime, final HomeLiveFragmentSdk liveFragmentSdk) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        String msgPopup;
        long nowMillis = System.currentTimeMillis();
        boolean isSameDay = false;
        // The caller only gets here when now is before startTime or after endTime, so now at or
        // past startTime means the program has ended.
        if (nowMillis >= startTime) {
            msgPopup = "Chương trình đã kết thúc. Mời bạn xem chương trình hiện tại.";
        } else {
            // Tính timeZone từ thiết bị
            DateTimeZone deviceTimeZone = DateTimeZone.forOffsetMillis(TimeZone.getDefault().getOffset(nowMillis));
            DateTime nowDateTime = new DateTime(nowMillis, deviceTimeZone);
            DateTime programStartDateTime = new DateTime(startTime, deviceTimeZone);
            
            // Integer division truncates toward zero. Example: a start 150000 ms ahead gives 2
            // minutes; a start 30000 ms ahead gives 0, which the same-day branch raises to 1.
            long remainingMinutes = (startTime - nowMillis) / 60000; // minutes
            String timeString = programStartDateTime.toString("HH:mm");
            
            // So sánh ngày (chỉ so sánh date, không so sánh thời gian)
            LocalDate nowDate = nowDateTime.toLocalDate();
            LocalDate programStartDate = programStartDateTime.toLocalDate();
            
            // Calendar dates are compared in the device's current offset, so a program at 00:10
            // the next day counts as "tomorrow" even if it is only minutes away.
            if (nowDate.equals(programStartDate)) {
                // Cùng ngày → hiển thị theo phút
                if (remainingMinutes <= 0) {
                    remainingMinutes = 1; // Tối thiểu 1 phút
                }
                msgPopup = "Chương trình sẽ diễn ra sau " + remainingMinutes + " phút. " + "Mời bạn xem chương trình hiện tại.";
                isSameDay = true;
            } else {
                // Ngày khác → hiển thị theo ngày và giờ
                LocalDate tomorrowDate = nowDateTime.plusDays(1).toLocalDate();
                if (tomorrowDate.equals(programStartDate)) {
                    // Ngày mai
                    msgPopup = "Chương trình sẽ diễn ra ngày mai lúc " + timeString + ". " + "Mời bạn xem chương trình hiện tại.";
                } else {
                    // Ngày khác
                    String dateString = programStartDateTime.toString("dd/MM");
                    msgPopup = "Chương trình sẽ diễn ra ngày " + dateString + " lúc " + timeString + ". " + "Mời bạn xem chương trình hiện tại.";
                }
            }
        }
        // A server message from the program, or else from the banner, replaces the built text only
        // on the same day. Whichever text wins goes through normalizeScheduleMessageNoSeconds.
        String programMessage;
        if (detail.getProgram() != null && detail.getProgram().getMessage() != null && !detail.getProgram().getMessage().isEmpty()) {
            programMessage = detail.getProgram().getMessage();
        } else if (detail.getBanner() != null && detail.getBanner().getMessage() != null && !detail.getBanner().getMessage().isEmpty()) {
            programMessage = detail.getBanner().getMessage();
        } else {
            programMessage = null;
        }
        
        // Normalize message để loại bỏ giây nếu có; tin nhắn của chương trình chỉ dùng khi cùng ngày
        final String finalMessage = isSameDay && programMessage != null
                ? normalizeScheduleMessageNoSeconds(programMessage)
                : normalizeScheduleMessageNoSeconds(msgPopup);

        // The dialog is posted to the UI thread because this method is reached from network
        // callbacks. The fragment manager comes from the activity checked at the top.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    InfoYesNoDialog dialog = InfoYesNoDialog.newInstance(new Bundle());
                    // The title, positive label and show tag come from ngun.fwxn lookups with
                    // fixed indices; the negative label is empty and the last flag is false.
                    dialog.init(getContext(), ngun.fwxn(11862), finalMessage, ngun.fwxn(11863), "", false);
                    dialog.setListener(new InfoYesNoDialog.OnButtonYesNoClickListener() {
                        @Override
                        public void onBtnYesClick() {
                            liveFragmentSdk.doCallLiveStream();
                        }

                        @Override
                        public void onBtnNoClick() {
                        }
                    });
                    dialog.show(getActivity().getSupportFragmentManager(), ngun.fwxn(11864));
                } catch (Exception e) {
                    liveFragmentSdk.doCallLiveStream();
                }

            }
        });
    }

    /**
     * Requests a VOD stream link for id, or for childId when given, and signs both returned URLs
     * before handing the stream to doLoadVideoStream. Before the request it closes the previous
     * KPI record through initKPI and starts a fresh "add" JSON on Tv360Sdk stamped with T1. A 404
     * shows content-not-found; other errors and login-required responses end in doLoadVideoStream
     * with a message, which shows the cover.
     */
    private void getVideoStream(final String id, final String childId) {
        int type = 1;
        // The signing key joins the device id, the type digit 1 (films use 2, live uses "3"), the
        // child id when present or else the id, and Tv360Sdk's get-link value. The same value is
        // also sent as a request parameter.
        String secretkey = DeviceInfo2.getDeviceId(getContext()) + type + (childId != null ? childId : id) + Tv360Sdk.getmInstance().gettGetLink();
        // KPI setup failures are swallowed so the link request is still sent.
        try {
            initKPI();
            Tv360Sdk.getmInstance().setAdd(new JsonObject());
            Tv360Sdk.getmInstance().getAdd().addProperty("T1", System.currentTimeMillis());
        } catch (Exception e) {

        }


        // rt is stamped when the request is built. onRequest later adds the start time, URL and
        // result codes and queues the record on Tv360Sdk.
        final RequestAPI requestAPI = new RequestAPI();
        requestAPI.setRt(System.currentTimeMillis());
        ServiceBuilder.getServiceV2().getLinkStream(id, "vod", null, childId, null, "" + Tv360Sdk.getmInstance().gettGetLink(), null, null, null, null).enqueue(new BaseCallback<DataStream>() {

                    @Override
                    public void onResponse(DataStream stream) {
                        if (stream != null) {
                            if (stream.getUrlStreaming() != null) {
                                // The unsigned URL is kept in urlOrigin before the streaming URL
                                // is replaced by its signed form.
                                stream.setUrlOrigin(stream.getUrlStreaming());
                                stream.getUrlStreaming();
                                stream.setUrlStreaming(DialogActionListener.getInstance().signUrl(stream.getUrlStreaming(), secretkey));
                                stream.getUrlStreaming();
                            }
                            if (stream.getUrlStreaming2() != null){
                                stream.setUrlStreaming2(DialogActionListener.getInstance().signUrl(stream.getUrlStreaming2(), secretkey));
                            }
                        }
                        doLoadVideoStream(stream, id, null, null);
                    }

                    @Override
                    public void onError(String code, String message) {
                        // code is compared with equals, so the callback must supply a non-null
                        // code.
                        if (code.equals("404")) {
                            onContentNotFound("Nội dung không tồn tại");
                        } else {
                            doLoadVideoStream(null, childId != null ? id : childId,message ,"");
                            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onRequest(String url, String hc, String rc, String ms, boolean irt) {
                        super.onRequest(url, hc, rc, ms, irt);
                        if (Tv360Sdk.getmInstance() != null) {
                            requestAPI.setRst(System.currentTimeMillis());
                            requestAPI.setRu(url);
                            requestAPI.setHc(hc);
                            requestAPI.setRc(rc);
                            requestAPI.setMs(ms);
                            requestAPI.setIrt(irt);
                            Tv360Sdk.getmInstance().addRequestAPI(requestAPI);
                        }
                    }

                    @Override
                    public void onRequireLogin(String message, Callable<Void> login) {
                        try {
                            // The host login callable runs before the cover is shown. If login
                            // throws, the catch skips doLoadVideoStream and the loading state is
                            // left as it was.
                            login.call();
                            doLoadVideoStream(null, childId != null ? id : childId,message ,"");
                        } catch (Exception e) {

                        }

                    }
                });
    }

    public void doLoadToView(HomeBox box) {

    }

    /**
     * Leaves fullscreen: it hides the title, restores the panel's default top height, clears the
     * fullscreen flag and sets the aspect ratio to the short screen side over the 16:9 player
     * height. Example: a 1080x2340 display gives min 1080 and height 1080*9/16 = 607, so the ratio
     * is about 1.779.
     */
    public void exitFullScreen() {
        mPlayerController.setTitleVisibility(View.INVISIBLE);
        if (DraggablePanelSdk.getInstance() != null) {
            Point point = DisplayUtils.getRealScreenSize(getActivity());
            int width = Math.min(point.x, point.y);
            DraggablePanelSdk.getInstance().setTopHeigthDefault();
            DraggablePanelSdk.getInstance().setVideoFullScreen(false);
        }
        Activity activity = getActivity();
        Point screenResolution = null;
        if (activity != null) {
            // Display.getSize reports the app's usable area, which can differ from the real size
            // that calculatePlayerHeight reads, so the ratio is not exactly 16:9 on every device.
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point tmpScreenResolution = new Point();
            display.getSize(tmpScreenResolution);
            screenResolution = tmpScreenResolution;
        }

        int min = Math.min(screenResolution.x, screenResolution.y);
        int currentVideoHeight = calculatePlayerHeight();
        if (mPlayerController != null) {
            mPlayerController.setAspectRatio(min * 1.0f / currentVideoHeight);
        }
        updateFocusCurrentEpisode();
    }

    /**
     * Requests a film stream link with parentId as the content and childId as the part. It signs
     * both URLs with key type 2 and passes the result to doLoadFilmStream along with the fetched
     * id (child, else parent). isTrailer2 is only forwarded on success. A 404 shows not-found;
     * other errors, a failed token refresh and login-required all end at the cover.
     */
    public void getFilmStream(final String childId, String parentId, final boolean isTrailer2) {
        int type2 = 2;
        // The key uses the child id when given, otherwise the parent id, matching the id that
        // doLoadFilmStream receives.
        String secretkey2 = DeviceInfo2.getDeviceId(getContext()) + type2 + (childId != null ? childId : parentId) + Tv360Sdk.getmInstance().gettGetLink();
        try {
            initKPI();
            Tv360Sdk.getmInstance().setAdd(new JsonObject());
            Tv360Sdk.getmInstance().getAdd().addProperty("T1", System.currentTimeMillis());
        } catch (Exception e) {
        }

        final RequestAPI rq = new RequestAPI();
        rq.setRt(System.currentTimeMillis());

        ServiceBuilder.getServiceV2().getLinkStream(parentId, "film", null, childId, null, "" + Tv360Sdk.getmInstance().gettGetLink(), null, null, null, null).enqueue(new BaseCallback<DataStream>() {
                    @Override
                    public void onError(String code, String message) {
                        if (code.equals("404")) {
                            onContentNotFound("Nội dung không tồn tại");
                        } else {
                            doLoadFilmStream(null, childId != null ? childId : parentId, false,message ,"");
                            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onResponse(DataStream stream) {
                        if (stream != null) {
                            if (stream.getUrlStreaming() != null) {
                                stream.setUrlOrigin(stream.getUrlStreaming());
                                stream.getUrlStreaming();
                                stream.setUrlStreaming(DialogActionListener.getInstance().signUrl(stream.getUrlStreaming(), secretkey2));
                                stream.getUrlStreaming();
                            }
                            if (stream.getUrlStreaming2() != null){
                                stream.setUrlStreaming2(DialogActionListener.getInstance().signUrl(stream.getUrlStreaming2(), secretkey2));
                            }
                        }
                        // doLoadFilmStream compares this id with part ids to rename the film and
                        // set prev/next, so it must be the id that was actually fetched.
                        doLoadFilmStream(stream, childId != null ? childId : parentId, isTrailer2, null,null);
                    }

                    @Override
                    public void onRefreshTokenFail(String message) {
                        super.onRefreshTokenFail(message);
                        doLoadFilmStream(null, childId != null ? childId : parentId, false,message ,"");
                    }

                    @Override
                    public void onRequest(String url, String hc, String rc, String ms, boolean irt) {
                        super.onRequest(url, hc, rc, ms, irt);
                        if (Tv360Sdk.getmInstance() != null) {
                            rq.setRst(System.currentTimeMillis());
                            rq.setRu(url);
                            rq.setHc(hc);
                            rq.setRc(rc);
                            rq.setMs(ms);
                            rq.setIrt(irt);
                            Tv360Sdk.getmInstance().addRequestAPI(rq);
                        }
                    }

                    @Override
                    public void onRequireLogin(String message, Callable<Void> login) {
                        try {
                            login.call();
                            doLoadFilmStream(null, childId != null ? childId : parentId, false,message ,"");
                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Convenience overload that forwards to the full getLiveStream with null cycleId and flowId.
     */
    public void getLiveStream(final String id, final String v, final String id2, final String id3, final String id4, final String id5, final String id6, final boolean showMess, final Content episodeSelected) {
        getLiveStream(id, v, id2, id3, id4, id5, id6, showMess, episodeSelected, null, null);
    }

    /**
     * Reports watched seconds for periodic logs. Until the play counter is non-zero it reports
     * timeSendFirstLog, the first-log delay; after that it reports totalTimePlaying. It also
     * stamps lastTimeChangeWatchDuration and copies the value into playerKPI.wd. Example: first
     * log at 30 s with the counter at 0 gives "30".
     */
    public String getWatchDuration() {
        lastTimeChangeWatchDuration = System.currentTimeMillis();
        if (totalTimePlaying == 0) {
            if (playerKPI != null) {
                playerKPI.setWd(timeSendFirstLog);
            }
            return "" + timeSendFirstLog;
        } else {
            if (playerKPI != null) {
                playerKPI.setWd(totalTimePlaying);
            }
            return "" + totalTimePlaying;
        }
    }

    /**
     * Binds views from the generated binding and by id, then attaches listeners, then builds the
     * controller. initListener must come after the lookups because it dereferences the cover and
     * not-found views.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPlayerView = views.sdkPlayerRoot.sdkPlayerView;
        mVideoFrame = views.sdkPlayerRoot.sdkVideoFrame;
        mPlayerRootView = views.sdkPlayerRoot.rootView;
        mAutoNextView = views.sdkAutoNext.rootView;
        mCoverReloadRl = (ConstraintLayout) view.findViewById(R.id.sdk_detail_cover_reload_non_play_rl);
        mCoverReloadIv = (ImageView) view.findViewById(R.id.sdk_detail_cover_reload_non_play_iv);
        mCoverNotLoginRl = (ConstraintLayout) view.findViewById(R.id.sdk_detail_cover_non_play_rl);
        mCoverNotLoginIv = (ImageView) view.findViewById(R.id.sdk_detail_cover_non_play_iv);
        tvContentNotFound = views.sdkContentNotFound;
        imgContentNotFound = views.sdkPlayerCloseContentNotFound;
        ivReloadContentNotFound = views.sdkImgReloadContentNotFound;
        ivPlayCover = view.findViewById(R.id.sdk_ivPlayCover);
        initListener();
        initPlayerController();
    }

    /**
     * Posts a watch log unless the body or its view id is null. Responses and most errors are
     * ignored. A successful token refresh resends the same body through this method, which builds
     * a new callback and a new timestamp.
     */
    public void sendWatchLog(final WatchLogRequestBody requestBody) {
        if (requestBody == null) {
            return;
        }
        if (requestBody.getViewId() == null) {
            return;
        }
        final RequestAPI rq = new RequestAPI();
        rq.setRt(System.currentTimeMillis());

        BaseCallback baseCallback = new BaseCallback<JsonElement>() {
            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onResponse(JsonElement videoDetail) {

            }

            @Override
            public void onResquestUndefined(String message) {
                super.onResquestUndefined(message);
            }

            @Override
            public void onLimitedDevice(String message) {
                super.onLimitedDevice(message);
            }

            @Override
            public void onRequest(String url, String hc, String rc, String ms, boolean irt) {
                super.onRequest(url, hc, rc, ms, irt);
                if (Tv360Sdk.getmInstance() != null) {
                    rq.setRst(System.currentTimeMillis());
                    rq.setRu(url);
                    rq.setHc(hc);
                    rq.setRc(rc);
                    rq.setMs(ms);
                    rq.setIrt(irt);
                    Tv360Sdk.getmInstance().addRequestAPI(rq);
                }
            }


            @Override
            public void onKickedOut() {
            }

            @Override
            public void onRefreshTokenFail(String message) {
                super.onRefreshTokenFail(message);
            }

            @Override
            public void onRefreshTokenSuccess() {
                sendWatchLog(requestBody);
            }
        };

        // The body decides whether the callback may skip the login requirement.
        baseCallback.setBypassLogin(requestBody.getBypassLogin());

        SharedPreferences sharedPref = AppSettingsLoader.getPreferences(getContext());
        long deltaTime = 0;
        // delta_ts defaults to 0 when absent, making the value plain epoch seconds. Example: now
        // 10000 ms and delta 2000 give (10000-2000)/1000 = 8.
        if (sharedPref != null) {
            deltaTime = sharedPref.getLong("delta_ts", 0);
        }
        long currentTimeMillis = System.currentTimeMillis();
        long timeReducer = (currentTimeMillis - deltaTime) / 1000;

        // Stored on Tv360Sdk first and read back for the request parameter, so other code sees the
        // same last value.
        Tv360Sdk.getmInstance().settWatchLog(timeReducer);

        ServiceBuilder.getServiceV2().sendWatchLog(requestBody, "" + Tv360Sdk.getmInstance().gettWatchLog()).enqueue(baseCallback);
    }

    /**
     * Pushes the title (when non-empty) and a zero-padded HH:mm begin time to the controller, then
     * sets the live indicator from isDRM. beginTime must be "yyyy-MM-dd HH:mm:ss". Example: a time
     * part of 07:05:00 gives "0" + "7" + ":0" + "5" = "07:05".
     */
    public void setInformation(String title, String beginTime, boolean isDRM, boolean isPaused) {
        if (mPlayerController == null) {
            return;
        }

        if (!TextUtils.isEmpty(title)) {
            mPlayerController.setTitle(title, isPaused);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            // SimpleDateFormat here uses the device's default locale and time zone, so the shown
            // hour is in local time.
            DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            final Calendar today = Calendar.getInstance();

            String parse = "";
            try {
                today.setTime(originalFormat.parse(beginTime));
                int hour = today.get(Calendar.HOUR_OF_DAY);
                int minute = today.get(Calendar.MINUTE);
                StringBuilder sb = new StringBuilder();
                if (hour < 10) {
                    if (minute < 10) {
                        sb.append("0");
                        sb.append(today.get(Calendar.HOUR_OF_DAY));
                        sb.append(":0");
                    } else {
                        sb.append("0");
                        sb.append(today.get(Calendar.HOUR_OF_DAY));
                        sb.append(":");
                    }

                } else if (minute < 10) {
                    sb.append(today.get(Calendar.HOUR_OF_DAY));
                    sb.append(":0");
                } else {
                    sb.append(today.get(Calendar.HOUR_OF_DAY));
                    sb.append(":");
                }

                sb.append(today.get(Calendar.MINUTE));


                parse = "" + sb.toString();
            } catch (ParseException e) {
                parse = today.get(Calendar.HOUR_OF_DAY) + ":" + today.get(Calendar.MINUTE);
            }

            mPlayerController.setBeginTime(parse);
        }
        // Runs even when both strings are empty; doLoadToView(LiveDetail) passes true to show the
        // live indicator.
        mPlayerController.setLiveVisibility(isDRM);
    }

    /**
     * Inflates fragment_top_sdk and builds DisplayInfoHandler by hand, checking that each listed
     * child exists. Each labeled block breaks out as soon as a lookup returns null. The failing id
     * is left in autoNextChildId, playerRootChildId or i, so the NullPointerException names the
     * missing view.
     */
    @Override
    public DisplayInfoHandler inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_top_sdk, container, false);

        int i = R.id.sdk_auto_next;
        View viewSdkAutoNext = ViewBindings.findChildViewById(v, i);
        if (viewSdkAutoNext != null) {
            int autoNextChildId;
            // Breaking out of this block skips to the exception after it, with autoNextChildId
            // holding the missing auto-next child.
            autoNextMissing:
            {
                autoNextChildId = R.id.sdk_auto_next_btn_wrapper;
                if ((LinearLayout) ViewBindings.findChildViewById(viewSdkAutoNext, autoNextChildId) == null) break autoNextMissing;
                autoNextChildId = R.id.sdk_auto_next_cancel_btn;
                if ((TextView) ViewBindings.findChildViewById(viewSdkAutoNext, autoNextChildId) == null) break autoNextMissing;
                autoNextChildId = R.id.sdk_auto_next_current_thumbnail;
                if ((VideoImage) ViewBindings.findChildViewById(viewSdkAutoNext, autoNextChildId) == null) break autoNextMissing;
                autoNextChildId = R.id.sdk_auto_next_description;
                if ((TextView) ViewBindings.findChildViewById(viewSdkAutoNext, autoNextChildId) == null) break autoNextMissing;
                autoNextChildId = R.id.sdk_auto_next_next_btn;
                if ((LinearLayout) ViewBindings.findChildViewById(viewSdkAutoNext, autoNextChildId) == null) break autoNextMissing;
                autoNextChildId = R.id.sdk_auto_next_progress_bar;
                if ((ProgressBar) ViewBindings.findChildViewById(viewSdkAutoNext, autoNextChildId) == null) break autoNextMissing;
                autoNextChildId = R.id.sdk_auto_next_thumbnail;
                if ((VideoImage) ViewBindings.findChildViewById(viewSdkAutoNext, autoNextChildId) == null) break autoNextMissing;
                autoNextChildId = R.id.sdk_auto_next_timer_notify_text;
                if ((TextView) ViewBindings.findChildViewById(viewSdkAutoNext, autoNextChildId) == null) break autoNextMissing;
                autoNextChildId = R.id.sdk_auto_next_title;
                if ((TextView) ViewBindings.findChildViewById(viewSdkAutoNext, autoNextChildId) == null) break autoNextMissing;
                autoNextChildId = R.id.sdk_auto_next_wrapper;
                if ((LinearLayout) ViewBindings.findChildViewById(viewSdkAutoNext, autoNextChildId) == null) break autoNextMissing;

                // The auto-next binding keeps only its root; the child lookups above only confirm
                // that the children are present.
                SdkAutoNextBinding vSdkAutoNext = new SdkAutoNextBinding((RelativeLayout) viewSdkAutoNext);

                i = R.id.sdk_content_not_found;
                TextView sdkContentNotFound = (TextView) ViewBindings.findChildViewById(v, i);
                if (sdkContentNotFound != null) {
                    i = R.id.sdk_img_reload_content_not_found;
                    ImageView sdkImgReloadContentNotFound = (ImageView) ViewBindings.findChildViewById(v, i);
                    if (sdkImgReloadContentNotFound != null) {
                        // The layout root must be a RelativeLayout; any other root type fails this
                        // cast.
                        RelativeLayout rlRoot = (RelativeLayout) v;

                        i = R.id.sdk_player_close_content_not_found;
                        ImageView sdkPlayerCloseContentNotFound = (ImageView) ViewBindings.findChildViewById(v, i);
                        if (sdkPlayerCloseContentNotFound != null) {
                            i = R.id.sdk_player_root;
                            View viewSdkPlayerRoot = ViewBindings.findChildViewById(v, i);
                            if (viewSdkPlayerRoot != null) {
                                int playerRootChildId;
                                playerRootMissing:
                                {
                                    playerRootChildId = R.id.cover_image_channel_sdk;
                                    if ((ImageView) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.indicate_live;
                                    if ((TextView) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.player_cover_iv_sdk;
                                    if ((ImageView) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.player_like_action_iv;
                                    if ((ImageView) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.player_title_live_sdk;
                                    if ((LinearLayout) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.program_channel_sdk;
                                    if ((TextView) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.sdk_ivPreview;
                                    if ((ImageView) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.sdk_layout_list_episodes_fullscreen;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.sdk_list_espisodes_fullscreen_rv;
                                    if ((RecyclerView) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.sdk_player_back_iv;
                                    if ((ImageView) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.sdk_player_more_action_iv;
                                    if ((ImageView) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.sdk_player_title_tv;
                                    if ((TextView) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.sdk_player_top_bar_ll;
                                    if ((LinearLayout) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.sdk_player_view;
                                    PlayerView sdkPlayerView = (PlayerView) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId);
                                    if (sdkPlayerView == null) break playerRootMissing;
                                    playerRootChildId = R.id.sdk_previewContainer;
                                    if ((LinearLayout) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.sdk_progress_bar_loadmore;
                                    if ((ProgressBar) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.sdk_progress_bar_loadprev;
                                    if ((ProgressBar) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.sdk_subtitles;
                                    if ((SubtitleView) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.sdk_video_frame;
                                    AspectRatioFrameLayout sdkVideoFrame = (AspectRatioFrameLayout) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId);
                                    if (sdkVideoFrame == null) break playerRootMissing;
                                    FrameLayout flPlayerRoot = (FrameLayout) viewSdkPlayerRoot;
                                    playerRootChildId = R.id.sdk_video_zoom_status;
                                    if ((TextView) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.short_key_channel_sdk;
                                    if ((TextView) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;
                                    playerRootChildId = R.id.txtFingerPrint;
                                    if ((TextView) ViewBindings.findChildViewById(viewSdkPlayerRoot, playerRootChildId) == null) break playerRootMissing;

                                    // Only the player root frame, the PlayerView and the
                                    // AspectRatioFrameLayout are kept; the other lookups in this
                                    // block are presence checks.
                                    SdkPlayerRootBinding vSdkPlayerRoot = new SdkPlayerRootBinding(flPlayerRoot, sdkPlayerView, sdkVideoFrame);
                                    return new DisplayInfoHandler(rlRoot, vSdkAutoNext, sdkContentNotFound, sdkImgReloadContentNotFound, sdkPlayerCloseContentNotFound, vSdkPlayerRoot);
                                }
                                // Reached by breaking out of playerRootMissing; playerRootChildId
                                // names the child missing inside sdk_player_root.
                                throw new NullPointerException("Missing required view with ID: ".concat(viewSdkPlayerRoot.getResources().getResourceName(playerRootChildId)));
                            }
                        }
                    }
                }
                // Reached when a top-level view after sdk_auto_next is missing; i holds the id of
                // the lookup that returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewSdkAutoNext.getResources().getResourceName(autoNextChildId)));
        }
        // Reached only when sdk_auto_next itself is missing, with i still holding its id.
        String name = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));

    }

    /**
     * Installs a VOD detail. It marks the content as VOD (even for a null result), shares the
     * detail with BottomFragment, and seeds the next and previous page cursors from the current
     * page. It records the id and col, configures the seek preview and the prev/next handlers, and
     * starts the stream through checkVideoToPlay. It then copies stream fields into the KPI and
     * sets the media type to "VOD".
     */
    private void doLoadToView(VideoDetail result) {
        setmContentType(Box.Type.VOD);
        // A null detail shows the cover and leaves the previous detail fields untouched.
        if (result == null) {
            updatePlayer(false);
            return;
        }

        try {
            // BottomFragment may not exist; exceptions are swallowed so loading continues.
            BottomFragment.getmInstance().setVideoDetail(result);
        } catch (Exception e) {

        }

        if (result.getVideoDetail() != null) {
            // Both page cursors start at the loaded page; getMoreParts moves the next cursor up
            // and getPrevParts moves the previous cursor down.
            result.getVideoDetail().setCurrentNextPage(result.getVideoDetail().getPageCurrent());
            result.getVideoDetail().setCurrentPrevPage(result.getVideoDetail().getPageCurrent());
            mPlayerController.setTitle(result.getVideoDetail().getName(), false);
        }
        this.mVideoDetail = result;
        preId = String.valueOf(result.getVideoDetail().getId());
        this.col = result.getVideoDetail().getCol();
        mPlayerController.setmVideoDetail(result);
        if (TextUtils.isEmpty(result.getVideoDetail().getPreviewImage())) {
            mPlayerController.getMediaController().setShowPreview(false);
        } else {
            setPreviewUrl(result.getVideoDetail().getPreviewImage());
            mPlayerController.getMediaController().setShowPreview(true);
        }
        setPlayerPartsOrRelated(this, new NextTouchHandler(getFilmDetail()), new PrevTouchHandler(getFilmDetail()));
        // Play PhimTV
        setLastIdGetLink(result.getVideoDetail().getId() + "");
        checkVideoToPlay();
        // khop kpi
        updateDataStreamPlayerKPI();
        setMt("VOD");
    }

    /**
     * Requests a live link, signing with the type digit "3" and the channel id. A non-null success
     * result gets childId from id and goes to doLoadLiveStream with status "200". Errors pass
     * their message and server code so doLoadLiveStream can branch on 500 and 406; a failed
     * refresh or required login passes an empty code.
     */
    public void getLiveStream(final String id, final String ri, final String begin, final String end, final String sti, final String ci, final String sourceId, final boolean showMess, final Content episodeSelected,final String cycleId,final String flowId) {
        final RequestAPI rq = new RequestAPI();
        rq.setRt(System.currentTimeMillis());
        String secretkey = DeviceInfo2.getDeviceId(getContext()) + "3" + id + Tv360Sdk.getmInstance().gettGetLink();
        ServiceBuilder.getServiceV2().getLinkStream(id, "live", begin, end, sti, "" + Tv360Sdk.getmInstance().gettGetLink(), ci, sourceId, cycleId, flowId).enqueue(new BaseCallback<DataStream>() {
                    @Override
                    public void onError(String code, String message) {
                        if (code.equals("4291")) {

                        } else if (code.equals("500")) {

                        }
                        doLoadLiveStream(null, message, id, showMess, code);
                    }

                    @Override
                    public void onResponse(DataStream result) {
                        if (result != null) {
                            if (result.getUrlStreaming() != null) {
                                result.setUrlOrigin(result.getUrlStreaming());
                                result.getUrlStreaming();
                                result.setUrlStreaming(DialogActionListener.getInstance().signUrl(result.getUrlStreaming(), secretkey));
                                result.getUrlStreaming();
                            }
                            if (result.getUrlStreaming2() != null){
                                result.setUrlStreaming2(DialogActionListener.getInstance().signUrl(result.getUrlStreaming2(), secretkey));
                            }
                            // Integer.parseInt requires id to be a decimal integer string;
                            // anything else throws inside the callback.
                            result.setChildId(Integer.parseInt(id));
                            doLoadLiveStream(result, null, id, showMess, "200");
                        }
                    }

                    @Override
                    public void onRefreshTokenFail(String message) {
                        super.onRefreshTokenFail(message);
                        doLoadLiveStream(null, message, id, showMess, "");
                    }

                    @Override
                    public void onRequest(String url, String hc, String rc, String ms, boolean irt) {
                        super.onRequest(url, hc, rc, ms, irt);
                        if (Tv360Sdk.getmInstance() != null) {
                            rq.setRst(System.currentTimeMillis());
                            rq.setRu(url);
                            rq.setHc(hc);
                            rq.setRc(rc);
                            rq.setMs(ms);
                            rq.setIrt(irt);
                            Tv360Sdk.getmInstance().addRequestAPI(rq);
                        }
                    }

                    @Override
                    public void onRequireLogin(String message, Callable<Void> login) {
                        try {
                            login.call();
                            doLoadLiveStream(null, message, id, showMess, "");
                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Installs a live detail. Auto-next is turned off first, even when the detail is later
     * dropped. A named tab of type COMMENT enables comments. The controller receives the detail
     * before the id check, but fragment fields only change when the detail's id matches
     * lastIdGetLink, so a late response for an earlier channel is ignored.
     */
    public void doLoadToView(final LiveDetail liveDetail) {
        allowAutoNextRun = false;
        if (liveDetail == null || liveDetail.getDetail() == null) {
            return;
        }
        if (liveDetail.getProgram() != null && liveDetail.getProgram().getTabs() != null && liveDetail.getProgram().getTabs().size() != 0) {
            for (Content.Tab tab : liveDetail.getProgram().getTabs()) {
                if (tab.getName() != null && tab.getName().length() > 0 && tab.getType() != null && tab.getType().equals("COMMENT")) {
                    liveDetail.setCommentEnabled(true);
                    break;
                }
            }
        }
        mPlayerController.setmLiveDetail(liveDetail);

        // Requires lastIdGetLink to be non-null; the comparison is on its string form.
        if (!lastIdGetLink.equals("" + liveDetail.getDetail().getId())) {
            return;
        }
        setmContentType(Box.Type.LIVE);

        setLiveDetail(liveDetail);
        // Play PhimTV
        setInformation(liveDetail.getDetail().getName(), "", true, false);
        setCoverUrl(liveDetail.getDetail().getCoverImage());

        ImageLoader2.loadImageInActivity(getActivity(), mCoverUrl, mCoverNotLoginIv);

        HomeLiveFragmentSdk liveFragmentSdk = HomeLiveFragmentSdk.getmInstance();
        // The schedule logic runs only when the live fragment defers its stream; otherwise this
        // method does not start playback itself.
        if (liveFragmentSdk != null && liveFragmentSdk.isDeferStream()) {
            long startTime = 0;
            long endTime = 0;
            if (liveDetail.getProgram() != null) {
                startTime = liveDetail.getProgram().getEpochBt();
                endTime = liveDetail.getProgram().getEpochEt();
            } else if (liveDetail.getBanner() != null) {
                startTime = liveDetail.getBanner().getEpochBt();
                endTime = liveDetail.getBanner().getEpochEt();
            }
            // A zero start or end means no window is known, so the stream starts at once. Example:
            // if now is between the start and end epochs, the stream starts; if it is before the
            // start or after the end, the schedule dialog is shown.
            if (startTime > 0 && endTime > 0) {
                long nowMillis = System.currentTimeMillis();
                if (nowMillis < startTime || nowMillis > endTime) {
                    showScheduleDialog(liveDetail, startTime, endTime, liveFragmentSdk);
                } else {
                    liveFragmentSdk.doCallLiveStream();
                }
            } else {
                liveFragmentSdk.doCallLiveStream();
            }
        }
    }

    /**
     * Installs a film detail the same way as the VOD overload. It also sets up the episode button
     * label and points currentEpisode at the part whose id equals the film id, before
     * checkFilmToPlay chooses what to stream.
     */
    private void doLoadToView(final FilmDetail result) {
        setmContentType(Box.Type.FILM);
        if (result == null) {
            updatePlayer(false);
            return;
        }

        try {
            BottomFragment.getmInstance().setFilmDetail(result);
        } catch (Exception e) {

        }

        if (result.getFilm() != null) {
            result.getFilm().setCurrentNextPage(result.getFilm().getPageCurrent());
            result.getFilm().setCurrentPrevPage(result.getFilm().getPageCurrent());
            mPlayerController.setTitle(result.getFilm().getName(), false);
        }
        this.mFilmDetail = result;
        preId = String.valueOf(result.getFilmDetail().getId());
        this.col = result.getFilm().getCol();
        mPlayerController.setmFilmDetail(result);
        if (TextUtils.isEmpty(result.getFilm().getPreviewImage())) {
            mPlayerController.getMediaController().setShowPreview(false);
        } else {
            setPreviewUrl(result.getFilm().getPreviewImage());
            mPlayerController.getMediaController().setShowPreview(true);
        }
        setPlayerPartsOrRelated(this, new NextTouchHandler(getFilmDetail()), new PrevTouchHandler(getFilmDetail()));
        // Play PhimTV
        setLastIdGetLink(result.getFilm().getId() + "");

        episodeButtonSetupView();
        // If several parts share the film id, the last one in the loop wins. indexOf finds its
        // position by equals, which gives the first equal element.
        if (result.getParts() != null && result.getParts().getContents() != null && result.getParts().getContents().size() > 0) {
            for (Content content : result.getParts().getContents()) {
                if (content.getId() == result.getFilm().getId()) {
                    setCurrentEpisode(result.getParts().getContents().indexOf(content));
                }
            }
        }

        checkFilmToPlay();
        // khop kpi
        updateDataStreamPlayerKPI();
        setMt("FILM");
    }

    /**
     * Duration for the final log. If nothing has stamped lastTimeChangeWatchDuration but playback
     * started, it uses the seconds since timeStartWatch plus totalTimePlaying. If it was stamped,
     * it uses totalTimePlaying alone. Otherwise it returns "0". Example: playback started 45 s
     * ago, never stamped, counter 0 gives "45".
     */
    public String getWatchDuration(boolean isEndLog) {
        int tm = 0;

        if (lastTimeChangeWatchDuration == 0 && timeStartWatch > 0) {
            tm = (int) ((System.currentTimeMillis() - timeStartWatch) / 1000);
            tm = tm + totalTimePlaying;
            //for end play log
            if (playerKPI != null) {
                playerKPI.setWd(tm);
            }

            return tm + "";

        } else if (lastTimeChangeWatchDuration > 0) {
            tm = totalTimePlaying;
            //for end play log
            if (playerKPI != null) {
                playerKPI.setWd(tm);
            }
            return tm + "";
        }
        return "0";
    }

    /**
     * Streams the video when it needs no login or a token exists. Without a token, a login-only
     * video leaves fullscreen, runs the host's login callback and shows the cover.
     */
    private void checkVideoToPlay() {
        if (mVideoDetail != null && mVideoDetail.getVideoDetail() != null) {
            if (mVideoDetail.getVideoDetail().getNeedLogin() != 1) {
                setLastIdGetLink(mVideoDetail.getVideoDetail().getId() + "");
                getVideoStream(mVideoDetail.getVideoDetail().getId() + "", null);
            } else if (Tv360Sdk.getmInstance().getAccessToken() == null) {
                if (DraggablePanelSdk.getInstance().getIsVideoFullScreen()) exitFullScreen();
                try {
                    Tv360Sdk.getmInstance().getHandleLogin().call();
                } catch (Exception e) {

                }
                updatePlayer(false);
            } else {
                setLastIdGetLink(mVideoDetail.getVideoDetail().getId() + "");
                getVideoStream(mVideoDetail.getVideoDetail().getId() + "", null);
            }

        }
    }

    /**
     * Clears the not-found UI, then handles the film link result. A message or a null stream shows
     * the cover. A stream without access is stored, the cover is shown, and the not-supported text
     * and open-app popup appear. Otherwise the stream is stored, started through
     * onPlayerCoverClick, and prev/next are refreshed by updateView.
     */
    private void doLoadFilmStream(final DataStream result, String id, boolean isTrailer2, String message, String isDrm) {
        isContentNotFound = false;
        if (ivReloadContentNotFound != null && tvContentNotFound != null) {
            ivReloadContentNotFound.setVisibility(View.GONE);
            tvContentNotFound.setVisibility(View.GONE);
            imgContentNotFound.setVisibility(View.GONE);
            ivPlayCover.setVisibility(View.VISIBLE);
        }
        if (message != null) {
            updatePlayer(false);
            return;
        }

        if (result == null) {
            updatePlayer(false);
            return;
        }

        // The stream is stored before the popup because checkToShowPopup returns early when
        // dataStream is null.
        if (!result.isAccess()) {
            setDataStream(result);
            updatePlayer(false);
            onContentNotFound("Nội dung không hỗ trợ xem trên nền tảng này.");
            checkToShowPopup();
            return;
        }

        if (getFilmDetail() != null && getFilmDetail().getFilm() != null && !isTrailer2) {
            // Applies only to a non-trailer load while BottomFragment reports trailer play;
            // BottomFragment.getmInstance() must be non-null here. The film's id is switched to
            // the id just fetched, and id must parse as an integer.
            if(BottomFragment.getmInstance().isPlayTrailer()){
                getFilmDetail().getFilm().setId(Integer.valueOf(id));
                if (!(getFilmDetail().getFilmDetail() != null && getFilmDetail().getFilmDetail().getAttribute() == 1)) {
                    if (getFilmDetail().getParts() != null && getFilmDetail().getParts().getContents() != null) {
                        List<Content> contents = getFilmDetail().getParts().getContents();
                        for (int j = 0; j < contents.size(); j++) {
                            if (String.valueOf(contents.get(j).getId()).equals(id)) {
                                getFilmDetail().getFilm().setName(contents.get(j).getName());
                                mPlayerController.setTitle(contents.get(j).getName(), false);
                                int pageCur = contents.get(j).getPageCurrent();
                                // Example: with 10 parts on page 1, index 0 gives previous off and
                                // next on. Index 9 gives previous on and next off, because it is
                                // the last item and the page is 1 or the last page. Any other
                                // index enables both.
                                if (pageCur == 1 && j == 0) {
                                    mPlayerController.setPreviousEnabled(false);
                                    mPlayerController.setNextEnabled(true);
                                } else if (j == contents.size() - 1 && (pageCur == 1 || pageCur == getFilmDetail().getFilm().getTotalPage())) {
                                    mPlayerController.setPreviousEnabled(true);
                                    mPlayerController.setNextEnabled(false);
                                } else {
                                    mPlayerController.setPreviousEnabled(true);
                                    mPlayerController.setNextEnabled(true);
                                }
                                break;
                            }

                        }
                    }
                } else {
                    // A single film (attribute 1) with no related list has both buttons disabled
                    // and starts playing at once, skipping the final enable step.
                    if ((getFilmDetail().getRelated() != null && getFilmDetail().getRelated().getContentRelated() != null && getFilmDetail().getRelated().getContentRelated().size() == 0) || getFilmDetail().getRelated() == null) {
                        mPlayerController.setPreviousEnabled(false);
                        mPlayerController.setNextEnabled(false);
                        setDataStream(result);
                        onPlayerCoverClick();
                        updateView();
                        return;
                    }
                    // A single film with related items can only move forward into the related
                    // list.
                    mPlayerController.setPreviousEnabled(false);
                    mPlayerController.setNextEnabled(true);
                }
            }
        }
        setDataStream(result);
        onPlayerCoverClick();
        updateView();
    }

    /**
     * VOD counterpart of doLoadFilmStream. It has the same not-found reset and the same early
     * cover exits, but no access check, and in trailer mode it rewrites the video id and enables
     * next only.
     */
    private void doLoadVideoStream(final DataStream result, String id, String message, String isDrm) {
        isContentNotFound = false;
        if (ivReloadContentNotFound != null && tvContentNotFound != null) {
            ivReloadContentNotFound.setVisibility(View.GONE);
            tvContentNotFound.setVisibility(View.GONE);
            imgContentNotFound.setVisibility(View.GONE);
            ivPlayCover.setVisibility(View.VISIBLE);
        }
        if (message != null) {
            updatePlayer(false);
            return;
        }

        if (result == null) {
            updatePlayer(false);
            return;
        }

        if (mVideoDetail != null && mVideoDetail.getVideoDetail() != null && !isTrailer) {
            if(BottomFragment.getmInstance().isPlayTrailer()){
                mVideoDetail.getVideoDetail().setId(Integer.valueOf(id));
                mPlayerController.setPreviousEnabled(false);
                mPlayerController.setNextEnabled(true);
            }
        }
        setDataStream(result);
        onPlayerCoverClick();
        updateView();
    }

    /**
     * The cover and reload buttons both go through onPlayerCoverClicked and its 400 ms debounce.
     * The close button acts only in landscape or when the panel is maximized. It runs the matching
     * host close callback, then resets brightness and removes the panel's fragments.
     */
    private void initListener() {
        ivPlayCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayerCoverClicked();
            }
        });
        ivReloadContentNotFound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayerCoverClicked();
            }
        });
        imgContentNotFound.setOnClickListener(new View.OnClickListener() {
            @OptIn(markerClass = UnstableApi.class)
            @Override
            public void onClick(View v) {
                boolean isLandscape = mPlayerController != null && mPlayerController.ismIsLandscape();
                if (!isLandscape && !DraggablePanelSdk.getInstance().isMaximized()) {
                    return;
                }
                try {
                    Callable<Void> handleClose = isLandscape
                            ? Tv360Sdk.getmInstance().getHandleCloseViewFullScreen()
                            : Tv360Sdk.getmInstance().getHandleCloseViewNormal();
                    handleClose.call();
                } catch (Exception e) {
                }
                mPlayerController.resetBrightness();
                DraggablePanelSdk.getInstance().removeAllFragment();
            }
        });
    }

    /**
     * Removes seconds from a message. "HH:mm:ss" becomes "HH:mm", and "x phút y giây" becomes "x
     * phút". Any remaining "N giây" becomes ceil(N/60) minutes, with a minimum of 1. Example: "90
     * giây" gives ceil(1.5) = 2, so "2 phút"; "0 giây" gives 0, which is raised to "1 phút". Empty
     * or null input is returned as is.
     */
    private String normalizeScheduleMessageNoSeconds(String message) {
        if (TextUtils.isEmpty(message)) {
            return message;
        }
        // Bỏ phần giây: "HH:mm:ss" → "HH:mm", "x phút y giây" → "x phút"
        String result = message.replaceAll("\\b([01]?\\d|2[0-3]):([0-5]\\d):([0-5]\\d)\\b", "$1:$2")
                .replaceAll("(\\d+)\\s*phút\\s*(\\d+)\\s*giây", "$1 phút");
        // "x giây" còn lại → số phút làm tròn lên, tối thiểu 1 phút
        Matcher matcher = Pattern.compile("(\\d+)\\s*giây").matcher(result);
        // appendReplacement and appendTail copy the unmatched text between matches, so only the
        // "giây" matches change.
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            int minutes = 1;
            int seconds = 0;
            try {
                // A digit run too long for int throws, leaves seconds at 0 and ends as 1 minute.
                seconds = Integer.parseInt(matcher.group(1));
            } catch (Exception e) {
            }
            int roundedMinutes = (int) Math.ceil(seconds / 60.0);
            if (roundedMinutes > 0) {
                minutes = roundedMinutes;
            }
            matcher.appendReplacement(buffer, String.format(Locale.getDefault(), "%d phút", minutes));
        }
        matcher.appendTail(buffer);
        return buffer.toString();
    }

    /**
     * Series (attribute 0) need a non-empty parts list; any other attribute needs a non-empty
     * related list. It returns false when no film detail is loaded.
     */
    public boolean ableShowEpisodeButton() {
        FilmDetail filmDetail = getFilmDetail();
        if (filmDetail != null && filmDetail.getFilmDetail() != null) {
            if (getFilmDetail().getFilmDetail().getAttribute() == 0) {
                boolean result = filmDetail.getParts() != null
                        && filmDetail.getParts().getContents() != null
                        && filmDetail.getParts().getContents().size() > 0;
                return result;
            } else {
                return filmDetail.getRelated() != null
                        && filmDetail.getRelated().getContentRelated() != null
                        && filmDetail.getRelated().getContentRelated().size() > 0;
            }
        }
        return false;
    }

    /**
     * Height of a 16:9 player across the short screen side. Example: a short side of 720 gives
     * 720*9/16 = 405.
     */
    public int calculatePlayerHeight() {
        Point point = DisplayUtils.getRealScreenSize(getActivity());
        int width = Math.min(point.x, point.y);
        return Math.abs(width * 9 / 16);
    }

    /**
     * Chooses the id to stream. A positive film id is sent as the child with the detail id as the
     * parent; otherwise only the parent is sent. A login-only film without a token shows the
     * cover, a toast and the host login, after leaving fullscreen.
     */
    public void checkFilmToPlay() {
        if (mFilmDetail != null && mFilmDetail.getFilmDetail() != null) {
            if (getFilmDetail().getFilmDetail().getNeedLogin() != 1) {
                if (getFilmDetail().getFilm() != null && getFilmDetail().getFilm().getId() > 0) {
                    setLastIdGetLink(getFilmDetail().getFilm().getId() + "");
                    getFilmStream(getFilmDetail().getFilm().getId() + "", getFilmDetail().getFilmDetail().getId() + "", false);
                } else {
                    setLastIdGetLink(getFilmDetail().getFilmDetail().getId() + "");
                    getFilmStream(null, getFilmDetail().getFilmDetail().getId() + "", false);
                }
            } else {
                if (Tv360Sdk.getmInstance().getAccessToken() == null) {
                    updatePlayer(false);

                    Toast.makeText(getContext(), "Vui lòng đăng nhập để tiếp tục.", Toast.LENGTH_LONG).show();
                    if (DraggablePanelSdk.getInstance().getIsVideoFullScreen())
                        mPlayerController.mMediaController.forceToggleFullScreen();
                    try {
                        Tv360Sdk.getmInstance().getHandleLogin().call();
                    } catch (Exception e) {

                    }
                } else {
                    if (getFilmDetail().getFilm() != null && getFilmDetail().getFilm().getId() > 0) {
                        // With a token and parts, the part at currentEpisode is streamed when its
                        // id differs from the film id. get(currentEpisode) throws if the index is
                        // outside the list.
                        if (getFilmDetail().getParts() != null && getFilmDetail().getParts().getContents() != null && getFilmDetail().getParts().getContents().size() != 0 &&
                                getFilmDetail().getParts().getContents().get(currentEpisode).getId() != getFilmDetail().getFilm().getId()) {
                            setLastIdGetLink(getFilmDetail().getParts().getContents().get(currentEpisode).getId() + "");
                            getFilmStream(getFilmDetail().getParts().getContents().get(currentEpisode).getId() + "", getFilmDetail().getFilmDetail().getId() + "", false);
                        } else {
                            setLastIdGetLink(getFilmDetail().getFilm().getId() + "");
                            getFilmStream(getFilmDetail().getFilm().getId() + "", getFilmDetail().getFilmDetail().getId() + "", false);
                        }
                    } else {
                        setLastIdGetLink(getFilmDetail().getFilmDetail().getId() + "");
                        getFilmStream(null, getFilmDetail().getFilmDetail().getId() + "", false);
                    }
                }
            }
        }
    }

    /**
     * Shows the open-app dialog only while a stream is held. Yes opens the content's own link for
     * the current content type, or the store page when there is no link. Any failure, such as no
     * app handling the intent, shows an error toast.
     */
    public void checkToShowPopup() {
        if (dataStream == null) {
            return;
        }

        InfoYesNoDialog armyDialog = new InfoYesNoDialog();
        armyDialog.init(getContext(), "Nội dung xem trên TV360", "Truy cập ứng dụng TV360 để tận hưởng trọn vẹn những nội dung truyền hình, phim truyện, thể thao đặc sắc nhất", "Truy cập ngay", "Đóng", false);
        armyDialog.setListener(new InfoYesNoDialog.OnButtonYesNoClickListener() {
            @Override
            public void onBtnYesClick() {
                try {
                    if (getmContentType() == Box.Type.LIVE) {
                        if (mLiveDetail != null && mLiveDetail.getDetail() != null && mLiveDetail.getDetail().getLink() != null) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mLiveDetail.getDetail().getLink())));
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.jalrolix.tv360")));
                        }
                    } else if (getmContentType() == Box.Type.FILM) {
                        if (mFilmDetail != null && mFilmDetail.getFilmDetail() != null && mFilmDetail.getFilmDetail().getLink() != null) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mFilmDetail.getFilmDetail().getLink())));
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.jalrolix.tv360")));
                        }
                    } else if (getmContentType() == Box.Type.VOD) {
                        if (mVideoDetail != null && mVideoDetail.getVideoDetail() != null && mVideoDetail.getVideoDetail().getLink() != null) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mVideoDetail.getVideoDetail().getLink())));
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.jalrolix.tv360")));
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Có lỗi xảy ra vui lòng thử lại", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onBtnNoClick() {
            }
        });
        armyDialog.show(getChildFragmentManager());
    }

    /**
     * Handles live link results in order. An error with status 500 shows not-supported and the
     * popup. Otherwise the counter is reset, an error shows the cover with a toast or, for 406,
     * the not-supported flow, and a null or no-access stream stops here. Accessible streams get
     * timeshift controls, are stored, and start through onPlayerCoverClicked.
     */
    public void doLoadLiveStream(final DataStream dataStream, String message, String id, boolean showMess, String statusCode) {
        // kpi
        if (message != null) {
            updatePlayer(false);
            mPlayerController.showLoading(false);
            // statusCode must be non-null whenever message is; callers pass "" for token and login
            // failures.
            if (statusCode.equals("500")) {
                onContentNotFound("Nội dung không hỗ trợ xem trên nền tảng này.");
                checkToShowPopup();
                return;
            }
        }
        // Clears totalTimePlaying and stops the first and periodic log loops before anything new
        // is scheduled.
        resetTotalTimePlaying();

        mPlayerController.setContentType(Box.Type.LIVE);
        if (message != null) {
            updatePlayer(false);
            mPlayerController.showLoading(false);
            // showMess controls only the toast or 406 handling; the stream is cleared either way.
            if (showMess) {
                if (statusCode.equals("406")) {
                    onContentNotFound("Nội dung không hỗ trợ xem trên nền tảng này.");
                    checkToShowPopup();
                } else {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }

            setDataStream(null);
            return;
        }

        if (dataStream == null) {
            mPlayerController.showLoading(false);
            updatePlayer(false);
            setDataStream(null);
            return;
        }

        if (!dataStream.isAccess()) {
            // kpi
            mPlayerController.showLoading(false);
            setDataStream(dataStream);
            updatePlayer(false);
            onContentNotFound("Nội dung không hỗ trợ xem trên nền tảng này.");

            checkToShowPopup();

            return;
        }
        // A maxTimeShift of 0 disables seeking; a positive value enables the seekbar for live with
        // this fragment as listener; a negative value leaves the controls as they were.
        if (dataStream.getMaxTimeShift() == 0) {
            mPlayerController.setNextQuickSeekEnabled(false);
            mPlayerController.setBackQuickSeekEnabled(false);
            mPlayerController.getMediaController().setEnabled(false);
        } else if (dataStream.getMaxTimeShift() > 0) {
            mPlayerController.getMediaController().setEnabled(true);
            mPlayerController.setNextQuickSeekEnabled(true);
            mPlayerController.setBackQuickSeekEnabled(true);
            mPlayerController.setMaxTimeShift(dataStream.getMaxTimeShift());
            mPlayerController.getMediaController().initSeekbarProgressForLive();
            mPlayerController.getMediaController().setmSeekbarChangeListener(this);
        }
        setmContentType(Box.Type.LIVE);
        setDataStream(dataStream);
        // Hides the PlayerView when the stream's vr360 flag is 1 and shows it otherwise.
        fixBugPlayer();

        try {

            updateDataStreamPlayerKPI();

            setMt("LIVE");
        } catch (Exception e) {

        }
        if (!dataStream.isAccess() && dataStream.getTrialTime() > 0) {
            isTrailTime = true;
        } else {
            isTrailTime = false;
        }

        // DRM streams also get the popup and cover, then continue to the access check below, so an
        // accessible DRM stream is still started.
        if (dataStream.getIsDrm() == 1) {
            setLimitDevice(dataStream.getLimitDevice() + "");
            checkToShowPopup();
            updatePlayer(false);

        } else {
            setLimitDevice(dataStream.getLimitDevice() + "");
        }

        if (dataStream.isAccess()) {
            try {
                onPlayerCoverClicked();
            } catch (Exception e) {
            }
        } else {
            updatePlayer(false);
            if (DraggablePanelSdk.getInstance().getIsVideoFullScreen()) {
                if (!DisplayUtils.isLandscapeContext(getContext())) {
                    mPlayerController.getMediaController().forceToggleFullScreen();
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onContentNotFound("Nội dung không hỗ trợ xem trên nền tảng này.");
                        checkToShowPopup();
                    }
                }, 300);
            } else {
                onContentNotFound("Nội dung không hỗ trợ xem trên nền tảng này.");
                checkToShowPopup();
            }
        }


    }

    /**
     * Series get the episode label; other films get a label chosen by mContentType between VOD and
     * film wording.
     */
    public void episodeButtonSetupView() {
        FilmDetail filmDetail = getFilmDetail();
        if (filmDetail != null && filmDetail.getFilmDetail() != null) {
            if (getFilmDetail().getFilmDetail().getAttribute() == 0) {
                mPlayerController.setTitleShowEpisodeButton("CÁC TẬP");
            } else {
                mPlayerController.setTitleShowEpisodeButton(mContentType == Box.Type.VOD ? "Video khác" : "Phim Khác");
            }
        }

    }

    /**
     * Requires dataStream to be non-null; callers set it just before.
     */
    public void fixBugPlayer() {

        if (dataStream.getVr360() == 1) {
            if (mPlayerView == null) {
                return;
            }
            mPlayerView.setVisibility(View.GONE);
        } else {
            if (mPlayerView == null) {
                return;
            }
            mPlayerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only forwards when not fullscreen, since the bottom list is not shown then.
     */
    public void focusPrevToEpisode() {
        if (!DraggablePanelSdk.getInstance().getIsVideoFullScreen()) {
            BottomFragment.getmInstance().focusPrevToEpisode();
        }
    }

    public boolean getAllowAutoNextRun() {
        return allowAutoNextRun;
    }

    public String getCol() {
        return col;
    }

    public int getCurrentEpisode() {
        return currentEpisode;
    }

    public String getCurrentLiveId() {
        return currentLiveId;
    }

    /**
     * Position in the parts list of the part whose id matches lastIdGetLink, or -1 when there is
     * no film, no id, no parts or no match. Example: part ids [11, 12, 13] with lastIdGetLink "12"
     * give 1.
     */
    public int getCurrentPartPosition() {
        if (mFilmDetail != null && lastIdGetLink != null) {
            List<Content> contents;
            boolean isExist = false;
            if (mFilmDetail.getParts() == null) {
                return -1;
            }
            contents = mFilmDetail.getParts().getContents();
            int selectedPartPosition = 0;
            for (int i = 0; i < contents.size(); i++) {
                Content content = contents.get(i);
                if (lastIdGetLink.equals(content.getId() + "")) {
                    selectedPartPosition = i;
                    isExist = true;
                    break;
                }
            }
            return isExist ? selectedPartPosition : -1;
        }
        return -1;
    }

    public DataStream getDataStream() {
        return dataStream;
    }

    /**
     * Re-requests the stream for the current content type with loading shown; live also reloads
     * its detail. onPlayerSeekChange uses it at progress 1000 to return to the live edge. The FILM
     * branch requires mFilmDetail to be non-null.
     */
    public void getDetailStream(boolean showMess) {
        mPlayerController.showLoading(true);
        mCoverNotLoginRl.setVisibility(View.GONE);
        mCoverReloadRl.setVisibility(View.GONE);
        Content content = new Content();
        if (getmContentType() == Box.Type.LIVE) {
            if (StringUtils2.isBlank(getLastIdGetLink())) {
                updatePlayer(false);

            } else {
                loadLiveDetail(getLastIdGetLink() + "", "LIVE", null, null, null, content);
                getLiveStream(getLastIdGetLink() + "", "live", null, null, "live", null, null, showMess, content);
            }
        } else if (getmContentType() == Box.Type.VOD) {
            if (!StringUtils2.isBlank(getLastIdGetLink())) {

                getVideoStream(getLastIdGetLink() + "", null);
            }
        } else if (getmContentType() == Box.Type.FILM) {
            if (mFilmDetail.getFilm() != null && mFilmDetail.getFilmDetail() != null) {
                getFilmStream(mFilmDetail.getFilm().getId() + "", mFilmDetail.getFilmDetail().getId() + "", false);
            }
        }

    }

    public FilmDetail getFilmDetail() {
        return mFilmDetail;
    }

    public void setmFilmDetail(FilmDetail mFilmDetail) {
        this.mFilmDetail = mFilmDetail;
    }

    public String getLastIdGetLink() {
        return lastIdGetLink;
    }

    public String getLimitDevice() {
        return limitDevice;
    }

    public LiveDetail getLiveDetail() {
        return mLiveDetail;
    }

    /**
     * Loads more related films into the episode list. It only starts when an adapter exists, asks
     * for 24 items using the adapter's current count as the offset, and appends them. Both
     * response and error clear isLoading and the spinner; a successful token refresh retries this
     * method.
     */
    public void getMoreContentRelated(final int filmId) {
        if (mPlayerController.getListEpisodesAdapter() != null) {
            ServiceBuilder.getService().getRecommendFilmHome(Tv360Sdk.getmInstance().getCitizenConfig().getIdFIlm(), "24", mPlayerController.getListEpisodesAdapter().getItemCount() + "", "home").enqueue(new BaseCallback<Box>() {
                @Override
                public void onRefreshTokenFail(String message) {
                    super.onRefreshTokenFail(message);
                    super.onRefreshTokenFail(message);
                    StringUtils2.isBlank(message);
                    int defaultValue = Constants2.defaultValue;
                }

                @Override
                public void onRefreshTokenSuccess() {
                    super.onRefreshTokenSuccess();
                    getMoreContentRelated(filmId);
                }

                @Override
                public void onResponse(Box response) {
                    isLoading = false;
                    mPlayerController.setLoadmoreVisible(false);
                    if (response != null && response.getContents() != null && response.getContents().size() > 0) {
                        if (mPlayerController.getListEpisodesAdapter() != null) {
                            mPlayerController.getListEpisodesAdapter().addAll(response.getContents());
                        } else if (getFilmDetail() != null && getFilmDetail().getRelated() != null && getFilmDetail().getRelated().getContentRelated() != null) {
                            getFilmDetail().getRelated().getContentRelated().addAll(response.getContents());
                        }
                    }
                }

                @Override
                public void onError(String code, String message) {
                    isLoading = false;
                    mPlayerController.setLoadmoreVisible(false);
                }
            });
        }
    }

    /**
     * Fetches the next page of parts, tags each item with its page, and appends the items to the
     * adapter or, without one, to the detail's list. Prev/next state is then refreshed.
     */
    public void getMoreParts(String filmId, final int page) {
        ServiceBuilder.getService().getMoreFilmParts(filmId, page).enqueue(new BaseCallback<Box>() {
            @Override
            public void onResponse(Box response) {
                isLoading = false;
                mPlayerController.setLoadmoreVisible(false);
                if (response != null && response.getContents() != null && response.getContents().size() > 0) {
                    for (Content content : response.getContents()) {
                        content.setPageCurrent(page);
                    }
                    if (mPlayerController.getListEpisodesAdapter() != null) {
                        mPlayerController.getListEpisodesAdapter().addAll(response.getContents());
                    } else {
                        getFilmDetail().getParts().getContents().addAll(response.getContents());
                    }
                    updateNextPrevView();
                }
                // The cursor advances even when the page is empty. Example: currentNextPage 2 and
                // a request for page 3 leave the cursor at 3.
                getFilmDetail().getFilm().setCurrentNextPage(getFilmDetail().getFilm().getCurrentNextPage() + 1);
            }

            @Override
            public void onError(String code, String message) {
                isLoading = false;
                mPlayerController.setLoadmoreVisible(false);
            }
        });

    }

    public String getPreId() {
        return preId;
    }

    /**
     * Fetches the previous page and prepends it. The previous cursor moves down one, and a pending
     * move to the previous episode runs once the page has arrived. Example: currentPrevPage 3 and
     * a request for page 2 leave the cursor at 2.
     */
    public void getPrevParts(String filmId, final int page) {
        ServiceBuilder.getService().getMoreFilmParts(filmId, page).enqueue(new BaseCallback<Box>() {
            @Override
            public void onResponse(Box response) {
                isLoading = false;
                mPlayerController.setLoadprevVisible(false);
                if (response != null && response.getContents() != null && response.getContents().size() > 0) {
                    for (Content content : response.getContents()) {
                        content.setPageCurrent((page));

                    }
                    if (mPlayerController.getListEpisodesAdapter() != null) {
                        mPlayerController.getListEpisodesAdapter().addPrev(response.getContents());
                        BottomFragment.getmInstance().updatePrevEpisodesView();
                    } else {
                        // addAll at index 0 keeps the page's own order in front of the existing
                        // parts.
                        getFilmDetail().getParts().getContents().addAll(0, response.getContents());
                    }
                    updateNextPrevView();
                }
                getFilmDetail().getFilm().setCurrentPrevPage(getFilmDetail().getFilm().getCurrentPrevPage() - 1);
                if (mPlayerController != null && mPlayerController.isGoToPreviousEpisode()) {
                    mPlayerController.moveToPrevEpisode();
                }
            }

            @Override
            public void onError(String code, String message) {
                isLoading = false;
                mPlayerController.setLoadprevVisible(false);
            }
        });

    }

    public long getTimeStartWatch() {
        return timeStartWatch;
    }

    /**
     * Setting isTrailer before updatePlayerOnLoadingNewContent makes that call keep the cover URL;
     * the call then clears the flag again. The trailer id is then fetched with isTrailer2 true.
     */
    public void getTrailerFilm() {
        if (getFilmDetail() != null && getFilmDetail().getFilmDetail() != null) {
            isTrailer = true;
            updatePlayerOnLoadingNewContent(false, 0);
            setLastIdGetLink(getFilmDetail().getFilmDetail().getTrailerId() + "");
            getFilmStream(getFilmDetail().getFilmDetail().getTrailerId() + "", getFilmDetail().getFilmDetail().getId() + "", true);
        }
    }

    public Box.Type getmContentType() {
        return mContentType;
    }

    public AlticastPlayerController getmPlayerController() {
        return mPlayerController;
    }

    /**
     * Blocks new content for 500 ms through canGetNewContentExoplayer, then builds the controller
     * or releases its current player. With a non-null url it shows the PlayerView and starts
     * playback; a null url leaves the player released.
     */
    public void initExoPlayer(String url, String defaultUrl) {
        canGetNewContentExoplayer = false;
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                canGetNewContentExoplayer = true;
            }
        }, 500);

        if (mPlayerController == null) {
            initPlayerController();
        } else {
            mPlayerController.releaseExoplayer();
        }
        if (url != null) {
            mPlayerController.setmDefaultUrl(url);

            Uri mUri = Uri.parse(url);
            mPlayerView.setVisibility(View.VISIBLE);

            mPlayerController.setmPlayerView(mPlayerView);
            mPlayerController.initExoPlayer(mUri, defaultUrl);
        }

    }

    /**
     * Closes the current KPI record and starts a new one. A clone gets the last position and
     * duration in seconds, the summed segment bytes and download time (ms to s), the bitrate and
     * the end type, and is queued on Tv360Sdk. Example: segments of 500 and 700 bytes taking 1200
     * and 1800 ms give ddb 1200 and ddt 3.
     */
    public void initKPI() {
        if (playerKPI != null) {
            // khớp kpi cũ
            try {
                PlayerKPI temp = (PlayerKPI) playerKPI.clone();

                temp.setLp(mPlayerController.getmPlayerView().getPlayer().getCurrentPosition() / 1000);
                temp.setMd(mPlayerController.getmPlayerView().getPlayer().getDuration() / 1000);
                long ddb = 0;
                long ddt = 0;
                if (Tv360Sdk.getmInstance().getSegments() != null) {
                    for (int i = 0; i < Tv360Sdk.getmInstance().getSegments().size(); i++) {
                        ddb += Tv360Sdk.getmInstance().getSegments().get(i).getSize();
                        ddt += Tv360Sdk.getmInstance().getSegments().get(i).getDlTime();
                    }
                }
                Tv360Sdk.getmInstance().getSegments().clear();
                temp.setAdd(new JsonObject());
                temp.setBn(mPlayerController.getBitrate());
                temp.setDdt(ddt / 1000);
                temp.setDdb(ddb);
                temp.setEtp(Tv360Sdk.getmInstance().getEndType());
                Tv360Sdk.getmInstance().addPlayerKPI(temp);
            } catch (Exception e) {

            }
            // A new record is created even if queuing the old one threw.
            playerKPI = null;
            playerKPI = new PlayerKPI();
        } else {
            playerKPI = new PlayerKPI();
        }
        playerKPI.setDif();
    }

    /**
     * Builds the controller over the bound views and registers this fragment for state changes.
     * Dragging stays off in fullscreen and on otherwise. Of the state callbacks, only onError has
     * a body.
     */
    public void initPlayerController() {
        mPlayerController = new AlticastPlayerController((AppCompatActivity) getActivity(), mPlayerRootView, mVideoFrame, btnPlayPauseMini, mPlayerView, mAutoNextView);
        mPlayerController.setPlayerStateChangeListener(this);
        if (DraggablePanelSdk.getInstance() != null) {
            if (DraggablePanelSdk.getInstance().getIsVideoFullScreen()) {
                DraggablePanelSdk.getInstance().setEnableDraggable(false);
            } else {
                DraggablePanelSdk.getInstance().setEnableDraggable(true);
            }

            DraggablePanelSdk.getInstance().setDraggableListenr(this);
        }
        mPlayerController.setStateListener(new AlticastPlayerController.StateListener() {
            @Override
            public void onCheckFingerPrint() {

            }

            @Override
            public void onUpdateCountFp(int count) {

            }

            @Override
            public void onErrorShowCover() {

            }

            @Override
            public void onErrorHideCover() {

            }

            @Override
            public void onResume() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onPlayPauseButtonClick() {

            }

            @Override
            public void end() {

            }

            @Override
            public void onBuffering() {

            }

            @Override
            public void onTouchPlayer() {

            }

            @Override
            public void updateTimeInit() {

            }

            // Reports a playback error with buffer depth, bitrate, bandwidth, resolution, up to
            // five recent segments and the user agent. With canRetry true and a backup URL,
            // playback switches to that URL once and records end type "switch". Otherwise it
            // records "error" and clears the stream, which stops the log loops.
            @Override
            public void onError(int code, String error) {
                PlayerDetail playerDetail = new PlayerDetail();
                JsonObject ed = new JsonObject();

                long timeScale = Tv360Sdk.getmInstance().getTimescale();
                if (mPlayerView != null && mPlayerView.getPlayer() != null) {
                    // Buffer depth is buffered minus current position in ms, divided by the
                    // timescale, or by 4000 when that is not positive. Example: 12000 and 4000
                    // with no timescale give 2 segments and 8 seconds.
                    ed.addProperty("numSegmentBuffer", (mPlayerView.getPlayer().getBufferedPosition() - mPlayerView.getPlayer().getCurrentPosition()) / (timeScale > 0 ? timeScale : 4000));
                    ed.addProperty("secSegmentBuffer", (mPlayerView.getPlayer().getBufferedPosition() - mPlayerView.getPlayer().getCurrentPosition()) / (1000));
                }
                ed.addProperty("currBitrate", mPlayerController.getBitrate());
                ed.addProperty("currBandwidth", mPlayerController.getNetworkBandwidth());
                String currResolution = Tv360Sdk.getmInstance().getCurrResolution();
                if (currResolution != null) {
                    ed.addProperty("currResolution", currResolution);
                }
                // Tối đa 5 segment gần nhất
                ed.add("latestSegments", new Gson().toJsonTree(Arrays.copyOfRange(Tv360Sdk.getmInstance().getSegments().toArray(), Math.max(Tv360Sdk.getmInstance().getSegments().size() - 5, 0), Tv360Sdk.getmInstance().getSegments().size())));
                ed.addProperty("playerEvent", "onError");
                ed.addProperty("playerInfo", Util.getUserAgent(getContext(), "TV360"));
                ed.addProperty("playerMessage", error);


                playerDetail.setMu(dataStream == null ? null : dataStream.getUrlStreaming());
                playerDetail.setMu(getLastIdGetLink());
                playerDetail.setVi(dataStream == null ? null : dataStream.getViewId());
                playerDetail.setMt(playerKPI == null ? null : playerKPI.getMt());
                playerDetail.setEk("error");
                // dataStream must be non-null here; the backup URL must be non-empty to be tried.
                if (canRetry && dataStream.getUrlStreaming2() != null && !dataStream.getUrlStreaming2().isEmpty()) {
                    Tv360Sdk.getmInstance().setEndType("switch");
                    getDataStream().setUrlStreaming(getDataStream().getUrlStreaming2());
                    // initExoPlayer releases the failed player before starting the backup URL.
                    initExoPlayer(getDataStream().getUrlStreaming(), null);
                    canRetry = false;
                    ed.addProperty("isStopped", false);
                } else {
                    Tv360Sdk.getmInstance().setEndType("error");
                    setDataStream(null);
                    ed.addProperty("isStopped", true);
                }

                playerDetail.setEd(ed);

                Tv360Sdk.getmInstance().addPlayerDetail(playerDetail, true);
            }


            @Override
            public void onPrepared() {

            }

            @Override
            public void onProgress(int totalBuffered) {

            }
        });
    }

    public boolean isCanGetNewContent() {
        return canGetNewContentExoplayer;
    }

    /**
     * False for 500 ms after each initExoPlayer; updatePlayer(false) and resetCanGetNewContent set
     * it back early.
     */
    private boolean canGetNewContentExoplayer = true;

    public boolean isCanRetry() {
        return canRetry;
    }

    public boolean isContentNotFound() {
        return isContentNotFound;
    }

    /**
     * Stores col on Tv360Sdk when given, then loads the film detail into doLoadToView(FilmDetail).
     * A 404 shows not-found and other errors only show a toast.
     */
    public void loadFilmDetail(String parentId, String contentId, String col) {
        final RequestAPI requestAPI = new RequestAPI();
        requestAPI.setRt(System.currentTimeMillis());

        if (col != null) {
            Tv360Sdk.getmInstance().setColId(col);
        }
        ServiceBuilder.getService().getFilmDetail(contentId, parentId, null, null, null, null, null, null, null, null, null).enqueue(new BaseCallback<FilmDetail>() {
            @Override
            public void onResponse(FilmDetail box) {
                doLoadToView(box);
            }

            @Override
            public void onError(String code, String message) {
                if (code.equals("404")) {
                    onContentNotFound("Nội dung không tồn tại");
                } else {
                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onRequest(String url, String hc, String rc, String ms, boolean irt) {
                super.onRequest(url, hc, rc, ms, irt);
                if (Tv360Sdk.getmInstance() != null) {
                    requestAPI.setRst(System.currentTimeMillis());
                    requestAPI.setRu(url);
                    requestAPI.setHc(hc);
                    requestAPI.setRc(rc);
                    requestAPI.setMs(ms);
                    requestAPI.setIrt(irt);
                    Tv360Sdk.getmInstance().addRequestAPI(requestAPI);
                }
            }
        });
    }

    /**
     * Turns off auto-next on the shared instance before requesting. The response goes to
     * doLoadToView(LiveDetail), which drops it if lastIdGetLink has moved on.
     */
    public void loadLiveDetail(final String contentId, String type, String gaId, String gaName, String pageId, final Content selectedEpisode) {
        // kpi

        final RequestAPI requestAPI = new RequestAPI();
        requestAPI.setRt(System.currentTimeMillis());
        if (Tv360Fragment.getInstance() != null) {
            Tv360Fragment.getInstance().setAllowAutoNextRun(false);
        }

        ServiceBuilder.getService().getLiveDetail(contentId, type, gaId, gaName, pageId, null, null, null, null, null, null, null).enqueue(new BaseCallback<LiveDetail>() {
            @Override
            public void onError(String code, String message) {
                if (code.equals("404")) {
                    onContentNotFound("Nội dung không tồn tại");
                } else {
                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponse(LiveDetail box) {
                doLoadToView(box);
            }

            @Override
            public void onRequest(String url, String hc, String rc, String ms, boolean irt) {
                super.onRequest(url, hc, rc, ms, irt);
                if (Tv360Sdk.getmInstance() != null) {
                    requestAPI.setRst(System.currentTimeMillis());
                    requestAPI.setRu(url);
                    requestAPI.setHc(hc);
                    requestAPI.setRc(rc);
                    requestAPI.setMs(ms);
                    requestAPI.setIrt(irt);
                    Tv360Sdk.getmInstance().addRequestAPI(requestAPI);
                }
            }
        });
    }

    /**
     * Non-404 errors pass null to doLoadToView, which shows the cover. The request record is
     * created inside onRequest, so its rt and rst are nearly equal.
     */
    public void loadVideoDetail(int id, String gaId, String gaName) {
        ServiceBuilder.getService().getVideoDetail(id, gaId, gaName, null, null, null, null, null, null, null, null, null).enqueue(new BaseCallback<VideoDetail>() {
            @Override
            public void onError(String code, String message) {
                if (code.equals("404")) {
                    onContentNotFound("Nội dung không tồn tại");
                } else {
                    doLoadToView((VideoDetail) null);
                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponse(VideoDetail videoDetail) {
                doLoadToView(videoDetail);
            }

            @Override
            public void onRequest(String url, String hc, String rc, String ms, boolean irt) {
                super.onRequest(url, hc, rc, ms, irt);
                if (Tv360Sdk.getmInstance() != null) {
                    RequestAPI rq = new RequestAPI();
                    rq.setRt(System.currentTimeMillis());
                    rq.setRst(System.currentTimeMillis());
                    rq.setRu(url);
                    rq.setHc(hc);
                    rq.setRc(rc);
                    rq.setMs(ms);
                    rq.setIrt(irt);
                    Tv360Sdk.getmInstance().addRequestAPI(rq);
                }
            }
        });
    }

    /**
     * Shows the cover, hides loading and toasts the message.
     */
    public void onApiError(String message) {
        updatePlayer(false);
        mPlayerController.showLoading(false);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Brightness is reset before the panel removes its fragments; failures are swallowed.
     */
    @Override
    public void onClosedToLeft() {
        try {
            mPlayerController.resetBrightness();
            DraggablePanelSdk.getInstance().removeAllFragment();
        } catch (Exception e) {

        }
    }

    @Override
    public void onClosedToRight() {
        try {
            mPlayerController.resetBrightness();
            DraggablePanelSdk.getInstance().removeAllFragment();
        } catch (Exception e) {

        }
    }

    @Override
    public BottomPresenter onCreatePresenter() {
        return null;
    }

    /**
     * Shows the message and its close button, hides loading, the play cover and the reload button,
     * and releases the player. Dragging is re-enabled when not in landscape.
     */
    public void onContentNotFound(String message) {
        if (DraggablePanelSdk.getInstance() != null && !mPlayerController.ismIsLandscape())
            DraggablePanelSdk.getInstance().setEnableDraggable(true);
        tvContentNotFound.setVisibility(View.VISIBLE);
        tvContentNotFound.setText(message);
        mPlayerController.setLoadingCoverVisibility(View.GONE);
        imgContentNotFound.setVisibility(View.VISIBLE);
        isContentNotFound = true;
        ivPlayCover.setVisibility(View.GONE);
        ivReloadContentNotFound.setVisibility(View.GONE);
        releasePlayer();
    }

    /**
     * Sends the final log while the player still exists, then releases it and cancels all three
     * handler loops before the view goes away.
     */
    @Override
    public void onDestroyView() {
        // Khớp KPI
        sendFinalLog();
        // Khớp KPI

        if (mPlayerController != null) {
            mPlayerController.releaseExoplayer();
        }

        if (handler != null) {
            if (runnable != null) {
                handler.removeCallbacks(runnable);
                runnable = null;
            }
            handler = null;
        }

        if (handler2 != null) {
            if (runnable2 != null) {
                handler2.removeCallbacks(runnable2);
                runnable2 = null;
            }
            handler2 = null;
        }

        if (handlerTimePlaying != null) {
            if (runnableTimePlaying != null) {
                handlerTimePlaying.removeCallbacks(runnableTimePlaying);
                runnableTimePlaying = null;
            }
            handlerTimePlaying = null;
        }

        super.onDestroyView();
    }

    /**
     * If the list is already visible it is hidden, then rebuilt and shown again. Series use their
     * parts and other films their related list. An empty list leaves it hidden, and the adapter
     * then gets this fragment as click listener.
     */
    @Override
    public void onEpisodeIconClick() {
        if (mPlayerController.isLayoutEpisodesVisible()) {
            mPlayerController.setLayoutEpisodesVisible(false);
        }
        FilmDetail filmDetail = getFilmDetail();
        if (filmDetail == null) return;

        if (filmDetail.getFilmDetail() != null && filmDetail.getFilmDetail().getAttribute() == 0) {
            if (filmDetail.getParts() == null || filmDetail.getParts().getContents() == null || filmDetail.getParts().getContents().size() <= 0)
                return;
            mPlayerController.initEpisodesAdapter(filmDetail.getParts().getContents(), Box.Type.FILM);
        } else {
            if (filmDetail.getRelated() == null || filmDetail.getRelated().getContentRelated() == null || filmDetail.getRelated().getContentRelated().size() <= 0)
                return;
            mPlayerController.initEpisodesAdapter(filmDetail.getRelated().getContentRelated(), Box.Type.FILM);
        }

        mPlayerController.setLayoutEpisodesVisible(true);
        mPlayerController.getListEpisodesAdapter().setListEpisodesClickListener(Tv360Fragment.this);
    }

    /**
     * Resets the player, then fills preId and vtPage defaults into the episode. An episode with a
     * parent id streams as a part of the current film; otherwise the episode's full detail is
     * loaded. The index is recorded either way.
     */
    @Override
    public void onEpisodesClick(Content episode, int index) {

        mPlayerController.setLayoutEpisodesVisible(false);
        updatePlayerOnLoadingNewContent(episode.getIsDrm() == 1, episode.getLimitDevice());

        if (episode.getPreId() == null) {
            episode.setPreId(getPreId());
        }
        if (episode.getVtPage() == null) {
            episode.setVtPage("detail");
        }

        if (episode.getmParentId() != null && getFilmDetail() != null && getFilmDetail().getFilmDetail() != null && BottomFragment.getmInstance() != null) {
            setLastIdGetLink(episode.getId() + "");
            getFilmStream(episode.getId() + "", getFilmDetail().getFilmDetail().getId() + "", false);
            BottomFragment.getmInstance().setPartSelected(episode);
        } else if (getInstance() != null) {
            loadFilmDetail(null, episode.getId() + "", Tv360Sdk.getmInstance().getColId());
        }
        setCurrentEpisode(index);


    }

    /**
     * Runs the host's maximize callback, restores the play cover unless the not-found message is
     * showing, and sets the same 16:9 ratio as exitFullScreen.
     */
    @Override
    public void onMaximized() {
        try {
            Tv360Sdk.getmInstance().getHandleMaximize().call();
            Tv360Sdk.getmInstance().changeDragViewPosition();
        } catch (Exception e) {

        }
        if (ivPlayCover != null) {
            if (tvContentNotFound != null) {
                if (tvContentNotFound.getVisibility() != View.VISIBLE) {
                    ivPlayCover.setVisibility(View.VISIBLE);
                }
            } else {
                ivPlayCover.setVisibility(View.VISIBLE);
            }
        }
        Point point = DisplayUtils.getRealScreenSize(getActivity());
        if (point == null) {
            return;
        }
        int width = Math.min(point.x, point.y);
        int currentVideoHeight = calculatePlayerHeight();
        if (mPlayerController != null) {
            mPlayerController.setAspectRatio(width * 1.0f / currentVideoHeight);
            mPlayerController.onMaxiPlayer();
        }
    }

    /**
     * Skipped when detached; hides the play cover and switches the controller to mini mode.
     */
    @Override
    public void onMinimized() {
        if (getContext() == null) {
            return;
        }
        try {
            Tv360Sdk.getmInstance().getHandleMinimize().call();
            Tv360Sdk.getmInstance().changeDragViewPosition();
        } catch (Exception e) {

        }
        ivPlayCover.setVisibility(View.GONE);
        mPlayerController.onMiniPlayer();
    }

    /**
     * Resets the player for the chosen part, streams it under the current film's detail id, and
     * updates BottomFragment and the seek preview. getFilmDetail().getFilmDetail() must be
     * non-null.
     */
    @Override
    public void onPartSelected(Content item, int position) {
        updatePlayerOnLoadingNewContent(item.getIsDrm() == 1, item.getLimitDevice());
        setLastIdGetLink(item.getId() + "");
        getFilmStream(item.getId() + "", getFilmDetail().getFilmDetail().getId() + "", false);
        BottomFragment.getmInstance().setPartSelected(item);
        updatePreview(item);
    }

    @Override
    public void onPause() {
        // Turning canSendLog off stops the log loops from sending while they keep rescheduling;
        // onResume turns it back on.
        canSendLog = false;
        super.onPause();
        if (mPlayerController != null) {
            mPlayerController.onPause();
        }
    }

    /**
     * Starts playback from the held stream with the position reset to 0 and any trial countdown
     * cancelled. Without a stream it shows loading and re-requests the link for the current
     * content type. With access it computes a resume position and URL; without access it plays
     * trial streams or runs the not-supported flow.
     */
    public void onPlayerCoverClick() {
        mPlayerController.setmPosition(0);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (dataStream == null) {
            mPlayerController.showLoading(true);
            mCoverNotLoginRl.setVisibility(View.GONE);
            mCoverReloadRl.setVisibility(View.GONE);
            if (mFilmDetail != null && mContentType == Box.Type.FILM) {
                getFilmStream(mFilmDetail.getFilm().getId() + "", mFilmDetail.getFilmDetail().getId() + "", false);
            } else if (mVideoDetail != null && mContentType == Box.Type.VOD) {
                getVideoStream(mVideoDetail.getVideoDetail().getId() + "", null);
            } else if (mLiveDetail != null && mContentType == Box.Type.LIVE) {
                getLiveStream(mLiveDetail.getDetail().getId() + "", "live", null, null,null, null,null,true, null);
            }
            return;
        }

        String dataStreamUrl;
        if (dataStream.isAccess()) {
            if (getmContentType() == Box.Type.FILM && mFilmDetail != null) {
                if (mContentType == Box.Type.FILM) {
                    if (mFilmDetail.getProgram() != null && mFilmDetail.getProgram().getStatus() == 1) {
                        // Resume applies when the position is before the end. Example: duration
                        // 3600 and position 1200 resume at 1200; position 3600 starts at 0.
                        if ((mFilmDetail.getFilm().getDuration() - mFilmDetail.getProgram().getPosition()) > 0)
                            mPlayerController.setmPosition(mFilmDetail.getProgram().getPosition());
                        else mPlayerController.setmPosition(0);
                    } else if (mFilmDetail != null && mFilmDetail.getBanner() != null && mFilmDetail.getBanner().getStatus() == 1) {
                        if ((mFilmDetail.getFilm().getDuration() - mFilmDetail.getBanner().getPosition()) > 0)
                            mPlayerController.setmPosition(mFilmDetail.getBanner().getPosition());
                        else mPlayerController.setmPosition(0);
                    }
                } else if (getmContentType() == Box.Type.VOD) {
                    if (mVideoDetail != null) {
                        if (mVideoDetail.getVodDetail() != null && mVideoDetail.getVodDetail().size() > 0 && mVideoDetail.getVodDetail().get(0).getProgram() != null && mVideoDetail.getVodDetail().get(0).getProgram().getStatus() == 1) {
                            if ((mVideoDetail.getVodDetail().get(0).getDetail().getDuration() - mVideoDetail.getVodDetail().get(0).getProgram().getPosition()) > 0)
                                mPlayerController.setmPosition(mVideoDetail.getVodDetail().get(0).getProgram().getPosition());
                            else mPlayerController.setmPosition(0);
                        } else if (mVideoDetail.getVodDetail() != null && mVideoDetail.getVodDetail().size() > 0 && mVideoDetail.getVodDetail().get(0).getBanner() != null && mVideoDetail.getVodDetail().get(0).getBanner().getStatus() == 1) {
                            if ((mVideoDetail.getVodDetail().get(0).getDetail().getDuration() - mVideoDetail.getVodDetail().get(0).getBanner().getPosition()) > 0)
                                mPlayerController.setmPosition(mVideoDetail.getVodDetail().get(0).getBanner().getPosition());
                            else mPlayerController.setmPosition(0);
                        }
                    }
                }
            }
            try {
                // Replay adds the shift as a query parameter: "&timeshift=N" if the URL already
                // has a query, otherwise "?timeshift=N".
                if (dataStream.isReplay()) {
                    if (dataStream.getUrlStreaming().contains("?")) {
                        dataStreamUrl = dataStream.getUrlStreaming() + "&timeshift" + "=" + dataStream.getTimeToShift();
                    } else {
                        dataStreamUrl = dataStream.getUrlStreaming() + "?timeshift" + "=" + dataStream.getTimeToShift();
                    }
                } else {
                    // Forward and back buttons are shown unless a live program is loaded.
                    if (mLiveDetail == null || mLiveDetail.getProgram() == null) {
                        mPlayerController.setForwardVisible(View.VISIBLE);
                        mPlayerController.setBackVisible(View.VISIBLE);
                    }
                    dataStreamUrl = dataStream.getUrlStreaming();
                }
            } catch (Exception e) {
                return;
            }
        } else {
            updatePlayer(false);
            // A no-access stream with trial time and a URL plays in playing mode; the countdown in
            // onPlayerStateChanged ends it.
            if (dataStream != null && dataStream.getTrialTime() > 0 && !StringUtils2.isBlank(dataStream.getUrlStreaming())) {
                updatePlayer(true);
                // khop kpi
                try {
                    dataStreamUrl = dataStream.getUrlStreaming();
                } catch (Exception e) {
                    return;
                }
            } else {
                // When the panel is minimized nothing is shown and the method simply returns.
                if (DraggablePanelSdk.getInstance() != null && DraggablePanelSdk.getInstance().isMaximized()) {
                    if (DraggablePanelSdk.getInstance().getIsVideoFullScreen()) {
                        mPlayerController.getMediaController().forceToggleFullScreen();
                        // The 300 ms delay lets the fullscreen toggle finish before the message
                        // and popup appear.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onContentNotFound("Nội dung không hỗ trợ xem trên nền tảng này.");
                                checkToShowPopup();
                            }
                        }, 300);
                    } else {
                        onContentNotFound("Nội dung không hỗ trợ xem trên nền tảng này.");
                        checkToShowPopup();
                    }

                }
                return;
            }
        }

        try {
            initExoPlayer(dataStreamUrl, null);

        } catch (Exception e) {

        }
    }

    /**
     * Debounced to one accepted click per 400 ms. It hides controls and re-arms the backup URL
     * retry. For films and live with inviteType 0 and no access, it re-requests the link instead
     * of using the held stream.
     */
    public void onPlayerCoverClicked() {
        if (!canClickOnCover) {
            return;
        }

        if (mPlayerController.getMediaController().isShowing()) {
            mPlayerController.hideControls();
        }
        canRetry = true;
        Handler mHClickCover = new Handler();
        mHClickCover.postDelayed(new Runnable() {
            @Override
            public void run() {
                canClickOnCover = true;
                mHClickCover.removeCallbacks(this);
            }
        }, 400);
        canClickOnCover = false;

        if (getmContentType() == Box.Type.FILM) {
            if (dataStream != null && dataStream.getInviteType() == 0 && !dataStream.isAccess() && mFilmDetail != null) {
                mPlayerController.showLoading(true);
                mCoverNotLoginRl.setVisibility(View.GONE);
                mCoverReloadRl.setVisibility(View.GONE);
                getFilmStream(mFilmDetail.getFilm().getId() + "", mFilmDetail.getFilmDetail().getId() + "", false);
                return;
            }
        } else if (getmContentType() == Box.Type.LIVE) {
            if (dataStream != null && dataStream.getInviteType() == 0 && !dataStream.isAccess() && mLiveDetail != null) {
                mPlayerController.showLoading(true);
                mCoverNotLoginRl.setVisibility(View.GONE);
                mCoverReloadRl.setVisibility(View.GONE);
                getLiveStream(mLiveDetail.getDetail().getId() + "", "live", null, null,null, null,null,true, null);
                return;
            }
        }


        onPlayerCoverClick();
    }

    /**
     * Seekbar changes use a 0–1000 scale and are ignored within 300 ms of the last one. A position
     * of 0 disables back quick-seek; 1000 returns to the live edge by re-requesting. Other
     * positions set a replay shift and restart playback. A user action is logged either way.
     */
    @Override
    public void onPlayerSeekChange(int lastSeekProgress2) {

        if (lastTimeSeek > 0 && System.currentTimeMillis() - lastTimeSeek < 300) {
            return;
        }
        lastTimeSeek = System.currentTimeMillis();

        if (getmContentType() == Box.Type.LIVE) {
            lastSeekProgress = lastSeekProgress2;
        }
        // cho phép gọi api
        if (lastSeekProgress2 == 0) {
            mPlayerController.setBackQuickSeekEnabled(false);
        } else {
            mPlayerController.setBackQuickSeekEnabled(true);
        }
        if (lastSeekProgress2 == 1000) {
            // nút tua tiếp hết
            getDetailStream(true);
            return;
        }
        try {

            DataStream temp = getDataStream();
            if (temp != null) {
                if (getmContentType() == Box.Type.LIVE) {
                    lastSeekProgress = lastSeekProgress2;
                }
                temp.setReplay(true);
                // Example: position 750 and maxTimeShift 7200 give 250*7200/1000 = 1800, raised to
                // the stream's timeShift if that is larger. The int product must stay below
                // Integer.MAX_VALUE.
                int timeToShift = (1000 - lastSeekProgress2) * temp.getMaxTimeShift() / 1000;
                if (timeToShift < temp.getTimeShift()) {
                    timeToShift = temp.getTimeShift();
                }
                temp.setTimeToShift(timeToShift);
                onPlayerCoverClicked();
            }
            if (Tv360Sdk.getmInstance() != null) {
                UserAction u = new UserAction();
                u.setAi("9009");
                u.setAt("page_action");
                u.setPt("player");
                JsonObject ap = new JsonObject();
                ap.addProperty("possition_percentile", lastSeekProgress2);
                ap.addProperty("content_type", getmContentType().name());
                ap.addProperty("content_id", getLastIdGetLink());
                u.setAp(ap);
                Tv360Sdk.getmInstance().addUserAction(u);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Drives timing and logging from player state. The first READY-and-playing state stamps
     * timeStartWatch; the first pause with a zero counter sets the counter from timeStart. IDLE
     * stops the logs. Non-trailer streams get the trial countdown and, on the first
     * READY-and-playing state, the log loops; trailer and null streams stop logging.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (mPlayerView.getPlayer() == null) {
            return;
        }
        if (playbackState == Player.STATE_READY && !playWhenReady) {
            mPlayerController.getMediaController().setProgress();
        }
        if (playWhenReady && playbackState == Player.STATE_READY) {
            if (timeStartWatch == 0) {
                setTimeStartWatch(System.currentTimeMillis());
            }
        }
        // Example: a pause 40 s after timeStart with the counter at 0 sets totalTimePlaying to 40,
        // which lets the per-second counter start advancing.
        if (playbackState == Player.STATE_READY && (!playWhenReady) && totalTimePlaying == 0) {
            if (timeStart > 0) {
                totalTimePlaying = (int) ((System.currentTimeMillis() - timeStart) / 1000);
            }
        }

        mPlayerController.invalidate();
        if (playbackState == Player.STATE_IDLE) {
            stopSendLog();
        }

        if (dataStream != null && !dataStream.isTrailer()) {
            if (dataStream != null && !dataStream.isAccess() && dataStream.getTrialTime() > 0) {
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    if (countDownTimer == null) {
                        // The trial time is in seconds; the timer runs trialTime*1000 ms with a 1
                        // s tick.
                        countDownTimer = new CountDownTimer(dataStream.getTrialTime() * 1000L, 1000) {
                            @Override
                            public void onTick(long l) {
                                timerIsRunning = true;
                            }

                            @Override
                            public void onFinish() {
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                    countDownTimer = null;
                                    timerIsRunning = false;
                                }
                                stopSendLog();
                                mCoverNotLoginRl.setVisibility(View.GONE);
                                mCoverReloadRl.setVisibility(View.GONE);
                                mPlayerController.releaseExoplayer();
                                mPlayerController.setLoadingCoverVisibility(View.GONE);
                                mCoverUrl = mFilmDetail.getFilmDetail().getCoverImage();
                                updatePlayer(false);
                                if (DraggablePanelSdk.getInstance() != null && DraggablePanelSdk.getInstance().isMaximized()) {
                                    if (mPlayerController.ismIsLandscape()) {
                                        mPlayerController.getMediaController().forceToggleFullScreen();
                                        Handler handle = new Handler();
                                        handle.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                onContentNotFound("Nội dung không hỗ trợ xem trên nền tảng này.");
                                                checkToShowPopup();
                                            }
                                        }, 1000);

                                    } else {
                                        onContentNotFound("Nội dung không hỗ trợ xem trên nền tảng này.");
                                        checkToShowPopup();

                                    }
                                }

                            }
                        }.start();
                    }
                } else {
                    // Leaving READY-and-playing during a running trial leaves fullscreen if needed
                    // and calls onFinish directly, which ends the trial at once.
                    if (countDownTimer != null && timerIsRunning) {
                        if (DraggablePanelSdk.getInstance() != null && DraggablePanelSdk.getInstance().getIsVideoFullScreen()) {
                            mPlayerController.getMediaController().forceToggleFullScreen();
                        }
                        countDownTimer.onFinish();
                    }
                }
            }
            // A null handler means no periodic log loop exists yet, so the loops are set up once
            // per stream.
            if (handler == null && playbackState == Player.STATE_READY && playWhenReady) {
                if (Tv360Sdk.getmInstance().isNeedRotaionLandScape()) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Tv360Sdk.getmInstance().setNeedRotationLandscape(false);
                        }
                    }, 1000);
                }

                canSendFinalLog = true;
                timeStart = System.currentTimeMillis();
                AppSettings appSettings = AppSettingsLoader.loadAppSettings(getContext());
                // The periodic interval comes from the stream's timeSendKpi, or else from settings
                // (the live key for LIVE, the VOD key for others), with 60 on a parse error.
                // Without either source the previous value stays.
                if (dataStream != null && dataStream.getTimeSendKpi() > 0) {
                    timeSendLog = dataStream.getTimeSendKpi();
                } else if (appSettings != null && appSettings.getSetting() != null) {
                    try {
                        timeSendLog = Integer.parseInt(getmContentType() == Box.Type.LIVE ? appSettings.getSetting().getTimeKpi() : appSettings.getSetting().getTimeKpiVod());
                    } catch (Exception e) {
                        timeSendLog = 60;
                    }
                }

                // The first-log delay comes from settings, with 30 on a parse error; otherwise the
                // previous value stays.
                if (appSettings != null && appSettings.getSetting() != null && appSettings.getSetting().getTimeSendFirstLog() != null) {
                    try {
                        timeSendFirstLog = Integer.parseInt(appSettings.getSetting().getTimeSendFirstLog());
                    } catch (Exception e) {
                        timeSendFirstLog = 30;
                    }
                }

                // The first log is scheduled only when it comes before the first periodic log.
                // Example: first 30 and periodic 60 give logs at 30, 60, 120 seconds.
                if (handler2 == null && timeSendFirstLog < timeSendLog) {
                    handler2 = new Handler();
                    runnable2 = new Runnable() {
                        @Override
                        public void run() {
                            if (dataStream == null) {
                                if (handler2 != null) {
                                    if (runnable2 != null) {
                                        handler2.removeCallbacks(runnable2);
                                        runnable2 = null;
                                    }
                                    handler2 = null;
                                }
                                return;
                            }
                            // Sends only while READY and not paused by onPause. Kind codes are "2"
                            // for film, "1" for VOD and "3" otherwise. The percent is
                            // position*100/duration, so 1800000 of 3600000 ms gives 50.
                            if (mPlayerController.getmPlayerView().getPlayer() != null && mPlayerController.getmPlayerView().getPlayer().getPlaybackState() == Player.STATE_READY && canSendLog) {
                                if (getmContentType() == Box.Type.FILM) {
                                    sendWatchLog(new WatchLogRequestBody(DisplayUtils.getClientInfo(), getLastIdGetLink(), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getDuration() / 1000), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition() / 1000), "2", (getFilmDetail() != null && getFilmDetail().getFilmDetail() != null ? (getFilmDetail().getFilmDetail().getItemId() == 0 ? getFilmDetail().getFilmDetail().getId() : getFilmDetail().getFilmDetail().getItemId()) + "" : null), getWatchDuration(), dataStream.getViewId(), "" + ((int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition()) * 100L) / mPlayerController.getmPlayerView().getPlayer().getDuration(), null, 0, 0));
                                } else if (getmContentType() == Box.Type.VOD) {
                                    sendWatchLog(new WatchLogRequestBody(DisplayUtils.getClientInfo(), getLastIdGetLink(), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getDuration() / 1000), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition() / 1000), "1", (mVideoDetail != null && mVideoDetail.getVideoDetail() != null ? (mVideoDetail.getVideoDetail().getItemId() == 0 ? mVideoDetail.getVideoDetail().getId() : mVideoDetail.getVideoDetail().getItemId()) + "" : null), getWatchDuration(), dataStream.getViewId(), "" + ((int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition()) * 100L) / mPlayerController.getmPlayerView().getPlayer().getDuration(), null, 0, 0));
                                } else {
                                    sendWatchLog(new WatchLogRequestBody(DisplayUtils.getClientInfo(), getLastIdGetLink(), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getDuration() / 1000), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition() / 1000), "3", null, getWatchDuration(), dataStream.getViewId(), "" + ((int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition()) * 100L) / mPlayerController.getmPlayerView().getPlayer().getDuration(), null, 0, 0));
                                }
                            }
                        }
                    };
                    handler2.postDelayed(runnable2, timeSendFirstLog * 1000L);
                }
                // The periodic interval is never below 10 seconds.
                if (timeSendLog < 10) {
                    timeSendLog = 10;
                }
                // Cancels an earlier counter loop so only one adds to totalTimePlaying.
                if (handlerTimePlaying != null && runnableTimePlaying != null) {
                    handlerTimePlaying.removeCallbacks(runnableTimePlaying);
                }
                handlerTimePlaying = new Handler();
                runnableTimePlaying = new Runnable() {
                    @Override
                    public void run() {
                        if (dataStream == null) {
                            if (handlerTimePlaying != null) {
                                if (runnableTimePlaying != null) {
                                    handlerTimePlaying.removeCallbacks(runnableTimePlaying);
                                    runnableTimePlaying = null;
                                }
                                handlerTimePlaying = null;
                            }
                            return;
                        }
                        if (dataStream.isTrailer()) {
                            return;
                        }


                        // The counter only advances once non-zero: the first pause or the first
                        // periodic log seeds it, then it adds one per second of actual playback.
                        if (totalTimePlaying != 0 && mPlayerController.getmPlayerView().getPlayer() != null && mPlayerController.getmPlayerView().getPlayer().getPlaybackState() == Player.STATE_READY && mPlayerController.getmPlayerView().getPlayer().getPlayWhenReady() == true) {
                            lastTimeChangeWatchDuration = System.currentTimeMillis();
                            totalTimePlaying++;
                        }
                            handlerTimePlaying.postDelayed(runnableTimePlaying, stickTimePlaying);
                    }
                };
                handlerTimePlaying.postDelayed(runnableTimePlaying, stickTimePlaying);

                handler = new Handler();
                runnable = new Runnable() {

                    @Override
                    public void run() {
                        if (dataStream == null) {
                            if (handler != null) {
                                if (runnable != null) {
                                    handler.removeCallbacks(runnable);
                                    runnable = null;
                                }
                                handler = null;
                            }
                            return;
                        }
                        if (dataStream.isTrailer()) {
                            return;
                        }

                        if ((mPlayerController.getmPlayerView().getPlayer() != null && mPlayerController.getmPlayerView().getPlayer().getPlaybackState() == Player.STATE_READY) || (mPlayerController.getmPlayerView().getPlayer() != null && mPlayerController.getmPlayerView().getPlayer().getPlaybackState() == Player.STATE_ENDED)) {

                            // The first periodic log seeds the counter with the interval. Example:
                            // interval 60 sets it to 60, then +1 each playing second.
                            if (mPlayerController.getmPlayerView().getPlayer().getPlayWhenReady() && totalTimePlaying == 0) {
                                totalTimePlaying += timeSendLog;
                            }
                            if (canSendLog) {
                                if (getmContentType() == Box.Type.FILM) {
                                    sendWatchLog(new WatchLogRequestBody(DisplayUtils.getClientInfo(), getLastIdGetLink(), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getDuration() / 1000), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition() / 1000), "2", (getFilmDetail() != null && getFilmDetail().getFilmDetail() != null ? (getFilmDetail().getFilmDetail().getItemId() == 0 ? getFilmDetail().getFilmDetail().getId() : getFilmDetail().getFilmDetail().getItemId()) + "" : null), getWatchDuration(), dataStream.getViewId(), "" + ((int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition()) * 100L) / mPlayerController.getmPlayerView().getPlayer().getDuration(), null, 0, 0));
                                } else if (getmContentType() == Box.Type.VOD) {
                                    sendWatchLog(new WatchLogRequestBody(DisplayUtils.getClientInfo(), getLastIdGetLink(), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getDuration() / 1000), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition() / 1000), "1", (mVideoDetail != null && mVideoDetail.getVideoDetail() != null ? (mVideoDetail.getVideoDetail().getItemId() == 0 ? mVideoDetail.getVideoDetail().getId() : mVideoDetail.getVideoDetail().getItemId()) + "" : null), getWatchDuration(), dataStream.getViewId(), "" + ((int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition()) * 100L) / mPlayerController.getmPlayerView().getPlayer().getDuration(), null, 0, 0));
                                } else {
                                    sendWatchLog(new WatchLogRequestBody(DisplayUtils.getClientInfo(), getLastIdGetLink(), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getDuration() / 1000), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition() / 1000), "3", null, getWatchDuration(), dataStream.getViewId(), "" + ((int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition()) * 100L) / mPlayerController.getmPlayerView().getPlayer().getDuration(), null, 0, 0));
                                }
                            }
                        }
                        // Reschedules itself until dataStream becomes null, which tears the
                        // handler down on the next run.
                        handler.postDelayed(runnable, timeSendLog * 1000L);
                    }
                };
                handler.postDelayed(runnable, timeSendLog * 1000L);
            }
        } else {
            stopSendLog();
        }

    }

    @Override
    public void onResume() {
        // Re-enables the log loops' sending, which onPause turned off.
        canSendLog = true;
        super.onResume();
        if (mPlayerController != null) {
            mPlayerController.onResume();
        }
    }

    /**
     * Series load the next page until currentNextPage reaches totalPage; single films (attribute
     * 1) load more related items. Other attributes do nothing. isLoading keeps requests from
     * overlapping.
     */
    @Override
    public void onScrollToEnd() {
        if (!isLoading && getFilmDetail() != null && getFilmDetail().getFilmDetail() != null) {
            if (getFilmDetail().getFilmDetail().getAttribute() == 0) {
                if (getFilmDetail().getFilm() == null || getFilmDetail().getFilm().getCurrentNextPage() >= getFilmDetail().getFilm().getTotalPage()) {
                    return;
                }
                isLoading = true;
                getMoreParts(getFilmDetail().getFilmDetail().getId() + "", getFilmDetail().getFilm().getCurrentNextPage() + 1);
            } else if (getFilmDetail().getFilmDetail().getAttribute() == 1) {
                isLoading = true;
                getMoreContentRelated(getFilmDetail().getFilmDetail().getId());
            } else {
                return;
            }
            mPlayerController.setLoadmoreVisible(true);
        }
    }

    /**
     * Loads earlier pages while currentPrevPage is above 1, sharing the isLoading guard with the
     * forward loads.
     */
    @Override
    public void onScrollToStart() {
        if (!isLoading) {
            if (getFilmDetail() != null && getFilmDetail().getFilm() != null && getFilmDetail().getFilm().getCurrentPrevPage() > 1) {
                isLoading = true;
                getPrevParts(getFilmDetail().getFilmDetail().getId() + "", getFilmDetail().getFilm().getCurrentPrevPage() - 1);
                mPlayerController.setLoadprevVisible(true);
            }
        }
    }

    /**
     * Shows an info dialog whose yes button opens a store URI with ACTION_VIEW; no resets nothing.
     */
    public void openTv360() {
        final InfoYesNoDialog armyDialog = new InfoYesNoDialog();
        armyDialog.init(getContext(), "Thông báo", "Nội dung không hỗ trợ xem trên App này. Vui lòng xem trên ứng dụng TV360", "Truy cập ngay", "Bỏ qua", false);
        armyDialog.setListener(new InfoYesNoDialog.OnButtonYesNoClickListener() {
            @Override
            public void onBtnYesClick() {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.jalrolix.tv360")));
            }

            @Override
            public void onBtnNoClick() {
            }
        });
        armyDialog.show(getChildFragmentManager());
    }

    public void releasePlayer() {
        if (mPlayerController != null) {
            mPlayerController.releaseExoplayer();
        }
    }

    public void resetCanGetNewContent() {
        canGetNewContentExoplayer = true;
    }

    /**
     * Stops the first and periodic log loops; the per-second counter loop is left running.
     */
    public void resetTotalTimePlaying() {
        totalTimePlaying = 0;
        stopSendLog();
    }

    public void scrollToEpisode() {
        if (!DraggablePanelSdk.getInstance().getIsVideoFullScreen()) {
            BottomFragment.getmInstance().scrollEpisode();
        }
    }

    /**
     * Shared guard for part, previous-part and related-list page loads; each response or error
     * clears it.
     */
    boolean isLoading = false;

    /**
     * Sends the final watch log. It is skipped for a null or trailer stream, or when there is no
     * player or the duration is not positive. It stamps the KPI end time and sends with
     * getWatchDuration(true). The counters are reset only after a send, and the log loops are
     * always stopped.
     */
    public void sendFinalLog() {
        if (dataStream == null || dataStream.isTrailer()) {
            return;
        }

        if (playerKPI != null) {
            playerKPI.setEt(System.currentTimeMillis());
        }
        try {

            if (mPlayerController.getmPlayerView() == null) {
                return;
            }
            if (mPlayerController.getmPlayerView().getPlayer() == null) {
                return;
            }
            if (mPlayerController.getmPlayerView().getPlayer().getDuration() <= 0) {
                return;
            }


            if (getmContentType() == Box.Type.FILM) {
                sendWatchLog(new WatchLogRequestBody(DisplayUtils.getClientInfo(), getLastIdGetLink(), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getDuration() / 1000), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition() / 1000), "2", (getFilmDetail() != null && getFilmDetail().getFilmDetail() != null ? (getFilmDetail().getFilmDetail().getItemId() == 0 ? getFilmDetail().getFilmDetail().getId() : getFilmDetail().getFilmDetail().getItemId()) + "" : null), getWatchDuration(true), this.dataStream.getViewId(), "" + ((int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition()) * 100L) / mPlayerController.getmPlayerView().getPlayer().getDuration(), null, 0, 0));
            } else if (getmContentType() == Box.Type.VOD) {
                sendWatchLog(new WatchLogRequestBody(DisplayUtils.getClientInfo(), getLastIdGetLink(), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getDuration() / 1000), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition() / 1000), "1", (mVideoDetail != null && mVideoDetail.getVideoDetail() != null ? (mVideoDetail.getVideoDetail().getItemId() == 0 ? mVideoDetail.getVideoDetail().getId() : mVideoDetail.getVideoDetail().getItemId()) + "" : null), getWatchDuration(true), this.dataStream.getViewId(), "" + ((int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition()) * 100L) / mPlayerController.getmPlayerView().getPlayer().getDuration(), null, 0, 0));
            } else {
                sendWatchLog(new WatchLogRequestBody(DisplayUtils.getClientInfo(), getLastIdGetLink(), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getDuration() / 1000), "" + (int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition() / 1000), "3", null, getWatchDuration(true), this.dataStream.getViewId(), "" + ((int) (mPlayerController.getmPlayerView().getPlayer().getCurrentPosition()) * 100L) / mPlayerController.getmPlayerView().getPlayer().getDuration(), null, 0, 0));
            }
            // Resets so the next content's watch time starts from zero.
            totalTimePlaying = 0;
            timeStartWatch = 0;
            lastTimeChangeWatchDuration = 0;
        } catch (Exception e) {

        }
        stopSendLog();
    }

    public void setAllowAutoNextRun(boolean allowAutoNextRun) {
        this.allowAutoNextRun = allowAutoNextRun;
    }

    public void setCanRetry(boolean canRetry) {
        this.canRetry = canRetry;
    }

    public void setCol(String col) {
        this.col = col;
    }

    public void setContentParts(FilmDetail content, AlticastPlayerController.PartSelectionListener listener) {
        this.mFilmDetail = content;
        this.mPartSelectionListener = listener;
    }

    /**
     * The reload cover is shown only for DRM. Both branches need the cover URL and views, and both
     * load the image into the reload view.
     */
    public void setCoverNotLogin(boolean isDrm) {
        if (isDrm) {
            if (mCoverReloadRl == null || mCoverUrl == null || mCoverReloadIv == null) {
                return;
            }
            mCoverReloadRl.setVisibility(View.VISIBLE);
        } else {
            if (mCoverReloadRl == null || mCoverUrl == null || mCoverReloadIv == null) {
                return;
            }
            mCoverReloadRl.setVisibility(View.GONE);
        }
        ImageLoader2.loadImageInActivity(getActivity(), mCoverUrl, mCoverReloadIv);
    }

    public void setCoverUrl(String coverUrl) {
        this.mCoverUrl = coverUrl;
    }

    public void setCurrentEpisode(int currentEpisode) {
        this.currentEpisode = currentEpisode;
    }

    public void setCurrentLiveId(String currentLiveId, boolean autoPlay) {
        this.currentLiveId = currentLiveId;
    }

    /**
     * Keeps the controller's copy in step. A null value also makes each log runnable tear itself
     * down on its next run.
     */
    public void setDataStream(DataStream dataStream) {
        this.dataStream = dataStream;
        if (mPlayerController != null) {
            mPlayerController.setDataStream(dataStream);
        }
    }

    /**
     * The controller must exist, since the id is pushed to it without a check.
     */
    public void setLastIdGetLink(String lastIdGetLinkCurrent) {
        this.lastIdGetLink = lastIdGetLinkCurrent;
        mPlayerController.setLastIdGetLink(lastIdGetLinkCurrent);
    }

    public void setLimitDevice(String limitDevice) {
        this.limitDevice = limitDevice;
    }

    public void setLiveDetail(LiveDetail x) {
        this.mLiveDetail = x;
    }

    /**
     * Updates the media type only when a KPI record exists, which initKPI creates on the first
     * link request.
     */
    public void setMt(String type) {
        if (playerKPI != null) {
            playerKPI.setMt(type);
            mPlayerController.setMt(type);
        }
    }

    /**
     * Shows and enables both buttons, installs the touch handlers, then lets updateNextPrevView
     * narrow the enabled state and registers this fragment for item clicks and list scroll.
     */
    public void setPlayerPartsOrRelated(AlticastPlayerController.PartSelectionListener listener, View.OnTouchListener next, View.OnTouchListener prev) {
        mPlayerController.setNextVisibility(View.VISIBLE);
        mPlayerController.setPreviousVisibility(View.VISIBLE);
        mPlayerController.setContentParts(getFilmDetail(), listener);
        mPlayerController.setNextEnabled(true);
        mPlayerController.setPreviousEnabled(true);
        mPlayerController.setPrevNextTouchListener(next, prev);
        updateNextPrevView();
        mPlayerController.getMediaController().setItemViewClickListener(this);
        mPlayerController.setListEpisodesScrollStateChange(this);
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public void setPreviewUrl(String previewUrl) {
        this.mPreviewUrl = previewUrl;
    }

    public void setTimeStartWatch(long currentTime) {
        timeStartWatch = currentTime;
    }

    public void setmContentType(Box.Type type) {
        mContentType = type;
    }

    /**
     * Enters fullscreen with the aspect ratio capped at 16:9. Example: on 2340x1080, 2340*9 =
     * 21060 exceeds 1080*16 = 17280, so max becomes 1920 and the ratio is about 1.778. A short
     * side below Tv360Sdk's width is raised to that width first.
     */
    public void showFullScreen() {
        mPlayerController.setTitleVisibility(View.VISIBLE);
        Tv360Sdk.getmInstance().hideKeyboard();
        if (mPlayerController != null) {
            Point point = DisplayUtils.getRealScreenSize(getActivity());
            int max = Math.max(point.x, point.y);
            int width = Math.min(point.x, point.y);

            if (width < Tv360Sdk.getmInstance().width) {
                width = Tv360Sdk.getmInstance().width;
            }

            // Giới hạn tỉ lệ tối đa 16:9
            if (max * 9 > width * 16) {
                max = width * 16 / 9;
            }
            float ratio = max * 1.0f / width;
            mPlayerController.setAspectRatio(ratio);

            if (DraggablePanelSdk.getInstance() != null) {
                DraggablePanelSdk.getInstance().setTopHeight(width);
                DraggablePanelSdk.getInstance().setVideoFullScreen(true);
            }
            if (BottomFragment.getmInstance() != null)
                BottomFragment.getmInstance().invisibleFragment();
        }

    }

    /**
     * Cancels the periodic and first-log loops; the per-second counter loop is handled separately.
     */
    public void stopSendLog() {
        if (handler != null) {
            if (runnable != null) {
                handler.removeCallbacks(runnable);
                runnable = null;
            }
            handler = null;
        }
        if (handler2 != null) {
            if (runnable2 != null) {
                handler2.removeCallbacks(runnable2);
                runnable2 = null;
            }
            handler2 = null;
        }
    }

    /**
     * Copies the stream URL and view id, or nulls, and lastIdGetLink into the KPI record and the
     * controller, only when a record exists.
     */
    public void updateDataStreamPlayerKPI() {
        if (playerKPI != null) {
            playerKPI.setMu(dataStream == null ? null : dataStream.getUrlStreaming());
            playerKPI.setVi(dataStream == null ? null : dataStream.getViewId());
            playerKPI.setMi(getLastIdGetLink());
            mPlayerController.setVi(dataStream != null ? dataStream.getViewId() : null);
        }
    }

    public void updateFocusCurrentEpisode() {
    }

    /**
     * Acts only when both the parts and the related lists are non-empty. The first part enables
     * next, the last part enables previous only, and a missing position disables both.
     */
    public void updateNextPrevView() {
        if (mFilmDetail != null && mFilmDetail.getParts() != null && mFilmDetail.getParts().getContents() != null && mFilmDetail.getParts().getContents().size() != 0) {
            if (mFilmDetail.getRelated() == null || mFilmDetail.getRelated().getContentRelated() == null || mFilmDetail.getRelated().getContentRelated().size() == 0)
                return;

            int currentPosition = getCurrentPartPosition();
            if (currentPosition < 0) {
                mPlayerController.setNextEnabled(false);
                mPlayerController.setPreviousEnabled(false);
            } else if (currentPosition == 0) {
                if (mFilmDetail.getParts().getContents().size() > 1 || mFilmDetail.getRelated().getContentRelated().size() > 0)
                    mPlayerController.setNextEnabled(true);
                else mPlayerController.setNextEnabled(false);
                mPlayerController.setPreviousEnabled(false);
            } else if (currentPosition == mFilmDetail.getParts().getContents().size() - 1) {
                mPlayerController.setNextEnabled(false);
                mPlayerController.setPreviousEnabled(true);
            } else {
                mPlayerController.setNextEnabled(true);
                mPlayerController.setPreviousEnabled(true);
            }
        }
    }

    /**
     * True puts the pane into playing mode: dragging is locked in fullscreen or portrait, play is
     * allowed and the player is shown. False puts it into cover mode: new content is allowed,
     * dragging is on outside fullscreen, controls and loading are hidden, and the cover image
     * comes from mCoverUrl or the film detail.
     */
    public void updatePlayer(boolean isDrm) {
        if (isDrm) {
            if (DraggablePanelSdk.getInstance() != null && DraggablePanelSdk.getInstance().getIsVideoFullScreen()) {
                if (DraggablePanelSdk.getInstance() != null) {
                    DraggablePanelSdk.getInstance().setEnableDraggable(false);
                }
            } else if (DraggablePanelSdk.getInstance() != null && !DisplayUtils.isLandscape(getActivity())) {
                if (DraggablePanelSdk.getInstance() != null) {
                    DraggablePanelSdk.getInstance().setEnableDraggable(false);
                }
            }
            if (DraggablePanelSdk.getInstance() != null) {
                DraggablePanelSdk.getInstance().setCanIsPlay(true);
            }
            if (mPlayerRootView != null)
                mPlayerRootView.setVisibility(View.VISIBLE);
            if (mCoverNotLoginRl != null)
                mCoverNotLoginRl.setVisibility(View.GONE);

        } else {
            resetCanGetNewContent();
            if (DraggablePanelSdk.getInstance() != null) {
                DraggablePanelSdk.getInstance().setCanIsPlay(false);
                if (DraggablePanelSdk.getInstance().getIsVideoFullScreen()) {
                    DraggablePanelSdk.getInstance().setEnableDraggable(false);
                } else {
                    DraggablePanelSdk.getInstance().setEnableDraggable(true);
                }
            }
            if (mPlayerController != null) {
                mPlayerController.hideControls();
            }

            mCoverNotLoginRl.setVisibility(View.GONE);
            if (mCoverUrl != null && !mCoverUrl.isEmpty()) {
                ImageLoader2.loadImageInActivity(getActivity(), mCoverUrl, mCoverNotLoginIv);
            } else if (getFilmDetail() != null && getFilmDetail().getFilmDetail() != null && getFilmDetail().getFilmDetail().getCoverImage() != null) {
                ImageLoader2.loadImageInActivity(getActivity(), getFilmDetail().getFilmDetail().getCoverImage(), mCoverNotLoginIv);
            }
            mPlayerController.showLoading(false);
        }
    }

    /**
     * Resets state before switching content. It clears the rotation request, auto-next and the
     * cover URL (kept for trailers), sends the final log for the old stream, clears the not-found
     * UI and the stream, stops auto-next, releases the player and hides its view.
     */
    public void updatePlayerOnLoadingNewContent(boolean isDrm, int limitDevice) {
        Tv360Sdk.getmInstance().setNeedRotationLandscape(false);
        allowAutoNextRun = false;
        if (!isTrailer) {
            setCoverUrl(null);
        }
        isTrailer = false;
        canRetry = true;
        // This must run before setDataStream(null), because sendFinalLog returns early without a
        // stream.
        sendFinalLog();
        if (tvContentNotFound != null) {
            tvContentNotFound.setVisibility(View.GONE);
            imgContentNotFound.setVisibility(View.GONE);
            ivReloadContentNotFound.setVisibility(View.GONE);
        }
        isContentNotFound = false;
        setDataStream(null);
        if (mPlayerController == null || mPlayerController.getmPlayerView() == null)
            return;
        if (mCoverNotLoginRl == null || mCoverReloadRl == null)
            return;
        mCoverNotLoginRl.setVisibility(View.GONE);
        mCoverReloadRl.setVisibility(View.GONE);
        // Dừng gửi autoNext view khi xem nội dung mới
        mPlayerController.stopAutoNextView();

        mPlayerController.releaseExoplayer();
        mPlayerController.getmPlayerView().setVisibility(View.GONE);
    }

    /**
     * Enables the seek preview only when the item has a preview image, whose URL is then stored.
     */
    public void updatePreview(Content item) {
        if (TextUtils.isEmpty(item.getPreviewImage())) {
            mPlayerController.getMediaController().setShowPreview(false);
        } else {
            setPreviewUrl(item.getPreviewImage());
            mPlayerController.getMediaController().setShowPreview(true);
        }
    }

    /**
     * For films, series set prev/next from the part position. Other films disable previous and
     * enable next only when related items exist.
     */
    private void updateView() {
        if (mContentType == Box.Type.FILM) {
            if (mFilmDetail != null && mFilmDetail.getFilmDetail().getAttribute() != 1) {
                int currentPosition = getCurrentPartPosition();
                if (currentPosition < 0) {
                    mPlayerController.setNextEnabled(false);
                    mPlayerController.setPreviousEnabled(false);
                } else if (currentPosition == 0) {
                    mPlayerController.setPreviousEnabled(false);
                } else {
                    if (currentPosition == mFilmDetail.getParts().getContents().size() - 1) {
                        mPlayerController.setNextEnabled(false);
                    } else {
                        mPlayerController.setNextEnabled(true);
                    }
                    mPlayerController.setPreviousEnabled(true);
                }
            } else {
                mPlayerController.setPreviousEnabled(false);
                if (mFilmDetail.getRelated() != null && mFilmDetail.getRelated().getContentRelated().size() != 0) {
                    mPlayerController.setNextEnabled(true);
                } else {
                    mPlayerController.setNextEnabled(false);
                }
            }
        }
    }

    /**
     * Cleared by onPause and set by onResume; the log runnables check it before sending.
     */
    private boolean canSendLog = true;
    /**
     * Milliseconds when the log loops were set up; used to seed totalTimePlaying on the first
     * pause.
     */
    long timeStart = 0;
    /**
     * Interval in seconds between periodic watch logs, floored to 10 when the loops are set up.
     */
    private int timeSendLog = 60;
    private int timeSendFirstLog = 30;
    /**
     * Seconds watched for the current content. It is seeded on the first pause or the first
     * periodic log, then advanced by the per-second loop.
     */
    private int totalTimePlaying = 0;
    boolean canSendFinalLog = false;

    /**
     * Touch listener for the next button. While moving, a drag that is mostly vertical keeps the
     * parent from intercepting. On release the controller moves to the next content and a user
     * action is queued. The constructor taking a film detail writes it into the fragment's
     * mFilmDetail.
     */
    public class NextTouchHandler implements View.OnTouchListener {
        float x1;
        float y1;

        public NextTouchHandler() {
        }

        public NextTouchHandler(FilmDetail filmDetail) {
            mFilmDetail = filmDetail;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:

                    float dx = event.getX() - x1;
                    float dy = event.getY() - y1;

                    // Use dx and dy to determine the direction ...
                    if (Math.abs(dx) <= Math.abs(dy)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    mPlayerController.nextContent();
                    if (Tv360Sdk.getmInstance() != null) {
                        UserAction u = new UserAction();
                        u.setAi("9007");
                        u.setAt("page_action");
                        u.setPt("player");
                        Tv360Sdk.getmInstance().addUserAction(u);
                    }
                    break;
            }
            // The event is passed to the view's own handler and then reported as consumed.
            view.onTouchEvent(event);
            return true;
        }
    }

    /**
     * Touch listener for the previous button, with the same drag handling. On release it moves to
     * the previous episode and queues a user action whose fields come from ngun.fwxn lookups. It
     * keeps its own film detail reference instead of writing the fragment's.
     */
    public class PrevTouchHandler implements View.OnTouchListener {
        float x1;
        float y1;
        private FilmDetail mFilmDetail;

        public PrevTouchHandler() {
        }

        public PrevTouchHandler(FilmDetail mFilmDetail) {
            this.mFilmDetail = mFilmDetail;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:

                    float dx = event.getX() - x1;
                    float dy = event.getY() - y1;

                    // Use dx and dy to determine the direction ...
                    if (Math.abs(dx) <= Math.abs(dy)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    mPlayerController.moveToPrevEpisode();
                    if (Tv360Sdk.getmInstance() != null) {
                        UserAction u = new UserAction();
                        u.setAi(ngun.fwxn(7476));
                        u.setAt(ngun.fwxn(7477));
                        u.setPt(ngun.fwxn(7478));
                        Tv360Sdk.getmInstance().addUserAction(u);
                    }

                    break;
            }
            view.onTouchEvent(event);
            return true;
        }
    }

}
