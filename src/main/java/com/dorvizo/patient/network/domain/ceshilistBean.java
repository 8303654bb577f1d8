/*
 * Bundles five separate lists of ceshiBean, List1 to List5, each reachable through its own getter
 * and setter, and prints all five through toString.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;
import java.util.List;

public class ceshilistBean implements Serializable{
    @Override
    public String toString() {
        return "ceshilistBean{" +
                "List1=" + List1 +
                ", List2=" + List2 +
                ", List3=" + List3 +
                ", List4=" + List4 +
                ", List5=" + List5 +
                '}';
    }

    /**
     * Only List1 is declared here, and List2 to List5 sit at the end of the class; Java allows
     * this because field order does not affect access from methods.
     */
    private List<ceshiBean> List1;

    public List<ceshiBean> getList1() {
        return List1;
    }

    /**
     * The field starts with a capital L and the parameter with a lower-case l, so the bare
     * assignment targets the field without this.; the same holds for the other four setters.
     */
    public void setList1(List<ceshiBean> list1) {
        List1 = list1;
    }

    public List<ceshiBean> getList2() {
        return List2;
    }

    public void setList2(List<ceshiBean> list2) {
        List2 = list2;
    }

    public List<ceshiBean> getList3() {
        return List3;
    }

    public void setList3(List<ceshiBean> list3) {
        List3 = list3;
    }

    public List<ceshiBean> getList4() {
        return List4;
    }

    public void setList4(List<ceshiBean> list4) {
        List4 = list4;
    }

    public List<ceshiBean> getList5() {
        return List5;
    }

    public void setList5(List<ceshiBean> list5) {
        List5 = list5;
    }

    private List<ceshiBean> List2;
    private List<ceshiBean> List3;
    private List<ceshiBean> List4;
    private List<ceshiBean> List5;
}
