/*
 * Hosts the family-group screens and lets them pick a phone number from the device contacts.
 * onCreateFirstFragment chooses which group presenter's fragment opens first, based on an intent
 * extra. Back navigation either hands the step to the current fragment's own getBack or posts a
 * scroll-reset event and pops the stack. Contact picking runs in a fixed order: showContactR
 * stores the delegate, requestPermission checks the permission, showContactAddNewUser launches the
 * picker, and onActivityResult reads the chosen contact's numbers and passes one number and the
 * name to that delegate.
 */
package com.quarefen.myviettel.family2019;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v4.media.CommonHelpers;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.family2019.add_member.FmcAddMemberFragment;
import com.quarefen.myviettel.family2019.data_share_fmc.FmcDataShareFragment;
import com.quarefen.myviettel.family2019.fmc_group.FMCGroupPresenter;
import com.quarefen.myviettel.family2019.fmc_group.event_bus.EventBusSetUpSrollView;
import com.quarefen.myviettel.family_new_account.FMCGroupPresenterV2;
import com.quarefen.myviettel.family_new_account.add_member.FmcAddMemberFragmentV2;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import strings.Decoder;

import org.greenrobot.eventbus.EventBus;

public class FamilyActivity extends ViettelBaseActivity {
    /**
     * Column names and selection strings for the contact queries in onActivityResult; "data1" and
     * "data2" are the Phone number and type columns of ContactsContract.
     */
    public static final String SEPARATOR_COLON = ": ", SELECTION_CONTACT_ID = "contact_id=?";
    public static final String CONTACT_ID_PREFIX = "contact_id = ", COUNTRY_CODE_VN = "84";
    public static final String HAS_PHONE_NUMBER = "has_phone_number", DASH = "-", NUMBER_COLUMN = "data1";
    public static final String HAS_PHONE_VALUE = "1", SPACE = " ", ID_COLUMN = "_id", TYPE_COLUMN = "data2";
    public static final String DISPLAY_NAME_COLUMN = "display_name", PLUS_COUNTRY_PREFIX = null;
    public static final String TITLE_CHOOSE_PHONE = "Chọn số điện thoại";

    /**
     * Request code for the contact picker; onActivityResult handles a result only when it carries
     * this code.
     */
    private static int PICK_CONTACT_FMC = 3005;

    static {
        // Runs once when the class is initialised, before any instance method calls
        // Decoder.decode.
        Decoder.init(FamilyActivity.class, 25320, 25320);
    }

    /**
     * Counter for countEnd; it is separate from the local variables named count in the back
     * methods.
     */
    private int count = 0;
    private boolean isShowProcess = false;

    /**
     * Failures to start the picker, such as no activity handling the intent, are logged rather
     * than thrown.
     */
    private void showContactAddNewUser() {
        try {
            Intent intent = new Intent(Decoder.decode(3941), ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, PICK_CONTACT_FMC);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    @Override
    public void back() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            // Decides by the name of back stack entry 0, the oldest entry, but casts and calls the
            // top fragment, so a matching name means that fragment handles its own back step.
            if (fragmentManager.getBackStackEntryAt(0).getName().equals(Decoder.decode(3942))) {
                FmcDataShareFragment fmcDataShareFragment = (FmcDataShareFragment) getTopFragment(fragmentManager);
                fmcDataShareFragment.getBack();
            } else {
                if (fragmentManager.getBackStackEntryAt(0).getName().equals(Decoder.decode(3943))) {
                    FmcAddMemberFragment fmcAddMemberFragment = (FmcAddMemberFragment) getTopFragment(fragmentManager);
                    fmcAddMemberFragment.getBack();
                } else {
                    if (fragmentManager.getBackStackEntryAt(0).getName().equals(Decoder.decode(3944))) {
                        FmcAddMemberFragmentV2 fmcAddMemberFragment = (FmcAddMemberFragmentV2) getTopFragment(fragmentManager);
                        fmcAddMemberFragment.getBack();
                    } else {
                        // Any other stack gets a scroll-reset event before the pop, matching
                        // backFmcAddMember and backFmcDataShare.
                        EventBus.getDefault().post(new EventBusSetUpSrollView());
                        fragmentManager.popBackStack();
                    }
                }
            }
        } else finish();
    }

