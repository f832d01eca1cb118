package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener,
        FilterOptionV3.OnOptionClickedListener, PackageDataWithoutLoginAdapter.OnClickAll,
        DialogOtpFmcV3.callbackAddAccount, ListHomeServicesAdapterall.HomeServiceListener,
        MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener,
        RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener,
        TienIchApdater.CallApiOpenWebView {
    private CountDownTimer countDownTimer;
    LinearLayout layoutCountdownTimer;
    AppCompatTextView tvCountDown;
    private GetPromotionDataUssdResult mDataUssdResult;
    private ArrayList<PromotionModel> mListPromotion = new ArrayList<>();

    private void countDownBegin(int timeInSeconds) {
        // Whole seconds become milliseconds in int arithmetic, so 90 s gives 90000 ms and values
        // above 2147483 s wrap.
        int timeInMiliSeconds = 1000 * timeInSeconds;
        layoutCountdownTimer.setVisibility(View.VISIBLE);
        tvCountDown.setVisibility(View.VISIBLE);
        // Cancelling the previous timer keeps two countdowns from writing to tvCountDown at once
        // when this runs again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(timeInMiliSeconds, 1000) {
            // Whole hours are dropped from the display: 3725000 ms left shows " 02:05".
            @Override
            public void onTick(long l) {
                // remaining time as mm:ss (minutes within the hour, seconds within the minute)
                String time = String.format(" %02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(l) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)),
                        TimeUnit.MILLISECONDS.toSeconds(l) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));
                tvCountDown.setText(getResources().getString(com.sellania.myviettel.R.string.ma_otp_het_han_sau_new) + time);
            }

            @Override
            public void onFinish() {
                // On expiry the label is swapped for the expired message, but the layout stays
                // visible.
                tvCountDown.setText(getString(com.sellania.vietteldiscovery.R.string.ma_otp_het_hieu_luc_viettelid));
            }
        };
        countDownTimer.start();
    }

    public void updateDataUssd() {
        sortAllTab();
        // An empty token means no logged-in user, so only the no-login list is shown, and only
        // once mDataUssdResult has arrived.
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            try {
                if (mDataUssdResult != null)
                    setRvPackageDataWithoutLogin(mDataUssdResult.getData());
            } catch (Exception ex) {
            }
        } else {
            // Each step has its own catch, so a failure in setupPackageData still lets the combo
            // list be built.
            try {
                setupPackageData();
            } catch (Exception e) {
            }
            try {
                setRvPackageCombo(filterCombo(mListPromotion), filterCombo(mDataUssdResult), true);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void onMoreClick(View nameService, int typeService) {
    }

    @Override
    public void OnSwitchClicked() {
    }

    @Override
    public void performSearchPromotion(String strKeySearch) {
    }

    public void bindViewsByRBKPlugin(Activity content) {
        // Binding from the decor view makes lookups cover the whole window, not just this
        // fragment's layout.
        View body = content.getWindow().getDecorView();
        bindViewsByRBKPlugin(body);
    }

    public void bindViewsByRBKPlugin(Dialog content) {
        View body = content.getWindow().getDecorView();
        bindViewsByRBKPlugin(body);
    }

}
