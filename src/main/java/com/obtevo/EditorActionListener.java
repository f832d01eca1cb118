/*
 * Single editor-action listener that holds an untyped target and an action code. On each editor
 * action it casts the target to the class that code expects and returns that handler's boolean,
 * which tells the TextView whether the action was consumed. Code and target type must be paired by
 * the caller: a target of the wrong class only fails with ClassCastException when the action
 * fires, not when the listener is built.
 */
package com.obtevo;

import android.view.KeyEvent;
import android.widget.TextView;

import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UIDialogInputPhoneNumber;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal_confirm.UserInfoPersonalConfirmFragment;
import com.quarefen.myviettel.editProfile.dialog.TypeOTPEditProfileDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_point_item.ChangePointItemFragment;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.fragment.PhoneInviteFragment;
import com.sellania.myviettelV2.shareverification.activity.ShareVerificationActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
   public final int action;
   public final Object target;

   public EditorActionListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      // Codes 0 to 4 call static handlers that take the target as their first argument; 5 to 7 and
      // the default call instance methods on the target.
      switch (this.action) {
      case 0:
         return CustomEditText.handleEditorAction((CustomEditText)this.target, v, actionId, event);
      case 1:
         return CustomEditTextWithEndIcon.handleEditorAction((CustomEditTextWithEndIcon)this.target, v, actionId, event);
      case 2:
         return TextInputCustom.handleEditorAction((TextInputCustom)this.target, v, actionId, event);
      case 3:
         return UIDialogInputPhoneNumber.onEditorAction((UIDialogInputPhoneNumber)this.target, v, actionId, event);
      case 4:
         return UserInfoPersonalConfirmFragment.handleEmailEditorAction((UserInfoPersonalConfirmFragment)this.target, v, actionId, event);
      case 5:
         return ((TypeOTPEditProfileDialog)this.target).handleEditorAction(v, actionId, event);
      case 6:
         return ((ChangePointItemFragment)this.target).handleEditorAction(v, actionId, event);
      case 7:
         return ((PhoneInviteFragment)this.target).onEditorAction(v, actionId, event);
      // Any code outside 0 to 7 assumes a ShareVerificationActivity target.
      default:
         return ((ShareVerificationActivity)this.target).onSearchEditorAction(v, actionId, event);
      }
   }
}
