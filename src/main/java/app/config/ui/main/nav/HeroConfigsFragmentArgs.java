/*
 * Holds a hero id in a public map and compares, hashes and prints instances by that id alone.
 */
package app.config.ui.main.nav;

import java.util.HashMap;

public class HeroConfigsFragmentArgs {

    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public String getHeroId() {
        return (String) arguments.get("heroId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || HeroConfigsFragmentArgs.class != object.getClass()) {
            return false;
        }
        HeroConfigsFragmentArgs that = (HeroConfigsFragmentArgs) object;
        // Tells a missing "heroId" key apart from one mapped to null, which getHeroId would return
        // as null in both cases.
        if (arguments.containsKey("heroId") != that.arguments.containsKey("heroId")) {
            return false;
        }
        if (getHeroId() != null ? !getHeroId().equals(that.getHeroId()) : that.getHeroId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // An empty map and one holding a null id both hash to 31 (31 * 1 + 0).
        result = 31 * result + (getHeroId() != null ? getHeroId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HeroConfigsFragmentArgs{"
                + "heroId=" + getHeroId()
                + "}";
    }
}
