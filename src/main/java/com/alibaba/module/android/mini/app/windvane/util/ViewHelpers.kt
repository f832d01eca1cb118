/*
 * Gathers static view helpers together with an object that answers several SDK callbacks. The
 * companion functions are @JvmStatic, so Java callers use them as plain static methods, and none
 * of them keeps state between calls. An instance holds only its id, fixed at construction.
 * onCompleted reads that id on every call to pick which Facebook SDK component to start, so one
 * class serves many feature checks. The file-level suppression lets this code reach members that
 * Kotlin would otherwise treat as invisible from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.alibaba.module.android.mini.app.windvane.util

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack
import com.alibaba.module.android.mini.app.api.ServiceCallback
import com.obtevo.MyVTInputText
import com.obtevo.UIButtonCustom
import com.obtevo.UIEditTextCustom
import com.obtevo.ttc.viewbox.ButtonBox
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.UserSettingsManager
import com.facebook.appevents.AppEventsManager
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import com.facebook.appevents.iap.InAppPurchaseManager
import com.facebook.appevents.integrity.BlocklistEventsManager
import com.facebook.appevents.integrity.MACARuleMatchingManager
import com.facebook.appevents.integrity.ProtectedModeManager
import com.facebook.appevents.integrity.RedactedEventsManager
import com.facebook.appevents.integrity.SensitiveParamsManager
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Shared view helpers (field text, inflation, button state, countdown parts) in the companion; an
 * instance is the Facebook SDK's feature callback (picked by [id]), its post-request creator and a
 * UI result callback that does nothing.
 */
