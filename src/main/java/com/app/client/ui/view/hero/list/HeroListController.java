package com.app.client.ui.view.hero.list;

import com.app.client.ui.view.ScrollToDataBinding;

public class HeroListController {

    /** Takes the requests posted to a list. */
    public interface Receiver {
        void post(ScrollToDataBinding request);
    }
}
