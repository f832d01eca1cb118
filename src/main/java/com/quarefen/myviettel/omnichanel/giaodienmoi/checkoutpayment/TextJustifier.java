/*
 * Turns on inter-word justification for a TextView; setJustificationMode exists only from API
 * level 26.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import android.text.Layout;
import android.widget.TextView;

public final class TextJustifier {

    public static void justifyText(TextView textView) {
        textView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
    }
}
