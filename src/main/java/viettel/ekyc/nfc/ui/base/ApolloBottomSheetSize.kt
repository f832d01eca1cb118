package viettel.ekyc.nfc.ui.base

/**
 * Height of a bottom sheet as a share of the screen height; WRAP keeps the content's own height.
 */
enum class ApolloBottomSheetSize(val percent: Int) {
    WRAP(0),
    PERCENT_50(50),
    PERCENT_80(80),
    FULL(100)
}
