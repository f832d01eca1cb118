package com.jalrolix.ekyc.ui.card.card_preview

/** The pose an uploaded face image is labelled with; value is the label sent with the file. */
enum class LabelPose(val value: String) {
    Portrait("portrait"),
    Left("left"),
    Right("right")
}
