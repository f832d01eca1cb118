/*
 * Casts its Object target per callback. onClick(Dialog) chooses by type among
 * DetailPackageNewActivity_5 and four FragmentPackage$ classes. onMethodCall always treats the
 * target as a PackageViewedActivity, and onRemove always treats it as a BlockTelecomAdapter. An
 * instance is only usable through the interface whose cast matches its target.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.sellania.myviettelV2.dynamicblock.callback.RemoveAdmodListener;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Forwards dialog, removal and method channel callbacks to {@code target}. */
public final class PackageDialogCallback implements UIDialogImageCustom.UIDialogCustomListener,
        UIDialogImageCustomEdit.UIDialogCustomListener, RemoveAdmodListener, MethodChannel.MethodCallHandler {
    public final int type;
    public final Object target;

    public PackageDialogCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(Dialog dialog) {
        // Types 0 to 3 each name their target class. Any other value requires a FragmentPackage$86
        // target. A target of the wrong class throws ClassCastException when the dialog is
        // clicked.
        switch (this.type) {
            case 0:
                DetailPackageNewActivity_5.dismissAndCheckSurvey((DetailPackageNewActivity_5) this.target, dialog);
                return;
            case 1:
                FragmentPackage$107.handleDialogClick((FragmentPackage$107) this.target, dialog);
                return;
            case 2:
                FragmentPackage$49.handleDialogClick((FragmentPackage$49) this.target, dialog);
                return;
            case 3:
                FragmentPackage$84.handleDialogClick((FragmentPackage$84) this.target, dialog);
                return;
            default:
                FragmentPackage$86.handleDialogClick((FragmentPackage$86) this.target, dialog);
                return;
        }
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // Ignores type. The target must be a PackageViewedActivity.
        PackageViewedActivity.invokeOnCreateMethodCall((PackageViewedActivity) this.target, methodCall, result);
    }

    /**
     * Ignores type and casts the target to BlockTelecomAdapter before asking it to remove the
     * advertise block.
     */
    @Override
    public void onRemove() {
        ((BlockTelecomAdapter) this.target).removeAdvertiseBlock();
    }
}
