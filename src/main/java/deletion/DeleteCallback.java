package deletion;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.dialog.DeleteDialog;
import flc.ast.fragment.RevisionFragment;

/**
 * Confirmed deletion on the ID photo tab: the file goes and its cell with it.
 */
public class DeleteCallback implements DeleteDialog.IListener {

    private final RevisionFragment fragment;
    private final String path;
    private final int position;

    public DeleteCallback(RevisionFragment fragment, String path, int position) {
        this.fragment = fragment;
        this.path = path;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        if (FileUtils.delete(path)) {
            RevisionFragment.getIdPhotoAdapter(fragment).removeAt(position);
        }
    }
}
