package com.jalrolix.cardscanner.decode;

/**
 * Reports only whether a decode succeeded. Neither method carries the decoded content.
 */
public interface DecodeImageCallback {

    /**
     * Công việc khi decode thành công;
     */
    void onDecodeSucceeded();

    /**
     * Công việc khi decode không thành công;
     */
    void onDecodeFailed();


}
