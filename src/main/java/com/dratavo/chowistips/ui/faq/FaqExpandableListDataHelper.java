/*
 * Builds a small fixed FAQ data set of three questions, each mapped to a one-item list of answers.
 */
package com.dratavo.chowistips.ui.faq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class FaqExpandableListDataHelper {

    /**
     * Questions are first collected in listQuestion so that each put can take its key by index.
     * The returned object is a LinkedHashMap, so although the declared type is HashMap, iterating
     * it follows insertion order, question 0 first. A repeated question would replace its earlier
     * entry.
     */
    public static HashMap<String, List<String>> getData() {
        List<String> listQuestion = new ArrayList<String>();
        LinkedHashMap<String, List<String>> expListDetail = new LinkedHashMap<String, List<String>>();


        listQuestion.add("What version of android does it work with?");
        listQuestion.add("Can I use this on my mobile? Is there an App?");
        listQuestion.add("Does it have CE? (how about FCC and China?)");

        List<String> listAnswer1 = new ArrayList<String>();
        listAnswer1.add("KitKat (Android 4.4.4 version) to Nougat (Android 7.x) , and iOS app higher than iOS 9.0.");
        List<String> listAnswer2 = new ArrayList<String>();
        listAnswer2.add("Yes, our apps are compatible with most Android mobile devices and iOS devices.");
        List<String> listAnswer3 = new ArrayList<String>();
        listAnswer3.add("Yes, we are proud to say we have already received CE.");

        expListDetail.put(listQuestion.get(0), listAnswer1);
        expListDetail.put(listQuestion.get(1), listAnswer2);
        expListDetail.put(listQuestion.get(2), listAnswer3);


        return expListDetail;
    }

}
