/*
 * Holds a single step string behind a plain getter and setter.
 */
package com.melleza.bigcshtlatat.Model;

public class DataModel {

    String step;

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }
}
