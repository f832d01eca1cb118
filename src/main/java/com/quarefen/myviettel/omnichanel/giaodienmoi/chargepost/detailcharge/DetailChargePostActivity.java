/*
 * Hosts the charge-detail screen. It reads a JSON-encoded ChargePostStore from the launching
 * intent's data_post extra, copies its fields and lists into this activity, and builds a
 * DetailChargePresenter whose fragment becomes the first screen. Back press and finishWithResult
 * both set result code 2000 before finishing. The status bar is set up before super.onCreate runs,
 * so content can draw behind a transparent bar.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.chargepost.detailcharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ObjectDispatchListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prisator.R;
import com.sellania.myviettelV2.model.GetMbPosChargeResult;
import com.sellania.myviettelV2.model.GetMbPosDetailInLandResult;
import com.sellania.myviettelV2.model.GetMbPosSmsChargeResult;
import com.sellania.myviettelV2.model.GetMbPosTotalFeeResult;

import java.util.ArrayList;
import java.util.HashMap;

import app.strings.ngun;

public class DetailChargePostActivity extends ViettelBaseActivity {

    static {
        ngun.uaya(DetailChargePostActivity.class, 38851, 38851);
    }

    /**
     * Sets or clears the given bits in the window's layout flags and reapplies the params. For
     * example, on=false with FLAG_TRANSLUCENT_STATUS removes only that bit and keeps every other
     * flag.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        window.setAttributes(winParams);
    }

    public static final int REQUEST_ID_CHARGE = 1000;
    public static final int RESULT_ID_CHARGE = 0;
    /**
     * Uses the same result code 2000 as onBackPressed, so the caller sees one code on both paths.
     */
    public static void finishWithResult(DetailChargePostActivity actToFinish) {
        actToFinish.setResult(2000);
        actToFinish.finish();
    }

    @Override
    public void onBackPressed() {
        setResult(2000);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window flags and status-bar color are applied before super.onCreate runs.
        setTransparentStatusBar();
        super.onCreate(savedInstanceState);
    }

    public static final String INTENT_DATA = "data_post";
    private String currentId;
    private String currentName;
    private int month;
    private int year;
    private String fromDate;
    private String toDate;
    private String currentOtp;
    private String currentType;
    /**
     * These defaults and the empty lists are what the presenter receives when no store arrives
     * with the intent.
     */
    private int currentRequredOtp = 0;
    private String messageError = "";

    private ArrayList<GetMbPosTotalFeeResult.ItemMbPos> listItemMbPos = new ArrayList<>();
    private ArrayList<GetMbPosDetailInLandResult.ItemCallModel> listItemCall = new ArrayList<>();
    private ArrayList<GetMbPosSmsChargeResult.SmsPosModel> listItemSms = new ArrayList<>();
    private ArrayList<GetMbPosChargeResult.MbPosModel> listItemAll = new ArrayList<>();

    private HashMap<String, String> mapKeyType = new HashMap<>();

    private String mSurveyType;//survey Type

    @Override
    public ViewFragment onCreateFirstFragment() {
        // When the intent or the decoded store is null, the fields keep their initial values (null
        // strings, month and year 0, empty lists) and the presenter is still built from them.
        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra(INTENT_DATA);
            mSurveyType = intent.getStringExtra("survey_type");

            // Gson returns null when the data_post extra is absent, and the null check below
            // handles that case.
            ChargePostStore store = new Gson().fromJson(data, new TypeToken<ChargePostStore>(){}.getType());

            if (store != null) {
                currentId = store.getCurrentId();
                currentName = store.getCurrentName();
                month = store.getMonth();
                year = store.getYear();
                fromDate = store.getFromTime();
                toDate = store.getToTime();
                currentOtp = store.getCurrentOtp();
                currentType = store.getCurrentType();

                listItemMbPos = store.getListItemMbPos();
                listItemCall = store.getListItemCall();
                listItemSms = store.getListItemSms();
                messageError = store.getMessageError();
                currentRequredOtp = store.getCurrentRequredOtp();
                listItemAll = store.getListItemAll();
                mapKeyType = store.getMapKeyType();
            }
        }
        // The presenter gets every unpacked value plus an ObjectDispatchListener with action 2.
        // setmSurveyType is chained before getFragment, so the survey type is set before the
        // fragment is handed back as the first screen.
        return new DetailChargePresenter(this, currentId, month, year, fromDate, toDate, currentOtp, currentType,
                listItemMbPos, listItemCall, listItemSms, listItemAll, mapKeyType,
                messageError, currentName, currentRequredOtp, new ObjectDispatchListener(this, 2))
                .setmSurveyType(mSurveyType).getFragment();

    }

    @Override
    public void setTransparentStatusBar() {
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        window.setStatusBarColor(getResources().getColor(R.color.transparent));
    }

}
