package com.quarefen.myviettel.search_home.search_home_result_data.viewholder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.processing.PostedCallRunnable;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.search_home.model.SuggestSearchBlockData;
import com.quarefen.myviettel.search_home.search_home_result_data.adapter.ResultSearchDynamicAdapter;
import com.quarefen.myviettel.search_home.search_home_result_data.adapter.SuggestPackageAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.RightPaddingItemDecoration;
import com.sellania.myviettel.R;

import java.util.List;

import strings.StringDecoder;

public class SuggestPackageViewHolder extends RecyclerView.ViewHolder {
    // rcvData: RecyclerView, dùng để hiển thị danh sách dữ liệu (gói Data)
    RecyclerView rcvData;
    // tvTitleBlock: AppCompatTextView, dùng để hiển thị tiêu đề của block
    AppCompatTextView tvTitleBlock;
    AppCompatTextView tvResultNumber;
    // Adapter cho RecyclerView
    private SuggestPackageAdapter suggestPackageAdapter;
    // LinearLayout, dùng để hiển thị các vòng tròn chỉ thị trang
    LinearLayout indicator_pre_package;
    // Biến để đánh dấu xem đã thêm item decoration vào RecyclerView hay chưa
    private boolean isItemDecorationAdded = false;

    public SuggestPackageViewHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }
    // Vẽ các vòng tròn chỉ thị trang
    public static void drawInitialIndicators(SuggestPackageViewHolder holder, Activity activity, List<SuggestSearchBlockData> suggestSearchBlockData) {
        holder.drawIndicators(activity, suggestSearchBlockData);
    }

    // Vẽ các vòng tròn chỉ thị trang
    private void drawIndicators(Activity activity, List<SuggestSearchBlockData> suggestSearchBlockData) {
        int currentPage = 0;
        // Pages hold 6 items and the division truncates; 14 items give 2 pages. The first
        // indicator is always the marked one.
        int totalPages = suggestSearchBlockData.size() / 6;
        Utils.drawPageSelectionIndicators(activity, currentPage, indicator_pre_package, totalPages);
    }
    // Kiểm tra null cho block
    public static boolean isNullBlock(SuggestSearchBlockData s) {
        return checkNullBlock(s);
    }
    // Kiểm tra null cho block dùng để loại bỏ
    public static boolean isNullBlockForRemoval(SuggestSearchBlockData s) {
        return checkNullBlockForRemoval(s);
    }
    /**
     * Phương thức RBKPlugin, sử dụng để binding các view trong layout dựa trên phần tử gốc.
     *
     * @param view : Phần tử gốc từ đó tìm kiếm các view con.
     */
    public void bindViewsByRBKPlugin(View view) {
        rcvData = view.findViewById(R.id.rcv_data);
        indicator_pre_package = view.findViewById(R.id.indicator_pre_package);
        tvTitleBlock = view.findViewById(R.id.tv_title_block);
        tvResultNumber = view.findViewById(R.id.tv_result_number);
    }

    /**
     * Sử dụng để gán sự kiện cho view.
     *
     * @param activity   : Hoạt động hiện tại (Activity).
     * @param listItems  : Danh sách các mục dữ liệu (List<SuggestSearchBlockData>).
     * @param onClickEvent : Sự kiện click, được triển khai dưới dạng SuggestSearchListener.
     */
    @SuppressLint("NewApi")
    public void onBind(Activity activity, List<SuggestSearchBlockData> listItems, String blockType, ResultSearchDynamicAdapter.SuggestSearchListener onClickEvent) {
        // For a null or empty list the row is hidden, and the adapter, layout manager and
        // decoration are left untouched.
        if (listItems == null || listItems.size() == 0) {
            itemView.setVisibility(View.GONE);
            ListRowSizer.setSize(0, itemView, 0);
        } else {
            itemView.setVisibility(View.VISIBLE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            // Tạo và gán adapter
            suggestPackageAdapter = new SuggestPackageAdapter(activity, listItems);
            suggestPackageAdapter.setOnItemClickListener(onClickEvent);
            if (listItems.size() <= 6) {
                // List.stream needs API 24, which is why NewApi is suppressed on onBind. Only
                // lists of six or fewer items are checked: if at least 3 items match predicate 0,
                // every item matching predicate 1 is removed.
                int x = (int) listItems.stream().filter(new TypeTestPredicate(0)).count();
                if (x >= 3) {
                    // removeIf edits the caller's listItems in place, after the adapter was built
                    // from it, so the caller sees the shorter list. The list must support removal.
                    listItems.removeIf(new TypeTestPredicate(1));
                }
            }

            // Với loại block này, ẩn các TextView và hiển thị dạng dọc
            if ((blockType != null && blockType.equals(StringDecoder.decode(12176)))) {
                tvTitleBlock.setVisibility(View.GONE);
                tvResultNumber.setVisibility(View.GONE);
                // Cấu hình RecyclerView để hiển thị dọc
                rcvData.setLayoutManager(new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false));
                indicator_pre_package.setVisibility(View.GONE);
            } else {
                tvTitleBlock.setVisibility(View.VISIBLE);
                // The result count stays hidden in both branches.
                tvResultNumber.setVisibility(View.GONE);
                // More than 3 items use two horizontal rows; 3 or fewer use a single row.
                if (listItems.size() > 3) {
                    rcvData.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false));
                } else {
                    rcvData.setLayoutManager(new GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false));
                }
                // Indicators appear only above 6 items, which is one page's worth; the vertical
                // branch always hides them.
                if (listItems.size() > 6) {
                    indicator_pre_package.setVisibility(View.VISIBLE);
                } else {
                    indicator_pre_package.setVisibility(View.GONE);
                }
            }
            // Hàm xây dựng cho RightPaddingItemDecoration chỉ cần thêm vào một lần duy nhất khi setup RecyclerView
            if (!isItemDecorationAdded) {
                int rightPaddingInPx = Converter.dpToPx(rcvData.getContext(), 16);
                rcvData.addItemDecoration(new RightPaddingItemDecoration(rightPaddingInPx));
                // Đánh dấu là đã thêm
                isItemDecorationAdded = true;
            }
            // Phải set width cho item của adapter
            // Tính toán itemWidth và gán vào adapter
            DisplayMetrics displayMetrics = new DisplayMetrics();
            com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.loadDisplayMetrics(activity, displayMetrics);
            int totalScreenWidth = displayMetrics.widthPixels;
            // Tính toán itemWidth (đảm bảo rằng cho số cột là 3 với 2 dòng)
            int itemWidth = (totalScreenWidth / 3) - (totalScreenWidth / 16); // Điều chỉnh theo nhu cầu
            // Gán itemWidth vào adapter trước khi gán adapter vào RecyclerView
            suggestPackageAdapter.setItemWidth(itemWidth);
            rcvData.setAdapter(suggestPackageAdapter);

            // Loại bỏ OnFlingListener hiện tại (nếu có)
            rcvData.setOnFlingListener(null);
            // Gọi phương thức vẽ các vòng tròn chỉ thị trang
            rcvData.post(new PostedCallRunnable(this, 17, activity, listItems));
            // Thêm một lắng nghe scroll để cập nhật các vòng tròn chỉ thị trang
            rcvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The cast relies on every branch of onBind setting a GridLayoutManager.
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    if (gridLayoutManager != null) {
                        // Tính toán vị trí của item đầu tiên trong view
                        int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                        int count = gridLayoutManager.getItemCount();
                        int page = firstVisibleItemPosition / 6;
                        // The page is the first visible position divided by 6, and the total is
                        // count / 6, matching drawIndicators; position 13 gives page 2.
                        Utils.drawPageSelectionIndicators(activity, page, indicator_pre_package, count / 6);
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
    // Kiểm tra null cho block
    private static boolean checkNullBlock(SuggestSearchBlockData s) {
        return s == null;
    }
    // Kiểm tra null cho block dùng để loại bỏ
    private static boolean checkNullBlockForRemoval(SuggestSearchBlockData s) {
        return s == null;
    }
}
