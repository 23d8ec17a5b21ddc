/*
 * Connects ProjectSearchFragment to the pocketbus event bus through a single subscription that
 * forwards each LocationUpdateEvent to onLocationUpdateEvent on the posting thread. The fragment
 * is held only through a WeakReference, so this registration does not keep it alive. Once the
 * fragment is collected, handle delivers nothing and returns false.
 */
package org.valnoria.justserve.ui.fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.valnoria.justserve.event.LocationUpdateEvent;

import pocketbus.Subscription;
import pocketbus.SubscriptionRegistration;
import pocketbus.ThreadMode;

public class ProjectSearchFragmentSubscriptionRegistration implements SubscriptionRegistration {
  private final WeakReference<ProjectSearchFragment> targetRef;

  private Subscription<LocationUpdateEvent> subscription1 = new Subscription<LocationUpdateEvent>() {
    @Override
    public boolean handle(LocationUpdateEvent event) {
      ProjectSearchFragment target = targetRef.get();
      if (target != null) {target.onLocationUpdateEvent(event);
      }
      // The return value reports whether the event reached a live fragment.
      return target != null;
    }

    @Override
    public Class<LocationUpdateEvent> getEventClass() {
      return LocationUpdateEvent.class;
    }

    @Override
    public ThreadMode getThreadMode() {
      return ThreadMode.CURRENT;
    }

    @Override
    public ProjectSearchFragment getTarget() {
      return targetRef.get();
    }

    @Override
    public boolean equals(Object other) {
      // Two subscriptions are equal when their targets are equal. A subscription whose fragment
      // has been collected equals nothing, not even itself.
      return (other instanceof Subscription
        && getTarget() != null)
        && (getTarget().equals(((Subscription)other).getTarget()));
    }
  };

  private final List<Subscription<?>> subscriptions;

  public ProjectSearchFragmentSubscriptionRegistration(ProjectSearchFragment target) {
    targetRef = new WeakReference<>(target);
    List<Subscription<?>> subscriptions = new ArrayList<>();
    subscriptions.add(subscription1);
    // The list is built once per registration and wrapped read-only, so callers cannot add or
    // remove subscriptions.
    this.subscriptions = Collections.unmodifiableList(subscriptions);
  }

  @Override
  public List<Subscription<?>> getSubscriptions() {
    return subscriptions;
  }
}
