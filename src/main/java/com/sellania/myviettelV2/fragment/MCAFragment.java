/*
 * Shows a missed-call notification service screen. It finds the service entry in a cached JSON
 * service list and renders a registered or an unregistered panel from the first sub-service's
 * isReg flag. Register and cancel requests change that flag and redraw through setView. For a
 * registered user it fetches the server's missed-call list, reads device contacts on an AsyncTask
 * to add names and avatars by phone number, and fills a RecyclerView with date headers, contacts
 * and separators. It also loads, adds and deletes one extra phone receiver and one email receiver,
 * each tracked by a status field that decides what tapping its add card does. A sticky EventBus
 * subscription, live between onStart and onStop, applies registration changes made elsewhere.
 */
package com.sellania.myviettelV2.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.TextJustifier;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.utils.GlideUtils;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MissingCallAdapter;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.DialogDeleteExtraContactMca;
import com.sellania.myviettelV2.dialog.DialogNotifyExtraContactMca;
import com.sellania.myviettelV2.dialog.McaNewsDialog;
import com.sellania.myviettelV2.dialog.NDetailServiceDialog;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.eventbus.EventBusMcaStatus;
import com.sellania.myviettelV2.model.Contact;
import com.sellania.myviettelV2.model.McaReceiverResult;
import com.sellania.myviettelV2.model.MissingCallResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;

import io.realm.internal.IOException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import strings.StringPool;

import org.apache.commons.text.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callbacks share screen state through fields. Register, cancel, setView and the event handler all
 * read mServiceModel.getSubServices().get(0), so setUpMcaService must have found a service with at
 * least one sub-service before those paths run.
 */
public class MCAFragment extends BaseFragment {
    Switch mSwOnOrOffMca;
    TextView mTvPricePackageMca;
    RecyclerView mRclvListMissingCall;
    TextView mTvReadmore;
    EditText mEdtEmailOrSdt;
    ImageView mIvEmailOrSdt;
    TextView mTvEmailOrSdt;
    ImageView mIvClear, mIvReloadSdt, mIvReloadEmail;
    TextView mTvOk, mTvStatusSdt, mTvStatusEmail, mTvSdt, mTvEmail;
    CardView mCvAddSdt, mCvAddEmail;
    LinearLayout mLlAddEmailOrSdtStr;
    RelativeLayout mRltStatusEmail, mRltStatusSdt;
    /**
     * Created only in initAdapter after the first successful non-empty fetch. The read-more and
     * sync paths call notifyDataSetChanged on it, so they depend on that fetch having finished.
     */
    private MissingCallAdapter mAdapterMissingCall;
    /**
     * setUpDataAdapter clears and refills this same list instance, which is the one handed to the
     * adapter constructor. It holds String date headers, Contact rows and plain Object separators.
     */
    private List<Object> mListData = new ArrayList<>();
    /**
     * Full is null until callApiGetListMCA gets errorCode 0, and is then enriched in place with
     * device names and avatars. Collapse starts as an empty list and is chosen only while the
     * read-more view is showing.
     */
    private List<Contact> mListContactServerFull, mListContactServerCollapse = new ArrayList<>();
    private View view;
    /**
     * True when the last add card tapped was the phone card. It decides whether the confirm button
     * and the add-result popup treat mExtraContact as a phone number or as an email.
     */
    private boolean isAddSdt = false;
    /**
     * Text captured from the input when confirm is tapped. After the add call succeeds, it is
     * shown again as the pending receiver once the popup closes.
     */
    private String mExtraContact;
    /**
     * Per-receiver state holding the constants below. Both start at STATUS_NORMAL, so until
     * getExtraContactInfo answers, tapping an add card opens the input directly.
     */
    private int statusGetExtraPhoneSuccess = 3, statusGetExtraEmailSuccess = 3;
    /**
     * SUCCESS means a receiver was fetched or shown and the add card does nothing. RELOAD means
     * the fetch failed, so a tap refetches. NORMAL means there is no receiver, so a tap opens
     * input.
     */
    private final static int STATUS_SUCCESS = 1;
    private final static int STATUS_RELOAD = 2;
    private final static int STATUS_NORMAL = 3;

    /**
     * Set in setUpMcaService. It stays null when no cached service entry matches the MCA id.
     */
    private ServiceModel mServiceModel;
    /**
     * Set to false before each cancel request and read in that request's success handler to decide
     * whether the Noel dialog shows.
     */
    private boolean callToRegister;

