/*
 * Shows one support ticket fetched through the presenter, and lets the user add a note or book an
 * appointment as a date plus a two-hour time slot. loadApiFirst asks the presenter for the ticket
 * using the report id from the fragment arguments and the user's token.
 * loadCheckServiceDetailSuccess then fills the views and keeps the ticket in mComplaint. The date
 * and hour pickers write into mComplaint, and validate enables the setup button only for a changed
 * slot that is not in the past. updateReport sends bookReport, and bookReportSuccess reloads the
 * ticket when the error code is 0. ischeckswitchActivity and SubActivity.keyBack switch between
 * the history panel and the appointment panel, so back first returns to history before it closes
 * the activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservicedetail;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.media3.exoplayer.source.NumberTextBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.dpizarro.uipicker.library.picker.PickerUI;
import com.dpizarro.uipicker.library.picker.PickerUISettings;
import com.quarefen.myviettel.activity.SubActivity;
import com.quarefen.myviettel.eventbus.ReloadListTicketReportEventBus;
import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.omnichanel.base.ChooseOptionDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.model.TimeTicketSupport;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.Utils;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CircleImageView;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the ticket-detail view for its presenter, and also receives the option picked in the
 * date ChooseOptionDialog through onOptionChoosedListener.
 */
public class TicketSupportDetailFragment extends ViewFragment<TicketSupportDetailContract.Presenter> implements TicketSupportDetailContract.View, ChooseOptionDialog.OnOptionChoosedListener {
    /**
     * Date choices rebuilt on each date-button click: today (only before 22h), tomorrow and other.
     */
    private ArrayList<String> mListOption;
    /**
     * Day the hour slots are built for; it is first taken from the booked date on the first
     * successful load, then replaced on every date choice.
     */
    private Calendar calendarDate;
    /**
     * Two-hour slot labels shown in the hour picker; null until the first successful load calls
     * setupHour.
     */
    private List<String> optionsHours;
    /**
     * Ticket from the last successful load; the date and hour pickers overwrite its book date and
     * time before they are sent.
     */
    private Complaint mComplaint;
    /**
     * Index of the chosen slot in optionsHours; showPickerHour slides the picker back to it, and
     * treats -1 as no choice.
     */
    private int mCurrentPositionHour;

    /**
     * Book date and time as loaded from the server; validate keeps the setup button disabled while
     * the selection equals them, so an unchanged booking is not resent.
     */
    private String mDateBook;
    private String mTimeBook;

    /**
     * True after the send-note icon is pressed: updateReport then skips the past-time check, and
     * the next successful load scrolls to the note field; refresh and setup reset it to false.
     */
    private boolean mIsSentNote = false;
    boolean ischeckactivity;
    TextView tvViewNote;
    ImageView tvSendNote;
    TextView tvChangeSchedule;

    UITextViewTextCustom tvViewTimeSchedule;
    LinearLayout llSchedule;
    LinearLayout llViewSchedule;
    TextView mStatusTv;
    TextView mAccount;
    ImageView mBackImg;
    TextView btnSetupHour;
    TextView btnSetupDate;
    UIButtonCustom btnSetup;
    EditText edtNoteAdd;
    LinearLayout llDatLichHen;
    LinearLayout ll_dat_lich_hen;
    RelativeLayout ll_history;
    View llNote;
    RecyclerView recycler;
    PickerUI pickerUiViewHour;
    SwipeRefreshLayout swiperefresh;
    NestedScrollView svDetail;
    TextView tvNumber;
    View llSubjectTypeNumber;
    View mSupporterLayout;
    UITextViewTextCustom mSupporterNameTv;
    View mSupporterPhoneLayout;
    TextView mSupporterPhoneTv;
    ImageView mSupporterActionCall;
    CircleImageView mSupporterAvatar;
    UITextViewTextCustom txt_id ;
    LinearLayout ll_button_control;
    RelativeLayout btn_hour;
    TextView tv_topic_spinner_ct, require_edt_ct, detail_tv_ct, phone_contact_edt_ct, tv_group_service_title_ct;
    UIButtonCustom btn_add_note, btn_appointment;
    UITextViewTextCustom ghi_chu;
    UITextViewTextCustom his_err;
    TextView mTypeSubjectTv;
    View mRootView;
    View llContent;
    UITextViewTextCustom mContentTv;
    ImageView mImage;

