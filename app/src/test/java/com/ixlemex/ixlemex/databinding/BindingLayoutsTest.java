package com.ixlemex.ixlemex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.ixlemex.ixlemex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** The layouts in app/res against the binding classes that look their views up. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Ixlemex));

    /** Each view binding inflates its layout and finds every view it names (includes bound too). */
    @Test
    public void everyViewBindingFindsTheViewsItNames() throws Exception {
        List<String> failures = new ArrayList<>();
        int checked = 0;
        File dir = new File(ActivityAddBankCardBinding.class.getResource("ActivityAddBankCardBinding.class").toURI()).getParentFile();
        for (String file : dir.list()) {
            if (!file.matches("\\w+Binding\\.class")) continue;
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + file.replace(".class", ""));
            if (ViewDataBinding.class.isAssignableFrom(type)) continue;
            try {
                Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(type.getSimpleName() + "." + field.getName());
                    }
                }
                checked++;
            } catch (InvocationTargetException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(new ArrayList<String>(), failures);
        assertEquals(true, checked > 250);
    }

    /** The data bindings' layouts inflate too, their roots tagged as the mapper expects. */
    @Test
    public void everyLayoutInflates() {
        List<String> failures = new ArrayList<>();
        for (String file : new File("res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                View root = inflater.inflate(
                        inflater.getContext().getResources().getIdentifier(name, "layout", "com.ixlemex.ixlemex"), null, false);
                if (root.getTag() != null && !root.getTag().equals("layout/" + name + "_0")) failures.add(name + ": " + root.getTag());
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                // A view class still out of the build (app/excluded-sources.txt) can't be inflated yet.
                if (!(cause instanceof ClassNotFoundException)) failures.add(name + ": " + cause);
            }
        }
        assertEquals(new ArrayList<String>(), failures);
    }

    /** On a night configuration the layout-night variant is inflated, under the tag of its own binding class. */
    @Test
    @Config(qualifiers = "night")
    public void nightConfigurationInflatesTheNightVariant() {
        assertEquals("layout-night/item_category_0", inflater.inflate(R.layout.item_category, null, false).getTag());
        assertEquals("layout-night/fragment_vendor_0", inflater.inflate(R.layout.fragment_vendor, null, false).getTag());
    }

    @Test
    public void bindNamesTheViewThatIsMissing() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ActivityAddBankCardBinding.bind(new ConstraintLayout(inflater.getContext())));
        assertEquals("Missing required view with ID: com.ixlemex.ixlemex:id/loading", e.getMessage());
    }

    /** A data binding's slots: the id-mapped view found, the root's layout tag replaced by the binding. */
    @Test
    public void dataBindingMapsItsSlotsFromTheLayout() {
        View root = inflater.inflate(R.layout.item_online_cashback_more_btn, null, false);
        ItemOnlineCashbackMoreBtnBindingImpl binding = new ItemOnlineCashbackMoreBtnBindingImpl(null, root);
        assertSame(root.findViewById(R.id.btnViewMore), binding.moreButton);
        assertEquals(null, root.getTag());
        binding.executePendingBindings();
        assertEquals(false, binding.hasPendingBindings());
    }
}
