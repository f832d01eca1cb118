package com.obritec.sdk.model.server.res;

import com.obritec.sdk.model.PaymentMethod;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant the SDK was initialised for. supportedBanks is not sent: LoadTask fills it from
 * lstBankSupported.
 */
public class Merchant {
    @SerializedName("merchant_name")
    private String name;

    @SerializedName("merchant_image")
    private String imageUrl;

    @SerializedName("service_code")
    public String serviceCode;

    @SerializedName("package_name")
    public String packageName;

    @SerializedName("lst_bank_supported")
    public String lstBankSupported;

    public transient List<String> supportedBanks;

    /**
     * 1 when the merchant takes card payments besides BankPlus.
     */
    @SerializedName("is_support_card")
    private int supportCard;

    @SerializedName("is_only_external_acc")
    private int onlyExternalAcc;

    @SerializedName("is_need_login")
    private int needLogin;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isOnlyExternalAccSupport() {
        return onlyExternalAcc == 1;
    }

    public boolean isNeedLogin() {
        return needLogin == 1;
    }

    /**
     * BankPlus always, then card when supported.
     */
    public List<PaymentMethod> getMethods() {
        List<PaymentMethod> methods = new ArrayList<>();
        methods.add(PaymentMethod.BANKPLUS);
        if (supportCard == 1) {
            methods.add(PaymentMethod.CARD);
        }
        return methods;
    }
}
