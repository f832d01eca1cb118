package com.sellania.myviettel.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.myclip.video_by_category.ResultMapper;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.mobilePackage.SwitchComparator;
import com.google.firebase.remoteconfig.SwitchCallable;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettelV2.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Static helpers that read device contacts, look up names by number, and deliver results to a
 * screen only while that screen is still alive.
 */
public class ContactUtils {
  /**
   * Orders contacts by name, and by number when the names are equal.
   */
  public static int compareContacts(ContactSync2 first, ContactSync2 second) { return compareContactsByName(first, second); }

  private static int compareContactsByName(ContactSync2 first, ContactSync2 second) {
      // Both values go through Utils.convertStringUTF8 before comparing. Note that second is the
      // receiver and first supplies the converted value.
      if (!first.getName().equals(second.getName())) return  ESimWithoutLoginCallbacks.compareWithContactName(second, Utils.convertStringUTF8(first.getName())
              );
      return  ESimWithoutLoginCallbacks.compareWithContactNumber(second, Utils.convertStringUTF8(first.getNumber())
              );
  }

  /**
   * Public entry points like this one wrap a private method that declares throws Exception and
   * rethrow through sneakyThrow, so callers need no checked-exception handling.
   */
  public static void deliverEmptyContacts(Fragment fragment, FragmentActivity activity, OnContactsLoadedListener listener, Throwable error) {
      try {
          deliverEmptyResult(fragment, activity, listener, error);
      } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
      }
  }

  /**
   * When a fragment is given, only whether it is added is checked and activity is ignored.
   * Otherwise the activity must be neither finishing nor destroyed. If the check fails or the
   * listener is null, nothing is delivered.
   */
  private static void deliverEmptyResult(Fragment fragment, FragmentActivity activity, OnContactsLoadedListener listener, Throwable error) throws Exception {
      // check if fragment or activity is valid
      boolean valid;
      if (fragment != null) {
          valid = isValidActivityOrFragment(null, fragment, false);
      } else {
          valid = isValidActivityOrFragment(activity, null, true);
      }

      // deliver empty list if valid
      if (valid && listener != null) {
          listener.onLoadSuccessful(new ArrayList<ContactSync2>());
      }
  }

  private static void deliverSortedContacts(Fragment fragment, FragmentActivity activity, OnContactsLoadedListener listener, java.util.ArrayList contacts) throws Exception {
      // check if fragment or activity is valid
      boolean valid;
      if (fragment != null) {
          valid = isValidActivityOrFragment(null, fragment, false);
      } else {
          valid = isValidActivityOrFragment(activity, null, true);
      }

      // sort and deliver contacts if valid
      if (valid && listener != null) {
          // Sorts the caller's list in place, so the list passed in is reordered. When delivery is
          // skipped, nothing is sorted.
          Collections.sort(contacts, new SwitchComparator(13));
          listener.onLoadSuccessful(contacts);
      }
  }

  /**
   * Reads every phone row from the contacts provider and never returns null. A null context or any
   * failure while querying, including a null cursor, gives an empty or partial list. The result
   * follows set iteration order rather than the query's ORDER BY, so callers sort it afterwards.
   */
  @SuppressLint("Range")
  public static java.util.ArrayList<ContactSync2> getAllContacts(Context context) {
      // create collections for different purposes
      HashSet<ContactSync> contactSet = new HashSet();
      HashSet<ContactSync2> contactList2Set = new HashSet();
      ArrayList<ContactSync2> listResult = new ArrayList();

      // check if context is valid
      if (context == null) {
          return listResult;
      }

      // query contacts
      Cursor phonesCursor = null;
      try {
          // query contacts
          Uri phoneNumUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
          // The selection is just the has_phone_number column, so only rows where it is non-zero
          // match.
          phonesCursor = context.getContentResolver().query(phoneNumUri, new String[]{"data1", "display_name", "_id", "_id", "data2"}, new StringBuilder()
                  .append("has_phone_number")
                  .toString(), null, "UPPER("
                  .concat("display_name") + ") ASC");


          // move to first contact if query successful
          phonesCursor.moveToFirst();

          // parse contact info from each cursor
          while (!phonesCursor.isAfterLast()) {
              // get contact id
              int contactId = phonesCursor.getInt(phonesCursor.getColumnIndex("_id"));

              // get simple type contact
              int numberType = phonesCursor.getInt(phonesCursor.getColumnIndex("data2"));
              String typePhone;
              // Codes are ContactsContract Phone types: 1 home, 2 mobile, 3 work, 12 main, 17 work
              // mobile. Both 2 and 12 get the label "main".
              switch (numberType) {
                  case 1: typePhone = "home"; break;
                  case 2: typePhone = "main"; break;
                  case 3: typePhone = "work"; break;
                  case 12: typePhone = "main"; break;
                  case 17: typePhone = "workmobile"; break;

                  // default to other for unknown or other types
                  default: typePhone = "other"; break;
              }

              // get phone number
              String phoneNumber = phonesCursor.getString
                      (phonesCursor.getColumnIndex("data1"));

              // get contact name
              String contactName = phonesCursor.getString
                      (phonesCursor.getColumnIndex("display_name"));

              // handle null name
              if (contactName == null) {
                  // Empty rather than null, so later string operations on the name do not fail.
                  contactName = "";
              }

              // skip if number is empty
              if (StringUtils.isNullOrEmpty(phoneNumber)) {
                  // The cursor must advance before continue, or the loop would reread this row
                  // forever.
                  phonesCursor.moveToNext();
                  continue;
              }

              // normalize phone number
              phoneNumber = normalizePhoneNumber(phoneNumber);

              // create contact info (name, phoneNumber, typePhone, contactId)
              ContactSync contactSync = new ContactSync(contactName, phoneNumber, typePhone, contactId);
              // Keeps the raw provider type code alongside the text label.
              contactSync.setTypePhone(numberType);

              // add contact to collections
              contactSet.add(contactSync);

              // create and add contact info V2 (name, number, type)
              ContactSync2 contactsync2 = new ContactSync2(contactName, phoneNumber, typePhone, "");
              contactsync2.updateData(contactSync);

              // add contact to collections (if not already added)
              if (!contactList2Set.contains(phoneNumber)) {
                  contactList2Set.add(contactsync2);
              }

              // move to next contact
              phonesCursor.moveToNext();
          }
      } catch (Exception e) {
          // return what has been collected so far
      } finally {
          // close cursor
          if (phonesCursor != null) {
              phonesCursor.close();
          }
      }

      // add contact list to list result
      listResult.addAll(contactList2Set);
      return listResult;
  }

  /**
   * Returns the name of the first contact whose number matches. Returns a fixed placeholder text
   * when phone is null or empty, or when nothing matches. The input and each stored number get the
   * same 84/+84 prefix treatment before an exact string comparison. Unlike normalizePhoneNumber,
   * there is no length check and non-digits are kept.
   */
  public static String getContactNameByPhone(String phone, List<ContactSync2> contacts) {
      if (!StringUtils.isNullOrEmpty(phone)) {
          // convert the country prefix to a leading '0'
          if (phone.startsWith("84")) {
              phone = androidx.compose.ui.input.key.StringListHelpers.appendSubstring(2, phone, new StringBuilder("0"));
          } else if (phone.startsWith("+84")) {
              phone = androidx.compose.ui.input.key.StringListHelpers.appendSubstring(3, phone, new StringBuilder("0"));
          }

          // find a contact with the same number
          if (contacts != null && contacts.size() > 0) {
              for (int i = 0; i < contacts.size(); i++) {
                  String number = contacts.get(i).getNumber();
                  if (number.startsWith("84")) {
                      number = androidx.compose.ui.input.key.StringListHelpers.appendSubstring(2, number, new StringBuilder("0"));
                  } else if (number.startsWith("+84")) {
                      number = androidx.compose.ui.input.key.StringListHelpers.appendSubstring(3, number, new StringBuilder("0"));
                  }
                  if (number.equals(phone)) {
                      return contacts.get(i).getName();
                  }
              }
          }
      }
      return "Ch\u01b0a l\u01b0u t\u00ean";
  }

  public static void getListContact(Fragment fragment, OnContactsLoadedListener listener) { handleContactLoading(null, fragment, listener); }

  public static void getListContact(FragmentActivity activity, OnContactsLoadedListener listener) { handleContactLoading(activity, null, listener); }

  /**
   * Asks the provider's phone lookup for a name. Returns phone unchanged when context is null, the
   * lookup throws, or the name is empty.
   */
  public static String getContactNameByPhone(Context context, String phone) {
      // check if context is valid
      if (context == null) {
          return phone;
      }

      // initialize variables for name and cursor
      String contactName = "";
      Cursor cursor = null;
      try {
          // normalize input phone number
          String normalizedPhoneNumber = normalizePhoneNumber(phone);

          // create URI to query the database
          Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                  Uri.encode(normalizedPhoneNumber));

          // query the database for the contact name
          cursor = context.getContentResolver().query(uri,
                  new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME},
                  null, null, null);

          // move to first result if query was successful
          if (cursor != null && cursor.moveToFirst()) {
              // Only the first matching row is used.
              contactName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
          }
      } catch (Exception ignored) {
          // fall back to the phone number
      } finally {
          // close cursor
          if (cursor != null) {
              cursor.close();
          }
      }

      // return contact name or phone number if name is empty
      return (contactName != null && !contactName.isEmpty()) ? contactName : phone;
  }

  /**
   * Emits one list: the contacts when granted is true, otherwise an empty list.
   */
  public static ObservableSource loadContactsObservable(Context context, Boolean granted) {
      try {
          return queryContactsObservable(context, granted);
      } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
      }
  }

  public static java.util.ArrayList loadAllContacts(Context context) {
      try {
          return queryAllContacts(context);
      } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
      }
  }

  /**
   * Keeps digits only, then handles a leading 84, 084 or 0084 prefix, then collapses leading zeros
   * to one. Null gives "", and input with no digits also gives "". Each prefix rule applies only
   * above its length limit (9, 10, 11 digits), so short numbers that merely begin with 84 are
   * kept.
   */
  public static String normalizePhoneNumber(String phone) {
      // Kiểm tra giá trị null
      if (phone == null) return "";

      // Bước 1: Loại bỏ mọi ký tự không phải số (dấu cách, chấm, gạch ngang, ngoặc, v.v.)
      String cleaned = phone.replaceAll("[^\\d]", "");

      // Bước 2: Xử lý các trường hợp đặc biệt
      // Trường hợp 1: Nếu số bắt đầu bằng '84' và có độ dài lớn hơn 9
      // Ví dụ: 84xxxxxx... -> 0xxxxxx...
      if (cleaned.startsWith("84") && cleaned.length() > 9) {
          cleaned = androidx.compose.ui.input.key.StringListHelpers.appendSubstring(2, cleaned, new StringBuilder("0")); // Thay '84' bằng '0'
      }
      // Trường hợp 2: Nếu số bắt đầu bằng '084' và có độ dài lớn hơn 10
      // Ví dụ: 084xxxxxx... -> 0xxxxxx...
      if (cleaned.startsWith("084") && cleaned.length() > 10) {
          cleaned = androidx.compose.ui.input.key.StringListHelpers.appendSubstring(3, cleaned, new StringBuilder("0")); // Thay '084' bằng '0'
      }
      // Trường hợp 3: Nếu số bắt đầu bằng '0084' và có độ dài lớn hơn 11
      // Ví dụ: 0084xxxxxx... -> 0xxxxxx...
      if (cleaned.startsWith("0084") && cleaned.length() > 11) {
          cleaned = androidx.compose.ui.input.key.StringListHelpers.appendSubstring(4, cleaned, new StringBuilder("0")); // Thay '0084' bằng '0'
      }

      // Bước 3: Đảm bảo chỉ giữ một số '0' duy nhất ở đầu
      // Ví dụ: 000912345678 -> 0912345678
      cleaned = cleaned.replaceFirst("^0+", "0");

      // Trả về số đã chuẩn hóa
      return cleaned;
  }

  public static ObservableSource queryContactsObservable(Context context, Boolean granted) throws Exception {
      // read contacts only when the permission was granted
      if (granted) {
          // The provider read runs on the io scheduler inside fromCallable.
          return Observable.fromCallable(new SwitchCallable(context, 2)).subscribeOn(Schedulers.io());
      }
      return Observable.just(new ArrayList());
  }

  private static java.util.ArrayList queryAllContacts(Context context) throws Exception { return getAllContacts(context); }

  public static void sortAndDeliverContacts(Fragment fragment, FragmentActivity activity, OnContactsLoadedListener listener, java.util.ArrayList contacts) {
      try {
          deliverSortedContacts(fragment, activity, listener, contacts);
      } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
      }
  }

  /**
   * Requests READ_CONTACTS, loads contacts off the main thread and delivers results on the main
   * thread. When both are given, the fragment wins. fragment.getContext() can be null if the
   * fragment is not attached.
   */
  private static void handleContactLoading(FragmentActivity activity, Fragment fragment, OnContactsLoadedListener listener) {
      // Sử dụng CompositeDisposable để quản lý các subscription
      CompositeDisposable disposable = new CompositeDisposable();

      // Tạo RxPermissions dựa trên fragment hoặc activity
      RxPermissions rxPermissions = fragment != null ? new RxPermissions(fragment) : new RxPermissions(activity);

      // Lấy context từ fragment hoặc activity
      Context context = fragment != null ? fragment.getContext() : activity;

      // Đăng ký request permission READ_CONTACTS
      disposable.add(rxPermissions.request(Manifest.permission.READ_CONTACTS)
      .subscribeOn(Schedulers.io())
      .flatMap(new ResultMapper(context, 2)) // Chuyển đổi từ Boolean -> Observable<List<ContactSync2>>
      .observeOn(AndroidSchedulers.mainThread()) // Đảm bảo callback chạy trên luồng chính
                      .subscribe(
                // Xử lý thành công
                new ResultDispatcher(fragment, 0, activity, listener),

                // Xử lý lỗi
                new ResultDispatcher(fragment, 1, activity, listener)
      ));

      // Lấy lifecycle từ fragment hoặc activity
      Lifecycle lifecycle = (fragment != null) ? fragment.getLifecycle() : activity.getLifecycle();

      // Tạo một observer lifecycle
      LifecycleEventObserver observer = new LifecycleEventObserver() {
          @Override
          public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
              // Khi lifecycle chuyển sang ON_DESTROY, dispose các subscription và loại bỏ observer
              if (event == Lifecycle.Event.ON_DESTROY) {
                  // Disposing at ON_DESTROY stops results from reaching a destroyed screen and
                  // releases what the subscription holds.
                  disposable.dispose(); // Hủy toàn bộ các subscription trong CompositeDisposable
                  lifecycle.removeObserver(this); // Hủy đăng ký observer
              }
          }
      };

      // Đăng ký observer lifecycle để quản lý dispose khi activity/fragment bị hủy
      lifecycle.addObserver(observer);
  }

  /**
   * checkActivity selects which argument is checked; the other one is ignored.
   */
  private static boolean isValidActivityOrFragment(Activity activity, Fragment fragment, boolean checkActivity) {
      if (checkActivity) {
          return activity != null && !activity.isFinishing() && !activity.isDestroyed();
      }
      return fragment != null && fragment.isAdded();
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so the original throwable propagates unchanged. T is inferred as an
      // unchecked type at call sites, which is why callers write throw sneakyThrow(...) only to
      // satisfy the compiler.
      throw (T) thrown;
  }

    /**
     * The list may be empty; the delivery helpers here never pass null.
     */
    public interface OnContactsLoadedListener {
        void onLoadSuccessful(List<ContactSync2> listContact);
    }
}
