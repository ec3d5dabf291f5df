/*
 * Abstract binding base for a list header with an included app bar, a tab label row and a no-data
 * layout, plus the panels around them. The constructor stores most arguments under two names:
 * appBar is titleBar, emptyState is tabButtons, noResult is header, emptyStateContainer is
 * bottomPanel and noResultContainer is frame. bind returns the generated binding for an inflated
 * view.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final AppBarRecyclerBinding2 titleBar;

  @NonNull
  public final QuadLabelBinding tabButtons;

  @NonNull
  public final NoDataBinding2 header;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final FrameLayout frame;
  /**
   * These non-annotated fields are second names for the objects above, so a change made through
   * one name shows up through the other.
   */
  public final AppBarRecyclerBinding2 appBar;
  public final QuadLabelBinding emptyState;
  public final LinearLayout emptyStateContainer;
  public final NoDataBinding2 noResult;
  public final FrameLayout noResultContainer;

  /**
   * Every argument except topPanel is stored twice, once under its own name and once under an
   * alias.
   */
  public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarRecyclerBinding2 titleBar, QuadLabelBinding tabButtons, NoDataBinding2 header,
      LinearLayout topPanel, LinearLayout bottomPanel, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultContainer = frame;
    this.noResult = header;
    this.emptyStateContainer = bottomPanel;
    this.emptyState = tabButtons;
    this.appBar = titleBar;
    this.titleBar = titleBar;
    this.tabButtons = tabButtons;
    this.header = header;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.frame = frame;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static ListHeaderBinding bind(View view) {
    // Returns the binding attached to the view, or creates one. A view whose layout is bound by
    // another class fails the inferred cast.
    return DataBindingUtil.bind(view);
  }
}
