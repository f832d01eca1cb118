/*
 * Lets the user build a six-month prepaid package by picking a price range, a data amount and a
 * call-in amount, then registers it after a balance check and OTP entry. onCreate loads the
 * package list from the network, and initData seeds the start and end prices. From those prices
 * setUpBar and setupBarCallIn fill two tick seek bars. Every seek or price change rewrites the
 * shared selection fields (moneyStart, moneyChoose, dataSelect, callInSelect), and getTotalMoney
 * then shows the matching package's price and discount. Register fetches the account balance,
 * opens the OTP dialog when the balance exceeds the price, calls createDIY on verification and
 * finishes with RESULT_OK on success.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.tickseekbar.OnSeekChangeListener;
import com.obtevo.tickseekbar.SeekParams;
import com.obtevo.tickseekbar.TickSeekBar;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.model.diy.CreatedDIYResult;
import com.quarefen.myviettel.model.diy.LstPackage;
import com.quarefen.myviettel.model.diy.PackageDIY;
import com.quarefen.myviettel.model.diy.UnitDIYResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.dialog.ChooseMoney06MDialog;
import com.sellania.myviettelV2.dialog.VerifyOtpDialog;
import com.sellania.myviettelV2.model.ViewAccountInfo3Result;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DIYUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import guard.ClassGuard;

import retrofit2.Call;
import retrofit2.Response;

/**
 * tao moi goi cuoc tra truoc 6 thang
 */

public class CustomPackagePersonalO6MActivity extends NBaseActivity implements View.OnClickListener, VerifyOtpDialog.VerifyOtpListener {
    public final static String IS_FROM_DIY_VALUE = null;

    private RelativeLayout rlStartTien;
    private RelativeLayout rlMuctien;
    private TextView tvMuctienStart;
    private TextView tvMuctienEnd;
    private TickSeekBar tsbData, tsbCallIn;
    private TextView tvTotal;
    private TextView tvDiscount;
    private UIButtonCustom btnRegister;

    private LinearLayout llText;

    //choose Money
    private ChooseMoney06MDialog chooseMoneyDialog;
    /**
     * Upper price bound of the range; 0 until initData or the end-price dialog sets it, and
     * onClick refuses to register while it is 0.
     */
    private int moneyChoose = 0;
    /**
     * Lower price bound; packages at exactly this price go into lstPackageStart, while
     * getAllPackageRanger takes only prices strictly above it.
     */
    private int moneyStart = 0;
    /**
     * Packages at the start price plus every zero-price package with an empty code; setUpBar and
     * the seek listeners merge it with the range packages.
     */
    private ArrayList<LstPackage> lstPackageStart;
    /**
     * Range packages for the default end price, assigned only in setDefaultPackageEnd.
     */
    private ArrayList<LstPackage> lstPackageEnd;
    /**
     * Data amount (a package's getData value) behind the selected data tick; together with
     * callInSelect it picks the package in getPackageLstSelect.
     */
    private int dataSelect = 0;
    private int callInSelect = 0;
    /**
     * Full package list from the server; null until initData runs, and most lookup helpers iterate
     * it directly.
     */
    private List<LstPackage> lstPackage;
    /**
     * Kept after loading because getTotalMoney reads its default per-unit prices for the discount.
     */
    private UnitDIYResult.UnitDIYData unitDIYData;
    /**
     * Data tick labels in ascending data order; index i is the label of tick i, which the snapping
     * logic depends on.
     */
    private ArrayList<String> listRMSData;
    /**
     * Call-in tick labels, "0" or "N phút", ascending; index i matches tick i of tsbCallIn.
     */
    private ArrayList<String> listRMSCallIn;
    private ImageView btBack;
    /**
     * Held in a field so createDIY's callbacks can dismiss the dialog once the server answers.
     */
    private VerifyOtpDialog verifyOtpDialog;

    // one-time class registration at load
    static {
        ClassGuard.register(CustomPackagePersonalO6MActivity.class, 28630, 28630);
    }

    @Override
    public void initTheme() {

    }

    @Override
    public void initView() {

    }

