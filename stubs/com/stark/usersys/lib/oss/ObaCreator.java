// Stand-in for the user system's OSS client factory: STS credentials, client and accessor cache.
package com.stark.usersys.lib.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.stark.usersys.lib.oss.bean.StsInfo;

public class ObaCreator {

    private final Context context;
    public StsInfo stsInfo;
    public OssBucketAccessor accessor;

    public ObaCreator(Context context) {
        this.context = context;
    }

    public static void applyStsInfo(ObaCreator creator, StsInfo info) {
        creator.stsInfo = info;
    }

    public static OSSClient createOssClient(ObaCreator creator, String endpoint) {
        StsInfo sts = creator.stsInfo;
        OSSStsTokenCredentialProvider provider = sts == null
                ? new OSSStsTokenCredentialProvider("", "", "")
                : new OSSStsTokenCredentialProvider(sts.accessKeyId, sts.accessKeySecret, sts.securityToken);
        return new OSSClient(creator.context, endpoint, provider);
    }

    public static void cacheAccessor(ObaCreator creator, OssBucketAccessor accessor) {
        creator.accessor = accessor;
    }
}
