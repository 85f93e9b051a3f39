/*
 * Binds the question-bank layout: a RelativeLayout root with two shape layouts, a list and three
 * text views. inflate builds the view tree and passes its root to bind. bind looks up the six
 * child ids in order and returns a full binding, or throws at the first id it cannot find, so
 * callers never see a null field.
 */
package com.dallevex.rtjp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dallevex.rtjp.R;

public final class FragmentQuestionBankBinding implements ViewBinding {
  /**
   * getRoot returns this as RelativeLayout, and bind requires the given root to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shape layout classes from an external library. The layout must use exactly these classes, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeRelativeLayout fluentEnglishLayout;

  @NonNull
  public final ShapeLinearLayout jilLayout;

  @NonNull
  public final RecyclerView tingmingView;

  @NonNull
  public final TextView tvCs;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvPjf;

  private FragmentQuestionBankBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout fluentEnglishLayout, @NonNull ShapeLinearLayout jilLayout,
      @NonNull RecyclerView tingmingView, @NonNull TextView tvCs, @NonNull TextView tvDj,
      @NonNull TextView tvPjf) {
    this.rootView = rootView;
    this.fluentEnglishLayout = fluentEnglishLayout;
    this.jilLayout = jilLayout;
    this.tingmingView = tingmingView;
    this.tvCs = tvCs;
    this.tvDj = tvDj;
    this.tvPjf = tvPjf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, so the inflater returns it rather than the parent. addView
    // runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id. For example, if fluent_english_layout, jil_layout and
    // tingming_view are found but tv_cs is not, the break leaves id at R.id.tv_cs, and tv_dj and
    // tv_pjf are never looked up.
    missingId: {
      id = R.id.fluent_english_layout;
      ShapeRelativeLayout fluentEnglishLayout = ViewBindings.findChildViewById(rootView, id);
      if (fluentEnglishLayout == null) {
        break missingId;
      }

      id = R.id.jil_layout;
      ShapeLinearLayout jilLayout = ViewBindings.findChildViewById(rootView, id);
      if (jilLayout == null) {
        break missingId;
      }

      id = R.id.tingming_view;
      RecyclerView tingmingView = ViewBindings.findChildViewById(rootView, id);
      if (tingmingView == null) {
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

      // Reached only when all six lookups returned non-null. The root cast fails with
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new FragmentQuestionBankBinding((RelativeLayout) rootView, fluentEnglishLayout,
          jilLayout, tingmingView, tvCs, tvDj, tvPjf);
    }
    // Names the first absent view via its resource name, for example "com.dallevex.rtjp:id/tv_pjf".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
