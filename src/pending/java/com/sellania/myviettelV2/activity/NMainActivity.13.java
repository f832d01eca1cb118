package com.sellania.myviettelV2.activity;

import android.os.AsyncTask;
import android.view.View;
import com.quarefen.myviettel.esimWithoutLogin.ContactCompareUtils;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.dialog.NLienHeChuyenDoiDialog;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NMainActivity extends NBaseActivity
    implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {
  public boolean rotateFab(final View v, boolean rotate) {
    return rotate;
  }
  /**
   * Background task that collects phone and SIM contacts whose number changes under
   * convertToNewNumber, then lists them in a dialog on the UI thread.
   */
  public class CheckConvertNumberPhone11To10 extends AsyncTask<Void, Void, Void> {

    private ArrayList<ContactSync2> data;
    private List<ContactSync2> arrayList;
    private ArrayList<ContactSync2> listContactConvert;
    private List<ContactSync2> arrayListInSim;

    public CheckConvertNumberPhone11To10(int i) {
      this();
    }

    private CheckConvertNumberPhone11To10() {}

    @Override public Void doInBackground(Void... params) {
      data = new ArrayList<>();
      listContactConvert = new ArrayList<>();
      arrayList = invokeGetAllContacts(NMainActivity.this);
      ArrayList<ContactSync2> contactsInSim = invokeGetContactsFromSim(NMainActivity.this);
      arrayListInSim = contactsInSim;
      // If either list is null, nothing is collected and onPostExecute shows no dialog.
      if (arrayList != null && contactsInSim != null) {
        // Only the phone list is replaced by the merged result; the SIM list keeps its own
        // entries.
        arrayList =
            invokeRemoveDuplicationInTwoList(NMainActivity.this, arrayList, contactsInSim);
        // Contacts with different names are ordered by name; equal names fall back to the number.
        Collections.sort(arrayList, new Comparator<ContactSync2>() {
          public int compare(ContactSync2 thix, ContactSync2 that) {
            if (!thix.getName().equals(that.getName())) {
              return ContactCompareUtils.compareWithContactName(that,
                  Utils.convertStringUTF8(thix.getName()));
            } else {
              return ContactCompareUtils.compareWithContactNumber(that,
                  Utils.convertStringUTF8(thix.getNumber()));
            }
          }
        });
        Collections.sort(arrayListInSim, new Comparator<ContactSync2>() {
          public int compare(ContactSync2 thix, ContactSync2 that) {
            if (!thix.getName().equals(that.getName())) {
              return ContactCompareUtils.compareWithContactName(that,
                  Utils.convertStringUTF8(thix.getName()));
            } else {
              return ContactCompareUtils.compareWithContactNumber(that,
                  Utils.convertStringUTF8(thix.getNumber()));
            }
          }
        });
        // Phone contacts are added before SIM contacts, each group in its sorted order.
        data.clear();
        // Collect contacts whose number changes under the new numbering scheme
        if (arrayList.size() > 0) {
          for (ContactSync2 contact : arrayList) {
            String num11ConvertTo10 =
                Utils.convertToNewNumber(contact.getNumber(), getListProvinceModel(NMainActivity.this));
            // A contact is kept only if conversion changed its number and the original has at
            // least 9 characters.
            if (!num11ConvertTo10.equals(contact.getNumber())
                && contact.getNumber().length() >= 9) {
              // This sets the new number on the shared contact object itself.
              contact.setNewNumber(num11ConvertTo10);
              data.add(contact);
            }
          }
        }
        if (arrayListInSim.size() > 0) {
          for (ContactSync2 contact : arrayListInSim) {
            String num11ConvertTo10 =
                Utils.convertToNewNumber(contact.getNumber(), getListProvinceModel(NMainActivity.this));
            if (!num11ConvertTo10.equals(contact.getNumber())
                && contact.getNumber().length() >= 9) {
              contact.setNewNumber(num11ConvertTo10);
              data.add(contact);
            }
          }
        }
      }
      return null;
    }

    @Override public void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);
      // Runs on the UI thread; with no changed numbers, no dialog is shown.
      if (data.size() > 0) {
        NLienHeChuyenDoiDialog lienHeChuyenDoiDialog;
        try {
          lienHeChuyenDoiDialog =
              new NLienHeChuyenDoiDialog(ApplicationController.getInstance().getLastActivity(),
                  listContactConvert, getListProvinceModel(NMainActivity.this), data,
                  getNumberShowDialog(NMainActivity.this));
          lienHeChuyenDoiDialog.show();
        } catch (Exception e) {
          MyLogger.log(e);
        }
      }
    }
  }
}
