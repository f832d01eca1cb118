/*
 * One click listener class covers three actions on the contract-information screen, with the type
 * choosing the action and the clicked view passed through. Type 0 opens the standard activity, 1
 * opens the change-phone flow, and any other value copies the contract code.
 */
package com.sellania.myviettelV2.fragment;

import android.view.View;

public final class ContractInfoClickListener implements View.OnClickListener {
    public final int type;
    public final ContractInformationAccountFragment fragment;

    public ContractInfoClickListener(ContractInformationAccountFragment contractInformationAccountFragment, int type) {
        this.type = type;
        this.fragment = contractInformationAccountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.openStanderActivity(view);
                return;
            case 1:
                this.fragment.openChangePhone(view);
                return;
            default:
                this.fragment.copyContractCode(view);
                return;
        }
    }
}
