/*
 * Drives the identity-check video call in the number-porting registration flow and picks the next
 * step from the order state afterwards. A button click records which route was chosen and asks the
 * presenter for either the VTS config or a Milatro access token. The View callbacks then chain
 * onward: VTS config leads to a call token and then the PrisaTor call screen, and a Milatro token
 * leads to host setup, connect and makeCall. Both routes, and the Continue button, end in
 * handleAfterVideoCall, whose order lookup returns in callOmiSearchOrder to show success, move to
 * payment or show the cancel dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.stepvideocall;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.model.OmiSearchOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.gemvietnam.base.viper.ViewFragment;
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
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.CiscoVideoCallModel;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Video call step with two routes, VTS through the IPCC SDK and the Milatro widget. When a call
 * ends, the order state is fetched again to pick what the screen does next.
 */
public class VideoCallCmgsFragment extends ViewFragment<VideoCallCmgsContract.Presenter> implements VideoCallCmgsContract.View {
    /**
     * layoutVideoCall holds the call buttons; it is hidden and layoutVideoCallSuccess is shown
     * once the order reaches waitCheckOrderInfo.
     */
    private View layoutVideoCall, layoutVideoCallSuccess;
    private AppCompatTextView tvNote1;
    private UIButtonCustom videoCallButton, videoCallMilatro;
    private OrderRequestModel mModel;
    /**
     * Cached common setting whose video call flags decide which call buttons are visible; it may
     * be null.
     */
    GetCommonSettingResult.GetCommonSettingModel commonSettingResult;
    private UIButtonCustom btnContinue;
    String msisdn = "";
    /**
     * Chosen in onViewCreated, sent with every order lookup and exposed to the presenter through
     * getContactPhone; it stays empty if no source had a phone.
     */
    String contactPhone = "";
    /**
     * The single dialog slot shared by the error and cancel dialogs; each show dismisses whatever
     * was there before.
     */
    private Dialog mDialog;
    /**
     * Records which route the last attempt used, so the error dialog's retry button repeats the
     * same route.
     */
    private boolean lastCallMilatro;
    /**
     * Set from the config response and read later by callVideo to build the LiveConfig, so a token
     * success must follow a config success.
     */
    private ConfigVideoCallVTS configVideoCallVTS;
    private PrisaTor prisaTor;
    /**
     * Callee id for every Milatro call.
     */
    private String TO = "exampleapp";
    private MilatroWidget milatroWidget;
    /**
     * Both Milatro hosts use the same port and are registered in this order.
     */
    private String HOST_1 = "ccv1.example";
    private String HOST_2 = "ccv2.example";
    private int PORT = 9879;
    private static final int ID_BUTTON_TRY_AGAIN_NOW = 0;
    private static final int ID_BUTTON_TRY_AGAIN_LATER = 0;

    @Override
    public void callGetConfigVideoCallVTSSuccess(ConfigVideoCallVTS result) {
        // Config arrives first in the VTS chain; the token request built next carries the
        // logged-in user's token and the order code.
        this.configVideoCallVTS = result;
        mPresenter.callGetVideoCallToken(new MVGetVideoCallTokenRequest(UserModel.loadData(getActivity()).getToken(), mModel.getOrderCode()));
    }

    @Override
    public void callGetVideoCallMilatroAccessToken(MVGetMilatroVideoCall mvGetMilatroVideoCall) {
        MVGetMilatroVideoCall.MilatroToken result = mvGetMilatroVideoCall.getData();
        // An empty access token ends the Milatro route here with no dialog or message. Otherwise
        // the hosts must be set before connect, and the call is placed right after connect is
        // requested.
        if (!TextUtils.isEmpty(result.getAccessToken())) {
            setHostPortMilatro();
            connectMilatroServer(result.getAccessToken());
            makeCallByMilatro();
        }
    }

    @Override
    public void callGetVideoCallTokenError() {
        showDialogError();
    }

    @Override
    public void callGetVideoCallTokenSuccess(Cisco4GTokenResult result, String buySimMsisdn) {
        CiscoVideoCallModel data = result.getData();
        // A missing session key shows the server message instead of a call. The key only gates the
        // call: callVideo receives buySimMsisdn, not the key.
        if (StringUtils.isNullOrEmpty(data.getCiscoSessionKey())) {
            Toast.showToast(getActivity(), result.getMessage());
        } else {
            startVideoCall(data.getCiscoSessionKey(), buySimMsisdn);
        }
    }

