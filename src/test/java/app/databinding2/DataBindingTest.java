/*
 * Inflates the app's data-binding layouts under Robolectric and checks that each gives the
 * expected binding class with every view field set. It also checks that bound text follows
 * LiveData once the activity starts, and that a listener set after the first binding pass still
 * reaches its view. Last, it checks that the mapper refuses a root whose tag does not fit the
 * requested layout.
 */
package app.databinding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;

import support.AppTest;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import app.config.ui.databinding2.AppUpdaterBottomSheetContainerBindingImpl;
import app.config.ui.databinding2.BottomSheetEditTextBindingImpl;
import app.config.ui.databinding2.FragmentRecyclerViewBindingImpl;
import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.CategoryItem;

public class DataBindingTest extends AppTest {

    @Test
    public void eachLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        // Each row pairs a layout id with the binding class it must inflate to. The classes
        // without an import are in this test's own package.
        Object[][] layouts = {
                {R.layout.a5, AppUpdaterBottomSheetContainerBindingImpl.class}, {R.layout.a6, BottomSheetEditTextBindingImpl.class},
                {R.layout.ap, FragmentRecyclerViewBindingImpl.class}, {R.layout.aq, AuthorItemBindingImpl.class},
                {R.layout.ar, VersionItemBindingImpl.class}, {R.layout.as, ClickableCardBindingImpl.class},
                {R.layout.at, CategoryHolderBindingImpl.class}, {R.layout.au, ItemCollapsingConfigHolderBindingImpl.class},
                {R.layout.av, ItemColorSelectorBindingImpl.class}, {R.layout.aw, ItemConfigHolderBindingImpl.class},
                {R.layout.ax, HeroItemBindingImpl.class}, {R.layout.ay, IntegerItemBindingImpl.class},
                {R.layout.az, ItemQqGroupBindingImpl.class}, {R.layout.b0, SelectorItemBindingImpl.class},
                {R.layout.b1, SwitcherItemBindingImpl.class}};
        // The inflater comes from a created activity, so the views get an activity context.
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).create().get().getLayoutInflater();
        for (Object[] layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) layout[0], null, false);
            assertEquals(layout[1], binding.getClass());
            // Data binding tags the root with its binding under R.id.dataBinding, and this checks
            // that the same object is there.
            assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
            // Walks up from the concrete class to ViewDataBinding, without including it, so view
            // fields declared in base binding classes are checked too. The assert message names
            // the class and the field that was null.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType())) {
                        assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void boundTextFollowsItsLiveDataOnceTheOwnerStarts() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        CategoryHolderBindingImpl binding = DataBindingUtil.inflate(controller.get().getLayoutInflater(), R.layout.at, null, false);
        CategoryItem item = new CategoryItem("general");
        // The item is bound first, so the change below is a later LiveData update.
        binding.setItem(item);
        binding.executePendingBindings();
        item.idLiveData.setValue("Renamed");
        // The text stays empty while the activity is only created. After controller.start() the
        // pending value arrives.
        assertEquals("", binding.title.getText().toString());
        controller.start();
        assertEquals("Renamed", binding.title.getText().toString());
    }

    @Test
    public void listenerSetAfterTheFirstPassReachesTheCard() {
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).create().get().getLayoutInflater();
        ItemConfigHolderBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.aw, null, false);
        // The first pass runs with no listener. The second pass must notice the new listener and
        // set it on cardView.
        binding.executePendingBindings();
        binding.setListener(view -> { });
        binding.executePendingBindings();
        assertTrue(binding.cardView.hasOnClickListeners());
    }

    @Test
    public void wrongRootTagIsRejected() {
        View view = new View(Robolectric.buildActivity(AppCompatActivity.class).create().get());
        // The tag does not match what R.layout.ax expects, so getDataBinder must throw
        // IllegalArgumentException.
        view.setTag("layout/item_backup_0");
        assertThrows(IllegalArgumentException.class,
                () -> new app.config.editor.DataBinderMapperImpl().getDataBinder(null, view, R.layout.ax));
    }
}
