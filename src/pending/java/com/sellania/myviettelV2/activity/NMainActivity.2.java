package com.sellania.myviettelV2.activity;
import android.app.DialogFragment;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.model.diy.CancelDIYResult;
import com.quarefen.myviettel.myclip.featuregame.main_feature_game.EventShowHideGame;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeItemFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusCheckThayDoiGiayTo;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusSettingV3;
import com.quarefen.myviettel.omnichanel.noel.dialog.NoelGiftDialog;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.gson.Gson;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.helper.Constants;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.dialog.NCheckUpdateDialog;
import com.sellania.myviettelV2.eventbus.EvenbusLinkViettelPay;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.vtpay.eventbus.MVEventBusVTPay;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.TheLeGhepDoiResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

// Loads the settings from the server and stores them, cancels a DIY request, decides whether a
// deeplink shows a toast, chooses the province-code campaign, and checks the birthday popup and
// force update.
// Members used here and declared elsewhere in this class:
//   public static void setUrlIamge(NMainActivity activity, String urlIamge)
//   public static boolean isForceUpdateNeeded(NMainActivity activity, GetSettingV3Result.SettingModel model)
//   public static void invokeCheckShowPopupTT08(NMainActivity activity, GetSettingV3Result.PopupTT08 tt)
//   public static void invokeCheckUpdateTammi(NMainActivity activity, GetSettingV3Result.SettingModel model)
//   public static void invokeSendCallbackTrue(NMainActivity activity)
//   public static void invokeSetUpBirthdayNotification(NMainActivity activity)
//   public static GetSettingV3Result getSettingV3Result(NMainActivity activity)
//   private int compareVersionNames(String s1, String s2)
//   private String convertVersion(String s1)
//   public static ChangeProvinceCodeCampaignResult.ListProvinceModel getListProvinceModel(NMainActivity activity)
//   public static boolean isNeedShowPolicyPopup(NMainActivity activity)
//   public static boolean isPreToPosClicked2(NMainActivity activity)
//   public static NMainActivity getInstance()
//   public static LinkViettelPayModel getModelLink(NMainActivity activity)
//   public static UpdateScore getScore(NMainActivity activity)
//   private void showBirthdayPopup(String s1)
//   public static boolean isShowPopupNoel(NMainActivity activity)
//   public static void setGetSettingV3Result(NMainActivity activity, GetSettingV3Result getSettingV3Result)
//   public static void setListProvinceModel(NMainActivity activity, ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel)
//   public static void resetNeedShowPolicyPopup(NMainActivity activity)
//   public static void setModelLink(NMainActivity activity, LinkViettelPayModel linkViettelPayModel)
//   public class CheckConvertNumberPhone11To10 extends AsyncTask<Void, Void, Void>
public class NMainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {
    public FragmentHomeNew fragmentHome;

    private GetSettingV3Result getSettingV3Result;

    private String urlIamge;

    /**
     * Holds 0 and "" until a successful settings response overwrites them.
     */
    public int campaignFlag = 0;

    public String code = "";

    /**
     * Stays false until settings report pairing enabled (value 1).
     */
    public boolean canLoadDataGhepDoi = false;

    private void callGetSettingV3() {
        new CachedResponseCallback<GetSettingV3Result>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder builder = new StringBuilder();
                builder.append("SETTING_");
                // The cache key is "SETTING_" plus the phone number, so cached settings are never
                // shared between accounts within a session.
                return ActivityCallbackHub.appendPhoneNumber(mToken, builder);
            }

