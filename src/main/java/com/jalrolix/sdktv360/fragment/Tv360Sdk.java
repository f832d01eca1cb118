/*
 * Central shared state for an embedded video SDK: it holds the host's callbacks, the current
 * Activity, Context and fragment manager, a stack of toolbar titles, live-TV box paging state and
 * the player view, and it builds media3 cache-backed data sources. The host calls init first, then
 * initPlayerView or initTv360View; both start a Handler loop that flushes KPI logs and a loop that
 * refetches remote settings. The add methods buffer KPI records per category, and the log methods
 * send them in batches, either when an item or size limit is passed or on the periodic sendAllLog.
 * getSetting stores the settings JSON in preferences and starts a 30-second timer that keeps a
 * server time offset there. Many fields are static, so every instance shares the same context,
 * activity, views, tokens and login callbacks.
 */
package com.jalrolix.sdktv360.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.ExoDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.RenderersFactory;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalrolix.sdktv360.HomeActivity;
import com.jalrolix.sdktv360.network.ServiceBuilder;
import com.jalrolix.sdktv360.network.callback.BaseCallback;
import com.jalrolix.sdktv360.network.dto.AppSettings;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.CitizenConfig;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.ContentPlay;
import com.jalrolix.sdktv360.network.dto.kpiLog.HLSData;
import com.jalrolix.sdktv360.network.dto.kpiLog.KPILogConfig;
import com.jalrolix.sdktv360.network.dto.kpiLog.PlayerDataLog;
import com.jalrolix.sdktv360.network.dto.kpiLog.PlayerDetail;
import com.jalrolix.sdktv360.network.dto.kpiLog.PlayerHLS;
import com.jalrolix.sdktv360.network.dto.kpiLog.PlayerKPI;
import com.jalrolix.sdktv360.network.dto.kpiLog.RequestAPI;
import com.jalrolix.sdktv360.network.dto.kpiLog.Segments;
import com.jalrolix.sdktv360.network.dto.kpiLog.UserAction;
import com.jalrolix.sdktv360.view.InfoYesNoDialog;
import com.jalrolix.sdktv360.view.LoginRequiredDialog;
import com.jalrolix.sdktv360.view.Tv360PlayerView;
import com.jalrolix.sdktv360.view.Tv360View;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import protect.ClassProtector;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sdk.AppSettingsLoader;
import sdk.DeviceInfo2;
import sdk.FlagSet2;
import sdk.Placeholder;
import sdk.StringUtils2;

/**
 * The annotation opts in to media3 components marked unstable, such as SimpleCache,
 * CacheDataSource and DefaultDataSourceFactory, which are built below.
 */
@UnstableApi
public class Tv360Sdk {

    /**
     * Subdirectory of the app's internal files directory that holds the SimpleCache built by
     * getDownloadCache.
     */
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloadsdk";
    static {
        // Runs once when the class is initialized; the native library must be loaded before the
        // native getSecurity method can be called, otherwise that call fails with an
        // UnsatisfiedLinkError.
        ClassProtector.register(Tv360Sdk.class, 35500, 35500);
        System.loadLibrary("native_security");
    }
    private DatabaseProvider databaseProvider;
    private File downloadDirectory;
    /**
     * Created lazily by getDownloadCache and kept as a single instance, because media3 SimpleCache
     * allows only one instance per cache folder.
     */
    private Cache downloadCache;
    private CitizenConfig citizenConfig;

    /**
     * Static, set by the two-argument constructor from the context and shared by all instances.
     */
    protected static String userAgent;

    /**
     * Static and set only through setAccessToken, which turns a blank value into null.
     */
    private static String accessToken;

    /**
     * These callbacks are static, so init or a setter called on any instance replaces them for
     * every instance.
     */
    public static Callable<Void> handleLogin;

    public static Callable<Void> handleBtnConfirm;

    public static Callable<Void> handleRequireLogin;

    public static Callable<Void> handleKickout;

    /**
     * Receives the device id once, synchronously, from init.
     */
    private OnInitMessageCallback onInitMessageCallback;

    /**
     * Handler for the server-time offset loop started in getSetting; it is replaced on each
     * settings response that carries a positive timestamp.
     */
    Handler handlerTs;

    private ContentPlay contentPlay;

    private static String refreshToken;

    private String endType;

    /**
     * Static, and written by init and setActivity; onBackPressed, openTv360PlayerView and the
     * broadcast methods need it to be a FragmentActivity or at least non-null.
     */
    private static Activity activity;

    /**
     * Static, and written by the constructor, init and setContext; initParam and hideKeyboard cast
     * it to Activity.
     */
    private static Context context;

    private AppCompatDelegate appCompatDelegate;

    /**
     * Singleton slot, filled by the first constructor call with arguments, by initPlayerView or
     * initTv360View, or by getmInstance with a bare instance if still empty.
     */
    private static Tv360Sdk mInstance;

    private static FragmentManager mFragmentManager;

    /**
     * Static, so initTv360View and setTv360View replace the view that every instance sees.
     */
    private static Tv360View tv360View;

    /**
     * Player view; it stays null until initPlayerView or setView runs, and setupPlayerView,
     * openTv360PlayerView and setMarginBottomPlayerView dereference it without a check.
     */
    private  Tv360PlayerView view;


    public Callable<Void> handleRefreshToken;

    public Callable<Void> handleCloseViewFullScreen;

    public Callable<Void> handleCloseViewNormal;

    public Callable<Void> handleMinimize;

    public Callable<Void> handleMaximize;

    public Callable<Void> handleSuccesPopup;

    /**
     * Supplies the JSON that the method getLogPlayerData parses into a PlayerDataLog.
     */
    public Callable<String> getLogPlayerData;

    public Callable<Void> handlePlay;

    String colId;

    private String liveChanelValuePlaying;

    private InfoYesNoDialog infoYesNoDialog;

    /**
     * Set by getHandlePlay: true for FILM content, false for VOD and LIVE.
     */
    private  boolean isHaveButtonClosePlayer = false;

    /**
     * Set to true at the start of every getSetting call.
     */
    private  boolean firstGetSetting = false;

    private boolean isDarkMode = true;

    /**
     * Filled together with segments by setHlsDataList, one parsed HLSData and one Segments entry
     * per successful call.
     */
    List<HLSData> hlsDataList = new ArrayList<>();

    List<Segments> segments = new ArrayList<>();

    /**
     * Stack of toolbar titles: addFragment pushes one, and the two back-press methods pop one and
     * show the new top, or null once it is empty.
     */
    private List<String> listTitle = new ArrayList<>();
    /**
     * Static, so the last title pushed or restored is shared across instances.
     */
    private static String currentTitle;

    /**
     * Double-brace initialization builds an anonymous HashMap subclass. Keys are fragment simple
     * names or back-stack names, and addFragment looks a title up here when it is given none.
     */
    Map<String, String> mapTitle = new HashMap<String, String>() {
        {
            put("ListVideoFragment", "Cổng thông tin điện tử");
            put("ListFilmFragment", "Danh Sách Phim Truyện");
            put("ListEventFragment", "Danh Sách Sự Kiện");
        }
    };

    boolean needRotaion = false;

    /**
     * Toolbar flags; both configureToolbar overloads replace the whole object rather than changing
     * fields on it.
     */
    private FlagSet2 tv360Config = new FlagSet2();

    public int height;

    public int width;

    public String screenSize;

    String currResolution;
    /**
     * Seconds since the epoch, taken when the instance is created; getsGetlink signs with it until
     * settGetLink replaces it.
     */
    public long tGetLink = System.currentTimeMillis() / 1000;

    /**
     * Starts true; clearLiveTvBoxes sets it back to true, and callers turn it off through
     * setCanLoadMoreTvBoxes.
     */
    private boolean canLoadMoreTvBoxes  =true;

    private  String playingId = null;

    List<Content> dataLiveFree;

    /**
     * In-memory selection; getChannelSeleted reads preferences instead of this field.
     */
    int channelSeleted = 0;

    int pageChannelSeleted = 0;

    int boxSeleted = 0;

    /**
     * Set to true by getSetting whenever it does not reload HomeBoxFragment; setNotInitData resets
     * it.
     */
    private  boolean isNotInitData = false;

    List<Box> liveTvBoxes;


    /**
     * Paging offset that grows by 6 on each call to addAllLiveTvBoxes that adds at least one new
     * box; clearLiveTvBoxes resets it to 0.
     */
    private  int offsetTvBoxes;

    public List<Box> getLiveTvBoxes() {
        return liveTvBoxes;
    }

