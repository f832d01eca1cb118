/*
 * Shows a rank summary from a GetTopRankMyViettelResult: own rank, sub-rank, the campaign result
 * rendered as HTML, and a sentence holding the start and end times. setData must be called before
 * the view is created, because initUI fills the views only from onCreateView and does nothing
 * while data is null.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettelV2.model.GetTopRankMyViettelResult;

public class NGioiThieuRankFragment extends BaseFragment {
    GetTopRankMyViettelResult data;
    TextView tvResult;
    TextView tvRank, tvSubRank, tvTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.n_fragment_gioi_thieu_rank, container, false);
        bindViewsByRBKPlugin(view);
        initUI();
        return view;
    }

    public void bindViewsByRBKPlugin(View view) {
        tvResult = (TextView)view.findViewById(R.id.tv_result);
        tvRank = (TextView)view.findViewById(R.id.tv_rank);
        tvSubRank = (TextView)view.findViewById(R.id.tv_sub_rank);
        tvTime = (TextView)view.findViewById(R.id.tv_time);
    }

    public void setData(GetTopRankMyViettelResult data){
        this.data = data;
    }

    public void initUI(){
        if(data == null)
            return;

        // Appending "" turns each value into a String before it is set.
        tvRank.setText(data.getMyRank() + "");
        tvSubRank.setText(data.getSubRank() + "");
        // Html.fromHtml renders the campaign result's markup as styled text.
        tvResult.setText(Html.fromHtml(data.getCampaignResult()));
        // The times are inserted as the result gives them, with no formatting.
        tvTime.setText("Số thuê bao được giới thiệu đã thực hiện đăng nhập ứng dụng My Viettel từ " + data.getStartTime() + " đến " + data.getEndTime());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
