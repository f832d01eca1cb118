/*
 * Routes an IME editor action from one of six company or authorized-person text fields to the
 * matching UserInfoFragment handler, chosen by kind. It returns that handler's boolean, so the
 * fragment decides whether the action counts as consumed.
 */
package com.quarefen.myviettel.cloud_ca.register.user_info;

import android.view.KeyEvent;
import android.widget.TextView;

public final class UserInfoEditorActionListener implements TextView.OnEditorActionListener {
    public final UserInfoFragment UserInfoFragment;
    public final int                 kind;

    public UserInfoEditorActionListener(UserInfoFragment UserInfoFragment, int kind) {
        this.kind = kind;
        this.UserInfoFragment = UserInfoFragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Kinds 0 to 4 map to fixed fields. Kind 5, and any value outside 0 to 4, falls to
        // editorActionMailAuthorPerson.
        switch (kind) {
            case 0:
                return this.UserInfoFragment.editorActionTaxCompany(view, actionId, event);
            case 1:
                return this.UserInfoFragment.editorActionAddressCompany(view, actionId, event);
            case 2:
                return this.UserInfoFragment.editorActionPhoneAuthorPerson(view, actionId, event);
            case 3:
                return this.UserInfoFragment.editorActionEmailCompany(view, actionId, event);
            case 4:
                return this.UserInfoFragment.editorActionPhoneCompany(view, actionId, event);
            default:
                return this.UserInfoFragment.editorActionMailAuthorPerson(view, actionId, event);
        }
    }
}
