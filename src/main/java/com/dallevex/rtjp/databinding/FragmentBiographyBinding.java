/*
 * Binds the fragment_biography layout's LinearLayout root and its two text views to final fields.
 * inflate creates the tree from the layout and passes the root to bind. bind looks up tv_ks and
 * then tv_youxiaoqi and throws, naming the first one absent, before any instance is made.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.rtjp.R;

public final class FragmentBiographyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvYouxiaoqi;

  private FragmentBiographyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKs,
      @NonNull TextView tvYouxiaoqi) {
    this.rootView = rootView;
    this.tvKs = tvKs;
    this.tvYouxiaoqi = tvYouxiaoqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiographyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes are not turned into layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_biography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiographyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_ks;
      // findChildViewById searches below the root, so the text view can sit at any depth under it,
      // not only as a direct child.
      TextView tvKs = ViewBindings.findChildViewById(rootView, id);
      if (tvKs == null) {
        break missingId;
      }

      id = R.id.tv_youxiaoqi;
      TextView tvYouxiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiaoqi == null) {
        break missingId;
      }

      return new FragmentBiographyBinding((LinearLayout) rootView, tvKs, tvYouxiaoqi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
