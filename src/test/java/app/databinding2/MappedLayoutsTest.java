/*
 * Inflates every layout id listed in the generated mapper's layoutIdMap through DataBindingUtil in
 * a themed context. It then uses reflection to check that each non-static reference field declared
 * on the binding's classes below ViewDataBinding is set, apart from named exceptions. Failures are
 * gathered into one list instead of stopping at the first, so a single run reports every broken
 * layout. Last, it binds a plain-inflated title bar layout.
 */
package app.databinding2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.QUASATEC.WeCards.DataBinderMapperImpl;
import com.QUASATEC.WeCards.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every layout the app's mapper maps inflates, in the app's theme, into a binding with all its views bound. */
@RunWith(RobolectricTestRunner.class)
public class MappedLayoutsTest {

    /** Card faces 1, 15 and 17 show no company, department or about line: those fields stay null. */
    private static final List<String> FACES_WITHOUT_COMPANY = Arrays.asList("fragment_card_temp1", "fragment_card_temp15", "fragment_card_temp17");
    /**
     * Checked only together with FACES_WITHOUT_COMPANY: a null field is excused only when both the
     * layout name and the field name are listed.
     */
    private static final List<String> COMPANY_FIELDS = Arrays.asList("companyText", "departmentText", "aboutText");
    /** The card details screen has no share or favourite view of its own: those fields stay null. */
    private static final List<String> DETAILS_WITHOUT_SHARE = Arrays.asList("shareButton", "favoriteView");

    @Test
    public void everyMappedLayoutYieldsItsBindingWithItsViews() throws Exception {
        // Wrapping the application in AppTheme lets theme attributes referenced by the layouts
        // resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        // Iterates by index because the map is read through keyAt; each key is a layout resource
        // id.
        for (int i = 0; i < DataBinderMapperImpl.layoutIdMap.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIdMap.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            try {
                // No parent and no attaching, so each layout is inflated detached and on its own.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
                if (binding == null) {
                    failures.add(name + ": no binding");
                    continue;
                }
                // Walks from the concrete binding class up to, but not including, ViewDataBinding,
                // so fields of both the generated subclass and its parent binding are checked.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        // Primitives can never be null and statics are not per-binding, so both
                        // are skipped.
                        if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) {
                            continue;
                        }
                        f.setAccessible(true);
                        // For example, a null companyText in fragment_card_temp15 is excused,
                        // while the same null in fragment_card_temp2 is reported.
                        if (f.get(binding) == null && !(FACES_WITHOUT_COMPANY.contains(name) && COMPANY_FIELDS.contains(f.getName()))
                                && !("activity_card_view_details".equals(name) && DETAILS_WITHOUT_SHARE.contains(f.getName()))) {
                            failures.add(name + ": " + c.getSimpleName() + "." + f.getName() + " is null");
                        }
                    }
                }
                // Runs the binding expressions with no variables set, so a crash in them is caught
                // below as a failure of this layout.
                binding.executePendingBindings();
            } catch (RuntimeException e) {
                failures.add(name + ": " + e);
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " layouts fail:\n" + String.join("\n", failures));
        }
        // The title bar is inflated without DataBindingUtil and bound afterwards, exercising bind
        // on an existing view tree.
        assertNotNull(DataBindingUtil.bind(inflater.inflate(R.layout.layout_app_title_bar, null)));
    }
}
