/*
 * Builds a fixed three-section FAQ screen: every question and answer is a hard-coded string,
 * assembled in onCreate and handed to FaqExpandableListAdapter with the section titles. The data
 * sits in three parallel collections built in the same order: a title array, a list of question
 * arrays and a list of question-to-answer maps, so section i's title, questions and answers share
 * index i. After the adapter is set, a group-expand listener collapses the previously opened
 * section whenever a different one opens. The toolbar and back handling match the contact screen:
 * a custom title view is filled in and the version label is hidden.
 */
package com.dratavo.chowistips.ui.faq;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dratavo.chowistips.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FaqActivity extends AppCompatActivity {

    /**
     * Held as a field so the anonymous expand listener can call collapseGroup on it; it is
     * assigned only in onCreate, just before the adapter is attached.
     */
    ExpandableListView expandableListView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The title and version views are touched only when setSupportActionBar produced an action
        // bar; otherwise they keep their layout defaults.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            TextView txtTitle = findViewById(R.id.txtToolbarTitle);
            txtTitle.setText(getApplicationContext().getResources().getString(R.string.faq_title));

            TextView txtVersion = findViewById(R.id.txtVersion);
            txtVersion.setVisibility(View.GONE);
        }

        // One entry per section, each an array of question strings; each array's order is the
        // order its matching map receives entries.
        List<String[]> arrListParent = new ArrayList<>();
        // Each map pairs a question string with its answers; LinkedHashMap keeps insertion order,
        // so iterating a map yields questions in the order of the put calls below.
        List<LinkedHashMap<String, String[]>> arrListChild = new ArrayList<>();
        // Three titles, matched by position to the three arrays added to arrListParent and the
        // three maps added to arrListChild; a new section has to be added to all three at the same
        // position.
        String[] stArrGroupTitle = {"Hardware and Operating System", "Software and Analysis", "Client Customization and Sales"};


        // Section 0 questions, ten entries at indices 0 to 9; mapHw below takes each key from this
        // array by index.
        String[] stArrHardware = {
                "What version of android does it work with?",
                "Can I use this on my mobile? Is there an App?",
                "Does it have CE? (how about FCC and China?)",
                "Can you change the tablet program to suit my business?)",
                "Why can't I use my mobile instead of a tablet?",
                "Can I instal this on my tablet/PC?",
                "Can I clean the lens unit? How?",
                "What is the lens made of?",
                "How long would it take to repair the lens unit?",
                "The device is not charged while the power is off. Can the device be charged always?"};
        // Added first, so it lines up with the first title.
        arrListParent.add(stArrHardware);
        // Section 1 questions, nine entries at indices 0 to 8.
        String[] stArrSoftware = {
                "How does the sensore measure skin tone?",
                "How does the sensor measure levels of hydration?",
                "How does the sensor measure spots and blemishes?",
                "How does the sensor measure acne?",
                "For software development, how would would it take time and cost?",
                "Can I import data captured by other microscope?",
                "Can you develop diagnosis software for self counselling style?",
                "We would like to know the diagnostic accuracy of you devices on African skin and if it has feed data on African skin",
                "Is the device able to measure the thickness of the hair? Or we have to measure manually?"};
        arrListParent.add(stArrSoftware);
        // Section 2 questions, twenty-seven entries at indices 0 to 26, each paired by index in
        // mapClient.
        String[] stArrClient = {
                "Regarding Maintenance, does it need an additional cost after development completion or not? Or doe we need to pay monthly (or annual) fee for maintenance.",
                "Where can I get AS in Europe, Africa, Asia, China?",
                "Can you change the tablet program to suit my business?",
                "Who bought this so far?",
                "Can I rent this? How much",
                "What accessories do you offer?",
                "What choice of tablets do I have?",
                "Do you supply the tablets with the device?",
                "Can you change the layout (color, style, font)?",
                "We want to test your product, how do we make that happen?",
                "We would like to request for device list and distribution prices",
                "We would like to request for the terms of ordering",
                "Is it possible to have our label or brand on the product?",
                "What's the servicing and warranty policy for these products?",
                "What's the return/exchange policy for these products?",
                "What's the current lead time?",
                "Who can use these devices? Beauty Therapist? Nurse? Doctor?",
                "Is the training included in the price (whether devices are purchased individually or altogether)? How long is the training?",
                "PR/Marketing Support - is there an online portable where we can use any images/text provided there? Please indicate any other PR/marketing support.",
                "Do any of these devices require a license i.e. CQC, or Special Treatment License?",
                "How to pair a device to a tablet?",
                "How to analyze skin images?",
                "How to input product recommendation images?",
                "How to capture scalp images?",
                "How to analyze scalp images?",
                "How to send the results via Email?",
                "Can we customize the product recommendations?"};
        arrListParent.add(stArrClient);

        // Keys come from stArrHardware[i] rather than from repeated literals, so answer i is
        // always bound to whatever question sits at index i. Reordering the array without
        // reordering these answers pairs the wrong texts.
        LinkedHashMap<String, String[]> mapHw = new LinkedHashMap<>();
        // Each answer is a one-element String array; the value type allows several answer lines
        // per question, but every entry here holds exactly one.
        String[] ansHw0 = {"KitKat (Android 4.4.4 version) to Nougat (Android 7.x) , and iOS app higher than iOS 9.0."};
        mapHw.put(stArrHardware[0], ansHw0);
        String[] ansHw1 = {"Yes, our apps are compatible with most Android mobile devices and iOS devices."};
        mapHw.put(stArrHardware[1], ansHw1);
        String[] ansHw2 = {"Yes, we are proud to say we have already received CE."};
        mapHw.put(stArrHardware[2], ansHw2);
        String[] ansHw3 = {"Yes, we can customize and develop based on your requirements. (this is subject to contract conditions and may entail additional cost.)"};
        mapHw.put(stArrHardware[3], ansHw3);
        String[] ansHw4 = {"You can actually use your mobile phone to pair with the device, our software works well with most Android mobile phones and currently updated IOS versions are on the works"};
        mapHw.put(stArrHardware[4], ansHw4);
        String[] ansHw5 = {"It depends on your current Tablet hardware specification. Please contact your sales representative or support staff for further details. For PC, our devices do not work with desktop PCs"};
        mapHw.put(stArrHardware[5], ansHw5);
        String[] ansHw6 = {"The lens is intricately designed and sensitive, we highly recommend that you follow the care instructions provided upon purchase and clean the lens as prescribed. If you are unsure of what to do, kindly contact sales representative"};
        mapHw.put(stArrHardware[6], ansHw6);
        String[] ansHw7 = {"Lumora Lens is specially designed for skin & hair measurement"};
        mapHw.put(stArrHardware[7], ansHw7);
        String[] ansHw8 = {"Length of time of repair depends on the type of device failure and situation. Regularly, it would take around 7 working days exclusive of shipping period. Please contact us at support@lumora.example for exact period of time."};
        mapHw.put(stArrHardware[8], ansHw8);
        String[] ansHw9 = {"The device is charged regardless of power status"};
        mapHw.put(stArrHardware[9], ansHw9);
        // Added at the same position as stArrHardware in arrListParent, keeping section 0 aligned
        // across both lists.
        arrListChild.add(mapHw);

        // Same pattern for section 1. Keys must stay unique within a map, because a repeated
        // question string makes put replace the earlier answer and leaves the map one entry short
        // of its array.
        LinkedHashMap<String, String[]> mapSw = new LinkedHashMap<>();
        String[] ansSw0 = {"It measures via optical sensor detection LUMORA; Lumora software has algorithms set to measure hydration in the most accurate way possible. Analysis information may be found at https://www.lumora.example/skin-analysis/"};
        mapSw.put(stArrSoftware[0], ansSw0);
        // Same answer text as index 0, but held in a separate array under a different key, so each
        // question gets its own entry.
        String[] ansSw1 = {"It measures via optical sensor detection LUMORA; Lumora software has algorithms set to measure hydration in the most accurate way possible. Analysis information may be found at https://www.lumora.example/skin-analysis/"};
        mapSw.put(stArrSoftware[1], ansSw1);
        String[] ansSw2 = {"Lumora has set values and measurement algorithms that are patented accordinlgy. For more info on this analysis, you may read through https://www.lumora.example/skin-analysis/"};
        mapSw.put(stArrSoftware[2], ansSw2);
        String[] ansSw3 = {"Lumora has set values and measurement algorithms that are patented accordinlgy. For more info on this analysis, you may read through https://www.lumora.example/skin-analysis/"};
        mapSw.put(stArrSoftware[3], ansSw3);
        String[] ansSw4 = {"Depends on the requirement."};
        mapSw.put(stArrSoftware[4], ansSw4);
        String[] ansSw5 = {"Unfortunately, it’s impossible. The reason why, LUMORA needs to use images captured by our device. Therefore, we can’t provide appropriate diagnosis result with the image captured by other microscope device."};
        mapSw.put(stArrSoftware[5], ansSw5);
        String[] ansSw6 = {"Yes, we can. LUMORA needs to know detail requirement and specification. Kindly email us at mail@lumora.example"};
        mapSw.put(stArrSoftware[6], ansSw6);
        String[] ansSw7 = {"We are proud to say that our devices are one of the few which can measure all the skin types including Caucasian, African and Asian. We are gearing towards more improvement on African skin types too."};
        mapSw.put(stArrSoftware[7], ansSw7);
        String[] ansSw8 = {"Yes , Our dermobella hair Diagnosis System is able to measure the thickness of the hair. Measurement needs to be done manually for hair thickness analysis because when two strands of hair overlap,the automatic function can not analyze that these are actually strands of hair with overlapping roots.Therefore, measuring manually the hair thickness makes it more accurate."};
        mapSw.put(stArrSoftware[8], ansSw8);
        // Second map added, matching stArrSoftware at index 1 of arrListParent.
        arrListChild.add(mapSw);

        // Section 2 follows the same index-for-index pairing for all twenty-seven questions; a
        // question added to stArrClient without a matching put has no entry in this map.
        LinkedHashMap<String, String[]> mapClient = new LinkedHashMap<>();
        String[] ansClient0 = {"Not needed. No annual or maintenance fee will be collected from you after development completion. Kindly report if you have been asked to pay for any additional cost so we can address this issue."};
        mapClient.put(stArrClient[0], ansClient0);
        String[] ansClient1 = {"Please contact the vendor or distributors you purchased, first. If you are unable to get hold of your distributor or if you have purchased the product directly from us, please send us the seriall number and lens number through support@lumora.example. Kinldy include a short descirption of the issues you are facing. Here’s the link on how to get the lens number"};
        mapClient.put(stArrClient[1], ansClient1);
        String[] ansClient2 = {"Yes, we can customize and develop based on your requirements. (this is subject to contract conditions and may entail additional cost."};
        mapClient.put(stArrClient[2], ansClient2);
        String[] ansClient3 = {"We have sold the device to Esthetic salons, drug stores and clinics."};
        mapClient.put(stArrClient[3], ansClient3);
        String[] ansClient4 = {"Yes, we can provide sample devices according to your requirements. You may emai us at mail@lumora.example with a short description of the opportunity you may target."};
        mapClient.put(stArrClient[4], ansClient4);
        String[] ansClient5 = {"LUMORA provides cleaner, Air blower, Sebum sheet and Keratin tape as part of the default package. Kindly coordinate with the account manager assigned for complete details"};
        mapClient.put(stArrClient[5], ansClient5);
        String[] ansClient6 = {"LUMORA recommends purchasing a tablet that adheres to certain conditions of LCD resolution. The system works with a majority of wireless tablets and mobile phonesThere may be some that the system may not support so it is best to contact support@lumora.example for more information"};
        mapClient.put(stArrClient[6], ansClient6);
        String[] ansClient7 = {"For international shipment, there is a limited device shipment with Li-ion battery. Please feel free contact to sales representative for further information"};
        mapClient.put(stArrClient[7], ansClient7);
        String[] ansClient8 = {"Yes, LUMORA can change layout and need to receive detail information(ex, pantone color, font style…)"};
        mapClient.put(stArrClient[8], ansClient8);
        String[] ansClient9 = {"Let us know your requirements by emailing us at mail@lumora.example and we can discuss futher exclusively."};
        mapClient.put(stArrClient[9], ansClient9);
        String[] ansClient10 = {"Please contact sales representative for further details or email at mail@lumora.example"};
        mapClient.put(stArrClient[10], ansClient10);
        // Same text as the previous answer, stored separately under its own question key.
        String[] ansClient11 = {"Please contact sales representative for further details or email at mail@lumora.example"};
        mapClient.put(stArrClient[11], ansClient11);
        String[] ansClient12 = {"Yes, we do to a certain number. Kindly coordinate with the sales representative in-charge and email us at mail@lumora.example with a description of your requirements."};
        mapClient.put(stArrClient[12], ansClient12);
        String[] ansClient13 = {"Standard warranty period is 12 months or 1 year; we highly recommend immediate feedback and communication when device is received to double check functionality and ease as you use our products. We offer installation assistance and device usage online walk through via Skype."};
        mapClient.put(stArrClient[13], ansClient13);
        String[] ansClient14 = {"If the device is broken upon arrival and clearly it is the manufacturer’s fault, we can replace the broken units with new ones within a month."};
        mapClient.put(stArrClient[14], ansClient14);
        String[] ansClient15 = {"Depending on the quantity of purchase, we have a standard lead time of 4 to 8 weeks from the order. We can normally provide the units within 2-4 weeks if we have available units from the warehouse."};
        mapClient.put(stArrClient[15], ansClient15);
        String[] ansClient16 = {"All medical, dermatological and pharmaceutical professionals, as well as beauty consultants, spas, health salons, and other health and wellness related enterprises."};
        mapClient.put(stArrClient[16], ansClient16);
        // The \n escapes put literal line breaks inside the answer text; the answers below that
        // use them rely on the same escapes.
        String[] ansClient17 = {"We provide how to videos, manual and online walk through of the installation through skype; it doesn’t take much time.\n\nFor more information you visit our YouTube Channel Below:"};
        mapClient.put(stArrClient[17], ansClient17);
        String[] ansClient18 = {"We are constantly updating our SNS Accounts, YouTube Channel, and Website for new contents and marketing materials. For marketing support you may contact us at mail@lumora.example or email your sales representative. You may visit us at www.lumora.example and follow us on Facebook, Instagram, Twitter, LinkedIn and Youtube @lumoraofficial."};
        mapClient.put(stArrClient[18], ansClient18);
        String[] ansClient19 = {"No, you do not need any specific license."};
        mapClient.put(stArrClient[19], ansClient19);
        String[] ansClient20 = {"Here’s a video on how to connect a device to a Tablet. Watch here: \nhttps://youtu.be/UDX0aleMgRo"};
        mapClient.put(stArrClient[20], ansClient20);
        String[] ansClient21 = {"Here are some videos on how to capture and analyze skin images using our devices. Watch here: \nhttps://youtu.be/pL1gd2kSl-U"};
        mapClient.put(stArrClient[21], ansClient21);
        String[] ansClient22 = {"Here’s how to input product recommendation images. Watch here: \nhttps://youtu.be/4vi1slmxtK4"};
        mapClient.put(stArrClient[22], ansClient22);
        String[] ansClient23 = {"Here’s a video on how to capture scalp images using our devices. \nhttps://youtu.be/Hf3gt3FH32A"};
        mapClient.put(stArrClient[23], ansClient23);
        String[] ansClient24 = {"Here’s a video on how to capture and analyze scalp images. Watch here: \nhttps://youtu.be/B-dGM_7xJMs"};
        mapClient.put(stArrClient[24], ansClient24);
        String[] ansClient25 = {"Here’s a video guide on how to send the results via email. Watch here: \nhttps://youtu.be/4V3JYjGDxuw"};
        mapClient.put(stArrClient[25], ansClient25);
        String[] ansClient26 = {"Yes, you can choose the image to include in the product recommendation."};
        mapClient.put(stArrClient[26], ansClient26);
        // Third map added last, lining up with stArrClient and the third title.
        arrListChild.add(mapClient);

        // lvExp1 must exist in activity_faq; the field is assigned here before any expand event
        // can reach the listener.
        expandableListView = findViewById(R.id.lvExp1);
        // Receives the three parallel collections built above, each holding three sections.
        FaqExpandableListAdapter expListAdapter = new FaqExpandableListAdapter(this, stArrGroupTitle, arrListParent, arrListChild);
        expandableListView.setAdapter(expListAdapter);
        // Keep only one group expanded at a time
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // Listener-local state that survives across callbacks; -1 means no section has been
            // expanded yet. For example, expanding section 0 records 0, and then expanding section
            // 2 collapses 0 and records 2.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Re-expanding the most recently opened section skips the collapse, because there
                // is no other section to close.
                if(groupPosition != previousGroup){
                    expandableListView.collapseGroup(previousGroup);
                }
                // Updated on every expansion, including the first, so the next different expansion
                // knows which section to close.
                previousGroup = groupPosition;

            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes the screen; the call
        // still passes to super, which supplies the return value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // finish() ends the activity explicitly before the default back handling runs.
        finish();
        super.onBackPressed();
    }


}
