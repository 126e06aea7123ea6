/*
 * Carries hour figures in two parallel forms: integer fields and matching String fields, plus one
 * field typed as Object. Each pair is stored separately, so setting an int never updates its
 * String twin and setting a String never updates the int. Code that reads one form sees only what
 * was written to that form. No setter validates or converts, and the ints read 0 until set.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class QueryHoursDTO implements Serializable{
  private int needfultime;
  private int subject;
  private int duration;
  private int qualifiedhours;
  /**
   * Typed as Object, unlike its int siblings, so callers must check and cast whatever was stored;
   * it stays null until set.
   */
  private Object unqualifiedhours;
  /**
   * The Str fields stay null until set and are never derived from the int fields above.
   */
  private String subjectStr;
  private String durationStr;
  private String qualifiedhoursStr;
  private String unqualifiedhoursStr;
  private String needfultimeStr;

  public String getSubjectStr() {
    return subjectStr;
  }

  public void setSubjectStr(String subjectStr) {
    this.subjectStr = subjectStr;
  }

  public String getDurationStr() {
    return durationStr;
  }

  public void setDurationStr(String durationStr) {
    this.durationStr = durationStr;
  }

  public String getQualifiedhoursStr() {
    return qualifiedhoursStr;
  }

  public void setQualifiedhoursStr(String qualifiedhoursStr) {
    this.qualifiedhoursStr = qualifiedhoursStr;
  }

  public String getUnqualifiedhoursStr() {
    return unqualifiedhoursStr;
  }

  public void setUnqualifiedhoursStr(String unqualifiedhoursStr) {
    this.unqualifiedhoursStr = unqualifiedhoursStr;
  }

  public String getNeedfultimeStr() {
    return needfultimeStr;
  }

  public void setNeedfultimeStr(String needfultimeStr) {
    this.needfultimeStr = needfultimeStr;
  }

  public int getSubject() {
    return subject;
  }

  public void setSubject(int subject) {
    this.subject = subject;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public int getQualifiedhours() {
    return qualifiedhours;
  }

  public void setQualifiedhours(int qualifiedhours) {
    this.qualifiedhours = qualifiedhours;
  }

  public Object getUnqualifiedhours() {
    return unqualifiedhours;
  }

  public void setUnqualifiedhours(Object unqualifiedhours) {
    this.unqualifiedhours = unqualifiedhours;
  }

  public int getNeedfultime() {
    return needfultime;
  }

  public void setNeedfultime(int needfultime) {
    this.needfultime = needfultime;
  }
}
