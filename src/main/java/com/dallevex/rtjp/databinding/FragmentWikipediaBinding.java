/*
 * View binding for the wiki page layout: inflate builds the view tree, and bind looks up five
 * required children by id and returns a holder whose fields point at them directly. Lookups run in
 * a fixed order and stop at the first missing id, which is reported by resource name in a
 * NullPointerException. Apart from these references the binding keeps no state.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dallevex.rtjp.R;

/**
 * Binding for R.layout.fragment_wikipedia. The root must be a LinearLayout and all five IDs must
 * be present.
 */
public final class FragmentWikipediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TabLayout tabLayoutConversion;

  @NonNull
  public final LinearLayout tabTopLayout;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private FragmentWikipediaBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView contentView,
      @NonNull JzvdStd jzVideo, @NonNull TabLayout tabLayoutConversion,
      @NonNull LinearLayout tabTopLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentView = contentView;
    this.jzVideo = jzVideo;
    this.tabLayoutConversion = tabLayoutConversion;
    this.tabTopLayout = tabTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWikipediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWikipediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_wikipedia, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWikipediaBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Checks run in the order app bar, list, player, tabs, top layout; if two views are missing,
    // only the first is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.tab_layout_conversion;
      TabLayout tabLayoutConversion = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutConversion == null) {
        break missingId;
      }

      id = R.id.tab_top_layout;
      LinearLayout tabTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabTopLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentWikipediaBinding((LinearLayout) rootView, appBarLayout, contentView,
          jzVideo, tabLayoutConversion, tabTopLayout);
    }
    // getResourceName turns the int id into a full name for the message, such as
    // com.dallevex.rtjp:id/jz_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
