/*
 * Runs the identity step of finishing a SIM order. The user captures document images, the shared
 * BuySimCompleteViewModel runs an AI scan, an optional NFC chip read and a BCA check, and the
 * accepted data is then shown in read-only fields before the flow moves on to payment. Shared
 * state lives in activity-scoped LiveData: bSimCheckOrderResult holds the order and customer data,
 * userIdentityData holds the accepted scan, and isUploadedDocumentStep marks whether the upload
 * step is done. Observers re-render the form whenever any of these change. There are two button
 * paths: bntContinue for regular SIMs and btnContinueSimTravel when isSimTravel is set. Each path
 * has its own enable check, and each check is re-run after every relevant change.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.CustomEditText;
import com.obtevo.CustomEditText2;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.VTAINFCScanningActivity;
import com.quarefen.myviettel.completeInfoKHDN.fragment.DismissDialogListener;
import com.quarefen.myviettel.model.nfc.AuthenticationData;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.network.user_infor_network.view_model.UserInfoViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.DialogCheckInformationError;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.util.DateTimeUtils;

import app.strings.ngun;

/**
 * getLayoutId, initView and observeViewModel override BaseFragment hooks. Every getViewModel call
 * resolves the view model through the activity's scope, so all reads and writes here hit one
 * instance that is shared with anything else scoped to the same activity.
 */
public class BsUploadImageCompleteFragment extends BaseFragment<BuySimCompleteViewModel> {
    public static final int TYPE_PASSPORT = 2;
    public static final int TYPE_CCCD = 0;

    /**
     * This is a field initializer, so registration happens while the fragment is being
     * constructed. The Activity Result API requires registration before the fragment reaches the
     * started state. Results from the NFC scanning screen arrive in onNfcScanResult.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onNfcScanResult);
    View lnSerialSim;
    View lnUserData;
    CustomEditText edtPhoneNumber, edtInputName, tvSelectCity, tvSelectDistrict, tvSelectCommune, tvSelectVillage;
    CustomEditText edtBirthday, edtDocumentNumber, edtDocumentDate, edtDocumentPlace;
    TextView tvTitleEnterInfo;
    CustomEditText2 tvSerialSim;
    TextView tvSelectSex, tvInputAddress;
    TextView tvSerialSimNote;
    ImageView ivDropDownSex;
    UIButtonCustom bntContinue, btnContinueSimTravel;
    UserIdentityCompleteView userIdentityCompleteView;
    UserDataSimTravelView userDataSimTravelView;
    Spinner spinnerSex;
    NestedScrollView scrContainer;
    /**
     * validateScanNFC stores this continuation just before it launches the NFC screen.
     * onNfcVerified runs it once and then nulls it, so a repeated result cannot run the BCA step
     * twice.
     */
    private CallBackListener<String> resultScanNFC;
    /**
     * Holds the most recent popup built by showPopupError; dismissErrorPopup closes whichever
     * instance is held here.
     */
    private DialogContainerView dialogContainerView;
    /**
     * Last validity flag reported by userDataSimTravelView through onValidAddressChanged. It
     * starts false, so the address branch of the travel button check cannot pass until the view
     * reports a valid address.
     */
    private boolean isValidAddressTravelSim = false;
    /**
     * Set to messageOrderBuySim by onMessageResponse only when enableOrderBuySim is 1; otherwise
     * it stays empty.
     */
    public String message = "";

    /**
     * Returns a new instance on each call with no arguments bundle, so all starting state comes
     * from the activity-scoped view model.
     */
    public static BsUploadImageCompleteFragment getInstance() {
        return new BsUploadImageCompleteFragment();
    }

    /**
     * Called from initView after the views are bound. It picks which continue button is visible
     * and colors the required-fields hint.
     */
    private void initData() {
        checkShowBtn();
        updateTermWithContract();
    }

    /**
     * setTypeDocument(1) selects the branch that checkStageBtnContinueTravelSim and
     * validateScanNFC treat as CCCD. The two listeners re-run the button checks when uploads
     * change or when the travel address validity changes.
     */
    private void initListener() {
        userIdentityCompleteView.setTypeDocument(1);
        userIdentityCompleteView.setCheckUploadListener(this::refreshButtonStates);
        userDataSimTravelView.setCheckEnableBtn(this::onValidAddressChanged);
    }

