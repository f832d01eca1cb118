/*
 * Shows a pay-wallet card whose content depends on whether the user's account is linked, and a
 * grid of wallet features. When the view is created it checks the link status through a cached API
 * call. From the answer it shows a link card, an info card with the balance, or a reload card. The
 * balance comes from a second, time-cached call and can be hidden or shown, with the choice saved
 * in preferences. A failed balance fetch puts the card into an error state with a retry icon. The
 * shared vtPayCheckIntegrationData object holds the link URL, status and last amount, and
 * isErrorVTPay and isShowBalance decide where taps go. EventBus events and activity results update
 * the feature grid, the links and the link state.
 */
package com.sellania.myviettelV2.fragment.vtpay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.cache.CacheController;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.ActivityHistoryVtPay;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.activity.VTPayUtilityActivity;
import com.sellania.myviettelV2.eventbus.EvenbusLinkViettelPay;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.eventbus.EventBusViettelPay;
import com.sellania.myviettelV2.fragment.vtpay.adapter.MVAdapterVTPayConfig;
import com.sellania.myviettelV2.fragment.vtpay.eventbus.MVEventBusVTPay;
import com.sellania.myviettelV2.fragment.vtpay.models.MVVTPayConfigResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.LinkViettelPayModel;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.NCustomProgressBar;

