/*
 * Holds the remote domain and UI switches as booleans that all default to true. Each switch
 * therefore reads as on until something assigns false.
 */
package com.alibaba.module.android.mini.app.api;

/**
 * 小程序远程开关信息
 */
public class RemoteSwitchModel {
    /**
     * 切换domain开关
     */
    public boolean switchCustomDomain = true;
    /**
     * 授权UI开关
     */
    public boolean switchUiAuthorize = true;
    /**
     * 启动页UI开关
     */
    public boolean switchUiSplash = true;
    /**
     * 更多按钮UI开关
     */
    public boolean switchUiMore = true;
    /**
     * 组件UI开关
     */
    public boolean switchUiComponent = true;
    /**
     * 是否自动弹出设备授权弹窗
     */
    public boolean switchUiAutoRequestDeviceAuthDialog = true;

    /**
     * Renders each field as name=value, joined by a comma and a space inside
     * RemoteSwitchModel{...}. With the defaults this gives
     * RemoteSwitchModel{switchCustomDomain=true, ... , switchUiAutoRequestDeviceAuthDialog=true}.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RemoteSwitchModel{");
        sb.append("switchCustomDomain=").append(this.switchCustomDomain).append(", ");
        sb.append("switchUiAuthorize=").append(this.switchUiAuthorize).append(", ");
        sb.append("switchUiSplash=").append(this.switchUiSplash).append(", ");
        sb.append("switchUiMore=").append(this.switchUiMore).append(", ");
        sb.append("switchUiComponent=").append(this.switchUiComponent).append(", ");
        // The last field gets no trailing separator, so the closing brace follows its value
        // directly.
        sb.append("switchUiAutoRequestDeviceAuthDialog=").append(this.switchUiAutoRequestDeviceAuthDialog);
        sb.append('}');
        return sb.toString();
    }
}