    /**
     * Leaves exactly one continue button visible, chosen by isSimTravel. onClick routes by the
     * tapped button's id, so this choice decides which validation path a tap runs.
     */
    private void checkShowBtn() {
        if (getViewModel().isSimTravel) {
            btnContinueSimTravel.setVisibility(View.VISIBLE);
            bntContinue.setVisibility(View.GONE);
        } else {
            btnContinueSimTravel.setVisibility(View.GONE);
            bntContinue.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disables the button first and re-enables it only when a passing branch is reached, so an
     * earlier active state cannot linger. With document type 1 it needs either a shown data view
     * with a valid address, or all three CCCD images (front, back, selfie) while the data view is
     * still hidden. Any other type needs the passport front and selfie images instead. Example: a
     * passport with a front image but no selfie and a hidden data view leaves the button disabled.
     */
    private void checkStageBtnContinueTravelSim() {
        btnContinueSimTravel.statusDisableBackground4e4e4e();
        if (userIdentityCompleteView.getTypeDocument() == 1) {
            if (userDataSimTravelView.isShown() && isValidAddressTravelSim) {
                btnContinueSimTravel.statusActive();
            } else {
                // nếu đã chụp đủ hình ảnh CCCD
                if (!TextUtils.isEmpty(getViewModel().base64BackImage)
                        && !TextUtils.isEmpty(getViewModel().base64FontImage)
                        && !TextUtils.isEmpty(getViewModel().base64SelfieImage)) {
                    // Images alone enable the button only before the data view appears. Once the
                    // view is shown, only the address branch above can enable it.
                    if (!userDataSimTravelView.isShown()) {
                        btnContinueSimTravel.statusActive();
                    }
                }
            }
        } else {
            if (userDataSimTravelView.isShown() && isValidAddressTravelSim) {
                btnContinueSimTravel.statusActive();
            } else {
                // nếu đã chụp đủ hình ảnh Passport
                if (!TextUtils.isEmpty(getViewModel().base64FontImagePassport)
                        && !TextUtils.isEmpty(getViewModel().base64SelfieImagePassport)) {
                    if (!userDataSimTravelView.isShown()) {
                        btnContinueSimTravel.statusActive();
                    }
                }
            }
        }
    }

    /**
     * Same reset-then-enable pattern for the regular flow. A shown lnUserData is enough on its
     * own; otherwise all three CCCD images must be present. Passport images are not consulted on
     * this path.
     */
    private void checkStageButtonContinue() {
        bntContinue.statusDisableBackground4e4e4e();
        if (lnUserData.isShown()) {
            bntContinue.statusActive();
        } else {
            // nếu đã chụp đủ hình ảnh CCCD
            if (!TextUtils.isEmpty(getViewModel().base64BackImage)
                    && !TextUtils.isEmpty(getViewModel().base64FontImage)
                    && !TextUtils.isEmpty(getViewModel().base64SelfieImage)) {
                bntContinue.statusActive();
            }
        }
    }

    /**
     * Copies the scanned customer fields into the loaded order and posts the order so
     * onCheckOrderResult re-renders the form. Nothing happens when no order is loaded yet. After
     * posting, the images are locked and the title is switched to match the document type.
     */
    private void updateUserInformation(ScanApiV6Result.CustomerInfo customerInfo) {
        BSimCheckOrderResult.Data bSimCheckOrderResult = getViewModel().bSimCheckOrderResult.getValue();
        if (bSimCheckOrderResult != null) {
            BSimCheckOrderResult.CustomerInfo customerInfoNew = bSimCheckOrderResult.getCustomerInfo();
            // An order without customer info gets a fresh object, so the scanned fields still have
            // somewhere to go.
            if (customerInfoNew == null) customerInfoNew = new BSimCheckOrderResult.CustomerInfo();
            customerInfoNew.setName(customerInfo.getName());
            customerInfoNew.setGender(customerInfo.getSex());
            // Only F and M get a display label. Any other sex value leaves strGender as it was,
            // while gender itself is still overwritten on the line above.
            if ("F".equals(customerInfo.getSex())) {
                customerInfoNew.setStrGender("Nữ");
            } else if ("M".equals(customerInfo.getSex())) {
                customerInfoNew.setStrGender("Nam");
            }
            customerInfoNew.setBirthDate(customerInfo.getBirthday());
            customerInfoNew.setIdNo(customerInfo.getIdNo());
            customerInfoNew.setIdExpireDate(customerInfo.getExpireDate());
            customerInfoNew.setIdIssuePlace(customerInfo.getIssuePlace());
            customerInfoNew.setIdIssueDate(customerInfo.getIssueDate());
            customerInfoNew.setIdType(customerInfo.getIdType());
            customerInfoNew.setNational(customerInfo.getNational());

            // A new Address is built instead of editing the old one. Any address part missing from
            // the scan therefore ends up unset rather than keeping the order's earlier value.
            BSimCheckOrderResult.Address addressNew = new BSimCheckOrderResult.Address();
            addressNew.setProvince(customerInfo.getProvince());
            addressNew.setProvinceName(customerInfo.getProvinceName());
            addressNew.setDistrict(customerInfo.getDistrict());
            addressNew.setDistrictName(customerInfo.getDistrictName());
            addressNew.setPrecinct(customerInfo.getPrecinct());
            addressNew.setPrecinctName(customerInfo.getPrecinctName());
            addressNew.setStreetBlock(customerInfo.getStreetBlock());
            addressNew.setStreetName(customerInfo.getStreetName());
            addressNew.setAddress(customerInfo.getAddress());
            addressNew.setFullAddress(customerInfo.getDetailAddress());

            customerInfoNew.setAddress(addressNew);
            bSimCheckOrderResult.setCustomerInfo(customerInfoNew);
            // postValue delivers on the main thread later, so the observers see the updated order
            // only after this method returns, not inline.
            getViewModel().bSimCheckOrderResult.postValue(bSimCheckOrderResult);
            // Once validated data is attached to the order, the captured images can no longer be
            // replaced.
            userIdentityCompleteView.setAllowEditImage(false);
            if (userIdentityCompleteView.getTypeDocument() == 1) {
                userIdentityCompleteView.tvTitle.setText("CCCD và ảnh chân dung");
            } else {
                userIdentityCompleteView.tvTitle.setText("Hộ chiếu và ảnh chân dung");
            }
        }
    }

    /**
     * Order matters here. Views must be bound before anything else touches them. initData and
     * initListener must run before the first button checks, so those checks see the visible button
     * and document type 1.
     */
    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);
        // The personal and document fields are display-only; their text comes from the order and
        // from the scan, not from typing.
        edtInputName.enableEditText(false);
        edtPhoneNumber.enableEditText(false);
        edtBirthday.enableEditText(false);
        edtDocumentNumber.enableEditText(false);
        edtDocumentDate.enableEditText(false);
        edtDocumentPlace.enableEditText(false);
        // The address fields get the bold font on their text and are also locked. initUserData
        // later fills each one, or hides it when its value is blank.
        final Typeface typefaceDefault = ResourcesCompat.getFont(getContext(), com.taltenix.beeocr.R.font.fs_pf_beau_sans_pro_bold);
        tvSelectCity.setTypefaceOnlyEditText(typefaceDefault);
        tvSelectDistrict.setTypefaceOnlyEditText(typefaceDefault);
        tvSelectCommune.setTypefaceOnlyEditText(typefaceDefault);
        tvSelectVillage.setTypefaceOnlyEditText(typefaceDefault);
        tvSelectCity.enableEditText(false);
        tvSelectDistrict.enableEditText(false);
        tvSelectCommune.enableEditText(false);
        tvSelectVillage.enableEditText(false);
        // The travel data view starts hidden. handleUploadedData or onCheckOrderResult reveals it
        // after a scan is accepted or when the order's profile is already complete.
        userDataSimTravelView.setVisibility(View.GONE);
        // For travel SIMs the note and the rgIdentityInformation group are shown and the
        // required-fields hint is hidden. The regular flow hides the note and the group instead.
        if (getViewModel().isSimTravel) {
            userIdentityCompleteView.layoutNote.setVisibility(View.VISIBLE);
            userIdentityCompleteView.rgIdentityInformation.setVisibility(View.VISIBLE);
            tvTitleEnterInfo.setVisibility(View.GONE);
        } else {
            userIdentityCompleteView.layoutNote.setVisibility(View.GONE);
            userIdentityCompleteView.rgIdentityInformation.setVisibility(View.GONE);
        }
        userIdentityCompleteView.tvTitle.setText("Nhập thông tin");
        initData();
        initListener();
        checkStageButtonContinue();
        checkStageBtnContinueTravelSim();
        // UserInfoViewModel is also resolved with activity scope. Its message response is
        // delivered to onMessageResponse, which may update the action title.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
        UserInfoViewModel userInfoViewModel = viewModelProvider.get(UserInfoViewModel.class);
        userInfoViewModel.getMessageResponse(requireActivity(), this::onMessageResponse);
    }

