/*
 * Robolectric tests for the question bank tab and the exam screens. The tests start or sign in to
 * MainActivity, read and write exam state through the api() client, and drive WritingActivity,
 * AnswerSheetActivity and TopicDetailsActivity by clicks. Answers live in the static
 * MyApplication.examList, alongside mGrade and WritingNumber. WritingActivity fills that list and
 * the tests read it directly, comparing it by identity to see a switch and by content to see
 * marks. A hand-in is checked in two steps: handIn captures the started intent and builds the
 * answer sheet from it, then count() reads the user's totals back from the server.
 */
package com.dallevex.rtjp;

import static com.dallevex.rtjp.TestSupport.api;
import static com.dallevex.rtjp.TestSupport.fragment;
import static com.dallevex.rtjp.TestSupport.icon;
import static com.dallevex.rtjp.TestSupport.next;
import static com.dallevex.rtjp.TestSupport.open;
import static com.dallevex.rtjp.TestSupport.params;
import static com.dallevex.rtjp.TestSupport.row;
import static com.dallevex.rtjp.TestSupport.signIn;
import static com.dallevex.rtjp.TestSupport.start;
import static com.dallevex.rtjp.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.rtjp.bean.ExamPageBean;
import com.dallevex.rtjp.bean.ExamTopicListBean;
import com.dallevex.rtjp.bean.ExamUserCountBean;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.function.AnswerSheetActivity;
import com.dallevex.rtjp.ui.activity.function.ExamRecordActivity;
import com.dallevex.rtjp.ui.activity.function.TopicDetailsActivity;
import com.dallevex.rtjp.ui.activity.function.WritingActivity;
import com.dallevex.rtjp.ui.fragment.QuestionBankFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Question bank tab (exam list, collect toggle, the user's counts, exam record) and exams (questions,
 * switching exam, hand-in, answer sheet, review of a question).
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /**
     * Opaque exam ids: EXAM_A is the exam at row 0 of the bank list, and EXAM_B the one at row 1.
     */
    private static final String EXAM_A = "ee3c5b29-de30-5bac-8b8f-87d2d6ffa0c3";
    private static final String EXAM_B = "e545ddc0-d28b-5c58-b767-bab564b356fc";

    @Before
    public void setUp() {
        TestSupport.pointAtServer();
    }

    @Test
    public void examListCountsAndRecord() {
        // signIn gives the intent for MainActivity; both results are stored before the activity is
        // built, so its first load already counts them.
        Intent toMain = signIn();
        // params takes alternating keys and values; blockingFirst waits for the RxJava response
        // before going on.
        api().addExamUser(params("examId", EXAM_A, "grade", "初级", "totalRight", 3, "totalScore", 3)).blockingFirst();
        api().addExamUser(params("examId", EXAM_B, "grade", "中级", "totalRight", 4, "totalScore", 4)).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        View bank = fragment(main, QuestionBankFragment.class).getView();
        RecyclerView rv = bank.findViewById(R.id.tingming_view);
        // The list and the user's counts load separately, so the wait covers both: 6 exams, and
        // the grade sent with the second result.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 6 && "中级".equals(text(bank, R.id.tv_dj)));
        // The two added results give tv_cs 2 and tv_pjf 4, from scores of 3 and 4.
        assertEquals("2", text(bank, R.id.tv_cs));
        assertEquals("4", text(bank, R.id.tv_pjf));
        assertEquals("运动系统测试", text(row(rv, 0), R.id.tv_title));
        assertEquals("成绩：3", text(row(rv, 0), R.id.tv_cj));
        assertEquals("等级：中级", text(row(rv, 1), R.id.tv_dj));
        // Row 2 has no result, so its score shows the dash placeholder.
        assertEquals("成绩：——", text(row(rv, 2), R.id.tv_cj));

        bank.findViewById(R.id.jil_layout).performClick();
        // The record screen is searched through its decor view, so text() covers its whole window.
        View record = open(main, ExamRecordActivity.class).getWindow().getDecorView();
        TestSupport.waitFor(() -> "2".equals(text(record, R.id.tv_cs)));
        assertEquals("4", text(record, R.id.tv_pjf));
        assertEquals("中级", text(record, R.id.tv_dj));
    }

    /** Collecting and then uncollecting an exam in one visit removes it on the server. */
    @Test
    public void collectThenUncollectInOneVisit() {
        MainActivity main = start();
        RecyclerView rv = fragment(main, QuestionBankFragment.class).getView().findViewById(R.id.tingming_view);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 6);
        row(rv, 2).findViewById(R.id.sc_layout).performClick();
        TestSupport.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // exam(2) reads the page again from the server, so this checks the stored flag, not just
        // the icon.
        assertTrue(exam(2).isIsccollect());
        assertEquals(R.mipmap.tm_yes_icon, icon(row(rv, 2).findViewById(R.id.iv_sc)));

        // A second click on the same row in the same visit must send a removal, as the server's
        // false flag confirms.
        row(rv, 2).findViewById(R.id.sc_layout).performClick();
        TestSupport.waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(exam(2).isIsccollect());
        assertEquals(R.mipmap.tm_no_icon, icon(row(rv, 2).findViewById(R.id.iv_sc)));
    }

    @Test
    public void takesExamAndReviewsQuestion() {
        MainActivity main = start();
        WritingActivity writing = openExam(main, 0);
        RecyclerView list = writing.findViewById(R.id.content_view);
        assertEquals("1/5、", text(row(list, 0), R.id.tv_number));
        assertEquals("【多项选择题】", text(row(list, 1), R.id.tv_radio));
        // Picks: question 1 option B, question 2 options A, B and D, question 3 option A, with
        // questions 4 and 5 left unanswered. With keys B, A/B/D and C, that is 2 right and 1
        // wrong, for 2 points.
        tap(list, 0, 1);
        tap(list, 1, 0);
        tap(list, 1, 1);
        tap(list, 1, 3);
        tap(list, 2, 0);
        AnswerSheetActivity sheet = handIn(writing, EXAM_A);
        assertEquals("答对（2）", text(sheet, R.id.tv_answer));
        assertEquals("答错（1）", text(sheet, R.id.tv_wrong));
        assertEquals("共2分", text(sheet, R.id.tv_fs));
        // The hand-in reaches the server asynchronously, so the wait holds until one sitting is
        // counted.
        TestSupport.waitFor(() -> count().getTimes() == 1);
        assertEquals(2, count().getScore());
        assertEquals("初级", count().getGrade());

        // Cell 2 of the answer sheet is question 3, the wrong one, which opens its details.
        row(sheet.findViewById(R.id.answer_layout), 2).performClick();
        TopicDetailsActivity review = open(sheet, TopicDetailsActivity.class);
        assertEquals("3/5、", text(review, R.id.tv_number));
        assertEquals("C", text(review, R.id.tv_answer));
        assertEquals("A", text(review, R.id.tv_select));
        // A wrong pick is drawn in red, next to the correct key C.
        assertEquals(Color.parseColor("#F80706"), ((TextView) review.findViewById(R.id.tv_select)).getCurrentTextColor());
        // tapping an option on the review leaves it as it is
        row(review.findViewById(R.id.content_view), 1).performClick();
        assertEquals("A", text(review, R.id.tv_select));
    }

    @Test
    public void answerCheckAndSheetCounts() {
        // Built straight from an examId extra, without MainActivity or the bank list.
        WritingActivity writing = Robolectric.buildActivity(WritingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WritingActivity.class).putExtra("examId", EXAM_A)).setup().get();
        RecyclerView list = writing.findViewById(R.id.content_view);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 5);
        tap(list, 0, 0); // single choice, key B: the second pick replaces the first
        tap(list, 0, 1);
        tap(list, 1, 3); // key A,B,D picked out of order
        tap(list, 1, 1);
        tap(list, 1, 0);
        tap(list, 3, 0); // key A,B,C,D: three of four is wrong
        tap(list, 3, 1);
        tap(list, 3, 2);
        tap(list, 4, 1); // question 3 stays unanswered
        // getCorrect gives one mark per question: 1 for right, 0 for unanswered, 2 for wrong. That
        // makes {1, 1, 0, 2, 1} for the picks above, with question 5's single pick right.
        int[] marks = MyApplication.examList.stream().mapToInt(ExamTopicListBean::getCorrect).toArray();
        assertArrayEquals(new int[]{1, 1, 0, 2, 1}, marks);
        // The first single-choice pick was cleared when the second replaced it.
        assertFalse(MyApplication.examList.get(0).getOptionList().get(0).isSelected());

        AnswerSheetActivity sheet = handIn(writing, EXAM_A);
        // 3 right (questions 1, 2 and 5) and 1 wrong (question 4); the unanswered question 3
        // counts in neither.
        assertEquals("答对（3）", text(sheet, R.id.tv_answer));
        assertEquals("答错（1）", text(sheet, R.id.tv_wrong));
        assertEquals("共3分", text(sheet, R.id.tv_fs));
        RecyclerView cells = sheet.findViewById(R.id.answer_layout);
        // The unanswered cell's number is grey, while an answered cell's number is white.
        assertEquals(Color.parseColor("#999999"), ((TextView) row(cells, 2).findViewById(R.id.tv_number)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) row(cells, 3).findViewById(R.id.tv_number)).getCurrentTextColor());
    }

    /** An exam picked in the switch popup is the one handed in, with its grade. */
    @Test
    public void switchedExamIsHandedInUnderItsOwnId() {
        MainActivity main = start();
        WritingActivity writing = openExam(main, 0);
        // Keeps the current list object, so the wait below can see WritingActivity put a new one
        // in place.
        List<ExamTopicListBean> before = MyApplication.examList;
        writing.findViewById(R.id.iv_select).performClick();
        View popup = popup();
        TestSupport.waitFor(() -> ((RecyclerView) popup.findViewById(R.id.content_view)).getAdapter().getItemCount() == 6);
        // The tv_suiji pick chooses an exam the test cannot know in advance.
        popup.findViewById(R.id.tv_suiji).performClick();
        // Waits for both a new examList and the popup leaving its window.
        TestSupport.waitFor(() -> MyApplication.examList != before && !popup.isAttachedToWindow());
        List<String> shown = titles(MyApplication.examList);
        // Searches the first 50 exams for one whose grade equals MyApplication.mGrade and whose
        // question titles equal those shown.
        assertTrue(api().getExamPage(params("pageNum", 1, "pageSize", 50)).blockingFirst().getData().getList().stream()
                .anyMatch(e -> e.getGrade().equals(MyApplication.mGrade) && titles(topics(e.getExamId())).equals(shown)));

        List<ExamTopicListBean> random = MyApplication.examList;
        writing.findViewById(R.id.iv_select).performClick();
        RecyclerView exams = popup().findViewById(R.id.content_view);
        TestSupport.waitFor(() -> exams.getAdapter().getItemCount() == 6);
        // Row 1 of the popup is EXAM_B.
        row(exams, 1).performClick();
        TestSupport.waitFor(() -> MyApplication.examList != random);
        assertEquals(titles(topics(EXAM_B)), titles(MyApplication.examList));
        // handIn asserts that the intent carries EXAM_B, not EXAM_A, the exam the screen was
        // opened with.
        handIn(writing, EXAM_B);
        TestSupport.waitFor(() -> count().getTimes() == 1);
        assertEquals("中级", count().getGrade());
        // Only the handed-in exam gains a score flag on the server; exam 0 stays without one.
        assertTrue(exam(1).isIsscore());
        assertFalse(exam(0).isIsscore());
    }

    /**
     * While the network fails, a random pick in the switch popup leaves the popup
     * open and the exam as it was; an exam whose questions fail hides its loading view and keeps no
     * other exam's questions.
     */
    @Test
    public void examScreensWhileTheNetworkFails() {
        WritingActivity writing = openExam(start(), 0);
        List<ExamTopicListBean> shown = MyApplication.examList;
        TestSupport.offline();
        writing.findViewById(R.id.iv_select).performClick();
        View popup = popup();
        popup.findViewById(R.id.tv_suiji).performClick();
        // settle lets the first failed pick finish, so the popup must stay open through both a
        // finished failure and a second attempt.
        TestSupport.settle();
        popup.findViewById(R.id.tv_suiji).performClick();
        assertTrue(popup.isAttachedToWindow());
        // The very same list object is kept; nothing replaced it.
        assertSame(shown, MyApplication.examList);

        // A second WritingActivity for EXAM_B whose question request fails while still offline.
        Robolectric.buildActivity(WritingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WritingActivity.class).putExtra("examId", EXAM_B)).setup();
        TestSupport.waitFor(() -> !TestSupport.loading());
        // Its failure empties the shared list instead of keeping EXAM_A's questions, and
        // WritingNumber goes back to 0.
        assertTrue(MyApplication.examList.isEmpty());
        assertEquals(0, MyApplication.WritingNumber);
    }

    /**
     * Waits for the 6 exams, opens exam i and waits until its 5 questions are bound, so callers
     * get a screen ready to tap.
     */
    private static WritingActivity openExam(MainActivity main, int i) {
        RecyclerView rv = fragment(main, QuestionBankFragment.class).getView().findViewById(R.id.tingming_view);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 6);
        row(rv, i).findViewById(R.id.content_layout).performClick();
        WritingActivity writing = open(main, WritingActivity.class);
        RecyclerView list = writing.findViewById(R.id.content_view);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 5);
        return writing;
    }

    /** Taps option o of question q as the user does. */
    private static void tap(RecyclerView list, int q, int o) {
        // Each question row holds its own RecyclerView of options, so the tap clicks row o inside
        // row q.
        row(row(list, q).findViewById(R.id.content_view), o).performClick();
    }

    /**
     * Clicks hand-in and takes the intent it starts, since Robolectric does not launch the next
     * activity by itself. It checks examId and builds the answer sheet from that same intent.
     */
    private static AnswerSheetActivity handIn(WritingActivity writing, String examId) {
        writing.findViewById(R.id.tv_jj).performClick();
        Intent intent = next(writing, AnswerSheetActivity.class);
        assertEquals(examId, intent.getStringExtra("examId"));
        return Robolectric.buildActivity(AnswerSheetActivity.class, intent).setup().get();
    }

    /** The content of the open exam-switch popup (its window root hides it from findViewById). */
    private static View popup() {
        // A one-element array lets the lambda store its result across polls.
        View[] found = new View[1];
        TestSupport.waitFor(() -> {
            for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
                View hit = find(v, R.id.tv_suiji);
                // Only an attached tv_suiji counts, so a popup already closed is passed over; its
                // parent is taken as the popup content. A window root with no hit keeps the
                // earlier find.
                found[0] = hit != null && hit.isAttachedToWindow() ? (View) hit.getParent() : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static View find(View v, int id) {
        // Depth-first search: findViewById on the view, then each child in turn until a hit; a
        // leaf with no match gives null.
        View hit = v.findViewById(id);
        for (int i = 0; hit == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            hit = find(((ViewGroup) v).getChildAt(i), id);
        }
        return hit;
    }

    private static List<ExamTopicListBean> topics(String examId) {
        // Reads an exam's questions straight from the server, to compare against what the screen
        // shows.
        return api().getExamTopicList(params("examId", examId)).blockingFirst().getData();
    }

    private static List<String> titles(List<ExamTopicListBean> topics) {
        return topics.stream().map(ExamTopicListBean::getTitle).collect(Collectors.toList());
    }

    private static ExamUserCountBean count() {
        // The user's exam totals (times, score, grade) as the server now holds them; the request
        // takes no parameters.
        return api().getExamUserCount(params()).blockingFirst().getData();
    }

    private static ExamPageBean.ListDTO exam(int i) {
        // The i-th exam of the first page of up to 50, read fresh so its collect and score flags
        // show the server's current state.
        return api().getExamPage(params("pageNum", 1, "pageSize", 50)).blockingFirst().getData().getList().get(i);
    }
}
