/*
 * Shows the PackCD service packs passed in by intent on a pager that cannot be swiped, and
 * registers or cancels the pack the user selects. Selecting an unregistered pack (isReg 0) starts
 * an SMS OTP flow, and the submitted code reaches registerDetailDichvuGtgt; selecting any other
 * pack goes to unregisterDetailDichVuGtgt. Either path may first show a confirm dialog and sends a
 * tracking event, then calls changeVasCDV2, which sends opType 1 (register) or 2 (cancel) to the
 * server. On success the callback flips isReg in the shared listPackCD, refreshes the adapter and
 * sets isRequest, so leaving the screen then returns RESULT_OK. packSelected and positionSelect
 * carry the selection from the item listener to the later asynchronous callbacks.
 */
package com.quarefen.myviettel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.obtevo.UIDialogImageCustom;
import com.obtevo.tech.NoneSwipeViewPagerTech;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.adapter.ItemDetailServiceAdapter;
import com.quarefen.myviettel.fragment.ServiceGtgtFragment;
import com.quarefen.myviettel.listener.ServiceItemListener;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class DetailServiceGtgtActivity extends BaseActivity {
    private ImageView btBack;
    private NoneSwipeViewPagerTech vpDetails;
    /**
     * Page to open first, read from the intent; it defaults to 0 when the extra is absent.
     */
    private int position;
    private ItemDetailServiceAdapter detailServiceAdapter;
    private ArrayList<PackCD> listPackCD;
    /**
     * Key under which naviHome puts the cancel flag in the result intent.
     */
    public static String INTENT_CANCEL_SUCCESS;
    private PackCD packSelected;
    /**
     * Created only on the register path, so callbacks null-check it before dismissing its OTP
     * dialog.
     */
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    /**
     * Static, so its value is shared by every instance of this screen and outlives it. It holds
     * the listPackCD index that a later success callback updates.
     */
    private static int positionSelect = 0;
    /**
     * Set true after any successful register or cancel; both back actions then return a result
     * instead of just finishing.
     */
    private boolean isRequest;
    /**
     * Loaded once in onCreate; it supplies the phone number for the OTP request and the token for
     * every server call.
     */
    public UserModel mToken;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.activity_detail_service_gtgt);
        mToken = UserModel.loadData(DetailServiceGtgtActivity.this);
        // The list and the position must be read before findViews, because the adapter is built
        // from listPackCD and the pager opens at position.
        listPackCD = getIntent().getParcelableArrayListExtra(ServiceGtgtFragment.INTENT_ARRAY);
        position = getIntent().getIntExtra(ServiceGtgtFragment.INTENT_POSITION, 0);
        findViews();
    }

    private void findViews() {
        btBack = findViewById(com.sellania.myviettel.R.id.btBack);
        vpDetails = (NoneSwipeViewPagerTech) findViewById(R.id.vpDeital);
        // With paging turned off, the page changes only through setCurrentItem.
        vpDetails.setPagingEnabled(false);
        detailServiceAdapter = new ItemDetailServiceAdapter(DetailServiceGtgtActivity.this, listPackCD);
        detailServiceAdapter.setServiceItemListener(new ServiceItemListener() {
            @Override
            public void onItemSelect(int position) {
                // The parameter position shadows the field of the same name; here it is the tapped
                // item's index.
                PackCD packCD = listPackCD.get(position);
                packSelected = packCD;
                // Picks which index a later success will update. Example: the tapped pack at 3 is
                // registered, and the pack at 1 is registered, not frozen and of the same
                // typeIndex. getPackSameType then finds index 1, so positionSelect becomes 1.
                if (isRegisteredSameType(packCD)) {
                    positionSelect = position;
                } else if (getPackSameType(packCD) != null) {
                    positionSelect = getPositionSameType(packCD);
                } else {
                    positionSelect = position;
                }
                // For an unregistered pack the choice above is overridden with the tapped index
                // before the OTP flow starts.
                if (listPackCD.get(position).getIsReg() == 0) {
                    positionSelect = position;
                    followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(DetailServiceGtgtActivity.this,
                            "otp_reg_vas", "otp_reg_vas_contract", mToken.getPhoneNumber());
                    followVerifyOtpWithFeature.setTypeAccount(2);
                    // Requests the SMS code. The lambda passed to setSubmitOTP forwards the code
                    // the user enters to the register path.
                    followVerifyOtpWithFeature.getSmsOtp(false);
                    followVerifyOtpWithFeature.setSubmitOTP(otpCode -> registerDetailDichvuGtgt(otpCode));
                } else {
                    unregisterDetailDichVuGtgt(packCD);
                }
            }

            @Override
            public void onImgSelected(int position) {

            }
        });
        vpDetails.setAdapter(detailServiceAdapter);
        vpDetails.setCurrentItem(position);
        // Same choice as onBackPressed: after any successful change it returns RESULT_OK with the
        // cancel flag, otherwise it simply finishes.
        btBack.setOnClickListener(v -> {
            if (isRequest) {
                naviHome(true);
            } else {
                finish();
            }
        });
    }

    /**
     * Returns the first pack that is unregistered, not frozen and has the same typeIndex, or null
     * if none matches. pack itself can match, and pack must be non-null.
     */
    private PackCD getPackDuplicated(PackCD pack) {
        for (int i = 0; i < listPackCD.size(); i++) {
            if (listPackCD.get(i).getIsReg() == 0
                    && listPackCD.get(i).getIsFrozen() == 0
                    && pack.getTypeIndex().equals(listPackCD.get(i).getTypeIndex())) {
                return listPackCD.get(i);
            }
        }
        return null;
    }

    /**
     * Returns the first registered, unfrozen pack with the same typeIndex, which may be pack
     * itself, or null if none matches.
     */
    private PackCD getPackSameType(PackCD pack) {
        for (int i = 0; i < listPackCD.size(); i++) {
            if (listPackCD.get(i).getIsReg() == 1 && listPackCD.get(i).getIsFrozen() == 0
                    && pack.getTypeIndex().equals(listPackCD.get(i).getTypeIndex())) {
                return listPackCD.get(i);
            }
        }
        return null;
    }

    /**
     * Index counterpart of getPackSameType, with -1 when nothing matches. onItemSelect calls it
     * only after getPackSameType returned non-null.
     */
    private int getPositionSameType(PackCD pack) {
        for (int i = 0; i < listPackCD.size(); i++) {
            if (listPackCD.get(i).getIsReg() == 1 && listPackCD.get(i).getIsFrozen() == 0
                    && pack.getTypeIndex().equals(listPackCD.get(i).getTypeIndex())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True only when a different pack (compared by code) of the same typeIndex is registered but
     * frozen. A null pack gives false.
     */
    private boolean isRegisteredSameType(PackCD packCD) {
        if (packCD == null)
            return false;
        for (int i = 0; i < listPackCD.size(); i++) {
            if (listPackCD.get(i).getIsReg() == 1 && listPackCD.get(i).getIsFrozen() == 1
                    && !packCD.getCode().equals(listPackCD.get(i).getCode())
                    && packCD.getTypeIndex().equals(listPackCD.get(i).getTypeIndex())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes with RESULT_OK, passing isCancel under INTENT_CANCEL_SUCCESS to the caller.
     */
    private void naviHome(boolean isCancel) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_CANCEL_SUCCESS, isCancel);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void unregisterDetailDichVuGtgt(PackCD packCD) {
        // When a registered pack of the same type exists, the user confirms first and the cancel
        // targets that pack, not necessarily packCD. The dialog text is packCD's unregConfirm, or
        // empty if packCD is not registered.
        PackCD packCDSameType = getPackSameType(packCD);
        if (packCDSameType != null && packCDSameType.getIsReg() == 1) {
            String content = "";
            if (packCD.getIsReg() == 1) content = packCD.getUnregConfirm();
            // Tracking errors are caught and printed, so a failed event never stops the cancel
            // flow.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = ngun.fwxn(3397);
                trackingData.objectName = ngun.fwxn(3396);
                trackingData.objectType = ngun.fwxn(3395);
                EventData event = new EventData();
                event.eventCommand = ngun.fwxn(3398);
                trackingData.eventData = event;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialogCancel(packCDSameType, positionSelect, content);
        } else if (packCD != null) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = ngun.fwxn(3397);
                trackingData.objectName = ngun.fwxn(3396);
                trackingData.objectType = ngun.fwxn(3395);
                EventData event = new EventData();
                event.eventCommand = ngun.fwxn(3399);
                trackingData.eventData = event;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (packCD.getIsReg() == 1) {
                changeVasCDV2(mToken.getToken(), 2, packCD, positionSelect, "");
            }
        }
    }

    /**
     * Runs when the user submits the OTP. If the duplicate pack found for packSelected is
     * registered, it asks for confirmation and then cancels that duplicate (opType 2). Otherwise
     * it registers packSelected with the OTP code, unless packSelected is already registered.
     */
    void registerDetailDichvuGtgt(String otpCode) {
        PackCD packCDDetailDialog = getPackDuplicated(packSelected);
        if (packCDDetailDialog != null && packCDDetailDialog.getIsReg() == 1) {
            String content = "";
            if (packSelected.getIsReg() != 1) content = packSelected.getRegConfirm();
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = ngun.fwxn(3392);
                trackingData.objectName = ngun.fwxn(3391);
                trackingData.objectType = ngun.fwxn(3390);
                EventData event = new EventData();
                event.eventCommand = ngun.fwxn(3393);
                trackingData.eventData = event;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialogCancel(packCDDetailDialog, positionSelect, content);
        } else if (packSelected != null) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = ngun.fwxn(3392);
                trackingData.objectName = ngun.fwxn(3391);
                trackingData.objectType = ngun.fwxn(3390);
                EventData event = new EventData();
                event.eventCommand = ngun.fwxn(3394);
                trackingData.eventData = event;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (packSelected.getIsReg() != 1) {
                changeVasCDV2(mToken.getToken(), 1, packSelected, positionSelect, otpCode);
            }
        }
    }

    /**
     * The submit action closes the dialog and cancels packCD with opType 2 and no OTP code. It
     * does nothing while mToken is null.
     */
    private void dialogCancel(PackCD packCD, int position, String content) {
        new UIDialogImageCustom.Builder(DetailServiceGtgtActivity.this)
                .setTitle(getString(com.sellania.myviettel.R.string.confirm))
                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.text_accept))
                .setMessage(content)
                .setButtonSubmisListerner(dialog -> {
                    if (mToken != null) {
                        dialog.dismiss();
                        changeVasCDV2(mToken.getToken(), 2,
                                packCD, position, "");
                    }
                }).build();
    }

    /**
     * Color.parseColor throws IllegalArgumentException when the ngun.fwxn value is not a valid
     * color string.
     */
    private void dialogSuccess(String msg, String msgTitle) {
        new UIDialogImageCustomEdit.Builder(DetailServiceGtgtActivity.this)
                .setImgDialog(com.sellania.myviettel.R.drawable.success_dialog)
                .setMessageTitle(msgTitle)
                .setTextColorTitle(Color.parseColor(ngun.fwxn(3388)))
                .setMessage(msg)
                .setTextColorMessage(Color.parseColor(ngun.fwxn(3389)))
                .setContentButtonSubmit(getString(R.string.done_))
                .setButtonSubmisListerner(Dialog::dismiss).build();
    }

    private void changeVasCDV2(String token, int opType, PackCD packCD, int position, String otpCode) {
        // The progress dialog shown here is dismissed by both onError and onSuccess.
        DialogUtils.showProgressDialog(DetailServiceGtgtActivity.this);
        String paramOpType;
        String paramCode;
        paramOpType = String.valueOf(opType);
        paramCode = packCD.getCode();
        // opType chooses the final isReg value: 1 sets it to 1 and 2 sets it to 0, at the given
        // position.
        CommonCallback<SimpleResult> callback = new CommonCallback<SimpleResult>(this) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                if (followVerifyOtpWithFeature != null) {
                    followVerifyOtpWithFeature.dismissDialogOtp();
                }
                DialogUtils.dismissProgressDialog();
                Toast.makeText(DetailServiceGtgtActivity.this, DetailServiceGtgtActivity.this.getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Stops if the activity context is gone by the time the response arrives.
                if (Utils.isNullContext(getActivity())) return;
                SimpleResult result = response.body();
                // An error code of 0 means success. The OTP dialog closes and the list entry is
                // updated in place, so notiUpdate shows the new state without a reload.
                if (result.getErrorCode() == 0) {
                    if (followVerifyOtpWithFeature != null) {
                        followVerifyOtpWithFeature.dismissDialogOtp();
                    }
                    isRequest = true;
                    if (opType == 1) {
                        listPackCD.get(position).setIsReg(1);
                        // The error code is already known to be 0 here, so the server message is
                        // always the one passed to the dialog.
                        dialogSuccess(result.getErrorCode() != null ? result.getMessage() : "",
                                DetailServiceGtgtActivity.this.getString(R.string.registration_successful));
                    } else if (opType == 2) {
                        listPackCD.get(position).setIsReg(0);
                        dialogSuccess(result.getErrorCode() != null ? result.getMessage() : "",
                                DetailServiceGtgtActivity.this.getString(com.sellania.myviettel.R.string.destroy_successful));
                    }
                    detailServiceAdapter.notiUpdate();
                } else if (result.getErrorCode() == 2 || result.getErrorCode() == 1) {
                    if (followVerifyOtpWithFeature != null
                            && followVerifyOtpWithFeature.dialogPinCodeOtp != null
                            && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                        followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                    }
                } else {
                    // Any other error code shows the server's message as a toast.
                    Toast.makeText(DetailServiceGtgtActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                }

            }
        };
        // The opType travels as its decimal string, for example "1" for register. The value from
        // ngun.fwxn(3387) is sent with every call.
        NetWorkController.changeVasCDV2(token, paramOpType, paramCode, otpCode, ngun.fwxn(3387), callback);
    }

    @Override
    public void onBackPressed() {
        if (isRequest) {
            naviHome(true);
        } else
            super.onBackPressed();
    }

    /**
     * The back button's action, as its click listener runs it.
     */
    static void handleViewClick(DetailServiceGtgtActivity activity, android.view.View view) {
        // Same decision as the back button and onBackPressed, applied to the activity passed in,
        // since this method is static.
        if (activity.isRequest) {
            activity.naviHome(true);
        } else {
            activity.finish();
        }
    }
}
