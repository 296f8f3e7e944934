/*
 * Models a normal distribution from an integer mean and variance, which calculateVariance must set
 * first because both start at zero. calculatePDF uses them directly, and calculateCDF halves
 * calculateCDFReference of the negated standardized value.
 */
package com.solnonex.xts.utils.optionCalculator

import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.sqrt

class Gaussian {
    var mean = 0
    var variance = 0
    var standardDeviation = 0.0

    /**
     * At x = 0, t is 1 and the result is about 1. It falls toward 0 as x grows, and negative x is
     * mirrored as 2 minus the result.
     */
    fun calculateCDFReference(x: Double): Double {
        val t = 1 / (1 + Math.abs(x) / 2)
        val result = t *
                Math.exp(
                    -Math.abs(x) * Math.abs(x) - 1.26551223 + t * (1.00002368 + t * (0.37409196 +
                            t * (0.09678418 + t * (-0.18628806 + t *
                            (0.27886807 + t * (-1.13520398 + t * (1.48851587 +
                            t * (-0.82215223 + t * 0.17087277
                            )
                                    )
                                    )
                                    )
                                    )
                                    )
                            )
                        )
                )

        return if (x >= 0) result else 2 - result
    }

    fun calculateVariance(mean: Int, variance: Int) {
        this.mean = mean
        this.variance = variance
        this.standardDeviation = sqrt(variance.toDouble())
    }

    /**
     * After calculateVariance(0, 4) the deviation is 2, so at x = 0 the density is about 0.1995.
     * The variance must be positive.
     */
    fun calculatePDF(x: Double): Double {
        val leftSide: Double = standardDeviation * sqrt(PI * 2)
        val rightSide = exp(-(x - mean).pow(2) / (2 * variance))
        return rightSide / leftSide
    }

    fun calculateCDF(x: Double): Double {
        val t1 = calculateCDFReference(-(x - mean) / (standardDeviation * sqrt(2.0)))
        return 0.5 * t1
    }
}
