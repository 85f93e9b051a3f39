/*
 * Binds the home screen layout: a RelativeLayout root holding a list, a banner, six tab containers
 * and several layouts. Callers use inflate, which builds the tree and passes its root to bind, or
 * call bind on a view they already have. bind checks the eleven child ids in a fixed order. It
 * builds the binding only when all of them resolve, and otherwise throws for the first one
 * missing.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dallevex.rtjp.R;
import com.stx.xhb.xbanner.XBanner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Unlike the course and profile bindings, the root here is a RelativeLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final LinearLayout ssLayout;

  /**
   * tab1 to tab6 are six separate fields, each from its own id (tab_1 to tab_6). Adding a tab
   * means adding a field, a constructor parameter and a lookup.
   */
  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final LinearLayout tab5;

  @NonNull
  public final LinearLayout tab6;

  /**
   * Banner and shape-layout classes from external libraries. The layout must declare views of
   * exactly these classes, or the typed assignments in bind throw ClassCastException.
   */
  @NonNull
  public final XBanner xBannerView;

  @NonNull
  public final ShapeLinearLayout xrflLayout;

  @NonNull
  public final RelativeLayout yxLayout;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentView, @NonNull LinearLayout ssLayout,
      @NonNull LinearLayout tab1, @NonNull LinearLayout tab2, @NonNull LinearLayout tab3,
      @NonNull LinearLayout tab4, @NonNull LinearLayout tab5, @NonNull LinearLayout tab6,
      @NonNull XBanner xBannerView, @NonNull ShapeLinearLayout xrflLayout,
      @NonNull RelativeLayout yxLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ssLayout = ssLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
    this.xBannerView = xBannerView;
    this.xrflLayout = xrflLayout;
    this.yxLayout = yxLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the inflated root rather than the parent. The parent
    // only shapes the root's layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if tab_4 is
    // missing, id holds R.id.tab_4 at the break, and tab_5 through yx_layout are not searched.
    missingId: {
      id = R.id.content_view;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ss_layout;
      LinearLayout ssLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssLayout == null) {
        break missingId;
      }

      id = R.id.tab_1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_4;
      LinearLayout tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab_5;
      LinearLayout tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.tab_6;
      LinearLayout tab6 = ViewBindings.findChildViewById(rootView, id);
      if (tab6 == null) {
        break missingId;
      }

      id = R.id.xBanner_view;
      XBanner xBannerView = ViewBindings.findChildViewById(rootView, id);
      if (xBannerView == null) {
        break missingId;
      }

      id = R.id.xrfl_layout;
      ShapeLinearLayout xrflLayout = ViewBindings.findChildViewById(rootView, id);
      if (xrflLayout == null) {
        break missingId;
      }

      id = R.id.yx_layout;
      RelativeLayout yxLayout = ViewBindings.findChildViewById(rootView, id);
      if (yxLayout == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed. All eleven found views are
      // passed in the constructor's parameter order.
      return new FragmentHomeBinding((RelativeLayout) rootView, contentView, ssLayout, tab1, tab2,
          tab3, tab4, tab5, tab6, xBannerView, xrflLayout, yxLayout);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view,
    // not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
