/*
 * Lets one object stand in for three callback interfaces: each callback casts the stored target to
 * the concrete type it needs and delegates to it.
 */
package com.sellania.myviettelV2.fragment.dialog;

import com.sellania.myviettelV2.adapter.ChangeContentAdapter;
import com.sellania.myviettelV2.adapter.MVChiTietHopDongAdapter;

public final class DialogCallbackAdapter implements MVPolicyOTPDialog.CallbackPolicyDialogListener, MVChiTietHopDongAdapter.OnClickCheck, ChangeContentAdapter.IAutoSMSListener {
    /**
     * Must be of the type the invoked callback casts to (NhapBaoBanDialog, a policy listener or
     * MVPolicyDialog); a mismatch throws ClassCastException.
     */
    public final Object target;

    public DialogCallbackAdapter(Object obj) {
        this.target = obj;
    }

    public void callback(String str, int value) {
        ((NhapBaoBanDialog) this.target).onSampleSelected(str, value);
    }

    public void dismissPolicyDialog(boolean flag, String str) {
        ((MVPolicyOTPDialog.CallbackPolicyDialogListener) this.target).dismissPolicyDialog(flag, str);
    }

    public void onClickItem(String str) {
        ((MVPolicyDialog) this.target).callApiViewContractFile(str);
    }
}
