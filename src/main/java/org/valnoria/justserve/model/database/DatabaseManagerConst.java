/*
 * Name under which the userdata database is registered, and which onCreate matches against to
 * create its tables.
 */
package org.valnoria.justserve.model.database;

public class DatabaseManagerConst {
    public static final String USERDATA_DATABASE_NAME = "userdata";
}
