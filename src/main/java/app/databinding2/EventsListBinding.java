/*
 * Exposes an events list screen's views: an included search bar and no-data view as nested
 * bindings, an empty-state container, a content container, a swipe-to-refresh wrapper and a list
 * that supports headers. A concrete subclass maps the inflated views and passes them to the
 * constructor, which stores them in final fields once ViewDataBinding is set up; bind returns the
 * binding attached to an inflated root.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrovio.customviews.customrecyclerview.CustomHeaderRecyclerView;

public abstract class EventsListBinding extends ViewDataBinding
{
  public static final int NONE = 0;
  
  /**
   * layoutSearch is the included search bar and layoutNoData the included no-data view.
   */
  public EventsListBinding(final Object bindingComponent, final View view, final int localFieldCount, SearchBarBinding layoutSearch, NoDataBinding2 layoutNoData,
                           RelativeLayout rlEmptyContainer, RelativeLayout rlContent, SwipeRefreshLayout layoutSwipe, CustomHeaderRecyclerView rvEvnts)
  {
    super(bindingComponent, view, localFieldCount);
    this.layoutSearch = layoutSearch;
    this.layoutNoData = layoutNoData;
    this.rlEmptyContainer = rlEmptyContainer;
    this.rlContent = rlContent;
    // Two arguments are renamed when stored: layoutSwipe becomes swipeRefresh and rvEvnts becomes
    // rvEvents.
    swipeRefresh = layoutSwipe;
    rvEvents = rvEvnts;
  }
  
  public final SearchBarBinding layoutSearch;
  public final NoDataBinding2 layoutNoData;
  public final RelativeLayout rlEmptyContainer;
  public final RelativeLayout rlContent;
  public final SwipeRefreshLayout swipeRefresh;
  public final CustomHeaderRecyclerView rvEvents;

  /** Binds a view inflated from one of this binding's layouts. */
  public static EventsListBinding bind(View view) {
    // Finds or creates the binding for an inflated events list root.
    return DataBindingUtil.bind(view);
  }
}
