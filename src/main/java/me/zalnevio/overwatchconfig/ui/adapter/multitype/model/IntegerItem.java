/*
 * An integer setting with fixed min, max and default; value starts at the default and is the only
 * field that can change.
 */
package me.zalnevio.overwatchconfig.ui.adapter.multitype.model;

public class IntegerItem extends Item {

    public final int min;
    public final int max;
    public final int defaultValue;
    public int value;

    public IntegerItem(String id, int min, int max, int defaultValue) {
        super(id);
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }
}
