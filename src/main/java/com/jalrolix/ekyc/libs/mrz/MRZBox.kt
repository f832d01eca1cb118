/*
 * Wraps a mutable Rect, which may be replaced.
 */
package com.jalrolix.ekyc.libs.mrz

import android.graphics.Rect

class MRZBox(var rect: Rect)
