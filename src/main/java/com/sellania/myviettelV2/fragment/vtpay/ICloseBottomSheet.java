/*
 * Single-method callback that asks its implementer to close a bottom sheet.
 */
package com.sellania.myviettelV2.fragment.vtpay;

public interface ICloseBottomSheet {
    void close();
}
