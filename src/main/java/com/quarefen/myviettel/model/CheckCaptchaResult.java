package com.quarefen.myviettel.model;

import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Answer of the captcha check before a SIM order is paid; only errorCode and message are read.
 */
public class CheckCaptchaResult extends SimpleResult {
}
