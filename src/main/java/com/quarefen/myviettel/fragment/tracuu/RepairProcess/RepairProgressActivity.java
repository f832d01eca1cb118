/*
 * Shows the progress of one repair request. onCreate binds the views, parses a JSON intent extra
 * into GetRepairDeviceResult and picks the current step from the user's process type, clamped to
 * the step list. It fills the staff fields from that step, then fills the request, device and
 * customer fields, and builds the step rows. The rows go into mList, a list shared with
 * StepProgressAdapter, so the adapter sees every row added here. The views must be bound before
 * any field is used. The back button is wired through DialogClickListener, and the static
 * handleBackClick finishes the screen.
 */
package com.quarefen.myviettel.fragment.tracuu.RepairProcess;

import clicks.DialogClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.core.parse.ParseModel;
import com.quarefen.myviettel.model.GetRepairDeviceResult;
import com.quarefen.myviettel.model.GetRepairDeviceResult.DataProgress;
import com.quarefen.myviettel.model.GetRepairDeviceResult.DataUser;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

public class RepairProgressActivity extends AppCompatActivity {

    RecyclerView mRcvProgress;
    TextView mTvCodeRequest;
    TextView mTvTime;
    TextView mTvDevice;
    TextView mTvImeil;
    TextView mTvStaffName;
    TextView mTvStaffPhone;
    TextView mTvCustomerName;
    TextView mTvCustomerTelephone;
    TextView mTvCustomerAddress;
    ImageView mBtnBack;
    TableRow mRowName, mRowPhone, mRowAddress;
    RelativeLayout mLayoutDevice;
    /**
     * Shared with mAdapter by reference: displayProgress appends here and the adapter reads the
     * same list, so it must not be replaced after the adapter is built.
     */
    List<ProgressModel> mList = new ArrayList<>();
    StepProgressAdapter mAdapter;

    private void closeScreen(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_progress);
        // Must run before any view field is touched below. The Activity overload looks the views
        // up from the window's decor view.
        this.bindViewsByRBKPlugin((Activity) this);
        mAdapter = new StepProgressAdapter(mList, this);

        mRcvProgress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (getIntent() != null) {
            // The extra's key comes from decoder.decode, and the extra holds JSON that ParseModel
            // maps onto GetRepairDeviceResult.
            GetRepairDeviceResult tmp = (GetRepairDeviceResult) ParseModel.fromJson(GetRepairDeviceResult.class, getIntent().getStringExtra(decoder.decode(8852)));
            List<DataProgress> dataProgresses = tmp.getDataProgress();
            DataUser mInfomation = tmp.getDataUser();
            // The process type is 1-based and the step list is 0-based, so 1 is subtracted and the
            // result is then clamped. Example: type "3" with 2 steps gives 2, clamped to 1; type
            // "0" gives -1, raised to 0.
            int typeProgress = Integer.valueOf(mInfomation.getTypeProcess()) - 1;
            if (typeProgress >= 0) {
                if (typeProgress > dataProgresses.size() - 1) {
                    typeProgress = dataProgresses.size() - 1;
                }
            } else {
                typeProgress = 0;
            }
            // The staff name and phone shown are those of the current step, not of the last step.
            mTvStaffName.setText(dataProgresses.get(typeProgress).getStaff());
            mTvStaffPhone.setText(dataProgresses.get(typeProgress).getPhone());

            // Set before the adapter is attached, so the first bind already knows which connector
            // lines to colour.
            mAdapter.setTypeProgress(typeProgress);
            mRcvProgress.setAdapter(mAdapter);
            displayCustomerInformation(mInfomation);
            // Runs last: it fills mList and then calls notifyItemSelect, which marks the statuses
            // and refreshes the attached adapter.
            displayProgress(dataProgresses, typeProgress);
        }

