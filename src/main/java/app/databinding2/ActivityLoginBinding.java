/*
 * Holds the views of a login screen and drives three included layout bindings: a title bar, a
 * logo-and-title block and an or-login-with block. The public constructor maps the view tree into
 * a 15-slot array and hands the slots to the base class by position. It then registers the
 * includes as children and ends with invalidateAll. No variables are bound, so executeBindings
 * only clears the dirty flag and forwards to the three includes.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;

public class ActivityLoginBinding extends DeptFormBindingBase {
 
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;
  static {
    // Each call gives the slot of the containing view, then the slot its include fills. The
    // include inside slot 0 goes to slot 3, the one inside slot 1 to slot 4, and the one inside
    // slot 2 to slot 5, matching the casts in the private constructor.
    includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    includedLayouts.setIncludes(0, new String[] {"layout_app_title_bar"}, new int[] {3}, new int[] {R.layout.layout_app_title_bar});
    includedLayouts.setIncludes(1, new String[] {"layout_app_logo_title"}, new int[] {4}, new int[] {R.layout.layout_app_logo_title});
    includedLayouts.setIncludes(2, new String[] {"layout_or_login_with"}, new int[] {5}, new int[] {R.layout.layout_or_login_with});
    viewIdMap = new SparseIntArray();
    // Views found by id fill slots 6 to 14.
    viewIdMap.put(R.id.layout_nested_scroll_view, 6);
    viewIdMap.put(R.id.ctv_screen_heading, 7);
    viewIdMap.put(R.id.cet_country_code, 8);
    viewIdMap.put(R.id.cet_email_phone, 9);
    viewIdMap.put(R.id.cet_password, 10);
    viewIdMap.put(R.id.civ_password, 11);
    viewIdMap.put(R.id.cbtn_forgot_your_password, 12);
    viewIdMap.put(R.id.cbtn_login, 13);
    viewIdMap.put(R.id.ctv_create_an_account, 14);
  }
 
  public long dirtyFlags = -1;
  

  public final LinearLayout layoutRoot;

  public final FrameLayout logoLayout;


  
  public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
  }

  private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so each cast must
    // match both the parameter type and the view held at that slot.
    super(bindingComponent,root,3,
    (CustomTextView) bindings[12], 
    (CustomTextView) bindings[13], 
    (CustomEditText) bindings[8], 
    (CustomEditText) bindings[9], 
    (CustomEditText) bindings[10], 
    (ImageView) bindings[11], 
    (CustomTextView) bindings[14], 
    (CustomTextView) bindings[7], 
    (TextImageBinding) bindings[4], 
    (ProfileHeaderBinding3) bindings[3], 
    (RoundCardBinding) bindings[5], 
    (FrameLayout) bindings[1], 
    (NestedScrollView) bindings[6]
    );
    // Contained bindings route their rebind requests through this parent.
    if(textImageBinding!=null)
    setContainedBinding(textImageBinding);
    if(appTitleBarBinding!=null)
    setContainedBinding(appTitleBarBinding);
    if(orLoginWithBinding!=null)
    setContainedBinding(orLoginWithBinding);
    this.rootLayout.setTag(null);

    this.layoutRoot=(LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);

    this.logoLayout=(FrameLayout) bindings[2];
    this.logoLayout.setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this instance.
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void executeBindings(){
    synchronized (this) {
     dirtyFlags=0;}
    executeBindingsOn(appTitleBarBinding);
    executeBindingsOn(textImageBinding);
    executeBindingsOn(orLoginWithBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0)  { return true; }
    }
    // Right after executeBindings the own flag is 0, so the result then rests only on the three
    // includes.
    if (appTitleBarBinding.hasPendingBindings()) { return true; }
    if (textImageBinding.hasPendingBindings()) { return true; }
    if (orLoginWithBinding.hasPendingBindings()) { return true; }
    return false;
    
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value means work is pending. The includes are invalidated too before a single
      // rebind is scheduled.
      dirtyFlags = 8;
    }
    appTitleBarBinding.invalidateAll();
    textImageBinding.invalidateAll();
    orLoginWithBinding.invalidateAll();
    requestRebind();
    
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