    /**
     * Binds views and attaches the click and seek listeners; it must run after setContentView, and
     * the listeners assume the lists created in onCreate exist.
     */
    private void findViews() {
        btBack = findViewById(com.sellania.myviettel.R.id.btBack);
        // parent layout
        rlStartTien = findViewById(com.sellania.myviettel.R.id.rlStartTien);
        rlMuctien = findViewById(com.sellania.myviettel.R.id.rlMuctien);
        tvMuctienStart = findViewById(com.sellania.myviettel.R.id.tvMuctienStart);
        tvMuctienEnd = findViewById(com.sellania.myviettel.R.id.tvMuctienEnd);
        // seekbar
        tsbData = findViewById(R.id.tsb_data);
        tsbCallIn = findViewById(com.sellania.myviettel.R.id.tsb_call_in);
        // description
        llText = findViewById(com.sellania.myviettel.R.id.viewText);
        // total
        tvTotal = findViewById(com.sellania.myviettel.R.id.tvTotal);
        tvDiscount = findViewById(com.sellania.myviettel.R.id.tvDiscount);
        btnRegister = findViewById(com.sellania.myviettel.R.id.btnRegister);
        // All clicks go to onClick, which dispatches on the view id.
        btBack.setOnClickListener(this);
        rlStartTien.setOnClickListener(this);
        rlMuctien.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        // create on seekChange for tsb_data
        tsbData.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // moneyChoose 0 means no price range is known yet, so there are no packages to
                // match a tick against.
                if (moneyChoose != 0) {
                    String text = seekParams.tickText;
                    int currentTickCount = seekParams.seekBar.getTickCount();
                    // With one or two ticks the live callback does nothing; onStopTrackingTouch
                    // snaps those bars instead.
                    if (currentTickCount > 2 && text != null) {
                        // The candidate list is rebuilt on every event from the current start and
                        // end prices, so it always matches what setUpBar last used.
                        ArrayList<LstPackage> lstPackagePersonal = getAllPackageRanger(moneyChoose);

                        // add all package
                        ArrayList<LstPackage> lstPackage = new ArrayList<>();
                        lstPackage.addAll(lstPackageStart);
                        lstPackage.addAll(lstPackagePersonal);
                        // A tick whose title belongs to an empty-code package is not taken as a
                        // selection; the previous dataSelect stays.
                        boolean check = checkDefaultPackage(text, lstPackage);
                        if (!check) {
                            dataSelect = getDataFromDataTitle(text);
                            // The call-in options depend on the chosen data amount, so the call-in
                            // bar is rebuilt before the total is recomputed.
                            setupBarCallIn(lstPackage);
                            getTotalMoney();
                        }

                    }
                }
            }

            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {
                if (listRMSData != null && listRMSData.size() > 0) {
                    // One tick: the thumb is forced back to 0 and the only label is selected.
                    if (seekBar.getTickCount() == 1) {
                        seekBar.setProgress(0);
                        String tag = listRMSData.get(0);
                        dataSelect = getDataFromDataTitle(tag);

                        ArrayList<LstPackage> lstPackagePersonal = getAllPackageRanger(moneyChoose);
                        ArrayList<LstPackage> lstPackage = new ArrayList<>();
                        lstPackage.addAll(lstPackageStart);
                        lstPackage.addAll(lstPackagePersonal);

                        setupBarCallIn(lstPackage);
                        getTotalMoney();
                    }
                    else if (seekBar.getTickCount() == 2) {
                        // Two ticks: progress 100 is the right tick, anything else is treated as
                        // the left one.
                        if (seekBar.getProgress() == 100) {
                            String tag = listRMSData.get(1);
                            dataSelect = getDataFromDataTitle(tag);
                            ArrayList<LstPackage> lstPackagePersonal = getAllPackageRanger(moneyChoose);
                            ArrayList<LstPackage> lstPackage = new ArrayList<>();
                            lstPackage.addAll(lstPackageStart);
                            lstPackage.addAll(lstPackagePersonal);
                            setupBarCallIn(lstPackage);
                            getTotalMoney();
                        }
                        else {
                            // The left label is tried first; if no package with a code has that
                            // data amount, the thumb moves to the right tick and its label is
                            // selected.
                            String tag = listRMSData.get(0);
                            dataSelect = getDataFromDataTitle(tag);
                            // Example: left label with data 0 and only an empty-code package for
                            // it gives false, so the bar jumps to 100 and the second label wins.
                            boolean isHasCode = checkDataCode();
                            if (isHasCode) {
                                seekBar.setProgress(0);
                            }
                            else {
                                seekBar.setProgress(100);
                                String l = listRMSData.get(1);
                                dataSelect = getDataFromDataTitle(l);
                            }
                            ArrayList<LstPackage> lstPackagePersonal = getAllPackageRanger(moneyChoose);
                            ArrayList<LstPackage> lstPackage = new ArrayList<>();
                            lstPackage.addAll(lstPackageStart);
                            lstPackage.addAll(lstPackagePersonal);
                            setupBarCallIn(lstPackage);
                            getTotalMoney();
                        }
                    }
                    else {
                        // Progress of the second tick; a lower progress means the thumb rests on
                        // the first tick.
                        float progress00 = tsbData.getProcessByIndex(1);
                        if (seekBar.getProgress() < progress00) {
                            // kiem tra: tag hien tai + callIN duoc chon
                            String tag = listRMSData.get(0);
                            ArrayList<LstPackage> lstPackagePersonal = getAllPackageRanger(moneyChoose);
                            ArrayList<LstPackage> lstPackage = new ArrayList<>();
                            lstPackage.addAll(lstPackageStart);
                            lstPackage.addAll(lstPackagePersonal);
                            // When the first title belongs to an empty-code package, the thumb is
                            // pushed to the second tick and its data amount is selected.
                            boolean check = checkDefaultPackage(tag, lstPackage);
                            if (check) {
                                String l = listRMSData.get(1);
                                dataSelect = getDataFromDataTitle(l);
                                tsbData.setProgress(progress00);
                            }
                            // The call-in bar and total are refreshed even when the first tick
                            // stays selected.
                            setupBarCallIn(lstPackage);
                            getTotalMoney();
                        }

                    }
                }
            }
        });
        // Mirrors the data bar but only changes callInSelect and the total; the data selection is
        // never touched from here.
        tsbCallIn.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                if (listRMSCallIn != null && listRMSCallIn.size() > 0) {
                    if (seekParams.seekBar.getTickCount() > 2) {
                        String t = seekParams.tickText;
                        ArrayList<LstPackage> lstPackagePersonal = getAllPackageRanger(moneyChoose);

                        // add all package
                        ArrayList<LstPackage> lstPackage = new ArrayList<>();
                        lstPackage.addAll(lstPackageStart);
                        lstPackage.addAll(lstPackagePersonal);
                        // The tick text is checked against data titles of empty-code packages; on
                        // a match the second call-in label is used instead of the touched one.
                        boolean check = checkDefaultPackage(t, lstPackage);
                        if (check) {
                            t = listRMSCallIn.get(1);
                            // Index 1 exists here because this branch runs only with more than two
                            // ticks.
                            callInSelect = getCallInFromString(t);
                            getTotalMoney();
                        }
                        else {
                            callInSelect = getCallInFromString(t);
                            getTotalMoney();
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {
                if (listRMSCallIn != null && listRMSCallIn.size() > 0) {
                    if (seekBar.getTickCount() == 1) {
                        seekBar.setProgress(0);
                        String tag = listRMSCallIn.get(0);
                        callInSelect = getCallInFromString(tag);
                        getTotalMoney();
                    }
                    else if (seekBar.getTickCount() == 2) {
                        // Two ticks: 100 picks the right label, any other progress tries the left
                        // one.
                        if (seekBar.getProgress() == 100) {
                            String tag = listRMSCallIn.get(1);
                            callInSelect = getCallInFromString(tag);
                            getTotalMoney();
                        }
                        else {
                            String tag = listRMSCallIn.get(0);
                            callInSelect = getCallInFromString(tag);
                            // Keeps the left call-in only if a package with a code has both the
                            // current data amount and this call-in amount; otherwise it snaps
                            // right.
                            boolean isHasCode = checkCallInCode();
                            if (isHasCode) {
                                seekBar.setProgress(0);
                                tag = listRMSCallIn.get(0);
                                callInSelect = getCallInFromString(tag);
                                getTotalMoney();
                            }
                            else {
                                seekBar.setProgress(100);
                                tag = listRMSCallIn.get(1);
                                callInSelect = getCallInFromString(tag);
                                getTotalMoney();
                            }

                        }
                    }
                    else {
                        // Same first-tick test as the data bar, using tsbCallIn's own tick
                        // positions.
                        float process01 = tsbCallIn.getProcessByIndex(1);
                        if (seekBar.getProgress() < process01) {
                            // kiem tra: tag hien tai + callIN duoc chon
                            String tag = listRMSCallIn.get(0);
                            ArrayList<LstPackage> lstPackagePersonal = getAllPackageRanger(moneyChoose);
                            ArrayList<LstPackage> lstPackage = new ArrayList<>();
                            lstPackage.addAll(lstPackageStart);
                            lstPackage.addAll(lstPackagePersonal);
                            // A match on the first label moves the thumb to the second tick and
                            // selects its minutes before the total is shown.
                            boolean check = checkDefaultPackage(tag, lstPackage);
                            if (check) {
                                String l = listRMSCallIn.get(1);
                                callInSelect = getCallInFromString(l);
                                tsbCallIn.setProgress(process01);
                            }
                            getTotalMoney();

                        }

                    }
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three lists are created before findViews so that listener callbacks find them
        // non-null.
        setContentView(R.layout.activity_custom_package_personal_6_m);
        lstPackageStart = new ArrayList<>();
        listRMSCallIn = new ArrayList<>();
        listRMSData = new ArrayList<>();
        // The user model is loaded first because getUnitDIY and later getMainMoneyAcc read its
        // token.
        mToken = UserModel.loadData(this);
        findViews();
        getUnitDIY(mToken.getToken());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.rlStartTien:
                // Start-price choices are coded packages priced at or below the current end price.
                ArrayList<LstPackage> packages = getPackageStartFromMoneyEnd();
                if (packages.size() > 0) {
                    // A new dialog is shown only when none is currently added, so repeated taps do
                    // not stack dialogs.
                    if (chooseMoneyDialog == null || !chooseMoneyDialog.isAdded()) {
                        chooseMoneyDialog = ChooseMoney06MDialog.newInstance(packages, moneyStart);
                        chooseMoneyDialog.setChooseMoneyListener(this::handleStartMoneyPicked);
                        chooseMoneyDialog.show(getSupportFragmentManager(), "");
                    }
                }
                break;
            case com.sellania.myviettel.R.id.rlMuctien:
                // End-price choices are coded packages priced at or above the current start price.
                packages = getPackageEndFromMoneyStart();
                if (packages.size() > 0) {
                    if (chooseMoneyDialog == null || !chooseMoneyDialog.isAdded()) {
                        chooseMoneyDialog = ChooseMoney06MDialog.newInstance(packages, moneyChoose);
                        chooseMoneyDialog.setChooseMoneyListener(this::handleEndMoneyPicked);
                        chooseMoneyDialog.show(getSupportFragmentManager(), "");
                    }
                }
                break;
            case com.sellania.myviettel.R.id.btnRegister:
                // Registration needs an end price; before the list loads moneyChoose is 0 and only
                // a toast is shown.
                if (moneyChoose != 0) {
                    getMainMoneyAcc(moneyChoose);
                }
                else {
                    Toast.makeText(mActivity, getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                }
                break;
            case com.sellania.myviettel.R.id.btBack:
                finish();
                break;
        }
    }

    /**
     * Runs on a successful package response and requires a non-null notice list; without it
     * nothing is set up.
     */
    private void initData(UnitDIYResult unitDIYResult) {
        unitDIYData = unitDIYResult.getData();
        if (unitDIYData != null && unitDIYData.getNotice() != null) {
            if (unitDIYData.getLstPackage() != null && unitDIYData.getLstPackage().size() > 0) {
                lstPackage = unitDIYData.getLstPackage();
                // Start must be set before end because setDefaultPackageEnd calls setUpBar, which
                // merges lstPackageStart and reads moneyStart through getAllPackageRanger.
                setDefaultPackageStart();
                setDefaultPackageEnd();
            }
            // Notice lines are drawn even when the package list is empty.
            drawText(unitDIYData.getNotice());
        }

    }

    /**
     * Picks the cheapest price with a package code as the default start price.
     */
    private void setDefaultPackageStart() {
        if (lstPackage != null && lstPackage.size() > 0) {
            // Reduces to one package per price and sorts ascending, so index 0 is the cheapest
            // price.
            ArrayList<LstPackage> lstPackageDump = removeDuplicates((ArrayList<LstPackage>)lstPackage);
            Collections.sort(lstPackageDump, CustomPackagePersonalO6MActivity::comparePriceAscending);
            if (lstPackageDump.size() > 0) {
                LstPackage lstPackage = lstPackageDump.get(0);
                // A cheapest entry with an empty code is skipped in favour of the next price, if
                // any.
                if (!lstPackage.getPackageCode().isEmpty()) {
                    // Shows the price with digit grouping plus the currency string, the form the
                    // pick handlers later parse back.
                    tvMuctienStart.setText(NumberUtils.formatViettel(Long.parseLong(String.valueOf(lstPackage.getPrice()))) + getString(com.sellania.myviettel.R.string.currency));
                    moneyStart = lstPackage.getPrice();
                    lstPackageStart = getAllPackageStart(lstPackage.getPrice());
                }
                else {
                    if (lstPackageDump.size() > 1) {
                        lstPackage = lstPackageDump.get(1);
                        if (!lstPackage.getPackageCode().isEmpty()) {
                            tvMuctienStart.setText(NumberUtils.formatViettel(Long.parseLong(String.valueOf(lstPackage.getPrice()))) + getString(com.sellania.myviettel.R.string.currency));
                            moneyStart = lstPackage.getPrice();
                            lstPackageStart = getAllPackageStart(lstPackage.getPrice());
                        }
                    }
                }

            }
        }
    }

    /**
     * Picks the highest price as the default end price and builds the bars for the range up to it.
     */
    private void setDefaultPackageEnd() {
        if (lstPackage != null && lstPackage.size() > 0) {
            ArrayList<LstPackage> lstPackageDump = removeDuplicates((ArrayList<LstPackage>)lstPackage);
            // Descending sort puts the most expensive price at index 0.
            Collections.sort(lstPackageDump, CustomPackagePersonalO6MActivity::comparePriceDescending);
            if (lstPackageDump.size() > 0) {
                LstPackage lstPackage = lstPackageDump.get(0);
                if (!lstPackage.getPackageCode().isEmpty()) {
                    tvMuctienEnd.setText(NumberUtils.formatViettel(Long.parseLong(String.valueOf(lstPackage.getPrice()))) + getString(com.sellania.myviettel.R.string.currency));
                    lstPackageEnd = getAllPackageRanger(lstPackage.getPrice());
                    moneyChoose = lstPackage.getPrice();
                    setUpBar(lstPackageEnd);
                }
                else {
                    // Fallback to the second-highest price when the top entry has an empty code;
                    // this branch does not check the second entry's code.
                    if (lstPackageDump.size() > 1) {
                        lstPackage = lstPackageDump.get(1);
                        tvMuctienEnd.setText(NumberUtils.formatViettel(Long.parseLong(String.valueOf(lstPackage.getPrice()))) + getString(com.sellania.myviettel.R.string.currency));
                        lstPackageEnd = getAllPackageRanger(lstPackage.getPrice());
                        moneyChoose = lstPackage.getPrice();
                        setUpBar(lstPackageEnd);
                    }
                }
            }
        }
    }

    /**
     * Called by the choose-money dialog with the picked label; sets the new start price and
     * rebuilds both bars.
     */
    void handleStartMoneyPicked(String moneyPicked) {
        tvMuctienStart.setText(moneyPicked);
        // Example: a label "150.000" followed by the currency string becomes "150000" and then the
        // int 150000; any other leftover character makes parseInt throw.
        moneyPicked = moneyPicked.replace(".", "").replace(getString(com.sellania.myviettel.R.string.currency), "").trim();
        moneyStart = Integer.parseInt(moneyPicked);
        lstPackageStart = getAllPackageStart(moneyStart);
        // The bar is rebuilt with the unchanged end price, since the range now starts above the
        // new moneyStart.
        setUpBar(getAllPackageRanger(moneyChoose));
    }

    /**
     * Same parsing as the start handler; only the end price changes before the bars are rebuilt.
     */
    void handleEndMoneyPicked(String moneyPicked) {
        tvMuctienEnd.setText(moneyPicked);
        moneyPicked = moneyPicked.replace(".", "").replace(getString(com.sellania.myviettel.R.string.currency), "").trim();
        moneyChoose = Integer.parseInt(moneyPicked);
        setUpBar(getAllPackageRanger(moneyChoose));
    }

    /**
     * Rebuilds the data bar from lstPackageStart plus the given range packages, chooses the
     * starting tick, then rebuilds the call-in bar and total.
     */
    private void setUpBar(ArrayList<LstPackage> list) {
        ArrayList<LstPackage> packageDump = new ArrayList<>();
        packageDump.addAll(lstPackageStart);
        packageDump.addAll(list);
        if (packageDump.size() > 0) {
            // One package per data amount, so each amount gives one tick.
            ArrayList<LstPackage> listDump = removeDuplicatesData(packageDump);
            if (listDump != null && listDump.size() > 0) {
                // Ascending data order makes the ticks run from the smallest to the largest
                // amount.
                Collections.sort(listDump, CustomPackagePersonalO6MActivity::compareDataDifference);

                // The LinkedHashSet keeps first-seen order, so labels stay in ascending data order
                // while equal titles collapse.
                ArrayList<String> l = removeDuplicateString(getAllDataTitle(listDump));
                ArrayList<String> titles = new ArrayList<>(l);
                if (titles.size() > 0) {
                    listRMSData.clear();
                    listRMSData.addAll(titles);
                    if (listRMSData != null && listRMSData.size() > 0) {
                        // vi tri start -> chon start
                        int startIndex = getStartIndexData(listRMSData.get(0), listDump);
                        // min keeps the index valid when only one label exists and startIndex is
                        // 1.
                        dataSelect = getDataFromDataTitle(listRMSData.get(Math.min(startIndex, listRMSData.size() - 1)));

                        String[] seekTitle = new String[listRMSData.size()];
                        seekTitle = listRMSData.toArray(seekTitle);
                        // Tick count and texts are set before getProcessByIndex is called below,
                        // which reads positions from the current ticks.
                        tsbData.setTickCount(listRMSData.size());
                        tsbData.customTickTexts(seekTitle);

                        if (startIndex == 0) {
                            tsbData.setProgress(0);
                            dataSelect = getDataFromDataTitle(listRMSData.get(0));
                        }
                        else {
                            // More than two ticks: the thumb moves to the exact position of tick
                            // startIndex.
                            if (listRMSData.size() > 2) {
                                float mProcess = tsbData.getProcessByIndex(startIndex);
                                tsbData.setProgress(mProcess);
                                dataSelect = getDataFromDataTitle(listRMSData.get(startIndex));
                            }
                            else if (listRMSData.size() == 2) {
                                tsbData.setProgress(100);
                                dataSelect = getDataFromDataTitle(listRMSData.get(1));
                            }
                            else {
                                tsbData.setProgress(0);
                                dataSelect = getDataFromDataTitle(listRMSData.get(0));
                            }
                        }

                        // The full merged list, not the per-data de-duplicated one, is passed so
                        // every call-in option for the selected data amount is found.
                        setupBarCallIn(packageDump);
                        getTotalMoney();
                    }
                }
            }
        }

    }

    /**
     * Builds the call-in bar from packages that match the current dataSelect and selects its
     * starting tick; it does not recompute the total.
     */
    private void setupBarCallIn(ArrayList<LstPackage> list) {
        // Keeps packages with the selected data amount plus zero-data, empty-code packages.
        ArrayList<LstPackage> lstPackageDump = getPackageCallInFromData(list);
        // remove all duplicate callIn
        ArrayList<LstPackage> listCallInRemoveDup = removeDuplicatesCallIn(lstPackageDump);
        if (listCallInRemoveDup != null && listCallInRemoveDup.size() > 0) {
            // sap xep lai lstPackage de bat dau tu nho den lon
            Collections.sort(listCallInRemoveDup, CustomPackagePersonalO6MActivity::compareCallInDifference);
            // The TreeSet turns the minutes into distinct ascending values, for example 60, 0, 30
            // becomes 0, 30, 60.
            ArrayList<Integer> l = removeDuplicateInt(getAllCallInt(listCallInRemoveDup));
            ArrayList<String> s = new ArrayList<>();
            // Zero is labelled "0" and others "N phút", the forms getCallInFromString parses back.
            for (int ll : l) {
                if (ll == 0) {

                    s.add(ll + "");
                }
                else {
                    s.add((ll) + " phút");
                }
            }


            if (s.size() > 0) {
                listRMSCallIn.clear();
                listRMSCallIn.addAll(s);
                if (listRMSCallIn != null && listRMSCallIn.size() > 0) {
                    // tim index of ms
                    int startIndex = 0;
                    // ly index cua phan tu dau tien -> gan start voi phan tu dau tien
                    startIndex = getStartIndexCallIn(listRMSCallIn.get(0), listCallInRemoveDup);
                    // With a single label, index 0 is used whatever startIndex says, so get never
                    // goes out of range.
                    if (listRMSCallIn.size() > 1) {
                        callInSelect = getCallInFromString(listRMSCallIn.get(startIndex));

                    }
                    else {
                        callInSelect = getCallInFromString(listRMSCallIn.get(0));

                    }
                    String[] seekTitle = new String[listRMSCallIn.size()];
                    seekTitle = listRMSCallIn.toArray(seekTitle);
                    tsbCallIn.setTickCount(listRMSCallIn.size());
                    tsbCallIn.customTickTexts(seekTitle);
                    // Thumb placement follows the same rules as the data bar: exact tick for more
                    // than two, 100 for two, 0 for one.
                    if (startIndex == 0) {
                        tsbCallIn.setProgress(0);
                    }
                    else {
                        if (listRMSCallIn.size() > 2) {
                            float process = tsbCallIn.getProcessByIndex(startIndex);
                            tsbCallIn.setProgress(process);
                        }
                        else if (listRMSCallIn.size() == 2) {
                            tsbCallIn.setProgress(100);
                        }
                        else {
                            tsbCallIn.setProgress(0);
                        }
                    }
                }
            }


        }
    }

    // ---- draw text views ------
    private void drawText(List<String> datas) {
        // One LayoutParams object with a top margin is shared by all notice lines.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, mActivity.getResources().getDimensionPixelSize(com.sellania.myviettel.R.dimen.dimen_9dp), 0, 0);
        // Each notice becomes an italic grey line with a dot drawable and two leading spaces.
        for (int i = 0; i < datas.size(); i++) {
            TextView tv = new TextView(this);
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot_gray, 0, 0, 0);
            tv.setText(String.format("  %s", datas.get(i)));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tv.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_727272));
            tv.setLayoutParams(layoutParams);
            tv.setTypeface(TypefaceNew.getTypefaceSFProTextRegularItalic(this));
            llText.addView(tv);
        }
    }

    // ------------------------- sub remove duplicate for array list pakage -------------------------------------
    public ArrayList<LstPackage> removeDuplicatesData(ArrayList<LstPackage> l) {
        // Runs the packages through a TreeSet ordered by compareDataEquality, so an element
        // comparing 0 to a node met on insertion is dropped; output order follows the tree.
        TreeSet<LstPackage> set = new TreeSet<LstPackage>(CustomPackagePersonalO6MActivity::compareDataEquality);
        set.addAll(l);
        final ArrayList<LstPackage> newList = new ArrayList<LstPackage>(set);
        return newList;
    }

    /**
     * Same TreeSet filtering keyed on call-in minutes.
     */
    public ArrayList<LstPackage> removeDuplicatesCallIn(ArrayList<LstPackage> l) {
        TreeSet<LstPackage> set = new TreeSet<LstPackage>(CustomPackagePersonalO6MActivity::compareCallInEquality);
        set.addAll(l);
        final ArrayList<LstPackage> newList = new ArrayList<LstPackage>(set);
        return newList;
    }

    /**
     * Same TreeSet filtering keyed on price; callers sort the result afterwards.
     */
    public ArrayList<LstPackage> removeDuplicates(ArrayList<LstPackage> l) {
        TreeSet<LstPackage> set = new TreeSet<LstPackage>(CustomPackagePersonalO6MActivity::comparePriceEquality);
        set.addAll(l);
        final ArrayList<LstPackage> newList = new ArrayList<LstPackage>(set);
        return newList;
    }

    /**
     * Sorts and de-duplicates in place: the argument itself is cleared, refilled and returned.
     */
    public ArrayList<Integer> removeDuplicateInt(ArrayList<Integer> l) {
        TreeSet<Integer> set = new TreeSet<Integer>();
        set.addAll(l);
        l.clear();
        l.addAll(set);
        return l;
    }

    /**
     * Order-preserving de-duplication, also done in place on the argument.
     */
    public ArrayList<String> removeDuplicateString(ArrayList<String> l) {
        Set<String> set = new LinkedHashSet<String>();
        set.addAll(l);
        l.clear();
        l.addAll(set);
        return l;
    }

    /**
     * One title per package in list order, duplicates kept.
     */
    public ArrayList<String> getAllDataTitle(ArrayList<LstPackage> list) {
        ArrayList<String> ar = new ArrayList<>();
        for (LstPackage pack : list) {
            ar.add(pack.getDataTitle());
        }
        return ar;
    }

    public ArrayList<Integer> getAllDataInt(ArrayList<LstPackage> list) {
        ArrayList<Integer> ar = new ArrayList<>();
        for (LstPackage pack : list) {
            ar.add(pack.getData());
        }
        return ar;
    }

    /**
     * Call-in minutes per package, in list order.
     */
    public ArrayList<Integer> getAllCallInt(ArrayList<LstPackage> list) {
        ArrayList<Integer> ar = new ArrayList<>();
        for (LstPackage pack : list) {
            ar.add(pack.getCallIn());
        }
        return ar;
    }

    /**
     * Example: price 100000 keeps every package priced 100000 and any zero-price package with an
     * empty code.
     */
    private ArrayList<LstPackage> getAllPackageStart(int price) {
        ArrayList<LstPackage> result = new ArrayList<>();
        for (LstPackage pack : lstPackage) {
            if (pack.getPrice() == price || (pack.getPrice()==0 && pack.getPackageCode().isEmpty())) {
                result.add(pack);
            }
        }
        return result;
    }

    /**
     * Example: moneyStart 100000 and price 300000 keep packages priced 150000 and 300000 but not
     * 100000.
     */
    private ArrayList<LstPackage> getAllPackageRanger(int price) {
        ArrayList<LstPackage> result = new ArrayList<>();
        for (LstPackage pack : lstPackage) {
            if (pack.getPrice() <= price && pack.getPrice() > moneyStart) {
                result.add(pack);
            }
        }
        return result;
    }

    /**
     * Coded packages priced at or above moneyStart, duplicates included; the dialog receives them
     * as-is.
     */
    private ArrayList<LstPackage> getPackageEndFromMoneyStart() {
        ArrayList<LstPackage> result = new ArrayList<>();
        for (LstPackage pack : lstPackage) {
            if (pack.getPrice() >= moneyStart && !pack.getPackageCode().isEmpty()) {
                result.add(pack);
            }
        }
        return result;
    }

    /**
     * Coded packages priced at or below moneyChoose.
     */
    private ArrayList<LstPackage> getPackageStartFromMoneyEnd() {
        ArrayList<LstPackage> result = new ArrayList<>();
        for (LstPackage pack : lstPackage) {
            if (pack.getPrice() <= moneyChoose && !pack.getPackageCode().isEmpty()) {
                result.add(pack);
            }
        }
        return result;
    }

    /**
     * Zero-data, empty-code packages pass regardless of dataSelect, so their call-in amounts are
     * always offered.
     */
    private ArrayList<LstPackage> getPackageCallInFromData(ArrayList<LstPackage> packages) {
        ArrayList<LstPackage> result = new ArrayList<>();
        for (LstPackage pack : packages) {
            if (dataSelect == pack.getData() || (pack.getData() == 0 && pack.getPackageCode().isEmpty())) {
                result.add(pack);
            }
        }
        return result;
    }

    /**
     * Example: "30 phút" gives 30 and "0" gives 0; any text that still does not parse also gives
     * 0.
     */
    private int getCallInFromString(String n) {
        int result = 0;
        if (n.contains(" phút")) {
            n = n.replace(" phút", "");
        }
        try {
            result = Integer.parseInt(n);
        }
        catch (Exception e) {
            // not a number: keep 0
        }
        return result;
    }

    /**
     * Returns 0 if any coded package carries the title, else 1; it is used only on the first
     * label.
     */
    private int getStartIndexData(String tag, ArrayList<LstPackage> packages) {
        int result = 1;
        for (LstPackage pack : packages) {
            if (pack.getDataTitle().equals(tag) && !pack.getPackageCode().isEmpty()) {
                result = 0;
                break;
            }
        }
        return result;
    }

    /**
     * Same rule as getStartIndexData but compares minutes parsed from the label.
     */
    private int getStartIndexCallIn(String tag, ArrayList<LstPackage> packages) {
        int result = 1;
        int r2 = getCallInFromString(tag);
        for (LstPackage pack : packages) {
            if (pack.getCallIn() == r2 && !pack.getPackageCode().isEmpty() && !pack.getPackageCode().equals("")) {
                result = 0;
                break;
            }
        }
        return result;
    }

    private float getDataFromString(String n) {
        float result = 0f;
        n = n.replace("GB", "");
        try {
            result = Float.parseFloat(n);
        }
        catch (Exception e) {
            // not a number: keep 0
        }
        return result;
    }

    /**
     * Maps a title to the first matching package's data amount; an unknown title gives 0.
     */
    public int getDataFromDataTitle(String dataTitle) {
        int result = 0;

        for (LstPackage pack : lstPackage) {
            if (pack.getDataTitle().equals(dataTitle)) {
                result = pack.getData();
                break;
            }
        }
        return result;
    }

    /**
     * Shows the selected package's price as the total and the gap between the unit-price value and
     * that price as the discount.
     */
    private void getTotalMoney() {
        if (getPackageLstSelect() != null) {
            tvTotal.setText(DIYUtils.formatMoney(getPackageLstSelect().getPrice()));
        }
        else {
            tvTotal.setText(DIYUtils.formatMoney(0.0));
        }
        // The discount needs both default unit prices and a matching package; otherwise 0 is
        // shown.
        if (unitDIYData != null && unitDIYData.getMoney() != null && unitDIYData.getMoney().getDataDefault() != null && unitDIYData.getMoney().getCallInDefault() != null && getPackageLstSelect() != null) {

            int getDataDefaulFragment = unitDIYData.getMoney().getDataDefault().intValue();
            int getCallInDefaultFragment = unitDIYData.getMoney().getCallInDefault().intValue();

            // Example: data 4 at 10000, call-in 30 at 1000 and price 60000 give 40000 + 30000 -
            // 60000 = 10000.
            int mPrice = dataSelect * getDataDefaulFragment + callInSelect * getCallInDefaultFragment - getPackageLstSelect().getPrice();
            tvDiscount.setText(DIYUtils.formatMoney(mPrice));
        }
        else {
            tvDiscount.setText(DIYUtils.formatMoney(0.0));
        }
    }

    /**
     * First package whose data and call-in both equal the current selection, or null when the pair
     * exists in no package.
     */
    private LstPackage getPackageLstSelect() {
        ArrayList<LstPackage> list = new ArrayList<>();
        for (LstPackage pack : lstPackage) {
            if (dataSelect == pack.getData() && callInSelect == pack.getCallIn()) {
                list.add(pack);
                break;
            }
        }
        return list.size() > 0 ? list.get(0) : null;
    }

    /**
     * Same lookup returning the code, or an empty string when nothing matches.
     */
    private String getPackageLstSelectCode() {
        ArrayList<LstPackage> list = new ArrayList<>();
        for (LstPackage pack : lstPackage) {
            if (dataSelect == pack.getData() && callInSelect == pack.getCallIn()) {
                list.add(pack);
                break;
            }
        }
        return list.size() > 0 ? list.get(0).getPackageCode() : "";
    }

    /**
     * True when a coded package has exactly the selected data and call-in amounts.
     */
    public boolean checkCallInCode() {
        for (LstPackage pack : lstPackage) {
            if (pack.getData() == dataSelect && pack.getCallIn() == callInSelect && !pack.getPackageCode().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any coded package has the selected data amount, whatever its call-in.
     */
    public boolean checkDataCode() {
        for (LstPackage pack : lstPackage) {
            if (pack.getData() == dataSelect && !pack.getPackageCode().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the given list holds an empty-code package with this data title; seek handlers use
     * it to avoid landing on such entries.
     */
    private boolean checkDefaultPackage(String curr, ArrayList<LstPackage> pastM) {
        for (LstPackage l : pastM) {
            if (l.getDataTitle().equals(curr) && l.getPackageCode().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 0 for equal prices and 1 otherwise; used only by the de-duplicating TreeSet in
     * removeDuplicates.
     */
    static int comparePriceEquality(LstPackage lhs, LstPackage rhs) {
        if (String.valueOf(lhs.getPrice()).equalsIgnoreCase(String.valueOf(rhs.getPrice()))) {
            return 0;
        }
        return 1;
    }

    /**
     * Same 0 or 1 test on call-in minutes, used by removeDuplicatesCallIn.
     */
    static int compareCallInEquality(LstPackage lhs, LstPackage rhs) {
        if (String.valueOf(lhs.getCallIn()).equalsIgnoreCase(String.valueOf(rhs.getCallIn()))) {
            return 0;
        }
        return 1;
    }

    /**
     * Same 0 or 1 test on data amount, used by removeDuplicatesData.
     */
    static int compareDataEquality(LstPackage lhs, LstPackage rhs) {
        if (String.valueOf(lhs.getData()).equalsIgnoreCase(String.valueOf(rhs.getData()))) {
            return 0;
        }
        return 1;
    }

    /**
     * Subtraction comparator: a negative result puts the higher price first.
     */
    static int comparePriceDescending(LstPackage lhs, LstPackage rhs) {
        return rhs.getPrice() - lhs.getPrice();
    }

    /**
     * Subtraction comparator giving ascending price.
     */
    static int comparePriceAscending(LstPackage lhs, LstPackage rhs) {
        return lhs.getPrice() - rhs.getPrice();
    }

    /**
     * Orders by data amount ascending; setUpBar relies on it for tick order.
     */
    static int compareDataDifference(LstPackage lhs, LstPackage rhs) {
        return lhs.getData() - rhs.getData();
    }

    /**
     * Orders by call-in minutes ascending.
     */
    static int compareCallInDifference(LstPackage lhs, LstPackage rhs) {
        return lhs.getCallIn() - rhs.getCallIn();
    }
    // ------------------------- view unit to get unit + lstPackage-------------------------------------

    private void getUnitDIY(String token) {
        // A progress dialog covers the screen until either callback dismisses it.
        DialogUtils.showProgressDialog(this);
        NetWorkController.getLstPackageDIY(new ViettelCallback<UnitDIYResult>(false) {
            @Override
            public void onViettelSuccess(Call<UnitDIYResult> call, Response<UnitDIYResult> response) {
                DialogUtils.dismissProgressDialog();
                UnitDIYResult result = response.body();

                // Error code 0 means the list is usable and drives all setup through initData;
                // otherwise the server message is shown.
                if (result.getErrorCode() == 0) {
                    initData(result);
                }
                else {
                    Toast.makeText(CustomPackagePersonalO6MActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onViettelFailure(Call<UnitDIYResult> call) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(mActivity, getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }
        }, token);
    }

    // ------------------------- view getAccountInfo to dual money account -------------------------
    private void getMainMoneyAcc(int moneyChoose) {
        // With no token nothing happens at all, neither a dialog nor a message.
        if (mToken.getToken() != null && !mToken.getToken().isEmpty()) {
            DialogUtils.showProgressDialog(this);
            new CachedResponseCallback<ViewAccountInfo3Result>() {
                @Override
                public String key() {
                    // Cache key is the prefix plus whatever appendPhoneNumber adds for the current
                    // user model.
                    StringBuilder builder = new StringBuilder("VIEW_ACC_INFO3_");
                    return ActivityCallbackHub.appendPhoneNumber(mToken, builder);
                }

                @Override
                public long intervalBySecs() {
                    // Time-based cache lifetime for this prefix, matching cacheType ByTime below.
                    return CacheTimeFactory.getCacheTime("VIEW_ACC_INFO3_");
                }

                @Override
                public Call<ViewAccountInfo3Result> onCreateCallIfNeed() {
                    // Runs only when no fresh cached result exists.
                    return Utils.getViettelAPI().viewAccountInfo3(mToken.getToken());
                }

                @Override
                public void onGetResult(ViewAccountInfo3Result result) {
                    DialogUtils.dismissProgressDialog();
                    // Stops when the activity context is no longer usable, so no dialog is opened
                    // on a dead screen.
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(CustomPackagePersonalO6MActivity.this)) return;
                    // The price comes from the current selection when the result arrives, not from
                    // the method's argument.
                    if (getPackageLstSelect() != null) {
                        checkEnoughMoney(result, getPackageLstSelect().getPrice());
                    }
                    else
                        com.sellania.myviettel.util.Toast.showToastShort(mActivity, getString(R.string.error_fail_default));
                }

                @Override
                public void onGetError() {
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public CacheType cacheType() {
                    return CacheType.ByTime;
                }
            }.loadCacheOrCallApi();
        }
    }

    /**
     * Reads the first data entry's value as the main balance and chooses between registration and
     * the top-up prompt.
     */
    private void checkEnoughMoney(ViewAccountInfo3Result viewInfo, int money) {
        if (viewInfo != null && viewInfo.getMainAccount() != null) {
            if (viewInfo.getData().size() > 0) {
                ViewAccountInfo3Result.ValueModel mainAccModel = viewInfo.getData().get(0);

                // The balance string must parse as an int; any other value makes parseInt throw.
                int mainAccMoney = Integer.parseInt(mainAccModel.getValue());

                // Strictly greater: example balance 60000 and price 60000 goes to the top-up
                // dialog.
                if (mainAccMoney > money) {
                    registerDIY();
                }
                else {
                    showDialogNapTien();
                }
            }
            else {
                Toast.makeText(mActivity, viewInfo.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(mActivity, getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The OTP dialog carries only the selected package code as id; an empty code is used when no
     * package matches.
     */
    private void registerDIY() {
        PackageDIY packageDIY = new PackageDIY();
        packageDIY.setId(getPackageLstSelectCode());
        verifyOtpDialog = new VerifyOtpDialog(this, packageDIY, this);
        setUpOTP(verifyOtpDialog);
        verifyOtpDialog.show();
    }

    /**
     * Starts the top-up screen and closes the prompt; this activity stays open.
     */
    void openTopUpScreen(Dialog dialog) {
        Intent intent = new Intent(mActivity, TopupV3Activity.class);
        mActivity.startActivity(intent);
        dialog.dismiss();

    }

    /**
     * Both buttons of the success dialog end here or in the cancel handler, each returning
     * RESULT_OK to the caller.
     */
    void finishWithSuccessConfirm(Dialog dialogSuccess) {
        Intent resultIntent = new Intent();
        setResult(Activity.RESULT_OK, resultIntent);
        finish();

    }

    void finishWithSuccessCancel(Dialog dialogSuccess) {
        Intent resultIntent = new Intent();
        setResult(Activity.RESULT_OK, resultIntent);
        finish();

    }

    /**
     * Sends the OTP with the package code taken back from the PackageDIY built in registerDIY.
     */
    private void createDIY(String otp, PackageDIY packageDiy) {
        String packageCode = packageDiy.getId();
        DialogUtils.showProgressDialog(this);
        NetWorkController.createdDIYO6M(new ViettelCallback<CreatedDIYResult>(false) {
            @Override
            public void onViettelSuccess(Call<CreatedDIYResult> call, Response<CreatedDIYResult> response) {
                DialogUtils.dismissProgressDialog();
                // A null body dismisses only the progress dialog; the OTP dialog stays open.
                if (response.body() != null) {
                    CreatedDIYResult result = response.body();
                    // The OTP dialog is closed before any result dialog so the two do not overlap.
                    if (verifyOtpDialog != null)
                        verifyOtpDialog.dismiss();
                    if (result.getErrorCode() == 0) {
                        showDialogSuccess(result.getMessage());
                    }
                    else {
                        showDialogError(result.getMessage());
                    }
                }
            }


            @Override
            public void onViettelFailure(Call<CreatedDIYResult> call) {
                DialogUtils.dismissProgressDialog();
                if (verifyOtpDialog != null)
                    verifyOtpDialog.dismiss();
                Toast.makeText(CustomPackagePersonalO6MActivity.this, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }
        }, otp, packageCode);

    }

    /**
     * Callback from VerifyOtpDialog once the user submits an OTP.
     */
    @Override
    public void onVerifyCreateDIY(String otp, PackageDIY packageDIY) {
        createDIY(otp, packageDIY);
    }

    // ------------------------- show dialog if service wrong ---------------------------------------------

    private void showDialogSuccess(String msg) {
        // The title uses a bold font, and the server message is rendered as HTML.
        Typeface typeface = ResourcesCompat.getFont(this, com.raldania.surveysdk.R.font.sf_pro_text_bold);
        new UIDialogImageCustomEdit.Builder(this)
                .setMessageTitle(getString(com.sellania.myviettel.R.string.create_succes_diy2))
                .setTextColorTitle(ContextCompat.getColor(this, com.jalrolix.vtbirthday.R.color.color_44494D))
                .setImgDialog(com.sellania.myviettel.R.drawable.icon_success_dialog_new)
                .setMessageHtml(msg)
                .setColorMessageHtml(ContextCompat.getColor(this, com.jalrolix.vtbirthday.R.color.color_44494D))
                .setFontTitleMessage(typeface)
                .setSizeTextMessage(14)
                .setContentButtonSubmit(getString(R.string.done_))
                .setButtonSubmisListerner(this::finishWithSuccessConfirm)
                .setButtonCloseListerner(this::finishWithSuccessCancel)
                .isCancellable(false)
                .build();
    }

    /**
     * Error dialog showing the server message; both buttons hand off to ActivityCallbackHub(7).
     */
    private void showDialogError(String msg) {
        new UIDialogImageCustomEdit.Builder(this)
                .setMessageTitle(getString(com.sellania.myviettel.R.string.diy_create_error))
                .setTextColorTitle(ContextCompat.getColor(this, com.jalrolix.vtbirthday.R.color.color_44494D))
                .setImgDialog(com.sellania.myviettel.R.drawable.error_dialog)
                .setMessageHtml(msg)
                .setColorMessageHtml(ContextCompat.getColor(this, com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit(getString(R.string.dongy))
                .setButtonSubmisListerner(new ActivityCallbackHub(7))
                .setButtonCloseListerner(new ActivityCallbackHub(7))

                .build();
    }

    /**
     * Shown when the balance is not above the price; submit opens the top-up screen.
     */
    private void showDialogNapTien() {
        new UIDialogImageCustomEdit.Builder(this)
                .setTitle(getString(com.sellania.myviettel.R.string.notification))
                .setTextColorTitle(ContextCompat.getColor(this, com.jalrolix.vtbirthday.R.color.color_44494D))
                .setTextColorMessage(ContextCompat.getColor(this, com.sellania.myviettel.R.color.color_727272))
                .setMessage(getString(com.sellania.myviettel.R.string.diy_o6m_nap_tien))
                .setContentButtonSubmit(getString(R.string.recharge_to_phone_number))
                .setButtonSubmisListerner(this::openTopUpScreen)
                .build();
    }


    /**
     * Switches the shared OTP dialog to its six-month layout by hiding the generic rows and
     * filling the six-month data, call-in and total rows from the current selection.
     */
    private void setUpOTP(VerifyOtpDialog verifyOtpDialog) {
        verifyOtpDialog.rlData.setVisibility(View.GONE);
        verifyOtpDialog.rlIn.setVisibility(View.GONE);
        verifyOtpDialog.rlEx.setVisibility(View.GONE);
        if (getPackageLstSelect() != null) {
            String data06 = getPackageLstSelect().getDataTitle();
            // The data row is hidden when the title is empty or no package matches.
            verifyOtpDialog.rlDataO6M.setVisibility(data06.isEmpty() ? View.GONE : View.VISIBLE);
            verifyOtpDialog.tvDataO6M.setText(data06);
        }
        else {
            String data06 = "";
            verifyOtpDialog.rlDataO6M.setVisibility(data06.isEmpty() ? View.GONE : View.VISIBLE);
            verifyOtpDialog.tvDataO6M.setText(data06);
        }

        String call06 = callInSelect + " phút";
        // The call-in row is shown only for a positive amount, though its text is always set.
        verifyOtpDialog.rlCallInO6M.setVisibility(callInSelect > 0 ? View.VISIBLE : View.GONE);
        verifyOtpDialog.tvCallInO6M.setText(call06);

        verifyOtpDialog.rlMoneyTotal.setVisibility(View.GONE);
        verifyOtpDialog.rlTotal6m.setVisibility(View.VISIBLE);
        // The total uses the red accent colour; its value is the selected package price, or 0 when
        // none matches.
        verifyOtpDialog.tvTotalMoney6m.setTextColor(ContextCompat.getColor(this, com.sellania.myviettel.R.color.color_ee0033));
        if (getPackageLstSelect() != null) {
            verifyOtpDialog.tvTotalMoney6m.setText(DIYUtils.formatMoney(getPackageLstSelect().getPrice()));

        }
        else {
            verifyOtpDialog.tvTotalMoney6m.setText(DIYUtils.formatMoney(0.0));

        }
    }
}
