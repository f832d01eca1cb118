/*
 * Wires a RecyclerView to a TienIchApdater that shows the given features in a fixed four-column
 * grid. Each setUpView call stores the click listener and activity, builds a new adapter in mode 0
 * and attaches it. getAdapter returns the latest adapter, or null before the first call.
 */
package com.quarefen.myviettel.tienich.hander;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettel.activity.BaseActivity;

import java.util.ArrayList;

public class HanderSetUpView {
    TienIchApdater tienIchApdater;
    TienIchApdater.IOnclickUntil onclickUntil;
    BaseActivity baseActivity;

    public TienIchApdater getAdapter() {
        return tienIchApdater;
    }

    public void setUpView(RecyclerView rvUntil, ArrayList<GetKeywordHotResult.Feature> listTienIch, Context context, TienIchApdater.IOnclickUntil onclickUntil, BaseActivity baseActivity, TienIchApdater.IMcaCallback iMcaCallback, TienIchApdater.CallApiOpenWebView callApi) {
        this.onclickUntil = onclickUntil;
        this.baseActivity = baseActivity;
        // The column count stays at 4 whatever the list size or screen width.
        rvUntil.setLayoutManager(new GridLayoutManager(context, 4));
        tienIchApdater = new TienIchApdater(listTienIch, context, 0, onclickUntil,baseActivity, iMcaCallback,callApi);
        rvUntil.setAdapter(tienIchApdater);
        tienIchApdater.notifyDataSetChanged();
    }

}
