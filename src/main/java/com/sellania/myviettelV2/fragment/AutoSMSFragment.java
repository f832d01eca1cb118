/*
 * Shows the auto-SMS add-on for the signed-in user, including whether it is registered, its fee
 * and banner, the current default message and a list of sample messages. On view creation it binds
 * views, finds the service in JSON cached in preferences, renders the matching layout and fetches
 * the current default message. It also fills the sample list from a settings result held by
 * whichever main activity instance is available. The switch row leads through confirmation dialogs
 * to register or cancel requests, and each success writes isReg on the first sub-service of
 * mServiceModel and re-renders through setView. The change button either sends the chosen sample
 * message or opens manual entry, while updates from other screens arrive through EventBus
 * subscriptions registered in onStart. Most handlers read getSubServices().get(0), so they assume
 * mServiceModel and a first sub-service exist.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.eventbus.SetContentDefaultEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.TextJustifier;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.utils.GlideUtils;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.AutoMessageAdapter;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDetailServiceDialog;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.eventbus.EventBusAutoSMSStatus;
import com.sellania.myviettelV2.fragment.dialog.AutoSMSResultDialog;
import com.sellania.myviettelV2.fragment.dialog.NhapBaoBanDialog;
import com.sellania.myviettelV2.model.ContentDefaultResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.apache.commons.text.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class AutoSMSFragment extends BaseFragment {
    /**
     * Mirrors isReg of the first sub-service; taps are routed through dialogs whose dismiss
     * listeners set it back from isReg.
     */
    Switch mSwOnOrOffMca;
    LinearLayout lnNotRegister, lnRegister;
    TextView tvDesNoRegister, tvFeeRegister, tvRegisterNow, tvAutoSMS, tvPriceAutoSMS, tvContentNow;
    ImageView ivAutoSms, ivBanner;
    /**
     * Set in setUpService; stays null when no cached service matches the fixed service id.
     */
    private ServiceModel mServiceModel;
    RecyclerView rvSampleMessages;
    private AutoMessageAdapter autoMessageAdapter;
    /**
     * Sample message last picked in the list. When empty, the change button opens manual entry
     * instead of sending a request.
     */
    String currentContent = "";
    /**
     * Starts as an empty list so the adapter always gets a non-null list when no settings result
     * provides samples.
     */
    private List<String> sampleMessages = new ArrayList<>();

    public AutoSMSFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_auto_sms_new, container, false);
        initView(view);
        return view;
    }

    /**
     * Views must be bound first, because every later step writes to them. The screen-open tracking
     * event is wrapped in try/catch so a tracking failure cannot stop the screen from opening.
     */
    private void initView(View view) {
        bindViewsByRBKPlugin(view);
        setUpService();
        callApiGetContentDefault();
        initAdapter();
        initBottom();
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "TIEN_ICH_VAS_AUTO_SMS";
            trackingData.objectType = "TIEN_ICH_VAS_AUTO_SMS";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initBottom() {
        // No matching service was found, so the bottom row keeps its inflated content.
        if (mServiceModel == null) return;
        GlideUtils.load(getContext(), mServiceModel.getIcon(), ivAutoSms);
        tvAutoSMS.setText(mServiceModel.getShortName());
        try {
            // Parses the first sub-service's charges as an int, for example "5000" to 5000, then
            // formats it together with the cycle. A non-numeric value such as "5.000" or a missing
            // sub-service throws, and the catch leaves the price text as inflated.
            tvPriceAutoSMS.setText(getResources().getString(R.string.mca_fee_format_2, NumberUtils.formatPriceNumber(Integer.parseInt(mServiceModel.getSubServices().get(0).getCharges())), mServiceModel.getSubServices().get(0).getCycle()));
        } catch (Exception ignored) {
        }
    }

    private void initAdapter() {
        // Prefers the settings held by NMainActivity and falls back to MainActivity. If neither
        // provides a sample list, sampleMessages stays empty.
        GetSettingV3Result settingV3Result = null;
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
            settingV3Result = NMainActivity.getInstance().getGetSettingV3Result();
        } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
            settingV3Result = MainActivity.getInstance().getGetSettingV3Result();
        }
        if (settingV3Result != null && settingV3Result.getContentDefaultAutoSmsList() != null) {
            sampleMessages = settingV3Result.getContentDefaultAutoSmsList();
        }
        // Selecting a sample message only remembers it; it is sent when "change" is pressed
        autoMessageAdapter = new AutoMessageAdapter(getContext(), sampleMessages, content -> currentContent = content);
        rvSampleMessages.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvSampleMessages.setAdapter(autoMessageAdapter);
    }

    /**
     * Sends the given text as the new default message and reports the outcome in
     * AutoSMSResultDialog, whose input callback reopens manual entry. The adapter's setPosDefault
     * is called in each of the three outcomes.
     */
    private void setContentDefault(String content) {
        // Cleared before the request, so the next tap on change opens manual entry unless another
        // sample is picked.
        this.currentContent = "";
        DialogUtils.showProgressDialog(getActivity());
        com.quarefen.myviettel.network.NetWorkController.setContentDefault(mToken.getToken(), content, new CommonCallback<SimpleResult>(getActivity()) {

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // Only errorCode 0 updates the shown current message. Any other code shows the
                    // failure variant of the dialog with the server's message.
                    if (response.body().getErrorCode() == 0) {
                        tvContentNow.setText(content);
                        AutoSMSResultDialog dialog = new AutoSMSResultDialog(true, new AutoSMSResultDialog.InputCallback() {
                            @Override
                            public void onInput() {
                                showDialogNhap();
                            }
                        }, response.body().getMessage());
                        dialog.show(getChildFragmentManager(), null);
                    } else {
                        AutoSMSResultDialog dialog = new AutoSMSResultDialog(false, new AutoSMSResultDialog.InputCallback() {
                            @Override
                            public void onInput() {
                                showDialogNhap();
                            }
                        }, response.body().getMessage());
                        dialog.show(getChildFragmentManager(), null);
                    }
                    autoMessageAdapter.setPosDefault();
                }

            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                AutoSMSResultDialog dialog = new AutoSMSResultDialog(false, new AutoSMSResultDialog.InputCallback() {
                    @Override
                    public void onInput() {
                        showDialogNhap();
                    }
                }, response.body().getMessage());
                dialog.show(getChildFragmentManager(), null);
                autoMessageAdapter.setPosDefault();
            }

            @Override
            public void onFailure(Call<SimpleResult> call, Throwable t) {
                super.onFailure(call, t);
                Toast.makeText(getContext(), getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                autoMessageAdapter.setPosDefault();
            }
        });
    }

    /**
     * Reads the cached home services JSON stored under "KeyServiceHome". A missing key gives null,
     * Gson then returns null for null input, and the search below yields no model.
     */
    private void setUpService() {
        Gson gson = new Gson();
        String KeyServiceHome = mPref.getString("KeyServiceHome", null);
        // The anonymous TypeToken subclass keeps the generic element type, which a plain
        // ArrayList.class would lose to erasure.
        Type type = new TypeToken<ArrayList<ServiceHomeData>>() {
        }.getType();
        ArrayList<ServiceHomeData> serviceOffers = gson.fromJson(KeyServiceHome, type);
        mServiceModel = getServiceAutoSMS(serviceOffers);
        // With a null model, setView throws inside its own try, so the layout stays as inflated.
        setView();
    }

    /**
     * Fetches the current default message. The label changes only when errorCode is 0 and
     * contentDefaults is present; otherwise the previous text stays.
     */
    private void callApiGetContentDefault() {
        DialogUtils.showProgressDialog(getActivity());
        com.quarefen.myviettel.network.NetWorkController.getContentDefault(mToken.getToken(), new CommonCallback<ContentDefaultResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<ContentDefaultResult> call, Response<ContentDefaultResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getContentDefaults() != null) {
                    tvContentNow.setText(response.body().getContentDefaults().getContent());
                }
            }
        });
    }

    /**
     * Scans each group's services in order and converts the first one whose id equals the fixed
     * id. A null or empty list, or no match, returns null.
     */
    private ServiceModel getServiceAutoSMS(ArrayList<ServiceHomeData> serviceOffers) {
        if (serviceOffers != null && serviceOffers.size() > 0) {
            for (ServiceHomeData serviceHomeData : serviceOffers) {
                if (serviceHomeData.getServices() != null && serviceHomeData.getServices().size() > 0) {
                    for (com.quarefen.myviettel.omnichanel.model.newService.ServiceModel newServiceModel : serviceHomeData.getServices()) {
                        if (newServiceModel.getService_id().equals("QXJ0aWNs15a14cf31293bd")) {
                            ServiceModel serviceModel = ServiceModel.getNewServiceModel(newServiceModel);
                            return serviceModel;
                        }
                    }
                }
            }
        }


        return null;
    }

    /**
     * Derives the layout from isReg: 1 shows the registered block and hides the register-now text.
     * Any other value shows the banner, the fee text and register-now. Exceptions are caught so a
     * partial model does not crash the screen.
     */
    private void setView() {
        try {
            if (mServiceModel.getSubServices().get(0).getIsReg() == 1) {
                mSwOnOrOffMca.setChecked(true);
                lnNotRegister.setVisibility(View.GONE);
                lnRegister.setVisibility(View.VISIBLE);
                autoMessageAdapter.setPosDefault();
                tvRegisterNow.setVisibility(View.GONE);
            } else {
                mSwOnOrOffMca.setChecked(false);
                lnNotRegister.setVisibility(View.VISIBLE);
                lnRegister.setVisibility(View.GONE);
                tvRegisterNow.setVisibility(View.VISIBLE);
                GlideUtils.load(getContext(), mServiceModel.getBannerUrl(), ivBanner);
                // The justifier is applied only on API 26 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    TextJustifier.justifyText(tvFeeRegister);
                }
                // Entity-escaped HTML is unescaped first and whitespace runs are collapsed, so
                // "&lt;b&gt;Fee&lt;/b&gt;\n\n  5000" becomes "<b>Fee</b> 5000" before
                // Html.fromHtml renders the bold text.
                String html = StringEscapeUtils.unescapeHtml4(mServiceModel.getMessage()).replaceAll("\\s+", " ");
                tvFeeRegister.setText(Html.fromHtml((html)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // EventBus throws if the same subscriber registers twice, hence the check. Registering
        // also delivers the latest sticky EventBusAutoSMSStatus to onMcaStatus at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so events posted while the fragment is stopped
        // are not delivered here.
        EventBus.getDefault().unregister(this);
    }

    private void showAutoSMSDetail(com.quarefen.myviettel.omnichanel.model.newService.ServiceModel serviceModelNew) {
        // Marks the model as the auto-SMS service and opens the detail dialog in the activity's
        // fragment manager, so an attached activity is required.
        NDetailServiceDialog mDetailServiceDialog = new NDetailServiceDialog();
        serviceModelNew.setAutoSMSService(true);
        mDetailServiceDialog.setData(serviceModelNew, 3, getString(R.string.auto_sms_service_package), false);
        mDetailServiceDialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
        mDetailServiceDialog.show(getActivity().getSupportFragmentManager(), "DetailService");
    }

    /**
     * Routes the three clickable ids bound in bindViewsByRBKPlugin: the switch row, the change
     * button and the service card.
     */
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.act_v_on_off_mca) {
            showDialogCancelOrRegist();
        } else if (id == R.id.tv_change) {
            // A picked sample message is sent directly; with none picked, the user types a message
            // in the manual-entry dialog.
            if (!currentContent.isEmpty()) {
                setContentDefault(currentContent);
            } else {
                showDialogNhap();
            }
        } else if (id == com.sellania.vietteldiscovery.R.id.act_cv_on_off_mca) {
            showAutoSMSDetail(com.quarefen.myviettel.omnichanel.model.newService.ServiceModel.getNewServiceModelNew(mServiceModel));
        }
    }

    /**
     * Records registration locally, then refreshes the home service lists 10 s later (10 * 1000
     * ms) on the main looper.
     */
    public void controlSuccess() {
        mServiceModel.getSubServices().get(0).setIsReg(1);
        new Handler(Looper.getMainLooper()).postDelayed(() -> refreshServiceHome(), 10 * 1000);
    }

    /**
     * Static and reads only the activity instance, so the delayed run does not touch this
     * fragment's views. It refreshes only when the activity exists, has a home fragment and is not
     * finishing.
     */
    static void refreshServiceHome() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
            NMainActivity.getInstance().fragmentHome.getAllService();
            NMainActivity.getInstance().fragmentHome.getServiceHome();
        }
    }

    /**
     * The registered state leads to a cancel confirmation; otherwise the register dialog opens
     * with the sub-service's confirm text.
     */
    private void showDialogCancelOrRegist() {
        // Inverts the switch at once. The dismiss listener below then sets it from isReg, so it
        // ends on the stored state whatever the user chooses.
        mSwOnOrOffMca.setChecked(!mSwOnOrOffMca.isChecked());
        if (mServiceModel.getSubServices().get(0).getIsReg() == 1) {
            String confirmMessage = mServiceModel.getSubServices().get(0).getConfirmCancel();
            NDialogConfirm dialog = new NDialogConfirm(getContext(), confirmMessage, new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = ngun.fwxn(6902);
                        trackingData.objectName = ngun.fwxn(6903);
                        trackingData.objectType = ngun.fwxn(6904);
                        EventData eventData = new EventData();
                        eventData.eventCommand = ngun.fwxn(6905);
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The Yes button first sends a tracking event, guarded by try/catch, and then
                    // starts the cancel request.
                    cancelAutoSMS();
                }
            });
            dialog.setTitle(getString(R.string.xac_nhan));
            dialog.setTextButton(getString(R.string.dong_y));
            dialog.show();
            // The window is sized after show() so the dialog spans the full screen width.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The cancel request is asynchronous, so at dismissal isReg is usually still 1 and the
            // switch stays on until the response calls setView.
            dialog.setOnDismissListener(dialog2 -> {
                if (mServiceModel.getSubServices().get(0).getIsReg() == 1) {
                    mSwOnOrOffMca.setChecked(true);
                } else {
                    mSwOnOrOffMca.setChecked(false);
                }
            });
        } else {
            String confirmMessage = mServiceModel.getSubServices().get(0).getConfirm();

            showDialogRegistMca(confirmMessage);
        }
    }

    /**
     * On a response body it re-renders immediately and then checks the token. Only errorCode 0
     * sets isReg to 0 and refreshes the content, the service detail screens and, after 10 s, the
     * home lists. The failure callback re-renders and shows the generic error toast.
     */
    private void cancelAutoSMS() {
        DialogUtils.showProgressDialog(getActivity());
        callApiCancelSubService(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (response.body() != null) {
                    SimpleResult result = response.body();
                    DialogUtils.dismissProgressDialog();
                    setView();
                    if (Utils.checkToken(getActivity(), result.getErrorCode(), mPref)) {
                        if (result.getErrorCode() == 0) {
                            mServiceModel.getSubServices().get(0).setIsReg(0);
                            setView();
                            callApiGetContentDefault();
                            reloadServiceDetail();
                            Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            new Handler(Looper.getMainLooper()).postDelayed(() -> refreshServiceHome(), 10 * 1000);
                        } else {
                            Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            DialogUtils.dismissProgressDialog();
                        }
                    } else {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        DialogUtils.dismissProgressDialog();
                    }
                } else {
                    reloadServiceDetail();
                    DialogUtils.dismissProgressDialog();
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                setView();
                registSubServiceFail();
            }

        });
    }

    private void callApiCancelSubService(ViettelCallback<SimpleResult> callback) {
        // Sends a CANCEL action with the first sub-service code, the unregister code and the
        // campaign fields.
        NetWorkController.registerSubService(callback, UserModel.loadData(getContext()).getToken(), mServiceModel.getSubServices().get(0).getSubServiceCode(), "CANCEL", mServiceModel.getUnregisterCode(), mServiceModel.getCampaignCode(), mServiceModel.getCampaignPush());
        // The campaign values were already passed to the request, so clearing them afterwards
        // means a later call sends them empty.
        mServiceModel.setCampaignPush("");
        mServiceModel.setCampaignCode("");
    }

    /**
     * Manual-entry flow: a non-empty message shows the success dialog, updates the label and posts
     * SetContentDefaultEventBus so every subscriber, including onEvent here, shows it. A null or
     * empty message shows the failure dialog. Both result dialogs can reopen this dialog through
     * onInput, which allows repeated attempts.
     */
    void showDialogNhap() {
        NhapBaoBanDialog dialog = new NhapBaoBanDialog(false, new NhapBaoBanDialog.ClickListener() {

            @Override
            public void clickConfirm(String message, String content) {
                if (message != null && !message.isEmpty()) {
                    AutoSMSResultDialog dialog = new AutoSMSResultDialog(true, new AutoSMSResultDialog.InputCallback() {
                        @Override
                        public void onInput() {
                            showDialogNhap();
                        }
                    }, content);
                    dialog.show(getChildFragmentManager(), null);
                    tvContentNow.setText(message);
                    EventBus.getDefault().post(new SetContentDefaultEventBus(message));
                } else {
                    AutoSMSResultDialog dialog = new AutoSMSResultDialog(false, new AutoSMSResultDialog.InputCallback() {
                        @Override
                        public void onInput() {
                            showDialogNhap();
                        }
                    }, content);
                    dialog.show(getChildFragmentManager(), null);
                }
            }
        });
        dialog.show(getChildFragmentManager(), null);
    }

    private void showDialogRegistMca(String confirmMessage) {
        // Only the normal register option does anything here; the other two options have empty
        // handlers.
        UtilsTTC.ShowDialogMcaRegister(getContext(), confirmMessage, getString(R.string.confirm), 21, "", new NDialogConfirm.OnClickRegister() {
            @Override
            public void onClickRegisterNormal() {
                registerSubService(getSubServiceModel());
            }

            @Override
            public void onClickDirectViettelPay() {
            }

            @Override
            public void onClickRegisterViettelPay() {
            }
        }, 1, mServiceModel.getCode(), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Resyncs the switch with isReg whenever the register dialog closes, including
                // when it is dismissed without registering.
                if (mServiceModel.getSubServices().get(0).getIsReg() == 1) {
                    mSwOnOrOffMca.setChecked(true);
                } else {
                    mSwOnOrOffMca.setChecked(false);
                }
            }
        });
    }

    /**
     * Sends a REGISTER action with the given sub-service's code and its register code as the
     * product code. The response toast is shown for any token-valid result, but only errorCode 0
     * marks the service registered and triggers the refresh steps.
     */
    public void registerSubService(ServiceSubModel subModel) {
        String productCode = subModel.getRegisterCode();
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // Stops when the fragment no longer has a context, so a late response does not
                // touch detached views.
                if (Utils.isNullContext(getContext())) return;
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    SimpleResult result = response.body();
                    if (Utils.checkToken(getActivity(), result.getErrorCode(), mPref)) {
                        com.sellania.myviettel.util.Toast.showToast(getContext(), response.body().getMessage());
                        DialogUtils.dismissProgressDialog();
                        if (result.getErrorCode() == 0) {
                            mServiceModel.getSubServices().get(0).setIsReg(1);
                            setView();
                            callApiGetContentDefault();
                            controlSuccess();
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // Re-renders from the unchanged isReg before the context check, so the switch and
                // layout return to their previous state.
                setView();
                if (Utils.isNullContext(getContext())) return;
                Toast.makeText(getContext(), getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
            }
        }, UserModel.loadData(getContext()).getToken(), subModel.getSubServiceCode(), "REGISTER", productCode);
    }

    /**
     * Shows the generic failure toast and dismisses the progress dialog only while a context
     * exists and the activity is not finishing.
     */
    private void registSubServiceFail() {
        if (Utils.isNullContext(getContext())) return;
        if (!getActivity().isFinishing()) {
            Toast.makeText(getContext(), getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            DialogUtils.dismissProgressDialog();
        }
    }

    /**
     * Refreshes the home service lists and the package screen when NMainActivity is available. The
     * package screen call gets isLogin true whenever the stored token is non-empty.
     */
    private void reloadServiceDetail() {
        if (NMainActivity.getInstance() == null) return;
        if (NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
            NMainActivity.getInstance().fragmentHome.getAllService();
            NMainActivity.getInstance().fragmentHome.getServiceHome();
        }
        if (NMainActivity.getInstance().mFragmentPackage != null && !NMainActivity.getInstance().isFinishing()) {
            boolean isLogin = !UserModel.loadData(getContext()).getToken().isEmpty();
            NMainActivity.getInstance().mFragmentPackage.callAPIGetData(true, isLogin);
        }
    }

    /**
     * Converts the first sub-service into the model type that registerSubService expects.
     */
    private ServiceSubModel getSubServiceModel() {
        ServiceSubModel subModel = ServiceSubModel.getNewServiceSubModel(mServiceModel.getSubServices().get(0));
        return subModel;
    }

    /**
     * Runs on the main thread, so it can set the label directly, whichever thread posted the
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SetContentDefaultEventBus event) {
        tvContentNow.setText(event.getMessage());
    }

    /**
     * As a sticky subscriber it also receives the last posted status each time onStart registers.
     * The boolean maps to isReg 1 or 0, and a registered status also refetches the content and
     * schedules another delayed home refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMcaStatus(EventBusAutoSMSStatus status) {
        mServiceModel.getSubServices().get(0).setIsReg(status.isReg() ? 1 : 0);
        setView();
        if (status.isReg()) {
            callApiGetContentDefault();
            controlSuccess();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Looks up and casts each view the fragment uses, then routes the three clickable views to
     * onClickView.
     */
    public void bindViewsByRBKPlugin(View view){
        mSwOnOrOffMca = (Switch) view.findViewById(R.id.missing_call_act_sw_on_off_mca);
        ivAutoSms = (ImageView) view.findViewById(R.id.iv_auto_sms);
        tvAutoSMS = (TextView) view.findViewById(R.id.text_auto_sms);
        tvPriceAutoSMS = (TextView) view.findViewById(R.id.tv_price_auto_sms);
        lnNotRegister = (LinearLayout) view.findViewById(R.id.ln_not_register);
        lnRegister = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ln_registed_auto_sms);
        ivBanner = (ImageView) view.findViewById(R.id.iv_banner);
        tvDesNoRegister = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_des_no_register);
        tvFeeRegister = (TextView) view.findViewById(R.id.tv_fee_register);
        tvRegisterNow = (TextView) view.findViewById(R.id.tv_register_now);
        rvSampleMessages = (RecyclerView) view.findViewById(R.id.rv_sample_messages);
        tvContentNow = (TextView) view.findViewById(R.id.tv_content_now);
        view.findViewById(R.id.act_v_on_off_mca).setOnClickListener(v -> onClickView(v));
        view.findViewById(com.sellania.vietteldiscovery.R.id.act_cv_on_off_mca).setOnClickListener(v -> onClickView(v));
        view.findViewById(R.id.tv_change).setOnClickListener(v -> onClickView(v));
    }

    /**
     * Binds from the activity window's decor view, using the same ids as the view overload.
     */
    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same binding, taken from the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
