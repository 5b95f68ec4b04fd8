/*
 * Looks up the binding class registered for a layout id and builds it through reflection from its
 * first public constructor. The component and the root fill the first two arguments. A constructor
 * whose third parameter is an int gets 0 there and nothing else. Any other constructor gets the
 * rest of its parameters matched in order against views found by id. A layout that is not
 * registered yields null. A reflective failure comes back as an IllegalStateException that names
 * the class.
 */
package flc.ast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;

import flc.ast.databinding.*;

/**
 * Maps a binding layout to its Impl class. The Impl's constructor takes the views of its
 * sViewsWithIds table in ascending id order (the names' order, as aapt numbers them); a view whose
 * type does not fit the next parameter is not one of the bound views and is passed over. An Impl
 * without a table gets the root itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout resource id and written only in the static block, so later lookups only read
     * it.
     */
    private static final SparseArray<Class<?>> IMPLS = new SparseArray<>();

    static {
        // A second put for the same layout id would replace the earlier class, so each layout is
        // registered once.
        IMPLS.put(R.layout.activity_album, ActivityAlbumBindingImpl.class);
        IMPLS.put(R.layout.activity_base_with_fragment, ActivityBaseWithFragmentBindingImpl.class);
        IMPLS.put(R.layout.activity_id_photo, ActivityIdPhotoBindingImpl.class);
        IMPLS.put(R.layout.activity_picture_edit, ActivityPictureEditBindingImpl.class);
        IMPLS.put(R.layout.activity_sub_pinct, ActivitySubPinctBindingImpl.class);
        IMPLS.put(R.layout.activity_sub_poster_make1, ActivitySubPosterMake1BindingImpl.class);
        IMPLS.put(R.layout.activity_sub_puzzle, ActivitySubPuzzleBindingImpl.class);
        IMPLS.put(R.layout.dialog_delete, DialogDeleteBindingImpl.class);
        IMPLS.put(R.layout.dialog_id_photo_production, DialogIdPhotoProductionBindingImpl.class);
        IMPLS.put(R.layout.dialog_id_photo_select, DialogIdPhotoSelectBindingImpl.class);
        IMPLS.put(R.layout.dialog_save_name, DialogSaveNameBindingImpl.class);
        IMPLS.put(R.layout.fragment_album_details, FragmentAlbumDetailsBindingImpl.class);
        IMPLS.put(R.layout.fragment_edit_color, FragmentEditColorBindingImpl.class);
        IMPLS.put(R.layout.fragment_edit_pic_adjust, FragmentEditPicAdjustBindingImpl.class);
        IMPLS.put(R.layout.fragment_edit_pic_crop, FragmentEditPicCropBindingImpl.class);
        IMPLS.put(R.layout.fragment_edit_pic_filter, FragmentEditPicFilterBindingImpl.class);
        IMPLS.put(R.layout.fragment_edit_pic_graffiti, FragmentEditPicGraffitiBindingImpl.class);
        IMPLS.put(R.layout.fragment_edit_pic_sticker, FragmentEditPicStickerBindingImpl.class);
        IMPLS.put(R.layout.fragment_edit_pic_text, FragmentEditPicTextBindingImpl.class);
        IMPLS.put(R.layout.fragment_free_puzzle, FragmentFreePuzzleBindingImpl.class);
        IMPLS.put(R.layout.fragment_id_shot, FragmentIdShotBindingImpl.class);
        IMPLS.put(R.layout.fragment_media_selection, FragmentMediaSelectionBindingImpl.class);
        IMPLS.put(R.layout.fragment_photo_album, FragmentPhotoAlbumBindingImpl.class);
        IMPLS.put(R.layout.fragment_private_album, FragmentPrivateAlbumBindingImpl.class);
        IMPLS.put(R.layout.fragment_puzzle, FragmentPuzzleBindingImpl.class);
        IMPLS.put(R.layout.fragment_revision, FragmentRevisionBindingImpl.class);
        IMPLS.put(R.layout.fragment_shot_results, FragmentShotResultsBindingImpl.class);
        IMPLS.put(R.layout.fragment_watermrk, FragmentWatermrkBindingImpl.class);
        IMPLS.put(R.layout.item_album, ItemAlbumBindingImpl.class);
        IMPLS.put(R.layout.item_bg_color, ItemBgColorBindingImpl.class);
        IMPLS.put(R.layout.item_clothes, ItemClothesBindingImpl.class);
        IMPLS.put(R.layout.item_color, ItemColorBindingImpl.class);
        IMPLS.put(R.layout.item_edit_pic_cut, ItemEditPicCutBindingImpl.class);
        IMPLS.put(R.layout.item_edit_pic_sticker, ItemEditPicStickerBindingImpl.class);
        IMPLS.put(R.layout.item_filter, ItemFilterBindingImpl.class);
        IMPLS.put(R.layout.item_id_photo, ItemIdPhotoBindingImpl.class);
        IMPLS.put(R.layout.item_photo_album, ItemPhotoAlbumBindingImpl.class);
        IMPLS.put(R.layout.item_poster_style_m, ItemPosterStyleMBindingImpl.class);
        IMPLS.put(R.layout.item_test, ItemTestBindingImpl.class);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        // An unregistered id returns null here instead of throwing.
        Class<?> impl = IMPLS.get(layoutId);
        if (impl == null) {
            return null;
        }
        try {
            // The parameter list of this constructor decides every argument built below.
            Constructor<?> constructor = impl.getConstructors()[0];
            Class<?>[] types = constructor.getParameterTypes();
            Object[] args = new Object[types.length];
            args[0] = component;
            args[1] = root;
            // This is the exact three-parameter form ending in int. It gets 0 and skips the view
            // lookup altogether.
            if (types.length == 3 && types[2] == int.class) {
                args[2] = 0;
                return (ViewDataBinding) constructor.newInstance(args);
            }
            // This default is kept when the class has no sViewsWithIds field.
            View[] views = {root};
            try {
                SparseIntArray table = (SparseIntArray) impl.getField("sViewsWithIds").get(null);
                // The array is sized from the table. findViewById can return null for an id
                // missing from this root, and isInstance is false for null, so such an entry is
                // skipped by the matching below.
                views = new View[table.size()];
                for (int i = 0; i < views.length; i++) {
                    // A SparseIntArray keeps its keys in ascending order.
                    views[i] = root.findViewById(table.keyAt(i));
                }
            } catch (NoSuchFieldException ignored) {
                // No id table: the root is the only view.
            }
            // next only moves forward, so each found view goes to at most one parameter and
            // parameters are filled in table order.
            int next = 0;
            for (int i = 2; i < types.length; i++) {
                // For example, parameters (TextView, RecyclerView) with views [TextView a,
                // FrameLayout b, RecyclerView c] give a first, then skip b and give c.
                while (next < views.length && !types[i].isInstance(views[next])) {
                    next++;
                }
                // Once the views run out, every later parameter gets null.
                args[i] = next < views.length ? views[next++] : null;
            }
            // A constructor that throws surfaces as InvocationTargetException, which is caught
            // below with the access failures.
            return (ViewDataBinding) constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            // The class's simple name in the message shows which layout failed to bind.
            throw new IllegalStateException("Cannot bind " + impl.getSimpleName(), e);
        }
    }
}
