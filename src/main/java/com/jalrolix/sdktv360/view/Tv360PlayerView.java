/*
 * Hosts a draggable player panel whose top fragment is the player and whose bottom fragment is
 * either a live-content fragment or a plain bottom fragment. The constructors only store the
 * allowed package list. init must run first: it checks a key from string resources and manifest
 * metadata along with the host package, then creates the fragments, inflates the layout and
 * registers this view with the SDK singleton. showEventDraggable then places the two fragments in
 * the panel, sizes the panel and maximizes it, while miniPlayer and realsePlayerView act on the
 * shared panel and player-fragment singletons.
 */
package com.jalrolix.sdktv360.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.pedrovgs.DraggablePanelSdk;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.fragment.BottomFragment;
import com.jalrolix.sdktv360.fragment.HomeLiveFragmentSdk;
import com.jalrolix.sdktv360.fragment.Tv360Fragment;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.network.dto.Box;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import sdk.KeyVerifier;
import sdk.DisplayUtils;

public class Tv360PlayerView extends FrameLayout {

    private FilmLayout filmLayout;

    private BottomLayout bottomLayout;

    private Context mContext;
    public DraggablePanelSdk mContainerDraggable;
    private Fragment bottomFragment;

    private Tv360Fragment topFragment;
    private Tv360Sdk app;

    /**
     * Host package names allowed to run the player; init matches the caller's package name against
     * this list exactly, and any other package leaves the view empty.
     */
    private List<String> packageIds;

    public Tv360PlayerView(Context context) throws NoSuchPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, BadPaddingException, InvalidKeyException, PackageManager.NameNotFoundException {
        super(context);
        // Each constructor builds the same fixed, unmodifiable list, so a change here has to be
        // made in all four constructors.
        this.packageIds = Collections.unmodifiableList(Arrays.asList("com.sellania.vietteldiscovery", "com.sellania.myviettelV2",
                "com.jalrolix.appviettel", "com.jalrolix.appviettel.dev", "com.jalrolix.sdktv360"));
    }

    /**
     * Public wrapper with the same effect as setTopInsetPadding; the insets are returned
     * unconsumed, so child views still receive them.
     */
    public static WindowInsetsCompat onApplyTopInset(View view, WindowInsetsCompat windowInsetsCompat) {
        return setTopInsetPadding(view, windowInsetsCompat);
    }

    public Tv360PlayerView(Context context, AttributeSet attributeSet) throws NoSuchPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, BadPaddingException, InvalidKeyException, PackageManager.NameNotFoundException {
        super(context, attributeSet);
        this.packageIds = Collections.unmodifiableList(Arrays.asList("com.sellania.vietteldiscovery", "com.sellania.myviettelV2",
                "com.jalrolix.appviettel", "com.jalrolix.appviettel.dev", "com.jalrolix.sdktv360"));
    }

    public Tv360PlayerView(Context context, AttributeSet attributeSet, int i) throws NoSuchPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, BadPaddingException, InvalidKeyException, PackageManager.NameNotFoundException {
        super(context, attributeSet, i);
        this.packageIds = Collections.unmodifiableList(Arrays.asList("com.sellania.vietteldiscovery", "com.sellania.myviettelV2",
                "com.jalrolix.appviettel", "com.jalrolix.appviettel.dev", "com.jalrolix.sdktv360"));
    }

    public Tv360PlayerView(Context context, AttributeSet attributeSet, int i, int i2) throws NoSuchPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, BadPaddingException, InvalidKeyException, PackageManager.NameNotFoundException {
        super(context, attributeSet, i, i2);
        this.packageIds = Collections.unmodifiableList(Arrays.asList("com.sellania.vietteldiscovery", "com.sellania.myviettelV2",
                "com.jalrolix.appviettel", "com.jalrolix.appviettel.dev", "com.jalrolix.sdktv360"));
    }

    /**
     * Pads only the top edge, by the status bar height, and sets left, right and bottom padding to
     * 0; for example, a 63px status bar gives padding (0, 63, 0, 0).
     */
    private static WindowInsetsCompat setTopInsetPadding(View view, WindowInsetsCompat windowInsetsCompat) {
        view.setPadding(0, windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0);
        return windowInsetsCompat;
    }

    /**
     * Takes a 16:9 height from the shorter side of the real screen, so the result is the same in
     * portrait and landscape. For example, 1080x2400 gives 1080 * 9 / 16 = 607, because integer
     * division drops the .5. Returns 0 when the screen size is unavailable.
     */
    public int calculatePlayerHeight(Activity activity) {
        Point realScreenSize = DisplayUtils.getRealScreenSize(activity);
        if (realScreenSize == null) {
            return 0;
        }
        return Math.abs((Math.min(realScreenSize.x, realScreenSize.y) * 9) / 16);
    }

    public Tv360Sdk getApp() {
        return app;
    }

