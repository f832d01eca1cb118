/*
 * Shows the signed-in user's invite history. onCreate binds the views, installs an empty list
 * adapter and the back listener, then loads the user and requests the history with the user's
 * token. The network callback switches between the data and no-data layouts, counts successful
 * invites into a styled header, and replaces the adapter with one that holds the returned items.
 * initView must run before initData, because the request is skipped while the adapter is still
 * null.
 */
package com.sellania.myviettelV2.shareverification.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.dynamicblock.viewholder.gamehot.ClickDispatcher;
import com.sellania.myviettelV2.shareverification.adapter.InviteHistoryAdapter;
import com.sellania.myviettelV2.shareverification.model.EarnedPointInviteHistoryResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InviteHistoryActivity extends NBaseActivity {

    /**
     * Loaded in initData; fetchInviteHistory returns early if it is null or has no token.
     */
    private UserModel userModel;

    private AppCompatImageView btnBack;
    private View layoutNodata;
    private View layoutData;
    private AppCompatTextView tvCountHistory;
    private RecyclerView rcvInviteHistory;
    /**
     * Starts as an empty adapter from setupInviteHistoryList and is replaced on each successful
     * load that returns data.
     */
    private InviteHistoryAdapter inviteHistoryAdapter;

    @Override
    public void initView() {
        initListener();
        setupInviteHistoryList();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setContentView(com.sellania.vietteldiscovery.R.layout.activity_invite_history);
        bindViews();
        // initView comes before initData because the request made in initData depends on the
        // adapter created in initView.
        initView();
        initData();
    }

    @Override
    public void initTheme() {

    }

    private void initData() {
        userModel = UserModel.loadData(this);
        fetchInviteHistory();
    }

    private void initListener() {
        btnBack.setOnClickListener(new ClickDispatcher(this, 14));
    }

    // Entry point used by the shared click dispatcher for the back button
    public static void dispatchBackClick(InviteHistoryActivity activity, View view) {
        activity.onBackClicked(view);
    }

    /**
     * Does the same as dispatchBackClick: both end in finish().
     */
    public static void handleViewClick(InviteHistoryActivity target, View view) {
        target.onBackClicked(view);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Builds the header with the count in bold and dark grey. The span runs from the prefix length
     * to the end, so it covers only the count when the built text begins with prefix; with count
     * 3, only the trailing "3" is styled.
     */
    private void buildCountStyledText(int count) {
        String prefix = "Số lượng đã giới thiệu thành công: ";
        String fullText = android.support.v4.media.CommonHelpers.withPrefix(count, prefix);
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        int start = prefix.length();
        int end = fullText.length();
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(
                        Color.parseColor("#282828")),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCountHistory.setText(builder);
    }

    private void fetchInviteHistory() {
        // Without a token there is nothing to request, and a null adapter means the list has not
        // been set up yet.
        if (userModel == null || StringUtils.isEmpty(userModel.getToken())
                || inviteHistoryAdapter == null) {
            return;
        }

        // Every callback path below dismisses this dialog.
        DialogUtils.showProgressDialog(this);

        NetWorkController.getEarnedPointInviteHistory(
                userModel.getToken(),
                new CommonCallback<EarnedPointInviteHistoryResponse>(this) {
                    @Override
                    public void onError(Call<EarnedPointInviteHistoryResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        // A failed call shows the empty state and a generic failure toast.
                        layoutData.setVisibility(View.GONE);
                        layoutNodata.setVisibility(View.VISIBLE);
                        Toast.showToastShort(getActivity(), InviteHistoryActivity.this.getString(R.string.get_invite_history_fail));
                    }

                    @Override
                    public void onSuccess(Call<EarnedPointInviteHistoryResponse> call,
                                          Response<EarnedPointInviteHistoryResponse> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();

                        // A missing response or body is handled the same way as a failed call.
                        if (response == null || response.body() == null) {
                            layoutData.setVisibility(View.GONE);
                            layoutNodata.setVisibility(View.VISIBLE);
                            Toast.showToastShort(getActivity(), InviteHistoryActivity.this.getString(R.string.get_invite_history_fail));
                            return;
                        }

                        EarnedPointInviteHistoryResponse res = response.body();

                        // Data is shown only for error code 0 with at least one item. An empty
                        // list or a non-zero code falls through to the no-data layout and shows
                        // the server's message.
                        if (res.getErrorCode() == 0
                                && res.getData() != null
                                && res.getData().size() > 0) {
                            layoutData.setVisibility(View.VISIBLE);
                            layoutNodata.setVisibility(View.GONE);

                            List<EarnedPointInviteHistoryResponse.Data> data = res.getData();
                            // A one-element array is used because the lambda cannot reassign a
                            // local int. Only status "1" counts as a success: statuses "1", "0",
                            // "1" give 2.
                            final int[] successCount = {0};
                            data.forEach(dataItem -> {
                                if ("1".equals(dataItem.getStatus())) successCount[0]++;
                            });
                            buildCountStyledText(successCount[0]);
                            // A new adapter is built from the response and attached in place of
                            // the empty one; the old adapter is not updated.
                            inviteHistoryAdapter = new InviteHistoryAdapter(data);
                            rcvInviteHistory.setAdapter(inviteHistoryAdapter);
                        } else {
                            layoutData.setVisibility(View.GONE);
                            layoutNodata.setVisibility(View.VISIBLE);
                            Toast.showToastShort(getActivity(), res.getMessage());
                        }
                    }
                });
    }

    public void bindViews() {
        btnBack = findViewById(R.id.btn_back);
        layoutNodata = findViewById(R.id.layout_nodata);
        // This scrolling content container is shown or hidden opposite layoutNodata.
        layoutData = findViewById(R.id.nsv_content);
        tvCountHistory = findViewById(R.id.tv_count_history);
        rcvInviteHistory = findViewById(R.id.rcv_invite_history);
    }

    private void setupInviteHistoryList() {
        inviteHistoryAdapter = new InviteHistoryAdapter(new ArrayList<>());
        rcvInviteHistory.setLayoutManager(new LinearLayoutManager(this));
        rcvInviteHistory.setAdapter(inviteHistoryAdapter);
        // The list does not take part in nested scrolling, so the surrounding container scrolls
        // it.
        rcvInviteHistory.setNestedScrollingEnabled(false);
    }
}
