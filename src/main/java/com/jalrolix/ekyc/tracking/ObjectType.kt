/*
 * Kinds of UI or log element an analytics event refers to.
 */
package com.jalrolix.ekyc.tracking

enum class ObjectType {
    BANNER, BUTTON, DROPDOWN
    , ICON, IMAGE, LINK, LOG, POPUP, SCROLLINGDOWN, TEXTBOX, VIEW
}
