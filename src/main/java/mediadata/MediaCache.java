package mediadata;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

/**
 * Lists of the open media picker: all media, the selected ones, and the preview and edit lists.
 */
public class MediaCache {

    public static final ArrayList<SelectMediaEntity> mediaList = new ArrayList<>();
    public static final ArrayList<SelectMediaEntity> selectedList = new ArrayList<>();
    public static final ArrayList<SelectMediaEntity> previewList = new ArrayList<>();
    public static final ArrayList<SelectMediaEntity> editList = new ArrayList<>();
}
