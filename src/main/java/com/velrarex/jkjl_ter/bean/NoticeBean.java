/*
 * Extends BaseCode without adding fields, so it carries only what BaseCode defines.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class NoticeBean extends BaseCode {
}
