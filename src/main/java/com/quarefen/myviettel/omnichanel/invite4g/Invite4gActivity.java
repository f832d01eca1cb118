/*
 * Hosts the 4G invitation screen and lets it pick a phone number from the device contacts.
 * onCreateFirstFragment builds an Invite4gPresenter and shows its fragment, and onCreate sends a
 * tracking event. Picking starts in showContactRequest, which stores the delegate and calls
 * requestPermission; that either asks for permissions or launches the picker. The result returns
 * to onActivityResult, which cleans the number and hands number and name to pickContactDelegate,
 * through a chooser dialog when the contact has several rows. The activity also owns one progress
 * dialog and a cached contact list.
 */
package com.quarefen.myviettel.omnichanel.invite4g;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.dialog.NProgressDialog;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import strings.Decoder;

public class Invite4gActivity extends ViettelBaseActivity {

	/**
	 * Compared case-insensitively with the picked contact's HAS_PHONE_NUMBER value; a single-row
	 * pick reaches the delegate only on a match.
	 */
	public static final String hasPhoneNumberFlag = null;
	public static final String idColumn = ContactsContract.Data._ID;
	public static final String dashSymbol = "-";
	public static final String labelSeparator = ": ";

	/**
	 * onActivityResult appends the raw contact id to this, so id 42 gives a selection ending in "=
	 * 42", with no selection arguments.
	 */
	public static final String contactIdSelection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ";

	/**
	 * Used as the replaceAll replacement for each countryCode occurrence, so any '$' or '\' in it
	 * would be read as a group reference or escape.
	 */
	public static final String phoneReplacement = null;
	public static final String hasPhoneNumberColumn = ContactsContract.Contacts.HAS_PHONE_NUMBER;
	public static final String numberColumn = ContactsContract.CommonDataKinds.Phone.NUMBER;
	public static final String typeColumn = ContactsContract.CommonDataKinds.Phone.TYPE;
	public static final String space = " ";
	/**
	 * Quoted with Pattern.quote before use because '+' is a regex quantifier; "+84 912-345-678"
	 * loses its dashes and spaces to become "+84912345678", then its "+84" is replaced by
	 * phoneReplacement.
	 */
	public static final String countryCode = "+84";
	public static final String chooseNumberTitle = "Chọn số điện thoại";
	public static final String displayNameColumn = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;

	static {
		// fills the static fields of this class that are left null above
		Decoder.initFields(Invite4gActivity.class, 32834, 32836);
	}

	/**
	 * At most one dialog is kept: showProgressDialog cancels the previous one before replacing it,
	 * and onDestroy dismisses the last one.
	 */
	private NProgressDialog progress;
	/**
	 * This list object is never replaced, so a list returned by getOrSetAllContact changes when a
	 * later call clears and refills it.
	 */
	private List<ContactSync2> listAllContact = new ArrayList<>();
	/**
	 * Request code used both to launch the picker and to match its result in onActivityResult.
	 */
	private static int PICK_CONTACT;
	private boolean mIsShowContact;
	private static final String TAG = Invite4gActivity.class.toString();

	/**
	 * Does nothing when showPicker is false; if launching fails the exception is only logged, so
	 * the delegate is never called.
	 */
	private void showContact(boolean showPicker) {
		if (showPicker) {
			try {
				Intent contactPickerIntent = new Intent(Decoder.decode(8082));
				contactPickerIntent.setType(Decoder.decode(8083));
				startActivityForResult(contactPickerIntent, PICK_CONTACT);
			} catch (Exception e) {
				MyLogger.log(e);
			}
		}
	}

