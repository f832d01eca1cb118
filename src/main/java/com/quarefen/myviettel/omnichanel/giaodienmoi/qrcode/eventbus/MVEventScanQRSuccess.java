/*
 * Empty event class; GenerateQrcodeActivity finishes when one of these reaches it through the
 * event bus.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.eventbus;

public class MVEventScanQRSuccess {
}
