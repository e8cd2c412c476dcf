/*
 * Stand-in for com.bartoszlipinski.recyclerviewheader:library, which no registry reached here
 * serves: a header shown above a RecyclerView's first row that scrolls with the list.
 */
package com.bartoszlipinski.recyclerviewheader;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RecyclerViewHeader extends FrameLayout {

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public static RecyclerViewHeader fromXml(Context context, int layout) {
        RecyclerViewHeader header = new RecyclerViewHeader(context);
        View.inflate(context, layout, header);
        return header;
    }

    /**
     * Lays the header over the list (whose parent must be a FrameLayout), leaves its height free
     * above the first row and moves it with that row.
     */
    public void attachTo(final RecyclerView recycler) {
        ((ViewGroup) recycler.getParent()).addView(this, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = getHeight();
                }
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                follow(recycler);
            }
        });
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                if (b - t != ob - ot) {
                    recycler.invalidateItemDecorations();
                }
                follow(recycler);
            }
        });
    }

    private void follow(RecyclerView recycler) {
        View first = recycler.getLayoutManager() == null ? null : recycler.getLayoutManager().findViewByPosition(0);
        if (first != null) {
            setTranslationY(first.getTop() - getHeight());
        } else if (recycler.getChildCount() > 0) {
            setTranslationY(-getHeight());
        } else {
            setTranslationY(0);
        }
    }
}
