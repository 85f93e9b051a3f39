/*
 * Gives typed access to the popup_writing_select layout, a ShapeRelativeLayout root holding a
 * RecyclerView and a ShapeTextView. The inflate overloads create the tree and delegate to bind,
 * which resolves both children by id; a missing one raises a NullPointerException naming it rather
 * than yielding a binding with a null field.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.rtjp.R;

public final class PopupWritingSelectBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * Only exposed here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final ShapeTextView tvSuiji;

  private PopupWritingSelectBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RecyclerView contentView, @NonNull ShapeTextView tvSuiji) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tvSuiji = tvSuiji;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWritingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWritingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the root is added by the explicit addView
    // below and parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.popup_writing_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWritingSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // content_view is checked before tv_suiji, so when both are absent the message names
    // content_view.
    missingId: {
      id = R.id.content_view;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_suiji;
      ShapeTextView tvSuiji = ViewBindings.findChildViewById(rootView, id);
      if (tvSuiji == null) {
        break missingId;
      }

      return new PopupWritingSelectBinding((ShapeRelativeLayout) rootView, contentView, tvSuiji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
