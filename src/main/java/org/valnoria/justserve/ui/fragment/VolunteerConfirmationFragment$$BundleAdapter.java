/*
 * Reads the fragment's volunteerInstanceInfo from its argument bundle; saving and restoring
 * instance state do nothing for this fragment.
 */
package org.valnoria.justserve.ui.fragment;

import android.os.Bundle;

import org.valnoria.justserve.util.serializer.VolunteerInstanceInfoParceller;

import pocketknife.internal.BundleBinding;

public class VolunteerConfirmationFragment$$BundleAdapter<T extends VolunteerConfirmationFragment> implements BundleBinding<T> {
  @Override public void saveInstanceState(T target, Bundle state) {
  }

  @Override public void restoreInstanceState(T target, Bundle state) {
  }

  @Override public void bindArguments(T target, Bundle args) {
    if (args == null) {
      throw new IllegalStateException("Argument bundle is null");
    }
    // The key must match the one newInstance writes with Parcels.wrap; the current field value is
    // passed to the parceller along with it.
    target.volunteerInstanceInfo = new VolunteerInstanceInfoParceller().get(args, target.volunteerInstanceInfo, "ARG_VOLUNTEER_INSTANCE_INFO");
  }
}
