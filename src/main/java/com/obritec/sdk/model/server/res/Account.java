/*
 * Server response describing a subscriber's accounts, deserialized by Gson through the
 * SerializedName keys. Comma-separated strings become lists through the getters. getVttAccount
 * expands the '#'-separated vtbank_info string into one MoneySource per allowed sub-source, and
 * ties each to the account entry whose bank code is VTT. getVttCardNumber reads the same string
 * and caches its result in trueAccNumber.
 */
package com.obritec.sdk.model.server.res;

import com.obritec.sdk.model.MoneySource;
import com.obritec.sdk.util.Utils2;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Account extends Otp {
    /**
     * Only these sub-source codes become money sources in getVttAccount; others are dropped.
     */
    private static final List<String> ALLOWED_VTT_SOURCE =
            Arrays.asList("VTT", "BMC", "MB");
    @SerializedName("sender_msisdn")
    private String phone;

    @SerializedName("BANK_SUPPORT_LIXI")
    private String giftBanks;

    @SerializedName("VTT_SRC_SUPPORT_LIXI")
    private String giftMoneySources;

    @SerializedName("lst_bank_supported")
    private String supportedBanks;

    @SerializedName("is_bankplus")
    private int isHaveBp;

    @SerializedName("vtbank_info")
    private String vttInfo;
    /**
     * Cache for getVttCardNumber, filled on its first call with a non-blank vttInfo.
     */
    private String trueAccNumber;

    @SerializedName("account_info")
    private List<AccountInfo> banks;

    public List<AccountInfo> getBanks() {
        return banks;
    }

    public String getFormattedPhone() {
        return Utils2.groupThousands(phone);
    }

    /**
     * Splits on commas with no trimming, so "A, B" yields "A" and " B".
     */
    public List<String> getGiftBanks() {
        return Arrays.asList(giftBanks.split(","));
    }

    public List<String> getGiftMoneySources() {
        return Arrays.asList(giftMoneySources.split(","));
    }

    public int getIsHaveBp() {
        return isHaveBp;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneHeadZero() {
        return Utils2.groupThousands(Utils2.toLocalFormat(phone));
    }

    public String getSupportedBanks() {
        return supportedBanks;
    }

    /**
     * Returns an empty list when vttInfo is blank or when no entry in banks has bank code VTT. For
     * "VTT-111#XYZ-222", XYZ is not allowed, so one source results: bankCode VTT, vttBankCode VTT,
     * card 111, with pack and info taken from the VTT account entry.
     */
    public List<MoneySource> getVttAccount() {
        List<MoneySource> mappingList = new ArrayList<>();

        if (Utils2.isBlank(vttInfo)) {
            return mappingList;
        }

        AccountInfo info = null;
        // The first VTT entry wins; later ones are ignored.
        for (AccountInfo b : banks) {
            if (b.bankCode.equals("VTT")) {
                info = b;
                break;
            }
        }

        if (info == null) {
            return mappingList;
        }

        // vttInfo holds '#'-separated entries of the form BANK-CARD
        for (String value : vttInfo.split("#")) {
            // bank[0] is the sub-source code and bank[1] its card number, so each entry needs a
            // '-'.
            String[] bank = value.split("-");
            if (ALLOWED_VTT_SOURCE.contains(bank[0])) {
                // map money source
                MoneySource pair = new MoneySource();
                // bankCode stays VTT for every sub-source; the actual source is kept in
                // vttBankCode.
                pair.bankCode = "VTT";
                pair.vttBankCode = bank[0];
                pair.vttCardNumber = bank[1];
                pair.info = info;
                pair.pack = info.pack;
                pair.isVttMoneySource = true;
                pair.vttShortCardNumber = Utils2.maskPhoneNumber(bank[1]);
                mappingList.add(pair);
            }
        }

        return mappingList;
    }

    public String getVttCardNumber() {
        if (Utils2.isBlank(vttInfo)) {
            return null;
        }

        // Takes the card of the first '#'-separated entry: "VTT-111#MB-222" gives "111". The
        // value is computed once and reused afterwards.
        if (trueAccNumber == null) {
            trueAccNumber = vttInfo.split("#")[0].split("-")[1];
        }

        return trueAccNumber;
    }

    /**
     * Only the value 1 counts as having the account; any other number gives false.
     */
    public boolean haveBp() {
        return isHaveBp == 1;
    }

    public void setBanks(List<AccountInfo> banks) {
        this.banks = banks;
    }

    public void setGiftBanks(String bankName) {
        giftBanks = bankName;
    }

    public void setGiftMoneySources(String moneySources) {
        giftMoneySources = moneySources;
    }

    /**
     * One linked account as returned by the server; it is read-only from outside, and
     * Account.getVttAccount reads bankCode and pack directly.
     */
    public class AccountInfo {
        @SerializedName("customer_name")
        private String name;

        @SerializedName("bankcode")
        private String bankCode;

        @SerializedName("identifier")
        private String id;
        private String pack;

        @SerializedName("pin_status")
        private String pinStatus;

        @SerializedName("active_status")
        private String activeStatus;

        public String getActiveStatus() {
            return activeStatus;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPack() {
            return pack;
        }

        public String getPinStatus() {
            return pinStatus;
        }
    }
}
