/*
 * Stand-in for OkGo's Request (see com.lzy.okgo.OkGo).
 */
package com.lzy.okgo.request.base;

public abstract class Request<T, R extends Request> {

    protected final String url;

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
