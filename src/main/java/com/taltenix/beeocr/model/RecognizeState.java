package com.taltenix.beeocr.model;

/**
 * Kết quả nhận diện.
 * - success == true: nhận diện được.
 * - success khác true: không nhận diện được, message chứa thông báo.
 */
public class RecognizeState {

    public String message;

    public Boolean success;

    public final boolean isSuccess() {
        // A null success counts as failure, and unboxing never throws here.
        return Boolean.TRUE.equals(success);
    }

}
