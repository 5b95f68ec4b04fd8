package R0;

import c1.BucketHolder;

/**
 * An upload waiting for its bucket: the user OSS client and the owner the accessor goes to.
 */
public class OssUploadTask extends BucketHolder {

    public final Object userOssClient;
    public final Object owner;

    public OssUploadTask(Object userOssClient, Object owner) {
        this.userOssClient = userOssClient;
        this.owner = owner;
    }
}
