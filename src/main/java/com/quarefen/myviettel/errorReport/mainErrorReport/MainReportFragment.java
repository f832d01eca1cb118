/*
 * Drives an error-report form: it prefills the reporter's name, phone, a detail text, an attached
 * image and a suggested appointment slot, then hands the collected values to the presenter to
 * create the ticket. initLayout must run setupUI before the listeners are attached, so the
 * prefilled text does not fire the watchers. The watchers, the pickers and the image callbacks
 * keep re-evaluating the same validity flag, and sendReport reads that flag. Before submitting,
 * sendReport applies a per-report-code cooldown. onCreateComplaintSuccess stores a timestamp in
 * SharedPref, and the next sendReport compares against it to block rapid re-sends.
 */
package com.quarefen.myviettel.errorReport.mainErrorReport;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.CommonHelpers;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import strings.Decoder;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.UITextViewTextCustom;
import com.dpizarro.uipicker.library.picker.PickerUI;
import com.dpizarro.uipicker.library.picker.PickerUISettings;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.errorReport.MainReportActivity;
import com.quarefen.myviettel.errorReport.PickupImageCustom;
import com.quarefen.myviettel.eventbus.ReloadListTicketReportEventBus;
import com.quarefen.myviettel.model.GroupService;
import com.quarefen.myviettel.model.Subject;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.customview.PickImageViewCustome;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.BaseGlobalActivity;
import com.gemvietnam.base.CoreDefault;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.ActivityUtils;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.model.AccountReportResult;
import com.sellania.myviettelV2.model.ErrorNow;
import com.sellania.myviettelV2.model.TemplateResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.view.NCustomProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class MainReportFragment extends ViewFragment<MainReportContract.Presenter> implements MainReportContract.View, PickImageViewCustome.ImageChangedListener, PickImageViewCustome.OnLoadImage, DeleteLinkImageInterface {

    static {
        Decoder.register(MainReportFragment.class, 42662, (int) 42662);
    }

    /**
     * Request code for a camera capture. initAnhChanDungImg tells it apart from the gallery code
     * 301 when a picture result arrives.
     */
    public static final int ANH_CHAN_DUNG = 300;
    public static final int ANH_CHAN_DUNG_CHOOSE = 301;
    /**
     * Option-dialog key meaning a service group was picked. Any other key passed to
     * onclickItemOptionGroup is treated as a status pick.
     */
    private static final int KEY_GROUP_REFLECT = 1;
    private static final int KEY_STATUS_REFLECT = 2;
    private static final String TAG = "MainReportFragment";
    TextView btnDate;
    TextView btnHour;
    UIButtonCustom mSendBtn;
    EditText etErrorDetail;
    EditText nameCustomerEditText;
    EditText phoneCustomerEditText;
    ImageView ivClearTextContentPa;
    TextView accountTextView;
    ConstraintLayout rlDate;
    ConstraintLayout rlHour;
    /**
     * Allocated in onCreate; nothing in this class reads it afterwards.
     */
    private ArrayList<Fragment> mFragments;
    PickerUI pickerUiDate, pickerUiHour;
    AppCompatTextView tvTypeComplaint;
    PickupImageCustom mNhapAnhChanDung;
    NCustomProgressBar mLoading;
    ScrollView scrollView;
    /**
     * Not assigned anywhere in this class, so it keeps the int default of 0.
     */
    private int mReportType;
    ImageView arrowTopicSpinnerImageView;
    AppCompatTextView mTvMakeAppointment;
    ImageView clearNameImageView, clearPhoneImageView;
    /**
     * Base64 of the attached image, filled by setupUI or initAnhChanDungImg and sent as-is by
     * onClickSendRequest. An empty value makes the form invalid.
     */
    private String fileContent = "";
    private SharedPref mPref;
    private UserModel mToken;
    /**
     * Describes the error being reported. It comes from the fragment arguments, or is an empty
     * MVError when there are none, and supplies the report code, error code, md code and texts.
     */
    private MVError mvError;
    private List<GroupService> mGroupServices = new ArrayList<>();
    private List<String> optionsGroup = new ArrayList<>();
    private List<String> optionsTypeComplaint = new ArrayList<>();
    private int mCurrentPositionGroup = 0;
    /**
     * -1 means no day chosen yet; the date picker then opens on index 0.
     */
    private int mCurrentPositionDate = -1;
    /**
     * Index of the last chosen hour slot, passed as the initial selection when the time picker is
     * first built.
     */
    private int mCurrentPositionHour;
    /**
     * -1 means no status chosen. resetSelection and a group change put it back to -1.
     */
    private int mCurrentPositionTypeComplaint = -1;
    /**
     * Only its day-of-month matters to the hour-slot builders, which compare it with today's day
     * to decide whether past hours must be skipped.
     */
    private Calendar calendarSetupDate = Calendar.getInstance();
    /**
     * mBookDate is "dd/MM/yyyy". mBookTime is either "HH:mm-HH:mm" from setupUI or a picker slot
     * such as "14:00 - 16:00".
     */
    private String mBookDate, mBookTime;
    /**
     * Hour slots last built by setupHour or showTimePickerBottomSheetFragment; setValueHour reads
     * it to auto-select a lone slot.
     */
    private ArrayList<String> mListHours;
    /**
     * When non-empty at setupUI time, its text replaces the status and the status field is locked.
     */
    private String mErorCodeFromlstErrorDetail = "";
    private String mNameGroupReflect = "";
    private String mNameStatus = "";
    private LocationManager mLocationManager;
    /**
     * Created once by showDialogOptionErr and reused on later calls.
     */
    private Dialog mDialogError;
    private static final long MIN_TIME_INTERVAL = 0;
    /**
     * Bottom sheets are created lazily on first use and afterwards only get new data and are
     * re-shown.
     */
    private BottomSheetPickerUIFragment pickerDate;
    private BottomSheetPickerUIFragment pickerTime;
    RelativeLayout rltContentPa;
    private List<String> mListWordBlocked = new ArrayList<>();
    private AccDataModel mAccDataModel;
    private AccountReportResult.AccountReportData mAccountReportData;
    /**
     * Set in onCreate from the host activity. When true, sendReport shows a notice instead of
     * submitting.
     */
    boolean checkReReport = false;
    /**
     * Settings parsed by callGetSettingErrorNow. They supply the cooldown minutes, the
     * error-dialog text and the detail hint; null means defaults are used.
     */
    private ErrorNow settingV3ErrorResult;
    TextView titleReportTextView;
    RelativeLayout nameCustomerLayout, phoneCustomerLayout;

    public static MainReportFragment getInstance() {
        return new MainReportFragment();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        // All three text watchers only recompute isSendButtonValidated; they do not touch the
        // button itself.
        nameCustomerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateSendButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        phoneCustomerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateSendButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etErrorDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateSendButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Selections on the inline hour PickerUI go through onHourPicked.
        pickerUiHour.setOnClickItemPickerUIListener((which, position, valueResult) -> onHourPicked(position, valueResult));
        // Tapping the status field does nothing.
        tvTypeComplaint.setOnClickListener(view -> {
        });

        // The button stays clickable whatever the form state; validity is checked inside
        // sendReport.
        mSendBtn.setOnClickListener(view -> sendReport(view));


    }

    /**
     * Three outcomes. A re-report shows the notice dialog. A cooldown hit shows the error dialog.
     * An invalid form shows one toast for the first empty field, and otherwise the request is
     * sent.
     */
    void sendReport(View view) {
        // In re-report mode nothing is validated or sent; the dialog offers the history screen or
        // closing.
        if (checkReReport) {
            new UIDialogImageCustom.Builder(getActivity())
                    .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                    .setTitle(getActivity().getString(R.string.thong_bao))
                    .setMessage(mvError.getReportTitle2nd())
                    .setTypefaceMessage(Typeface.DEFAULT)
                    .setContentButtonDismis(getActivity().getString(R.string.his_err))
                    .setContentButtonSubmit(getActivity().getString(R.string.dong))
                    .setButtonDismisListener(dialog -> closeAndOpenHistory(dialog))
                    .setButtonSubmisListerner(Dialog::dismiss)
                    .build();
        } else {

            // Recomputed here because fileContent and the booking fields can change without a text
            // watcher firing.
            validateSendButton();

            // The cooldown applies only when the host activity's exitNumberError returns false.
            if (!((MainReportActivity) getActivity()).exitNumberError()) {
                // Time of the last successful send for this report code, written by
                // onCreateComplaintSuccess. It is 0 when none exists, so the first send always
                // passes.
                long timePressSendBtnErrorReportCode = mPref.getLong(mvError.getReportCode(), 0);
                String countTimeCreateError = "";
                if (settingV3ErrorResult != null) {
                    countTimeCreateError = settingV3ErrorResult.getReportTime();
                }
                long minTimeInterval = 1000 * 60 * 5; //5 minutes
                try {
                    // The setting is in minutes, e.g. "10" gives 10*1000*60 = 600000 ms. An empty
                    // or non-numeric value makes parseLong throw, which keeps the 5-minute
                    // default.
                    minTimeInterval = Long.parseLong(countTimeCreateError) * 1000 * 60;
                } catch (Exception e) {
                }
                // Example: with the 5-minute default and a success 180000 ms ago, 180000 < 300000,
                // so the error dialog appears and nothing is sent.
                if (System.currentTimeMillis() - timePressSendBtnErrorReportCode < minTimeInterval) {
                    // The one-argument overload passes showMessage=false, so this string is not
                    // displayed; the settings-based message is shown instead.
                    onCreateComplaintError("err");
                    return;
                }
            }
            // The toasts check the fields in the same order validateSendButton does, so the user
            // sees the first missing field only.
            if (!isSendButtonValidated) {
                if (DialogWindowHelper.isTextEmpty(nameCustomerEditText))
                    Toast.makeText(getViewContext(), "Tên không được để trống", Toast.LENGTH_SHORT).show();
                else if (DialogWindowHelper.isTextEmpty(phoneCustomerEditText))
                    Toast.makeText(getViewContext(), "Số điện thoại không được để trống", Toast.LENGTH_SHORT).show();
                else if (android.text.TextUtils.isEmpty(tvTypeComplaint.getText().toString()))
                    Toast.makeText(getViewContext(), "Tình trạng không được để trống", Toast.LENGTH_SHORT).show();
                else if (DialogWindowHelper.isTextEmpty(etErrorDetail))
                    Toast.makeText(getViewContext(), "Chi tiết lỗi không được để trống", Toast.LENGTH_SHORT).show();
                else if (android.text.TextUtils.isEmpty(mBookDate))
                    Toast.makeText(getViewContext(), "Ngày không được để trống", Toast.LENGTH_SHORT).show();
                else if (android.text.TextUtils.isEmpty(mBookTime))
                    Toast.makeText(getViewContext(), "Thời gian không được để trống", Toast.LENGTH_SHORT).show();
                else if (android.text.TextUtils.isEmpty(fileContent))
                    Toast.makeText(getViewContext(), "Ảnh không được để trống", Toast.LENGTH_SHORT).show();
                return;
            }
            onClickSendRequest();
        }
    }

    /**
     * Handles the inline PickerUI: stores the slot as the booking time, shows it greyed, and
     * scrolls the picker to the chosen row.
     */
    void onHourPicked(int position, String valueResult) {
        mBookTime = valueResult;
        mCurrentPositionHour = position;
        btnHour.setText(valueResult);
        btnHour.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));
        pickerUiHour.slide(position);
    }

    /**
     * Wires one input row: a clear icon, a border that follows focus, and a clear icon that shows
     * only while the field has text.
     */
    private void setEditTextListener(final RelativeLayout ll, final EditText editText, final ImageView imageViewClear) {

        // The detail field's icon resets the text with setText(""); the other icons clear the
        // existing Editable in place.
        if (imageViewClear.getId() == R.id.clear_text_content) {
            imageViewClear.setOnClickListener(v -> editText.setText(""));
        } else {
            imageViewClear.setOnClickListener(v -> editText.getText().clear());
        }

        // On focus the clear icon follows the current length. On blur it is always hidden and the
        // row returns to the plain edit-text border.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {

                ll.setBackgroundResource(R.drawable.bg_boder_defaut);
                if (editText.getText().length() > 0) {
                    imageViewClear.setVisibility(View.VISIBLE);
                } else {
                    imageViewClear.setVisibility(View.GONE);
                }
            } else {
                ll.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                imageViewClear.setVisibility(View.GONE);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged sees the old text; the following onTextChanged call sees the
                // new text and decides the final visibility.
                if (s.length() > 0) {
                    imageViewClear.setVisibility(View.VISIBLE);
                } else {
                    imageViewClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher ignores focus, so a programmatic change to non-empty text shows the
                // icon even on an unfocused field.
                if (s.length() > 0) {
                    imageViewClear.setVisibility(View.VISIBLE);
                } else {
                    imageViewClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Back posts a reload event so the ticket list refreshes, then closes the host activity.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                EventBus.getDefault().post(new ReloadListTicketReportEventBus());
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_main_report;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own copy of the re-report flag is read here, before the layout is built.
        super.onCreate(savedInstanceState);
        mFragments = new ArrayList<>();
        // If the host is not a MainReportActivity, or no activity is attached yet, the exception
        // is swallowed and checkReReport stays false.
        try {
            checkReReport = ((MainReportActivity) getActivity()).checkReReport();
        } catch (Exception e) {

        }
    }

    /**
     * Runs after setupUI so that the prefilled name, phone and detail text do not toggle the clear
     * icons.
     */
    private void setAllEditTextListener() {
        this.setEditTextListener(nameCustomerLayout, nameCustomerEditText, clearNameImageView);
        this.setEditTextListener(phoneCustomerLayout, phoneCustomerEditText, clearPhoneImageView);
        this.setEditTextListener(rltContentPa, etErrorDetail, ivClearTextContentPa);

    }

    @Override
    public void initLayout() {
        super.initLayout();
        // mToken and mvError must be set before setupUI, which reads both to prefill the form.
        mToken = UserModel.loadData(getActivity());
        mPref = new SharedPref(getActivity());
        // Keeps the soft keyboard from opening automatically on entry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Bundle data = getArguments();
        if (data != null) {
            mvError = data.getParcelable(MainReportActivity.MV_ERROR);
        } else {
            mvError = new MVError();
        }
        // Asynchronous; the result arrives in getGroupComplainSuccess.
        getPresenter().getGroupServices(mToken.getToken(), mToken.getUserType().getUserType());
        setupUI();
        initListener();
        setAllEditTextListener();
        ViewUtils.setupUI(mRootView, getActivity());
        // Loads the ErrorNow settings last. sendReport and the error dialog read them only after
        // user actions.
        callGetSettingErrorNow();
    }

    /**
     * Shows a progress dialog and dismisses it in both the response and failure callbacks.
     */
    private void callApiGetTemplate(String reportCode) {
        DialogUtils.showProgressDialog(getActivity());

        NetWorkController.getTemplate(reportCode, new retrofit2.Callback<TemplateResult>() {
            @Override
            public void onResponse(Call<TemplateResult> call, Response<TemplateResult> response) {

                if (response.body() != null && response.body().getErrorCode() == 0) {
                    String template = "";
                    // Joins the template lines with "\n" between them and none after the last;
                    // e.g. ["a","b"] becomes "a\nb".
                    for (int i = 0; i < response.body().getListTemplate().size(); i++) {
                        if (i == response.body().getListTemplate().size() - 1) {
                            template += response.body().getListTemplate().get(i);
                        } else {
                            template +=  response.body().getListTemplate().get(i) + "\n";
                        }
                    }
                }

                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<TemplateResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Resets the pickers and status, sets up the image picker, prefills the image, status, detail
     * and contact fields, and computes a default appointment slot from the current time.
     */
    private void setupUI() {
        scrollView.setEnabled(false);
        optionsTypeComplaint = new ArrayList<>();
        optionsGroup = new ArrayList<>();
        resetSelection();
        mLoading.setVisibility(View.GONE);
        // The gallery callback passes resultCode -1, which equals Activity.RESULT_OK, so
        // initAnhChanDungImg accepts it as a successful pick.
        setStyleImage(mNhapAnhChanDung, getResources().getString(R.string.upload_anh_dinh_kem), ANH_CHAN_DUNG, ANH_CHAN_DUNG_CHOOSE, new BaseGlobalActivity.PickImageResult() {
            @Override
            public void onPickImageListener(Intent data) {
                initAnhChanDungImg(ANH_CHAN_DUNG_CHOOSE, -1, data, DeviceUtils.isNougat());
            }
        });
        mNhapAnhChanDung.setLanger();

        // With arguments present, an image URI is expected under IMAGE_URI_ERROR. It is shown and
        // base64-encoded at once, so the form can start valid.
        if (this.getArguments() != null) {
            mNhapAnhChanDung.setImage(Uri.parse(getArguments().getString(MainReportActivity.IMAGE_URI_ERROR)), DeviceUtils.isNougat(), this, 0);
            fileContent = DeviceUtils.uriToBase64(getActivity(), getArguments().getString(MainReportActivity.IMAGE_URI_ERROR));
        }

        if (mvError != null && !mvError.getErrCodeTitle().isEmpty()) {
            tvTypeComplaint.setText(mvError.getErrCodeTitle());
        }
        Calendar currentCalendar = Calendar.getInstance();

        // Midnight at the start of tomorrow; it bounds the evening branch below.
        Calendar dateStart = Calendar.getInstance();
        dateStart.add(Calendar.DATE, 1);
        dateStart.set(Calendar.HOUR_OF_DAY, 0);
        dateStart.set(Calendar.MINUTE, 0);
        dateStart.set(Calendar.SECOND, 0);

        // Only the hour is set, so the minute and second are copied from the creation time. Any
        // moment in the 08 hour therefore does not count as after it and falls to the last branch.
        Calendar dateEndMorning = Calendar.getInstance();
        dateEndMorning.set(Calendar.HOUR_OF_DAY, 8);
        Calendar dateEndAfternoon = Calendar.getInstance();
        dateEndAfternoon.set(Calendar.HOUR_OF_DAY, 17);
        dateEndAfternoon.set(Calendar.MINUTE, 30);
        dateEndAfternoon.set(Calendar.SECOND, 00);

        Calendar dateFrom = Calendar.getInstance();
        Calendar dateTo = Calendar.getInstance();

        int hour = currentCalendar.get(Calendar.HOUR_OF_DAY);
        int min = currentCalendar.get(Calendar.MINUTE);
        // From the 09 hour to 17:30 the slot is two hours ahead, e.g. 10:15 gives 12:00 to 14:00.
        // Even 17:29 gives 19:00 to 21:00.
        if (currentCalendar.getTimeInMillis() > dateEndMorning.getTimeInMillis() && currentCalendar.getTimeInMillis() <= dateEndAfternoon.getTimeInMillis()) {

            dateFrom.set(Calendar.HOUR_OF_DAY, hour + 2);
            dateFrom.set(Calendar.MINUTE, 0);

            dateTo.set(Calendar.HOUR_OF_DAY, hour + 2 + 2);
            dateTo.set(Calendar.MINUTE, 0);
        } else if (currentCalendar.getTimeInMillis() > dateEndAfternoon.getTimeInMillis() && currentCalendar.getTimeInMillis() < dateStart.getTimeInMillis()) {
            dateFrom.add(Calendar.DAY_OF_MONTH, 1);
            dateFrom.set(Calendar.HOUR_OF_DAY, 10);
            dateFrom.set(Calendar.MINUTE, 0);

            dateTo.add(Calendar.DAY_OF_MONTH, 1);
            dateTo.set(Calendar.HOUR_OF_DAY, 12);
            dateTo.set(Calendar.MINUTE, 0);
        } else {
            dateFrom.set(Calendar.HOUR_OF_DAY, 10);
            dateFrom.set(Calendar.MINUTE, 0);
            dateTo.set(Calendar.HOUR_OF_DAY, 12);
            dateTo.set(Calendar.MINUTE, 0);
        }

        Date dateF = dateFrom.getTime();
        Date dateT = dateTo.getTime();

        mBookDate = DateTimeUtils.convertDateToString(dateF, "dd/MM/yyyy");
        btnDate.setText(mBookDate);
        btnDate.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));
        String sdd = DateTimeUtils.convertDateToString(dateT, "HH:mm");
        // This joins with "-" and no spaces, e.g. "12:00-14:00", unlike the " - " used by the hour
        // pickers.
        mBookTime = DateTimeUtils.convertDateToString(dateF, "HH:mm") + "-" + sdd;
        System.out.println("VALUE RESULT3: " + mBookTime);
        btnHour.setText(mBookTime);
        btnHour.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));

        // Only the day-of-month is copied, which is all the hour-slot builders compare.
        calendarSetupDate.set(Calendar.DAY_OF_MONTH, dateFrom.get(Calendar.DAY_OF_MONTH));
        String currentTime = DateTimeUtils.convertDateToString(currentCalendar.getTime(), "dd/MM/yyyy HH:mm");
        if (mvError != null) {
            String[] sort = mvError.getMdCode().split("\\.");
            String md = sort[0];
            // Prefills the detail with the report name, error title and current "dd/MM/yyyy HH:mm"
            // through the report_err_detail format string.
            etErrorDetail.setText(String.format(getResources().getString(com.sellania.vietteldiscovery.R.string.report_err_detail), mvError.getReportName(), mvError.getErrCodeTitle(), currentTime));
        }

        nameCustomerEditText.setText(mToken.getFullName());

        // Mobile accounts use the subscriber phone number; other accounts use the contract phone.
        // The same value fills the account label that is sent as the account field.
        if (mToken.isDiDongAccount()) {//di dong
            phoneCustomerEditText.setText(mToken.getPhoneNumber());
            accountTextView.setText(mToken.getPhoneNumber());
        } else {
            phoneCustomerEditText.setText(mToken.getContractPhone());
            accountTextView.setText(mToken.getContractPhone());
        }

        nameCustomerEditText.setText(mToken.getFullName());

        // A preset error detail overrides the status text, disables the field and marks status
        // index 1 as chosen.
        if (!mErorCodeFromlstErrorDetail.isEmpty()) {
            tvTypeComplaint.setText(mErorCodeFromlstErrorDetail);
            tvTypeComplaint.setEnabled(false);
            tvTypeComplaint.setAlpha(1);
            mCurrentPositionTypeComplaint = 1;
        }
        mLocationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

    }

    private void showAppointment() {
        mTvMakeAppointment.setVisibility(View.VISIBLE);
        rlDate.setVisibility(View.VISIBLE);
        rlHour.setVisibility(View.VISIBLE);
    }

    /**
     * Binds every view by id and routes back, date and hour taps to onClickView or onViewClicked.
     * Both the labels and their container rows open the same pickers.
     */
    @Override
    public void bindViewsByRBKPlugin(View parent) {
        super.bindViewsByRBKPlugin(parent);
        mLoading = (NCustomProgressBar) parent.findViewById(R.id.loading);
        titleReportTextView = (TextView) parent.findViewById(R.id.tv_title_report);
        nameCustomerEditText = parent.findViewById(R.id.et_name_customer);
        phoneCustomerEditText = parent.findViewById(com.sellania.vietteldiscovery.R.id.et_phone_customer);
        accountTextView = parent.findViewById(R.id.tv_account);
        mSendBtn = parent.findViewById(com.sellania.vietteldiscovery.R.id.send_btn);
        tvTypeComplaint = parent.findViewById(R.id.tv_topic_spinner);
        btnDate = parent.findViewById(R.id.btn_setup_date);
        btnHour = parent.findViewById(R.id.btn_setup_hour);
        scrollView = (ScrollView) parent.findViewById(R.id.scroll_view);
        mNhapAnhChanDung = (PickupImageCustom) parent.findViewById(com.sellania.vietteldiscovery.R.id.nhap_anh_dinh_kem);
        arrowTopicSpinnerImageView = (ImageView) parent.findViewById(com.sellania.vietteldiscovery.R.id.ic_arrow2);
        rlDate = parent.findViewById(R.id.btn_date);
        rlHour = parent.findViewById(R.id.btn_hour);
        etErrorDetail = parent.findViewById(R.id.et_error_detail);
        mTvMakeAppointment = parent.findViewById(R.id.tv_Make_Appointment);
        pickerUiDate = parent.findViewById(com.sellania.vietteldiscovery.R.id.picker_ui_view_date);
        pickerUiHour = parent.findViewById(com.sellania.vietteldiscovery.R.id.picker_ui_view_hour);
        rltContentPa = parent.findViewById(com.sellania.vietteldiscovery.R.id.ll_content_pa);
        ivClearTextContentPa = parent.findViewById(R.id.clear_text_content);
        nameCustomerLayout = (RelativeLayout) parent.findViewById(R.id.rl_name_customer);
        clearNameImageView = parent.findViewById(R.id.iv_clear_name_customer);
        phoneCustomerLayout = (RelativeLayout) parent.findViewById(R.id.rl_phone_customer);
        clearPhoneImageView = parent.findViewById(com.sellania.vietteldiscovery.R.id.iv_clear_phone_customer);
        parent.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });
        btnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        btnHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        rlHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        rlDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    /**
     * Returns early when detached; otherwise the subjects are not used.
     */
    @Override
    public void getTypeComplainSuccess(List<Subject> subjects) {
        Activity ctx = getActivity();
        if (ctx == null) {
            return;
        }

    }

    /**
     * Ignores results that arrive after the fragment has left its activity.
     */
    @Override
    public void getGroupComplainSuccess(List<GroupService> groupServices) {
        Activity ctx = getActivity();
        if (ctx == null) {
            return;
        }
        mGroupServices = groupServices;
        initGroupService(groupServices);
    }

    /**
     * Sorts the list in place by title, ignoring case. mGroupServices is the same list, so the
     * loop reads sorted titles and appends them to optionsGroup without clearing earlier entries.
     */
    private void initGroupService(List<GroupService> groupServices) {
        List<String> listGroupService = new ArrayList<>();

        Collections.sort(groupServices, new Comparator<GroupService>() {
            @Override
            public int compare(GroupService groupService, GroupService groupService2) {
                return groupService.getTitle().compareToIgnoreCase(groupService2.getTitle());
            }
        });
        for (int i = 0; i < mGroupServices.size(); i++) {
            listGroupService.add(mGroupServices.get(i).getTitle());
        }
        optionsGroup.addAll(listGroupService);
    }


    /**
     * Requires a connection. The report code fills two argument positions, the four nulls are
     * fixed, and the image goes as the base64 fileContent.
     */
    private void onClickSendRequest() {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        getPresenter().createComplainBCCSV2(mToken.getToken(), mvError.getReportCode(), phoneCustomerEditText.getText().toString(), accountTextView.getText().toString(), etErrorDetail.getText().toString(),
                mvError.getReportCode(), mToken.getUserType().getUserType(), mBookDate, mBookTime, nameCustomerEditText.getText().toString(),
                null, null, null, null, fileContent, mvError.getErrCode(), mvError.getMdCode(), mvError.getReportTime());

    }


    public void onCreateComplaintError(String errorCode) {
        onCreateComplaintError(errorCode, false);
    }

    /**
     * With showMessage true and a non-empty message, that message is shown and the loading view is
     * left as is. Otherwise loading is hidden and the settings' second bug text, or a default
     * string, is shown.
     */
    @Override
    public void onCreateComplaintError(String message, boolean showMessage) {
        if (getActivity() == null) {
            return;
        }
        if (showMessage && !TextUtils.isEmpty(message)) {
            new UIDialogImageCustom.Builder(getBaseActivity())
                    .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                    .setTitle(getString(R.string.thong_bao))
                    .setMessage(message)
                    .setTypefaceMessage(Typeface.DEFAULT)
                    .setContentButtonDismis(getString(R.string.his_err))
                    .setContentButtonSubmit(getBaseActivity().getString(R.string.dong))
                    .setButtonDismisListener(dialog -> closeAndOpenHistory(dialog))
                    .setButtonSubmisListerner(Dialog::dismiss)
                    .build();
            return;
        }
        mLoading.setVisibility(View.GONE);
        // Both dialogs offer opening the history screen or just dismissing.
        if (getActivity() == null) {
            return;
        }
        String errorMessage = settingV3ErrorResult != null ? settingV3ErrorResult.getReportBug2nd()
                : getString(com.sellania.vietteldiscovery.R.string.report_err_err_meesage);
        new UIDialogImageCustom.Builder(getBaseActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setTitle(getString(R.string.thong_bao))
                .setMessage(errorMessage)
                .setTypefaceMessage(Typeface.DEFAULT)
                .setContentButtonDismis(getString(R.string.his_err))
                .setContentButtonSubmit(getBaseActivity().getString(R.string.dong))
                .setButtonDismisListener(dialog -> closeAndOpenHistory(dialog))
                .setButtonSubmisListerner(Dialog::dismiss)
                .build();
    }

    /**
     * Any error code locks the image picker against further edits.
     */
    @Override
    public void onError(int errorCode) {
        mNhapAnhChanDung.disableEdit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 123) {
            if (grantResults.length > 0) {
                int msg = grantResults[0];
            }
        }
    }

    @Override
    public void onCreateComplaintSuccess() {
        // Stored before the activity check, so the cooldown in sendReport starts even if the
        // fragment was detached when the response came.
        mPref.putLong(mvError.getReportCode(), System.currentTimeMillis());
        Activity ctx = getActivity();
        if (ctx == null) {
            return;
        }
        // The close button finishes the activity; the other button opens history.
        new UIDialogImageCustom.Builder(getBaseActivity())
                .setImgDialog(R.drawable.icon_success_dialog_new)
                .setTitle(getString(R.string.report_err_success))
                .setMessage(getString(R.string.message_success_complaint))
                .setTypefaceMessage(Typeface.DEFAULT)
                .setContentButtonDismis(getString(R.string.his_err))
                .setContentButtonSubmit(getBaseActivity().getString(R.string.btn_close))
                .setButtonSubmisListerner(dialog -> closeAndFinish(dialog))
                .setButtonDismisListener(dialog -> closeAndOpenHistory(dialog))
                .build();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        initAnhChanDungImg(requestCode, resultCode, data, DeviceUtils.isNougat());
    }

    @Override
    public void handleImageChangedEvent() {

    }


    /**
     * Every successful path ends by storing the image as base64 in fileContent, then re-validates
     * the form.
     */
    private void initAnhChanDungImg(int requestCode, int resultCode, Intent data, boolean isNougat) {
        // On Nougat and later, the camera file is reached through the
        // FileProvider authority, not through a raw file path.
        if (requestCode == ANH_CHAN_DUNG && resultCode == Activity.RESULT_OK) {
            // On Nougat and later, a file URI is built for the temporary capture path. Earlier
            // versions use the URI the picker view already holds.
            if (isNougat) {
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        "com.sellania.vietteldiscovery.provider", new File(mNhapAnhChanDung.getTempCaptureImagePath()));
                mNhapAnhChanDung.setImage(photoURI, isNougat, this, 2);
                fileContent = DeviceUtils.uriToBase64(getActivity(), photoURI.toString());
            } else {
                mNhapAnhChanDung.setImage(mNhapAnhChanDung.getSelectedUri(), isNougat, this, 2);
                fileContent = DeviceUtils.uriToBase64(getActivity(), mNhapAnhChanDung.getSelectedUri().toString());
            }

        } else {
            // Gallery picks take the URI straight from the result intent; cancelled results change
            // nothing.
            if (requestCode == ANH_CHAN_DUNG_CHOOSE && resultCode == Activity.RESULT_OK) {
                mNhapAnhChanDung.setImage(data.getData(), isNougat, this, 2);
                fileContent = DeviceUtils.uriToBase64(getActivity(), data.getData().toString());
            }
        }
        validateSendButton();
    }

    /**
     * Points the picker view's callbacks at this fragment and registers both request codes, so
     * camera and gallery results come back through onActivityResult or the listener.
     */
    private void setStyleImage(PickupImageCustom mNhapAnhDinhKem, String title, int idCaptureFromCamera, int idCaptureFromLib, BaseGlobalActivity.PickImageResult listener) {
        mNhapAnhDinhKem.setListener(MainReportFragment.this);
        mNhapAnhDinhKem.setOnLoadImage(this);
        mNhapAnhDinhKem.setImageDrawable(getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.btn_add_image_new));
        mNhapAnhDinhKem.setTitle(title);
        mNhapAnhDinhKem.setHideTitleImg();
        mNhapAnhDinhKem.setBackgroundPickImg(com.sellania.vietteldiscovery.R.drawable.bg_signature_new);
        mNhapAnhDinhKem.setActivity(getActivity());
        mNhapAnhDinhKem.setFragment(this);
        mNhapAnhDinhKem.setRequestCode(idCaptureFromCamera, idCaptureFromLib, listener);
    }

    @Override
    public void switchFragment(Fragment fragment) {
        // Adds the fragment to the shared container with back-stack support under the history tag.
        ActivityUtils.addFragmentToActivity(getActivity().getSupportFragmentManager(), fragment, CoreDefault.FRAGMENT_CONTAINER_ID, true, "HistoryReportFragment", false);
    }

    @Override
    public void hideProgress() {
        Activity ctx = getActivity();
        if (ctx == null) {
            return;
        }
        mLoading.setVisibility(View.GONE);
    }

    /**
     * Returns quietly when no activity is given.
     */
    public static void hideSoftKeyboard(Activity activity, EditText editText) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_hour:
            case R.id.btn_setup_hour:
                // The hour picker opens only once a date exists; otherwise a toast asks for a date
                // first.
                if (!TextUtils.isEmpty(mBookDate)) {
                    showTimePickerBottomSheetFragment();
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), getString(R.string.ban_chua_chon_ngay));
                }

                break;
            case R.id.btn_date:
            case R.id.btn_setup_date:
                showDatePickerBottomSheetFragment();
                break;

        }
    }

    /**
     * From 22:00 on, "today" is left out, so the list has two entries instead of three and the
     * position indices shift by one.
     */
    public void showDatePickerBottomSheetFragment() {
        ArrayList<String> data = new ArrayList<>();
        Calendar currentTime = Calendar.getInstance();
        int hourCurrent = currentTime.get(Calendar.HOUR_OF_DAY);
        if (hourCurrent < 22) {
            data.add(getString(R.string.hom_nay));
        }
        data.add(getString(R.string.ngay_mai));
        data.add(getString(R.string.ngay_kia));
        if (pickerDate == null) {
            // The first call builds the sheet with the previous position (or 0). Later calls swap
            // in the fresh list, reset the selection to 0, and show it only if it is not already
            // showing.
            pickerDate = new BottomSheetPickerUIFragment(data, getString(R.string.v4_date), new BottomSheetPickerUIFragment.PickerJobListener() {
                @Override
                public void onChooseClick(String result, int position) {
                    // Picking a day rebuilds the hour slots for it.
                    showTimeWhenChooseDate(result);
                    mCurrentPositionDate = position;
                }

                @Override
                public void onCloseClick() {

                }
            }, mCurrentPositionDate < 0 ? 0 : mCurrentPositionDate
                    , getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D), getString(R.string.cancel_));

            pickerDate.show(getFragmentManager(), pickerDate.getTag());
        } else {
            pickerDate.setData(data, 0);
            if (!pickerDate.isShow)
                pickerDate.show(getFragmentManager(), pickerDate.getTag());
        }
    }

    /**
     * Starts from now and moves the day forward. Calendar is lenient, so Jan 31 plus 1 rolls over
     * to Feb 1.
     */
    private void showTimeWhenChooseDate(String result) {
        calendarSetupDate = Calendar.getInstance();
        if (result.equals(getString(R.string.ngay_mai))) {
            calendarSetupDate.set(Calendar.DAY_OF_MONTH, calendarSetupDate.get(Calendar.DAY_OF_MONTH) + 1);
        } else if (result.equals(getString(R.string.ngay_kia))) {
            // Choosing the third option also opens the system date picker at that date, where any
            // date from today onward can be set.
            calendarSetupDate.set(Calendar.DAY_OF_MONTH, calendarSetupDate.get(Calendar.DAY_OF_MONTH) + 2);
            showPickerDate();
        }
        setupDay(DateTimeUtils.convertDateToString(calendarSetupDate.getTime(), "dd/MM/yyyy"));
        setValueHour();
    }

    /**
     * Puts back the placeholder status text and clears the chosen index.
     */
    private void resetSelection() {
        mCurrentPositionTypeComplaint = -1;
        tvTypeComplaint.setText(getResources().getString(R.string.tinh_trang));
    }

    /**
     * Builds two-hour slots ending at 22:00. Other days start at 06:00, giving eight slots; today
     * starts at the next even hour after now.
     */
    public void showTimePickerBottomSheetFragment() {
        mListHours = new ArrayList<>();
        Calendar currentTime = Calendar.getInstance();
        int hourCurrent = currentTime.get(Calendar.HOUR_OF_DAY);
        int curDay = currentTime.get(Calendar.DAY_OF_MONTH);
        int setupDay = calendarSetupDate.get(Calendar.DAY_OF_MONTH);

        int base = 6;

        // Example: at 13:xx base is 14, giving 14-16 through 20-22. At 14:xx base is 16. Before
        // 06:00 the hour becomes 5, so base is 6. At 21:xx base is 22 and no slots remain.
        if (curDay == setupDay) {
            if (hourCurrent < 6) {
                hourCurrent = 5;
            }
            if (hourCurrent % 2 == 0) {
                base = hourCurrent + 2;
            } else {
                base = hourCurrent + 1;
            }
        }

        for (int i = base; i < 22; i += 2) {
            mListHours.add(i + ":00 - " + (i + 2) + ":00");
        }
        if (pickerTime == null) {
            // A choice stores the slot as booking time and index, shows it, and re-validates.
            pickerTime = new BottomSheetPickerUIFragment(mListHours, getString(R.string.v4_time), new BottomSheetPickerUIFragment.PickerJobListener() {
                @Override
                public void onChooseClick(String result, int position) {
                    mBookTime = result;
                    mCurrentPositionHour = position;
                    btnHour.setText(result);
                    btnHour.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));
                    validateSendButton();
                }

                @Override
                public void onCloseClick() {

                }
            }, mCurrentPositionHour < 0 ? 0 : mCurrentPositionHour
                    , getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D), getString(R.string.cancel_));
            pickerTime.show(getFragmentManager(), pickerTime.getTag());
        } else {
            // Reuse resets the selection to 0 with the new list; the position stored earlier is
            // not applied again.
            pickerTime.setData(mListHours, 0);
            if (!pickerTime.isShow)
                pickerTime.show(getFragmentManager(), pickerTime.getTag());
        }
    }

    /**
     * With exactly one slot left, e.g. today at 19:xx giving only "20:00 - 22:00", that slot is
     * chosen automatically.
     */
    private void setValueHour() {
        if (!mListHours.isEmpty() && mListHours.size() == 1) {
            btnHour.setText(mListHours.get(0));
            btnHour.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));
            mBookTime = mListHours.get(0);
            mCurrentPositionHour = 0;
            validateSendButton();
        }
    }

    /**
     * Written only by validateSendButton and read by sendReport; it does not enable or disable the
     * button.
     */
    private boolean isSendButtonValidated;

    /**
     * True only when name, phone, status text, detail, date, time and image are all non-empty.
     */
    private void validateSendButton() {
        if ((DialogWindowHelper.isTextEmpty(nameCustomerEditText) == false &&
                DialogWindowHelper.isTextEmpty(phoneCustomerEditText) == false &&
                android.text.TextUtils.isEmpty(tvTypeComplaint.getText().toString()) == false
                && DialogWindowHelper.isTextEmpty(etErrorDetail) == false
                && android.text.TextUtils.isEmpty(mBookDate) == false
                && android.text.TextUtils.isEmpty(mBookTime) == false
                && !android.text.TextUtils.isEmpty(fileContent))) {
            isSendButtonValidated = true;
        } else {
            isSendButtonValidated = false;
        }
    }

    /**
     * After the first call the cached dialog is just shown again, so later option lists and keys
     * passed in are ignored.
     */
    public void showDialogOptionErr(List<String> optionsTypeComplaint, int keyName) {
        if (mDialogError != null) {
            mDialogError.show();
            return;
        }
        mDialogError = new Dialog(ApplicationController.get().getmActivity());
        // A colour of 0 makes the window background transparent, so only the dialog layout is
        // visible.
        CommonHelpers.setWindowBackgroundColor(mDialogError.getWindow(), 0);
        mDialogError.setContentView(com.sellania.vietteldiscovery.R.layout.dialog_option_service);
        mDialogError.setCanceledOnTouchOutside(false);
        UITextViewTextCustom txtTitle = (UITextViewTextCustom) mDialogError.findViewById(R.id.txt_title);
        ImageView imvClose = (ImageView) mDialogError.findViewById(R.id.imv_close);
        txtTitle.setText(getResources().getString(R.string.vui_long_chon_tinh_trang));
        ListView lvOption = (ListView) mDialogError.findViewById(R.id.recycler_option);
        // The adapter stores the listener and key, but item clicks are handled by the ListView
        // listener below.
        PopupAdapter optionGroupAdapter = new PopupAdapter(ApplicationController.get().getApplicationContext(), 0, 0, optionsTypeComplaint, onclickItemOptionGroup, keyName);
        lvOption.setAdapter(optionGroupAdapter);


        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeOptionDialog(view);
            }
        });

        // Delegates to onclickItemOptionGroup, which dismisses the dialog and applies the choice,
        // then re-validates.
        lvOption.setOnItemClickListener((arg0, arg1, position, arg3) -> {
            onclickItemOptionGroup.OnclickOption(optionsTypeComplaint.get(position), position, keyName);
            validateSendButton();
            return;
        });
        mDialogError.show();
    }

    void closeOptionDialog(View view) {
        mDialogError.dismiss();
        validateSendButton();
    }

    /**
     * The success dialog's close action: dismisses the dialog, then finishes the host activity.
     */
    void closeAndFinish(Dialog dialog) {
        dialog.dismiss();
        ((MainReportActivity) getActivity()).finish();
    }

    /**
     * Opening history goes through the presenter after the dialog is dismissed.
     */
    void closeAndOpenHistory(Dialog dialog) {
        dialog.dismiss();
        getPresenter().goToHistoryFragment();
    }

    private OnclickItemOptionGroup onclickSelectErrorType = new OnclickItemOptionGroup() {
        @Override
        public void OnclickOption(String optionGroup, int position, int keyName) {
            mDialogError.dismiss();
            tvTypeComplaint.setText(optionsGroup.get(position));
        }
    };

    /**
     * A group pick changes state only if it differs from the current group. It then clears the
     * status back to the placeholder and re-enables the field. A status pick stores the index and
     * shows the text.
     */
    OnclickItemOptionGroup onclickItemOptionGroup = new OnclickItemOptionGroup() {
        @Override
        public void OnclickOption(String optionGroup, int position, int keyName) {
            mDialogError.dismiss();
            if (keyName == KEY_GROUP_REFLECT) {
                if (position != mCurrentPositionGroup) {
                    mCurrentPositionGroup = position;
                    mCurrentPositionTypeComplaint = -1;
                    tvTypeComplaint.setEnabled(true);
                    tvTypeComplaint.setAlpha(1);
                    tvTypeComplaint.setText(getResources().getString(R.string.tinh_trang));
                }
            } else {

                mCurrentPositionTypeComplaint = position;
                validateSendButton();
                tvTypeComplaint.setText(optionGroup);
            }
        }
    };

    /**
     * The earliest selectable date is now. A chosen date rebuilds the hour slots and may
     * auto-select a lone slot.
     */
    private void showPickerDate() {
        if (calendarSetupDate != null) {
            DatePickerDialog dateDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // The time of day is kept and only year, month and day change.
                    calendarSetupDate.set(year, month, dayOfMonth);
                    String date = DateTimeUtils.convertDateToString(calendarSetupDate.getTime(), "dd/MM/yyyy");
                    setupDay(date);
                    setValueHour();
                }
            }, calendarSetupDate.get(Calendar.YEAR), calendarSetupDate.get(Calendar.MONTH), calendarSetupDate.get(Calendar.DAY_OF_MONTH));
            dateDialog.getDatePicker().setMinDate(new Date().getTime());
            dateDialog.show();
        }
    }

    /**
     * Every date change goes through here, so the hour slots always follow the new date.
     */
    private void setupDay(String day) {
        mBookDate = day;
        btnDate.setText(mBookDate);
        btnDate.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));
        setupHour();
    }

    /**
     * Uses the same slot rule as showTimePickerBottomSheetFragment, but feeds the inline PickerUI.
     * That picker closes itself on selection and does not blur.
     */
    private void setupHour() {
        mListHours = new ArrayList<>();
        Calendar currentTime = Calendar.getInstance();
        int curHour = currentTime.get(Calendar.HOUR_OF_DAY);
        int curDay = currentTime.get(Calendar.DAY_OF_MONTH);
        int setupDay = calendarSetupDate.get(Calendar.DAY_OF_MONTH);

        int base = 6;
        if (curDay == setupDay) {
            if (curHour < 6) {
                curHour = 5;
            }
            if (curHour % 2 == 0)
                base = curHour + 2;
            else
                base = curHour + 1;
        }

        for (int i = base; i < 22; i += 2) {
            mListHours.add(i + ":00 - " + (i + 2) + ":00");
        }

        PickerUISettings.Builder builder = new PickerUISettings.Builder();
        builder.items = mListHours;
        builder.backgroundColor = getContext().getResources().getColor(R.color.color_E5F0F0F0);
        builder.autoDismiss = true;
        builder.itemsClickable = true;
        builder.useBlur = false;
        PickerUISettings pickerUISettings = builder.build();
        pickerUiHour.setSettings(pickerUISettings);
        validateSendButton();
    }

    @Override
    public void onDeleteLinkImage(int idxLink) {

    }

    /**
     * Callback for option dialogs. keyReflect tells a group pick from a status pick.
     */
    public interface OnclickItemOptionGroup {
        void OnclickOption(String optionGroup, int position, int keyReflect);
    }

    /**
     * Inner class so getView can inflate through the fragment's activity. Each row shows one
     * option in black.
     */
    public class PopupAdapter extends ArrayAdapter<String> {

        OnclickItemOptionGroup onclickItemOptionGroup;
        int keyselect;

        public PopupAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List<String> objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the ListView provides one, and inflates a new row only
            // otherwise.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(com.sellania.vietteldiscovery.R.layout.item_popup_window, parent, false);
            }
            convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView textView = (TextView) convertView.findViewById(R.id.popup_text_view);
            textView.setText(getItem(position));
            textView.setTextColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R.color.black));
            return convertView;

        }

        public PopupAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List<String> objects, OnclickItemOptionGroup onclickSearchPopupWindows, int keyselect) {
            super(context, resource, textViewResourceId, objects);
            this.onclickItemOptionGroup = onclickSearchPopupWindows;
            this.keyselect = keyselect;
        }
    }

    /**
     * Reads the ErrorNow JSON from the stored settings. Any failure while reading or parsing is
     * swallowed and leaves the previous value, initially null, so callers fall back to defaults.
     */
    private void callGetSettingErrorNow() {
        try {
            settingV3ErrorResult = GsonUtils.getFromJson(mPref.getSettingV3().getData().getErrorNow(), ErrorNow.class);
            if (settingV3ErrorResult != null) {
                // The detail hint uses the configured suggestion when it is non-empty, otherwise a
                // default string.
                etErrorDetail.setHint(!TextUtils.isEmpty(settingV3ErrorResult.getContentSuggestion()) ? settingV3ErrorResult.getContentSuggestion() : getString(R.string.more_content_complain));

            }
        } catch (Exception e) {
        }
    }
}
