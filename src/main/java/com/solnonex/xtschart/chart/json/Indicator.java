/*
 * Holds one indicator's name, description, category and its output and input definitions. fromJSON
 * fills all of them from a JSON object and builds an OutputList or InputList for each array
 * element.
 */
package com.solnonex.xtschart.chart.json;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Indicator implements Serializable {

    public String name, description, category;
    public List<OutputList> mOutputList = new ArrayList<>();
    public List<InputList> mInputList = new ArrayList<>();


    public String getName() {
        return name;
    }


    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public List<OutputList> getOutputList() {
        return mOutputList;
    }

    public List<InputList> getInputList() {
        return mInputList;
    }


    public void fromJSON(JSONObject json) throws JSONException {

        // Missing text fields do not throw.
        this.name = json.optString("name");
        this.description = json.optString("description");
        this.category = json.optString("category");
        // OutputList and InputList are required arrays, and a missing one throws JSONException;
        // because outputs are parsed first, a missing InputList leaves the new outputs already in
        // place.
        JSONArray jsonArrayOutputList = json.getJSONArray("OutputList");
        // The list is replaced rather than appended to, so calling fromJSON again drops earlier
        // outputs.
        mOutputList = new ArrayList<>(jsonArrayOutputList.length());
        for (int i = 0; i < jsonArrayOutputList.length(); i++) {
            Object item = jsonArrayOutputList.get(i);
            // Object elements are parsed into new entries; any other element is cast directly.
            if (item instanceof JSONObject) {
                OutputList child = new OutputList();
                child.fromJSON((JSONObject) item);
                mOutputList.add(child);
            } else {
                mOutputList.add((OutputList) item);
            }
        }

        JSONArray jsonArrayInputList = json.getJSONArray("InputList");
        mInputList = new ArrayList<InputList>(jsonArrayInputList.length());
        for (int i = 0; i < jsonArrayInputList.length(); i++) {
            Object item = jsonArrayInputList.get(i);

            if (item instanceof JSONObject) {
                InputList child1 = new InputList();
                child1.fromJSON((JSONObject) item);

                mInputList.add(child1);
            } else {

                mInputList.add((InputList) item);
            }
        }
    }


}
