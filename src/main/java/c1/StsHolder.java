package c1;

import com.stark.usersys.lib.oss.ObaCreator;

/**
 * Holds the OSS client creator that fetched STS credentials are applied to.
 */
public class StsHolder {

    public final ObaCreator creator;

    public StsHolder(ObaCreator creator) {
        this.creator = creator;
    }
}
