package app.config.app.data.setting;

import app.client.data.storage.contract.HeroDao;

/** What the heroes view model reads its heroes from. */
public class HeroSource {
    public final HeroDao heroes;

    public HeroSource(HeroDao heroes) {
        this.heroes = heroes;
    }
}
