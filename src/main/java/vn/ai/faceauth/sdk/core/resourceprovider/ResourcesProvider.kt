package vn.ai.faceauth.sdk.core.resourceprovider

import android.content.Context

/** Hands the application context to the use cases that read texts. */
class ResourcesProvider(private val context: Context) {
    fun getContext(): Context = context
}
