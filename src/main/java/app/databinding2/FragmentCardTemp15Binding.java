/*
 * Concrete binding for a card layout with a photo, name and job title, social icons, and email,
 * call, website and address rows. The public constructor maps the view tree into 35 slots and
 * passes slots 1 to 34 to the base class by position. It keeps slot 0, the root scroll view, for
 * itself. Nothing is bound: executeBindings only clears the dirty flag, so the class acts as a
 * typed view holder whose pending state follows invalidateAll and executeBindings.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public class FragmentCardTemp15Binding extends HomeCardsBindingBase {
 
  public static final SparseIntArray viewIdMap;
  static {
    // Each id maps to one slot from 1 to 34. Slot 0 is left to the root, which mapBindings finds
    // by its binding tag.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.layout_root, 1);
    viewIdMap.put(R.id.layout_card, 2);
    viewIdMap.put(R.id.iv_left_top, 3);
    viewIdMap.put(R.id.iv_right_top, 4);
    viewIdMap.put(R.id.cciv_photo, 5);
    viewIdMap.put(R.id.ctv_name, 6);
    viewIdMap.put(R.id.ctv_job_title, 7);
    viewIdMap.put(R.id.iv_left_middle, 8);
    viewIdMap.put(R.id.iv_right_middle, 9);
    viewIdMap.put(R.id.layout_scroll_media, 10);
    viewIdMap.put(R.id.layout_social_media, 11);
    viewIdMap.put(R.id.civ_fb, 12);
    viewIdMap.put(R.id.civ_insta, 13);
    viewIdMap.put(R.id.civ_linkedin, 14);
    viewIdMap.put(R.id.civ_pinterest, 15);
    viewIdMap.put(R.id.civ_twitter, 16);
    viewIdMap.put(R.id.layout_scrolling_content, 17);
    viewIdMap.put(R.id.layout_email, 18);
    viewIdMap.put(R.id.cv_email, 19);
    viewIdMap.put(R.id.iv_white_email, 20);
    viewIdMap.put(R.id.ctv_email, 21);
    viewIdMap.put(R.id.layout_call, 22);
    viewIdMap.put(R.id.cv_call, 23);
    viewIdMap.put(R.id.iv_white_call, 24);
    viewIdMap.put(R.id.ctv_call, 25);
    viewIdMap.put(R.id.layout_website, 26);
    viewIdMap.put(R.id.cv_website, 27);
    viewIdMap.put(R.id.iv_white_website, 28);
    viewIdMap.put(R.id.ctv_website, 29);
    viewIdMap.put(R.id.layout_address, 30);
    viewIdMap.put(R.id.cv_address, 31);
    viewIdMap.put(R.id.iv_white_address, 32);
    viewIdMap.put(R.id.ctv_address, 33);
    viewIdMap.put(R.id.iv_bottom, 34);
  }
 
  /**
   * Starts nonzero, so the binding counts as pending until the first executeBindings.
   */
  public long dirtyFlags = -1;
  

  public final NestedScrollView scrollView;


  
  public FragmentCardTemp15Binding(DataBindingComponent bindingComponent, View root) {
    // The 35 must exceed the largest slot in viewIdMap. The null means the layout has no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, viewIdMap));
  }

  private FragmentCardTemp15Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots appear in base-constructor order, not map order: R.id.ctv_email maps to slot 21, and
    // bindings[21] is the ninth argument. Each cast must match the view class in the layout, or
    // construction fails with ClassCastException. The 0 means no observable fields.
    super(bindingComponent,root,0,
    (CircleImageView) bindings[5], 
    (CustomImageView) bindings[12], 
    (CustomImageView) bindings[13], 
    (CustomImageView) bindings[14], 
    (CustomImageView) bindings[15], 
    (CustomImageView) bindings[16], 
    (CustomTextView) bindings[33], 
    (CustomTextView) bindings[25], 
    (CustomTextView) bindings[21], 
    (CustomTextView) bindings[7], 
    (CustomTextView) bindings[6], 
    (CustomTextView) bindings[29], 
    (CircleView) bindings[31], 
    (CircleView) bindings[23], 
    (CircleView) bindings[19], 
    (CircleView) bindings[27], 
    (ImageView) bindings[34], 
    (ImageView) bindings[8], 
    (ImageView) bindings[3], 
    (ImageView) bindings[9], 
    (ImageView) bindings[4], 
    (ImageView) bindings[32], 
    (ImageView) bindings[24], 
    (ImageView) bindings[20], 
    (ImageView) bindings[28], 
    (ConstraintLayout) bindings[30], 
    (ConstraintLayout) bindings[22], 
    (ConstraintLayout) bindings[2], 
    (ConstraintLayout) bindings[18], 
    (RelativeLayout) bindings[1], 
    (HorizontalScrollView) bindings[10], 
    (LinearLayout) bindings[17], 
    (ConstraintLayout) bindings[11], 
    (ConstraintLayout) bindings[26]
    );


    // Slot 0 is the one view this class keeps. Its tag is cleared once mapping is done.
    this.scrollView=(NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void executeBindings(){
    // Every read and write of dirtyFlags holds this binding's lock.
    synchronized (this) {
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
      // Any nonzero value marks pending work. requestRebind then schedules executeBindings, which
      // sets it back to 0.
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
