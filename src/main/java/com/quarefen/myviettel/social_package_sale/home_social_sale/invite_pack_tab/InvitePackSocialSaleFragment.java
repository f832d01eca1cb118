package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.social_package_sale.UtilsXHH;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.adapter.NumberSuggestSocialSaleAdaper;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.adapter.PackageDataSocialSaleAdapter;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.asyntask.GetLstCacheAndCallApiAsynTask;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.asyntask.ReadContacts;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.asyntask.RequestAsynTask;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.asyntask.ResponseAsynTask;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.contact_xhh.EventBusFromContactNew;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ContactModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.EventBusSocialSaleCallAgainApi;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.EventBusSocialSaleResultRegister;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ListIsdnCacheModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.XHHDataPackageModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Invite tab: the user enters or picks a number B, the server checks it and lists the data
 * packages B can be invited to, and one tap invites B with that package. Contacts the server
 * marks as invitable are suggested under the field, and the cache of checked contacts lives in
 * UtilsXHH for the session.
 */
public class InvitePackSocialSaleFragment extends ViewFragment<InvitePackSocialSaleContact.Presenter>
        implements InvitePackSocialSaleContact.View, GetLstCacheAndCallApiAsynTask.CallBack {

    EditText edtPhone;
    View btnContact;
    View btnCheck;
    TextView tvRule;
    RecyclerView rcvPackage;
    RecyclerView rcvSuggest;

    private final List<XHHDataPackageModel.DataPackage> dataPackages = new ArrayList<>();
    private final List<String> lstSuggest = new ArrayList<>();
    private final HashMap<String, String> lstContact = new HashMap<>();
    private PackageDataSocialSaleAdapter packageAdapter;
    private NumberSuggestSocialSaleAdaper suggestAdapter;
    private String isdnChecked;

    public static InvitePackSocialSaleFragment getInstance() {
        return new InvitePackSocialSaleFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite_pack_social_sale_tab;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        edtPhone = (EditText) view.findViewById(R.id.edt_phone);
        btnContact = view.findViewById(R.id.btn_contact);
        btnCheck = view.findViewById(R.id.btn_check);
        tvRule = (TextView) view.findViewById(R.id.tv_rule);
        rcvPackage = (RecyclerView) view.findViewById(R.id.rcv_package);
        rcvSuggest = (RecyclerView) view.findViewById(R.id.rcv_suggest);

        btnContact.setOnClickListener(v -> mPresenter.switchContactNewFragment());
        btnCheck.setOnClickListener(v -> checkIsdn(edtPhone.getText().toString().trim()));
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Registered here and unregistered in onDestroy, as the other tabs do.
        EventBus.getDefault().register(this);
        packageAdapter = new PackageDataSocialSaleAdapter(getActivity(), dataPackages, this::invite);
        RecyclerUtils.setupVerticalRecyclerView(getActivity(), rcvPackage);
        rcvPackage.setAdapter(packageAdapter);
        suggestAdapter = new NumberSuggestSocialSaleAdaper(getActivity(), lstSuggest, lstContact, this::onSuggestClick);
        RecyclerUtils.setupVerticalRecyclerView(getActivity(), rcvSuggest);
        rcvSuggest.setAdapter(suggestAdapter);
        loadSuggestions();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private String getToken() {
        return UserModel.loadData(getViewContext()).getToken();
    }

    private void checkIsdn(String isdnB) {
        mPresenter.callApiCheckIsdnB(getToken(), isdnB);
    }

    private void onSuggestClick(String isdn) {
        edtPhone.setText(Utilities.fixPhoneNumbTo0(isdn));
    }

    /**
     * The number picked on the contact screen is filled in and checked at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactPicked(EventBusFromContactNew event) {
        if (event != null) {
            edtPhone.setText(event.getPhone());
            checkIsdn(event.getPhone());
        }
    }

    /**
     * Reads the contacts once the permission is granted, then splits them against the cache.
     */
    private void loadSuggestions() {
        new RxPermissions(this)
                .request(Manifest.permission.READ_CONTACTS)
                .subscribe(granted -> {
                    if (granted) {
                        new ReadContacts(getActivity(), this::onContactsRead).execute();
                    }
                }, throwable -> Toast.makeText(getContext(), "Bạn cần cấp quyền đọc danh bạ để tiếp tục sử dụng chức năng.", Toast.LENGTH_SHORT).show());
    }

    private void onContactsRead(HashMap<String, String> mapContact) {
        lstContact.clear();
        List<ContactModel> contacts = new ArrayList<>();
        if (mapContact != null) {
            lstContact.putAll(mapContact);
            for (Map.Entry<String, String> entry : mapContact.entrySet()) {
                contacts.add(new ContactModel(entry.getKey(), entry.getValue()));
            }
        }
        RequestAsynTask request = new RequestAsynTask();
        request.setLstCache(UtilsXHH.getLstIsdnCache());
        request.setLstContact(contacts);
        new GetLstCacheAndCallApiAsynTask(this, request).execute();
    }

    /**
     * Sends the uncached contacts as "a,b,c" for the server to mark the invitable ones.
     */
    @Override
    public void getModelResponse(ResponseAsynTask modelResponse) {
        showSuggestions(modelResponse.getLstIsdn());
        StringBuilder msisdns = new StringBuilder();
        for (ContactModel item : modelResponse.getLstCallApi()) {
            String msisdn = Utilities.formatPhoneNotPlus(item.getPhone());
            if (!"".equals(msisdn) && msisdn.length() >= 9 && msisdn.length() <= 11) {
                msisdns.append(msisdn).append(",");
            }
        }
        if (msisdns.length() > 0) {
            msisdns.setLength(msisdns.length() - 1);
        }
        mPresenter.callApiListIsdn(getToken(), msisdns.toString(), modelResponse.getLstCallApi());
    }

    @Override
    public void updateUIWhenLstIsdnMax(List<String> lstIsdn) {
        showSuggestions(lstIsdn);
    }

    private void showSuggestions(List<String> lstIsdn) {
        lstSuggest.clear();
        if (lstIsdn != null) {
            lstSuggest.addAll(lstIsdn);
        }
        suggestAdapter.notifyDataSetChanged();
    }

    /**
     * Every contact sent is cached, marked invitable when the server returned it, so it is not
     * sent again this session.
     */
    @Override
    public void updateViewListIsdn(List<String> list, List<ContactModel> listCall) {
        List<String> invitable = new ArrayList<>();
        if (list != null) {
            for (String isdn : list) {
                invitable.add(Utilities.fixPhoneNumbTo0(isdn));
            }
        }
        if (listCall != null) {
            for (ContactModel contact : listCall) {
                String isdn = Utilities.fixPhoneNumbTo0(contact.getPhone());
                UtilsXHH.getLstIsdnCache().add(new ListIsdnCacheModel(isdn, invitable.contains(isdn)));
            }
        }
        List<String> suggest = new ArrayList<>(lstSuggest);
        for (String isdn : invitable) {
            if (!suggest.contains(isdn)) {
                suggest.add(isdn);
            }
        }
        showSuggestions(suggest);
    }

    @Override
    public void updateViewFailListIsdn(List<ContactModel> list) {
        suggestAdapter.notifyDataSetChanged();
    }

    @Override
    public void callCheckIsdnBSuccess(String isdnInvited) {
        // The presenter keeps its progress shown until the package list arrives.
        mPresenter.callApiDataPackage(getToken(), isdnInvited);
    }

    @Override
    public void setUpPackage(XHHDataPackageModel packageModel, String isdnB) {
        isdnChecked = isdnB;
        dataPackages.clear();
        dataPackages.addAll(packageModel.getDataPackages());
        packageAdapter.notifyDataSetChanged();
    }

    @Override
    public void callDataPackageFail() {
        isdnChecked = null;
        dataPackages.clear();
        packageAdapter.notifyDataSetChanged();
    }

    private void invite(int position) {
        if (isdnChecked == null || position < 0 || position >= dataPackages.size()) return;
        mPresenter.callApiInvite(getToken(), isdnChecked, dataPackages.get(position).getName());
    }

    /**
     * An invited number is no longer suggested; the history and reward tabs reload and the
     * register result is read again.
     */
    @Override
    public void inviteSuccess(int errorCode, String message, String isdnInvited) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        String isdn = Utilities.fixPhoneNumbTo0(isdnInvited);
        for (ListIsdnCacheModel cache : UtilsXHH.getLstIsdnCache()) {
            if (isdn.equals(cache.getPhoneNumber())) {
                cache.setInvited(false);
            }
        }
        lstSuggest.remove(isdn);
        suggestAdapter.notifyDataSetChanged();
        edtPhone.setText("");
        callDataPackageFail();
        EventBus.getDefault().post(new EventBusSocialSaleCallAgainApi());
        mPresenter.callApiResultRegister(getToken());
    }

    @Override
    public void inviteFail(int errorCode, String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void updateViewResultRegister(XHHResultRegisterModel resultRegisterModel) {
        if (resultRegisterModel == null) return;
        initView(resultRegisterModel);
        EventBus.getDefault().post(new EventBusSocialSaleResultRegister(resultRegisterModel));
    }

    @Override
    public void initView(XHHResultRegisterModel resultRegisterModel) {
        if (resultRegisterModel != null && !TextUtils.isEmpty(resultRegisterModel.getRule())) {
            tvRule.setText(resultRegisterModel.getRule());
        }
    }
}