    @Override
    public void callOmiSearchOrder(OmiSearchOrderResult result) {
        // Any bpState other than these three leaves the screen as it is.
        switch (result.getData().getBpState()) {
            case "canceled":
                // A cancelled order cannot continue, so the dialog offers finishing or returning
                // to number entry.
                showDialogCanceledVideoCall();
                break;
            case "waitReceivePayInfo":
                // When the order is ready for payment, control passes to the presenter's next step
                // instead of changing this screen.
                mPresenter.nextStepPayment();
                break;
            case "waitCheckOrderInfo":
                layoutVideoCall.setVisibility(View.GONE);
                layoutVideoCallSuccess.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public String getContactPhone() {
        return contactPhone;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Two views come from the vietteldiscovery R class and the rest from this app's R; all
        // must exist in the fragment_video_call_cmgs layout.
        videoCallButton = view.findViewById(R.id.btn_video_vts);
        videoCallMilatro = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_video_milatro);
        btnContinue = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        tvNote1 = view.findViewById(R.id.tv_note_1);
        layoutVideoCall = view.findViewById(R.id.layout_video_call);
        layoutVideoCallSuccess = view.findViewById(R.id.layout_video_call_success);


        // The cast may yield null; checkShowButtonVideoCall treats null as showing VTS only.
        commonSettingResult = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        msisdn = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel().getIsdn();
        // An empty bpState means a fresh order, so the phone comes from the request model.
        // Otherwise the find-order result is preferred over the deeplink result, and if both are
        // null contactPhone keeps its empty default.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getBpState().isEmpty()) {
            contactPhone = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getContactPhoneNumber();
        } else {
            if (((DkHoaMangActivity) getActivity()).getOrderResultFromFindOrder() != null) {
                contactPhone = ((DkHoaMangActivity) getActivity()).getOrderResultFromFindOrder().getCustomer().getContactPhone();
            } else if (((DkHoaMangActivity) getActivity()).getOrderResultFromDeeplink() != null) {
                contactPhone = ((DkHoaMangActivity) getActivity()).getOrderResultFromDeeplink().getPhoneNumber();
            }
        }
        // initView must run first because it sets mModel, which later callbacks use. It also reads
        // videoCallMilatro's visibility before checkShowButtonVideoCall changes it, so swapping
        // these calls changes the VTS button style.
        initView();
        checkShowButtonVideoCall();
        // Listeners are attached last, after visibility and mModel are settled.
        setListeners();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_video_call_cmgs;
    }

    // Call SDK Milatro
    private void setHostPortMilatro() {
        // The widget instance is fetched and the host list is rebuilt on every Milatro attempt, so
        // repeated clicks set the same two hosts again.
        milatroWidget = MilatroWidget.getInstance(requireActivity());
        ArrayList<SocketAddress> listHost = new ArrayList<>();
        listHost.add(new SocketAddress(HOST_1, PORT));
        listHost.add(new SocketAddress(HOST_2, PORT));
        milatroWidget.setHost(listHost);
    }

