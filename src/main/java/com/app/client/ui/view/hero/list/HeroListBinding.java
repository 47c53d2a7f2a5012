package com.app.client.ui.view.hero.list;

/** Holds the heroes list view. */
public class HeroListBinding {
    public final HeroListView heroList;

    public HeroListBinding(HeroListView heroList) {
        this.heroList = heroList;
    }
}
