/*
 * Turns a click on an organization card into a no-argument callback that passes the item's id to
 * onClick.
 */
package org.valnoria.justserve.ui.compose.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.valnoria.justserve.model.data.organization.adapteritem.OrganizationAdapterItem;

public final class OrganizationCardClickAction implements Function0 {
    public final int classId;
    public final Function1 onClick;
    public final OrganizationAdapterItem item;

    public OrganizationCardClickAction(Function1 function1, OrganizationAdapterItem organizationAdapterItem, int i) {
        this.classId = i;
        this.onClick = function1;
        this.item = organizationAdapterItem;
    }

    @Override
    public final Object invoke() {
        OrganizationAdapterItem organizationAdapterItem = this.item;
        // Both branches do the same thing, so classId does not change behavior. The value onClick
        // returns is dropped and Unit is returned.
        switch (this.classId) {
            case 0:
                this.onClick.invoke(organizationAdapterItem.id);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(organizationAdapterItem.id);
                return Unit.INSTANCE;
        }
    }
}