    public static TicketSupportDetailFragment getInstance() {
        TicketSupportDetailFragment fragment = new TicketSupportDetailFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ticket_support_detail;
    }
public static int callback;

    /**
     * Looks up every view, some through the R class of a second package, and wires the add-note
     * and appointment buttons; the other listeners are set later in initListener.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        mTypeSubjectTv = (TextView) rootView.findViewById(R.id.subject_type);
        mRootView = rootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_root);
        llContent = rootView.findViewById(R.id.ll_content);
        mStatusTv = (TextView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_status);
        mContentTv = (UITextViewTextCustom) rootView.findViewById(R.id.tv_content);
        mAccount = (TextView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.account);
        mImage = (ImageView)rootView.findViewById( R.id.imageview );
        mBackImg = (ImageView) rootView.findViewById(R.id.btn_back);
        btnSetupHour = (TextView) rootView.findViewById(R.id.btn_setup_hour);
        btnSetupDate = (TextView) rootView.findViewById(R.id.btn_setup_date);
        llSchedule = (LinearLayout) rootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_schedule);
        tvViewTimeSchedule = (UITextViewTextCustom) rootView.findViewById(R.id.tv_view_time_schedule);
        tvChangeSchedule = (TextView) rootView.findViewById(R.id.tv_change_schedule);
        llViewSchedule = (LinearLayout) rootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_view_schedule);
        edtNoteAdd = (EditText) rootView.findViewById(R.id.edt_note_add);
        tvViewNote = (TextView) rootView.findViewById(R.id.tv_view_note);
        tvSendNote = (ImageView) rootView.findViewById(R.id.tv_send_note);
        btnSetup = rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_setup);
        llDatLichHen = (LinearLayout) rootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_dat_lich_hen);
        llNote = rootView.findViewById(R.id.ll_note);
        recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
        pickerUiViewHour = (PickerUI) rootView.findViewById(com.sellania.vietteldiscovery.R.id.picker_ui_view_hour);
        swiperefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swiperefresh);
        svDetail = (NestedScrollView) rootView.findViewById(R.id.sv_detail);
        tvNumber = (TextView) rootView.findViewById(R.id.tv_number);
        llSubjectTypeNumber = rootView.findViewById(R.id.ll_subject_type_number);
        mSupporterLayout = rootView.findViewById(R.id.supporter_layout);
        mSupporterNameTv = (UITextViewTextCustom) rootView.findViewById(R.id.supporter_name);
        mSupporterPhoneLayout = rootView.findViewById(R.id.supporter_phone_layout);
        mSupporterPhoneTv = (TextView) rootView.findViewById(R.id.supporter_phone);
        mSupporterActionCall = (ImageView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.supporter_action_call);
        mSupporterAvatar = (CircleImageView) rootView.findViewById(R.id.supporter_avatar);

        txt_id = (UITextViewTextCustom) rootView.findViewById(R.id.txt_id);
        ll_button_control = (LinearLayout) rootView.findViewById(R.id.ll_button_control);
        ll_history = rootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_history);
        his_err = rootView.findViewById(com.sellania.vietteldiscovery.R.id.his_err);

        btn_add_note = (UIButtonCustom) rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_add_note);
        btn_appointment = (UIButtonCustom) rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_appointment);
        ghi_chu = (UITextViewTextCustom) rootView.findViewById(com.sellania.vietteldiscovery.R.id.ghi_chu);
        require_edt_ct = (TextView) rootView.findViewById(R.id.require_edt_ct);
        phone_contact_edt_ct = (TextView) rootView.findViewById(R.id.phone_contact_edt_ct);
        tv_group_service_title_ct = (TextView) rootView.findViewById(R.id.tv_group_service_title_ct);
        tv_topic_spinner_ct = (TextView) rootView.findViewById(R.id.tv_topic_spinner_ct);
        detail_tv_ct = (TextView) rootView.findViewById(R.id.detail_tv_ct);
        btn_hour = (RelativeLayout) rootView.findViewById(R.id.btn_hour);
        btn_add_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickAddNote();
            }
        });
        btn_appointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickappointment();
            }
        });


    }

    /**
     * True while the appointment panel replaces the history panel; the back button reads it to
     * decide between returning to history and closing.
     */
    boolean ischeckswitchActivity = false;