        mBtnBack.setOnClickListener(new DialogClickListener(this, 21));
    }

    /**
     * Static entry point that finishes the given activity; the view argument is not used.
     */
    public static void handleBackClick(RepairProgressActivity plugin, View view) {
        plugin.closeScreen(view);
    }

    /**
     * Appends one ProgressModel per step, with a null status or time turned into "", so calling it
     * twice duplicates the rows. It then marks steps up to index as done and refreshes the list.
     */
    public void displayProgress(List<DataProgress> data, int index) {
        for (int i = 0; i < data.size(); i++) {
            String title = data.get(i).getStatus() != null ? data.get(i).getStatus() : "";
            String subTitle = data.get(i).getTime() != null ? data.get(i).getTime() : "";
            mList.add(new ProgressModel(title, subTitle));
        }
        mAdapter.notifyItemSelect(index);
    }

    public void displayCustomerInformation(DataUser dataUser) {
        mTvCodeRequest.setText(dataUser.getReceiptNo());
        mTvTime.setText(dataUser.getCreatedTime());
        // The whole device block is hidden only when both the name and the IMEI are empty.
        // Otherwise each line is shown or hidden on its own below.
        if (dataUser.getDeviceName().isEmpty() && dataUser.getImei().isEmpty()) {
            mLayoutDevice.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isNullOrEmpty(dataUser.getDeviceName())) {
                mTvDevice.setText(dataUser.getDeviceName());
                mTvDevice.setVisibility(View.VISIBLE);
            } else {
                mTvDevice.setVisibility(View.GONE);
            }
            if (!StringUtils.isNullOrEmpty(dataUser.getImei())) {
                // The IMEI line is the resource label, then a decoded separator, then the IMEI
                // value.
                mTvImeil.setText(getString(R.string.imei_two_dot) + decoder.decode(8851) + dataUser.getImei());
                mTvImeil.setVisibility(View.VISIBLE);
            } else {
                mTvImeil.setVisibility(View.GONE);
            }
        }

        // An empty name hides its whole table row rather than leaving a blank value. The phone and
        // address rows below follow the same rule.
        if (dataUser.getCustomerName().isEmpty())
            mRowName.setVisibility(View.GONE);
        else
            mTvCustomerName.setText(dataUser.getCustomerName());

        if (dataUser.getCustomerPhone().isEmpty())
            mRowPhone.setVisibility(View.GONE);
        else
            mTvCustomerTelephone.setText(dataUser.getCustomerPhone());

        if (dataUser.getAddress().isEmpty())
            mRowAddress.setVisibility(View.GONE);
        else
            mTvCustomerAddress.setText(dataUser.getAddress());
    }

    public void bindViewsByRBKPlugin(final View rootView) {
        mRcvProgress = (RecyclerView) rootView.findViewById(R.id.rcv_progress);
        mTvCodeRequest = (TextView) rootView.findViewById(R.id.tv_code_request);
        mTvTime = (TextView) rootView.findViewById(R.id.tv_time);
        mTvDevice = (TextView) rootView.findViewById(R.id.tv_device);
        // Some ids here come from com.sellania.vietteldiscovery.R rather than this package's R, so
        // they must exist in that resource set.
        mTvImeil = (TextView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_imeil);
        mTvStaffName = (TextView) rootView.findViewById(R.id.tv_staff_name);
        mTvStaffPhone = (TextView) rootView.findViewById(R.id.tv_staff_phone);
        mTvCustomerName = (TextView) rootView.findViewById(R.id.tv_customer_name);
        mTvCustomerTelephone = (TextView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_customer_telephone);
        mTvCustomerAddress = (TextView) rootView.findViewById(R.id.tv_customer_address);
        mBtnBack = (ImageView) rootView.findViewById(R.id.btnBack);
        mRowName = (TableRow) rootView.findViewById(com.sellania.vietteldiscovery.R.id.row_name);
        mRowPhone = (TableRow) rootView.findViewById(com.sellania.vietteldiscovery.R.id.row_phone);
        mRowAddress = (TableRow) rootView.findViewById(R.id.row_address);
        mLayoutDevice = (RelativeLayout) rootView.findViewById(R.id.layout_device);
    }

    public void bindViewsByRBKPlugin(final Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(final Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
