@file:JvmName("AppSwitchKt")

package com.jalrolix.ekyc.ui.widget

import android.content.res.ColorStateList

/**
 * Builds a ColorStateList from state-to-colour pairs, keeping argument order, so earlier pairs
 * take precedence.
 */
fun colorStateListOf(vararg mapping: Pair<IntArray, Int>): ColorStateList {
    return ColorStateList(mapping.map { it.first }.toTypedArray(), mapping.map { it.second }.toIntArray())
}
