package com.quarefen.myviettel.notification.dialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.xhhbh.activity.PushNormalActivity;
import com.quarefen.myviettel.xhhbh.model.NormalNotificationModel;
import com.quarefen.myviettel.xhhbh.model.WebViewType73;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NDetailServiceDialog;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.sellania.myviettelV2.network.NetWorkController;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Dialog that turns a tapped notification into the matching screen. Each goto method handles one
 * kind of target and closes the dialog, except the order list, which leaves it open.
 */
public class NormalNotificationDialogFragment extends Dialog {

    /**
     * Default partner sent for privilege promotions when the notification gives no numeric object
     * id.
     */
    private int partnerId = 1;
    private double latitude;
    private double longitude;

    private ServiceModel serviceModel;
    private NormalNotificationModel mNormalModel;
    private final FragmentActivity mActivity;
    private BaseActivity mBaseActivity;


    private void gotoHotServiceDetail() {
        ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> listHot = new ArrayList<>();
        ArrayList<ServiceModel> listServices = new ArrayList<>();
        int typeAccount = UserModel.loadUserTypeAccount(getContext());
        // Only account type 0 looks for the service. Other accounts see the not-found toast.
        if (typeAccount == 0) {
            // The lookup reads the home screen's cached list only, with no network call. If that
            // screen or its list is not available, the service is reported as not found.
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getListHomeService() != null && NMainActivity.getInstance().fragmentHome.getListHomeService().size() > 0) {
                listHot = NMainActivity.getInstance().fragmentHome.getListHomeService();
            }

            if (listHot != null && listHot.size() > 0) {
                for (com.quarefen.myviettel.omnichanel.model.newService.ServiceModel dataServiceModel : listHot) {
                    // The object code must be non-null once a non-empty list is reached, because
                    // equals is called on it.
                    if (mNormalModel.getObjectCode().equals(dataServiceModel.getServiceCode())) {
                        serviceModel = new ServiceModel(dataServiceModel);
                        listServices.clear();
                        listServices.add(serviceModel);
                        break;
                    }
                }
            }

            if (!listServices.isEmpty()) {
                NDetailServiceDialog nDetailServiceDialog = new NDetailServiceDialog();
                // The single matched service is passed at index 0.
                nDetailServiceDialog.setData(listServices, 0, getContext().getString(R.string.detail_service), 1);
                nDetailServiceDialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                nDetailServiceDialog.show(mActivity.getSupportFragmentManager(), "DetailService");
                dismiss();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.promotion_found), Toast.LENGTH_SHORT).show();
                dismiss();
            }

            dismiss();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.promotion_found), Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    private void gotoManyPackageDetail() {
        // Type 27 is refused when the host is MainActivity, before any request or parsing of the
        // object code.
        if (mActivity instanceof MainActivity && mNormalModel.getType() == 27) {
            Toast.makeText(getContext(), getContext().getString(R.string.feature_does_not_exist), Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }
        // Each comma-separated code is looked up on its own, for example "A,B" gives ["A", "B"].
        // Only the first match ends up opened, so the order of codes in the push decides which
        // package wins. A code listed twice adds the same object twice.
        List<String> namePackage = new ArrayList<>(Arrays.asList(mNormalModel.getObjectCode().split(",")));
        // Data types "1" and "2" need account type 0 to send a request, "3" sends one for any
        // account, and any other value only shows a toast.
        if (mNormalModel.getDataType().equals("1") || mNormalModel.getDataType().equals("2")) {
            int typeAccount = UserModel.loadUserTypeAccount(getContext());
            if (typeAccount == 0) {
                DialogUtils.showProgressDialog(mActivity);
                com.sellania.myviettelV2.util.Utils.getViettelAPI().getPromotionDataMyvtV3(UserModel.loadData(mActivity).getToken(), "data_all", "1", UserModel.loadData(mActivity).getTelType().toLowerCase(), "1", 0)
                        .enqueue(new CommonCallback<GetPromotionDataUssdResult>(mActivity, false) {
                            @Override
                            public void onError(Call<GetPromotionDataUssdResult> call) {
                                super.onError(call);
                                if (Utils.isNullContext(getActivity()))
                                    return;
                                Toast.makeText(NormalNotificationDialogFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(Call<GetPromotionDataUssdResult> call, Response<GetPromotionDataUssdResult> response) {
                                super.onSuccess(call, response);
                                if (Utils.isNullContext(getActivity()))
                                    return;
                                GetPromotionDataUssdResult baseResult = response.body();
                                // An error code of 0 with a null or empty data list shows no toast
                                // and opens nothing.
                                if (baseResult != null && baseResult.getErrorCode() == 0) {
                                    if (baseResult.getData() != null && baseResult.getData().size() > 0) {
                                        // Each package is tagged with its group's type, and then
                                        // with its group's name as title. The objects are changed
                                        // in place inside the response, before the matching below
                                        // reads them.
                                        for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssd : baseResult.getData()) {
                                            if (listPromotionUssd.getList() != null) {
                                                for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssd : listPromotionUssd.getList()) {
                                                    promotionUssd.setParentType(listPromotionUssd.getType());
                                                }
                                            }
                                        }
                                        for (int i = 0; i < baseResult.getData().size(); i++) {
                                            if (baseResult.getData().get(i).getList() != null && baseResult.getData().get(i).getList().size() > 0) {
                                                for (GetPromotionDataUssdResult.PromotionUssdModel model : baseResult.getData().get(i).getList()) {
                                                    model.setTitle(baseResult.getData().get(i).getName());
                                                }
                                            }
                                        }
                                        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listResult = new ArrayList<>();
                                        for (GetPromotionDataUssdResult.ListPromotionUssdModel model : baseResult.getData()) {
                                            // Only the first group whose type fits the data type
                                            // is searched, because the loop breaks after it. Data
                                            // type "1" maps to "data_new" and "2" maps to
                                            // "data_addon"; any later group of the same type is
                                            // ignored.
                                            if (getNormalModel(NormalNotificationDialogFragment.this).getDataType().equals("1") && model.getType().equals("data_new")) {
                                                for (String pkName : namePackage) {
                                                    for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssd : model.getList()) {
                                                        GetPromotionDataUssdResult.PromotionUssdModel dataUssd = new GetPromotionDataUssdResult.PromotionUssdModel();
                                                        // For each code, only the first package with that
                                                        // pack code is taken. A code with no match adds
                                                        // nothing, and the freshly built instance is
                                                        // discarded.
                                                        if (pkName.equals(promotionUssd.getPackCode())) {
                                                            dataUssd = promotionUssd;
                                                            dataUssd.setCampaignCode(getNormalModel(NormalNotificationDialogFragment.this).getCampaignCode());
                                                            dataUssd.setCampaignPush(getNormalModel(NormalNotificationDialogFragment.this).getCampaignPush());
                                                            listResult.add(dataUssd);
                                                            break;
                                                        }
                                                    }
                                                }
                                                break;
                                            } else if (getNormalModel(NormalNotificationDialogFragment.this).getDataType().equals("2") && model.getType().equals("data_addon")) {
                                                for (String pkName : namePackage) {
                                                    for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssd : model.getList()) {
                                                        GetPromotionDataUssdResult.PromotionUssdModel dataUssd = new GetPromotionDataUssdResult.PromotionUssdModel();
                                                        if (pkName.equals(promotionUssd.getPackCode())) {
                                                            dataUssd = promotionUssd;
                                                            dataUssd.setCampaignCode(getNormalModel(NormalNotificationDialogFragment.this).getCampaignCode());
                                                            dataUssd.setCampaignPush(getNormalModel(NormalNotificationDialogFragment.this).getCampaignPush());
                                                            listResult.add(dataUssd);
                                                            break;
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                        if (!listResult.isEmpty()) {
                                            ActionOpenDetailPackage action = new ActionOpenDetailPackage<>(getActivity4(NormalNotificationDialogFragment.this));
                                            action.setPackageDetail(listResult.get(0));
                                            // The click is logged under the package code when it
                                            // has one, and under the pack code otherwise.
                                            action.setValueLogClick(StringUtils.isNullOrEmpty(listResult.get(0).getCode()) ? listResult.get(0).getPackCode() : listResult.get(0).getCode(), listResult.get(0).getId());
                                            action.startActivity();
                                        } else if (getNormalModel(NormalNotificationDialogFragment.this).getDataType().equals("2")) {
                                            Toast.makeText(NormalNotificationDialogFragment.this.getContext(), NormalNotificationDialogFragment.this.getContext().getString(R.string.addon_found), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(NormalNotificationDialogFragment.this.getContext(), NormalNotificationDialogFragment.this.getContext().getString(R.string.promotion_found), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else if (baseResult != null && baseResult.getMessage() != null) {
                                    Toast.makeText(NormalNotificationDialogFragment.this.getContext(), baseResult.getMessage(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(NormalNotificationDialogFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            } else {
                if (mNormalModel.getDataType().equals("2")) {
                    Toast.makeText(getContext(), getContext().getString(R.string.addon_found), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), getContext().getString(R.string.promotion_found), Toast.LENGTH_SHORT).show();
                }

            }
        } else if (mNormalModel.getDataType().equals("3")) {
            DialogUtils.showProgressDialog(mActivity);
            com.sellania.myviettelV2.util.Utils.getViettelAPI().getPromotion(UserModel.loadData(mActivity).getToken())
                    .enqueue(new CommonCallback<GetPromotionResult>(mActivity, false) {
                        @Override
                        public void onError(Call<GetPromotionResult> call) {
                            super.onError(call);
                            if (Utils.isNullContext(getActivity()))
                                return;
                            Toast.makeText(NormalNotificationDialogFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(Call<GetPromotionResult> call, Response<GetPromotionResult> response) {
                            super.onSuccess(call, response);
                            if (Utils.isNullContext(getActivity()))
                                return;
                            // As with the data path, a success code with an empty list ends
                            // silently, with no toast.
                            if (response.body() != null && response.body().getErrorCode() == 0) {
                                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().size() > 0) {
                                    ArrayList<PromotionModel> listGoiThoai = response.body().getData();
                                    for (PromotionModel promotionModel : listGoiThoai) {
                                        if (promotionModel != null) {
                                            // Packages tagged "bundle" or "combo" get type 22 and
                                            // all others get 23. Null entries are skipped here,
                                            // but the matching loop below does not skip them.
                                            if (promotionModel.containsTag("bundle") || promotionModel.containsTag("combo")) {
                                                promotionModel.setTypeViettelpay(22);
                                            } else {
                                                promotionModel.setTypeViettelpay(23);
                                            }
                                        }
                                    }

                                    ArrayList<PromotionModel> resultList = new ArrayList<>();
                                    for (String pkName : namePackage) {
                                        for (PromotionModel promotionModel : listGoiThoai) {
                                            PromotionModel model = new PromotionModel();
                                            if (pkName.equals(promotionModel.getCode())) {
                                                model = promotionModel;
                                                model.setCampaignCode(getNormalModel(NormalNotificationDialogFragment.this).getCampaignCode());
                                                model.setCampaignPush(getNormalModel(NormalNotificationDialogFragment.this).getCampaignPush());
                                                resultList.add(model);
                                                break;
                                            }
                                        }
                                    }
                                    if (resultList.size() > 0) {
                                        ActionOpenDetailPackage action = new ActionOpenDetailPackage<>(getActivity4(NormalNotificationDialogFragment.this));
                                        action.setPackageDetail(resultList.get(0));
                                        action.setValueLogClick(resultList.get(0).getCode(), resultList.get(0).getId());
                                        action.startActivity();
                                    } else {
                                        Toast.makeText(NormalNotificationDialogFragment.this.getContext(), NormalNotificationDialogFragment.this.getContext().getString(R.string.voice_offers_found), Toast.LENGTH_SHORT).show();
                                    }

                                }
                            } else if (response.body() != null && response.body().getMessage() != null) {
                                Toast.makeText(NormalNotificationDialogFragment.this.getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(NormalNotificationDialogFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.matching_packages_found), Toast.LENGTH_SHORT).show();
        }
        // This runs right after the request is queued, before any callback fires. The callbacks
        // therefore use the dialog's own context for toasts and check only that the hosting
        // activity is still alive.
        dismiss();

    }

    private void gotoOrderDetailFragment() {
        Intent intent = new Intent(mActivity, ListOrderActivity.class);
        // The list screen reads the pending-order filter from this extra.
        intent.putExtra("order_code_not_finished", "_pending");
        mActivity.startActivity(intent);
    }

    private void gotoPrivileagePromotionDetail() {
        // Only type 26 requests privilege info. Other types just close the dialog.
        if (mNormalModel.getType() == 26) {
            // partnerId changes only for a numeric object id. Otherwise it keeps its current
            // value, which starts at 1 and carries over between calls.
            if (!"".equals(mNormalModel.getObjectId()) && mNormalModel.getObjectId() != null && com.gemvietnam.utils.StringUtils.isNumeric(mNormalModel.getObjectId())) {
                partnerId = NumberUtils.parseInt(mNormalModel.getObjectId());
            }
            DialogUtils.showProgressDialog(mActivity);
            // The coordinates are sent as text through string concatenation, so unset fields go
            // out as "0.0".
            NetWorkController.getPrivilegePromotionInfo(callbackGetPromotionPrivilege, UserModel.loadData(getContext()).getToken(), partnerId, UserModel.loadData(getContext()).getPhoneNumber(), latitude + "", longitude + "");
        }
        dismiss();
    }


    private void gotoPromotionCallDetail() {
        PromotionModel dataPromotionCall = new PromotionModel();
        ArrayList<PromotionModel> listPromotionCall = new ArrayList<>();

        int typeAccount = UserModel.loadUserTypeAccount(getContext());
        // Only account type 0 searches the home list. Every other account type gets the not-found
        // toast directly.
        if (typeAccount == 0) {

            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getListPromotion() != null && NMainActivity.getInstance().fragmentHome.getListPromotion().size() > 0) {
                listPromotionCall = NMainActivity.getInstance().fragmentHome.getListPromotion();
            }

            if (listPromotionCall != null && listPromotionCall.size() > 0) {
                for (PromotionModel promotionModel : listPromotionCall) {
                    if (mNormalModel.getObjectCode().equals(promotionModel.getCode())) {
                        // This keeps a reference to the home screen's object, so the campaign
                        // values written next stay on that shared object.
                        dataPromotionCall = promotionModel;
                        dataPromotionCall.setCampaignPush(mNormalModel.getCampaignPush());
                        dataPromotionCall.setCampaignCode(mNormalModel.getCampaignCode());
                        break;
                    }
                }
            }

            // Whether a call promotion opens rests only on the chosen model's name not being the
            // empty string. When nothing matched, that model is the default-constructed one.
            if (!"".equals(dataPromotionCall.getName())) {
                ActionOpenDetailPackage action = new ActionOpenDetailPackage<>(mActivity);
                action.setPackageDetail(dataPromotionCall);
                action.setValueLogClick(dataPromotionCall.getCode(), dataPromotionCall.getId());
                action.startActivity();
                dismiss();
            } else {
                Toast.makeText(getContext(), mActivity.getString(R.string.khong_tim_thay_khuyen_mai_thoai), Toast.LENGTH_SHORT).show();
                dismiss();
            }
            dismiss();
        } else {
            Toast.makeText(getContext(), mActivity.getString(R.string.khong_tim_thay_khuyen_mai_thoai), Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    private void gotoPromotionDataDetail() {
        GetPromotionDataUssdResult.PromotionUssdModel dataUssdModel = new GetPromotionDataUssdResult.PromotionUssdModel();
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listUssd = new ArrayList<>();
        int typeAccount = UserModel.loadUserTypeAccount(getContext());
        if (typeAccount == 0) {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getDataUssdResult() != null && NMainActivity.getInstance().fragmentHome.getDataUssdResult().getData() != null && NMainActivity.getInstance().fragmentHome.getDataUssdResult().getData().size() > 0) {
                int length = NMainActivity.getInstance().fragmentHome.getDataUssdResult().getData().size();
                // Every group's list is flattened, followed by the special list. A pack code
                // present in both resolves to the group entry, because the first match breaks the
                // search.
                for (int i = 0; i < length; i++) {
                    if (NMainActivity.getInstance().fragmentHome.getDataUssdResult().getData().get(i) != null && NMainActivity.getInstance().fragmentHome.getDataUssdResult().getData().get(i).getList() != null && NMainActivity.getInstance().fragmentHome.getDataUssdResult().getData().get(i).getList().size() > 0) {
                        listUssd.addAll(NMainActivity.getInstance().fragmentHome.getDataUssdResult().getData().get(i).getList());
                    }
                }
                if (NMainActivity.getInstance().fragmentHome.getDataUssdResult().getSpecial() != null) {
                    listUssd.addAll(NMainActivity.getInstance().fragmentHome.getDataUssdResult().getSpecial());
                }
            }


            if (!listUssd.isEmpty()) {
                for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssd : listUssd) {
                    if (mNormalModel.getObjectCode().equals(promotionUssd.getPackCode())) {
                        dataUssdModel = promotionUssd;
                        dataUssdModel.setCampaignCode(mNormalModel.getCampaignCode());
                        dataUssdModel.setCampaignPush(mNormalModel.getCampaignPush());
                        break;
                    }
                }
            }

            // The found check is the pack code not being the empty string. The default-constructed
            // model is used when nothing matched.
            if (!"".equals(dataUssdModel.getPackCode())) {
                ActionOpenDetailPackage action = new ActionOpenDetailPackage<>(mActivity);
                action.setPackageDetail(dataUssdModel);
                action.setValueLogClick(com.gemvietnam.utils.StringUtils.isNullOrEmpty(dataUssdModel.getCode()) ? dataUssdModel.getPackCode() : dataUssdModel.getCode(), dataUssdModel.getId());
                action.startActivity();
                dismiss();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.promotion_found), Toast.LENGTH_SHORT).show();
                dismiss();
            }

            dismiss();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.promotion_found), Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    private void gotoPushNormal() {

        Intent intent2 = new Intent(getContext(), PushNormalActivity.class);
        // The push screen starts even without a model. It then gets no title, id or type extras.
        if (mNormalModel != null) {
            intent2.putExtra("key_title", mNormalModel.getTitle());
            intent2.putExtra("key_object_id", mNormalModel.getObjectId());
            intent2.putExtra("key_type", mNormalModel.getType());
        }
        mActivity.startActivity(intent2);
        dismiss();
    }

    private void gotoWebview() {
        // This cast throws unless the notification model is a WebViewType73, so it may only be
        // reached for that model.
        WebViewType73 data = (WebViewType73) mNormalModel;
        String linkRedirect = data.getLinkRedirect();
        String needAuth = data.getNeedAuth();
        String title = mNormalModel.getTitle();
        String newBrowser = data.getNewBrowser();
        String id = data.getId();
        // The new-browser flag is parsed with 0 as the fallback value.
        int openTarget = NumberUtils.parseInt(newBrowser, 0);
        // A need-auth value of "1" goes through the auth call first. Any other value opens the
        // page directly with tracking. A null value throws here.
        if (needAuth.equals("1")) {    //Truong hop can xac thuc VQMM
            DialogUtils.showProgressDialog(mActivity);
            callAPIAuthVqmm(UserModel.loadData(getContext()).getToken(), id, linkRedirect, openTarget);
        } else {
            MVUtilitiesWebView.tracking("PUSH_NOTIFY", "PUSH_NOTIFY");
            MVUtilitiesWebView.trackingFirebase("push_notify_open_new_browser");
            // The page is opened from mBaseActivity, not mActivity, so that field must be set for
            // this path.
            MVUtilitiesWebView.newInstance().openWebView(mBaseActivity, linkRedirect, openTarget, title, needAuth);
        }

        dismiss();
    }

    // Static entry points that forward to the dialog's private handlers.
    public static void invokeDetailPackageResult(NormalNotificationDialogFragment fragment, String s, GetPromotionDataUssdResult result, int i) {
        fragment.onDetailPackageResult(s, result, i);
    }

    public static void invokeGetVoucherInfo(NormalNotificationDialogFragment fragment, String s) {
        fragment.getVoucherInfo(s);
    }
}
