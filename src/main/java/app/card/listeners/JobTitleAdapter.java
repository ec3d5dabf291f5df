/*
 * RecyclerView adapter for a checkable list of job titles that a text filter can narrow. It holds
 * two list references: items, the list that is shown and bound by position, and allItems, the full
 * list that filtering starts from. The constructors and setItems point both at the same list. The
 * filter matches titles with TitleMatchPredicate and publishes its result through the base
 * adapter, and it shows the empty view when nothing matches.
 */
package app.card.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks2.ItemActionListener;
import app.callbacks2.ItemBindListener;
import app.databinding2.CheckTextRowBinding;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.common.AnalyticsLogger;
import app.base.holder.BaseViewHolder;
import ui.paging.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class JobTitleAdapter extends BaseRecyclerAdapter implements Filterable {

  /**
   * Rows are read from this list by position in onBindViewHolder, and publishResults replaces it
   * with the filtered list.
   */
  public List<ContentItem> items = new ArrayList<>();
  /**
   * Source list for getFilter. An empty query restores it whole.
   */
  public List<ContentItem> allItems = new ArrayList<>();

  public JobTitleAdapter(Context context, RecyclerView recyclerView, List<ContentItem> list, String str, String str2, ItemBindListener itemBindListener) {
    super(context, recyclerView, list, new Intent(), str, str2, false, false, false, false, itemBindListener);
    items = list;
    allItems = list;
  }

  public JobTitleAdapter(Context context, RecyclerView recyclerView, List<ContentItem> list, String str, String str2, ItemActionListener itemActionListener) {
    super(context, recyclerView, list, new Intent(), str, str2, false, false, false, false, itemActionListener);
    items = list;
    allItems = list;
  }

  @Override
  public void setItems(List list) {
    super.setItems(list);
    // Both fields receive the new list, so a later filter searches this list and not an earlier
    // one.
    items = list;
    allItems = list;

  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      public FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        FilterResults filterResults = new FilterResults();
        // An empty query returns the full list, so clearing the search text shows every title
        // again.
        if (charString.isEmpty()) {
          filterResults.values = allItems;
        } else {
          filterResults.values = CollectionUtils.filter(allItems, new TitleMatchPredicate(charString));
        }
        return filterResults;
      }

      @Override
      @SuppressWarnings("unchecked")
      public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Goes through the base setItems so the base adapter receives the filtered list too.
        JobTitleAdapter.super.setItems(items = (ArrayList<ContentItem>) filterResults.values);
        // If filtering leaves no titles, the base adapter's empty view is shown.
        if (CollectionUtils.isEmpty(items)) {
          showEmptyView();
        }
      }
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
    // Position -1 means there is no valid adapter position. Holders of any other type are left
    // unbound.
    if (mPosition != -1 && holder instanceof JobTitleViewHolder) {
      JobTitleViewHolder countryViewHolder = (JobTitleViewHolder) holder;
      try {
        ContentItem checkTextDetail = items.get(mPosition);
        if (checkTextDetail != null) {
          // Each of the two fields is set only when the base adapter's isBindable accepts this
          // holder, item and position.
          if (isBindable(countryViewHolder, checkTextDetail, mPosition)) {
            countryViewHolder.binding.checkBox.setChecked(checkTextDetail.selected);
          }
          if (isBindable(countryViewHolder, checkTextDetail, mPosition)) {
            countryViewHolder.binding.labelText.setText(checkTextDetail.title);
          }
        }
      } catch (Exception e) {
        // Any exception during binding, such as a position past the end of items, is printed, and
        // the row keeps its previous content.
        e.printStackTrace();
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = AnalyticsLogger.inflate(viewGroup, R.layout.item_job_title, viewGroup, false);
    // DataBindingUtil.bind attaches the generated binding to the inflated row, which gives the
    // holder direct access to checkBox and labelText.
    CheckTextRowBinding countryItemBinding = (CheckTextRowBinding) DataBindingUtil.bind(view);
    return new JobTitleViewHolder(view, countryItemBinding);
  }

  public class JobTitleViewHolder extends BaseViewHolder {
    public CheckTextRowBinding binding;

    public JobTitleViewHolder(View view, CheckTextRowBinding binding) {
      super(view, JobTitleAdapter.this);

      this.binding = binding;
      // The binding is stored before setupListeners is called, and getClickableViews reads binding
      // fields.
      setupListeners();
    }

    /**
     * Rows offer no long-click views and no edit texts, and isLongClickEnabled is false. Click and
     * check handling are both enabled, and onTextChanged is left empty.
     */
    @Override
    public View[] getLongClickableViews() {
      return new View[0];
    }

    @Override
    public View[] getClickableViews() {
      // The whole row, the label and the checkbox are all offered as click targets.
      return new View[]{itemView, binding.labelText, binding.checkBox};
    }

    @Override
    public EditText[] getEditTexts() {
      return new EditText[0];
    }

    @Override
    public boolean isLongClickEnabled() {
      return false;
    }

    @Override
    public boolean isCheckEnabled() {
      return true;
    }

    @Override
    public boolean isClickEnabled() {
      return true;
    }

    @Override
    public void onTextChanged(EditText editText, Editable editable, String s) {
    }
  }
}
