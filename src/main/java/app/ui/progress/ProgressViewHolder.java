/*
 * Holder for a RecyclerView loading row that tints its progress spinner once, when created.
 */
package app.ui.progress;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

public class ProgressViewHolder extends RecyclerView.ViewHolder {

    public ProgressBar progressBar;

    public ProgressViewHolder(View v) {
        super(v);
        // The row layout must contain R.id.progressBar, or the next line throws a
        // NullPointerException.
        progressBar =  v.findViewById(R.id.progressBar);
        // MULTIPLY scales each drawable pixel by the colour's channels, so the drawable's own
        // shading shows through the tint.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#007AFF"), PorterDuff.Mode.MULTIPLY);
    }
}
