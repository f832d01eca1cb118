/*
 * Routes a click to one of two handlers on an AcceptPolicyView, chosen by the type fixed at
 * construction: 0 goes to handleAcceptClick and any other value goes to handleLinkClick.
 */
package com.sellania.myviettelV2.view;

import android.view.View;

public final
class AcceptPolicyClickListener implements View.OnClickListener {
    public final int type;
    public final AcceptPolicyView policyView;

    public AcceptPolicyClickListener(AcceptPolicyView policyView, int type) {
        this.type = type;
        this.policyView = policyView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.policyView.handleAcceptClick(view);
                return;
            default:
                this.policyView.handleLinkClick(view);
                return;
        }
    }
}
