/*
 * Gives typed access to the item_writing_select_list layout, a LinearLayout root with two
 * TextViews, tvCs and tvTitle. inflate creates the views and bind locates both children by id
 * before building the binding.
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

public final class ItemWritingSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCs;

  @NonNull
  public final TextView tvTitle;

  private ItemWritingSelectListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCs,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCs = tvCs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWritingSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWritingSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attachToParent true adds
    // the root afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_writing_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWritingSelectListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // tv_cs is looked up before tv_title, so if both are missing the exception names tv_cs.
    missingId: {
      id = R.id.tv_cs;
      TextView tvCs = ViewBindings.findChildViewById(rootView, id);
      if (tvCs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this layout must have a LinearLayout at its top.
      return new ItemWritingSelectListBinding((LinearLayout) rootView, tvCs, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
