/*
 * One listener class serves four controls of TabFragmentDataUssdUpgrade and picks the fragment
 * method from the int stored at construction.
 */
package com.sellania.myviettelV2.fragment.mainpackage.tab;

public final class UssdUpgradeClickListener implements android.view.View.OnClickListener {
    public final int action;

    public final com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade fragment;

    /**
     * The parameter types fix the order: the fragment comes first and the int comes second.
     */
    public UssdUpgradeClickListener(
            com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade action, int fragment) {

        this.action = fragment;
        this.fragment = action;
    }

    @java.lang.Override
    public final void onClick(final android.view.View view) {
        switch (this.action) {
            case 0:
                this.fragment.handleCountryFilterClick(view);
                return;
            case 1:
                this.fragment.toggleCostSort(view);
                return;
            case 2:
                this.fragment.handleRequestPermissionClick(view);
                return;
            // Any code other than 0, 1 or 2, such as 3 or -1, clears the phone input.
            default:
                this.fragment.clearPhoneInput(view);
                return;
        }
    }
}
