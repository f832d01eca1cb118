package com.taltenix.beeocr.model;

/**
 * Mã hồ sơ của ảnh giấy tờ.
 * - CMNDMS: mặt sau giấy tờ
 */
public enum RecordCode {
    CMNDMS
}
