/*
 * Holds one photo size entry: a name, two width and height pairs and a resource id, with equality
 * and hash code built from all six fields.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * The fields are public and mutable, so changing one after the bean is used as a set or map key
 * breaks later lookups.
 */
@Keep
public class IdPhotosBean {
    public String name;
    public int cyW;
    public int cyH;
    public int pixelW;
    public int pixelH;
    public int res;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IdPhotosBean that = (IdPhotosBean) o;
        return cyW == that.cyW && cyH == that.cyH && pixelW == that.pixelW && pixelH == that.pixelH && res == that.res && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, cyW, cyH, pixelW, pixelH, res);
    }
}
