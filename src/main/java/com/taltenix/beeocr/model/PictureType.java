package com.taltenix.beeocr.model;

/**
 * Loại của từng ảnh chụp.
 * - DOC_BUSINESS: ảnh tài liệu giao dịch
 * - CARD_FONT: mặt trước giấy tờ
 * - CARD_BACK: mặt sau giấy tờ
 * - FACE, FACE_EYE, FACE_SMILE, FACE_LEFT, FACE_RIGHT: ảnh khuôn mặt
 * - DONE
 */
public enum PictureType {
    DOC_BUSINESS,
    CARD_FONT,      // Mặt trước giấy tờ
    CARD_BACK,      // Mặt sau giấy tờ
    FACE,
    FACE_EYE,
    FACE_SMILE,
    FACE_LEFT,
    FACE_RIGHT,
    /**
     * Code that uses ordinal() or compares positions depends on this declaration order.
     */
    DONE
}
