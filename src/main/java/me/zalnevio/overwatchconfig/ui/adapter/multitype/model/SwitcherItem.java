/*
 * An Item with one mutable boolean value, seeded by the constructor.
 */
package me.zalnevio.overwatchconfig.ui.adapter.multitype.model;

public class SwitcherItem extends Item {

    public boolean value;

    public SwitcherItem(String id, boolean value) {
        super(id);
        this.value = value;
    }
}
