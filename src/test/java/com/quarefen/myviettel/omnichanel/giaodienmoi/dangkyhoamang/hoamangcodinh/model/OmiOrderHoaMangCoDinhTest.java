package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/**
 * The fees a fixed-line (internet/TV) order shows: the connection fee of each service (the prepaid plan's device fee
 * first, then the combo fee when both services are comboable, else the plain fee), the plan's prepaid months added to it,
 * and the monthly price; -1 where a fee the order needs is missing, 0 for a service the order lacks.
 */
public class OmiOrderHoaMangCoDinhTest {

    private static OmiOrderHoaMangCoDinh order(String json) {
        return new Gson().fromJson(json, OmiOrderHoaMangCoDinh.class);
    }

    @Test
    public void connectionFeesAndThePrepaidTotal() {
        OmiOrderHoaMangCoDinh prepaid = order("{internet:{comboable:true,connection_fee:300000,connection_fee_combo:200000,"
                + "selectedCDT:{deviceFee:500000,priceAfter:200000,month:6}},"
                + "television:{comboable:true,connection_fee:150000,connection_fee_combo:100000}}");
        assertEquals(500000, prepaid.getConnectionFeeInternet());
        assertEquals(100000, prepaid.getConnectionFeeTel());
        assertEquals(1700000, prepaid.getTotalFeInternet());
        assertEquals(1800000, prepaid.getTotalFeeConnection());

        OmiOrderHoaMangCoDinh single = order("{internet:{comboable:true,connection_fee:300000,connection_fee_combo:200000},"
                + "television:{comboable:false,connection_fee:150000,connection_fee_combo:100000}}");
        assertEquals(300000, single.getConnectionFeeInternet());
        assertEquals(450000, single.getTotalFeeConnection());

        // a plan without its number of months, or a service without its fee, leaves the total unknown
        assertEquals(-1, order("{internet:{connection_fee:300000,selectedCDT:{deviceFee:500000,priceAfter:200000}}}").getTotalFeeConnection());
        OmiOrderHoaMangCoDinh tvFeeMissing = order("{internet:{connection_fee:300000},television:{}}");
        assertEquals(-1, tvFeeMissing.getConnectionFeeTel());
        assertEquals(-1, tvFeeMissing.getTotalFeeConnection());
        assertEquals(0, order("{internet:{connection_fee:300000}}").getConnectionFeeTel());
    }

    @Test
    public void monthlyPriceOfComboAndSingleServices() {
        assertEquals(250000, order("{internet:{comboable:true,promotion_price:'180000',promotion_price_combo:'150000'},"
                + "television:{comboable:true,promotion_price:'120000',promotion_price_combo:'100000'}}").getFeePerMonth());
        assertEquals(150000, order("{internet:{comboable:true,promotion_price_combo:'150000'},"
                + "television:{comboable:true,promotion_price_combo:'n/a'}}").getFeePerMonth());
        assertEquals(300000, order("{internet:{comboable:true,promotion_price:'180000'},"
                + "television:{comboable:false,promotion_price:'120000'}}").getFeePerMonth());
        assertEquals(-1, order("{internet:{promotion_price:'180000'},television:{}}").getFeePerMonth());
        assertEquals(0, order("{}").getFeePerMonth());
    }
}
