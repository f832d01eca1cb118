/*
 * Shows the Tet data-package list and runs the contact-picking flow for the donate dialog.
 * onCreateFirstFragment passes the intent's package list and event flag to ListDataPresenter.
 * showContactDonate stores the caller as the pick delegate, then requestPermissionDataTet either
 * opens the picker at once or asks for READ_CONTACTS. The permission answer returns through
 * onRequestPermissionsResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datatet;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.listdata.ListDataPresenter;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;

public class DataTetActivity extends ViettelBaseActivity {
    /**
     * Boolean intent extra; when absent the presenter is told the list is not an event list
     * (default false).
     */
    public static final String DATA_SU_KIEN = "DATA_SU_KIEN";
    private ArrayList<DataModel> dataModels = new ArrayList<>();
    /**
     * Intent extra holding the Parcelable DataModel list shown by the first fragment.
     */
    public static final String DATA_TET_KEY = "data_tet_key";
    /**
     * Request code under which the contact picker's result comes back.
     */
    private static int PICK_CONTACT_DATA_TET = 10;

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Without an intent the list stays the empty one created at field initialisation.
        if (getIntent() != null) {
            dataModels = getIntent().getParcelableArrayListExtra(DATA_TET_KEY);
        }

        return new ListDataPresenter(this, dataModels).setIsDataSuKien(getIntent().getBooleanExtra(DATA_SU_KIEN, false)).getFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 123 is the request code used for the READ_CONTACTS permission
        if (123 == requestCode) {
            // Only a granted first result opens the picker; a denial or an empty result array does
            // nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showContactDataTet();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void requestPermissionDataTet() {
        try {
            // Already granted: skip the prompt and go straight to the picker.
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                showContactDataTet();
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 123);
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    private void showContactDataTet() {
        try {
            // ACTION_PICK on the contacts URI lets the user choose one contact entry.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, PICK_CONTACT_DATA_TET);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public void showContactDonate(OnPickContact pickContactDelegate) {
        // The delegate must be set before the picker opens so the picked contact can be handed to
        // it.
        this.pickContactDelegate = pickContactDelegate;
        requestPermissionDataTet();
    }


}
