package com.alibaba.module.android.mini.app.api.uniapp;

/**
 * 胶囊按钮样式配置
 */
public class MiniAppCapsuleButtonStyle {
}
