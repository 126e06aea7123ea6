/*
 * Holds one category row: an id, a name, and integer tallies for count, done, errors, collected
 * items and total. Every value is set from outside, through constructors or setters, and the class
 * computes and checks nothing.
 */
package com.velrarex.jkjl_ter.sqlite.bean;

public class Quizsort {
    private long sort_id;
    private String sort_name;
    private int count;
    private int done;
    /**
     * errorcount and collectcount start at 0 explicitly, and count, done and total default to 0.
     * The one-argument constructor therefore leaves every tally at 0, and the three-argument one
     * sets only count.
     */
    private int errorcount=0;
    private int collectcount=0;
    private int total;
    public Quizsort() {
    }
    public Quizsort(long sort_id) {
        this.sort_id = sort_id;
    }

    public Quizsort(long sort_id, String sort_name, int count) {
        this.sort_id = sort_id;
        this.sort_name = sort_name;
        this.count = count;
    }

    /**
     * Takes every field in declaration order; nothing checks that done, errorcount or collectcount
     * stay within count or total.
     */
    public Quizsort(long sort_id, String sort_name, int count, int done, int errorcount, int collectcount, int total) {
        this.sort_id = sort_id;
        this.sort_name = sort_name;
        this.count = count;
        this.done = done;
        this.errorcount = errorcount;
        this.collectcount = collectcount;
        this.total = total;
    }

    @Override
    public String toString() {
        // Wraps count, done, errorcount and collectcount in single quotes but not total, for
        // example count='5', total=10.
        return "Quizsort{" +
                "sort_id=" + sort_id +
                ", sort_name='" + sort_name + '\'' +

                ", count='" + count + '\'' +
                ", done='" + done + '\'' +
                ", errorcount='" + errorcount + '\'' +
                ", collectcount='" + collectcount + '\'' +
                ", total=" + total +
                '}';
    }

    public long getSort_id() {
        return sort_id;
    }

    public void setSort_id(long sort_id) {
        this.sort_id = sort_id;
    }

    public String getSort_name() {
        return sort_name;
    }

    public void setSort_name(String sort_name) {
        this.sort_name = sort_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getDone() {
        return done;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public int getErrorcount() {
        return errorcount;
    }

    public void setErrorcount(int errorcount) {
        this.errorcount = errorcount;
    }

    public int getCollectcount() {
        return collectcount;
    }

    public void setCollectcount(int collectcount) {
        this.collectcount = collectcount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
