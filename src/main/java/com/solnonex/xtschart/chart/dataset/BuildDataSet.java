/*
 * Builds a dataset with one series per value array, titled by the title at the same index, whose x
 * values are the dates in milliseconds.
 */
package com.solnonex.xtschart.chart.dataset;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BuildDataSet {

    public XYMultipleSeriesDataset buildDateDataset(ArrayList<Date> dateMap, List<double[]> valueLists, ArrayList<String> titles) {
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        int length = valueLists.size();
        for (int i = 0; i < length; i++) {
            XYSeries series = new XYSeries(titles.get(i));
            double[] value = valueLists.get(i);
            // Every series spans all dates, so each value array needs at least as many entries as
            // dateMap, and value[k] pairs with dateMap.get(k).
            int seriesLength = dateMap.size();
            for (int k = 0; k < seriesLength; k++) {
                series.add(dateMap.get(k).getTime(), value[k]);
            }
            dataset.addSeries(series);
        }
        return dataset;
    }
}
