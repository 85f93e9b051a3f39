/*
 * Binds the yhxy_dialog_account_del layout: a RelativeLayout holding a title, a message, a
 * CheckBox and two ShapeTextView buttons. inflate builds the tree and passes it to bind. bind
 * resolves the five children in a fixed order and returns a binding with direct references, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dallevex.rtjp.R;

public final class YhxyDialogAccountDelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox rbWhetherAgree;

  @NonNull
  public final ShapeTextView tvBtnLeft;

  @NonNull
  public final ShapeTextView tvBtnRight;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private YhxyDialogAccountDelBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox rbWhetherAgree, @NonNull ShapeTextView tvBtnLeft,
      @NonNull ShapeTextView tvBtnRight, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbWhetherAgree = rbWhetherAgree;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YhxyDialogAccountDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are not applied, since no container
    // generates layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhxyDialogAccountDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so that root stays the
    // dialog's RelativeLayout instead of the parent.
    View root = inflater.inflate(R.layout.yhxy_dialog_account_del, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YhxyDialogAccountDelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Lookups run in field order and break jumps to the error with id still set; a missing
    // tvBtnRight, for example, leaves id = R.id.tvBtnRight and tvMessage is never checked.
    missingId: {
      id = R.id.rb_whether_agree;
      // findChildViewById is generic, so a view with this id but of another type fails the
      // assignment's cast instead of yielding null.
      CheckBox rbWhetherAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbWhetherAgree == null) {
        break missingId;
      }

      id = R.id.tvBtnLeft;
      ShapeTextView tvBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tvBtnRight;
      ShapeTextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new YhxyDialogAccountDelBinding((RelativeLayout) rootView, rbWhetherAgree, tvBtnLeft,
          tvBtnRight, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
