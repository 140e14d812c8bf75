/*
 * Holds one row of the weather detail list: two text values, each paired with a drawable or mipmap
 * resource id, which the expandable adapter's child binding shows as a left and a right cell.
 */
package com.prilatec.owp.view;

public class ChildEntity {

    private String child;
    private String child1;
    private int iconId;
    private int iconId1;

    /**
     * The arguments alternate text then icon, so each left or right pair stays together at the
     * call site, even though the fields are assigned in a different order.
     */
    public ChildEntity(String child, int iconId,String child1,int iconId1) {
        this.child = child;
        this.child1 = child1;
        this.iconId = iconId;
        this.iconId1 = iconId1;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public String getChild1() {
        return child1;
    }

    public void setChild1(String child1) {
        this.child1 = child1;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getIconId1() {
        return iconId1;
    }

    public void setIconId1(int iconId1) {
        this.iconId1 = iconId1;
    }
}
