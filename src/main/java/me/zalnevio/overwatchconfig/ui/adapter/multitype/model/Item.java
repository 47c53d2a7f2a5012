/*
 * Base item that keeps its id both as a plain string and wrapped in a StringLiveData built from
 * it.
 */
package me.zalnevio.overwatchconfig.ui.adapter.multitype.model;

import app.core.arch.lifecycle.data.StringLiveData;

public class Item {

    public final String id;
    public final StringLiveData idLiveData;

    public Item(String id) {
        this.id = id;
        this.idLiveData = new StringLiveData(id);
    }
}
