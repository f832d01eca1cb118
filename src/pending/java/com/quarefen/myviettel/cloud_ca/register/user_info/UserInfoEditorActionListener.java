package com.quarefen.myviettel.cloud_ca.register.user_info;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The kind picks the handler for one text field. The handler's return value tells TextView whether
 * the editor action was consumed.
 */
public final class UserInfoEditorActionListener implements TextView.OnEditorActionListener {
    public final UserInfoFragment UserInfoFragment;
    public final int                 kind;

    public UserInfoEditorActionListener(UserInfoFragment UserInfoFragment, int kind) {
        this.kind = kind;
        this.UserInfoFragment = UserInfoFragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Kinds 0 to 4 map to tax, company address, author phone, company email and company phone,
        // and anything else to author mail.
        switch (kind) {
            case 0:
                return UserInfoFragment.editorActionTaxCompany(this.UserInfoFragment, view, actionId, event);
            case 1:
                return UserInfoFragment.editorActionAddressCompany(this.UserInfoFragment, view, actionId, event);
            case 2:
                return UserInfoFragment.editorActionPhoneAuthorPerson(this.UserInfoFragment, view, actionId, event);
            case 3:
                return UserInfoFragment.editorActionEmailCompany(this.UserInfoFragment, view, actionId, event);
            case 4:
                return UserInfoFragment.editorActionPhoneCompany(this.UserInfoFragment, view, actionId, event);
            default:
                return UserInfoFragment.editorActionMailAuthorPerson(this.UserInfoFragment, view, actionId, event);
        }
    }
}
