/*
 * Concrete binding for a card layout with a company photo, name and tagline, a person's name and
 * job title, social icons, call, email, address and website rows, and decorative dash lines and
 * corner images. The public constructor maps the view tree into 39 slots, passes slots 1 to 38 to
 * the base class by position, and keeps the root scroll view in slot 0. No variables or observable
 * fields are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomRoundImageView;
import com.belrovio.customviews.CustomTextView;

public class FragmentCardTemp3Binding extends CheckInBindingBase {
 
  public static final SparseIntArray viewIdMap;
  static {
    // Every slot from 1 to 38 appears once here and once in the constructor's argument list.
    // Adding a view therefore means changing the map, the slot count and the argument position
    // together.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.layout_root, 1);
    viewIdMap.put(R.id.layout_card, 2);
    viewIdMap.put(R.id.layout_top, 3);
    viewIdMap.put(R.id.iv_top_orange, 4);
    viewIdMap.put(R.id.iv_top_grey, 5);
    viewIdMap.put(R.id.cciv_company_photo, 6);
    viewIdMap.put(R.id.ctv_company_name, 7);
    viewIdMap.put(R.id.ctv_tagline, 8);
    viewIdMap.put(R.id.view_top_tagline_dash_line, 9);
    viewIdMap.put(R.id.ctv_name, 10);
    viewIdMap.put(R.id.ctv_job_title, 11);
    viewIdMap.put(R.id.layout_bottom_line, 12);
    viewIdMap.put(R.id.view_line_one, 13);
    viewIdMap.put(R.id.view_line_two, 14);
    viewIdMap.put(R.id.view_progress_dash_line, 15);
    viewIdMap.put(R.id.view_top_right_dash_line, 16);
    viewIdMap.put(R.id.layout_social_media, 17);
    viewIdMap.put(R.id.civ_fb, 18);
    viewIdMap.put(R.id.civ_insta, 19);
    viewIdMap.put(R.id.civ_linkedin, 20);
    viewIdMap.put(R.id.civ_pinterest, 21);
    viewIdMap.put(R.id.civ_twitter, 22);
    viewIdMap.put(R.id.layout_scrolling_content, 23);
    viewIdMap.put(R.id.layout_call, 24);
    viewIdMap.put(R.id.riv_white_call, 25);
    viewIdMap.put(R.id.ctv_call, 26);
    viewIdMap.put(R.id.layout_email, 27);
    viewIdMap.put(R.id.riv_white_email, 28);
    viewIdMap.put(R.id.ctv_email, 29);
    viewIdMap.put(R.id.layout_address, 30);
    viewIdMap.put(R.id.riv_white_address, 31);
    viewIdMap.put(R.id.ctv_address, 32);
    viewIdMap.put(R.id.layout_website, 33);
    viewIdMap.put(R.id.riv_white_website, 34);
    viewIdMap.put(R.id.ctv_website, 35);
    viewIdMap.put(R.id.view_icon_dash_line, 36);
    viewIdMap.put(R.id.iv_bottom_orange, 37);
    viewIdMap.put(R.id.iv_bottom_grey, 38);
  }
 
  /**
   * Set to -1 before invalidateAll runs. Any nonzero value makes hasPendingBindings return true.
   */
  public long dirtyFlags = -1;
  

  public final NestedScrollView scrollView;


  
  public FragmentCardTemp3Binding(DataBindingComponent bindingComponent, View root) {
    // 39 slots cover indexes 0 to 38. No included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, viewIdMap));
  }

  private FragmentCardTemp3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are grouped by view type for the base constructor: R.id.ctv_call maps to slot 26
    // and is passed eighth. The bottom line container at slot 12 is cast to LinearLayout, and the
    // dash lines at slots 9, 13 to 16 and 36 stay plain View.
    super(bindingComponent,root,0,
    (CircleImageView) bindings[6], 
    (CustomImageView) bindings[18], 
    (CustomImageView) bindings[19], 
    (CustomImageView) bindings[20], 
    (CustomImageView) bindings[21], 
    (CustomImageView) bindings[22], 
    (CustomTextView) bindings[29], 
    (CustomTextView) bindings[26], 
    (CustomTextView) bindings[7], 
    (CustomTextView) bindings[10], 
    (CustomTextView) bindings[11], 
    (CustomTextView) bindings[8], 
    (CustomTextView) bindings[32], 
    (CustomTextView) bindings[35], 
    (ImageView) bindings[38], 
    (ImageView) bindings[37], 
    (ImageView) bindings[5], 
    (ImageView) bindings[4], 
    (ConstraintLayout) bindings[30], 
    (LinearLayout) bindings[12], 
    (ConstraintLayout) bindings[24], 
    (ConstraintLayout) bindings[2], 
    (ConstraintLayout) bindings[27], 
    (RelativeLayout) bindings[1], 
    (LinearLayout) bindings[23], 
    (ConstraintLayout) bindings[17], 
    (ConstraintLayout) bindings[3], 
    (ConstraintLayout) bindings[33], 
    (CustomRoundImageView) bindings[31], 
    (CustomRoundImageView) bindings[25], 
    (CustomRoundImageView) bindings[28], 
    (CustomRoundImageView) bindings[34], 
    (View) bindings[36], 
    (View) bindings[13], 
    (View) bindings[14], 
    (View) bindings[15], 
    (View) bindings[16], 
    (View) bindings[9]
    );


    this.scrollView=(NestedScrollView) bindings[0];
    // The tag mapBindings used to find the root is no longer needed, so it is cleared. The binding
    // itself is then stored on the root under R.id.dataBinding.
    this.scrollView.setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void executeBindings(){
    synchronized (this) {
     // Nothing is written to the views; clearing the flag is the whole rebind.
     dirtyFlags=0;}
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0)  { return true; }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Marks the binding pending. requestRebind then schedules executeBindings to clear it.
      dirtyFlags = 1;
    }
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
