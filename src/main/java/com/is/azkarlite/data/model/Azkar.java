/*
 * Holds one zikr as read from the JSON and stored in the azkar table. The id, group, texts and
 * notes are fixed at construction.
 */
package com.is.azkarlite.data.model;

/**
 * One azkar row, its fields in the table's column order.
 */
public class Azkar {

    private int id;
    private int groupId;
    /**
     * The count still to recite, and the only field with a setter. The detail screen lowers it on
     * each tap and drops the row at zero, as MainScreenTest shows.
     */
    private int repeat;
    private String arAzkar;
    private String arInfo;
    private String enAzkar;
    private String enInfo;

    public Azkar(int id, int groupId, int repeat, String arAzkar, String arInfo, String enAzkar, String enInfo) {
        this.id = id;
        this.groupId = groupId;
        this.repeat = repeat;
        this.arAzkar = arAzkar;
        this.arInfo = arInfo;
        this.enAzkar = enAzkar;
        this.enInfo = enInfo;
    }

    public int getId() {
        return id;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public String getArAzkar() {
        return arAzkar;
    }

    public String getArInfo() {
        return arInfo;
    }

    public String getEnAzkar() {
        return enAzkar;
    }

    public String getEnInfo() {
        return enInfo;
    }
}
