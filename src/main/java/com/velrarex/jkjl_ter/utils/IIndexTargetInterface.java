/*
 * Implementers expose one text value; index bars group them by it.
 */
package com.velrarex.jkjl_ter.utils;

/**
 * 索引目标：IndexBar按getTarget()的内容归类
 */
public interface IIndexTargetInterface {

    String getTarget();
}
