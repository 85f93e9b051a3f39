/*
 * Inflates or wraps the activity_writing layout and keeps typed references to seven descendant
 * views next to the LinearLayout root. Among them are a RecyclerView, a ShapeTextView from the
 * com.hjq.shape library and a LinearLayoutCompat. The inflate overloads build the tree and pass it
 * to bind, which looks up each id once in a fixed order and throws on the first one that is
 * absent. A returned binding therefore always has every field set.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.rtjp.R;

public final class ActivityWritingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * A ShapeTextView rather than a plain TextView, so the layout must declare that class or a
   * subclass at tv_jj for bind to succeed.
   */
  @NonNull
  public final ShapeTextView tvJj;

  @NonNull
  public final TextView tvTitle;

  private ActivityWritingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull RecyclerView contentView, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout topLayout, @NonNull ShapeTextView tvJj, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.contentView = contentView;
    this.ivSelect = ivSelect;
    this.topLayout = topLayout;
    this.tvJj = tvJj;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without attaching. The
    // attach, if requested, is the addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWritingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerBox;
      // A LinearLayoutCompat is not a LinearLayout, so a plain LinearLayout at bannerBox would
      // fail the assignment with ClassCastException.
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.content_view;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_jj;
      ShapeTextView tvJj = ViewBindings.findChildViewById(rootView, id);
      if (tvJj == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWritingBinding((LinearLayout) rootView, bannerBox, btnMainLeft, contentView,
          ivSelect, topLayout, tvJj, tvTitle);
    }
    // Example: if only top_layout is missing, the four lookups before it pass and id holds
    // R.id.top_layout, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
