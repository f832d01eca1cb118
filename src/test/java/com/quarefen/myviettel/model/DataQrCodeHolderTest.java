package com.quarefen.myviettel.model;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

/** A scanned store QR code's data lasts two hours from its stamp; without a stamp it lasts. */
public class DataQrCodeHolderTest {

    private static final long HOUR = 60 * 60 * 1000L;

    @After
    public void tearDown() {
        DataQrCodeHolder.getInstance().clear();
    }

    private static void scan(long stamp) {
        DataQrCodeHolder holder = DataQrCodeHolder.getInstance();
        holder.setShopCode("SHOP01");
        holder.setPhoneNumber("0987654321");
        holder.setTimeEffect(stamp);
    }

    @Test
    public void storeCodeExpiresTwoHoursAfterItsStamp() {
        scan(System.currentTimeMillis() - HOUR);
        assertEquals("SHOP01", DataQrCodeHolder.getInstance().getShopCode());

        scan(0); // no stamp: never expires
        assertEquals("SHOP01", DataQrCodeHolder.getInstance().getShopCode());

        scan(System.currentTimeMillis() - 2 * HOUR - 60_000);
        DataQrCodeHolder expired = DataQrCodeHolder.getInstance();
        assertEquals("", expired.getShopCode());
        assertEquals("", expired.getPhoneNumber());
    }
}
