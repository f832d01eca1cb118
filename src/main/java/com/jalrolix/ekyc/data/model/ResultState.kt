package com.jalrolix.ekyc.data.model

/**
 * How an eKYC flow ended.
 */
enum class ResultState {
    Success,
    UserCancelled,
    Error
}
