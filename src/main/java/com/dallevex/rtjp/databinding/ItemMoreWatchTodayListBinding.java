/*
 * Binds the cover image and the two text views of the item_more_watch_today_list row to one
 * object. Both inflate overloads inflate the layout without attaching it and hand the root to
 * bind. Callers that already hold an inflated row can call bind directly. bind looks up each child
 * id in turn and returns a binding holding the three views and the root. A layout that lacks one
 * of the ids fails in bind with a NullPointerException naming that id.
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

import com.dallevex.rtjp.R;

/**
 * Binding for item_more_watch_today_list. All three child fields are non-null once bind returns.
 */
public final class ItemMoreWatchTodayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemMoreWatchTodayListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreWatchTodayListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToParent false, so the row is built without being added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreWatchTodayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it when asked.
    View root = inflater.inflate(R.layout.item_more_watch_today_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreWatchTodayListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout, the type
      // getRoot returns.
      return new ItemMoreWatchTodayListBinding((LinearLayout) rootView, ivImage, tvNumber, tvTitle);
    }
    // id still holds the last id tried, so the message names the first missing child;
    // getResourceName gives its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
