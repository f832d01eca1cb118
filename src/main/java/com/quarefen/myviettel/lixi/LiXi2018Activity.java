/*
 * Activity that draws its content under a transparent status bar and uses LiXiPresenter's fragment
 * as its first screen. It also manages the contacts permission and the system contact picker.
 * requestPermissionLixi records whether the picker is wanted and asks for contact permissions when
 * READ_CONTACTS is missing. onRequestPermissionsResult opens the picker only when that flag was
 * set and access was granted. showContactRequest stores a pick delegate and then starts that flow
 * with the flag on. Back presses close an open contact-selection tab before the screen itself is
 * finished with RESULT_OK.
 */
package com.quarefen.myviettel.lixi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.lixi.tabLixiSelectContact.MVTabLixiSelectContactFragment;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.util.MyLogger;

import runtime.ClassInitializer;

public class LiXi2018Activity extends ViettelBaseActivity {

    static {
        ClassInitializer.initialize(LiXi2018Activity.class, 42618, 42618);
    }

    /**
     * Never assigned in this class, so it keeps the int default 0, and the picker is started with
     * request code 0.
     */
    private static int PICK_CONTACT;
    /**
     * Keeps the caller's choice across the asynchronous permission dialog, because
     * onRequestPermissionsResult cannot see the original argument.
     */
    private boolean mIsShowContactLiXi;

    /**
     * Reads the window's layout params, changes only the given bits, and writes the params back.
     * For example, flags 0b0110 with bits 0b0100 and on false become 0b0010; with on true, 0b0010
     * becomes 0b0110.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Does nothing when the flag is false. An exception from starting the picker, such as no app
     * handling ACTION_PICK, is logged instead of crashing the screen.
     */
    private void showContactLixi(boolean isShowContact){
        if (isShowContact){
            try {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, PICK_CONTACT);
            } catch (Exception e) {
                MyLogger.log(e);
            }
        }
    }

    public static void start(Context context) {
        Intent i = new Intent(context, LiXi2018Activity.class);
        context.startActivity(i);
    }

    public SharedPref getSharedPreferences() {
        return mPref;
    }

    @Override
    public void onBackPressed() {
        // get tab select contact fragment
        MVTabLixiSelectContactFragment fragment = (MVTabLixiSelectContactFragment) getSupportFragmentManager().findFragmentByTag("MVTabLixiSelectContactFragment");

        // if the contact tab is showing, close it; otherwise finish this screen
        if (fragment != null && fragment.isShowing()) {
            // Pops the top back-stack entry, which closes the contact tab while the activity stays
            // open.
            getSupportFragmentManager().popBackStack();
        } else {
            // Every exit through this branch returns RESULT_OK with an empty intent.
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is laid out under the status bar. The translucent flag must be cleared for
        // setStatusBarColor to apply, and the bar is made transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Runs the permission request at startup with the flag off, so a grant at this point does
        // not open the picker.
        requestPermissionLixi(false);
        return (ViewFragment) new LiXiPresenter(this).getFragment();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 123 is the code that requestPermissionLixi sends. grantResults[0] is the READ_CONTACTS
        // outcome because that permission is first in the requested array, so the WRITE_CONTACTS
        // outcome is ignored. If access is denied, nothing happens. Any other code goes to the
        // base class.
        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showContactLixi(mIsShowContactLiXi);
            }

            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void requestPermissionLixi(boolean isShowContact){
        mIsShowContactLiXi = isShowContact;
        try {
            // Only READ_CONTACTS is checked. When it is already held, no dialog appears and the
            // picker decision is made right away.
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 123);
            } else {
                showContactLixi(isShowContact);
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public void showContactRequest(OnPickContact pickContactDelegate) {
        // The delegate is stored before the permission flow starts. With the flag true, that flow
        // ends by opening the contact picker once access is held.
        this.pickContactDelegate = pickContactDelegate;
        requestPermissionLixi(true);
    }
}
