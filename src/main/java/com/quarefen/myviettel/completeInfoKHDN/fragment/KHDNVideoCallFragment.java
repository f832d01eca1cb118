/*
 * Runs the VTS path as a chain of callbacks. The button loads the VTS config through the view
 * model, VideoCallListener hands it back, and requestVideoCallToken stores it and asks for a
 * token. callVideo then builds a LiveConfig and opens the PrisaTor call screen, where either kind
 * of call ending counts as success. The Milatro path fetches an access token by the order's ISDN,
 * then registers hosts, connects and places a video call whose success callback shows the success
 * layout. Token errors on both paths and Milatro call errors open one retry dialog, and orderCode
 * and orderDataResponse come from the activity-scoped view model, which must hold them before any
 * button is pressed.
 */
package com.quarefen.myviettel.completeInfoKHDN.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.completeInfoKHDN.viewmodel.CompleteInfoKHDNViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.prisator.PrisaTor;
import com.prisator.callback.OnEndCallListener;
import com.prisator.configs.LiveConfig;
import com.milatro.call.MilatroCall;
import com.milatro.call.MilatroCall2;
import com.milatro.common.SocketAddress;
import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.widget.MilatroListener;
import com.milatro.widget.MilatroWidget;
import com.milatro.widget.call.CallConfig;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.CiscoVideoCallModel;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Video-call step shown after a KHDN info-completion order is created. The user verifies through
 * either the VTS IPCC SDK or the Milatro widget. Either path ends on the success layout, where
 * Continue finishes the activity.
 */
public class KHDNVideoCallFragment extends BaseFragment<CompleteInfoKHDNViewModel> {

    /**
     * Index the error dialog reports for its later button; the retry-now button passes the literal
     * 1, which handleDialogError turns into a new VTS attempt.
     */
    private static final int ID_BUTTON_TRY_AGAIN_LATER = 0;
    private static final int ID_BUTTON_TRY_AGAIN_NOW = 0;

    /**
     * Error dialog currently open, if any. showDialogError dismisses the previous one before
     * replacing it, so this field tracks at most one dialog.
     */
    private Dialog mDialog;

    /**
     * Milatro callee. HOST_1 and HOST_2 share PORT, and setHostPortMilatro registers both, in
     * that order.
     */
    private String TO = "myviettel";
    private String HOST_1 = "ccv1.callcenter.example";
    private String HOST_2 = "ccv2.callcenter.example";
    private int PORT = 9879;

    /**
     * Set by requestVideoCallToken before the token request, and read by callVideo to build
     * LiveConfig. callVideo therefore depends on a config having arrived first.
     */
    private ConfigVideoCallVTS configVideoCallVTS;

    /**
     * Shared PrisaTor.instance, taken and re-initialised on each VTS call.
     */
    private PrisaTor prisaTor;
    /**
     * Stays null until setHostPortMilatro runs on the first Milatro attempt with a non-empty
     * token.
     */
    private MilatroWidget milatroWidget;

    UIButtonCustom videoCallButton;
    UIButtonCustom videoCallMilatro;
    UIButtonCustom btnContinue;
    View layoutVideoCall;
    View layoutVideoCallSuccess;
    View layoutBottom;
    AppCompatTextView tvNote1;
    /**
     * Cached common settings read in initData. It may be null, and checkShowButtonVideoCall falls
     * back to the VTS button in that case.
     */
    GetCommonSettingResult.GetCommonSettingModel commonSettingResult;

    /**
     * No arguments are passed; everything the fragment needs comes from the activity-scoped view
     * model.
     */
    public static KHDNVideoCallFragment getInstance() {
        return new KHDNVideoCallFragment();
    }

    // Called by VideoCallListener when a button of the error dialog is clicked
    public static void onErrorDialogButtonClick(KHDNVideoCallFragment fragment, int i) {
        fragment.handleDialogError(i);
    }

    // Called by VideoCallListener when the VTS video call config has been loaded
    public static void onConfigVideoCallLoaded(KHDNVideoCallFragment fragment, ConfigVideoCallVTS vts) {
        fragment.requestVideoCallToken(vts);
    }

    /**
     * Must run after the views are bound, since both the button setup and the note text write to
     * view fields. The note embeds the view model's orderCode.
     */
    private void initData() {
        commonSettingResult = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        checkShowButtonVideoCall();
        tvNote1.setText("Yêu cầu "+getViewModel().orderCode + " hoàn thiện thông tin người sử dụng đã được tạo thành công. Vui lòng bấm gọi video để xác thực hồ sơ.");
    }

