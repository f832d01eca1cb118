/*
 * A callback pair that a dialog uses to report either a cancel or the confirmed string selections.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import java.util.List;

/**
 * 对话框按钮点击监听器接口
 * 用于处理对话框中用户的操作结果
 */
public interface OnDialogButtonClickListener {
    void onCancel();

    void onConfirm(List<String> results);
}
