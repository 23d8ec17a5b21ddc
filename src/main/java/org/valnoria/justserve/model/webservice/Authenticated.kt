/*
 * Runtime-retained javax.inject qualifier that tells apart injected bindings of the same type.
 */
package org.valnoria.justserve.model.webservice

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class Authenticated()
