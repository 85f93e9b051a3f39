/*
 * Gives typed access to the views of activity_course_directory, among them a pull-to-refresh
 * container, a RecyclerView, a loading text and a default layout. inflate creates the view tree
 * and hands its root to bind. bind looks up seven ids in declaration order and constructs the
 * binding only when none of them is null, so a returned instance never holds a null field. A
 * missing id ends in a NullPointerException that carries its resource name.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dallevex.rtjp.R;

/**
 * The child views are public final fields, while the root is private and reached through getRoot.
 */
public final class ActivityCourseDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final LinearLayout defaultLayout;

  /**
   * Typed as PullToRefreshLayout, so the view with this id must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PullToRefreshLayout personalDynamicPullRefresh;

  @NonNull
  public final RecyclerView recordView;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTitle;

  private ActivityCourseDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull LinearLayout defaultLayout,
      @NonNull PullToRefreshLayout personalDynamicPullRefresh, @NonNull RecyclerView recordView,
      @NonNull TextView tvLoading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.defaultLayout = defaultLayout;
    this.personalDynamicPullRefresh = personalDynamicPullRefresh;
    this.recordView = recordView;
    this.tvLoading = tvLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; any attaching happens next, so bind sees the root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_course_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDirectoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerBox;
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.default_layout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.personal_dynamic_pull_refresh;
      // One failed lookup skips all later ones, so only the first missing id is ever reported.
      PullToRefreshLayout personalDynamicPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (personalDynamicPullRefresh == null) {
        break missingId;
      }

      id = R.id.record_view;
      RecyclerView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws here, after all ids have already been
      // resolved.
      return new ActivityCourseDirectoryBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
          defaultLayout, personalDynamicPullRefresh, recordView, tvLoading, tvTitle);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
