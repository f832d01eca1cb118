/*
 * Carries two FlutterEngine references that are set once in the constructor; the class has no
 * setters, so a receiver reads the same pair the sender built it with.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.event_bus;

import io.flutter.embedding.engine.FlutterEngine;

public class BusPushFlutterEngine {
    private FlutterEngine engineBandWidth;
    private FlutterEngine engineDevice;

    public BusPushFlutterEngine(FlutterEngine engineBandWidth, FlutterEngine engineDevice) {
        this.engineBandWidth = engineBandWidth;
        this.engineDevice = engineDevice;
    }

    public FlutterEngine getEngineBandWidth() {
        return engineBandWidth;
    }

    public FlutterEngine getEngineDevice() {
        return engineDevice;
    }
}
