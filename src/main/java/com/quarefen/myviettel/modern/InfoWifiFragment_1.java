package com.quarefen.myviettel.modern;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;

import java.util.List;

/**
 * Adapter for the network rows. Each bind attaches the on/off and change-password handlers, which
 * reach the fragment only through its static accessors.
 */
class InfoWifiFragment_1 extends NetWorkAdapter {
    final InfoWifiFragment fragment;

    public InfoWifiFragment_1(InfoWifiFragment fragment, Activity androidactivity, List list) {
        super(androidactivity, list);
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Listeners are set again on every bind because holders are reused for other rows.
        super.onBindViewHolder(holder, position);
        final NetWorkAdapter.ViewHolder holder1 = (NetWorkAdapter.ViewHolder) holder;
        holder1.btnTurnOffWifi.setOnClickListener(v -> onTurnWifiClicked(holder, position, v));
        holder1.btnChangePass.setOnClickListener(v -> onChangePassClicked(position, v, holder));
    }

    /**
     * A status of "1" is treated as on, so the prompt offers to turn it off; any other number
     * offers to turn it on. Integer.parseInt throws on a null or non-numeric status.
     */
    public void onTurnWifiClicked(RecyclerView.ViewHolder holder, int position, View v) {
        try {
            // Tracking errors are caught and printed so the click still goes ahead. The same
            // pattern repeats in every handler below.
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_THONG_TIN_MODEM";
            trackingData.objectType = "THONG_TIN_MODEM";
            EventData eventData = new EventData();
            eventData.eventCommand = "TAT_BAT_WIFI";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The position is stored in the fragment because onTurnWifiConfirmed reads it from there,
        // not from this call.
        InfoWifiFragment.setPosition(fragment, holder.getAdapterPosition());
        InfoWifiFragment.resetChangePass(fragment);
        String text;
        if (Integer.parseInt(InfoWifiFragment.getData(fragment).get(InfoWifiFragment.getPosition(fragment)).getStatus()) == 1) {
            text = fragment.getString(R.string.turn_off_wifi_) + " " + InfoWifiFragment.getData(fragment).get(position).getName() + "?";
        } else {
            text = fragment.getString(com.sellania.vietteldiscovery.R.string.turn_on_wifi_) + " " + InfoWifiFragment.getData(fragment).get(position).getName() + "?";
        }
        new UIDialogImageCustomEdit.Builder(fragment.getActivity())
                .setMessage(text)
                .setOrientationButton(1)
                .setContentButtonSubmit(fragment.getString(R.string.text_accept))
                .setButtonSubmisListerner(dialog -> onTurnWifiConfirmed(dialog))
                .setContentButtonDismis(fragment.getString(R.string.back_))
                .setButtonDismisListener(new DialogButtonListener(3)
                )
                .setButtonDismisListener(new ActivityCallbackHub(7)
                )
                .setOrientationButton(0)
                .build();
    }

    /**
     * Runs when the change-password prompt is accepted. Only a network with status 1 opens the
     * password dialog; for any other status the prompt just closes.
     */
    private void onChangePassConfirmed(RecyclerView.ViewHolder holder, Dialog dialog) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "PU_DOI_MK_THONG_TIN_WIFI";
            trackingData.objectType = "THONG_TIN_WIFI";
            EventData eventData = new EventData();
            eventData.eventCommand = "DONG_Y";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The prompt is closed before the password dialog opens, so the two never overlap.
        dialog.dismiss();
        InfoWifiFragment.setPosition(fragment, holder.getAdapterPosition());
        if (Integer.parseInt(InfoWifiFragment.getData(fragment).get(InfoWifiFragment.getPosition(fragment)).getStatus()) == 1) {
            InfoWifiFragment.openDialog(fragment, InfoWifiFragment.getData(fragment).get(InfoWifiFragment.getPosition(fragment)));
        }
    }

    /**
     * First step of a password change: a yes/no prompt naming the network. The password dialog
     * only follows acceptance.
     */
    public void onChangePassClicked(int position, View v, RecyclerView.ViewHolder holder) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_THONG_TIN_WIFI";
            trackingData.objectType = "THONG_TIN_WIFI";
            EventData eventData = new EventData();
            eventData.eventCommand = "DOI_MAT_KHAU";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String text = fragment.getString(R.string.quy_khach_co_dong_y) + " " + InfoWifiFragment.getData(fragment).get(position).getName() + "?";
        new UIDialogImageCustomEdit.Builder(fragment.getActivity()).setMessage(text).setContentButtonSubmit(fragment.getString(R.string.text_accept)).setButtonSubmisListerner((dialog) -> {
            onChangePassConfirmed(holder, dialog);
        }).setContentButtonDismis(fragment.getString(R.string.back_)).setButtonDismisListener(new DialogButtonListener(2)
        ).setButtonDismisListener(new ActivityCallbackHub(7)
        ).setOrientationButton(0).build();
    }

    /**
     * Sends action 3 when the stored row has status 1 and action 2 otherwise. The row is the one
     * stored in the fragment when the prompt was opened.
     */
    void onTurnWifiConfirmed(Dialog dialog) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "PU_TAT_BAT_WIFI_THONG_TIN_WIFI";
            trackingData.objectType = "THONG_TIN_WIFI";
            EventData eventData = new EventData();
            eventData.eventCommand = "DONG_Y";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
        if (Integer.parseInt(InfoWifiFragment.getData(fragment).get(InfoWifiFragment.getPosition(fragment)).getStatus()) == 1) {
            InfoWifiFragment.turnWifiOnOff(fragment, InfoWifiFragment.getUser(fragment).getToken(), 3, InfoWifiFragment.getData(fragment).get(InfoWifiFragment.getPosition(fragment)).getConfig(), InfoWifiFragment.getData(fragment).get(InfoWifiFragment.getPosition(fragment)).getName());
        } else {
            InfoWifiFragment.turnWifiOnOff(fragment, InfoWifiFragment.getUser(fragment).getToken(), 2, InfoWifiFragment.getData(fragment).get(InfoWifiFragment.getPosition(fragment)).getConfig(), InfoWifiFragment.getData(fragment).get(InfoWifiFragment.getPosition(fragment)).getName());
        }
    }

    /**
     * Back-button handler for the on/off prompt: it logs the tracking event, then closes the
     * dialog even if tracking fails.
     */
    public static void onTurnWifiDismiss(Dialog dialog) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "PU_TAT_BAT_WIFI_THONG_TIN_WIFI";
            trackingData.objectType = "THONG_TIN_WIFI";
            EventData eventData = new EventData();
            eventData.eventCommand = "QUAY_LAI";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    /**
     * Back-button handler for the change-password prompt, with the same order: track, then close.
     */
    public static void onChangePassDismiss(Dialog dialog) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "PU_DOI_MK_THONG_TIN_WIFI";
            trackingData.objectType = "THONG_TIN_WIFI";
            EventData eventData = new EventData();
            eventData.eventCommand = "QUAY_LAI";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
