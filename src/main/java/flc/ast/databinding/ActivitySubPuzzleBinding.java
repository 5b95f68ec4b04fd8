/*
 * Gives a screen's code final references to its event container, a puzzle view from the jigsaw
 * library, a recycler list and a title bar. A concrete subclass supplies each view once, through
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.view.TitleView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySubPuzzleBinding extends ViewDataBinding {

    public final StkEvent1Container eventContainer;
    public final PuzzleView puzzleView;
    public final RecyclerView recyclerView;
    public final TitleView titleBar;

    public ActivitySubPuzzleBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container eventContainer, PuzzleView puzzleView, RecyclerView recyclerView,
            TitleView titleBar) {
        // Zero tells the base class there are no observable fields to watch for this layout.
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.puzzleView = puzzleView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
