// Stand-in for the poster library's filter menu binding: a horizontal list of filters built in code.
package com.stark.poster.databinding;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MenuPosterFilterBinding {

    public final RecyclerView rvFilter;

    private MenuPosterFilterBinding(RecyclerView rvFilter) {
        this.rvFilter = rvFilter;
    }

    public static MenuPosterFilterBinding inflate(LayoutInflater inflater) {
        RecyclerView rv = new RecyclerView(inflater.getContext());
        rv.setBackgroundColor(Color.WHITE);
        return new MenuPosterFilterBinding(rv);
    }

    public View getRoot() {
        return rvFilter;
    }
}
