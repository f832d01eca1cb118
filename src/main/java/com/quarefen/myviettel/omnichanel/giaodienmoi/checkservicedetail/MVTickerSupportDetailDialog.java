/*
 * Shows one support ticket in a full-screen dialog fragment and lets the user refresh it, cancel
 * it or update its note. The two-argument constructor stores the ticket and a reason-list
 * callback. setupUI runs initLayout, which fills every view through showComplain and only then
 * wires the listeners in initListener. Pull-to-refresh reloads the ticket from the network and
 * feeds it back through showComplain. Cancel fetches cancellation reasons and hands them to the
 * callback. Update sends the note with the ticket's booking slot and answers with a success or
 * failure popup, which is held in the shared dialog field. The view fields bound in
 * bindViewsByRBKPlugin must be set before setupUI runs, because every display method writes to
 * them without null checks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservicedetail;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.eventbus.ReloadListTicketReportEventBus;
import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.model.ComplaintResult;
import com.quarefen.myviettel.model.ListCancelComplainResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.TimeTicketSupport;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.ttc.dialog.CommonDialogFragmentFullScreen;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Suppresses the lint rule against fragments with non-default constructors. Only the two-argument
 * constructor sets complaint and the reason callback, so an instance built through the no-argument
 * constructor has both fields null.
 */
@SuppressLint("ValidFragment")
public class MVTickerSupportDetailDialog extends CommonDialogFragmentFullScreen implements InterfaceContract.Button {
    /**
     * Button id for the retry popup. onClick maps it to closing only that popup.
     */
    private static final int ID_NO = 200;
    /**
     * Button id for the success popup. onClick maps it to closing the popup and then this whole
     * dialog.
     */
    private static final int ID_YES = 100;
    ImageView img_close;
    View contentView;
    AppCompatTextView subjectHistoryTextView;
    AppCompatTextView contentTextView;
    AppCompatTextView idTextView;
    RecyclerView recycler;
    LinearLayout staffView;
    AppCompatTextView supporterNameTextView;
    TextView supporterPhoneTextView;
    RelativeLayout viewScheduleLinearLayout;
    AppCompatTextView viewTimeScheduleTextView;
    NestedScrollView scvDetail;
    SwipeRefreshLayout swiperefresh;
    RelativeLayout rlNote;
    EditText edtNote;
    Button btnUpdateOrder;
    Button btnCancelOrder;

    TicketSupportTimeAdapter adapter;
    ImageView img_close2;
    View viewBot;
    View viewDevide;
    View viewNoteTemp;
    View ll_history;
    ImageView imvHistory;
    /**
     * Scrolls the detail view down when the note gains focus. Each focus gain removes this
     * runnable from the previous handler before posting it on a new one, so at most one scroll is
     * pending from the latest focus change.
     */
    Runnable runnable;
    Handler handlerScroll;
    /**
     * Hides the keyboard when the note loses focus. It is posted and replaced the same way as the
     * scroll runnable.
     */
    Runnable runnableHideKeyBoard;
    Handler handlerHideKeyBoard;
    /**
     * Holds the success or failure popup currently built. Both popup methods return early while it
     * is showing, so the two can never stack.
     */
    private Dialog dialog;
    TextView tvCreateDate;
    private Calendar calendarDate;
    /**
     * Receives the cancellation reasons fetched in getListCancelComplain. It stays null when the
     * no-argument constructor was used.
     */
    private IShowDialogListReasonCallback mShowListReasonCallback;

    LinearLayout llStaffHandle;
    AppCompatTextView tvHandleName;
    TextView tvHandleCode;

    LinearLayout llImgStaff;
    RoundedImageView imvStaff;

    /**
     * Implemented by the host, which shows the list of cancellation reasons for the user to choose
     * from.
     */
    public interface IShowDialogListReasonCallback {
        void showDialogListReason(List<String> list);
    }


    /**
     * The ticket given at construction. Its report id, booking time and booking date feed both the
     * reload request and the note update. Reloads never replace this field; they write to
     * mComplaint instead.
     */
    Complaint complaint;

    public MVTickerSupportDetailDialog() {
        super();
    }

    /**
     * Stores the ticket to display and the callback that later receives the cancel reasons.
     * Nothing is shown until setupUI runs.
     */
    public MVTickerSupportDetailDialog(Complaint complaint, IShowDialogListReasonCallback callback) {
        super();
        this.complaint = complaint;
        this.mShowListReasonCallback = callback;
    }

