/*
 * Screen that fetches modem and Wi-Fi details through its presenter and shows them in a two-tab
 * pager, or a retry/back dialog when the fetch fails or returns nothing usable. initLayout loads
 * the user and the launch arguments, then asks the presenter to load. The presenter brackets the
 * request with showViewProgress and hideViewProgress and ends in showDataWifiInfo or
 * showErrorLoadinfo. Pull-to-refresh and each Retry button repeat the same load, and the presenter
 * reads the token from getUser, so mUser must be set before any load.
 */
package com.quarefen.myviettel.modern;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.NetWorkWifiInfo;
import com.quarefen.myviettel.model.WifiInfo;
import com.quarefen.myviettel.model.WifiInfoResult;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;

import io.realm.RealmList;

import strings.Decoder;

public class ModernFragment extends ViewFragment<ModernContract.Presenter> implements ModernContract.View {
    /**
     * Page indexes matching PagerAdapter's order: 0 is the modem page and 1 is the Wi-Fi info
     * page.
     */
    public static final int TAB_MODEM_WIFI = 0;
    public static final int TAB_WIFI_INFO = 1;
    public static final String TAG = null;

    RelativeLayout layoutTab;

    ImageView btBack;

    AppCompatTextView tvTitle;

    AppCompatTextView tvStatusWifi;

    AppCompatTextView statusWifi;

    AppCompatTextView tvSerial;

    AppCompatTextView tvModem;

    AppCompatTextView tvManufacturerModem;

    AppCompatTextView btnRestart;

    RecyclerView recycler;

    View llSerial;

    View llModem;

    View llManufacturer;

    View viewLine;

    View mLayoutContent;

    View llContent;

    SwipeRefreshLayout swiperefresh;

    TabLayout tabLayout;

    ViewPager viewPager;
    private PagerAdapter adapter;
    RelativeLayout mProgressRelativeLayout;
    private NetWorkAdapter mAdapter;
    private RealmList<NetWorkWifiInfo> mData;
    private WifiInfo mWifiInfo;
    private WifiInfoResult mWifiInfoResult;
    private UserModel mUser;
    /**
     * Row index and flag read by showWifiAction to clear the change-password option on that row
     * after an action result.
     */
    private int mPosition;
    private boolean mChangePass;
    /**
     * Starts empty, and initLayout overwrites it from the arguments, where a missing key gives
     * null. When it is non-empty at the first pager build, it is sent through the presenter to
     * loadTabWifiInfo.
     */
    private String openWifiInfoKey = "";

    static {
        Decoder.init(ModernFragment.class, 40703, 40703);
    }

    public static ModernFragment getInstance() {
        return new ModernFragment();
    }

    /**
     * Shows the pager and tabs on every call, but creates the adapter and links tabs to pager only
     * on the first call. Later results stored in mWifiInfoResult are not handed to the adapter
     * here, and the tab deep link is acted on only at that first build.
     */
    private void addControl() {
        viewPager.setVisibility(View.VISIBLE);
        layoutTab.setVisibility(View.VISIBLE);
        FragmentManager fm = getChildFragmentManager();
        if (adapter == null) {
            adapter = new PagerAdapter(fm, getContext(), mWifiInfoResult);
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            // Links both directions, so swiping a page selects its tab and tapping a tab moves the
            // pager.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.setTabsFromPagerAdapter(adapter);
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

            if (!StringUtils.isNullOrEmpty(openWifiInfoKey)) {
                mPresenter.loadTabWifiInfo(openWifiInfoKey);
            }
        }
    }

