/*
 * Shows the details of one support complaint in a full-screen dialog fragment and lets the user
 * cancel it or update its note. The constructor stores the complaint and a reason-list callback.
 * bindViewsByRBKPlugin looks up the views and wires the close and outside taps, and setupUI
 * renders the complaint through showComplain, then installs listeners. Pull-to-refresh fetches the
 * complaint again and renders the reply the same way, and the complaint's status decides which
 * buttons and what kind of note box appear. Focus changes on the note post delayed scroll or
 * keyboard-hide runnables on handlers that onDestroy clears.
 */
package com.quarefen.myviettel.errorReport.errHistory;

import android.annotation.SuppressLint;
import android.app.Dialog;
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

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing InterfaceContract.Button lets the result popups built below pass this fragment as
 * their button listener, so their taps arrive in onClick with the ids given to appendButton.
 */
@SuppressLint("ValidFragment")
public class HistoryReportSupportDetailDialog extends CommonDialogFragmentFullScreen implements InterfaceContract.Button {

    public static final int callback = 0;

    /**
     * contentView becomes visible only once showComplain has a complaint with a non-empty report
     * id.
     */
    View contentView, ll_history, viewNoteTemp;
    AppCompatTextView contentTextView, tvHandleName;
    RecyclerView recycler;
    HistoryReportSupportTimeAdapter adapter;
    SwipeRefreshLayout swiperefresh;
    AppCompatTextView subjectHistoryTextView, idTextView;
    Button btnCancelOrder, btnUpdateOrder;
    TextView tvCreateDate, tvSubCreateDate;
    ImageView img_close, img_close2;
    LinearLayout llStaffHandle;
    LinearLayout gvButtonAction;
    /**
     * Both network requests read the report id from this constructor-supplied complaint, and
     * updateOrder also reads book time and date from it, even after a refresh has rendered a newer
     * copy into mComplaint.
     */
    Complaint complaint;
    RelativeLayout rlNote;
    EditText edtNote;
    NestedScrollView scvDetail;
    /**
     * handlerScroll and handlerHideKeyBoard stay null until the note first gains or loses focus.
     * The runnables are assigned in initListener.
     */
    Handler handlerScroll;
    Runnable runnable;
    Handler handlerHideKeyBoard;
    Runnable runnableHideKeyBoard;
    View viewBot, viewDevide;
    private Complaint mComplaint;

    static {
        ngun.uaya(HistoryReportSupportDetailDialog.class, 46320, 46320);
    }

    /**
     * The dialog does not show the cancel reasons itself; a successful reason-list reply is handed
     * to the host through this interface.
     */
    public interface IShowDialogListReasonCallback {
        void showDialogListReason(List<String> list);
    }
    private IShowDialogListReasonCallback mShowListReasonCallback;

    /**
     * mShowListReasonCallback must be non-null, because getListCancelComplain calls it without a
     * check when the server returns error code 0.
     */
    public HistoryReportSupportDetailDialog(Complaint complaint, IShowDialogListReasonCallback IShowDialogListReasonCallback) {
        this.complaint = complaint;
        this.mShowListReasonCallback = IShowDialogListReasonCallback;
    }

