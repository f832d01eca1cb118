/*
 * Fee entry for one money source: the constructor copies the bank code, pack and VTT sub-source,
 * and leaves the limits, fee and status null.
 */
package com.obritec.sdk.model.server.res;

import com.obritec.sdk.model.MoneySource;

public class Fee {
    public String bankCode;
    public String source;
    public Long minAmount;
    public Long maxAmount;
    public String transFee;
    public Integer status; // 1: Support

    public String pack;

    public Fee(MoneySource moneySource) {
        this.bankCode = moneySource.bankCode;
        this.pack = moneySource.pack;
        this.source = moneySource.vttBankCode;
    }

    /**
     * True only when status is exactly 1.
     */
    public boolean isSupport() {
        return status == 1;
    }
}
