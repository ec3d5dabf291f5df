/*
 * Typed access to a section list: a title text, a linear container and a RecyclerView. The
 * constructor stores those three after ViewDataBinding setup, keeping the title argument ctvTitle
 * as tvSectionTitle. bind returns or creates the binding for an inflated section root.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomTextView;

public abstract class SectionListBinding extends ViewDataBinding
{
  public static final int NONE = 0;
  
  public final CustomTextView tvSectionTitle;
  public final LinearLayout llContainer;
  public final RecyclerView rvSection;
  
  /**
   * Parameters are positional, so the two CustomTextView arguments must stay in this order or the
   * title field receives the other view.
   */
  public SectionListBinding(final Object bindingComponent, final View view, final int localFieldCount, CustomTextView ctvTitle,
                            CustomTextView ctvSpare, NestedScrollView nsvSpare, LinearLayout llContainer,
                            FrameLayout flSpare, RecyclerView rvSection)
  {
    super(bindingComponent, view, localFieldCount);
    this.tvSectionTitle = ctvTitle;
    this.llContainer = llContainer;
    this.rvSection = rvSection;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static SectionListBinding bind(View view) {
    // Reuses an existing binding for the root when one is present.
    return DataBindingUtil.bind(view);
  }
}
