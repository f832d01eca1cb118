/*
 * Entertainment screen that hosts MyClipHomeFragment and sets up the Tv360 SDK for playing films
 * in place. onCreate reads the KEY_FEATURE extra, logs a track event chosen by it and maps names
 * that start with "screen_" to tab names. It then adds the MyClip fragment and, one second later,
 * switches it to that tab, with a progress dialog covering the wait. initSDKTV360 hands the SDK
 * callbacks that rework the status bar and the player margin. openTv360 binds playerView to the
 * SDK and loads a film by id.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.OptIn;
import androidx.media3.common.util.UnstableApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.myviettel.myclip.MyClipHomeActivity;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomePresenter;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.sdktv360.fragment.Tv360Fragment;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.view.Tv360PlayerView;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;

import app.strings.ngun;

public class HomeEntertainmentActivity extends NBaseActivity {

    /**
     * Bound from the player_view id and handed to the SDK by openTv360.
     */
    Tv360PlayerView playerView;
    /**
     * Key under which onCreate reads the feature extra.
     */
    public static String KEY_FEATURE;

    /**
     * Tab name later passed to switchTabGT; onCreate overwrites it and falls back to this value
     * when the extra is absent.
     */
    private String feature = "giai_tri_noi_bat";

    // static fields of this class are initialized by native code
    static {
        ngun.uaya(HomeEntertainmentActivity.class, 20734, 20734);
    }

    @Override
    public void initView() {

    }

    public void bindViewsByRBKPlugin(View parent) {
        playerView = parent.findViewById(R.id.player_view);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void initTheme() {

    }

    /**
     * Orientation is left unspecified only on API 26 exactly; every other version is locked to
     * portrait.
     */
    public static void setOrientation(Activity act) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusbar();
        setContentView(R.layout.activity_home_entertainment);

        bindViewsByRBKPlugin(this);
        setOrientation(this);

        // For example, "screen_giai_tri_video" logs "discover_tm" and becomes "giai_tri_video";
        // any other value, the default included, logs "discover_te" and is kept as it is.
        this.feature = getIntent().getStringExtra(KEY_FEATURE);
        if (this.feature == null) {
            this.feature = "giai_tri_noi_bat";
        }

        switch (feature) {
            case "screen_giai_tri_phim":
                TrackLogGami.getInstance(this).addTrackData("discover_ttv360", 1L);
                this.feature = "giai_tri_phim";
                break;
            case "screen_giai_tri_video":
                TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_tm", 1L);
                this.feature = "giai_tri_video";
                break;
            case "screen_giai_tri_game":
                TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_tg", 1L);
                this.feature = "giai_tri_game";
                break;
            default:
                TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_te", 1L);
                break;
        }

        // The presenter is used only to obtain the fragment instance.
        MyClipHomePresenter presenter = new MyClipHomePresenter(new MyClipHomeActivity());
        MyClipHomeFragment mFragmentMyClip = (MyClipHomeFragment) presenter.getFragment();
        addFragment(mFragmentMyClip);

        DialogUtils.showProgressDialog(this);

        // commitAllowingStateLoss is asynchronous, so the tab switch and the dialog dismissal are
        // posted 1000 ms later rather than run straight after the add.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogUtils.dismissProgressDialog();
                mFragmentMyClip.switchTabGT(feature,"");
            }
        }, 1000);

        initSDKTV360();
    }

    /**
     * The fragment goes on the back stack, and commitAllowingStateLoss avoids an exception if the
     * state has already been saved.
     */
    private void addFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.frame_home_entertainment, fragment, null);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, but super still runs and supplies the return value.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Lets content lay out behind the status bar, clears the translucent flag and makes the bar
     * color transparent.
     */
    private void setTransparentStatusbar() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(getResources().getColor(com.prisator.R.color.transparent));
    }

    /**
     * Sets or clears only the given bits; with on false and FLAG_TRANSLUCENT_STATUS, just that bit
     * is removed and the other flags are kept.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @OptIn(markerClass = UnstableApi.class)
    public void openTv360(String filmId) {
        TrackLogGami.getInstance(getApplicationContext()).addTrackData("discover_film_all", 1L);
        // Any exception is only printed, so a failed load gives the user no feedback.
        try {
            playerView.init(this, false, null);
            Tv360Sdk.getmInstance().setView(playerView);
            playerView.showEventDraggable(this, getSupportFragmentManager());
            Tv360Fragment.getInstance().loadFilmDetail(null, filmId, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OptIn(markerClass = UnstableApi.class)
    public void initSDKTV360() {
        Tv360Sdk.getmInstance().configureToolbar(true, false, true, false);
        Tv360Sdk.getmInstance().init(HomeEntertainmentActivity.this,
                () -> null,
                () -> null,
                () -> null,
                this::applyMarginAndTransparentStatusbar,
                this::configureWindowStatusbarAndMargin,
                this::setPortraitAndTransparentStatusbar,
                this::restoreTransparentStatusbar,
                this::restoreTransparentStatusbar,
                () -> null,
                action -> {
                },
                HomeEntertainmentActivity.this, getSupportFragmentManager(),
                getDelegate(), true, true);
    }

    Void applyMarginAndTransparentStatusbar() {
        setTransparentStatusbar();
        // Reapplies the transparent bar and sets the player's bottom margin from a dimension
        // resource.
        Tv360Sdk.getmInstance().setMarginBottomPlayerView(R.dimen.top_fragment_margin_x_no_bottom);
        return null;
    }

    Void configureWindowStatusbarAndMargin() {
        // opaque black status bar
        try {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            window.setStatusBarColor(Color.BLACK);
        } catch (Exception e) {
        }
        Tv360Sdk.getmInstance().setMarginBottomPlayerView(R.dimen.top_fragment_margin_x_no_bottom);
        return null;
    }

    Void setPortraitAndTransparentStatusbar() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTransparentStatusbar();
        return null;
    }

    /**
     * Passed for two separate callback positions in init.
     */
    Void restoreTransparentStatusbar() {
        setTransparentStatusbar();
        return null;
    }

    // SDK messages routed here need no handling.
    public static void noOpStringTask(String message) {
    }
}