    /**
     * Called when leaving the add-member screen; with reloadFmc true it also posts a reload event
     * before popping, and it finishes the activity when nothing is stacked.
     */
    public void backFmcAddMember(boolean reloadFmc) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            EventBus.getDefault().post(new EventBusSetUpSrollView());
            if (reloadFmc)
                ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
            fragmentManager.popBackStack();
        } else finish();
    }

    public void backFmcDataShare(boolean reloadFmc) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            EventBus.getDefault().post(new EventBusSetUpSrollView());
            if (reloadFmc)
                ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
            fragmentManager.popBackStack();
        } else finish();
    }

    /**
     * Returns true once every count calls and then starts over; with count 3 the calls return
     * false, false, true, false, and so on. With count 1 or less, every call returns true.
     */
    public boolean countEnd(int count) {
        this.count++;
        if (this.count < count) return false;
        this.count = 0;
        return true;
    }

    public boolean isShowProcess() {
        return isShowProcess;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, cancelled picks and null data are ignored here after
        // the superclass has seen them.
        if (RESULT_OK == resultCode && requestCode == PICK_CONTACT_FMC && data != null) {
            Uri contactData = data.getData();
            Cursor c = null;
            String phoneNumber = "";
            String name = "";
            try {
                // Looks up phone rows whose contact_id equals the last segment of the picked
                // contact URI. An exception is swallowed and leaves c null, so nothing is
                // delivered.
                c = getContentResolver().query(Phone.CONTENT_URI, null, SELECTION_CONTACT_ID,
                        new String[]{contactData.getLastPathSegment()}, null);
            } catch (Exception e) {
            }
            if (c != null) {
                final int phoneNumberColumn = c.getColumnIndex(NUMBER_COLUMN);
                final int phoneTypeColumn = c.getColumnIndex(TYPE_COLUMN);
                // With no rows at all, neither branch runs and the delegate is not called.
                if (c.getCount() > 1) {
                    // Several numbers for the contact: let the user pick one
                    Set<String> phoneSet = new HashSet<>();
                    if (c.moveToFirst()) {
                        name = c.getString(c.getColumnIndex(DISPLAY_NAME_COLUMN));
                        while (!c.isAfterLast()) {
                            String phoneType = (String) Phone.getTypeLabel(getResources(), c.getInt(phoneTypeColumn), "");
                            phoneNumber = c.getString(phoneNumberColumn);
                            phoneNumber = phoneNumber.replaceAll(DASH, "").replaceAll(SPACE, "")
                                    .replaceAll(java.util.regex.Pattern.quote(PLUS_COUNTRY_PREFIX), COUNTRY_CODE_VN);
                            // Each dialog item is "label: number"; the click handler relies on
                            // this ": " separator to cut the number back out.
                            phoneSet.add(phoneType + SEPARATOR_COLON + phoneNumber);
                            c.moveToNext();
                        }
                        final CharSequence[] numbers = new CharSequence[phoneSet.size()];
                        Iterator it = phoneSet.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            numbers[i] = (String) it.next();
                            i++;
                        }
                        final String finalName = name;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(TITLE_CHOOSE_PHONE);
                        builder.setItems(numbers, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                String value = (String) numbers[item];
                                // Skips past the first colon and the space after it, then removes
                                // dashes and spaces; for example "Mobile: +84912345678" becomes
                                // "+84912345678" and then "84912345678" after the +84 replacement.
                                value = value.substring(value.indexOf(':') + 2).replaceAll("-", "").
                                        replaceAll(" ", "");
                                value = value.replaceAll(java.util.regex.Pattern.quote("+84"), "84");
                                // The delegate is read when the user taps an item, so a later
                                // showContactR call changes which delegate receives it.
                                if (pickContactDelegate != null)
                                    pickContactDelegate.onPickContact(value, finalName);
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.setOwnerActivity(this);
                        alertDialog.show();
                    }
                } else if (c.getCount() == 1) {
                    if (c.moveToFirst()) {
                        String contactId = c.getString(c.getColumnIndexOrThrow(ID_COLUMN));
                        String hasPhone = c.getString(c.getColumnIndex(HAS_PHONE_NUMBER));
                        Cursor phones = null;
                        // Only a has_phone_number value of "1" (case-insensitive) leads on; any
                        // other value delivers nothing.
                        if (!TextUtils.isEmpty(hasPhone) && HAS_PHONE_VALUE.equalsIgnoreCase(hasPhone)) {
                            phones = getContentResolver().query(Phone.CONTENT_URI, null,
                                    CommonHelpers.concat(CONTACT_ID_PREFIX, contactId), null, null);
                            if (phones != null) {
                                phones.moveToFirst();
                            }
                            // Name and number come from the first cursor's row, not from the
                            // phones cursor queried just above.
                            name = c.getString(c.getColumnIndexOrThrow(DISPLAY_NAME_COLUMN));
                            phoneNumber = c.getString(c.getColumnIndexOrThrow(NUMBER_COLUMN));
                            phoneNumber = phoneNumber.replaceAll(DASH, "").replaceAll(SPACE, "")
                                    .replaceAll(java.util.regex.Pattern.quote(PLUS_COUNTRY_PREFIX), COUNTRY_CODE_VN);
                            if (pickContactDelegate != null)
                                pickContactDelegate.onPickContact(phoneNumber, name);
                        }
                    }
                }
            }
        }
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // When the extra is missing, equals gets null and returns false, so the original
        // FMCGroupPresenter is used.
        String index_family_view = getIntent().getStringExtra(Decoder.decode(3945));
        if (Decoder.decode(3946).equals(index_family_view)) {
            return (ViewFragment) new FMCGroupPresenterV2(this).getFragment();
        } else {
            return (ViewFragment) new FMCGroupPresenter(this).getFragment();
        }
    }

    /**
     * When the permission is not yet granted, it requests that permission and a second one with
     * code 123 and does not open the picker in this call; the picker opens here only once the
     * permission is already held.
     */
    public void requestPermission() {
        String permission = Decoder.decode(3947);
        try {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{permission, Decoder.decode(3948)},
                        123);
            } else {
                showContactAddNewUser();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public void setShowProcess(boolean showProcess) {
        isShowProcess = showProcess;
    }

    /**
     * Stores the delegate that onActivityResult later calls with the picked number and name, then
     * starts the permission check.
     */
    public void showContactR(OnPickContact pickContactDelegate) {
        this.pickContactDelegate = pickContactDelegate;
        requestPermission();
    }
}
