package com.draralor.utils;

public class MathUtils {

	public static double save2word(double en) {
		return (double) (Math.round(en * 100)) / 100;
	}
}