    /**
     * Colors the leading (*) of the hint with the app's default color and drops the link
     * underline. The span's onClick is empty, so the span only styles the text. LinkMovementMethod
     * makes the span respond to taps, even though the tap does nothing.
     */
    private void updateTermWithContract() {
        String textAfter = "(*) Vui lòng điền đầy đủ các thông tin này";
        SpannableString spannableStringDense = new SpannableString(textAfter);
        spannableStringDense = setClickableText(spannableStringDense, textAfter, "(*)", new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        });
        tvTitleEnterInfo.setText(spannableStringDense);
        tvTitleEnterInfo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Spans the first occurrence of click inside textAfter. Example: "(*)" sits at the start, so
     * indexOf gives 0 and the span covers characters 0 to 3. The text must contain click, because
     * indexOf would return -1 and setSpan rejects a negative start.
     */
    private SpannableString setClickableText(SpannableString spannableStringDense, String textAfter, String click, ClickableSpan clickableSpan) {
        int indexRegister = textAfter.indexOf(click);
        spannableStringDense.setSpan(
                clickableSpan,
                indexRegister,
                indexRegister + click.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringDense;
    }

    /**
     * All three observers use the fragment as lifecycle owner. userIdentityData drives the
     * after-scan layout, isUploadedDocumentStep rolls that layout back when it becomes false, and
     * bSimCheckOrderResult re-renders the order data.
     */
    @Override
    public void observeViewModel() {
        getViewModel().userIdentityData.observe(this, this::handleUploadedData);
        getViewModel().isUploadedDocumentStep.observe(this, this::resetUploadState);
        getViewModel().bSimCheckOrderResult.observe(this, this::onCheckOrderResult);
    }

    /**
     * Fills the display fields from the order. A blank serial, phone, name or birth date leaves
     * the field's earlier text in place rather than clearing it, while blank address parts are
     * hidden. Expects getConfig() and getAddress() to be non-null.
     */
    private void initUserData(BSimCheckOrderResult.Data value) {
        if (!TextUtils.isEmpty(value.getSerialSim())) {
            tvSerialSim.setText(value.getSerialSim());
        }

        if (!TextUtils.isEmpty(value.getPhoneNumber())) {
            edtPhoneNumber.setText(value.getPhoneNumber());
        }

        // An isdnType of 1 shows the serial note; any other value hides it.
        if (value.getIsdnType() == 1) tvSerialSimNote.setVisibility(View.VISIBLE);
        else tvSerialSimNote.setVisibility(View.GONE);

        // The passport option is offered only when the order config has enablePassport equal to 1.
        if (value.getConfig().getEnablePassport() == 1) {
            userIdentityCompleteView.rbPassport.setVisibility(View.VISIBLE);
        } else {
            userIdentityCompleteView.rbPassport.setVisibility(View.GONE);
        }

        BSimCheckOrderResult.CustomerInfo customerInfo = value.getCustomerInfo();
        if (customerInfo != null) {
            if (!TextUtils.isEmpty(customerInfo.getName())) {
                edtInputName.setText(customerInfo.getName());
            }
            if (!TextUtils.isEmpty(customerInfo.getBirthDate())) {
                edtBirthday.setText(formatDate(customerInfo.getBirthDate()));
            }
            // When there is no customer id and no gender, and a scan has been accepted, the sex is
            // unknown. In that case the dropdown is enabled with a placeholder. A known F or M
            // shows a fixed label with the dropdown hidden, and anything else shows the
            // placeholder with no dropdown.
            if (customerInfo.getCustId() == null && customerInfo.getGender() == null
                    && getViewModel().userIdentityData.getValue() != null) {
                // khách mới vãng lai
                ivDropDownSex.setVisibility(View.VISIBLE);
                tvSelectSex.setOnClickListener(this::onSexDropDownClick);
                tvSelectSex.setText("Giới tính");
            } else if ("F".equals(customerInfo.getGender())) {
                ivDropDownSex.setVisibility(View.GONE);
                tvSelectSex.setText("Nữ");
            } else if ("M".equals(customerInfo.getGender())) {
                ivDropDownSex.setVisibility(View.GONE);
                tvSelectSex.setText("Nam");
            } else {
                ivDropDownSex.setVisibility(View.GONE);
                tvSelectSex.setText("Giới tính");
            }

            // Unlike the neighbouring fields, the document number is written even when it is empty
            // or null.
            edtDocumentNumber.setText(customerInfo.getIdNo());
            if (!TextUtils.isEmpty(customerInfo.getIdIssueDate())) {
                edtDocumentDate.setText(formatDate(customerInfo.getIdIssueDate()));
            }

            if (!TextUtils.isEmpty(customerInfo.getIdIssuePlace())) {
                edtDocumentPlace.setText(customerInfo.getIdIssuePlace());
            }
        }

        // Each address row is hidden when its name is blank, so only the parts the order actually
        // has are shown.
        if (TextUtils.isEmpty(value.getAddress().getProvinceName())) {
            tvSelectCity.setVisibility(View.GONE);
        } else {
            tvSelectCity.setVisibility(View.VISIBLE);
            tvSelectCity.setText(value.getAddress().getProvinceName());
        }
        if (TextUtils.isEmpty(value.getAddress().getDistrictName())) {
            tvSelectDistrict.setVisibility(View.GONE);
        } else {
            tvSelectDistrict.setVisibility(View.VISIBLE);
            tvSelectDistrict.setText(value.getAddress().getDistrictName());
        }
        if (TextUtils.isEmpty(value.getAddress().getPrecinctName())) {
            tvSelectCommune.setVisibility(View.GONE);
        } else {
            tvSelectCommune.setText(value.getAddress().getPrecinctName());
            tvSelectCommune.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(value.getAddress().getStreetName())) {
            tvSelectVillage.setVisibility(View.GONE);
        } else {
            tvSelectVillage.setText(value.getAddress().getStreetName());
            tvSelectVillage.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(value.getAddress().getAddress())) {
            tvInputAddress.setVisibility(View.GONE);
        } else {
            tvInputAddress.setVisibility(View.VISIBLE);
            tvInputAddress.setText(value.getAddress().getAddress());
        }
    }

    /**
     * Input that already matches dd/mm/yyyy is returned as is. Input matching yyyy-mm-dd is
     * rewritten into dd/mm/yyyy order by DateTimeUtils.formatDate. Anything else passes through
     * unchanged, so a malformed date is still shown.
     */
    private String formatDate(String birthDate) {
        if (DateTimeUtils.isValidDate(birthDate, "dd/mm/yyyy")) {
            return birthDate;
        } else if (DateTimeUtils.isValidDate(birthDate, "yyyy-mm-dd")) {
            return DateTimeUtils.formatDate(birthDate, "yyyy-mm-dd", "dd/mm/yyyy");
        }
        return birthDate;
    }

    /**
     * Runs on each userIdentityData change. A non-null scan marks the upload step done, switches
     * to the data view for the current flow and hides the serial row. Null values, such as the one
     * posted by resetUploadState, are ignored here.
     */
    void handleUploadedData(ScanApiV6Result.Data dataSuccess) {
        if (dataSuccess != null) {
            // Posting true lets the step flag record completion. resetUploadState ignores true, so
            // this does not undo the layout set just below.
            getViewModel().isUploadedDocumentStep.postValue(true);
            if (getViewModel().isSimTravel) {
                userDataSimTravelView.setVisibility(View.VISIBLE);
                userIdentityCompleteView.layoutNote.setVisibility(View.GONE);
                userIdentityCompleteView.rgIdentityInformation.setVisibility(View.GONE);
                userIdentityCompleteView.tvDescription.setVisibility(View.GONE);
            } else {
                lnUserData.setVisibility(View.VISIBLE);
                tvTitleEnterInfo.setVisibility(View.VISIBLE);
            }
            lnSerialSim.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only when the flag is false. It hides both data views, restores the serial row unless
     * the order's SIM type allows hiding it, resets the identity view for travel SIMs and clears
     * userIdentityData. The null it posts is skipped by handleUploadedData, so the two observers
     * do not feed each other. The flag must be non-null because it is unboxed.
     */
    void resetUploadState(Boolean isFailsUpload) {
        if (!isFailsUpload) {
            lnUserData.setVisibility(View.GONE);
            userDataSimTravelView.setVisibility(View.GONE);
            if (getViewModel().bSimCheckOrderResult != null && getViewModel().bSimCheckOrderResult.getValue() != null && !getViewModel().allowHideSerialSim(getViewModel().bSimCheckOrderResult.getValue().getTypeSim()))
                lnSerialSim.setVisibility(View.VISIBLE);
            if (getViewModel().isSimTravel) {
                userIdentityCompleteView.resetView();
            }
            checkStageBtnContinueTravelSim();
            getViewModel().userIdentityData.postValue(null);
        }
    }

    /**
     * Runs on each order update, including the one posted by updateUserInformation. After
     * rendering the fields, it refreshes the travel data view and scrolls to the top only when a
     * scan is accepted and the fragment is visible. The button states are rechecked every time.
     * The serial and step layout below is applied only while no scan is accepted, so later updates
     * cannot reopen the upload step.
     */
    void onCheckOrderResult(BSimCheckOrderResult.Data value) {
        if (value == null) return;
        initUserData(value);
        if (getViewModel().userIdentityData.getValue() != null) {
            if (isVisible()) {
                userDataSimTravelView.initUserData(value, userIdentityCompleteView.getTypeDocument());
                scrContainer.scrollTo(0, 0);
            }
        }
        checkShowBtn();
        checkStageButtonContinue();
        checkStageBtnContinueTravelSim();
        if (getViewModel().userIdentityData.getValue() != null) {
            return;
        }
        if (getViewModel().allowHideSerialSim(value.getTypeSim())) {
            lnSerialSim.setVisibility(View.GONE);
        }

        // In the waitConfirmProfile state, a needCompleteProfile of null or true keeps the user on
        // image upload. A false value means the profile is already complete: the stored profile
        // images are shown along with the data view, and the regular button is activated directly.
        if ("waitConfirmProfile".equals(value.getBpState())) {
            if (!getViewModel().allowHideSerialSim(value.getTypeSim())) {
                lnSerialSim.setVisibility(View.VISIBLE);
            }
            userIdentityCompleteView.setVisibility(View.VISIBLE);
            if (value.getNeedCompleteProfile() == null || value.getNeedCompleteProfile()) {
                lnUserData.setVisibility(View.GONE);
                userDataSimTravelView.setVisibility(View.GONE);
            } else {
                userIdentityCompleteView.setImageDocument(value.getProfileRecords());
                if (getViewModel().isSimTravel) {
                    userDataSimTravelView.setVisibility(View.VISIBLE);
                } else {
                    lnUserData.setVisibility(View.VISIBLE);
                    tvTitleEnterInfo.setVisibility(View.VISIBLE);
                }
                bntContinue.statusActive();
            }
        }
    }

    /**
     * Error callback for the regular AI scan; the regular and travel scans share scanAiError for
     * their error handling.
     */
    void handleScanAiError(ScanApiV6Result value) {
        scanAiError(value);
    }

    /**
     * Success callback of the regular scan. It runs the NFC step when required and then the BCA
     * check with the signed data, which is an empty string when NFC is skipped.
     */
    void validateScanNFCForData(ScanApiV6Result.Data dataSuccess) {
        validateScanNFC(dataSuccess.getCustomerInfo(), signedData -> validateInfoWithBca(dataSuccess, signedData));
    }

    /**
     * Sends the scanned info, the displayed phone number and the signed data. On success the scan
     * becomes userIdentityData, which triggers handleUploadedData, and the order is updated.
     * onFailsNoExist opens the correction dialog with the code the listener supplies. onFails
     * shows the message in a popup.
     */
    void validateInfoWithBca(ScanApiV6Result.Data dataSuccess, String signedData) {
        getViewModel().validateInfoBCA(getActivity(), dataSuccess.getCustomerInfo(), edtPhoneNumber.getText().toString(), signedData, new BuySimViewModel.ValidateBCAListener() {
            @Override
            public void onFails(String data) {
                showPopupError(data);
            }

            @Override
            public void onFailsNoExist(String code, String data) {
                showPopupValidateBCAFails(code, data, dataSuccess.getCustomerInfo().getAddress());
            }

            @Override
            public void onSuccess() {
                // The scan is posted before the order update, so when onCheckOrderResult runs it
                // finds userIdentityData set and skips the upload-step layout.
                getViewModel().userIdentityData.postValue(dataSuccess);
                updateUserInformation(dataSuccess.getCustomerInfo());
            }
        });
    }

    void handleTravelScanAiError(ScanApiV6Result value) {
        scanAiError(value);
    }

    /**
     * Dismisses the age dialog, then asks the host to open the guardian form with the object type.
     * The cast requires the host activity to be BuySimCompleteActivity.
     */
    void openGuardianScreen(String data, Dialog dialog) {
        dialog.dismiss();
        if (getActivity() != null) {
            ((BuySimCompleteActivity) getActivity()).openScreenInformationGuardian(data);
        }
    }

    /**
     * Travel counterpart of validateScanNFCForData: it runs the NFC step if required, then the BCA
     * check for the travel flow.
     */
    void validateTravelScanNfc(ScanApiV6Result.Data dataSuccess) {
        validateScanNFC(dataSuccess.getCustomerInfo(), signedData -> validateTravelInfoWithBca(dataSuccess, signedData));
    }

    /**
     * Same BCA call and outcome handling as validateInfoWithBca, reached from the travel scan's
     * callbacks.
     */
    void validateTravelInfoWithBca(ScanApiV6Result.Data dataSuccess, String signedData) {
        getViewModel().validateInfoBCA(getActivity(), dataSuccess.getCustomerInfo(), edtPhoneNumber.getText().toString(), signedData, new BuySimViewModel.ValidateBCAListener() {
            @Override
            public void onFails(String data) {
                showPopupError(data);
            }

            @Override
            public void onFailsNoExist(String code, String data) {
                showPopupValidateBCAFails(code, data, dataSuccess.getCustomerInfo().getAddress());
            }

            @Override
            public void onSuccess() {
                getViewModel().userIdentityData.postValue(dataSuccess);
                updateUserInformation(dataSuccess.getCustomerInfo());
            }
        });
    }

    /**
     * Marks the NFC check as passed, then runs the pending continuation once. The raw NFC JSON is
     * passed on as the signed data for the BCA check.
     */
    void onNfcVerified(String result, Boolean aBoolean) {
        getViewModel().setVerifyNfcOrVneid(true);
        if (resultScanNFC != null) {
            resultScanNFC.onResultListener(result);
            resultScanNFC = null;
        }
    }

    /**
     * Marks the check as failed and shows the message in a dialog whose two buttons both just
     * dismiss it. The pending continuation is not run, so the BCA step does not start.
     */
    void showNfcErrorDialog(String data) {
        getViewModel().setVerifyNfcOrVneid(false);
        new UIDialogImageCustomV5New2.Builder(getActivity()).setTitle(getString(R.string.thong_bao)).setTextColorTitle(Color.parseColor("#44494D")).setMessage(data).setTextColorMessage(Color.parseColor("#44494D")).setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.update_)).setContentButtonDismis(getString(R.string.dong)).setButtonSubmisListerner(new DismissDialogListener()).setButtonDismisListener(new DismissDialogListener()).build();
    }

    /**
     * Upload listener. It re-evaluates both buttons; only the visible one is seen by the user.
     */
    void refreshButtonStates(Boolean value) {
        checkStageButtonContinue();
        checkStageBtnContinueTravelSim();
    }

    /**
     * Stores the latest address validity before rechecking, since the travel check reads the field
     * rather than taking the value as an argument.
     */
    void onValidAddressChanged(Boolean isValid) {
        isValidAddressTravelSim = isValid;
        checkStageBtnContinueTravelSim();
    }

    /**
     * Lets the user retype a name and id number. The trimmed values go with the order code to
     * placeOrderCheckBCA, whose callback opens the success dialog. Closing the dialog instead
     * shows a toast and starts the main screen.
     */
    private void showPopupValidateBCAFails(String orderCode, String data, String address) {
        DialogCheckInformationError dialogCheckInformation = new DialogCheckInformationError(requireActivity(), data, "", address, new DialogCheckInformationError.CheckConfirmListener() {
            @Override
            public void onSendData(String name, String idno) {
                getViewModel().placeOrderCheckBCA(getActivity(), orderCode, name.trim(), idno.trim(), BsUploadImageCompleteFragment.this::showCheckSuccessDialog);
            }

            @Override
            public void onClose() {
                Toast.showToast(requireActivity(), ngun.fwxn(4778));
                startActivity(new Intent(requireContext(), NMainActivity.class));
            }
        });
        dialogCheckInformation.show();
    }

    void startMainActivity() {
        Intent intent = new Intent(requireActivity(), NMainActivity.class);
        startActivity(intent);
    }

    /**
     * Shows the success dialog for whatever value the callback passes; the dialog's action starts
     * the main screen.
     */
    void showCheckSuccessDialog(Boolean success) {
        new DialogCheckInformationSuccess(requireActivity(), this::startMainActivity).show();
    }

    /**
     * Returns early when the fragment is detached. Otherwise it stacks an icon, a title, the
     * message and a close button with fixed margins. The built dialog is kept in
     * dialogContainerView so the button's handler can dismiss it, and it can also be cancelled
     * with back or an outside tap.
     */
    private void showPopupError(String data) {
        if (getActivity() == null) return;
        //set margin top for dialog
        //set ic for noti result
        EasyDialogBuilder builder = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity()), 32, R.drawable.ic_error_add_member_v6, 18);
        builder.appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D);
        //set message for noti
        //set margin top for message
        builder.appendMargin(16);
        builder.appendText(data, com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(getActivity()), R.color.color_727272);
        builder.appendMargin(18);
        builder.appendButton(getActivity().getResources().getString(R.string.dong), this::dismissErrorPopup, 111, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()));
        builder.appendMargin(32);
        dialogContainerView = builder.build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    /**
     * Close-button handler for showPopupError's dialog; the which index is not needed because the
     * dialog has a single button.
     */
    void dismissErrorPopup(int which) {
        dialogContainerView.dismiss();
    }

    /**
     * Only when enableOrderBuySim is 1 is the message stored and the identity view's action title
     * updated.
     */
    void onMessageResponse(MessageResponse.Data data) {
        if (data.getEnableOrderBuySim() == 1) {
            message = data.getMessageOrderBuySim();
            userIdentityCompleteView.setTitleAction();
        }
    }

    /**
     * Dispatches on the view id. The regular button's id runs validateContinue, the travel
     * button's id runs validateContinueTravelSim, and any other id is ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != com.sellania.vietteldiscovery.R.id.btn_continue) {
            if (id == R.id.btn_continue_sim_travel) {
                validateContinueTravelSim();
            }
        } else {
            validateContinue();
        }
    }

    /**
     * One button serves two stages. Before the data view is shown, a tap starts the AI scan for
     * the selected document type. After that, each missing address selection becomes an empty
     * string, and for typeSim 244 the selections, the typed address and the email are written into
     * the order. Finally, an accepted scan with object type CN06 or CN08 goes to the age dialog,
     * and any other goes to payment.
     */
    private void validateContinueTravelSim() {
        if (userDataSimTravelView.isShown()) {
            String cityCode = getViewModel().provinceCity.getValue() != null ? getViewModel().provinceCity.getValue().getCode() : "";
            String cityName = getViewModel().provinceCity.getValue() != null ? getViewModel().provinceCity.getValue().getName() : "";
            String districtCode = getViewModel().provinceDistrict.getValue() != null ? getViewModel().provinceDistrict.getValue().getCode() : "";
            String districtName = getViewModel().provinceDistrict.getValue() != null ? getViewModel().provinceDistrict.getValue().getName() : "";
            String communeCode = getViewModel().provinceCommune.getValue() != null ? getViewModel().provinceCommune.getValue().getCode() : "";
            String communeName = getViewModel().provinceCommune.getValue() != null ? getViewModel().provinceCommune.getValue().getName() : "";
            String villageCode = getViewModel().provinceVillage.getValue() != null ? getViewModel().provinceVillage.getValue().getCode() : "";
            String villageName = getViewModel().provinceVillage.getValue() != null ? getViewModel().provinceVillage.getValue().getName() : "";

            if (getViewModel().bSimCheckOrderResult.getValue().getTypeSim() == 244) {
                getViewModel().bSimCheckOrderResult.getValue().getAddress().setProvince(cityCode);
                getViewModel().bSimCheckOrderResult.getValue().getAddress().setProvinceName(cityName);
                getViewModel().bSimCheckOrderResult.getValue().getAddress().setDistrict(districtCode);
                getViewModel().bSimCheckOrderResult.getValue().getAddress().setDistrictName(districtName);
                getViewModel().bSimCheckOrderResult.getValue().getAddress().setPrecinct(communeCode);
                getViewModel().bSimCheckOrderResult.getValue().getAddress().setPrecinctName(communeName);
                // The village code is reused as the street block, the area code and the ship
                // station.
                getViewModel().bSimCheckOrderResult.getValue().getAddress().setStreetBlock(villageCode);
                getViewModel().bSimCheckOrderResult.getValue().getAddress().setStreetName(villageName);
                getViewModel().bSimCheckOrderResult.getValue().getAddress().setAreaCode(villageCode);

                getViewModel().bSimCheckOrderResult.getValue().getAddress().setAddress(userDataSimTravelView.edtInputAddress.getText());
                getViewModel().bSimCheckOrderResult.getValue().getAddress().setFullAddress(userDataSimTravelView.edtInputAddress.getText());
                getViewModel().bSimCheckOrderResult.getValue().getAddress().setEmail(userDataSimTravelView.edtEmail.getText());
                getViewModel().bSimCheckOrderResult.getValue().setShipAddress(userDataSimTravelView.edtInputAddress.getText());
                getViewModel().bSimCheckOrderResult.getValue().setShipStation(villageCode);
            }

            // When no scan is stored, the tap ends here without opening anything.
            if (getViewModel().userIdentityData.getValue() != null) {
                String finalObjectType = getViewModel().userIdentityData.getValue().getObjectType();
                if ("CN06".equals(finalObjectType) || "CN08".equals(finalObjectType)) {
                    showDialogCheckAge(finalObjectType);
                } else ((BuySimCompleteActivity) getActivity()).openScreenPayment();
            }

        } else {
            getViewModel().scanByAIV6(getActivity(), userIdentityCompleteView.getTypeDocument(), this::handleTravelScanAiError, this::validateTravelScanNfc);
        }
    }

    /**
     * Once lnUserData is shown, a tap opens payment through the host activity. Before that, it
     * starts the AI scan with the regular callbacks.
     */
    private void validateContinue() {
        if (lnUserData.isShown()) {
            ((BuySimCompleteActivity) getActivity()).openScreenPayment();
        } else {
            getViewModel().scanByAIV6(getActivity(), userIdentityCompleteView.getTypeDocument(), this::handleScanAiError, this::validateScanNFCForData);
        }
    }

    /**
     * Finishes the host activity when attached, ending the purchase flow from the error dialog's
     * submit button.
     */
    void closeHostActivity(Dialog dialog) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Picks the notice text by object type: CN06 and CN08 each have their own message. Continue
     * opens the guardian screen, and both the dismiss and close actions just dismiss the dialog.
     */
    private void showDialogCheckAge(String finalObjectType) {
        String content = "";
        if ("CN06".equals(finalObjectType)) {
            content = "Theo quy định, cá nhân dưới 15 tuổi cần phải có xác nhận của cha/mẹ hoặc người giám hộ bảo lãnh đăng ký. Vui lòng cung cấp thông tin để tiếp tục.";
        } else if ("CN08".equals(finalObjectType)) {
            content = "Theo quy định, cá nhân từ 15 - 16 tuổi cần phải có xác nhận của cha/mẹ hoặc người giám hộ bảo lãnh đăng ký. Vui lòng cung cấp thông tin để tiếp tục.";
        }

        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getActivity());
        builder.setMessageTitle("Thông báo")
                .setTextSizeTitleMessage(18f)
                .setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .setMessage(content)
                .setTextColorMessage(ContextCompat.getColor(getActivity(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Tiếp tục").setOrientationButton(0)
                .setContentButtonDismis("Đóng")
                .setButtonSubmisListerner(dialog -> openGuardianScreen(finalObjectType, dialog))
                .setButtonDismisListener(dialog -> dialog.dismiss())
                .setButtonCloseListerner(dialog -> dialog.dismiss()).build();
    }

    /**
     * Click handler wired by initUserData only for the unknown-sex case.
     */
    void onSexDropDownClick(View unused) {
        showDropDownSelectSex();
    }

    /**
     * Rebuilds the adapter and listener on each open. It preselects index 1 when the current label
     * matches "Nữ" and index 0 otherwise, then opens the spinner programmatically. Index 0 maps to
     * "Nam" and index 1 to "Nữ".
     */
    private void showDropDownSelectSex() {
        String[] listCountries = new String[]{"Nam", "Nữ"};
        ArrayAdapter adapter = new ArrayAdapter(getContext(), com.sellania.vietteldiscovery.R.layout.simple_spinner_item, listCountries);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinnerSex.setAdapter(adapter);
        spinnerSex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    tvSelectSex.setText("Nam");
                } else {
                    tvSelectSex.setText("Nữ");
                }
                // Only the regular button is rechecked after a choice.
                checkStageButtonContinue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        int selected = 0;
        if (DialogActionListener.isTextEqual(tvSelectSex, "Nữ")) {
            selected = 1;
        }
        spinnerSex.setSelection(selected);
        spinnerSex.performClick();
    }

    /**
     * Codes 31 and 11 show a dialog whose submit button finishes the host activity. Code 7 shows a
     * dialog whose buttons only dismiss it. Every other code shows the server message in the error
     * popup, or a default toast when the message is empty.
     */
    private void scanAiError(ScanApiV6Result value) {
        switch (value.getErrorCode()) {
            case 31:
            case 11:
                new UIDialogImageCustomV5New2.Builder(getActivity()).setTitle(getString(R.string.thong_bao)).setTextColorTitle(Color.parseColor("#44494D")).setMessage(value.getMessage()).setTextColorMessage(Color.parseColor("#44494D")).setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.home_delete_error)).setContentButtonDismis(getString(R.string.dong)).setButtonSubmisListerner(this::closeHostActivity).setButtonDismisListener(new DismissDialogListener()).build();
                break;
            case 7:
                new UIDialogImageCustomV5New2.Builder(getActivity()).setTitle(getString(R.string.thong_bao)).setTextColorTitle(Color.parseColor("#44494D")).setMessage(value.getMessage()).setTextColorMessage(Color.parseColor("#44494D")).setContentButtonSubmit("Cập nhật").setContentButtonDismis(getString(R.string.dong)).setButtonSubmisListerner(new DismissDialogListener()).setButtonDismisListener(new DismissDialogListener()).build();
                break;
            default:
                if (StringUtils.isNullOrEmpty(value.getMessage()))
                    android.widget.Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
                else showPopupError(value.getMessage());
        }
    }

    /**
     * On RESULT_OK the AuthenticationData extra is serialized to JSON and checked. If
     * serialization throws, an empty string is checked instead. A null data intent does nothing.
     */
    void onNfcScanResult(ActivityResult value) {
        if (value.getResultCode() == Activity.RESULT_OK) {
            Intent data = value.getData();
            if (data != null) {
                String resultData = "";
                AuthenticationData resultScan = (AuthenticationData) data.getSerializableExtra("SCAN_NFC_RESULT_DATA");
                try {
                    resultData = new Gson().toJson(resultScan, AuthenticationData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                checkDataNfc(resultData);
            }
        } else {
            // result code 100 closes the purchase flow
            if (value.getResultCode() == 100 && getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Sends the NFC JSON with the order's typeSim and traceId, so an order must be loaded. Success
     * routes to onNfcVerified with the same JSON; failure routes to showNfcErrorDialog.
     */
    private void checkDataNfc(String nfcData) {
        getViewModel().checkDataNFC(getActivity(), nfcData, getViewModel().bSimCheckOrderResult.getValue().getTypeSim(), getViewModel().bSimCheckOrderResult.getValue().getTraceId(), result -> onNfcVerified(nfcData, result), this::showNfcErrorDialog);
    }

    /**
     * NFC runs only when an order is loaded, its isIntegrateNFC is 1 and the document type is 1.
     * Otherwise resultScan runs at once with an empty string. The continuation is stored before
     * launching so onNfcVerified can resume it. The birthday and NFC expiry are converted to
     * dd/MM/yyyy, and the order's limitScanNFC is passed as the scan error limit.
     */
    private void validateScanNFC(ScanApiV6Result.CustomerInfo customerInfos, CallBackListener<String> resultScan) {
        if (getViewModel().bSimCheckOrderResult.getValue() != null && getViewModel().bSimCheckOrderResult.getValue().getIsIntegrateNFC() == 1 && userIdentityCompleteView.getTypeDocument() == 1) {
            this.resultScanNFC = resultScan;
            String birthDay = DateTimeUtils.convertDateStringToDateString(customerInfos.getBirthday(), "dd/MM/yyyy");
            String expiredDate = DateTimeUtils.convertDateStringToDateString(customerInfos.getExpireDateNFC(), "dd/MM/yyyy");
            Intent intent = new Intent(getActivity(), VTAINFCScanningActivity.class);
            intent.putExtra("TITLE", getString(R.string.mua_sim_so));
            intent.putExtra("IDENTITY_NUMBER", customerInfos.getIdNo());
            intent.putExtra("BIRTHDAY", birthDay);
            intent.putExtra("EXPIRED_DATE", expiredDate);
            intent.putExtra("MAX_COUNT_SCAN_ERROR", getViewModel().bSimCheckOrderResult.getValue().getLimitScanNFC());
            activityResultLauncher.launch(intent);
        } else {
            resultScan.onResultListener("");
        }
    }

    /**
     * Looks up every view field by id and must run before any other method touches those fields.
     * Both continue buttons forward their clicks to onClick, which tells them apart by id.
     */
    public void bindViewsByRBKPlugin(View view) {
        lnSerialSim = (View) view.findViewById(R.id.ln_serial_sim);
        edtBirthday = (CustomEditText) view.findViewById(R.id.edt_birthday);
        tvTitleEnterInfo = (TextView) view.findViewById(R.id.tv_title_enter_info);
        tvSelectSex = (TextView) view.findViewById(R.id.tv_select_sex);
        edtDocumentNumber = (CustomEditText) view.findViewById(R.id.edt_document_number);
        edtDocumentDate = (CustomEditText) view.findViewById(R.id.edt_document_date);
        edtDocumentPlace = (CustomEditText) view.findViewById(com.sellania.vietteldiscovery.R.id.edt_document_place);
        edtInputName = (CustomEditText) view.findViewById(R.id.edt_input_name);
        edtPhoneNumber = (CustomEditText) view.findViewById(R.id.edt_phone_number);

        lnUserData = (View) view.findViewById(R.id.ln_user_data);
        bntContinue = (UIButtonCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        userIdentityCompleteView = (UserIdentityCompleteView) view.findViewById(R.id.view_userIdentityView);

        userDataSimTravelView = (UserDataSimTravelView) view.findViewById(R.id.ln_user_data_sim_travel);
        btnContinueSimTravel = (UIButtonCustom) view.findViewById(R.id.btn_continue_sim_travel);
        tvSelectCity = (CustomEditText) view.findViewById(R.id.tv_select_city);
        tvSelectDistrict = (CustomEditText) view.findViewById(R.id.tv_select_district);
        tvSelectCommune = (CustomEditText) view.findViewById(R.id.tv_select_commune);
        tvSelectVillage = (CustomEditText) view.findViewById(R.id.tv_select_village);
        tvInputAddress = (TextView) view.findViewById(R.id.tv_input_address);
        tvSerialSim = (CustomEditText2) view.findViewById(R.id.tv_serial_sim);
        tvSerialSimNote = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_serial_sim_note);

        ivDropDownSex = view.findViewById(R.id.iv_drop_down_sex);
        spinnerSex = view.findViewById(R.id.spinner_sex);

        scrContainer = view.findViewById(com.sellania.vietteldiscovery.R.id.scr_container);

        bntContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BsUploadImageCompleteFragment.this.onClick(v);
            }
        });

        btnContinueSimTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BsUploadImageCompleteFragment.this.onClick(v);
            }
        });
    }

    /**
     * Binds against the activity window's decor view, so the ids must be present in that
     * hierarchy.
     */
    public void bindViewsByRBKPlugin(Activity v) {
        bindViewsByRBKPlugin(v.getWindow().getDecorView());
    }

    /**
     * Binds against the dialog window's decor view, so the ids must be present in that hierarchy.
     */
    public void bindViewsByRBKPlugin(Dialog d) {
        bindViewsByRBKPlugin(d.getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bsim_complete_upload_image;
    }

    /**
     * Creates a new ViewModelProvider on each call, but the activity's store returns the same
     * instance every time. requireActivity throws when the fragment is detached.
     */
    @Override
    public BuySimCompleteViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(BuySimCompleteViewModel.class);
    }

    static {
        ngun.uaya(BsUploadImageCompleteFragment.class, 28530, 28530);
    }

    /**
     * Upload dialogs' buttons that only close the dialog (DialogActionListener 10 and others).
     */
    static void closeDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Static dismiss helper with the same behavior as closeDialog.
     */
    static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }
}
