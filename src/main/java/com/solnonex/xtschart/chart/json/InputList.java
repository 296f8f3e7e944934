/*
 * Holds one indicator input read from a JSON object: fromJSON fills the four public fields, and
 * the getters return them unchanged.
 */
package com.solnonex.xtschart.chart.json;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One input parameter of an indicator definition read from JSON.
 */
public class InputList implements Serializable {

    public String name, description, type, defaultValue;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Each missing field becomes an empty string rather than null; the keys are those of the XML
     * input element.
     */
    public void fromJSON(JSONObject json) throws JSONException {
        this.name = json.optString("name");
        this.description = json.optString("description");
        this.type = json.optString("type");
        // The JSON key is "default", not "defaultValue", so a key spelled like the field is not
        // read.
        this.defaultValue = json.optString("default");
    }
}
