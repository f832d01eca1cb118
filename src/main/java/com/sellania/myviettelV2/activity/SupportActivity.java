/*
 * Shows a two-row help list with a back button. Tapping a row goes to onItemClick, which compares
 * the row's type key. The share row opens a system chooser with a plain-text message, and the rate
 * row hands off to Utils.rateApp.
 */
package com.sellania.myviettelV2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.adapter.TienIchAdapter;
import com.sellania.myviettelV2.model.TichIchItem;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class SupportActivity extends BaseActivity {
    /**
     * These type keys link the rows built in initData to the cases in onItemClick.
     */
    public static final String SHARE_ = "share_";
    public static final String RATE_ = "rate_";

    private TienIchAdapter tienIchAdapter;
    private RecyclerView recyclerView;
    private List<TichIchItem> list;

    /**
     * The rate row comes before the share row, and no row depends on user state.
     */
    private List<TichIchItem> initData() {
        List<TichIchItem> list = new ArrayList<>();
        list.add(new TichIchItem(RATE_, R.drawable.ic_rate_test, "Đánh giá ứng dụng"));
        list.add(new TichIchItem(SHARE_, com.sellania.myviettel.R.drawable.ic_share_tg, "Chia sẻ cho bạn bè"));
        return list;
    }

    private void initView() {
        recyclerView = findViewById(com.sellania.myviettel.R.id.rcvHelp);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        list = initData();
        tienIchAdapter = new TienIchAdapter(this, list);
        recyclerView.setAdapter(tienIchAdapter);
        // The back icon simply closes this activity.
        findViewById(com.sellania.myviettel.R.id.ivBack).setOnClickListener(this::onBackClick);
        tienIchAdapter.setTienIchListener(this::onItemClick);
    }

    void onBackClick(View view) {
        finish();
    }

    /**
     * Unknown types do nothing. The share branch wraps ACTION_SEND in a chooser so the user picks
     * which app receives the text.
     */
    void onItemClick(TichIchItem tichIchItem) {
        switch (tichIchItem.getType()) {
            case SHARE_:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Ứng dụng tra cứu khuyến mại, các dịch vụ đang sử dụng cho thuê bao Bluewave, " + "tải tại  http://bluewave.example/app");
                startActivity(Intent.createChooser(sendIntent, "Chia sẻ cho bạn bè"));
                break;
            case RATE_:
                Utils.rateApp(SupportActivity.this);
                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.activity_support);
        // Runs after setContentView, because initView looks up views from that layout.
        initView();
    }
}
