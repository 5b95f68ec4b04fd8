package c1;

/**
 * A party that waits for the OSS bucket of an upload.
 */
public abstract class BucketHolder {
}
