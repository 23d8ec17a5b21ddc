/*
 * Wraps a StoryDetailsFragment in one bus subscription for ImageSelectedEvent, and holds the
 * fragment only through a weak reference so that registering does not keep it alive. The
 * subscription is built by a field initializer before the constructor body runs. It reads
 * targetRef only when the bus calls it, and by then the constructor has set it. Once the fragment
 * is collected, handle skips delivery and returns false, getTarget returns null, and equals
 * matches nothing.
 */
package org.valnoria.justserve.ui.fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.valnoria.justserve.event.ImageSelectedEvent;

import pocketbus.Subscription;
import pocketbus.SubscriptionRegistration;
import pocketbus.ThreadMode;

public class StoryDetailsFragmentSubscriptionRegistration implements SubscriptionRegistration {
    private Subscription<ImageSelectedEvent> imageSelectedSubscription = new Subscription<ImageSelectedEvent>() {
        // Forwards the event and reports whether the fragment was still reachable to receive it.
        @Override
        public boolean handle(ImageSelectedEvent event) {
            StoryDetailsFragment target = targetRef.get();
            if (target != null) {
                target.onImageSelectedEvent(event);
            }
            return target != null;
        }

        @Override
        public Class<ImageSelectedEvent> getEventClass() {
            return ImageSelectedEvent.class;
        }

        @Override
        public ThreadMode getThreadMode() {
            return ThreadMode.CURRENT;
        }

        @Override
        public StoryDetailsFragment getTarget() {
            return targetRef.get();
        }

        // Two subscriptions are equal when they share a non-null target, so a collected fragment
        // never matches.
        @Override
        public boolean equals(Object o) {
            return o instanceof Subscription
                    && getTarget() != null
                    && getTarget().equals(((Subscription) o).getTarget());
        }
    };

    private final WeakReference<StoryDetailsFragment> targetRef;
    private final List<Subscription<?>> subscriptions;

    public StoryDetailsFragmentSubscriptionRegistration(StoryDetailsFragment target) {
        targetRef = new WeakReference<StoryDetailsFragment>(target);
        List<Subscription<?>> subscriptions = new ArrayList<Subscription<?>>();
        subscriptions.add(imageSelectedSubscription);
        this.subscriptions = Collections.unmodifiableList(subscriptions);
    }

    @Override
    public List<Subscription<?>> getSubscriptions() {
        return subscriptions;
    }
}
