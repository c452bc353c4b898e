/*
 * Holds one group row: its id, icon bytes, and Arabic and English titles, matching the columns of
 * the azkarGroup table.
 */
package com.is.azkarlite.data.model;

public class AzkarGroup {

    private  int id;
    private byte[] icon;
    private String arTitle;
    private String enTitle;


    public AzkarGroup( int id,byte[] icon,String arTitle,String enTitle) {
        this.id=id;
        this.arTitle=arTitle;
        this.enTitle=enTitle;
        this.icon=icon;

    }


    public byte[] getIcon() {
        // Returns the stored array itself, so changes made by a caller show up in this group.
        return icon;
    }

    public int getId() {
        return id;
    }


    public String getArTitle() {
        return arTitle;
    }

    public String getEnTitle() {
        return enTitle;
    }

}
