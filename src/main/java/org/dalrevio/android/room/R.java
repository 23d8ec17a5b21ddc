package org.dalrevio.android.room;

public final class R {
    private R() {}

    public static final class id {
        public static final int view_tree_lifecycle_owner = 0x7f0a03a9;

        private id() {}
    }
}