import io.realm.internal.SyncObjectServerFacade;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class VtPayInfoFragment extends Fragment {

    /**
     * Request code for the link web view and for the history screen; an OK result for it restarts
     * the link check in onActivityResult.
     */
    public static final int CODE_REQUEST_VTPAY = 10001;
    /**
     * An OK result for this code, with the boolean extra set, opens the top-up popup on the host
     * activity.
     */
    public static final int CODE_REQUEST_VTPAY_PREPAID = 10002;

    private String phoneNumber;

    ImageView showHideBalance;
    AppCompatTextView balance;
    Button linkVtPay;
    CardView cardLink;
    CardView cardInfo;
    CardView cardLoading;
    CardView cardReload;
    NCustomProgressBar progressBar;
    TextView titleLink;
    TextView mVndTv;
    AppCompatImageView mNextImv;
    RecyclerView mRcvVTPayConfig;

    /**
     * Mirrors the saved preference: true means the balance amount is visible. showHideBalance
     * toggles it and saves it right away.
     */
    private boolean isShowBalance = false;
    private boolean isShowBalanceMyVt = false;
    private boolean isFirstCreate = true;
    private SharedPreferences mPrefs;
    private SpannableStringBuilder mSSBuilder;
    private Call<VtPayCheckIntegrationResult> callVtPayCheckIntegration;
    /**
     * Filled by checkLinkVtPay from a successful answer and holds the link URL, the Integer status
     * and the amount. Null until then, and the navigation methods show an error toast while it is
     * null. getMoneyVTPayBalance writes the fetched amount back into it so showBalance can reuse
     * it.
     */
    private VtPayCheckIntegrationData vtPayCheckIntegrationData;
    private BaseActivity mActivityBase;
    private UserModel mToken;
    private LinkViettelPayModel modelLink;
    /**
     * Top-up and transfer links, taken from the main activity's settings and replaced by
     * EvenbusLinkViettelPay events.
     */
    private String linkNapTien = "";
    private String linkChuyenTien = "";
    /**
     * Set by showErrorVTPay and cleared by hideErrorVTPay. While true, tapping toward the account
     * detail re-fetches the balance instead of opening history.
     */
    private boolean isErrorVTPay = false;
    /**
     * Set to true only when the link check reports status 1. While false, onCreateView forces the
     * balance hidden and runs the link check. onActivityResult and logout reset it.
     */
    private boolean isFirstCheckVTPay = false;
    private List<MVVTPayConfigResult> mListConfigVTPay = new ArrayList<>();
    private MVAdapterVTPayConfig mAdapter;
    ImageView icRetry;
    TextView tvDonVi;
    TextView balanceTemp;
    ImageView imgBalance;

    /**
     * Set after returning OK from the link screen. The first of showConnectCard or
     * saveCheckIntegrateState(true) to run consumes it, so the post-link tracking event fires at
     * most once per return.
     */
    private boolean isOnResult;

    @SuppressWarnings("unused")
    public VtPayInfoFragment() {
    }

    /**
     * Looks up every view field and wires three click handlers. It must run before any other
     * method touches these fields. The ids come from several resource classes, so each view must
     * exist in the inflated layout or its field stays null.
     */
    public void bindViewsByRBKPlugin(View v) {
        showHideBalance = v.findViewById(R.id.show_balance);
        balance =  v.findViewById(com.sellania.vietteldiscovery.R.id.balance);
        linkVtPay =  v.findViewById(R.id.linkVtPay);
        cardLink =  v.findViewById(R.id.cardLink);
        cardInfo =  v.findViewById(R.id.cardInfo);
        cardLoading =  v.findViewById(R.id.cardLoading);
        cardReload = v.findViewById(R.id.cardReload);
        progressBar = v.findViewById(com.obritec.sdk.R.id.progressBar);
        titleLink =  v.findViewById(R.id.titleLink);
        mVndTv =  v.findViewById(R.id.tv_vnd);
        mNextImv =  v.findViewById(R.id.next_viettel_pay_imv);
        mRcvVTPayConfig =  v.findViewById(com.sellania.vietteldiscovery.R.id.rcv_vtpay_config);
        icRetry = v.findViewById(R.id.ic_retry);
        tvDonVi = v.findViewById(R.id.tvDonVi);
        balanceTemp = v.findViewById(R.id.balance_temp);
        imgBalance = v.findViewById(R.id.imgBalance);

        showHideBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHideBalance();
            }
        });

        linkVtPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linkVtPay();
            }
        });

        // The reload button is not kept in a field. It only restarts the link check after clearing
        // its cache.
        v.findViewById(R.id.reloadVtPay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadVTPay();
            }
        });
    }

    /**
     * Both overloads delegate to the View version using the window's decor view as the root.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Order matters here. Views are bound first, then the fragment is registered on EventBus, then
     * the user model is loaded, because later steps build cache keys from the phone number in
     * mToken.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frame_vtpay_info, container, false);

        bindViewsByRBKPlugin(v);
        EventBus.getDefault().register(this);
        mActivityBase = (BaseActivity) getActivity();

        UserModel userModel = UserModel.loadData(mActivityBase);
        phoneNumber = userModel.getPhoneNumber();

        mToken = UserModel.loadData(getActivity());
        getLinkViettelPay();

        // The saved visibility flag is read first but may be overridden just below.
        mPrefs = getActivity().getSharedPreferences(decoder.decode(7997), Context.MODE_PRIVATE);
        isShowBalance = mPrefs.getBoolean(decoder.decode(7998), false);

        // On a fresh check the balance is forced hidden and that choice is saved, then the
        // asynchronous link check starts. The info card appears only when its answer has status 1.
        if (!isFirstCheckVTPay){

            isShowBalance = false;
            saveShowBalance(false);

            //check link vtpay
            checkLinkVtPay();

        }else {
            cardInfo.setVisibility(View.VISIBLE);
        }

        // Applies the eye icon and either the amount or the placeholder for the current
        // isShowBalance.
        showBalance();
        // isShowBalance can only still be true here when the link check branch was skipped,
        // because that branch forced it to false.
        if (isShowBalance)
            getMoneyVTPayBalance(false,true);

        NMainActivity instance = NMainActivity.getInstance();
        // The feature list arrives as a JSON array string in the main activity's settings. If
        // parsing fails the list stays as it was, and a null result is replaced by an empty list,
        // so the adapter always gets a non-null list.
        if (instance != null && instance.getGetSettingV3Result() != null && !StringUtils.isNullOrEmpty(instance.getGetSettingV3Result().getViettelpayConfigFeaturesNew())) {
            try {
                mListConfigVTPay = (List<MVVTPayConfigResult>) GsonUtils.getFromJson(
                        instance.getGetSettingV3Result().getViettelpayConfigFeaturesNew(),
                        new TypeToken<ArrayList<MVVTPayConfigResult>>() {
                        }.getType());
                if (mListConfigVTPay == null) mListConfigVTPay = new ArrayList<>();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mAdapter = new MVAdapterVTPayConfig(getActivity(), mListConfigVTPay, new MVAdapterVTPayConfig.OnItemClickListener() {
            @Override
            public void onClick(String featureId) {
                handleFeatureAccountClick(featureId);
            }

        });

        // The span count equals the item count, so all features sit in a single row. For example,
        // 4 features give 4 columns. An empty list uses 1 because GridLayoutManager needs a span
        // count of at least 1.
        mRcvVTPayConfig.setLayoutManager(new GridLayoutManager(getActivity(), (mListConfigVTPay != null && !mListConfigVTPay.isEmpty() ? mListConfigVTPay.size() : 1)));
        mRcvVTPayConfig.setNestedScrollingEnabled(false);
        mRcvVTPayConfig.setAdapter(mAdapter);

        // Sends a tracking event before navigating. A tracking failure is caught, so the
        // navigation still happens.
        mNextImv.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_TRANG_CHU";
                    trackingData.objectType = "TRANG_CHU";

                    EventData eventData = new EventData();
                    eventData.eventCommand = "VIEW_MONEY_VTPAY";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToAccountDetail();
            }
        });

        icRetry.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clears the same key that getMoneyVTPayBalance caches under ("VTPAY_AMOUNT_" plus
                // the phone number), so the retry fetches from the network instead of reusing a
                // cached failure or amount.
                CacheController.instance.clearCache("VTPAY_AMOUNT_" + mToken.getPhoneNumber());
                goToAccountDetail();
            }
        });

        imgBalance.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(final View view) {
               goToAccountDetail();
            }
        });

        return v;
    }

    @Override
    public void onDestroyView() {
        // Matches the register call in onCreateView. EventBus refuses a second registration of the
        // same subscriber, so a recreated view depends on this unregister.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Needs the URL from a completed link check. It sends a tracking event, then opens the web
     * view with the URL, a title and a boolean flag. The result comes back to onActivityResult
     * under CODE_REQUEST_VTPAY.
     */
    public void linkVtPay() {
        if (vtPayCheckIntegrationData != null) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = decoder.decode(7988);
                trackingData.objectName = decoder.decode(7989);
                trackingData.objectType = decoder.decode(7990);

                EventData eventData = new EventData();
                eventData.eventCommand = decoder.decode(7991);
                trackingData.eventData = eventData;

                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
            String url = vtPayCheckIntegrationData.getUrl();
            intent.putExtra(decoder.decode(7992), url);
            String title = getString(R.string.vtpay_link_title);
            intent.putExtra(decoder.decode(7993), title);
            intent.putExtra(decoder.decode(7994), true);
            startActivityForResult(intent, CODE_REQUEST_VTPAY);
        } else {
            // Uses the application context so the toast does not depend on the fragment being
            // attached.
            Toast.makeText(SyncObjectServerFacade.getApplicationContext(), getString(R.string.v4_error_something_happens), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the stored integration flag as false before the call, so it reads true only after a
     * linked answer arrives. The callback either returns a stored result for the key or makes the
     * call. Callers that need a fresh answer clear the key first.
     */
    private void checkLinkVtPay() {
        saveCheckIntegrateState(false);
        cardLoading.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        new CachedResponseCallback<VtPayCheckIntegrationResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return decoder.decode(8718) + mToken.getPhoneNumber();
            }

            @Override
            public Call<VtPayCheckIntegrationResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().checkIntegrationVtPayV2(mToken.getToken());
            }

            // A network or cache failure swaps the loading card for the reload card and hides the
            // link card.
            @Override
            public void onGetError() {
                cardLoading.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                cardLink.setVisibility(View.GONE);
                cardReload.setVisibility(View.VISIBLE);
            }

            @Override
            public void onGetResult(VtPayCheckIntegrationResult result) {
                cardLoading.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);


                // A non-zero error code or missing data is handled like an unlinked account and
                // shows the connect card.
                if (result.getErrorCode() == 0 && result.getData() != null) {
                    vtPayCheckIntegrationData = result.getData();
                    // getStatus returns an Integer, so the null check comes before the comparison.
                    // Without it, unboxing a null status would throw.
                    if (vtPayCheckIntegrationData.getStatus() != null && vtPayCheckIntegrationData.getStatus() == 0) {
                        cardReload.setVisibility(View.GONE);
                        showConnectCard();
                    } else if (vtPayCheckIntegrationData.getStatus() != null && vtPayCheckIntegrationData.getStatus() == 1) {
                        isFirstCheckVTPay = true;
                        cardReload.setVisibility(View.GONE);
                        cardInfo.setVisibility(View.VISIBLE);
                        showAmount();
                        saveCheckIntegrateState(true);
                        saveLinkedVTPay();
                    }

                } else {
                    cardReload.setVisibility(View.GONE);
                    showConnectCard();
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * toHistory set means the result opens the history screen, with the amount or with null on
     * failure. isSwipRefresh set means a failure keeps the last known amount unless the card is
     * already in error. For example, a failed fetch with a saved amount "150000", isSwipRefresh
     * true and isErrorVTPay false goes through showAmount and keeps that amount. With
     * isSwipRefresh false the amount is cleared and the error state is shown.
     */
    private void getMoneyVTPayBalance(boolean toHistory,boolean isSwipRefresh) {
        // Both callbacks dismiss this progress dialog before doing anything else.
        DialogUtils.showProgressDialog(getActivity());

        new CachedResponseCallback<VtPayCheckIntegrationResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                // The cache lifetime comes from CacheTimeFactory for this key prefix. The retry
                // icon clears the same key.
                return CacheTimeFactory.getCacheTime("VTPAY_AMOUNT_");
            }

            @Override
            public String key() {
                return "VTPAY_AMOUNT_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<VtPayCheckIntegrationResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().checkVTPayBalance(mToken.getToken());
            }

            @Override
            public void onGetError() {
                DialogUtils.dismissProgressDialog();
                if (toHistory && vtPayCheckIntegrationData != null) {
                    pushViewHistoryViettelPay(null);
                } else {
                    if (vtPayCheckIntegrationData != null && !StringUtils.isNullOrEmpty(vtPayCheckIntegrationData.getAmount()) && isSwipRefresh) {
                        if (isErrorVTPay) {
                            vtPayCheckIntegrationData.setAmount("");
                            showErrorConnectCard();
                        } else
                            showAmount();
                    } else {
                        if (vtPayCheckIntegrationData != null) vtPayCheckIntegrationData.setAmount("");
                        showErrorConnectCard();
                    }
                }
            }

            @Override
            public void onGetResult(VtPayCheckIntegrationResult result) {
                DialogUtils.dismissProgressDialog();
                // Success needs error code 0, data, and a prior link result to copy the amount
                // into.
                if (result.getErrorCode() == 0 && result.getData() != null && vtPayCheckIntegrationData != null) {
                    vtPayCheckIntegrationData.setAmount(result.getData().getAmount());
                    if (toHistory) {
                        // A null amount is passed on as null instead of as an empty string.
                        if (result.getData().getAmount() == null) {
                            pushViewHistoryViettelPay(null);
                        } else {
                            pushViewHistoryViettelPay(result.getData().getAmount());
                        }
                    } else {
                        // An empty or null amount counts as a failed fetch and switches the card
                        // to the error state.
                        if (StringUtils.isNullOrEmpty(result.getData().getAmount())) {
                            vtPayCheckIntegrationData.setAmount("");
                            showErrorConnectCard();
                        } else {
                            showAmount();
                        }
                    }
                } else {
                    // The failure branch repeats onGetError's handling, so a bad response code and
                    // a transport error lead to the same screens.
                    if (toHistory && vtPayCheckIntegrationData != null) {
                        pushViewHistoryViettelPay(null);
                    } else {
                        if (vtPayCheckIntegrationData != null && !StringUtils.isNullOrEmpty(vtPayCheckIntegrationData.getAmount()) && isSwipRefresh) {
                            if (isErrorVTPay) {
                                vtPayCheckIntegrationData.setAmount("");
                                showErrorConnectCard();
                            } else
                                showAmount();
                        } else {
                            if (vtPayCheckIntegrationData != null) vtPayCheckIntegrationData.setAmount("");
                            showErrorConnectCard();
                        }
                    }
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Flips and saves the visibility flag, then updates the card. Showing fetches a fresh balance
     * with isSwipRefresh false, so any failure clears the amount. Hiding clears the error state,
     * makes the amount INVISIBLE (which keeps its layout space) and shows the placeholder text. A
     * tracking event is sent in both cases.
     */
    public void showHideBalance() {
        isShowBalance = !isShowBalance;
        saveShowBalance(isShowBalance);
        if (isShowBalance) {
            showHideBalance.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.vietteldiscovery.R.drawable.ic_eye_hide_new));
            getMoneyVTPayBalance(false,false);
        } else {
            showHideBalance.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_eye_viettel_pay));
            hideErrorVTPay();
            balance.setVisibility(View.INVISIBLE);
            balanceTemp.setText(decoder.decode(8003));
            balanceTemp.setVisibility(View.VISIBLE);
            tvDonVi.setVisibility(View.GONE);
        }

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = decoder.decode(8004);
            trackingData.objectName = decoder.decode(8005);
            trackingData.objectType = decoder.decode(8006);

            EventData eventData = new EventData();
            eventData.eventCommand = decoder.decode(8007);
            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the error state, then lets showBalance draw the amount. The catch handles an
     * all-digit amount too large for a long, such as a 20-digit string, which makes Long.parseLong
     * in setFormattedAmount throw. In that case the fallback text is shown instead.
     */
    private void showAmount() {
        try {
            hideErrorVTPay();
            balance.setVisibility(View.VISIBLE);
            balanceTemp.setText("");
            showBalance();
        } catch (NumberFormatException e) {
            setFormattedAmount(decoder.decode(7982));
            tvDonVi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only digit-only strings are parsed to a long and formatted, and any comma in the formatted
     * result becomes a dot. Other strings, such as "-20" or "1.5", are shown unchanged. The only
     * caller skips empty strings, which would also pass the digit check and then fail to parse.
     */
    private void setFormattedAmount(String amount) {
        if (TextUtils.isDigitsOnly(amount)) {
            amount = String.format(decoder.decode(7981), Long.parseLong(amount)).replace(',', '.');
        }
        balance.setText(amount);
    }

    /**
     * Reads the URL from vtPayCheckIntegrationData without a null check, so callers must make sure
     * a link result exists. The amount extra may be null.
     */
    private void pushViewHistoryViettelPay(String amount) {
        Intent intent = new Intent(ApplicationController.get().getmActivity(), ActivityHistoryVtPay.class);
        String url = vtPayCheckIntegrationData.getUrl();
        intent.putExtra(decoder.decode(7971), url);
        intent.putExtra(decoder.decode(7972), amount);
        startActivityForResult(intent, CODE_REQUEST_VTPAY);
    }

    private void showErrorConnectCard() {
        cardLink.setVisibility(View.GONE);
        showErrorVTPay();
    }

    /**
     * Sends the tracking event only right after returning from the link screen, then clears
     * isOnResult so later calls do not track.
     */
    private void showConnectCard() {

        if (isOnResult){
            isOnResult = false;
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = decoder.decode(7984);
                trackingData.objectName = decoder.decode(7985);
                trackingData.objectType = decoder.decode(7986);

                EventData eventData = new EventData();
                eventData.eventCommand = decoder.decode(7987);
                trackingData.eventData = eventData;

                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        hideErrorVTPay();
        cardLink.setVisibility(View.VISIBLE);
        cardInfo.setVisibility(View.GONE);
    }


    /**
     * Puts the card into the error state: it replaces the unit text with the sync-failure message
     * in the error colour, hides the amount, the eye icon and the arrow, and shows the retry icon.
     */
    private void showErrorVTPay() {
        isErrorVTPay = true;
        mVndTv.setText(mVndTv.getContext().getString(com.sellania.vietteldiscovery.R.string.msg_sync_fail));
        mVndTv.setTextColor(mVndTv.getResources().getColor(R.color.color_music_sv));
        balance.setText("");
        mNextImv.setVisibility(View.GONE);
        showHideBalance.setVisibility(View.GONE);
        icRetry.setVisibility(View.VISIBLE);
        balanceTemp.setText("");
        balanceTemp.setVisibility(View.INVISIBLE);
    }

    /**
     * Reverses showErrorVTPay. The colour lookup is wrapped because Fragment.getResources throws
     * when the fragment is not attached to a context.
     */
    private void hideErrorVTPay() {
        isErrorVTPay = false;
        mVndTv.setText("");
        try {
            mVndTv.setTextColor(getResources().getColor(com.sellania.vietteldiscovery.R.color.blackNoOpacity));
        } catch (Exception e) {

        }
        showHideBalance.setVisibility(View.VISIBLE);
        mNextImv.setVisibility(View.VISIBLE);
        icRetry.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a link or history screen returns OK, it hides both cards, clears the error, marks
        // isOnResult for one tracking event, and clears the link-check cache key so checkLinkVtPay
        // asks the server again.
        if ((requestCode == CODE_REQUEST_VTPAY || requestCode == 3333) && resultCode == Activity.RESULT_OK) {
            isFirstCheckVTPay = false;
            cardLink.setVisibility(View.GONE);
            cardInfo.setVisibility(View.GONE);
            hideErrorVTPay();
            isOnResult = true;
            CacheController.instance.clearCache(decoder.decode(7995) + mToken.getPhoneNumber());
            checkLinkVtPay();

        } else if (requestCode == CODE_REQUEST_VTPAY_PREPAID && resultCode == Activity.RESULT_OK && data != null) {
            boolean haveAddPrepaid = data.getBooleanExtra(decoder.decode(7996), false);
            if (haveAddPrepaid) {
                mActivityBase.showPopUpNapthe();
            }
        }
    }

    /**
     * Called from the reload card. It clears the cached link-check answer so the check goes to the
     * network.
     */
    public void reloadVTPay() {
        CacheController.instance.clearCache(decoder.decode(8002)+ mToken.getPhoneNumber());
        checkLinkVtPay();
    }

    /**
     * Replaces the stored links only when the event is enabled and carries a model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandleViettelpay(EvenbusLinkViettelPay evenbusLinkViettelPay) {
        if (evenbusLinkViettelPay != null && evenbusLinkViettelPay.isEnable()) {
            try {
                if (evenbusLinkViettelPay.getLinkViettelPayModel() != null) {
                    linkNapTien = evenbusLinkViettelPay.getLinkViettelPayModel().getNap_tien();
                    linkChuyenTien = evenbusLinkViettelPay.getLinkViettelPayModel().getChuyen_tien();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Re-parses the feature config from the event and rebuilds the adapter and grid with the same
     * single-row span rule. If parsing throws, the previous list is reused.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMVVTPayConfig(MVEventBusVTPay event) {
        if (event != null) {
            try {
                mListConfigVTPay = (List<MVVTPayConfigResult>) GsonUtils.getFromJson(
                        event.getVTPayConfig(),
                        new TypeToken<ArrayList<MVVTPayConfigResult>>() {
                        }.getType());
                if (mListConfigVTPay == null) mListConfigVTPay = new ArrayList<>();

            } catch (Exception e) {
                e.printStackTrace();
            }
            mAdapter = new MVAdapterVTPayConfig(getActivity(), mListConfigVTPay, new MVAdapterVTPayConfig.OnItemClickListener() {
                @Override
                public void onClick(String featureId) {
                    handleFeatureAccountConfig(featureId);
                }

            });

            mRcvVTPayConfig.setLayoutManager(new GridLayoutManager(getActivity(), (mListConfigVTPay != null && !mListConfigVTPay.isEmpty() ? mListConfigVTPay.size() : 1)));
            mRcvVTPayConfig.setNestedScrollingEnabled(false);
            mRcvVTPayConfig.setAdapter(mAdapter);
        }
    }

    /**
     * Acts only while the link button is visible and the device is online. Status 0 opens the link
     * web view, status 1 goes to the account detail, and anything else, including no link result,
     * shows an error toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenViettelPay(EventBusViettelPay open) {
        if (open.isOpen()) {
            if (!NetworkUtils.isConnect(getActivity())) {
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                return;
            }

            if (linkVtPay.getVisibility() == View.VISIBLE) {
                if (vtPayCheckIntegrationData != null && vtPayCheckIntegrationData.getStatus() != null && vtPayCheckIntegrationData.getStatus() == 0) {

                    Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
                    String url = vtPayCheckIntegrationData.getUrl();
                    intent.putExtra(decoder.decode(7999), url);
                    String title = getString(R.string.vtpay_link_title);
                    intent.putExtra(decoder.decode(8000), title);
                    intent.putExtra(decoder.decode(8001), true);
                    startActivityForResult(intent, CODE_REQUEST_VTPAY);
                } else if (vtPayCheckIntegrationData != null && vtPayCheckIntegrationData.getStatus() != null && vtPayCheckIntegrationData.getStatus() == 1) {
                    goToAccountDetail();

                } else {
                    Toast.makeText(SyncObjectServerFacade.getApplicationContext(), getString(R.string.v4_error_something_happens), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Resets the first-check flag so the next created view checks the link status again for the
     * new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoggedOut(EventBusLogout event) {
        isFirstCheckVTPay = false;
    }

    /**
     * The click handlers from onCreateView and from the config event both end in the same
     * navigation.
     */
    void handleFeatureAccountClick(String featureId) {
        goToFeatureAccountVTPay(featureId);
    }

    void handleFeatureAccountConfig(String featureId) {
        goToFeatureAccountVTPay(featureId);
    }

    /**
     * featureId must be non-null, because equals is called on it.
     */
    private void goToFeatureAccountVTPay(String featureId) {
        // Known features open their own VTPay screen, anything else opens the utility list
        if (featureId.equals(decoder.decode(7970))
                || featureId.equals(decoder.decode(7969))
                || featureId.equals(decoder.decode(7968))
                || featureId.equals(decoder.decode(7967))
                || featureId.equals(decoder.decode(7966))
                || featureId.equals(decoder.decode(7965))
                || featureId.equals(decoder.decode(7964))
                || featureId.equals(decoder.decode(7963))
                || featureId.equals(decoder.decode(7962))
                || featureId.equals(decoder.decode(7961))
                || featureId.equals(decoder.decode(7960))) {
            Activity a = getActivity();
            UtilsTTC.linkScreenVTPay(a, featureId);
        } else {
            startActivity(new Intent(getActivity(), VTPayUtilityActivity.class));
        }
    }

    /**
     * Reads the top-up and transfer links from the main activity's settings when they exist. Any
     * exception is caught, leaving the links empty or unchanged.
     */
    private void getLinkViettelPay() {
        try {
            NMainActivity instance = NMainActivity.getInstance();
            if (instance != null && instance.getGetSettingV3Result() != null) {
                GetSettingV3Result getSettingV3Result = instance.getGetSettingV3Result();
                if (getSettingV3Result != null) {
                    modelLink = getSettingV3Result.getLinkViettelPayModel();
                    if (modelLink != null) {
                        linkNapTien = modelLink.getNap_tien();
                        linkChuyenTien = modelLink.getChuyen_tien();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In the error state a tap retries the balance fetch and stays on this screen. With the
     * balance visible, it opens history with the known amount. With the balance hidden, it fetches
     * first and then opens history with the result.
     */
    private void goToAccountDetail() {
        if (isErrorVTPay){
            getMoneyVTPayBalance(false,false);
        }else {
            if (vtPayCheckIntegrationData != null) {
                if (isShowBalance) {
                    pushViewHistoryViettelPay(vtPayCheckIntegrationData.getAmount());
                } else {
                    getMoneyVTPayBalance(true,true);
                }
            } else {
                Toast.makeText(SyncObjectServerFacade.getApplicationContext(), getString(R.string.v4_error_something_happens), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * commit writes the flag synchronously, so it is stored before the next read.
     */
    private void saveShowBalance(boolean showBalance) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(decoder.decode(7980), showBalance);
        editor.commit();
    }

    /**
     * Any failure, such as a detached fragment, is silently ignored.
     */
    private void saveLinkedVTPay() {
        try {
            SharedPref sharedPref = new SharedPref(getActivity());
            sharedPref.putBoolean(decoder.decode(7979), true);
        } catch (Exception e) {
        }
    }

    /**
     * When isIntegrated is true right after a link-screen return, it fires the linking tracking
     * event once. It then stores the flag, and a detached fragment makes getActivity return null,
     * which the empty catch swallows.
     */
    private void saveCheckIntegrateState(boolean isIntegrated) {

        if (isIntegrated){
            if (isOnResult){
                isOnResult = false;
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = decoder.decode(7973);
                    trackingData.objectName = decoder.decode(7974);
                    trackingData.objectType = decoder.decode(7975);

                    EventData eventData = new EventData();
                    eventData.eventCommand = decoder.decode(7976);
                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            SharedPreferences sharedPref = getActivity().getSharedPreferences(decoder.decode(7977), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(decoder.decode(7978), isIntegrated);
            editor.commit();
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns early when the fragment is detached, because every branch needs a context for
     * drawables.
     */
    private void showBalance() {
       if (getContext() == null) return;
        // When visible, a stored non-empty amount is drawn with the unit label. Otherwise a fetch
        // is started with isSwipRefresh true.
        if (isShowBalance) {
            showHideBalance.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.vietteldiscovery.R.drawable.ic_eye_hide_new));
            //Nếu đã lưu khi hiện thị trước đó thì load lên lấy dữ liệu, nếu ko thì gọi ra
            if (vtPayCheckIntegrationData != null && vtPayCheckIntegrationData.getAmount() != null && !vtPayCheckIntegrationData.getAmount().equals("")) {
                setFormattedAmount(vtPayCheckIntegrationData.getAmount());
                tvDonVi.setVisibility(View.VISIBLE);
            } else {
                getMoneyVTPayBalance(false,true);
            }
        } else {
            showHideBalance.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_eye_viettel_pay));
            //Không lấy gì hết ẩn hết
            balanceTemp.setVisibility(View.VISIBLE);
            // The hidden state shows a placeholder in balanceTemp and hides the unit label.
            balanceTemp.setText(decoder.decode(7983));
            tvDonVi.setVisibility(View.GONE);
        }
    }


}