class ViewHelpers(val id: Int) : ServiceCallback<Any>,
    UIResultCallBack, FacebookSdk.GraphRequestCreator, FeatureManager.Callback {

    /** Starts the Facebook SDK component that [id] selects once its feature check is done. */
    override fun onCompleted(enabled: Boolean) {
        // Every branch except the last one does nothing when enabled is false. Only ids 15–28 have
        // their own branch; any other id enables or disables CodelessManager.
        when (id) {
            15 -> {
                if (enabled) {
                    // The crash, error and ANR report checks are registered only when
                    // UserSettingsManager.getAutoLogAppEventsEnabled() returns true.
                    if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                        // Unlike most branches below, this call has no CrashShieldHandler guard or
                        // catch, so a Throwable from start reaches whoever called onCompleted.
                        InstrumentManager.start()
                    }
                }
            }
            16 -> {
                if (enabled) {
                    // Each component is started only while its class is absent from
                    // CrashShieldHandler.crashingObjects. A Throwable it raises is passed to
                    // CrashShieldHandler.handleThrowable together with that class.
                    if (!CrashShieldHandler.isObjectCrashing(AppEventsManager::class.java)) {
                        try {
                            AppEventsManager.start()
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, AppEventsManager::class.java)
                        }
                    }
                }
            }
            // Id 17 needs this empty branch, because without it the id would fall to else and
            // enable or disable CodelessManager.
            17 -> {
                // Nothing to start for this feature.
            }
            // Branches 18 to 28 repeat the guard-and-catch pattern of branch 16 for one component
            // each. A component whose class is already listed as crashing is skipped silently,
            // with nothing logged here.
            18 -> if (enabled) {
                if (!CrashShieldHandler.isObjectCrashing(MetadataIndexer::class.java)) {
                    try {
                        MetadataIndexer.enable()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, MetadataIndexer::class.java)
                    }
                }
            }
            19 -> if (enabled) {
                if (!CrashShieldHandler.isObjectCrashing(SensitiveParamsManager::class.java)) {
                    try {
                        SensitiveParamsManager.enable()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, SensitiveParamsManager::class.java)
                    }
                }
            }
            // This branch has neither the isObjectCrashing check nor a catch, so a failure in
            // enable propagates to the caller.
            20 -> if (enabled) {
                // Fetches the cloud-bridge settings.
                AppEventsCAPIManager.enable()
            }
            21 -> if (enabled) {
                if (!CrashShieldHandler.isObjectCrashing(RestrictiveDataManager::class.java)) {
                    try {
                        RestrictiveDataManager.enable()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, RestrictiveDataManager::class.java)
                    }
                }
            }
            22 -> if (enabled) {
                if (!CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                    try {
                        ModelManager.enable()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ModelManager::class.java)
                    }
                }
            }
            23 -> if (enabled) {
                if (!CrashShieldHandler.isObjectCrashing(EventDeactivationManager::class.java)) {
                    try {
                        EventDeactivationManager.enable()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, EventDeactivationManager::class.java)
                    }
                }
            }
            // The call here is enableAutoLogging rather than enable, but the guard and catch
            // follow the same pattern.
            24 -> if (enabled) {
                if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseManager::class.java)) {
                    try {
                        InAppPurchaseManager.enableAutoLogging()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, InAppPurchaseManager::class.java)
                    }
                }
            }
            25 -> if (enabled) {
                if (!CrashShieldHandler.isObjectCrashing(ProtectedModeManager::class.java)) {
                    try {
                        ProtectedModeManager.enable()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ProtectedModeManager::class.java)
                    }
                }
            }
            26 -> if (enabled) {
                if (!CrashShieldHandler.isObjectCrashing(MACARuleMatchingManager::class.java)) {
                    try {
                        MACARuleMatchingManager.enable()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, MACARuleMatchingManager::class.java)
                    }
                }
            }
            27 -> if (enabled) {
                if (!CrashShieldHandler.isObjectCrashing(BlocklistEventsManager::class.java)) {
                    try {
                        BlocklistEventsManager.enable()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, BlocklistEventsManager::class.java)
                    }
                }
            }
            28 -> if (enabled) {
                if (!CrashShieldHandler.isObjectCrashing(RedactedEventsManager::class.java)) {
                    try {
                        RedactedEventsManager.enable()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, RedactedEventsManager::class.java)
                    }
                }
            }
            else -> {
                // This branch acts on both values of enabled, enabling or disabling CodelessManager to match.
                if (enabled) {
                    // The enable and disable paths check the same crashing list, so once
                    // CodelessManager is listed there neither call is made and the codeless state
                    // is left as it was.
                    if (!CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
                        try {
                            CodelessManager.enable()
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, CodelessManager::class.java)
                        }
                    }
                } else {
                    if (!CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
                        try {
                            CodelessManager.disable()
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, CodelessManager::class.java)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands all four arguments unchanged, nulls included, to GraphRequest.newPostRequest and
     * returns the built request without executing it.
     */
    override fun createPostRequest(accessToken: AccessToken?, publishUrl: String?, publishParams: JSONObject?,
        callback: GraphRequest.Callback?): GraphRequest = GraphRequest.newPostRequest(accessToken, publishUrl, publishParams, callback)

    /**
     * The result string is ignored: nothing is stored, logged or forwarded.
     */
    override fun onResult(s: String?) {
    }

    companion object {
        /** Subtracts the whole hours of [value], counted in minutes, from [minutes]. */
        @JvmStatic
        fun remainingMinutes(unit: TimeUnit, value: Long, minuteUnit: TimeUnit, minutes: Long): Long {
            // The hour count goes through minuteUnit.toMinutes, so minuteUnit must be
            // TimeUnit.HOURS for it to become minutes. Example: unit MILLISECONDS, value 5,400,000
            // (1.5 h) and minutes 90 give toHours 1 (truncated), HOURS.toMinutes(1) 60, and a
            // result of 30.
            return minutes - minuteUnit.toMinutes(unit.toHours(value))
        }

        @JvmStatic
        fun inflate(group: ViewGroup, layoutId: Int, parent: ViewGroup?, attachToRoot: Boolean): View {
            // Only the context comes from group, and the view is inflated into parent. Per
            // LayoutInflater, when attachToRoot is true and parent is not null, the returned view
            // is parent itself, not the new child.
            return LayoutInflater.from(group.context).inflate(layoutId, parent, attachToRoot)
        }

        @JvmStatic
        fun createButtonBox(orientation: Int, context: Context): ButtonBox {
            // The orientation value is passed to ButtonBox unchecked, and setGravityButton runs
            // after it on the same box.
            val box = ButtonBox(context)
            box.setOrientation(orientation)
            box.setGravityButton()
            return box
        }

        @JvmStatic
        fun trimmedText(text: EditText): String {
            // The predicate drops leading and trailing characters with code up to U+0020, the same
            // rule as Java's String.trim. So tabs, spaces and newlines around ab leave ab, while a
            // no-break space U+00A0 is kept.
            return text.text.toString().trim { it <= ' ' }
        }

        @JvmStatic
        fun trimmedViewText(view: TextView): String {
            // Uses the same trimming rule as trimmedText, but accepts any TextView.
            return view.text.toString().trim { it <= ' ' }
        }

        @JvmStatic
        fun formatNow(format: SimpleDateFormat): String {
            // Formats the current moment in the formatter's own time zone and locale.
            // SimpleDateFormat is not thread-safe, so one instance must not be passed here from
            // several threads at once.
            return format.format(Date())
        }

        @JvmStatic
        fun loadDisplayMetrics(activity: Activity, metrics: DisplayMetrics) {
            // Nothing is returned: getMetrics writes the display size and density into the
            // caller's metrics object.
            activity.windowManager.defaultDisplay.getMetrics(metrics)
        }

        @JvmStatic
        fun setLayoutBackground(input: MyVTInputText, drawableId: Int, layout: ConstraintLayout) {
            // The drawable is resolved through the resources of input's context, not layout's,
            // using the single-argument getDrawable, so no theme is applied.
            layout.background = input.context.resources.getDrawable(drawableId)
        }

        @JvmStatic
        fun setButtonState(button: UIButtonCustom, enabled: Boolean, textColorId: Int, backgroundId: Int) {
            // All three properties are set on every call, so one call moves the button fully into
            // the chosen look. The color id is resolved through the button's own resources.
            button.isEnabled = enabled
            button.setTextColor(button.resources.getColor(textColorId))
            button.setBackgroundResource(backgroundId)
        }

        @JvmStatic
        fun isTextEmpty(text: EditText): Boolean {
            // No trimming happens here, so text made only of spaces counts as not empty, unlike
            // what trimmedText would return.
            return text.text.toString().isEmpty()
        }

        @JvmStatic
        fun isCustomTextEmpty(custom: UIEditTextCustom): Boolean {
            // Applies the same untrimmed check as isTextEmpty to the text of UIEditTextCustom.
            return custom.text.toString().isEmpty()
        }

        /** Subtracts the whole minutes of [value], counted in seconds, from [seconds]. */
        @JvmStatic
        fun remainingSeconds(unit: TimeUnit, value: Long, secondUnit: TimeUnit, seconds: Long): Long {
            // The minute count goes through secondUnit.toSeconds, so secondUnit must be
            // TimeUnit.MINUTES. Example: unit MILLISECONDS, value 150,000 (2.5 min) and seconds
            // 150 give toMinutes 2, MINUTES.toSeconds(2) 120, and a result of 30.
            return seconds - secondUnit.toSeconds(unit.toMinutes(value))
        }
    }
}
