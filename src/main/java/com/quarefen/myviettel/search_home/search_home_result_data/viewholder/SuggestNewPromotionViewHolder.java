package com.quarefen.myviettel.search_home.search_home_result_data.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.search_home.model.SuggestSearchBlockData;
import com.quarefen.myviettel.search_home.search_home_result_data.adapter.ResultSearchDynamicAdapter;
import com.quarefen.myviettel.search_home.search_home_result_data.adapter.SuggestNewsPromotionAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.jalrolix.vtecommerce.utils.CustomGridItemDecorationPromotion;
import com.sellania.myviettel.R;

import java.util.List;

public class SuggestNewPromotionViewHolder extends RecyclerView.ViewHolder {
    // rcvData: RecyclerView, dùng để hiển thị danh sách dữ liệu
    RecyclerView rcvData;
    // Adapter cho RecyclerView
    private SuggestNewsPromotionAdapter suggestNewsPromotionAdapter;
    // LinearLayout, dùng để hiển thị các vòng tròn chỉ thị trang
    LinearLayout indicator_pre_package;
    // Biến để đánh dấu xem đã thêm item decoration vào RecyclerView hay chưa
    private boolean isItemDecorationAdded = false;

    public SuggestNewPromotionViewHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    /**
     * Static entry that draws the first indicator state; i is the remainder of the list size
     * divided by 3.
     */
    public static void drawInitialIndicators(SuggestNewPromotionViewHolder holder, Activity activity, List<SuggestSearchBlockData> suggestSearchBlockData, int i) {
        holder.drawIndicators(activity, suggestSearchBlockData, i);
    }
    // Vẽ các vòng tròn chỉ thị trang

    void drawIndicators(Activity activity, List<SuggestSearchBlockData> suggestSearchBlockData, int i) {
        int currentPage = 0;
        // Page count is size / 3 plus one extra page when i (the leftover count) is above zero;
        // for example 8 items with i = 2 give 8 / 3 + 1 = 3 pages. The first indicator is always
        // marked, because currentPage is fixed at 0.
        int totalPages = suggestSearchBlockData.size() / 3 + (i > 0 ? 1 : 0);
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
        // For a null or empty list the row is hidden and no adapter is set, so rcvData keeps
        // whatever an earlier bind gave it.
        if (listItems == null || listItems.size() == 0) {
            itemView.setVisibility(View.GONE);
            ListRowSizer.setSize(0, itemView, 0);
        } else {
            itemView.setVisibility(View.VISIBLE);
            // Width and height are both reset to wrap_content, replacing any params the row had
            // from an earlier hidden bind.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            // Tạo và gán adapter
            suggestNewsPromotionAdapter = new SuggestNewsPromotionAdapter(activity, listItems);
            suggestNewsPromotionAdapter.setOnItemClickListener(onClickEvent);
            // Three rows scrolling horizontally fill column by column, so positions 0 to 2 make up
            // the first column.
            rcvData.setLayoutManager(new GridLayoutManager(activity, 3, RecyclerView.HORIZONTAL, false));
            rcvData.setAdapter(suggestNewsPromotionAdapter);

            // nếu listItems có số lượng tối thiểu 6 phần tử, thì hiển thị các vòng tròn chỉ thị trang
            if (listItems.size() > 5) {
                // Hiển thị các vòng tròn chỉ thị trang
                indicator_pre_package.setVisibility(View.VISIBLE);
                // Hàm xây dựng cho CustomGridItemDecoration chỉ cần thêm vào một lần duy nhất khi setup RecyclerView
                int spanCount = 3;
                // 12dp and 8dp are converted to pixels for the current density, and the cast
                // truncates; at density 2.0 the values are 24 px and 16 px.
                int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
                int verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, activity.getResources().getDisplayMetrics()); // Thêm khoảng cách theo chiều dọc
                // addItemDecoration appends to the list of decorations. The flag keeps a rebound
                // holder from stacking the 12dp/8dp spacing a second time.
                if (!isItemDecorationAdded) {
                    // Đăng ký CustomGridItemDecoration chỉ một lần
                    rcvData.addItemDecoration(new CustomGridItemDecorationPromotion(spacing, verticalSpacing, spanCount));
                    // Đánh dấu là đã thêm
                    isItemDecorationAdded = true;
                }
                // Clears any fling listener left on this RecyclerView, so a rebound holder starts
                // without one.
                rcvData.setOnFlingListener(null);
                // Số phần tử dư khi chia cho số cột
                int remainder = listItems.size() % spanCount;
                // Gọi phương thức vẽ các vòng tròn chỉ thị trang
                rcvData.post(new MultiTaskRunnable(this, activity, listItems, remainder, 1));
                // Thêm một lắng nghe scroll để cập nhật các vòng tròn chỉ thị trang
                rcvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (recyclerView != null) {
                            if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                                int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                                int count = gridLayoutManager.getItemCount();
                                int page = firstVisibleItemPosition / spanCount;
                                // The page is the first visible position divided by the 3 rows;
                                // position 7 gives page 2. The total uses the same formula as
                                // drawIndicators, so both draws agree: 7 items with remainder 1
                                // give 2 + 1 = 3 pages.
                                Utils.drawPageSelectionIndicators(activity, page, indicator_pre_package, count / spanCount + (remainder > 0 ? 1 : 0));
                            }
                        }
                    }
                });
            } else {
                // Ẩn các vòng tròn chỉ thị trang
                indicator_pre_package.setVisibility(View.GONE);
                // With five or fewer items, this replaces the horizontal grid set above with a
                // vertical list. No indicators are shown and no scroll listener is added.
                rcvData.setLayoutManager(new LinearLayoutManager(rcvData.getContext(), RecyclerView.VERTICAL, false));
            }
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