    /**
     * Starts with the appointment panel hidden and history shown, then loads the ticket with the
     * loading indicator before the listeners are attached.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        // Looked up under the ll_root view found in bindViewsByRBKPlugin; this is the handle the
        // back button and setup button toggle.
        ll_dat_lich_hen = (LinearLayout) mRootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_dat_lich_hen);
        ll_dat_lich_hen.setVisibility(View.GONE);
        ll_history.setVisibility(View.VISIBLE);
        loadApiFirst(true);
        initListener();
        ViewUtils.setupUI(mRootView, pickerUiViewHour);
    }

    private void initListener() {
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In the appointment panel, back restores the history panel, resets
                // SubActivity.keyBack to 0 and the header text, and reloads the ticket; otherwise
                // it posts ReloadListTicketReportEventBus so the ticket list can refresh, then
                // closes the activity.
                if (ischeckswitchActivity) {
                        SubActivity.keyBack = 0;
                        loadApiFirst(true);
                        ll_dat_lich_hen.setVisibility(View.GONE);
                        ll_history.setVisibility(View.VISIBLE);
                        his_err.setText("Lịch sử báo lỗi");
                        ischeckswitchActivity = false;
                } else {
                    EventBus.getDefault().post(new ReloadListTicketReportEventBus());
                    getActivity().finish();
                }
            }
        });

        tvSendNote.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag is set before updateReport so the note is sent without the past-time
                // check, using whatever book date and time mComplaint currently holds.
                mIsSentNote = true;
                updateReport(true);
                ll_button_control.setVisibility(View.VISIBLE);
                llNote.setVisibility(View.GONE);

            }
        });

        tvChangeSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the schedule editor next to the summary so the booking can be changed.
                llViewSchedule.setVisibility(View.GONE);
                llSchedule.setVisibility(View.VISIBLE);
                btnSetup.setVisibility(View.VISIBLE);
            }
        });

        btnSetup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the flag makes updateReport check that the chosen slot has not already
                // started before it books.
                mIsSentNote = false;
                updateReport(false);

                // Panels switch right away, before the booking result arrives; bookReportSuccess
                // then reloads the ticket.
                llViewSchedule.setVisibility(View.VISIBLE);

                ll_history.setVisibility(View.VISIBLE);
                ll_dat_lich_hen.setVisibility(View.GONE);
            }

        });

        btnSetupDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListOption = new ArrayList<>();
                String defaultOption = "";
                // At 22:00 or later today is left out. Example: at 22:05 hourNow is 22, so the
                // dialog lists only tomorrow and other.
                int hourNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                if (hourNow < 22) { // Trước 10h tối thì mới đc đặt lịch trong hôm nay
                    mListOption.add(getString(R.string.hom_nay));
                }
                mListOption.add(getString(R.string.ngay_mai));
                mListOption.add(getString(R.string.khac));

                // Preselects the option whose text equals the button label; once the button shows
                // a real date, none matches and defaultOption stays empty.
                for (String text : mListOption) {
                    if (text.equals(btnSetupDate.getText())) {
                        defaultOption = text;
                        break;
                    }
                }

                DateOptionAdapter dateOption = new DateOptionAdapter(mListOption, getActivity(), defaultOption);
                // The picked option comes back through onOptionChoosedListener with this fragment
                // as listener.
                new ChooseOptionDialog(getContext(), "", dateOption, TicketSupportDetailFragment.this).show();
            }
        });
        btn_hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hour picker opens only once mComplaint has a book date, because the slots
                // depend on the chosen day; this needs a successful load first, since mComplaint
                // is set there.
                if (!TextUtils.isEmpty(mComplaint.getBookDate())) {
                    showPickerHour();
                } else {
                    Toast.showToast(getViewContext(), decoder.decode(1951));
                }
            }
        });
        // The picked slot is stored in mComplaint first so checkTime can test it; a slot that has
        // already started is cleared and the label reset, otherwise its position is kept for
        // showPickerHour.
        pickerUiViewHour.setOnClickItemPickerUIListener((which, position, text) -> {
            mComplaint.setBookTime(text);
            if (!checkTime(mComplaint)) {
                Toast.showToast(getViewContext(), "Không chọn thời gian quá khứ");
                mComplaint.setBookTime("");
                btnSetupHour.setText("Giờ");
            } else {
                mCurrentPositionHour = position;
                btnSetupHour.setText(text);
                btnSetupHour.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));
            }
            // Revalidates in both branches so the setup button follows the new selection.
            validate(mComplaint);
            pickerUiViewHour.slide(position);
        });

        // Pull-to-refresh reloads without the loading indicator, and clears the note flag so the
        // reload does not scroll to the bottom.
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsSentNote = false;
                loadApiFirst(false);
            }
        });
    }


    @Override
    public void onOptionChoosedListener(Object object) {
        showTimeWhenChooseDate(object.toString());
    }
   /**
    * Swaps the button row for the note editor; the send-note icon swaps them back.
    */
   public void onclickAddNote() {
       llNote.setVisibility(View.VISIBLE);
       ll_button_control.setVisibility(View.GONE);
    }

