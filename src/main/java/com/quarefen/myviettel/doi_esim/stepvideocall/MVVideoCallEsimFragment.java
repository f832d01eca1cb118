/*
 * Runs the eSIM-change verification screen inside MVChangeEsimActivity, which supplies the eSIM
 * config, the order model and the secret key. The config decides which of the two call buttons to
 * show. The VTS flow fetches the call config, stores it, requests a token and then opens the
 * PrisaTor video fragment. The Milatro flow fetches an access token, sets the hosts, connects and
 * calls with the order id as custom data. Ending either call, or pressing Continue, queries the
 * order state, which then shows the success layout, shows a cancellation dialog or moves on to
 * payment. Call failures open a retry dialog.
 */
package com.quarefen.myviettel.doi_esim.stepvideocall;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.model.ConfigESimResponse;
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
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.CiscoVideoCallModel;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen where the user verifies an eSIM change by video call, either through the VTS SDK or
 * through Milatro, and then checks the order state.
 */
public class MVVideoCallEsimFragment extends ViewFragment<MVVideoCallEsimContract.Presenter> implements MVVideoCallEsimContract.View {

    /**
     * Both dialogs pass the ids 0 and 1 as the last arguments of appendButton, and these constants
     * name them when a choice comes back.
     */
    private static final int ID_BUTTON_TRY_AGAIN_LATER = 0;
    private static final int ID_BUTTON_TRY_AGAIN_NOW = 1;
    UIButtonCustom btnContinue;
    AppCompatTextView tvNote1;
    UIButtonCustom videoCallMilatro;
    UIButtonCustom videoCallButton;
    View layoutVideoCall;
    View layoutVideoCallSuccess;
    /**
     * Holds PrisaTor.instance, which callVideo reassigns and reconfigures on every VTS call.
     */
    private PrisaTor prisaTor;
    /**
     * Stays null until setHostPortMilatro runs.
     */
    private MilatroWidget milatroWidget;
    /**
     * TO is the callee passed to the Milatro CallConfig. Both hosts below share PORT.
     */
    private String TO = "myexampletelecom";
    private String HOST_1 = "ccv1.callcenter.example";
    private String HOST_2 = "ccv2.callcenter.example";
    private int PORT = 9879;
    /**
     * Stays null until callGetConfigVideoCallVTSSuccess sets it, and callVideo reads it, so a VTS
     * call needs a config response first.
     */
    private ConfigVideoCallVTS configVideoCallVTS;
    private GetSettingV3Result.SettingModel.ConfChangeEsim mConfChangeEsim;
    /**
     * Set in initView, and supplies the order code for the token request, the Milatro custom data
     * and the order-state query.
     */
    private OrderRequestModel mModel;
    /**
     * Read from the host activity in initLayout, and gives both the call-type choice and the
     * failure-dialog message.
     */
    private ConfigESimResponse.Data configESimResponse;
    /**
     * Set in initLayout and read once by initView.
     */
    private boolean isShowBtnVideoCallVTS = false;
    private boolean isShowBtnVideoCallMilatro = false;
    /**
     * Holds one dialog at a time, and both show methods dismiss the previous dialog before
     * building a new one.
     */
    private Dialog mDialog;

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        videoCallButton = rootView.findViewById(R.id.btn_video_vts);
        videoCallMilatro = rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_video_milatro);
        btnContinue = rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        tvNote1 = rootView.findViewById(R.id.tv_note_1);
        layoutVideoCall = rootView.findViewById(R.id.layout_video_call);
        layoutVideoCallSuccess = rootView.findViewById(R.id.layout_video_call_success);
        videoCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVVideoCallEsimFragment.this.onClick(view);
            }
        });
        videoCallMilatro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVVideoCallEsimFragment.this.onClick(view);
            }
        });
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVVideoCallEsimFragment.this.onClick(view);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_video_call_esim;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Casting the activity means the fragment fails with a ClassCastException unless
        // MVChangeEsimActivity hosts it.
        configESimResponse = ((MVChangeEsimActivity) getActivity()).getConfigESim();
        // getTypeVideoCall must be non-null. Any unrecognised value falls back to Milatro only,
        // so at least one call button is always visible.
        switch (configESimResponse.getTypeVideoCall().toLowerCase()) {
            case "all":
                isShowBtnVideoCallVTS = true;
                isShowBtnVideoCallMilatro = true;
                break;
            case "milatro":
                isShowBtnVideoCallVTS = false;
                isShowBtnVideoCallMilatro = true;
                break;
            case "vts":
                isShowBtnVideoCallVTS = true;
                isShowBtnVideoCallMilatro = false;
                break;
            default: {
                isShowBtnVideoCallVTS = false;
                isShowBtnVideoCallMilatro = true;
            }
        }
        // initView must run after the switch because it reads the two flags just set.
        initView();

    }

    private void initView() {
        MVChangeEsimActivity activity = (MVChangeEsimActivity) getActivity();
        mModel = activity.getOrderRequestModel();
        videoCallButton.setVisibility(isShowBtnVideoCallVTS ? View.VISIBLE : View.GONE);
        videoCallMilatro.setVisibility(isShowBtnVideoCallMilatro ? View.VISIBLE : View.GONE);
        // When Milatro is hidden, the VTS button is the only option and is marked active.
        if(videoCallMilatro.getVisibility() == View.GONE) {
            videoCallButton.statusActive();
        }
        // The note embeds the order code from mModel, which initView loaded just above.
        tvNote1.setText("Yêu cầu đổi eSim " + mModel.getOrderCode() + " đã được tạo thành công. Vui lòng bấm gọi video để xác thực thông tin đổi eSim.");
    }

    private void makeCallByMilatro() {
        // The caller is the Milatro client's user id. milatroWidget must already be set by
        // setHostPortMilatro.
        CallConfig config = new CallConfig(milatroWidget.getClient().getUserId(), TO);
        // Passes the JSON from setCustomParam as a string, so the call carries the order id.
        config.setVideoCall(true);
        config.setCustomData(setCustomParam(mModel.getOrderCode()).toString());
        // An error opens the retry dialog, and success runs the same order-state check as the
        // Continue button.
        milatroWidget.makeCall(config, new StatusListener() {
            @Override
            public void onError(MilatroError error) {
                onVideoCallFailed(MVVideoCallEsimFragment.this);
            }

            @Override
            public void onSuccess() {
                onVideoCallFinished(MVVideoCallEsimFragment.this);
            }
        });
    }



    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_video_vts:
                onVideoCallClicked();
                break;
            case com.sellania.vietteldiscovery.R.id.btn_video_milatro:
                onVideoCallMilatroClicked();
                break;
            case com.sellania.vietteldiscovery.R.id.btn_continue:
                checkOrderAfterVideoCall();
                break;
        }
    }

    private void onVideoCallClicked() {
        // The retry button in the error dialog also re-enters the VTS flow here, starting from the
        // config request.
        mPresenter.callGetConfigVideoCallVTS("conf_videocall_vts");

    }

    private void onVideoCallMilatroClicked() {
        mPresenter.callGetVideoCallMilatroAccessToken();
    }

    private void checkOrderAfterVideoCall() {
        // A non-empty login token selects the Omni order search; otherwise the secret-key check
        // runs. Their results arrive in callOmiSearchOrder and checkStateVideoCall respectively.
        if (!UserModel.loadData(getViewContext()).getToken().isEmpty())
            mPresenter.callOmiSearchOrder(UserModel.loadData(getViewContext()).getToken(), mModel.getOrderCode());
        else {
            mPresenter.checkOrderEsimOnline(mModel.getOrderCode(),((MVChangeEsimActivity) getViewContext()).getSecretKey());
        }
    }

    private void setHostPortMilatro() {
        // Must run before connectMilatroServer and makeCallByMilatro, which both use
        // milatroWidget.
        milatroWidget = MilatroWidget.getInstance(requireActivity());
        // Both addresses share PORT and are added in the order HOST_1, then HOST_2.
        ArrayList<SocketAddress> addresses = new ArrayList<>();
        addresses.add(new SocketAddress(HOST_1, PORT));
        addresses.add(new SocketAddress(HOST_2, PORT));
        milatroWidget.setHost(addresses);
    }

    private void connectMilatroServer(String accessToken) {
        // None of these callbacks change the screen. The call outcome arrives through the
        // StatusListener in makeCallByMilatro.
        milatroWidget.setListener(new MilatroListener() {
            @Override
            public void onConnectionConnected() {

            }

            @Override
            public void onConnectionDisconnected() {

            }

            @Override
            public void onConnectionError(MilatroError milatroError) {

            }

            @Override
            public void onCallStateChange(MilatroCall milatroCall, MilatroCall.SignalingState signalingState) {

            }

            @Override
            public void onCallStateChange2(MilatroCall2 milatroCall2, MilatroCall2.SignalingState signalingState) {

            }

            @Override
            public void onRequestNewToken() {

            }
        });
        // Connects with the access token received in callGetVideoCallMilatroAccessToken.
        milatroWidget.connect(accessToken);
    }


    private void showDialogCanceledVideoCall() {
        // Dismisses any dialog already open so that mDialog never leaves one orphaned on screen.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        (mDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(requireActivity()), 32, com.jalrolix.vtbirthday.R.drawable.ic_fail, 18)
                .appendText("Không thành công", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext()), R.color.color_282828)
                .appendMargin(20)
                .appendText(configESimResponse.getMessageFailVideoCall(), com.taltenix.beeocr.R.dimen.text_size_16sp, 14, 16, 16, TypefaceNew.getTypefaceRobotoRegular(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(28)
                .appendButton(getResources().getString(R.string.dong), getResources().getString(R.string.agree), which -> onCanceledVideoCallChoice(this, which), 0, 1)
                .appendMargin(24)
                .build()).setCancelable(true);
        // Touching outside, pressing back or choosing a button all dismiss the dialog.
        mDialog.setCanceledOnTouchOutside(true);
        // Every dismissal runs handleCanceledVideoCallDismiss, which finishes the activity with an
        // isFinish result whichever way the dialog closed.
        mDialog.setOnDismissListener(dialog -> onCanceledVideoCallDismiss(this, dialog));
        mDialog.show();
    }

    private void showDialogError() {
        // Uses the same single-dialog rule as showDialogCanceledVideoCall.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        (mDialog = new EasyDialogBuilder(requireActivity())
                .appendMargin(26)
                .appendTittle(getResources().getString(R.string.title_mesage))
                .appendMargin(26)
                .appendText(getResources().getString(R.string.error_fail_video_call))
                .appendMargin(28)
                .appendButton(getResources().getString(com.sellania.vietteldiscovery.R.string.simso_online_button_try_again_later), getResources().getString(R.string.simso_online_button_try_again_now), which -> onErrorDialogChoice(this, which), 0, 1)
                .appendMargin(24)
                .build()).setCanceledOnTouchOutside(false);
        // No dismiss listener is set and outside touches are ignored, so closing this dialog
        // leaves the user on the screen.
        mDialog.show();
    }

    @Override
    public void callGetConfigVideoCallVTSSuccess(ConfigVideoCallVTS result) {
        // Stored before the token request because callVideo builds its LiveConfig from this object
        // once the token arrives.
        this.configVideoCallVTS = result;
        // Builds the request from the saved login token and the order code.
        mPresenter.callGetVideoCallToken(new MVGetVideoCallTokenRequest(UserModel.loadData(requireActivity()).getToken(),mModel.getOrderCode()));

    }

    @Override
    public void callGetVideoCallTokenSuccess(Cisco4GTokenResult result, String token) {
        CiscoVideoCallModel ciscoVideoCallModel = result.getData();
        // An empty session key means no call; the server's message is shown as a toast instead.
        if (StringUtils.isNullOrEmpty(ciscoVideoCallModel.getCiscoSessionKey())) {
            Toast.showToast(requireActivity(), result.getMessage());
        } else {
            startVideoCall(ciscoVideoCallModel.getCiscoSessionKey(), token);
        }
    }

    @Override
    public void callGetVideoCallTokenError() {
        // A failed token request opens the retry dialog, so the user can restart the VTS flow.
        showDialogError();
    }

    @Override
    public void callOmiSearchOrder(OmiSearchOrderResult result) {

        // Only three states act. "waitCheckOrderInfo" swaps the call layout for the success
        // layout, "canceled" opens the cancellation dialog and "waitReceivePayInfo" moves to
        // payment. Any other state leaves the screen unchanged.
        switch (result.getData().getBpState()) {
            case "waitCheckOrderInfo":
                layoutVideoCall.setVisibility(View.GONE);
                layoutVideoCallSuccess.setVisibility(View.VISIBLE);
                break;
            case "canceled":
                showDialogCanceledVideoCall();
                break;
            case "waitReceivePayInfo":
                mPresenter.nextStepPayment();
                break;

        }
    }

    @Override
    public void checkStateVideoCall(String status) {
        // Maps the status from the secret-key path to the same three outcomes as
        // callOmiSearchOrder, and ignores any other value.
        switch (status) {
            case "waitCheckOrderInfo":
                layoutVideoCall.setVisibility(View.GONE);
                layoutVideoCallSuccess.setVisibility(View.VISIBLE);
                break;
            case "canceled":
                showDialogCanceledVideoCall();
                break;
            case "waitReceivePayInfo":
                mPresenter.nextStepPayment();
                break;

        }
    }

    @Override
    public void callGetVideoCallMilatroAccessToken(MVGetMilatroVideoCall body) {
        MVGetMilatroVideoCall.MilatroToken data = body.getData();
        // An empty access token ends the flow silently, with no dialog or toast.
        if (!TextUtils.isEmpty(data.getAccessToken())) {
            String token = data.getAccessToken();
            // Hosts are set before the connect and the call because both use the widget that
            // setHostPortMilatro creates.
            setHostPortMilatro();
            connectMilatroServer(token);
            makeCallByMilatro();
        }
    }

    private void startVideoCall(String sessionKey, String tokenOmni) {
        // Only tokenOmni is passed on to callVideo.
        callVideo(tokenOmni);
    }

    private void callVideo(String token) {
        // Uses the platform android.app FragmentManager, which PrisaTor.init takes.
        FragmentManager fragmentManager = ((Activity) getContext()).getFragmentManager();   // LƯU Ý: khi dùng getFragmentManager thì phải import android.app.FragmentManager chứ không phải androidx.FragmentManager nó sẽ xảy ra lỗi
        // The LiveConfig is built entirely from the stored VTS config, except for the customer's
        // phone number taken from the saved user data.
        LiveConfig liveConfig = new LiveConfig(configVideoCallVTS.getBaseUrl(),
                configVideoCallVTS.getSipProxy(),
                configVideoCallVTS.getSipDomain(),
                configVideoCallVTS.getRequestedBy(),
                configVideoCallVTS.getDomainHtml(),
                configVideoCallVTS.getChatUrl(),
                configVideoCallVTS.getCallFlow(),
                configVideoCallVTS.getVideoCallFlow(),
                configVideoCallVTS.getHashingKey(),
                UserModel.loadData(requireActivity()).getPhoneNumber(),  // sdt khách hàng
                configVideoCallVTS.getIsUseTCP()
        );
        prisaTor = PrisaTor.instance;
        // Re-initialises the shared instance with this fragment's activity on every call.
        prisaTor.init(fragmentManager, getActivity());
        prisaTor.setLiveConfig(liveConfig);
        // Whether the agent or the user ends the call, the order-state check runs next, just as if
        // Continue had been pressed.
        prisaTor.setOnEndCallListener(new OnEndCallListener() {
            @Override
            public void onEndCallByAgent() {
               onVideoCallFinished(MVVideoCallEsimFragment.this);

            }

            @Override
            public void onEndCallByUser() {
                 onVideoCallFinished(MVVideoCallEsimFragment.this);    // Xử lý logic khi người dùng kết thúc video call.
            }
        });

        // An exception while opening the call fragment is only printed, so the user sees no error
        // dialog.
        try {
            prisaTor.showVideoCallFragment(token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the Milatro custom data with the fixed keys type, company and systemType plus the
     * given order id. If a put throws, the object is returned with only the keys added up to that
     * point.
     */
    public JSONObject setCustomParam(String orderID) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "openPopup");
            object.put("company", "ExampleTelecom");
            object.put("systemType", "MyExampleTelecom");
            object.put("orderId", orderID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static MVVideoCallEsimFragment getInstance() {
        return new MVVideoCallEsimFragment();
    }
    /**
     * These static forwarders let the dialog lambdas and call listeners reach the private handlers
     * through the delegate instance.
     */
    public static void onErrorDialogChoice(MVVideoCallEsimFragment delegate, int which) {

        delegate.handleErrorDialogChoice(which);
    }

    public static void onVideoCallFinished(MVVideoCallEsimFragment delegate) {

        delegate.checkOrderAfterVideoCall();
    }

    public static void onVideoCallFailed(MVVideoCallEsimFragment delegate) {

        delegate.showDialogError();
    }

    public static void onCanceledVideoCallChoice(MVVideoCallEsimFragment delegate, int which) {

        delegate.handleCanceledVideoCallChoice(which);
    }
    public static void onCanceledVideoCallDismiss(MVVideoCallEsimFragment delegate, DialogInterface dialog) {
        delegate.handleCanceledVideoCallDismiss(dialog);
    }

    private void handleCanceledVideoCallDismiss(DialogInterface dialog) {
        // Closes the host activity with RESULT_OK and an isFinish extra set to true, which is the
        // same result the "later" choice in handleCanceledVideoCallChoice produces.
        final Intent resultIntent = new Intent();
        resultIntent.putExtra("isFinish", true);
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }
    /**
     * Index 0 only closes the dialog. Index 1 restarts the VTS flow from the config request, never
     * the Milatro call.
     */
    private void handleErrorDialogChoice(int which) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        switch (which) {
            // The "later" choice only closes the dialog, so the user stays on this screen.
            case ID_BUTTON_TRY_AGAIN_LATER:
                mDialog.dismiss();
                break;
            case ID_BUTTON_TRY_AGAIN_NOW:
                onVideoCallClicked();
                break;
        }
    }

    private void handleCanceledVideoCallChoice(int which) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        switch (which) {
            // Id 1 goes to the in-store change flow and then closes the activity, but only when
            // MVChangeEsimActivity hosts the fragment; under any other host nothing happens.
            case ID_BUTTON_TRY_AGAIN_NOW:

                if (getActivity() instanceof MVChangeEsimActivity) {
                    ((MVChangeEsimActivity) getActivity()).openChangeSimInStore();
                    getActivity().finish();
                }

                break;
            // Id 0 closes the activity with the same isFinish result as the dismiss handler.
            case ID_BUTTON_TRY_AGAIN_LATER:
                final Intent resultIntent = new Intent();
                resultIntent.putExtra("isFinish", true);
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
                break;
        }
    }
}
