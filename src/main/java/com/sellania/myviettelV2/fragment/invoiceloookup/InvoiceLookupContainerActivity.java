/*
 * Hosts the invoice lookup screen: a ViewPager with two pages, retail lookup and lookup by tax
 * code, under a tab strip and a back button. On creation it binds its views, then fetches the
 * e-billing lookup config while a progress dialog shows. Whatever the outcome, applyConfig stores
 * the result (null on failure), builds the pager and logs a screen-open analytics event. The
 * stored config is exposed through getConfigInvoiceLookup, and lookup outcomes can be reported
 * through logEventSuccess and logEventFailed. Tab taps move the pager, and the pager's page-change
 * callback is what recolors the tabs.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderEvent;
import com.jalrolix.vtads.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.fragment.invoiceloookup.events.Events;
import com.sellania.myviettelV2.fragment.invoiceloookup.fragment.InvoiceLookupByTaxCodeFragment;
import com.sellania.myviettelV2.fragment.invoiceloookup.fragment.InvoiceSingleLookupFragment;
import com.sellania.myviettelV2.fragment.invoiceloookup.fragment.PagerAdapter;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.ConfigInvoiceLookupResponse;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class InvoiceLookupContainerActivity extends AppCompatActivity {

    /**
     * Page indexes; they match the order in which initViewPager adds the two fragments.
     */
    public static final int TAB_RETAIL = 0;
    public static final int TAB_TAX = 1;

    /**
     * Index of the highlighted tab; it is updated only from onPageSelected and read by selectTab.
     */
    private int tab = TAB_RETAIL;
    private static final String TAG = InvoiceLookupContainerActivity.class.getSimpleName();
    /**
     * Null until the config request completes, and stays null when the request fails.
     */
    private ConfigInvoiceLookupResponse.ConfigInvoiceLookup configInvoiceLookup;

    private PagerAdapter pagerAdapter;

    static {
        ngun.uaya(InvoiceLookupContainerActivity.class, 37689, 37689);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, InvoiceLookupContainerActivity.class);
    }


    /**
     * Requests the config stored under the key config_ebilling. It hands result the response data
     * when the body exists, errorCode is 0 and data is non-null, and null in every other case,
     * including network errors. When Utils.isNullContext flags this activity, the callback returns
     * early, leaving the progress dialog up and never calling result.
     */
    private void getConfigCallMeBack(CallBackListener<ConfigInvoiceLookupResponse.ConfigInvoiceLookup> result) {
        DialogUtils.showProgressDialog(this);
        NetWorkController.getConfigInvoiceLookup("config_ebilling", new CommonCallback<ConfigInvoiceLookupResponse>(this) {
            @Override
            public void onSuccess(Call<ConfigInvoiceLookupResponse> call, Response<ConfigInvoiceLookupResponse> response) {
                if (Utils.isNullContext(InvoiceLookupContainerActivity.this)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response != null && response.body() != null &&
                        response.body().getErrorCode() == 0 && response.body().getData() != null
                ) {
                    result.onResultListener(response.body().getData());
                } else {
                    result.onResultListener(null);
                }
            }

            @Override
            public void onError(Call<ConfigInvoiceLookupResponse> call) {
                if (Utils.isNullContext(InvoiceLookupContainerActivity.this)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                result.onResultListener(null);
            }
        });
    }

    /**
     * Uses viewpager, so it must run after bindViewsByRBKPlugin; it is reached only through
     * applyConfig.
     */
    private void initViewPager() {
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        // The order of adding sets the page indexes: retail at 0, tax code at 1.
        pagerAdapter.addFragment(InvoiceSingleLookupFragment.newInstance());
        pagerAdapter.addFragment(InvoiceLookupByTaxCodeFragment.newInstance());
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // On every page change the keyboard is hidden and a HideValidate event is posted
                // to the default EventBus. Only after that is the new index stored and the tabs
                // recolored.
                com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(InvoiceLookupContainerActivity.this);
                EventBus.getDefault().post(new Events.HideValidate());
                InvoiceLookupContainerActivity.this.tab = i;
                selectTab();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Also called with null when the config request failed; the pager is still built and the open
     * event still logged, so the pages appear either way.
     */
    public void applyConfig(ConfigInvoiceLookupResponse.ConfigInvoiceLookup configInvoiceLookup) {
        this.configInvoiceLookup = configInvoiceLookup;
        initViewPager();
        logEvent();
    }

    /**
     * Tags a window-open event for this screen with result 1, the current time, and the user's
     * phone number when UserModel has saved data (an empty string otherwise). Any exception is
     * logged instead of thrown.
     */
    private void logEvent() {
        try {
            InsiderEvent insiderEvent = Insider.Instance.tagEvent("TRACK_EVENT_WINDOW_OPEN");
            insiderEvent.addParameterWithString("type", "TRACK_EVENT_WINDOW_OPEN");
            insiderEvent.addParameterWithString("screen", "MAN_HINH_TRA_CUU_HOA_DON");
            insiderEvent.addParameterWithString("account_name", (UserModel.loadData(this) != null) ? UserModel.loadData(this).getPhoneNumber() : "");
            insiderEvent.addParameterWithString("time_at", DateTimeUtils.getCurrentDateString("dd/MM/yyyy HH:mm:ss"));
            insiderEvent.addParameterWithString("result", "1");
            insiderEvent.build();
        } catch (Exception e) {
            MyLogger.logString(e);
        }
    }

    public ConfigInvoiceLookupResponse.ConfigInvoiceLookup getConfigInvoiceLookup() {
        return configInvoiceLookup;
    }

    /**
     * Same button-click event as logEventSuccess, but with result 0 and the given message added as
     * reason.
     */
    public void logEventFailed(String message) {
        try {
            InsiderEvent insiderEvent = Insider.Instance.tagEvent("TRACK_EVENT_BUTTON_CLICK");
            insiderEvent.addParameterWithString("type", "TRACK_EVENT_BUTTON_CLICK");
            insiderEvent.addParameterWithString("screen", "MAN_HINH_TRA_CUU_HOA_DON");
            insiderEvent.addParameterWithString("account_name", (UserModel.loadData(getBaseContext()) != null) ? UserModel.loadData(getBaseContext()).getPhoneNumber() : "");
            insiderEvent.addParameterWithString("time_at", DateTimeUtils.getCurrentDateString("dd/MM/yyyy HH:mm:ss"));
            insiderEvent.addParameterWithString("result", "0");
            insiderEvent.addParameterWithString("reason", message);
            insiderEvent.build();
        } catch (Exception e) {
            MyLogger.logString(e);
        }
    }

    /**
     * Button-click event with result 1 and no reason; like the other tagging methods, it loads
     * UserModel twice and logs any exception instead of throwing it.
     */
    public void logEventSuccess() {
        try {
            InsiderEvent insiderEvent = Insider.Instance.tagEvent("TRACK_EVENT_BUTTON_CLICK");
            insiderEvent.addParameterWithString("type", "TRACK_EVENT_BUTTON_CLICK");
            insiderEvent.addParameterWithString("screen", "MAN_HINH_TRA_CUU_HOA_DON");
            insiderEvent.addParameterWithString("account_name", (UserModel.loadData(getBaseContext()) != null) ? UserModel.loadData(getBaseContext()).getPhoneNumber() : "");
            insiderEvent.addParameterWithString("time_at", DateTimeUtils.getCurrentDateString("dd/MM/yyyy HH:mm:ss"));
            insiderEvent.addParameterWithString("result", "1");
            insiderEvent.build();
        } catch (Exception e) {
            MyLogger.logString(e);
        }
    }

    /////////////////HANDLE EVENT////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.activity_invoice_lookup_container);
        bindViewsByRBKPlugin(this);
        // The config request is asynchronous, so the pager is built only once its callback runs.
        getConfigCallMeBack(result -> applyConfig(result));
    }

    public void onClickBack() {
        finish();
    }

    public void onTabRetailClicked() {
        // Passing false skips the scroll animation; the tab colors change through onPageSelected,
        // not here.
        viewpager.setCurrentItem(TAB_RETAIL, false);
    }

    public void onTabTaxClicked() {
        viewpager.setCurrentItem(TAB_TAX, false);
    }

    ////////////////Handle UI/////////////////////////

    private void selectTab() {
        // The selected tab gets default_color_app on its indicator and label, and the other tab
        // gets nobel; an index other than 0 or 1 leaves the colors as they are.
        switch (tab) {
            case TAB_RETAIL:
                vRetail.setBackgroundColor(getResources().getColor(R.color.default_color_app));
                vTextRetail.setTextColor(getResources().getColor(R.color.default_color_app));
                vTax.setBackgroundColor(getResources().getColor(com.sellania.myviettel.R.color.nobel));
                vTextTax.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.nobel));
                break;
            case TAB_TAX:
                vTax.setBackgroundColor(getResources().getColor(R.color.default_color_app));
                vTextTax.setTextColor(getResources().getColor(R.color.default_color_app));
                vRetail.setBackgroundColor(getResources().getColor(com.sellania.myviettel.R.color.nobel));
                vTextRetail.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.nobel));
                break;
            default:
                break;
        }
    }

    /**
     * Filled by bindViewsByRBKPlugin during onCreate; each field is null before that.
     */
    LinearLayout vTabRetail;
    LinearLayout vTabTax;
    View vRetail;
    View vTax;
    AppCompatTextView vTextRetail;
    AppCompatTextView vTextTax;
    ViewPager viewpager;

    /**
     * Looks up the tabs, indicators, labels, pager and back button by id, drawing the ids from
     * several R classes. It then wires tab taps to the pager and the back button to finish. If an
     * id is missing from the layout, its field stays null and the setOnClickListener calls below
     * throw.
     */
    public void bindViewsByRBKPlugin(View view) {
        vTabRetail = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.llRetail);
        vTabTax = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.llTax);

        vRetail = (View) view.findViewById(com.sellania.myviettel.R.id.vRetail);
        vTax = (View) view.findViewById(com.sellania.vietteldiscovery.R.id.vTax);

        vTextRetail = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvRetail);
        vTextTax = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tvTax);

        viewpager = (ViewPager) view.findViewById(com.sellania.myviettel.R.id.viewpager);
        vTabRetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabRetailClicked();
            }
        });
        vTabTax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabTaxClicked();
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBack();
            }
        });
    }

    /**
     * Binds against the activity window's decor view, which is how onCreate calls it right after
     * setContentView.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
