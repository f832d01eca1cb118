/*
 * Shows a translucent full-screen notice about changing area codes, with a description and four
 * actions chosen in onClick by view id. "Show list" and "update now" open further dialogs on top
 * and leave this one open. With checkSim2 set, "update now" only shows a notice instead. "Remind"
 * and "ignore" both show the host activity's notification icon, store true or false under
 * "chuyen_doi_ma_vung" and dismiss. The back key is swallowed, so only those two actions close the
 * dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.SyncContactActivity;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class NThongBaoChuyenVungDialog extends Dialog implements View.OnClickListener {


    TextView tvShowList, tvDescription, tvUpdateNow, tvRemind, tvIgnore;
    BaseActivity mActivity;
    String description;
    SharedPref mPref;
    ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel;
    ArrayList<ContactSync2> listContact;
    /**
     * The empty list is replaced in the constructor by the provinceModelArrayList argument, so
     * this field holds whatever the caller passes, null included.
     */
    ArrayList<ContactSync2> data = new ArrayList<>();
    private boolean checkSim2;

    public NThongBaoChuyenVungDialog(Context context, ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel, ArrayList<ContactSync2> listContact, String description
            , boolean checkSim2, ArrayList<ContactSync2> provinceModelArrayList) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // The context must be a BaseActivity; the remind and ignore actions further require a
        // SyncContactActivity.
        mActivity = (BaseActivity) context;
        mPref = new SharedPref(mActivity);

        this.listProvinceModel = listProvinceModel;
        this.listContact = listContact;
        this.description = description;
        // checkSim2 decides which dialog "update now" opens.
        this.checkSim2 = checkSim2;
        this.data = provinceModelArrayList;
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_thong_bao_chuyen_vung);

        // Must follow setContentView so the lookups find the inflated views before initUI uses
        // them.
        bindViewsByRBKPlugin(this);
        initUI();

    }

    /**
     * Bind layout n_dialog_thong_bao_chuyen_vung.xml
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Bind layout n_dialog_thong_bao_chuyen_vung.xml
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Bind layout n_dialog_thong_bao_chuyen_vung.xml
     */
    public void bindViewsByRBKPlugin(View view) {
        tvDescription = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_description);
        tvShowList = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_show_list);
        tvUpdateNow = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_update_now);
        // This id comes from the same R class as the tv_ignore case in onClick, so the two must
        // stay in step for the click to match.
        tvIgnore = (TextView) view.findViewById(R.id.tv_ignore);
        tvRemind = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_remind);
    }
    public void initUI() {

        tvDescription.setText(description);

        tvShowList.setOnClickListener(this);
        tvUpdateNow.setOnClickListener(this);

        tvRemind.setOnClickListener(this);
        tvIgnore.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Each listener points here; a view with an id not listed in the cases does nothing.
        switch (view.getId()){
            case com.sellania.myviettel.R.id.tv_show_list:
                new NDanhSachChuyenDoiDialog(mActivity, listProvinceModel).show();
                break;

            case com.sellania.myviettel.R.id.tv_update_now:
                // Without checkSim2 the contacts, province list and data are passed on to the
                // dialog that does the change.
                if (!checkSim2){
                    new NLienHeChuyenDoiDialog(mActivity,  listContact, listProvinceModel,data).show();
                }else{
                    // The confirm callback is empty, so this notice only informs and changes
                    // nothing.
                    Dialog dialog1 = new NDialogThongBaoCanReboot((mActivity), mActivity.getString(com.sellania.myviettel.R.string.device_not_service), mActivity.getString(R.string.notify), new OnDialogConfirm() {
                        @Override
                        public void onButonYesClick() {
                        }
                    });
                    // Tapping outside the notice closes it.
                    dialog1.setCanceledOnTouchOutside(true);
                    dialog1.show();
                }
                break;

            case com.sellania.myviettel.R.id.tv_remind:
                //showIconNotifications
                ((SyncContactActivity)mActivity).showIconNotifications();
                // true records that the user asked to be reminded; the ignore case below writes
                // false to the same key.
                mPref.putBoolean("chuyen_doi_ma_vung", true);
                dismiss();
                break;

            case R.id.tv_ignore:
                //showIconNotifications
                ((SyncContactActivity)mActivity).showIconNotifications();
                mPref.putBoolean("chuyen_doi_ma_vung", false);
                dismiss();
                break;
        }
    }

    /**
     * Empty on purpose to keep the back key from closing the notice.
     */
    @Override
    public void onBackPressed() {

    }
}
