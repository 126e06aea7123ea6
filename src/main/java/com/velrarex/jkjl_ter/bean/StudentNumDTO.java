/*
 * Six int counters: consulting, takeBen, and subOne through subFour. Each is 0 when unset, and
 * nothing here sums them or checks their range.
 */
package com.velrarex.jkjl_ter.bean;

public class StudentNumDTO {

    /**
     * Any total across the six counters must be computed by the caller; for example, 3, 5, 2, 1, 0
     * and 4 give 15.
     */
    private int consulting;
    private int takeBen;
    private int subOne;
    private int subTwo;
    private int subThree;
    private int subFour;

    public int getConsulting() {
        return consulting;
    }

    public void setConsulting(int consulting) {
        this.consulting = consulting;
    }

    public int getTakeBen() {
        return takeBen;
    }

    public void setTakeBen(int takeBen) {
        this.takeBen = takeBen;
    }

    public int getSubOne() {
        return subOne;
    }

    public void setSubOne(int subOne) {
        this.subOne = subOne;
    }

    public int getSubTwo() {
        return subTwo;
    }

    public void setSubTwo(int subTwo) {
        this.subTwo = subTwo;
    }

    public int getSubThree() {
        return subThree;
    }

    public void setSubThree(int subThree) {
        this.subThree = subThree;
    }

    public int getSubFour() {
        return subFour;
    }

    public void setSubFour(int subFour) {
        this.subFour = subFour;
    }
}
