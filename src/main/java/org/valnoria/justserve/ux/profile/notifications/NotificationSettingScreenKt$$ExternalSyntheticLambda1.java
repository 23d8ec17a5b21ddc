/*
 * Turns one of three callbacks on a NotificationUiState into a no-argument Function0, chosen by
 * $r8$classId at construction. invoke() reads the callback from the stored state each time it
 * runs, so it calls whatever that field holds at that moment.
 */
package org.valnoria.justserve.ux.profile.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationSettingScreenKt$$ExternalSyntheticLambda1 implements Function0 {
    public final int $r8$classId;
    public final NotificationUiState f$0;

    public NotificationSettingScreenKt$$ExternalSyntheticLambda1(NotificationUiState notificationUiState, int i) {
        this.$r8$classId = i;
        this.f$0 = notificationUiState;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        NotificationUiState uiState = this.f$0;
        // Id 0 calls onBack and id 1 calls onWeeklyUpdateRadiusClicked; any other id, such as 2,
        // falls through to onDaysBeforeEventClicked.
        switch (i) {
            case 0:
                uiState.onBack.invoke();
                return unit;
            case 1:
                uiState.onWeeklyUpdateRadiusClicked.invoke();
                return unit;
            default:
                uiState.onDaysBeforeEventClicked.invoke();
                return unit;
        }
    }
}
