/*
 * Concrete binding for the events list layout. A static table tells ViewDataBinding.mapBindings
 * where the two included layouts and the two id-only views sit, the public constructor turns the
 * inflated tree into a seven-slot array, and the private one hands those slots to the parent.
 * Dirty state lives in mDirtyFlags under this object's monitor: invalidateAll marks it and
 * schedules a rebind, and executeBindings clears it. Both of these, like hasPendingBindings, also
 * forward to the included search and no-data bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.customrecyclerview.CustomHeaderRecyclerView;

public class EventsListBindingImpl extends EventsListBinding
{
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  
  static
  {
    // Seven slots: 0 is the root, 1 and 2 are the two containers, 3 and 4 hold the included
    // bindings, and 5 and 6 hold the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // layout_search sits inside the view in slot 1, which the constructor stores as rlContent, and
    // its binding goes into slot 3.
    sIncludes.setIncludes(1, new String[]{"layout_search"},
            new int[]{3},
            new int[]{R.layout.layout_search});
    // layout_no_data sits inside the view in slot 2, stored as rlEmptyContainer, and its binding
    // goes into slot 4.
    sIncludes.setIncludes(2, new String[]{"layout_no_data"},
            new int[]{4},
            new int[]{R.layout.layout_no_data});
    // These two views are located by resource id and placed in slots 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_swipe, 5);
    sViewsWithIds.put(R.id.rv_evnts, 6);
  }
  
  public final ConstraintLayout rootLayout;
  /**
   * Starts with every bit set; invalidateAll in the constructor replaces it with 0x4 and
   * executeBindings resets it to 0, so any nonzero value means a rebind is pending.
   */
  public long mDirtyFlags = -1;
  
  public EventsListBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
            root, 7, sIncludes, sViewsWithIds));
  }
  
  private EventsListBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings)
  {
    // Slot 3 (layout_search) lands in layoutSearch and slot 4 (layout_no_data) in layoutNoData,
    // following the parent's parameter order.
    super(bindingComponent, root, 2,
            (SearchBarBinding) bindings[3],
            (NoDataBinding2) bindings[4],
            (RelativeLayout) bindings[2],
            (RelativeLayout) bindings[1],
            (SwipeRefreshLayout) bindings[5],
            (CustomHeaderRecyclerView) bindings[6]);
    if (this.layoutSearch != null)
    {
      setContainedBinding(this.layoutSearch);
    }
    if (this.layoutNoData != null)
    {
      setContainedBinding(this.layoutNoData);
    }
    // Clears the tags mapBindings used to locate these views; the root tag set below is what lets
    // DataBindingUtil find this binding from the root view.
    rlEmptyContainer.setTag(null);
    rlContent.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after the nested bindings are registered, because it calls invalidateAll on
    // layoutNoData and layoutSearch and then schedules the first executeBindings.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // The flags are cleared before the nested bindings run, so an invalidation that arrives
      // during the run sets them again instead of being wiped.
      mDirtyFlags = 0L;
    }
    // Only the included bindings have work to execute here.
    executeBindingsOn(layoutNoData);
    executeBindingsOn(layoutSearch);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Own flags are checked under the monitor; the nested bindings are queried after it is
      // released.
      if (mDirtyFlags != 0)
      {
        return true;
      }
    }
    if (layoutNoData.hasPendingBindings())
    {
      return true;
    }
    if (layoutSearch.hasPendingBindings())
    {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 0x4L;
    }
    layoutNoData.invalidateAll();
    layoutSearch.invalidateAll();
    // requestRebind schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is tracked, so a field change never sets a dirty flag here.
    return false;
  }
}