    /**
     * If both flags are non-zero, both buttons are shown and VTS gets the borderless style. If
     * only Milatro is set, only the Milatro button is shown. In every other case, including
     * missing settings, the VTS button is shown active as the fallback.
     */
    private void checkShowButtonVideoCall() {
        // Example: with Milatro set to 1 and VTS set to 0, only the second branch runs, which
        // shows the Milatro button and leaves the VTS button as the layout declares it.
        if (commonSettingResult != null && commonSettingResult.getIsVideoCallSdkBuySim() != null) {
            if (commonSettingResult.getIsVideoCallSdkBuySim().getVideoCallMilatro() != 0
                    && commonSettingResult.getIsVideoCallSdkBuySim().getVideoCallVTS() != 0) {
                videoCallButton.statusNobackgroudBorder();
                videoCallButton.setVisibility(View.VISIBLE);
                videoCallMilatro.setVisibility(View.VISIBLE);
            } else if (commonSettingResult.getIsVideoCallSdkBuySim().getVideoCallMilatro() != 0) {
                videoCallMilatro.setVisibility(View.VISIBLE);
            } else if (commonSettingResult.getIsVideoCallSdkBuySim().getVideoCallVTS() != 0) {
                videoCallButton.statusActive();
                videoCallButton.setVisibility(View.VISIBLE);
            } else {
                videoCallButton.statusActive();
                videoCallButton.setVisibility(View.VISIBLE);
            }
        } else {
            videoCallButton.statusActive();
            videoCallButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_khdn_videocall;
    }

    /**
     * All three buttons share onClick, which picks the action by view id. This must run before
     * initData, which dereferences these fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        videoCallButton = view.findViewById(com.sellania.myviettel.R.id.btn_video_vts);
        videoCallMilatro = view.findViewById(R.id.btn_video_milatro);
        btnContinue = view.findViewById(R.id.btn_continue);
        tvNote1 = view.findViewById(com.sellania.myviettel.R.id.tv_note_1);

        layoutVideoCall = view.findViewById(com.sellania.myviettel.R.id.layout_video_call);
        layoutVideoCallSuccess = view.findViewById(com.sellania.myviettel.R.id.layout_video_call_success);
        layoutBottom = view.findViewById(com.sellania.myviettel.R.id.layout_bottom);

        videoCallButton.setOnClickListener(view1 -> onClick(view1));
        videoCallMilatro.setOnClickListener(view1 -> onClick(view1));
        btnContinue.setOnClickListener(view1 -> onClick(view1));
    }

    /**
     * Looks the views up in the whole window's decor view instead of a fragment root.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Starts the VTS path. The config under the key "conf_videocall_vts" comes back through
     * VideoCallListener, then onConfigVideoCallLoaded, then requestVideoCallToken. The retry-now
     * button of the error dialog also lands here.
     */
    private void onVideoCallClicked() {
        getViewModel().callGetConfigVideoCallVTS(requireActivity(), "conf_videocall_vts", new VideoCallListener(this));
    }

    /**
     * The token request is built from the stored user's token and the order code, with the order's
     * ISDN passed alongside.
     */
    private void requestVideoCallToken(ConfigVideoCallVTS config) {
        configVideoCallVTS = config;
        getViewModel().callGetVideoCallToken(requireActivity(), new MVGetVideoCallTokenRequest(UserModel.loadData(requireActivity()).getToken(),
                getViewModel().orderCode), getViewModel().orderDataResponse.getIsdn(), new BuySimCompleteViewModel.GetVideoCallTokenListener() {
            @Override
            public void onGetVideoCallTokenError() {
                showErrorDialog2();
            }

            @Override
            public void onGetVideoCallTokenSuccess(Cisco4GTokenResult result, String userCode) {
                CiscoVideoCallModel ciscoVideoCallModel = result.getData();
                // A null or empty session key shows the server's message as a toast and stops,
                // leaving the call layout in place.
                if (StringUtils.isNullOrEmpty(ciscoVideoCallModel.getCiscoSessionKey())) {
                    Toast.showToast(requireActivity(), result.getMessage());
                } else {
                    startVideoCallSession(ciscoVideoCallModel.getCiscoSessionKey(), userCode);
                }
            }
        });
    }

    /**
     * Only userCode travels on to callVideo; the session key's role ends with the emptiness check
     * above.
     */
    private void startVideoCallSession(String sessionKey, String userCode) {
        startVideoCall(sessionKey, userCode);
    }

    private void startVideoCall(String sessionKey, String userCode) {
        callVideo(userCode);
    }

    private void callVideo(String userCode) {
        // Assumes the context is an Activity; PrisaTor.init takes the platform android.app
        // FragmentManager rather than the support one.
        FragmentManager fm = ((Activity) getContext()).getFragmentManager();
        LiveConfig liveConfig = new LiveConfig(configVideoCallVTS.getBaseUrl(),
                configVideoCallVTS.getSipProxy(),
                configVideoCallVTS.getSipDomain(),
                configVideoCallVTS.getRequestedBy(),
                configVideoCallVTS.getDomainHtml(),
                configVideoCallVTS.getChatUrl(),
                configVideoCallVTS.getCallFlow(),
                configVideoCallVTS.getVideoCallFlow(),
                configVideoCallVTS.getHashingKey(),
                UserModel.loadData(requireActivity()).getPhoneNumber(),
                configVideoCallVTS.getIsUseTCP());

        // init and setLiveConfig run before the end-call listener is set and before the call
        // screen opens, so each attempt uses the latest config.
        prisaTor = PrisaTor.instance;
        prisaTor.init(fm, getActivity());
        prisaTor.setLiveConfig(liveConfig);

        //callback success
        prisaTor.setOnEndCallListener(new OnEndCallListener() {
            @Override
            public void onEndCallByUser() {
                showVideoCallSuccessView();
            }

            @Override
            public void onEndCallByAgent() {
                showVideoCallSuccessView();
            }
        });
        // An exception while opening the call screen is only printed, and the user stays on the
        // call layout with no dialog.
        try {
            prisaTor.showVideoCallFragment(userCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every connection callback is left empty, so connection state never reaches the UI; the
     * outcome of the Milatro path comes only from makeCall's StatusListener.
     */
    private void connectMilatroServer(String milatroToken) {
        milatroWidget.setListener(new MilatroListener() {
            @Override
            public void onConnectionConnected() {
            }

            @Override
            public void onConnectionDisconnected() {
            }

            @Override
            public void onRequestNewToken() {
            }

            @Override
            public void onCallStateChange(MilatroCall milatroCall, MilatroCall.SignalingState signalingState) {
            }

            @Override
            public void onCallStateChange2(MilatroCall2 milatroCall2, MilatroCall2.SignalingState signalingState) {
            }

            @Override
            public void onConnectionError(MilatroError milatroError) {
            }

        });
        // milatroWidget must already be set by setHostPortMilatro, which runs first in
        // onGetVideoCallMilatroSuccess.
        milatroWidget.connect(milatroToken);
    }

    /**
     * Fetches a Milatro access token for the order's ISDN. Both error callbacks open the same
     * retry dialog, and its retry-now button starts the VTS path, not this one.
     */
    private void onVideoCallMilatroClicked() {
        String isdn = getViewModel().orderDataResponse.getIsdn();
        getViewModel().callGetVideoCallMilatroAccessToken(requireActivity(), isdn, new BuySimCompleteViewModel.VideoCallMilatroListener() {
            @Override
            public void onGetVideoCallMilatroError() {
                showErrorDialog2();
            }

            @Override
            public void onGetVideoCallMilatroSuccess(MVGetMilatroVideoCall data) {
                // data.getData() is dereferenced without a check, so the token response must carry
                // a data object.
                MVGetMilatroVideoCall.MilatroToken milatroTokenModel = data.getData();
                // An empty access token ends the flow silently. Otherwise the order is hosts, then
                // connect, then call, because connect and makeCall use the widget that
                // setHostPortMilatro assigns.
                if (!TextUtils.isEmpty(milatroTokenModel.getAccessToken())) {
                    setHostPortMilatro();
                    connectMilatroServer(milatroTokenModel.getAccessToken());
                    makeCallByMilatro();
                }
            }

            @Override
            public void onGetVideoCallTokenError() {
                showErrorDialog2();

            }
        });

    }

    /**
     * Gets the widget through getInstance for the current activity each time and gives it the
     * two-entry server list built from the fields above.
     */
    private void setHostPortMilatro() {
        milatroWidget = MilatroWidget.getInstance(requireActivity());
        ArrayList<SocketAddress> socketAddressArrayList = new ArrayList<>();
        socketAddressArrayList.add(new SocketAddress(HOST_1, PORT));
        socketAddressArrayList.add(new SocketAddress(HOST_2, PORT));
        milatroWidget.setHost(socketAddressArrayList);
    }

    /**
     * The caller id is the connected client's user id, and the callee is TO. Success shows the
     * success layout, and any error opens the retry dialog.
     */
    private void makeCallByMilatro() {
        CallConfig callConfig = new CallConfig(milatroWidget.getClient().getUserId(), TO);
        callConfig.setVideoCall(true);
        // The custom data is the JSON text from setCustomParam, so the receiving side gets the
        // order code as orderId.
        callConfig.setCustomData((setCustomParam(getViewModel().orderCode).toString()));
        milatroWidget.makeCall(callConfig, new StatusListener() {

            @Override
            public void onSuccess() {
                showVideoCallSuccessView();
            }

            @Override
            public void onError(MilatroError milatroError) {
                showErrorDialog2();
            }

        });
    }

    /**
     * Builds fixed type, company and systemType values plus the order id. For example, orderCode
     * "KH1" gives "orderId":"KH1", while a null orderCode leaves the key out, since JSONObject.put
     * with a null value removes the mapping. A JSONException is only printed, and the partly
     * filled object is still returned.
     */
    public JSONObject setCustomParam(String orderCode) {
        JSONObject objectParam = new JSONObject();
        try {
            objectParam.put("type", "openPopup");
            objectParam.put("company", "ExampleTelecom");
            objectParam.put("systemType", "ExampleApp");
            objectParam.put("orderId", orderCode);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return objectParam;
    }

    /**
     * Nothing is observed; every result reaches the fragment through the listeners passed to the
     * view model calls.
     */
    @Override
    public void observeViewModel() {

    }

    @Override
    public void initView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(rootView);
        Utils.setupUI(rootView, requireActivity());

        initData();
    }

    /**
     * The Continue button finishes the host activity. Ids not listed are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.btn_video_vts:
                onVideoCallClicked();
                break;
            case R.id.btn_video_milatro:
                onVideoCallMilatroClicked();
                break;
            case R.id.btn_continue:
                requireActivity().finish();
                break;
        }
    }

    /**
     * position is the index the dialog passes back: 0 for the later button and 1 for retrying the
     * VTS path.
     */
    private void handleDialogError(int position) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        switch (position) {
            case ID_BUTTON_TRY_AGAIN_LATER:
                mDialog.dismiss();
                break;
            case 1:
                onVideoCallClicked();
                break;
        }
    }

    /**
     * Hiện thị dialog thông báo lỗi 2
     */
    private void showDialogError() {
        if (mDialog != null) {
            mDialog.dismiss();
        }

        // The two buttons report indices 0 and 1 through a new VideoCallListener, which forwards
        // them to handleDialogError.
        mDialog = new EasyDialogBuilder(requireActivity())
                .appendMargin(26)
                .appendTittle(getResources().getString(com.sellania.myviettel.R.string.title_mesage))
                .appendMargin(26)
                .appendText(getResources().getString(com.sellania.myviettel.R.string.error_fail_video_call))
                .appendMargin(28)
                .appendButton(getResources().getString(R.string.simso_online_button_try_again_later),
                        getResources().getString(com.sellania.myviettel.R.string.simso_online_button_try_again_now),
                        new VideoCallListener(this),
                        ID_BUTTON_TRY_AGAIN_LATER,
                        1)
                .appendMargin(24)
                .build();
        // Touches outside the dialog don't close it.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Swaps the call layout for the success layout, shows Continue and hides the bottom bar;
     * Continue then finishes the activity.
     */
    private void showViewVideoCallSuccess() {
        layoutVideoCall.setVisibility(View.GONE);
        layoutVideoCallSuccess.setVisibility(View.VISIBLE);
        btnContinue.setVisibility(View.VISIBLE);
        layoutBottom.setVisibility(View.GONE);
    }

    @Override
    public CompleteInfoKHDNViewModel getViewModel() {
        // ViewModelProvider returns the same instance for the same activity, so every call here
        // sees the state set by other screens of that activity.
        return new ViewModelProvider(requireActivity()).get(CompleteInfoKHDNViewModel.class);
    }

    private void showErrorDialog2() {
        showDialogError();
    }

    private void showVideoCallSuccessView() {
        showViewVideoCallSuccess();
    }

}
