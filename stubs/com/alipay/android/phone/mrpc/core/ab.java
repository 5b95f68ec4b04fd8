// Stand-in for the RPC library's call parameters: the gateway URL.
package com.alipay.android.phone.mrpc.core;

public class ab {

    public String url;

    public void a(String url) {
        this.url = url;
    }
}
