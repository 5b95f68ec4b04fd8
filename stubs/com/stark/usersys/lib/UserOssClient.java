// Stand-in for the user system's OSS client (a cloud service): hands a bucket accessor on.
package com.stark.usersys.lib;

import com.stark.usersys.lib.oss.OssBucketAccessor;

import Z0.OssOwner;

public class UserOssClient {

    public OssBucketAccessor accessor;

    public static void deliverAccessor(UserOssClient client, OssOwner owner, OssBucketAccessor accessor) {
        if (client != null) {
            client.accessor = accessor;
        }
        if (owner != null) {
            owner.onAccessor(accessor);
        }
    }
}
