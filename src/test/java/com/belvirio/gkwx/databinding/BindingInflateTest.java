/*
 * Scans the test classpath for generated view-binding classes in three packages, calls each
 * class's static inflate, and gathers every failure into one assertion message, so a single run
 * reports all broken layouts. A layout that fails because a view casts its context to a particular
 * Activity, or because it holds a fragment tag, is retried with an inflater taken from a
 * Robolectric-built instance of that activity. hostActivity reads the Activity class out of the
 * ClassCastException message.
 */
package com.belvirio.gkwx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout that a Binding class in the build names inflates, and the Binding finds each of its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    /**
     * Each package becomes a resource directory path, and its class files are listed through
     * java.io.File, so only packages compiled into directories are scanned.
     */
    private static final String[] PACKAGES = {
            "com.belvirio.gkwx.databinding", "com.belvirio.gkwx.read.databinding", "com.nordeza.common.databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The AppTheme wrapper lets layouts resolve theme attributes that the bare application
        // context does not carry.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        int inflated = 0;
        for (String pkg : PACKAGES) {
            for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/'))))
            for (String file : new File(dir.toURI()).list()) {
                // The seen set skips a class file already met under another classpath root for the
                // same package.
                if (!file.endsWith("Binding.class") || !seen.add(pkg + "." + file)) continue;
                // Strips the six characters of ".class": "ItemRowBinding.class" becomes
                // "ItemRowBinding".
                Class<?> type = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
                try {
                    Object binding;
                    try {
                        // A failure inside inflation reaches this reflective call as an
                        // InvocationTargetException, which is handled by the outer catch.
                        binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (NoSuchMethodException mergeLayout) {   // <merge> layouts inflate into a parent
                        Method m = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                        binding = m.invoke(null, inflater, new FrameLayout(context));
                    }
                    assertTrue(type.getSimpleName(), ((ViewBinding) binding).getRoot() != null);
                    inflated++;
                } catch (InvocationTargetException e) {
                    // Walks to the innermost cause, which carries the cast or class-not-found
                    // message that the checks below read.
                    Throwable root = e.getCause();
                    while (root.getCause() != null) root = root.getCause();
                    Class<?> host = hostActivity(root);
                    // A layout holding a <fragment> inflates in a running fragment host.
                    boolean fragmentTag = root instanceof ClassNotFoundException && String.valueOf(root.getMessage()).endsWith(".fragment");
                    // A fragment layout is retried in an AppCompatActivity, whatever hostActivity
                    // returned.
                    if (fragmentTag) host = androidx.appcompat.app.AppCompatActivity.class;
                    if (host == null) {
                        failed.add(type.getSimpleName() + ": " + e.getCause() + " <- " + root);
                        continue;
                    }
                    // A player view that casts its context to the one screen it lives in inflates there.
                    org.robolectric.android.controller.ActivityController<?> built = Robolectric.buildActivity((Class) host);
                    // The theme is set before setup so the activity's onCreate already sees
                    // AppTheme; setup then runs the full lifecycle, which gives the fragment a
                    // running host.
                    if (fragmentTag) built.get().setTheme(R.style.AppTheme);
                    // Other hosts are only constructed and not created, which is enough for a view
                    // that casts its context.
                    Activity activity = (Activity) (fragmentTag ? built.setup() : built).get();
                    activity.setTheme(R.style.AppTheme);
                    try {
                        type.getMethod("inflate", LayoutInflater.class).invoke(null, LayoutInflater.from(activity));
                        inflated++;
                    } catch (InvocationTargetException again) {
                        failed.add(type.getSimpleName() + " in " + host.getSimpleName() + ": " + again.getCause());
                    }
                }
            }
        }
        // Comparing against an empty string puts every failure, one per line, into the assertion
        // message.
        assertEquals("", String.join("\n", failed));
        // Without this check, a scan that found no class at all would pass.
        assertTrue("no Binding class in the build", inflated > 0);
    }

    /**
     * Returns the class named in a message such as "X cannot be cast to class
     * com.app.PlayerActivity (…)" when it is an Activity subclass. It returns null for any other
     * throwable, for a message without that phrase, for a class that cannot be loaded, or for a
     * class that is not an Activity.
     */
    private static Class<?> hostActivity(Throwable t) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("cannot be cast to class ([\\w.$]+)")
                .matcher(String.valueOf(t.getMessage()));
        if (!(t instanceof ClassCastException) || !m.find()) return null;
        try {
            Class<?> c = Class.forName(m.group(1));
            return Activity.class.isAssignableFrom(c) ? c : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
