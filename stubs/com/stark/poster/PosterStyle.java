// Stand-in for the poster library's template description (read from assets with Gson).
package com.stark.poster;

import java.util.List;

public class PosterStyle {

    private String showImage;
    private String backgroundImage;
    private String maskImage;
    private SubViewInfoBean subViewInfo;

    public String getShowImage() {
        return showImage;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getMaskImage() {
        return maskImage;
    }

    public SubViewInfoBean getSubViewInfo() {
        return subViewInfo;
    }

    public static class SubViewInfoBean {
        private List<ImageViewInfoBean> imageViewInfo;

        public List<ImageViewInfoBean> getImageViewInfo() {
            return imageViewInfo;
        }

        public static class ImageViewInfoBean {
            /** 1: the photo is drawn above the mask. */
            private int aboveMask;
            /** Polygon corners in background pixels, each "{x,y}". */
            private List<String> pointArray;

            public int getAboveMask() {
                return aboveMask;
            }

            public List<String> getPointArray() {
                return pointArray;
            }
        }
    }
}
