/*
 * A RecyclerView adapter for fixed-line linked accounts. Each row shows the type, the formatted
 * account number, the package code, a price that can be masked, and an optional debt field. Which
 * accounts have their price shown is kept in a shared list keyed by the account string. Binding
 * reads that list and the eye buttons update it, so the state lasts through recycling and
 * rebinding. The debt section appears only when a debt list is given. Revealing a debt is handed
 * to the listener's onLoadDebt, and switch clicks are forwarded to onSwitchAccount.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.utils.Utils;

import java.util.List;

public class AccountFixLinkedAdapter extends RecyclerView.Adapter<AccountFixLinkedAdapter.ViewHolder> {
    /**
     * Held by reference, so addAdd changes the caller's list as well.
     */
    private List<AccountLinkedResult.AccountLinked> lstData;
    private List<String> lstAccountShowMoney;
    /**
     * A null value turns the debt section off for every row.
     */
    private List<String> lstAccountShowDebt;
    private AccountLinkedListener accountLinkedListener;

    public AccountFixLinkedAdapter(List<AccountLinkedResult.AccountLinked> lstData, List<String> lstAccountShowMoney, List<String> lstAccountShowDebt, AccountLinkedListener accountLinkedListener) {
        this.lstData = lstData;
        this.lstAccountShowMoney = lstAccountShowMoney;
        this.lstAccountShowDebt = lstAccountShowDebt;
        this.accountLinkedListener = accountLinkedListener;
    }

    /**
     * data must be a different list object from lstData, because clearing first would also empty
     * it before addAll.
     */
    public void addAdd(List<AccountLinkedResult.AccountLinked> data) {
        lstData.clear();
        lstData.addAll(data);
        // Rebinds every row, which reapplies the shown or masked state from the lists.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_fix_linked, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountFixLinkedAdapter.ViewHolder holder, int position) {
        AccountLinkedResult.AccountLinked accountLinked = lstData.get(position);
        holder.bindData(accountLinked);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;
        TextView tv_phone;
        TextView tv_charge;
        TextView tv_money;
        TextView tv_switch_account;
        ImageView img_show_money;
        ImageView img_show_debt;
        TextView tv_debt;
        View line_bottom;
        TextView tv_debt_title;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindData(AccountLinkedResult.AccountLinked accountLinked) {
            tv_type.setText(Utils.getUserTypeDisplay(accountLinked.getAccType()));

            // TextUtils.isEmpty covers both null and "", so neither reaches trim or formatting.
            if (TextUtils.isEmpty(accountLinked.getAccount())) {
                tv_phone.setText("");
            } else {
                tv_phone.setText(NumberUtils.formatPhoneNumberSpace(accountLinked.getAccount().trim()));
            }


            if (TextUtils.isEmpty(accountLinked.getPack_code())) {
                tv_charge.setText("");
            } else {
                tv_charge.setText(accountLinked.getPack_code());
            }
            // Listeners are set on every bind so that a recycled holder acts on its current item,
            // not on an earlier one.
            tv_switch_account.setOnClickListener(v -> {
                if (accountLinkedListener != null) {
                    accountLinkedListener.onSwitchAccount(accountLinked);
                }
            });
            // Applies the stored state on bind so a recycled row does not keep the previous item's
            // shown price.
            setShowMoney(lstAccountShowMoney.contains(accountLinked.getAccount()), accountLinked);
            img_show_money.setOnClickListener(v -> {
                // The toggle decides from the list, not from the icon, and setShowMoney keeps the
                // list updated in both directions.
                if (lstAccountShowMoney.contains(accountLinked.getAccount())) {
                    setShowMoney(false, accountLinked);
                } else {
                    setShowMoney(true, accountLinked);
                }
            });
            // All four debt views are switched together so that no row shows a partial debt
            // section.
            if (lstAccountShowDebt == null) {
                line_bottom.setVisibility(View.GONE);
                tv_debt_title.setVisibility(View.GONE);
                img_show_debt.setVisibility(View.GONE);
                tv_debt.setVisibility(View.GONE);
            } else {
                line_bottom.setVisibility(View.VISIBLE);
                tv_debt_title.setVisibility(View.VISIBLE);
                img_show_debt.setVisibility(View.VISIBLE);
                tv_debt.setVisibility(View.VISIBLE);
                setShowDebt(lstAccountShowDebt.contains(accountLinked.getAccount()), accountLinked);
                img_show_debt.setOnClickListener(v -> {
                    // Hiding removes the key and masks at once. Showing only adds the key and asks
                    // the listener to load the debt. The value appears when the row is next bound
                    // with its key in the list.
                    if (lstAccountShowDebt.contains(accountLinked.getAccount())) {
                        lstAccountShowDebt.remove(accountLinked.getAccount());
                        setShowDebt(false, accountLinked);
                    } else {
                        lstAccountShowDebt.add(accountLinked.getAccount());
                        if (accountLinkedListener != null) {
                            accountLinkedListener.onLoadDebt(accountLinked, false);
                        }
                    }
                });
            }
        }

        public void setShowDebt(boolean isShow, AccountLinkedResult.AccountLinked accountLinked) {
            // Falls back to "--" when there is no account or no debt value.
            String account_debt = "--";
            if (accountLinked != null && accountLinked.getDebt() != null) {
                account_debt = accountLinked.getDebt();
            }
            if (isShow) {
                img_show_debt.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_main_account_eye_off);
                // The debt string is shown as given, with no number formatting.
                tv_debt.setText(account_debt + "đ");
            } else {
                img_show_debt.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_main_account_eye_on);
                tv_debt.setText("*******đ");
            }

        }

        public void setShowMoney(boolean isShow, AccountLinkedResult.AccountLinked accountLinked) {
            // The price is parsed as a float and rounded before formatting, so "12345.6" becomes
            // 12346. Text that does not parse, such as "abc", makes parseFloat throw, and the raw
            // string is shown instead.
            String account_money = "--";
            if (accountLinked != null && accountLinked.getPack_price() != null) {
                try {
                    account_money = "" + NumberUtils.formatPriceNumber(Math.round(Float.parseFloat(accountLinked.getPack_price())));
                } catch (Exception e) {
                    account_money = accountLinked.getPack_price();
                }
            }
            if (isShow) {
                img_show_money.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_main_account_eye_off);
                tv_money.setText(account_money + "đ");
                // The contains check stops duplicates, so each account appears at most once and a
                // single remove clears it.
                if (!lstAccountShowMoney.contains(accountLinked.getAccount())) {
                    lstAccountShowMoney.add(accountLinked.getAccount());
                }
            } else {
                img_show_money.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_main_account_eye_on);
                tv_money.setText("*******đ");
                if (lstAccountShowMoney.contains(accountLinked.getAccount())) {
                    lstAccountShowMoney.remove(accountLinked.getAccount());
                }
            }

        }


        /**
         * Looks up every row view inside the item view only, so each holder binds to its own row.
         */
        public void bindViewsByRBKPlugin(View rootView) {
            tv_type = rootView.findViewById(R.id.tv_type);
            tv_phone = rootView.findViewById(R.id.tv_phone);
            tv_charge = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_charge);
            tv_money = rootView.findViewById(R.id.tv_money);
            tv_switch_account = rootView.findViewById(R.id.tv_switch_account);
            img_show_money = rootView.findViewById(R.id.img_show_money);
            img_show_debt = rootView.findViewById(R.id.img_show_debt);
            tv_debt = rootView.findViewById(R.id.tv_debt);
            line_bottom = rootView.findViewById(R.id.line_bottom);
            tv_debt_title = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_debt_title);
        }


        /**
         * Binds from the whole window's decor view instead of the row.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
