// Stand-in for the user system's STS credentials from its server.
package com.stark.usersys.lib.oss.bean;

public class StsInfo {

    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
}