    /**
     * Merges boxes by id, skipping any whose id is already held, and creates the list on first
     * use. The offset grows by 6 per call, however many boxes were new. Example: held ids {1,2}
     * with incoming {2,3,4} adds 3 and 4 and moves the offset from 0 to 6; a second call with
     * {3,4} adds nothing and leaves it at 6. The duplicate check is a nested scan, so its cost
     * grows with held times incoming.
     */
    public void addAllLiveTvBoxes(List<Box> boxList) {
        if(liveTvBoxes ==null){
            liveTvBoxes = new ArrayList<>();
        }
        boolean isChange = false;
        for (Box box:boxList) {
            boolean isContain = false;
            for (Box liveTvBox : liveTvBoxes) {
                if (liveTvBox.getId().equals(box.getId())) {
                    isContain = true;
                    break;
                }
            }
            if (!isContain){
                isChange = true;
                liveTvBoxes.add(box);
            }
        }
        if (isChange){
            offsetTvBoxes+=6;
        }

    }

    /**
     * Resets paging so the next load starts at offset 0 and may load more; the list object is kept
     * and only emptied.
     */
    public void clearLiveTvBoxes(){
        if(liveTvBoxes !=null){
            liveTvBoxes.clear();
        }
        offsetTvBoxes = 0;
        setCanLoadMoreTvBoxes(true);
    }

    /**
     * Bare constructor used by getmInstance; it sets no context, so methods that need one use the
     * static context from an earlier constructor call or init.
     */
    public  Tv360Sdk() {

    }


    /**
     * Writes the static context and view for all instances and takes the singleton slot only if it
     * is empty, so a second instance built this way still changes the shared context.
     */
    public  Tv360Sdk(Context context, Tv360View tv360View){
        Tv360Sdk.context = context;
        Tv360Sdk.tv360View = tv360View;
        userAgent = Util.getUserAgent(context,"App");
        if (mInstance == null)
            mInstance = this;
    }

    /**
     * Implemented in the native_security library loaded in the static block; getsWatchLog and
     * getsGetlink call it with the device id, a timestamp in seconds and the device type "1".
     */
    public native String getSecurity(String uuid, long timestamp, String deviceType);

    /**
     * Creates a bare instance if none was registered, so callers never get null but may get an
     * instance with no context set.
     */
    public static Tv360Sdk getmInstance() {
        if (mInstance == null)
            mInstance = new Tv360Sdk();
        return mInstance;
    }

    public static void setmFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public static FragmentManager getmFragmentManager() {
        return mFragmentManager;
    }

    /**
     * Stores every callback and the host objects; several assignments through this write static
     * fields and so replace them for all instances. When onInitMessageCallback is given, the
     * device id goes to it before init returns. init starts no loop; initPlayerView or
     * initTv360View does that.
     */
    public void init(Activity activity, Callable<Void> handleLogin, Callable<Void> handleRefreshToken, Callable<Void> handleKickout, Callable<Void> handleMinimize,
                            Callable<Void> handleMaximize, Callable<Void> handleCloseViewFullScreen, Callable<Void> handleCloseViewNormal, Callable<Void> handleSuccesPopup,
                            Callable<Void> handlePlay, OnInitMessageCallback onInitMessageCallback, Context context, FragmentManager fragmentManager, AppCompatDelegate appCompatDelegate, boolean needLogin, boolean isDarkMode){
        this.handleLogin = handleLogin;
        this.handleRefreshToken = handleRefreshToken;
        this.handleKickout = handleKickout;
        this.handleMinimize = handleMinimize;
        this.handleMaximize = handleMaximize;
        this.handleCloseViewFullScreen = handleCloseViewFullScreen;
        this.handleCloseViewNormal = handleCloseViewNormal;
        this.handleSuccesPopup = handleSuccesPopup;
        this.activity = activity;
        this.handlePlay = handlePlay;
        this.onInitMessageCallback = onInitMessageCallback;
        this.context = context;
        this.mFragmentManager = fragmentManager;
        this.appCompatDelegate = appCompatDelegate;
        this.isDarkMode = isDarkMode;

        if (onInitMessageCallback!=null){
            String deviceId = DeviceInfo2.getDeviceId(context);
            onInitMessageCallback.onMessage(deviceId);
        }
    }

    /**
     * Does nothing if either argument is null; otherwise view must already be set by
     * initPlayerView or setView.
     */
    public void setupPlayerView(Activity activity, FragmentManager fragmentManager) {
        if (activity != null && fragmentManager != null)
            view.showEventDraggable(activity, fragmentManager);
    }

    /**
     * Shrinks the player and shows the toolbar; any exception, including a null tv360View, is
     * swallowed.
     */
    public void miniPlayer(){
        try {
            if (view != null) {
                view.miniPlayer();
                tv360View.showToolbar();
            }
        }catch (Exception e){

        }
    }

    /**
     * Pops only the title stack, not the fragment back stack. Example: titles [A, B] become [A]
     * and the toolbar shows A; [A] becomes [] and the title is set to null.
     */
    public void onBackPressTv360() {
        if (listTitle.size() > 0) {
            listTitle.remove(listTitle.size() - 1);
            if (listTitle.size() > 0) {
                currentTitle = listTitle.get(listTitle.size() - 1);
                tv360View.setTitle(currentTitle);
            } else {
                tv360View.setTitle(null);
            }
        }
    }

