package com.obritec.sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

/**
 * The banks the SDK can name. getBank never returns null: an unknown code gives a bank with that
 * code, a blank name and no logo.
 */
public class Bank {
    private static final List<Bank> BANKS = Arrays.asList(
            new Bank("VTT", "Viettel", R.drawable.ic_vtt),
            new Bank("MB", "Quân Đội", 0),
            new Bank("VCB", "Ngoại thương Việt Nam", 0),
            new Bank("LPB", "Bưu điện Liên Việt", 0),
            new Bank("BIDV", "Đầu tư và Phát triển Việt Nam", 0));

    private final String bankCode;
    private final String bankName;
    @DrawableRes
    private final int logoRes;

    private Bank(String bankCode, String bankName, @DrawableRes int logoRes) {
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.logoRes = logoRes;
    }

    public static Bank getBank(String bankCode) {
        for (Bank bank : BANKS) {
            if (bank.bankCode.equals(bankCode)) {
                return bank;
            }
        }
        return new Bank(bankCode, "", 0);
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Null when the bank has no logo.
     */
    public Drawable getLogo(Context context) {
        return logoRes == 0 ? null : ContextCompat.getDrawable(context, logoRes);
    }
}
