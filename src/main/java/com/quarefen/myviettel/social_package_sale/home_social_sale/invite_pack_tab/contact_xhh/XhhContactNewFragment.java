/*
 * Lets the user pick a contact to invite. Once the contacts permission is granted, phone contacts
 * are read, sorted into listAllContacts and copied into listItem, which the adapter displays. The
 * fragment then asks the presenter which numbers are invitable, fifty contacts at a time. Each
 * success or failure callback requests the next batch until numberInfo reaches the contact count.
 * Typing rebuilds listItem, and tapping invite closes the screen and posts the number on EventBus.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.contact_xhh;

import android.Manifest;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.asyntask.ReadContacts;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ContactModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.customview.ClearEditText;
import com.sellania.myviettelV2.util.Utils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class XhhContactNewFragment extends ViewFragment<XhhContactNewContract.Presenter> implements XhhContactNewContract.View, TextWatcher, XhhContactNewAdapter.XHHInviteCallBack {

    XhhContactNewAdapter mAdapter;

    RecyclerView rcvContact;
    ImageView btnBack;
    ClearEditText edtSearch;

    List<ContactModel> listAllContacts = new ArrayList<>();
    /**
     * The rows currently shown after filtering. The adapter holds this same list, so it is only
     * changed in place.
     */
    List<ContactModel> listItem = new ArrayList<>();
    List<String> lstIsdn = new ArrayList<>();

    /**
     * How many entries of listAllContacts have already been sent for lookup; this is the start of
     * the next batch.
     */
    int numberInfo = 0;

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btnBack = (ImageView) view.findViewById(R.id.btn_back);
        edtSearch = (ClearEditText) view.findViewById(R.id.edt_search);
        rcvContact = (RecyclerView) view.findViewById(R.id.rcv_contact);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEvent(v);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Contacts are read asynchronously, and convertHashMapToList uses mAdapter, which initUI
        // creates just below. The adapter must therefore exist before the read completes.
        getContacts();
        initUI();
        edtSearch.addTextChangedListener(this);
    }

    private void convertHashMapToList(HashMap<String, String> mapContact) {
        listAllContacts.clear();
        if (mapContact != null) {
            for (Map.Entry<String, String> entry : mapContact.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                String formattedPhone = Utilities.formatPhoneNotPlus(key);
                ContactModel contactModel = new ContactModel(formattedPhone, value);
                listAllContacts.add(contactModel);
            }

            // Entries arrive in HashMap order, which is unspecified, so the list is sorted to give
            // a stable display order.
            Collections.sort(listAllContacts, new Comparator<ContactModel>() {

                @Override
                public int compare(final ContactModel object1, final ContactModel object2) {
                    // Names are compared after Utils.convertStringUTF8. Equal names fall back to
                    // the phone, so contacts that share a name are still ordered.
                    if (!object1.getName().equals(object2.getName())) {
                        return Utils.convertStringUTF8(object1.getName()).compareTo(Utils.convertStringUTF8(object2.getName()));
                    }
                    return Utils.convertStringUTF8(object1.getPhone()).compareTo(Utils.convertStringUTF8(object2.getPhone()));
                }
            });
        }
        listItem.clear();
        listItem.addAll(listAllContacts);
        mAdapter.notifyDataSetChanged();

        loadInviteIsdn();
    }

    private void getContacts() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true only when both permissions are granted. A denial leaves the
        // list empty, and only a failed request shows the toast.
        rxPermissions
                .request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean granted) throws Exception {
                                   if (granted) {
                                       new ReadContacts(getActivity(), new ReadContacts.OnReadContactDone() {
                                           @Override
                                           public void onReadContactDone(HashMap<String, String> mapContact) {
                                               refreshContactsFromMap(mapContact);
                                           }
                                       }).execute();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Toast.makeText(getContext(), "Bạn cần cấp quyền đọc danh bạ để tiếp tục sử dụng chức năng.", Toast.LENGTH_SHORT).show();
                                   Log.e("ErrorPermission", throwable.toString());
                               }
                           }
                );
    }

    private void refreshContactsFromMap(HashMap mapContact) {
        convertHashMapToList(mapContact);
    }

    public static XhhContactNewFragment getInstance() {
        XhhContactNewFragment fragment = new XhhContactNewFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xhh_contact_new_fragment;
    }

    private void initUI() {
        mAdapter = new XhhContactNewAdapter(getActivity(), lstIsdn, listItem, XhhContactNewFragment.this);
        RecyclerUtils.setupVerticalRecyclerView(getActivity(), rcvContact);
        rcvContact.setAdapter(mAdapter);
    }

    private void loadInviteIsdn() {
        // Ends the chain once every contact has been sent. This is also reached at once when there
        // are no contacts.
        if (numberInfo == listAllContacts.size()) {
            return;
        }

        int fromIndex = numberInfo;
        // Batches hold at most 50 contacts. With 120 contacts the calls cover 0–50, 50–100 and
        // 100–120, and then the check above stops.
        int toIndex = Math.min(numberInfo + 50, listAllContacts.size());
        ArrayList<ContactModel> subList = new ArrayList<>(listAllContacts.subList(fromIndex, toIndex));
        // numberInfo advances before the request, so a failed batch is skipped rather than
        // retried.
        numberInfo = toIndex;

        StringBuilder msisdns = new StringBuilder();
        if (subList.size() > 0) {
            for (ContactModel item : subList) {
                String msisdn = Utilities.formatPhoneNotPlus(item.getPhone());
                // Only numbers 9 to 11 characters long go into the request. Other contacts stay
                // listed but are never looked up.
                if (!"".equals(msisdn) && msisdn.length() >= 9 && msisdn.length() <= 11) {
                    msisdns.append(msisdn).append(",");
                }
            }
            if (msisdns.length() > 0) {
                // Drops the trailing comma, so numbers a, b and c are sent as "a,b,c".
                msisdns.setLength(msisdns.length() - 1);
            }
        }

        // The request is sent even when no number in the batch passed the filter, so its callback
        // still triggers the next batch.
        mPresenter.callApiListIsdn(UserModel.loadData(getViewContext()).getToken(), msisdns.toString());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        search(edtSearch.getText().toString());
        mAdapter.notifyDataSetChanged();
    }

    public void onEvent(View v) {
        if (v.getId() == R.id.btn_back) {
            this.mPresenter.back();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void search(String txt_search) {
        if (TextUtils.isEmpty(txt_search)) {
            listItem.clear();
            listItem.addAll(listAllContacts);
        }

        List<ContactModel> ls = new ArrayList<>();
        for (ContactModel contact : listAllContacts) {
            // The first "84" in the stored number becomes "0", so a query typed with a leading 0
            // can match.
            String number = contact.getPhone().replaceFirst("84", "0");
            // Names are matched after convertStringUTF8 on both sides. An empty query matches
            // every contact.
            if (Utils.convertStringUTF8(contact.getName()).contains(Utils.convertStringUTF8(txt_search))
                    || number.contains(txt_search)) {
                ls.add(contact);
            }
        }
        // When an all-digit query matches nothing, a single unnamed row for the typed number is
        // offered. Its invite button appears only if that number is already in lstIsdn.
        if (ls.size() == 0 && TextUtils.isDigitsOnly(txt_search)) {
            ContactModel contact = new ContactModel();
            contact.setName("");
            contact.setPhone(Utilities.fomarPhoneNumber84(txt_search));
            ls.add(contact);
        }
        listItem.clear();
        listItem.addAll(ls);
    }

    @Override
    public void updateViewFailListIsdn() {
        // A failed batch still moves on to the next one.
        loadInviteIsdn();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateViewListIsdn(List<String> lstIsdn) {
        // Results are appended, so numbers from every batch stay invitable.
        this.lstIsdn.addAll(lstIsdn);
        loadInviteIsdn();
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void xhhChoosePhoneToInvite(String phoneNumber) {
        // The screen is closed first, and then the normalized number is posted for whichever
        // subscriber listens for EventBusFromContactNew.
        this.mPresenter.back();
        EventBus.getDefault().post(new EventBusFromContactNew(Utilities.fixPhoneNumbTo0(phoneNumber)));
    }
}