    /**
     * Sets SubActivity.keyBack to 1 (the back button here resets it to 0) and shows the
     * appointment panel in place of history.
     */
    public void onclickappointment() {
        SubActivity.keyBack = 1;
        ll_dat_lich_hen.setVisibility(View.VISIBLE);
        ll_history.setVisibility(View.GONE);
        switchActivity();

    }

    /**
     * Changes the header to the appointment title and raises the flag the back button checks.
     */
    private void switchActivity() {
        his_err.setText(getString(R.string.dat_lh));
        ischeckswitchActivity = true;
    }

    /**
     * Arguments must hold a Complaint under the decoded key; only its report id is used, and the
     * full ticket is fetched again. isLoadingManager is passed to the presenter unchanged.
     */
    private void loadApiFirst(boolean isLoadingManager) {
        Complaint  unit  = (Complaint) getArguments().getSerializable(decoder.decode(12360));
        mPresenter.loadCheckServiceDetail(UserModel.loadData(getActivity()).getToken(), unit.getReportId(),isLoadingManager);
    }

    @Override
    public void loadCheckServiceDetailSuccess(Complaint complaint) {
        // The callback can arrive after the fragment is detached, so it stops when there is no
        // activity.
        if (getActivity() == null) {
            return;
        }
        if (complaint != null) {
            List<Complaint> optionsList = new ArrayList();
            optionsList.add(complaint);
            txt_id.setText(complaint.getReportId());
            // Both the require field and the contact field show the ticket phone.
            require_edt_ct.setText(complaint.getPhone());
            phone_contact_edt_ct.setText(complaint.getPhone());
            tv_group_service_title_ct.setText(complaint.getTitle());
            tv_topic_spinner_ct.setText(complaint.getSubject());
            detail_tv_ct.setText(complaint.getContent());

            // A ticket without a report id is handled like a null result: the activity is closed.
            if (!TextUtils.isEmpty(complaint.getReportId())){
                llContent.setVisibility(View.VISIBLE);

                // Keeps the server booking so validate can tell whether the user changed it.
                mDateBook = complaint.getBookDate();
                mTimeBook = complaint.getBookTime();
                // Clears the note input after each load, including the reload that follows sending
                // a note.
                edtNoteAdd.setText("");
                swiperefresh.setRefreshing(false);
                mComplaint = complaint;
                // calendarDate is set only once, so reloads keep a day the user has picked. If the
                // booked date is empty or fails to parse as dd/MM/yyyy, today is used.
                if (calendarDate == null) {
                    calendarDate = Calendar.getInstance();
                    if (!TextUtils.isEmpty(complaint.getBookDate())) {
                        Date bookDate = DateTimeUtils.convertStringToDate(complaint.getBookDate(), "dd/MM/yyyy");
                        if (bookDate != null) {
                            calendarDate.setTime(bookDate);
                        }
                    }
                }
                // Slots are built once here from calendarDate; later date choices rebuild them
                // through setupDay.
                if (optionsHours == null) {
                    setupHour();
                }
                // The supporter block is hidden only when both name and phone are empty; otherwise
                // name and phone rows are shown or hidden one by one.
                if (StringUtils.isNullOrEmpty(complaint.getStaffName()) && StringUtils.isNullOrEmpty(complaint.getStaffPhone())) {
                    mSupporterLayout.setVisibility(View.GONE);
                } else {
                    mSupporterLayout.setVisibility(View.VISIBLE);
                    if (StringUtils.isNullOrEmpty(complaint.getStaffName())) {
                        mSupporterNameTv.setVisibility(View.GONE);
                    } else {
                        mSupporterNameTv.setVisibility(View.VISIBLE);
                        mSupporterNameTv.setText(complaint.getStaffName());
                    }
                    if (StringUtils.isNullOrEmpty(complaint.getStaffPhone())) {
                        mSupporterPhoneLayout.setVisibility(View.GONE);
                    } else {
                        mSupporterPhoneLayout.setVisibility(View.VISIBLE);
                        mSupporterPhoneTv.setText(complaint.getStaffPhone());
                        // Starts an activity whose intent action and data prefix come from decoded
                        // strings, with the staff phone appended to the data.
                        mSupporterActionCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(decoder.decode(13850));
                                intent.setData(Uri.parse(decoder.decode(13851) + complaint.getStaffPhone()));
                                startActivity(intent);
                            }
                        });
                    }
                    if (!StringUtils.isNullOrEmpty(complaint.getStaffAvatar())) {
                        ImageLoader.getInstance().displayImage(complaint.getStaffAvatar(), mSupporterAvatar);
                    }
                }

