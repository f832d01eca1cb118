package com.jalrolix.ekyc.native_.model

/** A card found in a frame by the card detector: its type and box in frame pixels. */
data class CardObject(
    val type: AICardType,
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val score: Float
) {
    /** The card kinds the detector tells apart; CMND is the old identity card. */
    enum class AICardType {
        CMND, CCCD, CCCD_CHIP
    }
}
