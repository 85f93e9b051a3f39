/*
 * Binds the activity_my_collection layout to four typed child views. inflate builds the tree and
 * passes its root to bind, which checks each child ID in turn and builds the binding only when all
 * four are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first absent view.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dallevex.rtjp.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final TabLayout tabLayoutConversion;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final ViewPager2 viewPagerConversion;

  /**
   * Reachable only through bind, which guarantees none of the arguments is null.
   */
  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMainLeft, @NonNull TabLayout tabLayoutConversion,
      @NonNull ImageView tvCancel, @NonNull ViewPager2 viewPagerConversion) {
    this.rootView = rootView;
    this.btnMainLeft = btnMainLeft;
    this.tabLayoutConversion = tabLayoutConversion;
    this.tvCancel = tvCancel;
    this.viewPagerConversion = viewPagerConversion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Adding the view is done separately below,
    // so the parent here serves only to size the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    // Calling this with true and a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched for, so breaking out keeps exactly the one that
    // failed. For example, with btn_main_left present and tabLayout_conversion absent, the loop
    // stops there and tv_cancel and viewPager_conversion are not looked up.
    missingId: {
      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.tabLayout_conversion;
      TabLayout tabLayoutConversion = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutConversion == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewPager_conversion;
      ViewPager2 viewPagerConversion = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerConversion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any binding
      // is returned.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, btnMainLeft,
          tabLayoutConversion, tvCancel, viewPagerConversion);
    }
    // Turns the failing numeric ID back into its resource name so the error says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
