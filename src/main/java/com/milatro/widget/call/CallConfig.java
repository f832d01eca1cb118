package com.milatro.widget.call;

import com.milatro.widget.common.custom_view.scanner_view.ScanViewConfig;

/**
 * What the call screen needs to place a call: caller and callee (with display aliases), custom
 * data for the callee's server, audio or video, the video resolution, and how the screen looks
 * (time/bandwidth block, camera facing, draggable local view, scanner overlay).
 */
public class CallConfig {

    public enum VideoResolution {
        NORMAL, HD, FULLHD
    }

    public enum CameraFacing {
        FRONT, REAR, BOTH
    }

    public enum TimeBandwidthGravity {
        CENTER, END
    }

    /**
     * STYLE_1 is the time block at the end of the status bar; STYLE_2 the centered time with a
     * bandwidth dot. Both measure the bandwidth on the received video bytes.
     */
    public enum TimeBandwidthStyle {
        STYLE_1(TimeBandwidthGravity.END, false), STYLE_2(TimeBandwidthGravity.CENTER, false);

        private final TimeBandwidthGravity gravity;
        private final boolean useVoiceBytes;

        TimeBandwidthStyle(TimeBandwidthGravity gravity, boolean useVoiceBytes) {
            this.gravity = gravity;
            this.useVoiceBytes = useVoiceBytes;
        }

        public TimeBandwidthGravity getGravity() {
            return gravity;
        }

        public boolean isUseVoiceBytes() {
            return useVoiceBytes;
        }
    }

    private final String from;
    private final String to;
    private String fromAlias;
    private String toAlias;
    private String customData;
    private boolean videoCall;
    private boolean callOut;
    private VideoResolution resolution;
    private TimeBandwidthStyle bandwidthStyle = TimeBandwidthStyle.STYLE_1;
    private CameraFacing cameraFacing = CameraFacing.BOTH;
    private boolean allowDragLocal = true;
    private boolean useScannerView;
    private ScanViewConfig scannerViewOption;

    public CallConfig(String from, String to) {
        this.from = from;
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getFromAlias() {
        return fromAlias;
    }

    public void setFromAlias(String fromAlias) {
        this.fromAlias = fromAlias;
    }

    public String getToAlias() {
        return toAlias;
    }

    public void setToAlias(String toAlias) {
        this.toAlias = toAlias;
    }

    public String getCustomData() {
        return customData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public boolean isVideoCall() {
        return videoCall;
    }

    public void setVideoCall(boolean videoCall) {
        this.videoCall = videoCall;
    }

    /**
     * True for a call out to a phone number.
     */
    public boolean isCallOut() {
        return callOut;
    }

    public void setCallOut(boolean callOut) {
        this.callOut = callOut;
    }

    public VideoResolution getResolution() {
        return resolution;
    }

    public void setResolution(VideoResolution resolution) {
        this.resolution = resolution;
    }

    public TimeBandwidthStyle getBandwidthStyle() {
        return bandwidthStyle;
    }

    public void setBandwidthStyle(TimeBandwidthStyle bandwidthStyle) {
        this.bandwidthStyle = bandwidthStyle;
    }

    public CameraFacing getCameraFacing() {
        return cameraFacing;
    }

    public void setCameraFacing(CameraFacing cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    public boolean isAllowDragLocal() {
        return allowDragLocal;
    }

    public void setAllowDragLocal(boolean allowDragLocal) {
        this.allowDragLocal = allowDragLocal;
    }

    public boolean isUseScannerView() {
        return useScannerView;
    }

    public ScanViewConfig getScannerViewOption() {
        return scannerViewOption != null ? scannerViewOption : new ScanViewConfig();
    }

    /**
     * Shows the scanner overlay over the local video, drawn as the option says.
     */
    public void useScannerView(ScanViewConfig option) {
        this.useScannerView = true;
        this.scannerViewOption = option;
    }
}
