package com.sellania.myviettelV2.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.quarefen.myviettel.model.PriceUTModel;

import org.junit.Test;

/** App-version gates of server-listed options, and whether an advance-credit answer offers anything. */
public class UtilsTest {

    @Test
    public void optionsNeedAnAppVersionAtLeastTheirOwn() {
        assertTrue(Utils.checkHigherOrEqualVersion("5.10.1", "5.9"));
        assertTrue(Utils.checkHigherOrEqualVersion("5.9", "5.9"));
        assertFalse(Utils.checkHigherOrEqualVersion("5.9", "5.10"));
        assertFalse(Utils.checkHigherOrEqualVersion("", "5.9"));
    }

    private static boolean noCredit(String creditList) {
        String json = "{data:{" + (creditList == null ? "" : "creditList:" + creditList) + "}}";
        return Utils.isListCreditNull(new Gson().fromJson(json, PriceUTModel.class).getData().getCreditList());
    }

    @Test
    public void anAdvanceIsOfferedOnlyWithBothPriceAndFee() {
        assertTrue(noCredit(null));
        assertTrue(noCredit("[]"));
        assertTrue(noCredit("[{price:'10000'},{fee:'1000'}]"));
        assertFalse(noCredit("[{price:'10000'},{price:'20000',fee:'2000'}]"));
    }
}
