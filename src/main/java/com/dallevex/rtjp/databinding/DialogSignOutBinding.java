/*
 * Binds the dialog_sign_out layout's root and its two ShapeTextView buttons to final fields.
 * inflate creates the views from the layout and always finishes in bind. bind can also wrap a tree
 * created elsewhere, as long as both ids occur below its root.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.rtjp.R;

public final class DialogSignOutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btDimiss;

  @NonNull
  public final ShapeTextView btSubmit;

  private DialogSignOutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btDimiss, @NonNull ShapeTextView btSubmit) {
    this.rootView = rootView;
    this.btDimiss = btDimiss;
    this.btSubmit = btSubmit;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block lets one throw site at the end serve every lookup; each null result breaks
    // out with id still set to the id just searched.
    missingId: {
      id = R.id.bt_dimiss;
      ShapeTextView btDimiss = ViewBindings.findChildViewById(rootView, id);
      if (btDimiss == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      ShapeTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // The unchecked cast makes bind throw ClassCastException instead of the NullPointerException
      // below if the given root is not a ShapeLinearLayout.
      return new DialogSignOutBinding((ShapeLinearLayout) rootView, btDimiss, btSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
