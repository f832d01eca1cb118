/*
 * Callback that reports either a chosen point gift or a failed choice.
 */
package com.quarefen.myviettel.lixi.listener;

import com.quarefen.myviettel.model.PointLixiModel;

public interface PointGiftCallback {
    void choosePoint(PointLixiModel selectPoint);

    void choosePointFailed();
}
