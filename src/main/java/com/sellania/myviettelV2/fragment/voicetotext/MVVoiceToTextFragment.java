/*
 * Shows a voice-to-text service tab. It finds the VOICE2TEXT entry in the service-home JSON cached
 * in preferences, then renders either a registered view with received messages or an unregistered
 * banner with a register prompt, and confirmation dialogs let the user register or cancel. For
 * registered users the message list is fetched, day-header rows are inserted into it, and it is
 * handed to the adapter together with device contacts read on a background task. Tapping a message
 * stores its id, sender and time in fields that the later delete, reply and call actions read, so
 * a message must be tapped before those actions run. Register and cancel results and sticky
 * event-bus notices can trigger getReloadServiceHome, which rewrites the cached JSON and rebuilds
 * the view, while tracking records are gated by the visibility and one-shot flags.
 */
package com.sellania.myviettelV2.fragment.voicetotext;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.TextJustifier;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.utils.GlideUtils;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDetailServiceDialog;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.eventbus.EventBusVoiceTxtStatus;
import com.sellania.myviettelV2.fragment.isign.EventCommand;
import com.sellania.myviettelV2.model.Contact;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.text.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as both the adapter's message-click listener and the dialog button listener: each popup
 * built here passes this fragment plus two button codes to appendButton, and the chosen code comes
 * back through onClick(int).
 */
public class MVVoiceToTextFragment extends BaseFragment implements  MVVoiceTextAdapter.OnClickListener, InterfaceContract.Button {
    /**
     * Backing list for the adapter, holding message rows plus inserted day-header rows of type 1;
     * each fetch clears and refills this same list object rather than replacing it.
     */
    private List<MVVoiceToText.Data> listVoiceToText;
    private MVVoiceTextAdapter mvVoiceTextAdapter;
    /**
     * Button codes given to appendButton and dispatched in onClick(int): the message popup uses
     * REMOVE_MESSAGE and MESSAGE_AGAIN, the reply popup uses CLOSE_POPUP and PHONE_CALL.
     */
    private static final int REMOVE_MESSAGE = 1;
    private static final int MESSAGE_AGAIN = 2;
    private static final int PHONE_CALL = 3;
    private static final int CLOSE_POPUP = 4;
    /**
     * These three fields describe the last tapped message; onClickData sets them and the delete
     * request, reply popup and dial intent read them, so they are empty strings until a message is
     * tapped.
     */
    private String idVoiceTxt = "";
    private String phoneNumber = "";
    private String timeSender = "";
    /**
     * Only one popup is tracked: each show method dismisses the current one before building and
     * storing the next, and every onClick branch dismisses it first.
     */
    private DialogContainerViewNew memberDialog;

    ImageView ivBanner;
    LinearLayout lnSubServices;
    TextView tvVoiceText;
    Switch mSwOnOrOffVoiceTxt;
    TextView mTvPriceVoiceText;
    RecyclerView rcVoiceTxt;
    TextView tvNoData;
    AppCompatTextView tvRegisterNow;
    TextView tvDesNoRegister;
    ImageView ivVoiceTxt;
    RelativeLayout lnRegister;
    LinearLayout lnNotRegister;

