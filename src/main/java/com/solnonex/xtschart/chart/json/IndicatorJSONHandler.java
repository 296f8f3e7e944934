/*
 * Turns an indicator-list JSON string into a table of IndicatorData keyed by indicator name.
 * Category, description, name and every output and input definition are copied from the parsed
 * Indicator objects.
 */
package com.solnonex.xtschart.chart.json;

import com.solnonex.xtschart.chart.xml.IndicatorData;

import java.util.Hashtable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IndicatorJSONHandler {

    public Hashtable parser(String data) {
        Hashtable<String, IndicatorData> hashtable = new Hashtable<String, IndicatorData>();
        JSONObject jsn1 = null;
        IndicatorList indicatorBase = new IndicatorList();
        // A JSONException is printed, and the entries added before it are still returned, so a bad
        // document yields a partial or empty table.
        try {
            jsn1 = new JSONObject(data);
            indicatorBase.fromJSON(jsn1);
            for (Indicator j : indicatorBase.getIndicatorList()) {
                List<InputList> inputList = j.getInputList();
                List<OutputList> outputList = j.getOutputList();
                IndicatorData indicatorInfo = new IndicatorData();
                indicatorInfo.setCategory(j.getCategory());
                indicatorInfo.setDescription(j.getDescription());
                // Each output's key, line type and plot type are set together in list order, which
                // lets OutlineChart find a key's line type at the key's index.
                for (OutputList op : outputList) {
                    indicatorInfo.setOutputKey(op.getKey());
                    indicatorInfo.setOutputLineType(op.getLinetype());
                    indicatorInfo.setOutputPlotType(op.getPlottype());
                }
                for (InputList ip : inputList) {
                    indicatorInfo.setInputDefault(ip.getDefaultValue());

                    indicatorInfo.setInputDescription(ip.getDescription());
                    indicatorInfo.setInputName(ip.getName());
                    indicatorInfo.setInputType(ip.getType());

                }
                indicatorInfo.setName(j.getName());
                // A later indicator with the same name replaces the earlier one.
                hashtable.put(j.getName(), indicatorInfo);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hashtable;
    }
}
