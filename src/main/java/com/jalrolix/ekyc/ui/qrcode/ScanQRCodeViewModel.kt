/*
 * Holds the latest decoded QR text in a LiveData that the scan fragment observes. Camera scans and
 * picked images both set it through onQRCodeScanned. Setting value means calls must come from the
 * main thread.
 */
package com.jalrolix.ekyc.ui.qrcode

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalrolix.ekyc.base.ui.BaseViewModel
import com.jalrolix.ekyc.data.config.request.EkycConfig

import javax.inject.Inject

class ScanQRCodeViewModel @Inject constructor(config: EkycConfig, context: Context) : BaseViewModel() {
    private val _qrCodeResult = MutableLiveData<String>()
    val qrCodeResult: LiveData<String> = _qrCodeResult
    fun onQRCodeScanned(content: String) {
        _qrCodeResult.value = content
    }
}