            @Override
            public Call<GetSettingV3Result> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getSettingV3(mToken.getToken());
            }

            @Override
            public void onGetError() {
                // Clears the shared settings value so observers see that no settings are
                // available.
                MyClipHomeItemFragment.getSettingV3Result.setValue(null);
            }

            @Override
            public void onGetResult(GetSettingV3Result result) {
                // The activity may be gone by the time the result arrives. Touching views or
                // preferences then is skipped.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NMainActivity.this))
                    return;
                // Only error code 0 updates anything. Any other code leaves the stored settings
                // and UI untouched.
                if (result.getErrorCode().intValue() == 0) {
                    GetSettingV3Result settingV3Result = result;
                    if (getScore(NMainActivity.this) != null)
                        getScore(NMainActivity.this).onUpdate(settingV3Result);
                    // The raw JSON is saved before the in-memory copy is set, so later launches
                    // can read the last good settings.
                    mPref.putString("GetSettingV3Result", GsonUtils.getToJson(settingV3Result, GetSettingV3Result.class));
                    setGetSettingV3Result(NMainActivity.this,settingV3Result);
                    String chatbotUrl = settingV3Result.getChatbotIconUrl();
                    try {
                        // The chatbot icon load is wrapped so a failing image load cannot stop the
                        // remaining settings from being stored.
                        if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(chatbotUrl)) {
                            Glide.with(NMainActivity.this).load(chatbotUrl).into(imgChatBot);
                        }
                    } catch (Exception e) {
                    }
                    if (isNeedShowPolicyPopup(NMainActivity.this))
                        resetNeedShowPolicyPopup(NMainActivity.this);
                    if (settingV3Result.getCdt_didong_ts() != null) {
                        mPref.putString("cdt_didong_ts", settingV3Result.getCdt_didong_ts());
                    }
                    // This reads back the value set a few lines above, so the ViettelPay link
                    // comes from this response.
                    if (getSettingV3Result(NMainActivity.this) != null) {
                        setModelLink(NMainActivity.this, getSettingV3Result(NMainActivity.this).getLinkViettelPayModel());
                        if (getModelLink(NMainActivity.this) != null) {
                            EventBus.getDefault().post(new EvenbusLinkViettelPay(true, getModelLink(NMainActivity.this)));
                        }
                    }
                    EventBus.getDefault().post(new EventBusCheckThayDoiGiayTo(getSettingV3Result(NMainActivity.this)));
                    // Everything in this block, including preferences, popups and the update
                    // check, runs only when the response carries setting data.
                    if (settingV3Result.getData() != null) {
                        EventBusManager.getInstance().post(new EventShowHideGame());
                        if (UserModel.haveUndoneSimSoOrderCode(NMainActivity.this) && UtilsTTC.isOnFlagBuySimOnlineVideoCallVerify(NMainActivity.this)) {
                            if (fragmentHome != null) {
                                fragmentHome.checkUndoneSimOrder(UserModel.loadData(NMainActivity.this).getToken());
                            }
                        }
                        setUrlIamge(NMainActivity.this, settingV3Result.getBirthday_card_link());
                        GetSettingV3Result.SettingModel data = settingV3Result.getData();

                        mPref.putString("url_mocha", settingV3Result.getData().getUrlMocha());
                        mPref.putString("changeSimFee", settingV3Result.getData().getChangeSimFee());
                        mPref.putString("viettel_card_pattern", settingV3Result.getViettel_card_pattern());

                        mPref.putInt(Constants.KEY_SERCURITY_PAYMENT_FLAG, settingV3Result.getFlagSecurityPayment());
                        //tangqua
                        mPref.putString("TANG_QUA", settingV3Result.getTangQua());
                        mPref.putString("TANG_QUA_ACTION_BUTTON", settingV3Result.getTangQuaActionButton());
                        mPref.putString("TANG_QUA_THEME_COLOR", settingV3Result.getColor_header_lixi());
                        mPref.putString("BUTTON_LIXI", settingV3Result.getFlag_luckymoney_viettelpoint());

                        mPref.putString("TANG_QUA_DATA_FLAG", settingV3Result.getTangQuaDataFlag());
                        mPref.putString("TANG_QUA_MONEY_FLAG", settingV3Result.getTangQuaMoneyFlag());
                        mPref.putString("TANG_QUA_TITLE", settingV3Result.getTangQuaTitle());
                        mPref.putString("TANG_QUA_HISTORY_FLAG", settingV3Result.getTangQuaHistoryFlag());
                        mPref.putString("TANG_QUA_AGREE_SEND_FLAG", settingV3Result.getTang_qua_agree_send());
                        mPref.putString("TANG_QUA_LIXI_IMAGE_HEADER", settingV3Result.getLixi_header_image());
                        mPref.putString("TANG_QUA_POINT_VT", settingV3Result.getFlag_point_vt());

                        //noel event
                        mPref.putString(GEMConstants.NOEL_EVENT_FLAG, settingV3Result.getNoel_event_flag());

                        mPref.putString("free_data_url_regex", settingV3Result.getFree_data_url_regex());
                        mPref.putString(GEMConstants.SHOW_PRIVILEGE_BONUS, settingV3Result.getShowPrivilegeBonus());

                        mPref.putString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, settingV3Result.getFlag_minigame_noel_noti_vas());
                        mPref.putString(GEMConstants.GAME_DOMAIN, settingV3Result.getGameDomain());
                        mPref.putString("viettel_qrcode_card_pattern", settingV3Result.getViettel_qrcode_card_pattern());
                        mPref.putString(GEMConstants.CONFIG_BANNER_VTID_SPIN, settingV3Result.getConfig_banner_vtid_spin());

                        //Viettel Pay ft. Viettel thanh toan
                        mPref.putString(GEMConstants.CODINH_PAYMENT_VIETTELPAY, settingV3Result.getCodinh_payment_viettelpay());
                        mPref.putString(GEMConstants.DIDONG_PAYMENT_VIETTELPAY, settingV3Result.getDidong_payment_viettelpay());

                        mPref.putString(GEMConstants.INVITE_FTTH_BENIFIT_INFORMATION, settingV3Result.getInviteFtthBenefitInformation());
                        //ChuyenMang
                        mPref.putString(GEMConstants.XHH_RULE, settingV3Result.getXhh_rule());
                        mPref.putString(GEMConstants.XHH_SHORT_DES, settingV3Result.getXhh_short_des());
                        //moi cap sim
                        mPref.putString(GEMConstants.KEY_TERMS_OF_SIGNING_CONTRACT, settingV3Result.getData().getTerms_BHOL());
                        //dang ky mang moi
                        mPref.putString(GEMConstants.ENABLE_REGISTER_NEW_KIT, settingV3Result.getEnableRegisterNewKit());
                        if (isPreToPosClicked2(NMainActivity.this)) {
                            if (fragmentHome != null) {
                                fragmentHome.goToFeature("chuyen_tra_sau");
                            }
                        }
                        // SIGN_CONTRACT_TTTS is written only together with the service payment
                        // model, although it is read from the data itself.
                        if (settingV3Result.getData().getServicePaymentModel() != null) {
                            mPref.putString(GEMConstants.HOT_CHARGE_VIETTEL_PAY, settingV3Result.getData().getServicePaymentModel().getHotCharge());
                            mPref.putString("CDT_VIETTEL_PAY", settingV3Result.getData().getServicePaymentModel().getCdt());
                            mPref.putString(GEMConstants.TOPUP_VTPAY, settingV3Result.getData().getServicePaymentModel().getTopup());
                            mPref.putString(GEMConstants.SIGN_CONTRACT_TTTS, settingV3Result.getData().getSignContractTTTS());
                        }

                        if (data != null && data.getDiscount() != null) {
                            mPref.putString(GEMConstants.TOPUP_VTPAY_DISCOUNT, data.getDiscount().getTopup());
                            mPref.putString(GEMConstants.TOPUP_1800_DISCOUNT, data.getDiscount().getDiscountTopup1800());
                        }

                        // Discount settings are written only when status is 1. Otherwise they are
                        // overwritten with "" and -1, so values from an earlier response don't
                        // stay active.
                        if (data != null && data.getConfDiscount5() != null && data.getConfDiscount5().getStatus() == 1) {
                            mPref.putString(GEMConstants.CHIET_KHAU_THANH_TOAN, data.getConfDiscount5().getLabelText());
                            mPref.putInt(GEMConstants.STATUS_CONFIG_DISCOUNT_5, 1);

                            mPref.putString(GEMConstants.KEY_CONTACT_MESSAGE, data.getConfDiscount5().getContactMessage());
                            mPref.putInt(GEMConstants.KEY_DISCOUNT_POPUP_ENABLE, data.getConfDiscount5().getDiscountPopupEnable());

                        } else {
                            mPref.putString(GEMConstants.CHIET_KHAU_THANH_TOAN, "");
                            mPref.putInt(GEMConstants.STATUS_CONFIG_DISCOUNT_5, -1);

                            mPref.putString(GEMConstants.KEY_CONTACT_MESSAGE, "");
                            mPref.putInt(GEMConstants.KEY_DISCOUNT_POPUP_ENABLE, -1);

                        }

                        // Defaults to an empty message when there is no discount config, so the
                        // key is always overwritten.
                        String messagePopupDiscountVtPayCk5 = "";
                        if (data.getConfDiscount5() != null) {
                            messagePopupDiscountVtPayCk5 = data.getConfDiscount5().getMessage();

                        }
                        mPref.putString(GEMConstants.MESSAGE_CONFIG_DISCOUNT_5, messagePopupDiscountVtPayCk5);

                        if (data.getDiscountVtp() != null) {
                            mPref.putString(GEMConstants.TOPUP_VTPAY_DISCOUNT_MUA_THE, data.getDiscountVtpayModel().getPincode());

                        }
                        // KEY_DISCOUNT_VTP is cleared when the model is absent rather than keeping
                        // an old value.
                        if (data.getDiscountVtpayModel() != null) {
                            mPref.putString(GEMConstants.KEY_DISCOUNT_VTP, data.getDiscountVtpayModel().getTopup());
                        } else mPref.putString(GEMConstants.KEY_DISCOUNT_VTP, "");

                        //configPopup tt08
                        GetSettingV3Result.PopupTT08 confPopupTT08 = getSettingV3Result(NMainActivity.this).getConfPopupTT08();
                        invokeCheckShowPopupTT08(NMainActivity.this, confPopupTT08);

                        // The gift dialog needs the Noel flag "1", user type "1" and
                        // isShowPopupNoel. Any exception while loading the user or showing the
                        // dialog is swallowed so the steps below still run.
                        try {
                            if ("1".equals(result.getNoel_event_flag()) && "1".equals(UserModel.loadData(NMainActivity.this).getUserType().getUserType()) && isShowPopupNoel(NMainActivity.this)) {
                                NoelGiftDialog dialogGift = new NoelGiftDialog();
                                dialogGift.setTextContent(ApplicationController.get().getString(R.string.noel_gift_message_for_first_login));
                                dialogGift.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_NoActionBar);
                                dialogGift.show(getFragmentManager(), dialogGift.getTag());
                            }
                        } catch (Exception e) {

                        }
                        EventBus.getDefault().post(new EventBusSettingV3(result.getEnableHappyBirthdayViettelIdV2()));

                        if (fragmentHome != null) {
                            fragmentHome.setCampaignFlag(result.getCampaignFlag(), result.getCampaignContent(), result.getCode());
                            fragmentHome.checkSetting(result);
                        }

                        // Kept on the activity so they are available even when fragmentHome was
                        // not yet created.
                        campaignFlag = result.getCampaignFlag();
                        code = result.getCode();

                        // Kiểm tra phiên bản
                        if (!TextUtils.isEmpty(data.getDescriptionUpdateAndroid())) {
                            if (isForceUpdateNeeded(NMainActivity.this, data)) {
                                NCheckUpdateDialog dialog = new NCheckUpdateDialog(NMainActivity.this, data);
                                dialog.show();
                            }
                        }

                        invokeCheckUpdateTammi(NMainActivity.this, data);
                        invokeSetUpBirthdayNotification(NMainActivity.this);

                        if (result.getGhepDoi() == 1) {
                            if (fragmentHome != null) {
                                fragmentHome.loadDataGhepDoi();
                            }
                            // Set so a home fragment created later knows it may load the pairing
                            // data. The rules request's failure is ignored.
                            canLoadDataGhepDoi = true;
                            Utils.getViettelAPI().theLeGhepDoi(mToken.getToken()).enqueue(new ViettelCallback<TheLeGhepDoiResult>(false) {
                                @Override
                                public void onViettelSuccess(Call<TheLeGhepDoiResult> call, Response<TheLeGhepDoiResult> response) {
                                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NMainActivity.this.getApplicationContext()))
                                        return;
                                    if (response.body() != null && response.body().getData() != null) {
                                        // The rules are stored as JSON under
                                        // "key_the_le_valentine" only when the body and its data
                                        // are present.
                                        mPref.putString("key_the_le_valentine", new Gson().toJson(response.body().getData()));
                                    }
                                }

                                @Override
                                public void onViettelFailure(Call<TheLeGhepDoiResult> call) {

                                }
                            });
                        }

                        SurveyUtils.checkProcessSurveyV1("dang-nhap", NMainActivity.this);
                    }
                    // This step and the chatbot visibility run for every error-code-0 result, even
                    // when setting data is missing.
                    EventBus.getDefault().post(new MVEventBusVTPay(result.getViettelpayConfigFeaturesNew()));
                    if (getSettingV3Result(NMainActivity.this) != null && getSettingV3Result(NMainActivity.this).isEnableChatBot()) {
                        checkVisibaleChatBot(true);
                        // The chatbot is shown and auto-login starts only when settings exist and
                        // enable it. Otherwise it is hidden.
                        callLoginChatBotAuto(0);
                    } else checkVisibaleChatBot(false);

                }
            }
        }.loadCacheOrCallApi();

    }

    private void cancelDIY(String orderCode) {
        // The progress dialog is dismissed on both failure and success, so it never stays on
        // screen after the call returns.
        DialogUtils.showProgressDialog(this);
        NetWorkController.cancelDIY(new ViettelCallback<CancelDIYResult>(false) {
            @Override
            public void onViettelFailure(Call<CancelDIYResult> call) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(NMainActivity.this, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<CancelDIYResult> call, Response<CancelDIYResult> response) {
                DialogUtils.dismissProgressDialog();
                CancelDIYResult cancelDIYResult = response.body();
                if (cancelDIYResult != null) {
                    // The server message is shown whatever the error code. The success callback
                    // runs only for code 0.
                    Toast.makeText(NMainActivity.this, cancelDIYResult.getMessage(), Toast.LENGTH_SHORT).show();
                    if (cancelDIYResult.getErrorCode() == 0)
                        invokeSendCallbackTrue(NMainActivity.this);
                }

            }
        }, orderCode);
    }

    private boolean checkDeeplinkShowToast(String link) {
        // A missing link still shows the toast. Only the five login-tab links suppress it.
        if (link == null) return true;
        if (link.equals("tab_dich_vu_login") || link.equals("tab_viettel_plus_login") || link.equals("viettel_id_home_login") || link.equals("tabshop_tmdt_login")
                || link.equals("tab_home_login"))
            return false;
        return true;
    }

    private void checkDoiDauSo() {
        Utils.getViettelAPI().changeProvinceCodeCampaign("").enqueue(new ViettelCallback<ChangeProvinceCodeCampaignResult>() {
            @Override
            public void onViettelSuccess(Call<ChangeProvinceCodeCampaignResult> call, Response<ChangeProvinceCodeCampaignResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NMainActivity.this.getApplicationContext())) return;
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().size() > 0) {
                    Calendar nowCalendar = Calendar.getInstance();

                    int maxSize = 0;
                    int maxSizeOutDate = 0;
                    int position = -1;
                    int idListProvinceCodeOutDate = 0;
                    boolean haveCodeLatest = false;

                    for (ChangeProvinceCodeCampaignResult.ListProvinceModel model :
                            response.body().getData()) {
                        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                        String formattedDate = df.format(nowCalendar.getTime());
                        String endDate = df.format(model.getcEndNotificationDate().getTime());
                        position += 1;
                        // chon danh sach dang trong thoi gian hieu luc co nhieu tinh nhat
                        if (model.getcStartDate().before(nowCalendar) && (model.getcEndNotificationDate().after(nowCalendar) || endDate.equals(formattedDate))) {
                            // Among active campaigns the one with the most provinces wins, and
                            // "<=" hands ties to the later entry. For active sizes [3, 5, 5] the
                            // third entry is kept.
                            if (maxSize <= model.getListProvince().size()) {
                                setListProvinceModel(NMainActivity.this, model);
                                maxSize = model.getListProvince().size();
                            }
                            haveCodeLatest = true;
                        }
                        // set danh sach % cho data trong truong hop danh sach het hieu luc va khong co data cho danh sach moi
                        if (maxSizeOutDate < model.getListProvince().size()) {
                            maxSizeOutDate = model.getListProvince().size();
                            idListProvinceCodeOutDate = position;
                        }
                    }

                    // The response was checked to be non-empty, so position is at least 0 here.
                    // The largest campaign is used only when none is active.
                    if (!haveCodeLatest) {
                        if (position >= 0) {
                            ChangeProvinceCodeCampaignResult.ListProvinceModel model = response.body().getData().get(idListProvinceCodeOutDate);
                            setListProvinceModel(NMainActivity.this, model);
                        }
                    } else {
                        // The phone-number conversion task starts only when an active campaign was
                        // chosen, never after the fallback.
                        if (getListProvinceModel(NMainActivity.this)!=null){
                            new CheckConvertNumberPhone11To10(0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }

                    }
                }
            }

            @Override
            public void onViettelFailure(Call<ChangeProvinceCodeCampaignResult> call) {

            }
        });
    }

    private void checkFirstTimeShowBirthdayPopup(String getTime) {
        // With no token, no birthday, or a birthday equal to getTime, the flag is re-armed and
        // nothing is shown.
        if (mToken != null && !TextUtils.isEmpty(mToken.getBirthDay()) && !mToken.getBirthDay().equals(getTime)) {
            Calendar calBirth = Utils.convertString2Calendar(mToken.getBirthDay(), "dd/MM/yyyy");
            if (calBirth == null) return;
            Calendar calCurrent = Calendar.getInstance();
            // Only day and month matter. Moving the birthday into the current year lets isSameDay
            // compare it with today, so "15/08/1990" becomes 15/08 of this year.
            calBirth.set(Calendar.YEAR, calCurrent.get(Calendar.YEAR));
            // The popup shows once per birthday. The flag turns false after showing and goes back
            // to true on any other day.
            if (Utils.isSameDay(calBirth, calCurrent) && mPref.getBoolean("IS_SHOW_BIRTHDAY_POPUP", true)) {
                showBirthdayPopup(urlIamge);
                mPref.putBoolean("IS_SHOW_BIRTHDAY_POPUP", false);
            } else if (!Utils.isSameDay(calBirth, calCurrent)) {
                mPref.putBoolean("IS_SHOW_BIRTHDAY_POPUP", true);
            }
        } else mPref.putBoolean("IS_SHOW_BIRTHDAY_POPUP", true);
    }

    private boolean checkForceUpdate(GetSettingV3Result.SettingModel data) {
        int typeForceUpdate = data.getTypeForceUpdate();
        String rangeVersion = data.getRangeVersionUpdateAndroid();
        // Update types 3 and 4 apply only to Viettel users. For anyone else no force update is
        // reported, whatever the version settings.
        if ((data.getUpdateTypeAndroid() == 3 || data.getUpdateTypeAndroid() == 4) && !mToken.isViettleUser()) return false;
        if (typeForceUpdate == 1 && !TextUtils.isEmpty(rangeVersion)) {
            // rangeVersion holds "from,to", each bound written as "<version>b<build>". Only the
            // part before "b" is compared.
            String[] versionArr = rangeVersion.split(",");
            if (versionArr.length > 1) {
                String[] versionArrFrom = versionArr[0].split("b");
                String[] versionArrTo = versionArr[1].split("b");
                // Forced only when 7.34 lies inside the inclusive range and both bounds carry a
                // "b" part. For "7.30b1,7.40b2", 7.30 <= 7.34 <= 7.40 gives true.
                if (compareVersionNames("7.34", convertVersion(versionArrFrom[0])) >= 0 && compareVersionNames("7.34", convertVersion(versionArrTo[0])) <= 0 && versionArrFrom.length > 1 && versionArrTo.length > 1) {
                    return true;
                }
            }
        }

        if (typeForceUpdate == 2 && !TextUtils.isEmpty(data.getVersionAndroid())) {
            // For "7.35b10", 7.34 < 7.35 forces the update. A version without a "b" part never
            // forces.
            String[] versionArr = data.getVersionAndroid().split("b");
            return versionArr.length > 1 && compareVersionNames("7.34", convertVersion(versionArr[0])) < 0;
        }
        return false;
    }
}
