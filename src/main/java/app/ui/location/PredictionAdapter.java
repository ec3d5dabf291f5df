/*
 * Recycler adapter that shows place predictions and reports a tapped one to its listener. The
 * predictions list is assigned from outside and stays null until the first successful response, so
 * the list is empty until then. showTitle picks one row layout for the whole adapter: a single
 * full-text title row, or a two-label row with primary and secondary text. Both holder types read
 * the same predictions list by adapter position on click and pass the prediction with an intent
 * naming LocationDialogFragment as source_screen.
 */
package app.ui.location;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import app.callbacks.ViewActionListener;
import app.databinding2.ItemTitleBinding;
import app.databinding2.TwoLabelBinding;

import java.util.List;
import androidx.databinding.DataBindingUtil;

public class PredictionAdapter extends RecyclerView.Adapter {

  private static final StyleSpan BOLD_SPANNER = new StyleSpan(Typeface.BOLD);

  public boolean showTitle;
  public ViewActionListener listener;
  public List<AutocompletePrediction> predictions;

  public PredictionAdapter(Activity activity, ViewActionListener listener, boolean showTitle) {
    this.listener = listener;
    this.showTitle = showTitle;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;

    // viewType is ignored; every row of this adapter gets the layout chosen by showTitle.
    if (showTitle) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false);
      ItemTitleBinding binding = ItemTitleBinding.bind(view);
      viewHolder = new TitleViewHolder(view, binding);
    } else {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_full_text_list, parent, false);
      TwoLabelBinding binding = (TwoLabelBinding) DataBindingUtil.bind(view);
      viewHolder = new PredictionViewHolder(view, binding);
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof TitleViewHolder) {
    TitleViewHolder titleViewHolder = (TitleViewHolder)viewHolder;
      AutocompletePrediction prediction = predictions.get(position);
      // A null entry leaves the recycled row showing whatever it was bound to before.
      if (prediction != null) {
        titleViewHolder.binding.icon.setVisibility(View.GONE);
        // Passing null as the style means matched parts of the text are not highlighted.
        titleViewHolder.binding.title.setText(prediction.getFullText(null));
        // The title is made non-clickable so taps fall through to the root, whose listener handles
        // the selection.
        titleViewHolder.binding.title.setClickable(false);
        titleViewHolder.binding.title.setFocusable(false);
      }
    } else if (viewHolder instanceof PredictionViewHolder) {
      PredictionViewHolder predictionViewHolder = (PredictionViewHolder)viewHolder;
      AutocompletePrediction prediction = predictions.get(position);
      if (prediction != null) {
        // Primary text, the place name, goes into detailText and secondary text into titleText.
        predictionViewHolder.binding.detailText.setText(prediction.getPrimaryText(null));
        predictionViewHolder.binding.titleText.setText(prediction.getSecondaryText(null));
      }
    }
  }

  @Override
  public int getItemCount() {
    // Zero rows while predictions is null, before any response has arrived.
    return predictions == null ? 0 : predictions.size();
  }

  public class TitleViewHolder extends RecyclerView.ViewHolder {
    public ItemTitleBinding binding;

    public TitleViewHolder(View itemView, ItemTitleBinding binding) {
      super(itemView);
      this.binding = binding;
      binding.root.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // NO_POSITION means the holder is no longer bound to an item, for example during a data
          // refresh, so the click is ignored rather than indexing the list.
          if (outerAdapter().listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            AutocompletePrediction prediction = outerAdapter().predictions.get(getAdapterPosition());
            outerAdapter().listener.onViewAction(view, getAdapterPosition(), prediction, new Intent().putExtra("source_screen", LocationDialogFragment.class.getSimpleName()), null);
          }
        }
      });
    }

    final PredictionAdapter outerAdapter() {
      return PredictionAdapter.this;
    }
  }

  public class PredictionViewHolder extends RecyclerView.ViewHolder {
    public TwoLabelBinding binding;

    public PredictionViewHolder(View itemView, TwoLabelBinding binding) {
      super(itemView);
      this.binding = binding;
      binding.rootPanel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Same rule as the title row: clicks without a listener or a bound position are ignored.
          if (outerAdapter().listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            AutocompletePrediction prediction = outerAdapter().predictions.get(getAdapterPosition());
            outerAdapter().listener.onViewAction(view, getAdapterPosition(), prediction, new Intent().putExtra("source_screen", LocationDialogFragment.class.getSimpleName()), null);
          }
        }
      });
    }

    final PredictionAdapter outerAdapter() {
      return PredictionAdapter.this;
    }
  }
}
