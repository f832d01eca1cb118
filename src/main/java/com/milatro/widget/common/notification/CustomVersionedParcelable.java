/*
 * Satisfies VersionedParcelable with empty pre- and post-parceling hooks, so parceling does no
 * extra work before or after.
 */
package com.milatro.widget.common.notification;

import androidx.annotation.RestrictTo;
import androidx.versionedparcelable.VersionedParcelable;

public class CustomVersionedParcelable implements VersionedParcelable {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void onPreParceling(boolean isStream) {

    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void onPostParceling() {

    }
}
