package com.app.client.ui.view;

/** A request to a list: its kind and what it is about. */
public class ScrollToDataBinding {
    public final int kind;
    public final Object target;
    public final Object data;

    public ScrollToDataBinding(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
}
