/*
 * Collects a phone number and a SIM serial and sends them to the presenter for validation. The
 * Continue button is enabled only when both fields hold text and the phone is 9 to 12 characters
 * long. Each change to the fields writes the text into the order model taken from
 * MVCheckSerialActivity and refreshes the button and the input hint. The serial can also come from
 * a barcode scan, started once camera permission is granted (request 125). On success the model
 * gets the serial, phone and response and is passed to MVRegisterInformationActivity under request
 * code 999. Any returned result code of 999 closes the host activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.checkserial;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.giaodienmoi.ClickDispatcher;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.requests.MVValidRegInfoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.ScanBarcodeActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.util.Utils;

import org.greenrobot.eventbus.EventBus;

public class MVCheckSerialFragment extends ViewFragment<MVCheckSerialContract.Presenter> implements MVCheckSerialContract.View {
    /**
     * These views are assigned in bindViewsByRBKPlugin and are null before it runs; initLayout and
     * the watchers depend on them.
     */
    ImageView backImageView;
    UIButtonCustom continueButton;
    TextView phoneLabelTextView;
    EditText phoneEditText;
    TextView tv_phone;
    TextView serialSimLabelTextView;
    EditText serialSimEditText;
    TextView tv_serial_sim;
    TextView messageNoteTextView;
    TextView tvMassageInput;
    /**
     * The same object as MVCheckSerialActivity's static model at initLayout time; if the activity
     * later swaps the static model, this field keeps the old one.
     */
    private OrderRequestModel model;


    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        backImageView = view.findViewById(R.id.iv_back);
        // Some ids come from the vietteldiscovery R class and others from the myviettel one;
        // onViewClicked compares against the same classes used here.
        continueButton = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        phoneLabelTextView = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_phone_label);
        phoneEditText = view.findViewById(com.sellania.vietteldiscovery.R.id.et_phone);
        tv_phone = view.findViewById(R.id.tv_phone);
        serialSimLabelTextView = view.findViewById(R.id.tv_serial_sim_label);
        serialSimEditText = view.findViewById(R.id.et_serial_sim);
        tv_serial_sim = view.findViewById(R.id.tv_serial_sim);
        messageNoteTextView = view.findViewById(R.id.tv_message_note);
        tvMassageInput = view.findViewById(R.id.tv_message_input);
        // The scan icon has no field; its listener is attached here directly.
        view.findViewById(R.id.sim_scan_qr_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onScanCodeClick();
            }
        });
    }

    public static MVCheckSerialFragment newInstance() {
        MVCheckSerialFragment fragment = new MVCheckSerialFragment();
        return fragment;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        MVCheckSerialActivity mvContainerActivity = (MVCheckSerialActivity) getActivity();
        // Must be read before the watchers attach, since they write into this model on every
        // change.
        model = MVCheckSerialActivity.getOrderRequestModel();
        implementListeners();
        // Runs before initView attaches the watchers, so the first button state reflects whatever
        // the fields hold already.
        checkEnableButtonContinue();
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_serial;
    }

    private void implementListeners() {

        // Back goes through ClickDispatcher, while Continue uses OnOneOffClickListener, whose
        // onSingleClick forwards to onViewClicked.
        final ClickDispatcher clickDispatcher = new ClickDispatcher(this, 22);
        final OnOneOffClickListener onOneOffClickListener = new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                onViewClicked(v);
            }
        };
        backImageView.setOnClickListener(clickDispatcher);
        continueButton.setOnClickListener(onOneOffClickListener);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.sellania.vietteldiscovery.R.id.btn_continue) {

            // Tracking errors are caught and printed, so they never block the validation request
            // below.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "DANG_KY_THONG_TIN";
                trackingData.objectType = "DANG_KY_THONG_TIN_CLICK";

                EventData eventData = new EventData();
                eventData.eventCommand = "TIEP_TUC";
                trackingData.eventData = eventData;

                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A null token is sent as "". Phone and serial are trimmed by getFormattedText, so "
            // 0912345678 " is sent as "0912345678". The device's NFC support is sent along.
            mPresenter.callValidRegInfo(
                    new MVValidRegInfoRequest(UserModel.loadData(getViewContext()).getToken() == null ? "" : UserModel.loadData(getViewContext()).getToken()
                            , getFormattedText(phoneEditText), getFormattedText(serialSimEditText), Utils.isSupportNFCDevice(getViewContext())));
        } else if (id == R.id.iv_back) {
            getActivity().finish();
        }
    }

    /**
     * Returns "" for a null field, null text or whitespace-only text. Anything else is passed to
     * ViewHelpers.trimmedText.
     */
    private String getFormattedText(EditText editText) {
        if (editText == null || editText.getText() == null || StringUtils.isNullOrEmpty(editText.getText().toString().trim())) {
            return "";
        }
        return ViewHelpers.trimmedText(editText);

    }

    private void initView() {
        // The phone error text starts hidden and appears only after an out-of-range length is
        // typed.
        tv_phone.setVisibility(View.GONE);

        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Lengths 9 to 12, or empty, count as acceptable. Only this branch hides the
                // error, refreshes the button and stores the phone in the model. For example,
                // "09123" (5 characters) shows tv_phone and leaves the model's earlier phone
                // unchanged.
                if ((charSequence.toString().length() >= 9 && charSequence.toString().length() <= 12) || charSequence.toString().length() == 0) {
                    tv_phone.setVisibility(View.GONE);
                    refreshContinueButton(MVCheckSerialFragment.this);
                    getModel(MVCheckSerialFragment.this).
                            getCustomerInforModel().
                            setContactPhone(String.valueOf(charSequence));
                } else {
                    tv_phone.setVisibility(View.VISIBLE);
                }
                // The hint check is symmetric in its arguments, so passing the phone first gives
                // the same result.
                checkShowTextMessageInput(charSequence.toString(), serialSimEditText.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        serialSimEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The serial has no length rule; every change updates the button and the model.
                refreshContinueButton(MVCheckSerialFragment.this);
                getModel(MVCheckSerialFragment.this).
                        getCustomerInforModel().
                        setSerial(String.valueOf(charSequence));
                checkShowTextMessageInput(charSequence.toString(), phoneEditText.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Static accessors that take the fragment explicitly; the anonymous watchers call them with
     * MVCheckSerialFragment.this.
     */
    public static OrderRequestModel getModel(MVCheckSerialFragment mvCheckSerialFragment) {
        return mvCheckSerialFragment.model;
    }

    public static void refreshContinueButton(MVCheckSerialFragment mvCheckSerialFragment) {
        mvCheckSerialFragment.checkEnableButtonContinue();
    }


    /**
     * Disables first, then enables only if both fields are non-empty and the phone is 9 to 12
     * long. Phone 8 and serial 5 leave it disabled through the early return, while phone 10 and
     * serial 1 activate it.
     */
    private void checkEnableButtonContinue() {
        continueButton.statusDisableV5();
        if (ActivityCallbackHub.getTextLength(phoneEditText) == 0 || ActivityCallbackHub.getTextLength(serialSimEditText) == 0) {
            continueButton.statusDisableV5();
        } else {
            if (ActivityCallbackHub.getTextLength(phoneEditText) < 9 || ActivityCallbackHub.getTextLength(phoneEditText) > 12) {
                return;
            }
            continueButton.statusActive();
        }

    }


    /**
     * The hint shows only when both texts are empty; any text in either field hides it.
     */
    public void checkShowTextMessageInput(String serial, String phoneNumber) {

        if (!TextUtils.isEmpty(serial) || !TextUtils.isEmpty(phoneNumber)) {
            tvMassageInput.setVisibility(View.GONE);
        } else {
            tvMassageInput.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // IntentIntegrator returns null for request codes other than its scan code, so only scan
        // results reach setText. Setting the text fires the serial watcher, which updates the
        // model and the button.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (result != null) {
            String serial = result.getContents();
            serialSimEditText.setText(serial);
        }
        // Checks the result code, not the request code; 999 matches RESULT_CODE, the code used to
        // start the next screen.
        if (resultCode == 999) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public static final int RESULT_CODE = 999;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once camera permission is granted for request 125, starts the same scan as the granted
        // branch of onScanCodeClick.
        if (requestCode == 125 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new IntentIntegrator(getActivity()).setCaptureActivity(ScanBarcodeActivity.class).initiateScan();
        }
    }

    /**
     * Asks for camera permission first if it is missing; the scan then starts from
     * onRequestPermissionsResult.
     */
    public void onScanCodeClick() {
        if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 125);
        } else {
            IntentIntegrator integrator = new IntentIntegrator(getActivity());
            integrator.setCaptureActivity(ScanBarcodeActivity.class);
            integrator.initiateScan();
        }
    }

    /**
     * Builds a non-cancellable dialog showing msg, with its submit and close listeners each set to
     * a new ActivityCallbackHub(7).
     */
    public void showPopupError(String msg) {
        UIDialogImageCustomEdit.Builder dialogImage = (UIDialogImageCustomEdit.Builder) new UIDialogImageCustomEdit.Builder(getActivity())
                .setTitle(getString(R.string.thong_bao))
                .setTextSizeTitle(18)
                .setTypeFaceTitle(TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                .setTextColorTitle(ContextCompat.getColor(getActivity(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setMessage(msg)
                .setSizeTextMessage(14)
                .setTextColorMessage(ContextCompat.getColor(getActivity(), R.color.color_727272))
                .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getContext()))
                .setContentButtonSubmit(getString(R.string.dong))
                .setButtonSubmisListerner(new ActivityCallbackHub(7))
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .isCancellable(false);
        dialogImage.build();
    }


    @Override
    public void validInfoFail(String msg) {
        showPopupError(msg);
    }

    @Override
    public void validInfoSuccess(MVValidRegInfoData mv) {
        model.getCustomerInforModel().setSerial(serialSimEditText.getText().toString());
        model.setIsdn(phoneEditText.getText().toString());
        model.setValidRegInfoResponse(mv);
        Intent intent = new Intent(getActivity(), MVRegisterInformationActivity.class);
        intent.putExtra("Modeldata", model);
        startActivityForResult(intent, RESULT_CODE);
    }


}
