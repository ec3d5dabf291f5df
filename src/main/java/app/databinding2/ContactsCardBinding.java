/*
 * Abstract binding base for a contacts card. The constructor stores the title and subtitle texts,
 * the included NoDataBinding2, the card containers and the RecyclerView in final fields. bind
 * returns the generated binding for an inflated view, and the subclass supplies every argument
 * from its mapBindings array.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class ContactsCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  /**
   * Holds the binding of an included layout, not a view. It keeps pending-binding state separate
   * from this binding's state.
   */
  @NonNull
  public final NoDataBinding2 noDataLayout;

  @NonNull
  public final CustomRelativeLayout cardContainer;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the arguments it receives. A subclass passes them already cast, so the argument
   * order must match this parameter list exactly.
   */
  public ContactsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CustomTextView contactsLabel, CustomTextView subtitleText,
      NoDataBinding2 noDataLayout, CustomRelativeLayout cardContainer, MaterialCardView cardView,
      RelativeLayout listContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.noDataLayout = noDataLayout;
    this.cardContainer = cardContainer;
    this.cardView = cardView;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static ContactsCardBinding bind(View view) {
    // Returns the binding attached to the view, or creates one. A view whose layout is bound by
    // another class fails the inferred cast.
    return DataBindingUtil.bind(view);
  }
}
