/*
 * Plain Dialog subclass that only passes its context to the Dialog constructor.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class DialogChangeUseLimit extends Dialog {
    public DialogChangeUseLimit(@NonNull Context context) {
        super(context);
    }
}
