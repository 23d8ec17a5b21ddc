package org.dalrevio.android.room.sqliteorg;

public final class R {
    private R() {}

    public static final class id {
        public static final int view_tree_lifecycle_owner = 0x7f0a03a9;

        private id() {}
    }

    public static final class string {
        public static final int app_name = 0x7f130038;

        private string() {}
    }
}
