package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

/**
 * Buttons of the OK/cancel notice the CTKM screen shows when a payment reply fails.
 */
public interface OnDialogFragmentClickListener {
    void onOkClick();

    void onCancelClick();
}