    /**
     * Runs super first, then caches every view used later; ids come from two different generated R
     * classes. The three outside targets only clear the note's focus, which through
     * onNoteFocusChanged schedules hiding the keyboard.
     */
    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);
        contentView = v.findViewById(R.id.ll_content);
        ll_history = v.findViewById(com.sellania.vietteldiscovery.R.id.ll_history);
        contentTextView = v.findViewById(R.id.tv_content);
        recycler = v.findViewById(R.id.recycler);
        swiperefresh = v.findViewById(R.id.swiperefresh);
        subjectHistoryTextView = v.findViewById(R.id.txt_subject_history);
        idTextView = v.findViewById(R.id.txt_id);
        btnCancelOrder = v.findViewById(com.sellania.vietteldiscovery.R.id.btn_cancel_order);
        tvCreateDate = v.findViewById(R.id.tv_create_date);
        tvSubCreateDate = v.findViewById(com.sellania.vietteldiscovery.R.id.tv_sub_content);
        scvDetail = v.findViewById(R.id.sv_detail);
        img_close = v.findViewById(com.sellania.vietteldiscovery.R.id.mv_close);
        img_close2 = v.findViewById(R.id.mv_close_2);
        llStaffHandle = v.findViewById(R.id.ll_staff_handle);
        gvButtonAction = v.findViewById(R.id.gv_button_action);
        tvHandleName = v.findViewById(R.id.handle_name);
        rlNote = (RelativeLayout) v.findViewById(com.sellania.vietteldiscovery.R.id.rl_note);
        edtNote = v.findViewById(R.id.edt_note);
        btnUpdateOrder = v.findViewById(R.id.btn_update_order);
        viewBot = v.findViewById(com.sellania.vietteldiscovery.R.id.viewBot);
        viewDevide = v.findViewById(R.id.view_devide);
        viewNoteTemp = v.findViewById(R.id.view_note_temp);
        img_close.setOnClickListener(view12 -> onclickDismisDialog());

        img_close2.setOnClickListener(view12 -> onclickDismisDialog());

        v.findViewById(R.id.relative_detail_history).setOnClickListener(view12 -> touchOutSide());

        llStaffHandle.setOnClickListener(view12 -> touchOutSide());

        v.findViewById(R.id.view_cover).setOnClickListener(view12 -> touchOutSide());
    }

    /**
     * Both close icons use this path, so the ticket list is told to reload before the dialog
     * closes. The success popup's button in onClick dismisses without posting this event.
     */
    public void onclickDismisDialog() {
        EventBus.getDefault().post(new ReloadListTicketReportEventBus());
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_history_report_support_detail;
    }

    @Override
    public void setupUI() {
        initLayout();
    }

    /**
     * showComplain must run after bindViewsByRBKPlugin has filled the view fields. getDialog()
     * must already return the dialog here, because its window is changed directly. Adjust-resize
     * lets the keyboard shrink the window, which the delayed scroll to the bottom relies on.
     */
    public void initLayout() {
        showComplain(complaint);
        initListener();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setStyle(STYLE_NO_FRAME, R.style.dialog_with_scroll_view);
    }

    public void scrollToBottom() {
        // Scrolls the detail view so the bottom edge of viewBot, the lowest marker in the content,
        // comes into view. The target is measured when the runnable runs, not when focus changed.
        scvDetail.smoothScrollTo(0, viewBot.getBottom());
    }

    public void hideNoteKeyBoard() {
        Utilities.hideKeyboard(edtNote, getActivity());
    }

    private void initListener() {
        // Pulling down re-fetches the complaint; the spinner is stopped in loadApiFirst's error
        // path or in showComplain.
        swiperefresh.setOnRefreshListener(this::loadApiFirst);
        btnCancelOrder.setOnClickListener(view -> {
           getListCancelComplain();
        });
        btnUpdateOrder.setOnClickListener(view -> {
            updateOrder();
        });
        runnable = this::scrollToBottom;
        runnableHideKeyBoard = this::hideNoteKeyBoard;
        edtNote.setOnFocusChangeListener(this::onNoteFocusChanged);

        // Keep the parent from taking the touch so the note field can scroll itself
        edtNote.setOnTouchListener((v, event) -> onEditNoteTouch(v, event));
    }

    /**
     * Static and based only on the view id, so it applies solely to the note field. The parent is
     * asked not to intercept touches from the first event until ACTION_UP, so drags scroll the
     * note's text instead of the outer scroll view. Returning false leaves normal EditText
     * handling (focus, cursor) in place.
     */
    public static boolean onEditNoteTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.edt_note) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking with ACTION_MASK removes the pointer-index bits, so multi-touch variants
            // still compare against the plain action constants.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return false;
    }

    /**
     * The progress dialog is dismissed explicitly in both branches. Each branch returns before
     * touching views if the activity is gone, for example after the user leaves while the request
     * is in flight.
     */
    public void loadApiFirst() {
        DialogUtils.showProgressDialog(getActivity());
        CommonCallback<ComplaintResult> commonCallback = new CommonCallback<ComplaintResult>(getActivity(), false) {
            @Override
            public void onError(Call<ComplaintResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                swiperefresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(Call<ComplaintResult> call, Response<ComplaintResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                // Assumes a non-null body. A reply whose complaint is null or has an empty report
                // id makes showComplain finish the host activity.
                showComplain(response.body().getData());
            }
        };
        commonCallback.setDismissProgress(false);
        NetWorkController.loadCheckServiceDetail(UserModel.loadData(getActivity()).getToken(), complaint.getReportId(), commonCallback);
    }

    /**
     * Null input or a complaint without a report id finishes the whole host activity, not just
     * this dialog. Otherwise it fills the header, the staff row, subject, content and the
     * timeline, then applies status rules in setView.
     */
    private void showComplain(Complaint complaint) {
        if (getActivity() == null) {
            return;
        }
        if (complaint != null) {
            // The id text is set before the emptiness check, so it is written even on the path
            // that then finishes the activity.
            idTextView.setText(complaint.getReportId());
            if (!TextUtils.isEmpty(complaint.getReportId())) {
                contentView.setVisibility(View.VISIBLE);
                swiperefresh.setRefreshing(false);
                mComplaint = complaint;
                if (calendarDate == null) {
                    calendarDate = Calendar.getInstance();
                }
                // The staff row is touched only when the complaint's own staff name or phone is
                // missing. It then shows the handler's name whenever one exists, and the row
                // without the name when only a username exists. With neither, or with no handler,
                // the row keeps whatever visibility it already had, since nothing here hides it.
                if (StringUtils.isNullOrEmpty(complaint.getStaffName()) || StringUtils.isNullOrEmpty(complaint.getStaffPhone())) {
                    if (complaint.getStaffHanding() != null) {
                        if (!StringUtils.isNullOrEmpty(complaint.getStaffHanding().getName()) && !StringUtils.isNullOrEmpty(complaint.getStaffHanding().getUsername())) {
                            llStaffHandle.setVisibility(View.VISIBLE);
                            tvHandleName.setText(complaint.getStaffHanding().getName());
                        } else if (!StringUtils.isNullOrEmpty(complaint.getStaffHanding().getName()) && StringUtils.isNullOrEmpty(complaint.getStaffHanding().getUsername())) {
                            llStaffHandle.setVisibility(View.VISIBLE);
                            tvHandleName.setText(complaint.getStaffHanding().getName());
                        } else if (StringUtils.isNullOrEmpty(complaint.getStaffHanding().getName()) && !StringUtils.isNullOrEmpty(complaint.getStaffHanding().getUsername())) {
                            llStaffHandle.setVisibility(View.VISIBLE);
                            tvHandleName.setVisibility(View.GONE);
                        }
                    }
                }

                if (!StringUtils.isNullOrEmpty(complaint.getSubject())) {
                    subjectHistoryTextView.setVisibility(View.VISIBLE);
                    subjectHistoryTextView.setText(complaint.getSubject());
                } else {
                    subjectHistoryTextView.setVisibility(View.GONE);
                }
                if (!StringUtils.isNullOrEmpty(complaint.getContent())) {
                    contentTextView.setVisibility(View.VISIBLE);
                    contentTextView.setText(getResources().getString(R.string.err_info, complaint.getContent()));
                } else {
                    contentTextView.setVisibility(View.GONE);
                }
                // The timeline starts with a creation entry only when a date exists, followed by
                // the process steps in the order the server gave them. getLstProblemProcess must
                // not return null, since ArrayList.addAll throws on a null collection.
                ArrayList<TimeTicketSupport> list = new ArrayList<>();

                if (!TextUtils.isEmpty(mComplaint.getDate())) {
                    list.add(new TimeTicketSupport(getString(R.string.time_ticket_start), mComplaint.getDate(), ngun.fwxn(15338)));
                    tvCreateDate.setVisibility(View.VISIBLE);
                    tvCreateDate.setText(mComplaint.getDate());
                }
                list.addAll(mComplaint.getLstProblemProcess());
                // A fresh adapter is built on every render and must exist before setView, because
                // status 3 calls adapter.setFinish on it.
                adapter = new HistoryReportSupportTimeAdapter(list);

                recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                recycler.setAdapter(adapter);
                setView(complaint);
            } else {
                getActivity().finish();
            }
        } else {
            getActivity().finish();
        }
    }

    /**
     * Status 0 shows both action buttons and an editable note prefilled with the saved text. Every
     * other status hides both buttons and leaves the note box visible, with its text replaced only
     * when a note exists. Status 3 first marks the timeline finished and makes the note read-only,
     * or hides the box when there is no note. It then continues into default, whose visibility and
     * background settings are the ones left in place.
     */
    private void setView(Complaint complaint) {
        switch (complaint.getStatus()) {
            case 0:
                btnCancelOrder.setVisibility(View.VISIBLE);
                btnUpdateOrder.setVisibility(View.VISIBLE);
                rlNote.setVisibility(View.VISIBLE);
                edtNote.setText(complaint.getNote());
                edtNote.setBackgroundResource(R.drawable.bg_boder_gray_edittext_new);
                break;
            case 3:
                adapter.setFinish(true);
                btnCancelOrder.setVisibility(View.GONE);
                btnUpdateOrder.setVisibility(View.GONE);
                if (!StringUtils.isNullOrEmpty(complaint.getNote())) {
                    rlNote.setVisibility(View.VISIBLE);
                    edtNote.setText(complaint.getNote());
                    rlNote.setBackgroundResource(R.drawable.background_border_banner_game_f2f2f2);
                    edtNote.setKeyListener(null);
                    edtNote.setFocusable(false);
                    edtNote.setCursorVisible(false);
                } else {
                    rlNote.setVisibility(View.GONE);
                }
                // fall through
            default:
                btnCancelOrder.setVisibility(View.GONE);
                btnUpdateOrder.setVisibility(View.GONE);
                if (!StringUtils.isNullOrEmpty(complaint.getNote())) {
                    rlNote.setVisibility(View.VISIBLE);
                    edtNote.setText(complaint.getNote());
                    rlNote.setBackgroundResource(R.drawable.background_border_banner_game);
                } else {
                    rlNote.setVisibility(View.VISIBLE);
                    rlNote.setBackgroundResource(R.drawable.background_border_banner_game);
                }
                break;
        }

        // The divider between the buttons appears only when both are visible, which among these
        // branches happens only for status 0.
        if (btnUpdateOrder.getVisibility() == View.VISIBLE && btnCancelOrder.getVisibility() == View.VISIBLE) {
            viewDevide.setVisibility(View.VISIBLE);
        } else {
            viewDevide.setVisibility(View.GONE);
        }

        if (btnUpdateOrder.getVisibility() == View.VISIBLE || btnCancelOrder.getVisibility() == View.VISIBLE) {
            viewNoteTemp.setVisibility(View.VISIBLE);
        } else {
            viewDevide.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing focus fires onNoteFocusChanged with false, which hides the keyboard 300 ms later.
     */
    public void touchOutSide() {
        edtNote.clearFocus();
    }


    /**
     * Holds the current result popup. Both show methods return early while it is showing, so at
     * most one result popup is open at a time.
     */
    private Dialog dialog;
    private Calendar calendarDate;
    /**
     * 100 is the id given to the success popup's button; the retry button uses the literal 200
     * handled in onClick.
     */
    private static final int ID_YES = 100;
    private static final int ID_NO = 0;

    @Override
    public void onClick(int i) {
        // ID_YES closes the popup and then this dialog. 200, from the failure popup, closes only
        // the popup and leaves the edited note in place.
        switch (i) {
            case ID_YES:
                if (dialog != null) {
                    dialog.dismiss();
                }
                dismiss();
                break;
            case 200:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }

    /**
     * Built with this fragment as the button listener and id 200, so tapping retry reaches
     * onClick. A popup that is already showing blocks this one.
     */
    private void showPopupUpdateFail() {
        if (dialog != null && dialog.isShowing())
            return;
        dialog = new EasyDialogBuilderNew(getContext())
                .appendMargin(33)
                .appendImage(R.drawable.ic_fail_change_sim)
                .appendMargin(16)
                .appendText(getString(R.string.note_update_fail), com.taltenix.beeocr.R.dimen.text_size_16sp, TypefaceNew.getTypefaceSFProTextBold(getContext()), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash)
                .appendMargin(24)
                .appendButton(getString(R.string.retry), ViewFactory.ButtonStatus.Active, this,
                        200, TypefaceNew.getTypefaceSFProTextBold(getContext()))
                .appendMargin(24)
                .build();
        dialog.show();
    }


    /**
     * Its single button carries ID_YES, so confirming the success also closes the detail dialog.
     */
    private void showPopupUpdateSuccess() {
        if (dialog != null && dialog.isShowing())
            return;

        dialog = new EasyDialogBuilderNew(getContext())
                .appendMargin(33)
                .appendImage(R.drawable.ic_change_sim_success)
                .appendMargin(16)
                .appendText(getString(R.string.note_update_success), com.taltenix.beeocr.R.dimen.text_size_16sp, TypefaceNew.getTypefaceSFProTextBold(getContext()), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash)
                .appendMargin(24)
                .appendButton(getString(R.string.dong_y), ViewFactory.ButtonStatus.Active, this,
                        ID_YES, TypefaceNew.getTypefaceSFProTextBold(getContext()))
                .appendMargin(24)
                .build();
        dialog.show();
    }

    /**
     * Sends the note field's current text with the complaint's booked time and date. Error code 0
     * opens the success popup and any other code opens the failure popup. The body is assumed
     * non-null. A request-level failure shows only the busy toast.
     */
    public void updateOrder() {
        CommonCallback<SimpleResult> callback = new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                super.onViettelFailure(call);
                Toast.showToast(HistoryReportSupportDetailDialog.this.getContext(), R.string.system_busy_try_again_later);
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    showPopupUpdateSuccess();
                } else {
                    showPopupUpdateFail();
                }
            }
        };
        NetWorkController.bookReport(UserModel.loadData(getActivity()).getToken(), complaint.getReportId(), complaint.getBookTime(), complaint.getBookDate(), edtNote.getText().toString(),
                callback);
    }

    /**
     * Removes any pending scroll or keyboard-hide runnable so neither runs against this fragment's
     * views after it is destroyed. Each handler is checked because it exists only after the first
     * focus change.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handlerScroll != null && runnable != null)
            handlerScroll.removeCallbacks(runnable);
        if (handlerHideKeyBoard != null && runnableHideKeyBoard != null)
            handlerHideKeyBoard.removeCallbacks(runnableHideKeyBoard);
    }

    /**
     * Error code 0 forwards the reason list to the host. A non-zero code shows the server's
     * message. A null body or a transport failure only closes the progress dialog; the transport
     * failure also shows a generic error toast.
     */
    public void getListCancelComplain() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getListCancelComplain(new Callback<ListCancelComplainResult>() {
            @Override
            public void onFailure(Call<ListCancelComplainResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getContext(), getResources().getString(R.string.have_been_occur_error));
            }
            @Override
            public void onResponse(Call<ListCancelComplainResult> call, Response<ListCancelComplainResult> response) {
                DialogUtils.dismissProgressDialog();
                if(response.body() != null && response.body().getErrorCode() == 0) {
                    mShowListReasonCallback.showDialogListReason(response.body().getListReason());

                } else if(response.body() != null && response.body().getErrorCode() != 0) {
                    Toast.showToast(getContext(), response.body().getMessage());
                }

            }
        });
    }

    /**
     * Gaining focus cancels any scroll still pending and schedules a new one 300 ms later, after
     * the adjust-resize window has had time to shrink for the keyboard. Losing focus does the same
     * for keyboard hiding. Each new Handler binds to the main thread's looper, where focus
     * callbacks run.
     */
    public void onNoteFocusChanged(View view, boolean isFocus) {
        if (isFocus) {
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
}
