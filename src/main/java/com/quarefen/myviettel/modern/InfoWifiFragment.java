/*
 * Shows the Wi-Fi networks from a WifiInfoResult passed in the fragment's arguments and lets the
 * user rename a network, change its password or switch it. newInstance puts the result in a
 * Bundle, and onCreateView binds the RecyclerView, loads the user and calls setData, which builds
 * the adapter when the result has networks and a zero error code. Row actions reach the fragment
 * through the static helpers. openDialog shows the change dialog unless the network was changed
 * less than three minutes ago. The dialog's confirm runs confirmWifiChange, which saves the change
 * in Realm, updates the row and sends the request.
 */
package com.quarefen.myviettel.modern;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ngun;

import com.quarefen.myviettel.model.NetWorkWifiInfo;
import com.quarefen.myviettel.model.WifiInfoResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.util.DateTimeUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class InfoWifiFragment extends Fragment {
    /**
     * Stays null until onCreateView binds it, so setData must not run before the view exists.
     */
    RecyclerView recycler;
    private NetWorkAdapter mAdapter;
    /**
     * Holds the network list of the last result that had at least one network; a result with an
     * empty list leaves it unchanged.
     */
    private RealmList<NetWorkWifiInfo> mData;
    private UserModel mUser;
    /**
     * Index of the row being edited, set through setPosition; confirmWifiChange updates this row,
     * so it must be set before the dialog is confirmed.
     */
    private int mPosition;
    private WifiInfoResult wifiInforResult;
    /**
     * Set to true once confirmWifiChange sends a change; only resetChangePass clears it.
     */
    private boolean mChangePass = false;

    public void bindViewsByRBKPlugin(View view) {
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // The Activity and Dialog overloads look up the same view id inside that window's decor
        // view.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public static InfoWifiFragment newInstance(WifiInfoResult data) {
        Bundle args = new Bundle();
        // Stores the result as Serializable so it travels with the fragment's arguments.
        args.putSerializable(ngun.fwxn(8092), data);
        InfoWifiFragment fragment = new InfoWifiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(com.sellania.vietteldiscovery.R.layout.fragment_info_wifi, container, false);
        // A failing tracking call is caught and printed, so it never stops the view from being
        // built.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = ngun.fwxn(8093);
            trackingData.objectName = ngun.fwxn(8094);
            trackingData.objectType = ngun.fwxn(8095);
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Views are bound and the user loaded before setData, because setData uses recycler and
        // confirmWifiChange later reads mUser.
        bindViewsByRBKPlugin(root);
        mUser = UserModel.loadData(getActivity());
        if (getArguments() != null) {
            setData((WifiInfoResult) this.getArguments().getSerializable(ngun.fwxn(8096)));
        }
        return root;
    }

    /**
     * The adapter starts from an empty list and then gets mData. Its subclass InfoWifiFragment_1
     * wires the row buttons back to this fragment.
     */
    private void binAdapter() {
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new InfoWifiFragment_1(this, getActivity(), new ArrayList<NetWorkWifiInfo>());
        mAdapter.addData(mData);
        recycler.setAdapter(mAdapter);
    }

    private void showDiaLog(NetWorkWifiInfo data) {
        // Returns without a dialog while the network's last saved change is still within its
        // three-minute wait.
        if (!checkTimeoutSaveLocal(data))
            return;
        // The dialog's confirm callback passes the edited network and the entered password to
        // confirmWifiChange.
        final DialogChangeWifi dialog = new DialogChangeWifi(getActivity(), data, wifiInforResult.getData(), (wifiInfo, pass) -> confirmWifiChange(wifiInfo, pass));
        dialog.show();
    }

    // Returns false while the last locally saved change of this network is less than three minutes old.
    private boolean checkTimeoutSaveLocal(NetWorkWifiInfo data) {
        // Returns true when there is no result data, no stored record for the network's config, or
        // a record with an empty time.
        if (wifiInforResult != null && wifiInforResult.getData() != null) {
            String wifiId = data.getConfig();
            NetWorkWifiInfo oldData = RealmController.with(getActivity()).getNetWorkWifiInfoByName(wifiId);
            if (oldData != null && (!TextUtils.isEmpty(oldData.getTime()))) {
                Date oldDate = DateTimeUtils.convertStringToDate(oldData.getTime(), ngun.fwxn(8089));
                Calendar c = Calendar.getInstance();
                c.setTime(oldDate);
                // For a change saved at 10:00, a check at 10:02 returns false and one at 10:04
                // returns true; at exactly 10:03 after() is false, so it still returns false.
                c.add(Calendar.MINUTE, 3);
                if (new Date().after(c.getTime()))
                    return true;
                else
                    return false;
            }
        }
        return true;
    }

    /**
     * Shows a blocking progress dialog, which InfoWifiFragment_2 closes on both success and error.
     */
    private void turnOnOffWifi(String token, int action, String config, String wifiName, String pass) {
        DialogUtils.showProgressWithTextDialog(getActivity());
        NetWorkController.wifiAction(token, action, config, wifiName, pass, new InfoWifiFragment_2(this, getActivity()));
    }

    public void setData(WifiInfoResult data) {
        wifiInforResult = data;
        // A null result or an empty list changes nothing; a nonzero error code hides the list
        // instead of binding it.
        if (data != null && data.getData().getListNetwork().size() > 0) {
            mData = data.getData().getListNetwork();
            if (data.getErrorCode() == 0) {
                binAdapter();
            } else {
                recycler.setVisibility(View.GONE);
            }
        }
    }

    public void confirmWifiChange(NetWorkWifiInfo data, String token) {
        // The stored time is what checkTimeoutSaveLocal reads to block another edit for three
        // minutes.
        data.setTime(DateTimeUtils.convertDateToString(new Date(), ngun.fwxn(8090)));
        // The key joins the user's phone number, the result's serial and the network's config with
        // the separator from ngun.fwxn(8091).
        data.setKey(mUser.getPhoneNumber() + ngun.fwxn(8091) + wifiInforResult.getData().getSerial() + ngun.fwxn(8091) + data.getConfig());
        RealmController.with(getActivity()).saveNetWorkWifiInfo(data);
        // The row shows the new name at once, before the server has answered.
        mAdapter.getNetWorkWifiInfo(mPosition).setName(data.getName());
        mAdapter.notifyItemChanged(mPosition);
        // Sends action code 4 with the user's token for the request and the entered password as
        // the last argument.
        turnOnOffWifi(mUser.getToken(), 4, data.getConfig(), data.getName(), token);
        mChangePass = true;
    }

    // Accessors used by the adapter and callback classes of this screen.
    public static RealmList<NetWorkWifiInfo> getData(InfoWifiFragment fragment) {
        return fragment.mData;
    }

    public static int getPosition(InfoWifiFragment fragment) {
        return fragment.mPosition;
    }

    public static UserModel getUser(InfoWifiFragment fragment) {
        return fragment.mUser;
    }

    public static void resetChangePass(InfoWifiFragment fragment) {
        fragment.mChangePass = false;
    }

    public static void setPosition(InfoWifiFragment fragment, int position) {
        fragment.mPosition = position;
    }

    public static void openDialog(InfoWifiFragment fragment, NetWorkWifiInfo data) {
        fragment.showDiaLog(data);
    }

    public static void turnWifiOnOff(InfoWifiFragment fragment, String token, int action, String config, String wifiName) {
        // Passes an empty password because only the on/off state is being sent.
        fragment.turnOnOffWifi(token, action, config, wifiName, "");
    }

}
