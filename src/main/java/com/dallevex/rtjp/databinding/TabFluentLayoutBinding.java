/*
 * Gives typed access to the tab_fluent_layout layout: a LinearLayout root containing a TextView,
 * itemTv, and a ShapeView, viewIndicator. Callers inflate it, which runs bind to look up both
 * children by id, and then read the fields or getRoot.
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

public final class TabFluentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final ShapeView viewIndicator;

  private TabFluentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTv,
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
  public static TabFluentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFluentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve; attachment is done manually below,
    // requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_fluent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFluentLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Order is item_tv then viewIndicator; when both are absent, only item_tv appears in the
    // exception.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new TabFluentLayoutBinding((LinearLayout) rootView, itemTv, viewIndicator);
    }
    // getResourceName renders the int id as package:type/entry so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
