package com.raldania.surveysdk.inter;

/**
 * The survey dialog's answers were sent and accepted.
 */
public interface onClickDialog {
    void onClick();
}
