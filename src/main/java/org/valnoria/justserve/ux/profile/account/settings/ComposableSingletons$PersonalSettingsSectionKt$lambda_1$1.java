/*
 * Holds the composable bodies for the personal settings section in one Function2 class, and
 * classId selects the body at call time. Ids 0 to 4 each draw a single Text label: the username
 * hint, the first name hint, the last name hint, the email address and the optional phone number.
 * Any other id renders PersonalSettingsSection with a newly built PersonalSettingsUiState. The six
 * INSTANCE fields are the shared objects that ComposableSingletons$PersonalSettingsSectionKt
 * wraps, so editing a case here changes what the matching wrapper shows.
 */
package org.valnoria.justserve.ux.profile.account.settings;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;

import coil.ImageLoaders;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

import org.valnoria.justserve.R;
import org.valnoria.mobile.navigation.RouteUtil$$ExternalSyntheticLambda0;

public final class ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1 implements Function2 {

    /**
     * Each singleton is built once when the class loads. INSTANCE to INSTANCE_4 carry ids 0 to 4,
     * the five labels in field order. INSTANCE_5 carries id 5, which reaches the default case.
     */
    public static final ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1 INSTANCE = new ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1(0);
    public static final ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1 INSTANCE_1 = new ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1(1);
    public static final ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1 INSTANCE_2 = new ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1(2);
    public static final ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1 INSTANCE_3 = new ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1(3);
    public static final ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1 INSTANCE_4 = new ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1(4);
    public static final ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1 INSTANCE_5 = new ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1(5);

    // Selects which composable body this instance runs
    public final int classId;

    public ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1(int classId) {
        this.classId = classId;
    }

    /**
     * obj is cast to ComposerImpl and obj2 to Number, so other argument types throw
     * ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        int intValue = ((Number) obj2).intValue();
        switch (id) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                // The group is skipped only when the low two bits of the flags equal 2 and the
                // composer is skipping. For example, flags 2 gives 2 & 3 = 2 and can skip, and
                // flags 3 gives 3 and draws.
                if ((intValue & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Each label case differs only in the string resource id and its own composer
                    // variable, and all other Text arguments stay the same across the five cases.
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.username_hint, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                if ((intValue & 3) == 2 && composerImpl2.getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.first_name_hint, composerImpl2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composerImpl3 = (ComposerImpl) obj;
                if ((intValue & 3) == 2 && composerImpl3.getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.last_name_hint, composerImpl3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                ComposerImpl composerImpl4 = (ComposerImpl) obj;
                if ((intValue & 3) == 2 && composerImpl4.getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.email_address, composerImpl4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                ComposerImpl composerImpl5 = (ComposerImpl) obj;
                if ((intValue & 3) == 2 && composerImpl5.getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                } else {
                    // The optional phone label uses its own resource, so the optional marking
                    // comes from that string and not from a separate Text argument.
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.phone_number_optional, composerImpl5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Id 5 lands here, and so does any id without its own case, so a new label id needs a
            // matching case or it renders the full section.
            default:
                ComposerImpl composerImpl6 = (ComposerImpl) obj;
                if ((intValue & 3) == 2 && composerImpl6.getSkipping()) {
                    composerImpl6.skipToGroupEnd();
                } else {
                    // The state is rebuilt on each run. It holds five empty-string flows, one flow
                    // of Boolean.FALSE and five flows of false, followed by five RouteUtil
                    // callbacks numbered 1 to 5, so the section always starts blank and unset.
                    TextStreamsKt.PersonalSettingsSection(new PersonalSettingsUiState(FlowKt.MutableStateFlow(""), FlowKt.MutableStateFlow(""), FlowKt.MutableStateFlow(""), FlowKt.MutableStateFlow(""), FlowKt.MutableStateFlow(""), FlowKt.MutableStateFlow(Boolean.FALSE), FlowKt.MutableStateFlow(false), FlowKt.MutableStateFlow(false), FlowKt.MutableStateFlow(false), FlowKt.MutableStateFlow(false), FlowKt.MutableStateFlow(false), new RouteUtil$$ExternalSyntheticLambda0(1), new RouteUtil$$ExternalSyntheticLambda0(2), new RouteUtil$$ExternalSyntheticLambda0(3), new RouteUtil$$ExternalSyntheticLambda0(4), new RouteUtil$$ExternalSyntheticLambda0(5)), composerImpl6, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
