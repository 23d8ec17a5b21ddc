/*
 * Two-value mode switch, ZIP or CITY, that carries no data or behavior.
 */
package org.valnoria.justserve.model.data.user

enum class ZipCityMode {
    ZIP,
    CITY
}
