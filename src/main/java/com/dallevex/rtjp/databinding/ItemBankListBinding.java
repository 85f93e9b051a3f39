/*
 * View binding for one exam row: inflate builds the row, and bind resolves six required children
 * by id and hands back a holder with direct references to them. A missing child aborts binding
 * with a NullPointerException that names it, so a holder exists only when all six were found.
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
 * Binding for item_bank_list. contentLayout opens the exam and scLayout toggles the collect icon,
 * so the two click areas are separate views.
 */
public final class ItemBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivSc;

  @NonNull
  public final LinearLayout scLayout;

  @NonNull
  public final TextView tvCj;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the six-view rule holds: callers go through bind, which checks every reference
   * first.
   */
  private ItemBankListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView ivSc, @NonNull LinearLayout scLayout, @NonNull TextView tvCj,
      @NonNull TextView tvDj, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivSc = ivSc;
    this.scLayout = scLayout;
    this.tvCj = tvCj;
    this.tvDj = tvDj;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the right layout params.
    View root = inflater.inflate(R.layout.item_bank_list, parent, false);
    // Inside a RecyclerView adapter, attachToParent must stay false because the RecyclerView adds
    // the row itself; a null parent with true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // The lookups run top to bottom and only the first missing id reaches the message, so a layout
    // missing several views needs several runs to reveal them all.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_sc;
      ImageView ivSc = ViewBindings.findChildViewById(rootView, id);
      if (ivSc == null) {
        break missingId;
      }

      id = R.id.sc_layout;
      LinearLayout scLayout = ViewBindings.findChildViewById(rootView, id);
      if (scLayout == null) {
        break missingId;
      }

      // tvCj and tvDj are separate required TextViews; a layout without either one cannot be
      // bound.
      id = R.id.tv_cj;
      TextView tvCj = ViewBindings.findChildViewById(rootView, id);
      if (tvCj == null) {
        break missingId;
      }

      id = R.id.tv_dj;
      TextView tvDj = ViewBindings.findChildViewById(rootView, id);
      if (tvDj == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws.
      return new ItemBankListBinding((LinearLayout) rootView, contentLayout, ivSc, scLayout, tvCj,
          tvDj, tvTitle);
    }
    // id still holds the last id tried, which is the missing one; for example, tv_dj if the first
    // four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
