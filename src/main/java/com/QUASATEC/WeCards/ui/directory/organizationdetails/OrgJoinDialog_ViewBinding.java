/*
 * Binds OrgJoinDialog's views for ButterKnife. The constructor finds each annotated id in the
 * dialog's root view, casts it to the field's type and assigns it on the dialog. The five
 * clickable views also get a DebouncingOnClickListener that forwards to onViewClicked: the profile
 * image, approve, reject and the left and right buttons. unbind reverses this by clearing the
 * dialog's view fields and then removing the click listeners, and it may run only once.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdetails;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;

public class OrgJoinDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind nulls it, which makes a second unbind throw.
   */
  public OrgJoinDialog target;

  /**
   * Kept so unbind can detach the click listeners from the same views it attached them to.
   */
  public View civProfileView;
  public View approveView;
  public View rejectView;
  public View leftView;
  public View rightView;

  public OrgJoinDialog_ViewBinding(OrgJoinDialog target, View view) {
    this.target = target;

    // findRequiredView fails with an error naming the field when the id is absent from the layout,
    // and castView fails when the view has another class. A layout change therefore shows up at
    // binding time rather than later as a null field.
    target.ivPin = Utils.castView(Utils.findRequiredView(view, R.id.iv_pin, "field 'ivPin'"), R.id.iv_pin, "field 'ivPin'", ImageView.class);
    // A view that is both a field and a click target is looked up once. That one reference serves
    // the field, the stored view and the listener.
    View view2 = Utils.findRequiredView(view, R.id.civ_profile, "field 'civProfile' and method 'onViewClicked'");
    target.civProfile = Utils.castView(view2, R.id.civ_profile, "field 'civProfile'", CircleImageView.class);
    civProfileView = view2;
    // DebouncingOnClickListener ignores further taps until a reset posted to the main thread has
    // run, which blocks near-simultaneous double taps on the same or another bound view.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ctvProfileTitle = Utils.castView(Utils.findRequiredView(view, R.id.ctv_profile_title, "field 'ctvProfileTitle'"), R.id.ctv_profile_title, "field 'ctvProfileTitle'", CustomTextView.class);
    target.layoutProfile = Utils.castView(Utils.findRequiredView(view, R.id.layout_profile, "field 'layoutProfile'"), R.id.layout_profile, "field 'layoutProfile'", ConstraintLayout.class);
    target.ctvMembershipFormTitle = Utils.castView(Utils.findRequiredView(view, R.id.ctv_membership_form_title, "field 'ctvMembershipFormTitle'"), R.id.ctv_membership_form_title, "field 'ctvMembershipFormTitle'", CustomTextView.class);
    target.ctvQueTitle = Utils.castView(Utils.findRequiredView(view, R.id.ctv_que_title, "field 'ctvQueTitle'"), R.id.ctv_que_title, "field 'ctvQueTitle'", CustomTextView.class);
    target.cetAns = Utils.castView(Utils.findRequiredView(view, R.id.cet_ans, "field 'cetAns'"), R.id.cet_ans, "field 'cetAns'", CustomEditText.class);
    target.ctvAns = Utils.castView(Utils.findRequiredView(view, R.id.ctv_ans, "field 'ctvAns'"), R.id.ctv_ans, "field 'ctvAns'", CustomTextView.class);
    target.layoutNestedScrollView = Utils.castView(Utils.findRequiredView(view, R.id.layout_nested_scroll_view, "field 'layoutNestedScrollView'"), R.id.layout_nested_scroll_view, "field 'layoutNestedScrollView'", NestedScrollView.class);
    View view3 = Utils.findRequiredView(view, R.id.cbtn_approve, "field 'cbtnApprove' and method 'onViewClicked'");
    target.cbtnApprove = Utils.castView(view3, R.id.cbtn_approve, "field 'cbtnApprove'", CustomTextView.class);
    approveView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.cbtn_reject, "field 'cbtnReject' and method 'onViewClicked'");
    target.cbtnReject = Utils.castView(view4, R.id.cbtn_reject, "field 'cbtnReject'", CustomTextView.class);
    rejectView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container views are bound as fields only and take no clicks.
    target.layoutBtns = Utils.castView(Utils.findRequiredView(view, R.id.layout_btns, "field 'layoutBtns'"), R.id.layout_btns, "field 'layoutBtns'", ConstraintLayout.class);
    target.layoutMain = Utils.castView(Utils.findRequiredView(view, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", CustomConstraintLayout.class);
    View view5 = Utils.findRequiredView(view, R.id.cbtn_left, "field 'cbtnLeft' and method 'onViewClicked'");
    target.cbtnLeft = Utils.castView(view5, R.id.cbtn_left, "field 'cbtnLeft'", CustomTextView.class);
    leftView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view6 = Utils.findRequiredView(view, R.id.cbtn_right, "field 'cbtnRight' and method 'onViewClicked'");
    target.cbtnRight = Utils.castView(view6, R.id.cbtn_right, "field 'cbtnRight'", CustomTextView.class);
    rightView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws instead of clearing again.
    OrgJoinDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    // Nulling the fields lets the dialog let go of its views once the layout is gone.
    target.ivPin = null;
    target.civProfile = null;
    target.ctvProfileTitle = null;
    target.layoutProfile = null;
    target.ctvMembershipFormTitle = null;
    target.ctvQueTitle = null;
    target.cetAns = null;
    target.ctvAns = null;
    target.layoutNestedScrollView = null;
    target.cbtnApprove = null;
    target.cbtnReject = null;
    target.layoutBtns = null;
    target.layoutMain = null;
    target.cbtnLeft = null;
    target.cbtnRight = null;

    // Listeners are removed through the stored views, because the dialog's fields are already null
    // at this point.
    civProfileView.setOnClickListener(null);
    civProfileView = null;
    approveView.setOnClickListener(null);
    approveView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
