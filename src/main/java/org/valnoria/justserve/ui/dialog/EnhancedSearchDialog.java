/*
 * Lets the user edit a search held in the injected SearchProperties: location and keywords as
 * text, a start and end date through date pickers, and a radius, interests and specific details
 * through list dialogs. The constructor injects dependencies, onCreate posts a toolbar title event
 * on the bus, and onCreateView inflates the layout, binds the views and copies the stored values
 * into them. Dates and list choices are written to SearchProperties as soon as they are picked.
 * The two text fields are read only on submit, when the request from getSearchRequest goes to the
 * OnAdvancedSearchListener and the back stack is popped.
 */
package org.valnoria.justserve.ui.dialog;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.MutableDateTime;
import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.event.ToolbarTitleEvent;
import org.valnoria.justserve.model.search.SearchProperties;
import org.valnoria.justserve.model.webservice.project.search.DtoSearchRequest;
import org.valnoria.justserve.util.DialogUtil;
import org.valnoria.mobile.ui.dialog.ListDialog;

import pocketbus.Bus;

import pocketknife.PocketKnife;

public class EnhancedSearchDialog extends AppCompatDialogFragment {

    /**
     * Use this factory rather than the bare constructor, because onSearchClick calls the listener
     * without a null check.
     */
    public static EnhancedSearchDialog newInstance(@Nonnull OnAdvancedSearchListener onAdvancedSearchListener) {
        EnhancedSearchDialog enhancedSearchDialog = new EnhancedSearchDialog();
        enhancedSearchDialog.setOnAdvancedSearchListener(onAdvancedSearchListener);
        return enhancedSearchDialog;
    }

    @Inject Bus bus;
    @Inject SearchProperties searchProperties;
    @Inject DialogUtil dialogUtil;

    @BindView(R.id.enhanced_search_location) EditText searchView;
    @BindView(R.id.enhanced_search_radius) TextView radiusView;
    @BindView(R.id.enhanced_search_keywords) EditText keywordsView;
    @BindView(R.id.enhanced_search_from_date) TextView fromDateView;
    @BindView(R.id.enhanced_search_to_date) TextView toDateView;
    @BindView(R.id.enhanced_search_interests) TextView interestsView;
    @BindView(R.id.enhanced_search_specific_details) TextView specificDetailsTextView;
    @BindView(R.id.enhanced_search_submit) Button searchButton;

    /**
     * One instance serves both text fields, so the search key on either keyboard submits.
     */
    private SearchActionListener searchActionListener = new SearchActionListener();

    @Nonnull private OnAdvancedSearchListener onAdvancedSearchListener;

