/*
 * Checks the offsets GridSpacingItemDecoration gives in a three-column grid of six 100-pixel items
 * with 30 pixels of spacing, once with edge spacing and once without. The offsets helper builds
 * and lays out a real RecyclerView so each item has an adapter position. It then asks the
 * decoration for every item's Rect and joins the results into one string that the tests compare.
 */
package com.raltafen.foodchowdriver;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.foodchowdriver.Animation.GridSpacingItemDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {

    /** The offsets of the first six items of a three-column grid, as "left,top,right,bottom". */
    private static String offsets(boolean includeEdge) {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // Measuring and laying out at 300 by 1000 creates views for all six items, so
        // findViewByPosition finds each of them.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 1000);
        // Three columns with a spacing of 30; each item gets a fresh empty Rect and a new State.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 30, includeEdge);
        StringBuilder all = new StringBuilder();
        for (int position = 0; position < 6; position++) {
            Rect rect = new Rect();
            decoration.getItemOffsets(rect, grid.getLayoutManager().findViewByPosition(position), grid, new RecyclerView.State());
            all.append(rect.left).append(',').append(rect.top).append(',').append(rect.right).append(',').append(rect.bottom).append(' ');
        }
        return all.toString().trim();
    }

    @Test
    public void withEdgesEveryColumnGetsTheSameShareAndTheOuterEdgesAreSpaced() {
        // With edges there are four 30-pixel gaps across the row, 120 in all, so each item gets 40
        // split between left and right. Column 0 gets 30 and 10, column 1 gets 20 and 20, and
        // column 2 gets 10 and 30. Only the first row has a top of 30, and every item has a bottom
        // of 30.
        assertEquals("30,30,10,30 20,30,20,30 10,30,30,30 30,0,10,30 20,0,20,30 10,0,30,30", offsets(true));
    }

    @Test
    public void withoutEdgesOnlyTheGapsBetweenItemsAreSpaced() {
        // Without edges there are two inner gaps, 60 in all, so each item gets 20 split as 0+20,
        // 10+10 and 20+0. Only the second row has a top of 30, and no item has a bottom offset.
        assertEquals("0,0,20,0 10,0,10,0 20,0,0,0 0,30,20,0 10,30,10,0 20,30,0,0", offsets(false));
    }
}
