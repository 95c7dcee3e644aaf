/*
 * Base class for models; getNetClient builds a fresh NetClient on every call, so this class never
 * reuses a NetClient instance.
 */
package com.renritix.dajian.model;

import com.renritix.dajian.utils.http.NetClient;

/**
 * model 基类
 */
public class BaseModel {

    /**
     * 每次请求一个新的 NetClient
     */
    protected NetClient getNetClient() {
        return new NetClient();
    }
}
