package com.alibaba.module.android.mini.app.api;

/**
 * Gives the text shown in the authorize dialog for a permission scope; a service without texts
 * answers null for every scope.
 */
public interface IPermissionDescriptionService {

    default String describe(String scope) {
        return null;
    }
}
