/*
 * Defines a sealed set of singleton configuration and flow errors. Each case takes its message
 * text from decoder by a fixed index. Because the class is sealed, a when over its cases can be
 * exhaustive without an else branch.
 */
package viettel.ekyc.nfc.exception

import strings.decoder

/**
 * The same text is stored as serverMessage and passed to Exception, so message and serverMessage
 * return the same value.
 */
sealed class InvalidConfigException(val serverMessage: String) : Exception(serverMessage) {
    object MissingFrontCardIdException : InvalidConfigException(decoder.decode(7172))

    object MissingUserIdType : InvalidConfigException(decoder.decode(524))
    object MissingUserId : InvalidConfigException(decoder.decode(14961))

    object WrongFlowType : InvalidConfigException(decoder.decode(4337))

    object FaceFlowError : InvalidConfigException(decoder.decode(12180))

    object InvalidCardType : InvalidConfigException(decoder.decode(11536))

    object NfcNotAvailable : InvalidConfigException(decoder.decode(9367))
    object MissingNfcUiConfig : InvalidConfigException(decoder.decode(11663))
    object InvalidNfcUiConfig : InvalidConfigException(decoder.decode(13930))
    object Canceled : InvalidConfigException(decoder.decode(11759))
}
