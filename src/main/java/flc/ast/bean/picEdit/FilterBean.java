package flc.ast.bean.picEdit;

/**
 * A filter of the picker: its name, a colour string and whether it starts selected.
 */
public class FilterBean {

    private final String name;
    private final String color;
    private boolean selected;

    public FilterBean(String name, String color, boolean selected) {
        this.name = name;
        this.color = color;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
