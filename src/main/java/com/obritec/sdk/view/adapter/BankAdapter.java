/*
 * Shows a list of money sources in a RecyclerView and hands the tapped one to a callback.
 * onCreateViewHolder inflates a row and attaches a click listener that looks up the item by the
 * holder's current position. onBindViewHolder fills the row from the same list through
 * BankViewHolder.bind. The list is stored by reference, so later changes to it show up in
 * getItemCount and in the lookups, and the adapter has to be notified of them.
 */
package com.obritec.sdk.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.Bank;
import com.obritec.sdk.R;
import com.obritec.sdk.model.MoneySource;
import com.obritec.sdk.util.Utils2;
import com.obritec.sdk.view.ValueCallback2;

import java.util.List;

public class BankAdapter extends RecyclerView.Adapter<BankAdapter.BankViewHolder> {

    /**
     * Looks up the row's child views once per holder, so bind only sets their content.
     */
    public class BankViewHolder extends RecyclerView.ViewHolder {

        public BankViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            logoView = itemView.findViewById(R.id.iv_logo);
            feeView = itemView.findViewById(R.id.tv_fee);
            feeLayout = itemView.findViewById(R.id.layout_fee);
            divider = itemView.findViewById(R.id.line);
        }

        TextView nameView;
        ImageView logoView;
        TextView feeView;
        View feeLayout;
        View divider;


        public void bind(@NonNull MoneySource item) {
            String bankCode;
            String accountNumber;
            // Wallet-type sources (isVttMoneySource) take their code and short card number from
            // the vtt fields. Other sources use bankCode and build a masked account suffix.
            if (item.isVttMoneySource) {
                bankCode = item.vttBankCode;
            } else {
                bankCode = item.bankCode;
            }

            if (item.isVttMoneySource) {
                accountNumber = item.vttShortCardNumber;
            } else {
                // A blank account number gives an empty suffix. Otherwise the masked number is
                // wrapped as " (…)" with a leading space.
                if (Utils2.isBlank(item.accountNumber)) {
                    accountNumber = "";
                } else {
                    accountNumber = " (" + Utils2.maskAccountNumber(item.accountNumber) + ")";
                }
            }
            Bank bank = Bank.getBank(bankCode);
            String bankName;
            if (!Utils2.isBlank(bank.getBankName())) {
                bankName = bank.getBankName();
            } else {
                bankName = "";
            }
            String sourceName;
            // "AIRTIME" in vttBankCode is checked first and shows only the bank name. Wallet
            // sources show a fixed prefix, the code and the card number, with code "VTT" shown as
            // "STK": code "VTT" with number "1234" ends in "STK: 1234". Other sources show "code -
            // Ngân hàng name", for example "ABC - Ngân hàng " followed by the bank name.
            if ("AIRTIME".equals(item.vttBankCode)) {
                sourceName = bank.getBankName();
            } else if (item.isVttMoneySource) {
                String vttBankName = bankCode.equals("VTT") ? "STK" : bankCode;
                sourceName = "ViettelPay - " + vttBankName + ": " + accountNumber;
            } else {
                sourceName = bankCode + " - Ngân hàng " + bankName;
            }
            nameView.setText(sourceName);

            // The logo is set only when the bank supplies a drawable.
            Drawable drawable = bank.getLogo(nameView.getContext());
            if (drawable != null) {
                logoView.setImageDrawable(drawable);
            }
            String fee = item.fee;
            // Each branch sets both the fee row and the divider, because a recycled holder may
            // carry either state from its previous item. A fee of "0", after trimming, shows the
            // free label. Any other fee is formatted and given a " đ" suffix.
            if (Utils2.isBlank(fee)) {
                feeLayout.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
                feeLayout.setVisibility(View.VISIBLE);
                if ("0".equals(fee.trim())) {
                    feeView.setText(R.string.bp_free);
                } else {
                    String formattedFee = Utils2.formatMoneyAmount(fee) + " đ";
                    feeView.setText(formattedFee);
                }
            }
        }
    }

    @NonNull
    @Override
    public BankAdapter.BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.bp_item_bank, parent, false);
        final BankViewHolder holder = new BankViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lastClickTime is shared by all rows, so a tap on any row within 500 ms of the
                // previous accepted tap is dropped. Because the field starts at construction time,
                // taps in the first 500 ms after the adapter is created are dropped too.
                long now = System.currentTimeMillis();
                // Ignore clicks within 500 ms of the previous one
                if (now - lastClickTime < 500) return;
                lastClickTime = now;
                if (listener != null) {
                    // getLayoutPosition is read at click time rather than captured at creation, so
                    // the item picked matches what the recycled row currently shows. A null
                    // listener turns taps into no-ops.
                    listener.accept(moneySources.get(holder.getLayoutPosition()));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BankAdapter.BankViewHolder holder, int position) {
        MoneySource item = moneySources.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return moneySources.size();
    }

    private final List<MoneySource> moneySources;
    private final ValueCallback2<MoneySource> listener;
    private long lastClickTime = System.currentTimeMillis();

    public BankAdapter(List<MoneySource> moneySources, ValueCallback2<MoneySource> listener) {
        this.moneySources = moneySources;
        this.listener = listener;
    }
}