    /**
     * z selects live mode. When true, the live bottom fragment gets contentId, programId and
     * bannerId from bundle, so bundle must then be non-null. When false, bundle is not read.
     */
    public void init(Context context, boolean z, Bundle bundle) throws PackageManager.NameNotFoundException {
        // The key string is looked up by name. If the host app defines no tv360_sdk_key string,
        // getIdentifier yields 0 and getString throws before the try block is reached.
        String keyTv360 = context.getString(context.getResources().getIdentifier("tv360_sdk_key", "string", context.getPackageName()));
        // Flag 128 asks the package manager to fill metaData; both sdkKeyDecrypt and sdkKey
        // entries are required in the manifest for the reads below.
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
        String sdkKeyDecrypt = applicationInfo.metaData.get("sdkKeyDecrypt").toString();
        String sdkKey = applicationInfo.metaData.get("sdkKey").toString();
        // Exceptions thrown inside are caught and not rethrown. A failure here leaves the view
        // without its layout, fragments or panel, and the caller still sees a normal return.
        try {
            // Only set up the player when the SDK key is valid and the host app is allowed
            if (KeyVerifier.isValidKey(keyTv360, sdkKeyDecrypt, sdkKey) && this.packageIds.contains(context.getPackageName())) {
                this.mContext = context;
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
                this.topFragment = Tv360Fragment.newInstance();
                if (z) {
                    this.bottomFragment = HomeLiveFragmentSdk.newInstance();
                    Bundle bundle2 = new Bundle();
                    // The live fragment gets type LIVE, a not-from-search flag and the caller's
                    // ids. getInt yields 0 when contentId is absent, and getString yields null for
                    // a missing programId or bannerId.
                    bundle2.putString("content_type", Box.Type.LIVE.name());
                    bundle2.putBoolean("from_search", false);
                    bundle2.putInt("id", bundle.getInt("contentId"));
                    bundle2.putString("programId", bundle.getString("programId"));
                    bundle2.putString("bannerId", bundle.getString("bannerId"));
                    this.bottomFragment.setArguments(bundle2);
                } else {
                    this.bottomFragment = BottomFragment.newInstance("1", "2");
                }
                // Inflating with this view as root attaches the layout to it. This must happen
                // before the findViewById call below, which finds the panel inside that layout.
                layoutInflater.inflate(R.layout.layout_main_sdk, this);
                Tv360Sdk tv360Sdk = Tv360Sdk.getmInstance();
                this.app = tv360Sdk;
                // Registers this view with the SDK singleton; getApp returns the same instance
                // afterwards.
                tv360Sdk.initPlayerView(this);
                this.mContainerDraggable = findViewById(R.id.sdk_container_draggable2);
            }
        } catch (Exception e) {
            e.toString();
        }
    }


    /**
     * A maximized panel that is not fullscreen is minimized, and it is made draggable when the
     * player controller exists. A maximized fullscreen panel is not minimized;
     * forceToggleFullScreen is called on its media controller instead. A minimized or absent panel
     * is left as it is.
     */
    public void miniPlayer() {
        if (DraggablePanelSdk.getInstance() != null) {
            if (DraggablePanelSdk.getInstance().isMaximized() && !DraggablePanelSdk.getInstance().getIsVideoFullScreen()) {
                DraggablePanelSdk.getInstance().minimize();
                if (Tv360Fragment.getInstance() != null && Tv360Fragment.getInstance().getmPlayerController() != null) {
                    DraggablePanelSdk.getInstance().setEnableDraggable(true);
                }

            } else if (DraggablePanelSdk.getInstance().isMaximized() && Tv360Fragment.getInstance().getmPlayerController() != null) {
                Tv360Fragment.getInstance().getmPlayerController().getMediaController().forceToggleFullScreen();
            }
        }
    }

    /**
     * Clears the panel's child views without requesting a new layout, then asks the panel
     * singleton to remove its fragments. This needs a successful init, because mContainerDraggable
     * is only assigned there.
     */
    public void realsePlayerView() {
        this.mContainerDraggable.removeAllViewsInLayout();
        if (DraggablePanelSdk.getInstance() != null) {
            DraggablePanelSdk.getInstance().removeAllFragment();
        }
    }

    /**
     * i is a dimension resource id, not a pixel count; it is converted to whole pixels for the
     * current density before it becomes the top view's bottom margin.
     */
    public void setMarginBottomPlayerView(int i) {
        this.mContainerDraggable.getDraggableView().setTopViewMarginBottom(getResources().getDimensionPixelSize(i));
    }

    /**
     * Must follow a successful init, which creates both fragments and finds the panel. The
     * fragment manager and both fragments are set before initializeView is called, and the panel
     * is shown and maximized only after that call.
     */
    public void showEventDraggable(Activity activity, FragmentManager fragmentManager) {
        // The height below uses the shorter screen side, so it
        // does not depend on this switch having taken effect.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int calculatePlayerHeight = calculatePlayerHeight(activity);
        this.mContainerDraggable.setFragmentManager(fragmentManager);
        this.mContainerDraggable.removeAllViewsInLayout();
        this.mContainerDraggable.setTopFragment(this.topFragment);
        this.mContainerDraggable.setBottomFragment(this.bottomFragment);
        this.mContainerDraggable.setClickToMaximizeEnabled(true);
        this.mContainerDraggable.setEnableHorizontalAlphaEffect(true);
        // Both scale factors are read from dimension resources as raw floats, with references
        // resolved, so alternative resource folders can supply different values.
        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.dimen.x_scale_factor, typedValue, true);
        float f = typedValue.getFloat();
        TypedValue typedValue2 = new TypedValue();
        getResources().getValue(R.dimen.y_scale_factor, typedValue2, true);
        float f2 = typedValue2.getFloat();
        this.mContainerDraggable.setXScaleFactor(f);
        this.mContainerDraggable.setYScaleFactor(f2);
        this.mContainerDraggable.setTopViewHeight(calculatePlayerHeight);
        // The fixed value 30 is passed without density conversion.
        this.mContainerDraggable.setTopFragmentMarginRight(30);
        this.mContainerDraggable.initializeView();
        this.mContainerDraggable.setVisibility(VISIBLE);
        this.mContainerDraggable.maximize();
        this.mContainerDraggable.setEnableDraggable(true);
        // Pads this view below the status bar each time insets are dispatched; requestApplyInsets
        // asks for a dispatch now, so the padding is applied without waiting for the next insets
        // change.
        ViewCompat.setOnApplyWindowInsetsListener(this, Tv360PlayerView::setTopInsetPadding);
        ViewCompat.requestApplyInsets(this);
    }
}
