package com.sellania.myviettelV2.addresspicker.listener;

/**
 * OnCallBackDataListener<T> lắng nghe kết quả trả về
 * T là kiểu dữ liệu trả về
 */
public interface OnCallBackDataListener<T> {
    /**
     * Called once for each result, with the value typed as T.
     */
    void onResultListener(T data);
}