                // The timeline shows a start entry built from the ticket date when present,
                // followed by the ticket's problem-process steps.
                ArrayList<TimeTicketSupport> processAndDate = new ArrayList<>();

                if (!TextUtils.isEmpty(mComplaint.getDate())) {
                    processAndDate.add(new TimeTicketSupport(getString(R.string.time_ticket_start), mComplaint.getDate(), decoder.decode(12372)));
                }
                processAndDate.addAll(mComplaint.getLstProblemProcess());

                TicketSupportTimeAdapter processAdapter = new TicketSupportTimeAdapter(processAndDate);
                recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                recycler.setAdapter(processAdapter);

                if (complaint.getStatus() == 2) {
                    mStatusTv.setTextColor(getResources().getColor(com.sellania.vietteldiscovery.R.color.text_cho_dat_lich_hen));
                } else {
                    mStatusTv.setTextColor(getResources().getColor(R.color.text_dang_xu_ly));
                }
                if (!TextUtils.isEmpty(complaint.getIsdn())) {
                    mAccount.setText(complaint.getIsdn());
                } else {
                    mAccount.setVisibility(View.GONE);
                }

                // The type-and-subject line is shown only when both the account type and the
                // subject are present.
                if (!TextUtils.isEmpty(complaint.getAccountType()) && !TextUtils.isEmpty(complaint.getSubject())) {

                    String type = Utils.getTypeText(getActivity(), complaint.getAccountType());
                    MultiActionDialogListener.setConcatenatedText(mTypeSubjectTv,type, decoder.decode(12373), complaint.getSubject());
                } else {
                    mTypeSubjectTv.setVisibility(View.GONE);
                }
                // The count badge shows only when the number parses to more than 1. For example
                // "3" is shown, while "1", an empty string or a non-numeric value is hidden (parse
                // failures are logged).
                try {
                    if (Integer.parseInt(complaint.getNumber()) > 1) {
                        tvNumber.setText(complaint.getNumber());
                        tvNumber.setVisibility(View.VISIBLE);
                    } else {
                        tvNumber.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Logger.w(e);
                    tvNumber.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(complaint.getStatusName())) {
                    mStatusTv.setText(complaint.getStatusName());
                } else {
                    mStatusTv.setVisibility(View.GONE);
                }

                // Status 0 or 1 gets the in-progress colour and icon; any other status gets the
                // closed colour and done icon, replacing the colour set above.
                if (complaint.getStatus() == 0 || complaint.getStatus() == 1) {
                    mStatusTv.setTextColor(getResources().getColor(R.color.text_dang_xu_ly));
                    mImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_inprogress));
                } else {
                    mStatusTv.setTextColor(getResources().getColor(R.color.text_da_dong));
                    mImage.setImageDrawable(getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.ic_done));
                }

                if (!TextUtils.isEmpty(complaint.getContent())) {
                    mContentTv.setText(complaint.getContent());
                } else {
                    mContentTv.setVisibility(View.GONE);
                }

                // Only an isEditing value of 1 lets the user change the booking or add notes.
                // Every other value hides the button row, the appointment panel, the note editor
                // and the add-note button.
                if (complaint.getIsEditing() == 1) {
                    if ( !TextUtils.isEmpty(complaint.getBookTime())) {
                        // Each label shows the stored value in the grey colour when it exists, and
                        // a decoded placeholder when it doesn't.
                        btnSetupHour.setText(complaint.getBookTime());
                        btnSetupHour.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));
                    } else {
                        btnSetupHour.setText(decoder.decode(12374));
                    }
                    if (!TextUtils.isEmpty(complaint.getBookDate())) {
                        btnSetupDate.setText(complaint.getBookDate());
                        btnSetupDate.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));
                    } else {
                        btnSetupDate.setText(decoder.decode(12375));
                    }
                    validate(complaint);
                    ll_button_control.setVisibility(View.VISIBLE);

                    btn_add_note.setVisibility(View.VISIBLE);

                    // When the date or time is missing, only the editor is shown. When both are
                    // present, the editor is shown together with the summary that setDate fills.
                    if ((TextUtils.isEmpty(complaint.getBookDate())) || (TextUtils.isEmpty(complaint.getBookTime()))) {
                        llSchedule.setVisibility(View.VISIBLE);
                        llViewSchedule.setVisibility(View.GONE);
                        btnSetup.setVisibility(View.VISIBLE);

                    } else if (!TextUtils.isEmpty(complaint.getBookDate()) || !TextUtils.isEmpty(complaint.getBookTime())) {
                            llSchedule.setVisibility(View.VISIBLE);
                            llViewSchedule.setVisibility(View.VISIBLE);
                            setDate(complaint);


                            btnSetup.setVisibility(View.VISIBLE);

                    }
                    if (!TextUtils.isEmpty(complaint.getNote())) {
                        setNote(complaint);
                    }
                } else {
                    ll_button_control.setVisibility(View.GONE);
                    llDatLichHen.setVisibility(View.GONE);
                    llNote.setVisibility(View.GONE);
                    ll_button_control.setVisibility(View.GONE);
                    btn_add_note.setVisibility(View.GONE);

                }
             // After a note was sent, the view scrolls to the note field once the reloaded data is
             // shown.
             if (mIsSentNote) {
                    scrollBottom();

                }
            }
            else {
                getActivity().finish();

            }
        } else {
            getActivity().finish();
        }
    }

    /**
     * Only stops the refresh spinner; the views keep whatever the last successful load showed.
     */
    @Override
    public void loadCheckServiceDetailError() {
        swiperefresh.setRefreshing(false);
    }

    /**
     * Fills the schedule summary only when the time and date both match their decoded patterns;
     * otherwise the summary is hidden.
     */
    private void setDate(Complaint complaint) {
        if (complaint.getBookTime().matches(decoder.decode(12361)) && complaint.getBookDate().matches(decoder.decode(12362))) {
            tvViewTimeSchedule.setText(complaint.getBookTime() + decoder.decode(12363) + complaint.getBookDate());
        } else {
            tvViewTimeSchedule.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the note and its label when the note exists; otherwise both are hidden.
     */
    private void setNote(Complaint complaint) {
        if (!TextUtils.isEmpty(complaint.getNote())) {
            ghi_chu.setVisibility(View.VISIBLE);
            tvViewNote.setText(complaint.getNote());
        } else {
            tvViewNote.setVisibility(View.GONE);
            ghi_chu.setVisibility(View.GONE);
        }
    }

    /**
     * Waits 200 ms so the reloaded layout is in place before scrolling, and skips the scroll when
     * the fragment is detached by then.
     */
    private void scrollBottom() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    svDetail.fullScroll(View.FOCUS_DOWN);
                    edtNoteAdd.requestFocus();
                }
            }
        }, 200);
    }

    /**
     * Picks the first slot as the default after a date change. With an empty slot list nothing
     * changes, and the previous book time stays in mComplaint.
     */
    private void setValueHour() {
        if (!optionsHours.isEmpty()) {
            btnSetupHour.setText(optionsHours.get(0));
            btnSetupHour.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));
            mComplaint.setBookTime(optionsHours.get(0));
            mCurrentPositionHour = 0;
        }
    }

    /**
     * Callers must set calendarDate to the same day before calling, because setupHour builds the
     * slots from calendarDate, not from the string.
     */
    private void setupDay(String day) {
        mComplaint.setBookDate(day);
        btnSetupDate.setText(day);
        btnSetupDate.setTextColor(getActivity().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_8b8b8b));
        setupHour();
        validate(mComplaint);
    }

    /**
     * Builds two-hour slots ending by 22h. A day that is not today starts at 6, giving 6-8 through
     * 20-22, 8 slots. For today, an hour before 6 counts as 5, an even hour h starts at h+2 and an
     * odd hour at h+1. Example: at 13:xx the start is 14, giving 14-16, 16-18, 18-20 and 20-22.
     */
    private void setupHour() {
        optionsHours = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentDate = calendar.get(Calendar.DAY_OF_MONTH);
        int calendarDateDate = calendarDate.get(Calendar.DAY_OF_MONTH);
        int start = 6;
        // Today is recognised by an equal day of month only.
        if (currentDate == calendarDateDate) {
            if (currentHour < 6) {
                currentHour = 5;
            }
            if (currentHour % 2 == 0) {
                start = currentHour + 2;
            } else {
                start = currentHour + 1;
            }
        }

        // Two-hour slots up to 22h
        for (int i = start; i < 22; i += 2) {
            // Each label is built from the start hour, a decoded separator, the end hour i+2 and a
            // decoded suffix; checkTime and updateReport later split it on a decoded separator and
            // take the second piece.
            optionsHours.add(NumberTextBuilder.start(i, decoder.decode(12364)).append(i + 2).append(decoder.decode(12365)).toString());
        }
        // The picker closes itself after a click, and its items can be clicked, with no blur
        // behind it.
        PickerUISettings.Builder builder = new PickerUISettings.Builder();
        builder.items = optionsHours;
        builder.backgroundColor = getContext().getResources().getColor(R.color.color_E5F0F0F0);
        builder.autoDismiss = true;
        builder.itemsClickable = true;
        builder.useBlur = false;
        PickerUISettings pickerUISettings = builder.build();
        pickerUiViewHour.setSettings(pickerUISettings);

    }

    /**
     * Which branch runs depends on the mIsSentNote field, which callers set just before the call;
     * the note text is sent in both branches.
     */
    private void updateReport(boolean isSendNote) {
        TicketSupportDetailContract.Presenter presenter = (TicketSupportDetailContract.Presenter) mPresenter;
        String note = edtNoteAdd.getText().toString();

        if (!mIsSentNote) {
            // Books only when a ticket is loaded and both date and time are set; otherwise nothing
            // is sent and no message is shown.
            if (mComplaint != null && !TextUtils.isEmpty(mComplaint.getBookTime()) && !TextUtils.isEmpty(mComplaint.getBookDate())) {
                // The slot moment is built from the book date, the second piece of the time label
                // and a decoded suffix, then parsed with a decoded pattern; a slot that has
                // already started gets a toast and is not sent.
                Date dateStartCompany = DateTimeUtils.convertStringToDate(
                        mComplaint.getBookDate() + decoder.decode(12367) + mComplaint.getBookTime().split(decoder.decode(12368))[1].trim() + decoder.decode(12369), decoder.decode(12370));
                Date dateNow = new Date();
                if (dateStartCompany.before(dateNow)) {
                    Toast.showToast(getViewContext(), decoder.decode(12371));
                } else {
                    presenter.bookReport(UserModel.loadData(getActivity()).getToken(), mComplaint.getReportId(), mComplaint.getBookTime(), mComplaint.getBookDate(), note);
                }
            }
        } else {
            // The note path sends without any time check, together with the ticket's current book
            // date and time.
            presenter.bookReport(UserModel.loadData(getActivity()).getToken(), mComplaint.getReportId(), mComplaint.getBookTime(), mComplaint.getBookDate(), note);
        }

    }

    /**
     * Always shows the server message and resets the header, but reloads the ticket only when the
     * error code is 0.
     */
    @Override
    public void bookReportSuccess(SimpleResult simpleResult) {

        if (getActivity() != null) {

                Toast.showToast(getContext(), simpleResult.getMessage());
                his_err.setText(getActivity().getResources().getString(R.string.his_err));
                if (simpleResult.getErrorCode() == 0) {
                    mPresenter.loadCheckServiceDetail(UserModel.loadData(getActivity()).getToken(), mComplaint.getReportId(), true);
                }
        }

    }

    /**
     * calendarDate is reset to now. Tomorrow adds 1 day and other adds 2 days, then opens the date
     * picker; today stays unchanged. Calendar's lenient default rolls the month, so 31 January
     * plus 1 becomes 1 February.
     */
    private void showTimeWhenChooseDate(String chooseDay) {
        calendarDate = Calendar.getInstance();
        if (chooseDay.equals(getString(R.string.ngay_mai))) {
            calendarDate.set(Calendar.DAY_OF_MONTH, calendarDate.get(Calendar.DAY_OF_MONTH) + 1);

        } else if (chooseDay.equals(getString(R.string.khac))) {
            calendarDate.set(Calendar.DAY_OF_MONTH, calendarDate.get(Calendar.DAY_OF_MONTH) + 2);
            showPickerDate();
        }
        // For other, the +2 day is stored right away and is replaced if the user then confirms a
        // date in the picker.
        setupDay(DateTimeUtils.convertDateToString(calendarDate.getTime(), decoder.decode(12366)));
        setValueHour();
        validate(mComplaint);
    }

    /**
     * The dialog opens on calendarDate, and its minimum is now, so past days cannot be picked; a
     * confirmed date replaces the day and rebuilds the slots.
     */
    private void showPickerDate() {
        if (calendarDate != null) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    calendarDate.set(year, monthOfYear, dayOfMonth);
                    String formattedDate = DateTimeUtils.convertDateToString(calendarDate.getTime(), "dd/MM/yyyy");
                    setupDay(formattedDate);
                    setValueHour();
                }
            }, calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH), calendarDate.get(Calendar.DAY_OF_MONTH));

            Calendar now = Calendar.getInstance();
            DatePicker datePicker = datePickerDialog.getDatePicker();
            datePicker.setMinDate(now.getTimeInMillis());
            datePickerDialog.show();
        }
    }

    /**
     * Returns true when the time or date is empty, because there is nothing to reject yet. Returns
     * false for values that don't match the patterns, or when the slot moment has already passed.
     */
    private boolean checkTime(Complaint complaint) {
        if (!TextUtils.isEmpty(complaint.getBookTime()) && !TextUtils.isEmpty(complaint.getBookDate())) {

            if (isDateMatch(complaint)) {
                Date dateStartCompany = DateTimeUtils.convertStringToDate(
                        complaint.getBookDate() + decoder.decode(12354) + complaint.getBookTime().split(decoder.decode(12355))[1].trim() + decoder.decode(12356), decoder.decode(12357));
                Date dateNow = new Date();
                if (dateStartCompany.before(dateNow)) {
                    return false;
                } else {
                    return true;
                }
            }
            return false;

        }
        return true;
    }
    /**
     * Both values must match their decoded patterns before the split and parse in checkTime are
     * attempted.
     */
    private boolean isDateMatch(Complaint complaint) {
        if (complaint.getBookTime().matches(decoder.decode(12358)) && complaint.getBookDate().matches(decoder.decode(12359))) {
            return true;
        }
        return false;
    }

    /**
     * The setup button stays disabled when the time or date is missing, when the slot fails
     * checkTime, or when the selection equals the loaded booking.
     */
    private void validate(Complaint complaint) {
        if (TextUtils.isEmpty(complaint.getBookTime()) || TextUtils.isEmpty(complaint.getBookDate())
                || !checkTime(complaint) || (complaint.getBookTime().equals(mTimeBook) && complaint.getBookDate().equals(mDateBook))) {
            btnSetup.setEnabled(false);
        } else {
            btnSetup.setEnabled(true);

        }
    }

    /**
     * Restores the last chosen slot; for -1 it slides to the middle item, or to 0 when the picker
     * has no items.
     */
    private void showPickerHour() {
        if (mCurrentPositionHour == -1) {
            List<String> listData = pickerUiViewHour.items;
            int position = listData != null ? listData.size() / 2 : 0;
            pickerUiViewHour.slide(position);
        } else {
            pickerUiViewHour.slide(mCurrentPositionHour);
        }
    }
}
