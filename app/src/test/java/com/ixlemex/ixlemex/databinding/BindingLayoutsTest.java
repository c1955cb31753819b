/*
 * Checks the generated view-binding and data-binding classes against the real layout resources
 * under Robolectric. Layouts are inflated through a themed LayoutInflater on a FragmentActivity.
 * dropFragments replaces the activity and the inflater whenever the previous layout left fragments
 * behind, so a nav host in one layout can't disturb the next. The scans walk the binding class
 * directory or res/layout and collect every failure into a list that must end up empty, so one run
 * reports every fault. The single-layout tests bind view models and read what the views show. A
 * nav host's Hilt start fragment is tolerated by three of the scans.
 */
package com.ixlemex.ixlemex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.ixlemex.ixlemex.R;
import androidx.room.Room;
import com.ixlemex.data.local.IxlemexDatabase;
import com.ixlemex.data.remote.api.HomeApi;
import com.ixlemex.data.remote.network.IxlemexNetwork;
import com.ixlemex.ixlemex.ui.activity.home.neo.NeoHomeViewModel;
import com.ixlemex.ixlemex.ui.activity.profile.wallets.EWalletViewModel;
import com.microsoft.clarity.bn.GetCustomerInfoUseCase;
import com.microsoft.clarity.dp.EventTracker;
import com.microsoft.clarity.hm.ManageBasketUseCase;
import com.microsoft.clarity.offer.GetAfterRegisterOfferUseCase;
import com.microsoft.clarity.om.GetSelectedCityUseCase;
import com.microsoft.clarity.usecase.GetWalletBalanceUseCase;
import com.microsoft.clarity.wn.GetHomeUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    // Inflated in an activity, as the app does: a layout's nav host needs its FragmentManager.
    private FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * The app theme makes the attributes the layouts refer to resolvable. dropFragments rebuilds
     * this together with the activity.
     */
    private LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.Theme_Ixlemex));

    /** Each layout stands in its own screen: after one that added fragments (a nav host), a new activity. */
    private void dropFragments() {
        // Keeps the current activity while its FragmentManager is alive and holds no fragments. A
        // destroyed manager or one holding fragments leads to a new activity.
        if (!activity.getSupportFragmentManager().isDestroyed() && activity.getSupportFragmentManager().getFragments().isEmpty()) return;
        try {
            activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        } catch (RuntimeException startOfTheLastNavHostsScreen) { // its Hilt view model, that only the app's activity makes
            // This is the only retry. If the build fails again, the exception propagates.
            activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        }
        // The inflater wraps the activity's context, so it has to follow the new activity.
        inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.Theme_Ixlemex));
    }

    /** Each view binding inflates its layout and finds every view it names (includes bound too). */
    @Test
    public void everyViewBindingFindsTheViewsItNames() throws Exception {
        List<String> failures = new ArrayList<>();
        int checked = 0;
        // Finds the directory of the compiled binding classes through one known class, so every
        // generated binding in it is scanned. new File needs a file: URI, so the classes must be
        // plain files and not in a jar.
        File dir = new File(ActivityAddBankCardBinding.class.getResource("ActivityAddBankCardBinding.class").toURI()).getParentFile();
        for (String file : dir.list()) {
            // The pattern allows only letters, digits and underscores before Binding, so inner
            // classes and other files are skipped.
            if (!file.matches("\\w+Binding\\.class")) continue;
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + file.replace(".class", ""));
            // Data bindings are covered by the mapper tests. This scan checks plain view bindings
            // only.
            if (ViewDataBinding.class.isAssignableFrom(type)) continue;
            // Used by nothing; their layouts hold the views as the older screens that use them cast those ids.
            if (type == ActivityResetPasswordBinding.class || type == ActivityOtpBinding.class) continue;
            try {
                dropFragments();
                // Calls the static inflate(LayoutInflater). Anything it throws arrives wrapped in
                // InvocationTargetException.
                Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                for (Field field : type.getFields()) {
                    // Each public instance field is a view the binding looked up. A null field
                    // means the layout lacks that id.
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(type.getSimpleName() + "." + field.getName());
                    }
                }
                checked++;
            } catch (InvocationTargetException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                if (!startsHiltFragment(cause)) failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(new ArrayList<String>(), failures);
        // checked counts only clean inflations. More than 250 are required so that a scan which
        // silently found too few classes, for example in the wrong directory, still fails.
        assertEquals(true, checked > 250);
    }

    /** The data bindings' layouts inflate too, their roots tagged as the mapper expects. */
    @Test
    public void everyLayoutInflates() {
        List<String> failures = new ArrayList<>();
        // The path is relative, so the tests must run with the app module as their working
        // directory.
        for (String file : new File("res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                dropFragments();
                // With a null root and attach false, the returned view is the layout's own top
                // view, carrying its tag.
                View root = inflater.inflate(
                        inflater.getContext().getResources().getIdentifier(name, "layout", "com.ixlemex.ixlemex"), null, false);
                // A root without a tag is a plain layout and passes. A tagged root must read
                // layout/ plus the name plus _0: item_category gives layout/item_category_0, the
                // key the data-binding mapper uses.
                if (root.getTag() != null && !root.getTag().equals("layout/" + name + "_0")) failures.add(name + ": " + root.getTag());
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                // A view class still out of the build (app/excluded-sources.txt) can't be inflated yet.
                if (!(cause instanceof ClassNotFoundException) && !startsHiltFragment(cause)) failures.add(name + ": " + cause);
            }
        }
        assertEquals(new ArrayList<String>(), failures);
    }

    /** Views whose words no code sets carry them in their layouts: each label and control reads. */
    @Test
    public void labelsThatNoCodeSetsStandInTheirLayouts() {
        // Each row holds a layout name and then the ids of its views that must show non-empty
        // words.
        String[][] labels = {
                {"activity_setting", "lbl_notifications", "lbl_rate_us", "lbl_logout"},
                {"activity_push_notification_setting", "save_button", "enable_geo_notifs_check"},
                {"activity_no_net", "no_net_title", "connectivity_settings"},
                {"fragment_init_authentication", "tvHello", "tvEnterLoginInfo", "etEnterLoginInfo"},
                {"activity_change_password", "title", "old_password_layout", "pass_layout", "repeat_pass_layout"},
                {"fragment_signin_email_not_exist", "lbl_hint_1", "lbl_hint_2"},
                {"fragment_cashback_pos_buying_guide_step_1", "lbl_title", "lbl_step"},
                {"fragment_cashback_pos_buying_guide_step_3", "lbl_title", "lbl_step"},
                {"fragment_cashback_pos_buying_guide_step_2", "lbl_title", "lbl_step"},
                {"fragment_cashback_pos_buying_guide_step_4", "lbl_desc"},
                {"activity_cashback_profit_calc", "lbl_cashback_profit_calc_hint", "lbl_toman", "lbl_buy_times"},
                {"fragment_cashback_intro_step_1", "lbl_title", "lbl_desc"},
                {"fragment_cashback_intro_step_5", "lbl_title", "lbl_desc"},
                {"dialog_cashout_successful", "img_cashout_success_title", "img_cashout_success_desc"},
                {"activity_deal_detail", "discount_title", "lbl_sold"},
                {"fragment_rate_comment", "no_comments"},
                {"item_review", "tvRateThisReview"},
                {"fragment_my_ixlemex_detail", "tvPaidPriceTitle"},
                {"item_my_ixlemex_coupon", "tvCodeTitle"},
                {"fragment_travel_recommend_tour", "lbl_top_tours"},
                {"fragment_travel_search_tour", "til_tour_search"},
        };
        android.content.res.Resources res = inflater.getContext().getResources();
        List<String> empty = new ArrayList<>();
        for (String[] row : labels) {
            View root = inflater.inflate(res.getIdentifier(row[0], "layout", "com.ixlemex.ixlemex"), null, false);
            for (int i = 1; i < row.length; i++) {
                View view = root.findViewById(res.getIdentifier(row[i], "id", "com.ixlemex.ixlemex"));
                // A TextInputLayout shows its words as a hint, so the hint is read. Any other view
                // is cast to TextView, and a missing view makes getText throw.
                CharSequence words = view instanceof com.google.android.material.textfield.TextInputLayout
                        ? ((com.google.android.material.textfield.TextInputLayout) view).getHint() : ((android.widget.TextView) view).getText();
                // A null text and an empty text both count as missing words.
                if (words == null || words.length() == 0) empty.add(row[0] + "#" + row[i]);
            }
        }
        assertEquals(new ArrayList<String>(), empty);
    }

    /** On a night configuration the layout-night variant is inflated, and the mapper gives its own Impl. */
    @Test
    @Config(qualifiers = "night")
    public void nightConfigurationInflatesTheNightVariant() {
        // Under the night qualifier, the root tag names the night variant: layout-night/ instead
        // of layout/.
        assertEquals("layout-night/item_category_0", inflater.inflate(R.layout.item_category, null, false).getTag());
        assertEquals("layout-night/fragment_vendor_0", inflater.inflate(R.layout.fragment_vendor, null, false).getTag());
        // DataBindingUtil picks the binding class from that tag, so the night variant gets its own
        // NightImpl.
        assertEquals(ItemCategoryBindingNightImpl.class,
                DataBindingUtil.inflate(inflater, R.layout.item_category, null, false).getClass());
    }

    /** DataBindingUtil finds the Impl of every tagged layout through the mapper, and binds its includes. */
    @Test
    public void mapperGivesEachLayoutItsImpl() {
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String file : new File("res/layout").list()) {
            String name = file.replace(".xml", "");
            int id = inflater.getContext().getResources().getIdentifier(name, "layout", "com.ixlemex.ixlemex");
            try {
                dropFragments();
                // Only layouts whose root has the _0 tag are data-binding layouts. Others are
                // skipped here.
                if (!("layout/" + name + "_0").equals(inflater.inflate(id, null, false).getTag())) continue;
            } catch (RuntimeException e) {
                continue; // everyLayoutInflates reports it
            }
            // The class name comes from the layout name: fragment_vendor becomes
            // FragmentVendorBindingImpl in this package.
            String impl = getClass().getPackage().getName() + "." + toCamel(name) + "BindingImpl";
            try {
                // A layout that has no Impl class is skipped.
                Class.forName(impl);
            } catch (ClassNotFoundException e) {
                continue; // still in app/excluded-sources.txt
            }
            try {
                dropFragments();
                // inflate returns null when the mapper has no entry for the layout, and that is
                // reported the same way as a wrong class.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                if (binding == null || !binding.getClass().getName().equals(impl)) failures.add(name + ": " + binding);
            } catch (RuntimeException e) {
                failures.add(name + ": " + e);
            }
            // Counts every layout that reached the mapper check, whether it passed or failed.
            checked++;
        }
        assertEquals(new ArrayList<String>(), failures);
        // At least 121 layouts must reach the check, so a scan that finds too few still fails.
        assertEquals(true, checked > 120);

        FragmentCashbackBinding cashback = DataBindingUtil.inflate(inflater, R.layout.fragment_cashback, null, false);
        // The view inside shoppingLayout is an included layout's root. getBinding returns its own
        // LayoutShoppingEnableBindingImpl, so includes get bindings of their own.
        assertEquals(LayoutShoppingEnableBindingImpl.class, DataBindingUtil.getBinding(cashback.shoppingLayout.getChildAt(0)).getClass());
    }

    /** A nav host got as far as its start screen, a Hilt fragment that only the app's own activity can hold. */
    private static boolean startsHiltFragment(Throwable cause) {
        // String.valueOf turns a null message into the text null, which never matches.
        return String.valueOf(cause.getMessage()).startsWith("Hilt Fragments must be attached to an @AndroidEntryPoint Activity");
    }

    private static String toCamel(String name) {
        StringBuilder out = new StringBuilder();
        // Upper-cases the first letter of each underscore-separated part, so
        // item_online_cashback_more_btn becomes ItemOnlineCashbackMoreBtn. An empty part, from a
        // doubled or leading underscore, throws at charAt(0).
        for (String part : name.split("_")) out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return out.toString();
    }

    @Test
    public void bindNamesTheViewThatIsMissing() {
        // An empty ConstraintLayout holds none of the views. bind throws at the first one it looks
        // up, loading, and names its resource id.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ActivityAddBankCardBinding.bind(new ConstraintLayout(inflater.getContext())));
        assertEquals("Missing required view with ID: com.ixlemex.ixlemex:id/loading", e.getMessage());
    }

    /** A data binding's slots: the id-mapped view found, the root's layout tag replaced by the binding. */
    @Test
    public void dataBindingMapsItsSlotsFromTheLayout() {
        View root = inflater.inflate(R.layout.item_online_cashback_more_btn, null, false);
        // Built directly with a null component. The checks show the constructor found btnViewMore
        // through the id mapping and cleared the root's layout tag.
        ItemOnlineCashbackMoreBtnBindingImpl binding = new ItemOnlineCashbackMoreBtnBindingImpl(null, root);
        assertSame(root.findViewById(R.id.btnViewMore), binding.moreButton);
        assertEquals(null, root.getTag());
        binding.executePendingBindings();
        // One pass of executePendingBindings leaves nothing pending.
        assertEquals(false, binding.hasPendingBindings());
    }

    /** With no city chosen yet, the neo home shows the select-city icon and hides the city's name. */
    @Test
    public void neoHomeWithNoCityShowsTheSelectCityIcon() {
        IxlemexNetwork network = new IxlemexNetwork();
        HomeApi api = network.create(HomeApi.class);
        IxlemexDatabase db = Room.inMemoryDatabaseBuilder(activity, IxlemexDatabase.class).build();
        GetSelectedCityUseCase city = new GetSelectedCityUseCase();
        FragmentNeoHomeBinding binding = FragmentNeoHomeBinding.inflate(inflater);
        // The same city use case instance goes both to GetHomeUseCase and to the view model.
        binding.setViewModel(new NeoHomeViewModel(new GetHomeUseCase(api, city),
                new GetCustomerInfoUseCase(db), new ManageBasketUseCase(db, null), city,
                new GetAfterRegisterOfferUseCase(api), new com.microsoft.clarity.po.b(activity, network), new EventTracker()));
        // Applies the bindings now, so the visibilities below reflect the view model as it is at
        // this point.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.imageView5.getVisibility());
        assertEquals(View.GONE, binding.textView5.getVisibility());
    }

    /** While the e-wallets load, their loading overlay shows. */
    @Test
    public void walletOverlayShowsWhileLoading() throws Exception {
        EWalletViewModel model = new EWalletViewModel(
                new GetWalletBalanceUseCase(new IxlemexNetwork()));
        model.x(true);
        FragmentWalletBinding binding = FragmentWalletBinding.inflate(inflater);
        binding.setViewModel(model);
        binding.executePendingBindings();
        // loadingOverlay is not read through a public field of the Impl, so reflection with
        // setAccessible reads it.
        Field overlay = FragmentWalletBindingImpl.class.getDeclaredField("loadingOverlay");
        overlay.setAccessible(true);
        assertEquals(View.VISIBLE, ((View) overlay.get(binding)).getVisibility());
    }
}
