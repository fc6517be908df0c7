/*
 * Reads an XML stream of product, app and must-know entries, each with a name, an image and a list
 * of videos, into three static lists shared by the whole class. A caller must hand over the stream
 * with setInputStream before the first getInstance, because the constructor parses it at once with
 * a pull parser and fails without it. After that, the static getters return the filled lists. A
 * second, XPath-based route builds the same kind of lists from a DOM root, and needs setRootNode
 * to run before populateDataList.
 */
package com.dratavo.chowistips.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ProductVideosXMLParser {

    /**
     * Volatile makes a thread that sees a non-null value in the first unlocked check also see the
     * fully built instance.
     */
    private static volatile ProductVideosXMLParser ourInstance;
    private static InputStream inputStream = null;
    private static ArrayList<ProductAppData> productDataList;
    private static ArrayList<ProductAppData> appDataList;
    private static ArrayList<ProductAppData> mustKnowDataList;
    private static Node rootNode;

    /**
     * Must run before the first getInstance; once the instance exists, a new stream is never
     * parsed, because the constructor runs only once.
     */
    public static void setInputStream(InputStream is)
    {
        inputStream = is;
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two threads that both passed the first one from each parsing the stream.
     */
    public static ProductVideosXMLParser getInstance() {
        if(ourInstance == null)
        {
            synchronized(ProductVideosXMLParser.class)
            {
                if(ourInstance == null)
                {
                    ourInstance = new ProductVideosXMLParser();
                }
            }
        }
        return ourInstance;
    }

    /**
     * Parsing happens here, so the three lists are filled by the time getInstance returns; a null
     * stream raises AssertionError instead.
     */
    private ProductVideosXMLParser() {
        if(inputStream == null)
        {
            throw new AssertionError("setInputStream() not yet called");
        }

        // XML Pull Parser
        parseXMLUsingXMLPullParser();
    }

    /**
     * These getters return null until getInstance has run, and they hand out the shared lists
     * themselves.
     */
    public static ArrayList<ProductAppData> getProductDataList() {
        return productDataList;
    }

    public static ArrayList<ProductAppData> getAppDataList() {
        return appDataList;
    }

    public static ArrayList<ProductAppData> getMustKnowDataList() {
        return mustKnowDataList;
    }

    /**
     * Evaluating "/" makes XPath read the whole stream into a DOM and return its document node,
     * which populateDataList later searches through rootNode; any read or parse error becomes
     * AssertionError.
     */
    private static void setRootNode()
    {
        // create the source object from stream
        InputSource inputSource = new InputSource(inputStream);
        // instantiate xpath factory
        XPathFactory factory = XPathFactory.newInstance();
        // instantiate xpath
        XPath xpath = factory.newXPath();

        try {
            rootNode = (Node) xpath.evaluate("/", inputSource, XPathConstants.NODE);
        } catch (Exception e) {
            throw new AssertionError("XML Error");
        }
    }

    private static void parseXMLUsingXPath()
    {
        // A leading "//" matches these elements at any depth, so nested entries are picked up as
        // well.
        productDataList = populateDataList("//product");
        appDataList = populateDataList("//app");
        mustKnowDataList = populateDataList("//must_know");
    }

    /**
     * Builds one entry per match of the given expression. Each entry needs exactly one name, one
     * direct image child and exactly one videos element, and each video under it needs exactly one
     * title, image and url; any other count raises AssertionError.
     */
    private static ArrayList<ProductAppData> populateDataList(String tagName)
    {
        ArrayList<ProductAppData> dataList = new ArrayList<>();

        // get the list of product tag(s)
        NodeList productTagNodes = getNodes(tagName, rootNode);

        if(productTagNodes!=null && productTagNodes.getLength() > 0)
        {
            int productTagNodesTotal = productTagNodes.getLength();

            for(int i=0;i<productTagNodesTotal;i++)
            {
                Node productTagNode = productTagNodes.item(i);

                // get the product name and image
                ProductAppData productData = new ProductAppData();
                dataList.add(productData);
                productData.setName(getSingleNodeText(".//name", productTagNode));
                // "./image" looks only at direct children; ".//image" would also match the images
                // inside each video, so an entry with one video would find two matches and fail.
                productData.setImage(getSingleNodeText("./image", productTagNode));

                // get list of video given the category name
                NodeList videosTagNodes = getNodes(".//videos", productTagNode);
                // Zero videos elements, or two of them, stops the whole parse, even though the
                // message names the entry tag rather than videos.
                if(videosTagNodes==null || videosTagNodes.getLength() != 1) throw new AssertionError("XML Error: no '"+tagName+"' tag");
                Node videosTagNode = videosTagNodes.item(0);

                // get the video details
                NodeList videoTagNodes = getNodes(".//video", videosTagNode);

                if(videoTagNodes!=null && videoTagNodes.getLength() > 0)
                {
                    int videoTagNodesTotal = videoTagNodes.getLength();

                    for(int ii=0;ii<videoTagNodesTotal;ii++)
                    {
                        Node videoTagNode = videoTagNodes.item(ii);
                        VideoData videoData = new VideoData();
                        productData.getVideoList().add(videoData);

                        // The text comes straight from the XML, so a title with nested markup
                        // returns all of its descendant text run together.
                        videoData.setTitle(getSingleNodeText(".//title", videoTagNode));
                        videoData.setImage(getSingleNodeText(".//image", videoTagNode));
                        videoData.setUrl(getSingleNodeText(".//url", videoTagNode));
                    }
                }
            }
        }
        return dataList;
    }

    /**
     * Creates a new XPath object for each call and turns any evaluation error into AssertionError,
     * so callers never see the checked exception.
     */
    public static NodeList getNodes(String targetNodesXPath, Node node)
    {
        // instantiate xpath factory
        XPathFactory factory = XPathFactory.newInstance();
        // instantiate xpath
        XPath xpath = factory.newXPath();

        NodeList nodes = null;
        try {
            nodes = (NodeList) xpath.evaluate(targetNodesXPath, node, XPathConstants.NODESET);
        } catch (Exception e) {
            throw new AssertionError("XML Error");
        }

        return nodes;
    }

    /**
     * Requires exactly one match: for two "title" children, getLength is 2 and the else branch
     * throws, and for zero matches it throws too.
     */
    private static String getSingleNodeText(String targetNodesXPath, Node node)
    {
        String nodeText = null;

        NodeList nodes = getNodes(targetNodesXPath, node);

        if(nodes!=null && nodes.getLength() == 1)
        {
            nodeText = nodes.item(0).getTextContent();
        }
        else
        {
            throw new AssertionError("XML Error");
        }

        return nodeText;
    }

    private void parseXMLUsingXMLPullParser()
    {


        XmlPullParserFactory pullParserFactory;
        try {
            pullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = pullParserFactory.newPullParser();
            // With namespaces off, getName returns tag names as written, prefix included, so a
            // prefixed tag would not match the plain names compared below.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES,false);

            // A null encoding lets the parser detect the encoding from the XML declaration or the
            // byte order mark.
            parser.setInput(inputStream,null);
            processParsing(parser);

        } catch (XmlPullParserException e) {
            throw new AssertionError("XML Error");

        } catch (IOException e) {
            throw new AssertionError("XML Error");
        }
    }

    /**
     * Single pass over the events, keeping the current entry, its video list and the current video
     * as state. Only START_TAG events are handled, and each tag name is matched against that
     * state.
     */
    private void processParsing(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList<VideoData> videoList = null;
        ProductAppData productAppData = null;
        VideoData video = null;

        // Fresh lists on every run, so the getters never see results from an earlier parse mixed
        // with this one.
        productDataList = new ArrayList<>();
        appDataList = new ArrayList<>();
        mustKnowDataList = new ArrayList<>();

        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT){
            String eltName = null;

            switch (eventType){
                case XmlPullParser.START_TAG:
                    eltName = parser.getName();

                    // An entry tag starts a new entry and adds it to the list for its tag at once,
                    // so the fields read afterwards fill in an object that is already listed.
                    if ("product".equals(eltName)|| "app".equals(eltName) || "must_know".equals(eltName)) {
                        productAppData = new ProductAppData();
                        if ("product".equals(eltName)) {
                            productDataList.add(productAppData);
                        } else if ("app".equals(eltName)) {
                            appDataList.add(productAppData);
                        } else if ("must_know".equals(eltName)) {
                            mustKnowDataList.add(productAppData);
                            // Clearing the video list means a new must_know entry ignores video
                            // tags until its own videos tag appears.
                            videoList = null;
                        }
                    }
                    else if(productAppData!=null) {
                        // Name and image are tested before the video branch, so an "image" tag
                        // anywhere inside an entry sets the entry's image; that is why a video's
                        // picture must be tagged "vimage".
                        if ("name".equals(eltName)) {
                            productAppData.setName(parser.nextText());
                        } else if ("image".equals(eltName)) {
                            productAppData.setImage(parser.nextText());
                        } else if ("videos".equals(eltName)) {
                            // A videos tag attaches a new list to the current entry, and later
                            // video tags go into that list.
                            videoList = new ArrayList<>();
                            productAppData.setVideoList(videoList);
                        } else if (videoList != null) {
                            if ("video".equals(eltName)) {
                                // The video is added to the list before its fields are read, so a
                                // video missing some tags still appears, with those fields left
                                // unset.
                                video = new VideoData();
                                videoList.add(video);
                            } else if (video != null) {
                                if ("title".equals(eltName)) {
                                    video.setTitle(parser.nextText());
                                } else if ("vimage".equals(eltName)) {
                                    video.setImage(parser.nextText());
                                } else if ("url".equals(eltName)) {
                                    video.setUrl(parser.nextText());
                                } else if ("gif".equals(eltName)) {
                                    // The gif tag ends the current video: any title, vimage or url
                                    // placed after it is ignored until the next video tag.
                                    video.setGif(parser.nextText());
                                    video = null;
                                }
                            }
                        }
                    }
            }
            // nextText leaves the parser on the END_TAG of the field it read, so this call moves
            // on to the event after that end tag.
            eventType = parser.next();
        }

    }
}
