/*
 * A choice setting: an option list plus the current value, kept in a StringLiveData so it can be
 * observed, with a NORMAL or COLOR type.
 */
package me.zalnevio.overwatchconfig.ui.adapter.multitype.model;

import app.core.arch.lifecycle.data.StringLiveData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class SelectorItem extends MultiTypeItem {

    public static final int NORMAL = 0;
    public static final int COLOR = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Unlike most model fields these two are not final, so the options list or the live data
     * object can be swapped after construction.
     */
    public List<Object> options;
    public StringLiveData valueLiveData;

    public SelectorItem(String id, @Type int itemType, List<Object> options, String defaultValue) {
        super(id, itemType);
        this.options = options;
        // The default only seeds the live data; later selections change it there, not through a
        // separate field.
        this.valueLiveData = new StringLiveData(defaultValue);
    }

    /**
     * Defaults the type to NORMAL.
     */
    public SelectorItem(String id, List<Object> options, String defaultValue) {
        this(id, NORMAL, options, defaultValue);
    }
}