    /**
     * VOICE2TEXT entry from the cached service-home JSON, or null when absent; setView and the
     * register and cancel paths always read its sub-service at index 0.
     */
    private ServiceModel mServiceModel;
    /**
     * Price label text; keeps its previous value when the charge string fails to parse in setView.
     */
    private String priceTxt = "";
    /**
     * Day-only pattern used both to format today and to parse receivedTime values;
     * DateFormat.parse(String) need not consume the whole text, so a value with a trailing time
     * part parses to the start of its day, which lets same-day messages compare equal.
     */
    public static final DateFormat formatDate1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Log tag for the tracking records printed in trackingLogVoiceTxt.
     */
    private String trackingLog = "trackingLog";
    /**
     * Allows setView to send its window-open event; getReloadServiceHome and setMenuVisibility
     * clear it and nothing in this class sets it back to true, so later rebuilds of the view do
     * not log again.
     */
    private boolean trackingLogVT = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = inflater.inflate(R.layout.fragment_voice_to_text, container, false);
        // initView reads the cached service and, for a registered user, already starts the message
        // fetch before the view is returned.
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onStart; the subscriber stays registered across stop and
        // start and is removed here when the view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the received messages for the stored token and fills the list. It opens no progress
     * dialog itself but dismisses the one opened by its caller, such as the delete flow. Today's
     * date is captured when the request starts and passed as the first day for header insertion.
     */
    private void callApigetListV2T() {
        final Calendar date = Calendar.getInstance();
        final String dateNow = formatDate1.format(date.getTime());
        NetWorkController.getListV2T(new CommonCallback<MVVoiceToText>(getActivity()) {

            @Override
            public void onViettelFailure(Call<MVVoiceToText> call) {
                // The response can arrive after the fragment detached; without a context the toast
                // and resource lookup cannot run, so it returns early.
                if (Utils.isNullContext(MVVoiceToTextFragment.this.getContext())) return;
                Toast.makeText(MVVoiceToTextFragment.this.getContext(), MVVoiceToTextFragment.this.getResources().getString(R.string.quy_khach_quay_lai_sau), Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<MVVoiceToText> call, Response<MVVoiceToText> response) {
                if (response.body() != null){
                    if (response.body().getErrorCode() == 0) {
                        // The empty state needs both a zero count and a null data list; a non-null
                        // empty list takes the else branch and shows an empty recycler.
                        if (response.body().getCount() == 0 && response.body().getData() == null) {
                            tvNoData.setVisibility(View.VISIBLE);
                            rcVoiceTxt.setVisibility(View.GONE);
                        } else {
                            tvNoData.setVisibility(View.GONE);
                            rcVoiceTxt.setVisibility(View.VISIBLE);
                            try {
                                // A receivedTime that does not begin with a yyyy-MM-dd date throws
                                // ParseException, which is only printed, so listVoiceToText keeps
                                // its previous contents.
                                setDataListVT(response.body().getData(), dateNow);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        DialogUtils.dismissProgressDialog();
                    } else {
                        DialogUtils.dismissProgressDialog();
                    }
                }
            }
        }, UserModel.loadData(getContext()).getToken());
    }

    // Inserts date header rows (type 1) into the message list before the messages of each day.
    private void setDataListVT(List<MVVoiceToText.Data> data, String dateNow) throws ParseException {
        final Calendar date = Calendar.getInstance();
        String datenow = String.valueOf(formatDate1.format(date.getTime()));
        // Walks the list as it grows, with dateNow starting as today and then tracking the day of
        // the last header. Example with messages today, today, yesterday: at i=0 a today header
        // goes to index 0 and i becomes 1, the loop moves to 2 (second today message, no header),
        // then at the yesterday message dateNow is after its day, so a yesterday header is
        // inserted before it and dateNow becomes yesterday.
        for (int i = 0; i < data.size(); i++) {
            // Rows already of type 1 are skipped, so headers from the server or ones inserted
            // earlier in this loop never get a header of their own.
            if (data.get(i).getType() != 1) {
                // Only at index 0, and only when the first message is dated today, is a today
                // header added; the not-after and not-before checks are both true exactly when the
                // two days are equal.
                if (!formatDate1.parse(datenow).after(formatDate1.parse(data.get(0).getReceivedTime()))
                        && !formatDate1.parse(datenow).before(formatDate1.parse(data.get(0).getReceivedTime()))
                        && i == 0) {
                    data.add(i, new MVVoiceToText.Data("", dateNow, "", 1));
                    // Steps past the row the insert shifted right, so the same message is not
                    // examined twice and the loop increment moves to the next one.
                    i = i + 1;
                } else if (formatDate1.parse(dateNow).after(formatDate1.parse(data.get(i).getReceivedTime()))) {
                    // Formatting the parsed value drops the time part, so later messages of that
                    // day compare equal to dateNow.
                    dateNow = formatDate1.format(formatDate1.parse(data.get(i).getReceivedTime()));
                    data.add(i, new MVVoiceToText.Data("", dateNow, "", 1));
                    i = i + 1;
                }
            }
        }
        // The header-expanded response list replaces the contents of listVoiceToText while keeping
        // the same list object.
        listVoiceToText.clear();
        listVoiceToText.addAll(data);
        // The adapter is built only after contacts are read off the main thread, so new rows
        // appear once that task finishes.
        new LoadContacts().execute();
    }

    /**
     * Deletes the tapped message, identified by idVoiceTxt and timeSender from onClickData; on
     * success the progress dialog opened here is left for the follow-up list fetch to dismiss.
     */
    private void callApiDeleteV2T() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.deleteMessageV2T(new CommonCallback<SimpleResult>(getActivity()) {

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                if (Utils.isNullContext(MVVoiceToTextFragment.this.getContext())) return;
                Toast.makeText(MVVoiceToTextFragment.this.getContext(), MVVoiceToTextFragment.this.getResources().getString(R.string.quy_khach_quay_lai_sau), Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null){
                    if (response.body().getErrorCode() == 0) {
                        // On success the list is fetched again, and that callback closes this
                        // progress dialog; a result toast is shown meanwhile.
                        callApigetListV2T();
                        Context context = MVVoiceToTextFragment.this.getContext();
                        DialogWindowHelper.showResultToast(response.body(), context, 0);
                    } else {
                        // A non-zero error code shows the server message and closes the progress
                        // dialog without refetching.
                        Toast.makeText(MVVoiceToTextFragment.this.getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        DialogUtils.dismissProgressDialog();
                    }
                }
            }
        }, UserModel.loadData(getContext()).getToken(), idVoiceTxt, timeSender);
    }

    /**
     * Returns the first service coded VOICE2TEXT across all groups, converted to the app's
     * ServiceModel; a null or empty array, or no match, gives null, and groups without services
     * are skipped.
     */
    private ServiceModel getServiceVoiceTxt(ArrayList<ServiceHomeData> arr) {
        if (arr != null && arr.size() > 0)
            for (ServiceHomeData obj : arr) {
                if (obj.getServices() != null && obj.getServices().size() > 0)
                    for (com.quarefen.myviettel.omnichanel.model.newService.ServiceModel service : obj.getServices()) {
                        if (service.getServiceCode().equals("VOICE2TEXT")) {
                            return ServiceModel.getNewServiceModel(service);
                        }
                    }
            }
        return null;
    }

    /**
     * Static accessor for the private model so code holding an instance can read it; the result
     * may be null.
     */
    public static ServiceModel getServiceModel(MVVoiceToTextFragment mvVoiceToTextFragment) {
        return mvVoiceToTextFragment.mServiceModel;
    }

    private void initView(View view) {
        bindViewsByRBKPlugin(view);
        listVoiceToText = new ArrayList<>();
        // INVISIBLE keeps the area's layout space until setView makes it VISIBLE or GONE depending
        // on whether the service was found.
        lnSubServices.setVisibility(View.INVISIBLE);
        setUpVoiceTxtService();

        // Reports the tab opening once per view creation; a tracking failure is only printed, so
        // setup continues.
        try {
            TrackingData trackMenu = new TrackingData();
            trackMenu.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackMenu.objectName = "TIEN_ICH_VAS_TAB_VOICE_TO_TEXT";
            trackMenu.objectType = "TIEN_ICH_VAS_TAB_VOICE_TO_TEXT";
            ApplicationController.getInstance().sendTrackingEvent(trackMenu);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Binds every view field by id and routes both clickable areas through onClickView; it must
     * run before setView, which dereferences these fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        lnSubServices = (LinearLayout) view.findViewById(R.id.ln_missing_call_act_cv_on_off_voice_txt);
        tvVoiceText = (TextView) view.findViewById(R.id.txt_voice_text);
        mSwOnOrOffVoiceTxt = (Switch) view.findViewById(R.id.missing_call_act_sw_on_off_voice_text);
        ivBanner = (ImageView) view.findViewById(R.id.iv_banner_voice_txt);
        tvDesNoRegister = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_des_no_register_voice_txt);
        mTvPriceVoiceText = (TextView) view.findViewById(R.id.tv_price_voice_text);
        ivVoiceTxt = (ImageView) view.findViewById(R.id.iv_voice_txt);
        lnRegister = (RelativeLayout) view.findViewById(R.id.ln_register);
        lnNotRegister = (LinearLayout) view.findViewById(R.id.ln_not_register);
        rcVoiceTxt = (RecyclerView) view.findViewById(R.id.rcv_voice_txt);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        tvRegisterNow = (AppCompatTextView) view.findViewById(R.id.tv_register_now);
        // Both listeners forward to onClickView, which chooses by view id between the
        // register/cancel flow and the service detail dialog.
        view.findViewById(com.sellania.vietteldiscovery.R.id.act_v_on_off_voice_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        view.findViewById(R.id.act_cv_on_off_voice_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
    }

    /**
     * These overloads bind against the decor view of an activity or dialog window, reusing the
     * same id lookups.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    private void setUpVoiceTxtService() {
        // Without a stored KeyServiceHome value Gson returns null, getServiceVoiceTxt then yields
        // null and setView hides the whole area.
        ArrayList<ServiceHomeData> arr = new Gson().fromJson(mPref.getString("KeyServiceHome", null), new TypeToken<ArrayList<ServiceHomeData>>() {
        }.getType());
        mServiceModel = getServiceVoiceTxt(arr);
        setView();
    }

    /**
     * Renders from mServiceModel, reading sub-service 0 for price and registration state; a null
     * model hides all three sections.
     */
    private void setView() {
        if (mServiceModel == null) {
            lnNotRegister.setVisibility(View.GONE);
            lnRegister.setVisibility(View.GONE);
            lnSubServices.setVisibility(View.GONE);
        } else {
            tvVoiceText.setText(mServiceModel.getShortName());
            lnSubServices.setVisibility(View.VISIBLE);

            // A charge equal to the string 0 shows the free label; anything else is parsed as an
            // integer, formatted as a price and combined with the cycle in the fee string.
            if (mServiceModel.getSubServices().get(0).getCharges().equals("0")) {
                priceTxt = getString(R.string.free_sub_service);
            } else {
                // If the charge is not an integer the exception is swallowed, so priceTxt keeps
                // its old value (empty on the first render).
                try {
                    priceTxt = getResources().getString(
                            R.string.mca_fee_format_2,
                            NumberUtils.formatPriceNumber(Integer.parseInt(mServiceModel.getSubServices().get(0).getCharges())),
                            mServiceModel.getSubServices().get(0).getCycle());
                } catch (Exception e) {

                }
            }
            mTvPriceVoiceText.setText(priceTxt);

            // isReg equal to 1 selects the registered layout with the switch on and starts the
            // message fetch; any other value shows the banner, description and register prompt.
            if (mServiceModel.getSubServices().get(0).getIsReg() == 1) {
                tvRegisterNow.setVisibility(View.GONE);
                mSwOnOrOffVoiceTxt.setChecked(true);
                lnRegister.setVisibility(View.VISIBLE);
                lnNotRegister.setVisibility(View.GONE);
                callApigetListV2T();
            } else {
                tvRegisterNow.setVisibility(View.VISIBLE);
                mSwOnOrOffVoiceTxt.setChecked(false);
                lnRegister.setVisibility(View.GONE);
                lnNotRegister.setVisibility(View.VISIBLE);
                GlideUtils.load(getContext(), mServiceModel.getBannerUrl(), ivBanner);
                // TextJustifier is applied only on API 26 (Android O) and later.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    TextJustifier.justifyText(tvDesNoRegister);
                }
                // The message arrives HTML-escaped: it is unescaped, runs of whitespace are
                // collapsed to one space, and the result is rendered as HTML.
                String str = StringEscapeUtils.unescapeHtml4(mServiceModel.getMessage());
                str = str.replaceAll("\\s+", " ");
                tvDesNoRegister.setText(Html.fromHtml(str));
                // No list fetch follows in this branch, so the progress dialog is closed here; in
                // the registered branch the list callback closes it.
                DialogUtils.dismissProgressDialog();
            }

            if (mServiceModel.getIcon() != null) {
                GlideUtils.load(getContext(), mServiceModel.getIcon(), ivVoiceTxt);
            }
            // The window-open event is sent only while the tab is visible and the one-shot flag is
            // still set; rebuilds after getReloadServiceHome skip it because that method clears
            // the flag.
            if(isVisible && trackingLogVT){
                EventCommand userCommand = new EventCommand(mServiceModel.getServiceId(), getString(com.sellania.vietteldiscovery.R.string.home_voicetotext), "", getString(R.string.home_voicetotext_des), "", GEMConstants.LOAD_WINDOW,
                        CommonUtils.makeSessionId(), CommonUtils.makeTransactionId());
                trackingLogVoiceTxt("TRACK_EVENT_WINDOW_OPEN", getString(R.string.home_voice2text), GEMConstants.LOAD_WINDOW, userCommand);
            }
        }
    }

    /**
     * Opens the cancel confirmation when sub-service 0 is registered, otherwise the register
     * confirmation.
     */
    private void showDialogRegistOrCancelVT() {
        // Inverts the switch at once; the dismiss listeners set it again from isReg, so after the
        // dialog closes the switch shows the stored registration state, not the tap.
        mSwOnOrOffVoiceTxt.setChecked(!mSwOnOrOffVoiceTxt.isChecked());
        String message = "";
        if (mServiceModel.getSubServices().get(0).getIsReg() == 1) {
            if (mServiceModel.getSubServices().get(0).getIsReg() == 0) {
                message = mServiceModel.getSubServices().get(0).getConfirm();
            } else {
                message = mServiceModel.getSubServices().get(0).getConfirmCancel();
            }
            // Confirming records the unregister click and sends the cancel request; the
            // description shown is the cancel confirmation text.
            NDialogConfirm dialog = new NDialogConfirm(getContext(), message, new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    EventCommand userCommand = new EventCommand(mServiceModel.getSubServices().get(0).getIdSubServiceCode(), getString(R.string.unregister_confirm), GEMConstants.APP_BUTTON, getString(com.sellania.vietteldiscovery.R.string.unregister_confirm_des), "", GEMConstants.CLICK_UNREGISTER,
                            CommonUtils.makeSessionId(), CommonUtils.makeTransactionId());
                    trackVoiceTxtClick(MVVoiceToTextFragment.this, getString(R.string.unregister_confirm), GEMConstants.SHOW, userCommand);
                    cancelRegisterMps(MVVoiceToTextFragment.this);
                }
            }, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()));
            dialog.setTitle(getString(R.string.xac_nhan));
            dialog.setDesc(mServiceModel.getSubServices().get(0).getConfirmCancel());
            dialog.setTextButton(getString(R.string.dong_y));
            dialog.show();
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Runs on any dismissal and reads isReg from the current model, which changes only
            // when a reload rebuilds mServiceModel.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mServiceModel.getSubServices().get(0).getIsReg() == 1) {
                        mSwOnOrOffVoiceTxt.setChecked(true);
                    } else {
                        mSwOnOrOffVoiceTxt.setChecked(false);
                    }
                }
            });
        } else {
            // Unregistered users get the register dialog with sub-service 0's confirm text.
            showDialogRegistVoiceTxt(mServiceModel.getSubServices().get(0).getConfirm());
        }
    }

    /**
     * Register confirmation dialog; its description is set from sub-service 0's confirm text after
     * construction.
     */
    private void showDialogRegistVoiceTxt(String message) {
        NDialogConfirm dialog = new NDialogConfirm(getContext(), message, new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                // Sends the register request for sub-service 0 and records the click; the dismiss
                // listener below resets the switch from isReg.
                registerSubService(getSubServiceModelOf(MVVoiceToTextFragment.this));
                EventCommand userCommand = new EventCommand(mServiceModel.getSubServices().get(0).getIdSubServiceCode(), GEMConstants.REGISTER_V2T, GEMConstants.APP_BUTTON, getString(R.string.register_confirm_des), "", GEMConstants.CLICK_REGISTER,
                        CommonUtils.makeSessionId(), CommonUtils.makeTransactionId());
                trackVoiceTxtClick(MVVoiceToTextFragment.this, getString(R.string.register_confirm_vt), GEMConstants.SHOW, userCommand);
            }
        }, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()));
        dialog.setTitle(getString(R.string.xac_nhan));
        dialog.setDesc(mServiceModel.getSubServices().get(0).getConfirm());
        dialog.setTextButton(getString(R.string.dong_y));
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mServiceModel.getSubServices().get(0).getIsReg() == 1) {
                    mSwOnOrOffVoiceTxt.setChecked(true);
                } else {
                    mSwOnOrOffVoiceTxt.setChecked(false);
                }
            }
        });
    }

    /**
     * Flags the converted model as voice-to-text before it goes into the detail dialog, which is
     * shown through the activity's fragment manager and so needs the fragment attached.
     */
    private void showVTDetail(com.quarefen.myviettel.omnichanel.model.newService.ServiceModel model) {
        NDetailServiceDialog dialog = new NDetailServiceDialog();
        model.setVoiceTxt(true);
        dialog.setData(model, 3, getString(R.string.voicetxt_service_package), false);
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.show(getActivity().getSupportFragmentManager(), getString(R.string.detail_service_new));
    }

    @Override
    public void onClickData(MVVoiceToText.Data content) {
        String phoneDisplay = content.getSender();
        if (!phoneDisplay.equalsIgnoreCase("")) {
            // Spaces are added for display only: a 10-character sender 1234567890 gets a space at
            // index 4 (1234 567890), then, being longer than 8, another at index 8 (1234 567 890);
            // phoneNumber still stores the raw sender.
            if (phoneDisplay.length() > 4) {
                StringBuffer input = new StringBuffer(phoneDisplay);
                input.insert(4, " ");
                phoneDisplay = input.toString();
            }
            if (phoneDisplay.length() > 8) {
                StringBuffer input = new StringBuffer(phoneDisplay);
                input.insert(8, " ");
                phoneDisplay = input.toString();
            }
        }
        // These fields feed the delete request and the reply and call actions that the message
        // popup can lead to.
        idVoiceTxt = content.getId();
        phoneNumber = content.getSender();
        timeSender = content.getReceivedTime();
        // receivedTime is converted from yyyy-MM-dd HH:mm:ss to HH:mm dd/MM/yyyy for the popup
        // text.
        showMessageDialog(String.format(getString(R.string.content_message_voice_text), phoneDisplay, TimeUtils.convertDate(content.getReceivedTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy")));

    }

    /**
     * Reads device contacts in doInBackground and builds the adapter in onPostExecute on the main
     * thread; as an inner class it holds the fragment.
     */
    public class LoadContacts extends AsyncTask<Void, Void, List<Contact>> {

        @Override
        public List<Contact> doInBackground(Void... voids) {
            return getListContactFromDevice();
        }

        @Override
        public void onPostExecute(List<Contact> contacts) {
            super.onPostExecute(contacts);
            initAdapter(contacts);
        }
    }

    /**
     * Creates a new adapter over listVoiceToText and the contacts on each load, replacing the
     * previous adapter and layout manager.
     */
    private void initAdapter(List<Contact> list) {
        mvVoiceTextAdapter = new MVVoiceTextAdapter(getContext(), listVoiceToText, list, this);
        rcVoiceTxt.setLayoutManager(new LinearLayoutManager(getContext()));
        rcVoiceTxt.setAdapter(mvVoiceTextAdapter);
    }

    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.act_cv_on_off_voice_txt) {
            showVTDetail(com.quarefen.myviettel.omnichanel.model.newService.ServiceModel.getNewServiceModelNew(mServiceModel));
        } else if (id == com.sellania.vietteldiscovery.R.id.act_v_on_off_voice_txt) {
            showDialogRegistOrCancelVT();
        }
    }

    /**
     * Dials the prefix 162 followed by the raw sender with ACTION_CALL; without CALL_PHONE
     * permission it requests the permission under PERMISSIONS_REQUEST_PHONE_CALL and does not dial
     * in that branch.
     */
    private void getPhoneCall(String phone) {
        Intent smsIntent = new Intent(Intent.ACTION_CALL);

        smsIntent.setData(Uri.parse("tel:162" + phone));
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CALL_PHONE},
                    PERMISSIONS_REQUEST_PHONE_CALL);
        } else {
            startActivity(smsIntent);
        }
    }

    /**
     * Receives the button codes of the two popups; each branch closes the current popup before
     * acting, and delete and call use the fields set in onClickData.
     */
    @Override
    public void onClick(int position) {
        switch (position) {
            case REMOVE_MESSAGE:
                if (memberDialog != null && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
                callApiDeleteV2T();
                break;
            case MESSAGE_AGAIN:
                if (memberDialog != null && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
                // Replaces the message popup with the reply popup, which shows the number to call
                // with call and close buttons.
                showMessageAgentDialog();
                break;
            case PHONE_CALL:
                if (memberDialog != null && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
                getPhoneCall(phoneNumber);
                break;
            case CLOSE_POPUP:
                if (memberDialog != null && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
        }
    }

    /**
     * Builds the reply popup from stacked text blocks and margins plus a two-button row mapped to
     * CLOSE_POPUP and PHONE_CALL; the number shown is 162 plus the raw sender.
     */
    private void showMessageAgentDialog() {
        if (memberDialog != null && memberDialog.isShowing()) {
            memberDialog.dismiss();
        }
        memberDialog = new EasyDialogBuilderNew(getContext())
                .appendMargin(32)
                .appendText(getString(R.string.message_agent), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(28)
                .appendText(getString(R.string.message_agent_notifi), com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceFSPFBeauSansProRegular(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(22)
                .appendText("162" + phoneNumber, R.dimen.size_24sp, TypefaceNew.getTypefaceFSPFBeauSansProRegular(getContext()), R.color.color_9e9595, Gravity.CENTER, true)
                .appendMargin(66)
                .appendButton(getString(com.sellania.vietteldiscovery.R.string.skip_pin_code), getString(R.string.call_voice_txt),
                        MVVoiceToTextFragment.this, CLOSE_POPUP, PHONE_CALL, 14, false, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), false)
                .appendMargin(44)
                .appendText(getString(R.string.fee_voice_text), com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceFSPFBeauSansProRegular(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(22)
                .build();
        memberDialog.show();
    }

    /**
     * Builds the message popup with the formatted content and delete and reply buttons mapped to
     * REMOVE_MESSAGE and MESSAGE_AGAIN.
     */
    private void showMessageDialog(String content) {
        if (memberDialog != null && memberDialog.isShowing()) {
            memberDialog.dismiss();
        }
        memberDialog = new EasyDialogBuilderNew(getContext())
                .appendMargin(32)
                .appendText(getString(R.string.response_voice_txt), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(16)
                .appendText(content, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceFSPFBeauSansProRegular(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(46)
                .appendButton(getString(R.string.remove_message), getString(R.string.message_again),
                        MVVoiceToTextFragment.this, REMOVE_MESSAGE, MESSAGE_AGAIN, 14, false, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), true)
                .appendMargin(26)
                .build();
        memberDialog.show();
    }

    @Override
    public void onPhoneCall() {
        Intent smsIntent = new Intent(Intent.ACTION_CALL);

        smsIntent.setData(Uri.parse("tel:162"));
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CALL_PHONE},
                    PERMISSIONS_REQUEST_PHONE_CALL);
        } else {
            startActivity(smsIntent);
        }
    }

    /**
     * Collects name and number pairs ordered by display name, dropping rows with an empty name or
     * number; any exception leaves the list as built so far, which is empty if the query itself
     * fails, for example without contacts permission.
     */
    private List<Contact> getListContactFromDevice() {
        ArrayList<Contact> mList = new ArrayList<>();
        Cursor cursor = null;
        try {
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String[] projection = {
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.Contacts.DISPLAY_NAME
            };
            // HAS_PHONE_NUMBER is passed as the selection, so only rows where that column is
            // non-zero are returned.
            cursor = getContext().getContentResolver().query(uri, projection, ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER, null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            if (cursor != null) {
                // The loop tests isAfterLast, so an empty cursor ends at once even though
                // moveToFirst returned false.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    if (!StringUtils.isNullOrEmpty(name) && !StringUtils.isNullOrEmpty(phoneNumber)) {
                        Contact contact = new Contact(phoneNumber, "", name);
                        mList.add(contact);
                    }
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {

        } finally {
            // The cursor is closed on both the normal and the exception path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return mList;
    }

    /**
     * Converts sub-service 0 into the ServiceSubModel type the register request takes; it needs a
     * non-null model with at least one sub-service.
     */
    private ServiceSubModel getSubServiceModel() {
        return ServiceSubModel.getNewServiceSubModel(mServiceModel.getSubServices().get(0));
    }

    /**
     * Sends a REGISTER request for VOICE2TEXT with the sub-service's register code; the progress
     * dialog opened here is dismissed on failure or response only while the fragment still has a
     * context.
     */
    public void registerSubService(ServiceSubModel subService) {
        String code = subService.getRegisterCode();
        DialogUtils.showProgressDialog(getActivity());

        NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getContext())) return;
                Toast.makeText(getContext(), getResources().getString(R.string.quy_khach_quay_lai_sau), Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getContext())) return;
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    SimpleResult result = response.body();
                    // Only when checkToken accepts the error code is the server message shown and
                    // the service home reloaded; both outcomes reload so the view reflects the
                    // server state.
                    if (Utils.checkToken(getActivity(), result.getErrorCode(), mPref)) {
                        com.sellania.myviettel.util.Toast.showToast(getContext(), response.body().getMessage());
                        DialogUtils.dismissProgressDialog();
                        // A non-zero code additionally shows the message in a standard short
                        // toast.
                        if (result.getErrorCode() == 0) {
                            getReloadServiceHome();

                        } else {
                            getReloadServiceHome();
                            Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            DialogUtils.dismissProgressDialog();
                        }
                    }
                }
            }
        }, UserModel.loadData(getContext()).getToken(), "VOICE2TEXT", "REGISTER", code);
    }

    /**
     * Static wrapper returning sub-service 0 as ServiceSubModel, used by the register
     * confirmation.
     */
    public static ServiceSubModel getSubServiceModelOf(MVVoiceToTextFragment mvVoiceToTextFragment) {
        return mvVoiceToTextFragment.getSubServiceModel();
    }

    /**
     * Static wrapper that rebuilds the adapter over the current message list with the given
     * contacts.
     */
    public static void initContactAdapter(MVVoiceToTextFragment mvVoiceToTextFragment, List list) {
        mvVoiceToTextFragment.initAdapter(list);
    }

    /**
     * Static wrapper for header insertion; the given list is modified in place before being copied
     * into the backing list.
     */
    public static void applyVoiceTxtData(MVVoiceToTextFragment mvVoiceToTextFragment, List list, String dateNow) throws ParseException {
        mvVoiceToTextFragment.setDataListVT(list, dateNow);
    }

    /**
     * Static wrapper the cancel confirmation uses to start the cancel request.
     */
    public static void cancelRegisterMps(MVVoiceToTextFragment mvVoiceToTextFragment) {
        mvVoiceToTextFragment.callApiGetCancelRegisterMps();
    }

    /**
     * Sends a CANCEL request through the same register endpoint with the service's unregister
     * code; every response path, including an empty body, reloads the service home, and a toast of
     * the server message appears whenever a body exists.
     */
    private void callApiGetCancelRegisterMps() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getContext())) return;
                Toast.makeText(getContext(), getString(R.string.quy_khach_quay_lai_sau), Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (response.body() != null) {
                    SimpleResult result = response.body();
                    DialogUtils.dismissProgressDialog();
                    if (Utils.checkToken(getActivity(), result.getErrorCode(), mPref)) {
                        // getErrorCode is compared with equals(0), so it returns an object here;
                        // both branches act the same.
                        if (result.getErrorCode().equals(0)) {

                            getReloadServiceHome();
                            Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            DialogUtils.dismissProgressDialog();
                        } else {
                            getReloadServiceHome();
                            Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            DialogUtils.dismissProgressDialog();
                        }
                    } else {
                        getReloadServiceHome();
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        DialogUtils.dismissProgressDialog();
                    }
                } else {
                    getReloadServiceHome();
                    DialogUtils.dismissProgressDialog();
                }
            }
        }, UserModel.loadData(getContext()).getToken(), "VOICE2TEXT", "CANCEL", mServiceModel.getUnregisterCode());
    }

    /**
     * Refreshes the service-home data and rebuilds the view; it clears trackingLogVT first so the
     * rebuild does not resend the window-open event.
     */
    public void getReloadServiceHome() {
        trackingLogVT = false;
        // Offline, it shows a message, closes any progress dialog and returns without touching the
        // cached JSON.
        if (!NetworkUtils.isConnect(getActivity())) {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            DialogUtils.dismissProgressDialog();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        // The cache helper gets an in-session cache type, a key per phone number and the call to
        // run when needed; results come back through onGetResult or onGetError.
        CachedResponseCallback cachedResponseCallback = new CachedResponseCallback<ServiceHomeResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "SERVICE_HOME_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<ServiceHomeResult> onCreateCallIfNeed() {
                return com.quarefen.myviettel.network.NetWorkController.getServiceHomeCall(mToken.getToken());
            }

            @Override
            public void onGetError() {
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getContext())) return;
                com.sellania.myviettel.util.Toast.showToastShort(getContext(), getResources().getString(R.string.quy_khach_quay_lai_sau));
            }

            @Override
            public void onGetResult(ServiceHomeResult result) {
                DialogUtils.dismissProgressDialog();
                if (result.getErrorCode() == 0) {
                    // The new data overwrites KeyServiceHome and is committed before
                    // setUpVoiceTxtService reads it back, so the rebuild sees the new registration
                    // state.
                    mPref.putString("KeyServiceHome", new Gson().toJson(result.getData()));
                    mPref.commit();

                    setUpVoiceTxtService();

                } else {
                    // A non-zero error code hides all three sections instead of leaving the old
                    // state on screen.
                    lnNotRegister.setVisibility(View.GONE);
                    lnRegister.setVisibility(View.GONE);
                    lnSubServices.setVisibility(View.GONE);
                }
            }
        };
        cachedResponseCallback.loadCacheOrCallApi();
    }

    /**
     * Sticky subscription: registering in onStart also delivers the last posted status event, so
     * coming back after a status change triggers a reload on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onVoiceTxtStatus(EventBusVoiceTxtStatus event) {
        getReloadServiceHome();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times for one view; the check avoids a second registration,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Follows the menu-visibility flag; setView reads it to decide whether to log the window-open
     * event.
     */
    private boolean isVisible = false;

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            if (mServiceModel != null) {
                EventCommand userCommand = new EventCommand(mServiceModel.getServiceId(), getString(com.sellania.vietteldiscovery.R.string.home_voicetotext), "", getString(R.string.home_voicetotext_des), "", GEMConstants.LOAD_WINDOW,
                        CommonUtils.makeSessionId(), CommonUtils.makeTransactionId());
                trackingLogVoiceTxt("TRACK_EVENT_WINDOW_OPEN", getString(R.string.home_voice2text), GEMConstants.LOAD_WINDOW, userCommand);
                trackingLogVT = false;
            }
            isVisible = true;
        }else {
            isVisible = false;
        }
    }

    /**
     * Request code for the CALL_PHONE permission request in both dial methods.
     */
    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 123;

    /**
     * Builds one tracking record: eventType is the action, objectType the screen name string, and
     * the event data carries the label as serviceCode, the screen as packCode and the command
     * serialized to JSON.
     */
    private void trackingLogVoiceTxt(String action, String label, String screen, EventCommand userCommand) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = action;
            trackingData.objectType = getString(com.sellania.vietteldiscovery.R.string.screen_voice2text);
            EventData eventData = new EventData();
            eventData.serviceCode = label;
            eventData.packCode = screen;
            eventData.eventCommand = new Gson().toJson(userCommand);
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
            Log.e(trackingLog, trackingData.toString());
        } catch (Exception ex) {
            // Any exception while building or sending is printed and dropped, so tracking does not
            // interrupt the calling flow.
            ex.printStackTrace();

        }
    }

    /**
     * Static wrapper that sends a button-click record; the register and unregister confirmations
     * use it.
     */
    public static void trackVoiceTxtClick(MVVoiceToTextFragment mvVoiceToTextFragment, String label, String screen, EventCommand userCommand) {
        mvVoiceToTextFragment.trackingLogVoiceTxt("TRACK_EVENT_BUTTON_CLICK", label, screen, userCommand);
    }

    /**
     * Static wrapper that re-reads the cached service JSON and rebuilds the view without any
     * network call.
     */
    public static void reloadVoiceTxtService(MVVoiceToTextFragment mvVoiceToTextFragment) {
       mvVoiceToTextFragment.setUpVoiceTxtService();
    }

    /**
     * Static wrapper that refetches the message list; it dismisses a progress dialog but does not
     * open one.
     */
    public static void refreshVoiceTxtList(MVVoiceToTextFragment  mvVoiceToTextFragment) {
        mvVoiceToTextFragment.callApigetListV2T();
    }

    /**
     * Runs the contacts query directly, so a caller on the main thread blocks until it finishes.
     */
    public static List loadContactsFromDevice(MVVoiceToTextFragment mvVoiceToTextFragment) {
        return mvVoiceToTextFragment.getListContactFromDevice();
    }
}
