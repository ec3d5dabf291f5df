/*
 * Holds a shop detail screen's views: two circular images, seven text views, a badge image, four
 * constraint sections and two RecyclerViews for products and reviews. A concrete subclass maps the
 * inflated views and calls the constructor in its parameter order; the constructor passes the
 * first three arguments to ViewDataBinding and stores the views in final fields. Being abstract
 * with no bind helper, it is obtained through that subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ShopDetailBinding extends ViewDataBinding
{
  public static final int NONE = 0;
  
  public final CircleImageView ivShopLogo;
  public final CircleImageView ivShopBanner;
  public final CustomTextView tvShopName;
  public final CustomTextView tvShopRating;
  public final CustomTextView tvShopAddress;
  public final CustomTextView tvShopPhone;
  public final CustomTextView tvShopHours;
  public final CustomTextView tvShopTags;
  public final CustomTextView tvShopPrice;
  public final ImageView ivShopBadge;
  public final ConstraintLayout layoutShopInfo;
  public final ConstraintLayout layoutShopActions;
  public final ConstraintLayout layoutShopReviews;
  public final ConstraintLayout layoutShopMap;
  public final RecyclerView rvProducts;
  public final RecyclerView rvReviews;
  
  /**
   * Positional arguments: with many CustomTextView, ImageView and ConstraintLayout parameters in a
   * row, a caller that shifts one by a place still compiles but stores the wrong views.
   */
  public ShopDetailBinding(final Object bindingComponent, final View view, final int localFieldCount, CircleImageView civSpare,
                           CircleImageView civShopLogo, CustomTextView ctvShopName, CustomTextView ctvSpare,
                           CustomTextView ctvShopRating, CustomTextView ctvShopAddress,
                           CustomTextView ctvSpare2, CustomTextView ctvShopHours, CustomTextView ctvShopTags,
                           CustomTextView ctvShopPrice, ImageView ivShopRating, ImageView ivLocationIcon,
                           ImageView ivBadgeShop, ConstraintLayout clSpare, ConstraintLayout layoutShopInfo,
                           ConstraintLayout layoutShopActions, CustomConstraintLayout ccSpare,
                           ConstraintLayout layoutShopReviews, RoundRectView rrvSpareShape,
                           RelativeLayout rlHeader, ConstraintLayout clSpare2, ConstraintLayout layoutShopMap,
                           RecyclerView rvShopProducts, RecyclerView rvShopReviews)
  {
    super(bindingComponent, view, localFieldCount);
    // Several fields take arguments with other names: ivShopBanner gets civSpare, tvShopPhone gets
    // ctvSpare2, ivShopBadge gets ivBadgeShop, and rvProducts and rvReviews get rvShopProducts and
    // rvShopReviews.
    this.ivShopLogo = civShopLogo;
    this.ivShopBanner = civSpare;
    this.tvShopName = ctvShopName;
    this.tvShopRating = ctvShopRating;
    this.tvShopAddress = ctvShopAddress;
    this.tvShopPhone = ctvSpare2;
    this.tvShopHours = ctvShopHours;
    this.tvShopTags = ctvShopTags;
    this.tvShopPrice = ctvShopPrice;
    this.ivShopBadge = ivBadgeShop;
    this.layoutShopInfo = layoutShopInfo;
    this.layoutShopActions = layoutShopActions;
    this.layoutShopReviews = layoutShopReviews;
    this.layoutShopMap = layoutShopMap;
    this.rvProducts = rvShopProducts;
    this.rvReviews = rvShopReviews;
  }
}
