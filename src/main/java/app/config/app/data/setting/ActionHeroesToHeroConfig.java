package app.config.app.data.setting;

import app.client.data.storage.contract.HeroDao;

/** What the heroes view model reads its heroes from. */
public class ActionHeroesToHeroConfig {
    public final HeroDao heroes;

    public ActionHeroesToHeroConfig(HeroDao heroes) {
        this.heroes = heroes;
    }
}
