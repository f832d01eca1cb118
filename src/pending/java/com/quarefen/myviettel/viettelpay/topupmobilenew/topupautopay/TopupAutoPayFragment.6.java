package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAutopayAdapter;
import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.model.PackageAutoPay;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.model.IntegrationMomoResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.model.ListTabDynamicModel;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.ICallBackConfirmAutopay;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutopayService;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayV3;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.IntroAutoPayDialog;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfRegisterAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfServiceAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.viewpager.PaymentMethodAutopayAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.strings.StringPool;

import retrofit2.Call;
import retrofit2.Response;

public class TopupAutoPayFragment extends ViewFragment<TopupAutoPayContract.Presenter> implements TopupAutoPayContract.View, View.OnClickListener {
    List<AutopayService> autopayServices;
    AdsBanner introduce;
    AdsBanner autopayBanner;
    AutopayService autopayServiceSelected = null;
    private UserModel user;
    private boolean isCalledRegistered = false;
    private String discoutNumber;
    private String fixedDate;
    private int iPositionViewPager;
    private boolean isShowedIntroduce = false;
    ViewPager vp_pay_method;
    RecyclerView rcv_list_services;
    ListOfServiceAutoPayAdapter serviceAutoPayAdapter;
    ListOfRegisterAutoPayAdapter registerAutoPayAdapter;
    PaymentMethodAutopayAdapter paymentMethodsAdapter;
    TextInputCustom edt_search_payment_input;
    List<PackageAutoPay.PackageInfo> listData = new ArrayList<>();
    private List<PayMethod> listPaymentMethod = new ArrayList<>();
    LinearLayout btn_expand_data_package;
    RelativeLayout suggestContactView;
    private MVSuggestContactAutopayAdapter suggestContactAutopayAdapter;
    private ArrayList<String> listAccountUpload;
    private GetSettingV3Result mSettingModel;
    LinearLayout l_file;
    AppCompatTextView tv_file_name;
    private DialogContainerView dialogContainerView;

