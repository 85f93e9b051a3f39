/*
 * Collects the views of activity_fluent_english_details into typed fields: a JzvdStd video player,
 * a TabLayout, a ViewPager2, text views, a back image and two container layouts. Either inflate
 * overload inflates the layout and passes its root to bind, and code that already holds a view can
 * call bind directly. bind checks eight ids in a fixed order, stops at the first one missing and
 * throws with its resource name. Only when all eight resolve does it call the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.JzvdStd;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dallevex.rtjp.R;

public final class ActivityFluentEnglishDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  /**
   * Lookups are typed, so the view with id jz_video must be a JzvdStd; a view of another class
   * fails in bind with a ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TabLayout tabLayoutConversion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView videoName;

  /**
   * The binding only holds the pager and the tab layout; nothing here links them, so any linking
   * is up to the caller.
   */
  @NonNull
  public final ViewPager2 viewPagerConversion;

  @NonNull
  public final ShapeLinearLayout vipBannerLayout;

  private ActivityFluentEnglishDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull JzvdStd jzVideo, @NonNull TabLayout tabLayoutConversion,
      @NonNull TextView tvTitle, @NonNull TextView videoName,
      @NonNull ViewPager2 viewPagerConversion, @NonNull ShapeLinearLayout vipBannerLayout) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.jzVideo = jzVideo;
    this.tabLayoutConversion = tabLayoutConversion;
    this.tvTitle = tvTitle;
    this.videoName = videoName;
    this.viewPagerConversion = viewPagerConversion;
    this.vipBannerLayout = vipBannerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFluentEnglishDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFluentEnglishDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater; it is done below so that root stays the inflated
    // view passed to bind.
    View root = inflater.inflate(R.layout.activity_fluent_english_details, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFluentEnglishDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When several ids are missing, only the first in this order is reported: if both jz_video and
    // video_name are absent, the message names jz_video.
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

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.tabLayout_conversion;
      TabLayout tabLayoutConversion = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutConversion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.viewPager_conversion;
      ViewPager2 viewPagerConversion = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerConversion == null) {
        break missingId;
      }

      id = R.id.vip_banner_layout;
      ShapeLinearLayout vipBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipBannerLayout == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens last, so a wrong root type is found only
      // after every id was found.
      return new ActivityFluentEnglishDetailsBinding((LinearLayout) rootView, bannerBox,
          btnMainLeft, jzVideo, tabLayoutConversion, tvTitle, videoName, viewPagerConversion,
          vipBannerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the full resource name of id to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