    /**
     * Injection happens at construction, so bus, searchProperties and dialogUtil are set before
     * onCreate posts on the bus.
     */
    public EnhancedSearchDialog() {
        Injector.get().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PocketKnife.bindArguments(this);
        bus.post(new ToolbarTitleEvent(getResources().getString(R.string.search_advanced_title)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getContentView(inflater);
    }

    @OnClick(R.id.enhanced_search_submit)
    public void onSearchClick() {
        searchProperties.setLocationText(searchView.getText().toString());
        searchProperties.setKeywords(keywordsView.getText().toString());
        onAdvancedSearchListener.onAdvancedSearch(searchProperties.getSearchRequest());

        // Runs after the listener has returned, so the listener still sees this fragment in the
        // manager.
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.enhanced_search_from_date)
    public void onFromDateClick() {
        // With no start date yet, the current date and time is stored before the picker opens. The
        // picker therefore starts on today, and the start date stays set even if the picker is
        // cancelled.
        if (searchProperties.getStartDate() == null) {
            searchProperties.setStartDate(new MutableDateTime());
        }
        showDatePickerDialog(searchProperties.getStartDate(), fromDateView);
    }

    @OnClick(R.id.enhanced_search_to_date)
    public void onToDateClick() {
        // Same rule as the start date: the end date is created as now before the picker opens and
        // stays set on cancel.
        if (searchProperties.getEndDate() == null) {
            searchProperties.setEndDate(new MutableDateTime());
        }
        showDatePickerDialog(searchProperties.getEndDate(), toDateView);
    }

    @OnClick(R.id.enhanced_search_radius)
    public void onSearchRadiusClick() {
        // One label per available radius, in the same order, so a list position is also an index
        // into getAvailableSearchRadii.
        List<String> radiusItems = new ArrayList<>();
        for (int radius : searchProperties.getAvailableSearchRadii()) {
            radiusItems.add(
                    getResources().getString(
                            R.string.search_radius_miles_template,
                            radius));
        }

        // Only the stored radius index is marked; for radii {5, 10, 25} and index 1 this gives
        // {false, true, false}.
        boolean[] selected = new boolean[searchProperties.getAvailableSearchRadii().length];
        for (int i=0; i<selected.length; i++) {
            selected[i] = i == searchProperties.getSelectedRadiusIndex();
        }
        ListDialog dlg = dialogUtil.getListSelectionDialog(
                R.string.search_radius_label, radiusItems, selected, new DialogUtil.OnSelectionListener() {
            @Override
            public void onSelection(boolean[] selection) {
                // Takes the first marked entry; when nothing is marked, the stored radius and its
                // label stay as they were.
                for (int i=0; i<selection.length; i++) {
                    if (selection[i]) {
                        searchProperties.setSelectedRadiusIndex(i);
                        radiusView.setText(
                                getResources().getString(
                                        R.string.search_radius_miles_template,
                                        searchProperties.getAvailableSearchRadii()[searchProperties.getSelectedRadiusIndex()]));
                        break;
                    }
                }
            }
        }, true);
        dlg.show(getFragmentManager());
    }

    @OnClick(R.id.enhanced_search_interests)
    public void onInterestsClick() {
        // The initial checks come from the stored interest selection, and the returned array goes
        // through onInterestSelection, which updates both the storage and the label.
        ListDialog dlg = dialogUtil.getListSelectionDialog(
                R.string.interests,
                Arrays.asList(getResources().getStringArray(R.array.search_interests)),
                searchProperties.getInterestSelectionMap().getSelection(),
                new DialogUtil.OnSelectionListener() {
            @Override
            public void onSelection(boolean[] selection) {
                onInterestSelection(selection);
            }
        });
        dlg.show(getFragmentManager());
    }

    @OnClick(R.id.enhanced_search_specific_details)
    public void onSpecificDetailsClick() {
        // Works like onInterestsClick, using the specific details selection and its string array.
        ListDialog dlg = dialogUtil.getListSelectionDialog(
                R.string.specific_details,
                Arrays.asList(getResources().getStringArray(R.array.search_specific_details)),
                searchProperties.getSpecificDetailsSelectionMap().getSelection(),
                new DialogUtil.OnSelectionListener() {
                    @Override
                    public void onSelection(boolean[] selection) {
                        onSpecificDetailsSelection(selection);
                    }
                });
        dlg.show(getFragmentManager());
    }

    /**
     * Shows the dialog under the fixed tag "EnhancedSearch", which callers can pass to
     * findFragmentByTag.
     */
    public void show(FragmentManager supportFragmentManager) {
        show(supportFragmentManager, "EnhancedSearch");
    }

    public void setOnAdvancedSearchListener(@Nonnull OnAdvancedSearchListener onAdvancedSearchListener) {
        this.onAdvancedSearchListener = onAdvancedSearchListener;
    }

    private View getContentView(LayoutInflater layoutInflater) {
        // With a null parent, the root view's layout_ attributes from the layout file are not
        // applied.
        View fragmentView = layoutInflater.inflate(R.layout.fragment_enhanced_search, null);
        ButterKnife.bind(this, fragmentView);
        // init must follow bind because it writes into the bound views.
        init();
        return fragmentView;
    }

    private void init() {
        // Blank stored values leave the fields as the layout defines them instead of writing an
        // empty string.
        if (StringUtils.isNotBlank(searchProperties.getLocationText())) {
            searchView.setText(searchProperties.getLocationText());
        }
        if (StringUtils.isNotBlank(searchProperties.getKeywords())) {
            keywordsView.setText(searchProperties.getKeywords());
        }
        searchView.setOnEditorActionListener(searchActionListener);
        keywordsView.setOnEditorActionListener(searchActionListener);

        setDateText(fromDateView, searchProperties.getStartDate());
        setDateText(toDateView, searchProperties.getEndDate());

        Resources res = getActivity().getResources();
        // getSelectedRadiusIndex must lie inside getAvailableSearchRadii, or this lookup throws.
        radiusView.setText(
                res.getString(
                        R.string.search_radius_miles_template,
                        searchProperties.getAvailableSearchRadii()[searchProperties.getSelectedRadiusIndex()]));

        // Set the selected state for interests
        onInterestSelection(searchProperties.getInterestSelectionMap().getSelection());

        // Set the selected state for specific details
        onSpecificDetailsSelection(searchProperties.getSpecificDetailsSelectionMap().getSelection());
    }

    /**
     * Stores the selection and then sets the summary label. Every entry selected shows the "all"
     * string, exactly one shows that interest's name from R.array.search_interests, and any other
     * count, zero included, uses the num_selected plural; five interests with two chosen give the
     * plural for 2. The loop runs over getValues() but reads getSelection(), so both must have the
     * same length, and the resource array must list names in the same order.
     */
    private void onInterestSelection(boolean[] selection) {
        searchProperties.getInterestSelectionMap().setSelection(selection);
        int numSelected = 0;
        int lastSelectedIndex = -1;
        for (int i=0; i <searchProperties.getInterestSelectionMap().getValues().length; i++) {
            if (searchProperties.getInterestSelectionMap().getSelection()[i]) {
                numSelected++;
                lastSelectedIndex = i;
            }
        }

        // The "all" test comes first, so a one-entry list that is selected shows "all" rather than
        // the name. An empty list also shows "all", since zero equals zero.
        if (numSelected == searchProperties.getInterestSelectionMap().getSelection().length) {
            interestsView.setText(getResources().getString(R.string.all));
        } else if (numSelected == 1) {
            interestsView.setText(getResources().getStringArray(R.array.search_interests)[lastSelectedIndex]);
        } else {
            interestsView.setText(getResources().getQuantityString(R.plurals.num_selected, numSelected, numSelected));
        }
    }

    /**
     * Same counting and label rules as onInterestSelection, applied to the specific details
     * selection and R.array.search_specific_details.
     */
    private void onSpecificDetailsSelection(boolean[] selection) {
        searchProperties.getSpecificDetailsSelectionMap().setSelection(selection);
        int numSelected = 0;
        int lastSelectedIndex = -1;
        for (int i=0; i <searchProperties.getSpecificDetailsSelectionMap().getValues().length; i++) {
            if (searchProperties.getSpecificDetailsSelectionMap().getSelection()[i]) {
                numSelected++;
                lastSelectedIndex = i;
            }
        }

        if (numSelected == searchProperties.getSpecificDetailsSelectionMap().getSelection().length) {
            specificDetailsTextView.setText(getResources().getString(R.string.all));
        } else if (numSelected == 1) {
            specificDetailsTextView.setText(getResources().getStringArray(R.array.search_specific_details)[lastSelectedIndex]);
        } else {
            specificDetailsTextView.setText(getResources().getQuantityString(R.plurals.num_selected, numSelected, numSelected));
        }
    }

    /**
     * The listener changes the given MutableDateTime in place and calls no setter, so a picked
     * date reaches SearchProperties only through this shared object; the time of day is left
     * unchanged.
     */
    private void showDatePickerDialog(MutableDateTime dateTime, TextView updateView) {
        DatePickerDialog dlg = new DatePickerDialog(
                getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        dateTime.setYear(year);
                        // Android's picker counts months from 0 and Joda from 1, hence the plus
                        // one here and the minus one when opening the picker. March is 3 in Joda
                        // and 2 in the picker.
                        dateTime.setMonthOfYear(monthOfYear+1);
                        dateTime.setDayOfMonth(dayOfMonth);
                        setDateText(updateView, dateTime);
                    }
                },
                dateTime.getYear(),
                dateTime.getMonthOfYear()-1,
                dateTime.getDayOfMonth());
        dlg.show();
    }

    /**
     * A null date shows a dash; otherwise the date is formatted for the device locale with the
     * year included.
     */
    private void setDateText(TextView textView, MutableDateTime dateTime) {
        String text = "—";
        if (dateTime != null) {
            text = DateUtils.formatDateTime(
                    getActivity(),
                    dateTime.getMillis(),
                    DateUtils.FORMAT_SHOW_YEAR);
        }
        textView.setText(text);
    }

    private class SearchActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            boolean handled = false;
            // Only the search action submits; other actions return false, so the field keeps its
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EnhancedSearchDialog.this.onSearchClick();
                handled = true;
            }
            return handled;
        }
    }

    public interface OnAdvancedSearchListener {
        void onAdvancedSearch(DtoSearchRequest searchRequest);
    }
}
