/*
 * Rounds to two decimal places by applying Math.round to value times 100, so 3.14159 gives 3.14.
 */
package com.draralor.utils;

public class MathUtils {

	public static double save2word(double value) {
		return (double) (Math.round(value * 100)) / 100;
	}
}
