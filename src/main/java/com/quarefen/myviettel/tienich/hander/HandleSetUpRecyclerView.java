/*
 * Attaches a TienIchApdater to a RecyclerView and picks its layout from a marker object. The block
 * id and click logger are copied into each new adapter inside setUpView, so setIdBlock and
 * setLogClick must run before setUpView to take effect. The first overload chooses a vertical
 * list, a horizontal row or a grid. The second overload keeps the view's existing layout manager
 * and builds the adapter for "screen_home" with a position listener. Each call replaces the
 * adapter that getAdapter returns.
 */
package com.quarefen.myviettel.tienich.hander;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.util.LogClickUtil;

import java.util.ArrayList;

public class HandleSetUpRecyclerView {
    TienIchApdater tienIchApdater;
    TienIchApdater.IOnclickUntil onclickUntil;
    BaseActivity baseActivity;
    private LogClickUtil.ILogClick iLogClick;


    //block
    private String idBlock;

    public HandleSetUpRecyclerView() {
    }

    public TienIchApdater getAdapter() {
        return tienIchApdater;
    }

    public void setIdBlock(String idBlock) {
        this.idBlock = idBlock;
    }

    public void setLogClick(LogClickUtil.ILogClick iLogClick) {
        this.iLogClick = iLogClick;
    }

    public void setUpView(RecyclerView rvUntil, String screenCode, Object type, ArrayList<GetKeywordHotResult.Feature> listTienIch, Context context, TienIchApdater.IOnclickUntil onclickUntil, BaseActivity baseActivity, TienIchApdater.IMcaCallback iMcaCallback, TienIchApdater.CallApiOpenWebView callApi){
        this.onclickUntil = onclickUntil;
        this.baseActivity = baseActivity;
        tienIchApdater = new TienIchApdater(listTienIch, context, 0, onclickUntil,baseActivity, iMcaCallback,callApi);
        tienIchApdater.setLogClick(this.iLogClick);
        tienIchApdater.setIdBlock(this.idBlock);
        // A vertical list is the fallback when type is neither marker, including null, because
        // instanceof is false for null.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        if (type instanceof LinearLayoutHorizontal) {
            layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            // A spanCount of -1 skips the width hint, and any other value passes the inner width.
            // For example, a measured width of 1080 with 24 and 24 padding gives 1032. The
            // measured width is 0 if the view has not been measured yet.
            if (((LinearLayoutHorizontal) type).spanCount != -1) {
                tienIchApdater.setRecyclerViewWidth(rvUntil.getMeasuredWidth() - rvUntil.getPaddingLeft() - rvUntil.getPaddingRight());
            }

            // The three listed screen codes get 4 items per row, and every other code, null
            // included, gets 5. The marker's own spanCount is not used for this.
            if ("thanh_toan_cuoc".equals(screenCode) ||
                    "ho_tro_dich_vu".equals(screenCode) ||
                    "tien_ich".equals(screenCode)) {
                tienIchApdater.setSpanCount(4);
            } else {
                tienIchApdater.setSpanCount(5);
            }

        }else if(type instanceof GridLayout){
            // The column count comes from the GridLayout marker, which is already clamped to at
            // least 1.
            layoutManager = new GridLayoutManager(context, ((GridLayout) type).spanCount);
        }
        rvUntil.setLayoutManager(layoutManager);
        rvUntil.setAdapter(tienIchApdater);
        tienIchApdater.notifyDataSetChanged();
    }

    public void setUpView(RecyclerView rvUntil, ArrayList<GetKeywordHotResult.Feature> listTienIch, Context context, TienIchApdater.IOnclickUntil onclickUntil, BaseActivity baseActivity, TienIchApdater.IMcaCallback iMcaCallback, TienIchApdater.CallApiOpenWebView callApi, OnClickPreToPosListener listener) {
        this.onclickUntil = onclickUntil;
        this.baseActivity = baseActivity;
        tienIchApdater = new TienIchApdater(listTienIch, context, 0, onclickUntil,baseActivity, iMcaCallback,callApi, "screen_home",listener);
        tienIchApdater.setLogClick(this.iLogClick);
        tienIchApdater.setIdBlock(this.idBlock);
        // No layout manager is set here, so rvUntil must already have one.
        rvUntil.setAdapter(tienIchApdater);
        // getWidth is 0 before the first layout pass, which makes the passed width negative by the
        // padding.
        tienIchApdater.setRecyclerViewWidth(rvUntil.getWidth() - rvUntil.getPaddingLeft() - rvUntil.getPaddingRight());
        tienIchApdater.notifyDataSetChanged();
    }

    /**
     * This is a non-static inner class, so a marker is created through a handler instance, as in
     * handler.new LinearLayoutHorizontal(-1).
     */
    public class LinearLayoutHorizontal {
        int spanCount;

        public LinearLayoutHorizontal(int spanCount) {
            this.spanCount = spanCount;
        }
    }

    public class GridLayout {
        int spanCount = 1;

        public GridLayout(int spanCount) {
            // Counts of zero or less become 1. For example, GridLayout(0) gives one column and
            // GridLayout(3) gives three.
            if (spanCount <= 0) {
                this.spanCount = 1;
            } else {
                this.spanCount = spanCount;
            }
        }
    }

}
