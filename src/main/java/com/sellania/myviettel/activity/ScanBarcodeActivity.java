package com.sellania.myviettel.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The camera screen that scans QR and bar codes for IntentIntegrator. The scanned text comes back
 * to the caller's onActivityResult under IntentIntegrator.REQUEST_CODE.
 */
public class ScanBarcodeActivity extends CaptureActivity {
}
