package matrix;

/**
 * A 3x3 matrix held as the nine values of android.graphics.Matrix (row-major), with its inverse.
 */
public class MatrixHelper {

    private final float[] values;

    public MatrixHelper(float[] values) {
        this.values = values.clone();
    }

    public float[] getValues() {
        return values.clone();
    }

    public float[] toArray() {
        return getValues();
    }

    public MatrixHelper invert() {
        return inverse();
    }

    /**
     * The inverse by the adjugate over the determinant.
     */
    public MatrixHelper inverse() {
        float[] m = values;
        float a = m[4] * m[8] - m[5] * m[7];
        float b = m[5] * m[6] - m[3] * m[8];
        float c = m[3] * m[7] - m[4] * m[6];
        float det = m[0] * a + m[1] * b + m[2] * c;
        float[] r = new float[]{
                a, m[2] * m[7] - m[1] * m[8], m[1] * m[5] - m[2] * m[4],
                b, m[0] * m[8] - m[2] * m[6], m[2] * m[3] - m[0] * m[5],
                c, m[1] * m[6] - m[0] * m[7], m[0] * m[4] - m[1] * m[3]};
        for (int i = 0; i < 9; i++) {
            r[i] /= det;
        }
        return new MatrixHelper(r);
    }
}
