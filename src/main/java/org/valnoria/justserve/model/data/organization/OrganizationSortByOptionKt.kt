/*
 * Maps a null sort option to DEFAULT, so null becomes MOST_RELEVANT.
 */
@file:JvmName("OrganizationSortByOptionKt")

package org.valnoria.justserve.model.data.organization

fun OrganizationSortByOption?.orDefault() = this ?: OrganizationSortByOption.DEFAULT
