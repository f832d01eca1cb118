/*
 * Shows one appointment's details and a four-step progress indicator. getInstance stores the
 * appointment as a Serializable argument, and initView binds the views, reads it back, then runs
 * initStep before initData. initStep labels the steps from the view model's state list. It then
 * either highlights the step matching the appointment's status through setIndexState or, for
 * status 4, switches to a layout with two nodes and a close mark. initData fills the text fields
 * and the staff block. Both methods return early when their source data is missing.
 */
package com.quarefen.myviettel.datLichHenXacMinh.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.quarefen.myviettel.datLichHenXacMinh.viewmodel.DatLichViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.model.ConfirmAppointmentResult;
import com.sellania.myviettelV2.model.HistoryAppointmentResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentOrderDetail extends BaseFragment<DatLichViewModel> {

    /**
     * The key "historyAppointment" must match the key that initView reads back.
     */
    public static FragmentOrderDetail getInstance(HistoryAppointmentResult.HistoryAppointment historyAppointment) {
        Bundle args = new Bundle();
        FragmentOrderDetail fragment = new FragmentOrderDetail();
        args.putSerializable("historyAppointment", historyAppointment);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Filled from the arguments in initView, and read by both initStep and initData.
     */
    private HistoryAppointmentResult.HistoryAppointment historyAppointment;

    TextView tvOrderCode;

    TextView tvPhone;

    TextView tvTime;

    TextView tvAddress;

    TextView tvStaffName;

    TextView tvStaffPhone;

    View ctrStatus;

    TextView tvTimeStart;

    TextView tvTimeEnd;

    TextView tvNote;

    View lnStaff;

    /**
     * Holds four entries, one title per step in order.
     */
    List<TextView> lstTitle;

    List<TextView> lstNumber;

    /**
     * Holds three entries, the connectors after steps 1 to 3, so index 3 is never used here or in
     * lstDone.
     */
    List<View> lstLine;

    List<ImageView> lstDone;

    /**
     * The close mark on step 4, visible only for status 4.
     */
    ImageView imClose4;

    /**
     * A continuous line shown only in the status-4 layout.
     */
    View lineFull;

    @Override
    public void observeViewModel() {

    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);
        Utils.setupUI(view, requireActivity());
        historyAppointment = (HistoryAppointmentResult.HistoryAppointment) getArguments().getSerializable("historyAppointment");
        // Order matters: initStep sets the end-time text, and initData then decides whether that
        // view is visible.
        initStep();
        initData();
    }

    public void bindViewsByRBKPlugin(View view) {
        tvOrderCode = (TextView) view.findViewById(R.id.tv_order_code);
        tvPhone = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_phone);
        tvTime = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_time);
        tvAddress = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_address);
        tvStaffName = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_staff_name);
        tvStaffPhone = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_staff_phone);
        ctrStatus = view.findViewById(com.sellania.myviettel.R.id.ctr_status);
        tvTimeStart = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_time_1);
        tvTimeEnd = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_time_4);
        tvNote = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_note);
        lnStaff = view.findViewById(com.sellania.myviettel.R.id.ln_staff);
        // List position equals step position, and both initStep and setIndexState index by that
        // position.
        lstTitle = new ArrayList<>();
        lstTitle.add((TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title_1));
        lstTitle.add((TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title_2));
        lstTitle.add((TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title_3));
        lstTitle.add((TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title_4));
        lstNumber = new ArrayList<>();
        lstNumber.add((TextView) view.findViewById(com.sellania.myviettel.R.id.tv_number_1));
        lstNumber.add((TextView) view.findViewById(com.sellania.myviettel.R.id.tv_number_2));
        lstNumber.add((TextView) view.findViewById(com.sellania.myviettel.R.id.tv_number_3));
        lstNumber.add((TextView) view.findViewById(R.id.tv_number_4));
        lstLine = new ArrayList<>();
        lstLine.add(view.findViewById(com.sellania.myviettel.R.id.line_number_1));
        lstLine.add(view.findViewById(com.sellania.myviettel.R.id.line_number_2));
        lstLine.add(view.findViewById(com.sellania.myviettel.R.id.line_number_3));
        lstDone = new ArrayList<>();
        lstDone.add((ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_done_1));
        lstDone.add((ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_done_2));
        lstDone.add((ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_done_3));
        imClose4 = (ImageView) view.findViewById(R.id.iv_close_4);
        lineFull = view.findViewById(com.sellania.myviettel.R.id.line_full);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    private void initData() {
        if (historyAppointment == null) {
            return;
        }


        // Status 3 shows the note and the end time, and any other status hides them.
        if (historyAppointment.getStatus() == 3) {
            tvNote.setVisibility(View.VISIBLE);
            tvTimeEnd.setVisibility(View.VISIBLE);
        } else {
            tvNote.setVisibility(View.GONE);
            tvTimeEnd.setVisibility(View.GONE);
        }
        // An empty value leaves the layout's default text in place.
        if (!TextUtils.isEmpty(historyAppointment.getProblemId())) {
            tvOrderCode.setText(historyAppointment.getProblemId());
        }

        if (!TextUtils.isEmpty(historyAppointment.getIsdn())) {
            tvPhone.setText(historyAppointment.getIsdn());
        }

        if (!TextUtils.isEmpty(historyAppointment.getCusAddress())) {
            tvAddress.setText(historyAppointment.getCusAddress());
        }

        // Builds "from-to | date". From "A", to "B" and date "D" gives "A-B | D". With an empty
        // from, it gives "B | D", and with from and to both empty, just "D".
        String time = historyAppointment.getCustomerTimeDesireFrom();
        if (TextUtils.isEmpty(time)) {
            time = historyAppointment.getCustomerTimeDesireTo();
        } else {
            time += "-" + historyAppointment.getCustomerTimeDesireTo();
        }

        if (TextUtils.isEmpty(time)) {
            time = historyAppointment.getCustAppointDate();
        } else {
            time += " | " + historyAppointment.getCustAppointDate();
        }


        tvTime.setText(time);

        // The staff block is hidden when there are no attribute values or the status is 4 or 0.
        if (historyAppointment.getProbCodeAttValueDTOList() == null || historyAppointment.getProbCodeAttValueDTOList().isEmpty() || historyAppointment.getStatus() == 4 || historyAppointment.getStatus() == 0) {
            lnStaff.setVisibility(View.GONE);
        } else {
            lnStaff.setVisibility(View.VISIBLE);
            // Scans every attribute, so a later non-empty NVDB_NAME or NVDB_PHONE overwrites an
            // earlier one.
            for (int i = 0; i < historyAppointment.getProbCodeAttValueDTOList().size(); i++) {
                HistoryAppointmentResult.ProbCodeAttValueDTO item = historyAppointment.getProbCodeAttValueDTOList().get(i);
                if (!TextUtils.isEmpty(item.getAttValue())) {
                    if ("NVDB_NAME".equals(item.getProbAttCode())) {
                        tvStaffName.setText(item.getAttValue());
                    }
                    if ("NVDB_PHONE".equals(item.getProbAttCode())) {
                        tvStaffPhone.setText(item.getAttValue());
                    }
                }
            }
        }

    }

    private void initStep() {
        if (getViewModel().getConfirmAppointment() == null) {
            return;
        }

        List<ConfirmAppointmentResult.State> lstState = getViewModel().getConfirmAppointment().getLstState();
        // Needs more than four states. With four or fewer, the whole indicator is hidden and the
        // titles are left unset.
        if (lstState.size() <= 4) {
            ctrStatus.setVisibility(View.GONE);
            return;
        }

        // The first four states label the four steps, but a state with value 4 leaves its slot
        // with the layout's text.
        for (int i = 0; i < 4; i++) {
            if (lstState.get(i).getValue() != 4) {
                lstTitle.get(i).setText(lstState.get(i).getName());
            }
        }

        if (historyAppointment == null) {
            return;
        }


        // Turns the timestamp into "HH:mm dd/MM/yyyy" and puts a line break in place of the space,
        // so the time sits above the date.
        tvTimeStart.setText(TimeUtils.convertDateToDate(historyAppointment.getCreateDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "HH:mm dd/MM/yyyy").replace(" ", "\n"));
        tvTimeEnd.setText(TimeUtils.convertDateToDate(historyAppointment.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "HH:mm dd/MM/yyyy").replace(" ", "\n"));

        // This branch resets every view the status-4 branch changes, giving the normal four-step
        // layout.
        if (historyAppointment.getStatus() != 4) {
            imClose4.setVisibility(View.INVISIBLE);
            lstDone.get(0).setVisibility(View.INVISIBLE);
            // Step 1's mark gets the done image but stays hidden until setIndexState shows it for
            // an index above 0.
            lstDone.get(0).setImageResource(R.drawable.ic_dat_lich_step_done);
            lstNumber.get(1).setVisibility(View.VISIBLE);
            lstNumber.get(2).setVisibility(View.VISIBLE);
            lstTitle.get(1).setVisibility(View.VISIBLE);
            lstTitle.get(2).setVisibility(View.VISIBLE);
            lineFull.setVisibility(View.INVISIBLE);
            // When no state value matches the status, index stays 0 and step 1 is highlighted. A
            // match past position 3 gives an index of 4 or more, which marks all four steps as
            // passed.
            int index = 0;
            for (int i = 0; i < lstState.size(); i++) {
                if (historyAppointment.getStatus() == lstState.get(i).getValue()) {
                    index = i;
                    break;
                }
            }
            setIndexState(index);
        } else {
            // For status 4, steps 2 and 3 are hidden, the full line is shown, step 1 gets the
            // disabled image, and titles 1 and 4 turn gray.
            imClose4.setVisibility(View.VISIBLE);
            lstDone.get(0).setVisibility(View.VISIBLE);
            lstDone.get(0).setImageResource(com.sellania.myviettel.R.drawable.ic_dat_lich_step_disable);
            // Searches the whole list for the value-4 state and puts its name on step 4, so the
            // last match wins.
            for (int i = 0; i < lstState.size(); i++) {
                if (lstState.get(i).getValue() == 4) {
                    lstTitle.get(3).setText(lstState.get(i).getName());
                }
            }
            lstNumber.get(1).setVisibility(View.INVISIBLE);
            lstNumber.get(2).setVisibility(View.INVISIBLE);
            lstTitle.get(1).setVisibility(View.INVISIBLE);
            lstTitle.get(2).setVisibility(View.INVISIBLE);
            lineFull.setVisibility(View.VISIBLE);
            lstTitle.get(0).setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_737373));
            lstTitle.get(3).setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_737373));


        }
    }

    /**
     * Colors each of the four steps from index. Connectors and done marks are reset to gray and
     * hidden first. Steps before index are passed, with a red number, red connector and visible
     * mark. The step at index is current, with a red title, and the rest are pending. With index
     * 2, steps 1 and 2 are passed with red connectors, step 3 is current and its connector stays
     * gray, and step 4 is pending.
     */
    private void setIndexState(int index) {
        for (int i = 0; i < 4; i++) {
            // Only the first three steps have a connector and a done mark, so lstLine and lstDone
            // are touched only below 3.
            if (i < 3) {
                lstLine.get(i).setBackgroundColor(getResources().getColor(com.sellania.myviettel.R.color.color_b6b6b6));
                lstDone.get(i).setVisibility(View.INVISIBLE);
            }
            if (i < index) {
                lstTitle.get(i).setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_737373));
                lstNumber.get(i).setTextColor(Color.WHITE);
                lstNumber.get(i).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(com.sellania.myviettel.R.color.color_ee0033)));
                if (i < 3) {
                    lstLine.get(i).setBackgroundColor(getResources().getColor(com.sellania.myviettel.R.color.color_ee0033));
                    lstDone.get(i).setVisibility(View.VISIBLE);
                }
                continue;
            }

            if (i == index) {
                lstTitle.get(i).setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_ee0033));
                lstNumber.get(i).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(com.sellania.myviettel.R.color.color_ee0033)));
                lstNumber.get(i).setTextColor(Color.WHITE);
                continue;
            }

            lstNumber.get(i).setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_727272));
            lstNumber.get(i).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_E0E0E0)));
            lstTitle.get(i).setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_b6b6b6));

        }
    }

    /**
     * With an empty string, the second view is cleared and hidden and the first grows to 16.
     * Otherwise the second view shows the string and the first is set to 14.
     */
    private void setTimeTextView(TextView tvTime, TextView tvTime2, String s) {
        if (TextUtils.isEmpty(s)) {
            tvTime2.setText("");
            tvTime2.setVisibility(View.GONE);
            tvTime.setTextSize(16);
        } else {
            tvTime2.setText(s);
            tvTime2.setVisibility(View.VISIBLE);
            tvTime.setTextSize(14);
        }
    }

    /**
     * Within one activity, this returns the same view model instance as FragmentHistory, which is
     * how the state list reaches this screen.
     */
    @Override
    public DatLichViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(DatLichViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lich_hen_detail;
    }
}
