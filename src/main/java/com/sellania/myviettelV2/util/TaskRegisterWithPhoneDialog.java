/*
 * Runs registration of one sub-service for a phone number entered by a user who is not logged in,
 * as a process-wide singleton. build stores the activity weakly, along with the service model and
 * sub-service index, and opens a phone-number dialog. That dialog's register callback requests an
 * SMS OTP through FollowVerifyOtpWithFeature, whose submit callback sends the registration
 * request; the result then shows a popup or a toast. A contact picker can fill the phone field
 * instead: permission check, then picker, then contact query. The host activity must forward
 * onRequestPermissionsResult and onActivityResult to this instance for that path to finish.
 */
package com.sellania.myviettelV2.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UIDialogInputPhoneNumber;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class TaskRegisterWithPhoneDialog {

    /**
     * Request code for the contact picker; onActivityResult acts only on this value, so the host
     * must pass on the code it received unchanged.
     */
    private static final int PICK_CONTACT = 10;
    /**
     * Shared instance: each build overwrites the activity, model and index fields, which the phone
     * dialog's register callback reads at click time.
     */
    private static TaskRegisterWithPhoneDialog instance;
    /**
     * Weak, so holding the singleton does not keep the activity from being collected; every method
     * reads it with get().
     */
    private WeakReference<Activity> mActivityRef;
    /**
     * Built once by showPopupOTPRegisterPackage and then reused with its timer reset.
     */
    private UICustomDialogOTPNew uiCustomDialogOTPNew;
    /**
     * Set when the phone dialog is built and nulled when it is hidden; contact results and
     * validation messages are dropped while it is null.
     */
    private UIDialogInputPhoneNumber uiDialogInputPhoneNumber;
    private ServiceModel serviceModel;
    /**
     * Replaced on each OTP request; its dialogPinCodeOtp is where wrong-OTP messages are shown.
     */
    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    /**
     * Position of the chosen entry in serviceModel.getSubServices(), set by build.
     */
    private int indexSub;
    /**
     * Holds the latest result popup so both dismiss methods can close it.
     */
    private DialogContainerView successStandardDialog;

    private TaskRegisterWithPhoneDialog() {
    }

    /**
     * Null-safe, so failure paths that run before any OTP was requested just skip it.
     */
    private void dismissDialogOTP() {
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
        }
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized TaskRegisterWithPhoneDialog getInstance() {
        if (instance == null) {
            instance = new TaskRegisterWithPhoneDialog();
        }
        return instance;
    }

    /**
     * Starts a new OTP flow for the number and requests the SMS code, then wires its callbacks:
     * submit registers with the typed OTP, showing the OTP dialog closes the phone dialog, and a
     * phone validation error is written into the phone dialog. The sub-service code sent comes
     * from the fields, which the register callback also used to build serviceSub.
     */
    private void getOtpRegisterPackageNotLogin(String mIsdn, String mPackage, String type, ServiceModel service, ServiceModel.SubServiceModel serviceSub) {
        Activity activity = mActivityRef.get();
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(activity, "otp_register_vas", "dang_ky_dv_gtgt_truoc_dang_nhap_app", mIsdn);
        followVerifyOtpWithFeature.getSmsOtp(false, service.getTypeReg(), serviceModel.getSubServices().get(indexSub).getSubServiceCode(), "");
        followVerifyOtpWithFeature.setSubmitOTP(otp -> registerWithOtp(mIsdn, mPackage, type, service, serviceSub, otp));
        followVerifyOtpWithFeature.setShowDialogOtp(this::hideInputPhoneDialog);
        followVerifyOtpWithFeature.setChangeDialogPhone(this::showPhoneValidationMessage);
    }


    /**
     * Adds the fixed pre-login action string the server request expects.
     */
    public void registerWithOtp(String mIsdn, String mPackage, String mCode, ServiceModel service, ServiceModel.SubServiceModel serviceSub, String OTP) {
        registerPackageNotLogin(mIsdn, mPackage, mCode, OTP, service, serviceSub, "dang_ky_dv_gtgt_truoc_dang_nhap_app");
    }

    /**
     * Nulling the field after dismissal marks that no phone dialog is showing.
     */
    void hideInputPhoneDialog() {
        if (uiDialogInputPhoneNumber != null) {
            uiDialogInputPhoneNumber.dismiss();
            uiDialogInputPhoneNumber = null;
        }
    }

    //show message when input phone invalid
    void showPhoneValidationMessage(String msg) {
        if (uiDialogInputPhoneNumber != null) {
            uiDialogInputPhoneNumber.setTvMessageValidatePhone(msg);
        }
    }

    /**
     * Shows a progress dialog and sends the number, package, sub-service register code, type, OTP
     * and action. Both callbacks close the progress dialog first. Error code 0 closes the OTP
     * dialog and shows a success popup. Code 2 shows the server message in the OTP dialog, if it
     * is showing, so the user can retry. Any other code with a message closes the OTP dialog and
     * shows a failure popup. Without a message, or with no body, only a toast appears and the OTP
     * dialog stays open.
     */
    private void registerPackageNotLogin(String mIsdn, String mPackage, String type, String OTP, ServiceModel service, ServiceModel.SubServiceModel serviceSub, String action) {
        Activity activity = mActivityRef.get();
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getRegisterMpsNotLogin(mIsdn, mPackage, serviceSub.getRegisterCode(), type, OTP, action, new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                DialogUtils.dismissProgressDialog();
                // A transport failure closes the OTP dialog, so the user must request a new code.
                dismissDialogOTP();
                Toast.makeText(activity, activity.getResources().getText(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        dismissDialogOTP();
                        // The success text is formatted from the service short name and a string
                        // joining charges and cycle.
                        showPopupResultRegister(activity.getResources().getString(com.sellania.myviettel.R.string.register_success),
                                String.format(activity.getResources().getString(com.sellania.myviettel.R.string.you_have_successfully_registered_the_service), service.getShortName(), serviceSub.getCharges() + ngun.fwxn(3949) + serviceSub.getCycle()), com.sellania.myviettel.R.drawable.ic_success_bao_ban);
                    } else if (2 == response.body().getErrorCode()) {
                        if (followVerifyOtpWithFeature != null) {
                            if (followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                                followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                                followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                            }
                        }
                    } else {
                        if (!StringUtils.isNullOrEmpty(response.body().getMessage())) {
                            dismissDialogOTP();
                            showPopupResultRegister(activity.getResources().getString(com.sellania.myviettel.R.string.register_fail), response.body().getMessage(), com.jalrolix.vtbirthday.R.drawable.ic_fail);
                        } else {
                            Toast.makeText(activity, activity.getResources().getText(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getText(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Requires that showPopupResultRegister ran first, since successStandardDialog is unset before
     * that.
     */
    void dismissSuccessDialog(int result) {
        successStandardDialog.dismiss();
    }

    /**
     * Static bridge that routes a click on a popup view to the private dismissal below.
     */
    public static void handleViewClick(TaskRegisterWithPhoneDialog target, View view) {
        target.dismissSuccessDialog(view);
    }

    /**
     * Passed as both the button listener and the close-button listener in showPopupResultRegister.
     */
    private void dismissSuccessDialog(View view) {
        successStandardDialog.dismiss();
    }


    /**
     * Launches the system contact picker; the chosen contact comes back through the host
     * activity's onActivityResult with PICK_CONTACT. Exceptions such as having no picker app are
     * logged, not rethrown.
     */
    private void showContactDataTet() {
        Activity activity = mActivityRef.get();
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            activity.startActivityForResult(intent, PICK_CONTACT);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    //init dialog input phone number
    private void showDialogUiInPutPhoneNumber() {
        Activity activity = mActivityRef.get();
        uiDialogInputPhoneNumber = new UIDialogInputPhoneNumber(activity, new UIDialogInputPhoneNumber.callbackPhoneDialog() {
            @Override
            public void clickToContact() {
                requestPermissionDataTet();
            }

            @Override
            public void register(String mIsdn) {
                String mPackage = serviceModel.getSubServices().get(indexSub).getSubServiceCode();
                String type = ngun.fwxn(3880);
                ServiceModel service = serviceModel;
                ServiceModel.SubServiceModel serviceSub = serviceModel.getSubServices().get(indexSub);
                getOtpRegisterPackageNotLogin(mIsdn, mPackage, type, service, serviceSub);
            }
        }).build();
    }


    //show dialog input otp to register package
    private void showPopupOTPRegisterPackage(String mIsdn, String mPackage, String type, ServiceModel service, ServiceModel.SubServiceModel serviceSub, String action) {
        if (uiDialogInputPhoneNumber != null) {
            uiDialogInputPhoneNumber.dismiss();
            uiDialogInputPhoneNumber = null;
        }

        if (uiCustomDialogOTPNew == null) {
            Activity activity = mActivityRef.get();
            uiCustomDialogOTPNew = new UICustomDialogOTPNew.BuilderDialogOTP(activity, new UICustomDialogOTPNew.CallBackCustomDialog() {
                @Override
                public void clickButtonCloseDialog() {
                    dismissDialogOTP();
                }

                @Override
                public void clickButtonDismiss() {
                    dismissDialogOTP();
                }

                @Override
                public void clickButtonSubmit(String otp) {
                    registerPackageNotLogin(mIsdn, mPackage, type, otp, service, serviceSub, action);
                }

                @Override
                public void clickResendOTP() {
                    getOtpRegisterPackageNotLogin(mIsdn, mPackage, type, service, serviceSub);
                }
            }).setMessageDialog(String.format(activity.getResources().getString(
                    com.sellania.myviettel.R.string.input_otp_to_register_gtgt), service.getShortName()
                    , Utils.convertNumberToString(serviceSub.getCharges()) + "\u0111/ " + serviceSub.getCycle(), mIsdn))
                    .setExpirationTime(300)
                    .setHintEdtOTP("Ma\u0303 OTP")
                    .setTitleButtonSend(activity.getResources().getString(com.sellania.myviettel.R.string.lb_submit))
                    .builderDialogOTP();
        } else {
            // Only the timer restarts here; the message and captured callbacks are not rebuilt.
            uiCustomDialogOTPNew.resetExpirationTimeToDefault();
        }
    }

    // show result register
    private void showPopupResultRegister(String title, String message, int icon) {
        Context context = (Activity) mActivityRef.get();
        // message must be non-null, because isEmpty is called on it directly; callers pass a
        // formatted string or a server message already checked as non-empty.
        successStandardDialog = new EasyDialogBuilder(context).appendMargin(0).appendText("", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(context), com.sellania.myviettel.R.color.color_B5B4B4).appendMargin(16).appendImage(icon).appendMargin(8).appendTittle(title).appendMargin(8).appendText(message.isEmpty() ? "" : message, R.dimen.size_14sp, TypefaceNew.getTypefaceSFUITextRegular(context), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(16).appendButton(context.getResources().getString(com.sellania.myviettel.R.string.cancel_dialog_change_gift), this::dismissSuccessDialog, 1001, TypefaceNew.getTypefaceFSPFBeauSansProBold(context)).setOnClickListenerCloseButton(this::dismissSuccessDialog).appendMargin(20).build();
        if (!successStandardDialog.isShowing()) {
            successStandardDialog.show();
            successStandardDialog.setCanceledOnTouchOutside(true);
        }

    }

    /**
     * Entry point; must run before any other method, because all of them dereference mActivityRef.
     */
    public void build(Activity activity, ServiceModel serviceModel, int indexSub) {
        this.mActivityRef = new WeakReference<>(activity);
        this.serviceModel = serviceModel;
        this.indexSub = indexSub;
        showDialogUiInPutPhoneNumber();
    }

    /**
     * Fills the phone field from the picked contact by querying phone rows whose contact id equals
     * the last path segment of the returned URI. With several rows the user picks from "label:
     * number" entries; with exactly one it is used directly; with none nothing happens. Numbers
     * are cleaned the same way in both cases, e.g. "Mobile: +84 12-34" becomes "841234".
     */
    @SuppressLint("Recycle")
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        Activity activity = mActivityRef.get();
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (reqCode) {
                case PICK_CONTACT:
                    Uri contactUri = data.getData();
                    if (uiDialogInputPhoneNumber != null) {
                        ContentResolver cr = activity.getContentResolver();
                        Uri uriPhone = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                        // Query and loop for every phone number of the contact
                        Cursor phones = cr.query(uriPhone, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactUri.getLastPathSegment()}, null);
                        if (phones != null) {
                            int phoneIdx = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            int phoneTypeIdx = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                            if (phones.getCount() > 1) {
                                int count = 0;
                                // Sized to the row count, so count stays in bounds while the
                                // cursor is walked once.
                                CharSequence[] nameList = new CharSequence[phones.getCount()];
                                if (phones.moveToFirst()) {
                                    // Loop thru every phone number of the contact
                                    while (!phones.isAfterLast()) {
                                        String contactName = phones.getString(phoneIdx);
                                        contactName = ContactsContract.CommonDataKinds.Phone.getTypeLabel(activity.getResources(), phones.getInt(phoneTypeIdx), "").toString() + ": " + contactName;
                                        nameList[count] = contactName;
                                        phones.moveToNext();
                                        count++;
                                    }
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder.setTitle(activity.getString(R.string.select_phone));
                                    builder.setItems(nameList, (dialog, position) -> {
                                        String phoneNumberLabel = (String) nameList[position];
                                        // The colon is the one inserted above; index + 2 also
                                        // skips the following space.
                                        int index = phoneNumberLabel.indexOf(':');
                                        String phoneNumber = phoneNumberLabel.substring(index + 2);
                                        phoneNumber = phoneNumber.replaceAll("-", "");
                                        phoneNumber = phoneNumber.replaceAll(" ", "");
                                        // Pattern.quote is needed because replaceAll takes a regex
                                        // and "+" is a quantifier there.
                                        phoneNumber = phoneNumber.replaceAll(Pattern.quote("+84"), "84");
                                        uiDialogInputPhoneNumber.updatePhoneNumber(phoneNumber);
                                    });
                                    AlertDialog alert = builder.create();
                                    // Ties the chooser to the activity that launched the picker.
                                    alert.setOwnerActivity(activity);
                                    alert.show();
                                }
                            } else if (phones.getCount() == 1) {
                                if (phones.moveToFirst()) {
                                    String cNumber = "";
                                    String id = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                                    String hasPhone = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                                    // Fills the field only when the HAS_PHONE_NUMBER value is "1".
                                    if (!TextUtils.isEmpty(hasPhone) && "1".equalsIgnoreCase(hasPhone)) {
                                        Cursor phones2 = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                                        if (phones2 != null) {
                                            phones2.moveToFirst();
                                        }
                                        // The number is read from the single row's DATA column and
                                        // cleaned like the multi-row case.
                                        cNumber = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DATA)).replaceAll("-", "");
                                        cNumber = cNumber.replaceAll(" ", "");
                                        cNumber = cNumber.replaceAll(Pattern.quote("+84"), "84");
                                        uiDialogInputPhoneNumber.updatePhoneNumber(cNumber);
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        }

    }


    /**
     * Acts only on request code 1235, the one requestPermissionDataTet uses, and checks only the
     * first grant, which is READ_CONTACTS; on denial nothing happens.
     */
    public void onRequestPermissionsResult(int reqCode, @NonNull String[] permissions, @NonNull int[] grantRes) {
        if (reqCode == 1235) {
            if (grantRes.length > 0 && grantRes[0] == PackageManager.PERMISSION_GRANTED) {
                showContactDataTet();
            }
        }
    }

    /**
     * If READ_CONTACTS is already granted, it opens the picker directly. Otherwise it asks for
     * read and write contacts, and the answer arrives via onRequestPermissionsResult. Any
     * exception is logged.
     */
    public void requestPermissionDataTet() {
        Activity activity = mActivityRef.get();
        try {
            if (activity.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 1235);
            } else {
                showContactDataTet();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }
}
