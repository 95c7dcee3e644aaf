package com.renritix.dajian;

import android.app.IUriGrantsManager;
import android.content.pm.ParceledListSlice;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;

/**
 * The host has no uri_grants service, so ContentResolver.getOutgoingPersistedUriPermissions (read by
 * Baidu stats at start) would fail on a null service. This one answers that no uri is persisted.
 */
@Implements(className = "android.app.UriGrantsManager", isInAndroidSdk = false)
public class ShadowUriGrantsManager {
    @Implementation
    protected static IUriGrantsManager getService() {
        return (IUriGrantsManager) Proxy.newProxyInstance(IUriGrantsManager.class.getClassLoader(),
                new Class<?>[]{IUriGrantsManager.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return method.getReturnType() == ParceledListSlice.class
                                ? new ParceledListSlice<>(Collections.emptyList()) : null;
                    }
                });
    }
}
