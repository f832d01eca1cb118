/*
 * Shorthand so a fragment can declare a view-scoped property as var x by autoCleared<T>().
 */
@file:JvmName("AutoClearedValueKt")

package viettel.ekyc.nfc.utils

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
