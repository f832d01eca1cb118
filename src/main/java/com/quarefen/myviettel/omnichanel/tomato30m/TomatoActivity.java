/*
 * Hosts the Tomato screen and keeps the game counters and policy text that TomatoPresenter writes
 * after its API call and TomatoFragment reads back. onCreateFirstFragment reads the "checkKetQua"
 * extra before it builds the presenter, so the value is ready when the success callback checks it.
 */
package com.quarefen.myviettel.omnichanel.tomato30m;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class TomatoActivity extends ViettelBaseActivity {
    /**
     * TomatoFragment sets this to 10 at layout time, and the presenter's success callback then
     * replaces it with the server's value.
     */
    private int maxCount;
    private int totalSucess;
    private int totalRemain;
    private int checkKetQua;
    private String policy;

    public int getCheckKetQua() {
        return checkKetQua;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getPolicy() {
        return policy;
    }

    public int getTotalRemain() {
        return totalRemain;
    }

    public int getTotalSucess() {
        return totalSucess;
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Defaults to 0 when the extra is missing, and only 1 or 2 make the presenter open the
        // data screen once loading is done.
        checkKetQua=getIntent().getIntExtra("checkKetQua",0);
        return (ViewFragment) new TomatoPresenter(this).getFragment();
    }

    public void setCheckKetQua(int checkKetQua) {
        this.checkKetQua = checkKetQua;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setTotalRemain(int totalRemain) {
        this.totalRemain = totalRemain;
    }

    public void setTotalSucess(int totalSucess) {
        this.totalSucess = totalSucess;
    }
}
