/*
 * Shows a list of linked mobile accounts, one row each with the subscription type, the phone
 * number, the debt amount (masked or revealed) and a switch-account button. Each bound row gets
 * two AccountMobileLinkedClickListener instances that call back into its ViewHolder. The
 * ViewHolder then either reports a switch through AccountLinkedListener or toggles the amount.
 * Which accounts show their amount is kept in lstAccountShowMoney, a list passed in by the caller
 * and changed in place, so the choice survives row recycling and rebinding.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.AccountLinkedResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.listener.AccountLinkedListener;

import java.util.List;

public class AccountMobileLinkedAdapter extends RecyclerView.Adapter<AccountMobileLinkedAdapter.ViewHolder> {

    /**
     * Row data; it must be non-null, since getItemCount and addAdd use it without a check.
     */
    private List<AccountLinkedResult.AccountLinked> lstData;
    /**
     * Account strings whose amount is revealed; membership is checked with the untrimmed account
     * value.
     */
    private List<String> lstAccountShowMoney;
    private AccountLinkedListener accountLinkedListener;

    public AccountMobileLinkedAdapter(List<AccountLinkedResult.AccountLinked> lstData, List<String> lstAccountShowMoney, AccountLinkedListener accountLinkedListener) {
        this.lstData = lstData;
        this.lstAccountShowMoney = lstAccountShowMoney;
        this.accountLinkedListener = accountLinkedListener;
    }

    /**
     * Replaces the rows inside the existing list rather than swapping the reference, then redraws
     * every row.
     */
    public void addAdd(List<AccountLinkedResult.AccountLinked> lst) {
        lstData.clear();
        lstData.addAll(lst);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_account_mobile_linked, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(lstData.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type, tv_phone, tv_money, tv_switch_account, tv_charge_title;
        ImageView img_show_money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        // Entry points used by AccountMobileLinkedClickListener
        public static void handleShowMoneyClick(ViewHolder holder, AccountLinkedResult.AccountLinked data, View v) {
            holder.toggleShowMoney(data, v);
        }

        public static void handleSwitchAccountClick(ViewHolder holder, AccountLinkedResult.AccountLinked data, View v) {
            holder.switchAccount(data, v);
        }

        public void bindData(AccountLinkedResult.AccountLinked data) {
            // Only a pay type of exactly "2" takes the first pair of labels; any other value, null
            // included, takes the second pair.
            if ("2".equals(data.getPayType())) {
                tv_type.setText("Thuê bao trả trước");
                tv_charge_title.setText("Cước sử dụng");
            } else {
                tv_type.setText("Thuê bao trả sau");
                tv_charge_title.setText("Cước tạm tính");
            }

            // TextUtils.isEmpty covers both null and empty accounts, which show a blank number;
            // otherwise the value is trimmed before spacing.
            if (TextUtils.isEmpty(data.getAccount())) {
                tv_phone.setText("");
            } else {
                tv_phone.setText(NumberUtils.formatPhoneNumberSpace(data.getAccount().trim()));
            }

            // Identifier 0 routes this view's clicks to switchAccount; the show-money icon below
            // uses 1.
            tv_switch_account.setOnClickListener(new AccountMobileLinkedClickListener(this, data, 0));

            // Listeners are rebuilt on every bind so they carry this row's data, not the data a
            // recycled holder showed last.
            setShowMoney(lstAccountShowMoney.contains(data.getAccount()), data);
            img_show_money.setOnClickListener(new AccountMobileLinkedClickListener(this, data, 1));
        }

        /**
         * Ẩn/hiện tiền
         */
        private void toggleShowMoney(AccountLinkedResult.AccountLinked data, View v) {
            // Hiding takes effect at once. Revealing only records the account and asks the
            // listener to load the debt; the row keeps its masked text until setShowMoney(true)
            // runs, as bindData does on the next bind.
            if (lstAccountShowMoney.contains(data.getAccount())) {
                lstAccountShowMoney.remove(data.getAccount());
                setShowMoney(false, data);
            } else {
                lstAccountShowMoney.add(data.getAccount());
                if (accountLinkedListener != null) {
                    accountLinkedListener.onLoadDebt(data, true);
                }
            }
        }

        /**
         * Chuyển tài khoản
         */
        private void switchAccount(AccountLinkedResult.AccountLinked data, View v) {
            if (accountLinkedListener != null) {
                accountLinkedListener.onSwitchAccount(data);
            }
        }

        public void setShowMoney(boolean isShow, AccountLinkedResult.AccountLinked data) {
            // The debt is parsed as a long even when the amount is masked; a null, empty, decimal
            // or non-numeric debt makes parseLong throw and keeps this placeholder, so a revealed
            // row then reads "--đ".
            String money = "--";
            try {
                money = "" + NumberUtils.formatPriceNumber(Long.parseLong(data.getDebt()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The eye-off icon marks a revealed amount and eye-on a masked one; masked rows always
            // read "*******đ" whatever the debt.
            if (isShow) {
                img_show_money.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_main_account_eye_off);
                tv_money.setText(money.concat("đ"));
            } else {
                img_show_money.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_main_account_eye_on);
                tv_money.setText(("*******").concat("đ"));
            }
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());

        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        /**
         * The constructor uses this overload on the row view; the Activity and Dialog overloads
         * look the same ids up in the window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            tv_type = view.findViewById(R.id.tv_type);
            tv_phone = view.findViewById(R.id.tv_phone);
            tv_money = view.findViewById(R.id.tv_money);
            tv_switch_account = view.findViewById(R.id.tv_switch_account);
            img_show_money = view.findViewById(R.id.img_show_money);
            tv_charge_title = view.findViewById(R.id.tv_charge_title);
        }
    }
}
