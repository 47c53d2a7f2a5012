/*
 * Holds a group's name, number, intent key and verification string, all final and set once in the
 * constructor.
 */
package me.zalnevio.overwatchconfig.ui.adapter.multitype.model;

public class QQGroupItem {

    public final String name;
    public final int number;
    public final String intentKey;
    public final String verification;

    public QQGroupItem(String name, int number, String intentKey, String verification) {
        this.name = name;
        this.number = number;
        this.intentKey = intentKey;
        this.verification = verification;
    }
}
