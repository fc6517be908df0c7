/*
 * Builds a two-level expandable FAQ list from three collections indexed by the same group
 * position: a title array, one question array per group and one question-to-answers map per group.
 * The outer adapter gives each title exactly one child, a new SecondLevelExpandableListView backed
 * by a QuestionAdapter for that group. The inner adapter finds each question's answers by looking
 * the question text up in the group's map. Rows at both levels are built by textRow, which
 * inflates the given layout and fills its txtTitle view.
 */
package com.dratavo.chowistips.ui.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dratavo.chowistips.R;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Two-level FAQ list: each group shows its title, and its one child is a
 * SecondLevelExpandableListView whose groups are the group's questions and whose children are
 * each question's answers.
 */
public class FaqExpandableListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final String[] groupTitles;
    /**
     * Entry i lists group i's question texts in display order; there must be at least one entry
     * per title.
     */
    private final List<String[]> questions;
    /**
     * Entry i maps each question text of group i to its answers, so two equal question texts in
     * one group share one answer array.
     */
    private final List<LinkedHashMap<String, String[]>> answers;

    public FaqExpandableListAdapter(Context context, String[] groupTitles, List<String[]> questions,
                                    List<LinkedHashMap<String, String[]>> answers) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.questions = questions;
        this.answers = answers;
    }

    @Override
    public int getGroupCount() {
        return groupTitles.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child, because the group's whole question list is shown as a single nested
        // list view.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitles[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole question array; childPosition is ignored since the only child
        // is at position 0.
        return questions.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not promised to follow the data when it changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new row is inflated on every call.
        return textRow(R.layout.listview_item_faq_group, groupTitles[groupPosition], parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new nested list and adapter are made on every call; nothing from an earlier child view
        // is reused.
        SecondLevelExpandableListView questionList = new SecondLevelExpandableListView(context);
        questionList.setAdapter(new QuestionAdapter(questions.get(groupPosition), answers.get(groupPosition)));
        return questionList;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The row is inflated without attaching it to the parent, since the list adds it itself; the
     * layout must contain a TextView with id txtTitle.
     */
    private View textRow(int layoutId, String text, ViewGroup parent) {
        View row = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ((TextView) row.findViewById(R.id.txtTitle)).setText(text);
        return row;
    }

    /**
     * The second level: one group per question, in array order, with that question's answers.
     */
    private class QuestionAdapter extends BaseExpandableListAdapter {
        private final String[] groupQuestions;
        private final LinkedHashMap<String, String[]> groupAnswers;

        QuestionAdapter(String[] groupQuestions, LinkedHashMap<String, String[]> groupAnswers) {
            this.groupQuestions = groupQuestions;
            this.groupAnswers = groupAnswers;
        }

        @Override
        public int getGroupCount() {
            return groupQuestions.length;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Every question must be a key of the map, otherwise get returns null and reading
            // length throws a NullPointerException.
            return groupAnswers.get(groupQuestions[groupPosition]).length;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groupQuestions[groupPosition];
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Same lookup as the count, then indexes the answer array, so childPosition must be
            // below that array's length.
            return groupAnswers.get(groupQuestions[groupPosition])[childPosition];
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            return textRow(R.layout.listview_item_faq_question, groupQuestions[groupPosition], parent);
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // The cast holds because the answers are String arrays.
            return textRow(R.layout.listview_item_faq_answer, (String) getChild(groupPosition, childPosition), parent);
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
