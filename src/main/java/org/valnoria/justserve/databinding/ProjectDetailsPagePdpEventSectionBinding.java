/*
 * Declares the typed views and the two bindable variables, view model and event, for the event
 * section layout, and leaves the setters abstract for a subclass. Callers get an instance through
 * the inflate or bind factories. All of these use the project_details_page_pdp_event_section
 * layout and cast the result to this type. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.db.project.ProjectEvent;
import org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel;

@SuppressWarnings("unchecked")
public abstract class ProjectDetailsPagePdpEventSectionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView eventAddressHeading;
    @NonNull
    public final MaterialTextView eventAddressLabel;
    @NonNull
    public final MaterialTextView eventDateHeading;
    @NonNull
    public final MaterialTextView eventDateLabel;
    @NonNull
    public final View eventHoursDivider;
    @NonNull
    public final MaterialTextView eventHoursHeading;
    @NonNull
    public final MaterialTextView eventHoursLabel;
    @NonNull
    public final LinearLayout specificTimeslotContainer;
    @NonNull
    public final MaterialTextView spotsLeftLabel;
    /**
     * These fields are written only by subclass setters; the getters below return whatever was
     * last set, or null before any set.
     */
    @Bindable
    protected ProjectDetailsPageViewModel mViewModel;
    @Bindable
    protected ProjectEvent mEvent;

    /**
     * Only stores views the subclass has already found. _localFieldCount sizes the superclass's
     * table of observed fields, and the subclass passes 2.
     */
    protected ProjectDetailsPagePdpEventSectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView eventAddressHeading,
        MaterialTextView eventAddressLabel, MaterialTextView eventDateHeading,
        MaterialTextView eventDateLabel, View eventHoursDivider,
        MaterialTextView eventHoursHeading, MaterialTextView eventHoursLabel,
        LinearLayout specificTimeslotContainer, MaterialTextView spotsLeftLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventAddressHeading = eventAddressHeading;
        this.eventAddressLabel = eventAddressLabel;
        this.eventDateHeading = eventDateHeading;
        this.eventDateLabel = eventDateLabel;
        this.eventHoursDivider = eventHoursDivider;
        this.eventHoursHeading = eventHoursHeading;
        this.eventHoursLabel = eventHoursLabel;
        this.specificTimeslotContainer = specificTimeslotContainer;
        this.spotsLeftLabel = spotsLeftLabel;
    }

    /**
     * Abstract so the implementation can set a dirty bit and request a rebind, not just store the
     * value.
     */
    public abstract void setViewModel(
            @Nullable ProjectDetailsPageViewModel viewModel);

    @Nullable
    public ProjectDetailsPageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable ProjectEvent event);

    @Nullable
    public ProjectEvent getEvent() {
        return mEvent;
    }

    /**
     * When root is non-null and attachToRoot is false, root only supplies layout parameters; when
     * attachToRoot is true, the inflated view is added to root.
     */
    @NonNull
    public static ProjectDetailsPagePdpEventSectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation with an explicit component passed as Object; the result of inflateInternal is
     * cast to this binding type.
     */
    @NonNull
    @Deprecated
    public static ProjectDetailsPagePdpEventSectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return (ProjectDetailsPagePdpEventSectionBinding) ViewDataBinding.<ProjectDetailsPagePdpEventSectionBinding>inflateInternal(inflater, R.layout.project_details_page_pdp_event_section, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static ProjectDetailsPagePdpEventSectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectDetailsPagePdpEventSectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ProjectDetailsPagePdpEventSectionBinding) ViewDataBinding.<ProjectDetailsPagePdpEventSectionBinding>inflateInternal(inflater, R.layout.project_details_page_pdp_event_section, null, false, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static ProjectDetailsPagePdpEventSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as bind(View) with an explicit component; the layout id passed tells the lookup which
     * binding class to expect.
     */
    @Deprecated
    public static ProjectDetailsPagePdpEventSectionBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ProjectDetailsPagePdpEventSectionBinding) bind(_bindingComponent, view, R.layout.project_details_page_pdp_event_section);
    }
}
