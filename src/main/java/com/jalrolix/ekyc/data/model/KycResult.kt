/*
 * Abstract base for KYC outcomes; subclasses supply and override the result state.
 */
package com.jalrolix.ekyc.data.model

abstract class KycResult(open val resultState: ResultState) {
    enum class State {
        Success,
        UserCancelled,
        Error
    }
}
