/*
 * Shows a modem's status, serial number, model and manufacturer, taken from a WifiInfoResult
 * passed in the fragment arguments, and lets the user restart the modem. The restart button sends
 * a tracking event and opens a confirmation dialog. Accepting sends another tracking event, closes
 * the dialog and issues a wifiAction request for the modem's config while a progress dialog is
 * shown; the server's message then appears in a success or an error dialog. onCreateView fills the
 * user and the Wi‑Fi data, and the restart request later reads both. Each tracking call is wrapped
 * so that a failure only prints a stack trace.
 */
package com.quarefen.myviettel.modern;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.WifiInfoResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class InfoModemFragment extends Fragment implements View.OnClickListener {


    /**
     * Holds whatever was last passed to setData, and the restart request reads the modem config
     * from it, so it must be non-null by the time the user confirms.
     */
    private WifiInfoResult wifiInfo;
    /**
     * Loaded in onCreateView, it supplies the token for the restart request.
     */
    private UserModel mUser;

    @SuppressLint("SetTextI18n")
    private void updateData(WifiInfoResult data) {
        if (data.getErrorCode() == 0) {
            statusWifi.setEnabled(true);
            tvStatusWifi.setText(getText(R.string.running));
            btnRestart.statusActive();

        } else {
            statusWifi.setEnabled(false);
            tvStatusWifi.setText(getText(com.sellania.myviettel.R.string.title_modem_off));
            tvStatusWifi.setTextColor(Color.parseColor("#aeb1b1"));
            btnRestart.statusDisable();
        }
        // Each line is a localized label, a space and the value, for example the serial label
        // followed by " ABC123".
        tvSerial.setText(getText(com.sellania.myviettel.R.string.so_serial_) + " " + data.getData().getSerial());
        tvModem.setText(getText(com.sellania.myviettel.R.string.loai_modem_) + " " + data.getData().getModel());
        tvManufacturerModem.setText(getText(com.sellania.myviettel.R.string.manufac_) + " " + data.getData().getManufacturer());
    }

    AppCompatTextView tvStatusWifi;
    TextView statusWifi;
    TextView tvSerial;
    TextView tvModem;
    TextView tvManufacturerModem;
    UIButtonCustom btnRestart;
    LinearLayout lilContent;

    /**
     * The result is stored under the key that onCreateView reads back, which lets it be restored
     * together with the fragment's arguments.
     */
    public static InfoModemFragment newInstance(WifiInfoResult wifiInfo) {
        Bundle args = new Bundle();
        args.putSerializable("modem_modem_wifi", wifiInfo);
        InfoModemFragment fragment = new InfoModemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Records the restart tap first and then asks for confirmation. Accept leads to
     * resetModemFromDialog and back leads to trackBackAndDismiss.
     */
    private void showDialog() {
        try {
            TrackingData build = new TrackingData();
            build.eventType = "TRACK_EVENT_BUTTON_CLICK";
            build.objectName = "MAN_HINH_THONG_TIN_MODEM";
            build.objectType = "THONG_TIN_MODEM";
            EventData eventData = new EventData();
            eventData.eventCommand = "KHOI_DONG_LAI";
            build.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(build);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String message = getString(R.string.do_you_reset_modem);
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getActivity());
        builder.setMessage(message)
                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.text_accept))
                .setButtonSubmisListerner(dialog -> resetModemFromDialog(dialog))
                .setContentButtonDismis(getString(com.sellania.myviettel.R.string.back_))
                .setButtonDismisListener(dialog -> trackBackAndDismiss(dialog))
                .setOrientationButton(0)
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment
        // framework adds the returned view itself.
        View view = inflater.inflate(com.sellania.myviettel.R.layout.fragment_info_modem, container, false);
        try {
            TrackingData build = new TrackingData();
            build.eventType = "TRACK_EVENT_WINDOW_OPEN";
            build.objectName = "MAN_HINH_THONG_TIN_MODEM";
            build.objectType = "THONG_TIN_MODEM";
            ApplicationController.getInstance().sendTrackingEvent(build);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Binding has to come before the restart button is touched on the next line, since that
        // field is set only by binding.
        bindViewsByRBKPlugin(view);
        // The button starts active, and setData may then disable it when the stored result carries
        // a nonzero error code.
        btnRestart.statusActive();
        mUser = UserModel.loadData(getContext());
        // Without arguments nothing is displayed and wifiInfo remains null until setData is called
        // from outside.
        if (getArguments() != null) {
            WifiInfoResult wifiInfo = (WifiInfoResult) getArguments().getSerializable("modem_modem_wifi");
            setData(wifiInfo);
        }
        // The fragment itself handles the click and filters it by button id in onClick.
        btnRestart.setOnClickListener(this);
        return view;
    }

    /**
     * A null argument is stored but not displayed. A non-null one updates the views, so it
     * requires onCreateView to have bound them first.
     */
    public void setData(WifiInfoResult data) {
        wifiInfo = data;
        if (wifiInfo == null) return;
        updateData(wifiInfo);
    }

    /**
     * Shows the progress dialog before the request, and each callback path dismisses it before
     * reporting anything.
     */
    private void resetModem(String token, int operator, String ssId, String passw, String oldWifiName) {
        DialogUtils.showProgressWithTextDialog(getActivity());
        NetWorkController.wifiAction(token, operator, ssId, passw, oldWifiName, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                // Closes the progress dialog, lets the base callback run its own error handling,
                // and then shows a generic failure toast.
                DialogUtils.dismissProgressDialog();
                super.onError(call);
                Toast.showToast(getActivity(), getString(R.string.error_fail_default));
            }

            @Override
            @SuppressWarnings("ALL")
            public void onSuccess(Call<SimpleResult> call, final Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // A null or empty server message ends handling here, so no dialog appears whatever
                // the error code is.
                if (response.body().getMessage() == null || response.body().getMessage().isEmpty()) {
                    return;
                }
                // An error code of 0 shows the success image and any other code shows the error
                // image. In both cases the server's message is the title and the done button only
                // closes the dialog.
                if (response.body().getErrorCode() == 0) {
                    UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getActivity());
                    builder.setMessageTitle(response.body().getMessage());
                    builder.setContentButtonSubmit(getString(R.string.done_));
                    builder.setButtonSubmisListerner(dialog -> dialog.dismiss());
                    builder.setImgDialog(com.sellania.myviettel.R.drawable.ic_success_wifi_new);
                    builder.build();
                } else {
                    UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getActivity());
                    builder.setImgDialog(R.drawable.icon_change_password_error_new);
                    builder.setMessageTitle(response.body().getMessage());
                    builder.setContentButtonSubmit(getString(R.string.done_));
                    builder.setButtonSubmisListerner(dialog -> dialog.dismiss());
                    builder.build();
                }
            }
        });
    }

    /**
     * Closes the confirmation dialog before sending the request, passing operator 1, the modem
     * config as the second network argument, and empty password and old-name values.
     */
    public void resetModemFromDialog(Dialog dialog) {
        try {
            TrackingData build = new TrackingData();
            build.eventType = "TRACK_EVENT_BUTTON_CLICK";
            build.objectName = "PU_KHOI_DONG_LAI_THONG_TIN_MODEM";
            build.objectType = "THONG_TIN_MODEM";
            EventData eventData = new EventData();
            eventData.eventCommand = "DONG_Y";
            build.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(build);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        dialog.dismiss();
        resetModem(mUser.getToken(), 1, wifiInfo.getData().getConfig(), "", "");
    }

    /**
     * Static because it only records the back choice and closes the dialog, and uses no fragment
     * state.
     */
    static void trackBackAndDismiss(Dialog dialog) {
        try {
            TrackingData build = new TrackingData();
            build.eventType = "TRACK_EVENT_BUTTON_CLICK";
            build.objectName = "PU_KHOI_DONG_LAI_THONG_TIN_MODEM";
            build.objectType = "THONG_TIN_MODEM";
            EventData eventData = new EventData();
            eventData.eventCommand = "QUAY_LAI";
            build.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(build);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        dialog.dismiss();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dlg) {
        this.bindViewsByRBKPlugin(dlg.getWindow().getDecorView());
    }

    /**
     * The view ids come from two different generated R classes, and each is looked up in the
     * layout inflated in onCreateView.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvStatusWifi=view.findViewById(com.sellania.myviettel.R.id.tv_status_wifi);
        statusWifi=view.findViewById(com.sellania.myviettel.R.id.status_wifi);
        tvSerial=view.findViewById(R.id.tv_serial);
        tvModem=view.findViewById(com.sellania.myviettel.R.id.tv_modem);
        tvManufacturerModem=view.findViewById(R.id.tv_manufacturer_modem);
        btnRestart=view.findViewById(R.id.btnReset);
        lilContent=view.findViewById(com.sellania.myviettel.R.id.lilContent);
    }

    @Override
    public void onClick(View view) {
        // Only the restart button is wired to this listener, and the id check keeps other views
        // from opening the dialog.
        if (view.getId() == R.id.btnReset) {
            showDialog();
        }
    }

    /**
     * The reset result dialogs' done button only closes the dialog.
     */
    static void dismissFailDialog(Dialog dialog) {
        dialog.dismiss();
    }

    static void dismissSuccessDialog(Dialog dialog) {
        dialog.dismiss();
    }
}
