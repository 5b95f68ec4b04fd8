// Stand-in for the user system's bucket description from its server.
package com.stark.usersys.lib.oss.bean;

public class BucketInfo {

    public String endPoint;
    public String bucketName;
    public String bucketDomain;
}
