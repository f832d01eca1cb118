/*
 * Hosts the money transfer screens and lets its fragments pick a phone contact. showContactRequest
 * stores the delegate and goes through requestPermission, which asks for READ_CONTACTS with
 * request code 123 or, if it is already granted, opens the contact picker at once. When a grant
 * arrives later, onRequestPermissionsResult reuses the saved mIsShowContact flag to decide whether
 * to open the picker. The first screen comes from a TransferPresenter's fragment.
 */
package com.quarefen.myviettel.chuyentien;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.chuyentien.transfersFragmentNew.TransferPresenter;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettelV2.util.MyLogger;

public class ChuyenTienActivity extends ViettelBaseActivity {

  /**
   * Request code sent with the contact picker intent.
   */
  private static int PICK_CONTACT = 10;
  private boolean mIsShowContact;

  public void showContactRequest(OnPickContact pickContactDelegate) {
    this.pickContactDelegate = pickContactDelegate;
    requestPermission(true);
  }

  private void showContact(boolean shoot) {
    if (shoot) {
      try {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, PICK_CONTACT);
      } catch (Exception e) {
        MyLogger.log(e);
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back finishes with RESULT_OK and an empty intent, so the caller gets RESULT_OK whether or
    // not a transfer happened.
    setResult(RESULT_OK, new Intent());
    finish();
  }

  @Override
  public ViewFragment onCreateFirstFragment() {
    // Asking at startup with false means a grant here does not open the picker.
    requestPermission(false);
    return (ViewFragment) new TransferPresenter(this).getFragment();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case 123: {
        // Only the first result is checked because a single permission is requested.
        if (grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          showContact(mIsShowContact);
        }
      }
      break;

      default: {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      }
    }
  }

  public void requestPermission(boolean isShowContact) {
    // Saved so the later permission callback knows whether this request came from a contact pick.
    this.mIsShowContact = isShowContact;
    try {
      if (checkSelfPermission(Manifest.permission.READ_CONTACTS)
          != PackageManager.PERMISSION_GRANTED) {
        requestPermissions(new String[]{
            Manifest.permission.READ_CONTACTS
        }, 123);
      } else {
        showContact(isShowContact);
      }
    } catch (Exception e) {
      MyLogger.log(e);
    }
  }
}
