/*
 * Binds the activity_search layout to twelve typed child views: a search field, image buttons, two
 * RecyclerViews, a scroll view, a pull-to-refresh container and several layouts and labels.
 * inflate creates the tree and passes its root to bind. bind looks up each ID in a fixed order and
 * stops at the first that is absent, throwing a NullPointerException with that ID's resource name.
 * Only a complete set reaches the private constructor, so every field of a returned binding is
 * non-null. The root itself must be a LinearLayout.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dallevex.rtjp.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btClear;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final PullToRefreshLayout personalDynamicPullRefresh;

  /**
   * rvHot and rvLx share the RecyclerView type, so which is which depends solely on the ID each
   * was found under.
   */
  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvLx;

  @NonNull
  public final NestedScrollView searchHotLayout;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvSearch;

  /**
   * Argument order must match bind's call exactly. Several parameters share a type (two
   * ImageViews, two LinearLayouts, two RecyclerViews, two TextViews), so a swapped pair would
   * compile and silently bind the wrong views.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btClear,
      @NonNull ImageView btnMainLeft, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout defaultLayout, @NonNull EditText etSearch,
      @NonNull LinearLayout hotLayout, @NonNull PullToRefreshLayout personalDynamicPullRefresh,
      @NonNull RecyclerView rvHot, @NonNull RecyclerView rvLx,
      @NonNull NestedScrollView searchHotLayout, @NonNull TextView tvLoading,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btClear = btClear;
    this.btnMainLeft = btnMainLeft;
    this.contentLayout = contentLayout;
    this.defaultLayout = defaultLayout;
    this.etSearch = etSearch;
    this.hotLayout = hotLayout;
    this.personalDynamicPullRefresh = personalDynamicPullRefresh;
    this.rvHot = rvHot;
    this.rvLx = rvLx;
    this.searchHotLayout = searchHotLayout;
    this.tvLoading = tvLoading;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and its layout_ attributes are not applied
    // as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is never done by the inflater, so
    // the view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every search, so when a lookup fails, the break leaves id naming that
    // view and skips all later ones. For example, if bt_clear, btn_main_left, content_layout and
    // default_layout are found but et_search is not, id is R.id.et_search and hot_layout through
    // tv_search are never searched.
    missingId: {
      id = R.id.bt_clear;
      ImageView btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.default_layout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hot_layout;
      LinearLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.personal_dynamic_pull_refresh;
      // The generic lookup's result is cast to the declared type on assignment, so a view of
      // another class under this ID throws ClassCastException rather than returning null.
      PullToRefreshLayout personalDynamicPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (personalDynamicPullRefresh == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_lx;
      RecyclerView rvLx = ViewBindings.findChildViewById(rootView, id);
      if (rvLx == null) {
        break missingId;
      }

      id = R.id.search_hot_layout;
      NestedScrollView searchHotLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHotLayout == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, btClear, btnMainLeft, contentLayout,
          defaultLayout, etSearch, hotLayout, personalDynamicPullRefresh, rvHot, rvLx,
          searchHotLayout, tvLoading, tvSearch);
    }
    // getResourceName gives package:type/entry, so a missing et_search produces a message ending
    // in ":id/et_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
