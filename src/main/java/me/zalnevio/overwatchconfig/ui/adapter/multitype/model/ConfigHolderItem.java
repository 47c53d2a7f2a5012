/*
 * Groups a list of child objects under one id, with a NORMAL or COLLAPSING type handed up to
 * MultiTypeItem as itemType.
 */
package me.zalnevio.overwatchconfig.ui.adapter.multitype.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class ConfigHolderItem extends MultiTypeItem {

    public static final int NORMAL = 0;
    public static final int COLLAPSING = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * The caller's list reference is stored, not copied, so later changes to it show here.
     */
    public final List<Object> items;

    public ConfigHolderItem(String id, @Type int itemType, List<Object> items) {
        super(id, itemType);
        this.items = items;
    }

    /**
     * Defaults the type to NORMAL.
     */
    public ConfigHolderItem(String id, List<Object> items) {
        this(id, NORMAL, items);
    }
}
