/*
 * Parses the top-level indicator document: the IndicatorList array under the data object becomes a
 * list of Indicator objects, each filled by its own fromJSON.
 */
package com.solnonex.xtschart.chart.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndicatorList {
    public List<Indicator> mIndicatorList = new ArrayList<>();

    public List<Indicator> getIndicatorList() {
        return mIndicatorList;
    }

    public void fromJSON(JSONObject json) throws JSONException {
        // Both data and IndicatorList are required, and either one missing throws JSONException.
        JSONObject data = json.getJSONObject("data");
        JSONArray jsonArrayIndicatorList = data.getJSONArray("IndicatorList");
        // Replacing the list means a repeated call keeps only the latest document's indicators.
        mIndicatorList = new ArrayList<>(jsonArrayIndicatorList.length());
        for (int i = 0; i < jsonArrayIndicatorList.length(); i++) {
            Object item = jsonArrayIndicatorList.get(i);
            if (item instanceof JSONObject) {
                Indicator child = new Indicator();
                child.fromJSON((JSONObject) item);
                mIndicatorList.add(child);
            } else {
                mIndicatorList.add((Indicator) item);
            }
        }
    }

}
