/*
 * Binds the activity_exam_record layout, whose root is a RelativeLayout, to six typed child views:
 * a back image, a RecyclerView and four text views. inflate produces the view tree and calls bind.
 * bind resolves each id in turn and either returns a fully populated instance or throws, naming
 * the first id it did not find.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.rtjp.R;

/**
 * getRoot is narrowed to RelativeLayout, to match the cast in bind.
 */
public final class ActivityExamRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final TextView tvCs;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvPjf;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only; no view is changed or configured here.
   */
  private ActivityExamRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnMainLeft, @NonNull RecyclerView contentView, @NonNull TextView tvCs,
      @NonNull TextView tvDj, @NonNull TextView tvPjf, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMainLeft = btnMainLeft;
    this.contentView = contentView;
    this.tvCs = tvCs;
    this.tvDj = tvDj;
    this.tvPjf = tvPjf;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_record, parent, false);
    // With attachToParent true, addView appends the root as the last child of parent, after it was
    // inflated with attach turned off.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.tv_cs;
      TextView tvCs = ViewBindings.findChildViewById(rootView, id);
      if (tvCs == null) {
        break missingId;
      }

      id = R.id.tv_dj;
      TextView tvDj = ViewBindings.findChildViewById(rootView, id);
      if (tvDj == null) {
        break missingId;
      }

      id = R.id.tv_pjf;
      TextView tvPjf = ViewBindings.findChildViewById(rootView, id);
      if (tvPjf == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only once all six views are found; a root of a
      // different type throws a ClassCastException at this point.
      return new ActivityExamRecordBinding((RelativeLayout) rootView, btnMainLeft, contentView,
          tvCs, tvDj, tvPjf, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id appears only in the message: if tv_pjf is absent, the text ends in that view's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
