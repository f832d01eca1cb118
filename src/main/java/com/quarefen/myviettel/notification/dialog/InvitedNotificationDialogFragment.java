/*
 * Notification dialog for an invitation to a service. It shows a message, lets the user report the
 * notification to the server, or opens the matching service or promotion detail screen. The model
 * is injected through setModel and must be set before initUI runs, since initUI reads it without a
 * null check. Opening details looks up the service code in lists cached by the home fragment of
 * the running NMainActivity, choosing the list from the model's service type. When nothing
 * matches, it shows a not-found toast.
 */
package com.quarefen.myviettel.notification.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.xhhbh.activity.VASServiceDetailActivity;
import com.quarefen.myviettel.xhhbh.model.InvitedNotificationModel;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InvitedNotificationDialogFragment extends NotificationDialogFragment {
    public static final String PENDING_NOTIFICATION = "pending_notification";
    /**
     * Must be non-null by the time initUI runs.
     */
    private InvitedNotificationModel mModel;
    
    @Override
    public void initUI() {
        // When the model carries no message, a sentence built from the model's phone number and
        // service code is shown instead.
        mMessage.setText(mModel.getMessage() == null 
                         ? "Bạn được thuê bao " + mModel.getPhoneNumber() 
                         + " tư vấn dịch vụ " + mModel.getServiceCode() : mModel.getMessage());

        mReportedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection, only a toast is shown and no request is sent.
                if (!NetworkUtils.isConnect(getContext())) {
                    Toast.makeText(getContext(), R.string.msg_network_not_available,
                                   Toast.LENGTH_LONG).show();
                    return;
                }
                DialogUtils.showProgressDialog(getActivity());

                CommonCallback<SimpleResult> callback = new CommonCallback<SimpleResult>(getActivity()) {

                    // On error only the progress dialog is closed; the dialog stays open so the
                    // user can report again.
                    @Override
                    public void onError(Call<SimpleResult> call) {
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        // If the fragment has lost its context before the reply arrives, the reply
                        // is ignored, since the toast and dismiss both need it.
                        if (Utils.isNullContext(InvitedNotificationDialogFragment.this.getContext())) {
                            return;
                        }
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showResultToast(response.body(),
                                InvitedNotificationDialogFragment.this.getContext(), Toast.LENGTH_LONG);
                        InvitedNotificationDialogFragment.this.dismiss();
                    }
                };
                // The report carries the user token plus the model's code and confirm code.
                NetWorkController.reportNotification(UserModel.loadData(getContext()).getToken(), 
                                                     mModel.getCode(), mModel.getConfirmCode(), callback);
            }
        });
        mDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged with state "1" and the dialog is closed before the detail
                // screen opens.
                if (mModel != null) {
                    LogClickPush.logClick(getContext(), "1", mModel.getCampaignCode(),
                            mModel.getCampaignPush(), "");
                }
                dismiss();
                openServiceDetail();
            }
        });
    }

    private void openServiceDetail() {
        String serviceCode = mModel.getServiceCode();
        if (StringUtils.isEmpty(serviceCode)) {
            Toast.makeText(getContext(), "Không tìm thấy dịch vụ",
                           Toast.LENGTH_LONG).show();
            return;
        }
        // These are substring tests on the decimal type. "17" matches types 1, 7 and 17, and "234"
        // matches 2, 3, 4, 23, 34 and 234. A type matching none of the strings, such as 8, does
        // nothing.
        if ("6".contains(Integer.toString(mModel.getServiceType())) 
             || "17".contains(Integer.toString(mModel.getServiceType()))){
            openVASServiceDetail(serviceCode);
        } else if ("5".contains(
                Integer.toString(mModel.getServiceType()))) {
            openPromotionDetail(serviceCode);
        } else if ("234".contains(
                Integer.toString(mModel.getServiceType()))) {
            openPromotionUssdModelDetail(serviceCode);
        }
    }

    private void openPromotionUssdModelDetail(@NonNull String code) {
        // The home fragment of the NMainActivity instance holds the cached USSD promotions; if
        // either is missing, result stays null and the not-found toast is shown.
        NMainActivity mainActivity = NMainActivity.getInstance();
        GetPromotionDataUssdResult result = null;
        if (mainActivity != null && NMainActivity.getInstance().fragmentHome != null) {
            result = NMainActivity.getInstance().fragmentHome.getDataUssdResult();
        }
        GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel = null;
        if (result != null) {
            List<GetPromotionDataUssdResult.ListPromotionUssdModel> listPromotionUssdModel = result.getData();
            if (listPromotionUssdModel != null) {
                // Finds the first entry in any group whose pack code equals the code. The inner
                // break only leaves that group's loop, so the check after it stops the outer scan
                // too.
                for (GetPromotionDataUssdResult.ListPromotionUssdModel model : listPromotionUssdModel) {
                    if (model != null && model.getList() != null && !model.getList().isEmpty()) {
                        for (GetPromotionDataUssdResult.PromotionUssdModel m : model.getList()) {
                            if (m != null && code.equals(m.getPackCode())) {
                                promotionUssdModel = m;
                                break;
                            }
                        }
                        if (promotionUssdModel != null) {
                            break;
                        }
                    }
                }
            }
            
        }
        if (promotionUssdModel != null) {
            Intent intent = new Intent(getContext(), NKhuyenMaiDetail.class);
            intent.putExtra("content", promotionUssdModel);
            // The type extra 1 is set only on this USSD path; openPromotionDetail passes the same
            // screen a PromotionModel without it.
            intent.putExtra("type", 1);
            getContext().startActivity(intent);
        } else {
            Toast.makeText(getContext(), "Không tìm thấy dịch vụ", Toast.LENGTH_LONG).show();
        }
    }

    private void openPromotionDetail(@NonNull String code) {
        NMainActivity mainActivity = NMainActivity.getInstance();
        PromotionModel promotionModel = null;
        List<PromotionModel> list = null;
        if (mainActivity != null && NMainActivity.getInstance().fragmentHome != null) {
            list = NMainActivity.getInstance().fragmentHome.getListPromotion();
        }
        if (list != null) {
            // The first promotion whose code equals the service code wins, and null entries are
            // skipped.
            for (PromotionModel model : list) {
                if (model != null && code.equals(model.getCode())) {
                    promotionModel = model;
                    break;
                }
            }
        }
        if (promotionModel != null) {
            Intent intent = new Intent(getContext(), NKhuyenMaiDetail.class);
            intent.putExtra("content", promotionModel);
            getContext().startActivity(intent);
        } else {
            Toast.makeText(getContext(), "Không tìm thấy dịch vụ", Toast.LENGTH_LONG).show();
        }
    }

    private void openVASServiceDetail(@NonNull String code) {
        NMainActivity mainActivity = NMainActivity.getInstance();
        ServiceModel serviceModel = null;
        List<ServiceModel> list = null;
        if (mainActivity != null && NMainActivity.getInstance().fragmentHome != null) {
            list = NMainActivity.getInstance().fragmentHome.getListAllService();
        }
        // A service matches on its own code or on any of its sub-service codes. Either way the
        // parent ServiceModel is passed on, so a sub-service code opens its parent's detail
        // screen.
        if (list != null) {
            for (ServiceModel model : list) {
                if (code.equals(model.getCode())) {
                    serviceModel = model;
                    break;
                }
                
                if (model.getSubServices() != null && !model.getSubServices().isEmpty()) {
                    for (ServiceModel.SubServiceModel m : model.getSubServices()) {
                        if (m.getSubServiceCode().equals(code)) {
                            serviceModel = model;
                            break;
                        }
                    }
                    
                    if (serviceModel != null) {
                        break;
                    }
                }
            }
        }
        
        if (serviceModel != null) {
            Intent intent = new Intent(getContext(), VASServiceDetailActivity.class);
            intent.putExtra("service_model_key", serviceModel);
            startActivity(intent);
        } else {
            Toast.makeText(getContext(), "Không tìm thấy dịch vụ", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hands the campaign code and push to the base class each time the dialog resumes, if a
        // model is set.
        if (mModel != null) {
            setCampaignCode(mModel.getCampaignCode());
            setCampaignPush(mModel.getCampaignPush());
        }
    }

    /**
     * Call this before the dialog is shown so initUI finds the model.
     */
    public void setModel(InvitedNotificationModel model) {
        this.mModel = model;
    }
}
