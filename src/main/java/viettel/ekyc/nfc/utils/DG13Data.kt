package viettel.ekyc.nfc.utils

/**
 * The citizen data of the chip's DG13 file, in the order of its tags: 1 id number, 2 name, 3 date
 * of birth, 4 gender, 5 nationality, 6 ethnicity, 7 religion, 8 place of origin, 9 residence,
 * 10 identifying features, 11 issue date, 12 expiry date, 13 father and mother, then 15 the
 * previous id number and 14 the spouse.
 */
data class DG13Data(
    val idNumber: String?,
    val name: String?,
    val dob: String?,
    val gender: String?,
    val country: String?,
    val ethnic: String?,
    val religion: String?,
    val bornPlace: String?,
    val livePlace: String?,
    val feature: String?,
    val issueDate: String?,
    val expireDate: String?,
    val father: String?,
    val mother: String?,
    val previousNumber: String?,
    val spouse: String?,
)
