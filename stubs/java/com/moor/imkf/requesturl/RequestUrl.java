// Stand-in for the 7moor SDK (com.moor.imkf.requesturl.RequestUrl): which server group the SDK talks to.
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final int DEFAULT_REQUEST = 0;
    public static final int ALIYUN_REQUEST = 1;
    private static int requestBasic = DEFAULT_REQUEST;

    public static void setRequestBasic(int basic) {
        requestBasic = basic;
    }
}
