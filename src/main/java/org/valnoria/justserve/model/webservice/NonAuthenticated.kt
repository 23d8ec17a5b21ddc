/*
 * Runtime-retained javax.inject qualifier, so a marked injection point receives only bindings
 * carrying it.
 */
package org.valnoria.justserve.model.webservice

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class NonAuthenticated()
