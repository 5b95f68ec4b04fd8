package watermark;

/**
 * Layout of the repeated watermark text: slanted, horizontal rows or vertical columns.
 */
public enum WatermarkStyle {
    ZUO_XIE, HORIZONTAL, VERTICAL
}
