/*
 * Holds references to a form's views and to its three included bindings, each under more than one
 * field name. The constructor assigns every stored argument to a general field, such as firstInput
 * or searchBar, and also to a second, differently named field, so for example etCountryCode and
 * firstInput are the same object. Subclasses must pass arguments in the declared order, because
 * each is matched by position.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;

public abstract class DeptFormBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  static {
    DEFAULT_VALUE = 0;
  }
  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  public final CustomEditText firstInput;

  public final CustomEditText secondInput;

  public final CustomEditText thirdInput;

  public final ImageView iconView;

  public final CustomTextView captionText;

  public final TextImageBinding searchBar;

  public final ProfileHeaderBinding3 appTitleBar;

  public final RoundCardBinding noDataLayout;

  public final FrameLayout contentFrame;
  /**
   * The fields below are aliases: each receives the same argument as one of the fields above, with
   * titleText doubling as tvForgotPassword and subtitleText as btnLogin.
   */
  public final ProfileHeaderBinding3 appTitleBarBinding;
  public final RoundCardBinding orLoginWithBinding;
  public final FrameLayout rootLayout;
  public final TextImageBinding textImageBinding;
  public final CustomTextView btnLogin;
  public final CustomEditText etCountryCode;
  public final CustomEditText etPassword;
  public final CustomEditText etPhoneNumber;
  public final TextImageBinding socialLayout;
  public final ProfileHeaderBinding3 toolbar;
  public final CustomTextView tvForgotPassword;
  public final CustomTextView tvSignUp;
  public final ImageView ivPasswordToggle;

  public DeptFormBindingBase(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CustomTextView titleText,
      final CustomTextView subtitleText, final CustomEditText firstInput,
      final CustomEditText secondInput, final CustomEditText thirdInput, final ImageView iconView,
      final CustomTextView captionText, final CustomTextView message,
      final TextImageBinding searchBar, final ProfileHeaderBinding3 appTitleBar,
      final RoundCardBinding noDataLayout, final FrameLayout contentFrame,
      final NestedScrollView mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Alias assignments come first but use the same parameters as the primary fields, so every
    // pair ends up referring to one object. Changing which parameter feeds one name changes both.
    this.ivPasswordToggle = iconView;
    this.tvSignUp = captionText;
    this.tvForgotPassword = titleText;
    // appTitleBar feeds three fields: toolbar, appTitleBarBinding and appTitleBar.
    this.toolbar = appTitleBar;
    this.socialLayout = searchBar;
    this.etPhoneNumber = secondInput;
    this.etPassword = thirdInput;
    this.etCountryCode = firstInput;
    this.btnLogin = subtitleText;
    // searchBar likewise feeds three fields: socialLayout, textImageBinding and searchBar.
    this.textImageBinding = searchBar;
    this.rootLayout = contentFrame;
    this.orLoginWithBinding = noDataLayout;
    this.appTitleBarBinding = appTitleBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.iconView = iconView;
    this.captionText = captionText;
    this.searchBar = searchBar;
    this.appTitleBar = appTitleBar;
    this.noDataLayout = noDataLayout;
    this.contentFrame = contentFrame;
  }
}
