/*
 * Handles every button of the confirm dialog, choosing behaviour by the action code given at
 * construction. Most actions send a string to the fragment's result callback and then dismiss.
 * That string is a button's own label, a code JSON, or the input field's text with a suffix.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIResultDataUtil;

public final class ConfirmClickListener implements View.OnClickListener {

    public final int action;
    public final ConfirmFragment fragment;

    public ConfirmClickListener(ConfirmFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Actions 0, 1 and 4 return the label text of the confirm, cancel and first
                // button. The caller therefore tells the choices apart by label.
                fragment.resultCallBack.onResult(fragment.binding.confirmButton.getText().toString());
                fragment.dismiss();
                return;
            case 1:
                fragment.resultCallBack.onResult(fragment.binding.cancelButton.getText().toString());
                fragment.dismiss();
                return;
            // Actions 2 and 6 only dismiss and never call the callback.
            case 2:
                fragment.dismiss();
                return;
            case 3:
                // Sends the JSON that UIResultDataUtil builds from the CONFIRM code, not a button
                // label.
                fragment.resultCallBack.onResult(UIResultDataUtil.buildCodeJson("CONFIRM"));
                fragment.dismiss();
                return;
            case 4:
                fragment.resultCallBack.onResult(fragment.binding.firstButton.getText().toString());
                fragment.dismiss();
                return;
            case 5:
                // Only the flag value "1" opens the system details page for this app's own
                // package. Any other value just dismisses.
                if (fragment.openSettingsFlag.equals("1")) {
                    // 跳转到应用详情设置页
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + fragment.getActivity().getPackageName()));
                    fragment.getActivity().startActivity(intent);
                }
                fragment.dismiss();
                return;
            case 6:
                fragment.dismiss();
                return;
            case 7:
                {
                    // The soft keyboard is hidden using the input field's window token before the
                    // result is sent and the dialog closes.
                    View inputView = fragment.binding.inputField;
                    ((InputMethodManager) fragment.getActivity().getSystemService("input_method"))
                            .hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                    // The result is the text with a suffix, for example "abc,0". This case reads
                    // inputField with ",0", while the default case reads inputField with ",1".
                    fragment.resultCallBack.onResult(fragment.binding.inputField.getText().toString() + ",0");
                    fragment.dismiss();
                    return;
                }
            default:
                {
                    View inputView = fragment.binding.inputField;
                    ((InputMethodManager) fragment.getActivity().getSystemService("input_method"))
                            .hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                    // Any action not listed above, such as 8, lands here and returns the typed
                    // text with ",1", for example "abc,1".
                    fragment.resultCallBack.onResult(fragment.binding.inputField.getText().toString() + ",1");
                    fragment.dismiss();
                    return;
                }
        }
    }
}
