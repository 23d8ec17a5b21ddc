/*
 * Composes one of two screen bodies, chosen by which constructor built the object, and both
 * constructors fill one shared set of fields. The search branch lays out a column with an outlined
 * search field, a title label and a LazyColumn whose content comes from TermsSearchListLambda. Its
 * submit, value-change, clear and list callbacks are remembered and rebuilt only when their inputs
 * change. The settings branch lays out a scrolling column with contact and in-app checkbox lists,
 * optional radius and days rows, and a row that opens the system notification settings. Each
 * branch emits one column node that end(true) must close, and every startReplaceGroup is closed by
 * end(false) in the same order.
 */
package org.valnoria.justserve.ux.project.search.terms

import androidx.collection.`IntListKt$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTraversalKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.RoomDatabaseKt
import coil.ImageLoaders
import com.google.accompanist.permissions.PermissionState
import kotlin.io.TextStreamsKt
import kotlin.jvm.JvmClassMappingKt
import kotlinx.coroutines.android.`HandlerContext$$ExternalSyntheticLambda1`
import kotlinx.serialization.internal.`EnumSerializer$$ExternalSyntheticLambda0`
import okio.Options
import okio._SegmentedByteString
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.search.SearchSuggestion
import org.valnoria.justserve.model.data.settings.InAppNotificationSettings
import org.valnoria.justserve.model.data.settings.NotificationSettings
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.ux.auth.register.`RegisterComposeScreenKt$RegisterContent$2$1$1$1$2`
import org.valnoria.justserve.ux.profile.notifications.`NotificationSettingScreenKt$$ExternalSyntheticLambda1`
import org.valnoria.justserve.ux.profile.notifications.NotificationUiState
import org.valnoria.mobile.ui.compose.material3.setting.Setting

/**
 * Scaffold content used by two screens: variant 0 shows the terms search field with its
 * suggestion list, any other variant shows the notification settings.
 */
internal class TermsSearchContentLambda : Function3<PaddingValues, ComposerImpl, Int, Unit> {
    /**
     * 0 for the search layout and 1 for the settings layout; only the constructors set it, and
     * invoke branches on it.
     */
    private val variant: Int
    /**
     * Holds the nullable SoftwareKeyboardController in variant 0 and the ScrollState in variant 1;
     * each branch casts it to the type it expects.
     */
    private val keyboardController: Any?
    private val uiState: Any
    /**
     * Holds the suggestion list state in variant 0 and the contact option list state in variant 1.
     */
    private val searchSuggested: State<*>
    /**
     * Holds the typed query text in variant 0 and the selected contact options in variant 1.
     */
    private val searchQuery: State<*>
    /**
     * Holds the location-search flag in variant 0 and the DistanceUnits value in variant 1.
     */
    private val isLocationSearch: State<*>
    /**
     * Holds the title string in variant 0 and the search radius number in variant 1.
     */
    private val screenTitle: State<*>
    /**
     * Holds the search field's FocusRequester in variant 0 and the in-app option list state in
     * variant 1.
     */
    private val focusRequester: Any
    /**
     * Holds the PermissionState in variant 0 and the selected in-app options state in variant 1.
     */
    private val locationPermissionState: Any
    /**
     * Holds the TextFieldValue state of the search field in variant 0 and the days-before-event
     * number in variant 1.
     */
    private val searchQueryTextFieldValue: State<*>

    /**
     * Settings constructor: stores the notification values in the fields declared for the search
     * screen, so any change to this mapping must match the casts in the settings branch of invoke.
     */
    constructor(
        scrollState: ScrollState,
        notificationUiState: NotificationUiState,
        contactOptions: MutableState<*>,
        selectedContactOptions: MutableState<*>,
        distanceUnits: MutableState<*>,
        searchRadius: MutableState<*>,
        unusedState1: MutableState<*>,
        unusedState2: MutableState<*>,
        inAppOptions: MutableState<*>,
        selectedInAppOptions: MutableState<*>,
        daysBeforeEvent: MutableState<*>,
    ) {
        variant = 1
        keyboardController = scrollState
        uiState = notificationUiState
        searchSuggested = contactOptions
        searchQuery = selectedContactOptions
        isLocationSearch = distanceUnits
        screenTitle = searchRadius
        focusRequester = inAppOptions
        locationPermissionState = selectedInAppOptions
        searchQueryTextFieldValue = daysBeforeEvent
    }

    /**
     * Search constructor: every field takes the value its name describes, and screenTitle must
     * hold a String because the search branch casts it on each pass.
     */
    constructor(
        keyboardController: SoftwareKeyboardController?,
        uiState: TermsUiState,
        searchSuggested: MutableState<*>,
        searchQuery: MutableState<*>,
        isLocationSearch: MutableState<*>,
        focusRequester: FocusRequester,
        locationPermissionState: PermissionState,
        searchQueryTextFieldValue: MutableState<*>,
        screenTitle: MutableState<*>,
    ) {
        variant = 0
        this.keyboardController = keyboardController
        this.uiState = uiState
        this.searchSuggested = searchSuggested
        this.searchQuery = searchQuery
        this.isLocationSearch = isLocationSearch
        this.focusRequester = focusRequester
        this.locationPermissionState = locationPermissionState
        this.searchQueryTextFieldValue = searchQueryTextFieldValue
        this.screenTitle = screenTitle
    }

    /**
     * Composes the branch chosen by variant; each branch either skips entirely or emits exactly
     * one column node.
     */
    override fun invoke(values: PaddingValues, composer: ComposerImpl, changed: Int) {
        when (variant) {
            0 -> {
                // With changed masked by 0x11 equal to 16 and the composer able to skip, the
                // previous output is kept; for example, changed 16 skips, while 17 masks to 17 and
                // composes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier.Companion
                    // Adds padding built from 16f and then imePadding, so the column's content
                    // stays clear of the soft keyboard.
                    val modifier = OffsetKt.imePadding(OffsetKt.`padding_VpY3zN4$default`(companion, 16f, 0.0f, 2))
                    // Children are stacked from the top and aligned to the start edge.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
                    // The compound key hash and the composition-local scope are captured before
                    // the node starts, then written onto the node below.
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = Actual_jvmKt.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.Constructor
                    // Node creation needs an applier; without one, invalidApplier is called and
                    // the NullPointerException stops composition here.
                    if (composer.applier !is Applier<*>) {
                        AnchoredGroupPath.invalidApplier()
                        throw NullPointerException()
                    }
                    // Opens the column node: the first composition (inserting) creates it from
                    // nodeFactory, and later passes reuse the existing node. It stays open until
                    // end(true).
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, resolved locals and modifier are written onto the node
                    // on each pass.
                    AnchoredGroupPath.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    // The key hash is pushed to the node only when inserting or when the
                    // remembered hash differs from the current one.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    AnchoredGroupPath.set_impl(composer, materialized, ComposeUiNode.Companion.SetModifier)

                    // Reading .value during composition subscribes this scope, so a new
                    // TextFieldValue recomposes the field.
                    val textFieldState = searchQueryTextFieldValue as MutableState<*>
                    val textFieldValue = textFieldState.value as TextFieldValue
                    // Each remembered callback sits in its own replace group with a fixed key, so
                    // its slot stays at the same position from one pass to the next.
                    composer.startReplaceGroup(1414982867)
                    val controller = keyboardController as SoftwareKeyboardController?
                    val termsUiState = uiState as TermsUiState
                    // Uses or, not ||, so all five changed calls run every time; each stores its
                    // argument in a slot, and skipping one would shift every slot read after it.
                    val submitInvalid = composer.changed(controller) or
                        composer.changedInstance(termsUiState) or
                        composer.changed(searchSuggested) or
                        composer.changed(searchQuery) or
                        composer.changed(isLocationSearch)
                    var onSubmit = composer.rememberedValue()
                    val empty = Composer.Companion.Empty
                    // Rebuilds onSubmit when any input changed or on first composition, where
                    // rememberedValue returns Empty; otherwise the stored instance is reused.
                    if (submitInvalid || onSubmit === empty) {
                        onSubmit = TermsSearchSubmitLambda(
                            controller,
                            termsUiState,
                            searchSuggested as MutableState<List<SearchSuggestion>>,
                            searchQuery as MutableState<String>,
                            isLocationSearch as MutableState<Boolean>,
                        )
                        // Stores the new instance so the next pass finds it in the same slot.
                        composer.updateRememberedValue(onSubmit)
                    }
                    composer.end(false)
                    // The field's keyboard action runs onSubmit, which hides the keyboard and
                    // selects either the query or the first suggestion.
                    val actions = KeyboardActions(null, onSubmit as (KeyboardActionRunner) -> Unit, 47)
                    val options = KeyboardOptions(null, 0, 3, 119)
                    // Attaching focusRequester lets termsSearchFocusEffect move focus into this
                    // field.
                    val fieldModifier = FocusTraversalKt.focusRequester(companion, focusRequester as FocusRequester)
                    composer.startReplaceGroup(1414971933)
                    // The value-change callback is rebuilt only when a different TermsUiState
                    // instance arrives.
                    val valueChangeInvalid = composer.changedInstance(termsUiState)
                    var onValueChange = composer.rememberedValue()
                    if (valueChangeInvalid || onValueChange === empty) {
                        onValueChange = `HandlerContext$$ExternalSyntheticLambda1`(5, termsUiState, textFieldState)
                        composer.updateRememberedValue(onValueChange)
                    }
                    composer.end(false)
                    val locationSearch = isLocationSearch as MutableState<Boolean>
                    // The leading icon content is remembered under a fixed key and built from the
                    // location-search state.
                    val leadingIcon = ThreadMap_jvmKt.rememberComposableLambda(
                        -189872175,
                        `RegisterComposeScreenKt$RegisterContent$2$1$1$1$2`(5, locationSearch),
                        composer
                    )
                    // The trailing icon is a shared constant lambda, so it needs no remember.
                    val trailingIcon = `ComposableSingletons$TermsSearchScreenKt`.lambda_1
                    composer.startReplaceGroup(1415004264)
                    val clearInvalid = composer.changedInstance(termsUiState)
                    var onClear = composer.rememberedValue()
                    if (clearInvalid || onClear === empty) {
                        // The clear callback is built from termsUiState and the text-field state
                        // and is keyed only on the uiState instance, like onValueChange.
                        onClear = `EnumSerializer$$ExternalSyntheticLambda0`(15, termsUiState, textFieldState)
                        composer.updateRememberedValue(onClear)
                    }
                    composer.end(false)
                    // Draws the search field with the value, callbacks, icons, keyboard options
                    // and actions built above.
                    Options.Companion.JSOutlinedTextField(
                        fieldModifier, textFieldValue, onValueChange as (TextFieldValue) -> Unit, true, false, options,
                        actions, false, false, leadingIcon, null, null, trailingIcon, null, false, null, true,
                        onClear as () -> Unit, false, composer, 805506048, 1573248
                    )
                    // The title is drawn under the field in the theme's labelSmall style, taken
                    // from LocalTypography.
                    val title = screenTitle.value as String
                    val labelSmall = (composer.consume(TypographyKt.LocalTypography) as Typography).labelSmall
                    TextKt.Text__4IGK_g(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, labelSmall, composer, 0, 0, 65534
                    )
                    // The list fills the full width below the title.
                    val listModifier = SizeKt.FillWholeMaxWidth
                    composer.startReplaceGroup(1415017970)
                    val permissionState = locationPermissionState as PermissionState
                    // Same rule as submitInvalid: every changed call must run, because each one
                    // consumes a slot.
                    val listInvalid = composer.changed(isLocationSearch) or
                        composer.changed(permissionState) or
                        composer.changedInstance(termsUiState) or
                        composer.changed(searchSuggested) or
                        composer.changed(controller)
                    var listContent = composer.rememberedValue()
                    if (listInvalid || listContent === empty) {
                        // LazyColumn calls this builder to add an optional leading item and one
                        // row per suggestion.
                        listContent = TermsSearchListLambda(
                            locationSearch,
                            permissionState,
                            termsUiState,
                            searchSuggested as MutableState<List<SearchSuggestion>>,
                            controller,
                            textFieldState as MutableState<TextFieldValue>,
                        )
                        composer.updateRememberedValue(listContent)
                    }
                    composer.end(false)
                    _SegmentedByteString.LazyColumn(
                        listModifier, null, null, false, null, null, null, false,
                        listContent as (LazyListIntervalContent) -> Unit, composer, 6, 254
                    )
                    // Closes the column node opened by startReusableNode, after every replace
                    // group above has ended.
                    composer.end(true)
                }
            }
            else -> {
                // Same skip check as the search branch.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier.Companion
                    // The ScrollState stored in keyboardController drives verticalScroll. Padding
                    // built from 24f comes after it in the chain, so the padding scrolls with the
                    // content.
                    val modifier = OffsetKt.`padding_qDBjuR0$default`(
                        ImageKt.`verticalScroll$default`(companion, keyboardController as ScrollState, false, 14),
                        0.0f, 24f, 0.0f, 0.0f, 13
                    )
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = Actual_jvmKt.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.Constructor
                    if (composer.applier !is Applier<*>) {
                        AnchoredGroupPath.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    AnchoredGroupPath.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `IntListKt$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    AnchoredGroupPath.set_impl(composer, materialized, ComposeUiNode.Companion.SetModifier)

                    // Contact section: the options come from searchSuggested and the current
                    // selection from searchQuery, and changes go to onContactOptionsChanged.
                    val contactTitle = ImageLoaders.stringResource(
                        R.string.notification_contact_preferences_category_title,
                        composer
                    )
                    val contactOptions = searchSuggested.value as List<*>
                    val selectedContactOptions = searchQuery
                    val notificationUiState = uiState as NotificationUiState
                    RoomDatabaseKt.PreferenceCheckBoxList_flo8M7A(
                        null, contactTitle, true, null, contactOptions, selectedContactOptions.value as List<*>,
                        notificationUiState.onContactOptionsChanged, composer, 384, 9
                    )
                    // This replace group wraps the radius row, so the row appearing or vanishing
                    // does not shift the slots of the content that follows.
                    composer.startReplaceGroup(409928226)
                    // The radius row shows only while SEND_ME_WEEKLY_UPDATED is among the selected
                    // contact options.
                    val contains = (selectedContactOptions.value as List<*>)
                        .contains(NotificationSettings.SEND_ME_WEEKLY_UPDATED)
                    val empty = Composer.Companion.Empty
                    if (contains) {
                        val radiusTitle = ImageLoaders.stringResource(R.string.weekly_updates_radius, composer)
                        // DistanceUnits supplies a plurals resource id. radiusState and
                        // screenTitle are the same state, so the radius serves as both the count
                        // and the format argument; for example, in English, radius 1 picks the one
                        // form and radius 25 picks the other form with 25 inserted.
                        val searchRadiusStringRes = (isLocationSearch.value as DistanceUnits).searchRadiusStringRes
                        val radiusState = screenTitle as MutableState<*>
                        val radius = (radiusState.value as Number).toInt()
                        val quantityString = JvmClassMappingKt.resources(composer)
                            .getQuantityString(searchRadiusStringRes, radius, (screenTitle.value as Number).toInt())
                        composer.startReplaceGroup(409939620)
                        // The radius click callback is rebuilt only when a different
                        // NotificationUiState instance arrives.
                        val radiusClickInvalid = composer.changedInstance(notificationUiState)
                        var onRadiusClick = composer.rememberedValue()
                        if (radiusClickInvalid || onRadiusClick === empty) {
                            // Built from notificationUiState with selector 1; the days row below
                            // uses 2.
                            onRadiusClick = `NotificationSettingScreenKt$$ExternalSyntheticLambda1`(notificationUiState, 1)
                            composer.updateRememberedValue(onRadiusClick)
                        }
                        composer.end(false)
                        // Shows the title and the formatted radius; tapping runs onRadiusClick.
                        Setting.Clickable(radiusTitle, quantityString, null, onRadiusClick as () -> Unit, composer, 0, 4)
                    }
                    composer.end(false)
                    // Divider between the contact and in-app sections, with padding built from
                    // 16f.
                    ButtonKt.HorizontalDivider_9IZ8Weo(OffsetKt.padding_3ABfNKs(companion, 16f), 0.0f, 0L, composer, 6, 6)
                    // An empty replace group; it still keeps its place among the groups of this
                    // branch.
                    composer.startReplaceGroup(409946847)
                    composer.end(false)
                    val inAppTitle = ImageLoaders.stringResource(
                        R.string.notification_in_app_preferences_category_title,
                        composer
                    )
                    // In this variant, focusRequester holds the in-app option list and
                    // locationPermissionState holds the selected in-app options.
                    val inAppOptions = (focusRequester as State<*>).value as List<*>
                    val selectedInAppOptions = locationPermissionState as State<*>
                    // Changes to the in-app selection go to onInAppNotificationsChanged.
                    RoomDatabaseKt.PreferenceCheckBoxList_flo8M7A(
                        null, inAppTitle, true, null, inAppOptions, selectedInAppOptions.value as List<*>,
                        notificationUiState.onInAppNotificationsChanged, composer, 384, 9
                    )
                    // Same guard pattern as the radius row, here for the days row.
                    composer.startReplaceGroup(409975165)
                    // The days row shows only while NOTIFY_UPCOMING_PROJECTS is among the selected
                    // in-app options.
                    if ((selectedInAppOptions.value as List<*>).contains(InAppNotificationSettings.NOTIFY_UPCOMING_PROJECTS)) {
                        val daysTitle = ImageLoaders.stringResource(R.string.days_before_event, composer)
                        // The days value is read from searchQueryTextFieldValue as a Number and
                        // shown as a whole number; for example, 3 becomes "3".
                        val days = (searchQueryTextFieldValue.value as Number).toInt().toString()
                        composer.startReplaceGroup(409984513)
                        val daysClickInvalid = composer.changedInstance(notificationUiState)
                        var onDaysClick = composer.rememberedValue()
                        if (daysClickInvalid || onDaysClick === empty) {
                            // Same type as the radius callback, built with selector 2.
                            onDaysClick = `NotificationSettingScreenKt$$ExternalSyntheticLambda1`(notificationUiState, 2)
                            composer.updateRememberedValue(onDaysClick)
                        }
                        composer.end(false)
                        Setting.Clickable(daysTitle, days, null, onDaysClick as () -> Unit, composer, 0, 4)
                    }
                    composer.end(false)
                    val manageTitle = ImageLoaders.stringResource(R.string.manage_system_notifications, composer)
                    // The manage row's text colour is the theme's onPrimaryContainer, read from
                    // LocalColorScheme.
                    val onPrimaryContainer = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimaryContainer
                    // Tapping this row calls onNavigateToSystemNotificationSettings.
                    TextStreamsKt.JSListItem_dgCr_O4(
                        null, manageTitle, Color(onPrimaryContainer), null, null,
                        notificationUiState.onNavigateToSystemNotificationSettings, composer, 0, 25
                    )
                    // Closes the column node opened for the settings branch.
                    composer.end(true)
                }
            }
        }
    }
}
