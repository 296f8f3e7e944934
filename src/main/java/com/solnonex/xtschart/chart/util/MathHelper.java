package com.solnonex.xtschart.chart.util;

import java.util.List;

/**
 * Mathematical calculations
 */
public class MathHelper {

    /**
     * Method find closest value for given point from a list of points
     *
     * @param pivot  point to compare against
     * @param values candidate points
     * @return the closest point, or pivot if the list is empty
     */
    public static double closestValue(double pivot,
                                      List<Double> values) {
        double ret = pivot;
        // Starting gap is Integer.MAX_VALUE, so a point further away than that is never chosen and
        // pivot is returned.
        double diff = Integer.MAX_VALUE;

        for (Double x : values) {
            double diffx = Math.abs(x - pivot);
            if (diffx < diff) {
                diff = diffx;
                ret = x;
            }
        }
        return ret;
    }

    /**
     * Method to get the nearest value from mXaxis that is not greater than pivot
     *
     * @param pivot  point to compare against
     * @param mXaxis x axis positions
     * @return nearest preceding position
     */
    public static double preNearestValue(double pivot, List<Double> mXaxis) {
        // Pivot itself is returned when mXaxis is empty, and indexOf then never runs.
        double ret = closestValue(pivot, mXaxis);
        if (ret > pivot) {
            // indexOf finds the first equal element, so with duplicate positions the step goes
            // back from the first copy.
            int index = mXaxis.indexOf(ret);
            if (index != 0) {
                ret = mXaxis.get(index - 1);
            } else {
                // When the closest point is the first one it is returned even though it lies above
                // pivot.
                ret = mXaxis.get(index);
            }

        }
        return ret;
    }

    /**
     * Method to get the nearest value from mXaxis that is not less than pivot
     *
     * @param pivot  point to compare against
     * @param mXaxis x axis positions
     * @return nearest following position
     */
    public static double postNearestValue(double pivot, List<Double> mXaxis) {
        double ret = closestValue(pivot, mXaxis);
        if (ret < pivot) {
            int index = mXaxis.indexOf(ret);
            if (index != mXaxis.size() - 1) {
                ret = mXaxis.get(index + 1);
            } else {
                // When the closest point is the last one it is returned even though it lies below
                // pivot.
                ret = mXaxis.get(index);
            }

        }
        return ret;
    }


    /**
     * Each array is scanned from index min up to but not including max, giving the overall {min,
     * max}; for example {3,9,1} and {7,2,8} with min 0 and max 2 give {2, 9}.
     */
    public static double[] getMinMaxFromSelectedValue(List<double[]> values, int min, int max) {
        double[] doubleVal = new double[values.size() * 2];
        int k = 0;
        for (int i = 0; i < values.size(); i++) {
            double mMin = values.get(i)[min];
            double mMax = values.get(i)[min];
            for (int j = min + 1; j < max; j++) {
                if (values.get(i)[j] < mMin) {
                    mMin = values.get(i)[j];
                }
                if (values.get(i)[j] > mMax) {
                    mMax = values.get(i)[j];
                }
            }
            doubleVal[k] = mMin;
            doubleVal[k + 1] = mMax;
            k += 2;
        }
        return MathHelper.getMinMaxValue(doubleVal);
    }


    /**
     * Despite the name this checks a[0] and then the odd indices 1, 3, 5; an empty array throws.
     */
    public static float getMinValueFromEvenOrder(float[] a) {
        float minValue = a[0];
        for (int i = 1; i < a.length; i += 2) {
            if (a[i] < minValue) {
                minValue = a[i];
            }
        }
        return minValue;
    }


    /**
     * Method to get max and min values of an array
     *
     * @param doubles values to scan
     * @return {min, max}, or {0, 0} for a null or empty array
     */
    public static double[] getMinMaxValue(double doubles[]) {
        double[] minMax = new double[2];
        // Callers cannot tell an empty input from real values of 0.
        if (doubles == null || doubles.length == 0) return minMax;
        minMax[0] = doubles[0];
        minMax[1] = doubles[0];
        for (int i = 1; i < doubles.length; i++) {
            if (doubles[i] < minMax[0]) {
                minMax[0] = doubles[i];
            }
            if (doubles[i] > minMax[1]) {
                minMax[1] = doubles[i];
            }
        }
        return minMax;
    }

    /**
     * Method to find min and max values for y axis
     *
     * @param mMin lowest data value
     * @param mMax highest data value
     * @return rounded {min, max} for the axis
     */
    public static int[] getGraphPoints(double mMin, double mMax) {
        int[] minMax = new int[2];
        // Truncated to int, so fractional ranges fall into the under 100 branch.
        int diff = (int) (mMax - mMin);
        int minDiff = 0;
        int maxDiff = 0;
        if (diff < 100) {
            // For ranges under 100 a bound that is a multiple of 10 moves out by 10, any other
            // bound moves by 1.
            if (mMin % 10 == 0) {
                if (mMin > 0) {
                    minDiff = 10;
                } else {
                    minDiff = -10;
                }
            } else {
                if (mMin > 0) {
                    minDiff = 1;
                } else {
                    minDiff = -1;
                }
            }
            if (mMax % 10 == 0) {
                if (mMax > 0) {
                    maxDiff = 10;
                } else {
                    maxDiff = -10;
                }
            } else {
                if (mMax > 0) {
                    maxDiff = 1;
                } else {
                    maxDiff = -1;
                }
            }
        } else {
            // Rounding unit is 10 to the power of the range's digit count minus 2, so a range of
            // 250 gives 10 and 4500 gives 100.
            int mod = (int) Math.pow(10, Integer.toString(diff).length() - 2);
            if (mod == 0) {
                mod = 1;
            } else if (1 == mod) {
                mod = 10;
            }
            if (mMin < 0) {
                // Java % keeps the dividend's sign, so the minimum's value is negated first to get
                // a positive remainder.
                minDiff = (int) (-1 * mMin % mod);
            } else {
                minDiff = (int) (mMin % mod);
            }
            maxDiff = (int) (mMax % mod);
            if (minDiff == 0 && mMin != 0) {
                minDiff = mod;
            }
            if (mMin < 0) {
                // A remainder of exactly 10 is left as it is, which treats it like an exact
                // multiple whatever the unit.
                if (minDiff != 10) minDiff = mod - minDiff;
                minDiff = minDiff * -1;
            }
            if (mMax > 0) {
                // A positive maximum is raised to the next multiple of mod; for example 4530 with
                // mod 100 gains 70 and becomes 4600.
                maxDiff = mod - maxDiff;
            }
        }
        // For a positive minimum minDiff is subtracted; otherwise it is added, and negative
        // minDiff values move the bound further down.
        if (mMin > 0) {
            mMin = mMin - minDiff;
        } else {
            mMin = mMin + minDiff;
        }
        // Bounds are truncated to int, so fractions are dropped and values beyond the int range do
        // not fit.
        minMax[0] = (int) mMin;
        if (mMax > 0) {
            mMax = mMax + maxDiff;
        } else {
            mMax = mMax - maxDiff;
        }
        minMax[1] = (int) mMax;
        return minMax;
    }
}
