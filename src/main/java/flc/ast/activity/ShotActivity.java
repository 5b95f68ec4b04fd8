package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityBaseWithFragmentBinding;
import flc.ast.fragment.revision.IdShotFragment;

/**
 * Camera screen of the ID shot: hosts IdShotFragment. start asks for the camera first, and the
 * granted permission opens this screen.
 */
public class ShotActivity extends BaseAc<ActivityBaseWithFragmentBinding> {

    public static void start() {
        IdShotFragment.start();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_base_with_fragment;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction()
                .replace(mDataBinding.fragmentContainer.getId(), new IdShotFragment()).commitNow();
    }

    @Override
    public void initData() {
    }
}