    /**
     * Pops one fragment and one title together, so the toolbar stays in step with the back stack.
     * It does nothing when the title stack is empty or the back stack has no entries. It uses the
     * activity's own support manager, not mFragmentManager, so activity must be a
     * FragmentActivity.
     */
    public void onBackPressed() {
        if (listTitle.size() > 0) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            int backStackEntryCount = ((FragmentActivity) activity).getSupportFragmentManager().getBackStackEntryCount();
            if (backStackEntryCount > 0) {
                fragmentManager.popBackStack();
                listTitle.remove(listTitle.size() - 1);
                if (listTitle.size() > 0) {
                    currentTitle = listTitle.get(listTitle.size() - 1);
                    tv360View.setTitle(currentTitle);
                } else {
                    tv360View.setTitle(null);
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();

    }

    public AppCompatDelegate getAppCompatDelegate() {
        return appCompatDelegate;
    }

    // add fragment chi Tv360View
    public void addFragment(int parentId, Fragment fragment, boolean backStack, String backStackName, String title, FragmentManager fragmentManager) {
        // The title falls back to mapTitle, looked up first by backStackName and then by the
        // fragment's simple class name. A name not in the map gives a null title, which is still
        // pushed. Example: a ListFilmFragment with no title and no backStackName gets the map
        // entry for "ListFilmFragment".
        try {
            if (title == null || title.trim().isEmpty()) {
                String titleKey = backStackName;
                if (titleKey == null || titleKey.trim().isEmpty()) {
                    titleKey = fragment.getClass().getSimpleName();
                }
                title = mapTitle.get(titleKey);
            }
            // One push per call, matched by one pop in onBackPressTv360 or onBackPressed.
            listTitle.add(title);
            currentTitle = title;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // backStackName is used as the fragment tag, while the back-stack entry is named after
            // the class, so a pop by name must use the class's simple name.
            transaction.add(parentId, fragment, backStackName);
            if (backStack)
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            // Allows a commit after the host has saved its state, at the cost of losing this
            // transaction if that state is later restored.
            transaction.commitAllowingStateLoss();
            tv360View.setTitle(title);
        } catch (Exception e) {
            // Exceptions are dropped; by this point the title may already be on listTitle.
            e.toString();
        }
    }

    /**
     * Three-flag form; flagFour keeps whatever default a new FlagSet2 has.
     */
    public void configureToolbar(boolean showHome, boolean showBack, boolean showMore) {
        FlagSet2 flagSet2 = new FlagSet2();
        flagSet2.flagOne = showHome;
        flagSet2.flagTwo = showBack;
        flagSet2.flagThree = showMore;
        setTv360Config(flagSet2);
    }

    /**
     * Four-flag form; like the other overload, it replaces the stored config rather than merging
     * into it.
     */
    public void configureToolbar(boolean isShowToobar, boolean showEventNotication, boolean isShowMore, boolean iShowLogo) {
        FlagSet2 flagSet2 = new FlagSet2();
        flagSet2.flagOne = isShowToobar;
        flagSet2.flagTwo = showEventNotication;
        flagSet2.flagThree = isShowMore;
        flagSet2.flagFour = iShowLogo;
        setTv360Config(flagSet2);
    }

    public Placeholder configureToolbarBuilder() {
        return new Placeholder();
    }

    /**
     * initParam runs first with the static context, which must be an Activity for width, height
     * and screenSize to be set. Each call starts another log flush loop, while the settings loop
     * starts only on the first call.
     */
    public void initPlayerView(Tv360PlayerView view) {
        initParam(context, false);
        this.view= view;
        if (mInstance == null)
            mInstance = this;
        this.initHandle();
        this.initHandleGetSetting();
    }

    /**
     * Sets the shared static view and starts the same two loops as initPlayerView, without
     * computing screen metrics.
     */
    public void initTv360View(Tv360View tv360View) {
        this.tv360View= tv360View;
        if (mInstance == null)
            mInstance = this;
        this.initHandle();
        this.initHandleGetSetting();
    }

    public void setView(Tv360PlayerView view) {
        this.view = view;
    }

    private Handler handler;

    Runnable runnableTs;

    private long elapsedTs;

    /**
     * Reloads stored settings on every call, so each add method sees the current config. It
     * returns null when settings are missing, KPI logging is disabled, no config string is
     * present, or the string fails to parse; callers treat null as logging off.
     */
    public KPILogConfig getKpiLogConfig(){
        KPILogConfig kpiLogConfig;
        AppSettings appSettings = AppSettingsLoader.loadAppSettings(getContext());
        if(appSettings!=null && appSettings.getSetting()!=null && appSettings.getSetting().getKpiLogConfig()!=null && appSettings.getSetting().isEnableKPILog()){
            try {
                kpiLogConfig = new Gson().fromJson(appSettings.getSetting().getKpiLogConfig(), KPILogConfig.class);
            }catch (Exception e){
                return null;
            }
            return  kpiLogConfig;
        }else{
            return  null;
        }
    }

    // periodically flushes all pending KPI logs
    public void initHandle(){
        // Read once here, so the flush interval chosen now stays fixed for this loop even if
        // settings change later.
        KPILogConfig kpiLogConfig = getKpiLogConfig();
        // new Handler() binds to the calling thread's Looper, so this must run on a Looper thread
        // such as the main thread. Each call creates a new Handler and Runnable, and the loop
        // reads handlerFp and runnableFp from the fields when it reposts.
        handlerFp = new Handler();
        runnableFp = new Runnable() {
            public void run() {
                sendAllLog();
                if(kpiLogConfig!=null){
                    // maxTimeLimit is in seconds, and the 1000L keeps the product a long. Example:
                    // 45 gives 45,000 ms.
                    handlerFp.postDelayed(runnableFp, kpiLogConfig.getMaxTimeLimit()*1000L);
                }else{
                    // Falls back to one minute when no KPI config is available.
                    handlerFp.postDelayed(runnableFp, 60000);
                }
            }
        };

        if(kpiLogConfig!=null){
            handlerFp.postDelayed(runnableFp, kpiLogConfig.getMaxTimeLimit()*1000L);
        }else{
            handlerFp.postDelayed(runnableFp, 60000);
        }
    }

    public void initHandleGetSetting(){
        // The null check means only the first call creates and posts the settings loop.
        if(handler ==null){
            handler = new Handler();
            runnable = new Runnable() {
                public void run() {
                    // getSetting(false) refetches settings without asking HomeBoxFragment to
                    // reload.
                    getSetting(false);
                    AppSettings appSettings = AppSettingsLoader.loadAppSettings(getContext());
                    if(appSettings!=null && appSettings.getSetting()!=null && appSettings.getSetting().getTimeUpdateSetting()!=null){
                        // The period is read again on every tick, so a new timeUpdateSetting takes
                        // effect at the next repost. The value is seconds held as a string: "300"
                        // gives 300,000 ms. Integer.parseInt throws on a non-numeric string, and
                        // nothing here catches it.
                        handler.postDelayed(runnable, Integer.parseInt(appSettings.getSetting().getTimeUpdateSetting())*1000L);
                    }else{
                        // Default period of three minutes.
                        handler.postDelayed(runnable, 180000);
                    }
                }
            };
            AppSettings appSettings = AppSettingsLoader.loadAppSettings(getContext());
            if(appSettings!=null && appSettings.getSetting()!=null && appSettings.getSetting().getTimeUpdateSetting()!=null){
                // The first run waits one full period rather than running at once.
                handler.postDelayed(runnable, Integer.parseInt(appSettings.getSetting().getTimeUpdateSetting())*1000L);
            }else{
                handler.postDelayed(runnable, 180000);
            }

        }
    }

    /**
     * Swallows the exception when view or its draggable container is not yet set.
     */
    public void changeDragViewPosition(){
        try {
            view.mContainerDraggable.getDraggableView().changeDragViewPosition();
        }catch (Exception e){

        }
    }

    // gotoTv360 App
    public void gotoTv360App() {
        // Tries the package's launch intent, then an explicit launcher component, then a store
        // page. If startActivity fails at any stage, the outer catch opens the store page, and a
        // failure there is ignored.
        try {
            String appName = "com.jalrolix.tv360";
            PackageManager pkm = context.getPackageManager();
            Intent launchIntent;
            try {
                launchIntent = pkm.getLaunchIntentForPackage(appName);
                // A null launch intent leads to an explicit component; if the package is absent,
                // startActivity throws and the outer catch takes over.
                if (launchIntent == null) {
                    String className = appName + ".ui.login.SplashActivity";
                    ComponentName component = new ComponentName(appName, className);
                    launchIntent = new Intent(Intent.ACTION_MAIN);
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // NEW_TASK lets startActivity work when context is not an Activity.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    launchIntent.setComponent(component);
                }
            } catch (Exception e) {
                // Reached only if asking the package manager throws.
                launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName));
            }
            context.startActivity(launchIntent);
        } catch (Exception e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.jalrolix.tv360")));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Sends the two ACTION_CLICK broadcasts, and onReloadSchedule also clears playingId and the
     * live channel value; then it stores the selection. Only the channel index is persisted; page
     * and box stay in memory.
     */
    public void saveChannelSelected(int page, int box, int channel) {
        onChannelSelected();
        onReloadSchedule();
        pageChannelSeleted = page;
        boxSeleted = box;
        channelSeleted = channel;
        AppSettingsLoader.saveChannelSelected(context, channelSeleted);
    }

    public void onChannelSelected() {
        // All three broadcast methods share the action "ACTION_CLICK" and differ only in the
        // integer under "ACTION_HOME"; activity must be set, or this throws.
        Intent broadcastIntent = new Intent("ACTION_CLICK");
        Bundle b = new Bundle();
        b.putInt("ACTION_HOME", 15);
        broadcastIntent.putExtras(b);
        activity.sendBroadcast(broadcastIntent);
    }

    public  void onReloadSchedule(){
        Intent broadcastIntent = new Intent("ACTION_CLICK");
        Bundle b = new Bundle();
        b.putInt("ACTION_HOME",  22);
        broadcastIntent.putExtras(b);
        activity.sendBroadcast(broadcastIntent);
        // Playback identity is cleared after the broadcast is sent, so a reload starts with
        // nothing marked as playing.
        setPlayingId(null);
        setChanelValuePlaying(null);
    }
    public  void onPortrait(){
        Intent broadcastIntent = new Intent("ACTION_CLICK");
        Bundle b = new Bundle();
        b.putInt("ACTION_HOME",  23);
        broadcastIntent.putExtras(b);
        activity.sendBroadcast(broadcastIntent);
    }


    /**
     * Requires an Activity context; otherwise the cast throws, and the catch leaves width, height
     * and screenSize unchanged. With isHome the two sides are swapped. Example: a display 1080
     * wide and 2340 high gives "1080x2340", or "2340x1080" with isHome.
     */
    public void initParam(Context context, boolean isHome) {
        try {
            Activity activity = (Activity) context;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            height =  displayMetrics.heightPixels;
            width = displayMetrics.widthPixels;
            if (isHome) {
                width = displayMetrics.heightPixels;
                height = displayMetrics.widthPixels;
            }
            screenSize = width + "x" + height;
        } catch (Exception e) {

        }

    }

    /**
     * Does nothing unless context is an Activity with a focused view; it hides the keyboard now
     * and also sets the window mode so the keyboard stays hidden.
     */
    public void hideKeyboard(){
        try{
            View view = ((Activity) context).getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                 ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }catch (Exception e){

        }
    }
    /**
     * synchronized so two threads cannot build two SimpleCache instances on the same folder, which
     * media3 rejects. NoOpCacheEvictor never evicts, so nothing is removed from the cache
     * automatically.
     */
    public synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            File downloadContentDirectory = new File(getDownloadDirectory(), DOWNLOAD_CONTENT_DIRECTORY);
            downloadCache =
                    new SimpleCache(
                            downloadContentDirectory,
                            new NoOpCacheEvictor(),
                            getDatabaseProvider());
        }
        return downloadCache;
    }


