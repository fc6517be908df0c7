/*
 * Checks ProductVideosXMLParser on small inline XML. Each test clears the parser's singleton by
 * reflection, hands it its own stream, forces a parse through getInstance, then reads the static
 * lists. Clearing before and after every parse keeps one test's result out of the next.
 */
package com.dratavo.chowistips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.dratavo.chowistips.model.ProductAppData;
import com.dratavo.chowistips.model.ProductVideosXMLParser;
import com.dratavo.chowistips.model.VideoData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/** The parsing rules the list screens rest on, on data other than the bundled file. */
@RunWith(RobolectricTestRunner.class)
public class ProductVideosXMLParserTest {

    private static void parse(String xml) throws ReflectiveOperationException {
        // Cleared first so that getInstance parses the new stream instead of returning an instance
        // left from an earlier start.
        forget();
        ProductVideosXMLParser.setInputStream(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // The result is unused; the call only runs the parse that fills the static lists.
        ProductVideosXMLParser.getInstance();
    }

    /** Drops the parsed instance, so that the next start parses again. */
    @After
    public void forgetParsedData() throws ReflectiveOperationException {
        forget();
    }

    private static void forget() throws ReflectiveOperationException {
        // The field is found by its name as a string, so renaming ourInstance fails every test
        // here with NoSuchFieldException.
        Field instance = ProductVideosXMLParser.class.getDeclaredField("ourInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void gifEndsItsVideoAndMustKnowVideosCountOnlyInsideItsVideos() throws ReflectiveOperationException {
        // The first video has a url after its gif; must_know holds one video outside its videos
        // element and one inside it.
        parse("<data><app><name>A</name><image>a</image><videos>"
                + "<video><title>T</title><vimage>v</vimage><gif>g.gif</gif><url>lost</url></video>"
                + "<video><title>U</title><url>u</url></video></videos></app>"
                + "<must_know><name>M</name><video><title>early</title></video>"
                + "<videos><video><title>K</title></video></videos></must_know></data>");

        ProductAppData app = ProductVideosXMLParser.getAppDataList().get(0);
        assertEquals("a", app.getImage());
        VideoData gif = app.getVideoList().get(0);
        assertEquals("v", gif.getImage());
        assertEquals("g.gif", gif.getGif());
        // A gif ends its video, so the url after it is not kept.
        assertNull(gif.getUrl());
        assertEquals("u", app.getVideoList().get(1).getUrl());
        // Still two: the dropped url did not start a third video.
        assertEquals(2, app.getVideoList().size());

        ProductAppData mustKnow = ProductVideosXMLParser.getMustKnowDataList().get(0);
        // Only K counts, since early sits outside videos.
        assertEquals(1, mustKnow.getVideoList().size());
        assertEquals("K", mustKnow.getVideoList().get(0).getTitle());
        assertEquals(0, ProductVideosXMLParser.getProductDataList().size());
    }

    @Test
    public void brokenXmlFailsTheParse() {
        // The name and product tags are never closed; the test expects the failure to reach the
        // caller as an AssertionError.
        assertThrows(AssertionError.class, () -> parse("<data><product><name>A</data>"));
    }
}
