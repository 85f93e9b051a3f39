/*
 * Gives typed access to the tab_collection_layout layout, a LinearLayout root with a TextView,
 * itemTv, and a ShapeView, viewIndicator. inflate produces the tree and hands it to bind, which
 * requires both children before building the binding.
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

import com.hjq.shape.view.ShapeView;
import com.dallevex.rtjp.R;

public final class TabCollectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTv;

  /**
   * Looked up under R.id.viewIndicator, a camelCase id unlike the snake_case item_tv.
   */
  @NonNull
  public final ShapeView viewIndicator;

  private TabCollectionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTv,
      @NonNull ShapeView viewIndicator) {
    this.rootView = rootView;
    this.itemTv = itemTv;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only sets layout params; a true attachToParent adds the root
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_collection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCollectionLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // item_tv is tried first; if it is absent, id stays R.id.item_tv and viewIndicator is never
    // searched.
    missingId: {
      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      ShapeView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TabCollectionLayoutBinding((LinearLayout) rootView, itemTv, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
