/*
 * Stand-in for OkGo's CacheMode (see com.lzy.okgo.OkGo): the one mode that the app names.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    FIRST_CACHE_THEN_REQUEST
}
