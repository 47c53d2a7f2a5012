/*
 * Navigation directions that carry one required hero id for the action R.id.ax. The constructor
 * rejects null and stores the id in the arguments map; getArguments copies it into a new Bundle
 * under "heroId", and equals, hashCode and toString all read it through getHeroId.
 */
package app.config.ui.main.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import me.zalnevio.overwatchconfig.R;

public class ActionHeroesToHeroConfig implements NavDirections {

    public final HashMap arguments = new HashMap();

    /**
     * The ConstructorMarker parameter is not read in the body; a null heroId throws
     * IllegalArgumentException before anything is stored.
     */
    public ActionHeroesToHeroConfig(String heroId, ConstructorMarker marker) {
        if (heroId == null) {
            throw new IllegalArgumentException("Argument \"heroId\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("heroId", heroId);
        }
    }

    public int getActionId() {
        return R.id.ax;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("heroId", getHeroId());
        return bundle;
    }

    @SuppressWarnings("unchecked")
    public String getHeroId() {
        return (String) arguments.get("heroId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionHeroesToHeroConfig.class != object.getClass()) {
            return false;
        }
        ActionHeroesToHeroConfig that = (ActionHeroesToHeroConfig) object;
        // The constructor always stores the key, so this check matters only if the public map is
        // changed after construction.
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
        result = 31 * result + (getHeroId() != null ? getHeroId().hashCode() : 0);
        // Equal instances share the same class and so the same action id, which keeps hashCode
        // consistent with equals.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionHeroesToHeroConfig(actionId=" + getActionId() + "){"
                + "heroId=" + getHeroId()
                + "}";
    }
}
