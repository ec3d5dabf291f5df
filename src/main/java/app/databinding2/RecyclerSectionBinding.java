/*
 * Abstract holder for a section made of an included title bar binding and a RecyclerView, plus a
 * static bind helper.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
  public final ProfileHeaderBinding3 includeTitle;
  public final RecyclerView recyclerView;
  public static final int defaultIncludeIndex = 0;
  public RecyclerSectionBinding(Object bindingComponent, View root, int localFieldCount, ProfileHeaderBinding3 includeTitle, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.includeTitle=includeTitle;
    this.recyclerView=recyclerView;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static RecyclerSectionBinding bind(View view) {
    // Returns any binding already attached to the view, cast to this class through the inferred
    // type.
    return DataBindingUtil.bind(view);
  }
}
