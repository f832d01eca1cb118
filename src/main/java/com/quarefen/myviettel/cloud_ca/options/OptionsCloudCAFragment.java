/*
 * Drives the Cloud CA options screen and its change-eSIM flow. Presenter results arrive through
 * the View methods, which store the message, nice-number flag and type id in fields. Later,
 * onExpireDate or a dialog button reads them in processIsNicePhoneNumber to pick which
 * confirmation dialog to show. Each dialog button reports its id to onClick, which dismisses the
 * tracked memberDialog and then either relaunches OptionsCloudCAActivity with change-eSIM extras
 * or opens MVChangeEsimActivity. The fragment stays registered on the default EventBus from
 * onCreate to onDestroy, so a back-to-home event finishes the host activity.
 */
package com.quarefen.myviettel.cloud_ca.options;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.pelnoren.utils.ChatConstant;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.activity.CallbackDispatcher;
import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.MVEventBusPreToPosBackToHome;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.ChangeSim4GConditionResult;
import com.sellania.myviettelV2.model.vtpay.MVEnableOptionSignContactEsim;

import app.strings.ClassInitializer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OptionsCloudCAFragment extends ViewFragment<OptionsCloudCAContract.Presenter> implements OptionsCloudCAContract.View, InterfaceContract.Button {

    ImageView mBackIv;

    UITextViewTextCustomNew changeSimTextView;

    UITextViewTextCustomNew des2TextView;


    // change sim
    private boolean isSignOnline;
    /**
     * Button ids reported to onClick. ID_HUY has the same value 0 as
     * ID_DONG_Y_CHAC_CHAN_THUC_HIEN, so a button given either id lands in the same close branch.
     */
    private final static int ID_DONG_Y_CHAC_CHAN_THUC_HIEN = 0;
    private final static int ID_HUY = 0;
    private final static int ID_DONG_Y_CHAC_CHAN_THUC_HIEN_CUOI = 2;
    private final static int ID_DONG_Y_CHAC_CHAN_THUC_HIEN_CUOI_TAI_CUA_HANG = 5;
    private final static int TRUC_TUYEN = 4;
    private final static int TAI_CUA_HANG_NHA = 3;

    /**
     * Set by omniCheckChangeSimESimNotExistYet and read when a dialog is chosen, so that call has
     * to come before onExpireDate or button id 1 for the message to be present.
     */
    private String messageResponse;
    private boolean isNiceNumberPhone;
    /**
     * Type id received in onExpireDate and copied into every change-eSIM intent as
     * ID_TYPE_CHANGE_ESIM; it stays null until onExpireDate has run.
     */
    private String idTypeRespone;
    public static final String ID_TYPE_CHANGE_ESIM = null;
    /**
     * The single dialog this fragment tracks: each showDialog variant dismisses it if it is
     * showing before replacing it, and onClick dismisses it before navigating.
     */
    private DialogContainerViewNew memberDialog;
    // end change sim

    static {
        // Runs once when the class is first initialized, before getInstance or any instance
        // exists.
        ClassInitializer.initialize(OptionsCloudCAFragment.class, 34936, 34937);
    }

    public static OptionsCloudCAFragment getInstance() {
        return new OptionsCloudCAFragment();
    }

    // change sim
    private String comeFromChatBot = null;
    /**
     * Starts false and is read only by the free 4G SIM branch of initChangeSim.
     */
    boolean checkVisibleLayoutActivate4GSim = false;
    boolean isCallApiCheckChangeSim = false;
    /**
     * Read when an existing eSIM order is submitted; when it is null, the service flag passed on
     * is 0.
     */
    public ChangeSim4GConditionResult conditionResult;
    /**
     * Opens the eSIM change screen directly, carrying the type id from onExpireDate; the
     * online-signing button uses this path.
     */
    private void gotoChangeESim() {
        Intent intent = new Intent(getViewContext(), MVChangeEsimActivity.class);
        intent.putExtra("ID_TYPE_CHANGE_ESIM", idTypeRespone);
        getViewContext().startActivity(intent);
    }
    // end change sim

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloud_ca_options;
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        // Views are looked up after the base binding, and both layout clicks are routed through
        // onClickView.
        super.bindViewsByRBKPlugin(view);
        mBackIv = view.findViewById(R.id.back_iv);
        changeSimTextView = view.findViewById(R.id.changesim_tv);
        des2TextView = view.findViewById(R.id.tvDes2);
        view.findViewById(R.id.change_sim_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onClickView(view);
            }
        });

        view.findViewById(R.id.buy_white_sim_layout).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                onClickView(v);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.back();
            }
        });

        // change sim
        userModel = UserModel.loadData(getContext());
        // userModel is loaded first because eSimNotLocked later reads its token. The lock check
        // runs only when the arguments hold change_esim set to true and a presenter is attached.
        if (getArguments() != null) {
            boolean isChangeESim = getArguments().getBoolean("change_esim", false);
            if (isChangeESim && mPresenter != null) {
                mPresenter.checkLockESim(userModel.getToken());
            }
        }
        // end change sim

    }

    /**
     * Acts only on the back_iv and change_sim_layout ids; other ids, buy_white_sim_layout
     * included, reach no branch.
     */
    public void onClickView(android.view.View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            mPresenter.back();
        } else if (id == R.id.change_sim_layout) {
            mPresenter.openRegisterCloudCAActivity();
        }
    }

    // change sim
    @Override
    public void callOmniCheckChangeSimDone() {
        isCallApiCheckChangeSim = false;
    }

    @Override
    public void changeEsimHomeOrStore() {
        // Relaunches this options activity with change-eSIM extras. It differs from
        // changeEsimNiceNumberInStore only in ERROR_CODE_CHANGE_SIM, which is 1 here and 3 there,
        // so that extra alone separates the two paths.
        Intent intent = new Intent(getViewContext(), OptionsCloudCAActivity.class);
        intent.putExtra("EXTRA_IS3GgOr4GOk", 0);
        intent.putExtra("IS_CHANGE_SIM_REQUEST", true);
        intent.putExtra("IS_CHANGE_ESIM", true);
        intent.putExtra("ID_TYPE_CHANGE_ESIM", idTypeRespone);
        intent.putExtra("ERROR_CODE_CHANGE_SIM", 1);
        getViewContext().startActivity(intent);
    }

    @Override
    public void changeEsimNiceNumberInStore() {
        // Uses the same extras as changeEsimHomeOrStore except that ERROR_CODE_CHANGE_SIM is 3; it
        // is reached from the nice-number confirmation button.
        Intent intent = new Intent(getViewContext(), OptionsCloudCAActivity.class);
        intent.putExtra("EXTRA_IS3GgOr4GOk", 0);
        intent.putExtra("IS_CHANGE_SIM_REQUEST", true);
        intent.putExtra("IS_CHANGE_ESIM", true);
        intent.putExtra("ID_TYPE_CHANGE_ESIM", idTypeRespone);
        intent.putExtra("ERROR_CODE_CHANGE_SIM", 3);
        getViewContext().startActivity(intent);
    }

    @Override
    public void checkComeFromChatBot(String comeFromChatBot) {
        // The value is stored even when it starts nothing. Only doi_sim_request and
        // doi_sim_4g_free lead into initChangeSim, and because equals is called on the literal, a
        // null argument simply matches neither.
        this.comeFromChatBot = comeFromChatBot;
        if ("doi_sim_request".equals(comeFromChatBot) || "doi_sim_4g_free".equals(comeFromChatBot)) {
            initChangeSim(comeFromChatBot);
        }
    }

    @Override
    public void eSimNotLocked() {
        // Requests the eSIM change check with the user token and the device type; this needs the
        // userModel that initLayout loads.
        mPresenter.omniCheckChangeSimESim(userModel.getToken(), ChatConstant.Resquest.DEVICE);
    }

    public ChangeSim4GConditionResult getChangeSim4GConditionResult() {
        return conditionResult;
    }

    @Override
    public void omniCheckChangeSimESimExist(final String mes, final String creatAt, final String orderId, final String memo) {
        // The detail button gets a CallbackDispatcher carrying this fragment, creatAt, orderId,
        // memo and 1, while the dismiss button gets ScreenHelpers(11). Because the dialog is built
        // with isCancellable(false), one of these two buttons has to be used to leave it.
        new UIDialogImageCustomEdit.Builder(getViewContext()).
                isCancellable(false).
                setMessage(mes).
                setContentButtonSubmit(getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.chi_tiet)).
                setButtonSubmisListerner(new CallbackDispatcher(OptionsCloudCAFragment.this, creatAt, orderId, memo, 1)).
                setContentButtonDismis(getViewContext().getResources().getString(R.string.dong)).
                setButtonDismisListener(new ScreenHelpers(11)).
                setOrientationButton(LinearLayout.HORIZONTAL).build();
    }

    @Override
    public void omniCheckChangeSimESimNotExistYet(String messageResponse, boolean flagIsNicePhonenumber) {
        // Keeps the message and nice-number flag for processIsNicePhoneNumber, which runs later
        // from onExpireDate or button id 1, then lets the presenter continue the eSIM check.
        this.messageResponse = messageResponse;
        this.isNiceNumberPhone = flagIsNicePhonenumber;
        mPresenter.omniCheckChangeSimWithEsim();
    }

    @Override
    public void onClick(int id) {
        // Receives the ids given to the dialog builders along with this fragment. For example, in
        // the online-enabled dialog the left button reports 0 and only dismisses. The right button
        // reports 4: it marks the request as signed online, opens MVChangeEsimActivity and then
        // dismisses.
        switch (id) {
            case ID_DONG_Y_CHAC_CHAN_THUC_HIEN: // click button đóng
            case ID_DONG_Y_CHAC_CHAN_THUC_HIEN_CUOI:
                if (memberDialog != null && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
                break;
            // Id 1 has no named constant; it reruns the dialog choice with the stored message and
            // flag.
            case 1:
                processIsNicePhoneNumber(messageResponse, isNiceNumberPhone);
                break;
            case TAI_CUA_HANG_NHA: // click đồng ý doi sim
                if (memberDialog != null && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
                changeEsimHomeOrStore();
                break;
            case TRUC_TUYEN:
                isSignOnline = true;

                gotoChangeESim();
                if (memberDialog != null && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
                break;
            case ID_DONG_Y_CHAC_CHAN_THUC_HIEN_CUOI_TAI_CUA_HANG:
                if (memberDialog != null && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
                changeEsimNiceNumberInStore();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscriber below is active only during
        // the fragment's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onExpireDate(boolean isExpired, String idTypeRespone, String expireDate) {
        // Stored before any of the checks, so later intents carry the type even when no dialog
        // ends up shown.
        this.idTypeRespone = idTypeRespone;
        // Each lookup must be non-null: if NMainActivity, its setting result or ScreenHelpers.getSettingModel() is
        // missing, no dialog appears at all.
        if (NMainActivity.getInstance() != null) {
            if (NMainActivity.getInstance().getGetSettingV3Result() != null) {
                if (ScreenHelpers.getSettingModel() != null) {
                    // When the deadline setting is 1, expiry is ignored and the flow continues.
                    // Otherwise an isExpired value of true shows the single-button
                    // expired-document dialog with id 0, which only closes it. For example,
                    // setting 0 with isExpired false proceeds to processIsNicePhoneNumber.
                    if ("1".equals(NMainActivity.getInstance().getGetSettingV3Result().getData().getDeadlineIDno())) {
                        processIsNicePhoneNumber(messageResponse, isNiceNumberPhone);
                    } else {
                        if (!isExpired) {
                            processIsNicePhoneNumber(messageResponse, isNiceNumberPhone);
                        } else {
                            showDialog(ID_DONG_Y_CHAC_CHAN_THUC_HIEN, getString(R.string.dong));
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreToPosBackToHome(MVEventBusPreToPosBackToHome home) {
        // Skipped when getViewContext returns null, so the event is then ignored.
        if (getViewContext() != null) {
            getViewContext().finish();
        }
    }

    // end change sim

    //Doi sim
    private void initChangeSim(String comeFromChatBot) {
        //nếu là gui yêu cau doi sim thi goi omi kiem tra dieu kien doi sim
        if ("doi_sim_request".equals(comeFromChatBot)) {
            // Tracking is wrapped so that any exception from building or sending the event is
            // printed and the change-SIM check below still runs.
            try {
                //tracking
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "GUI_YEU_CAU_DOI_SIM";
                trackingData.objectType = "DOI_SIM";
                EventData eventData = new EventData();
                eventData.eventCommand = "OPEN";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mPresenter.omniCheckChangeSim();
        } else if ("doi_sim_4g_free".equals(comeFromChatBot)) {
            //Neu là doi sim mien phi
            if (checkVisibleLayoutActivate4GSim) {
                try {
                    //tracking
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "DOI_SIM_4G_MIEN_PHI";
                    trackingData.objectType = "DOI_SIM";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "OPEN";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Reached only when checkVisibleLayoutActivate4GSim is true; otherwise a long
                // toast is shown and the presenter is not called.
                mPresenter.freeSim();
            } else {
                Toast.makeText(getActivity(), "Tài khoản của bạn không có chức năng này", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Static entry that forwards to the private submit method, giving code outside this class a
     * way to act on a given fragment's existing-eSIM dialog.
     */
    public static void onExistingESimSubmit(OptionsCloudCAFragment fragment, String description, String description1, String createAt, Dialog dialog) {
        fragment.submitExistingESim(description, description1, createAt, dialog);
    }

    private void submitExistingESim(final String description, final String description1, final String createAt, final Dialog dialog) {
        // The dialog is dismissed first. The order-detail request then goes ahead with isService
        // taken from conditionResult.getIsOk(), or 0 when no condition result is held.
        dialog.dismiss();
        final int isService;
        if (conditionResult != null) {
            isService = conditionResult.getIsOk();
        } else {
            isService = 0;
        }
        mPresenter.pushViewESimOrderDetail(description, description1, createAt, isService);
    }

    /**
     * Static helper that only dismisses the given dialog, with no fragment state involved.
     */
    public static void dismissDialog(Dialog dialog) {
        dismissDialogOnly(dialog);
    }

    private static void dismissDialogOnly(Dialog dialog) {
        dialog.dismiss();
    }

    private UserModel userModel;

    private void processIsNicePhoneNumber(String message, boolean isNicePhoneNumber) {
        // Picks one of three dialogs. A nice number gets the confirm dialog with buttons 0 and 5.
        // Otherwise, when the online change setting is 1, the dialog gets buttons 0 and 4. In
        // every other case it shows a single button with id 3, labelled by
        // setTextButtonHomeAndShop. The last numeric argument is the margin before the buttons.
        if (isNicePhoneNumber) {
            showDialogConfirmNiceNumber();
        } else {

            //check setting: neu chuyen online thi hien thi 2 nut TRUC_TUYEN va ID_DONG_Y_CHAC_CHAN_THUC_HIEN
            if (NMainActivity.getInstance() != null
                    && NMainActivity.getInstance().getGetSettingV3Result() != null
                    && "1".equals(NMainActivity.getInstance().getGetSettingV3Result().getChangeEsimOnlineEnable())) {
                showDialog(message, ID_DONG_Y_CHAC_CHAN_THUC_HIEN, getString(R.string.dong), TRUC_TUYEN, getString(R.string.dong_y), 24);
            }
            // neu chuyen offline thi hien thi nut TAI_CUA_HANG_NHA
            else {
                showDialog(message, setTextButtonHomeAndShop(), TAI_CUA_HANG_NHA, 26);
            }


        }
    }

    // setting bấm trong nhà hoặc hoặc tại cửa hàng
    private String setTextButtonHomeAndShop() {
        // Chooses the label from the house and store flags, each compared with 1. Both set gives
        // home or store, only house gives home, only store gives store, and neither falls back to
        // the home-or-store label. If the activity, its setting or the option is missing, the
        // default set here is returned.
        String textButton = getString(R.string.ky_tai_nha_cua_hang);
        if (NMainActivity.getInstance() != null) {
            if (NMainActivity.getInstance().getGetSettingV3Result() != null) {
                MVEnableOptionSignContactEsim option = NMainActivity.getInstance().getGetSettingV3Result().getEnable_option_sign_contract_esim();
                if (option != null) {
                    if ("1".equals(option.getHouse())) {
                        if ("1".equals(option.getStore())) {
                            textButton = getString(R.string.ky_tai_nha_cua_hang);
                        } else {
                            textButton = getString(com.sellania.vietteldiscovery.R.string.ky_tai_nha);
                        }
                    } else {
                        if ("1".equals(option.getStore())) {
                            textButton = getString(R.string.ky_tai_cua_hang);
                        } else {
                            textButton = getString(R.string.ky_tai_nha_cua_hang);
                        }
                    }
                }
            }
        }
        return textButton;
    }

    private void showDialog(String buttonContent, int buttonIDNegative, String titleNegative, int buttonIdPositive, String titlePositive, int leftButtonMargin) {
        // Dismisses a still-showing dialog first so that memberDialog refers to the newest one and
        // onClick closes the right dialog.
        if (memberDialog != null && memberDialog.isShowing()) {
            memberDialog.dismiss();
        }
        EasyDialogBuilderNew easyDialogBuilderNew = new EasyDialogBuilderNew(getContext());

        memberDialog = easyDialogBuilderNew
                .appendMargin(32)
                .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(16)
                .appendText(buttonContent, com.sellania.vietteldiscovery.R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(leftButtonMargin)
                .appendButton(titleNegative, titlePositive, OptionsCloudCAFragment.this, buttonIDNegative, buttonIdPositive, 14, false, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()))
                .appendMargin(22)
                .build();
        memberDialog.show();
    }

    private void showDialogConfirmNiceNumber() {
        // Confirm dialog for a nice number: the left button (0) closes it, and the right button
        // (5) dismisses it and opens the nice-number store path.
        showDialog(getString(R.string.case_message_nice_sim_number), ID_DONG_Y_CHAC_CHAN_THUC_HIEN, getString(R.string.dong), ID_DONG_Y_CHAC_CHAN_THUC_HIEN_CUOI_TAI_CUA_HANG, getString(R.string.dong_y), 24);
    }

    private void showDialog(String message, String buttonMess, int BUTTON, int leftButtonMargin) {
        // Single-button variant showing a title, the message, then one button with the given id;
        // like the other variants, it first dismisses any dialog that is showing.
        if (memberDialog != null && memberDialog.isShowing()) {
            memberDialog.dismiss();
        }
        EasyDialogBuilderNew easyDialogBuilderNew = new EasyDialogBuilderNew(getContext());

        memberDialog = easyDialogBuilderNew
                .appendMargin(26)
                .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.size_16sp,
                        TypefaceNew.getTypefaceSFProTextBold(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(26)
                .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(leftButtonMargin)
                .appendButton(buttonMess, OptionsCloudCAFragment.this, BUTTON)
                .appendMargin(25)
                .build();
        memberDialog.show();
    }

    private void showDialog(int buttonDongChacChanThucHien, String dialogOnlyContent) {
        // Expired-document variant with a fixed image and text; only the button id and label vary,
        // and onExpireDate passes 0 with the close label.
        if (memberDialog != null && memberDialog.isShowing()) {
            memberDialog.dismiss();
        }
        EasyDialogBuilderNew easyDialogBuilderNew = new EasyDialogBuilderNew(getContext());
        memberDialog = easyDialogBuilderNew
                .appendMargin(40)
                .appendImage(R.drawable.icon_notifi_date_expired_v6)
                .appendMargin(16)
                .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(16)
                .appendText(getString(R.string.notifi_expired_document_v6), com.sellania.vietteldiscovery.R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(24)
                .appendOneButton(dialogOnlyContent, OptionsCloudCAFragment.this, buttonDongChacChanThucHien)
                .appendMargin(32)
                .build();
        memberDialog.show();
    }

    //Funtion not using in cloudCA
    @Override
    public void enableActive4G() {

    }
    //end change sim
}
