package com.alnenor.flight.config;

/**
 * What the host app gives the flight SDK before it starts: the language, the app token, the
 * transaction, subscriber and channel ids, and the checksum. The language brings the currency
 * prices are searched and shown in.
 */
public class FlightConfig {

    public enum Currency {
        VND("VND", "\u0111");

        private final String fullUnit;
        private final String shortUnit;

        Currency(String fullUnit, String shortUnit) {
            this.fullUnit = fullUnit;
            this.shortUnit = shortUnit;
        }

        public String getFullUnit() {
            return fullUnit;
        }

        public String getShortUnit() {
            return shortUnit;
        }
    }

    public enum Language {
        VI("vi", Currency.VND),
        EN("en", Currency.VND);

        private final String value;
        private final Currency currency;

        Language(String value, Currency currency) {
            this.value = value;
            this.currency = currency;
        }

        public String getValue() {
            return value;
        }

        public Currency getCurrency() {
            return currency;
        }
    }

    private Language language;
    private String appToken;
    private String tranId;
    private String subId;
    private int caId;
    private String checksum;

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public String getTranId() {
        return tranId;
    }

    public void setTranId(String tranId) {
        this.tranId = tranId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public int getCaId() {
        return caId;
    }

    public void setCaId(int caId) {
        this.caId = caId;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getShortCurrencyUnit() {
        return language.getCurrency().getShortUnit();
    }
}