    /**
     * Sends one window-open tracking event. Any Exception from building or sending it is
     * swallowed, so a tracking failure does not stop initLayout.
     */
    private void initLog() {
        try {
            TrackingData e = new TrackingData();
            e.eventType = "TRACK_EVENT_WINDOW_OPEN";
            e.objectName = "MAN_HINH_QUAN_LY_MODEM_WIFI";
            e.objectType = "QUAN_LY_MODEM_WIFI";
            e.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(e);
        } catch (Exception e) {

        }
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btBack = view.findViewById(R.id.btBack);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvStatusWifi = view.findViewById(R.id.tv_status_wifi);
        statusWifi = view.findViewById(R.id.status_wifi);
        tvSerial = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_serial);
        tvModem = view.findViewById(R.id.tv_modem);
        tvManufacturerModem = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_manufacturer_modem);
        btnRestart = view.findViewById(R.id.tv_restart);
        recycler = view.findViewById(R.id.recycler);
        llSerial = view.findViewById(R.id.ll_serial);
        llModem = view.findViewById(R.id.ll_modem);
        llManufacturer = view.findViewById(R.id.ll_ip_modem);
        viewLine = view.findViewById(R.id.view_line);
        mLayoutContent = view.findViewById(com.obritec.sdk.R.id.layout_content);
        llContent = view.findViewById(R.id.ll_content);
        swiperefresh = view.findViewById(R.id.swiperefresh);

        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        layoutTab = view.findViewById(R.id.layoutTab);
        mProgressRelativeLayout = (RelativeLayout) view.findViewById(R.id.rl_progress);
        // The back arrow goes through onViewClicked, which finishes the host activity.
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @Override
    public UserModel getUser() {
        return mUser;
    }

    @Override
    public void hideViewProgress() {
        mProgressRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        initLog();
        // Must run before loadModernWifi below, because the presenter calls getUser().getToken()
        // as soon as the load starts.
        mUser = UserModel.loadData(getActivity());
        if (getArguments() != null) {
            // Both values are read only when arguments exist; otherwise mWifiInfo stays null and
            // openWifiInfoKey stays empty.
            mWifiInfo = getArguments().getParcelable("intent_wifi_info");
            openWifiInfoKey = getArguments().getString("wifi_info");
        }
        mData = new RealmList<>();
        mPresenter.loadModernWifi();
        // A pull-down issues the same request as the first load, and the spinner is stopped in
        // showDataWifiInfo or showErrorLoadinfo.
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadWifi(ModernFragment.this);
            }
        });
    }

    @Override
    public void loadTabWifiInfo(String key) {
        // Only the exact key "wifi_info" switches to the Wi-Fi info page; any other key leaves the
        // pager where it is.
        if ("wifi_info".equals(key)) {
            viewPager.setCurrentItem(TAB_WIFI_INFO);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modern;
    }

    /**
     * Only the back button id is handled; clicks from any other view are ignored.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btBack) {
            getActivity().finish();
        }
    }

    @Override
    public void showDataWifiInfo(WifiInfoResult body) {
        // Stops the refresh spinner first so it ends on every branch below.
        swiperefresh.setRefreshing(false);
        mWifiInfoResult = body;
        // Runs before the validity check and guards itself against missing data.
        processNotifiData();
        if (mWifiInfoResult.getData() != null) {
            // Data counts as usable when at least one of model, serial and manufacturer is
            // non-null. For example, data with only a serial goes to addControl, while data with
            // all three null gets this dialog.
            if (mWifiInfoResult.getData().getModel() == null && mWifiInfoResult.getData().getSerial() == null
                    && mWifiInfoResult.getData().getManufacturer() == null) {//Modern co nhung bi Mat khong lay dc 3 gi tri nay const
                viewPager.setVisibility(View.GONE);
                layoutTab.setVisibility(View.GONE);
                final UIDialogImageCustomEdit.Builder custom = new UIDialogImageCustomEdit.Builder(getActivity());
                custom.setMessage(mWifiInfoResult.getMessage());
                custom.setContentButtonSubmit(getString(R.string.retry));
                custom.setContentButtonDismis(getString(R.string.back_));
                custom.setOrientationButton(LinearLayout.HORIZONTAL);

                // Retry dismisses and reloads, which comes back into this method. Back only closes
                // the dialog and leaves the pager hidden.
                custom.setButtonSubmisListerner(new UIDialogImageCustomEdit.UIDialogCustomListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        mPresenter.loadModernWifi();
                    }
                });
                custom.setButtonDismisListener(new UIDialogImageCustomEdit.UIDialogCustomListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dismissDataDialog(dialog);
                    }
                });
                custom.setImgDialog(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new);
                custom.build();
            } else {
                addControl();
            }
        } else {
            // No data object at all gets the same dialog, with Back routed through
            // dismissWifiInfoDialog instead.
            viewPager.setVisibility(View.GONE);
            layoutTab.setVisibility(View.GONE);

            final UIDialogImageCustomEdit.Builder custom = new UIDialogImageCustomEdit.Builder(getActivity());
            custom.setMessage(mWifiInfoResult.getMessage());
            custom.setContentButtonSubmit(getString(R.string.retry));
            custom.setContentButtonDismis(getString(R.string.back_));
            custom.setOrientationButton(LinearLayout.HORIZONTAL);

            custom.setButtonSubmisListerner(new UIDialogImageCustomEdit.UIDialogCustomListener() {
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();
                    mPresenter.loadModernWifi();
                }
            });
            custom.setButtonDismisListener(new UIDialogImageCustomEdit.UIDialogCustomListener() {
                @Override
                public void onClick(Dialog dialog) {
                    dismissWifiInfoDialog(dialog);
                }
            });
            custom.setImgDialog(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new);
            custom.build();
        }

    }

    /**
     * Xu ly du lieu modem_object gui kem trong intent
     */
    private void processNotifiData() {
        ModemNotificationModel modemObject =
                (ModemNotificationModel) getActivity().getIntent().getSerializableExtra("modem_object");
        // Only device action 4 is handled. parseInt throws NumberFormatException for a null or
        // non-numeric action, and nothing here catches it.
        if (modemObject != null && Integer.parseInt(modemObject.getDeviceAction()) == 4) {
            if (mWifiInfoResult != null && mWifiInfoResult.getData() != null) {
                String name = modemObject.getDeviceConfig();
                // Looks up the stored network by the object's config name, clears its time to an
                // empty string and saves it back. A name with no stored record is skipped.
                NetWorkWifiInfo netWorkWifiInfo = RealmController.with(getActivity()).getNetWorkWifiInfoByName(name);
                if(netWorkWifiInfo != null){
                    netWorkWifiInfo.setTime("");
                    RealmController.with(getActivity()).saveNetWorkWifiInfo(netWorkWifiInfo);
                }
            }
        }
    }

    @Override
    public void showErrorLoadinfo() {
        final UIDialogImageCustomEdit.Builder custom = new UIDialogImageCustomEdit.Builder(getActivity());
        // Uses an empty message when no result has arrived yet, for example when the very first
        // load fails.
        custom.setMessage(mWifiInfoResult != null ? mWifiInfoResult.getMessage() : "");
        custom.setContentButtonSubmit(getString(R.string.retry));
        custom.setContentButtonDismis(getString(R.string.back_));
        custom.setOrientationButton(LinearLayout.HORIZONTAL);
        custom.setSmallBottom();
        custom.setButtonSubmisListerner(new UIDialogImageCustomEdit.UIDialogCustomListener() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
                mPresenter.loadModernWifi();
            }
        });
        custom.setButtonDismisListener(new UIDialogImageCustomEdit.UIDialogCustomListener() {
            @Override
            public void onClick(Dialog dialog) {
                dismissErrorDialog(dialog);
            }
        });
        custom.setImgDialog(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new);
        custom.build();
        // Hides the tabs and stops the spinner, matching the state left by the empty-result path
        // in showDataWifiInfo.
        viewPager.setVisibility(View.GONE);
        layoutTab.setVisibility(View.GONE);
        swiperefresh.setRefreshing(false);
    }

    @Override
    public void showViewProgress() {
        mProgressRelativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWifiAction(SimpleResult body) {
        // The server message is shown for every action result; the row update below applies only
        // when mChangePass is set.
        Toast.showToast(getActivity(), body.getMessage());
        if (mChangePass) {
            mAdapter.getNetWorkWifiInfo(mPosition).realmSet$enableChangePass(false);
            mAdapter.notifyItemChanged(mPosition);
        }
    }

    /**
     * Reload lai
     */
    public static void reloadWifi(ModernFragment modernFragment) {
        // Static and taking the instance, so the refresh listener can start a fresh load through
        // that fragment's presenter.
        modernFragment.mPresenter.loadModernWifi();
    }

    /**
     * tat dialog
     *
     * @param dialog
     */
    public static void dismissWifiInfoDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Only closes the dialog. Used by the Back button for data with no model, serial or
     * manufacturer, and by DialogButtonListener selector 9.
     */
    public static void dismissDataDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Only closes the dialog. Used by Back in showErrorLoadinfo and by DialogButtonListener
     * selector 8.
     */
    public static void dismissErrorDialog(Dialog dialog) {
        dialog.dismiss();
    }

}
