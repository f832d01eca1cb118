/*
 * Shows one modem, the parent and home-wifi units attached to it, and the devices connected to the
 * one being viewed, and lets the user rename, change the password of, restart or add wifi, or open
 * the blocking and timer screens. initLayout reads the user's token and asks the presenter for the
 * wifi list, and the presenter answers through showDataListModem, which refills the unit lists,
 * settles deviceBandType and requests the connected-device info. Tapping a home-wifi unit goes
 * through onClick and applyHomeWifiSsid, and tapping the pulsator returns to the main modem. The
 * fields token, serial, hangSX, mac and deviceBandType are shared state: whichever device was
 * shown last supplies them to every later dialog callback and presenter request.
 */
package com.quarefen.myviettel.modem;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIDialogImageCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.HomeWifiResult;
import com.quarefen.myviettel.model.ModemWifiResult;
import com.quarefen.myviettel.modem.adapter.ConnectDeviceAdapter;
import com.quarefen.myviettel.modem.adapter.DeviceModemAdapter;
import com.quarefen.myviettel.modem.dialog.DialogChangeModem;
import com.quarefen.myviettel.modem.dialog.DialogSelectTypeModem;
import com.quarefen.myviettel.modem.view.widget.DrawableRightClickTextView;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.image.ImageUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class ModemFragment extends ViewFragment<ModemContract.Presenter>
        implements
        ModemContract.View,
        DialogChangeModem.OnDialogReset,
        DialogSelectTypeModem.OnDialogReset,
        DeviceModemAdapter.OnClickListener {

    static final String DEVICE_PARENT = "device_parent";
    static final String ZTE = "ZTE";
    public static final String TAG = null;

    public static final String ACTION_CHANGE_PASSWORD_MODEM = "action_change_password";
    public static final String ACTION_RESTART_MODEM = "action_restart";
    public static final String ACTION_RENAME_MODEM = "action_rename";
    public static final String ACTION_ADD_MODEM = "action_add";
    static final String DEVICE_HOME = null;
    static final String DEVICE_DATA = null;
    /**
     * Band-type values compared with equals. "1" is chosen when one of the two SSIDs is missing,
     * and "2" when both are present or a home-wifi unit is selected. They are not final, so any
     * code can reassign them.
     */
    public static String DEVICE_BAND_TYPE_ONT_1_ROUTE = "1";
    public static String DEVICE_BAND_TYPE_ONT_2_ROUTE = "2";

    RecyclerView mConnectDeviceRv;
    RecyclerView mHomeModemRv;
    RecyclerView mParentModemRv;

    View mContentLL;
    SwipeRefreshLayout swiperefresh;
    PulsatorLayout mEffectPl;
    RelativeLayout mProgressRelativeLayout;

    LinearLayout mChangeNameWifiLL;
    LinearLayout mChangePasswordWifiLL;
    LinearLayout mRestartWifiLL;
    ImageView mImgModern;
    ImageView mStatusDeviceIv;
    AppCompatImageView mStatusIv;
    UITextViewTextCustom mStatusTv;
    UITextViewTextCustom mNameDeviceTv;
    DrawableRightClickTextView mNameTv;
    UITextViewTextCustom mSerialTv;
    UITextViewTextCustom mDeviceConnectCountTv;
    ConnectDeviceAdapter mConnectDeviceAdapter;
    /**
     * The list handed to ConnectDeviceAdapter; new devices reach the screen through the adapter's
     * addAll.
     */
    List<ConnectDeviceResult> mConnectDevices;
    DeviceModemAdapter mHomeAdapter;
    DeviceModemAdapter mParentHomeAdapter;
    /**
     * showDataListModem clears and refills these same list objects rather than replacing them,
     * then notifies the adapters built over them in setDataConnectDevice.
     */
    ArrayList<HomeWifiResult> mHomeResults;
    ArrayList<HomeWifiResult> mParentResults;
    LinearLayout mControlLL;

    View mParentView;
    View mHomeView;
    private UserModel mUser;
    LinearLayout mBlockLL;

    /**
     * Index of the selected unit in mHomeResults. showDataListModem checks it against the list
     * size before reading it, and a pulsator tap resets it to 0.
     */
    private int mPositionHomeWifi = 0;

    /**
     * Rewritten by showDataListModem and checkBangTanHomeWifi and passed to most presenter
     * requests. When it equals "1", the rename and password actions open the change dialog
     * directly instead of asking which SSID to change.
     */
    String deviceBandType = decoder.decode(4149);
    /**
     * Copied from the flag the adapter passes to onClick. The home adapter is set up with
     * setCheckHomeWifi(true) and the parent adapter with false, and a pulsator tap clears it.
     */
    boolean ismCheckHomeWifi = false;
    String mTitleDialogSelectTypeModem = "";
    /**
     * SSIDs of the device on screen. An empty or null value means that band is missing, which
     * makes checkBangTanHomeWifi choose band type "1".
     */
    String mSsid2g = "";
    String mSsid5g = "";
    HomeWifiResult mHomeWifiResult;
    /**
     * Stays empty unless the stored user has a non-empty token.
     */
    String token = "";
    /**
     * serial, hangSX and mac identify the device that dialog callbacks and the block/timer screens
     * act on. setModemData fills them for the main modem and onClick fills them for a home-wifi
     * unit.
     */
    String serial = "";

    String mac = "";
    String hangSX = decoder.decode(4150);
    /**
     * The change kind chosen in onViewClicked before the select-type dialog opens; onClickWifi
     * reads it back once the user picks an SSID.
     */
    String mType = "";
    String mStockModelType = "";
    String mAction = "";
    String mStatusDevice = decoder.decode(4151);
    /**
     * Rebuilt on every rename or password tap that needs an SSID choice.
     */
    DialogSelectTypeModem dialogSelectTypeModem;
    /**
     * The selected home-wifi unit. Null means the main modem is on screen, and showDataListModem
     * branches on this.
     */
    HomeWifiResult mHomeWifi = null;

    // Registers this class's range of encoded strings with the decoder.
    static {
        decoder.register(ModemFragment.class, 25586, 25588);
    }

    /**
     * Each call makes a new fragment with no arguments.
     */
    public static ModemFragment getInstance() {
        return new ModemFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modem;
    }

    /**
     * Looks up the views and routes nine clickable views to onViewClicked, which dispatches on the
     * view id. The edit icon on the name text is wired separately in setHomeWifiData.
     */
    @Override
    public void bindViewsByRBKPlugin(View mView) {
        super.bindViewsByRBKPlugin(mView);
        mConnectDeviceRv = (RecyclerView) mView.findViewById(R.id.rv_connect_device);
        mHomeModemRv = (RecyclerView) mView.findViewById(R.id.rv_home_modem);
        mParentModemRv = mView.findViewById(R.id.rv_parent_modem);
        mContentLL = mView.findViewById(R.id.ll_content);
        swiperefresh = mView.findViewById(R.id.swiperefresh);
        mEffectPl = mView.findViewById(R.id.pulsator);
        mProgressRelativeLayout = (RelativeLayout) mView.findViewById(R.id.rl_progress);
        mChangeNameWifiLL = mView.findViewById(R.id.change_name_wifi_ll);
        mChangePasswordWifiLL = mView.findViewById(R.id.change_password_wifi_ll);
        mRestartWifiLL = mView.findViewById(R.id.restart_wifi_ll);
        mImgModern = mView.findViewById(com.sellania.vietteldiscovery.R.id.imgModern);
        mStatusIv = mView.findViewById(R.id.status_iv);
        mStatusTv = mView.findViewById(com.sellania.vietteldiscovery.R.id.status_tv);
        mStatusDeviceIv = mView.findViewById(com.sellania.vietteldiscovery.R.id.status_device_iv);
        mNameDeviceTv = mView.findViewById(com.sellania.vietteldiscovery.R.id.name_device_tv);
        mNameTv = mView.findViewById(R.id.name_tv);
        mSerialTv = mView.findViewById(R.id.serial_tv);
        mDeviceConnectCountTv = mView.findViewById(R.id.device_connect_count_tv);
        mParentView = mView.findViewById(R.id.parent_view);
        mHomeView = mView.findViewById(R.id.home_view);
        mControlLL = mView.findViewById(R.id.ll_control);
        mBlockLL = mView.findViewById(R.id.ll_block);


        mChangeNameWifiLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mChangePasswordWifiLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mRestartWifiLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mView.findViewById(R.id.add_wifi_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mView.findViewById(R.id.btBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mEffectPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
       mView.findViewById(R.id.block_device_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mView.findViewById(R.id.block_website_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mView.findViewById(R.id.book_timer_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });




    }

    /**
     * Stops the refresh spinner, appends the devices to the adapter, then shows the count between
     * two fixed text pieces, so three devices give prefix + "3" + suffix.
     */
    @Override
    public void showDataModemInfo(ArrayList<ConnectDeviceResult> listConnectDevice) {
        swiperefresh.setRefreshing(false);
        mConnectDeviceAdapter.addAll(listConnectDevice);
        String mDeviceConnectCount = decoder.decode(4178) + listConnectDevice.size() + decoder.decode(4179);
        mDeviceConnectCountTv.setText(mDeviceConnectCount);
        mConnectDeviceAdapter.notifyDataSetChanged();
    }

    /**
     * Same as showDataModemInfo, with its own text pieces, but it does not call
     * notifyDataSetChanged itself.
     */
    @Override
    public void showHomeModemInfo(ArrayList<ConnectDeviceResult> listConnectDevice) {
        swiperefresh.setRefreshing(false);
        mConnectDeviceAdapter.addAll(listConnectDevice);
        String mDeviceConnectCount = decoder.decode(4180) + listConnectDevice.size() + decoder.decode(4181);
        mDeviceConnectCountTv.setText(mDeviceConnectCount);
    }

    /**
     * Handles a tap on a parent or home-wifi unit. It records the unit and its position, shows the
     * unit's data, and requests its info with the current band type. Only then does it copy the
     * unit's identity into serial, hangSX and mac for later dialogs. The SSID lookup is the last
     * step, and its result arrives through applyHomeWifiSsid.
     */
    @Override
    @RequiresApi
    public void onClick(HomeWifiResult mHomeWifi, boolean ismCheckHomeWifi, int mPositionHomeWifi) {
        mStatusDevice = decoder.decode(4158);
        this.mHomeWifi = mHomeWifi;
        this.mAction = decoder.decode(4159);
        this.mPositionHomeWifi = mPositionHomeWifi;
        setHomeWifiData(mHomeWifi);
        mPresenter.loadModemInfoHomeWifi(token, mHomeWifi.getSerial(), mHomeWifi.getHangSX(), mHomeWifi.getMac(), deviceBandType);
        serial = mHomeWifi.getSerial();
        hangSX = mHomeWifi.getHangSX();
        mac = mHomeWifi.getMac();
        mHomeWifiResult = mHomeWifi;
        this.ismCheckHomeWifi = ismCheckHomeWifi;
        mPresenter.getHomeWifiSsid(token, serial, mac, hangSX, result ->
                applyHomeWifiSsid(mHomeWifi, result));

    }

    /**
     * Takes the new SSIDs only for a home-wifi unit; otherwise it keeps the ones from the last
     * list load. The pair is cast to String. For example, ("net", "") makes checkBangTanHomeWifi
     * set band "1" and return true, which hides rename and password. The pulsator is then greyed
     * to show that a unit, not the main modem, is selected.
     */
    public void applyHomeWifiSsid(HomeWifiResult homeWifi, Pair ssidResult) {
        if (ismCheckHomeWifi) {
            mSsid2g = (String) ssidResult.first;
            mSsid5g = (String) ssidResult.second;
            mNameTv.setVisibility(View.VISIBLE);
        }
        setShowControllerLl(checkBangTanHomeWifi(homeWifi, mSsid2g, mSsid5g));
        disableEffectPl();
    }


    /**
     * The weight sum of 3 gives each of the three control cells an equal share. The list callbacks
     * use the adapters, which exist only once setDataConnectDevice below has run. The pulsator
     * starts in its active colour because the main modem is shown first.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mControlLL.setWeightSum(3);
        mUser = UserModel.loadData(getActivity());
        if (!mUser.getToken().equals("")) {
            this.token = mUser.getToken();
        }
        if (mPresenter != null) {
            mPresenter.loadListWifi(token);
        }
        swiperefresh.setOnRefreshListener(this::reloadListWifi);
        enableEffectPl();
        setDataConnectDevice();
        setUpRecycler();
    }

    /**
     * Target of pull-to-refresh. It does nothing when there is no presenter.
     */
    public void reloadListWifi() {
        if (mPresenter != null) {
            mPresenter.loadListWifi(token);
        }
    }

    /**
     * Grey colour and a 3002 ms cycle while a home-wifi unit is selected.
     */
    private void disableEffectPl() {
        mEffectPl.setColor(getViewContext().getResources().getColor(R.color.color_D6D5D5));
        mEffectPl.setDuration(3002);
        mEffectPl.start();
    }

    /**
     * Active colour and a 3001 ms cycle while the main modem is shown.
     */
    private void enableEffectPl() {
        mEffectPl.setColor(getViewContext().getResources().getColor(R.color.color_FFDADA));
        mEffectPl.setDuration(3001);
        mEffectPl.start();
    }

    /**
     * Builds fresh lists and adapters. Both unit adapters report taps to this fragment's onClick.
     */
    private void setDataConnectDevice() {
        mConnectDevices = new ArrayList<>();
        mHomeResults = new ArrayList<>();
        mParentResults = new ArrayList<>();
        mConnectDeviceAdapter = new ConnectDeviceAdapter(getViewContext(), mConnectDevices);
        mParentHomeAdapter = new DeviceModemAdapter(getViewContext(), mParentResults);
        mHomeAdapter = new DeviceModemAdapter(getViewContext(), mHomeResults);
        mHomeAdapter.setOnClickListener(this);
        mParentHomeAdapter.setOnClickListener(this);
    }

    /**
     * Adds an edit icon to the right of the name. Tapping it opens the change dialog labelled
     * "2.4G" when the band type is "1" and "5G" otherwise. Status code 1 picks the normal dot and
     * any other code picks the other one. Unlike setModemData, it leaves mStatusIv unchanged.
     */
    private void setHomeWifiData(HomeWifiResult item) {
        Drawable drawable = ContextCompat.getDrawable(getViewContext(), R.drawable.ic_edit_name_modem_wifi);
        mNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        mNameTv.setDrawableClickListener(new DrawableRightClickTextView.DrawableClickListener() {
            @Override
            public void onClick(DrawablePosition target) {
                switch (target) {
                    case RIGHT:
                        String band = deviceBandType.equals(DEVICE_BAND_TYPE_ONT_1_ROUTE) ? "2.4G" : "5G";
                        showBandDialog(band);
                        break;
                    default:
                        break;
                }
            }

        });
        mNameTv.setText(decoder.decode(4153) + item.getStockModelName());
        mSerialTv.setText(decoder.decode(4154) + item.getSerial());
        mStatusTv.setText(item.getStatusName());
        if (item.getStatusCode() == 1) {
            mStatusDeviceIv.setImageDrawable(getViewContext().getResources().getDrawable(R.drawable.background_circle_status_normal));
        } else {
            mStatusDeviceIv.setImageDrawable(getViewContext().getResources().getDrawable(R.drawable.background_circle_status));
        }
    }

    private void showBandDialog(String band) {
        showDialog(decoder.decode(4152), band);
    }

    /**
     * Makes the main modem the current target by copying its serial, hangSX and MAC into the
     * shared fields. It removes the name's edit icon, so renaming goes through the control row
     * only. Status code 1 sets both status icons to the normal dot.
     */
    private void setModemData(ModemWifiResult data) {
        this.serial = data.getSerial();
        this.hangSX = data.getHangSX();
        this.mac = data.getDeviceMac();
        mNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        ImageUtils.loadImage(getViewContext(), data.getImage(), mImgModern);
        mNameDeviceTv.setText(decoder.decode(4155) + data.getSerial());
        mNameTv.setText(decoder.decode(4156) + data.getStockModelName());
        mSerialTv.setText(decoder.decode(4157) + data.getSerial());
        mStatusTv.setText(data.getStatusName());
        if (data.getStatusCode() == 1) {
            mStatusIv.setImageDrawable(getViewContext().getResources().getDrawable(R.drawable.background_circle_status_normal));
            mStatusDeviceIv.setImageDrawable(getViewContext().getResources().getDrawable(R.drawable.background_circle_status_normal));
        } else {
            mStatusIv.setImageDrawable(getViewContext().getResources().getDrawable(R.drawable.background_circle_status));
            mStatusDeviceIv.setImageDrawable(getViewContext().getResources().getDrawable(R.drawable.background_circle_status));
        }

    }

    /**
     * Connected devices scroll vertically, and the home and parent units scroll horizontally.
     * setCheckHomeWifi is how the two unit adapters tell their taps apart.
     */
    private void setUpRecycler() {
        mConnectDeviceRv.setLayoutManager(new LinearLayoutManager(getViewContext()));
        mConnectDeviceRv.setNestedScrollingEnabled(true);
        mConnectDeviceRv.setAdapter(mConnectDeviceAdapter);
        mHomeModemRv.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        mHomeModemRv.setNestedScrollingEnabled(true);
        mHomeModemRv.setAdapter(mHomeAdapter);
        mHomeAdapter.setCheckHomeWifi(true);
        mParentModemRv.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        mParentModemRv.setAdapter(mParentHomeAdapter);
        mParentModemRv.setNestedScrollingEnabled(true);
        mParentHomeAdapter.setCheckHomeWifi(false);
    }

    @Override
    public void onErrorChangeModem(String message) {
        // Joining with an empty string shows a null message as the text "null".
        Toast.makeText(getViewContext(), "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDataListModem(ModemWifiResult response, String s2g, String s5g) {
        // Stores the SSIDs from the response first, because the band-type choice and controller
        // visibility below read them.
        mContentLL.setVisibility(View.VISIBLE);
        swiperefresh.setRefreshing(false);
        this.mSsid2g = s2g;
        this.mSsid5g = s5g;
        // The item at mPositionHomeWifi is read only when that index is within the new home-wifi
        // list.
        if (response.getHomeWifi() != null && mPositionHomeWifi < response.getHomeWifi().size() && response.getHomeWifi().get(mPositionHomeWifi) != null && ismCheckHomeWifi) {
            mNameTv.setVisibility(View.VISIBLE);
        }
        // Both unit lists are rebuilt from scratch. The parent is at most one item, and the home
        // list takes every item the response holds.
        mStockModelType = response.getStockModelType();
        mHomeResults.clear();
        mParentResults.clear();

        if (response.getParentHomeWifi() != null) {
            mParentResults.add(response.getParentHomeWifi());
        }
        if (response.getHomeWifi() != null) {
            mHomeResults.addAll(response.getHomeWifi());
        }

        // An explicit band type from the response wins. Otherwise it is derived: with the
        // home-wifi flag off, SSIDs "a" and "" give "1", and "a" and "b" give "2".
        if (response.getBands() == null || response.getBands().isEmpty()) {
            deviceBandType = getDeviceTypeBand(mSsid2g, mSsid5g, ismCheckHomeWifi, mHomeWifi);
        } else {
            deviceBandType = response.getBands();
        }

        mParentHomeAdapter.notifyDataSetChanged();
        mHomeAdapter.notifyDataSetChanged();
        UserModel user = UserModel.loadData(getActivity());
        // With no unit selected, the main modem's data and info are loaded. Otherwise the selected
        // unit is swapped for the fresh item at the same index when that index still exists; if
        // not, the old object is kept.
        if (mHomeWifi == null) {
            setModemData(response);
            mPresenter.loadModemInfo(user.getToken(), response.getSerial(), response.getHangSX(), response.getDeviceMac(), deviceBandType);
        } else {
            if (mPositionHomeWifi < mHomeResults.size() && mHomeResults.get(mPositionHomeWifi) != null)
                mHomeWifi = mHomeResults.get(mPositionHomeWifi);
            setHomeWifiData(mHomeWifi);
            mPresenter.loadModemInfo(user.getToken(), mHomeWifi.getSerial(), mHomeWifi.getHangSX(), mHomeWifi.getMac(), deviceBandType);
        }
        // checkBangTanHomeWifi may overwrite deviceBandType, so the loadModemInfo request above
        // carried the earlier value. A null mHomeWifi leaves the band alone and keeps the controls
        // visible.
        setShowControllerLl(checkBangTanHomeWifi(mHomeWifi, s2g, s5g));
        if (mHomeResults.isEmpty() && mParentResults.isEmpty()) {
            mParentView.setVisibility(View.GONE);
        } else {
            mParentView.setVisibility(View.VISIBLE);

        }
        if (!mHomeResults.isEmpty()) {

            // A single home unit wraps its width; two or more fill the width so the row can
            // scroll.
            if (mHomeResults.size() == 1) {
                mHomeModemRv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            } else {
                mHomeModemRv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            mHomeView.setVisibility(View.VISIBLE);
            mHomeModemRv.setVisibility(View.VISIBLE);
        } else {
            mHomeView.setVisibility(View.GONE);
            mHomeModemRv.setVisibility(View.GONE);
        }

        if (mParentResults.size() != 0) {
            mParentModemRv.setVisibility(View.VISIBLE);
        } else {
            mParentModemRv.setVisibility(View.GONE);
        }

        // The presenter decides from hangSX and the band type whether the blocking row is shown.
        boolean checkHuawei = mPresenter.checkHangSXHuawei(response.getHangSX(), deviceBandType);
        if (checkHuawei) {
            mBlockLL.setVisibility(View.VISIBLE);
        } else {
            mBlockLL.setVisibility(View.GONE);
        }

    }

    /**
     * With the flag on, this always returns "2". Otherwise it returns "2" only when both SSIDs are
     * non-null and non-empty, and "1" in every other case.
     */
    public String getDeviceTypeBand(String s1, String s2, boolean ismCheckHomeWifi, @Nullable HomeWifiResult data) {
        String target = DEVICE_BAND_TYPE_ONT_1_ROUTE;
        if( ismCheckHomeWifi) {
            return DEVICE_BAND_TYPE_ONT_2_ROUTE;
        } else {
            if (s1 !=null && s2 != null && !s1.equals("") && !s2.equals("")) {
                return DEVICE_BAND_TYPE_ONT_2_ROUTE;
            } else {
                return target;
            }
        }
    }

    /**
     * Returns true to hide the rename and password controls, and also rewrites deviceBandType as a
     * side effect. For example, SSIDs "x" and null set "1" and return true, while "x" and "y" set
     * "2" and return false. A null unit returns false and leaves the band untouched.
     */
    private boolean checkBangTanHomeWifi(HomeWifiResult iwifi, String s2g, String s5g) {
        if (iwifi == null ) {
            return false;
        }
        if(s2g==null || s2g.isEmpty() || s5g == null ||  s5g.isEmpty()){
            deviceBandType = DEVICE_BAND_TYPE_ONT_1_ROUTE;
            return true;
        } else {
            deviceBandType = DEVICE_BAND_TYPE_ONT_2_ROUTE;
            return false;
        }
    }

    @Override
    public void showLoadDataProgress() {
        mProgressRelativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideViewProgress() {
        swiperefresh.setRefreshing(false);
        mProgressRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showViewProgress() {
        mProgressRelativeLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public UserModel getUser() {
        return mUser;
    }

    /**
     * Hiding leaves only the restart cell, so the weight sum drops to 1 to let that cell fill the
     * row. Showing restores all three cells with a sum of 3.
     */
    private void setShowControllerLl(boolean isHide) {
        if (isHide) {
            mControlLL.setWeightSum(1);
            mChangeNameWifiLL.setVisibility(View.GONE);
            mChangePasswordWifiLL.setVisibility(View.GONE);

        } else {
            mControlLL.setWeightSum(3);
            mChangeNameWifiLL.setVisibility(View.VISIBLE);
            mChangePasswordWifiLL.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records one visit to this screen, then sends a tracking event. Any exception from the
        // tracking is swallowed, so it cannot stop the fragment from being created.
        TrackLogGami.getInstance(requireActivity())
                .addTrackData(decoder.decode(4160), 1L);
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = decoder.decode(4161);
            trackingData.objectName = decoder.decode(4162);
            trackingData.objectType = decoder.decode(4163);

            trackingData.eventData = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
        }
    }

    /**
     * Shows a success dialog only while the fragment is attached to an activity. Both the button
     * and a dismissal reload the wifi list, so the screen reflects the change either way.
     */
    @Override
    public void onSuccessChangeModem(String message, String action) {
        mAction = action;
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getActivity());
        builder.setImgDialog(R.drawable.ic_success_wifi_new);
        if (getActivity() != null) {
            builder.setTypefaceMessage(TypefaceNew.getTypefacePFBeausanProSemibold(getActivity()));
            builder.setMessage(message);
            builder.setContentButtonSubmit(getActivity().getResources().getString(R.string.continue_register));
            builder.setButtonSubmisListerner(new UIDialogImageCustom.UIDialogCustomListener() {
                @Override
                public void onClick(Dialog dialog) {
                    mPresenter.loadListWifi(token);
                    dialog.dismiss();
                }
            });

            builder.setDismisDialogListener(new UIDialogImageCustom.UIDialogCustomListenerDismis() {
                @Override
                public void onClick(Dialog dialog) {
                    mPresenter.loadListWifi(token);
                    dialog.dismiss();
                }
            });
            builder.setCanceledOnTouchOutside(true);
            builder.build();
        }
    }

    /**
     * Same as onSuccessChangeModem except for the button label, used after a home-wifi rename.
     */
    @Override
    public void onSuccessChangeModemRenameHomeWifi(String message, String action) {
        mAction = action;
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getActivity());
        builder.setImgDialog(R.drawable.ic_success_wifi_new);
        if (getActivity() != null) {
            builder.setTypefaceMessage(TypefaceNew.getTypefacePFBeausanProSemibold(getActivity()));
            builder.setMessage(message);
            builder.setContentButtonSubmit(getActivity().getResources().getString(R.string.dong));
            builder.setButtonSubmisListerner(new UIDialogImageCustom.UIDialogCustomListener() {
                @Override
                public void onClick(Dialog dialog) {
                    mPresenter.loadListWifi(token);
                    dialog.dismiss();
                }
            });

            builder.setDismisDialogListener(new UIDialogImageCustom.UIDialogCustomListenerDismis() {
                @Override
                public void onClick(Dialog dialog) {
                    mPresenter.loadListWifi(token);
                    dialog.dismiss();
                }
            });
            builder.setCanceledOnTouchOutside(true);
            builder.build();
        }
    }

    /**
     * Each action logs a tracking event with the shared type, name and object values plus its own
     * command, and tracking failures are only printed. Rename and password then branch on the band
     * type. With "1", DialogChangeModem opens at once. Otherwise the select-type dialog lists both
     * SSIDs, and the SSID the user picks comes back through onClickWifi.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        String typeWifi = decoder.decode(4165);
        String eventType = decoder.decode(4166);
        String objectName = decoder.decode(4167);
        String objectType = decoder.decode(4168);
        String target_view = "";
        switch (id) {
            case R.id.change_name_wifi_ll:
            case R.id.name_tv:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.objectType = objectType;
                    trackingData.objectName = objectName;
                    trackingData.eventType = eventType;

                    EventData eventData = new EventData();
                    eventData.eventCommand = decoder.decode(4174);
                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Both branches use the same dialog type; only the select-type path stores it in
                // mType, because onClickWifi needs it later.
                boolean checkTypeWifi = false;
                if (deviceBandType.equals(DEVICE_BAND_TYPE_ONT_1_ROUTE)) {
                    checkTypeWifi = true;
                } else {
                    checkTypeWifi = false;
                }
                if (checkTypeWifi) {
                    target_view = decoder.decode(4175);
                    showDialog(target_view, typeWifi);
                } else {
                    target_view = decoder.decode(4175);
                    mType = target_view;
                    mTitleDialogSelectTypeModem = getViewContext().getString(R.string.modern_choose_want_change_name_wifi);
                    showDialogSelectType(mTitleDialogSelectTypeModem, mSsid2g, mSsid5g);
                    if (dialogSelectTypeModem != null) {
                        dialogSelectTypeModem.show();
                    }
                }
                break;
            case R.id.change_password_wifi_ll:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.objectType = objectType;
                    trackingData.objectName = objectName;
                    trackingData.eventType = eventType;

                    EventData eventData = new EventData();
                    eventData.eventCommand = decoder.decode(4172);
                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                boolean checkTypeWifiPassword = false;
                if (deviceBandType.equals(DEVICE_BAND_TYPE_ONT_1_ROUTE)) {
                    checkTypeWifiPassword = true;
                } else {
                    checkTypeWifiPassword = false;
                }
                if (checkTypeWifiPassword) {
                    target_view = decoder.decode(4173);
                    showDialog(target_view, typeWifi);
                } else {
                    target_view = decoder.decode(4173);
                    mType = target_view;
                    mTitleDialogSelectTypeModem = getViewContext().getString(com.sellania.vietteldiscovery.R.string.modern_choose_want_change_password_wifi);

                    showDialogSelectType(mTitleDialogSelectTypeModem, mSsid2g, mSsid5g);
                    if (dialogSelectTypeModem != null) {
                        dialogSelectTypeModem.show();
                    }
                }
                break;
            case R.id.restart_wifi_ll:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.objectType = objectType;
                    trackingData.objectName = objectName;
                    trackingData.eventType = eventType;

                    EventData eventData = new EventData();
                    eventData.eventCommand = decoder.decode(4169);
                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                target_view = decoder.decode(4170);
                showDialog(target_view, null);
                break;
            case R.id.add_wifi_btn:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.objectType = objectType;
                    trackingData.objectName = objectName;
                    trackingData.eventType = eventType;

                    EventData eventData = new EventData();
                    eventData.eventCommand = decoder.decode(4176);
                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                target_view = decoder.decode(4177);
                showDialog(target_view, null);
                break;
            case R.id.btBack:
                getActivity().finish();
                break;
            // Returns to the main modem. It clears the home-wifi selection, reloads the list,
            // restores the active pulsator and shows all controls again.
            case R.id.pulsator:
                mStatusDevice = decoder.decode(4171);
                ismCheckHomeWifi = false;
                mNameTv.setVisibility(View.VISIBLE);
                mHomeWifi = null;
                mHomeWifiResult = null;
                mPositionHomeWifi = 0;
                mPresenter.loadListWifi(token);
                enableEffectPl();
                setShowControllerLl(false);
                break;
            // These screens act on whichever device last filled serial, hangSX and mac.
            case R.id.block_device_ll:
                mPresenter.gotoBlockDeviceScreen(serial, hangSX, mac, deviceBandType);
                break;
            case R.id.block_website_ll:
                mPresenter.gotoBlockWebsiteScreen(serial, hangSX, mac);
                break;
            case R.id.book_timer_ll:
                mPresenter.gotoBookInternetScreen(serial, hangSX, mac);
                break;
            default:
                break;
        }
    }

    /**
     * A new dialog is made on every call, with this fragment as the delegate that receives its
     * add, password, restart and rename callbacks. A null wifi type leaves that setting unset.
     */
    private void showDialog(String type, String mType_change) {
        DialogChangeModem pDialog = new DialogChangeModem(getViewContext());
        pDialog.setmType(type);
        pDialog.setDelegate(this);
        if (mType_change != null)
            pDialog.setmTypeWifi(mType_change);
        pDialog.show();
    }

    /**
     * Only builds the dialog and sets its delegate; callers show it.
     */
    private void showDialogSelectType(String type, String mS2g, String mS5g) {
        dialogSelectTypeModem = new DialogSelectTypeModem(getViewContext(), type, mS2g, mS5g);
        dialogSelectTypeModem.setmDelegate(this);
    }

    /**
     * Only the repeated password is forwarded.
     */
    @Override
    public void onAddWifi(String password, String repassword) {
        mPresenter.addModem(token, serial, hangSX, repassword);
    }

    @Override
    public void onChangePasswordWifi(String ssid, String password) {
        // Forwards the chosen SSID and new password with the current device identity and band
        // type.
        mPresenter.changePasswordModem(ssid, token, serial, hangSX, password, deviceBandType);
    }

    @Override
    public void onRestartWifi(String ssid) {
        // The SSID is not forwarded; the restart targets the current serial and hangSX.
        mPresenter.restartModem(token, serial, hangSX, deviceBandType);
    }

    @Override
    public void onRenameWifi(String ssid, String password, String type) {
        // One type value takes the shorter rename request, which carries no password or band type;
        // every other type takes the full request.
        if (type.equals(decoder.decode(4164))) {
            mPresenter.changeNameModemHomeWifi(ssid, token, serial, hangSX);
        } else {
            mPresenter.changeNameModem(ssid, token, serial, hangSX, password, deviceBandType);
        }
    }

    /**
     * Called when the user picks an SSID in the select-type dialog. It reopens the change dialog
     * with the kind stored in mType and that SSID.
     */
    @Override
    public void onClickWifi(String ssid) {
        showDialog(mType, ssid);
    }

}
