/*
 * Routes results from three listener interfaces back into a SelectPackDataFragment. Only
 * onResultListener consults the type value. onClick and onSelectedListener each go to one fixed
 * handler, so the same instance can be registered for all three roles.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.ListPackDataActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimType;
import com.quarefen.myviettel.omnichanel.model.NumberModel;

import java.util.List;

public final class FragmentCallback implements CallBackListener, InterfaceContract.Button, ListPackDataActivity.CallBackListener {
    // Selects which fragment handler receives the result.
    public final int type;
    public final SelectPackDataFragment fragment;

    public FragmentCallback(SelectPackDataFragment selectPackDataFragment, int i) {
        this.type = i;
        this.fragment = selectPackDataFragment;
    }

    @Override
    public void onClick(int i) {
        // The clicked button index is forwarded as given, whatever type this instance holds.
        this.fragment.onBlockDialogConfirmed(i);
    }

    @Override
    public void onResultListener(Object obj) {
        // Values 0, 1, 3, 4, 6 and 7 have their own cases, and everything else, including 2 and 5,
        // reaches the default, which expects a String. For example, type 3 casts the result to
        // List for onPackListLoaded, while type 5 casts it to String.
        switch (this.type) {
            case 0:
                this.fragment.onSimTypeSelected((SimType) obj);
                return;
            case 1:
                this.fragment.onSimNumberPicked((NumberModel) obj);
                return;
            case 3:
                this.fragment.onPackListLoaded((List) obj);
                return;
            case 4:
                this.fragment.onServiceListSelected((List) obj);
                return;
            case 6:
                this.fragment.onServiceListLoaded((List) obj);
                return;
            case 7:
                this.fragment.onSimTypeReady((Boolean) obj);
                return;
            default:
                this.fragment.onBlockCheckResult((String) obj);
                return;
        }
    }

    @Override
    public void onSelectedListener(String str, int i) {
        this.fragment.onPackageSelectedFromList(str, i);
    }
}
