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
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.UserSettingsManager
import com.facebook.appevents.AppEventsManager
import com.facebook.appevents.`AppEventsManager$start$1`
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
import com.facebook.g
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Logger
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import org.json.JSONException

class b(val id: Int) : ServiceCallback,
    UIResultCallBack, FacebookSdk.GraphRequestCreator, FeatureManager.Callback {

    /** Starts the Facebook SDK component that [id] selects once its feature check is done. */
    override fun a(enabled: Boolean) {
        // Every branch except the last one does nothing when enabled is false. Only ids 15–28 have
        // their own branch; any other id toggles CodelessManager.f.
        when (id) {
            15 -> {
                if (enabled) {
                    // The three feature checks are registered only when UserSettingsManager.c()
                    // returns true.
                    if (UserSettingsManager.c()) {
                        FeatureManager.a(org.bouncycastle.jcajce.provider.digest.a_2(13), FeatureManager.Feature.CrashReport)
                        FeatureManager.a(org.bouncycastle.jcajce.provider.digest.a_2(14), FeatureManager.Feature.ErrorReport)
                        FeatureManager.a(org.bouncycastle.jcajce.provider.digest.a_2(15), FeatureManager.Feature.AnrReport)
                    }
                }
            }
            16 -> {
                if (enabled) {
                    // Each component is started only while its class is absent from
                    // CrashShieldHandler.a. A Throwable it raises is passed to
                    // CrashShieldHandler.a together with that class.
                    if (!CrashShieldHandler.a.contains(AppEventsManager::class.java)) {
                        try {
                            FetchedAppSettingsManager.e.add(`AppEventsManager$start$1`())
                            FetchedAppSettingsManager.d()
                        } catch (e: Throwable) {
                            CrashShieldHandler.a(AppEventsManager::class.java, e)
                        }
                    }
                }
            }
            17 -> {
                // Nothing to start for this feature.
            }
            18 -> if (enabled) {
                if (!CrashShieldHandler.a.contains(MetadataIndexer::class.java)) {
                    try {
                        // An Exception from scheduling goes to Utility.B. Other Throwables, such
                        // as Errors, reach the outer catch.
                        try {
                            FacebookSdk.e().execute(androidx.camera.core.processing.a_2(10))
                        } catch (e: Exception) {
                            Utility.B(e, MetadataIndexer.b)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(MetadataIndexer::class.java, e)
                    }
                }
            }
            19 -> if (enabled) {
                if (!CrashShieldHandler.a.contains(SensitiveParamsManager::class.java)) {
                    try {
                        SensitiveParamsManager.a.a()
                        val params = SensitiveParamsManager.c
                        // The flag ends false only when both c and d are null or empty. The early
                        // return skips the line that sets it true.
                        if (params == null || params.isEmpty()) {
                            val eventParams = SensitiveParamsManager.d
                            if (eventParams == null || eventParams.isEmpty()) {
                                SensitiveParamsManager.b = false
                                return
                            }
                        }
                        SensitiveParamsManager.b = true
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(SensitiveParamsManager::class.java, e)
                    }
                }
            }
            20 -> if (enabled) {
                val tag = AppEventsCAPIManager.b
                try {
                    // The request path is "/cloudbridge_settings" followed by FacebookSdk.b().
                    // Only JSONException is caught, so any other exception leaves this method.
                    val request = GraphRequest(null, "/cloudbridge_settings" + FacebookSdk.b(), null,
                        HttpMethod.GET, g(1))
                    Logger.d.b(LoggingBehavior.APP_EVENTS, tag,
                        " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                    request.d()
                } catch (e: JSONException) {
                    Logger.d.b(LoggingBehavior.APP_EVENTS, tag,
                        " \n\nGraph Request Exception: \n=============\n%s\n\n ", e.stackTraceToString())
                }
            }
            21 -> if (enabled) {
                if (!CrashShieldHandler.a.contains(RestrictiveDataManager::class.java)) {
                    try {
                        // The flag is set before RestrictiveDataManager.a.b() runs.
                        RestrictiveDataManager.b = true
                        RestrictiveDataManager.a.b()
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(RestrictiveDataManager::class.java, e)
                    }
                }
            }
            22 -> if (enabled) {
                if (!CrashShieldHandler.a.contains(ModelManager::class.java)) {
                    try {
                        Utility.E(androidx.camera.core.processing.a_2(15))
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(ModelManager::class.java, e)
                    }
                }
            }
            23 -> if (enabled) {
                if (!CrashShieldHandler.a.contains(EventDeactivationManager::class.java)) {
                    try {
                        // The flag is set before EventDeactivationManager.a.a() runs.
                        EventDeactivationManager.b = true
                        EventDeactivationManager.a.a()
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(EventDeactivationManager::class.java, e)
                    }
                }
            }
            24 -> if (enabled) {
                if (!CrashShieldHandler.a.contains(InAppPurchaseManager::class.java)) {
                    try {
                        // The flag is set before InAppPurchaseManager.a() runs.
                        InAppPurchaseManager.b.set(true)
                        InAppPurchaseManager.a()
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseManager::class.java, e)
                    }
                }
            }
            25 -> if (enabled) {
                if (!CrashShieldHandler.a.contains(ProtectedModeManager::class.java)) {
                    try {
                        // The flag is set before ProtectedModeManager.a.a() runs.
                        ProtectedModeManager.b = true
                        ProtectedModeManager.a.a()
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(ProtectedModeManager::class.java, e)
                    }
                }
            }
            26 -> if (enabled) {
                val crashingObjects = CrashShieldHandler.a
                if (!crashingObjects.contains(MACARuleMatchingManager::class.java)) {
                    try {
                        val manager = MACARuleMatchingManager.a
                        // A second guard checks the manager instance, separately from the class. A
                        // failure while fetching settings is recorded against that instance. The
                        // check below still runs on whatever c already holds.
                        if (!crashingObjects.contains(manager)) {
                            try {
                                val settings = FetchedAppSettingsManager.h(FacebookSdk.b(), false)
                                if (settings != null) {
                                    MACARuleMatchingManager.c = settings.n
                                }
                            } catch (e: Throwable) {
                                CrashShieldHandler.a(manager, e)
                            }
                        }
                        // b becomes true only when c is non-null, and it is never reset to false
                        // here.
                        if (MACARuleMatchingManager.c != null) {
                            MACARuleMatchingManager.b = true
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(MACARuleMatchingManager::class.java, e)
                    }
                }
            }
            27 -> if (enabled) {
                val crashingObjects = CrashShieldHandler.a
                if (!crashingObjects.contains(BlocklistEventsManager::class.java)) {
                    try {
                        val manager = BlocklistEventsManager.a
                        if (!crashingObjects.contains(manager)) {
                            try {
                                val settings = FetchedAppSettingsManager.h(FacebookSdk.b(), false)
                                if (settings != null) {
                                    // The stored blocklist is replaced only when the conversion
                                    // returns non-null. Otherwise the earlier value stays.
                                    val blocklist = Utility.f(settings.p)
                                    if (blocklist != null) {
                                        BlocklistEventsManager.c = blocklist
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashShieldHandler.a(manager, e)
                            }
                        }
                        val blocklist = BlocklistEventsManager.c
                        // An empty or missing blocklist leaves b unchanged.
                        if (blocklist != null && !blocklist.isEmpty()) {
                            BlocklistEventsManager.b = true
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(BlocklistEventsManager::class.java, e)
                    }
                }
            }
            28 -> if (enabled) {
                if (!CrashShieldHandler.a.contains(RedactedEventsManager::class.java)) {
                    try {
                        RedactedEventsManager.a.b()
                        // b is set only if c is non-empty after RedactedEventsManager.a.b() has
                        // run.
                        if (!RedactedEventsManager.c.isEmpty()) {
                            RedactedEventsManager.b = true
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(RedactedEventsManager::class.java, e)
                    }
                }
            }
            else -> {
                // This branch acts on both values of enabled, setting CodelessManager.f to match.
                if (enabled) {
                    if (!CrashShieldHandler.a.contains(CodelessManager::class.java)) {
                        try {
                            CodelessManager.f.set(true)
                        } catch (e: Throwable) {
                            CrashShieldHandler.a(CodelessManager::class.java, e)
                        }
                    }
                } else {
                    if (!CrashShieldHandler.a.contains(CodelessManager::class.java)) {
                        try {
                            CodelessManager.f.set(false)
                        } catch (e: Throwable) {
                            CrashShieldHandler.a(CodelessManager::class.java, e)
                        }
                    }
                }
            }
        }
    }

    /**
     * This callback takes no action for any id.
     */
    override fun b(s: String?) {
    }

    companion object {
        /** Subtracts the whole hours of [value], counted in minutes, from [minutes]. */
        @JvmStatic
        @JvmName("c")
        fun remainingMinutes(unit: TimeUnit, value: Long, minuteUnit: TimeUnit, minutes: Long): Long {
            // Hours are truncated before converting back. For example, with both units MINUTES,
            // value 135 and minutes 135: toHours gives 2, which is 120 minutes, so the result is
            // 15.
            return minutes - minuteUnit.toMinutes(unit.toHours(value))
        }

        @JvmStatic
        @JvmName("d")
        fun inflate(group: ViewGroup, layoutId: Int, parent: ViewGroup?, attachToRoot: Boolean): View {
            // The group's context is used for inflation. With a null parent, attachToRoot is
            // ignored and no parent layout params are applied.
            return LayoutInflater.from(group.context).inflate(layoutId, parent, attachToRoot)
        }

        @JvmStatic
        @JvmName("e")
        fun createButtonBox(orientation: Int, context: Context): ButtonBox {
            val box = ButtonBox(context)
            box.setOrientation(orientation)
            return box
        }

        @JvmStatic
        @JvmName("f")
        fun trimmedText(text: EditText): String {
            // Trimming drops every char up to and including the space at both ends, control chars
            // included. For example, "\t ab \n" becomes "ab".
            return text.text.toString().trim { it <= ' ' }
        }

        @JvmStatic
        @JvmName("g")
        fun trimmedViewText(view: TextView): String {
            return view.text.toString().trim { it <= ' ' }
        }

        @JvmStatic
        @JvmName("h")
        fun formatNow(format: SimpleDateFormat): String {
            return format.format(Date())
        }

        @JvmStatic
        @JvmName("i")
        fun loadDisplayMetrics(activity: Activity, metrics: DisplayMetrics) {
            // The caller's metrics object is filled in place.
            activity.windowManager.defaultDisplay.getMetrics(metrics)
        }

        @JvmStatic
        @JvmName("j")
        fun setLayoutBackground(input: MyVTInputText, drawableId: Int, layout: ConstraintLayout) {
            layout.background = input.context.resources.getDrawable(drawableId)
        }

        @JvmStatic
        @JvmName("k")
        fun setButtonState(button: UIButtonCustom, enabled: Boolean, textColorId: Int, backgroundId: Int) {
            button.isEnabled = enabled
            button.setTextColor(button.resources.getColor(textColorId))
            button.setBackgroundResource(backgroundId)
        }

        @JvmStatic
        @JvmName("l")
        fun isTextEmpty(text: EditText): Boolean {
            // Whitespace counts as content here, unlike trimmedText: "  " is not empty.
            return text.text.toString().isEmpty()
        }

        @JvmStatic
        @JvmName("m")
        fun isCustomTextEmpty(custom: UIEditTextCustom): Boolean {
            return custom.text.toString().isEmpty()
        }

        /** Subtracts the whole minutes of [value], counted in seconds, from [seconds]. */
        @JvmStatic
        @JvmName("n")
        fun remainingSeconds(unit: TimeUnit, value: Long, secondUnit: TimeUnit, seconds: Long): Long {
            // Minutes are truncated before converting back. For example, with both units SECONDS,
            // value 125 and seconds 125: toMinutes gives 2, which is 120 seconds, so the result is
            // 5.
            return seconds - secondUnit.toSeconds(unit.toMinutes(value))
        }
    }
}
