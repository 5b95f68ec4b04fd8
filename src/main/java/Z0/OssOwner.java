package Z0;

import com.stark.usersys.lib.oss.OssBucketAccessor;

/**
 * Receives the bucket accessor of an upload (null when no bucket could be had).
 */
public interface OssOwner {

    void onAccessor(OssBucketAccessor accessor);
}
