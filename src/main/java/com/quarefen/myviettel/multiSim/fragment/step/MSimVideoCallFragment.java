/*
 * Lets the user verify an order by video call over VTS or Milatro, then reads the order state back
 * to choose the next screen. The view model is shared with the activity, so orderCode, the config
 * and currentStep are common to every step of the flow. Both call paths fetch credentials through
 * the view model. When a call ends or succeeds they call omiSearchOrder, whose result reaches
 * handleSearchOrderResult through the searchOrderResult observer. The error, retry and cancel
 * dialogs share the single mDialog slot, so showing one dismisses the one already open.
 */
package com.quarefen.myviettel.multiSim.fragment.step;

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
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.multiSim.viewmodel.MultiSimRegistrationViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.model.OmiSearchOrderResult;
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
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.CiscoVideoCallModel;
import com.sellania.myviettelV2.model.ConfigMultiSimResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Final step of the multi-SIM flow. The user verifies the order by video call through the VTS SDK
 * or Milatro, and the order state returned afterwards decides what is shown next.
 */
public class MSimVideoCallFragment extends BaseFragment<MultiSimRegistrationViewModel> {

    /**
     * Null until setHostPortMilatro runs, which happens only once the Milatro access token is
     * non-empty.
     */
    private MilatroWidget milatroWidget;
    /**
     * Callee id that makeCallByMilatro places into the CallConfig.
     */
    private String TO = "exampleapp";
    /**
     * Both hosts are registered with the same PORT, HOST_1 first.
     */
    private String HOST_1 = "ccv1.example";
    private String HOST_2 = "ccv2.example";
    private int PORT = 9879;
    /**
     * Single dialog slot: each show method dismisses the current dialog before replacing it.
     */
    private Dialog mDialog;
    /**
     * Set by onVideoCallConfigReceived and read by callVideo, so it stays null until the VTS
     * config has arrived.
     */
    private ConfigVideoCallVTS configVideoCallVTS;
    private PrisaTor prisaTor;
    /**
     * These match the ids 0 and 1 passed to appendButton, where the first (left) button reports 0.
     */
    private static final int ID_BUTTON_TRY_AGAIN_LATER = 0;
    private static final int ID_BUTTON_TRY_AGAIN_NOW = 1;

    /**
     * Takes no arguments, because all flow state is read from the activity-scoped view model.
     */
    public static MSimVideoCallFragment getInstance() {
        return new MSimVideoCallFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msim_video_call;
    }

    /**
     * Requests the config, then applies any value already cached. Values that arrive later are
     * applied by handleConfigMultiSim through the observer. A flag of 1 shows its button and any
     * other value hides it. For example, VTS 1 and Milatro 0 leave only the VTS button, in its
     * active style.
     */
    private void initData() {
        getViewModel().getConfigMultiSim(requireActivity());
        if (getViewModel().configMultiSim.getValue() != null) {
            videoCallButton.setVisibility(getViewModel().configMultiSim.getValue().getVideoCallVTS() == 1 ? View.VISIBLE : View.GONE);
            videoCallMilatro.setVisibility(getViewModel().configMultiSim.getValue().getVideoCallMilatro() == 1 ? View.VISIBLE : View.GONE);
            // When Milatro is hidden, the VTS button is the only option, so it is switched to its
            // active style.
            if (videoCallMilatro.getVisibility() == View.GONE) {
                videoCallButton.statusActive();
            }
        }

        // A null orderCode would print as "null" through string concatenation.
        tvNote1.setText("Yêu cầu " + getViewModel().orderCode + " đăng ký sim phụ eSim đã được tạo thành công. Vui lòng bấm gọi video để xác thực hồ sơ và đăng ký sim phụ eSim.");
    }

