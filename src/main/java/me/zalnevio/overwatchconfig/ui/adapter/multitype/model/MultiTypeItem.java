/*
 * Adds to Item an int itemType that subclasses fill with their own type constants.
 */
package me.zalnevio.overwatchconfig.ui.adapter.multitype.model;

public class MultiTypeItem extends Item{

    public final int itemType;

    public MultiTypeItem(String id, int itemType) {
        super(id);
        this.itemType = itemType;
    }
}