    /**
     * ExoDatabaseProvider keeps the cache index in a database tied to the context; it is built
     * once and reused.
     */
    private DatabaseProvider getDatabaseProvider() {
        if (databaseProvider == null) {
            databaseProvider = new ExoDatabaseProvider(context);
        }
        return databaseProvider;
    }

    /**
     * The app's internal files directory; context must be set.
     */
    private File getDownloadDirectory() {
        if (downloadDirectory == null) {
            downloadDirectory = context.getFilesDir();
        }
        return downloadDirectory;
    }

    /**
     * Builds a factory that reads the cache but never writes to it: with no write sink, data
     * fetched from upstream is not added to the cache. On a cache read error the flag makes it
     * skip the cache and read from upstream instead.
     */
    public static DataSource.Factory buildReadOnlyCacheDataSource(
            DataSource.Factory upstreamFactory, Cache cache) {
        CacheDataSource.Factory factory = new CacheDataSource.Factory();
        factory.setCache(cache);
        factory.setUpstreamDataSourceFactory(upstreamFactory);
        factory.setCacheReadDataSourceFactory(new FileDataSource.Factory());
        factory.setCacheWriteDataSinkFactory(null);
        factory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        return factory;
    }

    /**
     * DefaultDataSourceFactory serves non-HTTP URIs itself and uses the HTTP factory for network
     * URIs, and reads try the download cache first.
     */
    public DataSource.Factory buildDataSourceFactory() {
        DefaultDataSourceFactory upstreamFactory =
                new DefaultDataSourceFactory(context, buildHttpDataSourceFactory());
        return buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache());
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory() {
        // Uses media3's default HTTP settings; userAgent is not applied here.
        return new DefaultHttpDataSource.Factory();
    }

    /**
     * useExtensionRenderers returns false, so the mode is always EXTENSION_RENDERER_MODE_OFF and
     * preferExtensionRenderer has no effect.
     */
    public RenderersFactory buildRenderersFactory(boolean preferExtensionRenderer) {
        DefaultRenderersFactory defaultRenderersFactory = new DefaultRenderersFactory(context);
        ((DefaultRenderersFactory) defaultRenderersFactory).setExtensionRendererMode(this.useExtensionRenderers()
                ? (preferExtensionRenderer
                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
        return defaultRenderersFactory;

    }

    public boolean useExtensionRenderers() {
        return false;
    }

    public  int getOffsetTvBoxes(){
        return offsetTvBoxes;
    }

    public boolean isNotInitData() {
        return isNotInitData;
    }

    public void setNotInitData(boolean notInitData) {
        isNotInitData = notInitData;
    }

    public boolean isCanLoadMoreTvBoxes() {
        return canLoadMoreTvBoxes;
    }

    public void setCanLoadMoreTvBoxes(boolean canLoadMoreTvBoxes) {
        this.canLoadMoreTvBoxes = canLoadMoreTvBoxes;
    }

    /**
     * Home screens are locked to portrait, and other screens let the system choose; activity must
     * be set.
     */
    public void setScreenOriention(boolean isHome) {
        int value = isHome ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        activity.setRequestedOrientation(value);
    }

    /**
     * Sets the bits with OR or clears them with a mask, then writes the attributes back, because
     * changes to the LayoutParams object take effect only through setAttributes.
     */
    private  void setWindowFlag(Activity activity, final int bits, boolean value) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (value) {
            layoutParams.flags |= bits;
        } else {
            layoutParams.flags &= ~bits;
        }
        window.setAttributes(layoutParams);
    }

    public String getAccessToken() {
        return accessToken;
    }



    /**
     * Not a plain getter: each call clears the saved is_have_refresh_token flag and, when
     * Tv360Fragment exists, calls its updatePlayer(false) before returning the callback. Calling
     * it only to look at the callback still has these effects.
     */
    public Callable<Void> getHandleLogin() {
        SharedPreferences prefs = AppSettingsLoader.getPreferences(Tv360Sdk.getmInstance().getContext());
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("is_have_refresh_token", false);
            editor.apply();
        }
        if (Tv360Fragment.getInstance() != null)
            Tv360Fragment.getInstance().updatePlayer(false);
        return handleLogin;
    }

    public void setHandleLogin(Callable<Void> handleLogin) {
        this.handleLogin = handleLogin;
    }

    public Callable<Void> getHandleCloseViewFullScreen() {
        return handleCloseViewFullScreen;
    }


    public Callable<Void> getHandleKickout() {
        return handleKickout;
    }

    public void setHandleKickout(Callable<Void> handleKickout) {
        this.handleKickout = handleKickout;
    }

    public Callable<Void> getHandleCloseViewNormal() {
        return handleCloseViewNormal;
    }


    public Callable<Void> getHandleMinimize() {
        return handleMinimize;
    }


    public Callable<Void> getHandleMaximize() {
        return handleMaximize;
    }


    public Callable<Void> getHandleRefreshToken() {
        return handleRefreshToken;
    }

    public void setHandleRefreshToken(Callable<Void> handleRefreshToken) {
        this.handleRefreshToken = handleRefreshToken;
    }


    public Callable<Void> getHandleSuccesPopup() {
        return handleSuccesPopup;
    }

    public void setHandlePlay(Callable<Void> handlePlay) {
        this.handlePlay = handlePlay;
    }


    public String getRefreshToken() {
        return refreshToken;
    }


