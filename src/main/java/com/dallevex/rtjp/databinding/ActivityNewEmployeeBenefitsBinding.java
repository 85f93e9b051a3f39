/*
 * Binds the activity_new_employee_benefits layout to ten typed child views, among them a tab
 * strip, a pager, text views and image views. inflate creates the tree and passes it on, and bind
 * runs one lookup per ID in a fixed order, stopping at the first one it cannot find. Only when all
 * ten succeed does it call the private constructor, so any instance holds non-null references for
 * every field. A missing view ends in a NullPointerException naming its ID, and the root must be a
 * LinearLayout.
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

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.rtjp.R;

public final class ActivityNewEmployeeBenefitsBinding implements ViewBinding {
  /**
   * Private; callers reach the top-level layout only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TabLayout tabLayoutConversion;

  @NonNull
  public final ShapeTextView tvClaimNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ViewPager2 viewPagerConversion;

  @NonNull
  public final ShapeLinearLayout vipBannerLayout;

  /**
   * The argument order must match the order bind passes the found views in; several share a type
   * (two ImageViews, two TextViews), so a swap would still compile.
   */
  private ActivityNewEmployeeBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull LinearLayout collectLayout, @NonNull ImageView ivCollect,
      @NonNull TabLayout tabLayoutConversion, @NonNull ShapeTextView tvClaimNow,
      @NonNull TextView tvTitle, @NonNull TextView videoName,
      @NonNull ViewPager2 viewPagerConversion, @NonNull ShapeLinearLayout vipBannerLayout) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.collectLayout = collectLayout;
    this.ivCollect = ivCollect;
    this.tabLayoutConversion = tabLayoutConversion;
    this.tvClaimNow = tvClaimNow;
    this.tvTitle = tvTitle;
    this.videoName = videoName;
    this.viewPagerConversion = viewPagerConversion;
    this.vipBannerLayout = vipBannerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, the top of the tree that bind searched.
    return rootView;
  }

  @NonNull
  public static ActivityNewEmployeeBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated detached and its layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEmployeeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The inflater never attaches, because the attach
    // step below handles that, so the view is not added twice.
    View root = inflater.inflate(R.layout.activity_new_employee_benefits, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewEmployeeBenefitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, and id is set before each one, so the label break reports
    // only the first gap. For example, if tv_claim_now is absent, the five IDs before it were
    // found, id ends as R.id.tv_claim_now, and tv_title through vip_banner_layout are skipped.
    // Fixing one missing view can then expose the next.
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

      id = R.id.collect_layout;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.tabLayout_conversion;
      TabLayout tabLayoutConversion = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutConversion == null) {
        break missingId;
      }

      id = R.id.tv_claim_now;
      ShapeTextView tvClaimNow = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNow == null) {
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

      // Reached only when all ten lookups return non-null; the cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityNewEmployeeBenefitsBinding((LinearLayout) rootView, bannerBox,
          btnMainLeft, collectLayout, ivCollect, tabLayoutConversion, tvClaimNow, tvTitle,
          videoName, viewPagerConversion, vipBannerLayout);
    }
    // The resource name is in package:type/entry form, so the message ends with something like
    // ":id/tv_claim_now".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
