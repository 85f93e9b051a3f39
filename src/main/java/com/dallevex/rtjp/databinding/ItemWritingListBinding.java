/*
 * Gives typed access to the item_writing_list layout: a LinearLayout root with a RecyclerView and
 * three TextViews. inflate builds the tree and calls bind, which resolves every child by id before
 * constructing the binding, so an instance never holds a null field.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.rtjp.R;

public final class ItemWritingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing here sets this list's adapter or layout manager.
   */
  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRadio;

  private ItemWritingListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentView, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRadio) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRadio = tvRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWritingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWritingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent contributes only layout params; a true
    // attachToParent then adds the view by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_writing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWritingListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Children are checked in the order content_view, tv_name, tv_number, tv_radio; the first one
    // not found ends the search, and id still holds its value. If tv_name and tv_radio were both
    // absent, only tv_name is reported.
    missingId: {
      id = R.id.content_view;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_radio;
      TextView tvRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvRadio == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a LinearLayout; otherwise this throws
      // ClassCastException.
      return new ItemWritingListBinding((LinearLayout) rootView, contentView, tvName, tvNumber,
          tvRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
