/*
 * Binds the directory layout's three child views and its LinearLayout root. inflate builds the
 * view tree and then calls bind. bind resolves each id in turn and either returns a complete
 * binding or throws, naming the first id it could not find.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.rtjp.R;

public final class FragmentDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final RecyclerView jzfxView;

  @NonNull
  public final RelativeLayout kecLayout;

  private FragmentDirectoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJiantou,
      @NonNull RecyclerView jzfxView, @NonNull RelativeLayout kecLayout) {
    this.rootView = rootView;
    this.ivJiantou = ivJiantou;
    this.jzfxView = jzfxView;
    this.kecLayout = kecLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects. When
    // attachToParent is true, the root is added to the non-null parent by hand.
    View root = inflater.inflate(R.layout.fragment_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if iv_jiantou is found but jzfx_view is not, the break leaves id at
    // R.id.jzfx_view, which is the id reported. kec_layout is then never looked up.
    missingId: {
      id = R.id.iv_jiantou;
      ImageView ivJiantou = ViewBindings.findChildViewById(rootView, id);
      if (ivJiantou == null) {
        break missingId;
      }

      id = R.id.jzfx_view;
      RecyclerView jzfxView = ViewBindings.findChildViewById(rootView, id);
      if (jzfxView == null) {
        break missingId;
      }

      id = R.id.kec_layout;
      RelativeLayout kecLayout = ViewBindings.findChildViewById(rootView, id);
      if (kecLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new FragmentDirectoryBinding((LinearLayout) rootView, ivJiantou, jzfxView, kecLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
