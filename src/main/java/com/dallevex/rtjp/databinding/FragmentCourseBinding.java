/*
 * Holds typed references to the twenty views of the course screen's layout, so callers use fields
 * instead of repeated findViewById calls. Both inflate overloads end in bind. bind looks up each
 * child by its resource id, in a fixed order, and builds the instance only if every lookup
 * succeeds. Otherwise it throws for the first missing id. The calendar, pull-to-refresh and shape
 * text widgets come from third-party libraries, so those classes must be on the classpath.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.hjq.shape.view.ShapeTextView;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dallevex.rtjp.R;

public final class FragmentCourseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the private constructor. bind reaches that
   * constructor only after all lookups have returned non-null, so none of these fields is ever
   * null.
   */
  @NonNull
  public final RecyclerView allCourseView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout jrMoreLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final PullToRefreshLayout personalDynamicPullRefresh;

  @NonNull
  public final RecyclerView readingView;

  /**
   * Typed as LinearLayout despite its name. If the view with this id is of another class, the
   * typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final LinearLayout todayContentLayout;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final ShapeTextView tvAll;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final ShapeTextView tvToday;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZk;

  @NonNull
  public final RelativeLayout ydMoreLayout;

  /**
   * Private, so the only way to get an instance is bind, either directly or through inflate.
   * Arguments arrive in the same order bind resolves them.
   */
  private FragmentCourseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView allCourseView,
      @NonNull LinearLayout allLayout, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull RecyclerView contentView,
      @NonNull ImageView ivMore, @NonNull RelativeLayout jrMoreLayout,
      @NonNull LinearLayout moreLayout, @NonNull PullToRefreshLayout personalDynamicPullRefresh,
      @NonNull RecyclerView readingView, @NonNull LinearLayout recyclerView,
      @NonNull LinearLayout todayContentLayout, @NonNull LinearLayout todayLayout,
      @NonNull ShapeTextView tvAll, @NonNull TextView tvMonth, @NonNull ShapeTextView tvToday,
      @NonNull TextView tvYear, @NonNull TextView tvZk, @NonNull RelativeLayout ydMoreLayout) {
    this.rootView = rootView;
    this.allCourseView = allCourseView;
    this.allLayout = allLayout;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.contentView = contentView;
    this.ivMore = ivMore;
    this.jrMoreLayout = jrMoreLayout;
    this.moreLayout = moreLayout;
    this.personalDynamicPullRefresh = personalDynamicPullRefresh;
    this.readingView = readingView;
    this.recyclerView = recyclerView;
    this.todayContentLayout = todayContentLayout;
    this.todayLayout = todayLayout;
    this.tvAll = tvAll;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
    this.tvYear = tvYear;
    this.tvZk = tvZk;
    this.ydMoreLayout = ydMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater returns the parent instead
    // of the new view, and bind would then receive the wrong root. The parent is still passed so
    // the root's layout params are built for that container type.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores an id in the shared variable before its lookup. The first null result
    // breaks out of the labelled block, so id then holds exactly that view's id. For example, if
    // all_course_view and all_layout resolve but calendarLayout does not, id is
    // R.id.calendarLayout and the later lookups never run.
    missingId: {
      id = R.id.all_course_view;
      // findChildViewById searches beneath rootView, not rootView itself. Its result is generic,
      // so a view of the wrong class fails at this typed assignment rather than inside the lookup.
      RecyclerView allCourseView = ViewBindings.findChildViewById(rootView, id);
      if (allCourseView == null) {
        break missingId;
      }

      id = R.id.all_layout;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.content_view;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.jr_more_layout;
      RelativeLayout jrMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (jrMoreLayout == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.personal_dynamic_pull_refresh;
      PullToRefreshLayout personalDynamicPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (personalDynamicPullRefresh == null) {
        break missingId;
      }

      id = R.id.reading_view;
      RecyclerView readingView = ViewBindings.findChildViewById(rootView, id);
      if (readingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LinearLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.today_content_layout;
      LinearLayout todayContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayContentLayout == null) {
        break missingId;
      }

      id = R.id.today_layout;
      LinearLayout todayLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      ShapeTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_today;
      ShapeTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_zk;
      TextView tvZk = ViewBindings.findChildViewById(rootView, id);
      if (tvZk == null) {
        break missingId;
      }

      id = R.id.yd_more_layout;
      RelativeLayout ydMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (ydMoreLayout == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a LinearLayout.
      // The twenty views must be passed in the constructor's parameter order.
      return new FragmentCourseBinding((LinearLayout) rootView, allCourseView, allLayout,
          calendarLayout, calendarView, contentView, ivMore, jrMoreLayout, moreLayout,
          personalDynamicPullRefresh, readingView, recyclerView, todayContentLayout, todayLayout,
          tvAll, tvMonth, tvToday, tvYear, tvZk, ydMoreLayout);
    }
    // This is reached only through a break. getResourceName turns the int into its
    // "package:type/name" form so the message names the absent view, for example
    // "com.dallevex.rtjp:id/tv_zk".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding keeps the @NonNull promise on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