    /**
     * Custom data sent with the Milatro call. bpCode is the order code. On JSONException the
     * partly filled object is still returned.
     */
    public JSONObject setCustomParam(String bpCode) {
        JSONObject customParamJs = new JSONObject();
        try {
            customParamJs.put("type", "openPopup");
            customParamJs.put("company", "ExampleCompany");
            customParamJs.put("systemType", "ExampleApp");
            customParamJs.put("orderId", bpCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return customParamJs;
    }

    private void connectMilatroServer(String accessToken) {
        // None of the connection callbacks act; the call's outcome reaches this fragment only
        // through the StatusListener given to makeCall.
        milatroWidget.setListener(new MilatroListener() {
            @Override
            public void onConnectionConnected() {

            }

            @Override
            public void onConnectionDisconnected() {

            }

            @Override
            public void onConnectionError(MilatroError error) {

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
        });
        milatroWidget.connect(accessToken);
    }

    private void makeCallByMilatro() {
        // The caller is the connected client's user id and the callee is TO. The custom data is
        // the JSON from setCustomParam as a string, so mModel must already be set by initView.
        CallConfig callConfig = new CallConfig(milatroWidget.getClient().getUserId(), TO);
        callConfig.setVideoCall(true);
        callConfig.setCustomData(setCustomParam(mModel.getOrderCode()).toString());
        milatroWidget.makeCall(callConfig, new StatusListener() {
            @Override
            public void onSuccess() {
                // A successful Milatro call fetches the order state again, the same as the
                // Continue button.
                handleAfterVideoCall();
            }

            @Override
            public void onError(MilatroError milatroError) {
                // With lastCallMilatro still true, the dialog's retry button asks for a new
                // Milatro token.
                showDialogError();
            }
        });
    }
    // End call SDK Milatro

    public static VideoCallCmgsFragment getInstance() {
        // No arguments are set; all order data is read from the host activity, which must be a
        // DkHoaMangActivity or the casts in onViewCreated throw ClassCastException.
        VideoCallCmgsFragment videoCallDeviceDeposit = new VideoCallCmgsFragment();
        return videoCallDeviceDeposit;
    }

    private void checkShowButtonVideoCall() {
        // With no setting, or with both flags 0, only the VTS button is shown as active. If both
        // flags are non-zero, both buttons show and VTS gets the outlined style. With only the
        // Milatro flag set, the Milatro button shows and the VTS button is not touched.
        if (commonSettingResult == null || commonSettingResult.getIsVideoCallSdkCmgs() == null) {
            videoCallButton.statusActive();
            videoCallButton.setVisibility(View.VISIBLE);
        } else {
            if (commonSettingResult.getIsVideoCallSdkCmgs().getVideoCallMilatro() != 0 && commonSettingResult.getIsVideoCallSdkCmgs().getVideoCallVTS() != 0) {
                videoCallButton.statusNobackgroudBorder();
                videoCallButton.setVisibility(View.VISIBLE);
                videoCallMilatro.setVisibility(View.VISIBLE);
            } else if (commonSettingResult.getIsVideoCallSdkCmgs().getVideoCallMilatro() != 0) {

                videoCallMilatro.setVisibility(View.VISIBLE);
            } else if (commonSettingResult.getIsVideoCallSdkCmgs().getVideoCallVTS() != 0) {
                videoCallButton.statusActive();
                videoCallButton.setVisibility(View.VISIBLE);
            } else {

                videoCallButton.statusActive();
                videoCallButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initView() {
        mModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel();
        // Reads the layout's initial visibility; checkShowButtonVideoCall may later restyle VTS as
        // outlined.
        if (videoCallMilatro.getVisibility() == View.GONE)
            videoCallButton.statusActive();
        // The note text is built with the order code inserted after the first word.
        tvNote1.setText("Yêu cầu " + mModel.getOrderCode() + " đăng ký chuyển mạng giữ số đã được tạo thành công. Vui lòng bấm gọi video để xác thực hồ sơ và đăng ký chuyển mạng giữ số.");
    }

    private void setListeners() {
        videoCallButton.setOnClickListener(this::onVideoCallButtonClicked);
        videoCallMilatro.setOnClickListener(this::onVideoCallMilatroButtonClicked);
        btnContinue.setOnClickListener(this::onContinueClicked);
    }

    void onVideoCallButtonClicked(View view) {
        onVideoCallClicked();
    }

    void onVideoCallMilatroButtonClicked(View view) {
        onVideoCallMilatroClicked();
    }

    /**
     * Continue places no call; it only re-checks the order state, the same path a finished call
     * takes.
     */
    void onContinueClicked(View view) {
        handleAfterVideoCall();
    }

    private void onVideoCallClicked() {
        lastCallMilatro = false;
        // The string is the config code handed to the presenter; the VTS chain continues in
        // callGetConfigVideoCallVTSSuccess.
        mPresenter.callGetConfigVideoCallVTS("conf_videocall_vts");
    }

    private void onVideoCallMilatroClicked() {
        lastCallMilatro = true;
        // The Milatro chain continues in callGetVideoCallMilatroAccessToken on this view.
        mPresenter.callGetVideoCallMilatroAccessToken();
    }

    private void handleAfterVideoCall() {
        // Skips the lookup when no presenter is attached; otherwise the result comes back in
        // callOmiSearchOrder.
        if (mPresenter != null)
            mPresenter.callOmiSearchOrder(mModel.getOrderCode(), contactPhone);
    }


    private void startVideoCall(String id, String token) {
        callVideo(token);
    }

    private void callVideo(String buySimMsisdn) {
        // Uses the platform android.app FragmentManager, so the context must be an Activity.
        FragmentManager fm = ((Activity) getContext()).getFragmentManager();
        // Every VTS setting comes from configVideoCallVTS; only the caller phone is the logged-in
        // user's number.
        LiveConfig liveConfig = new LiveConfig(configVideoCallVTS.getBaseUrl(), configVideoCallVTS.getSipProxy(), configVideoCallVTS.getSipDomain(), configVideoCallVTS.getRequestedBy(), configVideoCallVTS.getDomainHtml(), configVideoCallVTS.getChatUrl(), configVideoCallVTS.getCallFlow(), configVideoCallVTS.getVideoCallFlow(), configVideoCallVTS.getHashingKey(), UserModel.loadData(requireActivity()).getPhoneNumber(), configVideoCallVTS.getIsUseTCP());

        // The shared instance is re-initialised with this activity's fragment manager on every
        // call.
        prisaTor = PrisaTor.instance;
        prisaTor.init(fm, getActivity());
        prisaTor.setLiveConfig(liveConfig);
        // Whether the agent or the user hangs up, the order state is fetched again.
        prisaTor.setOnEndCallListener(new OnEndCallListener() {
            @Override
            public void onEndCallByAgent() {
                handleAfterVideoCall();
            }

            @Override
            public void onEndCallByUser() {
                handleAfterVideoCall();
            }
        });
        // A failure to open the call screen is only printed; the user sees no dialog.
        try {
            prisaTor.showVideoCallFragment(buySimMsisdn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Dialog handle
    private void showDialogError() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // Buttons are "try later" with id 0 and "try now" with id 1, which onErrorDialogButton
        // maps back to actions.
        mDialog = new EasyDialogBuilder(requireActivity())
                .appendMargin(26)
                .appendTittle(getResources().getString(R.string.title_mesage))
                .appendMargin(26)
                .appendText(getResources().getString(R.string.error_fail_video_call))
                .appendMargin(28)
                .appendButton(
                        getResources().getString(com.sellania.vietteldiscovery.R.string.simso_online_button_try_again_later),
                        getResources().getString(R.string.simso_online_button_try_again_now),
                        this::onErrorDialogButton, 0, 1)
                .appendMargin(24)
                .build();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }
    void onErrorDialogButton(int dialog) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // Id 0 only closes the dialog. Id 1 repeats whichever route lastCallMilatro records; for
        // example, true sends a new Milatro token request.
        if (dialog == 0) {
            mDialog.dismiss();
        } else if (dialog == 1) {
            if (lastCallMilatro) {
                onVideoCallMilatroClicked();
            } else {
                onVideoCallClicked();
            }
        }
    }

    void onCanceledDialogButton(int dialogInterface) {
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
        }
        // Button 0 finishes the activity with isFinish; button 1 returns to the number
        // entry step. The dismiss listener is cleared first so it does not finish the activity.
        if (dialogInterface == 0) {
            Intent intent = new Intent();
            intent.putExtra("isFinish", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (dialogInterface == 1) {
            mPresenter.getListener().backStepNhapSo();
        }
    }

    private void showDialogCanceledVideoCall() {
        String title_dialog = "Không thành công";
        // The title is fixed; the message text comes from the activity's porting config.
        String errVideo = ((DkHoaMangActivity) getActivity()).getConfigCmgsResponse().getVideoCallCancel();
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // The "dong" button has id 0 and the "agree" button has id 1, handled in
        // onCanceledDialogButton.
        mDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(requireActivity()), 32, com.jalrolix.vtbirthday.R.drawable.ic_fail, 18).appendText(title_dialog, com.sellania.vietteldiscovery.R.dimen.text_size_18sp
                , TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext()), R.color.color_282828).appendMargin(20).
                appendText(errVideo, com.taltenix.beeocr.R.dimen.text_size_16sp, 14, 16,16,
                        TypefaceNew.getTypefaceRobotoRegular(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(28)
                .appendButton(getResources().getString(R.string.dong), getResources().getString(R.string.agree), this::onCanceledDialogButton, 0, 1).appendMargin(24).build();
        // Back presses and outside taps are allowed here, and either one ends in the dismiss
        // listener below.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        // Closing the dialog in any way finishes the activity with a result
        mDialog.setOnDismissListener(dialogInterface -> {
            Intent intent = new Intent();
            intent.putExtra("isFinish", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        mDialog.show();
    }
    // End handle Dialog

}
