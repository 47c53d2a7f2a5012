package com.app.client.ui.view.hero.list;

/** The heroes list view. */
public interface HeroListView {
}
