package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models;

import static org.junit.Assert.assertEquals;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCDTModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The amount a home internet/TV draft order shows for signing: the connection fee, plus the prepaid deposit when months are prepaid. */
@RunWith(RobolectricTestRunner.class)
public class MVDraftOrderESignatureModelTest {

    private static String price(String month, String connectFee, String sum, String base, int index) {
        MVCDTModel cdt = new MVCDTModel();
        cdt.setMonth(month);
        cdt.setConnectFee(connectFee);
        cdt.setSumPrepaidMoney(sum);
        cdt.setBasePrepaidMoney(base);
        MVListItem pack = new MVListItem();
        pack.setCdt(Collections.singletonList(cdt));
        MVInternetTvESignatureModel signature = new MVInternetTvESignatureModel();
        signature.setSelectedPackage(pack);
        signature.setIndexCdtdetailPackageData(index);
        MVDraftOrderESignatureModel draft = new MVDraftOrderESignatureModel("ORD1");
        draft.initData(signature);
        return draft.getPrice();
    }

    @Test
    public void priceIsTheFeePlusTheDepositOfPrepaidMonths() {
        assertEquals("1500000", price("6", "300000", "1200000", "999", 0));
        assertEquals("1100000", price("6", "300000", "", "800000", 0));
        assertEquals("300000", price("0", "300000", "1200000", null, 0));
        assertEquals("1200000", price("6", "abc", "1200000", null, 0));
        // no deposit, no month, or no such prepaid option: nothing to show
        assertEquals("", price("6", "300000", null, null, 0));
        assertEquals("", price(null, "300000", "1200000", null, 0));
        assertEquals("", price("6", "300000", "1200000", null, 1));
    }
}
