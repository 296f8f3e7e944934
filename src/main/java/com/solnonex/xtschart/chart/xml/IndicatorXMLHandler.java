/*
 * Builds a table of indicator definitions from an XML string whose root is indicator-list, keyed
 * by each indicator's name. The parser method registers SAX listeners on an element path tree and
 * then runs one parse over the string. Each indicator start creates a fresh IndicatorData in a
 * shared field, child-element listeners fill it as text ends arrive, and the indicator end stores
 * it in rootHashtable. The parse must run after every listener is registered, because listeners
 * only fire for elements reached during that parse.
 */
package com.solnonex.xtschart.chart.xml;

import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.sax.StartElementListener;
import android.util.Xml;

import com.solnonex.xtschart.chart.util.DotexChartLogger;
import com.solnonex.xtschart.chart.util.DotexHashtable;

import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class IndicatorXMLHandler
{

    /**
     * Created once per handler and never cleared, so calling parser again on the same instance
     * adds to the entries already there instead of starting empty.
     */
    public final DotexHashtable rootHashtable = new DotexHashtable();
    /**
     * Holds the indicator currently being read; every text listener writes into whatever object
     * this points to, so it is only meaningful between an indicator's start and end.
     */
    public IndicatorData indicatorData;

    /**
     * Element names the listener tree is built from; an XML element only reaches a listener when
     * its full path from the root matches these names exactly.
     */
    public final String INDICATOR_LIST = "indicator-list";
    public final String INDICATOR = "indicator";
    public final String NAME = "name";
    public final String CATEGORY = "category";
    public final String DESCRIPTION = "description";
    public final String INPUT_LIST = "input-list";
    public final String INPUT = "input";
    public final String TYPE = "type";
    public final String DEFAULT = "default";
    public final String OUTPUT_LIST = "output-list";
    public final String OUTPUT = "output";
    public final String KEY = "key";
    public final String LINE_TYPE = "linetype";
    public final String PLOT_TYPE = "plottype";

    /**
     * Returns rootHashtable itself, so the caller sees the same table the handler keeps filling on
     * later calls.
     */
    public Hashtable parser(String data)
    {
        RootElement root = new RootElement(INDICATOR_LIST); // starting point
        // Only indicator elements directly under the root are matched; the same tag nested
        // anywhere else is ignored.
        Element indicator = root.getChild(INDICATOR);

        indicator.setStartElementListener(new StartElementListener() {

            @Override
            public void start(Attributes attibutes)
            {
                // Starting a new object here keeps one indicator's name, inputs and outputs from
                // carrying over into the next.
                indicatorData = new IndicatorData();
            }
        });

        indicator.setEndElementListener(new EndElementListener() {

            @Override
            public void end() {
                // The indicator is stored only after its closing tag, under whatever name was read
                // by then, so two indicators with the same name leave one entry for that name.
                rootHashtable.put(indicatorData.getName(), indicatorData);
            }
        });

        indicator.getChild(NAME).setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String name) {
                indicatorData.setName(name);
            }
        });

        indicator.getChild(CATEGORY).setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String category)
            {
                indicatorData.setCategory(category);
            }
        });

        indicator.getChild(DESCRIPTION).setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String description)
            {
                indicatorData.setDescription(description);
            }
        });

        // Input fields are matched only as input-list/input inside an indicator; each setter below
        // fires once per input element.
        Element input = indicator.getChild(INPUT_LIST).getChild(INPUT);

        input.getChild(NAME).setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String inputName)
            {
                indicatorData.setInputName(inputName);
            }
        });

        input.getChild(DESCRIPTION).setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String inputDescription)
            {
                indicatorData.setInputDescription(inputDescription);
            }
        });

        input.getChild(TYPE).setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String inputType)
            {
                indicatorData.setInputType(inputType);
            }
        });

        input.getChild(DEFAULT).setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String inputDefault)
            {
                indicatorData.setInputDefault(inputDefault);
            }
        });

        // Each output adds its key, line type and plot type to the lists of the indicator.
        Element output = indicator.getChild(OUTPUT_LIST).getChild(OUTPUT);

        output.getChild(KEY).setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String key)
            {
                indicatorData.setOutputKey(key);
            }
        });

        output.getChild(LINE_TYPE).setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String lineType)
            {
                indicatorData.setOutputLineType(lineType);
            }
        });

        output.getChild(PLOT_TYPE).setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String plotType)
            {
                indicatorData.setOutputPlotType(plotType);
            }
        });

        try
        {
            // Listeners run synchronously during this call, so the table is filled by the time it
            // returns.
            Xml.parse(data, root.getContentHandler());
        }
        catch(SAXException e)
        {
            // On a SAX error the table is still returned, holding the indicators completed before
            // the failure and nothing from the indicator being read.
            DotexChartLogger.logError("Problem in parsing the indicator.");
            e.printStackTrace();
        }

        return rootHashtable;

    }
}
