package app.misc;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderOffsetDecoration extends RecyclerView.ItemDecoration
{
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        int pos = parent.getChildAdapterPosition(view);
        // Position 0 gets no offset; any other position, including NO_POSITION (-1), is shifted
        // up.
        if (pos == 0)
        {
            return;
        }
        // Every item after the first overlaps the previous one by 50px
        outRect.set(0, -50, 0, 0);
    }
}
