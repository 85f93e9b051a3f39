/*
 * Binds the directory_list_item layout, a LinearLayout root with an image, a ShapeTextView and
 * three text views, to final fields. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds the five children by id in declaration order and either returns a new
 * instance or throws on the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.rtjp.R;

public final class DirectoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivYesVip;

  @NonNull
  public final ShapeTextView tvNoVip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXx;

  private DirectoryListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivYesVip,
      @NonNull ShapeTextView tvNoVip, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvXx) {
    this.rootView = rootView;
    this.ivYesVip = ivYesVip;
    this.tvNoVip = tvNoVip;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvXx = tvXx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachToParent false, the root is inflated with the parent's layout
    // params but left detached; the caller decides when it joins the hierarchy.
    View root = inflater.inflate(R.layout.directory_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if iv_yes_vip and tv_no_vip are found but tv_time is absent, the third check breaks
    // out with id equal to R.id.tv_time and the thrown message names tv_time; tv_title and tv_xx
    // are never searched.
    missingId: {
      id = R.id.iv_yes_vip;
      ImageView ivYesVip = ViewBindings.findChildViewById(rootView, id);
      if (ivYesVip == null) {
        break missingId;
      }

      id = R.id.tv_no_vip;
      ShapeTextView tvNoVip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xx;
      TextView tvXx = ViewBindings.findChildViewById(rootView, id);
      if (tvXx == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot returns.
      return new DirectoryListItemBinding((LinearLayout) rootView, ivYesVip, tvNoVip, tvTime,
          tvTitle, tvXx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
