/*
 * Lists the user's sub SIMs for a date range and starts the add, info and cancel flows from that
 * list. initData sets up the adapter, sets the range to the last 30 days including today, logs a
 * screen-open tracking event and runs the first search. Each later change of the start or end date
 * is validated and then re-searches, and a true value on the shared isSearchSim LiveData also
 * re-searches. Search and register-condition results come back through callbacks on the
 * activity-scoped MultiSimManagementViewModel, whose subSimSelected carries the chosen sub SIM on
 * to the information screen and the cancel popup. All popups built here share the single
 * dialogContainerView field, which the button handlers dismiss.
 */
package com.quarefen.myviettel.multiSim.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.multiSim.activity.MultiSimManagementActivity;
import com.quarefen.myviettel.multiSim.activity.MultiSimRegistrationActivity;
import com.quarefen.myviettel.multiSim.adapter.SubSimAdapter;
import com.quarefen.myviettel.multiSim.dialog.BottomSelectDate;
import com.quarefen.myviettel.multiSim.viewmodel.MultiSimManagementViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.CheckConditionRegisterResult;
import com.sellania.myviettelV2.model.MultiSimSearchResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class MultiSimManagementFragment extends BaseFragment<MultiSimManagementViewModel> {

    View lnEmpty;
    RecyclerView rcvData;
    AppCompatTextView tvListSim;
    AppCompatTextView tvTimeStart, tvTimeEnd;

    AppCompatTextView tvNoResult;
    View snackbar;
    TextView tvMessage;

    private SubSimAdapter subSimAdapter;
    /**
     * startDate and endDate are the bounds read by every search. The apply methods replace them
     * with the Calendar that the picker returns.
     */
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    /**
     * Holds only the most recently shown popup. showPopup overwrites it, and every click handler
     * dismisses whatever it points to at that moment.
     */
    private DialogContainerView dialogContainerView;


    public static MultiSimManagementFragment getInstance() {
        return new MultiSimManagementFragment();
    }


    public void bindViewsByRBKPlugin(View view) {
        lnEmpty = view.findViewById(R.id.ln_empty);
        rcvData = (RecyclerView) view.findViewById(R.id.rcv_data);
        tvListSim = (AppCompatTextView) view.findViewById(R.id.tv_list_sim);
        tvTimeStart = (AppCompatTextView) view.findViewById(R.id.tv_time_start);
        tvTimeEnd = (AppCompatTextView) view.findViewById(R.id.tv_time_end);
        tvNoResult = (AppCompatTextView) view.findViewById(R.id.tv_no_result);
        snackbar = view.findViewById(R.id.snackbar);
        tvMessage = (TextView) view.findViewById(R.id.tv_message);
        // The add, start-date, end-date and close views all route to the one onClick, which tells
        // them apart by view id.
        view.findViewById(com.sellania.vietteldiscovery.R.id.btn_add_sub_sim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiSimManagementFragment.this.onClick(view);
            }
        });
        view.findViewById(R.id.ctr_start_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiSimManagementFragment.this.onClick(view);
            }
        });
        view.findViewById(R.id.ctr_end_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiSimManagementFragment.this.onClick(view);
            }
        });
        view.findViewById(com.sellania.vietteldiscovery.R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiSimManagementFragment.this.onClick(view);
            }
        });
    }


    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_multi_sim_management;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);
        Utils.setupUI(view, requireActivity());
        initData();
    }

    /**
     * Creates the adapter before the first search because showSearchResult calls
     * subSimAdapter.addAdd. Row taps go to the info flow, and cancel taps go to the cancel flow.
     */
    private void initData() {
        // set adapter
        subSimAdapter = new SubSimAdapter(subSimSelected -> {
            setSubSimForInfo(subSimSelected);
        });
        subSimAdapter.setCancelSimListener(subSimSelected -> {
            setSubSimForCancel(subSimSelected);
        });
        rcvData.setAdapter(subSimAdapter);

        // set date
        endDate = Calendar.getInstance();
        // startDate is cloned from endDate, so both keep the same clock time. Going back 29 days
        // gives 30 days counting both ends; for example, an end on day 30 of a month gives a start
        // on day 1.
        startDate = (Calendar) endDate.clone();
        startDate.add(Calendar.DATE, -29);
        setTimeTextView(tvTimeStart, startDate);
        setTimeTextView(tvTimeEnd, endDate);

        trackingLog();
        searchSubSim();
    }

    @Override
    public void observeViewModel() {
        getViewModel().isSearchSim.observe(this, isSearchSim -> {
            refreshSearchSim(isSearchSim);
        });
    }


    /**
     * Only a true value starts a new search with the current dates, and false is ignored. Because
     * of auto-unboxing, a null value posted to isSearchSim throws here.
     */
    private void refreshSearchSim(Boolean isSearchSim) {
        if (isSearchSim)
            searchSubSim();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.vietteldiscovery.R.id.btn_add_sub_sim:
                checkConditionRegister();
                break;
            case com.sellania.vietteldiscovery.R.id.iv_close:
                snackbar.setVisibility(View.GONE);
                break;
            case R.id.ctr_start_date:
                showBottomSelectStartDate();
                break;
            case R.id.ctr_end_date:
                showBottomSelectEndDate();
                break;
        }
    }

    @Override
    public MultiSimManagementViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(MultiSimManagementViewModel.class);
    }


    private void checkConditionRegister() {
        getViewModel().checkConditionRegister(requireActivity(), result -> {
            handleRegisterConditionResult(result);
        });
    }

    /**
     * Error code 0 opens the confirm popup with the data's message, note, trace id and id type.
     * Codes 3, 4, 5, 7 and 8 share one two-button popup that differs only in its action label and
     * the navigation it runs. Code 6 shows a one-button notice, and any other code does nothing.
     */
    public void handleRegisterConditionResult(CheckConditionRegisterResult result) {
        switch (result.getErrorCode()) {
            case 0:
                showPopupConfirmRegistration(result.getData().getMessage(), result.getData().getNote(), result.getData().getTraceId(), result.getData().getIdType());
                break;
            case 3:
                showPopupNeedUpdate(result.getMessage(), getString(R.string.cua_hang), () -> {
                    goToShopScreen();
                });
                break;
            case 4:
                showPopupNeedUpdate(result.getMessage(), getString(com.sellania.vietteldiscovery.R.string.update_), () -> {
                    openDocumentChangeScreen();
                });
                break;
            case 5:
                showPopupNeedUpdate(result.getMessage(), getString(R.string.nap_tien), () -> {
                    deepLinkToTopUp();
                });
                break;
            case 6:
                showPopupExistsSubSim(result.getMessage());
                break;
            case 7:
                showPopupNeedUpdate(result.getMessage(), getString(R.string.doi_sim_new), () -> {
                    openSimSwapScreen();
                });
                break;
            case 8:
                showPopupNeedUpdate(result.getMessage(), getString(com.sellania.vietteldiscovery.R.string.chi_tiet), () -> {
                    openPendingOrderList();
                });
                break;
        }
    }


    /**
     * The deep link needs the NMainActivity instance; if it is null, nothing happens and this
     * screen stays open. Otherwise this activity is finished before the target screen is opened.
     * The two methods below follow the same pattern.
     */
    public void openDocumentChangeScreen() {
        if (NMainActivity.getInstance() != null) {
            requireActivity().finish();
            NMainActivity.getInstance().deepLinkToScreen("thay_doi_giay_to", null);
        }
    }

    public void openSimSwapScreen() {
        if (NMainActivity.getInstance() != null) {
            requireActivity().finish();
            NMainActivity.getInstance().deepLinkToScreen("doi_sim", null);
        }
    }

    /**
     * Unlike the deep-link helpers, this one does not check NMainActivity. It finishes the
     * activity and still uses it to start ListOrderActivity, with the extra
     * order_code_not_finished set to "_pending".
     */
    public void openPendingOrderList() {
        requireActivity().finish();
        Intent intent = new Intent(requireActivity(), ListOrderActivity.class);
        intent.putExtra("order_code_not_finished", "_pending");
        requireActivity().startActivity(intent);
    }

    public void goToShopScreen() {
        requireActivity().finish();
        Intent intent = new Intent(requireContext(), ActivityShopV3.class);
        startActivity(intent);
    }

    public void deepLinkToTopUp() {
        if (NMainActivity.getInstance() != null) {
            requireActivity().finish();
            NMainActivity.getInstance().deepLinkToScreen("naptien_thanhtoan", null);
        }
    }


    /**
     * postValue hands the selection to the main thread later, while the cancel path below uses
     * setValue, which updates observers before its popup is shown. The cast of getContext()
     * assumes MultiSimManagementActivity is the host.
     */
    public void setSubSimForInfo(MultiSimSearchResult.MultiSimSearchResponse subSimSelected) {
        getViewModel().subSimSelected.postValue(subSimSelected);
        ((MultiSimManagementActivity) getContext()).openScreenInformation();
    }

    public void setSubSimForCancel(MultiSimSearchResult.MultiSimSearchResponse subSimSelected) {
        getViewModel().subSimSelected.setValue(subSimSelected);
        ((MultiSimManagementActivity) getContext()).showPopupCancelSubSim();

    }

    /**
     * A result counts only when errorCode is 0 and data is non-null and non-empty. In that case
     * the header shows the count from data.size(); for example, 3 items end in "(3)". Otherwise
     * the adapter is given an empty list, the list is hidden, and the server message goes into the
     * empty view.
     */
    public void showSearchResult(MultiSimSearchResult multiSimSearchResult) {
        if (multiSimSearchResult.getErrorCode() == 0 && multiSimSearchResult.getData() != null && !multiSimSearchResult.getData().isEmpty()) {
            subSimAdapter.addAdd(multiSimSearchResult.getData());
            lnEmpty.setVisibility(View.GONE);
            tvListSim.setVisibility(View.VISIBLE);
            tvListSim.setText("Danh sách sim phụ (" + multiSimSearchResult.getData().size() + ")");
            rcvData.setVisibility(View.VISIBLE);
        } else {
            subSimAdapter.addAdd(new ArrayList<>());
            lnEmpty.setVisibility(View.VISIBLE);
            tvListSim.setVisibility(View.GONE);
            rcvData.setVisibility(View.GONE);
            tvNoResult.setText(multiSimSearchResult.getMessage());
        }
    }

    /**
     * The empty view is hidden while the request runs, so an earlier empty state doesn't stay on
     * screen. The startDate and endDate fields are read at call time.
     */
    private void searchSubSim() {
        lnEmpty.setVisibility(View.GONE);
        getViewModel().multiSimSearch(getActivity(), startDate, endDate, multiSimSearchResult -> {
            showSearchResult(multiSimSearchResult);
        });
    }

    /**
     * Shows two-digit day, two-digit month and four-digit year separated by slashes; for example,
     * day 5 of month 3 shows as 05/03 followed by the year.
     */
    private void setTimeTextView(TextView textView, Calendar time) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        DialogWindowHelper.setFormattedDate(time, formatter, textView);
    }

    private void showBottomSelectEndDate() {
        BottomSelectDate bottomSelectEndDate = new BottomSelectDate(endDate, "Đến ngày", this::applyEndDate);
        bottomSelectEndDate.show(getChildFragmentManager(), BottomSelectDate.class.getName());
    }

    /**
     * The picked Calendar itself is stored and changed. The second HOUR_OF_DAY call replaces the
     * first, leaving 01:01:01.001, which is the time applyStartDate also sets, so two picked dates
     * differ by whole days. The label is updated even when validation fails, but the search runs
     * only if validateTime passes.
     */
    public void applyEndDate(Calendar selectedDate) {
        endDate = selectedDate;
        endDate.set(Calendar.HOUR_OF_DAY, 11);
        endDate.set(Calendar.HOUR_OF_DAY, 1);
        endDate.set(Calendar.MINUTE, 1);
        endDate.set(Calendar.SECOND, 1);
        endDate.set(Calendar.MILLISECOND, 1);
        setTimeTextView(tvTimeEnd, endDate);
        if (validateTime())
            searchSubSim();
    }

    private void showBottomSelectStartDate() {
        BottomSelectDate bottomSelectStartDate = new BottomSelectDate(startDate, "Từ ngày", this::applyStartDate);
        bottomSelectStartDate.show(getChildFragmentManager(), BottomSelectDate.class.getName());
    }

    /**
     * Mirrors applyEndDate for the start bound. It sets the same 01:01:01.001 time, so
     * validateTime compares whole days.
     */
    public void applyStartDate(Calendar selectedDate) {
        startDate = selectedDate;
        startDate.set(Calendar.HOUR_OF_DAY, 1);
        startDate.set(Calendar.HOUR_OF_DAY, 1);
        startDate.set(Calendar.MINUTE, 1);
        startDate.set(Calendar.SECOND, 1);
        startDate.set(Calendar.MILLISECOND, 1);
        setTimeTextView(tvTimeStart, startDate);
        if (validateTime())
            searchSubSim();
    }

    /**
     * Rejects a start after the end first, then any span of 2592000000 ms (30 × 86,400,000) or
     * more. With both dates set through the pickers, a start on day 1 and an end on day 30 differ
     * by 29 days and pass. An end on day 31 gives exactly 30 days and is rejected, and equal dates
     * pass.
     */
    private boolean validateTime() {
        if (startDate.after(endDate)) {
            showCustomSnackbar("Ngày bắt đầu không được lớn hơn ngày kết thúc");

            return false;
        } else if (endDate.getTimeInMillis() - startDate.getTimeInMillis() >= 2592000000L) {
            showCustomSnackbar("Quý khách được chọn tối đa 30 ngày");
            return false;
        } else {
            return true;

        }
    }

    /**
     * The no-argument Handler posts to the calling thread's looper, and the runnable hides the
     * snackbar 2000 ms later. The close icon in onClick can hide it sooner.
     */
    private void showCustomSnackbar(String error) {
        snackbar.setVisibility(View.VISIBLE);
        tvMessage.setText(error);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                snackbar.setVisibility(View.GONE);
            }
        }, 2000);
    }

    /**
     * Stores the built dialog in the shared field so that the button callbacks can dismiss it. A
     * back press and a touch outside the dialog both cancel it.
     */
    private void showPopup(EasyDialogBuilder builder) {
        dialogContainerView = builder.build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    /**
     * Title, message and an italic note sit above a close/register button pair. The trace id and
     * id type are captured in the lambda and later passed to the registration screen.
     */
    private void showPopupConfirmRegistration(String message, String note, String traceId, String idType) {
        EasyDialogBuilder easyDialogBuilder = new EasyDialogBuilder(requireActivity())
                .appendMargin(26)
                .appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), R.color.color_282828)
                .appendMargin(16)
                .appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), R.color.color_282828)
                .appendTextItalic(note, R.dimen.text_size_12sp, TypefaceNew.getTypefaceRobotoMedium(requireActivity()), R.color.color_EE0033)

                .appendMargin(18)
                .appendButton(getString(R.string.dong), getString(R.string.dangky), events -> onConfirmRegistrationClick(traceId, idType, events), 0, 1)
                .appendMargin(32);
        showPopup(easyDialogBuilder);
    }

    public void onConfirmRegistrationClick(String traceId, String idType, int events) {
        // Event ids come from the 0 and 1 passed above: 0 closes, 1 opens registration
        // with the trace id and id type.
        if (events == 0)
            dialogContainerView.dismiss();
        else if (events == 1) {
            MultiSimRegistrationActivity.start(requireActivity(), "", traceId, idType, "");
            dialogContainerView.dismiss();
        }
    }

    /**
     * Uses a single close button whose callback receives the event id 111 given to createButtonV7.
     */
    private void showPopupExistsSubSim(String message) {
        EasyDialogBuilder easyDialogBuilder = new EasyDialogBuilder(getActivity())
                .appendMargin(26)
                .appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(getActivity()), R.color.color_282828)
                .appendMargin(16)
                .appendText(message, com.taltenix.beeocr.R.dimen.text_size_16sp, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), R.color.color_282828)
                .appendMargin(18)
                .createButtonV7(getResources().getString(R.string.dong), epsEventLoginFlow -> {
                    dismissExistsPopup(epsEventLoginFlow);
                }, 111, com.taltenix.beeocr.R.dimen.text_size_14sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .appendMargin(32);
        showPopup(easyDialogBuilder);
    }


    /**
     * The event id is not checked, so any event from the single button closes the popup.
     */
    public void dismissExistsPopup(int epsEventLoginFlow) {
        dialogContainerView.dismiss();
    }

    /**
     * Lets showPopupNeedUpdate run a navigation supplied by the caller after its action button is
     * pressed.
     */
    public interface EventDialogListener {
        void onSubmit();
    }

    /**
     * Event 0 only closes the dialog. Event 1 closes it and then runs the listener, so the dialog
     * is dismissed before the navigation finishes the activity. A null listener makes the action
     * button just close.
     */
    private void showPopupNeedUpdate(String message, String btnAction, EventDialogListener listener) {
        EasyDialogBuilder easyDialogBuilder = new EasyDialogBuilder(requireActivity())
                .appendMargin(26)
                .appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), R.color.color_282828)
                .appendMargin(16)
                .appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), R.color.color_282828)

                .appendMargin(18)
                .appendButton(getString(R.string.dong), btnAction, events -> {
                    if (events == 0)
                        dialogContainerView.dismiss();
                    else if (events == 1) {
                        dialogContainerView.dismiss();
                        if (listener != null) {
                            listener.onSubmit();
                        }
                    }
                }, 0, 1)
                .appendMargin(32);
        showPopup(easyDialogBuilder);
    }

    /**
     * Sends a window-open event for this screen with the stored phone number and the current time.
     * Any exception thrown while building or sending it is printed and swallowed, so the screen
     * keeps loading.
     */
    private void trackingLog() {
        try {
            TrackingData data = new TrackingData();
            data.setEventType("TRACK_EVENT_WINDOW_OPEN");
            data.setObjectType("MAN_HINH_QUAN_LY_MULTI_SIM");
            data.setObjectName("MAN_HINH_QUAN_LY_MULTI_SIM");
            EventData eventData = new EventData();
            eventData.account = UserModel.loadData(requireActivity()).getPhoneNumber();
            eventData.eventTime = CommonUtils.getDate();
            data.setEventData(eventData);
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
