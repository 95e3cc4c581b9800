package com.zalmevik.consumer.api.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;

/**
 * The Aliyun OSS client of the uploads: temporary credentials come from the STS address, and
 * the callback addresses are the app server's upload callbacks (file name only, or file name
 * and login token).
 */
public class OssService {

    private static final String ENDPOINT = "https://oss.example";
    private static final String STS_SERVER = "https://sts.example/v1/sts";
    private static final String BUCKET = "consumer";

    public String callbackAddress1 = "http://api.consumer.example/v1/oss/callback";
    public String callbackAddress2 = "http://api.consumer.example/v1/oss/callbackToken";

    private final OSS oss;

    private OssService(OSS oss) {
        this.oss = oss;
    }

    public static OssService initOSS(Context context) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxErrorRetry(2);
        return new OssService(new OSSClient(context.getApplicationContext(), ENDPOINT,
                new OSSAuthCredentialsProvider(STS_SERVER), conf));
    }

    public String getBucket() {
        return BUCKET;
    }

    public OSS getOss() {
        return oss;
    }
}
