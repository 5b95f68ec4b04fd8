// Stand-in for the user system's bucket accessor: an OSS client bound to one bucket.
package com.stark.usersys.lib.oss;

import com.alibaba.sdk.android.oss.OSSClient;

public class OssBucketAccessor {

    public final OSSClient client;
    public final String bucketName;
    public final String bucketDomain;

    public OssBucketAccessor(OSSClient client, String bucketName, String bucketDomain) {
        this.client = client;
        this.bucketName = bucketName;
        this.bucketDomain = bucketDomain;
    }
}
