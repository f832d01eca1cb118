package com.jalrolix.ekyc.ui.card.card_preview

/** Where the card preview goes once a card side is accepted: to the back side or to the face step. */
enum class MoveEventType {
    CARD_BACK, FACE
}
