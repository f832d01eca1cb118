/*
 * Shows the detail of one fixed-line order and lets the user cancel it or answer a pending
 * appointment or cancellation request. bindViewsByRBKPlugin finds every view and routes all clicks
 * to onClick. initLayout then sizes the header, takes the order model from the presenter and
 * renders it through initData. Button actions send requests through the presenter with the token
 * from UserModel, and the presenter's callbacks open result dialogs or pass in a refreshed order
 * list. The current order and the current dialog are both held in fields, and later steps read
 * them back.
 */
package com.quarefen.myviettel.fix_line_2019.detail;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.fix_line_2019.FixLineActivity;
import com.quarefen.myviettel.fix_line_2019.fix_line.adapter.AccountFixLineAdapter;
import com.quarefen.myviettel.fix_line_2019.model.AccountModel;
import com.quarefen.myviettel.fix_line_2019.model.BpStateEnum;
import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.util.MyLogger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * View half of the detail screen's contract. Every widget field is assigned in
 * bindViewsByRBKPlugin, and initData dereferences them without null checks, so binding must finish
 * before any rendering.
 */
public class FixLineDetailFragment extends ViewFragment<FixLineDetailContract.Presenter>
        implements FixLineDetailContract.View {
    AppCompatImageView ivHeader;
    AppCompatTextView tvStatus;
    AppCompatTextView tvOrderCode;
    AppCompatTextView tvDateAppointmentTitle;
    AppCompatTextView tvDateAppointment;
    AppCompatTextView tvAccount;
    AppCompatTextView tvToAddress;
    RecyclerView rcvListAccount;

    AppCompatTextView tvStaffPhone;
    AppCompatTextView tvStaffName;
    CircleImageView ivStaffAvatar;
    View cardStaff;

    AppCompatTextView tvStep0;
    AppCompatTextView tvStep1;
    AppCompatTextView tvStep2;
    AppCompatTextView tvStep0Title;
    AppCompatTextView tvStep1Title;
    AppCompatTextView tvStep2Title;
    AppCompatTextView tvStep0Time;
    AppCompatTextView tvStep1Time;
    AppCompatTextView tvStep2Time;
    View lineStep0;
    View lineStep1;

    UIButtonCustom btnCancel;
    UIButtonCustom btnConfirm;

    AppCompatImageView ivChecked0;
    AppCompatImageView ivChecked1;
    AppCompatImageView ivChecked2;
    View cardListAccount;
    /**
     * The order being displayed; it stays null until initLayout and is replaced whenever
     * updateView finds the same bpId in a new list.
     */
    private GetListOrderV2Result.GetListOrderModel getListOrderModel;
    private AccountFixLineAdapter lstAccountAdapter;
    /**
     * Holds only the most recently built dialog; each show method overwrites it, so every dismiss
     * handler closes whichever dialog was opened last.
     */
    private DialogContainerView dialogContainerView;

    public static FixLineDetailFragment getInstance() {
        return new FixLineDetailFragment();
    }


    /**
     * Renders the whole order in a fixed order: text fields, step progress, step times, buttons,
     * accounts, status badge, then staff. Later steps override visibility set by earlier ones, so
     * reordering changes what is shown.
     */
    private void initData() {
        if (getListOrderModel == null) return;
        tvOrderCode.setText(getListOrderModel.getBpId());
        tvAccount.setText(getListOrderModel.getIsdn());
        tvToAddress.setText(getListOrderModel.getCusAddress());
        // Runs before the date handling because setStepProgress makes the step times visible by
        // state; the date branches below may then hide them again, for example when the
        // appointment date is empty.
        setStepProgress(getListOrderModel.getBpState());
        // Định dạng ngày từ chuỗi API
        DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // Create and complete dates arrive as dd/MM/yyyy HH:mm:ss, but the appointment date
        // arrives as yyyy-MM-dd HH:mm, so each field needs the right parser.
        DateFormat inputFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        // Định dạng ngày hiển thị
        DateFormat outputFormat = new SimpleDateFormat("HH:mm dd/MM/yyyy");

        try {
            // Chuyển đổi ngày từ chuỗi API sang đối tượng Date
            Date date = inputFormat.parse(getListOrderModel.getCreateDate());

            // Chuyển đổi ngày sang chuỗi mới
            String formattedDate = outputFormat.format(date);
            // The output pattern holds exactly one space, so replacing it puts the time on the
            // first line and the date on the second, e.g. HH:mm, newline, dd/MM/yyyy.
            tvStep0Time.setText(formattedDate.replace(" ", "\n"));
        } catch (ParseException e) {
            // On a parse failure the raw server string is shown, with every space turned into a
            // line break.
            tvStep0Time.setText(getListOrderModel.getCreateDate().replace(" ", "\n"));

        }
        // An empty appointment date hides both the appointment label and its value, and blanks the
        // step-one time.
        if (!getListOrderModel.getDateAppointment().isEmpty()) {
            try {
                // Chuyển đổi ngày từ chuỗi API sang đối tượng Date
                Date date = inputFormat1.parse(getListOrderModel.getDateAppointment());

                // Chuyển đổi ngày sang chuỗi mới
                String formattedDate = outputFormat.format(date);
                tvStep1Time.setText(formattedDate.replace(" ", "\n"));
                if (!Objects.equals(getListOrderModel.getDateAppointment(), ""))
                    tvDateAppointment.setText(formattedDate.replace(" ", "\n"));
                else tvDateAppointment.setVisibility(View.GONE);
            } catch (ParseException e) {
                if (!Objects.equals(getListOrderModel.getDateAppointment(), ""))
                    tvDateAppointment.setText(getListOrderModel.getDateAppointment().replace(" ", "\n"));
                else tvDateAppointment.setVisibility(View.GONE);
                // Fallback for an appointment date that doesn't match yyyy-MM-dd HH:mm: the raw
                // text is shown in both places.
                tvStep1Time.setText(getListOrderModel.getDateAppointment().replace(" ", "\n"));
            }
        } else {
            tvDateAppointmentTitle.setVisibility(View.GONE);
            tvDateAppointment.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the time's space in the layout, so the three step
            // columns stay aligned.
            tvStep1Time.setVisibility(View.INVISIBLE);
        }
        if (!getListOrderModel.getCompleteDate().isEmpty()) {
            // Chuyển đổi ngày từ chuỗi API sang đối tượng Date
            try {
                Date date = inputFormat.parse(getListOrderModel.getCompleteDate());
                // A parsed completion time is written only for DONE or CANCELED orders; in other
                // states the step-two time keeps whatever setStepProgress left.
                if (Objects.equals(getListOrderModel.getBpState(), BpStateEnum.DONE.getValue()) || Objects.equals(getListOrderModel.getBpState(), BpStateEnum.CANCELED.getValue())) {
                    // Chuyển đổi ngày sang chuỗi mới
                    String formattedDate = outputFormat.format(date);
                    tvStep2Time.setText(formattedDate.replace(" ", "\n"));
                }
            } catch (ParseException e) {
                // Unlike the parsed path, an unparseable completion date is shown whatever the
                // state is.
                tvStep2Time.setText(getListOrderModel.getCompleteDate().replace(" ", "\n"));
            }
        } else {
            tvStep2Time.setVisibility(View.INVISIBLE);
        }

        // The server's allowCancel flag alone decides whether the cancel button appears.
        if (getListOrderModel.getAllowCancel()) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
        // Confirmation is offered only while the order waits on the customer, that is, in
        // ORDER_APPOINTMENT or ORDER_CANCEL.
        if (Objects.equals(getListOrderModel.getBpState(), BpStateEnum.ORDER_APPOINTMENT.getValue()) || Objects.equals(getListOrderModel.getBpState(), BpStateEnum.ORDER_CANCEL.getValue())) {
            btnConfirm.setVisibility(View.VISIBLE);
        } else {
            btnConfirm.setVisibility(View.GONE);
        }
        // The cancel button gets the active style only when it is the sole action. This relies on
        // the confirm button's visibility having been set just above.
        if (getListOrderModel.getAllowCancel() && btnConfirm.getVisibility() == View.GONE) {
            btnCancel.statusActive();
        }
        // Each account string is wrapped in an AccountModel for the adapter. With no accounts the
        // card is hidden, but an empty list is still handed to the adapter.
        ArrayList<AccountModel> lstAcc = new ArrayList<>();
        if (getListOrderModel.getListAcc() != null && !getListOrderModel.getListAcc().isEmpty()) {
            cardListAccount.setVisibility(View.VISIBLE);
            for (int i = 0; i < getListOrderModel.getListAcc().size(); i++) {
                AccountModel accountModel = new AccountModel();
                accountModel.setAccount(getListOrderModel.getListAcc().get(i));
                lstAcc.add(accountModel);
            }
        } else {
            cardListAccount.setVisibility(View.GONE);
        }

        // Maps the order state to a badge label, background and text colour. WAIT_CM_UPDATE_RESULT
        // shares the orange style of the waiting states but has its own label, and any unlisted
        // state shows the server-supplied bpStateName.
        if (Objects.equals(getListOrderModel.getBpState(), BpStateEnum.INIT.getValue())) {
            tvStatus.setText("Mới");
            tvStatus.setBackgroundResource(R.drawable.bg_fix_line_item_blue);
            tvStatus.setTextColor(getResources().getColor(com.sellania.vietteldiscovery.R.color.color_1c9fff));
        } else if (Objects.equals(getListOrderModel.getBpState(), BpStateEnum.ORDER_APPOINTMENT.getValue()) || Objects.equals(getListOrderModel.getBpState(), BpStateEnum.ORDER_CANCEL.getValue())
                || Objects.equals(getListOrderModel.getBpState(), BpStateEnum.WAIT_CM_UPDATE_RESULT.getValue())) {
            if (Objects.equals(getListOrderModel.getBpState(), BpStateEnum.WAIT_CM_UPDATE_RESULT.getValue())) {
                tvStatus.setText("Đang xử lý");
            } else {
                tvStatus.setText("Chờ xác nhận");
            }
            tvStatus.setBackgroundResource(R.drawable.bg_fix_line_item_orange);
            tvStatus.setTextColor(getResources().getColor(R.color.color_fe9705));
        } else if (Objects.equals(getListOrderModel.getBpState(), BpStateEnum.DONE.getValue())) {
            tvStatus.setText("Hoàn thành");
            tvStatus.setBackgroundResource(R.drawable.bg_fix_line_item_green);
            tvStatus.setTextColor(getResources().getColor(R.color.color_409C37));
            // For a finished order, the step-two title is replaced with the final outcome label.
            tvStep2Title.setText("Hoàn thành");
        } else if (Objects.equals(getListOrderModel.getBpState(), BpStateEnum.CANCELED.getValue())) {
            tvStatus.setText("Hủy");
            tvStatus.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_fix_line_item_red);
            tvStatus.setTextColor(getResources().getColor(R.color.color_d11313));
            tvStep2Title.setText("Huỷ");
        } else {
            tvStatus.setText(getListOrderModel.getBpStateName());
            tvStatus.setBackgroundResource(R.drawable.bg_fix_line_item_orange);
            tvStatus.setTextColor(getResources().getColor(R.color.color_fe9705));
        }

        // A new adapter is built on every call, so a re-render from updateView replaces the list
        // instead of appending to it.
        lstAccountAdapter = new AccountFixLineAdapter(lstAcc, getActivity());

        rcvListAccount.setAdapter(lstAccountAdapter);
        initDataStaff(getListOrderModel.getStaffNvktList());
    }

    /**
     * Shows the first staff member who has both a name and a phone number. If the list is null or
     * empty, or no entry has both fields, the staff card is hidden.
     */
    private void initDataStaff(List<GetListOrderV2Result.StaffNvkt> list) {
        if (list == null || list.isEmpty()) {
            cardStaff.setVisibility(View.GONE);
            return;
        }
        for (GetListOrderV2Result.StaffNvkt staffNvkt : list) {
            boolean isEmptyName = TextUtils.isEmpty(staffNvkt.getName());
            boolean isEmptyPhone = TextUtils.isEmpty(staffNvkt.getTel());
            if (!isEmptyName && !isEmptyPhone) {
                cardStaff.setVisibility(View.VISIBLE);
                tvStaffName.setText(staffNvkt.getName());
                tvStaffPhone.setText(staffNvkt.getTel());
                // Returns at the first complete entry, so later staff members are never shown even
                // if they are also complete.
                return;
            }
        }
        cardStaff.setVisibility(View.GONE);
    }

    /**
     * Pushes the header image down by the status-bar height when that height is positive, then
     * makes the status bar transparent so the header shows behind it. The cast assumes the header
     * sits inside a RelativeLayout.
     */
    private void initSystem() {
        if (Common.getHeightStatusBar(getViewContext()) > 0) {
            RelativeLayout.LayoutParams params
                    = (RelativeLayout.LayoutParams) ivHeader.getLayoutParams();
            params.setMargins(0, Common.getHeightStatusBar(getViewContext()), 0, 0);
            ivHeader.setLayoutParams(params);
        }
        Common.setStatusBarHomeTransparent(getActivity());
    }


    /**
     * Looks up each widget from the inflated root and sends the back, phone, cancel and confirm
     * clicks to the single onClick dispatcher.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        ivHeader = rootView.findViewById(com.sellania.vietteldiscovery.R.id.iv_header);
        tvStatus = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_status);
        tvOrderCode = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_order_code);
        tvDateAppointmentTitle = rootView.findViewById(R.id.tv_date_appointment_title);
        tvDateAppointment = rootView.findViewById(R.id.tv_date_appointment);
        tvAccount = rootView.findViewById(R.id.tv_account);
        tvToAddress = rootView.findViewById(R.id.tv_to_address);
        rcvListAccount = rootView.findViewById(R.id.rcv_lst_account);
        tvStaffPhone = rootView.findViewById(R.id.tv_staff_phone);
        tvStaffName = rootView.findViewById(R.id.tv_staff_name);
        ivStaffAvatar = rootView.findViewById(R.id.iv_avatar_staff);
        cardStaff = rootView.findViewById(R.id.card_staff);

        tvStep0 = rootView.findViewById(R.id.tv_step_0);
        tvStep1 = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_step_1);
        tvStep2 = rootView.findViewById(R.id.tv_step_2);
        tvStep0Title = rootView.findViewById(R.id.tv_step_0_title);
        tvStep1Title = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_step_1_title);
        tvStep2Title = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_step_2_title);
        tvStep0Time = rootView.findViewById(R.id.tv_step_0_time);
        tvStep1Time = rootView.findViewById(R.id.tv_step_1_time);
        tvStep2Time = rootView.findViewById(R.id.tv_step_2_time);
        lineStep0 = rootView.findViewById(R.id.line_step_0);
        lineStep1 = rootView.findViewById(R.id.line_step_1);
        btnCancel = rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_cancel_order);
        btnConfirm = rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_confirm_order);
        ivChecked0 = rootView.findViewById(R.id.iv_checked_0);
        ivChecked1 = rootView.findViewById(R.id.iv_checked_1);
        ivChecked2 = rootView.findViewById(R.id.iv_checked_2);
        cardListAccount = rootView.findViewById(R.id.card_list_account);

        rootView.findViewById(R.id.btn_back).setOnClickListener(this::onClick);
        rootView.findViewById(R.id.iv_phone_call).setOnClickListener(this::onClick);
        btnCancel.setOnClickListener(this::onClick);
        btnConfirm.setOnClickListener(this::onClick);
    }

    /**
     * Dispatches by view id; ids that aren't listed do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                if (mPresenter != null) {
                    // Asks the host activity to reload its order list before navigating back, so
                    // the list reflects any change made on this screen. The cast requires the host
                    // to be a FixLineActivity.
                    if (getActivity() != null)
                        ((FixLineActivity) getActivity()).reloadListOrder();
                    mPresenter.back();
                }
                break;
            case R.id.iv_phone_call:
                try {
                    // ACTION_DIAL opens the dialer with the staff phone already filled in rather
                    // than placing the call. Any failure, such as no dialer or no activity, is
                    // only logged.
                    String phone = "tel:" + tvStaffPhone.getText().toString().trim();
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse(phone));
                    getActivity().startActivity(callIntent);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                break;
            case com.sellania.vietteldiscovery.R.id.btn_cancel_order:
                if (mPresenter != null) {
                    // Sends the cancel request with the saved token and this order's bpId; a
                    // success comes back through cancelOrderSuccess.
                    mPresenter.cancelOmiDeployTask(UserModel.loadData(getViewContext()).getToken(), getListOrderModel.getBpId());
                }
                break;
            case com.sellania.vietteldiscovery.R.id.btn_confirm_order:
                // Confirmation goes through a dialog first; the request is sent only from
                // onConfirmChoice.
                showPopupConfirm();
                break;
            default:
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fix_line_detail_fragment;
    }


    /**
     * initSystem and the model lookup must both run before initData, which needs the header
     * adjusted and getListOrderModel filled in.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        initSystem();
        getListOrderModel = mPresenter.getGetListOrderModel();
        initData();
    }

    /**
     * Receives the button ids registered in showPopupConfirm: 0 for the reject button and 1 for
     * the accept button. These become the "0" or "1" sent to updateStatusAppointment. Any other
     * value only closes the dialog.
     */
    public void onConfirmChoice(int choice) {
        if (dialogContainerView != null) {
            dialogContainerView.dismiss();
        }
        // 0: "Không đồng ý" button, 1: "Đồng ý" button
        switch (choice) {
            case 0:
                mPresenter.updateStatusAppointment(UserModel.loadData(getViewContext()).getToken(), getListOrderModel.getBpId(), "0");
                break;
            case 1:
                mPresenter.updateStatusAppointment(UserModel.loadData(getViewContext()).getToken(), getListOrderModel.getBpId(), "1");
                break;
        }
    }

    /**
     * First resets all three steps to disabled, grey titles and hidden times, then turns steps on
     * by state. INIT lights step 0 only; DONE or CANCELED lights all three; any other state,
     * including null, lights steps 0 and 1. The connecting lines are set grey in every case.
     */
    private void setStepProgress(String status) {
        tvStep0.setVisibility(View.VISIBLE);
        tvStep1.setVisibility(View.VISIBLE);
        tvStep2.setVisibility(View.VISIBLE);
        tvStep0.setEnabled(false);
        tvStep1.setEnabled(false);
        tvStep2.setEnabled(false);
        tvStep0Title.setTextColor(getResources().getColor(R.color.color_b6b6b6));
        tvStep1Title.setTextColor(getResources().getColor(R.color.color_b6b6b6));
        tvStep2Title.setTextColor(getResources().getColor(R.color.color_b6b6b6));
        tvStep0Time.setVisibility(View.INVISIBLE);
        tvStep1Time.setVisibility(View.INVISIBLE);
        tvStep2Time.setVisibility(View.INVISIBLE);
        lineStep0.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_fix_line_b6b6b6);
        lineStep1.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_fix_line_b6b6b6);
        if (Objects.equals(status, BpStateEnum.INIT.getValue())) {
            tvStep0.setEnabled(true);
            tvStep0Title.setTextColor(getResources().getColor(R.color.color_EE0033));
            tvStep0Time.setVisibility(View.VISIBLE);
        } else if (Objects.equals(status, BpStateEnum.DONE.getValue()) || Objects.equals(status, BpStateEnum.CANCELED.getValue())) {
            tvStep0.setEnabled(true);
            tvStep0Title.setTextColor(getResources().getColor(R.color.color_EE0033));
            tvStep1.setEnabled(true);
            tvStep1Title.setTextColor(getResources().getColor(R.color.color_EE0033));
            tvStep2.setEnabled(true);
            tvStep2Title.setTextColor(getResources().getColor(R.color.color_EE0033));
            tvStep0Time.setVisibility(View.VISIBLE);
            tvStep1Time.setVisibility(View.VISIBLE);
            tvStep2Time.setVisibility(View.VISIBLE);
        } else {
            tvStep0.setEnabled(true);
            tvStep0Title.setTextColor(getResources().getColor(R.color.color_EE0033));
            tvStep1.setEnabled(true);
            tvStep1Title.setTextColor(getResources().getColor(R.color.color_EE0033));
            tvStep0Time.setVisibility(View.VISIBLE);
            tvStep1Time.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The title and body depend on whether the state is ORDER_APPOINTMENT; every other state,
     * which in practice is ORDER_CANCEL since only these two show the button, gets the
     * cancellation wording. Back presses and outside touches are disabled so the user must pick
     * one of the two buttons.
     */
    private void showPopupConfirm() {
        dialogContainerView = new EasyDialogBuilder(requireActivity())
                .appendMargin(32)
                .appendText(Objects.equals(getListOrderModel.getBpState(), BpStateEnum.ORDER_APPOINTMENT.getValue()) ? "Xác nhận yêu cầu hẹn" : "Xác nhận yêu cầu hủy",
                        com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()),
                        R.color.color_282828)
                .appendMargin(16)
                .appendText(Objects.equals(getListOrderModel.getBpState(), BpStateEnum.ORDER_APPOINTMENT.getValue()) ? "Quý khách vui lòng xác nhận lịch hẹn yêu cầu đổi sang địa chỉ lắp đặt mới."
                        : "Quý khách vui lòng xác nhận huỷ yêu cầu đổi sang địa chỉ lắp đặt mới.",
                        com.taltenix.beeocr.R.dimen.text_size_16sp,
                        14, 16, 16,
                        TypefaceNew.getTypefaceRobotoRegular(requireActivity()),
                        R.color.color_282828)
                .appendMargin(22)
                .appendButton("Không đồng ý", "Đồng ý", this::onConfirmChoice, 0, 1)
                .appendMargin(32)
                .build();
        dialogContainerView.setCancelable(false);
        dialogContainerView.setCanceledOnTouchOutside(false);
        dialogContainerView.show();
    }

    /**
     * Handler for the result dialog's bottom button; the index passed in is ignored.
     */
    public void onResultDismissed(int index) {
        dialogContainerView.dismiss();
    }

    /**
     * Handler for the result dialog's close icon; it closes the current dialog just as the button
     * does.
     */
    public void onResultButton(View view) {
        dialogContainerView.dismiss();
    }

    /**
     * One dialog serves both outcomes: the icon and the title switch on isSuccess, while msg is
     * shown as received from the server. It can be closed by touching outside it.
     */
    private void showResultUpdateAppointment(String msg, boolean isSuccess) {
        EasyDialogBuilder builder = new EasyDialogBuilder(getViewContext())
                .setFourConnerDialog()
                .appendMargin(32)
                .appendImage(isSuccess ? com.sellania.vietteldiscovery.R.drawable.ic_success : com.jalrolix.vtbirthday.R.drawable.ic_fail)
                .appendMargin(18)
                .appendText(getString(isSuccess ? R.string.thanh_cong : R.string.khong_thanh_cong),
                        com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceSFProTextBold(getViewContext()),
                        R.color.color_282828)
                .appendMargin(16)
                .appendText(msg, com.taltenix.beeocr.R.dimen.text_size_14sp,
                        TypefaceNew.getTypefaceRobotoRegular(getViewContext()),
                        R.color.color_282828)
                .appendMargin(20)
                .createButtonV7("Đóng", this::onResultDismissed, 111, com.taltenix.beeocr.R.dimen.text_size_16sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), 45)
                .appendMargin(28);
        builder.setOnClickListenerCloseButton(this::onResultButton);
        dialogContainerView = builder
                .build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    /**
     * Built after a successful cancellation; both the bottom button and the close icon lead to the
     * handlers that leave this screen.
     */
    private void showPopupCancelSuccess(String msg) {
        EasyDialogBuilder builder = new EasyDialogBuilder(getViewContext())
                .setFourConnerDialog()
                .appendMargin(32)
                .appendImage(com.sellania.vietteldiscovery.R.drawable.ic_success)
                .appendMargin(18)
                .appendText("Hủy thành công",
                        com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceSFProTextBold(getViewContext()),
                        R.color.color_282828)
                .appendMargin(20)
                .createButtonV7("Hoàn tất", this::onCancelSuccessDismissed, 111, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), 45)
                .appendMargin(28);

        builder.setOnClickListenerCloseButton(this::onCancelSuccessButton);
        dialogContainerView = builder
                .build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    /**
     * Closes the dialog and then goes back, since a cancelled order no longer needs its detail
     * screen.
     */
    public void onCancelSuccessButton(View view) {
        dialogContainerView.dismiss();
        getActivity().onBackPressed();
    }

    /**
     * The bottom-button version of the same exit: it closes the dialog and goes back.
     */
    public void onCancelSuccessDismissed(int index) {
        dialogContainerView.dismiss();
        getActivity().onBackPressed();
    }

    /**
     * The activity's list is reloaded before the popup appears, so the list is already refreshed
     * when the user leaves this screen.
     */
    @Override
    public void cancelOrderSuccess(String message) {
        ((FixLineActivity) getActivity()).reloadListOrder();
        showPopupCancelSuccess(message);
    }

    /**
     * Requests a fresh order list with the saved token, then shows the success result with the
     * server's message.
     */
    @Override
    public void updateStatusAppointmentSuccess(String message) {
        mPresenter.getListOrderFixLine(UserModel.loadData(getViewContext()).getToken());
        showResultUpdateAppointment(message, true);
    }

    @Override
    public void updateStatusAppointmentError(String message) {
        // Failures reuse the same dialog with the failure icon and title.
        showResultUpdateAppointment(message, false);
    }

    /**
     * Looks for the displayed order by bpId in a new list and re-renders it with initData. If no
     * entry matches, the screen is left unchanged; the break stops at the first match.
     */
    @Override
    public void updateView(List<GetListOrderV2Result.GetListOrderModel> lstOrderModel) {
        for (GetListOrderV2Result.GetListOrderModel model : lstOrderModel) {
            if (model.getBpId().equals(getListOrderModel.getBpId())) {
                getListOrderModel = model;
                initData();
                break;
            }
        }
    }
}