    public static final int callback = 0;
    /**
     * The ticket last displayed. showComplain sets it only after the report id proves non-empty,
     * and the timeline list is built from it.
     */
    private Complaint mComplaint;

    /**
     * Shows a progress dialog and fetches the cancellation reasons. An error code of 0 passes the
     * reason list to the host callback. A non-zero code shows the server's message. A null body
     * only dismisses the progress dialog, with no message. A network failure shows a generic error
     * toast.
     */
    private void getListCancelComplain() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getListCancelComplain(new Callback<ListCancelComplainResult>() {
            @Override
            public void onResponse(Call<ListCancelComplainResult> call, Response<ListCancelComplainResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    getShowListReasonCallback(MVTickerSupportDetailDialog.this).showDialogListReason(response.body().getListReason());
                } else if(response.body() != null && response.body().getErrorCode() != 0){
                    Toast.showToast(getContext(),response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ListCancelComplainResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getContext(), getResources().getString(R.string.have_been_occur_error));
            }
        });
    }
    /**
     * Static accessor used from inside the anonymous callback to reach the stored reason-list
     * callback.
     */
    public static IShowDialogListReasonCallback getShowListReasonCallback(MVTickerSupportDetailDialog mvTickerSupportDetailDialog) {
        return mvTickerSupportDetailDialog.mShowListReasonCallback;
    }
    /**
     * Wires refresh, cancel, update and the note's focus and touch behaviour. initLayout calls it
     * after showComplain has filled the views.
     */
    private void initListener() {
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadDetail(MVTickerSupportDetailDialog.this);
            }
        });


        btnCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCancelComplain(MVTickerSupportDetailDialog.this);
            }
        });

        btnUpdateOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callUpdateOrder(MVTickerSupportDetailDialog.this);
            }
        });

        // Scrolls until the bottom of viewBot is in view, which keeps the note and the buttons
        // below it visible while typing.
        runnable = new Runnable() {
            @Override
            public void run() {
                scvDetail.smoothScrollTo(0, viewBot.getBottom());
            }
        };
        runnableHideKeyBoard = new Runnable() {
            @Override
            public void run() {
                Utilities.hideKeyboard(edtNote, getActivity());
            }
        };

        // Scroll to the note when it gains focus, hide the keyboard when it loses focus
        edtNote.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            // Both actions are delayed by 300 ms. On focus, the delay lets the window resize for
            // the keyboard (the dialog uses adjust-resize) before the scroll target is measured.
            @Override
            public void onFocusChange(View hasFocus, boolean b) {
                if (b) {
                    if (handlerScroll != null) {
                        handlerScroll.removeCallbacks(runnable);
                    }
                    handlerScroll = new Handler();
                    handlerScroll.postDelayed(runnable, 300);
                } else {
                    if (handlerHideKeyBoard != null) {
                        handlerHideKeyBoard.removeCallbacks(runnableHideKeyBoard);
                    }
                    handlerHideKeyBoard = new Handler();
                    handlerHideKeyBoard.postDelayed(runnableHideKeyBoard, 300);
                }
            }


        });
        // Let the note scroll on its own while it is being touched
        edtNote.setOnTouchListener(new View.OnTouchListener() {

            // While the note is touched, the parent is told not to intercept events, so a
            // multi-line note scrolls its own text instead of the NestedScrollView. The parent is
            // released on ACTION_UP. Returning false leaves normal EditText handling, such as
            // cursor placement, in place.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.edt_note) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

    }

    /**
     * Some ids are read from other modules' R classes; the view lookups depend on those ids
     * resolving within the merged layout. Both close icons go through onclickDismisDialog. The
     * other regions call touchOutSide, which clears the note's focus and so triggers the delayed
     * keyboard hide.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        contentView = view.findViewById(R.id.ll_content);
        ll_history = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_history);
        imvHistory = (ImageView) view.findViewById(R.id.imv_history);
        contentTextView = view.findViewById(R.id.tv_content);
        viewTimeScheduleTextView = view.findViewById(R.id.tv_view_time_schedule);
        viewScheduleLinearLayout = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_view_schedule);
        staffView = view.findViewById(R.id.ll_staff);
        recycler = view.findViewById(R.id.recycler);
        swiperefresh = view.findViewById(R.id.swiperefresh);
        supporterNameTextView = view.findViewById(R.id.supporter_name);
        supporterPhoneTextView = view.findViewById(R.id.supporter_phone);
        subjectHistoryTextView = view.findViewById(R.id.txt_subject_history);
        idTextView = view.findViewById(R.id.txt_id);
        btnCancelOrder = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_cancel_order);
        tvCreateDate = view.findViewById(R.id.tv_create_date);
        scvDetail = view.findViewById(R.id.sv_detail);
        img_close = view.findViewById(com.sellania.vietteldiscovery.R.id.mv_close);
        img_close2 = view.findViewById(R.id.mv_close_2);
        llStaffHandle = view.findViewById(R.id.ll_staff_handle);
        tvHandleName = view.findViewById(R.id.handle_name);
        tvHandleCode = view.findViewById(R.id.handle_code);
        llImgStaff = view.findViewById(R.id.ll_img_staff);
        imvStaff = view.findViewById(R.id.imv_staff);
        rlNote = view.findViewById(com.sellania.vietteldiscovery.R.id.rl_note);
        edtNote = view.findViewById(R.id.edt_note);
        btnUpdateOrder = view.findViewById(R.id.btn_update_order);
        viewBot = view.findViewById(com.sellania.vietteldiscovery.R.id.viewBot);
        viewDevide = view.findViewById(R.id.view_devide);
        viewNoteTemp = view.findViewById(R.id.view_note_temp);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickDismisDialog();
            }
        });
        img_close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickDismisDialog();
            }
        });
        staffView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                touchOutSide();
            }
        });
        view.findViewById(R.id.relative_detail_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                touchOutSide();
            }
        });

        llStaffHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                touchOutSide();
            }
        });
        viewScheduleLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                touchOutSide();
            }
        });
        llImgStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                touchOutSide();
            }
        });
        view.findViewById(R.id.view_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                touchOutSide();
            }
        });
    }

    /**
     * The order matters. showComplain creates the timeline adapter that setView needs and fills
     * the views, and only then are the listeners attached. The keyboard starts hidden, and the
     * window resizes when the keyboard appears.
     */
    public void initLayout() {
        showComplain(complaint);

        initListener();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setStyle(STYLE_NO_FRAME, R.style.dialog_with_scroll_view);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ticket_support_detail;
    }

    @Override
    public void setupUI() {
        initLayout();
    }

    /**
     * Static entry used by the cancel button. It starts the fetch of cancellation reasons.
     */
    public static void requestCancelComplain(MVTickerSupportDetailDialog mvTickerSupportDetailDialog) {
        mvTickerSupportDetailDialog.getListCancelComplain();
    }


    /**
     * Reloads the ticket by the original report id. setDismissProgress(false) leaves the progress
     * dialog to be closed by hand in both branches. The isNullContext check stops view updates
     * once the fragment has lost its activity. On error only the refresh spinner is stopped. On
     * success the new data goes through showComplain, which stops the spinner when the report id
     * is present.
     */
    private void loadApiFirst() {
        DialogUtils.showProgressDialog(getActivity());
        CommonCallback<ComplaintResult> callback = new CommonCallback<ComplaintResult>(getActivity(), false) {
            @Override
            public void onError(Call<ComplaintResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getActivity())) return;
                swiperefresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(Call<ComplaintResult> call, Response<ComplaintResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getActivity())) return;
                showComplainDetail(MVTickerSupportDetailDialog.this,response.body().getData());
            }
        };
        callback.setDismissProgress(false);
        NetWorkController.loadCheckServiceDetail(UserModel.loadData(getActivity()).getToken(), complaint.getReportId(), callback);
    }
    /**
     * Static bridge from the network callback back to showComplain.
     */
    public static void showComplainDetail(MVTickerSupportDetailDialog dialog, Complaint complaint) {
        dialog.showComplain(complaint);
    }

    /**
     * Static entry for pull-to-refresh.
     */
    public static void reloadDetail(MVTickerSupportDetailDialog dialog) {
        dialog.loadApiFirst();
    }

    /**
     * Static entry for the update button.
     */
    public static void callUpdateOrder(MVTickerSupportDetailDialog mvTickerSupportDetailDialog) {
        mvTickerSupportDetailDialog.updateOrder();
    }
    public static void showUpdateSuccessPopup(MVTickerSupportDetailDialog mvTickerSupportDetailDialog) {
        mvTickerSupportDetailDialog.showPopupUpdateSuccess();
    }

    public static void showUpdateFailPopup(MVTickerSupportDetailDialog mvTickerSupportDetailDialog) {
        mvTickerSupportDetailDialog.showPupupUpdateFail();
    }
    /**
     * Shows the schedule only when both strings match in full. For example, "08:00 - 10:00"
     * passes, but "08:00-10:00" without spaces fails and hides the row. The date must be three
     * digit groups separated by slashes. The shown text joins the time, the day_remain string and
     * the date, with spaces between them.
     */
    private void setDate(Complaint complaint) {
        if (complaint.getBookTime().matches("\\d+:\\d+ - \\d+:\\d+")
                && complaint.getBookDate().matches("\\d+/\\d+/\\d+") ) {

            viewTimeScheduleTextView.setText(String.format("%s " + getContext().getResources().getString(R.string.day_remain) + " %s", complaint.getBookTime(), complaint.getBookDate()));
        } else {
            viewScheduleLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets controls by status. Status 0 shows an editable note with both update and cancel. Status
     * 3 marks the timeline finished and makes the note read-only, or hides it when empty. Any
     * other status shows the note and update, but not cancel. The schedule row appears only when
     * both booking fields are non-empty and also pass setDate's format check.
     */
    private void setView(Complaint complaint) {
        if ((!TextUtils.isEmpty(complaint.getBookDate()) && !TextUtils.isEmpty(complaint.getBookTime()) )) {
            if (!TextUtils.isEmpty(complaint.getBookDate()) && !TextUtils.isEmpty(complaint.getBookTime())) {
                viewScheduleLinearLayout.setVisibility(View.VISIBLE);
                setDate(complaint);
            }
        } else {
            viewScheduleLinearLayout.setVisibility(View.GONE);
        }

        if (complaint.getStatus() == 0) {
            imvHistory.setVisibility(View.VISIBLE);
            btnCancelOrder.setVisibility(View.VISIBLE);
            if(!StringUtils.isNullOrEmpty(complaint.getNote())){
                rlNote.setVisibility(View.VISIBLE);
                edtNote.setText(complaint.getNote());
                edtNote.setBackgroundResource(R.drawable.bg_boder_gray_edittext_new);
                btnUpdateOrder.setVisibility(View.VISIBLE);
            }else{
                rlNote.setVisibility(View.VISIBLE);
                btnUpdateOrder.setVisibility(View.VISIBLE);
                edtNote.setBackgroundResource(R.drawable.bg_boder_gray_edittext_new);
            }
        } else if (complaint.getStatus() == 3) {
            // Uses the adapter that showComplain created just before calling this method, so
            // setView must not run before the adapter exists.
            adapter.setFinish(true);
            btnCancelOrder.setVisibility(View.GONE);
            if(!StringUtils.isNullOrEmpty(complaint.getNote())){
              rlNote.setVisibility(View.VISIBLE);
              btnUpdateOrder.setVisibility(View.GONE);
                edtNote.setText(complaint.getNote());
                rlNote.setBackgroundResource(R.drawable.background_border_banner_game_f2f2f2);
                // A null key listener and no focus make the finished ticket's note display-only.
                edtNote.setKeyListener(null);
                edtNote.setFocusable(false);
                edtNote.setCursorVisible(false);
            }else{
                rlNote.setVisibility(View.GONE);
            }
        }else {
            btnCancelOrder.setVisibility(View.GONE);
            if(!StringUtils.isNullOrEmpty(complaint.getNote())){
                rlNote.setVisibility(View.VISIBLE);
                edtNote.setText(complaint.getNote());
                rlNote.setBackgroundResource(R.drawable.background_border_banner_game);
                btnUpdateOrder.setVisibility(View.VISIBLE);
            }else{
                rlNote.setVisibility(View.VISIBLE);
                btnUpdateOrder.setVisibility(View.VISIBLE);
                rlNote.setBackgroundResource(R.drawable.background_border_banner_game);
            }
        }
        // The divider between the two buttons shows only when both are visible.
        if(btnUpdateOrder.getVisibility() == View.VISIBLE && btnCancelOrder.getVisibility() == View.VISIBLE){
            viewDevide.setVisibility(View.VISIBLE);
        }else{
            viewDevide.setVisibility(View.GONE);
        }
        if(btnUpdateOrder.getVisibility() == View.VISIBLE || btnCancelOrder.getVisibility() == View.VISIBLE){

            viewNoteTemp.setVisibility(View.VISIBLE);
        }else{
            viewDevide.setVisibility(View.GONE);

        }
        // Statuses 4 and 0 use the compact layout. The history panel gets the dialog background,
        // the scroll view wraps its content, and the second close icon is shown. Every other
        // status puts the background on the content view and uses the first close icon.
        if(complaint.getStatus() == 4 ||complaint.getStatus() == 0){
            ll_history.setBackground(getResources().getDrawable(R.drawable.bg_dialog_new));
            scvDetail.setFillViewport(true);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            scvDetail.setLayoutParams(layoutParams);
            img_close.setVisibility(View.GONE);
            img_close2.setVisibility(View.VISIBLE);


        }else{

            contentView.setBackground(getResources().getDrawable(R.drawable.bg_dialog_new));
            img_close2.setVisibility(View.GONE);
            img_close.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns at once if detached. A null ticket, or one with an empty report id, finishes the
     * host activity instead of showing anything, although the id text is set before that check.
     * When both the staff name and phone are present, the supporter row is used. Otherwise the
     * handling staff is shown with whichever of name or username exists. If neither exists, that
     * row keeps its layout visibility.
     */
    private void showComplain(final Complaint data) {
        if(getActivity() == null){
            return;
        }
            if (data != null) {
                idTextView.setText(data.getReportId());
                if (!TextUtils.isEmpty(data.getReportId())) {
                    contentView.setVisibility(View.VISIBLE);
                    swiperefresh.setRefreshing(false);
                    mComplaint = data;
                    if (calendarDate == null) {
                        calendarDate = Calendar.getInstance();
                    }

                    if (!StringUtils.isNullOrEmpty(data.getStaffName()) && !StringUtils.isNullOrEmpty(data.getStaffPhone())) {
                        supporterNameTextView.setVisibility(View.VISIBLE);
                        supporterNameTextView.setText(data.getStaffName());
                        supporterPhoneTextView.setVisibility(View.VISIBLE);
                        supporterPhoneTextView.setText(data.getStaffPhone());
                        supporterPhoneTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // ACTION_DIAL only opens the dialer with the number filled in, so
                                // no call permission is needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + data.getStaffPhone()));
                                startActivity(intent);
                            }
                        });
                        if(!StringUtils.isNullOrEmpty(data.getStaffImg())){
                            llImgStaff.setVisibility(View.VISIBLE);
                            Glide.with(getContext()).load(data.getStaffImg()).into(imvStaff);
                        }else{
                            llImgStaff.setVisibility(View.GONE);
                        }
                    } else {
                        staffView.setVisibility(View.GONE);
                        llImgStaff.setVisibility(View.GONE);
                        if(data.getStaffHanding() != null){
                            if(!StringUtils.isNullOrEmpty(data.getStaffHanding().getName()) && !StringUtils.isNullOrEmpty(data.getStaffHanding().getUsername())){
                                llStaffHandle.setVisibility(View.VISIBLE);
                                tvHandleName.setText(data.getStaffHanding().getName());
                                tvHandleCode.setText(data.getStaffHanding().getUsername());
                            }else  if(!StringUtils.isNullOrEmpty(data.getStaffHanding().getName()) && StringUtils.isNullOrEmpty(data.getStaffHanding().getUsername())){
                                llStaffHandle.setVisibility(View.VISIBLE);
                                tvHandleName.setText(data.getStaffHanding().getName());
                                tvHandleCode.setVisibility(View.GONE);
                            }else  if(StringUtils.isNullOrEmpty(data.getStaffHanding().getName()) && !StringUtils.isNullOrEmpty(data.getStaffHanding().getUsername())){
                                llStaffHandle.setVisibility(View.VISIBLE);
                                tvHandleName.setVisibility(View.GONE);
                                tvHandleCode.setText(data.getStaffHanding().getUsername());
                            }
                        }

                    }
                    if (!StringUtils.isNullOrEmpty(data.getSubject())) {
                        subjectHistoryTextView.setVisibility(View.VISIBLE);
                        subjectHistoryTextView.setText(data.getSubject());
                    } else {
                        subjectHistoryTextView.setVisibility(View.GONE);
                    }

                    if (!StringUtils.isNullOrEmpty(data.getContent())) {
                        contentTextView.setVisibility(View.VISIBLE);
                        contentTextView.setText(getResources().getString(R.string.detail2) + " " + data.getContent());
                    } else {
                        contentTextView.setVisibility(View.GONE);
                    }

                    // The timeline starts with a creation entry tagged "start" when a date exists,
                    // followed by the processing steps in server order. addAll needs a non-null
                    // step list.
                    ArrayList<TimeTicketSupport> timeTicketSupports = new ArrayList<>();
                    if (!TextUtils.isEmpty(mComplaint.getDate())) {
                        timeTicketSupports.add(new TimeTicketSupport(getString(R.string.time_ticket_start),mComplaint.getDate(), "start"));
                        tvCreateDate.setVisibility(View.VISIBLE);
                        tvCreateDate.setText(mComplaint.getDate());
                    }
                    timeTicketSupports.addAll(mComplaint.getLstProblemProcess());
                    adapter = new TicketSupportTimeAdapter(timeTicketSupports);
                    recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recycler.setAdapter(adapter);
                    setView(data);
                } else {
                    getActivity().finish();
                }

            } else {
                getActivity().finish();
            }

    }
    /**
     * Builds the success popup with one button whose clicks return to onClick with ID_YES, which
     * closes both the popup and this dialog.
     */
    private void showPopupUpdateSuccess() {
        if (dialog != null && dialog.isShowing()) return;
        dialog = new EasyDialogBuilderNew(getContext()).appendMargin(33)
                .appendImage(R.drawable.ic_change_sim_success).appendMargin(16)
                .appendText(getString(R.string.note_update_success), com.taltenix.beeocr.R.dimen.text_size_16sp, TypefaceNew.getTypefaceSFProTextBold(getContext()), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash)
                .appendMargin(24)
                .appendButton(getString(R.string.dong_y), ViewFactory.ButtonStatus.Active, this, ID_YES, TypefaceNew.getTypefaceSFProTextBold(getContext()))
                .appendMargin(24)
                .build();
        dialog.show();
    }

    /**
     * Builds the failure popup. Its retry button maps to ID_NO, which only closes the popup.
     * Nothing is resent until update is tapped again.
     */
    private void showPupupUpdateFail() {
        if (dialog != null && dialog.isShowing())
            return;

        dialog = new EasyDialogBuilderNew(getContext()).appendMargin(33)
                .appendImage(R.drawable.ic_fail_change_sim).appendMargin(16)
                .appendText(getString(R.string.note_update_fail), com.taltenix.beeocr.R.dimen.text_size_16sp, TypefaceNew.getTypefaceSFProTextBold(getContext()), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash)
                .appendMargin(24)
                .appendButton(getString(R.string.retry), ViewFactory.ButtonStatus.Active, this, ID_NO, TypefaceNew.getTypefaceSFProTextBold(getContext()))
               .appendMargin(24).
                build();

        dialog.show();
    }

    /**
     * Sends the current note text with the original ticket's report id, booking time and booking
     * date. An error code of 0 shows the success popup, and any other code shows the failure
     * popup. A failure reported through onViettelFailure shows a busy-system toast instead.
     */
    private void updateOrder() {
        CommonCallback callback = new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                super.onViettelFailure(call);
                Toast.showToast(MVTickerSupportDetailDialog.this.getContext(), R.string.system_busy_try_again_later);
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    showUpdateSuccessPopup(MVTickerSupportDetailDialog.this);
                } else {
                    showUpdateFailPopup(MVTickerSupportDetailDialog.this);

                }
            }
        };
        NetWorkController.bookReport(UserModel.loadData(getActivity()).getToken(), complaint.getReportId(), complaint.getBookTime(), complaint.getBookDate(),edtNote.getText().toString(),  callback);
    }

    /**
     * Dispatches the popup buttons. Ids other than the two known ones are ignored.
     */
    @Override
    public void onClick(int id) {
        switch (id) {
            case ID_YES:
                if (dialog != null)
                    dialog.dismiss();
                dismiss();
                break;
            case ID_NO:
                if (dialog != null)
                    dialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Removes any pending scroll or keyboard-hide runnable, so neither runs after the dialog's
     * views are gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(handlerScroll != null && runnable != null){
            handlerScroll.removeCallbacks(runnable);
        }
        if(handlerHideKeyBoard != null && runnableHideKeyBoard != null){
            handlerHideKeyBoard.removeCallbacks(runnableHideKeyBoard);
        }
    }
    /**
     * Posts a reload event so the ticket list can refresh, then closes the dialog. Closing through
     * the success popup's button does not post this event.
     */
    public void onclickDismisDialog(){
        EventBus.getDefault().post(new ReloadListTicketReportEventBus());
        dismiss();
    }
    /**
     * Clearing focus fires the note's focus listener with false, which hides the keyboard after
     * the delay.
     */
    public void touchOutSide(){
        edtNote.clearFocus();
    }
}
