package com.sellania.myviettelV2.fragment.mainpackage;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.obtevo.UIEditTextCustom;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.contact.ContactActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.listdata.ListDatasAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.model.AccountLinkedResult;
import com.quarefen.myviettel.omnichanel.model.TotalFeeLinkAccResult;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupResult;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.ShowDetailDataPackageDialog;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockDataInfo;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackPackageDonate;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.fragment.mainpackage.model.DataInfo;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentData;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;
import com.sellania.myviettelV2.model.DataBlockSimSo;
import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.LogClickUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment that feeds the blocks of BlockTelecomAdapter. Each notify method pushes data and
 * callbacks into the adapter, and most of them return early unless the current layout has a block
 * with the matching type key, such as "blk_sim" or "blk_data_info".
 */
public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener,
        FilterOptionV3.OnOptionClickedListener,
        PackageDataWithoutLoginAdapter.OnClickAll, DialogOtpFmcV3.callbackAddAccount, ListHomeServicesAdapterall.HomeServiceListener,
        MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener, RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {

    private DataBlockSimSo dataBlockSimSo;
    private ArrayList<SimModel> sim;
    private DIYData diyData;
    private BlockTelecomAdapter blockTelecomAdapter;
    private GetPromotionDataUssdResult mDataPersonalResult = new GetPromotionDataUssdResult();
    private ArrayList<DataModel> mListPackageDonate = new ArrayList<>();
    String phoneNumber;

    private ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> mListPackageDataWithoutLogin;
    private ArrayList<ServiceModel> mListServiceGTGT;

    private DataInfo mDataInfo = new DataInfo();

    /**
     * Fetches the total fee for a linked account. The result goes into the mobile item or the
     * fixed-line item, depending on isDebtMobile. The progress dialog is dismissed on both the
     * error path and the success path.
     */
    private void loadDebtAccountLinked(AccountLinkedResult.AccountLinked accountLinked, boolean isDebtMobile) {
        // With no token object, the request is still sent, with an empty token.
        String token = mToken != null ? mToken.getToken() : "";
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getTotalFeeLinkAcc(token, accountLinked.getAccount(), new CommonCallback<TotalFeeLinkAccResult>(getActivity()) {
            @Override
            public void onError(Call<TotalFeeLinkAccResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<TotalFeeLinkAccResult> call, Response<TotalFeeLinkAccResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        if (isDebtMobile) {
                            getDataBlockCustomerTelecom().setDebtInItemMobile(accountLinked, response.body().getData().getTotalFee());
                        } else {
                            getDataBlockCustomerTelecom().setDebtInItemFixLine(accountLinked, response.body().getData().getTotalFee());
                        }
                    }
                }
                // Runs on every successful response, even when the error code is non-zero or the
                // data is null. The customer header is refreshed whether or not a debt was set.
                callNotifyCustomerInfo(getDataBlockCustomerTelecom());
            }
        });
    }

    private void notifyCustomerInfo(DataBlockCustomerTelecom dataBlockCustomerTelecom) {
        // Requires blockTelecomAdapter to be non-null. The header is pushed only when the layout
        // has an account-info block.
        if(!blockTelecomAdapter.hasBlockForType("blk_account_info")) return;
        blockTelecomAdapter.setDataCustomerInfoHeader(dataBlockCustomerTelecom);
    }

    private void notifyDataInfo() {
        // The callbacks are set only when a data-info block exists, so the click handlers below
        // apply only to that block.
        if(blockTelecomAdapter == null || !blockTelecomAdapter.hasBlockForType("blk_data_info")) return;
        blockTelecomAdapter.setCallbackBlockDataInfo(new ICallbackBlockDataInfo() {

            @Override
            public void clickChangePackage(String urlDetail) {
                // A detached fragment has no context, so the click is ignored.
                if (getContext() == null) return;
                Intent intent = new Intent(getContext(), ChangePackageActivity.class);
                intent.putExtra("TAB_TYPE", urlDetail);
                startActivity(intent);
            }

            @Override
            public void clickGoToExtendData(DataPackageViewAccInfoModel.Data dataStatus) {
                // Extending data works only when the host is NMainActivity. A MainActivity host
                // gets a toast, and any other host gets nothing.
                if (getActivity() instanceof NMainActivity && getContext() != null) {
                    Intent intent = new Intent(getContext(), TopupV3Activity.class);
                    intent.putExtra("KEY_APP_FEATURE", "tab_autopay");
                    intent.putExtra("KEY_TAB_SCREEN_FEATURE", "data");
                    getContext().startActivity(intent);
                } else if (getActivity() instanceof MainActivity) {
                    android.widget.Toast.makeText(getActivity(), getActivity().getString(com.sellania.myviettel.R.string.deep_only_mobile), android.widget.Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void clickShareData(DataPackageViewAccInfoModel.Data dataStatus) {
                String packType;
                // A null or empty pack type falls back to "data".
                if (dataStatus.getPackType() != null && !dataStatus.getPackType().isEmpty()) {
                    packType = dataStatus.getPackType();
                } else {
                    packType = "data";
                }

                if (mDataInfo != null && mDataInfo.getDataShare() != null) {
                    ViewGroupResult dataShare = mDataInfo.getDataShare();
                    // The group screen opens only when a group's type matches packType and its
                    // member list is not empty. The data group is checked before the ctkm group.
                    // Otherwise the share screen opens.
                    if (dataShare.getData() != null && packType.equals(dataShare.getData().getType()) && !dataShare.getData().getMemberList().isEmpty()) {    //vao group data
                        gotoGroupDataScreenOf(packType, dataShare.getData().getPackageSharing());
                    } else if (dataShare.getCtkm() != null && packType.equals(dataShare.getCtkm().getType()) && !dataShare.getCtkm().getMemberList().isEmpty()) {
                        gotoGroupDataScreenOf(packType, dataShare.getCtkm().getPackageSharing());
                    } else {    //khong vao group data
                        gotoShareDataScreen(packType);
                    }
                } else {
                    gotoShareDataScreen(packType);
                }
            }

            @Override
            public void clickShareLeader(String packType, String packageSharing) {
                gotoGroupDataScreenOf(packType, packageSharing);
            }

            @Override
            public void clickShareMember(String packType) {
                gotoMemberInfoDetail(packType);
            }

            @Override
            public void clickShowPopupAccountInfo(DataPackageViewAccInfoModel.Data dataStatus) {
                ShowDetailDataPackageDialog infoDialog = new ShowDetailDataPackageDialog(getActivity(), dataStatus);
                infoDialog.show();
            }
        });
    }

    private void notifyPackageDIY() {
        // Requires mToken to be non-null. With an empty token, the DIY block is left untouched.
        if (mToken.getToken().isEmpty()) return;
        if(!blockTelecomAdapter.hasBlockForType("blk_package_for_you")) return;
        blockTelecomAdapter.setDataPackageForU(diyData, "goi_cuoc_diy", null);
        blockTelecomAdapter.setCallbackPackageDIY(new FragmentPackageCallback(this, 9));
    }

    /**
     * Unlike the other notify methods, this one pushes the donate list without checking for a
     * block type.
     */
    private void notifyPackageDonate() {
        blockTelecomAdapter.setDataPackageForU(mListPackageDonate, "goi_cuoc_tang", new FragmentPackageCallback(this, 5));
        blockTelecomAdapter.setPhoneNumberDonate(phoneNumber);
        blockTelecomAdapter.setCallbackPackageDonate(new ListDatasAdapter.DataClickListener() {
            @Override
            public void onClick(View v, int position) {
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");
                // log insider
                InsiderUtils.pushEventDetailPackage(mListPackageDonate.get(position).getPackCode(), "goi_cuoc_tang");
                //track event
                TrackingData trackingData = new TrackingData();
                trackingData.a = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.b = "MAN_HINH_CHI_TIET_GOI_CUOC";
                trackingData.c = "CHI_TIET_GOI_CUOC";
                EventData eventData = new EventData();
                eventData.b = mListPackageDonate.get(position).getPackCode();
                trackingData.e = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                DataModel packageDonateItem = mListPackageDonate.get(position);
                ActionOpenDetailPackage dataModelActionOpenDetailPackage = new ActionOpenDetailPackage<>(mActivityBase);
                dataModelActionOpenDetailPackage.setPackageDetail(packageDonateItem.convertToUSSD());
                dataModelActionOpenDetailPackage.setPhoneNumber(phoneNumber);
                dataModelActionOpenDetailPackage.setIsTaskDonate(true);
                dataModelActionOpenDetailPackage.setValueLogClick(packageDonateItem.getPackCode(), packageDonateItem.getId());
                dataModelActionOpenDetailPackage.startActivityForResult(TabFragmentData.REQUEST_CODE_DETAIL_PACKAGE);
            }

            @Override
            public void onDonateClick(View v, int position) {
                //track event
                TrackingData trackingData = new TrackingData();
                trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.b = "TANG_GOI";
                trackingData.c = "GOI_CUOC";
                EventData eventData = new EventData();
                eventData.c = "OPEN";
                eventData.b = "" + mListPackageDonate.get(position).getPackCode();
                trackingData.e = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                // The start time is set on click, so the logger measures from the user's action.
                MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");
                // Stores the chosen item first, so the OTP request and any later step in that flow
                // read the same item.
                setDataModel(mListPackageDonate.get(position));
                callDonateRequestOtp(getDataModel());
            }

            @Override
            public void onRegisterClick(View v, int position) {
                //track event
                TrackingData trackingData = new TrackingData();
                trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.b = "DANG_KY";
                trackingData.c = "GOI_CUOC";
                EventData eventData = new EventData();
                eventData.c = "OPEN";
                eventData.b = "" + mListPackageDonate.get(position).getPackCode();
                trackingData.e = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                // Logs a purchase-open event with a zero value. The actual amount is not known at
                // this point.
                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "goi_cuoc_tang", "goi_cuoc_tang", "purchase_open", "VND", 0.0);
                MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");
                DialogUtils.onRegisterDataTet(position, mListPackageDonate.get(position), getActivity(),
                        UserModel.loadData(getContext()).getToken(), new DialogUtils.RegisterListener() {
                            @Override
                            public void onRegisterSuccees(int position, boolean isRegisterSuccess) {
                                if (isRegisterSuccess) {
                                    mListPackageDonate.get(position).setIsReg(1);
                                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                                        NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
                                    }
                                } else {
                                    mListPackageDonate.get(position).setIsReg(0);
                                }
                            }
                        });
            }
        }, new ICallbackPackageDonate() {

            @Override
            public void clickGetPackageDonate(String packCode) {
                callDonateRequest(packCode);
            }

            @Override
            public void clickShowContact(String nameContact) {
                Intent intent = new Intent(getActivity(), ContactActivity.class);
                // The contact name must be stored before it is read back into the intent. The
                // picked contact returns under request code 111.
                setPhoneNumberReceivedCode(nameContact);
                intent.putExtra("KEY_CONTACT_RESULT", getPhoneNumberReceivedCode());
                startActivityForResult(intent, 111);
            }
        });
    }

    private void notifyPackageNotLogin() {
        if(!blockTelecomAdapter.hasBlockForType("blk_package_for_you")) return;
        blockTelecomAdapter.setCallbackBlockPackage(this, this);
        blockTelecomAdapter.setDataPackageNotLogin(mListPackageDataWithoutLogin, this);
        // Called after the list is set, so the package type is applied to the new data.
        setTypePackage();
    }

    private void notifyServiceGTGT() {
        if(blockTelecomAdapter == null || !blockTelecomAdapter.hasBlockForType("blk_dichvu_gtgt")) return;
        blockTelecomAdapter.setCallbackGTGT(this);
        blockTelecomAdapter.setDataGTGT(mListServiceGTGT);
    }

    private void notifySimSo() {
        if(!blockTelecomAdapter.hasBlockForType("blk_sim")) return;
        // Requires dataBlockSimSo to be non-null. The current sim list is attached to it before
        // the block is handed to the adapter.
        dataBlockSimSo.setSim(sim);
        blockTelecomAdapter.setListSimSo(dataBlockSimSo);
    }


    private final ArrayList<GetKeywordHotResult.Feature> mListFeatureHomeDiscovery = new ArrayList<>();

    private void notifySupportCustomer(List<GetKeywordHotResult.Feature> listUtilities) {
        if(blockTelecomAdapter == null || !blockTelecomAdapter.hasBlockForType("blk_utilities")) return;
        ArrayList<GetKeywordHotResult.Feature> listFeatureLocal = getLocalListUtilities();
        // A non-empty local utilities list takes precedence over the list passed in.
        if (listFeatureLocal.isEmpty()) {
            blockTelecomAdapter.setDataSupportCustomer(listUtilities);
        } else {
            blockTelecomAdapter.setDataSupportCustomer(listFeatureLocal);
        }
    }

    /**
     * Confirms a fixed-service OTP for a number. With no network, it shows a toast and returns
     * before the progress dialog appears.
     */
    private void omniFixServiceUsedByOtp(final String number, String otp, final UIEditTextCustom edtOtp, final Dialog dialogOtpFixService) {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        CommonCallback callback = new CommonCallback<ChangeStatusServiceResult>(getActivity()) {
            @Override
            public void onError(Call<ChangeStatusServiceResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<ChangeStatusServiceResult> call, Response<ChangeStatusServiceResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // Error code 0 opens the linked-number screen, closes the OTP dialog if one
                    // was given, and confirms with a toast. Any other code only clears the OTP
                    // field so the user can enter it again.
                    if (response.body().errorCode == 0) {
                        Intent intentLinkInfo = new Intent(getActivity(), LinkedPhoneNumberInfoActivity.class);
                        intentLinkInfo.putExtra("LINKED_PHONE_NUMBER", number);
                        startActivity(intentLinkInfo);
                        if (dialogOtpFixService != null) {
                            dialogOtpFixService.dismiss();
                        }
                        android.widget.Toast.makeText(getActivity(), "Cập nhật thành công!", android.widget.Toast.LENGTH_LONG).show();
                    } else {
                        edtOtp.setContent("");
                    }
                }
            }

            @Override
            public void onCallFailure(Call call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                super.onCallFailure(call, t);
            }
        };
        // Turns off the common error message before the request is sent, so failures show no
        // generic error message.
        callback.setShowErrorMessage(false);
        NetWorkController.omniFixServiceUsedByOtp(callback, number, otp);
    }

    /**
     * Logs the banner click before anything else, so a click is logged even when it ends in a
     * "feature not exist" toast. It then dispatches on the action type: WEBVIEW, SCREENAPP,
     * APPSTORE, and anything else, which is handled as a plain web link.
     */
    private void onEventHotWeek(BlockHotData dataBanner, String typeBanner) {
        //Logbanner
        LogClickUtil.getInstance().ConfigSaveLog(getActivity(), mToken.getToken(), typeBanner, dataBanner.getId());
        AppNotificationV3 appNotification = new AppNotificationV3();
        if (dataBanner.getActionType().equals("WEBVIEW")) {
            if (StringUtils.isNullOrEmpty(dataBanner.getLink())) {
                android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
            } else if (dataBanner.getLink().startsWith("myviettel://")) {
                Uri uri = Uri.parse(dataBanner.getLink());
                String codeDeepLink = uri.getQueryParameter("code");
                String featureId = uri.getHost();
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().deepLinkToScreen(featureId, codeDeepLink);
                }
            } else if (getActivity() != null) {
                new NormalNotificationDialogFragment(getActivity()).playWebGameNew(mToken,
                        dataBanner.getLink(), dataBanner.getId(),
                        dataBanner.getIsAuth() + "", dataBanner.getIsRedirect() + "",
                        dataBanner.getIsBrowser(), dataBanner.getHideHeader(),
                        dataBanner.getLandscapeMode());
            }
        } else if (dataBanner.getActionType().equals("SCREENAPP")) {
            if (StringUtils.isNullOrEmpty(dataBanner.getLink())) {
                android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
            } else if (dataBanner.getLink().startsWith("myviettel://")) {
                Uri uri = Uri.parse(dataBanner.getLink());
                String featureNavigate = uri.getHost();
                String codeDeepLink = uri.getQueryParameter("code");
                appNotification.setCodeDeepLink(codeDeepLink);
                appNotification.setType(31);
                appNotification.setFeatureId(featureNavigate);
                appNotification.setNewBrowser(dataBanner.getIsBrowser());
                MVUtilitiesWebView.newInstance().setScreenType("BANNER_TAB_HOME"); //lưu lại thông tin loại banner
                NormalNotificationDialogFragment notificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
                notificationDialogFragment.setAppNotificationV3(appNotification);
                notificationDialogFragment.switchOfGoToAppFeature(mToken);
            } else {
                android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
            }
        } else if (dataBanner.getActionType().equals("APPSTORE")) {
            // When the banner has neither an Android deep link nor a store link, the generic link
            // is used as the store link. Only when that is empty too does the user get the toast.
            if (StringUtils.isNullOrEmpty(dataBanner.getAndroidDeepLink()) && StringUtils.isNullOrEmpty(dataBanner.getAndroidStoreLink())) {
                if (!StringUtils.isNullOrEmpty(dataBanner.getLink())) {
                    appNotification.setStoreLink(dataBanner.getLink());
                    appNotification.setType(30);
                    new NormalNotificationDialogFragment(getActivity()).goToDetail(appNotification);
                } else {
                    android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
                }
            } else {
                // The feature id comes from the host of the generic link, even though the deep
                // link and store link come from their own fields.
                Uri u = Uri.parse(dataBanner.getLink());
                String featureId = u.getHost();
                appNotification.setDeepLink(dataBanner.getAndroidDeepLink());
                appNotification.setStoreLink(dataBanner.getAndroidStoreLink());
                appNotification.setType(30);
                appNotification.setFeatureId(featureId);
                new NormalNotificationDialogFragment(getActivity()).goToDetail(appNotification);
            }

        } else {
            if (StringUtils.isNullOrEmpty(dataBanner.getLink())) {
                android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
            } else {
                if (getActivity() != null) {
                    new NormalNotificationDialogFragment(getActivity()).playWebGameNew(mToken,
                            dataBanner.getLink(), dataBanner.getId(),
                            dataBanner.getIsAuth() + "", dataBanner.getIsRedirect() + "",
                            dataBanner.getIsBrowser(), dataBanner.getHideHeader(),
                            dataBanner.getLandscapeMode());
                }
            }
        }
    }
}
