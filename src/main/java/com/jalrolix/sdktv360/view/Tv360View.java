/*
 * Builds the SDK's home screen inside a frame. init checks a key from string resources and
 * manifest metadata along with the host package. It then inflates the home layout, registers this
 * view with the SDK singleton, finds the toolbar views and puts a new home-box fragment in place
 * of any existing one. Toolbar looks come from the singleton's dark-mode flag and its config
 * flags; they are applied in onPrepareLayout and applied again when setTitle clears a title.
 * setTitle with text switches to a back bar showing that text, and with null it restores the
 * configured toolbar.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obtevo.tech.CustomClickListener;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.fragment.HomeBoxFragment;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import sdk.KeyVerifier;

public class Tv360View extends FrameLayout {

    /**
     * Host package names allowed to build the view; init matches the caller's package name against
     * this list exactly, and each constructor builds the same unmodifiable list.
     */
    private List<String> packageIds;


    private ImageButton buttonBack;
    private TextView tvTitle;

    private LinearLayout mContainerToolBar;

    private RelativeLayout layoutBack;

    private ImageView imgBackActivity;

    private ConstraintLayout backgroundItemTopBar;

    private ImageView imgLogoTv360, logoCornerSdk;

    private TextView toolbarTitleView;

    private Tv360PlayerView tv360PlayerView;


    public Tv360View(@NonNull Context context) {
        super(context);
        this.packageIds = Collections.unmodifiableList(Arrays.asList("com.sellania.vietteldiscovery", "com.sellania.myviettelV2",
                "com.jalrolix.appviettel", "com.jalrolix.appviettel.dev", "com.jalrolix.sdktv360"));
    }

    /**
     * Static hook that forwards to handleBackClick, which hands back handling to the SDK
     * singleton's onBackPressed.
     */
    public static void onBackButtonClick(View view) {
        handleBackClick(view);
    }

    /**
     * Does nothing when the singleton has no config, so visibilities set by the layout or by
     * earlier calls remain. Otherwise flagOne controls the toolbar, the back icon needs both
     * flagOne and flagTwo, and the title reads flagOne as well, so it shows whenever the toolbar
     * does.
     */
    private void applyToolbarConfig() {
        if (Tv360Sdk.getmInstance().getTv360Config() != null) {
            boolean isShowToolbar = Tv360Sdk.getmInstance().getTv360Config().flagOne;
            boolean isShowLogo = Tv360Sdk.getmInstance().getTv360Config().flagFour;
            boolean isShowTitle = Tv360Sdk.getmInstance().getTv360Config().flagOne;
            boolean isShowBackBox = Tv360Sdk.getmInstance().getTv360Config().flagTwo;

            mContainerToolBar.setVisibility(isShowToolbar ? VISIBLE : GONE);
            if (imgBackActivity != null) {
                imgBackActivity.setVisibility(isShowToolbar && isShowBackBox ? VISIBLE : GONE);
            }
            // When flagFour is false, both logos are hidden. When it is true, a hidden toolbar
            // moves the logo to the corner image, and a visible toolbar shows the toolbar logo
            // instead; for example, flagFour true with flagOne false shows only the corner logo.
            if (!isShowLogo) {
                if (imgLogoTv360 != null) {
                    imgLogoTv360.setVisibility(GONE);
                }
                if (logoCornerSdk != null) {
                    logoCornerSdk.setVisibility(GONE);
                }
            } else if (!isShowToolbar) {
                if (imgLogoTv360 != null) {
                    imgLogoTv360.setVisibility(GONE);
                }
                if (logoCornerSdk != null) {
                    logoCornerSdk.setVisibility(VISIBLE);
                }
            } else {
                if (imgLogoTv360 != null) {
                    imgLogoTv360.setVisibility(VISIBLE);
                }
                if (logoCornerSdk != null) {
                    logoCornerSdk.setVisibility(GONE);
                }
            }

            if (toolbarTitleView != null) {
                toolbarTitleView.setVisibility(isShowToolbar && isShowTitle ? VISIBLE : GONE);
            }
        }
    }

    public Tv360View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.packageIds = Collections.unmodifiableList(Arrays.asList("com.sellania.vietteldiscovery", "com.sellania.myviettelV2",
                "com.jalrolix.appviettel", "com.jalrolix.appviettel.dev", "com.jalrolix.sdktv360"));
    }

    public Tv360View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.packageIds = Collections.unmodifiableList(Arrays.asList("com.sellania.vietteldiscovery", "com.sellania.myviettelV2",
                "com.jalrolix.appviettel", "com.jalrolix.appviettel.dev", "com.jalrolix.sdktv360"));
    }

    public Tv360View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.packageIds = Collections.unmodifiableList(Arrays.asList("com.sellania.vietteldiscovery", "com.sellania.myviettelV2",
                "com.jalrolix.appviettel", "com.jalrolix.appviettel.dev", "com.jalrolix.sdktv360"));
    }

    private static void handleBackClick(View view) {
        Tv360Sdk.getmInstance().onBackPressed();
    }

    /**
     * Must run after the layout is inflated, because every lookup reads from it. setMode and
     * applyToolbarConfig come last because they use the views found here.
     */
    private void onPrepareLayout() {
        buttonBack = (ImageButton) findViewById(R.id.btn_back_sdk);
        tvTitle = (TextView) findViewById(R.id.tvTitleSdk);
        mContainerToolBar = (LinearLayout) findViewById(R.id.top_bar_view);
        buttonBack.setOnClickListener(new CustomClickListener(9));
        layoutBack = (RelativeLayout) findViewById(R.id.layout_toolbar_back_sdk);
        imgBackActivity = (ImageView) findViewById(R.id.ic_back_activity);
        backgroundItemTopBar = findViewById(R.id.background_item_top_bar);

        imgLogoTv360 = (ImageView) findViewById(R.id.imageLogoTv360);
        logoCornerSdk = (ImageView) findViewById(R.id.logo_corner_sdk);
        toolbarTitleView = (TextView) findViewById(R.id.toolbar_title_sdk);
        // The back icon calls the host activity's onBackPressed directly, not the singleton's
        // onBackPressed used by handleBackClick.
        imgBackActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tv360Sdk.getmInstance().getActivity().onBackPressed();
            }
        });

        setMode();
        applyToolbarConfig();
    }

    /**
     * Picks colours and icons from the singleton's dark-mode flag: dark mode gives white title
     * text on black bars with the dark icon variants, and light mode the reverse. The corner logo
     * gets the same red drawable in both modes.
     */
    private void setMode() {
        if (Tv360Sdk.getmInstance().isDarkMode()) {
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            backgroundItemTopBar.setBackgroundColor(getResources().getColor(R.color.black_sdk));
            layoutBack.setBackgroundColor(getResources().getColor(R.color.black_sdk));

            buttonBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_new_sdk_dark));
            imgLogoTv360.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_tv360_dark));
            if (logoCornerSdk != null) {
                logoCornerSdk.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_red));
            }
        } else {
            tvTitle.setTextColor(getResources().getColor(R.color.black_sdk));
            backgroundItemTopBar.setBackgroundColor(getResources().getColor(R.color.white));
            layoutBack.setBackgroundColor(getResources().getColor(R.color.white));

            buttonBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_new_sdk));
            imgLogoTv360.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_tv360));
            if (logoCornerSdk != null) {
                logoCornerSdk.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_red));
            }
        }
    }

    /**
     * The tv360Sdk argument is used only to add the fragment; every other call goes through the
     * singleton. Exceptions thrown inside the try are caught and not rethrown, so a failed check
     * or setup leaves the frame empty.
     */
    public void init(Context context, Tv360Sdk tv360Sdk) throws PackageManager.NameNotFoundException {
        String keyTv360 = context.getString(context.getResources().getIdentifier("tv360_sdk_key", "string", context.getPackageName()));
        // Flag 128 loads the manifest metadata bundle that the two reads below need.
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);

        String sdkKeyDecrypt = applicationInfo.metaData.get("sdkKeyDecrypt").toString();
        String sdkKey = applicationInfo.metaData.get("sdkKey").toString();
        try {
            // Only build the view when the SDK key is valid and the host app is allowed
            if (KeyVerifier.isValidKey(keyTv360, sdkKeyDecrypt, sdkKey) && this.packageIds.contains(context.getPackageName())) {
                // The layout must be inflated before onPrepareLayout looks up its views.
                inflate(getContext(), R.layout.activity_home, this);
                Tv360Sdk.getmInstance().initTv360View(this);
                onPrepareLayout();
                // Removing any fragment already tagged HomeBoxFragment keeps a repeated init from
                // stacking two home-box fragments; the add below passes the same tag string, so
                // the next init can find it.
                Fragment findFragmentByTag = Tv360Sdk.getmFragmentManager().findFragmentByTag("HomeBoxFragment");
                if (findFragmentByTag != null) {
                    FragmentTransaction transaction = Tv360Sdk.getmFragmentManager().beginTransaction();
                    transaction.remove(findFragmentByTag);
                    transaction.commit();
                }
                tv360Sdk.addFragment(R.id.common_content_frame_sdk, new HomeBoxFragment(), true, "HomeBoxFragment", null, Tv360Sdk.getmFragmentManager());
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * A non-null title, even an empty one, makes the toolbar INVISIBLE, so it keeps its space. It
     * shows the back bar with the title and back button and hides the back icon, corner logo and
     * toolbar title. Null hides the back bar and applies the config again; with no config, the
     * toolbar stays invisible.
     */
    public void setTitle(String str) {
        if (str != null) {
            mContainerToolBar.setVisibility(INVISIBLE);
            layoutBack.setVisibility(VISIBLE);
            if (tvTitle != null) {
                tvTitle.setText(str);
                tvTitle.setVisibility(VISIBLE);
            }
            if (buttonBack != null) {
                buttonBack.setVisibility(VISIBLE);
            }
            if (imgBackActivity != null) {
                imgBackActivity.setVisibility(GONE);
            }
            if (logoCornerSdk != null) {
                logoCornerSdk.setVisibility(GONE);
            }
            if (toolbarTitleView != null) {
                toolbarTitleView.setVisibility(GONE);
            }
        } else {
            layoutBack.setVisibility(GONE);
            applyToolbarConfig();
        }
    }

    /**
     * Shows the toolbar whatever the config flags say; this is the way to bring it back after a
     * titled state when no config exists.
     */
    public void showToolbar() {
        mContainerToolBar.setVisibility(VISIBLE);
    }
}
