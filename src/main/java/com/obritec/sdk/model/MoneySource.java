/*
 * Holds one payable money source, either a linked account or, for VTT, a sub-source with its own
 * card, and builds the PIN prompt shown before paying from it.
 */
package com.obritec.sdk.model;

import android.content.Context;

import com.obritec.sdk.Bank;
import com.obritec.sdk.R;
import com.obritec.sdk.model.server.res.Account;
import com.obritec.sdk.util.Utils2;

public class MoneySource {
    public Account.AccountInfo info;
    public boolean isSupported;
    public String bankCode;
    public String vttBankCode;
    public String vttCardNumber;
    public String vttShortCardNumber;
    public String pack;
    public String accountNumber;
    public boolean isVttMoneySource = false;
    public String fee;

    public MoneySource() {
    }

    /**
     * Picks the prompt by bankCode: blank and VTT codes get the VTT prompt, SSC, EMB, BMC and CBS
     * get the card prompt with the bank's name, and any other code gets the generic prompt with
     * the bank's name.
     */
    public String getPinPrompt(Context context) {
        if (Utils2.isBlank(bankCode)) {
            return context.getString(R.string.bp_enter_pin_to_pay_vtt);
        }
        switch (bankCode) {
            case "VTT":
                return context.getString(R.string.bp_enter_pin_to_pay_vtt);
            case "SSC":
            case "EMB":
            case "BMC":
            case "CBS":
                return context.getString(R.string.bp_enter_pin_to_pay_card,
                        Bank.getBank(bankCode).getBankName());
            default:
                return context.getString(R.string.bp_enter_pin_to_pay,
                        Bank.getBank(bankCode).getBankName());
        }
    }
}
