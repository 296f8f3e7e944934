/*
 * Serves as a mutable record that a parser fills through its setters: the scalar setters overwrite
 * and the output setters append. The three lists are final and start empty, so their getters never
 * return null, and they return the lists themselves, so a caller's changes alter this record.
 */
package com.solnonex.xtschart.chart.xml;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One indicator definition (from the indicator XML or JSON). Each output adds its key, line type
 * and plot type at the same position of the three lists; an input keeps only the last one set.
 */
public class IndicatorData implements Serializable {
    public String name;
    public String category;
    public String description;
    public String inputName;
    public String inputDescription;
    public String inputType;
    public String inputDefault;
    /**
     * Positions line up only if every output gets all three calls in the same order; one skipped
     * call shifts every later entry and pairs a key with the wrong types.
     */
    public final ArrayList<String> outputKey = new ArrayList<String>();
    public final ArrayList<String> outputLineType = new ArrayList<String>();
    public final ArrayList<String> outputPlotType = new ArrayList<String>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    public void setInputDescription(String inputDescription) {
        this.inputDescription = inputDescription;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setInputDefault(String inputDefault) {
        this.inputDefault = inputDefault;
    }

    public ArrayList<String> getOutputKey() {
        return outputKey;
    }

    /**
     * Appends despite the set name; the same key given twice is stored twice, and nothing here
     * removes entries.
     */
    public void setOutputKey(String key) {
        outputKey.add(key);
    }

    public ArrayList<String> getOutputLineType() {
        return outputLineType;
    }

    public void setOutputLineType(String lineType) {
        outputLineType.add(lineType);
    }

    public ArrayList<String> getOutputPlotType() {
        return outputPlotType;
    }

    public void setOutputPlotType(String plotType) {
        outputPlotType.add(plotType);
    }
}
