/*
 * Returns the confirmed choices in one call: the parent UserTypeInfo, selected privilege group
 * int, privilege content, quantity and note.
 */
package com.sellania.myviettelV2.interfaces;

import com.sellania.myviettelV2.model.GetUserTypeInfoResult;

public interface OnRegisterDialogConfirm {
    void onRegisterConfirm(GetUserTypeInfoResult.UserTypeInfo parent,
                           int selectedPrivilegeGroup,
                           String privilegeContent,
                           int quantity,
                           String note);
}
