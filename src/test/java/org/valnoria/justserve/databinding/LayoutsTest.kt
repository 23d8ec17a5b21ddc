/*
 * Collects every inflation failure into one list and asserts that the list is empty, so a single
 * run reports all broken layouts instead of stopping at the first. Layouts known to the
 * data-binding mapper are found by reading its generated lookup's sKeys map by reflection. Each
 * key is a tag, possibly with a layout-land/ prefix, and is mapped back to an R.layout field and
 * an expected binding class. The remaining layouts come from a hand-kept list; each is inflated
 * plainly and then passed to its binding's static bind.
 */
package org.valnoria.justserve.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.justserve.DataBinderMapperImpl
import org.valnoria.justserve.R

/**
 * Every layout the program inflates does inflate in an activity themed with the app's theme: each one that
 * [DataBinderMapperImpl] maps (its tag table, with the landscape variant) gives an instance of its binding class
 * through [DataBindingUtil], and each other one that the code inflates inflates with [LayoutInflater], its
 * view-binding class, where it has one, finding every view it requires. The activity layouts' nav hosts need an
 * activity; the graphs' screens, Hilt's, need the app's own activities, so a plain fragment stands in for each.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /** The layouts that the code inflates without the mapper (by R.layout or through a view-binding class). */
    private val otherLayouts = listOf(
        "activation_activity", "exposed_drop_down_list_item", "favorite_organization_list_item", "favorites_fragment",
        "heading_list_item", "js_search_view", "line_item", "logo_image_card", "organization_list_item",
        "organization_list_item_placeholder", "organizations_listing_fragment", "project_filters_heading",
        "project_search_filters_bottom_sheet_fragment", "project_search_result_list_item_placeholder",
        "projects_listing_fragment", "search_suggestion_list_item", "search_terms_activity", "search_terms_bar",
        "search_terms_fragment", "select_volunteer_event_fragment", "toggle_list_item",
    )

    /**
     * The qualifiers are set before the activity is built, so its resources follow the requested
     * orientation. The theme is set on the activity before create so that inflated views can
     * resolve the theme's attributes.
     */
    private fun themedActivity(land: Boolean): AppCompatActivity {
        RuntimeEnvironment.setQualifiers(if (land) "+land" else "+port")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_JustServe)
        return controller.create().get().apply {
            // Keeps real NavHostFragments and turns every other fragment class into an empty
            // Fragment, so nav graphs inside the layouts inflate without their screens'
            // dependencies.
            supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String) =
                    if (className == NavHostFragment::class.java.name) super.instantiate(classLoader, className) else Fragment()
            }
        }
    }

    /**
     * Reads the R.layout field by reflection. An unknown name throws NoSuchFieldException, which
     * the callers record as a failure.
     */
    private fun layoutId(name: String) = R.layout::class.java.getField(name).getInt(null)

    /**
     * Capitalizes each underscore-separated part and appends Binding, so line_item becomes
     * LineItemBinding. Returns null when no such class exists, meaning the layout has no binding
     * class.
     */
    private fun bindingClass(name: String): Class<*>? = runCatching {
        Class.forName("org.valnoria.justserve.databinding." + name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding")
    }.getOrNull()

    @Test
    fun everyLayoutInflatesInTheAppsTheme() {
        val failures = mutableListOf<String>()
        @Suppress("UNCHECKED_CAST")
        val tags = Class.forName(DataBinderMapperImpl::class.java.name + "\$InnerLayoutIdLookup").getDeclaredField("sKeys")
            .apply { isAccessible = true }.get(null) as Map<String, Int>
        tags.keys.sorted().forEach { tag ->
            val name = tag.substringAfter('/').removeSuffix("_0")
            try {
                val context = themedActivity(tag.startsWith("layout-land/"))
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId(name), FrameLayout(context), false)
                // A null binding and a binding of the wrong class both count as failures, because
                // isInstance is then not true.
                if (bindingClass(name)?.isInstance(binding) != true) failures += "$tag: gave ${binding?.javaClass?.name}"
            } catch (e: Throwable) {
                failures += "$tag: $e"
            }
        }
        otherLayouts.forEach { name ->
            try {
                val context = themedActivity(land = false)
                val view = LayoutInflater.from(context).inflate(layoutId(name), FrameLayout(context), false)
                // bind looks up each required view and throws if one is missing. Reflection wraps
                // that exception in InvocationTargetException, which the catch unwraps for the
                // report.
                bindingClass(name)?.getMethod("bind", View::class.java)?.invoke(null, view)
            } catch (e: Throwable) {
                failures += "$name: ${(e as? java.lang.reflect.InvocationTargetException)?.targetException ?: e}"
            }
        }
        // Comparing against an empty string puts every failure, one per line, into the assertion
        // message.
        assertEquals("", failures.joinToString("\n"))
    }
}
