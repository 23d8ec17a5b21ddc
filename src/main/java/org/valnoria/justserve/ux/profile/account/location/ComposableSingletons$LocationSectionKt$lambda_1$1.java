/*
 * Holds every composable body for the location section in one Function2 class, and the classId
 * picks which body runs on each call. Cases 0, 1 and 2 each draw a single Text with the zip/postal
 * code hint, the city hint or the address string. Any other id renders LocationSection with a
 * newly built LocationUiState. The four INSTANCE fields are the objects that
 * ComposableSingletons$LocationSectionKt wraps in ComposableLambdaImpl, so the id chosen here
 * decides what each wrapper shows.
 */
package org.valnoria.justserve.ux.profile.account.location;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.room.RoomDatabaseKt;

import coil.ImageLoaders;
import coil.compose.AsyncImagePainter$$ExternalSyntheticLambda0;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

import org.valnoria.justserve.R;

public final class ComposableSingletons$LocationSectionKt$lambda_1$1 implements Function2 {

    /**
     * Each singleton is created once when the class loads. Ids 0, 1 and 2 are the zip, city and
     * address labels, and id 3 falls to the default case and renders the whole section.
     */
    public static final ComposableSingletons$LocationSectionKt$lambda_1$1 INSTANCE = new ComposableSingletons$LocationSectionKt$lambda_1$1(0);
    public static final ComposableSingletons$LocationSectionKt$lambda_1$1 INSTANCE_1 = new ComposableSingletons$LocationSectionKt$lambda_1$1(1);
    public static final ComposableSingletons$LocationSectionKt$lambda_1$1 INSTANCE_2 = new ComposableSingletons$LocationSectionKt$lambda_1$1(2);
    public static final ComposableSingletons$LocationSectionKt$lambda_1$1 INSTANCE_3 = new ComposableSingletons$LocationSectionKt$lambda_1$1(3);

    // Selects which composable body this instance runs
    public final int classId;

    public ComposableSingletons$LocationSectionKt$lambda_1$1(int classId) {
        this.classId = classId;
    }

    /**
     * obj must be the ComposerImpl and obj2 the change flags as a Number. Otherwise the casts
     * throw. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        int intValue = ((Number) obj2).intValue();
        switch (id) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                // The group is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping. For example, flags 6 gives 6 & 3 = 2 and may skip,
                // while flags 1 gives 1 and always draws.
                if ((intValue & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The label text is read through the composer with stringResource, and only
                    // that text and the composer vary between the three label cases.
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.zip_postal_code_hint, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                if ((intValue & 3) == 2 && composerImpl2.getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.city_hint, composerImpl2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composerImpl3 = (ComposerImpl) obj;
                if ((intValue & 3) == 2 && composerImpl3.getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.address, composerImpl3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Id 3 reaches this branch, and so does any id with no case of its own. A new id added
            // without a matching case renders the full section.
            default:
                ComposerImpl composerImpl4 = (ComposerImpl) obj;
                if ((intValue & 3) == 2 && composerImpl4.getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    // A fresh LocationUiState is built on each run, so the section always starts
                    // from empty lists, empty strings and false. Its five callbacks are
                    // AsyncImagePainter lambdas selected by the numbers 25 to 29.
                    RoomDatabaseKt.LocationSection(new LocationUiState(FlowKt.MutableStateFlow(EmptyList.INSTANCE), FlowKt.MutableStateFlow(""), FlowKt.MutableStateFlow(EmptyList.INSTANCE), FlowKt.MutableStateFlow(""), FlowKt.MutableStateFlow(Boolean.FALSE), new AsyncImagePainter$$ExternalSyntheticLambda0(25), new AsyncImagePainter$$ExternalSyntheticLambda0(26), FlowKt.MutableStateFlow(""), FlowKt.MutableStateFlow(""), FlowKt.MutableStateFlow(""), new AsyncImagePainter$$ExternalSyntheticLambda0(27), new AsyncImagePainter$$ExternalSyntheticLambda0(28), new AsyncImagePainter$$ExternalSyntheticLambda0(29)), composerImpl4, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
