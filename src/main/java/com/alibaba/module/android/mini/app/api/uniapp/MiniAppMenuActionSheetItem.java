/*
 * Holds no fields. Its constructor takes a tag and display text.
 */
package com.alibaba.module.android.mini.app.api.uniapp;

/**
 * 右上角menu点击面板项
 */
public class MiniAppMenuActionSheetItem {

    public MiniAppMenuActionSheetItem(String tag, String displayText) {
    }
}
