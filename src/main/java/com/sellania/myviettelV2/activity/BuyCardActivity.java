/*
 * Hosts a two-page pager, one page for buying cards and one for purchase history, and forwards
 * top-up requests from its fragments to the inherited napTheCao methods. On open it loads an ad
 * for the "mua_the_cao" placement and sends tracking events. It then builds the tabs from the
 * price list and discount in the intent. For a user with a stored token it fetches a key config
 * and derives the checksum that fragments read through getCheckSumVnpay. The pager and
 * canSwitchTab are static, so setCanSwipeToNextTab can lock or unlock swiping from outside;
 * callers set the flag first and then call it.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.attt.EncryptToken;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.fragment.FragmentBuyCard;
import com.sellania.myviettelV2.fragment.FragmentHistoryBuyCard;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.HistoryPincodeV2Result;
import com.sellania.myviettelV2.model.KeyConfig;
import com.sellania.myviettelV2.model.PincodePriceResult;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.MyViewPager;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyCardActivity extends BaseActivity {
    /**
     * Static so the static setCanSwipeToNextTab can reach it; it points at the pager of the most
     * recently created instance.
     */
    static MyViewPager vpBuyCard;
    private PutMoneyCallback putMoneyCallback;
    public static boolean canSwitchTab = true;

    /**
     * Stays null until the key-config request succeeds; a failed request leaves it unset.
     */
    private String checkSumVnpay;
    TabLayout tabLayoutBuyCard;
    View vIndicatorBuyCard;
    View vIndicatorHistory;

    /**
     * Sets the checksum only when the body is present, errorCode is 0 and data is non-null. It
     * combines the returned key with the stored user token. Failures are ignored.
     */
    private void getCheckSum() {
        Utils.getViettelAPI().getKeyConfig().enqueue(new Callback<KeyConfig>() {
            @Override
            public void onResponse(Call<KeyConfig> call, Response<KeyConfig> response) {
                KeyConfig result = response.body();

                if (result != null && result.getErrorCode() == 0 && result.getData() != null) {
                    checkSumVnpay = EncryptToken.getChecksum(result.getData().getStrKey(), UserModel.loadData(BuyCardActivity.this).getToken());
                }
            }

            @Override
            public void onFailure(Call<KeyConfig> call, Throwable t) {

            }
        });
    }

    public String getCheckSumVnpay() {
        return checkSumVnpay;
    }

    /**
     * Does nothing until onCreate has found the pager; otherwise applies the current canSwitchTab
     * value, so change the flag before calling this.
     */
    public static void setCanSwipeToNextTab() {
        if (vpBuyCard == null) {
            return;
        }
        vpBuyCard.setPagingEnabled(canSwitchTab);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_card);

        // Must run before setupTabAndPager, which uses the tab layout and indicator views bound
        // here.
        bindViewsByRBKPlugin(this);
        showPopupQuangCao();

        vpBuyCard = findViewById(R.id.buy_card_act_vp_buy_card);
        vpBuyCard.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves each touch unconsumed, so the pager still handles swipes
                // itself.
                return false;
            }
        });

         InsiderUtils.pushEventNoParameter("visit_muathecao");

        // Wrapped so an exception while building or sending the event does not abort onCreate.
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "NAP_CUOC";
            data.objectType = "THANH_TOAN_CUOC";
            EventData ed = new EventData();
            ed.serviceCode = "MUA_THE";
            data.eventData = ed;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Facebook analytics
        FBLoggerUtil.getFBLoggerUtil().logEventViewContent(this, "mua_the_cao", "mua_the_cao");

        findViewById(com.sellania.myviettel.R.id.buy_card_act_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both extras go straight to the first tab's fragment; neither is checked here.
        List<PincodePriceResult.ValuePincodePrice> data = (List<PincodePriceResult.ValuePincodePrice>) getIntent().getSerializableExtra("KEY_LIST_PRICE_PINCODE");
        String discount = getIntent().getStringExtra("KEY_PINCODE_DISCOUNT");

        setupTabAndPager(data, discount);

        // The checksum is requested only when a token is stored, since the token is one of its
        // inputs.
        if (!UserModel.loadData(this).getToken().isEmpty()) {
            getCheckSum();
        }
    }

    private void showPopupQuangCao() {
        ActivityCallbackHub.attachAdsClickListener(AdsManager
                .getInstance())
                .loadAds(new MVShowAdsModel(BuyCardActivity.this,
                        getSupportFragmentManager(),
                        mToken.getToken(),
                        "mua_the_cao",
                        UserModel.loadData(BuyCardActivity.this).getPhoneNumber()), true);
    }

    /**
     * Swaps the two indicator backgrounds; positions other than 0 and 1 leave them unchanged.
     */
    private void onTabSelected(int position) {
        if (position == 0) {
            vIndicatorBuyCard.setBackgroundResource(R.drawable.bg_indicator_selected);
            vIndicatorHistory.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_indicator_unselected);
        } else if (position == 1) {
            vIndicatorBuyCard.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_indicator_unselected);
            vIndicatorHistory.setBackgroundResource(R.drawable.bg_indicator_selected);
        }
    }

    private void setupTabAndPager(List<PincodePriceResult.ValuePincodePrice> data, String discount) {
        tabLayoutBuyCard.setupWithViewPager(vpBuyCard);
        // Created once, outside getItem, so the buy tab's purchase callback and page 1 refer to
        // the same history instance.
        FragmentHistoryBuyCard fragmentHistoryBuyCard = new FragmentHistoryBuyCard();
        // A limit of 2 covers both pages, so neither is torn down when the other is shown.
        vpBuyCard.setOffscreenPageLimit(2);
        vpBuyCard.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    FragmentBuyCard fragment = new FragmentBuyCard();
                    fragment.setListValuePincode(data);
                    fragment.setDiscount(discount);
                    fragment.setLoadCardCallback(new FragmentBuyCard.ICardActionCallback() {
                        @Override
                        public void buyCardSuccess() {
                            //reload fragment history
                            fragmentHistoryBuyCard.resetPage();
                            fragmentHistoryBuyCard.fetchBuyCardHistory();
                        }

                        @Override
                        public void loadCard(String code) {
                            // Opens the top-up dialog first and then hands it the card code;
                            // putMoney uses the same order.
                            napTheCao();
                            setCodeOfCardWhenShowDialogNapThe(code);
                        }

                        @Override
                        public void loadCardNoCapcha(String serial, String pin) {
                            napTheCaoNoCapcha(serial, pin);
                        }
                    });
                    return fragment;
                } else if (position == 1) {
                    return fragmentHistoryBuyCard;
                } else return new FragmentBuyCard();
            }

            @Override
            public int getCount() {
                return 2;
            }

            // Titles come from string resources; any other position falls back to PagerAdapter's
            // default of null.
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0)
                    return getResources().getString(com.sellania.myviettel.R.string.buy_card);
                if (position == 1)
                    return getResources().getString(com.sellania.myviettel.R.string.history_buy_card);
                else return super.getPageTitle(position);
            }
        });

        tabLayoutBuyCard.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BuyCardActivity.this.onTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The tab layout's first child holds the tab views. Each tab gets a right margin of 20 raw
        // pixels (not dp) and is then laid out again.
        for (int i = 0; i < tabLayoutBuyCard.getTabCount(); i++) {
            View tab = ((ViewGroup) tabLayoutBuyCard.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 20, 0);
            tab.requestLayout();
        }
    }

    public void bindViewsByRBKPlugin(View view) {
        tabLayoutBuyCard = view.findViewById(R.id.buy_card_act_tl_buy_card);
        vIndicatorBuyCard = view.findViewById(com.sellania.myviettel.R.id.buy_card_act_v_indicator_buy_card);
        vIndicatorHistory = view.findViewById(R.id.buy_card_act_v_indicator_history);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public interface PutMoneyCallback {
        void onSuccess();
    }

    /**
     * Top-up from a history entry: the entry's serial and transaction id are passed as the two
     * arguments of napTheCaoNoCapcha.
     */
    public void putMoneyNoCapcha(HistoryPincodeV2Result.HistoryPincodeDataV2 card) {
        napTheCaoNoCapcha(card.getSerial(), card.getTransId());
    }

    public void putMoney(String code) {
        napTheCao();
        setCodeOfCardWhenShowDialogNapThe(code);
    }

    /**
     * Notifies only the single registered callback, if there is one; setPutMoneyCallback replaces
     * any earlier one.
     */
    public void putMoneySuccess() {
        if (putMoneyCallback != null) putMoneyCallback.onSuccess();
    }

    public void setPutMoneyCallback(PutMoneyCallback putMoneyCallback) {
        this.putMoneyCallback = putMoneyCallback;
    }
}
