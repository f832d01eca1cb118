package com.jalrolix.vtecommerce.ui.listproduct.fragments.filter;

import android.view.View;

/**
 * Lớp listener đơn giản dùng để forward các sự kiện onClick về lại Fragment.
 */
public final class FragmentClickListener implements View.OnClickListener {

    // Kiểu nút: 0 = Back, 1 = Close, 2 = Apply, 3 = Reset
    public final int position;

    // Fragment gốc chứa logic xử lý click
    public final SearchFilterFragment fragment;

    // Constructor: nhận fragment và số loại nút
    public FragmentClickListener(SearchFilterFragment fragment, int position) {
        // Each instance keeps one fixed code; initActions creates one per button.
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Forward điều khiển đến hàm xử lý logic ở Fragment tương ứng
        switch (position) {
            case 0:
                // Nút back
                SearchFilterFragment.dispatchBackClick(fragment, view);
                break;
            case 1:
                // Nút đóng (close)
                SearchFilterFragment.dispatchCloseClick(fragment, view);
                break;
            case 2:
                // Nút áp dụng bộ lọc
                SearchFilterFragment.dispatchApplyClick(fragment, view);
                break;
            // Any code other than 0, 1 or 2 lands here, so an unknown code acts as reset.
            default:
                // Nút reset bộ lọc
                SearchFilterFragment.dispatchResetClick(fragment, view);
        }
    }
}
