/*
 * Declares an empty holder class with one empty nested DataBean type.
 */
package com.zaldelia.courseteacher.bean;

public class MyBabyInfoBean {

    public static class DataBean {
    }
}