    private void showIntroduceFirst() {
        // Without a token, the intro is shown at most once per fragment instance and the stored
        // server flag is ignored.
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            if (!isShowedIntroduce) {
                showIntroduce();
                // The flag is set even when showIntroduce shows nothing because viewApp doesn't
                // match, so there is no retry in this instance.
                isShowedIntroduce = true;
            }
        } else {
            ListTabDynamicModel.DataServer dataServer = null;
            try {
                String json = new SharedPref(getViewContext()).getString(GEMConstants.KEY_AUTOPAY, "");
                Gson gson = new Gson();
                dataServer = gson.fromJson(json, ListTabDynamicModel.DataServer.class);
            } catch (Exception ex) {
                MyLogger.logString(ex);
            }

            // If the stored value can't be read or parsed, dataServer stays null and the intro is
            // not suppressed.
            if (dataServer != null) {
                if (!dataServer.getIsShowIntro()) {
                    return;
                }
            }

            if (!isShowedIntroduce) {
                // Logged-in users see the intro only after the registered list has been loaded and
                // turned out empty, so anyone with a registration never gets it here.
                if (isCalledRegistered) {
                    if (registerAutoPayAdapter.getRegisteredAutoPays() == null || registerAutoPayAdapter.getRegisteredAutoPays().size() == 0) {
                        if (introduce != null) {
                            String viewApp = introduce.getData().getViewApp();
                            if (StringPool.get(4943).equals(viewApp)) {
                                showIntroduce();
                                isShowedIntroduce = true;
                            }

                        }
                    }
                }

            }
        }
    }

    private void showDetailBanner() {
        if (autopayBanner != null) {
            String viewApp = autopayBanner.getData().getViewApp();
            if (StringPool.get(4938).equals(viewApp)) {
                IntroAutoPayDialog introAutoPayDialog = IntroAutoPayDialog.getInstance(getString(R.string.autopay_title_popup_khuyenmai), autopayBanner, Gravity.TOP, false);
                introAutoPayDialog.show(getChildFragmentManager(), StringPool.get(4939));
            }
        }
    }

    private void showIntroduce() {
        if (introduce != null) {
            String viewApp = introduce.getData().getViewApp();
            if (StringPool.get(4940).equals(viewApp)) {
                IntroAutoPayDialog introAutoPayDialog = IntroAutoPayDialog.getInstance(getString(R.string.gioi_thieu_dich_vu), introduce, Gravity.TOP, (int) getResources().getDimension(R.dimen._60sdp), true);
                introAutoPayDialog.show(getChildFragmentManager(), StringPool.get(4941));
            }
        }
    }

    private void showIntroduceExtendData() {
        DialogUtils.showProgressDialog(getActivity());
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getBannerAds(UserModel.loadData(getContext()).getToken(), StringPool.get(4942)).enqueue(new ViettelCallback<AdsBanner>() {
            @Override
            public void onViettelSuccess(Call<AdsBanner> call, Response<AdsBanner> response) {
                // The progress dialog is dismissed on both success and failure so it never stays
                // on screen.
                DialogUtils.dismissProgressDialog();
                // Only error code 0 with a body shows the dialog. Any other result closes
                // silently.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    IntroAutoPayDialog introAutoPayDialog = IntroAutoPayDialog.getInstance("Gia h\u1ea1n t\u1ef1 \u0111\u1ed9ng g\u00f3i data", response.body(), Gravity.TOP, (int) getResources().getDimension(R.dimen._60sdp), true);
                    introAutoPayDialog.show(getChildFragmentManager(), "IntroAutoPayDialog");
                }
            }

            @Override
            public void onViettelFailure(Call<AdsBanner> call) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    private void showIntroduceFirstPayment() {
        // autopayServiceSelected must be non-null. If its type matches neither value, the banner
        // request is still sent with an empty type.
        String type = autopayServiceSelected.getType();
        String typeApp = "";
        if (StringPool.get(4944).equals(type)) {
            typeApp = StringPool.get(4945);
        } else if (StringPool.get(4946).equals(autopayServiceSelected.getType())) {
            typeApp = StringPool.get(4947);
        }

        DialogUtils.showProgressDialog(getActivity());
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getBannerAds(UserModel.loadData(getContext()).getToken(), typeApp).enqueue(new ViettelCallback<AdsBanner>() {
            @Override
            public void onViettelSuccess(Call<AdsBanner> call, Response<AdsBanner> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    IntroAutoPayDialog introAutoPayDialog = IntroAutoPayDialog.getInstance("\u01afu \u0111\u00e3i thanh to\u00e1n l\u1ea7n \u0111\u1ea7u", response.body(), Gravity.TOP, (int) getResources().getDimension(R.dimen._60sdp), true);
                    introAutoPayDialog.show(getChildFragmentManager(), "IntroAutoPayDialog");
                }
            }

            @Override
            public void onViettelFailure(Call<AdsBanner> call) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    private void setTextHintInput() {
        // Each branch checks for null on its own, so no selection falls through to the internet/TV
        // hint.
        if (autopayServiceSelected != null && StringPool.get(4935).equals(autopayServiceSelected.getType())) {
            edt_search_payment_input.setDefaultTitle(getActivity().getString(com.sellania.vietteldiscovery.R.string.nhap_so_di_dong_tra_sau_viettel));
            edt_search_payment_input.setTitle(getActivity().getString(com.sellania.vietteldiscovery.R.string.nhap_so_di_dong_tra_sau_viettel));
            // The contact picker is hidden for the first two types. The third keeps it and uses a
            // different default title than its title.
            edt_search_payment_input.hideShowContact(false);
        } else if (autopayServiceSelected != null && StringPool.get(4936).equals(autopayServiceSelected.getType())) {
            edt_search_payment_input.setDefaultTitle(getActivity().getString(R.string.nhap_so_di_dong_tra_truoc_viettel));
            edt_search_payment_input.setTitle(getActivity().getString(R.string.nhap_so_di_dong_tra_truoc_viettel));
            edt_search_payment_input.hideShowContact(false);
        } else if (autopayServiceSelected != null && StringPool.get(4937).equals(autopayServiceSelected.getType())) {
            edt_search_payment_input.setDefaultTitle(getActivity().getString(R.string.nhap_ten_hoac_so_di_dong_viettel));
            edt_search_payment_input.setTitle(getActivity().getString(R.string.nhap_so_di_dong_viettel));
        } else {
            setHintSelectPayInternetTV();
        }
    }

    private void showContact() {
        chooseContact();
    }

    private void showNotFound(String message) {
        // A null or empty message is replaced by the default not-found text.
        String content = message == null || "".equals(message) ? getString(R.string.khong_tim_thay_thong_tin_hop_dong) : message;
        onShowPopupMessage(edt_search_payment_input, content);
    }

    private void showPopupConfirmAutopay(String message, boolean isShowCancel, ICallBackConfirmAutopay callBack) {
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getString(R.string.title_confirm))
                .setTextSizeTitleMessage(18.0F)
                .setMarginMessage(true)
                .setMessage(message)
                .setTextColorMessage(Color.parseColor(StringPool.get(4948)))
                .setContentButtonSubmit(getContext().getString(com.sellania.vietteldiscovery.R.string.dongy))
                .setButtonSubmisListerner(new ConfirmAutopayButtonListener(callBack, 5))
                .setButtonCloseListerner(new PopupButtonListener(2))
                .isCancellable(false);
        // The dismiss button exists only when isShowCancel is true. The close listener is always
        // attached.
        if (isShowCancel) {
            builder.setContentButtonDismis(getContext().getString(com.sellania.vietteldiscovery.R.string.huy))
                    .setButtonDismisListener(new PopupButtonListener(3));
        }
        builder.build();
    }

    private void showPopupWarringLinked(PayMethod payMethod) {
        // Codes are tested in this order and the first matching substring wins. A code matching
        // none gives an empty name in the message.
        String methodName = payMethod.getCode().contains(StringPool.get(4949)) ? StringPool.get(4950)
                : payMethod.getCode().contains(StringPool.get(4951)) ? StringPool.get(4952)
                : payMethod.getCode().contains(StringPool.get(4953)) ? StringPool.get(4954)
                : payMethod.getCode().contains(StringPool.get(4955)) ? StringPool.get(4956)
                : payMethod.getCode().contains(StringPool.get(4957)) ? StringPool.get(4958) : "";
        String content = StringPool.get(4959) + methodName + StringPool.get(4960);
        EasyDialogBuilder builder = ActivityCallbackHub.appendIconWithMargins(new EasyDialogBuilder(requireActivity()), 32, R.drawable.ic_warning_multi_acc, 18)
                .appendText(content, com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16,
                        TypefaceNew.getTypefaceSFProTextRegular(requireActivity()), R.color.color_727272)
                .appendMargin(18);
        LinkWarningButtonListener listener = new LinkWarningButtonListener(this, payMethod);
        builder.createButtonV2(StringPool.get(4961), listener, 111, 45);
        builder.appendMargin(24);
        dialogContainerView = builder.build();
        dialogContainerView.show();
    }

    private void showServiceSelectedInList(String serviceType) {
        // serviceType must be non-null. An unknown type falls back to position 0, so the first
        // service is highlighted.
        int position = 0;
        for (int i = 0; i < autopayServices.size(); i++) {
            if (serviceType.equals(autopayServices.get(i).getType())) {
                position = i;
                break;
            }
        }
        serviceAutoPayAdapter.setPositionSelected(position);
        rcv_list_services.scrollToPosition(position);
    }

    private void showSurvey() {
        if (getActivity() != null && getActivity() instanceof TopupV3Activity) {
            ((TopupV3Activity) getActivity()).showSurvey();
        }
    }

    private void showViewSuggest(List<ContactSync2> contacts) {
        // A null or empty list hides the suggestion view instead of showing an empty one.
        if (contacts != null && !contacts.isEmpty()) {
            suggestContactView.setVisibility(View.VISIBLE);
            suggestContactAutopayAdapter.setListSuggest(contacts);
        } else {
            suggestContactView.setVisibility(View.GONE);
        }
    }

    /**
     * These static methods let helper classes set fields or call private members on the given
     * fragment.
     */
    public static void prepareLinkNowResult(TopupAutoPayFragment fragment, boolean status, Object data) {
        fragment.onLinkNowResult(status, data);
    }

    public static void setDiscoutNumber(TopupAutoPayFragment fragment, String discoutNumber) {
        fragment.discoutNumber = discoutNumber;
    }

    public static void showPopupResultDialog(Dialog dialog) {
        onPopupResultShown(dialog);
    }

    public static void setFixedDate(TopupAutoPayFragment fragment, String fixedDate) {
        fragment.fixedDate = fixedDate;
    }

    private void unRegisterAutopay(RegisteredAutoPayV3.DataEntity entity) {
        // Unregistering passes contract and service type and tags the listener with 1. The prepaid
        // variant below sends only the msisdn and uses 0.
        getPresenter().unRegisterAutoPay(user.getToken(), entity.getMsisdn(), entity.getContract_no(),
                entity.getServiceType(), new UnregisterAutopayListener(this, entity, 1));
    }

    private void unRegisterAutopayPrepaid(RegisteredAutoPayV3.DataEntity entity) {
        getPresenter().unRegisterAutoPayPrepaid(user.getToken(), entity.getMsisdn(), new UnregisterAutopayListener(this, entity, 0));
    }

    private void unlinkFintwin() {
        getPresenter().unLinkFintwin(user.getToken(), new TopupAutoPayContract.IListenerResultObject() {
            @Override
            public void onResult(boolean status, Object data) {
                if (data instanceof IntegrationMomoResult.Integration) {
                    Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
                    intent.putExtra(StringPool.get(11958), ((IntegrationMomoResult.Integration) data).getUrl());
                    String title = getString(R.string.un_link_title);
                    intent.putExtra(StringPool.get(11959), title);
                    intent.putExtra(StringPool.get(11960), StringPool.get(11961));
                    // The unlink page result comes back through onActivityResult with request code
                    // 10004.
                    startActivityForResult(intent, 10004);
                }
            }
        });
    }

    private void unlinkMomo() {
        getPresenter().unLinkMomo(user.getToken(), new TopupAutoPayContract.IListenerResult() {
            @Override
            public void onResult(boolean status, String data) {
                // The linked state is fetched again whatever the status, instead of being changed
                // locally.
                getPresenter().checkLinkedPayment(getUser(TopupAutoPayFragment.this).getToken());
            }
        });
    }

    private void unlinkVNPay() {
        getPresenter().unLinkVNPay(user.getToken(), new TopupAutoPayContract.IListenerResult() {
            @Override
            public void onResult(boolean status, String data) {
                if (status) {
                    // Only the first method whose type matches is marked unlinked, then the pager
                    // is refreshed.
                    for (PayMethod payMethod : (List<PayMethod>) getListPaymentMethod(TopupAutoPayFragment.this)) {
                        if (payMethod.getType().contains(StringPool.get(11941))) {
                            payMethod.setLinked(false);
                            break;
                        }
                    }
                    PagerAdapter adapter = paymentMethodsAdapter;
                    // The pager adapter may not exist yet, so the refresh is skipped in that case.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure, the message from data is shown as is.
                    android.widget.Toast.makeText(getContext(), data, android.widget.Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void unlinkZaloPay() {
        getPresenter().unLinkZaloPay(user.getToken(), new TopupAutoPayContract.IListenerResult() {
            @Override
            public void onResult(boolean status, String data) {
                // Failure is ignored here. Unlike unlinkVNPay, no message is shown.
                if (status) {
                    for (PayMethod payMethod : (List<PayMethod>) getListPaymentMethod(TopupAutoPayFragment.this)) {
                        if (payMethod.getCode().contains("ZALO")) {
                            payMethod.setLinked(false);
                            break;
                        }
                    }
                    PagerAdapter adapter = paymentMethodsAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void updateExpandButtonVisibility() {
        // The expand button appears only with more than two packages. A null list hides it.
        if (listData != null && listData.size() > 2) {
            btn_expand_data_package.setVisibility(View.VISIBLE);
        } else {
            btn_expand_data_package.setVisibility(View.GONE);
        }
    }

    // Moves the method with the given code to the front of the list and selects it
    private void updateListMethod(String code) {
        Iterator<PayMethod> iterator = listPaymentMethod.iterator();
        PayMethod selectedMethod = null;
        while (iterator.hasNext()) {
            PayMethod payMethod = iterator.next();
            if (payMethod.getCode().equals(code)) {
                // Removing from the list while iterating is only safe because the loop breaks
                // right after, so next() is never called again on the stale iterator.
                listPaymentMethod.remove(payMethod);
                selectedMethod = payMethod;
                break;
            }
        }
        if (selectedMethod != null) {
            // The matched method goes to index 0. If no code matches, the order is left as is, but
            // the code is still marked as selected and the pager still jumps to the first page.
            listPaymentMethod.add(0, selectedMethod);
        }
        paymentMethodsAdapter.setTypeSel(code);
        paymentMethodsAdapter.notifyDataSetChanged();
        // This runs after notifyDataSetChanged so that page 0 shows the method that was just moved
        // to the front.
        vp_pay_method.setCurrentItem(0);
        initIndicator();
    }

    private void uploadFileTxtSuccess(Uri uri) {
        try {
            String fileName = getFileNameFromUri(uri);
            // The suffix check ignores case. A missing name or another suffix skips this block and
            // ends at the toast below.
            if (!StringUtils.isNullOrEmpty(fileName) && fileName.toLowerCase().endsWith(StringPool.get(4962))) {
                InputStream inputStream = getContext().getContentResolver().openInputStream(uri);
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder content = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line terminators and nothing is put back between lines, so
                    // lines "a" and "b" become "ab". Only the separator pattern below splits
                    // accounts.
                    content.append(line);
                }
                reader.close();
                List<String> accounts = Arrays.asList(content.toString().split(StringPool.get(4963)));
                Pattern pattern = Pattern.compile(StringPool.get(4964));
                listAccountUpload = new ArrayList<>();
                for (String account : accounts) {
                    // Each entry is trimmed before matching so surrounding spaces don't make a
                    // valid account fail the full-string match.
                    String trimmed = account.trim();
                    if (pattern.matcher(trimmed).matches()) {
                        listAccountUpload.add(trimmed);
                    }
                }
                // The limit is 100 when settings aren't loaded. A loaded setting always replaces
                // it, and a value of 0 would reject every non-empty list.
                int maxBatchAutopay = 100;
                if (mSettingModel != null && mSettingModel.getData() != null) {
                    maxBatchAutopay = mSettingModel.getData().getMaxBatchAutopay();
                }
                // The empty check comes first so a file with no valid accounts gets its own
                // message. With the default limit, 101 valid accounts are rejected and 100 are
                // accepted.
                if (listAccountUpload.isEmpty()) {
                    Toast.customToastFullContent(getActivity(), StringPool.get(4965), 1);
                    return;
                }
                if (listAccountUpload.size() > maxBatchAutopay) {
                    Toast.customToastFullContent(getActivity(), StringPool.get(4966) + maxBatchAutopay + StringPool.get(4967), 1);
                    return;
                }
                l_file.setVisibility(View.VISIBLE);
                // The file name is read from the uri a second time for the label.
                tv_file_name.setText(StringPool.get(4968) + getFileNameFromUri(uri));
                selectedAccountAutopay(listAccountUpload);
                // Returning here skips the toast below, which is only reached for rejected file
                // names.
                return;
            }
            Toast.showToast(getContext(), StringPool.get(4969));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.showToast(getContext(), StringPool.get(4970));
        }
    }

    public static void confirmRegisterAutoPayResult(TopupAutoPayFragment fragment, TopupAutoPayContract.DataValid dataValid) {
        fragment.onDataValidConfirmed(dataValid);
    }

    public static void setPositionViewPager(TopupAutoPayFragment fragment, int iPositionViewPager) {
        fragment.iPositionViewPager = iPositionViewPager;
    }
}
