/*
 * Hosts the screen for adding a member to data sharing. It reads the sharing fee, package type and
 * package code from the launching intent, starts a contact load with a permission check, and
 * returns the presenter's fragment as the first screen. When the fragment asks for a contact
 * through showContactR, the activity stores the delegate and checks READ_CONTACTS. If the
 * permission is already granted it opens the system contact picker at once; otherwise it requests
 * the permission with code 123. On a granted result it reloads the contacts, posts them on the
 * default EventBus for the presenter, and then opens the picker.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.addnewuser;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.eventbus.GetContactSuccessEvent;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettel.model.ContactModel;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

public class AddNewUserActivity extends ViettelBaseActivity{
    private String sharingFee = "";
    private String packageType = "";
    private String packageCode = "";
    public static final String SHARING_FEE = "sharingFee";
    /**
     * Request code for the contact picker; it is never assigned, so it holds the int default of 0.
     */
    private static int PICK_CONTACT;

    /**
     * Reused buffer that is cleared before each reload, so a second grant replaces the list rather
     * than appending duplicates to it.
     */
    ArrayList<ContactModel> contactModels = new ArrayList<>();

    private void showContactAddNewUser() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, PICK_CONTACT);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    /**
     * getStringExtra returns null when the intent lacks "package_code", and callers get an empty
     * string instead.
     */
    public String getPackageCode() {
        if (packageCode == null) {
            return "";
        } else {
            return packageCode;
        }
    }

    public String getPackageType() {
        if (packageType == null) {
            return "";
        } else {
            return packageType;
        }
    }

    /**
     * Unlike the two getters above, this can return null when the intent carried no sharing fee.
     */
    public String getSharingFee() {
        return sharingFee;
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // These overwrite the empty-string field defaults, so any extra that is missing from the
        // intent leaves its field null.
        sharingFee = getIntent().getStringExtra(SHARING_FEE);
        packageType = getIntent().getStringExtra("package_type");
        packageCode = getIntent().getStringExtra("package_code");
        // Runs before the presenter is built, so the contact load starts while the first fragment
        // is still being created.
        Utils.getAllContactWithCheckPermission(this);
        AddNewUserPresenter presenterAddNewUser = new AddNewUserPresenter(this);
        return (ViewFragment) presenterAddNewUser.getFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 123 is the code passed in requestPermission; other codes are handled only by the
        // superclass call above.
        if (123 == requestCode) {
            // An empty result array means the request was cancelled.
            // Only then is the contact list reloaded and the picker opened.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                contactModels.clear();
                contactModels.addAll(Utilities.getAllContact(getViewContext()));
                // The presenter subscribes to this event on the main thread and hands the list to
                // its view before the picker opens.
                EventBus.getDefault().post(new GetContactSuccessEvent.OnEvent(contactModels));
                this.showContactAddNewUser();
            }
        }

    }

    public void requestPermission() {
        try {
            // Without the grant, the picker waits for onRequestPermissionsResult.
            if (this.checkSelfPermission("android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 123);
            } else {
                this.showContactAddNewUser();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }

    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setSharingFee(String sharingFee) {
        this.sharingFee = sharingFee;
    }

    /**
     * Entry point used by the fragment: it keeps the delegate in the inherited pickContactDelegate
     * field, then runs the permission flow that ends in the picker.
     */
    public void showContactR(OnPickContact delegate) {
        this.pickContactDelegate = delegate;
        this.requestPermission();
    }
    // Native class initialization
    static {
        ngun.uaya(AddNewUserActivity.class, 24482, 24482);
    }
}
