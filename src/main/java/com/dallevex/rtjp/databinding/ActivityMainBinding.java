/*
 * Ties the activity_main layout to typed view references. An inflate call builds the view tree,
 * and bind then looks up each required child by ID and hands them all to the private constructor,
 * so every public field is non-null once an instance exists. A missing child makes bind throw a
 * NullPointerException naming that ID. A root that is not a LinearLayout fails the cast in bind
 * instead.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dallevex.rtjp.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ViewPager2 mainVp;

  @NonNull
  public final PageNavigationView pnv;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ShapeLinearLayout wikipediaLayout;

  /**
   * Private, so instances come only from bind after all five children have been found.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ViewPager2 mainVp,
      @NonNull PageNavigationView pnv, @NonNull View viewLine,
      @NonNull ShapeLinearLayout wikipediaLayout) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.mainVp = mainVp;
    this.pnv = pnv;
    this.viewLine = viewLine;
    this.wikipediaLayout = wikipediaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not turned into layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding the first
    // view that was not found, and later IDs are never checked. For example, if bannerBox is found
    // but main_vp is not, id ends as R.id.main_vp and pnv is never looked up.
    missingId: {
      id = R.id.bannerBox;
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.main_vp;
      ViewPager2 mainVp = ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      id = R.id.pnv;
      PageNavigationView pnv = ViewBindings.findChildViewById(rootView, id);
      if (pnv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wikipedia_layout;
      ShapeLinearLayout wikipediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (wikipediaLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast matches the LinearLayout that getRoot
      // returns.
      return new ActivityMainBinding((LinearLayout) rootView, bannerBox, mainVp, pnv, viewLine,
          wikipediaLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing main_vp yields a message
    // ending in ":id/main_vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
