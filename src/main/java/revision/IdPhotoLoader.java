package revision;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.fragment.RevisionFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the files of one save folder ("/id_photo" or "/pic") off the main thread and puts them in
 * the tab's grid.
 */
public class IdPhotoLoader implements RxUtil.Callback<List<File>> {

    private final RevisionFragment fragment;
    private final String folder;

    public IdPhotoLoader(RevisionFragment fragment, String folder) {
        this.fragment = fragment;
        this.folder = folder;
    }

    @Override
    public void doBackground(ObservableEmitter<List<File>> emitter) {
        emitter.onNext(FileUtils.listFilesInDir(FileUtil.getFolder(folder)));
    }

    @Override
    public void accept(List<File> files) {
        RevisionFragment.getIdPhotoAdapter(fragment).setList(files);
    }
}
