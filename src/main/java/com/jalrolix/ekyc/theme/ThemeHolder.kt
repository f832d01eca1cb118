/*
 * Process-wide mutable theme values that start at zero until assigned.
 */
package com.jalrolix.ekyc.theme

object ThemeHolder {
    var backgroundColor: Int = 0
    var textColor: Int = 0
    var popupBackgroundColor: Int = 0
    var buttonColor: Int = 0
    var buttonCornerRadius: Int = 0
    var fontRegular: Int = 0
    var fontMedium: Int = 0
}
