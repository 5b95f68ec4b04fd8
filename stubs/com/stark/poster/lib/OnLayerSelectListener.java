// Stand-in for the poster library's layer selection callback (null when the selection is cleared).
package com.stark.poster.lib;

public interface OnLayerSelectListener {
    void onLayerSelect(Layer layer);
}
