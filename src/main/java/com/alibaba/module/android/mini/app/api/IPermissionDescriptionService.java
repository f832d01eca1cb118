package com.alibaba.module.android.mini.app.api;

/**
 * Declares no methods, so it acts only as a type.
 */
public interface IPermissionDescriptionService {
}
