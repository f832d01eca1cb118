/*
 * Wraps a result object, based on AbsResultData, whose "data" member holds a single msisdn string.
 * The inner class hands that number out through Utilities.fixPhoneNumbTo0.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.paser.AbsResultData;
import com.sellania.myviettel.util.Utilities;

import java.io.Serializable;

public class PhoneNumberModel extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("data")
    private PhoneNumber data;

    public PhoneNumber getData() {
        return data;
    }

    public void setData(PhoneNumber data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each PhoneNumber is tied to an enclosing PhoneNumberModel.
     */
    public class PhoneNumber {
        @SerializedName("msisdn")
        String msisdn;

        public PhoneNumber() {
        }

        public String getMsisdn() {
            // A null or empty msisdn gives "". Any other value is returned after
            // Utilities.fixPhoneNumbTo0, not as stored.
            if (msisdn != null && !msisdn.isEmpty()) {
                return Utilities.fixPhoneNumbTo0(msisdn);
            }
            return "";
        }

        public void setMsisdn(String data) {
            this.msisdn = data;
        }
    }

}
