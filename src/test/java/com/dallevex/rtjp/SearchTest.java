/*
 * Opens search from the home tile and drives it through the keyword box and search button. With
 * the keyword 人体解剖学 it checks the results: three hits, one of each type, each with the keyword
 * coloured. It checks which screen each hit opens for a non-member and with the pay switch off. It
 * also covers the blank-keyword toast, the empty-result default view, and the clear and back
 * buttons. The visibility helper reads one view's state so each step can assert which of the hot
 * list, loading, content and default views is shown.
 */
package com.dallevex.rtjp;

import static com.dallevex.rtjp.TestSupport.fragment;
import static com.dallevex.rtjp.TestSupport.nextStarted;
import static com.dallevex.rtjp.TestSupport.row;
import static com.dallevex.rtjp.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.rtjp.adapter.SearchDataAdapter;
import com.dallevex.rtjp.bean.SearchPageBean;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.function.ReadingAreaDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.WritingActivity;
import com.dallevex.rtjp.ui.activity.home.SearchActivity;
import com.dallevex.rtjp.ui.activity.home.VipActivity;
import com.dallevex.rtjp.ui.fragment.HomeFragment;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Search from the home tile: hits of every kind with the keyword coloured, opening them, empty states. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private SearchActivity search;

    @Before
    public void setUp() {
        TestSupport.pointAtServer();
        MainActivity main = start();
        fragment(main, HomeFragment.class).getView().findViewById(R.id.ss_layout).performClick();
        // The search screen is built from the intent the home tile recorded.
        search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private void searchFor(String word) {
        ((EditText) search.findViewById(R.id.et_search)).setText(word);
        search.findViewById(R.id.tv_search).performClick();
    }

    private int visibility(int id) {
        return search.findViewById(id).getVisibility();
    }

    @Test
    public void findsCourseReadingAndExamWithKeywordColouredAndOpensThem() {
        assertEquals(View.VISIBLE, visibility(R.id.search_hot_layout));
        searchFor("人体解剖学");
        // Right after the tap, the loading view shows and the hot-search list hides, before any
        // reply arrives.
        assertEquals(View.VISIBLE, visibility(R.id.tv_loading));
        assertEquals(View.GONE, visibility(R.id.search_hot_layout));
        RecyclerView rv = search.findViewById(R.id.rv_lx);
        SearchDataAdapter adapter = (SearchDataAdapter) rv.getAdapter();
        // Results arrive asynchronously. The test waits for all three hits, after which loading
        // and the default view must both be hidden.
        TestSupport.waitFor(() -> adapter.getData().size() == 3);
        assertEquals(View.GONE, visibility(R.id.tv_loading));
        assertEquals(View.GONE, visibility(R.id.default_layout));
        List<SearchPageBean.ListDTO> hits = adapter.getData();
        for (int i = 0; i < 3; i++) {
            // The hits come in type order, so hit i has type i + 1.
            assertEquals(i + 1, hits.get(i).getType());
            TextView title = row(rv, i).findViewById(R.id.tv_title);
            Spanned text = (Spanned) title.getText();
            assertEquals(hits.get(i).getKeyWord(), text.toString());
            // Only one coloured span may exist, covering the keyword once. The keyword is five
            // characters long, so a span starting at index s must end at s + 5.
            ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
            assertEquals(1, spans.length);
            assertEquals(text.toString().indexOf("人体解剖学"), text.getSpanStart(spans[0]));
            assertEquals(text.getSpanStart(spans[0]) + 5, text.getSpanEnd(spans[0]));
        }

        // The exam opens for anyone, with its own grade to hand in; a course or reading item sends a
        // non-member to the VIP screen.
        MyApplication.mGrade = "";
        row(rv, 2).performClick();
        Intent exam = nextStarted(search);
        assertEquals(WritingActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("高级", MyApplication.mGrade);
        assertEquals(hits.get(2).getKeyId(), exam.getStringExtra("examId"));
        // Rows 0 and 1 are the course and the reading item. For a non-member, each tap opens the
        // VIP screen and shows the membership toast.
        for (int i = 0; i < 2; i++) {
            row(rv, i).performClick();
            assertEquals(VipActivity.class.getName(), nextStarted(search).getComponent().getClassName());
            assertEquals("亲，此功能需要开通会员，请开通会员后使用！", ShadowToast.getTextOfLatestToast());
        }

        // With the pay switch off the reading item opens at once.
        SharedPrefUtil.putBoolean("paySwitch", false);
        // With the pay switch off, the same reading row opens its item directly and passes the
        // hit's keyId as "id".
        row(rv, 1).performClick();
        Intent reading = shadowOf(search).getNextStartedActivity();
        assertEquals(ReadingAreaDirectoryActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals(hits.get(1).getKeyId(), reading.getStringExtra("id"));
    }

    @Test
    public void emptyKeywordSendsNothingAndNoHitsShowsDefault() {
        // A blank keyword only shows a toast. No loading view appears, and the hot list stays in
        // place of the content.
        searchFor("  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visibility(R.id.tv_loading));
        assertEquals(View.VISIBLE, visibility(R.id.search_hot_layout));
        assertEquals(View.GONE, visibility(R.id.content_layout));

        searchFor("没有这个词");
        // A word with no hits ends with loading hidden, the default view shown and an empty
        // adapter.
        TestSupport.waitFor(() -> visibility(R.id.tv_loading) == View.GONE);
        assertEquals(View.VISIBLE, visibility(R.id.default_layout));
        assertEquals(0, ((SearchDataAdapter) ((RecyclerView) search.findViewById(R.id.rv_lx)).getAdapter()).getData().size());

        // Clearing empties the box and returns to the hot list. The back button closes the screen.
        search.findViewById(R.id.bt_clear).performClick();
        assertEquals("", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        assertEquals(View.VISIBLE, visibility(R.id.search_hot_layout));
        assertEquals(View.GONE, visibility(R.id.content_layout));
        search.findViewById(R.id.btn_main_left).performClick();
        assertTrue(search.isFinishing());
    }
}
