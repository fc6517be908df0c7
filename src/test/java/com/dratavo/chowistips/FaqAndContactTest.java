/*
 * Robolectric tests that start from the home screen through the Screens helpers. One opens the
 * FAQ, expands a group to reach its nested question list and expands a question to show its
 * answer. One checks the dial and mail intents that the contact rows start. One reads the sample
 * FAQ helper's map directly, without any screen.
 */
package com.dratavo.chowistips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;

import com.dratavo.chowistips.ui.contact.ContactActivity;
import com.dratavo.chowistips.ui.faq.FaqActivity;
import com.dratavo.chowistips.ui.faq.FaqExpandableListDataHelper;
import com.dratavo.chowistips.ui.faq.SecondLevelExpandableListView;
import com.dratavo.chowistips.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Jobs 9, 10 and 15: the FAQ, the contact screen and the sample FAQ data. */
@RunWith(RobolectricTestRunner.class)
public class FaqAndContactTest {

    /** Taps the row at the flat position, as a user would, and lays the list out again. */
    private static void tap(ExpandableListView list, int flatPosition) {
        // performItemClick runs the list's own click handling, so the expand and collapse logic
        // runs as for a real tap; getItemIdAtPosition supplies the id for that flat position.
        list.performItemClick(list.getChildAt(flatPosition), flatPosition, list.getItemIdAtPosition(flatPosition));
        Screens.idle();
    }

    @Test
    public void faqGroupsOpenQuestionsThatOpenAnswersOneGroupAtATime() {
        MainActivity home = Screens.home();
        FaqActivity faq = Screens.tap(home, home.findViewById(R.id.imgFaq), FaqActivity.class);
        ExpandableListView groups = faq.findViewById(R.id.lvExp1);

        assertEquals(faq.getString(R.string.faq_title), Screens.text(faq, R.id.txtToolbarTitle));
        // Three top groups are expected, one per title row checked below.
        assertEquals(3, groups.getExpandableListAdapter().getGroupCount());
        assertEquals("Hardware and Operating System", Screens.text(groups.getChildAt(0), R.id.txtTitle));
        assertEquals("Software and Analysis", Screens.text(groups.getChildAt(1), R.id.txtTitle));
        assertEquals("Client Customization and Sales", Screens.text(groups.getChildAt(2), R.id.txtTitle));

        tap(groups, 1);
        assertTrue(groups.isGroupExpanded(1));
        // After group 1 expands, the flat positions are group 0 at 0, group 1 at 1 and its single
        // child at 2, and that child is the nested question list.
        SecondLevelExpandableListView questions = (SecondLevelExpandableListView) groups.getChildAt(2);
        assertEquals(9, questions.getExpandableListAdapter().getGroupCount());
        assertEquals("How does the sensore measure skin tone?", Screens.text(questions.getChildAt(0), R.id.txtTitle));
        // Read from the adapter before any question is expanded, so this checks the data, not a
        // visible row.
        assertEquals("Depends on the requirement.", questions.getExpandableListAdapter().getChild(4, 0));

        tap(questions, 4);
        assertTrue(questions.isGroupExpanded(4));
        // Questions 0 to 4 take flat positions 0 to 4, so the first answer of question 4 appears
        // at position 5.
        assertEquals("Depends on the requirement.", Screens.text(questions.getChildAt(5), R.id.txtTitle));

        // Opening group 0 must close group 1, so only one group is open at a time.
        tap(groups, 0);
        assertTrue(groups.isGroupExpanded(0));
        assertFalse(groups.isGroupExpanded(1));
    }

    @Test
    public void contactRowsDialThePhoneAndMailTheAddress() {
        MainActivity home = Screens.home();
        ContactActivity contact = Screens.tap(home, home.findViewById(R.id.imgChat), ContactActivity.class);
        assertEquals(contact.getString(R.string.contact_title), Screens.text(contact, R.id.txtToolbarTitle));

        contact.findViewById(R.id.layoutCall).performClick();
        // Clicking the call row starts a dial intent rather than a call, which the shadow records
        // for the test to read.
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        // For a tel URI the scheme-specific part is the number itself, so it must equal the
        // constant exactly.
        assertEquals(Constants.COMPANY_PHONE, dial.getData().getSchemeSpecificPart());

        contact.findViewById(R.id.layoutEmail).performClick();
        // The mail intent is wrapped in a chooser, so the actual SENDTO intent is taken from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(Constants.COMPANY_EMAIL, mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void sampleFaqDataGivesThreeQuestionsInOrderWithTheirAnswers() {
        Map<String, List<String>> data = FaqExpandableListDataHelper.getData();
        // Copying the key set into a list also compares order, so the helper's map must iterate
        // its questions in insertion order.
        assertEquals(Arrays.asList("What version of android does it work with?",
                "Can I use this on my mobile? Is there an App?",
                "Does it have CE? (how about FCC and China?)"), new ArrayList<>(data.keySet()));
        assertEquals(Collections.singletonList("Yes, we are proud to say we have already received CE."),
                data.get("Does it have CE? (how about FCC and China?)"));
        assertEquals(Collections.singletonList("Yes, our apps are compatible with most Android mobile devices and iOS devices."),
                data.get("Can I use this on my mobile? Is there an App?"));
    }
}
