package com.velrarex.jkjl_ter.train;

/**
 * 做题列表的尾部数据（列表不设尾部）
 */
public class Footer {
}
