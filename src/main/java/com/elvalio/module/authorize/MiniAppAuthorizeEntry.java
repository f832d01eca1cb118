/*
 * Empty class implementing BaseColumns, so it inherits the _ID and _COUNT column-name constants.
 */
package com.elvalio.module.authorize;

import android.provider.BaseColumns;

class MiniAppAuthorizeEntry implements BaseColumns {
    public MiniAppAuthorizeEntry() {
    }
}
