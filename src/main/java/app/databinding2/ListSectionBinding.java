/*
 * Abstract holder for a titled section with a RecyclerView list.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class ListSectionBinding extends ViewDataBinding {
  public final CustomTextView titleText;
  public final RecyclerView itemList;
  public final CustomTextView cbtnAddNextOfKin;
  public final RecyclerView rvKin;
  /**
   * rvKin is the same list as itemList, and cbtnAddNextOfKin the same view as titleText. The image
   * view, the two numbered text views and view7 are not kept.
   */
  public ListSectionBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView titleText, CustomImageView imageView, CustomTextView customTextView3, CustomTextView customTextView4, RecyclerView itemList, View view7) {
    super(bindingComponent, root, localFieldCount);
    this.rvKin = itemList;
    this.cbtnAddNextOfKin = titleText;
    this.titleText=titleText;
    this.itemList=itemList;
  }
}
