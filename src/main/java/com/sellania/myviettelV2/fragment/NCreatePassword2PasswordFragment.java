/*
 * Shows a password and confirmation form inside a larger flow. The view is inflated once in
 * onCreateView, and the caller then calls check and reads the field through getPassWord. check
 * needs the view to exist, because it reads the two EditText fields.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.fragment.BaseFragment;

public class NCreatePassword2PasswordFragment extends BaseFragment {

    EditText passWord;
    EditText passwordConfirm;
    View contentView;

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View contentView) {
        passWord = (EditText) contentView.findViewById(R.id.edt_password);
        passwordConfirm = (EditText) contentView.findViewById(R.id.edt_password_confirm);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates only on the first call, so the typed text survives later view requests; it also
        // stores the host as the BaseActivity used for toasts.
        if (contentView == null) {
            mActivityBase = (BaseActivity) getActivity();
            contentView = inflater.inflate(R.layout.n_item_pager_password_second_password, container, false);
            bindViewsByRBKPlugin(contentView);
        }
        return contentView;
    }

    /**
     * Stops at the first failure, in this order: empty password, empty confirmation, then an exact
     * string mismatch, each with its own toast.
     */
    public boolean check() {
        if (DialogWindowHelper.isTextEmpty(passWord)) {
            mActivityBase.showToastShort("Bạn chưa điền mật khẩu");
            return false;
        }
        if (DialogWindowHelper.isTextEmpty(passwordConfirm)) {
            mActivityBase.showToastShort("Bạn chưa xác nhận mật khẩu");
            return false;
        }
        if (!passWord.getText().toString().equals(passwordConfirm.getText().toString())) {
            mActivityBase.showToastShort("Xác nhận mật khẩu chưa đúng");
            return false;
        }
        return true;
    }

    /**
     * Returns the field itself, so callers read the current text after check returns true.
     */
    public EditText getPassWord() {
        return passWord;
    }

}
