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
                ContractInformationAccountFragment.openStanderActivity(this.fragment, view);
                return;
            case 1:
                ContractInformationAccountFragment.openChangePhone(this.fragment, view);
                return;
            default:
                ContractInformationAccountFragment.copyContractCode(this.fragment, view);
                return;
        }
    }
}