	/**
	 * A no-op when no dialog was ever shown; an exception from dismiss is ignored.
	 */
	public void dismissProgressDialog() {
		if (null != this.progress) {
			try {
				this.progress.dismiss();
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * A null argument only reads the list; a non-null one replaces its contents with copies of the
	 * references, and an empty list clears it.
	 */
	public List<ContactSync2> getOrSetAllContact(List<ContactSync2> contacts) {
		if (contacts != null) {
			listAllContact.clear();
			listAllContact.addAll(contacts);
		}
		return listAllContact;
	}

	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		// Cancelled picks and results for other request codes go only to super.
		if (resultCode == RESULT_OK && reqCode == PICK_CONTACT) {
			if (data != null) {
				Uri contactData = data.getData();
				Cursor c = null;
				try {
					// A failed query leaves c null, so the whole result is ignored.
					c = managedQuery(contactData, null, null, null, null);
				} catch (Exception e) {
				}

				if (c != null) {
					String number = "";
					String phoneType;
					int phoneIndex = c.getColumnIndex(numberColumn);
					int typeIndex = c.getColumnIndex(typeColumn);
					// Several rows: each becomes a "label: number" entry, and the HashSet drops
					// exact duplicates, so the dialog order follows set iteration, not cursor
					// order.
					if (c.getCount() > 1) {
						final HashSet<String> s = new HashSet<>();
						if (c.moveToFirst()) {
							// The name comes from the first row and is passed along with whichever
							// entry the user taps.
							final String name = c.getString(c.getColumnIndex(displayNameColumn));
							while (c.isAfterLast() == false) {
								// The type code becomes a localized label such as "Mobile", with
								// "" as the fallback label argument.
								phoneType = (String) ContactsContract.CommonDataKinds.Phone
										.getTypeLabel(getResources(), c.getInt(typeIndex), "");
								number = c.getString(phoneIndex).replaceAll(dashSymbol, "")
										.replaceAll(space, "").replaceAll(Pattern.quote(countryCode), phoneReplacement);

								String entry = phoneType + labelSeparator + number;
								s.add(entry);
								c.moveToNext();
							}
							// setItems needs an array; numbers is effectively final, so the click
							// listener can index it.
							CharSequence[] numbers = new CharSequence[s.size()];
							Iterator<String> iterator = s.iterator();
							int j = 0;
							while (iterator.hasNext()) {
								String n = iterator.next();
								numbers[j] = n;
								j++;
							}
							AlertDialog.Builder builder = new AlertDialog.Builder(this);
							builder.setTitle(chooseNumberTitle);
							builder.setItems(numbers, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int item) {
									String selectedNumber = (String) numbers[item];
									// labelSeparator is two characters, so index + 2 skips ": ";
									// for "Mobile: 0912345678" the colon is at 6 and substring(8)
									// gives "0912345678".
									int index = selectedNumber.indexOf(':');
									String phoneNumber = selectedNumber.substring(index + 2);
									if (pickContactDelegate != null) {
										pickContactDelegate.onPickContact(phoneNumber, name);
									}
								}
							});
							Dialog d = builder.create();
							d.setOwnerActivity(this);
							d.show();
						}
					} else {
						// One row: it reaches the delegate only when HAS_PHONE_NUMBER matches the
						// flag; zero rows do nothing.
						if (c.getCount() == 1) {
							if (c.moveToFirst()) {
								String numberId = c.getString(c.getColumnIndexOrThrow(idColumn));
								String hasPhone = c.getString(c.getColumnIndex(hasPhoneNumberColumn));

								if (!TextUtils.isEmpty(hasPhone) && hasPhoneNumberFlag.equalsIgnoreCase(hasPhone)) {
									Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
											null,
											contactIdSelection + numberId, null, null);
									if (phones != null) {
										phones.moveToFirst();
									}
									final String name = c.getString(c.getColumnIndexOrThrow(displayNameColumn));
									 number = c.getString(c.getColumnIndexOrThrow(numberColumn)).replaceAll(dashSymbol, "")
											.replaceAll(space, "").replaceAll(Pattern.quote(countryCode), phoneReplacement);
									if (this.pickContactDelegate != null) {
										this.pickContactDelegate.onPickContact(number, name);
									}
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A failure while building or sending the tracking event is printed and does not stop the
		// screen from opening.
		try {
			TrackingData trackingData = new TrackingData();
			trackingData.eventType = Decoder.decode(8084);
			trackingData.objectName = Decoder.decode(8085);
			trackingData.objectType = Decoder.decode(8086);
			EventData eventData = new EventData();
			trackingData.eventData = eventData;
			ApplicationController.getInstance().sendTrackingEvent(trackingData);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public ViewFragment onCreateFirstFragment() {
		// The presenter gets this activity as its container view, and its view is an
		// Invite4gFragment.
		return (ViewFragment) new Invite4gPresenter(this).getFragment();
	}

	@Override
	public void onDestroy() {
		// Dismissed before super so the dialog is not left attached to a window that is being
		// destroyed.
		dismissProgressDialog();
		super.onDestroy();
	}

	/**
	 * With the permission already granted the picker opens at once; otherwise this call only
	 * requests permissions and does not open the picker.
	 */
	public void requestPermission(boolean isShowContact) {
		String permission = Decoder.decode(8087);
		this.mIsShowContact = isShowContact;

		try {
			// Without the grant, both permissions are requested
			// with code 123.
			if (this.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				this.requestPermissions(new String[]{permission, Decoder.decode(8088)}, 123);
			} else {
				this.showContact(isShowContact);
			}
		} catch (Exception e) {
			MyLogger.log(e);
		}
	}

	/**
	 * The delegate has to be stored before the picker runs because onActivityResult reads it; a
	 * later call replaces the earlier delegate.
	 */
	public void showContactRequest(OnPickContact pickContactDelegate) {
		this.pickContactDelegate = pickContactDelegate;
		this.requestPermission(true);
	}

	/**
	 * Hides the keyboard and shows a fresh dialog that closes on back but not on an outside touch;
	 * with no cancel listener, cancelling just closes it.
	 */
	public void showProgressDialog() {
		if (this.progress != null) {
			try {
				this.progress.cancel();
			} catch (Exception exception) {
				//do nothing
			}
		}

		Utilities.hideKeyboard(null, this);
		this.progress = new NProgressDialog(this);
		this.progress.setTitle("");
		this.progress.setCancelable(true);
		this.progress.setOnCancelListener(null);
		this.progress.setCanceledOnTouchOutside(false);
		this.progress.show();
	}
}
