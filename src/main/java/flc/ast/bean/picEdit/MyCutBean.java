package flc.ast.bean.picEdit;

/**
 * A crop preset: label, icon and width/height ratio (-1 for free).
 */
public class MyCutBean {

    private final String name;
    private final int img;
    private final float ratio;

    public MyCutBean(String name, int img, float ratio) {
        this.name = name;
        this.img = img;
        this.ratio = ratio;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public float getRatio() {
        return ratio;
    }
}
