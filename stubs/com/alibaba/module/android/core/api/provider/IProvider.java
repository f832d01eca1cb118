// Stand-in for com.alibaba.module.android.core.api.provider.IProvider (EMAS mini-app SDK, not served): the base of the service providers.
package com.alibaba.module.android.core.api.provider;

public interface IProvider {
}
