/*
 * Shows a list of account records as rows, one row per list entry, with an icon, the account, a
 * type label and an optional address. The row whose account equals the string given at
 * construction also shows a check mark. The adapter keeps the caller's list itself, so the row
 * count and contents always follow that list.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.accountcomplaint;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.util.Utils;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class AccountComplaintAdapter extends RecyclerView.Adapter<AccountComplaintAdapter.ViewHolder> {

    ArrayList<AccDataModel> mListAccDataModel;
    private Context mContext;
    OnclickAccoutErr onclickAccoutErr;
    String edt;
    /**
     * Keeps a reference to the caller's list, not a copy. The string e is what each row's account
     * is compared against with e.equals, so it must not be null.
     */
    public AccountComplaintAdapter(ArrayList<AccDataModel> mListAccDataModel, String e) {
        this.mListAccDataModel = mListAccDataModel;
        this.edt = e;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so changing the list without notifying the
        // adapter leaves the shown rows out of step with it.
        return mListAccDataModel.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AccDataModel accDataModel = mListAccDataModel.get(position);
        // This is an exact, case-sensitive string match. Both branches set the visibility because
        // holders are recycled, and a check mark left visible by an earlier row would otherwise
        // stay on the new one.
        if (edt.equals(accDataModel.getAccount())){
            holder.img_done.setVisibility(View.VISIBLE);
        } else {
            holder.img_done.setVisibility(View.GONE);
        }
        // Utils.getTypeImage maps the account's type code to a drawable resource.
        holder.imgIcon.setImageResource(Utils.getTypeImage(accDataModel.getAccType()));
        holder.tvAccount.setText(accDataModel.getAccount());
        // Shows getAccountType, a display string. The fragment in this package builds it as
        // account, " - ", then the type text, for example "acc1 - Mobile".
        holder.tv_type_account.setText(accDataModel.getAccountType());
        // A null or empty address hides the line so no blank gap is left. The else branch shows it
        // again because a recycled holder may have been hidden before.
        if (TextUtils.isEmpty(accDataModel.getAddress())) {
            holder.tvAddress.setVisibility(View.GONE);
        } else {
            holder.tvAddress.setText(accDataModel.getAddress());
            holder.tvAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // RecyclerView attaches the row itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_account_complaint, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgIcon;
        ImageView img_done;
        TextView tvAccount;
        TextView tvAddress;
        TextView tv_type_account;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up every row view under the given root. img_done is resolved through another
         * module's R class.
         */
        public void bindViewsByRBKPlugin(View view) {
            imgIcon = (ImageView) view.findViewById(R.id.img_icon);
            tvAccount = (TextView) view.findViewById(R.id.tv_account);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            tv_type_account = (TextView) view.findViewById(R.id.tv_type_account);
            // this id comes from the discovery module's resources
            img_done = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_done);
        }

        /**
         * Binds against the activity window's decor view, so the ids are searched in the whole
         * window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Same as the activity overload, but uses the dialog window's decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Callback that hands over an account as a plain string.
     */
    public interface OnclickAccoutErr {
        void onClickAcc(String accDataModel);
    }
}
