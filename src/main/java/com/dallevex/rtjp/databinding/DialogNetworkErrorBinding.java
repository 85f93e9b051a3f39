/*
 * Binds the views of the dialog_network_error layout to typed fields. inflate builds the view tree
 * from the layout and hands its root to bind, which looks up four children by id and wraps them,
 * with the root, in an instance whose fields never change. Since both paths end in bind, a layout
 * lacking any of the four ids fails the same way whether it was inflated here or elsewhere.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.rtjp.R;

public final class DialogNetworkErrorBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ShapeLinearLayout, so the layout's
   * top element must be of that type.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btDimiss;

  @NonNull
  public final ShapeTextView btSubmit;

  @NonNull
  public final TextView dialogToolContent;

  @NonNull
  public final TextView tvTitle;

  private DialogNetworkErrorBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btDimiss, @NonNull ShapeTextView btSubmit,
      @NonNull TextView dialogToolContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btDimiss = btDimiss;
    this.btSubmit = btSubmit;
    this.dialogToolContent = dialogToolContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false here and done with addView below when asked, so the returned root is the layout's
    // own top view either way.
    View root = inflater.inflate(R.layout.dialog_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.dialog_tool_content;
      TextView dialogToolContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogToolContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNetworkErrorBinding((ShapeLinearLayout) rootView, btDimiss, btSubmit,
          dialogToolContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
