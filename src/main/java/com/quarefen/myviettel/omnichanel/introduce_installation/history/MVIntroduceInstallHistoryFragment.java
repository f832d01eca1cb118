package com.quarefen.myviettel.omnichanel.introduce_installation.history;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.introduce_installation.history.adapter.MVHistoryContactAdapter;
import com.quarefen.myviettel.omnichanel.introduce_installation.history.model.MVInstallMyvtHistory;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * History tab of the install-introduction screen. Three pickers filter it: the month (0), which is
 * what the server is asked for, then the introduction type (1) and the status (2), which filter the
 * loaded records here. It opens on the current month with every type and status.
 */
public class MVIntroduceInstallHistoryFragment extends ViewFragment<MVIntroduceInstallHistoryContact.Presenter>
        implements MVIntroduceInstallHistoryContact.View {
    /**
     * Months offered by the month picker, the current one first.
     */
    private static final int MONTH_COUNT = 3;

    TextView tvTime;
    TextView tvType;
    TextView tvStatus;
    RecyclerView rvHistory;
    TextView tvNoData;
    View progressBar;
    private ArrayList<ProvinceModel> months;
    private ArrayList<ProvinceModel> types;
    private ArrayList<ProvinceModel> statuses;
    private BottomSheetPickerUIFragment chooseMonth;
    private BottomSheetPickerUIFragment chooseType;
    private BottomSheetPickerUIFragment chooseStatus;
    private int mPositionMonth = 0;
    private int mPositionType = 0;
    private int mPositionStatus = 0;
    /**
     * Records of the chosen month as the server sent them; the type and status filters are applied
     * to this list on every change.
     */
    private List<MVInstallMyvtHistory.Data> mHistories = new ArrayList<>();

    public static MVIntroduceInstallHistoryFragment getInstance() {
        return new MVIntroduceInstallHistoryFragment();
    }

    public static void onFirstPickerChosen(MVIntroduceInstallHistoryFragment fragment, ProvinceModel model, int position) {
        fragment.chooseMonth(model, position);
    }

    public static void onSecondPickerChosen(MVIntroduceInstallHistoryFragment fragment, ProvinceModel model, int position) {
        fragment.chooseType(model, position);
    }

    public static void onThirdPickerChosen(MVIntroduceInstallHistoryFragment fragment, ProvinceModel model, int position) {
        fragment.chooseStatus(model, position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_introduce;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvTime = view.findViewById(R.id.tv_time);
        tvType = view.findViewById(R.id.tv_type);
        tvStatus = view.findViewById(R.id.tv_status);
        rvHistory = view.findViewById(R.id.rv_history);
        tvNoData = view.findViewById(R.id.tv_no_data);
        progressBar = view.findViewById(R.id.progressBar);
        view.findViewById(R.id.ll_time).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showPicker(chooseMonth, months, mPositionMonth);
            }
        });
        view.findViewById(R.id.ll_type).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showPicker(chooseType, types, mPositionType);
            }
        });
        view.findViewById(R.id.ll_status).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showPicker(chooseStatus, statuses, mPositionStatus);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Month codes are yyyyMM, as the introduce tab sends them.
        SimpleDateFormat codeFormat = new SimpleDateFormat("yyyyMM");
        SimpleDateFormat nameFormat = new SimpleDateFormat("MM/yyyy");
        months = new ArrayList<>();
        Calendar month = Calendar.getInstance();
        for (int i = 0; i < MONTH_COUNT; i++) {
            months.add(new ProvinceModel(codeFormat.format(month.getTime()), nameFormat.format(month.getTime())));
            month.add(Calendar.MONTH, -1);
        }
        // An empty code is the all entry; the others are the INVITE_TYPE and STATUS values.
        types = new ArrayList<>();
        types.add(new ProvinceModel("", getString(R.string.tat_ca)));
        types.add(new ProvinceModel(String.valueOf(MVInstallMyvtHistory.INVITE_TYPE.INVITE_SETTING), getString(R.string.setting)));
        types.add(new ProvinceModel(String.valueOf(MVInstallMyvtHistory.INVITE_TYPE.INVITE_PAY), getString(R.string.thanh_toan)));
        statuses = new ArrayList<>();
        statuses.add(new ProvinceModel("", getString(R.string.tat_ca)));
        statuses.add(new ProvinceModel(String.valueOf(MVInstallMyvtHistory.STATUS.SUCCESS), getString(R.string.thanh_cong)));
        statuses.add(new ProvinceModel(String.valueOf(MVInstallMyvtHistory.STATUS.INVITED), getString(R.string.da_gui_yeu_cau)));
        statuses.add(new ProvinceModel(String.valueOf(MVInstallMyvtHistory.STATUS.FAILED), getString(R.string.that_bai)));
        chooseMonth = new BottomSheetPickerUIFragment(months, getString(R.string.chon_thang), new HistoryPickerListener(this, 0), mPositionMonth);
        chooseType = new BottomSheetPickerUIFragment(types, getString(R.string.chon_loai_dich_vu), new HistoryPickerListener(this, 1), mPositionType);
        chooseStatus = new BottomSheetPickerUIFragment(statuses, getString(R.string.chon_tinh_trang), new HistoryPickerListener(this, 2), mPositionStatus);
        tvTime.setText(months.get(0).getName());
        tvType.setText(types.get(0).getName());
        tvStatus.setText(statuses.get(0).getName());
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rvHistory);
        loadHistory();
    }

    private void showPicker(BottomSheetPickerUIFragment picker, ArrayList<ProvinceModel> items, int position) {
        // A sheet already open is not added a second time by a quick second tap.
        if (picker != null && !picker.isShow) {
            picker.setData(items, position);
            picker.show(getFragmentManager(), picker.getTag());
        }
    }

    private void chooseMonth(ProvinceModel model, int position) {
        mPositionMonth = position;
        tvTime.setText(model.getName());
        loadHistory();
    }

    private void chooseType(ProvinceModel model, int position) {
        mPositionType = position;
        tvType.setText(model.getName());
        showHistory();
    }

    private void chooseStatus(ProvinceModel model, int position) {
        mPositionStatus = position;
        tvStatus.setText(model.getName());
        showHistory();
    }

    /**
     * Asks for the chosen month, from its code up to today for the current month and up to its
     * last day for an earlier one (yyyyMMdd).
     */
    private void loadHistory() {
        Calendar end = Calendar.getInstance();
        if (mPositionMonth > 0) {
            end.add(Calendar.MONTH, -mPositionMonth);
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        progressBar.setVisibility(View.VISIBLE);
        mPresenter.getinvInstallMyvtHis(months.get(mPositionMonth).getCode(), new SimpleDateFormat("yyyyMMdd").format(end.getTime()));
    }

    /**
     * Shows the loaded records that match the chosen type and status. A record's status is its
     * payment status for a payment introduction and its setup status otherwise, as the list rows
     * show it; a status other than success or sent counts as failed.
     */
    private void showHistory() {
        String type = types.get(mPositionType).getCode();
        String status = statuses.get(mPositionStatus).getCode();
        List<MVInstallMyvtHistory.Data> shown = new ArrayList<>();
        for (MVInstallMyvtHistory.Data item : mHistories) {
            boolean isPay = item.getType() == MVInstallMyvtHistory.INVITE_TYPE.INVITE_PAY;
            int itemStatus = isPay ? item.getStatusPay() : item.getStatusSetup();
            if (itemStatus != MVInstallMyvtHistory.STATUS.SUCCESS && itemStatus != MVInstallMyvtHistory.STATUS.INVITED) {
                itemStatus = MVInstallMyvtHistory.STATUS.FAILED;
            }
            int itemType = isPay ? MVInstallMyvtHistory.INVITE_TYPE.INVITE_PAY : MVInstallMyvtHistory.INVITE_TYPE.INVITE_SETTING;
            if ((type.isEmpty() || type.equals(String.valueOf(itemType)))
                    && (status.isEmpty() || status.equals(String.valueOf(itemStatus)))) {
                shown.add(item);
            }
        }
        tvNoData.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        rvHistory.setAdapter(new MVHistoryContactAdapter(getViewContext(), shown));
    }

    @Override
    public void installMyvtHisSuccess(MVInstallMyvtHistory data) {
        progressBar.setVisibility(View.GONE);
        mHistories = data.getData();
        showHistory();
    }

    /**
     * A month without records also lands here (with code 0); only a server message is shown as a
     * toast.
     */
    @Override
    public void installMyvtHisFail(int errorCode, String message) {
        progressBar.setVisibility(View.GONE);
        mHistories = new ArrayList<>();
        showHistory();
        if (message != null && !message.isEmpty() && getViewContext() != null) {
            Toast.makeText(getViewContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
