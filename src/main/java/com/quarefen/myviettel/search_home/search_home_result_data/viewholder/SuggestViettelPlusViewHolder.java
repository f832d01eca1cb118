package com.quarefen.myviettel.search_home.search_home_result_data.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.camera.core.processing.PostedCallRunnable;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.search_home.model.SuggestSearchBlockData;
import com.quarefen.myviettel.search_home.search_home_result_data.adapter.ResultSearchDynamicAdapter;
import com.quarefen.myviettel.search_home.search_home_result_data.adapter.SuggestViettelPlusAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.RightPaddingItemDecoration;
import com.sellania.myviettel.R;

import java.util.List;

public class SuggestViettelPlusViewHolder extends RecyclerView.ViewHolder {
    RecyclerView rcvData;
    private SuggestViettelPlusAdapter suggestViettelPlusAdapter;
    LinearLayout indicator_pre_package;
    private boolean isItemDecorationAdded = false;

    public SuggestViettelPlusViewHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    public static void drawInitialIndicators(SuggestViettelPlusViewHolder holder, Activity activity, List<SuggestSearchBlockData> suggestSearchBlockData) {
        holder.drawIndicators(activity, suggestSearchBlockData);
    }

    private void drawIndicators(Activity activity, List<SuggestSearchBlockData> suggestSearchBlockData) {
        int currentPage = 0;
        // Pages hold 2 items and the division truncates; 7 items give 3 pages. The first indicator
        // is always the marked one.
        int totalPages = suggestSearchBlockData.size() /2;
        Utils.drawPageSelectionIndicators(activity, currentPage, indicator_pre_package, totalPages);
    }
    /**
     * Phương thức RBKPlugin, sử dụng để binding các view trong layout dựa trên phần tử gốc.
     *
     * @param view : Phần tử gốc từ đó tìm kiếm các view con.
     */
    public void bindViewsByRBKPlugin(View view) {
        rcvData = view.findViewById(R.id.rcv_data);
        indicator_pre_package = view.findViewById(R.id.indicator_pre_package);
    }

    /**
     * Sử dụng để gán sự kiện cho view.
     *
     * @param activity   : Hoạt động hiện tại (Activity).
     * @param listItems  : Danh sách các mục dữ liệu (List<SuggestSearchBlockData>).
     * @param onClickEvent : Sự kiện click, được triển khai dưới dạng SuggestSearchListener.
     */
    public void onBind(Activity activity, List<SuggestSearchBlockData> listItems, ResultSearchDynamicAdapter.SuggestSearchListener onClickEvent) {
        // For a null or empty list the row is hidden, and no adapter, layout manager or decoration
        // is set.
        if (listItems == null || listItems.size() == 0) {
            itemView.setVisibility(View.GONE);
            ListRowSizer.setSize(0, itemView, 0);
        } else {
            itemView.setVisibility(View.VISIBLE);
            // Both axes are reset to wrap_content, replacing any params left from an earlier
            // hidden bind.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            // Tạo và gán adapter
            suggestViettelPlusAdapter = new SuggestViettelPlusAdapter(activity, listItems);
            suggestViettelPlusAdapter.setOnItemClickListener(onClickEvent);
            // Two rows scroll horizontally, so positions 0 and 1 share the first column.
            rcvData.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false));
            rcvData.setAdapter(suggestViettelPlusAdapter);
            // Phải set width cho item của adapter
            // Tính toán itemWidth và gán vào adapter
            DisplayMetrics displayMetrics = new DisplayMetrics();
            com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.loadDisplayMetrics(activity, displayMetrics);
            int totalScreenWidth = displayMetrics.widthPixels;
            // Tính toán itemWidth
            int itemWidth = (totalScreenWidth / 2) - (totalScreenWidth / 10); // Điều chỉnh theo nhu cầu
            // Gán itemWidth vào adapter
            suggestViettelPlusAdapter.setItemWidth(itemWidth);
            // Hàm xây dựng cho RightPaddingItemDecoration chỉ cần thêm vào một lần duy nhất khi setup RecyclerView
            if (!isItemDecorationAdded) {
                int rightPaddingInPx = Converter.dpToPx(rcvData.getContext(), 16);
                rcvData.addItemDecoration(new RightPaddingItemDecoration(rightPaddingInPx));
                // Đánh dấu là đã thêm
                isItemDecorationAdded = true;
            }
            // Loại bỏ OnFlingListener hiện tại (nếu có)
            rcvData.setOnFlingListener(null);
            // Gọi phương thức vẽ các vòng tròn chỉ thị trang
            rcvData.post(new PostedCallRunnable(this, 18, activity, listItems));
            // Thêm một lắng nghe scroll để cập nhật các vòng tròn chỉ thị trang
            rcvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The cast relies on onBind always installing a GridLayoutManager before this
                    // listener is added.
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    if (gridLayoutManager != null) {
                        // Tính toán vị trí của item đầu tiên trong view
                        int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                        int count = gridLayoutManager.getItemCount();
                        int page = firstVisibleItemPosition / 2;
                        // The page is the first visible position divided by the 2 rows, and the
                        // total is count / 2, matching drawIndicators; position 5 gives page 2.
                        Utils.drawPageSelectionIndicators(activity, page, indicator_pre_package, count / 2);
                    }
                }
            });

        }
    }
    /**
     * Phương thức RBKPlugin, sử dụng để binding các view trong layout dựa trên phần tử gốc của một activity.
     *
     * @param activity : Hoạt động hiện tại (Activity).
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    /**
     * Phương thức RBKPlugin, sử dụng để binding các view trong layout dựa trên phần tử gốc của một dialog.
     *
     * @param dialog : Dialog hiện tại.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