    /**
     * Looks up every view by id on the given root and sends all click listeners to onClickView. It
     * must run before any method that touches these view fields, including the fields declared
     * further down the class.
     */
    public void bindViewsByRBKPlugin(View v) {
        mSwOnOrOffMca = v.findViewById(R.id.missing_call_act_sw_on_off_mca);
        mTvPricePackageMca = v.findViewById(R.id.missing_call_act_tv_price_package_mca);
        mRclvListMissingCall = v.findViewById(R.id.missing_call_act_rclv_list_missing_call);
        mTvReadmore = v.findViewById(R.id.missing_call_act_tv_read_more);
        mEdtEmailOrSdt = v.findViewById(R.id.missing_call_act_edt_email_or_sdt);
        mIvEmailOrSdt = v.findViewById(R.id.missing_call_act_iv_add_email_or_sdt);
        mTvEmailOrSdt = v.findViewById(R.id.missing_call_act_tv_add_email_or_sdt);
        mIvClear = v.findViewById(R.id.missing_call_act_iv_clear);
        mTvOk = v.findViewById(R.id.missing_call_act_tv_confirm_email_or_sdt);
        mTvSdt = v.findViewById(R.id.missing_call_act_tv_sdt_add);
        mTvEmail = v.findViewById(R.id.missing_call_act_tv_email_add);
        mCvAddSdt = v.findViewById(R.id.missing_call_act_cv_add_sdt);
        mCvAddEmail = v.findViewById(R.id.missing_call_act_cv_add_email);
        mIvReloadSdt = v.findViewById(R.id.missing_call_act_iv_reload_sdt);
        mIvReloadEmail = v.findViewById(R.id.missing_call_act_iv_reload_email);
        mRltStatusSdt = v.findViewById(R.id.missing_call_act_rlt_status_sdt);
        mRltStatusEmail = v.findViewById(R.id.missing_call_act_rlt_status_email);
        mTvStatusSdt = v.findViewById(R.id.missing_call_act_tv_status_sdt);
        mTvStatusEmail = v.findViewById(R.id.missing_call_act_tv_status_email);
        mLlAddEmailOrSdtStr = v.findViewById(R.id.missing_call_act_ll_add_email_or_sdt);
        lnNotRegister = v.findViewById(R.id.ln_not_register);
        lnRegister = v.findViewById(R.id.missing_call_act_ll_screen);
        ivBanner = v.findViewById(R.id.iv_banner);
        tvDesNoRegister = v.findViewById(R.id.tv_des_no_register);
        tvFeeRegister = v.findViewById(R.id.tv_fee_register);
        tvRegisterNow = v.findViewById(R.id.tv_register_now);
        tvMCA = v.findViewById(R.id.text_mca);
        ivMCA = v.findViewById(R.id.missing_call_act_iv_mca);

        // The icon and the label for contact sync share one handler. The delete icon and label
        // pairs below follow the same pattern.
        v.findViewById(R.id.missing_call_act_iv_sync_list_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        v.findViewById(R.id.missing_call_act_tv_sync_list_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        v.findViewById(R.id.missing_call_act_cv_on_off_mca).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        v.findViewById(R.id.missing_call_act_v_on_off_mca).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        mTvReadmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        mCvAddSdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        mCvAddEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        v.findViewById(R.id.missing_call_act_iv_delete_sdt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        v.findViewById(R.id.missing_call_act_tv_delete_sdt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        v.findViewById(R.id.missing_call_act_iv_delete_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        v.findViewById(R.id.missing_call_act_tv_delete_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
    }

    /**
     * Binds against the activity window's decor view, so the ids are searched across the whole
     * window instead of a fragment's own view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Dispatches on view id. Several ids share a case so that an icon and its text label behave
     * the same.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.missing_call_act_cv_on_off_mca:
                // The detail dialog expects the other package's ServiceModel type, so the stored
                // model is converted through getNewServiceModelNew.
                showMcaDetail(com.quarefen.myviettel.omnichanel.model.newService.ServiceModel.getNewServiceModelNew(mServiceModel));
                break;
            case R.id.missing_call_act_v_on_off_mca:
                // This separate view handles the on/off tap. showDialogCancelOrRegist drives the
                // switch state in code, and the dialogs restore it.
                showDialogCancelOrRegist();
                break;
            case R.id.missing_call_act_iv_sync_list_contact:
            case R.id.missing_call_act_tv_sync_list_contact:
                synch();
                break;
            case R.id.missing_call_act_tv_read_more:
                // Rebuilds the rows from the full server list without a new device read. Its
                // contacts keep any names and avatars set by an earlier merge, because that merge
                // edits the list in place.
                setUpDataAdapter(mListContactServerFull);
                mAdapterMissingCall.notifyDataSetChanged();
                mTvReadmore.setVisibility(View.GONE);
                break;
            case R.id.missing_call_act_cv_add_email:
                isAddSdt = false;
                chooseAddEmail();
                break;
            case R.id.missing_call_act_cv_add_sdt:
                isAddSdt = true;
                chooseAddSdt();
                break;
            case R.id.missing_call_act_iv_clear:
                // Setting empty text triggers afterTextChanged, which also disables the button and
                // hides the clear icon.
                mEdtEmailOrSdt.setText("");
                disableBtnOk();
                break;
            case R.id.missing_call_act_tv_confirm_email_or_sdt:
                // The same string goes in as both phone and email. callApiAddExtraContact sends
                // only the one that isAddSdt selects.
                mExtraContact = mEdtEmailOrSdt.getText().toString();
                callApiAddExtraContact(mExtraContact, mExtraContact, isAddSdt, StringPool.get(217));
                break;
            case R.id.missing_call_act_iv_delete_sdt:
            case R.id.missing_call_act_tv_delete_sdt:
                // true selects the phone receiver and false the email receiver. The dialog calls
                // back into deleteExtraContact on confirm.
                showPopupConfirmDeleteExtraContact(true);
                break;
            case R.id.missing_call_act_iv_delete_email:
            case R.id.missing_call_act_tv_delete_email:
                showPopupConfirmDeleteExtraContact(false);
                break;
        }
    }

    /**
     * Flips the switch right away, then asks to cancel when registered or opens the register
     * dialog otherwise. Both dialogs' dismiss listeners reset the switch from isReg, so a declined
     * dialog leaves the switch matching the stored state.
     */
    private void showDialogCancelOrRegist() {
        mSwOnOrOffMca.setChecked(!mSwOnOrOffMca.isChecked());
        if (mServiceModel.getSubServices().get(0).getIsReg() == 1) {
            // Inside this branch isReg is 1, so the message always comes from getConfirmCancel.
            String message = mServiceModel.getSubServices().get(0).getIsReg() == 0 ? mServiceModel.getSubServices().get(0).getConfirm() : mServiceModel.getSubServices().get(0).getConfirmCancel();
            NDialogConfirm dialog = new NDialogConfirm(getContext(), message, new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    // Any exception from building or sending the tracking event is caught and
                    // printed, so cancelMca below still runs.
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = StringPool.get(15843);
                        trackingData.objectName = StringPool.get(15844);
                        trackingData.objectType = StringPool.get(15845);
                        EventData eventData = new EventData();
                        eventData.eventCommand = StringPool.get(15846);
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    cancelMca();
                }
            });
            dialog.setTitle(getString(R.string.xac_nhan));
            dialog.setDesc(mServiceModel.getMessageDialogUnRegist());
            dialog.setTextButton(getString(R.string.dong_y));
            dialog.show();
            // Applied after show() so the dialog window takes the full width, with its height
            // fitted to the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Runs on yes and on dismissal alike. If the cancel response has not arrived
                    // yet, isReg is still 1 and the switch returns to on until setView runs on
                    // success.
                    if (mServiceModel.getSubServices().get(0).getIsReg() == 1) {
                        mSwOnOrOffMca.setChecked(true);
                    } else {
                        mSwOnOrOffMca.setChecked(false);
                    }
                }
            });
        } else {
            showDialogRegistMca(mServiceModel.getSubServices().get(0).getConfirm());
        }
    }

    /**
     * Opens the shared register dialog. Only the normal register option acts here; the two payment
     * callbacks do nothing. Dismissal resets the switch from isReg, as the cancel dialog does.
     */
    private void showDialogRegistMca(String msg) {
        UtilsTTC.ShowDialogMcaRegister(getContext(), msg, getString(R.string.confirm), 21, "", new NDialogConfirm.OnClickRegister() {
            @Override
            public void onClickRegisterNormal() {
                // Registers the first sub-service after getSubServiceModel converts it to
                // ServiceSubModel.
                registerSubService(getSubServiceModel());
            }

            @Override
            public void onClickDirectViettelPay() {

            }

            @Override
            public void onClickRegisterViettelPay() {

            }
        }, 1, mServiceModel.getCode(),new DialogInterface.OnDismissListener(){
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mServiceModel.getSubServices().get(0).getIsReg() == 1) {
                    mSwOnOrOffMca.setChecked(true);
                } else {
                    mSwOnOrOffMca.setChecked(false);
                }
            }
        });
    }

    /**
     * Refreshes service data held by other fragments of the main activity after a cancel. Each
     * step is skipped when the activity is missing or finishing, or when that fragment is null.
     */
    private void reloadServiceDetail() {
        if (NMainActivity.getInstance() != null && !NMainActivity.getInstance().isFinishing()) {
            if (NMainActivity.getInstance().fragmentHome != null) {
                NMainActivity.getInstance().fragmentHome.getAllService();
                NMainActivity.getInstance().fragmentHome.getServiceHome();
            }
            if (NMainActivity.getInstance().mFragmentPackage != null) {
                // An empty stored token gives false, which is passed to the package fragment's
                // reload.
                boolean hasToken = !UserModel.loadData(getContext()).getToken().isEmpty();
                NMainActivity.getInstance().mFragmentPackage.callAPIGetData(true, hasToken);
            }
        }
    }

    /**
     * Fetches missed calls with the token from mToken, and only errorCode 0 changes the screen. A
     * non-empty list starts SetupDataMCA to merge device contacts and build the adapter. A null or
     * empty list reveals the no-missed-call message instead.
     */
    private void callApiGetListMCA() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getListMissingCall(mToken.getToken(), new CommonCallback<MissingCallResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<MissingCallResult> call, Response<MissingCallResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    mListContactServerFull = response.body().getListMissingCall();
                    if (mListContactServerFull != null && mListContactServerFull.size() > 0) {
                        // A second progress dialog covers the background contact read; initAdapter
                        // dismisses it.
                        DialogUtils.showProgressDialog(getActivity());
                        new SetupDataMCA().execute();
                    } else {
                        view.findViewById(R.id.missing_call_act_tv_have_no_missing_call).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void setUpDataMissingCall() {
        callApiGetListMCA();
    }

    /**
     * An inner class, so it can call the fragment's methods. It reads device contacts off the main
     * thread and builds the adapter on the main thread in onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    public class SetupDataMCA extends AsyncTask<Void, Void, List<Contact>> {

        @Override
        protected List<Contact> doInBackground(Void... voids) {
            return getListContactFromDevice();
        }

        @Override
        protected void onPostExecute(List<Contact> mListContactFromDevice) {
            super.onPostExecute(mListContactFromDevice);
            initAdapter(mListContactFromDevice);
        }
    }

    /**
     * Read-more is hidden first, so checkShowDataCollapseOrNot sees it as not shown and merges
     * into the full server list. Both adapter callbacks open the dialer with a tel: URI instead of
     * placing the call.
     */
    private void initAdapter(List<Contact> mListContactFromDevice) {
        mTvReadmore.setVisibility(View.GONE);
        checkShowDataCollapseOrNot(mListContactFromDevice);
        mAdapterMissingCall = new MissingCallAdapter(getContext(), mListData, new MissingCallAdapter.IMissingCallListener() {
            @Override
            public void callback(String number) {
                // ACTION_DIAL only pre-fills the dialer, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
                startActivity(intent);
            }

            @Override
            public void showMcaNews(String number, String content) {
                new McaNewsDialog(getContext(), number, content, new McaNewsDialog.ICallback() {
                    @Override
                    public void callback(String number) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
                        startActivity(intent);
                    }
                }).show();
            }
        });
        mRclvListMissingCall.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRclvListMissingCall.setAdapter(mAdapterMissingCall);
        DialogUtils.dismissProgressDialog();
    }

    /**
     * Flattens contacts into adapter rows. A date String is added whenever a contact's missed-call
     * date differs from the previous contact's, and each contact is followed by a plain Object.
     * Grouping relies on contacts with equal dates being adjacent: for dates d1, d1, d2, a new
     * date is added before the first d1 and before d2 only.
     */
    private void setUpDataAdapter(List<Contact> mListContactFromDevice) {
        mListData.clear();
        String date = "";
        for (Contact mMissingCallModel : mListContactFromDevice) {
            if (!date.equals(DateTimeUtils.getDateMissingCall(mMissingCallModel.getTime()))) {
                date = DateTimeUtils.getDateMissingCall(mMissingCallModel.getTime());
                mListData.add(date);
                if (mListData.size() > 1) {
                    com.facebook.stetho.dumpapp.plugins.ScreenHelpers.removeFromEnd(2, mListData);
                }
            }
            mListData.add(mMissingCallModel);
            mListData.add(new Object());
        }
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.removeFromEnd(1, mListData);
    }

    /**
     * While read-more is visible the collapsed server list is shown, otherwise the full list.
     * Device names and avatars are merged into whichever list is chosen first.
     */
    private void checkShowDataCollapseOrNot(List<Contact> mListContactFromDevice) {
        if (mTvReadmore.isShown()) {
            setUpDataAdapter(getListContactAfterSync(mListContactServerCollapse, mListContactFromDevice));
        } else {
            setUpDataAdapter(getListContactAfterSync(mListContactServerFull, mListContactFromDevice));
        }
    }

    /**
     * Edits listContacts in place and returns that same list. For each server contact, the first
     * device contact whose number is equal after StringUtils.getPhoneNumberOfString supplies the
     * avatar and name, and the inner loop stops there. Contacts with no match keep their server
     * values. The work grows as server size times device size.
     */
    private List<Contact> getListContactAfterSync(List<Contact> listContacts, List<Contact> mListContactFromDevice) {
        for (Contact mContact : listContacts) {
            for (Contact mContactDevice : mListContactFromDevice) {
                if (StringUtils.getPhoneNumberOfString(mContact.getPhone()).equals(StringUtils.getPhoneNumberOfString(mContactDevice.getPhone()))) {
                    mContact.setAvatar(mContactDevice.getAvatar());
                    mContact.setName(mContactDevice.getName());
                    break;
                }
            }
        }
        return listContacts;
    }

    /**
     * Reads the cached service list JSON from preferences, parses it with Gson into
     * ServiceHomeData entries and keeps the entry matching the MCA id. A null stored string makes
     * Gson return null, which getServiceMCA turns into a null model, and then nothing on screen is
     * set.
     */
    private void setUpMcaService() {
        String strServices = mPref.getString(StringPool.get(210), null);
        ArrayList<ServiceHomeData> arlService = new Gson().fromJson(strServices, new TypeToken<ArrayList<ServiceHomeData>>() {
        }.getType());
        mServiceModel = getServiceMCA(arlService);
        if (mServiceModel != null) {
            // Charges are parsed as an integer before formatting. A non-numeric value or an
            // exception from the lookup leaves the price text as it was.
            try {
                mTvPricePackageMca.setText(getResources().getString(R.string.mca_fee_format_2,
                        NumberUtils.formatPriceNumber(Integer.parseInt(mServiceModel.getSubServices().get(0).getCharges())),
                        mServiceModel.getSubServices().get(0).getCycle()));
            } catch (Exception e) {
            }
            tvMCA.setText(mServiceModel.getShortName());
            GlideUtils.load(getContext(), mServiceModel.getIcon(), ivMCA);
            // setView needs both the model found above and the views bound in
            // bindViewsByRBKPlugin.
            setView();
        }
    }

    /**
     * Views for the not-registered panel and the service header, bound in bindViewsByRBKPlugin
     * with the other fields.
     */
    LinearLayout lnNotRegister, lnRegister;
    ImageView ivBanner, ivMCA;
    TextView tvDesNoRegister, tvFeeRegister, tvRegisterNow, tvMCA;


    /**
     * Renders the panels from the first sub-service's isReg. A value of 1 shows the registered
     * screen and checks the switch; any other value shows the banner, the HTML description and the
     * register prompt. It is called after each register result, cancel result and status event, so
     * the switch and panels follow isReg.
     */
    private void setView() {
        if (mServiceModel.getSubServices().get(0).getIsReg() == 1) {
            mSwOnOrOffMca.setChecked(true);
            lnNotRegister.setVisibility(View.GONE);
            lnRegister.setVisibility(View.VISIBLE);
            tvRegisterNow.setVisibility(View.GONE);

        } else {
            mSwOnOrOffMca.setChecked(false);
            lnNotRegister.setVisibility(View.VISIBLE);
            lnRegister.setVisibility(View.GONE);
            tvRegisterNow.setVisibility(View.VISIBLE);
            GlideUtils.load(getContext(), mServiceModel.getBannerUrl(), ivBanner);
            // The justification helper is applied only on API 26 and up; older devices keep the
            // default alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TextJustifier.justifyText(tvFeeRegister);
            }

            //set html
            String contentSigned = StringEscapeUtils.unescapeHtml4(mServiceModel.getMessage()).replaceAll(StringPool.get(211), StringPool.get(212));
            // The message is HTML-unescaped, run through replaceAll with a pooled pattern and
            // replacement, then rendered as HTML. replaceAll treats its first argument as a
            // regular expression, so special characters in that pattern matter.
            tvFeeRegister.setText(Html.fromHtml(contentSigned));

        }

    }

    /**
     * Sends the register request with the stored token, the sub-service code and the model's
     * register code as campaign code. On errorCode 0 it marks the sub-service registered, redraws,
     * refetches missed calls and runs controlSuccess. On a network failure setView redraws from
     * the unchanged isReg, which returns the switch to off.
     */
    public void registerSubService(ServiceSubModel model) {
        String campaignCode = model.getRegisterCode();
        DialogUtils.showProgressDialog(getActivity());
        com.sellania.myviettelV2.network.NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                setView();
                // Once the fragment has lost its context, the UI work that follows is skipped.
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                Toast.makeText(getContext(), getResources().getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    SimpleResult mRegisterServicesResult = response.body();
                    // Utils.checkToken gets the error code and the preferences. The message is
                    // shown and the result acted on only when it returns true.
                    if (Utils.checkToken(getActivity(), mRegisterServicesResult.getErrorCode(), mPref)) { //Check token
                        com.sellania.myviettel.util.Toast.showToast(getContext(), response.body().getMessage());
                        DialogUtils.dismissProgressDialog();
                        if (mRegisterServicesResult.getErrorCode() == 0) {
                            // Đăng ký tất cả gói cước dịch vụ
                            mServiceModel.getSubServices().get(0).setIsReg(1);
                            setView();
                            callApiGetListMCA();
                            controlSuccess();
                        }
                    }
                }
            }
        }, UserModel.loadData(getContext()).getToken(), model.getSubServiceCode(), StringPool.get(218), campaignCode);

    }

    /**
     * Marks the first sub-service registered; this repeats the same assignment when reached from
     * registerSubService. A stored flag may open the Noel dialog. After 10000 ms the home fragment
     * is asked to reload its service lists.
     */
    public void controlSuccess() {
        mServiceModel.getSubServices().get(0).setIsReg(1);
        String noelFlag = mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, StringPool.get(215));
        if (StringPool.get(216).equals(noelFlag)) {
            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
        }
        //load lai tab dich vu~
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity singleton is checked when the runnable runs, not when it is posted,
                // since the activity may be finishing or gone ten seconds later.
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                    NMainActivity.getInstance().fragmentHome.getAllService();
                    NMainActivity.getInstance().fragmentHome.getServiceHome();
                }
            }
        }, 10000);
    }

    /**
     * Opens the delete confirmation. On confirm, the phone and email texts currently displayed are
     * passed on, and sdt picks which one is sent.
     */
    private void showPopupConfirmDeleteExtraContact(final boolean sdt) {
        Dialog dialog = new DialogDeleteExtraContactMca(getContext(), sdt, new DialogDeleteExtraContactMca.IDeleteExtraContactMcaCallback() {
            @Override
            public void deleteExtraContact() {
                MCAFragment.this.deleteExtraContact(mTvSdt.getText().toString(), mTvEmail.getText().toString(), sdt);
            }
        });
        dialog.show();
    }

    /**
     * Deletion uses the same endpoint as adding, with a different pooled status value.
     */
    private void deleteExtraContact(String sdt, String email, boolean isSdt) {
        callApiAddExtraContact(sdt, email, isSdt, StringPool.get(214));
    }

    /**
     * Posts a receiver change with the given status. A success with errorCode 0 is routed by
     * status to the popup, or to a toast plus a refetch. Other error codes go to
     * DialogWindowHelper.showResultToast, and a null body only dismisses the progress dialog.
     */
    private void callApiAddExtraContact(String sdt, String email, boolean isSdt, final String status) {
        DialogUtils.showProgressDialog(getActivity());
        CommonCallback<SimpleResult> callback = new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        checkAddOrDeleteExtraContact(status, response.body().getMessage());
                    } else {
                        DialogWindowHelper.showResultToast(response.body(), getContext(), 0);
                    }
                }
            }
        };
        // Only one of phone number or email is sent, the other is left empty
        if (!isSdt) {
            NetWorkController.addReceiverNotifyMCA(UserModel.loadData(getContext()).getToken(), "", email, status, callback);
        } else {
            NetWorkController.addReceiverNotifyMCA(UserModel.loadData(getContext()).getToken(), sdt, "", status, callback);
        }
    }

    /**
     * type is the status passed to callApiAddExtraContact. When it equals StringPool.get(195) the
     * result popup opens; any other value toasts the message and refetches the receivers to redraw
     * both rows.
     */
    private void checkAddOrDeleteExtraContact(String type, String msg) {
        if (type.equals(StringPool.get(195))) {
            showPopupConfirmAddExtraContact(msg);
        } else {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            getExtraContactInfo();
        }
    }

    /**
     * Keeps the confirm button and the clear icon in step with the input: both are active only
     * while the field has text.
     */
    private void initEdittext() {
        mEdtEmailOrSdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int before) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    enableBtnOk();
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    disableBtnOk();
                    mIvClear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * With NORMAL it sets the shared input up for numbers, highlights the phone card and resets
     * the email card. With RELOAD it refetches the receivers. With SUCCESS it does nothing,
     * because a receiver is already shown.
     */
    private void chooseAddSdt() {
        if (statusGetExtraPhoneSuccess == STATUS_NORMAL) {
            showEnterContact();
            mCvAddSdt.setBackgroundResource(R.drawable.bg_white_stroke_gray_corner_medium);
            mCvAddEmail.setBackgroundResource(R.drawable.bg_white_corner_medium);
            // Numeric keyboard for phone entry; chooseAddEmail switches the same field back to
            // text.
            mEdtEmailOrSdt.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Clearing fires the TextWatcher, so the confirm button starts disabled for the new
            // entry.
            mEdtEmailOrSdt.setText("");
            mIvEmailOrSdt.setImageResource(R.drawable.ic_receive_sdt_mca);
            mTvEmailOrSdt.setText(getString(R.string.prompt_phone));
        } else if (statusGetExtraPhoneSuccess == STATUS_RELOAD) {
            getExtraContactInfo();
        }
    }

    /**
     * Shows the server message. When the popup closes, the entered value appears as a
     * not-confirmed receiver in the row chosen by isAddSdt, the input row is hidden and both cards
     * lose their highlight. No refetch happens here, so the row shows the local input until
     * getExtraContactInfo runs again.
     */
    private void showPopupConfirmAddExtraContact(String msg) {
        Dialog dialog = new DialogNotifyExtraContactMca(getContext(), msg);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isAddSdt) {
                    notConfirmSdt(mExtraContact);
                } else {
                    notConfirmEmail(mExtraContact);
                }
                mLlAddEmailOrSdtStr.setVisibility(View.GONE);
                view.findViewById(R.id.missing_call_act_rlt_enter_contact).setVisibility(View.GONE);
                mCvAddSdt.setBackgroundResource(R.drawable.bg_white_corner_medium);
                mCvAddEmail.setBackgroundResource(R.drawable.bg_white_corner_medium);
            }
        });
        dialog.show();
    }

    /**
     * Email counterpart of chooseAddSdt, driven by statusGetExtraEmailSuccess and using a text
     * keyboard.
     */
    private void chooseAddEmail() {
        if (statusGetExtraEmailSuccess == STATUS_NORMAL) {
            showEnterContact();
            mCvAddEmail.setBackgroundResource(R.drawable.bg_white_stroke_gray_corner_medium);
            mCvAddSdt.setBackgroundResource(R.drawable.bg_white_corner_medium);
            mEdtEmailOrSdt.setInputType(InputType.TYPE_CLASS_TEXT);
            mEdtEmailOrSdt.setText("");
            mIvEmailOrSdt.setImageResource(R.drawable.ic_receive_mail_mca);
            mTvEmailOrSdt.setText(getString(R.string.email));
        } else if (statusGetExtraEmailSuccess == STATUS_RELOAD) {
            getExtraContactInfo();
        }

    }

    private void showEnterContact(){
        // Intentionally left empty.
    }

    /**
     * Failure handling for cancel. It toasts the generic error and dismisses progress only while
     * the fragment has a context and the activity is not finishing.
     */
    private void registSubServiceFail() {
        if (Utils.isNullContext(getContext())) {
            return;
        }
        if (!getActivity().isFinishing()) {
            Toast.makeText(getContext(), getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            DialogUtils.dismissProgressDialog();
        }
    }

    /**
     * Cancels through the callback below. On errorCode 0 it sets isReg to 0, redraws, refetches
     * missed calls, reloads other fragments and schedules the home refresh after 10000 ms. A
     * network failure redraws and shows the generic error.
     */
    private void cancelMca() {
        DialogUtils.showProgressDialog(getActivity());
        callToRegister = false;
        callApiCancelSubService(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                setView();
                registSubServiceFail();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (response.body() != null) {
                    SimpleResult baseResult = response.body();
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    DialogUtils.dismissProgressDialog();
                    // This redraw runs before the result is checked, restoring the panels and
                    // switch from the current isReg.
                    setView();
                    if (Utils.checkToken(getActivity(), baseResult.getErrorCode(), mPref)) { //Check token
                        if (baseResult.getErrorCode() == 0) {
                            mServiceModel.getSubServices().get(0).setIsReg(0);
                            setView();
                            callApiGetListMCA();
                            reloadServiceDetail();

                            // hien dialog quay so trung thuong
                            if (callToRegister && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                            }

                            //load lai tab dich vu~
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                        NMainActivity.getInstance().fragmentHome.getAllService();
                                        NMainActivity.getInstance().fragmentHome.getServiceHome();
                                    }
                                }
                            }, 10000);

                        } else {
                            Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            DialogUtils.dismissProgressDialog();
                        }
                    } else {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        DialogUtils.dismissProgressDialog();
                    }
                } else {
                    // A null body leaves isReg unchanged but still refreshes the other fragments'
                    // service data.
                    reloadServiceDetail();
                    DialogUtils.dismissProgressDialog();
                }

            }
        });
    }

    /**
     * Sends the cancel through the register endpoint with a pooled action value, the sub-service
     * code, the unregister code, and the campaign code and push. The campaign fields are cleared
     * right after the call is issued, so a later cancel on this model sends them empty.
     */
    private void callApiCancelSubService(final ViettelCallback<SimpleResult> callback) {
        String token = UserModel.loadData(getContext()).getToken();
        String subCode = mServiceModel.getSubServices().get(0).getSubServiceCode();
        String serviceCode = mServiceModel.getUnregisterCode();
        String campaignCode = mServiceModel.getCampaignCode();
        String campaignPush = mServiceModel.getCampaignPush();
        com.sellania.myviettelV2.network.NetWorkController.registerSubService(callback, token, subCode, StringPool.get(194), serviceCode, campaignCode, campaignPush);
        mServiceModel.setCampaignPush("");
        mServiceModel.setCampaignCode("");
    }

    /**
     * Loads the extra receivers. errorCode 0 redraws both rows from the data, and any other code
     * puts both rows in the reload state. A network failure or a null body only dismisses progress
     * and leaves the status fields as they were.
     */
    private void getExtraContactInfo() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getReceiverNotifyMCA(UserModel.loadData(getContext()).getToken(), new CommonCallback<McaReceiverResult>(getActivity()) {
            @Override
            public void onViettelFailure(Call<McaReceiverResult> call) {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<McaReceiverResult> call, Response<McaReceiverResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        checkStatusExtraContact(response.body());
                    } else {
                        getExtraContactError();
                    }
                }
            }
        });
    }

    /**
     * Reads only the first entry of each list. The entry's status string selects not-confirmed,
     * confirmed or not-registered rendering, and an empty list puts that row in the reload state.
     * A status matching none of the three leaves the row text unchanged with the state at
     * STATUS_SUCCESS, so tapping that add card has no effect.
     */
    private void checkStatusExtraContact(McaReceiverResult mMcaReceiverResult) {
        // Both reload icons are hidden first; getSdtError and getEmailError show them again for
        // the rows that fail.
        mIvReloadSdt.setVisibility(View.INVISIBLE);
        mIvReloadEmail.setVisibility(View.INVISIBLE);
        List<McaReceiverResult.PhoneReceiver> listPhoneReceiver = mMcaReceiverResult.getMcaReceiverData().getListPhoneReceiver();
        List<McaReceiverResult.EmailReceiver> listEmailReceiver = mMcaReceiverResult.getMcaReceiverData().getListEmailReceiver();
        statusGetExtraPhoneSuccess = STATUS_SUCCESS;
        if (listPhoneReceiver.size() > 0) {
            if (listPhoneReceiver.get(0).getStatus().equals(StringPool.get(198))) {
                notConfirmSdt(listPhoneReceiver.get(0).getPhoneNumber());
            } else if (listPhoneReceiver.get(0).getStatus().equals(StringPool.get(197))) {
                confirmSdt(listPhoneReceiver.get(0).getPhoneNumber());
            } else if (listPhoneReceiver.get(0).getStatus().equals(StringPool.get(196))) {
                notRegistSdt();
            }
        } else {
            getSdtError();
        }

        statusGetExtraEmailSuccess = STATUS_SUCCESS;
        if (listEmailReceiver.size() > 0) {
            if (listEmailReceiver.get(0).getStatus().equals(StringPool.get(198))) {
                notConfirmEmail(listEmailReceiver.get(0).getEmail());
            } else if (listEmailReceiver.get(0).getStatus().equals(StringPool.get(197))) {
                confirmEmail(listEmailReceiver.get(0).getEmail());
            } else if (listEmailReceiver.get(0).getStatus().equals(StringPool.get(196))) {
                notRegistEmail();
            }
        } else {
            getEmailError();
        }
    }

    private void getExtraContactError() {
        getSdtError();
        getEmailError();
    }

    /**
     * Shows pooled placeholder text and the reload icon. The RELOAD state makes the next tap on
     * the phone card refetch.
     */
    @SuppressLint("SetTextI18n")
    private void getSdtError() {
        statusGetExtraPhoneSuccess = STATUS_RELOAD;
        mTvSdt.setText(StringPool.get(204));
        mIvReloadSdt.setVisibility(View.VISIBLE);
    }

    /**
     * Email counterpart of getSdtError: the next tap on the email card refetches.
     */
    @SuppressLint("SetTextI18n")
    private void getEmailError() {
        statusGetExtraEmailSuccess = STATUS_RELOAD;
        mTvEmail.setText(StringPool.get(199));
        mIvReloadEmail.setVisibility(View.VISIBLE);
    }

    /**
     * No receiver is registered: the status badge is hidden and a gray prompt is shown. NORMAL
     * lets the next tap open input.
     */
    private void notRegistSdt() {
        statusGetExtraPhoneSuccess = STATUS_NORMAL;
        mRltStatusSdt.setVisibility(View.GONE);
        mTvSdt.setText(getString(R.string.add_sdt_receive_new));
        mTvSdt.setTextColor(getResources().getColor(R.color.gray_alpha));
        mIvReloadSdt.setVisibility(View.INVISIBLE);
    }

    private void notRegistEmail() {
        statusGetExtraEmailSuccess = STATUS_NORMAL;
        mRltStatusEmail.setVisibility(View.GONE);
        mTvEmail.setText(getString(R.string.add_email_receive_new));
        mTvEmail.setTextColor(getResources().getColor(R.color.gray_alpha));
        mIvReloadEmail.setVisibility(View.INVISIBLE);
    }

    /**
     * A receiver exists but is not yet confirmed, so it is shown in black with an orange status
     * label.
     */
    private void notConfirmSdt(String sdt) {
        statusGetExtraPhoneSuccess = STATUS_SUCCESS;
        mTvSdt.setText(sdt);
        mTvSdt.setTextColor(getResources().getColor(R.color.black));
        mRltStatusSdt.setVisibility(View.VISIBLE);
        mTvStatusSdt.setText(getString(R.string.not_confirmed));
        mTvStatusSdt.setTextColor(getResources().getColor(R.color.orangePeel));
    }

    /**
     * A confirmed receiver uses the same layout, with the app's default color for the label.
     */
    private void confirmSdt(String sdt) {
        statusGetExtraPhoneSuccess = STATUS_SUCCESS;
        mTvSdt.setText(sdt);
        mTvSdt.setTextColor(getResources().getColor(R.color.black));
        mRltStatusSdt.setVisibility(View.VISIBLE);
        mTvStatusSdt.setText(getString(R.string.confirmed));
        mTvStatusSdt.setTextColor(getResources().getColor(R.color.default_color_app));

    }

    /**
     * Email counterparts of notConfirmSdt and confirmSdt, setting statusGetExtraEmailSuccess
     * instead.
     */
    private void notConfirmEmail(String email) {
        statusGetExtraEmailSuccess = STATUS_SUCCESS;
        mTvEmail.setText(email);
        mTvEmail.setTextColor(getResources().getColor(R.color.black));
        mRltStatusEmail.setVisibility(View.VISIBLE);
        mTvStatusEmail.setText(getString(R.string.not_confirmed));
        mTvStatusEmail.setTextColor(getResources().getColor(R.color.orangePeel));
    }

    private void confirmEmail(String email) {
        statusGetExtraEmailSuccess = STATUS_SUCCESS;
        mTvEmail.setText(email);
        mTvEmail.setTextColor(getResources().getColor(R.color.black));
        mRltStatusEmail.setVisibility(View.VISIBLE);
        mTvStatusEmail.setText(getString(R.string.confirmed));
        mTvStatusEmail.setTextColor(getResources().getColor(R.color.default_color_app));
    }

    /**
     * The background swap gives the disabled look, and setEnabled(false) blocks clicks.
     */
    private void disableBtnOk() {
        mTvOk.setBackgroundResource(R.drawable.bg_gray_disable_corner_small);
        mTvOk.setEnabled(false);
    }

    private void enableBtnOk() {
        mTvOk.setBackgroundResource(R.drawable.bg_gray_corner_small);
        mTvOk.setEnabled(true);
    }

    /**
     * Re-merges device contacts into the current rows only while the switch is on and the server
     * list is non-empty. Otherwise it shows the success toast without reading any contacts.
     */
    private void synch() {
        if (mSwOnOrOffMca.isChecked() && mListContactServerFull != null && mListContactServerFull.size() > 0) {
            DialogUtils.showProgressDialog(getActivity());
            new SynchContact().execute();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.synch_contacts_success), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same contact read as SetupDataMCA, but it keeps the existing adapter: rows are rebuilt in
     * the shared list and notifyDataSetChanged redraws them.
     */
    @SuppressLint("StaticFieldLeak")
    public class SynchContact extends AsyncTask<Void, Void, List<Contact>> {

        @Override
        protected List<Contact> doInBackground(Void... voids) {
            return getListContactFromDevice();
        }

        @Override
        protected void onPostExecute(List<Contact> mListContactFromDevice) {
            super.onPostExecute(mListContactFromDevice);
            checkShowDataCollapseOrNot(mListContactFromDevice);
            mAdapterMissingCall.notifyDataSetChanged();
            DialogUtils.dismissProgressDialog();
            Toast.makeText(getContext(), getResources().getString(R.string.synch_contacts_success), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs on the AsyncTask background thread. It queries phone data rows with pooled column
     * names, selection and sort order, and keeps only rows where both name and number are
     * non-empty. Every row also calls retrieveContactPhoto, which adds content resolver queries
     * for each contact.
     */
    private List<Contact> getListContactFromDevice() {
        final String NAME_COLUMN = StringPool.get(200);
        final String NUMBER_COLUMN = StringPool.get(201);
        List<Contact> contacts = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getContext().getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{NUMBER_COLUMN, NAME_COLUMN},
                    StringPool.get(202),
                    null,
                    StringPool.get(203));

            if (cursor != null) {
                // For an empty cursor, isAfterLast is already true after moveToFirst, so the loop
                // body does not run.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String phoneNumber = cursor.getString(cursor.getColumnIndex(NUMBER_COLUMN));
                    String name = cursor.getString(cursor.getColumnIndex(NAME_COLUMN));
                    // The photo is fetched before the name and number check, so rows skipped by
                    // that check still pay for the lookup.
                    Bitmap thumbnail = retrieveContactPhoto(getContext().getApplicationContext(), phoneNumber);
                    if (!StringUtils.isNullOrEmpty(name) && !StringUtils.isNullOrEmpty(phoneNumber)) {
                        contacts.add(new Contact(phoneNumber, "", thumbnail, name));
                    }
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            // Contacts read so far are returned
        } finally {
            // Closing in finally releases the cursor whether the loop ends normally or by
            // exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return contacts;
    }

    /**
     * Finds a contact id for the number through PhoneLookup, then opens that contact's photo
     * stream. It starts from the default avatar drawable and replaces it only when a stream comes
     * back. When several contacts match, the id from the last row wins; with no match, id 0 is
     * looked up.
     */
    public static Bitmap retrieveContactPhoto(Context context, String number) {
        ContentResolver contentResolver = context.getContentResolver();

        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number));
        String[] projection = new String[]{StringPool.get(208), StringPool.get(209)};
        String contactId = null;

        Cursor cursor = contentResolver.query(uri, projection, null, null, null);
        // The second projection column is the one read as the contact id from each row.
        String id = projection[1];
        if (cursor != null) {
            while (cursor.moveToNext()) {
                contactId = cursor.getString(cursor.getColumnIndexOrThrow(id));
            }
            cursor.close();
        }

        // Decoded on every call, even when a contact photo then replaces it.
        Bitmap photo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_avatar_default_new);

        try {
            InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(),
                    ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId != null ? Long.parseLong(contactId) : 0));

            if (inputStream != null) {
                photo = BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException ex) {
            throw new IOException(ex);
        }
        return photo;
    }

    /**
     * Walks each group's services in order and converts the first whose service id equals the
     * pooled MCA id. A null list, empty groups or no match gives null.
     */
    private ServiceModel getServiceMCA(ArrayList<ServiceHomeData> arlService) {
        if (arlService != null && arlService.size() > 0) {
            for (ServiceHomeData serviceData : arlService) {
                if (serviceData.getServices() != null && serviceData.getServices().size() > 0) {
                    for (com.quarefen.myviettel.omnichanel.model.newService.ServiceModel serviceModel : serviceData.getServices()) {
                        if (serviceModel.getService_id().equals(StringPool.get(205))) {
                            return ServiceModel.getNewServiceModel(serviceModel);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Marks the model as the MCA service before handing it to the detail dialog, which uses a
     * translucent no-title theme.
     */
    private void showMcaDetail(com.quarefen.myviettel.omnichanel.model.newService.ServiceModel serviceModel) {
        NDetailServiceDialog dialog = new NDetailServiceDialog();
        serviceModel.setMcaService(true);
        dialog.setData(serviceModel, 3, getString(R.string.mca_service_package), false);
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.show(getActivity().getSupportFragmentManager(), StringPool.get(213));
    }

    /**
     * Register and cancel both act on the first sub-service; this converts it for
     * registerSubService.
     */
    private ServiceSubModel getSubServiceModel() {
        return ServiceSubModel.getNewServiceSubModel(mServiceModel.getSubServices().get(0));
    }

    /**
     * Order matters here. Views must be bound before setUpMcaService fills them, and
     * setUpMcaService sets mServiceModel before any click can read it. The missed-call fetch and
     * the receiver fetch both start here, each with its own progress dialog.
     */
    private void initView(View view) {
        final String TRACKING_NAME = StringPool.get(206);
        bindViewsByRBKPlugin(view);
        setUpMcaService();
        setUpDataMissingCall();
        getExtraContactInfo();
        initEdittext();
        // Touching the main screen hides the keyboard and drops input focus. Returning false
        // leaves the touch to the view's normal handling.
        view.findViewById(R.id.missing_call_act_ll_screen).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
                mEdtEmailOrSdt.clearFocus();
                return false;
            }
        });
        // A tracking failure is printed and does not interrupt view setup.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = StringPool.get(207);
            trackingData.objectName = TRACKING_NAME;
            trackingData.objectType = TRACKING_NAME;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field because later callbacks look up views on it.
        view = inflater.inflate(R.layout.fragment_mca_new, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky subscription on the main thread, so registering in onStart delivers the last posted
     * status at once. A change made on another screen is therefore applied when this one returns.
     * A status of true also runs controlSuccess.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMcaStatus(EventBusMcaStatus event) {
        mServiceModel.getSubServices().get(0).setIsReg(event.isReg() ? 1 : 0);
        setView();
        if (event.isReg()) {
            controlSuccess();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering here stops events while the fragment is stopped; sticky delivery in
        // onStart catches up on the latest status.
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
