/*
 * Inflates or wraps the answer_list_item layout: a LinearLayout root with a ShapeRelativeLayout
 * and a ShapeTextView from the com.hjq.shape library below it. Both inflate overloads end in bind,
 * which finds the two views by id and throws, naming whichever is missing first.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.rtjp.R;

public final class AnswerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRelativeLayout answerLayout;

  @NonNull
  public final ShapeTextView tvNumber;

  private AnswerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRelativeLayout answerLayout, @NonNull ShapeTextView tvNumber) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: a given parent only supplies layout params. The addView below attaches
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.answer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.answer_layout;
      ShapeRelativeLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      // Example: if answer_layout is found but tv_number is not, id is R.id.tv_number when the
      // block is left, and the exception names it.
      id = R.id.tv_number;
      ShapeTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Both children are non-null here, but a root that is not a LinearLayout still throws
      // ClassCastException at this cast.
      return new AnswerListItemBinding((LinearLayout) rootView, answerLayout, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
