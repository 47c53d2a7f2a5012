/*
 * Small checks on the hero list binding, on the updater sheet's container binding and on how chain
 * links are built.
 */
package app.core.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.app.client.ui.view.ScrollToDataBinding;
import com.app.client.ui.view.hero.list.HeroListBinding;
import com.app.client.ui.view.hero.list.HeroListBindingImpl;
import com.app.client.ui.view.hero.list.HeroListController;
import com.app.client.ui.view.hero.list.HeroListView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.core.chain.link.Buffered;
import app.core.chain.link.Mapper;
import app.core.chain.link.Relay;
import app.core.chain.link.Source;
import appupdater.ui.bottomsheet.binding.core.AppUpdaterBottomSheetBindingImpl;

public class SmallPartsTest {

    /**
     * Stands in for the list. It is both the view the binding holds and the receiver the binding
     * posts to, and it records every request.
     */
    static class ListView implements HeroListView, HeroListController.Receiver {
        final List<ScrollToDataBinding> posted = new ArrayList<>();

        @Override
        public void post(ScrollToDataBinding request) {
            posted.add(request);
        }
    }

    @Test
    public void heroListRunnablePostsAKindFourRequest() {
        ListView view = new ListView();
        new HeroListBindingImpl(new HeroListBinding(view)).run();
        // Only the first posted request is checked, and only its kind.
        assertEquals(4, view.posted.get(0).kind);
    }

    @Test
    public void containerBindingHandsBackTheSharedBinding() {
        // bind with a null view must return the very object held in INTERNAL_LAYOUT_ID_LOOKUP.
        assertSame(AppUpdaterBottomSheetBindingImpl.INTERNAL_LAYOUT_ID_LOOKUP,
                new AppUpdaterBottomSheetBindingImpl.ContainerBindingImpl<String>().bind(null, true));
    }

    @Test
    public void linksBuildOnTheirPredecessor() {
        Source<String> source = new Source<>(null);
        assertSame(source, new Relay<>(source).previous);
        assertSame(source, new Buffered<>(source, 16, true, false, null).previous);
        // The empty braces make an anonymous subclass. A null predecessor must throw at
        // construction.
        assertThrows(NullPointerException.class, () -> new Mapper<String, Integer>(null) {
        });
    }
}
