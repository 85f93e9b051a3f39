/*
 * Binds the activity_answer_sheet layout, a RecyclerView plus a title, a back image and several
 * text views, to typed final fields. Both inflate overloads lead to bind, which checks seven ids
 * one after another. It constructs the object only if every id resolves; otherwise it throws and
 * reports the first id it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.rtjp.R;

/**
 * Each field is assigned once and never looked up again, so a re-inflated layout needs a new
 * binding.
 */
public final class ActivityAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answerLayout;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvFs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWrong;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityAnswerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answerLayout, @NonNull LinearLayoutCompat bannerBox,
      @NonNull ImageView btnMainLeft, @NonNull TextView tvAnswer, @NonNull TextView tvFs,
      @NonNull TextView tvTitle, @NonNull TextView tvWrong) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.tvAnswer = tvAnswer;
    this.tvFs = tvFs;
    this.tvTitle = tvTitle;
    this.tvWrong = tvWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflater has no parent to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so bind always receives the inflated root itself; with
    // attach set to true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_answer_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null here; passing true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing:
      // answer_layout is checked first and tv_wrong last.
      id = R.id.answer_layout;
      RecyclerView answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.bannerBox;
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_fs;
      TextView tvFs = ViewBindings.findChildViewById(rootView, id);
      if (tvFs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      return new ActivityAnswerSheetBinding((LinearLayout) rootView, answerLayout, bannerBox,
          btnMainLeft, tvAnswer, tvFs, tvTitle, tvWrong);
    }
    // The block is left only by a break, so reaching this point means id holds the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
