/*
 * One class serves two asynchronous callbacks, and which one applies depends on the constructor
 * used. The first constructor fixes mode 0 for NDialogConfirm and keeps a Context as the target;
 * its setting-by-key success goes to onConfigLoaded. The second constructor keeps a PromotionModel
 * as the target. In mode 1 it sends the loaded list to TabFragmentPackage.registerCdtOrVtFree with
 * the captured flag, key and enabled value.
 */
package com.sellania.myviettelV2.dialog;

import android.content.Context;
import android.view.View;

import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.fragment.callapi.CallGetSettingByKey;
import com.sellania.myviettelV2.fragment.mainpackage.TabFragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.GetListCDTByPackageCode;
import com.sellania.myviettelV2.model.SettingByKey.ConfigSettingByKey;

import java.util.ArrayList;

public final class SettingCallbackListener implements CallGetSettingByKey, GetListCDTByPackageCode.CallBackGetPromotionListener {
    public final int mode;
    public final View.OnCreateContextMenuListener owner;
    public final String key;
    public final boolean flag;
    public final Object target;
    public final boolean enabled;

    public SettingCallbackListener(NDialogConfirm owner, String key, boolean flag, Context target, boolean enabled) {
        // With mode 0, onGetListSuccess does nothing, since only mode 1 has a case there.
        this.mode = 0;
        this.owner = owner;
        this.key = key;
        this.flag = flag;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * The owner is cast when the object is built, so a wrong type fails here rather than in the
     * callback. Mode 1 targets TabFragmentPackage; no caller builds another mode for the list
     * callback.
     */
    public SettingCallbackListener(Object obj, PromotionModel promotionModel, boolean z, String str, boolean z2, int i) {
        // The argument order differs from the first constructor: here the boolean flag comes
        // before the key string.
        this.mode = i;
        this.owner = (View.OnCreateContextMenuListener) obj;
        this.target = promotionModel;
        this.flag = z;
        this.key = str;
        this.enabled = z2;
    }

    @Override
    public void onGetListSuccess(ArrayList arrayList) {
        switch (this.mode) {
            case 1:
                TabFragmentPackage.registerCdtOrVtFree((TabFragmentPackage) this.owner, (PromotionModel) this.target, this.flag, this.key, this.enabled, arrayList);
                return;
        }
    }

    /**
     * Casts the owner to NDialogConfirm and the target to Context whatever the mode. This callback
     * therefore works only on objects built by the first constructor.
     */
    @Override
    public void onSuccess(ConfigSettingByKey.Data data) {
        ((NDialogConfirm) this.owner).onConfigLoaded(this.key, this.flag, (Context) this.target, this.enabled, data);
    }
}
