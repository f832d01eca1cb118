/*
 * Lists the phone numbers under one debit contract, showing each number's isdn and formatted debt
 * in an item_tv_fee_detail row. onCreateViewHolder inflates the row and the ViewHolder looks up
 * its three text views once. onBindViewHolder fills them from the SubInfo at that position and
 * gives the detail button a click handler. The handler works out an account type from the stored
 * UserModel and asks MultiAccDialog to switch to that row's number. The activity passed to the
 * constructor is the context for every UserModel load, dialog and screen start, so it must still
 * be alive when a row is tapped.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.utils.MultiAccDialog;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NDetailAccountActivityAddTraCuoc;
import com.sellania.myviettelV2.activity.NDetailAccountPrePayActivity;
import com.sellania.myviettelV2.model.DetailDebitContractResult;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class MobileFeeDetailAdapter extends RecyclerView.Adapter<MobileFeeDetailAdapter.ViewHolder> {
    NDetailAccountActivityAddTraCuoc mContext;
    Activity detailServiceActivity;
    private List<DetailDebitContractResult.DebitByContractModel.SubInfo> lstService;
    private boolean isShowTvFeeDetail = false;


    /**
     * Keeps the caller's list rather than a copy, so getItemCount and onBindViewHolder see later
     * changes to it only after the adapter is notified.
     */
    public MobileFeeDetailAdapter(NDetailAccountActivityAddTraCuoc context, List<DetailDebitContractResult.DebitByContractModel.SubInfo> lstService) {
        this.mContext = context;
        this.lstService = lstService;
    }

    @Override
    public int getItemCount() {
        return lstService.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, as RecyclerView requires, because the RecyclerView
        // attaches the row itself.
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_tv_fee_detail,
                parent, false);
        ViewHolder ivHoder = new ViewHolder(view);
        return ivHoder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DetailDebitContractResult.DebitByContractModel.SubInfo subInfo = lstService.get(position);
        // A null or empty isdn shows as a blank string rather than the text "null".
        holder.tv_sdt.setText(StringUtils.isNullOrEmpty(subInfo.getIsdn()) ? "" : subInfo.getIsdn());
        // The debt goes through String.valueOf before the emptiness check, and the "--đ"
        // placeholder is shown only when StringUtils.isNullOrEmpty accepts that string. Otherwise
        // NumberUtils.formatViettel formats the amount and " đ" is appended.
        holder.tv_fee.setText(StringUtils.isNullOrEmpty(String.valueOf(subInfo.getDebt())) ? "--đ" : NumberUtils.formatViettel(subInfo.getDebt()) + " đ");
        holder.tv_detail.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // The account type sent to switchAcc comes from the stored user when the button
                 // is clicked, not when the row is bound: 2 if isCoDinhAccount is true, else 1 if
                 // isDiDongAccount is true, else 0. For example, a user for whom only
                 // isDiDongAccount holds sends "1".
                 int accType = 0;
                 int mLoai = UserModel.loadData(mContext).isCoDinhAccount() ? 2 :
                         (UserModel.loadData(mContext).isDiDongAccount() ? 1 : 0);
                 accType = mLoai;
                 // Each row switches to its own isdn. onLogin opens the login screen and onSuccess
                 // opens the prepaid detail screen.
                 MultiAccDialog.switchAcc(mContext,
                         subInfo.getIsdn(), String.valueOf(accType),
                         false, new MultiAccDialog.SwitchAccountListener() {

                             @Override
                             public void onLogin() {
                                 Intent intent = new Intent(mContext, LoginV3Activity.class);
                                 mContext.startActivity(intent);
                             }

                             @Override
                             public void onSuccess() {
                                 Intent intent = new Intent(mContext, NDetailAccountPrePayActivity.class);
                                 mContext.startActivity(intent);
                             }
                         });
             }
         });
    }

    /**
     * Holds the row's three text views so that binding does not search the view tree again for
     * recycled rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_sdt, tv_fee, tv_detail;


        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }


        /**
         * tv_detail is looked up through the com.sellania.myviettel R class while the other two
         * ids come from the imported R. All three must exist in item_tv_fee_detail, or the fields
         * stay null and binding fails.
         */
        public void bindViewsByRBKPlugin(View view) {
            tv_sdt = (TextView) view.findViewById(R.id.tv_sdt);
            tv_fee = (TextView) view.findViewById(R.id.tv_fee);
            tv_detail = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_detail);
        }

        /**
         * The Activity and Dialog overloads bind against the decor view of that window, using the
         * same three ids.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }
}
