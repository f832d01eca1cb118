/*
 * Declares no fields, only an empty nested static Builder class.
 */
package com.alibaba.module.android.mini.app.api.autrorize;

public class MiniAppAuthPopStyle {

    public static class Builder {
    }
}
