package com.jalrolix.ekyc.base.ui

/** What the screen shows besides its content; the layouts bind the loading indicator to isLoading. */
data class ViewState(val isLoading: Boolean = false)
