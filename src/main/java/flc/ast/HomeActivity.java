/*
 * Puts three pages in one container, showing only the first at start. A tab click shows the page
 * at the clicked tab's index and hides the rest. mPages and mTabs are parallel arrays, so entry i
 * of each belongs together.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.fragment.PhotoAlbumFragment;
import flc.ast.fragment.PuzzleFragment;
import flc.ast.fragment.RevisionFragment;

/**
 * Launcher: the home screen with the ID photo, puzzle and album tabs (page types 1, 2, 3).
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    private final Fragment[] mPages = {new RevisionFragment(), new PuzzleFragment(), new PhotoAlbumFragment()};
    private View[] mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The three pages are added anew below, so none is restored from an earlier instance.
        super.onCreate(null);
        setContentView(R.layout.activity_home);
        mTabs = new View[]{findViewById(R.id.tabRevision), findViewById(R.id.tabPuzzle), findViewById(R.id.tabAlbum)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            mTabs[i].setOnClickListener(this);
            transaction.add(R.id.homeContainer, mPages[i]);
            if (i > 0) transaction.hide(mPages[i]);
        }
        // commitNow applies the adds and hides before the first tab is marked selected.
        transaction.commitNow();
        mTabs[0].setSelected(true);
    }

    @Override
    public void onClick(View view) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mTabs.length; i++) {
            // Selection goes by identity with the clicked view. A click from a view that is not a
            // tab would leave every tab unselected and every page hidden.
            mTabs[i].setSelected(mTabs[i] == view);
            if (mTabs[i] == view) transaction.show(mPages[i]);
            else transaction.hide(mPages[i]);
        }
        transaction.commit();
    }
}
