/*
 * Lets the user split a chosen package amount (moneyChoose) across three seek bars for data,
 * internal calls and external calls, and then register that split as a custom package. On create,
 * the activity binds its views and requests the unit configuration. initData then picks the
 * default amount, and defaulSb seeds the bars from the matching level and rate config. Dragging an
 * unlocked bar rebalances the others out of the money left. Ticking a box locks its bar, and
 * checkBox recomputes the other bars' limits from remainMoney. Registering first checks the main
 * balance, then opens VerifyOtpDialog, whose callback sends the package to createDIY; a short
 * balance leads to a top-up prompt instead.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.model.diy.CreatedDIYResult;
import com.quarefen.myviettel.model.diy.DataConfig;
import com.quarefen.myviettel.model.diy.Level;
import com.quarefen.myviettel.model.diy.MoneyConfig;
import com.quarefen.myviettel.model.diy.PackageDIY;
import com.quarefen.myviettel.model.diy.UnitDIYResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.dialog.ChooseMoneyDialog;
import com.sellania.myviettelV2.dialog.VerifyOtpDialog;
import com.sellania.myviettelV2.model.ViewAccountInfo3Result;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DIYUtils;
import com.sellania.myviettelV2.util.Utils;

import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class CustomPackagePersonalActivity extends NBaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener, VerifyOtpDialog.VerifyOtpListener {

    public static final String IS_FROM_DIY = "is_from_diy";
    public static final String IS_FROM_DIY_VALUE = "diy";
    public static final String CHECK_TTTS = null;
    /**
     * Request code matched in onActivityResult; a RESULT_OK under this code means a top-up
     * finished, so the balance is checked again.
     */
    public static final int CHARGE_FROM_DIY = 100;
    private SeekBar sbEx, sbData, sbIn;
    private TextView tvData, tvTotal, tvMoneyData, tvMoneyIn, tvMoneyEx, tvMinuteEx, tvMinuteIn,
            tvDiscount, tvMuctien;
    private UIButtonCustom btnRegister;
    private Button btnChargeMoney;
    private LinearLayout llText, llMuctien;
    private DataConfig dataConfig;
    /**
     * Units derived from each bar's money by dividing by the config rate and rounding up.
     * registerDIY reads them as they were last computed.
     */
    private double data, timeEx, timeIn;
    /**
     * Money not yet held by locked bars. checkBox sets it, and so do the update methods when no
     * box is locked; the update methods then hand it to the free bar.
     */
    private int remainMoney;
    private MoneyConfig moneyConfig;
    private UnitDIYResult.UnitDIYData unitDIYData;
    private CheckBox checkBoxData, checkBoxIn, checkBoxEx;
    private List<DataConfig> listDataConfig;
    private List<Level> mListLevel;
    private PackageDIY mPackageDIY;
    private Level mLevel = new Level();
    private VerifyOtpDialog verifyOtpDialog;
    /**
     * Package amount; each bar's max starts here, and the balance check compares against it after
     * a top-up.
     */
    private int moneyChoose = 0;
    private ImageView btBack;
    private int timeCallInMax = 0;
    private int currentMoney = 0;

    static {
        ngun.uaya(CustomPackagePersonalActivity.class, 20781, 20781);
    }

    @Override
    public void initTheme() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_package_personal);
        // The token must be loaded before findViews, because findViews ends by requesting the unit
        // config with it.
        mToken = UserModel.loadData(this);
        findViews();
    }

    /**
     * Recomputes the seek bar limits from the locked (checked) parts so the
     * remaining money is split only between the unlocked ones.
     */
    private void checkBox() {
        // Start from full limits; each matching branch below narrows them. With no box ticked,
        // none of the branches match and every bar keeps moneyChoose as its max.
        sbEx.setMax(moneyChoose);
        sbData.setMax(moneyChoose);
        checkProgressMaxSbIn(moneyChoose);
        // Only data locked: the other two bars may each take up to moneyChoose minus the data
        // money, for example 50000 - 20000 = 30000.
        if (checkBoxData.isChecked() && !checkBoxEx.isChecked() && !checkBoxIn.isChecked()) {
            remainMoney = moneyChoose - sbData.getProgress();
            checkProgressMaxSbIn(remainMoney);
            // Re-applies the current progress against the max that was just lowered.
            sbIn.setProgress(sbIn.getProgress());
            sbEx.setMax(remainMoney);
            sbEx.setProgress(sbEx.getProgress());
            checkBoxEx.setEnabled(true);
            sbEx.setEnabled(true);
            checkBoxIn.setEnabled(true);
            sbIn.setEnabled(true);
        }
        // Two bars locked: the third is capped at whatever money is left, and both its bar and its
        // checkbox are disabled, so a third lock cannot be made. For example, 60000 - 20000 -
        // 15000 = 25000.
        if (checkBoxData.isChecked() && checkBoxIn.isChecked() && !checkBoxEx.isChecked()) {
            remainMoney = moneyChoose - sbData.getProgress() - sbIn.getProgress();
            sbEx.setMax(remainMoney);
            sbEx.setProgress(sbEx.getProgress());
            sbEx.setEnabled(false);
            checkBoxEx.setEnabled(false);
        }
        if (checkBoxIn.isChecked() && !checkBoxData.isChecked() && !checkBoxEx.isChecked()) {
            remainMoney = moneyChoose - sbIn.getProgress();
            sbEx.setMax(remainMoney);
            sbData.setMax(remainMoney);
            sbEx.setProgress(sbEx.getProgress());
            sbData.setProgress(sbData.getProgress());
            checkBoxData.setEnabled(true);
            sbData.setEnabled(true);
            checkBoxEx.setEnabled(true);
            sbEx.setEnabled(true);
        }
        if (checkBoxEx.isChecked() && checkBoxIn.isChecked() && !checkBoxData.isChecked()) {
            remainMoney = moneyChoose - sbIn.getProgress() - sbEx.getProgress();
            sbData.setMax(remainMoney);
            sbData.setProgress(sbData.getProgress());
            sbData.setEnabled(false);
            checkBoxData.setEnabled(false);
        }
        if (checkBoxEx.isChecked() && !checkBoxData.isChecked() && !checkBoxIn.isChecked()) {
            remainMoney = moneyChoose - sbEx.getProgress();
            sbData.setMax(remainMoney);
            sbData.setProgress(sbData.getProgress());
            checkProgressMaxSbIn(remainMoney);
            sbIn.setProgress(sbIn.getProgress());
            checkBoxData.setEnabled(true);
            sbData.setEnabled(true);
            checkBoxIn.setEnabled(true);
            sbIn.setEnabled(true);

        }
        if (checkBoxEx.isChecked() && checkBoxData.isChecked() && !checkBoxIn.isChecked()) {
            remainMoney = moneyChoose - sbData.getProgress() - sbEx.getProgress();
            sbIn.setMax(remainMoney);
            sbIn.setProgress(sbIn.getProgress());
            sbIn.setEnabled(false);
            checkBoxIn.setEnabled(false);
        }
        // Refresh the unit and money labels after the limits change.
        getTotalMoney();
    }

    /**
     * Moves the internal-call bar to a value already snapped to 5000 and rebalances. With no lock,
     * the money left is shared between data and external calls. With one lock, the unlocked bar
     * gets remainMoney minus this progress, using the remainMoney that checkBox last computed.
     */
    private void updateSbIn(int progress) {
        if (listDataConfig != null) {
            sbIn.setProgress(progress);
            if (!checkBoxEx.isChecked() && !checkBoxData.isChecked()) {
                // Even split with an offset. For moneyChoose 50000 and progress 15000, the rest is
                // 35000 and half is 17500; 35000 % 2000 is 1000, so data gets 20000 and external
                // calls 15000. Both are multiples of 5000 and still sum to 35000.
                remainMoney = (moneyChoose - progress) / 2;
                if (((moneyChoose - progress) % 2000) > 0) {
                    sbData.setProgress((remainMoney + 2500));
                    sbEx.setProgress((remainMoney - 2500));
                } else {
                    sbData.setProgress(remainMoney);
                    sbEx.setProgress(remainMoney);
                }
            }
            if (checkBoxEx.isChecked() && !checkBoxData.isChecked()) {
                // External calls locked: data takes what is left, for example remainMoney 30000
                // and progress 10000 gives data 20000.
                sbData.setProgress(remainMoney - progress);
            }
            if (checkBoxData.isChecked() && !checkBoxEx.isChecked()) {
                sbEx.setProgress(remainMoney - progress);
            }
            getTotalMoney();
        } else {
            defaultError();
        }
    }

    /**
     * Same rebalancing as updateSbIn, but the external-call bar leads. Without a lock, data takes
     * the +2500 share and internal calls the -2500 share.
     */
    private void updateSbEx(int progress) {
        if (listDataConfig != null) {
            sbEx.setProgress(progress);
            if (!checkBoxIn.isChecked() && !checkBoxData.isChecked()) {
                remainMoney = (moneyChoose - progress) / 2;
                if (((moneyChoose - progress) % 2000) > 0) {
                    sbData.setProgress((remainMoney + 2500));
                    sbIn.setProgress((remainMoney - 2500));
                } else {
                    sbData.setProgress(remainMoney);
                    sbIn.setProgress(remainMoney);
                }
            }
            if (checkBoxIn.isChecked() && !checkBoxData.isChecked()) {
                sbData.setProgress(remainMoney - progress);
            }
            if (checkBoxData.isChecked() && !checkBoxIn.isChecked()) {
                sbIn.setProgress(remainMoney - progress);
            }
            getTotalMoney();
        } else {
            defaultError();
        }
    }

    /**
     * Same rebalancing with the data bar leading. Here internal calls take the +2500 share and
     * external calls the -2500 share when the rest is not a multiple of 2000.
     */
    private void updateSbData(int progress) {
        if (listDataConfig != null) {
            sbData.setProgress(progress);
            if (!checkBoxEx.isChecked() && !checkBoxIn.isChecked()) {
                remainMoney = (moneyChoose - progress) / 2;
                if (((moneyChoose - progress) % 2000) > 0) {
                    sbEx.setProgress((remainMoney - 2500));
                    sbIn.setProgress((remainMoney + 2500));
                } else {
                    sbEx.setProgress(remainMoney);
                    sbIn.setProgress(remainMoney);
                }

            }
            if (checkBoxEx.isChecked() && !checkBoxIn.isChecked()) {
                sbIn.setProgress(remainMoney - progress);
            }
            if (!checkBoxEx.isChecked() && checkBoxIn.isChecked()) {
                sbEx.setProgress(remainMoney - progress);
            }

            getTotalMoney();

        } else {
            defaultError();
        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // dataConfig exists only after defaulSb has run; until then, a release does nothing.
        if (dataConfig == null) {
            return;
        }
        switch (seekBar.getId()) {
            // On release, the data bar is set to whatever the other two leave, so the three add up
            // to moneyChoose; its labels are refreshed to match.
            case R.id.sbData: {
                int rest = moneyChoose - sbEx.getProgress() - sbIn.getProgress();
                sbData.setProgress(rest);
                tvMoneyData.setText(DIYUtils.formatMoney(sbData.getProgress()));
                // Rounds the units up, so 25000 at a rate of 10000 becomes 3.
                data = Math.ceil(sbData.getProgress() / dataConfig.getData().doubleValue());
                tvData.setText(DIYUtils.getSize(data, true));
            }
            break;
            // Same release rule for external calls: they take moneyChoose minus data and internal
            // calls.
            case R.id.sbEx: {
                int rest = moneyChoose - sbData.getProgress() - sbIn.getProgress();
                sbEx.setProgress(rest);
                tvMoneyEx.setText(DIYUtils.formatMoney(sbEx.getProgress()));
                timeEx = Math.ceil(sbEx.getProgress() / dataConfig.getCallExternal().doubleValue());
                tvMinuteEx.setText(String.format(getString(R.string.diy_munite), timeEx));
            }
            break;
        }
    }

    private void checkProgressMaxSbIn(int value) {
        sbIn.setMax(value);
    }

    /**
     * Stores the config lists, sets the default amount, and seeds the bars. If either list is
     * missing, listDataConfig is nulled; the click handlers and update methods check that field
     * and then show an error or zero totals. The notice lines are drawn whenever they are present.
     */
    private void initData(UnitDIYResult result) {
        unitDIYData = result.getData();
        if (unitDIYData != null) {
            listDataConfig = result.getData().getConfig();
            mListLevel = result.getData().getmListLevel();
            if (listDataConfig != null && mListLevel != null) {
                moneyConfig = unitDIYData.getMoney();
                moneyChoose = moneyConfig.getDefaultMoney();
                tvMuctien.setText(String.format(getString(R.string.muc_tien), DIYUtils.formatMoneyMT(moneyChoose)));
                defaulSb(moneyChoose);
            } else {
                listDataConfig = null;
                Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
            if (unitDIYData.getNotice() != null) {
                drawText(unitDIYData.getNotice());
            }
        }
    }

    private void defaultError() {
        tvDiscount.setText(getString(R.string.zero_money));
        tvTotal.setText(getString(R.string.zero_money));
    }

    /**
     * Adds one small gray, italic, dot-prefixed line for each notice entry. All lines share one
     * LayoutParams with a 10 px top margin.
     */
    private void drawText(List<String> notice) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 10, 0, 0);
        for (int i = 0; i < notice.size(); i++) {
            TextView textView = new TextView(this);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot_gray, 0, 0, 0);
            textView.setText(String.format("  %s", notice.get(i)));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            textView.setTextColor(getResources().getColor(R.color.color_727272));
            textView.setLayoutParams(layoutParams);
            textView.setTypeface(TypefaceNew.getTypefaceSFProTextRegularItalic(this));
            llText.addView(textView);
        }
    }


    /**
     * Binds the views and wires the listeners, then starts the unit request last. The request's
     * callback writes into these views, so they must already be bound.
     */
    private void findViews() {
        btBack = findViewById(R.id.btBack);
        tvMuctien = findViewById(R.id.tvMuctien);
        sbEx = findViewById(R.id.sbEx);
        sbData = findViewById(R.id.sbData);
        sbIn = findViewById(R.id.sbIn);
        tvTotal = findViewById(R.id.tvTotal);
        tvDiscount = findViewById(R.id.tvDiscount);
        btnRegister = findViewById(R.id.btnRegister);
        btnChargeMoney = findViewById(R.id.btnChargeMoney);
        llText = findViewById(R.id.viewText);
        tvMoneyData = findViewById(R.id.tvMoneyData);
        tvMoneyEx = findViewById(R.id.tvMoneyEx);
        tvMoneyIn = findViewById(R.id.tvMoneyIn);
        tvData = findViewById(R.id.tvData);
        tvMinuteEx = findViewById(R.id.tvMinuteEx);
        tvMinuteIn = findViewById(R.id.tvMinuteIn);
        checkBoxData = findViewById(R.id.checkBoxData);
        checkBoxEx = findViewById(R.id.checkBoxEx);
        checkBoxIn = findViewById(R.id.checkBoxInternal);
        llMuctien = findViewById(R.id.llMuctien);
        btBack.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        btnChargeMoney.setOnClickListener(this);
        sbData.setOnSeekBarChangeListener(this);
        sbEx.setOnSeekBarChangeListener(this);
        sbIn.setOnSeekBarChangeListener(this);
        checkBoxData.setOnCheckedChangeListener(this);
        checkBoxIn.setOnCheckedChangeListener(this);
        checkBoxEx.setOnCheckedChangeListener(this);
        llMuctien.setOnClickListener(this);
        sbIn.incrementProgressBy(5000);
        sbEx.incrementProgressBy(5000);
        sbData.incrementProgressBy(5000);
        getUnitDIY(mToken.getToken());
    }


    /**
     * Resets the screen for the amount progess. The boxes are cleared first so any lock handling
     * runs against the old config before the new limits are applied. Next come the level-based
     * starting values and the rate config for this amount, and then the labels.
     */
    private void defaulSb(int progess) {
        checkBoxEx.setChecked(false);
        checkBoxData.setChecked(false);
        checkBoxIn.setChecked(false);
        sbData.setMax(progess);
        sbEx.setMax(progess);
        sbIn.setMax(progess);
        mLevel = DIYUtils.getLevel(progess, mListLevel);
        sbData.setProgress(mLevel.getData());
        sbIn.setProgress(mLevel.getCallIn());
        sbEx.setProgress(mLevel.getCallEx());
        dataConfig = DIYUtils.getDataConfig(progess, listDataConfig);
        // The cast to double keeps the division fractional, so Math.ceil can round up.
        data = Math.ceil((double) sbData.getProgress() / dataConfig.getData());
        timeEx = sbEx.getProgress() / dataConfig.getCallExternal();
        timeIn = Math.ceil((double) sbIn.getProgress() / dataConfig.getCallInternal());
        // Stored from the rate config chosen for this amount.
        timeCallInMax = dataConfig.getTimeCallInMax();
        tvData.setText(DIYUtils.getSize(data, true));
        tvMinuteEx.setText(String.format(getString(R.string.diy_munite), timeEx));
        getTotalMoney();
    }


    /**
     * Recomputes the units from the bars and fills the dialog. A row is hidden when its units are
     * zero, and the total shown is moneyChoose, not the bars' sum.
     */
    private void setUpOTP(VerifyOtpDialog verifyOtpDialog) {
        data = Math.ceil((double) sbData.getProgress() / dataConfig.getData());
        timeEx = Math.ceil((double) sbEx.getProgress() / dataConfig.getCallExternal());
        timeIn = Math.ceil((double) sbIn.getProgress() / dataConfig.getCallInternal());
        if (data > 0) {
            verifyOtpDialog.rlData.setVisibility(View.VISIBLE);
            verifyOtpDialog.tvData.setText(DIYUtils.getSize(data, true));
            verifyOtpDialog.tvDataMoney.setText(DIYUtils.formatMoney(sbData.getProgress()));
        } else {
            verifyOtpDialog.rlData.setVisibility(View.GONE);
        }

        if (timeIn > 0) {
            verifyOtpDialog.tvMoneyIn.setText(DIYUtils.formatMoney(sbIn.getProgress()));
            verifyOtpDialog.tvMinuteIn.setText(String.format(getString(R.string.diy_phut_noi_mang), timeIn));
            verifyOtpDialog.rlIn.setVisibility(View.VISIBLE);
        } else {
            verifyOtpDialog.rlIn.setVisibility(View.GONE);
        }

        if (timeEx > 0) {
            verifyOtpDialog.tvMinuteEx.setText(String.format(getString(R.string.diy_phut_ngoai_mang), timeEx));
            verifyOtpDialog.tvMoneyEx.setText(DIYUtils.formatMoney(sbEx.getProgress()));
            verifyOtpDialog.rlEx.setVisibility(View.VISIBLE);
        } else {
            verifyOtpDialog.rlEx.setVisibility(View.GONE);
        }
        verifyOtpDialog.tvTotalMoney.setText(DIYUtils.formatMoney(moneyChoose));
    }


    /**
     * Derives units and minutes from the bars and shows the discount, which is the price at
     * default rates minus moneyChoose. For example, 20 data units at 1500 plus 20 minutes at 1000
     * plus 15 minutes at 1000 comes to 65000; minus 50000, that shows 15000. A negative difference
     * shows zero. dataConfig and moneyConfig must already be set.
     */
    private void getTotalMoney() {
        data = Math.ceil((double) sbData.getProgress() / dataConfig.getData());
        tvData.setText(DIYUtils.getSize(data, true));
        timeEx = Math.ceil((double) sbEx.getProgress() / dataConfig.getCallExternal());
        timeIn = Math.ceil((double) sbIn.getProgress() / dataConfig.getCallInternal());
        tvMinuteIn.setText(String.format(getString(R.string.diy_munite), timeIn));
        tvMinuteEx.setText(String.format(getString(R.string.diy_munite), timeEx));
        // Discount = price at default rates minus the chosen package money
        double totalMoney = (data * moneyConfig.getDataDefault() + (timeEx * moneyConfig.getCallExDefault())
                + (moneyConfig.getCallInDefault() * timeIn) - moneyChoose);
        if (totalMoney < 0) {
            tvDiscount.setText(getString(R.string.zero_money));
        } else {
            tvDiscount.setText(DIYUtils.formatMoney((totalMoney)));
        }
        tvTotal.setText(DIYUtils.formatMoney((moneyChoose)));
        tvMoneyEx.setText(DIYUtils.formatMoney(sbEx.getProgress()));
        tvMoneyData.setText(DIYUtils.formatMoney(sbData.getProgress()));
        tvMoneyIn.setText(DIYUtils.formatMoney(sbIn.getProgress()));
        tvMinuteIn.setVisibility(View.VISIBLE);
    }


    /**
     * The flag is the checkbox state: true locks the bar (disabled, gray track) and false unlocks
     * it (enabled, red thumb). With no box ticked, the full limits come back before checkBox
     * recomputes them. Nothing is recomputed while there is no config.
     */
    private void checkDisableSeekBar(boolean enabled, SeekBar seekBar) {
        if (enabled) {
            seekBar.setEnabled(false);
            seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_disable_diy));
            seekBar.setThumb(getResources().getDrawable(R.drawable.ic_thumb_diy_new));
        } else {
            seekBar.setEnabled(true);
            seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_enable_diy));
            seekBar.setThumb(getResources().getDrawable(R.drawable.ic_thumb_diy_red));
        }
        if (listDataConfig == null) {
            return;
        }
        if (!checkBoxEx.isChecked() && !checkBoxIn.isChecked() && !checkBoxData.isChecked()) {
            sbEx.setMax(moneyChoose);
            sbData.setMax(moneyChoose);
            checkProgressMaxSbIn(moneyChoose);
        }
        checkBox();
    }

    @Override
    public void successChargeFromDiy() {
        super.successChargeFromDiy();
        // A charge made from this screen re-runs the balance check against the package amount.
        getMainMoneyAcc(moneyChoose);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.checkBoxData:
                checkDisableSeekBar(isChecked, sbData);
                break;
            case R.id.checkBoxInternal:
                checkDisableSeekBar(isChecked, sbIn);
                break;
            case R.id.checkBoxEx:
                checkDisableSeekBar(isChecked, sbEx);
                break;
        }

    }

    /**
     * Sends the package's units and the money for each part. The token parameter carries whatever
     * the caller passes; onVerifyCreateDIY passes the OTP. The OTP dialog closes on a non-null
     * response or on failure. An error code of 0 opens the success dialog, and any other code
     * opens the error dialog showing the server message.
     */
    private void createDIY(String token, PackageDIY packageDIY) {
        DialogUtils.showProgressDialog(this);
        NetWorkController.createdDIY(new ViettelCallback<CreatedDIYResult>(false) {
            @Override
            public void onViettelSuccess(Call<CreatedDIYResult> call, Response<CreatedDIYResult> response) {
                DialogUtils.dismissProgressDialog();
                // An empty body only clears the progress dialog; the OTP dialog stays open.
                if (response.body() == null) {
                    return;
                }
                CreatedDIYResult result = response.body();
                if (verifyOtpDialog != null) {
                    verifyOtpDialog.dismiss();
                }
                if (result.getErrorCode() == 0) {
                    showDialogSuccess(result.getMessage());
                } else {
                    showDialogError(result.getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<CreatedDIYResult> call) {
                DialogUtils.dismissProgressDialog();
                if (verifyOtpDialog != null) {
                    verifyOtpDialog.dismiss();
                }
                Toast.makeText(CustomPackagePersonalActivity.this, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }
        }, token, packageDIY.getData(), packageDIY.getCallIn(), packageDIY.getCallEx(),
                packageDIY.getDataMoney(), packageDIY.getCallInMoney(), packageDIY.getCallExMoney());
    }


    private void showDialogError(String content) {
        new UIDialogImageCustomEdit.Builder(this)
                .setMessageTitle(getString(R.string.diy_create_error))
                .setTextColorTitle(ContextCompat.getColor(this, R.color.color_44494D))
                .setImgDialog(R.drawable.error_dialog)
                .setMessageHtml(content)
                .setColorMessageHtml(ContextCompat.getColor(this, R.color.color_44494D))
                .setContentButtonSubmit(getString(R.string.dongy))
                .setButtonSubmisListerner(v -> {
                })
                .setButtonCloseListerner(v -> {
                })
                .build();
    }

    /**
     * Not cancellable, and both buttons end the activity with RESULT_OK.
     */
    private void showDialogSuccess(String content) {
        Typeface typeface = ResourcesCompat.getFont(this, R.font.sf_pro_text_bold);

        new UIDialogImageCustomEdit.Builder(this)
                .setMessageTitle(getString(R.string.create_succes_diy))
                .setTextColorTitle(ContextCompat.getColor(this, R.color.color_44494D))
                .setImgDialog(R.drawable.icon_success_dialog_new)
                .setMessageHtml(content)
                .setColorMessageHtml(ContextCompat.getColor(this, R.color.color_44494D))
                .setFontTitleMessage(typeface)
                .setSizeTextMessage(14)
                .setContentButtonSubmit(getString(R.string.done_))
                .setButtonSubmisListerner(this::onSuccessDialogConfirmed)
                .setButtonCloseListerner(this::onSuccessDialogCancelled)
                .isCancellable(false)
                .build();
    }

    void onSuccessDialogConfirmed(Dialog v) {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    void onSuccessDialogCancelled(Dialog v) {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Fetches the account info, cached by time under a key built with the user's phone number, and
     * then compares the main balance with data. With no token, it returns without a request or a
     * progress dialog.
     */
    private void getMainMoneyAcc(int data) {
        if (mToken.getToken() == null || mToken.getToken().isEmpty()) {
            return;
        }
        DialogUtils.showProgressDialog(this);
        new CachedResponseCallback<ViewAccountInfo3Result>() {

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime(ngun.fwxn(505));
            }

            @Override
            public String key() {
                StringBuilder stringBuilder = new StringBuilder(ngun.fwxn(506));
                return ActivityCallbackHub.appendPhoneNumber(mToken, stringBuilder);
            }

            @Override
            public Call<ViewAccountInfo3Result> onCreateCallIfNeed() {
                return Utils.getViettelAPI().viewAccountInfo3(mToken.getToken());
            }

            @Override
            public void onGetError() {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onGetResult(ViewAccountInfo3Result result) {
                DialogUtils.dismissProgressDialog();
                // The activity may be gone by the time the result arrives, so nothing is shown
                // then.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(CustomPackagePersonalActivity.this)) {
                    return;
                }
                checkEnoughMoney(result, data);
            }

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }
        }.loadCacheOrCallApi();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a top-up launched with CHARGE_FROM_DIY that returned OK re-checks the balance, here
        // against moneyChoose.
        if (requestCode == CHARGE_FROM_DIY && resultCode == Activity.RESULT_OK) {
            dismissNapThe();
            getMainMoneyAcc(moneyChoose);
        }
    }

    private void getUnitDIY(String token) {
        DialogUtils.showProgressDialog(this);
        NetWorkController.getDIYUnit(new ViettelCallback<UnitDIYResult>(false) {
            @Override
            public void onViettelSuccess(Call<UnitDIYResult> call, Response<UnitDIYResult> response) {
                DialogUtils.dismissProgressDialog();
                UnitDIYResult result = response.body();
                // An error code of 0 seeds the screen; any other code only shows the server
                // message.
                if (result.getErrorCode() == 0) {
                    initData(result);
                } else {
                    Toast.makeText(CustomPackagePersonalActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onViettelFailure(Call<UnitDIYResult> call) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(mActivity, getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }
        }, token);
    }

    public int getCurrentMoney() {
        return currentMoney;
    }

    public void setCurrentMoney(int currentMoney) {
        this.currentMoney = currentMoney;
    }

    /**
     * Reads the first entry's value as an integer balance. Only a balance strictly above data
     * continues to the OTP step. An equal balance, such as 50000 against 50000, opens the top-up
     * prompt. An empty list shows the server message instead.
     */
    private void checkEnoughMoney(ViewAccountInfo3Result result, int data) {
        if (result == null || result.getMainAccount() == null
        ) {
            Toast.makeText(mActivity, getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
        } else {
            if (result.getData().size() > 0) {
                int moneyCurren = Integer.parseInt(result.getData().get(0).getValue());
                if (moneyCurren > data) {
                    registerDIY();
                } else {
                    showDialogNapTien();
                }
            } else {
                Toast.makeText(mActivity, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showDialogNapTien() {
        new UIDialogImageCustomEdit.Builder(this)
                .setTitle(getString(R.string.notification))
                .setTextColorTitle(ContextCompat.getColor(this, R.color.color_44494D))
                .setTextColorMessage(ContextCompat.getColor(this, R.color.color_727272))
                .setMessage(getString(R.string.diy_content_nap_tien))
                .setContentButtonSubmit(getString(R.string.recharge_to_phone_number))
                .setButtonSubmisListerner(this::onTopUpDialogSubmitted)
                .build();
    }

    /**
     * Opens the top-up screen with a plain startActivity, so no CHARGE_FROM_DIY result comes back
     * from this path.
     */
    void onTopUpDialogSubmitted(Dialog dialog) {
        Intent intent = new Intent(mActivity, TopupV3Activity.class);
        mActivity.startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Packs the unit counts from the last getTotalMoney (cut to int) with the money on each bar;
     * total is the bars' sum. The package is kept in mPackageDIY and handed to the OTP dialog,
     * whose callback returns it to onVerifyCreateDIY.
     */
    private void registerDIY() {
        int data = (int) this.data;
        int callIn = (int) timeIn;
        int callEx = (int) timeEx;
        int total = (sbData.getProgress() + sbEx.getProgress() + sbIn.getProgress());
        mPackageDIY = new PackageDIY();
        mPackageDIY.setData(data);
        mPackageDIY.setCallIn(callIn);
        mPackageDIY.setCallEx(callEx);
        mPackageDIY.setTotal(total);
        mPackageDIY.setDataMoney(sbData.getProgress());
        mPackageDIY.setCallInMoney(sbIn.getProgress());
        mPackageDIY.setCallExMoney(sbEx.getProgress());
        verifyOtpDialog = new VerifyOtpDialog(this, mPackageDIY, this);
        setUpOTP(verifyOtpDialog);
        verifyOtpDialog.show();
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Snap the progress down to a multiple of 5000
        int progressOfNumber = (progress / 5000) * 5000;
        switch (seekBar.getId()) {
            case R.id.sbEx:
                if (!checkBoxEx.isChecked() && fromUser) {
                    updateSbEx(progressOfNumber);
                }
                break;
            case R.id.sbData:
                if (!checkBoxData.isChecked() && fromUser) {
                    updateSbData(progressOfNumber);
                }
                break;
            case R.id.sbIn:
                if (!checkBoxIn.isChecked() && fromUser) {
                    updateSbIn(progressOfNumber);
                }

                break;
        }

    }

    /**
     * Strips the dots and the currency text before parsing, so "100.000" followed by the currency
     * suffix becomes 100000. Any other leftover characters would make parseInt throw. The bars are
     * then reset for the new amount.
     */
    void onMoneyChosen(String result) {
        tvMuctien.setText(result);
        result = result.replace(".", "").replace(getString(R.string.currency), "").trim();
        moneyChoose = Integer.parseInt(result);
        defaulSb(moneyChoose);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llMuctien:
                if (listDataConfig != null) {
                    ChooseMoneyDialog chooseMoneyDialog = ChooseMoneyDialog.newInstance(moneyConfig);
                    chooseMoneyDialog.setChooseMoneyListener(this::onMoneyChosen);
                    chooseMoneyDialog.show(getSupportFragmentManager(), "");
                } else {
                    Toast.makeText(mActivity, getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnRegister:
                if (listDataConfig != null) {
                    // The balance check uses the bars' current sum, not moneyChoose.
                    int moneyTotal = sbData.getProgress() + sbIn.getProgress() + sbEx.getProgress();
                    getMainMoneyAcc(moneyTotal);
                } else {
                    Toast.makeText(mActivity, getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.btBack:
                finish();
                break;
        }
    }

    @Override
    public void onVerifyCreateDIY(String otp, PackageDIY packageDIY) {
        // The OTP from the dialog goes to createDIY in its token position, together with the
        // package the dialog was built with.
        createDIY(otp, packageDIY);
    }
}