    /**
     * The provider is scoped to the activity, so every call returns the instance that the other
     * step fragments also use.
     */
    @Override
    public MultiSimRegistrationViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(MultiSimRegistrationViewModel.class);
    }

    /**
     * Views must be bound before initData, which writes to them.
     */
    @Override
    public void initView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(rootView);
        Utils.setupUI(rootView, requireActivity());
        initData();
    }

    /**
     * All three buttons route to onClick, which tells them apart by view id.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        videoCallButton = rootView.findViewById(R.id.btn_video_vts);
        videoCallMilatro = rootView.findViewById(R.id.btn_video_milatro);
        btnContinue = rootView.findViewById(R.id.btn_continue);
        tvNote1 = rootView.findViewById(R.id.tv_note_1);

        layoutVideoCall = rootView.findViewById(R.id.layout_video_call);
        layoutVideoCallSuccess = rootView.findViewById(R.id.layout_video_call_success);

        videoCallButton.setOnClickListener(view -> onClick(view));

        videoCallMilatro.setOnClickListener(view -> onClick(view));

        btnContinue.setOnClickListener(view -> onClick(view));
    }

    /**
     * Binds from the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds from the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void observeViewModel() {
        // Observers use the fragment as lifecycle owner, so they only deliver while it is started.
        getViewModel().searchOrderResult.observe(this, data -> handleSearchOrderResult(data));
        getViewModel().configMultiSim.observe(this, result -> handleConfigMultiSim(result));
    }

    /**
     * Maps the order's bpState to the next screen, and a null data value is ignored.
     * "waitCheckOrderInfo" shows the success layout and the continue button. "waitReceivePayInfo"
     * advances the step, and "canceled" opens the cancel dialog. Any other state leaves the screen
     * unchanged. getBpState must not return null, because a switch on a null String throws
     * NullPointerException.
     */
    public void handleSearchOrderResult(OmiSearchOrderResult.Data data) {
        if (data != null) {
            switch (data.getBpState()) {
                case "waitCheckOrderInfo":
                    layoutVideoCall.setVisibility(View.GONE);
                    layoutVideoCallSuccess.setVisibility(View.VISIBLE);
                    btnContinue.setVisibility(View.VISIBLE);
                    break;
                case "waitReceivePayInfo":
                    // The payment step index depends on the flow length: with totalSteps 3 it
                    // becomes 2, otherwise 3. postValue delivers the change through the LiveData
                    // to its observers.
                    getViewModel().currentStep.postValue(getViewModel().totalSteps == 3 ? 2 : 3);
                    break;
                case "canceled":
                    showDialogCanceledVideoCall();
                    break;
            }
        }
    }

    /**
     * Same visibility rule as initData, applied whenever a new non-null config is posted.
     */
    public void handleConfigMultiSim(ConfigMultiSimResult.ConfigMultiSimResponse result) {
        if (result != null) {
            videoCallButton.setVisibility(result.getVideoCallVTS() == 1 ? View.VISIBLE : View.GONE);
            videoCallMilatro.setVisibility(result.getVideoCallMilatro() == 1 ? View.VISIBLE : View.GONE);
            if (videoCallMilatro.getVisibility() == View.GONE) {
                videoCallButton.statusActive();
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_video_vts:
                onVideoCallClicked();
                break;
            case R.id.btn_video_milatro:
                onVideoCallMilatroClicked();
                break;
            case R.id.btn_continue:
                // Continue re-reads the order state, and the answer arrives through
                // handleSearchOrderResult.
                getViewModel().omiSearchOrder(requireActivity());
                break;
        }
    }

    /**
     * Bound in bindViewsByRBKPlugin and null before initView runs.
     */
    UIButtonCustom videoCallButton;
    UIButtonCustom videoCallMilatro;
    UIButtonCustom btnContinue;
    AppCompatTextView tvNote1;
    View layoutVideoCall;
    View layoutVideoCallSuccess;

    private void onVideoCallClicked() {
        // First link of the VTS chain: config, then token, then the call screen.
        getViewModel().callGetConfigVideoCallVTS(requireActivity(), "conf_videocall_vts",
                result -> onVideoCallConfigReceived((ConfigVideoCallVTS) result));
    }

    public void onVideoCallConfigReceived(ConfigVideoCallVTS configVideoCallVTS) {
        // Stored before the token request because callVideo reads it once the token succeeds.
        this.configVideoCallVTS = configVideoCallVTS;
        // The token request carries the user's saved token and the orderCode. The phone number
        // goes along separately and comes back in the success callback.
        getViewModel().callGetVideoCallToken(requireActivity(), new MVGetVideoCallTokenRequest(UserModel.loadData(requireActivity()).getToken(), getViewModel().orderCode),
                UserModel.loadData(requireActivity()).getPhoneNumber(), new BuySimCompleteViewModel.GetVideoCallTokenListener() {
                    @Override
                    public void onGetVideoCallTokenSuccess(Cisco4GTokenResult response, String phone) {
                        CiscoVideoCallModel data = response.getData();
                        // An empty session key means no call can start, so the server's message is
                        // shown instead. data itself is assumed non-null.
                        if (StringUtils.isNullOrEmpty(data.getCiscoSessionKey())) {
                            Toast.showToast(requireActivity(), response.getMessage());
                        } else {
                            startVideoCall(data.getCiscoSessionKey(), phone);
                        }
                    }

                    @Override
                    public void onGetVideoCallTokenError() {
                        // A token failure opens the retry dialog, whose "now" choice restarts this
                        // whole VTS chain.
                        showDialogError();
                    }
                });
    }

    /**
     * Milatro flow: get an access token, set the hosts, connect, then place the call. An empty
     * token ends the flow silently.
     */
    private void onVideoCallMilatroClicked() {
        // The phone number comes from the locally saved user model.
        String phone = UserModel.loadData(requireActivity()).getPhoneNumber();
        getViewModel().callGetVideoCallMilatroAccessToken(requireActivity(), phone, new BuySimCompleteViewModel.VideoCallMilatroListener() {
            @Override
            public void onGetVideoCallMilatroError() {
                showDialogError();
            }

            @Override
            public void onGetVideoCallMilatroSuccess(MVGetMilatroVideoCall result) {
                MVGetMilatroVideoCall.MilatroToken data = result.getData();
                if (!TextUtils.isEmpty(data.getAccessToken())) {
                    // Must run first: it creates milatroWidget, which connectMilatroServer and
                    // makeCallByMilatro dereference.
                    setHostPortMilatro();
                    // connect and makeCall are issued one after the other, without waiting for a
                    // listener event.
                    connectMilatroServer(data.getAccessToken());
                    makeCallByMilatro();
                }
            }

            @Override
            public void onGetVideoCallTokenError() {
                // The token error callback also leads to the same retry dialog.
                showDialogError();
            }
        });
    }

    /**
     * Only the phone number is passed on; the VTS settings come from configVideoCallVTS.
     */
    private void startVideoCall(String sessionKey, String phone) {
        callVideo(phone);
    }

    /**
     * Extra data sent with the Milatro call. With org.json, a null orderId removes the "orderId"
     * key instead of storing it.
     */
    public JSONObject setCustomParam(String orderId) {
        JSONObject object = new JSONObject();
        // If a put throws, the object returned keeps only the keys added before it.
        try {
            object.put("type", "openPopup");
            object.put("company", "ExampleCorp");
            object.put("systemType", "ExampleApp");
            object.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    //<editor-fold desc="Video Call Milatro">
    private void setHostPortMilatro() {
        // Each Milatro attempt fetches the widget again and re-registers the two hosts.
        milatroWidget = MilatroWidget.getInstance(requireActivity());
        ArrayList<SocketAddress> list = new ArrayList<>();
        list.add(new SocketAddress(HOST_1, PORT));
        list.add(new SocketAddress(HOST_2, PORT));
        milatroWidget.setHost(list);
    }

    private void connectMilatroServer(String token) {
        // Every listener method is empty, so connection and call-state events change nothing on
        // screen.
        milatroWidget.setListener(new MilatroListener() {
            @Override
            public void onConnectionConnected() {
            }

            @Override
            public void onConnectionError(MilatroError error) {

            }

            @Override
            public void onConnectionDisconnected() {
            }

            @Override
            public void onRequestNewToken() {
            }

            @Override
            public void onCallStateChange(MilatroCall call, MilatroCall.SignalingState state) {

            }

            @Override
            public void onCallStateChange2(MilatroCall2 call, MilatroCall2.SignalingState state) {

            }
        });
        milatroWidget.connect(token);
    }

    private void makeCallByMilatro() {
        // The caller is the connected client's own user id and the callee is TO. The custom data
        // is the JSON from setCustomParam with this order's code, for example orderId "A1".
        CallConfig callConfig = new CallConfig(milatroWidget.getClient().getUserId(), TO);
        callConfig.setVideoCall(true);
        callConfig.setCustomData(setCustomParam(getViewModel().orderCode).toString());
        // Success checks the order state through omiSearchOrder, while an error opens the retry
        // dialog.
        milatroWidget.makeCall(callConfig, new StatusListener() {
            @Override
            public void onError(MilatroError error) {
                showDialogError();
            }

            @Override
            public void onSuccess() {
                getViewModel().omiSearchOrder(requireActivity());
            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="Video Call VTS">
    private void callVideo(String phone) {
        // getContext must be an Activity, because PrisaTor.init takes the platform
        // FragmentManager.
        FragmentManager fragmentManager = ((Activity) getContext()).getFragmentManager();
        // Built from the VTS config stored before the token request, plus the saved user's phone
        // number.
        LiveConfig liveConfig = new LiveConfig(configVideoCallVTS.getBaseUrl(), configVideoCallVTS.getSipProxy(),
                configVideoCallVTS.getSipDomain(), configVideoCallVTS.getRequestedBy(),
                configVideoCallVTS.getDomainHtml(), configVideoCallVTS.getChatUrl(), configVideoCallVTS.getCallFlow(),
                configVideoCallVTS.getVideoCallFlow(), configVideoCallVTS.getHashingKey(), UserModel.loadData(requireActivity()).getPhoneNumber(), configVideoCallVTS.getIsUseTCP());
        // A shared instance, so each call re-inits it and replaces its config and end-call
        // listener.
        prisaTor = PrisaTor.instance;
        prisaTor.init(fragmentManager, getActivity());
        prisaTor.setLiveConfig(liveConfig);
        // Either side ending the call triggers a re-read of the order state, whose bpState then
        // picks the next screen.
        prisaTor.setOnEndCallListener(new OnEndCallListener() {
            @Override
            public void onEndCallByAgent() {
                getViewModel().omiSearchOrder(requireActivity());
            }

            @Override
            public void onEndCallByUser() {
                getViewModel().omiSearchOrder(requireActivity());
            }
        });
        // A failure to show the call screen is only printed, so the user sees no error dialog.
        try {
            prisaTor.showVideoCallFragment(phone);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //</editor-fold>

    //<editor-fold desc="Thông báo lỗi khi video call">
    private void showDialogError() {
        // Closes any open dialog so that only one is on screen.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = new EasyDialogBuilder(requireActivity())
                .appendMargin(26)
                .appendTittle(getResources().getString(R.string.title_mesage))
                .appendMargin(26)
                .appendText(getResources().getString(R.string.error_fail_video_call))
                .appendMargin(28)
                .appendButton(getResources().getString(R.string.simso_online_button_try_again_later),
                        getResources().getString(R.string.simso_online_button_try_again_now),
                        choice -> handleErrorDialogChoice(choice),
                        0, 1)
                .appendMargin(24)
                .build();
        // Outside touches are ignored, so the user must pick one of the two buttons.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }


    /**
     * Try now restarts only the VTS flow, even when the failure came from Milatro.
     */
    public void handleErrorDialogChoice(int choice) {
        // Dismisses the dialog on either choice before acting on it.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (choice == ID_BUTTON_TRY_AGAIN_LATER) {
            mDialog.dismiss();
        } else if (choice == ID_BUTTON_TRY_AGAIN_NOW) {
            onVideoCallClicked();
        }
    }
    //</editor-fold>

    //<editor-fold desc="Thông báo huỷ cuộc gọi">
    private void showDialogCanceledVideoCall() {
        // Closes any open dialog before the cancel notice replaces it.
        if (mDialog != null) {
            mDialog.dismiss();
        }

        // Reads the cancel text from the cached config. If the config has not loaded, the text
        // is left empty.
        ConfigMultiSimResult.ConfigMultiSimResponse config = getViewModel().configMultiSim.getValue();
        // The header is built with the fail icon. The title text is fixed, and the body text comes
        // from config, as the comment above says.
        mDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(requireActivity()), 32, R.drawable.ic_fail, 18)
                .appendText("Không thành công", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), R.color.color_282828)
                .appendMargin(20)
                .appendText(config != null ? config.getVideoCallCancel() : "", R.dimen.text_size_16sp, 14, 16, 16, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), R.color.color_44494D)
                .appendMargin(28)
                .appendButton(getResources().getString(R.string.dong), getResources().getString(R.string.agree),
                        choice -> handleCanceledDialogChoice(choice), 0, 1)
                .appendMargin(24)
                .build();

        // Back and outside touches also dismiss this dialog, and so do both buttons through
        // handleCanceledDialogChoice. Each dismissal runs the listener below, which finishes the
        // activity with RESULT_OK and isFinish set to true.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setOnDismissListener(dialogInterface -> {
            Intent intent = new Intent();
            intent.putExtra("isFinish", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        mDialog.show();
    }

    /**
     * Choice 0 (the "dong" button) finishes with RESULT_OK and isFinish. Choice 1 ("agree")
     * finishes the activity and opens ActivityShopV3. The dismiss above still triggers the
     * dialog's own finish listener on either path.
     */
    public void handleCanceledDialogChoice(int choice) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (choice == ID_BUTTON_TRY_AGAIN_LATER) {
            Intent intent = new Intent();
            intent.putExtra("isFinish", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (choice == ID_BUTTON_TRY_AGAIN_NOW) {
            requireActivity().finish();
            startActivity(new Intent(requireContext(), ActivityShopV3.class));
        }
    }
    //</editor-fold>
}
