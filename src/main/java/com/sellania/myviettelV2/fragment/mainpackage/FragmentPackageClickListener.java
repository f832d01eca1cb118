/*
 * A single View.OnClickListener whose type, fixed at construction, selects which FragmentPackage
 * static handler receives the fragment and the clicked view. Types 0 to 11 each map to one
 * handler. Any other value, such as 12 or -1, falls through to relaySetupHeaderClick3.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.view.View;

/** Routes FragmentPackage view clicks by {@code type}. */
public final class FragmentPackageClickListener implements View.OnClickListener {
    public final FragmentPackage fragment;
    /**
     * Never changes after construction, so an instance always routes to the same handler.
     */
    public final int type;

    public FragmentPackageClickListener(FragmentPackage fragmentPackage, int type) {
        this.type = type;
        this.fragment = fragmentPackage;
    }

    @Override
    public final void onClick(View view) {
        // Example: a listener built with type 7 sends every click to handleIconChatbotClick with
        // the view that was clicked.
        switch (this.type) {
            case 0:
                FragmentPackage.callSetupHeader(this.fragment, view);
                return;
            case 1:
                FragmentPackage.runSetupHeaderClick(this.fragment, view);
                return;
            case 2:
                FragmentPackage.relaySetupHeaderClick6(this.fragment, view);
                return;
            case 3:
                FragmentPackage.forwardSetupHeaderClick(this.fragment, view);
                return;
            case 4:
                FragmentPackage.relayStartTooltipLoop(this.fragment, view);
                return;
            case 5:
                FragmentPackage.callOtpVoucherDone(this.fragment, view);
                return;
            case 6:
                FragmentPackage.invokeCheckResultCoDinhFail(this.fragment, view);
                return;
            case 7:
                FragmentPackage.handleIconChatbotClick(this.fragment, view);
                return;
            case 8:
                FragmentPackage.callLambdaCheckResultFail(this.fragment, view);
                return;
            case 9:
                FragmentPackage.relayShowPopupOtp(this.fragment, view);
                return;
            case 10:
                FragmentPackage.callCheckResultSuccessLambda(this.fragment, view);
                return;
            case 11:
                FragmentPackage.relaySetupHeaderClick2(this.fragment, view);
                return;
            default:
                FragmentPackage.relaySetupHeaderClick3(this.fragment, view);
                return;
        }
    }
}