    public ContentPlay getContentPlay() {
        return contentPlay;
    }


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        Tv360Sdk.context = context;
    }


    public Activity getActivity() {
        return activity;
    }

    public Tv360View getTv360View() {
        return tv360View;
    }

    public void setTv360View(Tv360View tv360View) {
        Tv360Sdk.tv360View = tv360View;
    }

    public String getCurrentTitle() {
        return currentTitle;
    }

    public interface OnInitMessageCallback {
        void onMessage(String deviceId);
    }


    /**
     * Combined log object; the add methods and sendAllLog attach the live buffer lists to it, and
     * getLogPlayerData replaces it with one parsed from the host's JSON.
     */
    PlayerDataLog playerDataLog;
    /**
     * Per-category buffers, created on first use by the add methods, emptied after each send, and
     * refilled when a retry fails.
     */
    List<PlayerKPI> playerKPIList;
    List<PlayerHLS> playerHlsList;
    List<PlayerDetail> playerDetailList;
    List<UserAction> userActionList;
    List<RequestAPI> requestAPIList;

    /**
     * A blank token only nulls the field and leaves the saved flag as it was. A non-blank token
     * sets is_have_refresh_token, which the retry button in openPopupShowRefreshTokenExpired
     * checks, and closes that dialog if it is still showing.
     */
    public void setAccessToken(String accessToken) {
        if(StringUtils2.isBlank(accessToken)){
            this.accessToken = null;
        }else{
            SharedPreferences prefs = AppSettingsLoader.getPreferences(Tv360Sdk.getmInstance().getContext());
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("is_have_refresh_token", true);
                editor.apply();
            }
            // The isRemoving check skips a dialog fragment that is already being removed.
            if(infoYesNoDialog!=null && infoYesNoDialog.getDialog()!=null && infoYesNoDialog.getDialog().isShowing() && !infoYesNoDialog.isRemoving()){
                infoYesNoDialog.dismiss();
            }
            this.accessToken = accessToken;
        }

    }

    public void setRefreshToken(String refreshToken) {
        // Blank values, as judged by StringUtils2.isBlank, are stored as null, so callers test
        // only for null.
        if(StringUtils2.isBlank(refreshToken)){
            this.refreshToken = null;
        }else{
            this.refreshToken = refreshToken;
        }
    }

    public static void setHandleRequireLogin(Callable<Void> handleRequireLogin) {
        Tv360Sdk.handleRequireLogin = handleRequireLogin;
    }

    public static Callable<Void> getHandleRequireLogin() {
        return handleRequireLogin;
    }

    /**
     * An instance setter that writes a static field, so the confirm callback is shared by all
     * instances.
     */
    public void setHandleBtnConfirm(Callable<Void> handleBtnConfirm) {
        Tv360Sdk.handleBtnConfirm = handleBtnConfirm;
    }

    public Callable<Void> getHandleBtnConfirm() {
        return handleBtnConfirm;
    }

    public JsonObject getAdd() {
        return add;
    }

    JsonObject add;

    public void setAdd(JsonObject add) {
        this.add = add;
    }

    /**
     * Buffers a RequestAPI record and sends the whole buffer once it holds more than maxItemLimit
     * items or its JSON is longer than maxDataLimit characters. Example: with maxItemLimit 20, the
     * 21st record triggers the send. A copy is sent, so clearing the buffer does not empty the
     * list being sent. Without a config or URL the record is dropped. Unlike the other buffers,
     * this one is never attached to playerDataLog.
     */
    public  void addRequestAPI(RequestAPI requestAPI){
        KPILogConfig kpiLogConfig = getKpiLogConfig();
        if(kpiLogConfig!=null){
                try {
                if(kpiLogConfig.getRequestApiUrl()==null || "".equals(kpiLogConfig.getRequestApiUrl())){
                    return;
                }
                if(requestAPIList ==null){
                    requestAPIList = new ArrayList<>();
                }
                if(requestAPI != null){
                    requestAPI.setDif();
                    requestAPIList.add(requestAPI);
                }
                // The whole buffer is serialized on every call to measure it, so the cost grows
                // with buffer size.
                if(requestAPIList.size()>kpiLogConfig.getMaxItemLimit() || (new Gson().toJson(requestAPIList).length())>kpiLogConfig.getMaxDataLimit()){
                    logRequestAPI(new ArrayList<>(requestAPIList), kpiLogConfig.getRequestApiUrl());
                    requestAPIList.clear();
                }
            }catch (Exception e){
                e.toString();
            }
        }
    }
    /**
     * Same batching as addRequestAPI, for user actions. Only the add is under a lock on the list;
     * the size check, send and clear are not.
     */
    public  void addUserAction(UserAction userAction){
        KPILogConfig kpiLogConfig = getKpiLogConfig();
        if(kpiLogConfig!=null){
            try {
                if(kpiLogConfig.getUserActionUrl()==null || "".equals(kpiLogConfig.getUserActionUrl())){
                    return;
                }
                if(userActionList ==null){
                    userActionList = new ArrayList<>();
                }
                synchronized(userActionList) {
                    if(userAction != null){
                        userAction.setDif();
                        userActionList.add(userAction);
                    }
                }
                // playerDataLog holds the live list, not a copy, so it sees later additions and
                // clears. This list is attached here only when playerDataLog is still null.
                if (playerDataLog == null) {
                    playerDataLog = new PlayerDataLog();
                    playerDataLog.setUserActionList(userActionList);
                }
                if(userActionList.size()>kpiLogConfig.getMaxItemLimit() || (new Gson().toJson(userActionList).length())>kpiLogConfig.getMaxDataLimit()){
                    logUserAction(new ArrayList<>(userActionList), kpiLogConfig.getUserActionUrl());
                    userActionList.clear();
                }
            }catch (Exception e){
                e.toString();
            }
        }
    }
    /**
     * With forceSend the buffer is sent at once whatever its size, even when empty. Otherwise it
     * is sent only past the item or size limit, and the method returns early while under both. The
     * list is cleared only after a send.
     */
    public void addPlayerDetail(PlayerDetail playerDetail, boolean forceSend) {
        KPILogConfig kpiLogConfig = getKpiLogConfig();
        if (kpiLogConfig != null) {
            try {
                if (kpiLogConfig.getPlayerDetailUrl() == null || "".equals(kpiLogConfig.getPlayerDetailUrl())) {
                    return;
                }
                if (playerDetailList == null) {
                    playerDetailList = new ArrayList<>();
                }
                if (playerDetail != null) {
                    playerDetail.setDif();
                    playerDetailList.add(playerDetail);
                }
                // Attaches the live list to playerDataLog if that slot is empty; a list already
                // there is kept.
                if (playerDataLog == null) {
                    playerDataLog = new PlayerDataLog();
                    playerDataLog.setPlayerDetailList(playerDetailList);
                } else {
                    if (playerDataLog.getPlayerDetailList() == null) {
                        playerDataLog.setPlayerDetailList(playerDetailList);
                    }
                }
                if(forceSend){
                    logPlayerDetail(new ArrayList<>(playerDetailList), kpiLogConfig.getPlayerDetailUrl());
                }   else {
                    if (playerDetailList.size() > kpiLogConfig.getMaxItemLimit() || (new Gson().toJson(playerDetailList).length()) > kpiLogConfig.getMaxDataLimit()) {
                        logPlayerDetail(new ArrayList<>(playerDetailList), kpiLogConfig.getPlayerDetailUrl());
                    }else{
                        return;
                    }
                }
                    playerDetailList.clear();

            } catch (Exception e) {
                e.toString();
            }
        }
    }
    /**
     * HLS counterpart of addPlayerDetail, with the same forceSend and limit rules and the same
     * linking into playerDataLog.
     */
    public  void addPlayerHls(PlayerHLS playerHls, boolean forceSend){
        KPILogConfig kpiLogConfig = getKpiLogConfig();
        if(kpiLogConfig!=null){
            try{
                if(kpiLogConfig.getPlayerHlsUrl()==null || "".equals(kpiLogConfig.getPlayerHlsUrl())){
                    return;
                }
                if(playerHlsList ==null){
                    playerHlsList = new ArrayList<>();
                }
                if(playerHls != null){
                    playerHls.setDif();
                    playerHlsList.add(playerHls);
                }

                if (playerDataLog == null) {
                    playerDataLog = new PlayerDataLog();
                    playerDataLog.setPlayerHLSList(playerHlsList);
                } else {
                    if(playerDataLog.getPlayerHLSList()==null){
                        playerDataLog.setPlayerHLSList(playerHlsList);
                    }
                }

                if (forceSend) {
                    logPlayerHLS(new ArrayList<>(playerHlsList), kpiLogConfig.getPlayerHlsUrl());
                }else {
                    if (playerHlsList.size() > kpiLogConfig.getMaxItemLimit() || (new Gson().toJson(playerHlsList).length()) > kpiLogConfig.getMaxDataLimit()) {
                        logPlayerHLS(new ArrayList<>(playerHlsList), kpiLogConfig.getPlayerHlsUrl());
                    }   else {
                        return;
                    }
                }
                playerHlsList.clear();
                return;
            }catch (Exception e){
                e.toString();
            }
        }
    }
    /**
     * Records whose getMi() is "0" are dropped; a record with a null mi is kept because the test
     * is "0".equals. Unlike the other add methods, this one does not call setDif.
     */
    public  void addPlayerKPI(PlayerKPI playerKPI){
        KPILogConfig kpiLogConfig = getKpiLogConfig();
        if(kpiLogConfig!=null){
            try{

                if(kpiLogConfig.getPlayerKPIUrl()==null || "".equals(kpiLogConfig.getPlayerKPIUrl())){
                    return;
                }
                if(playerKPIList ==null){
                    playerKPIList = new ArrayList<>();
                }
                if(playerKPI != null && !"0".equals(playerKPI.getMi())){
                    playerKPIList.add(playerKPI);
                }
                if (playerDataLog == null) {
                    playerDataLog = new PlayerDataLog();
                    playerDataLog.setPlayerKPIList(playerKPIList);
                } else {
                    if(playerDataLog.getPlayerKPIList()==null){
                        playerDataLog.setPlayerKPIList(playerKPIList);
                    }
                }
                // There is no forceSend here: KPI records leave only past the limits or through
                // sendAllLog.
                if(playerKPIList.size()>kpiLogConfig.getMaxItemLimit() || (new Gson().toJson(playerKPIList).length())>kpiLogConfig.getMaxDataLimit()){
                    logPlayerKPI(new ArrayList<>(playerKPIList), kpiLogConfig.getPlayerKPIUrl());
                    playerKPIList.clear();
                }
            }catch (Exception e){
                e.toString();
            }
        }
    }
    /**
     * Sends one batch and retries it once on onFailure. Retrofit calls onFailure for transport
     * failures; HTTP error codes go to onResponse and are not retried. If the retry also fails,
     * the batch goes back into the buffer only when it is under both limits; otherwise it is
     * dropped. If the log service is null, the batch is lost, because callers clear their buffer
     * right after calling.
     */
    private void logUserAction(List<UserAction> userActionList, String url){
        if (ServiceBuilder.getServiceLog()==null){
            return;
        }
        ServiceBuilder.getServiceLog().logUserAction(userActionList,url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ServiceBuilder.getServiceLog().logUserAction(userActionList,url).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if(response!=null){
                            response.isSuccessful();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // This method reads the config when the retry fails; the other log methods
                        // read it when the first attempt fails.
                        KPILogConfig kpiLogConfig = getKpiLogConfig();
                        if(kpiLogConfig!=null && userActionList.size()<kpiLogConfig.getMaxItemLimit() ){
                            if((new Gson().toJson(userActionList).length())<kpiLogConfig.getMaxDataLimit()){
                                // Re-queued items join whatever has been buffered since, so the
                                // next flush carries both.
                                Tv360Sdk.this.userActionList.addAll(userActionList);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Request-API batch sender with the same one-retry and re-queue rule as logUserAction.
     */
    private void logRequestAPI(List<RequestAPI> requestAPIList , String url){
        if (ServiceBuilder.getServiceLog()==null){
            return;
        }
        ServiceBuilder.getServiceLog().logRequestAPI(requestAPIList,url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                KPILogConfig kpiLogConfig = getKpiLogConfig();
                ServiceBuilder.getServiceLog().logRequestAPI(requestAPIList,url).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if(response!=null){
                            response.isSuccessful();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if(kpiLogConfig!=null && requestAPIList.size()<kpiLogConfig.getMaxItemLimit() ){
                            if((new Gson().toJson(requestAPIList).length())<kpiLogConfig.getMaxDataLimit()){
                                Tv360Sdk.this.requestAPIList.addAll(requestAPIList);
                            }
                        }
                    }
                });
            }
        });
    }
    /**
     * Player-detail batch sender with the same one-retry and re-queue rule.
     */
    private void logPlayerDetail(List<PlayerDetail> playerDetailList, String url){
        if (ServiceBuilder.getServiceLog()==null){
            return;
        }
        ServiceBuilder.getServiceLog().logPlayerDetail(playerDetailList,url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                KPILogConfig kpiLogConfig = getKpiLogConfig();
                ServiceBuilder.getServiceLog().logPlayerDetail(playerDetailList,url).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if(kpiLogConfig!=null && playerDetailList.size()<kpiLogConfig.getMaxItemLimit() ){
                            if((new Gson().toJson(playerDetailList).length())<kpiLogConfig.getMaxDataLimit()){
                                Tv360Sdk.this.playerDetailList.addAll(playerDetailList);
                            }
                        }
                    }
                });
            }
        });
    }
    /**
     * HLS batch sender with the same one-retry and re-queue rule.
     */
    private void logPlayerHLS(List<PlayerHLS> playerHlsList, String url){
        if (ServiceBuilder.getServiceLog()==null){
            return;
        }
        ServiceBuilder.getServiceLog().logPlayerHLS(playerHlsList,url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response!=null){
                    response.isSuccessful();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                KPILogConfig kpiLogConfig = getKpiLogConfig();
                ServiceBuilder.getServiceLog().logPlayerHLS(playerHlsList,url).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if(kpiLogConfig!=null && playerHlsList.size()<kpiLogConfig.getMaxItemLimit() ){
                            if((new Gson().toJson(playerHlsList).length())<kpiLogConfig.getMaxDataLimit()){
                                Tv360Sdk.this.playerHlsList.addAll(playerHlsList);
                            }
                        }
                    }
                });
            }
        });
    }
    /**
     * KPI batch sender with the same one-retry and re-queue rule.
     */
    private void logPlayerKPI(List<PlayerKPI> playerKPIList, String url){
        if (ServiceBuilder.getServiceLog()==null){
            return;
        }
        ServiceBuilder.getServiceLog().logPlayerKPI(playerKPIList,url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                KPILogConfig kpiLogConfig = getKpiLogConfig();
                ServiceBuilder.getServiceLog().logPlayerKPI(playerKPIList,url).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if(response!=null){
                            response.isSuccessful();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if(kpiLogConfig!=null && playerKPIList.size()<kpiLogConfig.getMaxItemLimit() ){
                            if((new Gson().toJson(playerKPIList).length())<kpiLogConfig.getMaxDataLimit()){
                                Tv360Sdk.this.playerKPIList.addAll(playerKPIList);
                            }
                        }
                    }
                });
            }
        });
    }
    /**
     * Restores buffered logs from the host by calling the getLogPlayerData callable and parsing
     * its JSON. An empty string keeps the current playerDataLog. Any failure, including a null
     * callable or a null result, is rethrown as a RuntimeException. Afterwards four buffers are
     * replaced by the lists in playerDataLog, which may be null; requestAPIList is not restored.
     */
    public void getLogPlayerData() {

        try {
            String result = getLogPlayerData.call();
            if(!result.isEmpty()){
                playerDataLog = new Gson().fromJson(result, PlayerDataLog.class);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if(playerDataLog!=null ){
            playerKPIList = playerDataLog.getPlayerKPIList();
            playerHlsList = playerDataLog.getPlayerHLSList();
            playerDetailList = playerDataLog.getPlayerDetailList();
            userActionList = playerDataLog.getUserActionList();
        }
    }
    /**
     * Shows the login dialog on mFragmentManager. Confirm calls the handleBtnConfirm callback and
     * then finishes HomeActivity.currentActivity, dropping any exception; cancel runs nothing
     * here.
     */
    private void openPopupShowPopupLogin() {
        LoginRequiredDialog loginRequiredDialog = new LoginRequiredDialog();
        loginRequiredDialog.init(getContext(), "Thông báo", "Vui lòng đăng nhập để tiếp tục","Đồng ý" , "Bỏ qua");
        loginRequiredDialog.setListener(new LoginRequiredDialog.OnButtonYesNoClickListener() {
            @Override
            public void onBtnYesClick() {
                try {
                    getHandleBtnConfirm().call();
                    HomeActivity.currentActivity.finish();
                } catch (Exception e) {

                }
            }

            @Override
            public void onBtnNoClick() {

            }
        });
        loginRequiredDialog.show(mFragmentManager);
    }


    /**
     * Kept in infoYesNoDialog so that setAccessToken can dismiss it when a new token arrives.
     * Retry proceeds only when is_have_refresh_token is true, which setAccessToken sets and
     * getHandleLogin clears; it then asks Tv360Fragment to refetch the stream and dismisses the
     * dialog. Otherwise it shows a toast and the dialog stays open. Exit finishes
     * HomeActivity.currentActivity.
     */
    private void openPopupShowRefreshTokenExpired() {
        infoYesNoDialog = new InfoYesNoDialog();
        infoYesNoDialog.init(getContext(), "Thông báo", "Lỗi xác thực tải khoản của khách hàng ", "Thử lại", "Thoát", true);
        infoYesNoDialog.setListener(new InfoYesNoDialog.OnButtonYesNoClickListener() {
            @Override
            public void onBtnNoClick() {
                HomeActivity.currentActivity.finish();
            }

            @Override
            public void onBtnYesClick() {
                SharedPreferences prefs = AppSettingsLoader.getPreferences(context);
                if (prefs != null && prefs.getBoolean("is_have_refresh_token", false)) {
                    if (Tv360Fragment.getInstance() != null)
                        Tv360Fragment.getInstance().getDetailStream(false);
                    infoYesNoDialog.dismiss();
                } else {
                    Toast.makeText(getContext(), "Chưa thể xác thực tài khoản", Toast.LENGTH_LONG).show();
                }
            }
        });
        infoYesNoDialog.show(mFragmentManager);
    }

    /**
     * Flushes every non-empty buffer that has a configured URL, in the order user actions, request
     * API, KPI, HLS, detail, without checking the limits. Each buffer is sent as a copy and then
     * cleared. The initHandle loop calls this; an exception skips the categories left in this
     * round.
     */
    public void sendAllLog(){
        KPILogConfig kpiLogConfig = getKpiLogConfig();
        if(kpiLogConfig!=null){
            try {
                if(kpiLogConfig.getUserActionUrl()!=null && !"".equals(kpiLogConfig.getUserActionUrl())){
                    if(userActionList!=null && userActionList.size()>0){
                        if (playerDataLog == null) {
                            playerDataLog = new PlayerDataLog();
                            playerDataLog.setUserActionList(userActionList);
                        }else{
                            if(playerDataLog.getUserActionList()==null){
                                playerDataLog.setUserActionList(userActionList);
                            }
                        }
                        logUserAction(new ArrayList<>(userActionList), kpiLogConfig.getUserActionUrl());
                        userActionList.clear();
                    }
                }
                if(kpiLogConfig.getRequestApiUrl()!=null && !"".equals(kpiLogConfig.getRequestApiUrl())){
                    if(requestAPIList!=null && requestAPIList.size()>0){
                        logRequestAPI(new ArrayList<>(requestAPIList), kpiLogConfig.getRequestApiUrl());
                        requestAPIList.clear();
                    }
                }
                if(kpiLogConfig.getPlayerKPIUrl()!=null && !"".equals(kpiLogConfig.getPlayerKPIUrl())){
                    if(playerKPIList!=null && playerKPIList.size()>0){
                        if (playerDataLog == null) {
                            playerDataLog = new PlayerDataLog();
                            playerDataLog.setPlayerKPIList(playerKPIList);
                        }else{
                            if(playerDataLog.getPlayerKPIList()==null){
                                playerDataLog.setPlayerKPIList(playerKPIList);
                            }
                        }
                        logPlayerKPI(new ArrayList<>(playerKPIList), kpiLogConfig.getPlayerKPIUrl());
                        playerKPIList.clear();
                    }
                }
                if(kpiLogConfig.getPlayerHlsUrl()!=null && !"".equals(kpiLogConfig.getPlayerHlsUrl())){
                    if(playerHlsList!=null && playerHlsList.size()>0){
                        if (playerDataLog == null) {
                            playerDataLog = new PlayerDataLog();
                            playerDataLog.setPlayerHLSList(playerHlsList);
                        }else{
                            if(playerDataLog.getPlayerHLSList()==null){
                                playerDataLog.setPlayerHLSList(playerHlsList);
                            }
                        }
                        logPlayerHLS(new ArrayList<>(playerHlsList), kpiLogConfig.getPlayerHlsUrl());
                        playerHlsList.clear();
                    }
                }
                if(kpiLogConfig.getPlayerDetailUrl()!=null && !"".equals(kpiLogConfig.getPlayerDetailUrl())){
                    if(playerDetailList!=null && playerDetailList.size()>0){
                        if (playerDataLog == null) {
                            playerDataLog = new PlayerDataLog();
                            playerDataLog.setPlayerDetailList(playerDetailList);
                        }else{
                            if(playerDataLog.getPlayerDetailList()==null){
                                playerDataLog.setPlayerDetailList(playerDetailList);
                            }
                        }
                        logPlayerDetail(new ArrayList<>(playerDetailList), kpiLogConfig.getPlayerDetailUrl());
                        playerDetailList.clear();
                    }
                }
            }catch (Exception e){
                e.toString();
            }
        }
    }
    public PlayerDataLog getPlayerDataLog() {
        return playerDataLog;
    }
    /**
     * Fetches settings asynchronously, and isUpdate decides what happens afterward. Every outcome,
     * success or failure, follows the same rule: reload HomeBoxFragment if isUpdate is true and
     * the fragment exists, otherwise set isNotInitData. The RequestAPI record gets its start time
     * now and is completed and buffered in onRequest.
     */
    public void getSetting(boolean isUpdate){
        firstGetSetting = true;
        RequestAPI requestAPI = new RequestAPI();
        requestAPI.setRt(System.currentTimeMillis());
        ServiceBuilder.getServiceNormalTimeout().getSetting(null).enqueue(new BaseCallback<AppSettings>() {
            @Override
            public void onResponse(AppSettings response) {
                Context context = Tv360Sdk.this.getContext();
                // Writes under a lock on the AppSettingsLoader class object and nulls
                // AppSettingsLoader.cachedAppSettings inside the same lock.
                synchronized (AppSettingsLoader.class) {
                    SharedPreferences prefs = AppSettingsLoader.getPreferences(context);
                    if (prefs != null) {
                        String jsonResponse = new Gson().toJson(response);
                        prefs.edit().putString("settings", jsonResponse).apply();
                        // Clear the cached settings
                        AppSettingsLoader.cachedAppSettings = null;
                    }
                }

                if (HomeBoxFragment.getInstance() != null && isUpdate)
                    HomeBoxFragment.getInstance().getData(false);
                else {
                    isNotInitData = true;
                }
                // A positive ts restarts the time-offset loop; a zero or negative ts leaves any
                // running loop untouched.
                if (response.getTs() > 0){
                    if( handlerTs != null){
                        if( runnableTs != null) {
                            // Cancels the pending tick and nulls runnableTs so that a new Runnable
                            // is built below.
                            handlerTs.removeCallbacks(runnableTs);
                            runnableTs = null;
                        }
                        handlerTs = null;
                    }
                    long lastTs = response.getTs();
                    long currentTs = System.currentTimeMillis();
                    elapsedTs = SystemClock.elapsedRealtime();
                    // The offset is local time minus server time. Example: a server ts of
                    // 2,000,000 while local time is 1,999,400 gives -600, so the local clock is
                    // 600 ms behind.
                    long offsetTs = currentTs - lastTs;
                    if (context != null) {
                        SharedPreferences prefs = AppSettingsLoader.getPreferences(context);
                        if (prefs != null) {
                            SharedPreferences.Editor editor = prefs.edit();
                            // local_ts and delta_ts are written in separate apply calls; the
                            // Runnable reads both back on each tick.
                            editor.putLong("local_ts",currentTs);
                            editor.apply();
                        }
                    }

                    if (context != null) {
                        SharedPreferences prefs = AppSettingsLoader.getPreferences(context);
                        if (prefs != null) {
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putLong("delta_ts",offsetTs);
                            editor.apply();
                        }
                    }

                    handlerTs = new Handler();
                    if(runnableTs == null) {
                        // every 30 s, advance the local timestamp and update the server time offset
                        runnableTs = new Runnable() {
                            public void run() {
                                SharedPreferences prefs = AppSettingsLoader.getPreferences(Tv360Sdk.context);
                                long localTs = 0;
                                if (prefs != null) {
                                    localTs = prefs.getLong("local_ts",0);
                                }
                                long offsetTs = 0;
                                prefs = AppSettingsLoader.getPreferences(Tv360Sdk.context);
                                if (prefs != null) {
                                    offsetTs = prefs.getLong("delta_ts",0);
                                }
                                // A missing local_ts returns before reposting, which ends the loop
                                // until the next settings response with a positive ts.
                                if (localTs == 0) return;
                                // local_ts is advanced by the real time elapsed since the last
                                // tick, including sleep, so only wall-clock changes move the
                                // offset formula below.
                                long nowElapsed = SystemClock.elapsedRealtime();
                                localTs = localTs + (nowElapsed - elapsedTs);
                                elapsedTs = nowElapsed;
                                // Rebases the offset on the real time between ticks. Example:
                                // server ts 1,000,000 and local 1,005,000 give delta 5,000. A tick
                                // firing 30,200 ms later at 1,035,200 moves localTs to 1,035,200
                                // and keeps delta at 5,000.
                                offsetTs = System.currentTimeMillis() - localTs + offsetTs;

                                if (Tv360Sdk.context != null) {
                                    prefs = AppSettingsLoader.getPreferences(Tv360Sdk.context);
                                    if (prefs != null) {
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putLong("local_ts",localTs);
                                        editor.apply();
                                    }
                                }

                                if (Tv360Sdk.context != null) {
                                    prefs = AppSettingsLoader.getPreferences(Tv360Sdk.context);
                                    if (prefs != null) {
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putLong("delta_ts",offsetTs);
                                        editor.apply();
                                    }
                                }

                                // Reposts through the handlerTs field, so once getSetting swaps
                                // the handler, ticks continue on the new one.
                                handlerTs.postDelayed(runnableTs, 30000);
                            }
                        };
                    }
                    // The first tick comes 30 seconds after the response.
                    handlerTs.postDelayed(runnableTs, 30000);
                }
            }

            @Override
            public void onError(String payload, String message) {
                if(HomeBoxFragment.getInstance()!=null && isUpdate) HomeBoxFragment.getInstance().getData(false); else {
                    isNotInitData = true;
                }
            }

            @Override
            public void onKickedOut() {
                if(HomeBoxFragment.getInstance()!=null && isUpdate) HomeBoxFragment.getInstance().getData(false);
                else {
                    isNotInitData = true;
                }
                // The home reload or flag is handled before the base class handles the kick-out.
                super.onKickedOut();
            }

            @Override
            public void onLimitedDevice(String payload) {
                if(HomeBoxFragment.getInstance()!=null && isUpdate) HomeBoxFragment.getInstance().getData(false);
                else {
                    isNotInitData = true;
                }
                super.onLimitedDevice(payload);
            }

            @Override
            public void onRefreshTokenFail(String payload) {
                // Here the base handler runs first, unlike in onKickedOut and onLimitedDevice.
                super.onRefreshTokenFail(payload);
                if(HomeBoxFragment.getInstance()!=null && isUpdate) HomeBoxFragment.getInstance().getData(false);
                else {
                    isNotInitData = true;
                }
            }

            @Override
            public void onRequest(String requestUrl, String code, String requestId, String message, boolean isForceRefreshToken) {
                super.onRequest(requestUrl, code, requestId, message, isForceRefreshToken);
                // Fills the response fields into the RequestAPI started in getSetting and buffers
                // it through the singleton, which may be a different instance from this one.
                if(getmInstance()!=null){
                    requestAPI.setRst(System.currentTimeMillis());
                    requestAPI.setRu(requestUrl);
                    requestAPI.setHc(code);
                    requestAPI.setRc(requestId);
                    requestAPI.setMs(message);
                    requestAPI.setIrt(isForceRefreshToken);
                    getmInstance().addRequestAPI(requestAPI);
                }
            }
        });
    }

    /**
     * Returns the span of the first HLSData whose end time is later than its start, or 0 if there
     * is none. Example: entries spanning 0 and 6,000 give 6,000, in whatever units HLSData uses.
     */
    public long getTimescale(){
        long timeScale =0L;
        for(HLSData hlsData:hlsDataList){
            if(hlsData.getMediaEndTime()-hlsData.getMediaStartTime()>0){
                timeScale = (hlsData.getMediaEndTime()-hlsData.getMediaStartTime());
                break;
            }
        }
        return  timeScale;
    }

    public void setDataLiveFree(List<Content> dataLiveFree) {
        this.dataLiveFree = dataLiveFree;
    }

    public List<Content> getDataLiveFree() {
        return dataLiveFree;
    }

    public FlagSet2 getTv360Config() {
        return tv360Config;
    }

    public void setTv360Config(FlagSet2 tv360Config) {
        this.tv360Config = tv360Config;
    }

    public long gettGetLink() {
        return tGetLink;
    }

    public String getCurrResolution() {
        return currResolution;
    }

    public boolean isNeedRotaionLandScape() {
        return needRotaion;
    }

    public void setNeedRotationLandscape(boolean needRotaion) {
        this.needRotaion = needRotaion;
    }

    public void setContentPlay(ContentPlay contentPlay) {
        this.contentPlay = contentPlay;
    }

    public void setActivity(Activity activity){
        this.activity = activity;
    }

    public String getColId() {
        return colId;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public  boolean isHaveButtonClosePlayer(){
        return isHaveButtonClosePlayer;
    }

    public void setHaveButtonClosePlayer(boolean haveButtonClosePlayer) {
        isHaveButtonClosePlayer = haveButtonClosePlayer;
    }

    public String getEndType() {
        return endType;
    }

    public void setEndType(String endType) {
        this.endType = endType;
    }

    /**
     * Needs contentPlay to be set. FILM shows the close button, VOD and LIVE hide it, and other
     * types keep the previous value.
     */
    public  void getHandlePlay(){
        if(getContentPlay().getContentType().equals(Box.Type.FILM.name())){
            isHaveButtonClosePlayer = true;
        } else if(getContentPlay().getContentType().equals(Box.Type.VOD.name()) || getContentPlay().getContentType().equals( Box.Type.LIVE.name())){
            isHaveButtonClosePlayer = false;
        }
        openTv360PlayerView();
    }

    /**
     * Packs the content fields into a bundle, starts the player with it, attaches it to the
     * activity's fragment manager, then loads details: films by the id as a string and the
     * collection id, VOD by the numeric id, the device id and the platform string "WEB_ANDROID".
     * LIVE and other types load no detail here. Tv360Fragment.getInstance() must be non-null for
     * FILM and VOD. The checked NameNotFoundException from init is rethrown unchecked.
     */
    public  void openTv360PlayerView(){
        Bundle bundle = new Bundle();
        bundle.putInt("contentId", getmInstance().getContentPlay().getContentId());
        bundle.putString("colId", getmInstance().getContentPlay().getColId());
        bundle.putString("contentType", getmInstance().getContentPlay().getContentType());
        bundle.putString("programId", getmInstance().getContentPlay().getProgramId());
        bundle.putString("bannerId", getmInstance().getContentPlay().getBannerId());
        try {
            view.init(context, getmInstance().getContentPlay().isLive(), bundle);
            view.showEventDraggable(activity, ((FragmentActivity)activity).getSupportFragmentManager());
            if(getmInstance().getContentPlay().getContentType().equals(Box.Type.FILM.name())) {
                Tv360Fragment.getInstance().loadFilmDetail(null, getmInstance().getContentPlay().getContentId() + "", getmInstance().getContentPlay().getColId());
            } else {
                if(getmInstance().getContentPlay().getContentType().equals(Box.Type.VOD.name())){
                    Tv360Fragment.getInstance().loadVideoDetail(getmInstance().getContentPlay().getContentId(), DeviceInfo2.getDeviceId(context), "WEB_ANDROID");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public List<Segments> getSegments() {
        return segments;
    }

    public String getPlayingId() {
        return playingId;
    }

    public void setPlayingId(String playingId) {
        this.playingId = playingId;
    }

    public String getChanelValuePlaying() {
        return liveChanelValuePlaying;
    }

    public void setChanelValuePlaying(String playingValue) {
        this.liveChanelValuePlaying = playingValue;
    }
    /**
     * Updates the field and also persists the index through AppSettingsLoader.
     */
    public void setChannelSeleted(int index){
        this.channelSeleted = index;
        AppSettingsLoader.saveChannelSelected(context, channelSeleted);
    }

    public int getPageChannelSeleted(){
        return pageChannelSeleted;
    }
    /**
     * Reads the persisted value rather than channelSeleted, returning 2 when preferences or the
     * key are missing.
     */
    public int getChannelSeleted(){
        SharedPreferences prefs = AppSettingsLoader.getPreferences(context);
        if(prefs!=null){
            return  prefs.getInt("channel_selected", 2);
        }
        return 2;
    }

    public int getBoxSeleted() {
        return boxSeleted;
    }

    /**
     * Empties the shared Tv360View but keeps the reference to it.
     */
    public void releaseTv360View(){
        if(tv360View !=null){
            tv360View.removeAllViews();
        }
    }

    public void setCurrResolution(String currResolution) {
        this.currResolution = currResolution;
    }

    /**
     * Parses one HLS record and derives a Segments entry named after the last part of the URL's
     * path. Example: ".../live/seg_12.ts" gives "seg_12.ts", and a URL without '/' leaves the name
     * unset. Download time, size and URL are copied across. The HLSData is added before the URL is
     * read, so both lists grow together only when the whole block succeeds; parse errors are
     * ignored.
     */
    public  void setHlsDataList(String hlsData){
        try{
            HLSData hlsObj = new Gson().fromJson(hlsData, HLSData.class);
            Segments segment = new Segments();
            hlsDataList.add(hlsObj);
            for(int i = hlsObj.getUrl().length()-1 ;i >=0 ; i --){
                   if(hlsObj.getUrl().charAt(i)=='/'){
                       segment.setName(hlsObj.getUrl().substring(i+1));
                       break;
                   }
            }
            segment.setDlTime(hlsObj.getResponseTime());
            segment.setSize(hlsObj.getSize());
            segment.setUrl(hlsObj.getUrl());
            segments.add(segment);


        }catch (Exception e){

        }
    }

    /**
     * Only a parsed config is cached. The default returned when settings lack a config or it fails
     * to parse is rebuilt on each call, so a later settings update can still be picked up.
     */
    public CitizenConfig getCitizenConfig() {
        if (citizenConfig != null) return citizenConfig;
        AppSettings appSettings = AppSettingsLoader.loadAppSettings(context);
        if (appSettings != null && appSettings.getSetting() != null && appSettings.getSetting().getCitizenConfig() != null)
            try {
                citizenConfig = new Gson().fromJson(appSettings.getSetting().getCitizenConfig(), CitizenConfig.class);
                return citizenConfig;
            } catch (Exception e) {
                return new CitizenConfig("262","425","1","2");
            }
        return new CitizenConfig("262","425","1","2");
    }

    /**
     * view must be set.
     */
    public void setMarginBottomPlayerView(int margin){
        view.setMarginBottomPlayerView(margin);
    }

    public long gettWatchLog() {
        return tWatchLog;
    }

    public void settWatchLog(long tWatchLog) {
        this.tWatchLog = tWatchLog;
    }

    /**
     * Seconds since the epoch at instance creation, used by getsWatchLog; settWatchLog replaces
     * it.
     */
    public long tWatchLog  =  System.currentTimeMillis() / 1000;
    /**
     * Returns the native signature for the device id and tWatchLog, or null if an Exception is
     * thrown; an UnsatisfiedLinkError is an Error and is not caught here.
     */
    public String getsWatchLog(){
        try {
            return getSecurity(DeviceInfo2.getDeviceId(context),tWatchLog, String.valueOf(1));
        }catch (Exception e){
            return null;
        }
    }
    /**
     * Same as getsWatchLog, but signed with tGetLink.
     */
    public String getsGetlink(){
        try{
            return  getSecurity(DeviceInfo2.getDeviceId(context),this.tGetLink,String.valueOf(1));
        }catch (Exception e){
            return  null;
        }
    }

    public void settGetLink(long tGetLink) {
        this.tGetLink = tGetLink;
    }

    /**
     * Handler of the KPI flush loop; initHandle replaces it on each call, together with
     * runnableFp.
     */
    private Handler handlerFp;

    public boolean isDarkMode() {
        return isDarkMode;
    }

    /**
     * Runnable of the settings refresh loop, created only once, by the first initHandleGetSetting
     * call.
     */
    private Runnable runnable;
    private  Runnable runnableFp;

}
