/*
 * Holds one indicator output's key, line type and plot type as read from JSON.
 */
package com.solnonex.xtschart.chart.json;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class OutputList implements Serializable {

    public String linetype, key, plottype;

    public String getLinetype() {
        return linetype;
    }

    public String getKey() {
        return key;
    }


    public String getPlottype() {
        return plottype;
    }

    /**
     * optString keeps a missing field from throwing, so an absent field does not abort the
     * indicator parse.
     */
    public void fromJSON(JSONObject json) throws JSONException {
        this.linetype = json.optString("linetype");
        this.key = json.optString("key");
        this.plottype = json.optString("plottype");
    }
}
