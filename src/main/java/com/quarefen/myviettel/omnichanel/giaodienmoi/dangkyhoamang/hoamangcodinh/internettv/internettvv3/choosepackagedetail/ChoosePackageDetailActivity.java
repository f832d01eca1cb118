/*
 * Opens the package detail screen by reading Intent extras and returning the fragment of a new
 * ChoosePackageDetailPresenter as the first screen. The extras choose between two presenter
 * constructors. One takes area code, result type, package code and telecom service id; the other
 * takes a slug and a position. prepaidTime and packName are read in both paths and exposed through
 * getters, along with the package code.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.util.Log;

public class ChoosePackageDetailActivity extends ViettelBaseActivity{
    public static final String AREA_CODE = "area_code";
    public static final String RESULT_TYPE = "result_type";
    public static final String PACKAGE_CODE = "package_code";
    public static final String TELECOM_SERVICE_ID = "telecom_service_id";
    public static final String KEY_SCREEN = "key_screen";
    /**
     * When getIntent returns null, the presenter receives slug "" and pos -1. When an Intent
     * exists but lacks "key_pos", pos becomes 0 instead.
     */
    String slug = "";
    int pos = -1;
    String area_code, resultType,package_code,telecom_service_id;
    String key_screen;
    int tabIndex = 0;
    private String typeServiceRegister = "";
    private String prepaidTime = "";
    private String packName = "";

    public String getPackName() {
        return packName;
    }

    /**
     * Returns null unless the keyed path ran, since package_code is assigned only there.
     */
    public String getPackageCode() {
        return package_code;
    }

    public String getPrepaidTime() {
        return prepaidTime;
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        if(getIntent() != null) {
            key_screen = getIntent().getStringExtra(KEY_SCREEN);
            // The keyed path runs only when the "key_screen" extra holds exactly the text
            // "key_screen"; any other value, or none, falls through to the slug path.
            if(key_screen!= null && key_screen.equals(KEY_SCREEN)){
               area_code = getIntent().getStringExtra(AREA_CODE);
               resultType = getIntent().getStringExtra(RESULT_TYPE);
               package_code = getIntent().getStringExtra(PACKAGE_CODE);
               telecom_service_id = getIntent().getStringExtra(TELECOM_SERVICE_ID);
                prepaidTime = getIntent().getStringExtra("PREPAID_TIME");
                packName = getIntent().getStringExtra("PACKAGE_NAME");
                return (ViewFragment) new ChoosePackageDetailPresenter(this,area_code,resultType,package_code,
                        telecom_service_id).getFragment();
            }else {
                slug = getIntent().getStringExtra("key_slug");
                pos = getIntent().getIntExtra("key_pos", 0);
                typeServiceRegister = getIntent().getStringExtra("TYPE_REGISTER");
                tabIndex = getIntent().getIntExtra("tab_index", 0);
                prepaidTime = getIntent().getStringExtra("PREPAID_TIME");
                packName = getIntent().getStringExtra("PACKAGE_NAME");
                Log.e("LOGG", prepaidTime);
                Log.e("LOGG", packName);
                Log.e("LOGG", package_code);
            }
        }
        // Reached when there is no Intent or after the slug branch, so it uses the slug and
        // position, not the area or package data.
        return(ViewFragment) new ChoosePackageDetailPresenter(this, slug, pos).getFragment();
    }

}
