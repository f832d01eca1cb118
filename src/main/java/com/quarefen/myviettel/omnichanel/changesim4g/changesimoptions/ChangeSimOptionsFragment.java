/*
 * Runs the SIM-change options screen. It shows the stored user's avatar, name and phone, and
 * offers a physical SIM change, an eSIM change, a free-SIM row and an optional tutorial link. On
 * layout setup it requests the 4G SIM condition over the network; the reply decides whether the
 * free-SIM row is shown, and then any code stored through checkComeFromChatBot is run. The SIM and
 * eSIM paths first ask UserInfoViewModel for a message config and, when the matching switch is 1,
 * for user info, before handing control to the presenter. Presenter callbacks fill the eSIM fields
 * that later pick the confirm dialog and the extras sent to DkHoaMangActivity or
 * MVChangeEsimActivity. EventBus registration spans onCreate to onDestroy.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.pelnoren.utils.ChatConstant;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.UiDialogWarning;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.dialog.NNiceSimNumberDialog;
import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse;
import com.quarefen.myviettel.network.user_infor_network.view_model.UserInfoViewModel;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.ChangeSim4GActivity;
import com.quarefen.myviettel.omnichanel.dialog.DialogGiayToHetHan;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.MVEventBusPreToPosBackToHome;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CircleImageView;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.ChangeSim4GConditionResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVTutorialVideoChangeEsim;
import com.sellania.myviettelV2.model.vtpay.MVEnableOptionSignContactEsim;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class ChangeSimOptionsFragment extends ViewFragment<ChangeSimOptionsContract.Presenter> implements ChangeSimOptionsContract.View, InterfaceContract.Button {
    CircleImageView imgAvatar;
    TextView tvPhone;
    TextView tvName;
    UITextViewTextCustomNew changeSimTextView;
    UITextViewTextCustomNew des2TextView;
    UITextViewTextCustomNew tvChangeSimTutorial;
    private UserModel userModel;
    /**
     * Set from the 4G condition response only when its error code is non-null, so it stays null
     * until such a reply arrives or when the call fails. The SIM-change paths pass it to the
     * presenter as it stands.
     */
    public ChangeSim4GConditionResult conditionResult;
    private String TAG = "ChangeSimOptionsFragment";
    /**
     * Stored by checkComeFromChatBot. initChangeSim reads it once the condition reply comes back.
     * The value "doi_sim_request" also keeps the progress indicator up in that reply.
     */
    private String comeFromChatBot = null;
    /**
     * The one confirm dialog shared by both showDialog overloads. Each overload dismisses a
     * showing instance before building a new one, and onClick dismisses it when its buttons are
     * pressed.
     */
    private DialogContainerViewNew memberDialog;
    /**
     * Holds whichever result dialog was built last, success or fail. All four dismiss helpers act
     * on this field, so they close the most recent one.
     */
    private DialogContainerView successPaymentDialog;
    private DialogContainerViewNew showHomePhone;
    /**
     * Read from the "change_esim" argument in initLayout. When true, the condition reply leaves
     * the progress indicator showing, because the eSIM check also starts.
     */
    private boolean isChangeEsim = false;
    View layoutActivate4GSim;

    ImageView mBackIv;
    /**
     * Mirrors whether the condition reply made the free-SIM row visible. initChangeSim uses it to
     * allow the "doi_sim_4g_free" code or show a toast instead.
     */
    boolean checkVisibleLayoutActivate4GSim = false;
    boolean isCallApiCheckChangeSim = false;
    /**
     * Extra key that carries idTypeRespone into both DkHoaMangActivity launches and into
     * MVChangeEsimActivity.
     */
    public static final String ID_TYPE_CHANGE_ESIM = "ID_TYPE_CHANGE_ESIM";
    /**
     * Copied from the condition reply. On a free-SIM click, 1 shows the dialog for this kind of
     * number and 0 calls freeSim. Any other value does nothing. It starts at 0, so a click before
     * the reply arrives goes to freeSim.
     */
    private int isNiceIsdn = 0;
    /**
     * Request code passed by gotoChangeESim and matched in onActivityResult.
     */
    public static final int REQUEST_CODE = 777;
    /**
     * Button id 0. onClick uses it to dismiss memberDialog only, and dismissHomePhoneDialog uses
     * it to close the Homephone notice.
     */
    public static final int ID_HUY = 0;
    /**
     * Button id 5, given to the confirm button by showDialogConfirmNiceNumber. onClick routes it
     * to changeEsimNiceNumberInStore.
     */
    public static final int ID_DONG_Y_CHAC_CHAN_THUC_HIEN_CUOI_TAI_CUA_HANG = 5;
    /**
     * Intent extra key read from the host activity in initLayout; a non-empty value triggers a
     * payment-result check.
     */
    public static final String CODE_DEEP_LINK_MOMO = "deep_link_momo";
    private String deepLinkMoMo = "";
    public String messageESimResponse = "";
    public String messageSimResponse = "";


    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);

        mBackIv = view.findViewById(R.id.back_iv);
        layoutActivate4GSim = view.findViewById(R.id.free_sim_layout);
        imgAvatar = view.findViewById(R.id.imgAvatar);
        tvPhone = view.findViewById(R.id.tvPhone);
        tvName = view.findViewById(R.id.tvName);
        changeSimTextView = view.findViewById(R.id.changesim_tv);
        des2TextView = view.findViewById(R.id.tvDes2);
        tvChangeSimTutorial = view.findViewById(R.id.tv_change_esim_tutorial);

        layoutActivate4GSim.setOnClickListener(this::onClickView);
        view.findViewById(R.id.change_sim_layout).setOnClickListener(this::onClickView);
        view.findViewById(R.id.change_e_sim_layout).setOnClickListener(this::onClickView);
        view.findViewById(R.id.buy_white_sim_layout).setOnClickListener(this::onClickView);
        tvChangeSimTutorial.setOnClickListener(this::onClickView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_sim;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Hidden until the condition reply reports isOk 1.
        layoutActivate4GSim.setVisibility(View.GONE);
        mBackIv.setOnClickListener(v -> {
            mPresenter.back();
        });
        // Kept in the field, because the eSIM paths later read its token.
        userModel = UserModel.loadData(getContext());
        if (userModel != null) {
            Glide.with(getContext())
                    .load(userModel.getAvatar())
                    .placeholder(R.drawable.ic_avatar_default_new)
                    .error(R.drawable.ic_avatar_default_new)
                    .into(imgAvatar);
            tvName.setText(userModel.getFullName());
            tvPhone.setText(userModel.getPhoneNumber());
        }
        // Asynchronous. Its callbacks run initChangeSim with comeFromChatBot, so a code stored
        // before the reply arrives is acted on here.
        checkChangeSim4GCondition();
        checkEnableTutorialVideoChangeEsim();

        // A "change_esim" argument starts the eSIM flow straight away. Homephone users get the
        // unsupported-feature notice instead, as with the eSIM row click.
        if (getArguments() != null) {
            isChangeEsim = getArguments().getBoolean("change_esim", false);
            if (isChangeEsim) {
                if (UserModel.loadData(getViewContext()).getUserTypeName().equals("Homephone")) {
                    showDialogHomePhone();
                } else {
                    getAndCheckUserInfoForChangeESim();
                }
            }
        }

        if (getActivity() != null && getActivity().getIntent() != null) {
            deepLinkMoMo = getActivity().getIntent().getStringExtra(CODE_DEEP_LINK_MOMO);
        }
        // The deep link comes from the host intent, not the arguments. A null or empty value skips
        // the presenter's payment-result check.
        if (!StringUtils.isNullOrEmpty(deepLinkMoMo)) {
            if (mPresenter != null) {
                mPresenter.callCheckResultPayment(deepLinkMoMo);
            }
        }
    }

    /**
     * Two-step eSIM gate. First the message config is fetched. When its eSIM switch is 1, user
     * info is fetched and handleChangeEsimUserInfo gets the config message. Otherwise the
     * presenter checks the eSIM lock with the user's token. If the config data is null, nothing
     * happens.
     */
    private void getAndCheckUserInfoForChangeESim() {
        UserInfoViewModel viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        viewModel.getMessageResponse(getActivity(), data -> {
            if (data != null) {
                String messageChangeESim = data.getMessageChangeESim();
                if (data.getEnableChangeESim() == 1) {
                    viewModel.getUserInfo(getActivity(), user ->
                            handleChangeEsimUserInfo(messageChangeESim, user));
                } else {
                    mPresenter.checkLockESim(userModel.getToken());
                }
            }
        });
    }

    /**
     * Same two-step gate for a physical SIM, but keyed on the offline switch. The non-dialog path
     * passes conditionResult, which is still null if the condition reply has not arrived or
     * failed.
     */
    private void getAndCheckUserInfoForChangeSim() {
        UserInfoViewModel viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        viewModel.getMessageResponse(getActivity(), data -> {
            if (data != null) {
                String messageChangeSim = data.getMessageChangeSimOffLine();
                if (data.getEnableChangeSimOffLine() == 1) {
                    viewModel.getUserInfo(getActivity(), user ->
                            handleChangeSimUserInfo(messageChangeSim, user));
                } else {
                    mPresenter.omniCheckChangeSim(conditionResult);
                }
            }
        });
    }

    /**
     * A null user stops the flow. An id type equal to "ID" gets a warning with the config message,
     * whose update button opens the document-change notice. Any other id type, including null
     * (Objects.equals returns false), goes on to the eSIM lock check.
     */
    private void handleChangeEsimUserInfo(String messageChangeESim, UserResponse.DataUser user) {
        if (user != null) {
            if (Objects.equals(user.getIdType(), "ID")) {
                UiDialogWarning uiDialogWarning = new UiDialogWarning(
                        requireActivity(),
                        getString(R.string.notification),
                        messageChangeESim,
                        getString(R.string.update_),
                        getString(R.string.dong),
                        this::openChangeEsimNotice
                );
                uiDialogWarning.createDialog();
                uiDialogWarning.showDialog();
            } else {
                mPresenter.checkLockESim(userModel.getToken());
            }
        }
    }


    /**
     * Opens the document-change notice. openChangeSimNotice and openChangeSimNoticeFromInit do the
     * same, and each has its own static entry point below.
     */
    private void openChangeEsimNotice() {
        NormalNotificationDialogFragment dg = new NormalNotificationDialogFragment(requireActivity());
        dg.openThayDoiGiayTo();
    }

    private void openChangeSimNotice() {
        NormalNotificationDialogFragment dg = new NormalNotificationDialogFragment(requireActivity());
        dg.openThayDoiGiayTo();
    }


    /**
     * Same as the eSIM handler, but a non-"ID" id type goes on to omniCheckChangeSim with
     * conditionResult.
     */
    private void handleChangeSimUserInfo(String messageChangeSim, UserResponse.DataUser user) {
        if (user != null) {
            if (Objects.equals(user.getIdType(), "ID")) {
                UiDialogWarning uiDialogWarning = new UiDialogWarning(
                        requireActivity(),
                        getString(R.string.notification),
                        messageChangeSim,
                        getString(R.string.update_),
                        getString(R.string.dong),
                        this::openChangeSimNotice
                );
                uiDialogWarning.createDialog();
                uiDialogWarning.showDialog();
            } else {
                mPresenter.omniCheckChangeSim(conditionResult);
            }
        }
    }

    /**
     * Runs a stored request code. "doi_sim_request" starts the SIM gate, using the no-argument
     * omniCheckChangeSim. "doi_sim_4g_free" calls freeSim only when the free row is visible, and
     * otherwise shows a long toast saying the account lacks the feature. A null or any other code
     * does nothing.
     */
    private void initChangeSim(String code) {
        String CODE_DOI_SIM = "doi_sim_request";
        String CODE_DOI_SIM_4g_MIEN_PHI = "doi_sim_4g_free";
        if (CODE_DOI_SIM.equals(code)) {
            // Tracking is wrapped so that any exception while building or sending the event is
            // dropped and the flow goes on.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "GUI_YEU_CAU_DOI_SIM";
                trackingData.objectType = "DOI_SIM";
                EventData eventData = new EventData();
                eventData.eventCommand = "OPEN";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception ignored) {

            }
            UserInfoViewModel viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
            viewModel.getMessageResponse(getActivity(), data -> {
                if (data != null) {
                    String messageChangeSimOffLine = data.getMessageChangeSimOffLine();
                    if (data.getEnableChangeSimOffLine() == 1) {
                        viewModel.getUserInfo(getActivity(), user ->
                                handleInitChangeSimUser(messageChangeSimOffLine, user));
                    } else {
                        mPresenter.omniCheckChangeSim();
                    }
                }
            });
        } else if (CODE_DOI_SIM_4g_MIEN_PHI.equals(code)) {
            if (checkVisibleLayoutActivate4GSim) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "DOI_SIM_4G_MIEN_PHI";
                    trackingData.objectType = "DOI_SIM";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "OPEN";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ignored) {

                }
                mPresenter.freeSim();
            } else {
                Toast.makeText(getActivity(), "Tài khoản của bạn không có chức năng này", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * The handler for the "doi_sim_request" path. It matches handleChangeSimUserInfo except that a
     * non-"ID" user reaches the no-argument omniCheckChangeSim.
     */
    private void handleInitChangeSimUser(String messageChangeSimOffLine, UserResponse.DataUser user) {
        if (user != null) {
            if (Objects.equals(user.getIdType(), "ID")) {
                UiDialogWarning uiDialogWarning = new UiDialogWarning(
                        requireActivity(),
                        getString(R.string.notification),
                        messageChangeSimOffLine,
                        getString(R.string.update_),
                        getString(R.string.dong),
                        this::openChangeSimNoticeFromInit
                );
                uiDialogWarning.createDialog();
                uiDialogWarning.showDialog();
            } else {
                mPresenter.omniCheckChangeSim();
            }
        }
    }

    private void openChangeSimNoticeFromInit() {
        NormalNotificationDialogFragment dg = new NormalNotificationDialogFragment(requireActivity());
        dg.openThayDoiGiayTo();
    }


    @Override
    public void onClick(int viewId) {
        if (viewId == 3) {
            if (memberDialog != null && memberDialog.isShowing()) {
                memberDialog.dismiss();
            }
            changeEsimHomeOrStore();
        } else if (viewId == ID_HUY) {
            if (memberDialog != null && memberDialog.isShowing()) {
                memberDialog.dismiss();
            }
        } else if (viewId == TRUC_TUYEN) {
            // In the TRUC_TUYEN branch the activity starts before the dialog is dismissed; the
            // other branches dismiss first.
            InsiderUtils.pushEventNoParameter("doiesim_start");
            isSignOnline = true;
            gotoChangeESim();

            if (memberDialog != null && memberDialog.isShowing()) {
                memberDialog.dismiss();
            }
        } else if (viewId == ID_DONG_Y_CHAC_CHAN_THUC_HIEN_CUOI_TAI_CUA_HANG) {
            if (memberDialog != null && memberDialog.isShowing()) {
                memberDialog.dismiss();
            }
            changeEsimNiceNumberInStore();
        }
    }

    /**
     * Click router for the option rows and the tutorial text. Rows with no matching case are
     * ignored.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                mPresenter.back();
                break;
            case R.id.change_e_sim_layout:
                // Homephone subscribers get only the unsupported-feature notice, and no tracking
                // event is sent for them.
                if (UserModel.loadData(getViewContext()).getUserTypeName().equals("Homephone")) {
                    showDialogHomePhone();
                } else {
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectType = "CHANGE_ESIM";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "CHANGE_ESIM";
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        getAndCheckUserInfoForChangeESim();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.change_sim_layout:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "GUI_YEU_CAU_DOI_SIM";
                    trackingData.objectType = "DOI_SIM";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "OPEN";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    getAndCheckUserInfoForChangeSim();
                } catch (Exception ignored) {

                }
                break;
            case R.id.free_sim_layout:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "DOI_SIM_4G_MIEN_PHI";
                    trackingData.objectType = "DOI_SIM";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "OPEN";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ignored) {

                }
                // The dialog offers two exits. goToHome finishes the host only when it is a
                // ChangeSim4GActivity, and goToShop opens ActivityShopV3.
                if (isNiceIsdn == 1) {
                    NNiceSimNumberDialog dialog = new NNiceSimNumberDialog(getViewContext(), "Thuê bao của Quý khách là số đẹp, vui lòng thực hiện tại cửa hàng",
                            new NNiceSimNumberDialog.EnterBackListener() {

                                @Override
                                public void goToHome() {
                                    if (getViewContext() instanceof ChangeSim4GActivity) {
                                        ((ChangeSim4GActivity) getViewContext()).finish();
                                    }
                                }

                                @Override
                                public void goToShop() {
                                    Intent intent = new Intent(getViewContext(), ActivityShopV3.class);
                                    startActivity(intent);
                                }
                            });
                    dialog.show();
                } else if (isNiceIsdn == 0) {
                    mPresenter.freeSim();
                }
                break;
            case R.id.tv_change_esim_tutorial:
                try {
                    // tutorialChangeEsimUrl is set only when the tutorial is enabled, which is
                    // also the only case where this text is visible. If no app handles the view
                    // intent, the click does nothing.
                    Intent attachIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(tutorialChangeEsimUrl));
                    startActivity(attachIntent);
                } catch (ActivityNotFoundException ex) {
                }
                break;
        }
    }

    @Override
    public void eSimNotLocked() {
        mPresenter.omniCheckChangeSimESim(userModel.getToken(), ChatConstant.Resquest.DEVICE);
    }

    @Override
    public void isM2M(boolean isM2M) {
        this.isM2M = isM2M;
    }

    @Override
    public void dataCheckTXLLEsim(boolean isSuccess, boolean checkTXLL, int txllNumber, String message, OrderDetailModel response) {
        this.checkTXLL = checkTXLL;
        this.isM2M = isSuccess;
        this.txllQuantity = txllNumber;
        this.messageCheckTxll = message;
        this.responseCheckChangeESim = response;
    }

    @Override
    public void callOmniCheckChangeSimDone() {
        isCallApiCheckChangeSim = false;
    }

    @Override
    public void omniCheckChangeSimESimExist(String messageContent, String toMessageERROR, String nameStatus,
                                            String orderCode, String scheduleBegin, String totalSum, String expireDate) {
        new UIDialogImageCustomEdit.Builder(getViewContext())
                .isCancellable(false)
                .setMessageTitle("Thông báo")
                .setTextSizeTitleMessage(20f)
                .setMessage(messageContent)
                .setContentButtonSubmit(getViewContext().getResources().getString(R.string.chi_tiet))
                .setButtonSubmisListerner(dialog -> showEsimDetail(nameStatus, dialog))
                .setContentButtonDismis(getViewContext().getResources().getString(R.string.dong))
                .setButtonDismisListener(dialog -> dismitDialog(dialog))
                .setOrientationButton(0)
                .build();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                boolean isFinish = data.getBooleanExtra("isFinish", false);
                if (isFinish) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("isFinish", true);
                    getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void omniCheckChangeSimESimNotExistYet(String messageResponse, boolean isNiceNumberPhone) {
        this.messageResponse = messageResponse;
        this.isNiceNumberPhone = isNiceNumberPhone;
        mPresenter.omniCheckChangeSimWithEsim();
    }

    public ChangeSim4GConditionResult getChangeSim4GConditionResult() {
        return conditionResult;
    }

    public void checkChangeSim4GCondition() {
        // Leaves at once when the fragment is detached. Otherwise it shows progress and fetches
        // the condition with the stored token. Every path that reaches a response first returns if
        // the fragment's context is gone.
        ViettelBaseActivity viettelBaseActivity = (ViettelBaseActivity) getActivity();
        if (viettelBaseActivity == null)
            return;
        viettelBaseActivity.showProgress();
        UserModel userModel = UserModel.loadData(getContext());
        com.sellania.myviettelV2.util.Utils.getViettelAPI().changeSim4GCondition(userModel.getToken()).enqueue(new ViettelCallback<ChangeSim4GConditionResult>(getContext()) {
            @Override
            public void onViettelFailure(Call<ChangeSim4GConditionResult> call) {
                if (Utils.isNullContext(ChangeSimOptionsFragment.this.getContext()))
                    return;
                // On failure the row stays hidden and a stored code still runs, so
                // "doi_sim_4g_free" gets the toast.
                if (viettelBaseActivity.isShowing())
                    viettelBaseActivity.hideProgress();
                if (layoutActivate4GSim != null) {
                    layoutActivate4GSim.setVisibility(View.GONE);
                    checkVisibleLayoutActivate4GSim = false;
                    initChangeSim(comeFromChatBot);
                }
            }

            @Override
            public void onViettelSuccess(Call<ChangeSim4GConditionResult> call, Response<ChangeSim4GConditionResult> response) {
                if (Utils.isNullContext(ChangeSimOptionsFragment.this.getContext()))
                    return;
                // Progress is left showing for the "doi_sim_request" code and for the eSIM
                // argument, because both start further requests.
                if (viettelBaseActivity.isShowing() && !"doi_sim_request".equals(comeFromChatBot) && !isChangeEsim)
                    viettelBaseActivity.hideProgress();
                // A null body ends here, without running initChangeSim.
                if (response.body() == null)
                    return;
                if (viettelBaseActivity.checkToken(response.body().getErrorCode())) {
                    // With a non-null error code, isOk 1 shows the row with the upgrade texts and
                    // enables the free path, and isOk 0 hides it. Any other isOk value changes
                    // nothing and runs no stored code. A null error code hides the row and runs
                    // the stored code.
                    if (response.body().getErrorCode() != null) {

                        conditionResult = response.body();
                        isNiceIsdn = conditionResult.getIsNiceIsdn();
                        if (conditionResult.getIsOk() == 1) {
                            if (layoutActivate4GSim != null) {
                                layoutActivate4GSim.setVisibility(View.VISIBLE);

                                changeSimTextView.setText(ChangeSimOptionsFragment.this.getContext().getResources().getString(R.string.gui_yeu_cau_nang_Cap_sim_4g));
                                des2TextView.setText(ChangeSimOptionsFragment.this.getContext().getResources().getString(R.string.kh_duoc_mien_phi_khi_gui_yeu_cau_nang_cap_len_sim_4g));


                                checkVisibleLayoutActivate4GSim = true;
                                initChangeSim(comeFromChatBot);
                            }
                        } else if (conditionResult.getIsOk() == 0) {
                            if (layoutActivate4GSim != null) {
                                layoutActivate4GSim.setVisibility(View.GONE);
                                checkVisibleLayoutActivate4GSim = false;
                                initChangeSim(comeFromChatBot);
                            }
                        }
                    } else {
                        if (layoutActivate4GSim != null) {
                            layoutActivate4GSim.setVisibility(View.GONE);
                            checkVisibleLayoutActivate4GSim = false;
                            initChangeSim(comeFromChatBot);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void checkComeFromChatBot(String comeFromChatBot) {
        this.comeFromChatBot = comeFromChatBot;
        if (comeFromChatBot == "doi_sim_4g_free") {
            initChangeSim(comeFromChatBot);
        }
    }

    @Override
    public void checkResultSuccess(String message) {
        successPaymentDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity())
                .appendMargin(0)
                .appendText("", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), R.color.color_B5B4B4), 16,
                R.drawable.ic_success_bao_ban, 14)
                .appendText(getString(R.string.transaction_success), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), R.color.color_44494D)
                .appendMargin(8)
                .appendText(message, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), R.color.color_575E63)
                .appendMargin(20)
                .appendText(getString(R.string.contract_18008098), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(getActivity()), R.color.color_727272)
                .appendMargin(18)
                .appendButton(getResources().getString(R.string.ket_thuc), this::dismissSuccessDialogOnResult, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .setOnClickListenerCloseButton(this::dismissSuccessDialogOnClick)
                .appendMargin(20)
                .build();
        if (!successPaymentDialog.isShowing()) {
            successPaymentDialog.setCancelable(true);
            successPaymentDialog.setCanceledOnTouchOutside(true);
            successPaymentDialog.show();
        }
    }

    private void dismissSuccessDialogOnClick(View view) {
        successPaymentDialog.dismiss();
    }

    private void dismissSuccessDialogOnResult(int type) {
        successPaymentDialog.dismiss();
    }

    @Override
    public void checkResultFail(String message) {
        successPaymentDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity())
                .appendMargin(0)
                .appendText("", R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), R.color.color_B5B4B4), 14,
                R.drawable.icon_change_password_error_new, 16)
                .appendText(getString(R.string.thong_bao_new), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), R.color.color_44494D)
                .appendMargin(8)
                .appendText(message, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), R.color.color_44494D)
                .appendMargin(20)
                .appendText("Mọi thắc mắc xin vui lòng liên hệ 18000000 (miễn phí)", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(getActivity()), R.color.color_727272)
                .appendMargin(18)
                .appendButton(getResources().getString(R.string.dong), this::dismissFailDialogOnResult, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .setOnClickListenerCloseButton(this::dismissFailDialogOnClick)
                .appendMargin(20)
                .build();
        if (!successPaymentDialog.isShowing()) {
            successPaymentDialog.setCancelable(true);
            successPaymentDialog.setCanceledOnTouchOutside(true);
            successPaymentDialog.show();
        }
    }

    private void dismissFailDialogOnClick(View view) {
        successPaymentDialog.dismiss();
    }

    private void dismissFailDialogOnResult(int type) {
        successPaymentDialog.dismiss();
    }


// Change E-Sim =================================================================================

    public static final int TAI_CUA_HANG_NHA = 3;
    /**
     * Button id 4 routes to the online eSIM screen in onClick, and TAI_CUA_HANG_NHA's 3 matches
     * the literal checked there.
     */
    public static final int TRUC_TUYEN = 4;

    private boolean isSignOnline;
    /**
     * Set by isM2M(boolean) and dataCheckTXLLEsim. When true and the number is not flagged, the
     * confirm dialog uses the home-or-store button id.
     */
    private boolean isM2M;
    /**
     * These four TXLL values are forwarded unchanged as MVChangeEsimActivity extras.
     */
    private boolean checkTXLL;
    private int txllQuantity;
    private String messageCheckTxll;
    private OrderDetailModel responseCheckChangeESim;
    /**
     * Both set in omniCheckChangeSimESimNotExistYet and read in onExpireDate.
     */
    private String messageResponse;
    private boolean isNiceNumberPhone;
    private boolean expireDateResponse;
    /**
     * Null until checkEnableTutorialVideoChangeEsim finds the tutorial enabled with a non-empty
     * link.
     */
    private String tutorialChangeEsimUrl;

    @Override
    public void enableActive4G() {
        layoutActivate4GSim.setEnabled(true);
    }

    @Override
    public void changeEsimHomeOrStore() {
        Intent intent = new Intent(getViewContext(), DkHoaMangActivity.class);
        intent.putExtra("EXTRA_IS3GgOr4GOk", 0);
        intent.putExtra("IS_CHANGE_SIM_REQUEST", true);
        intent.putExtra("IS_CHANGE_ESIM", true);
        intent.putExtra(ID_TYPE_CHANGE_ESIM, idTypeRespone);
        intent.putExtra("ERROR_CODE_CHANGE_SIM", 1);
        getViewContext().startActivity(intent);
    }

    @Override
    public void changeEsimNiceNumberInStore() {
        Intent intent = new Intent(getViewContext(), DkHoaMangActivity.class);
        intent.putExtra("EXTRA_IS3GgOr4GOk", 0);
        intent.putExtra("IS_CHANGE_SIM_REQUEST", true);
        intent.putExtra("IS_CHANGE_ESIM", true);
        intent.putExtra(ID_TYPE_CHANGE_ESIM, idTypeRespone);
        intent.putExtra("ERROR_CODE_CHANGE_SIM", 3);
        getViewContext().startActivity(intent);
    }

    @SuppressLint("CheckResult")
    private void showDialog(String message, int textRes, String leftButtonText, int rightButtonText, String rightButtonTextRes, int maginbot) {
        if (memberDialog != null && memberDialog.isShowing()) {
            memberDialog.dismiss();
        }

        memberDialog = new EasyDialogBuilderNew(getContext())
                .appendMargin(32)
                .appendText(getString(R.string.thong_bao), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()),
                        R.color.color_44494D, Gravity.CENTER)
                .appendMargin(16)
                .appendText(message, R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()),
                        R.color.color_44494D, Gravity.CENTER)
                .appendMargin(maginbot)
                .appendButton(leftButtonText, rightButtonTextRes, this, textRes, rightButtonText,
                        14, false, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()))
                .appendMargin(22)
                .build();

        memberDialog.setCancelable(true);
        memberDialog.setCanceledOnTouchOutside(true);
        memberDialog.show();

    }

    /**
     * Close label with id 0 (ID_HUY) and confirm label with id 5, with a 24 gap above the buttons.
     */
    private void showDialogConfirmNiceNumber(String message) {
        String confirmButtonRes = getString(R.string.dong_y);
        String closeButtonRes = getString(R.string.dong);
        showDialog(message, 0, closeButtonRes, ID_DONG_Y_CHAC_CHAN_THUC_HIEN_CUOI_TAI_CUA_HANG, confirmButtonRes, 24);
    }

    @SuppressLint("CheckResult")
    private void showDialogExpireDate() {
        new DialogGiayToHetHan(ApplicationController.get().getmActivity(), getString(R.string.thong_bao),
                getString(R.string.notifi_expired_document_v6),new DialogGiayToHetHan.EnterBackListener() {
            @Override
            public void onSubmit() {
                if (getActivity() != null) {
                    NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
                    normalNotificationDialogFragment.openThayDoiGiayTo();

                }
            }

            @Override
            public void onDismiss() {

            }
        }).show();

    }

    /**
     * Replaces any showing copy. The single close button is registered with id 0, so its click
     * matches ID_HUY in dismissHomePhoneDialog.
     */
    private void showDialogHomePhone() {
        if (showHomePhone != null && showHomePhone.isShowing()) {
            showHomePhone.dismiss();
        }

        showHomePhone = new EasyDialogBuilderNew(getContext())
                .appendMargin(33)
                .appendText(getString(R.string.thong_bao), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()),
                        R.color.color_44494D, Gravity.CENTER)
                .appendMargin(16)
                .appendText("Tính năng không hỗ trợ cho thuê bao Homephone", R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()),
                        R.color.color_text_myvt_splash)
                .appendMargin(16)
                .appendButton(getString(R.string.dong), ViewFactory.ButtonStatus.Active, this::dismissHomePhoneDialog, 0, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()))
                .appendMargin(24)
                .build();

        showHomePhone.show();
    }


    private void dismissHomePhoneDialog(int viewId) {
        if (viewId == ID_HUY) {
            showHomePhone.dismiss();
        }
    }

    /**
     * Picks the confirm dialog in priority order: this kind of number gets the in-store confirm
     * (id 5); else M2M gets id 3; else a config with the online switch at 1 gets TRUC_TUYEN; else
     * a single button labelled by setTextButtonHomeAndShop with id 3. For example, a number that
     * is not flagged, with isM2M false and the online switch at 1, ends in gotoChangeESim once
     * agreed.
     */
    private void processIsNicePhoneNumber(String message, boolean isNiceNumberPhone) {
        if (isNiceNumberPhone) {
            showDialogConfirmNiceNumber(message);
        } else if (isM2M) {
            showDialog(message, 0, getString(R.string.dong), TAI_CUA_HANG_NHA, getString(R.string.dong_y), 26);
        } else if (mPresenter.getConfigChangeEsim() != null && mPresenter.getConfigChangeEsim().getChange_esim_online_enable() == 1) {
            showDialog(message, 0, getString(R.string.dong), TRUC_TUYEN, getString(R.string.dong_y), 24);
        } else {
            showDialog(message, setTextButtonHomeAndShop(), TAI_CUA_HANG_NHA, 26);
        }
    }

    /**
     * Reads the house and store flags from the settings. House "1" with store not "1" gives the
     * home label. The reverse gives the store label. Both "1" or neither gives the combined label.
     * Missing settings or flags keep the combined default.
     */
    private String setTextButtonHomeAndShop() {
        String text = getString(R.string.ky_tai_nha_cua_hang);
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
            if (NMainActivity.getInstance().getGetSettingV3Result().getEnable_option_sign_contract_esim() != null) {
                MVEnableOptionSignContactEsim mvEnableOptionSignContactEsim = NMainActivity.getInstance().getGetSettingV3Result().getEnable_option_sign_contract_esim();
                if ("1".equals(mvEnableOptionSignContactEsim.getHouse()) && !"1".equals(mvEnableOptionSignContactEsim.getStore())) {
                    text = getString(R.string.ky_tai_nha);
                } else if (!"1".equals(mvEnableOptionSignContactEsim.getHouse()) && "1".equals(mvEnableOptionSignContactEsim.getStore())) {
                    text = getString(R.string.ky_tai_cua_hang);
                } else {
                    text = getString(R.string.ky_tai_nha_cua_hang);
                }
            }
        }
        return text;
    }

    private void showDialog(String message, String rightButtonText, int leftButtonText,
                            int textSize) {
        if (memberDialog != null && memberDialog.isShowing()) {
            memberDialog.dismiss();
        }

        memberDialog = new EasyDialogBuilderNew(getContext())
                .appendMargin(26)
                .appendText(getString(R.string.thong_bao), R.dimen.size_16sp, TypefaceNew.getTypefaceSFProTextBold(getContext()),
                        R.color.color_44494D, Gravity.CENTER)
                .appendMargin(26)
                .appendText(message, R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()),
                        R.color.color_44494D, Gravity.CENTER)
                .appendMargin(textSize)
                .appendButton(rightButtonText, this, leftButtonText)
                .appendMargin(25)
                .build();

        memberDialog.show();
    }

    /**
     * Used as the dismiss listener of the existing-order dialog.
     */
    public static void dismitDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Closes the dialog first, then asks DialogUtils for the order detail with the status name and
     * two empty strings.
     */
    private void showEsimDetail(String webView, Dialog dialog) {
        dialog.dismiss();
        DialogUtils.findDetailTaskSingle(getActivity(), webView, "", "");
    }

    @Override
    public void onExpireDate(OrderDetailResult resultModel) {
        idTypeRespone = resultModel.getIdType();
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null
                && com.facebook.stetho.dumpapp.plugins.ScreenHelpers.getSettingModel() != null) {
            if ("1".equals(NMainActivity.getInstance().getGetSettingV3Result().getData().getDeadlineIDno())) {
                processIsNicePhoneNumber(messageResponse, isNiceNumberPhone);
            } else if (!resultModel.isExpireDate()) {
                processIsNicePhoneNumber(messageResponse, isNiceNumberPhone);
            } else {
                showDialogExpireDate();
            }
        }
    }

    /**
     * Launches the online eSIM screen for a result. When no order response was received,
     * IS_NEED_CHECK_CUST defaults to true.
     */
    private void gotoChangeESim() {
        Intent intent = new Intent(getViewContext(), MVChangeEsimActivity.class);
        intent.putExtra(ID_TYPE_CHANGE_ESIM, idTypeRespone);
        intent.putExtra("data txll", checkTXLL);
        intent.putExtra("data ll quantity", txllQuantity);
        intent.putExtra("data message check txll", messageCheckTxll);
        intent.putExtra("response check change e sim", responseCheckChangeESim);
        intent.putExtra("IS_NEED_CHECK_CUST", responseCheckChangeESim != null ? responseCheckChangeESim.isNeedCheckCust() : true);
        getViewContext().startActivityForResult(intent, REQUEST_CODE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreToPosBackToHome(MVEventBusPreToPosBackToHome event) {
        if (getViewContext() != null) {
            getViewContext().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events arrive only between these two
        // lifecycle points.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The link is shown only when the settings exist, enable is 1 and the link is non-empty. Every
     * other path, including missing settings, falls through to hiding it. For example, enable 1
     * with an empty link hides the text and leaves the URL null.
     */
    public void checkEnableTutorialVideoChangeEsim() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
            GetSettingV3Result result = NMainActivity.getInstance().getGetSettingV3Result();
            if (result != null && result.getData() != null) {
                MVTutorialVideoChangeEsim mvTutorialVideoChangeEsim = result.getData().getTutorialVideoChangeEsim();
                if (mvTutorialVideoChangeEsim != null) {
                    int enable = mvTutorialVideoChangeEsim.getEnable();
                    String link = mvTutorialVideoChangeEsim.getLink();
                    if (1 == enable && !TextUtils.isEmpty(link)) {
                        tutorialChangeEsimUrl = link;
                        tvChangeSimTutorial.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        }
        tvChangeSimTutorial.setVisibility(View.GONE);
    }

    @Override
    public void showMessageFail(String message) {
        showDialog(message, "Cửa hàng", TAI_CUA_HANG_NHA, 24);
    }

    /**
     * Set only in onExpireDate, and passed on in all three screen launches.
     */
    private String idTypeRespone;

    @Override
    public void showPopupUpdate(String message) {
        showDialog(message, getString(R.string.dong), ID_HUY, 24);
    }

    public static ChangeSimOptionsFragment getInstance() {
        // The new instance has no arguments, so isChangeEsim stays false unless the caller adds
        // them.
        return new ChangeSimOptionsFragment();
    }

    // Entry points of the shared listener classes that were split out of this class
    static void showEsimDetail(ChangeSimOptionsFragment target, String webView, Dialog dialog) {
        // Each static bridge below forwards to the private instance method, giving the listener
        // classes in this package a way to reach it.
        target.showEsimDetail(webView, dialog);
    }

    static void dismissFailDialogOnClick(ChangeSimOptionsFragment target, View view) {
        target.dismissFailDialogOnClick(view);
    }

    static void dismissSuccessDialogOnResult(ChangeSimOptionsFragment target, int type) {
        target.dismissSuccessDialogOnResult(type);
    }

    static void dismissHomePhoneDialog(ChangeSimOptionsFragment target, int viewId) {
        target.dismissHomePhoneDialog(viewId);
    }

    static void dismissFailDialogOnResult(ChangeSimOptionsFragment target, int type) {
        target.dismissFailDialogOnResult(type);
    }

    static void openChangeEsimNotice(ChangeSimOptionsFragment target) {
        target.openChangeEsimNotice();
    }

    static void openChangeSimNoticeFromInit(ChangeSimOptionsFragment target) {
        target.openChangeSimNoticeFromInit();
    }

    static void openChangeSimNotice(ChangeSimOptionsFragment target) {
        target.openChangeSimNotice();
    }

    // Entry points of ChangeSimDialogCallback, ChangeSimOptionsResultListener and
    // ChangeSimClickListener: the user-info results of the chat-bot SIM change (1), the SIM
    // change (2) and the eSIM change (other), the matching message results, and view clicks.
    static void onUserResultPrimary(ChangeSimOptionsFragment fragment, String message, UserResponse.DataUser user) {
        fragment.handleInitChangeSimUser(message, user);
    }

    static void onUserResultSecondary(ChangeSimOptionsFragment fragment, String message, UserResponse.DataUser user) {
        fragment.handleChangeSimUserInfo(message, user);
    }

    static void onUserResultDefault(ChangeSimOptionsFragment fragment, String message, UserResponse.DataUser user) {
        fragment.handleChangeEsimUserInfo(message, user);
    }

    /**
     * Matches the "doi_sim_request" lambda in initChangeSim, with callback code 1 and the
     * no-argument omniCheckChangeSim. Null data is ignored.
     */
    static void handleInitChangeSimOffline(ChangeSimOptionsFragment fragment, UserInfoViewModel viewModel, MessageResponse.Data data) {
        if (data == null) return;
        if (data.getEnableChangeSimOffLine() == 1) {
            viewModel.getUserInfo(fragment.getActivity(), new ChangeSimDialogCallback(fragment, data.getMessageChangeSimOffLine(), 1));
        } else {
            fragment.mPresenter.omniCheckChangeSim();
        }
    }

    /**
     * Matches getAndCheckUserInfoForChangeSim, using code 2 and passing the fragment's
     * conditionResult, which may still be null.
     */
    static void handleChangeSimOfflineMessage(ChangeSimOptionsFragment fragment, UserInfoViewModel viewModel, MessageResponse.Data data) {
        if (data == null) return;
        if (data.getEnableChangeSimOffLine() == 1) {
            viewModel.getUserInfo(fragment.getActivity(), new ChangeSimDialogCallback(fragment, data.getMessageChangeSimOffLine(), 2));
        } else {
            fragment.mPresenter.omniCheckChangeSim(fragment.conditionResult);
        }
    }

    /**
     * Matches getAndCheckUserInfoForChangeESim, with code 0. Without the switch it goes straight
     * to the lock check with the fragment's stored user token.
     */
    static void handleChangeEsimMessage(ChangeSimOptionsFragment fragment, UserInfoViewModel viewModel, MessageResponse.Data data) {
        if (data == null) return;
        if (data.getEnableChangeESim() == 1) {
            viewModel.getUserInfo(fragment.getActivity(), new ChangeSimDialogCallback(fragment, data.getMessageChangeESim(), 0));
        } else {
            fragment.mPresenter.checkLockESim(fragment.userModel.getToken());
        }
    }

    /**
     * Lets ChangeSimClickListener reuse the same click routing as the views bound in
     * bindViewsByRBKPlugin.
     */
    static void handleViewClick(ChangeSimOptionsFragment fragment, View view) {
        fragment.onClickView(view);
    }
}
