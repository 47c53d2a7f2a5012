/*
 * Wraps the stored binding in a Runnable that, each time it runs, posts a new scroll request to
 * the binding's hero list.
 */
package com.app.client.ui.view.hero.list;

public final class HeroListBindingImpl implements Runnable {

    public final HeroListBinding binding;


    public HeroListBindingImpl(HeroListBinding binding) {
        this.binding = binding;
    }



    @Override
    public final void run() {
        // hand the list a new ScrollToDataBinding of kind 4
        HeroListView item = binding.heroList;
        // The hero list must also implement HeroListController.Receiver, or the cast below throws
        // ClassCastException.
        com.app.client.ui.view.ScrollToDataBinding ProxyCursor = new com.app.client.ui.view.ScrollToDataBinding(4, null, null);
        ((HeroListController.Receiver) item)
                .post(ProxyCursor);
    }
}
