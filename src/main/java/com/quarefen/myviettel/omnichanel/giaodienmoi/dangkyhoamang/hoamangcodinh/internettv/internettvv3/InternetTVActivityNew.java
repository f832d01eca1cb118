/*
 * Runs the fixed-line internet and TV registration screen. onCreateFirstFragment reads QR shop
 * data from DataQrCodeHolder and the launch intent's extras, then fills a new OrderRequestCoDinh
 * with the chosen package and tab. It starts an asynchronous checksum fetch and returns the
 * fragment of a ContainerInternetTVPresenter built from this activity, the register type and the
 * type name. The order request, checksum, package position, prepaid time and package name are held
 * here and exposed through public getters and setters. Child-activity results refresh the
 * position, prepaid time and package name, and a granted location permission is posted on
 * EventBus.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.quarefen.myviettel.model.DataQrCodeHolder;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.container.ContainerInternetTVPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.RequestLocationModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.attt.EncryptToken;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.model.KeyConfig;
import com.sellania.myviettelV2.util.Utils;

import java.util.Objects;

import app.security.NativeLib;
import strings.Decoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InternetTVActivityNew extends ViettelBaseActivity {

    public static final String SCREEN_SHOP = "from_shop";
    public static final String FROM_SCREEN = "from_screen";
    /**
     * The value of this extra picks which of the three ITEM_PACKAGE_* extras holds the chosen
     * package; the keys double as both type values and extra names.
     */
    public static final String TYPE_REGISTER = "TYPE_REGISTER";
    public static final String ITEM_PACKAGE_INTERNEET_TV = "ITEM_PACKAGE_INTERNEET_TV";
    public static final String ITEM_PACKAGE_TRUYEN_HINH = "ITEM_PACKAGE_TRUYEN_HINH";
    public static final String ITEM_PACKAGE_COMBO = "ITEM_PACKAGE_COMBO";
    public static final String TAB_INDEX = "tab_index";
    public static final String POS_PACKAGE = null;
    public static final String PREPAID_TIME = "PREPAID_TIME";
    public static final String TYPE_MORE = "TYPE_MORE";
    public static final String TYPE_NEW = null;
    public static final String PACKAGE_NAME = "PACKAGE_NAME";
    public static final String TYPE_NAME = null;
    /**
     * When TAB_INDEX is absent it gets a default tied to the register type: 0 for internet TV or
     * an unknown type, 1 for TV, 2 for combo.
     */
    private int currentItemTab;
    private String typeServiceRegister = "";
    private String typeName = "";
    private boolean isInternet = true;
    /**
     * Stays null until a successful key-config response arrives, and is left unchanged on any
     * failure.
     */
    private String checkSumVnpay;

    private ItemChoosePackage itemChoosePackage;
    public int posPackage = 0;
    private String prepaidTime = "";
    private String packName = "";
    public String shopIdQR = "";
    public String sttQR = "";
    private OrderRequestCoDinh mOrderRequestCoDinh;


    static {
        // Work in a static initializer finishes when the class is loaded, before any instance
        // method, the native dispatchTouchEvent included, can run.
        NativeLib.load(2);
        Decoder.init (InternetTVActivityNew.class, 41438, 41440);
    }

    @Override
    public native boolean dispatchTouchEvent(MotionEvent ev) ;

    /**
     * The request is asynchronous and only a response with a body, error code 0 and non-null data
     * produces a checksum. The checksum comes from the server's key string and the saved user
     * token. A non-matching response or a network failure leaves checkSumVnpay as it was.
     */
    private void getCheckSum() {
        Utils.getViettelAPI().getKeyConfig().enqueue(new Callback<KeyConfig>() {
            @Override
            public void onResponse(Call<KeyConfig> call, Response<KeyConfig> response) {
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    String checksum = EncryptToken.getChecksum(response.body().getData().getStrKey(), UserModel.loadData(InternetTVActivityNew.this).getToken());
                    checkSumVnpay = checksum;
                }
            }

            @Override
            public void onFailure(Call<KeyConfig> call, Throwable t) {

            }
        });
    }

    @RequiresApi
    private void hideKeyboard(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    // Hides the keyboard when a touch lands outside the focused EditText, then dispatches normally.
    public boolean handleTouchOutsideEditText(MotionEvent event) {

        View v = getCurrentFocus();
        if (v == null) {
            return super.dispatchTouchEvent(event);
        }
        // Only ACTION_UP and ACTION_MOVE are checked, so a DOWN always passes straight through,
        // and a focused view that is not an EditText never closes the keyboard.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText) {
            if (v.getClass().getName().startsWith("android.webkit.")) {
                return super.dispatchTouchEvent(event);
            }

            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // This turns raw screen coordinates into the view's parent coordinates. For example,
            // with left 40 and screen x 100, a raw touch at 130 gives 130 + 40 − 100 = 70. That is
            // inside when right is at least 70.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];
            // The comparisons are strict, so a touch exactly on an edge counts as inside and keeps
            // the keyboard open.
            if ((x < v.getLeft()) || (x > v.getRight()) || (y < v.getTop()) || (y > v.getBottom())) {
                hideKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public String getCheckSumVnpay() {
        return checkSumVnpay;
    }

    /**
     * When nothing is set it returns a fresh empty order that is not stored, so edits to it are
     * lost unless passed back through setOrderRequestCoDinh.
     */
    public OrderRequestCoDinh getOrderRequestCoDinh() {
        return mOrderRequestCoDinh == null ? new OrderRequestCoDinh() : mOrderRequestCoDinh;
    }

    public void setOrderRequestCoDinh(OrderRequestCoDinh orderRequestCoDinh) {
        mOrderRequestCoDinh = orderRequestCoDinh;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data);
        hideKeyboard();
        if (RESULT_OK == resultCode){
            posPackage = data.getIntExtra("POS_PACKAGE",0);
            prepaidTime = data.getStringExtra(PREPAID_TIME);
            packName = data.getStringExtra(PACKAGE_NAME);
            Log.e("666", packName);
            if (1000==requestCode){
                prepaidTime = data.getStringExtra(PREPAID_TIME);
                packName = data.getStringExtra(PACKAGE_NAME);
            }
        }
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Nothing is read from the intent's package extras unless TYPE_REGISTER is present;
        // otherwise the type stays "" and the tab stays 0. For example, TYPE_REGISTER set to
        // ITEM_PACKAGE_COMBO with no TAB_INDEX selects tab 2.
        DataQrCodeHolder dataQrCodeHolder = DataQrCodeHolder.getInstance();
        shopIdQR = dataQrCodeHolder.getShopCode();
        sttQR = dataQrCodeHolder.getStt();
        UtilsTTC.trackingFirebaseEvent("visit_internet");
        if (getIntent() != null) {
            if (getIntent().getStringExtra(TYPE_REGISTER) != null){
                typeServiceRegister = getIntent().getStringExtra(TYPE_REGISTER);
                typeName = getIntent().getStringExtra("type_name");
                if (Objects.equals(typeServiceRegister, ITEM_PACKAGE_INTERNEET_TV)) {
                    itemChoosePackage = (ItemChoosePackage) getIntent().getSerializableExtra(ITEM_PACKAGE_INTERNEET_TV);
                    currentItemTab = getIntent().getIntExtra(TAB_INDEX, 0);
                } else if (Objects.equals(typeServiceRegister, ITEM_PACKAGE_TRUYEN_HINH)) {
                    itemChoosePackage = (ItemChoosePackage) getIntent().getSerializableExtra(ITEM_PACKAGE_TRUYEN_HINH);
                    currentItemTab = getIntent().getIntExtra(TAB_INDEX, 1);
                } else if (Objects.equals(typeServiceRegister, ITEM_PACKAGE_COMBO)) {
                    itemChoosePackage = (ItemChoosePackage) getIntent().getSerializableExtra(ITEM_PACKAGE_COMBO);
                    currentItemTab = getIntent().getIntExtra(TAB_INDEX, 2);
                } else{
                    typeServiceRegister = getIntent().getStringExtra(TYPE_REGISTER);
                    itemChoosePackage = (ItemChoosePackage) getIntent().getSerializableExtra(ITEM_PACKAGE_INTERNEET_TV);
                    currentItemTab = getIntent().getIntExtra(TAB_INDEX,0);
                }
                posPackage = getIntent().getIntExtra("POS_PACKAGE",0);
                prepaidTime = getIntent().getStringExtra(PREPAID_TIME);
                packName = getIntent().getStringExtra(PACKAGE_NAME);
            }
        }

        //ObjectModel Internet TV
        mOrderRequestCoDinh = new OrderRequestCoDinh();
        if (itemChoosePackage != null)
            mOrderRequestCoDinh.setItemChoosePackage(itemChoosePackage);
        mOrderRequestCoDinh.setCurrentItemTab(currentItemTab);

        // These are read again outside the TYPE_REGISTER check, so the final values are the intent
        // extras, null when absent, whichever branch ran.
        prepaidTime = getIntent().getStringExtra(PREPAID_TIME);
        packName = getIntent().getStringExtra(PACKAGE_NAME);

        // The fragment is created before the checksum arrives, so getCheckSumVnpay can still
        // return null while that fragment starts.
        getCheckSum();

        ContainerInternetTVPresenter containerInternetTVPresenter = new ContainerInternetTVPresenter(this,typeServiceRegister,typeName);
        return (ViewFragment) containerInternetTVPresenter.getFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code is only handed to super.
        switch (requestCode) {
            case 1:
                // Only request code 1 with its first permission granted hands a
                // RequestLocationModel(true) to EventBus.getDefault().post. A denial or an empty
                // result sends nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    EventBus.getDefault().post(new RequestLocationModel(true));
                }
                break;
        }
    }
    /**
     * Can be null, because it comes straight from getStringExtra when the extra is missing.
     */
    public String getPrepaidTime() {
        return prepaidTime;
    }

    public void setPrepaidTime(String prepaidTime) {
        this.prepaidTime = prepaidTime;
    }

    /**
     * posPackage is also a public field, so it can change without going through this setter.
     */
    public int getPosPackage() {
        return posPackage;
    }

    public void setPosPackage(int posPackage) {
        this.posPackage = posPackage;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }
}
